/*
 * Signals that a CAM server refused a connection, reusing the errorCode and camServer properties
 * of InvalidCAMServer without adding fields. The two-argument constructor hands both values to the
 * superclass. toString prints the inherited faultCause and faultMessage, followed by those two
 * values.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The requested action could not be performed because the CAM Server refused
 * the connection.
 */
@versionClass(version7.class)
@wsdlName("CAMServerRefusedConnection")
@fullyQualifiedEvdatixName("vim.fault.CAMServerRefusedConnection")
public class CAMServerRefusedConnection extends InvalidCAMServer
{
   private static final long serialVersionUID = 1L;

   public CAMServerRefusedConnection()
   {
   }

   public CAMServerRefusedConnection(
      Integer errorCode,
      String camServer)
   {
      // This class stores nothing itself; both values live in the superclass and are read back
      // through its getters in toString.
      super(errorCode, camServer);
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.CAMServerRefusedConnection) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      // Commas go between elements only: with two messages the first line ends in a comma and the
      // second does not.
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errorCode = ");
      // errorCode is an Integer, so a missing code prints as null and a present one prints as its
      // decimal value, for example 5 prints as 5.
      objString.append(this.getErrorCode());
      objString.append(",\n");
      objString.append("   ").append("camServer = ");
      objString.append(this.getCamServer());
      objString.append("\n}");
      return objString.toString();
   }
}
