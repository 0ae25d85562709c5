package com.vmware.ph;

import com.vmware.vise.store.OperationResult;
import com.vmware.vise.store.PersistenceScope;
import com.vmware.vise.store.PersistenceService;
import com.vmware.vise.store.UserData;
import com.vmware.vise.store.UserDataMetadata;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides means to persist and retrieve configuration elements relevant to performing data collection.
 * Persistence is accomplished by employing platform services.
 */
public class CollectionConfiguration {
   /**
    * Merely {@value}.
    */
   private static final String KEY_LAST_COLLECTION_TIME = "vmware.vsphere.cis.cmc.lastcollectiontime";

   /**
    * URI for retrieving and storing the collection enabled flag used in vc
    * servers from 5.5U2 on.
    */
   private static final String KEY_COLLECTION_ENABLED_AFTER_VC55U2 = "VirtualCenter.DataCollector.Enabled";


   /**
    * When the configuration property with this name reads "yes", "on" or "true" in any case,
    * getLastCollectionTime reports 0 even if a time is stored.
    */
   private static final String DEV_OVERRIDE_LAST_COLLECTION_TIME =
         "dev.usageDataCollector.forceCollectAlways";

   private static final Logger logger = LoggerFactory.getLogger(CollectionConfiguration.class);

   private final PersistenceService _persistenceService;
   private final ConfigurationService _configurationService;

   public CollectionConfiguration(ConfigurationService configurationService, PersistenceService persistenceService) {
      _configurationService = configurationService;
      _persistenceService = persistenceService;
   }

   /**
    * Returns whether the CEIP was enabled from before.
    * @param vcService - passed to the VcConfiguration to read the vCenter configuration.
    * @return whether the user had enabled the StatsCollection.
    */
   public static boolean wasCollectionEnabled(VcService vcService) {
      VcConfiguration vcConfiguration = new VcConfiguration(vcService);
      Object value = vcConfiguration.getVcConfigObject(KEY_COLLECTION_ENABLED_AFTER_VC55U2);

      // Only a Boolean TRUE counts as enabled. A null value, a missing key or the string "true"
      // all give false.
      return Boolean.TRUE.equals(value);
   }

   /**
    * @return the persisted last collection time, or 0 if none is stored or the
    *         dev override flag is set.
    */
   public long getLastCollectionTime() {
      // The flag only affects a stored Number. Errors from the persistence service are still
      // thrown when the override is set.
      boolean devOverride = getConfigFlag(DEV_OVERRIDE_LAST_COLLECTION_TIME);

      logger.debug("Trying to retreive userData from the persistence service with the following query {}, null, {}",
                   KEY_LAST_COLLECTION_TIME, PersistenceScope.DEFAULT);
      OperationResult retrieve = _persistenceService.getUserData(
            KEY_LAST_COLLECTION_TIME, null, PersistenceScope.DEFAULT);

      // A null result means the service itself failed, not that nothing was stored, so it throws
      // instead of returning 0.
      if (retrieve == null) {
         String msg = "PersistenceService returned no OperationResult.";
         logger.trace(msg);

         throw new IllegalStateException(msg);
      }

      if (retrieve.error != null) {
         String msg = "Error rertrieving last collection time: " + retrieve.error.getMessage();
         logger.debug(msg, retrieve.error);

         throw new ConfigirationException(msg, retrieve.error);
      }

      // Any result that is not UserData, including null, is treated like an absent value.
      UserData userData =
            (retrieve.result instanceof UserData) ? (UserData) retrieve.result : null;

      Object value = userData != null ? userData.value : null;
      logger.debug("PersistenceService returned: {}", value);

      if (value instanceof Number) {
         // Any Number subtype is accepted, so an Integer stored by another writer still converts,
         // e.g. 1500 becomes 1500L.
         return devOverride ? 0 : ((Number) value).longValue();
      } else {
         // Something came back but held no Number, so it is logged. An empty result returns 0
         // without a warning.
         if (retrieve.result != null) {
            logger.warn(
                  "Failed to unpack persisted value for lastCollection time due to type mismatch: expected Number, got {}",
                  value);
         }

         return 0;
      }
   }

   /**
    * Persists the last collection time.
    * @param time the time to store
    */
   public void setLastCollectionTime(long time) {
      logger.debug("Storing last collection time: {} ...", time);

      UserDataMetadata metadata = new UserDataMetadata();
      metadata.uid = KEY_LAST_COLLECTION_TIME;

      UserData data = new UserData();
      data.contentType = UserData.ContentType.CONTENT_TYPE_BINARY;
      data.metadata = metadata;
      // The long is boxed to Long, which getLastCollectionTime accepts through its Number check.
      data.value = time;  // Ah, autoboxing...

      OperationResult store = _persistenceService.setUserData(data, false, PersistenceScope.DEFAULT);

      // A failed store throws, so callers never assume a time was saved when it was not.
      if (store.error != null) {
         String msg = "Error storing last collection time: " + store.error.getMessage();
         logger.debug(msg, store.error);

         throw new ConfigirationException(msg, store.error);
      } else {
         logger.debug("Successfully stored last collection time: {}", time);
      }
   }

   /**
    * Retrieve a boolean configuration flag. The value is fetched from the current
    * {@link ConfigurationService}. The check for a positive value is quite loose:
    * case-insensitive match on "yes", "on" or "true".
    */
   private boolean getConfigFlag(String flagName) {
      String[] truths = { "yes", "on", "true" };
      String flagValue = _configurationService.getProperty(flagName);

      // lowerCase(null) is null and matches no entry, so an unset property reads as false. "TRUE"
      // matches, but "1" or "y" do not.
      return ArrayUtils.contains(truths, StringUtils.lowerCase(flagValue));
   }
}
