/*
 * Static helpers that turn a VC record into vCenter answers: the ADAM entry for a VC id, a
 * host-or-cluster subtree or a VM MOID from an inventory path, and the VC version string. The path
 * lookups borrow a connection from VirtualCenter, resolve the path with Connection4.getByPath, and
 * return the connection to VirtualCenter.releaseConnection in a finally block, turning
 * VCServerException into VCUnexpectedFault. getVersion reads the version the ViewMonitor already
 * tracks and opens a connection through getVersionfromVC only when that value is blank or
 * "UNKNOWN", timing whichever branch runs.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcwrapper.exception.VCEntityNotFound;
import com.vmware.vdi.vcwrapper.exception.VCInvalidRequest;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vdi.vcwrapper.util.VCFaultUtil;
import com.vmware.vim25.ManagedObjectReference;

public class VCInventoryUtils {
    private static final Logger log = Logger.getLogger(VCInventoryUtils.class);
    private static final Logger profilingLog = ProfilingLog.getLogger(VCInventoryUtils.class);
    /**
     * Category passed to ProfilingLog.operationName so both timings taken in getVersion are
     * grouped under this class's simple name.
     */
    private static final String PROFILE_CATEGORY = VCInventoryUtils.class.getSimpleName();

    /**
     * Gets a VC by VC Id.
     *
     * @param ctx
     * @param vcId
     * @return the VC by id
     * @throws VCEntityNotFound
     *            on failure
     */
    public static VC getVCById(VDIContext ctx, String vcId) throws VCEntityNotFound {
        try {
            // Only ADAMServerException is translated; the resulting VCEntityNotFound carries the
            // VC id but not the original exception.
            return AdamVCManager.getInstance().getById(ctx, vcId);
        } catch (ADAMServerException ex) {
            throw VCFaultUtil.createEntityNotFound(vcId, "VC not found");
        }
    }

    /**
     * Fetch the Host or Cluster entry from the Virtual Center at specified inventory path.
     *
     * @param vc
     * @param hostOrClusterPath
     * @param poolType
     * @throws VCObjectNotFoundException
     * @throws VCUnexpectedFault
     * @throws VCInvalidRequest
     *
     * @return instance of InventoryNode for host/cluster.
     */
    public static InventoryNode getHostOrClusterByPath(VC vc, String hostOrClusterPath,
                                                       DesktopPool.Type poolType)
            throws VCObjectNotFoundException, VCUnexpectedFault, VCInvalidRequest {
        // Declared outside the try so the finally block can reach it; if getConnection throws, it
        // is still null there and that null is what gets released.
        Connection4 connection = null;

        // The outer try exists only for the finally release; each inner try wraps one step so the
        // fault message names the step that failed.
        try {
            try {
                connection = VirtualCenter.getConnection(vc);
            } catch (VCServerException ex) {
                throw VCFaultUtil.createUnexpectedFault(ex, "Failed to connect to VCenter");
            }

            ManagedObjectReference moref = null;
            try {
                moref = connection.getByPath(hostOrClusterPath);
            } catch (VCServerException ex) {
                throw VCFaultUtil.createUnexpectedFault(ex, "Failed to retrieve host or cluster path from VC");
            }
            // A path that resolves to nothing is reported as a missing object rather than a VC
            // fault, so a bad path is distinguishable from a VC failure.
            if (moref == null) {
                throw new VCObjectNotFoundException(InventoryNode.class, hostOrClusterPath);
            } else if (!MoConstants.isComputeResourceKind(moref.getType()) && !MoConstants.isHostType(moref.getType())) {
                throw VCFaultUtil.createInvalidRequest("This host or cluster is of incompatible type: %s. " +
                                                       "Ensure this host or cluster is selectable for purposes of desktop creation.",
                                                       moref.getType());
            }
            // The manager works on this borrowed connection, so the tree must be built before the
            // finally block releases it.
            final InventoryManager manager = new InventoryManager(connection);

            try {
                return manager.getTreeForHosts(moref, poolType);
            } catch (VCServerException ex) {
                throw VCFaultUtil.createUnexpectedFault(ex, "Failed to retrieve hosts or clusters tree from VC");
            }
        } finally {
            //release linked VCenter connection when done
            VirtualCenter.releaseConnection(vc.getId(), connection);
        }
    }

    /**
     * Returns MOID for a VM in the VC.
     *
     * @param vc            VC
     * @param vmPath        path
     * @return MOID string
     * @throws VCObjectNotFoundException
     * @throws VCUnexpectedFault
     */
    public static String getVMMOIDByPath(VC vc, String vmPath)
            throws VCObjectNotFoundException, VCUnexpectedFault {
        Connection4 connection = null;
        // One catch covers both getConnection and getByPath, so either failure yields the same
        // "Failed to retrieve VM" fault.
        try {
            connection = VirtualCenter.getConnection(vc);

            ManagedObjectReference vmRef = connection.getByPath(vmPath);
            if (vmRef == null) {
                throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
            }

            // Only the reference's value is returned, a MOID string such as vm-42, without its
            // type.
            return vmRef.getValue();
        } catch (VCServerException e) {
            throw VCFaultUtil.createUnexpectedFault(e, "Failed to retrieve VM from VC");
        } finally {
            VirtualCenter.releaseConnection(vc.getId(), connection);
        }
    }

    /**
     * Fetches the VC Version
     *
     * @param vc
     */
    public static String getVersion(VC vc) {
        String vcId = vc.getId();

        // First get the version from tracker
        long before = TimeUtil.getElapsedTimeMillis();
        String vcVersion = ViewMonitor.getViewMonitor()
                                      .getVCMonitor(vcId)
                                      .getVersion();
        // A blank value or the literal "UNKNOWN" counts as not tracked; a tracker reporting
        // "UNKNOWN" sends the call on to the VC query below.
        if (!Utility.isBlank(vcVersion) && !"UNKNOWN".equals(vcVersion)) {
            if (log.isDebugEnabled()) {
                log.debug("Fetched version (" + vcVersion + ") from tracker for VC: " + vcId);
            }
            if (profilingLog.isDebugEnabled()) {
                profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(PROFILE_CATEGORY,
                                                                                   "getVCMonitor@getVersion"),
                                                        "VCId",
                                                        vcId,
                                                        TimeUtil.getElapsedTimeMillis() - before));
            }

            return vcVersion;
        }

        if (log.isDebugEnabled()) {
            log.debug("Did not find version in tracker for VC: " + vcId);
        }

        // VC version is unavailable in tracker, retrieve it from VC.
        before = TimeUtil.getElapsedTimeMillis();
        // Null when the VC cannot be reached; getVersion hands that null to its caller unchanged.
        vcVersion = getVersionfromVC(vc);

        if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(PROFILE_CATEGORY, "getVersion@getVersion"),
                                                    "VCId", vcId,
                                                    TimeUtil.getElapsedTimeMillis() - before));
        }

        return vcVersion;
    }

    /**
     * Gets the version of the VC from VC.
     *
     * @param vc
     * @return the VC version, or null if it could not be retrieved
     */
    private static String getVersionfromVC(VC vc) {
        Connection4 connection = null;
        try {
            connection = VirtualCenter.getConnection(vc);
            // The version comes from the service content's about info, e.g. a string like "6.7.0";
            // the finally block releases the connection on success and on failure.
            return connection.getServiceContent().getAbout().getVersion();
        } catch (VCServerException e) {
            // Logged with only the VC id, not the exception, and reported to getVersion as null.
            log.warn("Unable to retrieve VC version: " + vc.getId());
            return null;
        } finally {
            VirtualCenter.releaseConnection(vc.getId(), connection);
        }
    }
}
