/*
 * Builds the runtime flow graph of a two-way BPEL process and registers it in cubeMap. A
 * PerformCommand request arrives, and its string input is parsed and transformed. An
 * authentication service is then called, and a three-way switch picks one of three branches: reply
 * with the authentication fault, reply with the returned status, or send the API key and the
 * serialized parameters to a device-manager call whose status can lead on to a connection call.
 * Each block or node gets its id, and every one except the process block gets its parent id,
 * before cubeMap.add; the rest is configured afterwards. Blocks and nodes link only through string
 * tokens: an entry token names a block's first child, and an exit token names the next sibling or,
 * for a last child, the enclosing block.
 */
package daldalor.bpelperfcommand;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1EmptyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReceiveNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReplyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

/**
 * Registers the blocks and nodes of the BPELPerfCommand process, from the process block to
 * Switch_2, in cubeMap; ReplyAndFaultMaps adds the rest. Ids, parent ids and tokens are plain
 * strings that must agree across entries, and nothing in this class checks that they do.
 */
class CommandFlowMaps {
  /**
   * Entry point for callers; it hands the same map and context to addMapsPart unchanged. Each call
   * builds new objects carrying the same fixed ids.
   */
  static void addMaps( BPELCubeMap cubeMap, ICubeContext ctx) throws CubeException {
    addMapsPart(cubeMap, ctx);
  }
  /**
   * Builds the graph depth-first in source order. Each parent is added before its children, and
   * sibling branches come after the whole of the preceding branch. The two empty nodes are the
   * exception: they are added after all the sequences they sit beside.
   */
  static void addMapsPart( BPELCubeMap cubeMap, ICubeContext ctx) throws CubeException {
    // The root has no parent id. It is the only entry whose location is the single letter "A", and
    // every other location extends that letter.
    BPELProcessBlock processBlock=new BPELProcessBlock();
    processBlock.setId("BpPrc0");
    cubeMap.add(processBlock);
    processBlock.setLineNumber(35);
    // Each location extends its parent's location by one letter for its position. For example, the
    // main sequence is "AE", and its children receiveInput, SetIncoming, MakeOutput,
    // AuthenticationMgr and Switch_2 are "AEA" to "AEE". Copy operations inside SetIncoming go one
    // level deeper as "AEBA" and "AEBB", and their from and to halves deeper again as "AEBAA" and
    // "AEBAB".
    processBlock.setLocation("A");
    processBlock.setName("BPELPerfCommand");
    // The empty prefix and "bpws" are bound to the same namespace, so unprefixed names and bpws:
    // names resolve alike in expressions.
    processBlock.registerNSPrefix("", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
    processBlock.registerNSPrefix("xref", "http://www.oracle.com/XSL/Transform/java/oracle.tip.xref.xpath.XRefXPathFunctions");
    processBlock.registerNSPrefix("bpws", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
    processBlock.registerNSPrefix("bpel2", "http://docs.oasis-open.org/wsbpel/2.0/process/executable");
    processBlock.registerNSPrefix("xsd", "http://www.w3.org/2001/XMLSchema");
    processBlock.registerNSPrefix("ns2", "http://wsdl.echelon.com/Panoramix/");
    // "ns1", "ns3" (below) and "client" are all bound to one namespace. Queries and conditions
    // that mix these prefixes therefore address the same elements. For example,
    // "/ns1:authenticateResult" and "/client:authenticateResult" select the same node.
    processBlock.registerNSPrefix("ns1", "http://xmlns.oracle.com/ouaf/echelon");
    processBlock.registerNSPrefix("med", "http://schemas.oracle.com/mediator/xpath");
    processBlock.registerNSPrefix("xp20", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20");
    processBlock.registerNSPrefix("ns4", "http://xmlns.oracle.com/ouaf/echelon/devicemanager");
    processBlock.registerNSPrefix("ns3", "http://xmlns.oracle.com/ouaf/echelon");
    processBlock.registerNSPrefix("ldap", "http://schemas.oracle.com/xpath/extension/ldap");
    processBlock.registerNSPrefix("hwf", "http://xmlns.oracle.com/bpel/workflow/xpath");
    processBlock.registerNSPrefix("client", "http://xmlns.oracle.com/ouaf/echelon");
    processBlock.registerNSPrefix("ids", "http://xmlns.oracle.com/bpel/services/IdentityService/xpath");
    processBlock.registerNSPrefix("bpelx", "http://schemas.oracle.com/bpel/extension");
    processBlock.registerNSPrefix("dvm", "http://www.oracle.com/XSL/Transform/java/oracle.tip.dvm.LookupValue");
    processBlock.registerNSPrefix("mhdr", "http://www.oracle.com/XSL/Transform/java/oracle.tip.mediator.service.common.functions.MediatorExtnFunction");
    processBlock.registerNSPrefix("socket", "http://www.oracle.com/XSL/Transform/java/oracle.tip.adapter.socket.ProtocolTranslator");
    processBlock.registerNSPrefix("oraext", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc");
    processBlock.registerNSPrefix("xdk", "http://schemas.oracle.com/bpel/extension/xpath/function/xdk");
    processBlock.registerNSPrefix("bpm", "http://xmlns.oracle.com/bpmn20/extensions");
    processBlock.registerNSPrefix("ora", "http://schemas.oracle.com/xpath/extension");
    // The process starts by entering the try block, which wraps all the real work so that its
    // catch transition covers every step below.
    processBlock.setEntryTokensVA(new String[] { "BpTry0" });
    processBlock.setMethodName("process");
    // The process method name and transaction type are set after the namespaces. Nothing in this
    // method reads them back.
    processBlock.setTransactionType("not-supported");
    // The try block shares the process block's source position because both open the process
    // definition. Its only child is the main sequence.
    BPELTryBlock tryBlock=new BPELTryBlock();
    tryBlock.setId("BpTry0");
    tryBlock.setParentBlockId("BpPrc0");
    cubeMap.add(tryBlock);
    tryBlock.setLineNumber(35);
    // The first exit token is the catch handler's entry, taken when the catch transition below
    // fires. The second is the parent process block, reached on normal completion.
    tryBlock.setExitTokensVA(new String[] { "BpCFt0", "BpPrc0" });
    tryBlock.setEntryTokensVA(new String[] { "BpSeq1" });
    tryBlock.setHasEventHandlers(false);
    // Routes a remote fault carrying a runtime-fault message to BpCFt0. The first name is the
    // fault and the second its message type, both taken as constants from Names.
    tryBlock.addCatchTransition(Names.Q__http_schemas_oracle_com_bpel_extension_remoteFault_0, Names.Q__http_schemas_oracle_com_bpel_extension_RuntimeFaultMessage_4, "BpCFt0");
    // The main sequence runs its children in the chain that their exit tokens form: BpRcv0 to
    // BpAss1 to BpAss2 to BpInv0 to BpSwt0. After Switch_2 it continues to the node named in that
    // switch's exit token.
    BPELSequenceBlock mainSequence=new BPELSequenceBlock();
    mainSequence.setId("BpSeq1");
    mainSequence.setParentBlockId("BpTry0");
    cubeMap.add(mainSequence);
    mainSequence.setLineNumber(158);
    mainSequence.setLocation("AE");
    mainSequence.setName("main");
    // As the last step in the try block, the sequence hands control back to BpTry0.
    mainSequence.setExitTokensVA(new String[] { "BpTry0" });
    mainSequence.setEntryTokensVA(new String[] { "BpRcv0" });
    // This receive is the instance-creating entry of the process. It must stay the first child of
    // the main sequence, because every later step reads data that derives from inputVariable.
    BPEL1ReceiveNode receiveInput=new BPEL1ReceiveNode();
    receiveInput.setId("BpRcv0");
    receiveInput.setParentBlockId("BpSeq1");
    cubeMap.add(receiveInput);
    receiveInput.setLineNumber(161);
    receiveInput.setLocation("AEA");
    receiveInput.setName("receiveInput");
    receiveInput.setExitTokensVA(new String[] { "BpAss1" });
    // Marks this receive as the step that starts a new process instance for each incoming
    // PerformCommand call.
    receiveInput.setIsCreateInstance(true);
    receiveInput.setPartnerLinkName("BPELPerfCommand");
    receiveInput.setOperationName("PerformCommand");
    receiveInput.setVariableName("inputVariable");
    // Two-way means the caller waits for a reply on PerformCommand. The three reply nodes below
    // each answer that same operation on the same partner link.
    receiveInput.setIsTwoWay(true);
    receiveInput.setInputMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandRequestMessage_6);
    receiveInput.setPortType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommand_a);
    receiveInput.setMyRole("BPELPerfCommandProvider");
    // The received message is only read: the first copy in SetIncoming is the step here that reads
    // from it.
    receiveInput.setIsVariableReadOnly(true);
    // SetIncoming does two independent things. It turns the string input into an XML variable, and
    // it preloads the authentication request that the GetAPIKey invoke sends two steps later.
    BPEL1AssignNode setIncoming=new BPEL1AssignNode();
    setIncoming.setId("BpAss1");
    setIncoming.setParentBlockId("BpSeq1");
    cubeMap.add(setIncoming);
    setIncoming.setLineNumber(164);
    setIncoming.setLocation("AEB");
    setIncoming.setName("SetIncoming");
    setIncoming.setExitTokensVA(new String[] { "BpAss2" });
    // inputVariable is named here because this node's first copy is the step shown that reads it.
    setIncoming.setEarlyPurgeVariables(new String[] { "inputVariable" });
    // Copies run in list order, so the parsed input is stored before the authentication request
    // literal. Neither copy depends on the other.
    java.util.List setIncomingOps=new java.util.ArrayList(2);
    CXAssignFromToOp incomingCopy=new CXAssignFromToOp();
    incomingCopy.setLineNumber(165);
    incomingCopy.setLocation("AEBA");
    // In every copy operation here, the copy and its from half take the assign node as parent
    // context, while the to half takes the copy operation. Keep that pattern when adding copies.
    incomingCopy.setParentContext(setIncoming);
    incomingCopy.setOperation(0);
    CXFrom incomingFrom=new CXFrom();
    incomingFrom.setLineNumber(166);
    incomingFrom.setLocation("AEBAA");
    // The request carries its input as text inside client:input. parseXML turns that text into a
    // node tree so that MakeOutput can transform it.
    incomingFrom.setExpression("oraext:parseXML(bpws:getVariableData('inputVariable','payload','/client:command/client:input'))");
    incomingFrom.setExpressionLanguageURI("xpath");
    incomingFrom.setParentContext(setIncoming);
    incomingCopy.setFrom(incomingFrom);
    incomingCopy.setIgnoreMissingFromData(false);
    incomingCopy.setInsertMissingToData(0);
    incomingCopy.setCopyQName(false);
    // The target has no part or query, so the whole parsed tree becomes the value of Incoming.
    CXTo incomingTo=new CXTo();
    incomingTo.setLineNumber(167);
    incomingTo.setLocation("AEBAB");
    incomingTo.setVariable("Incoming");
    incomingTo.setContiguousXPath(false);
    incomingCopy.setTo(incomingTo);
    incomingTo.setParentContext(incomingCopy);
    setIncomingOps.add(incomingCopy);
    // Fills GetAPIKey_InputVariable before the invoke, because the invoke sends that variable as
    // its request.
    CXAssignFromToOp authRequestCopy=new CXAssignFromToOp();
    authRequestCopy.setLineNumber(169);
    authRequestCopy.setLocation("AEBB");
    authRequestCopy.setParentContext(setIncoming);
    authRequestCopy.setOperation(0);
    CXFrom authRequestFrom=new CXFrom();
    authRequestFrom.setLineNumber(170);
    authRequestFrom.setLocation("AEBBA");
    // The literal request asks for authentication with forceLogin set to false. Its namespace
    // matches the "client" prefix used in the target query below.
    authRequestFrom.setLiteralValue("<authenticate xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n            <forceLogin>false</forceLogin>\n          </authenticate>\n");
    authRequestFrom.setParentContext(setIncoming);
    authRequestCopy.setFrom(authRequestFrom);
    authRequestCopy.setIgnoreMissingFromData(false);
    authRequestCopy.setInsertMissingToData(0);
    authRequestCopy.setCopyQName(false);
    CXTo authRequestTo=new CXTo();
    authRequestTo.setLineNumber(176);
    authRequestTo.setLocation("AEBBB");
    authRequestTo.setPart("payload");
    // The target query names the literal's root element, so the whole literal replaces the
    // authenticate element in the payload part.
    authRequestTo.setQuery("/client:authenticate");
    authRequestTo.setVariable("GetAPIKey_InputVariable");
    authRequestTo.setContiguousXPath(false);
    authRequestCopy.setTo(authRequestTo);
    authRequestTo.setParentContext(authRequestCopy);
    setIncomingOps.add(authRequestCopy);
    setIncoming.setOperations(setIncomingOps);
    // MakeOutput prepares the device-manager parameters before authentication even runs. The
    // result sits in Outgoing until SetAPIKey serializes it in the success branch.
    BPEL1AssignNode makeOutput=new BPEL1AssignNode();
    makeOutput.setId("BpAss2");
    makeOutput.setParentBlockId("BpSeq1");
    cubeMap.add(makeOutput);
    makeOutput.setLineNumber(179);
    makeOutput.setLocation("AEC");
    makeOutput.setName("MakeOutput");
    makeOutput.setExitTokensVA(new String[] { "BpInv0" });
    // Incoming is named here because the transform below is the step shown that reads it.
    makeOutput.setEarlyPurgeVariables(new String[] { "Incoming" });
    java.util.List makeOutputOps=new java.util.ArrayList(1);
    CXAssignFromToOp outgoingCopy=new CXAssignFromToOp();
    outgoingCopy.setLineNumber(183);
    // The copy's location ends in "B", although it is the only copy in this assign.
    outgoingCopy.setLocation("AECB");
    outgoingCopy.setParentContext(makeOutput);
    outgoingCopy.setOperation(0);
    CXFrom outgoingFrom=new CXFrom();
    outgoingFrom.setLineNumber(184);
    outgoingFrom.setLocation("AECBA");
    // Applies the stylesheet named in the expression to the whole Incoming tree. The output is
    // stored as Outgoing without a part or query.
    outgoingFrom.setExpression("ora:processXSLT('Transformations/Transformation_1.xsl',bpws:getVariableData('Incoming'))");
    outgoingFrom.setExpressionLanguageURI("xpath");
    outgoingFrom.setParentContext(makeOutput);
    outgoingCopy.setFrom(outgoingFrom);
    outgoingCopy.setIgnoreMissingFromData(false);
    outgoingCopy.setInsertMissingToData(0);
    outgoingCopy.setCopyQName(false);
    CXTo outgoingTo=new CXTo();
    outgoingTo.setLineNumber(185);
    outgoingTo.setLocation("AECBB");
    outgoingTo.setVariable("Outgoing");
    outgoingTo.setContiguousXPath(false);
    outgoingCopy.setTo(outgoingTo);
    outgoingTo.setParentContext(outgoingCopy);
    makeOutputOps.add(outgoingCopy);
    makeOutput.setOperations(makeOutputOps);
    // Calls GetAPIKey and waits for its response in GetAPIKey_OutputVariable. Switch_2 inspects
    // that variable straight after this step.
    BPEL1InvokeNode authenticationInvoke=new BPEL1InvokeNode();
    authenticationInvoke.setId("BpInv0");
    authenticationInvoke.setParentBlockId("BpSeq1");
    cubeMap.add(authenticationInvoke);
    authenticationInvoke.setLineNumber(191);
    authenticationInvoke.setLocation("AED");
    authenticationInvoke.setName("AuthenticationMgr");
    authenticationInvoke.setExitTokensVA(new String[] { "BpSwt0" });
    // GetAPIKey_InputVariable is named here because this invoke is the step shown that reads it.
    authenticationInvoke.setEarlyPurgeVariables(new String[] { "GetAPIKey_InputVariable" });
    authenticationInvoke.setPartnerLinkName("AuthenticationMgr");
    authenticationInvoke.setOperationName("GetAPIKey");
    authenticationInvoke.setInputVariableName("GetAPIKey_InputVariable");
    authenticationInvoke.setInputMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgrRequestMessage_c);
    authenticationInvoke.setOutputVariableName("GetAPIKey_OutputVariable");
    authenticationInvoke.setOutputMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgrResponseMessage_f);
    // Whichever branch runs, Switch_2 then exits to BpAss9 (SetFriendly), its successor in BpSeq1,
    // which ReplyAndFaultMaps registers after this class.
    BPELSwitchBlock authSwitch=new BPELSwitchBlock();
    authSwitch.setId("BpSwt0");
    authSwitch.setParentBlockId("BpSeq1");
    cubeMap.add(authSwitch);
    authSwitch.setLineNumber(192);
    authSwitch.setLocation("AEE");
    authSwitch.setName("Switch_2");
    authSwitch.setExitTokensVA(new String[] { "BpAss9" });
    // A switch has a single entry: its condition node, which picks which case sequence runs.
    authSwitch.setEntryTokensVA(new String[] { "BpSwN0" });
    // The condition node takes the switch as parent but gets no location, unlike the case
    // sequences.
    BPEL1SwitchConditionNode authSwitchCondition=new BPEL1SwitchConditionNode();
    authSwitchCondition.setId("BpSwN0");
    authSwitchCondition.setParentBlockId("BpSwt0");
    cubeMap.add(authSwitchCondition);
    authSwitchCondition.setLineNumber(192);
    // Conditions pair with target tokens by position. A null entry stands for the branch taken
    // when no condition holds, so both lists must keep the same length and order.
    java.util.List authConditions=new java.util.ArrayList(2);
    CXExprHolderImpl authFaultCondition=new CXExprHolderImpl();
    // The first case fires when the authentication result holds at least one client:fault element.
    // Its target is BpSeq2.
    authFaultCondition.setExpression("ora:countNodes('GetAPIKey_OutputVariable','payload','/client:authenticateResult/client:fault') > 0");
    authFaultCondition.setExpressionLanguageURI("xpath");
    authFaultCondition.setExpressionType(2);
    authFaultCondition.setName("expression");
    authFaultCondition.setLineNumber(193);
    authFaultCondition.setParentContext(authSwitchCondition);
    authConditions.add(authFaultCondition);
    CXExprHolderImpl authSuccessCondition=new CXExprHolderImpl();
    // The second case fires when no ns3:Fault element exists under the result root. Because ns1
    // and ns3 share a namespace, this tests Fault with a capital F, while the first case tests
    // fault in lower case.
    authSuccessCondition.setExpression("ora:countNodes('GetAPIKey_OutputVariable','payload','/ns1:authenticateResult/ns3:Fault') = 0");
    authSuccessCondition.setExpressionLanguageURI("xpath");
    authSuccessCondition.setExpressionType(2);
    authSuccessCondition.setName("expression");
    authSuccessCondition.setLineNumber(223);
    authSuccessCondition.setParentContext(authSwitchCondition);
    authConditions.add(authSuccessCondition);
    // The trailing null is the otherwise slot, matched with BpSeq6 below.
    authConditions.add(null);
    authSwitchCondition.setConditions(authConditions);
    // Worked pairing: a result with one client:fault element goes to BpSeq2. A result with no
    // ns3:Fault goes to BpSeq3. If neither holds, the process goes to BpSeq6, which replies with
    // the authentication status.
    authSwitchCondition.setTargetTokens(new String[] { "BpSeq2", "BpSeq3", "BpSeq6" });
    // Despite its name, this sequence is the target of the first condition, where an
    // authentication fault is present, not the otherwise slot.
    BPELSequenceBlock otherwiseSequence=new BPELSequenceBlock();
    otherwiseSequence.setId("BpSeq2");
    otherwiseSequence.setParentBlockId("BpSwt0");
    cubeMap.add(otherwiseSequence);
    otherwiseSequence.setLineNumber(200);
    otherwiseSequence.setLocation("AEEAB");
    otherwiseSequence.setName("Otherwise");
    otherwiseSequence.setExitTokensVA(new String[] { "BpSwt0" });
    otherwiseSequence.setEntryTokensVA(new String[] { "BpAss3" });
    // Builds the fault reply in two steps. First a literal gives outputVariable a commandResponse
    // with an empty fault element, then the service's fault is copied onto that element.
    BPEL1AssignNode returnFault=new BPEL1AssignNode();
    returnFault.setId("BpAss3");
    returnFault.setParentBlockId("BpSeq2");
    cubeMap.add(returnFault);
    returnFault.setLineNumber(201);
    returnFault.setLocation("AEEABA");
    returnFault.setName("ReturnFault");
    returnFault.setExitTokensVA(new String[] { "BpRpl1" });
    // The literal must be copied first: the second copy targets
    // /client:commandResponse/client:fault, which exists only once the literal has replaced the
    // payload root.
    java.util.List returnFaultOps=new java.util.ArrayList(2);
    CXAssignFromToOp faultResponseCopy=new CXAssignFromToOp();
    faultResponseCopy.setLineNumber(202);
    faultResponseCopy.setLocation("AEEABAA");
    faultResponseCopy.setParentContext(returnFault);
    faultResponseCopy.setOperation(0);
    CXFrom faultResponseFrom=new CXFrom();
    faultResponseFrom.setLineNumber(203);
    faultResponseFrom.setLocation("AEEABAAA");
    // The empty fault element gives the second copy a target node to overwrite.
    faultResponseFrom.setLiteralValue("<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                  <fault/>\n                </commandResponse>\n");
    faultResponseFrom.setParentContext(returnFault);
    faultResponseCopy.setFrom(faultResponseFrom);
    faultResponseCopy.setIgnoreMissingFromData(false);
    faultResponseCopy.setInsertMissingToData(0);
    faultResponseCopy.setCopyQName(false);
    CXTo faultResponseTo=new CXTo();
    faultResponseTo.setLineNumber(209);
    faultResponseTo.setLocation("AEEABAAB");
    faultResponseTo.setPart("payload");
    faultResponseTo.setQuery("/client:commandResponse");
    faultResponseTo.setVariable("outputVariable");
    faultResponseTo.setContiguousXPath(false);
    faultResponseCopy.setTo(faultResponseTo);
    faultResponseTo.setParentContext(faultResponseCopy);
    returnFaultOps.add(faultResponseCopy);
    CXAssignFromToOp authFaultCopy=new CXAssignFromToOp();
    authFaultCopy.setLineNumber(211);
    authFaultCopy.setLocation("AEEABAB");
    authFaultCopy.setParentContext(returnFault);
    authFaultCopy.setOperation(0);
    CXFrom authFaultFrom=new CXFrom();
    authFaultFrom.setLineNumber(213);
    authFaultFrom.setLocation("AEEABABA");
    authFaultFrom.setPart("payload");
    // Selects the same element whose count the first switch condition tested, so on this branch
    // the path holds at least one node.
    authFaultFrom.setQuery("/client:authenticateResult/client:fault");
    authFaultFrom.setVariable("GetAPIKey_OutputVariable");
    authFaultFrom.setParentContext(returnFault);
    authFaultCopy.setFrom(authFaultFrom);
    authFaultCopy.setIgnoreMissingFromData(false);
    authFaultCopy.setInsertMissingToData(0);
    authFaultCopy.setCopyQName(false);
    CXTo authFaultTo=new CXTo();
    authFaultTo.setLineNumber(215);
    authFaultTo.setLocation("AEEABABB");
    authFaultTo.setPart("payload");
    authFaultTo.setQuery("/client:commandResponse/client:fault");
    authFaultTo.setVariable("outputVariable");
    authFaultTo.setContiguousXPath(false);
    authFaultCopy.setTo(authFaultTo);
    authFaultTo.setParentContext(authFaultCopy);
    returnFaultOps.add(authFaultCopy);
    returnFault.setOperations(returnFaultOps);
    // Sends outputVariable as the answer to the PerformCommand call that receiveInput accepted. It
    // is the last step of the fault branch.
    BPEL1ReplyNode returnFaultReply=new BPEL1ReplyNode();
    returnFaultReply.setId("BpRpl1");
    returnFaultReply.setParentBlockId("BpSeq2");
    cubeMap.add(returnFaultReply);
    returnFaultReply.setLineNumber(220);
    returnFaultReply.setLocation("AEEABB");
    returnFaultReply.setName("ReturnFault");
    // After replying, control returns to the branch sequence and then up through Switch_2, so the
    // process continues after replying.
    returnFaultReply.setExitTokensVA(new String[] { "BpSeq2" });
    returnFaultReply.setVariableName("outputVariable");
    returnFaultReply.setOperationName("PerformCommand");
    returnFaultReply.setPartnerLinkName("BPELPerfCommand");
    returnFaultReply.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h);
    // The success branch converts the authentication result and the prepared parameters into the
    // device-manager request, makes the call, and branches on the returned status.
    BPELSequenceBlock successSequence=new BPELSequenceBlock();
    successSequence.setId("BpSeq3");
    successSequence.setParentBlockId("BpSwt0");
    cubeMap.add(successSequence);
    successSequence.setLineNumber(230);
    successSequence.setLocation("AEEBB");
    successSequence.setName("Success");
    successSequence.setExitTokensVA(new String[] { "BpSwt0" });
    successSequence.setEntryTokensVA(new String[] { "BpAss4" });
    // SetAPIKey fills both parts of the device-manager request before the invoke that follows
    // reads them.
    BPEL1AssignNode setApiKey=new BPEL1AssignNode();
    setApiKey.setId("BpAss4");
    setApiKey.setParentBlockId("BpSeq3");
    cubeMap.add(setApiKey);
    setApiKey.setLineNumber(231);
    setApiKey.setLocation("AEEBBA");
    setApiKey.setName("SetAPIKey");
    setApiKey.setExitTokensVA(new String[] { "BpInv1" });
    // Outgoing is named here because the second copy below is the step shown that reads it.
    setApiKey.setEarlyPurgeVariables(new String[] { "Outgoing" });
    java.util.List setApiKeyOps=new java.util.ArrayList(2);
    CXAssignFromToOp apiKeyCopy=new CXAssignFromToOp();
    apiKeyCopy.setLineNumber(232);
    apiKeyCopy.setLocation("AEEBBAA");
    apiKeyCopy.setParentContext(setApiKey);
    apiKeyCopy.setOperation(0);
    CXFrom apiKeyFrom=new CXFrom();
    apiKeyFrom.setLineNumber(234);
    apiKeyFrom.setLocation("AEEBBAAA");
    // Copies the guid from the authentication result's apiPayload into the request's sKey part,
    // which has no query, so the value replaces the whole part.
    apiKeyFrom.setPart("payload");
    apiKeyFrom.setQuery("/ns1:authenticateResult/ns1:returns/ns1:apiPayload/ns1:guid");
    apiKeyFrom.setVariable("GetAPIKey_OutputVariable");
    apiKeyFrom.setParentContext(setApiKey);
    apiKeyCopy.setFrom(apiKeyFrom);
    apiKeyCopy.setIgnoreMissingFromData(false);
    apiKeyCopy.setInsertMissingToData(0);
    apiKeyCopy.setCopyQName(false);
    CXTo apiKeyTo=new CXTo();
    apiKeyTo.setLineNumber(235);
    apiKeyTo.setLocation("AEEBBAAB");
    apiKeyTo.setPart("sKey");
    apiKeyTo.setVariable("PerformCommand_InputVariable");
    apiKeyTo.setContiguousXPath(false);
    apiKeyCopy.setTo(apiKeyTo);
    apiKeyTo.setParentContext(apiKeyCopy);
    setApiKeyOps.add(apiKeyCopy);
    CXAssignFromToOp xmlParametersCopy=new CXAssignFromToOp();
    xmlParametersCopy.setLineNumber(237);
    xmlParametersCopy.setLocation("AEEBBAB");
    xmlParametersCopy.setParentContext(setApiKey);
    xmlParametersCopy.setOperation(0);
    CXFrom xmlParametersFrom=new CXFrom();
    xmlParametersFrom.setLineNumber(238);
    xmlParametersFrom.setLocation("AEEBBABA");
    // getContentAsString serializes the transformed Outgoing tree back to text, because the
    // device-manager request takes the parameters as the string part sXmlParameters.
    xmlParametersFrom.setExpression("ora:getContentAsString(bpws:getVariableData('Outgoing'))");
    xmlParametersFrom.setExpressionLanguageURI("xpath");
    xmlParametersFrom.setParentContext(setApiKey);
    xmlParametersCopy.setFrom(xmlParametersFrom);
    xmlParametersCopy.setIgnoreMissingFromData(false);
    xmlParametersCopy.setInsertMissingToData(0);
    xmlParametersCopy.setCopyQName(false);
    CXTo xmlParametersTo=new CXTo();
    xmlParametersTo.setLineNumber(240);
    xmlParametersTo.setLocation("AEEBBABB");
    xmlParametersTo.setPart("sXmlParameters");
    xmlParametersTo.setVariable("PerformCommand_InputVariable");
    xmlParametersTo.setContiguousXPath(false);
    xmlParametersCopy.setTo(xmlParametersTo);
    xmlParametersTo.setParentContext(xmlParametersCopy);
    setApiKeyOps.add(xmlParametersCopy);
    setApiKey.setOperations(setApiKeyOps);
    // Calls PerformCommand on the DeviceManagerProxy partner link with the key and parameters that
    // SetAPIKey prepared.
    BPEL1InvokeNode deviceManagerInvoke=new BPEL1InvokeNode();
    deviceManagerInvoke.setId("BpInv1");
    deviceManagerInvoke.setParentBlockId("BpSeq3");
    cubeMap.add(deviceManagerInvoke);
    deviceManagerInvoke.setLineNumber(247);
    deviceManagerInvoke.setLocation("AEEBBB");
    deviceManagerInvoke.setName("DeviceManager");
    deviceManagerInvoke.setExitTokensVA(new String[] { "BpAss5" });
    deviceManagerInvoke.setEarlyPurgeVariables(new String[] { "PerformCommand_InputVariable" });
    // This invoke uses a different partner link from the process's own BPELPerfCommand link, even
    // though both operations are named PerformCommand.
    deviceManagerInvoke.setPartnerLinkName("DeviceManagerProxy");
    deviceManagerInvoke.setOperationName("PerformCommand");
    deviceManagerInvoke.setInputVariableName("PerformCommand_InputVariable");
    deviceManagerInvoke.setInputMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_PerformCommandSoapIn_j);
    deviceManagerInvoke.setOutputVariableName("PerformCommand_OutputVariable");
    deviceManagerInvoke.setOutputMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_PerformCommandSoapOut_n);
    // Extracts the call's status in two steps. The result string is first parsed into
    // StatusElement, then the STATUS text is copied into Status for Switch_1 to compare.
    BPEL1AssignNode getCommandResults=new BPEL1AssignNode();
    getCommandResults.setId("BpAss5");
    getCommandResults.setParentBlockId("BpSeq3");
    cubeMap.add(getCommandResults);
    getCommandResults.setLineNumber(248);
    getCommandResults.setLocation("AEEBBC");
    getCommandResults.setName("GetCommandResults");
    getCommandResults.setExitTokensVA(new String[] { "BpSwt1" });
    // PerformCommand_OutputVariable is named here because the parse copy below is the step shown
    // that reads it.
    getCommandResults.setEarlyPurgeVariables(new String[] { "PerformCommand_OutputVariable" });
    java.util.List getCommandResultsOps=new java.util.ArrayList(2);
    CXAssignFromToOp statusElementCopy=new CXAssignFromToOp();
    statusElementCopy.setLineNumber(249);
    statusElementCopy.setLocation("AEEBBCA");
    statusElementCopy.setParentContext(getCommandResults);
    statusElementCopy.setOperation(0);
    CXFrom statusElementFrom=new CXFrom();
    statusElementFrom.setLineNumber(250);
    statusElementFrom.setLocation("AEEBBCAA");
    // The result part holds text. It is parsed here so that the next copy can run an XPath query
    // on it.
    statusElementFrom.setExpression("oraext:parseXML(bpws:getVariableData('PerformCommand_OutputVariable','PerformCommandResult'))");
    statusElementFrom.setExpressionLanguageURI("xpath");
    statusElementFrom.setParentContext(getCommandResults);
    statusElementCopy.setFrom(statusElementFrom);
    statusElementCopy.setIgnoreMissingFromData(false);
    statusElementCopy.setInsertMissingToData(0);
    statusElementCopy.setCopyQName(false);
    CXTo statusElementTo=new CXTo();
    statusElementTo.setLineNumber(251);
    statusElementTo.setLocation("AEEBBCAB");
    statusElementTo.setVariable("StatusElement");
    statusElementTo.setContiguousXPath(false);
    statusElementCopy.setTo(statusElementTo);
    statusElementTo.setParentContext(statusElementCopy);
    getCommandResultsOps.add(statusElementCopy);
    CXAssignFromToOp statusCopy=new CXAssignFromToOp();
    statusCopy.setLineNumber(253);
    statusCopy.setLocation("AEEBBCB");
    statusCopy.setParentContext(getCommandResults);
    statusCopy.setOperation(0);
    CXFrom statusFrom=new CXFrom();
    statusFrom.setLineNumber(254);
    statusFrom.setLocation("AEEBBCBA");
    // The query has no namespace prefix, so it matches only unqualified RETURNS and STATUS
    // elements in the parsed result.
    statusFrom.setQuery("/RETURNS/STATUS");
    statusFrom.setVariable("StatusElement");
    statusFrom.setParentContext(getCommandResults);
    statusCopy.setFrom(statusFrom);
    statusCopy.setIgnoreMissingFromData(false);
    statusCopy.setInsertMissingToData(0);
    statusCopy.setCopyQName(false);
    CXTo statusTo=new CXTo();
    statusTo.setLineNumber(255);
    statusTo.setLocation("AEEBBCBB");
    statusTo.setVariable("Status");
    statusTo.setContiguousXPath(false);
    statusCopy.setTo(statusTo);
    statusTo.setParentContext(statusCopy);
    getCommandResultsOps.add(statusCopy);
    getCommandResults.setOperations(getCommandResultsOps);
    // Switch_1 sits last in the success sequence, and its exit returns control to BpSeq3.
    BPELSwitchBlock statusSwitch=new BPELSwitchBlock();
    statusSwitch.setId("BpSwt1");
    statusSwitch.setParentBlockId("BpSeq3");
    cubeMap.add(statusSwitch);
    statusSwitch.setLineNumber(258);
    statusSwitch.setLocation("AEEBBD");
    statusSwitch.setName("Switch_1");
    // Switch_1 is the last child of BpSeq3, so its exit token is that sequence rather than a
    // sibling.
    statusSwitch.setExitTokensVA(new String[] { "BpSeq3" });
    statusSwitch.setEntryTokensVA(new String[] { "BpSwN1" });
    BPEL1SwitchConditionNode statusSwitchCondition=new BPEL1SwitchConditionNode();
    statusSwitchCondition.setId("BpSwN1");
    statusSwitchCondition.setParentBlockId("BpSwt1");
    cubeMap.add(statusSwitchCondition);
    statusSwitchCondition.setLineNumber(258);
    java.util.List statusConditions=new java.util.ArrayList(1);
    CXExprHolderImpl statusMatchCondition=new CXExprHolderImpl();
    // Compares Status with a fixed string literal. Only an exact match leads to the connection
    // call.
    statusMatchCondition.setExpression("bpws:getVariableData('Status') = \"A92A7EBEE897499fA8B06D5FE94B8A30\"");
    statusMatchCondition.setExpressionLanguageURI("xpath");
    statusMatchCondition.setExpressionType(2);
    statusMatchCondition.setName("expression");
    statusMatchCondition.setLineNumber(259);
    statusMatchCondition.setParentContext(statusSwitchCondition);
    statusConditions.add(statusMatchCondition);
    // The null otherwise slot pairs with BpEmp1, so any other status skips the connection call.
    statusConditions.add(null);
    statusSwitchCondition.setConditions(statusConditions);
    // Worked pairing: a status equal to the literal runs BpSeq4. Any other value, including an
    // empty one, runs the empty node BpEmp1.
    statusSwitchCondition.setTargetTokens(new String[] { "BpSeq4", "BpEmp1" });
    // This case sequence gets no name. It runs Assign_1, the Connect invoke and the
    // Check_For_Fault switch in that order.
    BPELSequenceBlock connectSequence=new BPELSequenceBlock();
    connectSequence.setId("BpSeq4");
    connectSequence.setParentBlockId("BpSwt1");
    cubeMap.add(connectSequence);
    connectSequence.setLineNumber(266);
    connectSequence.setLocation("AEEBBDAB");
    connectSequence.setExitTokensVA(new String[] { "BpSwt1" });
    connectSequence.setEntryTokensVA(new String[] { "BpAss6" });
    // Builds the Connect request as a fixed literal. The request carries no values from earlier
    // steps.
    BPEL1AssignNode connectAssign=new BPEL1AssignNode();
    connectAssign.setId("BpAss6");
    connectAssign.setParentBlockId("BpSeq4");
    cubeMap.add(connectAssign);
    connectAssign.setLineNumber(267);
    connectAssign.setLocation("AEEBBDABA");
    connectAssign.setName("Assign_1");
    connectAssign.setExitTokensVA(new String[] { "BpInv2" });
    java.util.List connectAssignOps=new java.util.ArrayList(1);
    CXAssignFromToOp connectRequestCopy=new CXAssignFromToOp();
    connectRequestCopy.setLineNumber(268);
    connectRequestCopy.setLocation("AEEBBDABAA");
    connectRequestCopy.setParentContext(connectAssign);
    connectRequestCopy.setOperation(0);
    CXFrom connectRequestFrom=new CXFrom();
    connectRequestFrom.setLineNumber(269);
    connectRequestFrom.setLocation("AEEBBDABAAA");
    // The literal is an empty connectionManagement element, and the target query below names that
    // same root element.
    connectRequestFrom.setLiteralValue("<connectionManagement xmlns=\"http://xmlns.oracle.com/ouaf/echelon\"/>\n");
    connectRequestFrom.setParentContext(connectAssign);
    connectRequestCopy.setFrom(connectRequestFrom);
    connectRequestCopy.setIgnoreMissingFromData(false);
    connectRequestCopy.setInsertMissingToData(0);
    connectRequestCopy.setCopyQName(false);
    CXTo connectRequestTo=new CXTo();
    connectRequestTo.setLineNumber(273);
    connectRequestTo.setLocation("AEEBBDABAAB");
    connectRequestTo.setPart("payload");
    connectRequestTo.setQuery("/client:connectionManagement");
    connectRequestTo.setVariable("Connect_InputVariable");
    connectRequestTo.setContiguousXPath(false);
    connectRequestCopy.setTo(connectRequestTo);
    connectRequestTo.setParentContext(connectRequestCopy);
    connectAssignOps.add(connectRequestCopy);
    connectAssign.setOperations(connectAssignOps);
    // Calls Connect on the ConnectionManagement partner link. Its response is examined by
    // Check_For_Fault immediately after.
    BPEL1InvokeNode connectionInvoke=new BPEL1InvokeNode();
    connectionInvoke.setId("BpInv2");
    connectionInvoke.setParentBlockId("BpSeq4");
    cubeMap.add(connectionInvoke);
    connectionInvoke.setLineNumber(280);
    connectionInvoke.setLocation("AEEBBDABB");
    connectionInvoke.setName("ConnectionMgmt");
    connectionInvoke.setExitTokensVA(new String[] { "BpSwt2" });
    connectionInvoke.setEarlyPurgeVariables(new String[] { "Connect_InputVariable" });
    connectionInvoke.setPartnerLinkName("ConnectionManagement");
    connectionInvoke.setOperationName("Connect");
    connectionInvoke.setInputVariableName("Connect_InputVariable");
    connectionInvoke.setInputMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmtRequestMessage_p);
    connectionInvoke.setOutputVariableName("Connect_OutputVariable");
    connectionInvoke.setOutputMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmtResponseMessage_r);
    // Check_For_Fault is the last child of BpSeq4 and hands control back to it when done.
    BPELSwitchBlock faultCheckSwitch=new BPELSwitchBlock();
    faultCheckSwitch.setId("BpSwt2");
    faultCheckSwitch.setParentBlockId("BpSeq4");
    cubeMap.add(faultCheckSwitch);
    faultCheckSwitch.setLineNumber(281);
    faultCheckSwitch.setLocation("AEEBBDABC");
    faultCheckSwitch.setName("Check_For_Fault");
    faultCheckSwitch.setExitTokensVA(new String[] { "BpSeq4" });
    faultCheckSwitch.setEntryTokensVA(new String[] { "BpSwN2" });
    BPEL1SwitchConditionNode faultCheckCondition=new BPEL1SwitchConditionNode();
    faultCheckCondition.setId("BpSwN2");
    faultCheckCondition.setParentBlockId("BpSwt2");
    cubeMap.add(faultCheckCondition);
    faultCheckCondition.setLineNumber(281);
    java.util.List faultCheckConditions=new java.util.ArrayList(1);
    CXExprHolderImpl connectFaultCondition=new CXExprHolderImpl();
    // Counts Fault elements under the connection response. Here ns1 and ns3 again resolve to the
    // shared namespace.
    connectFaultCondition.setExpression("ora:countNodes('Connect_OutputVariable','payload','/ns1:connectionManagementResponse/ns3:Fault') > 0");
    connectFaultCondition.setExpressionLanguageURI("xpath");
    connectFaultCondition.setExpressionType(2);
    connectFaultCondition.setName("expression");
    connectFaultCondition.setLineNumber(282);
    connectFaultCondition.setParentContext(faultCheckCondition);
    faultCheckConditions.add(connectFaultCondition);
    faultCheckConditions.add(null);
    faultCheckCondition.setConditions(faultCheckConditions);
    // Worked pairing: one or more faults run BpSeq5, which replies with the fault. Zero faults run
    // the empty node BpEmp0, so no reply is built at this point.
    faultCheckCondition.setTargetTokens(new String[] { "BpSeq5", "BpEmp0" });
    // Mirrors the authentication fault branch. A literal skeleton is copied first, then the
    // connection fault is copied onto it, then the reply is sent.
    BPELSequenceBlock connectFaultSequence=new BPELSequenceBlock();
    connectFaultSequence.setId("BpSeq5");
    connectFaultSequence.setParentBlockId("BpSwt2");
    cubeMap.add(connectFaultSequence);
    connectFaultSequence.setLineNumber(289);
    connectFaultSequence.setLocation("AEEBBDABCAB");
    connectFaultSequence.setExitTokensVA(new String[] { "BpSwt2" });
    connectFaultSequence.setEntryTokensVA(new String[] { "BpAss7" });
    // The response skeleton is copied before the fault so that the second copy's target path
    // exists.
    BPEL1AssignNode replyBecauseOfFault=new BPEL1AssignNode();
    replyBecauseOfFault.setId("BpAss7");
    replyBecauseOfFault.setParentBlockId("BpSeq5");
    cubeMap.add(replyBecauseOfFault);
    replyBecauseOfFault.setLineNumber(290);
    replyBecauseOfFault.setLocation("AEEBBDABCABA");
    replyBecauseOfFault.setName("ReplyBecauseOfFault");
    replyBecauseOfFault.setExitTokensVA(new String[] { "BpRpl2" });
    // Connect_OutputVariable is named here because the second copy below is the step shown that
    // reads it, after the switch condition has counted its faults.
    replyBecauseOfFault.setEarlyPurgeVariables(new String[] { "Connect_OutputVariable" });
    java.util.List replyBecauseOfFaultOps=new java.util.ArrayList(2);
    CXAssignFromToOp connectFaultResponseCopy=new CXAssignFromToOp();
    connectFaultResponseCopy.setLineNumber(291);
    connectFaultResponseCopy.setLocation("AEEBBDABCABAA");
    connectFaultResponseCopy.setParentContext(replyBecauseOfFault);
    connectFaultResponseCopy.setOperation(0);
    CXFrom connectFaultResponseFrom=new CXFrom();
    connectFaultResponseFrom.setLineNumber(292);
    connectFaultResponseFrom.setLocation("AEEBBDABCABAAA");
    // The literal matches the one in ReturnFault apart from whitespace, giving commandResponse an
    // empty fault element to overwrite.
    connectFaultResponseFrom.setLiteralValue("<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                              <fault/>\n                            </commandResponse>\n");
    connectFaultResponseFrom.setParentContext(replyBecauseOfFault);
    connectFaultResponseCopy.setFrom(connectFaultResponseFrom);
    connectFaultResponseCopy.setIgnoreMissingFromData(false);
    connectFaultResponseCopy.setInsertMissingToData(0);
    connectFaultResponseCopy.setCopyQName(false);
    CXTo connectFaultResponseTo=new CXTo();
    connectFaultResponseTo.setLineNumber(298);
    connectFaultResponseTo.setLocation("AEEBBDABCABAAB");
    connectFaultResponseTo.setPart("payload");
    connectFaultResponseTo.setQuery("/client:commandResponse");
    connectFaultResponseTo.setVariable("outputVariable");
    connectFaultResponseTo.setContiguousXPath(false);
    connectFaultResponseCopy.setTo(connectFaultResponseTo);
    connectFaultResponseTo.setParentContext(connectFaultResponseCopy);
    replyBecauseOfFaultOps.add(connectFaultResponseCopy);
    CXAssignFromToOp connectFaultCopy=new CXAssignFromToOp();
    connectFaultCopy.setLineNumber(300);
    connectFaultCopy.setLocation("AEEBBDABCABAB");
    connectFaultCopy.setParentContext(replyBecauseOfFault);
    connectFaultCopy.setOperation(0);
    CXFrom connectFaultFrom=new CXFrom();
    connectFaultFrom.setLineNumber(302);
    connectFaultFrom.setLocation("AEEBBDABCABABA");
    connectFaultFrom.setPart("payload");
    // Uses the client prefix with a capital-F Fault, the same element that the switch condition
    // counted through ns3.
    connectFaultFrom.setQuery("/client:connectionManagementResponse/client:Fault");
    connectFaultFrom.setVariable("Connect_OutputVariable");
    connectFaultFrom.setParentContext(replyBecauseOfFault);
    connectFaultCopy.setFrom(connectFaultFrom);
    connectFaultCopy.setIgnoreMissingFromData(false);
    connectFaultCopy.setInsertMissingToData(0);
    connectFaultCopy.setCopyQName(false);
    CXTo connectFaultTo=new CXTo();
    connectFaultTo.setLineNumber(304);
    connectFaultTo.setLocation("AEEBBDABCABABB");
    connectFaultTo.setPart("payload");
    // Targets the fault element created by the literal. ns3 and client resolve to one namespace,
    // so this is the same path ReturnFault writes to.
    connectFaultTo.setQuery("/client:commandResponse/ns3:fault");
    connectFaultTo.setVariable("outputVariable");
    connectFaultTo.setContiguousXPath(false);
    connectFaultCopy.setTo(connectFaultTo);
    connectFaultTo.setParentContext(connectFaultCopy);
    replyBecauseOfFaultOps.add(connectFaultCopy);
    replyBecauseOfFault.setOperations(replyBecauseOfFaultOps);
    // Replies on PerformCommand with outputVariable. Control then climbs back through BpSeq5,
    // BpSwt2, BpSeq4, BpSwt1, BpSeq3 and BpSwt0 before the process moves on.
    BPEL1ReplyNode connectFaultReply=new BPEL1ReplyNode();
    connectFaultReply.setId("BpRpl2");
    connectFaultReply.setParentBlockId("BpSeq5");
    cubeMap.add(connectFaultReply);
    connectFaultReply.setLineNumber(311);
    connectFaultReply.setLocation("AEEBBDABCABB");
    connectFaultReply.setName("ReplyBecauseOfFault");
    // As the last step in BpSeq5, the reply hands control back to that sequence.
    connectFaultReply.setExitTokensVA(new String[] { "BpSeq5" });
    connectFaultReply.setVariableName("outputVariable");
    connectFaultReply.setOperationName("PerformCommand");
    connectFaultReply.setPartnerLinkName("BPELPerfCommand");
    connectFaultReply.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h);
    // Gives Check_For_Fault's otherwise slot a node to run when the connection has no fault. It
    // only returns control to BpSwt2.
    BPEL1EmptyNode empty1=new BPEL1EmptyNode();
    empty1.setId("BpEmp0");
    empty1.setParentBlockId("BpSwt2");
    cubeMap.add(empty1);
    empty1.setLineNumber(315);
    empty1.setLocation("AEEBBDABCBA");
    empty1.setName("Empty_1");
    empty1.setExitTokensVA(new String[] { "BpSwt2" });
    // Gives Switch_1's otherwise slot a node to run when the status does not match. It only
    // returns control to BpSwt1.
    BPEL1EmptyNode empty2=new BPEL1EmptyNode();
    empty2.setId("BpEmp1");
    empty2.setParentBlockId("BpSwt1");
    cubeMap.add(empty2);
    empty2.setLineNumber(321);
    empty2.setLocation("AEEBBDBA");
    empty2.setName("Empty_2");
    empty2.setExitTokensVA(new String[] { "BpSwt1" });
    // Target of Switch_2's null condition. It runs when the result has a client:fault element and
    // also contains an ns3:Fault, so neither explicit case held.
    BPELSequenceBlock invalidKeySequence=new BPELSequenceBlock();
    invalidKeySequence.setId("BpSeq6");
    invalidKeySequence.setParentBlockId("BpSwt0");
    cubeMap.add(invalidKeySequence);
    invalidKeySequence.setLineNumber(327);
    invalidKeySequence.setLocation("AEECA");
    invalidKeySequence.setExitTokensVA(new String[] { "BpSwt0" });
    invalidKeySequence.setEntryTokensVA(new String[] { "BpAss8" });
    // Builds a status-only reply. A literal gives outputVariable a commandResponse with
    // returns/status, and the authentication result's status is then copied into that element.
    BPEL1AssignNode returnInvalidKey=new BPEL1AssignNode();
    returnInvalidKey.setId("BpAss8");
    returnInvalidKey.setParentBlockId("BpSeq6");
    cubeMap.add(returnInvalidKey);
    returnInvalidKey.setLineNumber(328);
    returnInvalidKey.setLocation("AEECAA");
    returnInvalidKey.setName("Return_Invalid_Key");
    returnInvalidKey.setExitTokensVA(new String[] { "BpRpl3" });
    // GetAPIKey_OutputVariable is named here because this branch's second copy is the step shown
    // that reads it.
    returnInvalidKey.setEarlyPurgeVariables(new String[] { "GetAPIKey_OutputVariable" });
    java.util.List returnInvalidKeyOps=new java.util.ArrayList(2);
    CXAssignFromToOp statusResponseCopy=new CXAssignFromToOp();
    statusResponseCopy.setLineNumber(329);
    statusResponseCopy.setLocation("AEECAAA");
    statusResponseCopy.setParentContext(returnInvalidKey);
    statusResponseCopy.setOperation(0);
    CXFrom statusResponseFrom=new CXFrom();
    statusResponseFrom.setLineNumber(330);
    statusResponseFrom.setLocation("AEECAAAA");
    // The literal provides the returns/status path that the next copy overwrites, so this copy
    // must stay first.
    statusResponseFrom.setLiteralValue("<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                  <returns>\n                    <status/>\n                  </returns>\n                </commandResponse>\n");
    statusResponseFrom.setParentContext(returnInvalidKey);
    statusResponseCopy.setFrom(statusResponseFrom);
    statusResponseCopy.setIgnoreMissingFromData(false);
    statusResponseCopy.setInsertMissingToData(0);
    statusResponseCopy.setCopyQName(false);
    CXTo statusResponseTo=new CXTo();
    statusResponseTo.setLineNumber(338);
    statusResponseTo.setLocation("AEECAAAB");
    statusResponseTo.setPart("payload");
    statusResponseTo.setQuery("/client:commandResponse");
    statusResponseTo.setVariable("outputVariable");
    statusResponseTo.setContiguousXPath(false);
    statusResponseCopy.setTo(statusResponseTo);
    statusResponseTo.setParentContext(statusResponseCopy);
    returnInvalidKeyOps.add(statusResponseCopy);
    CXAssignFromToOp invalidKeyStatusCopy=new CXAssignFromToOp();
    invalidKeyStatusCopy.setLineNumber(340);
    invalidKeyStatusCopy.setLocation("AEECAAB");
    invalidKeyStatusCopy.setParentContext(returnInvalidKey);
    invalidKeyStatusCopy.setOperation(0);
    CXFrom invalidKeyStatusFrom=new CXFrom();
    invalidKeyStatusFrom.setLineNumber(342);
    invalidKeyStatusFrom.setLocation("AEECAABA");
    invalidKeyStatusFrom.setPart("payload");
    // Reads the status that the authentication service returned under returns, using the ns1
    // prefix for the shared namespace.
    invalidKeyStatusFrom.setQuery("/ns1:authenticateResult/ns1:returns/ns1:status");
    invalidKeyStatusFrom.setVariable("GetAPIKey_OutputVariable");
    invalidKeyStatusFrom.setParentContext(returnInvalidKey);
    invalidKeyStatusCopy.setFrom(invalidKeyStatusFrom);
    invalidKeyStatusCopy.setIgnoreMissingFromData(false);
    invalidKeyStatusCopy.setInsertMissingToData(0);
    invalidKeyStatusCopy.setCopyQName(false);
    CXTo invalidKeyStatusTo=new CXTo();
    invalidKeyStatusTo.setLineNumber(344);
    invalidKeyStatusTo.setLocation("AEECAABB");
    invalidKeyStatusTo.setPart("payload");
    invalidKeyStatusTo.setQuery("/client:commandResponse/client:returns/client:status");
    invalidKeyStatusTo.setVariable("outputVariable");
    invalidKeyStatusTo.setContiguousXPath(false);
    invalidKeyStatusCopy.setTo(invalidKeyStatusTo);
    invalidKeyStatusTo.setParentContext(invalidKeyStatusCopy);
    returnInvalidKeyOps.add(invalidKeyStatusCopy);
    returnInvalidKey.setOperations(returnInvalidKeyOps);
    // The third of the three replies to PerformCommand. It answers with the status written by
    // Return_Invalid_Key.
    BPEL1ReplyNode invalidKeyReply=new BPEL1ReplyNode();
    invalidKeyReply.setId("BpRpl3");
    invalidKeyReply.setParentBlockId("BpSeq6");
    cubeMap.add(invalidKeyReply);
    invalidKeyReply.setLineNumber(349);
    invalidKeyReply.setLocation("AEECAB");
    invalidKeyReply.setName("Reply_Invalid_Key");
    // As the last step in BpSeq6, the reply hands control back to that sequence, and Switch_2 then
    // continues as it does for the other branches.
    invalidKeyReply.setExitTokensVA(new String[] { "BpSeq6" });
    invalidKeyReply.setVariableName("outputVariable");
    invalidKeyReply.setOperationName("PerformCommand");
    invalidKeyReply.setPartnerLinkName("BPELPerfCommand");
    invalidKeyReply.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h);
  }
}
