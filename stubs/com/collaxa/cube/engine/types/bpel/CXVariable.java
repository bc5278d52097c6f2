// Stand-in for the BPEL engine that loads this process: a variable, holding one element as its value.
package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;

public abstract class CXVariable {
    private String name;
    private Element value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Element value) {
        this.value = value;
    }

    /** The element that holds the variable's value; a variable without parts ignores part. */
    public Element getElement(String part) {
        return value;
    }
}
