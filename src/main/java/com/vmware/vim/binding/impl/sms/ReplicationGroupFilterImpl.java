/*
 * A mutable holder for an array of ReplicationGroupId values, on top of the inherited dynamic type
 * and properties. The array passes through the constructor, setter and getter as one shared
 * reference, and toString prints each element on its own indented line.
 */
package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.ReplicationGroupFilter;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReplicationGroupFilterImpl extends DynamicDataImpl implements ReplicationGroupFilter {
   private static final long serialVersionUID = 1L;

   /**
    * Null and an empty array are kept apart: toString prints null for the first and the type label
    * with an empty bracket pair for the second.
    */
   private ReplicationGroupId[] groupId;

   public ReplicationGroupFilterImpl() {
   }

   public ReplicationGroupFilterImpl(ReplicationGroupId[] groupId) {
      // The array is kept without copying, so later writes into it by the caller show up in this
      // object and in toString.
      this.groupId = groupId;
   }

   @Override
   public ReplicationGroupId[] getGroupId() {
      return this.groupId;
   }

   @Override
   public void setGroupId(ReplicationGroupId[] groupId) {
      this.groupId = groupId;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.ReplicationGroupFilter) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((getDynamicProperty()[i]) + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("groupId = ");
      if (getGroupId() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
         for (int i = 0; i < getGroupId().length; i++) {
            // A null element inside the array is printed as the text null instead of raising an
            // exception, because concatenation with an empty string converts it first.
            objString.append("      ").append(StringUtil.indent((getGroupId()[i]) + "", true));
            if (i < getGroupId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
