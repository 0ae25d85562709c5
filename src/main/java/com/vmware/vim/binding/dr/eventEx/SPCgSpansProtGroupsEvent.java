/*
 * Holds one event record, built on Event, that names cgId and cgName together with two group
 * references, group and otherGroup, each with its own name string. Both references carry the same
 * managedObjectType annotation. Nothing here compares them, so they may be equal, different or
 * null. The constructor, the public fields and the setters assign directly without checks, and the
 * getters return what was stored. The annotations bind the class to version0, the wire name
 * DrEventExSPCgSpansProtGroupsEvent and the six-property order, and toString dumps the inherited
 * dynamic values followed by each property.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrEventExSPCgSpansProtGroupsEvent")
@data
@propertyOrder({ "cgId", "cgName", "group",
	"groupName", "otherGroup", "otherGroupName" })
public class SPCgSpansProtGroupsEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   // Java serialization compares this number on reading, so changing it makes earlier serialized
   // instances unreadable.
   private static final long serialVersionUID = 1L;

   // All six fields start null and stay that way until set.
   public SPCgSpansProtGroupsEvent() {
   }

   public String cgId;
   public String cgName;
   // The first group reference. groupName is stored separately and is never derived from it.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference group;
   public String groupName;
   // The second group reference, independent of group and of otherGroupName. No code here stops it
   // from pointing at the same object as group.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference otherGroup;
   public String otherGroupName;

   // Argument order follows propertyOrder: the first group pair comes before the other group pair.
   // Swapping them would store each group under the wrong property, because both have the same
   // type.
   public SPCgSpansProtGroupsEvent(String cgId, String cgName, com.vmware.vim.binding.evdatix.ManagedObjectReference group, String groupName, com.vmware.vim.binding.evdatix.ManagedObjectReference otherGroup, String otherGroupName) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.group = group;
      this.groupName = groupName;
      this.otherGroup = otherGroup;
      this.otherGroupName = otherGroupName;
   }

   @versionClass(version0.class)
   public String getCgId() {
      return this.cgId;
   }

   @versionClass(version0.class)
   public void setCgId(String val) {
      this.cgId = val;
   }

   @versionClass(version0.class)
   public String getCgName() {
      return this.cgName;
   }

   @versionClass(version0.class)
   public void setCgName(String val) {
      this.cgName = val;
   }

   // The annotation gives the expected target type, but the getter and setter do not enforce it.
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
      return this.group;
   }

   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(version0.class)
   public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.group = val;
   }

   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(String val) {
      this.groupName = val;
   }

   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getOtherGroup() {
      return this.otherGroup;
   }

   // Plain assignment. The name field is left as it was and the reference is not compared with
   // group.
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(version0.class)
   public void setOtherGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.otherGroup = val;
   }

   @versionClass(version0.class)
   public String getOtherGroupName() {
      return this.otherGroupName;
   }

   @versionClass(version0.class)
   public void setOtherGroupName(String val) {
      this.otherGroupName = val;
   }

   public String toString() {
      // 320 only sets the initial capacity, and longer output grows the builder.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.eventEx.SPCgSpansProtGroupsEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null is written as the word null, distinct from an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is indented through the helper with true. A comma is added after every
         // element except the last, so two elements produce one comma. With no elements, only the
         // brackets are printed.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgId = ");
      objString.append(this.getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgName = ");
      objString.append(this.getCgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      // Each reference is null-checked on its own, so the dump shows null for a missing group
      // without affecting how otherGroup prints.
      if (this.getGroup() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherGroup = ");
      if (this.getOtherGroup() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getOtherGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherGroupName = ");
      objString.append(this.getOtherGroupName());
      // The last property ends with a newline and brace, leaving no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
