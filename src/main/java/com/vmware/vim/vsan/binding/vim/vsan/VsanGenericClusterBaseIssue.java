package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Base data object type for any individual health check items/issue. The
 * dynamic properties of this data object may be arranged depending on the
 * service's implementation, both the number of properties and the type
 * of property may vary for different health check items.
 */
@versionClass(version3.class)
@wsdlName("VsanGenericClusterBaseIssue")
@data
public class VsanGenericClusterBaseIssue extends DynamicDataImpl {

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   // No properties defined

   /** 
    * {@inheritDoc}
    */
   public String toString() {
      // The capacity is only a starting size; the builder grows on its own if the dynamic
      // properties need more room.
      StringBuilder objString = new StringBuilder(80);
     objString.append("(vim.vsan.VsanGenericClusterBaseIssue) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints an empty bracket pair, so the
      // two cases stay distinguishable in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // There is no trailing comma here, because dynamicProperty is the last entry this type
      // prints.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
