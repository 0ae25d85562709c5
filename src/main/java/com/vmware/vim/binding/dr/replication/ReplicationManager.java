/*
 * Declares a remote managed-object interface for grouping virtual machines into protection groups
 * and running group and per-VM operations, together with two data classes that travel over the
 * wire. Each method returns void and hands its result to the Future passed as its last argument.
 * That result can be a property value, a task reference, or a GroupAndVmsTasks bundle. The
 * annotations map each member to its wire name, the version class that introduced it, the
 * privilege it needs and the faults it may raise. GroupAndVmsTasks is what
 * unprotectAndRemoveProtectionGroup delivers. PlaceholderVmLocationChangeSpecEx is the spec
 * argument of secondaryReconfigurePlaceholderVmLocation.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.dr.version.version18;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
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

@wsdlName("DrReplicationReplicationManager")
@managed
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.replication.ReplicationManager")
public interface ReplicationManager extends ManagedObject {
   
   /**
    * Bundles one protection group reference with the task for the group itself and the tasks for
    * its protected VMs. The propertyOrder list fixes the field order used when the object is
    * serialized.
    */
   @data
   @versionClass(version0.class)
   @wsdlName("DrReplicationReplicationManagerGroupAndVmsTasks")
   @propertyOrder({ "key", "groupTask", "protectedVmTask" })
   public static class GroupAndVmsTasks extends DynamicDataImpl {
      // Keeps the serialized form stable across rebuilds of this class.
      private static final long serialVersionUID = 1L;
      
      // Leaves every field null until the setters or public fields are assigned.
      public GroupAndVmsTasks() {
      }

      // Stores the caller's array reference without copying it, so later changes to that array are
      // visible through this object.
      public GroupAndVmsTasks(ManagedObjectReference key, ManagedObjectReference groupTask, VmProtectionGroup.ProtectedVmTask[] protectedVmTask) {
         this.key = key;
         this.groupTask = groupTask;
         this.protectedVmTask = protectedVmTask;
      }

      // Public field and accessor pair share the same storage, so writes through either are seen
      // by both.
      public ManagedObjectReference key;

      // The annotation marks this reference as pointing to a ProtectionGroup managed object.
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() { return key; }
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setKey(ManagedObjectReference key) { this.key = key; }

      // Reference to the Task that tracks the group-level operation.
      public ManagedObjectReference groupTask;

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version0.class)
      public ManagedObjectReference getGroupTask() { return groupTask; }
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version0.class)
      public void setGroupTask(ManagedObjectReference groupTask) { this.groupTask = groupTask; }

      public VmProtectionGroup.ProtectedVmTask[] protectedVmTask;

      // Optional, so null is a valid value meaning no per-VM tasks were supplied.
      @optional
      @map
      @versionClass(version0.class)
      public VmProtectionGroup.ProtectedVmTask[] getProtectedVmTask() { return protectedVmTask; }
      @optional
      @map
      @versionClass(version0.class)
      public void setProtectedVmTask(VmProtectionGroup.ProtectedVmTask[] protectedVmTask) { this.protectedVmTask = protectedVmTask; }

      // Builds an indented multi-line dump of every field, printing null fields as the word null
      // and arrays as bracketed lists.
      @Override
      public String toString() {
         // 200 is only the starting capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(").append("dr.replication.GroupAndVmsTasks").append(") {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               // Puts a comma after every element except the last: with three elements, indexes 0
               // and 1 get a comma and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Single references go through StringUtil.indent with false, while array elements above
         // and below use true.
         objString.append("   ").append("key = ").append(getKey() == null? "null": StringUtil.indent(""+ getKey(), false)).append(",\n");
         objString.append("   ").append("groupTask = ").append(getGroupTask() == null? "null": StringUtil.indent(""+ getGroupTask(), false)).append(",\n");
         objString.append("   ").append("protectedVmTask = ");
         if (getProtectedVmTask() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("dr.replication.ProtectedVmTask").append(") [\n");
            for(int i = 0; i < getProtectedVmTask().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+ getProtectedVmTask()[i], true));
               if (i < getProtectedVmTask().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The final field ends with a bare newline instead of a comma, closing the brace block
         // cleanly.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * Adds two optional flags to the inherited resource pool and folder location spec, and exists
    * only from version18 on.
    */
   @data
   @versionClass(version18.class)
   @wsdlName("DrReplicationReplicationManagerPlaceholderVmLocationChangeSpecEx")
   @propertyOrder({ "rpAutoConfigured", "folderAutoConfigured" })
   public static class PlaceholderVmLocationChangeSpecEx extends ProtectedVm.PlaceholderVmLocationChangeSpec {
      private static final long serialVersionUID = 1L;
      
      public PlaceholderVmLocationChangeSpecEx() {
      }

      // Resource pool and folder are stored by the superclass constructor; only the two flags are
      // kept here.
      public PlaceholderVmLocationChangeSpecEx(ManagedObjectReference resourcePool, ManagedObjectReference folder, Boolean rpAutoConfigured, Boolean folderAutoConfigured) {
         super(resourcePool, folder);
         this.rpAutoConfigured = rpAutoConfigured;
         this.folderAutoConfigured = folderAutoConfigured;
      }

      // Boxed Boolean, so null means the flag was not sent, as distinct from false.
      public Boolean rpAutoConfigured;

      // Deprecated alias of getRpAutoConfigured; both read the same field.
      @optional
      @versionClass(version18.class)
      @Deprecated
      public Boolean isRpAutoConfigured() { return rpAutoConfigured; }
      @optional
      @versionClass(version18.class)
      public Boolean getRpAutoConfigured() { return rpAutoConfigured; }
      @optional
      @versionClass(version18.class)
      public void setRpAutoConfigured(Boolean rpAutoConfigured) { this.rpAutoConfigured = rpAutoConfigured; }

      public Boolean folderAutoConfigured;

      // Deprecated alias of getFolderAutoConfigured; both read the same field.
      @optional
      @versionClass(version18.class)
      @Deprecated
      public Boolean isFolderAutoConfigured() { return folderAutoConfigured; }
      @optional
      @versionClass(version18.class)
      public Boolean getFolderAutoConfigured() { return folderAutoConfigured; }
      @optional
      @versionClass(version18.class)
      public void setFolderAutoConfigured(Boolean folderAutoConfigured) { this.folderAutoConfigured = folderAutoConfigured; }

      @Override
      public String toString() {
         // The dump also includes the inherited resourcePool and folder, read through the
         // superclass getters.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(").append("dr.replication.PlaceholderVmLocationChangeSpecEx").append(") {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(").append("evdatix.DynamicProperty").append(") [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("resourcePool = ").append(getResourcePool() == null? "null": StringUtil.indent(""+ getResourcePool(), false)).append(",\n");
         objString.append("   ").append("folder = ").append(getFolder() == null? "null": StringUtil.indent(""+ getFolder(), false)).append(",\n");
         // A null Boolean goes to StringBuilder.append(Object), which writes the text null.
         objString.append("   ").append("rpAutoConfigured = ").append(isRpAutoConfigured()).append(",\n");
         objString.append("   ").append("folderAutoConfigured = ").append(isFolderAutoConfigured()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * Reads the folder that holds protection groups; the reference arrives through the Future and
    * not as a return value.
    */
   @name("protectionGroupFolder")
   @readonly
   @privilege("System.View")
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.Folder")
   void getProtectionGroupFolder(@managedObjectType("com.vmware.vim.binding.dr.Folder") Future<ManagedObjectReference> returnValue);
   
   /**
    * Lists protection group references; optional, so the Future may receive null as well as an
    * empty array.
    */
   @name("protectionGroup")
   @readonly
   @optional
   @map
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   void getProtectionGroup(@managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @optional Future<ManagedObjectReference[]> returnValue);
   
   /**
    * Lists the replication providers this manager knows about, with the same null-or-array result
    * as protectionGroup.
    */
   @name("replicationProvider")
   @readonly
   @optional
   @map
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
   void getReplicationProvider(@managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider") @optional Future<ManagedObjectReference[]> returnValue);
   
   /**
    * Runs as a task: the Future receives a Task reference rather than the new group. The create
    * privilege is checked against the location folder argument.
    */
   @wsdlName("CreateVmProtectionGroup_Task")
   @task
   @versionClass(version0.class)
   @faults({ "DrFaultDuplicateName", "DrFaultStringArgumentTooLong", "DrFaultConnectionDownFault", "DrReplicationFaultProviderFault" })
   void createVmProtectionGroup(@name("location") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.Folder") @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Create") ManagedObjectReference location, @name("settings") @versionClass(version0.class) VmProtectionGroup.Settings settings, @name("provider") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider") ManagedObjectReference provider, @name("site") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") ManagedObjectReference site, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnValue);
   
   /**
    * Task-based removal; the listed fault set includes ProtectionGroupNotEmpty.
    */
   @wsdlName("RemoveProtectionGroup_Task")
   @task
   @versionClass(version0.class)
   @faults({ "DrReplicationFaultProtectionGroupNotEmpty", "DrFaultConnectionDownFault", "DrReplicationFaultProviderFault" })
   void removeProtectionGroup(@name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Delete") ManagedObjectReference group, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnValue);
   
   /**
    * Not a task. The Future receives a GroupAndVmsTasks pairing the group's task with the per-VM
    * unprotect tasks.
    */
   @wsdlName("UnprotectAndRemoveProtectionGroup")
   @versionClass(version0.class)
   @faults({ "DrReplicationFaultProtectionGroupNotEmpty", "DrFaultConnectionDownFault", "DrReplicationFaultProviderFault" })
   void unprotectAndRemoveProtectionGroup(@name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Delete") ManagedObjectReference group, Future<ReplicationManager.GroupAndVmsTasks> returnValue);
   
   /**
    * Internal operations from here on require the internal-access privilege on the method itself.
    * They report progress through a GroupOperationTask reference rather than a plain Task.
    */
   @wsdlName("Deactivate")
   @versionClass(version0.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @internal
   void deactivate(@name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @optional @map ManagedObjectReference[] group, @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask") Future<ManagedObjectReference> returnValue);
   
   /**
    * ignoreErrors is a primitive boolean, so callers must always supply a value; the group array
    * may be omitted.
    */
   @wsdlName("PostReprotectCleanup")
   @versionClass(version0.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @internal
   void postReprotectCleanup(@name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @optional @map ManagedObjectReference[] group, @name("ignoreErrors") @versionClass(version0.class) boolean ignoreErrors, @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask") Future<ManagedObjectReference> returnValue);
   
   @wsdlName("OnlineSync")
   @versionClass(version0.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @internal
   void onlineSync(@name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @optional @map ManagedObjectReference[] group, @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask") Future<ManagedObjectReference> returnValue);
   
   /**
    * The version17 operations identify their run by a recoveryId string and act on ProtectedVm
    * references rather than on groups.
    */
   @wsdlName("PrimaryPrepareMigrateVms")
   @versionClass(version17.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @internal
   void primaryPrepareMigrateVms(@name("recoveryId") @versionClass(version17.class) String recoveryId, @name("vms") @versionClass(version17.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @optional @map ManagedObjectReference[] vms, @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask") Future<ManagedObjectReference> returnValue);
   
   /**
    * Same argument shape as primaryPrepareMigrateVms, also returning a GroupOperationTask
    * reference.
    */
   @wsdlName("PrimaryDisableVms")
   @versionClass(version17.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @internal
   void primaryDisableVms(@name("recoveryId") @versionClass(version17.class) String recoveryId, @name("vms") @versionClass(version17.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @optional @map ManagedObjectReference[] vms, @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask") Future<ManagedObjectReference> returnValue);
   
   /**
    * Same argument shape as the other version17 operations.
    */
   @wsdlName("PrimaryMigrateVms")
   @versionClass(version17.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @internal
   void primaryMigrateVms(@name("recoveryId") @versionClass(version17.class) String recoveryId, @name("vms") @versionClass(version17.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @optional @map ManagedObjectReference[] vms, @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask") Future<ManagedObjectReference> returnValue);
   
   @wsdlName("SecondaryReconfigurePlaceholderVmLocation_Task")
   @task
   @versionClass(version18.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   void secondaryReconfigurePlaceholderVmLocation(@name("protectedVm") @versionClass(version18.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm, @name("spec") @versionClass(version18.class) ReplicationManager.PlaceholderVmLocationChangeSpecEx spec, @name("initiatorSiteUuid") @versionClass(version18.class) String initiatorSiteUuid, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnValue);
   
}
