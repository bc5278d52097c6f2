/*
 * Sets up the runtime process for the PerformCommand operation on the BPELPerfCommand partner
 * link. The engine calls initRootScope to declare partner links, variables, correlation sets and
 * property aliases in the root scope. It calls buildMaps to assemble every activity node into a
 * single map, which it registers under "process".
 */
package daldalor.bpelperfcommand;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashSet;

public final class BPEL_BIN extends BPEL1Process {

  public BPEL_BIN() {
    super.setFlavor(0);
    super.setCompilerVersion("v12.2.2");
    super.setMidProcessReceives(new HashSet(1));
  }

  /**
   * There is one initiation entry, for PerformCommand. getInitiationInfos hands back this static
   * array itself, so a caller that changes an element changes it for every instance.
   */
  private static InitiationInfo[] initiationInfos =
  new InitiationInfo[1];

  static {
    initiationInfos[0] = new InitiationInfo("PerformCommand", "BPELPerfCommand",Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommand_a,Names.Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommand_a);
  }

  public InitiationInfo[] getInitiationInfos() {
    return initiationInfos;
  }

  public void initRootScope(IScope scope, ICubeContext cubeCtx) throws CubeException {
    ScopeSetup.initPartnerLinks(scope, cubeCtx);
    ScopeSetup.initVariables(scope, cubeCtx, this);
    ScopeSetup.initCorrelationSets(scope, cubeCtx);
    // Correlation sets are initialised before this alias set is created. The same set object is
    // put into the scope under "__correlationAliases" and is then passed to initPropertyAliases.
    java.util.Set correlationAliases = new HashSet();
    scope.declareAndSet("__correlationAliases", correlationAliases);
    ScopeSetup.initPropertyAliases(scope, cubeCtx, correlationAliases);
  }

  protected void buildMaps(ICubeContext cubeCtx) throws CubeException {
    BPELCubeMap bpelCubeMap = new BPELCubeMap(41);
    bpelCubeMap.setCubeProcess(this);
    // CommandFlowMaps and ReplyAndFaultMaps must both add their nodes before the map is wrapped
    // and stored under "process".
    CommandFlowMaps.addMaps(bpelCubeMap, cubeCtx);
    ReplyAndFaultMaps.addMaps(bpelCubeMap, cubeCtx);
    mMethods.put("process", CubeMapFactory.create(bpelCubeMap, cubeCtx));
  }
}
