package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdFindUserResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.AccountType;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveDirectoryAccessManager implements AdAccessManager
{
	private static final Logger logger = LogManager.getLogger();
	
	private int searchResultsPageSize;
	private boolean bypassOuObjectClassValidation;
	private boolean enableImplicitUpn;
	/**
	 * This holds the JNDI referral handling mode, with ignore as the default.
	 */
	private String referralsConnectionProp = "ignore";
	private boolean upnEnabled = GlobalPropertyConstants.DEFAULT_USE_USER_PRINCIPAL_NAMES_VALUE;
	/**
	 * The AD service is fetched once, when this manager is constructed.
	 */
	private final AdService adService = AdServiceFactory.getInstance().getAdService();
	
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

	private interface TokenGroupMatcher
	{
		boolean matches(AdGroup group);
	}

}
