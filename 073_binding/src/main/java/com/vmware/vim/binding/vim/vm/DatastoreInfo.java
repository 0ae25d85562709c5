package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * datastore info and its capability
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineDatastoreInfo")
@data
@propertyOrder({"datastore", "capability", "maxFileSize", "maxVirtualDiskCapacity",
                "mode", "vStorageSupport"})
public interface DatastoreInfo extends TargetInfo {
   /**
    * reference to the datastore being described
    */
   @versionClass(version1.class)
   Datastore.Summary getDatastore();

   /**
    * reference to the datastore being described
    */
   @versionClass(version1.class)
   void setDatastore(Datastore.Summary datastore);

   /**
    * the capabilities for this datastore
    */
   @versionClass(version1.class)
   Datastore.Capability getCapability();

   /**
    * the capabilities for this datastore
    */
   @versionClass(version1.class)
   void setCapability(Datastore.Capability capability);

   /**
    * the maximum file size
    */
   @versionClass(version1.class)
   long getMaxFileSize();

   /**
    * the maximum file size
    */
   @versionClass(version1.class)
   void setMaxFileSize(long maxFileSize);

   /**
    * Maximum capacity of a virtual disk. This particular property is calculated
    * and returned only if a virtual machine is cold migrated, cloned, or
    * relocated.
    */
   @versionClass(version9.class)
   @optional
   Long getMaxVirtualDiskCapacity();

   /**
    * Maximum capacity of a virtual disk. This particular property is calculated
    * and returned only if a virtual machine is cold migrated, cloned, or
    * relocated.
    */
   @versionClass(version9.class)
   @optional
   void setMaxVirtualDiskCapacity(Long maxVirtualDiskCapacity);

   /**
    * The name of the mode of this datastore.
    */
   @versionClass(version1.class)
   String getMode();

   /**
    * The name of the mode of this datastore.
    */
   @versionClass(version1.class)
   void setMode(String mode);

   /**
    * Indicates if vStorage APIs for Array Integration are supported by the
    * datastore. Active VAAI primitives might require virtual disks to be in a
    * specific format. There are the following possible values for this property:
    * vendorProvider: the volume could potentially support VAAI. The lack of
    * active VAAI primitives might be due to the fact that the array has not
    * been configured for the support of VAAI primitives or the virtual disk
    * format of virtual machines does not meet the requirement of VAAI
    * primitives. supported: The datastore fully supports VAAI primitives.
    * unsupported: VAAI primitives are not supported by this volume.
    * unknown: Cannot determine if the datastore supports vStorage APIs.
    */
   @versionClass(version7.class)
   @optional
   String getVStorageSupport();

   /**
    * Indicates if vStorage APIs for Array Integration are supported by the
    * datastore. Active VAAI primitives might require virtual disks to be in a
    * specific format. There are the following possible values for this property:
    * vendorProvider: the volume could potentially support VAAI. The lack of
    * active VAAI primitives might be due to the fact that the array has not
    * been configured for the support of VAAI primitives or the virtual disk
    * format of virtual machines does not meet the requirement of VAAI
    * primitives. supported: The datastore fully supports VAAI primitives.
    * unsupported: VAAI primitives are not supported by this volume.
    * unknown: Cannot determine if the datastore supports vStorage APIs.
    */
   @versionClass(version7.class)
   @optional
   void setVStorageSupport(String vStorageSupport);
}
