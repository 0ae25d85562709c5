/*
 * Extends a mount precheck item with an array of per-host network details, so one result carries a
 * status together with the latency data for each host. Only the details field lives in this class;
 * type, status and reason are read through the inherited getters. toString prints the dynamic
 * fields, those three inherited fields and then each detail entry, in the same nested layout as
 * the other result types.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkDetail;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkResult;

/**
 * VSAN mount precheck network result.
 */
public class MountPrecheckNetworkResultImpl extends MountPrecheckItemImpl
      implements MountPrecheckNetworkResult {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference with no copy; toString prints null and empty arrays differently.
    */
   private MountPrecheckNetworkDetail[] details;

   /**
    * Default constructor for MountPrecheckNetworkResultImpl.
    */
   public MountPrecheckNetworkResultImpl() { }

   /**
    * Parameterized constructor for MountPrecheckNetworkResultImpl. Populates
    * all properties defined in the binding interface.
    */
   public MountPrecheckNetworkResultImpl ( 
         String type, 
         String status, 
         LocalizableMessage reason, 
         MountPrecheckNetworkDetail[] details ) {
      super(type, null, status, reason == null ? null : new LocalizableMessage[] { reason });
      // details is the only field this class sets itself.
      this.details = details;
   }

   /**
    * Getter for details.
    *
    * @return details 
    */
   @Override
   public MountPrecheckNetworkDetail[] getDetails() {
      // Returns the stored array itself, so edits to its elements are visible through this object.
      return this.details;
   }

   /**
    * Setter for details.
    *
    * @param details 
    */
   @Override
   public void setDetails(MountPrecheckNetworkDetail[] details) {
      this.details = details;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      // The capacity of 240 is a starting size only.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.MountPrecheckNetworkResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // type and status come from the inherited getters and print as null when unset.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
          objString.append("null");
      } else {
          // A non-null reason is printed through its own toString and passed to StringUtil.indent
          // with false.
          objString.append(StringUtil.indent("" + getReason(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("details = ");
      if (getDetails() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.vsan.MountPrecheckNetworkDetail) [\n");
          for (int i = 0; i < getDetails().length; i++) {
              // Each detail expands to its own nested block, which in turn lists its latency
              // entries, so the output deepens with the nesting.
              objString.append("      ").append(StringUtil.indent("" + getDetails()[i], true));
              if (i < getDetails().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // details is the final field, so a newline rather than a comma precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
