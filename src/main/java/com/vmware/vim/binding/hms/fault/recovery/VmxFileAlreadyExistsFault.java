/*
 * Reports that a VM was about to be created with a VMX file that already exists, as an
 * HmsMethodFault. It carries the path of that file as its only property. The two-argument
 * constructor forwards the message to the superclass and stores the path. Alternatively,
 * setVmxFilePath fills in the path after the empty constructor, which leaves it null. toString
 * prints the inherited fault fields followed by vmxFilePath.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code VmxFileAlreadyExistsFault} is thrown when a VM is about to be
 * created with a VMX file that already exists.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryVmxFileAlreadyExistsFault")
@propertyOrder("vmxFilePath")
@fullyQualifiedEvdatixName("hms.fault.recovery.VmxFileAlreadyExistsFault")
public class VmxFileAlreadyExistsFault extends HmsMethodFault {

   //-------------------------------------------------------------------------
   // Data members
   //-------------------------------------------------------------------------

   private static final long serialVersionUID = 1L;

   /**
    * Kept as an unchecked string, so any path text, including null or empty, is accepted and
    * printed as given.
    */
   @versionClass(version7.class)
   private String vmxFilePath;

   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------

   public VmxFileAlreadyExistsFault() {
   }

   /**
    * The message goes to the superclass and the path is stored here; nothing compares the path
    * against existing files.
    */
   public VmxFileAlreadyExistsFault(String originalMessage, String vmxFilePath) {
      super(originalMessage);
      this.vmxFilePath = vmxFilePath;
   }

   //-------------------------------------------------------------------------
   // Methods
   //-------------------------------------------------------------------------

   @versionClass(version7.class)
   public String getVmxFilePath() {
      return vmxFilePath;
   }

   @versionClass(version7.class)
   public void setVmxFilePath(String vmxFilePath) {
      this.vmxFilePath = vmxFilePath;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.recovery.VmxFileAlreadyExistsFault) {\n");
      // A missing cause prints null without calling indent; otherwise the cause's toString output
      // is indented.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message takes one line and is followed by a comma unless it is the last; an empty
         // array yields only the bracket lines.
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
      // originalMessage now ends with a comma because vmxFilePath follows as the closing property.
      objString.append("   ").append("originalMessage = ").append(getOriginalMessage()).append(",\n");
      // A null path prints the word null, since StringBuilder.append writes that for a null
      // String.
      objString.append("   ").append("vmxFilePath = ").append(getVmxFilePath()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
