// Stand-in for the BPEL engine that loads this process: a variable of a simple type.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXTypeVariable extends CXVariable {
    private QName type;

    public void setType(QName type) {
        this.type = type;
    }
}
