package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.ConflictedBaselines;
import com.vmware.vim.binding.integrity.fault.InvalidObjectName;
import com.vmware.vim.binding.integrity.fault.ReadOnlyObject;
import com.vmware.vim.binding.integrity.fault.TooManyBaselines;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DatabaseError;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotImplemented;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>BaselineManager</code> manages the collection of baseline.
 */
@managed
@versionClass(version1.class)
@wsdlName("BaselineManager")
public interface BaselineManager extends ManagedObject {

    /**
    * Retrieve information for a set of all baseline.
    *
    * @return Holding a set of <code>BaselineInfo</code> for each <code>Baseline</code>
    */
    @readonly
    @name("baseline")
    @privilege("System.View")
    @versionClass(version1.class)
    @optional
    @map
    BaselineInfo[] getBaseline();

    /**
    * Create a new baseline.
    *
    * @param spec Describe the attributes for the baseline to be created
    * @return the ID for the baseline
    * @throws AlreadyExists
    *   if a baseline with the same name and type already exist
    * @throws InvalidObjectName
    *   if the name of the baseline provided in the spec is invalid
    * @throws InvalidArgument
    *   if one of the method parameter is invalid. For instance:
    *   NULL or empty passed.
    * @throws TooManyBaselines
    *   if fails to create more baseline for the given type
    */
    @versionClass(version1.class)
    @wsdlName("CreateBaseline")
    @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
    @faults({"AlreadyExists", "InvalidObjectName", "InvalidArgument", "TooManyBaselines"})
    int create(
            @name("spec")
            @versionClass(version1.class)
            BaselineSpec spec
    )
        throws AlreadyExists, InvalidObjectName, InvalidArgument, TooManyBaselines;

    /**
    * Retrieve information for a set of baseline.
    *
    * @param id Array of baseline IDs
    * @return Holding a set of <code>BaselineInfo</code> for each <code>Baseline</code>
    */
    @versionClass(version1.class)
    @wsdlName("GetBaselineInfo")
    @privilege("System.View")
    @map
    BaselineInfo[] get(
            @name("id")
            @versionClass(version1.class)
            @map
            int[] id
    );

    /**
    * Modifies a baseline.
    *
    * @param baseline Describe the attributes for the baseline to be modified
    * @throws NotFound
    *   if the baseline could not be found
    * @throws ConcurrentAccess
    *   if another user has modified the baseline already
    * @throws InvalidObjectName
    *   if the name of the baseline is invalid
    * @throws AlreadyExists
    *   if a baseline with the same name and type already exist
    * @throws InvalidArgument
    *   if one of the method parameter is invalid. For instance:
    *   NULL or empty passed.
    * @throws ReadOnlyObject
    *   if the baseline could not be modified
    * @throws ConflictedBaselines
    *   if the baseline being modified becomes conflict with others
    *   that have been assigned to the same target entities
    */
    @versionClass(version1.class)
    @wsdlName("SetBaselineInfo")
    @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
    @faults({"NotFound", "ConcurrentAccess", "InvalidObjectName", "AlreadyExists", "InvalidArgument", "ReadOnlyObject",
            "ConflictedBaselines"})
    void set(
            @name("baseline")
            @versionClass(version1.class)
            BaselineInfo baseline
    )
        throws NotFound, ConcurrentAccess, InvalidObjectName, AlreadyExists, InvalidArgument, ReadOnlyObject,
            ConflictedBaselines;

    /**
    * Delete a baseline.
    *
    * @param id ID of the baseline to be deleted
    * @throws NotFound
    *   if the baseline could not be found
    * @throws ReadOnlyObject
    *   if the baseline could not be deleted
    */
    @versionClass(version1.class)
    @wsdlName("DeleteBaseline")
    @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
    @faults({"NotFound", "ReadOnlyObject"})
    void delete(
            @name("id")
            @versionClass(version1.class)
            int id
    )
        throws NotFound, ReadOnlyObject;

    /**
     * Attach baseline to a managed entity.
     *
     * @param entity The managed entity to which the baseline will be attached.
     * @param baseline The IDs of all the baseline to be attached.
     * @throws ManagedObjectNotFound
     *         if the entity is not found
     * @throws NotFound
     *         if any of the baseline requested is not found
     * @throws InvalidArgument
     *         if the baseline and entity is not compatible
     */
    @versionClass(version1.class)
    @wsdlName("AssignBaselinesToEntity")
    @faults({"ManagedObjectNotFound", "NotFound", "InvalidArgument"})
    void assignToEntity(
            @name("entity")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.AssignBaselines")
            ManagedEntity entity,

            @name("baseline")
            @versionClass(version1.class)
            @map
            int[] baseline
    )
        throws ManagedObjectNotFound, NotFound, InvalidArgument;

    /**
     * Detach baseline from a managed entity.
     *
     * @param entity The managed entity from which the baseline will be detached
     * @param baseline The IDs of all the baseline to be detached.
     * @throws ManagedObjectNotFound
     *         if the entity is not found
     */
    @versionClass(version1.class)
    @wsdlName("RemoveBaselinesFromEntity")
    @faults("ManagedObjectNotFound")
    void removeFromEntity(
            @name("entity")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.AssignBaselines")
            ManagedEntity entity,

            @name("baseline")
            @versionClass(version1.class)
            @map
            int[] baseline
    )
        throws ManagedObjectNotFound;

    /**
     * Retrieve the IDs of attached baseline of a managed entity.
     *
     * @param entity Any managed entity
     * @param searchCriteria a <code>BaselinesSearchSpec</code> type
     * @return an array of <code>TargetBaselineGroup</code>
     * @throws ManagedObjectNotFound
     *         if the entity passed is not found
     * @throws InvalidArgument
     *         if one of the method parameter is invalid
     */
    @versionClass(version1.class)
    @wsdlName("QueryBaselinesForEntity")
    @list
    @faults({"ManagedObjectNotFound", "InvalidArgument"})
    @optional
    TargetBaselineGroup[] queryForEntity(
            @name("entity")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @privilege("System.Read")
            ManagedEntity entity,

            @name("searchCriteria")
            @versionClass(version1.class)
            BaselinesSearchSpec searchCriteria
    )
        throws ManagedObjectNotFound, InvalidArgument;

    /**
     * Retrieve the list of entities which have a specified baseline
     * assigned.
     *
     * @param baseline Baseline IDs for which assigned entities shall be retrieved.
     * @return An array of <code>AssignedEntityGroup</code> that holds the baseline
     *         and its assigned entities.
     */
    @versionClass(version1.class)
    @wsdlName("QueryAssignedEntityForBaseline")
    @privilege("System.View")
    @list
    @optional
    AssignedEntityGroup[] queryAssignedEntity(
            @name("baseline")
            @versionClass(version1.class)
            @map
            int[] baseline
    );

    /**
    * Retrieve the list of patches that are missing from the targets.
    *
    * @return An array of <code>TargetMissingPatchGroup</code> that holds the update ID
    *         and the entities it is missing from.
    */
    @versionClass(version1.class)
    @wsdlName("QueryMissingPatchInformation")
    @privilege("System.View")
    @list
    @optional
    TargetMissingPatchGroup[] queryMissingPatchInformation();

    /**
    * Retrieve the list of baseline that may be applicable to the updates.
    *
    * @param update IDs of the updates
    * @return An array of <code>UpdateBaselinesGroup</code> that holds the update Id
    *         and the list of baseline that may be applicable to the update.
    */
    @versionClass(version1.class)
    @wsdlName("QueryBaselinesForUpdate")
    @privilege("System.View")
    @list
    @optional
    UpdateBaselinesGroup[] queryBaselinesForUpdate(
            @name("update")
            @versionClass(version1.class)
            @map
            int[] update
    );

    /**
    * Get the list of updates that are contained in the given baseline (s).
    *
    * @param baseline baseline(s) for which the updates are to be retrieved
    * @return An array of <code>UpdateGroup</code> that contains the
    *         baseline ID and the list of updates included in the given baseline.
    * @throws NotFound
    *   if the baseline is not found
    */
    @versionClass(version1.class)
    @wsdlName("QueryUpdates")
    @privilege("System.View")
    @list
    @faults("NotFound")
    @optional
    UpdateGroup[] queryUpdates(
            @name("baseline")
            @versionClass(version1.class)
            @map
            int[] baseline
    )
        throws NotFound;

    /**
    * Evalute the given VM (s) for VM Hardware Upgrade.
    *
    * @param entities Entities for which the VM Hardware needs to be evaluated
    * @param baseline Baseline for which the evaluation is to be done
    * @return An array of <code>VmHWScanResult</code> containing the results of scan
    */
    @versionClass(version1.class)
    @wsdlName("QueryVMHWScanResult")
    @privilege("System.View")
    @list
    @optional
    VmHWScanResult[] queryVMHWScanResult(
            @name("entities")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @map
            ManagedEntity[] entities,

            @name("baseline")
            @versionClass(version1.class)
            int baseline
    );

    /**
    * Evalute the given VM(s) for tools scan.
    *
    * @param entities Entities for which the tools status needs to be evaluated
    * @return An array of <code>VmToolsStatus</code> containing the guest tools status
    */
    @versionClass(version1.class)
    @wsdlName("QueryVMToolsStatus")
    @privilege("System.View")
    @list
    @optional
    VmToolsStatus[] queryVMToolsStatus(
            @name("entities")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @map
            ManagedEntity[] entities
    );

  /**
   * Query upgrade for release will return the list of baseline for given release key.
   *
   * @param releaseKey key of the release
   * @throws InvalidArgument if the release key is invalid
   */
    @versionClass(version1.class)
    @wsdlName("QueryBaselinesForUpgradeRelease")
    @privilege("System.View")
    @map
    @faults("InvalidArgument")
    @optional
    BaselineInfo[] queryBaselinesForUpgradeRelease(
        @name("releaseKey")
        @versionClass(version1.class)
        String releaseKey
    )
    throws InvalidArgument;

    /**
    * Query patch applicability of the input baseline on input entities
    *
    * @param entities entities to be checked
    * @param baseline ID of the baseline
    *
    * @return An array of <code>BaselineEntityUpdateInfo</code> containing the applicability of the input baseline
    * */
    @versionClass(version1.class)
    @wsdlName("QueryUpdatesForEntityBaseline")
    @privilege("System.View")
    @list
    @faults({"InvalidArgument", "DatabaseError", "NotImplemented"})
    BaselineEntityUpdateInfo[] queryUpdatesForEntityBaseline(
            @name("entities")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @map
            ManagedEntity[] entities,

            @name("baseline")
            @versionClass(version1.class)
            int baseline
    ) throws InvalidArgument, DatabaseError, NotImplemented;

    /**
    * The entity update status.
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerBaselineEntityUpdateInfo")
    @data
    @propertyOrder({"entity", "baselineId", "baselineApplicable", "update"})
    public interface BaselineEntityUpdateInfo extends DynamicData {
        // The entity this entry reports on. queryUpdatesForEntityBaseline returns these entries
        // for the entities and the one baseline it is given. @managedObjectType fixes the
        // reference type to ManagedEntity. The property is not @optional, so every entry is
        // expected to name an entity. It comes first in @propertyOrder, ahead of baselineId,
        // baselineApplicable and update.
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        ManagedEntity getEntity();

        // Sets the entity. This carries the same @managedObjectType as getEntity, so both sides of
        // the property declare a ManagedEntity reference. Change the two together, or the getter
        // and setter will describe different types for one property.
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        void setEntity(
                ManagedEntity entity
        );

        // ID of the baseline that was checked. It is the same int ID that BaselineManager.create
        // returns and that get, delete and queryUpdatesForEntityBaseline take. It is a primitive
        // int and not @optional, so it is never null. One call passes a single baseline, so every
        // entry it returns is expected to carry that same ID.
        @versionClass(version1.class)
        int getBaselineId();

        // Sets the baseline ID. This takes a primitive int, so there is no unset state to pass.
        // Any int is accepted at this level, and whether it names an existing baseline is not
        // checked here. Keep the @versionClass in step with getBaselineId.
        @versionClass(version1.class)
        void setBaselineId(
                int baselineId
        );

        // Whether the baseline applies to the entity. This is a primitive boolean and not
        // @optional, so the property always has a value, and an entry that was never set reads as
        // false. The flags in BaselinesSearchSpec are different: they are nullable Boolean values,
        // each with a deprecated is-accessor and a get-accessor. Here there is only the is-form,
        // which is usual for a primitive. @propertyOrder lists it as "baselineApplicable", so keep
        // that entry and the accessor name in step.
        @versionClass(version1.class)
        boolean isBaselineApplicable();

        // Sets the applicability flag. The parameter is a primitive boolean, so the flag can only
        // be switched between true and false and never cleared. Keep the @versionClass in step
        // with isBaselineApplicable.
        @versionClass(version1.class)
        void setBaselineApplicable(
                boolean baselineApplicable
        );

        // IDs of the updates reported for this entity and baseline. They are the same int update
        // IDs that queryUpdates returns and queryBaselinesForUpdate takes. The property is
        // @optional, so the array can be null as well as empty, and a reader should check for null
        // before using it. Only IDs are carried here, with no per-update status.
        @map
        @optional
        @versionClass(version1.class)
        int[] getUpdate();

        // Sets the update IDs. Keep @map, @optional and @versionClass identical to getUpdate, as
        // every accessor pair in these files is annotated. Because of @optional, null is an
        // accepted value here, so code filling this entry may leave the list unset when there is
        // nothing to report.
        @map
        @optional
        @versionClass(version1.class)
        void setUpdate(
                int[] update
        );
    }

    /**
    * Stores the VM tools status.
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerVmToolsStatus")
    @data
    @propertyOrder({"vm", "toolsStatus"})
    public interface VmToolsStatus extends DynamicData {
        /**
        * The virtual machine
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        ManagedEntity getVm();

        /**
        * The virtual machine
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        void setVm(
                ManagedEntity vm
        );

        /**
        * VM tools status
        */
        @optional
        @versionClass(version1.class)
        String getToolsStatus();

        /**
        * VM tools status
        */
        @optional
        @versionClass(version1.class)
        void setToolsStatus(
                String toolsStatus
        );

    }

    /**
    * Stores the results of the Hardware scan.
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerVmHWScanResult")
    @data
    @propertyOrder({"baseline", "vm", "vmHWVersion", "baselineHWVersion", "details"})
    public interface VmHWScanResult extends DynamicData {
        /**
        * ID of the baseline for this status.
        */
        @versionClass(version1.class)
        int getBaseline();

        /**
        * ID of the baseline for this status.
        */
        @versionClass(version1.class)
        void setBaseline(
                int baseline
        );

        /**
        * The virtual machine
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        ManagedEntity getVm();

        /**
        * The virtual machine
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        void setVm(
                ManagedEntity vm
        );

        /**
        * VM HW version
        */
        @versionClass(version1.class)
        int getVmHWVersion();

        /**
        * VM HW version
        */
        @versionClass(version1.class)
        void setVmHWVersion(
                int vmHWVersion
        );

        /**
        * Baseline HW version
        */
        @versionClass(version1.class)
        int getBaselineHWVersion();

        /**
        * Baseline HW version
        */
        @versionClass(version1.class)
        void setBaselineHWVersion(
                int baselineHWVersion
        );

        /**
        * Details
        */
        @optional
        @versionClass(version1.class)
        LocalizableMessage getDetails();

        /**
        * Details
        */
        @optional
        @versionClass(version1.class)
        void setDetails(
                LocalizableMessage details
        );
    }

    /**
    * Stores a baseline and the list of updates it contains.
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerUpdateGroup")
    @data
    @propertyOrder({"baselineId", "updateId"})
    public interface UpdateGroup extends DynamicData {
        /**
        * The ID of the baseline
        */
        @versionClass(version1.class)
        int getBaselineId();

        /**
        * The ID of the baseline
        */
        @versionClass(version1.class)
        void setBaselineId(
                int baselineId
        );

        /**
        * List of IDs of the updates
        */
        @map
        @optional
        @versionClass(version1.class)
        int[] getUpdateId();

        /**
        * List of IDs of the updates
        */
        @map
        @optional
        @versionClass(version1.class)
        void setUpdateId(
                int[] updateId
        );

    }

    /**
    * Stores the update and list of baselines in which update could be included
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerUpdateBaselinesGroup")
    @data
    @propertyOrder({"update", "baseline"})
    public interface UpdateBaselinesGroup extends DynamicData {
        /**
        * The ID of the update
        */
        @versionClass(version1.class)
        int getUpdate();

        /**
        * The ID of the update
        */
        @versionClass(version1.class)
        void setUpdate(
                int update
        );

        /**
        * List of IDs of the baseline
        */
        @map
        @optional
        @versionClass(version1.class)
        int[] getBaseline();

        /**
        * List of IDs of the baseline
        */
        @map
        @optional
        @versionClass(version1.class)
        void setBaseline(
                int[] baseline
        );

    }

    /**
    * Stores an update and the entities it is missing from
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerTargetMissingPatchGroup")
    @data
    @propertyOrder({"updateId", "entities"})
    public interface TargetMissingPatchGroup extends DynamicData {
        /**
        * ID of the update
        */
        @versionClass(version1.class)
        int getUpdateId();

        /**
        * ID of the update
        */
        @versionClass(version1.class)
        void setUpdateId(
                int updateId
        );

        /**
        * List of the entities
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @map
        @optional
        @versionClass(version1.class)
        ManagedEntity[] getEntities();

        /**
        * List of the entities
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @map
        @optional
        @versionClass(version1.class)
        void setEntities(
                ManagedEntity[] entities
        );

    }

    /**
    * Stores the baseline and list of entities to which it is assigned
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerAssignedEntityGroup")
    @data
    @propertyOrder({"baseline", "entity"})
    public interface AssignedEntityGroup extends DynamicData {
        /**
        * ID of the baseline
        */
        @versionClass(version1.class)
        int getBaseline();

        /**
        * ID of the baseline
        */
        @versionClass(version1.class)
        void setBaseline(
                int baseline
        );

        /**
        * List of the entities
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @map
        @optional
        @versionClass(version1.class)
        ManagedEntity[] getEntity();

        /**
        * List of the entities
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @map
        @optional
        @versionClass(version1.class)
        void setEntity(
                ManagedEntity[] entity
        );

    }

    /**
    * Stores the entity and baseline information
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerTargetBaselineGroup")
    @data
    @propertyOrder({"entity", "baselineId"})
    public interface TargetBaselineGroup extends DynamicData {
        /**
        * The entity
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        ManagedEntity getEntity();

        /**
        * The entity
        */
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        void setEntity(
                ManagedEntity entity
        );

        /**
        * List of IDs of the baselines
        */
        @map
        @optional
        @versionClass(version1.class)
        int[] getBaselineId();

        /**
        * List of IDs of the baselines
        */
        @map
        @optional
        @versionClass(version1.class)
        void setBaselineId(
                int[] baselineId
        );

    }

    /**
    * Search criteria for the query for entity
    */
    @versionClass(version1.class)
    @wsdlName("BaselineManagerBaselinesSearchSpec")
    @data
    @propertyOrder({"inheritFromParent", "includeChild", "includeBaselineGroup"})
    public interface BaselinesSearchSpec extends DynamicData {
        /**
        * inherit baseline from parent
        */
        @optional
        @versionClass(version1.class)
        @Deprecated // see getInheritFromParent
        Boolean isInheritFromParent();

        /**
        * inherit baseline from parent
        */
        @optional
        @versionClass(version1.class)
        Boolean getInheritFromParent();

        /**
        * inherit baseline from parent
        */
        @optional
        @versionClass(version1.class)
        void setInheritFromParent(
                Boolean inheritFromParent
        );

        /**
        * include baseline assigned to children
        */
        @optional
        @versionClass(version1.class)
        @Deprecated // see getIncludeChild
        Boolean isIncludeChild();

        /**
        * include baseline assigned to children
        */
        @optional
        @versionClass(version1.class)
        Boolean getIncludeChild();

        /**
        * include baseline assigned to children
        */
        @optional
        @versionClass(version1.class)
        void setIncludeChild(
                Boolean includeChild
        );

        /**
        * include baseline groups
        */
        @optional
        @versionClass(version1.class)
        @Deprecated // see getIncludeBaselineGroup
        Boolean isIncludeBaselineGroup();

        /**
        * include baseline groups
        */
        @optional
        @versionClass(version1.class)
        Boolean getIncludeBaselineGroup();

        /**
        * include baseline groups
        */
        @optional
        @versionClass(version1.class)
        void setIncludeBaselineGroup(
                Boolean includeBaselineGroup
        );

    }

}
