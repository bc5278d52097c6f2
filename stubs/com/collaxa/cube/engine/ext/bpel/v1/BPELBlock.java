// Stand-in for the BPEL engine that loads this process: a block, which walks its entries.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;

public abstract class BPELBlock extends BPELNode {
    private String[] entryTokens;

    public void setEntryTokensVA(String[] entryTokens) {
        this.entryTokens = entryTokens;
    }

    /** Runs the entry token, then each handed-on token, until one names this block. */
    @Override
    public String run(CubeInstance instance) throws CubeException {
        String token = entryTokens[0];
        while (!token.equals(getId())) {
            token = instance.node(token).run(instance);
        }
        return super.run(instance);
    }
}
