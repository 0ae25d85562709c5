package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The BackupEventInfo data object contains Backup event related information.
 */
@internal
@versionClass(version4.class)
@wsdlName("VirtualMachineBackupEventInfo")
@data
@propertyOrder({ "eventType", "code", "message" })
public class BackupEventInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for BackupEventInfo.
    */
   public BackupEventInfo() {
   }

   /**
    * Parameterized constructor for BackupEventInfo.
    *
    * @param eventType
    *           value for property {@link BackupEventInfo#getEventType()}.
    * @param code
    *           value for property {@link BackupEventInfo#getCode()}.
    * @param message
    *           value for property {@link BackupEventInfo#getMessage()}.
    */
   public BackupEventInfo(String eventType, long code, String message) {
      this.eventType = eventType;
      // code is a primitive long, so it is never null and defaults to 0 under the no-argument
      // constructor. An unset code cannot be told apart from a real 0.
      this.code = code;
      this.message = message;
   }

   /**
    * The backup agent event type.
    */
   @internal
   @versionClass(version4.class)
   @wsdlName("VirtualMachineBackupEventInfoBackupEventType")
   public enum BackupEventType {
      /**
       * eventType is a plain String, so nothing here restricts it to these constants. Callers
       * matching it must compare against the name() spellings, and a null or unknown value is
       * stored as is.
       */
      reset, requestorError, requestorAbort, providerAbort, snapshotPrepare, snapshotCommit, requestorDone, backupManifest, writerError, keepAlive
   }

   /**
    * The event type of an event
    */
   public String eventType;

   /**
    * Getter for eventType.
    *
    * @return String eventType
    */
   @versionClass(version4.class)
   public String getEventType() {
      return this.eventType;
   }

   /**
    * Setter for eventType.
    *
    * @param eventType
    *           String eventType
    */
   @versionClass(version4.class)
   public void setEventType(String eventType) {
      this.eventType = eventType;
   }

   /**
    * The error code associated with the event.
    */
   public long code;

   /**
    * Getter for code.
    *
    * @return long code
    */
   @versionClass(version4.class)
   public long getCode() {
      return this.code;
   }

   /**
    * Setter for code.
    *
    * @param code
    *           long code
    */
   @versionClass(version4.class)
   public void setCode(long code) {
      this.code = code;
   }

   /**
    * The event message associated with the event.
    */
   public String message;

   /**
    * Getter for message.
    *
    * @return String message
    */
   @versionClass(version4.class)
   public String getMessage() {
      return this.message;
   }

   /**
    * Setter for message.
    *
    * @param message
    *           String message
    */
   @versionClass(version4.class)
   public void setMessage(String message) {
      this.message = message;
   }

   // Fields print in @propertyOrder order after the dynamic ones. eventType and message print
   // "null" when unset, while code always prints a number, 0 by default.
   @Override
   public String toString() {
      // 200 is only an initial capacity; longer messages just grow the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.BackupEventInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eventType = ").append(getEventType()).append(",\n");
      objString.append("   ").append("code = ").append(getCode()).append(",\n");
      objString.append("   ").append("message = ").append(getMessage()).append("\n}");
      return objString.toString();
   }

}
