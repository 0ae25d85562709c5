/*
 * Declares the internal provider contract used by VasaProviderInfoPersistenceManager, which reads
 * each provider's info, uid, extended info and managed-object reference, and synchronizes on the
 * provider object itself to serialize its KV store and XDB writes.
 */
package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.provider.VasaProvider;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;

import java.util.HashMap;
import java.util.List;

/**
 * Internal interface to handle all VASA provider implementation specific
 * details.
 */
public interface VasaProviderInt extends VasaProvider {
   public void init(ProviderSpec providerSpec,
         String name, VersionInfo loadedVasaVersionInfo)
         throws ProviderRegistrationFault, AlreadyExists;

   public void destroy() throws ProviderUnregistrationFault;

   /**
    * The persistence manager builds KV and XDB documents from this value and uses its getUid as
    * the XDB provider key.
    */
   public VasaProviderInfo getProviderInfo();

   /**
    * Keys pending XDB retry tasks and names the provider removed from XDB; removal is skipped when
    * null.
    */
   public String getProviderUid();

   public VasaClient getVasaClient();

   public void setStatus(VasaProviderInfo.VasaProviderStatus status);

   public ProviderSpec getProviderSpec();

   public String getNamespace();

   public HashMap<String, String> getEventCatalog();

   public HashMap<String, String> getAlarmCatalog();

   // cancel all polling and task execution
   public void stopPolling(boolean destroy);

   // poll and fetch all data
   public void fetchAll();

   public boolean isQueueProcessed();

   // start polling and task execution
   public void startPolling();

   /**
    * refresh the queues for this provider
    */
   public void flushEventQueue();

   public boolean isLegacyProvider();

   public boolean isEvdatixVasaProvider();

   /**
    * Stored with the provider info in the KV record; providers loaded back from XDB carry null
    * here.
    */
   public ProviderInfoEx getProviderInfoEx();

   public VasaProviderType getType();

   public List<String> getFaultDomain();

   public boolean isArrayIndependentProvider();
}
