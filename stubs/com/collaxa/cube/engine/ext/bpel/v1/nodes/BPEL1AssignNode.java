// Stand-in for the BPEL engine that loads this process: an assign, which runs its copies in order.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import java.util.List;

public class BPEL1AssignNode extends BPELNode {
    private List<CXAssignFromToOp> operations;

    public void setOperations(List<CXAssignFromToOp> operations) {
        this.operations = operations;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        for (CXAssignFromToOp operation : operations) {
            operation.copy(instance);
        }
        return super.run(instance);
    }
}
