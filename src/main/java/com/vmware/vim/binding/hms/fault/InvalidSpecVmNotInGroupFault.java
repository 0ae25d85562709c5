/*
 * Reports a spec fault that involves a VM and a group, adding three string properties (vmMoId,
 * groupName and groupMoId) to the originalMessage and invalidProperty kept by InvalidSpecFault.
 * The full constructor hands the first two arguments to the parent and stores the other three.
 * Plain getters and setters read and replace those three with no checks, so any of them may be
 * null. toString prints the inherited values first and then the three new ones, in the order that
 * @propertyOrder lists them.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since hms.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecVmNotInGroupFault")
@propertyOrder({"vmMoId", "groupName", "groupMoId" })
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecVmNotInGroupFault")
public class InvalidSpecVmNotInGroupFault extends InvalidSpecFault
{
   private static final long serialVersionUID = 1L;
   // Each of the three fields holds whatever string the constructor or its setter last received;
   // null is kept as is.
   @versionClass(version7.class)
   private String vmMoId;
   @versionClass(version7.class)
   private String groupName;
   @versionClass(version7.class)
   private String groupMoId;

   public InvalidSpecVmNotInGroupFault() {}

   // Argument order matters: the first two go to InvalidSpecFault and the last three to this
   // class. All five are Strings, so swapped arguments still compile.
   public InvalidSpecVmNotInGroupFault(
         String originalMessage,
         String invalidProperty,
         String vmMoId,
         String groupName,
         String groupMoId)
   {
      // Java requires the parent call to come first, so the three local fields are assigned only
      // after the inherited ones.
      super(originalMessage, invalidProperty);
      this.vmMoId = vmMoId;
      this.groupName = groupName;
      this.groupMoId = groupMoId;
   }

   @versionClass(version7.class)
   public String getVmMoId()
   {
      return vmMoId;
   }

   @versionClass(version7.class)
   public void setVmMoId(String vmMoId)
   {
      // The value is replaced without any check and shows up in the next toString call.
      this.vmMoId = vmMoId;
   }

   @versionClass(version7.class)
   public String getGroupName()
   {
      return groupName;
   }

   @versionClass(version7.class)
   public void setGroupName(String groupName)
   {
      this.groupName = groupName;
   }

   @versionClass(version7.class)
   public String getGroupMoId()
   {
      return groupMoId;
   }

   @versionClass(version7.class)
   public void setGroupMoId(String groupMoId)
   {
      this.groupMoId = groupMoId;
   }

   @Override
   public String toString()
   {
      // Starts at 280 rather than 160 to leave room for the three extra labelled lines; the
      // builder still grows if needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.fault.InvalidSpecVmNotInGroupFault) {\n");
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
         for (int i = 0; i < getFaultMessage().length; ++i) {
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
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidProperty = ");
      objString.append(getInvalidProperty());
      // invalidProperty ends with a comma here, not the closing brace, because three more
      // properties follow it. Adding a property means moving the closing text to the new last
      // line.
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmMoId = ");
      objString.append(getVmMoId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupMoId = ");
      objString.append(getGroupMoId());
      // groupMoId is the last property, so it alone is followed by the newline and the closing
      // brace.
      objString.append("\n}");
      return objString.toString();
   }

}
