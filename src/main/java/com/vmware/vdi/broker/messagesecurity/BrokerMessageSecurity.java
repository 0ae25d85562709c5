/*
 * Acts as the broker's message security key store and handler. A lazily created singleton loads or
 * generates the broker key pair, mode and level from the common properties entry in LDAP, writes
 * back any values it generated or adjusted, and reloads when reconfiguration notices touch those
 * entries. Public key lookups try the broker's own key first, then the inherited cache, then the
 * desktop tracker for agents, then an LDAP name-value search for tunnels. Tunnel lookups also
 * record alternative names in a shared map that checkIdentity consults, and refresh empties that
 * map and the inherited store so both are rebuilt on demand.
 */
package com.vmware.vdi.broker.messagesecurity;

import lombok.SneakyThrows;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.ServerMSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;

import java.net.URI;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * JMS message handler for the broker.
 */
public class BrokerMessageSecurity extends MessageSecurityKeyStore implements MessageSecurityHandler, IReconfigureNotification
{
    private static final Logger logger = Logger.getLogger(BrokerMessageSecurity.class);

    /**
     * Single shared instance; it is created and configured only inside getInstance while holding
     * the class lock.
     */
    private static BrokerMessageSecurity instance = null;

    /**
     * Used for every directory access here; each method fetches its own context and closes it when
     * done.
     */
    private LdapContextManager ldapContextManager;
    /**
     * Both DNs are normalised by loadConfiguration from the directory base DN; onReconfigure
     * matches changed DNs against them as suffixes.
     */
    private String commonPropertiesDn;
    private String serverPropertiesDn;

    /**
     * Defaults of ON and NOTSET hold until loadConfiguration reads or derives the stored values.
     */
    private MSSecMode securityMode;
    private MSSecLevel securityLevel;
    /**
     * Read from LDAP and then possibly cleared by the FIPS reconciliation in loadConfiguration,
     * which writes the cleared value back.
     */
    private boolean disallowEnhancedMode;
    /**
     * Returned directly by getPublicKey for the broker's own identity, bypassing the inherited
     * cache.
     */
    private PublicKey brokerPublicKey;
    private String brokerPublicKeyString;

    /**
     * Maps each tunnel Identity to a Set of names it may present (its identity string and, when
     * known, a lower-cased client URL). It is volatile so a fresh map installed by refresh is seen
     * by other threads.
     */
    private volatile Map alternativeNames;

    /**
     * Set only from the cs-enableSSOEncryptionForAgents name-value pair; any value other than "1"
     * leaves it false.
     */
    private boolean ssoEnabledForAgents;

    /**
     * Only sets defaults; keys, mode and level come from loadConfiguration, which getInstance runs
     * after assigning the broker identity.
     */
    public BrokerMessageSecurity() {
        // initialise the crypto security manager
        com.vmware.vdi.crypto.SecurityManager.manager();
        ldapContextManager = LdapContextManager.getInstance();
        commonPropertiesDn = null;
        serverPropertiesDn = null;

        securityMode = MSSecMode.ON;
        securityLevel = MSSecLevel.NOTSET;
        disallowEnhancedMode = false;

        alternativeNames = new ConcurrentHashMap();

        ssoEnabledForAgents = false;
    }

    /**
     * Creation, identity assignment and configuration all run under the class lock, so concurrent
     * first callers wait and all receive the same configured instance. loadConfiguration can block
     * here for as long as no LDAP connection is available.
     */
    public static BrokerMessageSecurity getInstance() {
        synchronized (BrokerMessageSecurity.class) {
            if (instance != null) {
                return instance;
            }

            instance = new BrokerMessageSecurity();

            instance.setMyIdentity(BrokerIdentity);
            instance.loadConfiguration();
            // Registered only after loadConfiguration has filled the property DNs that
            // onReconfigure compares against.
            TomcatWorkItem.AddClient(instance);

            return instance;
        }
    }

    /**
     * Creates the singleton if needed and installs it as the global JMS message security handler.
     */
    public static void registerJmsHandler() throws MessageSecurityException {
        JMSMessageSecurity.setHandler(getInstance());
    }

    @Override
    public void refresh() {
        logger.trace("Clearing keystore and identities.");

        // Drops the keys cached by the base store; a new empty map follows so tunnel alternative
        // names are looked up in LDAP again on next use.
        super.refresh();
        alternativeNames = new ConcurrentHashMap();
    }

    /**
     * Acts only on "Properties" changes. The target DN is normalised and tested against both
     * suffixes independently, so a DN ending in both triggers a configuration reload and then
     * refreshes twice.
     */
    public void onReconfigure(String operation, PropertyBag properties) {
        String category = properties.get("Category", "");
        String subject = properties.get("Target", "");

        if (logger.isTraceEnabled()) {
            logger.trace("Configuration change: " + category + ": " + subject);
        }

        if ("Properties".equalsIgnoreCase(category) && subject != null)
        {
            String dn = Util.normaliseDN(subject);

            if (dn.endsWith(commonPropertiesDn))
            {
                if (logger.isDebugEnabled()) {
                    logger.debug("Message security configuration changed: " + dn);
                }

                // Reloading before refresh means the new keys and mode are in place before cached
                // peer keys are cleared.
                loadConfiguration();
                refresh();
            }

            if (dn.endsWith(serverPropertiesDn))
            {
                if (logger.isDebugEnabled()) {
                    logger.debug("Connection server configuration changed: " + dn);
                }

                refresh();
            }
        }
    }

    /**
     * Blocks until an LDAP context is obtained, then either reuses stored keys and reconciles mode
     * and level with the FIPS state, or generates a fresh key pair. It writes any changed
     * attributes in one modification and updates this server's own mode entry. Any exception is
     * logged rather than rethrown, so fields assigned before the failure keep their new values.
     */
    private void loadConfiguration() {
        try {
            DirContext ctx = null;

            // There is no retry limit; the loop ends only when a context is obtained.
            do {
                try {
                    ctx = ldapContextManager.getLdapContext();
                }
                catch (Exception e) {
                    logger.debug("Could not fetch LDAP connection for message security configuration: " + e, e);
                }

                if (ctx == null) {
                    logger.warn("Failed fetching LDAP connection for message security configuration, will retry soon.");

                    try {
                        // Waits five seconds between connection attempts.
                        Thread.sleep(5000);
                    }
                    catch (InterruptedException e) {
                    }
                }
            } while (ctx == null);

            // Starts empty so the finally block can always close it, even if reading the
            // attributes fails first.
            DestroyableString privateKey = DestroyableString.empty();
            try {
                commonPropertiesDn = Util.normaliseDN("cn=common,ou=global,ou=properties," + ldapContextManager.getBaseDN());
                serverPropertiesDn = Util.normaliseDN("ou=server,ou=properties," + ldapContextManager.getBaseDN());
                String serverBaseDn = Util.normaliseDN("ou=servers," + ldapContextManager.getBaseDN());

                // Only the listed attributes are requested, including the name-value pairs that
                // carry the agent SSO flag.
                Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", new String[] {
                        "pae-NameValuePair",
                        SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField,
                        SecurityConfigurations.MSG_SEC_PRIVATE_KEY.ldapField,
                        SecurityConfigurations.MSG_SEC_OPTIONS.ldapField,
                        SecurityConfigurations.MSG_SEC_MODE.ldapField,
                        SecurityConfigurations.MSG_SEC_LEVEL.ldapField,
                        SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField,
                        SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField
                });
                // This server's own properties entry, keyed by computer name, is read only for its
                // current mode attribute.
                String serverDN = Util.dnFromName(JMSUtil.COMPUTER_NAME, "ou=server,ou=properties");
                Attributes serverAttr = ctx.getAttributes(serverDN, new String[] {
                        SecurityConfigurations.MSG_SEC_MODE.ldapField
                });

                // Falls back to the previously loaded key string when the attribute is absent; the
                // stored pair is reused only if a private key is also present.
                String publicKeyString = getStringAttribute(attrs, SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField, brokerPublicKeyString);
                // Kept as a DestroyableString so the private key text is wiped in the finally
                // block.
                privateKey = SecurityManagerUtil.textToDestroyableString(getStringAttribute(attrs, SecurityConfigurations.MSG_SEC_PRIVATE_KEY.ldapField, (String)null));
                // All values of the multi-valued options attribute; when it is absent the list is
                // null and previously applied options are not touched.
                List options = getListAttribute(attrs, SecurityConfigurations.MSG_SEC_OPTIONS.ldapField, (List)null);
                Map props = Util.processNameValuePairAttr(attrs, null, "pae-NameValuePair", false);
                // Reset on every load so that removing the name-value pair turns the feature off
                // again.
                ssoEnabledForAgents = false;

                if (props != null) {
                    ssoEnabledForAgents = "1".equals(props.get("cs-enableSSOEncryptionForAgents"));
                }

                if (options != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Apply message security options: " + options);
                    }

                    // Options apply to JMS message security as a whole, not only to this instance.
                    JMSMessageSecurity.setOptions((String[])options.toArray(new String[0]));
                }
                disallowEnhancedMode = Util.parseBooleanAttr(attrs, SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField, false);
                boolean noManagedCertificate = Util.parseBooleanAttr(attrs, SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, false);
                List modifications = new ArrayList();
                boolean doGenerate;
                MSSecMode oldSecurityMode = null;
                MSSecLevel oldSecurityLevel = null;
                // Snapshot of the stored flag, compared later to decide whether a reset must be
                // written back.
                boolean oldDisallowEnhancedSecMode = disallowEnhancedMode;

                // Stored keys are reused only when both the public and the private key are
                // present; otherwise a new pair replaces both.
                if (publicKeyString != null && publicKeyString.length() != 0 && !privateKey.isEmpty()) {
                    doGenerate = false;

                    // The old values equal the stored ones here, so mode or level is written back
                    // only if reconciliation below changes it.
                    securityMode = oldSecurityMode = MSSecMode.getValueOf(getStringAttribute(attrs, SecurityConfigurations.MSG_SEC_MODE.ldapField, (String)null));
                    securityLevel = oldSecurityLevel = MSSecLevel.getValueOf(getStringAttribute(attrs, SecurityConfigurations.MSG_SEC_LEVEL.ldapField, (String)null));
                    setMyPrivateKey(JMSMessageSecurity.stringToPrivateKey(privateKey));

                    brokerPublicKey = JMSMessageSecurity.stringToPublicKey(publicKeyString);
                    brokerPublicKeyString = publicKeyString;

                    //if in non-fips mode, keep the securityMode ENHANCED
                    if(!JCA.isFips())
                    {
                        //if broker current mode = ON and level is set, switch back to enhanced as this switch is not allowed
                        if(securityMode == MSSecMode.ON && securityLevel != MSSecLevel.NOTSET)
                        {
                            logger.debug("Switching from ENHANCED to ON is not allowed in non-fips mode, setting it back to ENHANCED");

                            disallowEnhancedMode = false;
                            // Example: in non-FIPS mode, a stored mode of ON with level ENHANCED
                            // becomes ENHANCED. That differs from oldSecurityMode, so the mode
                            // attribute is rewritten below, and a flag that was true is reset to
                            // "0".
                            securityMode = MSSecMode.ENHANCED;
                        }
                        //if disallowedEnhanced = true and mode = enhanced but level = enhanced, prevent switching from enhanced to on, set disallowedenhanced = false
                        if(disallowEnhancedMode && securityMode == MSSecMode.ENHANCED && securityLevel == MSSecLevel.ENHANCED)
                        {
                            logger.debug("Switching from ENHANCED to ON is not allowed in non-fips mode");

                            disallowEnhancedMode = false;
                        }
                    }
                    else
                     {
                         // In FIPS mode the disallow flag wins: a stored ENHANCED mode is lowered
                         // to ON while the level is left unchanged.
                         if(disallowEnhancedMode && securityMode == MSSecMode.ENHANCED)
                         {
                             logger.debug("Forcing to ON as disallowEnhanced is set");

                             securityMode = MSSecMode.ON;
                         }
                    }

                    // Once any level is set, the stored no-managed-certificate flag is cleared in
                    // LDAP; the local variable is not changed.
                    if (noManagedCertificate && securityLevel != MSSecLevel.NOTSET) {
                        logger.debug("Resetting NoManagedCertificate");

                        modifications.add(new ModificationItem(
                                DirContext.REPLACE_ATTRIBUTE,
                                new BasicAttribute(SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, "0")));
                    }
                    // Written only when reconciliation turned a stored true into false, so an
                    // unchanged flag causes no write.
                    if (!disallowEnhancedMode) {
                        if (oldDisallowEnhancedSecMode != disallowEnhancedMode) {
                            logger.debug("Resetting disallowEnhancedSecurityMode");
                            modifications.add(new ModificationItem(
                                    DirContext.REPLACE_ATTRIBUTE,
                                    new BasicAttribute(
                                            SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField,
                                            "0")));
                        }
                    }

                }
                else
                {
                    // On the generation path the old mode and level stay null, so both are always
                    // written below together with the new keys.
                    doGenerate = true;

                    try {
                        logger.info("Generating new broker message security keys");

                        KeyPair keyPair = JMSMessageSecurity.makeKeyPair();
                        setMyPrivateKey(keyPair.getPrivate());
                        brokerPublicKey = keyPair.getPublic();
                        brokerPublicKeyString = JMSMessageSecurity.keyToString(brokerPublicKey);
                        modifications.add(new ModificationItem(
                                DirContext.REPLACE_ATTRIBUTE,
                                new BasicAttribute(SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField, brokerPublicKeyString)));
                        // The private key is serialised into a destroyable string and passed
                        // through encryptIfProtectible, and the stored bytes are taken before both
                        // resources close.
                        try (DestroyableString keyString = JMSMessageSecurity.keyToDestroyableString(getMyPrivateKey());
                             com.vmware.vdi.commonobjects.DestroyableString encryptedKey = SecurityManagerUtil.encryptIfProtectible(keyString)) {
                            modifications.add(new ModificationItem(
                                    DirContext.REPLACE_ATTRIBUTE,
                                    new BasicAttribute(SecurityConfigurations.MSG_SEC_PRIVATE_KEY.ldapField, encryptedKey.getBytes())));
                        }
                    }
                    catch (Exception e) {
                        logger.error("Failed to generate new message security keys: " + e.getMessage());
                        // The wrapped exception reaches the outer catch, so no attribute
                        // modifications are applied when generation fails.
                        throw new Exception("Failed to generate new keypair: " + e, e);
                    }

                    // A newly generated key pair always starts in ENHANCED mode at the
                    // PREPARING_ENHANCED level.
                    securityMode = MSSecMode.ENHANCED;
                    securityLevel = MSSecLevel.PREPARING_ENHANCED;
                }

                // Enum values are compared by identity; a null old value always counts as changed.
                if (securityMode != oldSecurityMode) {
                    logger.info("Setting message security mode to {}", securityMode);
                    modifications.add(new ModificationItem(
                            DirContext.REPLACE_ATTRIBUTE,
                            new BasicAttribute(SecurityConfigurations.MSG_SEC_MODE.ldapField, securityMode.name())));
                }

                if (securityLevel != oldSecurityLevel) {
                    logger.info("Setting message security level to {}", securityLevel);
                    modifications.add(new ModificationItem(
                            DirContext.REPLACE_ATTRIBUTE,
                            new BasicAttribute(SecurityConfigurations.MSG_SEC_LEVEL.ldapField, securityLevel.name())));
                }

                // All pending changes to the common entry go out in a single modify call, and
                // nothing is sent when the list is empty.
                if (!modifications.isEmpty()) {
                    ctx.modifyAttributes("cn=common,ou=global,ou=properties", (ModificationItem[])modifications.toArray(new ModificationItem[0]));
                }

                // update this server's mode only when existing keys were loaded
                if (!doGenerate) {
                    // Any mode other than ENHANCED maps by name to the server mode. ENHANCED is
                    // written only when this computer has both tunnel and router thumbprints;
                    // otherwise the variable stays null and the server's stored mode is left as it
                    // is.
                    ServerMSSecMode serverMSSecMode = null;
                    if (securityMode != MSSecMode.ENHANCED) {
                        serverMSSecMode = ServerMSSecMode.valueOf(securityMode.name());
                    }
                    else if (hasTunnelAndRouterThumbprints()){
                        serverMSSecMode = ServerMSSecMode.ENHANCED;
                    }
                    if(serverMSSecMode != null) {
                        ServerMSSecMode oldServerMSSecMode = null;
                        try {
                            // A stored value that cannot be parsed is treated as null, which then
                            // differs from the new mode and gets overwritten.
                            oldServerMSSecMode = ServerMSSecMode.getValueOf(
                                    Util.parseStringAttr(
                                            serverAttr, SecurityConfigurations.MSG_SEC_MODE.ldapField, null));
                        } catch (IllegalArgumentException ignored) {
                        }

                        if (serverMSSecMode != oldServerMSSecMode) {
                            logger.debug("Changing server mode from: {} to {}", oldServerMSSecMode, serverMSSecMode);

                            Util.modifyAttribute(ctx, serverDN, SecurityConfigurations.MSG_SEC_MODE.ldapField, serverMSSecMode.name(), true);
                        }
                    }
                }
            } finally {
                // Runs on success and failure alike: the context is closed and the private key
                // text is wiped.
                Util.closeContext(ctx, false);
                privateKey.close();
            }
        }
        catch (Exception e) {
            // Only the message is logged at error level; the stack trace appears at debug level.
            logger.error("Could not configure message security: {}", e.getMessage());
            logger.debug("Could not configure message security: {}", e.getMessage(), e);
        }
    }

    /**
     * Returns the attribute's first value as a string, or the default when the attribute set, the
     * attribute or that first value is null.
     */
    private static String getStringAttribute(Attributes attrs, String name, String def) throws NamingException {
        if (attrs == null) {
            return def;
        }

        Attribute attr = attrs.get(name);

        if (attr == null) {
            return def;
        }

        Object o = attr.get();

        if (o == null) {
            return def;
        } else {
            return o.toString();
        }
    }

    /**
     * Collects every value as a string. An attribute that is present but has no values gives an
     * empty list, not the default.
     */
    private static List getListAttribute(Attributes attrs, String name, List def) throws NamingException {
        if (attrs == null) {
            return def;
        }

        Attribute attr = attrs.get(name);

        if (attr == null) {
            return def;
        }

        List result = new LinkedList();
        NamingEnumeration i = attr.getAll();

        while (i != null && i.hasMoreElements()) {
            result.add(i.nextElement().toString());
        }

        return result;
    }

    /**
     * Agent encryption keys are stored on the desktop tracker's machine record instead of the
     * inherited store; when the tracker or the machine is missing, the key is dropped with a
     * warning.
     */
    @Override
    public void addPublicEncryptionKey(Identity identity, PublicKey encryptionKey) {
        if (identity.getType() == IdentityType.AGENT) {
            DesktopTracker dt = DesktopTracker.getInstance();

            if (dt != null) {
                MachineInformation machine = dt.getMachineInfoByCn(identity.getName());

                if (machine != null) {
                    machine.setPublicEncryptionKey(encryptionKey);
                } else {
                    logger.warn("Machine object missing when attempting to add public encryption key for identity " + identity);
                }
            } else {
                logger.warn("DesktopTracker missing when attempting to add public encryption key for identity " + identity);
            }
        } else {
            super.addPublicEncryptionKey(identity, encryptionKey);
        }
    }

    @Override
    @SneakyThrows
    public PublicKey getPublicEncryptionKey(Identity identity) {
        if (identity.getType() == IdentityType.AGENT) {
            DesktopTracker dt = DesktopTracker.getInstance();

            if (dt != null) {
                MachineInformation machine = dt.getMachineInfoByCn(identity.getName());

                if (machine != null) {
                    return machine.getPublicEncryptionKey();
                } else {
                    MessageSecurityException e = new MessageSecurityException("Unable to retrieve public encryption key for identity " + identity + " as machine not known.");
                    if (logger.isDebugEnabled())
                        logger.debug("getPublicEncryptionKey():  Machine information instance resolved to null:  " + e.getMessage());
                    throw e;
                }
            } else {

                MessageSecurityException e = new MessageSecurityException("Unable to retrieve public encryption key for identity " + identity + " as desktop tracker instance resolved to null.");
                if (logger.isDebugEnabled())
                    logger.debug("getPublicEncryptionKey():  Desktop tracker instance resolved to null.  ", e);
                throw e;
            }
        } else {
            return super.getPublicEncryptionKey(identity);
        }
    }

    /**
     * Lookup order: null identity, the broker's own key, the inherited cache, the tracker for
     * agents, then LDAP for tunnels. Agent keys are parsed from the tracker on each call and are
     * not cached.
     */
    @Override
    public PublicKey getPublicKey(Identity identity) {
        logger.trace("Looking up public key for: " + identity);

        if (identity == null) {
            logger.warn("Missing identity: null");
            return null;
        } else if (BrokerIdentity.equals(identity)) {
            return brokerPublicKey;
        }

        PublicKey result;

        // A hit here is a key cached earlier through addPublicKey, for example by a previous
        // tunnel lookup.
        if ((result = super.getPublicKey(identity)) != null) {
            if (logger.isTraceEnabled()) {
                logger.trace("returning cached public key for: " + identity);
            }

            return result;
        }

        // When the tracker or machine key cannot be used, or parsing fails, control falls through
        // to the switch, where AGENT reaches the default branch and returns null.
        if (identity.getType() == IdentityType.AGENT) {
            DesktopTracker dt = DesktopTracker.getInstance();

            if (dt != null) {
                MachineInformation machine = dt.getMachineInfoByCn(identity.getName());

                if (machine == null) {
                    if (logger.isDebugEnabled()) logger.debug("Could not find: " + identity);
                    return null;
                }

                String keyString = machine.getPublicKey();

                if (keyString == null) {
                    if (logger.isDebugEnabled()) logger.debug("Could not find key for: " + identity);
                    return null;
                }

                try {
                    return JMSMessageSecurity.stringToPublicKey(keyString);
                }
                catch (Exception e) {
                    logger.warn("Invalid public key for: " + machine.getItemDn() + ": " + e, e);
                }
            }
        }

        logger.debug("Find public key from LDAP: " + identity);

        try {
            // Only TUNNEL identities are loaded from the directory; ENDPOINT logs a warning and
            // leaves the result null.
            switch (identity.getType()) {
                case ENDPOINT : {

                    String msg = "Failed to get key for " + identity;
                    String detail = "Endpoint keys are not served from this keystore";
                    if (logger.isDebugEnabled()) logger.debug(msg, new Exception(detail));
                    logger.warn(msg + ": " + detail);
                }
                    break;

                case TUNNEL : {
                    KeyAndNames kn = findKeyAndNames(identity);

                    if (kn != null) {
                        // Caching the key makes the next call return from the inherited store; the
                        // names feed checkIdentity.
                        addPublicKey(identity, kn.publicKey);
                        alternativeNames.put(identity, kn.alternativeNames);

                        logger.debug("Loaded public key for: " + identity
                                        + ", alternative names: " + kn.alternativeNames);

                        result = kn.publicKey;
                    } else {
                        logger.debug("Could not find key for: " + identity);
                    }
                }
                    break;

                default :
                    logger.warn("Unsupported message security identity type: " + identity);
                    return null;
            }
        } catch (Exception e) {
            logger.warn("Failed to load public key for: " + identity + ": " + e.getMessage());

            if (logger.isDebugEnabled()) {
                logger.debug("Failed to load public key for: " + identity + ": " + e.getMessage(), e);
            }
        }

        // Non-null only when the tunnel search found a key.
        return result;
    }

    /**
     * Tunnel entries keep their identity and key as name-value pairs, so the search matches
     * gw-identity=<identity> inside pae-NameValuePair and reads gw-publicKey from the same
     * attribute.
     */
    private KeyAndNames findKeyAndNames(Identity identity) {
        return searchKeyAndNames(
                "pae-NameValuePair", // filter attribute
                "gw-identity", // identity identifier
                "pae-NameValuePair", // return attribute
                "gw-publicKey", // key identifier
                true, identity);
    }

    /**
     * @param identityAttr Identifier of the identity within the filter attribute, e.g. gw-identity
     * @param keyIdentifier Identifier of the key within the attribute, e.g. gw-publicKey=
     */
    private KeyAndNames searchKeyAndNames(String filterAttr, String identityAttr, String returnAttr, String keyIdentifier, boolean urls,
            Identity identity) {

        // The returned name set always starts with the identity string. Only the first search
        // result is used, and its values are scanned as case-insensitive name=value pairs. A
        // client URL is added only when protocol, host and a parseable port are all present.
        if (identity == null) {
            return null;
        }

        String identityString = identity.toString();
        Set values = new HashSet();

        values.add(identityString);

        String identityIdentifier = identityAttr + "=";
        String identityVal = identityIdentifier + identityString;

        try {
            DirContext ctx = ldapContextManager.getLdapContext();

            try {
                // This string is only used in the trace message below.
                String filter = "(" + filterAttr + "=" + identityVal + ")";
                logger.trace("findKeyString: Searching for: " + filter);
                SearchControls constraints = new SearchControls();

                constraints.setReturningAttributes(new String[] { returnAttr });
                constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

                // the identity value is passed as a filter argument so that it is escaped
                NamingEnumeration searchResults = ctx.search("", "(" + filterAttr + "={0})", new Object[] { identityVal }, constraints);

                // Only the first matching entry is examined; any further matches are ignored.
                if (!searchResults.hasMoreElements()) {
                    logger.trace("findKeyString: Found no entries");
                    return null;
                }

                SearchResult result = (SearchResult)searchResults.nextElement();
                Attributes attrs = result.getAttributes();

                if (attrs == null) {
                    logger.trace("Found no attributes");
                    return null;
                }

                Attribute nvpAttr = attrs.get(returnAttr);

                if (nvpAttr == null) {
                    logger.trace("Attribute not found: " + returnAttr);
                    return null;
                }

                String keyValue = null;
                String clientProtocol = null;
                String clientHost = null;
                String clientPort = null;

                for (NamingEnumeration i = nvpAttr.getAll(); i.hasMoreElements();) {
                    Object o = i.nextElement();
                    String val;

                    if (o != null && (val = (String)o) != null) {
                        // Each value fills the first still-empty slot whose prefix it matches,
                        // tried in order key, protocol, host, port. The first occurrence of each
                        // name is kept and later duplicates are ignored.
                        if ((keyValue == null && (keyValue = stripPrefix(val, keyIdentifier)) != null)
                                || (clientProtocol == null && (clientProtocol = stripPrefix(val, "gw-clientProtocol")) != null)
                                || (clientHost == null && (clientHost = stripPrefix(val, "gw-clientHost")) != null)
                                || (clientPort == null && (clientPort = stripPrefix(val, "gw-clientPort")) != null)) {
                            continue;
                        }
                    }
                }

                if (keyValue != null) {
                    // -1 is the fallback when the port is missing or cannot be parsed, and it
                    // suppresses the URL.
                    int portNumber = NetworkAddressUtil.getPortFromString(clientPort, -1);
                    if ((clientProtocol != null) && (clientHost != null) && (portNumber != -1)) {
                        // Example: protocol "https", host "GW1" and port "443" yield the built URI
                        // string lower-cased, so checkIdentity can compare it with a lower-cased
                        // nameOrDn.
                        String urlString = NetworkAddressUtil.buildURIString(clientProtocol,
                                                                        clientHost,
                                                                        portNumber).toLowerCase();
                        values.add(urlString);
                    } else {
                        logger.trace("Url elements not found");
                    }

                    return new KeyAndNames(JMSMessageSecurity.stringToPublicKey(keyValue), values);
                } else {
                    logger.trace("NVP not found");
                }

                return null;
            } finally {
                Util.closeContext(ctx, false);
            }
        }
        catch (Exception e) {
            // Lookup and parse failures are logged and reported to the caller as null.
            logger.warn("Failed whilst looking up key: " + identityVal + ": " + e.getMessage());
            if (logger.isDebugEnabled()) logger.debug("Failed whilst looking up key: " + identityVal + ": " + e.getMessage(), e);
        }

        return null;
    }

    /**
     * Matches "prefix=" case-insensitively and returns the remainder with its original case; for
     * example ("GW-PublicKey=AbC", "gw-publicKey") gives "AbC", and a non-matching value gives
     * null.
     */
    private static String stripPrefix(String value, String prefix) {
        prefix = prefix.toLowerCase() + "=";

        if (value.toLowerCase().startsWith(prefix)) {
            return value.substring(prefix.length());
        }

        return null;
    }

    /**
     * This class is itself the key store, so it returns itself.
     */
    public MessageSecurityKeyStore getKeyStore() {
        return this;
    }

    /**
     * Strings that cannot be parsed as an identity are rejected. An agent passes when the
     * tracker's machine found at nameOrDn has the same identity. A tunnel passes when nameOrDn
     * equals its identity or a stored alternative name, or when the host of a stored URL, cut at
     * the first dot, matches the name in nameOrDn. Broker, CSMS and EDGE identities pass whatever
     * nameOrDn is.
     */
    public boolean checkIdentity(String identityString, String nameOrDn) {
        Identity parsed = null;

        try {
            parsed = new Identity(identityString);
        }
        catch (MessageSecurityException e) {
        }

        // only recognised identity formats take any further part in identity validation
        if (parsed != null) {
            if (parsed.getType() == IdentityType.AGENT) {
                DesktopTracker dt = DesktopTracker.getInstance();

                if (dt != null) {
                    MachineInformation mi = dt.getMachineInfoByDn(nameOrDn);

                    if (mi != null) {
                        if (parsed.stringEquals(mi.getIdentity())) {
                            return true;
                        }
                    }
                }
            }

            // Loaded once per refresh; a failed lookup stores nothing, so it is retried on the
            // next call.
            if (parsed.getType() == IdentityType.TUNNEL && !alternativeNames.containsKey(parsed)) {
                try {
                    KeyAndNames kn = findKeyAndNames(parsed);

                    if (kn != null) {
                        addPublicKey(parsed, kn.publicKey);
                        alternativeNames.put(parsed, kn.alternativeNames);

                        logger.debug("Loaded public key for: " + parsed
                                        + ", alternative names: " + kn.alternativeNames);

                    } else {
                        logger.debug("Could not find key for: " + parsed);
                    }
                } catch (Exception e) {
                    logger.warn("Failed to load public key for: " + parsed + ": " + e.getMessage());

                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to load public key for: " + parsed + ": " + e.getMessage(), e);
                    }
                }
            }

            Set alt = (Set)alternativeNames.get(parsed);

            // nameOrDn is lower-cased to match the lower-cased URL; the identity string entry is
            // compared as stored.
            if (parsed.stringEquals(nameOrDn)
                    || (alt != null && alt.contains(nameOrDn.toLowerCase()))) {
                return true;
            } else if ((alt != null) && !alt.isEmpty()) {
                try {
                    Identity identity = new Identity(nameOrDn);
                    Iterator i = alt.iterator();

                    while (i.hasNext()) {
                        try {
                            final URI uri = new URI((String)i.next());
                            String hostName = uri.getHost();
                            int dotndx = hostName.indexOf(".");

                            if (dotndx != -1) {
                                hostName = hostName.substring(0, dotndx);
                            }

                            logger.debug("Host name from URI: {}, name from identity: {}",
                                    hostName, identity.getName());

                            // The first stored name that parses as a URI decides the result; names
                            // that throw are skipped and the next one is tried.
                            return identity.nameEquals(hostName);
                        } catch (Exception e) {
                            logger.debug("Exception in identity validation: {}", e.getMessage());
                        }
                    }

                } catch (MessageSecurityException e) {
                    logger.debug("Exception in getting identity: {}", e.getMessage());
                }
            }

            // check complex broker identity format
            if (parsed.getType() == IdentityType.BROKER) {
                // These types are accepted only after the tunnel checks above have not already
                // returned.
                return true;
            }

            // fall back to checking for server identity formats
            if (parsed.getType() == IdentityType.CSMS || parsed.getType() == IdentityType.EDGE) {
                return true;
            }
        }

        return false;
    }

    public MSSecMode getMode() {
        return securityMode;
    }

    public MSSecLevel getLevel() {
        return securityLevel;
    }

    public PublicKey getBrokerPublicKey() {
        return brokerPublicKey;
    }

    /**
     * Null until loadConfiguration has read or generated the broker keys.
     */
    public String getBrokerPublicKeyString() {
        return brokerPublicKeyString;
    }

    /**
     * Values already in identity format go straight to the base lookup. Other values are treated
     * as a machine DN, then as a CN, and replaced by that machine's identity; when neither
     * matches, the raw value is looked up unchanged.
     */
    @Override
    public Identity lookupIdentity(String value) {
        if (Identity.stringHasIdentityFormat(value)) {
            return super.lookupIdentity(value);
        } else {
            DesktopTracker dt = DesktopTracker.getInstance();

            if (dt == null) {
                logger.warn("DesktopTracker missing when looking up agent: " + value);
                return super.lookupIdentity(value);
            }

            MachineInformation mi = dt.getMachineInfoByDn(value);

            if (mi == null) {
                mi = dt.getMachineInfoByCn(value);
            }

            if (mi == null) {
                logger.warn("Machine missing when looking up Dn or Cn: " + value);
                return super.lookupIdentity(value);
            }

            return super.lookupIdentity(mi.getIdentity());
        }
    }

    /**
     * Returns true unless SSO encryption is disabled for agents and the identity is an agent, in
     * which case the machine's own setting decides. It also returns true when the tracker or the
     * machine is missing.
     */
    public boolean useSSOKeyForEncryption(Identity identity){
        if(!ssoEnabledForAgents && identity.getType() == IdentityType.AGENT) {
            DesktopTracker dt = DesktopTracker.getInstance();

            if (dt != null) {
                MachineInformation machine = dt.getMachineInfoByCn(identity.getName());

                if (machine != null) {
                    return machine.useSSOKeyForEncryption();
                } else {
                    logger.debug("getPublicEncryptionKey():  Machine information instance resolved to null");
                }
            } else {
                logger.debug("getPublicEncryptionKey():  Desktop tracker instance resolved to null");
            }
        }
        return true;
    }

    /**
     * Both kinds of thumbprint must exist for this computer; one alone does not enable ENHANCED
     * server mode.
     */
    private static boolean hasTunnelAndRouterThumbprints(){
        boolean tunnelThumbPrintFound = !ThumbprintLdapUtil.getTunnelThumbprints(JMSUtil.COMPUTER_NAME)
                .isEmpty();
        boolean routerThumbPrintFound = !ThumbprintLdapUtil.getRouterThumbprints(JMSUtil.COMPUTER_NAME)
                .isEmpty();
        logger.trace("Tunnel thumbprints: {}, router thumbprints: {}", tunnelThumbPrintFound, routerThumbPrintFound);
        return tunnelThumbPrintFound && routerThumbPrintFound;
    }

    /**
     * Holder for a tunnel's parsed public key and the set of names it may present, as built by
     * searchKeyAndNames.
     */
    public static class KeyAndNames {
        public PublicKey publicKey;
        public Set alternativeNames;

        public KeyAndNames(PublicKey k, Set s) {
            publicKey = k;
            alternativeNames = s;
        }
    }
}
