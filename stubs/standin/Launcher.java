// The start, standing in for the host's part: deploys BPEL_BIN in the engine stand-in, binds the three
// partner links to the head-end stand-in, posts each request file named on the command line in order
// and prints each reply.
package standin;

import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeXML;
import daldalor.bpelperfcommand.BPEL_BIN;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class Launcher {
    private Launcher() {
    }

    /** BPEL_BIN deployed, with a fresh head-end (settings from stubs/headend.properties) bound. */
    public static CubeEngine deploy() throws Exception {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of("stubs/headend.properties"))) {
            settings.load(in);
        }
        HeadEnd headEnd = new HeadEnd(settings);
        CubeEngine engine = new CubeEngine(new BPEL_BIN());
        for (String partnerLink : new String[] {"AuthenticationMgr", "DeviceManagerProxy", "ConnectionManagement"}) {
            engine.bind(partnerLink, headEnd);
        }
        return engine;
    }

    public static void main(String[] requestFiles) throws Exception {
        CubeEngine engine = deploy();
        for (String file : requestFiles) {
            System.out.println(CubeXML.toXml(engine.post(Files.readString(Path.of(file)))));
        }
    }
}
