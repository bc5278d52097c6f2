// Stand-in for the BPEL engine that loads this process: an invoke of the partner service bound to the
// partner link's name.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.IPartnerService;
import com.collaxa.cube.engine.ext.bpel.v1.BPELFault;
import com.collaxa.cube.engine.ext.bpel.v1.BPELNode;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXVariable;
import java.util.Map;
import java.util.stream.Collectors;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

/**
 * Calls the partner bound to the partner link by operation name with each part of the input
 * variable. It then copies each returned entry into the output variable's element of the same name
 * and hands on its exit token. Both message-type fields are stored but never read, so nothing is
 * checked against the WSDL types.
 */
public class BPEL1InvokeNode extends BPELNode {
    private String partnerLinkName;
    private String operationName;
    private String inputVariableName;
    private QName inputMessageType;
    private String outputVariableName;
    private QName outputMessageType;

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setInputVariableName(String inputVariableName) {
        this.inputVariableName = inputVariableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setOutputVariableName(String outputVariableName) {
        this.outputVariableName = outputVariableName;
    }

    public void setOutputMessageType(QName outputMessageType) {
        this.outputMessageType = outputMessageType;
    }

    /** Sends the input variable's parts and fills the output variable's; a partner that throws is a bpelx:remoteFault. */
    @Override
    public String run(CubeInstance instance) throws CubeException {
        IPartnerService partner = instance.partner(partnerLinkName);
        CXMessageVariable input = (CXMessageVariable) instance.variable(inputVariableName);
        Map<String, Element> parts = input.getParts().stream()
                .collect(Collectors.toMap(CXPart::getName, part -> input.getElement(part.getName())));
        Map<String, Object> output;
        try {
            output = partner.invoke(operationName, parts);
        } catch (Exception e) {
            throw new BPELFault(instance.name("bpelx", "remoteFault"), instance.name("bpelx", "RuntimeFaultMessage"),
                    String.valueOf(e.getMessage()), Map.of("code", e.getClass().getName(),
                            "summary", String.valueOf(e.getMessage()), "detail", partnerLinkName + "/" + operationName));
        }
        CXVariable outputVariable = instance.variable(outputVariableName);
        for (Map.Entry<String, Object> part : output.entrySet()) {
            CubeXML.copy(part.getValue(), outputVariable.getElement(part.getKey()));
        }
        return super.run(instance);
    }
}
