/*
 * Extends the image-creation spec with one optional Boolean, removeVcInstanceUuid, whose meaning
 * is given in its field comment. The field has three states: null when unset, otherwise true or
 * false. It can be read through either the deprecated isRemoveVcInstanceUuid or
 * getRemoveVcInstanceUuid, which return the same field. toString prints it after the inherited
 * dynamic type and properties.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpImageCreateSingleVMEntitySpec")
@data
@propertyOrder({
    "removeVcInstanceUuid",
})
public class ImageCreateSingleVMEntitySpec extends ImageCreateEntitySpec {
   private static final long serialVersionUID = 1L;

   /**
    * If true, clear the vCenter Instance UUID.
    * 
    */
   public Boolean removeVcInstanceUuid;

   public ImageCreateSingleVMEntitySpec() {
      super();
   }

   // Sets only the Boolean; passing null leaves the flag unset, the same as the no-argument
   // constructor.
   public ImageCreateSingleVMEntitySpec(Boolean removeVcInstanceUuid) {
      super();
      this.removeVcInstanceUuid = removeVcInstanceUuid;
   }

   // Returns the same field as getRemoveVcInstanceUuid; it is deprecated, yet toString still calls
   // it, so removing it means changing toString too.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isRemoveVcInstanceUuid() {
      return this.removeVcInstanceUuid;
   }

   @optional
   @versionClass(version11.class)
   public Boolean getRemoveVcInstanceUuid() {
      return this.removeVcInstanceUuid;
   }

   @optional
   @versionClass(version11.class)
   public void setRemoveVcInstanceUuid(Boolean removeVcInstanceUuid) {
      this.removeVcInstanceUuid = removeVcInstanceUuid;
   }

   /*
    * Return a string representation of the ImageCreateSingleVMEntitySpec data
    * object.
    */
   @Override
   public String toString() {
      // Replaces the parent's toString entirely instead of calling it, so the dynamicType and
      // dynamicProperty output is written out again here and has to be kept in step with
      // ImageCreateEntitySpec by hand.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.ImageCreateSingleVMEntitySpec) {\n");
      // Append dynamic type name and dynamic properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma closes the dynamicProperty entry because another property follows; a null flag
      // then prints as null.
      objString.append(",\n");
      // Append vim.vsandp.ImageCreateSingleVMEntitySpec properties.
      objString.append("   ").append("removeVcInstanceUuid = ").append(isRemoveVcInstanceUuid()).append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
