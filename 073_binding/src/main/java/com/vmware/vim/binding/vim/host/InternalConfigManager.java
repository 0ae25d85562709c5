/*
 * Declares a data interface that holds references to host manager objects, each stored as a
 * ManagedObjectReference with a getter and setter. Each pair's @managedObjectType names the class
 * the reference is meant to point at, and all four properties are tagged @optional. The version
 * tags differ: the agent and system debug managers carry version5, the vMotion manager carries
 * dev, and the low-level provisioning manager carries version8.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("HostInternalConfigManager")
@data
@propertyOrder({"agentManager", "systemDebugManager", "vmotionManager", "llProvisioningManager"})
public interface InternalConfigManager extends DynamicData {

    // The interface only stores and returns the reference; nothing here resolves it to an
    // AgentManager, and a reference type can be null.
    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
    public ManagedObjectReference getAgentManager();

    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
    public void setAgentManager(ManagedObjectReference agentManager);

    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.SystemDebugManager")
    public ManagedObjectReference getSystemDebugManager();

    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.SystemDebugManager")
    public void setSystemDebugManager(ManagedObjectReference systemDebugManager);

    // This pair is tagged dev.class rather than a numbered version class like the other three
    // properties, and its getter and setter carry the same tag.
    @optional
    @versionClass(dev.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.VMotionManager")
    public ManagedObjectReference getVmotionManager();

    @optional
    @versionClass(dev.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.VMotionManager")
    public void setVmotionManager(ManagedObjectReference vmotionManager);

    @optional
    @versionClass(version8.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
    public ManagedObjectReference getLlProvisioningManager();

    @optional
    @versionClass(version8.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
    public void setLlProvisioningManager(ManagedObjectReference llProvisioningManager);
}
