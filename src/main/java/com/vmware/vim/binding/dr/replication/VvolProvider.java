package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.dr.vvolProvider.DomainInfo;
import com.vmware.vim.binding.dr.vvolProvider.UnprotectedVmInfo;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Vvol provider ManagedObject.
 */
@fullyQualifiedEvdatixName("dr.replication.VvolProvider")
@managed
@versionClass(version15.class)
@wsdlName("DrReplicationVvolProvider")
public interface VvolProvider extends com.vmware.vim.binding.dr.replication.VmReplicationProvider {
   /**
    * Gets the list of protection domains managed by this protection provider.
    * @param result receives the array of protection domains.
    */
   @versionClass(version15.class)
   @wsdlName("GetDomains")
   @privilege("System.View")
   @list
   public void
   getDomains(
      @optional
      @list
      Future<DomainInfo[]> result);
   
   /**
    * Get list of unprotected VMs from domains.
    *
    * @param domains List of domains to query.
    * @param result receives the array of information about unprotected VMs.
    */
   @versionClass(version15.class)
   @wsdlName("GetUnprotectedVms")
   @privilege("System.View")
   @list
   public void
   getUnprotectedVms(
      @name("domains")
      @versionClass(version15.class)
      @optional
      @list
      FaultDomainId[] domains,
      
      @optional
      @list
      Future<UnprotectedVmInfo[]> result);
   
   /**
    * Ask replication provider to re-enumerate and update the list of faultDomain and PG.
    */
   @versionClass(version15.class)
   @wsdlName("Rescan_Task")
   @privilege("System.View")
   @task
   public void
   rescan(
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);
}
