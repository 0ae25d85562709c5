/*
 * Reports a failed host specification operation, naming the affected host through a
 * ManagedObjectReference. The field and its accessors carry @managedObjectType naming HostSystem,
 * but the field's Java type is plain ManagedObjectReference, and this class does not check what it
 * refers to. toString prints cause and messages, then the host reference.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host specification operation failed
 *
 */
@versionClass(version11.class)
@wsdlName("HostSpecificationOperationFailed")
@propertyOrder("host")
@fullyQualifiedEvdatixName("vim.fault.HostSpecificationOperationFailed")
public class HostSpecificationOperationFailed extends VimFault {

   public HostSpecificationOperationFailed() {}

   /**
    * Stores the reference as given after the superclass constructor; a null host is kept and later
    * printed as null.
    */
   public HostSpecificationOperationFailed(final ManagedObjectReference host) {
      super();
      this.host = host;
   }

   /**
    * Left null by the no-argument constructor until setHost is called.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   private ManagedObjectReference host;

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version11.class)
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public String toString() {
      // 120 is an initial capacity; the builder grows past it as needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.HostSpecificationOperationFailed) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each message is followed by a comma unless it is the last, so two messages yield one
        // comma.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      // The reference is tested for null here, so StringUtil.indent is called only for a non-null
      // reference, with the same false flag used for faultCause.
      if (this.getHost() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      // host is the final field, so its line closes with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * Changing this prevents older serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;
}
