package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The inventory contains insufficient amount of the named resource for standby
 * mode. The resource might not be configured, or free capacity might be too low.
 */
@versionClass(version5.class)
@wsdlName("InsufficientStandbyResource")
@fullyQualifiedEvdatixName("vim.fault.InsufficientStandbyResource")
public class InsufficientStandbyResource extends InsufficientResourcesFault {
   
   /**
    * The serialization version is fixed. Changing it breaks deserialization of earlier serialized
    * instances.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Return a human readable string representation of the object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InsufficientStandbyResource) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(),
              false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With no properties of its own, the closing brace follows faultMessage directly. Subclasses
      // with their own properties write a comma here instead.
      objString.append("\n}");
      return objString.toString();
   }
}
