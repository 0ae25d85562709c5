/*
 * Holds one datastore reference and name plus two protection group references and names, as an
 * Event subclass with public fields, bean-style accessors and a multi-line toString. The group and
 * otherGroup pairs share the same types and annotations, so only their field names tell them
 * apart; swapping the constructor's third and fifth arguments compiles without complaint. Values
 * come from the six-argument constructor or from the no-argument constructor plus setters, with no
 * validation on either path. The @propertyOrder list, the constructor parameters and toString all
 * follow one field order, so a new field must go into all three.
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
 * Reported to indicate that one of the Datastores configured to be protected by a
 * Protection Group is already protected by some other Protection Group.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSPDsProtConflictEvent")
@data
@propertyOrder({
    "datastore",
    "datastoreName",
    "group",
    "groupName",
    "otherGroup",
    "otherGroupName"
})
public class SPDsProtConflictEvent extends Event {
   // A fixed value keeps the serialization version constant, so Java serialization does not reject
   // older streams just because fields changed.
   private static final long serialVersionUID = 1L;

   /**
    * Datastore that is already protected by another protection group
    */
   public ManagedObjectReference datastore;
   /**
    * Name of Datastore that is already protected by another protection group
    */
   public String datastoreName;
   /**
    * Protection Group protecting this Datastore
    */
   public ManagedObjectReference group;
   /**
    * Name of Protection Group protecting this Datastore
    */
   public String groupName;
   /**
    * The Protection Group currently protecting this Datastore.
    */
   public ManagedObjectReference otherGroup;
   /**
    * Name of Protection Group currently protecting this Datastore.
    */
   public String otherGroupName;

    // Leaves all six fields null; toString then prints null for each of them.
    public SPDsProtConflictEvent() { }

   // Stores each argument directly; the two ManagedObjectReference pairs are positional, so group
   // and otherGroup depend only on argument order.
   public SPDsProtConflictEvent(
      ManagedObjectReference datastore,
      String datastoreName,
      ManagedObjectReference group,
      String groupName,
      ManagedObjectReference otherGroup,
      String otherGroupName) {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.group = group;
      this.groupName = groupName;
      this.otherGroup = otherGroup;
      this.otherGroupName = otherGroupName;
   }
   // The annotation names the vim Datastore type, while the field itself accepts any
   // ManagedObjectReference without a check.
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

   // Carries the same protection group annotation as getGroup, so type metadata cannot distinguish
   // the two references.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getOtherGroup() {
      return this.otherGroup;
   }
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setOtherGroup(ManagedObjectReference otherGroup) {
      this.otherGroup = otherGroup;
   }

   @versionClass(version0.class)
   public String getOtherGroupName() {
      return this.otherGroupName;
   }
   @versionClass(version0.class)
   public void setOtherGroupName(String otherGroupName) {
      this.otherGroupName = otherGroupName;
   }
    // Prints dynamicType and dynamicProperty from the superclass first, then the six fields of
    // this class in @propertyOrder order inside braces.
    public String toString() {
        // 320 is only the starting capacity of the builder, which grows as needed.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.eventEx.SPDsProtConflictEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints null; an empty one prints the bracket header and closing bracket
        // with nothing between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Separates entries with commas: for two entries only index 0 gets a comma.
                if (i < getDynamicProperty().length-1 ) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        // Each of the three references is null-checked separately so a null one prints null
        // instead of passing through StringUtil.indent.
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
        objString.append("   ").append("groupName = ").append(getGroupName()).append(",\n");
        objString.append("   ").append("otherGroup = ");
        if (getOtherGroup() == null) {
            objString.append("null");
        } else {
        objString.append(StringUtil.indent("" + getOtherGroup(), false));
        }
        objString.append(",\n");
        // The final field ends with a plain newline so the closing brace has no trailing comma
        // before it.
        objString.append("   ").append("otherGroupName = ").append(getOtherGroupName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
