package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.vasa.data.VasaProviderInfo;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed class that extends from {@link ManagedObject}
 */
@managed
@internal
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vasa.ProviderManager")
@wsdlName("VasaProviderManager")
public interface ProviderManager extends
    com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * This is retrieve provider Info
    *
    * @param return (AsyncMethod) the VASA provider's info
    * @exception VasaStorageFault The VASA provider failed due to a
    * faulted Storage resource. See details for more
    * information on the fault.
    */
   @internal
   @wsdlName("VasaQueryProviderInfo")
   @versionClass(version1.class)
   @faults({
      "VasaStorageFault"
   })
   void queryVasaProviderInfo(
      Future<VasaProviderInfo> _returnval);
}
