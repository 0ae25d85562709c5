/*
 * Managed-object interface offering one remote call, VsanGetCapabilities, in two Java forms: an
 * asynchronous one that delivers a VsanCapability array through a Future, and a blocking one that
 * returns the array directly.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@versionClass(version10.class)
@wsdlName("VsanCapabilitySystem")
@managed
public interface VsanCapabilitySystem extends ManagedObject {
    /**
     * Queries the capabilities of the given targets.
     *
     * @param targets List of the targets to query the capability on.
     * @since version10
     */

    @versionClass(version10.class)
    @wsdlName("VsanGetCapabilities")
    @list
    @faults("VsanFault")
    void getCapabilities(@name("targets") @versionClass(version10.class) @optional @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") @privilege("System.Read") @map ManagedObjectReference[] targets,
            @list Future<VsanCapability[]> future);

    @wsdlName("VsanGetCapabilities")
    VsanCapability[] getCapabilities(ManagedObjectReference[] targets) throws VsanFault;

}
