/*
 * Presents one shared CommonJwtConfig as a set of static admin-SSO settings. The subject, user and
 * sid claim names are fixed literals in this class, and every other getter and setter passes
 * through to the single static instance. Setters change that shared object in place, so later
 * reads by any caller see the new value. CommonJwtHandler also reads the broker-id claim key from
 * here when it parses tokens.
 */
package com.vmware.vdi.sso.service.adminSSOImpl;

import com.vmware.vdi.commonutils.Signature;
import com.vmware.vdi.sso.service.impl.CommonJwtConfig;

public class JwtConfig {

    // Jwt common config
    private static final CommonJwtConfig commonJwtConfig = new CommonJwtConfig();

    /**
     * Returns the live shared instance, not a copy; any setter called on it changes what every
     * static getter here returns.
     */
    public static CommonJwtConfig getCommonJwtConfig() {
        return commonJwtConfig;
    }

    /**
     * The subject, user and sid names are hard-coded, so the setters and the shared config cannot
     * change them.
     */
    public static String getJwtSubject() {
        return "adminSSO";
    }

    public static String getJwtClaimUser() {
        return "user";
    }

    public static String getJwtClaimSid() {
        return "sid";
    }

    public static String getJwtClaimDomain() {
        return commonJwtConfig.getJwtClaimKeyDomain();
    }

    public static String getJwtClaimTokenType() {
        return commonJwtConfig.getJwtClaimKeyTokenType();
    }

    public static String getJwtClaimTokenTypeAccessToken() {
        return commonJwtConfig.getJwtClaimValueTokenTypeAccessToken();
    }

    public static String getJwtClaimTokenTypeRefreshToken() {
        return commonJwtConfig.getJwtClaimValueTokenTypeRefreshToken();
    }

    /**
     * CommonJwtHandler.extractBrokerId looks up the broker id under this key, whatever config that
     * handler was built with.
     */
    public static String getJwtClaimBrokerId() {
        return commonJwtConfig.getJwtClaimKeyBrokerId();
    }

    // Access token validity in minutes
    public static int getAccessTokenValidityTime() {
        // Defaults to 30 minutes unless a setter changes it.
        return commonJwtConfig.getAccessTokenValidityTimeInMin();
    }

    /**
     * No range check here; passing zero or a negative value as expirationMinutes makes
     * CommonJwtHandler.generateToken throw IllegalArgumentException.
     */
    public static void setAccessTokenValidityTime(int accessTokenValidityTime) {
        commonJwtConfig.setAccessTokenValidityTimeInMin(accessTokenValidityTime);
    }

    // Refresh token validity in minutes
    public static int getRefreshTokenValidityTime() {
        // Defaults to 480 minutes, which is 8 * 60.
        return commonJwtConfig.getRefreshTokenValidityTimeInMin();
    }

    public static void setRefreshTokenValidityTime(int refreshTokenValidityTime) {
        commonJwtConfig.setRefreshTokenValidityTimeInMin(refreshTokenValidityTime);
    }

    public static int getKeyLength() {
        return commonJwtConfig.getKeyLength();
    }

    public static void setKeyLength(int keyLength) {
        commonJwtConfig.setKeyLength(keyLength);
    }

    // Time slack (in second) for JWT parsing
    public static int getSlackTimeInSeconds() {
        // Defaults to 5 seconds.
        return commonJwtConfig.getSlackTimeInSeconds();
    }

    public static void setSlackTimeInSeconds(int slackTimeInSeconds) {
        commonJwtConfig.setSlackTimeInSeconds(slackTimeInSeconds);
    }

    public static Signature.Algorithm getSignatureAlgorithm() {
        return commonJwtConfig.getSignatureAlgorithm();
    }

    public static void setSignatureAlgorithm(Signature.Algorithm alg) {
        commonJwtConfig.setSignatureAlgorithm(alg);
    }

    public static int getKeyPairValidityDays() {
        return commonJwtConfig.getKeyPairValidityDays();
    }

    public static void setKeyPairValidityDays(int validityDays) {
        commonJwtConfig.setKeyPairValidityDays(validityDays);
    }
}
