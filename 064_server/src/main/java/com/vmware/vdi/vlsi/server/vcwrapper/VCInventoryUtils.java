package com.vmware.vdi.vlsi.server.vcwrapper;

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
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim25.ManagedObjectReference;

import org.apache.log4j.Logger;

/**
 * Utility functions around VC
 * */
public class VCInventoryUtils {
   /**
    * One logger for diagnostics and a separate profiling logger whose entries are grouped under
    * this class's simple name.
    */
   private static final Logger log = Logger.getLogger(VCInventoryUtils.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(VCInventoryUtils.class);
   private static final String PROFILE_CATEGORY = VCInventoryUtils.class.getSimpleName();

   /**
    * @param ctx
    * @param vcId virtual center
    * @return VC object with given id
    */
   public static VC getVCById(VDIContext ctx, String vcId) {
      try {
         // Any ADAM lookup failure is reported to the caller as a missing VC with this id, not as
         // a server error.
         return (VC) AdamVCManager.getInstance().getById(ctx, vcId);
      } catch (ADAMServerException ex) {
         throw FaultUtil.createEntityNotFound(new VirtualCenterIdX(vcId), "VC not found");
      }
   }

   /**
    * Looks up the host or cluster at the given VC path and returns its inventory tree of hosts.
    * Objects that are neither compute resources nor hosts are rejected.
    */
   public static InventoryNode getHostOrClusterByPath(VC vc, String hostOrClusterPath,
         DesktopPool.Type poolType) throws VCObjectNotFoundException {
      Connection4 connection = null;
      // The finally block releases the connection on every exit path, including the faults thrown
      // below. It also runs when getVCConnection throws, while connection is still null.
      try {
         connection = VirtualCenter.getVCConnection(vc);
         ManagedObjectReference moref;
         try {
            moref = connection.getByPath(hostOrClusterPath);
         } catch (VCServerException ex) {
            throw FaultUtil.createUnexpectedFault(ex, "Failed to retrieve host or cluster path from VC");
         }
         // Checked before the type test, because that test dereferences moref.
         if (moref == null) {
            throw new VCObjectNotFoundException(InventoryNode.class, hostOrClusterPath);
         }
         // Accepts compute resource kinds and hosts, so a standalone host path is accepted; any
         // other type is refused with an invalid-request fault.
         if (!MoConstants.isComputeResourceKind(moref.getType()) &&
               !MoConstants.isHostType(moref.getType())) {
            throw FaultUtil.createInvalidRequest("This host or cluster is of incompatible type: %s. "
                  + "Ensure this host or cluster is selectable for purposes of desktop creation.",
                  moref.getType());
         }
         // The tree is built while the connection is still held, before the finally block releases
         // it.
         InventoryManager manager = new InventoryManager(connection);
         try {
            return manager.getTreeForHosts(moref, poolType);
         } catch (VCServerException ex) {
            throw FaultUtil.createUnexpectedFault(ex, "Failed to retrieve hosts or clusters tree from VC");
         }
      } finally {
         VirtualCenter.releaseConnection(connection);
      }
   }

   /**
    * Getting MoID for VM on this VC with vcPath
    */
   public static String getVMMOIDByPath(VC vc, String vmPath) throws VCObjectNotFoundException {
      Connection4 connection = null;
      try {
         connection = VirtualCenter.getVCConnection(vc);

         ManagedObjectReference vmRef = connection.getByPath(vmPath);
         if (vmRef == null) {
            throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
         }
         return vmRef.get_value();
      } catch (VCServerException e) {
         throw FaultUtil.createUnexpectedFault(e, "Failed to retrieve VM from VC");
      } finally {
         VirtualCenter.releaseConnection(connection);
      }
   }

   /**
    * @param vc
    * @return the version of the VC
    */
   public static String getVersion(VC vc) {
      String vcId = vc.getId();

      // Two separate timings are logged. On a cache hit only the monitor lookup is measured. On a
      // miss, before is reset so only the VC round trip is measured.
      long before = TimeUtil.getElapsedTimeMillis();
      // Get the vc version from cache if available
      String vcVersion = ViewMonitor.getViewMonitor().getVCMonitor(vcId).getVersion();
      // A blank value or the literal UNKNOWN counts as a cache miss and falls through to a live VC
      // query.
      if ( Utility.isBlank(vcVersion) || "UNKNOWN".equals(vcVersion) ) {
         if (log.isDebugEnabled()) {
            log.debug("Did not find version in tracker for VC: " + vcId);
         }
      } else {
         // Return version number
         if (log.isDebugEnabled()) {
            log.debug("Fetched version (" + vcVersion + ") from tracker for VC: " + vcId);
         }
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(PROFILE_CATEGORY, "getVCMonitor@getVersion"), "VCId", vcId, TimeUtil.getElapsedTimeMillis() - before));
         }
         return vcVersion;
      }
      // We did not find the version in the tracker, try communicating with VC
      before = TimeUtil.getElapsedTimeMillis();
      vcVersion = getVersionfromVC(vc);
      if (profilingLog.isDebugEnabled()) {
         profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(PROFILE_CATEGORY, "getVersion@getVersion"), "VCId", vcId, TimeUtil.getElapsedTimeMillis() - before));
      }
      return vcVersion;
   }

   /**
    * @param vc
    * @return VC version by communicating with VC
    */
   private static String getVersionfromVC(VC vc) {
      Connection4 connection = null;
      try {
         connection = VirtualCenter.getVCConnection(vc);
         // Queries VC on every call; nothing here stores the result back in the monitor.
         return connection.getServiceContent().getAbout().getVersion();
      } finally {
         VirtualCenter.releaseConnection(connection);
      }
   }

   /**
    * @param hostOrCluster host or cluster whose host versions are checked
    * @param version minimum version required
    * @return true if the host, or every host in the cluster, has the given version or later,
    * otherwise false
    */
   public static boolean isEveryHostVersionSameAsOrLaterThan(InventoryNode hostOrCluster, String version) {
      // Stays true for a cluster with no children, so an empty cluster passes the check.
      boolean sameOrLater = true;
      if (hostOrCluster instanceof InventoryHostNode) {
         InventoryHostNode host = (InventoryHostNode) hostOrCluster;
         // A compareVersions result of 0 or more means the host version equals or exceeds the
         // minimum.
         return VCUtils.compareVersions(host.getHostVersion(), version) >= 0;
      } else if (hostOrCluster instanceof InventoryClusterNode) {
         InventoryClusterNode cluster = (InventoryClusterNode) hostOrCluster;
         InventoryNode[] children = cluster.getChildNodes();
         for (InventoryNode child : children) {
            // Children are checked recursively, so nested clusters are handled too. The first
            // failing child ends the loop.
            sameOrLater =  isEveryHostVersionSameAsOrLaterThan(child, version);
            if(!sameOrLater) {
               break;
            }
         }
      } else {
         // Any other node type fails the check rather than being skipped.
         log.warn("Node " + hostOrCluster.getId() + " is not a host or cluster.");
         sameOrLater = false;
      }
      return sameOrLater;
   }

}
