package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for reporting disk replication-specific errors.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHbrDiskFault")
@propertyOrder({"diskId", })
@fullyQualifiedEvdatixName("hbr.replica.fault.HbrDiskFault")
public class HbrDiskFault extends HbrFault {

   // Kept fixed so that serialized instances stay readable across builds. Changing it makes
   // previously serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;


   /**
    * Id of disk that caused error
    *
    * @return the current value of HbrDiskFault.diskId.
    */
   @versionClass(version5.class)
   public String getDiskId() {
      return diskId;
   }

   /**
    * Id of disk that caused error
    *
    * @param diskId New value of HbrDiskFault.diskId.
    */
   @versionClass(version5.class)
   public void setDiskId(String diskId) {
      this.diskId = diskId;
   }

   /**
    * Id of disk that caused error
    */
   @versionClass(version5.class)
   private String diskId;

   /**
    * Default constructor for HbrDiskFault
    */
   public HbrDiskFault() {
   }

   /**
    * Constructor for HbrDiskFault
    *
    * @param diskId New value of HbrDiskFault.diskId.
    */
   public HbrDiskFault(String diskId) {
      this.diskId = diskId;
   }

   // Prints the inherited faultCause and faultMessage, then diskId. The header is a literal rather
   // than taken from getClass(), so each subclass overrides this to show its own type name.
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.HbrDiskFault) {\n");
      objString.append("   ").append("faultCause = ");
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Commas go between entries only. With three messages, indexes 0 and 1 get one and
            // index 2 does not. An empty array prints just the opening and closing brackets.
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("diskId = ");
         // A null diskId prints as the text "null", because StringBuilder appends that for a null
         // String.
         objString.append(getDiskId());
      // The last field ends with a bare newline, not ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
