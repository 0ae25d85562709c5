/*
 * Declares a managed provider interface that extends the storage-profile replication provider with
 * one task operation, a migration compliance check for a batch of VMs, plus the two data classes
 * that describe such a check. A caller fills MigrateComplianceRequest objects and passes them as
 * an array. The method returns nothing directly and instead delivers a Task reference through its
 * Future argument. MigrateComplianceResult pairs a key string with an optional Exception. Both
 * data classes keep public fields behind getters and setters and render themselves through
 * toString in their declared property order.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("dr.replication.StorageProfileAbrProvider")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationStorageProfileAbrProvider")
public interface
StorageProfileAbrProvider extends StorageProfileReplicationProvider {
   /**
    * The outcome arrives through the Future, whose value is annotated as a Task reference, not
    * through a return value, so callers read the result from that Future. The request array is
    * marked optional and may be null or empty. Calling it needs the privilege named in the
    * annotation string.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationStorageProfileAbrProvider_CheckMigrationComplianceForVms_Task")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   @map
   public void
   checkMigrationComplianceForVms(
         @name("complianceRequests")
         @versionClass(version0.class)
         @optional
         @map
         MigrateComplianceRequest[] complianceRequests,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval);

   /**
    * Input for the compliance check with sixteen properties, whose order in the annotation matches
    * both the constructor parameters and the toString output. Fourteen are strings, references or
    * an array that may be null. The two booleans are primitives and default to false.
    */
   @wsdlName("DrReplicationStorageProfileAbrProviderMigrateComplianceRequest")
   @data
   @propertyOrder({
        "key",
        "vm",
        "vmName",
        "vmUuid",
        "instanceUuid",
        "cgId",
        "cgStretched",
        "dsRefs",
        "arrayPair",
        "groupName",
        "group",
        "vmxFilePath",
        "vmConfigDatastore",
        "vmConfigDatastoreName",
        "resourcePool",
        "folder",
   })
   @versionClass(version0.class)
   public static class
   MigrateComplianceRequest extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;


      // Leaves every reference field null and both booleans false; callers then fill fields
      // through setters or directly.
      public
      MigrateComplianceRequest() {
      }

      // Copies the sixteen arguments into the fields in property order without validation. dsRefs
      // keeps the caller's array itself, so later changes to that array's elements show through
      // this object.
      public
      MigrateComplianceRequest(
            String key,
            ManagedObjectReference vm,
            String vmName,
            String vmUuid,
            boolean instanceUuid,
            String cgId,
            boolean cgStretched,
            ManagedObjectReference[] dsRefs,
            ManagedObjectReference arrayPair,
            String groupName,
            ManagedObjectReference group,
            String vmxFilePath,
            ManagedObjectReference vmConfigDatastore,
            String vmConfigDatastoreName,
            ManagedObjectReference resourcePool,
            ManagedObjectReference folder) {
         super();
         this.key = key;
         this.vm = vm;
         this.vmName = vmName;
         this.vmUuid = vmUuid;
         this.instanceUuid = instanceUuid;
         this.cgId = cgId;
         this.cgStretched = cgStretched;
         this.dsRefs = dsRefs;
         this.arrayPair = arrayPair;
         this.groupName = groupName;
         this.group = group;
         this.vmxFilePath = vmxFilePath;
         this.vmConfigDatastore = vmConfigDatastore;
         this.vmConfigDatastoreName = vmConfigDatastoreName;
         this.resourcePool = resourcePool;
         this.folder = folder;
      }

      // Free-form string with no format checked here; MigrateComplianceResult declares a field of
      // the same name.
      public String key;
      

      // The getter and setter are annotated with the VirtualMachine managed object type, but the
      // field itself has no type check, so any reference can be stored.
      public ManagedObjectReference vm;
      

      public String vmName;
      

      public String vmUuid;
      

      // A primitive flag, so it can never be null; a request built with the no-argument
      // constructor reports false until it is set.
      public boolean instanceUuid;
      

      public String cgId;
      

      // Like instanceUuid, a primitive defaulting to false that toString prints as true or false.
      public boolean cgStretched;
      

      // Array of references annotated as Datastore on its accessors and marked optional there, so
      // null is allowed. toString prints null for a null array, while an empty array prints as an
      // empty bracketed list.
      public ManagedObjectReference[] dsRefs;
      

      // Its accessors annotate this reference with the ReplicatedArrayPair type from the
      // dr.storage package.
      public ManagedObjectReference arrayPair;
      

      public String groupName;
      

      // Its accessors annotate this reference as a ProtectionGroup. groupName is a separate
      // string, and nothing here keeps the two in agreement.
      public ManagedObjectReference group;
      

      public String vmxFilePath;
      

      // Annotated as a Datastore on its accessors. vmConfigDatastoreName and vmxFilePath are
      // independent strings, not derived from it.
      public ManagedObjectReference vmConfigDatastore;
      

      public String vmConfigDatastoreName;
      

      // Its accessors annotate this as a ResourcePool, and those of folder below annotate it as a
      // Folder.
      public ManagedObjectReference resourcePool;
      

      public ManagedObjectReference folder;
      

      @versionClass(version0.class)
      public String
      getKey() {
         return this.key;
      }

      @versionClass(version0.class)
      public void
      setKey(String key) {
         this.key = key;
      }

      

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference
      getVm() {
         return this.vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void
      setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      

      @versionClass(version0.class)
      public String
      getVmName() {
         return this.vmName;
      }

      @versionClass(version0.class)
      public void
      setVmName(String vmName) {
         this.vmName = vmName;
      }

      

      @versionClass(version0.class)
      public String
      getVmUuid() {
         return this.vmUuid;
      }

      @versionClass(version0.class)
      public void
      setVmUuid(String vmUuid) {
         this.vmUuid = vmUuid;
      }

      

      @versionClass(version0.class)
      public boolean
      isInstanceUuid() {
         return this.instanceUuid;
      }

      @versionClass(version0.class)
      public void
      setInstanceUuid(boolean instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      

      @versionClass(version0.class)
      public String
      getCgId() {
         return this.cgId;
      }

      @versionClass(version0.class)
      public void
      setCgId(String cgId) {
         this.cgId = cgId;
      }

      

      @versionClass(version0.class)
      public boolean
      isCgStretched() {
         return this.cgStretched;
      }

      @versionClass(version0.class)
      public void
      setCgStretched(boolean cgStretched) {
         this.cgStretched = cgStretched;
      }

      

      // Returns the stored array itself, not a copy, so a caller that edits the returned array
      // changes this request.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference[]
      getDsRefs() {
         return this.dsRefs;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version0.class)
      public void
      setDsRefs(ManagedObjectReference[] dsRefs) {
         this.dsRefs = dsRefs;
      }

      

      @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
      @versionClass(version0.class)
      public ManagedObjectReference
      getArrayPair() {
         return this.arrayPair;
      }

      @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
      @versionClass(version0.class)
      public void
      setArrayPair(ManagedObjectReference arrayPair) {
         this.arrayPair = arrayPair;
      }

      

      @versionClass(version0.class)
      public String
      getGroupName() {
         return this.groupName;
      }

      @versionClass(version0.class)
      public void
      setGroupName(String groupName) {
         this.groupName = groupName;
      }

      

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public ManagedObjectReference
      getGroup() {
         return this.group;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void
      setGroup(ManagedObjectReference group) {
         this.group = group;
      }

      

      @versionClass(version0.class)
      public String
      getVmxFilePath() {
         return this.vmxFilePath;
      }

      @versionClass(version0.class)
      public void
      setVmxFilePath(String vmxFilePath) {
         this.vmxFilePath = vmxFilePath;
      }

      

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public ManagedObjectReference
      getVmConfigDatastore() {
         return this.vmConfigDatastore;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version0.class)
      public void
      setVmConfigDatastore(ManagedObjectReference vmConfigDatastore) {
         this.vmConfigDatastore = vmConfigDatastore;
      }

      

      @versionClass(version0.class)
      public String
      getVmConfigDatastoreName() {
         return this.vmConfigDatastoreName;
      }

      @versionClass(version0.class)
      public void
      setVmConfigDatastoreName(String vmConfigDatastoreName) {
         this.vmConfigDatastoreName = vmConfigDatastoreName;
      }

      

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version0.class)
      public ManagedObjectReference
      getResourcePool() {
         return this.resourcePool;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version0.class)
      public void
      setResourcePool(ManagedObjectReference resourcePool) {
         this.resourcePool = resourcePool;
      }

      

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version0.class)
      public ManagedObjectReference
      getFolder() {
         return this.folder;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version0.class)
      public void
      setFolder(ManagedObjectReference folder) {
         this.folder = folder;
      }

      

      @Override
      public String
      toString() {
         // Emits one indented line per property in declared order. Each line is followed by a
         // comma and newline except folder's, which is followed by the closing brace. String
         // fields go straight to append, which writes null as the text null. Reference fields are
         // tested first and write null literally, or else their text passes through the indent
         // helper. For example, with dsRefs holding two references, the block reads
         // "(vim.Datastore) [", then each reference on its own line after six spaces with a comma
         // only after the first, then three spaces and a closing bracket. The 720 is only an
         // initial capacity.
         StringBuilder objString = new StringBuilder(720);
         objString.append("(dr.replication.MigrateComplianceRequest) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // dynamicType and dynamicProperty come from the inherited base, and both data classes in
         // this file print them before their own fields.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vmName = ");
         objString.append(this.getVmName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("vmUuid = ");
         objString.append(this.getVmUuid());
         objString.append(",\n");
         objString.append("   ");
         objString.append("instanceUuid = ");
         objString.append(this.isInstanceUuid());
         objString.append(",\n");
         objString.append("   ");
         objString.append("cgId = ");
         objString.append(this.getCgId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("cgStretched = ");
         objString.append(this.isCgStretched());
         objString.append(",\n");

      objString.append("   ");
      objString.append("dsRefs = ");
      // A null array prints null with no brackets, unlike an empty array, so the two cases stay
      // distinguishable in the output.
      if (this.getDsRefs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getDsRefs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDsRefs()[i], true));
            if (i < this.getDsRefs().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
         objString.append(",\n");

      objString.append("   ");
      objString.append("arrayPair = ");
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayPair(), false));
      }
         objString.append(",\n");
         objString.append("   ");
         objString.append("groupName = ");
         objString.append(this.getGroupName());
         objString.append(",\n");

      objString.append("   ");
      objString.append("group = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vmxFilePath = ");
         objString.append(this.getVmxFilePath());
         objString.append(",\n");

      objString.append("   ");
      objString.append("vmConfigDatastore = ");
      if (this.getVmConfigDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmConfigDatastore(), false));
      }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vmConfigDatastoreName = ");
         objString.append(this.getVmConfigDatastoreName());
         objString.append(",\n");

      objString.append("   ");
      objString.append("resourcePool = ");
      if (this.getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResourcePool(), false));
      }
         objString.append(",\n");

      objString.append("   ");
      objString.append("folder = ");
      if (this.getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFolder(), false));
      }
         

         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Output record of the compliance check, holding a key string and an optional fault. A null
    * fault is permitted by the annotations and the constructor, and toString prints it as null.
    */
   @wsdlName("DrReplicationStorageProfileAbrProviderMigrateComplianceResult")
   @data
   @propertyOrder({
        "key",
        "fault",
   })
   @versionClass(version0.class)
   public static class
   MigrateComplianceResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;


      public
      MigrateComplianceResult() {
      }

      // Stores both values as given; passing null for fault is allowed.
      public
      MigrateComplianceResult(
            String key,
            Exception fault) {
         super();
         this.key = key;
         this.fault = fault;
      }

      public String key;
      

      // Holds an Exception object as data instead of throwing it. toString renders it with the
      // exception's own toString, which gives its class name and, when present, its message.
      public Exception fault;
      

      @versionClass(version0.class)
      public String
      getKey() {
         return this.key;
      }

      @versionClass(version0.class)
      public void
      setKey(String key) {
         this.key = key;
      }

      

      // Marked optional, so callers must be ready for a null return here.
      @optional
      @versionClass(version0.class)
      public Exception
      getFault() {
         return this.fault;
      }

      @optional
      @versionClass(version0.class)
      public void
      setFault(Exception fault) {
         this.fault = fault;
      }

      

      @Override
      public String
      toString() {
         // Same layout as the request's toString, but only key and fault follow the dynamic
         // members. The fault line is last and closes with the brace.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.MigrateComplianceResult) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");

      objString.append("   ");
      objString.append("fault = ");
      // Only fault needs a null test, because a non-null value goes through the indent helper; key
      // is a String and appends null directly.
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
         

         objString.append("\n}");
         return objString.toString();
      }
   }

}
