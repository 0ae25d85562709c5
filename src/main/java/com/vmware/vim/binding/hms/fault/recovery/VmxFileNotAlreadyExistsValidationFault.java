/*
 * Reports that the check that a VMX file does not already exist has failed. Unlike the two method
 * faults beside it, it extends HmsRuntimeFault. It holds the checked file's name in a property
 * called filename. The two-argument constructor forwards the message to the superclass and stores
 * the name. setFilename can fill the name in after the empty constructor, which leaves it null.
 * toString prints the inherited cause, messages and original message, then filename.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code VmxFileNotAlreadyExistsValidationFault} is thrown when the
 * validation that a vmx file does not already exist fails.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryVmxFileNotAlreadyExistsValidationFault")
@propertyOrder("filename")
@fullyQualifiedEvdatixName("hms.fault.recovery.VmxFileNotAlreadyExistsValidationFault")
public class VmxFileNotAlreadyExistsValidationFault extends HmsRuntimeFault {

   //-------------------------------------------------------------------------
   // Data members
   //-------------------------------------------------------------------------

   private static final long serialVersionUID = 1L;

   /**
    * Named filename rather than vmxFilePath, and that name also appears in propertyOrder and
    * toString, so a rename must change all three together.
    */
   @versionClass(version7.class)
   private String filename;

   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------

   public VmxFileNotAlreadyExistsValidationFault() {
   }

   /**
    * Only originalMessage goes to the superclass; filename is stored unchecked, so null is kept
    * and later prints as null.
    */
   public VmxFileNotAlreadyExistsValidationFault(String originalMessage,
                                                  String filename) {
      super(originalMessage);
      this.filename = filename;
   }

   //-------------------------------------------------------------------------
   // Methods
   //-------------------------------------------------------------------------

   @versionClass(version7.class)
   public String getFilename() {
      return filename;
   }

   @versionClass(version7.class)
   public void setFilename(String filename) {
      this.filename = filename;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.recovery.VmxFileNotAlreadyExistsValidationFault) {\n");
      // A null cause prints null and skips indent; a present one is converted with its toString
      // and then indented.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One line per message, with a comma after each except the last; a single message gets no
         // comma, and an empty array leaves only the opening and closing bracket lines.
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
      // The comma ends originalMessage because filename follows as the last property.
      objString.append("   ").append("originalMessage = ").append(getOriginalMessage()).append(",\n");
      // StringBuilder.append writes null for a null String, so an unset filename shows as null.
      objString.append("   ").append("filename = ").append(getFilename()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
