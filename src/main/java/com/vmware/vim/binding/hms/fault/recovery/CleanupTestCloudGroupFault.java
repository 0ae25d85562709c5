/*
 * Defines a fault type that carries two extra strings, a group name and an error description, on
 * top of the state inherited from HmsMethodFault. Values arrive either through the three-argument
 * constructor or through the setters after the no-argument constructor, and are read back by the
 * getters and by toString. No field is checked or copied, so null is accepted for each property
 * and printed as the word null.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represents an error while cleaning up a test cloud group.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultCleanupTestCloudGroupFault")
@propertyOrder({ "groupName", "errorDescription",})
public class CleanupTestCloudGroupFault extends HmsMethodFault {
   // Serialization version stamp; changing it makes instances serialized under the old value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;

   // Stays null after the no-argument constructor until setGroupName is called.
   @versionClass(version7.class)
   private String groupName;
   @versionClass(version7.class)
   private String errorDescription;


   /**
    * Constructs a CleanupTestCloudGroupFault.
    */
   public CleanupTestCloudGroupFault() {
      super();
   }


   /**
    * Constructs a CleanupTestCloudGroupFault.
    *
    * @param originalMessage
    *           the value of the originalMessage property.
    * @param groupName
    *           the value of the groupName property.
    * @param errorDescription
    *           the value of the errorDescription property.
    */
   public CleanupTestCloudGroupFault(
         final String originalMessage,
         final String groupName,
         final String errorDescription) {
      // The original message goes to the superclass; toString later reads it back through the
      // inherited getOriginalMessage.
      super(originalMessage);

      this.groupName = groupName;
      this.errorDescription = errorDescription;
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
   public String getErrorDescription() {
      return this.errorDescription;
   }


   @versionClass(version7.class)
   public void setErrorDescription(final String errorDescription) {
      this.errorDescription = errorDescription;
   }


   @Override
   public String toString() {
      // Initial capacity is only a sizing hint; the builder grows when field values push the text
      // past 200 characters.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(hms.fault.recovery.CleanupTestCloudGroupFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as the literal null instead of being passed to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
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
         // Each message goes on its own line behind six spaces; an empty array skips the loop, so
         // the opening bracket line is followed directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + getFaultMessage()[i],
                  true));
            // Comma after every element but the last: with two messages, index 0 gets one and
            // index 1, equal to length minus 1, does not.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      // StringBuilder.append prints a null string as null, so unset properties need no guard here.
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ").append("errorDescription = ");
      objString.append(getErrorDescription());
      objString.append("\n}");

      return objString.toString();
   }
}
