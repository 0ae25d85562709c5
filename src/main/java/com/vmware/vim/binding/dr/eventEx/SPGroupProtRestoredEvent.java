/*
 * Holds an event record that names one protection group, both as a managed object reference and as
 * groupName. Both properties come either from the two-argument constructor or from setters after
 * the no-argument one, with no checks. The getters feed toString, which lists the inherited
 * dynamic fields and then group and groupName in the declared propertyOrder.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExSPGroupProtRestoredEvent")
@data
@propertyOrder(value = {"group", "groupName"})
public class SPGroupProtRestoredEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference group;
   public String groupName;

   public SPGroupProtRestoredEvent() {
   }

   // Copies group and groupName as given, and null is accepted for either.
   public SPGroupProtRestoredEvent(
      final ManagedObjectReference group,
      final String groupName
   )
   {
      this.group = group;
      this.groupName = groupName;
   }

   // Unlike the datastore events, this reference is marked with the ProtectionGroup managed object
   // type. The setter repeats the mark.
   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup()
   {
      return group;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(ManagedObjectReference group)
   {
      this.group = group;
   }

   @versionClass(version0.class)
   public String getGroupName()
   {
      return groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(String groupName)
   {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // 160 is just the builder's first capacity and does not limit the length of the output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.SPGroupProtRestoredEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0x = 0; i0x < getDynamicProperty().length; i0x++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i0x], true));
            if (i0x < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      // A null group is written as null without calling StringUtil.indent. Any other reference's
      // string form is passed through indent with false.
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // groupName is appended raw, so a null shows as null. The final property closes with a
      // newline and brace instead of a comma.
      objString.append(getGroupName());
      objString.append("\n}");
      return objString.toString();
   }
}
