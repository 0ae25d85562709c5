/*
 * Decides whether usage data collection is on: true when the CeipApi reports accepted consent, or
 * when the configuration property dev.usageDataCollector.forceCollectorEnabled holds a true-like
 * value.
 */
package com.vmware.ph.ceip.impl;

import com.vmware.ph.ceip.CeipApi;
import com.vmware.ph.config.ceip.CeipConfigProvider;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CeipConfigProviderImpl implements CeipConfigProvider {

   private final static Logger logger =
            LoggerFactory.getLogger(CeipConfigProviderImpl.class);

   private static final String DEV_OVERRIDE_ENABLEMENT_FLAG =
            "dev.usageDataCollector.forceCollectorEnabled";

   private final ConfigurationService _configurationService;
   private final CeipApi _ceipApi;

   public CeipConfigProviderImpl(CeipApi ceipApi, ConfigurationService configurationService) {
      _ceipApi = ceipApi;
      _configurationService = configurationService;
   }

   public boolean isCeipEnabled() {
      // The thread's context class loader is switched to this class's loader while consent is
      // read, and restored in finally even if the read throws.
      ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(
                  CeipConfigProviderImpl.class.getClassLoader());

         Boolean value = _ceipApi.isConsentAccepted();
         logger.debug("ceipEnabled read from db: {}", value);
         // Null (no CEIP entry) counts as not accepted.
         boolean ceipEnabled = value != null ? value.booleanValue() : false;
         // The flag is read even when consent is already accepted.
         boolean devModeIsEnabled = getConfigFlag(DEV_OVERRIDE_ENABLEMENT_FLAG);
         logger.debug("dev property: {}", devModeIsEnabled);
         return ceipEnabled || devModeIsEnabled;
      } finally {
         Thread.currentThread().setContextClassLoader(originalClassLoader);
      }
   }

   private boolean getConfigFlag(String flagName) {
      // Matching ignores case, and an absent property maps to null, which matches nothing.
      // Example: "ON" gives true, "1" gives false.
      String[] truths = {"yes", "on", "true"};
      String flagValue = _configurationService.getProperty(flagName);
      return ArrayUtils.contains(truths, StringUtils.lowerCase(flagValue));
   }
}
