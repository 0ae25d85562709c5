package com.vmware.vdi.desktopcontroller;
import com.vmware.sviservice.InvalidOperationFault;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.SviClone;
import com.vmware.sviservice.SviCloneQueryEqualityFields;
import com.vmware.sviservice.SviCloneQueryFilterSpec;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * This is the per-vCenter driver. It takes part in the cluster's two-phase commit of pending
 * operations and limits how many operations of each kind may be outstanding at once.
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification
{ // VirtualCenterDriver

   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   /**
    * The unique id for the VC instance this driver manages as
    *  returned by ServiceInstance.ServerConnection.Guid
    */
   private String vcGuid = null;

  /**
   * Once set, new HA requests are ignored, but status requests are still answered.
   */
  private boolean cancelled;

   /**
    * True when the driver is initialized
    */
   private boolean initialized = false;

   /**
    * This is the monitor that threads wait on until setInitialized(true) notifies them.
    */
   private final Object initialisedGate = new Object();

   /**
    * True the driver is disabled, false it is enabled
    */
   private boolean temporarilyDisabled = true;

   /**
    * The distinguished name identifying this driver.
    */
   protected String vcDn;

   // View Composer connection settings
   private String sviUrl;
   private String sviUserName;
   private String sviPassword;

   /**
    * The actual vSphere Service Connection for VC2.5 or later service instance.
    */
   protected ServiceConnection25 serviceConnection25;

   /**
    * The maximum number of provisioning operations that are outstanding at any time.
    */
   protected int vmProvisionLimit = 20;

   /**
    * The maximum number of NGVC provisioning operations that are outstanding at any time.
    */
   protected int vmNgvcProvisionLimit = 20;
   /**
    * The maximum number of provisioning operations that are outstanding at any time.
    */
   protected int vmLcProvisionLimit = 8;

   /**
    * The maximum number of power operations that are outstanding at any time.
    */
   protected int vmPowerLimit = 50;

   /**
    * The maximum number of simultaneous refits that are outstanding at any time.
    */
   protected int vmAllRefitLimit = 12;

   /**
    * The maximum number of warning then refits that are outstanding at any time.
    */
   protected int vmWarningThenRefitLimit = 6;

   /**
    * The maximum number of digest operations that can be outstanding at any time.
    */
   private int vmDigestLimit = 50;

   /**
    * The maximum number of space reclamation operations that can be outstanding at any time.
    */
   private int vmSpaceReclamationLimit = 12;

   /**
    * The set of all the pending operations from all the servers in the cluster.
    */
   protected PendingOperationSet pendingOperationSet;

/**
 * Status requests are answered under the read lock, even after cancellation. Every other request
 * needs the write lock and is dropped without a response when the driver is cancelled or the lock
 * cannot be taken. Each operation type is checked against its own outstanding-operation limit. The
 * first limit reached votes abort with a LIMIT reply, and a type matching no known group votes
 * abort with ILLEGAL.
 */
@Override
public void OnHaRequest(HAResourceResponse haResource) {
    // We are a two Phase Commit listener that can choose to participate in any
    // two phase commit that has
    // been submitted. In this two phase commit case, we SetResponse to
    // indicate whether we wish to take part in the transaction.
    if (haResource.isStatusRequest()) {
        // We are being asked for our current state for all the transactions we
        // are managing.
        // We insist on having a consistent view of the pending operation set
        if (!LockForRead()) {
            // If the read lock cannot be taken, nothing is sent back for this status request.
            return;
        }
        try {
            pendingOperationSet.respondToStatusRequest(haResource,
                    // helps in debugging when there are many nodes
                    GetPoolManager().nodeName);
        } catch (Exception x) {
            // still need to release lock on exception
            log.error("Exception in status response processing " + x.getMessage());
            return;
        } finally {
            ReleaseReadLock();
        }
        return;
    }

    if (cancelled) {
        return;
    }

    if (!LockForWrite()) {
        return;
    }
    // Existing transactions are matched first, so later steps of an accepted operation never count
    // against the limits below and are never voted on twice.
    try {

        // Let pending operations see if your request should just cause logged steps in an existing transaction
        if (pendingOperationSet.respondToRequest(haResource,
                // helps in debugging when there are many nodes
                GetPoolManager().nodeName)) {
            return;
        }

        // This is a new request - see what it is
        boolean knownOperation = false; // not known yet
        String nodeName = haResource.GetNodeName();
        String operationType = haResource.GetRequestItem("OPERATIONTYPE");
        String transactionState = haResource.GetRequestItem("TRANSACTIONSTATE");
        String vmPath = haResource.GetRequestItem("VMPATH");
        String lockId = haResource.GetRequestItem("LOCKID");
        // Older requests carry no LOCKID. The VM path then serves as the lock key, so two such
        // requests on one path share a lock.
        if (null == lockId) {
            // Fabricate a lockId based on the VM path
            log.debug("Old style PO, fabricating lockId from vmpath: " + vmPath);
            lockId = vmPath;
        }
        String poolInfoDn = haResource.GetRequestItem("POOLINFODN");
        String vmInfoDn = haResource.GetRequestItem("VMINFODN");
        String taskInfo = haResource.GetRequestItem("TASKINFO");
        haResource.GetRequestItem("XFERSERVERSLOT");
        String vmNameForLogs = vmPath + "(" + lockId + ")";

        // If OPERATIONTYPE is missing, this call throws. The catch at the end logs it, and no
        // response is sent.
        if (operationType.equalsIgnoreCase("Cloning")
                || operationType.equalsIgnoreCase("Deleting")
                || operationType.equalsIgnoreCase("Rebuilding")) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingProvisionOps(null);

            // A limit of zero or less turns the check off. The count does not yet include this
            // request, so with the default of 20, the 21st concurrent provisioning operation is
            // the first rejected.
            if (vmProvisionLimit > 0 && outstandingOps >= vmProvisionLimit) {
                log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                        + vmNameForLogs + " as provisioning limit exceeded");
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON", "Provisioning limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        if (operationType.equalsIgnoreCase("CloningLC")
                || operationType.equalsIgnoreCase("DeletingLC")) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingLcProvisionOps(null);

            if (vmLcProvisionLimit > 0 && outstandingOps >= vmLcProvisionLimit) {
                log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                        + vmPath + " as provisioning limit exceeded");
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON", "Provisioning limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        if (PendingOperationSet.NGVC_PROVISION_OPERATIONS.contains(operationType)) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingNgvcProvisionOps(null);

            if (vmNgvcProvisionLimit > 0 && outstandingOps >= vmNgvcProvisionLimit) {
                log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                        + vmPath + " as provisioning limit exceeded");
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON", "Provisioning limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        if (operationType.equalsIgnoreCase("CancellingRefit")) {
            knownOperation = true;
        }

        if (operationType.equalsIgnoreCase("Refitting")
                || operationType.equalsIgnoreCase("WarningThenRefitting") || operationType
                .equalsIgnoreCase("RefittingNGVC")) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingRefitOps(null);

            if (vmAllRefitLimit > 0 && outstandingOps >= vmAllRefitLimit) {
                log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                        + vmNameForLogs + " as refitting operation limit exceeded");
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON", "Refitting operation limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        // WarningThenRefitting has already passed the overall refit check above (default 12), and
        // it must also stay under its own lower limit (default 6). Either limit can reject it.
        if (operationType.equalsIgnoreCase("WarningThenRefitting")) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingWarningThenRefitOps(null);

            if (vmWarningThenRefitLimit > 0 && outstandingOps >= vmWarningThenRefitLimit) {
                log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                        + vmNameForLogs + " as warning then refitting operation limit exceeded");
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON",
                        "Warning then refitting operation limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        if (operationType.equalsIgnoreCase("Stopping")
                || operationType.equalsIgnoreCase("Suspending")
                || operationType.equalsIgnoreCase("Configuring")
                || operationType.equalsIgnoreCase("ConfiguringExtraConfig")
                || operationType.equalsIgnoreCase("Starting")
                || operationType.equalsIgnoreCase("Restarting")
                || operationType.equalsIgnoreCase("Resetting")
                || operationType.equalsIgnoreCase("RestartingGraceful")) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingPowerOps(null);

            if (vmPowerLimit > 0 && outstandingOps >= vmPowerLimit) {
                log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                        + vmNameForLogs + " as power limit exceeded");
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON", "Power limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        if (operationType.equalsIgnoreCase("ConfigureDigests")
                || operationType.equalsIgnoreCase("RecomputeDigests")) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingDigestOps();
            if (vmDigestLimit > 0 && outstandingOps >= vmDigestLimit) {
                if (log.isDebugEnabled()) {
                    log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                            + vmNameForLogs + " as digest operation limit exceeded");
                }
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON", "Digest operation limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        if (operationType.equalsIgnoreCase("ReclaimSpace")) {
            knownOperation = true;
            int outstandingOps = pendingOperationSet.outstandingSpaceReclamationOps();
            if (vmSpaceReclamationLimit > 0 && outstandingOps >= vmSpaceReclamationLimit) {
                if (log.isDebugEnabled()) {
                    log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                            + vmNameForLogs + " as space reclamation operation limit exceeded");
                }
                haResource.SetResponse("TRANSACTIONSTATE",
                        "VoteAbort");
                haResource.SetResponse("REASON",
                        "Space reclamation operation limit exceeded");
                haResource.SetResponse("COMMITREPLY",
                        PendingOperation.CommitReply.LIMIT.toString());
                haResource.Respond();
                return;
            }
        }

        if (operationType.equalsIgnoreCase("Changing State")) {
            knownOperation = true;
        }

        if (knownOperation) {
            // Accept the request
            PendingOperation po = new PendingOperation(this);
            po.operationType = operationType;
            po.owningNodeName = nodeName;
            po.vmPath = vmPath;
            po.lockId = lockId;
            // Record the task
            po.taskInfo = taskInfo;
            // With a blank pool DN, the pool lookup is skipped and poolInfo stays unset. A DN that
            // names no known pool votes abort with a MISSING reply, and nothing is added to the
            // set.
            if (StringUtils.isNotBlank(poolInfoDn)) {
                // Now save any references to the target objects
                po.poolInfo = DesktopTracker.getInstance().getPoolInformation(poolInfoDn);
                // Check that we know about the associated
                // objects
                if (po.poolInfo == null) {
                    // Vote abort
                    log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                            + vmNameForLogs + " as poolInfo unknown");
                    haResource.SetResponse("TRANSACTIONSTATE",
                            "VoteAbort");
                    haResource.SetResponse("REASON", "Poolinfo unknown");
                    haResource.SetResponse("COMMITREPLY",
                            PendingOperation.CommitReply.MISSING.toString());
                    haResource.Respond();
                    return;
                }
            }

            // The VM info is looked up but not checked, so an unknown or absent VMINFODN still
            // lets the operation be accepted.
            po.vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmInfoDn);

            // Finally set the state and add to list
            po.transactionState = "VoteCommit";
            pendingOperationSet.addToSet(po);
            log.debug("Accepting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                    + vmNameForLogs);
            haResource.SetResponse("TRANSACTIONSTATE",
                    "VoteCommit");
            haResource.SetResponse("REASON", "OK");
            haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.OK.toString());
            haResource.Respond();
            return;
        } else {
            // Reject as unknown operation
            log.debug("Rejecting " + transactionState + " from " + nodeName + " for " + operationType + " on "
                    + vmNameForLogs + " as unknown operation");
            haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
            haResource.SetResponse("REASON", "Unknown operation");
            haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.ILLEGAL.toString());
            haResource.Respond();
            return;
        }
    }

    catch (Exception x) {
        log.error("Exception in HA request processing", x);
    } finally {
        ReleaseWriteLock();
    }
}

   private void addXmlElement(Element parent, String name, String value) {
      Element e = new Element(name);
      e.setText(value);
      parent.addContent(e);
   }

   /**
    * This overload and the boolean one store the value's string form, for example 20 as "20".
    */
   private void addXmlElement(Element parent, String name, int value) {
      Element e = new Element(name);
      e.setText(Integer.toString(value));
      parent.addContent(e);
   }

   private void addXmlElement(Element parent, String name, boolean value) {
      Element e = new Element(name);
      e.setText(Boolean.toString(value));
      parent.addContent(e);
   }

   @Override
   public String getDriverId() {
      return vcDn;
   }

   /**
    * Return a snapshot of the private state of this driver for monitoring.
    * May be called any time.
    * @return this driver's state
    */
   public Element getStateXml() {
      // Of the limits, only the provisioning and power limits are reported, alongside the disabled
      // flag, the DN and the pending operation set.
      Element result = new Element("VirtualCenterDriver");
      addXmlElement(result, "vmProvisionLimit", vmProvisionLimit);
      addXmlElement(result, "vmPowerLimit", vmPowerLimit);
      addXmlElement(result, "temporarilyDisabled", temporarilyDisabled);
      addXmlElement(result, "vcDn", vcDn);
      Element pos = new Element("pendingOperationSet");
      // The set's own XML is nested inside a pendingOperationSet element.
      pos.addContent(pendingOperationSet.getStateXml());
      result.addContent(pos);

      return result;
   }

   /**
    * Sets the driver to a valid state
    * @param initialized True if the driver is valid
    */
   protected void setInitialized(boolean initialized) {
      // The flag is set before waiters are woken, so a thread waking on the gate sees true.
      // Setting it to false wakes nobody.
      this.initialized = initialized;
      if (initialized) {
         // Wakes threads waiting on the gate for initialization to finish.
         synchronized (initialisedGate) {
            initialisedGate.notifyAll();
         }
      }
   }

   /**
    * Is this driver in a valid state?
    * @return true if in a valid set
    */
   public boolean isInitialized() {
      return this.initialized;
   }

   /**
    * Dump the state of this driver to a string as XML
    * May be called any time
    * @return this driver's state as XML
    */
   public String GetState() {
      Document document = new Document(getStateXml());
      XMLOutputter output = new XMLOutputter();
      return output.outputString(document);
   }

   /**
    * Return true if the driver has capacity to initiate an operation of the given type.
    * @param operation type of operation
    * @return true if capacity remains
    */
   @Override
   public boolean hasCapacity(String operation) {
      if (PendingOperationSet.isPowerOperation(operation)) {
         return vmPowerLimit <= 0 || pendingOperationSet.outstandingPowerOps(null) < vmPowerLimit;
      } else if (PendingOperationSet.isProvisionOperation(operation)) {
         return vmProvisionLimit <= 0 || pendingOperationSet.outstandingProvisionOps(null) < vmProvisionLimit;
      } else if (PendingOperationSet.isDigestOperation(operation)) {
         return vmDigestLimit <= 0 || pendingOperationSet.outstandingDigestOps() < vmDigestLimit;
      } else if (PendingOperationSet.isLcProvisionOperation(operation)) {
         return vmLcProvisionLimit <= 0 || pendingOperationSet.outstandingLcProvisionOps(null) < vmLcProvisionLimit;
      } else if (PendingOperationSet.isNgvcProvisionOperation(operation)) {
         return vmNgvcProvisionLimit <= 0
                || pendingOperationSet.outstandingNgvcProvisionOps(null) < vmNgvcProvisionLimit;
      } else if (PendingOperationSet.isRefitOperation(operation)) {
         boolean ret = vmAllRefitLimit <= 0 || pendingOperationSet.outstandingRefitOps(null) < vmAllRefitLimit;

         // A warning-then-refit needs room under both the overall refit limit and its own limit.
         if (ret && PendingOperationSet.isWarningThenRefitOperation(operation)) {
            ret = vmWarningThenRefitLimit <= 0
                  || pendingOperationSet.outstandingWarningThenRefitOps(null) < vmWarningThenRefitLimit;
         }

         return ret;
      } else if (PendingOperationSet.isSpaceReclamationOperation(operation)) {
         return vmSpaceReclamationLimit <= 0
                || pendingOperationSet.outstandingSpaceReclamationOps() < vmSpaceReclamationLimit;
      } else {
         return true;
      }
   }

   /**
    * Returns the driver's vSphere ServiceConnection used externally
    * @return the driver's vSphere ServiceConnection
    */
   public ServiceConnection25 getServiceConnection() {
      return serviceConnection25;
   }

   /**
    * This returns null when no View Composer URL is configured. Each call opens a new connection
    * with the decrypted password. The version call checks the connection, so an unreachable server
    * fails here rather than on first use.
    */
   public SviService getSviSerivce() throws VmException25 {
      if (sviUrl != null) {
         try {
            SVIConnection conn = new SVIConnection(sviUrl, sviUserName, SecurityManagerUtil.decryptAsText(sviPassword));
            SviService sviService = conn.getSVIService();
            sviService.getVersion();
            return sviService;
         } catch (MalformedURLException e) {
            throw new VmException25("Mal formed View Composer server URL: " + sviUrl);
         } catch (Exception e) {
            // The error text prefers the vSphere method fault message, then the View Composer
            // fault message, and falls back to the exception's own message.
            String message = e.getMessage();
            String msg = VmException25.getMethodFaultMessage(e);
            if (msg != null) {
               message = msg;
            } else {
               msg = SVIException.getFaultMessage(e);
               if (null != msg) {
                  message = msg;
               }
            }
            message = "Unable to connect to View Composer server <" + sviUrl + ">: " + message;
            log.error(message, e);
            throw new VmException25(message);
         }
      }
      return null;
   }

   /**
    * This is one counter per driver, not per pool, so the eleven-call cycle counts calls made for
    * any pool.
    */
   private int skippedGCCycles = 0;

   /**
    * Every eleventh call, removes the garbage deployment groups of the pool from the View Composer server
    * and updates the pool's list of deployment groups.
    *
    * @param poolInfo
    */
   private void determineSviGroupsGC(PoolInformation poolInfo) {
      // The post-increment lets calls see 0 through 9 and return. The eleventh call sees 10, falls
      // through and resets the counter, so cleanup runs once in every eleven calls.
      if (skippedGCCycles++ < 10) {
         return;
      }
      skippedGCCycles = 0;

      Set<String> allGarbage = poolInfo.listGarbageSviGroups();
      Set<String> allGroups = poolInfo.getSviGroups();
      if (allGarbage == null || allGarbage.isEmpty()) {
         return;
      }
      log.info("Removing deployment groups from View Composer server: " + sviUrl);
      SviService sviService = null;
      try {
         sviService = getSviSerivce();
      } catch (Exception e) {
         // A failed connection returns before the pool's group list is written back, so the
         // metadata is left unchanged.
         log.error("Fail to connect to View Composer server: " + sviUrl, e);
         return;
      }
      String guests = null;
      // The loop runs over an array copy, so removing ids from the group set during the loop
      // cannot disturb the iteration.
      for (String id : allGarbage.toArray(new String[0])) {
         try {
            sviService.removeDeploymentGroup(id);
            log.info("Removed deployment group '" + id + "' from View Composer server: " + sviUrl);
            allGroups.remove(id);
         } catch (Exception e) {
            SviFault sviFault = SVIException.getSviFault(e);
            // An invalid-parameter fault means the group is not on the server, so the id is
            // dropped from the pool's metadata.
            if (sviFault instanceof InvalidParameterFault) {
               // The deployment group does not exist on the server. Remove it from the metadata.
               allGroups.remove(id);
            } else if (sviFault instanceof InvalidOperationFault) {
               // A null result, from a failed query, counts as empty here and logs the fault
               // detail instead of guest names.
               guests = getGuestNamesInDeploymentGroup(sviService, id);
               if (StringUtils.isEmpty(guests))
                  log.error("Fail to remove deployment group '" + id + "' from View Composer server: " + sviUrl
                         + ": " + ((InvalidOperationFault) sviFault).getDetail().value(), e);
               else
                  log.error("The deployment group '" + id + "' of View Composer server: " + sviUrl
                         + " is still used by machines (in guest names): " + guests);
            }
            log.error("Fail to remove deployment group '" + id + "' from View Composer server: " + sviUrl
                   + ": " + e.getClass().getName(), e);
         }
      }
      // Ids that could not be removed stay in the set and are written back, so a later cycle tries
      // them again.
      poolInfo.setSviGroups(allGroups);
   }

   /**
    * This returns a comma-separated list of guest names, for example "vm1, vm2". It returns an
    * empty string when no clone uses the group and null when the query fails.
    */
   private String getGuestNamesInDeploymentGroup(SviService sviService, String deploymentGroupId) {
      try {
         SviCloneQueryFilterSpec spec = new SviCloneQueryFilterSpec();
         SviCloneQueryEqualityFields equFields = new SviCloneQueryEqualityFields();
         equFields.setDeploymentGroupId(deploymentGroupId);
         spec.setEqualFields(equFields);
         SviClone[] filteredClones = sviService.querySviClones(spec, null, 0, 8).getSviClone()
                .toArray(new SviClone[0]);
         // No matching clones yields an empty string rather than null, which keeps null meaning a
         // failed query.
         if (filteredClones == null || filteredClones.length == 0)
            return "";
         // The separator is added before every name except the first, so no comma trails the list.
         StringBuffer buf = new StringBuffer("");
         for (int i = 0; i < filteredClones.length; i++) {
            if (i != 0)
               buf.append(", ");
            buf.append((filteredClones[i]).getGuestComputerName());
         }
         // Eight results is the count passed to the query, so a full page may hide more clones,
         // and the trailing marker shows the list may be cut short.
         if (filteredClones.length == 8) {
            buf.append(", ...");
         }
         return buf.toString();
      } catch (Exception e) {
         // A failed query yields no names
         return null;
      }
   }

   /**
    * Maps the Moid of every cached VM of this VC to its filtered machine id, where it has one.
    * @return Moid - MID map
    */
   private Map<String, String> allMachineIds() throws Exception {

       Map<String, String> moidMid = new HashMap<String, String>();

               // retrieve all VMs Moids
           List<String> moids =
                   CachedVirtualMachine.getMoids(vcGuid);

           // The cached VM can be null between listing and lookup, so each one is checked before
           // use.
           for (String moid : moids) {
               CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, moid);
               if (vm != null && !StringUtils.isBlank(vm
                       .getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED))) {
                   moidMid.put(moid, vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED));
               }
           }

       return moidMid;
   }

} // end VirtualCenterDriver
