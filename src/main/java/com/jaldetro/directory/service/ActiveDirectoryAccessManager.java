package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdChangePasswordResult;
import com.jaldetro.directory.api.AdConnection;
import com.jaldetro.directory.api.AdConnectionManager;
import com.jaldetro.directory.api.AdDomainUsersResult;
import com.jaldetro.directory.api.AdFindUserResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.AdValidateDomainOptions;
import com.jaldetro.directory.api.AdValidateGroupOptions;
import com.jaldetro.directory.api.ExpiredPasswordMode;
import com.jaldetro.directory.api.UserAttributesWrapper;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdEntitlementCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.ActiveDirectoryConstants;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.exception.AuthenticationException;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.exception.KrbCodifiedLoginException;
import com.jaldetro.directory.exception.PasswordExpiredException;
import com.jaldetro.directory.model.AccountType;
import com.jaldetro.directory.model.ActiveDirectoryConnection;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdEntitlement;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdPrincipal;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.parser.DnBinaryParser;
import com.jaldetro.directory.pool.LdapContextPool;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdFindResult;
import com.jaldetro.directory.util.AdGroupCache;
import com.jaldetro.directory.util.AdUserCache;
import com.jaldetro.directory.util.EmptyRoleAssertion;
import com.jaldetro.directory.util.EnrollmentRoleAssertion;
import com.jaldetro.directory.util.ExceptionUtils;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import net.tirasa.adsddl.ntsd.SID;
import net.tirasa.adsddl.ntsd.dacl.AceAssertion;
import net.tirasa.adsddl.ntsd.dacl.AdRoleAssertion;
import net.tirasa.adsddl.ntsd.dacl.DACLAssertor;
import net.tirasa.adsddl.ntsd.dacl.DomainJoinRoleAssertion;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.directory.kerberos.client.ChangePasswordResult;
import org.apache.directory.kerberos.client.ChangePasswordResultCode;
import org.apache.directory.kerberos.client.KdcConfig;
import org.apache.directory.kerberos.client.KdcConnection;
import org.apache.directory.server.kerberos.changepwd.exceptions.ChangePasswordException;
import org.apache.directory.shared.kerberos.codec.types.EncryptionType;
import org.apache.directory.shared.kerberos.exceptions.ErrorType;
import org.apache.directory.shared.kerberos.exceptions.KerberosException;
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
	

   // ---- from ActiveDirectoryAccessManager.2.java ----

    
    
    /**
     * When true, the OU check only confirms that an object with the given DN exists and skips the
     * object class test.
     */

    ////////////////////////////////////////////////////////////////////////////
    //
    // Validate the Organization Unit
    //
    ////////////////////////////////////////////////////////////////////////////
    
    private void validateOrganizationUnit(LdapContext ldapCtx, AdDomain domain, String ouDomainString)
            throws InvalidADDomainConfigException {
        InvalidADDomainConfigException.ErrorCode errorCode =
                InvalidADDomainConfigException.ErrorCode.INVALID_ORGANIZATIONAL_UNIT;
        String rootCtx = domain.getContext();
        String domainName = domain.getNetbiosName();
        NamingEnumeration<?> objectClassEnum = null;
        
        try {
            if (bypassOuObjectClassValidation) {
                // Only check that an object with this DN exists
                String escapedOuDomainString = ActiveDirectoryUtil.escapeSpecialCharacters(ouDomainString);
                // The DN escaping must come first, so that any backslashes it adds are themselves
                // escaped for the search filter.
                escapedOuDomainString = ActiveDirectoryUtil.escapeForSearchFilter(escapedOuDomainString);
                SearchControls searchControls = new SearchControls();
                searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                // Matches the string either as a full DN or as a DN relative to the domain root.
                // For example, "OU=Desktops" also matches "OU=Desktops," followed by the root
                // context.
                String filter = "(| (distinguishedName=" + escapedOuDomainString
                        + ") (distinguishedName=" + escapedOuDomainString + "," + rootCtx + "))";
                logger.info("validateOrganizationUnit, searching for {}: {}:{}", 
                        "organizationalUnit", ouDomainString, rootCtx);
                NamingEnumeration<SearchResult> searchEnum = ldapCtx.search("", filter, searchControls);
                // No match means the OU does not exist under this connection, which is reported as
                // an invalid OU.
                if (!searchEnum.hasMoreElements()) {
                    logger.warn("validateOrganizationUnit, Unable to find {} {} in domain {}", 
                            "organizationalUnit", ouDomainString, domainName);
                    throw new InvalidADDomainConfigException(errorCode, ouDomainString);
                }                
                return;
            }
            
            // Verify that the Organizarional Unit is a child of the domain
            String ouContext = ActiveDirectoryUtil.getDomainContext(ouDomainString);
            // A null domain part means the OU string is relative and is accepted as is. Only an
            // explicit domain part that differs from the domain root is rejected.
            if (ouContext != null && !ActiveDirectoryUtil.compareDn(rootCtx, ouContext)) {
                logger.warn("validateOrganizationUnit, Unable to validate {}: {} in domain {}: {}",
                        "organizationalUnit", ouDomainString, domainName);
                throw new InvalidADDomainConfigException(errorCode, ouDomainString);
            }

            // Escape the RDN path in the organizational unit.
            String[] attrNames = {"objectClass"};
            String orgUnitRdn = ActiveDirectoryUtil.getRdn(ouDomainString);
            String escapedOrgUnitRdn = ActiveDirectoryUtil.escapeSpecialCharacters(orgUnitRdn);
            // The lookup uses the escaped RDN, so it is resolved relative to the connection's
            // context.
            Attributes attrs = ldapCtx.getAttributes(escapedOrgUnitRdn, attrNames);

            // Get all the object classes of the OU
            Attribute objectClassAttr = attrs.get("objectClass");
            if (objectClassAttr == null) {
                logger.warn("validateOrganizationUnit, unable to find {} attribute for OU: {} in domain: {}",
                        "objectClass", ouDomainString, domainName);
                throw new InvalidADDomainConfigException(errorCode, ouDomainString);
            }

            // Iterate through the enumeration of object class strings to look for the OrganizationalUnit
            // object class. If it is found, then the configured OUContext is valid and 
            // we return. Otherwise, we throw an invalid OU exception.
            objectClassEnum = objectClassAttr.getAll();
            List<String> ouObjectClasses = new ArrayList<>();
            String objectClass;
            // The first value equal to "organizationalUnit", ignoring case, accepts the OU. The
            // other classes are collected only for the log message.
            while (objectClassEnum.hasMoreElements()) {
                objectClass = (String) objectClassEnum.nextElement();
                ouObjectClasses.add(objectClass);
                if ("organizationalUnit".equalsIgnoreCase(objectClass.toString())) {
                    return;
                }
            }
            
            // The default Computers container is not an organizational unit
            String computersRdn = getComputersContainerRdn(ldapCtx, domain);
            if (ActiveDirectoryUtil.compareDn(computersRdn, orgUnitRdn)) {
                logger.info("validateOrganizationUnit, OU: {} is the default Computers container in domain: {}.",
                        ouDomainString, domainName);
                // set the custom error code INVALID_ORGANIZATIONAL_UNIT_COMPUTERS_CONTAINER for this special case
                errorCode = InvalidADDomainConfigException.ErrorCode.INVALID_ORGANIZATIONAL_UNIT_COMPUTERS_CONTAINER;
                throw new InvalidADDomainConfigException(errorCode, ouDomainString, Arrays.asList(computersRdn));
            }
         
            // set the custom error code INVALID_ORGANIZATIONAL_UNIT_OBJECT_CLASS
            errorCode = InvalidADDomainConfigException.ErrorCode.INVALID_ORGANIZATIONAL_UNIT_OBJECT_CLASS;
            logger.info("validateOrganizationUnit, OU: {}, objectClass: {} is NOT the default Computers container: {} in domain: {}.",
                    ouDomainString, ouObjectClasses, computersRdn, domainName);
            throw new InvalidADDomainConfigException(errorCode, ouDomainString, Arrays.asList(computersRdn));
        } catch (Exception e) {
            // Codes chosen above, such as the Computers container or object class codes, must pass
            // through unchanged. Only other failures are wrapped, using the code current at that
            // point.
            if (e instanceof InvalidADDomainConfigException) {
                // It is a InvalidADDomainConfigException, just throw it
                throw (InvalidADDomainConfigException) e;
            }
            logger.warn("validateOrganizationUnit, Unable to validate {}: {} in domain {}: {}",
                    "organizationalUnit", ouDomainString, domainName, e);
            logger.debug("Exception details:", e);
            throw new InvalidADDomainConfigException(errorCode, e);
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(objectClassEnum);
        }        
    }

    /**
     * Opens a connection for this one check and closes it on every path, including failures.
     */
    @Override
    public void validateOrganizationUnit(AdDomain domain, String ouDomainString)
            throws InvalidADDomainConfigException {
        LdapContext ldapCtx = null;
        
        try {
            ldapCtx = (LdapContext) getLdapConnection(domain);
            validateOrganizationUnit(ldapCtx, domain, ouDomainString);
        } catch (Exception e) {
            if (e instanceof InvalidADDomainConfigException) {
                // It is a InvalidADDomainConfigException, just throw it
                throw (InvalidADDomainConfigException) e;
            }
            logger.warn("validateOrganizationUnit, Unable to validate {}: {} in domain {}: {}",
                    "organizationalUnit", ouDomainString, domain.getNetbiosName(), e);
            logger.debug("Exception details:", e);
            throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.INVALID_ORGANIZATIONAL_UNIT, e);
        } finally {
            ActiveDirectoryUtil.closeContext(ldapCtx);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Validate AD Domain Credentials
    //
    ////////////////////////////////////////////////////////////////////////////      

    private void validateNetbiosName(AdDomain domain, List<AdAddress> addresses)
            throws InvalidADDomainConfigException {
        // NETBIOS validation follows the service account bypass flag. Every domain controller must
        // report the domain's NETBIOS name, compared ignoring case. An empty address list passes.
        if (isDomainAccountValidationDisabled(AccountType.SVC)) {
            logger.warn("validateNetbiosName, bypassing NETBIOS name validation");
            return;
        }
        
        for (AdAddress address : addresses) {
            if (!StringUtils.equalsIgnoreCase(address.getNetbiosDomainName(), domain.getNetbiosName())) {
                logger.error("Invalid NETBIOS name for domain={}, domain controller={}", domain, address);
                throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.INVALID_NETBIOS_NAME);
            }
        }
    }

    private void validateDomainContext(AdDomain domain, List<AdAddress> addresses)
            throws InvalidADDomainConfigException {
        // Also follows the service account bypass flag. Each domain controller's default naming
        // context must equal the configured domain context, so a controller from another domain
        // fails the check.
        if (isDomainAccountValidationDisabled(AccountType.SVC)) {
            logger.warn("validateDomainContext, bypassing domain context validation");
            return;
        }
        
        for (AdAddress address : addresses) {
            if (!ActiveDirectoryUtil.compareDn(address.getDefaultNamingContext(), domain.getContext())) {
                logger.error("Invalid domain context for domain={}, domain controller={}", domain, address);
                throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.INVALID_DOMAIN_CONTEXT);
            }
        }
    }

    private void validateSysPrepUser(AdDomain domain) throws InvalidADDomainConfigException {
        if (isDomainAccountValidationDisabled(AccountType.JOIN)) {
            return;
        }
        
        // A null or empty join account list is accepted without validation, not treated as an
        // error.
        if (CollectionUtils.isEmpty(domain.getJoinAccounts())) {
            logger.warn("validateSysPrepUser, skipping domain join validation as the domain join list is empty.");            
            return;
        }
         
        for (AdDomainAccount account : domain.getJoinAccounts()) {
            validateDomainAccount(domain, AccountType.JOIN, account);
        }
    }

    /**
     * Maps each account type to its bypass property. Any type other than JOIN or ENROLL, such as
     * SVC, uses the bind bypass property.
     */
    private boolean isDomainAccountValidationDisabled(AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return gpc.getValue("ad.join.bypass.validation",
                    GlobalPropertyConstants.DEFAULT_BYPASS_JOIN_VALIDATION_VALUE).booleanValue();
        } else if (AccountType.ENROLL.equals(accountType)) {
            return gpc.getValue("ad.enrollment.bypass.validation",
                    GlobalPropertyConstants.DEFAULT_BYPASS_ENROLL_VALIDATION_VALUE).booleanValue();
        }
        
        return gpc.getValue("ad.bind.bypass.validation",
                GlobalPropertyConstants.DEFAULT_BYPASS_BIND_VALIDATION_VALUE).booleanValue();
    }

    /**
     * Privilege checks exist only for join and enrollment accounts. Every other type is never
     * checked.
     */
    private boolean isValidateDomainAccountPrivs(AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return gpc.getValue("fabric.ad.validateSysPrepUserPrivs",
                    GlobalPropertyConstants.DEFAULT_VALIDATE_JOIN_PRIVILEGES_VALUE).booleanValue();
        } else if (AccountType.ENROLL.equals(accountType)) {
            return gpc.getValue("ad.enrollment.validate.privs",
                    GlobalPropertyConstants.DEFAULT_VALIDATE_ENROLL_PRIVILEGES_VALUE).booleanValue();
        }
        
        return false;
    }

    /**
     * Container checks apply only to join accounts.
     */
    private boolean isValidateDomainAccountContainers(AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return gpc.getValue("ad.join.validate.orgUnit",
                    GlobalPropertyConstants.DEFAULT_VALIDATE_JOIN_ACCOUNT_OU_VALUE).booleanValue();
        }
        
        return false;
    }

    private InvalidADDomainConfigException.ErrorCode getDefaultErrorCode(AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_SYSPREP_USER_CREDENTIAL;
        } else if (AccountType.ENROLL.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_ENROLL_ACCOUNT;
        }
        
        return InvalidADDomainConfigException.ErrorCode.INVALID_SERVICE_ACCOUNT;
    }

    /**
     * Binds with the account's own credentials over GSSAPI and looks the account up in the forest.
     * It then runs either the privilege check or, only when that is disabled, the container check.
     * It returns the user that was found. Every failure surfaces as an
     * InvalidADDomainConfigException whose default code depends on the account type.
     */
    private AdUser validateDomainAccount(AdDomain domain, AccountType accountType, AdDomainAccount account)
            throws InvalidADDomainConfigException {
        InvalidADDomainConfigException.ErrorCode errorCode = getDefaultErrorCode(accountType);

        if (account == null) {
            logger.error("Unable to validate {} account, null account", accountType);
            throw new InvalidADDomainConfigException(errorCode);
        }
        
        LdapContext ldapCtx = null;
        NamingEnumeration<SearchResult> userSearchEnum = null;
        
        try {
            logger.info("Validating {} account: {}", accountType, account);
            // A blank login name or a null or zero-length password is rejected before any bind is
            // tried.
            if (StringUtils.isBlank(account.getLoginName()) || (account.getPassword() == null)
                    || (account.getPassword().length == 0)) {
                String errMsg = String.format("Unable to validate %s account. Empty username or password: %s",
                        accountType, account);
                logger.error(errMsg);
                throw new InvalidADDomainConfigException(errorCode, errMsg);
            }

            // Get an address for the domain
            List<AdAddress> addresses = adService.getLocationOptimizer().getAddresses(domain);

            // Build credentials
            AdAddress adAddress = addresses.get(0);
            // Only the first address from the location optimizer is used. An empty address list
            // fails here and is wrapped with the default code.
            String principal = buildLDAPBindUsername(domain, account);

            // Get LDAP context with GSSAPI
            ldapCtx = AdContextSource.getGSSAPIBindLdapContext(
                new AdContextSource.AdContextParams()
                    .setPrincipal(principal)
                    .setCredentials(account.getPassword())
                    .setAdDomain(domain)
                    .setAdAddress(adAddress)
                    .setContext(domain.getContext()));

            // Look for a user that matches the account loginName
            AdUser user = findUserInForest(ldapCtx, domain, account.getLoginName());
            // A successful bind is not enough on its own: the login name must also resolve to a
            // user in the forest.
            if (user == null) {
                String errMsg = String.format("Unable to validate %s account. Failed to find account: %s",
                        accountType, account);
                logger.error(errMsg);
                throw new InvalidADDomainConfigException(errorCode, errMsg);
            }
   
            if (isValidateDomainAccountPrivs(accountType)) {
                validateDomainAccountPrivs(ldapCtx, domain, accountType, account, user.getUserDn());
            } else if (isValidateDomainAccountContainers(accountType)) {
                validateDomainAccountContainers(ldapCtx, domain, accountType, account);
            }
            
            return user;
        } catch (InvalidADDomainConfigException e) {
            throw e;
        } catch (Exception e) {
            // The account is known to be non-null here because of the earlier null check.
            logger.warn("Unable to validate {} account {} in domain {}: {}",
                    accountType, account.getLoginName(), domain.getNetbiosName(), e);
            logger.debug("Exception details:", e);
            throw new InvalidADDomainConfigException(errorCode, e);
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
            ActiveDirectoryUtil.closeContext(ldapCtx);
        }
    }

    // Given a path to an object (userDn), a context or starting point 
    // for the domain, a LDAP connection (adCon), and a array of LDAP attribute identifiers 
    // (attrIDs), returns an Attributes object whose attributes contain only the listed 
    // attributes from the specified object if they exist. 
    private Attributes getAttributesObjForAttrIDs(String userDn, String context, 
            LdapContext adCon, String attrIDs[]) throws NamingException {
        // Converts the DN to one relative to the context and escapes it, because the lookup goes
        // through the connection's context.
        String rdn = ActiveDirectoryUtil.dnToRdn(userDn, context);
        String escapedRdn = ActiveDirectoryUtil.escapeSpecialCharacters(rdn);
        return adCon.getAttributes(escapedRdn, attrIDs);
    }

    @Override
    public void validateSysPrepPrivs(AdDomain domain, AdDomainAccount domainJoinAccount) 
            throws InvalidADDomainConfigException {
        // Verify the domain-join user has the appropriate security access to AD
        validateDomainAccount(domain, AccountType.JOIN, domainJoinAccount);
    }

    /**
     * The fallback for other account types is the generic service account code.
     */
    private InvalidADDomainConfigException.ErrorCode getDefaultPrivsErrorCode(AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_SYSPREP_USER_PRIVILEGES;
        } else if (AccountType.ENROLL.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_ENROLL_ACCOUNT_PRIVILEGES;
        }
        
        return InvalidADDomainConfigException.ErrorCode.INVALID_SERVICE_ACCOUNT;
    }

    private InvalidADDomainConfigException.ErrorCode getDefaultContainerErrorCode(AccountType accountType) {
        if (AccountType.JOIN.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_ORGANIZATIONAL_UNIT;
        } else if (AccountType.ENROLL.equals(accountType)) {
            return InvalidADDomainConfigException.ErrorCode.INVALID_ENROLL_ACCOUNT;
        }
        
        return InvalidADDomainConfigException.ErrorCode.INVALID_SERVICE_ACCOUNT;
    }

    /**
     * Builds the list of DNs whose access the account needs. JOIN gives one DN: the image OU, or
     * the Computers container when that OU is blank, made full with the domain context. ENROLL
     * gives one DN for each non-blank template name. Every other type gives an empty list.
     */
    private List<String> getDistinguishedNamesForPrivsCheck(LdapContext ldapCtx, 
            AdDomain domain, AccountType accountType, AdDomainAccount account) 
            throws Exception {
        List<String> distinguishedNames = new ArrayList<>();
        
        if (AccountType.JOIN.equals(accountType)) {
            String imageOU = account.getImageOrgUnit();
            if (StringUtils.isBlank(imageOU)) {
                imageOU = getComputersContainerRdn(ldapCtx, domain);
            }
            
            // Gather a list of DN for the containers to validate containing the imageOU
            String dn = ActiveDirectoryUtil.getFqdn(imageOU, domain.getContext());
            distinguishedNames.add(dn);
        } else if (AccountType.ENROLL.equals(accountType)) {
            // Gather a list of DN for EA template and SSO template only
            List<AdAddress> addresses = adService.getLocationOptimizer().getAddresses(domain);
            AdAddress adAddress = addresses.get(0);
            // Certificate templates live under the configuration naming context. With
            // "CN=Configuration,DC=example,DC=com" and template "EATemplate", the DN is
            // "CN=EATemplate,CN=Certificate Templates,CN=Public Key
            // Services,CN=Services,CN=Configuration,DC=example,DC=com".
            String certificateTemplatesDn = "CN=Certificate Templates,CN=Public Key Services,CN=Services,"
                    + adAddress.getConfigurationNamingContext();
            if (StringUtils.isNotBlank(domain.getEaTemplateName())) {
                distinguishedNames.add("CN=" + domain.getEaTemplateName() + "," + certificateTemplatesDn);
            }
            if (StringUtils.isNotBlank(domain.getSsoTemplateName())) {
                distinguishedNames.add("CN=" + domain.getSsoTemplateName() + "," + certificateTemplatesDn);
            }
        }
        
        return distinguishedNames;
    }

    /**
     * Only the enrollment account needs a second bind, at the configuration naming context where
     * the templates live. For other types this returns null.
     */
    private LdapContext createLdapCtxForPrivsCheckIfRequired(
            AdDomain domain, AccountType accountType, AdDomainAccount account) 
            throws Exception {
        if (AccountType.ENROLL.equals(accountType)) {
            // The enrollment agent account needs to log into the configuration naming context
            List<AdAddress> addresses = adService.getLocationOptimizer().getAddresses(domain);
            AdAddress adAddress = addresses.get(0);
            String principal = buildLDAPBindUsername(domain, account);
            return AdContextSource.getGSSAPIBindLdapContext(
                    new AdContextSource.AdContextParams()
                    .setPrincipal(principal)
                    .setCredentials(account.getPassword())
                    .setAdDomain(domain)
                    .setAdAddress(adAddress)
                    .setContext(adAddress.getConfigurationNamingContext()));
        }
        
        return null;
    }

    private AdRoleAssertion getDomainAccountRoleAssertion(AccountType accountType, 
            SID principal, boolean isGroup, List<SID> tokenGroups) {
        if (AccountType.JOIN.equals(accountType)) {
            // The minimum-permissions flag is read on each call, but adsddl 1.9 offers only the full
            // domain-join permission set, so the flag has no effect in this build.
            boolean validateAgainstMinJoinPermissions  = 
                    gpc.getValue("fabric.ad.validateAgainstMinJoinPermissions", 
                    GlobalPropertyConstants.DEFAULT_VALIDATE_JOIN_ACCOUNT_WITH_MIN_PRIVILEGES).booleanValue();
            return new DomainJoinRoleAssertion(principal, false, tokenGroups);
        } else if (AccountType.ENROLL.equals(accountType)) {
            return new EnrollmentRoleAssertion(principal, false, tokenGroups);
        }
        
        // Types other than JOIN and ENROLL get an EmptyRoleAssertion.
        return new EmptyRoleAssertion(principal, false, tokenGroups);
    }

   // ---- from ActiveDirectoryAccessManager.3.java ----

    /**
     * Flag used to indicate if bypass ad group validation option is enabled or not.
     */


    /**
     * The service is fetched once from the factory when this manager is created, and reused for
     * every call.
     */

    /**
     * Validates privileges present in a domains given user (i.e. account).
     * @param ldapCtx is the ldap context
     * @param domain domain where account was created
     * @param accountType is the account type of given account
     * @param account is the domains account to be validated
     * @param userDn is the accounts user DN
     * @throws InvalidADDomainConfigException when account is missing required privileges.
     */
    private void validateDomainAccountPrivs(LdapContext ldapCtx, AdDomain domain, AccountType accountType,
            AdDomainAccount account, String userDn) throws InvalidADDomainConfigException {
        // The error code is chosen once from the account type, so every failure path below reports
        // the same code.
        InvalidADDomainConfigException.ErrorCode errorCode = getDefaultPrivsErrorCode(accountType);
        NamingEnumeration<?> tokenGroupEnum = null;
        LdapContext privsLdapContext = null;

        logger.info("Checking privileges for {} account: {}", accountType, account);

        try {
            List<String> distinguishedNames = getDistinguishedNamesForPrivsCheck(ldapCtx, domain, accountType, account);
            // With no DNs to check, the validation counts as passed and no exception is thrown.
            if (CollectionUtils.isEmpty(distinguishedNames)) {
                logger.info("Skipping domain {} account {} privileges validation. No distinguishedNames are defined.",
                        accountType, account.getLoginName());
                return;
            }

            // objectSid identifies the user and supplies the domain part for the Domain Admins
            // SID. tokenGroups supplies the group SIDs handed to the role assertion.
            String[] attrIDsForPrivChecks = { "tokenGroups", "objectSid" };

            Attributes attrObjForPrivs = getAttributesObjForAttrIDs(userDn, domain.getContext(), ldapCtx,
                    attrIDsForPrivChecks);
            Attribute tokenGroupsAttr = attrObjForPrivs.get("tokenGroups");
            Attribute objectSidAttr = attrObjForPrivs.get("objectSid");
            if (objectSidAttr == null) {
                String msg = String.format("NULL object SID attribute for %s account: %s", accountType, account);
                throw new NoSuchAttributeException(msg);
            }
            if (tokenGroupsAttr == null) {
                String msg = String.format("NULL token groups attribute for %s account: %s", accountType, account);
                throw new NoSuchAttributeException(msg);
            }
            // Both attributes are cast to byte[]. If the directory returns another type, the
            // ClassCastException is caught below and wrapped with the privileges error code.
            SID userSID = SID.parse((byte[]) objectSidAttr.get());
            String userSIDStr = userSID.toString();
            // Check if the user is a member of Domain Admins group; In this case
            // by pass the REQUIRED_PRIVS check as user has all the required privileges.
            boolean isDomainAdmin = false;
            boolean result = false;
            tokenGroupEnum = tokenGroupsAttr.getAll();

            List<SID> tokenGroups = new ArrayList<SID>();
            // The Domain Admins SID is built by replacing the last RID of the user's own SID, so
            // only the Domain Admins group of the user's own domain counts. Admin groups of other
            // domains never match here.
            String domainAdminsSIDStr = ActiveDirectoryUtil.replaceLastRid(userSIDStr,
                    ActiveDirectoryConstants.DOMAIN_GROUP_RID_ADMINS);
            while (tokenGroupEnum.hasMoreElements()) {
                SID groupSID = SID.parse((byte[]) tokenGroupEnum.nextElement());
                tokenGroups.add(groupSID);
                if (domainAdminsSIDStr.equals(groupSID.toString())) {
                    isDomainAdmin = true;
                    logger.debug("Domain {} account {} belongs to local Domain Admins group, so it has all required privileges",
                            accountType, account.getLoginName());
                    // Stopping early leaves tokenGroups holding only the groups read up to this
                    // one. That is enough because the empty role assertion is used for domain
                    // admins.
                    break;
                }
            }
            // This context may be null, and then the caller's ldapCtx is used instead. Only this
            // context is closed in the finally block, because ldapCtx belongs to the caller.
            privsLdapContext = createLdapCtxForPrivsCheckIfRequired(domain, accountType, account);
            DACLAssertor joinDaclAssertor = null;
            String lastDn = null;
            // Iterate on each of the distinguishedName for privileges check
            for (String dn : distinguishedNames) {
                lastDn = dn;
                String escapedDn = ActiveDirectoryUtil.escapeSpecialCharacters(dn);
                // Filter escaping runs on the DN-escaped text, so the filter holds the DN exactly
                // as it must match. Swapping the two calls changes the resulting filter.
                escapedDn = ActiveDirectoryUtil.escapeForSearchFilter(escapedDn);
                String searchFilter = "distinguishedName=" + escapedDn;
                joinDaclAssertor = new DACLAssertor(searchFilter, true,
                        privsLdapContext != null ? privsLdapContext : ldapCtx);

                // NOTE: If user belongs to Domain admins group then by pass the checks
                // and use a special role assertion without any unsatisfied assertions.
                AdRoleAssertion adRoleAssertion;
                if (isDomainAdmin) {
                    adRoleAssertion = new EmptyRoleAssertion(userSID, false /* isGroup */, tokenGroups);
                } else {
                    adRoleAssertion = getDomainAccountRoleAssertion(accountType, userSID, false /* isGroup */,
                            tokenGroups);
                }

                // Perform the assertions for entity in context
                result = joinDaclAssertor.doAssert(adRoleAssertion);
                // Break the processing as soon as we find there are unsatisfied
                // privileges
                if (!result) {
                    // On a failed check both lastDn and joinDaclAssertor still refer to the DN
                    // that failed, and the report below relies on that. Later DNs are not checked.
                    break;
                }
            }

            // Fail if the result is negative...
            if (!result) {
                logger.info("Domain {} account {} does not have enough privileges for distinguishedName {}",
                        accountType, account.getLoginName(), lastDn);

                // Get the list of the privileges that are missing on the
                // target object
                List<AceAssertion> unsatisfiedPrivs = joinDaclAssertor.getUnsatisfiedAssertions();
                logger.info("Domain {} account privileges missing: {}", accountType, unsatisfiedPrivs);
                logger.warn("Invalid privileges for {} account {} in domain {}", accountType, account.getLoginName(),
                        domain.getNetbiosName());
                List<String> privAbbrevs = unsatisfiedPrivs.stream()
                        .flatMap(p -> Stream.of(p.getRightsAbbrevString())).collect(Collectors.toList());
                throw new InvalidADDomainConfigException(errorCode, account.getLoginName(), privAbbrevs);
            }

            logger.info("Domain {} account {} has all required privileges for distinguishedNames {}", accountType,
                    account.getLoginName(), distinguishedNames);

            return;
        } catch (InvalidADDomainConfigException e) {
            // Just rethrow, we want to bypass the default handling below
            throw e;
        } catch (Exception e) {
            logger.warn("Unable to validate {} account {} in domain {}: {}", accountType, account.getLoginName(),
                    domain.getNetbiosName(), e);
            logger.debug("Exception details:", e);
            throw new InvalidADDomainConfigException(errorCode, e);
        } finally {
            // These may still be null if the failure happened before they were assigned. They are
            // also closed on the early returns above.
            ActiveDirectoryUtil.closeNamingEnumeration(tokenGroupEnum);
            ActiveDirectoryUtil.closeContext(privsLdapContext);
        }
    }

    /**
     * Validates if containers to which accounts are to be created have valid attribute values.
     *
     * @param ldapCtx
     * @param domain
     * @param accountType
     * @param account
     * @throws InvalidADDomainConfigException
     */
    private void validateDomainAccountContainers(
            LdapContext ldapCtx,
            AdDomain domain,
            AccountType accountType,
            AdDomainAccount account
    ) throws InvalidADDomainConfigException {
        /*
         * Right now only JOIN account type container is validated.
         */
        if (!AccountType.JOIN.equals(accountType)) {
            return;
        }

        InvalidADDomainConfigException.ErrorCode errorCode = getDefaultContainerErrorCode(accountType);

        logger.info("Performing container validation for {} account: {}", accountType, account);

        try {
            List<String> distinguishedNames = getDistinguishedNamesForPrivsCheck(ldapCtx, domain, accountType, account);
            if (CollectionUtils.isEmpty(distinguishedNames)) {
                logger.info("Skipping container validation for {} account: {}. No distinguishedNames are defined.",
                        accountType, account);
                return;
            }
            // Validate only the first DN if the account type is JOIN
            validateOrganizationUnit(ldapCtx, domain, distinguishedNames.get(0));

            logger.info("Container validation succeeded for {} account {}", accountType, account);
            return;
        } catch (Exception e) {
            if (e instanceof InvalidADDomainConfigException) {
                InvalidADDomainConfigException invAdConfigEx = (InvalidADDomainConfigException) e;
                // NOTE: if we encounter exception to that pertains to COMPUTERS OU, then ignore it.
                if (InvalidADDomainConfigException.ErrorCode.INVALID_ORGANIZATIONAL_UNIT_COMPUTERS_CONTAINER.equals(invAdConfigEx.getErrorCode())) {
                    return;
                }
                throw invAdConfigEx;
            }

            // Exceptions of any other type are wrapped with the container error code for this
            // account type.
            throw new InvalidADDomainConfigException(errorCode, e);
        }
    }

    // Returns true if we need to perform privilege validation on domain sys prep account
    @Override
    public boolean isValidateSysPrepAcctPrivs() {
        // Sysprep privilege validation follows the setting for JOIN accounts.
        return isValidateDomainAccountPrivs(AccountType.JOIN);
    }

    private void validateAdminGroupInDomain(AdDomain domain, AdGroup group, ActiveDirectoryConnectionManager adConnMgr)
            throws InvalidADDomainConfigException {
        final String groupGuid = group.getGuid();
        final String groupName = group.getName();
        final String domainName = domain.getNetbiosName();
        InvalidADDomainConfigException.ErrorCode errorCode = InvalidADDomainConfigException.ErrorCode.INVALID_ADMIN_GROUP;
        try {
            AdFindResult<AdGroup> findResult;
            AdGroup result;

            // A non-blank GUID takes precedence, and the name is then not used for lookup at all.
            if (StringUtils.isNotBlank(groupGuid)) // try to get it using GUID
            {
                findResult = getGroupInDomain(groupGuid, domainName);
                result = findResult.getResult();
                if (result == null) {
                    logger.warn("Unable to find group by guid for group={} in domain={}", group, domainName);
                    throw new InvalidADDomainConfigException(errorCode, "Unable to find groupGuid: " + groupGuid);
                }
                // The caller's group object is changed in place here: its name is taken from the
                // directory. In the name branch its GUID is filled in instead.
                group.setName(result.getName());
                logger.info("validateAdminGroupInDomain, successfully resolved admin group using guid={}, group={}",
                        groupGuid, group);
            } else // try to get group-GUID using groupName
            {
                // Fail if unable to find group by name in domain
                final String guid = getGroupGuidByName(groupName, adConnMgr);
                if (StringUtils.isBlank(guid)) {
                    logger.warn("Unable to find group by name for group={} in domain={}", group, domainName);
                    throw new InvalidADDomainConfigException(errorCode, "Unable to find groupName: " + groupName);
                }

                group.setGuid(guid);
                logger.info("validateAdminGroupInDomain, successfully resolved admin group using name={}, group={}",
                        groupName, group);
            }
            return;
        } catch (Exception e) {
            // No logging the stack trace.
            logger.warn("Unable to validate admin group={} in domain={}: {}", group, domainName, e);
            logger.debug("Exception details:", e);
            // Exceptions already of this type keep their own message and code. Only other
            // exceptions are wrapped with INVALID_ADMIN_GROUP.
            if (e instanceof InvalidADDomainConfigException) {
                // No need to wrap this exception
                throw (InvalidADDomainConfigException) e;
            }

            throw new InvalidADDomainConfigException(errorCode, e);
        }
    }

    /**
     * Validates admin groups
     *
     * @param domain contains groups that will be validated.
     * @param options
     * @throws InvalidADDomainConfigException if the admin groups fail validation for the given mode.
     */
    private void validateAdminGroups(AdDomain domain, AdValidateGroupOptions options)
            throws InvalidADDomainConfigException {
        // When bypass is enabled, groups are neither validated nor resolved, so their missing
        // GUIDs or names stay unset.
        if (isBypassGroupValidationEnabled) {
            return;
        }

        InvalidADDomainConfigException lastException = null;
        AdValidateGroupOptions.ValidateGroupMode validateMode = options.getValidateGroupMode();
        List<AdGroup> groups = domain.getAdminGroups();
        String domainName = domain.getNetbiosName();

        int numSuccessfulValidations = 0;
        // A null or empty admin group list passes without opening a connection.
        if (!CollectionUtils.isEmpty(groups)) {
            ActiveDirectoryConnectionManager adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
            try {
                Iterator<AdGroup> iGroup = groups.iterator();
                while (iGroup.hasNext()) {
                    AdGroup group = iGroup.next();
                    try {
                        validateAdminGroupInDomain(domain, group, adConnMgr);
                        numSuccessfulValidations++;
                    } catch (InvalidADDomainConfigException e) {
                        // In VALIDATE_ALL mode the first failing group aborts the loop. In any
                        // other mode failures are only remembered and the loop continues.
                        if (validateMode == AdValidateGroupOptions.ValidateGroupMode.VALIDATE_ALL) {
                            // no need to continue
                            throw e;
                        }
                        lastException = e;
                    }
                }

                // In VALIDATE_ANY mode, fail if no group could be validated
                if ((validateMode == AdValidateGroupOptions.ValidateGroupMode.VALIDATE_ANY)
                        && (numSuccessfulValidations == 0)) {
                    logger.error("validateAdminGroups, unable to validate any admin groups={} in domain={}", groups,
                            domainName);
                    throw lastException;
                }

            } finally {
                // The connection manager is closed on every path, including the rethrow in
                // VALIDATE_ALL mode.
                ActiveDirectoryConnectionManager.close(adConnMgr);
            }

        }
    }

    private void validateAdminGroup(AdDomain domain, AdGroup adGroup) throws InvalidADDomainConfigException {
        if (isBypassGroupValidationEnabled) {
            return;
        }

        ActiveDirectoryConnectionManager adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
        try {
            validateAdminGroupInDomain(domain, adGroup, adConnMgr);
        } finally {
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }
    }

    /**
     * Returns a connection to the domain from the connection pool.
     */
    public DirContext getLdapConnection(AdDomain domain) throws Exception {
        // The two flags differ from getGcLdapConnection, which asks the pool for a global catalog
        // connection instead.
        return LdapContextPool.getInstance().getLdapConnection(domain, true, false);
    }

    /**
     * Returns a global catalog connection to the domain from the connection pool.
     */
    public DirContext getGcLdapConnection(AdDomain domain) throws Exception {
        // look up the domain's addresses before getting the connection
        adService.getLocationOptimizer().getAddresses(domain, false);
        return LdapContextPool.getInstance().getLdapConnection(domain, false, true);
    }

    /**
     * Returns the users of the given domain.
     *
     * @param domainName
     * @return AdDomainUsersResult
     */
    @Override
    public AdDomainUsersResult getDomainUsers(String domainName) throws Exception {
        return getDomainUsersNEW(domainName, null);
    }

    private AdGroup getGroupByGuidAndMatchingDomain(String domainName, String domainHint, String guid,
            boolean throwException) throws Exception {
        AdGroup group = getGroupByGuidAndDomain(guid, domainHint, throwException);
        if (group == null) {
            logger.trace("getGroupByGuidAndMatchingDomain, unable to find group, guid: {}, domainName: {}, domainHint: {}",
                    guid, domainName, domainHint);
        } else {
            // The domain hint only steers the lookup. The group is kept only if it really belongs
            // to domainName, compared ignoring case. domainName must not be null.
            if (domainName.equalsIgnoreCase(group.getDomainName())) {
                logger.trace("getGroupByGuidAndMatchingDomain, found matching group, guid: {}, dn: {}, domainName: {}",
                        group.getGuid(), group.getName(), domainName);
                return group;
            } else {
                logger.trace("getGroupByGuidAndMatchingDomain, mismatched group, guid: {}, dn: {}, domainName: {}, domainHint: {}",
                        group.getGuid(), group.getName(), domainName, domainHint);
            }
        }

        return null;

    }

    private AdUser getUserByGuidAndMatchingDomain(String domainName, String domainHint, String guid,
            boolean throwException) throws Exception {
        AdUser user = getUserByGuidAndDomain(guid, domainHint, throwException);
        if (user == null) {
            logger.trace("getUserByGuidAndMatchingDomain, unable to find user, guid: {}, domainName: {}, domainHint: {}",
                    guid, domainName, domainHint);
        } else {
            // As with groups, a user found through the hint is returned only if its domain matches
            // domainName, ignoring case. Otherwise the result is null.
            if (domainName.equalsIgnoreCase(user.getDomain())) {
                logger.trace("getUserByGuidAndMatchingDomain, found matching user, guid: {}, dn: {}, domainName: {}",
                        user.getGuid(), user.getUserDn(), domainName);
                return user;
            } else {
                logger.trace("getUserByGuidAndMatchingDomain, mismatched user, guid: {}, dn: {}, domainName: {}, domainHint: {}",
                        user.getGuid(), user.getUserDn(), domainName, domainHint);
            }
        }

        return null;

    }

    /**
     * <ul>Search for Groups mapped to entitlements Specific to the domain
     * <li>All directly mapped users belonging to the domain being targeted from the CB.</li>
     * <li>Fetch users in the group</li>
     * </ul>
     *
     * @param domainName
     * @param userQueue
     * @return AdDomainUsersResult
     */
    public AdDomainUsersResult getDomainUsersNEW(String domainName,
            ConcurrentLinkedQueue<UserAttributesWrapper> userQueue) throws Exception {
        logger.info("getDomainUsersNEW, domainName: {}", domainName);

        AdDomain domain = getDomain(domainName);

        HashMap<String, AdUser> users = new HashMap<String, AdUser>();
        HashMap<String, AdGroup> userGroups = new HashMap<String, AdGroup>();
        // The result wraps the same maps that are filled below, so they are returned populated in
        // place.
        AdDomainUsersResult result = new AdDomainUsersResult(users, userGroups);

        ActiveDirectoryConnectionManager adConnMgr = null;
        try {
            AdEntitlementCallback cb = adService.getAdEntitlementCallback();

            adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);

            Map<String, AdGroup> groupsInThisDomain = new HashMap<String, AdGroup>();
            Map<String, String> directlyMappedUsers = new HashMap<String, String>();

            Map<String, AdEntitlement> adEntitlement = cb.getAllEntitlements();

            for (AdEntitlement e : adEntitlement.values()) {
                if (e.isGroup()) {
                    // Each group GUID is resolved only once across both entitlement sets. Groups
                    // found in another domain resolve to null and are dropped.
                    if (!groupsInThisDomain.containsKey(e.getGuid())) {
                        AdGroup g = getGroupByGuidAndMatchingDomain(domainName, e.getDomainHint(), e.getGuid(), true);
                        if (g != null) {
                            groupsInThisDomain.put(e.getGuid(), g);
                        }
                    }
                } else {
                    // Directly mapped users are keyed by GUID. If a GUID appears twice, the later
                    // domain hint wins.
                    directlyMappedUsers.put(e.getGuid(), e.getDomainHint());
                }
            }

            adEntitlement = cb.getAllAdminGroupEntitlements();

            for (AdEntitlement e : adEntitlement.values()) {
                // Admin group entitlements with a blank GUID are skipped, and non-group admin
                // entitlements are ignored.
                if (e.isGroup() && StringUtils.isNotBlank(e.getGuid())) {
                    if (!groupsInThisDomain.containsKey(e.getGuid())) {
                        AdGroup g = getGroupByGuidAndMatchingDomain(domainName, e.getDomainHint(), e.getGuid(), true);
                        if (g != null) {
                            groupsInThisDomain.put(e.getGuid(), g);
                        }
                    }
                }
            }

            for (AdGroup group : groupsInThisDomain.values()) {
                String name = group.getName();

                logger.info("getDomainUsersNEW, fetching users from group: '{}'", name);

                Map<String, AdUser> usersFromGroup = getUsersFromGroup(name, adConnMgr, userGroups, userQueue);
                // A user found in several groups keeps the entry from the group processed last.
                users.putAll(usersFromGroup);
            }

            for (Map.Entry<String, String> dmu : directlyMappedUsers.entrySet()) {
                // A user already collected through a group is skipped, so it is neither looked up
                // again nor offered to the queue twice.
                if (!users.containsKey(dmu.getKey())) {
                    AdUser u = getUserByGuidAndMatchingDomain(domainName, dmu.getValue(), dmu.getKey(), true);
                    if (u != null) {
                        String userGuid = u.getGuid();
                        logger.debug("getDomainUsersNEW, adding directly mapped user with guid: {}, dn: {}", userGuid,
                                u.getUserDn());

                        // The queue is optional. getDomainUsers passes null, and then only the map
                        // is filled.
                        if (userQueue != null) {
                            userQueue.offer(new UserAttributesWrapper(u.getUserDn(), u.getLoginName()));
                        }
                        users.put(userGuid, u);
                    }
                }
            }

            logger.info("getDomainUsersNEW, fetched users: " + users.size());
        } catch (Exception e) {
            logger.error("Exception caught getting domain users for {}", domainName, e);
            throw e;
        } finally {
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }

        return result;
    }

    public String getUserNetbiosDomain(AdDomain domain, String msdsPrincipalName, String distinguishedName, String sid)
            throws Exception {
        int index = -1;

        if (StringUtils.isBlank(sid)) {
            logger.trace("No sid for dn: {}", distinguishedName);
        }

        // The prefix of the principal name is used only when a SID is present and is not builtin.
        // Every other case falls through to the DN-based lookup.
        if (StringUtils.isNotBlank(sid)
                && StringUtils.isNotBlank(msdsPrincipalName)
                && !ActiveDirectoryUtil.isBuiltinSid(sid)) {
            // For example, "CORP\jdoe" gives index 4 and the domain "CORP". Without a backslash
            // the index stays -1 and the DN is used instead.
            index = msdsPrincipalName.indexOf('\\');
        }

        if (index != -1) {
            return msdsPrincipalName.substring(0, index);
        }

        String ctx = ActiveDirectoryUtil.getDomainContext(distinguishedName);
        if (ctx != null) {
            ActiveDirectoryDomain adDomain = ActiveDirectoryTopologyManager.getInstance().getDomain(domain, ctx);
            if (adDomain != null) {
                return adDomain.getName();
            }
        }

        // Null means the domain could be derived neither from the principal name nor from the
        // domain context of the DN.
        return null;
    }

    @Override
    public boolean isUserInDomain(String userGuid, String domainName) throws Exception {
        return getUserByGuidAndDomain(userGuid, domainName) != null;
    }


   // ---- from ActiveDirectoryAccessManager.4.java ----



	/**
	 * GC search is on unless the global default disables it. Each instance starts from that
	 * default.
	 */

	/**
	 * Filter passed to token-group lookups so that only groups the caller cares about are kept.
	 */
	private interface TokenGroupMatcher {
		public boolean matches(AdGroup group);
	}

	/**
	 * Find user in domain by user guid
	 */
	private AdFindResult<AdUser> getUserInDomain(String userGuid,  String domainName) throws Exception {		
		logger.debug("getUserInDomain user:{}, domain {}", userGuid, domainName);
		// The unknown-domain check runs before the try block. The IllegalArgumentException
		// therefore propagates to the caller instead of becoming an uncacheable result, as it does
		// in getGroupInDomain.
		AdDomain domain = getDomain(domainName);
		if(domain == null) {
			String mesg = "Unable to get user by guid: cannot find domain information for domain - " + domainName;
			logger.warn(mesg);
			throw new IllegalArgumentException(mesg);
		}
		
		Set<String> returnAttrs = new HashSet<String>();
		returnAttrs.add("objectSid");
		returnAttrs.add("distinguishedName");
		returnAttrs.add("msDS-PrincipalName");
		returnAttrs.add("sAMAccountName");
		returnAttrs.add("userPrincipalName");
		returnAttrs.add("userAccountControl");
		returnAttrs.add("msDS-User-Account-Control-Computed");
		returnAttrs.add("accountExpires");
		returnAttrs.add("msDS-UserPasswordExpiryTimeComputed");
		
		String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(userGuid);
		StringBuilder sb = new StringBuilder("(&")
				.append("(objectClass=person)")
				.append("(").append("objectGUID").append("=").append(guidSearchStr).append("))");
		
		DirContext adCon = null;
		NamingEnumeration<SearchResult> searchEnum = null;
		
		try {
			// The context is opened here and closed in the finally block, even on early returns.
			adCon = getGcConnectionFallbackToDc(domain, "getUserInDomain"); // use GC first, then DC
					 	
			String filter = sb.toString();
			SearchControls searchControls = new SearchControls();
			searchControls.setReturningAttributes(returnAttrs.toArray(new String[returnAttrs.size()]));
			searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
	        // The empty base name with subtree scope searches from the root of the connection's
	        // context. On a global catalog this can span the whole forest.
	        searchEnum = adCon.search("", filter, searchControls);
			// No match is a definite answer, so it is cacheable and the caller may record a miss.
			if (!searchEnum.hasMoreElements()) {
				return new AdFindResult<AdUser>().setCacheable(true);
			}
			
			// Only the first result is read. A GUID is expected to match at most one object.
			SearchResult searchResult = searchEnum.nextElement();
			Attributes attr = searchResult.getAttributes();
			String userLoginName = (String)ActiveDirectoryUtil.getAttribute(attr, "sAMAccountName");
			String userPrincipalName = (String)ActiveDirectoryUtil.getAttribute(attr, "userPrincipalName");
			String userDn = (String)ActiveDirectoryUtil.getAttribute(attr, "distinguishedName");
			String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attr, "msDS-PrincipalName");
			
			String userSid = ActiveDirectoryUtil.safeGetSidAsString((byte[])ActiveDirectoryUtil.getAttribute(attr, "objectSid"));
			// Absent numeric attributes become 0 rather than failing the lookup.
			int uac = ActiveDirectoryUtil.getIntAttribute(attr, "userAccountControl", 0);			
			int msdsUacComputed = ActiveDirectoryUtil.getIntAttribute(attr, "msDS-User-Account-Control-Computed", 0);			
			long accountExpires = ActiveDirectoryUtil.getLongAttribute(attr, "accountExpires", 0L);
			long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attr, "msDS-UserPasswordExpiryTimeComputed", 0L);

			// A hit without a DN, or without a resolvable NetBIOS name, is treated as incomplete.
			// It is marked not cacheable so that no permanent miss is recorded for an object that
			// exists.
			if (userDn == null) {
				logger.warn("getUserInDomain, user: {} does not have a distinguishedName attribute", userGuid);
				return new AdFindResult<AdUser>().setCacheable(false);
			}
			
			String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, userSid);
			if (StringUtils.isBlank(netbiosDomain)) {
				logger.warn("getUserInDomain, unable to get NETBIOS name for guid: {}, dn: {}", userGuid, userDn);
				return new AdFindResult<AdUser>().setCacheable(false);
			}
			
			logger.debug("getUserInDomain, user: {} was found in domain: {}", userGuid, domainName);
			AdUser foundUser = new AdUser();
			foundUser.setGuid(userGuid);
			foundUser.setSid(userSid);
			foundUser.setDomain(netbiosDomain);
			foundUser.setUserDn(userDn);
			foundUser.setLoginName(userLoginName);
			foundUser.setUserPrincipalName(userPrincipalName);	
			foundUser.setUserAccountControl(uac);
			foundUser.setMsdsUserAccountControlComputed(msdsUacComputed);
			foundUser.setAccountExpiryFileTime(accountExpires);
			foundUser.setPasswordExpiryFileTime(msdsPwdExpiryComputed);

			return new  AdFindResult<AdUser>().setResult(foundUser).setCacheable(true);
		} catch (Exception e) {
			logger.warn("getUserInDomain, Unable to get User for Domain={}", domainName, e );
			return new AdFindResult<AdUser>().setCacheable(false).setException(e);
		}  finally {
			ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
			ActiveDirectoryUtil.closeContext(adCon);
		}
	}
	
	/**
	 * Tries the global catalog first and falls back to the domain controller only when the GC
	 * connection throws. If the DC connection also fails, that exception is logged and rethrown.
	 */
	private DirContext getGcConnectionFallbackToDc(AdDomain domain, String caller) throws Exception {
		DirContext adCon;
		try {
			if (isGCSearchEnabled) {
				try {
					adCon = getGcLdapConnection(domain);
				} catch (Exception e) {
					logger.warn("{}, Unable to connect to global catalog, attempting to use domain controller for Domain={}", caller, domain.getNetbiosName());
					adCon = getLdapConnection(domain);
				}
			} else {
				adCon = getLdapConnection(domain);
			}

			return adCon;
		} catch (Exception e) {
			logger.error("Error while contacting domain controller for Domain={}", domain.getNetbiosName(), e);
			throw e;
		}
	}


	@Override
	public AdUser getUserByGuidAndDomain(String userGuid, String domainName) throws Exception {
		// The public form never rethrows lookup exceptions; it returns null when nothing is found.
		return getUserByGuidAndDomain(userGuid, domainName, false);
	}

	private AdUser getUserByGuidAndDomain(String guid, String domainName, boolean throwException)
			throws Exception {
		// The miss cache is consulted first, so a GUID recorded as missing returns null without
		// any directory traffic.
		if(userCache.isCacheMiss(guid)) {
			logger.debug("getUserByGuidAndDomain, guid: {} was found in the miss cache", guid);
			return null;
		}		
		AdUser foundUser = userCache.getByGuid(guid);
		
		if(foundUser != null) {
			logger.trace("getUserByGuidAndDomain, guid: {} was found in the cache", guid);
			return foundUser;
		}
				
		// This stays true only if every domain searched gave a definite answer. With a blank
		// domain and no forest domains, it stays true and the GUID is recorded as a miss.
		boolean cacheable = true;
		Exception lastException = null;
		if(StringUtils.isNotBlank(domainName)) {
			AdFindResult<AdUser> result = this.getUserInDomain(guid, domainName);
			foundUser = result.getResult();
			cacheable = result.isCacheable();
			lastException = result.getException();
		}
		
		// Forest domains are searched whenever the named domain did not yield the user, including
		// when no domain name was given. The first hit stops the loop.
		if(foundUser == null) {
			ActiveDirectoryTopologyManager adTopologyManager = ActiveDirectoryTopologyManager.getInstance();
			Set<String> otherForestDomains = adTopologyManager.getForests(domainName);
			for(String otherForestDomain : otherForestDomains) {
				AdFindResult<AdUser> result = this.getUserInDomain(guid, otherForestDomain);
				foundUser = result.getResult();
				// One uncacheable result, such as an error or incomplete data, in any domain
				// prevents the miss from being cached.
				cacheable &= result.isCacheable();
				if (result.getException() != null) {
					lastException = result.getException();
				}

				if(foundUser != null) {
					break;
				}
			}
		}

		if (foundUser != null) {
			// A found object is cached, so later calls return it without searching.
			userCache.add(foundUser);
		} else {
			String domainText="";
			if(StringUtils.isNotBlank(domainName)) {
				domainText = " in domain: " + domainName;
			}
			logger.warn("getUserByGuidAndDomain, unable to find user: {}{}", guid, domainText);
			// Misses are recorded only when every search gave a definite negative, so transient
			// failures are retried on the next call.
			if (cacheable)
				userCache.addCacheMiss(guid);
			// Only the most recent exception is rethrown, and only when the caller asked for it.
			if (throwException && lastException != null)
				throw lastException;
		}
		return foundUser;
	}

	@Override
	public AdGroup getGroupByGuidAndDomain(String guid, String domainName) throws Exception {
		return getGroupByGuidAndDomain(guid, domainName, false);
	}

	/**
	 * Same lookup, caching and miss rules as getUserByGuidAndDomain, applied to the group cache.
	 */
	private AdGroup getGroupByGuidAndDomain(String guid, String domainName, boolean throwException) throws Exception {
		if(groupCache.isCacheMiss(guid)) {
			logger.debug("getGroupByGuidAndDomain, guid: {} was found in the miss cache", guid);			
			return null;
		}
				
		AdGroup group = groupCache.getByGuid(guid);
		if(group != null) {
			logger.trace("getGroupByGuidAndDomain, guid: {} was found in the cache", guid);
			return group;
		}		
		
		boolean cacheable = true;
		Exception lastException = null;
		if(StringUtils.isNotBlank(domainName)) {
			AdFindResult<AdGroup> result = this.getGroupInDomain(guid, domainName);
			group = result.getResult();
			cacheable = result.isCacheable();
			lastException = result.getException();
		}
		if(group == null) {
			ActiveDirectoryTopologyManager adTopologyManager = ActiveDirectoryTopologyManager.getInstance();
			Set<String> otherForestDomains = adTopologyManager.getForests(domainName);
			for(String otherForestDomain : otherForestDomains) {			
				AdFindResult<AdGroup> result = this.getGroupInDomain(guid, otherForestDomain);
				group = result.getResult();
				cacheable &= result.isCacheable();
				if (result.getException() != null) {
					lastException = result.getException();
				}

				if(group != null) {
					break;
				}
			}
		}
		
		if (group != null) {
			groupCache.add(group);
		} else {
			String domainText="";
			if(StringUtils.isNotBlank(domainName)) {
				domainText = " in domain: " + domainName;
			}
			logger.warn("getGroupByGuidAndDomain, unable to find group: {}{}", guid, domainText);
			if (cacheable)
				groupCache.addCacheMiss(guid);
			if (throwException && lastException != null)
				throw lastException;
		}
		
		return group;
	}

	private AdFindResult<AdGroup> getGroupInDomain(String groupGuid, String domainName) throws Exception {		
		logger.debug("getGroupInDomain, guid: {}, domain {}", groupGuid, domainName);		
		String[] attrIDs = {"objectSid", "distinguishedName", "msDS-PrincipalName", "groupType"};
		NamingEnumeration<SearchResult> searchEnum = null;
		DirContext adCon = null;
		AdGroup group = null;
		try {
			// Unlike the user lookup, an unknown domain here is caught below and returned as an
			// uncacheable result carrying the exception.
			AdDomain domain = getDomain(domainName);
			if(domain == null) {
				String mesg = "getGroupInDomain, Unable to get group by guid: cannot find domain information for domain - " + domainName;
				logger.warn(mesg);
				throw new IllegalArgumentException(mesg);
			}
			adCon = getGcConnectionFallbackToDc(domain, "getGroupInDomain"); // use GC first, then DC
			
		    SearchControls sc = new SearchControls();
		    sc.setReturningAttributes(attrIDs);
		    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
		    String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(groupGuid);
		    // The filter matches on objectGUID alone, with no objectClass restriction.
		    StringBuilder sb = new StringBuilder("(")
		    		.append("objectGUID").append("=")
			    	.append(guidSearchStr)
			    	.append(")");	    
	        String filter = sb.toString();
			searchEnum = adCon.search("", filter, sc);
			if (!searchEnum.hasMoreElements()) {
				return new AdFindResult<AdGroup>().setCacheable(true);
			}
			
			SearchResult searchResult = searchEnum.nextElement();
			Attributes attr = searchResult.getAttributes();
			
			int groupType = ActiveDirectoryUtil.getIntAttribute(attr, "groupType", 0);
			String userDn = (String)ActiveDirectoryUtil.getAttribute(attr, "distinguishedName");
			String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attr, "msDS-PrincipalName");
			String sid = ActiveDirectoryUtil.safeGetSidAsString((byte[])ActiveDirectoryUtil.getAttribute(attr, "objectSid"));

			if (userDn == null) {
				logger.warn("getGroupInDomain, guid: {} does not have a distinguishedName attribute", groupGuid);
				return new AdFindResult<AdGroup>().setCacheable(false);
			}

			String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, sid);
			if (StringUtils.isBlank(netbiosDomain)) {
				logger.warn("getGroupInDomain, unable to get NETBIOS name for guid: {}, dn: {}", groupGuid, userDn);
				return new AdFindResult<AdGroup>().setCacheable(false);
			}
			
			logger.debug("getGroupInDomain, guid: {} was found in domain: {}", groupGuid, domainName);			
			group = new AdGroup();
			group.setGuid(groupGuid);
			group.setSid(sid);
			group.setDomainName(netbiosDomain);
			// The group's name is set to its distinguished name.
			group.setName(userDn);
			group.setGroupType(groupType);
			return new AdFindResult<AdGroup>().setResult(group).setCacheable(true);
		} catch (Exception e) {
			logger.warn("getGroupInDomain, Unable to fetch group for Domain={}", domainName, e );
			return new AdFindResult<AdGroup>().setCacheable(false).setException(e);
		} finally {
			ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
			ActiveDirectoryUtil.closeContext(adCon);
		}
	}

	@Override
	public String getGroupGuid(String groupName, String domainName)
			throws Exception {
		logger.debug("getGroupGuid group:{}, domain {}", groupName, domainName);
		AdDomain domain = getDomain(domainName);
		
		// An unknown domain yields null, not an exception.
		if(domain == null) {
			String mesg = "Unable to get group guid: cannot find domain information for domain - " + domainName;
			logger.info(mesg);
			return null;
		}
		
		return getGroupGuid(groupName, domain);
	}

	@Override
	public String getGroupGuid(String groupName, AdDomain domain)
			throws Exception {
		ActiveDirectoryConnectionManager adConnMgr = null;

		// Any failure, including connection setup, is logged and turned into null. The connection
		// manager is closed in every case.
		try {
			adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
			return (getGroupGuidByName(groupName, adConnMgr));
		} catch (Exception e) {
			String msg = "getGroupGuid, caught Exception for group: " + groupName + ", returning NULL. Message: " + e.getMessage();
			logger.warn(msg);				
			logger.debug(msg, e);
			return null;
		}
		finally {
			ActiveDirectoryConnectionManager.close(adConnMgr);
		}
	}

	@Override
	public String getMappedGroup(String userID, String domainName, final Set<String> mappedGroupGuids) throws Exception {
		logger.info("getMappedGroup, user {} in domain {}", userID, domainName);
		AdFindUserResult findResult = this.findUser(userID, domainName);
		
		// Null means the user could not be found. No connection is opened in that case.
		if(findResult == null) {
			logger.info("getMappedGroup, unable to find user: {}, domain: {}", userID, domainName);
			return null;
		}
		
		ActiveDirectoryConnectionManager adConnMgr = null;
		try {
			adConnMgr = ActiveDirectoryConnectionManager.getInstance(findResult.getDomain());

			String rootCtx = findResult.getDomain().getContext();
			AdUser user = findResult.getUser();
			// The DN is lowercased so that later DN comparisons are case-insensitive.
			String userDn = user.getUserDn().toLowerCase();
			String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, rootCtx);
			String userOU = ActiveDirectoryUtil.getParentDn(userRdn);
			String groupDn = ActiveDirectoryUtil.getParentDn(userDn);
			
			logger.debug("getMappedGroup, called for userDN: {}, userOU: {}, groupDN: {}", userDn, userOU, groupDn);
			
			// First check the user's immediate parent container, then token groups, then
			// configured groups under that container. The first match in this order wins.
			String groupGuid = getGroupGuidByName(groupDn, adConnMgr);
			
			if ((groupGuid != null) && mappedGroupGuids.contains(groupGuid))	{
				logger.info("Found mapped group guid:{}", groupGuid);
				return (groupGuid);
			} else {
				// try tokengroups
				try {
					final Set<String> finalMappedGroupGuids = mappedGroupGuids; 
					TokenGroupMatcher tgm = new TokenGroupMatcher() {
						
						@Override
						public boolean matches(AdGroup group) {
							String groupGuid = group.getGuid();
		
							if ((groupGuid != null) && finalMappedGroupGuids.contains(groupGuid))	{
								return true;
							}
			
							return false;
						}
					};
					
					Set<AdGroup> userGroupSet = getTokenGroups(adConnMgr, userDn, tgm);
					// Only the first group the matcher accepted is returned. Set iteration order
					// decides which one when several match.
					if (userGroupSet != null && userGroupSet.iterator().hasNext()) {
						AdGroup userGroup = userGroupSet.iterator().next();
						logger.info("Found mapped group guid:{}", userGroup.getGuid());
						return userGroup.getGuid();
					}
		    	} catch (Exception e) {
					String mesg = "getMappedGroup - Exception getting tokengroups for " + userDn + ": " + e.getMessage();
					logger.warn(mesg);
					logger.debug(mesg, e);
				}
				
				List<String> groups = this.getUserGroups(false, findResult.getDomain());
				Iterator<String> iGroups = groups.iterator();
				// iterating through groups and returns the first one found
				while (iGroups.hasNext()) {
					String currGroup = iGroups.next().toLowerCase();
					
					String currGroupDn = ActiveDirectoryUtil.getFqdn(currGroup, rootCtx);
		
					// Only configured groups at or under the user's parent container are resolved
					// to a GUID.
					if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, currGroupDn)) {
						groupGuid = getGroupGuidByName(currGroupDn, adConnMgr);
						if ((groupGuid != null) && mappedGroupGuids.contains(groupGuid)) {
							logger.info("Found mapped group guid:{}", groupGuid);
							return groupGuid;
						}
					}
				}
	
				logger.debug("Unable to get mapped group guid for user: {}", userID);
				return null;
			}
		} finally {
			ActiveDirectoryConnectionManager.close(adConnMgr);
		}
	}

	/**
	 * Returns lowercased DNs. The first entry is always the user's parent container, followed by
	 * token group names and then matching configured groups. Returns only the parent container
	 * when no connection covers the user's DN.
	 */
	public List<String> getGroupsForUser(Attributes userAttributes, AdConnectionManager adConnMgr, boolean isAdmin) throws Exception {
		List<String> groups = new ArrayList<String>();

		try {
			// A missing distinguishedName attribute throws here.
			String userDn = ((String)ActiveDirectoryUtil.getAttribute(userAttributes, "distinguishedName")).toLowerCase();
			AdConnection adConn = adConnMgr.getConnectionForDn(userDn);
			if (adConn == null) {
				logger.warn("getGroupsForUser, failed to get connection for user: {}", userDn);
				return groups;
			}
			
			AdDomain domain = adConn.getDomain();
			
			String rootCtx = domain.getContext();
			String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, rootCtx);
			String userOU = ActiveDirectoryUtil.getParentDn(userRdn);
			String groupDn = ActiveDirectoryUtil.getParentDn(userDn);
			
			// add immediate group
			logger.debug("getGroupsForUser, called for userDN: {}, userOU: {}, groupDN: {}", userDn, userOU, groupDn);
			groups.add(groupDn.toLowerCase());
			
	        // first get tokengroups
			try {
				// A null matcher is passed to get all token group names. Failure is logged and
				// skipped, so the result still holds the parent container and the configured-group
				// matches.
				Set<String> userGroupSet = getTokenGroupNames(adConnMgr, userDn, null);
				for (String ug : userGroupSet) {
					groups.add(ug.toLowerCase());
				}
	    	} catch (Exception e) {
				String mesg = "getGroupsForUser - Exception getting tokengroups for " + userDn + ": " + e.getMessage();
				logger.warn(mesg);				
				logger.debug(mesg, e);
			}
			
			// for finding the parent group we need to iterate and check all groups in the groupOU
			Iterator<String> iGroups = this.getUserGroups(isAdmin, domain).iterator();
						
			while (iGroups.hasNext()) {
				
				String currGroup = iGroups.next();
				// Lowercased so that the contains checks below match the lowercased entries
				// already added.
				String currGroupDn = ActiveDirectoryUtil.getFqdn(currGroup, rootCtx).toLowerCase();
	
				if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, currGroupDn)) {
					if(!groups.contains(currGroupDn)) {
						groups.add(currGroupDn);
					}
				} else if(isParentOU(groups, currGroupDn, rootCtx)) {
					if(!groups.contains(currGroupDn)) {
						groups.add(currGroupDn);
					}
				}
			}

			return (groups);
		} catch (Exception e) {
			throw e;
		}
	}

   // ---- from ActiveDirectoryAccessManager.5.java ----


    /**
     * Holds groups by DN and records DNs that were not found, so repeated lookups avoid a
     * directory search.
     */

    /**
     * Maps a lowercased SID key to a GUID. Entries are only added here, on successful lookups; the
     * concurrent map lets callers share it without locking.
     */


    /**
     * Collects the user's groups from three sources: the user's parent container, the token
     * groups, and entries of userGroups related to the user's parent DN or to a group already
     * collected. Returns an empty set when no connection covers the user's DN.
     */
    Set<AdGroup> getGroupsForUserNEW(final UserAttributesWrapper userAttributes, final ActiveDirectoryConnectionManager adConnMgr,
                                            final Collection<String> userGroups) throws Exception {
        Set<AdGroup> groups = new HashSet<>();
        Set<String> groupDNs = new HashSet<>();

        // Lowercased so that DNs compare consistently with the lowercased keys in groupDNs.
        String userDn = userAttributes.getDistinguishedName().toLowerCase();
        AdConnection adConn = adConnMgr.getConnectionForDn(userDn);

        if (adConn == null) {
            logger.warn("getGroupsForUserNEW, failed to get connection for user: {}", userDn);
            return groups;
        }

        AdDomain domain = adConn.getDomain();

        String rootCtx = domain.getContext();
        String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, rootCtx);
        String userOU = ActiveDirectoryUtil.getParentDn(userRdn);
        String groupDn = ActiveDirectoryUtil.getParentDn(userDn);
        AdGroup group;

        logger.debug("getGroupsForUserNEW, called for userDN: {}, userOU: {}, groupDN: {}", userDn, userOU, groupDn);

        // The user's parent container is looked up as a group in its own right.
        group = getGroupByName(groupDn, adConnMgr, true);
        if (group != null) {
            groups.add(group);
            groupDNs.add(group.getName().toLowerCase());
        }

        ///////////////////////////////////////////////////////////////
        // Use the TokenGroups api to get the transitive nested groups
        ///////////////////////////////////////////////////////////////
        try {
            final Set<AdGroup> userGroupSet = getTokenGroups(adConnMgr, userDn, null);
            for (AdGroup ug : userGroupSet) {
                groups.add(ug);
                groupDNs.add(ug.getName().toLowerCase());
            }
        } catch (CommunicationException e) {
            throw e;
        } catch (ServiceUnavailableException e) {
            throw e;
        } catch (Exception e) {
            String mesg = "getGroupsForUserNEW - Exception getting tokengroups for " + userDn + ": " +
                    e.getMessage();
            logger.warn(mesg);
            logger.debug(mesg, e);
        }

        //////////////////////////////////////////////////////////
        // Check if the user is under any parent OU memberships.
        //////////////////////////////////////////////////////////
        if (userGroups != null) {
            // Groups added inside this loop are visible to later isParentOU checks, so whether an
            // entry matches can depend on the order of userGroups.
            Iterator<String> iGroups = userGroups.iterator();
            while (iGroups.hasNext()) {
                String currGroup = iGroups.next();
                String currGroupDn = ActiveDirectoryUtil.getFqdn(currGroup, rootCtx).toLowerCase();

                // groupDNs holds lowercased DNs, so this check stops a second lookup for a DN
                // already collected, whatever its case in userGroups.
                if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, currGroupDn) && !groupDNs.contains(currGroupDn)) {
                    group = getGroupByName(currGroupDn, adConnMgr, true);
                    if (group != null) {
                        groups.add(group);
                        groupDNs.add(group.getName().toLowerCase());
                    }
                } else {
                    if (isParentOU(groups, currGroupDn, rootCtx) && !groupDNs.contains(currGroupDn)) {
                        group = getGroupByName(currGroupDn, adConnMgr, true);
                        if (group != null) {
                            groups.add(group);
                            groupDNs.add(group.getName().toLowerCase());
                        }
                    }
                }
            }
        }

        logger.debug("getGroupsForUserNEW, returned groups <{}> for userDN: {}", groups.size(), userDn);
        return groups;
    }

    /**
     * Returns true on the first collected group that passes isEqualOrUnderDn against parentDn.
     * Groups with a null name, or named exactly as the root context, never match.
     */
    private boolean isParentOU(final Set<AdGroup> groups, final String parentDn, final String rootCtx) {
        for (AdGroup group : groups) {
            String groupName = group.getName();

            if (groupName != null) {
                if (groupName.equalsIgnoreCase(rootCtx))
                    continue;

                String groupDn = ActiveDirectoryUtil.getFqdn(groupName, rootCtx);

                if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, parentDn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as above, for plain group names instead of collected groups.
     */
    private boolean isParentOU(final Collection<String> groups, final String parentDn, final String rootCtx) {
        for (String group : groups) {
            if (group != null) {
                if (group.equalsIgnoreCase(rootCtx))
                    continue;

                String groupDn = ActiveDirectoryUtil.getFqdn(group, rootCtx);

                if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, parentDn)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<String> getGroupsForUser(String userID, AdDomain domain) throws Exception {
        // The context is closed in the finally block even when the lookup throws. Errors on close
        // are ignored so they cannot hide the result or the original exception.
        DirContext adCon = getLdapConnection(domain);
        try {
            return getGroupsForUser(userID, domain, adCon, false);
        } finally {
            if (adCon != null) {
                try {
                    adCon.close();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }

    @Override
    public List<String> getGroupsForAdmin(String userID, AdDomain domain) throws Exception {
        DirContext adCon = getLdapConnection(domain);
        try {
            return getGroupsForUser(userID, domain, adCon, true);
        } finally {
            if (adCon != null) {
                try {
                    adCon.close();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Returns null when there is no connection or no user with this sAMAccountName. Only the first
     * search result is used.
     */
    private List<String> getGroupsForUser(final String userID, final AdDomain domain, DirContext adCon, boolean isAdmin) throws Exception {
        if (adCon == null) {
            String mesg = "A service connection cannot be established for domain - " + domain.getNetbiosName();
            logger.debug(mesg);
            return null;
        }

        NamingEnumeration<SearchResult> userSearchEnum = null;
        String userAttrIDs[] = new String[] {
                "distinguishedName",
                "sAMAccountName"
        };

        try {
            // Find user; the user id is escaped for use in the search filter
            final String escapedUserID = userID == null ? null : userID.replace("\\", "\\5c").replace("*", "\\2a")
                    .replace("(", "\\28").replace(")", "\\29").replace("\0", "\\00");
            // Backslashes are replaced first, so the backslashes added for "*", "(", ")" and NUL
            // are not escaped a second time; for example "a*b" becomes "a\2ab". A null id is
            // concatenated as the text "null".
            final String filter = "(sAMAccountName=" + escapedUserID + ")";

            SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            searchControls.setReturningAttributes(userAttrIDs);
            userSearchEnum = adCon.search("", filter, searchControls);

            if (!userSearchEnum.hasMoreElements()) {
                logger.warn("Unable to find a user with the user id {}", userID);
                return null;
            }

            ActiveDirectoryConnectionManager adConnMgr = null;
            try {
                adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
                return getGroupsForUser(userSearchEnum.next().getAttributes(), adConnMgr, isAdmin);
            } finally {
                // The connection manager is closed here before the outer finally closes the search
                // enumeration.
                ActiveDirectoryConnectionManager.close(adConnMgr);
            }
        } catch (Exception e) {
            logger.error("getGroupsForUser(), exception caught: ", e);
            throw e;
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
        }
    }

    @Override
    public List<String> getUserGroupGuids(String userGuid, String domainName) throws Exception {
        List<AdGroup> adGroups = getUserGroups(userGuid, domainName);
        return adGroups.stream()
                .map(group -> group.getGuid())
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getUserGroupGuids(String userGuid, AdDomain domain) throws Exception {
        List<AdGroup> adGroups = getUserGroups(userGuid, domain);
        return adGroups.stream()
                .map(group -> group.getGuid())
                .collect(Collectors.toList());
    }

    @Override
    public List<AdGroup> getUserGroups(String userGuid, String domainName) throws Exception {
        logger.debug("getUserGroups, user guid {} in domain {}", userGuid, domainName);

        // Returns null rather than throwing when the domain is unknown.
        final AdDomain domain = getDomain(domainName);
        if (domain == null) {
            String mesg = "getUserGroups, cannot find domain information for domain - " + domainName;
            logger.error(mesg);
            return null;
        }
        return getUserGroups(userGuid, domain);
    }

    /**
     * Finds the user by objectGUID and returns the token groups for the user's DN. Returns null
     * when no user has that GUID.
     */
    @Override
    public List<AdGroup> getUserGroups(String userGuid, AdDomain domain) throws Exception {
        ActiveDirectoryConnectionManager adConnMgr = null;
        NamingEnumeration<SearchResult> userSearchEnum = null;
        String distinguishedName = "distinguishedName";
        String userAttrIDs[] = {distinguishedName};

        logger.debug("getUserGroups, user guid {} in domain {}", userGuid, domain.getNetbiosName());
        try {
            adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);

            LdapContext ldapCtx = adConnMgr.getPrimaryConnectionContext();

            String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(userGuid);
            String filter = "(objectGUID=" + guidSearchStr + ")";
            SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            searchControls.setReturningAttributes(userAttrIDs);
            userSearchEnum = ldapCtx.search("", filter, searchControls);

            if (!userSearchEnum.hasMoreElements()) {
                logger.info("getUserGroups, unable to find a user with the user guid {}", userGuid);
                return null;
            }

            Attributes userAttributes = userSearchEnum.next().getAttributes();
            String userDn = ((String) ActiveDirectoryUtil.getAttribute(userAttributes, distinguishedName)).toLowerCase();

            // Use the TokenGroups api to get the transitive nested groups
            Set<AdGroup> userGroupSet = getTokenGroups(adConnMgr, userDn, null);
            // The set is copied into a list, so duplicates were already removed.
            return userGroupSet.stream().collect(Collectors.toList());
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }
    }

    @Override
    public List<String> getGroupGuids(List<String> groupNames, AdDomain domain) throws Exception {
        // Returns an empty list without opening a connection.
        if (groupNames == null || groupNames.size() == 0) {
            return new ArrayList<>();
        }

        ActiveDirectoryConnectionManager adConnMgr = null;
        try {
            adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
            List<String> guids = new ArrayList<>();

            // Names that resolve to no group are dropped, so the result can be shorter than
            // groupNames and its positions need not match.
            for (String groupName : groupNames) {
                String guid = getGroupGuidByName(groupName, adConnMgr);
                if (guid != null) {
                    guids.add(guid);
                }
            }

            return guids;
        } catch (Exception e) {
            logger.error("getGroupGuids, caught error: ", e);
            throw e;
        } finally {
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }
    }

    /**
     * Always searches the directory; the group cache is neither read nor updated.
     */
    public String getGroupGuidByName(String groupName, AdConnectionManager connMgr) throws Exception {
        AdFindResult<AdGroup> result = getGroupByName(groupName, connMgr);
        AdGroup group = result.getResult();
        if (group != null) {
            return group.getGuid();
        }
        return null;
    }

    /**
     * Cache flow: a recorded miss returns null without searching. Otherwise a cached group is
     * returned, and only a failed cache lookup leads to a search. A found group is cached. A miss
     * is recorded only when the result is cacheable, so connection failures and exceptions are
     * retried on the next call.
     */
    private AdGroup getGroupByName(String groupName, AdConnectionManager connMgr, boolean useCache) throws Exception {
        AdGroup group = null;

        if (useCache) {
            if (groupCache.isCacheMiss(groupName)) {
                logger.debug("getGroupByName, group: {} was found in the miss cache", groupName);
                return group;
            }

            group = groupCache.getByDn(groupName);
        }

        if (group == null) {
            AdFindResult<AdGroup> result = getGroupByName(groupName, connMgr);
            group = result.getResult();
            if (useCache) {
                if (group != null) {
                    groupCache.add(group);
                } else if (result.isCacheable()) {
                    groupCache.addCacheMiss(groupName);
                }
            }
        }

        return group;
    }

    private AdFindResult<AdGroup> getGroupByName(String groupName, AdConnectionManager connMgr) throws Exception {
        logger.debug("getGroupByName, group:{}", groupName);
        String groupAttrIDs[] = new String[] {
                "objectGUID",
                "objectSid",
                "distinguishedName",
                "groupType"
        };

        // The name is qualified against the primary domain's context before the connection is
        // chosen, because the connection is picked by DN.
        String fqGroupName = ActiveDirectoryUtil.getFqdn(groupName, connMgr.getPrimaryConnectionDomain().getContext());

        AdConnection adConn = connMgr.getConnectionForDn(fqGroupName);

        // No connection covers this DN, so the caller must not record a miss for it.
        if (adConn == null) {
            logger.debug("getGroupByName, failed to get connection for group: {}", fqGroupName);

            // Not cacheable, so the miss is not recorded in the group cache
            return new AdFindResult<AdGroup>().setCacheable(false);
        }

        LdapContext ldapCtx = adConn.getContext();

        // The DN is escaped, lowercased, and then escaped for the search filter, in that order.
        String escapedGroupName = ActiveDirectoryUtil.escapeSpecialCharacters(fqGroupName).toLowerCase();
        escapedGroupName = ActiveDirectoryUtil.escapeForSearchFilter(escapedGroupName);

        StringBuilder sb = new StringBuilder("distinguishedName").append("=").append(escapedGroupName);
        String filter = sb.toString();

        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        searchControls.setReturningAttributes(groupAttrIDs);

        NamingEnumeration<SearchResult> searchEnum = ldapCtx.search("", filter, searchControls);

        try {
            if (!searchEnum.hasMoreElements()) {
                logger.warn("Unable to find group: {}", fqGroupName);
                // The group is not found, so the miss may be cached
                return new AdFindResult<AdGroup>().setCacheable(true);
            }

            Attributes userAttributes = searchEnum.next().getAttributes();
            // groupType is 0 when the attribute is absent.
            int groupType = ActiveDirectoryUtil.getIntAttribute(userAttributes, "groupType", 0);
            String dn = (String) ActiveDirectoryUtil.getAttribute(userAttributes, "distinguishedName");
            // If objectGUID is absent, get() is called on null and throws NullPointerException.
            // The catch below handles it, and the result is not cacheable.
            String guid = ActiveDirectoryUtil.toHexString((byte[]) userAttributes.get("objectGUID").get());
            String sid = ActiveDirectoryUtil.safeGetSidAsString((byte[]) ActiveDirectoryUtil.getAttribute(userAttributes, "objectSid"));
            // A result without a DN or GUID falls through to the non-cacheable result below, so
            // the group is looked up again next time.
            if (dn != null && guid != null) {
                AdGroup group = new AdGroup();
                group.setGuid(guid);
                group.setSid(sid);
                group.setName(dn);
                group.setDomainName(adConn.getDomain().getNetbiosName());
                group.setGroupType(groupType);
                return new AdFindResult<AdGroup>().setResult(group).setCacheable(true);
            }
        } catch (Exception e) {
            logger.warn("getGroupByName, caught exception for group: {}, message={}", fqGroupName, e.getMessage());
            logger.debug("Exception details:", e);
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
        }

        // Not cacheable, so the group is looked up again next time
        return new AdFindResult<AdGroup>().setCacheable(false);
    }

    /**
     * Returns the GUID of the user with the given user name in the given domain, or null if the user is not found.
     */
    @Override
    public String getUserGuid(String userName, String domainName) {
        // An invalid domain configuration is treated the same as a user that was not found.
        AdFindUserResult result = null;
        try {
            result = findUser(userName, domainName);
        } catch (InvalidADDomainConfigException idce) {
            //Do nothing
        }

        if (result == null) {
            logger.info("Unable to find a user with the userId: {}", userName);
            return null;
        } else {
            logger.debug("Got UserGUID: {} for user with userId: {}", result.getUser().getGuid(), userName);
            return result.getUser().getGuid();
        }
    }

    @Override
    public String getGuidBySid(String domainName, String sid) throws Exception {
        // Find the GUID for a particular SID
        boolean isBuiltinSid = ActiveDirectoryUtil.isBuiltinSid(sid);
        // Builtin SIDs get the domain name appended, so the same SID in different domains has
        // separate cache entries. For example, SID S-1-5-32-544 in domain CORP becomes key
        // s-1-5-32-544-corp when treated as builtin.
        String key = sid;
        if (isBuiltinSid) {
            key += "-" + domainName;
        }
        key = key.toLowerCase();
        String guid = sidToUserGuidMap.get(key);
        // A blank cached value counts as a miss and triggers a directory search.
        if (StringUtils.isBlank(guid)) {

            AdDomainCallback cb = adService.getAdDomainCallback();

            AdDomain domain = cb.getDomain(domainName);
            if (domain == null) {
                logger.info("getGuidBySid, unable to find registered domain: {}", domainName);
                return guid;
            }

            AdDomain sidDomain = domain;
            // A builtin SID is searched in the given domain. Any other SID is first mapped to the
            // trusted domain that owns it, and the search runs there.
            if (!isBuiltinSid) {
                ActiveDirectoryDomain adDomain = ActiveDirectoryTopologyManager.getInstance().getDomainForSid(domain, sid);
                if (adDomain == null) {
                    logger.info("getGuidBySid, unable to find trusted domain for domain: {}, SID: {}",
                            domain.getNetbiosName(), sid);
                    return guid;
                }

                sidDomain = cb.getDomain(adDomain.getName());
                if (sidDomain == null) {
                    logger.info("getGuidBySid, unable to find registered domain for domain: {}, SID: {}",
                            adDomain.getName(), sid);
                    return guid;
                }
            }

            LdapContext ldapCtx = null;
            NamingEnumeration<SearchResult> searchEnum = null;
            try {
                String objectGUID = "objectGUID";
                String userAttrIds[] = new String[] {
                        objectGUID
                };
                ldapCtx = (LdapContext) getLdapConnection(sidDomain);
                SearchControls sc = new SearchControls();
                sc.setReturningAttributes(userAttrIds);
                sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

                StringBuilder sb = new StringBuilder("(objectSid=").append(sid)
                        .append(")");
                searchEnum = ldapCtx.search("", sb.toString(), sc);

                if (!searchEnum.hasMoreElements()) {
                    logger.info("getGuidBySid, failed to find SID - {}, in domain - {}", sid, domainName);
                    return guid;
                }
                Attributes attrs = searchEnum.next().getAttributes();
                byte[] guidBytes = (byte[]) ActiveDirectoryUtil.getAttribute(attrs, objectGUID);
                if (guidBytes == null) {
                    logger.info("getGuidBySid, no GUID for SID - {}, in domain - {}", sid, domainName);
                    return guid;
                }
                guid = ActiveDirectoryUtil.toHexString(guidBytes);
                // Only a GUID that was found is cached. Every early return leaves the map
                // untouched, so a miss is looked up again on the next call.
                sidToUserGuidMap.put(key, guid);
            } finally {
                ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
                ActiveDirectoryUtil.closeContext(ldapCtx);
            }
        }
        return guid;
    }

    @Override
    public AdUser authenticateUserViaSSO(String userID, char[] password, String domainName) throws Exception {
        logger.info("authenticateUserViaSSO, user:{}, domain:{}", userID, domainName);
        // SSO passes false for all three flags, and expired passwords are allowed.
        return authenticate(userID, password, domainName, false, false, false, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticateServiceAccount(String userID, char[] password, String domainName) throws Exception {
        logger.info("authenticateServiceAccount, user:{}, domain:{}", userID, domainName);
        // Service accounts and administrators use the same flags and expired-password mode.
        return authenticate(userID, password, domainName, true, true, true, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticateUser(String userID, char[] password, String domainName) throws Exception {
        return authenticateUser(userID, password, domainName, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticateUser(String userID, char[] password, String domainName,
                                   ExpiredPasswordMode expiredPasswordMode) throws Exception {
        logger.info("authenticateUser, user:{}, domain:{}", userID, domainName);
        return authenticate(userID, password, domainName, false, true, false, expiredPasswordMode);
    }

    @Override
    public AdUser authenticateAdministrator(String userID, char[] password, String domainName) throws Exception {
        logger.info("authenticateAdministrator, user:{}, domain:{}", userID, domainName);
        return authenticate(userID, password, domainName, true, true, true, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticate(String userID, char[] password, String domainName) throws Exception {
        logger.info("authentication attempt for user '{}' in domain '{}'", userID, domainName);

        AdFindUserResult result = findUser(userID, domainName);

        if (result == null) {
            logger.info("Unable to authenticate user: cannot find user: '{}', domain: '{}'", userID, domainName);
            return null;
        }

        AdDomain domain = result.getDomain();
        AdUser user = result.getUser();
        String guid = user.getGuid();

        // The bind name is built from the domain and the user found, not from the userID passed
        // in.
        String username = buildLDAPBindUsername(domain, user);

        // Unlike the three-argument authenticateUser, this path checks credentials with
        // EXCEPTION_ON_EXPIRED_PASSWORD.
        if (authenticateUserCredentials(domain, username, password, guid, ExpiredPasswordMode.EXCEPTION_ON_EXPIRED_PASSWORD)) {
            logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
            return user;
        } else {
            logger.info("Unable to authenticate user: {}, make sure that the credentials are valid.", user.getLoginName());
            return null;
        }
    }

   // ---- from ActiveDirectoryAccessManager.6.java ----


    /**
     * Defaults to false, which selects the Kerberos path in changePassword.
     */

    /**
     * Decides which token groups count as a match: admin groups for admins and mapped pool groups
     * for everyone else.
     */

    /**
     * Checks only the password, with no entitlement or group test. A missing user or bad
     * credentials throws AuthenticationException, and a PasswordExpiredException from the
     * credential check propagates.
     */
    @Override
    public AdUser authenticateV2(String userID, char[] password, String domainName) throws Exception {
        logger.info("authenticateV2: authentication attempt for user '{}' in domain '{}'", userID, domainName);
        AdFindUserResult result = findUser(userID, domainName);
        if (result == null) {
            String errMsg = String.format("authenticateV2: Unable to authenticate user: cannot find user: '%s', domain: '%s'", userID, domainName);
            logger.info(errMsg);
            throw new AuthenticationException(errMsg);
        }
        AdDomain domain = result.getDomain();
        AdUser user = result.getUser();
        String guid = user.getGuid();
        String username = buildLDAPBindUsername(domain, user);
        if (authenticateUserCredentialsV2(domain, username, password, guid)) {
            logger.info("authenticateV2: User: {} authenticated, guid:{}", user.getLoginName(), guid);
            return user;
        }
        String errMsg = String.format("authenticateV2: Unable to authenticate user: %s, make sure that the credentials are valid.", user.getLoginName());
        logger.info(errMsg);
        throw new AuthenticationException(errMsg);
    }

    private AdUser authenticate(String userID, char[] password, String domainName,
                                boolean isAdmin, boolean authenticateUserCreds,
                                boolean authenticateServiceAccount, ExpiredPasswordMode expiredPasswordMode)
            throws Exception {
        logger.info("authentication attempt for user '{}' in domain '{}', isAdmin:{}", userID, domainName, isAdmin);

        // An empty or null password is refused only when credentials will be checked. This method
        // returns null where authenticateV2 throws.
        if (authenticateUserCreds && (password == null || password.length == 0)) {
            logger.info("User login attempt with a zero length password for user {}", userID);
            return null;
        }

        //Find the User
        AdFindUserResult result = findUser(userID, domainName);
        if (result == null) {
            logger.info("Unable to authenticate user: cannot find user: '{}', domain: '{}'", userID, domainName);
            return null;
        }

        //Authenticate the User
        ActiveDirectoryConnectionManager adConnMgr = null;
        // The connection manager is closed even when userAuthentication throws.
        try {
            adConnMgr = ActiveDirectoryConnectionManager.getInstance(result.getDomain());
            return userAuthentication(adConnMgr, result.getUser(), password, isAdmin,
                    authenticateUserCreds, authenticateServiceAccount, expiredPasswordMode);

        } finally {
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }
    }

    /**
     * authenticate a user
     *
     * If a user is directly entitled, then this method returns the user if the password is
     * valid.
     *
     * Non-Admin: If the user is not directly entitled, then the group
     * membership validation is made. If the user's canonical name is under one of the
     * pool's group mappings, the user is considered authenticated if the password is
     * valid.
     *
     * Admin: If the user's canonical name is under the one of the AD-configured Admin
     * groups, the user is considered authenticated if the password is valid.
     *
     * If none of the conditions match, the user is not authenticated and this method
     * returns null.
     *
     * @param adConnMgr
     * @param user            the user found in the directory
     * @param password        the password to check
     * @param isAdmin
     * @param authenticateUserCreds
     * @param authenticateServiceAccount
     * @return the user if authenticated, otherwise null
     */
    private AdUser userAuthentication(ActiveDirectoryConnectionManager adConnMgr, AdUser user,
                                      char[] password, boolean isAdmin, boolean authenticateUserCreds,
                                      boolean authenticateServiceAccount, ExpiredPasswordMode expiredPasswordMode) throws Exception {
        // The checks run in a fixed order: direct entitlement (non-admin only), then service
        // account, then token groups, then the OU fallback. The first path that applies decides
        // the outcome. For example, a directly entitled user with a bad password gets null without
        // any group check.
        AdEntitlementCallback cb = adService.getAdEntitlementCallback();
        AdDomain domain = adConnMgr.getPrimaryConnectionDomain();
        String rootCtx = domain.getContext();
        // Lowercased so that the isEqualOrUnderDn checks below match the lowercased group names.
        String userDn = user.getUserDn().toLowerCase();
        String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, rootCtx);
        String userOU = ActiveDirectoryUtil.getParentDn(userRdn);
        String groupDn = ActiveDirectoryUtil.getParentDn(userDn);
        logger.debug("userAuthentication, called for userDN: {}, userOU: {}, groupDN: {}", userDn, userOU, groupDn);

        String guid = user.getGuid();
        String username = buildLDAPBindUsername(domain, user);

        // verify if the userDN is one of the mapped entitlements
        if (!isAdmin && cb.isUserDirectlyEntitled(guid)) {
            logger.debug("User: {} has direct mappings, proceeding to check credentials", user.getLoginName());
            if (!authenticateUserCreds) {
                logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                return user;
            } else if (authenticateUserCredentials(domain, username, password, guid, expiredPasswordMode)) {
                logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                return user;
            }
            logger.info("Unable to authenticate user: {}, userDn={}", user.getLoginName(), userDn);
            return null;

        } else if (authenticateServiceAccount && isServiceAccount(domain, user.getLoginName())) {
            //check for service accounts
            if (!authenticateUserCreds) {
                logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                return user;
            } else if (authenticateUserCredentials(domain, username, password, guid, expiredPasswordMode)) {
                logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                return user;
            }
            logger.info("Unable to authenticate user: {}, make sure that the service account user credentials are valid", user.getLoginName());
            return null;
        }

        Set<AdGroup> userGroupSet = null;
        try {
            TokenGroupMatcher tgm = null;
            if (isAdmin) {
                final Map<String, AdEntitlement> allAdminGroups = cb.getAllAdminGroupEntitlements();
                tgm =  new TokenGroupMatcher() {
                    public boolean matches(AdGroup group) {
                        return isGroupAllowed(allAdminGroups, group);
                    }
                };
            } else {
                final Map<String, AdEntitlement> allMappedGroupGuids = cb.getAllGroupEntitlements();
                tgm =  new TokenGroupMatcher() {
                    public boolean matches(AdGroup group) {
                        // Non-admin matching is an exact, case-sensitive map key lookup on the
                        // GUID, unlike the admin matcher.
                        return allMappedGroupGuids.containsKey(group.getGuid());
                    }
                };
            }

            // Any failure here is logged and swallowed. userGroupSet stays null, and the code
            // falls through to the OU check.
            userGroupSet = getTokenGroups(adConnMgr, userDn, tgm);
        }
        catch (Exception e) {
            // log and fall back to checking the user's OU against the domain groups
            String mesg = "userAuthentication - Exception getting tokengroups for " + userDn + ": " + e.getMessage();
            logger.warn(mesg);
            logger.debug(mesg, e);
        }

        // For Admin users, we are only interested in groups matching the AD admin configuration.
        //
        // For regular users, we need to first check if the user is part of one of the configured pool groups.
        // If we find a match then there is no need to check the OU of the user.  If no match found then proceed to validate the OU,
        if (userGroupSet != null && userGroupSet.iterator().hasNext()) {
            AdGroup userGroup = userGroupSet.iterator().next();
            if (isAdmin) {
                logger.debug("The admin group {}, is a match for one of the AD configured admin groups.", userGroup.getName());
            } else {
                logger.debug("The user group {}, is a match for one of the configured pool groups.", userGroup.getName());
            }
            if (!authenticateUserCreds) {
                logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                return user;
            } else if (authenticateUserCredentials(domain, username, password, guid, expiredPasswordMode)) {
                logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                return user;
            }
            logger.info("Unable to authenticate user: {}, userDn={}", user.getLoginName(), userDn);
            return null;
        }

        // if reach here then the userDN has no direct mappings and has no tokengroup mappings,
        // we then need to iterate through all the groups for this domain and compare
        // the userOU to them
        logger.info("Getting all of the groups for {}", domain);
        List<String> groups = getUserGroups(isAdmin, domain);

        logger.debug("Retrieved {} group(s) for domain {}", groups.size(), domain);
        // Credentials are checked for each group whose DN covers the user's parent DN. A failed
        // check does not return; it moves on to the next matching group, so one bad password can
        // be tried once per matching group.
        for (Iterator<String> iGroups = groups.iterator(); iGroups.hasNext(); ) {
            String currGroup = iGroups.next().toLowerCase().trim();
            String currGroupDn = ActiveDirectoryUtil.getFqdn(currGroup, rootCtx);
            if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, currGroupDn)) {
                logger.info("User's OU is in the group");
                if (!authenticateUserCreds) {
                    logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                    return user;
                } else if (authenticateUserCredentials(domain, username, password, guid, expiredPasswordMode)) {
                    logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
                    return user;
                }
            }
        }

        if (isAdmin) {
            logger.info("Unable to authenticate user: {}, make sure that the credentials are valid and that the user belongs to one of the AD configured admin groups.", user.getLoginName());
        } else {
            logger.info("Unable to authenticate user: {}, make sure that the credentials are valid and that the user belongs to one of the configured pool groups.", user.getLoginName());
        }
        return null;
    }

    /**
     * The first entry that matches wins. An entry with a non-blank GUID matches by GUID, ignoring
     * case. An entry with a blank GUID matches by name: either the group's RDN or its full DN must
     * be equal to or under the entry's name.
     */
    private boolean isGroupAllowed(Map<String, AdEntitlement> allowedGroups, AdGroup group) {
        for (AdEntitlement allowedGroup : allowedGroups.values()) {
            if (StringUtils.isNotBlank(allowedGroup.getGuid())) {
                if (allowedGroup.getGuid().equalsIgnoreCase(group.getGuid())) {
                    return true;
                }
            } else {
                String groupDn = group.getName();
                String groupRdn = ActiveDirectoryUtil.getRdn(groupDn);
                if (ActiveDirectoryUtil.isEqualOrUnderDn(groupRdn, allowedGroup.getName()) ||
                        ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, allowedGroup.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps the password in double quotes, then encodes it as UTF-16LE, the form the unicodePwd
     * attribute expects. For example, ab becomes "ab", which is 4 chars and so 8 bytes.
     */
    private static byte[] convertToUnicodePassword(String password) throws UnsupportedEncodingException {
        // NOTE: Surround password with double-quotes
        String quotedPassword = "\"" + password + "\"";

        // Encode the quoted password as UTF-16LE
        byte[] bytes = quotedPassword.getBytes("UTF-16LE");
        return bytes;
    }


    private AdChangePasswordResult changePasswordLdap(String domainName, String userName,
                                                      String password, String newPassword) throws Exception {
        AdFindUserResult findResult = findUser(userName, domainName);
        if (findResult == null) {
            logger.error("changePasswordLdap, unable to find user: {}, domain: {}", userName, domainName);
            // An unknown user is reported as KDC_ERR_C_PRINCIPAL_UNKNOWN in both change paths
            // instead of throwing.
            return new AdChangePasswordResult(ErrorType.KDC_ERR_C_PRINCIPAL_UNKNOWN.getValue());
        }

        AdChangePasswordResult result = doChangePasswordLdap(findResult.getDomain(),
                findResult.getUser().getUserDn(), password, newPassword);

        // make sure we return a result
        if (result == null) {
            return new AdChangePasswordResult(1);
        }
        result.setDomain(findResult.getDomain());
        result.setUser(findResult.getUser());
        return result;
    }

    private AdChangePasswordResult doChangePasswordLdap(AdDomain domain, String userDn,
                                                        String password, String newPassword) throws Exception {
        DirContext ldapCtx = null;
        String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, domain.getContext());
        String escapedRdn = ActiveDirectoryUtil.escapeSpecialCharacters(userRdn);
        byte[] passwordBytes = convertToUnicodePassword(password);
        byte[] newPasswordBytes = convertToUnicodePassword(newPassword);

        ModificationItem[] mods = new ModificationItem[2];
        // Both items go in a single modifyAttributes call: the remove carries the old password and
        // the add carries the new one. Keep them in this order and in one request so the change
        // goes through as the user's own change, with the old value as proof.
        mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("unicodePwd", passwordBytes));
        mods[1] = new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("unicodePwd", newPasswordBytes));

        try {
            ldapCtx = getLdapConnection(domain);
            ldapCtx.modifyAttributes(escapedRdn, mods);
            logger.info("doChangePasswordLdap, successfully changed password for user: {}, domain: {}", userDn, domain.getNetbiosName());
            return new AdChangePasswordResult(0);
        } catch (Exception e) {
            StringBuilder msg = new StringBuilder("doChangePasswordLdap, caught exception for user: ");
            msg.append(userDn).append(", domain: ").append(domain.getNetbiosName())
                    .append(", message: ").append(e.getMessage());

            // Any failure yields error code 1. A description is set only from a NamingException's
            // explanation.
            AdChangePasswordResult result = new AdChangePasswordResult(1);
            if (e instanceof NamingException) {
                NamingException ne = (NamingException) e;
                String explanation = ne.getExplanation();
                if (explanation != null) {
                    result.setErrorDescription(explanation);
                    // The explanation text is searched for these codes. 0000052D marks a soft
                    // error and 00000056 marks a preauth error. Both are then logged at info
                    // rather than warn.
                    if (explanation.indexOf("0000052D") > -1) {
                        result.setSoftError(true);
                    } else if (explanation.indexOf("00000056") > -1) {
                        result.setPreauthError(true);
                    }
                }
            }
            if (result.isSoftError() || result.isPreauthError()) {
                logger.info(msg);
            } else {
                logger.warn(msg);
            }

            // The stack trace is logged only at debug level, and only the message at info or warn.
            if (logger.isDebugEnabled()) {
                logger.debug("Exception details: ", e);
            }
            return result;
        } finally {
            ActiveDirectoryUtil.closeContext(ldapCtx);
        }
    }

    private AdChangePasswordResult changePasswordKerberos(String domainName,
                                                          String userName, String password,
                                                          String newPassword) throws Exception {
        AdFindUserResult findResult = findUser(userName, domainName);
        if (findResult == null) {
            logger.error("changePasswordKerberos, unable to find user: {}, domain: {}", userName, domainName);
            return new AdChangePasswordResult(ErrorType.KDC_ERR_C_PRINCIPAL_UNKNOWN.getValue());
        }

        AdChangePasswordResult result = doChangePasswordKerberos(findResult.getDomain(),
                findResult.getUser().getLoginName(), password, newPassword);
        // make sure we return a result
        if (result == null) {
            return new AdChangePasswordResult(1);
        }
        result.setDomain(findResult.getDomain());
        result.setUser(findResult.getUser());
        return result;
    }

    AdChangePasswordResult doChangePasswordKerberos(AdDomain domain, String userName,
                                                    String password, String newPassword) throws Exception {
        // setup kdc config for AES encryption
        KdcConfig config = KdcConfig.getDefaultConfig();
        // TCP only, with the timeout taken from the service and only the two AES types allowed.
        // The same config is reused, and its host name is overwritten for each address.
        config.setUseUdp(false);
        config.setTimeout(adService.getKerberosTimeout());
        Set<EncryptionType> encryptionTypes = new HashSet<EncryptionType>();
        encryptionTypes.add(EncryptionType.AES128_CTS_HMAC_SHA1_96);
        encryptionTypes.add(EncryptionType.AES256_CTS_HMAC_SHA1_96);
        config.setEncryptionTypes(encryptionTypes);

        List<AdAddress> addressList = adService.getLocationOptimizer().getAddresses(domain);
        // Addresses are tried in the order the location optimizer gives. Any reply code returns at
        // once, whether success, soft error or other. Only some ChangePasswordExceptions continue
        // the loop, and other exceptions propagate. An empty list, or running out of addresses,
        // ends in KRB5_KPASSWD_HARDERROR.
        for (AdAddress address : addressList) {
            try {
                config.setHostName(address.getIPAddress());
                KdcConnection conn = new KdcConnection(config);
                String krbUserName = ActiveDirectoryUtil.buildKerberosUsername(domain, userName);
                ChangePasswordResult cpr = conn.changePassword(krbUserName, password, newPassword);
                if (cpr.getCode() == ChangePasswordResultCode.KRB5_KPASSWD_SUCCESS) {
                    logger.info("doChangePasswordKerberos, successfully changed password for user: {}, domain: {}", userName, domain.getNetbiosName());
                    return new AdChangePasswordResult(0);
                } else if (cpr.getCode() == ChangePasswordResultCode.KRB5_KPASSWD_SOFTERROR) {
                    logger.info("doChangePasswordKerberos, encountered soft (policy) error for user: {}, domain: {}", userName, domain.getNetbiosName());
                    // The soft-error result carries the kpasswd result code value itself.
                    AdChangePasswordResult result = new AdChangePasswordResult(cpr.getCode().getVal());
                    result.setSoftError(true);
                    return result;
                } else {
                    logger.info("doChangePasswordKerberos, failed for user: {}, domain: {}, error={}", userName, domain.getNetbiosName(), cpr.getCode().getVal());
                    return new AdChangePasswordResult(cpr.getCode().getVal());
                }
            } catch (ChangePasswordException e) {
                String msg = "doChangePasswordKerberos, caught ChangePasswordException for user: " + userName + ", domain: " + domain.getNetbiosName() + ", error: " + e.getErrorCode();
                AdChangePasswordResult result = new AdChangePasswordResult(e.getErrorCode());
                // Stays KDC_ERR_NONE unless the cause carries a Kerberos error code.
                int kerberosError = ErrorType.KDC_ERR_NONE.getValue();
                if (e.getCause() instanceof KerberosException) {
                    KerberosException ke = (KerberosException) e.getCause();
                    kerberosError = ke.getErrorCode();
                    result.setErrorDescription(Integer.toString(kerberosError));
                    if (kerberosError == ErrorType.KDC_ERR_PREAUTH_FAILED.getValue()) {
                        result.setPreauthError(true);
                    } else if (kerberosError == ErrorType.KDC_ERR_ETYPE_NOSUPP.getValue()) {
                        result.setEncryptionTypeNoSuppError(true);
                    }
                    msg += (", kerberosError: " + kerberosError);
                }
                if (logger.isDebugEnabled()) {
                    logger.debug(msg, e);
                } else {
                    logger.info(msg);
                }

                // on a generic or unavailable error, try the next KDC
                if (kerberosError != ErrorType.KRB_ERR_GENERIC.getValue() && kerberosError != ErrorType.KDC_ERR_SVC_UNAVAILABLE.getValue()) {
                    return result;
                }
            }
        }
        logger.warn("doChangePasswordKerberos, failed to contact any KDCs for user: {}, domain: {}", userName, domain.getNetbiosName());
        return new AdChangePasswordResult(ChangePasswordResultCode.KRB5_KPASSWD_HARDERROR.getVal());
    }

    /**
     *
     * @param domainName  - domain hosting the user
     * @param userName    - user whose password is changed
     * @param password
     * @param newPassword
     * @return            - password change result
     */
    @Override
    public AdChangePasswordResult changePassword(String domainName, String userName,
                                                 char[] password, char[] newPassword) throws Exception {
        // Both change paths take Strings. A null array fails here with a NullPointerException.
        String passwordStr = new String(password);
        String newPasswordStr = new String(newPassword);
        if (useLdapPasswordChange) {
            return changePasswordLdap(domainName, userName, passwordStr, newPasswordStr);
        } else {
            AdChangePasswordResult result = changePasswordKerberos(domainName, userName, passwordStr, newPasswordStr);
            // Falls back to LDAP only when Kerberos failed with the encryption-type flag set. That
            // flag is set only when the KDC reports KDC_ERR_ETYPE_NOSUPP. Every other Kerberos
            // failure is returned as it is.
            if (result.getErrorCode() != 0 &&
                    result.isEncryptionTypeNoSuppError()) {
                result = changePasswordLdap(domainName, userName, passwordStr, newPasswordStr);
            }
            return result;
        }
    }

    protected boolean authenticateUserCredentials(AdDomain domain, String principal, char[] password, String guid,
                                                  ExpiredPasswordMode expiredPasswordMode) throws PasswordExpiredException {
        try {
            return authenticateUserCredentialsV2(domain, principal, password, guid);
        } catch (PasswordExpiredException e) {
            logger.info("Password expired for user - {}: {}", principal, e.getMessage());
            // EXCEPTION_ON_EXPIRED_PASSWORD rethrows and ALLOW_EXPIRED_PASSWORD counts as success.
            // Any other mode, null included, falls through to false, as does an
            // AuthenticationException.
            if (expiredPasswordMode == ExpiredPasswordMode.EXCEPTION_ON_EXPIRED_PASSWORD) {
                throw e;
            } else if (expiredPasswordMode == ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD) {
                return true;
            }
        } catch (AuthenticationException e) {
            logger.warn("Unable to authenticate user - {}: {}", principal, e.getMessage());
        }
        return false;
    }


   // ---- from ActiveDirectoryAccessManager.7.java ----


    /**
     * Lowercased once here so the contains checks against the lowercased LDAP explanation ignore
     * case.
     */


    /**
     * Must be set before fetchADGroupsAndOUs runs; found groups are merged through it.
     */


    /**
     * Binds with GSSAPI against the first address from the Location Optimizer and closes the
     * context at once: the bind itself is the check. The method never returns false; every failure
     * ends in an exception. Password expiry or a required reset comes out as
     * PasswordExpiredException.
     */
    private boolean authenticateUserCredentialsV2(AdDomain domain, String principal, char[] password, String guid) throws AuthenticationException {

        AdAddress adAddress = null;
        try {
            // First get addresses to try from the
            // Location Optimizer
            List<AdAddress> addresses = this.adService.getLocationOptimizer().getAddresses(domain);
            // Only the first address is tried. An empty list throws here and ends in the generic
            // catch, with the NETBIOS name in the message.
            adAddress = addresses.get(0);

            DirContext ctx = AdContextSource.getGSSAPIBindLdapContext(new AdContextSource.AdContextParams()
                    .setPrincipal(principal).setCredentials(password).setAdDomain(domain).setAdAddress(adAddress)
                    .setContext(domain.getContext()));
            ctx.close();
            logger.info("authenticateUserCredentialsV2: Successfully authenticated user - {}", principal);
            return true;
        } catch (NamingException ne) {
            KrbCodifiedLoginException ce = ExceptionUtils.findLoginException(ne);
            if (ce != null) {
                // Any Kerberos error other than key-expired is rethrown at once as an
                // authentication failure.
                if (ce.getErrorCode() != ErrorType.KDC_ERR_KEY_EXPIRED.getValue()) {
                    throw AuthenticationException.from(principal, ne, ce);
                }

                // Is error KDC_ERR_KEY_EXPIRED
                boolean passwordExpired = isPasswordExpiredFromPwdLastSet(domain, principal, guid);
                logAndThrowPasswordExpiredException(principal, guid, ne, ce, passwordExpired);
            } else if (checkPasswordExpiredFromNamingExceptionExplanation(ne)) {
                // Explanation text with data 532 means expired; otherwise it carried data 773,
                // which means the password must be reset.
                boolean passwordExpired = (ne.getExplanation().toLowerCase().indexOf(LDAP_ERROR_PASSWORD_EXPIRED) > -1);
                logAndThrowPasswordExpiredException(principal, guid, ne, null, passwordExpired);
            }
            String msg = String.format("authenticateUserCredentialsV2: Unable to authenticate user %s using %s: %s",
                    principal, adAddress != null ? adAddress : domain.getNetbiosName(), ne.getExplanation());
            // The stack trace goes to debug only; warn gets the message alone.
            logger.debug(msg, ne);
            logger.warn(msg);
            throw new AuthenticationException(msg, ne);
        } catch (Exception e) {
            String msg = String.format("authenticateUserCredentialsV2: Unable to authenticate user %s using %s: %s",
                    principal, adAddress != null ? adAddress : domain.getNetbiosName(), e.getMessage());
            logger.info(msg);
            throw new AuthenticationException(msg, e);
        }
    }

    /*
     * Looks up pwdLastSet of the user by guid to tell an expired password from one that must be reset.
     */
    private boolean isPasswordExpiredFromPwdLastSet(AdDomain domain, String principal, String guid) {
        LdapContext adCon = null;
        NamingEnumeration<SearchResult> userSearchEnum = null;
        String pwdLastSet = null;
        try {
            final String[] userAttrIDs = {"pwdLastSet"};

            final String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(guid);

            final StringBuilder filter = new StringBuilder();
            filter.append("(").append("objectGUID").append("=").append(guidSearchStr).append(")");

            final SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            searchControls.setReturningAttributes(userAttrIDs);

            adCon = AdContextSource.getJndiLdapConnection(domain, new AdContextSource.AdConnectionParams());
            // Query by guid
            userSearchEnum = adCon.search("", filter.toString(), searchControls);
            if (!userSearchEnum.hasMoreElements()) {
                logger.info("Unable to get pwdLastSet for user: {}", principal);
            } else {
                Attributes userAttributes = userSearchEnum.next().getAttributes();
                pwdLastSet = (String) ActiveDirectoryUtil.getAttribute(userAttributes, "pwdLastSet");
            }
        } catch (Exception e) {
            logger.info("Caught exception whilst getting pwdLastSet for user: {}", principal);
            logger.debug("Exception details:", e);
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
            ActiveDirectoryUtil.closeContext(adCon);
        }
        // Treated as expired unless pwdLastSet is 0, which means a reset is required
        return (pwdLastSet == null) || !pwdLastSet.trim().equals("0");
    }

    /**
     * Requires a non-null explanation. True for either the expired or the must-reset code.
     */
    private boolean checkPasswordExpiredFromNamingExceptionExplanation(NamingException ne) {
        String explanation = ne.getExplanation().toLowerCase();
        return (explanation.indexOf(LDAP_ERROR_PASSWORD_EXPIRED) > -1)
                || (explanation.indexOf(LDAP_ERROR_USER_MUST_RESET_PASSWORD) > -1);
    }

    /**
     * Always throws. ce is null on the LDAP-explanation path; the message then comes from the
     * explanation and no Kerberos code is set.
     */
    private void logAndThrowPasswordExpiredException(String principal, String guid, NamingException ne,
            KrbCodifiedLoginException ce, boolean passwordExpired) throws PasswordExpiredException {
        String exceptionMsg = (ce != null) ? ce.getMessage() : ne.getExplanation();
        String message = "Authenticated user-" + principal + ": " + exceptionMsg + ", "
                + (passwordExpired ? "Logon failure: the specified account password has expired"
                        : "The user's password must be changed before logging on for the first time");

        logger.debug(message);

        PasswordExpiredException pe = new PasswordExpiredException(
                passwordExpired ? PasswordExpiredException.ErrorCode.PASSWORD_EXPIRED
                        : PasswordExpiredException.ErrorCode.PASSWORD_RESET_REQUIRED, guid, message, ne);
        if (ce != null) {
            pe.setKrbErrorCode(ce.getErrorCode());
            pe.setKrbErrorMessage(ce.getMessage());
        }
        throw pe;
    }

    private AdDomain getDomain(String domainName) throws Exception {
        return getDomain(domainName, false);
    }

    /**
     * Returns null for an empty name, and also when checkServiceAccts is set and the domain has no
     * service accounts. Throws for a name the callback does not know.
     */
    private AdDomain getDomain(String domainName, boolean checkServiceAccts) throws Exception {
        if (StringUtils.isEmpty(domainName)) {
            logger.warn("ActiveDirectoryAccessManager.getDomain, domainName specified is NULL, skipping lookup");
            return null;
        }

        AdDomainCallback cb = this.adService.getAdDomainCallback();
        AdDomain domain = cb.getDomain(domainName);
        if (domain == null) {
            String msg = "Undefined domain - " + domainName;
            logger.error("ActiveDirectoryAccessManager.getDomain, domainName:{}, message:{}", domainName, msg);
            throw new Exception(msg);
        }

        // no service accounts configured for the domain
        if (checkServiceAccts && CollectionUtils.isEmpty(domain.getServiceAccounts())) {
            return null;
        }

        return domain;
    }

    /**
     * isAdminGroup is unboxed, so it must not be null. The admin path returns the configured admin
     * group names, or an empty list. Otherwise each group entitlement's GUID is resolved within
     * this domain; GUIDs not found there are left out.
     */
    List<String> getUserGroups(Boolean isAdminGroup, AdDomain domain) throws Exception {
        logger.debug("getUserGroups, isAdminGroup:{}, domainName:{}", isAdminGroup, domain.getNetbiosName());
        try {
            if (isAdminGroup) {
                if (CollectionUtils.isEmpty(domain.getAdminGroups())) {
                    logger.debug("getUserGroups, Admin groups have not been defined for domain={}", domain);
                    return Collections.emptyList();
                }
                return domain.getAdminGroups().stream().map(g -> g.getName()).collect(Collectors.toList());
            }

            long startTime = System.currentTimeMillis();

            String domainName = domain.getNetbiosName();

            Map<String, AdGroup> groupsInThisDomain = new HashMap<String, AdGroup>();
            AdEntitlementCallback cb = this.adService.getAdEntitlementCallback();

            // Get all group entitlements
            Map<String, AdEntitlement> allGroupGuids = cb.getAllGroupEntitlements();
            // One lookup per entitlement, so the time grows with the number of group entitlements.
            for (AdEntitlement e : allGroupGuids.values()) {
                // only look up groups that have not been found yet
                if (!groupsInThisDomain.containsKey(e.getGuid())) {
                    AdGroup g = this.getGroupByGuidAndMatchingDomain(domainName, domainName, e.getGuid(), false);
                    if (g != null) {
                        groupsInThisDomain.put(e.getGuid(), g);
                    }
                }
            }

            logger.debug("getUserGroups, found {} groups in {}ms", groupsInThisDomain.size(), (System.currentTimeMillis() - startTime));

            // Order follows the HashMap, so it is unspecified.
            return groupsInThisDomain.values().stream().map(g -> g.getName()).collect(Collectors.toList());
        } catch (Exception e) {
            logger.error(e);
            throw e;
        }

    }

    /**
     * The group found is added to the caller's groups map, and the OU and group search may add
     * more. An unknown group or a missing connection returns an empty map.
     */
    public Map<String, AdUser> getUsersFromGroup(String name, ActiveDirectoryConnectionManager adConnMgr,
            Map<String, AdGroup> groups, ConcurrentLinkedQueue<UserAttributesWrapper> userQueue) throws Exception {
        Map<String, AdUser> users = new HashMap<String, AdUser>();
        final String loggerPrefix = "getUsersFromGroup, ";

        AdDomain domain = adConnMgr.getPrimaryConnectionDomain();

        // get fqdn for name
        String fqdnName = ActiveDirectoryUtil.getFqdn(name, domain.getContext());

        AdGroup group = getGroupByName(fqdnName, adConnMgr, true);
        if (group == null) {
            logger.warn(loggerPrefix + "unable to find group: {}", fqdnName);
            return users;
        } else {
            groups.put(group.getGuid(), group);
        }

        // Domain Users is recognised by the RID of its SID, not by its name.
        Integer rid = ActiveDirectoryUtil.getRid(group.getSid());

        boolean isDomainUsersGroup = ActiveDirectoryConstants.DOMAIN_GROUP_RID_USERS.equals(rid);

        // Security groups, except Domain Users, have their membership expanded. Distribution
        // groups and Domain Users are searched as a subtree instead.
        if (group.isSecurityGroup() && !isDomainUsersGroup) {
            // collect the members of the security group
            users.putAll(getSecurityGroupUsers(adConnMgr, fqdnName, new HashSet<String>(), true, groups, userQueue,
                    users));
        } else {
            // distribution or domain users group: search under the group specified by fqdnName
            ActiveDirectoryConnection adConn = adConnMgr.getConnectionForDn(fqdnName);
            if (adConn == null) {
                logger.warn(loggerPrefix + "failed to get connection for group: {}", fqdnName);
                return users;
            }
            LdapContext ldapCtx = adConn.getContext();

            users.putAll(fetchADUsers(ldapCtx, fqdnName, domain));

            // Domain Users adds no groups or OUs to the map.
            if (!isDomainUsersGroup) {
                // also fetch the groups and OUs under the group
                groups.putAll(fetchADGroupsAndOUs(ldapCtx, fqdnName, domain));
            }

        }

        logger.debug(loggerPrefix + "fetched users: {}", users.size());
        return users;
    }

    /**
     * Whole-domain search: an empty name makes the search start at the context root. No connection
     * gives an empty list, close errors are ignored, and list order is unspecified.
     */
    @Override
    public List<AdGroup> getDomainGroups(AdDomain domain) throws Exception {
        List<AdGroup> groupsList = new ArrayList<AdGroup>();
        LdapContext conn = null;
        try {
            conn = (LdapContext) getLdapConnection(domain);
            if (conn != null) {
                Map<String, AdGroup> ret = fetchADGroupsAndOUs(conn, "", domain);
                if (ret != null && !ret.isEmpty()) {
                    Set<String> keys = ret.keySet();
                    Iterator<String> it = keys.iterator();
                    while (it.hasNext()) {
                        AdGroup g = ret.get(it.next());
                        groupsList.add(g);
                    }
                }
            }
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                    // ignore errors on close
                }
            }
        }
        return groupsList;
    }

    /**
     * Paged subtree search for groups and OUs under the RDN of name. An empty name searches from
     * the context's root. Results are keyed by hex objectGUID, and entries without a DN or a
     * NETBIOS domain are skipped.
     */
    private Map<String, AdGroup> fetchADGroupsAndOUs(LdapContext conn, String name, AdDomain domain) throws Exception {
        logger.debug("fetchADGroupsAndOUs -name={}, domain={}", name, domain.getNetbiosName());

        Map<String, AdGroup> ret = new HashMap<String, AdGroup>();

        byte cookie[] = null;

        // query similar to users query, but try to get ALL groups and OUs
        String groupAttrIDs[] = { "objectGUID", "objectSid", "distinguishedName", "msDS-PrincipalName", "groupType" };
        String escapedRdn = "";
        if (StringUtils.isNotEmpty(name)) {
            // need to figure out the "path" from specified name, then use that as a filter
            String rdn = ActiveDirectoryUtil.getRdn(name);
            escapedRdn = ActiveDirectoryUtil.escapeSpecialCharacters(rdn);
        }
        SearchControls sc = new SearchControls();
        sc.setReturningAttributes(groupAttrIDs);
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

        try {
            // Critical control: a server that cannot page must fail the search instead of
            // returning an unpaged result. The paging control is set on the caller's context, so
            // the outer finally clears it again.
            conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, true) });
            do {
                NamingEnumeration<SearchResult> results = null;
                try {
                    results = conn.search(escapedRdn, "(| (objectclass=group) (objectclass=organizationalUnit))", sc);
                    while (results != null && results.hasMore()) {
                        SearchResult entry = results.next();
                        Attributes attrs = entry.getAttributes();
                        // OUs carry no groupType and get 0.
                        int groupType = ActiveDirectoryUtil
                                .getIntAttribute(attrs, "groupType", 0);
                        String userDn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "distinguishedName");
                        if (null == userDn) {
                            logger.debug("Entry does not have a distinguishedName attribute, skipping");
                            continue;
                        }

                        String sid = ActiveDirectoryUtil
                                .safeGetSidAsString(
                                        (byte[]) ActiveDirectoryUtil.getAttribute(attrs,
                                                "objectSid"));
                        String msdsUserPn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "msDS-PrincipalName");
                        String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, sid);
                        if (StringUtils.isBlank(netbiosDomain)) {
                            logger.debug("fetchADGroupsAndOUs - name={}, domain={}, unable to get NETBIOS name for:{}",
                                    name, domain.getNetbiosName(), userDn);
                            continue;
                        }

                        String guid = ActiveDirectoryUtil
                                .toHexString((byte[]) attrs.get("objectGUID").get());

                        AdGroup group = new AdGroup();
                        group.setGuid(guid);
                        group.setSid(sid);
                        group.setName(userDn);
                        group.setDomainName(netbiosDomain);
                        group.setGroupType(groupType);

                        // reuse the cached group if one is already present
                        group = groupCache.addIfAbsent(group);

                        logger.debug("fetchADGroupsAndOUs - name={}, domain={}, found group:{}", name,
                                domain.getNetbiosName(), group.toString());

                        // A later entry with the same GUID replaces an earlier one. The stored
                        // instance may be the cached one, not the object built above.
                        ret.put(guid, group);
                    }
                } catch (PartialResultException e) {
                    String msg = "fetchADGroupsAndOUs, ignoring PartialResultException";
                    if (logger.isDebugEnabled()) {
                        logger.debug(msg);
                    } else if (logger.isTraceEnabled()) {
                        logger.trace(msg, e);
                    }
                } finally {
                    ActiveDirectoryUtil.closeNamingEnumeration(results);
                }
                // The cookie is read only after the page's enumeration is closed; a null cookie
                // ends the loop.
                cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
                // The control is set again even after the last page; the outer finally removes it.
                conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, cookie, true) });
            } while (cookie != null);
        } finally {
            // Reset the request controls
            conn.setRequestControls(null);
        }
        return ret;
    }

    /**
     * Paged subtree search for user objects under the RDN of name, keyed by hex objectGUID.
     * Entries lacking a DN, a sAMAccountName or a NETBIOS domain are skipped. Missing numeric
     * attributes default to 0.
     */
    private Map<String, AdUser> fetchADUsers(LdapContext conn, String name, AdDomain domain) throws Exception {
        Map<String, AdUser> users = new HashMap<String, AdUser>();
        final String userAttrIDs[] = { "objectGUID", "objectSid",
                "sAMAccountName", "distinguishedName",
                "msDS-PrincipalName", "userPrincipalName",
                "userAccountControl", "msDS-User-Account-Control-Computed",
                "accountExpires",
                "msDS-UserPasswordExpiryTimeComputed" };
        byte cookie[] = null;

        logger.debug("fetchADUsers, name={}, domain={}", name, domain.getNetbiosName());

        // Create a SearchControls object
        String rdn = ActiveDirectoryUtil.getRdn(name);
        String base;
        SearchControls sc = new SearchControls();
        sc.setReturningAttributes(userAttrIDs);
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

        StringBuilder filter = new StringBuilder();
        filter.append("(&(objectClass=user)");
        filter.append("(!(objectClass=computer))");
        // Bitwise-AND matching rule: drops every entry whose userAccountControl has bit 0x800
        // (2048) set.
        filter.append("(!(userAccountControl:").append("1.2.840.113556.1.4.803").append(":=")
                .append(2048).append("))");

        // Domain Users is recognised here by its name path, compared ignoring case, not by RID.
        // Any other group searches under its own RDN.
        if (rdn.toLowerCase().indexOf("cn=domain users,cn=users".toLowerCase()) > -1) {
            /*
             * For the Domain Users group, the distinguishedName of the group is ignored in favor of a query that
             * returns all users that either contain the group in their memberOf array or have the group as a
             * primary group.
             */
            base = "";

            // memberOf needs the full DN. DN escaping runs first and filter escaping is applied to
            // its output, so the two calls must stay in this order.
            String memberOf = ActiveDirectoryUtil.getFqdn(name, domain.getContext());

            memberOf = ActiveDirectoryUtil.escapeSpecialCharacters(memberOf);
            memberOf = ActiveDirectoryUtil.escapeForSearchFilter(memberOf);
            filter.append("(|(memberOf=").append(memberOf);
            filter.append(")(primaryGroupID=").append(ActiveDirectoryConstants.DOMAIN_GROUP_RID_USERS);
            filter.append("))");
        } else {
            base = ActiveDirectoryUtil.escapeSpecialCharacters(rdn);
        }
        // Closes the opening "(&". For an ordinary group the whole filter reads
        // (&(objectClass=user)(!(objectClass=computer))(!(userAccountControl:1.2.840.113556.1.4.803:=2048))).
        filter.append(")");

        try {
            conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, true) });

            do {
                NamingEnumeration<SearchResult> results = null;
                try {
                    try {
                        results = conn.search(base, filter.toString(), sc);
                    } catch (NameNotFoundException e) {
                        logger.warn("fetchADUsers, Exception getting users from group: ", e);
                        return users;
                    }
                    while (results != null && results.hasMore()) {
                        SearchResult entry = results.next();
                        Attributes attrs = entry.getAttributes();
                        String userLoginName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "sAMAccountName");
                        String userDn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "distinguishedName");
                        if (null == userDn) {
                            logger.debug("Entry does not have a distinguishedName attribute, skipping");
                            continue;
                        } else if (null == userLoginName) {
                            logger.debug("User entry {} does not have a {} attribute, skipping", userDn,
                                    "sAMAccountName");
                            continue;
                        }

                        String guid = ActiveDirectoryUtil
                                .toHexString((byte[]) attrs.get("objectGUID").get());

                        String userSid = ActiveDirectoryUtil
                                .safeGetSidAsString(
                                        (byte[]) ActiveDirectoryUtil.getAttribute(attrs,
                                                "objectSid"));
                        String msdsUserPn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "msDS-PrincipalName");
                        String userPrincipalName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "userPrincipalName");
                        String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, userSid);

                        int uac = ActiveDirectoryUtil
                                .getIntAttribute(attrs, "userAccountControl", 0);
                        int msdsUacComputed = ActiveDirectoryUtil
                                .getIntAttribute(attrs, "msDS-User-Account-Control-Computed", 0);
                        long accountExpires = ActiveDirectoryUtil
                                .getLongAttribute(attrs, "accountExpires", 0L);
                        long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attrs,
                                "msDS-UserPasswordExpiryTimeComputed", 0L);

                        if (StringUtils.isBlank(netbiosDomain)) {
                            logger.warn("fetchADUsers, name={}, domain={}, unable to get NETBIOS name for: {}", name,
                                    domain.getNetbiosName(), userDn);
                            continue;
                        }

                        AdUser u = new AdUser();
                        u.setGuid(guid);
                        u.setLoginName(userLoginName);
                        u.setUserPrincipalName(userPrincipalName);
                        u.setDomain(netbiosDomain);
                        u.setUserDn(userDn);
                        u.setSid(userSid);
                        u.setUserAccountControl(uac);
                        u.setMsdsUserAccountControlComputed(msdsUacComputed);
                        u.setAccountExpiryFileTime(accountExpires);
                        u.setPasswordExpiryFileTime(msdsPwdExpiryComputed);
                        // Keyed by GUID; a repeat across pages replaces the earlier entry.
                        users.put(guid, u);
                    }
                } catch (PartialResultException e) {
                    String msg = "fetchADUsers, ignoring PartialResultException";
                    if (logger.isDebugEnabled()) {
                        logger.debug(msg);
                    } else if (logger.isTraceEnabled()) {
                        logger.trace(msg, e);
                    }
                } finally {
                    ActiveDirectoryUtil.closeNamingEnumeration(results);
                }

                cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
                conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, cookie, true) });
            } while (cookie != null);
        } finally {
            // Reset the request controls
            conn.setRequestControls(null);
        }
        return users;
    }

   // ---- from ActiveDirectoryAccessManager.8.java ----


	/**
	 * Page size sent in every PagedResultsControl request.
	 */
	/**
	 * Maximum number of member DNs resolved per getPrincipalsByDns call.
	 */
	
	/**
	 * Shared cache through which every AdGroup built here passes, so the same group maps to one
	 * instance.
	 */

	
	// returns list of AdGroup objects whose names contain the passed in search string  
	@Override
	public List<AdGroup> getDomainGroupsMatchingSubstring(AdDomain domain, String searchString) throws Exception {
		// An empty list is returned when domain or searchString is null or when no connection is
		// obtained.
		List<AdGroup> groupsList = new ArrayList<>();
		if (domain != null && searchString != null) {
			LdapContext conn = null;
			try {
				conn = (LdapContext)getLdapConnection(domain);

				if (conn != null) {
					Map<String, AdGroup> ret = new HashMap<>();
					String subStr = new String(searchString);
					boolean doWildCardSearch = true;
					// One '=' means an RDN-like input: the value after '=' up to the first comma
					// is used, so "CN=Sales,Dept" searches for "Sales". Two or more '=' turn off
					// the wildcard search and match the whole string locally instead.
					int eqIdx = searchString.indexOf("=");
					if (eqIdx > -1) {
						int lastEqIdx = searchString.lastIndexOf("=");
						if (eqIdx == lastEqIdx) {
							subStr = searchString.substring(eqIdx + 1);
							subStr = StringUtils.substringBefore(subStr, ",");
							doWildCardSearch = true;
						} else {
							doWildCardSearch = false;
						}
					}

					if (doWildCardSearch) {
						ret = fetchADGroupsAndOUsWithWildcards(conn, subStr, domain);
					} else {// don't let wild card search happen
						// This path matches case-insensitively against each group's name, anywhere
						// in the name, rather than by prefix on the server.
						Map<String, AdGroup> allGroups = fetchADGroupsAndOUs(conn, "", domain);
						String searchStrLower = searchString.toLowerCase();
						// now iterate over groups to find the one matching the search string
						if (allGroups != null && !allGroups.isEmpty()) {
							Set<String> keys = allGroups.keySet();
							for (String key : keys) {
								AdGroup g = allGroups.get(key);
								if (g.getName().toLowerCase().contains(searchStrLower)) {
									ret.put(key, g);
								}
							}
						}
					}
										
					// The list order follows HashMap iteration and is unspecified.
					if (ret != null && !ret.isEmpty()) {
						Set<String> keys = ret.keySet();
						Iterator<String> it = keys.iterator();
						while (it.hasNext()) {
							AdGroup g = ret.get(it.next());
							groupsList.add(g);
						}
					}					
				}
			} finally {
				// The connection is opened per call and always closed here; close errors are
				// ignored.
				if(conn != null) {
					try {
						conn.close();
					} catch(Exception e1) {				
					}						
				}
			}
		}

		return groupsList;
	}


	//fetch groups and organization units that match the filter string with wild card
	private Map<String, AdGroup> fetchADGroupsAndOUsWithWildcards(LdapContext conn, String searchString, AdDomain domain) throws Exception {
		logger.debug("fetchADGroupsAndOUsWithWildcards - searchString={}, domain={}", searchString, domain.getNetbiosName());
		Map<String, AdGroup> ret = new HashMap<String, AdGroup>();

		//This is the list of Attribute Ids for creating AdGroup object	
		String[] attrIDs = {
				"objectGUID",
				"objectSid",
				"distinguishedName",
				"msDS-PrincipalName",  //try getting netbios name instead of using distinguishedName
				"groupType"
		};					
		byte []cookie = null;
		try {
			// The paged results control is marked critical, so a server that cannot page fails the
			// search instead of ignoring the control.
			conn.setRequestControls(new Control[]{ new PagedResultsControl(searchResultsPageSize, true) });			
			do {
				SearchControls sc = new SearchControls();				
				sc.setReturningAttributes(attrIDs);
				sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
				// Each page request returns at most 10 entries.
				sc.setCountLimit(10);		// Limit query to 10 groups
				NamingEnumeration<SearchResult> results=null;

				// set up a filter for the results, we only want AdGroups and OUs
				searchString = ActiveDirectoryUtil.escapeSpecialCharacters(searchString);
				searchString = ActiveDirectoryUtil.escapeForSearchFilter(searchString);				
				StringBuilder nameFilter = new StringBuilder("(name=");
				nameFilter.append(searchString);
				nameFilter.append("*)");
				try {
					// Example: "Sales" gives "(&(name=Sales*)(| (objectClass=group)
					// (objectClass=organizationalUnit)))", which is a prefix match on groups and
					// OUs only.
					String searchFilter = new String("(&"+nameFilter.toString()+"(| (objectClass=group) (objectClass=organizationalUnit)))");
					logger.debug("fetchADGroupsAndOUsWithWildcards - searchFilter:{}", searchFilter);
					results = conn.search("", searchFilter, sc);
				} catch (NamingException ne) {
					logger.error("fetchADGroupsAndOUsWithWildcards, exception caught while searching using filter: {}, {}", nameFilter.toString(), ne);
					throw ne;
				}

				try {
					while((results!=null) && (results.hasMoreElements())) {
						SearchResult entry = null;
						try {
							entry = results.next();
						} catch(NamingException e) {
							logger.warn("fetchADGroupsAndOUsWithWildcards, caught NamingException trying to get next result from search using filter: {}, skipping this result. Exception message: {}: {}", 
									nameFilter, e.getMessage(), e.getExplanation());
							continue;
						}
						if (entry == null) {
							logger.debug("fetchADGroupsAndOUsWithWildcards, Entry returned from search was NULL; skipping");
							continue;
						}

						Attributes attrs = entry.getAttributes();

						// Entries without groupType, such as OUs, get 0.
						int groupType = ActiveDirectoryUtil.getIntAttribute(attrs,"groupType", 0);

						String userDn = (String)ActiveDirectoryUtil.getAttribute(attrs,"distinguishedName");
						if (userDn == null) {
							logger.debug("Entry does not have a distinguishedName attribute, skipping");
							continue;
						}

						String sid = ActiveDirectoryUtil.safeGetSidAsString((byte[]) ActiveDirectoryUtil.getAttribute(attrs,"objectSid"));			
						
						//netbios name
						String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attrs,"msDS-PrincipalName");						
						// Entries whose NETBIOS domain cannot be resolved are dropped from the
						// results.
						String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, sid);
						if (StringUtils.isBlank(netbiosDomain)) {
							logger.debug("fetchADGroupsAndOUsWithWildcards - name={}, domain={}, unable to get NETBIOS name for:{}", 
									searchString, domain.getNetbiosName(), userDn);
							continue;
						}

						//get the ad group guid. to find if the group is already in the cache or not
						String guid = ActiveDirectoryUtil.toHexString((byte[]) entry.getAttributes().get("objectGUID").get() );

						AdGroup group = new AdGroup();
						group.setGuid(guid);
						group.setSid(sid);
						// The group's name holds its distinguished name.
						group.setName(userDn); 
						group.setDomainName(netbiosDomain);
						group.setGroupType(groupType);
						//add if absent to the groups cache, to avoid duplicates
						group = groupCache.addIfAbsent(group);
						logger.debug("fetchADGroupsAndOUsWithWildcards - name={}, domain={}, found group:{}", 							
								searchString, domain.getNetbiosName(), group.toString());
						
						//use guid as the key
						ret.put(guid, group);						
					}
				} catch (Exception e) {
					logger.warn("fetchADGroupsAndOUsWithWildcards, exception caught while iterating results using filter: {}, {}", nameFilter, e);
					throw e;
				} finally {				
					//close the results
					try{
						// Any failure while closing is ignored so it cannot hide the exception
						// being thrown or stop paging.
						results.close();
					}catch(Exception e1){					
					}
				}
				// A null cookie means the server has no more pages and ends the loop. Otherwise
				// the next request resends the same page size together with the cookie.
				cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
				conn.setRequestControls(new Control[]{
						new PagedResultsControl(searchResultsPageSize, cookie, true)});
			} while(cookie!=null);
		} finally {			
			// Clears the paging control so later operations on this same context do not carry it,
			// even when the search throws.
			conn.setRequestControls(null);			
		}
		return ret;
	}

	// returns list of AdUser objects whose names contain the passed in search string
	@Override
	public List<AdUser> getDomainUsersMatchingSubstring(AdDomain domain, String searchString) throws Exception {
		List<AdUser> usersList = new ArrayList<>();
		if (domain != null && searchString != null) {
			LdapContext conn =  null;
			try {
				conn =((LdapContext)getLdapConnection(domain));

				if (conn != null) {
					Map<String, AdUser> ret = new HashMap<>();
					//check if the search string contains '=' or not
					String subStr = new String(searchString);
					int eqIdx = subStr.indexOf("=");
					if (eqIdx > -1) {
						// Unlike the group search, there is no non-wildcard path: "CN=Jane
						// Doe,OU=Staff" becomes "Jane Doe", and input without '=' is only cut at
						// the first comma.
						subStr = StringUtils.substringAfter(subStr, "=");
					}
					//get the string before comma
					subStr = StringUtils.substringBefore(subStr, ",");
					ret = fetchADUsersWithWildcards(conn, subStr, domain);					

					if (ret != null && !ret.isEmpty()) {
						Set<String> keys = ret.keySet();
						Iterator<String> it = keys.iterator();
						while (it.hasNext()) {
							AdUser u = ret.get(it.next());							
							usersList.add(u);
						}
					}					
				}					
			} finally {
				ActiveDirectoryUtil.closeContext(conn);
			}
		}

		return usersList;
	}


	//fetch users that have the name beginning with searchString
	private Map<String, AdUser> fetchADUsersWithWildcards(LdapContext conn, String searchString,AdDomain domain) throws Exception {

		logger.debug("fetchADUsersWithWildcards - searchString={}, domain={}", searchString, domain.getNetbiosName());
		Map<String, AdUser> ret = new HashMap<String, AdUser>();

		//This is the list of Attribute Ids for creating AdUser object
		String[] attrIDs = new String[] {
				"objectGUID",
				"objectSid",		
				"distinguishedName",
				"sAMAccountName", // For logging In userLoginName
				"msDS-PrincipalName",  //userDomainName
				"userPrincipalName", //full userLoginName in format user@domain
				"userAccountControl",
				"msDS-User-Account-Control-Computed",
				"accountExpires",
				"msDS-UserPasswordExpiryTimeComputed"};

		byte []cookie = null;
		try {
			conn.setRequestControls(new Control[]{ new PagedResultsControl(searchResultsPageSize, true) });			
			do {
				SearchControls sc = new SearchControls();				
				sc.setReturningAttributes(attrIDs);
				sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
				sc.setCountLimit(10);		// Limit query to 10 users
				NamingEnumeration<SearchResult> results = null;
				
				searchString = ActiveDirectoryUtil.escapeSpecialCharacters(searchString);
				searchString = ActiveDirectoryUtil.escapeForSearchFilter(searchString);				

				// add user attributes criteria based on search string
				StringBuilder searchFilterBuilder = new StringBuilder("(| (sn=");
				searchFilterBuilder.append(searchString);
				searchFilterBuilder.append("*)(");

				searchFilterBuilder.append("givenName=");
				searchFilterBuilder.append(searchString);
				searchFilterBuilder.append("*)(");

				searchFilterBuilder.append("sAMAccountName");
				searchFilterBuilder.append("=");
				searchFilterBuilder.append(searchString);
				searchFilterBuilder.append("*) )");
				// The matching rule with OID 1.2.840.113556.1.4.803 is the bitwise AND rule, so
				// any entry with bit 2048 set in userAccountControl is excluded; computer objects
				// are excluded separately because they also carry objectClass=user.
				String searchFilter = new String("(& "+searchFilterBuilder.toString()+"(objectClass=user)(!(objectClass=computer))(!(userAccountControl:1.2.840.113556.1.4.803:=2048)))");

				try {
					logger.debug("fetchADUsersWithWildcards - searchFilter:{}", searchFilter);
					results = conn.search("", searchFilter, sc);
				} catch (NamingException ne) {
					logger.error("fetchADUsersWithWildcards, exception caught while searching using filter: {}, {}", searchFilter, ne);
					throw ne;
				}
				try {
					while((results!=null) && (results.hasMoreElements())) {
						SearchResult entry = null;
						try {
							entry =  results.next();
						} catch(NamingException e) {
							logger.warn("fetchADUsersWithWildcards, caught NamingException trying to get next result from search using filter: {}, skipping this result. Exception message: {}: {}", 
									searchFilter, e.getMessage(), e.getExplanation());
							continue;
						}
						if (entry == null) {
							logger.debug("fetchADUsersWithWildcards, Entry retruned from search was NULL; skipping");
							continue;
						}

						Attributes attrs = entry.getAttributes();
						//Skip if dn attr not present
						String userDn = (String)ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");
						if (userDn == null) {
							logger.debug("Entry does not have a distinguishedName attribute, skipping");        			
							continue;
						}
						String userSid = ActiveDirectoryUtil.safeGetSidAsString((byte[]) ActiveDirectoryUtil.getAttribute(attrs, "objectSid"));			

						//Find the netbios domain name for the user entry fetched from search results
						String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attrs, "msDS-PrincipalName");
						String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, userSid);
						if (StringUtils.isBlank(netbiosDomain)) {
							logger.debug("fetchADUsersWithWildcards - name={}, domain={}, unable to get NETBIOS name for:{}",
									searchString, domain.getNetbiosName(), userDn);
							continue;
						}

						String guid = ActiveDirectoryUtil.toHexString((byte[])attrs.get("objectGUID").get()); 
						String userLoginName = (String)ActiveDirectoryUtil.getAttribute(attrs, "sAMAccountName");
						String userPrincipalName = (String)ActiveDirectoryUtil.getAttribute(attrs, "userPrincipalName");

						//get the userAccountControl 
						int uac = ActiveDirectoryUtil.getIntAttribute(attrs,"userAccountControl", 0);
						int msdsUacComputed = ActiveDirectoryUtil.getIntAttribute(attrs,"msDS-User-Account-Control-Computed", 0);

						//get the account expires and password expires time in filetime
						long accountExpires = ActiveDirectoryUtil.getLongAttribute(attrs,"accountExpires", 0L);
						long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attrs,"msDS-UserPasswordExpiryTimeComputed", 0L);

						AdUser user = new AdUser();

						user.setGuid(guid);

						user.setLoginName(userLoginName);
						user.setUserPrincipalName(userPrincipalName);

						// Make sure we are setting the user's NETBIOS name here	
						user.setDomain(netbiosDomain);
						user.setUserDn(userDn);
						user.setSid(userSid);
						
						user.setUserAccountControl(uac);
						user.setMsdsUserAccountControlComputed(msdsUacComputed);
						user.setAccountExpiryFileTime(accountExpires);
						user.setPasswordExpiryFileTime(msdsPwdExpiryComputed);

						logger.debug("fetchADUsersWithWildcards - name={}, domain={}, found user:{}", 
								searchString, domain.getNetbiosName(), user.toString());

						//use guid as the key
						ret.put(guid, user);						
					}
				} catch (Exception e) {
					logger.warn("fetchADUsersWithWildcards, exception caught while iterating results using filter: {}, {}", searchFilter, e);
					throw e;
				} finally {				
					try{
						results.close();
					}catch(Exception e1){
					}
				}
				cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
				conn.setRequestControls(new Control[]{
						new PagedResultsControl(searchResultsPageSize, cookie, true)});
			}while(cookie!=null);
		} finally {			
				conn.setRequestControls(null);
		}

		return ret;
	}

	//Recursively fetch the users in a group and nested groups
	
	private Map<String, AdUser> getSecurityGroupUsers(ActiveDirectoryConnectionManager adConnMgr, String groupName,
			HashSet<String> visitedGroups,boolean includeNestedGroups, Map<String, AdGroup> groups,
			ConcurrentLinkedQueue<UserAttributesWrapper> userQueue, Map<String, AdUser> users) throws Exception
	{
		ActiveDirectoryConnection adConn = adConnMgr.getConnectionForDn(groupName);
		// Without a connection the group is skipped and the accumulated users are returned
		// unchanged.
		if (adConn == null) {
			logger.warn("getSecurityGroupUsers, failed to get connection for group: {}", groupName);
			return users;		
		}

		long startTime = System.currentTimeMillis();

		// trace the group hierarchy
		AdDomain domain = adConn.getDomain();
		LdapContext ldapCtx = adConn.getContext();

		String groupRdn = ActiveDirectoryUtil.getRdn(groupName); 
		//get members in all contexts
		Map<String, List<String>> membersByContext = getSecurityGroupMembers(ldapCtx, groupRdn, domain);
		logger.debug("getSecurityGroupUsers, found {} members of group: {}", membersByContext.values().size(), groupName);
		// split the members by context. iterate over contexts to fetch group obj or user obj  
		for(Map.Entry<String, List<String>> members: membersByContext.entrySet()) { 
			String context = members.getKey();
			List<String> dns = members.getValue();
			// Members in contexts with no available connection are skipped, logged only at trace
			// level.
			ActiveDirectoryConnection memberAdConn = adConnMgr.getConnectionForDn(context); 
			if (memberAdConn == null) { 
				logger.trace("getSecurityGroupUsers, failed to get a connection for context: {}", context); 
				continue;
			}

			int batchSize =  searchRequestBatchSize;
			int dnsSize = dns.size();
			// Splits member DNs into batches; 250 DNs with a batch size of 100 gives [0,100),
			// [100,200) and [200,250). searchRequestBatchSize must be positive, because at 0 the
			// index never advances.
			for (int index = 0; index < dnsSize; index += batchSize)
			{
				int endIdx =  dnsSize < index+batchSize ? dnsSize : index+batchSize;
				// subList is a view of dns, so dns must not change while batches are processed.
				List<String> subDns = dns.subList(index, endIdx);

				// get the members details using the LDAP filter
				Set<AdPrincipal> principals = getPrincipalsByDns(memberAdConn, subDns);
				for (AdPrincipal principal : principals) {
					String dn = principal.getDn();
					if (principal instanceof AdGroup) {
						//add to the group caches

						if (!visitedGroups.contains(dn)) {
							visitedGroups.add(dn);
							AdGroup group = groupCache.addIfAbsent((AdGroup)principal);
							//use guid as the key
							groups.put(group.getGuid(), group);
							if (includeNestedGroups) {
								//recurse call to fetch the principal objects (users) in the nested group
								users.putAll(getSecurityGroupUsers(adConnMgr, dn, visitedGroups, true, groups,
										userQueue, users));
							}        			
						}
					} else if (principal instanceof AdUser) {
						AdUser user = (AdUser)principal;

						//use guid as the key.
						if (!users.containsKey(user.getGuid())) {
							if (userQueue != null) {
								userQueue.offer(new UserAttributesWrapper(dn, user.getLoginName() ));
							}      				
							//use guid as the key.
							users.put(user.getGuid(), user);							
						}      			
					}
				}        
			}

		}
		// The elapsed time includes nested recursion, and users.size() is the running total shared
		// with the caller.
		long elapsedTime = System.currentTimeMillis() - startTime;
		logger.debug("getSecurityGroupUsers, found {} users in {}ms", users.size(), elapsedTime);

		return users;
	}

   // ---- from ActiveDirectoryAccessManager.9.java ----






  /**
   * A true result marks the group the caller is looking for; the first match stops any further
   * token group lookups.
   */

  /**
   * Looks up users and groups by DN in one paged OR search on this connection's domain; entries
   * lacking a GUID, DN or, for users, sAMAccountName are skipped.
   */
  private Set<AdPrincipal> getPrincipalsByDns(AdConnection adConn, List<String> dns)
      throws Exception {

    int pageCount = 0;
    int otherObjectClassCount = 0;
    LdapContext ldapCtx = adConn.getContext();
    NamingEnumeration<SearchResult> searchEnum = null;
    Set<AdPrincipal> principals = new HashSet<>();
    String[] attrIds = new String[]{"objectGUID",
        "objectSid", "sAMAccountName",
        "objectClass", "distinguishedName",
        "groupType", "userPrincipalName",
        "userAccountControl",
        "msDS-User-Account-Control-Computed",
        "accountExpires",
        "msDS-UserPasswordExpiryTimeComputed"};
    String domainName = adConn.getDomain().getNetbiosName();
    String filter = buildDnFilter(dns);
    SearchControls sc = new SearchControls();

    sc.setReturningAttributes(attrIds);
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

    try {
      byte[] cookie = null;
      // The paged-results control is marked critical, so a server that cannot page fails the
      // search instead of returning an unpaged result.
      ldapCtx.setRequestControls(
          new Control[]{new PagedResultsControl(searchResultsPageSize, true)});

      do {

        try {

          searchEnum = ldapCtx.search("", filter, sc);

          while (searchEnum.hasMoreElements()) {

            Attributes attrs = searchEnum.next().getAttributes();
            Set<String> objectClass =
                ActiveDirectoryUtil.getMultiValueStringAttribute(attrs, "objectClass");
            boolean isUser = objectClass.contains("user");
            boolean isGroup = objectClass.contains("group");

            // Entries that are neither users nor groups are counted but not returned; the count
            // keeps the missing-DN check below from firing for them.
            if (!isUser && !isGroup) {
              ++otherObjectClassCount;
              continue;
            }

            String guid = ActiveDirectoryUtil.toHexString(
                (byte[]) attrs.get("objectGUID").get());
            String sid = ActiveDirectoryUtil.safeGetSidAsString(
                (byte[]) ActiveDirectoryUtil.getAttribute(attrs, "objectSid"));
            String dn = (String) ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");

            if (guid == null) {
              logger.debug(
                  "getPrincipalsByDns, entry does not have a objectGuid attribute, skipping");

            } else if (dn == null) {
              logger.debug(
                  "getPrincipalsByDns, entry does not have a distinguishedName attribute, skipping");

            } else if (isGroup) {

              int groupType =
                  ActiveDirectoryUtil.getIntAttribute(attrs, "groupType", 0);
              AdGroup group = new AdGroup();
              group.setGuid(guid);
              group.setSid(sid);
              group.setName(dn);
              group.setDomainName(domainName);
              group.setGroupType(groupType);
              principals.add(group);

            } else {

              String loginName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                  "sAMAccountName");
              String userPrincipalName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                  "userPrincipalName");
              int uac = ActiveDirectoryUtil.getIntAttribute(attrs, "userAccountControl", 0);
              int msdsUacComputed = ActiveDirectoryUtil.getIntAttribute(attrs,
                  "msDS-User-Account-Control-Computed", 0);
              long accountExpires = ActiveDirectoryUtil.getLongAttribute(attrs,
                  "accountExpires", 0L);
              long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attrs,
                  "msDS-UserPasswordExpiryTimeComputed", 0L);

              if (loginName == null) {
                logger.debug("getPrincipalsByDns, entry {} does not have a {} attribute, skipping",
                    dn, "sAMAccountName");

              } else {
                logger.trace("getPrincipalsByDns, dn: {}, loginName: {}", dn, loginName);
                AdUser user = new AdUser();
                user.setGuid(guid);
                user.setLoginName(loginName);
                user.setUserPrincipalName(userPrincipalName);
                user.setDomain(domainName);
                user.setUserDn(dn);
                user.setSid(sid);
                user.setUserAccountControl(uac);
                user.setMsdsUserAccountControlComputed(msdsUacComputed);
                user.setAccountExpiryFileTime(accountExpires);
                user.setPasswordExpiryFileTime(msdsPwdExpiryComputed);
                principals.add(user);
              }
            }

          }

        } finally {
          ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
        }

        ++pageCount;

        // retrieve the cookie and send it for the next page
        cookie = ActiveDirectoryUtil.getPagedResultsCookie(ldapCtx);
        // A null cookie means the server has no more pages; the control is still rebuilt each time
        // so the next search carries the current cookie.
        ldapCtx.setRequestControls(
            new Control[]{new PagedResultsControl(searchResultsPageSize, cookie, true)});

      } while (cookie != null);

    } finally {
      // Clears the paging control so later operations on this shared context are not sent with a
      // stale paged-results request.
      ldapCtx.setRequestControls(null);
    }

    // The set difference is only worked out at debug level and only when the counts disagree;
    // duplicate DNs in the input can make them disagree with nothing missing.
    if (logger.isDebugEnabled() && (principals.size() + otherObjectClassCount) != dns.size()) {
      Set<String> dnsSet = new HashSet<>(dns);
      for (AdPrincipal p : principals) {
        dnsSet.remove(p.getDn());
      }
      if (dnsSet.size() > 0) {
        logger.debug("getPrincipalsByDns, missing dns={}", dnsSet);
      }
    }

    logger.debug(
        "getPrincipalsByDns, found <{}> principals, <{}> others, from <{}> entries using <{}> page(s)",
        principals.size(), otherObjectClassCount, dns.size(), pageCount);

    return principals;

  }

  /**
   * A single DN gives a bare "(distinguishedName=...)" term; two or more are wrapped in "(|...)".
   * An empty list gives an empty string.
   */
  private String buildDnFilter(List<String> dns) {

    StringBuilder filter = new StringBuilder();
    boolean includeOrOperator = dns.size() > 1;

    if (includeOrOperator) {
      filter.append("(|");
    }

    for (String dn : dns) {
      String escapedDn = ActiveDirectoryUtil.escapeSpecialCharacters(dn);
      // Filter escaping runs last so it also applies to any characters added by the DN escaping
      // above.
      escapedDn = ActiveDirectoryUtil.escapeForSearchFilter(escapedDn);
      filter.append("(");
      filter.append("distinguishedName");
      filter.append("=");
      filter.append(escapedDn); // Use escaped values.
      filter.append(")");
    }

    if (includeOrOperator) {
      filter.append(")");
    }

    return filter.toString();

  }

  protected Map<String, List<String>> getSecurityGroupMembers(DirContext ldapCtx, String groupName,
      AdDomain domain) throws Exception {
    return getSecurityGroupAttributes(ldapCtx, groupName, domain, "member");
  }

  /**
   * Reads a multi-valued attribute of one group in ranged chunks and groups the DN values by their
   * lowercased domain context.
   */
  protected Map<String, List<String>> getSecurityGroupAttributes(DirContext ldapCtx,
      String groupName, AdDomain domain, String attrName) throws Exception {
    Map<String, List<String>> membersByContext = new HashMap<>();
    int r = domain.getMaxRange();

    logger.debug("{}, maxRange={}", domain.getNetbiosName(), r);

    // Zero or anything above 1500 falls back to 1500 values per range request, so the server's
    // page limit is never exceeded.
    if (r == 0 || r > 1500) {
      r = 1500;
    }

    // Ranges are inclusive at both ends: with r = 1500 the requests ask for 0-1499, then
    // 1500-2999, then 3000-4499, and so on.
    int start = 0;
    int step = r;
    int finish = r - 1;
    boolean finished = false;
    SearchControls searchCtls = new SearchControls();
    String escapedGroupName = ActiveDirectoryUtil.escapeSpecialCharacters(groupName);

    while (!finished) {

      String range = start + "-" + finish;
      String returnAttribute = attrName + ";Range=" + range;
      String[] returnedAtts = {returnAttribute};

      searchCtls.setReturningAttributes(returnedAtts);

      Attributes answer = ldapCtx.getAttributes(escapedGroupName, returnedAtts);

      // An empty answer also ends the loop, so a missing group or attribute yields an empty map
      // rather than an error.
      if (answer.size() == 0) {
        logger.debug("Search for {} for {} returned no results", attrName, groupName);
        finished = true;

      } else {

        NamingEnumeration<?> ae = answer.getAll();

        while (ae.hasMore()) {

          Attribute attr = (Attribute) ae.next();

          // The server marks the last chunk by returning an ID ending in "*" (such as
          // "member;range=3000-*"); that chunk is still read before the loop stops.
          if (attr.getID().endsWith("*")) {
            finished = true;
          }

          NamingEnumeration<?> e = attr.getAll();

          while (e.hasMore()) {

            String dn = (String) e.next();

            if (StringUtils.isNotEmpty(dn)) {

              String context = ActiveDirectoryUtil.getDomainContext(dn);

              if (StringUtils.isNotEmpty(context)) {

                // Keys are lowercased so that members whose domain contexts differ only in case
                // land in the same list; DNs without a domain context are dropped.
                String key = context.toLowerCase();
                List<String> dns = membersByContext.get(key);

                if (dns == null) {
                  dns = new ArrayList<>();
                  membersByContext.put(key, dns);
                }

                dns.add(dn);
              }
            }
          }
        }
      }

      start += step;
      finish += step;
    }

    return membersByContext;
  }

  /**
   * Same shape as the DN filter: one SID gives a bare term, several are OR'd, and an empty list
   * gives an empty string.
   */
  private String buildObjectSidFilter(List<String> sids) {

    StringBuilder filter = new StringBuilder();
    boolean includeOrOperator = sids.size() > 1;

    if (includeOrOperator) {
      filter.append("(|");
    }

    for (String sid : sids) {
      filter.append("(");
      filter.append("objectSid");
      filter.append("=");
      filter.append(sid);
      filter.append(")");
    }

    if (includeOrOperator) {
      filter.append(")");
    }

    return filter.toString();

  }

  /**
   * Paged search for groups by SID in this connection's domain; entries without a DN are skipped.
   */
  private Set<AdGroup> getGroupsBySids(AdConnection adConn, List<String> sids) throws Exception {

    int pageCount = 0;
    LdapContext ldapCtx = adConn.getContext();
    NamingEnumeration<SearchResult> searchEnum = null;
    Set<AdGroup> groups = new HashSet<>();
    String[] groupAttrIds = new String[]{"distinguishedName",
        "objectGUID", "objectSid",
        "groupType"};
    String domainName = adConn.getDomain().getNetbiosName();
    String filter = buildObjectSidFilter(sids);
    SearchControls sc = new SearchControls();

    sc.setReturningAttributes(groupAttrIds);
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

    try {

      byte[] cookie = null;
      ldapCtx.setRequestControls(
          new Control[]{new PagedResultsControl(searchResultsPageSize, true)});

      do {

        try {

          searchEnum = ldapCtx.search("", filter, sc);

          while (searchEnum.hasMoreElements()) {

            Attributes attrs = searchEnum.next().getAttributes();
            int groupType = ActiveDirectoryUtil.getIntAttribute(attrs, "groupType", 0);
            String dn = (String) ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");

            if (dn == null) {
              logger.debug("Entry does not have a {} attribute, skipping",
                  "distinguishedName");

            } else {

              String guid = ActiveDirectoryUtil.toHexString(
                  (byte[]) attrs.get("objectGUID").get());
              String sid = ActiveDirectoryUtil.safeGetSidAsString(
                  (byte[]) ActiveDirectoryUtil.getAttribute(attrs, "objectSid"));
              AdGroup group = new AdGroup();
              group.setGuid(guid);
              group.setSid(sid);
              group.setName(dn);
              group.setDomainName(domainName);
              group.setGroupType(groupType);
              groups.add(group);
            }

          }

        } finally {
          ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
        }

        ++pageCount;

        cookie = ActiveDirectoryUtil.getPagedResultsCookie(ldapCtx);
        ldapCtx.setRequestControls(
            new Control[]{new PagedResultsControl(searchResultsPageSize, cookie, true)});

      } while (cookie != null);

    } finally {
      ldapCtx.setRequestControls(null);
    }

    logger.debug("getGroupsBySids, found <{}> of <{}> groups using <{}> page(s)", groups.size(),
        sids.size(), pageCount);

    return groups;

  }

  /**
   * Returns true only when a matcher is given and matches. Without a matcher every group is
   * collected and false is returned, so the caller keeps going; a null group is ignored.
   */
  private boolean processTokenGroup(AdGroup group, Set<AdGroup> groups,
      List<AdGroup> unmatchedGroups, TokenGroupMatcher tgm) {

    if (group != null) {

      if (tgm == null) {
        groups.add(group);

      } else if (tgm.matches(group)) {
        groups.add(group);
        logger.debug("processTokenGroup, matched group: {}", group.getName());
        return true;

      } else {
        unmatchedGroups.add(group);
      }

    }

    return false;
  }

  /**
   * Get all token groups for the user.
   *
   * @param adConnMgr The AD connection manager
   * @param userDn The user DN.
   * @param tgm The token group matcher (optional).
   * @return The set of groups to which the user belongs.
   * @throws Exception If any errors occur.
   */
  private Set<AdGroup> getTokenGroups(AdConnectionManager adConnMgr, String userDn,
      TokenGroupMatcher tgm) throws Exception {

    NamingEnumeration<?> tokenGroupEnum = null;
    Set<AdGroup> groups = new HashSet<>();
    List<AdGroup> unmatchedGroups = new ArrayList<>();
    String[] userAttrIds = new String[]{"tokenGroups",
        "objectSid", "msDS-PrincipalName"};

    try {

      AdConnection adConn = adConnMgr.getConnectionForDn(userDn);

      if (adConn == null) {
        logger.debug("getTokenGroups, failed to get connection for dn: {}", userDn);

      } else {

        String context = adConn.getDomain().getContext();
        String rdn = ActiveDirectoryUtil.dnToRdn(userDn, context);
        String escapedRdn = ActiveDirectoryUtil.escapeSpecialCharacters(rdn);
        Attributes userAttrs = adConn.getContext().getAttributes(escapedRdn, userAttrIds);
        Attribute tokenGroupsAttr = userAttrs.get("tokenGroups");
        Attribute objectSidAttr = userAttrs.get("objectSid");

        if (tokenGroupsAttr == null) {
          logger.trace("getTokenGroups, no tokenGroups found for dn: {}", userDn);
          return groups;
        }

        if (objectSidAttr == null) {
          logger.warn("getTokenGroups, objectSID missing for dn: {}", userDn);
          return groups;
        }

        String userSid = ActiveDirectoryUtil.getSidAsString((byte[]) objectSidAttr.get());
        String msdsUserPn =
            (String) ActiveDirectoryUtil.getAttribute(userAttrs, "msDS-PrincipalName");
        String domain = getUserNetbiosDomain(adConn.getDomain(), msdsUserPn, userDn, userSid);

        if (StringUtils.isBlank(domain)) {
          logger.warn("getTokenGroups, unable to get NETBIOS name for dn: {}", userDn);
          return groups;

        } else {

          boolean matched = false;
          ActiveDirectoryTopologyManager adTopologyManager = ActiveDirectoryTopologyManager.getInstance();
          Map<String, List<String>> domainSids = new HashMap<>();
          Map<String, ActiveDirectoryDomain> groupDomainMap = new HashMap<>();
          tokenGroupEnum = tokenGroupsAttr.getAll();

          logger.debug("getTokenGroups, Enumerating over <{}> token groups for dn:{}",
              tokenGroupsAttr.size(), userDn);

          while (tokenGroupEnum.hasMoreElements() && !matched) {

            String groupSid = ActiveDirectoryUtil.getSidAsString((byte[]) tokenGroupEnum.nextElement());
            String key;
            String groupDomainName;

            // Groups from the user's own domain are keyed by the user DN, others by their domain
            // SID; the batching and connection lookup below rely on this split.
            if (ActiveDirectoryUtil.isGroupInUsersDomain(groupSid, userSid)) {
              key = userDn;
              groupDomainName = domain;

            } else {

              key = ActiveDirectoryUtil.removeLastRid(groupSid);
              ActiveDirectoryDomain groupDomain = null;

              // A failed or empty domain lookup is stored as null too, so each unknown domain SID
              // is tried only once per call.
              if (!groupDomainMap.containsKey(key)) {

                try {

                  groupDomain = adTopologyManager.getDomainForSid(adConn.getDomain(), key);

                  if (groupDomain == null) {
                    logger.debug(
                        "getTokenGroups, unable to find trusted domain for domainSid={}", key);
                  }

                } catch (Exception e) {
                  logger.warn(
                      "getTokenGroups, unable to get domain for domainSid={}, message={}",
                      key, e.getMessage());
                  logger.debug("Exception details:", e);
                }

                groupDomainMap.put(key, groupDomain);
              }

              groupDomain = groupDomainMap.get(key);

              // Groups from domains that could not be resolved are skipped.
              if (groupDomain == null) {
                continue;
              }

              groupDomainName = groupDomain.getName();
            }

            AdGroup group = groupCache.getBySid(groupSid, groupDomainName);

            if (group != null) {
              logger.trace("getTokenGroups, using cached group for: {}", groupSid);
              matched = processTokenGroup(group, groups, unmatchedGroups, tgm);

            } else {

              // Uncached SIDs are collected per key so each domain is searched once instead of
              // once per group.
              List<String> sids = domainSids.get(key);

              if (sids == null) {
                sids = new ArrayList<>();
                domainSids.put(key, sids);
              }

              sids.add(groupSid);
            }

          }

          // Only needed when no cached group already matched.
          if (!matched) {

            Iterator<Map.Entry<String, List<String>>> iterator = domainSids.entrySet().iterator();

            while (iterator.hasNext() && !matched) {

              Map.Entry<String, List<String>> entry = iterator.next();
              String key = entry.getKey();
              boolean isUserDomain = key.equals(userDn);

              try {

                if (isUserDomain) {
                  // The user's own domain is reached through the user DN, since its key is the DN
                  // and not a domain SID.
                  adConn = adConnMgr.getConnectionForDn(userDn);

                } else {
                  adConn = adConnMgr.getConnectionForSid(key);
                }

                if (adConn != null) {

                  Set<AdGroup> foundGroups = getGroupsBySids(adConn, entry.getValue());

                  for (AdGroup foundGroup : foundGroups) {
                    // The instance returned by the cache is the one collected, so callers and the
                    // cache see the same object.
                    foundGroup = groupCache.addIfAbsent(foundGroup);

                    if (!matched) {
                      matched = processTokenGroup(foundGroup, groups, unmatchedGroups, tgm);
                    }
                  }
                }

              } catch (Exception e) {

                // A failure in the user's own domain fails the whole call; failures in other
                // domains only drop their groups.
                if (isUserDomain) {
                  throw e;
                }

                logger.warn("getTokenGroups, unable to retrieve tokenGroups in domain={}, message={}",
                    key, e.getMessage());
                logger.debug("Exception details:", e);
              }
            }
          }

        }
      }

    } finally {
      // Runs on the early returns as well, since the enumeration may be open at that point.
      ActiveDirectoryUtil.closeNamingEnumeration(tokenGroupEnum);
    }

    if (logger.isDebugEnabled()) {
      if (tgm == null) {
        logger.debug("getTokenGroups, returning <{}> groups for dn:{}", groups.size(), userDn);

      } else {

        for (AdGroup ug : unmatchedGroups) {
          logger.debug("getTokenGroups, unmatched group: {}", ug.getName());
        }
      }
    }

    return groups;

  }

  /**
   * Returns group DNs, since groups are named by their distinguishedName.
   */
  private Set<String> getTokenGroupNames(AdConnectionManager adConnMgr, String userDn,
      TokenGroupMatcher tgm) throws Exception {

    Set<AdGroup> groups = getTokenGroups(adConnMgr, userDn, tgm);
    Set<String> groupDns = new HashSet<>();

    for (AdGroup group : groups) {
      groupDns.add(group.getName());
    }

    return groupDns;

  }

  /**
   * Both the account's NETBIOS name and login name must match, ignoring case; a null domain or no
   * service accounts gives false.
   */
  @Override
  public boolean isServiceAccount(AdDomain domain, String loginName) {

    if (domain != null && !CollectionUtils.isEmpty(domain.getServiceAccounts())) {

      for (AdDomainAccount dsa : domain.getServiceAccounts()) {
        if (StringUtils.equalsIgnoreCase(dsa.getNetbiosName(), domain.getNetbiosName()) &&
            StringUtils.equalsIgnoreCase(dsa.getLoginName(), loginName)) {
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public String buildLDAPBindUsername(AdDomain domain, AdUser user) throws NamingException {

    // With GSSAPI in use the bind name is a Kerberos principal built from the domain suffix and
    // sAMAccountName; otherwise the user DN is used.
    if (!adService.isGSSAPIDisabled()) {

      String samAccountName = user.getLoginName();

      // A Kerberos name cannot be built without sAMAccountName, so this fails here rather than
      // binding with a broken principal.
      if (StringUtils.isEmpty(samAccountName)) {
        throw new NamingException("buildLDAPBindUsername, unable to find sAMAccountName for user: " + user);
      }

      return ActiveDirectoryUtil.buildKerberosUsername(domain.getSuffix(), samAccountName);

    } else {
      return user.getUserDn();
    }

  }

  /**
   * Same choice as for users, but the login name is not checked for emptiness here.
   */
  @Override
  public String buildLDAPBindUsername(AdDomain domain, AdDomainAccount adAccount) {

    if (!adService.isGSSAPIDisabled()) {
      return ActiveDirectoryUtil.buildKerberosUsername(domain.getSuffix(), adAccount.getLoginName());
    } else {
      return adAccount.getUserDn();
    }

  }


   // ---- from ActiveDirectoryAccessManager.10.java ----

	
	/**
	 * This holds the JNDI referral handling mode, with ignore as the default.
	 */
	/**
	 * The AD service is fetched once, when this manager is constructed.
	 */
	
	@Override
    public void validateServiceAccount(AdDomain domain, AdDomainAccount serviceAccount)
            throws Exception
    {
		logger.info("validateServiceAccount, performing validation of service account, domain=[{}], serviceAccount=[{}]",
				domain.getNetbiosName(), serviceAccount);
		
		List<AdAddress> addresses = adService.getLocationOptimizer().getAddresses(domain);
        // The first address from the location optimizer is used. It is taken before the try, so an
        // empty list fails without being wrapped in InvalidADDomainConfigException.
        AdAddress adAddress = addresses.get(0);
		
		String context = domain.getContext();
        LdapContext dirContext = null;
        try
        {
        	// Resolution runs inside the try before the bind principal is built, so its failures
        	// are also wrapped as configuration errors.
        	AdDomainServiceAccountResolver.resolveServiceAccount(domain, adAddress, serviceAccount);
            String principal = buildLDAPBindUsername(domain, serviceAccount);
            // A successful bind is the whole validation. No search is made, and the context is
            // only closed.
            dirContext = AdContextSource.getGSSAPIBindLdapContext(domain, adAddress,
            		context, principal, serviceAccount.getPassword());
        }
        catch (Exception e)
        {
        	logger.warn("Unable to connect to {} using service account {}: {}",
        			adAddress, serviceAccount, e);
        	logger.debug("Exception details:", e);
        	throw InvalidADDomainConfigException.fromException(e);
        }
        finally
        {
            // dirContext is still null when the bind fails, and it is closed on every path.
            ActiveDirectoryUtil.closeContext(dirContext);
        }
    }

	@Override
    public AdUser validateServiceAccountV2(AdDomain domain, AdDomainAccount serviceAccount)
            throws Exception
    {
        logger.info("validateServiceAccountV2, performing validation of service account, domain=[{}], serviceAccount=[{}]",
                domain.getNetbiosName(), serviceAccount);

		List<AdAddress> addresses = adService.getLocationOptimizer().getAddresses(domain);
        AdAddress adAddress = addresses.get(0);
		
        try
        {
        	AdDomainServiceAccountResolver.resolveServiceAccount(domain, adAddress, serviceAccount);
            // Unlike validateServiceAccount, this returns the account's user from
            // validateDomainAccount instead of only binding.
            return validateDomainAccount(domain, AccountType.SVC, serviceAccount);
        }
        catch (Exception e)
        {
        	logger.warn("Unable to connect to {} using service account {}: {}",
        			adAddress, serviceAccount, e);
        	logger.debug("Exception details:", e);
        	throw InvalidADDomainConfigException.fromException(e);
        }
    }

	@Override
    public void validateDomainJoinAccount(AdDomain domain, AdDomainAccount domainJoinAccount)
            throws Exception
    {
        // When validation is disabled for join accounts, the check is skipped. The V2 variant
        // never consults this flag.
        if (isDomainAccountValidationDisabled(AccountType.JOIN)) return;
        validateDomainAccount(domain, AccountType.JOIN, domainJoinAccount);
    }

	@Override
    public AdUser validateDomainJoinAccountV2(AdDomain domain, AdDomainAccount domainJoinAccount)
            throws Exception
    {
        return validateDomainAccount(domain, AccountType.JOIN, domainJoinAccount);
    }

	@Override
    public void validateDomainEnrollmentAccount(AdDomain domain, AdDomainAccount domainEnrollmentAccount)
            throws Exception
    {
        // When validation is disabled for enrollment accounts, the check is skipped. The V2
        // variant always validates.
        if (isDomainAccountValidationDisabled(AccountType.ENROLL)) return;
        validateDomainAccount(domain, AccountType.ENROLL, domainEnrollmentAccount);
    }

	@Override
    public AdUser validateDomainEnrollmentAccountV2(AdDomain domain, AdDomainAccount domainEnrollmentAccount)
            throws Exception
    {
        return validateDomainAccount(domain, AccountType.ENROLL, domainEnrollmentAccount);
    }

	private AdDomain findForestDomainForUser(String userID, String domainName)
	{
	    AdDomain domain = null;
	    
	    // try to determine if UPN format user name is specified
	    String upnSuffix = ActiveDirectoryUtil.parseUpnSuffix(userID);
	    // Without upnEnabled, a name containing a UPN suffix still takes the domainName path.
	    boolean isUpn = StringUtils.isNotBlank(upnSuffix) && upnEnabled;
	    try
	    {
	        if (isUpn)
	        {
	            // check for UPN suffix to domain name mapping
	            AdDomainCallback cb = adService.getAdDomainCallback();
	            domain = cb.getDomainByDnsName(upnSuffix);
	            if (domain != null)
	            {
	                // found match for UPN suffix to domain name mapping
	                logger.debug("findForestDomainForUser, found match for DNS suffix: {} -> {}",
	                		upnSuffix, domain.toString());
	            }
	            else
	            {
	            	// search AD topology for UPN suffix match
	                ActiveDirectoryTopologyManager adTopologyManager =
	                		ActiveDirectoryTopologyManager.getInstance();
	                ActiveDirectoryDomain adDomain =
	                		adTopologyManager.getDomainForSuffix(upnSuffix);
	                if (adDomain != null)
	                {
	                    logger.debug("findForestDomainForUser, found match for suffix: {} -> {}",
	                    		upnSuffix, adDomain.toString());
	                    // A topology match that is not a registered domain is only logged, so the
	                    // fallback below still runs.
	                    try
	                    {
	                    	// check registered domain
	                        domain = getDomain(adDomain.getName());
	                    }
	                    catch (Exception e)
	                    {
	                    	// log warning and allow search for userID to continue
	                    	logger.warn("findForestDomainForUser, domain not registered for suffix: {} -> {}",
	                        		upnSuffix, adDomain.toString());
	                    }
	                }
	                // Fallback: the loop stops at the first registered domain name for which
	                // getDomain(name, true) returns non-null. If none does, null is returned.
	                if (domain == null)
	                {
	                	// unable to find matching domain
	                	// take the first registered domain that can be resolved
	                    for (Iterator<String> it = cb.getDomainNames().iterator();
	                    		it.hasNext() && domain == null; )
	                    {
	                        domain = getDomain(it.next(), true);
	                    }
	                }
	            }
	        }
	        else
	        {
	            // get AD domain object for domain name
	            domain = getDomain(domainName);
	        }
	    }
	    catch (Exception e)
	    {
	        // log error and allow search for userID to continue
	        logger.error("findForestDomainForUser, caught exception for userID: {}, domainName: {}, message: {}",
	        		userID, domainName, e.getMessage());
	        logger.debug("Exception details: ", e);
	    }
	    // Null means no domain was resolved, either because nothing matched or because an
	    // exception was swallowed. findUser then falls back to searching every forest when the
	    // name is a UPN.
	    return domain;
	}

	private AdUser findUserInForest(AdDomain domain, String userID) throws Exception
	{
		return findUserInForest(null, domain, userID);
	}

	/**
	 * The caller keeps ownership of ldapCtxIn and it is never closed here. Only a connection this
	 * method opens itself, held in localLdapCtx, is closed in the finally block.
	 */
	private AdUser findUserInForest(DirContext ldapCtxIn, AdDomain domain, String userID) throws Exception
	{
	    // try to determine if UPN format user name is specified
	    String upnSuffix = ActiveDirectoryUtil.parseUpnSuffix(userID);
	    boolean isUpn = StringUtils.isNotBlank(upnSuffix) && upnEnabled;
	    
	    // initialize the user object
	    AdUser user = null;
	    
	    // copy directory context
	    DirContext ldapCtx = ldapCtxIn;
	    DirContext localLdapCtx = null;
	    NamingEnumeration<SearchResult> userSearchEnum = null;
	    try
	    {
	        // set the attributes of interest
	        String userAttrIDs[] = 
	        	{
                	 "objectGUID", "distinguishedName",
                	 "sAMAccountName", "msDS-PrincipalName",
                	 "objectSid", "userPrincipalName",
                	 "userAccountControl",
                	 "msDS-User-Account-Control-Computed",
                	 "accountExpires",
                	 "msDS-UserPasswordExpiryTimeComputed"
        	};

	        // build search filter
	        StringBuilder filter = new StringBuilder();
	        
	        // first escape special characters for LDAP DN format
	        String searchString = ActiveDirectoryUtil.escapeSpecialCharacters(userID);
	        
	        // next escape special character for search filter
	        searchString = ActiveDirectoryUtil.escapeForSearchFilter(searchString);
	        if (isUpn)
	        {
	            // search on UPN userID
	        	filter.append("(").append("userPrincipalName").append("=")
	        				.append(searchString).append(")");
	            
	            // get Global Catalog connection if one was not passed in
	            if (ldapCtx == null)
	            {
	            	// A UPN is looked up through the Global Catalog so that any domain of the
	            	// forest can match. A sAMAccountName is looked up on the domain's own
	            	// directory connection.
	            	ldapCtx = localLdapCtx = getGcLdapConnection(domain);
	            }
	        }
	        else
	        {
	            // search on samAccountName userID
	        	filter.append("(").append("sAMAccountName").append("=")
	        				.append(searchString).append(")");
	            
	            // get directory connection if one was not passed in
	            if (ldapCtx == null)
	            {
	            	ldapCtx = localLdapCtx = getLdapConnection(domain);
	            }
	        }
	        
	        // create search controls
	        SearchControls searchControls = new SearchControls();
	        
	        // search the whole subtree
	        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
	        
	        // set attributes of interest
	        searchControls.setReturningAttributes(userAttrIDs);

	        // search Active Directory for user
	        userSearchEnum = ldapCtx.search("", filter.toString(), searchControls);
	        // Only the first search result is used, and any further matches are ignored.
	        if (!userSearchEnum.hasMoreElements())
	        {
	            // user not found
	            logger.info("findUserInForest, unable to find user: {} in {} for domain: {}",
	        		userID, isUpn ? "GC" : "DC", domain.getNetbiosName());
	            return null;
	        }
	        
	        // get user attributes
	        Attributes userAttributes = userSearchEnum.next().getAttributes();
	        String userDn = (String)ActiveDirectoryUtil.getAttribute(
	        				userAttributes, "distinguishedName");
	        String userSamAccountName = (String)ActiveDirectoryUtil.getAttribute(
	        				userAttributes, "sAMAccountName");
	        String userPrincipalName = (String)ActiveDirectoryUtil.getAttribute(
	        				userAttributes, "userPrincipalName");
	        String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(
	        				userAttributes, "msDS-PrincipalName");
	        // Unlike the other attributes, objectGUID is read without the helper, so a result
	        // without it throws instead of yielding null.
	        String guid = ActiveDirectoryUtil.toHexString(
	        				(byte[])userAttributes.get(
	        						"objectGUID").get());
	        String userSid = ActiveDirectoryUtil.safeGetSidAsString(
	        				(byte[])ActiveDirectoryUtil.getAttribute(
	        						userAttributes, "objectSid"));
	        // A missing numeric attribute defaults to 0.
	        int uac = ActiveDirectoryUtil.getIntAttribute(
	        				userAttributes, "userAccountControl", 0);
	        int msdsUacComputed = ActiveDirectoryUtil.getIntAttribute(
	        				userAttributes, "msDS-User-Account-Control-Computed", 0);
	        // Both expiry values are passed through unchanged as file times, and 0 stands for
	        // absent.
	        long accountExpires = ActiveDirectoryUtil.getLongAttribute(
	        				userAttributes, "accountExpires", 0L);
	        long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(
	        				userAttributes, "msDS-UserPasswordExpiryTimeComputed", 0L);
	        
	        // verify user has distinguishedName attribute set
	        if (userDn == null)
	        {
	            // A user without a distinguishedName is treated as not found rather than as an
	            // error.
	            logger.warn("findUserInForest, user: {} does not have a {} attribute",
	            		userID, "distinguishedName");
	            return null;
	        }
	        
	        // verify user has sAMAccountName attribute set
	        if (userSamAccountName == null)
	        {
	            logger.warn("findUserInForest, user: {} does not have a {} attribute",
	            		userID, "sAMAccountName");
	            return null;
	        }
	        
	        // get NETBIOS name of user account
	        String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, userSid);
	        // A user whose NETBIOS domain cannot be determined is treated as not found.
	        if (StringUtils.isBlank(netbiosDomain))
	        {
	            logger.warn("findUserInForest - Unable to get NETBIOS name for userDn: {}",
	            		userDn);
	            return null;
	        }

	        // build user object
	        user = new AdUser();
	        user.setGuid(guid);
	        user.setSid(userSid);
	        user.setDomain(netbiosDomain);
	        user.setUserDn(userDn);
	        user.setLoginName(userSamAccountName);
	        user.setUserPrincipalName(userPrincipalName);
	        user.setUserAccountControl(uac);
	        user.setMsdsUserAccountControlComputed(msdsUacComputed);
	        user.setAccountExpiryFileTime(accountExpires);
	        user.setPasswordExpiryFileTime(msdsPwdExpiryComputed);
	        logger.debug("findUserInForest, found user: {} -> {}",
	        		userID, user.toString());
	    }
	    finally
	    {
	        // close connections and directory enumerations
	        ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
	        // Only the connection opened in this call is closed.
	        ActiveDirectoryUtil.closeContext(localLdapCtx);
	    }
	    return user;
	}

	@Override
	public AdFindUserResult findUser(String userID, String domainName) throws InvalidADDomainConfigException
	{
	    // enableImplicitUpn decides whether the account-name part of a UPN is tried first.
	    return findUser(userID, domainName, enableImplicitUpn);
	}

	@Override
	public AdFindUserResult findUser(String userID, String domainName, boolean searchSamAccountName) throws InvalidADDomainConfigException
	{
	    // initialize the user object
	    AdUser user = null;
	    
	    // initialize the last exception thrown
        InvalidADDomainConfigException lastException = null;
	    
	    // try to determine if UPN format user name is specified
	    String upnSuffix = ActiveDirectoryUtil.parseUpnSuffix(userID);
	    boolean isUpn = StringUtils.isNotBlank(upnSuffix) && upnEnabled;
	    
	    // get AD domain object which may contain the user
	    AdDomain domain = findForestDomainForUser(userID, domainName);
	    // With no domain and no UPN there is nothing to search, and null is returned without an
	    // exception.
	    if (domain == null)
	    {
	        // no domain found for the userID
	    	if (isUpn)
	    	{
	    		// get all forests in the topology
	    		Set<String> allForestDomains = 
	    				ActiveDirectoryTopologyManager.getInstance().getAllForests();

	    		// search for user in Global Catalog of each topology forest
	    		for (Iterator<String> it = allForestDomains.iterator();
	    				it.hasNext() && user == null; )
		    	{
		    		// get domain object from registered domains
		    		String netbiosName = it.next();
	    	        // A failure in one forest does not stop the loop. Only
	    	        // InvalidADDomainConfigException is kept for rethrowing, and other exceptions
	    	        // are only logged.
	    	        try
	    	        {
	    				domain = getDomain(netbiosName);
	    	            user = findUserInForest(domain, userID);
	    	        }
	    	        catch (Exception e)
	    	        {
	                    // track the domain config exception
	    	        	if (e instanceof InvalidADDomainConfigException)
	    	        	{
	    	        		lastException = (InvalidADDomainConfigException)e;
	    	        	}
	    	        	
	    	            // log error and attempt search the next forest
	    	            logger.error("findUser, caught exception searching all GCs for userID: {}, domain: {}, message: {}",
	    	        		userID, netbiosName, e.getMessage());
	    	            logger.debug("Exception details: ", e);
	    	        }
		    	}
	    	}
	    }
	    else
	    {
			// when the UPN suffix matches the domain, search by the account name part of the UPN first
	        if (isUpn && searchSamAccountName &&
				domain.getSuffix().equalsIgnoreCase(upnSuffix))
	        {
		        // parse the short name of the user from the UPN format username
	        	String username = ActiveDirectoryUtil.parseUserName(userID);
		        try
		        {
		            // Searches the short name taken from the UPN, tried only when the UPN suffix
		            // equals the domain suffix.
		            user = findUserInForest(domain, username);
		        }
		        catch (Exception e)
	            {
		            // track the domain config exception
		        	if (e instanceof InvalidADDomainConfigException)
		        	{
		        		lastException = (InvalidADDomainConfigException)e;
		        	}
		        	
		            // log error and allow search for userID to continue
		            logger.error("findUser, caught exception searching for sAMAccountName: {}, domain: {}, message: {}",
		        		username, domain, e.getMessage());
		            logger.debug("Exception details: ", e);
	            }
	        }
	        
			// perform the directory search using user's complete user name (i.e., UPN or samAcctName) against user's domain
	        if (user == null)
	        {
		        try
		        {
		            // Runs when the short-name search was skipped, found nothing or threw.
		            user = findUserInForest(domain, userID);
		        }
		        catch (Exception e)
	            {
		            // track the domain config exception
		        	if (e instanceof InvalidADDomainConfigException)
		        	{
		        		lastException = (InvalidADDomainConfigException)e;
		        	}
		        	
		            // log error and allow search for userID to continue
		            logger.error("findUser, caught exception searching for userID: {}, domain: {}, message: {}",
		        		userID, domain, e.getMessage());
		            logger.debug("Exception details: ", e);
	            }
	        }
	        
	        // A UPN not found in its own domain is looked up in the Global Catalog of every other
	        // forest, stopping at the first hit.
	        if (isUpn && user == null)
	        {
	    		// get other forests in the topology (other by comparison to user's GC)
	    		Set<String> otherForestDomains = 
	    			    ActiveDirectoryTopologyManager.getInstance().getOtherForests(domain.getNetbiosName());
	    		
		    	for (Iterator<String> it = otherForestDomains.iterator();
		    			it.hasNext() && user == null; )
		    	{
		    		// get domain object from registered domains
		    		String netbiosName = it.next();
	    	        try
	    	        {
	    				// domain is reassigned on every iteration, so after the loop it names the
	    				// last forest tried. This is the value compared against the user's domain
	    				// below. If getDomain throws, the previous value stays.
	    				domain = getDomain(netbiosName);
	    	            user = findUserInForest(domain, userID);
	    	        }
	    	        catch (Exception e)
	    	        {
	                    // track the domain config exception
	    	        	if (e instanceof InvalidADDomainConfigException)
	    	        	{
	    	        		lastException = (InvalidADDomainConfigException)e;
	    	        	}
	    	        	
	    	            // log error and attempt search the next forest
	    	            logger.error("findUser, caught exception searching other GCs for userID: {}, domain: {}, message: {}",
	    	        		userID, netbiosName, e.getMessage());
	    	            logger.debug("Exception details: ", e);
	    	        }
		    	}
	        }
	    }
	    // The NETBIOS domain read from the found user can differ from the domain that was
	    // searched, for example after a cross-forest Global Catalog hit. The result then carries
	    // the user's own registered domain. If that domain is not registered, null is returned and
	    // any recorded exception is dropped.
	    if (domain != null && user != null)
	    {
	        // found user so create result object
			if (!user.getDomain().equalsIgnoreCase(domain.getNetbiosName()))
	    	{
	    		// user belongs to a different domain than the one searched
	    		try
	    		{
					// make sure we have a registered AD domain for the user
					domain = getDomain(user.getDomain());
	    		}
	            catch (Exception e)
	            {
	            	// log warning and return null
	            	logger.warn("findUser, domain not registered for user: {}",
	            		user.toString());
	            	// An unregistered user domain yields null without throwing.
	            	return null;
	            }
	    	}
	        return new AdFindUserResult(domain, user);
	    }
        
        // throw the exception
        if (lastException != null)
        {
        	// An exception is rethrown only when no user was found. A successful search in a later
        	// domain or forest discards errors from earlier attempts, and only the last
        	// InvalidADDomainConfigException is kept.
        	throw lastException;
        }
        
        // user not found
        return null;
	}

	@Override
	public boolean isBypassOuObjectClassValidation()
	{
		return bypassOuObjectClassValidation;
	}

	public boolean isBypassBindValidation()
    {
        // Bind validation is bypassed exactly when validation of service accounts is disabled.
        return isDomainAccountValidationDisabled(AccountType.SVC);
    }

	public String getReferralsConnectionProp()
	{
		return referralsConnectionProp;
	}

	public int getSearchResultsPageSize()
	{
		return searchResultsPageSize;
	}


}
