package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.ReplicationCapabilities;
import com.vmware.vim.binding.hms.ReplicationCapabilitiesKeyedValue;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * <code>RemoteSite</code> managed object is base type for HMS server information 
 * managed objects.
 */
@fullyQualifiedEvdatixName("hms.remote.RemoteSite")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteSite")
public interface RemoteSite extends ManagedObject {

   /**
    * Returns general server information
    * 
    * @param _returnval_ receiver for a result of type <code>com.vmware.vim.binding.hms.remote.RemoteServerInfo</code>.
    */
   @readonly
   @name("serverInfo")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @versionClass(version7.class)
   void getServerInfo(Future<RemoteServerInfo> _returnval_);

   /**
    * Returns general server information
    * 
    * @return The result value.
    */
   @name("serverInfo")
   RemoteServerInfo getServerInfo();

   /**
    * <i>accessor</i> method for <code>replicationCapabilities</code>.
    * 
    * @param _returnval_ receiver for a result of type <code>com.vmware.vim.binding.hms.ReplicationCapabilities</code>.
    */
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteGetReplicationCapabilities")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @internal
   void getReplicationCapabilities(Future<ReplicationCapabilities> _returnval_);

   /**
    * <i>accessor</i> method for <code>replicationCapabilities</code>.
    * 
    * @return The result value.
    */
   @wsdlName("HmsRemoteSiteGetReplicationCapabilities")
   ReplicationCapabilities getReplicationCapabilities();

   /**
    * Retrieves the replication capabilities of the given VMs.
    * 
    * @param vms VMs to retrieve replication information for.
    * @param _returnval_ receiver for a result of type <code>com.vmware.vim.binding.hms.ReplicationCapabilitiesKeyedValue[]</code>.
    */
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteGetVmReplicationCapabilities")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @internal
   @list
   void getVmReplicationCapabilities(
         @name("vms") @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @map
         ManagedObjectReference[] vms,
         @list Future<ReplicationCapabilitiesKeyedValue[]> _returnval_);

   /**
    * Retrieves the replication capabilities of the given VMs.
    * 
    * @param vms VMs to retrieve replication information for.
    * @return The result value.
    */
   @wsdlName("HmsRemoteSiteGetVmReplicationCapabilities")
   ReplicationCapabilitiesKeyedValue[] getVmReplicationCapabilities(ManagedObjectReference[] vms);
}
