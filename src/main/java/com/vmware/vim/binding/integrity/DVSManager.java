package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.DVSRemediateFailure;
import com.vmware.vim.binding.integrity.fault.DVSScanFailure;
import com.vmware.vim.binding.integrity.fault.DVSStageFailure;
import com.vmware.vim.binding.integrity.fault.DVSUpdateDownloadFailure;
import com.vmware.vim.binding.integrity.fault.NoEntities;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.fault.DatabaseError;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Distributed Virtual Switch Manager
 */
@versionClass(version1.class)
@wsdlName("VciDVSManager")
@managed()
public interface DVSManager extends ManagedObject {
   /**
    * Result of operation.
    */
   @wsdlName("VciDVSResult")
   @versionClass(version1.class)
   public enum Result {
      /**
       * Indicates that operation was successful.
       */
      Success, 
      /**
       * Indicates that operation failed.
       */
      Fail
   }

   /**
    * Update status.
    */
   @wsdlName("VciDVSUpdateStatus")
   @versionClass(version1.class)
   public enum UpdateStatus {
      /**
       * Indicates that NGC itself, NGC binaries, or any broadly applicable
       * NGC content (such as criteria) is missing.
       */
      Missing, 
      /**
       * Indicates that an update has been installed.
       */
      Installed, 
      /**
       * Indicates that criteria for this update are not applicable at
       * runtime.
       */
      NotApplicable, 
      /**
       * Indicates that a result could not be established because an
       * error occurred before any comparison was done.
       */
      Unknown, 
      /**
       * Indicates that an update has been staged.
       */
      Staged, 
      /**
       * Indicates that removing host from DVS failed. This can be the
       * result of a server-side issue or driver problems.
       */
      Conflict,
      /**
       * Indicates that the update download content is already part of
       * another main bundle
       */
      ObsoletedByHost
   }

   /**
    * Compliance status information.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSUpdateComplianceStatus")
   @data()
   @propertyOrder({"softwareUpdateUniqueId", "status", "result", "fault",
   "replacementUpdateUniqueId"})
   public interface UpdateComplianceStatus extends DynamicData {
      // Identifies the update this status entry describes. When a replacement exists,
      // replacementUpdateUniqueId names the other update. No @optional is set here, so every entry
      // is expected to carry this id, unlike fault and replacementUpdateUniqueId. Status and
      // result below are plain strings, not enum types. Their values are the constant names of
      // UpdateStatus and Result, so an installed update carries the text "Installed" and a failed
      // operation carries "Fail". Code that reads them should compare against those names.
      @versionClass(version1.class)
      public String getSoftwareUpdateUniqueId();
      // Within one entity's status array, entries differ by update, and this id says which update
      // an entry belongs to. The fault accessors below tie fault to result: a result of Fail comes
      // with fault set, and any other result leaves fault null. Keep the property name equal to
      // the first name in @propertyOrder above. Renaming this accessor pair without changing that
      // list puts the two out of step.
      @versionClass(version1.class)
      public void setSoftwareUpdateUniqueId(String softwareUpdateUniqueId);
      /**
       * @see com.vmware.vim.binding.integrity.DVSManager.UpdateStatus
       */
      @versionClass(version1.class)
      public String getStatus();
      /**
       * @see com.vmware.vim.binding.integrity.DVSManager.UpdateStatus
       */
      @versionClass(version1.class)
      public void setStatus(String status);
      /**
       * @see com.vmware.vim.binding.integrity.DVSManager.Result
       */
      @versionClass(version1.class)
      public String getResult();
      /**
       * @see com.vmware.vim.binding.integrity.DVSManager.Result
       */
      @versionClass(version1.class)
      public void setResult(String result);
      /**
       * Fault details if the result is Fail else null.
       */
      @versionClass(version1.class)
      @optional()
      public Exception getFault();
      /**
       * Fault details if the result is Fail else null.
       */
      @versionClass(version1.class)
      @optional()
      public void setFault(Exception fault);
      /**
       * If the update identified by softwareUpdateUniqueId has a
       * replacement update it should be identified by this field.
       * 
       * If an update does not have a replacement, then this field will
       * not be available.
       */
      @versionClass(version1.class)
      @optional()
      public String getReplacementUpdateUniqueId();
      /**
       * If the update identified by softwareUpdateUniqueId has a
       * replacement update it should be identified by this field.
       * 
       * If an update does not have a replacement, then this field will
       * not be available.
       */
      @versionClass(version1.class)
      @optional()
      public void setReplacementUpdateUniqueId(String
         replacementUpdateUniqueId);
   }

   /**
    * Combines compliance status for a single ManagedEntity.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSUpdateComplianceStatusGroup")
   @data()
   @propertyOrder({"entity", "status"})
   public interface UpdateComplianceStatusGroup extends DynamicData {
      // The entity whose updates the status array describes. Entity carries no @optional, but
      // status does. A group can therefore name an entity while its status array is null or empty,
      // so callers should check status before looping over it. The @managedObjectType marks this
      // as a reference to a ManagedEntity on the server, not a nested data object. That is why its
      // type is ManagedEntity and not a DynamicData subtype.
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public ManagedEntity getEntity();
      // Each group pairs exactly one entity with the statuses for that entity.
      // getUpdateComplianceStatus takes an array of entities and returns an array of these groups.
      // Results for several entities are split across separate groups, each naming its own entity,
      // and never merged into one list. When setting a group, the status array passed to setStatus
      // should hold only entries for the entity given here.
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public void setEntity(ManagedEntity entity);
      /**
       * Status of all updates for the specified entity.
       */
      @versionClass(version1.class)
      @list()
      @optional()
      public UpdateComplianceStatus[] getStatus();
      /**
       * Status of all updates for the specified entity.
       */
      @versionClass(version1.class)
      @list()
      @optional()
      public void setStatus(UpdateComplianceStatus[] status);
   }

   /**
    * Criteria for retrieving compliance status information.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSUpdateComplianceStatusSpec")
   @data()
   @propertyOrder({"operationId", "softwareUpdateUniqueId"})
   public interface UpdateComplianceStatusSpec extends DynamicData {
      /**
       * Identifies operations for which compliance status is retrieved.
       */
      @versionClass(version1.class)
      @map()
      public String[] getOperationId();
      /**
       * Identifies operations for which compliance status is retrieved.
       */
      @versionClass(version1.class)
      @map()
      public void setOperationId(String[] operationId);
      /**
       * Identifies updates for which compliance status is retrieved.
       */
      @versionClass(version1.class)
      @map()
      public String[] getSoftwareUpdateUniqueId();
      /**
       * Identifies updates for which compliance status is retrieved.
       */
      @versionClass(version1.class)
      @map()
      public void setSoftwareUpdateUniqueId(String[] softwareUpdateUniqueId);
   }

   /**
    * Generic option.
    * 
    * Concrete options share this base type.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSOption")
   @data()
   @propertyOrder("feedURL")
   public interface Option extends DynamicData {
      /**
       * FeedURL is the URL from which update content should be
       * downloaded.
       */
      @versionClass(version1.class)
      public String getFeedURL();
      /**
       * FeedURL is the URL from which update content should be
       * downloaded.
       */
      @versionClass(version1.class)
      public void setFeedURL(String FeedURL);
   }

   /**
    * Scan specification.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSScanSpec")
   @data()
   @propertyOrder({"softwareUpdateUniqueId", "option"})
   public interface ScanSpec extends DynamicData {
      /**
       * Scan criteria.
       */
      @versionClass(version1.class)
      @map()
      public String[] getSoftwareUpdateUniqueId();
      /**
       * Scan criteria.
       */
      @versionClass(version1.class)
      @map()
      public void setSoftwareUpdateUniqueId(String[] softwareUpdateUniqueId);
      /**
       * Scan options.
       */
      @versionClass(version1.class)
      @optional()
      public ScanOption getOption();
      /**
       * Scan options.
       */
      @versionClass(version1.class)
      @optional()
      public void setOption(ScanOption Option);
   }

   /**
    * Scan options.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSScanOption")
   @data()
   public interface ScanOption extends Option {
   }

   /**
    * Staging specification.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSStagingSpec")
   @data()
   @propertyOrder({"softwareUpdateUniqueId", "option"})
   public interface StagingSpec extends DynamicData {
      /**
       * Staging criteria.
       */
      @versionClass(version1.class)
      @map()
      public String[] getSoftwareUpdateUniqueId();
      /**
       * Staging criteria.
       */
      @versionClass(version1.class)
      @map()
      public void setSoftwareUpdateUniqueId(String[] softwareUpdateUniqueId);
      /**
       * Staging options.
       */
      @versionClass(version1.class)
      @optional()
      public StagingOption getOption();
      /**
       * Staging options.
       */
      @versionClass(version1.class)
      @optional()
      public void setOption(StagingOption Option);
   }

   /**
    * Staging options.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSStagingOption")
   @data()
   public interface StagingOption extends Option {
   }

   /**
    * Remediation specification.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSRemediationSpec")
   @data()
   @propertyOrder({"softwareUpdateUniqueId", "option"})
   public interface RemediationSpec extends DynamicData {
      /**
       * Remediation criteria.
       */
      @versionClass(version1.class)
      @map()
      public String[] getSoftwareUpdateUniqueId();
      /**
       * Remediation criteria.
       */
      @versionClass(version1.class)
      @map()
      public void setSoftwareUpdateUniqueId(String[] softwareUpdateUniqueId);
      /**
       * Remediation options.
       */
      @versionClass(version1.class)
      public RemediateOption getOption();
      /**
       * Remediation options.
       */
      @versionClass(version1.class)
      public void setOption(RemediateOption Option);
   }

   /**
    * Remediation options.
    */
   @versionClass(version1.class)
   @wsdlName("VciDVSRemediationOption")
   @data()
   public interface RemediateOption extends Option {
   }

   /**
    * Retrieving compliance status info for updates
    */
   @wsdlName("VciDVSGetUpdateComplianceStatus")
   @versionClass(version1.class)
   @list()
   @faults({"NotFound", "InvalidArgument", "DatabaseError"})
   public UpdateComplianceStatusGroup[]
      getUpdateComplianceStatus(@name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
   @map() ManagedEntity[] entity,
                                @name("spec") @versionClass(version1.class) UpdateComplianceStatusSpec spec)
   throws NotFound, InvalidArgument, DatabaseError;

   /**
    * Initiate DVS scan.
    */
   @wsdlName("VciDVSScan_Task")
   @versionClass(version1.class)
   @task()
   @faults({"InvalidArgument", "NoEntities", "DVSScanFailure", "DVSUpdateDownloadFailure", "DatabaseError"})
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public Task
      scan(@name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Scan")
   @map() ManagedEntity[] entity,
           @name("spec") @versionClass(version1.class) ScanSpec spec)
   throws InvalidArgument, NoEntities, DVSScanFailure,
      DVSUpdateDownloadFailure, DatabaseError;

   /**
    * Stage DVS remediation.
    */
   @wsdlName("VciDVSStage_Task")
   @versionClass(version1.class)
   @task()
   @faults({"InvalidArgument", "NoEntities", "DVSStageFailure", "DVSUpdateDownloadFailure", "DatabaseError"})
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public Task
      stage(@name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Remediate")
   @map() ManagedEntity[] entity,
            @name("spec") @versionClass(version1.class) StagingSpec spec)
   throws InvalidArgument, NoEntities, DVSStageFailure,
      DVSUpdateDownloadFailure, DatabaseError;

   /**
    * Initiate DVS remediation.
    */
   @wsdlName("VciDVSRemediate_Task")
   @versionClass(version1.class)
   @task()
   @faults({"InvalidArgument", "NoEntities", "DVSRemediateFailure", "DVSUpdateDownloadFailure", "DatabaseError"})
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public Task
      remediate(@name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.Remediate")
   @map() ManagedEntity[] entity,
                @name("spec") @versionClass(version1.class) RemediationSpec spec)
   throws InvalidArgument, NoEntities, DVSRemediateFailure,
      DVSUpdateDownloadFailure, DatabaseError;
}
