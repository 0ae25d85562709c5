package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.NoEntities;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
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

import java.util.Calendar;

/**
 * Allows clients to query compliance information for entities monitored by
 * <code>BaselineManager</code>.
 */
@managed
@versionClass(version1.class)
@wsdlName("ComplianceStatusManager")
public interface ComplianceStatusManager extends ManagedObject {
   /**
    * The maximum number of status collectors.
    *
    * @privilege System.View
    */
   @readonly
   @name("maxStatusCollector")
   @privilege("System.View")
   @versionClass(version1.class)
   public int getMaxStatusCollector();


   // ComplianceStatusManager methods

   /**
    * Gets a collector of compliance statuses for an entity.
    *
    * @param entity
    *       Entity for which the status is requested.
    *
    * @return Collector containing the compliance statuses.
    *
    * @error NotFound
    *       Raised if the given entity is invalid for the
    *       <code>BaselineManager</code>.
    * @error InvalidState
    *       Raised if the <code>BaselineManager</code> instance is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("GetComplianceStatus")
   @faults({ "NotFound", "InvalidState" })
   @managedObjectType("com.vmware.vim.binding.integrity.StatusCollector")
   public StatusCollector getComplianceStatus(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity)
      throws NotFound, InvalidState;

   /**
    * Gets a collector of detailed compliance information for an entity.
    *
    * @param entity
    *       Entity for which the detailed compliance information is
    *       requested.
    * @param spec
    *       Specification containing the parameters for filtering the results.
    *
    * @return Collector containing detailed compliance information for the
    *       given entity.
    *
    * @error NotFound
    *       Raised if the given entity is invalid for the
    *       <code>BaselineManager</code>.
    * @error InvalidArgument
    *       Raised if the <code>baseline</code> parameter in
    *       <code>spec</code> is invalid for the entity.
    * @error InvalidState
    *       Raised if the <code>BaselineManager</code> instance is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("GetUpdateComplianceStatus")
   @faults({ "NotFound", "InvalidArgument", "InvalidState" })
   @managedObjectType("com.vmware.vim.binding.integrity.DetailedComplianceStatusCollector")
   public DetailedComplianceStatusCollector getUpdateComplianceStatus(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity,
         @name("spec")
         @versionClass(version1.class)
         ComplianceStatusManager.DetailedComplianceStatusSpec spec)
      throws NotFound, InvalidArgument, InvalidState;

   /**
    * Retrieves the compliance status of the specified entity against the
    * requested baselines.
    *
    * @param entity
    *       Entity for which the status is requested.
    * @param baselineIds
    *       Baselines for which the compliance status is requested.
    *
    * @return compliance summary of the entity against the baselines.
    *
    * @error ManagedObjectNotFound
    *       Raised if the given entity is invalid for the
    *       <code>BaselineManager</code>.
    * @error NoEntities
    *       Raised when the entity doesn't contain any entity of valid type.
    * @error InvalidArgument
    *       Raised if the <code>baselineIds</code> parameter is invalid for
    *       the entity.
    */
   @versionClass(version1.class)
   @wsdlName("QueryEntityComplianceStatus")
   @faults({ "ManagedObjectNotFound", "NoEntities", "InvalidArgument" })
   public ComplianceStatusManager.EntityBaselinesComplianceSummary queryEntityComplianceStatus(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity,
         @name("baselineIds")
         @versionClass(version1.class)
         @map
         int[] baselineIds)
      throws ManagedObjectNotFound, NoEntities, InvalidArgument;

   /**
    * Retrieves the compliance status of the specified entity against the
    * specified list of baselines.
    *
    * @param entity
    *       Entity for which the status is requested.
    * @param baseline
    *       Baseline ids for which the compliance status is requested.
    *
    * @return compliance status of the entity against the specified list of
    *       baselines.
    *
    * @error ManagedObjectNotFound
    *       Raised if the given entity or any one of the requested baselines
    *       is invalid for the <code>BaselineManager</code>.
    * @error NotFound
    *       Raised if any of the requested baselines is not found for the
    *       requested entity.
    * @error InvalidArgument
    *       Raised if the baseline argument is invalid.
    */
   @versionClass(version1.class)
   @optional
   @list
   @wsdlName("QueryUpdateStatus")
   @faults({ "ManagedObjectNotFound", "NotFound", "InvalidArgument" })
   public BaselineUpdateStatus[] queryUpdateStatus(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity,
         @name("baseline")
         @versionClass(version1.class)
         @map
         int[] baseline)
      throws ManagedObjectNotFound, NotFound, InvalidArgument;

   /**
    * Returns the compliance status summary of the specified entity against the
    * specified list of baselines.
    *
    * @param entity
    *       Entity for which the compliance summary is requested.
    * @param selectedStatus
    *       Optional filter on the update status.
    * @param baseline
    *       Baseline ids for which the compliance status is requested.
    *
    * @return compliance status summary of the entity against the specified
    *       list of baselines.
    *
    * @error ManagedObjectNotFound
    *       Raised if the given entity or any one of the requested baselines
    *       is invalid for the <code>BaselineManager</code>.
    * @error NotFound
    *       Raised if any of the requested baselines is not found for the
    *       requested entity.
    * @error InvalidArgument
    *       Raised if the baseline argument is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("QueryBaselineStatus")
   @faults({ "ManagedObjectNotFound", "NotFound", "InvalidArgument" })
   public ComplianceStatusManager.EntityStatusSummary queryBaselineStatus(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity,
         @name("selectedStatus")
         @versionClass(version1.class)
         @optional
         @map
         String[] selectedStatus,
         @name("baseline")
         @versionClass(version1.class)
         @map
         int[] baseline)
      throws ManagedObjectNotFound, NotFound, InvalidArgument;

   /**
    * Retrieves the compliance status of the specified entity against the
    * specified baseline group.
    *
    * @param entity
    *       Entity for which the status is requested.
    * @param baselineGroup
    *       Id of the baseline group for which the update status is requested.
    *
    * @return compliance status of the entity against the specified baseline
    *       group.
    *
    * @error ManagedObjectNotFound
    *       Raised if the given entity or the requested baseline group is
    *       invalid for the <code>BaselineManager</code>.
    * @error NotFound
    *       Raised if a requested item is not found.
    * @error InvalidArgument
    *       Raised if the baseline group id is invalid.
    */
   @versionClass(version1.class)
   @optional
   @list
   @wsdlName("QueryUpdateStatusForBaselineGroup")
   @faults({ "ManagedObjectNotFound", "NotFound", "InvalidArgument" })
   public BaselineUpdateStatus[] queryUpdateStatusForBaselineGroup(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity,
         @name("baselinegroup")
         @versionClass(version1.class)
         int baselineGroup)
      throws ManagedObjectNotFound, NotFound, InvalidArgument;

   /**
    * Returns compliance status of a given entity with respect to its
    * baselines.
    *
    * @param entity
    *       ManagedEntity for which compliance status is requested
    *
    * @return array of compliance status information per baseline.
    *
    * @error ManagedObjectNotFound
    *       Raised if the given entity is invalid for the
    *       <code>BaselineManager</code>.
    * @error NotFound
    *       Raised if a requested item is not found.
    */
   @versionClass(version1.class)
   @optional
   @map
   @wsdlName("QueryBaselineComplianceStatus")
   @faults({ "ManagedObjectNotFound", "NotFound" })
   public BaselineComplianceStatus[] queryBaselineComplianceStatus(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity)
      throws ManagedObjectNotFound, NotFound;

   /**
    * Returns compliance status of a given entity with respect to its
    * baseline groups.
    *
    * @param entity
    *       ManagedEntity for which compliance status is requested
    *
    * @return array of compliance status information per baseline group.
    *
    * @error ManagedObjectNotFound
    *       Raised if the given entity is invalid for the
    *       <code>BaselineManager</code>.
    * @error NotFound
    *       Raised if a requested item is not found.
    */
   @versionClass(version1.class)
   @optional
   @map
   @wsdlName("QueryBaselineGroupComplianceStatus")
   @faults({ "ManagedObjectNotFound", "NotFound" })
   public BaselineGroupComplianceStatus[] queryBaselineGroupComplianceStatus(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
         @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
         ManagedEntity entity)
      throws ManagedObjectNotFound, NotFound;


   /**
    * Compliance status of entities and the summary of updates against a set
    * of baselines.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerEntityStatusSummary")
   @data
   @propertyOrder({ "entityStatus", "summary" })
   public interface EntityStatusSummary extends DynamicData {
      // Marked optional, so this can return null when no per-entity statuses are set. Callers
      // should test for null before iterating. The property order above lists entityStatus before
      // summary, and that list must keep naming this property exactly.
      @optional
      @versionClass(version1.class)
      @list
      public EntityComplianceStatus[] getEntityStatus();

      // Pairs with getEntityStatus. Passing null leaves the optional property unset rather than
      // setting an empty list.
      @optional
      @versionClass(version1.class)
      @list
      public void setEntityStatus(
         EntityComplianceStatus[] entityStatus);

      // Optional independently of entityStatus, so either array may be null while the other is
      // populated.
      @optional
      @versionClass(version1.class)
      @list
      public UpdateStatusSummary[] getSummary();

      @optional
      @versionClass(version1.class)
      @list
      public void setSummary(
         UpdateStatusSummary[] summary);
   }

   /**
    * Compliance status of an entity against a set of baselines.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerEntityComplianceStatus")
   @data
   @propertyOrder({ "entity", "baseline", "lastScanTime", "updateStatus", "toolsUpgradeOnPowerCycle" })
   public interface EntityComplianceStatus extends DynamicData {
      // Required property with no @optional, unlike the rest of this type. The managedObjectType
      // annotation limits it to ManagedEntity references.
      @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public ManagedEntity getEntity();

      @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public void setEntity(
         ManagedEntity entity);

      // Baseline ids this status was computed against. Optional, so null is possible and must be
      // told apart from an empty array.
      @map
      @optional
      @versionClass(version1.class)
      public int[] getBaseline();

      @map
      @optional
      @versionClass(version1.class)
      public void setBaseline(
         int[] baseline);

      // Optional. Null means no scan time is set. Calendar carries a time zone along with the
      // instant, so compare instants rather than field values.
      @optional
      @versionClass(version1.class)
      public Calendar getLastScanTime();

      @optional
      @versionClass(version1.class)
      public void setLastScanTime(
         Calendar lastScanTime);

      // Per-status summaries for this entity. Like the other arrays here it may be null.
      @optional
      @list
      @versionClass(version1.class)
      public UpdateStatusSummary[] getUpdateStatus();

      @optional
      @list
      @versionClass(version1.class)
      public void setUpdateStatus(
         UpdateStatusSummary[] updateStatus);

      /**
       * @deprecated use {@link #getToolsUpgradeOnPowerCycle()}.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isToolsUpgradeOnPowerCycle();

      // Uses Boolean rather than boolean so that null can mean "not set", distinct from false. The
      // deprecated isToolsUpgradeOnPowerCycle above reads the same property. New code should call
      // this getter so the get/set pair stays matched.
      @optional
      @versionClass(version1.class)
      public Boolean getToolsUpgradeOnPowerCycle();

      // Null clears the optional flag. It is not the same as passing false.
      @optional
      @versionClass(version1.class)
      public void setToolsUpgradeOnPowerCycle(
         Boolean toolsUpgradeOnPowerCycle);
   }

   /**
    * Summary of updates organized by compliance status.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerUpdateStatusSummary")
   @data
   @propertyOrder({ "status", "patchCount", "upgradeCount", "stagedPatchCount", "stagedUpgradeCount", "extensionCount", "stagedExtensionCount" })
   public interface UpdateStatusSummary extends DynamicData {
      // The status is carried as a String, not as the UpdateStatus enum. Comparisons against enum
      // constants must go through the constant's name.
      @optional
      @versionClass(version1.class)
      public String getStatus();

      @optional
      @versionClass(version1.class)
      public void setStatus(
         String status);

      // Counts are Integer, not int, because every count is optional. Null means the count is
      // absent, not zero, so unboxing without a null check can throw NullPointerException.
      @optional
      @versionClass(version1.class)
      public Integer getPatchCount();

      @optional
      @versionClass(version1.class)
      public void setPatchCount(
         Integer patchCount);

      @optional
      @versionClass(version1.class)
      public Integer getUpgradeCount();

      @optional
      @versionClass(version1.class)
      public void setUpgradeCount(
         Integer upgradeCount);

      // Staged counts are kept apart from patchCount and upgradeCount. A summary can report staged
      // updates without reporting the plain counts, or the other way round.
      @optional
      @versionClass(version1.class)
      public Integer getStagedPatchCount();

      @optional
      @versionClass(version1.class)
      public void setStagedPatchCount(
         Integer stagedPatchCount);

      @optional
      @versionClass(version1.class)
      public Integer getStagedUpgradeCount();

      @optional
      @versionClass(version1.class)
      public void setStagedUpgradeCount(
         Integer stagedUpgradeCount);

      // Extension counts follow the same nullable rule as the patch and upgrade counts.
      @optional
      @versionClass(version1.class)
      public Integer getExtensionCount();

      @optional
      @versionClass(version1.class)
      public void setExtensionCount(
         Integer extensionCount);

      @optional
      @versionClass(version1.class)
      public Integer getStagedExtensionCount();

      @optional
      @versionClass(version1.class)
      public void setStagedExtensionCount(
         Integer stagedExtensionCount);
   }

   /**
    * Compliance status of an entity against a baseline.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerBaselineUpdateStatus")
   @data
   @propertyOrder({ "baselineId", "updateStatus" })
   public interface BaselineUpdateStatus extends DynamicData {
      // Primitive int with no @optional, so a baseline id is always present. The default 0 is
      // indistinguishable from an unset id.
      @versionClass(version1.class)
      public int getBaselineId();

      @versionClass(version1.class)
      public void setBaselineId(
         int baselineId);

      // One UpdateCompliantStatus per entity, each identified by its key. The array is optional
      // and may be null.
      @map
      @optional
      @versionClass(version1.class)
      public UpdateCompliantStatus[] getUpdateStatus();

      @map
      @optional
      @versionClass(version1.class)
      public void setUpdateStatus(
         UpdateCompliantStatus[] updateStatus);
   }

   /**
    * Updates of an entity organized by their compliance status.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerUpdateCompliantStatus")
   @data
   @propertyOrder({ "key", "missingUpdate", "installedUpdate", "stagedUpdate", "notApplicableUpdate", "UnknownUpdate", "conflict", "obsoletedByHost", "missingPackage", "notInstallable", "newModule", "unSupportedUpgrade", "incompatibleHardware", "conflictingNewModule", "installedRecalled", "notApplicableRecalled", "prerequisiteRecalled", "missingRecalled", "newModuleRecalled", "prerequisiteRecalledInstalled", "incompatibleSoftwareConfig" })
   public interface UpdateCompliantStatus extends DynamicData {
      // The entity whose updates are grouped in the arrays below. This is the only required
      // property of the type.
      @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public ManagedEntity getKey();

      @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public void setKey(
         ManagedEntity key);

      // Every id array in this type is optional. Readers should treat null and an empty array
      // alike as "no updates in this state" rather than assuming a non-null array.
      @map
      @optional
      @versionClass(version1.class)
      public int[] getMissingUpdate();

      @map
      @optional
      @versionClass(version1.class)
      public void setMissingUpdate(
         int[] missingUpdate);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getInstalledUpdate();

      @map
      @optional
      @versionClass(version1.class)
      public void setInstalledUpdate(
         int[] installedUpdate);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getStagedUpdate();

      @map
      @optional
      @versionClass(version1.class)
      public void setStagedUpdate(
         int[] stagedUpdate);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getNotApplicableUpdate();

      @map
      @optional
      @versionClass(version1.class)
      public void setNotApplicableUpdate(
         int[] notApplicableUpdate);

      // The propertyOrder entry for this property is "UnknownUpdate" with a capital U, matching
      // the setter's parameter name. Any rename must change both together.
      @map
      @optional
      @versionClass(version1.class)
      public int[] getUnknownUpdate();

      @map
      @optional
      @versionClass(version1.class)
      public void setUnknownUpdate(
         int[] UnknownUpdate);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getConflict();

      @map
      @optional
      @versionClass(version1.class)
      public void setConflict(
         int[] conflict);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getObsoletedByHost();

      @map
      @optional
      @versionClass(version1.class)
      public void setObsoletedByHost(
         int[] obsoletedByHost);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getMissingPackage();

      @map
      @optional
      @versionClass(version1.class)
      public void setMissingPackage(
         int[] missingPackage);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getNotInstallable();

      @map
      @optional
      @versionClass(version1.class)
      public void setNotInstallable(
         int[] notInstallable);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getNewModule();

      @map
      @optional
      @versionClass(version1.class)
      public void setNewModule(
         int[] newModule);

      // The getter spells this property "unSupportedUpgrade". The UpdateStatus constant is
      // "UnsupportedUpgrade". Lookups that map between them by name must allow for the case
      // difference.
      @map
      @optional
      @versionClass(version1.class)
      public int[] getUnSupportedUpgrade();

      @map
      @optional
      @versionClass(version1.class)
      public void setUnSupportedUpgrade(
         int[] unSupportedUpgrade);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getIncompatibleHardware();

      @map
      @optional
      @versionClass(version1.class)
      public void setIncompatibleHardware(
         int[] incompatibleHardware);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getConflictingNewModule();

      @map
      @optional
      @versionClass(version1.class)
      public void setConflictingNewModule(
         int[] conflictingNewModule);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getInstalledRecalled();

      @map
      @optional
      @versionClass(version1.class)
      public void setInstalledRecalled(
         int[] installedRecalled);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getNotApplicableRecalled();

      @map
      @optional
      @versionClass(version1.class)
      public void setNotApplicableRecalled(
         int[] notApplicableRecalled);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getPrerequisiteRecalled();

      @map
      @optional
      @versionClass(version1.class)
      public void setPrerequisiteRecalled(
         int[] prerequisiteRecalled);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getMissingRecalled();

      @map
      @optional
      @versionClass(version1.class)
      public void setMissingRecalled(
         int[] missingRecalled);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getNewModuleRecalled();

      @map
      @optional
      @versionClass(version1.class)
      public void setNewModuleRecalled(
         int[] newModuleRecalled);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getPrerequisiteRecalledInstalled();

      @map
      @optional
      @versionClass(version1.class)
      public void setPrerequisiteRecalledInstalled(
         int[] prerequisiteRecalledInstalled);

      @map
      @optional
      @versionClass(version1.class)
      public int[] getIncompatibleSoftwareConfig();

      @map
      @optional
      @versionClass(version1.class)
      public void setIncompatibleSoftwareConfig(
         int[] incompatibleSoftwareConfig);
   }

   /**
    * Compliance states of an update.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerUpdateStatus")
   public enum UpdateStatus {
      /**
       * Each constant has a like-named id array in UpdateCompliantStatus, for example Missing and
       * missingUpdate, or Conflict and conflict. Add new states at the end of the list, because
       * inserting one earlier shifts the ordinal() of every later constant.
       */
      Missing, Installed, NotApplicable, Unknown, Staged, Conflict, ObsoletedByHost, MissingPackage, NotInstallable, NewModule, UnsupportedUpgrade, IncompatibleHardware, ConflictingNewModule, InstalledRecalled, NotApplicableRecalled,
      /**
       * Continuation of the same constant list. The split across two lines carries no meaning.
       */
      PrerequisiteRecalled, MissingRecalled, NewModuleRecalled, PrerequisiteRecalledInstalled, IncompatibleSoftwareConfig
   }

   /**
    * Counts summary and per-baseline compliance status of an entity.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerEntityBaselinesComplianceSummary")
   @data
   @propertyOrder({ "summary", "baselinesComplianceStatus" })
   public interface EntityBaselinesComplianceSummary extends DynamicData {
      // Required, unlike most properties in this file. queryEntityComplianceStatus returns this
      // type with both the counts and the per-baseline list set.
      @versionClass(version1.class)
      public ComplianceStatusManager.EntityComplianceCountsSummary getSummary();

      @versionClass(version1.class)
      public void setSummary(
         ComplianceStatusManager.EntityComplianceCountsSummary summary);

      // Required list. It is written with @list rather than @map, as are the other array-of-data
      // properties here.
      @list
      @versionClass(version1.class)
      public ComplianceStatusManager.EntityBaselinesCompliance[] getBaselinesComplianceStatus();

      @list
      @versionClass(version1.class)
      public void setBaselinesComplianceStatus(
         ComplianceStatusManager.EntityBaselinesCompliance[] baselinesComplianceStatus);
   }

   /**
    * Number of entities in each compliance state.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerEntityComplianceCountsSummary")
   @data
   @propertyOrder({ "notCompliantEntities", "inCompatibleEntities", "unknownEntities", "compliantEntities" })
   public interface EntityComplianceCountsSummary extends DynamicData {
      // The four counts are primitive ints with no @optional, so each is always present. A zero
      // here is a real count of zero, not a missing value.
      @versionClass(version1.class)
      public int getNotCompliantEntities();

      @versionClass(version1.class)
      public void setNotCompliantEntities(
         int notCompliantEntities);

      // The capital C in "inCompatible" matches the propertyOrder entry. The accessor names and
      // that list must change together.
      @versionClass(version1.class)
      public int getInCompatibleEntities();

      @versionClass(version1.class)
      public void setInCompatibleEntities(
         int inCompatibleEntities);

      @versionClass(version1.class)
      public int getUnknownEntities();

      @versionClass(version1.class)
      public void setUnknownEntities(
         int unknownEntities);

      @versionClass(version1.class)
      public int getCompliantEntities();

      @versionClass(version1.class)
      public void setCompliantEntities(
         int compliantEntities);
   }

   /**
    * Compliance status of an entity against a list of baselines.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerEntityBaselinesCompliance")
   @data
   @propertyOrder({ "entity", "status", "baselineId", "baselineType", "lastScanTime", "toolsUpgradeOnPowerCycle" })
   public interface EntityBaselinesCompliance extends DynamicData {
      // Required entity reference restricted to ManagedEntity.
      @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public ManagedEntity getEntity();

      @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public void setEntity(
         ManagedEntity entity);

      // Required String status. No @optional, so a response carrying this type always sets it.
      @versionClass(version1.class)
      public String getStatus();

      @versionClass(version1.class)
      public void setStatus(
         String status);

      // Required baseline id array, unlike the optional baseline arrays in EntityComplianceStatus.
      @map
      @versionClass(version1.class)
      public int[] getBaselineId();

      @map
      @versionClass(version1.class)
      public void setBaselineId(
         int[] baselineId);

      // Baseline type is a plain required String.
      @versionClass(version1.class)
      public String getBaselineType();

      @versionClass(version1.class)
      public void setBaselineType(
         String baselineType);

      // Optional. Null means no scan time is set for this entity and baseline list.
      @optional
      @versionClass(version1.class)
      public Calendar getLastScanTime();

      @optional
      @versionClass(version1.class)
      public void setLastScanTime(
         Calendar lastScanTime);

      /**
       * @deprecated use {@link #getToolsUpgradeOnPowerCycle()}.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isToolsUpgradeOnPowerCycle();

      // Boxed Boolean so that null can stand for "not set". The deprecated is-form reads the same
      // property, and new callers should use this getter.
      @optional
      @versionClass(version1.class)
      public Boolean getToolsUpgradeOnPowerCycle();

      // Null leaves the flag unset rather than false.
      @optional
      @versionClass(version1.class)
      public void setToolsUpgradeOnPowerCycle(
         Boolean toolsUpgradeOnPowerCycle);
   }

   /**
    * Allows clients to specify which baselines they are interested in.
    */
   @versionClass(version1.class)
   @wsdlName("ComplianceStatusManagerDetailedComplianceStatusSpec")
   @data
   @propertyOrder("baseline")
   public interface DetailedComplianceStatusSpec extends DynamicData {
      /**
       * Required. getUpdateComplianceStatus raises InvalidArgument when these baseline ids are
       * invalid for the given entity.
       */
      @map
      @versionClass(version1.class)
      public int[] getBaseline();

      /**
       * Replaces the whole id array. The spec keeps no other filter, so this array alone selects
       * the baselines.
       */
      @map
      @versionClass(version1.class)
      public void setBaseline(
         int[] baseline);
   }

}
