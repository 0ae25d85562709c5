/*
 * Declares the remote operations on the managed object named drextapi.vvol.VvolReplication:
 * starting a storage rescan, listing virtual machines that are not protected, and listing domains.
 * Each operation comes in two forms that share one WSDL name. One returns void and delivers its
 * result through a Future _returnval. The other returns the result directly. The annotated form
 * also carries the required privilege, System.View, and the version class.
 */
package com.vmware.vim.binding.drextapi.vvol;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VVol API
 */
@fullyQualifiedEvdatixName("drextapi.vvol.VvolReplication")
@managed
@versionClass(version10.class)
@wsdlName("SrmVvolReplication")
public interface VvolReplication
   extends com.vmware.vim.binding.evdatix.ManagedObject
{
   /**
    * Invokes a storage rescan.
    */
   @versionClass(version10.class)
   @wsdlName("Rescan")
   @privilege("System.View")
   public void rescan(
      @managedObjectType("com.vmware.vim.binding.drextapi.Task")  com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);
   /**
    * Blocking form of Rescan. It returns a reference that the annotation types as a Task, not the
    * rescan result itself.
    */
   @wsdlName("Rescan")
   @managedObjectType("com.vmware.vim.binding.drextapi.Task")
   public com.vmware.vim.binding.evdatix.ManagedObjectReference rescan();

   /**
    * Asynchronously get non-protected VMs in a domain
    * 
    * @param domains List of fault domains, optional.
    */
   @versionClass(version10.class)
   @wsdlName("GetUnprotectedVms")
   @privilege("System.View")
   @list
   public void getUnprotectedVms(
      @name("domains")
      @versionClass(version10.class) 
      @optional
      @list com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] domains,
      @optional
      @list  com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.drextapi.vvol.UnprotectedVmInfo[]> _returnval);
   @wsdlName("GetUnprotectedVms")
   @optional
   public com.vmware.vim.binding.drextapi.vvol.UnprotectedVmInfo[] getUnprotectedVms(
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId[] domains);

   /**
    * Asynchronously get the list of domains.
    */
   @versionClass(version10.class)
   @wsdlName("GetDomains")
   @privilege("System.View")
   @list
   public void getDomains(
      @optional
      @list  com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.drextapi.vvol.DomainInfo[]> _returnval);
   @wsdlName("GetDomains")
   @optional
   public com.vmware.vim.binding.drextapi.vvol.DomainInfo[] getDomains();

}
