// Stand-in for the BPEL engine that loads this process: the base of a compiled process.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Element;

public abstract class BaseCubeProcess {
    /** The process maps by method name, filled by buildMaps. */
    protected final Map<String, Object> mMethods = new HashMap<>();

    public abstract InitiationInfo[] getInitiationInfos();

    public abstract void initRootScope(IScope scope, ICubeContext context) throws CubeException;

    protected abstract void buildMaps(ICubeContext context) throws CubeException;

    /** The element of a fresh Document on every call, so each instance owns its variables. */
    public Element getCachedDOMElement(String xml) throws CubeException {
        return CubeXML.parse(xml);
    }
}
