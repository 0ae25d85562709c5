package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Protected group as seen from the protected side. For VM-like groups it
 * should specify the protected VM, and the list of all the replicated
 * datastores and replicated RDMs on which it depends (on its home
 * datastore and RDM disks). Datastores or datastore groups do not have a
 * VM, and they should have an empty list of datastores and just the
 * topmost specific replicated entry (either replicated datastore or
 * replicated RDM) corresponding to the group being described.
 * <pre lang="java">
 * This type is encoded as a map with the following keys:
 * array: dr.storage.ReplicatedArrayPair: ID of the replicated array pair this group belongs to.
 * datastore: vim.Datastore[]: if applicable, the list of datastores part of this group.
 * datastoreGroup: dr.storageProvider.DatastoreGroup[]: if applicable, list of child datastore groups.
 * vm: vim.VirtualMachine[]: The VM (if any) associated with this group. If there are no VMs associated this field should be empty. Empty VMs should be ignored.
 * replicatedDatastore: dr.storage.ReplicatedDatastore[]: a replicated datastore.
 * replicatedRdm: dr.storage.ReplicatedRdm[]: a replicated RDM.
 * configurationIssue: evdatix.MethodFault[]: if present, configuration issues affecting this group.
 * </pre>
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderGroupProtectionDetails")
@data
@propertyOrder({ "array", "datastore", "datastoreGroup", "vm", "replicatedDatastore", "replicatedRdm", "configurationIssue"})
public class GroupProtectionDetails extends com.vmware.vim.binding.dr.replication.ProtectionGroup.ReplicationProviderGroupDetails {
   // The serialized form of this class is tied to this value. Changing it makes previously
   // serialized instances fail Java deserialization.
   private static final long serialVersionUID = 1L;
   /**
    * ID of the replicated array pair this group belongs to.
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference array;
   /**
    * if applicable, the list of datastores part of this group.
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastore;
   /**
    * if applicable, list of child datastore groups.
    */
   public DatastoreGroup[] datastoreGroup;
   /**
    * The VM (if any) associated with this group. If there are no VMs
    * associated this field should be empty. Empty VMs should be
    * ignored.
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] vm;
   /**
    * a replicated datastore.
    */
   public com.vmware.vim.binding.dr.storage.ReplicatedDatastore[] replicatedDatastore;
   /**
    * a replicated RDM.
    */
   public com.vmware.vim.binding.dr.storage.ReplicatedRdm[] replicatedRdm;
   /**
    * if present, configuration issues affecting this group.
    */
   public java.lang.Exception[] configurationIssue;

   // All seven properties stay null until they are set. Every array property may legitimately stay
   // null, because each is marked @optional.
   public GroupProtectionDetails() {
   }

   // Parameter order follows @propertyOrder. The arrays are stored as passed, not copied, so a
   // caller that later changes an element also changes this object.
   public GroupProtectionDetails(
         com.vmware.vim.binding.evdatix.ManagedObjectReference array,
         com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastore,
         DatastoreGroup[] datastoreGroup,
         com.vmware.vim.binding.evdatix.ManagedObjectReference[] vm,
         com.vmware.vim.binding.dr.storage.ReplicatedDatastore[] replicatedDatastore,
         com.vmware.vim.binding.dr.storage.ReplicatedRdm[] replicatedRdm,
         java.lang.Exception[] configurationIssue)
   {
          this.array = array;
          this.datastore = datastore;
          this.datastoreGroup = datastoreGroup;
          this.vm = vm;
          this.replicatedDatastore = replicatedDatastore;
          this.replicatedRdm = replicatedRdm;
          this.configurationIssue = configurationIssue;
   }



   /**
    * Getter for the given property
    *
    * @return ID of the replicated array pair this group belongs to.
    */
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getArray() {
      // array is a plain ManagedObjectReference. Its target type is declared only by the
      // @managedObjectType annotation, so the annotations on the getter and setter must stay in
      // step.
      return this.array;
   }

   /**
    * Setter for the given property
    *
    * @param array ID of the replicated array pair this group belongs to.
    */
   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArray(com.vmware.vim.binding.evdatix.ManagedObjectReference array) {
      this.array = array;
   }

   /**
    * Getter for the given property
    *
    * @return if applicable, the list of datastores part of this group.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getDatastore() {
      // Returns the internal array itself, so writing to an element of the result modifies this
      // object.
      return this.datastore;
   }

   /**
    * Setter for the given property
    *
    * @param datastore if applicable, the list of datastores part of this group.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference[] datastore) {
      // A null argument and an empty array are both accepted and stored as given. toString prints
      // them differently, as "null" versus an empty bracket block.
      this.datastore = datastore;
   }

   /**
    * Getter for the given property
    *
    * @return if applicable, list of child datastore groups.
    */
   @map
   @optional
   @versionClass(version0.class)
   public DatastoreGroup[] getDatastoreGroup() {
      return this.datastoreGroup;
   }

   /**
    * Setter for the given property
    *
    * @param datastoreGroup if applicable, list of child datastore groups.
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastoreGroup(DatastoreGroup[] datastoreGroup) {
      this.datastoreGroup = datastoreGroup;
   }

   /**
    * Getter for the given property
    *
    * @return The VM (if any) associated with this group. If there are no VMs
    *         associated this field should be empty. Empty VMs should be
    *         ignored.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getVm() {
      // The class comment asks readers to ignore empty VM entries, so callers should expect them
      // in this array.
      return this.vm;
   }

   /**
    * Setter for the given property
    *
    * @param vm The VM (if any) associated with this group. If there are no VMs
    *           associated this field should be empty. Empty VMs should be
    *           ignored.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   /**
    * Getter for the given property
    *
    * @return a replicated datastore.
    */
   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.dr.storage.ReplicatedDatastore[] getReplicatedDatastore() {
      return this.replicatedDatastore;
   }

   /**
    * Setter for the given property
    *
    * @param replicatedDatastore a replicated datastore.
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setReplicatedDatastore(com.vmware.vim.binding.dr.storage.ReplicatedDatastore[] replicatedDatastore) {
      this.replicatedDatastore = replicatedDatastore;
   }

   /**
    * Getter for the given property
    *
    * @return a replicated RDM.
    */
   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.dr.storage.ReplicatedRdm[] getReplicatedRdm() {
      return this.replicatedRdm;
   }

   /**
    * Setter for the given property
    *
    * @param replicatedRdm a replicated RDM.
    */
   @map
   @optional
   @versionClass(version0.class)
   public void setReplicatedRdm(com.vmware.vim.binding.dr.storage.ReplicatedRdm[] replicatedRdm) {
      this.replicatedRdm = replicatedRdm;
   }

   /**
    * Getter for the given property
    *
    * @return if present, configuration issues affecting this group.
    */
   @list
   @optional
   @versionClass(version0.class)
   public java.lang.Exception[] getConfigurationIssue() {
      // configurationIssue is marked @list, while the other array properties here are marked @map.
      // Keep each annotation with its own property when editing.
      return this.configurationIssue;
   }

   /**
    * Setter for the given property
    *
    * @param configurationIssue if present, configuration issues affecting this group.
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setConfigurationIssue(java.lang.Exception[] configurationIssue) {
      // Stores the array as given. The elements are Java exceptions even though toString labels
      // them evdatix.MethodFault.
      this.configurationIssue = configurationIssue;
   }


   @Override
   public String toString() {
      // 360 is only a starting capacity. Several array properties usually exceed it, and the
      // builder grows as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.storageProvider.GroupProtectionDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0;i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // array is a single reference, not a list, so it is printed inline without a bracket block.
      objString.append("   ").append("array = ");
      if(getArray() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getArray(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // Every array property follows the same pattern: null prints "null", and an empty array
      // prints the type label and "   ]" with no entries.
      if(getDatastore() == null) {
         objString.append("null");
      } else {
         // The label gives the referenced type, vim.Datastore, taken from the managed-object
         // annotation, not the Java element type ManagedObjectReference.
         objString.append("(vim.Datastore) [\n");
         for(int i = 0;i < getDatastore().length; i++) {
            // Concatenating with "" makes a null element print "null" instead of throwing.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore()[i], true));
            // Commas go between elements only. For example, two datastores print two lines, and
            // only the first ends in a comma.
            if (i < getDatastore().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreGroup = ");
      if(getDatastoreGroup() == null) {
         objString.append("null");
      } else {
         // Child groups are printed by their own toString. Each one goes through StringUtil.indent
         // before being appended.
         objString.append("(dr.storageProvider.DatastoreGroup) [\n");
         for(int i = 0;i < getDatastoreGroup().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastoreGroup()[i], true));
            if (i < getDatastoreGroup().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if(getVm() == null) {
         objString.append("null");
      } else {
         // The label says vim.VirtualMachine, while the Java elements are ManagedObjectReference
         // instances.
         objString.append("(vim.VirtualMachine) [\n");
         for(int i = 0;i < getVm().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm()[i], true));
            if (i < getVm().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replicatedDatastore = ");
      if(getReplicatedDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.ReplicatedDatastore) [\n");
         for(int i = 0;i < getReplicatedDatastore().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReplicatedDatastore()[i], true));
            if (i < getReplicatedDatastore().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replicatedRdm = ");
      if(getReplicatedRdm() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.ReplicatedRdm) [\n");
         for(int i = 0;i < getReplicatedRdm().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReplicatedRdm()[i], true));
            if (i < getReplicatedRdm().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configurationIssue = ");
      if(getConfigurationIssue() == null) {
         objString.append("null");
      } else {
         // The label says evdatix.MethodFault, while the Java elements are declared as
         // java.lang.Exception.
         objString.append("(evdatix.MethodFault) [\n");
         for(int i = 0;i < getConfigurationIssue().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConfigurationIssue()[i], true));
            if (i < getConfigurationIssue().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // configurationIssue is the last property, so it ends with a bare newline rather than ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
