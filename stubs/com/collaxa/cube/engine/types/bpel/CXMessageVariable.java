// Stand-in for the BPEL engine that loads this process: a variable of a message type, one element a part.
package com.collaxa.cube.engine.types.bpel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

public class CXMessageVariable extends CXVariable {
    private final Map<String, Element> values = new HashMap<>();
    private QName messageType;
    private List<CXPart> parts;

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    public void setParts(List<CXPart> parts) {
        this.parts = parts;
    }

    public List<CXPart> getParts() {
        return parts;
    }

    public void put(String part, Element value) {
        values.put(part, value);
    }

    /** The part's element; a null part names the first part, as for a receive or a reply. */
    @Override
    public Element getElement(String part) {
        return values.get(part == null ? parts.get(0).getName() : part);
    }
}
