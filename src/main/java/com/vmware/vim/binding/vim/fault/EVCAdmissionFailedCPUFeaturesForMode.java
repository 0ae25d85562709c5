/*
 * Narrows EVCAdmissionFailed to the case where CPU features fail the current EVC mode, and adds
 * that mode's key as a string. The four-argument constructor forwards productName, productVersion
 * and faults to EVCAdmissionFailed, then stores the key itself. toString does not call the
 * parent's toString. It rebuilds every inherited field in the parent's layout under this type's
 * label and appends currentEVCModeKey last, so any change to the parent's output has to be copied
 * here by hand.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

// The EVCAdmissionFailedCPUFeaturesForMode is a subtype of {@link
// EVCAdmissionFailed} and indicates that the CPU features do not satisfy
// the requirements of the current EVC mode.
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUFeaturesForMode")
@propertyOrder("currentEVCModeKey")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedCPUFeaturesForMode")
public class EVCAdmissionFailedCPUFeaturesForMode extends EVCAdmissionFailed {
   private static final long serialVersionUID = 1L;
   // Key of the current EVC mode.
   @versionClass(version5.class)
   private String currentEVCModeKey;

   /**
    * The implicit super() runs EVCAdmissionFailed's empty constructor, so faults and
    * currentEVCModeKey both start null.
    */
   public EVCAdmissionFailedCPUFeaturesForMode() {
   }

   public EVCAdmissionFailedCPUFeaturesForMode(
            String productName,
            String productVersion,
            Exception[] faults,
            String currentEVCModeKey) {
      // The super call must come first; it sets productName, productVersion and faults before the
      // mode key is stored.
      super(productName, productVersion, faults);
      this.currentEVCModeKey     = currentEVCModeKey;
   }

   // Key of the current EVC mode.
   @versionClass(version5.class)
   public String getCurrentEVCModeKey() {
      return currentEVCModeKey;
   }

   /**
    * Any string or null is stored; the key is not checked against any list of EVC modes.
    */
   @versionClass(version5.class)
   public void setCurrentEVCModeKey(String currentEVCModeKey) {
      this.currentEVCModeKey = currentEVCModeKey;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity, larger than the parent's 200 to leave room for the extra
      // field.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.EVCAdmissionFailedCPUFeaturesForMode) {\n");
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
      // Same list layout as EVCAdmissionFailed: null prints null, otherwise there is one indented
      // entry per line with commas between entries.
      if (getFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i++) {
            objString.append("      ");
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
      // A null key prints as null through StringBuilder.append; it is the last field, so no comma
      // follows.
      objString.append(getCurrentEVCModeKey());
      objString.append("\n}");
      return objString.toString();
   }
}
