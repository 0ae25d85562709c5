/*
 * Holds the two settings shared by specs that restore a whole consistency group: a target
 * InstanceLocation and an ImageCreateEntitySpec. It extends DynamicDataImpl directly, so
 * dynamicType and dynamicProperty are the only inherited values that toString prints. Unlike the
 * other classes shown, it is marked with version11 rather than future. The constructors store the
 * references as given, and the getters and setters read and write the public fields.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The base class for all restore specs that restore a whole consistency group
 */
@versionClass(version11.class)
@wsdlName("VsanDpRestoreCgSpecBase")
@data
@propertyOrder({
    "location",
    "entitySpec"
})
public class RestoreCgSpecBase extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;


   /**
    * The location to restore to
    */
   public InstanceLocation location;
   /**
    * An optional entity spec that describes additional customization of the restore.
    */
   public ImageCreateEntitySpec entitySpec;


   public RestoreCgSpecBase()
   {
   }


   // Neither argument is checked, so either may be null, and toString handles a null in both.
   public RestoreCgSpecBase(
      InstanceLocation location,
      ImageCreateEntitySpec entitySpec)
   {
      this.location = location;
      this.entitySpec = entitySpec;
   }


   @versionClass(version11.class)
   public InstanceLocation getLocation() { return location; }


   @versionClass(version11.class)
   public void setLocation(InstanceLocation location) { this.location = location; }


   // entitySpec carries the @optional marker and location does not, yet both setters accept null
   // all the same.
   @optional
   @versionClass(version11.class)
   public ImageCreateEntitySpec getEntitySpec() { return entitySpec; }


   @optional
   @versionClass(version11.class)
   public void setEntitySpec(ImageCreateEntitySpec entitySpec) { this.entitySpec = entitySpec; }


   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.RestoreCgSpecBase) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length - 1 ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("location = ");
      // Nested objects are printed through their own toString and passed through
      // StringUtil.indent; a null one prints as the text null.
      if (getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entitySpec = ");
      if (getEntitySpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntitySpec(), false));
      }
      // There is no comma after entitySpec because it is the last property.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
