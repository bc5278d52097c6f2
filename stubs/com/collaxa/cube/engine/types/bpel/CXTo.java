// Stand-in for the BPEL engine that loads this process: the target of an assign copy.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import org.w3c.dom.Element;

public class CXTo extends CXContext {
    private String variable;
    private String part;
    private String query;
    private boolean contiguousXPath;

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setContiguousXPath(boolean contiguousXPath) {
        this.contiguousXPath = contiguousXPath;
    }

    /** The element that variable[/part][/query] selects. */
    public Element select(CubeInstance instance) throws CubeException {
        return (Element) instance.select(variable, part, query);
    }
}
