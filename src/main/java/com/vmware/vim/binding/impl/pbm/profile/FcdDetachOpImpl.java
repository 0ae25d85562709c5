/*
 * A dissociate operation that adds an array of disk-key references to the parent's entity and
 * profile, and renders all three as text. The array is set through the three-argument constructor
 * or setVmDiskKey and kept as the same reference the caller passed. toString prints the inherited
 * values first, then the keys, one per line.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.FcdDetachOp;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Dissociation operation for FCD to specify the profile, limited to the
 * given disk keys.
 *
 * @see FcdDetachOp
 */
public class FcdDetachOpImpl extends DissociateOpImpl implements FcdDetachOp {

   private static final long serialVersionUID = 1L;

   /**
    * Null and empty are both allowed and print differently: null as the word null, empty as a
    * bracket pair on two lines.
    */
   private com.vmware.vim.binding.pbm.ServerObjectRef[] vmDiskKey;

   public FcdDetachOpImpl() {
   }

   public FcdDetachOpImpl(
      com.vmware.vim.binding.pbm.ServerObjectRef entity,
      com.vmware.vim.binding.pbm.profile.ProfileId profile,
      com.vmware.vim.binding.pbm.ServerObjectRef[] vmDiskKey) {
      // The parent stores entity and profile; only the key array is kept here.
      super(entity, profile);
      this.vmDiskKey = vmDiskKey;
   }

   public com.vmware.vim.binding.pbm.ServerObjectRef[] getVmDiskKey() {
      return this.vmDiskKey;
   }

   public void setVmDiskKey(
      com.vmware.vim.binding.pbm.ServerObjectRef[] vmDiskKey) {
      this.vmDiskKey = vmDiskKey;
   }

   @Override
   public String toString() {
      // Starts at capacity 200, more than the parent's 160, to leave room for the extra array; the
      // builder still grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.FcdDetachOp) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ((i + 1) < getDynamicProperty().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      // Profile is not the last line here, so it ends with a comma, unlike in the parent's output.
      objString.append(",\n");

      objString.append("   ").append("vmDiskKey = ");

      if (getVmDiskKey() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.ServerObjectRef) [\n");
         for (int i = 0; i < getVmDiskKey().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVmDiskKey()[i], true));
            // With one key, i+1 equals the length 1, so no comma is written; with three keys,
            // commas follow the first two.
            if ((i + 1) < getVmDiskKey().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // vmDiskKey is the final field, so it ends with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
