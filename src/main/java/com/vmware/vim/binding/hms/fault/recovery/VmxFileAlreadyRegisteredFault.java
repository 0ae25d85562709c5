/*
 * Reports that the VMX file of a VM to be recovered is already registered, as an HmsMethodFault.
 * Its one property is the file's path. The path is set either by the two-argument constructor,
 * which also forwards the message to the superclass, or by setVmxFilePath after the empty
 * constructor, which leaves it null. toString prints the inherited cause, messages and original
 * message, then the path last.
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
 * The {@code VmxFileAlreadyRegisteredFault} is thrown when the VMX file of a
 * VM to be recovered is already registered.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryVmxFileAlreadyRegisteredFault")
@propertyOrder("vmxFilePath")
@fullyQualifiedEvdatixName("hms.fault.recovery.VmxFileAlreadyRegisteredFault")
public class VmxFileAlreadyRegisteredFault extends HmsMethodFault {

   //-------------------------------------------------------------------------
   // Data members
   //-------------------------------------------------------------------------

   private static final long serialVersionUID = 1L;

   /**
    * The path is held as plain text with no checks, so null or empty values survive and appear
    * unchanged in toString.
    */
   @versionClass(version7.class)
   private String vmxFilePath;

   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------

   public VmxFileAlreadyRegisteredFault() {
   }

   /**
    * Only the message reaches the superclass; the path is assigned as given and can be replaced
    * later through the setter.
    */
   public VmxFileAlreadyRegisteredFault(String originalMessage, String vmxFilePath) {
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
      objString.append("(hms.fault.recovery.VmxFileAlreadyRegisteredFault) {\n");
      // The null check prints null for a missing cause; otherwise the cause's string form is
      // indented.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every message is indented onto its own line, and all but the final one get a comma; for
         // example three messages give commas after the first two only.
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
      // The comma closes originalMessage because vmxFilePath is still to come.
      objString.append("   ").append("originalMessage = ").append(getOriginalMessage()).append(",\n");
      // A null path is written as null, because StringBuilder.append handles a null String that
      // way instead of throwing.
      objString.append("   ").append("vmxFilePath = ").append(getVmxFilePath()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
