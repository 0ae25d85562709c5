/*
 * Names a replication group by its id and nothing more: a DynamicDataImpl with one property, a
 * getter and a setter for it, and a toString that prints the dynamic type, the dynamic properties
 * and the group id.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.GroupInfo;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GroupInfoImpl extends DynamicDataImpl implements GroupInfo {
   /** The <code>serialVersionUID</code> field */
   private static final long serialVersionUID = 1L;

   public GroupInfoImpl() {
   }

   /**
    * Stores the id as given; the no-argument constructor leaves it null, which toString prints as
    * "null".
    */
   public GroupInfoImpl(ReplicationGroupId groupId) {
      this.groupId = groupId;
   }

   /* -----------------
    * Property Members
    * -----------------
    */

   private ReplicationGroupId groupId;

   /* -----------------------
    * Property Setters/Getters
    * -----------------------
    */

   @Override
   public ReplicationGroupId getGroupId() {
      return groupId;
   }

   @Override
   public void setGroupId(ReplicationGroupId groupId) {
      this.groupId = groupId;
   }

  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(120);
     objString.append("(sms.storage.replication.GroupInfo) {\n");
     objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     if (getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("groupId = ");
     // The id is checked for null before its toString is called, because calling it on null would
     // throw NullPointerException.
     if (getGroupId() == null) {
        objString.append("null");
     } else {
        objString.append(StringUtil.indent(getGroupId().toString(), false));
     }
     // groupId is the only field and the last, so it ends with a bare newline and no comma.
     objString.append("\n");
     objString.append("}");
     return objString.toString();
  }
}
