// Stand-in for the BPEL engine that loads this process: a partner service bound to a partner link name.
package com.collaxa.cube.engine.core;

import java.util.Map;
import org.w3c.dom.Element;

public interface IPartnerService {
    /**
     * Runs the operation on the input variable's parts and returns the output variable's parts by
     * name: an Element gives its children, any other value a text node.
     */
    Map<String, Object> invoke(String operation, Map<String, Element> input) throws Exception;
}
