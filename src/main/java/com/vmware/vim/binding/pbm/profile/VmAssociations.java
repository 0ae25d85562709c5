package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VmAssociations
 *
 * Result type for query association
 * in Profile Manager
 *
 * OpArg: operation (mandatory)
 * - Type: VmOperation
 * - Value: The Operation related to VM on which the policies were actually applied.
 * This may be a superset of the operations that were asked for. An operation
 * may be added because of dependency with another operation.
 *
 * OpArg: vm (optional)
 * - Type: ServerObjectRef
 * - Value: The server object associated with the VM
 * e.g. a MO reference to a VirtualMachine object.
 *
 * OpArg: policyAssociations (optional)
 * - Type: PolicyAssociation
 * - Value: The policy associations on VM disks
 *
 * OpArg: fault (optional)
 * - Type: Exception
 * - Value: A fault is returned, if there is VASA  provider error
 */
@versionClass(version11.class)
@wsdlName("PbmVmAssociations")
@data
@propertyOrder({ "operation", "vm", "policyAssociations", "fault" })
public interface VmAssociations extends DynamicData {

   /**
    * VmOperation enum.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("PbmVmOperation")
   public static enum Operation {

      /**
       * The operation property stores these constants as strings. Renaming a constant changes the
       * accepted values.
       */
      CREATE,
      RECONFIGURE,
      MIGRATE,
      CLONE
   }

   // This is a plain String, not the Operation enum. The result may name an operation that was not
   // requested, added because another operation depends on it.
   @versionClass(version11.class)
   String getOperation();

   @versionClass(version11.class)
   void setOperation(String operation);

   @optional
   @versionClass(version11.class)
   ServerObjectRef getVm();

   @optional
   @versionClass(version11.class)
   void setVm(ServerObjectRef vmRef);

   // Optional list of associations on VM disks. Callers must handle a null array.
   @list
   @optional
   @versionClass(version11.class)
   PolicyAssociation[] getPolicyAssociations();

   @list
   @optional
   @versionClass(version11.class)
   void setPolicyAssociations(PolicyAssociation[] policyAssociations);

   // fault is optional. The type comment ties it to a VASA provider error.
   @optional
   @versionClass(version11.class)
   Exception getFault();

   @optional
   @versionClass(version11.class)
   void setFault(Exception fault);

}
