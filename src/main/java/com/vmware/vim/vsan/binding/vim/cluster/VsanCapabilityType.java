package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Tied to the vim version10 class, not a vsan version class. Constants are mostly lower-case
 * run-together words, with a few exceptions, so valueOf needs the exact case.
 */
@versionClass(version10.class)
@wsdlName("VsanCapabilityType")
public enum VsanCapabilityType {

  nestedfd,

  healthcorrelation,

  diskresourceprecheck,

  metricsconfig,

  /**
   * Persistent Memory in VSAN
   */
  vsanmanagedpmem,

  hostaffinity,

  /**
   * VsanCapabilityType_Unknown sits mid-list, and the order is neither alphabetical nor grouped.
   * ordinal() therefore gives no meaningful rank, and constants should be matched by name.
   */
  VsanCapabilityType_Unknown,

  largecapacitydrive,

  /**
   * Data in transit encryption
   */
  dataintransitencryption,

  /**
   * Non data movement DFC
   */
  nondatamovementdfc,

  perfanalysis,

  perfsvcverbosemode,

  /**
   * 4K Device Support
   */
  device4ksupport,

  configassist,

  cnsvolumes,

  fileservicekerberos,

  objectscrubconfig,

  resyncetaimprovement,

  fcd,

  clusterpoweraction,

  vsan2encr,

  /**
   * Hardware Management
   */
  hardwaremgmt,

  enhancedresyncapi,

  topcontributors,

  /**
   * Reserved capacity for host
   */
  hostreservedcapacity,

  vsanclient,

  /**
   * Archival Disk Data Protection Config
   */
  archivaldataprotection,

  cloudhealth,

  fileservicesc,

  /**
   * Native Large Cluster Support
   */
  nativelargeclustersupport,

  fileserviceowe,

  /**
   * Capacity oversubscription
   */
  capacityoversubscription,

  hcimeshpolicy,

  /**
   * Slack space capacity
   */
  slackspacecapacity,

  /**
   * Evaluate cluster config
   */
  validateconfigspec,

  /**
   * Datastore management through VSAN for VMFS on VSAN
   */
  vsanmanagedvmfs,

  capacitycustomizablethresholds,

  /**
   * Local data protection
   */
  localdataprotection,

  capacityreservation,

  ioinsight,

  historicalcapacity,

  pr1741414fixed,

  /**
   * vSAN default gateway support
   */
  vsandefaultgatewaysupported,

  filevolumes,

  pmanintegration,

  /**
   * Set advanced options on VSAN cluster
   */
  clusteradvancedoptions,

  /**
   * Check if VCG Notification is supported
   */
  vcgnotification,

  /**
   * Capacity evaluation on vCenter side
   */
  capacityevaluationonvc,

  vmlevelcapacity,

  apidevversionenabled,

  v1metadataresiliency,

  vsananalyticsevents,

  genericnestedfd,

  vsanrebuildtrim,

  vsan2configure,

  securewipe,

  vsanfileanalytics,

  fileservices,

  improvedcapacityscreen,

  allflash,

  stretchedcluster,

  /**
   * Health check diagnostics
   */
  vsandiagnostics,

  /**
   * RDMA Stretched Cluster Support
   */
  rdmastretchedclustersupport,

  /**
   * What-if capacity prediction
   */
  whatifcapacity,

  vsanrdma,

  remotedatastore,

  diskmgmtredesign,

  fileservicesnapshot,

  clusterconfig,

  automaticrebalance,

  vsanmetadatanode,

  sharedwitness,

  verbosemodeconfiguration,

  ensuredurability,

  readlocalitytodrs,

  volumerelocation,

  netperftest,

  unicastmode,

  diagnosticmode,

  compressiononly,

  duplicatepciidfix,

  fileservicenfsv3,

  policyhostapi,

  vitstretchedcluster,

  /**
   * Camel case, unlike most neighbors, so valueOf("supportapiversion") throws
   * IllegalArgumentException.
   */
  supportApiVersion,

  /**
   * Resource pre-check
   */
  resourceprecheck,

  capability,

  vitonlineresize,

  performanceforsupport,

  upgrade,

  purgeinaccessiblevmswapobjects,

  firmwareupdate,

  hdcsintegration,

  iodiagnostics,

  vsandirectdiskdecom,

  diagnosticsfeedback,

  historicalhealth,

  /**
   * Also camel case, so valueOf("fullstackfw") throws IllegalArgumentException.
   */
  fullStackFw,

  encryption,

  /**
   * File service CRX support.
   */
  fileservicecrx,

  /**
   * Support VUM baseline recommendation.
   */
  vumbaselinerecommendation,

  /**
   * Support insight.
   */
  supportinsight,

  vsan2singletier,

  elasticpolicy,

  unicasttest,

  witnessmanagement,

  policyassociation,

  vsanobjhealthv2,

  iscsitargets,

  dataefficiency,

  decomwhatif,

  datapersistresourcecheck,

  vumintegration,

  umap,

  perfsvcautoconfig,

  pspairgap,

  fileservicesmb,

  perfsvctwoyaxisgraph,

  masspropertycollector,

  fileservicehomedir,

  throttleresync,

  gethcllastupdateonvc,

  recreatediskgroup,

  /**
   * WCP app platform support.
   */
  wcpappplatform,

  /**
   * Repair timer in resync stats.
   */
  repairtimerinresyncstats,

  healthcheck2018q2,

  updatevumreleasecatalogoffline,

  dit4sw,

  vsanencrkmx,

  upgraderesourceprecheck,

  /**
   * Remote data protection
   */
  remotedataprotection,

  h5cmonitoringscreens,

  performanceforsupporttcpipmetrics,

  objectidentities,

  /**
   * Compliance pre-check.
   */
  complianceprecheck
}
