/*
 * Declares the managed root object of the image builder service as an interface with no
 * implementation. It exposes four read-only properties, each returning a ManagedObjectReference
 * whose target type is named by @managedObjectType. Beside them stand four operations with Get
 * wsdl names that return references of the same four types. A capabilities property is added under
 * the later v8_0_0_1 version.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.v8_0_0_1;
import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@fullyQualifiedEvdatixName("imagebuilder.ServiceInstance")
@managed
@versionClass(version1.class)
@wsdlName("ImageBuilderServiceInstance")
public interface ServiceInstance extends ManagedObject {
   @readonly
   @name("depotManager")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.DepotManager")
   ManagedObjectReference getDepotManager();

   /**
    * Returns a reference to the engine, not the engine itself, so the caller still has to work
    * through that reference.
    */
   @readonly
   @name("imageProfileEngine")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.ImageProfileEngine")
   ManagedObjectReference getImageProfileEngine();

   @readonly
   @name("imageBuilder")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.ImageBuilder")
   ManagedObjectReference getImageBuilder();

   @readonly
   @name("configManager")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.ConfigManager")
   ManagedObjectReference getConfigManager();

   /**
    * This property alone is tied to v8_0_0_1 rather than version1, returns a Capabilities value
    * instead of a reference, and has no matching query operation.
    */
   @readonly
   @name("capabilities")
   @versionClass(v8_0_0_1.class)
   Capabilities getCapabilities();

   /**
    * This operation is declared apart from the depotManager property, with its own wsdl name
    * GetDepotManager.
    */
   @wsdlName("GetDepotManager")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.DepotManager")
   ManagedObjectReference queryDepotManager();

   @wsdlName("GetImageProfileEngine")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.ImageProfileEngine")
   ManagedObjectReference queryImageProfileEngine();

   @wsdlName("GetImageBuilder")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.ImageBuilder")
   ManagedObjectReference queryImageBuilder();

   @wsdlName("GetConfigManager")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.imagebuilder.ConfigManager")
   ManagedObjectReference queryConfigManager();
}
