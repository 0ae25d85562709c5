package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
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
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * DrRecoveryRecoveryViewport
 **/
@managed()
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.recovery.RecoveryViewport")
@wsdlName("DrRecoveryRecoveryViewport")
public interface RecoveryViewport extends
      ManagedObject {

   /**
    * DrRecoveryRecoveryViewportMode
    **/
   @versionClass(version0.class)
   @wsdlName("DrRecoveryRecoveryViewportMode")
   public static enum Mode {
      /**
       * Declaration order fixes ordinal() and compareTo(). Any code that stores or compares
       * ordinals changes meaning if constants are reordered, or inserted ahead of existing ones.
       */
      test,
      failover,
      cleanup,
      rollback,
      reprotect
   }

   /**
    * Pairs a virtual machine reference with a name. Both fields are public, so the setters are not
    * the only way they change, and neither path checks the value.
    */
   @versionClass(version0.class)
   @data()
   @propertyOrder({"vm", "name"})
   @wsdlName("DrRecoveryRecoveryViewportVmNamePair")
   public static class VmNamePair extends DynamicDataImpl {


      /**
       * Cot [No-args].
       */
      public VmNamePair() {
      }

      /**
       * Cot [With-args].
       * 
       * @param vmIn -
       *           The {@link ManagedObjectReference} of the virtual machine.
       * @param nameIn -
       *           The VM name.
       */
      public VmNamePair(
            ManagedObjectReference vmIn,
            String nameIn) {

         // The constructor keeps the references it is given. A null for either argument is stored
         // as is.
         this.vm = vmIn;
         this.name = nameIn;
      }

      /** Serial Id for Serialization support */
      private static final long serialVersionUID = 1L;

      // Both fields stay null after the no-args constructor until they are set.
      public ManagedObjectReference vm;
      public String name;

      /**
       * Gets the vm for this VmNamePair object.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getVm() {
         return vm;
      }

      /**
       * Sets the vm for this VmNamePair object.
       *
       * @param vm The vm.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      /**
       * Gets the name for this VmNamePair object.
       */
      @versionClass(version0.class)
      public String getName() {
         return name;
      }

      /**
       * Sets the name for this VmNamePair object.
       *
       * @param name The name.
       */
      @versionClass(version0.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Returns a readable, indented description of this object.
       */
      public String toString() {
         // 160 is only the starting capacity. The builder grows as needed, so longer output costs
         // extra copying, never truncation.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.recovery.VmNamePair) {\n");

         // Field: dynamicType
         objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");

         // Field: dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         // A null array and an empty array print differently. Null gives "null", while an empty
         // array gives the opening line followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The array is read again through getDynamicProperty() on every test and access. With
            // two entries p0 and p1 the output lines are the opening "[" line, then "      p0,",
            // then "      p1", then "   ]", so only the last entry has no trailing comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent(
                     "" + getDynamicProperty()[i], true
                  )
               );
               // The test i < length - 1 holds for every index except the last. With a single
               // entry, no comma is written.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Field: vm
         objString.append("   ").append("vm = ");
         // The explicit null branch prints "null" without calling indent. Otherwise the
         // reference's own toString is indented as a nested block.
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");

         // Field: name
         objString.append("   ").append("name = ");
            // No null check is needed here: StringBuilder.append(String) writes "null" for a null
            // name, so the output matches the explicit null branches used for object fields.
            objString.append(getName());
         // The last field ends with a bare newline instead of ",\n", so the closing brace follows
         // with no trailing comma. A field added after this one must switch this line to ",\n".
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Couples a RuntimeInfo and a Summary with two int identifiers. This int key is a separate
    * value from the String key held in Summary.
    */
   @versionClass(version0.class)
   @data()
   @propertyOrder({"runtimeInfo", "summary", "key", "id"})
   @wsdlName("DrRecoveryRecoveryViewportItem")
   public static class Item extends DynamicDataImpl {


      /**
       * DrRecoveryRecoveryViewportItemRuntimeStatus
       **/
      @versionClass(version0.class)
      @wsdlName("DrRecoveryRecoveryViewportItemRuntimeStatus")
      public static enum RuntimeStatus {
         /**
          * Declaration order fixes ordinal() and compareTo(). Insert new states only at the end if
          * anything depends on ordinals.
          */
         inactive,
         running,
         cancelled,
         skipped,
         alreadyDone,
         success,
         warning,
         error
      }

      // Only status lacks @optional among these fields; for the others, null means no value.
      // Status can still be null, because neither the constructor nor the setter rejects it.
      @versionClass(version0.class)
      @data()
      @propertyOrder({"status", "warnings", "error", "progress", "startTime", "finishTime"})
      @wsdlName("DrRecoveryRecoveryViewportItemRuntimeInfo")
      public static class RuntimeInfo extends DynamicDataImpl {


         /**
          * Cot [No-args].
          */
         public RuntimeInfo() {
         }

         /**
          * Cot [With-args].
          * 
          * @param statusIn -
          *           The runtime status.
          * @param warningsIn -
          *           The warnings (optional).
          * @param errorIn -
          *           The error (optional).
          * @param progressIn -
          *           The progress (optional).
          * @param startTimeIn -
          *           The start time (optional).
          * @param finishTimeIn -
          *           The finish time (optional).
          */
         public RuntimeInfo(
               RuntimeStatus statusIn,
               Exception[] warningsIn,
               Exception errorIn,
               Integer progressIn,
               Calendar startTimeIn,
               Calendar finishTimeIn) {

            // Arrays and Calendar objects are stored by reference, not copied. Later changes to
            // the caller's warnings array or Calendar instances show through this object.
            this.status = statusIn;
            this.warnings = warningsIn;
            this.error = errorIn;
            this.progress = progressIn;
            this.startTime = startTimeIn;
            this.finishTime = finishTimeIn;
         }

         /** Serial Id for Serialization support */
         private static final long serialVersionUID = 1L;

         public RuntimeStatus status;
         public Exception[] warnings;
         public Exception error;
         // progress is an Integer, so null (no value) stays distinct from 0. No range is enforced,
         // so any int, including a negative one, is stored as given.
         public Integer progress;
         public Calendar startTime;
         public Calendar finishTime;

         /**
          * Gets the status for this RuntimeInfo object.
          */
         @versionClass(version0.class)
         public RuntimeStatus getStatus() {
            return status;
         }

         /**
          * Sets the status for this RuntimeInfo object.
          *
          * @param status The status.
          */
         @versionClass(version0.class)
         public void setStatus(RuntimeStatus status) {
            this.status = status;
         }

         /**
          * Gets the warnings for this RuntimeInfo object.
          */
         @list()
         @optional()
         @versionClass(version0.class)
         public Exception[] getWarnings() {
            return warnings;
         }

         /**
          * Sets the warnings for this RuntimeInfo object.
          *
          * @param warnings The warnings.
          */
         @list()
         @optional()
         @versionClass(version0.class)
         public void setWarnings(Exception[] warnings) {
            this.warnings = warnings;
         }

         /**
          * Gets the error for this RuntimeInfo object.
          */
         @optional()
         @versionClass(version0.class)
         public Exception getError() {
            return error;
         }

         /**
          * Sets the error for this RuntimeInfo object.
          *
          * @param error The error.
          */
         @optional()
         @versionClass(version0.class)
         public void setError(Exception error) {
            this.error = error;
         }

         /**
          * Gets the progress for this RuntimeInfo object.
          */
         @optional()
         @versionClass(version0.class)
         public Integer getProgress() {
            return progress;
         }

         /**
          * Sets the progress for this RuntimeInfo object.
          *
          * @param progress The progress.
          */
         @optional()
         @versionClass(version0.class)
         public void setProgress(Integer progress) {
            this.progress = progress;
         }

         /**
          * Gets the startTime for this RuntimeInfo object.
          */
         @optional()
         @versionClass(version0.class)
         public Calendar getStartTime() {
            return startTime;
         }

         /**
          * Sets the startTime for this RuntimeInfo object.
          *
          * @param startTime The startTime.
          */
         @optional()
         @versionClass(version0.class)
         public void setStartTime(Calendar startTime) {
            this.startTime = startTime;
         }

         /**
          * Gets the finishTime for this RuntimeInfo object.
          */
         @optional()
         @versionClass(version0.class)
         public Calendar getFinishTime() {
            return finishTime;
         }

         /**
          * Sets the finishTime for this RuntimeInfo object.
          *
          * @param finishTime The finishTime.
          */
         @optional()
         @versionClass(version0.class)
         public void setFinishTime(Calendar finishTime) {
            this.finishTime = finishTime;
         }

         /**
          * Returns a readable, indented description of this object.
          */
         public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("(dr.recovery.RuntimeInfo) {\n");

            // Field: dynamicType
            objString.append("   ").append("dynamicType = ").append(
               getDynamicType()).append(",\n");

            // Field: dynamicProperty
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                     StringUtil.indent(
                        "" + getDynamicProperty()[i], true
                     )
                  );
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");

            // Field: status
            objString.append("   ").append("status = ");
               // The enum goes through append(Object), which writes "null" for a null status and
               // the constant name otherwise.
               objString.append(getStatus());
            objString.append(",\n");

            // Field: warnings
            objString.append("   ").append("warnings = ");
            if (getWarnings() == null) {
               objString.append("null");
            } else {
               // This header is fixed text. It does not reflect the runtime classes of the
               // elements, each of which is printed through its own toString.
               objString.append("(evdatix.MethodFault) [\n");
               for (int i = 0; i < getWarnings().length; i++) {
                  objString.append("      ").append(
                     StringUtil.indent(
                        "" + getWarnings()[i], true
                     )
                  );
                  if (i < getWarnings().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");

            // Field: error
            objString.append("   ").append("error = ");
            if (getError() == null) {
               objString.append("null");
            } else {
               objString.append(
                     StringUtil.indent("" + getError(), false));
            }
            objString.append(",\n");

            // Field: progress
            objString.append("   ").append("progress = ");
               // The Integer goes through append(Object). Null prints "null", and a value prints
               // its decimal digits, so 42 prints "42".
               objString.append(getProgress());
            objString.append(",\n");

            // Field: startTime
            objString.append("   ").append("startTime = ");
               // Calendar's own toString is used, so this prints a dump of its fields rather than
               // a formatted date, or "null" when unset.
               objString.append(getStartTime());
            objString.append(",\n");

            // Field: finishTime
            objString.append("   ").append("finishTime = ");
               // The last field ends with a bare newline. A field added after finishTime must
               // change this to ",\n".
               objString.append(getFinishTime());
            objString.append("\n");

            objString.append("}");
            return objString.toString();
         }
      }

      /**
       * DrRecoveryRecoveryViewportItemItemType
       **/
      @versionClass(version0.class)
      @wsdlName("DrRecoveryRecoveryViewportItemItemType")
      public static enum ItemType {
         /**
          * Declaration order fixes ordinal() for this long list. Adding a constant anywhere but
          * the end shifts the ordinal of every constant after it.
          */
         command,
         prompt,
         presyncStorage,
         shutdownProtectedSiteVms,
         resumeProtectedSiteVms,
         powerOffRecoverySiteVms,
         resumeRecoverySiteVms,
         beginPrepareStorage,
         syncStorage,
         restoreHosts,
         restoreHostsBeforeMigration,
         restorePrimaryHosts,
         prepareStorage,
         restoreStorage,
         suspendRecoverySiteVmsForMigration,
         suspendRecoverySiteVms,
         suspendProtectedSiteVms,
         configureTestNetworks,
         recoverPriority1Vms,
         recoverPriority2Vms,
         recoverPriority3Vms,
         recoverPriority4Vms,
         recoverPriority5Vms,
         reverseReplication,
         createPlaceholderVms,
         finalizeStorage,
         protectionGroup,
         shutdownPriorityGroup,
         shutdownVm,
         requestShutdownOperation,
         waitForShutdownOperation,
         powerOffOperation,
         resumeVm,
         powerOffVm,
         suspendVm,
         reverseReplicationVms,
         reprotectVms,
         deactivateVms,
         recoverVm,
         recoverVmTemplate,
         configureStorageOperation,
         testNetworkOperation,
         restoreStorageOperation,
         guestStartupOperation,
         customizeIpOperation,
         guestShutdownOperation,
         powerOnOperation,
         waitForGuestOperation,
         powerOnDelayOperation,
         reverseReplicationGroupOperation,
         reverseReplicationVmOperation,
         reprotectGroupOperation,
         reprotectVmOperation,
         deactivateGroupOperation,
         deactivateRecoveryUnits,
         deactivateConsistencyGroups,
         deactivatePgCompleteGroup,
         postProcessAfterDeactivate,
         disableRecoveryUnits,
         deactivateVmOperation,
         prepareStorageForVMotion,
         migrateRecoveryUnits,
         liveMigratePgCompleteGroup,
         syncRecoveryUnitMetadataOperation,
         failoverCgGroup,
         failoverCgCompleteGroup,
         importRuGroup,
         remediateRuGroup,
         failoverRuCompleteGroup,
         failoverPgCompleteGroup,
         cleanupTestRuGroup,
         cleanupTestCgGroup,
         cleanupTestPgCompleteGroup,
         reverseReplicationCgGroup,
         reverseReplicationPgCompleteGroup,
         cleanupStorageCgGroup,
         remoteOnlineSyncCgGroup,
         reprotectPgGroup,
         reprotectPgCompleteGroup,
         discoverRuMetadata,
         discoverCgsForVMotionOperation,
         discoverRusForMigrationOperation,
         discoverDisableRuOperation,
         discoverDeactivateRuOperation,
         discoverDeactivateCgOperation,
         discoverFailoverCgOperation,
         discoverOnlineSyncCgOperation,
         discoverOfflineSyncCgOperation,
         discoverCleanupTestPiggybackVmsGroup,
         discoverCleanupTestRuOperation,
         discoverCleanupTestCgOperation,
         discoverReverseReplicationCgOperation,
         discoverCleanupStorageCgOperation,
         discoverRemoteOnlineSyncCgOperation,
         syncRuMetadataFolder,
         vMotionCgFolder,
         disableMigratableRusFolder,
         migrateRuFolder,
         failoverRuFolder,
         onlineSyncCgFolder,
         disableRuFolder,
         deactivateRuFolder,
         deactivateCgFolder,
         offlineSyncCgFolder,
         cleanupTestRuFolder,
         cleanupTestCgFolder,
         reverseReplicationCgFolder,
         cleanupStorageCgFolder,
         remoteOnlineSyncCgFolder,
         failoverCgOperation,
         consistencyGroup,
         vmRecoveryUnit
      }

      // Fields are listed in @propertyOrder in the same order as the constructor parameters and
      // the field declarations. Keep all three lists in step when adding or moving a field.
      @versionClass(version0.class)
      @data()
      @propertyOrder({"itemType", "key", "rootObject", "title", "stepNumber", "index", "position", "parent", "useReferredObject", "referredObject", "expanded", "childCount", "depth"})
      @wsdlName("DrRecoveryRecoveryViewportItemSummary")
      public static class Summary extends DynamicDataImpl {


         /**
          * Cot [No-args].
          */
         public Summary() {
         }

         /**
          * Cot [With-args].
          * 
          * @param itemTypeIn -
          *           Item type.
          * @param keyIn -
          *           Key.
          * @param rootObjectIn -
          *           The root object.
          * @param titleIn -
          *           The item title.
          * @param stepNumberIn -
          *           The step number.
          * @param indexIn -
          *           The index.
          * @param positionIn -
          *           The position spec.
          * @param parentIn -
          *           The parent.
          * @param useReferredObjectIn -
          *           Specifies whether to use the referred object.
          * @param referredObjectIn -
          *           The referred object.
          * @param expandedIn -
          *           Specifies the expanded state.
          * @param childCountIn -
          *           The child count.
          * @param depthIn -
          *           The depth.
          */
         public Summary(
               ItemType itemTypeIn,
               String keyIn,
               Object rootObjectIn,
               String titleIn,
               String stepNumberIn,
               int indexIn,
               RecoveryPlan.PositionSpec positionIn,
               int parentIn,
               boolean useReferredObjectIn,
               ManagedObjectReference referredObjectIn,
               boolean expandedIn,
               int childCountIn,
               int depthIn) {

            // All thirteen arguments are stored as given. Primitives are copied, but rootObject,
            // position and referredObject share the caller's objects.
            this.itemType = itemTypeIn;
            this.key = keyIn;
            this.rootObject = rootObjectIn;
            this.title = titleIn;
            this.stepNumber = stepNumberIn;
            this.index = indexIn;
            this.position = positionIn;
            this.parent = parentIn;
            this.useReferredObject = useReferredObjectIn;
            this.referredObject = referredObjectIn;
            this.expanded = expandedIn;
            this.childCount = childCountIn;
            this.depth = depthIn;
         }

         /** Serial Id for Serialization support */
         private static final long serialVersionUID = 1L;

         /**
          * Item type.
          */
         public ItemType itemType;
         public String key;
         public Object rootObject;
         public String title;
         public String stepNumber;
         public int index;
         public RecoveryPlan.PositionSpec position;
         // parent is an int, not an object reference. Like index, childCount and depth, it
         // defaults to 0 after the no-args constructor, and any value, including a negative one,
         // is stored without a check.
         public int parent;
         // useReferredObject and referredObject are set independently. Nothing here keeps
         // referredObject non-null while the flag is true, or null while it is false.
         public boolean useReferredObject;
         public ManagedObjectReference referredObject;
         public boolean expanded;
         public int childCount;
         public int depth;

         /**
          * Gets the itemType for this Summary object.
          *
          * Item type.  
          */
         @versionClass(version0.class)
         public ItemType getItemType() {
            return itemType;
         }

         /**
          * Sets the itemType for this Summary object.
          *
          * Item type.  
          *
          * @param itemType The itemType.
          */
         @versionClass(version0.class)
         public void setItemType(ItemType itemType) {
            this.itemType = itemType;
         }

         /**
          * Gets the key for this Summary object.
          */
         @versionClass(version0.class)
         public String getKey() {
            return key;
         }

         /**
          * Sets the key for this Summary object.
          *
          * @param key The key.
          */
         @versionClass(version0.class)
         public void setKey(String key) {
            this.key = key;
         }

         /**
          * Gets the rootObject for this Summary object.
          */
         @optional()
         @versionClass(version0.class)
         public Object getRootObject() {
            return rootObject;
         }

         /**
          * Sets the rootObject for this Summary object.
          *
          * @param rootObject The rootObject.
          */
         @optional()
         @versionClass(version0.class)
         public void setRootObject(Object rootObject) {
            this.rootObject = rootObject;
         }

         /**
          * Gets the title for this Summary object.
          */
         @versionClass(version0.class)
         public String getTitle() {
            return title;
         }

         /**
          * Sets the title for this Summary object.
          *
          * @param title The title.
          */
         @versionClass(version0.class)
         public void setTitle(String title) {
            this.title = title;
         }

         /**
          * Gets the stepNumber for this Summary object.
          */
         @versionClass(version0.class)
         public String getStepNumber() {
            return stepNumber;
         }

         /**
          * Sets the stepNumber for this Summary object.
          *
          * @param stepNumber The stepNumber.
          */
         @versionClass(version0.class)
         public void setStepNumber(String stepNumber) {
            this.stepNumber = stepNumber;
         }

         /**
          * Gets the index for this Summary object.
          */
         @versionClass(version0.class)
         public int getIndex() {
            return index;
         }

         /**
          * Sets the index for this Summary object.
          *
          * @param index The index.
          */
         @versionClass(version0.class)
         public void setIndex(int index) {
            this.index = index;
         }

         /**
          * Gets the position for this Summary object.
          */
         @optional()
         @versionClass(version0.class)
         public RecoveryPlan.PositionSpec getPosition() {
            return position;
         }

         /**
          * Sets the position for this Summary object.
          *
          * @param position The position.
          */
         @optional()
         @versionClass(version0.class)
         public void setPosition(RecoveryPlan.PositionSpec position) {
            this.position = position;
         }

         /**
          * Gets the parent for this Summary object.
          */
         @versionClass(version0.class)
         public int getParent() {
            return parent;
         }

         /**
          * Sets the parent for this Summary object.
          *
          * @param parent The parent.
          */
         @versionClass(version0.class)
         public void setParent(int parent) {
            this.parent = parent;
         }

         /**
          * Gets the useReferredObject for this Summary object.
          */
         @versionClass(version0.class)
         public boolean isUseReferredObject() {
            return useReferredObject;
         }

         /**
          * Sets the useReferredObject for this Summary object.
          *
          * @param useReferredObject The useReferredObject.
          */
         @versionClass(version0.class)
         public void setUseReferredObject(boolean useReferredObject) {
            this.useReferredObject = useReferredObject;
         }

         /**
          * Gets the referredObject for this Summary object.
          */
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         @optional()
         @versionClass(version0.class)
         public ManagedObjectReference getReferredObject() {
            return referredObject;
         }

         /**
          * Sets the referredObject for this Summary object.
          *
          * @param referredObject The referredObject.
          */
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         @optional()
         @versionClass(version0.class)
         public void setReferredObject(ManagedObjectReference referredObject) {
            this.referredObject = referredObject;
         }

         /**
          * Gets the expanded for this Summary object.
          */
         @versionClass(version0.class)
         public boolean isExpanded() {
            return expanded;
         }

         /**
          * Sets the expanded for this Summary object.
          *
          * @param expanded The expanded.
          */
         @versionClass(version0.class)
         public void setExpanded(boolean expanded) {
            this.expanded = expanded;
         }

         /**
          * Gets the childCount for this Summary object.
          */
         @versionClass(version0.class)
         public int getChildCount() {
            return childCount;
         }

         /**
          * Sets the childCount for this Summary object.
          *
          * @param childCount The childCount.
          */
         @versionClass(version0.class)
         public void setChildCount(int childCount) {
            this.childCount = childCount;
         }

         /**
          * Gets the depth for this Summary object.
          */
         @versionClass(version0.class)
         public int getDepth() {
            return depth;
         }

         /**
          * Sets the depth for this Summary object.
          *
          * @param depth The depth.
          */
         @versionClass(version0.class)
         public void setDepth(int depth) {
            this.depth = depth;
         }

         /**
          * Returns a readable, indented description of this object.
          */
         public String toString() {
            // 600 is only an initial capacity for the thirteen fields. Longer titles or nested
            // objects make the builder grow.
            StringBuilder objString = new StringBuilder(600);
            objString.append("(dr.recovery.Summary) {\n");

            // Field: dynamicType
            objString.append("   ").append("dynamicType = ").append(
               getDynamicType()).append(",\n");

            // Field: dynamicProperty
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                     StringUtil.indent(
                        "" + getDynamicProperty()[i], true
                     )
                  );
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");

            // Field: itemType
            objString.append("   ").append("itemType = ");
               objString.append(getItemType());
            objString.append(",\n");

            // Field: key
            objString.append("   ").append("key = ");
               objString.append(getKey());
            objString.append(",\n");

            // Field: rootObject
            objString.append("   ").append("rootObject = ");
            // rootObject is typed Object, so the printed text comes from whatever runtime class it
            // holds.
            if (getRootObject() == null) {
               objString.append("null");
            } else {
               objString.append(
                     StringUtil.indent("" + getRootObject(), false));
            }
            objString.append(",\n");

            // Field: title
            objString.append("   ").append("title = ");
               objString.append(getTitle());
            objString.append(",\n");

            // Field: stepNumber
            objString.append("   ").append("stepNumber = ");
               objString.append(getStepNumber());
            objString.append(",\n");

            // Field: index
            objString.append("   ").append("index = ");
               objString.append(getIndex());
            objString.append(",\n");

            // Field: position
            objString.append("   ").append("position = ");
            if (getPosition() == null) {
               objString.append("null");
            } else {
               objString.append(
                     StringUtil.indent("" + getPosition(), false));
            }
            objString.append(",\n");

            // Field: parent
            objString.append("   ").append("parent = ");
               objString.append(getParent());
            objString.append(",\n");

            // Field: useReferredObject
            objString.append("   ").append("useReferredObject = ");
               // A boolean prints as "true" or "false". It is never null, unlike the boxed and
               // object fields.
               objString.append(isUseReferredObject());
            objString.append(",\n");

            // Field: referredObject
            objString.append("   ").append("referredObject = ");
            if (getReferredObject() == null) {
               objString.append("null");
            } else {
               objString.append(
                     StringUtil.indent("" + getReferredObject(), false));
            }
            objString.append(",\n");

            // Field: expanded
            objString.append("   ").append("expanded = ");
               objString.append(isExpanded());
            objString.append(",\n");

            // Field: childCount
            objString.append("   ").append("childCount = ");
               objString.append(getChildCount());
            objString.append(",\n");

            // Field: depth
            objString.append("   ").append("depth = ");
               // The last field ends with a bare newline. A field added after depth must change
               // this to ",\n".
               objString.append(getDepth());
            objString.append("\n");

            objString.append("}");
            return objString.toString();
         }
      }

      /**
       * Cot [No-args].
       */
      public Item() {
      }

      /**
       * Cot [With-args].
       * 
       * @param runtimeInfoIn -
       *           Runtime information about this item.
       * @param summaryIn -
       *           Summary information about this item.
       * @param keyIn -
       *           The key.
       * @param idIn -
       *           The ID.
       */
      public Item(
            RuntimeInfo runtimeInfoIn,
            Summary summaryIn,
            int keyIn,
            int idIn) {

         // runtimeInfo and summary are kept by reference, so changes made to them later through
         // the caller show here.
         this.runtimeInfo = runtimeInfoIn;
         this.summary = summaryIn;
         // key and id are independent ints. Nothing here keeps them equal, unique or non-negative.
         this.key = keyIn;
         this.id = idIn;
      }

      /** Serial Id for Serialization support */
      private static final long serialVersionUID = 1L;

      /**
       * Runtime information about this item.
       */
      public RuntimeInfo runtimeInfo;
      /**
       * Summary information about this item.
       */
      public Summary summary;
      /**
       * The key.
       */
      public int key;
      /**
       * The id.
       */
      public int id;

      /**
       * Gets the runtimeInfo for this Item object.
       *
       * Runtime information about this item.  
       */
      @privilege("System.View")
      @versionClass(version0.class)
      public RuntimeInfo getRuntimeInfo() {
         return runtimeInfo;
      }

      /**
       * Sets the runtimeInfo for this Item object.
       *
       * Runtime information about this item.  
       *
       * @param runtimeInfo The runtimeInfo.
       */
      @privilege("System.View")
      @versionClass(version0.class)
      public void setRuntimeInfo(RuntimeInfo runtimeInfo) {
         this.runtimeInfo = runtimeInfo;
      }

      /**
       * Gets the summary for this Item object.
       *
       * Summary information about this item.  
       */
      @privilege("System.View")
      @versionClass(version0.class)
      public Summary getSummary() {
         return summary;
      }

      /**
       * Sets the summary for this Item object.
       *
       * Summary information about this item.  
       *
       * @param summary The summary.
       */
      @privilege("System.View")
      @versionClass(version0.class)
      public void setSummary(Summary summary) {
         this.summary = summary;
      }

      /**
       * Gets the key for this Item object.
       */
      @versionClass(version0.class)
      public int getKey() {
         return key;
      }

      /**
       * Sets the key for this Item object.
       *
       * @param key The key.
       */
      @versionClass(version0.class)
      public void setKey(int key) {
         this.key = key;
      }

      /**
       * Gets the id for this Item object.
       */
      @versionClass(version0.class)
      public int getId() {
         return id;
      }

      /**
       * Sets the id for this Item object.
       *
       * @param id The id.
       */
      @versionClass(version0.class)
      public void setId(int id) {
         this.id = id;
      }

      /**
       * Returns a readable, indented description of this object.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.recovery.Item) {\n");

         // Field: dynamicType
         objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");

         // Field: dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent(
                     "" + getDynamicProperty()[i], true
                  )
               );
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Field: runtimeInfo
         objString.append("   ").append("runtimeInfo = ");
         // A nested single value is turned into text with its own toString and passed to indent
         // with false. List entries elsewhere in these classes pass true, so keep that split when
         // adding fields.
         if (getRuntimeInfo() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getRuntimeInfo(), false));
         }
         objString.append(",\n");

         // Field: summary
         objString.append("   ").append("summary = ");
         if (getSummary() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getSummary(), false));
         }
         objString.append(",\n");

         // Field: key
         objString.append("   ").append("key = ");
            objString.append(getKey());
         objString.append(",\n");

         // Field: id
         objString.append("   ").append("id = ");
            objString.append(getId());
         // The last field ends with a bare newline. A new field after id must change this to
         // ",\n".
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * This type carries version12 while the other types here carry version0. Every member repeats
    * version12, so a new member should do the same.
    */
   @versionClass(version12.class)
   @data()
   @propertyOrder({"items", "topRow", "visibleRowCount", "totalRowCount"})
   @wsdlName("DrViewportVisibleItems")
   public static class VisibleItems extends DynamicDataImpl {


      /**
       * Cot [No-args].
       */
      public VisibleItems() {
      }

      /**
       * Cot [With-args].
       * 
       * @param itemsIn -
       *           The visible items.
       * @param topRowIn -
       *           The top row.
       * @param visibleRowCountIn -
       *           The visible row count.
       * @param totalRowCountIn -
       *           The total row count.
       */
      public VisibleItems(
            Item[] itemsIn,
            int topRowIn,
            int visibleRowCountIn,
            int totalRowCountIn) {

         // Nothing here relates the four values. items.length is not checked against
         // visibleRowCount, and topRow plus visibleRowCount is not checked against totalRowCount.
         this.items = itemsIn;
         this.topRow = topRowIn;
         this.visibleRowCount = visibleRowCountIn;
         this.totalRowCount = totalRowCountIn;
      }

      /** Serial Id for Serialization support */
      private static final long serialVersionUID = 1L;

      // items is optional. In toString, a null array prints "null", while an empty array prints an
      // empty bracketed list.
      public Item[] items;
      public int topRow;
      public int visibleRowCount;
      public int totalRowCount;

      /**
       * Gets the items for this VisibleItems object.
       */
      @map()
      @optional()
      @versionClass(version12.class)
      public Item[] getItems() {
         return items;
      }

      /**
       * Sets the items for this VisibleItems object.
       *
       * @param items The items.
       */
      @map()
      @optional()
      @versionClass(version12.class)
      public void setItems(Item[] items) {
         this.items = items;
      }

      /**
       * Gets the topRow for this VisibleItems object.
       */
      @versionClass(version12.class)
      public int getTopRow() {
         return topRow;
      }

      /**
       * Sets the topRow for this VisibleItems object.
       *
       * @param topRow The topRow.
       */
      @versionClass(version12.class)
      public void setTopRow(int topRow) {
         this.topRow = topRow;
      }

      /**
       * Gets the visibleRowCount for this VisibleItems object.
       */
      @versionClass(version12.class)
      public int getVisibleRowCount() {
         return visibleRowCount;
      }

      /**
       * Sets the visibleRowCount for this VisibleItems object.
       *
       * @param visibleRowCount The visibleRowCount.
       */
      @versionClass(version12.class)
      public void setVisibleRowCount(int visibleRowCount) {
         this.visibleRowCount = visibleRowCount;
      }

      /**
       * Gets the totalRowCount for this VisibleItems object.
       */
      @versionClass(version12.class)
      public int getTotalRowCount() {
         return totalRowCount;
      }

      /**
       * Sets the totalRowCount for this VisibleItems object.
       *
       * @param totalRowCount The totalRowCount.
       */
      @versionClass(version12.class)
      public void setTotalRowCount(int totalRowCount) {
         this.totalRowCount = totalRowCount;
      }

      /**
       * Returns a readable, indented description of this object.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(dr.recovery.VisibleItems) {\n");

         // Field: dynamicType
         objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");

         // Field: dynamicProperty
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent(
                     "" + getDynamicProperty()[i], true
                  )
               );
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Field: items
         objString.append("   ").append("items = ");
         if (getItems() == null) {
            objString.append("null");
         } else {
            // Each Item prints its nested RuntimeInfo and Summary in full, so output length grows
            // with every item.
            objString.append("(dr.recovery.Item) [\n");
            for (int i = 0; i < getItems().length; i++) {
               objString.append("      ").append(
                  StringUtil.indent(
                     "" + getItems()[i], true
                  )
               );
               if (i < getItems().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // Field: topRow
         objString.append("   ").append("topRow = ");
            objString.append(getTopRow());
         objString.append(",\n");

         // Field: visibleRowCount
         objString.append("   ").append("visibleRowCount = ");
            objString.append(getVisibleRowCount());
         objString.append(",\n");

         // Field: totalRowCount
         objString.append("   ").append("totalRowCount = ");
            objString.append(getTotalRowCount());
         // The last field ends with a bare newline. A new field after totalRowCount must change
         // this to ",\n".
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Gets the items for this RecoveryViewport object.
    */
   @readonly()
   @versionClass(version0.class)
   @name("items")
   @map()
   @optional()
   public void getItems(@optional() Future<Item[]> _result);

   /**
    * Gets the topRow for this RecoveryViewport object.
    */
   @readonly()
   @versionClass(version0.class)
   @name("topRow")
   public void getTopRow(Future<Integer> _result);

   /**
    * Gets the visibleRowCount for this RecoveryViewport object.
    */
   @readonly()
   @versionClass(version0.class)
   @name("visibleRowCount")
   public void getVisibleRowCount(Future<Integer> _result);

   /**
    * Gets the totalRowCount for this RecoveryViewport object.
    */
   @readonly()
   @versionClass(version0.class)
   @name("totalRowCount")
   public void getTotalRowCount(Future<Integer> _result);
  
   /**
    * Destroy the viewport.
    */
   @versionClass(version0.class)
   @wsdlName("DestroyRecoveryViewport")
   @privilege("System.View")
   public void
   destroy(Future<Void> _result);
  
   /**
    * Updates the visible window.
    *
    * @param myTopRow - The top row.
    * @param myRowCount - The visible row count.
    */
   @versionClass(version0.class)
   @wsdlName("SetVisibleWindow")
   @privilege("System.View")
   @faults({"InvalidArgument"})
   public void
   setVisibleWindow(@name("topRow") @versionClass(version0.class)
      @optional() Integer myTopRow,
      @name("visibleRowCount") @versionClass(version0.class)
      @optional() Integer myRowCount,
      Future<Void> _result);
  
   /**
    * Retrieves the visible items for the given top row and visible row count.
    *
    * @param topRow - The top row.
    * @param visibleRowCount - The visible row count.
    */
   @versionClass(version12.class)
   @wsdlName("DrViewportRetrieveVisibleItems")
   @privilege("System.View")
   public void
   retrieveVisibleItems(@name("topRow") @versionClass(version12.class)
      @optional() Integer topRow,
      @name("visibleRowCount") @versionClass(version12.class)
      @optional() Integer visibleRowCount,
      Future<VisibleItems> _result);
  
   /**
    * Opens the folder for the group item given by id.
    *
    * @param id - the id.
    * @param recursive - Specifies whether to do this recursively.
    */
   @versionClass(version0.class)
   @wsdlName("OpenFolder")
   @privilege("System.View")
   @faults({"NotFound", "InvalidArgument"})
   public void
   openFolder(@name("id") @versionClass(version0.class)
      int id,
      @name("recursive") @versionClass(version0.class)
      boolean recursive,
      Future<Void> _result);
  
   /**
    * Closes the folder for the group item given by id.
    *
    * @param id - the id.
    * @param recursive - Specifies whether to do this recursively.
    */
   @versionClass(version0.class)
   @wsdlName("CloseFolder")
   @privilege("System.View")
   @faults({"NotFound", "InvalidArgument"})
   public void
   closeFolder(@name("id") @versionClass(version0.class)
      int id,
      @name("recursive") @versionClass(version0.class)
      boolean recursive,
      Future<Void> _result);
  
   /**
    * Retrieves the recovery step report.
    */
   @task()
   @versionClass(version0.class)
   @wsdlName("RetrieveRecoveryStepReport_Task")
   @privilege("System.View")
   @map()
   public void
   retrieveRecoveryStepReport(@managedObjectType(
      "com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _result);
}
