/*
 * Adds the closing steps of the main sequence and the process fault handler to the shared process
 * map. SetFriendly turns StatusElement into StatusElementDst through an XSLT. The TrackingIDExist
 * switch then counts command nodes in StatusElementDst: a count above zero runs SetWithTrackingID,
 * otherwise SetStatusVariable runs. Both branches build outputVariable, which replyOutput sends
 * back for PerformCommand. Separately, catch block BpCFt0 under BpPrc0 runs a sequence that fills
 * a fault response from FaultVar and replies with it. Nodes are linked only by string ids, parent
 * ids and entry/exit tokens, and BpSeq1 and BpPrc0 are referenced here by id only.
 */
package daldalor.bpelperfcommand;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchFaultBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReplyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

class ReplyAndFaultMaps {
    /**
     * Called from buildMaps after CommandFlowMaps has added its part of the map; it only delegates.
     */
    static void addMaps(BPELCubeMap bpelCubeMap, ICubeContext cubeCtx)
        throws CubeException
    {
        addMapsPart(bpelCubeMap, cubeCtx);
    }

  /**
   * Each braced block builds one activity, or one nested group of activities, and adds it to the
   * map. Local names such as bpelNode_1 are reused in every block, so each block's objects are
   * separate even where their names match.
   */
  static void addMapsPart(BPELCubeMap bpelCubeMap, ICubeContext cubeCtx)
    throws CubeException
  {

      {
          BPEL1AssignNode bpelNode_1 = new BPEL1AssignNode();
          bpelNode_1.setId("BpAss9");
          bpelNode_1.setParentBlockId("BpSeq1");
          bpelCubeMap.add(bpelNode_1);
          bpelNode_1.setLineNumber(353);
          bpelNode_1.setLocation("AEF");
          bpelNode_1.setName("SetFriendly");
          // The exit token passes control to the TrackingIDExist switch, which reads the
          // StatusElementDst value this assign produces.
          bpelNode_1.setExitTokensVA(new String[]{"BpSwt3"});
          // Status and StatusElement can be purged here because no later node in this map reads
          // them. A new step added after this point that needs them would have to be removed from
          // this list.
          bpelNode_1.setEarlyPurgeVariables(new String[]{"Status","StatusElement"});
          List opArray_1 = new ArrayList(1);
          CXAssignFromToOp bpelFromToOp_1 = new CXAssignFromToOp();
          bpelFromToOp_1.setLineNumber(357);
          bpelFromToOp_1.setLocation("AEFB");
          bpelFromToOp_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setOperation(0);
          CXFrom cxFrom_1 = new CXFrom();
          cxFrom_1.setLineNumber(358);
          cxFrom_1.setLocation("AEFBA");
          // The whole XSLT result becomes StatusElementDst. The switch condition and the copies in
          // both branches read it through /responseDetail/... paths, so the stylesheet's output
          // shape must match those paths.
          cxFrom_1.setExpression("ora:processXSLT('Transformations/SetFriendlyStatus.xsl',bpws:getVariableData('StatusElement'))");
          cxFrom_1.setExpressionLanguageURI("xpath");
          cxFrom_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setFrom(cxFrom_1);
          bpelFromToOp_1.setIgnoreMissingFromData(false);
          bpelFromToOp_1.setInsertMissingToData(0);
          bpelFromToOp_1.setCopyQName(false);
          CXTo cxTo_1 = new CXTo();
          cxTo_1.setLineNumber(359);
          cxTo_1.setLocation("AEFBB");
          cxTo_1.setVariable("StatusElementDst");
          cxTo_1.setContiguousXPath(false);
          bpelFromToOp_1.setTo(cxTo_1);
          cxTo_1.setParentContext(bpelFromToOp_1);
          opArray_1.add(bpelFromToOp_1);
          bpelNode_1.setOperations(opArray_1);
      }
      {
          // The switch enters at its condition node BpSwN3. Each branch assign exits back to
          // BpSwt3, and the switch then exits to reply BpRpl4, so both branches converge on the
          // same reply.
          BPELSwitchBlock bpelBlockEdge_1 = new BPELSwitchBlock();
          bpelBlockEdge_1.setId("BpSwt3");
          bpelBlockEdge_1.setParentBlockId("BpSeq1");
          bpelCubeMap.add(bpelBlockEdge_1);
          bpelBlockEdge_1.setLineNumber(362);
          bpelBlockEdge_1.setLocation("AEG");
          bpelBlockEdge_1.setName("TrackingIDExist");
          bpelBlockEdge_1.setExitTokensVA(new String[]{"BpRpl4"});
          bpelBlockEdge_1.setEntryTokensVA(new String[]{"BpSwN3"});
          BPEL1SwitchConditionNode bpelNode_1 = new BPEL1SwitchConditionNode();
          bpelNode_1.setId("BpSwN3");
          bpelNode_1.setParentBlockId("BpSwt3");
          bpelCubeMap.add(bpelNode_1);
          bpelNode_1.setLineNumber(362);
          List opArray_1 = new ArrayList(1);
          CXExprHolderImpl cxExpHolder_1 = new CXExprHolderImpl();
          // The expression is true when at least one command node exists under apiPayload in
          // StatusElementDst. For example, a count of 2 gives 2 > 0, which selects the first
          // target; a count of 0 falls through to the second.
          cxExpHolder_1.setExpression("ora:countNodes('StatusElementDst','/responseDetail/returns/apiPayload/command') > 0");
          cxExpHolder_1.setExpressionLanguageURI("xpath");
          cxExpHolder_1.setExpressionType(2);
          cxExpHolder_1.setName("expression");
          cxExpHolder_1.setLineNumber(363);
          cxExpHolder_1.setParentContext(bpelNode_1);
          opArray_1.add(cxExpHolder_1);
          // The two condition entries line up with the two target tokens below. The expression
          // leads to BpAss10, and the null entry, which carries no expression, leads to BpAss11.
          opArray_1.add(null);
          bpelNode_1.setConditions(opArray_1);
          bpelNode_1.setTargetTokens(new String[]{"BpAss10","BpAss11"});
      }
      {
          BPEL1AssignNode bpelNode_1 = new BPEL1AssignNode();
          bpelNode_1.setId("BpAss10");
          bpelNode_1.setParentBlockId("BpSwt3");
          bpelCubeMap.add(bpelNode_1);
          bpelNode_1.setLineNumber(370);
          bpelNode_1.setLocation("AEGAB");
          bpelNode_1.setName("SetWithTrackingID");
          bpelNode_1.setExitTokensVA(new String[]{"BpSwt3"});
          // The three copies run in list order. The first writes the template, and the second and
          // third write into elements that only exist inside that template, so the template copy
          // has to stay first.
          List opArray_1 = new ArrayList(3);
          CXAssignFromToOp bpelFromToOp_1 = new CXAssignFromToOp();
          bpelFromToOp_1.setLineNumber(371);
          bpelFromToOp_1.setLocation("AEGABA");
          bpelFromToOp_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setOperation(0);
          CXFrom cxFrom_1 = new CXFrom();
          cxFrom_1.setLineNumber(372);
          cxFrom_1.setLocation("AEGABAA");
          // The template holds an empty status and an empty trackingID. The next two copies fill
          // them, and the template's namespace is the one the client-prefixed target paths
          // address.
          cxFrom_1.setLiteralValue("<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                <returns>\n                  <status/>\n                  <apiPayload>\n                    <command>\n                      <trackingID/>\n                    </command>\n                  </apiPayload>\n                </returns>\n              </commandResponse>\n");
          cxFrom_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setFrom(cxFrom_1);
          bpelFromToOp_1.setIgnoreMissingFromData(false);
          bpelFromToOp_1.setInsertMissingToData(0);
          bpelFromToOp_1.setCopyQName(false);
          CXTo cxTo_1 = new CXTo();
          cxTo_1.setLineNumber(382);
          cxTo_1.setLocation("AEGABAB");
          cxTo_1.setPart("payload");
          // The target is the commandResponse root inside the payload part of outputVariable, so
          // the template replaces whatever that element held.
          cxTo_1.setQuery("/client:commandResponse");
          cxTo_1.setVariable("outputVariable");
          cxTo_1.setContiguousXPath(false);
          bpelFromToOp_1.setTo(cxTo_1);
          cxTo_1.setParentContext(bpelFromToOp_1);
          opArray_1.add(bpelFromToOp_1);
          CXAssignFromToOp bpelFromToOp_2 = new CXAssignFromToOp();
          bpelFromToOp_2.setLineNumber(384);
          bpelFromToOp_2.setLocation("AEGABB");
          bpelFromToOp_2.setParentContext(bpelNode_1);
          bpelFromToOp_2.setOperation(0);
          CXFrom cxFrom_2 = new CXFrom();
          cxFrom_2.setLineNumber(385);
          cxFrom_2.setLocation("AEGABBA");
          // Copies the status element from the transformed StatusElementDst into the template's
          // status slot.
          cxFrom_2.setQuery("/responseDetail/returns/status");
          cxFrom_2.setVariable("StatusElementDst");
          cxFrom_2.setParentContext(bpelNode_1);
          bpelFromToOp_2.setFrom(cxFrom_2);
          bpelFromToOp_2.setIgnoreMissingFromData(false);
          bpelFromToOp_2.setInsertMissingToData(0);
          bpelFromToOp_2.setCopyQName(false);
          CXTo cxTo_2 = new CXTo();
          cxTo_2.setLineNumber(386);
          cxTo_2.setLocation("AEGABBB");
          cxTo_2.setPart("payload");
          cxTo_2.setQuery("/client:commandResponse/client:returns/client:status");
          cxTo_2.setVariable("outputVariable");
          cxTo_2.setContiguousXPath(false);
          bpelFromToOp_2.setTo(cxTo_2);
          cxTo_2.setParentContext(bpelFromToOp_2);
          opArray_1.add(bpelFromToOp_2);
          CXAssignFromToOp bpelFromToOp_3 = new CXAssignFromToOp();
          bpelFromToOp_3.setLineNumber(388);
          bpelFromToOp_3.setLocation("AEGABC");
          bpelFromToOp_3.setParentContext(bpelNode_1);
          bpelFromToOp_3.setOperation(0);
          CXFrom cxFrom_3 = new CXFrom();
          cxFrom_3.setLineNumber(389);
          cxFrom_3.setLocation("AEGABCA");
          // This branch runs only when the condition counted at least one command node, so the
          // command element here exists. Its trackingID child is not covered by that check.
          cxFrom_3.setQuery("/responseDetail/returns/apiPayload/command/trackingID");
          cxFrom_3.setVariable("StatusElementDst");
          cxFrom_3.setParentContext(bpelNode_1);
          bpelFromToOp_3.setFrom(cxFrom_3);
          bpelFromToOp_3.setIgnoreMissingFromData(false);
          bpelFromToOp_3.setInsertMissingToData(0);
          bpelFromToOp_3.setCopyQName(false);
          CXTo cxTo_3 = new CXTo();
          cxTo_3.setLineNumber(391);
          cxTo_3.setLocation("AEGABCB");
          cxTo_3.setPart("payload");
          cxTo_3.setQuery("/client:commandResponse/client:returns/client:apiPayload/client:command/client:trackingID");
          cxTo_3.setVariable("outputVariable");
          cxTo_3.setContiguousXPath(false);
          bpelFromToOp_3.setTo(cxTo_3);
          cxTo_3.setParentContext(bpelFromToOp_3);
          opArray_1.add(bpelFromToOp_3);
          bpelNode_1.setOperations(opArray_1);
      }
      {
          BPEL1AssignNode bpelNode_1 = new BPEL1AssignNode();
          bpelNode_1.setId("BpAss11");
          bpelNode_1.setParentBlockId("BpSwt3");
          bpelCubeMap.add(bpelNode_1);
          bpelNode_1.setLineNumber(396);
          bpelNode_1.setLocation("AEGBA");
          bpelNode_1.setName("SetStatusVariable");
          bpelNode_1.setExitTokensVA(new String[]{"BpSwt3"});
          // StatusElementDst is purged after this branch because nothing later in this map reads
          // it. The BpAss10 branch sets no purge list.
          bpelNode_1.setEarlyPurgeVariables(new String[]{"StatusElementDst"});
          List opArray_1 = new ArrayList(2);
          CXAssignFromToOp bpelFromToOp_1 = new CXAssignFromToOp();
          bpelFromToOp_1.setLineNumber(397);
          bpelFromToOp_1.setLocation("AEGBAA");
          bpelFromToOp_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setOperation(0);
          CXFrom cxFrom_1 = new CXFrom();
          cxFrom_1.setLineNumber(398);
          cxFrom_1.setLocation("AEGBAAA");
          // The template has an empty apiPayload, because this branch runs when no command node
          // was counted, so there is no trackingID to copy.
          cxFrom_1.setLiteralValue("<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                <returns>\n                  <status/>\n                  <apiPayload/>\n                </returns>\n              </commandResponse>\n");
          cxFrom_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setFrom(cxFrom_1);
          bpelFromToOp_1.setIgnoreMissingFromData(false);
          bpelFromToOp_1.setInsertMissingToData(0);
          bpelFromToOp_1.setCopyQName(false);
          CXTo cxTo_1 = new CXTo();
          cxTo_1.setLineNumber(406);
          cxTo_1.setLocation("AEGBAAB");
          cxTo_1.setPart("payload");
          // This target sets no query, unlike the BpAss10 template copy, so the literal is written
          // to the whole payload part rather than to a /client:commandResponse node.
          cxTo_1.setVariable("outputVariable");
          cxTo_1.setContiguousXPath(false);
          bpelFromToOp_1.setTo(cxTo_1);
          cxTo_1.setParentContext(bpelFromToOp_1);
          opArray_1.add(bpelFromToOp_1);
          CXAssignFromToOp bpelFromToOp_2 = new CXAssignFromToOp();
          bpelFromToOp_2.setLineNumber(408);
          bpelFromToOp_2.setLocation("AEGBAB");
          bpelFromToOp_2.setParentContext(bpelNode_1);
          bpelFromToOp_2.setOperation(0);
          CXFrom cxFrom_2 = new CXFrom();
          cxFrom_2.setLineNumber(410);
          cxFrom_2.setLocation("AEGBABA");
          // Only status is copied on this branch, into the template's status element.
          cxFrom_2.setQuery("/responseDetail/returns/status");
          cxFrom_2.setVariable("StatusElementDst");
          cxFrom_2.setParentContext(bpelNode_1);
          bpelFromToOp_2.setFrom(cxFrom_2);
          bpelFromToOp_2.setIgnoreMissingFromData(false);
          bpelFromToOp_2.setInsertMissingToData(0);
          bpelFromToOp_2.setCopyQName(false);
          CXTo cxTo_2 = new CXTo();
          cxTo_2.setLineNumber(412);
          cxTo_2.setLocation("AEGBABB");
          cxTo_2.setPart("payload");
          cxTo_2.setQuery("/client:commandResponse/client:returns/client:status");
          cxTo_2.setVariable("outputVariable");
          cxTo_2.setContiguousXPath(false);
          bpelFromToOp_2.setTo(cxTo_2);
          cxTo_2.setParentContext(bpelFromToOp_2);
          opArray_1.add(bpelFromToOp_2);
          bpelNode_1.setOperations(opArray_1);
      }
      {
          // replyOutput answers the PerformCommand request over BPELPerfCommand with
          // outputVariable. Its message type matches the one used by the fault reply BpRpl0, so
          // both paths reply with the same message shape.
          BPEL1ReplyNode bpelReplyMessage_1 = new BPEL1ReplyNode();
          bpelReplyMessage_1.setId("BpRpl4");
          bpelReplyMessage_1.setParentBlockId("BpSeq1");
          bpelCubeMap.add(bpelReplyMessage_1);
          bpelReplyMessage_1.setLineNumber(417);
          bpelReplyMessage_1.setLocation("AEH");
          bpelReplyMessage_1.setName("replyOutput");
          // Exiting to BpSeq1 hands control back to the enclosing main sequence after the reply.
          bpelReplyMessage_1.setExitTokensVA(new String[]{"BpSeq1"});
          bpelReplyMessage_1.setVariableName("outputVariable");
          bpelReplyMessage_1.setOperationName("PerformCommand");
          bpelReplyMessage_1.setPartnerLinkName("BPELPerfCommand");
          bpelReplyMessage_1.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h);
      }
      {
          // Fault handler attached to process block BpPrc0. It enters through sequence BpSeq0 and
          // exits back to BpPrc0. No fault name is set on it here; only the variable FaultVar that
          // receives the fault is set.
          BPELCatchFaultBlock bpelCatchFault_1 = new BPELCatchFaultBlock();
          bpelCatchFault_1.setId("BpCFt0");
          bpelCatchFault_1.setParentBlockId("BpPrc0");
          bpelCubeMap.add(bpelCatchFault_1);
          bpelCatchFault_1.setLineNumber(103);
          bpelCatchFault_1.setLocation("ADA");
          bpelCatchFault_1.setExitTokensVA(new String[]{"BpPrc0"});
          // FaultVar is purged once the handler finishes, since its parts are read only by the
          // FaultAssign copies below.
          bpelCatchFault_1.setEarlyPurgeVariables(new String[]{"FaultVar"});
          bpelCatchFault_1.setEntryTokensVA(new String[]{"BpSeq0"});
          bpelCatchFault_1.setFaultVariableName("FaultVar");
          // The handler body is a sequence that runs FaultAssign, which exits to ReturnFault, and
          // then returns to BpCFt0.
          BPELSequenceBlock bpelBlockEdge_1 = new BPELSequenceBlock();
          bpelBlockEdge_1.setId("BpSeq0");
          bpelBlockEdge_1.setParentBlockId("BpCFt0");
          bpelCubeMap.add(bpelBlockEdge_1);
          bpelBlockEdge_1.setLineNumber(104);
          bpelBlockEdge_1.setLocation("ADAA");
          bpelBlockEdge_1.setExitTokensVA(new String[]{"BpCFt0"});
          bpelBlockEdge_1.setEntryTokensVA(new String[]{"BpAss0"});
          BPEL1AssignNode bpelNode_1 = new BPEL1AssignNode();
          bpelNode_1.setId("BpAss0");
          bpelNode_1.setParentBlockId("BpSeq0");
          bpelCubeMap.add(bpelNode_1);
          bpelNode_1.setLineNumber(105);
          bpelNode_1.setLocation("ADAAA");
          bpelNode_1.setName("FaultAssign");
          bpelNode_1.setExitTokensVA(new String[]{"BpRpl0"});
          // Four copies, template first. The next three copy FaultVar parts into the template:
          // summary to faultString, detail to reason/text, and code to faultCode. Each of these
          // targets an element that exists only after the template copy.
          List opArray_1 = new ArrayList(4);
          CXAssignFromToOp bpelFromToOp_1 = new CXAssignFromToOp();
          bpelFromToOp_1.setLineNumber(111);
          bpelFromToOp_1.setLocation("ADAAAA");
          bpelFromToOp_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setOperation(0);
          CXFrom cxFrom_1 = new CXFrom();
          cxFrom_1.setLineNumber(112);
          cxFrom_1.setLocation("ADAAAAA");
          // In the fault template, faultActor is fixed to remoteFault. faultCode, faultString and
          // reason/text start empty and are filled by the copies that follow.
          cxFrom_1.setLiteralValue("<commandResponse xmlns=\"http://xmlns.oracle.com/ouaf/echelon\">\n                <fault>\n                  <faultCode/>\n                  <faultString/>\n                  <faultActor>remoteFault</faultActor>\n                  <detail>\n                    <reason>\n                      <text/>\n                    </reason>\n                  </detail>\n                </fault>\n              </commandResponse>\n");
          cxFrom_1.setParentContext(bpelNode_1);
          bpelFromToOp_1.setFrom(cxFrom_1);
          bpelFromToOp_1.setIgnoreMissingFromData(false);
          bpelFromToOp_1.setInsertMissingToData(0);
          bpelFromToOp_1.setCopyQName(false);
          CXTo cxTo_1 = new CXTo();
          cxTo_1.setLineNumber(127);
          cxTo_1.setLocation("ADAAAAB");
          cxTo_1.setPart("payload");
          cxTo_1.setQuery("/client:commandResponse");
          cxTo_1.setVariable("outputVariable");
          cxTo_1.setContiguousXPath(false);
          bpelFromToOp_1.setTo(cxTo_1);
          cxTo_1.setParentContext(bpelFromToOp_1);
          opArray_1.add(bpelFromToOp_1);
          CXAssignFromToOp bpelFromToOp_2 = new CXAssignFromToOp();
          bpelFromToOp_2.setLineNumber(129);
          bpelFromToOp_2.setLocation("ADAAAB");
          bpelFromToOp_2.setParentContext(bpelNode_1);
          bpelFromToOp_2.setOperation(0);
          CXFrom cxFrom_2 = new CXFrom();
          cxFrom_2.setLineNumber(130);
          cxFrom_2.setLocation("ADAAABA");
          cxFrom_2.setPart("summary");
          // Each fault copy reads a whole named part of FaultVar with no query, so the entire part
          // value lands in the target element.
          cxFrom_2.setVariable("FaultVar");
          cxFrom_2.setParentContext(bpelNode_1);
          bpelFromToOp_2.setFrom(cxFrom_2);
          bpelFromToOp_2.setIgnoreMissingFromData(false);
          bpelFromToOp_2.setInsertMissingToData(0);
          bpelFromToOp_2.setCopyQName(false);
          CXTo cxTo_2 = new CXTo();
          cxTo_2.setLineNumber(132);
          cxTo_2.setLocation("ADAAABB");
          cxTo_2.setPart("payload");
          // This target path and the next two use the ns3 prefix below commandResponse, while the
          // root uses client.
          cxTo_2.setQuery("/client:commandResponse/ns3:fault/ns3:faultString");
          cxTo_2.setVariable("outputVariable");
          cxTo_2.setContiguousXPath(false);
          bpelFromToOp_2.setTo(cxTo_2);
          cxTo_2.setParentContext(bpelFromToOp_2);
          opArray_1.add(bpelFromToOp_2);
          CXAssignFromToOp bpelFromToOp_3 = new CXAssignFromToOp();
          bpelFromToOp_3.setLineNumber(134);
          bpelFromToOp_3.setLocation("ADAAAC");
          bpelFromToOp_3.setParentContext(bpelNode_1);
          bpelFromToOp_3.setOperation(0);
          CXFrom cxFrom_3 = new CXFrom();
          cxFrom_3.setLineNumber(135);
          cxFrom_3.setLocation("ADAAACA");
          // The detail part becomes the text under detail/reason in the response.
          cxFrom_3.setPart("detail");
          cxFrom_3.setVariable("FaultVar");
          cxFrom_3.setParentContext(bpelNode_1);
          bpelFromToOp_3.setFrom(cxFrom_3);
          bpelFromToOp_3.setIgnoreMissingFromData(false);
          bpelFromToOp_3.setInsertMissingToData(0);
          bpelFromToOp_3.setCopyQName(false);
          CXTo cxTo_3 = new CXTo();
          cxTo_3.setLineNumber(137);
          cxTo_3.setLocation("ADAAACB");
          cxTo_3.setPart("payload");
          cxTo_3.setQuery("/client:commandResponse/ns3:fault/ns3:detail/ns3:reason/ns3:text");
          cxTo_3.setVariable("outputVariable");
          cxTo_3.setContiguousXPath(false);
          bpelFromToOp_3.setTo(cxTo_3);
          cxTo_3.setParentContext(bpelFromToOp_3);
          opArray_1.add(bpelFromToOp_3);
          CXAssignFromToOp bpelFromToOp_4 = new CXAssignFromToOp();
          bpelFromToOp_4.setLineNumber(139);
          bpelFromToOp_4.setLocation("ADAAAD");
          bpelFromToOp_4.setParentContext(bpelNode_1);
          bpelFromToOp_4.setOperation(0);
          CXFrom cxFrom_4 = new CXFrom();
          cxFrom_4.setLineNumber(140);
          cxFrom_4.setLocation("ADAAADA");
          // The code part goes into faultCode, the last empty slot in the template.
          cxFrom_4.setPart("code");
          cxFrom_4.setVariable("FaultVar");
          cxFrom_4.setParentContext(bpelNode_1);
          bpelFromToOp_4.setFrom(cxFrom_4);
          bpelFromToOp_4.setIgnoreMissingFromData(false);
          bpelFromToOp_4.setInsertMissingToData(0);
          bpelFromToOp_4.setCopyQName(false);
          CXTo cxTo_4 = new CXTo();
          cxTo_4.setLineNumber(142);
          cxTo_4.setLocation("ADAAADB");
          cxTo_4.setPart("payload");
          cxTo_4.setQuery("/client:commandResponse/ns3:fault/ns3:faultCode");
          cxTo_4.setVariable("outputVariable");
          cxTo_4.setContiguousXPath(false);
          bpelFromToOp_4.setTo(cxTo_4);
          cxTo_4.setParentContext(bpelFromToOp_4);
          // The list ends with all four copies in order, and setOperations hands it to
          // FaultAssign.
          opArray_1.add(bpelFromToOp_4);
          bpelNode_1.setOperations(opArray_1);
      }
      {
          // ReturnFault sends the fault response on the same operation and partner link as
          // replyOutput, then exits to BpSeq0 to end the handler's sequence.
          BPEL1ReplyNode bpelReplyMessage_1 = new BPEL1ReplyNode();
          bpelReplyMessage_1.setId("BpRpl0");
          bpelReplyMessage_1.setParentBlockId("BpSeq0");
          bpelCubeMap.add(bpelReplyMessage_1);
          bpelReplyMessage_1.setLineNumber(147);
          bpelReplyMessage_1.setLocation("ADAAB");
          bpelReplyMessage_1.setName("ReturnFault");
          bpelReplyMessage_1.setExitTokensVA(new String[]{"BpSeq0"});
          // outputVariable is purged after this reply because, on the fault path, no later node in
          // this map reads it.
          bpelReplyMessage_1.setEarlyPurgeVariables(new String[]{"outputVariable"});
          bpelReplyMessage_1.setVariableName("outputVariable");
          bpelReplyMessage_1.setOperationName("PerformCommand");
          bpelReplyMessage_1.setPartnerLinkName("BPELPerfCommand");
          bpelReplyMessage_1.setMessageType(Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h);
      }

  }
}
