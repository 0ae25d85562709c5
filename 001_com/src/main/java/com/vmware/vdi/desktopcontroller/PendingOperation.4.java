/*
 * Runs one queued machine operation as a Runnable. run() first asks for the operation to be
 * committed, and only on an OK reply dispatches on the operationType string through runTheOp to
 * the matching handler. A failed commit is either dropped or queued again, depending on the reply
 * and on whether the operation is required. The delete path shown here stops the VM, removes it
 * from the SVI service, NGVC or the VC inventory, deletes its LDAP entries and fires the DeleteVm
 * script. The public fields must be filled in before run() is called, and a static counter tracks
 * how many operations are running at once.
 */
package com.vmware.vdi.desktopcontroller;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.sviservice.CompletionResult;
import com.vmware.sviservice.RequestProgress;
import com.vmware.sviservice.SviCloneProgress;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.naming.directory.DirContext;
import javax.xml.ws.WebServiceException;

import org.apache.commons.lang.StringUtils;

public class PendingOperation implements Runnable
{
   protected static final Logger log = Logger.getLogger(PendingOperation.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

   /**
    * One event logger per operation, used to report failures to remove a VM from SVI or NGVC.
    */
   private final EventLogger events = new EventLogger();

   /**
    * Outcomes of commitRequest(). In run(), only OK leads to execution; each other value picks
    * between dropping the operation and queuing it again.
    */
   public enum CommitReply
   {
      OK, COLLISION, SAMEPATH, LIMIT, MISSING, ILLEGAL
   }

   public LdapContextManager ldap = LdapContextManager.getInstance();
   public String operationType;
   /**
    * When true, a failed commit may be re-queued through addAsRequiredOperation() instead of being
    * forgotten.
    */
   public boolean required = false;

   /**
    * Counts MISSING or ILLEGAL commit replies for a required operation. Once it goes past 3, the
    * operation is no longer retried.
    */
   public int strikes = 0;

   /**
    * Read by deleteVm() as the force flag passed to requestDisable(). RefittingNGVC overrides it
    * to true.
    */
   private boolean forceReset;
   public PendingOpCallback callback = null;

   public String vmPath;
   public String moid;
   public String vmName;

   public PoolInformation poolInfo;
   public VmInformation vmInfo;
   protected VirtualCenterDriver myVcDriver;

   /**
    * When set, deleteVm() skips the error log and the disableVCD() call after a failure, but still
    * marks the VM as ERROR.
    */
   protected boolean cancelled;

   /**
    * Number of operations currently inside run(). It is raised on entry and lowered in the finally
    * block, always under localPOCountLock, so the count stays balanced even when an exception
    * escapes.
    */
   private static int localPOCount = 0;
   private static Object localPOCountLock = new Object();

   @Override
   public final void run()
   {
      synchronized (localPOCountLock)
      {
         localPOCount++;
      }

      try
      {
         // Timing commitRequest() on its own lets the profiling log tell commit latency apart from
         // the time spent running the operation itself.
         long beforeCommitReply = TimeUtil.getElapsedTimeMillis();
         CommitReply commitReply = commitRequest();
         if (vmPath != null && profilingLog.isDebugEnabled())
         {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName("commitReply@PendingOperation", operationType), //operation name
                     "VmPath", vmPath, //optional, vm path
                     TimeUtil.getElapsedTimeMillis() - beforeCommitReply));
         }

         if (commitReply != CommitReply.OK)
         {
            log.debug("Handling failure to commit request.");

            // A COLLISION reply means the operation has already been deleted from the pending set,
            // so removing it again is skipped. Every other failure removes it here.
            if (commitReply != CommitReply.COLLISION)
            {
               getPendingOperationSet().removeFromSet(this);
            }
            else
            {
               log.debug("PO has collided therefore it will already have been deleted. We will not delete it");
            }

            // Any failed commit with a known VM calls setAutoDeleteOnAbort on that VM, before
            // deciding whether to retry.
            if (vmInfo != null)
            {
               setAutoDeleteOnAbort(vmInfo);
            }

            if (required)
            {
               // LIMIT and SAMEPATH are treated as temporary refusals, so a required operation is
               // re-queued with no limit on attempts.
               if (commitReply == CommitReply.LIMIT)
               {
                  log.debug("Remote end denied request due to provision/power limits, will retry");
                  addAsRequiredOperation();
                  return;
               }
               if (commitReply == CommitReply.SAMEPATH)
               {
                  log.debug("Remote end denied request due to clash, will retry");
                  addAsRequiredOperation();
                  return;
               }
               else if (commitReply == CommitReply.MISSING || commitReply == CommitReply.ILLEGAL)
               {
                  // Example: a required operation gets MISSING four times in a row. strikes
                  // becomes 1, 2 and 3 on the first three replies and is re-queued each time. On
                  // the fourth reply strikes is 4, which is over 3, so it is given up with a
                  // warning.
                  strikes++;
                  if (strikes > 3)
                  {
                     log.warn("Required pending operation failed to often, will not retry: " + commitReply + ": " + this);
                     return;
                  }
                  else
                  {
                     log.debug("Remote end denied request due to error, will retry");
                     addAsRequiredOperation();
                     return;
                  }
               }
               else
               {
                  // Only COLLISION reaches this branch, so a required operation that collided is
                  // not retried.
                  log.warn("Required pending operation failed, will not retry: " + commitReply + ": " + this);
               }
            }
            log.debug("Operation was not committed, forgetting: " + this);
            return;
         }
         else
         {
            // The callback hears onRunning only after a successful commit, just before the handler
            // runs.
            if (callback != null)
            {
               callback.onRunning(this);
            }

            long beforeRunTheOp = TimeUtil.getElapsedTimeMillis();
            runTheOp();
            if (vmPath != null && profilingLog.isDebugEnabled())
            {
               profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName("runTheOp@PendingOperation", operationType), //operation name
                        "VmPath", vmPath, //optional, vm path
                        TimeUtil.getElapsedTimeMillis() - beforeRunTheOp));
            }
         }
      }
      catch (Throwable t)
      {
         // Any Throwable from commit or execution ends up here, and finishOperation() is called so
         // the operation is still closed out.
         log.error("Pending operation failed unexpectedly with: " + t, t);
         finishOperation();
      }
      finally
      {
         synchronized (localPOCountLock)
         {
            localPOCount--;
         }
      }
   }

   /**
    * The checks are separate ifs, not else-ifs, and most use equalsIgnoreCase. The Refitting group
    * uses case-sensitive equals. Four delete variants all go to deleteVm(), including
    * RefittingNGVC. A type that matches no name does nothing.
    */
   protected void runTheOp() throws Exception
   {
      // TODO Convert this into a strategy pattern. Too
      // many if statements.
      if (operationType.equalsIgnoreCase("Cloning"))
      {
         cloneFC();
      }

      if (operationType.equalsIgnoreCase("CloningLC"))
      {
         cloneLC();
      }

      if (operationType.equalsIgnoreCase("Configuring"))
      {
         configureVm();
      }

      if (operationType.equalsIgnoreCase("Stopping"))
      {
         stopVm();
      }

      if (operationType.equalsIgnoreCase("Deleting") || operationType.equalsIgnoreCase("DeletingLC") || operationType.equalsIgnoreCase("DeletingNGVC") || operationType.equalsIgnoreCase("RefittingNGVC"))
      {
         deleteVm();
      }

      if (operationType.equals("Refitting") || operationType.equals("WarningThenRefitting") || operationType.equals("CancellingRefit"))
      {
         maintainVm();
      }
      if (operationType.equalsIgnoreCase("Suspending"))
      {
         suspendVm();
      }

      if (operationType.equalsIgnoreCase("Restarting"))
      {
         reStartVm();
      }

      if (operationType.equalsIgnoreCase("RestartingGraceful"))
      {
         reStartVmGraceful();
      }

      if (operationType.equalsIgnoreCase("Resetting"))
      {
         resetVm();
      }

      if (operationType.equalsIgnoreCase("Rebuilding"))
      {
         rebuildVm();
      }

      if (operationType.equalsIgnoreCase("InvokeFastSuspendResume"))
      {
         invokeFSRVm();
      }

      if (operationType.equalsIgnoreCase("Changing State"))
      {
         changeState();
      }

      if (operationType.equalsIgnoreCase("Logout"))
      {
         logoutSession();
      }
   }

   /**
    * Destroys the SVI clone recorded on vmInfo and waits for the request through
    * pollingSviRequestProgress. It returns true when there is no clone ID or no SVI service, when
    * the service reports no clone progress, and on SUCCESS or any state other than FAILED and
    * CLEANUP_FAILED. The two failed states, and any exception, are turned into a thrown
    * VmException25.
    */
   private boolean removeFromSVI(boolean force) throws VmException25
   {
      VmException25 problem = null;
      if (myVcDriver != null && vmInfo != null)
      {
         try
         {
            String cloneId = vmInfo.getSviCloneId();

            SviService sviService = myVcDriver.getSviSerivce();
            if ((cloneId != null) && (cloneId.length() != 0) && (sviService != null))
            {
               SVIOperationFlags flags = vmInfo.getSviOperationFlags();
               // Data disks are archived only when both the VM's archiveUdd field and the
               // operation flags ask for it.
               boolean archiveUdd = vmInfo.archiveUdd && flags.isArchiveDataDisks();
               // call destroySviClones() to destroy sviClone data
               ArrayOfstring cloneIdArr = new ArrayOfstring();
               cloneIdArr.getString().add(cloneId);
               List<String> destroyFlags = new ArrayList<String>();
               // The destroy call is always sent the single flag "None".
               destroyFlags.add("None");

               String requestId = sviService.destroySviClones(cloneIdArr, force, archiveUdd, destroyFlags);
               RequestProgress progress = pollingSviRequestProgress(sviService, requestId);
               if (progress.getDetail().getSviCloneProgress().isEmpty())
               {
                  log.warn("Pool " + poolInfo.getName() + " VM " + vmPath + " unknown to view composer.");
                  return true;
               }

               CompletionResult st = progress.getDetail().getSviCloneProgress().get(0).getCurrentState();
               if (st == CompletionResult.SUCCESS)
               {
                  log.info("Pool " + poolInfo.getName() + "::Removed from inventory and deleted linked clone " + vmPath + " successfully");
                  return true;
               }
               else if (st == CompletionResult.CLEANUP_FAILED || st == CompletionResult.FAILED)
               {
                  // If the progress entry carries a fault, it goes to
                  // SVIConnection.handleSviException. Either way, the failure is raised as a
                  // VmException25 below.
                  SviFault sviFault = progress.getDetail().getSviCloneProgress().get(0).getFault();
                  if (sviFault != null)
                  {
                     SVIConnection.handleSviException(new Exception(sviFault.getClass().getName()), sviFault);
                  }
                  else
                  {
                     log.error("Pool " + poolInfo.getName() + "::Removed from inventory and deleted linked clone " + vmPath + " cleanup failed");
                  }
                  problem = new VmException25("Failed to cleanup linked clone " + vmPath + " from view composer: " + st.toString());
               }
            }
         }
         catch (Exception e)
         {
            // Reaching this point does not depend on the failed state found above, because that
            // problem is thrown only after the try block. For a web service or method fault, the
            // message is replaced with the fault text before wrapping.
            String errorMessage = e.getMessage();
            SviFault sviFault = SVIException.getSviFault(e);

            if (null != sviFault)
            {
               SVIConnection.handleSviException(e, sviFault);
            }
            else if (e instanceof WebServiceException || VmException25.getMethodFault(e) != null)
            {
               errorMessage = VmException25.getMethodFaultMessage(e);
            }
            problem = new VmException25(errorMessage);
         }
         if (problem != null)
         {
            throw problem;
         }

         return true;
      }
      else
      {
         // Calling this without a driver or VM record is a precondition error, not a soft failure.
         throw new UnsupportedOperationException("removeFromSVI() is only supported for POps with a VCDriver and VMInfo");
      }
   }

   /**
    * Used when vCenter no longer has the VM. For an SVI-provisioned VM with a clone ID, the clone
    * is force-removed from SVI first. If that fails, an event is sent, the VM is marked ERROR and
    * the LDAP record is kept. Otherwise the LDAP entries are removed and the VM is marked deleted.
    */
   private void cleanupVmRecord()
   {
      try
      {
         if (poolInfo.getPoolType().isSviProvisioned() && vmInfo.getSviCloneId() != null)
         {
            removeFromSVI(true);
         }
      }
      catch (Exception e)
      {
         String msg = "Failed to remove VM: " + vmPath + " from the View Composer inventory - " + e.getMessage();
         log.warn(msg);
         if (log.isDebugEnabled())
         {
            log.debug(msg, e);
         }
         try
         {
            Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REMOVING_VM);
            event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
            events.send(event);
            vmInfo.publishStateChange(VmInformation.VmState.ERROR, msg);

            // The error text is also stored on the VM as its SVI operation error, so the record
            // carries the reason it was left in place.
            vmInfo.setSviOperationError(msg);
         }
         catch (Exception ex)
         {
            log.error("Failed to mark VM " + vmPath + " as ERROR after failing to remove from SVI" + ex.getMessage(), ex);
         }
         return;
      }
      // removed from SVI, or nothing to remove there
      removeFromLdap();
      vmInfo.onDeleted();
   }

   /**
    * Deletes, under the base DN, each data disk entry of the VM that has no user SID, and then the
    * VM's own entry. It returns the error message on failure and null on success. Both directory
    * contexts are released in finally whatever the outcome.
    */
   private String removeFromLdap()
   {
      String error = null;
      if (myVcDriver != null && vmInfo != null)
      {
         VDIContext defaultCtx = null;
         DirContext context = null;
         try
         {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            context = myVcDriver.getLdapContext();
            String baseDN = ldap.getBaseDN();
            List<DataDisk> udds = vmInfo.getAdamDataDisks();
            if (udds != null && !udds.isEmpty())
            {
               for (DataDisk udd : udds)
               {
                  // Disks that have a user SID are left in LDAP. Only disks with an empty or null
                  // SID are destroyed together with the VM.
                  if (StringUtils.isEmpty(udd.getUserSID()))
                  {
                     String uddDN = AdamDataDiskManager.getInstance().getDN(defaultCtx, udd.getId());
                     String uddRdn = Util.dnToRdn(uddDN, baseDN);
                     context.destroySubcontext(uddRdn);
                  }
               }
            }
            // The VM entry is removed after its unassigned disks. If any disk removal throws, the
            // VM entry is left in place.
            String vmRdn = Util.dnToRdn(vmInfo.getItemDn(), baseDN);
            context.destroySubcontext(vmRdn);
         }
         catch (Exception e)
         {
            String msg = "Pool " + poolInfo.getName() + "::Unable to remove from LDAP VM " + vmPath + " - " + e.getMessage();
            error = msg;
            log.warn(msg);
            if (log.isDebugEnabled())
            {
               log.debug(msg, e);
            }
         }
         finally
         {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
            Util.closeContext(context, false);
         }
         return error;
      }
      else
      {
         throw new UnsupportedOperationException("removeFromLdap() is only supported for POps with a VCDriver and VMInfo");
      }
   }

   /**
    * Runs the DeleteVm scripting event with the given parameters, passing false as the third
    * argument to callEvent.
    */
   public static void callDeleteVmScript(PropertyBag params)
   {
      ScriptingEventHandler.callEvent("DeleteVm", params, false);
   }

   // DELETE-VM
   private void deleteVm()
   {
      PropertyBag scriptParams = new PropertyBag();
      scriptParams.add("VmName", vmInfo.getName());
      scriptParams.add("VmDnsName", vmInfo.getIpHostNumber());
      scriptParams.add("VmDn", vmInfo.getItemDn());
      scriptParams.add("VmPath", vmPath);
      scriptParams.add("PoolDn", poolInfo.getItemDn());
      scriptParams.add("VcDn", myVcDriver.vcDn);
      ScriptingEventHandler.addMachineInfoToEnvironment(vmInfo, scriptParams);

      log.debug("Pool " + poolInfo.getName() + "::Stopping & deleting VM " + vmPath);

      boolean isRebuildOperation = operationType.equals("Rebuilding");
      boolean force = forceReset;
      if (operationType.equals("RefittingNGVC"))
      {
         force = true;
      }
      // If requestDisable refuses, nothing has been changed yet. The method just finishes the
      // operation and returns.
      if (!requestDisable(force, false))
      {
         log.error("Pool " + myVcDriver.vcDn + "::Unable to stop " + vmPath + " as server refused.");
         if (!isRebuildOperation)
         {
            finishOperation();
         }
         else
         {
            log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
         }
         return;
      }

      VmController25 vm = null;

      // Make sure the VM is marked as deleting
      if (vmInfo.getState() != VmInformation.VmState.DELETING)
      {
         try
         {
            vmInfo.publishStateChange(VmInformation.VmState.DELETING);
         }
         catch (Exception ex)
         {
            log.debug("Unable to set VMstate to deleting", ex);
         }
      }
      try
      {
         vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);

         try
         {
            Set<String> macs = myVcDriver.serviceConnection25.fetchVmMacAddresses(moid);
            int i = 0;
            for (String mac : macs)
            {
               // MAC addresses become script parameters VmMac.0, VmMac.1 and so on, in the order
               // the set is iterated. A failure to fetch them is only logged and deletion goes on.
               scriptParams.add("VmMac." + (i++), mac);
            }
         }
         catch (Exception e)
         {
            log.warn("Unable to fetch MAC addresses for VM " + vmName);
            log.debug("Unable to fetch MAC addresses for VM " + vmName, e);
         }

         // The VM's scheduling priority is lowered only for the shutdown. The finally block
         // restores it even when the shutdown throws.
         vmInfo.lowerSchedulingPriority();
         try
         {
            shutdownVm(vm);
         }
         finally
         {
            vmInfo.resetSchedulingPriority();
         }
         log.debug("Pool " + poolInfo.getName() + "::Stopped VM " + vmPath + " successfully");
      }
      catch (VmException25.NotFound e)
      {
         // Looks like the VM has already been removed.
         // Remove from the inventory and LDAP.

         if (vmInfo != null && poolInfo != null)
         {
            // NotFound means the VM is already gone from vCenter, so only the SVI and LDAP records
            // are cleaned up. The script still runs, with an Error parameter added.
            cleanupVmRecord();
         }

         scriptParams.add("Error", "VM not found in VC");
         if (!isRebuildOperation)
         {
            finishOperation();
         }
         else
         {
            log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
         }
         callDeleteVmScript(scriptParams);
         return;
      }
      catch (VmException25 e)
      {
         // Any other shutdown failure marks the VM ERROR and returns without deleting anything or
         // firing the script.
         String message = "Pool " + myVcDriver.vcDn + "::Unable to stop VM " + vmPath + " - " + e.getMessage();
         if (!cancelled)
         {
            log.error(message);
            disableVCD(e);
         }
         try
         {
            vmInfo.publishStateChange(VmInformation.VmState.ERROR, message);
         }
         catch (Exception ex)
         {
            log.error("Pool " + poolInfo.getName() + "::Unable to put VM into error state " + vmPath + " - " + ex.getMessage());
         }
         if (!isRebuildOperation)
         {
            finishOperation();
         }
         else
         {
            log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
         }
         return;
      }

      DirContext context = null;
      // If the read lock cannot be taken, the operation ends here. This happens before the try, so
      // ReleaseReadLock in the finally block runs only once the lock is held.
      if (!myVcDriver.LockForRead())
      {
         if (!isRebuildOperation)
         {
            finishOperation();
         }
         else
         {
            log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
         }
         return;
      }
      try
      {
         log.debug("Pool " + poolInfo.getName() + "::Deleting VM " + vmPath);

         try
         {
            // Identify SVI provisioned VM
            if (poolInfo.getPoolType().isSviProvisioned() && (vmInfo.getSviCloneId() != null))
            {
               vmInfo.archiveDisksBeforeDestroyingVm();
               if (log.isDebugEnabled())
               {
                  log.debug("Archive disk operation success(archiveDisksBeforeDestroyingVm) " + "and remove vm from SVI by calling removeFromSVI,  vmPath= " + vmPath);
               }
               // Force the removal when the VM has no moid
               if (vmInfo.getMoid() == null)
               {
                  removeFromSVI(true);
               }
               else
               {
                  removeFromSVI(false);
               }
            }
            else if (poolInfo.getPoolType().isNgvcProvisioned() && vmInfo.getSviCloneId() != null)
            {
               NgvcHelper.deleteVmFromNgvc(myVcDriver, poolInfo, vmInfo);
            }
            else
            {
               // Full-clone path: the VM is destroyed through the vCenter controller rather than
               // through a provisioning service.
               vm.destroyVm(true);
               log.debug("Pool " + poolInfo.getName() + "::Removed from inventory and deleted VM " + vmPath + " successfully");
            }
         }
         catch (Exception e)
         {

            if (!cancelled)
            {
               log.error("Pool " + poolInfo.getName() + "::Unable to remove from inventory VM " + vmPath + " - " + e.getMessage());
               disableVCD(e);
            }

            scriptParams.add("Error", "Exception: " + e.getMessage());

            // Put in ERROR state if this is SVI or NGVC provisioned
            if (poolInfo.getPoolType().isSviProvisioned() || poolInfo.getPoolType().isNgvcProvisioned())
            {
               String message = "Failed to delete VM - " + e.getMessage();
               try
               {
                  Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REMOVING_VM);
                  event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                  event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                  events.send(event);
                  vmInfo.publishStateChange(VmInformation.VmState.ERROR, message);

                  vmInfo.setSviOperationError(message);
               }
               catch (Exception ex)
               {
                  log.error("Pool " + poolInfo.getName() + "::Unable to put VM into error state " + vmPath + " - " + ex.getMessage());
               }
               return;
            }
         }

         vmInfo.onDeleteCleanupApps();

         // An LDAP removal error is passed to the script as an Error parameter, but the VM is
         // still marked deleted.
         String ldapError = removeFromLdap();
         if (ldapError != null)
         {
            scriptParams.add("Error", ldapError);
         }
         vmInfo.onDeleted();
         log.debug("VirtualCenter " + myVcDriver.vcDn + "::Deleted VM " + vmPath);

         callDeleteVmScript(scriptParams);
      }
      finally
      {
         // Each cleanup step has its own try, so a failure closing the context or finishing the
         // operation cannot skip ReleaseReadLock, which must pair with the LockForRead taken
         // above.
         try
         {
            Util.closeContext(context, false);
         }
         catch (Throwable t)
         {
            log.error("Problem closing LDAP context: " + t);
            log.debug("Problem closing LDAP context", t);
         }
         try
         {
            if (!isRebuildOperation)
            {
               finishOperation();
            }
            else
            {
               log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
            }
         }
         catch (Throwable t)
         {
            log.error("Problem calling finishOperation: " + t);
            log.debug("Problem calling finishOperation", t);
         }

         myVcDriver.ReleaseReadLock();
      }
   }
}
