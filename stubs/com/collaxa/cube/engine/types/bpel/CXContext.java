// Stand-in for the BPEL engine that loads this process: where a part of the process stands in its source.
package com.collaxa.cube.engine.types.bpel;

public abstract class CXContext {
    private int lineNumber;
    private String location;
    private String name;
    private CXContext parentContext;

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentContext(CXContext parentContext) {
        this.parentContext = parentContext;
    }
}
