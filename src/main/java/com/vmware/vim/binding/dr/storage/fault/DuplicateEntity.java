/*
 * Serves as the common fault for an adapter response that reports one UUID twice, adding that id
 * to the command and response kept by InvalidAdapterResponse. DuplicateDevice and
 * DuplicateDeviceGroup extend it without adding fields and rely on its id, getter and setter.
 * toString prints faultCause, faultMessage, command, responseXml and id.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a duplicate entity is reported.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateEntity")
@propertyOrder("id")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateEntity")
public class DuplicateEntity extends InvalidAdapterResponse {

   /**
    * Fixed serialization version; each subclass declares its own.
    */
   private static final long serialVersionUID = 1L;
   /**
    * UUID of duplicate entity.
    */
   @versionClass(version0.class)
   private String id;

   // Constructors
   public DuplicateEntity() {
      super();
   }

   /**
    * The first two arguments are handed to InvalidAdapterResponse, and only the id is kept here.
    */
   public DuplicateEntity(String command, String responseXml, String id) {
      super(command, responseXml);
      this.id = id;
   }

   /**
    *  UUID of duplicate entity
    */
   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   /**
    * No validation is done, and null is accepted.
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      // Subclasses override toString with their own header, so changes to this layout do not reach
      // them automatically.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DuplicateEntity) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas, with none after the last, so the list reads as "[",
         // the entries, then "]".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i] + "",
                  true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("command = ");
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append("   ");
      objString.append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      objString.append("\n}");
      return objString.toString();
   }
}
