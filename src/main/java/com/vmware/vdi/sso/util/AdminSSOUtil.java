/*
 * Issues and reads signed JWTs for admin single sign-on through one shared handler built from the
 * local computer name and the common JWT config. The generateAccessToken overloads build domain,
 * user and sid claims, tag them as access tokens and sign them with a default or caller-given
 * lifetime. parseJwtToken validates a token, checks that tag and returns a domain-qualified user
 * name, while parseSidJwtToken returns every claim. The handler is created once during class
 * initialization, and every method shares it.
 */
package com.vmware.vdi.sso.util;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.JwtHandler;
import com.vmware.vdi.sso.service.adminSSOImpl.JwtConfig;
import com.vmware.vdi.sso.service.impl.CommonJwtHandler;
import com.vmware.vdi.sso.service.impl.CommonJwtUtil;
import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;

public class AdminSSOUtil {

    private static final Logger logger = Logger.getLogger(AdminSSOUtil.class);

    /**
     * Built in the static initializer, so getComputerName and the common config must already work
     * when the class is first loaded.
     */
    private static JwtHandler jwtHandler = new CommonJwtHandler(getComputerName(),JwtConfig.getCommonJwtConfig());

    /**
     * Each claim is added only when its argument is non-null, and the insertion-ordered map keeps
     * the domain, user, subject, sid order; the fixed subject claim goes in only alongside a
     * username.
     */
    private static Map<String, Object> buildClaims(String username, String domain, String subjectObjectSID) {
        Map<String, Object> claims = new LinkedHashMap<String, Object>();
        if (domain != null) {
            claims.put(JwtConfig.getJwtClaimDomain(), domain);
        }
        if (username != null) {
            claims.put(JwtConfig.getJwtClaimUser(), username);
            claims.put("subject", JwtConfig.getJwtSubject());
        }
        if (subjectObjectSID != null) {
            claims.put(JwtConfig.getJwtClaimSid(), subjectObjectSID);
        }
        return claims;
    }

    public static String generateAccessToken(String username, String domain) throws LdapKeyStoreException, KeyPairNativeStorageException {
        return generateAccessToken(username, domain, (String)null);
    }

    public static String generateAccessToken(String username, String domain, String subjectObjectSID) throws LdapKeyStoreException, KeyPairNativeStorageException {
        // At least one identity is required; with both null, no token is produced and null is
        // returned instead of an exception.
        if (username == null && subjectObjectSID == null) {
            logger.debug("Invalid parameters, both user and sid are null.");
            return null;
        }
        Map<String, Object> claims = buildClaims(username, domain, subjectObjectSID);
        // This token-type tag is what parseJwtToken later insists on before it accepts a token.
        claims.put(JwtConfig.getJwtClaimTokenType(), JwtConfig.getJwtClaimTokenTypeAccessToken());
        return jwtHandler.generateToken(claims, JwtConfig.getAccessTokenValidityTime());
    }

    /**
     * Behaves like the three-argument overload, except that the lifetime comes from validityTime
     * rather than the configured access-token validity.
     */
    public static String generateAccessToken(String user, String domain, String sid, int validityTime) throws LdapKeyStoreException, KeyPairNativeStorageException {
        if (user == null && sid == null) {
            logger.debug("Invalid parameters, both user and sid are null.");
            return null;
        }
        Map<String, Object> claims = buildClaims(user, domain, sid);
        claims.put(JwtConfig.getJwtClaimTokenType(), JwtConfig.getJwtClaimTokenTypeAccessToken());
        return jwtHandler.generateToken(claims, validityTime);
    }

    public static String parseJwtToken(String jwtToken) throws LdapKeyStoreException {
        Map<String, Object> claims = null;
        try {
            claims = jwtHandler.parseAndValidateToken(jwtToken);
        } catch (ExpiredJwtException | UnsupportedJwtException | MalformedJwtException | SignatureException | IllegalArgumentException e) {
            logger.debug("Invalid token.", e);
            return null;
        }
        Object tokenTypeObj = claims.get(JwtConfig.getJwtClaimTokenType());
        // A token that passes validation but lacks the access-token type, or carries another type,
        // is still rejected here.
        if (tokenTypeObj == null || !JwtConfig.getJwtClaimTokenTypeAccessToken().equals(tokenTypeObj.toString())) {
            logger.debug("Invalid token type.");
            return null;
        }
        Object  usernameObj = claims.get(JwtConfig.getJwtClaimUser());
        String username = usernameObj == null ? null : usernameObj.toString();
        Object domainObj = claims.get(JwtConfig.getJwtClaimDomain());
        String domain = domainObj == null ? null : domainObj.toString();
        // A missing or empty domain or a missing username returns the bare username, which is null
        // for a token carrying only a sid; domain "CORP" with user "alice" gives "CORP\alice".
        if (domain == null || domain.isEmpty() || username == null) {
            return username;
        }
        return domain + "\\" + username;
    }

    public static Map<String, Object> parseSidJwtToken(String jwtToken) throws LdapKeyStoreException {
        try {
            return jwtHandler.parseAndValidateToken(jwtToken);
        } catch (ExpiredJwtException | UnsupportedJwtException | MalformedJwtException | SignatureException | IllegalArgumentException e) {
            logger.error("Invalid token:" + e.getMessage());
            throw new LdapKeyStoreException("Can't retrieve public keys from LDAP. " + e.getMessage());
        }
    }

    public static String getComputerName() {
        return CommonJwtUtil.getComputerName();
    }

    /**
     * Retrieve all jwt public keys for verifying the sig
     * @return List<Attributes> public key list
     */
    public static List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
        return jwtHandler.getAllPublicKeys();
    }
}
