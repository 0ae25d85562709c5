/*
 * Reports an IP mapping failure as a DrFault carrying two strings, name and param, alongside the
 * inherited fault cause and messages. The two-argument constructor or the setters fill them, and
 * toString prints the inherited fields followed by name and then param.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultIpMappingFault")
@propertyOrder({
    "name",
    "param"
})
@fullyQualifiedEvdatixName("dr.fault.IpMappingFault")
public class IpMappingFault extends DrFault {
   // Fixed serialization version; keep it unchanged so instances serialized earlier still
   // deserialize.
   private static final long serialVersionUID = 1L;
   
   @versionClass(version0.class)
   private String name;
   @versionClass(version0.class)
   private String param;
   
   public IpMappingFault() {
   }
   
   // Stores both strings unchecked; null or empty values are kept and later print as null or as
   // nothing in toString.
   public IpMappingFault(
         String name,
         String param)
   {
      this.name = name;
      this.param = param;
   }
   
   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version0.class)
   public String getParam() {
      return this.param;
   }

   @versionClass(version0.class)
   public void setParam(String param) {
      this.param = param;
   }
   
   @Override
   public String toString() {
      // 160 is a starting capacity only; the StringBuilder grows past it when needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.IpMappingFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause prints the literal null instead of being passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i=0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                      StringUtil.indent(this.getFaultMessage()[i] + "", true));
              if (i < this.getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // StringBuilder.append(String) writes null for an unset name or param, so toString does not
      // fail on missing fields.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ").append("param = ");
      objString.append(this.getParam());
      objString.append("\n}");
      
      return objString.toString();
   }
}
