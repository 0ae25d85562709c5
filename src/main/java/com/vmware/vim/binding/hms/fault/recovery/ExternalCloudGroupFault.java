/*
 * Defines a fault type that reports an error with a group name, a numeric major code, string minor
 * and vendor-specific codes and an optional back trace, added to the state inherited from
 * HmsMethodFault. The six-argument constructor sets everything at once; otherwise the no-argument
 * constructor leaves the strings null and the major code 0, and the setters fill them in later.
 * toString prints the inherited fields first and then the five own fields in the order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represents a fault reported for an external cloud group.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultExternalCloudGroupFault")
@propertyOrder({ "groupName", "majorErrorCode", "minorErrorCode", "vendorSpecificErrorCode",
                "backTrace",})
public class ExternalCloudGroupFault extends HmsMethodFault {
   // Serialization version stamp; changing it breaks deserialization of instances written with the
   // old value.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupName;
   // A primitive int, so it can never be null; after the no-argument constructor it reads 0, which
   // cannot be told apart from an explicit code of 0.
   @versionClass(version7.class)
   private int majorErrorCode;
   // Held as a String, unlike the major code, so non-numeric minor codes pass through unchanged.
   @versionClass(version7.class)
   private String minorErrorCode;
   @versionClass(version7.class)
   private String vendorSpecificErrorCode;
   // The only property in this class marked @optional; it may stay null, and toString then prints
   // null for it.
   @optional
   @versionClass(version7.class)
   private String backTrace;


   /**
    * Constructs a ExternalCloudGroupFault.
    */
   public ExternalCloudGroupFault() {
      super();
   }


   /**
    * Constructs a ExternalCloudGroupFault.
    *
    * @param originalMessage
    *           the value of the originalMessage property.
    * @param groupName
    *           the value of the groupName property.
    * @param majorErrorCode
    *           the value of the majorErrorCode property.
    * @param minorErrorCode
    *           the value of the minorErrorCode property.
    * @param vendorSpecificErrorCode
    *           the value of the vendorSpecificErrorCode property.
    * @param backTrace
    *           the value of the backTrace property.
    */
   public ExternalCloudGroupFault(
         final String originalMessage,
         final String groupName,
         final int majorErrorCode,
         final String minorErrorCode,
         final String vendorSpecificErrorCode,
         final String backTrace) {
      super(originalMessage);

      this.groupName = groupName;
      // Copied by value as an int, while the strings beside it are stored as the same references
      // the caller passed.
      this.majorErrorCode = majorErrorCode;
      this.minorErrorCode = minorErrorCode;
      this.vendorSpecificErrorCode = vendorSpecificErrorCode;
      this.backTrace = backTrace;
   }


   @versionClass(version7.class)
   public String getGroupName() {
      return this.groupName;
   }


   @versionClass(version7.class)
   public void setGroupName(final String groupName) {
      this.groupName = groupName;
   }


   @versionClass(version7.class)
   public int getMajorErrorCode() {
      return this.majorErrorCode;
   }


   @versionClass(version7.class)
   public void setMajorErrorCode(final int majorErrorCode) {
      this.majorErrorCode = majorErrorCode;
   }


   @versionClass(version7.class)
   public String getMinorErrorCode() {
      return this.minorErrorCode;
   }


   @versionClass(version7.class)
   public void setMinorErrorCode(final String minorErrorCode) {
      this.minorErrorCode = minorErrorCode;
   }


   @versionClass(version7.class)
   public String getVendorSpecificErrorCode() {
      return this.vendorSpecificErrorCode;
   }


   @versionClass(version7.class)
   public void setVendorSpecificErrorCode(final String vendorSpecificErrorCode) {
      this.vendorSpecificErrorCode = vendorSpecificErrorCode;
   }


   @optional
   @versionClass(version7.class)
   public String getBackTrace() {
      return this.backTrace;
   }


   @optional
   @versionClass(version7.class)
   public void setBackTrace(final String backTrace) {
      this.backTrace = backTrace;
   }


   @Override
   public String toString() {
      // Capacity 320 is a starting size only; the builder grows past it, for example with a long
      // back trace.
      final StringBuilder objString = new StringBuilder(320);

      objString.append("(hms.fault.recovery.ExternalCloudGroupFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is written as the literal null rather than handed to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string turns the cause into its own toString text before
         // StringUtil.indent runs with false; the nested messages below use true instead.
         objString.append(
            StringUtil.indent(
               "" + getFaultCause(),
               false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One line per localizable message, each prefixed by six spaces; a zero-length array
         // produces the opening bracket line and then the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + getFaultMessage()[i],
                  true));
            // Separator logic: for three messages, indexes 0 and 1 get a trailing comma and index
            // 2, which equals length minus 1, gets none.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ").append("majorErrorCode = ");
      // append(int) writes the code in decimal, so a code of 404 prints as majorErrorCode = 404;
      // there is no null case for this property.
      objString.append(getMajorErrorCode());
      objString.append(",\n");
      objString.append("   ").append("minorErrorCode = ");
      objString.append(getMinorErrorCode());
      objString.append(",\n");
      objString.append("   ").append("vendorSpecificErrorCode = ");
      objString.append(getVendorSpecificErrorCode());
      objString.append(",\n");
      objString.append("   ").append("backTrace = ");
      // Last property, so it is followed by the closing brace line rather than a comma separator.
      objString.append(getBackTrace());
      objString.append("\n}");

      return objString.toString();
   }
}
