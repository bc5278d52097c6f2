// Stand-in for the BPEL engine that loads this process: deploys one process and runs an instance per request.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Element;

public class CubeEngine implements ICubeContext {
    private final BaseCubeProcess process;
    private final BPELCubeMap map;
    private final Map<String, IPartnerService> partners = new HashMap<>();

    /** Deploys the process: builds its maps once. */
    public CubeEngine(BaseCubeProcess process) throws CubeException {
        this.process = process;
        process.buildMaps(this);
        map = (BPELCubeMap) process.mMethods.get("process");
    }

    public BPELCubeMap getMap() {
        return map;
    }

    public void bind(String partnerLinkName, IPartnerService service) {
        partners.put(partnerLinkName, service);
    }

    /** A new instance whose root scope the process has set up. */
    public CubeInstance newInstance() throws CubeException {
        CubeInstance instance = new CubeInstance(map, partners);
        process.initRootScope(instance, this);
        return instance;
    }

    /** Posts a request to a new instance and returns its reply, or throws the fault that ended it. */
    public Element post(String request) throws CubeException {
        return newInstance().run(CubeXML.parse(request));
    }
}
