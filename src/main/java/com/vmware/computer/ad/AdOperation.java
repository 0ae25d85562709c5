/*
 * Performs Active Directory computer-account operations over LDAP: creating, deleting, resetting
 * the password of, moving, and checking for an account. Each public operation validates its
 * arguments, builds DNs with AdNameHelper from the connection spec's domain, and runs its work
 * inside an anonymous RetryableTask. That task's compute method receives an LdapConnection and
 * returns the connected AD controller's name, or a Boolean for the existence check. Most
 * operations first locate the account by a domain-wide search on its upper-cased name, then send
 * create, modify, move or delete requests built through the shared LdapClient. Errors go to
 * handleException, which rethrows unless the error is retryable and retry is allowed, and every
 * task supplies a profile entry tagged with the spec's request id. Static helpers generate random
 * machine passwords and encode passwords in the quoted UTF-16LE form written to unicodePwd.
 */
package com.vmware.computer.ad;

import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.vmware.computer.common.profiling.AdProfileEntry;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.computer.common.util.Assert;
import com.vmware.computer.ldap.AttributeDef;
import com.vmware.computer.ldap.LdapClient;
import com.vmware.computer.ldap.LdapConnection;
import com.vmware.computer.ldap.LdapCreateEntryRequest;
import com.vmware.computer.ldap.LdapException;
import com.vmware.computer.ldap.LdapModifyEntryRequest;
import com.vmware.computer.ldap.LdapSearchFilter;
import com.vmware.computer.ldap.LdapSearchResult;
import com.vmware.computer.ldap.LdapSearchResultEntry;
import com.vmware.computer.ldap.LdapSubsystem;
import com.vmware.computer.service.AdConfig;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdOperation {
    private static final Logger logger = LogManager.getLogger();
    /**
     * Upper limit on the sAMAccountName length, which createEntry checks after appending the
     * trailing $. findComputerEntry cuts search names of this length or longer down to one less
     * than it, 19 characters.
     */
    public static final int MAX_ACCOUNT_NAME_LENGTH = 20;

    /**
     * Password length used when isLinuxVm is true, both for generated account passwords and for
     * the scramble done before a delete.
     */
    public static final int DOMAIN_MACHINE_PWD_LENGTH_LINUX = 15;

    /**
     * Default length of generated machine passwords when the account is not for a Linux VM.
     */
    public static final int DOMAIN_MACHINE_PWD_LENGTH = 120;

    /**
     * Character kept out of generated passwords, along with the other characters listed in the
     * redraw loop.
     */
    private static final char IDSTR_SEPARATOR = ';';

    /**
     * userAccountControl value, kept as a decimal string. It is written both when an entry is
     * created and on every password-reset-with-enable, so the entry is a workstation trust
     * account.
     */
    private static final String ADS_UF_WORKSTATION_TRUST_ACCOUNT = "4096";

    /**
     * Description given to an account that resetComputerAccount has to create because the search
     * found none.
     */
    public static final String CREATE_AD_DESCRIPTION = "Horizon Cloud managed computer account.";

    /**
     * Connection settings shared by all operations: the domain for connections and DN building,
     * the request id for profiling, and the optional encryption method added to write requests.
     */
    private final AdConfig.AdConnectionSpec adConnSpec;

    /**
     * Source of LdapConnection objects and of the create and modify request builders used by the
     * private helpers.
     */
    private final LdapClient ldapClient;

    /**
     * Default AdOperation factory.
     */
    static class DefaultAdOperationFactory extends AdOperationFactory {

        @Override
        protected AdOperation createAdOperation(AdConfig.AdConnectionSpec adConnSpec) {
            // Each call yields a new instance bound to the given spec and to the LDAP client from
            // LdapSubsystem.
            return new AdOperation(adConnSpec);
        }
    }

    private AdOperation(AdConfig.AdConnectionSpec adConnSpec) {
        // Takes the process-wide LDAP client from LdapSubsystem; the two-argument constructor
        // accepts any client.
        this(adConnSpec, LdapSubsystem.getLdapClient());
    }

    private AdOperation(AdConfig.AdConnectionSpec adConnSpec, LdapClient ldapClient) {
        // The spec is required because every operation reads its domain, and the profiling and
        // write helpers read its request id and encryption method.
        Assert.notNull(adConnSpec, "adConnSpec parameter should not be null.");

        this.adConnSpec = adConnSpec;
        this.ldapClient = ldapClient;
    }

    /**
     * Creates profile entry for ad operation.
     *
     * @param adOperationName name of ad operation
     * @return profile entry
     */
    private ProfileEntry createProfileEntry(String adOperationName) {
        String requestId = adConnSpec.requestId;

        ProfileEntry pe = new AdProfileEntry(adConnSpec.adDomain.getSuffix(), null);
        // Requests with no id are recorded under the label system, so this profile detail is never
        // null.
        pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID, requestId == null ? "system" : requestId);

        // API_NAME is added only when a name is given; every task in this class passes its task
        // name.
        if (adOperationName != null) {
            pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME, adOperationName);
        }

        return pe;
    }

    /**
     * Moves the computer account to a specified container.
     */
    public String moveComputerAccount(final String targetContainerRdn, final String accountName) throws LdapException {

        Assert.that(!StringUtils.isEmpty(targetContainerRdn),
                "containerDn parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(accountName),
                "accountName parameter cannot be null or empty.");

        // Built once per call. It only produces DN strings, so every attempt of the task shares
        // it.
        final AdNameHelper adNameHelper = new AdNameHelper(adConnSpec);

        // The result of call() is returned directly, so this method returns the controller name
        // produced by compute.
        return new RetryableTask<String>(this) {
            // Held on the task rather than in compute so handleException can pass along the DN
            // found by a search. It stays null until a search has found the entry.
            private String sourceDn = null;

            @Override
            String compute(LdapConnection connection) throws LdapException {

                // The target DN is CN=accountName followed by the container DN, for example
                // CN=VM01 plus the container's DN. It is compared with the found DN to decide
                // whether a move is needed.
                final String targetDn = adNameHelper.getEntryDn(targetContainerRdn, accountName);

                try {
                    // Searches from the domain root, so the account is found whatever container
                    // currently holds it.
                    LdapSearchResultEntry entry =
                            findComputerEntry(connection, adNameHelper.getDomainContainerDn(), accountName);
                    sourceDn = entry.getDn();
                    // When compareDn reports a match, the account is already where it should be
                    // and no LDAP write is made.
                    if (!(ActiveDirectoryUtil.compareDn(sourceDn, targetDn))) {
                        // Move the entry to a new location
                        final String targetContainerDn = adNameHelper.getContainerDn(targetContainerRdn);
                        // moveEntry is given the new parent container DN rather than the full
                        // target DN.
                        connection.moveEntry(sourceDn, targetContainerDn);
                        logger.info(String.format(
                                "moveComputerAccount: Computer account %s is moved from %s to %s successfully. AD connection : %s",
                                accountName, sourceDn, targetDn,connection.getConnectedAdController()));
                    } else {
                        logger.debug(String.format("moveComputerAccount: Computer account %s is already in %s.", accountName, sourceDn));
                    }
                } catch (final LdapException e) {
                    final String errorMessage = String.format(
                            "moveComputerAccount: Failed to move computer account %s to %s, due to %s.",
                            accountName, targetDn, e.getClass().getSimpleName());
                    // A missing account is logged as a warning and any other LDAP failure as an
                    // error. In both cases the exception is rethrown out of compute.
                    final Level level = (e instanceof LdapException.LdapEntryNotFoundException) ?
                            Level.WARN : Level.ERROR;
                    logger.log(level, errorMessage);
                    throw e;
                }
                // Returns the name of the AD controller this connection reached, whether or not a
                // move happened.
                return connection.getConnectedAdController();
            }

            @Override
            void handleException(final LdapException e, boolean retryAllowed) throws LdapException {
                // Applies the shared retry rule, passing the last found source DN with the error.
                AdOperation.this.handleLdapException(e, retryAllowed, sourceDn, accountName);
            }

            @Override
            String getTaskName() {
                return "moveComputerAccount";
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return AdOperation.this.createProfileEntry(getTaskName());
            }

        }.call();
    }

    /**
     * Creates a domain computer account
     * @param containerRdn relative name of the container
     * @param accountName name of the computer account
     * @param password the password for the computer account
     * @param description the description for the computer account
     * @return ad controller name used to connect to
     * @throws LdapException
     */
    public String createComputerAccount(final String containerRdn, final String accountName, final String password,
            final String description) throws LdapException {

        Assert.that(!StringUtils.isEmpty(containerRdn),
                "containerDn parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(accountName),
                "accountName parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password),
                "password parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(description),
                "description parameter cannot be null or empty.");

        final AdNameHelper adNameHelper = new AdNameHelper(adConnSpec);

        // Fixed before the task starts, so every attempt creates the entry at the same container
        // and name.
        final String entryDn = adNameHelper.getEntryDn(containerRdn, accountName);

        return new RetryableTask<String>(this) {

            @Override
            String compute(LdapConnection connection) throws LdapException {
                try {
                    // createEntry may also throw IllegalArgumentException for a name that is too
                    // long. That is not an LdapException, so none of the catch clauses here handle
                    // it.
                    createEntry(connection, entryDn, accountName, password, description);
                    logger.info(String.format("createComputerAccount: Computer account %s is created successfully. AD connection : %s", accountName, connection.getConnectedAdController()));
                }
                //
                // Tolerate the entry existing already: reset its password instead.
                // If this fails, then fail the whole operation.
                //
                catch (LdapException.LdapEntryAlreadyExistsException e) {
                    logger.warn(String.format("createComputerAccount: Computer account %s already exists.  Attempt to reset account.", accountName));
                    try {
                        // This single modify replaces userAccountControl with the workstation
                        // trust value as well as the password.
                        setEntryPasswordAndEnableAccount(connection, entryDn, password, accountName);
                    } catch (final LdapException setEntryPasswordAndEnableAccountError) {
                        final String errorMessage = String.format(
                                "createComputerAccount: Fail to set entry password and enable account %s, entryDn: %s, description: %s.",
                                accountName, entryDn, description);
                        logger.error(errorMessage);
                        throw setEntryPasswordAndEnableAccountError;
                    }

                    logger.info(
                            String.format("createComputerAccount: Password for computer account %s is reset successfully.",
                                    accountName));
                } catch (final LdapException e) {
                    final String errorMessage = String.format(
                            "createComputerAccount: Failed to create computer account %s, entryDn: %s, description: %s, due to %s.",
                            accountName, entryDn, description, e.getClass().getSimpleName());
                    logger.error(errorMessage);
                    throw e;
                }
                // Reached after either a fresh create or a successful reset of an existing entry.
                return connection.getConnectedAdController();
            }

            @Override
            void handleException(LdapException e, boolean retryAllowed) throws LdapException {
                handleLdapException(e, retryAllowed, entryDn, accountName);
            }

            @Override
            String getTaskName() {
                return "createComputerAccount";
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return AdOperation.this.createProfileEntry(getTaskName());
            }

        }.call();
    }

    /**
     * Deletes a domain computer account
     * @param accountName name of the computer account
     * @return ad controller name used to connect to
     * @throws LdapException
     */
    public String deleteComputerAccount(final String accountName, final boolean isLinuxVm) throws LdapException {

        Assert.that(!StringUtils.isEmpty(accountName),
                "accountName parameter cannot be null or empty.");

        final AdNameHelper adNameHelper = new AdNameHelper(adConnSpec);

        return new RetryableTask<String>(this) {
            @Override
            String compute(LdapConnection connection) throws LdapException {
                try {
                    // Uses a domain-wide search, so the account is deleted from whichever
                    // container holds it.
                    final LdapSearchResultEntry entry =
                            findComputerEntry(connection, adNameHelper.getDomainContainerDn(), accountName);
                    // deleteEntry first overwrites the password with a random one, whose length is
                    // chosen by isLinuxVm, and then deletes the entry.
                    deleteEntry(connection, entry.getDn(), accountName, isLinuxVm);
                    logger.info(
                            String.format("deleteComputerAccount: Computer account %s is deleted successfully. AD connection : %s",
                                    accountName, connection.getConnectedAdController()));
                } catch (final LdapException.LdapEntryNotFoundException e) {
                    // A missing account counts as success: it is logged at info level and the
                    // controller name is still returned.
                    logger.info(String.format(
                            "deleteComputerAccount: The computer account %s could not be found in AD.", accountName));
                } catch (final LdapException e) {
                    final String errorMessage = String.format("deleteComputerAccount: Failed to delete computer " +
                            "account %s, due to %s.", accountName, e.getClass().getSimpleName());
                    logger.error(errorMessage);
                    throw e;
                }
                return connection.getConnectedAdController();
            }

            @Override
            void handleException(LdapException e, boolean retryAllowed) throws LdapException {
                // No DN is passed here because the entry's DN is only known inside compute.
                handleLdapException(e, retryAllowed, null, accountName);
            }

            @Override
            String getTaskName() {
                return "deleteComputerAccount";
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return AdOperation.this.createProfileEntry(getTaskName());
            }

        }.call();
    }

    /**
     * Resets the password of a computer account, creating the account if it does not exist,
     * and moves it into the given container.
     */
    public String resetComputerAccount(final String containerRdn, final String accountName,
            final String password) throws LdapException {

        Assert.that(!StringUtils.isEmpty(containerRdn),
                "containerDn parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(accountName),
                "accountName parameter cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password),
                "password parameter cannot be null or empty.");

        final AdNameHelper adNameHelper = new AdNameHelper(adConnSpec);

        return new RetryableTask<String>(this) {
            // Shared with handleException. It is set to the found DN, or to the target DN when the
            // account must be created, and the move step below reads it.
            private String entryDn = null;

            @Override
            String compute(LdapConnection connection) throws LdapException {
                // Declared before the try so both error messages can print it; only the move step
                // assigns it, so the first message always shows null.
                String entryNewDn = null;
                try {
                    final LdapSearchResultEntry entry =
                            findComputerEntry(connection, adNameHelper.getDomainContainerDn(), accountName);
                    entryDn = entry.getDn();

                    // A found account keeps its current location here; the move step afterwards
                    // relocates it if that differs from the target container.
                    setEntryPasswordAndEnableAccount(connection, entryDn, password, accountName);
                    logger.info(
                            String.format("resetComputerAccount: Password for computer account %s is reset successfully. AD connection : %s",
                                    accountName, connection.getConnectedAdController()));
                }
                // If AD account is not created, then go ahead and create a new one
                catch (LdapException.LdapEntryNotFoundException ldapENFException){
                    logger.warn(String.format("resetComputerAccount: Computer account %s does not exist. Attempt to create account.", accountName));
                    // A created account is placed directly in the target container; this DN is
                    // built by the same call, with the same arguments, that the move step uses.
                    entryDn = adNameHelper.getEntryDn(containerRdn, accountName);

                    // Create entry
                    try {
                        // Creation uses CREATE_AD_DESCRIPTION because this method takes no
                        // description argument.
                        createEntry(connection, entryDn, accountName, password, CREATE_AD_DESCRIPTION);
                    } catch (final LdapException e) {
                        final String errorMessage = String.format(
                                "resetComputerAccount: Fail to create computer account %s, entryDn: %s.", accountName,
                                entryDn);
                        logger.error(errorMessage);
                        throw e;
                    }
                    logger.info(String.format("resetComputerAccount: Computer account %s is created successfully.", accountName));
                }
                catch (final LdapException e) {
                    final String errorMessage = String.format(
                            "resetComputerAccount: Fail to reset computer account %s from %s to %s, due to %s.",
                            accountName, entryDn, entryNewDn, e.getClass().getSimpleName());
                    // Any other LDAP failure from the search or the password reset is logged here
                    // and rethrown, so the move step is skipped.
                    logger.error(errorMessage);
                    throw e;
                }

                try
                {
                    // Example: an account found as CN=VM01 in another container keeps that DN in
                    // entryDn, while entryNewDn is CN=VM01 plus the target container DN. The two
                    // differ, so the entry is moved.
                    entryNewDn = adNameHelper.getEntryDn(containerRdn, accountName);

                    if(!(ActiveDirectoryUtil.compareDn(entryDn, entryNewDn)))
                    {
                        // Move the entry to a new location
                        final String newContainerDn = adNameHelper.getContainerDn(containerRdn);
                        // Only the parent container DN is passed to moveEntry.
                        connection.moveEntry(entryDn, newContainerDn);
                        logger.info(String.format("resetComputerAccount: Computer account %s is moved from %s to %s successfully.",
                                accountName, entryDn, entryNewDn));
                    }
                } catch (final LdapException e) {
                    final String errorMessage = String.format(
                            "resetComputerAccount: Fail to reset computer account %s from %s to %s, due to %s.",
                            accountName, entryDn, entryNewDn, e.getClass().getSimpleName());
                    logger.error(errorMessage);
                    throw e;
                }
                return connection.getConnectedAdController();
            }

            @Override
            void handleException(LdapException e, boolean retryAllowed) throws LdapException {
                // Passes the entryDn recorded by compute, which is null until compute assigns it.
                handleLdapException(e, retryAllowed, entryDn, accountName);
            }

            @Override
            String getTaskName() {
                return "resetComputerAccount";
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return AdOperation.this.createProfileEntry(getTaskName());
            }
        }.call();
    }

    /**
     * Checks if an ad computer account exists in the given container.
     */
    public boolean computerAccountExists(final String containerRdn,
                                         final String accountName
    ) throws LdapException {
        final AdNameHelper adNameHelper = new AdNameHelper(adConnSpec);
        // This DN is used only for handleException; the search itself starts at the container DN.
        final String entryDn = adNameHelper.getEntryDn(containerRdn, accountName);

        return new RetryableTask<Boolean>(this) {
            @Override
            Boolean compute(LdapConnection connection) throws LdapException {
                try {
                    // Unlike the other operations, the search starts at the given container rather
                    // than the domain root, so accounts outside that container's subtree are not
                    // matched.
                    findComputerEntry(connection, adNameHelper.getContainerDn(containerRdn), accountName);
                    return true;
                } catch (LdapException.LdapEntryNotFoundException ldapENFException) {
                    // Only the not-found case maps to false; every other LdapException propagates
                    // out of compute.
                    return false;
                }
            }

            @Override
            void handleException(LdapException e, boolean retryAllowed) throws LdapException {
                handleLdapException(e, retryAllowed, entryDn, accountName);
            }

            @Override
            String getTaskName() {
                return "computerAccountExists";
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return AdOperation.this.createProfileEntry(getTaskName());
            }
        }.call();
    }

    /**
     * Generates a random password for the domain computer account
     *
     * @return the generated password
     */
    public static String generateComputerAccountDomainPassword() {
        // Uses the Windows length of 120.
        return generateComputerAccountDomainPassword(false);
    }

    /**
     * Generates a random password for the domain computer account. Windows passwords are 120 characters
     * long, Linux passwords 15.
     *
     * @param isLinuxVm a boolean flag indicating the computer account password belongs to a linux vm or not.
     */
    public static String generateComputerAccountDomainPassword(boolean isLinuxVm) {
        // Default to Windows domain password.
        int pwdLength = DOMAIN_MACHINE_PWD_LENGTH;
        if (isLinuxVm) {
            pwdLength = DOMAIN_MACHINE_PWD_LENGTH_LINUX;
        }
        // One random byte is drawn per output character; the redraws below pull extra bytes one at
        // a time.
        byte[] pwd = new byte[pwdLength];

        SecureRandom random;
        try {
            // SHA1PRNG is requested by name; if no provider offers it, the failure surfaces as an
            // unchecked RuntimeException.
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("SHA1PRNG is not supported for SecureRandom", e);
        }

        random.nextBytes(pwd);
        StringBuilder pwdString = new StringBuilder();
        // Each byte is mapped to 32 to 125. Example: byte -1 becomes 255, 255 % 94 = 67, and 67 +
        // 32 gives 99, the character c.
        for (int index = 0; index < pwdLength; index++) {
            // Generate printable characters from 0x20 to 0x7D inclusive
            char rndChar = (char) (convertToUnsignedInt(pwd[index]) % 94 + 32);

            // Redraw characters that are excluded from the password: ;"\|() space, backtick and dollar sign
            while (rndChar == IDSTR_SEPARATOR || rndChar == '"' || rndChar == '\\' || rndChar == '|' || rndChar == '('
                    || rndChar == ')' || rndChar == ' ' || rndChar == '`' || rndChar == '$') {
                // Example: an unsigned value of 27 gives 27 + 32 = 59, the semicolon. Fresh single
                // bytes are drawn until an allowed character comes out.
                byte[] collisionRetry = new byte[1];
                random.nextBytes(collisionRetry);
                rndChar = (char) (convertToUnsignedInt(collisionRetry[0]) % 94 + 32);
            }
            pwdString.append(rndChar);
        }
        return pwdString.toString();
    }

    private static int convertToUnsignedInt(byte b) {
        // Masks off sign extension so bytes -128 to -1 map to 128 to 255, and the result always
        // lies in 0 to 255.
        return (b & 0xFF);
    }

    /**
     * Converts a password to Active Directory unicode password format.
     * This format does allow for empty passwords.
     *
     * @param password the string to convert to AD Unicode.
     * @return corresponding AD Unicode matching the string password.
     */
    public static byte[] toUnicodePassword(final String password) {
        try {
            // AD expects unicodePwd as the password wrapped in double quotes and encoded as
            // UTF-16LE. For example, abc becomes five characters with the quotes, which is 10
            // bytes; an empty password yields just the two quotes, 4 bytes.
            final String quotedPassword = "\"" + password + "\"";
            final byte[] bytes = quotedPassword.getBytes("UTF-16LE");
            return bytes;
        } catch (UnsupportedEncodingException e) {
            // UTF-16LE is a charset every Java platform must support, so this branch is not
            // expected to run.
            Assert.fail("", e);
            return null;
        }
    }

    /**
     * Returns ldap connection.
     * 
     * @return LdapConnection The LdapConnection
     * @throws LdapException If fail to retrieve ldap connection
     */
    LdapConnection getLdapConnection() throws LdapException {
        // Returns a connection to the spec's domain, obtained from ldapClient.
        return this.getLdapConnection(this);
    }

    private LdapConnection getLdapConnection(AdOperation adOp) throws LdapException {
        return ldapClient.getConnection(adOp.adConnSpec.adDomain);
    }

    private void createEntry(LdapConnection connection, String entryDn, String entryName, String password,
            String description) throws LdapException {

        // The account name is the upper-case entry name followed by $
        final String normalizedEntryName = entryName.toUpperCase() + "$";

        // Example: the entry name vm-0001 becomes VM-0001$, 8 characters. A 20-character name
        // would become 21 and is rejected before any request is sent.
        if (normalizedEntryName.length() > MAX_ACCOUNT_NAME_LENGTH) {
            throw new IllegalArgumentException(
                    String.format("Account name %s is longer than the max (%d)", normalizedEntryName,
                            MAX_ACCOUNT_NAME_LENGTH));
        }

        LdapCreateEntryRequest createEntryReq = ldapClient.getCreateEntryRequest(entryDn);

        createEntryReq.addAttribute(AttributeDef.objectClass, "computer");
        // name keeps the caller's case, while sAMAccountName uses the upper-cased form ending in
        // $.
        createEntryReq.addAttribute(AttributeDef.name, entryName);
        createEntryReq.addAttribute(AttributeDef.sAMAccountName, normalizedEntryName);
        createEntryReq.addAttribute(AttributeDef.description, description);
        createEntryReq.addAttribute(AttributeDef.userAccountControl, ADS_UF_WORKSTATION_TRUST_ACCOUNT);
        
        // unicodePwd is added as a binary value, an array holding one byte array, rather than as a
        // string.
        createEntryReq.addAttribute(AttributeDef.unicodePwd, new byte[][] { toUnicodePassword(password) });

        // Encryption is only set when configured.
        if (adConnSpec.encryptionMethod != null) {
            createEntryReq.addAttribute(AttributeDef.encryption, adConnSpec.encryptionMethod.toString());
        }

        // Any LDAP failure here propagates to the calling task's catch clauses.
        connection.createEntry(createEntryReq);
    }

    private void deleteEntry(LdapConnection connection, String entryDn, String entryName, boolean isLinuxVm)
            throws LdapException {
        // Before deleting the computer account, change the password to something random.
        setEntryPassword(connection, entryDn, AdOperation.generateComputerAccountDomainPassword(isLinuxVm),
                entryName);

        logger.info(
                String.format("deleteEntry: Password for computer account %s is reset successfully.", entryName));
        // Because the password is replaced first, a failed delete still leaves the account with a
        // new random password that is not kept anywhere.
        connection.deleteEntry(entryDn);
    }

    private void setEntryPassword(LdapConnection connection, String entryDn, String password, String accountName)
            throws LdapException {

        // Unlike setEntryPasswordAndEnableAccount, this replaces only the password, plus
        // encryption when it is set, and leaves userAccountControl as it is.
        LdapModifyEntryRequest modifyEntryReq = ldapClient.getModifyEntryRequest(entryDn);

        modifyEntryReq.replaceAttribute(AttributeDef.unicodePwd, new byte[][] { toUnicodePassword(password) });
        // Encryption is only set when configured.
        if (adConnSpec.encryptionMethod != null) {
            modifyEntryReq.replaceAttribute(AttributeDef.encryption, adConnSpec.encryptionMethod.toString());
        }

        connection.modifyEntry(modifyEntryReq);
    }

    private void setEntryPasswordAndEnableAccount(LdapConnection connection, String entryDn, String password,
            String accountName) throws LdapException {

        LdapModifyEntryRequest modifyEntryReq = ldapClient.getModifyEntryRequest(entryDn);

        // Replace the account password with the new password
        modifyEntryReq.replaceAttribute(AttributeDef.unicodePwd, new byte[][] { toUnicodePassword(password) });

        // Write the account control so the account is an enabled workstation trust account
        modifyEntryReq.replaceAttribute(AttributeDef.userAccountControl, ADS_UF_WORKSTATION_TRUST_ACCOUNT);

        // Encryption is only set when configured.
        if (adConnSpec.encryptionMethod != null) {
            modifyEntryReq.replaceAttribute(AttributeDef.encryption, adConnSpec.encryptionMethod.toString());
        }
        // The password, the control flags and the optional encryption go out together in one
        // modify request.
        connection.modifyEntry(modifyEntryReq);
    }

    // Searches on at most the first 19 characters of the upper-cased computer name.
    private LdapSearchResultEntry findComputerEntry(LdapConnection connection, String baseDn, String computerName)
            throws LdapException {
        String accountName = computerName.toUpperCase();
        // Example: a 22-character name is cut to its first 19 characters, and a name of exactly 20
        // is cut too, while a name of 19 or fewer is only upper-cased.
        if (accountName.length() >= MAX_ACCOUNT_NAME_LENGTH) {
            accountName = computerName.substring(0, MAX_ACCOUNT_NAME_LENGTH - 1).toUpperCase();
        }

        // The truncated upper-case name is the argument of the COMPUTER_BY_NAME filter.
        LdapSearchResult results = connection.search(baseDn, LdapSearchFilter.COMPUTER_BY_NAME, accountName);

        int nResults = results.getSize();
        // Exactly one match is required. None raises the not-found exception that callers treat as
        // an absent account, and several raise a too-many-entries exception.
        if (nResults == 0) {
            throw new LdapException.LdapEntryNotFoundException(baseDn, accountName);
        } else if (nResults == 1) {
            return results.getEntries().get(0);
        } else {
            throw new LdapException.LdapTooManyEntriesFoundException(baseDn, accountName);
        }
    }

    /**
     * Handle LDAP Exception.
     * Currently, there are several possible scenarios:
     * 1. error is retryable, then
     *       a. re-throw exception, if retry is not allowed
     *       b. return, if retry is allowed
     * 2. error is non-retryable, re-throw exception
     *
     * @param e the original LdapException
     * @param retryAllowed flag to indicate if retry allowed
     * @param dn the entry DN
     * @throws LdapException
     */
    private void handleLdapException(LdapException e, boolean retryAllowed, String dn, String entryName)
            throws LdapException {
        // Rethrows unless the error is retryable and retryAllowed is true; only in that case does
        // it return normally.
        if (e.isRetryableError()) {
            if (!retryAllowed) {
                throw e;
            }
        } else {
            throw e;
        }
    }
}
