package com.vmware.vim.binding.vslm;

import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.event.VslmEvent;
import com.vmware.vim.binding.vslm.event.VslmEventInfo;
import com.vmware.vim.binding.vslm.version.v7_0;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.vmomi.core.Future;

/**
 * Every operation requires only System.View. fcdId in syncDatastore is optional, so it may be
 * null. queryDatastoreInfo delivers an optional list, so callers must allow for a null or empty
 * array. postEvent is internal and tied to v7_0 rather than version14, so it appears only where
 * that version is enabled. Faults are declared by their wire names, such as VslmSyncFault.
 */
@versionClass(version14.class)
@managed
@fullyQualifiedEvdatixName("vslm.StorageLifecycleManager")
@wsdlName("VslmStorageLifecycleManager")
public interface StorageLifecycleManager extends ManagedObject {
   /** 
    * Synchronizes all objects of a specified datastore with VSLM.
    * 
    * @param datastoreUrl URL of the target datastore.
    * @param fullSync whether to perform a full synchronization.
    * @param fcdId FCD that needs to be synced.
    **/
   @versionClass(version14.class)
   @wsdlName("VslmSyncDatastore")
   @privilege("System.View")
   @faults({"InvalidDatastore","NotFound","VslmSyncFault","VslmFault"})
   void syncDatastore(@name("datastoreUrl") @versionClass(version14.class) String datastoreUrl, @name("fullSync") @versionClass(version14.class) boolean fullSync, @name("fcdId") @versionClass(version14.class) @optional ID fcdId, Future<Void> _result);

   /** 
    * Query datastore information.
    * 
    * This method returns information about the datastore specified by
    * the URL and the datacenter hosting it.
    * 
    * @param datastoreUrl URL identifying the datastore
    * 
    * @return Datastore information specified by the URL
    **/
   @versionClass(version14.class)
   @wsdlName("VslmQueryDatastoreInfo")
   @privilege("System.View")
   @list
   @faults({"NotFound","VslmFault"})
   void queryDatastoreInfo(@name("datastoreUrl") @versionClass(version14.class) String datastoreUrl, @optional @list Future<QueryDatastoreInfoResult[]> _result);

   /** 
    * Publish a VSLM event.
    * 
    * This is an internal VSLM method for publishing events.
    * 
    * @param vslmEvent the VSLM event to be posted.
    * 
    * @return the posted VSLM event.
    **/
   @versionClass(v7_0.class)
   @wsdlName("VslmPostEvent")
   @privilege("System.View")
   @internal
   void postEvent(@name("vslmEvent") @versionClass(v7_0.class) VslmEvent vslmEvent, @optional Future<VslmEventInfo> _result);
}
