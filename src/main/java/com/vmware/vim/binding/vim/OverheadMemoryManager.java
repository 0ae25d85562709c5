package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The lookup is declared twice under one WSDL name. The Future form delivers a boxed Long and
 * holds the fault list and the Global.VCServer privilege in annotations. The blocking form returns
 * a primitive long and declares the same four faults as checked exceptions. Both take a
 * VirtualMachine reference first and a HostSystem reference second.
 */
@managed
@wsdlName("OverheadMemoryManager")
@versionClass(version10.class)
@fullyQualifiedEvdatixName("vim.OverheadMemoryManager")
public interface OverheadMemoryManager extends ManagedObject {
   /**
    * Retrieves the overhead memory used for VM and host combination.
    * 
    * @param vm [in] Reference to the Virtual Machine
    * @param host [in] Reference to the Host
    */
   @wsdlName("LookupVmOverheadMemory")
   @versionClass(version10.class)
   @faults({ "NotFound", "InvalidArgument", "ManagedObjectNotFound",
         "InvalidType" })
   @privilege("Global.VCServer")
   void lookupVmOverheadMemory(
         @name("vm") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @name("host") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         Future<Long> _returnval);

   /**
    * Retrieves the overhead memory used for VM and host combination.
    * 
    * @param vm [in] Reference to the Virtual Machine
    * @param host [in] Reference to the Host
    * @return Estimated memory overhead.
    * @throws NotFound
    * @throws InvalidArgument
    * @throws ManagedObjectNotFound
    * @throws InvalidType
    */
   @wsdlName("LookupVmOverheadMemory")
   long lookupVmOverheadMemory(ManagedObjectReference vm,
         ManagedObjectReference host) throws NotFound, InvalidArgument,
         ManagedObjectNotFound, InvalidType;
}
