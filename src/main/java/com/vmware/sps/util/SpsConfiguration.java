/*
 * Loads SPS settings from the sps.properties classpath resource when the class is first
 * initialized and serves them through static getters. The static block creates the shared
 * Properties singleton and copies each key into a static field; any exception there becomes a
 * RuntimeException, so class initialization fails and later uses of the class fail too. After
 * loading, only the server GUID, the VC GUID and the overwrite flag change, through their setters,
 * lazy creation and disableOverWriteQsData.
 */
package com.vmware.sps.util;

import com.vmware.vim.storage.common.util.UUIDFactory;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SpsConfiguration {
   public static final String VASA_VERSION = "1.5"; 
   
   private static final Log _logger = LogFactory.getLog(SpsConfiguration.class);
   
   private static final String CONFIG_FILE_NAME = "sps.properties";
   
   /**
    * The Properties constructor throws once an instance exists, so creating another one elsewhere
    * fails, and one created before this class loads makes loading fail.
    */
   private static com.vmware.sps.util.Properties _properties;

   private static String _serverGuid = null;
   private static String _vpxdUrl = null;
   private static String _extensionKey = null;
   private static Integer _webServerPort = null;
   private static String _certFile = null;
   private static String _trustStore = null;
   private static String _queryFile = null;
   private static String _vcGuid = null;
   private static ReConnectionConfig _vcReConnConfig;
   private static ReConnectionConfig _qsReConnConfig;
   private static Boolean _overWriteQsData = null;
   /**
    * Stays true unless sps.upgradeEnabled is present in the file.
    */
   private static Boolean _spsUpgradeEnabled = true;

   

   private static String _spsTrustStorePassword;

   private static String _spsKeyStorePassword;

   private static String _vcKeyStorePassword;

   private static String _vcKeyStorePath;

   
   private static String _pbmServerUrl;

   public static synchronized void setServerGuid(String serverGuidStr) {
         _serverGuid = serverGuidStr;      
   }
   
   /**
    * Synchronized with setServerGuid, so concurrent first reads share one lazily created GUID; the
    * static block clears the field, so a value exists only after a set or this first call.
    */
   public static synchronized String getServerGuid() {
      if (_serverGuid == null) {
         _serverGuid = new UUIDFactory.RandomSource().getServerGuid();
      }
      return _serverGuid;
   }

   /**
    * Gives a fresh random UUID on each call and neither reads nor stores _serverGuid.
    */
   public static String generateServerGuid() {
      return UUID.randomUUID().toString();
   }

   public static String getVpxdUrl() {
      return _vpxdUrl;
   }

   public static String getExtensionKey() {
      return _extensionKey;
   }

   public static Integer getWebServerPort() {
      return _webServerPort;
   }

   public static String getCertFile() {
      return _certFile;
   }

   public static String getTrustStore() {
      return _trustStore;
   }

   public static String getQueryFile() {
      return _queryFile;
   }

   public static String getVcGuid() {
      return _vcGuid;
   }

   public static void setVcGuid(String vcGuid) {
      _vcGuid = vcGuid;
   }

   public static ReConnectionConfig getVcReConnConfig() {
      return _vcReConnConfig;
   }

   public static ReConnectionConfig getQsReConnConfig() {
      return _qsReConnConfig;
   }

   /**
    * The static block always assigns a non-null Boolean here, so unboxing is safe once the class
    * has loaded.
    */
   public static boolean isOverWriteQsData() {
      return _overWriteQsData;
   }

   /**
    * The property is updated before the cached flag, so if the update throws the flag keeps its
    * old value; nothing here writes the file back.
    */
   public static void disableOverWriteQsData() {
      try {
         _properties.setProperty("sps.overWriteQsData", "false");
      } catch (Exception e) {
         _logger.error("Error setting overWriteQsData: " + e);
         throw new RuntimeException(
               "Error setting overWriteQsData", e);
      }
      _overWriteQsData = false;
   }

   public static String getPbmServerUrl() {
      return _pbmServerUrl;
   }

   /**
    * Reading configuration of SPS
    */
   static {
      try {
         _properties = new com.vmware.sps.util.Properties(CONFIG_FILE_NAME);
         //set the server guid to null
         _serverGuid = null;
         // Absent string keys become null, and an absent or non-numeric sps.http.port becomes 0
         // through getIntProperty.
         _vpxdUrl = _properties.getProperty("vpxd.sdkUrl", null);
         _extensionKey = _properties.getProperty(
               "sps.extensionKey", null);
         _webServerPort = _properties.getIntProperty(
               "sps.http.port", 0);
         _certFile = _properties.getProperty("vpxd.certLocation", null);
         _trustStore = _properties.getProperty("sps.certLocation", null);
         _queryFile = _properties.getProperty("sps.queryFile", null);

         // new Boolean(String) is true only for "true" in any case, so an absent key or text like
         // "yes" gives false.
         Boolean vcInfiniteAttempt = new Boolean(
               _properties.getProperty("sps.vcConnection.infiniteAttempt"));
         // new Integer(String) throws NumberFormatException on an absent or non-numeric value, so
         // the attempt-number and sleep-interval keys for both VC and QS are required for loading
         // to succeed.
         Integer vcAttemptNumber = new Integer(
               _properties.getProperty("sps.vcConnection.attemptNumber"));
         Integer vcSleepInterval = new Integer(
               _properties.getProperty("sps.vcConnection.sleepInterval"));
         _vcReConnConfig = new ReConnectionConfig(vcInfiniteAttempt,
               vcAttemptNumber, vcSleepInterval);

         Boolean qsInfiniteAttempt = new Boolean(
               _properties.getProperty("sps.qsConnection.infiniteAttempt"));

         Integer qsAttemptNumber = new Integer(
               _properties.getProperty("sps.qsConnection.attemptNumber"));

         Integer qsSleepInterval = new Integer(
               _properties.getProperty("sps.qsConnection.sleepInterval"));

         _qsReConnConfig = new ReConnectionConfig(qsInfiniteAttempt,
               qsAttemptNumber, qsSleepInterval);

         // Parsed like the infinite-attempt flags, so an absent key means false.
         _overWriteQsData = new Boolean(
               _properties.getProperty("sps.overWriteQsData"));
               
         _pbmServerUrl = _properties
               .getProperty("sps.pbmServerUrl", null);
         
         _logger.debug("server GUID from the config file - " + _serverGuid);

         _spsTrustStorePassword = _properties.getProperty("sps.trustStorePassword");

         _spsKeyStorePassword = _properties.getProperty("sps.keyStorePassword");
         
         _vcKeyStorePassword = _properties.getProperty("vpxd.keyStorePassword");

         _vcKeyStorePath = _properties.getProperty("vpxd.keyStoreLocation");

         String upgradeEnabled = _properties.getProperty("sps.upgradeEnabled");
         // The presence check keeps the true default, since new Boolean(null) would give false.
         if (upgradeEnabled != null) {
            _spsUpgradeEnabled = new Boolean(upgradeEnabled);
         }

      } catch (Exception e) {
         _logger.error("Error reading the configuration file: " + e);
         // A static initializer can only exit abnormally through an unchecked exception; the JVM
         // reports it as an initialization error at first use of the class.
         throw new RuntimeException(
               "Error reading the configuration file:", e);
      }
   }

   public static String getSpsTrustStorePassword() {
      return _spsTrustStorePassword;
   }

   public static String getSpsKeyStorePassword() {
      return _spsKeyStorePassword;
   }

   public static String getVcKeyStorePassword() {
      return _vcKeyStorePassword;
   }

   public static String getVcKeyStorePath() {
      return _vcKeyStorePath;
   }

   /**
    * 
    * @return whether sps allows upgrade
    */
   public static boolean isUpgradeEnabled() {
      return _spsUpgradeEnabled;
   }

   /**
    * Holds one connection's retry settings as parsed at load time, stored as given with no range
    * checks.
    */
   public static class ReConnectionConfig {
      private Boolean _infiniteAttempt;
      private Integer _attemptNumber;
      private Integer _sleepInterval;

      public ReConnectionConfig(Boolean infiniteAttempt,
            Integer attemptNumber, Integer sleepInterval) {
         this._infiniteAttempt = infiniteAttempt;
         this._attemptNumber = attemptNumber;
         this._sleepInterval = sleepInterval;
      }

      public Boolean isInifiteAttempt() {
         return _infiniteAttempt;
      }

      public Integer getAttemptNumber() {
         return _attemptNumber;
      }

      public Integer getSleepInterval() {
         return _sleepInterval;
      }
   }
}
