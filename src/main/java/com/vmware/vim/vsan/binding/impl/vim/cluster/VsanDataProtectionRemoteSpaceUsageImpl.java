/*
 * Groups two arrays of data-protection space-usage records, one named active and one inactive,
 * into a single data object on DynamicDataImpl. Each array has its own getter and setter, and the
 * two-argument constructor fills both at once. Neither path checks for null, for empty arrays, or
 * for overlap between the lists. toString prints the inherited dynamic fields and then each array
 * in turn, rendering every element through the element's own toString inside a bracketed,
 * comma-separated block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionRemoteSpaceUsage;

/**
 * VsanDataProtectionRemoteSpaceUsage data object.
 */
public class VsanDataProtectionRemoteSpaceUsageImpl extends DynamicDataImpl
                                      implements VsanDataProtectionRemoteSpaceUsage {
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] activeDataProtectionsUsage;
   /**
    * Kept separately from the active array; nothing here stops the same record from appearing in
    * both, or both fields from referring to one array.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] inactiveDataProtectionsUsage;


   /**
    * Default constructor.
    */
   public VsanDataProtectionRemoteSpaceUsageImpl() {
   }

   /**
    * Constructor for VsanDataProtectionRemoteSpaceUsage.
    * @param activeDataProtectionsUsage activeDataProtectionsUsage
    * @param inactiveDataProtectionsUsage inactiveDataProtectionsUsage
    */
   public VsanDataProtectionRemoteSpaceUsageImpl(
      com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] activeDataProtectionsUsage,
      com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] inactiveDataProtectionsUsage) {
      // Both arrays are kept by reference, not copied, so later changes to the caller's arrays are
      // visible through the getters and in toString.
      this.activeDataProtectionsUsage = activeDataProtectionsUsage;
      this.inactiveDataProtectionsUsage = inactiveDataProtectionsUsage;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] getActiveDataProtectionsUsage() {
      return this.activeDataProtectionsUsage;
   }

   public void setActiveDataProtectionsUsage(com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] activeDataProtectionsUsage) {
      this.activeDataProtectionsUsage = activeDataProtectionsUsage;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] getInactiveDataProtectionsUsage() {
      return this.inactiveDataProtectionsUsage;
   }

   public void setInactiveDataProtectionsUsage(com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage[] inactiveDataProtectionsUsage) {
      this.inactiveDataProtectionsUsage = inactiveDataProtectionsUsage;
   }

   /**
    * Returns the string representation of the object.
    * @return String the string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cluster.VsanDataProtectionRemoteSpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("activeDataProtectionsUsage = ");
      // A null array prints as null; an empty array prints as the element type tag with an empty
      // bracket pair spanning two lines.
      if (getActiveDataProtectionsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) [\n");
         for (int i = 0; i < getActiveDataProtectionsUsage().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getActiveDataProtectionsUsage()[i] + "", true));
            // A comma follows each element except the last, so three elements give commas after
            // indices 0 and 1 only.
            if (i < getActiveDataProtectionsUsage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma is written unconditionally because another field always follows the active
      // list.
      objString.append(",\n");
      objString.append("   ").append("inactiveDataProtectionsUsage = ");
      if (getInactiveDataProtectionsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) [\n");
         for (int i = 0; i < getInactiveDataProtectionsUsage().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getInactiveDataProtectionsUsage()[i] + "", true));
            // Same rule as the active list; a null element prints as null because it is
            // concatenated with an empty string before indenting.
            if (i < getInactiveDataProtectionsUsage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The inactive list is the last field, so the closing brace follows directly with no comma.
      objString.append("\n}");

      return objString.toString();
   }
}
