package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.license.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates a problem with a license property associated with an
 * asset.
 *
 * <p>This could be because the property has been tampered
 * with causing it to be corrupt, out of date, or not found.
 */
@versionClass(version2.class)
@wsdlName("LicenseAssetPropertyFault")
@propertyOrder( "reason")
public class LicenseAssetPropertyFault extends MethodFault {

   /**
    * Initializes a new instance of the {@link LicenseAssetPropertyFault}
    * class.
    */
   public LicenseAssetPropertyFault() {
   }

   /**
    * Initializes a new instance of the {@link LicenseAssetPropertyFault}
    * class.
    */
   public LicenseAssetPropertyFault(
       String reason) {
      // The reason is stored as given, with no check that it names a ReasonType constant.
      this.reason = reason;
   }

   /**
    * The ReasonType defines the reasons for which a LicenseAssetPropertyFault
    * occurred.
    */
   @versionClass(version1.class)
   @wsdlName("LicenseAssetPropertyFaultReasonType")
   public enum ReasonType {
      /**
       * The data has been tampered with or corrupted.
       */
      dataTampered,
      /**
       * Some other undetermined reason. An undetermined reason is considered
       * more serious than a tamper reason.
       */
      other
   }

   /**
    * The reason the asset property was not found or was not valid.
    *
    * <p>If this set to dataTampered, it indicates that the property exists but
    * there was an issue with parsing or processing the content of the
    * property.
    * <br>
    * If it is some other issue, we won't be able to determine if it is a
    * tamper or something else.
    */
   @versionClass(version2.class)
   private String reason;

   @versionClass(version2.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * The reason is a plain String, not the ReasonType enum, so any text or null is accepted. It
    * carries version2 like its field, while ReasonType is tagged version1.
    */
   @versionClass(version2.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The initial capacity of 120 is only a sizing hint. The builder grows if the nested fault
      // or messages run longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(license.fault.LicenseAssetPropertyFault) {\n");
      objString.append("   ").append(
            "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" turns the nested fault into its own toString text. That text is
         // then indented so it nests under this entry.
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
         // Each message is indented on its own line. A comma goes after every element but the
         // last.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" +
                     getFaultMessage()[i], true));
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
      // A null reason is printed as the text "null", so this never throws for an unset reason.
      objString.append(getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
