package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdChangePasswordResult;
import com.jaldetro.directory.api.AdFindUserResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.ExpiredPasswordMode;
import com.jaldetro.directory.config.AdEntitlementCallback;
import com.jaldetro.directory.exception.AuthenticationException;
import com.jaldetro.directory.exception.PasswordExpiredException;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdEntitlement;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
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

    private static final Logger logger = LogManager.getLogger();
    /**
     * Defaults to false, which selects the Kerberos path in changePassword.
     */
    private boolean useLdapPasswordChange;
    private final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Decides which token groups count as a match: admin groups for admins and mapped pool groups
     * for everyone else.
     */
    private interface TokenGroupMatcher {
        boolean matches(AdGroup group);
    }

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

}
