package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When there are two target groups with the same target key
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateTargetGroupKey")
@propertyOrder({ "id", "otherId", "targetKey" })
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateTargetGroupKey")
public class DuplicateTargetGroupKey
   extends InvalidAdapterResponse {
   // Fixed at 1 so earlier serialized instances remain readable. The fields mirror
   // DuplicateTargetDeviceKey, but the two are separate faults with their own wsdl and EVDATIX
   // names. A handler can therefore tell a clash between target groups from one between ports.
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
   public DuplicateTargetGroupKey() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param command Command that triggered the error
    * @param responseXml XML response sent by the adapter
    * @param id Unique identifier for the entity involved with the error
    * @param otherId Unique identifier for the entity involved with the error
    * @param targetKey target group key that is not unique
    */
   public DuplicateTargetGroupKey(String command, String responseXml,
         String id, String otherId, String targetKey) {
      // Only command and responseXml go to InvalidAdapterResponse; the remaining three are stored
      // below.
      super(command, responseXml);

      // No checks are made: id and otherId may be equal or null, and a null value later prints as
      // "null".
      this.id = id;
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
    * target group key that is not unique
    *
    * @return String targetKey
    */
   @versionClass(version0.class)
   public String getTargetKey() {
      return this.targetKey;
   }

   /**
    * target group key that is not unique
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
      // 280 characters (10 * 28) is just an initial capacity; longer output simply grows the
      // builder.
      StringBuilder objString = new StringBuilder(10 * 28);
      objString.append("(dr.storage.fault.DuplicateTargetGroupKey) {\n");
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
         // Elements are separated by commas, with none after the last. An empty array prints an
         // opening line and a closing bracket.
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
      // The fields of this class follow the inherited ones in property order: id, otherId, then
      // targetKey.
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("otherId = ");
      objString.append(this.getOtherId());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("targetKey = ");
      objString.append(this.getTargetKey());
      // The last field closes with a newline, not a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
