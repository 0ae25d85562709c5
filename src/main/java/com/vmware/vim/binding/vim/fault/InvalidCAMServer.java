/*
 * Extends ActiveDirectoryFault with a CAM server address. The constructor hands errorCode to the
 * parent and keeps camServer itself. toString prints the inherited cause, messages and errorCode,
 * followed by camServer. InvalidCAMCertificate in this document builds on this class through the
 * same two-argument constructor.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates a problem with the CAM server.
*/
@versionClass(version7.class)
@wsdlName("InvalidCAMServer")
@propertyOrder("camServer")
@fullyQualifiedEvdatixName("vim.fault.InvalidCAMServer")
public class InvalidCAMServer extends ActiveDirectoryFault {
   private static final long serialVersionUID = 1L;

   /**
    * Not marked optional, but nothing in this class rejects null, and the no-argument constructor
    * leaves it null.
    */
   @versionClass(version7.class)
   private String camServer;

   public InvalidCAMServer() {
   }

   /**
    * The parent is constructed first with errorCode, then camServer is assigned; neither argument
    * is checked.
    */
   public InvalidCAMServer(Integer errorCode, String camServer) {
      super(errorCode);
      this.camServer = camServer;
   }

   /**
    * Address of the CAM server
    */
   @versionClass(version7.class)
   public String getCamServer() {
      return this.camServer;
   }

   /**
    * Address of the CAM server
    */
   @versionClass(version7.class)
   public void setCamServer(String camServer) {
      this.camServer = camServer;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.InvalidCAMServer) {\n");
      // A null cause yields the literal null instead of a call to indent.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Separates the messages from errorCode and camServer; camServer, printed last, ends with a
      // newline only.
      objString.append(",\n");
      objString.append("   ").append("errorCode = ").append(getErrorCode()).append(",\n");
      objString.append("   ").append("camServer = ").append(getCamServer()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
