/*
 * Holds one event record, built on Event, with five properties: cgId, cgName, a single
 * datastoreNames string, a group reference and groupName. Unlike the two datastore events, it
 * carries no datastore reference, only the text in datastoreNames. Construction, the public fields
 * and the setters all assign the fields directly without checks, and the getters return them as
 * stored. The annotations bind the class to version0, the wire name DrEventExSPCgProtEvent and the
 * property order, and toString dumps the inherited dynamic values followed by the five properties.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrEventExSPCgProtEvent")
@data
@propertyOrder({ "cgId", "cgName", "datastoreNames",
	"group", "groupName" })
public class SPCgProtEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   // Java serialization compares this value when reading an object back, so changing it breaks
   // earlier serialized forms.
   private static final long serialVersionUID = 1L;

   // Leaves every field null until it is set.
   public SPCgProtEvent() {
   }

   public String cgId;
   public String cgName;
   // One String rather than an array. Whatever separator or format it holds is decided by the code
   // that fills it, and nothing here parses or checks it.
   public String datastoreNames;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference group;
   public String groupName;

   // Parameters follow propertyOrder. Every value, including null, is stored without validation.
   public SPCgProtEvent(String cgId, String cgName, String datastoreNames, com.vmware.vim.binding.evdatix.ManagedObjectReference group, String groupName) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.datastoreNames = datastoreNames;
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

   @versionClass(version0.class)
   public String getDatastoreNames() {
      return this.datastoreNames;
   }

   @versionClass(version0.class)
   public void setDatastoreNames(String val) {
      this.datastoreNames = val;
   }

   // The annotation states the reference's intended type, but the getter and setter never check
   // it.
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

   public String toString() {
      // 280 is a starting size, smaller than in the six-property events. The builder expands as
      // needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.eventEx.SPCgProtEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null is printed as the word null instead of as an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is indented through the helper with true, and commas separate elements but
         // do not follow the last one. With one element, no comma is written at all. An empty
         // array yields just the opening line and the closing bracket.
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
      objString.append("datastoreNames = ");
      // Printed as a single value. A null String appends as null.
      objString.append(this.getDatastoreNames());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      // Checked for null so the indent helper only formats an existing reference.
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
      // The final property ends with a newline and closing brace, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
