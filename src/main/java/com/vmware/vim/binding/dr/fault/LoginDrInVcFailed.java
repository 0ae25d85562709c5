/*
 * Extends RemoteLoginFailed with the address and port of the endpoint the login was attempted
 * against. The four-argument constructor passes name and uuid to the superclass and keeps address
 * and port here. toString prints the inherited fault fields, then name and uuid through the
 * superclass getters, then address and port.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultLoginDrInVcFailed")
@propertyOrder({
    "address",
    "port"
})
@fullyQualifiedEvdatixName("dr.fault.LoginDrInVcFailed")
public class LoginDrInVcFailed extends RemoteLoginFailed {
   // Fixed serialization version; keep it unchanged so stored instances still deserialize.
   private static final long serialVersionUID = 1L;
   
   @versionClass(version0.class)
   private String address;
   @versionClass(version0.class)
   private String port;
   
   public LoginDrInVcFailed() {
   }
   
   public LoginDrInVcFailed(
         String name,
         String uuid,
         String address,
         String port)
   {
      // super must run first; name and uuid are held by RemoteLoginFailed and only read back here
      // through its getters.
      super(name, uuid);
      this.address = address;
      // port is held as a String, so no numeric range is checked; 0 or 70000 would be stored
      // unchanged.
      this.port = port;
   }
   
   @versionClass(version0.class)
   public String getAddress() {
      return this.address;
   }

   @versionClass(version0.class)
   public void setAddress(String address) {
      this.address = address;
   }

   @versionClass(version0.class)
   public String getPort() {
      return this.port;
   }

   // Any text is accepted, including null or an empty string.
   @versionClass(version0.class)
   public void setPort(String port) {
      this.port = port;
   }
   
   @Override
   public String toString() {
      // 240 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.LoginDrInVcFailed) {\n");
      objString.append("   ").append("faultCause = ");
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
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ").append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      // address and port are appended as plain strings, so a null value prints as the word null.
      objString.append("   ").append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ").append("port = ");
      objString.append(this.getPort());
      objString.append("\n}");
      
      return objString.toString();
   }
}
