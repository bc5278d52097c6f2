// Stand-in for the BPEL engine that loads this process: a reply to the caller.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELNode;
import javax.xml.namespace.QName;

/**
 * Replies with only the variable's first part. The operation, partner link and message type are
 * stored but never read.
 */
public class BPEL1ReplyNode extends BPELNode {
    private String variableName;
    private String operationName;
    private String partnerLinkName;
    private QName messageType;

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    /** Replies with the variable's (only) part. */
    @Override
    public String run(CubeInstance instance) throws CubeException {
        instance.reply(instance.variable(variableName).getElement(null));
        return super.run(instance);
    }
}
