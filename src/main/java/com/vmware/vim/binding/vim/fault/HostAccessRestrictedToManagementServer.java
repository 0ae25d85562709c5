/*
 * Not-supported fault that records which management server controls the entity. Its one field,
 * managementServer, is set through the one-argument constructor or the setter and read by the
 * getter and by toString, which prints it after the inherited faultCause and faultMessage.
 * propertyOrder lists only this field, and version7 tags both the class and its accessors.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>HostAccessRestrictedToManagementServer</code> is thrown when an
 * operation cannot be performed because the entity is managed by another
 * VirtualCenter server.
 */
@wsdlName("HostAccessRestrictedToManagementServer")
@versionClass(version7.class)
@propertyOrder("managementServer")
@fullyQualifiedEvdatixName("vim.fault.HostAccessRestrictedToManagementServer")
public class HostAccessRestrictedToManagementServer
   extends NotSupported {
   private final static long serialVersionUID = 1L;

   /**
    * A plain string with no format enforced; any value, including null or empty, is stored
    * unchanged.
    */
   @versionClass(version7.class)
   private String managementServer;

   public HostAccessRestrictedToManagementServer() {
   }

   /**
    * This constructor passes nothing to NotSupported, so inherited fields start as NotSupported's
    * no-argument constructor leaves them.
    */
   public HostAccessRestrictedToManagementServer(
      String managementServer) {
      this.managementServer = managementServer;
   }

   /**
    * Management Server managing entity.
    */
   @versionClass(version7.class)
   public String getManagementServer() {
      return managementServer;
   }

   @versionClass(version7.class)
   public void setManagementServer(String managementServer) {
      this.managementServer = managementServer;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.HostAccessRestrictedToManagementServer) {\n");

      objString.append("   ").append("faultCause = ");

      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaultMessage()[i], true));
            if(i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A comma and newline end the message entry before this last field, which in turn gets none
      // after it.
      objString.append("   ").append("managementServer = ");

      // The value is appended as is: a null server shows as null, and an empty one leaves nothing
      // after the equals sign.
      objString.append(this.getManagementServer());
      objString.append("\n}");

      return objString.toString();
   }
}
