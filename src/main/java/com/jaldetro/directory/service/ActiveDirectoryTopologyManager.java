package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.AdTopologyManager;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.ForestTrustDomain;
import com.jaldetro.directory.model.ForestTrustInfo;
import com.jaldetro.directory.parser.ForestTrustInfoParser;
import com.jaldetro.directory.pool.LdapContextPool;
import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * All caches are ConcurrentHashMaps because refreshes can run on the notifyNewDomain thread while
 * callers read or rebuild on their own threads. The expiry checks and the puts are separate steps,
 * so two threads may rebuild the same entry, and the last put wins.
 */
public class ActiveDirectoryTopologyManager implements
        AdTopologyManager {

	private final static Logger logger = LogManager.getLogger();
	
    /**
     * Refresh runs slower than two seconds are logged at INFO, and faster ones at DEBUG.
     */
    private final static long UPDATE_DOMAIN_MAPS_LOG_INFO_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(2);

    /**
     * This is an instance field, so it is set before the constructor body runs, and
     * loadDynamicPolicySettings can use it from the constructor.
     */
    private final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * The value is in milliseconds, because every expiry is computed as the current time plus this
     * value. For example, 600000 keeps a map valid for ten minutes.
     */
    private int refreshInterval;

    /**
     * Caches domain SID, domain naming context and forest root naming context keyed by lowercased
     * DNS name. postProcessDomains fills them only when all three values are non-blank, and
     * nothing in this class removes entries, so they outlive the expiring maps.
     */
    private final Map<String, String> domainDnsNameToSidMap = new ConcurrentHashMap<String, String>();
    private final Map<String, String> domainDnsNameToContextMap = new ConcurrentHashMap<String, String>();
    private final Map<String, String> domainDnsNameToForestRootContextMap = new ConcurrentHashMap<String, String>();
    
    /**
     * An entry is stale when its time in trustedDomainsValidUntil is missing or in the past.
     * Clearing only the validity map forces a rebuild while keeping the old map as a fallback.
     */
    private Map<String, Map<String, ActiveDirectoryDomain>> trustedDomains = new ConcurrentHashMap<String, Map<String, ActiveDirectoryDomain>>(); // netbios domain name -> trusted domain map
    private Map<String, Date> trustedDomainsValidUntil = new ConcurrentHashMap<String, Date>();
    /**
     * Keyed by the lowercased root naming context read from the directory, so all registered
     * domains of one forest share a single forest map.
     */
    private Map<String, Map<String, ActiveDirectoryDomain>> forestDomains = new ConcurrentHashMap<String, Map<String, ActiveDirectoryDomain>>();
    private Map<String, Date> forestDomainsValidUntil = new ConcurrentHashMap<String, Date>();
    /**
     * Keyed by the forest root domain's configured context exactly as returned, with no
     * lowercasing, unlike forestDomains.
     */
    private Map<String, Map<String, ActiveDirectoryDomain>> forestTrustDomains = new ConcurrentHashMap<String, Map<String, ActiveDirectoryDomain>>();
    private Map<String, Date> forestTrustDomainsValidUntil = new ConcurrentHashMap<String, Date>();

    /**
     * INSTANCE is declared after the static logger, so the logger already exists when the
     * constructor logs during class initialization.
     */
    private static final ActiveDirectoryTopologyManager INSTANCE = new ActiveDirectoryTopologyManager();

    static ActiveDirectoryTopologyManager getInstance()
    {
        return INSTANCE;
    }
    
    /**
     * The constructor reads the refresh interval once. Later changes take effect only through an
     * explicit call to loadDynamicPolicySettings(true).
     */
    private ActiveDirectoryTopologyManager()
    {
        loadDynamicPolicySettings(false);
    }

    /**
     * Re-reads the refresh interval from the global config callback. A new value affects only
     * expiry times computed afterwards, and already stored validity dates are left unchanged.
     */
    public void loadDynamicPolicySettings(boolean isReload) {
        // get the policy settings for this instance
        AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();

        // This is zero on the first call, because the field has not been assigned yet.
        int previousRefreshInterval = refreshInterval;
        
        try {
            // The value is read as a string with the default constant as fallback and then parsed.
            // A non-numeric value throws and is handled below.
            String refreshIntervalStr = cb.getValue("ad.domain.maps.refreshInterval", GlobalPropertyConstants.DEFAULT_DOMAIN_MAPS_REFRESH_INTERVAL_VALUE.toString());
            refreshInterval = Integer.parseInt(refreshIntervalStr);
        } catch (Throwable t) {
            logger.warn("Error initializing refreshInterval, will default to {}", GlobalPropertyConstants.DEFAULT_DOMAIN_MAPS_REFRESH_INTERVAL_VALUE, t);
            // Catching Throwable covers both a parse failure and a failing config callback, so the
            // interval always ends with a usable value.
            refreshInterval = GlobalPropertyConstants.DEFAULT_DOMAIN_MAPS_REFRESH_INTERVAL_VALUE;
        }

        // Logs on the first load, and on a reload only when the value changed. For example,
        // reloading 600000 over 600000 stays silent.
        if (!isReload || refreshInterval != previousRefreshInterval) {
            logger.info("Set refreshInterval={}", refreshInterval);
        }
    }

    @Override
    public void notifyNewDomain(String domainName) {
        
        // Invalidate domain cache
        trustedDomainsValidUntil.clear();
        forestDomainsValidUntil.clear();
        forestTrustDomainsValidUntil.clear();
        
        // Trigger update of domain maps asynchronously
        new Thread("notifyNewDomain-updateDomainMaps") {

            @Override
            public void run() {
                updateDomainMaps();
            }
            
        }.start();
    }
    
    /**
     * Refreshes the trusted map of every registered domain whose cache is missing or expired.
     * Domains that cannot be loaded or have no service accounts are skipped, and a failure on one
     * domain is logged without stopping the others.
     */
    void updateDomainMaps() {
        Date now = new Date();
        AdDomainCallback cb = adService.getAdDomainCallback();
        try {
            for (String domainName : cb.getDomainNames()) {
                // getDomainMap itself keys by the lowercased NetBIOS name and repeats the expiry
                // check, so this outer check only avoids needless calls.
                String domainNameKey = domainName.toLowerCase();
                Date validUntil = trustedDomainsValidUntil.get(domainNameKey);
                if (!trustedDomains.containsKey(domainNameKey) || validUntil == null || now.after(validUntil)) {
                    try {
                        logger.debug("updateDomainMaps, loading map for domain={} ...", domainName);
                        // The domain is fetched again from the callback on each pass, so
                        // configuration changes are seen on the next refresh.
                        AdDomain domain = cb.getDomain(domainName);
                        if (domain == null) {
                            logger.error("updateDomainMaps, failed to load domain={}", domainName);
                            continue;
                        }
                        // Domains without service accounts are not mapped here, matching the rule
                        // that postProcessDomains uses when resolving trusted partitions.
                        if(CollectionUtils.isEmpty(domain.getServiceAccounts())){
                            logger.debug("updateDomainMaps, ignoring domain={} not having any service accounts", domainName);
                            continue;
                        }
                        // The result is discarded. The call is made only for its effect of filling
                        // trustedDomains and its validity entry.
                        getDomainMap(domain);
                        logger.debug("updateDomainMaps, finished loading map for domain={}", domainName);
                    } catch (Exception e) {
                        logger.error("updateDomainMaps, exception caught processing domain={}, exception={}", domainName, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("updateDomainMaps, Unable to retrieve the list of domains", e);
            return;
        } finally {
            long execTime = System.currentTimeMillis() - now.getTime();
            Level logLevel = execTime > UPDATE_DOMAIN_MAPS_LOG_INFO_THRESHOLD_MS ? Level.INFO : Level.DEBUG;
            logger.log(logLevel, "updateDomainMaps, took {} ms", execTime);
        }
    }

    /**
     * Refreshes synchronously when there is no trusted map at all, or after notifyNewDomain
     * cleared the validity map. Expiry alone does not trigger a refresh here.
     */
    void ensureDomainMapsAreInitialized() {
        if (trustedDomains.isEmpty() || trustedDomainsValidUntil.isEmpty()) {
            updateDomainMaps();
        }
    }

	/**
	 * Returns the cached trusted map for the domain's lowercased NetBIOS name, rebuilding it when
	 * missing or expired. A rebuild failure is rethrown only when no earlier map exists. Otherwise
	 * the stale map is returned and the failure is logged.
	 */
	private Map<String, ActiveDirectoryDomain> getDomainMap(AdDomain domain)
			throws Exception {

		String name = domain.getNetbiosName().toLowerCase();
		boolean doUpdate = false;
		boolean firstTime = false;

		Map<String, ActiveDirectoryDomain> domains = trustedDomains.get(name);
		Date validUntil = trustedDomainsValidUntil.get(name);
		Date now = new Date();

		// firstTime is true only when no map was ever built. postProcessDomains uses this flag to
		// decide between dropping an unresolved domain and aborting the rebuild.
		if (domains == null || validUntil == null || now.after(validUntil)) {
			doUpdate = true;
			firstTime = (domains == null);
			// When a stale map exists, its expiry is pushed forward before rebuilding. Callers
			// arriving during the rebuild, and calls after a failed rebuild, then keep using the
			// stale map for one more interval instead of retrying at once.
			if (domains != null)
				trustedDomainsValidUntil.put(name, new Date(
						new Date().getTime() + refreshInterval));
		}

		if (doUpdate) {

			try {
				// The new map replaces the old one as a whole, so readers see either the complete
				// old map or the complete new one.
				domains = buildTrustedDomains(domain, firstTime);
				trustedDomains.put(name, domains);
				trustedDomainsValidUntil.put(name, new Date(
						new Date().getTime() + refreshInterval));
			} catch (Exception e) {
				// Only rethrow exception if there's no stale map to use
				domains = trustedDomains.get(name);
				if (domains == null) {
					logger.error(
							"getDomainMap, failed to get domain map for {} due to error: {}",
							domain.getNetbiosName(), e.getMessage(), e);
					throw e;
				} else {
					// Log stale domain map warning
					final String msg = "getDomainMap, using stale domain map for "
							+ domain.getNetbiosName()
							+ " due to error: "
							+ e.getMessage();
					logger.warn(msg);
					if (logger.isDebugEnabled()) {
						logger.debug(msg, e);
					}
				}
			}
		}

		// The result is read from the cache, not the local variable, so it reflects the latest
		// stored map, which may have been stored by another thread.
		return trustedDomains.get(name);
	}

    /**
     * Filters the trusted map by trust direction bits with a bitwise AND. For example, with
     * trustDirection 2, an entry with direction 3 gives 3&2=2 and is kept, while one with
     * direction 1 gives 0 and is dropped. Forest domains always carry 3, so they pass any non-zero
     * filter. For 3 the cached map itself is returned rather than a filtered copy.
     */
    private Map<String, ActiveDirectoryDomain> getDomainMap(AdDomain domain, int trustDirection) throws Exception {
        Map<String, ActiveDirectoryDomain> domainMap = getDomainMap(domain);
        // 3 = inbound and outbound, no filtering needed
        if (domainMap == null || trustDirection == 3)
            return domainMap;

        Map<String, ActiveDirectoryDomain> filteredMap = new HashMap<String, ActiveDirectoryDomain>();
        for (Map.Entry<String, ActiveDirectoryDomain> entry : domainMap.entrySet()) {
            if ((entry.getValue().getTrustDirection() & trustDirection) != 0)
                filteredMap.put(entry.getKey(), entry.getValue());
        }

        return filteredMap;
    }

    /**
     * Finds the trusted domain whose naming context equals rootCtx using DN comparison, scanning
     * the whole map. Returns null when none matches.
     */
    ActiveDirectoryDomain getDomain(AdDomain domain, String rootCtx) throws Exception {
        Map<String, ActiveDirectoryDomain> trustedDomainMap = getDomainMap(domain);
        for (ActiveDirectoryDomain adDomain : trustedDomainMap.values()) {
            if (ActiveDirectoryUtil.compareDn(adDomain.getContext(), rootCtx)) {
                return adDomain;
            }
        }
        return null;
    }

    /**
     * Returns the first entry flagged as forest root in iteration order, or null, which makes
     * getForestTrustDomains return an empty map.
     */
    private ActiveDirectoryDomain getForestRootDomain(Map<String, ActiveDirectoryDomain> forestDomainMap) {
        for (ActiveDirectoryDomain adDomain : forestDomainMap.values()) {
            if (adDomain.isForestRootDomain()) {
                return adDomain;
            }
        }
        return null;
    }
    
    /**
     * Lists the NetBIOS names of trusted domains for the given direction. The registered domain's
     * own entry is dropped unless includeSelf is set, by case-insensitive comparison with its
     * NetBIOS name.
     */
    private List<String> getTrustedDomains(AdDomain domain, int trustDirection, boolean includeSelf) throws Exception {
        Map<String, ActiveDirectoryDomain> trustedDomainMap = getDomainMap(domain, trustDirection);
        ArrayList<String> trustedDomainNames = new ArrayList<String>();
        for (ActiveDirectoryDomain adDomain : trustedDomainMap.values()) {
            if (includeSelf || !adDomain.getName().equalsIgnoreCase(domain.getNetbiosName())) {
                trustedDomainNames.add(adDomain.getName());
            }
        }
        return trustedDomainNames;
    }

    /**
     * For every entry missing a SID, a naming context or a forest root context, resolves them
     * through the registered domain of the same NetBIOS name and the directory of that domain.
     * Entries with all three already set are left as they are. On a first build an entry that
     * cannot be resolved is removed. On a refresh, a lookup that threw aborts the whole rebuild by
     * rethrowing, so the caller keeps its stale map instead of losing the domain.
     */
    private void postProcessDomains(Map<String, ActiveDirectoryDomain> domainMap, boolean firstTime) throws Exception {
        String objSid = "objectSID";
        String[] domainAttrIDs = { objSid };
        Iterator<ActiveDirectoryDomain> it = domainMap.values().iterator();
        AdDomainCallback cb = adService.getAdDomainCallback();
        while (it.hasNext()) {
            ActiveDirectoryDomain adDomain = it.next();

            // This happens, for example, for forest domains, which only have a context, and for
            // forest trust child domains, which only have a SID.
            if (StringUtils.isBlank(adDomain.getDomainSid()) ||
                    StringUtils.isBlank(adDomain.getContext()) ||
                    StringUtils.isBlank(adDomain.getForestRootContext())) {

                // we don't have domain info, try to retrieve from partition domain
                AdDomain partitionDomain = null;
                Exception lastException = null;

                try {
                    // The partition is resolved only through the registered domain configuration.
                    // A trusted domain that nobody registered cannot be resolved and ends up
                    // removed.
                    partitionDomain = cb.getDomain(adDomain.getName());
                    if (partitionDomain == null) {
                        logger.info("postProcessDomains, unable to find registered domain for: {}", adDomain.getName());
                    }
                    else if (CollectionUtils.isEmpty(partitionDomain.getServiceAccounts())){
                        partitionDomain = null;
                        logger.debug("postProcessDomains, ignoring domain: {} not having any service accounts", adDomain.getName());
                    }
                    else {
                        String registeredDnsName = partitionDomain.getSuffix();
                        // A registered domain whose suffix differs from the trusted domain's DNS
                        // name is treated as a different domain that only shares the NetBIOS name.
                        // Such a match is discarded, which leads to removal below.
                        if (!registeredDnsName.equalsIgnoreCase(adDomain.getDnsName())) {
                            logger.debug("postProcessDomains, NETBIOS name clash detected for registered domain with name = {}, suffix = {}. The AD domain with suffix = {} will be excluded.", adDomain.getName(), registeredDnsName, adDomain.getDnsName());
                            partitionDomain = null;
                        }                        
                    }
                } catch (Exception e) {
                    logger.error("postProcessDomains, failed to get registered domain for: {}", adDomain.getName());
                    lastException = e;
                }

                // A missing, unusable or mismatched registration with no exception always removes
                // the entry. Only an exception during a refresh propagates.
                if (partitionDomain == null) {
                    if (firstTime || lastException == null) {
                        it.remove();
                        continue;
                    }
                    throw lastException;
                }

                // The permanent caches are keyed by DNS name, so two trusted maps that hold the
                // same domain share one directory lookup.
                String key = adDomain.getDnsName().toLowerCase();
                String domainSidStr = domainDnsNameToSidMap.get(key);
                String domainContextStr = domainDnsNameToContextMap.get(key);
                String domainForestRootContextStr = domainDnsNameToForestRootContextMap.get(key);

                // A cache hit needs all three values. A partial entry cannot occur, because the
                // values are only stored together below.
                if (StringUtils.isNotBlank(domainSidStr) && StringUtils.isNotBlank(domainContextStr) && StringUtils.isNotBlank(domainForestRootContextStr)) {
                    logger.debug("postProcessDomains, got cached domain info for: {}", adDomain.getName());
                } else {
                    // we don't have the sid info, try to retrieve from domain partition
                    Attributes attrs, dcAttrs = null;
                    DirContext partitionDirWoRootCtx = null;

                    domainSidStr = null;
                    domainContextStr = null;
                    domainForestRootContextStr = null;

                    logger.info("postProcessDomains, retrieving domain info for: {}", adDomain.getName());

                    try {
                        // The connection is taken from the pool for the registered partition
                        // domain and is closed in the finally block, even when an attribute read
                        // throws.
                        partitionDirWoRootCtx = LdapContextPool.getInstance().getLdapConnection(partitionDomain, false, false);
                        attrs = partitionDirWoRootCtx.getAttributes("", new String[] { "rootdomainnamingcontext" });
                        domainForestRootContextStr = (String) ActiveDirectoryUtil.getAttribute(attrs, "rootdomainnamingcontext");
                        domainContextStr = partitionDomain.getContext();
                        // The binary objectSID of the domain head object, read at the registered
                        // context, is converted to its string form.
                        dcAttrs = partitionDirWoRootCtx.getAttributes(domainContextStr, domainAttrIDs);
                        byte[] domainSid = (byte[]) dcAttrs.get(objSid).get();
                        domainSidStr = ActiveDirectoryUtil.getSidAsString(domainSid);
                        // Values are cached only when all three are present, so a partial result
                        // is retried on the next rebuild.
                        if (StringUtils.isNotBlank(domainSidStr) && StringUtils.isNotBlank(domainContextStr) && StringUtils.isNotBlank(domainForestRootContextStr)) {
                            domainDnsNameToSidMap.put(key, domainSidStr);
                            domainDnsNameToContextMap.put(key, domainContextStr);
                            domainDnsNameToForestRootContextMap.put(key, domainForestRootContextStr);
                        }
                    } catch (Exception e) {
                        logger.error("postProcessDomains, failed to get domain info -> {}", adDomain.toString(), e);
                        lastException = e;
                    } finally {
                        ActiveDirectoryUtil.closeContext(partitionDirWoRootCtx);
                    }

                    // lastException may come from either the registration lookup or the directory
                    // reads. Any exception blocks the assignment below, even when the values were
                    // read, and it either removes the entry or aborts the rebuild, following the
                    // firstTime rule.
                    if (StringUtils.isBlank(domainSidStr) || StringUtils.isBlank(domainContextStr) || StringUtils.isBlank(domainForestRootContextStr) || lastException != null) {
                        if (firstTime || lastException == null) {
                            it.remove();
                            continue;
                        }
                        throw lastException;
                    }
                    
                }
                // The values are written into the entry itself. The same object may also be held
                // in the forest or forest trust cache maps, so it is updated there too.
                adDomain.setDomainSid(domainSidStr);
                adDomain.setContext(domainContextStr);
                adDomain.setForestRootContext(domainForestRootContextStr);
            }
            logger.debug("postProcessDomains, {}", adDomain.toString());
        }
    }

    /**
     * Merges the three domain sources into one new map in a fixed order of precedence: forest
     * domains first, then external trusts, then forest trust domains and their children. For each
     * NetBIOS key the first source to claim it wins. A later entry with the same key is dropped,
     * with a debug log when its DNS name differs.
     */
    private Map<String, ActiveDirectoryDomain> buildTrustedDomains(AdDomain domain, boolean firstTime) throws Exception {

        logger.debug("buildTrustedDomains, Getting domains for: {}", domain.getNetbiosName());

        // The forest domains must come first, because getForestTrustDomains looks up the forest
        // root among them.
        Map<String, ActiveDirectoryDomain> forestDomains = getForestDomains(domain, firstTime);
        Map<String, ActiveDirectoryDomain> externalDomains = getExternalTrustDomains(domain, firstTime);
        Map<String, ActiveDirectoryDomain> forestTrustDomains = getForestTrustDomains(forestDomains, firstTime);

        // This is a copy, so merging never modifies the cached forest map. The domain objects
        // themselves are shared with it.
        Map<String, ActiveDirectoryDomain> allDomains = new ConcurrentHashMap<String, ActiveDirectoryDomain>(forestDomains);

        // merge external domains into the forest domain map
        ActiveDirectoryDomain forestDomain, trustedDomain;
        Iterator<Map.Entry<String, ActiveDirectoryDomain>> it = externalDomains.entrySet().iterator();
        Map.Entry<String, ActiveDirectoryDomain> entry;
        while (it.hasNext()) {
            entry = it.next();
            // An external trust whose NetBIOS name is already used by a forest domain is skipped,
            // whether or not the DNS names agree.
            forestDomain = allDomains.get(entry.getKey());
            trustedDomain = entry.getValue();
            if (forestDomain != null) {
                if(!forestDomain.getDnsName().equalsIgnoreCase(trustedDomain.getDnsName())){
                    logger.debug("buildTrustedDomains, NETBIOS name clash detected for external trust domain with name = {}, suffix = {}. The trusted AD domain with suffix = {} will be excluded.", forestDomain.getName(), forestDomain.getDnsName(), trustedDomain.getDnsName());
                }
                continue;
            }
            allDomains.put(entry.getKey(), trustedDomain);
        }
        
        // store forest trust domains only if there's no entry for a forest domain with the same name
        // also, build a list of all forest trust domains (top and child level)
        // the child level domains are stored in a temporary structure and will be added to the 
        // final set only if there's not entry for them in the forest domain map
        Map<String, ActiveDirectoryDomain> forestTrustInfoDomains = new ConcurrentHashMap<String, ActiveDirectoryDomain>();
        // The top-level forest trust domains were already resolved in getForestTrustDomains. They
        // are collected into a temporary map together with the child domains from their forest
        // trust info, so the combined set gets one more resolution pass before joining the result.
        it = forestTrustDomains.entrySet().iterator();
        while (it.hasNext()) {
            entry = it.next();

            // check if not already in forest domain map (1st level domains for other forests)
            // this is where other forest 1st level domains are reported for external trusts
            forestDomain = allDomains.get(entry.getKey());
            trustedDomain = entry.getValue();
            if (forestDomain != null) {
                if(!forestDomain.getDnsName().equalsIgnoreCase(trustedDomain.getDnsName())){
                    logger.debug("buildTrustedDomains, NETBIOS name clash detected for forest trust domain with name = {}, suffix = {}. The trusted AD domain with suffix = {} will be excluded.", forestDomain.getName(), forestDomain.getDnsName(), trustedDomain.getDnsName());
                }
                continue;
            }

            // store the trust domain in the new set
            forestTrustInfoDomains.put(entry.getKey(), trustedDomain);

            // When the forest trust info attribute was empty or could not be parsed, there is no
            // info, so only the top-level trust domain is added.
            ForestTrustInfo info = trustedDomain.getForestTrustInfo();        
            if (info != null) {
                for (ForestTrustDomain ftDomain : info.getForestTrustDomains()) {

                    // check if not already in forest domain map (2nd level domains for other forests)
                    // this is where other forest 2nd level domains are reported for external trusts
                    forestDomain = allDomains.get(ftDomain.getDomainNetbiosName().toLowerCase());
                    if (forestDomain != null) {
                        if(!forestDomain.getDnsName().equalsIgnoreCase(ftDomain.getDomainDnsName())){
                            logger.debug("buildTrustedDomains, NETBIOS name clash detected for forest child domain with name = {}, suffix = {}. The trusted AD domain with suffix = {} will be excluded.", forestDomain.getName(), forestDomain.getDnsName(), ftDomain.getDomainDnsName() );
                        }
                        continue;
                    }
                    
                    // skip this child domain if it is excluded by a matching name suffix
                    String matchingNamespace = "";
                    boolean childDomainExcluded = info.isNamespaceExcluded(ftDomain.getDomainDnsName(), matchingNamespace);
                    if (childDomainExcluded) {
                        logger.debug("buildTrustedDomains, Forest trust child domain with name = {}, suffix = {} is excluded by name suffix = {}", ftDomain.getDomainNetbiosName(), ftDomain.getDomainDnsName(), matchingNamespace);
                        continue;
                    }
                    
                    // store the child domain in the temporary set
                    ActiveDirectoryDomain adDomain = new ActiveDirectoryDomain();
                    adDomain.setInSameForest(false);
                    adDomain.setName(ftDomain.getDomainNetbiosName());
                    adDomain.setDnsName(ftDomain.getDomainDnsName());
                    adDomain.setDomainSid(ftDomain.getDomainSid());
                    // The child inherits the parent trust's attributes and direction, so direction
                    // filtering in getDomainMap treats it like the trust it was reached through.
                    adDomain.setTrustAttributes(trustedDomain.getTrustAttributes());
                    adDomain.setTrustDirection(trustedDomain.getTrustDirection());
                    forestTrustInfoDomains.put(ftDomain.getDomainNetbiosName().toLowerCase(), adDomain);
                }
            }
        }

        // post-process the child domains set and add 
        // the resulting domains to final set
        postProcessDomains(forestTrustInfoDomains, firstTime);    
        allDomains.putAll(forestTrustInfoDomains);

        logger.info("buildTrustedDomains, returning " + allDomains.size() + " for domain = " + domain.getNetbiosName());
        if (logger.isDebugEnabled()) {
	        for (ActiveDirectoryDomain adDomain : allDomains.values()) {
	            logger.debug("buildTrustedDomains, " + domain.getNetbiosName() + " -> " + adDomain.toString());
	        }
        }
        
        return allDomains;
    }

    /**
     * Returns the domains of the forest that the given domain belongs to, from cache when still
     * valid. Otherwise it lists the crossRef objects under the Partitions container of the
     * configuration naming context. Every domain found gets the forest's UPN suffixes, trust
     * attributes 32 and direction 3. The connection and search enumeration are closed on every
     * path.
     */
    private Map<String, ActiveDirectoryDomain> getForestDomains(AdDomain domain, boolean firstTime) throws Exception {
        LdapContext connWoRootCtx = null;
        NamingEnumeration<SearchResult> searchEnum = null;

        logger.debug("getForestDomains, Getting forest domains for: {}", domain.getNetbiosName());
        
        try {
            String domainContext = domain.getContext();
            connWoRootCtx = LdapContextPool.getInstance().getLdapConnection(domain, false, false);

            // Both naming contexts are read in one call. The configuration context is needed only
            // when the cache must be rebuilt.
            Attributes attrs = connWoRootCtx.getAttributes("", new String[] { "rootdomainnamingcontext", "configurationnamingcontext" });
            String rootNc = (String) ActiveDirectoryUtil.getAttribute(attrs, "rootdomainnamingcontext");
            // Lowercasing makes the cache key independent of how the directory cases the root
            // naming context.
            rootNc = rootNc.toLowerCase();

            boolean doUpdate = false;
            // The connection above is opened even on a cache hit, because the cache key comes from
            // the directory.
            Map<String, ActiveDirectoryDomain> domainMap = forestDomains.get(rootNc);
            Date validUntil = forestDomainsValidUntil.get(rootNc);
            Date now = new Date();
            if (domainMap == null || validUntil == null || now.after(validUntil)) {
                doUpdate = true;
                // This uses the same expiry-extension pattern as getDomainMap: a stale forest map
                // stays in use for one more interval if the rebuild below throws.
                if (domainMap != null)
                    forestDomainsValidUntil.put(rootNc, new Date(new Date().getTime() + refreshInterval));
            }

            if (doUpdate) {
                String configRootCtx = (String) ActiveDirectoryUtil.getAttribute(attrs, "configurationnamingcontext");

                // The filter selects crossRef objects with the given systemFlags value and asks
                // for their NetBIOS name, DNS root and naming context.
                String filter = "(& (objectclass=crossRef) (systemFlags=3))";
                final String[] attrIds = { "nETBIOSName", "dnsRoot", "nCName" };
                SearchControls sc = new SearchControls();
                sc.setReturningAttributes(attrIds);
                sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

                // get the list of upnSuffixes from configuration naming context partition
                Name configCtx = new LdapName(configRootCtx);
                configCtx.add("CN=Partitions");

                List<String> upnSuffixes = new ArrayList<String>();

                // The suffixes are stored lowercased, which getDomainForSuffix relies on when it
                // lowercases its input. Empty values are skipped.
                Attributes attribs = connWoRootCtx.getAttributes(configCtx.toString(), new String[] { "uPNSuffixes" });
                if (attribs != null) {
                    Attribute attr = attribs.get("uPNSuffixes");
                    if (attr != null) {
                        for (int x = 0; x < attr.size(); x++) {
                            String suffix = (String) attr.get(x);
                            if (StringUtils.isNotEmpty(suffix))
                                upnSuffixes.add(suffix.toLowerCase());
                        }
                    }
                }
                
                // The search is rooted at the same Partitions container that holds the uPNSuffixes
                // attribute.
                searchEnum = connWoRootCtx.search(configCtx.toString(), filter, sc);

                domainMap = new ConcurrentHashMap<String, ActiveDirectoryDomain>();
                while (searchEnum.hasMoreElements()) {

                    attribs = searchEnum.next().getAttributes();

                    String netBIOSNameAttrib = (String) attribs.get(attrIds[0]).get();
                    String dnsRootAttrib = (String) attribs.get(attrIds[1]).get();
                    String ncNameAttrib = (String) attribs.get(attrIds[2]).get();

                    logger.debug("getForestDomains, found partition : name = {}, dnsName = {}, namingContext = {}", netBIOSNameAttrib, dnsRootAttrib, ncNameAttrib);
                    ActiveDirectoryDomain adDomain = new ActiveDirectoryDomain();
                    // Forest domains are marked as in the same forest, and only their naming
                    // context is known here. postProcessDomains fills in the SID and the forest
                    // root context.
                    adDomain.setInSameForest(true);
                    adDomain.setName(netBIOSNameAttrib);
                    adDomain.setDnsName(dnsRootAttrib);
                    adDomain.setContext(ncNameAttrib);
                    // 0x20 = within forest, 3 = inbound and outbound
                    adDomain.setTrustAttributes(32);
                    adDomain.setTrustDirection(3);
                    // Every domain of the forest receives the same list instance.
                    // getDomainForSuffix therefore inspects only one domain per forest.
                    adDomain.setUpnSuffixes(upnSuffixes);
                    domainMap.put(netBIOSNameAttrib.toLowerCase(), adDomain);
                    
                    // A mismatch between the directory's NetBIOS name and the configured one is
                    // only logged. The domain is still stored under the directory's name.
                    if (ActiveDirectoryUtil.compareDn(domainContext, ncNameAttrib) && !StringUtils.equalsIgnoreCase(domain.getNetbiosName(), netBIOSNameAttrib)){
                        logger.error("getForestDomains, NETBIOS name mismatch detected for context: {}, AD name: {}, configured name: {}", ncNameAttrib, netBIOSNameAttrib, domain.getNetbiosName());
                    }
                }

                // The map is cached only after resolution. Removals and a rethrown exception
                // during a refresh both happen before the put, so a failed rebuild leaves the
                // previous map in the cache.
                postProcessDomains(domainMap, firstTime);
                forestDomains.put(rootNc, domainMap);
                forestDomainsValidUntil.put(rootNc, new Date(new Date().getTime() + refreshInterval));
            } else {
                logger.debug("getForestDomains, using cached forest domains for: {}", domain.getNetbiosName());
            }

            String msg = "getForestDomains, returning " + domainMap.size() + " for domain = " + domain.getNetbiosName();
            // An empty forest map is logged at ERROR, because every domain should at least find
            // its own partition.
            if(domainMap.size() == 0){
                logger.error(msg);
            }
            else{
                logger.info(msg);
            }
            return domainMap;

        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
            ActiveDirectoryUtil.closeContext(connWoRootCtx);
        }
    }

    /**
     * Reads the trusted-domain objects under CN=System of the given domain and keeps only external
     * trusts: not within the forest, not forest-transitive, and inbound or outbound. The result is
     * built fresh on every call, since this method has no cache of its own.
     */
    private Map<String, ActiveDirectoryDomain> getExternalTrustDomains(AdDomain domain, boolean firstTime) throws Exception {
        LdapContext conn = null;
        NamingEnumeration<SearchResult> searchEnum = null;

        final String filter = "(objectclass=trustedDomain)";
        final String flatName = "flatName";
        final String trustAttributes = "trustAttributes";
        final String trustDirection = "trustDirection";
        final String trustPartner = "trustPartner";
        final String[] attrIds = { flatName, trustAttributes, trustDirection, trustPartner };

        logger.debug("getExternalTrustDomains, Getting domains for: {}", domain.getNetbiosName());
        
        try {
            // This connection is requested with a different first flag than the root-context-free
            // connection used for the forest queries. The relative CN=System search below depends
            // on it.
            conn = LdapContextPool.getInstance().getLdapConnection(domain, true, false);
            SearchControls sc = new SearchControls();
            sc.setReturningAttributes(attrIds);
            sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
            Name systemDn = new LdapName("CN=System");
            searchEnum = conn.search(systemDn.toString(), filter, sc);

            Map<String, ActiveDirectoryDomain> domainMap = new ConcurrentHashMap<String, ActiveDirectoryDomain>();
            while (searchEnum.hasMoreElements()) {
                Attributes attribs = searchEnum.next().getAttributes();

                String flatNameAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, flatName);
                String trustAttributesAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, trustAttributes);
                String trustDirectionAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, trustDirection);
                String trustPartnerAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, trustPartner);

                // Trust objects without a NetBIOS name are skipped, because the map key is derived
                // from that name.
                if (StringUtils.isBlank(flatNameAttrib)) {
                    logger.warn("getExternalTrustDomains, Invalid flatNameAttrib attribute found for trustPartner = {}", trustPartnerAttrib);
                    continue;
                }

                // Both values start at -1. An attribute that is missing or not numeric makes the
                // parse fail, and the entry is skipped instead of being stored with -1.
                int trustAttributesVal = -1;
                int trustDirectionVal = -1;

                try {
                    trustAttributesVal = Integer.parseInt(trustAttributesAttrib);
                } catch (NumberFormatException nfe) {
                    logger.error("getExternalTrustDomains, Invalid trustAttributes attribute '{}' for domain - {}", trustAttributesAttrib, flatNameAttrib);
                    continue;
                }

                // trust attribute bits: 0x20 = within forest, 0x8 = forest transitive
                // trust direction bits: 0x1 = inbound, 0x2 = outbound
                boolean isWithinForest, isForestTransitive, isInbound, isOutbound;
                // For example, trustAttributes 0x28 has bit 0x20 set, so it is skipped as
                // within-forest, and 0x8 alone is skipped as forest-transitive, which
                // getForestTrustDomains handles. trustDirection 0 fails both direction bits and is
                // skipped.
                try {
                    trustDirectionVal = Integer.parseInt(trustDirectionAttrib);
                    isWithinForest = (trustAttributesVal & 0x20) != 0;
                    isForestTransitive = (trustAttributesVal & 8) != 0;
                    isInbound = (trustDirectionVal & 1) != 0;
                    isOutbound = (trustDirectionVal & 2) != 0;
                } catch (NumberFormatException nfe) {
                    logger.error("getExternalTrustDomains, Invalid trustDirection attribute '{}' for domain - {}", trustDirectionAttrib, flatNameAttrib);
                    continue;
                }

                // skip domains which are part of the same forest
                if (isWithinForest)
                    continue;

                // skip forest wide trusts
                if (isForestTransitive)
                    continue;

                // skip trust domain entries where the trust direction is neither inbound nor outbound
                if (!isInbound && !isOutbound)
                    continue;

                // at this point we have a real external domain trust
                logger.debug("getExternalTrustDomains, found TDO : name = {}, dnsName = {}, trustAttributes = 0x{}, trustDirection = 0x{}", 
                             flatNameAttrib, trustPartnerAttrib, Integer.toHexString(trustAttributesVal), Integer.toHexString(trustDirectionVal));

                // The DNS name comes from trustPartner. SID and contexts are left empty for
                // postProcessDomains to resolve through a matching registered domain, and
                // unmatched entries are removed.
                ActiveDirectoryDomain adDomain = new ActiveDirectoryDomain();
                adDomain.setInSameForest(false);
                adDomain.setName(flatNameAttrib);
                adDomain.setDnsName(trustPartnerAttrib);
                adDomain.setTrustAttributes(trustAttributesVal);
                adDomain.setTrustDirection(trustDirectionVal);
                domainMap.put(flatNameAttrib.toLowerCase(), adDomain);
            }

            // The resolution pass removes unresolvable trusts on a first build. During a refresh
            // it may throw, which aborts buildTrustedDomains.
            postProcessDomains(domainMap, firstTime);

            logger.info("getExternalTrustDomains, returning {} for domain = {}", domainMap.size(), domain.getNetbiosName());
            return domainMap;

        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
            ActiveDirectoryUtil.closeContext(conn);
        }
    }

    /**
     * Returns the forest-transitive trusts of the forest root domain, read from that root's
     * CN=System trusted-domain objects and cached per root context. The root must appear in the
     * forest map and must be registered. Otherwise an empty map is returned and not cached. Each
     * trust keeps its parsed forest trust info for buildTrustedDomains to expand into child
     * domains.
     */
    private Map<String, ActiveDirectoryDomain> getForestTrustDomains(Map<String, ActiveDirectoryDomain> forestDomains, boolean firstTime) throws Exception {

        AdDomainCallback cb = adService.getAdDomainCallback();
        Map<String, ActiveDirectoryDomain> domainMap = new ConcurrentHashMap<String, ActiveDirectoryDomain>();

        // first find the forest root domain
        ActiveDirectoryDomain rootAdDomain = getForestRootDomain(forestDomains);
        // Without a root there are no forest trusts to report. This early return skips the cache
        // entirely.
        if (rootAdDomain == null) {
            logger.warn("getForestTrustDomains, Failed to find forest root domain");        
            return domainMap;
        }

        // then, find the domain in the registered domains
        AdDomain rootDomain = cb.getDomain(rootAdDomain.getName());
        // The root is looked up among registered domains by NetBIOS name, because its connection
        // settings are needed to query its trusts.
        if (rootDomain == null) {
            logger.debug("getForestTrustDomains, Failed to find registered domain for name = {}", rootAdDomain.getName());        
            return domainMap;
        }

        logger.debug("getForestTrustDomains, Getting domains for: {}", rootDomain.getNetbiosName());
        
        boolean doUpdate = false;
        // The cache is shared by all registered domains of one forest, since they all resolve to
        // the same root domain.
        String rootNc = rootDomain.getContext();
        domainMap = forestTrustDomains.get(rootNc);
        Date validUntil = forestTrustDomainsValidUntil.get(rootNc);
        Date now = new Date();
        if (domainMap == null || validUntil == null || now.after(validUntil)) {
            doUpdate = true;
            if (domainMap != null)
                forestTrustDomainsValidUntil.put(rootNc, new Date(new Date().getTime() + refreshInterval));
        }

        // On a cache hit no LDAP connection is opened.
        if (!doUpdate) {
            logger.debug("getForestTrustDomains, using cached forest trust domains for: {}", rootDomain.getNetbiosName());        
            logger.info("getForestTrustDomains, returning {} for domain = {}", domainMap.size(), rootDomain.getNetbiosName());
            return domainMap;
        }

        LdapContext conn = null;
        NamingEnumeration<SearchResult> searchEnum = null;

        final String filter = "(objectclass=trustedDomain)";
        final String flatName = "flatName";
        final String trustAttributes = "trustAttributes";
        final String trustDirection = "trustDirection";
        final String trustPartner = "trustPartner";
        // This binary attribute holds the forest's namespace records. ForestTrustInfoParser turns
        // it into ForestTrustInfo.
        final String forestTrustInfo = "msDS-TrustForestTrustInfo";
        final String[] attrIds = { flatName, trustAttributes, trustDirection, trustPartner, forestTrustInfo };

        try {
            conn = LdapContextPool.getInstance().getLdapConnection(rootDomain, true, false);
            SearchControls sc = new SearchControls();
            sc.setReturningAttributes(attrIds);
            sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
            Name systemDn = new LdapName("CN=System");
            searchEnum = conn.search(systemDn.toString(), filter, sc);

            domainMap = new ConcurrentHashMap<String, ActiveDirectoryDomain>();
            while (searchEnum.hasMoreElements()) {
                Attributes attribs = searchEnum.next().getAttributes();

                String flatNameAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, flatName);
                String trustAttributesAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, trustAttributes);
                String trustDirectionAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, trustDirection);
                String trustPartnerAttrib = (String) ActiveDirectoryUtil.getAttribute(attribs, trustPartner);
                // The attribute is read as a byte array. ActiveDirectoryUtil.getAttribute may
                // return null when the attribute is absent, which is handled below.
                byte[] forestTrustInfoAttrib = (byte[]) ActiveDirectoryUtil.getAttribute(attribs, forestTrustInfo);

                int trustAttributesVal = -1;
                int trustDirectionVal = -1;

                try {
                    trustAttributesVal = Integer.parseInt(trustAttributesAttrib);
                } catch (NumberFormatException nfe) {
                    logger.error("getForestTrustDomains, Invalid trustAttributes attribute '{}' for domain - {}", trustAttributesAttrib, flatNameAttrib);
                    continue;
                }

                // trust attribute bit 0x8 = forest transitive
                // trust direction bits: 0x1 = inbound, 0x2 = outbound
                boolean isForestTransitive, isInbound, isOutbound;
                try {
                    trustDirectionVal = Integer.parseInt(trustDirectionAttrib);
                    isForestTransitive = (trustAttributesVal & 8) != 0;
                    isInbound = (trustDirectionVal & 1) != 0;
                    isOutbound = (trustDirectionVal & 2) != 0;
                } catch (NumberFormatException nfe) {
                    logger.error("getForestTrustDomains, Invalid trustDirection attribute '{}' for domain - {}", trustDirectionAttrib, flatNameAttrib);
                    continue;
                }

                // skip regular external trusts
                if (!isForestTransitive)
                    continue;

                // skip trust domain entries where the trust direction is neither inbound nor outbound
                if (!isInbound && !isOutbound)
                    continue;

                // at this point we have a forest transitive trust
                logger.debug("getForestTrustDomains, found TDO : name = {}, dnsName = {}, trustAttributes = 0x{}, trustDirection = 0x{}", 
                             flatNameAttrib, trustPartnerAttrib, Integer.toHexString(trustAttributesVal), Integer.toHexString(trustDirectionVal));

                ActiveDirectoryDomain adDomain = new ActiveDirectoryDomain();
                adDomain.setInSameForest(false);
                adDomain.setName(flatNameAttrib);
                adDomain.setDnsName(trustPartnerAttrib);
                adDomain.setTrustAttributes(trustAttributesVal);
                adDomain.setTrustDirection(trustDirectionVal);

                // A missing or empty attribute, or a parse failure, leaves the trust without
                // forest trust info. The trust itself is still kept, only without child domains.
                if (forestTrustInfoAttrib != null && forestTrustInfoAttrib.length != 0) {
                    try {
                        ForestTrustInfoParser parser = new ForestTrustInfoParser(forestTrustInfoAttrib);
                        ForestTrustInfo info = parser.parse();                                         
                        if (info != null) {                   
                            adDomain.setForestTrustInfo(info);                                
                        }
                    } catch (Exception e) {
                    	final String errorMsg = "Failed to parse forestTrustInfo: ";
                    	logger.error(errorMsg + e.getMessage());
                        logger.debug(errorMsg + e.getMessage(), e);
                    }
                } else {
                    logger.warn("getForestTrustDomains, forestTrustInfo attribute is empty for name = {}", flatNameAttrib);
                }

                // Keys are lowercased NetBIOS names, matching the keys of the forest and external
                // maps, so buildTrustedDomains can detect name clashes.
                domainMap.put(flatNameAttrib.toLowerCase(), adDomain);
            }

            // After resolution the map is cached for one interval. An exception from resolution
            // skips both puts, so the old cache entry and its extended expiry remain.
            postProcessDomains(domainMap, firstTime);
            forestTrustDomains.put(rootNc, domainMap);
            forestTrustDomainsValidUntil.put(rootNc, new Date(new Date().getTime() + refreshInterval));

        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
            ActiveDirectoryUtil.closeContext(conn);
        }

        logger.info("getForestTrustDomains, returning {} for domain = {}", domainMap.size(), rootDomain.getNetbiosName());
        return domainMap;
    }

    /**
     * A blank domain selects every known forest. Otherwise the result is the forests other than
     * the domain's own.
     */
    Set<String> getForests(String domain) throws Exception {
        if (StringUtils.isBlank(domain)) {
            return getAllForests();
        } else {
            return getOtherForests(domain);
        }
    }

    /**
     * Returns one representative domain name for each forest other than the given domain's own,
     * using only the cached trusted maps. The domain's forest root context is taken from its own
     * entry in its trusted map. When the map or that context is missing, an empty set is returned.
     */
    Set<String> getOtherForests(String domain) {
        ensureDomainMapsAreInitialized();

        Set<String> otherForestDomains = new HashSet<String>();
        Set<String> otherForestRootDomains = new HashSet<String>();
        String forestRootContext = null;

        String domainKey = domain.toLowerCase();
        // The input is treated as a NetBIOS name, because trusted maps are keyed by lowercased
        // NetBIOS name of the registered domain.
        Map<String, ActiveDirectoryDomain> trustedDomainMap = trustedDomains.get(domainKey);
        if (trustedDomainMap == null) {
            logger.error("getOtherForests, domain: {} not found.", domain);
            return otherForestDomains;
        }

        // A registered domain appears in its own trusted map through its forest domains, under the
        // same lowercased key.
        ActiveDirectoryDomain adDomain = trustedDomainMap.get(domainKey);
        if (adDomain != null)
            forestRootContext = adDomain.getForestRootContext();
        
        if (forestRootContext == null) {
            logger.warn("getOtherForests, could not determine forest root for domain: {}", domain);
            return otherForestDomains;
        }
        
        // first look in the current domain's trusted domain map
        Iterator<ActiveDirectoryDomain> adDomainItr = trustedDomainMap.values().iterator();
        while (adDomainItr.hasNext()) {
            adDomain = adDomainItr.next();
            if (otherForestRootDomains.contains(adDomain.getForestRootContext())) continue;
            if (ActiveDirectoryUtil.compareDn(adDomain.getForestRootContext(), forestRootContext)) continue;
            otherForestDomains.add(adDomain.getName());
            otherForestRootDomains.add(adDomain.getForestRootContext());            
        }

        // then search all trusted domain maps
        Iterator<Map<String, ActiveDirectoryDomain>> trustedDomainsItr = trustedDomains.values().iterator();
        while (trustedDomainsItr.hasNext()) {
            adDomainItr = trustedDomainsItr.next().values().iterator();
            while (adDomainItr.hasNext()) {
                adDomain = adDomainItr.next();
                if (otherForestRootDomains.contains(adDomain.getForestRootContext())) continue;
                if (ActiveDirectoryUtil.compareDn(adDomain.getForestRootContext(), forestRootContext)) continue;
                otherForestDomains.add(adDomain.getName());
                otherForestRootDomains.add(adDomain.getForestRootContext());
            }
        }        

        logger.debug("getOtherForests, {} -> {}", domain, otherForestDomains.toString());
        return otherForestDomains;
    }

    /**
     * Returns one domain name per distinct forest root context across all cached trusted maps,
     * including each registered domain's own forest. Entries with a null root context are grouped
     * into a single entry, since a HashSet holds one null.
     */
    Set<String> getAllForests() {
        ensureDomainMapsAreInitialized();

        Set<String> allForestDomains = new HashSet<String>();
        Set<String> allForestRootDomains = new HashSet<String>();

        Iterator<Map<String, ActiveDirectoryDomain>> trustedDomainsItr = trustedDomains.values().iterator();
        while (trustedDomainsItr.hasNext()) {
            Iterator<ActiveDirectoryDomain> adDomainItr = trustedDomainsItr.next().values().iterator();
            while (adDomainItr.hasNext()) {
                ActiveDirectoryDomain adDomain = adDomainItr.next();
                if (!allForestRootDomains.contains(adDomain.getForestRootContext())) {
                    allForestDomains.add(adDomain.getName());
                    allForestRootDomains.add(adDomain.getForestRootContext());
                }
            }
        }

        logger.debug("getAllForests, {}", allForestDomains.toString());
        return allForestDomains;
    }

    /**
     * Excludes the registered domain itself from the list. The direction filter follows the bit
     * rules of getDomainMap.
     */
    @Override
    public List<String> getTrustedDomains(AdDomain domain, int trustDirection) throws Exception {
        return getTrustedDomains(domain, trustDirection, false);
    }
    
    /**
     * Finds the trusted domain whose SID is a prefix of the given SID. The SID is uppercased
     * before the case-sensitive prefix test. The first match in map iteration order is returned,
     * or null.
     */
    ActiveDirectoryDomain getDomainForSid(AdDomain domain, String sid) throws Exception {
        String sidUpperCase = sid.toUpperCase();
        Map<String, ActiveDirectoryDomain> trustedDomainMap = getDomainMap(domain);        
        for (ActiveDirectoryDomain adDomain : trustedDomainMap.values()) {
            if (sidUpperCase.startsWith(adDomain.getDomainSid()))
                return adDomain;
        }
        
        return null;
    }

    /**
     * Searches only the cached forest maps, so domains known only through external or forest
     * trusts are not found. A NetBIOS name or a DNS name is matched case-insensitively, and the
     * first match in iteration order wins.
     */
    @Override
    public ActiveDirectoryDomain getDomainForName(String netbiosOrDnsDomainName) throws Exception {
        ensureDomainMapsAreInitialized();
        
        Iterator<Map<String, ActiveDirectoryDomain>> it = forestDomains.values().iterator();
        while (it.hasNext()) {
            Iterator<ActiveDirectoryDomain> it2 = it.next().values().iterator();
            while (it2.hasNext()) {
                ActiveDirectoryDomain adDomain = it2.next();
                if (adDomain.getName().equalsIgnoreCase(netbiosOrDnsDomainName)
                    || adDomain.getDnsName().equalsIgnoreCase(netbiosOrDnsDomainName))
                    return adDomain;
            }
        }

        return null;
    }

    @Override
    public ActiveDirectoryDomain getDomainForSid(String sid) throws Exception {

        // Uppercasing happens before the cache check, so a null sid fails before any refresh is
        // triggered.
        String sidUpperCase = sid.toUpperCase();      
        ensureDomainMapsAreInitialized();
        
        // As in getDomainForName, only domains in the forests of registered domains are searched,
        // never trusted external domains.
        Iterator<Map<String, ActiveDirectoryDomain>> it = forestDomains.values().iterator();
        while (it.hasNext()) {
            Iterator<ActiveDirectoryDomain> it2 = it.next().values().iterator();
            while (it2.hasNext()) {
                ActiveDirectoryDomain adDomain = it2.next();
                if (sidUpperCase.startsWith(adDomain.getDomainSid()))
                    return adDomain;
            }
        }

        return null;
    }

    @Override
    public ActiveDirectoryDomain getDomainForSuffix(String upnSuffix) {
        // The suffix is lowercased because getForestDomains stores UPN suffixes lowercased.
        String upnSuffixLowerCase = upnSuffix.toLowerCase();
        ensureDomainMapsAreInitialized();

        ActiveDirectoryDomain firstMatch = null;
        Iterator<Map<String, ActiveDirectoryDomain>> it = forestDomains.values().iterator();
        while (it.hasNext()) {

            Iterator<ActiveDirectoryDomain> it2 = it.next().values().iterator();
            // Only the first domain of each forest map is checked, since all domains of a forest
            // share one suffix list. Empty forest maps are skipped.
            if (it2.hasNext()) {                
                ActiveDirectoryDomain adDomain = it2.next();
                // upn suffixes are the same for all domains within a forest
                if (adDomain.getUpnSuffixes().contains(upnSuffixLowerCase)) {
                    // The first matching forest in iteration order wins. Any further forest
                    // claiming the same suffix is only logged as a duplicate.
                    if (firstMatch == null) {
                        firstMatch = adDomain;
                    } else {
                        logger.warn("getDomainForSuffix, found duplicate match for suffix: {} -> first match: {}, duplicate match: {}", upnSuffix, firstMatch.toString(), adDomain.toString());
                    }
                }
            }
        }

        if (firstMatch == null) {
            logger.debug("getDomainForSuffix, no match found for suffix: {}", upnSuffix);
        } else {
            logger.debug("getDomainForSuffix, found match for suffix: {} -> {}", upnSuffix, firstMatch.toString());
        }

        return firstMatch;
    }

}
