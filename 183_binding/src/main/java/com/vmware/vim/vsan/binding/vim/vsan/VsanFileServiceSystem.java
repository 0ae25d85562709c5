/*
 * Remote interface for managing a file service: downloading and listing OVFs, creating,
 * reconfiguring, querying and removing domains and shares, running a preflight check and
 * remediating. Each operation appears twice under one wsdlName. One form takes a Future, returns
 * void and delivers its result through that Future; the other blocks, returns the result directly
 * and throws the faults named in @faults. Changing operations return a ManagedObjectReference to a
 * Task instead of a finished result, so completion has to be followed through that task, while
 * reads return data objects or arrays.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@managed
@versionClass(version12.class)
@wsdlName("VsanFileServiceSystem")
public interface VsanFileServiceSystem extends ManagedObject {
 /**
  * The Future receives the Task reference. The Global.VCServer privilege applies to the method
  * itself, and InvalidArgument is its only declared fault.
  */
 @versionClass(version12.class) @wsdlName("VsanDownloadFileServiceOvf") @privilege("Global.VCServer") @faults("InvalidArgument") public void downloadFileServiceOvf(@name("downloadUrl") @versionClass(version12.class) String downloadUrl, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  /**
   * Blocking form of the same call, returning the Task reference or throwing InvalidArgument.
   */
  @wsdlName("VsanDownloadFileServiceOvf") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference downloadFileServiceOvf(String downloadUrl) throws InvalidArgument; 
 /**
  * The cluster argument is optional and may be null; when it is given, the caller needs
  * Host.Config.Storage on it. The Future receives the Task reference.
  */
 @versionClass(version12.class) @wsdlName("VsanClusterCreateFsDomain") @faults({"InvalidState", "InvalidArgument"}) public void createFileServiceDomain(@name("domainConfig") @versionClass(version12.class) FileServiceDomainConfig domainConfig, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @versionClass(version12.class) ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  @wsdlName("VsanClusterCreateFsDomain") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference createFileServiceDomain(FileServiceDomainConfig domainConfig, ManagedObjectReference cluster) throws InvalidState, InvalidArgument; 
 /**
  * Unlike most operations here, cluster is not optional and needs only System.Read. No faults are
  * declared, and the result arrives as a data object rather than a Task.
  */
 @versionClass(version12.class) @wsdlName("VsanPerformFileServiceEnablePreflightCheck") public void performFileServicePreflightCheck(@name("cluster") @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") @versionClass(version12.class) ManagedObjectReference cluster, @name("domainConfig") @versionClass(version12.class) FileServiceDomainConfig domainConfig, Future<VsanFileServicePreflightCheckResult> result);
  @wsdlName("VsanPerformFileServiceEnablePreflightCheck") public VsanFileServicePreflightCheckResult performFileServicePreflightCheck(ManagedObjectReference cluster, FileServiceDomainConfig domainConfig); 
 /**
  * The privilege sits on the method, and there is no cluster parameter. createRootFs is an
  * optional boxed Boolean, so null is allowed and is distinct from false.
  */
 @versionClass(version12.class) @wsdlName("VsanRemediateFileService") @privilege("Host.Config.Storage") public void remediateFileService(@name("config") @versionClass(version12.class) FileServiceConfig config, @name("createRootFs") @optional @versionClass(version12.class) Boolean createRootFs, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  @wsdlName("VsanRemediateFileService") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference remediateFileService(FileServiceConfig config, Boolean createRootFs); 
 @versionClass(version12.class) @wsdlName("VsanClusterQueryFsDomains") @list @faults({"InvalidState"}) public void queryFileServiceDomains(@name("querySpec") @optional @versionClass(version12.class) FileServiceDomainQuerySpec querySpec, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") @versionClass(version12.class) ManagedObjectReference cluster, @optional @list Future<FileServiceDomain[]> result);
  /**
   * Callers must handle a null return as well as an empty array. InvalidState is the only declared
   * fault.
   */
  @wsdlName("VsanClusterQueryFsDomains") @optional public FileServiceDomain[] queryFileServiceDomains(FileServiceDomainQuerySpec querySpec, ManagedObjectReference cluster) throws InvalidState; 
 /**
  * Takes no arguments besides the Future and needs Global.VCServer. It yields an optional array of
  * VsanFileServiceOvfSpec, each of which may point at a Task through its task property.
  */
 @versionClass(version12.class) @wsdlName("VsanQueryFileServiceOvfs") @privilege("Global.VCServer") @list public void queryFileServiceOvfs(@optional @list Future<VsanFileServiceOvfSpec[]> result);
  @wsdlName("VsanQueryFileServiceOvfs") @optional public VsanFileServiceOvfSpec[] queryFileServiceOvfs(); 
 /**
  * shareUuid and config are required, while cluster may be null. Host.Config.Storage is checked on
  * the cluster, and both InvalidState and InvalidArgument may be raised.
  */
 @versionClass(version12.class) @wsdlName("VsanReconfigureFileShare") @faults({"InvalidState", "InvalidArgument"}) public void reconfigureFileShare(@name("shareUuid") @versionClass(version12.class) String shareUuid, @name("config") @versionClass(version12.class) FileShareConfig config, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @versionClass(version12.class) ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  @wsdlName("VsanReconfigureFileShare") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference reconfigureFileShare(String shareUuid, FileShareConfig config, ManagedObjectReference cluster) throws InvalidState, InvalidArgument; 
 /**
  * Mirrors reconfigureFileShare for domains. The domain is picked by domainUuid, and the new
  * settings come as a FileServiceDomainConfig, the same type that createFileServiceDomain and the
  * preflight check take.
  */
 @versionClass(version12.class) @wsdlName("VsanClusterReconfigureFsDomain") @faults({"InvalidState", "InvalidArgument"}) public void reconfigureFileServiceDomain(@name("domainUuid") @versionClass(version12.class) String domainUuid, @name("domainConfig") @versionClass(version12.class) FileServiceDomainConfig domainConfig, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @versionClass(version12.class) ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  @wsdlName("VsanClusterReconfigureFsDomain") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference reconfigureFileServiceDomain(String domainUuid, FileServiceDomainConfig domainConfig, ManagedObjectReference cluster) throws InvalidState, InvalidArgument; 
 /**
  * cluster is required and needs System.Read. The result is a plain String delivered through the
  * Future, with no declared faults.
  */
 @versionClass(version12.class) @wsdlName("VsanFindOvfDownloadUrl") public void findOvfDownloadUrl(@name("cluster") @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") @versionClass(version12.class) ManagedObjectReference cluster, Future<String> result);
  @wsdlName("VsanFindOvfDownloadUrl") public String findOvfDownloadUrl(ManagedObjectReference cluster); 
 /**
  * Unlike queryFileServiceDomains, querySpec here is required, and InvalidArgument is declared
  * besides InvalidState.
  */
 @versionClass(version12.class) @wsdlName("VsanClusterQueryFileShares") @list @faults({"InvalidState", "InvalidArgument"}) public void queryFileShares(@name("querySpec") @versionClass(version12.class) FileShareQuerySpec querySpec, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") @versionClass(version12.class) ManagedObjectReference cluster, @optional @list Future<FileShare[]> result);
  @wsdlName("VsanClusterQueryFileShares") @optional public FileShare[] queryFileShares(FileShareQuerySpec querySpec, ManagedObjectReference cluster) throws InvalidState, InvalidArgument; 
 /**
  * Removal is addressed by shareUuid plus an optional cluster, and it returns a Task reference
  * rather than a confirmation.
  */
 @versionClass(version12.class) @wsdlName("VsanClusterRemoveShare") @faults({"InvalidState", "InvalidArgument"}) public void removeFileShare(@name("shareUuid") @versionClass(version12.class) String shareUuid, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @versionClass(version12.class) ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  @wsdlName("VsanClusterRemoveShare") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference removeFileShare(String shareUuid, ManagedObjectReference cluster) throws InvalidState, InvalidArgument; 
 /**
  * Domain counterpart of removeFileShare, with the same argument pattern, privilege and faults.
  */
 @versionClass(version12.class) @wsdlName("VsanClusterRemoveFsDomain") @faults({"InvalidState", "InvalidArgument"}) public void removeFileServiceDomain(@name("domainUuid") @versionClass(version12.class) String domainUuid, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @versionClass(version12.class) ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  @wsdlName("VsanClusterRemoveFsDomain") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference removeFileServiceDomain(String domainUuid, ManagedObjectReference cluster) throws InvalidState, InvalidArgument; 
 /**
  * Creation takes no uuid: the new share is described only by FileShareConfig, and the Future
  * receives the Task reference.
  */
 @versionClass(version12.class) @wsdlName("VsanCreateFileShare") @faults({"InvalidState", "InvalidArgument"}) public void createFileShare(@name("config") @versionClass(version12.class) FileShareConfig config, @name("cluster") @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") @versionClass(version12.class) ManagedObjectReference cluster, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
  @wsdlName("VsanCreateFileShare") @managedObjectType("com.vmware.vim.binding.vim.Task") public ManagedObjectReference createFileShare(FileShareConfig config, ManagedObjectReference cluster) throws InvalidState, InvalidArgument; 
}
