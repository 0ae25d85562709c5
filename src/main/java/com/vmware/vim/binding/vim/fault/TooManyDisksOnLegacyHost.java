package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Obsolete. Legacy limit on the maximum number of disks.
 *
 * @deprecated The flag diskCount and timeoutDanger have been deprecated.
 */
@versionClass(version2.class)
@wsdlName("TooManyDisksOnLegacyHost")
@Deprecated
@propertyOrder({"diskCount", "timeoutDanger"})
@fullyQualifiedEvdatixName("vim.fault.TooManyDisksOnLegacyHost")
public class TooManyDisksOnLegacyHost extends MigrationFault {

   // Fixed at 1. Changing it breaks deserialization of instances written under the old value.
   private static final long serialVersionUID = 1L;
   // This is a primitive int, so it defaults to 0 and can never be null. An unset count cannot be
   // told apart from a reported count of zero.
   @versionClass(version2.class)
   @Deprecated
   private int diskCount;
   // This is a primitive boolean defaulting to false, so an unset flag reads the same as an
   // explicit false.
   @versionClass(version2.class)
   @Deprecated
   private boolean timeoutDanger;

   // Leaves diskCount at 0 and timeoutDanger at false, the Java defaults.
   public TooManyDisksOnLegacyHost() {
   }

   // Stores both values as given. A negative diskCount is not rejected.
   public TooManyDisksOnLegacyHost(
         int diskCount,
         boolean timeoutDanger) {
      this.diskCount = diskCount;
      this.timeoutDanger = timeoutDanger;
   }

   /**
    * Count of disks on the virtual machine. 
    * @return the value of the diskCount property.
    * @deprecated The flag diskCount and timeoutDanger have been deprecated.
    */
   @versionClass(version2.class)
   @Deprecated
   public int getDiskCount() {
      return this.diskCount;
   }

   /**
    * Count of disks on the virtual machine. 
    * @deprecated The flag diskCount and timeoutDanger have been deprecated.
    */
   @versionClass(version2.class)
   @Deprecated
   public void setDiskCount(int diskCount) {
      this.diskCount = diskCount;
   }

   /**
    * Danger that request might timeout. 
    * @return the value of the timeoutDanger property.
    * @deprecated The flag diskCount and timeoutDanger have been deprecated.
    */
   @versionClass(version2.class)
   @Deprecated
   public boolean isTimeoutDanger() {
      return this.timeoutDanger;
   }

   /**
    * Danger that request might timeout. 
    * @deprecated The flag diskCount and timeoutDanger have been deprecated.
    */
   @versionClass(version2.class)
   @Deprecated
   public void setTimeoutDanger(boolean timeoutDanger) {
      this.timeoutDanger = timeoutDanger;
   }

   // Both fields are primitives, so they are appended directly with no null branch. diskCount is
   // followed by ",\n" and timeoutDanger, the last entry, by "\n". For example, 3 and true print
   // "diskCount = 3," and "timeoutDanger = true".
   public String toString() {
      StringBuilder objString = new StringBuilder(160).append("(vim.fault.TooManyDisksOnLegacyHost) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskCount = ").append(this.getDiskCount()).append(",\n");
      objString.append("   ").append("timeoutDanger = ").append(this.isTimeoutDanger()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
