package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Every member carries the version11 tag, like the type itself. name, persistent and powerOn have
 * no optional marker; persistent and powerOn are primitive boolean, so they are never null and
 * have no unset state. The other properties may be null. customization uses a separate type also
 * named InstantCloneSpec from the customization package, so it is written fully qualified;
 * importing it would clash with this interface's own name. The managedObjectType strings name the
 * expected target of each reference, but the Java type is plain ManagedObjectReference, so the
 * compiler accepts a reference of any kind. propertyOrder lists the properties in the order their
 * accessors are declared, and an added property belongs in it at the matching position.
 */
@versionClass(version11.class)
@wsdlName("VirtualMachineInstantCloneSpec")
@data
@propertyOrder({ "name", "datastore", "pool", "folder", "persistent", "deviceChange", "customization", "powerOn", "configParams" })
public interface InstantCloneSpec extends DynamicData {

   /**
    * Gets the name for the virtual machine to be instant cloned.
    *
    * @return the name for the virtual machine to be instant cloned.
    */
   @versionClass(version11.class)
   String getName();

   /**
    * Sets the name for the virtual machine to be instant cloned.
    *
    * @param name the name for the virtual machine to be instant cloned.
    */
   @versionClass(version11.class)
   void setName(String name);

   /**
    * Gets the datastore of the instant cloned virtual machine.
    *
    * @return the datastore of the instant cloned virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version11.class)
   ManagedObjectReference getDatastore();

   /**
    * Sets the datastore of the instant cloned virtual machine.
    *
    * @param datastore the datastore of the instant cloned virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version11.class)
   void setDatastore(ManagedObjectReference datastore);

   /**
    * Gets the resource pool for the instant cloned virtual machine.
    *
    * @return the resource pool for the instant cloned virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version11.class)
   ManagedObjectReference getPool();

   /**
    * Sets the resource pool for the instant cloned virtual machine.
    *
    * @param pool the resource pool for the instant cloned virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version11.class)
   void setPool(ManagedObjectReference pool);

   /**
    * Gets the VM folder.
    *
    * @return the folder of the newly created virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(version11.class)
   ManagedObjectReference getFolder();

   /**
    * Sets the VM folder.
    *
    * @param folder the folder of the newly created virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(version11.class)
   void setFolder(ManagedObjectReference folder);

   /**
    * Gets whether the newly created virtual machine should be persistent.
    *
    * @return whether the newly created virtual machine should be persistent.
    */
   @versionClass(version11.class)
   boolean isPersistent();

   /**
    * Sets whether the newly created virtual machine should be persistent.
    *
    * @param persistent whether the newly created virtual machine should be
    *                   persistent.
    */
   @versionClass(version11.class)
   void setPersistent(boolean persistent);

   /**
    * Gets the device specification.
    *
    * @return the device specification.
    */
   @list
   @optional
   @versionClass(version11.class)
   VirtualDeviceSpec[] getDeviceChange();

   /**
    * Sets the device specification.
    *
    * @param deviceChange the device specification.
    */
   @list
   @optional
   @versionClass(version11.class)
   void setDeviceChange(VirtualDeviceSpec[] deviceChange);

   /**
    * Gets the instant clone guest customization.
    *
    * @return the instant clone guest customization.
    */
   @optional
   @versionClass(version11.class)
   com.vmware.vim.binding.vim.vm.customization.InstantCloneSpec getCustomization();

   /**
    * Sets the instant clone guest customization.
    *
    * @param customization the instant clone guest customization.
    */
   @optional
   @versionClass(version11.class)
   void setCustomization(com.vmware.vim.binding.vim.vm.customization.InstantCloneSpec customization);

   /**
    * Gets whether or not the created child virtual machine should be powered on
    * after creation.
    *
    * @return whether or not the created child virtual machine should be powered
    *         on after creation.
    */
   @versionClass(version11.class)
   boolean isPowerOn();

   /**
    * Sets whether or not the created child virtual machine should be powered on
    * after creation.
    *
    * @param powerOn whether or not the created child virtual machine should be
    *                powered on after creation.
    */
   @versionClass(version11.class)
   void setPowerOn(boolean powerOn);

   /**
    * Gets the configuration parameters.
    *
    * @return the configuration parameters as key value pairs.
    */
   @map
   @optional
   @versionClass(version11.class)
   OptionValue[] getConfigParams();

   /**
    * Sets the configuration parameters.
    *
    * @param configParams the configuration parameters as key value pairs.
    */
   @map
   @optional
   @versionClass(version11.class)
   void setConfigParams(OptionValue[] configParams);
}
