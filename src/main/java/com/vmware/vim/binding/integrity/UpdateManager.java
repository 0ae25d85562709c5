/*
 * Declares a managed-object interface for update management: read-only catalogue properties,
 * direct lookups, and long-running operations whose WSDL names end in _Task and which return a
 * Task handle instead of a result. The nested data interfaces are the argument and result shapes
 * for these operations. SearchSpec is passed to searchUpdate, which returns int arrays of the same
 * type getSoftwareUpdate takes as updateId. ScanSpec, StageSpec and RemediationSpec are passed to
 * scan, stage and the remediate family, and BaselineGroupUnit selects baselines inside the stage
 * and remediation specs. Each @faults list repeats its method's throws clause by simple class
 * name.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.EnterMaintenanceModeFailure;
import com.vmware.vim.binding.integrity.fault.MetadataDownloadFailure;
import com.vmware.vim.binding.integrity.fault.NoEntities;
import com.vmware.vim.binding.integrity.fault.NoSignatureSiteConnection;
import com.vmware.vim.binding.integrity.fault.RemediateFailure;
import com.vmware.vim.binding.integrity.fault.ScanFailure;
import com.vmware.vim.binding.integrity.fault.StageFailure;
import com.vmware.vim.binding.integrity.fault.TooManyUpdatesFault;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@managed
@versionClass(version1.class)
@wsdlName("UpdateManager")
public interface UpdateManager extends ManagedObject {

   /**
    * The first five properties declare System.View. The updateVendors, updateBundleTypes and
    * updateInstallationImpacts properties below declare System.Anonymous instead.
    */
   @readonly
   @name("supportedUpdateLanguage")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   VumElementDescription[] getSupportedUpdateLanguage();
   
   @readonly
   @name("supportedUpdateProduct")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @list
   UpdateManagerProductDescription[] getSupportedUpdateProduct();
   
   /**
    * The update and hostUpdate properties share the SoftwareUpdateInfo element type but are
    * separate properties, so a caller that needs both must read both.
    */
   @readonly
   @name("update")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   SoftwareUpdateInfo[] getUpdate();
   
   @readonly
   @name("hostUpdate")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   SoftwareUpdateInfo[] getHostUpdate();

   @readonly
   @name("notification")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @list
   NotificationInfo[] getNotification();
   
   /**
    * Declares System.Anonymous rather than the System.View used by the catalogue properties above,
    * and shares the VumElementDescription element type with supportedUpdateLanguage.
    */
   @readonly
   @name("updateVendors")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @optional
   @map
   VumElementDescription[] getUpdateVendors();
   
   @readonly
   @name("updateBundleTypes")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @optional
   @map
   VumElementDescription[] getUpdateBundleTypes();
   
   @readonly
   @name("updateInstallationImpacts")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @optional
   @map
   VumElementDescription[] getUpdateInstallationImpacts();

   @versionClass(version1.class)
   @wsdlName("DownloadUpdateSignatures_Task")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @task
   @map
   @faults({ 
      "NoSignatureSiteConnection",
      "MetadataDownloadFailure" 
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task downloadUpdateSignatures(
      @name("language")
      @versionClass(version1.class)
      @optional
      @map
      String[] language)
      throws NoSignatureSiteConnection, 
             MetadataDownloadFailure;
   
   /**
    * Has the same parameter, privilege, faults and Task return as downloadUpdateSignatures, so
    * only the WSDL operation name tells the two calls apart.
    */
   @versionClass(version1.class)
   @wsdlName("CheckNotifications_Task")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @task
   @map
   @faults({ 
      "NoSignatureSiteConnection",
      "MetadataDownloadFailure" 
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task checkNotifications(
      @name("language")
      @versionClass(version1.class)
      @optional
      @map
      String[] language)
      throws NoSignatureSiteConnection, 
             MetadataDownloadFailure;

   @versionClass(version1.class)
   @wsdlName("GetPatchRecallDetailInfo")
   @privilege("System.View")
   @optional
   PatchRecallDetailInfo getPatchRecallDetailInfo(
      @name("recallID")
      @versionClass(version1.class)
      int recallID);

   /**
    * Returns its boolean directly instead of through a Task. The hostMoId argument is optional and
    * typed as ManagedEntity.
    */
   @versionClass(version1.class)
   @wsdlName("AllowLiveVibInstall")
   @privilege("System.View")
   boolean allowLiveVibInstall(
      @name("hostMoId")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      ManagedEntity hostMoId);

   @versionClass(version1.class)
   @wsdlName("SearchUpdate")
   @privilege("System.Read")
   @map
   @faults("TooManyUpdatesFault" )
   @optional
   int [] searchUpdate(
      @name("spec")
      @versionClass(version1.class)
      SearchSpec spec)
      throws TooManyUpdatesFault;

   /**
    * Takes an id array and declares no faults, unlike deleteUpdatePackage below, which takes a
    * single id and declares NotFound.
    */
   @versionClass(version1.class)
   @wsdlName("GetSoftwareUpdate")
   @privilege("System.Read")
   @list
   SoftwareUpdate[] getSoftwareUpdate(
      @name("updateId")
      @versionClass(version1.class)
      @map
      int[] updateId);

   /**
    * Takes one primitive id rather than an array. Its fault NotFound comes from the vim.fault
    * package, while the other operation faults here come from integrity.fault.
    */
   @versionClass(version1.class)
   @wsdlName("DeleteUpdatePackage")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults( "NotFound" )
   void deleteUpdatePackage(
      @name("updateId")
      @versionClass(version1.class)
      int updateId)
      throws NotFound;

   /**
    * Here the privilege sits on the entity parameter instead of the method, and the same holds for
    * every entity-taking operation below. EnterMaintenanceModeFailure is declared only on this
    * operation.
    */
   @versionClass(version1.class)
   @wsdlName("Scan_Task")
   @task
   @faults({ 
      "InvalidArgument",
      "ScanFailure",
      "NoEntities",
      "EnterMaintenanceModeFailure"
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task scan(
      @name("entity")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Scan")
      @map
      ManagedEntity[] entity,
      @name("spec")
      @versionClass(version1.class)
      ScanSpec spec)
      throws InvalidArgument, 
             ScanFailure, 
             NoEntities, 
             EnterMaintenanceModeFailure;

   /**
    * The entity and spec arguments are required, while leafEntity is optional. StageFailure is the
    * operation-specific fault declared beside InvalidArgument and NoEntities.
    */
   @versionClass(version1.class)
   @wsdlName("Stage_Task")
   @task
   @faults({ 
      "InvalidArgument",
      "StageFailure",
      "NoEntities"
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task stage(
      @name("entity")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Stage")
      @map
      ManagedEntity[] entity,
      @name("leafEntity")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      ManagedEntity[] leafEntity,
      @name("spec")
      @versionClass(version1.class)
      StageSpec spec)
      throws InvalidArgument, 
             StageFailure,
             NoEntities;

   /**
    * Has the same three-parameter shape as stage, but takes a RemediationSpec and declares
    * RemediateFailure instead of StageFailure.
    */
   @versionClass(version1.class)
   @wsdlName("Remediate_Task")
   @task
   @faults({ 
      "InvalidArgument",
      "RemediateFailure",
      "NoEntities"
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task remediate(
      @name("entity")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Remediate")
      @map
      ManagedEntity[] entity,
      @name("leafEntity")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      ManagedEntity[] leafEntity,
      @name("spec")
      @versionClass(version1.class)
      RemediationSpec spec)
      throws InvalidArgument, 
             RemediateFailure,
             NoEntities;

   /**
    * Reuses RemediationSpec and the Remediate privilege, but declares only InvalidArgument and
    * NoEntities, with no operation-specific failure fault.
    */
   @versionClass(version1.class)
   @wsdlName("ConfigureToolsUpgrade_Task")
   @task
   @faults({ 
      "InvalidArgument",
      "NoEntities"
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task configureToolsUpgrade(
      @name("entity")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Remediate")
      @map
      ManagedEntity[] entity,
      @name("leafEntity")
      @versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      ManagedEntity[] leafEntity,
      @name("spec")
      @versionClass(version1.class)
      RemediationSpec spec)
      throws InvalidArgument,
             NoEntities;

   /**
    * Differs from configureToolsUpgrade only by having no leafEntity parameter and a different
    * WSDL name.
    */
   @versionClass(version1.class)
   @wsdlName("ConfigureToolsUpgradeOption_Task")
   @task
   @faults({ 
      "InvalidArgument",
      "NoEntities"
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task configureToolsUpgradeOption(
      @name("entity")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Remediate")
      @map
      ManagedEntity[] entity,
      @name("spec")
      @versionClass(version1.class)
      RemediationSpec spec)
      throws InvalidArgument,
             NoEntities;

   /**
    * Takes only the entity array, with no spec. The nested PrecheckResults and PrecheckResult
    * types are declared below, but this method itself returns only a Task handle.
    */
   @versionClass(version1.class)
   @wsdlName("RemediatePrecheck_Task")
   @task
   @faults({ 
      "InvalidArgument",
      "NoEntities"
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   Task remediatePrecheck(
      @name("entity")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Remediate")
      @map
      ManagedEntity[] entity)
      throws InvalidArgument,
             NoEntities;

   /**
    * Adds required targetType and vendor strings to VumElementDescription. It is the element type
    * of the supportedUpdateProduct property above.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerUpdateManagerProductDescription")
   @data
   @propertyOrder({
      "targetType",
      "vendor"
      }) 
   public interface UpdateManagerProductDescription extends VumElementDescription {

      @versionClass(version1.class)
      String getTargetType();

      @versionClass(version1.class)
      void setTargetType(String targetType);

      @versionClass(version1.class)
      String getVendor();

      @versionClass(version1.class)
      void setVendor(String vendor);

   }

   @versionClass(version1.class)
   @wsdlName("UpdateManagerPrecheckResults")
   @data
   @propertyOrder({
      "results"
      }) 
   public interface PrecheckResults extends DynamicData {

      @list
      @versionClass(version1.class)
      PrecheckResult[] getResults();

      @list
      @versionClass(version1.class)
      void setResults(PrecheckResult[] results);

   }

   /**
    * Cluster is required while host and vm are optional, so a result can name a cluster with no
    * host or vm. The problems and resolutions properties are both LocalizableMessage arrays, and
    * neither is marked optional.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerPrecheckResult")
   @data
   @propertyOrder({
      "cluster",
      "host",
      "vm",
      "problems",
      "resolutions"
      }) 
   public interface PrecheckResult extends DynamicData {

      @versionClass(version1.class)
      String getCluster();

      @versionClass(version1.class)
      void setCluster(String cluster);

      @optional
      @versionClass(version1.class)
      String getHost();

      @optional
      @versionClass(version1.class)
      void setHost(String host);

      @optional
      @versionClass(version1.class)
      String getVm();

      @optional
      @versionClass(version1.class)
      void setVm(String vm);

      @map
      @versionClass(version1.class)
      LocalizableMessage[] getProblems();

      @map
      @versionClass(version1.class)
      void setProblems(LocalizableMessage[] problems);

      @map
      @versionClass(version1.class)
      LocalizableMessage[] getResolutions();

      @map
      @versionClass(version1.class)
      void setResolutions(LocalizableMessage[] resolutions);

   }
   
   /**
    * Declares the same four properties in the same order as StageSpec. Only the type of option
    * differs, which is VcIntegrityRemediateOption here.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerRemediationSpec")
   @data
   @propertyOrder({
      "baselineGroupUnit",
      "baselineId",
      "excludedUpdateId",
      "option"
      }) 
   public interface RemediationSpec extends DynamicData {

      // Both baselineGroupUnit and baselineId are optional, so as far as this type declares, a
      // spec may name baselines through a group unit, through ids, through both, or through
      // neither.
      @optional
      @versionClass(version1.class)
      BaselineGroupUnit getBaselineGroupUnit();

      @optional
      @versionClass(version1.class)
      void setBaselineGroupUnit(BaselineGroupUnit baselineGroupUnit);

      @map
      @optional
      @versionClass(version1.class)
      int[] getBaselineId();

      @map
      @optional
      @versionClass(version1.class)
      void setBaselineId(int[] baselineId);

      // Holds update ids to leave out; like baselineId it is an optional int array that may be
      // null.
      @map
      @optional
      @versionClass(version1.class)
      int[] getExcludedUpdateId();

      @map
      @optional
      @versionClass(version1.class)
      void setExcludedUpdateId(int[] excludedUpdateId);

      // Option is the only property of this spec not marked @optional.
      @versionClass(version1.class)
      VcIntegrityRemediateOption getOption();

      @versionClass(version1.class)
      void setOption(VcIntegrityRemediateOption option);

   }

   /**
    * The name baselinegroup also appears in ScanSpec, where it is an optional Integer; here it is
    * a required primitive int, with baselineSubSet as an optional id array beside it.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerBaselineGroupUnit")
   @data
   @propertyOrder({
      "baselinegroup",
      "baselineSubSet"
      }) 
   public interface BaselineGroupUnit extends DynamicData {

      @versionClass(version1.class)
      int getBaselinegroup();

      @versionClass(version1.class)
      void setBaselinegroup(int baselinegroup);

      @map
      @optional
      @versionClass(version1.class)
      int[] getBaselineSubSet();

      @map
      @optional
      @versionClass(version1.class)
      void setBaselineSubSet(int[] baselineSubSet);

   }

   /**
    * Has the same shape as RemediationSpec, with VcIntegrityStageOption as the option type. The
    * two types share no parent besides DynamicData, so a change to one is not reflected in the
    * other.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerStageSpec")
   @data
   @propertyOrder({
      "baselineGroupUnit",
      "baselineId",
      "excludedUpdateId",
      "option"
      }) 
   public interface StageSpec extends DynamicData {

      @optional
      @versionClass(version1.class)
      BaselineGroupUnit getBaselineGroupUnit();

      @optional
      @versionClass(version1.class)
      void setBaselineGroupUnit(BaselineGroupUnit baselineGroupUnit);

      @map
      @optional
      @versionClass(version1.class)
      int[] getBaselineId();

      @map
      @optional
      @versionClass(version1.class)
      void setBaselineId(int[] baselineId);

      @map
      @optional
      @versionClass(version1.class)
      int[] getExcludedUpdateId();

      @map
      @optional
      @versionClass(version1.class)
      void setExcludedUpdateId(int[] excludedUpdateId);

      @versionClass(version1.class)
      VcIntegrityStageOption getOption();

      @versionClass(version1.class)
      void setOption(VcIntegrityStageOption option);

   }
   
   /**
    * ScanTypes is the only required property. Baselinegroup is a boxed Integer, so unlike the int
    * in BaselineGroupUnit it can be null when no group is given.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerScanSpec")
   @data
   @propertyOrder({
      "scanTypes",
      "baselinegroup",
      "baselineId",
      "updateId",
      "option"
      }) 
   public interface ScanSpec extends DynamicData {

      @list
      @versionClass(version1.class)
      ScanType[] getScanTypes();

      @list
      @versionClass(version1.class)
      void setScanTypes(ScanType[] scanTypes);

      @optional
      @versionClass(version1.class)
      Integer getBaselinegroup();

      @optional
      @versionClass(version1.class)
      void setBaselinegroup(Integer baselinegroup);

      @map
      @optional
      @versionClass(version1.class)
      int[] getBaselineId();

      @map
      @optional
      @versionClass(version1.class)
      void setBaselineId(int[] baselineId);

      // UpdateId appears only in this spec; the stage and remediation specs instead carry
      // excludedUpdateId.
      @map
      @optional
      @versionClass(version1.class)
      int[] getUpdateId();

      @map
      @optional
      @versionClass(version1.class)
      void setUpdateId(int[] updateId);

      // Option is optional here, unlike the option property of StageSpec and RemediationSpec.
      @optional
      @versionClass(version1.class)
      VcIntegrityScanOption getOption();

      @optional
      @versionClass(version1.class)
      void setOption(VcIntegrityScanOption option);

   }

   /**
    * Both type and targetComponent are plain strings with no value set declared in this type.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerScanType")
   @data
   @propertyOrder({
      "type",
      "targetComponent"
      }) 
   public interface ScanType extends DynamicData {

      @versionClass(version1.class)
      String getType();

      @versionClass(version1.class)
      void setType(String type);

      @versionClass(version1.class)
      String getTargetComponent();

      @versionClass(version1.class)
      void setTargetComponent(String targetComponent);

   }
   
   /**
    * Every property except failOnTooManyUpdates is optional. Most filters are string arrays,
    * searchPhrases is a single string, and the time window is a pair of Calendar values.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateManagerSearchSpec")
   @data
   @propertyOrder({
      "searchPhrases",
      "language",
      "updateType",
      "hostUpdateCategory",
      "severity",
      "vendor",
      "product",
      "targetType",
      "startTime",
      "endTime",
      "failOnTooManyUpdates"
      }) 
   public interface SearchSpec extends DynamicData {

      // SearchPhrases is one string, not an array like the other text filters.
      @optional
      @versionClass(version1.class)
      String getSearchPhrases();

      @optional
      @versionClass(version1.class)
      void setSearchPhrases(String searchPhrases);

      @map
      @optional
      @versionClass(version1.class)
      String[] getLanguage();

      @map
      @optional
      @versionClass(version1.class)
      void setLanguage(String[] language);

      @map
      @optional
      @versionClass(version1.class)
      String[] getUpdateType();

      @map
      @optional
      @versionClass(version1.class)
      void setUpdateType(String[] updateType);

      @map
      @optional
      @versionClass(version1.class)
      String[] getHostUpdateCategory();

      @map
      @optional
      @versionClass(version1.class)
      void setHostUpdateCategory(String[] hostUpdateCategory);

      @map
      @optional
      @versionClass(version1.class)
      String[] getSeverity();

      @map
      @optional
      @versionClass(version1.class)
      void setSeverity(String[] severity);

      @map
      @optional
      @versionClass(version1.class)
      String[] getVendor();

      @map
      @optional
      @versionClass(version1.class)
      void setVendor(String[] vendor);

      @map
      @optional
      @versionClass(version1.class)
      String[] getProduct();

      @map
      @optional
      @versionClass(version1.class)
      void setProduct(String[] product);

      @map
      @optional
      @versionClass(version1.class)
      String[] getTargetType();

      @map
      @optional
      @versionClass(version1.class)
      void setTargetType(String[] targetType);

      // StartTime and endTime are separate optional values, and this type does not require both to
      // be set or start to come before end.
      @optional
      @versionClass(version1.class)
      Calendar getStartTime();

      @optional
      @versionClass(version1.class)
      void setStartTime(Calendar startTime);

      @optional
      @versionClass(version1.class)
      Calendar getEndTime();

      @optional
      @versionClass(version1.class)
      void setEndTime(Calendar endTime);

      // FailOnTooManyUpdates is a primitive boolean, so it cannot be null, unlike every other
      // property of this spec.
      @versionClass(version1.class)
      boolean isFailOnTooManyUpdates();

      @versionClass(version1.class)
      void setFailOnTooManyUpdates(boolean failOnTooManyUpdates);

   }
   
}
