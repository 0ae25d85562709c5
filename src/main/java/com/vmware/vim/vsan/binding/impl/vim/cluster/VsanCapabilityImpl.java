/*
 * Pairs a target managed object with two string arrays, capabilities and statuses, as a mutable
 * value object built on the inherited dynamic data fields. Both arrays are held by reference
 * exactly as passed in, and nothing ties their lengths together or checks them for null. toString
 * walks the dynamic properties, then the target, then each array in turn, printing each array
 * element on its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanCapability;

public class VsanCapabilityImpl extends DynamicDataImpl implements VsanCapability {
   private static final long serialVersionUID = 1L;
   /**
    * May be null; in that case toString prints null rather than calling indent.
    */
   private ManagedObjectReference target;
   private String[] capabilities;
   private String[] statuses;

   public VsanCapabilityImpl() {
   }

   /**
    * Keeps the caller's arrays themselves rather than copies, so later edits to them change what
    * this object reports. Nothing checks that capabilities and statuses have equal length.
    */
   public VsanCapabilityImpl(ManagedObjectReference target, String[] capabilities, String[] statuses) {
      this.target = target;
      this.capabilities = capabilities;
      this.statuses = statuses;
   }

   public ManagedObjectReference getTarget() {
      return this.target;
   }

   public void setTarget(ManagedObjectReference target) {
      this.target = target;
   }

   public String[] getCapabilities() {
      return this.capabilities;
   }

   public void setCapabilities(String[] capabilities) {
      this.capabilities = capabilities;
   }

   public String[] getStatuses() {
      return this.statuses;
   }

   public void setStatuses(String[] statuses) {
      this.statuses = statuses;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanCapability) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         // A comma follows every element except the last. Two entries print as "      a,\n
         // b\n"; an empty array prints as "(evdatix.DynamicProperty) [\n   ]".
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("target = ");
      if (this.getTarget() == null) {
         objString.append("null");
      } else {
         // The single reference is converted with "" + and indented with the flag false, whereas
         // array elements of object type are indented with true.
         objString.append(StringUtil.indent("" + this.getTarget(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("capabilities = ");
      if (this.getCapabilities() == null) {
         objString.append("null");
      } else {
         // String elements are appended directly without indent, so their text goes in unchanged,
         // and a null element prints as null. Example: {"a","b"} gives "(STRING) [\n      a,\n
         // b\n   ]".
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getCapabilities().length; ++i) {
            objString.append("      ");
            objString.append(this.getCapabilities()[i]);
            if (i < this.getCapabilities().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("statuses = ");
      if (this.getStatuses() == null) {
         objString.append("null");
      } else {
         // Same layout as capabilities. An empty statuses array prints "(STRING) [\n   ]", which
         // is distinct from a null array, which prints null.
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getStatuses().length; ++i) {
            objString.append("      ");
            objString.append(this.getStatuses()[i]);
            if (i < this.getStatuses().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The last field is closed by a newline and a brace, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
