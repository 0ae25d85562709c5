/*
 * Holds a consistency group's id, name and datastore names together with a protection group
 * reference and name, as an Event subclass with public fields, bean-style accessors and a
 * multi-line toString. Instances are filled either by the five-argument constructor or by the
 * no-argument constructor followed by the setters; both write the same fields, and neither
 * validates the values. The @propertyOrder list, the constructor parameters and the toString
 * output follow one field order, so a new field has to be added in all three places to stay
 * aligned.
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

/**
 * Reported to indicate that a consistency group is no longer part of the 
 * protected recovery group.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSPCgUnprotEvent")
@data
@propertyOrder({
    "cgId",
    "cgName",
    "datastoreNames",
    "group",
    "groupName"
})
public class SPCgUnprotEvent extends Event {
   // A fixed value keeps the serialization version constant, so Java serialization does not reject
   // older streams just because fields were added or reordered.
   private static final long serialVersionUID = 1L;

   /**
    * Consistency group id.
    */
   public String cgId;
   /**
    * Consistency group name.
    */
   public String cgName;
   /**
    * Datastores belonging to this consistency group.
    */
   public String datastoreNames;
   /**
    * Protection group currently protecting this consistency group
    */
   public ManagedObjectReference group;
   /**
    * Name of protection group currently protecting this
    * consistency group
    */
   public String groupName;

    // Leaves every field null, so toString prints null for each until setters or direct field
    // writes fill them.
    public SPCgUnprotEvent() { }

   // Assigns each argument straight to its field; null arguments are stored as null.
   public SPCgUnprotEvent(
      String cgId,
      String cgName,
      String datastoreNames,
      ManagedObjectReference group,
      String groupName) {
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
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   @versionClass(version0.class)
   public String getCgName() {
      return this.cgName;
   }
   @versionClass(version0.class)
   public void setCgName(String cgName) {
      this.cgName = cgName;
   }

   @versionClass(version0.class)
   public String getDatastoreNames() {
      return this.datastoreNames;
   }
   @versionClass(version0.class)
   public void setDatastoreNames(String datastoreNames) {
      this.datastoreNames = datastoreNames;
   }

   // The annotation names the protection group type, but the field is a plain
   // ManagedObjectReference and nothing here checks what it points to.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }
   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }
    // Starts with dynamicType and dynamicProperty from the superclass, then prints this class's
    // fields in @propertyOrder order, one per line, inside braces.
    public String toString() {
        // 280 is only an initial capacity; the builder grows when the values are longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.eventEx.SPCgUnprotEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null; an empty array still prints the header line and the
        // closing bracket with no entries between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every entry but the last: with three entries, indexes 0 and 1
                // get one and index 2 does not.
                if (i < getDynamicProperty().length-1 ) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
        objString.append("   ").append("cgName = ").append(getCgName()).append(",\n");
        // datastoreNames is one String rather than an array, so it is appended as is.
        objString.append("   ").append("datastoreNames = ").append(getDatastoreNames()).append(",\n");
        objString.append("   ").append("group = ");
        // A null reference prints null without going through StringUtil.indent.
        if (getGroup() == null) {
            objString.append("null");
        } else {
        objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");
        // The last field ends with a bare newline, so no comma precedes the closing brace.
        objString.append("   ").append("groupName = ").append(getGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
