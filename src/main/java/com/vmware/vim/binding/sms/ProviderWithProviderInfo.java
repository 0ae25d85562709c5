package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A provider together with its provider information.
 */
@versionClass(version11.class)
@wsdlName("SmsProviderWithProviderInfo")
@data
@propertyOrder({ "provider", "providerInfo" })
public interface ProviderWithProviderInfo extends DynamicData {
   @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
   @versionClass(version11.class)
   ManagedObjectReference getProvider();

   @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
   @versionClass(version11.class)
   void setProvider(ManagedObjectReference provider);

   @versionClass(version11.class)
   ProviderInfo getProviderInfo();

   @versionClass(version11.class)
   void setProviderInfo(ProviderInfo providerInfo);
}
