package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when the result of a recovery cannot be found.
 */
@versionClass(version2.class)
@wsdlName("SrmFaultRecoveryResultNotFound")
@propertyOrder({
   "runKey"
})
@fullyQualifiedEvdatixName("drextapi.fault.RecoveryResultNotFound")
public class RecoveryResultNotFound extends MethodFault {
   private static final long serialVersionUID = 1L;
   /** Unique ID for the recovery <br> */
   @versionClass(version2.class)
   private long runKey;

   /**
    * Creates new fault.
    */
   public RecoveryResultNotFound() {
   }
 
   /**
    * Creates new fault.
    *
    * @param runKey unique ID for the recovery
    */
   public RecoveryResultNotFound(long runKey) {
      // The no-argument constructor leaves runKey at 0. As a primitive long it can never be null,
      // so 0 is what such a fault reports.
      this.runKey = runKey;
   }


   /**
    * Get unique ID for the recovery.
    *
    * @return runKey unique ID for the recovery
    *
    * @see #setRunKey
    */
   @versionClass(version2.class)
   public long getRunKey() {
      return this.runKey;
   }

   /**
    * Set unique ID for the recovery.
    *
    * @param runKey unique ID for the recovery
    *
    * @see #getRunKey
    */
   @versionClass(version2.class)
   public void setRunKey(long runKey) {
      this.runKey = runKey;
   }

   // Field order in the output follows @propertyOrder: the inherited faultCause and faultMessage,
   // then runKey.
   @Override
   public String toString() {
      // 120 is a starting size only; the output grows past it when messages are long.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.RecoveryResultNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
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
      objString.append("runKey = ");
      // Appended as a plain decimal with no null branch, since a primitive cannot be null; for
      // example, runKey 42 prints "runKey = 42".
      objString.append(getRunKey()); 
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
