/*
 * Declares a remote interface whose operations run asynchronously, plus the data classes those
 * operations exchange. Each operation returns void and hands its outcome to the trailing Future
 * argument. For methods marked @task, that outcome is a reference to a Task object rather than the
 * operation's own result. Most operations are keyed by a recoveryId string. The lookup methods
 * take a ProtectedVm reference or a VM identity string and declare the DrFaultNotFound fault. The
 * nested classes extend DynamicDataImpl and carry per-VM faults and results, combined group-and-VM
 * outcomes, and NIC-to-network mappings, each with a toString that prints an indented field tree.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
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

/**
 * Extends TestRecoveryBase, so an implementation must provide these methods in addition to the
 * inherited ones. The annotations record the qualified name, WSDL name and version class under
 * which the interface is exposed.
 */
@fullyQualifiedEvdatixName("dr.replication.TestRecovery")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationTestRecovery")
public interface TestRecovery extends TestRecoveryBase {

   /**
    * Task-style call. The Future completes with a ManagedObjectReference typed as a Task, not with
    * the outcome of the operation itself. Callers must follow that task to learn whether the work
    * for the given recoveryId succeeded.
    */
   @versionClass(version0.class)
   @wsdlName("TestRecoveryOnlineSync_Task")
   @privilege("System.Anonymous")
   @task
   void onlineSync(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Same calling shape as onlineSync: it takes only a recoveryId, and its Future yields a Task
    * reference under a different WSDL operation name.
    */
   @versionClass(version0.class)
   @wsdlName("TestRecoveryOfflineSync_Task")
   @privilege("System.Anonymous")
   @task
   void offlineSync(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Task-style call keyed by recoveryId. The Future receives the Task reference as soon as the
    * task exists, which can be before the operation's own work has finished.
    */
   @versionClass(version0.class)
   @wsdlName("StartTest_Task")
   @privilege("System.Anonymous")
   @task
   void startTest(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @versionClass(version0.class)
   @wsdlName("EndTest_Task")
   @privilege("System.Anonymous")
   @task
   void endTest(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @name("ignoreErrors") @versionClass(version0.class) boolean ignoreErrors,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Task-style call with only a recoveryId. Its result arrives through the returned Task
    * reference, not through the Future's value.
    */
   @versionClass(version0.class)
   @wsdlName("DeactivatePrimary_Task")
   @privilege("System.Anonymous")
   @task
   void deactivatePrimary(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Takes the same recoveryId-plus-ignoreErrors pair as endTest. The boolean always carries a
    * value, and the Future yields a Task reference.
    */
   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryPostReprotectCleanup_Task")
   @privilege("System.Anonymous")
   @task
   void postReprotectCleanup(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @name("ignoreErrors") @versionClass(version0.class) boolean ignoreErrors,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Task-style call with the same signature as onlineSync but a distinct WSDL operation name.
    * Keep the two names separate when editing the annotations.
    */
   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryRemoteOnlineSync_Task")
   @privilege("System.Anonymous")
   @task
   void remoteOnlineSync(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Task-style call keyed by recoveryId. The Future's value is the Task reference, and the
    * operation's progress and errors are read from that task.
    */
   @versionClass(version0.class)
   @wsdlName("Recover_Task")
   @privilege("System.Anonymous")
   @task
   void recover(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryReverseReplication_Task")
   @privilege("System.Anonymous")
   @task
   void reverseReplication(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Task-style call keyed by recoveryId, returning a Task reference through the Future.
    */
   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryReprotect_Task")
   @privilege("System.Anonymous")
   @task
   void reprotect(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Not a task: the Future completes directly with the name string. The argument must reference a
    * ProtectedVm object, and the method declares DrFaultNotFound as the fault it can raise.
    */
   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryGetProtectedVmName")
   @privilege("System.Anonymous")
   @faults({"DrFaultNotFound"})
   void getProtectedVmName(
         @name("protectedVm") @versionClass(version0.class)
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         ManagedObjectReference protectedVm,
         Future<String> result);

   /**
    * Direct lookup, not a task. The Future receives a ProtectedVm.PlaceholderVmInfo data object
    * for the given ProtectedVm reference, and DrFaultNotFound is declared.
    */
   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryGetPlaceholderVmInfo")
   @privilege("System.Anonymous")
   @faults({"DrFaultNotFound"})
   void getPlaceholderVmInfo(
         @name("protectedVm") @versionClass(version0.class)
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         ManagedObjectReference protectedVm,
         Future<ProtectedVm.PlaceholderVmInfo> result);

   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryGetProtectedVmRefByVmId")
   @privilege("System.Anonymous")
   @faults({"DrFaultNotFound"})
   void getProtectedVmRefByVmId(
         @name("vmIdentity") @versionClass(version0.class) String vmIdentity,
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         Future<ManagedObjectReference> result);

   @versionClass(version0.class)
   @wsdlName("DrTestRecoveryGetProtectedVmNicInfo")
   @privilege("System.Anonymous")
   @list
   @faults({"DrFaultNotFound"})
   void GetProtectedVmNicInfo(
         @name("protectedVm") @versionClass(version0.class)
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         ManagedObjectReference protectedVm,
         @list @optional Future<ProtectedVmNetworkMapping[]> result);

   /**
    * Takes an optional array of ProtectionGroup references and yields an optional array of
    * ProtectedVm references. It is not a task and declares no faults. The result is typed as
    * ProtectedVm references, so it matches the vms argument of prepareMigrateVms, disableVms,
    * removePlaceholderVms and migrateVms.
    */
   @versionClass(version0.class)
   @wsdlName("FindMigratableVms")
   @privilege("System.Anonymous")
   @map
   void FindMigratableVms(
         @name("groups") @versionClass(version0.class) @optional
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
         @map ManagedObjectReference[] groups,
         @optional @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         @map Future<ManagedObjectReference[]> result);

   @versionClass(version0.class)
   @wsdlName("PrepareMigrateVms_Task")
   @privilege("System.Anonymous")
   @task
   void prepareMigrateVms(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @name("vms") @versionClass(version0.class) @optional
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         @map ManagedObjectReference[] vms,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Same argument shape as prepareMigrateVms: a recoveryId, an optional ProtectedVm array and a
    * Future for the Task reference.
    */
   @versionClass(version0.class)
   @wsdlName("TestRecoveryDisableVms_Task")
   @privilege("System.Anonymous")
   @task
   void disableVms(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @name("vms") @versionClass(version0.class) @optional
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         @map ManagedObjectReference[] vms,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Same argument shape as prepareMigrateVms, under its own WSDL operation name. The per-VM
    * outcome is not delivered in the Future.
    */
   @versionClass(version0.class)
   @wsdlName("RemovePlaceholderVms_Task")
   @privilege("System.Anonymous")
   @task
   void removePlaceholderVms(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @name("vms") @versionClass(version0.class) @optional
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         @map ManagedObjectReference[] vms,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Task-style call with a recoveryId and an optional ProtectedVm array, returning a Task
    * reference through the Future.
    */
   @versionClass(version0.class)
   @wsdlName("MigrateVms_Task")
   @privilege("System.Anonymous")
   @task
   void migrateVms(
         @name("recoveryId") @versionClass(version0.class) String recoveryId,
         @name("vms") @versionClass(version0.class) @optional
         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         @map ManagedObjectReference[] vms,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryVmFault")
   @data
   @propertyOrder({ "vm", "fault" })
   public static class VmFault extends DynamicDataImpl {
      // An explicit serialVersionUID keeps the serialized form's version fixed rather than derived
      // from the class shape.
      private static final long serialVersionUID = 1L;

      // Public fields, also reached through the getters. toString reads through the getters, so an
      // override of a getter in a subclass changes what is printed.
      public ManagedObjectReference vm;
      public Exception fault;

      // Leaves vm and fault null, and toString prints each of them as the text null.
      public VmFault() {}

      // Stores both references as given, without copying or null checks.
      public VmFault(
            ManagedObjectReference vm,
            Exception fault)
      {
         this.vm = vm;
         this.fault = fault;
      }

      // Annotated as a ProtectedVm reference. This differs from the VirtualMachine-typed vm in
      // VmFailoverResult.
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public ManagedObjectReference getVm()
      {
         return vm;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public void setVm(
            ManagedObjectReference vm)
      {
         this.vm = vm;
      }

      @versionClass(version0.class)
      public Exception getFault()
      {
         return fault;
      }

      @versionClass(version0.class)
      public void setFault(
            Exception fault)
      {
         this.fault = fault;
      }

      // Builds a brace-delimited block with one field per line. With no dynamic properties and
      // both fields null, it yields "(dr.replication.VmFault) {", then "dynamicType = ...,
      // dynamicProperty = null, vm = null, fault = null" on separate three-space-indented lines,
      // then "}". The initial capacity of 160 is only a sizing hint, and the builder grows past it
      // as needed.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.VmFault) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            // A comma follows every element except the last. With two dynamic properties, the
            // output is the first element plus ",\n", then the second plus "\n", and then the
            // closing "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // List elements are passed to StringUtil.indent with true, while single values
               // below use false. The "" + concatenation turns each element into its toString
               // text, or into "null" for a null element.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The comma and newline are written after the dynamicProperty value whichever branch ran,
         // so every field except the last is comma-terminated.
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            // The "" + getVm() concatenation calls the reference's toString before the text is
            // indented.
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // The last field gets no trailing comma, only a newline before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Per-VM success record: the ProtectedVm it concerns, a list of operation info entries, and a
    * list of non-fatal exceptions. It is extended by FailoverResult.VmFailoverResult.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryVmResult")
   @data
   @propertyOrder({ "protectedVm", "opInfo", "warning" })
   public static class VmResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference protectedVm;
      // Either array may be null, and both are marked @list and @optional on their accessors.
      public RecoveryOperationInfo[] opInfo;
      public Exception[] warning;

      public VmResult() {}

      // Keeps the caller's arrays by reference. Changing an array's elements after construction
      // therefore changes what this object reports.
      public VmResult(
            ManagedObjectReference protectedVm,
            RecoveryOperationInfo[] opInfo,
            Exception[] warning)
      {
         this.protectedVm = protectedVm;
         this.opInfo = opInfo;
         this.warning = warning;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public ManagedObjectReference getProtectedVm()
      {
         return protectedVm;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @versionClass(version0.class)
      public void setProtectedVm(
            ManagedObjectReference protectedVm)
      {
         this.protectedVm = protectedVm;
      }

      // Returns the stored array itself, not a copy. Writes to its elements affect this object.
      @list
      @optional
      @versionClass(version0.class)
      public RecoveryOperationInfo[] getOpInfo()
      {
         return opInfo;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setOpInfo(
            RecoveryOperationInfo[] opInfo)
      {
         this.opInfo = opInfo;
      }

      @list
      @optional
      @versionClass(version0.class)
      public Exception[] getWarning()
      {
         return warning;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setWarning(
            Exception[] warning)
      {
         this.warning = warning;
      }

      // Same layout as VmFault.toString, with the two array fields printed as bracketed lists.
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.VmResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("protectedVm = ");
         if (getProtectedVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProtectedVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("opInfo = ");
         // Null and empty print differently. A null opInfo gives "opInfo = null", while an empty
         // array gives the header line "(dr.replication.RecoveryOperationInfo) [" followed
         // directly by "   ]".
         if (getOpInfo() == null) {
            objString.append("null");
         } else {
            // The element type name is written once in the header, and each element follows on its
            // own line prefixed by six spaces.
            objString.append("(dr.replication.RecoveryOperationInfo) [").append("\n");
            for (int i = 0; i < getOpInfo().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getOpInfo()[i], true));
               if (i < getOpInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("warning = ");
         if (getWarning() == null) {
            objString.append("null");
         } else {
            // The list header uses the name evdatix.MethodFault even though the field's Java type is
            // Exception[].
            objString.append("(evdatix.MethodFault) [").append("\n");
            // Each warning is rendered by its own toString through string concatenation, then
            // indented as a list item.
            for (int i = 0; i < getWarning().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
               if (i < getWarning().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Ends after warning with no trailing comma. Any new field must be inserted before this
         // line, with a ",\n" added after warning.
         objString.append("\n}");
         return objString.toString();
      }
   }



   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryGroupVmOpResult")
   @data
   @propertyOrder({ "failedVms", "doneVms" })
   public static class GroupVmOpResult extends TestRecoveryBase.GroupOpResult {
      private static final long serialVersionUID = 1L;

      public VmFault[] failedVms;
      // doneVms holds plain VmResult entries. FailoverResult declares a field with the same name
      // but typed VmFailoverResult[].
      public VmResult[] doneVms;

      public GroupVmOpResult() {}

      // The argument order puts the inherited group arrays first and the VM arrays last, matching
      // the order toString prints them.
      public GroupVmOpResult(
            TestRecoveryBase.GroupFault[] failedGroups,
            TestRecoveryBase.GroupResult[] doneGroups,
            VmFault[] failedVms,
            VmResult[] doneVms)
      {
         // The group arrays are handed to the superclass constructor, which must run before this
         // class's own fields are set.
         super(failedGroups, doneGroups);
         this.failedVms = failedVms;
         this.doneVms = doneVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public VmFault[] getFailedVms()
      {
         return failedVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setFailedVms(
            VmFault[] failedVms)
      {
         this.failedVms = failedVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public VmResult[] getDoneVms()
      {
         return doneVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setDoneVms(
            VmResult[] doneVms)
      {
         this.doneVms = doneVms;
      }

      // Prints the inherited failedGroups and doneGroups through their getters before this class's
      // own failedVms and doneVms, giving five fields after dynamicType.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.replication.GroupVmOpResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("failedGroups = ");
         if (getFailedGroups() == null) {
            objString.append("null");
         } else {
            // The header names the element type as dr.replication.GroupFault, though the Java type
            // is TestRecoveryBase.GroupFault. Likewise doneGroups below is labelled GroupResult.
            objString.append("(dr.replication.GroupFault) [").append("\n");
            for (int i = 0; i < getFailedGroups().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFailedGroups()[i], true));
               if (i < getFailedGroups().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("doneGroups = ");
         if (getDoneGroups() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.replication.GroupResult) [").append("\n");
            for (int i = 0; i < getDoneGroups().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDoneGroups()[i], true));
               if (i < getDoneGroups().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("failedVms = ");
         if (getFailedVms() == null) {
            objString.append("null");
         } else {
            // Each VmFault element prints its own nested brace block, indented by
            // StringUtil.indent inside this list.
            objString.append("(dr.replication.VmFault) [").append("\n");
            for (int i = 0; i < getFailedVms().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFailedVms()[i], true));
               if (i < getFailedVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("doneVms = ");
         if (getDoneVms() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.replication.VmResult) [").append("\n");
            for (int i = 0; i < getDoneVms().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDoneVms()[i], true));
               if (i < getDoneVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // doneVms is the last field, so there is no comma before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }



   /**
    * Has the same field names as GroupVmOpResult, but doneVms holds VmFailoverResult entries. It
    * extends GroupOpResult directly rather than GroupVmOpResult, so code typed to GroupVmOpResult
    * does not accept it.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryFailoverResult")
   @data
   @propertyOrder({ "failedVms", "doneVms" })
   public static class FailoverResult extends TestRecoveryBase.GroupOpResult {
      private static final long serialVersionUID = 1L;

      public VmFault[] failedVms;
      // Each entry is a VmResult subclass, so any code that reads VmResult fields works on these
      // elements too.
      public VmFailoverResult[] doneVms;

      public FailoverResult() {}

      // Passes the group arrays to the superclass, then stores the VM arrays by reference, as
      // GroupVmOpResult does.
      public FailoverResult(
            TestRecoveryBase.GroupFault[] failedGroups,
            TestRecoveryBase.GroupResult[] doneGroups,
            VmFault[] failedVms,
            VmFailoverResult[] doneVms)
      {
         super(failedGroups, doneGroups);
         this.failedVms = failedVms;
         this.doneVms = doneVms;
      }

      // A VmResult with an extra vm field. protectedVm still names the ProtectedVm object, while
      // this new field is typed as a VirtualMachine reference. @propertyOrder lists only the field
      // added here.
      @versionClass(version0.class)
      @wsdlName("DrReplicationTestRecoveryFailoverResultVmFailoverResult")
      @data
      @propertyOrder({ "vm" })
      public static class VmFailoverResult extends VmResult {
         private static final long serialVersionUID = 1L;

         // This is a separate field from VmFault.vm and carries a different managed object type.
         public ManagedObjectReference vm;

         public VmFailoverResult() {}

         // The first three arguments go to VmResult. Only vm is stored by this class.
         public VmFailoverResult(
               ManagedObjectReference protectedVm,
               RecoveryOperationInfo[] opInfo,
               Exception[] warning,
               ManagedObjectReference vm)
         {
            // super must be the first statement, so the inherited arrays are set before vm.
            super(protectedVm, opInfo, warning);
            this.vm = vm;
         }

         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @versionClass(version0.class)
         public ManagedObjectReference getVm()
         {
            return vm;
         }

         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @versionClass(version0.class)
         public void setVm(
               ManagedObjectReference vm)
         {
            this.vm = vm;
         }

         // Re-prints every inherited field itself instead of calling super.toString. A field added
         // to VmResult must also be added here, or it will be missing from this output.
         public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(dr.replication.VmFailoverResult) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [").append("\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("protectedVm = ");
            if (getProtectedVm() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getProtectedVm(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("opInfo = ");
            if (getOpInfo() == null) {
               objString.append("null");
            } else {
               objString.append("(dr.replication.RecoveryOperationInfo) [").append("\n");
               for (int i = 0; i < getOpInfo().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getOpInfo()[i], true));
                  if (i < getOpInfo().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("warning = ");
            if (getWarning() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.MethodFault) [").append("\n");
               for (int i = 0; i < getWarning().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
                  if (i < getWarning().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // vm is printed last, after the inherited warning list, which therefore needs the
            // comma-newline written just above.
            objString.append("   ").append("vm = ");
            if (getVm() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getVm(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      // These accessors return the stored arrays directly. A null means the list was not set.
      @list
      @optional
      @versionClass(version0.class)
      public VmFault[] getFailedVms()
      {
         return failedVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setFailedVms(
            VmFault[] failedVms)
      {
         this.failedVms = failedVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public VmFailoverResult[] getDoneVms()
      {
         return doneVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setDoneVms(
            VmFailoverResult[] doneVms)
      {
         this.doneVms = doneVms;
      }

      // Same five-field layout as GroupVmOpResult.toString, except that doneVms elements print as
      // VmFailoverResult blocks, each ending with its vm line.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.replication.FailoverResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("failedGroups = ");
         if (getFailedGroups() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.replication.GroupFault) [").append("\n");
            for (int i = 0; i < getFailedGroups().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFailedGroups()[i], true));
               if (i < getFailedGroups().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("doneGroups = ");
         if (getDoneGroups() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.replication.GroupResult) [").append("\n");
            for (int i = 0; i < getDoneGroups().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDoneGroups()[i], true));
               if (i < getDoneGroups().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("failedVms = ");
         if (getFailedVms() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.replication.VmFault) [").append("\n");
            for (int i = 0; i < getFailedVms().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFailedVms()[i], true));
               if (i < getFailedVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("doneVms = ");
         if (getDoneVms() == null) {
            objString.append("null");
         } else {
            // The header uses the name dr.replication.VmFailoverResult without the enclosing
            // FailoverResult prefix.
            objString.append("(dr.replication.VmFailoverResult) [").append("\n");
            for (int i = 0; i < getDoneVms().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDoneVms()[i], true));
               if (i < getDoneVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Maps one NIC device key to a protected-side network and an optional failover network, given
    * by reference and/or by name, plus a userSelected flag.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestRecoveryProtectedVmNetworkMapping")
   @data
   @propertyOrder({ "deviceKey", "protectedNetwork", "failoverNetwork", "failoverNetworkName", "userSelected" })
   public static class ProtectedVmNetworkMapping extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // deviceKey and userSelected are primitives, so a no-arg instance reports 0 and false rather
      // than null.
      public int deviceKey;
      public ManagedObjectReference protectedNetwork;
      // failoverNetwork and failoverNetworkName are the two @optional properties. Either or both
      // may be null.
      public ManagedObjectReference failoverNetwork;
      public String failoverNetworkName;
      public boolean userSelected;

      public ProtectedVmNetworkMapping() {}

      // Takes the values in @propertyOrder order and stores the references without copying.
      public ProtectedVmNetworkMapping(
            int deviceKey,
            ManagedObjectReference protectedNetwork,
            ManagedObjectReference failoverNetwork,
            String failoverNetworkName,
            boolean userSelected)
      {
         this.deviceKey = deviceKey;
         this.protectedNetwork = protectedNetwork;
         this.failoverNetwork = failoverNetwork;
         this.failoverNetworkName = failoverNetworkName;
         this.userSelected = userSelected;
      }

      @versionClass(version0.class)
      public int getDeviceKey()
      {
         return deviceKey;
      }

      @versionClass(version0.class)
      public void setDeviceKey(
            int deviceKey)
      {
         this.deviceKey = deviceKey;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)
      public ManagedObjectReference getProtectedNetwork()
      {
         return protectedNetwork;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)
      public void setProtectedNetwork(
            ManagedObjectReference protectedNetwork)
      {
         this.protectedNetwork = protectedNetwork;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getFailoverNetwork()
      {
         return failoverNetwork;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version0.class)
      public void setFailoverNetwork(
            ManagedObjectReference failoverNetwork)
      {
         this.failoverNetwork = failoverNetwork;
      }

      @optional
      @versionClass(version0.class)
      public String getFailoverNetworkName()
      {
         return failoverNetworkName;
      }

      @optional
      @versionClass(version0.class)
      public void setFailoverNetworkName(
            String failoverNetworkName)
      {
         this.failoverNetworkName = failoverNetworkName;
      }

      // Boolean getter using the is prefix, while all other getters in these classes use get.
      @versionClass(version0.class)
      public boolean isUserSelected()
      {
         return userSelected;
      }

      @versionClass(version0.class)
      public void setUserSelected(
            boolean userSelected)
      {
         this.userSelected = userSelected;
      }

      // Initial capacity 280 is only a hint. The output has seven fields after the type line,
      // ending with userSelected and no trailing comma.
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.replication.ProtectedVmNetworkMapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Printed directly with no null branch because deviceKey is an int. For example, a key of
         // 4000 yields "deviceKey = 4000,".
         objString.append("   ").append("deviceKey = ").append(getDeviceKey()).append(",\n");
         objString.append("   ").append("protectedNetwork = ");
         if (getProtectedNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProtectedNetwork(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("failoverNetwork = ");
         if (getFailoverNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFailoverNetwork(), false));
         }
         objString.append(",\n");
         // Appended directly without StringUtil.indent. A null name is written by StringBuilder as
         // the text null, so the output matches the null branches used for the reference fields.
         objString.append("   ").append("failoverNetworkName = ").append(getFailoverNetworkName()).append(",\n");
         // The final field is appended without ",\n", and the closing brace line follows.
         objString.append("   ").append("userSelected = ").append(isUserSelected());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
