package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.AdValidateDomainOptions;
import com.jaldetro.directory.api.AdValidateGroupOptions;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.parser.DnBinaryParser;
import com.jaldetro.directory.pool.LdapContextPool;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdGroupCache;
import com.jaldetro.directory.util.AdUserCache;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveDirectoryAccessManager implements AdAccessManager {
	private static final Logger
			logger = LogManager.getLogger();
	
    public static final String DOMAIN_USERS = "cn=domain users,cn=users";

    // AD bind error data 532: password expired
	private static final String LDAP_ERROR_PASSWORD_EXPIRED =
						"AcceptSecurityContext error, data 532".toLowerCase();
	
	// AD bind error data 773: user must reset password
	private static final String LDAP_ERROR_USER_MUST_RESET_PASSWORD =
						"AcceptSecurityContext error, data 773".toLowerCase();

	private static final String LDAP_ERROR_INVALID_PASSWORD = "00000056";

	private static final String LDAP_ERROR_PASSWORD_RESTRICTION = "0000052D";

	// Maximum size of the user lookup cache
	private int lookupCacheSize;
	
	/** Page size used for paged search results. */
	private int searchResultsPageSize;
	
	/** Number of elements sent per search request batch (at least 1). */
	private int searchRequestBatchSize;
	
	/** 
	 * Flag that controls how the password is modified.
	 */
	private boolean useLdapPasswordChange;
	
	/** 
	 * When true, validation of the organizational unit object class is bypassed.
	 */
	private boolean bypassOuObjectClassValidation;
	
	/** 
	 * Set from global policy ad.enable.implicit.upn.
	 */
	private boolean enableImplicitUpn;
	
	/**
	 * See global policy ad.groups.bypass.validation.
	 */
	private boolean isBypassGroupValidationEnabled = GlobalPropertyConstants.DEFAULT_BYPASS_GROUP_VALIDATION_VALUE;
	
	/**
	 * Can be overridden via global policy fabric.ad.use.userPrincipalNames.
	 */
	private boolean upnEnabled = GlobalPropertyConstants.DEFAULT_USE_USER_PRINCIPAL_NAMES_VALUE;

	/**
	 * Global catalog search is enabled unless global policy fabric.ad.disable.gc.search is set.
	 */
	private boolean isGCSearchEnabled = !GlobalPropertyConstants.DEFAULT_DISABLE_GC_SEARCH_VALUE;
	
    private AdUserCache userCache;
    private AdGroupCache groupCache;
    
	/** 
	 * A translation cache of AD object SIDs to user GUIDs.
	 */
	private final Map<String, String> sidToUserGuidMap = new ConcurrentHashMap<String, String>();
	
	/** A map used to cache Well Known Object maps for AD domains. */
	private final Map<String,Map<String,String>> domainNameToWellKnownObjectMap = new ConcurrentHashMap<String,Map<String,String>>();	

	private static final String REFERRAL_PROP_FOLLOW = "follow";
	private static final String REFERRAL_PROP_IGNORE = "ignore";
	private static final String REFERRAL_PROP_DEFAULT = REFERRAL_PROP_IGNORE;
	private String referralsConnectionProp = REFERRAL_PROP_DEFAULT;
	
	private final AdService adService = AdServiceFactory.getInstance().getAdService();
	private final GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();
	
    /**
     * INSTANCE must stay declared below logger and the other static fields, because the
     * constructor runs during static initialisation and logs; moved above logger, logging would
     * hit a null field.
     */
    private static final ActiveDirectoryAccessManager INSTANCE = new ActiveDirectoryAccessManager();

    protected static ActiveDirectoryAccessManager getInstance() {
        return INSTANCE;
    }
    
    /**
     * load the static (non-dynamic) policy settings via global config
     * callback.
     */
 	  public void loadStaticPolicySettings() {
		final AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();
		try {
			//fabric.ad.use.userPrincipalNames
			String upnPolicy = cb.getValue("fabric.ad.use.userPrincipalNames", 
					GlobalPropertyConstants.DEFAULT_USE_USER_PRINCIPAL_NAMES_VALUE.toString());
        	// A blank or null value keeps the current setting. Boolean.valueOf yields true only
        	// for "true" in any case, so any other text turns the flag off.
        	if (upnPolicy != null && upnPolicy.trim().length() > 0) {
                upnEnabled = Boolean.valueOf(upnPolicy);
            }
            logger.info( "Initialized upnEnabled: {}", upnEnabled );
		}	catch (Exception e) {
        	// On failure upnEnabled keeps whatever value it held before this call.
        	logger.warn( "Exception caught fetching ad.use.userPrincipalNames policy; will default upnEnabled to false. Message: {}",
        			e.getMessage());
		}
		//fabric.ad.disable.gc.search
	    try {
	          String gcPolicy = cb.getValue("fabric.ad.disable.gc.search", 
	          		GlobalPropertyConstants.DEFAULT_DISABLE_GC_SEARCH_VALUE.toString());
	          if (gcPolicy != null && gcPolicy.trim().length() > 0) {
	              // The policy names the disabling case, so its value is inverted: "true" turns
	              // global catalog search off.
	              isGCSearchEnabled = ! Boolean.valueOf(gcPolicy);
	          }
	          logger.info("Initialized AD global catalog search flag, isGCSearchEnabled = {}", isGCSearchEnabled );
	    } catch (Exception e) {
	      	// On failure isGCSearchEnabled keeps its value from before this call.
	      	logger.warn("Exception caught while fetching fabric.ad.disable.gc.search policy; will default to '{}'. Message: {}",
	      			isGCSearchEnabled, e.getMessage());
	    }
		//fabric.ad.lookup.cache.max.size
	    try {
			String lookupCacheSizeStr = cb.getValue("fabric.ad.lookup.cache.max.size", 
					GlobalPropertyConstants.DEFAULT_LOOKUP_CACHE_SIZE_VALUE.toString());
			// Non-numeric text throws NumberFormatException and falls back to the default; the
			// value is not range-checked.
			lookupCacheSize = Integer.parseInt(lookupCacheSizeStr);
			logger.info("Set lookupCacheSize to {}", lookupCacheSize);
		} catch (Throwable t) {
			// Throwable is caught so any failure here, not only a parse error, ends with the
			// default size.
			logger.warn("Error initializing lookupCacheSize, will default to {}",
					GlobalPropertyConstants.DEFAULT_LOOKUP_CACHE_SIZE_VALUE, t);
			lookupCacheSize = GlobalPropertyConstants.DEFAULT_LOOKUP_CACHE_SIZE_VALUE;
		}
	  }// end of method

    /**
     * load the dynamic (changeable) policy settings again via global config
     * callback.
     * 
     * @param isReload = true indicates this is not the first time this
     * method is called, so logging may be reduced.
     */
	  public void loadDynamicPolicySettings( boolean isReload ) {
		final AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();
		//fabric.ad.follow.referrals
	    String previousReferralsConnectionProp = this.referralsConnectionProp;
	    try {
	        String referralsPolicy = cb.getValue("fabric.ad.follow.referrals", 
	        		GlobalPropertyConstants.DEFAULT_ENABLE_FOLLOW_REFERRALS_VALUE.toString());
	        // A null or blank policy keeps the current referral mode, while an exception resets it
	        // to ignore.
	        if (referralsPolicy != null && referralsPolicy.trim().length() > 0) {
	          boolean isFollow = Boolean.valueOf(referralsPolicy);
	          if (isFollow) {
	            referralsConnectionProp = REFERRAL_PROP_FOLLOW;
	          } else {
	            referralsConnectionProp = REFERRAL_PROP_IGNORE;
	          }
          }
        } catch (Exception e) {
          referralsConnectionProp = REFERRAL_PROP_DEFAULT;
          logger.warn("Exception caught fetching AD referrals " +
          		"policy; will default to '{}'. Message: {}",
        			referralsConnectionProp, e.getMessage());
        }
	    // logging second time around _only_ if value changes
        if (! isReload || 
        		referralsConnectionProp != previousReferralsConnectionProp) {
        	logger.info("Set referralsConnectionProp={}", referralsConnectionProp);
        	// Runs on first load and whenever the referral mode flips, so the context pool is
        	// emptied each time that setting changes.
        	LdapContextPool.getInstance().clear();
        }
		//fabric.ad.use.ldap.pwd.change
	    boolean previousUseLdapPasswordChange = this.useLdapPasswordChange;
		try {
			String useLdapPasswordChangeStr = cb.getValue("fabric.ad.use.ldap.pwd.change", 
					GlobalPropertyConstants.DEFAULT_USE_LDAP_PASSWORD_CHANGE_VALUE.toString());
			// Any text other than "true" in any case reads as false; only an exception falls back
			// to the default.
			useLdapPasswordChange = Boolean.valueOf(useLdapPasswordChangeStr);
		} catch (Throwable t) {
			logger.warn("Error setting useLdapPasswordChange, will default to {}",
					GlobalPropertyConstants.DEFAULT_USE_LDAP_PASSWORD_CHANGE_VALUE, t);
			useLdapPasswordChange = GlobalPropertyConstants.DEFAULT_USE_LDAP_PASSWORD_CHANGE_VALUE;
		}	
	    // logging second time around _only_ if value changes
        if (! isReload || 
        		useLdapPasswordChange != previousUseLdapPasswordChange) {	
        	logger.info("Set useLdapPasswordChange={}", useLdapPasswordChange);
        }
		//fabric.ad.orgUnit.objectClass.bypass.validation
	    boolean previousBypassOuObjectClassValidation = this.bypassOuObjectClassValidation;
		try {
			String bypassOuObjectClassValidationStr = cb.getValue("fabric.ad.orgUnit.objectClass.bypass.validation", 
					GlobalPropertyConstants.DEFAULT_BYPASS_OU_OBJECT_CLASS_VALIDATION_VALUE.toString());
			bypassOuObjectClassValidation = Boolean.valueOf(bypassOuObjectClassValidationStr);
		} catch (Throwable t) {
			logger.warn("Error setting bypassOuObjectClassValidation, will default to {}",
					GlobalPropertyConstants.DEFAULT_BYPASS_OU_OBJECT_CLASS_VALIDATION_VALUE, t);
			bypassOuObjectClassValidation = GlobalPropertyConstants.DEFAULT_BYPASS_OU_OBJECT_CLASS_VALIDATION_VALUE;
		}
	    // logging second time around _only_ if value changes
        if (! isReload || 
        		bypassOuObjectClassValidation != previousBypassOuObjectClassValidation) {	
        	logger.info("Set bypassOuObjectClassValidation={}", bypassOuObjectClassValidation);
        }
		//fabric.ad.search.results.page.size
	    int previousSearchResultsPageSize = this.searchResultsPageSize;
		try {
			String searchResultsPageSizeStr = cb.getValue("fabric.ad.search.results.page.size", 
					GlobalPropertyConstants.DEFAULT_SEARCH_RESULTS_PAGE_SIZE_VALUE.toString());
			// Only unparseable text is rejected; zero or negative page sizes are kept as given.
			searchResultsPageSize = Integer.parseInt(searchResultsPageSizeStr);
		} catch (Throwable t) {
			logger.warn("Error initializing searchResultsPageSize, will default to {}",
					GlobalPropertyConstants.DEFAULT_SEARCH_RESULTS_PAGE_SIZE_VALUE, t);
			searchResultsPageSize = GlobalPropertyConstants.DEFAULT_SEARCH_RESULTS_PAGE_SIZE_VALUE;
		}
		// logging second time around _only_ if value changes
        if (! isReload || 
        		searchResultsPageSize != previousSearchResultsPageSize) {	
        	logger.info("Set searchResultsPageSize={}", searchResultsPageSize);
        }
		//fabric.ad.search.request.batch.size
	    int previousSearchRequestBatchSize = this.searchRequestBatchSize;
		try {
			String searchRequestBatchSizeStr = cb.getValue("fabric.ad.search.request.batch.size", 
					GlobalPropertyConstants.DEFAULT_SEARCH_REQUEST_BATCH_SIZE_VALUE.toString());
			searchRequestBatchSize = Integer.parseInt(searchRequestBatchSizeStr); 
			// Values below 1 are raised to 1, so "0" and "-5" both give a batch size of 1;
			// non-numeric text falls back to the default.
			if (searchRequestBatchSize < 1) searchRequestBatchSize = 1;
		} catch (Throwable t) {
			logger.warn("Error initializing searchRequestBatchSize, will default to {}",
					GlobalPropertyConstants.DEFAULT_SEARCH_REQUEST_BATCH_SIZE_VALUE, t);
			searchRequestBatchSize = GlobalPropertyConstants.DEFAULT_SEARCH_REQUEST_BATCH_SIZE_VALUE;
		}
		// logging second time around _only_ if value changes
        if (! isReload || 
        		searchRequestBatchSize != previousSearchRequestBatchSize) {	
        	logger.info("Set searchRequestBatchSize={}", searchRequestBatchSize);
        }
        //ad.enable.implicit.upn
	    boolean previousEnableImplicitUpn = this.enableImplicitUpn;
		try {
			String enableImplicitUpnStr = cb.getValue("ad.enable.implicit.upn", 
					GlobalPropertyConstants.DEFAULT_AD_ENABLE_IMPLICIT_UPN_VALUE.toString());
			enableImplicitUpn = Boolean.valueOf(enableImplicitUpnStr);
		} catch (Throwable t) {
			logger.warn("Error setting enableImplicitUpn, will default to {}",
					GlobalPropertyConstants.DEFAULT_AD_ENABLE_IMPLICIT_UPN_VALUE, t);
			enableImplicitUpn = GlobalPropertyConstants.DEFAULT_AD_ENABLE_IMPLICIT_UPN_VALUE;
		}
	    // logging second time around _only_ if value changes
        if (! isReload || 
        		enableImplicitUpn != previousEnableImplicitUpn) {	
        	logger.info("Set enableImplicitUpn={}", enableImplicitUpn);
        }	
        //ad.groups.bypass.validation
	    boolean previousIsBypassSet = this.isBypassGroupValidationEnabled;
		try
		{
			String bypassSet = cb.getValue("ad.groups.bypass.validation", 
					GlobalPropertyConstants.DEFAULT_BYPASS_GROUP_VALIDATION_VALUE.toString());
			isBypassGroupValidationEnabled = Boolean.valueOf(bypassSet);
		}
		catch (Exception e)
		{
			isBypassGroupValidationEnabled = GlobalPropertyConstants.DEFAULT_BYPASS_GROUP_VALIDATION_VALUE;
			// Only Exception is caught here, unlike the other settings, which catch Throwable.
			logger.warn("Unable to retrieve policy - {}, defaulting to {}", 
					"ad.groups.bypass.validation", isBypassGroupValidationEnabled);
		}
	    // logging second time around _only_ if value changes
        if (! isReload || 
        		isBypassGroupValidationEnabled != previousIsBypassSet) {	
        	logger.info("Set isBypassGroupValidationEnabled = {}", 
        			isBypassGroupValidationEnabled);
        }

	  }// end of method

	  /**
	   * Field initialisers for adService and gpc run before this body, so the policy loaders can
	   * already use adService.
	   */
	  private ActiveDirectoryAccessManager() {
			loadStaticPolicySettings();
			loadDynamicPolicySettings(false);
        
	        // The user cache is sized once, here, so loadStaticPolicySettings must run before this
	        // line; later changes to lookupCacheSize never reach the cache.
	        userCache = new AdUserCache(lookupCacheSize);
	        groupCache = new AdGroupCache();
	  }

    public void resetCache(boolean resetMissCache) {
        // Stats are logged before the reset so they cover the period that just ended.
        userCache.logStats();
        userCache.reset(resetMissCache);
        groupCache.logStats();
        groupCache.reset(resetMissCache);        
        // Clearing these maps means the next well-known object lookup must reach the directory
        // again.
        sidToUserGuidMap.clear();
        domainNameToWellKnownObjectMap.clear();
    }    

    /**
     * @deprecated moved to ActiveDirectoryTopologyManager
     */
	@Override
	@Deprecated
    public void notifyNewDomain( String domainName ) {
        ActiveDirectoryTopologyManager.getInstance().notifyNewDomain(domainName);
    }
    
    /**
     * @deprecated moved to ActiveDirectoryTopologyManager
     */
    @Override
    @Deprecated
    public List<String> getTrustedDomains( AdDomain domain, int trustDirection ) throws Exception {
        return ActiveDirectoryTopologyManager.getInstance().getTrustedDomains(domain, trustDirection);
    }

    /**
     * Validates the bind info of a domain using its current suffix and the default options.
     */
	@Override
    public void validateADDomainBindInfo(AdDomain domain) throws InvalidADDomainConfigException
    {
        // The current suffix is passed as the old suffix, so addresses are resolved for the domain
        // as it stands.
        validateADDomainBindInfoDiscardingOldURIs(domain, domain.getSuffix(), AdValidateDomainOptions.getDefault());
    }
    
    /**
     * Validates the bind info of a domain using the default options.
     */
	@Override
    public void validateADDomainBindInfoDiscardingOldURIs(AdDomain domain, 
    		String oldDomainSuffix ) throws InvalidADDomainConfigException
    {
        validateADDomainBindInfoDiscardingOldURIs( domain, oldDomainSuffix, AdValidateDomainOptions.getDefault() );
    }

    /**
     * Validates a proposed domain configuration and credentials. 
     * 
     * @param domain Emulated domain object built from request
     * @param oldDomainSuffix Old domain suffix, used when resolving the addresses
     * @param options Used to determine if primary or all accounts are to be
     *                used in a bind operation.
	 * @throws InvalidADDomainConfigException
     */
	@Override
	public void validateADDomainBindInfoDiscardingOldURIs(AdDomain domain, 
			String oldDomainSuffix, AdValidateDomainOptions options) 
		throws InvalidADDomainConfigException
    {
	    logger.info("validateADDomainBindInfoDiscardingOldURIs, performing validation of bind info for " +
                "domain={}, options={}", domain.getNetbiosName(), options);
	    
	    // Addresses get the proposed protocol and port before the NetBIOS name and context checks
	    // run against them.
	    List<AdAddress> addresses = getAddressesForNewConfig(domain, oldDomainSuffix);
		validateNetbiosName(domain, addresses);
        validateDomainContext(domain, addresses);
        // Create a copy of the list so we can do subsets
        List<AdDomainAccount> svcAccts = new ArrayList<AdDomainAccount>();
        AdValidateDomainOptions.ValidateAccountMode validateMode = 
        		options.getValidateBindAccountMode();
        // VALIDATE_PRIMARY tries only the primary account; every other mode tries all service
        // accounts in list order.
        if( validateMode == AdValidateDomainOptions.ValidateAccountMode.VALIDATE_PRIMARY ) {
            svcAccts.add( AdDomainAccount.findPrimaryAccount( domain.getServiceAccounts() ) );
        } else {
            svcAccts.addAll(domain.getServiceAccounts());
        }

        // If we connect we must use the context we are setup with
        String context = domain.getContext();
        
        LdapContext dirContext = null;
        InvalidADDomainConfigException cfgEx = null;
        // iterate and dereference configuration accounts
        try {	        	
	        for( AdDomainAccount svcAcct: svcAccts ) {
	        	AdAddress adAddress = null;
	        	try {
	        		// An empty address list makes get(0) throw, which is caught and recorded as a
	        		// config error for every account tried.
	        		adAddress = addresses.get(0);	// only the first address is used
	    			AdDomainServiceAccountResolver.resolveServiceAccount(domain, adAddress, svcAcct);
		            String principal = buildLDAPBindUsername(domain, svcAcct);
	        		// close existing context, ready to open new connection
		        	if( dirContext != null ) {
		        		ActiveDirectoryUtil.closeContext(dirContext);
		        		dirContext = null;
		        	}
		        	dirContext = AdContextSource.getGSSAPIBindLdapContext( domain, adAddress, context, 
		        			principal, svcAcct.getPassword() );
		            logger.info("Connected to {} using service account {}",
		                adAddress, principal);
	        	} catch (Exception ex) {
	        		logger.warn("Unable to connect to {} using service account {}: {}",
	        			(adAddress != null ? adAddress : domain.getNetbiosName()), svcAcct, ex);
		        	logger.debug("Exception details: ", ex);
	        		// Each failure replaces the previous one, so only the last account's error can
	        		// reach the caller.
	        		cfgEx = InvalidADDomainConfigException.fromException(ex);
	        	}
	        	// stop at the first success unless validating all accounts,
	        	// or at the first failure when validating all accounts
	        	if(( dirContext != null && validateMode != AdValidateDomainOptions.ValidateAccountMode.VALIDATE_ALL ) || 
	        			(dirContext == null && validateMode == AdValidateDomainOptions.ValidateAccountMode.VALIDATE_ALL )) {
	        		break;
	        	}
	        }// end of for domain accts
	        // If we failed every attempt then throw the last thing we got, or a generic error
	        if( dirContext == null ) {
	        	if(null == cfgEx) {
	        		cfgEx = new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS);
	        	}
	        	throw cfgEx;
	        }
        }// end of try
        finally {
        	ActiveDirectoryUtil.closeContext(dirContext);
        }
    }// end of method

    /**
     * Validates domain groups, using the default group options.
     *   
     * @param domain Object representing the domain to validate groups against
     * @throws InvalidADDomainConfigException
     */
    @Override
    public void validateADDomainGroups(AdDomain domain) throws InvalidADDomainConfigException
    {
        logger.info("validateADDomainGroups, performing validation of group info, domain={}", 
        		domain.getNetbiosName());
        validateAdminGroups(domain, AdValidateGroupOptions.getDefault());
    }

    /**
     * Validates domain groups.   
     * 
     * @param domain Object representing the domain to validate groups against
     * @param options Group validation options.
     * @throws InvalidADDomainConfigException
     */
    @Override
	public void validateADDomainGroups(AdDomain domain, AdValidateGroupOptions options) 
			throws InvalidADDomainConfigException {
		logger.info("validateADDomainGroups, performing validation of group info, domain={}, options={}", 
				domain.getNetbiosName(), options);
		validateAdminGroups(domain, options);
	}
	
	/**
	 * Validates a group.   
	 * 
	 * @param domain Object representing the domain to validate groups against
	 * @param adGroup Group to validate against.
	 * @throws InvalidADDomainConfigException
	 */
	@Override
	public void validateADDomainGroup(AdDomain domain, AdGroup adGroup) 
			throws InvalidADDomainConfigException {
		logger.info("validateADDomainGroup, performing validation of group info, domain={}", 
				domain.getNetbiosName());
		validateAdminGroup(domain, adGroup);
	}
	
    /**
     * Validates the sysprep user of a domain; unexpected errors are reported
     * as an invalid sysprep user credential.
     */
    @Override
	public void validateADSysPrepUser(AdDomain domain) 
    		throws InvalidADDomainConfigException {
	    logger.info("validateADSysPrepUser, performing validation of sysprep user info, domain: {}",
	    		domain.getNetbiosName());
		try {
			validateSysPrepUser(domain);
		} catch (InvalidADDomainConfigException e) {
			throw e;
		} catch (Exception e) {	
			throw new InvalidADDomainConfigException(
					InvalidADDomainConfigException.ErrorCode.INVALID_SYSPREP_USER_CREDENTIAL, e);
		}
	}	
    
	/** 
	 * Support function to get the addresses to contact, using 
	 * the proposed domain-info (e.g., protocol, port).
	 * 
	 * @param domain Information about the proposed domain configuration
	 * @param oldDomainSuffix Old domain suffix
	 * @throws InvalidADDomainConfigException
	 * @returns list of addresses to contact active directory
	 */
	private List<AdAddress> getAddressesForNewConfig(AdDomain domain, 
			String oldDomainSuffix) throws InvalidADDomainConfigException {
		// Every returned address carries the domain's trimmed protocol and its port as a string,
		// whatever the optimizer supplied.
		final String protocol = domain.getProtocol().trim();
		final String port = Integer.toString(domain.getDcPort());
	    List<AdAddress> currAddresses = adService.getLocationOptimizer().getAddressesForNewConfig(domain, oldDomainSuffix);
	    List<AdAddress> ret = new ArrayList<AdAddress>();
	    for (AdAddress currAddress : currAddresses) {
	        // Clone the pulled address then modify as needed
	        AdAddress address = currAddress.clone();
	        address.setProtocol(protocol);
	        address.setPort(port);
	        ret.add(address);
	    }
	    return ret;
	}// end of method	
	
	  /**
	   * Checks if the well known object cache has been set for this domain.
	   * If 'yes', return immediately. If no, read the well known objects through ldapCtx
	   * and set the cache entry (using the netbios name as the key).
	   * 
	   * @param domain
	   * 
	   * @return all well known objects (map of guid to dn)
	   * @throws Exception
	   */
		private Map<String, String> getWellKnownObjectMap(LdapContext ldapCtx, AdDomain domain) 
				throws Exception {
			Map<String, String> wellKnownObjectMap =
					domainNameToWellKnownObjectMap.get(domain.getNetbiosName());
			// not cached yet: retrieve well known objects and set cache-map
			if (MapUtils.isEmpty(wellKnownObjectMap)) {
				try {
					// The empty name reads wellKnownObjects from the entry the context itself is
					// bound to.
					Attributes attrs = ldapCtx.getAttributes(StringUtils.EMPTY, new String[]{"wellKnownObjects"});					
					DnBinaryParser parser = new DnBinaryParser(
							domain.getNetbiosName(), attrs, "wellKnownObjects");
					wellKnownObjectMap = parser.parse();
					// set the cache entry
					domainNameToWellKnownObjectMap.put(domain.getNetbiosName(), wellKnownObjectMap);
				} catch (Exception e) {
					logger.error( "getWellKnownObjectMap, failed to retrieve well known objects in domain {}: {}",
							domain.getNetbiosName(), e.getMessage() );
					logger.debug("Exception details: ", e);
					throw e;
				}
			}// end-of-if (MapUtils.isEmpty(wellKnownObjectMap))
			return( wellKnownObjectMap );
		}// end of method
	
	  /**
	   * Checks if the well known object cache has been set for this domain.
	   * If 'yes', return immediately. If no, connect to active directory, extract, and set 
	   * the cache entry (using the netbios name as the key).
	   * 
	   * @param domain
	   * 
	   * @return all well known objects (map of guid to dn)
	   * @throws Exception
	   */
    @Override
	public Map<String,String> getWellKnownObjectMap( AdDomain domain ) throws Exception {
		Map<String,String> wellKnownObjectMap = domainNameToWellKnownObjectMap.get(domain.getNetbiosName());
		// not cached yet: connect and retrieve well known objects
		if (MapUtils.isEmpty(wellKnownObjectMap)) {
			LdapContext ldapCtx = null;
			try {
				ldapCtx = (LdapContext )getLdapConnection(domain);
				return getWellKnownObjectMap(ldapCtx, domain);
			}// end of try
		    finally {
		        ActiveDirectoryUtil.closeContext(ldapCtx);
		    }
		}// end-of-if (MapUtils.isEmpty(wellKnownObjectMap))
		return( wellKnownObjectMap );
	}// end of method
	
	/**
	 * Util to return the relative distinguished name of the Computers container,
	 * taken from the domain's well known objects.
	 * 
	 * @param domain
	 * 
	 * @return the computers container rdn, or CN=Computers if none found
	 */
	private String getComputersContainerRdn(LdapContext ldapCtx, AdDomain domain) 
			throws Exception {
		String computersRdn = "CN=Computers";
		// get the computers container from the domain's well known objects.
    	Map<String, String> wellKnownObjectMap = getWellKnownObjectMap(ldapCtx, domain);
    	if (wellKnownObjectMap != null) {
    		// well known object GUID of the Computers container
    		String computersDn = wellKnownObjectMap.get("AA312825768811D1ADED00C04FD8D5CD");
    		// A missing or blank entry leaves the default CN=Computers.
    		if (StringUtils.isNotBlank(computersDn)) {
    			computersRdn = ActiveDirectoryUtil.getRdn(computersDn);
    		}
    	}// end-of-if (wellKnownObjectMap != null)
		return computersRdn;
	}// end of method
	
}
