/*
 * Converts connection-server entries of object class pae-VDMProperties, stored under the context's
 * connection-broker base DN, to ConnectionBroker objects and back, on top of the generic
 * AdamEntityManager. Reads go through deserialize, which turns raw attributes into one large
 * constructor call, and then postDeserialize, which fills gaps from the common configuration and
 * may write a missing default back to the entry. Writes use serialize for the editable attribute
 * set, while update first merges in gateway settings the caller dropped. Small update methods
 * replace only backup or pairing attributes. The single instance comes from Factory, and its
 * constructor also sets the two static converters.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.AdvancedAuthOptionsEnum;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.LDAPBackupStatus;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.LDAPBackupUnit;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.MvdiSettings;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.SmartCardSettingEnum;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import org.apache.commons.lang3.StringUtils;

/**
 * Supplies the object class, root DN, entity id and attribute mapping that the AdamEntityManager
 * base class needs for its generic search, read and write operations on connection-server entries.
 */
public class ADAMConnectionBrokerManager extends AdamEntityManager<ConnectionBroker> {
    /**
     * Static logger shared by every use of the singleton; it records gateway-setting counts during
     * deserialize and search failures in getAllBrokersNamesInLocalPod.
     */
    private static Logger log = Logger.getLogger(ADAMConnectionBrokerManager.class);

    // Common Attributes
    private final String ATTR_PAEDISPLAYNAME = "pae-DisplayName";
    private final String ATTR_DISABLED = "pae-Disabled";

    // Server type attributes
    private static final String ATTR_PAE_SECURITY_SERVER_TYPE = "pae-VDMSecurityServer";
    /**
     * Server-type flags. serialize writes each one as "1" only when the entity reports that type,
     * and determineConnectionServerType turns a gateway flag into type code 2 when reading.
     */
    private static final String ATTR_PAE_GATEWAY_TYPE = "pae-VDMGateway";

    // Securid attributes
    private final String ATTR_PAE_SECUR_ID_ENABLED = "pae-SecurIDEnabled";
    private final String ATTR_PAE_SECUR_ID_NAME_MAPPING = "pae-SecurIDNameMapping";
    private final String ATTR_PAE_SECURE_ID_CONF = "pae-SecurIDConf";

    // Radius Attributes
    private final String ATTR_PAE_RADIUS_NAME_MAPPING = "pae-RADIUSNameMapping";
    private final String ATTR_PAE_RADIUS_WINDOWS_SSO = "pae-RADIUSWindowsSSO";
    /**
     * deserialize reads this flag, and postDeserialize writes "0" into any stored entry that lacks
     * it.
     */
    private static final String ATTR_PAE_ABSG_DIRECT_HTML_ACCESS = "pae-ABSGDirectHTMLAccessOnly";

    // Advanced authentication attributes
    private final String ATTR_PAE_RADIUS_ENABLED = "pae-RADIUSEnabled";
    private final String ATTR_PAE_RADIUS_CONFIG_DN = "pae-RADIUSConfigDN";

    // smart-card attributes for connection server
    private final String ATTR_PAE_SMART_CARD = "pae-CertAuth";
    private final String ATTR_PAE_SMART_CARD_ADMIN = "pae-CertAuthAdmin";
    private final String ATTR_PAE_SMART_CARD_LOGOFF = "pae-SmartCardRemovePolicy";

    // tags
    private final String ATTR_PAE_TAGS = "pae-EntitlementsTagString";

    // client config
    private final String ATTR_PAE_CLIENT_CONFIG = "pae-ClientConfig";

    // Secure ID extended attributes
    private final String ATTR_PAE_SECURE_ID_CLEAR_NODE_SECRET = "pae-SecurIDClearNodeSecret";

    // Bypass gateway attribute
    private static final String ATTR_PAE_BYPASS_TUNNEL = "pae-BypassTunnel";
    private static final String ATTR_PAE_BYPASS_PCOIP_GATEWAY = "pae-BypassPCoIPSecureGateway";
    private static final String ATTR_PAE_BYPASS_APPBLAST_GATEWAY = "pae-BypassAppBlastSecureGateway";


    // server version attributes
    private final String ATTR_PAE_VIEW_VERSION_NUMBER = "pae-ViewVersionNumber";
    private final String ATTR_PAE_VIEW_VERSION_NUMBER_STRING = "pae-ViewVersionNumberString";

    // Smart Card Values
    private static final String SMART_CARD_OFF = "0";
    /**
     * Stored codes for both the user and the admin smart-card settings; smartCardSettingConverter
     * pairs them with SmartCardSettingEnum values.
     */
    private static final String SMART_CARD_OPTIONAL = "1";
    private static final String SMART_CARD_REQUIRED = "2";

    // Advanced auth values
    private static final String ADV_AUTHENTICATION_DISABLED = "0";
    /**
     * Stored codes for advanced authentication, paired with AdvancedAuthOptionsEnum in the
     * constructor, with Disabled given as the default state.
     */
    private static final String ADV_AUTHENTICATION_RSA_SECURID = "1";
    private static final String ADV_AUTHENTICATION_RADIUS = "2";

    // LDAP backup Attributes
    private static final String ATTR_LDAPBACKUP_FOLDER = "pae-LDAPBUFolder";
    private static final String ATTR_LDAPBACKUP_UNITS = "pae-LDAPBUUnits";
    private static final String ATTR_LDAPBACKUP_FREQUENCY = "pae-LDAPBUFrequency";
    private static final String ATTR_LDAPBACKUP_TIME = "pae-LDAPBUTime";
    private static final String ATTR_LDAPBACKUP_MAXNUMBER = "pae-LDAPBUMaxNumber";
    private static final String ATTR_LDAPBACKUP_LASTTIME = "pae-LDAPBULastTime";
    private static final String ATTR_LDAPBACKUP_LASTSTATUS = "pae-LDAPBULastStatus";
    private static final String ATTR_LDAPBACKUP_IMMEDIATE = "pae-LDAPBUImmediate";

    // mVDI attributes
    public static final String ATTR_MVDI_BYPASS_TUNNEL = "pae-mVDIOfflineBypassTunnel";
    public static final String ATTR_MVDI_USE_SSL = "pae-mVDIOfflineUseSSL";
    public static final String ATTR_MVDI_USE_DEDUP = "pae-mVDIOfflineUseDedup";
    public static final String ATTR_MVDI_USE_SSL_FOR_PACKAGES = "pae-mVDIOfflineUseSSLForPackages";
    public static final String ATTR_MVDI_USE_COMPRESSION = "pae-mVDIOfflineUseCompression";

    // SS Pairing Attributes
    private static final String ATTR_SS_PAIRING_MECHANISM = "pae-SecurityServerPairingMechanism";
    private static final String ATTR_SS_CONNECTION_SERVER = "pae-ConnectionServerDN";
    private static final String ATTR_SS_PAIRING_PASSWORD = "pae-SecurityServerPairingPassword";
    /**
     * Written by updatePairingAttributes from Utility.currentTimeInUTCFormat and read back by
     * deserialize through getDateAttrInUTC.
     */
    private static final String ATTR_SS_PAIRING_PASSWORD_TIMESTAMP = "pae-SecurityServerPairingPasswordLastChangedTime";
    private static final String ATTR_SS_PAIRING_PASSWORD_TIMEOUT = "pae-SecurityServerPairingPasswordTimeout";

    /**
     * deserialize reads this with an explicit default of 0, so entries without it come back as not
     * marked.
     */
    private static final String ATTR_PAE_MARKED_FOR_DELETE = "pae-MarkedForDelete";

    // SAML Atrributes
    private static final String ATTR_PAE_SAML_STATE = "pae-SAMLEnabled";

    private static final String ATTR_PAE_SAML_CONFIG_DN = "pae-SAMLConfigDN";

    /**
     * Read and written as a raw string, not as an int, so its value passes through unparsed.
     */
    private static final String ATTR_PAE_USER_IDLE_TIMEOUT = "pae-UserIdleTimeout";
    private static final String ATTR_PAE_UNAUTHENTICATED_DEFAULT_USER_SID = "pae-AnonymousLogonDefaultUserSID";
    private static final String ATTR_PAE_UNAUTHENTICATED_ACCESS = "pae-AnonymousLogonEnabled";

    private static final String ATTR_PAE_CLIENTPUZZLE_PARAMS = "pae-ClientPuzzleParams";
    private static final String ATTR_PAE_CLIENTPUZZLE_BLOCK_CLIENTS = "pae-ClientPuzzleFeatureRequired";

    private static final String ATTR_PAE_SEND_BROKER_SERVICE_PRINCIPAL = "pae-SendBrokerServicePrincipal";

    private static final String ATTR_PAE_WORKSPACEONE_MODE = "pae-WorkspaceOneModeEnabled";
    private static final String ATTR_PAE_WORKSPACEONE_HOSTNAME = "pae-WorkspaceOneHostName";
    private static final String ATTR_PAE_WORKSPACEONE_BLOCK_OLDCLIENTS = "pae-WorkspaceOneBlockOldClients";

    /**
     * Stored codes for the backup interval unit, listed in the same order as
     * LDAPBackupUnit.values() in the converter below.
     */
    private static final String LDAPBACKUP_UNITS_HOUR = "1";
    private static final String LDAPBACKUP_UNITS_DAY = "2";
    private static final String LDAPBACKUP_UNITS_WEEK = "3";
    /**
     * Pairs each LDAPBackupUnit constant with one of the codes "1" to "3", and passes Day as the
     * converter's default state. Used both by deserialize and serialize and by
     * updateBackupSchedule.
     */
    private final StateConverter<ConnectionBroker.LDAPBackupUnit> backupUnitsConverter = new StateConverter<>(
            LDAPBackupUnit.values(),
            new String[] {LDAPBACKUP_UNITS_HOUR, LDAPBACKUP_UNITS_DAY, LDAPBACKUP_UNITS_WEEK}, LDAPBackupUnit.Day);

    private static final String LDAPBACKUP_STATUS_OK = "0";
    private static final String LDAPBACKUP_STATUS_DISKFULL = "1";
    private static final String LDAPBACKUP_STATUS_UNABLE_CREATE_DIR = "2";
    private static final String LDAPBACKUP_STATUS_VIEW_COMPOSER_BACKUP_FAIL = "3";
    /**
     * Pairs each LDAPBackupStatus constant with one of the codes "0" to "3", with OK as the
     * default. Only deserialize uses it, because this class never writes the last-status
     * attribute.
     */
    private final StateConverter<ConnectionBroker.LDAPBackupStatus> backupStatusConverter =
            new StateConverter<>(ConnectionBroker.LDAPBackupStatus.values(),
                            new String[] {LDAPBACKUP_STATUS_OK, LDAPBACKUP_STATUS_DISKFULL, LDAPBACKUP_STATUS_UNABLE_CREATE_DIR,
                                          LDAPBACKUP_STATUS_VIEW_COMPOSER_BACKUP_FAIL},
                    LDAPBackupStatus.OK);

    /**
     * Static but set by the instance constructor. The constructor is private and called only when
     * Factory is initialized, so any instance that runs deserialize or serialize already has both
     * converters set.
     */
    private static StateConverter<SmartCardSettingEnum> smartCardSettingConverter = null;

    private static StateConverter<AdvancedAuthOptionsEnum> advAuthSettingConverter = null;

    /**
     * Id of the shared CommonConfiguration entry that postDeserialize reads for the default mVDI
     * bypass-tunnel value.
     */
    private static final String COMMON_CONFIGURATION_ID = "COMMON";

    /**
     * Private, so instances come only from Factory. Each call reassigns the two static converters.
     */
    private ADAMConnectionBrokerManager() {

        advAuthSettingConverter = new StateConverter<>(AdvancedAuthOptionsEnum.values(),
                new String[] {ADV_AUTHENTICATION_DISABLED, ADV_AUTHENTICATION_RSA_SECURID, ADV_AUTHENTICATION_RADIUS},
                AdvancedAuthOptionsEnum.Disabled);

        smartCardSettingConverter = new StateConverter<>(SmartCardSettingEnum.values(),
                new String[] {SMART_CARD_OFF, SMART_CARD_OPTIONAL, SMART_CARD_REQUIRED}, SmartCardSettingEnum.OFF);
    }

    @Override
    protected List<String> getObjectClass() {
        // Entries of this object class are what the base class searches and creates.
        return Utility.makeStringList("pae-VDMProperties");
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        // The parent DN of every broker entry. postDeserialize also uses it to build an entry's
        // full DN for the default write-back.
        return ctx.getConnectionBrokerBaseDN();
    }

    @Override
    protected String getEntityId(ConnectionBroker cb) {
        // The CN is the entity id, which is why update and removeAllSAMLConfigs look up the stored
        // entry by CN or id.
        return cb.getCN();
    }

    @Override
    protected ConnectionBroker deserialize(Attributes attributes) throws ADAMServerException {
        // Reads every attribute into a local and then passes them all to one ConnectionBroker
        // constructor. The argument order there must match the constructor's parameter order, so a
        // new attribute needs a local here and an argument in the right place.
        String cn = getAttribute(attributes, "CN");
        String description = getAttribute(attributes, "Description");
        String displayName = getAttribute(attributes, ATTR_PAEDISPLAYNAME);

        // Gateway settings are a multi-valued list of name=value strings. update later merges them
        // by splitting each one at its first '='.
        List<String> list = getListAttr(attributes, "pae-NameValuePair");
        int versionNumber = getIntAttr(attributes, ATTR_PAE_VIEW_VERSION_NUMBER);
        String verNumString = getAttribute(attributes, ATTR_PAE_VIEW_VERSION_NUMBER_STRING);

        boolean secureIdEnabled = getBoolAttr(attributes, ATTR_PAE_SECUR_ID_ENABLED);
        // Collapses the two type flags into a single int; see determineConnectionServerType.
        int connectionServerType = determineConnectionServerType(attributes);
        boolean nameMapping = getBoolAttr(attributes, ATTR_PAE_SECUR_ID_NAME_MAPPING);
        boolean radiusNameMapping = getBoolAttr(attributes, ATTR_PAE_RADIUS_NAME_MAPPING);
        boolean radiusSSO = getBoolAttr(attributes, ATTR_PAE_RADIUS_WINDOWS_SSO);
        boolean clearNodeSecret = getBoolAttr(attributes, ATTR_PAE_SECURE_ID_CLEAR_NODE_SECRET);

        byte[] fileData = getByteArrayAttr(attributes, ATTR_PAE_SECURE_ID_CONF);

        boolean radiusEnabled = getBoolAttr(attributes, ATTR_PAE_RADIUS_ENABLED);
        String radiusConfigDN = getAttribute(attributes, ATTR_PAE_RADIUS_CONFIG_DN);

        boolean allowBypassTunnel = getBoolAttr(attributes, ATTR_PAE_BYPASS_TUNNEL);
        boolean allowBypassPCoIPGateway = getBoolAttr(attributes, ATTR_PAE_BYPASS_PCOIP_GATEWAY);
        boolean allowABSGDirectHTMLAccess = getBoolAttr(attributes, ATTR_PAE_ABSG_DIRECT_HTML_ACCESS);
        boolean allowBypassAppBlastGateway = getBoolAttr(attributes, ATTR_PAE_BYPASS_APPBLAST_GATEWAY);

        // The user and admin settings share one converter because both attributes use the same
        // "0"/"1"/"2" codes.
        SmartCardSettingEnum setting = getStateAttr(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD);
        SmartCardSettingEnum adminSetting = getStateAttr(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD_ADMIN);
        boolean logoffWhenRemoveSmartCard = getBoolAttr(attributes, ATTR_PAE_SMART_CARD_LOGOFF);

        List<String> tags = this.getListAttr(attributes, ATTR_PAE_TAGS);

        // Client config is kept as name-value pairs and read into a map. serialize writes the map
        // back to the same attribute.
        Map<String, String> clientConfig = getNvpAttr(attributes, ATTR_PAE_CLIENT_CONFIG);

        // Trace output records only how many gateway settings were read, not their values.
        log.trace("gateway settings from adam:");
        log.trace(list.size());

        boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);

        String backupFolder = getAttribute(attributes, ATTR_LDAPBACKUP_FOLDER);
        LDAPBackupUnit backupUnits = getStateAttr(attributes, backupUnitsConverter, ATTR_LDAPBACKUP_UNITS);
        int backupFrequency = getIntAttr(attributes, ATTR_LDAPBACKUP_FREQUENCY);
        int backupTime = getIntAttr(attributes, ATTR_LDAPBACKUP_TIME);
        int backupMaxNumber = getIntAttr(attributes, ATTR_LDAPBACKUP_MAXNUMBER);
        // Date.getYear returns the year minus 1900, so a stored year of 1901 gives 1 and is
        // dropped to null, while 1902 gives 2 and is kept.
        Date backupLastTime = getDateAttrInUTC(attributes, ATTR_LDAPBACKUP_LASTTIME);
        // Dates from before 1902 are treated as unset
        if (backupLastTime != null && (backupLastTime.getYear() <= 1))
            backupLastTime = null;
        LDAPBackupStatus backupLastStatus = getStateAttr(attributes, backupStatusConverter, ATTR_LDAPBACKUP_LASTSTATUS);
        boolean backupImmediate = getBoolAttr(attributes, ATTR_LDAPBACKUP_IMMEDIATE);

        // The two SSL flags default to true when the attribute is absent, unlike the other mVDI
        // flags here.
        boolean mvdiUseSsl = getBoolAttr(attributes, ATTR_MVDI_USE_SSL, true);
        boolean mvdiPackageUseSsl = getBoolAttr(attributes, ATTR_MVDI_USE_SSL_FOR_PACKAGES, true);
        // This bypass-tunnel value may be overwritten in postDeserialize when the attribute is
        // missing, because the common configuration then supplies it.
        boolean mvdiBypassTunnel = getBoolAttr(attributes, ATTR_MVDI_BYPASS_TUNNEL);
        boolean mvdiUseDedup = getBoolAttr(attributes, ATTR_MVDI_USE_DEDUP);
        boolean mvdiUseCompression = getBoolAttr(attributes, ATTR_MVDI_USE_COMPRESSION);

        MvdiSettings mvdiSettings = new MvdiSettings();
        mvdiSettings.setUseSsl(mvdiUseSsl);
        mvdiSettings.setUseSslForPackages(mvdiPackageUseSsl);
        mvdiSettings.setBypassTunnel(mvdiBypassTunnel);
        mvdiSettings.setUseDedup(mvdiUseDedup);
        mvdiSettings.setUseCompression(mvdiUseCompression);

        int securityServerPairingMechanism = getIntAttr(attributes, ATTR_SS_PAIRING_MECHANISM);
        String connectionServerDN = getAttribute(attributes, ATTR_SS_CONNECTION_SERVER);
        String connectionServerName = null;
        // The connection server's display name is resolved only when a DN is stored. The lookup
        // uses its own default context and not the caller's, and the finally block releases that
        // context even if getCN throws.
        if (!StringUtils.isEmpty(connectionServerDN)) {
            VDIContext ctx = VDIContext.getDefaultContext();
            try {
                connectionServerName = getCN(ctx, connectionServerDN);
            } finally {
                VDIContext.release(ctx);
            }
        }
        // The pairing password is passed on exactly as stored. updatePairingAttributes is the
        // method that writes it, after encryptIfProtectible.
        String pairingPassword = getAttribute(attributes, ATTR_SS_PAIRING_PASSWORD);
        Date pairingPasswordLastChanged = getDateAttrInUTC(attributes, ATTR_SS_PAIRING_PASSWORD_TIMESTAMP);
        int pairingPasswordTimeout = getIntAttr(attributes, ATTR_SS_PAIRING_PASSWORD_TIMEOUT);

        int markedForDelete = getIntAttr(attributes, ATTR_PAE_MARKED_FOR_DELETE, 0);

        // SAML state is an int that defaults to 0 when absent; the configuration DNs beside it
        // form a multi-valued list.
        int SamlState = getIntAttr(attributes, ATTR_PAE_SAML_STATE, 0);

        List<String> samlConfigDNs = getListAttr(attributes, ATTR_PAE_SAML_CONFIG_DN);

        boolean unauthenticatedAccess = getBoolAttr(attributes, ATTR_PAE_UNAUTHENTICATED_ACCESS);

        String defaultUnauthenticatedUser = getAttribute(attributes, ATTR_PAE_UNAUTHENTICATED_DEFAULT_USER_SID);
        String unauthenticatedUserIdleTimeout = getAttribute(attributes, ATTR_PAE_USER_IDLE_TIMEOUT);

        Map<String, String> clientPuzzleParams = getNvpAttr(attributes, ATTR_PAE_CLIENTPUZZLE_PARAMS);
        // Both of these flags are read with an explicit false default.
        boolean clientPuzzleBlockUnsupportedClients = getBoolAttr(attributes, ATTR_PAE_CLIENTPUZZLE_BLOCK_CLIENTS, false);

        boolean sendBrokerServicePrincipal = getBoolAttr(attributes, ATTR_PAE_SEND_BROKER_SERVICE_PRINCIPAL, false);

        boolean workspaceOneMode = getBoolAttr(attributes, ATTR_PAE_WORKSPACEONE_MODE);
        String workspaceOneHostname = getAttribute(attributes, ATTR_PAE_WORKSPACEONE_HOSTNAME);
        boolean workspaceOneBlockOldClients = getBoolAttr(attributes, ATTR_PAE_WORKSPACEONE_BLOCK_OLDCLIENTS);

        ConnectionBroker cb = new ConnectionBroker(cn, description, displayName, list, disabled, secureIdEnabled,
                                                   radiusEnabled, radiusConfigDN, connectionServerType, nameMapping,
                                                   radiusNameMapping, radiusSSO, clearNodeSecret, fileData,
                                                   allowBypassTunnel, allowBypassPCoIPGateway, allowBypassAppBlastGateway,
                                                   setting, logoffWhenRemoveSmartCard, backupFolder,
                                                   backupUnits, backupFrequency, backupTime, backupMaxNumber,
                                                   backupLastTime, backupLastStatus, backupImmediate, mvdiSettings,
                                                   tags,
                                                   securityServerPairingMechanism, connectionServerDN, pairingPassword,
                                                   pairingPasswordLastChanged, pairingPasswordTimeout, connectionServerName,
                                                   versionNumber, verNumString,
                                                   markedForDelete, SamlState, samlConfigDNs,
                                                   adminSetting, clientConfig,
                                                   unauthenticatedAccess, defaultUnauthenticatedUser, unauthenticatedUserIdleTimeout,
                                                   clientPuzzleParams, clientPuzzleBlockUnsupportedClients,
                                                   sendBrokerServicePrincipal,
                                                   workspaceOneMode, workspaceOneHostname, workspaceOneBlockOldClients,
                                                   allowABSGDirectHTMLAccess
                                                   );
        return cb;
    }

    /**
     * Returns 2 whenever the gateway flag reads 1. Otherwise it returns the security-server flag's
     * integer as is. For example, a gateway flag of 1 gives 2 whatever the security-server flag
     * holds, and a gateway flag that is not 1 with a security-server flag of 1 gives 1.
     */
    private int determineConnectionServerType(Attributes attributes) throws ADAMServerException {
        if (getIntAttr(attributes, ATTR_PAE_GATEWAY_TYPE) == 1) {
            // gateway type
            return 2;
        }
        return getIntAttr(attributes, ATTR_PAE_SECURITY_SERVER_TYPE);
    }

    @Override
    protected void postDeserialize(VDIContext ctx, ConnectionBroker entity, Attributes attributes)
            throws ADAMServerException {
        // An entry with no mVDI bypass-tunnel attribute takes the value from the COMMON
        // configuration entry and is marked not editable, so the value shown is the shared one,
        // not a per-server one.
        if (getAttribute(attributes, ADAMConnectionBrokerManager.ATTR_MVDI_BYPASS_TUNNEL) == null) {
            CommonConfiguration common = ADAMCommonConfigManager.Factory.getInstance().getById(ctx,
                                                                                              COMMON_CONFIGURATION_ID);
            entity.getMvdiSettings().setBypassTunnel(common.allowMvdiBypassTunnel());
            entity.getMvdiSettings().setBypassTunnelEditable(false);
        }
        // This is a read path that can write. The first read of an entry without the ABSG flag
        // appends it with "0" to CN=<cn>,<root DN>, so later reads find it present and skip the
        // write.
        if (getAttribute(attributes, ADAMConnectionBrokerManager.ATTR_PAE_ABSG_DIRECT_HTML_ACCESS) == null) {
            // if the attribute is missing, store it with its default value
            Attributes atrribs = new BasicAttributes(true);
            Attribute attribute = new BasicAttribute(ADAMConnectionBrokerManager.ATTR_PAE_ABSG_DIRECT_HTML_ACCESS,
                                                     "0");
            atrribs.put(attribute);
            super.appendByDN(ctx, "CN=" + entity.getCN() + "," + getRootDir(ctx), atrribs);
        }
    }

    @Override
    protected Attributes serialize(ConnectionBroker cb) {
        // The container is built case-insensitive, matching every other attribute set in this
        // class. CN is not added here because it is the entity id.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, "Description", cb.getDescription());
        addAttribute(attributes, ATTR_PAEDISPLAYNAME, cb.getDisplayName());
        addAttribute(attributes, ATTR_DISABLED, cb.isDisabled());
        addAttribute(attributes, "pae-NameValuePair", cb.getGatewaySettings());
        addAttribute(attributes, ATTR_PAE_SECUR_ID_ENABLED, cb.isSecureIdEnabled());

        // The type flags are added only when true. A broker of neither type carries no type
        // attribute in this set.
        if (cb.isSecurityServerType()) {
            addAttribute(attributes, ATTR_PAE_SECURITY_SERVER_TYPE, "1");
        }

        if (cb.isGatewayType()) {
            addAttribute(attributes, ATTR_PAE_GATEWAY_TYPE, "1");
        }

        addAttribute(attributes, ATTR_PAE_SECUR_ID_NAME_MAPPING, cb.isNameMapping());
        addAttribute(attributes, ATTR_PAE_RADIUS_NAME_MAPPING, cb.isRadiusNameMapping());
        addAttribute(attributes, ATTR_PAE_RADIUS_WINDOWS_SSO, cb.isRadiusSSO());
        addAttribute(attributes, ATTR_PAE_SECURE_ID_CLEAR_NODE_SECRET, cb.isClearNodeSecret());

        addAttribute(attributes, ATTR_PAE_BYPASS_TUNNEL, cb.isAllowBypassTunnel());
        addAttribute(attributes, ATTR_PAE_BYPASS_PCOIP_GATEWAY, cb.isAllowBypassPCoIPGateway());
        addAttribute(attributes, ATTR_PAE_BYPASS_APPBLAST_GATEWAY, cb.isAllowBypassAppBlastGateway());
        addAttribute(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD, cb.getSmartCardSetting());
        addAttribute(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD_ADMIN, cb.getAdminSmartCardSetting());
        addAttribute(attributes, ATTR_PAE_SMART_CARD_LOGOFF, cb.isLogoffWhenRemoveSmartCard());

        addAttribute(attributes, ATTR_PAE_CLIENT_CONFIG, cb.getClientConfig());
        addAttribute(attributes, ATTR_PAE_TAGS, cb.getTags());

        // The RSA SecurID configuration blob is sent only when the entity holds data, so a null
        // value adds nothing for this attribute.
        if (cb.getSecurityFileData() != null) {
            addAttribute(attributes, ATTR_PAE_SECURE_ID_CONF, cb.getSecurityFileData());
        }

        addAttribute(attributes, ATTR_PAE_ABSG_DIRECT_HTML_ACCESS, cb.isDirectHTMLAccessABSG());

        // Only the schedule and folder are written here. Last time, last status and the immediate
        // flag are left out; updateImmediateBackup sets the immediate flag on its own.
        addAttribute(attributes, backupUnitsConverter, ATTR_LDAPBACKUP_UNITS, cb.getLdapBackupUnits());
        addAttribute(attributes, ATTR_LDAPBACKUP_FREQUENCY, cb.getLdapBackupFrequency());
        addAttribute(attributes, ATTR_LDAPBACKUP_TIME, cb.getLdapBackupTime());
        addAttribute(attributes, ATTR_LDAPBACKUP_MAXNUMBER, cb.getLdapBackupMaxNumber());
        addAttribute(attributes, ATTR_LDAPBACKUP_FOLDER, cb.getLdapBackupFolder());

        MvdiSettings mvdiSettings = cb.getMvdiSettings();
        // The mVDI flags are skipped as a group when the entity has no settings object, so
        // serialize does not dereference null.
        if (Objects.nonNull(mvdiSettings)) {
            addAttribute(attributes, ATTR_MVDI_USE_SSL, mvdiSettings.isUsingSsl());
            addAttribute(attributes, ATTR_MVDI_USE_SSL_FOR_PACKAGES, mvdiSettings.isUsingSslForPackages());
            addAttribute(attributes, ATTR_MVDI_BYPASS_TUNNEL, mvdiSettings.isBypassTunnel());
            addAttribute(attributes, ATTR_MVDI_USE_DEDUP, mvdiSettings.isUsingDedup());
            addAttribute(attributes, ATTR_MVDI_USE_COMPRESSION, mvdiSettings.isUsingCompression());
        }
        addAttribute(attributes, ATTR_PAE_MARKED_FOR_DELETE, cb.getMarkedForDelete());

        addAttribute(attributes, ATTR_PAE_RADIUS_ENABLED, cb.isRadiusEnabled());
        addAttribute(attributes, ATTR_PAE_RADIUS_CONFIG_DN, cb.getRadiusConfigDN());

        // Pairing attributes and version numbers are not part of this set. Pairing values change
        // only through updatePairingAttributes.
        addAttribute(attributes, ATTR_PAE_SAML_STATE, cb.getSamlState());
        addAttribute(attributes, ATTR_PAE_SAML_CONFIG_DN, cb.getSamlConfigDNs());

        addAttribute(attributes, ATTR_PAE_UNAUTHENTICATED_ACCESS, cb.isUnauthenticatedAccess());
        addAttribute(attributes, ATTR_PAE_USER_IDLE_TIMEOUT, cb.getUnauthenticatedUserIdleTimeout());
        addAttribute(attributes, ATTR_PAE_UNAUTHENTICATED_DEFAULT_USER_SID, cb.getDefaultUnauthenticatedUser());

        addAttribute(attributes, ATTR_PAE_CLIENTPUZZLE_PARAMS, cb.getClientPuzzleParams());
        addAttribute(attributes, ATTR_PAE_CLIENTPUZZLE_BLOCK_CLIENTS, cb.isClientPuzzleBlockUnsupportedClients());

        addAttribute(attributes, ATTR_PAE_SEND_BROKER_SERVICE_PRINCIPAL, cb.isSendBrokerServicePrincipal());

        addAttribute(attributes, ATTR_PAE_WORKSPACEONE_MODE, cb.isWorkspaceOneMode());
        addAttribute(attributes, ATTR_PAE_WORKSPACEONE_HOSTNAME, cb.getWorkspaceOneHostname());
        addAttribute(attributes, ATTR_PAE_WORKSPACEONE_BLOCK_OLDCLIENTS, cb.isWorkspaceOneBlockOldClients());

        return attributes;
    }

    /**
     * Sends only the unit, frequency and max-number attributes to replace for the broker id. The
     * unit goes through backupUnitsConverter, so for example Day is stored as "2". Folder and time
     * are left untouched.
     */
    public void updateBackupSchedule(VDIContext ctx,
                                     String brokerId,
                                     LDAPBackupUnit unit,
                                     int frequency,
                                     int maxNumber) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, backupUnitsConverter, ATTR_LDAPBACKUP_UNITS, unit);
        addAttribute(attributes, ATTR_LDAPBACKUP_FREQUENCY, frequency);
        addAttribute(attributes, ATTR_LDAPBACKUP_MAXNUMBER, maxNumber);
        replace(ctx, brokerId, attributes);
    }

    /**
     * Sets only the immediate-backup flag on the given broker, leaving every other attribute as it
     * is.
     */
    public void updateImmediateBackup(VDIContext ctx, String brokerId, boolean backupNow) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_LDAPBACKUP_IMMEDIATE, backupNow);
        replace(ctx, brokerId, attributes);
    }

    /**
     * Stores the pairing password through encryptIfProtectible, together with its timeout in
     * seconds and the current UTC time, in a single replace call. That timestamp is what
     * deserialize returns as the password's last-changed time.
     */
    public void updatePairingAttributes(VDIContext ctx, String brokerId, String password, int timeoutSeconds)
            throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_SS_PAIRING_PASSWORD, SecurityManagerUtil.encryptIfProtectible(password));
        addAttribute(attributes, ATTR_SS_PAIRING_PASSWORD_TIMEOUT, timeoutSeconds);
        addAttribute(attributes, ATTR_SS_PAIRING_PASSWORD_TIMESTAMP, Utility.currentTimeInUTCFormat());
        replace(ctx, brokerId, attributes);
    }

    // Keep gateway settings that exist in the stored entry but are missing
    // from the updated entity, so they are not lost on update

    @Override
    public void update (VDIContext ctx, ConnectionBroker entity) throws ADAMServerException {
        // A missing stored entry skips the merge, and the entity goes to the base update as given.
        ConnectionBroker oldEntity = this.getById(ctx, entity.getCN());
        if (oldEntity != null) {
            Map<String, String> oldMap = retrieveMapFromList (oldEntity.getGatewaySettings());
            List<String> gatewaySettings = entity.getGatewaySettings();
            Map<String, String> newMap = retrieveMapFromList (gatewaySettings);
            // Worked example: stored settings ["a=1","b=2"] and new ["a=5"] give ["a=5","b=2"].
            // New values win for shared keys, and only keys absent from the new list are appended
            // from the old one.
            for (Map.Entry<String, String> oldEntry : oldMap.entrySet()) {
                if (!newMap.containsKey(oldEntry.getKey()))
                    gatewaySettings.add(oldEntry.getKey() + '=' + oldEntry.getValue());
            }
        }
        super.update(ctx, entity);
    }

	/**
	 * Returns the CNs of plain connection servers and leaves out security servers and gateways. A
	 * search failure is logged and turns into an empty list instead of an exception, so callers
	 * cannot tell an error from having no brokers.
	 */
	public List<String> getAllBrokersNamesInLocalPod() {
		// The filter set is empty, so the search is not narrowed by any attribute value.
		Attributes filters = new BasicAttributes(true);
		// Only the CN and the type attributes are fetched, which is enough for the filtering loop
		// below.
		Set<String> columns = new HashSet<String>();
		columns.add("CN");
		columns.add(ATTR_PAE_SECURITY_SERVER_TYPE);
		columns.add(ATTR_PAE_ABSG_DIRECT_HTML_ACCESS);
		columns.add(ATTR_PAE_GATEWAY_TYPE);

		List<ConnectionBroker> brokerInfoList = new ArrayList<ConnectionBroker>();
		List<String> brokerCNs = new ArrayList<String>();
		VDIContext ctx = null;
		try {
			ctx = VDIContext.getDefaultContext();
			brokerInfoList = search(ctx, filters, columns.toArray(new String[columns.size()]));
		} catch (ADAMServerException e) {
			log.error("Error while retrieving brokers List");
			log.debug("Error while retrieving brokers List", e);
			return brokerCNs;
		} finally {
			VDIContext.release(ctx);
		}

		for (ConnectionBroker brokerInfo : brokerInfoList) {
			// A broker is kept only when neither type flag is set, as read back through the
			// ConnectionBroker type checks.
			if ((!brokerInfo.isSecurityServerType()) && (!brokerInfo.isGatewayType())) {
				brokerCNs.add(brokerInfo.getCN());
			}
		}
		return brokerCNs;
	}

    /**
     * Splits each name=value string at its first '='. For example "host=a=b" gives key "host" and
     * value "a=b". Strings with no '=' or a leading '=' are skipped, a null list gives an empty
     * map, and a repeated key keeps the later value.
     */
    private static Map<String, String> retrieveMapFromList(List<String> list) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (list != null)
            for (String setting: list) {
                int pos = setting.indexOf('=');
                if (pos > 0) {
                    map.put(setting.substring(0, pos), setting.substring(pos+1));
                }
            }
        return map;
    }

    public static class Factory {
        /**
         * Created once when Factory is initialized. That also runs the constructor that sets the
         * static converters.
         */
        private static ADAMConnectionBrokerManager instance = new ADAMConnectionBrokerManager();

        public static ADAMConnectionBrokerManager getInstance() {
            return instance;
        }
    }

    public List<ConnectionBroker> getConnectionBrokersByTag(VDIContext ctx, String tag) throws ADAMServerException {
        // Matches brokers whose multi-valued tag attribute holds the given tag.
        return this.search(ctx, ATTR_PAE_TAGS, tag);
    }

    /**
     * Reads the broker first and then removes exactly the SAML configuration DNs stored at that
     * moment. The attribute is then left with no values, and nothing is sent when the list is null
     * or empty.
     */
    public void removeAllSAMLConfigs(VDIContext ctx, String id) throws ADAMServerException {
        ConnectionBroker broker = this.getById(ctx, id);
        List<String> SAMLConfigs = broker.getSamlConfigDNs();
        if (SAMLConfigs != null && SAMLConfigs.size() > 0) {
            Attributes attributes = new BasicAttributes(true);
            addAttribute(attributes, ATTR_PAE_SAML_CONFIG_DN, SAMLConfigs);
            remove(ctx, id, attributes);
        }
    }
}
