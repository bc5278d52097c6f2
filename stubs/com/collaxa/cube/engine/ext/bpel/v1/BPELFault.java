// Stand-in for the BPEL engine that loads this process: a BPEL fault with its message parts.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import java.util.Map;
import javax.xml.namespace.QName;

public class BPELFault extends CubeException {
    private final QName faultName;
    private final QName messageType;
    private final Map<String, String> parts;

    public BPELFault(QName faultName, QName messageType, String message, Map<String, String> parts) {
        super(faultName + ": " + message);
        this.faultName = faultName;
        this.messageType = messageType;
        this.parts = parts;
    }

    public QName getFaultName() {
        return faultName;
    }

    public QName getMessageType() {
        return messageType;
    }

    public Map<String, String> getParts() {
        return parts;
    }
}
