/*
 * Fault type under InvalidGroupState that adds two plain string fields, a group name and a group
 * MoId. They are set by the three-argument constructor or by the setters, neither of which
 * validates input. toString prints the inherited cause, message array and original message, then
 * the two fields in the same order that @propertyOrder lists them.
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
 * This fault indicates that the group has not been configured.
 * 
 * @since version 7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGroupNotConfiguredFault")
@propertyOrder( { "groupName", "groupMoId" })
@fullyQualifiedEvdatixName("hms.fault.GroupNotConfiguredFault")
public class GroupNotConfiguredFault extends InvalidGroupState
{
   // Serialization version; adding or removing fields without changing it can make old and new
   // instances mismatch when read back.
   private static final long serialVersionUID = 1L;

   // Stores any string given, including null, with no checks.
   @versionClass(version7.class)
   private String groupName;
   // Kept separate from groupName; the class never checks that the two refer to the same group.
   @versionClass(version7.class)
   private String groupMoId;

   public GroupNotConfiguredFault()
   {
   }

   // Passes the message to the superclass and stores both strings as given; nulls are accepted.
   public GroupNotConfiguredFault(String originalMessage,
         String groupName, String groupMoId)
   {
      super(originalMessage);
      this.groupName = groupName;
      this.groupMoId = groupMoId;
   }

   /**
    * Returns the group name.
    * 
    * @return String
    * @since version 7
    */
   @versionClass(version7.class)
   public String getGroupName()
   {
      // Returns whatever was last stored, possibly null.
      return this.groupName;
   }

   /**
    * Sets the group name.
    * 
    * @param groupName 
    * @since version 7
    */
   @versionClass(version7.class)
   public void setGroupName(String groupName)
   {
      // Overwrites the stored name with no validation.
      this.groupName = groupName;
   }

   /**
    * Returns the group MoID.
    * 
    * @return String
    * @since version 7
    */
   @versionClass(version7.class)
   public String getGroupMoId()
   {
      // Returns the stored MoId, or null if none was set.
      return this.groupMoId;
   }

   /**
    * Sets the group MoID.
    * 
    * @param groupMoId 
    * @since version 7
    */
   @versionClass(version7.class)
   public void setGroupMoId(String groupMoId)
   {
      // Replaces the stored MoId as given; null is allowed.
      this.groupMoId = groupMoId;
   }

   /**
    * Returns a string representation of GroupNotConfiguredFault.
    * 
    * @return GroupNotConfiguredFault
    */
   @Override
   public String toString()
   {
      // Capacity 200 rather than 120 leaves room for the two extra fields; it only affects the
      // initial allocation.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.GroupNotConfiguredFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null; otherwise its text is passed through StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go after every message except the last, so two messages print as one
         // comma-separated pair.
         for (int i = 0; i < this.getFaultMessage().length; i++){
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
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
      objString.append(this.getOriginalMessage());
      // The comma after originalMessage is needed here because two more entries follow, unlike in
      // classes without extra fields.
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // Fields are read through the getters; a null name prints as null.
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupMoId = ");
      // The last entry ends with a newline and the closing brace instead of a comma.
      objString.append(this.getGroupMoId());
      objString.append("\n}");
      return objString.toString();
   }
}
