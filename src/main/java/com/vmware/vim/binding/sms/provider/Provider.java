package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A storage provider registered with the service: the base of VasaProvider.
 */
@managed
@versionClass(version2.class)
@wsdlName("SmsProvider")
@fullyQualifiedEvdatixName("sms.provider.Provider")
public interface Provider extends ManagedObject {
   @versionClass(version2.class)
   @wsdlName("QueryProviderInfo")
   @privilege("StorageViews.View")
   void queryProviderInfo(Future<ProviderInfo> futureOut);

   @wsdlName("QueryProviderInfo")
   default ProviderInfo queryProviderInfo() {
      return BlockingFuture.call(f -> queryProviderInfo(f));
   }
}
