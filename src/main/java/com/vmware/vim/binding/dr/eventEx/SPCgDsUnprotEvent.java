/*
 * Holds one event record, built on Event, with the same six properties as SPCgDsProtEvent: cgId,
 * cgName, a datastore reference, datastoreName, a group reference and groupName. It differs from
 * that class only in its wire name, DrEventExSPCgDsUnprotEvent, and in the header its toString
 * prints. The constructor, the public fields and the setters all assign the same fields directly,
 * with no checks, and the getters return them unchanged. toString walks the inherited dynamicType
 * and dynamicProperty and then each property in propertyOrder sequence to build a readable,
 * indented dump.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrEventExSPCgDsUnprotEvent")
@data
@propertyOrder({ "cgId", "cgName", "datastore",
	"datastoreName", "group", "groupName" })
public class SPCgDsUnprotEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   // Java serialization checks this number on reading, so a different value would make earlier
   // serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   // All six fields stay null until a setter or a direct field write fills them.
   public SPCgDsUnprotEvent() {
   }

   public String cgId;
   public String cgName;
   // Stored apart from datastoreName below. Changing the reference never changes the name, so the
   // two can drift apart if only one is set.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;
   public String datastoreName;
   // Same independence as datastore: groupName is not derived from this reference.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference group;
   public String groupName;

   // Arguments line up with the propertyOrder sequence. Nulls are accepted and stored as they are.
   public SPCgDsUnprotEvent(String cgId, String cgName, com.vmware.vim.binding.evdatix.ManagedObjectReference datastore, String datastoreName, com.vmware.vim.binding.evdatix.ManagedObjectReference group, String groupName) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.group = group;
      this.groupName = groupName;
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

   // The managedObjectType annotation records the expected target type of the reference. The
   // accessors do not enforce it, so any reference or null can be stored.
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.Datastore") @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.Datastore") @versionClass(version0.class)
   public void setDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference val) {
      this.datastore = val;
   }

   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }

   @versionClass(version0.class)
   public void setDatastoreName(String val) {
      this.datastoreName = val;
   }

   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
      return this.group;
   }

   // Plain assignment. The annotated type is not checked, and groupName is left as it was.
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

   public String toString() {
      // Starting capacity only. Longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.eventEx.SPCgDsUnprotEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A missing array is written as null, which is distinct from an empty array.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements go through the indent helper with true and get a trailing comma except after
         // the last one. With two elements, only the first is followed by a comma. With zero
         // elements, the loop body never runs and only the brackets appear.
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
      // A null string appends as the text null through StringBuilder, so no check is needed here.
      objString.append(this.getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgName = ");
      objString.append(this.getCgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // The null test keeps the indent helper from being called when there is no reference to
      // format.
      if (this.getDatastore() == null) {
         objString.append("null");
      }
      else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      objString.append(this.getDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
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
      // Closing with a newline and brace, not a comma, leaves no separator after the final
      // property.
      objString.append("\n}");
      return objString.toString();
   }
}
