/*
 * A fault that carries two strings, name and param, next to the cause and message inherited from
 * MethodFault. The two-argument constructor sets both together, or the setters set them one at a
 * time, and neither value is checked for null or emptiness. toString lists the inherited fields
 * first and then name and param in the declared property order.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The structure is used to inform that the IP mapping configuration check failed
 */
@versionClass(version9.class)
@wsdlName("SrmFaultIpMappingFault")
@propertyOrder( {
   "name", "param"
} )
@fullyQualifiedEvdatixName("drextapi.fault.IpMappingFault")
public class IpMappingFault
   extends MethodFault
{
   private static final long serialVersionUID = 1L;

   @versionClass(version9.class)
   private String name;

   @versionClass(version9.class)
   private String param;

   public IpMappingFault() {} 

   
   // Takes name before param, matching the property order; swapping the arguments would still
   // compile but would put each value in the other field.
   public IpMappingFault(String name, String param) {
      this.name = name;
      this.param = param;
   }


   /**
    * Ip mapping fault localized tag name
    */
   @versionClass(version9.class)
   public String getName()
   {
       return this.name;
   }

   @versionClass(version9.class)
   public void setName(String name)
   {
       this.name = name;
   }
   
   /**
    * Parameter used to report name of the fault param
    */
   @versionClass(version9.class)
   public String getParam()
   {
       return this.param;
   }

   @versionClass(version9.class)
   public void setParam(String param)
   {
       this.param = param;
   }
   
   public String toString() {
      // Capacity 160 is 40 characters for each of the four printed fields.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.IpMappingFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for ( int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // Plain strings are appended as they are, so a null name or param prints as null and an
      // empty one leaves nothing after the equals sign.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ").append("param = ");
      objString.append(getParam());
      // No comma follows param because it is the last field printed.
      objString.append("\n}");
      return objString.toString();
   }
}
