/*
 * Keeps an in-memory registry of AD domains drawn from three sources: no-trust domains stored as
 * LDAP entries, Connection Server domains reported by WinAuthAdAdapter, and temporary domains
 * added at run time. Each domain is indexed by NetBIOS name and by DNS name, with lookups that
 * ignore case. registerForLdapNotifications does the first load of both LDAP and CS domains, then
 * subscribes to CS domain changes and Tomcat reconfiguration events, which trigger later reloads.
 * Each reload builds new AdDomain objects outside the lock, then swaps them into the shared maps
 * under the instance monitor, removing only the names its own tracking list recorded. Service
 * accounts keep passwords as DestroyableString and decrypt them only when getPassword is called.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves domain lookups through AdDomainCallback, reloads no-trust domains on
 * IReconfigureNotification events and reloads CS domains on DomainChangeListener callbacks.
 */
public class LdapAdDomainConfig implements AdDomainCallback, IReconfigureNotification, DomainChangeListener {

    private final static Logger logger = Logger.getLogger(LdapAdDomainConfig.class);

    /**
     * The search filter and the one-level container searched under the context's base for
     * persisted no-trust domain entries; the other NTD_ constants name attributes read from each
     * entry or from its linked secondary-account entries.
     */
    private static final String NTD_OBJECT_CLASS = "(objectClass=pae-NoTrustDomain)";
    private static final String NTD_OU ="OU=NoTrustDomains,OU=Properties";
    private static final String NTD_NETBIOS = "pae-NETBIOSDomainName";
    private static final String NTD_FQDN = "pae-AdDomainFQDN";
    private static final String NTD_CONTEXT = "pae-DomainContext";
    private static final String NTD_DC_LIST = "pae-AdDomainControllers";
    private static final String NTD_DC_PORT = "pae-PortNumber";
    /**
     * Used both when an entry has no port attribute and, parsed to 389, for every CS domain.
     */
    private static final String NTD_DC_PORT_DEFAULT = "389";
    private static final String NTD_AUTO_DISCOVERY = "pae-AdDomainAutoDiscovery";
    /**
     * The LDAP auto-discovery attribute holds "1" or "0"; only an exact "1" enables site
     * discovery.
     */
    private static final String NTD_AUTO_DISCOVER_ENABLED = "1";
    private static final String NTD_AUTO_DISCOVER_DISABLED = "0";
    private static final String NTD_SITE_NAME = "pae-AdDomainSite";
    private static final String NTD_ACCT_ID = "pae-WindowsUID";
    private static final String NTD_ACCT_PASSWORD = "pae-WindowsPassword";
    private static final String NTD_ACCT_ORDER = "pae-UserAccountOrder";
    private static final String NTD_SER_ACCT_MEMBER_DN = "pae-MemberDN";

    // Default values for the optional domain attributes.
    private static final String PROTOCOL_DEFAULT = "ldap";
    private static final boolean USE_SRV_REC_DEFAULT = false;
    private static final int MAX_RANGE_DEFAULT = 0;
    private static final int GC_PORT_DEFAULT = 3268;  // GC port is not configurable, so the value is hardcoded.

    // LDAP notification categories
    private static final List<String> LDAP_NOTIFICATION_CATEGORIES = Arrays.asList("NoTrustDomain", "NoTrustDomainSerAcct");

    // List of persistent/temporary domains.
    private List<String> domainNames = new CopyOnWriteArrayList<>();

    // List of persisted temporary domains.
    private List<String> persistedDomains = new CopyOnWriteArrayList<>();

    // List of CS AD domains
    private List<String> csDomains = new ArrayList<String>();

    // sync access on the map objects
    // key is netbios domain name.
    private Map<String, AdDomain> netbiosNameToDomainMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    // key is netbios domain name, value is domain SID
    private Map<String, String> netbiosNameToDomainSIDMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    // DNS domain name to AdDomain Map.
    private Map<String, AdDomain> dnsNameToDomainMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    // domain change listener
    private DomainChangeListener noTrustDomainChangeListener;

    // Singleton Instance
    private static LdapAdDomainConfig INSTANCE = new LdapAdDomainConfig();

    // Singleton accessor
    public static LdapAdDomainConfig getInstance() {
        return INSTANCE;
    }

    private LdapAdDomainConfig() {
    }

    /**
     * Does nothing unless the horizon-ad-service feature is enabled. Persisted domains are loaded
     * before CS domains, so if both share a NetBIOS name the CS domain ends up in the maps.
     * Subscriptions are added only after the first loads.
     */
    public void registerForLdapNotifications() {
        if (!HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            logger.debug("Not registering LdapAdDomainCallback for notifications");
            return;
        }
        loadNoTrustDomainsConfig();
        loadConnectionServerDomains();

        WinAuthAdAdapter.getInstance().addCsDomainChangeListener("LdapAdDomainConfig", this);

        TomcatWorkItem.AddClient(this);
    }

    public void deRegisterFromLdapNotifications() {
        if (!HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            return;
        }
        // Only the Tomcat reconfigure registration is removed here; the CS domain listener added
        // during registration is not touched.
        TomcatWorkItem.RemoveClient(this);
    }

    public void setNoTrustDomainChangeListener(DomainChangeListener listener) {
        this.noTrustDomainChangeListener = listener;
    }

    @Override
    public void domainChanged() {
        // Called by WinAuthAdAdapter through the listener registered as "LdapAdDomainConfig"; it
        // reloads only CS domains and leaves persisted and temporary entries alone.
        loadConnectionServerDomains();
    }

    // reload CS AD domains from win-auth-ad service.
    private void loadConnectionServerDomains() {
        // The CS domain objects and the secondary-credential lookup, which opens an LDAP context,
        // are built before taking the lock, so the lock is held only for the map swap.
        List<DomainInfo> csDomainsInfo = WinAuthAdAdapter.getInstance().getDomains();
        List<AdDomain> newDomainList = new ArrayList<>(csDomainsInfo.size());
        Map<String, List<AdDomainAccount>> secCredsMap = getSecondaryCredentialsMap();
        for (DomainInfo csDomain : csDomainsInfo) {
            // CS domains always get default port 389, empty preferred IPs, no preferred site and
            // site discovery on.
            AdDomain domainObject = getDomainObject(
                csDomain.getNetBiosName(),
                csDomain.getDnsName(),
                csDomain.getBaseDn(),
                Collections.emptyList(), //preferredIps
                true, //enableSiteDiscovery
                null, //preferredSiteName
                Integer.parseInt(NTD_DC_PORT_DEFAULT) //dcPort
            );
            // secCredsMap is keyed by the pae-DADomain value and, like the TreeMaps, ignores
            // case, so "CORP" matches "corp".
            domainObject.setServiceAccounts(secCredsMap.getOrDefault(csDomain.getNetBiosName(), Collections.emptyList()));
            newDomainList.add(domainObject);
        }
        synchronized (this) {
            // Removes only names recorded by the previous CS load, so persisted and temporary
            // domains survive this swap unless they share a name with a CS domain.
            for (String netbios : csDomains) {
                domainNames.remove(netbios);
                AdDomain domain = netbiosNameToDomainMap.remove(netbios);
                if (domain != null) {
                    dnsNameToDomainMap.remove(domain.getSuffix());
                }
            }

            csDomains.clear();

            for (AdDomain adDomain : newDomainList) {
                String netbios = adDomain.getNetbiosName();
                String dnsName = adDomain.getSuffix();
                // add new CS domain
                csDomains.add(netbios);
                domainNames.add(netbios);
                netbiosNameToDomainMap.put(netbios, adDomain);
                dnsNameToDomainMap.put(dnsName, adDomain);
            }
        }
        // Sent after the lock is released, once the new CS set is visible to getDomain.
        HorizonAdServiceClient.getInstance().notifyDomainsUpdated();
    }

    // reload ad domains from ldap configuration.
    private boolean loadNoTrustDomainsConfig() {
        // Reads every no-trust entry into a new list first; if any step throws, the method returns
        // false with the existing maps unchanged.
        LdapContext ldapContext = null;

        List<AdDomain> newDomainList = new ArrayList<>();
        Map<String, String> tempNetbiosDomainSIDMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        try {
            LdapContextManager ldapContextManager = LdapContextManager.getInstance();
            ldapContext = ldapContextManager.getLdapContext();

            SearchControls controls = new SearchControls();
            // A null returning-attributes array asks LDAP for all attributes of each entry.
            controls.setReturningAttributes(null);
            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            NamingEnumeration<SearchResult> serverQuery = null;

            // One-level scope returns only direct children of the no-trust container, each
            // describing one domain.
            serverQuery = ldapContext.search(NTD_OU, NTD_OBJECT_CLASS, controls);

            if (serverQuery != null) {
                while (serverQuery.hasMore()) {
                    SearchResult searchResult = serverQuery.next();
                    Attributes attrs = searchResult.getAttributes();
                    // Entries with missing required values or no usable account come back as null
                    // and are skipped without failing the whole load. NamingExceptions from
                    // reading secondary-account entries, and a non-numeric port, do abort it.
                    AdDomain adDomain = validateAndGetDomain(attrs, ldapContext, ldapContextManager.getBaseDN());
                    if (adDomain == null) {
                        // skip this configuration
                        continue;
                    }
                    String domainSID = Util.parseStringAttr(attrs, "cn", null);
                    tempNetbiosDomainSIDMap.put(adDomain.getNetbiosName(), domainSID);
                    newDomainList.add(adDomain);
                    logger.debug("About to add ldap domain = {}", adDomain);
                }
            }
        } catch (Exception e) {
            String msg = String.format("Failed to load no trust domains information from ldap. Error : %s", e.getMessage());
            logger.error(msg);
            logger.debug(msg, e);
            return false;
        } finally {
            // The context is closed on success and on failure alike.
            Util.closeContext(ldapContext, true);
        }

        // Update domain maps
        synchronized (this) {
            // remove all persisted domains.
            for (String netbios : persistedDomains) {
                domainNames.remove(netbios);
                AdDomain domain = netbiosNameToDomainMap.remove(netbios);
                if (domain != null) {
                    dnsNameToDomainMap.remove(domain.getSuffix());
                }
            }
            persistedDomains.clear();
            netbiosNameToDomainSIDMap.clear();

            // refresh persisted domains.
            for (AdDomain adDomain : newDomainList) {
                // Upper-casing makes persistedDomains match the keys that will be removed next
                // time. The SID lookup below still finds the entry even though
                // tempNetbiosDomainSIDMap was keyed with the original case, because that map
                // ignores case ("corp" is found as "CORP").
                String netbios = adDomain.getNetbiosName().toUpperCase();
                String dnsName = adDomain.getSuffix();
                // add domain
                persistedDomains.add(netbios);
                domainNames.add(netbios);
                netbiosNameToDomainMap.put(netbios, adDomain);
                netbiosNameToDomainSIDMap.put(netbios, tempNetbiosDomainSIDMap.get(netbios));
                dnsNameToDomainMap.put(dnsName, adDomain);
            }
        }

        // The listener runs on its own thread so that its reaction does not block the reload or
        // the reconfigure event that called it.
        if (noTrustDomainChangeListener != null) {
            // Notify the listener on a separate thread.
            new Thread("notify-LdapAdDomainConfig-DomainChangeListener"){
                @Override
                public void run() {
                    noTrustDomainChangeListener.domainChanged();
                }
            }.start();
        }

        return true;
    }

    /**
     * Returns the live list itself, not a copy, so later reloads and temporary additions show up
     * in it.
     */
    public List<String> getDomainNames() throws Exception {
        return this.domainNames;
    }

    @Override
    public synchronized AdDomain getDomain(String netbiosName) throws Exception {
        return netbiosNameToDomainMap.get(netbiosName);
    }

    /**
     * Returns a value only for persisted no-trust domains; CS and temporary domains give null.
     */
    public synchronized String getDomainSID(String netBIOSName) {
        return netbiosNameToDomainSIDMap.get(netBIOSName);
    }

    public synchronized AdDomain getDomainByDnsName(String domainDnsName) throws Exception {
        return dnsNameToDomainMap.get(domainDnsName);
    }

    @Override
    public void onReconfigure(String eventName, PropertyBag parameters) {
        // An event without a Category gets "" and is ignored.
        String category = parameters.get("Category", "");
        if (LDAP_NOTIFICATION_CATEGORIES.contains(category)) {
            if (logger.isDebugEnabled()) {
                String targetDn = Util.normaliseDN(parameters.get("Target", ""));
                logger.debug("Category = " + category + ", target = " + targetDn);
            }
            // The boolean result is not checked, so the notification and cache sync below still
            // run after a failed LDAP read, with the maps left as they were.
            loadNoTrustDomainsConfig();
            // notify horizon-ad-service
            HorizonAdServiceClient.getInstance().notifyDomainsUpdated();
            // trigger DomainInfoCache sync after any Domain info changes.
            DomainInfoCache.getInstance().triggerSync();
        }
    }

    // Used for temporary domains.
    public boolean addTemporaryDomain(NoTrustDomainData domainData, List<NoTrustDomainAccountData> accountList) {
        // Fails fast when NetBIOS name, FQDN or context is null or empty, before any account is
        // built.
        if (!validateDomainData(domainData.domainNetbios, domainData.domainFqdn, domainData.context)) {
            return false;
        }

        // A missing preferred-IP list becomes an empty list so the AdDomain never holds null
        // there.
        List<String> preferredIPs = domainData.preferredIPs != null ? domainData.preferredIPs : Collections.emptyList();

        AdDomain adDomain =
                getDomainObject(domainData.domainNetbios, domainData.domainFqdn, domainData.context, preferredIPs,
                        domainData.enableSiteDiscovery, domainData.preferredSiteName, domainData.dcPort);

        List<AdDomainAccount> accounts = new ArrayList<>();
        List<NoTrustAdDomainAccount> serAccounts = new ArrayList<>();

        // Accounts missing an id or password are dropped one by one. The domain is rejected only
        // if none remains.
        for (NoTrustDomainAccountData accountData : accountList) {
            NoTrustAdDomainAccount account = getNoTrustDomainAccount(domainData.domainNetbios, accountData.accountId,
                    accountData.encryptedPassword, accountData.isPrimary, accountData.order);
            if (account == null) {
                // invalid account, already logged
                continue;
            }
            if (account.isPrimary()) {
                accounts.add(account); // add primary account to beginning of array list.
            } else {
                serAccounts.add(account); // keep secondary accounts for later use.
            }
        }

        // validateAccounts appends the sorted secondaries to accounts, so the list attached below
        // holds primaries first, then secondaries by ascending order. Example: primary P with
        // secondaries of order 3 and 1 gives [P, order 1, order 3].
        if (!validateAccounts(domainData.domainNetbios, accounts, serAccounts)) {
            return false;
        }

        // Assign service accounts to domain object.
        adDomain.setServiceAccounts(accounts);

        String netbiosName = adDomain.getNetbiosName();
        String dnsName = adDomain.getSuffix();

        //  Update domain maps
        synchronized(this) {
            // add temporary domain
            domainNames.add(netbiosName);
            netbiosNameToDomainMap.put(netbiosName, adDomain);
            dnsNameToDomainMap.put(dnsName, adDomain);
        }
        logger.debug("Added temporary domain = {}", adDomain);
        //notify client.
        HorizonAdServiceClient.getInstance().notifyDomainsUpdated();
        return true;
    }

    // Used for temporary domains.
    public void removeTemporaryDomain(String netbios) {
        // Lookup in the maps ignores case; the DNS entry is removed through the removed domain's
        // suffix, so nothing changes there when the NetBIOS name is unknown.
        synchronized(this) {
            domainNames.remove(netbios);
            AdDomain domain = netbiosNameToDomainMap.remove(netbios);
            if (domain != null) {
                dnsNameToDomainMap.remove(domain.getSuffix());
            }
        }
        logger.debug("Removed temporary domain = {}", netbios);
        //notify client
        HorizonAdServiceClient.getInstance().notifyDomainsUpdated();
    }

    /**
     * Returns the live copy-on-write list of upper-cased persisted names, not a snapshot.
     */
    public List<String> getPersistedDomains() {
        return this.persistedDomains;
    }

    // Read-only view of the DNS name to domain map.
    public Map<String, AdDomain> getDomainsByDnsName() throws Exception {
        // The view cannot be modified by callers, but it reflects later changes to the underlying
        // map.
        return Collections.unmodifiableMap(dnsNameToDomainMap);
    }

    // validate accounts and log error and returns false if no accounts are present.
    private boolean validateAccounts(String netbios, List<AdDomainAccount> accounts, List<NoTrustAdDomainAccount> serAccounts) {
        // sort secondary accounts and add them to primary. primary account will be at position 0 in the array.
        Collections.sort(serAccounts, Comparator.comparing(NoTrustAdDomainAccount::getOrder));
        // Mutates the caller's list; both addTemporaryDomain and validateAndGetDomain rely on
        // accounts holding the merged result afterwards.
        accounts.addAll(serAccounts);

        if (accounts.size() == 0) {
            logger.error("No Trust domain configuration has no valid service accounts, Netbios {}, ignoring this domain", netbios);
            return false;
        }
        return true;
    }

    // Used for persisted no trust domains.
    // returns null object, if anything wrong with object.
    private AdDomain validateAndGetDomain(Attributes attrs, LdapContext ldapContext, String baseDn) throws NamingException {

        // Missing attributes parse to null, which validateDomainData rejects together with empty
        // strings.
        String domainNetbios = Util.parseStringAttr(attrs, NTD_NETBIOS, null);
        String domainFqdn = Util.parseStringAttr(attrs, NTD_FQDN, null);
        String context = Util.parseStringAttr(attrs, NTD_CONTEXT, null);
        if (!validateDomainData(domainNetbios, domainFqdn, context)) {
            return null;
        }

        // preferred ips.
        List<String> preferredIps = Util.processMultiStringAttrNonNull(attrs, null, NTD_DC_LIST, false);

        // enable site discovery, default value is false "0"
        String enableSiteDiscoveryVal = Util.parseStringAttr(attrs, NTD_AUTO_DISCOVERY, NTD_AUTO_DISCOVER_DISABLED);
        // In ldap, discovery enabled value is 1 and disabled value is 0.
        boolean enableSiteDiscovery =  NTD_AUTO_DISCOVER_ENABLED.equals(enableSiteDiscoveryVal);

        String preferredSiteName = Util.parseStringAttr(attrs, NTD_SITE_NAME, null);

        String dcPortVal = Util.parseStringAttr(attrs, NTD_DC_PORT, NTD_DC_PORT_DEFAULT);
        // A non-numeric port attribute throws NumberFormatException, which is not caught here, so
        // it ends the whole LDAP reload in loadNoTrustDomainsConfig.
        int dcPort = Integer.parseInt(dcPortVal);

        AdDomain adDomain =
                getDomainObject(domainNetbios, domainFqdn, context, preferredIps, enableSiteDiscovery, preferredSiteName, dcPort);

        // NT domain account
        String accountId = Util.parseStringAttr(attrs, NTD_ACCT_ID, null);
        DestroyableString encryptedPassword = getPassword(attrs, NTD_ACCT_PASSWORD);
        // primary account
        AdDomainAccount priAcct = getNoTrustDomainAccount(domainNetbios, accountId, encryptedPassword, true, 0);

        List<AdDomainAccount> accounts = new ArrayList<>();

        if (priAcct != null) {
            accounts.add(priAcct);
        }

        // read secondary accounts
        List<String> serAccountDNs = Util.processMultiStringAttrNonNull(attrs, null, NTD_SER_ACCT_MEMBER_DN, false);
        List<NoTrustAdDomainAccount> serAccounts = new ArrayList<>();
        for (String serAcctDn : serAccountDNs) {
            String serAcctRdn = Util.dnToRdn(serAcctDn, baseDn);
            // One extra LDAP read per secondary account; a NamingException here propagates and
            // aborts the reload.
            Attributes serAcctAttrs = ldapContext.getAttributes(serAcctRdn);
            accountId = Util.parseStringAttr(serAcctAttrs, NTD_ACCT_ID, null);
            encryptedPassword = getPassword(serAcctAttrs, NTD_ACCT_PASSWORD);
            // A missing order attribute defaults to 0, which sorts such accounts ahead of those
            // with positive order values.
            int order = Util.parseIntAttr(serAcctAttrs, NTD_ACCT_ORDER, 0);
            NoTrustAdDomainAccount secAcct = getNoTrustDomainAccount(domainNetbios, accountId, encryptedPassword, false, order);
            if (secAcct != null) {
                serAccounts.add(secAcct);
            }
        }

        if (!validateAccounts(domainNetbios, accounts, serAccounts)) {
            return null;
        }

        // Assign service accounts to domain object.
        adDomain.setServiceAccounts(accounts);

        return adDomain;
    }

    /**
     * Any failure while reading or decrypting yields an empty value, so the account is rejected by
     * the isEmpty check in the account builders rather than failing the reload. The exception is
     * logged only at trace level.
     */
    private DestroyableString getPassword(Attributes attrs, String attributeName) {
        try {
            String encryptedPassword = Util.parseStringAttr(attrs, attributeName, null);
            return DestroyableString.fromCipherString(encryptedPassword, true);
        } catch (Exception e) {
            // Password retrieval can fail, if none of the servers support the encryption method
            logger.trace("Cannot retrieve password from LDAP", e);
            return DestroyableString.empty(true);
        }
    }

    /**
     * Only name, suffix, context, preferred IPs, DC port, site discovery and site name vary per
     * domain. Protocol "ldap", GC port 3268, max range 0 and no SRV lookup are the same for every
     * domain built here.
     */
    private AdDomain getDomainObject(String domainNetbios, String domainFqdn, String context,
                                     List<String> preferredIps, boolean enableSiteDiscovery,
                                     String preferredSiteName, int dcPort) {
        AdDomain adDomain = new AdDomain();
        adDomain.setNetbiosName(domainNetbios);
        adDomain.setSuffix(domainFqdn);
        adDomain.setContext(context);

        // Initialise the optional attributes
        adDomain.setProtocol(PROTOCOL_DEFAULT);
        adDomain.setPreferredIPs(preferredIps);
        adDomain.setDcPort(dcPort);
        adDomain.setGcPort(GC_PORT_DEFAULT);
        adDomain.setMaxRange(MAX_RANGE_DEFAULT);
        adDomain.setEnableSiteDiscovery(enableSiteDiscovery);
        adDomain.setUseSrvRecord(USE_SRV_REC_DEFAULT);
        adDomain.setPreferredSiteName(preferredSiteName);
        return adDomain;
    }

    private boolean validateDomainData(String domainNetbios, String domainFqdn, String context) {
        // StringUtils.isEmpty is true for null and "" only, so whitespace-only values pass.
        if (StringUtils.isEmpty(domainNetbios) ||
            StringUtils.isEmpty(domainFqdn) ||
            StringUtils.isEmpty(context)) {
            logger.error("No Trust domain configuration is invalid, Netbios {}, FQDN {}, ignoring this domain",
                    domainNetbios, domainFqdn);
            return false;
        }
        return true;
    }

    private NoTrustAdDomainAccount getNoTrustDomainAccount(String domainNetbios, String accountId,
                                                          DestroyableString encryptedPassword, boolean isPrimary, int order) {
        // The same checks apply to primary and secondary accounts; a rejected account is logged
        // and returned as null for the caller to skip.
        if (StringUtils.isEmpty(domainNetbios) ||
            StringUtils.isEmpty(accountId) ||
            encryptedPassword.isEmpty()) {
            logger.error("No Trust domain account is invalid, Netbios {}, Username {}, ignoring this account",
                    domainNetbios, accountId);
            return null;
        }

        NoTrustAdDomainAccount account = new NoTrustAdDomainAccount();
        account.setNetbiosName(domainNetbios);
        account.setLoginName(accountId);
        account.setPrimary(isPrimary);
        account.setEncryptedPassword(encryptedPassword);
        // Primary accounts keep the default order 0; the order matters only when secondaries are
        // sorted in validateAccounts.
        if (!isPrimary) {
            account.setOrder(order);
        }
        return account;
    }

    private SecondaryCredentialsAdDomainAccount getSecondaryCredentialDomainAccount(
        String domainNetbios, String accountId,
        DestroyableString encryptedPassword, String ownerSid) {

        // The owner SID is not checked and may be null; the account is still built.
        if (StringUtils.isEmpty(domainNetbios) ||
            StringUtils.isEmpty(accountId) ||
            encryptedPassword.isEmpty()) {
            logger.error("Secondary credentials domain account is invalid, Netbios {}, Username {}, ignoring this account",
                        domainNetbios, accountId);
            return null;
        }

        SecondaryCredentialsAdDomainAccount account = new SecondaryCredentialsAdDomainAccount();
        account.setNetbiosName(domainNetbios);
        account.setLoginName(accountId);
        account.setPrimary(false);
        account.setEncryptedPassword(encryptedPassword);
        account.setOwnerSid(ownerSid);
        return account;
    }

    /**
     * Groups domain-auth credentials from the Properties container by their pae-DADomain value, so
     * each CS domain can pick up its list in loadConnectionServerDomains.
     */
    private Map<String, List<AdDomainAccount>> getSecondaryCredentialsMap() {
        LdapContext ldapContext = null;
        // Case-insensitive keys let "CORP" and "corp" credentials land in one list and be found by
        // either spelling of the CS NetBIOS name.
        Map<String, List<AdDomainAccount>> toRet = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        try {
            LdapContextManager ldapContextManager = LdapContextManager.getInstance();
            ldapContext = ldapContextManager.getLdapContext();

            SearchControls controls = new SearchControls();
            controls.setReturningAttributes(null);
            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            NamingEnumeration<SearchResult> serverQuery = null;

            serverQuery = ldapContext.search("OU=Properties", "(objectClass=pae-DomainAuthCredential)", controls);

            if (serverQuery != null) {
                while (serverQuery.hasMore()) {
                    SearchResult searchResult = serverQuery.next();
                    Attributes attrs = searchResult.getAttributes();
                    String domainNetbios = Util.parseStringAttr(attrs, "pae-DADomain", null);
                    String ownerSid = Util.parseStringAttr(attrs, "pae-DAOwnerSIDString", null);
                    String userName = Util.parseStringAttr(attrs, "pae-DAUserName", null);
                    DestroyableString encryptedPassword = getPassword(attrs, "pae-DAPassword");

                    AdDomainAccount account = getSecondaryCredentialDomainAccount(domainNetbios, userName,
                        encryptedPassword, ownerSid);
                    if (account != null) {
                        // Accounts are grouped by netbios name, ignoring case.
                        toRet.computeIfAbsent(domainNetbios, k -> new ArrayList<>()).add(account);
                    }
                }
            }
        } catch (Exception e) {
            String msg = String.format(
                    "Failed to load secondary credentials information from ldap. Error : %s", e.getMessage());
            logger.error(msg);
            logger.debug(msg, e);
            // On failure the accounts gathered so far are still returned. CS domains then load
            // with those accounts, or with none, and the CS reload does not abort.
            return toRet;
        } finally {
            Util.closeContext(ldapContext, true);
        }
        return toRet;
    }

    // Service account whose password is kept encrypted until requested.
    private static class NoTrustAdDomainAccount extends AdDomainAccount {
        private DestroyableString encryptedPassword;
        /**
         * Stays 0 for primary accounts; for secondaries it is set from the LDAP order attribute or
         * the caller's data.
         */
        private int order = 0;

        private void setOrder(int order) {
            this.order = order;
        }
        private int getOrder() {
            return this.order;
        }

        private void setEncryptedPassword(DestroyableString encryptedPassword) {
            this.encryptedPassword = encryptedPassword;
        }

        // returns the decrypted password chars.
        public char[] getPassword() throws Exception {
            try {
                return this.encryptedPassword.getChars();
            } catch (Exception e) {
                String msg = String.format("Failed to decrypt password for user '%s' : %s", this.getLoginName(), e.getMessage());
                logger.debug(msg);
                throw new Exception(msg, e);
            }
        }
    }

    /**
     * Public so callers can read the owner SID, but only this class can create instances because
     * the constructor and setters are private.
     */
    public static class SecondaryCredentialsAdDomainAccount extends AdDomainAccount {
        private DestroyableString encryptedPassword;
        private String ownerSid;

        private SecondaryCredentialsAdDomainAccount() {
        }

        private void setOwnerSid(String ownerSid) {
            this.ownerSid = ownerSid;
        }

        public String getOwnerSid() {
            return this.ownerSid;
        }

        private void setEncryptedPassword(DestroyableString encryptedPassword) {
            this.encryptedPassword = encryptedPassword;
        }

        // returns the decrypted password chars.
        public char[] getPassword() throws Exception {
            try {
                return this.encryptedPassword.getChars();
            } catch (Exception e) {
                String msg = String.format("Failed to decrypt password for user '%s' : %s", this.getLoginName(), e.getMessage());
                logger.debug(msg);
                throw new Exception(msg, e);
            }
        }
    }

    /**
     * Caller-supplied input for addTemporaryDomain. It has no getters; the outer class reads its
     * private fields directly.
     */
    public static class NoTrustDomainData {
        private String domainNetbios;
        private String domainFqdn;
        private String context;
        /**
         * Passed unchanged to the AdDomain, so a port left unset through the no-arg constructor
         * stays 0.
         */
        private int dcPort;
        private boolean enableSiteDiscovery;
        private String preferredSiteName;
        /**
         * May be left null; addTemporaryDomain replaces null with an empty list.
         */
        private List<String> preferredIPs;

        public NoTrustDomainData() {}

        public NoTrustDomainData(String domainNetbios, String domainFqdn, String context,
                                 int dcPort, boolean enableSiteDiscovery, String preferredSiteName,
                                 List<String> preferredIPs) {
            this.domainNetbios = domainNetbios;
            this.domainFqdn = domainFqdn;
            this.context = context;
            this.dcPort = dcPort;
            this.enableSiteDiscovery = enableSiteDiscovery;
            this.preferredSiteName = preferredSiteName;
            this.preferredIPs = preferredIPs;
        }

        public void setDomainNetbios(String domainNetbios) {
            this.domainNetbios = domainNetbios;
        }

        public void setDomainFqdn(String domainFqdn) {
            this.domainFqdn = domainFqdn;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setDcPort(int dcPort) {
            this.dcPort = dcPort;
        }

        public void setEnableSiteDiscovery(boolean enableSiteDiscovery) {
            this.enableSiteDiscovery = enableSiteDiscovery;
        }

        public void setPreferredSiteName(String preferredSiteName) {
            this.preferredSiteName = preferredSiteName;
        }

        public void setPreferredIPs(List<String> preferredIPs) {
            this.preferredIPs = preferredIPs;
        }
    }

    /**
     * Caller-supplied account input for addTemporaryDomain. The password is expected to be
     * encrypted already, and an empty one causes the account to be skipped.
     */
    public static class NoTrustDomainAccountData {
        private String accountId;
        private DestroyableString encryptedPassword;
        private boolean isPrimary;
        /**
         * Used only when isPrimary is false; primaries are placed ahead of all secondaries no
         * matter what this value is.
         */
        private int order;

        public NoTrustDomainAccountData() {}

        public NoTrustDomainAccountData(String accountId, DestroyableString encryptedPassword, boolean isPrimary, int order) {
            this.accountId = accountId;
            this.encryptedPassword = encryptedPassword;
            this.isPrimary = isPrimary;
            this.order = order;
        }

        public void setAccountId(String username) {
            this.accountId = username;
        }

        public void setEncryptedPassword(DestroyableString encryptedPassword) {
            this.encryptedPassword = encryptedPassword;
        }

        public void setPrimary(boolean isPrimary) {
            this.isPrimary = isPrimary;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
