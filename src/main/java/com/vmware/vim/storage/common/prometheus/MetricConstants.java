/*
 * Holds API name strings used as metric label values, along with the Prometheus collectors they
 * feed. Each string value is a component prefix, a dot and an operation name. The collectors are
 * built and registered with the default registry when the class is first loaded. The default
 * registry rejects a second collector with the same metric name, so each one is built exactly once
 * here and shared through these static fields.
 */
package com.vmware.vim.storage.common.prometheus;

import io.prometheus.client.Counter;
import io.prometheus.client.Gauge;
import io.prometheus.client.Summary;

public class MetricConstants {

   // Constants used for API names
   public final static String profileManagerQueryProfile = "profileManager.queryProfile";
   /**
    * The value, not the field name, is what appears as a label in metrics. Renaming a field
    * changes nothing that is exported, but changing a value starts a new label series. Every
    * distinct value becomes its own time series for each labelled collector.
    */
   public final static String profileManagerRetrieveContent = "profileManager.retrieveContent";
   public final static String profileManagerApply = "profileManager.applyProfile";
   public final static String profileManagerApplyAssociated = "profileManager.applyAssociated";
   public final static String profileManagerReconfigEntityAssociations = "profileManager.reconfigEntityAssociations";
   public final static String profileManagerFetchVendorInfo = "profileManager.fetchVendorInfo";
   public final static String profileManagerFetchCapabilityMetadata = "profileManager.fetchCapabilityMetadata";
   public final static String profileManagerCreate = "profileManager.create";
   public final static String profileManagerUpdate = "profileManager.update";
   public final static String profileManagerDelete = "profileManager.delete";
   public final static String profileManagerQueryProfileDetails = "profileManager.queryProfileDetails";
   public final static String profileManagerQueryDefaultCapabilityValues = "profileManager.queryDefaultCapabilityValues";
   public final static String profileManagerQuerySpaceStatsForStorageContainer = "profileManager.querySpaceStatsForStorageContainer";
   public final static String profileManagerQueryAssociatedProfiles = "profileManager.queryAssociatedProfiles";
   public final static String profileManagerQueryAssociatedProfile = "profileManager.queryAssociatedProfile";
   public final static String profileManagerQueryAssociatedEntity = "profileManager.queryAssociatedEntity";
   public final static String profileManagerAssociate = "profileManager.associate";
   public final static String profileManagerDissociate = "profileManager.dissociate";
   public final static String profileManagerRetrieveContentAsString = "profileManager.retrieveContentAsString";
   public final static String profileManagerRetrieveContentAsStringBySpec = "profileManager.etrieveContentAsStringBySpec";
   public final static String profileManagerRetrieveContentForHub = "profileManager.retrieveContentForHub";
   public final static String profileManagerApplyProfileExt = "profileManager.applyProfileExt";
   public final static String profileManagerQueryDefaultRequirementProfile = "profileManager.queryDefaultRequirementProfile";
   public final static String profileManagerFindApplicableDefaultProfile = "profileManager.findApplicableDefaultProfile";
   public final static String profileManagerQueryDefaultRequirementProfiles = "profileManager.queryDefaultRequirementProfiles";
   public final static String profileManagerAssignDefaultRequirementProfile = "profileManager.assignDefaultRequirementProfile";
   public final static String profileManagerQueryIOFiltersFromProfileId = "profileManager.queryIOFiltersFromProfileId";
   public final static String profileManagerQueryIOFilterInfo = "profileManager.queryIOFilterInfo";
   public final static String profileManagerQueryAssociatedEntities = "profileManager.queryAssociatedEntities";
   public final static String profileManagerQueryParentStoragePolicies = "profileManager.queryParentStoragePolicies";
   public final static String profileManagerFetchCapabilitySchema = "profileManager.fetchCapabilitySchema";
   public final static String profileManagerPreProvisionProcess = "profileManager.preProvisionProcess";
   public final static String profileManagerFindTargetProfileCapabilityValues = "profileManager.findTargetProfileCapabilityValues";
   public final static String profileManagerQueryPmemPolicyInfo = "profileManager.queryPmemPolicyInfo";
   public final static String profileManagerAssociateAndApplyVsanEntities = "profileManager.associateAndApplyVsanEntities";

   /**
    * The placement solver has a single label under its own placementSolver prefix.
    */
   public final static String placementSolverCheckRequirements = "placementSolver.checkRequirements";

   /**
    * Some compliance values differ from their field names. For example,
    * complianceManagerFetchRollupCompliance holds fetchRollupComplianceResult, so match metrics to
    * code by value rather than by field name.
    */
   public final static String complianceManagerCheckCompliance = "complianceManager.checkCompliance";
   public final static String complianceManagerFetchCompliance = "complianceManager.fetchCompliance";
   public final static String complianceManagerFetchEntityHealthStatus = "complianceManager.fetchEntityHealthStatus";
   public final static String complianceManagerFetchEntityHealthStatusExt = "complianceManager.fetchEntityHealthStatusExt";
   public final static String complianceManagerQueryByComplianceStatus = "complianceManager.queryByComplianceStatus";
   public final static String complianceManagerVsanEntitiesCheckCompliance = "complianceManager.vsanEntitiesCheckCompliance";
   public final static String complianceManagerFetchRollupCompliance = "complianceManager.fetchRollupComplianceResult";
   public final static String complianceManagerQueryByRollupComplianceStatus = "complianceManager.queryByRollupComplianceStatus";
   public final static String complianceManagerQueryByRollupComplianceStatusEx = "complianceManager.queryByRollupComplianceStatusEx";
   public final static String complianceManagerCheckRollupCompliance = "complianceManager.checkRollupCompliance";

   /**
    * fetchCapabilitySchema, fetchVendorInfo and fetchCapabilityMetadata also appear under
    * profileManager. The tagging prefix keeps those label values, and so their series, apart.
    */
   public final static String taggingFetchCapabilitySchema = "tagging.fetchCapabilitySchema";
   public final static String taggingRegisterCapabilityMetadata = "tagging.registerCapabilityMetadata";
   public final static String taggingFetchCapabilityMetadataPerCategory = "tagging.fetchCapabilityMetadataPerCategory";
   public final static String taggingFetchVendorInfo = "tagging.fetchVendorInfo";
   public final static String taggingFetchCapabilityMetadata = "tagging.fetchCapabilityMetadata";
   public final static String taggingGetMapOfAssociatedTags = "tagging.getMapOfAssociatedTags";

   /**
    * The V2 and BatchSize variants are separate values, so each variant is counted and timed under
    * its own apiName label instead of being merged with the base call.
    */
   public final static String evdatixVasaGetEvents = "evdatixVasa.getEvents";
   public final static String evdatixVasaGetAlarms = "evdatixVasa.getAlarms";
   public final static String evdatixVasaQueryCatalog = "evdatixVasa.queryCatalog";
   public final static String evdatixVasaQueryCapabilityMetadata = "evdatixVasa.queryCapabilityMetadata";
   public final static String evdatixVasaQueryComplianceResult = "evdatixVasa.queryComplianceResult";
   public final static String evdatixVasaGetAssociatedObjects = "evdatixVasa.getAssociatedObjects";
   public final static String evdatixVasaGetAssociatedObjectsV2 = "evdatixVasa.getAssociatedObjectsV2";
   public final static String evdatixVasaGetAssociatedPolicy = "evdatixVasa.getAssociatedPolicy";
   public final static String evdatixVasaGetAssociatedPolicyV2 = "evdatixVasa.getAssociatedPolicyV2";
   public final static String evdatixVasaGetAssociatedPolicyBatchSize = "evdatixVasa.getAssociatedPolicyBatchSize";
   public final static String evdatixVasaGetAssociatedPolicyBatchSizeV2 = "evdatixVasa.getAssociatedPolicyBatchSizeV2";
   public final static String evdatixVasaQueryMatchingContainer = "evdatixVasa.queryMatchingContainer";
   public final static String evdatixVasaQueryPolicy = "evdatixVasa.queryPolicy";
   public final static String evdatixVasaGetActiveAlarm = "evdatixVasa.getActiveAlarm";
   public final static String evdatixVasaQueryReplicationGroup = "evdatixVasa.queryReplicationGroup";
   public final static String evdatixVasaQueryFaultDomain = "evdatixVasa.queryFaultDomain";
   public final static String evdatixVasaQueryProviderInfo = "evdatixVasa.queryProviderInfo";
   public final static String evdatixVasaPostPolicyReconfigureNotify = "evdatixVasa.postPolicyReconfigureNotify";
   public final static String evdatixVasaQueryStorageContainer = "evdatixVasa.queryStorageContainer";

   /**
    * Ten labels share the kv prefix. A new kv operation needs its own distinct value here to be
    * reported separately.
    */
   public final static String kvGetAll = "kv.getAll";
   public final static String kvGetBySecondaryKeys = "kv.getBySecondaryKeys";
   public final static String kvInsert = "kv.insert";
   public final static String kvUpdate = "kv.update";
   public final static String kvGet = "kv.get";
   public final static String kvBatchGet = "kv.batchGet";
   public final static String kvGetByPrefix = "kv.getByPrefix";
   public final static String kvDelete = "kv.delete";
   public final static String kvFindKeys = "kv.findKeys";
   public final static String kvGetByPaginationAndSecondaryKeys = "kv.getByPaginationAndSecondaryKeys";

   public final static String vpxdValidate = "vpxd.validate";
   public final static String vpxdLoginByToken = "vpxd.loginByToken";
   public final static String vpxdIsSessionActive = "vpxd.isSessionActive";
   public final static String vpxdGetUserSession = "vpxd.getUserSession";
   public final static String vpxdCheckPrivilegesOnEntities = "vpxd.checkPrivilegesOnEntities";
   public final static String vpxdCheckConnectivity = "vpxd.checkConnectivity";
   /**
    * These three health labels use the serviceHealth prefix rather than the one their field names
    * suggest. So vpxdHealth is counted apart from the vpxd.* labels above it.
    */
   public final static String vpxdHealth = "serviceHealth.pingVpxd";
   public final static String qsHealth = "serviceHealth.pingQs";
   public final static String vmcaHealth = "serviceHealth.pingVmca";

   // VSLM api
   public final static String vslmCreateDisk = "vslm.createDisk";
   public final static String vslmSyncDatastore = "vslm.syncDatastore";
   /**
    * The value uses lower-case Fcd even though the field name ends in FCD, so dashboards must use
    * the value's spelling.
    */
   public final static String vslmSyncFCD = "vslm.syncFcd";

   // API names used in Storage Manager
   public final static String storageManagerQueryArray = "storageManager.queryArray";
   /**
    * queryStorageContainer and queryFaultDomain also exist under evdatixVasa. The storageManager
    * prefix keeps the two series separate.
    */
   public final static String storageManagerQueryStorageContainer = "storageManager.queryStorageContainer";
   public final static String storageManagerQueryReplicationGroupInfo = "storageManager.queryReplicationGroupInfo";
   public final static String storageManagerQueryProvider = "storageManager.queryProvider";
   public final static String storageManagerRefreshCACertificatesAndCRLs = "storageManager.refreshCACertificatesAndCRLs";
   public final static String storageManagerQueryFaultDomain = "storageManager.queryFaultDomain";

   // Other Constants
   public static final Gauge activeCountGauge = Gauge.build()
         .name("sps_active_thread")
         .help("Active thread count")
         .labelNames("threadPool")
         .register();

   /**
    * Labelled by threadPool like activeCountGauge, so a value is set for each pool through
    * labels(poolName).set(n). Each pool name adds a series.
    */
   public static final Gauge queueSizeGauge = Gauge.build()
         .name("sps_queued_thread")
         .help("Queued thread count")
         .labelNames("threadPool")
         .register();

   /**
    * Together with success_count, this lets failures be derived for each apiName. For example, 10
    * total requests and 8 successes for one label give 2 failed calls.
    */
   public static final Counter total_requests = Counter.build()
         .name("sps_total_requests")
         .help("total requests for sps APIs")
         .labelNames("apiName")
         .register();

   /**
    * A Prometheus Counter only increases and rejects negative increments. Its value restarts from
    * zero when the process restarts, so rates rather than raw totals compare across restarts.
    */
   public static final Counter success_count = Counter.build()
         .name("sps_success_count")
         .help("Count of success for sps APIs")
         .labelNames("apiName")
         .register();

   /**
    * The summary records the count and sum of observed durations in seconds for each apiName. For
    * example, observations of 0.2 and 0.4 give a count of 2, a sum of 0.6 and a mean of 0.3. No
    * quantiles are configured, so only count and sum are exported.
    */
   public static final Summary total_duration = Summary.build()
         .name("sps_total_duration_seconds")
         .help("Duration for sps APIs")
         .labelNames("apiName")
         .register();

   // Vendor Provider specific metrics
   public static final Gauge vpStatus = Gauge.build()
         .name("vp_status")
         .help("Status of providers")
         .labelNames("vpURL")
         .register();

   /**
    * A gauge can go up and down, unlike a counter, so it can hold the current queue length for
    * each datastore URL rather than a running total.
    */
   public static final Gauge datastoreQueueSize = Gauge.build()
         .name("datastore_queue_size")
         .help("Datastore queue size to sync FCDs")
         .labelNames("datastoreURL")
         .register();
}
