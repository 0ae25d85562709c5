package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When there are two ports with the same logical (adapter managed) target key
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateTargetDeviceKey")
@propertyOrder({ "id", "otherId", "targetKey" })
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateTargetDeviceKey")
public class DuplicateTargetDeviceKey
   extends InvalidAdapterResponse {
   // Fixed at 1 so previously serialized instances still deserialize. Unlike DuplicateWwn and
   // DuplicateUuid, this fault extends InvalidAdapterResponse directly. It therefore declares id
   // and otherId itself and lists them in the property order ahead of targetKey.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String id;
   @versionClass(version0.class)
   private String otherId;
   @versionClass(version0.class)
   private String targetKey;

   /**
    * Default constructor
    */
   public DuplicateTargetDeviceKey() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param command Command that triggered the error
    * @param responseXml XML response sent by the adapter
    * @param id Unique identifier for the entity involved with the error
    * @param otherId Unique identifier for the entity involved with the error
    * @param targetKey target device key that is not unique
    */
   public DuplicateTargetDeviceKey(String command, String responseXml,
         String id, String otherId, String targetKey) {
      // InvalidAdapterResponse takes only command and responseXml; id, otherId and targetKey are
      // kept here.
      super(command, responseXml);

      this.id = id;
      // Nothing here checks that id and otherId differ or that any value is non-null. Null fields
      // later print as "null".
      this.otherId = otherId;
      this.targetKey = targetKey;
   }

   /**
    * Unique identifier for the entity involved with the error
    *
    * @return String id
    */
   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   /**
    * Unique identifier for the entity involved with the error
    *
    * @param id String
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Unique identifier for the entity involved with the error
    *
    * @return String otherId
    */
   @versionClass(version0.class)
   public String getOtherId() {
      return this.otherId;
   }

   /**
    * Unique identifier for the entity involved with the error
    *
    * @param otherId String
    */
   @versionClass(version0.class)
   public void setOtherId(String otherId) {
      this.otherId = otherId;
   }

   /**
    * target device key that is not unique
    *
    * @return String targetKey
    */
   @versionClass(version0.class)
   public String getTargetKey() {
      return this.targetKey;
   }

   /**
    * target device key that is not unique
    *
    * @param targetKey String
    */
   @versionClass(version0.class)
   public void setTargetKey(String targetKey) {
      this.targetKey = targetKey;
   }

   /**
    * @return the String representation of the object
    */
   @Override
   public String toString() {
      String indentStr = "   ";
      // 10 * 28 = 280 characters of starting capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(10 * 28);
      objString.append("(dr.storage.fault.DuplicateTargetDeviceKey) {\n");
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
         // Each message goes on its own six-space-indented line, with commas between elements
         // only. An empty array yields just the bracket lines.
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
      // The fields of this class follow the inherited ones in the same id, otherId, targetKey
      // order as the property order annotation.
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("otherId = ");
      objString.append(this.getOtherId());
      objString.append(",\n");
      objString.append(indentStr);
      // targetKey is last, so it ends with a newline instead of a comma.
      objString.append("targetKey = ");
      objString.append(this.getTargetKey());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
