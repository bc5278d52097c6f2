// Stand-in for the BPEL engine that loads this process: a variable of an element type.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXElementVariable extends CXVariable {
    private QName element;

    public void setElement(QName element) {
        this.element = element;
    }
}
