// Stand-in for the BPEL engine that loads this process: a catch block with its fault variable.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.ext.bpel.v1.BPELBlock;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import com.collaxa.cube.engine.types.bpel.CXVariable;
import java.util.Map;

public class BPELCatchFaultBlock extends BPELBlock {
    private String faultVariableName;

    public void setFaultVariableName(String faultVariableName) {
        this.faultVariableName = faultVariableName;
    }

    /** Fills the fault variable's parts from the fault, then runs the block. */
    public String handle(CubeInstance instance, BPELFault fault) throws CubeException {
        CXVariable variable = instance.variable(faultVariableName);
        for (Map.Entry<String, String> part : fault.getParts().entrySet()) {
            CubeXML.copy(part.getValue(), variable.getElement(part.getKey()));
        }
        return run(instance);
    }
}
