/*
 * Deploys the compiled process on a CubeEngine and checks what buildMaps yields, through the map,
 * and what initRootScope yields, through a fresh instance's root scope.
 */
package daldalor.bpelperfcommand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXVariable;
import org.junit.jupiter.api.Test;

class DeployTest {
    @Test
    void deploysTheProcessAndSetsUpAnInstance() throws Exception {
        BPEL_BIN process = new BPEL_BIN();
        InitiationInfo[] initiations = process.getInitiationInfos();
        assertEquals(1, initiations.length);
        assertEquals("PerformCommand", initiations[0].getOperationName());
        assertEquals("BPELPerfCommand", initiations[0].getPartnerLinkName());

        CubeEngine engine = new CubeEngine(process);
        // BPELCubeMap.add keys each node by its id, so 41 counts distinct ids; the map is the one
        // buildMaps left under "process".
        assertEquals(41, engine.getMap().size());
        assertEquals("BpPrc0", engine.getMap().getProcessBlock().getId());

        CubeInstance instance = engine.newInstance();
        // A CubeInstance is itself the root scope map, so these counts are the entries
        // initRootScope declared, told apart only by type.
        assertEquals(4, instance.values().stream().filter(CXPartnerLink.class::isInstance).count());
        assertEquals(17, instance.values().stream().filter(CXVariable.class::isInstance).count());
        assertTrue(instance.containsKey("__correlationAliases"));
    }
}
