/*
 * Narrows EVCAdmissionFailed to the case where the CPU model fails the current EVC mode, and adds
 * that mode's key as a string. The four-argument constructor forwards productName, productVersion
 * and faults to EVCAdmissionFailed, then stores the key. It has the same shape as
 * EVCAdmissionFailedCPUFeaturesForMode, and only the type names differ. toString copies the
 * parent's field layout instead of calling it and appends currentEVCModeKey last, so the parent's
 * format has to be mirrored here by hand.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

// The EVCAdmissionFailedCPUModelForMode is a subtype of {@link
// EVCAdmissionFailed} and indicates that the CPU model does not satisfy
// the requirements of the current EVC mode.
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUModelForMode")
@propertyOrder("currentEVCModeKey")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedCPUModelForMode")
public class EVCAdmissionFailedCPUModelForMode extends EVCAdmissionFailed {
   private static final long serialVersionUID = 1L;
   // Key of the current EVC mode.
   @versionClass(version5.class)
   private String currentEVCModeKey;

   /**
    * The implicit super() leaves faults null, and currentEVCModeKey also starts null.
    */
   public EVCAdmissionFailedCPUModelForMode() {
   }

   public EVCAdmissionFailedCPUModelForMode(
            String productName,
            String productVersion,
            Exception[] faults,
            String currentEVCModeKey) {
      // The super call sets productName, productVersion and faults; the array is kept by
      // reference, not copied.
      super(productName, productVersion, faults);
      this.currentEVCModeKey     = currentEVCModeKey;
   }

   // Key of the current EVC mode.
   @versionClass(version5.class)
   public String getCurrentEVCModeKey() {
      return currentEVCModeKey;
   }

   /**
    * Stores any string, null included, without checking it against known EVC mode keys.
    */
   @versionClass(version5.class)
   public void setCurrentEVCModeKey(String currentEVCModeKey) {
      this.currentEVCModeKey = currentEVCModeKey;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity, sized above the parent's 200 for the extra field.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.EVCAdmissionFailedCPUModelForMode) {\n");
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
      objString.append("productName = ");
      objString.append(getProductName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("productVersion = ");
      objString.append(getProductVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faults = ");
      // A null faults array prints "null". An empty array prints the "(evdatix.MethodFault) ["
      // header and closing bracket with no entries.
      if (getFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i++) {
            objString.append("      ");
            // Each fault is printed through its own toString; a null entry prints as null because
            // of the concatenation.
            objString.append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentEVCModeKey = ");
      // StringBuilder.append prints a null key as the text null.
      objString.append(getCurrentEVCModeKey());
      // currentEVCModeKey is the final property, so a newline and closing brace follow it instead
      // of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
