/*
 * Declares a managed interface holding a collection of ProxyServer references. It offers one add
 * operation, two delete operations keyed by address or by id, and a retrieve operation. The
 * optional read-only proxyServers property and retrieveProxyServerList both return arrays of
 * references typed as ProxyServer.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.fault.DuplicateName;
import com.vmware.vim.binding.rbd.fault.InvalidProxyServerFault;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("RbdProxyServerList")
@fullyQualifiedEvdatixName("rbd.ProxyServerList")
@managed
@versionClass(value=version3.class)
public interface ProxyServerList extends ManagedObject {

    public @readonly @name(value="proxyServers") @versionClass(value=version3.class) @optional
    @managedObjectType(value="com.vmware.vim.binding.rbd.ProxyServer")
    @map
    ManagedObjectReference[] getProxyServers();

    @wsdlName("AddProxyServer")
    @privilege(value="AutoDeploy.Profile.Create")
    @faults(value={"rbd1FaultDuplicateName","rbd1FaultInvalidProxyServerFault"})
    @versionClass(value=version3.class)
    @managedObjectType(value="com.vmware.vim.binding.rbd.ProxyServer")
    public ManagedObjectReference addProxyServer(@name(value="address") @versionClass(value=version3.class) String address) throws DuplicateName, InvalidProxyServerFault ;

    /**
     * Deletes by the address string. InvalidProxyServerFault is the only declared fault.
     */
    @wsdlName("DeleteProxyServerByAddress")
    @privilege(value="AutoDeploy.Rule.Delete")
    @faults(value="rbd1FaultInvalidProxyServerFault")
    @versionClass(value=version3.class)
    public void deleteProxyServerByAddress(@name(value="address") @versionClass(value=version3.class) String address) throws InvalidProxyServerFault ;

    /**
     * Deletes by the int id, matching the type of ProxyServer.getId. InvalidProxyServerFault is
     * the only declared fault.
     */
    @wsdlName("DeleteProxyServerByID")
    @privilege(value="AutoDeploy.Rule.Delete")
    @faults(value="rbd1FaultInvalidProxyServerFault")
    @versionClass(value=version3.class)
    public void deleteProxyServerByID(@name(value="id") @versionClass(value=version3.class) int id) throws InvalidProxyServerFault ;

    @wsdlName("RetrieveProxyServerList")
    @privilege(value="AutoDeploy.Profile.Edit")
    @versionClass(value=version3.class)
    public @map @optional
    @managedObjectType(value="com.vmware.vim.binding.rbd.ProxyServer")
    ManagedObjectReference[] retrieveProxyServerList();

}
