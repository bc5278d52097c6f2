// Stand-in for the BPEL engine that loads this process: an entry of the process map.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.types.bpel.CXContext;

public abstract class BPELNode extends CXContext {
    private String id;
    private String parentBlockId;
    private String[] exitTokens;
    private String[] earlyPurgeVariables;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParentBlockId(String parentBlockId) {
        this.parentBlockId = parentBlockId;
    }

    public String getParentBlockId() {
        return parentBlockId;
    }

    public void setExitTokensVA(String[] exitTokens) {
        this.exitTokens = exitTokens;
    }

    public void setEarlyPurgeVariables(String[] earlyPurgeVariables) {
        this.earlyPurgeVariables = earlyPurgeVariables;
    }

    /** Runs this entry in the instance and returns the token it hands on: its (last) exit token. */
    public String run(CubeInstance instance) throws CubeException {
        return exitTokens == null ? null : exitTokens[exitTokens.length - 1];
    }
}
