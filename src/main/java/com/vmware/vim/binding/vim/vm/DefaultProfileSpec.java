/*
 * Builds the readable text form of a profile spec that adds no fields to its parent. Only the
 * inherited dynamicType and dynamicProperty values are printed, one per line inside braces.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DefaultProfileSpec</code> data object is a profile specification
 * without any properties of its own.
 * @see com.vmware.vim.binding.vim.vm.ProfileSpec
 */
@versionClass(version10.class)
@wsdlName("VirtualMachineDefaultProfileSpec")
@data
public class DefaultProfileSpec extends ProfileSpec
{
   /**
    * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor for DefaultProfileSpec
    */
   public DefaultProfileSpec() {
   }
   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.DefaultProfileSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty one prints as an open bracket line
      // followed by a closing bracket.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Joining with "" turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a comma, so two elements print as "a,", then "b".
            if(i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
