/*
 * Holds a datastore reference and name with a protection group reference and name, as an Event
 * subclass with public fields, bean-style accessors and a multi-line toString. Instances are
 * filled by the four-argument constructor or by setters after the no-argument constructor, and
 * neither path validates anything. The @propertyOrder list, the constructor parameters and the
 * toString output follow one field order, so a change to the fields must be applied to all three.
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
 * Reported to indicate that a Datastore is lost of replication. 
 */
@versionClass(version0.class)
@wsdlName("DrEventExSPDsReplicationLostEvent")
@data
@propertyOrder({
    "datastore",
    "datastoreName",
    "group",
    "groupName"
})
public class SPDsReplicationLostEvent extends Event {
   // A fixed value keeps the serialization version constant, so Java serialization does not reject
   // older streams just because the class changed.
   private static final long serialVersionUID = 1L;

   /**
    * Datastore having replication lost.
    */
   public ManagedObjectReference datastore;
   /**
    * Datastore name having replication lost.
    */
   public String datastoreName;
   /**
    * Protection Group of the Datastore
    */
   public ManagedObjectReference group;
   /**
    * Protection Group name of the Datastore
    */
   public String groupName;

    // Leaves all four fields null until they are set.
    public SPDsReplicationLostEvent() { }

   // Copies each argument reference into its field without checks; null is allowed for every
   // parameter.
   public SPDsReplicationLostEvent(
      ManagedObjectReference datastore,
      String datastoreName,
      ManagedObjectReference group,
      String groupName) {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.group = group;
      this.groupName = groupName;
   }
   // The annotation names the vim Datastore type; the reference stored here is not checked against
   // it.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }
   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }

   // Annotated with the protection group type, while the field accepts any ManagedObjectReference.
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
    // Prints dynamicType and dynamicProperty from the superclass, then datastore, datastoreName,
    // group and groupName in braces, one per line.
    public String toString() {
        // 240 is the initial capacity only; the builder grows when needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.eventEx.SPDsReplicationLostEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints null; an empty array prints the bracket header and closing bracket
        // with nothing inside.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Commas go between entries only: with two entries, index 0 gets one and index 1
                // does not.
                if (i < getDynamicProperty().length-1 ) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        // A null reference prints null without calling StringUtil.indent.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
        objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("datastoreName = ").append(getDatastoreName()).append(",\n");
        objString.append("   ").append("group = ");
        if (getGroup() == null) {
            objString.append("null");
        } else {
        objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");
        // The last field ends with a newline, leaving no comma before the closing brace.
        objString.append("   ").append("groupName = ").append(getGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
