/*
 * Holds the settings of one server, which may be a connection server, a security server or a
 * gateway, and gives them out through getters and a few setters. Both long constructors copy their
 * arguments into fields and derive two values from them: the smart-card hint flag from
 * clientConfig and the DoS prevention level from the client puzzle parameters. They then call
 * init(), which splits the gateway name-value strings into separate client, PCoIP, Blast,
 * message-security, IP address and IPsec fields and supplies default MvdiSettings. The static
 * generate methods work the other way: they turn separate values into a name-value list,
 * normalizing host strings and encrypting the private key. The single-name constructor builds a
 * bare gateway placeholder and never calls init().
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionBroker {
   private String cn = null;
   private String description = null;
   private String displayName = null;
   private boolean disabled = false;
   /**
    * Raw name-value strings for the gateway. init() parses them into the client, PCoIP, Blast,
    * message-security, IP address and IPsec fields. Those fields have no setters, so they change
    * only when a new object is built.
    */
   private List<String> gatewaySettings = null;
   /**
    * Set by init(). It is true only when the gw-allowAutoReconnection value, after trimming,
    * equals "1".
    */
   private boolean allowAutoReconnect;
   private String clientHost;
   private String clientPort;
   private String clientProtocol;
   private String serverProtocol;
   private String pcoipClientIPAddr;
   private String pcoipClientTCPPort;
   private String pcoipClientUDPPort;
   private String pcoipClientAuxIPv4Addr;
   private String appblastClientProtocol;
   private String appblastClientHost;
   private String appblastClientPort;
   private boolean secureIdEnabled;
   /**
    * Holds one of CONNECTION_SERVER_TYPE, SECURITY_SERVER_TYPE or GATEWAY_SERVER_TYPE. The type
    * checks, isPreDaytona and getPairingPasswordDuration all compare it against these constants.
    */
   private int connectionServerType;
   private boolean nameMapping;
   private boolean clearNodeSecret;
   private byte[] securityFileData;
   private boolean radiusEnabled;
   private String radiusConfigDN;
   private boolean radiusNameMapping;
   private boolean radiusSSO;

   private final List<RADIUSAuthenticator> radiusAuthenticatorsList = null;

   // message security settings
   private String msgSecIdentity;
   private String msgSecPublicKey;
   /**
    * Holds the decrypted text of the key. In the name-value form it is kept encrypted under
    * gw-privateKey.
    */
   private String msgSecPrivateKey;
   /**
    * Each constructor assigns every final field once. The placeholder constructor sets the flags
    * to false and the enums, backup unit and tags to null or zero.
    */
   private final boolean allowBypassTunnel;
   private final boolean allowBypassPCoIPGateway;
   private final boolean allowBypassAppBlastGateway;
   private final boolean directHTMLAccessABSG;
   private final SmartCardSettingEnum smartCardSetting;
   private final SmartCardSettingEnum adminSmartCardSetting;
   private final boolean logoffWhenRemoveSmartCard;
   /**
    * Has no setter. The long constructors derive it from the smartCardHintPrompt entry of
    * clientConfig.
    */
   private final boolean smartCardHintFeature;
   // binding security
   private int pairingMechanism;
   private String connectionServerDN;
   private String connectionServerName;
   private String pairingPassword;
   private Date pairingPasswordLastChanged;
   /**
    * Held in seconds. getPairingPasswordDuration multiplies it by 1000 before adding it to the
    * last-changed time.
    */
   private int pairingPasswordTimeout;
   private String ldapBackupFolder;
   private final LDAPBackupUnit ldapBackupUnits;
   private final int ldapBackupFrequency;
   private final int ldapBackupTime;
   private final int ldapBackupMaxNumber;
   private Date ldapBackupLastTime;
   private MvdiSettings mvdiSettings;
   private final List<String> tags;
   private Map<String, String> clientConfig;
   private int versionNumber;
   private String verNumString;
   private String ipAddress;
   /**
    * Numeric text read from gw-ipsecstate. ipSecModeRulesDefined parses it as an int.
    */
   private String ipsecState;
   private LDAPBackupStatus ldapBackupLastStatus;
   private boolean ldapBackupImmediate;
   private int SamlState;
   private List<String> samlConfigDNs;

   public enum LDAPBackupUnit {
      Hour, Day, Week;
   }

   public enum LDAPBackupStatus {
      OK, DiskFull, UnableCreateDir, ViewComposerBackupFailed;
   }

   public enum SmartCardSettingEnum {
      OFF, OPTIONAL, REQUIRED;
   }

   public enum AdvancedAuthOptionsEnum {
      Disabled, RSASecurID, RADIUS;
   }

   private String defaultUnauthenticatedUser = null;
   private String unauthenticatedUserIdleTimeout;

   /**
    * String map that this class reads under the keys difficultyMin and challengesMax.
    * getUpdatedClientPuzzleParams also writes difficultyMin back into it.
    */
   private Map<String, String> clientPuzzleParams;

   public enum DosPreventionSecurity {
      /**
       * Each constant carries the minimum puzzle difficulty that stands for that level.
       * getUpdatedClientPuzzleParams writes this number into the difficultyMin parameter.
       */
      LOW(14), MEDIUM(21), HIGH(24);

      private int difficultyMin;

      private DosPreventionSecurity(int difficultyMin) {
         this.difficultyMin = difficultyMin;
      }

      public int getDifficultyMin() {
         return difficultyMin;
      }

      /**
       * Maps a stored difficulty back to a level using the constants as thresholds: 0 to 20 gives
       * LOW, 21 to 23 gives MEDIUM, 24 and above gives HIGH, and a negative value gives MEDIUM.
       * For example, 14 gives LOW, 22 gives MEDIUM and 30 gives HIGH, so every constant's own
       * value maps back to that constant.
       */
      public static DosPreventionSecurity fromDifficultyMin(int difficultyMin) {
         DosPreventionSecurity result = MEDIUM;
         if (difficultyMin >= 0) {
            if (difficultyMin < MEDIUM.difficultyMin) {
               result = LOW;
            }
            else if (difficultyMin < HIGH.difficultyMin) {
               result = MEDIUM;
            }
            else {
               result = HIGH;
            }
         }
         return result;
      }
   }

   /**
    * Computed once, in the long constructors. Neither setClientPuzzleParams nor
    * getUpdatedClientPuzzleParams recomputes it, so after either call it can differ from the map.
    */
   private DosPreventionSecurity dosPreventionSecurity;
   private boolean clientPuzzleBlockUnsupportedClients;
   private boolean sendBrokerServicePrincipal;

   private boolean workspaceOneMode;
   private String workspaceOneHostname;
   private boolean workspaceOneBlockOldClients;

   /**
    * Mutable holder of settings with fixed defaults: SSL on for both traffic and packages, tunnel
    * bypass on and editable, dedup and compression off. init() creates one with these defaults
    * when none is passed in.
    */
   public static class MvdiSettings {

      private boolean useSsl = true;
      private boolean useSslForPackages = true;
      private boolean useDedup = false;
      private boolean bypassTunnel = true;
      private boolean useCompression = false;
      private boolean bypassTunnelEditable = true;

      public boolean isUsingSsl() {
         return useSsl;
      }

      public void setUseSsl(boolean useSsl) {
         this.useSsl = useSsl;
      }

      public boolean isUsingSslForPackages() {
         return useSslForPackages;
      }

      public void setUseSslForPackages(boolean useSslForPackages) {
         this.useSslForPackages = useSslForPackages;
      }

      public boolean isUsingDedup() {
         return useDedup;
      }

      public void setUseDedup(boolean useDedup) {
         this.useDedup = useDedup;
      }

      public boolean isBypassTunnel() {
         return bypassTunnel;
      }

      public void setBypassTunnel(boolean bypassTunnel) {
         this.bypassTunnel = bypassTunnel;
      }

      public boolean isUsingCompression() {
         return useCompression;
      }

      public void setUseCompression(boolean useCompression) {
         this.useCompression = useCompression;
      }

      public boolean isBypassTunnelEditable() {
         return bypassTunnelEditable;
      }

      public void setBypassTunnelEditable(boolean bypassTunnelEditable) {
         this.bypassTunnelEditable = bypassTunnelEditable;
      }

   }

   /**
    * Names of the gateway name-value entries. init() reads them, and the two generate methods
    * write all of them except the reconnect and server-protocol keys.
    */
   private static final String GW_ALLOW_RECONNECT = "gw-allowAutoReconnection";
   private static final String GW_CLIENT_HOST = "gw-clientHost";
   private static final String GW_CLIENT_PORT = "gw-clientPort";
   private static final String GW_CLIENT_PROTOCOL = "gw-clientProtocol";
   private static final String GW_SERVER_PROTOCOL = "gw-serverProtocol";
   private static final String GW_PCOIP_CLIENT_ADDRESS = "gw-pcoipClientIPAddress";
   private static final String GW_PCOIP_CLIENT_TCP_PORT = "gw-pcoipClientTCPPort";
   private static final String GW_PCOIP_CLIENT_UDP_PORT = "gw-pcoipClientUDPPort";
   private static final String GW_PCOIP_CLIENT_AUX_IPV4_ADDRESS = "gw-pcoipClientAuxIPv4Address";
   private static final String GW_APPBLAST_CLIENT_PROTOCOL = "gw-appblastClientProtocol";
   private static final String GW_APPBLAST_CLIENT_HOST = "gw-appblastClientHost";
   private static final String GW_APPBLAST_CLIENT_PORT = "gw-appblastClientPort";

   private static final String GW_IDENTITY = "gw-identity";
   private static final String GW_PUBLIC_KEY = "gw-publicKey";
   /**
    * The value stored under this key is encrypted. generateSecuritySettings encrypts it and init()
    * decrypts it.
    */
   private static final String GW_PRIVATE_KEY = "gw-privateKey";

   /**
    * init() reads this key, and so does the literal gw-ipsecstate key, but neither generate method
    * writes them.
    */
   private static final String GW_IP_ADDRESS = "gw-ipaddress";


   public static final String NVP_SMART_CARD_HINT_PROMPT = "smartCardHintPrompt";


   /**
    * Values of connectionServerType. isGatewayType, isSecurityServerType, isPreDaytona and
    * getPairingPasswordDuration each compare the type against one of them.
    */
   public static final int CONNECTION_SERVER_TYPE = 0;
   public static final int SECURITY_SERVER_TYPE = 1;
   public static final int GATEWAY_SERVER_TYPE = 2;
   /**
    * Plain int flag with no range checks. The constructors and setMarkedForDelete pass it through
    * as given.
    */
   private int markedForDelete;
   private boolean unauthenticatedAccess;


   /**
    * Creates a placeholder gateway with just CN and display name.
    *
    * @param gatewayName gateway name, also used as display name
    */
   public ConnectionBroker(String gatewayName) {
      // The CN is derived from the name, while the display name keeps the name as passed. Because
      // init() is not called, the gateway-derived strings stay null, allowAutoReconnect stays
      // false and getMvdiSettings returns null.
      cn = Utility.tranformToCN(gatewayName);
      displayName = gatewayName;
      allowBypassTunnel = false;
      allowBypassPCoIPGateway = false;
      allowBypassAppBlastGateway = false;
      smartCardSetting = null;
      adminSmartCardSetting = null;
      logoffWhenRemoveSmartCard = false;
      smartCardHintFeature = false;
      ldapBackupUnits = null;
      ldapBackupFrequency = 0;
      ldapBackupTime = 0;
      ldapBackupMaxNumber = 0;
      tags = null;
      connectionServerType = GATEWAY_SERVER_TYPE;
      directHTMLAccessABSG=false;
   }


   /**
    * Full constructor that also sets the LDAP backup history, the pairing fields and the version.
    * It copies the lists, maps and byte array by reference, so later changes through getters reach
    * the same objects.
    */
   public ConnectionBroker(String cn, String description, String displayName, List<String> gatewaySettings,
         boolean disabled, boolean secureIdEnabled, boolean radiusEnabled, String radiusConfigDN,
         int connectionServerType, boolean nameMapping,
         boolean radiusNameMapping, boolean radiusSSO,
         boolean clearNodeSecret, byte[] securityFileData, boolean allowBypassTunnel,
         boolean allowBypassPCoIPGateway, boolean allowBypassAppBlastGateway,
         SmartCardSettingEnum smartCardSetting, boolean logoffWhenRemoveSmartCard, String ldapBackupFolder,
         LDAPBackupUnit ldapBackupUnits, int ldapBackupFrequency,
         int ldapBackupTime, int ldapBackupMaxNumber, Date ldapBackupLastTime, LDAPBackupStatus ldapBackupLastStatus,
         boolean ldapBackupImmediate, MvdiSettings mvdiSettings, List<String> tags, int pairingMechanism,
         String connectionServerDN, String pairingPassword, Date pairingPasswordLastChanged,
         int pairingPasswordTimeout, String connectionServerName, int viewVersionNumber,
         String verNumString, int markedForDelete, int SamlState, List<String> samlConfigDNs,
         SmartCardSettingEnum adminSmartCardSetting,
         Map<String, String> clientConfig, boolean unauthenticatedAccess,
		 String defaultUnauthenticatedUser,
         String unauthenticatedUserIdleTimeout,
         Map<String, String> clientPuzzleParams, boolean blockUnsupportedClients,
         boolean sendBrokerServicePrincipal,
         boolean workspaceOneMode, String workspaceOneHostname, boolean workspaceOneBlockOldClients, boolean directHTMLAccessABSG) {
      this.cn = cn;
      this.description = description;
      this.displayName = displayName;
      this.gatewaySettings = gatewaySettings;
      this.disabled = disabled;
      this.secureIdEnabled = secureIdEnabled;
      this.radiusEnabled = radiusEnabled;
      this.radiusConfigDN = radiusConfigDN;
      this.connectionServerType = connectionServerType;
      this.nameMapping = nameMapping;
      this.radiusNameMapping = radiusNameMapping;
      this.radiusSSO = radiusSSO;
      this.clearNodeSecret = clearNodeSecret;
      this.securityFileData = securityFileData;
      this.allowBypassTunnel = allowBypassTunnel;
      this.allowBypassPCoIPGateway = allowBypassPCoIPGateway;
      this.allowBypassAppBlastGateway = allowBypassAppBlastGateway;
      this.smartCardSetting = smartCardSetting;
      this.adminSmartCardSetting = adminSmartCardSetting;
      this.logoffWhenRemoveSmartCard = logoffWhenRemoveSmartCard;
      this.clientConfig = clientConfig;
      // Boolean.parseBoolean gives true only for a "true" value in any case, so a missing key,
      // "yes" or "1" all leave the hint off. A null clientConfig also gives false.
      this.smartCardHintFeature = clientConfig == null ? false : (Boolean.parseBoolean(clientConfig.get(NVP_SMART_CARD_HINT_PROMPT)));
      this.ldapBackupFolder = ldapBackupFolder;
      this.ldapBackupUnits = ldapBackupUnits;
      this.ldapBackupFrequency = ldapBackupFrequency;
      this.ldapBackupTime = ldapBackupTime;
      this.ldapBackupMaxNumber = ldapBackupMaxNumber;
      this.ldapBackupLastTime = ldapBackupLastTime;
      this.ldapBackupLastStatus = ldapBackupLastStatus;
      this.ldapBackupImmediate = ldapBackupImmediate;
      this.mvdiSettings = mvdiSettings;
      this.tags = tags;
      this.pairingMechanism = pairingMechanism;
      this.connectionServerDN = connectionServerDN;
      this.pairingPassword = pairingPassword;
      this.pairingPasswordLastChanged = pairingPasswordLastChanged;
      this.pairingPasswordTimeout = pairingPasswordTimeout;
      this.connectionServerName = connectionServerName;
      this.versionNumber=viewVersionNumber;
      this.verNumString=verNumString;
      this.markedForDelete=markedForDelete;
      this.SamlState = SamlState;
      this.samlConfigDNs = samlConfigDNs;
      this.unauthenticatedAccess = unauthenticatedAccess;
      this.defaultUnauthenticatedUser = defaultUnauthenticatedUser;
      this.unauthenticatedUserIdleTimeout = unauthenticatedUserIdleTimeout;
      this.clientPuzzleParams = clientPuzzleParams;
      // Must run after clientPuzzleParams is assigned, because it reads that field to choose the
      // level.
      setDosPreventionSecurity();
      this.clientPuzzleBlockUnsupportedClients = blockUnsupportedClients;
     this.sendBrokerServicePrincipal = sendBrokerServicePrincipal;
      this.workspaceOneMode = workspaceOneMode;
      this.workspaceOneHostname = workspaceOneHostname;
      this.workspaceOneBlockOldClients = workspaceOneBlockOldClients;
      this.directHTMLAccessABSG = directHTMLAccessABSG;
      // Must come last. It replaces a null mvdiSettings with defaults, and it needs
      // gatewaySettings already assigned.
      init();
   }

   /**
    * Shorter constructor with no backup history, pairing or version arguments. Those fields keep
    * their Java defaults, so for a connection server getPairingPasswordDuration returns -1 because
    * pairingPassword is null.
    */
   public ConnectionBroker(String cn, String description, String displayName, List<String> gatewaySettings,
         boolean disabled, boolean secureIdEnabled, boolean radiusEnabled, String radiusConfigDN,
         int connectionServerType, boolean nameMapping,
         boolean radiusNameMapping, boolean radiusSSO,
         boolean clearNodeSecret, byte[] securityFileData, boolean allowBypassTunnel,
         boolean allowBypassPCoIPGateway, boolean allowBypassAppBlastGateway,
         SmartCardSettingEnum smartCardSetting, boolean logoffWhenRemoveSmartCard, String ldapBackupFolder,
         LDAPBackupUnit ldapBackupUnits, int ldapBackupFrequency,
         int ldapBackupTime, int ldapBackupMaxNumber, MvdiSettings mvdiSettings, List<String> tags,
         int markedForDelete, int SamlState, List<String> samlConfigDNs, SmartCardSettingEnum adminSmartCardSetting,
         Map<String, String> clientConfig, boolean unauthenticatedAccess, String defaultUnauthenticatedUser,
         String unauthenticatedUserIdleTimeout,
         Map<String, String> clientPuzzleParams, boolean clientPuzzleBlockUnsupportedClients,
         boolean sendBrokerServicePrincipal,boolean workspaceOneMode,String workspaceOneHostname,boolean workspaceOneBlockOldClients,boolean directHTMLAccessABSG) {
      this.cn = cn;
      this.description = description;
      this.displayName = displayName;
      this.gatewaySettings = gatewaySettings;
      this.disabled = disabled;
      this.secureIdEnabled = secureIdEnabled;
      this.radiusEnabled = radiusEnabled;
      this.radiusConfigDN = radiusConfigDN;
      this.connectionServerType = connectionServerType;
      this.nameMapping = nameMapping;
      this.radiusNameMapping = radiusNameMapping;
      this.radiusSSO = radiusSSO;
      this.clearNodeSecret = clearNodeSecret;
      this.securityFileData = securityFileData;
      this.allowBypassTunnel = allowBypassTunnel;
      this.smartCardSetting = smartCardSetting;
      this.adminSmartCardSetting = adminSmartCardSetting;
      this.logoffWhenRemoveSmartCard = logoffWhenRemoveSmartCard;
      this.clientConfig = clientConfig;
      this.smartCardHintFeature = clientConfig == null ? false : (Boolean.parseBoolean(clientConfig.get(NVP_SMART_CARD_HINT_PROMPT)));
      this.allowBypassPCoIPGateway = allowBypassPCoIPGateway;
      this.allowBypassAppBlastGateway = allowBypassAppBlastGateway;
      this.ldapBackupUnits = ldapBackupUnits;
      this.ldapBackupFrequency = ldapBackupFrequency;
      this.ldapBackupTime = ldapBackupTime;
      this.ldapBackupMaxNumber = ldapBackupMaxNumber;
      this.ldapBackupFolder = ldapBackupFolder;
      this.mvdiSettings = mvdiSettings;
      this.tags = tags;
      this.markedForDelete=markedForDelete;
      this.SamlState = SamlState;
      this.samlConfigDNs = samlConfigDNs;
      this.unauthenticatedAccess = unauthenticatedAccess;
      this.defaultUnauthenticatedUser = defaultUnauthenticatedUser;
      this.unauthenticatedUserIdleTimeout = unauthenticatedUserIdleTimeout;
      this.clientPuzzleParams = clientPuzzleParams;
      setDosPreventionSecurity();
      this.clientPuzzleBlockUnsupportedClients = clientPuzzleBlockUnsupportedClients;
      this.sendBrokerServicePrincipal = sendBrokerServicePrincipal ;
      this.workspaceOneMode = workspaceOneMode;
      this.workspaceOneHostname = workspaceOneHostname;
      this.workspaceOneBlockOldClients = workspaceOneBlockOldClients;
      this.directHTMLAccessABSG = directHTMLAccessABSG;
      init();
   }

   /**
    * Unpacks gatewaySettings into separate fields through Utility.getMapFromNVPs. Any key that is
    * absent leaves its field null.
    */
   private void init() {
      Map<String, String> map = Utility.getMapFromNVPs(this.gatewaySettings);
      String temp = map.get(GW_ALLOW_RECONNECT);
      // Trimming lets " 1 " count as true. "true" and "yes" count as false, and so does a missing
      // key.
      this.allowAutoReconnect = temp == null ? false : temp.trim().equals("1");
      this.clientHost = map.get(GW_CLIENT_HOST);
      this.clientPort = map.get(GW_CLIENT_PORT);
      this.clientProtocol = map.get(GW_CLIENT_PROTOCOL);
      this.serverProtocol = map.get(GW_SERVER_PROTOCOL);
      this.pcoipClientIPAddr = map.get(GW_PCOIP_CLIENT_ADDRESS);
      this.pcoipClientTCPPort = map.get(GW_PCOIP_CLIENT_TCP_PORT);
      this.pcoipClientUDPPort = map.get(GW_PCOIP_CLIENT_UDP_PORT);
      this.pcoipClientAuxIPv4Addr = map.get(GW_PCOIP_CLIENT_AUX_IPV4_ADDRESS);
      this.appblastClientProtocol = map.get(GW_APPBLAST_CLIENT_PROTOCOL);
      this.appblastClientHost = map.get(GW_APPBLAST_CLIENT_HOST);
      this.appblastClientPort = map.get(GW_APPBLAST_CLIENT_PORT);

      this.msgSecIdentity = map.get(GW_IDENTITY);
      this.msgSecPublicKey = map.get(GW_PUBLIC_KEY);
      // Reverses the encryption applied by generateSecuritySettings, so getMsgSecPrivateKey
      // returns the plain text.
      this.msgSecPrivateKey = SecurityManagerUtil.decryptAsText(map.get(GW_PRIVATE_KEY));
      this.ipAddress = map.get(GW_IP_ADDRESS);
      this.ipsecState = map.get("gw-ipsecstate");

      // A caller can pass null for the MVDI settings and still get the defaults. Code that reads
      // getMvdiSettings on fully built objects relies on this.
      if (this.mvdiSettings == null) {
         this.mvdiSettings = new MvdiSettings();
      }
   }


   /**
    * Builds the gateway name-value list from separate values and adds only the non-null ones.
    * Hosts and addresses go through NetworkAddressUtil.normalizeHostString, while ports and
    * protocols are stored as given.
    */
   public static List<String> generateGatewaySettings(String clientHost,
         String clientPort, String clientProtocol, String pcoipClientAddr,
         String pcoipClientTCP, String pcoipClientUDP,
         String pcoipClientAuxIPv4Addr, String serverProtocol,
         String appblastClientProtocol, String appblastClientHost,
         String appblastClientPort, boolean allowAutoReconnect) {
      List<String> gatewaySettings = new ArrayList<String>();
      HashMap<String, String> map = new HashMap<String, String>();

      if (clientHost != null)
         map.put(GW_CLIENT_HOST,
               NetworkAddressUtil.normalizeHostString(clientHost));
      if (clientPort != null)
         map.put(GW_CLIENT_PORT, clientPort);
      if (clientProtocol != null)
         map.put(GW_CLIENT_PROTOCOL, clientProtocol);
      if (pcoipClientAddr != null)
         map.put(GW_PCOIP_CLIENT_ADDRESS,
               NetworkAddressUtil.normalizeHostString(pcoipClientAddr));
      if (pcoipClientTCP != null)
         map.put(GW_PCOIP_CLIENT_TCP_PORT, pcoipClientTCP);
      if (pcoipClientUDP != null)
         map.put(GW_PCOIP_CLIENT_UDP_PORT, pcoipClientUDP);
      if (pcoipClientAuxIPv4Addr != null)
         map.put(GW_PCOIP_CLIENT_AUX_IPV4_ADDRESS,
               NetworkAddressUtil.normalizeHostString(pcoipClientAuxIPv4Addr));
      if (appblastClientProtocol != null)
         map.put(GW_APPBLAST_CLIENT_PROTOCOL, appblastClientProtocol);
      if (appblastClientHost != null)
         map.put(GW_APPBLAST_CLIENT_HOST,
               NetworkAddressUtil.normalizeHostString(appblastClientHost));
      if (appblastClientPort != null)
         map.put(GW_APPBLAST_CLIENT_PORT, appblastClientPort);

      // The result of Utility.getNVPsFromMap replaces the empty list created at the start of the
      // method.
      gatewaySettings = Utility.getNVPsFromMap(map);
      return gatewaySettings;
   }

   /**
    * Builds the same entries as generateGatewaySettings plus the message-security identity, public
    * key and private key. Again, only non-null arguments produce entries.
    */
   public static List<String> generateSecuritySettings(String msgSecIdentity,
         String msgSecPublicKey, String msgSecPrivateKey, String clientHost,
         String clientPort, String clientProtocol, String pcoipClientAddr,
         String pcoipClientTCP, String pcoipClientUDP,
         String pcoipClientAuxIPv4Addr, String appblastClientProtocol,
         String appblastClientHost, String appblastClientPort) {
      List<String> securitySettings = new ArrayList<String>();
      HashMap<String, String> map = new HashMap<String, String>();

      if (msgSecIdentity != null)
         map.put(GW_IDENTITY, msgSecIdentity);
      if (msgSecPublicKey != null)
         map.put(GW_PUBLIC_KEY, msgSecPublicKey);
      // Encrypted with encryptIfProtectible before storing. init() decrypts the same key with
      // decryptAsText when the list is read back.
      if (msgSecPrivateKey != null)
         map.put(GW_PRIVATE_KEY,
               SecurityManagerUtil.encryptIfProtectible(msgSecPrivateKey));
      if (clientHost != null)
         map.put(GW_CLIENT_HOST,
               NetworkAddressUtil.normalizeHostString(clientHost));
      if (clientPort != null)
         map.put(GW_CLIENT_PORT, clientPort);
      if (clientProtocol != null)
         map.put(GW_CLIENT_PROTOCOL, clientProtocol);
      if (pcoipClientAddr != null)
         map.put(GW_PCOIP_CLIENT_ADDRESS,
               NetworkAddressUtil.normalizeHostString(pcoipClientAddr));
      if (pcoipClientTCP != null)
         map.put(GW_PCOIP_CLIENT_TCP_PORT, pcoipClientTCP);
      if (pcoipClientUDP != null)
         map.put(GW_PCOIP_CLIENT_UDP_PORT, pcoipClientUDP);
      if (pcoipClientAuxIPv4Addr != null)
         map.put(GW_PCOIP_CLIENT_AUX_IPV4_ADDRESS,
               NetworkAddressUtil.normalizeHostString(pcoipClientAuxIPv4Addr));
      if (appblastClientProtocol != null)
         map.put(GW_APPBLAST_CLIENT_PROTOCOL, appblastClientProtocol);
      if (appblastClientHost != null)
         map.put(GW_APPBLAST_CLIENT_HOST,
               NetworkAddressUtil.normalizeHostString(appblastClientHost));
      if (appblastClientPort != null)
         map.put(GW_APPBLAST_CLIENT_PORT, appblastClientPort);

      securitySettings = Utility.getNVPsFromMap(map);
      return securitySettings;
   }

   public ConnectionBroker.MvdiSettings getMvdiSettings() {
      return mvdiSettings;
   }

   public String getCN() {
      return cn;
   }

   // intentionally does nothing
   public void setCN() {
   }

   public String getDescription() {
      return description;
   }

   public String getDisplayName() {
      return displayName;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public List<String> getGatewaySettings() {
      return this.gatewaySettings;
   }

   public String getClientHost() {
      return this.clientHost;
   }

   public String getClientPort() {
      return this.clientPort;
   }

   public String getClientProtocol() {
      return this.clientProtocol;
   }

   public String getServerProtocol() {
      return this.serverProtocol;
   }

   public String getPCoIPClientAddress() {
      return this.pcoipClientIPAddr;
   }

   public String getPCoIPClientTCPPort() {
      return this.pcoipClientTCPPort;
   }

   public String getPCoIPClientUDPPort() {
      return this.pcoipClientUDPPort;
   }

   public String getPCoIPClientAuxIPv4Address() {
      return this.pcoipClientAuxIPv4Addr;
   }

   public String getAppblastClientProtocol() {
      return appblastClientProtocol;
   }

   public String getAppblastClientHost() {
      return appblastClientHost;
   }

   public String getAppblastClientPort() {
      return appblastClientPort;
   }

   public boolean allowAutoReconnection() {
      return this.allowAutoReconnect;
   }

   /**
    * Compares the CN with the local computer name, ignoring case. When Utility.getComputerName
    * returns null the result is false, and any exception it throws passes to the caller.
    */
   public boolean isLocal() throws Exception {
      String computerName = Utility.getComputerName();
      if (computerName != null) {
         return getCN().toLowerCase().equalsIgnoreCase(computerName);
      }
      return false;
   }


   public boolean isSecureIdEnabled() {
      return secureIdEnabled;
   }

   public void setSecureIdEnabled(boolean enabled) {
      secureIdEnabled = enabled;
   }


   public boolean isNameMapping() {
      return nameMapping;
   }

   public void setNameMapping(boolean nameMapping) {
      this.nameMapping = nameMapping;
   }

   public boolean isRadiusNameMapping() {
      return radiusNameMapping;
   }

   public void setRadiusNameMapping(boolean nameMapping) {
      this.radiusNameMapping = nameMapping;
   }

   public boolean isRadiusSSO() {
      return radiusSSO;
   }

   public void setRadiusSSO(boolean sso) {
      this.radiusSSO = sso;
   }

   public boolean isClearNodeSecret() {
      return clearNodeSecret;
   }

   public void setClearNodeSecret(boolean clearNodeSecret) {
      this.clearNodeSecret = clearNodeSecret;
   }

   public byte[] getSecurityFileData() {
      return securityFileData;
   }

   public void setSecurityFileData(byte[] securityFileData) {
      this.securityFileData = securityFileData;
   }


   public boolean isRadiusEnabled() {
      return radiusEnabled;
   }

   public void setRadiusEnabled(boolean enabled) {
      radiusEnabled = enabled;
   }

   public String getRadiusConfigDN() {
      return radiusConfigDN;
   }

   public void setRadiusConfigDN(String dn) {
      this.radiusConfigDN = dn;
   }

   public List<RADIUSAuthenticator> getRadiusAuthenticatorsList() {
      return radiusAuthenticatorsList;
   }

   /**
    * Adds only when the list exists. Otherwise the call does nothing.
    */
   public void addNewRadiusAuthenticator(RADIUSAuthenticator auth) {
      if (radiusAuthenticatorsList != null) {
         radiusAuthenticatorsList.add(auth);
      }
   }

   /**
    * Returns false without doing anything when there is no list. Otherwise it returns whether
    * List.remove found the entry.
    */
   public boolean removeRadiusAuthenticator(RADIUSAuthenticator auth) {
      return radiusAuthenticatorsList != null ? radiusAuthenticatorsList.remove(auth) : false;
   }

   public String getMsgSecIdentity() {
      return msgSecIdentity;
   }

   public String getMsgSecPublicKey() {
      return msgSecPublicKey;
   }

   public String getMsgSecPrivateKey() {
      return msgSecPrivateKey;
   }

   public int getConnectionServerType() {
      return connectionServerType;
   }

   public void setConnectionServerType(int connectionServerType) {
      this.connectionServerType = connectionServerType;
   }

   public boolean isAllowBypassTunnel() {
      return allowBypassTunnel;
   }

   public boolean isAllowBypassPCoIPGateway() {
      return allowBypassPCoIPGateway;
   }

   public boolean isAllowBypassAppBlastGateway() {
      return allowBypassAppBlastGateway;
   }

   public SmartCardSettingEnum getSmartCardSetting() {
      return smartCardSetting;
   }

   public SmartCardSettingEnum getAdminSmartCardSetting() {
      return adminSmartCardSetting;
   }

   public String getLdapBackupFolder() {
      return ldapBackupFolder;
   }

   public void setLdapBackupFolder(String ldapBackupFolder) {
      this.ldapBackupFolder = ldapBackupFolder;
   }

   public List<String> getTags() {
      return tags;
   }

   public Map<String, String> getClientConfig() {
      return clientConfig;
   }

   public LDAPBackupUnit getLdapBackupUnits() {
      return ldapBackupUnits;
   }

   public int getLdapBackupFrequency() {
      return ldapBackupFrequency;
   }

   public int getLdapBackupTime() {
      return ldapBackupTime;
   }

   public int getLdapBackupMaxNumber() {
      return ldapBackupMaxNumber;
   }

   public Date getLdapBackupLastTime() {
      return ldapBackupLastTime;
   }

   public boolean isLogoffWhenRemoveSmartCard() {
      return logoffWhenRemoveSmartCard;
   }

   public boolean isSmartCardHintFeatureEnabled() {
      return smartCardHintFeature;
   }

   public LDAPBackupStatus getLdapBackupLastStatus() {
      return ldapBackupLastStatus;
   }

   public boolean isLdapBackupImmediate() {
      return ldapBackupImmediate;
   }

   public String getConnectionServerDN() {
      return connectionServerDN;
   }

   public String getConnectionServerName() {
      return connectionServerName;
   }

   public int getConnectionServerVersionNumber() {
      return versionNumber;
   }

   public String getConnectionServerVersionNumberString() {
      return verNumString;
   }

   /**
    * True only for a security server whose pairingMechanism is 0.
    */
   public boolean isPreDaytona() {
      return connectionServerType == SECURITY_SERVER_TYPE && pairingMechanism == 0;
   }

   public int getPairingMechanism() {
      return pairingMechanism;
   }

   /**
    * Returns the seconds left before the pairing password expires. It returns 0 once the password
    * has expired, and -1 when the object is not a connection server or has no password or
    * last-changed date.
    */
   public long getPairingPasswordDuration() {
      long secondsLeft = 0;

      if (connectionServerType == CONNECTION_SERVER_TYPE && pairingPassword != null
            && pairingPasswordLastChanged != null) {
         // Example: the password was last changed at 10:00:00 with a timeout of 300, and it is now
         // 10:02:00. That leaves 60000 ms, so the method returns 60. Integer division truncates,
         // so 59999 ms gives 59.
         long millisecondsLeft =
            pairingPasswordLastChanged.getTime() + (pairingPasswordTimeout * 1000) - System.currentTimeMillis();
         if (millisecondsLeft > 0) {
            secondsLeft = millisecondsLeft / 1000;
         }
      }
      else {
         secondsLeft = -1;
      }

      return secondsLeft;
   }

public void setMarkedForDelete(int markedForDelete)
{
      this.markedForDelete=markedForDelete;
}

public int getMarkedForDelete()
{
      return markedForDelete;
}

   public String getIPAddress() {
      return ipAddress;
   }

   /**
    * Whether pairing added IPsec rules for this gateway: its stored IPsec state (gw-ipsecstate) is
    * CONFIGURED (2) or VERIFIED (3).
    */
   public boolean ipSecModeRulesDefined() {
      // The state must be numeric text. A non-numeric value makes Integer.parseInt throw
      // NumberFormatException to the caller, while null returns false.
      return ipsecState != null && Integer.parseInt(ipsecState) >= 2;
   }

    public int getSamlState()
   {
      return SamlState;
   }

   public void setSamlState(int SamlState)
   {
      this.SamlState = SamlState;
   }

   public List<String> getSamlConfigDNs()
   {
      return this.samlConfigDNs;
   }

   public void setSamlConfigDNs(List<String> samlConfigDNs)
   {
      this.samlConfigDNs = samlConfigDNs;
   }

    /**
    * Returns true if Unauthenticated Access is enabled.
    *
    * @return unauthenticatedAccess boolean
    */
   public boolean isUnauthenticatedAccess() {
      return unauthenticatedAccess;
   }

   /**
    * Sets the Unauthenticated Access flag.
    *
    * @param unauthenticatedAccess boolean
    */
   public void setUnauthenticatedAccess(boolean unauthenticatedAccess) {
      this.unauthenticatedAccess = unauthenticatedAccess;
   }

   /**
    * Returns the default unauthenticated user.
    *
    * @return defaultUnauthenticatedUser
    */
   public String getDefaultUnauthenticatedUser() {
      return defaultUnauthenticatedUser;
   }

   /**
    * Sets the default unauthenticated user.
    *
    * @param defaultUnauthenticatedUser String
    */
   public void setDefaultUnauthenticatedUser(String defaultUnauthenticatedUser) {
      this.defaultUnauthenticatedUser = defaultUnauthenticatedUser;
   }

   /**
    * Returns the Unauthenticated User Idle Timeout.
    *
    * @return unauthenticatedUserIdleTimeout
    */
   public String getUnauthenticatedUserIdleTimeout() {
      return unauthenticatedUserIdleTimeout;
   }

   /**
    * Sets the Unauthenticated User Idle Timeout.
    *
    * @param unauthenticatedUserIdleTimeout
    */
   public void setUnauthenticatedUserIdleTimeout(String unauthenticatedUserIdleTimeout) {
      this.unauthenticatedUserIdleTimeout = unauthenticatedUserIdleTimeout;
   }

   public DosPreventionSecurity getDosPreventionSecurity() {
      return dosPreventionSecurity;
   }

   /**
    * Reads difficultyMin from the puzzle map and maps it through fromDifficultyMin, falling back
    * to MEDIUM. Integer.parseInt(null) throws NumberFormatException, so a missing key also takes
    * the catch path.
    */
   private void setDosPreventionSecurity() {
      DosPreventionSecurity dosPreventionSecurity = DosPreventionSecurity.MEDIUM;
      if (clientPuzzleParams != null) {
         try {
            int difficultyMin = Integer.parseInt(clientPuzzleParams.get("difficultyMin"));
            dosPreventionSecurity = DosPreventionSecurity.fromDifficultyMin(difficultyMin);
         }
         catch (NumberFormatException e) {
            // missing or malformed value keeps the default level
         }
      }
      this.dosPreventionSecurity = dosPreventionSecurity;
   }

   public Map<String, String> getClientPuzzleParams() {
      return clientPuzzleParams;
   }

   /**
    * Writes the level's minimum difficulty into the map returned by getClientPuzzleParams, which
    * is the stored field itself. For example, HIGH stores "24". The map must be non-null, and the
    * dosPreventionSecurity field is not updated.
    */
   public Map<String, String> getUpdatedClientPuzzleParams(
         final DosPreventionSecurity dosPreventionSecurity) {
      Map<String, String> puzzleParams = getClientPuzzleParams();
      int difficultyMin = dosPreventionSecurity.getDifficultyMin();
      puzzleParams.put("difficultyMin", String.valueOf(difficultyMin));
      return puzzleParams;
   }

   public void setClientPuzzleParams(Map<String, String> clientPuzzleParams) {
      this.clientPuzzleParams = clientPuzzleParams;
   }

   public boolean isClientPuzzleBlockUnsupportedClients() {
      return this.clientPuzzleBlockUnsupportedClients;
   }

   public void setClientPuzzleBlockUnsupportedClients(boolean blockUnsupportedClients) {
      this.clientPuzzleBlockUnsupportedClients = blockUnsupportedClients;
   }

   /**
    * Returns true only when challengesMax parses to 0. "5", a missing key or non-numeric text give
    * false. The map itself must be non-null, because the get call runs before the catch can help.
    */
   public boolean isDosSecurityDisabled() {
      Map<String, String> puzzleParams = getClientPuzzleParams();
      try {
         int challengesMax = Integer.parseInt(puzzleParams.get("challengesMax"));

         return challengesMax == 0;
      }
      catch (NumberFormatException e) {
         // missing or malformed value counts as enabled
      }

      return false;
   }

   public boolean isWorkspaceOneMode() {
      return workspaceOneMode;
   }

   public void setWorkspaceOneMode(boolean workspaceOneMode) {
      this.workspaceOneMode = workspaceOneMode;
   }

   public String getWorkspaceOneHostname() {
      return workspaceOneHostname;
   }

   public void setWorkspaceOneHostname(String workspaceOneHostname) {
      this.workspaceOneHostname = workspaceOneHostname;
   }

   public boolean isWorkspaceOneBlockOldClients() {
      return workspaceOneBlockOldClients;
   }

   public void setWorkspaceOneBlockOldClients(boolean workspaceOneBlockOldClients) {
      this.workspaceOneBlockOldClients = workspaceOneBlockOldClients;
   }

   public boolean isDirectHTMLAccessABSG() {
      return directHTMLAccessABSG;
   }

   /**
    * Gateway and security-server checks compare the stored type, which can change after
    * construction through setConnectionServerType.
    */
   public boolean isGatewayType() {
      return connectionServerType == GATEWAY_SERVER_TYPE;
   }

   public boolean isSecurityServerType() {
      return connectionServerType == SECURITY_SERVER_TYPE;
   }

   public boolean isSendBrokerServicePrincipal() {
      return sendBrokerServicePrincipal;
   }

   public void setSendBrokerServicePrincipal(boolean sendBrokerServicePrincipal) {
      this.sendBrokerServicePrincipal = sendBrokerServicePrincipal;
   }
}
