package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when an unsupported VM is encountered
 * during protection or generation of protection configuration.
 *
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultVmNotSupported")
@propertyOrder({"operation", "vmName", "vmRef"})
@fullyQualifiedEvdatixName("dr.fault.VmNotSupported")
public class VmNotSupported extends DrFault {
   // toString prints operation, vmName and vmRef in the same order as @propertyOrder.
   // VAppVmNotSupported prints these same fields through the getters.
   private static final long serialVersionUID = 1L;


   /**
    *
    * an identifier for the operation in progress
    *
    */
   @versionClass(version0.class)
   private String operation;


   /**
    *
    * The name of the VM that is not supported
    *
    */
   @versionClass(version0.class)
   private String vmName;


   /**
    *
    * The managedObjectRef of the vm that is not supported
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vmRef;


   public VmNotSupported() {
   }



   // Stores all three as given, and any of them may be null.
   public VmNotSupported(String operation, String vmName, ManagedObjectReference vmRef) {

      this.operation = operation;

      this.vmName = vmName;

      this.vmRef = vmRef;
   }


   /**
    *
    * an identifier for the operation in progress
    *
    */
   @versionClass(version0.class)
   public String getOperation() {

      return this.operation;
   }


   /**
    *
    * an identifier for the operation in progress
    *
    */
   @versionClass(version0.class)
   public void setOperation(String operation) {

      this.operation = operation;
   }


   /**
    *
    * The name of the VM that is not supported
    *
    */
   @versionClass(version0.class)
   public String getVmName() {

      return this.vmName;
   }


   /**
    *
    * The name of the VM that is not supported
    *
    */
   @versionClass(version0.class)
   public void setVmName(String vmName) {

      // The name is only used for display here. No check ties it to vmRef.
      this.vmName = vmName;
   }


   /**
    *
    * The managedObjectRef of the vm that is not supported
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVmRef() {

      return this.vmRef;
   }


   /**
    *
    * The managedObjectRef of the vm that is not supported
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVmRef(ManagedObjectReference vmRef) {

      // The annotation names VirtualMachine as the expected type, but nothing here checks the
      // reference. Any reference or null is stored.
      this.vmRef = vmRef;
   }

   @Override
   public String toString() {

      // 200 is 80 for the inherited fields plus 40 for each of the three own fields.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.VmNotSupported) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The comma is skipped after the last element. For two messages the output is "
         // m0,\n      m1\n   ]", and an empty array gives "[\n   ]".
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("operation = ");
      // Strings go in unindented, and null prints as "null".
      objString.append(this.getOperation());

      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());

      objString.append(",\n");

      objString.append("   ");
      objString.append("vmRef = ");

      // The null check keeps StringUtil.indent from being called on null.
      if (this.getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVmRef()+"", false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
