package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates a problem with license usage.
 *
 * <p>This could be because the data has been tampered
 * with causing it to be corrupt, out of date, or not found.
 */
@versionClass(version1.class)
@wsdlName("LicenseUsageFault")
@propertyOrder({"reason", })
public class LicenseUsageFault extends MethodFault {

   /**
    * Initializes a new instance of the {@link LicenseUsageFault} class.
    */
   public LicenseUsageFault() {
   }

   /**
    * Initializes a new instance of the {@link LicenseUsageFault} class.
    */
   public LicenseUsageFault(
       String reason) {
      // The reason is stored unchecked, so it need not match a ReasonType name.
      this.reason = reason;
   }

   /**
    * The ReasonType defines the reasons for which a LicenseUsageFault occurred.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseUsageFaultReasonType")
   public enum ReasonType {
      /**
       * The data has been tampered with or corrupted.
       */
      dataTampered,
      /**
       * Some other undetermined reason. An undetermined reason is considered
       * more serious than a tamper reason.
       */
      other,
   }

   /**
    * The reason the usage data was not found or was not valid.
    *
    * <p>If this set to ReasonType.dataTampered, it indicates that the license
    * usage data exists but there was an issue with parsing or processing it.
    * <br>
    * If it is some other issue, we won't be able to determine if it is a
    * tamper or something else.
    */
   @versionClass(version1.class)
   private String reason;

   @versionClass(version1.class)
   public String getReason() {
      return this.reason;
   }

   // This takes a String rather than ReasonType, so values outside dataTampered and other are not
   // rejected here.
   @versionClass(version1.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 120 is only a hint. The builder grows for long causes or message lists.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(license.fault.LicenseUsageFault) {\n");
      objString.append("   ").append(
            "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" turns the nested fault into text. The indent keeps it nested
         // under the faultCause entry.
         objString.append(StringUtil.indent("" +
               getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append(
            "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" +
                     getFaultMessage()[i], true));
            // A comma goes after every message but the last.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
               "]");
      }
      objString.append(",\n");
      objString.append("   ").append(
            "reason = ");
      // A null reason appends the text "null", so an unset reason prints safely.
      objString.append(getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
