/*
 * Carries the data for an event reporting that a consistency group has a datastore lacking
 * protection in a protection group. It records the consistency group's id and name, a datastore
 * reference and name, and a protection group reference and name. The annotations set the wire
 * name, the version and a six-property order in which each identifier comes just before its name.
 * toString follows that order after the inherited dynamic fields, checking both references for
 * null before indenting them.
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
 * A consistency group has a datastore that is missing protection in the protection group.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSPCgDsMissingProtEvent")
@data
@propertyOrder({"cgId",
 "cgName",
 "datastore",
 "datastoreName",
 "group",
 "groupName"})


public class SPCgDsMissingProtEvent extends Event {
   // Leaves all six fields null until they are set individually.
   public SPCgDsMissingProtEvent() {
   }

   // Assigns six values in property order; nothing checks that each name matches its id or
   // reference, so mismatched pairs are stored as given.
   public SPCgDsMissingProtEvent(String cgId, String cgName, ManagedObjectReference datastore, String datastoreName, ManagedObjectReference group, String groupName) {
      this.cgId=cgId;
      this.cgName=cgName;
      this.datastore=datastore;
      this.datastoreName=datastoreName;
      this.group=group;
      this.groupName=groupName;
   }

   // The consistency group is identified by a plain String id rather than a managed object
   // reference, unlike the datastore and the protection group.
   @versionClass(version0.class)
   public String getCgId() {
      return this.cgId;
   }


   /**
   * the id of the consistency group
   */
   @versionClass(version0.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }

   // A public field that can be set directly; the setter only assigns.
   public String cgId;

   @versionClass(version0.class)
   public String getCgName() {
      return this.cgName;
   }


   /**
   * the name of the consistency group
   */
   @versionClass(version0.class)
   public void setCgName(String cgName) {
      this.cgName = cgName;
   }

   public String cgName;

   // The datastore reference is annotated with a different managed type than the group reference,
   // yet both fields share the same Java type.
   @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }


   /**
   * the managed object id of the datastore that is missing
   */
   @managedObjectType(value="com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public ManagedObjectReference datastore;

   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }


   /**
   * the name of the datastore that is missing
   */
   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }

   public String datastoreName;

   // This reference is annotated as a protection group; the field accepts any
   // ManagedObjectReference.
   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }


   /**
   * the managed object id of the protection group that has missing protection
   */
   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   // Public and independent of groupName; updating one does not update the other.
   public ManagedObjectReference group;

   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }


   /**
   * the name of the protection group that has missing protection
   */
   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   public String groupName;

   // A fixed serial version; changing it breaks deserialization of instances written earlier.
   private static final long serialVersionUID=1;

   @Override
   public String toString() {
      // This event has the largest starting capacity here because it prints six fields; the value
      // is only a hint and the buffer grows as needed.
      final StringBuilder objString = new StringBuilder(320);
                  
      objString.append("(dr.eventEx.SPCgDsMissingProtEvent) {\n");

      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      
      
      // A null dynamic property array is printed as null; otherwise a bracketed, indented list
      // follows.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         // For each element, the comma comes before the newline and is skipped for the final
         // element, so the list never ends with a trailing comma.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
    
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            
            objString.append("\n");
         }
         
         objString.append("   ").append("]");
      }
      
      objString.append(",\n");
      // The consistency group's id and name are plain Strings and print directly, with null shown
      // as null.
      objString.append("   ").append("cgId = ").append(this.getCgId()).append(",\n");
      objString.append("   ").append("cgName = ").append(this.getCgName()).append(",\n");
      objString.append("   ").append("datastore = ");
      
      
      // The reference goes through StringUtil.indent with false only when it is non-null; a null
      // reference writes null directly.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      
      objString.append(",\n");
      objString.append("   ").append("datastoreName = ").append(this.getDatastoreName()).append(",\n");
      objString.append("   ").append("group = ");
      
      
      // The protection group reference follows the same null-then-indent pattern as the datastore.
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      
      objString.append(",\n");
      // The group name is the last property, so it is followed by a newline and the closing brace
      // instead of a comma.
      objString.append("   ").append("groupName = ").append(this.getGroupName()).append("\n}");

      return objString.toString();

   }

}
