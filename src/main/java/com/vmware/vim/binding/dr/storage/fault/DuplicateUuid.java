package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * when UUID conflicts with another storage identity (e.g. SCSI entity)
 */
@versionClass(version19.class)
@wsdlName("DrStorageFaultDuplicateUuid")
@propertyOrder("uuid")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateUuid")
public class DuplicateUuid
   extends DuplicateDeviceIdentity {
   /**
    * Fixed at 1 so earlier serialized instances still deserialize. Shares id and otherId with
    * DuplicateNguid and DuplicateWwn through DuplicateDeviceIdentity. Only uuid is new, and only
    * it appears in the property order.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Carries version19 like the class, so uuid is part of the same binding version as the fault.
    */
   @versionClass(version19.class)
   private String uuid;

   /**
    * Default constructor
    */
   public DuplicateUuid() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param command Command that triggered the error
    * @param responseXml XML response sent by the adapter
    * @param id Unique identifier for the entity involved with the error
    * @param otherId Unique identifier for the entity involved with the error
    * @param uuid UUID that is not unique
    */
   public DuplicateUuid(String command, String responseXml, String id,
         String otherId, String uuid) {
      // The superclass keeps id and otherId; uuid is assigned once that required first call
      // returns.
      super(command, responseXml, id, otherId);

      this.uuid = uuid;
   }

   /**
    * UUID that is not unique
    *
    * @return String uuid
    */
   @versionClass(version19.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * UUID that is not unique
    *
    * @param uuid String
    */
   @versionClass(version19.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return the String representation of the object
    */
   @Override
   public String toString() {
      String indentStr = "   ";
      // Starting capacity is 10 * 28 = 280 characters; it is not a limit.
      StringBuilder objString = new StringBuilder(10 * 28);
      objString.append("(dr.storage.fault.DuplicateUuid) {\n");
      objString.append(indentStr);
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One element per line, with a comma after each but the last. An empty array prints only
         // the bracket lines.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(indentStr);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("command = ");
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("otherId = ");
      objString.append(this.getOtherId());
      objString.append(",\n");
      objString.append(indentStr);
      // uuid is printed last, after the inherited fields, with no trailing comma. A null value
      // prints as "null".
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
