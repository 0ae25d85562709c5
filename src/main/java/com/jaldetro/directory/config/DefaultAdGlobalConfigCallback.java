/*
 * Holds global settings as an in-memory map from exact key text to string value, and answers
 * lookups from it. The constructor fills the map with defaults; most are converted from
 * GlobalPropertyConstants with String.valueOf and a few are literal strings. getValue returns the
 * stored text, or the caller's fallback when the map yields null. setValue adds or replaces an
 * entry at any time after construction. All three methods share the single configMap, so a
 * setValue call changes what every later getValue returns for that key.
 */
package com.jaldetro.directory.config;

import com.jaldetro.directory.constants.GlobalPropertyConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is the default implementation of the configuration callback interface.
 */
public class DefaultAdGlobalConfigCallback implements AdGlobalConfigCallback {
	
	/**
	 * The map that holds the key value pairs.
	 */
	private Map<String, String> configMap = new HashMap<>();

	/**
	 * Default constructor.
	 */
	public DefaultAdGlobalConfigCallback() {
		// Each put stores the text form that String.valueOf gives for the constant, so a boolean
		// becomes "true" or "false" and a number its decimal digits. Callers of getValue must
		// parse that text back into the type they need.
		configMap.put("fabric.ad.disable.gssapi", String.valueOf(GlobalPropertyConstants.DEFAULT_DISABLE_GSSAPI_VALUE));
		// This key is put again further down with a different constant. HashMap keeps only the
		// last value put for a key, so the later line decides what getValue returns here, and the
		// value set on this line is discarded.
		configMap.put("fabric.ad.disable.gc.search", String.valueOf(GlobalPropertyConstants.DEFAULT_DISABLE_GC_OPTIMIZATION_VALUE));
		configMap.put("fabric.ad.optimizer.max.addresses", String.valueOf(GlobalPropertyConstants.DEFAULT_MAX_OPTIMIZED_ADDRESSES_VALUE));
		configMap.put("fabric.ad.optimizer.max.temp.addresses", String.valueOf(GlobalPropertyConstants.DEFAULT_MAX_OPTIMIZED_TEMP_ADDRESSES_VALUE));
		configMap.put("ad.optimizer.max.ncache.addresses", String.valueOf(GlobalPropertyConstants.DEFAULT_MAX_OPTIMIZED_NCACHE_ADDRESSES_VALUE));
		// An empty string is a non-null value, so getValue returns "" for this key and never the
		// caller's fallback. For example, getValue("fabric.ad.optimizer.gc.additional.ip.list",
		// "x") yields "". This holds until setValue replaces the entry.
		configMap.put("fabric.ad.optimizer.gc.additional.ip.list", "");
		// Keys are matched as exact strings, including their prefix. The table mixes prefixes such
		// as "fabric.ad.", "ad.", "element.ad.", "user.cache.", "rpc.", "native." and
		// "certsrv.ca.". A lookup that uses a different prefix or spelling misses the entry and
		// falls back to the caller's default.
		configMap.put("fabric.ad.optimizer.timeout", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_PORT_CHECK_TIMEOUT_MILLIS_VALUE));
		configMap.put("fabric.ad.authenticated.connection.timeout", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_AUTHENTICATED_CONNECTION_TIMEOUT_MILLIS_VALUE));
		configMap.put("fabric.ad.optimizer.period", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE));
		configMap.put("fabric.ad.optimizer.threadPoolSize", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_THREAD_POOL_SIZE_VALUE));
		configMap.put("fabric.ad.optimizer.workQueueSize", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_WORK_QUEUE_SIZE_VALUE));
		configMap.put("fabric.ad.optimizer.maxClockSkew", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_MAX_CLOCK_SKEW_MILLIS_VALUE));
		configMap.put("fabric.ad.optimizer.validateDnsHostName", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_VALIDATE_DNS_HOST_NAME_VALUE));
		configMap.put("fabric.ad.optimizer.account.status.delta.ttl.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_OPTIMIZER_ACCOUNT_STATUS_DELTA_TTL_SECS_VALUE));
		configMap.put("ad.join.bypass.validation", String.valueOf(GlobalPropertyConstants.DEFAULT_BYPASS_JOIN_VALIDATION_VALUE));
		configMap.put("fabric.ad.use.userPrincipalNames", String.valueOf(GlobalPropertyConstants.DEFAULT_USE_USER_PRINCIPAL_NAMES_VALUE));
		// This replaces the entry first put for the same key higher up. Reordering these two lines
		// would change which default is in effect.
		configMap.put("fabric.ad.disable.gc.search", String.valueOf(GlobalPropertyConstants.DEFAULT_DISABLE_GC_SEARCH_VALUE));
		configMap.put("user.cache.refreshInterval", String.valueOf(GlobalPropertyConstants.DEFAULT_USER_CACHE_REFRESH_INTERVAL_VALUE));
		configMap.put("fabric.ad.lookup.cache.max.size", String.valueOf(GlobalPropertyConstants.DEFAULT_LOOKUP_CACHE_SIZE_VALUE));
		configMap.put("fabric.ad.follow.referrals", String.valueOf(GlobalPropertyConstants.DEFAULT_ENABLE_FOLLOW_REFERRALS_VALUE));
		configMap.put("fabric.ad.use.ldap.pwd.change", String.valueOf(GlobalPropertyConstants.DEFAULT_USE_LDAP_PASSWORD_CHANGE_VALUE));
		configMap.put("ad.bind.bypass.validation", String.valueOf(GlobalPropertyConstants.DEFAULT_BYPASS_BIND_VALIDATION_VALUE));
		configMap.put("fabric.ad.validateSysPrepUserPrivs", String.valueOf(GlobalPropertyConstants.DEFAULT_VALIDATE_JOIN_PRIVILEGES_VALUE));
		configMap.put("fabric.ad.validateAgainstMinJoinPermissions", String.valueOf(GlobalPropertyConstants.DEFAULT_VALIDATE_JOIN_ACCOUNT_WITH_MIN_PRIVILEGES));
		configMap.put("ad.join.validate.orgUnit", String.valueOf(GlobalPropertyConstants.DEFAULT_VALIDATE_JOIN_ACCOUNT_OU_VALUE));
		configMap.put("ad.enrollment.bypass.validation", String.valueOf(GlobalPropertyConstants.DEFAULT_BYPASS_ENROLL_VALIDATION_VALUE));
		configMap.put("ad.enrollment.validate.privs", String.valueOf(GlobalPropertyConstants.DEFAULT_VALIDATE_ENROLL_PRIVILEGES_VALUE));
		configMap.put("ad.groups.bypass.validation", String.valueOf(GlobalPropertyConstants.DEFAULT_BYPASS_GROUP_VALIDATION_VALUE));
		configMap.put("fabric.ad.orgUnit.objectClass.bypass.validation", String.valueOf(GlobalPropertyConstants.DEFAULT_BYPASS_OU_OBJECT_CLASS_VALIDATION_VALUE));
		// These numeric defaults are stored as text only. Nothing here checks their range, so a
		// value given later through setValue reaches callers unchanged.
		configMap.put("fabric.ad.search.results.page.size", String.valueOf(GlobalPropertyConstants.DEFAULT_SEARCH_RESULTS_PAGE_SIZE_VALUE));
		configMap.put("fabric.ad.search.request.batch.size", String.valueOf(GlobalPropertyConstants.DEFAULT_SEARCH_REQUEST_BATCH_SIZE_VALUE));
		configMap.put("fabric.ad.connection.pool.maxIdle", String.valueOf(GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_IDLE_VALUE));
		configMap.put("fabric.ad.connection.pool.maxTotal", String.valueOf(GlobalPropertyConstants.DEFAULT_CONNECTION_POOL_MAX_TOTAL_VALUE));
		configMap.put("element.ad.disable.krb5.referrals", String.valueOf(GlobalPropertyConstants.DEFAULT_DISABLE_KRB5_REFERRALS_VALUE));
		configMap.put("ad.domain.maps.refreshInterval", String.valueOf(GlobalPropertyConstants.DEFAULT_DOMAIN_MAPS_REFRESH_INTERVAL_VALUE));
		// A literal string is stored here rather than a constant, so
		// getValue("ad.dns.resolver.service.name", null) yields "dnsjava" unless setValue has
		// replaced it.
		configMap.put("ad.dns.resolver.service.name", "dnsjava");
		configMap.put("ad.dns.timeout.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_TIMEOUT_SECS_VALUE));
		configMap.put("ad.dns.resolver.timeout.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_RESOLVER_TIMEOUT_SECS_VALUE));
		configMap.put("ad.dns.resolver.retries", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_RESOLVER_RETRIES_VALUE));
		configMap.put("ad.dns.max.cache.size", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_MAX_CACHE_SIZE_VALUE));
		configMap.put("ad.dns.max.cache.ttl.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_MAX_CACHE_TTL_SECS_VALUE));
		configMap.put("ad.dns.max.ncache.ttl.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_MAX_NCACHE_TTL_SECS_VALUE));
		configMap.put("ad.dns.disable.edns", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_DISABLE_EDNS_VALUE));
		configMap.put("ad.dns.ignore.truncated", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_DNS_IGNORE_TRUNCATED_VALUE));
		// As with the other empty entries, an empty string is stored here, not left absent. A
		// caller that wants to tell "not set" from "set" must test for "" itself, because the
		// fallback argument is never returned for this key.
		configMap.put("ad.enable.site.discovery.override", "");
		// The same empty-string rule applies to this key: getValue returns "" and not the
		// fallback.
		configMap.put("ad.use.srv.record.override", "");
		configMap.put("ad.enable.dc.as.gc.discovery", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_ENABLE_DC_AS_GC_DISCOVERY_VALUE));
		configMap.put("ad.enable.implicit.upn", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_ENABLE_IMPLICIT_UPN_VALUE));
		configMap.put("ad.pki.monitor.interval.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_PKI_MONITOR_INTERVAL_SECS_VALUE));
		configMap.put("ad.connection.deadline.timeout.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_CONNECTION_DEADLINE_TIMEOUT_SECS_VALUE));
		configMap.put("ad.enable.profiling", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_ENABLE_PROFILING_VALUE));
		configMap.put("ad.operation.retries", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_OPERATION_RETRIES_VALUE));
		configMap.put("ad.operation.retry.interval.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_OPERATION_RETRY_INTERVAL_SECS_VALUE));
		configMap.put("ad.ldaps.check.revocation", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_REVOCATION_VALUE));
		configMap.put("ad.ldaps.check.expired", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_EXPIRED_VALUE));
		configMap.put("ad.ldaps.check.trusted", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_TRUSTED_VALUE));
		configMap.put("ad.ldaps.trusted.address.threshold", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_TRUSTED_ADDRESS_THRESHOLD_VALUE));
		configMap.put("ad.ldaps.handshake.retry.count", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_HANDSHAKE_RETRY_COUNT_VALUE));
		configMap.put("ad.ldaps.crl.connect.timeout", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_CRL_CONNECT_TIMEOUT_VALUE));
		configMap.put("ad.ldaps.crl.read.timeout", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_CRL_READ_TIMEOUT_VALUE));
		configMap.put("ad.ldaps.ocsp.connect.timeout", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_OCSP_CONNECT_TIMEOUT_VALUE));
		configMap.put("ad.ldaps.ocsp.read.timeout", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_OCSP_READ_TIMEOUT_VALUE));
		configMap.put("ad.ldaps.revocation.prefer.crls", String.valueOf(GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_PREFER_CRLS_VALUE));
		configMap.put("ad.ldaps.revocation.no.fallback", String.valueOf(GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_NO_FALLBACK_VALUE));
		configMap.put("ad.ldaps.revocation.only.end.entity", String.valueOf(GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_ONLY_END_ENTITY_VALUE));
		configMap.put("ad.ldaps.revocation.soft.fail", String.valueOf(GlobalPropertyConstants.DEFAULT_LDAPS_REVOCATION_SOFT_FAIL_VALUE));
		configMap.put("ad.ldaps.revocation.url.error.debounce.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_REVOCATION_URL_ERROR_DEBOUNCE_SECS_VALUE));
		configMap.put("ad.ldaps.max.base.crl.cache.ttl.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_MAX_BASE_CRL_CACHE_TTL_SECS_VALUE));
		configMap.put("ad.ldaps.max.delta.crl.cache.ttl.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_MAX_DELTA_CRL_CACHE_TTL_SECS_VALUE));
		configMap.put("ad.ldaps.max.ocsp.cache.ttl.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_MAX_OCSP_CACHE_TTL_SECS_VALUE));
		configMap.put("ad.ldaps.ocsp.ncache.ttl.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_OCSP_NCACHE_TTL_SECS_VALUE));
		configMap.put("ad.ldaps.check.hostname", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_LDAPS_CHECK_HOSTNAME_VALUE));
		// String.valueOf on a String argument returns that same text, so these four entries store
		// the literals exactly as written.
		configMap.put("native.linux.krb5.lib", String.valueOf("krb5"));
		configMap.put("native.linux.gssapi.lib", String.valueOf("gssapi_krb5"));
		configMap.put("native.win.krb5.lib", String.valueOf("heimdal"));
		configMap.put("native.win.gssapi.lib", String.valueOf("gssapi"));
		// The rpc entries follow the same pattern as the rest. Each constant is stringified once,
		// here, and later changes are possible only through setValue.
		configMap.put("rpc.connect.timeout.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_CONNECT_TIMEOUT_MILLIS_VALUE));
		configMap.put("rpc.so.timeout.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_SO_TIMEOUT_MILLIS_VALUE));
		configMap.put("rpc.ping.timer.interval.secs", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_PING_TIMER_INTERVAL_SECS_VALUE));
		configMap.put("rpc.max.xmit.frag", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_MAX_XMIT_FRAG_VALUE));
		configMap.put("rpc.max.xmit.frag.override", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_MAX_XMIT_FRAG_OVERRIDE_VALUE));
		configMap.put("rpc.max.recv.frag", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_MAX_RECV_FRAG_VALUE));
		configMap.put("rpc.retry.on.io.error", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_RETRY_ON_IO_ERROR_VALUE));
		configMap.put("rpc.enable.pdu.fragment.logging", String.valueOf(GlobalPropertyConstants.DEFAULT_RPC_ENABLE_PDU_FRAGMENT_LOGGING_VALUE));
		configMap.put("ad.pki.enable.wnes.compatibility", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_PKI_ENABLE_WNES_COMPATIBILITY_VALUE));
		configMap.put("ad.pki.allow.issuance.policy.in.certs", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_PKI_ALLOW_ISSUANCE_POLICY_IN_CERTS_VALUE));
		configMap.put("ad.pki.max.optimal.expiration.period", String.valueOf(GlobalPropertyConstants.DEFAULT_AD_PKI_MAX_OPTIMAL_EXPIRATION_PERIOD_VALUE));
		// The certsrv.ca entries use the same table. Since all keys share one map, a new key must
		// not repeat an existing spelling, or the later put silently wins.
		configMap.put("certsrv.ca.submit.threshold", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_THRESHOLD_VALUE));
		configMap.put("certsrv.ca.submit.throttle.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_VALUE));
		configMap.put("certsrv.ca.submit.retry.delay.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_VALUE));
		configMap.put("certsrv.ca.submit.max.retry.delay.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_VALUE));
		configMap.put("certsrv.ca.slow.submit.time.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_VALUE));
		configMap.put("certsrv.ca.max.submit.retry", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MAX_SUBMIT_RETRY_VALUE));
		configMap.put("certsrv.ca.max.submit.retry.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_VALUE));
		// The value stored under this key comes from the constant named on this line. Lookups see
		// only that stringified constant, whatever the key text suggests.
		configMap.put("certsrv.ca.min.submit.retry", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_VALUE));
		configMap.put("certsrv.ca.manage.interval.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MANAGE_INTERVAL_MILLIS_VALUE));
		configMap.put("certsrv.ca.reconnect.interval.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_VALUE));
		configMap.put("certsrv.ca.ping.interval.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_PING_INTERVAL_MILLIS_VALUE));
		configMap.put("certsrv.ca.validate.interval.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_VALUE));
		configMap.put("certsrv.ca.log.stats.interval.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_VALUE));
		configMap.put("certsrv.ca.max.connections", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MAX_CONNECTIONS_VALUE));
		configMap.put("certsrv.ca.request.queue.size", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_REQUEST_QUEUE_SIZE_VALUE));
		configMap.put("certsrv.ca.thread.pool.startup.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_VALUE));
		// This is the last default put into the map. Any key missing from this list resolves to
		// the caller's fallback until setValue adds it.
		configMap.put("certsrv.ca.min.initial.connect.millis", String.valueOf(GlobalPropertyConstants.DEFAULT_CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_VALUE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getValue(final String key, final String defaultValue) {
		// A key never put yields null from HashMap.get. HashMap also accepts a null key and
		// returns null for it unless setValue(null, ...) stored something.
		String configVal = configMap.get(key);
		// The fallback is used only when the map yields null, either for an absent key or for an
		// entry whose value was set to null. For example, getValue("missing", "5") returns "5",
		// while getValue("ad.dns.resolver.service.name", "5") returns "dnsjava".
		return (configVal != null ? configVal : defaultValue);
	}

	/**
	 * setValue overwrites any default or earlier value for the key, or adds a key the constructor
	 * did not put. The change is visible to every later getValue on this instance.
	 */
	public void setValue(String key, String value) {
		// Storing a null value leaves the key present but makes getValue return the caller's
		// fallback, the same result as an absent key. For example, after
		// setValue("ad.dns.timeout.secs", null), getValue("ad.dns.timeout.secs", "10") returns
		// "10".
		configMap.put(key, value);
	}
}
