// Stand-in for the BPEL engine that loads this process: a try block and its catch transitions.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELBlock;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

public class BPELTryBlock extends BPELBlock {
    /** Catch block tokens by fault name and message type. */
    private final Map<List<QName>, String> catchTransitions = new HashMap<>();
    private boolean hasEventHandlers;

    public void setHasEventHandlers(boolean hasEventHandlers) {
        this.hasEventHandlers = hasEventHandlers;
    }

    public void addCatchTransition(QName faultName, QName messageType, String catchToken) {
        catchTransitions.put(Arrays.asList(faultName, messageType), catchToken);
    }

    /** A fault that a catch transition matches runs that catch block; the walk goes on at its exit token. */
    @Override
    public String run(CubeInstance instance) throws CubeException {
        try {
            return super.run(instance);
        } catch (BPELFault fault) {
            String catchToken = catchTransitions.get(Arrays.asList(fault.getFaultName(), fault.getMessageType()));
            if (catchToken == null) {
                throw fault;
            }
            return ((BPELCatchFaultBlock) instance.node(catchToken)).handle(instance, fault);
        }
    }
}
