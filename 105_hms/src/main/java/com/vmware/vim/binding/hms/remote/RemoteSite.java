/*
 * Declares the remote calls a client can make on a site managed object: two read-only properties,
 * serverInfo and cloudInfo, and two operations returning replication capabilities. Every method
 * returns void and hands its result through a Future argument, so callers wait on or listen to
 * that Future instead of using a return value. Each call is tagged with a required privilege and a
 * version class.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.ReplicationCapabilities;
import com.vmware.vim.binding.hms.ReplicationCapabilitiesKeyedValue;
import com.vmware.vim.binding.hms.version.version21;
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
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("hms.remote.RemoteSite")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteSite")
public interface RemoteSite extends ManagedObject {
    @readonly
    @name("serverInfo")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @versionClass(version7.class)
    void getServerInfo(Future<RemoteServerInfo> _returnVal);

    @readonly
    @name("cloudInfo")
    @privilege("System.View")
    @versionClass(version21.class)
    @optional
    void getCloudInfo(@optional Future<CloudInfo> _returnVal);

    @versionClass(version7.class)
    @wsdlName("HmsRemoteSiteGetReplicationCapabilities")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @internal
    void getReplicationCapabilities(Future<ReplicationCapabilities> _returnVal);

    @versionClass(version7.class)
    @wsdlName("HmsRemoteSiteGetVmReplicationCapabilities")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @internal
    @list
    void getVmReplicationCapabilities(@name("vms") @versionClass(version7.class)
                                      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
                                      @map
                                      ManagedObjectReference[] vms, @list Future<ReplicationCapabilitiesKeyedValue[]> _returnVal);
}
