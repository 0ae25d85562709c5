package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * <b><code>VsanStretchedClusterSystem</code></b> manages the stretched cluster
 * related states on the hosts.
 */
@fullyQualifiedEvdatixName("vim.host.VsanStretchedClusterSystem")
@managed
@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanStretchedClusterSystem")
public interface VsanStretchedClusterSystem extends ManagedObject {
    @versionClass(version10.class)
    @wsdlName("VSANClusterGetPreferredFaultDomain")
    @privilege("System.Read")
    @internal
    @faults( { "VsanFault" })
    void clusterGetPreferredFaultDomain(@name("clusterUuid") @versionClass(version15.class) @optional String clusterUuid,
            @optional Future<VSANCmmdsPreferredFaultDomainInfo> completionHandler);

    /**
     * <b><code>VSANClusterGetPreferredFaultDomain</code></b>
     *
     * @return information about the preferred fault domain for the cluster
     */
    @wsdlName("VSANClusterGetPreferredFaultDomain")
    @optional
    VSANCmmdsPreferredFaultDomainInfo clusterGetPreferredFaultDomain(String clusterUuid)
        throws VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANWitnessJoinVsanCluster")
    @privilege("Host.Config.Storage")
    @internal
    @faults( { "VsanFault" })
    void witnessJoinVsanCluster(
            @name("clusterUuid") @versionClass(version10.class) String clusterUuid,
            @name("preferredFd") @versionClass(version10.class) String preferredFd,
            @name("disableVsanAllowed") @versionClass(version10.class) @optional Boolean disableVsanAllowed,
            Future<Void> completionHandler);

    /**
     * Trigger witness node to join a given VSAN cluster specified with cluster UUID.
     *
     * @param clusterUuid                      uuid of given VSAN cluster
     * @param preferredFd                      value of preferred fault domain
     * @param disableVsanAllowed               flag to disable VSAN on host
     * Throws
     *    <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANWitnessJoinVsanCluster")
    void witnessJoinVsanCluster(String clusterUuid, String preferredFd,
            Boolean disableVsanAllowed)
        throws VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANHostGetStretchedClusterCapability")
    @privilege("System.Read")
    @internal
    @faults( { "VsanFault" })
    void getStretchedClusterCapability(Future<VSANStretchedClusterHostCapability> completionHandler);

    /**
     * <b><code>VSANHostGetStretchedClusterCapability</code></b> Retrieves the stretched cluster related
     * capabilities / information on the host.
     *
     * @return VSANStretchedClusterHostCapability for the host
     * Throws
     *    <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANHostGetStretchedClusterCapability")
    VSANStretchedClusterHostCapability getStretchedClusterCapability()
        throws VsanFault;

    @versionClass(version12.class)
    @wsdlName("VSANHostListUnicastAgents")
    @privilege("System.Read")
    @internal
    @list
    @faults( { "VsanFault" })
    void listUnicastAgents(@optional @list Future<VsanUnicastAgentInfo[]> completionHandler);

    /**
     * Allows caller to get the list of unicast agent on the host.
     *
     * @return
     *		List of unicast agent information
     * Throws
     *     <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *     </table>
     */
    @wsdlName("VSANHostListUnicastAgents")
    @optional
    VsanUnicastAgentInfo[] listUnicastAgents()
        throws VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANHostAddUnicastAgent")
    @privilege("Host.Config.Storage")
    @internal
    @faults( { "VsanFault" })
    void addUnicastAgent(@name("witnessAddress") @versionClass(version10.class) String witnessAddress,
            @name("witnessPort") @versionClass(version10.class) @optional Integer witnessPort,
            @name("overwrite") @versionClass(version10.class) @optional Boolean overwrite,
            @name("witnessVersion") @versionClass(version3.class) @optional String witnessVersion,
            @name("UcastAgentUuid") @versionClass(version7.class) @optional String ucastAgentUuid,
            @name("nodeType") @versionClass(version12.class) @optional String nodeType,
            @name("certThumbprint") @versionClass(version15.class) @optional String certThumbprint,
            Future<Void> completionHandler);

    /**
     * Add unicast agent on vSAN host.
     *
     * @param witnessAddress              The address of the unicast agent.
     * @param witnessPort                 tcp port to communicate with unicast agent.
     * @param overwrite                   flag to overwrite existing agent's address and port.
     * @param witnessVersion              unicast version
     * @param ucastAgentUuid              UUID of the UnicastAgent
     * @param nodeType                    Type of the node.
     * @param certThumbprint              Certificate thumbprint.
     * Throws
     *    <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANHostAddUnicastAgent")
    void addUnicastAgent(String witnessAddress,
                                   Integer witnessPort,
                                   Boolean overwrite,
                                   String witnessVersion,
                                   String ucastAgentUuid,
                                   String nodeType,
                                   String certThumbprint)
      throws VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANHostGetStretchedClusterInfoFromCmmds")
    @privilege("System.Read")
    @internal
    @list
    @faults( { "VsanFault" })
    void getStretchedClusterInfoFromCmmds(
            @name("subClusterUuid") @versionClass(version15.class) @optional String subClusterUuid,
            @optional @list Future<VSANStretchedClusterHostInfo[]> completionHandler);

    /**
     * <b><code>VSANHostGetStretchedClusterInfoFromCmmds</code></b>
     * <br>
     * Queries CMMDS for stretched cluster info of the host.
     *
     * @param subClusterUuid    optional sub-cluster to query
     *
     * @return stretched cluster info of the host
     * Throws
     *    <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANHostGetStretchedClusterInfoFromCmmds")
    @optional
    VSANStretchedClusterHostInfo[] getStretchedClusterInfoFromCmmds(String subClusterUuid)
        throws VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANHostListUnicastAgent")
    @privilege("System.Read")
    @internal
    @faults( { "VsanFault" })
    void listUnicastAgent(Future<String> completionHandler);

    /**
     * Allows caller to get the unicast agents on the host.
     *
     * @return
     *       unicast agents as a string
     * Throws
     *    <table>
     *          <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANHostListUnicastAgent")
    String listUnicastAgent()
        throws VsanFault;

    @versionClass(version10.class)
    @wsdlName("VSANWitnessSetPreferredFaultDomain")
    @privilege("Host.Config.Storage")
    @internal
    @faults( { "VsanFault" })
    void witnessSetPreferredFaultDomain(
            @name("preferredFd") @versionClass(version10.class) String preferredFd,
            @name("clusterUuid") @versionClass(version15.class) @optional String clusterUuid,
            Future<Void> completionHandler);

    /**
     * <b><code>WitnessSetPreferredFaultDomain</code></b>
     * <br>
     * <b>for privileges:</b>
     * <ul>
     *    <li>Host.Config.Storage</li>
     * </ul>
     * Selects preferred fault domain of a cluster.
     *
     * @param preferredFd                      Fault domain name selected as the preferred site
     * @param clusterUuid                      UUID of the cluster
     * Throws
     *    <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANWitnessSetPreferredFaultDomain")
    void witnessSetPreferredFaultDomain(
            String preferredFd, String clusterUuid)
        throws VsanFault;


    @versionClass(version10.class)
    @wsdlName("VSANHostRemoveUnicastAgent")
    @privilege("Host.Config.Storage")
    @internal
    @faults( { "VsanFault" })
    void removeUnicastAgent(
            @name("witnessAddress") @versionClass(version10.class) String witnessAddress,
            @name("ignoreExistence") @versionClass(version10.class) @optional Boolean ignoreExistence,
            Future<Void> completionHandler);

    /**
     * Remove unicast agent on vSAN host.
     *
     * <b>for privileges:</b>
     * <ul>
     *    <li>Host.Config.Storage</li>
     * </ul>
     *
     * @param witnessAddress                 The address of the unicast agent.
     * @param ignoreExistence                ignore the fact if a unicast agent exists with
     *                                       the same witness address.
     *
     * Throws
     *    <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANHostRemoveUnicastAgent")
    void removeUnicastAgent(
            String witnessAddress,
            Boolean ignoreExistence)
        throws VsanFault;

    /**
     * Takes no arguments, and completion is signalled through a Future<Void>. Needs
     * Host.Config.Storage, the same privilege as witnessJoinVsanCluster.
     */
    @versionClass(version10.class)
    @wsdlName("VSANWitnessLeaveVsanCluster")
    @privilege("Host.Config.Storage")
    @internal
    @faults( { "VsanFault" })
    void witnessLeaveVsanCluster(Future<Void> completionHandler);

    /**
     * Trigger witness node to leave VSAN cluster.
     *
     * <b>for privileges:</b>
     * <ul>
     *    <li>Host.Config.Storage</li>
     * </ul>
     * Throws
     *    <table>
     *       <tr><td><code>VsanFault</code></td><td>Generic VSAN Fault</td></tr>
     *    </table>
     */
    @wsdlName("VSANWitnessLeaveVsanCluster")
    void witnessLeaveVsanCluster()
        throws VsanFault;
}
