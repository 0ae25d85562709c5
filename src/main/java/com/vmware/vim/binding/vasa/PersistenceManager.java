/*
 * Declares a managed, internal remote interface with one call that looks up storage containers.
 * The call returns void and delivers a StorageContainer array through the Future passed as
 * returnTask. It declares ProviderBusy and VasaStorageFault as its faults.
 */
package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.vasa.data.persistence.StorageContainer;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vasa.PersistenceManager")
@managed
@internal
@versionClass(
   version1.class
)
@wsdlName("VasaPersistenceManager")
public interface PersistenceManager extends ManagedObject {
   /**
    * Both the containerId array, which is also marked with map, and the returnTask Future are
    * marked optional.
    */
   @versionClass(
      version1.class
   )
   @wsdlName("VasaQueryStorageContainer")
   @internal
   @list
   @faults({"ProviderBusy", "VasaStorageFault"})
   void queryStorageContainer(@name("containerId") @versionClass(
      version1.class
   ) @optional @map String[] containerId, @optional @list Future<StorageContainer[]> returnTask);
}
