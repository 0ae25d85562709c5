/*
 * Discovers, probes and ranks the domain controllers and global catalog servers of each domain,
 * caches the ranked lists, and tracks the validity of the accounts configured for each domain.
 * Foreground getAddresses calls return the permanent list, or else build one stored under the
 * suffix plus "-temp"; the background hooks build permanent entries and drop the temp ones.
 * Candidates come from preferred IPs or DNS and are probed with a port check plus an anonymous
 * LDAP ping, in parallel once start has built the pool. A per-domain ReentrantLock serializes list
 * replacement, status updates and account snapshots. Settings live in static fields loaded at
 * construction and can be reloaded.
 */
package com.jaldetro.directory.service;

import static com.jaldetro.directory.constants.GlobalPropertyConstants.*;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdLocationOptimizer;
import com.jaldetro.directory.api.AdLocationOptimizerResult;
import com.jaldetro.directory.config.AdAlertCallback;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.dns.AdDnsLookup;
import com.jaldetro.directory.dns.DnsLookupFactory;
import com.jaldetro.directory.dns.DnsSrvRecord;
import com.jaldetro.directory.exception.DnsException;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.exception.KrbCodifiedLoginException;
import com.jaldetro.directory.krb5.KerberosRealmManager;
import com.jaldetro.directory.model.AccountType;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdCertificatePath;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdDomainAccountStatus;
import com.jaldetro.directory.model.AdDomainConnectionInfo;
import com.jaldetro.directory.model.AdHostNameIpPair;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.model.SubComponent;
import com.jaldetro.directory.parser.NetlogonResponse;
import com.jaldetro.directory.parser.NetlogonResponseParser;
import com.jaldetro.directory.pool.LdapContextPool;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdCertContext;
import com.jaldetro.directory.util.AdCertificateCache;
import com.jaldetro.directory.util.AdNetUtils;
import com.jaldetro.directory.util.AdThreadFactory;
import com.jaldetro.directory.util.ExceptionUtils;
import com.unboundid.ldap.sdk.LDAPException;
import com.vmware.computer.ldap.ubid.UbidLdapConnectionPool;
import com.vmware.rpc.auth.NativeKrb5Exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.security.auth.login.LoginException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * AD Location Optimizer
 *
 */
@SuppressWarnings("Duplicates")
public class ActiveDirectoryLocationOptimizer extends AbstractDirectoryLocationOptimizer implements AdLocationOptimizer {

    private static final Logger logger = LogManager.getLogger();

    private static final String OPTIMIZER_THREADPOOL_NAME = "discovery";
    private static final String GC_SERVER_TYPE = "global catalog";
    private static final String DC_SERVER_TYPE = "domain controller";
    /**
     * Appended to a domain suffix to form the key of a temporary entry, so "corp.example.com"
     * becomes "corp.example.com-temp". Temp entries share the same maps as permanent ones. Lookups
     * such as getAddressesInternal and updateAddressStatus try the plain suffix first and fall
     * back to this key.
     */
    private static final String TEMP_CACHE_SUFFIX = "-temp";

    /**
     * Passed as the site name to lookupAddresses to request records without a site.
     */
    private static final String NO_SITE = null;
    /**
     * Limit value meaning "probe every candidate": processResult ends a probe run early only when
     * the limit is positive, so -1 lets every candidate in the list be contacted.
     */
    private static final int NO_ADDRESS_LIMIT = -1;

    /**
     * Idle time after which discovery pool threads exit. start also enables core thread timeout,
     * so after 30 seconds without discovery work the pool holds no threads at all.
     */
    private static final long IDLE_THREAD_TIMEOUT_SEC = 30;

    // AD global config map
    private GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();
    /**
     * The inverse of the disable setting read in loadStaticPolicySettings. When false,
     * discoverAndOptimizeGCs returns at once and no background global catalog lists are built;
     * foreground GC lookups in getAddressesInternal do not consult it.
     */
    private static boolean isGCSearchEnabled = !DEFAULT_DISABLE_GC_OPTIMIZATION_VALUE;
    /**
     * When true, processDnsHostName also resolves the host name a server reports and rejects the
     * server if no address comes back.
     */
    private static boolean validateDnsHostname = DEFAULT_OPTIMIZER_VALIDATE_DNS_HOST_NAME_VALUE;
    /**
     * Becomes true the first time discoverAndOptimizeGCs stores a non-empty global catalog list,
     * and nothing in this class resets it; being static, it spans every use of the singleton.
     */
    private static boolean gcOptimizationEverRunSuccessfully = false;
    /**
     * Cap applied by limitAddressList to the candidates of each DNS lookup after filtering; zero
     * turns the cap off. For example, 12 candidates with a cap of 10 keep the first 10.
     */
    private static Integer maxAddresses = DEFAULT_MAX_OPTIMIZED_ADDRESSES_VALUE;
    /**
     * Foreground target size. It is the lower bound of the preferred-address limit in
     * getAddressesInternal, DNS discovery is skipped once this many valid preferred addresses are
     * found, and it limits the DC probe used to learn the forest name for a global catalog search.
     */
    private static Integer maxTempAddresses = DEFAULT_MAX_OPTIMIZED_TEMP_ADDRESSES_VALUE;
    /**
     * Number of previously cached addresses a background run keeps, each marked with the maximum
     * response time, when that run finds no usable server at all.
     */
    private static Integer maxNcacheAddresses = DEFAULT_MAX_OPTIMIZED_NCACHE_ADDRESSES_VALUE;
    /**
     * Milliseconds allowed for the TCP port check in discoverServer. It is also the base of
     * getEffectiveConnectionTimeout, which sets the polling window in getSortedServersV2.
     */
    private static Integer connTimeout = DEFAULT_OPTIMIZER_PORT_CHECK_TIMEOUT_MILLIS_VALUE;
    /**
     * Extra milliseconds added to the connection timeout for LDAPS by
     * getEffectiveConnectionTimeout.
     */
    private static Integer crlConnectTimeout = DEFAULT_AD_LDAPS_CRL_CONNECT_TIMEOUT_VALUE;
    /**
     * Exposed through getAuthenticatedConnectionTimeout; no discovery step in this class reads it.
     */
    private static Integer authenticatedConnTimeout = DEFAULT_OPTIMIZER_AUTHENTICATED_CONNECTION_TIMEOUT_MILLIS_VALUE;
    /**
     * Exposed through getConnectionDeadlineTimeoutSecs; no discovery step in this class reads it.
     */
    private static Integer connDeadlineTimeoutSecs = DEFAULT_AD_CONNECTION_DEADLINE_TIMEOUT_SECS_VALUE;
    /**
     * Number of discovery threads that start creates. A value of zero or less means start builds
     * no pool, and getSortedServers then probes candidates one at a time on the caller thread.
     */
    private static Integer optimizerThreadPoolSize = DEFAULT_OPTIMIZER_THREAD_POOL_SIZE_VALUE;
    /**
     * Capacity of the bounded queue in front of the discovery pool. A probe submitted while every
     * thread is busy and the queue is full is rejected, and getSortedServersV2 then runs it
     * inline.
     */
    private static Integer optimizerWorkQueueSize = DEFAULT_OPTIMIZER_WORK_QUEUE_SIZE_VALUE;
    /**
     * Largest clock difference in milliseconds that processClockSkew accepts; -1 switches the
     * check off, including the requirement that the server report its current time.
     */
    private static Long maxClockSkew = DEFAULT_OPTIMIZER_MAX_CLOCK_SKEW_MILLIS_VALUE;
    /**
     * Global catalog IP addresses from configuration that filterURIs keeps in a GC candidate list
     * even when they are outside the allowed address list; they must still come back from the DNS
     * lookup to be used.
     */
    private static Set<String> gcAdditionalIPs = new HashSet<>();
    private static String adDnsResolverServiceName = "dnsjava";
    private static Integer adDnsTimeoutSecs = DEFAULT_AD_DNS_TIMEOUT_SECS_VALUE;
    private static Integer adDnsResolverTimeoutSecs = DEFAULT_AD_DNS_RESOLVER_TIMEOUT_SECS_VALUE;
    private static Integer adDnsResolverRetries = DEFAULT_AD_DNS_RESOLVER_RETRIES_VALUE;
    private static Integer adDnsMaxCacheSize = DEFAULT_AD_DNS_MAX_CACHE_SIZE_VALUE;
    private static Integer adDnsMaxCacheTtlSecs = DEFAULT_AD_DNS_MAX_CACHE_TTL_SECS_VALUE;
    private static Integer adDnsMaxNCacheTtlSecs = DEFAULT_AD_DNS_MAX_NCACHE_TTL_SECS_VALUE;
    private static Boolean adDnsDisableEdns = DEFAULT_AD_DNS_DISABLE_EDNS_VALUE;
    private static Boolean adDnsIgnoreTruncated = DEFAULT_AD_DNS_IGNORE_TRUNCATED_VALUE;
    /**
     * Three states: null defers to the domain's own site discovery setting, while true or false
     * overrides it for every domain; enableSiteDiscovery applies this rule.
     */
    private static Boolean enableSiteDiscoveryOverride;
    /**
     * Same three-state rule for SRV record use, applied in useSrvRecord after the LDAPS check,
     * which forces SRV lookups regardless of this value.
     */
    private static Boolean useSrvRecordOverride;
    /**
     * When true, global catalog discovery first probes the domain controllers whose ping flagged
     * them as GC-capable, before trying a DNS lookup by forest name.
     */
    private static Boolean enableDcAsGcDiscovery = DEFAULT_AD_ENABLE_DC_AS_GC_DISCOVERY_VALUE;
    /**
     * Extra LDAPS handshake attempts in discoverServer when a resumed session hides the
     * certificate chain; getSortedServers re-reads it from configuration on every call.
     */
    private static Integer ldapsHandshakeRetryCount = DEFAULT_AD_LDAPS_HANDSHAKE_RETRY_COUNT_VALUE;

    /**
     * How long an account status counts as current: the optimizer period plus a delta, for example
     * 300 + 60 = 360 seconds, so a status lasts slightly past one optimizer period.
     */
    private static Long accountStatusTtlSecs
        = DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE + DEFAULT_OPTIMIZER_ACCOUNT_STATUS_DELTA_TTL_SECS_VALUE;

    // TODO: consider using ReentrantReadWriteLock so that multiple threads can access the list simultaneously
    // map of AD domain name and URIs
    private Map<String, List<AdAddress>> domainUriMap = new ConcurrentHashMap<>(10, 0.75f, 2);
    /**
     * Records the rootDomainNamingContext from each LDAP ping that returned all three naming
     * contexts, keyed by domain suffix; the latest probe of a domain overwrites the earlier value.
     */
    private Map<String, String> domainSuffixToRootContextMap = new ConcurrentHashMap<>(10, 0.75f, 2);

    // Preferred site names for the domains
    private Map<String, String> domainToSiteNameMap = new ConcurrentHashMap<>(10, 0.75f, 2);

    // map of AD Global Catalog domain name and URIs
    private Map<String, List<AdAddress>> domainGcUriMap = new ConcurrentHashMap<>(10, 0.75f, 2);
    // map of AD Service Accounts
    private Map<String, Map<String, AdDomainAccountStatus>> domainSvcAccountMap = new ConcurrentHashMap<>(10, 0.75f, 2);
    // map of AD Domain Join Accounts
    private Map<String, Map<String, AdDomainAccountStatus>> domainJoinAccountMap = new ConcurrentHashMap<>(10, 0.75f, 2);
    // map of AD Domain Enroll Accounts
    private Map<String, Map<String, AdDomainAccountStatus>> domainEnrollAccountMap = new ConcurrentHashMap<>(10, 0.75f, 2);

    // map to get the lock for AD URI list
    private ConcurrentHashMap<String, ReentrantLock> domainUpdateLockMap = new ConcurrentHashMap<>(10, 0.75f, 2);

    private ScheduledExecutor se;

    /**
     * Created by start and reset to null by stop; while it is null, getSortedServers falls back to
     * the sequential getSortedServersV1.
     */
    private ThreadPoolExecutor discoveryThreadPoolExecutor;
    /**
     * Captures a pool thread's own name the first time that thread reads it, before any renaming,
     * so each task can rename the worker to "<caller>-async-<pool name>" without prefixes piling
     * up across tasks.
     */
    private static ThreadLocal<String> originalThreadPoolThreadName = ThreadLocal.withInitial(() -> Thread.currentThread().getName());
    /**
     * Running total of probes that ran on a caller thread because the pool rejected them; logStats
     * reports it.
     */
    private static AtomicLong discoveryCallerRunCount = new AtomicLong();

    /**
     * Eagerly built singleton. It is declared after the other static fields, and static
     * initializers run in source order, so the defaults above are already in place when the
     * constructor loads settings over them.
     */
    private static final ActiveDirectoryLocationOptimizer INSTANCE = new ActiveDirectoryLocationOptimizer();

    protected static ActiveDirectoryLocationOptimizer getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the static settings first, then the dynamic ones with isReload false, so that every
     * callback-backed dynamic value is logged once.
     */
    private ActiveDirectoryLocationOptimizer() {
        loadStaticPolicySettings();
        loadDynamicPolicySettings(false);
    }

    /**
     * Reads the GC search flag and the discovery pool sizing. loadDynamicPolicySettings does not
     * read these again, so start always sizes the pool from the values loaded here.
     */
    private void loadStaticPolicySettings() {
        AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();
        // Get the gc search enabled option
        try {
            // The default is handed to the callback as a string, so a missing setting behaves like
            // the default; a blank or null result leaves the flag at its initial value.
            String gcPolicy = cb.getValue("fabric.ad.disable.gc.search",
                DEFAULT_DISABLE_GC_OPTIMIZATION_VALUE.toString());
            // Boolean.valueOf is true only for "true" in any case, so any other non-blank text,
            // such as "yes", leaves GC search enabled.
            if ((gcPolicy != null) && (gcPolicy.trim().length() > 0)) {
                isGCSearchEnabled = !Boolean.valueOf(gcPolicy);
            }
            logger.info("Initialized AD global catalog search flag, isGCSearchEnabled = " + isGCSearchEnabled);
        } catch (Exception e) {
            logger.warn(
                "Error initializing isGCSearchEnabled, will default to {}, Message: {}",
                !DEFAULT_DISABLE_GC_OPTIMIZATION_VALUE, e.getMessage());
            isGCSearchEnabled = !DEFAULT_DISABLE_GC_OPTIMIZATION_VALUE;
        }

        // optimizer thread pool size
        try {
            String optimizerThreadPoolSizeStr = cb.getValue("fabric.ad.optimizer.threadPoolSize",
                DEFAULT_OPTIMIZER_THREAD_POOL_SIZE_VALUE.toString());
            // A non-numeric value throws NumberFormatException, which the catch turns into the
            // default size.
            optimizerThreadPoolSize =  Integer.parseInt(optimizerThreadPoolSizeStr);
        } catch (Exception e) {
            logger.warn("Error initializing optimizerThreadPoolSize, will default to {}. Message: {}",
                DEFAULT_OPTIMIZER_THREAD_POOL_SIZE_VALUE, e.getMessage());
            optimizerThreadPoolSize = DEFAULT_OPTIMIZER_THREAD_POOL_SIZE_VALUE;
        }
        logger.debug("Initialized optimizerThreadPoolSize={}", optimizerThreadPoolSize);

        // optimizer work queue size
        try {
            String optimizerWorkQueueSizeStr = cb.getValue("fabric.ad.optimizer.workQueueSize",
                DEFAULT_OPTIMIZER_WORK_QUEUE_SIZE_VALUE.toString());
            optimizerWorkQueueSize =  Integer.parseInt(optimizerWorkQueueSizeStr);
        } catch (Exception e) {
            logger.warn("Error initializing optimizerWorkQueueSize, will default to {}. Message: {}",
                DEFAULT_OPTIMIZER_WORK_QUEUE_SIZE_VALUE, e.getMessage());
            optimizerWorkQueueSize = DEFAULT_OPTIMIZER_WORK_QUEUE_SIZE_VALUE;
        }
        logger.debug("Initialized optimizerWorkQueueSize={}", optimizerWorkQueueSize);
    }

    /**
     * Re-reads every reloadable setting. Values fetched through the config callback are parsed
     * here and fall back to their defaults on any error; values fetched from the global property
     * cache come back already typed. On a reload only callback-backed settings whose value changed
     * are logged, and on the first load all of them are. It also pushes the DNS settings into the
     * current resolver service and recomputes the account status lifetime.
     */
    @Override
    protected void loadDynamicPolicySettings(boolean isReload) {
        AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();

        // Read from the global property cache with a typed default, so no parsing or change
        // logging is done here.
        maxAddresses = gpc.getValue(
            "fabric.ad.optimizer.max.addresses",
            DEFAULT_MAX_OPTIMIZED_ADDRESSES_VALUE);

        maxTempAddresses = gpc.getValue(
            "fabric.ad.optimizer.max.temp.addresses",
            DEFAULT_MAX_OPTIMIZED_TEMP_ADDRESSES_VALUE);

        maxNcacheAddresses = gpc.getValue(
            "ad.optimizer.max.ncache.addresses",
            DEFAULT_MAX_OPTIMIZED_NCACHE_ADDRESSES_VALUE);

        // The previous value is kept so that a reload logs the list only when it really changed.
        Set<String> previousAdditionalIPs = gcAdditionalIPs;
        try {
            String additionalIPs = cb.getValue("fabric.ad.optimizer.gc.additional.ip.list", "");
            // A null value clears the list; an empty string also yields an empty set, since
            // StringUtils.split returns no tokens for it.
            if (additionalIPs == null) {
                gcAdditionalIPs = Collections.emptySet();
            } else {
                gcAdditionalIPs = Stream.of(StringUtils.split(additionalIPs, ",")).map(String::trim).collect(Collectors.toSet());
            }
        } catch (Exception e) {
            logger.warn("Exception caught while fetching fabric.ad.optimizer.gc.additional.ip.list, will default to empty list."
                        + "  Message: " + e.getMessage());
            gcAdditionalIPs = Collections.emptySet();
        }
        // Set.equals compares contents, so rebuilding an identical set on reload does not log.
        if (!isReload || !gcAdditionalIPs.equals(previousAdditionalIPs)) {
            logger.info("Set gcAdditionalIPs={}", gcAdditionalIPs);
        }

        Integer previousConnTimeout = connTimeout;
        try {
            String connTimeoutStr = cb.getValue("fabric.ad.optimizer.timeout", DEFAULT_OPTIMIZER_PORT_CHECK_TIMEOUT_MILLIS_VALUE.toString());
            // Catches Throwable rather than Exception, so any failure of the callback or of the
            // parse falls back to the default.
            connTimeout =  Integer.parseInt(connTimeoutStr);
        } catch (Throwable t) {
            logger.warn("Error initializing connTimeout, will default to {}",
                DEFAULT_OPTIMIZER_PORT_CHECK_TIMEOUT_MILLIS_VALUE, t);
            connTimeout = DEFAULT_OPTIMIZER_PORT_CHECK_TIMEOUT_MILLIS_VALUE;
        }
        // Boxed values are compared with equals, since Integer objects outside the small cached
        // range are distinct even when equal.
        if (!isReload || !connTimeout.equals(previousConnTimeout)) {
            logger.info("Set connTimeout={}", connTimeout);
        }

        // CRL connect timeout, added to connTimeout for LDAPS by getEffectiveConnectionTimeout.
        crlConnectTimeout = gpc.getValue(
            "ad.ldaps.crl.connect.timeout", DEFAULT_AD_LDAPS_CRL_CONNECT_TIMEOUT_VALUE);

        Integer previousAuthenticatedConnTimeout = authenticatedConnTimeout;
        try {
            String authenticatedConnTimeoutStr = cb.getValue("fabric.ad.authenticated.connection.timeout",
                DEFAULT_OPTIMIZER_AUTHENTICATED_CONNECTION_TIMEOUT_MILLIS_VALUE.toString());
            authenticatedConnTimeout = Integer.parseInt(authenticatedConnTimeoutStr);
        } catch (Throwable t) {
            authenticatedConnTimeout = DEFAULT_OPTIMIZER_AUTHENTICATED_CONNECTION_TIMEOUT_MILLIS_VALUE;
            logger.warn("Error initializing authenticatedConnTimeout, will default to {}", authenticatedConnTimeout, t);
        }
        if (!isReload || !authenticatedConnTimeout.equals(previousAuthenticatedConnTimeout)) {
            logger.info("Set authenticatedConnTimeout={}", authenticatedConnTimeout);
        }

        Integer previousConnDeadlineTimeoutSecs = connDeadlineTimeoutSecs;
        try {
            String connDeadlineTimeoutSecsStr = cb.getValue("ad.connection.deadline.timeout.secs",
                DEFAULT_AD_CONNECTION_DEADLINE_TIMEOUT_SECS_VALUE.toString());
            connDeadlineTimeoutSecs = Integer.parseInt(connDeadlineTimeoutSecsStr);
        } catch (Throwable t) {
            connDeadlineTimeoutSecs = DEFAULT_AD_CONNECTION_DEADLINE_TIMEOUT_SECS_VALUE;
            logger.warn("Error initializing connDeadlineTimeoutSecs, will default to {}. Message: {}",
                connDeadlineTimeoutSecs, t.getMessage());
        }
        if (!isReload || !connDeadlineTimeoutSecs.equals(previousConnDeadlineTimeoutSecs)) {
            logger.info("Set connDeadlineTimeoutSecs={}", connDeadlineTimeoutSecs);
        }

        Long previousMaxClockSkew = maxClockSkew;
        try {
            String maxClockSkewStr = cb.getValue("fabric.ad.optimizer.maxClockSkew",
                DEFAULT_OPTIMIZER_MAX_CLOCK_SKEW_MILLIS_VALUE.toString());
            // Parsed as a long; -1 disables the clock check in processClockSkew.
            maxClockSkew = Long.parseLong(maxClockSkewStr);
        } catch (Throwable t) {
            logger.warn("Error initializing maxClockSkew, will default to {}",
                DEFAULT_OPTIMIZER_MAX_CLOCK_SKEW_MILLIS_VALUE, t);
            maxClockSkew = DEFAULT_OPTIMIZER_MAX_CLOCK_SKEW_MILLIS_VALUE;
        }
        if (!isReload || !maxClockSkew.equals(previousMaxClockSkew)) {
            logger.info("Set maxClockSkew={}", maxClockSkew);
        }

        boolean previousValidateDnsHostname = validateDnsHostname;
        try {
            String validateDnsHostnameStr = cb.getValue("fabric.ad.optimizer.validateDnsHostName",
                DEFAULT_OPTIMIZER_VALIDATE_DNS_HOST_NAME_VALUE.toString());
            // Boolean.valueOf never throws, so only a failing callback reaches the catch.
            validateDnsHostname = Boolean.valueOf(validateDnsHostnameStr);
        } catch (Throwable t) {
            logger.warn("Error initializing validateDnsHostname, will default to {}",
                DEFAULT_OPTIMIZER_VALIDATE_DNS_HOST_NAME_VALUE, t);
            validateDnsHostname = DEFAULT_OPTIMIZER_VALIDATE_DNS_HOST_NAME_VALUE;
        }
        // Primitive booleans, so a plain inequality detects a change.
        if (!isReload || validateDnsHostname != previousValidateDnsHostname) {
            logger.info("Set validateDnsHostname={}", validateDnsHostname);
        }

        // Resolver service name used by every DNS lookup in this class through DnsLookupFactory.
        adDnsResolverServiceName = gpc.getValue("ad.dns.resolver.service.name",
            "dnsjava");
        adDnsTimeoutSecs = gpc.getValue("ad.dns.timeout.secs",
            DEFAULT_AD_DNS_TIMEOUT_SECS_VALUE);
        adDnsResolverTimeoutSecs = gpc.getValue("ad.dns.resolver.timeout.secs",
            DEFAULT_AD_DNS_RESOLVER_TIMEOUT_SECS_VALUE);
        adDnsResolverRetries = gpc.getValue("ad.dns.resolver.retries",
            DEFAULT_AD_DNS_RESOLVER_RETRIES_VALUE);
        adDnsMaxCacheSize = gpc.getValue("ad.dns.max.cache.size",
            DEFAULT_AD_DNS_MAX_CACHE_SIZE_VALUE);
        adDnsMaxCacheTtlSecs = gpc.getValue("ad.dns.max.cache.ttl.secs",
            DEFAULT_AD_DNS_MAX_CACHE_TTL_SECS_VALUE);
        adDnsMaxNCacheTtlSecs = gpc.getValue("ad.dns.max.ncache.ttl.secs",
            DEFAULT_AD_DNS_MAX_NCACHE_TTL_SECS_VALUE);
        adDnsDisableEdns = gpc.getValue("ad.dns.disable.edns",
            DEFAULT_AD_DNS_DISABLE_EDNS_VALUE);
        adDnsIgnoreTruncated = gpc.getValue("ad.dns.ignore.truncated",
            DEFAULT_AD_DNS_IGNORE_TRUNCATED_VALUE);

        // The resolver is configured only when the factory knows the named service; otherwise the
        // DNS settings above stay in fields without being applied.
        AdDnsLookup dnsLookup = DnsLookupFactory.getInstance().getService(adDnsResolverServiceName);
        if (dnsLookup != null) {
            dnsLookup.configure(adDnsTimeoutSecs, adDnsResolverTimeoutSecs, adDnsResolverRetries,
                adDnsMaxCacheSize, adDnsMaxCacheTtlSecs, adDnsMaxNCacheTtlSecs, adDnsDisableEdns,
                adDnsIgnoreTruncated);
        }

        Boolean previousEnableSiteDiscoveryOverride = enableSiteDiscoveryOverride;
        try {
            // An empty default means "no override": a blank value maps to null, which
            // enableSiteDiscovery reads as "use the domain setting".
            String enableSiteDiscoveryOverrideStr = cb.getValue("ad.enable.site.discovery.override", "");
            if (StringUtils.isNotBlank(enableSiteDiscoveryOverrideStr)) {
                enableSiteDiscoveryOverride = Boolean.valueOf(enableSiteDiscoveryOverrideStr);
            } else {
                enableSiteDiscoveryOverride = null;
            }
        } catch (Throwable t) {
            logger.warn("Error initializing enableSiteDiscoveryOverride, will default to null, Message: {}",
                t.getMessage());
            enableSiteDiscoveryOverride = null;
        }
        // Objects.equals handles null on either side, since null is a valid state for this
        // setting.
        if (!isReload || !Objects.equals(enableSiteDiscoveryOverride, previousEnableSiteDiscoveryOverride)) {
            logger.info("Set enableSiteDiscoveryOverride={}", enableSiteDiscoveryOverride);
        }

        Boolean previousUseSrvRecordOverride = useSrvRecordOverride;
        try {
            String useSrvRecordOverrideStr = cb.getValue("ad.use.srv.record.override", "");
            if (StringUtils.isNotBlank(useSrvRecordOverrideStr)) {
                useSrvRecordOverride = Boolean.valueOf(useSrvRecordOverrideStr);
            } else {
                useSrvRecordOverride = null;
            }
        } catch (Throwable t) {
            logger.warn("Error initializing useSrvRecordOverride, will default to null, Message: {}",
                t.getMessage());
            useSrvRecordOverride = null;
        }
        if (!isReload || !Objects.equals(useSrvRecordOverride, previousUseSrvRecordOverride)) {
            logger.info("Set useSrvRecordOverride={}", useSrvRecordOverride);
        }

        // Typed value from the property cache; getAddressesInternal and discoverAndOptimizeGCs
        // read it on each run.
        enableDcAsGcDiscovery = gpc.getValue("ad.enable.dc.as.gc.discovery",
            DEFAULT_AD_ENABLE_DC_AS_GC_DISCOVERY_VALUE);

        // The field is set to the period first and the delta is then added; for example a period
        // of 300 and a delta of 60 give 360 seconds.
        accountStatusTtlSecs = gpc.getValue("fabric.ad.optimizer.period", DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE);
        accountStatusTtlSecs += gpc.getValue("fabric.ad.optimizer.account.status.delta.ttl.secs",
            DEFAULT_OPTIMIZER_ACCOUNT_STATUS_DELTA_TTL_SECS_VALUE);
    }

    /**
     * Logs the discovery pool counters and the caller-run total, then asks the DNS resolver, the
     * LDAP context pool and the LDAP connection pool to log their own statistics; each of the two
     * pools also has clearOldest called on it every time stats are logged.
     */
    @Override
    protected void logStats() {
        if (discoveryThreadPoolExecutor != null) {
            logger.info("{} stats: maximumPoolSize={}, largestPoolSize={}, callerRunCount={}, taskCount={}", OPTIMIZER_THREADPOOL_NAME,
                discoveryThreadPoolExecutor.getMaximumPoolSize(), discoveryThreadPoolExecutor.getLargestPoolSize(),
                discoveryCallerRunCount.get(), discoveryThreadPoolExecutor.getTaskCount());
        }

        // Each DnsLookup implementation tracks its own stats (caching, etc)
        AdDnsLookup dnsLookup = DnsLookupFactory.getInstance().getService(adDnsResolverServiceName);
        if (dnsLookup != null) {
            dnsLookup.logStats();
        }

        LdapContextPool ldapCtxPool = LdapContextPool.getInstance();
        ldapCtxPool.logStats();
        ldapCtxPool.clearOldest();

        UbidLdapConnectionPool ubidConnPool = UbidLdapConnectionPool.getInstance();
        ubidConnPool.logStats();
        ubidConnPool.clearOldest();
    }

    /**
     * Startup guarded by the object lock it shares with stop, and safe to repeat. It builds the
     * discovery pool only when none exists and the size is positive, with equal core and maximum
     * sizes and a bounded ArrayBlockingQueue, so work beyond the queue capacity is rejected rather
     * than queued without bound.
     */
    public synchronized void start() {
        if (discoveryThreadPoolExecutor == null && optimizerThreadPoolSize > 0) {
            // The default rejection policy of ThreadPoolExecutor throws
            // RejectedExecutionException, which getSortedServersV2 catches to run the probe on the
            // calling thread.
            discoveryThreadPoolExecutor = new ThreadPoolExecutor(optimizerThreadPoolSize, optimizerThreadPoolSize,
                IDLE_THREAD_TIMEOUT_SEC, TimeUnit.SECONDS, new ArrayBlockingQueue<>(optimizerWorkQueueSize),
                new AdThreadFactory(OPTIMIZER_THREADPOOL_NAME));
            // Lets even core threads exit after the idle timeout, so an idle optimizer keeps no
            // discovery threads.
            discoveryThreadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        // se is created and started only while it is null, so repeated start calls keep the
        // existing one.
        if (se == null) {
            logger.info("Starting {}", getClass().getSimpleName());
            se = new ScheduledExecutor();
            se.start();
        }
    }

    /**
     * Stops both executors and clears the fields so a later start builds fresh ones. shutdownNow
     * interrupts running probes and drops queued ones; a getSortedServersV2 caller that is already
     * polling stops at its time limit with the results it has.
     */
    public synchronized void stop() {
        // shut down the discovery thread pool and the scheduled executor
        if (discoveryThreadPoolExecutor != null) {
            discoveryThreadPoolExecutor.shutdownNow();
            discoveryThreadPoolExecutor = null;
        }
        if (se != null) {
            logger.info("Stopping {}", getClass().getSimpleName());
            se.stop();
            se = null;
        }
    }

    /**
     * Replaces everything cached for a domain whose configuration changed. Under the old suffix's
     * lock it removes the permanent and temp address lists and account maps, clears the pooled
     * LDAP contexts, and runs a foreground DC lookup with isNewConfig true, which validates the
     * new settings and may throw InvalidADDomainConfigException; the finally releases the lock
     * before that exception reaches the caller. Without a lock for the old suffix, the lookup runs
     * unlocked and no caches are cleared.
     */
    @Override
    public List<AdAddress> getAddressesForNewConfig(AdDomainConnectionInfo domain, String oldDomainSuffix)
        throws InvalidADDomainConfigException {
        List<AdAddress> newDomainURIs = new ArrayList<>();

        logger.info("getAddressesForNewConfig, replacing ADLocationOptimizer domainUriMap entry for domain " + oldDomainSuffix
            + " with new URIs to be discovered; domain name: " + domain.getSuffix());

        // get the update lock
        ReentrantLock updateLock = domainUpdateLockMap.get(oldDomainSuffix);
        // Unlike the background methods, which skip their work when the lock is held, this waits
        // until the lock is free.
        if (updateLock != null) {
            // lock it, wait if required since this is a forground blocking call
            updateLock.lock();
            try {
                // clear the lists. We don't want any other calls flooding the server. Once we have the
                // lock above, it makes sense to remove the old list and set the new list
                domainUriMap.remove(oldDomainSuffix);
                domainGcUriMap.remove(oldDomainSuffix);
                domainSvcAccountMap.remove(oldDomainSuffix);
                domainJoinAccountMap.remove(oldDomainSuffix);
                domainEnrollAccountMap.remove(oldDomainSuffix);

                // Remove any temporary discovered list as well -- we need to force discovery
                String tempOldDomainKey = oldDomainSuffix + "-temp";
                // The literal "-temp" has the same value as TEMP_CACHE_SUFFIX, so these removals
                // hit the temp entries built by foreground calls.
                domainUriMap.remove(tempOldDomainKey);
                domainGcUriMap.remove(tempOldDomainKey);
                domainSvcAccountMap.remove(tempOldDomainKey);
                domainJoinAccountMap.remove(tempOldDomainKey);
                domainEnrollAccountMap.remove(tempOldDomainKey);

                // clear ldap pooled contexts
                LdapContextPool.getInstance().clear();

                //Now that we cleared the old list for the old domain name,
                //call getAddresses() to validate the connection using the new info and get new list
                // Since we don't know if GC URIs will be needed, only get DC URIs
                newDomainURIs = getAddresses(domain, false, true);

                /*
                 * If the old & new domain names are same, then continue to use the same update lock.
                 * If the new domain name is different, remove the old update lock; a new one is
                 * created for the new domain name on next use.
                 */
                if (!oldDomainSuffix.equalsIgnoreCase(domain.getSuffix())) {
                    domainUpdateLockMap.remove(oldDomainSuffix);
                }

            } finally {
                // finally unlock it
                updateLock.unlock();
            }

        } else {
            //if a update lock was not found, this means we never looped through this domain with background work
            //this means we have no URIs for this domain to remove anyway, just call getAddresses()
            logger.debug("getAddressesForNewConfig, did not find an existing lock for domain " + oldDomainSuffix +
                ", this means no URIs were ever found to begin with or they were already removed. Continuing with new search");
            // Since we don't know if GC URIs will be needed, only get DC URIs
            newDomainURIs = getAddresses(domain, false, true);
        }

        return newDomainURIs;
    }

    /**
     * DC addresses for the domain, the same as getAddresses(domain, false).
     */
    @Override
    public List<AdAddress> getAddresses(AdDomainConnectionInfo domain) throws InvalidADDomainConfigException {
        return getAddresses(domain, false);
    }

    @Override
    public List<AdAddress> getWritableAddresses(AdDomainConnectionInfo domain) throws InvalidADDomainConfigException {
        // Plain cached or foreground lookup with isNewConfig false, so no extra validation runs.
        List<AdAddress> addresses = getAddresses(domain, false, false);
        List<AdAddress> writableAddresses = addresses.stream().filter(address -> address.isActive() && address.isWritable())
            .collect(Collectors.toList());

        // Construct Set of writable sites, we assume these are given to us in response time order
        // Prioritize our preferred IP addresses
        LinkedHashSet<String> writableSites = new LinkedHashSet<>();
        // Keyed by IP, so preferred entries given as host names find no match here and add no
        // site.
        Map<String, AdAddress> writablePreferredIPs = writableAddresses.stream().filter(a -> a.isPreferred())
            .collect(Collectors.toMap(AdAddress::getIPAddress, Function.identity()));

        List<String> preferredIPs = domain.getPreferredIPs();
        // LinkedHashSet keeps insertion order, which becomes the priority order of the sites.
        preferredIPs.forEach(ip -> {
            AdAddress address = writablePreferredIPs.get(ip);
            if (address != null) {
                String dcSiteName = address.getDcSiteName();
                if (!StringUtils.isEmpty(dcSiteName)) {
                    dcSiteName = dcSiteName.toLowerCase();
                    // Keep set unique and ordered
                    if (!writableSites.contains(dcSiteName)) {
                        writableSites.add(dcSiteName);
                    }
                }
            }
        });

        // Sites not named by a preferred IP follow in the order of the sorted writable list.
        writableAddresses.forEach(address -> {
            String dcSiteName = address.getDcSiteName();
            if (!StringUtils.isEmpty(dcSiteName)) {
                dcSiteName = dcSiteName.toLowerCase();
                // Keep set unique and ordered
                if (!writableSites.contains(dcSiteName)) {
                    writableSites.add(dcSiteName);
                }
            }
        });

        // Return the writable addresses of the first site that has any.
        // If there are no sites at all, return all the writable addresses
        for (String site : writableSites) {
            // equalsIgnoreCase matches the lowercased site name back to each address's original
            // spelling.
            List<AdAddress> siteAddresses = writableAddresses.stream().filter(address -> site.equalsIgnoreCase(address.getDcSiteName()))
                .collect(Collectors.toList());
            int numDCs = siteAddresses.size();
            if (numDCs > 0) {
                // A site with a single writable DC is logged as a warning, larger counts at debug.
                Level logLevel = (numDCs == 1) ? Level.WARN : Level.DEBUG;
                logger.log(logLevel, "getWritableAddresses, returning {} addresses in dcSiteName={}", numDCs,
                    siteAddresses.get(0).getDcSiteName());
                return siteAddresses;
            }
        }
        // Reached when no writable address carries a site name, including when there are no
        // writable addresses, in which case the returned list is empty.
        logger.warn("getWritableAddresses, no sites found in domain={}, returning all writable addresses", domain.getSuffix());
        return writableAddresses;
    }

    /**
     * Non-validating lookup of DC or GC addresses, delegating with isNewConfig false.
     */
    @Override
    public List<AdAddress> getAddresses(AdDomainConnectionInfo domain, boolean isGC)
        throws InvalidADDomainConfigException {
        return getAddresses(domain, isGC, false);
    }

    /**
     * For LDAPS only, drops addresses whose certificate path is missing or untrusted, but only
     * once enough trusted ones exist, and only when the certificate context asks for trust
     * checking and the threshold is positive. For example, with a threshold of 2, five addresses
     * of which three are trusted become those three; with only one trusted, all five are returned
     * unchanged. The relative order of the input is kept.
     */
    private List<AdAddress> applyLdapsAddressFiltering(AdDomainConnectionInfo domain, List<AdAddress> adAddresses) {
        // Filter out previously trusted, but now untrusted addresses. If peers
        // in a distributed appliance configuration have mixed trusted and
        // un-trusted addresses, clients may observe intermittent failures.
        if (!ActiveDirectoryUtil.isLdaps(domain.getProtocol())) {
            return adAddresses;
        }
        if (CollectionUtils.isEmpty(adAddresses)) {
            return adAddresses;
        }
        boolean checkTrusted;
        // try-with-resources closes the certificate context as soon as the flag has been read.
        try (AdCertContext certCtx = AdCertContext.getContext()) {
            checkTrusted = certCtx.isCheckTrusted();
        }
        if (!checkTrusted) {
            logger.debug("applyLdapsAddressFiltering, not required");
            return adAddresses;
        }
        int trustedAddressThreshold = gpc.getValue("ad.ldaps.trusted.address.threshold",
                DEFAULT_AD_LDAPS_TRUSTED_ADDRESS_THRESHOLD_VALUE);
        if (trustedAddressThreshold <= 0) {
            logger.debug("applyLdapsAddressFiltering, disabled");
            return adAddresses;
        }
        List<AdAddress> trustedAddresses = adAddresses.stream()
                .filter(a -> (a.getCertPath() != null) && a.getCertPath().isTrusted())
                .collect(Collectors.toList());
        int trustedAddressCount = trustedAddresses.size();
        // Below the threshold the full list, trusted and untrusted alike, is returned.
        if (trustedAddressCount < trustedAddressThreshold) {
            logger.debug("applyLdapsAddressFiltering, trusted address threshold not reached ({} < {})",
                    trustedAddressCount, trustedAddressThreshold);
            return adAddresses;
        }
        int removedCount = adAddresses.size() - trustedAddressCount;
        // When every address is trusted nothing is removed and the original list object is
        // returned.
        if (removedCount > 0) {
            logger.debug("applyLdapsAddressFiltering, filtered {} untrusted address", removedCount);
            return trustedAddresses;
        }
        return adAddresses;
    }

    /**
     * Forgets the permanent and temp DC and GC lists of a domain, so the next getAddressesInternal
     * call rediscovers; account maps, the cached site name and the update lock are kept.
     */
    void clearAddresses(AdDomainConnectionInfo domain) {
        String domainSuffix = domain.getSuffix();
        String tempDomainSuffix = domainSuffix + TEMP_CACHE_SUFFIX;

        domainUriMap.remove(domainSuffix);
        domainGcUriMap.remove(domainSuffix);

        // Remove any temporary discovered list as well - we need to force discovery
        domainUriMap.remove(tempDomainSuffix);
        domainGcUriMap.remove(tempDomainSuffix);

    }

    /**
     * Address lookup with a certificate refresh step. For LDAPS, after the first lookup the
     * certificate cache is given the domain and the addresses; a true result means the
     * certificates changed, so the cached lists are dropped and the lookup runs again. The second
     * result is returned without another refresh check, so one call does at most two lookups.
     */
    public List<AdAddress> getAddresses(AdDomainConnectionInfo domain, boolean isGC, boolean isNewConfig)
        throws InvalidADDomainConfigException {

        List<AdAddress> addresses = getAddressesInternal(domain, isGC, isNewConfig);
        if (ActiveDirectoryUtil.isLdaps(domain.getProtocol())
                && AdCertificateCache.getInstance().refresh(domain, addresses)) {
            logger.info("Re-optimizing addresses due to certificate changes");
            clearAddresses(domain);
            addresses = getAddressesInternal(domain, isGC, isNewConfig);
        }
        return addresses;
    }

    /**
     * Returns the cached address list or builds a temporary one. A permanent entry is returned as
     * is; a temp entry is re-stamped with this call's protocol and port; otherwise preferred IPs
     * are probed, DNS discovery adds servers when needed, and the sorted, LDAPS-filtered list is
     * stored under the temp key and pushed to the Kerberos realm configuration. The finally
     * reports the collected probe results to the alert callback, even when
     * InvalidADDomainConfigException is thrown.
     */
    private List<AdAddress> getAddressesInternal(AdDomainConnectionInfo domain, boolean isGC, boolean isNewConfig)
        throws InvalidADDomainConfigException {
        Map<String, List<AdAddress>> uriMap = isGC ? domainGcUriMap : domainUriMap;
        String domainSuffix = domain.getSuffix();
        String protocol = domain.getProtocol();

        // Figure out the port and serverType we will be using
        int port;
        final String serverType;
        if (isGC) {
            port = domain.getGcPort();
            serverType = GC_SERVER_TYPE;
        } else {
            port = domain.getDcPort();
            serverType = DC_SERVER_TYPE;
        }

        // Make sure an update lock exists for the domain
        ReentrantLock updateLock = new ReentrantLock();
        // Registers a lock for the domain if none exists so that the other methods find one; this
        // method does not take the lock itself.
        domainUpdateLockMap.putIfAbsent(domainSuffix, updateLock);

        // If it has been discovered, simply return the cached list. We have a separate thread that looks for updates periodically
        if (uriMap.containsKey(domainSuffix)) {
            // The permanent list object itself is returned, not a copy.
            return uriMap.get(domainSuffix);
        }

        String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;

        // Check if we have a temporary discovered list, we just want to add a port
        if (uriMap.containsKey(tempDomainKey)) {
            // Each temp address is cloned and given the protocol and port of this call, and the
            // temp entry is replaced with the clones. An empty temp list is returned as it is,
            // with no new discovery attempt.
            List<AdAddress> domainURIs = new ArrayList<>();
            for (AdAddress address : uriMap.get(tempDomainKey)) {
                AdAddress newAddress = address.clone();
                newAddress.setProtocol(protocol);
                newAddress.setPort(Integer.toString(port));
                domainURIs.add(newAddress);
            }
            if (!domainURIs.isEmpty()) {
                uriMap.put(tempDomainKey, domainURIs);
            } // Else just return the current list which should be empty
            return uriMap.get(tempDomainKey);
        }

        // Counts usable preferred addresses: under LDAPS only those with a trusted certificate
        // path, otherwise every active one; it decides below whether DNS discovery is still
        // needed.
        int validAddressCount = 0;
        List<AdAddress> domainURIs = new ArrayList<>();
        AdLocationOptimizerResult optimizerResult = new AdLocationOptimizerResult()
            .setDiscoveryType(AdLocationOptimizerResult.DiscoveryType.FOREGROUND)
            .setDirectoryType(isGC? AdLocationOptimizerResult.DirectoryType.GC : AdLocationOptimizerResult.DirectoryType.DC)
            .setDnsDomainName(domainSuffix);

        try {
            logger.info("The optimized list of {} server addresses for domain '{}' is not yet available, "
                + "generating a temporary list.", serverType, domain.getSuffix());

            // If we have an pre-configured list of IP address, optimize.
            if (!CollectionUtils.isEmpty(domain.getPreferredIPs())) {
                // The limit is never below the number of configured preferred entries; for
                // example, with maxTempAddresses 3 and 5 preferred entries it is 5.
                List<AdAddress> preferred = getSortedDirectoryServerIPs(domain, isGC,
                    Math.max(maxTempAddresses, domain.getPreferredIPs().size()));

                /* Ideally what we should do is take the preferred addresses and use discovered instead.
                 * Actual behavior if LDAP ping fails is that the address is sorted to the back (which is sensible)
                 * If LDAP errors are transient, then ping will likely succeed, but still for completeness......
                 * LDAP error is permanent, can throw an exception. If it is transient state (example LDAP busy...)
                 * are transient errors also wrapped in the LDAP exception? To be finalized during review.
                 */
                ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager) adService.getAccessManager();
                // Runs only for a new DC configuration without bind bypass. The response time is
                // set only after a successful port check, and dsFlags stays 0 when no Netlogon
                // response was accepted, so a match is a server that listens but did not answer
                // the ping for this domain name; the first one found rejects the suffix.
                if (!isGC && isNewConfig && !adam.isBypassBindValidation()) {
                    Optional<AdAddress> dcWithNoLdapPingResponse = preferred.stream()
                        .filter(address -> address.getResponseTime() != null && address.getDsFlags() == 0)
                        .findAny();
                    // We will throw an error upon the first instance of an LDAP ping response failure so we can be sure we submitted the wrong domain suffix
                    if (dcWithNoLdapPingResponse.isPresent()) {
                        logger.error("No LDAP ping response received for {}. Failed to validate domain suffix.", dcWithNoLdapPingResponse.get());
                        throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.INVALID_DOMAIN_SUFFIX);
                    }
                }

                // Inactive preferred addresses stay out of the list but are still added to the
                // result reported to the alert callback.
                for (AdAddress address : preferred) {
                    if (address.isActive()) {
                        logger.info("Adding preferred {} address for domain '{}': {}", serverType, domainSuffix, address);
                        domainURIs.add(address);
                        optimizerResult.trySetDnsForestName(address.getDnsForestName());
                        if (address.isLdaps()) {
                            AdCertificatePath certPath = address.getCertPath();
                            if (certPath != null && certPath.isTrusted()) {
                                validAddressCount++;
                            }
                        } else {
                            validAddressCount++;
                        }
                    }
                    optimizerResult.addAdAddress(address);
                }

                // For a new configuration the preferred list alone must yield an active server;
                // DNS discovery is not tried as a fallback here.
                if (isNewConfig && CollectionUtils.isEmpty(domainURIs)) {
                    logger.error("Unable to reach any {} servers for domain {}", serverType, domain.getSuffix());
                    throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS);
                }
            }

            // If there were no active preferred IPs, or we need more, discover
            if (isNewConfig || (validAddressCount < maxTempAddresses) || (isGC && optimizerResult.getDnsForestName() == null)) {
                // Don't overly frighten people. If no addresses, then it's an error; if some addresses, then it's just info
                final Level errLogLevel = !domainURIs.isEmpty() ? Level.INFO : Level.ERROR;

                // Discovery runs for a new configuration, when fewer valid preferred addresses
                // than maxTempAddresses were found (for example 2 of 3), or for a GC lookup that
                // has no forest name yet.
                List<AdAddress> discovered = Collections.emptyList();
                if (isGC) {
                    // Reuses the temp DC list when an earlier foreground DC lookup built one;
                    // otherwise DNS discovery finds DCs, stopping after maxTempAddresses active
                    // ones, only to learn the forest name.
                    List<AdAddress> tempDcs = domainUriMap.get(tempDomainKey);
                    if (CollectionUtils.isEmpty(tempDcs)) {
                        tempDcs = getSortedServersFromDns(domain, domainSuffix, false, maxTempAddresses, null,
                            errLogLevel);
                    }
                    // The LDAP ping response from a domain controller carries the forest name,
                    // which is needed to discover the global catalog servers.
                    Optional<AdAddress> dcAddress = tempDcs.stream().filter(entry -> !StringUtils.isEmpty(entry.getDnsForestName())).findAny();
                    // Any DC whose ping returned a forest name supplies it for the searches below.
                    if (dcAddress.isPresent()) {
                        optimizerResult.trySetDnsForestName(dcAddress.get().getDnsForestName());
                        logger.info("Found dnsForestName={} for domain={}", dcAddress.get().getDnsForestName(), domainSuffix);
                    } else {
                        logger.error("Unable to find dnsForestName for domain={}", domainSuffix);
                    }

                    // First strategy when enabled: probe, as global catalogs, the temp DCs whose
                    // ping flagged them as GC-capable.
                    if (enableDcAsGcDiscovery) {
                        logger.info("getAddressesInternal, attempting to discover GC-capable DCs.");
                        List<AdAddress> gcCapableTempDcs = tempDcs.stream()
                            .filter(entry -> entry.isGC())
                            .collect(Collectors.toList());
                        discovered = getActiveSortedServers(domain, AdHostNameIpPair.fromAdAddresses(gcCapableTempDcs),
                            true, NO_ADDRESS_LIMIT);
                    }

                    // Need to use the DNS forest name to discover the GC servers!
                    if (dcAddress.isPresent() && CollectionUtils.isEmpty(discovered)) {
                        // Second strategy: an SRV lookup of GC servers by forest name, limited to
                        // the IPs DNS returns for the domain's DCs; when that DC lookup comes back
                        // empty, allowedAddresses stays null and filterURIs applies no
                        // restriction.
                        logger.info("getAddressesInternal, attempting to discover GCs using DNS.");
                        // Allowed addresses are the domain controller addresses found in DNS
                        List<String> allowedAddresses = null;
                        List<AdHostNameIpPair> hnIpPairList = lookupAddresses(domain, domainSuffix, NO_SITE, false, null, Level.ERROR);
                        if (!CollectionUtils.isEmpty(hnIpPairList)) {
                            allowedAddresses = new ArrayList<>();
                            for (AdHostNameIpPair hnIpPair : hnIpPairList) {
                                allowedAddresses.add(hnIpPair.getIpAddress());
                            }
                        }
                        discovered = getSortedServersFromDns(domain, dcAddress.get().getDnsForestName(), true, NO_ADDRESS_LIMIT,
                            allowedAddresses, errLogLevel);
                    }

                    // If that failed, we can still use an "expensive" method to find the GC server
                    if (CollectionUtils.isEmpty(discovered)) {
                        // Last resort: looks up the domain's DCs with no limit and probes every
                        // one flagged GC-capable as a global catalog.
                        logger.info("getAddressesInternal, attempting to discover GC-capable DCs with no address limit.");
                        tempDcs = getSortedServersFromDns(domain, domainSuffix, false, NO_ADDRESS_LIMIT, null, errLogLevel);
                        List<AdAddress> gcCapableTempDcs = tempDcs.stream()
                            .filter(entry -> entry.isGC())
                            .collect(Collectors.toList());
                        discovered = getActiveSortedServers(domain, AdHostNameIpPair.fromAdAddresses(gcCapableTempDcs),
                            true, NO_ADDRESS_LIMIT);
                    }

                } else {
                    // Discover domain controllers with no address limit
                    discovered = getSortedServersFromDns(domain, domainSuffix, false, NO_ADDRESS_LIMIT, null, errLogLevel);
                }

                // Merges discovered addresses, skipping inactive ones and any equal to an address
                // already taken from the preferred list, so a preferred server is not listed
                // twice.
                for (AdAddress address : discovered) {
                    if (address.isActive()) {
                        optimizerResult.trySetDnsForestName(address.getDnsForestName());
                        if (!domainURIs.contains(address)) {
                            logger.info("Adding {} address for domain '{}': {}", serverType, domainSuffix, address);
                            domainURIs.add(address);
                            optimizerResult.addAdAddress(address);
                        }
                    }
                }
            }

            // Sorted by the natural ordering of AdAddress before the LDAPS filter, which keeps
            // relative order, so the first element is the one logged below as preferred.
            Collections.sort(domainURIs);
            domainURIs = applyLdapsAddressFiltering(domain, domainURIs);
            // Thrown inside the try, so the finally still reports the probe results.
            if (domainURIs.size() == 0) {
                // Throw an exception if we can't connect to any LDAP servers (DCs or GCs)
                logger.error("Unable to reach any {} servers for domain {}", serverType, domain.getSuffix());
                throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS);
            }

            logger.info("Successfully completed temporary {} optimization for domain '{}', found {} address(es), " +
                    "preferred address is '{}'.",
                serverType, domain.getSuffix(), domainURIs.size(), domainURIs.get(0).getURI());

            // Stored only under the temp key; a later background run writes the permanent entry
            // and removes this one.
            uriMap.put(tempDomainKey, domainURIs);

            //call Kerberos after address change
            try {
                // Kerberos realm update failures are logged and do not fail the lookup.
                KerberosRealmManager.getInstance().addOrUpdateKerberosRealm(domainURIs);
            } catch (Exception e) {
                logger.error("getAddressesInternal, addOrUpdateKerberosRealm exception", e);
            }

        } finally {
            AdAlertCallback cb = adService.getAdAlertCallback();
            if (cb != null) {
                // The result's addresses are sorted in place before reporting, so the callback
                // sees them in list order.
                Collections.sort(optimizerResult.getAdAddresses());
                cb.reportLocationOptimizerResult(optimizerResult);
            }
        }

        return domainURIs;
    }

    /**
     * Returns a flat list of all domain controller addresses found across all domains
     *
     * @return a flat list of all domain controller addresses found across all domains
     */
    @Override
    public List<AdAddress> getAllAddresses() {
        return getAllAddresses(false);
    }

    /**
     * Concatenates the cached lists of every domain the domain callback names, taking the
     * permanent entry or else the temp one; it never triggers discovery. A domain that cannot be
     * fetched is skipped, and if the names cannot be listed, the addresses gathered so far,
     * possibly none, are returned. The returned addresses are the cached objects themselves.
     */
    @Override
    public List<AdAddress> getAllAddresses(boolean isGC) {
        Map<String, List<AdAddress>> uriMap = isGC ? domainGcUriMap : domainUriMap;
        final String serverType = isGC ? GC_SERVER_TYPE : DC_SERVER_TYPE;
        List<AdAddress> retAddressList = new ArrayList<>();
        try {
            AdDomainCallback adDomainCallback = adService.getAdDomainCallback();
            List<String> domainNames = null;
            if (adDomainCallback != null) {
                domainNames = adDomainCallback.getDomainNames();
            }
            if (!CollectionUtils.isEmpty(domainNames)) {
                for (String domainName : domainNames) {
                    List<AdAddress> adAddresses = new ArrayList<>();
                    try {
                        AdDomain domain = adDomainCallback.getDomain(domainName);
                        if (domain == null) {
                            logger.error("Domain lookup has failed for domain: {}", domainName);
                            continue;
                        }
                        String domainSuffix = domain.getSuffix();
                        if (uriMap.containsKey(domainSuffix)) {
                            adAddresses = uriMap.get(domainSuffix);
                        } else {
                            String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;
                            if (uriMap.containsKey(tempDomainKey)) {
                                logger.debug("getAllAddresses, found {} addresses in temporary list for domain '{}'",
                                    serverType, domainName);
                                adAddresses = uriMap.get(tempDomainKey);
                            }
                        }
                    } catch (Exception e) { // in case domain object retrieval fails, we continue with the next domain name
                        logger.error("getAllAddresses, Unable to retrieve the domain '{}'", domainName, e);
                    }
                    if (!CollectionUtils.isEmpty(adAddresses)) {
                        logger.debug("getAllAddresses, found '{}' {} addresses for domain '{}'", adAddresses.size(), serverType, domainName);
                        retAddressList.addAll(adAddresses);
                    }
                }
            }
        } catch (Exception e) { // in case domain name retrieval fails, we just return list
            logger.error("getAllAddresses, Unable to retrieve the list of domains", e);
        }
        logger.debug("getAllAddresses, total '{}' {} addresses are found", retAddressList.size(), serverType);
        return retAddressList;
    }

    /**
     * Background rebuild of a domain's DC list. It skips the run while another thread holds the
     * domain lock, then probes every preferred address and every DNS-discovered DC without limit,
     * sorts and LDAPS-filters them, and stores the permanent entry with a Kerberos update. If
     * nothing usable is found, up to maxNcacheAddresses old addresses are kept at maximum response
     * time. Once the lock is held the temp DC entry is always dropped, and the probe results
     * always go to the alert callback.
     */
    @Override
    protected void discoverAndOptimize(AdDomain domain) {
        String domainSuffix = domain.getSuffix();
        AdLocationOptimizerResult optimizerResult = new AdLocationOptimizerResult()
            .setDiscoveryType(AdLocationOptimizerResult.DiscoveryType.BACKGROUND)
            .setDirectoryType(AdLocationOptimizerResult.DirectoryType.DC)
            .setDnsDomainName(domainSuffix);

        // Get or create the update lock for the domain
        ReentrantLock updateLock = new ReentrantLock();
        domainUpdateLockMap.putIfAbsent(domainSuffix, updateLock);

        // Re-reads the map because putIfAbsent keeps an existing lock, so the new ReentrantLock
        // above is used only when the domain had none.
        updateLock = domainUpdateLockMap.get(domainSuffix);

        // isLocked reports whether any thread holds the lock; a holder such as
        // getAddressesForNewConfig may be replacing the domain's configuration, so this run is
        // skipped instead of waiting.
        if (updateLock.isLocked()) {
            logger.warn("Detected another thread is updating URIs for domain '" + domain.getNetbiosName()
                + "', skipping optimization because the domain access info may have been changed");
            return;
        }

        updateLock.lock();
        try {
            // TODO: Consider creating a new "temp" list rather than updating the existing one.
            // i.e. one specifically used by getAddresses() and one specifically used by discoverAndOptimize().
            // This should not cause anything to be blocked as we use a lock for updates
            List<AdAddress> linkedList = new LinkedList<>();

            // No limit here: every preferred entry is probed, unlike the foreground path, which
            // stops at its temp limit.
            List<AdAddress> preferred = getSortedDirectoryServerIPs(domain, false, NO_ADDRESS_LIMIT);

            for (AdAddress address : preferred) {
                if (address.isActive()) {
                    logger.info("Adding preferred domain controller address for domain '"
                        + domainSuffix + "': " + address.toString());
                    linkedList.add(address);
                    optimizerResult.trySetDnsForestName(address.getDnsForestName());
                }
                optimizerResult.addAdAddress(address);
            }

            // Don't overly frighten people. If no addresses, then it's an error; if some addresses, then it's just info
            final Level errLogLevel = !linkedList.isEmpty() ? Level.INFO : Level.ERROR;

            // Lookup errors are logged at INFO when preferred addresses already gave a usable list
            // and at ERROR when they did not.
            List<AdAddress> discovered = getSortedServersFromDns(domain, domainSuffix, false, NO_ADDRESS_LIMIT, null, errLogLevel);
            for (AdAddress address : discovered) {
                if (address.isActive() && !linkedList.contains(address)) {
                    logger.info("Adding domain controller address for domain '"
                        + domainSuffix + "': " + address.toString());
                    linkedList.add(address);
                    optimizerResult.trySetDnsForestName(address.getDnsForestName());
                    optimizerResult.addAdAddress(address);
                }
            }

            // Now we have an optimized list of Domain controllers
            Collections.sort(linkedList);
            // Sort first, then the trust filter, which keeps relative order.
            linkedList = applyLdapsAddressFiltering(domain, linkedList);
            if (linkedList.isEmpty()) {
                logger.warn("Unable to discover any domain controller addresses to use for domain '" + domainSuffix + "'");

                // Keep existing addresses, if any
                List<AdAddress> existingAddressList = domainUriMap.get(domainSuffix);
                // With no usable server the old permanent list is trimmed and kept rather than
                // removed. For example, 8 cached addresses with maxNcacheAddresses 3 keep the
                // first 3. setResponseTime changes the AdAddress objects themselves, which the old
                // list also holds. If there was no old list, no permanent entry is written.
                if (!CollectionUtils.isEmpty(existingAddressList)) {
                    int count = existingAddressList.size();
                    existingAddressList = existingAddressList.stream().limit(maxNcacheAddresses).collect(Collectors.toList());
                    existingAddressList.forEach(address -> address.setResponseTime(Long.MAX_VALUE));
                    logger.warn("Keeping {} of {} existing {} addresses with max response time for domain '{}'",
                        maxNcacheAddresses, count, DC_SERVER_TYPE, domainSuffix);
                    domainUriMap.put(domainSuffix, existingAddressList);
                }
            } else {
                logger.info("Successfully completed domain controller discovery and optimization for domain '"
                    + domain.getNetbiosName() + "', found " + linkedList.size()
                    + " address(es), preferred address is '" + linkedList.get(0).getURI() + "'");

                // Replaces the permanent entry with a new list object; readers that already hold
                // the old list keep it.
                domainUriMap.put(domainSuffix, linkedList);

                // Update Kerberos realm info
                try {
                    KerberosRealmManager.getInstance().addOrUpdateKerberosRealm(linkedList);
                } catch (Exception e) {
                    logger.error("discoverAndOptimize, addOrUpdateKerberosRealm exception", e);
                }
            }

            String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;
            // Removed even when nothing was found, so without a permanent entry the next
            // foreground call builds a fresh temp list.
            domainUriMap.remove(tempDomainKey);
        } finally {
            updateLock.unlock();
            AdAlertCallback cb = adService.getAdAlertCallback();
            if (cb != null) {
                Collections.sort(optimizerResult.getAdAddresses());
                cb.reportLocationOptimizerResult(optimizerResult);
            }
        }
    }

    /**
     * Background rebuild of a domain's GC list, done only when GC search is enabled. It needs the
     * permanent DC list built by discoverAndOptimize, so that method must have run for the same
     * domain first; without a DC list it stores an empty permanent GC list. Otherwise it tries
     * GC-capable DCs and a forest-wide DNS lookup, adds preferred GC-capable DCs that were missed,
     * and stores the sorted, filtered result.
     */
    @Override
    protected void discoverAndOptimizeGCs(AdDomain domain, Map<String, List<AdAddress>> visitedMap) {
        if (! isGCSearchEnabled) {
            return;
        }

        String domainSuffix = domain.getSuffix();
        String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;
        AdLocationOptimizerResult optimizerResult = new AdLocationOptimizerResult()
            .setDiscoveryType(AdLocationOptimizerResult.DiscoveryType.BACKGROUND)
            .setDirectoryType(AdLocationOptimizerResult.DirectoryType.GC)
            .setDnsDomainName(domainSuffix);

        // Get or create the update lock for the domain
        ReentrantLock updateLock = new ReentrantLock();
        domainUpdateLockMap.putIfAbsent(domainSuffix, updateLock);

        // Same lock handling as discoverAndOptimize: reuse the existing lock and skip the run
        // while it is held.
        updateLock = domainUpdateLockMap.get(domainSuffix);

        if (updateLock.isLocked()) {
            logger.warn("Detected another thread is updating URIs for domain '" + domain.getNetbiosName()
                + "', skipping optimization because the domain access info may have been changed");
            return;
        }

        updateLock.lock();
        try {
            // TODO: Consider creating a new "temp" list rather than updating the existing one.
            // i.e. one specifically used by getAddresses() and one specifically used by discoverAndOptimize().
            // This should not cause anything to be blocked as we use a lock for updates
            List<AdAddress> allDcURIs = domainUriMap.get(domainSuffix);
            // Only the permanent DC list counts here; a temp DC list is not consulted.
            if (CollectionUtils.isEmpty(allDcURIs)) {
                // there should be domain controllers. Get out and retry later again
                logger.warn("Unable to discover any global catalog addresses to use for domain '" + domainSuffix
                    + "'. No domain controller addresses were discovered.");
                // An empty permanent entry means getAddressesInternal returns an empty GC list
                // from the cache, without foreground discovery, until a later run replaces it.
                domainGcUriMap.put(domainSuffix, Collections.emptyList());
                domainGcUriMap.remove(tempDomainKey);
            } else {
                List<AdAddress> gcLinkedList = new LinkedList<>();
                List<AdAddress> discoveredGcServers = new ArrayList<>();

                // Get the domain forest name
                Optional<AdAddress> adAddress = allDcURIs.stream().filter(entry -> !StringUtils.isEmpty(entry.getDnsForestName())).findAny();
                // The forest name from any DC that reported one drives the DNS search below.
                if (adAddress.isPresent()) {
                    optimizerResult.trySetDnsForestName(adAddress.get().getDnsForestName());
                }

                // Domain controllers that are also global catalogs
                List<AdAddress> gcCapableDcs = allDcURIs.stream().filter(entry -> entry.isGC()).collect(Collectors.toList());

                // With DC-as-GC discovery on, GC-capable DCs are probed first; when off, they are
                // probed only after the DNS search comes back empty.
                if (enableDcAsGcDiscovery) {
                    logger.debug("discoverAndOptimizeGCs, attempting to discover GC-capable DCs.");
                    discoveredGcServers = getActiveSortedServers(domain, AdHostNameIpPair.fromAdAddresses(gcCapableDcs),
                        true, NO_ADDRESS_LIMIT);
                }

                // Need to use the DNS forest name to discover the GC servers!
                if (adAddress.isPresent() && CollectionUtils.isEmpty(discoveredGcServers)) {
                    // DNS search by forest name, limited to IPs already in the permanent DC list;
                    // the limit of -1 means no early stop.
                    logger.debug("discoverAndOptimizeGCs, attempting to discover GCs using DNS.");
                    // Allowed addresses are those that have already been discovered as Domain Controllers
                    List<String> allowedAddresses = allDcURIs.stream().map(entry -> entry.getIPAddress()).collect(Collectors.toList());
                    discoveredGcServers = getSortedServersFromDns(domain, adAddress.get().getDnsForestName(),
                        true, -1, allowedAddresses, Level.ERROR);
                }

                // Any GC found?
                if (!enableDcAsGcDiscovery && CollectionUtils.isEmpty(discoveredGcServers)) {
                    // Reached only when DC-as-GC discovery is off, since when it is on the same
                    // probe already ran first.
                    logger.debug("discoverAndOptimizeGCs, falling back to discover GC-capable DCs.");
                    discoveredGcServers = getActiveSortedServers(domain, AdHostNameIpPair.fromAdAddresses(gcCapableDcs),
                        true, NO_ADDRESS_LIMIT);
                }

                // Add preferred GC addresses that were not discovered yet
                final List<AdAddress> finalDiscoveredGcServers = discoveredGcServers;
                // Preferred GC-capable DCs that are not among the results are probed and appended,
                // so configured servers can still serve as global catalogs when DNS did not return
                // them.
                List<AdAddress> missingPreferredGcAddresses = allDcURIs.stream()
                    .filter(entry -> entry.isGC() && entry.isPreferred() && !entry.isContainedIn(finalDiscoveredGcServers))
                    .collect(Collectors.toList());

                if (!CollectionUtils.isEmpty(missingPreferredGcAddresses)) {
                    logger.info("discoverAndOptimizeGCs, adding preferred addresses: {}", missingPreferredGcAddresses);
                    List<AdAddress> preferredGcServers = getActiveSortedServers(domain, AdHostNameIpPair.fromAdAddresses(missingPreferredGcAddresses),
                        true, NO_ADDRESS_LIMIT);
                    // Copied into a new ArrayList before appending, since the earlier result may
                    // be the immutable list from Collections.emptyList.
                    discoveredGcServers = new ArrayList<>(discoveredGcServers);
                    discoveredGcServers.addAll(preferredGcServers);
                }

                // Only active servers enter the list and the report, whereas discoverAndOptimize
                // also reports inactive preferred addresses.
                for (AdAddress address : discoveredGcServers) {
                    if (address.isActive()) {
                        logger.info("Adding global catalog address for domain '"
                            + domainSuffix + "': " + address.toString());
                        gcLinkedList.add(address);
                        optimizerResult.addAdAddress(address);
                    }
                }

                // Now we have an optimized list of Global Catalog servers
                Collections.sort(gcLinkedList);
                // Same sort-then-filter order as the DC path.
                gcLinkedList = applyLdapsAddressFiltering(domain, gcLinkedList);
                if (gcLinkedList.isEmpty()) {
                    logger.warn("Unable to discover any global catalog addresses to use for domain '" + domainSuffix + "'");

                    // Keep existing addresses, if any
                    List<AdAddress> existingAddressList = domainGcUriMap.get(domainSuffix);
                    // With no usable GC, up to maxNcacheAddresses old entries are kept at maximum
                    // response time; an empty old entry, including the one stored when DCs were
                    // missing, keeps nothing.
                    if (!CollectionUtils.isEmpty(existingAddressList)) {
                        int count = existingAddressList.size();
                        existingAddressList = existingAddressList.stream().limit(maxNcacheAddresses).collect(Collectors.toList());
                        existingAddressList.forEach(address -> address.setResponseTime(Long.MAX_VALUE));
                        logger.warn("Keeping {} of {} existing {} addresses with max response time for domain '{}'",
                            maxNcacheAddresses, count, GC_SERVER_TYPE, domainSuffix);
                        domainGcUriMap.put(domainSuffix, existingAddressList);
                    }
                } else {
                    logger.info("Successfully completed global catalog discovery and optimization for domain '"
                        + domain.getNetbiosName() + "', found " + gcLinkedList.size()
                        + " address(es), preferred address is '" + gcLinkedList.get(0).getURI() + "'");

                    domainGcUriMap.put(domainSuffix, gcLinkedList);
                    // Set only on a non-empty result.
                    gcOptimizationEverRunSuccessfully = true;
                }

                // No need to keep the temp list anymore
                domainGcUriMap.remove(tempDomainKey);
            }

        } finally {
            updateLock.unlock();
            AdAlertCallback cb = adService.getAdAlertCallback();
            if (cb != null) {
                Collections.sort(optimizerResult.getAdAddresses());
                cb.reportLocationOptimizerResult(optimizerResult);
            }
        }
    }

    /**
     * Records a caller's report that a server is up or down. It waits for the domain lock, finds
     * the permanent list or else the temp list for the server type, sets the active flag on the
     * first address equal to the given one, and stores a re-sorted copy under the same key before
     * updating Kerberos. When the domain has neither list, nothing is stored and the next lookup
     * rediscovers.
     */
    @Override
    public void updateAddressStatus(AdDomainConnectionInfo domain, AdAddress serverAddress, boolean isActive, boolean isGC) {
        String domainSuffix = domain.getSuffix();
        Map<String, List<AdAddress>> uriMap = isGC ? domainGcUriMap : domainUriMap;
        final String serverType = isGC ? GC_SERVER_TYPE : DC_SERVER_TYPE;

        // Get or create the update lock for the domain
        ReentrantLock updateLock = new ReentrantLock();
        domainUpdateLockMap.putIfAbsent(domainSuffix, updateLock);

        updateLock = domainUpdateLockMap.get(domainSuffix);
        logger.info("updateAddressStatus, type: " + serverType
            + ", domain: " + domainSuffix
            + ", URI: " + serverAddress.getURI() + ", about to obtain update lock and rearrange list");

        // Unlike the background runs, this waits for the lock instead of skipping.
        updateLock.lock();
        try {
            // Just switch the active status, in the permanent list or else the temporary one
            String domainKey = domainSuffix;

            List<AdAddress> addressList = uriMap.get(domainKey);
            if (addressList == null) {
                domainKey = domainKey + TEMP_CACHE_SUFFIX;
                addressList = uriMap.get(domainKey);
            }

            // The copy holds the same AdAddress objects, so the flag change below is also visible
            // through the old list, while only the new list has the new order.
            if (addressList != null) {

                // Got an updated list of Domain controllers
                List<AdAddress> newAddressList = new LinkedList<>(addressList);

                // try to find the domain controller uri in the list
                for (AdAddress address : newAddressList) {
                    // Matches by AdAddress.equals; when no address matches, nothing changes, but
                    // the list is still re-sorted, stored and sent to Kerberos.
                    if (address.equals(serverAddress)) {
                        address.setActive(isActive);
                        break;
                    }
                }

                // sort it to get the most optimal URI at the top of the list
                Collections.sort(newAddressList);

                // put this new list in the store
                uriMap.put(domainKey, newAddressList);

                //call Kerberos after address change
                try {
                    // Every status change rebuilds the realm entries from the new list; failures
                    // are only logged.
                    KerberosRealmManager.getInstance().addOrUpdateKerberosRealm(newAddressList);
                } catch (Exception e) {
                    logger.error("updateAddressStatus, addOrUpdateKerberosRealm exception", e);
                }

                logger.info("updateAddressStatus, type: " + serverType
                    + ", domain: " + domainSuffix
                    + ", URI: " + serverAddress.getURI() + ", completed rearrangement of URI list");

            } else {
                // If a list is not found we ignore it.
                // The server list will be re-discovered on the next lookup
                logger.warn("updateAddressStatus, type: " + serverType
                    + ", domain: " + domainSuffix
                    + ", URI: " + serverAddress.getURI() + ", URI list for domain not found, exiting");

            }
        } finally {
            updateLock.unlock();
        }
    }

    /**
     * Probes the domain's configured preferred entries. IPv4 literals are probed directly with no
     * host name, except under LDAPS, where they are skipped; every other entry, an IPv6 literal
     * included, is resolved as a host name, and an entry equal to the domain suffix is skipped.
     * Resolution failures are logged and the entry dropped, so the result can be empty.
     */
    private List<AdAddress> getSortedDirectoryServerIPs(AdDomainConnectionInfo domain, boolean isGC, int limit) {
        List<String> ipOrHostnames = domain.getPreferredIPs();
        if (CollectionUtils.isEmpty(ipOrHostnames)) {
            return Collections.emptyList();
        }

        boolean isLdaps = ActiveDirectoryUtil.isLdaps(domain.getProtocol());
        List<AdHostNameIpPair> hnIpPairList = new ArrayList<>();
        InetAddressValidator validator = InetAddressValidator.getInstance();
        AdDnsLookup dnsLookup = DnsLookupFactory.getInstance().getService(adDnsResolverServiceName);

        for (String ipOrHostname : ipOrHostnames) {
            boolean isIPv4Address = validator.isValidInet4Address(ipOrHostname);
            if (isIPv4Address) {
                if (isLdaps) {
                    // This covers the case where someone reconfigures from
                    // LDAP with an IP to LDAPS. We want to allow this, but we
                    // cannot process the IP properly since we can't do the
                    // certificate verification.
                    logger.warn("Ignoring IP address {} in preferred DC list {} for LDAPS protocol.",
                            ipOrHostname, ipOrHostnames);
                    continue;
                }
                // With a null host name, discoverServer takes the host name from the Netlogon
                // response instead.
                hnIpPairList.add(new AdHostNameIpPair(ipOrHostname, null));
            } else {
                if (StringUtils.equalsIgnoreCase(ipOrHostname, domain.getSuffix())) {
                    logger.warn("Ignoring domain FQDN {} in preferred DC list {}.", ipOrHostname, ipOrHostnames);
                    continue;
                }
                try {
                    // One host name may resolve to several IPs, each becoming its own candidate
                    // with that host name.
                    List<String> ipAddressList = dnsLookup.lookupIPAddresses(ipOrHostname);
                    hnIpPairList.addAll(AdHostNameIpPair.fromDnsLookup(ipAddressList, ipOrHostname));
                } catch (DnsException e) {
                    logger.error("getSortedDirectoryServerIPs, unable to resolve {} : {}", ipOrHostname, e.getMessage());
                    logger.debug("Exception details:", e);
                }
            }
        }
        // NOTE: hnIpPairList may be empty if DNS not working
        return getSortedServers(domain, hnIpPairList, isGC, limit);
    }

    /**
     * LDAPS forces SRV lookups; otherwise a non-null global override wins over the domain setting,
     * so an override of false disables SRV even for a domain configured to use it.
     */
    private boolean useSrvRecord(AdDomainConnectionInfo domain) {
        if (ActiveDirectoryUtil.isLdaps(domain.getProtocol())) {
            // LDAPS always uses SRV record lookup
            return true;
        }
        if (useSrvRecordOverride != null) {
            return Boolean.TRUE.equals(useSrvRecordOverride);
        }
        return domain.getUseSrvRecord();
    }

    /**
     * A non-null global override wins over the domain's own setting.
     */
    private boolean enableSiteDiscovery(AdDomainConnectionInfo domain) {
        if (enableSiteDiscoveryOverride != null) {
            return Boolean.TRUE.equals(enableSiteDiscoveryOverride);
        }
        return domain.getEnableSiteDiscovery();
    }

    /**
     * Turns a domain or forest name into candidate host/IP pairs. When SRV records or site
     * discovery apply, it asks DNS for DC or GC SRV records of the given site, or without a site
     * when siteName is null, and resolves each target to its IPs; otherwise it takes the A records
     * of the name itself. The result is deduplicated and filtered by filterURIs, then capped by
     * limitAddressList. A DNS failure is logged at errLogLevel and yields an empty list, not an
     * exception.
     */
    private List<AdHostNameIpPair> lookupAddresses(AdDomainConnectionInfo domain,
                                                   String domainSuffix,
                                                   String siteName,
                                                   boolean isGc,
                                                   List<String> allowedAddresses,
                                                   Level errLogLevel) {
        AdDnsLookup dnsLookup = DnsLookupFactory.getInstance().getService(adDnsResolverServiceName);
        List<AdHostNameIpPair> hnIpPairList = Collections.emptyList();

        final String serverType;
        if (isGc) {
            serverType = GC_SERVER_TYPE;
        } else {
            serverType = DC_SERVER_TYPE;
        }

        // Site discovery alone also selects the SRV path, since site names are passed only to the
        // SRV lookups.
        if (useSrvRecord(domain) || enableSiteDiscovery(domain)) {
            try {
                SortedSet<DnsSrvRecord> srvRecords;
                if (isGc) {
                    srvRecords = dnsLookup.lookupGcServers(domainSuffix, siteName);
                } else {
                    srvRecords = dnsLookup.lookupDomainControllers(domainSuffix, siteName);
                }

                List<AdHostNameIpPair> srvHnIpPairList = new ArrayList<>();
                // A target that fails to resolve is logged and skipped while the other targets are
                // still added.
                srvRecords.forEach(r -> {
                    try {
                        List<String> ipAddressList = dnsLookup.lookupIPAddresses(r.getAddress());
                        srvHnIpPairList.addAll(AdHostNameIpPair.fromDnsLookup(ipAddressList, r.getAddress()));
                    } catch (DnsException e1) {
                        StringBuilder sb = new StringBuilder()
                            .append("lookupAddresses, unable to resolve ").append(serverType).append(" A record for hostname=")
                            .append(r.getAddress()).append(". ")
                            .append(e1.getMessage());
                        logger.log(errLogLevel, sb.toString());
                        logger.debug("Exception details:", e1);
                    }
                });
                // Assigned only after every target was processed, so a failed SRV query leaves the
                // list empty.
                hnIpPairList = srvHnIpPairList;
            } catch (DnsException e) {
                StringBuilder sb = new StringBuilder()
                    .append("lookupAddresses, unable to resolve ").append(serverType)
                    .append(" SRV record(s) for domain=").append(domainSuffix)
                    .append(", site=").append(siteName).append(". ")
                    .append(e.getMessage());
                logger.log(errLogLevel, sb.toString());
                logger.debug("Exception details:", e);
            }
        } else {
            try {
                if (isGc) {
                    hnIpPairList = AdHostNameIpPair.fromInetAddresses(dnsLookup.lookupGcInetAddresses(domainSuffix));
                } else {
                    hnIpPairList = AdHostNameIpPair.fromInetAddresses(dnsLookup.lookupInetAddresses(domainSuffix));
                }
            } catch (DnsException e) {
                StringBuilder sb = new StringBuilder()
                    .append("lookupAddresses, unable to resolve ").append(serverType)
                    .append(" A record(s) for domain=").append(domainSuffix).append(". ")
                    .append(e.getMessage());
                logger.log(errLogLevel, sb.toString());
                logger.debug("Exception details:", e);
            }
        }
        // Filtering comes before the cap, so maxAddresses counts only addresses that passed the
        // filter.
        List<AdHostNameIpPair> filteredHnIpPairList = filterURIs(hnIpPairList, allowedAddresses, isGc);
        return limitAddressList(filteredHnIpPairList);
    }

    /**
     * Finds active servers through DNS in one of three modes. With site discovery, it keeps a
     * cached closest site while its servers confirm it; otherwise it learns the closest and next
     * closest sites from one DC's ping and tries them in turn, then a site-less lookup. With SRV
     * records but no site discovery, it tries the domain's preferred site, then a site-less
     * lookup. Otherwise it does a single site-less lookup. The caller's limit and allowed
     * addresses apply to each lookup.
     */
    private List<AdAddress> getSortedServersFromDns(AdDomainConnectionInfo domain,
                                                    String dnsDomainOrForestName,
                                                    boolean isGC,
                                                    int limit,
                                                    List<String> allowedAddresses,
                                                    Level errLogLevel) {
        String domainSuffix = domain.getSuffix();
        List<AdHostNameIpPair> hnIpPairList = Collections.emptyList();
        List<AdAddress> discovered = Collections.emptyList();

        final String serverType;
        if (isGC) {
            serverType = GC_SERVER_TYPE;
        } else {
            serverType = DC_SERVER_TYPE;
        }

        if (enableSiteDiscovery(domain)) {
            // To learn the closest site we have to talk to a server. Cache the closest site name that
            // we discovered for a domain, and rediscover it if the closest site name has changed.
            boolean rediscoveredSiteNames = false;
            // Cached per domain suffix, also when this call searches a forest name for global
            // catalogs.
            String closestSite = domainToSiteNameMap.get(domainSuffix);
            String nextClosestSite = null;

            if (StringUtils.isEmpty(closestSite)) {
                logger.info("Cached site not found for domain={}", domainSuffix);
            } else {
                logger.debug("Found cached site={}, for domain={}", closestSite, domainSuffix);

                // Check if AD servers in cached site are active and give us AD server in the same site
                hnIpPairList = lookupAddresses(domain, dnsDomainOrForestName, closestSite, isGC, allowedAddresses, errLogLevel);
                discovered = getActiveSortedServers(domain, hnIpPairList, isGC, limit);
                if (CollectionUtils.isEmpty(discovered)) {
                    // If for whatever reason we cannot contact any AD servers in this site, we need to
                    // find the next closest site so we can contact AD servers.
                    logger.warn("Cached site={}, for domain={}, has no available servers", closestSite, domainSuffix);
                } else {
                    AdAddress firstServer = discovered.iterator().next();
                    // If the cached site is no longer the closest one, the servers report the new
                    // closest site in the ClientSiteName field; then we change the cached site.

                    if (firstServer.isClosest() && StringUtils.equals(closestSite, firstServer.getDcSiteName())) {
                        logger.debug("Cached site={}, is still closest to DC site for domain={}. AdAddress={}",
                            closestSite, domainSuffix, firstServer);
                        return discovered;
                    }

                    if (StringUtils.equals(closestSite, firstServer.getClientSiteName())) {
                        logger.debug("Cached site={}, is still closest to client site for domain={}. AdAddress={}",
                            closestSite, domainSuffix, firstServer);
                        return discovered;
                    }

                    logger.info("Cached site={}, is no longer closest for domain={}. Re-discovery is required. AdAddress={}",
                        closestSite, domainSuffix, firstServer);
                    // The first server's own site wins when it reports isClosest; otherwise its
                    // view of the client's site is used. For example, with cached site "hq" and a
                    // first server that is not closest and reports client site "branch",
                    // closestSite becomes "branch".
                    if (firstServer.isClosest()) {
                        closestSite = firstServer.getDcSiteName();
                    } else {
                        closestSite = firstServer.getClientSiteName();
                    }
                    nextClosestSite = firstServer.getNextClosestSiteName();
                    logger.info("Site rediscovery complete. Closest site={}, next closest site={}, for domain={}",
                        closestSite, nextClosestSite, domainSuffix);
                    rediscoveredSiteNames = true;
                    // Dropped now and written back only after the new site yields servers, so a
                    // failed rediscovery leaves no cached site.
                    domainToSiteNameMap.remove(domainSuffix);
                }
            }

            // First, try to rediscover site names from random address
            if (! rediscoveredSiteNames) {
                // Site names come from a DC of the domain itself, whatever server type or forest
                // name the caller asked for, with a limit of 1 so a single responding DC is
                // enough.
                hnIpPairList = lookupAddresses(domain, domainSuffix, NO_SITE, false, allowedAddresses, errLogLevel);
                List<AdAddress> tempDcs = getActiveSortedServers(domain, hnIpPairList, false, 1);
                if (CollectionUtils.isEmpty(tempDcs)) {
                    logger.error("Unable to reach any {} servers for domain={}.", serverType, domainSuffix);
                    // Returns an empty list at once, without the site-less fallback below, when no
                    // DC answers this probe.
                    return Collections.emptyList();
                }
                AdAddress firstServer = tempDcs.iterator().next();
                // Same rule as above for picking the closest site from the ping response.
                if (firstServer.isClosest()) {
                    closestSite = firstServer.getDcSiteName();
                } else {
                    closestSite = firstServer.getClientSiteName();
                }
                nextClosestSite = firstServer.getNextClosestSiteName();
                logger.info("Site rediscovery complete. Closest site={}, next closest site={}, for domain={}",
                    closestSite, nextClosestSite, domainSuffix);
            }

            // Discover AD Servers from closest site name. If fails or no active servers,
            // find servers from next closest site name. Fall back to global search -- always
            // a possibility since we may never get all the correct site information
            discovered = Collections.emptyList();
            // The closest site is tried first, and only a success here is cached.
            if (! StringUtils.isEmpty(closestSite)) {
                hnIpPairList = lookupAddresses(domain, dnsDomainOrForestName, closestSite, isGC, allowedAddresses, errLogLevel);
                discovered = getActiveSortedServers(domain, hnIpPairList, isGC, limit);
                if (CollectionUtils.isEmpty(discovered)) {
                    logger.warn("Unable to reach any {} servers for domain={} in site={}, falling back to next closest site={}.",
                        serverType, domainSuffix, closestSite, nextClosestSite);
                } else {
                    AdAddress address = discovered.iterator().next();
                    logger.info("Caching closest site={}, for domain={}. AdAddress={}", closestSite, domainSuffix, address);
                    domainToSiteNameMap.put(domainSuffix, closestSite);
                }
            }

            // The next closest site is tried only when the closest site gave nothing.
            if (CollectionUtils.isEmpty(discovered) && !StringUtils.isEmpty(nextClosestSite)) {
                hnIpPairList = lookupAddresses(domain, dnsDomainOrForestName, nextClosestSite, isGC, allowedAddresses, errLogLevel);
                discovered = getActiveSortedServers(domain, hnIpPairList, isGC, limit);
            }

            // Site-less lookup as the final fallback.
            if (CollectionUtils.isEmpty(discovered))  {
                logger.warn("Unable to reach any {} servers for domain={} in closest sites, falling back to global SRV lookup.",
                    serverType, domainSuffix);
                hnIpPairList = lookupAddresses(domain, dnsDomainOrForestName, NO_SITE, isGC, allowedAddresses, errLogLevel);
                discovered = getActiveSortedServers(domain, hnIpPairList, isGC, limit);
            }

        } else if (useSrvRecord(domain)) {
            // The domain's preferred site may be null, which makes this the site-less lookup
            // straight away.
            hnIpPairList = lookupAddresses(domain, dnsDomainOrForestName, domain.getPreferredSiteName(), isGC, allowedAddresses, errLogLevel);
            discovered = getActiveSortedServers(domain, hnIpPairList, isGC, limit);
            // The fallback runs only when a site was named, since with a null site the first
            // lookup already was site-less.
            if (CollectionUtils.isEmpty(discovered) && !StringUtils.isEmpty(domain.getPreferredSiteName())) {
                logger.warn("Unable to reach any {} servers for domain={} in site={}, falling back to global SRV lookup.",
                    serverType, domainSuffix, domain.getPreferredSiteName());
                hnIpPairList = lookupAddresses(domain, dnsDomainOrForestName, NO_SITE, isGC, allowedAddresses, errLogLevel);
                discovered = getActiveSortedServers(domain, hnIpPairList, isGC, limit);
            }

        } else {
            hnIpPairList = lookupAddresses(domain, dnsDomainOrForestName, NO_SITE, isGC, allowedAddresses, errLogLevel);
            discovered = getActiveSortedServers(domain, hnIpPairList, isGC, limit);
        }

        return discovered;
    }

    /**
     * AdAddress requires dnsHostName
     *
     * @throws Exception
     */
    private void processDnsHostName(AdAddress address, String dnsHostName) throws Exception {

        // AdAddress requires dnsHostName
        if (StringUtils.isEmpty(dnsHostName)) {
            // processDnsHostName requires a host name, sets it on the address, and when validation
            // is on requires it to resolve. Any failure, a DnsException from the lookup included,
            // is thrown and makes discoverServer leave the address inactive, since it happens
            // before connectSuccess is set.
            throw new Exception("DnsHostName is empty for " + address.getURI());
        }
        address.setDnsHostName(dnsHostName);

        // Domain controller must have DNS 'A' records
        if (validateDnsHostname) {
            AdDnsLookup dnsLookup = DnsLookupFactory.getInstance().getService(adDnsResolverServiceName);
            List<String> ipAddressList = dnsLookup.lookupIPAddresses(dnsHostName);
            if (CollectionUtils.isEmpty(ipAddressList)) {
                throw new Exception("Failed to resolve dnsHostName for " + address.getURI());
            }
        }
    }

    /**
     * Returns the absolute difference in milliseconds between the server time and the local time
     */
    private long calculateClockSkew(Date adServerDate) {
        // Absolute difference, so a server 5 seconds ahead and one 5 seconds behind both give 5000
        // ms.
        return Math.abs(adServerDate.getTime() - System.currentTimeMillis());
    }

    /**
     * Process current time attribute
     *
     * @throws Exception
     */
    private void processClockSkew(AdAddress address, Date adServerDate) throws Exception {
        // Stores the skew, then rejects it when the check is on and the skew exceeds the maximum;
        // for example, with a maximum of 300000 ms a skew of 400000 ms fails. A missing server
        // time also fails, unless the check is off at -1, in which case the skew stays unset.
        if (adServerDate != null) {
            address.setClockSkew(calculateClockSkew(adServerDate));
            if ((maxClockSkew != -1) && (address.getClockSkew() > maxClockSkew)) {
                throw new Exception("Clock skew is too large for " + address.getURI());
            }
        } else {
            if (maxClockSkew != -1) {
                throw new Exception("Failed to get currentTime for " + address.getURI());
            }
        }
    }

    /**
     * Connects to the server and determines if it is an active, usable addresses for
     * the given domain.
     */
    private AdAddress discoverServer(AdDomainConnectionInfo domain, AdHostNameIpPair hnIpPair, boolean isGC) {
        // discoverServer builds an AdAddress for the candidate and always returns it. It is active
        // only when the port answers, an anonymous LDAP ping returns all three naming contexts and
        // an accepted Netlogon response, and the host name and clock checks pass. Response time
        // covers only the port check; a failed check leaves it unset. Failures inside the try are
        // logged, not rethrown.
        boolean connectSuccess = false;
        String domainSuffix = domain.getSuffix();
        List<String> preferred = domain.getPreferredIPs();
        boolean isLdaps = ActiveDirectoryUtil.isLdaps(domain.getProtocol());

        int port;
        final String serverType;
        if (isGC) {
            port = domain.getGcPort();
            serverType = GC_SERVER_TYPE;
        } else {
            port = domain.getDcPort();
            serverType = DC_SERVER_TYPE;
        }

        // create an AdAddress object regardless to return even if the address is not reachable
        AdAddress address = new AdAddress();
        address.setDnsDomainName(domainSuffix);
        address.setDnsHostName(hnIpPair.getHostName());
        address.setIPAddress(hnIpPair.getIpAddress());
        // TODO: determine preferred protocol / non-standard ports (how to handle /etc/hosts?)
        address.setProtocol(domain.getProtocol());
        address.setPort(Integer.toString(port));
        // Marked preferred when isContainedIn matches the pair against the domain's preferred
        // list.
        address.setPreferred(hnIpPair.isContainedIn(preferred));

        // Initialize this, as existing callers expect this to be non-null.  If
        // we fail to ping, or a non-DC responds (which is possible), then this
        // will remain at zero.  Otherwise, it will be non-zero when we get a
        // valid ping response.
        address.setDsFlags(0);

        String uri = address.getURI();
        long startTime = System.currentTimeMillis();

        try {

            // Create socket connections to the host. If not successful, the host is not up and running
            if (AdNetUtils.isPortListening(hnIpPair.getIpAddress(), port, connTimeout)) {

                long endTime = System.currentTimeMillis();
                // Measures only the TCP connect, not the LDAP ping; the response time check in
                // getAddressesInternal uses it to tell a listening server from an unreachable one.
                long responseTime = endTime - startTime;
                address.setResponseTime(responseTime);
                address.setLastUpdated(endTime);

                DirContext ldapCtx = null;
                NamingEnumeration<SearchResult> searchEnum = null;

                // All read from the root entry by one search, which returns both the ping response
                // and the naming contexts.
                String[] attrIDs = {
                    "netlogon",
                    "configurationNamingContext",
                    "defaultNamingContext",
                    "rootDomainNamingContext",
                    "currentTime"
                };
                SearchControls searchControls = new SearchControls();
                // Base scope on the empty base name reads only the root entry.
                searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
                searchControls.setReturningAttributes(attrIDs);

                // NtVer flags sent in the LDAP ping filter
                int ntVerFlags = 0x00000016;
                // The same ntVerFlags value goes into this filter and into the parser below, so
                // both must stay in step.
                StringBuffer ldapPingfilter = new StringBuffer("(&(DnsDomain=");
                ldapPingfilter.append(domainSuffix);
                ldapPingfilter.append(")(NtVer=").append(ActiveDirectoryUtil.escapeBytesForSearchFilter(ntVerFlags)).append("))");

                // The discovery certificate context gives the certificate path seen during the
                // handshake of a connection opened inside it.
                try (AdCertContext certCtx = AdCertContext.getDiscoveryContext()) {
                    // For example, LDAPS with a retry count of 2 allows 3 attempts; plain LDAP
                    // always gets 1, and Math.max keeps at least 1 for a negative count.
                    int maxAttempts = Math.max(1, isLdaps ? ldapsHandshakeRetryCount+ 1 : 1);
                    for (int attempt = 1; attempt <= maxAttempts; ++attempt) {
                        ldapCtx = AdContextSource.getAnonymousLdapContext(uri);
                        // No context means no connection; the loop ends and the address stays
                        // inactive.
                        if (ldapCtx == null) {
                            break;
                        }
                        AdCertificatePath certPath = certCtx.getCertPath();
                        // A resumed LDAPS session carries no certificate chain, so retry to get a full handshake
                        if (isLdaps && (certPath == null || CollectionUtils.isEmpty(certPath.getChain()))) {
                            // The context is closed and nulled before the next attempt so the
                            // finally does not close it again; if every attempt sees a resumed
                            // session, the address stays inactive.
                            logger.debug("Session resumption detected. Attempt {} of {}.", attempt, maxAttempts);
                            ActiveDirectoryUtil.closeContext(ldapCtx);
                            ldapCtx = null;
                            continue;
                        }
                        // The certificate path is stored before the search, so it is kept even if
                        // the ping then fails.
                        address.setCertPath(certPath);
                        searchEnum = ldapCtx.search("", ldapPingfilter.toString(), searchControls);
                        // An empty search result leaves the address inactive without an error.
                        if (searchEnum.hasMoreElements()) {
                            Attributes attribs = searchEnum.next().getAttributes();
                            byte[] netlogonResponse = (byte[]) ActiveDirectoryUtil.getAttribute(attribs, "netlogon");

                            String configNc = (String) ActiveDirectoryUtil.getAttribute(attribs, "configurationNamingContext");
                            String defaultNc = (String) ActiveDirectoryUtil.getAttribute(attribs, "defaultNamingContext");
                            String rootDomainNc = (String) ActiveDirectoryUtil.getAttribute(attribs, "rootDomainNamingContext");

                            Date adServerDate = ActiveDirectoryUtil.getDateAttrInUTC(attribs, "currentTime");
                            // Each missing naming context aborts the ping through the catch below,
                            // leaving the address inactive.
                            if (StringUtils.isEmpty(configNc)) {
                                throw new Exception("failed to get configurationNamingContext");
                            }

                            if (StringUtils.isEmpty(defaultNc)) {
                                throw new Exception("failed to get defaultNamingContext");
                            }

                            if (StringUtils.isEmpty(rootDomainNc)) {
                                throw new Exception("failed to get rootDomainNamingContext");
                            }

                            address.setConfigurationNamingContext(configNc);
                            address.setDefaultNamingContext(defaultNc);

                            // Written before the Netlogon response is parsed, so a later parse
                            // failure still leaves the value recorded.
                            domainSuffixToRootContextMap.put(domainSuffix, rootDomainNc);
                            NetlogonResponseParser parser = new NetlogonResponseParser(ntVerFlags, netlogonResponse);
                            NetlogonResponse response = parser.parse();
                            logger.debug("Retrieved netlogon response for {} {} in domain {} : {}", serverType, uri, domainSuffix, response);

                            // Opcodes 23 and 24 are accepted; any other opcode leaves dsFlags at 0
                            // and the address inactive.
                            switch (response.getOpcode()) {
                                case 23:
                                case 24:
                                    // Netlogon is responsive!
                                    address.setDsFlags(response.getFlags());
                                    address.setDnsForestName(response.getDnsForestName());
                                    address.setNetbiosDomainName(response.getNetbiosDomainName());
                                    address.setDcSiteName(response.getDcSiteName());
                                    address.setClientSiteName(response.getClientSiteName());
                                    address.setNextClosestSiteName(response.getNextClosestSiteName());

                                    // A host name known from DNS or configuration wins over the
                                    // one in the Netlogon response.
                                    processDnsHostName(address, (hnIpPair.getHostName() != null ? hnIpPair.getHostName() : response.getDnsHostName()));
                                    processClockSkew(address, adServerDate);

                                    // Reached only if both checks above passed; the fall-through
                                    // then only reaches the break.
                                    connectSuccess = true;
                                    // fall through
                                default:
                                    break;
                            }

                            // Handle paused response
                            if (response.getOpcode() == 24) {
                                // A paused server stays active but gets the maximum response time,
                                // so processResult does not count it toward a limit.
                                logger.info("Netlogon is paused for {} {} in domain {}, marking as slowest responder.", serverType, uri,
                                    domainSuffix);
                                // mark the server long response time so it is not picked up soon
                                address.setResponseTime(Long.MAX_VALUE);
                            }
                        } else {
                            logger.debug("No search result for address: {}", address.getURI());
                        }
                        // Leaves the loop after one completed search; only the session-resumption
                        // case goes round again.
                        break;
                    }
                } catch (Exception e) {
                    // Any failure during the ping, including a rejected host name or clock skew,
                    // lands here and leaves connectSuccess false.
                    logger.warn("Unable to perform LDAP ping for {} {} in domain {}: {}", serverType, uri, domainSuffix, e.getMessage());
                    logger.debug("Exception details:", e);
                } finally {
                    ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
                    ActiveDirectoryUtil.closeContext(ldapCtx);
                }
            } else {
                // Never explicitly log the connection timeout exception message here; not being
                // able to connect to a server is a mundane case
             logger.info("Unable to reach {} {} in domain {}", serverType, uri, domainSuffix);
            }
        } catch (Exception e) {
            // Catches failures of the port check itself.
            logger.warn("Unable to reach {} {} in domain {}: {}", serverType, uri, domainSuffix, e.getMessage());
            logger.debug("Exception details:", e);
        }

        address.setActive(connectSuccess);
        return address;
    }

    /**
     * Processes the given address, appends it to the given list and updates the active counter.
     * @param addresses the list the address is appended to
     * @param activeCount the active counter, incremented upon success
     * @param address the address to process
     * @param isGC true if the address is a GC
     * @param limit the number of active addresses to return before terminating the query
     * @return true if the search should be terminated
     */
    private boolean processResult(List<AdAddress> addresses, AtomicInteger activeCount, AdAddress address, boolean isGC, int limit) {
        // processResult appends every returned address but counts it toward the limit only if it
        // is active, its response time is not Long.MAX_VALUE, and it is a GC or has non-zero
        // dsFlags. True means the limit is reached: with a limit of 1 the first counted DC ends
        // the search, while a paused server never does. A limit of zero or below never stops it.
        if (address != null) {
            addresses.add(address);
            if (address.isActive() && address.getResponseTime() != Long.MAX_VALUE) {
                if (isGC || address.getDsFlags() != 0) {
                    int count = activeCount.incrementAndGet();
                    if (limit > 0 && count >= limit) {
                        logger.trace("Reached limit of {} servers", limit);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pings the given servers and returns them sorted.
     *
     * @param domain the domain connection info
     * @param hnIpPairList a list of host name + IP objects
     * @param isGC true for global catalog servers
     * @param limit the maximum number of active addresses to return
     * @return the sorted addresses
     */
    private List<AdAddress> getSortedServers(AdDomainConnectionInfo domain, List<AdHostNameIpPair> hnIpPairList, boolean isGC, int limit) {
        // getSortedServers re-reads the LDAPS handshake retry count before probing, then takes the
        // parallel path when the discovery pool exists and the sequential one otherwise. An empty
        // candidate list returns an immutable empty list without probing.
        if (CollectionUtils.isEmpty(hnIpPairList)) {
            logger.info("getSortedServers, no addresses to optimise.");
            return Collections.emptyList();
        }
        ldapsHandshakeRetryCount = gpc.getValue("ad.ldaps.handshake.retry.count", DEFAULT_AD_LDAPS_HANDSHAKE_RETRY_COUNT_VALUE);
        if (discoveryThreadPoolExecutor == null) {
            return getSortedServersV1(domain, hnIpPairList, isGC, limit);
        }
        return getSortedServersV2(domain, hnIpPairList, isGC, limit);
    }

    /**
     * Returns only the active servers of the sorted list.
     */
    private List<AdAddress> getActiveSortedServers(AdDomainConnectionInfo domain, List<AdHostNameIpPair> hnIpPairList, boolean isGC, int limit) {
        // Inactive results are dropped after sorting, so active servers keep their sorted order.
        List<AdAddress> addresses = getSortedServers(domain, hnIpPairList, isGC, limit);
        return addresses.stream().filter(entry -> entry.isActive()).collect(Collectors.toList());
    }

    /**
     * Probes candidates in order on the calling thread and stops once the limit is reached, so
     * later candidates are neither probed nor returned. The returned list also holds inactive
     * addresses and is sorted.
     */
    private List<AdAddress> getSortedServersV1(AdDomainConnectionInfo domain, List<AdHostNameIpPair> hnIpPairList, boolean isGC, int limit) {
        final AtomicInteger activeCount = new AtomicInteger();
        long startTime = System.currentTimeMillis();
        List<AdAddress> addresses = new ArrayList<>();

        for (final AdHostNameIpPair hnIpPair : hnIpPairList) {
            AdAddress address = discoverServer(domain, hnIpPair, isGC);
            boolean atLimit = processResult(addresses, activeCount, address, isGC, limit);
            if (atLimit) {
                break;
            }
        }

        long execTime = System.currentTimeMillis() - startTime;
        // Runs with a positive limit are logged at INFO, others at DEBUG.
        Level logLevel = (limit > 0) ? Level.INFO : Level.DEBUG;
        logger.log(logLevel, "getSortedServersV1, domain={}, isGC={}, requested={}, limit={}, active={} took {} ms",
            domain.getSuffix(), isGC, hnIpPairList.size(), limit, activeCount, execTime);

        Collections.sort(addresses);
        return addresses;
    }

    /**
     * Probes candidates in parallel on the discovery pool. All probes are submitted first, and any
     * the bounded queue rejects run inline. Results are then taken as they finish until every
     * probe is accounted for, the limit is reached, or twice the effective connection timeout has
     * passed; with 5000 ms it polls every 500 ms and stops after 10000 ms. Probes still running
     * then keep running in the pool, but their results are not used.
     */
    private List<AdAddress> getSortedServersV2(AdDomainConnectionInfo domain, List<AdHostNameIpPair> hnIpPairList, boolean isGC, int limit) {
        final AtomicInteger activeCount = new AtomicInteger();
        int callerRunCount = 0;
        int completedCount = 0;

        final int effectiveConnTimeout = getEffectiveConnectionTimeout(ActiveDirectoryUtil.isLdaps(domain.getProtocol()));
        long startTime = System.currentTimeMillis();
        boolean atLimit = false;
        final String callerThreadName = Thread.currentThread().getName();
        List<AdAddress> addresses = new ArrayList<>();

        // Stage all ping tasks on a completion queue
        ExecutorCompletionService<AdAddress> ecs = new ExecutorCompletionService<>(discoveryThreadPoolExecutor);
        // Submission stops early only when an inline probe reaches the limit; the remaining
        // candidates are then never submitted.
        for (final AdHostNameIpPair hnIpPair : hnIpPairList) {
            try {
                ecs.submit(() -> {
                    String threadName = originalThreadPoolThreadName.get();
                    // Renames the pool thread for log context; the base name kept in the
                    // ThreadLocal stops the name from growing when the thread is reused.
                    Thread.currentThread().setName(callerThreadName + "-async-" + threadName);
                    return discoverServer(domain, hnIpPair, isGC);
                });
            } catch (RejectedExecutionException e) {
                // Got queue overflow, let this thread run the task instead
                ++callerRunCount;
                // Counted as completed at once, since the polling loop below only sees futures of
                // submitted tasks.
                ++completedCount; // runs inline, so it is completed here
                AdAddress address = discoverServer(domain, hnIpPair, isGC);
                atLimit = processResult(addresses, activeCount, address, isGC, limit);
                if (atLimit) {
                    break;
                }
            }
        }

        if (callerRunCount > 0) {
            discoveryCallerRunCount.addAndGet(callerRunCount);
        }

        // When an inline probe reached the limit, the submitted tasks are not awaited at all.
        if (!atLimit) {
            // Poll with a timeout so that waiting for results cannot block forever
            long asyncStartTime = System.currentTimeMillis();
            // A poll returns as soon as any result is ready; otherwise it waits a tenth of the
            // effective timeout, at least 10 ms, before the loop re-checks its exit condition.
            long pollTimeoutMs = Math.max(10, effectiveConnTimeout / 10);
            try {
                do {
                    // A null future means nothing finished within the interval; the loop then only
                    // checks its exit condition.
                    Future<AdAddress> future = ecs.poll(pollTimeoutMs, TimeUnit.MILLISECONDS);
                    if (future != null) {
                        try {
                            ++completedCount;
                            // A future returned by poll is already done, so get with zero wait
                            // returns at once.
                            AdAddress address = future.get(0, TimeUnit.MILLISECONDS);
                            atLimit = processResult(addresses, activeCount, address, isGC, limit);
                            if (atLimit) {
                                break;
                            }
                        } catch (ExecutionException e) {
                            logger.warn("getSortedServers, caught ExecutionException for domain={}: {}",
                                domain.getSuffix(), e.getMessage());
                            logger.debug("Exception details:", e);
                            // Already counted before the result was read
                        } catch (CancellationException e) {
                            // This should really never happen since we manage the lifecycle of the worker threads
                            logger.warn("getSortedServers, caught CancellationException for domain={}: {}",
                                domain.getSuffix(), e.getMessage());
                            logger.debug("Exception details:", e);
                            // Fall through
                        } catch (TimeoutException e) {
                            // Ignore; just try again
                        }
                    }

                    // Stop once all tasks completed or twice the connection timeout has elapsed
                } while (completedCount < hnIpPairList.size() && (System.currentTimeMillis() - asyncStartTime < effectiveConnTimeout * 2));
            } catch (InterruptedException e) {
                // The results gathered so far are still sorted and returned.
                Thread.currentThread().interrupt();     // Restore interrupted status in current thread
                logger.warn("getSortedServers, caught InterruptedException.");
                // Fall through
            }
        }

        long execTime = System.currentTimeMillis() - startTime;
        Level logLevel = (limit > 0) ? Level.INFO : Level.DEBUG;
        logger.log(logLevel, "getSortedServers, domain={}, isGC={}, requested={}, limit={}, active={}, inline={}, completed={} took {} ms",
            domain.getSuffix(), isGC, hnIpPairList.size(), limit, activeCount, callerRunCount, completedCount, execTime);

        Collections.sort(addresses);
        return addresses;
    }

    /**
     * A cap of zero disables the limit. The result is a subList view of the input holding its
     * first maxAddresses entries in input order.
     */
    private List<AdHostNameIpPair> limitAddressList(List<AdHostNameIpPair> hnIpPairList) {
        if (maxAddresses != 0 && hnIpPairList.size() > maxAddresses) {
            if (logger.isDebugEnabled()) {
                logger.debug("limitAddressList, reduced address records from " + hnIpPairList.size() + " to " + maxAddresses);
            }
            hnIpPairList = hnIpPairList.subList(0, maxAddresses);
        }
        return hnIpPairList;
    }

    /**
     * filterURIs keeps at most one pair per IP, the first seen; restricts IPs to allowedAddresses
     * when that list is given; and for GC lookups always keeps the configured additional GC IPs
     * present in the input, even if they are not allowed. For example, input IPs A, B and C with
     * allowed [A] and additional {C} keep A and C. A null or empty input gives an empty list.
     */
    private List<AdHostNameIpPair> filterURIs(List<AdHostNameIpPair> hnIpPairList, List<String> allowedAddresses, boolean isGc) {
        if (CollectionUtils.isEmpty(hnIpPairList)) {
            return Collections.emptyList();
        }

        // Find the configured additional GC IP addresses present in the list
        Set<String> additionalIpAddresses = new HashSet<String>();
        if (isGc) {
            for (AdHostNameIpPair hnIpPair : hnIpPairList) {
                String ipAddress = hnIpPair.getIpAddress();
                if (gcAdditionalIPs.contains(ipAddress)) {
                    additionalIpAddresses.add(ipAddress);
                }
            }
        }

        // Works on distinct IP strings, so duplicate IPs in the input collapse here.
        Set<String> ipAddresses = new HashSet<>(hnIpPairList.stream().map(e -> e.getIpAddress()).collect(Collectors.toList()));
        // A null allowed list means no restriction, while an empty one removes everything except
        // the additional GC IPs.
        if (allowedAddresses != null) {
            // We only allow addresses also found in the given allowed list
            ipAddresses.retainAll(allowedAddresses);
        }

        // Always consider additional addresses
        ipAddresses.removeAll(additionalIpAddresses);

        // Let them go first
        List<String> filteredAddresses = new ArrayList<>(additionalIpAddresses);
        // The kept IPs are the additional GC IPs plus those that passed the allowed list.
        filteredAddresses.addAll(ipAddresses);

        if (logger.isDebugEnabled() && hnIpPairList.size() != filteredAddresses.size()) {
            logger.debug("filterURIs, filtered {} to {} addresses: {}", hnIpPairList.size(), filteredAddresses.size(), filteredAddresses);
        }

        // Get rid of duplicates. It is not unusual to have duplicate ip/host name combinations
        Map<String, AdHostNameIpPair> map =
            hnIpPairList.stream().collect(Collectors.toMap(AdHostNameIpPair::getIpAddress, Function.identity(), (o1, o2) -> o1));
        // Removing keys through keySet also removes their pairs from the map, leaving only pairs
        // with kept IPs.
        map.keySet().retainAll(filteredAddresses);
        return new ArrayList<>(map.values());
    }

    /**
     * Reads the static flag set by discoverAndOptimizeGCs.
     */
    @Override
    public boolean isGcOptimizationEverRunSuccessfully() {
        return gcOptimizationEverRunSuccessfully;
    }

    /**
     * For LDAPS the CRL connect timeout is added, for example 2000 + 3000 = 5000 ms; plain LDAP
     * gets connTimeout alone.
     */
    @Override
    public Integer getEffectiveConnectionTimeout(boolean isLdaps) {
        if (!isLdaps) {
            return connTimeout;
        }
        return connTimeout + crlConnectTimeout;
    }

    @Override
    public Integer getAuthenticatedConnectionTimeout() {
        return authenticatedConnTimeout;
    }

    @Override
    public Integer getConnectionDeadlineTimeoutSecs() {
        return connDeadlineTimeoutSecs;
    }

    /**
     * Service, domain-join and enrollment accounts share one implementation; these public and
     * protected methods only pick the AccountType.
     */
    @Override
    protected void optimizeServiceAccounts(AdDomain domain) {
        optimizeDomainAccounts(domain, AccountType.SVC);
    }

    @Override
    public List<AdDomainAccount> getServiceAccounts(AdDomain domain) {
        return getServiceAccounts(domain, false);
    }

    @Override
    public List<AdDomainAccount> getServiceAccounts(AdDomain domain, boolean shuffleInactiveAccounts) {
        return getDomainAccounts(domain, AccountType.SVC, shuffleInactiveAccounts);
    }

    @Override
    public List<AdDomainAccountStatus> getServiceAccountStatuses(AdDomain domain)
        throws InvalidADDomainConfigException {
        return getDomainAccountStatuses(domain, AccountType.SVC);
    }

    @Override
    public void updateServiceAccountStatus(AdDomain domain, AdDomainAccount svcAcct, boolean isActive, Exception e) {
        updateDomainAccountStatus(domain, AccountType.SVC, svcAcct, isActive, e);
    }

    @Override
    protected void optimizeDomainJoinAccounts(AdDomain domain) {
        optimizeDomainAccounts(domain, AccountType.JOIN);
    }

    @Override
    public List<AdDomainAccount> getDomainJoinAccounts(AdDomain domain) {
        return getDomainJoinAccounts(domain, false);
    }

    @Override
    public List<AdDomainAccount> getDomainJoinAccounts(AdDomain domain, boolean shuffleInactiveAccounts) {
        return getDomainAccounts(domain, AccountType.JOIN, shuffleInactiveAccounts);
    }

    @Override
    public List<AdDomainAccountStatus> getDomainJoinAccountStatuses(AdDomain domain)
        throws InvalidADDomainConfigException {
        return getDomainAccountStatuses(domain, AccountType.JOIN);
    }

    @Override
    public void updateDomainJoinAccountStatus(AdDomain domain, AdDomainAccount domainJoinAcct, boolean isActive) {
        updateDomainAccountStatus(domain, AccountType.JOIN, domainJoinAcct, isActive, null);
    }

    @Override
    public void updateDomainJoinAccountStatus(AdDomain domain, AdDomainAccount domainJoinAcct,
                                              boolean isActive, Exception e) {
        updateDomainAccountStatus(domain, AccountType.JOIN, domainJoinAcct, isActive, e);
    }

    @Override
    public void updateDomainJoinAccountStatus(String domainSuffix, AdDomainAccountStatus domainJoinAcct,
                                              boolean isActive, Exception e) {
        // The suffix-based variant only updates an account already in a cached map and never adds
        // one.
        updateDomainAccountStatus(domainSuffix, AccountType.JOIN, domainJoinAcct, isActive, e);
    }

    @Override
    protected void optimizeDomainEnrollAccounts(AdDomain domain) {
        optimizeDomainAccounts(domain, AccountType.ENROLL);
    }

    @Override
    public List<AdDomainAccount> getDomainEnrollmentAccounts(AdDomain domain) {
        return getDomainEnrollmentAccounts(domain, false);
    }

    @Override
    public List<AdDomainAccount> getDomainEnrollmentAccounts(AdDomain domain, boolean shuffleInactiveAccounts) {
        return getDomainAccounts(domain, AccountType.ENROLL, shuffleInactiveAccounts);
    }

    @Override
    public List<AdDomainAccountStatus> getDomainEnrollmentAccountStatuses(AdDomain domain)
        throws InvalidADDomainConfigException {
        return getDomainAccountStatuses(domain, AccountType.ENROLL);
    }

    @Override
    public void updateDomainEnrollmentAccountStatus(AdDomain domain, AdDomainAccount enrollmentAcct,
                                                    boolean isActive, Exception e) {
        updateDomainAccountStatus(domain, AccountType.ENROLL, enrollmentAcct, isActive, e);

    }

    @Override
    public void updateDomainEnrollmentAccountStatus(String domainSuffix, AdDomainAccountStatus enrollmentAcct,
                                                    boolean isActive, Exception e) {
        updateDomainAccountStatus(domainSuffix, AccountType.ENROLL, enrollmentAcct, isActive, e);
    }

    /**
     * JOIN and ENROLL pick their own maps; any other value, null included, falls back to the
     * service account map.
     */
    private Map<String, Map<String, AdDomainAccountStatus>> getAccountMapForType(AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return domainJoinAccountMap;
        } else if (AccountType.ENROLL.equals(accountType)) {
            return domainEnrollAccountMap;
        }
        return domainSvcAccountMap;
    }

    /**
     * Same fallback rule: anything other than JOIN or ENROLL reads the service accounts.
     */
    private List<AdDomainAccount> getDbAccountsForType(AdDomain domain, AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return domain.getJoinAccounts();
        } else if (AccountType.ENROLL.equals(accountType)) {
            return domain.getEnrollAccounts();
        }
        return domain.getServiceAccounts();
    }

    /**
     * Error code recorded when a failure carries no InvalidADDomainConfigException in its cause
     * chain.
     */
    private InvalidADDomainConfigException.ErrorCode getDefaultErrorCodeForType(AccountType accountType) {

        if (AccountType.JOIN.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_SYSPREP_USER_CREDENTIAL;
        } else if (AccountType.ENROLL.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_ENROLL_ACCOUNT;
        }
        return InvalidADDomainConfigException.ErrorCode.INVALID_SERVICE_ACCOUNT;
    }

    /**
     * updateAccountStatus applies a validation outcome to a status and returns true only if the
     * active flag changed. Success clears the error fields and renews validity. A failure caused
     * by a connectivity error changes nothing and returns false. Any other failure records an
     * error code and, from the first Java login, native Kerberos or LDAP exception found in the
     * cause chain, a sub-component and its code, then marks the account inactive and renews
     * validity.
     */
    private boolean updateAccountStatus(AccountType accountType, AdDomainAccountStatus account, boolean isActive,
                                        Exception e) {
        boolean updated = false;
        if (isActive) {
            // Compared before the flag is set, so an account that was already active returns
            // false.
            updated = (isActive != account.isActive());
            account.setActive(true);
            account.setErrorCode(InvalidADDomainConfigException.ErrorCode.NONE);
            account.setSubComponent(SubComponent.NONE);
            account.setSubComponentErrorCode(0);
            account.updateValidUntil(accountStatusTtlSecs);
            return updated;
        }

        // Checked before anything is written, so a network failure leaves the status as it was,
        // active or not.
        Exception ce = ExceptionUtils.findConnectivityException(e);
        if (ce != null) {
            logger.info("Not updating status for account {} in domain {} due to connectivity error: {}",
                account.getLoginName(), account.getNetbiosName(), ce.getMessage());
            return updated;
        }

        InvalidADDomainConfigException adEx = (InvalidADDomainConfigException) ExceptionUtils.findCause(e,
            InvalidADDomainConfigException.class);
        InvalidADDomainConfigException.ErrorCode errorCode =
            (adEx != null) ? adEx.getErrorCode() : getDefaultErrorCodeForType(accountType);

        account.setErrorCode(errorCode);

        LoginException le = (LoginException) ExceptionUtils.findCause(e, LoginException.class);
        if (le != null) {
            // Java Kerberos login failures are mapped to a numeric code by
            // KrbCodifiedLoginException.
            KrbCodifiedLoginException kcle = new KrbCodifiedLoginException(le);
            account.setSubComponent(SubComponent.KRB5_JAVA);
            account.setSubComponentErrorCode(kcle.getErrorCode());
        } else {
            NativeKrb5Exception nativeKrb5Ex = (NativeKrb5Exception) ExceptionUtils.findCause(e,
                NativeKrb5Exception.class);
            if (nativeKrb5Ex != null) {
                account.setSubComponent(SubComponent.KRB5_NATIVE);
                account.setSubComponentErrorCode(nativeKrb5Ex.getErrCode());
            } else {
                // When none of the three exception types is in the chain, the previous
                // sub-component fields stay as they were.
                LDAPException ldapEx = (LDAPException) ExceptionUtils.findCause(e, LDAPException.class);
                if (ldapEx != null) {
                    account.setSubComponent(SubComponent.UBID_LDAP);
                    account.setSubComponentErrorCode(ldapEx.getResultCode().intValue());
                }
            }
        }

        // Same before-and-after comparison as on the success path.
        updated = (isActive != account.isActive());
        account.setActive(false);
        account.updateValidUntil(accountStatusTtlSecs);
        return updated;
    }

    /**
     * optimizeDomainAccounts validates each configured account of one type against the domain.
     * Under the domain lock it only snapshots clones of the active cached DCs, permanent list
     * first, else temp, releasing the lock before any validation runs. Earlier statuses are reused
     * so their state carries over, each account is validated through the access manager, and the
     * new map replaces the permanent entry while the temp entry is removed. Accounts no longer
     * configured drop out, because the new map is built from the configured list only.
     */
    private void optimizeDomainAccounts(AdDomain domain, AccountType accountType) {
        List<AdDomainAccount> accts = getDbAccountsForType(domain, accountType);
        Map<String, Map<String, AdDomainAccountStatus>> domainAccountMap = getAccountMapForType(accountType);

        // With no configured accounts the stored map is left as it was.
        if (CollectionUtils.isEmpty(accts)) {
            logger.debug("No {} accounts to optimize for domain={}", accountType, domain.getNetbiosName());
            return;
        }

        String domainSuffix = domain.getSuffix();
        String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;
        ReentrantLock updateLock = new ReentrantLock();
        domainUpdateLockMap.putIfAbsent(domainSuffix, updateLock);

        updateLock = domainUpdateLockMap.get(domainSuffix);

        List<AdAddress> addresses = new ArrayList<>();
        updateLock.lock();
        try {
            List<AdAddress> cachedAddresses = domainUriMap.get(domainSuffix);
            if (CollectionUtils.isEmpty(cachedAddresses)) {
                cachedAddresses = domainUriMap.get(tempDomainKey);
            }
            if (CollectionUtils.isNotEmpty(cachedAddresses)) {
                for (AdAddress cachedAddress : cachedAddresses) {
                    if (cachedAddress.isActive()) {
                        addresses.add(cachedAddress.clone());
                    }
                }
            }
        } finally {
            updateLock.unlock();
        }

        // Without any active DC the run is abandoned and the existing statuses stay.
        if (CollectionUtils.isEmpty(addresses)) {
            logger.warn("Unable to perform {} account optimization for domain: {}. No {} servers are available.",
                accountType, domain.getNetbiosName(), DC_SERVER_TYPE);
            return;
        }

        Map<String, AdDomainAccountStatus> adDomainAccts = new ConcurrentHashMap<>();

        // Sync up the new db account list with existing optimized AD Domain account list
        // TODO: assumption here is that there will be only a few accounts in the database, if this
        // count goes up the iteration will not scale
        Map<String, AdDomainAccountStatus> previousAdDomainAccts = domainAccountMap.get(domainSuffix);
        // The temp map built by getDomainAccounts or updateDomainAccountStatus is used when no
        // permanent map exists yet.
        if (previousAdDomainAccts == null) {
            previousAdDomainAccts = domainAccountMap.get(tempDomainKey);
        }

        AdDomainAccount primaryAccount = AdDomainAccount.findPrimaryAccount(accts);

        // The first active DC is only passed to the failure alert; validation itself goes through
        // the access manager.
        AdAddress address = addresses.get(0);
        for (AdDomainAccount acct : accts) {
            AdDomainAccountStatus newDomainAcct = null;
            if (previousAdDomainAccts != null) {
               newDomainAcct = previousAdDomainAccts.get(acct.getKey());
            }

            // A new status is created only for accounts with no earlier entry.
            if (newDomainAcct == null) {
                newDomainAcct = new AdDomainAccountStatus(accountStatusTtlSecs);
            }

            // Ensure all fields are filled (LoginName is the key field)
            newDomainAcct.setNetbiosName(acct.getNetbiosName())
                .setLoginName(acct.getLoginName())
                .setImageOrgUnit(acct.getImageOrgUnit())
                .setPrimary(acct.equals(primaryAccount));

            try {
                AdAccessManager adam = adService.getAccessManager();
                AdUser adUser;
                if (AccountType.JOIN.equals(accountType)) {
                    adUser = adam.validateDomainJoinAccountV2(domain, acct);
                } else if (AccountType.ENROLL.equals(accountType)) {
                    adUser = adam.validateDomainEnrollmentAccountV2(domain, acct);
                } else {
                    adUser = adam.validateServiceAccountV2(domain, acct);
                }
                newDomainAcct.setAdUser(adUser);
                // The return value is ignored; the status is updated either way.
                updateAccountStatus(accountType, newDomainAcct, true, null);
            } catch (Exception e) {
                logger.debug("Unable to validate {} account {} for domain {} : {}", accountType, acct.getLoginName(),
                    domainSuffix, e.getMessage(), e);

                updateAccountStatus(accountType, newDomainAcct, false, e);
                // Alerts only when the account ends up inactive, so a connectivity failure on a
                // previously active account, which updateAccountStatus leaves active, raises no
                // alert.
                if (!newDomainAcct.isActive()) {
                    AdAlertCallback cb = adService.getAdAlertCallback();
                    if (cb != null) {
                        cb.alertAccountFailure(domain, address, accountType, newDomainAcct, e);
                    }
                }
            } finally {
                logger.info("Adding {} account in optimized list for domain {} : {}", accountType, domainSuffix,
                    newDomainAcct);
                // Added in the finally, so accounts that failed validation are kept in the map
                // too.
                adDomainAccts.put(newDomainAcct.getKey(), newDomainAcct);
            }
        }
        logger.info("Successfully completed {} account optimization for domain: {}", accountType, domain.getNetbiosName());
        // A new ConcurrentHashMap replaces the old one, so readers holding the previous map keep
        // seeing it.
        domainAccountMap.put(domainSuffix, adDomainAccts);
        domainAccountMap.remove(tempDomainKey);
    }

    /**
     * Returns the configured accounts ordered for use and sets their status fields. With a stored
     * map, permanent or temp, the primary active account goes first, then the other active ones in
     * configured order, then stale, failed and unknown ones, shuffled if asked. Without a map
     * every account is assumed valid: a temp map marking all active is stored and the configured
     * list is returned unchanged. The returned objects are the configured accounts, changed in
     * place.
     */
    private List<AdDomainAccount> getDomainAccounts(AdDomain domain, AccountType accountType,
                                                    boolean shuffleInactiveAccounts) {
        List<AdDomainAccount> dbAccts = getDbAccountsForType(domain, accountType);
        Map<String, Map<String, AdDomainAccountStatus>> domainAccountMap = getAccountMapForType(accountType);
        String domainSuffix = domain.getSuffix();
        String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;

        Map<String, AdDomainAccountStatus> optimizedAccts = domainAccountMap.get(domainSuffix);
        if (optimizedAccts == null) {
            optimizedAccts = domainAccountMap.get(tempDomainKey);
        }

        if (optimizedAccts != null) {
            // An empty map means there are no validation results, so the configured accounts are
            // returned as they are.
            if (optimizedAccts.size() == 0) {
                // No optimized accounts, return the db accounts as they are
                return dbAccts;
            }

            LinkedList<AdDomainAccount> activeAccts = new LinkedList<>();
            LinkedList<AdDomainAccount> inactiveAccts = new LinkedList<>();

            // Statuses are matched by the key derived from each configured account.
            for (AdDomainAccount dbAcct : dbAccts) {
                AdDomainAccountStatus adDomainAcct = optimizedAccts.get(AdDomainAccountStatus.getKey(dbAcct));
                if (adDomainAcct != null) {
                    dbAcct.setErrorCode(adDomainAcct.getErrorCode());
                    dbAcct.setSubComponent(adDomainAcct.getSubComponent());
                    dbAcct.setSubComponentErrorCode(adDomainAcct.getSubComponentErrorCode());
                    // The stale check must be done first, since it indicates we have no information to report
                    if (adDomainAcct.isStale()) {
                        dbAcct.setStatus("unknown");
                        inactiveAccts.addLast(dbAcct);
                    } else if (!adDomainAcct.isActive()) {
                        dbAcct.setStatus("error");
                        inactiveAccts.addLast(dbAcct);
                    } else if (adDomainAcct.isPrimary()) {
                        // The primary account goes first
                        dbAcct.setStatus("active");
                        // addFirst puts the primary ahead of active accounts added before it.
                        activeAccts.addFirst(dbAcct);
                    } else {
                        dbAcct.setStatus("active");
                        activeAccts.addLast(dbAcct);
                    }
                } else {
                    // An account missing from the map has no validation result, so it gets the
                    // same status as a stale one.
                    dbAcct.setStatus("unknown");
                    inactiveAccts.addLast(dbAcct);
                }
            }

            if (shuffleInactiveAccounts) {
                Collections.shuffle(inactiveAccts);
            }

            // Inactive accounts always follow all active ones.
            activeAccts.addAll(inactiveAccts);
            return activeAccts;
        } else {
            logger.info("The optimized list of {} accounts for domain {} is not yet available, will use an "
                + "unoptimized list.", accountType, domainSuffix);

            Map<String, AdDomainAccountStatus> adDomainAccts = new ConcurrentHashMap<>();

            // Assume all accounts are valid since there is not yet enough information
            AdDomainAccount primaryAccount = AdDomainAccount.findPrimaryAccount(dbAccts);
            // The primary account is picked from the configured list, as in
            // optimizeDomainAccounts.
            for (AdDomainAccount dbAcct : dbAccts) {
                AdDomainAccountStatus newAdAcct = new AdDomainAccountStatus(accountStatusTtlSecs)
                    .setNetbiosName(dbAcct.getNetbiosName())
                    .setLoginName(dbAcct.getLoginName())
                    .setImageOrgUnit(dbAcct.getImageOrgUnit())
                    .setActive(true)
                    .setPrimary(dbAcct.equals(primaryAccount));
                logger.info("Adding {} account for domain {} : {}", accountType, domainSuffix, newAdAcct);
                adDomainAccts.put(newAdAcct.getKey(), newAdAcct);
            }

            // Stored only under the temp key, so a later optimizeDomainAccounts run finds and
            // reuses these entries.
            domainAccountMap.put(tempDomainKey, adDomainAccts);
            return dbAccts;
        }
    }

    /**
     * Returns sorted account statuses, running a foreground validation when the permanent map and
     * the configured accounts disagree. Only the permanent map is compared, so configured accounts
     * with only a temp map trigger a run. For example, configured keys {a, b} against stored keys
     * {a} cause a run, while equal sets return the stored statuses sorted by
     * AdDomainAccountStatus.COMPARATOR.
     */
    private List<AdDomainAccountStatus> getDomainAccountStatuses(AdDomain domain, AccountType accountType)
        throws InvalidADDomainConfigException {
        String domainSuffix = domain.getSuffix();
        List<AdDomainAccount> dbAccts = getDbAccountsForType(domain, accountType);
        Set<String> dbAcctKeys = Collections.emptySet();
        if (CollectionUtils.isNotEmpty(dbAccts)) {
            dbAcctKeys = dbAccts.stream().map(acct -> acct.getKey()).collect(Collectors.toSet());
        }

        Map<String, Map<String, AdDomainAccountStatus>> domainAccountMap = getAccountMapForType(accountType);
        Map<String, AdDomainAccountStatus> optimizedAccts = domainAccountMap.get(domainSuffix);
        Set<String> optimizedAcctKeys = Collections.emptySet();
        if (MapUtils.isNotEmpty(optimizedAccts)) {
            optimizedAcctKeys = optimizedAccts.keySet();
        }
        // Two empty sets are equal too, giving an empty list when nothing is configured and
        // nothing is stored.
        if (dbAcctKeys.equals(optimizedAcctKeys)) {
            // Our optimized list matches our db list
            if (optimizedAccts == null) {
                return Collections.emptyList();
            }
            return optimizedAccts.values().stream().sorted(AdDomainAccountStatus.COMPARATOR).collect(Collectors.toList());
        }

        logger.info("Performing foreground optimization of {} accounts for domain {}.", accountType, domainSuffix);
        // Called for its side effect of making sure a cached or temp DC list exists for
        // optimizeDomainAccounts to snapshot; its result is ignored, and an
        // InvalidADDomainConfigException from it reaches the caller.
        getAddressesInternal(domain, false, false);
        optimizeDomainAccounts(domain, accountType);
        optimizedAccts = domainAccountMap.get(domainSuffix);
        // If the run stored no map, for example because no DC was active, an empty list is
        // returned.
        if (MapUtils.isNotEmpty(optimizedAccts)) {
            return optimizedAccts.values().stream().sorted(AdDomainAccountStatus.COMPARATOR).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * Applies a caller's validation outcome to one account. An existing status is updated in
     * place; a missing one is added as non-primary to the map found, which is then stored under
     * the permanent suffix, even when it was found under the temp key. With no map at all, a temp
     * map holding only this account is stored. Any exception is logged and swallowed.
     */
    private void updateDomainAccountStatus(AdDomain domain, AccountType accountType, AdDomainAccount domainAcct,
                                           boolean isActive, Exception e) {
        Map<String, Map<String, AdDomainAccountStatus>> domainAccountMap = getAccountMapForType(accountType);

        try {
            String domainSuffix = domain.getSuffix();
            String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;
            Map<String, AdDomainAccountStatus> optimizedAccts = domainAccountMap.get(domainSuffix);
            if (optimizedAccts == null) {
                optimizedAccts = domainAccountMap.get(tempDomainKey);
            }
            if (optimizedAccts != null) {
                AdDomainAccountStatus adAcct = optimizedAccts.get(AdDomainAccountStatus.getKey(domainAcct));
                if (adAcct != null) {
                    // Only changes of the active flag are logged.
                    if (updateAccountStatus(accountType, adAcct, isActive, e)) {
                        logger.info("updateDomainAccountStatus, updated {} account status for domain {}: {}",
                            accountType, domainSuffix, adAcct);
                    }
                } else {
                    logger.info("updateDomainAccountStatus, adding {} account {} for domain '{}'",
                        accountType, domainAcct.getLoginName(), domainSuffix);
                    // This account is not part of the optimized list, perhaps the user only recently added it to the
                    // domain. For now, we will consider it unoptimized
                    AdDomainAccountStatus newAdAcct = new AdDomainAccountStatus(accountStatusTtlSecs)
                        .setNetbiosName(domainAcct.getNetbiosName())
                        .setLoginName(domainAcct.getLoginName())
                        .setImageOrgUnit(domainAcct.getImageOrgUnit())
                        .setPrimary(false);
                    updateAccountStatus(accountType, newAdAcct, isActive, e);
                    optimizedAccts.put(newAdAcct.getKey(), newAdAcct);
                    // Puts the same map object under the permanent key, also when it was found
                    // under the temp key.
                    domainAccountMap.put(domainSuffix, optimizedAccts);
                }
            } else {
                logger.info("updateDomainAccountStatus, The optimized list of {} accounts for domain {} is not yet "
                    + "available, will use an unoptimized list.", accountType, domainSuffix);

                AdDomainAccountStatus newAdAcct = new AdDomainAccountStatus(accountStatusTtlSecs)
                    .setNetbiosName(domainAcct.getNetbiosName())
                    .setLoginName(domainAcct.getLoginName())
                    .setImageOrgUnit(domainAcct.getImageOrgUnit())
                    .setPrimary(false);
                updateAccountStatus(accountType, newAdAcct, isActive, e);
                logger.info("updateDomainAccountStatus, adding {} account (unoptimized) for domain  {} : {}",
                    accountType, domainSuffix, newAdAcct);
                Map<String, AdDomainAccountStatus> adDomainAccts = new ConcurrentHashMap<>();
                adDomainAccts.put(newAdAcct.getKey(), newAdAcct);
                // Stores a new temp map, since the lookup above found neither key.
                domainAccountMap.put(tempDomainKey, adDomainAccts);
            }
        } catch (Exception ex) {
            logger.error("updateDomainAccountStatus, failed to update {} account {} status for domain {}", accountType,
                domainAcct.getLoginName(), domain.getNetbiosName());
        }
    }

    /**
     * Suffix-based variant that only updates an existing entry; an account missing from the maps,
     * or a domain with no map, is ignored.
     */
    private void updateDomainAccountStatus(String domainSuffix, AccountType accountType,
                                           AdDomainAccountStatus domainAcct, boolean isActive, Exception e) {
        Map<String, Map<String, AdDomainAccountStatus>> domainAccountMap = getAccountMapForType(accountType);
        Map<String, AdDomainAccountStatus> optimizedAccts = domainAccountMap.get(domainSuffix);
        if (optimizedAccts == null) {
            String tempDomainKey = domainSuffix + TEMP_CACHE_SUFFIX;
            optimizedAccts = domainAccountMap.get(tempDomainKey);
        }
        if (optimizedAccts != null) {
            AdDomainAccountStatus adAcct = optimizedAccts.get(domainAcct.getKey());
            if (adAcct  != null) {
                if (updateAccountStatus(accountType, adAcct, isActive, e)) {
                    logger.info("updateDomainAccountStatus, updated {} account status for domain {}: {}",
                        accountType, domainSuffix, adAcct);
                }
            }
        }
    }
}
