/*
 * Data object with the context for marking a VM as an instant clone parent: host and VM
 * references, power and clonability flags, a group id, optional scripts and a conversion flag. It
 * extends Context, and every member is tagged unstable. Its propertyOrder lists the eight
 * properties in the same order as their declarations.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.customization.InstantCloneSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;

@versionClass(unstable.class)
@wsdlName("VpxVmprovMarkInstantCloneParentContext")
@data
@propertyOrder({"host", "vm", "poweredOn", "forkParentGroupId", "linkedClonable", "parentScript", "defaultChildScripts", "convertingToParent"})
public interface MarkInstantCloneParentContext extends Context{
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(unstable.class)
   ManagedObjectReference getHost();
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(unstable.class)
   void setHost(ManagedObjectReference host);
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(unstable.class)
   ManagedObjectReference getVm();
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(unstable.class)
   void setVm(ManagedObjectReference vm);
   // poweredOn is a primitive boolean, so it cannot be null and always reads as true or false.
   @versionClass(unstable.class)
   boolean isPoweredOn();
   @versionClass(unstable.class)
   void setPoweredOn(boolean poweredOn);
   // The group id has no @optional tag, so it counts as a required property.
   @versionClass(unstable.class)
   String getForkParentGroupId();
   @versionClass(unstable.class)
   void setForkParentGroupId(String forkParentGroupId);
   @versionClass(unstable.class)
   boolean isLinkedClonable();
   @versionClass(unstable.class)
   void setLinkedClonable(boolean linkedClonable);
   // parentScript is an optional String, so it may be null when no parent script is supplied.
   @optional
   @versionClass(unstable.class)
   String getParentScript();
   @optional
   @versionClass(unstable.class)
   void setParentScript(String parentScript);
   // Default child scripts use ClientScripts from the customization InstantCloneSpec, not the
   // vm.InstantCloneSpec that ForkContext uses.
   @optional
   @versionClass(unstable.class)
   InstantCloneSpec.ClientScripts getDefaultChildScripts();
   @optional
   @versionClass(unstable.class)
   void setDefaultChildScripts(InstantCloneSpec.ClientScripts defaultChildScripts);
   // convertingToParent is a primitive boolean and is not optional, so it always holds a value.
   @versionClass(unstable.class)
   boolean isConvertingToParent();
   @versionClass(unstable.class)
   void setConvertingToParent(boolean convertingToParent);
}
