/*
 * Holds the XML names used to declare partner links, message variables and their parts, as String
 * constants and javax.xml.namespace.QName constants. Each QName is built from a namespace URI, a
 * local part and a prefix. QName's equals and hashCode ignore the prefix, so two constants that
 * differ only in prefix compare equal. The String fields set from literals are compile-time
 * constants and are inlined at each use. The QName fields are object constants, built in
 * declaration order when the class initialises. ScopeSetup reads the QNames when it fills a scope.
 */
package daldalor.bpelperfcommand;

import javax.xml.namespace.QName;

/**
 * Only static constants, with no instance state. String and QName fields are mixed rather than
 * grouped, so a String and the QName built from it can sit far apart, as with S_commandResponse_15
 * and the commandResponse QName.
 */
public final class Names {
    /**
     * S__10 is both the namespace and the prefix of Q_responseDetail_1o, Q_RETURNS_1m and
     * Q_PARAMETERS_18, and the prefix of the DeviceManagerSoap QName, so changing it changes all
     * four at once.
     */
    public static final String    S__10                                                                        = "";
    /**
     * ScopeSetup uses this as the partner link type of DeviceManagerProxy. That link's port type
     * is the separate DeviceManagerSoap QName, so the two names are not interchangeable.
     */
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_DeviceManager_x          = new QName("http://xmlns.oracle.com/ouaf/echelon/devicemanager", "DeviceManager", "ns4");
    public static final String    S_responseDetail_1p                                                          = "responseDetail";
    /**
     * Built from S_responseDetail_1p rather than a literal, so the element name of
     * StatusElementDst follows that String.
     */
    public static final QName     Q_responseDetail_1o                                                          = new QName(S__10, S_responseDetail_1p, S__10);
    public static final String    S_client_8                                                                   = "client";
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_PerformCommandSoapOut_n  = new QName("http://xmlns.oracle.com/ouaf/echelon/devicemanager", "PerformCommandSoapOut", "ns4");
    /**
     * ScopeSetup uses this one QName as the message type of both outputVariable and
     * ReponsePerfCommand.
     */
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandResponseMessage_h       = new QName("http://xmlns.oracle.com/ouaf/echelon", "BPELPerfCommandResponseMessage", "client");
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmt_v                       = new QName("http://xmlns.oracle.com/ouaf/echelon", "ConnectionMgmt", "ns1");
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_authenticate_1a                        = new QName("http://xmlns.oracle.com/ouaf/echelon", "authenticate", "client");
    /**
     * Holds the same URI that the devicemanager QNames repeat as literals. Editing this String
     * does not update those QNames, so change them together.
     */
    public static final String    S_NS_ns4_k                                                                   = "http://xmlns.oracle.com/ouaf/echelon/devicemanager";
    public static final String    S_DeviceManager_y                                                            = "DeviceManager";
    public static final String    S_ConnectionMgmtResponseMessage_s                                            = "ConnectionMgmtResponseMessage";
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgrRequestMessage_c      = new QName("http://xmlns.oracle.com/ouaf/echelon", "AuthenticationMgrRequestMessage", "ns1");
    public static final String    S_PerformCommandSoapOut_o                                                    = "PerformCommandSoapOut";
    /**
     * Shares its URI and prefix with the RuntimeFaultMessage QName used for FaultVar. Both repeat
     * the URI in S_NS_bpelx_1 as a literal.
     */
    public static final QName     Q__http_schemas_oracle_com_bpel_extension_remoteFault_0                      = new QName("http://schemas.oracle.com/bpel/extension", "remoteFault", "bpelx");
    public static final String    S_s_1g                                                                       = "s";
    public static final String    S_DeviceManagerSoap_11                                                       = "DeviceManagerSoap";
    public static final String    S_remoteFault_3                                                              = "remoteFault";
    /**
     * Each ns1- and client-prefixed QName repeats this URI as a literal. Because QName comparison
     * ignores the prefix, ns1 and client mark no difference between those constants when compared.
     */
    public static final String    S_NS_client_7                                                                = "http://xmlns.oracle.com/ouaf/echelon";
    public static final String    S_BPELPerfCommandResponseMessage_i                                           = "BPELPerfCommandResponseMessage";
    public static final String    S_performCommand_17                                                          = "performCommand";
    /**
     * Namespace and prefix are given as literals here, not through S__10, so editing S__10 leaves
     * this QName unchanged. ScopeSetup uses it as the element of the Incoming variable.
     */
    public static final QName     Q_performCommand_16                                                          = new QName("", S_performCommand_17, "");
    /**
     * Prefix comes from S_s_1g. ScopeSetup uses this QName as the type of every simple-typed part
     * (sKey, sXmlParameters, PerformCommandResult and the three FaultVar parts) and of the Status
     * and StatusValue variables.
     */
    public static final QName     Q__http_www_w3_org_2001_XMLSchema_string_1e                                  = new QName("http://www.w3.org/2001/XMLSchema", "string", S_s_1g);
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmtResponseMessage_r        = new QName("http://xmlns.oracle.com/ouaf/echelon", "ConnectionMgmtResponseMessage", "ns1");
    /**
     * Unlike the other devicemanager QNames, this one takes S__10 as its prefix instead of ns4. It
     * is the port type of the DeviceManagerProxy partner role.
     */
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_DeviceManagerSoap_z      = new QName("http://xmlns.oracle.com/ouaf/echelon/devicemanager", "DeviceManagerSoap", S__10);
    public static final String    S_authenticate_1b                                                            = "authenticate";
    public static final String    S_ConnectionMgmt_w                                                           = "ConnectionMgmt";
    public static final String    S_NS_bpelx_1                                                                 = "http://schemas.oracle.com/bpel/extension";
    public static final String    S_AuthenticationMgrRequestMessage_e                                          = "AuthenticationMgrRequestMessage";
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgr_t                    = new QName("http://xmlns.oracle.com/ouaf/echelon", "AuthenticationMgr", "ns1");
    public static final String    S_ns1_d                                                                      = "ns1";
    public static final String    S_ns4_l                                                                      = "ns4";
    public static final String    S_connectionManagementResponse_1l                                            = "connectionManagementResponse";
    public static final String    S_RETURNS_1n                                                                 = "RETURNS";
    /**
     * Element of StatusElement. Its local part comes from S_RETURNS_1n, declared just above.
     */
    public static final QName     Q_RETURNS_1m                                                                 = new QName(S__10, S_RETURNS_1n, S__10);
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_devicemanager_PerformCommandSoapIn_j   = new QName("http://xmlns.oracle.com/ouaf/echelon/devicemanager", "PerformCommandSoapIn", "ns4");
    public static final String    S_ConnectionMgmtRequestMessage_q                                             = "ConnectionMgmtRequestMessage";
    public static final String    S_BPELPerfCommandRequestMessage_9                                            = "BPELPerfCommandRequestMessage";
    public static final String    S_command_13                                                                 = "command";
    public static final String    S_authenticateResult_1d                                                      = "authenticateResult";
    public static final String    S_commandResponse_15                                                         = "commandResponse";
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_connectionManagement_1i                = new QName("http://xmlns.oracle.com/ouaf/echelon", "connectionManagement", "client");
    public static final String    S_NS_s_1f                                                                    = "http://www.w3.org/2001/XMLSchema";
    public static final String    S_RuntimeFaultMessage_5                                                      = "RuntimeFaultMessage";
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_AuthenticationMgrResponseMessage_f     = new QName("http://xmlns.oracle.com/ouaf/echelon", "AuthenticationMgrResponseMessage", "ns1");
    public static final String    S_BPELPerfCommand_b                                                          = "BPELPerfCommand";
    public static final String    S_PerformCommandSoapIn_m                                                     = "PerformCommandSoapIn";
    public static final String    S_AuthenticationMgr_u                                                        = "AuthenticationMgr";
    public static final String    S_bpelx_2                                                                    = "bpelx";
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_ConnectionMgmtRequestMessage_p         = new QName("http://xmlns.oracle.com/ouaf/echelon", "ConnectionMgmtRequestMessage", "ns1");
    public static final QName     Q__http_schemas_oracle_com_bpel_extension_RuntimeFaultMessage_4              = new QName("http://schemas.oracle.com/bpel/extension", "RuntimeFaultMessage", "bpelx");
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_connectionManagementResponse_1k        = new QName("http://xmlns.oracle.com/ouaf/echelon", "connectionManagementResponse", "client");
    public static final String    S_connectionManagement_1j                                                    = "connectionManagement";
    /**
     * Local part comes from S_commandResponse_15. ScopeSetup sets this as the payload element of
     * outputVariable and ReponsePerfCommand.
     */
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_commandResponse_14                     = new QName("http://xmlns.oracle.com/ouaf/echelon", S_commandResponse_15, "ns1");
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_authenticateResult_1c                  = new QName("http://xmlns.oracle.com/ouaf/echelon", S_authenticateResult_1d, "client");
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_command_12                             = new QName("http://xmlns.oracle.com/ouaf/echelon", "command", "ns1");
    /**
     * Message type of inputVariable, whose payload part is typed by the command QName (prefix ns1,
     * not client).
     */
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommandRequestMessage_6        = new QName("http://xmlns.oracle.com/ouaf/echelon", "BPELPerfCommandRequestMessage", "client");
    public static final String    S_PARAMETERS_19                                                              = "PARAMETERS";
    /**
     * Element of the Outgoing variable. Its local part comes from S_PARAMETERS_19, declared just
     * above.
     */
    public static final QName     Q_PARAMETERS_18                                                              = new QName(S__10, S_PARAMETERS_19, S__10);
    public static final String    S_string_1h                                                                  = "string";
    /**
     * ScopeSetup uses this single QName as both the partner link type and the myRole port type of
     * the BPELPerfCommand link.
     */
    public static final QName     Q__http_xmlns_oracle_com_ouaf_echelon_BPELPerfCommand_a                      = new QName("http://xmlns.oracle.com/ouaf/echelon", "BPELPerfCommand", "client");
    public static final String    S_AuthenticationMgrResponseMessage_g                                         = "AuthenticationMgrResponseMessage";
}
