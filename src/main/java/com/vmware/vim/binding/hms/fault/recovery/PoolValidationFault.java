/*
 * Records which resource pool reference was rejected, on top of the message fields inherited from
 * HmsMethodFault. The pool is set through the two-argument constructor, which passes the original
 * message to the superclass, or later through setPool. Nothing checks it for null. toString
 * renders the inherited cause, message entries and original message, then the pool, as one
 * indented block.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PoolValidationFault is thrown if the resource pool was invalid.
 */
@internal
@wsdlName("HmsFaultRecoveryPoolValidationFault")
@versionClass(version7.class)
@propertyOrder("pool")
@fullyQualifiedEvdatixName("hms.fault.recovery.PoolValidationFault")
public class PoolValidationFault extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * The annotation ties this reference to the ResourcePool managed type; the getter and setter
    * carry the same annotation, and all three should be kept in step.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version7.class)
   private ManagedObjectReference pool;

   public PoolValidationFault() {
   }

   public PoolValidationFault(final String originalMessage,
         final ManagedObjectReference pool) {
      // The message goes up to HmsMethodFault first, then the reference is stored as given,
      // without a copy.
      super(originalMessage);
      this.pool = pool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version7.class)
   public ManagedObjectReference getPool() {
      return this.pool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version7.class)
   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   @Override
   public String toString() {
      // 160 is a starting size only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.recovery.PoolValidationFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // The null check keeps a missing cause from reaching StringUtil, which would otherwise
      // receive the text null.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas: for three entries, the first two end in a comma and
         // the third ends with only a newline.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("originalMessage = ");
      // A null original message comes out as the text null, because StringBuilder.append prints it
      // that way.
      objString.append(getOriginalMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("pool = ");
      if (getPool() == null) {
         objString.append("null");
      } else {
         // Concatenating with the empty string calls the reference's own toString before
         // StringUtil.indent re-indents it.
         objString.append(StringUtil.indent("" + getPool(), false));
      }
      // Pool is the last property, so it closes with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
