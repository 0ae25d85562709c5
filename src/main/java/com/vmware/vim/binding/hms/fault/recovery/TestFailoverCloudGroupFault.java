/*
 * Defines a fault type holding a group name and an error description beside the fields inherited
 * from HmsMethodFault. Both strings come from the three-argument constructor or from the setters
 * after the no-argument constructor, with no validation, so either may be null. toString lists the
 * inherited cause, messages and original message, then the group name and description, matching
 * the order named by the propertyOrder annotation.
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
* Represents a test failover operation error
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultTestFailoverCloudGroupFault")
@propertyOrder({ "groupName", "errorDescription",})
public class TestFailoverCloudGroupFault extends HmsMethodFault {
   // Serialization version stamp; a different value causes deserialization of older instances to
   // fail.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupName;
   // Free text with no format enforced; null after the no-argument constructor.
   @versionClass(version7.class)
   private String errorDescription;


   /**
    * Constructs a TestFailoverCloudGroupFault.
    */
   public TestFailoverCloudGroupFault() {
      super();
   }


   /**
    * Constructs a TestFailoverCloudGroupFault.
    *
    * @param originalMessage
    *           the value of the originalMessage property.
    * @param groupName
    *           the value of the groupName property.
    * @param errorDescription
    *           the value of the errorDescription property.
    */
   public TestFailoverCloudGroupFault(
         final String originalMessage,
         final String groupName,
         final String errorDescription) {
      // Hands the original message to HmsMethodFault; toString reads it back with
      // getOriginalMessage.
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
      // 200 is an initial size, and the builder expands if the fields need more room.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(hms.fault.recovery.TestFailoverCloudGroupFault) {\n");
      objString.append("   ").append("faultCause = ");
      // Without a cause, null is written directly and StringUtil.indent is not called.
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
         // Every message sits on its own line after six spaces of indentation; zero messages leave
         // only the opening and closing bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + getFaultMessage()[i],
                  true));
            // The comma is suppressed for the last index, so three messages produce commas after
            // indexes 0 and 1 only.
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
      objString.append("   ").append("errorDescription = ");
      // A null description is appended as null, since StringBuilder prints null strings that way.
      objString.append(getErrorDescription());
      objString.append("\n}");

      return objString.toString();
   }
}
