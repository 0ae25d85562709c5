/*
 * Declares the remote operations for stretched clusters and their witness hosts: checking whether
 * hosts are witnesses or virtual appliances, listing and counting witnesses, adding, replacing and
 * removing them, converting a cluster, and reading or setting the preferredFd. Every operation
 * appears twice under one @wsdlName. One form is void and delivers its result through a Future
 * callback; it carries the version, privilege and fault annotations. The other form blocks,
 * returns the same type and declares the same faults as checked exceptions. Operations that change
 * configuration return a ManagedObjectReference typed as vim.Task rather than a result value. Each
 * call names its target cluster or host by reference, and no state is kept between calls.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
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
import com.vmware.vim.vsan.binding.vim.host.VsanHostVirtualApplianceInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo;
import com.vmware.vim.vsan.binding.vim.vsan.SharedWitnessCompatibilityResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcStretchedClusterConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version17;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@fullyQualifiedEvdatixName("vim.cluster.VsanVcStretchedClusterSystem")
@managed
@versionClass(version10.class)
@wsdlName("VimClusterVsanVcStretchedClusterSystem")
public interface VsanVcStretchedClusterSystem extends ManagedObject {

    @versionClass(version11.class)
    @wsdlName("VSANIsWitnessVirtualAppliance")
    @list
    @faults("VsanFault")
    void isWitnessVirtualAppliance(
            @name("hosts")
            @versionClass(version11.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("System.Read")
            @map ManagedObjectReference[] hosts,
            @optional
            @list Future<VsanHostVirtualApplianceInfo[]> callback);

    /**
     * Blocking twin, matched to the call above by the shared wsdlName. It returns the array
     * directly and throws VsanFault, the only fault the async form lists.
     */
    @wsdlName("VSANIsWitnessVirtualAppliance")
    @optional
    VsanHostVirtualApplianceInfo[] isWitnessVirtualAppliance(
            ManagedObjectReference[] hosts)
            throws VsanFault;

    /**
     * The cluster must reference a ClusterComputeResource and needs System.Read. VsanFault and
     * InvalidState are the same pair of faults that getPreferredFaultDomain and the other cluster
     * reads below declare.
     */
    @versionClass(version10.class)
    @wsdlName("VSANVcGetWitnessHosts")
    @list
    @faults({"VsanFault","InvalidState"})
    void getWitnessHosts(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            @optional
            @list Future<VSANWitnessHostInfo[]> callback);

    @wsdlName("VSANVcGetWitnessHosts")
    @optional
    VSANWitnessHostInfo[] getWitnessHosts(
            ManagedObjectReference cluster)
            throws VsanFault,
                   InvalidState;

    /**
     * The privilege Host.Inventory.AddHostToCluster is attached to the cluster parameter, and
     * witnessHost carries none. preferredFd is required. diskMapping, metadataMode (from
     * version12) and storagePoolSpec (from version19) are optional. This is the only cluster-level
     * change here that also lists NotEnoughLicenses, and its callback yields a Task reference.
     */
    @versionClass(version10.class)
    @wsdlName("VSANVcAddWitnessHost")
    @faults({"VsanFault","InvalidState","InvalidArgument","NotEnoughLicenses"})
    void addWitnessHost(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("Host.Inventory.AddHostToCluster")
            ManagedObjectReference cluster,
            @name("witnessHost")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference witnessHost,
            @name("preferredFd")
            @versionClass(version10.class)
            String preferredFd,
            @name("diskMapping")
            @versionClass(version10.class)
            @optional DiskMapping diskMapping,
            @name("metadataMode")
            @versionClass(version12.class)
            @optional Boolean metadataMode,
            @name("storagePoolSpec")
            @versionClass(version19.class)
            @optional AddStoragePoolDiskSpec storagePoolSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

    /**
     * Blocking twin; its arguments follow the async order with the callback dropped. All three
     * optional arguments are reference types, so null fits each of them. The returned reference
     * names a Task, not the added witness.
     */
    @wsdlName("VSANVcAddWitnessHost")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference addWitnessHost(
            ManagedObjectReference cluster,
            ManagedObjectReference witnessHost,
            String preferredFd,
            DiskMapping diskMapping,
            Boolean metadataMode,
            AddStoragePoolDiskSpec storagePoolSpec)
            throws VsanFault,
                   InvalidState,
                   InvalidArgument,
                   NotEnoughLicenses;

    /**
     * Unlike the reads above, System.Read is attached to the method, not to a parameter.
     * witnessHost arrives with version15, and the optional skipComponentsCount arrives with
     * version17. NotSupported appears among the faults.
     */
    @versionClass(version15.class)
    @wsdlName("QuerySharedWitnessClusterInfo")
    @privilege("System.Read")
    @list
    @faults({"NotSupported","VsanFault"})
    void queryWitnessHostClusterInfo(
            @name("witnessHost")
            @versionClass(version15.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference witnessHost,
            @name("skipComponentsCount")
            @versionClass(version17.class)
            @optional Boolean skipComponentsCount,
            @optional
            @list Future<ClusterRuntimeInfo[]> callback);

    @wsdlName("QuerySharedWitnessClusterInfo")
    @optional
    ClusterRuntimeInfo[] queryWitnessHostClusterInfo(
            ManagedObjectReference witnessHost,
            Boolean skipComponentsCount)
            throws NotSupported,
                   VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANVcGetStretchedClusterConfigIssues")
    @internal
    @list
    @faults({"VsanFault","InvalidState"})
    void getStretchedClusterConfigIssues(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            @optional
            @list Future<VSANStretchedClusterConfigIssueInfo[]> callback);

    @wsdlName("VSANVcGetStretchedClusterConfigIssues")
    @optional
    VSANStretchedClusterConfigIssueInfo[] getStretchedClusterConfigIssues(
            ManagedObjectReference cluster)
            throws VsanFault,
                   InvalidState;

    @versionClass(version10.class)
    @wsdlName("VSANVcGetPreferredFaultDomain")
    @faults({"VsanFault","InvalidState"})
    void getPreferredFaultDomain(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            @optional Future<VSANPreferredFaultDomainInfo> callback);

    @wsdlName("VSANVcGetPreferredFaultDomain")
    @optional
    VSANPreferredFaultDomainInfo getPreferredFaultDomain(
            ManagedObjectReference cluster)
            throws VsanFault,
                   InvalidState;

    @versionClass(version10.class)
    @wsdlName("VSANVcRetrieveStretchedClusterVcCapability")
    @list
    @faults({"VsanFault","InvalidState"})
    void retrieveStretchedClusterVcCapability(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            @name("verifyAllConnected")
            @versionClass(version10.class)
            @optional Boolean verifyAllConnected,
            @optional
            @list Future<VSANStretchedClusterCapability[]> callback);

    /**
     * Blocking twin. verifyAllConnected is boxed, so the signature accepts null for it.
     */
    @wsdlName("VSANVcRetrieveStretchedClusterVcCapability")
    @optional
    VSANStretchedClusterCapability[] retrieveStretchedClusterVcCapability(
            ManagedObjectReference cluster,
            Boolean verifyAllConnected)
            throws VsanFault,
                   InvalidState;

    /**
     * Takes the whole request as one VsanVcStretchedClusterConfigSpec. Its privilege is "dynamic"
     * and sits on the method instead of on a parameter. Unlike addWitnessHost, it lists
     * NotSupported and does not list InvalidState.
     */
    @versionClass(version15.class)
    @wsdlName("VsanVcAddWitnessHostForClusters")
    @privilege("dynamic")
    @faults({"VsanFault","InvalidArgument","NotSupported","NotEnoughLicenses"})
    void addWitnessHostForClusters(
            @name("configSpec")
            @versionClass(version15.class)
            VsanVcStretchedClusterConfigSpec configSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

    /**
     * Blocking twin. It returns the Task reference and throws the four faults listed on the async
     * form.
     */
    @wsdlName("VsanVcAddWitnessHostForClusters")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference addWitnessHostForClusters(
            VsanVcStretchedClusterConfigSpec configSpec)
            throws VsanFault,
                   InvalidArgument,
                   NotSupported,
                   NotEnoughLicenses;

    /**
     * Host.Inventory.EditCluster is required on the cluster. preferredFd is mandatory, while
     * witnessHost is optional. The callback yields a Task reference.
     */
    @versionClass(version10.class)
    @wsdlName("VSANVcSetPreferredFaultDomain")
    @faults({"VsanFault","InvalidState"})
    void setPreferredFaultDomain(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("Host.Inventory.EditCluster")
            ManagedObjectReference cluster,
            @name("preferredFd")
            @versionClass(version10.class)
            String preferredFd,
            @name("witnessHost")
            @versionClass(version10.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference witnessHost,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

    @wsdlName("VSANVcSetPreferredFaultDomain")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference setPreferredFaultDomain(
            ManagedObjectReference cluster,
            String preferredFd,
            ManagedObjectReference witnessHost)
            throws VsanFault,
                   InvalidState;

    /**
     * Has the same spec type, "dynamic" privilege and fault list as addWitnessHostForClusters.
     * Only the wsdlName and the method name differ.
     */
    @versionClass(version15.class)
    @wsdlName("VsanVcReplaceWitnessHostForClusters")
    @privilege("dynamic")
    @faults({"VsanFault","InvalidArgument","NotSupported","NotEnoughLicenses"})
    void replaceWitnessHostForClusters(
            @name("configSpec")
            @versionClass(version15.class)
            VsanVcStretchedClusterConfigSpec configSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

    /**
     * Blocking twin; it returns the Task reference.
     */
    @wsdlName("VsanVcReplaceWitnessHostForClusters")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference replaceWitnessHostForClusters(
            VsanVcStretchedClusterConfigSpec configSpec)
            throws VsanFault,
                   InvalidArgument,
                   NotSupported,
                   NotEnoughLicenses;

    @versionClass(version15.class)
    @wsdlName("QuerySharedWitnessCompatibility")
    @privilege("System.Read")
    @faults({"NotSupported","VsanFault"})
    void querySharedWitnessCompatibility(
            @name("sharedWitnessHost")
            @versionClass(version15.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference sharedWitnessHost,
            @name("roboClusters")
            @versionClass(version15.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @map ManagedObjectReference[] roboClusters,
            Future<SharedWitnessCompatibilityResult> callback);

    @wsdlName("QuerySharedWitnessCompatibility")
    SharedWitnessCompatibilityResult querySharedWitnessCompatibility(
            ManagedObjectReference sharedWitnessHost,
            ManagedObjectReference[] roboClusters)
            throws NotSupported,
                   VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANVcRetrieveStretchedClusterHostCapability")
    @internal
    @faults({"VsanFault","InvalidState"})
    void retrieveStretchedClusterHostCapability(
            @name("host")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("System.Read")
            ManagedObjectReference host,
            @optional Future<VSANStretchedClusterCapability> callback);

    @wsdlName("VSANVcRetrieveStretchedClusterHostCapability")
    @optional
    VSANStretchedClusterCapability retrieveStretchedClusterHostCapability(
            ManagedObjectReference host)
            throws VsanFault,
                   InvalidState;

    @versionClass(version10.class)
    @wsdlName("VSANVcGetNumOfWitnessHosts")
    @internal
    @faults({"VsanFault","InvalidState"})
    void getNumOfWitnessHosts(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read")
            ManagedObjectReference cluster,
            Future<Integer> callback);

    /**
     * Blocking twin. It returns a primitive int where the async callback carries an Integer.
     */
    @wsdlName("VSANVcGetNumOfWitnessHosts")
    int getNumOfWitnessHosts(
            ManagedObjectReference cluster)
            throws VsanFault,
                   InvalidState;

    @versionClass(version10.class)
    @wsdlName("VSANVcReconcileUnicastAgents")
    @internal
    @faults({"VsanFault","InvalidState"})
    void reconcileUnicastAgents(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("Host.Inventory.EditCluster")
            ManagedObjectReference cluster,
            Future<Boolean> callback);

    /**
     * Blocking twin; it returns a primitive boolean.
     */
    @wsdlName("VSANVcReconcileUnicastAgents")
    boolean reconcileUnicastAgents(
            ManagedObjectReference cluster)
            throws VsanFault,
                   InvalidState;

    /**
     * Needs System.Read on the host and lists only VsanFault.
     */
    @versionClass(version10.class)
    @wsdlName("VSANVcIsWitnessHost")
    @faults("VsanFault")
    void isWitnessHost(
            @name("host")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("System.Read")
            ManagedObjectReference host,
            Future<Boolean> callback);

    /**
     * Blocking twin; it returns a primitive boolean.
     */
    @wsdlName("VSANVcIsWitnessHost")
    boolean isWitnessHost(
            ManagedObjectReference host)
            throws VsanFault;

    /**
     * Requires Host.Inventory.EditCluster on the cluster. faultDomainConfig, witnessHost and
     * preferredFd are all mandatory, while diskMapping and storagePoolSpec (version19) are
     * optional. Unlike addWitnessHost, there is no metadataMode parameter and NotEnoughLicenses is
     * not listed.
     */
    @versionClass(version10.class)
    @wsdlName("VSANVcConvertToStretchedCluster")
    @faults({"VsanFault","InvalidState","InvalidArgument"})
    void convertToStretchedCluster(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("Host.Inventory.EditCluster")
            ManagedObjectReference cluster,
            @name("faultDomainConfig")
            @versionClass(version10.class)
            VSANStretchedClusterFaultDomainConfig faultDomainConfig,
            @name("witnessHost")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference witnessHost,
            @name("preferredFd")
            @versionClass(version10.class)
            String preferredFd,
            @name("diskMapping")
            @versionClass(version10.class)
            @optional DiskMapping diskMapping,
            @name("storagePoolSpec")
            @versionClass(version19.class)
            @optional AddStoragePoolDiskSpec storagePoolSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

    /**
     * Blocking twin with the same argument order. It returns a Task reference.
     */
    @wsdlName("VSANVcConvertToStretchedCluster")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference convertToStretchedCluster(
            ManagedObjectReference cluster,
            VSANStretchedClusterFaultDomainConfig faultDomainConfig,
            ManagedObjectReference witnessHost,
            String preferredFd,
            DiskMapping diskMapping,
            AddStoragePoolDiskSpec storagePoolSpec)
            throws VsanFault,
                   InvalidState,
                   InvalidArgument;

    @versionClass(version10.class)
    @wsdlName("VSANVcRemoveWitnessHost")
    @faults({"VsanFault","InvalidState","InvalidArgument"})
    void removeWitnessHost(
            @name("cluster")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("Host.Inventory.RemoveHostFromCluster")
            ManagedObjectReference cluster,
            @name("witnessHost")
            @versionClass(version10.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference witnessHost,
            @name("witnessAddress")
            @versionClass(version10.class)
            @optional String witnessAddress,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

    /**
     * Blocking twin. null fits both witnessHost and witnessAddress, and the result is a Task
     * reference.
     */
    @wsdlName("VSANVcRemoveWitnessHost")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeWitnessHost(
            ManagedObjectReference cluster,
            ManagedObjectReference witnessHost,
            String witnessAddress)
            throws VsanFault,
                   InvalidState,
                   InvalidArgument;

}
