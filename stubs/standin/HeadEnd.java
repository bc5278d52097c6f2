// Stand-in for the device head-end and its sign-in and connection services (partner links
// AuthenticationMgr, DeviceManagerProxy and ConnectionManagement): a plain replacement that lets the
// process run. It keeps whether it is connected, the issued API key and the next tracking id.
package standin;

import com.collaxa.cube.engine.core.CubeXML;
import com.collaxa.cube.engine.core.IPartnerService;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import org.w3c.dom.Element;

/**
 * Answers three operations from in-memory state; any other operation throws. GetAPIKey issues a
 * random key once, and a new one when forceLogin is true. PerformCommand needs that key and a
 * listed device id. It returns a tracking id counting up from 1 after Connect, and a status code
 * alone before it.
 */
public class HeadEnd implements IPartnerService {
    private static final String NOT_CONNECTED = "A92A7EBEE897499fA8B06D5FE94B8A30";

    private final Set<String> devices;
    private boolean connected;
    private String apiKey;
    private int nextTrackingId = 1;

    public HeadEnd(Properties settings) {
        devices = Set.of(settings.getProperty("devices").split("\\s*,\\s*"));
    }

    @Override
    public Map<String, Object> invoke(String operation, Map<String, Element> input) throws Exception {
        switch (operation) {
            case "GetAPIKey": {
                Element request = input.get("payload");
                if (apiKey == null || Boolean.parseBoolean(text(request, "forceLogin"))) {
                    apiKey = UUID.randomUUID().toString().replace("-", "");
                }
                return Map.of("payload", CubeXML.parse("<authenticateResult xmlns=\"" + request.getNamespaceURI()
                        + "\"><returns><status>SUCCESS</status><apiPayload><guid>" + apiKey
                        + "</guid></apiPayload></returns></authenticateResult>"));
            }
            case "PerformCommand": {
                if (apiKey == null || !apiKey.equals(input.get("sKey").getTextContent())) {
                    throw new IllegalStateException("API key not issued");
                }
                String deviceId = text(CubeXML.parse(input.get("sXmlParameters").getTextContent()), "deviceId");
                if (!devices.contains(deviceId)) {
                    throw new IllegalArgumentException("unknown device " + deviceId);
                }
                String returns = connected
                        ? "<STATUS>SUCCESS</STATUS><TRACKINGID>" + nextTrackingId++ + "</TRACKINGID>"
                        : "<STATUS>" + NOT_CONNECTED + "</STATUS>";
                return Map.of("PerformCommandResult", "<RETURNS>" + returns + "</RETURNS>");
            }
            case "Connect":
                connected = true;
                return Map.of("payload", CubeXML.parse("<connectionManagementResponse xmlns=\""
                        + input.get("payload").getNamespaceURI() + "\"/>"));
            default:
                throw new UnsupportedOperationException(operation);
        }
    }

    private static String text(Element element, String localName) {
        return element.getElementsByTagNameNS("*", localName).item(0).getTextContent();
    }
}
