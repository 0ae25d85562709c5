/*
 * Declares the remote operations of a managed object that runs a cluster file service: creating,
 * reconfiguring, querying and removing file shares, domains and share snapshots, fetching OVF
 * images, upgrading Fsvm, and starting and querying anti-virus scans. Each operation is declared
 * twice under one wsdlName. The void form takes a Future as its last argument and delivers the
 * result through it. The blocking form returns the result and throws the listed faults as checked
 * exceptions. Operations that change state hand back a Task reference instead of the outcome, so
 * callers follow that task to learn whether the change finished.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The type-level version class names version12 as the version that introduced this object. Each
 * member carries its own version class, and a parameter can carry a different one from its method,
 * as in convertConfigFormat and reconfigureFileServiceDomain.
 */
@fullyQualifiedEvdatixName("vim.vsan.VsanFileServiceSystem")
@managed
@versionClass(version12.class)
@wsdlName("VsanFileServiceSystem")
public interface VsanFileServiceSystem extends ManagedObject {
   /**
    * Internal, asynchronous form: the Future receives a Task reference, not the applied
    * configuration, so the new advanced options are only in effect once that task finishes. The
    * Host.Config.Storage privilege sits on the method itself because this operation takes no
    * cluster parameter to attach it to.
    */
   @versionClass(version15.class)
   @wsdlName("VsanFileServiceReconfigureAdvancedOptions")
   @privilege("Host.Config.Storage")
   @internal
   void reconfigureAdvancedOptions(
      @name("config") @versionClass(version15.class) VsanFileServiceAdvancedConfig config, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Blocking counterpart bound to the same wsdlName. It declares no checked exceptions because
    * the async form lists no faults.
    */
   @wsdlName("VsanFileServiceReconfigureAdvancedOptions")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigureAdvancedOptions(final VsanFileServiceAdvancedConfig config);

   @versionClass(version16.class)
   @wsdlName("VsanUpgradeFileServiceOnHost")
   @privilege("Host.Config.Storage")
   @internal
   void upgradeFileServiceOnHost(
      @name("targetVer") @versionClass(version16.class) String targetVer, 
      @name("inParams") @versionClass(version16.class) @optional @map KeyAnyValue[] inParams, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   @wsdlName("VsanUpgradeFileServiceOnHost")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference upgradeFileServiceOnHost(final String targetVer, final KeyAnyValue[] inParams);

   /**
    * Creating a share snapshot can fail with InvalidState or InvalidArgument. Host.Config.Storage
    * is tied to the cluster parameter rather than to the method, and that cluster may itself be
    * left out.
    */
   @versionClass(version16.class)
   @wsdlName("VsanClusterCreateShareSnapshot")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void createFileShareSnapshot(
      @name("config") @versionClass(version16.class) FileShareSnapshotConfig config, 
      @name("cluster") @versionClass(version16.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Throws the same two faults listed for the async form and returns the snapshot-creation Task
    * reference.
    */
   @wsdlName("VsanClusterCreateShareSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createFileShareSnapshot(
      final FileShareSnapshotConfig config, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   /**
    * The snapshot is addressed by a share UUID together with a snapshot name, both required; only
    * the cluster is optional.
    */
   @versionClass(version16.class)
   @wsdlName("VsanClusterRemoveShareSnapshot")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void removeFileShareSnapshot(
      @name("shareUuid") @versionClass(version16.class) String shareUuid, 
      @name("snapshotName") @versionClass(version16.class) String snapshotName, 
      @name("cluster") @versionClass(version16.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Parameter order matches the async form: shareUuid, snapshotName, then cluster. Both UUID and
    * name are plain Strings, so swapping them still compiles.
    */
   @wsdlName("VsanClusterRemoveShareSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeFileShareSnapshot(
      final String shareUuid, 
      final String snapshotName, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFsDomains")
   @list
   @faults({
      "InvalidState"
   })
   void queryFileServiceDomains(
      @name("querySpec") @versionClass(version12.class) @optional FileServiceDomainQuerySpec querySpec, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster, 
      @optional @list
      Future<FileServiceDomain[]> result);

   @wsdlName("VsanClusterQueryFsDomains")
   @optional
   FileServiceDomain[] queryFileServiceDomains(
      final FileServiceDomainQuerySpec querySpec, 
      final ManagedObjectReference cluster) throws InvalidState;

   /**
    * Takes no cluster and no filter, only the Future, and is guarded by Global.VCServer rather
    * than by a privilege on a cluster. The result list is optional, so it may be empty.
    */
   @versionClass(version12.class)
   @wsdlName("VsanQueryFileServiceOvfs")
   @privilege("Global.VCServer")
   @list
   void queryFileServiceOvfs(
      @optional @list
      Future<VsanFileServiceOvfSpec[]> result);

   @wsdlName("VsanQueryFileServiceOvfs")
   @optional
   VsanFileServiceOvfSpec[] queryFileServiceOvfs();

   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFileShares")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void queryFileShares(
      @name("querySpec") @versionClass(version12.class) FileShareQuerySpec querySpec, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster, 
      @optional
      Future<FileShareQueryResult> result);

   /**
    * Throws InvalidState or InvalidArgument; the returned FileShareQueryResult may be null.
    */
   @wsdlName("VsanClusterQueryFileShares")
   @optional
   FileShareQueryResult queryFileShares(
      final FileShareQuerySpec querySpec, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   /**
    * Starts a Task that works from the given downloadUrl; a rejected URL is reported as the
    * InvalidArgument fault. Global.VCServer is required, because no cluster is involved.
    */
   @versionClass(version12.class)
   @wsdlName("VsanDownloadFileServiceOvf")
   @privilege("Global.VCServer")
   @faults({
      "InvalidArgument"
   })
   void downloadFileServiceOvf(
      @name("downloadUrl") @versionClass(version12.class) String downloadUrl, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns the download Task reference and declares InvalidArgument, the only fault in the async
    * form's list.
    */
   @wsdlName("VsanDownloadFileServiceOvf")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference downloadFileServiceOvf(final String downloadUrl) throws InvalidArgument;

   /**
    * domainConfig is required. The same FileServiceDomainConfig type is also taken by
    * reconfigureFileServiceDomain and performFileServicePreflightCheck, so one config object can
    * be passed to each of these calls.
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterCreateFsDomain")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void createFileServiceDomain(
      @name("domainConfig") @versionClass(version12.class) FileServiceDomainConfig domainConfig, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Blocking form returning the domain-creation Task reference, with the same InvalidState and
    * InvalidArgument faults.
    */
   @wsdlName("VsanClusterCreateFsDomain")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createFileServiceDomain(
      final FileServiceDomainConfig domainConfig, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   /**
    * The method exists from version15, but its spec parameter is tagged version16, so spec is only
    * part of the call from version16 on. No privilege is attached to the cluster parameter here;
    * the only privilege is the one on the method.
    */
   @versionClass(version15.class)
   @wsdlName("VsanFileServiceConvertConfigFormat")
   @privilege("Host.Config.Storage")
   @internal
   void convertConfigFormat(
      @name("configVersion") @versionClass(version15.class) String configVersion, 
      @name("spec") @versionClass(version16.class) @optional FileServiceConfigFormatSpec spec, 
      @name("cluster") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * configVersion is required and passed as a plain String. spec and cluster may be null, and no
    * checked exceptions are declared.
    */
   @wsdlName("VsanFileServiceConvertConfigFormat")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference convertConfigFormat(
      final String configVersion, 
      final FileServiceConfigFormatSpec spec, 
      final ManagedObjectReference cluster);

   /**
    * Internal, read-only check whose answer comes back as a String in the Future rather than as a
    * Task. System.Read on the method is the only privilege it asks for.
    */
   @versionClass(version15.class)
   @wsdlName("VsanFileServiceCheckFileServerBalance")
   @privilege("System.Read")
   @internal
   void checkFileServerBalance(
      @name("cluster") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster, 
      Future<String> result);

   @wsdlName("VsanFileServiceCheckFileServerBalance")
   String checkFileServerBalance(final ManagedObjectReference cluster);

   @versionClass(version19.class)
   @wsdlName("VsanFileServiceQueryAntiVirusScan")
   @privilege("Host.Config.Storage")
   @list
   void queryAntiVirusScan(
      @name("cluster") @versionClass(version19.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster, 
      @name("querySpec") @versionClass(version19.class) FileShareAntiVirusScanQuerySpec querySpec, 
      @list
      Future<VsanFileServiceAntiVirusScanResult[]> result);

   /**
    * Argument order mirrors the async form: cluster, then querySpec.
    */
   @wsdlName("VsanFileServiceQueryAntiVirusScan")
   VsanFileServiceAntiVirusScanResult[] queryAntiVirusScan(
      final ManagedObjectReference cluster, 
      final FileShareAntiVirusScanQuerySpec querySpec);

   /**
    * Internal twin of queryFileShares: same parameter types, same faults and same optional result,
    * but bound to its own wsdlName.
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFileSharesInternal")
   @internal
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void queryFileSharesInternal(
      @name("querySpec") @versionClass(version12.class) FileShareQuerySpec querySpec, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster, 
      @optional
      Future<FileShareQueryResult> result);

   /**
    * Blocking form of the internal share query; the returned result may be null.
    */
   @wsdlName("VsanClusterQueryFileSharesInternal")
   @optional
   FileShareQueryResult queryFileSharesInternal(
      final FileShareQuerySpec querySpec, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   @versionClass(version12.class)
   @wsdlName("VsanReconfigureFileShare")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void reconfigureFileShare(
      @name("shareUuid") @versionClass(version12.class) String shareUuid, 
      @name("config") @versionClass(version12.class) FileShareConfig config, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @name("deleteLabelKeys") @versionClass(version12.class) @optional @map String[] deleteLabelKeys, 
      @name("force") @versionClass(version12.class) @optional Boolean force, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Takes five arguments in the same order as the async form, minus the Future. Only shareUuid
    * and config are required.
    */
   @wsdlName("VsanReconfigureFileShare")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigureFileShare(
      final String shareUuid, 
      final FileShareConfig config, 
      final ManagedObjectReference cluster, 
      final String[] deleteLabelKeys, 
      final Boolean force) throws InvalidState, InvalidArgument;

   /**
    * Internal, introduced in version19. It shares FileShareSnapshotQuerySpec and
    * FileShareSnapshotQueryResult with queryFileShareSnapshots but is bound to a different
    * wsdlName.
    */
   @versionClass(version19.class)
   @wsdlName("VsanClusterQueryFileAnalyticsSnapshots")
   @internal
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void queryFileAnalyticsSnapshots(
      @name("querySpec") @versionClass(version19.class) FileShareSnapshotQuerySpec querySpec, 
      @name("cluster") @versionClass(version19.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster, 
      @optional
      Future<FileShareSnapshotQueryResult> result);

   /**
    * Returns the optional snapshot query result and throws the same two faults as the async form.
    */
   @wsdlName("VsanClusterQueryFileAnalyticsSnapshots")
   @optional
   FileShareSnapshotQueryResult queryFileAnalyticsSnapshots(
      final FileShareSnapshotQuerySpec querySpec, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   /**
    * The domain to remove is named by domainUuid. The storage privilege is tied to the cluster
    * parameter, which may be omitted.
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterRemoveFsDomain")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void removeFileServiceDomain(
      @name("domainUuid") @versionClass(version12.class) String domainUuid, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns the removal Task reference and throws InvalidState or InvalidArgument.
    */
   @wsdlName("VsanClusterRemoveFsDomain")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeFileServiceDomain(
      final String domainUuid, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   /**
    * The target share is given by both domainName and shareUuid, each required, while cluster is
    * optional and comes first. Unlike the other share operations, no faults are listed.
    */
   @versionClass(version19.class)
   @wsdlName("VsanFileServiceStartAntiVirusScan")
   @privilege("Host.Config.Storage")
   void startAntiVirusScan(
      @name("cluster") @versionClass(version19.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster, 
      @name("domainName") @versionClass(version19.class) String domainName, 
      @name("shareUuid") @versionClass(version19.class) String shareUuid, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns the scan Task reference; the argument order is cluster, domainName, shareUuid, all
    * Strings after the first, so a swap of the two names still compiles.
    */
   @wsdlName("VsanFileServiceStartAntiVirusScan")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startAntiVirusScan(
      final ManagedObjectReference cluster, 
      final String domainName, 
      final String shareUuid);

   /**
    * Internal. It takes a whole FileServiceConfig plus an optional createRootFs flag and no
    * cluster parameter, so the privilege sits on the method.
    */
   @versionClass(version12.class)
   @wsdlName("VsanRemediateFileService")
   @privilege("Host.Config.Storage")
   @internal
   void remediateFileService(
      @name("config") @versionClass(version12.class) FileServiceConfig config, 
      @name("createRootFs") @versionClass(version12.class) @optional Boolean createRootFs, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Blocking form returning the remediation Task reference; createRootFs may be null.
    */
   @wsdlName("VsanRemediateFileService")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference remediateFileService(
      final FileServiceConfig config, 
      final Boolean createRootFs);

   @versionClass(version12.class)
   @wsdlName("VsanQueryDnsNamesFromIps")
   @privilege("Global.VCServer")
   @internal
   @map
   void queryDnsNamesFromIps(
      @name("ips") @versionClass(version12.class) @map String[] ips, 
      @name("dnsServerAddresses") @versionClass(version12.class) @optional @map String[] dnsServerAddresses, 
      @map
      Future<String[]> result);

   @wsdlName("VsanQueryDnsNamesFromIps")
   String[] queryDnsNamesFromIps(
      final String[] ips, 
      final String[] dnsServerAddresses);

   /**
    * Here the cluster is required, unlike most cluster parameters in this interface, and
    * System.Read is checked on it. The URL comes back as a String, with no Task.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFindOvfDownloadUrl")
   void findOvfDownloadUrl(
      @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster, 
      Future<String> result);

   /**
    * Blocking form that returns the URL String for the given cluster.
    */
   @wsdlName("VsanFindOvfDownloadUrl")
   String findOvfDownloadUrl(final ManagedObjectReference cluster);

   /**
    * Creates a share from a required FileShareConfig. Host.Config.Storage is checked on the
    * optional cluster parameter.
    */
   @versionClass(version12.class)
   @wsdlName("VsanCreateFileShare")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void createFileShare(
      @name("config") @versionClass(version12.class) FileShareConfig config, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns the share-creation Task reference. The config type is the same one
    * reconfigureFileShare takes.
    */
   @wsdlName("VsanCreateFileShare")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createFileShare(
      final FileShareConfig config, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   /**
    * Takes only an optional cluster. The privilege is on the method and no faults are listed.
    */
   @versionClass(version15.class)
   @wsdlName("VsanRebalanceFileService")
   @privilege("Host.Config.Storage")
   void rebalanceFileService(
      @name("cluster") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns the rebalance Task reference and declares no checked exceptions.
    */
   @wsdlName("VsanRebalanceFileService")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rebalanceFileService(final ManagedObjectReference cluster);

   /**
    * Internal. status is a plain String, and the call yields a Boolean rather than a Task, so
    * there is no task to follow.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFileServicePublishFsvmStatus")
   @privilege("Host.Config.Storage")
   @internal
   void publishFsvmStatus(
      @name("status") @versionClass(version12.class) String status, 
      Future<Boolean> result);

   /**
    * The blocking form returns primitive boolean while the async form delivers a Boolean through
    * its Future.
    */
   @wsdlName("VsanFileServicePublishFsvmStatus")
   boolean publishFsvmStatus(final String status);

   /**
    * Internal and argument-free apart from the Future. System.Read on the method is its only
    * privilege.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFileServiceQueryFsvmUpgradeStatus")
   @privilege("System.Read")
   @internal
   void queryFsvmUpgradeStatus(Future<Boolean> result);

   /**
    * Returns primitive boolean, unlike the Boolean delivered by the async form.
    */
   @wsdlName("VsanFileServiceQueryFsvmUpgradeStatus")
   boolean queryFsvmUpgradeStatus();

   /**
    * cluster is required and checked for Host.Inventory.EditCluster, a different privilege from
    * the storage one used by the other cluster operations. InvalidState is the only listed fault.
    */
   @versionClass(version12.class)
   @wsdlName("VsanUpgradeFsvm")
   @faults({
      "InvalidState"
   })
   void upgradeFsvm(
      @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns the upgrade Task reference and throws InvalidState as a checked exception.
    */
   @wsdlName("VsanUpgradeFsvm")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference upgradeFsvm(final ManagedObjectReference cluster) throws InvalidState;

   /**
    * cluster is required and checked for System.Read. domainConfig and network are optional, and
    * network refers to a Network object. The check result comes back directly, not as a Task.
    */
   @versionClass(version12.class)
   @wsdlName("VsanPerformFileServiceEnablePreflightCheck")
   void performFileServicePreflightCheck(
      @name("cluster") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster, 
      @name("domainConfig") @versionClass(version12.class) @optional FileServiceDomainConfig domainConfig, 
      @name("network") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Network")
      ManagedObjectReference network, 
      Future<VsanFileServicePreflightCheckResult> result);

   /**
    * Returns the preflight result object; the argument order is cluster, domainConfig, then
    * network.
    */
   @wsdlName("VsanPerformFileServiceEnablePreflightCheck")
   VsanFileServicePreflightCheckResult performFileServicePreflightCheck(
      final ManagedObjectReference cluster, 
      final FileServiceDomainConfig domainConfig, 
      final ManagedObjectReference network);

   /**
    * The share is named by shareUuid. force is an optional Boolean, so it may be null, and the
    * privilege is checked on the optional cluster.
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterRemoveShare")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void removeFileShare(
      @name("shareUuid") @versionClass(version12.class) String shareUuid, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @name("force") @versionClass(version12.class) @optional Boolean force, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns the removal Task reference. Its three arguments follow the async form's order.
    */
   @wsdlName("VsanClusterRemoveShare")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeFileShare(
      final String shareUuid, 
      final ManagedObjectReference cluster, 
      final Boolean force) throws InvalidState, InvalidArgument;

   /**
    * deleteDomainConfigFields is tagged version15 while the method and its other parameters are
    * version12, so that list is only part of the call from version15 on.
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterReconfigureFsDomain")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void reconfigureFileServiceDomain(
      @name("domainUuid") @versionClass(version12.class) String domainUuid, 
      @name("domainConfig") @versionClass(version12.class) FileServiceDomainConfig domainConfig, 
      @name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage")
      ManagedObjectReference cluster, 
      @name("deleteDomainConfigFields") @versionClass(version15.class) @optional @map String[] deleteDomainConfigFields, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Four arguments in the async form's order. Only domainUuid and domainConfig are required.
    */
   @wsdlName("VsanClusterReconfigureFsDomain")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigureFileServiceDomain(
      final String domainUuid, 
      final FileServiceDomainConfig domainConfig, 
      final ManagedObjectReference cluster, 
      final String[] deleteDomainConfigFields) throws InvalidState, InvalidArgument;

   /**
    * querySpec is required, while both the cluster and the result are optional. It shares its spec
    * and result types with queryFileAnalyticsSnapshots.
    */
   @versionClass(version16.class)
   @wsdlName("VsanClusterQueryShareSnapshots")
   @faults({
      "InvalidState",
      "InvalidArgument"
   })
   void queryFileShareSnapshots(
      @name("querySpec") @versionClass(version16.class) FileShareSnapshotQuerySpec querySpec, 
      @name("cluster") @versionClass(version16.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster, 
      @optional
      Future<FileShareSnapshotQueryResult> result);

   /**
    * Returns the optional snapshot query result. It throws InvalidState or InvalidArgument.
    */
   @wsdlName("VsanClusterQueryShareSnapshots")
   @optional
   FileShareSnapshotQueryResult queryFileShareSnapshots(
      final FileShareSnapshotQuerySpec querySpec, 
      final ManagedObjectReference cluster) throws InvalidState, InvalidArgument;

   @versionClass(version15.class)
   @wsdlName("VsanQueryFileServiceConfigs")
   @privilege("System.Read")
   @internal
   @faults({
      "InvalidArgument"
   })
   void queryFileServiceConfigs(
      @name("keys") @versionClass(version15.class) @map String[] keys, 
      @name("cluster") @versionClass(version15.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster, 
      @optional
      Future<String> result);

   /**
    * Blocking form; the returned String may be null and InvalidArgument is declared as a checked
    * exception.
    */
   @wsdlName("VsanQueryFileServiceConfigs")
   @optional
   String queryFileServiceConfigs(
      final String[] keys, 
      final ManagedObjectReference cluster) throws InvalidArgument;
}
