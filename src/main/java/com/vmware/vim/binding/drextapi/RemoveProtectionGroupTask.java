package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object representing the "drextapi.RemoveProtectionGroup" task.
 */
@fullyQualifiedEvdatixName("drextapi.RemoveProtectionGroupTask")
@managed
@versionClass(version3.class)
@wsdlName("SrmRemoveProtectionGroupTask")
public interface RemoveProtectionGroupTask extends ManagedObject {

   /**
    * Check if this task is complete.
    *
    * @param __future__ Receives whether this task is complete.
    */
   @versionClass(version3.class)
   @wsdlName("IsRemoveProtectionGroupComplete")
   @privilege("System.View")
   void isComplete(Future<Boolean> __future__);


   /**
    * Check if this task is complete.
    *
    * @return Whether this task is complete.
    */
   @wsdlName("IsRemoveProtectionGroupComplete")
   boolean isComplete();


   /**
    * Gets the result of the {@code remove protection group} task.
    *
    * @param __future__ Receives the list of {@link TaskInfo}.
    */
   @versionClass(version3.class)
   @wsdlName("GetRemoveProtectionGroupResult")
   @privilege("System.View")
   @map
   void getResult(@optional @map Future<TaskInfo[]> __future__);


   /**
    * Gets the result of the {@code remove protection group} task.
    *
    * @return The list of {@link TaskInfo}.
    */
   @wsdlName("GetRemoveProtectionGroupResult")
   @optional
   TaskInfo[] getResult();


}
