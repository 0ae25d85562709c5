/*
 * Refreshes the admin SSO signing key pair in a loop on the calling thread and rereads
 * configuration overrides from LDAP on every pass. Each pass fetches the name/value pairs stored
 * in the pae-HelpDeskConfig attribute of the Common properties entry. It checks each override and
 * pushes accepted changes into both the static JwtConfig and the key pair service, then asks the
 * service to refresh and waits on a shared monitor for the check interval. stopRunning clears a
 * volatile flag and notifies that monitor, so a wait in progress ends early instead of running out
 * its full interval.
 */
package com.vmware.vdi.sso.util;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.sso.service.adminSSOImpl.AdminSSOKeyPairGenerationServiceImpl;
import com.vmware.vdi.sso.service.adminSSOImpl.JwtConfig;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import java.util.Map;

import javax.naming.directory.Attributes;

public class AdminSSOKeyPairRefresh {
   //Current key pair generation interval is 1 hour.
   private static long checkIntervalMs = 3600000L;
   private static final Logger logger = Logger.getLogger(AdminSSOKeyPairRefresh.class);
   /**
    * Built during class initialization, so the constructor runs once and sets the static
    * keyPairService before rekeyStart can read it.
    */
   private final static AdminSSOKeyPairRefresh instance = new AdminSSOKeyPairRefresh();
   /**
    * Monitor shared by the timed wait in runRekeyTask and the notify in wakeUp.
    */
   private final Object lock = new Object();
   /**
    * Volatile so that a clear made by stopRunning on another thread is seen by the loop's next
    * check.
    */
   private volatile boolean running = true;
   private final String computerName = AdminSSOUtil.getComputerName();
   /**
    * Left null when the service could not be built; rekeyStart tests this so the loop never starts
    * without a service.
    */
   private static AdminSSOKeyPairGenerationServiceImpl keyPairService;

   private AdminSSOKeyPairRefresh() {
      try {
         keyPairService = new AdminSSOKeyPairGenerationServiceImpl(computerName);
      } catch (LdapKeyStoreException e) {
         logger.error("Failed to initialize admin sso key pair generation service, " +
                  "can not start rekey task.");
         keyPairService = null;
      }
   }

   public static AdminSSOKeyPairRefresh getInstance() {
      return instance;
   }

   /**
    * Runs until stopRunning clears the flag or anything else is thrown. A non-numeric override value
    * makes parseInt throw NumberFormatException, which skips the remaining overrides for that pass.
    * Nothing restarts the loop from here.
    */
   private void runRekeyTask() {
      try {
         logger.info("Admin Sso rekey task started");

         while (running) {
            try {
               applyConfigOverrides(); // update config override
            } catch (NumberFormatException e) {
               logger.warn("Invalid admin sso config override: " + e);
            }

            try {
               keyPairService.refreshKeyPair();
            } catch (Exception e) {
               logger.warn("Admin sso key pair refresh failed: " + e);
            }
            // Testing the flag while holding the monitor prevents a lost wake-up. If stopRunning
            // cleared it first, the wait is skipped. If the flag is cleared after this test,
            // wakeUp blocks until wait releases the monitor and then notifies it.
            synchronized (lock) {
               if (running) {
                  lock.wait(checkIntervalMs);
               }
            }
         }
      }
      catch (Throwable error) {
         // wait throws InterruptedException when the thread is interrupted; the loop ends here,
         // and the interrupt status is restored for the thread's owner.
         if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }
         logger.warn("Admin Sso rekey task stopped running with problem:" + error);
      }
      finally {
         logger.info("Admin Sso rekey task stopped");
      }
   }

   private void applyConfigOverrides() {
      // A null result means the LDAP read failed, so every setting keeps the value it had after
      // the previous pass.
      Map<String, String> nvps = fetchCommonConfig();
      if (nvps != null) {
         // Order matters. Key length is checked against the algorithm already in JwtConfig, which
         // applySignatureAlgorithm only updates later in the pass. Refresh validity is checked
         // against the access validity set just before it.
         applyKeyValidity(nvps);
         applyCheckInterval(nvps);
         applyKeyLength(nvps);
         applySlackTime(nvps);
         applySignatureAlgorithm(nvps);
         applyAccessTokenValidity( nvps);
         applyRefreshTokenValidity( nvps);
      }
   }

   private static Map<String, String> fetchCommonConfig() {
      try {
         String commonDn = "CN=Common,OU=Global,OU=Properties";
         String attrName = "pae-HelpDeskConfig";
         String[] attrs = {attrName};
         // Reads only the one attribute from the local directory; LdapAccessException is logged
         // and turned into a null result.
         Attributes result = LdapUtil.getLocalAttributes(commonDn, attrs);
         return Util.processNameValuePairAttr(result, commonDn, attrName, false);
      }
      catch (LdapAccessException error) {
         logger.error("Failed to fetch common config NVPs: " + error);
         return null;
      }
   }

   private void applyKeyValidity(Map<String, String> nvps) {
      // The helpdesk-specific key wins; the vipa key is used only when the first is absent.
      String validityDaysString = nvps.get("helpdesk-sso-key-validity-days");
      if (validityDaysString == null) {
         validityDaysString = nvps.get("vipa-ssl-cert-validity");
      }

      if (validityDaysString != null) {
         // A non-numeric value throws NumberFormatException out of applyConfigOverrides, so the
         // overrides after this one are skipped for the pass.
         int days = Integer.parseInt(validityDaysString);
         if (days < 1) {
            logger.warn("Override validity too small:" + validityDaysString);
         } else if (JwtConfig.getKeyPairValidityDays() != days) {
            JwtConfig.setKeyPairValidityDays(days);
            keyPairService.setKeyPairLifeTimeInDay(days);
            logger.info("Admin SSO key validity period: " + days + " days");
         }
      }
   }

   private void applyCheckInterval(Map<String, String> nvps) {
      String checkIntervalSecsString = nvps.get("helpdesk-sso-check-interval-sec");
      if (checkIntervalSecsString == null) {
         checkIntervalSecsString = nvps.get("vipa-ssl-check-interval");
      }
      if (checkIntervalSecsString != null) {
         // Values under 60 seconds are rejected. For example, "120" passes and becomes 120 * 1000L
         // = 120000 ms; the long multiply cannot overflow int for large second counts.
         int sec = Integer.parseInt(checkIntervalSecsString);
         if (sec < 60) {
            logger.warn("Override check interval too small: " + sec);
         } else {
            long ms = sec * 1000L;
            if (checkIntervalMs != ms) {
               checkIntervalMs = ms;
               logger.info("Admin SSO check interval: " + sec + "s");
            }
         }
      }
   }

   private void applySlackTime(Map<String, String> nvps) {
      String slackTimeSecsString = nvps.get("helpdesk-sso-key-slack-time-sec");
      if (slackTimeSecsString != null) {
         int slackSeconds = Integer.parseInt(slackTimeSecsString);
         // Accepted range is 3 to 3600 seconds inclusive; values outside it are logged and
         // ignored.
         if (slackSeconds < 3) {
            logger.warn("Override slack time too small: " + slackSeconds + "seconds");
         } else if (slackSeconds > 3600) {
            logger.warn("Override slack time too big: " + slackSeconds + "seconds");
         } else if (JwtConfig.getSlackTimeInSeconds() != slackSeconds) {
            JwtConfig.setSlackTimeInSeconds(slackSeconds);
            keyPairService.setSlackTimeInSeconds(slackSeconds);
            logger.info("Admin SSO key pair slack time: " + slackSeconds + "s");
         }
      }
   }

   private void applySignatureAlgorithm(Map<String, String> nvps) {
      String algorithmString = nvps.get("helpdesk-sso-key-algorithm");
      if (algorithmString != null) {
         // Only the exact text SHA256RSA is accepted, and it maps to RSA_SHA256RSA; any other
         // value, including a different case, is logged and ignored.
         if(!algorithmString.equals("SHA256RSA")) {
            logger.warn("Override algorithm is not supported: " + algorithmString);
         } else {
            KeyVault.SignatureAlgorithm algorithm = KeyVault.SignatureAlgorithm.RSA_SHA256RSA;
            if (!JwtConfig.getSignatureAlgorithm().equals(algorithm)) {
               JwtConfig.setSignatureAlgorithm(algorithm);
               keyPairService.setAlgorithm(algorithm);
               logger.info("Admin SSO key pair algorithm: " + algorithm);
            }
         }
      }
   }

   private void applyKeyLength(Map<String, String> nvps) {
      String keyLengthString = nvps.get("helpdesk-sso-key-length");
      if (keyLengthString != null) {
         int keyLength = Integer.parseInt(keyLengthString);
         // isValidKeyLength logs its own reason on rejection, so nothing more is logged here.
         if (isValidKeyLength(keyLength)) {
            if (JwtConfig.getKeyLength() != keyLength) {
               JwtConfig.setKeyLength(keyLength);
               keyPairService.setKeyLength(keyLength);
               logger.info("Admin SSO key pair length: " + keyLength);
            }
         }
      }
   }

   private void applyAccessTokenValidity(Map<String, String> nvps) {
      String tokenValidityTimeString = nvps.get("helpdesk-access-token-validity-mins");
      if(tokenValidityTimeString != null) {
         int timeInMinutes = Integer.parseInt(tokenValidityTimeString);
         // The minimum is one minute; this value is then the floor for the refresh token check
         // that follows.
         if (timeInMinutes < 1) {
            logger.warn("Override token validity time too small: " + timeInMinutes + "mins");
         } else if (JwtConfig.getAccessTokenValidityTime() != timeInMinutes) {
            JwtConfig.setAccessTokenValidityTime(timeInMinutes);
            logger.info("Helpdesk access token validity time: " + timeInMinutes + "mins");
         }
      }
   }

   private void applyRefreshTokenValidity(Map<String, String> nvps) {
      String refreshTokenValidityTimeString = nvps.get("helpdesk-refresh-token-validity-mins");
      if(refreshTokenValidityTimeString != null) {
         int timeInMinutes = Integer.parseInt(refreshTokenValidityTimeString);
         // Uses the access validity already updated in this pass. For example, with access at 30
         // minutes a refresh value of 20 is rejected, while 30 or more is accepted.
         if (timeInMinutes < JwtConfig.getAccessTokenValidityTime()) {
            logger.warn(
                     "Override refresh token validity time couldn't be  smaller than access token validity time: "
                              + timeInMinutes
                              + "mins");
         } else if (JwtConfig.getRefreshTokenValidityTime() != timeInMinutes) {
            JwtConfig.setRefreshTokenValidityTime(timeInMinutes);
            logger.info("Admin SSO refresh token validity time: " + timeInMinutes + "mins");
         }
      }
   }

   /**
    * Accepts 2048 to 4096 bits in steps of 64 for RSA_SHA256RSA. For example, 3072 gives (3072 -
    * 2048) % 64 = 1024 % 64 = 0 and is accepted, while 3000 gives 952 % 64 = 56 and is rejected.
    * Any other algorithm rejects every length.
    */
   private boolean isValidKeyLength(int keyLength) {
      if (keyLength < 2048) {
         logger.warn("Override key length too small: " + keyLength);
         return false;
      }
      if (keyLength > 4096) {
         logger.warn("Override key length too big: " + keyLength);
         return false;
      }

      KeyVault.SignatureAlgorithm algorithm = JwtConfig.getSignatureAlgorithm();

      if (algorithm.equals(KeyVault.SignatureAlgorithm.RSA_SHA256RSA)) {
         if ((keyLength - 2048) % 64 != 0) {
            logger.warn("Override key length is not supported: " + keyLength);
            return false;
         }
      }
      else {
         logger.warn("Algorithm is not supported: " + algorithm.name());
         return false;
      }

      return true;
   }

   private void wakeUp() {
      synchronized (lock) {
         // notify wakes a single waiter; the rekey loop is the only code shown that waits on this
         // monitor.
         lock.notify();
      }
   }

   private void stopRunning() {
      // The flag is cleared before notifying so that the woken loop sees false and exits rather
      // than starting another pass.
      running = false;
      wakeUp();
   }

   /**
    * Runs the rekey loop on the calling thread until it is stopped. Does
    * nothing if the key pair generation service could not be initialized.
    */
   public static void rekeyStart() {
      if (keyPairService != null) {
         instance.runRekeyTask();
      }
   }

   /**
    * Can be called from any thread; it returns at once and does not wait for the loop to finish.
    */
   public static void rekeyStop() {
      instance.stopRunning();
   }
}
