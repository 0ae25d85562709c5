/*
 * Holds a list of placement hubs together with one profile and renders both as text. The values
 * are set either through the two-argument constructor or through the setters after the no-argument
 * one. toString reads them back through the getters and prints each as null when unset. The array
 * is stored and returned as the same reference, so changes a caller makes to it after setting it
 * show up here.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.DefaultProfileInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Contains list of datastores and default profile details.
 *
 * @see DefaultProfileInfo
 */
public class DefaultProfileInfoImpl extends DynamicDataImpl implements DefaultProfileInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as the caller's array reference, with no copy on set or get; null is allowed and prints
    * as null.
    */
   private com.vmware.vim.binding.pbm.placement.PlacementHub[] datastores;

   private com.vmware.vim.binding.pbm.profile.Profile defaultProfile;

   public DefaultProfileInfoImpl() {
   }

   public DefaultProfileInfoImpl(
      com.vmware.vim.binding.pbm.placement.PlacementHub[] datastores,
      com.vmware.vim.binding.pbm.profile.Profile defaultProfile) {
      this.datastores = datastores;
      this.defaultProfile = defaultProfile;
   }

   public com.vmware.vim.binding.pbm.placement.PlacementHub[] getDatastores() {
      return this.datastores;
   }

   public void setDatastores(
      com.vmware.vim.binding.pbm.placement.PlacementHub[] datastores) {
      this.datastores = datastores;
   }

   public com.vmware.vim.binding.pbm.profile.Profile getDefaultProfile() {
      return this.defaultProfile;
   }

   public void setDefaultProfile(
      com.vmware.vim.binding.pbm.profile.Profile defaultProfile) {
      this.defaultProfile = defaultProfile;
   }

   @Override
   public String toString() {
      // Capacity 160 is only an initial size hint. The output lists dynamicType, dynamicProperty,
      // datastores and defaultProfile in that order, each on its own line.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.DefaultProfileInfo) {\n");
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

      objString.append("   ").append("datastores = ");

      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.placement.PlacementHub) [\n");
         // getDatastores() is called several times on each pass (length check, element access,
         // comma test), so it must keep returning the same array while printing.
         for (int i = 0; i < getDatastores().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDatastores()[i], true));
            // With two hubs, i+1 is 1 < 2 after index 0, so a comma follows; after index 1 it is
            // 2, so none does.
            if ((i + 1) < getDatastores().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("defaultProfile = ");
      if (getDefaultProfile() == null) {
         objString.append("null");
      } else {
         // A set profile is rendered by its own toString and passed through StringUtil.indent with
         // false, as every single nested value is.
         objString.append(StringUtil.indent("" + getDefaultProfile(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
