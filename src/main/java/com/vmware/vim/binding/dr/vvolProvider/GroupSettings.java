/*
 * Carries protection group settings as a serializable data object: a single array of
 * ReplicationGroupId values naming the replication groups involved. It extends
 * ProtectionGroup.ReplicationProviderGroupSettings, so it fits where that base type is expected.
 * The array can be written through the public field, the one-argument constructor or the setter.
 * toString prints the array beneath the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.replication.ProtectionGroup;
import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderGroupSettings")
@data
@propertyOrder("replicationGroups")
public class GroupSettings
      extends ProtectionGroup.ReplicationProviderGroupSettings {
   private static final long serialVersionUID = 1L;

   /**
    * Stored by reference with no copy. Null and an empty array stay distinct: the first prints
    * null, the second prints an empty labelled bracket block.
    */
   public ReplicationGroupId[] replicationGroups;

   public GroupSettings() {
   }

   public GroupSettings(
        ReplicationGroupId[] replicationGroups) {
      this.replicationGroups = replicationGroups;
   }

   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupId[] getReplicationGroups() {
      return this.replicationGroups;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setReplicationGroups(ReplicationGroupId[] replicationGroups) {
      this.replicationGroups = replicationGroups;
   }

   @Override
   public String toString() {
      // 120 is only the initial capacity; longer id lists make the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.vvolProvider.GroupSettings) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replicationGroups = ");
      if (getReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
         for (int i = 0; i < getReplicationGroups().length; i++) {
            // Each id is turned to text by string concatenation, so a null element prints null,
            // and the text is then passed to StringUtil.indent. Every element but the last gets a
            // trailing comma.
            objString.append("      ").append(StringUtil.indent("" + getReplicationGroups()[i], true));
            if (i < getReplicationGroups().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // replicationGroups is the only property, so the block closes with a bare newline and then
      // the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
