package com.vmware.vim.binding.vim.vslm.host;

import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.vslm.CatalogChangeSpec;
import com.vmware.vim.binding.vim.vslm.CatalogSyncManagerBase;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Use the CatalogSyncManager to query catalog
 * changes made between two consecutive query catalog change tasks.
 */
@fullyQualifiedEvdatixName("vim.vslm.host.CatalogSyncManager")
@managed
@internal
@versionClass(version14.class)
@wsdlName("vslmHostCatalogSyncManager")
public interface CatalogSyncManager extends CatalogSyncManagerBase {
   /**
    * Queries the deltas in vslm catalog between the two consecutive spec.
    *
    * @param catalogChangeSpec List of catalog changes to be queried.
    * @param future receives the reference to the started task
    */
   @versionClass(version14.class)
   @wsdlName("QueryCatalogChange_Task")
   @privilege({ "System.View" })
   @task
   @internal
   @faults({ "InvalidDatastore", "InvalidArgument" })
   void queryCatalogChange(
      @name("catalogChangeSpec")
      @versionClass(version14.class) CatalogChangeSpec catalogChangeSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future
   );

   /**
    * Blocking form of queryCatalogChange, returning the started task.
    *
    * @param catalogChangeSpec List of catalog changes to be queried.
    * @throws InvalidDatastore error
    * @throws InvalidArgument error
    */
   @wsdlName("QueryCatalogChange_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference queryCatalogChange(
      CatalogChangeSpec catalogChangeSpec
   )
      throws InvalidDatastore,
             InvalidArgument;
}
