/*
 * Declares an image-creation spec data object that adds no properties of its own. Its state is
 * therefore only the dynamic type and dynamic properties inherited from DynamicDataImpl.
 * ImageCreateSingleVMEntitySpec extends it, and toString renders just the two inherited values.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpImageCreateEntitySpec")
@data
public class ImageCreateEntitySpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;


   /*
    * Return a string representation of the ImageCreateEntitySpec data object.
    */
   @Override
   public String toString() {
      // 80 is only the builder's starting capacity; it grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.ImageCreateEntitySpec) {\n");
      // Append dynamic type name and dynamic properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // getDynamicProperty() is read again on every pass; an empty array prints an opening and
         // a closing bracket with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here, because dynamicProperty is the last entry this class prints.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
