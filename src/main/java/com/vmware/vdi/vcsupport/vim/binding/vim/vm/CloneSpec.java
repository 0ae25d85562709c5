package com.vmware.vdi.vcsupport.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The trailing comma after snapshot is legal in an annotation array and adds no element, so
 * propertyOrder still has six entries.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineCloneSpec")
@data
@propertyOrder( { "location",
                  "template",
                  "config",
                  "customization",
                  "powerOn",
                  "snapshot",
} )
public interface CloneSpec extends DynamicData {
   @versionClass(version2.class)
   RelocateSpec getLocation();
   @versionClass(version2.class)
   void setLocation(RelocateSpec location);
   // template and powerOn are primitive boolean and not @optional, so neither can be null.
   @versionClass(version2.class)
   boolean isTemplate();
   @versionClass(version2.class)
   void setTemplate(boolean template);
   // config and customization are @optional object properties and may be null.
   @optional
   @versionClass(version2.class)
   ConfigSpec getConfig();
   @optional
   @versionClass(version2.class)
   void setConfig(ConfigSpec config);
   @optional
   @versionClass(version2.class)
   Specification getCustomization();
   @optional
   @versionClass(version2.class)
   void setCustomization(Specification customization);
   @versionClass(version2.class)
   boolean isPowerOn();
   @versionClass(version2.class)
   void setPowerOn(boolean powerOn);
   
   // The snapshot is held only as a ManagedObjectReference, and @managedObjectType names the
   // Snapshot type it must point to. The property is optional and is tagged version5, unlike the
   // version2 properties above.
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version5.class)
   ManagedObjectReference getSnapshot();
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @optional
   @versionClass(version5.class)
   void setSnapshot(ManagedObjectReference snapshot);   
}
