// Stand-in for the BPEL engine that loads this process: one instance, its root scope and its walk.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import com.collaxa.cube.engine.ext.bpel.v1.BPELNode;
import com.collaxa.cube.engine.ext.bpel.v1.BPELXPath;
import com.collaxa.cube.engine.types.bpel.CXVariable;
import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CubeInstance extends HashMap<String, Object> implements IScope {
    private final BPELCubeMap map;
    private final Map<String, IPartnerService> partners;
    private final BPELXPath xpath;
    private Element request;
    private Element reply;

    CubeInstance(BPELCubeMap map, Map<String, IPartnerService> partners) {
        this.map = map;
        this.partners = partners;
        this.xpath = new BPELXPath(this, map.getProcessBlock());
    }

    public void declareAndSet(String name, Object value) {
        put(name, value);
    }

    /** Walks the map from the process block; the first reply answers the caller. */
    Element run(Element request) throws CubeException {
        this.request = request;
        try {
            map.getProcessBlock().run(this);
        } catch (CubeException fault) {
            if (reply == null) {
                throw fault;
            }
        }
        return reply;
    }

    public BPELNode node(String token) {
        return map.get(token);
    }

    public CXVariable variable(String name) {
        return (CXVariable) get(name);
    }

    public IPartnerService partner(String partnerLinkName) {
        return partners.get(partnerLinkName);
    }

    public BPELXPath xpath() {
        return xpath;
    }

    /** A name in the namespace that the process binds to prefix. */
    public QName name(String prefix, String localPart) {
        return new QName(map.getProcessBlock().getNamespaceURI(prefix), localPart);
    }

    public Element request() {
        return request;
    }

    /** Keeps the first reply of the instance; a later one is not sent again. */
    public void reply(Element payload) {
        if (reply == null) {
            reply = (Element) payload.cloneNode(true);
        }
    }

    /** variable[/part][/query]: the first node selected; none is a bpws:selectionFailure. */
    public Node select(String variable, String part, String query) throws CubeException {
        Element element = variable(variable).getElement(part);
        if (query == null) {
            return element;
        }
        NodeList nodes = xpath.query(element, query);
        if (nodes.getLength() == 0) {
            throw selectionFailure(variable + " " + query);
        }
        return nodes.item(0);
    }

    public BPELFault selectionFailure(String what) {
        return new BPELFault(name("bpws", "selectionFailure"), null, "nothing selected by " + what, Map.of());
    }
}
