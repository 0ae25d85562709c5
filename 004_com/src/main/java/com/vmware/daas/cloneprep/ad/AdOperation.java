package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.profiling.AdProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.ldap.AttributeDef;
import com.vmware.daas.cloneprep.ldap.LdapClient;
import com.vmware.daas.cloneprep.ldap.LdapConnection;
import com.vmware.daas.cloneprep.ldap.LdapConnectionContext;
import com.vmware.daas.cloneprep.ldap.LdapConnectionSpec;
import com.vmware.daas.cloneprep.ldap.LdapCreateEntryRequest;
import com.vmware.daas.cloneprep.ldap.LdapException;
import com.vmware.daas.cloneprep.ldap.LdapModifyEntryRequest;
import com.vmware.daas.cloneprep.ldap.LdapSearchFilter;
import com.vmware.daas.cloneprep.ldap.LdapSearchResult;
import com.vmware.daas.cloneprep.ldap.LdapSearchResultEntry;
import com.vmware.daas.cloneprep.ldap.LdapSubsystem;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.workflowengine.RequestId;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implements AD operations. AD service implementation uses instance to perform
 * the actual work.
 */
public class AdOperation {
   private static final Logger logger = Logger.getLogger(AdOperation.class);

   /**
    * Limit for sAMAccountName including the trailing '$', so a computer name may have at most 19
    * characters; createEntry rejects longer names and findComputerEntry cuts search names to 19.
    */
   public static final int MAX_ACCOUNT_NAME_LENGTH = 20;
   /**
    * This is both the length of every generated password and the minimum that
    * createComputerAccount and resetComputerAccountPassword accept, so a generated password always
    * passes that check.
    */
   public static final int DOMAIN_MACHINE_PWD_LENGTH = 120;
   private static final char IDSTR_SEPARATOR = ';';


   /**
    * The userAccountControl workstation trust account flag, 0x1000, sent as a decimal string
    * attribute value.
    */
   private static final String ADS_UF_WORKSTATION_TRUST_ACCOUNT = "4096";
   private static final int MAX_RETRY_COUNT_FOR_DELETE_ACCOUNT = 20;
   private static final int SLEEP_BETWEEN_DELETE_ACCOUNT_RETRY = 500;

   /**
    * Fixed for the life of the instance; every connection, profile entry and wrapped exception is
    * built from it.
    */
   private final AdConfig.AdConnectionSpec adConnSpec;
   private final LdapClient ldapClient;

   /**
    * Default AD Operation factory
    */
   static class DefaultAdOperationFactory extends AdOperationFactory {
      /**
       * Nested here so it can reach the private constructor.
       */
      @Override
      protected AdOperation createAdOperation(AdConfig.AdConnectionSpec adConnSpec) {
         return new AdOperation(adConnSpec);
      }
   }

   private AdOperation(AdConfig.AdConnectionSpec adConnSpec) {
      this(adConnSpec, LdapSubsystem.getLdapClient());
   }

   /**
    * The connection spec must be non-null; the LDAP client is stored as given.
    */
   private AdOperation(AdConfig.AdConnectionSpec adConnSpec, LdapClient ldapClient) {
      Assert.notNull(adConnSpec, "adConnSpec parameter should not be null.");
      this.adConnSpec = adConnSpec;
      this.ldapClient = ldapClient;
   }

   /**
    * Helper to construct a profile entry for a particular invocation.
    *
    * @param adOperationName
    *
    *           name specific to each call for identification.
    * @return the profile entry
    */
   private ProfileEntry createProfileEntry(String adOperationName) {
      // Null outside a tracked request, in which case the entry is tagged "system" instead.
      String requestId = RequestId.get();
      ProfileEntry pe = new AdProfileEntry(adConnSpec.adConnId.fqdn, null);
      pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID,
            (requestId == null ? "system" : requestId));
      if (adOperationName != null) {
         pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME, adOperationName);
      }
      return pe;
   }

   /**
    * Given an AD location and container DN in the AD, validate that both are
    * valid. Throw exception if invalid
    *
    * @param containerRdn
    * @throws CPException
    */
   public void validateAdConnection(final String containerRdn)
         throws CPException {
      Assert.that(!StringUtils.isEmpty(containerRdn),
            "containerDn parameter cannot be null or empty.");
      final AdDomain adDomain = new AdDomain(adConnSpec);
      final String dn = adDomain.getContainerDn(containerRdn);
      // Failures are reported with the container DN and no account name.
      new RetryableTask.RetryableOperation(this) {
         @Override
         void execute(LdapConnection connection) throws LdapException {
            connection.ensureEntryExists(dn);
         }

         @Override
         void handleException(LdapException e, boolean retryAllowed)
               throws CPException {
            handleLdapException(e, retryAllowed, dn, null);
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return createProfileEntry("validateAdConnection");
         }
      }.run();
   }

   /**
    * Reset the password of the computer account with the specified computer
    * name. This method assumes there is only one computer account with the same
    * name in the AD otherwise LdapTooManyEntriesFoundException exception is
    * thrown.
    *
    * @param accountName
    *           computer account name
    * @param password
    *           new password for the computer account
    * @throws CPException
    */
   public void resetComputerAccountPassword(final String accountName,
         final String password) throws CPException {
      Assert.that(!StringUtils.isEmpty(accountName),
            "accountName parameter cannot be null or empty.");
      Assert.that(!StringUtils.isEmpty(password),
            "password parameter cannot be null or empty.");
      Assert.that(password.length() >= DOMAIN_MACHINE_PWD_LENGTH,
            "password has less than %d characters.", DOMAIN_MACHINE_PWD_LENGTH);

      final AdDomain adDomain = new AdDomain(adConnSpec);

      // entryDn stays null until the search succeeds, so a failed lookup is reported without a DN.
      new RetryableTask.RetryableOperation(this) {
         // this value is required so it can be added to any related exception
         private String entryDn = null;
         @Override
         void execute(LdapConnection connection) throws LdapException {
            // Searches the whole domain, not a single container; zero or several matches fail the
            // operation.
            LdapSearchResultEntry entry = findComputerEntry(connection,
                  adDomain.getDomainContainerDn(), accountName);
            entryDn = entry.getDn();
            setEntryPassword(connection, entryDn, password);
            logger.info(String.format("resetComputerAccountPassword: "
                  + "Password for computer account %s is reset successfully.",
                  accountName));
         }

         @Override
         void handleException(LdapException e, boolean retryAllowed)
               throws CPException {
            handleLdapException(e, retryAllowed, entryDn, accountName);
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return createProfileEntry("resetComputerAccountPassword");
         }
      }.run();
   }

   /**
    * Create a computer account with the specified name in the AD
    *
    * @param containerRdn
    * @param accountName
    * @param password
    * @param description
    * @throws CPException
    */
   public void createComputerAccount(final String containerRdn,
         final String accountName, final String password,
         final String description) throws CPException {
      Assert.that(!StringUtils.isEmpty(containerRdn),
            "containerDn parameter cannot be null or empty.");
      Assert.that(!StringUtils.isEmpty(accountName),
            "accountName parameter cannot be null or empty.");
      Assert.that(!StringUtils.isEmpty(password),
            "password parameter cannot be null or empty.");
      Assert.that(password.length() >= DOMAIN_MACHINE_PWD_LENGTH,
            "password has less than %d characters.", DOMAIN_MACHINE_PWD_LENGTH);

      Assert.that(!StringUtils.isEmpty(description),
            "description parameter cannot be null or empty.");
      final AdDomain adDomain = new AdDomain(adConnSpec);
      // The DN is built from the requested container; if an entry already exists at this DN it is
      // reused below.
      final String entryDn = adDomain.getEntryDn(containerRdn, accountName);
      new RetryableTask.RetryableOperation(this) {
         @Override
         void execute(LdapConnection connection) throws LdapException {
            try {
               createEntry(connection, entryDn, accountName, password,
                     description);
               logger.info(String.format(
                     "createComputerAccount: Computer account %s is created successfully.",
                     accountName));
            } catch (LdapException.LdapEntryAlreadyExistsException e) {
               // Makes creation repeatable: an existing entry at the same DN only gets the new
               // password, and its description and other attributes are left as they are.
               logger.warn(String.format(
                     "createComputerAccount: Computer account %s"
                     + " already exists.  Attempt to reset account.",
                     accountName));
               setEntryPasswordAndEnableAccount(connection, entryDn, password);
               logger.info(String.format("createComputerAccount: "
                           + "Password for computer account %s is reset successfully.",
                     accountName));
            }
         }

         @Override
         void handleException(LdapException e, boolean retryAllowed)
               throws CPException {
            handleLdapException(e, retryAllowed, entryDn, accountName);
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return createProfileEntry("createComputerAccount");
         }
      }.run();
   }

   /**
    * Delete the computer account with the specified name from the AD. This
    * method assumes there is only one computer account with the same name in
    * the AD otherwise LdapTooManyEntriesFoundException exception is thrown.
    *
    * @param accountName
    * @throws CPException
    */
   public void deleteComputerAccount(final String accountName)
         throws CPException {
      Assert.that(!StringUtils.isEmpty(accountName),
            "accountName parameter cannot be null or empty.");
      final AdDomain adDomain = new AdDomain(adConnSpec);

      new RetryableTask.RetryableOperation(this) {
         @Override
         void execute(LdapConnection connection) throws LdapException {
            // Not found counts as success, so deleting an account that is already gone, or was
            // removed by an earlier attempt, does not fail.
            try {
               LdapSearchResultEntry entry = findComputerEntry(connection,
                     adDomain.getDomainContainerDn(), accountName);
               // deleteEntry changes the password before it removes the entry.
               deleteEntry(connection, entry.getDn(), accountName);
               logger.info(String.format("deleteComputerAccount: "
                     + "Computer account %s is deleted successfully.",
                     accountName));
            } catch (LdapException.LdapEntryNotFoundException e) {
               logger.info(String.format("deleteComputerAccount: "
                     + "The computer account %s could not be found in AD.",
                     accountName));
            }
         }

         @Override
         void handleException(LdapException e, boolean retryAllowed)
               throws CPException {
            handleLdapException(e, retryAllowed, null, accountName);
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return createProfileEntry("deleteComputerAccount");
         }
      }.run();

   }

   /**
    * Reset the computer account with the specified account name and move the
    * account to the specified container if it is not in the container. The case
    * difference between specified and the existing container DNs should be
    * ignored as case difference is treated as the same container. This method
    * assumes there is only one computer account with the same name in the AD
    * otherwise LdapTooManyEntriesFoundException exception is thrown.
    *
    * @param containerRdn
    * @param accountName
    * @param password
    * @throws CPException
    */
   public void resetComputerAccount(final String containerRdn,
         final String accountName, final String password) throws CPException {
      Assert.that(!StringUtils.isEmpty(containerRdn),
            "containerDn parameter cannot be null or empty.");
      Assert.that(!StringUtils.isEmpty(accountName),
            "accountName parameter cannot be null or empty.");
      Assert.that(!StringUtils.isEmpty(password),
            "password parameter cannot be null or empty.");

      final AdDomain adDomain = new AdDomain(adConnSpec);

      new RetryableTask.RetryableOperation(this) {
         // this value is required so it can be added to any related exception
         private String entryDn = null;
         @Override
         void execute(LdapConnection connection) throws LdapException {
            // Find the computer account by name in the whole domain
            LdapSearchResultEntry entry = findComputerEntry(connection,
                  adDomain.getDomainContainerDn(), accountName);
            // Recorded before any change, so a failure in the password reset or in the move is
            // reported against this DN.
            entryDn = entry.getDn();
            setEntryPasswordAndEnableAccount(connection, entryDn, password);

            logger.info(String.format("resetComputerAccount: "
                  + "Password for computer account %s is reset successfully.",
                  accountName));

            // Check and move the computer account container if needed
            String entryNewDn = adDomain.getEntryDn(containerRdn,
                  accountName);
            // Compared case-insensitively because DNs that differ only in case name the same
            // container, and no move is made then.
            if (!entryDn.equalsIgnoreCase(entryNewDn)) {
               String newContainerDn = adDomain
                     .getContainerDn(containerRdn);
               // Runs after the password reset, so if the move fails the password is already
               // changed; a rerun finds the entry by name again and resets it once more.
               connection.moveEntry(entryDn, newContainerDn);
               logger.info(String.format("resetComputerAccount: "
                     + "Computer account %s is moved from %s to %s successfully.",
                     accountName, entryDn, entryNewDn));
            }
         }

         @Override
         void handleException(LdapException e, boolean retryAllowed)
               throws CPException {
            handleLdapException(e, retryAllowed, entryDn, accountName);
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return createProfileEntry("resetComputerAccount");
         }
      }.run();

   }

   /**
    * Verifies that the computer account with the specified name exists in the
    * given container.
    *
    * @param containerRdn
    * @param accountName
    * @return true if the computer account exists
    * @throws CPException
    */
   public boolean computerAccountExists(String containerRdn,
         final String accountName) throws CPException {

      final AdDomain adDomain = new AdDomain(adConnSpec);
      // This DN is used only to describe errors; the search itself is by name under the container.
      final String entryDn = adDomain.getEntryDn(containerRdn, accountName);
      return new RetryableTask<Boolean>() {
         @Override
         Boolean compute() throws LdapException {
            // This task opens and closes its own connection, unlike the RetryableOperation methods
            // above, which receive one.
            try (LdapConnection connection = getLdapConnection()) {
               findComputerEntry(connection, adDomain.getContainerDn(containerRdn),
                     accountName);
               // Only a not-found result gives false; several matches still raise an exception.
               return true;
            } catch (LdapException.LdapEntryNotFoundException e) {
               // entry not found, ignore the exception
               return false;
            }
         }

         @Override
         void handleException(LdapException e, boolean retryAllowed)
               throws CPException {
            handleLdapException(e, retryAllowed, entryDn, accountName);
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return createProfileEntry("computerAccountExists");
         }
      }.call();
   }

   /**
    * Generates a random printable-ASCII password for a computer account.
    *
    * @return the generated password
    */
   public static String generateComputerAccountDomainPassword() {

      // Filled once; each byte yields one character unless that character is refused.
      byte[] pwd = new byte[DOMAIN_MACHINE_PWD_LENGTH];

      SecureRandom random = null;
      try {
         // A missing SHA1PRNG provider becomes an unchecked exception, so callers need no
         // checked-exception handling.
         random = SecureRandom.getInstance("SHA1PRNG");
      } catch (NoSuchAlgorithmException e) {
         RuntimeException re =
               new RuntimeException(
                     "SHA1PRNG is not supported for SecureRandom", e);
         throw re;
      }
      random.nextBytes(pwd);

      StringBuilder pwdString = new StringBuilder();
      // Populate the password with printable-ASCII characters (0x20 and up),
      // excluding ;"\|() space ` and $.
      for (int index = 0; index < DOMAIN_MACHINE_PWD_LENGTH; index++) {
         // An unsigned byte 0..255 modulo 94 plus 32 gives 32..125. For example, 0xFF gives 255 %
         // 94 = 67, then 99, which is 'c'; 0x00 gives 32, a space, which is refused. '~' (126)
         // never appears.
         char rndChar = (char) ((convertToUnsignedInt(pwd[index]) % 94) + 32);
         // Whenever a character is unacceptable, draw a new random byte.
         while (rndChar == ';' || // delimiter for computer account IDStr
               rndChar == '"' || rndChar == '\\' || rndChar == '|'
               || rndChar == '(' || rndChar == ')' ||
               rndChar == ' ' || rndChar == '`' || // avoid char `
               rndChar == '$') { // avoid char $
            // Draws one byte at a time until an allowed character comes up, so the length stays
            // exactly DOMAIN_MACHINE_PWD_LENGTH.
            byte[] collisionRetry = new byte[1];
            random.nextBytes(collisionRetry);
            rndChar = (char) ((convertToUnsignedInt(collisionRetry[0]) % 94) + 32);
         }
         pwdString.append(rndChar);
      }
      return pwdString.toString();
   }

   //This is to convert the byte to unsigned int
   private static int convertToUnsignedInt(byte b) {
      // Java bytes are signed; masking maps -1 to 255, so the modulo above is never negative.
      return (b & 0xff);
   }

   private static final Pattern REGEX_CONTAINS_ONLY_WHITESPACES = Pattern
         .compile("\\s*");
   private static final Pattern REGEX_CONTAINS_ONLY_DIGITS = Pattern
         .compile("\\d*");
   private static final Pattern REGEX_CONTAINS_ONLY_PERIODS = Pattern
         .compile("\\.*");
   private static final Pattern REGEX_INVALID_CHARS_IN_COMPTER_NAME = Pattern
         .compile("(.*)[#,+\"\\\\/<>;?=*](.*)");

   /**
    * Validate a name as a computer account name. Rules:
    * <ul>
    * <li>The name cannot be empty.</li>
    * <li>The name cannot contain #,+"\/&lt;&gt;;?=*</li>
    * <li>The name cannot be all spaces.</li>
    * <li>The name cannot be all digits.</li>
    * <li>The name cannot be all periods.</li>
    * </ul>
    *
    * @param accountName
    * @return true if the name is a valid account name
    */
   public static boolean validateComputerAccountName(String accountName) {
      boolean result = false;
      // This check must stay first, because each pattern below uses '*' and so also matches the
      // empty string.
      if (StringUtils.isEmpty(accountName)) {
         return result;
      }
      // matches() covers the whole name, so the leading and trailing (.*) reject a forbidden
      // character in any position.
      if (REGEX_INVALID_CHARS_IN_COMPTER_NAME.matcher(accountName).matches()) {
         return result;
      }
      if (REGEX_CONTAINS_ONLY_WHITESPACES.matcher(accountName).matches()) {
         return result;
      }
      // "12345" is refused while "12345a" passes. Length is not checked here; createEntry enforces
      // it.
      if (REGEX_CONTAINS_ONLY_DIGITS.matcher(accountName).matches()) {
         return result;
      }
      if (REGEX_CONTAINS_ONLY_PERIODS.matcher(accountName).matches()) {
         return result;
      }
      result = true;
      return result;
   }

   /**
    * Converts the provided password to a quoted UTF-16LE byte array.
    *
    * @param password
    *           The provided password.
    * @return the quoted password encoded as UTF-16LE.
    */
   public static byte[] toUnicodePassword(final String password) {
      try {
         // AD takes unicodePwd as the password wrapped in double quotes and encoded as UTF-16LE,
         // so "ab" becomes 8 bytes: 22 00 61 00 62 00 22 00.
         final String quotedPassword = "\"" + password + "\"";
         byte[] bytes = quotedPassword.getBytes("UTF-16LE");
         return bytes;
      } catch (final UnsupportedEncodingException e) {
         // UTF-16LE is a charset every Java platform must support, so this branch is not expected
         // to run.
         Assert.fail("", e);
         return null;
      }
   }

   /* Non-public methods */

   LdapConnection getLdapConnection() throws LdapException {
      return getLdapConnection(this);
   }

   private LdapConnection getLdapConnection(AdOperation adOp) throws LdapException {
      // Binds with SASL as the service user, qualified as user@REALM.
      LdapConnectionContext ldapContext =
            ldapClient.getLdapContext(adOp.adConnSpec.adConnId.fqdn,
                  adOp.adConnSpec.adConnId.domainControllers, adOp.adConnSpec.adConnId.site,
                  getQualifiedDomainUserName(adOp.adConnSpec.adConnId),
                  adOp.adConnSpec.password,
                  LdapConnectionSpec.ConnectionType.SASL);
      return ldapClient.getConnection(ldapContext);
   }

   /**
    * Compares two given containers, ignoring case.
    *
    * @param container1
    * @param container2
    * @return true if both name the same container
    */
   private boolean sameContainer(String container1, String container2) {
      return container1.equalsIgnoreCase(container2);
   }


   private void createEntry(LdapConnection connection, String entryDn,
                            String entryName, String password, String description)
         throws LdapException {

      // Account name is appended with $ since it is a computer account.
      final String normalizedEntryName = entryName.toUpperCase() + "$";
      // The check includes the added '$': a 19-character name becomes 20 and passes, while a
      // 20-character name becomes 21 and fails here before any LDAP request is sent.
      if (normalizedEntryName.length() > MAX_ACCOUNT_NAME_LENGTH) {
         throw new IllegalArgumentException(String.format(
               "Account name %s is longer than the max (%d)",
               normalizedEntryName, MAX_ACCOUNT_NAME_LENGTH));
      }

      LdapCreateEntryRequest createEntryReq = ldapClient.getCreateEntryRequest(entryDn);
      createEntryReq.addAttribute(AttributeDef.objectClass, "computer");
      createEntryReq.addAttribute(AttributeDef.name, entryName);
      // sAMAccountName is upper-cased with '$' appended, while name keeps the caller's case.
      createEntryReq.addAttribute(AttributeDef.sAMAccountName, normalizedEntryName);
      createEntryReq.addAttribute(AttributeDef.description, description);
      createEntryReq.addAttribute(AttributeDef.userAccountControl,
            ADS_UF_WORKSTATION_TRUST_ACCOUNT);
      // Encoded the same way as in setEntryPassword.
      createEntryReq.addAttribute(AttributeDef.unicodePwd,
            new byte[][] { toUnicodePassword(password) });
      connection.createEntry(createEntryReq);
   }

   /**
    * 1.Reset password to a random password
    * 2.Delete the computer account
    *
    * @param connection
    * @param entryDn
    * @param entryName
    * @throws LdapException
    */
   private void deleteEntry(
         LdapConnection connection,
         String entryDn,
         String entryName)
         throws LdapException {
      // Order matters: the old password stops working before the delete, and if the delete then
      // fails the entry remains with a random password that is not kept anywhere.
      String defaultRandomPassword = generateComputerAccountDomainPassword();
      // Step 1: reset password to a random password
      setEntryPassword(connection, entryDn, defaultRandomPassword);
      logger.info(String.format("deleteEntry: "
            + "Password for computer account %s is reset successfully.",
            entryName));

      // Step 2: delete the computer account
      connection.deleteEntry(entryDn);
   }

   private void setEntryPassword(LdapConnection connection, String entryDn,
         final String password) throws LdapException {
      LdapModifyEntryRequest modifyEntryReq = ldapClient.getModifyEntryRequest(entryDn);
      modifyEntryReq.replaceAttribute(AttributeDef.unicodePwd,
            new byte[][] { toUnicodePassword(password) });
      connection.modifyEntry(modifyEntryReq);
   }

   private void setEntryPasswordAndEnableAccount(LdapConnection connection,
                                                 String entryDn, final String password)
         throws LdapException {
      LdapModifyEntryRequest modifyEntryReq = ldapClient.getModifyEntryRequest(entryDn);
      modifyEntryReq.replaceAttribute(AttributeDef.unicodePwd,
            new byte[][] { toUnicodePassword(password) });
      modifyEntryReq.replaceAttribute(AttributeDef.userAccountControl,
            new byte[][] { ADS_UF_WORKSTATION_TRUST_ACCOUNT.getBytes(StandardCharsets.UTF_8) });

      connection.modifyEntry(modifyEntryReq);
   }

   /**
    * Find a computer account (a LDAP search entry) with the specified name in
    * the lookup location of the server.
    *
    * @param connection
    * @param baseDn
    * @param computerName
    * @return the single matching entry
    * @throws LdapException
    */
   private LdapSearchResultEntry findComputerEntry(
         LdapConnection connection,
         String baseDn,
         String computerName) throws LdapException {
      // Upper-cased like the name createEntry stores.
      String accountName = computerName.toUpperCase();

      // Names of MAX_ACCOUNT_NAME_LENGTH or more characters are truncated.
      if (accountName.length() >= MAX_ACCOUNT_NAME_LENGTH) {
         // A 24-character name is searched by its first 19 characters, the longest name
         // createEntry accepts (19 plus '$' is 20). Names of exactly 19 characters are searched
         // unchanged.
         accountName =
               computerName.substring(0, MAX_ACCOUNT_NAME_LENGTH - 1)
                     .toUpperCase();
      }
      LdapSearchResult results = connection.search(baseDn,
            LdapSearchFilter.COMPUTER_BY_NAME, accountName);

      // Exactly one match is required; zero and several matches raise different exceptions, so
      // callers can treat not-found on its own.
      if (results.getSize() == 0) {
         throw new LdapException.LdapEntryNotFoundException(baseDn, accountName);
      } else if (results.getSize() == 1) {
         return (LdapSearchResultEntry) results.getEntries().get(0);
      } else {
         throw new LdapException.LdapTooManyEntriesFoundException(baseDn, accountName);
      }
   }

   private String getQualifiedDomainUserName(AdConfig.AdConnectionId adConnId) {
      // If the domain name is missing from the user name, then assume the
      // domain to be the domain name of the DC.
      String primary = adConnId.userName;
      String realm = adConnId.fqdn;
      if (primary.contains("@")) {
         String[] toks = primary.split("@");
         primary = toks[0];
         realm = toks[1];
      }
      // The realm is upper-cased whatever case was given.
      return String.format("%s@%s", primary, realm.toUpperCase());
   }

   /**
    * Every branch but one throws; a connection failure while a retry is still allowed returns
    * normally, so the operation is not ended here.
    */
   private void handleLdapException(LdapException e, boolean retryAllowed, String dn, String entryName)
         throws CPException {
      if (e instanceof LdapException.LdapConnectionException) {
         if (!retryAllowed) {
            throw new CPAdConnectionException(e, adConnSpec);
         }
      } else if (e instanceof LdapException.LdapAuthException) {
         // Auth and constraint failures throw even when retries remain.
         throw new CPAdsAuthException(e, adConnSpec, dn, entryName);
      } else if (e instanceof LdapException.LdapConstraintViolationException) {
         throw new CPAdsConstraintViolationException(e, adConnSpec, dn, entryName);
      } else {
         throw new CPAdsException(e, adConnSpec, dn, entryName);
      }
   }

}
