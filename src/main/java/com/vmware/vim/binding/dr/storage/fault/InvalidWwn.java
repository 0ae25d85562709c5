/*
 * Represents an adapter response containing an invalid wwn, extending InvalidAdapterResponse with
 * that string. InvalidDeviceWwn builds on this class by adding a device id. The three-argument
 * constructor forwards command and responseXml and keeps wwn. The empty constructor leaves wwn
 * null. toString prints the inherited fault fields, command, responseXml and wwn in an indented
 * brace block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code InvalidWwn} fault reports an invalid wwn in an adapter response.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultInvalidWwn")
@propertyOrder("wwn")
@fullyQualifiedEvdatixName("dr.storage.fault.InvalidWwn")
public class InvalidWwn extends InvalidAdapterResponse {
   private static final long serialVersionUID = 1L;

   public InvalidWwn() {
   }

   /**
    * Only wwn is kept here; command and responseXml are passed to the superclass constructor.
    */
   public InvalidWwn(String command, String responseXml, String wwn) {
      super(command, responseXml);
      this.wwn = wwn;
   }

   @versionClass(version0.class)
   private String wwn;

   /**
    * The world wide name
    */
   @versionClass(version0.class)
   public String getWwn() {
      return wwn;
   }

   /**
    * The world wide name
    */
   @versionClass(version0.class)
   public void setWwn(String wwn) {
      this.wwn = wwn;
   }

   @Override
   public String toString() {
      // 200 is an initial buffer size only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.InvalidWwn) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause becomes the text null and is not indented.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One message per line after six spaces; all but the last end with a comma, and an empty
         // array shows only the brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("command = ");
      // These values come from the superclass getters.
      objString.append(getCommand());
      objString.append(",\n");
      objString.append("   ").append("responseXml = ");
      objString.append(getResponseXml());
      objString.append(",\n");
      objString.append("   ").append("wwn = ");
      // wwn closes the block; a null wwn prints as null.
      objString.append(getWwn());
      objString.append("\n}");
      return objString.toString();
   }
}
