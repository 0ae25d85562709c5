package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.AccountType;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.EmptyRoleAssertion;
import com.jaldetro.directory.util.EnrollmentRoleAssertion;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.tirasa.adsddl.ntsd.SID;
import net.tirasa.adsddl.ntsd.dacl.AdRoleAssertion;
import net.tirasa.adsddl.ntsd.dacl.DomainJoinRoleAssertion;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks an Active Directory domain configuration: the organizational unit, the NETBIOS name and
 * naming context reported by each domain controller, and the join, enrollment and service
 * accounts. Most checks can be switched off through global properties read on every call, so a
 * property change applies to the next validation.
 */
public class ActiveDirectoryAccessManager implements AdAccessManager {
    
    private static final Logger logger = LogManager.getLogger();
    
    /**
     * When true, the OU check only confirms that an object with the given DN exists and skips the
     * object class test.
     */
    private boolean bypassOuObjectClassValidation;
    private final AdService adService = AdServiceFactory.getInstance().getAdService();
    private final GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();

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
            // The minimum-permissions flag is read on each call, so a change applies to the next
            // join account check.
            boolean validateAgainstMinJoinPermissions  = 
                    gpc.getValue("fabric.ad.validateAgainstMinJoinPermissions", 
                    GlobalPropertyConstants.DEFAULT_VALIDATE_JOIN_ACCOUNT_WITH_MIN_PRIVILEGES).booleanValue();
            return new DomainJoinRoleAssertion(principal, false, tokenGroups, validateAgainstMinJoinPermissions); 
        } else if (AccountType.ENROLL.equals(accountType)) {
            return new EnrollmentRoleAssertion(principal, false, tokenGroups);
        }
        
        // Types other than JOIN and ENROLL get an EmptyRoleAssertion.
        return new EmptyRoleAssertion(principal, false, tokenGroups);
    }
}
