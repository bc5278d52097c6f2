// Stand-in for the BPEL engine that loads this process: the process's blocks and nodes by id.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import java.util.HashMap;

public class BPELCubeMap extends HashMap<String, BPELNode> {
    private BaseCubeProcess cubeProcess;
    private BPELProcessBlock processBlock;

    public BPELCubeMap(int capacity) {
        super(capacity);
    }

    public void setCubeProcess(BaseCubeProcess cubeProcess) {
        this.cubeProcess = cubeProcess;
    }

    public void add(BPELNode node) {
        put(node.getId(), node);
        if (node instanceof BPELProcessBlock) {
            processBlock = (BPELProcessBlock) node;
        }
    }

    /** The block that the walk of each instance starts from. */
    public BPELProcessBlock getProcessBlock() {
        return processBlock;
    }
}
