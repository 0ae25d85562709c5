/*
 * Declares a remote managed-object binding for a replication storage provider, plus three nested
 * data types for its payloads. No method returns a value. Each one instead takes a Future as its
 * last parameter, and that Future is completed with the property value, the query answer or a task
 * reference. Callers must keep that Future and read the outcome from it, not from the call. The
 * annotations give each Java member its wire name, privilege, optionality and the version class it
 * belongs to. The nested classes are plain holders whose getters and setters work directly on
 * public fields.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.storageProvider.DatastoreGroup;
import com.vmware.vim.binding.dr.storageProvider.DatastorePiggyBackVmInfo;
import com.vmware.vim.binding.dr.storageProvider.ProtectedDatastore;
import com.vmware.vim.binding.dr.storageProvider.ProtectedRdm;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.replication.StorageProvider")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationStorageProvider")
public interface StorageProvider extends VmReplicationProvider {

   @readonly
   @name("storageManager")
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.storage.StorageManager")
   void getStorageManager(@managedObjectType("com.vmware.vim.binding.dr.storage.StorageManager")
                          Future<ManagedObjectReference> storageManager);

   @readonly
   @name("unassignedDatastoreGroup")
   @versionClass(version0.class)
   @optional
   @map
   void getUnassignedDatastoreGroup(@optional
                                    Future<DatastoreGroup[]> unassignedDatastoreGroup);

   /**
    * This has the same optional-array contract as the unassigned groups property, but it reports
    * the datastore groups held under the datastoreGroup name.
    */
   @readonly
   @name("datastoreGroup")
   @versionClass(version0.class)
   @optional
   @map
   void getDatastoreGroup(@optional
                          Future<DatastoreGroup[]> datastoreGroup);

   /**
    * This is an optional array of protected datastores, so a null result is possible.
    */
   @readonly
   @name("protectedDatastore")
   @versionClass(version0.class)
   @optional
   @map
   void getProtectedDatastore(@optional
                              Future<ProtectedDatastore[]> protectedDatastore);

   /**
    * This is an optional array of protected RDMs, so a null result is possible.
    */
   @readonly
   @name("protectedRdm")
   @versionClass(version0.class)
   @optional
   @map
   void getProtectedRdm(@optional
                        Future<ProtectedRdm[]> protectedRdm);

   @versionClass(version0.class)
   @wsdlName("QueryUnassignedDatastoreGroupArrays")
   @privilege("System.View")
   @map
   void queryUnassignedDatastoreGroupArrays(@optional @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
                                            @map
                                            Future<ManagedObjectReference[]> arrays);

   /**
    * The array argument must be a ReplicatedArrayPair reference and is not optional. The returned
    * groups may be null.
    */
   @versionClass(version0.class)
   @wsdlName("QueryUnassignedDatastoreGroups")
   @privilege("System.View")
   @map
   void queryUnassignedDatastoreGroups(@name("array") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
                                       ManagedObjectReference array,
                                       @optional @map
                                       Future<DatastoreGroup[]> groups);

   @versionClass(version0.class)
   @wsdlName("CheckPiggyBackVms")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @list
   void checkPiggyBackVms(@name("group") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
                          @map
                          ManagedObjectReference[] groups,
                          @optional @list
                          Future<GroupPiggyBackVmInfo[]> result);

   @versionClass(version17.class)
   @wsdlName("CheckMigrationComplianceForVms_Task")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   @map
   void checkMigrationComplianceForVms(@name("complianceRequests") @versionClass(version17.class) @optional @list
                                       MigrateComplianceRequest[] complianceRequests,
                                       @managedObjectType("com.vmware.vim.binding.vim.Task")
                                       Future<ManagedObjectReference> task);

   @versionClass(version0.class)
   @wsdlName("DrReplicationStorageProviderGroupPiggyBackVmInfo")
   @data
   @propertyOrder({"group", "datastorePiggyBackVm"})
   static class GroupPiggyBackVmInfo extends DynamicDataImpl {
      // A fixed serialVersionUID keeps Java-serialized instances compatible. Changing it would
      // make earlier serialized forms fail to deserialize.
      private static final long serialVersionUID = 1L;
      
      // The fields are public and the accessors just read or write them. Writing a field directly
      // therefore has the same effect as calling its setter.
      public ManagedObjectReference group;
      public DatastorePiggyBackVmInfo[] datastorePiggyBackVm;
      
      /**
       * Default constructor for GroupPiggyBackVmInfo
       */
      public GroupPiggyBackVmInfo() {
         /* No-op */
      }

      // Both arguments are stored as given. The array is not copied, so later changes to the
      // caller's array are visible through this object.
      public GroupPiggyBackVmInfo(
         ManagedObjectReference group, 
         DatastorePiggyBackVmInfo[] datastorePiggyBackVm) {
         
         this.group = group;
         this.datastorePiggyBackVm = datastorePiggyBackVm;
      }
      
      // The annotation declares that this reference points to a ProtectionGroup managed object.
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
      
      // The annotations mark this array as @list and @optional, so the getter may return null.
      @list
      @optional
      @versionClass(version0.class)
      public DatastorePiggyBackVmInfo[] getDatastorePiggyBackVm() {
         return this.datastorePiggyBackVm;
      }
      
      @list
      @optional
      @versionClass(version0.class)
      public void setDatastorePiggyBackVm(DatastorePiggyBackVmInfo[] datastorePiggyBackVm) {
         this.datastorePiggyBackVm = datastorePiggyBackVm;
      }
      
      
      @Override
      public String toString() {
         // The initial capacity of 160 is only a sizing hint, because StringBuilder grows as
         // needed. The output is a multi-line block with one property per line, indented three
         // spaces.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.GroupPiggyBackVmInfo) {\n");
         
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints as the word null. Otherwise it prints as a
         // bracketed list of elements, one per line.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // String.valueOf turns a null element into "null", so the dump never throws on one.
               // Each element is passed through StringUtil.indent before being appended.
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               // A comma goes after every element except the last. With two elements A and B, the
               // lines read "A," and then "B".
               if (i < getDynamicProperty().length - 1) {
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
         if (getGroup() == null) {
            objString.append("null");
         } else {
            // The group reference is appended through StringUtil.indent with false, not true as
            // used for array elements.
            objString.append(StringUtil.indent("" + getGroup(), false));
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("datastorePiggyBackVm = ");
         if (getDatastorePiggyBackVm() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.storageProvider.DatastorePiggyBackVmInfo) [\n");
            for (int i = 0; i < getDatastorePiggyBackVm().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null array element into "null", just as
               // String.valueOf does above.
               objString.append(StringUtil.indent("" + getDatastorePiggyBackVm()[i], true));
               if (i < getDatastorePiggyBackVm().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // As the last property, this one ends with a bare newline instead of ",\n", so the
         // closing brace follows without a trailing comma.
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * This class is a single compliance request naming one source VM. It is tagged version17, the
    * same version class as the operation that accepts it.
    */
   @versionClass(version17.class)
   @wsdlName("DrReplicationStorageProviderMigrateComplianceRequest")
   @data
   @propertyOrder(value = "sourceVm")
   static class MigrateComplianceRequest extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      public ManagedObjectReference sourceVm;
      
      /**
       * Default constructor for MigrateComplianceRequest
       */
      public MigrateComplianceRequest() {
         /* No-op */
      }

      public MigrateComplianceRequest(
         ManagedObjectReference sourceVm) {
         
         this.sourceVm = sourceVm;
      }
      
      /**
       * The source VM reference is declared to point at a VirtualMachine managed object.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version17.class)
      public ManagedObjectReference getSourceVm() {
         return this.sourceVm;
      }
      
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version17.class)
      public void setSourceVm(ManagedObjectReference sourceVm) {
         this.sourceVm = sourceVm;
      }
      
      
      @Override
      public String toString() {
         // The smaller capacity hint of 120 fits the shorter dump of this one-field class. The
         // hint affects only the initial allocation.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(dr.replication.MigrateComplianceRequest) {\n");
         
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("sourceVm = ");
         if (getSourceVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSourceVm(), false));
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
   
   @versionClass(version17.class)
   @wsdlName("DrReplicationStorageProviderMigrateComplianceResult")
   @data
   @propertyOrder(value = {"key", "fault"})
   static class MigrateComplianceResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      public String key;
      // The fault is stored as a general Exception. Only the fault is marked @optional, so a
      // result is expected to carry a key even when no fault is set.
      public Exception fault;
      
      /**
       * Default constructor for MigrateComplianceResult
       */
      public MigrateComplianceResult() {
         /* No-op */
      }

      public MigrateComplianceResult(
         String key, 
         Exception fault) {
         
         this.key = key;
         this.fault = fault;
      }
      
      @versionClass(version17.class)
      public String getKey() {
         return this.key;
      }
      
      @versionClass(version17.class)
      public void setKey(String key) {
         this.key = key;
      }
      
      @optional
      @versionClass(version17.class)
      public Exception getFault() {
         return this.fault;
      }
      
      @optional
      @versionClass(version17.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }
      
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.MigrateComplianceResult) {\n");
         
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("key = ");
         // The key is appended without a null check. StringBuilder.append prints a null String as
         // "null", so the output matches the other null fields.
         objString.append(getKey());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            // The fault's string form is indented with false, like the other single references. A
            // multi-line fault description stays aligned inside the block.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }

}
