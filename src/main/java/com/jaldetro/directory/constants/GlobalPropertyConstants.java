/*
 * Holds the property names and fallback values for configuration settings. Most settings are a
 * pair: a String key and a DEFAULT_ constant of the setting's type, which is Boolean, Integer,
 * Long or String. The CertSrv settings at the end add a MIN_ and a MAX_ constant to each pair. The
 * class has no methods and no mutable state, and every field is public static final. Related
 * settings are grouped by the comments between them.
 */
package com.jaldetro.directory.constants;

/**
 * Every key is a String set from a literal, so it is a compile-time constant that javac copies
 * into any class that uses it. A changed key only reaches those classes once they are recompiled.
 * The boxed defaults are not constant variables in that sense, so users read them from this class
 * at run time. The class declares no constructor, so Java supplies a public no-argument one. No
 * member needs an instance.
 */
public class GlobalPropertyConstants {

	// Disable GSSAPI
	
	public static final String DISABLE_GSSAPI_KEY = "fabric.ad.disable.gssapi";
	
	/**
	 * This is a Boolean wrapper, not a primitive. Autoboxing false gives Boolean.valueOf(false),
	 * the shared Boolean.FALSE object. Assigning it to a boolean unboxes it again.
	 */
	public static final Boolean DEFAULT_DISABLE_GSSAPI_VALUE = false;
	
	
	// Disable GC Optimization
	
	public static final String DISABLE_GC_OPTIMIZATION_KEY = "fabric.ad.disable.gc.search";
	
	public static final Boolean DEFAULT_DISABLE_GC_OPTIMIZATION_VALUE = false;

	// Max # of addresses an app will optimize per instance
	
	public static final String MAX_OPTIMIZED_ADDRESSES_KEY = "fabric.ad.optimizer.max.addresses";
	
	/**
	 * This is the largest of the three optimizer address limits in this group: 30 here, 2 for temp
	 * addresses and 0 for ncache addresses.
	 */
	public static final Integer DEFAULT_MAX_OPTIMIZED_ADDRESSES_VALUE = 30;
	
	
	/**
	 * The temp and ncache limits below are separate properties. Nothing in this class ties them to
	 * the main limit of 30.
	 */
	public static final String MAX_OPTIMIZED_TEMP_ADDRESSES_KEY = "fabric.ad.optimizer.max.temp.addresses";
	
	public static final Integer DEFAULT_MAX_OPTIMIZED_TEMP_ADDRESSES_VALUE = 2;

	
	/**
	 * This key starts with ad. rather than the fabric. prefix its two neighbours use. A lookup
	 * must use the string exactly as written.
	 */
	public static final String MAX_OPTIMIZED_NCACHE_ADDRESSES_KEY = "ad.optimizer.max.ncache.addresses";
	
	/**
	 * This is the only zero among the three address-limit defaults.
	 */
	public static final Integer DEFAULT_MAX_OPTIMIZED_NCACHE_ADDRESSES_VALUE = 0;
	
	
	// Additional GC IP addresses
	
	public static final String GC_ADDITIONAL_IP_LIST_KEY = "fabric.ad.optimizer.gc.additional.ip.list";
	
	public static final String DEFAULT_ADDITIONAL_IP_LIST_VALUE = "";
	
	
	// Optimizer Port Checker Timeout in millis
	
	public static final String OPTIMIZER_PORT_CHECK_TIMEOUT_MILLIS_KEY = "fabric.ad.optimizer.timeout";
	
	/**
	 * Per the comment above, 3500 is in milliseconds, so 3.5 seconds. The RPC connect timeout
	 * further down has the same 3500 default.
	 */
	public static final Integer DEFAULT_OPTIMIZER_PORT_CHECK_TIMEOUT_MILLIS_VALUE = 3500;
	
	
	// Authenticated Connection Timeout in millis
	
	public static final String OPTIMIZER_AUTHENTICATED_CONNECTION_TIMEOUT_MILLIS_KEY = "fabric.ad.authenticated.connection.timeout";
	
	/**
	 * 10000 milliseconds is 10 seconds, almost three times the 3500 port-check timeout above.
	 */
	public static final Integer DEFAULT_OPTIMIZER_AUTHENTICATED_CONNECTION_TIMEOUT_MILLIS_VALUE = 10000;
	
	
	// Optimizer Period in seconds
	
	public static final String OPTIMIZER_PERIOD_SECS_KEY = "fabric.ad.optimizer.period";

	/**
	 * The field is a Long, so the literal needs the L suffix. A plain 600 is an int, and Java will
	 * not box an int to Long, so that assignment would not compile. 600 seconds is ten minutes.
	 */
	public static final Long DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE = 600L;
	
	
	// Optimizer Thread Pool Size
	
	public static final String OPTIMIZER_THREAD_POOL_SIZE_KEY = "fabric.ad.optimizer.threadPoolSize";
	
	/**
	 * The thread pool size here and the work queue size below both default to 30. They are
	 * separate keys, so changing one leaves the other alone.
	 */
	public static final Integer DEFAULT_OPTIMIZER_THREAD_POOL_SIZE_VALUE = 30;
	
	
	// Optimizer Work Queue Size

	public static final String OPTIMIZER_WORK_QUEUE_SIZE_KEY = "fabric.ad.optimizer.workQueueSize";

	public static final Integer DEFAULT_OPTIMIZER_WORK_QUEUE_SIZE_VALUE = 30;

	
	// Max Clock Skew in millis

	public static final String OPTIMIZER_MAX_CLOCK_SKEW_MILLIS_KEY = "fabric.ad.optimizer.maxClockSkew";

	/**
	 * 240000 milliseconds is 240 seconds, which is four minutes. The L suffix is needed for the
	 * same boxing reason as the optimizer period.
	 */
	public static final Long DEFAULT_OPTIMIZER_MAX_CLOCK_SKEW_MILLIS_VALUE = 240000L;
	

	// Validate DNS host name in optimizer

	public static final String OPTIMIZER_VALIDATE_DNS_HOST_NAME_KEY = "fabric.ad.optimizer.validateDnsHostName";

	public static final Boolean DEFAULT_OPTIMIZER_VALIDATE_DNS_HOST_NAME_VALUE = true;

	
	// Optimizer Account TTL Status Delta Cache in secs
	
	public static final String OPTIMIZER_ACCOUNT_STATUS_DELTA_TTL_SECS_KEY = "fabric.ad.optimizer.account.status.delta.ttl.secs";

	/**
	 * This is 90 seconds, held as a Long, so it too carries the L suffix.
	 */
	public static final Long DEFAULT_OPTIMIZER_ACCOUNT_STATUS_DELTA_TTL_SECS_VALUE = 90L;




	// Join Config Bypass Validation
	
	public static final String BYPASS_JOIN_VALIDATION_KEY = "ad.join.bypass.validation";

	/**
	 * All five bypass flags in this class default to false: join, bind, enrollment, groups and OU
	 * object class.
	 */
	public static final Boolean DEFAULT_BYPASS_JOIN_VALIDATION_VALUE = false;



	// Retrieve users with user principal names or SAM account name
	
	public static final String USE_USER_PRINCIPAL_NAMES_KEY = "fabric.ad.use.userPrincipalNames";

	/**
	 * This defaults to true, which picks the first of the two lookup forms named in the comment
	 * above.
	 */
	public static final Boolean DEFAULT_USE_USER_PRINCIPAL_NAMES_VALUE = true;




	// Disable GC search
	public static final String DISABLE_GC_SEARCH_KEY = "fabric.ad.disable.gc.search";

	public static final Boolean DEFAULT_DISABLE_GC_SEARCH_VALUE = false;




	// Caching property constants

	public static final String USER_CACHE_REFRESH_INTERVAL_KEY = "user.cache.refreshInterval";

	/**
	 * The product is 15 * 60 * 1000 = 900000, read as 15 minutes if the value is taken in
	 * milliseconds. It stays far below Integer.MAX_VALUE, so the int arithmetic cannot overflow.
	 */
	public static final Integer DEFAULT_USER_CACHE_REFRESH_INTERVAL_VALUE = 15 * 60 * 1000;

	
	/**
	 * Unlike most keys here, this key and the user cache key above carry no fabric. prefix.
	 */
	public static final String DOMAIN_MAPS_REFRESH_INTERVAL_KEY = "ad.domain.maps.refreshInterval";

	/**
	 * This is the same 900000 product as the user cache refresh interval, but it is a separate
	 * constant, so editing one leaves the other unchanged.
	 */
	public static final Integer DEFAULT_DOMAIN_MAPS_REFRESH_INTERVAL_VALUE = 15 * 60 * 1000;



	// Limit on max size of lookup cache
	
	public static final String LOOKUP_CACHE_SIZE_KEY = "fabric.ad.lookup.cache.max.size";
	
	/**
	 * The lookup cache limit is 300 entries. This is independent of the DNS cache limit of 1000
	 * further down.
	 */
	public static final Integer DEFAULT_LOOKUP_CACHE_SIZE_VALUE = 300;




	// Follow referrals in Active Directory

	public static final String ENABLE_FOLLOW_REFERRALS_KEY = "fabric.ad.follow.referrals";

	public static final Boolean DEFAULT_ENABLE_FOLLOW_REFERRALS_VALUE = false;




	// Use ldap API for password change

	public static final String USE_LDAP_PASSWORD_CHANGE_KEY = "fabric.ad.use.ldap.pwd.change";

	/**
	 * This defaults to true, selecting the LDAP API path that the key names.
	 */
	public static final Boolean DEFAULT_USE_LDAP_PASSWORD_CHANGE_VALUE = true;




	// Bind bypass validation

	public static final String BYPASS_BIND_VALIDATION_KEY = "ad.bind.bypass.validation";

	public static final Boolean DEFAULT_BYPASS_BIND_VALIDATION_VALUE = false;




	// System prep user's privileges

	public static final String VALIDATE_JOIN_PRIVILEGES_KEY = "fabric.ad.validateSysPrepUserPrivs";

	/**
	 * Both join privilege checks default to true: this one and the minimum-permissions check
	 * below. The OU check after them defaults to false.
	 */
	public static final Boolean DEFAULT_VALIDATE_JOIN_PRIVILEGES_VALUE = true;




	// Join account minimum required privileges

	public static final String VALIDATE_JOIN_ACCOUNT_WITH_MIN_PRIVILEGES_KEY = "fabric.ad.validateAgainstMinJoinPermissions";

	/**
	 * This default's name has no _VALUE suffix, unlike its neighbours. Any code referring to it
	 * must use the name as written.
	 */
	public static final Boolean DEFAULT_VALIDATE_JOIN_ACCOUNT_WITH_MIN_PRIVILEGES = true;





	// Validate join account OU
	
	public static final String VALIDATE_JOIN_ACCOUNT_OU_KEY = "ad.join.validate.orgUnit";

	/**
	 * This check is off by default, unlike the two privilege checks just above.
	 */
	public static final Boolean DEFAULT_VALIDATE_JOIN_ACCOUNT_OU_VALUE = false;

	
	
	
	// Enrollment bypass validation
	
	public static final String BYPASS_ENROLL_VALIDATION_KEY = "ad.enrollment.bypass.validation";
	
	/**
	 * Enrollment follows the same pattern as join: a bypass flag defaulting to false, paired with
	 * a privilege check below that defaults to true.
	 */
	public static final Boolean DEFAULT_BYPASS_ENROLL_VALIDATION_VALUE = false;
	

	// Validate enroll user privileges
	
	public static final String VALIDATE_ENROLL_PRIVILEGES_KEY = "ad.enrollment.validate.privs";
	
	public static final Boolean DEFAULT_VALIDATE_ENROLL_PRIVILEGES_VALUE = true;

	
	// Groups bypass validation

	public static final String BYPASS_GROUP_VALIDATION_KEY = "ad.groups.bypass.validation";

	/**
	 * This group bypass flag matches the other bypass defaults: false.
	 */
	public static final Boolean DEFAULT_BYPASS_GROUP_VALIDATION_VALUE = false;


	// 
	// User Cache specific configuration constants
	// 

	public static final String USER_THREAD_POOL_SIZE_KEY = "user.cache.threadPoolSize";

	/**
	 * The default pool of 5 is separate from the 3 group fetchers below. Nothing in this class
	 * keeps the fetcher count at or below the pool size.
	 */
	public static final Integer DEFAULT_USER_THREAD_POOL_SIZE_VALUE = 5;

	
	public static final String USER_NUM_GROUP_FETCHERS_KEY = "user.cache.numGroupFetchers";

	/**
	 * 3 fetchers by default, two fewer than the 5 pool threads above.
	 */
	public static final Integer DEFAULT_USER_NUM_GROUP_FETCHERS_VALUE = 3;

	
	/**
	 * This key pairs with DEFAULT_MAX_THREAD_RUNNING_TIME_VALUE below, even though the two names
	 * differ in wording.
	 */
	public static final String USER_CACHE_THREAD_TIMEOUT_KEY = "user.cache.threadTimeout";

	/**
	 * 15 * 60 * 1000 = 900000, the same product as the two refresh intervals above.
	 */
	public static final Integer DEFAULT_MAX_THREAD_RUNNING_TIME_VALUE = 15 * 60 * 1000;




	// Bypass object class verification
	public static final String BYPASS_OU_OBJECT_CLASS_VALIDATION_KEY = "fabric.ad.orgUnit.objectClass.bypass.validation";

	/**
	 * Bypass is off by default, matching the other bypass flags.
	 */
	public static final Boolean DEFAULT_BYPASS_OU_OBJECT_CLASS_VALIDATION_VALUE = false;




	// Results per page

	public static final String SEARCH_RESULTS_PAGE_SIZE_KEY = "fabric.ad.search.results.page.size";

	/**
	 * Each page holds 1000 results. The batch size below is a separate count of DN search
	 * requests, 200 by default.
	 */
	public static final Integer DEFAULT_SEARCH_RESULTS_PAGE_SIZE_VALUE = 1000;




	// Number of DN search requests sent in a batch

	public static final String SEARCH_REQUEST_BATCH_SIZE_KEY = "fabric.ad.search.request.batch.size";

	/**
	 * 200 requests per batch, one fifth of the 1000 page size above.
	 */
	public static final Integer DEFAULT_SEARCH_REQUEST_BATCH_SIZE_VALUE = 200;



	// Max connections that can be free at one time. 
	
	public static final String CONNECTION_POOL_MAX_IDLE_KEY = "fabric.ad.connection.pool.maxIdle";

	/**
	 * The idle limit and the total limit below both default to 8, so by default the idle cap
	 * equals the total cap.
	 */
	public static final Integer DEFAULT_CONNECTION_POOL_MAX_IDLE_VALUE = 8;



	// Max total connections at one time.

	public static final String CONNECTION_POOL_MAX_TOTAL_KEY = "fabric.ad.connection.pool.maxTotal";

	/**
	 * If only maxTotal is lowered below 8, the idle default above exceeds it. The two keys are
	 * read independently.
	 */
	public static final Integer DEFAULT_CONNECTION_POOL_MAX_TOTAL_VALUE = 8;




	// Disable KRB5 referrals

	public static final String DISABLE_KRB5_REFERRALS_KEY = "element.ad.disable.krb5.referrals";

	/**
	 * This key starts with element. rather than fabric. or ad., so a lookup must match it exactly.
	 * It defaults to true.
	 */
	public static final Boolean DEFAULT_DISABLE_KRB5_REFERRALS_VALUE = true;




	// ad.dns.resolver.service.name

	public static final String AD_DNS_RESOLVER_SERVICE_NAME_KEY = "ad.dns.resolver.service.name";

	/**
	 * This is the only String default among the DNS settings. The others in that group are Integer
	 * or Boolean.
	 */
	public static final String DEFAULT_AD_DNS_RESOLVER_SERVICE_NAME_VALUE = "dnsjava";




	// ad.dns.timeout.secs

	public static final String AD_DNS_TIMEOUT_SECS_KEY = "ad.dns.timeout.secs";

	/**
	 * Per the key this is in seconds: 10 here, against 5 for the resolver timeout below.
	 */
	public static final Integer DEFAULT_AD_DNS_TIMEOUT_SECS_VALUE = 10;




	// ad.dns.resolver.timeout.secs

	public static final String AD_DNS_RESOLVER_TIMEOUT_SECS_KEY = "ad.dns.resolver.timeout.secs";

	/**
	 * Five seconds, half the 10-second DNS timeout above.
	 */
	public static final Integer DEFAULT_AD_DNS_RESOLVER_TIMEOUT_SECS_VALUE = 5;




	// ad.dns.resolver.retries

	public static final String AD_DNS_RESOLVER_RETRIES_KEY = "ad.dns.resolver.retries";

	/**
	 * 3 resolver retries by default.
	 */
	public static final Integer DEFAULT_AD_DNS_RESOLVER_RETRIES_VALUE = 3;



	// ad.dns.max.cache.size

	public static final String AD_DNS_MAX_CACHE_SIZE_KEY = "ad.dns.max.cache.size";

	/**
	 * The DNS cache holds at most 1000 entries by default.
	 */
	public static final Integer DEFAULT_AD_DNS_MAX_CACHE_SIZE_VALUE = 1000;




	// ad.dns.max.cache.ttl.secs

	public static final String AD_DNS_MAX_CACHE_TTL_SECS_KEY = "ad.dns.max.cache.ttl.secs";

	/**
	 * 3600 seconds is one hour.
	 */
	public static final Integer DEFAULT_AD_DNS_MAX_CACHE_TTL_SECS_VALUE = 3600;




	// ad.dns.max.ncache.ttl.secs

	public static final String AD_DNS_MAX_NCACHE_TTL_SECS_KEY = "ad.dns.max.ncache.ttl.secs";

	/**
	 * 1800 seconds is half an hour, half of the 3600-second cache TTL above.
	 */
	public static final Integer DEFAULT_AD_DNS_MAX_NCACHE_TTL_SECS_VALUE = 1800;




	// ad.dns.disable.edns

	public static final String AD_DNS_DISABLE_EDNS_KEY = "ad.dns.disable.edns";

	/**
	 * This defaults to true, while the truncated-answer flag below defaults to false.
	 */
	public static final Boolean DEFAULT_AD_DNS_DISABLE_EDNS_VALUE = true;



	
	// ad.dns.ignore.truncated

	public static final String AD_DNS_IGNORE_TRUNCATED_KEY = "ad.dns.ignore.truncated";

	/**
	 * Off by default.
	 */
	public static final Boolean DEFAULT_AD_DNS_IGNORE_TRUNCATED_VALUE = false;




	// ad.enable.site.discovery.override

	public static final String AD_ENABLE_SITE_DISCOVERY_OVERRIDE_KEY = "ad.enable.site.discovery.override";

	public static final String DEFAULT_AD_ENABLE_SITE_DISCOVERY_OVERRIDE_VALUE = "";



	
	// ad.use.srv.record.override

	public static final String AD_USE_SRV_RECORD_OVERRIDE_KEY = "ad.use.srv.record.override";

	public static final String DEFAULT_AD_USE_SRV_RECORD_OVERRIDE_VALUE = "";




	// ad.enable.dc.as.gc.discovery

	public static final String AD_ENABLE_DC_AS_GC_DISCOVERY_KEY = "ad.enable.dc.as.gc.discovery";

	/**
	 * This and the implicit UPN flag below both default to true.
	 */
	public static final Boolean DEFAULT_AD_ENABLE_DC_AS_GC_DISCOVERY_VALUE = true;




	// ad.enable.implicit.upn

	public static final String AD_ENABLE_IMPLICIT_UPN_KEY = "ad.enable.implicit.upn";

	public static final Boolean  DEFAULT_AD_ENABLE_IMPLICIT_UPN_VALUE = true;
	



	// ad.pki.monitor.interval.secs

	public static final String AD_PKI_MONITOR_INTERVAL_SECS_KEY = "ad.pki.monitor.interval.secs";

	/**
	 * 2 * 60 = 120 seconds, two minutes. This is the same product as the RPC ping timer interval
	 * further down.
	 */
	public static final Integer DEFAULT_AD_PKI_MONITOR_INTERVAL_SECS_VALUE = 2 * 60;




	// ad.connection.deadline.timeout.secs

	public static final String AD_CONNECTION_DEADLINE_TIMEOUT_SECS_KEY = "ad.connection.deadline.timeout.secs";

	/**
	 * 60 seconds, one minute.
	 */
	public static final Integer DEFAULT_AD_CONNECTION_DEADLINE_TIMEOUT_SECS_VALUE = 60;




	// ad.enable.profiling - Enable AD Profiling logs or not.

	public static final String AD_ENABLE_PROFILING_KEY = "ad.enable.profiling";

	/**
	 * Profiling defaults to true.
	 */
	public static final Boolean DEFAULT_AD_ENABLE_PROFILING_VALUE = true; 




	// ad.operation.retries

	public static final String AD_OPERATION_RETRIES_KEY = "ad.operation.retries";

	/**
	 * 5 retries by default. The retry interval below defaults to 1 second.
	 */
	public static final Integer DEFAULT_AD_OPERATION_RETRIES_VALUE = 5;




	// ad.operation.retry.interval.secs

	public static final String AD_OPERATION_RETRY_INTERVAL_SECS_KEY = "ad.operation.retry.interval.secs";

	/**
	 * One second, the smallest seconds default in the class.
	 */
	public static final Integer DEFAULT_AD_OPERATION_RETRY_INTERVAL_SECS_VALUE = 1;



	// ad.ldaps.check.revocation

	public static final String AD_LDAPS_CHECK_REVOCATION_KEY = "ad.ldaps.check.revocation";

	/**
	 * All three LDAPS certificate checks default to true: revocation, expiry and trust. So does
	 * the hostname check further down.
	 */
	public static final Boolean DEFAULT_AD_LDAPS_CHECK_REVOCATION_VALUE = true;




	// ad.ldaps.check.expired

	public static final String AD_LDAPS_CHECK_EXPIRED_KEY = "ad.ldaps.check.expired";

	public static final Boolean DEFAULT_AD_LDAPS_CHECK_EXPIRED_VALUE = true;




	// ad.ldaps.check.trusted

	public static final String AD_LDAPS_CHECK_TRUSTED_KEY = "ad.ldaps.check.trusted";

	public static final Boolean DEFAULT_AD_LDAPS_CHECK_TRUSTED_VALUE = true;




	// ad.ldaps.trusted.address.threshold

	public static final String AD_LDAPS_TRUSTED_ADDRESS_THRESHOLD_KEY = "ad.ldaps.trusted.address.threshold";

	/**
	 * The threshold defaults to 2 addresses.
	 */
	public static final Integer DEFAULT_AD_LDAPS_TRUSTED_ADDRESS_THRESHOLD_VALUE = 2;




	// ad.ldaps.handshake.retry.count

	public static final String AD_LDAPS_HANDSHAKE_RETRY_COUNT_KEY = "ad.ldaps.handshake.retry.count";

	/**
	 * The handshake retry count defaults to 3.
	 */
	public static final Integer DEFAULT_AD_LDAPS_HANDSHAKE_RETRY_COUNT_VALUE = 3;




	// ad.ldaps.crl.connect.timeout

	public static final String AD_LDAPS_CRL_CONNECT_TIMEOUT_KEY = "ad.ldaps.crl.connect.timeout";

	/**
	 * All four CRL and OCSP connect and read timeouts default to 3000. Unlike the _MILLIS_ keys
	 * elsewhere, these keys name no unit.
	 */
	public static final Integer DEFAULT_AD_LDAPS_CRL_CONNECT_TIMEOUT_VALUE = 3000;




	// ad.ldaps.crl.read.timeout

	public static final String AD_LDAPS_CRL_READ_TIMEOUT_KEY = "ad.ldaps.crl.read.timeout";

	/**
	 * This is the same 3000 as the CRL connect timeout above.
	 */
	public static final Integer DEFAULT_AD_LDAPS_CRL_READ_TIMEOUT_VALUE = 3000;




	// ad.ldaps.ocsp.connect.timeout

	public static final String AD_LDAPS_OCSP_CONNECT_TIMEOUT_KEY = "ad.ldaps.ocsp.connect.timeout";

	/**
	 * This OCSP connect timeout uses the same 3000 default as the CRL pair.
	 */
	public static final Integer DEFAULT_AD_LDAPS_OCSP_CONNECT_TIMEOUT_VALUE = 3000;




	// ad.ldaps.ocsp.read.timeout

	public static final String AD_LDAPS_OCSP_READ_TIMEOUT_KEY = "ad.ldaps.ocsp.read.timeout";

	/**
	 * The last of the four 3000 timeouts.
	 */
	public static final Integer DEFAULT_AD_LDAPS_OCSP_READ_TIMEOUT_VALUE = 3000;




	// ad.ldaps.revocation.prefer.crls

	public static final String AD_LDAPS_REVOCATION_PREFER_CRLS_KEY = "ad.ldaps.revocation.prefer.crls";

	/**
	 * All four revocation flags default to false: prefer CRLs, no fallback, only end entity and
	 * soft fail. Their default names drop the AD_ prefix that their keys carry.
	 */
	public static final Boolean DEFAULT_LDAPS_REVOCATION_PREFER_CRLS_VALUE = false;




	// ad.ldaps.revocation.no.fallback

	public static final String AD_LDAPS_REVOCATION_NO_FALLBACK_KEY = "ad.ldaps.revocation.no.fallback";

	/**
	 * False by default, like the other three revocation flags.
	 */
	public static final Boolean DEFAULT_LDAPS_REVOCATION_NO_FALLBACK_VALUE = false;




	// ad.ldaps.revocation.only.end.entity

	public static final String AD_LDAPS_REVOCATION_ONLY_END_ENTITY_KEY = "ad.ldaps.revocation.only.end.entity";

	/**
	 * False by default.
	 */
	public static final Boolean DEFAULT_LDAPS_REVOCATION_ONLY_END_ENTITY_VALUE = false;




	// ad.ldaps.revocation.soft.fail

	public static final String AD_LDAPS_REVOCATION_SOFT_FAIL_KEY = "ad.ldaps.revocation.soft.fail";

	/**
	 * Soft fail is off by default.
	 */
	public static final Boolean DEFAULT_LDAPS_REVOCATION_SOFT_FAIL_VALUE = false;




	// ad.ldaps.revocation.url.error.debounce.secs

	public static final String AD_LDAPS_REVOCATION_URL_ERROR_DEBOUNCE_SECS_KEY = "ad.ldaps.revocation.url.error.debounce.secs";

	/**
	 * 5 * 60 = 300 seconds, five minutes.
	 */
	public static final Integer DEFAULT_AD_LDAPS_REVOCATION_URL_ERROR_DEBOUNCE_SECS_VALUE = 5 * 60;




	// ad.ldaps.max.base.crl.cache.ttl.secs

	public static final String AD_LDAPS_MAX_BASE_CRL_CACHE_TTL_SECS_KEY = "ad.ldaps.max.base.crl.cache.ttl.secs";

	/**
	 * 7 * 24 * 3600 = 604800 seconds, one week. This is the largest of the cache TTLs in the
	 * class.
	 */
	public static final Integer DEFAULT_AD_LDAPS_MAX_BASE_CRL_CACHE_TTL_SECS_VALUE = 7 * 24 * 3600;




	// ad.ldaps.max.delta.crl.cache.ttl.secs

	public static final String AD_LDAPS_MAX_DELTA_CRL_CACHE_TTL_SECS_KEY = "ad.ldaps.max.delta.crl.cache.ttl.secs";

	/**
	 * 24 * 3600 = 86400 seconds, one day. The OCSP cache TTL below has the same value.
	 */
	public static final Integer DEFAULT_AD_LDAPS_MAX_DELTA_CRL_CACHE_TTL_SECS_VALUE = 24 * 3600;




	// ad.ldaps.max.ocsp.cache.ttl.secs

	public static final String AD_LDAPS_MAX_OCSP_CACHE_TTL_SECS_KEY = "ad.ldaps.max.ocsp.cache.ttl.secs";

	/**
	 * 86400 seconds, the same day-long product as the delta CRL TTL above.
	 */
	public static final Integer DEFAULT_AD_LDAPS_MAX_OCSP_CACHE_TTL_SECS_VALUE = 24 * 3600;




	// ad.ldaps.ocsp.ncache.ttl.secs

	public static final String AD_LDAPS_OCSP_NCACHE_TTL_SECS_KEY = "ad.ldaps.ocsp.ncache.ttl.secs";

	/**
	 * 12 * 3600 = 43200 seconds, half a day, half of the OCSP cache TTL above.
	 */
	public static final Integer DEFAULT_AD_LDAPS_OCSP_NCACHE_TTL_SECS_VALUE = 12 * 3600;




	// ad.ldaps.check.hostname

	public static final String AD_LDAPS_CHECK_HOSTNAME_KEY = "ad.ldaps.check.hostname";

	/**
	 * The hostname check defaults to true, matching the other LDAPS checks.
	 */
	public static final Boolean DEFAULT_AD_LDAPS_CHECK_HOSTNAME_VALUE = true;




	// Native libs

	public static final String NATIVE_LINUX_KRB5_LIB_KEY = "native.linux.krb5.lib";

	/**
	 * These are bare library names with no path or file extension. The Linux pair defaults to krb5
	 * and gssapi_krb5.
	 */
	public static final String DEFAULT_NATIVE_LINUX_KRB5_LIB_VALUE = "krb5";




	public static final String NATIVE_LINUX_GSSAPI_LIB_KEY = "native.linux.gssapi.lib";

	/**
	 * gssapi_krb5 is the Linux GSSAPI library name.
	 */
	public static final String DEFAULT_NATIVE_LINUX_GSSAPI_LIB_VALUE = "gssapi_krb5";




	public static final String NATIVE_WIN_KRB5_LIB_KEY = "native.win.krb5.lib";

	/**
	 * The Windows pair uses different names from Linux: heimdal here and gssapi below.
	 */
	public static final String DEFAULT_NATIVE_WIN_KRB5_LIB_VALUE = "heimdal";




	public static final String NATIVE_WIN_GSSAPI_LIB_KEY = "native.win.gssapi.lib";

	/**
	 * gssapi is the Windows GSSAPI library name.
	 */
	public static final String DEFAULT_NATIVE_WIN_GSSAPI_LIB_VALUE = "gssapi";




	// 
	// RPC Constants
	// 

	public static final String RPC_CONNECT_TIMEOUT_MILLIS_KEY = "rpc.connect.timeout.millis";

	/**
	 * 3500 milliseconds, the same default as the optimizer port check timeout.
	 */
	public static final Integer DEFAULT_RPC_CONNECT_TIMEOUT_MILLIS_VALUE = 3500;





	public static final String RPC_SO_TIMEOUT_MILLIS_KEY = "rpc.so.timeout.millis";

	/**
	 * 60000 milliseconds is one minute.
	 */
	public static final Integer DEFAULT_RPC_SO_TIMEOUT_MILLIS_VALUE = 60000;





	public static final String RPC_PING_TIMER_INTERVAL_SECS_KEY = "rpc.ping.timer.interval.secs";

	/**
	 * 2 * 60 = 120 seconds, the same as the PKI monitor interval.
	 */
	public static final Integer DEFAULT_RPC_PING_TIMER_INTERVAL_SECS_VALUE = 2 * 60;





	public static final String RPC_MAX_XMIT_FRAG_KEY = "rpc.max.xmit.frag";

	/**
	 * The transmit and receive fragment defaults are both 5840.
	 */
	public static final Integer DEFAULT_RPC_MAX_XMIT_FRAG_VALUE = 5840;





	public static final String RPC_MAX_XMIT_FRAG_OVERRIDE_KEY = "rpc.max.xmit.frag.override";

	/**
	 * The override defaults to 0, unlike the 5840 base value above. It is a separate key.
	 */
	public static final Integer DEFAULT_RPC_MAX_XMIT_FRAG_OVERRIDE_VALUE = 0;





	public static final String RPC_MAX_RECV_FRAG_KEY = "rpc.max.recv.frag";

	/**
	 * This matches the 5840 transmit fragment default.
	 */
	public static final Integer DEFAULT_RPC_MAX_RECV_FRAG_VALUE = 5840;





	public static final String RPC_RETRY_ON_IO_ERROR_KEY = "rpc.retry.on.io.error";

	/**
	 * This flag and the PDU fragment logging flag below both default to true.
	 */
	public static final Boolean DEFAULT_RPC_RETRY_ON_IO_ERROR_VALUE = true;





	public static final String RPC_ENABLE_PDU_FRAGMENT_LOGGING_KEY = "rpc.enable.pdu.fragment.logging";

	/**
	 * True by default, like the retry flag above.
	 */
	public static final Boolean DEFAULT_RPC_ENABLE_PDU_FRAGMENT_LOGGING_VALUE = true;




	// 
	// ad.pki.enable.wnes.compatibility
	// 

	public static final String AD_PKI_ENABLE_WNES_COMPATIBILITY_KEY = "ad.pki.enable.wnes.compatibility";

	/**
	 * Both PKI flags here and the one below default to false.
	 */
	public static final Boolean DEFAULT_AD_PKI_ENABLE_WNES_COMPATIBILITY_VALUE = false;





	// 
	// ad.pki.allow.issuance.policy.in.certs
	// 

	public static final String AD_PKI_ALLOW_ISSUANCE_POLICY_IN_CERTS_KEY = "ad.pki.allow.issuance.policy.in.certs";

	/**
	 * False by default.
	 */
	public static final Boolean DEFAULT_AD_PKI_ALLOW_ISSUANCE_POLICY_IN_CERTS_VALUE = false;




	// 
	// ad.pki.max.optimal.expiration.period
	// 

	public static final String AD_PKI_MAX_OPTIMAL_EXPIRATION_PERIOD_KEY = "ad.pki.max.optimal.expiration.period";

	/**
	 * The default is 14. The key gives no unit.
	 */
	public static final Integer DEFAULT_AD_PKI_MAX_OPTIMAL_EXPIRATION_PERIOD_VALUE = 14;




	// 
	// CertSrv CA
	// 

	public static final String CERTSRV_CA_SUBMIT_THRESHOLD_KEY = "certsrv.ca.submit.threshold";

	/**
	 * Each CertSrv setting from here to the end has a DEFAULT_ plus MIN_ and MAX_ bounds. Checked
	 * one by one, every default lies within its bounds. This one is 4, within 1 to 6. Nothing in
	 * this class clamps a configured value to the bounds.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_SUBMIT_THRESHOLD_VALUE = 4;
	
	public static final Integer MIN_CERTSRV_CA_SUBMIT_THRESHOLD_VALUE = 1;
	
	public static final Integer MAX_CERTSRV_CA_SUBMIT_THRESHOLD_VALUE = 6;
	
	
	
	
	
	public static final String CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_KEY = "certsrv.ca.submit.throttle.millis";
	
	/**
	 * 250 milliseconds, within 100 to 750.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_VALUE = 250;
	
	public static final Integer MIN_CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_VALUE = 100;
	
	public static final Integer MAX_CERTSRV_CA_SUBMIT_THROTTLE_MILLIS_VALUE = 750;
	
	
	
	
	
	
	public static final String CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_KEY = "certsrv.ca.submit.retry.delay.millis";
	
	/**
	 * 1500, within 200 to 4000. Its upper bound of 4000 equals the default of the max retry delay
	 * setting below.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_VALUE = 1500;
	
	public static final Integer MIN_CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_VALUE = 200;
	
	public static final Integer MAX_CERTSRV_CA_SUBMIT_RETRY_DELAY_MILLIS_VALUE = 4000;
	
	
	
	
	
	public static final String CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_KEY = "certsrv.ca.submit.max.retry.delay.millis";
	
	/**
	 * 4000, within 3000 to 8000. It sits above the 1500 default retry delay.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_VALUE = 4000;
	
	public static final Integer MIN_CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_VALUE = 3000;
	
	public static final Integer MAX_CERTSRV_CA_SUBMIT_MAX_RETRY_DELAY_MILLIS_VALUE = 8000;
	
	
	
	
	
	public static final String CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_KEY = "certsrv.ca.slow.submit.time.millis";
	
	/**
	 * 1500, within 1000 to 5000.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_VALUE = 1500;
	
	public static final Integer MIN_CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_VALUE = 1000;
	
	public static final Integer MAX_CERTSRV_CA_SLOW_SUBMIT_TIME_MILLIS_VALUE = 5000;
	
	
	
	
	
	
	public static final String CERTSRV_CA_MAX_SUBMIT_RETRY_KEY = "certsrv.ca.max.submit.retry";
	
	/**
	 * 3 retries, within 2 to 8.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_MAX_SUBMIT_RETRY_VALUE = 3;
	
	public static final Integer MIN_CERTSRV_CA_MAX_SUBMIT_RETRY_VALUE = 2;
	
	public static final Integer MAX_CERTSRV_CA_MAX_SUBMIT_RETRY_VALUE = 8;
	
	
	
	
	
	public static final String CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_KEY = "certsrv.ca.max.submit.retry.millis";
	
	/**
	 * 25000 milliseconds, within 10000 to 60000.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_VALUE = 25000;
	
	public static final Integer MIN_CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_VALUE = 10000;
	
	public static final Integer MAX_CERTSRV_CA_MAX_SUBMIT_RETRY_MILLIS_VALUE = 60000;
	
	
	
	
	
	public static final String CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_KEY = "certsrv.ca.min.submit.retry";
	
	/**
	 * 5000, within 3000 to 10000. This is below the 25000 default of the max submit retry millis
	 * above.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_VALUE = 5000;
	
	public static final Integer MIN_CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_VALUE = 3000;
	
	public static final Integer MAX_CERTSRV_CA_MIN_SUBMIT_RETRY_MILLIS_VALUE = 10000;
	
	
	
	
	
	public static final String CERTSRV_CA_MANAGE_INTERVAL_MILLIS_KEY = "certsrv.ca.manage.interval.millis";
	
	/**
	 * 10000, within 5000 to 60000.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_MANAGE_INTERVAL_MILLIS_VALUE = 10000;
	
	public static final Integer MIN_CERTSRV_CA_MANAGE_INTERVAL_MILLIS_VALUE = 5000;
	
	public static final Integer MAX_CERTSRV_CA_MANAGE_INTERVAL_MILLIS_VALUE = 60000;
	
	
	
	
	
	

	public static final String CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_KEY = "certsrv.ca.reconnect.interval.millis";
	
	/**
	 * 10000, within 5000 to 120000. This is the same default as the manage interval.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_VALUE = 10000;
	
	public static final Integer MIN_CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_VALUE = 5000;
	
	public static final Integer MAX_CERTSRV_CA_RECONNECT_INTERVAL_MILLIS_VALUE = 120000;
	
	
	
	
	
	
	
	public static final String CERTSRV_CA_PING_INTERVAL_MILLIS_KEY = "certsrv.ca.ping.interval.millis";
	
	/**
	 * 30000, within 10000 to 120000.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_PING_INTERVAL_MILLIS_VALUE = 30000;
	
	public static final Integer MIN_CERTSRV_CA_PING_INTERVAL_MILLIS_VALUE = 10000;
	
	public static final Integer MAX_CERTSRV_CA_PING_INTERVAL_MILLIS_VALUE = 120000;
	
	
	
	
	
	public static final String CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_KEY = "certsrv.ca.validate.interval.millis";
	
	/**
	 * 120000 milliseconds is two minutes, within 60000 to 3600000.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_VALUE = 120000;
	
	public static final Integer MIN_CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_VALUE = 60000;
	
	/**
	 * 3600000 milliseconds is one hour. This gives the widest range in the CertSrv block.
	 */
	public static final Integer MAX_CERTSRV_CA_VALIDATE_INTERVAL_MILLIS_VALUE = 3600000;
	
	
	
	
	
	
	
	public static final String CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_KEY = "certsrv.ca.log.stats.interval.millis";
	
	/**
	 * 120000, within 30000 to 600000. This is the same default as the validate interval.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_VALUE = 120000;
	
	public static final Integer MIN_CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_VALUE = 30000;
	
	public static final Integer MAX_CERTSRV_CA_LOG_STATS_INTERVAL_MILLIS_VALUE = 600000;
	
	
	
	
	
	
	
	public static final String CERTSRV_CA_MAX_CONNECTIONS_KEY = "certsrv.ca.max.connections";
	
	/**
	 * The default of 1 equals its minimum. It is the only CertSrv default that sits on a bound.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_MAX_CONNECTIONS_VALUE = 1;
	
	public static final Integer MIN_CERTSRV_CA_MAX_CONNECTIONS_VALUE = 1;
	
	public static final Integer MAX_CERTSRV_CA_MAX_CONNECTIONS_VALUE = 4;
	
	
	
	
	
	
	
	public static final String CERTSRV_CA_REQUEST_QUEUE_SIZE_KEY = "certsrv.ca.request.queue.size";
	
	/**
	 * 50, within 20 to 250.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_REQUEST_QUEUE_SIZE_VALUE = 50;
	
	public static final Integer MIN_CERTSRV_CA_REQUEST_QUEUE_SIZE_VALUE = 20;
	
	public static final Integer MAX_CERTSRV_CA_REQUEST_QUEUE_SIZE_VALUE = 250;
	
	
	
	
	
	
	
	public static final String CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_KEY = "certsrv.ca.thread.pool.startup.millis";
	
	/**
	 * 30000, within 10000 to 60000.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_VALUE = 30000;
	
	public static final Integer MIN_CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_VALUE = 10000;
	
	public static final Integer MAX_CERTSRV_CA_THREAD_POOL_STARTUP_MILLIS_VALUE = 60000;
	
	
	
	
	
	

	public static final String CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_KEY = "certsrv.ca.min.initial.connect.millis";
	
	/**
	 * 6000, within 1000 to 10000.
	 */
	public static final Integer DEFAULT_CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_VALUE = 6000;
	
	public static final Integer MIN_CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_VALUE = 1000;
	
	public static final Integer MAX_CERTSRV_CA_MIN_INITIAL_CONNECT_MILLIS_VALUE = 10000;

}
