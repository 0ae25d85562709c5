package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.fault.InvalidState;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A task running on the Hbr replication server
 * 
 */
@fullyQualifiedEvdatixName("hbr.replica.Task")
@managed
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrReplicaTask")
public interface Task
   extends ManagedObject
{
   /** 
    * Get the info property.
    *  
    * @return info 
    */
   @readonly
   @name("info")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   TaskInfo
   getInfo();

   /** 
    * Cancel the hbr replica task.
    *  
    * @throws InvalidState 
    */
   @wsdlName("Cancel")
   @faults("HbrReplicaFaultInvalidState")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void cancel()
      throws InvalidState
      ;

}
