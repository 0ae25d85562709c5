/*
 * A read-only view of a managed group image, exposed as a ManagedObject. Six getters, each bound
 * by @name to a property, report the contained virtual machine images, a timestamp, an instance id
 * and three flags. The interface declares no setters or other methods that change state.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@fullyQualifiedEvdatixName("hbr.replica.GroupImage")
@managed
@versionClass(version5.class)
@wsdlName("HbrGroupImage")
public interface GroupImage extends ManagedObject {

    @readonly
    @name("virtualMachines")
    @versionClass(version5.class)
    @list
    VirtualMachineImage[] getVirtualMachines();

    @readonly
    @name("timestamp")
    @versionClass(version5.class)
    String getTimestamp();

    @readonly
    @name("instanceId")
    @versionClass(version5.class)
    String getInstanceId();

    /**
     * The flag getters return primitive boolean, so callers always get true or false, never null.
     */
    @readonly
    @name("testBubble")
    @versionClass(version5.class)
    boolean isTestBubble();

    @readonly
    @name("snapshotPITImages")
    @versionClass(version5.class)
    boolean isSnapshotPITImages();

    @readonly
    @name("optimizeReprotect")
    @versionClass(version5.class)
    boolean isOptimizeReprotect();

}
