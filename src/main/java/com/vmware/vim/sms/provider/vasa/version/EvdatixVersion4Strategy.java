package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Version strategy for EVDATIX version 4 providers. It checks for an existing
 * registration and queries the provider info through the EVDATIX VASA client.
 */
public class EvdatixVersion4Strategy extends VersionStrategySkeleton {

   private static final Logger log =
                                    LoggerFactory.getLogger(EvdatixVersion4Strategy.class);

   /**
    * @sms.task.name Check If Vasa Provider Already Registered
    */
   @Override
   public void checkIfAlreadyRegistered(final VasaProviderImpl provider)
         throws AlreadyExists {
      // Uses the same namespace-prefixed cache check as other strategies.
      VersionStrategyHelper.checkIfAlreadyRegistered(provider);
   }

   /**
    * @sms.task.name Query Vasa Provider Info
    */
   @Override
   public VasaProviderInfo queryVasaProviderInfo(final VasaProviderImpl provider)
         throws ProviderRegistrationFault {
      log.debug("[queryVasaProviderInfo] Invoking Evdatix Vasa Client queryProviderInfo API for provider: {}",
         provider.getUrl());
      VasaProviderInfo info = null;
      try {
         // Queries the info directly, sending no credentials or certificate. The
         // trusted-certificate propagation status is not updated here.
         info = provider.getVasaClient().queryProviderInfo();
      } catch (final Exception e) {
         // Every failure maps to ProviderRegistrationFault. Certificate and login errors are not
         // told apart.
         log.error("Error in queryVasaProviderInfo", e);
         throw new ProviderRegistrationFault();
      }
      return info;
   }

}
