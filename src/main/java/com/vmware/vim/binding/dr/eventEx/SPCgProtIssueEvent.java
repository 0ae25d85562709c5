/*
 * Holds one event record, built on Event, with cgId, cgName, two counts numErrors and numWarnings,
 * a group reference and groupName. The counts are primitive ints, so they default to 0 instead of
 * null, and no code here limits their range or sign. Values reach the fields through the
 * six-argument constructor, direct field writes or the setters, all plain assignments. The
 * annotations bind everything to version0 and the wire name DrEventExSPCgProtIssueEvent, and
 * toString prints the inherited dynamic values followed by each property in propertyOrder
 * sequence.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrEventExSPCgProtIssueEvent")
@data
@propertyOrder({ "cgId", "cgName", "numErrors",
	"numWarnings", "group", "groupName" })
public class SPCgProtIssueEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   // Java serialization checks this number on reading, so a new value would stop earlier
   // serialized forms from loading.
   private static final long serialVersionUID = 1L;

   // Leaves the strings and the group reference null, and both counts at 0.
   public SPCgProtIssueEvent() {
   }

   public String cgId;
   public String cgName;
   // Any int is accepted, including negatives. A caller that never sets it leaves 0, which reads
   // the same as an explicit count of zero.
   public int numErrors;
   public int numWarnings;
   public com.vmware.vim.binding.evdatix.ManagedObjectReference group;
   public String groupName;

   // Parameter order follows propertyOrder, and both counts go between cgName and group. Nothing
   // is validated.
   public SPCgProtIssueEvent(String cgId, String cgName, int numErrors, int numWarnings, com.vmware.vim.binding.evdatix.ManagedObjectReference group, String groupName) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.numErrors = numErrors;
      this.numWarnings = numWarnings;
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
   public int getNumErrors() {
      return this.numErrors;
   }

   @versionClass(version0.class)
   public void setNumErrors(int val) {
      this.numErrors = val;
   }

   @versionClass(version0.class)
   public int getNumWarnings() {
      return this.numWarnings;
   }

   @versionClass(version0.class)
   public void setNumWarnings(int val) {
      this.numWarnings = val;
   }

   // The annotation records the expected reference type, but this accessor and its setter do not
   // check it.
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
      // Starting capacity only. The builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.eventEx.SPCgProtIssueEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, not as an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes through the indent helper with true. A comma follows all but the
         // last, so four elements give three commas. An empty array leaves just the bracket lines.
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
      objString.append("numErrors = ");
      // append(int) writes the count in decimal, so a value of 2 appears as numErrors = 2, and an
      // unset count appears as 0.
      objString.append(this.getNumErrors());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numWarnings = ");
      objString.append(this.getNumWarnings());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      // The null check avoids calling the indent helper when no reference is held.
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
      // The final property closes with a newline and brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
