/*
 * Runs whole requests through a freshly deployed engine per test and reads reply elements by local
 * name in the client namespace. Partners bound on an engine are shared by every instance it
 * starts, so a test can swap one for a fixed answer before posting and drive the process into its
 * fault paths.
 */
package daldalor.bpelperfcommand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.IPartnerService;
import java.util.Map;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import standin.Launcher;

class PerformCommandTest {
    /**
     * The performCommand document is escaped, so it arrives as the text of input rather than as
     * child elements.
     */
    private static String request(String deviceId) {
        return "<command xmlns=\"" + Names.S_NS_client_7 + "\"><input>&lt;performCommand&gt;&lt;deviceId&gt;" + deviceId
                + "&lt;/deviceId&gt;&lt;commandType&gt;DISCONNECT&lt;/commandType&gt;&lt;/performCommand&gt;</input></command>";
    }

    /** The text of the reply's first element of that name in the client namespace, or null where there is none. */
    private static String text(Element reply, String localName) {
        // getElementsByTagNameNS searches descendants only, in document order, so a name used at
        // several depths yields its first occurrence.
        NodeList found = reply.getElementsByTagNameNS(Names.S_NS_client_7, localName);
        return found.getLength() == 0 ? null : found.item(0).getTextContent();
    }

    /** A partner that answers every call with this one payload. */
    private static IPartnerService answering(String payload) {
        // Operation and input are ignored, and the payload is parsed anew on each call, so every
        // call returns a separate Element under the part name "payload".
        return (operation, input) -> Map.of("payload", CubeXML.parse(payload));
    }

    @Test
    void connectsAFreshHeadEndThenReturnsTheTrackingId() throws Exception {
        CubeEngine engine = Launcher.deploy();

        Element first = engine.post(request("M-100"));
        assertEquals("A92A7EBEE897499fA8B06D5FE94B8A30", text(first, "status"));
        assertNull(text(first, "trackingID"));

        // Each post runs a new instance with fresh variables, so the changed second reply rests on
        // state kept outside the instance, such as in the partners the engine shares with all its
        // instances.
        Element second = engine.post(request("M-100"));
        assertEquals("SUCCESS", text(second, "status"));
        assertEquals("1", text(second, "trackingID"));
    }

    @Test
    void anUnknownDeviceRepliesWithTheRemoteFault() throws Exception {
        Element reply = Launcher.deploy().post(request("M-999"));

        assertEquals(IllegalArgumentException.class.getName(), text(reply, "faultCode"));
        assertEquals("unknown device M-999", text(reply, "faultString"));
        assertEquals("remoteFault", text(reply, "faultActor"));
        assertEquals("DeviceManagerProxy/PerformCommand", text(reply, "text"));
    }

    @Nested
    class ErrorResultsOfPartners {
        @Test
        void aSignInResultCarryingFaultIsReturned() throws Exception {
            CubeEngine engine = Launcher.deploy();
            // bind overwrites the partner under that name in the engine's map, and instances use
            // that map itself, so binding only has to come before the post.
            engine.bind("AuthenticationMgr", answering("<authenticateResult xmlns=\"" + Names.S_NS_client_7
                    + "\"><fault><faultCode>AUTH</faultCode><faultString>bad login</faultString></fault></authenticateResult>"));

            Element reply = engine.post(request("M-100"));
            assertEquals("AUTH", text(reply, "faultCode"));
            assertEquals("bad login", text(reply, "faultString"));
            assertNull(text(reply, "status"));
        }

        @Test
        void aSignInResultCarryingCapitalFaultRepliesWithItsStatus() throws Exception {
            CubeEngine engine = Launcher.deploy();
            // A capitalised Fault does not divert the sign-in result to the fault reply, unlike
            // the lower-case fault above; the status from returns comes back instead.
            engine.bind("AuthenticationMgr", answering("<authenticateResult xmlns=\"" + Names.S_NS_client_7
                    + "\"><returns><status>INVALID KEY</status></returns><Fault/></authenticateResult>"));

            assertEquals("INVALID KEY", text(engine.post(request("M-100")), "status"));
        }

        @Test
        void aConnectResultCarryingFaultIsReturned() throws Exception {
            CubeEngine engine = Launcher.deploy();
            // For the connect result, by contrast, the capitalised Fault is what carries the fault
            // into the reply.
            engine.bind("ConnectionManagement", answering("<connectionManagementResponse xmlns=\"" + Names.S_NS_client_7
                    + "\"><Fault><faultString>no route</faultString></Fault></connectionManagementResponse>"));

            Element reply = engine.post(request("M-100"));
            assertEquals("no route", text(reply, "faultString"));
            assertNull(text(reply, "status"));
        }
    }
}
