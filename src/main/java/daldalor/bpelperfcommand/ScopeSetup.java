/*
 * Fills a process scope with its partner links and variables through static helpers, each of which
 * takes the IScope to populate. initPartnerLinks registers four partner links. initVariables
 * registers message, element and type variables, giving each a declared shape from the QNames in
 * Names and a starting DOM value that the process builds from an XML template. Every object is
 * registered with declareAndSet under a name, then configured, with the same name repeated in
 * setName. initCorrelationSets and initPropertyAliases have empty bodies and leave the scope
 * unchanged.
 */
package daldalor.bpelperfcommand;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.ArrayList;
import java.util.Set;

/**
 * Package-private and static-only, so it is called from within daldalor.bpelperfcommand and keeps
 * no state between calls.
 */
final class ScopeSetup {
    /**
     * Registers BPELPerfCommand through its myRole, the role this process offers.
     * AuthenticationMgr, ConnectionManagement and DeviceManagerProxy are registered through
     * partnerRole, the role of a service the process calls.
     */
    static void initPartnerLinks(IScope scope, ICubeContext context) 
    throws CubeException {
        CXPartnerLink partnerLink = new CXPartnerLink();
        scope.declareAndSet("BPELPerfCommand", partnerLink);
        partnerLink.setName("BPELPerfCommand");
        partnerLink.setPartnerLinkType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommand_a);
        // Only this link configures getMyRole. Its partner link type and port type are the same
        // QName.
        partnerLink.getMyRole().setName("BPELPerfCommandProvider");
        partnerLink.getMyRole().setPortType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommand_a);
        
          // The same local variable is reused for each link. A fresh CXPartnerLink must be
          // assigned before declareAndSet, or the previous link object would be registered again
          // under the new name and then renamed.
          partnerLink = new CXPartnerLink();
        scope.declareAndSet("AuthenticationMgr", partnerLink);
        partnerLink.setName("AuthenticationMgr");
        partnerLink.setPartnerLinkType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgr_t);
        partnerLink.getPartnerRole().setName("AuthenticationMgrProvider");
        partnerLink.getPartnerRole().setPortType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgr_t);
        
          partnerLink = new CXPartnerLink();
        scope.declareAndSet("ConnectionManagement", partnerLink);
        partnerLink.setName("ConnectionManagement");
        partnerLink.setPartnerLinkType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmt_v);
        partnerLink.getPartnerRole().setName("ConnectionMgmtProvider");
        partnerLink.getPartnerRole().setPortType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmt_v);
        
          partnerLink = new CXPartnerLink();
        scope.declareAndSet("DeviceManagerProxy", partnerLink);
        partnerLink.setName("DeviceManagerProxy");
        // Here the partner link type and the port type are different QNames, unlike the three
        // links above, where one QName serves for both.
        partnerLink.setPartnerLinkType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_DeviceManager_x);
        partnerLink.getPartnerRole().setName("DeviceManagerSoap");
        partnerLink.getPartnerRole().setPortType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_DeviceManagerSoap_z);
        
    }

    /**
     * Declares seventeen variables: eleven message variables, four element variables and two
     * string type variables. Each message variable follows a fixed order: declare, name, set the
     * message type, create the parts list, add each CXPart with an element or type QName, then put
     * a starting value. The put key is the part's name, so it must match a part added just before.
     */
    static void initVariables(IScope scope, ICubeContext context, BaseCubeProcess process) 
    throws CubeException {
        CXMessageVariable msgVar = new CXMessageVariable();
        scope.declareAndSet("inputVariable", msgVar);
        msgVar.setName("inputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandRequestMessage_6);
        // The capacity equals the number of parts added: 1 here, 2 for
        // PerformCommand_InputVariable and 3 for FaultVar. It is only an ArrayList sizing hint and
        // does not cap additions.
        msgVar.setParts(new ArrayList(1));
        CXPart msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_command_12);
        msgVar.getParts().add(msgPart);
        // The key payload matches the part name set above. The template is an empty command
        // element in the same namespace URI as that part's element QName.
        msgVar.put("payload", process.getCachedDOMElement(
                "<command xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));
        
          msgVar = new CXMessageVariable();
        scope.declareAndSet("outputVariable", msgVar);
        msgVar.setName("outputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_commandResponse_14);
        msgVar.getParts().add(msgPart);
        // This payload starts with the full returns and fault subtree, so nested nodes such as
        // status, trackingID and faultString already exist in the initial value.
        // ReponsePerfCommand has the same message type but starts empty.
        msgVar.put("payload", process.getCachedDOMElement(
                "<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n   <returns>\n      <status/>\n      <apiPayload>\n         <command>\n            <trackingID/>\n         </command>\n      </apiPayload>\n   </returns>\n   <fault>\n      <faultCode/>\n      <faultString/>\n      <detail>\n         <reason>\n            <text/>\n         </reason>\n      </detail>\n   </fault>\n</commandResponse>\n"));
        
          // Element variables hold one value set with setValue instead of parts. The template's
          // root name matches the element QName's local part, here performCommand.
          CXElementVariable elementVar = new CXElementVariable();
        scope.declareAndSet("Incoming", elementVar);
        elementVar.setName("Incoming");
        elementVar.setElement(Names.Q_performCommand_16);
        elementVar.setValue(process.getCachedDOMElement(
                "<performCommand/>\n"));
        
          elementVar = new CXElementVariable();
        scope.declareAndSet("Outgoing", elementVar);
        elementVar.setName("Outgoing");
        elementVar.setElement(Names.Q_PARAMETERS_18);
        elementVar.setValue(process.getCachedDOMElement(
                "<PARAMETERS/>\n"));
        
          msgVar = new CXMessageVariable();
        // The GetAPIKey pair uses ns1-prefixed message QNames, while their part elements,
        // authenticate and authenticateResult, are client-prefixed. Both prefixes share one
        // namespace URI.
        scope.declareAndSet("GetAPIKey_InputVariable", msgVar);
        msgVar.setName("GetAPIKey_InputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgrRequestMessage_c);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_authenticate_1a);
        msgVar.getParts().add(msgPart);
        msgVar.put("payload", process.getCachedDOMElement(
                "<authenticate xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));
        
          msgVar = new CXMessageVariable();
        scope.declareAndSet("GetAPIKey_OutputVariable", msgVar);
        msgVar.setName("GetAPIKey_OutputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgrResponseMessage_f);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_authenticateResult_1c);
        msgVar.getParts().add(msgPart);
        msgVar.put("payload", process.getCachedDOMElement(
                "<authenticateResult xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));
        
          msgVar = new CXMessageVariable();
        scope.declareAndSet("PerformCommand_InputVariable", msgVar);
        msgVar.setName("PerformCommand_InputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_PerformCommandSoapIn_j);
        // Both parts are string-typed through setType rather than setElement. Their templates
        // therefore carry xsi:type def:string, with def bound to the XML Schema namespace.
        msgVar.setParts(new ArrayList(2));
        msgPart = new CXPart();
        msgPart.setName("sKey");
        msgPart.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        msgVar.getParts().add(msgPart);
        msgPart = new CXPart();
        msgPart.setName("sXmlParameters");
        msgPart.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        msgVar.getParts().add(msgPart);
        msgVar.put("sKey", process.getCachedDOMElement(
                "<sKey xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        msgVar.put("sXmlParameters", process.getCachedDOMElement(
                "<sXmlParameters xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        
          // A single string part, PerformCommandResult, declared with setType like the two input
          // parts.
          msgVar = new CXMessageVariable();
        scope.declareAndSet("PerformCommand_OutputVariable", msgVar);
        msgVar.setName("PerformCommand_OutputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_PerformCommandSoapOut_n);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("PerformCommandResult");
        msgPart.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        msgVar.getParts().add(msgPart);
        msgVar.put("PerformCommandResult", process.getCachedDOMElement(
                "<PerformCommandResult xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        
          msgVar = new CXMessageVariable();
        // The Connect pair wraps connectionManagement and connectionManagementResponse payloads,
        // each starting as an empty element in the shared namespace.
        scope.declareAndSet("Connect_InputVariable", msgVar);
        msgVar.setName("Connect_InputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmtRequestMessage_p);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_connectionManagement_1i);
        msgVar.getParts().add(msgPart);
        msgVar.put("payload", process.getCachedDOMElement(
                "<connectionManagement xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));
        
          msgVar = new CXMessageVariable();
        scope.declareAndSet("Connect_OutputVariable", msgVar);
        msgVar.setName("Connect_OutputVariable");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmtResponseMessage_r);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_connectionManagementResponse_1k);
        msgVar.getParts().add(msgPart);
        msgVar.put("payload", process.getCachedDOMElement(
                "<connectionManagementResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));
        
          // A type variable holds its string value as the content of an empty t element. Status
          // and StatusValue are set up identically apart from their names.
          CXTypeVariable typeVar = new CXTypeVariable();
        scope.declareAndSet("Status", typeVar);
        typeVar.setName("Status");
        typeVar.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        typeVar.setValue(process.getCachedDOMElement(
                "<t xmlns=\"\"/>"));
        
          elementVar = new CXElementVariable();
        scope.declareAndSet("StatusElement", elementVar);
        elementVar.setName("StatusElement");
        elementVar.setElement(Names.Q_RETURNS_1m);
        elementVar.setValue(process.getCachedDOMElement(
                "<RETURNS/>\n"));
        
          msgVar = new CXMessageVariable();
        scope.declareAndSet("FaultVar", msgVar);
        msgVar.setName("FaultVar");
        msgVar.setMessageType(Names.Q__http_schemas_oracle_com_bpel_extension_RuntimeFaultMessage_4);
        // Three string parts. The puts below run summary, code, detail, an order that differs from
        // the part declarations, because each value is placed by part name, not by position.
        msgVar.setParts(new ArrayList(3));
        msgPart = new CXPart();
        msgPart.setName("code");
        msgPart.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        msgVar.getParts().add(msgPart);
        msgPart = new CXPart();
        msgPart.setName("summary");
        msgPart.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        msgVar.getParts().add(msgPart);
        msgPart = new CXPart();
        msgPart.setName("detail");
        msgPart.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        msgVar.getParts().add(msgPart);
        msgVar.put("summary", process.getCachedDOMElement(
                "<summary xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        msgVar.put("code", process.getCachedDOMElement(
                "<code xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        msgVar.put("detail", process.getCachedDOMElement(
                "<detail xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n"));
        
          msgVar = new CXMessageVariable();
        // Same message type and part element as outputVariable, but its payload starts as an empty
        // commandResponse element with no nested nodes.
        scope.declareAndSet("ReponsePerfCommand", msgVar);
        msgVar.setName("ReponsePerfCommand");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_commandResponse_14);
        msgVar.getParts().add(msgPart);
        msgVar.put("payload", process.getCachedDOMElement(
                "<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));
        
          elementVar = new CXElementVariable();
        scope.declareAndSet("StatusElementDst", elementVar);
        elementVar.setName("StatusElementDst");
        // The element QName's local part comes from S_responseDetail_1p and matches the template
        // root responseDetail.
        elementVar.setElement(Names.Q_responseDetail_1o);
        elementVar.setValue(process.getCachedDOMElement(
                "<responseDetail/>\n"));
        
          typeVar = new CXTypeVariable();
        scope.declareAndSet("StatusValue", typeVar);
        typeVar.setName("StatusValue");
        typeVar.setType(Names.Q__http_www_w3_org_2001_XMLSchema_string_1e);
        typeVar.setValue(process.getCachedDOMElement(
                "<t xmlns=\"\"/>"));
        
          msgVar = new CXMessageVariable();
        // Same message type, part and template as Connect_OutputVariable, declared as a separate
        // variable under its own name.
        scope.declareAndSet("Test", msgVar);
        msgVar.setName("Test");
        msgVar.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmtResponseMessage_r);
        msgVar.setParts(new ArrayList(1));
        msgPart = new CXPart();
        msgPart.setName("payload");
        msgPart.setElement(Names.Q__http_xmlns_oracle_com_ouaf_echelon_connectionManagementResponse_1k);
        msgVar.getParts().add(msgPart);
        msgVar.put("payload", process.getCachedDOMElement(
                "<connectionManagementResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n"));
        
    }

    /**
     * Empty body, so no correlation sets are declared in the scope.
     */
    static void initCorrelationSets(IScope scope, ICubeContext context) 
    throws CubeException {
    }

    /**
     * Empty body, so both the scope and pset are left as they are.
     */
    static void initPropertyAliases(IScope scope, ICubeContext context, Set pset) 
    throws CubeException {
    }
}
