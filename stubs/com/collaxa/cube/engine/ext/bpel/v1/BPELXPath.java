// Stand-in for the BPEL engine that loads this process: XPath 1.0 from the JDK with the process's prefixes
// and the functions that its expressions call.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import java.util.List;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathFunctionResolver;
import javax.xml.xpath.XPathNodes;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BPELXPath implements XPathFunctionResolver {
    private final CubeInstance instance;
    private final XPath xpath = XPathFactory.newInstance().newXPath();

    public BPELXPath(CubeInstance instance, NamespaceContext prefixes) {
        this.instance = instance;
        xpath.setNamespaceContext(prefixes);
        xpath.setXPathFunctionResolver(this);
    }

    /** The expression's value: the first node it selects (null for none), or a string, number or boolean. */
    public Object evaluate(String expression) throws CubeException {
        try {
            Object value = xpath.evaluateExpression(expression, (Object) null, XPathEvaluationResult.class).value();
            if (value instanceof XPathNodes) {
                XPathNodes nodes = (XPathNodes) value;
                return nodes.size() == 0 ? null : nodes.get(0);
            }
            return value;
        } catch (XPathException e) {
            throw new CubeException("cannot evaluate " + expression + ": " + e.getMessage(), e);
        }
    }

    public boolean test(String condition) throws CubeException {
        try {
            return xpath.evaluateExpression(condition, (Object) null, Boolean.class);
        } catch (XPathException e) {
            throw new CubeException("cannot evaluate " + condition + ": " + e.getMessage(), e);
        }
    }

    /** Runs the query on the element as the document element. */
    public NodeList query(Element element, String query) throws CubeException {
        try {
            return (NodeList) xpath.evaluate(query, element.getOwnerDocument(), XPathConstants.NODESET);
        } catch (XPathException e) {
            throw new CubeException("cannot evaluate " + query + ": " + e.getMessage(), e);
        }
    }

    @Override
    public XPathFunction resolveFunction(QName name, int arity) {
        return args -> {
            try {
                return call(name.getLocalPart(), args);
            } catch (Exception e) {
                throw new XPathFunctionException(e);
            }
        };
    }

    private Object call(String function, List<?> args) throws Exception {
        switch (function) {
            case "getVariableData": {
                Element element = instance.variable((String) args.get(0)).getElement(args.size() > 1 ? (String) args.get(1) : null);
                return args.size() > 2 ? query(element, (String) args.get(2)) : nodes(element);
            }
            case "countNodes": {
                Element element = instance.variable((String) args.get(0)).getElement(args.size() > 2 ? (String) args.get(1) : null);
                return (double) query(element, (String) args.get(args.size() - 1)).getLength();
            }
            case "processXSLT": {
                String stylesheet = BPELXPath.class.getClassLoader().getResource((String) args.get(0)).toString();
                DOMResult result = new DOMResult();
                TransformerFactory.newInstance().newTransformer(new StreamSource(stylesheet))
                        .transform(new DOMSource(first(args.get(1))), result);
                return nodes(((Document) result.getNode()).getDocumentElement());
            }
            case "getContentAsString":
                return CubeXML.toXml(first(args.get(0)));
            case "parseXML":
                return nodes(CubeXML.parse(first(args.get(0)).getTextContent()));
            default:
                throw new CubeException("unknown XPath function " + function);
        }
    }

    private static Node first(Object nodeSet) {
        return ((NodeList) nodeSet).item(0);
    }

    /** A node as a node-set: the JDK takes a returned Node for the node-set of its children. */
    private static NodeList nodes(Node node) {
        return new NodeList() {
            @Override
            public Node item(int index) {
                return index == 0 ? node : null;
            }

            @Override
            public int getLength() {
                return 1;
            }
        };
    }
}
