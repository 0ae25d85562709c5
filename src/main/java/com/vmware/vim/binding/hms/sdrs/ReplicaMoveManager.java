package com.vmware.vim.binding.hms.sdrs;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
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
 * Service interface to move virtual disks of VMs from one location to another.
 */
@managed
@fullyQualifiedEvdatixName("hms.sdrs.ReplicaMoveManager")
@internal
@versionClass(version7.class)
@wsdlName("HmsReplicaMoveManager")
public interface ReplicaMoveManager extends ManagedObject {

    /** Represents a move task: the task associated with the move operation and
     *  the move specification.
     */
    @internal
    @data
    @versionClass(version7.class)
    @wsdlName("HmsReplicaMoveManagerMoveTaskInfo")
    @propertyOrder({"moveSpec","task"})
    public static class MoveTaskInfo extends DynamicDataImpl {

        /**
         * The move spec.
         */
        public HbrDrmCollectionMoveSpec moveSpec;

        /**
         * The move task.
         */
        public ManagedObjectReference task;

        // Stores both arguments as given, without null checks or copies. A null spec or task
        // prints as "null" in toString.
        public MoveTaskInfo(HbrDrmCollectionMoveSpec moveSpec, ManagedObjectReference task) {
            this.moveSpec = moveSpec;
            this.task = task;
        }

        // Leaves moveSpec and task null until the setters fill them.
        public MoveTaskInfo() {
        }

        /**
         * The move spec.
         */
        @versionClass(version7.class)
        public HbrDrmCollectionMoveSpec getMoveSpec() {
            // Returns the stored spec object itself, so changes made through it show up in this
            // info.
            return moveSpec;
        }

        /**
         * The move spec.
         */
        @versionClass(version7.class)
        public void setMoveSpec(HbrDrmCollectionMoveSpec moveSpec) {
            this.moveSpec = moveSpec;
        }

        /**
         * The move task.
         */
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        public ManagedObjectReference getTask() {
            // This is only a reference to a vim.Task managed object, not the task's state.
            // Progress and result must be read from the referenced task.
            return task;
        }

        /**
         * The move task.
         */
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        public void setTask(ManagedObjectReference task) {
            this.task = task;
        }

        /**
         * Returns a string representation of this object.
         */
        @Override
        public String toString() {
            // 160 is only the starting capacity. The builder grows when the nested spec or task
            // strings are longer.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.sdrs.MoveTaskInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints "null", while an empty one prints an empty bracketed list. The
            // two cases stay distinguishable in the output.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Each element goes on its own line, indented six spaces, and is passed through
                // StringUtil.indent so that multi-line values stay nested.
                for(int i=0; i<getDynamicProperty().length; ++i) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma goes after every element except the last. Three properties give ",",
                    // "," and then nothing.
                    if (i < getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("moveSpec = ");
            if (getMoveSpec() == null) {
                objString.append("null");
            } else {
                // The "" + concatenation calls the spec's own toString and turns a value into its
                // text.
                objString.append(StringUtil.indent("" + getMoveSpec(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("task = ");
            if (getTask() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getTask(), false));
            }
            // The closing brace goes on a new line after task, which ends without a trailing
            // comma.
            objString.append("\n").append("}");
            return objString.toString();
        }

        // Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
        private static final long serialVersionUID = 1L;
    }

    /**
     * Queries the disk collections.
     *
     * @param datastoreMoIds - The set of datastores on which we are interested to
     * see the collection stats. Optional.
     *
     * @return Collection stats
     *
     */
    @versionClass(version7.class)
    @wsdlName("HmsReplicaMoveManagerQueryCollections")
    @privilege("System.View")
    @internal
    @list
    void queryCollections(
        @versionClass(version7.class) @name("datastoreMoIds") @optional @map String[] datastoreMoIds,
        @optional @list Future<HbrDrmDiskCollection[]> __result
        );

    /**
     * Retrieves the current move tasks for datastores.
     * @param datastoreMoIds - The set of datastores on which we are interested to query
     * the current move tasks. Optional.
     * @return The move tasks info (move task and move spec)
     *
     */
    @versionClass(version7.class)
    @wsdlName("HmsReplicaMoveManagerRetrieveCurrentMoveTasks")
    @privilege("System.View")
    @internal
    @list
    void retrieveCurrentMoveTasks(
        @versionClass(version7.class) @name("datastoreMoIds") @optional @map String[] datastoreMoIds,
        @optional @list Future<MoveTaskInfo[]> __result
        );

    /**
     * Moves virtual disks constituting the collection to destination datastore.
     * Runs asynchronously. The method fails on a fault. If 'allowCrossHostMove' is
     * false, when the disks are moved to a datastore not attached to the source
     * host, the fault HmsSdrsFaultCannotMoveAcrossHosts is thrown.
     *
     * @param spec - The move collection spec
     * @param allowCrossHostMove - Optional.
     *
     * @return The task instance
     *
     */
    @versionClass(version7.class)
    @wsdlName("HmsReplicaMoveManagerMoveCollection_Task")
    @internal
    @privilege("Host.Hbr.HbrManagement")
    @task
    @faults({
        "HmsSdrsFaultInvalidCollection",
        "HmsSdrsFaultMoveAlreadyInProgress",
        "HmsSdrsFaultDiskNotMovable",
        "HmsSdrsFaultCannotMoveAcrossHosts",
        })
    void moveCollection(
        @versionClass(version7.class) @name("spec") HbrDrmCollectionMoveSpec spec,
        @versionClass(version7.class) @name("allowCrossHostMove") @optional Boolean allowCrossHostMove,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> __result
        );

    /**
     * Finds collections for particular group
     *
     * @param group - The group
     *
     * @return Collection stats of collections linked with this group
     *
     */
    @versionClass(version7.class)
    @wsdlName("HmsReplicaMoveManagerFindCollectionsForGroup")
    @privilege("System.View")
    @internal
    @list
    void findCollectionsForGroup(
        @versionClass(version7.class) @name("group") @managedObjectType("com.vmware.vim.binding.hms.Group") ManagedObjectReference group,
        @optional @list Future<HbrDrmDiskCollection[]> __result
        );
}
