/*
 * Manages computer accounts in an AD domain over LDAP and reads users, groups and sites, all for a
 * single connection spec. Each public operation wraps its LDAP work in an anonymous RetryableTask
 * or RetryableOperation. That wrapper's compute or execute does the directory work on a
 * connection, its handleException passes failures to handleLdapException to be mapped to
 * CPException subtypes, and its getProfileEntry tags the call with the request id and the
 * operation name. Private helpers build create and modify requests, find a computer by its account
 * name and turn search entries into AdUser objects. Static helpers generate random computer
 * passwords, check candidate account names and encode passwords in the quoted UTF-16LE form
 * written to unicodePwd.
 */
package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.ad.RetryableTask.RetryableOperation;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.computer.common.profiling.AdProfileEntry;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.ldap.AttributeDef;
import com.vmware.daas.cloneprep.ldap.LdapAttributeValue;
import com.vmware.daas.cloneprep.ldap.LdapClient;
import com.vmware.daas.cloneprep.ldap.LdapConnection;
import com.vmware.daas.cloneprep.ldap.LdapConnectionContext;
import com.vmware.daas.cloneprep.ldap.LdapConnectionSpec;
import com.vmware.daas.cloneprep.ldap.LdapCreateEntryRequest;
import com.vmware.daas.cloneprep.ldap.LdapException;
import com.vmware.daas.cloneprep.ldap.LdapException.LdapAuthException;
import com.vmware.daas.cloneprep.ldap.LdapException.LdapConnectionException;
import com.vmware.daas.cloneprep.ldap.LdapException.LdapConstraintViolationException;
import com.vmware.daas.cloneprep.ldap.LdapException.LdapEntryNotFoundException;
import com.vmware.daas.cloneprep.ldap.LdapException.LdapTooManyEntriesFoundException;
import com.vmware.daas.cloneprep.ldap.LdapModifyEntryRequest;
import com.vmware.daas.cloneprep.ldap.LdapSearchFilter;
import com.vmware.daas.cloneprep.ldap.LdapSearchResult;
import com.vmware.daas.cloneprep.ldap.LdapSearchResultEntry;
import com.vmware.daas.cloneprep.ldap.LdapSubsystem;
import com.vmware.daas.cloneprep.service.AdConfig.AdConnectionId;
import com.vmware.daas.cloneprep.service.AdConfig.AdConnectionSpec;
import com.vmware.daas.cloneprep.service.AdContainerUser;
import com.vmware.daas.cloneprep.service.adobject.AdGroup;
import com.vmware.daas.cloneprep.service.adobject.AdSite;
import com.vmware.daas.cloneprep.service.adobject.AdSites;
import com.vmware.daas.cloneprep.service.adobject.AdUser;
import com.vmware.daas.cloneprep.service.adobject.AdUser.AccountState;
import com.vmware.daas.cloneprep.service.adobject.AdUserList;
import com.vmware.daas.cloneprep.workflowengine.RequestId;
import com.vmware.vdi.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Both instance fields are final and are set once in the constructor. Operations built on
 * RetryableTask open their own connection in try-with-resources, so it is closed before the result
 * leaves compute. Those built on RetryableOperation are handed a connection in execute.
 */
public class AdOperation {
    
    private static final Logger logger = Logger.getLogger(AdOperation.class);
    
    /**
     * These are the exact keys used to look up attributes in a search entry's attribute map when
     * filling in AdUser fields.
     */
    private static final String LDAP_ATTR_NAME_DN = "distinguishedName";
    private static final String LDAP_ATTR_NAME_CN = "cn";
    private static final String LDAP_ATTR_NAME_SID = "objectSid";
    private static final String LDAP_ATTR_NAME_MEMBER = "member";
    
    private static final String LDAP_ATTR_NAME_DISPLAY_NAME = "displayName";
    private static final String LDAP_ATTR_NAME_LAST_NAME = "sn";
    private static final String LDAP_ATTR_NAME_FIRST_NAME = "givenName";
    private static final String LDAP_ATTR_NAME_USER_ACCT_CNTRL = "userAccountControl";
    private static final String LDAP_ATTR_NAME_USER_PRINCIPAL = "userPrincipalName";
    
    /**
     * This is the mask tested against userAccountControl. For example, 514 & 2 == 2, so the
     * account reads as disabled, while 512 & 2 == 0 reads as enabled.
     */
    private static final int USER_ACCT_DISABLED_BIT_ON = 2;
    
    /**
     * Max length for Windows account name is 20 chars including the final '$'
     */
    public static final int MAX_ACCOUNT_NAME_LENGTH = 20;
    
    // Lengths of the generated computer account passwords
    public static final int DOMAIN_MACHINE_PWD_LENGTH_LINUX = 15;
    /**
     * generateComputerAccountDomainPassword chooses between this length and the Linux length from
     * its isLinuxVm flag.
     */
    public static final int DOMAIN_MACHINE_PWD_LENGTH = 120;
    
    /**
     * This character is one of those never placed in a generated password, so a generated password
     * cannot contain the separator.
     */
    private static final char IDSTR_SEPARATOR = ';';
    
    /**
     * Written as the whole userAccountControl value on create and on re-enable. Since 4096 & 2 ==
     * 0, the disabled bit is clear, and isUserAccountDisabled would read such an account as
     * enabled.
     */
    private static final String ADS_UF_WORKSTATION_TRUST_ACCOUNT = "4096";
    
    private static final int MAX_RETRY_COUNT_FOR_DELETE_ACCOUNT = 20;
    private static final int SLEEP_BETWEEN_DELETE_ACCOUNT_RETRY = 500;
    
    /**
     * Supplies the domain FQDN, domain controllers, site, user name, password and default
     * container path for every operation. The constructor guarantees it is never null.
     */
    private final AdConnectionSpec adConnSpec;
    
     
    /**
     * Used to build connection contexts, connections, and create or modify requests.
     */
    private final LdapClient ldapClient;

    
    /**
     * A nested class may call the private constructor, which lets the factory create instances.
     * The one-argument constructor takes the LDAP client from LdapSubsystem.
     */
    static class DefaultAdOperationFactory extends AdOperationFactory {
        @Override
        protected AdOperation createAdOperation(AdConnectionSpec adConnSpec) {
            return new AdOperation(adConnSpec);
        }
    };
    
    private AdOperation(AdConnectionSpec adConnSpec) {
        this(adConnSpec, LdapSubsystem.getLdapClient());
    }
    
    /**
     * Only adConnSpec is checked here; the client is stored as given.
     */
    private AdOperation(AdConnectionSpec adConnSpec, LdapClient ldapClient) {
        Assert.notNull(adConnSpec, "adConnSpec parameter should not be null.");
        this.adConnSpec = adConnSpec;
        this.ldapClient = ldapClient;
    }
    
    /**
     * Each task calls this from getProfileEntry with its own operation name, so profiling can tell
     * the calls apart; the record is keyed by the domain FQDN. When RequestId.get() returns null,
     * the request id is recorded as system.
     */
    private ProfileEntry createProfileEntry(String adOperationName) {
        String requestId = RequestId.get();
        ProfileEntry pe = new AdProfileEntry(adConnSpec.adConnId.fqdn, null);
        pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID, requestId == null ? "system" : requestId);
        if (adOperationName != null) {
            pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME, adOperationName);
        }
        return pe;
    }
    
    
    /**
     * Checks that the container resolved from containerRdn can be reached. Any LDAP failure,
     * including a missing entry, leaves as a CPException chosen by handleLdapException; success
     * returns nothing.
     */
    public void validateAdConnection(final String containerRdn) throws CPException {
        Assert.that(!StringUtils.isEmpty(containerRdn), "containerDn parameter cannot be null or empty.");

        final AdDomain adDomain = new AdDomain(adConnSpec);
        // AdDomain resolves the relative container path against the domain, so callers pass an RDN
        // path rather than a full DN.
        final String dn = adDomain.getContainerDn(containerRdn);
        
        new RetryableOperation(this) {
            @Override
            void execute(LdapConnection connection) throws LdapException {
                connection.ensureEntryExists(dn);  
            }
            
            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                handleLdapException(e, retryAllowed, dn, null);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("validateAdConnection");
            }
        }.run();
    }
    
    
    /**
     * Finds the computer anywhere under the domain container and replaces only its password. If no
     * such account exists, a new one is created under the spec's containerPath with the same
     * password. Either way the method returns what getConnectedAdController reports for the
     * connection used.
     */
    public String resetComputerAccountPassword(final String accountName, final String password) throws CPException {
        Assert.that(!StringUtils.isEmpty(accountName), "accountName parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password parameter cannot be null or empty.");

        final AdDomain adDomain = new AdDomain(adConnSpec);
        return new RetryableTask<String>()
        {
            // Shared by compute and handleException so an error can be reported with the DN the
            // search found. It stays null until a search succeeds.
            private String entryDn = null;
            
            @Override
            String compute() throws LdapException {
                try (LdapConnection connection = getLdapConnection()) {
                    try {
                        // The search covers the whole domain container, not just containerPath, so
                        // an account that was moved elsewhere in the domain is still found and
                        // reset in place.
                        LdapSearchResultEntry entry = findComputerEntry(connection, adDomain.getDomainContainerDn(), accountName);
                        entryDn = entry.getDn(); // Get the DN from search results because it may be different the one we use to create
                        setEntryPassword(connection, entryDn, password);
                        logger.info(String.format("resetComputerAccountPassword: Password for computer account %s is reset successfully.",
                                accountName));
                    } catch (LdapException.LdapEntryNotFoundException resetComputerAccountPasswordError) {
                        logger.warn(String.format("resetComputerAccountPassword: Computer account %s does not exist. Attempt to create account.",
                                accountName));
                        
                        final AdDomain adDomain = new AdDomain(adConnSpec);
                        // This local DN is where the new account goes, under the spec's
                        // containerPath. It is separate from the field above, which stays as it
                        // was on this path.
                        String entryDn = adDomain.getEntryDn(adConnSpec.containerPath, accountName);
                        try {
                            // Any LdapException from the create is rewrapped as a plain
                            // LdapException, with the account name and DN added to the message.
                            // The rewrapped exception propagates out of compute, because sibling
                            // catch clauses do not catch what is thrown inside a catch.
                            createEntry(connection, entryDn, accountName, password, 
                                    "Account created for VMware Instant Clone.");
                        } catch (LdapException e) {
                            String errorMessage = String.format(
                                    "resetComputerAccountPassword: Fail to create computer account %s, entryDn: %s.",
                                    accountName, entryDn);
                            logger.error(errorMessage);
                            throw new LdapException(errorMessage + " - " + e.getMessage(), e);
                        }
                        logger.info(String.format("resetComputerAccountPassword: Computer account %s is created successfully.",
                                accountName));
                    } catch (LdapException.LdapConnectionException resetComputerAccountPasswordError) {
                        String errorMessage = String.format(
                                "resetComputerAccountPassword: Fail to reset password for computer account %s, due to LdapConnectionException.",
                                accountName);
                        logger.error(errorMessage);
                        throw new LdapConnectionException(errorMessage + " - " + resetComputerAccountPasswordError.getMessage(),
                              resetComputerAccountPasswordError);
                    } catch (LdapException resetComputerAccountPasswordError) {
                        String errorMessage = String.format(
                                "resetComputerAccountPassword: Fail to reset password for computer account %s.",
                                accountName);
                        logger.error(errorMessage);
                        throw new LdapException(errorMessage + " - " + resetComputerAccountPasswordError.getMessage(),
                                resetComputerAccountPasswordError);
                    }
                    // Reached after either the reset path or the create path, so the caller gets
                    // the connected controller in both cases.
                    return connection.getConnectedAdController();
                }
            }
            
            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                handleLdapException(e, retryAllowed, entryDn, accountName);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("resetComputerAccountPassword");
            }
        }.call();
    }
    
    /**
     * Creates the account at the DN built from containerRdn and accountName. If an entry already
     * exists at that DN, it sets the password and re-enables the account instead. Returns the
     * connected controller either way.
     */
    public String createComputerAccount(final String containerRdn, final String accountName, 
            final String password, final String description) throws CPException {
        Assert.that(!StringUtils.isEmpty(containerRdn), "containerDn parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(accountName), "accountName parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(description), "description parameter cannot be null or empty.");

        final AdDomain adDomain = new AdDomain(adConnSpec);
        // Computed once outside the task, so every attempt targets the same DN and handleException
        // can report it.
        final String entryDn = adDomain.getEntryDn(containerRdn, accountName);
        return new RetryableTask<String>()
        {
            @Override
            String compute() throws LdapException {
                try (LdapConnection connection = getLdapConnection()) {
                    // createEntry rejects names longer than the limit with
                    // IllegalArgumentException. That is unchecked and not an LdapException, so
                    // none of the handlers below catch it.
                    try {
                        // No need to get the DN from search result because we always use the one we used to create
                        createEntry(connection, entryDn , accountName, password, description);
                        logger.info(String.format("createComputerAccount: Computer account %s is created successfully.",
                                accountName));
                    } catch (LdapException.LdapEntryAlreadyExistsException e) {
                        logger.warn(String.format("createComputerAccount: Computer account %s already exists.  Attempt to reset account.",
                                accountName));
                        
                        try {
                            setEntryPasswordAndEnableAccount(connection, entryDn, password);
                        } catch (LdapException setEntryPasswordAndEnableAccountError) {
                            String errorMessage = String.format(
                                    "createComputerAccount: Fail to set entry password and enable account %s, entryDn: %s, description: %s.",
                                    accountName, entryDn, description);
                            logger.error(errorMessage);
                            throw new LdapException(errorMessage + " - " + setEntryPasswordAndEnableAccountError.getMessage(),
                                    setEntryPasswordAndEnableAccountError);
                        }
                        logger.info(String.format("createComputerAccount: Password for computer account %s is reset successfully.",
                                accountName));
                    } catch (LdapException.LdapConnectionException e) {
                        String errorMessage = String.format(
                                "createComputerAccount: Fail to create computer account %s, entryDn: %s, description: %s, due to LdapConnectionException.",
                                accountName, entryDn, description);
                        logger.error(errorMessage);
                        throw new LdapConnectionException(errorMessage + " - " + e.getMessage(), e);
                    } catch (LdapException e) {
                        String errorMessage = String.format(
                                "createComputerAccount: Fail to create computer account %s, entryDn: %s, description: %s.",
                                accountName, entryDn, description);
                        logger.error(errorMessage);
                        throw new LdapException(errorMessage + " - " + e.getMessage(), e);
                    }
                    return connection.getConnectedAdController();
                }
            }
            
            
            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                handleLdapException(e, retryAllowed, entryDn, accountName);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("createComputerAccount");
            }
        }.call();
    }

    /**
     * Deletes the computer account found anywhere under the domain container; isLinuxVm only
     * chooses the length of the throwaway password set just before deletion. A missing account is
     * logged and treated as success, so deleting the same name twice does not fail.
     */
    public void deleteComputerAccount(final String accountName, final boolean isLinuxVm) throws CPException {
        Assert.that(!StringUtils.isEmpty(accountName), "accountName parameter cannot be null or empty.");

        final AdDomain adDomain = new AdDomain(adConnSpec);
        new RetryableOperation(this) {
            @Override
            void execute(LdapConnection connection) throws LdapException {
                try {
                    LdapSearchResultEntry entry = findComputerEntry(connection, adDomain.getDomainContainerDn(), accountName);
                    String entryDn = entry.getDn();
                    deleteEntry(connection, entryDn, accountName, isLinuxVm);
                    logger.info(String.format("deleteComputerAccount: Computer account %s is deleted successfully.",
                            accountName));
                } catch (LdapException.LdapEntryNotFoundException e) {
                    logger.info(String.format("deleteComputerAccount: The computer account %s could not be found in AD.",
                            accountName));
                } catch (LdapConnectionException e) {
                    String errorMessage = String.format(
                            "deleteComputerAccount: Fail to delete computer account %s, due to LdapConnectionException.",
                            accountName);
                    logger.error(errorMessage);
                    throw new LdapConnectionException(errorMessage + " - " + e.getMessage(), e);
                } catch (LdapException e) {
                    String errorMessage = String.format(
                            "deleteComputerAccount: Fail to delete computer account %s.",
                            accountName);
                    logger.error(errorMessage);
                    throw new LdapException(errorMessage + " - " + e.getMessage(), e);
                }
            }

            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                // No DN is passed because the DN found by the search exists only inside execute.
                handleLdapException(e, retryAllowed, null, accountName);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("deleteComputerAccount");
            }
        }.run();
    }
    
    /**
     * Sets the password and re-enables the account wherever it is found in the domain, then moves
     * it under containerRdn if it currently lives elsewhere. Unlike resetComputerAccountPassword,
     * a missing account is an error here and nothing is created.
     */
    public String resetComputerAccount(final String containerRdn, final String accountName, 
            final String password) throws CPException {
        Assert.that(!StringUtils.isEmpty(containerRdn), "containerDn parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(accountName), "accountName parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password parameter cannot be null or empty.");

        final AdDomain adDomain = new AdDomain(adConnSpec);
        return new RetryableTask<String>()
        {
            private String entryDn = null;
            
            @Override
            String compute() throws LdapException {
                // Declared outside the try so the failure messages can include the target DN. It
                // is null if the failure happened before the DN was computed.
                String entryNewDn = null;
                try (LdapConnection connection = getLdapConnection()) {
                    try {
                        LdapSearchResultEntry entry = findComputerEntry(connection, adDomain.getDomainContainerDn(), accountName);
                        this.entryDn = entry.getDn(); // Get the DN from search results because it may be different the one we use to create
                        // The password and account state are changed before any move, so a failed
                        // move still leaves them applied at the old location.
                        setEntryPasswordAndEnableAccount(connection, entryDn, password);
                        logger.info(String.format("resetComputerAccount: Password for computer account %s is reset successfully.",
                                accountName));

                        entryNewDn = adDomain.getEntryDn(containerRdn, accountName);
                        // Example: an account found at CN=PC01,OU=Old,... and requested under
                        // OU=New gives a different DN, so it is moved. DNs that differ only in
                        // letter case count as equal, and no move is made.
                        if (!entryDn.equalsIgnoreCase(entryNewDn)) {
                            String newContainerDn = adDomain.getContainerDn(containerRdn);
                            connection.moveEntry(entryDn, newContainerDn);
                            logger.info(String.format("resetComputerAccount: Computer account %s is moved from %s to %s successfully.",
                                accountName, entryDn, entryNewDn));
                        }
                    } catch (LdapException.LdapEntryNotFoundException e) {
                        String errorMessage = String.format(
                                "resetComputerAccount: Computer account %s could not be found in AD.",
                                accountName);
                        logger.error(errorMessage);
                        // Rethrown with its subtype kept. handleLdapException has no case of its
                        // own for not-found, so this becomes a CPAdsException.
                        throw new LdapException.LdapEntryNotFoundException(errorMessage + " - " + e.getMessage(), e);
                    } catch (LdapException.LdapConnectionException e) {
                        String errorMessage = String.format(
                                "resetComputerAccount: Fail to reset computer account %s from %s to %s, due to LdapConnectionException.",
                                accountName, entryDn, entryNewDn);
                        logger.error(errorMessage);
                        throw new LdapConnectionException(errorMessage + " - " + e.getMessage(), e);
                    } catch (LdapException e) {
                        String errorMessage = String.format(
                                "resetComputerAccount: Fail to reset computer account %s from %s to %s.",
                                accountName, entryDn, entryNewDn);
                        logger.error(errorMessage);
                        throw new LdapException(errorMessage + " - " + e.getMessage(), e);
                    }
                    return connection.getConnectedAdController(); // This is to return the AD from which to get computer entry
                }
            }
            
            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                handleLdapException(e, retryAllowed, entryDn, accountName);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("resetComputerAccount");
            }
        }.call();
    }
    
    /**
     * Returns whether exactly one computer with this account name is under containerRdn. Unlike
     * the other lookups, the search is limited to that container. If several entries match,
     * LdapTooManyEntriesFoundException goes to handleLdapException instead of yielding true.
     * entryDn serves only as context in error reports.
     */
    public boolean computerAccountExists(String containerRdn, String accountName) throws CPException {
        final AdDomain adDomain = new AdDomain(adConnSpec);
        final String entryDn = adDomain.getEntryDn(containerRdn, accountName);
        return new RetryableTask<Boolean>()
        {
            @Override
            Boolean compute() throws LdapException {
                try (LdapConnection connection = getLdapConnection()) {
                    try {
                        findComputerEntry(connection, adDomain.getContainerDn(containerRdn), accountName);
                    } catch (LdapException.LdapEntryNotFoundException e) {
                        // Returning from inside try-with-resources still closes the connection
                        // before the value leaves compute.
                        return false;
                    }
                }
                return true;
            }
            
            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                handleLdapException(e, retryAllowed, entryDn, accountName);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("computerAccountExists");
            }
        }.call();
    }
    
    /**
     * Only the first userAccountControl value is read and parsed as a decimal int, and a missing
     * or empty attribute counts as enabled. A non-numeric first value makes Integer.valueOf throw
     * NumberFormatException.
     */
    private boolean isUserAccountDisabled(Map<String, LdapAttributeValue> attrs) {
        String[] acctCntrlVals = getStringArrayAttrValue(attrs, LDAP_ATTR_NAME_USER_ACCT_CNTRL);
        
        if (acctCntrlVals == null || acctCntrlVals.length == 0) {
            return false;
        }
        
        int acctCntrlVal = Integer.valueOf(acctCntrlVals[0]);
        
        // Check if the account-disabled bit is on.
        return (acctCntrlVal & USER_ACCT_DISABLED_BIT_ON) == USER_ACCT_DISABLED_BIT_ON;
    }
    
    
    /**
     * Returns null when the attribute is absent from the map, so absent attributes become null
     * fields instead of errors.
     */
    private String getStringAttrValue(Map<String, LdapAttributeValue> attrs, String attrName) {
        LdapAttributeValue attr = attrs.get(attrName);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }
    
    /**
     * Returns every value of a multi-valued attribute; isUserAccountDisabled uses this for
     * userAccountControl.
     */
    private String[] getStringArrayAttrValue(Map<String, LdapAttributeValue> attrs, String attrName) {
        LdapAttributeValue attr = attrs.get(attrName);
        if (attr == null) {
            return null;
        }
        return attr.getValues();
    }
    
    /**
     * Maps one search entry to an AdUser. Any attribute missing from the entry leaves the matching
     * field null, and the state comes only from the disabled bit.
     */
    private AdUser poulateAdUser(LdapSearchResultEntry entry) {
        Map<String, LdapAttributeValue> attrs = entry.getAttributes();
        AdUser adUser = new AdUser();
        adUser.dn = getStringAttrValue(attrs, LDAP_ATTR_NAME_DN);
        adUser.cn = getStringAttrValue(attrs, LDAP_ATTR_NAME_CN);
        adUser.displayName = getStringAttrValue(attrs, LDAP_ATTR_NAME_DISPLAY_NAME);
        adUser.logonName = getStringAttrValue(attrs, LDAP_ATTR_NAME_USER_PRINCIPAL);
        adUser.firstName = getStringAttrValue(attrs, LDAP_ATTR_NAME_FIRST_NAME);
        adUser.lastName = getStringAttrValue(attrs, LDAP_ATTR_NAME_LAST_NAME);
        
        boolean isAcctDisabled = isUserAccountDisabled(attrs);
        adUser.state = isAcctDisabled ? AccountState.DISABLED : AccountState.ENABLED;
        
        return adUser;
    }
    
    /**
     * True when any objectClass value equals user, ignoring case. getUsersUnderGroup skips members
     * whose objectClass list lacks it.
     */
    private boolean isUserEntry(LdapSearchResultEntry entry) {
        LdapAttributeValue attrObjClass = entry.getAttribute(AttributeDef.objectClass);
        String[] objClasses = attrObjClass.getValues();
        for (String objClass : objClasses) {
            if (StringUtils.equalsIgnoreCase(objClass, "user")) {
                return true;
            }
        }

        return false;
    }
    
    /**
     * Reads the entry at the DN built from baseDn and the group name; exactly one match is
     * required, and zero or several throw. Each member DN is then fetched with its own getEntry
     * call, and only user objects are kept. A group with no member values returns before users is
     * assigned.
     */
    private AdGroup getUsersUnderGroup(LdapConnection connection, String baseDn, String group)
            throws LdapException {
        final AdDomain adDomain = new AdDomain(adConnSpec);
        String entryDn = adDomain.getEntryDn(baseDn, group);
        LdapSearchResult results = connection.search(entryDn, LdapSearchFilter.GROUP);
        if (results.getSize() == 0) {
            throw new LdapEntryNotFoundException(entryDn, group);
        } else if (results.getSize() > 1) {
            throw new LdapTooManyEntriesFoundException(entryDn, group);
        }
        
        AdGroup adGroup = new AdGroup();
        LdapSearchResultEntry entry = results.getEntries().get(0);
        adGroup.dn = entry.getDn();
        adGroup.cn = entry.getAttribute(AttributeDef.cn).getValue();
        adGroup.name = entry.getAttribute(AttributeDef.name).getValue();

        LdapAttributeValue attrVal = entry.getAttribute(AttributeDef.member);
        if (attrVal == null || attrVal.getValues() == null) {
            return adGroup;
        }

        List<AdUser> members = new ArrayList<AdUser>();
        for (String memberDn : attrVal.getValues()) {
            // One directory round trip per member, so the time taken grows with the size of the
            // group.
            LdapSearchResultEntry memberEntry = connection.getEntry(memberDn);
            if (!isUserEntry(memberEntry)) {
                if (logger.isDebugEnabled()) {
                    logger.debug(
                            "member entry: " + memberDn + " under group: " + group + " is not a user object, skipping.");
                }
                continue;
            }

            members.add(poulateAdUser(memberEntry));
        }

        adGroup.users = members;
        return adGroup;
    }

    /**
     * Runs the lookup in a retryable task on a fresh connection. On failure, baseDn and the group
     * name are reported as context.
     */
    public AdGroup getUsersUnderGroup(final String baseDn, final String group) throws CPException {
        return new RetryableTask<AdGroup>() {
            @Override
            AdGroup compute() throws LdapException {
                try (LdapConnection connection = getLdapConnection()) {
                    try {
                        return getUsersUnderGroup(connection, baseDn, group);
                    } catch (LdapEntryNotFoundException e) {
                        throw e;
                    }
                }
            }
            
            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                handleLdapException(e, retryAllowed, baseDn, group);
            }
            
            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("getUsersUnderGroup");
            }
        }.call();
    }
    
    // Escapes the characters that have a special meaning in an LDAP search filter value
    private static String escapeLdapFilterValue(String value) {
        if (value == null) {
            return null;
        }
        // Example: the cn value a*(b) becomes a\2a\28b\29, so these characters are matched
        // literally instead of acting as a wildcard or filter grouping.
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\':
                    escaped.append("\\5c");
                    break;
                case '*':
                    escaped.append("\\2a");
                    break;
                case '(':
                    escaped.append("\\28");
                    break;
                case ')':
                    escaped.append("\\29");
                    break;
                case '\0':
                    escaped.append("\\00");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
    
    /**
     * For each container, runs one search whose filter covers all the requested cns and adds the
     * matched users to a single shared list. If a container matches nothing, it throws
     * LdapEntryNotFoundException and the whole call is abandoned. If only some of a container's
     * names match, nothing is reported.
     */
    private AdUserList getAdUsersInfo(LdapConnection connection, List<AdContainerUser> adContainerUserList)
            throws LdapException {

        Assert.notNullOrEmpty(adContainerUserList, "adContainerUserList must not be null or empty");

        List<AdUser> members = new ArrayList<AdUser>();
        AdUserList adUserList = new AdUserList();
        
        for (AdContainerUser adContainerUser : adContainerUserList) {
            String containerPath = adContainerUser.containerPath;
            List<String> UserCnList = adContainerUser.userCnList;
            
            Assert.notNullOrEmpty(UserCnList, "adContainerUserList.UserCnList must not be null or empty");
            
            StringBuilder stringBuilder = new StringBuilder();
            // Example: the list [alice] gives (cn=alice), while [alice, bob] gives
            // (|(cn=alice)(cn=bob)).
            if (UserCnList.size() == 1) {
                stringBuilder.append("(cn="+escapeLdapFilterValue(UserCnList.get(0))+")");
            } else {
                stringBuilder.append("(|");
                for (String userCn : UserCnList) {
                    stringBuilder.append("(cn="+escapeLdapFilterValue(userCn)+")");
                }
                stringBuilder.append(")");
            }
            
            final AdDomain adDomain = new AdDomain(adConnSpec);
            String entryDn = adDomain.getContainerDn(containerPath);
            LdapSearchResult results = connection.search(entryDn, LdapSearchFilter.USER,stringBuilder.toString());
            if (results == null || results.getSize() == 0 ) {
                throw new LdapEntryNotFoundException(entryDn, stringBuilder.toString());
            }
            
            for (LdapSearchResultEntry resultEntry : results.getEntries()) {
                members.add(poulateAdUser(resultEntry));
            }
            
            // The same list object is assigned on every pass and members keeps growing, so the
            // result holds the users from all containers.
            adUserList.adUserList = members;
        }
        
        return adUserList;
    }
    
    
    /**
     * Retrying wrapper around the search above. The error text given to handleLdapException is
     * built from the input, not from what the search returned.
     */
    public AdUserList getAdUsersInfo(final List<AdContainerUser> adContainerUserList) throws CPException {
        return new RetryableTask<AdUserList>() {
            @Override
            AdUserList compute() throws LdapException {
                try (LdapConnection connection = getLdapConnection()) {
                    try {
                        Assert.notNullOrEmpty(adContainerUserList, "adContainerUserList must not be null or empty");
                        return getAdUsersInfo(connection, adContainerUserList);
                    } catch (LdapEntryNotFoundException e) {
                        throw e;
                    }
                }
            }
            
            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                Assert.notNullOrEmpty(adContainerUserList, "adContainerUserList must not be null or empty");
                // Example: containers OU=A with [u1, u2] and OU=B with [u3] give
                // OU=A:u1,u2,OU=B:u3 once the trailing comma is removed.
                StringBuilder stringBuilder = new StringBuilder();
                for (AdContainerUser adContainerUser : adContainerUserList) {
                    Assert.notNullOrEmpty(adContainerUser.userCnList, "adContainerUserList must not be null or empty");
                    stringBuilder.append(adContainerUser.containerPath+":");
                    for (String userCn : adContainerUser.userCnList) {
                        stringBuilder.append(userCn+",");
                    }
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length()-1); 
                }
                handleLdapException(e, retryAllowed, null, stringBuilder.toString());
            }
            
            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("getAdUsersInfo");
            }
        }.call();
    }
    
    
    /**
     * Lists the sites of the forest: the site entries under CN=Sites in the configuration naming
     * context.
     */
    public AdSites getAdSites() throws CPException {
        // The configuration naming context is asked of the live connection, so no DN from the spec
        // is involved. A search that finds no sites returns an empty list, not an error.
        return new RetryableTask<AdSites>() {
            @Override
            AdSites compute() throws LdapException {
                try (LdapConnection connection = getLdapConnection()) {
                    String sitesDn = "CN=Sites," + connection.getConfigurationNameContext();
                    AdSites adSites = new AdSites();
                    adSites.sites = new ArrayList<AdSite>();
                    for (LdapSearchResultEntry entry : connection.search(sitesDn, LdapSearchFilter.SITE).getEntries()) {
                        AdSite site = new AdSite();
                        site.dn = entry.getDn();
                        site.cn = entry.getAttribute(AttributeDef.cn).getValue();
                        adSites.sites.add(site);
                    }
                    return adSites;
                }
            }

            @Override
            void handleException(LdapException e, boolean retryAllowed) throws CPException {
                handleLdapException(e, retryAllowed, null, "sites");
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return createProfileEntry("getAdSites");
            }
        }.call();
    }

    /**
     * Generates a random password for a Windows computer account.
     */
    public static String generateComputerAccountDomainPassword()
    {
        return generateComputerAccountDomainPassword(false);
    }
    
    /**
     * Produces 15 characters for a Linux VM and 120 otherwise. Each character comes from printable
     * ASCII and is drawn again from a fresh random byte until it is not one of the excluded
     * characters. If no SHA1PRNG provider is available, this throws an unchecked RuntimeException.
     */
    public static String generateComputerAccountDomainPassword(boolean isLinuxVm) 
    {
        int pwdLength = isLinuxVm ? DOMAIN_MACHINE_PWD_LENGTH_LINUX : DOMAIN_MACHINE_PWD_LENGTH;
        
        byte[] pwd = new byte[pwdLength];
        SecureRandom random;
            
        try {
            // Use cryptographically strong random to generate a long random password.
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("SHA1PRNG is not supported for SecureRandom", e);
        }
        
        random.nextBytes(pwd);
        StringBuilder pwdString = new StringBuilder();
        for (int i = 0; i < pwdLength; i++)
        {
            // Example: byte -1 becomes 255; 255 % 94 = 67, and adding 32 gives 99, the letter c.
            // Results fall between 32 and 125, so the tilde never appears.
            char rndChar = (char) (convertToUnsignedInt(pwd[i]) % 94 + 32);
            
            // Characters not allowed: IDSTR_SEPARATOR, ", \, |, (, ), space, `, $
            while (rndChar == IDSTR_SEPARATOR || rndChar == '"' || rndChar == '\\' || rndChar == '|' || rndChar == '('
                    || rndChar == ')' || rndChar == ' ' || rndChar == '`' || rndChar == '$') {
                // Redraws one byte at a time until the character is acceptable. Exactly one
                // character is appended per position, so the length stays fixed.
                byte t[] = new byte[1];
                random.nextBytes(t);
                rndChar = (char) (convertToUnsignedInt(t[0]) % 94 + 32);
            }
            
            pwdString.append(rndChar);
        }
        return pwdString.toString();
    }

    /**
     * Masks off sign extension, so (byte) -56 becomes 200. This keeps the modulo in the password
     * loop non-negative.
     */
    private static int convertToUnsignedInt(byte b)
    {
        int i = b & 255;
        return i;
    }
    
    /**
     * Matches the empty string as well as any run of whitespace.
     */
    private static final Pattern REGEX_CONTAINS_ONLY_WHITESPACES = Pattern.compile("\\s*");
    /**
     * An all-digit name such as 12345 matches this and is rejected.
     */
    private static final Pattern REGEX_CONTAINS_ONLY_DIGITS = Pattern.compile("\\d*");
    private static final Pattern REGEX_CONTAINS_ONLY_PERIODS = Pattern.compile("\\.*");
    /**
     * Both (.*) groups absorb the rest of the name, so a match means one of # , + " \ / < > ; ? =
     * * appears anywhere in it.
     */
    private static final Pattern REGEX_INVALID_CHARS_IN_COMPTER_NAME = Pattern.compile("(.*)[#,+\"\\\\/<>;?=*](.*)");
    
    /**
     * Validate the account name 
     */
    public static boolean validateComputerAccountName(String accountName) {
        // Example: PC-01 passes. 12345 fails as all digits, ... fails as all periods, a;b fails
        // because of the semicolon, and null or empty fails the first check. The length is not
        // checked here.
        boolean result = false;
        if (!StringUtils.isEmpty(accountName)
                && !REGEX_INVALID_CHARS_IN_COMPTER_NAME.matcher(accountName).matches()
                && !REGEX_CONTAINS_ONLY_WHITESPACES.matcher(accountName).matches()
                && !REGEX_CONTAINS_ONLY_DIGITS.matcher(accountName).matches()
                && !REGEX_CONTAINS_ONLY_PERIODS.matcher(accountName).matches()) {
            result = true;
        }
        return result;
    }
    
    /**
     * Wraps the password in double quotes and encodes it as UTF-16LE, the form written to
     * unicodePwd. For example, ab becomes "ab", four characters and 8 bytes. UTF-16LE is a charset
     * every JVM must support.
     */
    public static byte[] toUnicodePassword(String password) {
        try {
            String quotedPassword = "\"" + password + "\"";
            byte[] bytes = quotedPassword.getBytes("UTF-16LE");
            return bytes;
        } catch (UnsupportedEncodingException e) {
            Assert.fail("", e);
            return null;        // unreachable code.
        }
    }
    
    
    /**
     * Used by the retryable tasks. Each call builds a new SASL context from the spec and opens a
     * connection, which the caller must close.
     */
    LdapConnection getLdapConnection() throws LdapException {
        return getLdapConnection(this);
    }
    
    private LdapConnection getLdapConnection(AdOperation adOp) throws LdapException {
        // The user name is rewritten into primary@REALM form before it reaches the client.
        LdapConnectionContext ldapContext = ldapClient.getLdapContext(
                adOp.adConnSpec.adConnId.fqdn, 
                adOp.adConnSpec.adConnId.domainControllers, 
                adOp.adConnSpec.adConnId.site,
                getQualifiedDomainUserName(adOp.adConnSpec.adConnId),  
                adOp.adConnSpec.password,
                LdapConnectionSpec.ConnectionType.SASL);
        return ldapClient.getConnection(ldapContext);
    }
    
    private boolean sameContainer(String container1, String container2) {
        return container1.equalsIgnoreCase(container2);
    }
    
    /**
     * Sends a single create request for a computer object at entryDn, with the password included.
     * sAMAccountName is the upper-cased name plus $: pc01 gives PC01$, 5 characters. A
     * 20-character name gives 21 and is rejected before any LDAP call.
     */
    private void createEntry(LdapConnection connection, String entryDn, String entryName, 
            String password, String description) throws LdapException 
    {
        // The format of account is NETBIOS with '$' at the end
        String normalizedEntryName = entryName.toUpperCase() + "$";
        if (normalizedEntryName.length() > AdOperation.MAX_ACCOUNT_NAME_LENGTH)
        {
            throw new IllegalArgumentException(String.format("Account name %s is longer than the max (%d)", 
                    normalizedEntryName, MAX_ACCOUNT_NAME_LENGTH));
        }
        
        LdapCreateEntryRequest createEntryReq = ldapClient.getCreateEntryRequest(entryDn);
        
        createEntryReq.addAttribute(AttributeDef.objectClass, "computer");
        createEntryReq.addAttribute(AttributeDef.name, entryName);
        createEntryReq.addAttribute(AttributeDef.sAMAccountName, normalizedEntryName);
        createEntryReq.addAttribute(AttributeDef.description, description);
        createEntryReq.addAttribute(AttributeDef.userAccountControl, ADS_UF_WORKSTATION_TRUST_ACCOUNT);
        // The encoded password is sent as one binary value within the same create request.
        createEntryReq.addAttribute(AttributeDef.unicodePwd, new byte[][]{toUnicodePassword(password)});
        
        connection.createEntry(createEntryReq);
    }
    
    /**
     * If setting the password fails, the exception leaves before deleteEntry is called, and the
     * account stays in the directory.
     */
    private void deleteEntry(LdapConnection connection, String entryDn, String entryName, boolean isLinuxVm) throws LdapException {
        // Reset the password to a random one before deleting the account
        setEntryPassword(connection, entryDn, generateComputerAccountDomainPassword(isLinuxVm));
        logger.info(String.format("deleteEntry: Password for computer account %s is reset successfully.",
                entryName));
          
        connection.deleteEntry(entryDn);
    }
    
    /**
     * Replaces only unicodePwd, so userAccountControl, and with it the disabled bit, stays as it
     * was.
     */
    private void setEntryPassword(LdapConnection connection, String entryDn, String password) throws LdapException {
        LdapModifyEntryRequest modifyEntryReq = ldapClient.getModifyEntryRequest(entryDn);
        modifyEntryReq.replaceAttribute(AttributeDef.unicodePwd, new byte[][]{toUnicodePassword(password)});
        connection.modifyEntry(modifyEntryReq);
    }
    
    /**
     * Both replacements go in one modify request, so the password and userAccountControl 4096 are
     * sent together. Whatever flags userAccountControl held before are overwritten.
     */
    private void setEntryPasswordAndEnableAccount(LdapConnection connection, String entryDn, String password) 
            throws LdapException {
        LdapModifyEntryRequest modifyEntryReq = ldapClient.getModifyEntryRequest(entryDn);
        modifyEntryReq.replaceAttribute(AttributeDef.unicodePwd, new byte[][]{toUnicodePassword(password)});
        modifyEntryReq.replaceAttribute(AttributeDef.userAccountControl,
                new byte[][]{ADS_UF_WORKSTATION_TRUST_ACCOUNT.getBytes(StandardCharsets.UTF_8)});
        connection.modifyEntry(modifyEntryReq);
    }
    
    /**
     * The name is upper-cased for the search, and names of 20 or more characters are cut to their
     * first 19. This matches the 19 characters left before the $ by createEntry's limit; a
     * 25-character name is searched by its first 19 characters. Exactly one result is required.
     */
    private LdapSearchResultEntry findComputerEntry(LdapConnection connection, String baseDn, String computerName)
            throws LdapException {
        String accountName = computerName.toUpperCase();
        if (accountName.length() >= AdOperation.MAX_ACCOUNT_NAME_LENGTH) {
            // Truncate it because of the limitation (Windows accountName max length is 20 chars)
            accountName = computerName.substring(0, AdOperation.MAX_ACCOUNT_NAME_LENGTH - 1).toUpperCase();
        }
        // baseDn sets the scope: callers pass either the domain container or one specific
        // container.
        LdapSearchResult results = connection.search(baseDn, LdapSearchFilter.COMPUTER_BY_NAME, accountName);
        if (results.getSize() == 0) {
            throw new LdapEntryNotFoundException(baseDn, accountName);
        } else if (results.getSize() == 1) {
            return results.getEntries().get(0);
        } else {
            throw new LdapTooManyEntriesFoundException(baseDn, accountName);
        }
    }
    
    private String getQualifiedDomainUserName(final AdConnectionId adConnId) {
        String primary = adConnId.userName;
        String realm = adConnId.fqdn;

        if (primary.contains("@")) {
            String[] toks = primary.split("@");
            primary = toks[0];
            realm = toks[1];
        }
        
        // The realm is always upper-cased
        return String.format("%s@%s", primary, realm.toUpperCase());
    }
    
    /**
     * Maps LDAP failures to CPException subtypes. A connection error becomes
     * CPAdConnectionException only once retryAllowed is false; before that it returns without
     * throwing. Auth failures and constraint violations get their own types, and every other
     * exception becomes CPAdsException. dn and entryName are passed into the thrown exception only
     * as context.
     */
    private void handleLdapException(LdapException e, boolean retryAllowed, String dn, String entryName) throws CPException {
        if (e instanceof LdapConnectionException) {
            if (!retryAllowed) {
                // Attempts to connect exhausted 
                throw new CPAdConnectionException(e, adConnSpec);
            }
        } else if (e instanceof LdapAuthException) {
            throw new CPAdsAuthException(e, adConnSpec, dn, entryName);
        } else if (e instanceof LdapConstraintViolationException) {
            throw new CPAdsConstraintViolationException(e, adConnSpec, dn, entryName);
        } else {
            throw new CPAdsException(e, adConnSpec, dn, entryName);
        }
    }
}
