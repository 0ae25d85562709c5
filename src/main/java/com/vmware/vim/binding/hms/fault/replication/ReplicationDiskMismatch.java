/*
 * Marks a replication failure in which the protected disks differ between source and target, and
 * adds no fields of its own to ReplicationError. Both constructors only delegate to the parent, so
 * the group moId, group name and details are stored and read there. toString prints the inherited
 * fault fields and then the three group fields, in the same layout as VmxUpdateFault.
 */
package com.vmware.vim.binding.hms.fault.replication;

import com.vmware.vim.binding.hms.fault.ReplicationError;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if the protected vmdks do not match between the source and the target.
 * This fault is thrown when the source or the target cannot find a protected .vmdk,
 * for example, because the vmdk is deleted.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultReplicationDiskMismatch")
@fullyQualifiedEvdatixName("hms.fault.replication.ReplicationDiskMismatch")
public class ReplicationDiskMismatch extends ReplicationError {
   /**
    * Java serialization compares this value when reading a stream, so changing it makes previously
    * serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited value unset, so toString prints null for each until a setter in the
    * parent chain assigns it.
    */
   public ReplicationDiskMismatch() {}

   public ReplicationDiskMismatch(String originalMessage, String groupMoId, String groupName, String details) {
      // All four arguments go to ReplicationError unchanged, and this class keeps no copy of them.
      super(originalMessage, groupMoId, groupName, details);
   }

   @Override
   public String toString() {
      // Capacity 240 only presizes the buffer and does not limit the output.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.replication.ReplicationDiskMismatch) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints null. Otherwise its text is indented with false, so only the message
      // elements below use the true form.
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
              // For a message array of length 1 no comma is written, so the single element ends
              // directly with its newline.
              if (i < getFaultMessage().length - 1) objString.append(",");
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
      objString.append("groupMoId = ");
      // The group values come from ReplicationError getters, and a null value prints as the word
      // null.
      objString.append(getGroupMoId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("details = ");
      objString.append(getDetails());
      // details is the last field, so it ends with a newline and no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
