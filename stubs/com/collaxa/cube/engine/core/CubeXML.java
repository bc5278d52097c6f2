// Stand-in for the BPEL engine that loads this process: the DOM work that the engine does.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class CubeXML {
    private CubeXML() {
    }

    /** Parses XML text into the document element of a new Document. */
    public static Element parse(String xml) throws CubeException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new CubeException("cannot parse XML: " + e.getMessage(), e);
        }
    }

    /** The node serialised as XML text, without an XML declaration. */
    public static String toXml(Node node) throws CubeException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter text = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(text));
            return text.toString();
        } catch (Exception e) {
            throw new CubeException("cannot serialise XML: " + e.getMessage(), e);
        }
    }

    /**
     * Copies source into target: the target keeps its own name and attributes, and its children are
     * replaced by the children of a source element, or by a text node for any other value.
     */
    public static void copy(Object source, Element target) {
        while (target.getFirstChild() != null) {
            target.removeChild(target.getFirstChild());
        }
        if (source instanceof Element) {
            for (Node child = ((Element) source).getFirstChild(); child != null; child = child.getNextSibling()) {
                target.appendChild(target.getOwnerDocument().importNode(child, true));
            }
        } else {
            String text = source instanceof Node ? ((Node) source).getTextContent() : String.valueOf(source);
            target.appendChild(target.getOwnerDocument().createTextNode(text));
        }
    }
}
