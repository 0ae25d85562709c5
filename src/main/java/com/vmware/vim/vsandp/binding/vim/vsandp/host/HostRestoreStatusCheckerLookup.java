package com.vmware.vim.vsandp.binding.vim.vsandp.host;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Host restore status checker lookup
 * allows to get HostRestoreStatusChecker-s.
 */
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanDpHostRestoreStatusCheckerLookup")
public interface HostRestoreStatusCheckerLookup extends ManagedObject {
   /** 
    * 
    * Retrieves host restore status checkers.
    * 
    * @param states (optional)
    *          Only return tasks with these states.
    * 
    * @param done 
    *          Receives the map of status checkers.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("RetrieveHostRestoreStatusCheckers")
   @internal
   @map
   void retrieveHostRestoreStatusCheckers(@name("states") 
   @versionClass(version11.class) 
   @optional 
   @list TaskInfo.State[] states, 
   @optional 
   @managedObjectType("com.vmware.vim.vsandp.binding.vim.vsandp.host.HostRestoreStatusChecker") 
   @map Future<ManagedObjectReference[]> done);

   /** 
    * 
    * Retrieves host restore status checkers.
    * 
    * @param states (optional)
    *          Only return tasks with these states.
    * 
    * @return ret 
    *          Map of status checkers.
    * 
    */
   @wsdlName("RetrieveHostRestoreStatusCheckers")
   @optional
   @managedObjectType("com.vmware.vim.vsandp.binding.vim.vsandp.host.HostRestoreStatusChecker")
   ManagedObjectReference[] retrieveHostRestoreStatusCheckers(TaskInfo.State[] states);

}
