/*
 * Runs a blocking loop on the caller's thread. On each pass it reads name-value overrides from the
 * common LDAP properties entry, checks each one, and pushes any changed value into both the shared
 * CommonJwtConfig and the key-pair generation service. It then asks that service to refresh the
 * key pair and waits for the check interval. The constructor builds the generation service from
 * the config's current values and derives the override names from the config prefix. rekeyStart
 * blocks until rekeyStop, called from another thread, clears the running flag and notifies the
 * lock. Override order matters: key length is checked against the algorithm in force before
 * applyAlgorithm runs, and refresh-token validity is compared with the access-token validity
 * applied just before it.
 */
package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.commonutils.Signature;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.KeyPairRefresh;

import java.util.Map;

/**
 * Periodically refreshes a key pair, applying configuration overrides read from the common
 * LDAP properties before each refresh.
 */
public class CommonKeyPairRefresh implements KeyPairRefresh {
    private static final Logger logger = Logger.getLogger(CommonKeyPairRefresh.class);

    // One hour in millisecond
    private volatile long refreshIntervalMillis = 3600000;
    /**
     * Monitor for the timed wait between passes, so stopRefreshLoop can cut the wait short with
     * notify.
     */
    private final Object lock = new Object();

    /**
     * Volatile because rekeyStop writes it from a different thread than the loop that reads it;
     * nothing sets it back to true, so rekeyStart after a stop returns without a pass.
     */
    private volatile boolean running = true;

    // Service used to refresh a key pair
    private CommonKeyPairGenerationService keyPairGenerationService;

    /**
     * Name of the LDAP attribute on the common entry that holds all the name-value overrides; the
     * other attribute-name fields are keys inside that map, not LDAP attributes.
     */
    private String keyRefreshConfigAttr;
    private String keyValidityDaysAttr;
    private String checkIntervalSecAttr;
    private String keyLengthAttr;
    private String slackTimeSecAttr;
    private String algorithmAttr;
    private String accessTokenValidityAttr;
    private String refreshTokenValidityAttr;

    private CommonJwtConfig jwtConfig;
    private String name;

    /**
     * Constructs a CommonKeyPairRefresh that rekeys a client's key pair<br>
     * periodically once started.
     *
     * @param name name of the client to whom the key belongs
     * @param jwtConfig object that holds configuration properties
     */
    public CommonKeyPairRefresh(String name, CommonJwtConfig jwtConfig) {
        // init global
        keyRefreshConfigAttr = jwtConfig.getKeyRefreshConfigAttr();
        this.jwtConfig = jwtConfig;
        this.name = name;

        // init local from the config prefix
        final String prefix = jwtConfig.getKeyRefreshConfigPrefix();
        // With prefix "x", this gives the override key "x-sso-key-validity-days"; the other keys
        // are formed the same way.
        keyValidityDaysAttr = String.format("%s-sso-key-validity-days", prefix);
        checkIntervalSecAttr = String.format("%s-sso-check-interval-sec", prefix);
        keyLengthAttr = String.format("%s-sso-key-length", prefix);
        slackTimeSecAttr = String.format("%s-sso-key-slack-time-sec", prefix);
        algorithmAttr = String.format("%s-sso-key-algorithm", prefix);
        accessTokenValidityAttr = String.format("%s-access-token-validity-mins", prefix);
        refreshTokenValidityAttr = String.format("%s-refresh-token-validity-mins", prefix);

        KeyVaultOptions keyVaultOptions = new KeyVaultOptions(jwtConfig.getKeyVaultName(),
                jwtConfig.getKeyVaultFriendlyName(), jwtConfig.getKeyStoreName());

        LdapKeyStoreService keyStoreService =
                new LdapKeyStoreService(name, jwtConfig.getConfigOu(), jwtConfig.getLdapObjectClass(),
                        jwtConfig.getPublicKeyAttr());

        // Hold request parameters for key pair refresh
        KeyPairOptions keyPairOptions = new KeyPairOptions(jwtConfig.getKeyLength(),
                jwtConfig.getKeyPairValidityDays(), jwtConfig.getSlackTimeInSeconds(),
                jwtConfig.getSignatureAlgorithm());

        // The service is built from a snapshot of the config values, so later overrides reach it
        // only through its setters, which is why the apply methods update both the config and the
        // service.
        keyPairGenerationService =
                new CommonKeyPairGenerationService(keyVaultOptions, keyStoreService, keyPairOptions);
    }

    /**
     * Starts the refresh key pair loop to refresh the key pair
     */
    private void runRefreshLoop() {
        // Runs on the calling thread and returns only when stopped or when an error or an
        // InterruptedException from the wait escapes. A NumberFormatException from non-numeric
        // override text skips the remaining overrides for that pass, and a failed refresh is
        // retried on the next pass.
        try {
            logger.info("Key refresh task started");
            while (running) {
                try {
                    // A NumberFormatException from any Integer.parseInt in the apply methods lands
                    // here, and the overrides after the failing one are skipped for this pass.
                    applyConfig();
                } catch (NumberFormatException e) {
                    logger.warn("Invalid key refresh config override: " + e);
                }
                try {
                    // The broad catch keeps one failed refresh from ending the loop; the next
                    // attempt comes after the wait.
                    this.keyPairGenerationService.refreshKeyPair();
                } catch (final Exception e) {
                    logger.warn("Key pair refresh failed: " + e);
                }
                // running is re-checked while holding the lock because stopRefreshLoop needs the
                // same lock to notify. Either the loop sees false and skips the wait, or the
                // notify can only arrive once wait has released the lock, so the wake-up is never
                // lost.
                synchronized (lock) {
                    if (running) {
                        // The interval is read on each pass, so a changed check interval affects
                        // the next wait, not one already in progress; an early or spurious return
                        // just starts another pass if still running.
                        lock.wait(refreshIntervalMillis);
                    }
                }
            }
        } catch (final Throwable t) {
            // Restores the interrupt flag that wait cleared, so the caller of rekeyStart can still
            // see the interrupt.
            if (t instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            logger.warn("Key refresh task stopped running with problem:" + t);
        } finally {
            logger.info("Key refresh task stopped");
        }
    }

    /**
     * Config key pair refresh
     */
    private void applyConfig() {
        // Null when the LDAP read failed; the pass then applies no overrides and every current
        // value stays in force.
        Map<String, String> configMap = loadConfigMap();
        if (configMap != null) {
            applyKeyValidity(configMap);
            applyCheckInterval(configMap);
            applyKeyLength(configMap);
            applySlackTime(configMap);
            applyAlgorithm(configMap);
            applyAccessTokenValidity(configMap);
            applyRefreshTokenValidity(configMap);
        }
    }

    private Map<String, String> loadConfigMap() {
        Map<String, String> configMap = null;
        try {
            // Fixed DN of the common global properties entry that holds the overrides for every
            // prefix.
            final String configDn = "CN=Common,OU=Global,OU=Properties";
            final String[] ldapAttrs = {keyRefreshConfigAttr};

            configMap = Util.processNameValuePairAttr(LdapUtil.getLocalAttributes(configDn, ldapAttrs),
                    configDn, keyRefreshConfigAttr, false);
        } catch (final LdapAccessException e) {
            // On failure the method returns null, and applyConfig treats null as "no overrides".
            logger.error("Failed to fetch common config NVPs: " + e);
        }
        return configMap;
    }

    private void applyKeyValidity(Map<String, String> configMap) {
        String keyValidityInDay = configMap.get(keyValidityDaysAttr);
        // The older key is used only when the prefixed key is absent; if both are present, the
        // prefixed one wins.
        if (keyValidityInDay == null) {
            // fall back to use the previous name
            keyValidityInDay = configMap.get("vipa-ssl-cert-validity");
        }

        if (keyValidityInDay != null) {
            // Non-numeric text throws here and ends this pass's overrides, so the check interval
            // and all later overrides are not applied either.
            int keyPairLifeTimeInDay = Integer.parseInt(keyValidityInDay);

            // 1 day at least
            if (keyPairLifeTimeInDay < 1) {
                logger.warn("Override validity too small:" + keyValidityInDay);
                return;
            }

            // Setters and the log line run only on a real change, so an unchanged override costs
            // nothing on each pass.
            if (jwtConfig.getKeyPairValidityDays() != keyPairLifeTimeInDay) {
                jwtConfig.setKeyPairValidityDays(keyPairLifeTimeInDay);
                keyPairGenerationService.setKeyPairLifeTimeInDay(keyPairLifeTimeInDay);
                logger.info("KeyPairRefresh key validity period: " + keyPairLifeTimeInDay + " days");
            }
        }
    }

    private void applyCheckInterval(Map<String, String> configMap) {
        String newIntervalStr = configMap.get(checkIntervalSecAttr);
        if (newIntervalStr == null) {
            // fall back to use the previous name
            newIntervalStr = configMap.get("vipa-ssl-check-interval");
        }

        if (newIntervalStr != null) {
            int newIntervalInSeconds = Integer.parseInt(newIntervalStr);

            // 60 seconds at least
            if (newIntervalInSeconds < 60) {
                logger.warn("Override check interval too small: " + newIntervalInSeconds);
                return;
            }

            // Multiplying by 1000L keeps the product in long range; for example "120" becomes
            // 120000 ms, and 3,000,000 s would overflow an int.
            long refreshInteval = newIntervalInSeconds * 1000L;
            if (refreshIntervalMillis != refreshInteval) {
                refreshIntervalMillis = refreshInteval;
                logger.info("KeyPairRefresh check interval: " + newIntervalInSeconds + "s");
            }
        }
    }

    private void applySlackTime(Map<String, String> configMap) {
        String slackTimeStr = configMap.get(slackTimeSecAttr);
        if (slackTimeStr != null) {
            int slackTime = Integer.parseInt(slackTimeStr);
            // 3 seconds at least
            if (slackTime < 3) {
                logger.warn("Override slack time too small: " + slackTime + "seconds");
                return;
            }
            // 3600 seconds at most
            if (slackTime > 3600) {
                logger.warn("Override slack time too big: " + slackTime + "seconds");
                return;
            }
            if (jwtConfig.getSlackTimeInSeconds() != slackTime) {
                jwtConfig.setSlackTimeInSeconds(slackTime);
                keyPairGenerationService.setSlackTimeInSeconds(slackTime);
                logger.info("KeyPairRefresh key pair slack time: " + slackTime + "s");
            }
        }
    }

    private void applyAlgorithm(Map<String, String> configMap) {
        String algorithmStr = configMap.get(algorithmAttr);
        if (algorithmStr != null) {
            // Only the exact, case-sensitive text "SHA256RSA" is accepted, and it maps to
            // RSA_SHA256RSA.
            if (!algorithmStr.equals("SHA256RSA")) {
                logger.warn("Override algorithm is not supported: " + algorithmStr);
                return;
            }
            final Signature.Algorithm newAlgorithm = Signature.Algorithm.RSA_SHA256RSA;
            if (!jwtConfig.getSignatureAlgorithm().equals(newAlgorithm)) {
                jwtConfig.setSignatureAlgorithm(newAlgorithm);
                keyPairGenerationService.setAlgorithm(newAlgorithm);
                logger.info("KeyPairRefresh key pair algorithm: " + newAlgorithm);
            }
        }
    }

    private void applyKeyLength(Map<String, String> configMap) {
        String lengthStr = configMap.get(keyLengthAttr);
        if (lengthStr != null) {
            int keyLength = Integer.parseInt(lengthStr);
            // isValidKeyLength logs the reason for a rejection, so this method just keeps the
            // current length.
            if (!isValidKeyLength(keyLength)) {
                return;
            }
            if (jwtConfig.getKeyLength() != keyLength) {
                jwtConfig.setKeyLength(keyLength);
                keyPairGenerationService.setKeyLength(keyLength);
                logger.info("KeyPairRefresh key pair length: " + keyLength);
            }
        }
    }

    private void applyAccessTokenValidity(Map<String, String> configMap) {
        String accessTokenValidityStr = configMap.get(accessTokenValidityAttr);
        if (accessTokenValidityStr != null) {
            int newAccessTokenValidityTimeInMin = Integer.parseInt(accessTokenValidityStr);
            // 1 min at least
            if (newAccessTokenValidityTimeInMin < 1) {
                logger.warn("Override token validity time too small: "
                        + newAccessTokenValidityTimeInMin + "mins");
                return;
            }
            if (jwtConfig.getAccessTokenValidityTimeInMin() != newAccessTokenValidityTimeInMin) {
                jwtConfig.setAccessTokenValidityTimeInMin(newAccessTokenValidityTimeInMin);
                logger.info("access token validity time: " + newAccessTokenValidityTimeInMin
                        + "mins");
            }
        }
    }

    private void applyRefreshTokenValidity(Map<String, String> configMap) {
        String lengthStr = configMap.get(refreshTokenValidityAttr);
        if (lengthStr != null) {
            int refreshTokenValidityTimeInMin = Integer.parseInt(lengthStr);
            // Equal values are allowed. With access validity 30 and a refresh override of 20, the
            // override is rejected and the old refresh value stays.
            if (refreshTokenValidityTimeInMin < jwtConfig.getAccessTokenValidityTimeInMin()) {
                logger.warn(
                        "Override refresh token validity time couldn't be  smaller than access token validity time: "
                                + refreshTokenValidityTimeInMin + "mins");
                return;
            }
            if (jwtConfig.getRefreshTokenValidityTimeInMin() != refreshTokenValidityTimeInMin) {
                jwtConfig.setRefreshTokenValidityTimeInMin(refreshTokenValidityTimeInMin);
                logger.info("KeyPairRefresh refresh token validity time: "
                        + refreshTokenValidityTimeInMin + "mins");
            }
        }
    }

    // 2048 bits at least. 2048+64n 4096 at most.
    private boolean isValidKeyLength(int keyLength) {
        if (keyLength < 2048) {
            logger.warn("Override key length too small: " + keyLength);
            return false;
        }

        if (keyLength > 4096) {
            logger.warn("Override key length too big: " + keyLength);
            return false;
        }

        Signature.Algorithm algorithm = jwtConfig.getSignatureAlgorithm();
        if (algorithm.equals(Signature.Algorithm.RSA_SHA256RSA)) {
            // Lengths must step up from 2048 in multiples of 64: 2112 and 4096 pass, while 2100
            // fails because 52 % 64 is not 0.
            if ((keyLength - 2048) % 64 != 0) {
                logger.warn("Override key length is not supported: " + keyLength);
                return false;
            }

            return true;
        }

        // Any algorithm other than RSA_SHA256RSA rejects every key length.
        logger.warn("Algorithm is not supported: " + algorithm.name());
        return false;
    }

    /**
     * Wake out of the refresh loop.
     */
    private void wakeRefreshLoop() {
        synchronized (lock) {
            // notify wakes a single waiter; in this class only the refresh loop waits on this
            // lock.
            lock.notify();
        }
    }

    /**
     * Stops the refresh loop and wakes it up.
     */
    private void stopRefreshLoop() {
        // Cleared before the notify so the woken loop reads false and leaves instead of starting
        // another pass.
        running = false;
        wakeRefreshLoop();
    }

    @Override
    public void rekeyStart() {
        if (keyPairGenerationService != null) {
            // Blocks the calling thread for the life of the loop.
            runRefreshLoop();
        }
    }

    @Override
    public void rekeyStop() {
        // Returns as soon as the loop is signalled, without waiting for the current pass to
        // finish.
        stopRefreshLoop();
    }

}
