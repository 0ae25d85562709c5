package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.commonutils.vmnameparser.ExpansionObject;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.StartVmPO;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterDriver
   implements Runnable, Driver, IPendingOpsController,
   IReconfigureNotification {

   static Logger log = Logger.getLogger(VirtualCenterDriver.class);


   /**
    * Checked while probing VM names, so setting it ends allocation with an InterruptedException.
    */
   private boolean cancelled;
   // True if we are terminating.

   /**
    * Controls the max number of parallel provisioning operations.
    */
   protected int vmProvisionLimit = 20;

   /**
    * Controls the max number of parallel provisioning operations for ngvc
    * pools.
    */
   protected int vmNgvcProvisionLimit = 20;

   /**
    * Controls the max number of parallel power operations.
    */
   protected int vmPowerLimit = 50;

   /**
    * This is the source of every outstanding-operation count used for limits here. It is also used
    * to skip VMs that already have an operation pending.
    */
   protected PendingOperationSet pendingOperationSet;

   /**
    * Clones the VMs of a persistent NGVC pool with a persistent disk spec that are awaiting
    * creation and not in transition. It returns the advanced suffix so later cloning keeps
    * numbering from it.
    */
   private int determineProvisioningWithUdd(PoolInformation poolInfo,
      int serverSuffix) {

      // clone the VMs of a persistent ngvc pool that are waiting to be created
      if (poolInfo.isPersistentNgvcPool()
         && poolInfo.getPersistentDiskSpec() != null) {
         for (VmInformation vmInfo : poolInfo.getVms()) {
            if (!vmInfo.isInTransition()) {
               if (vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.create) {
                  // stop once there is no capacity left for NGVC clones

                  if (!hasCapacity("CloningNGVC")) {
                     break;
                  }

                  serverSuffix = cloneVm(poolInfo, serverSuffix,
                     vmInfo.getNormalizedItemDn(), vmInfo.getName(),
                     vmInfo.getVmPath(), vmInfo);
               }
            }
         }
      }
      return serverSuffix;
   }

   private void determineProvisioningChanges(PoolInformation poolInfo,
      int headroomVMsToClone, String poolDn, int vmMinimumCount,
      int vmMaximumCount, int serverSuffix, PoolInformation.PoolStats stats) {

      // For each VM we've just finished customizing, see if there is ramp
      // capacity to start it. Looping over all VMs doesn't necessarily mean
      // that the state will be completely converged on what is desired in this
      // iteration, but at least we are guaranteed with a good chance that it
      // will be eventually.

      if (stats.getCustomizingVMs() > 0) {
         // Customizing VMs are still started while provisioning is disabled if the pool is in the
         // "lc_disk_reservation" error.
         if (!poolInfo.isProvisioningEnabled()
            && !poolInfo.isInError(new String[]{"lc_disk_reservation"})) {
            log.debug(poolDn
               + "::Provisioning disabled, not starting VMs for customization");
         } else {
            int maxCanStart = Integer.MAX_VALUE;
            if (vmPowerLimit > 0) {
				// A power limit of zero or less leaves the start count unlimited. For example, a
				// limit of 50 with 45 outstanding power operations allows 5 starts.
				maxCanStart = vmPowerLimit
					   - pendingOperationSet.outstandingPowerOps(null);
			}

            if (maxCanStart > 0) {
               // Number of VMs we started
               int toStart = 0;

               Set<VmInformation> customizing = poolInfo.getVMsToCustomize();
               // Every VM that is filtered out is removed from this set, so whatever is left is
               // exactly what startSpecificVMs powers on.
               Iterator<VmInformation> i = customizing.iterator();
               while (i.hasNext()) {
                  VmInformation vm = i.next();
                  if (!poolInfo.getPoolType().isSviProvisioned()
                     && StringUtils.isBlank(vm.getVmTemplateCustomizationSpec())
                     && !poolInfo.isStartClonedVMs()) {

                     if (log.isTraceEnabled()) {
                        log.trace("VM has no Customization Spec and pool will not power on clones, ignoring: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else if (vm.isHoldCustomization()) {
                     if (log.isTraceEnabled()) {
                        log.trace("Skipping VM as it is currently holding customization: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else if (vm.isPoweredOn()) {
                     if (log.isTraceEnabled()) {
                        log.trace("VM has already been powered on, ignoring: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else if (pendingOperationSet.isInSet(vm.getVmPath())) {
                     if (log.isTraceEnabled()) {
                        log.trace("VM is already being acted upon, ignoring: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else {
                     /*
                      * For SVI pools, read the pending SVI operation; a VM
                      * whose operation cannot be read is skipped.
                      */
                     SVIConstants.SviOperation operation = null;
                     if (poolInfo.getPoolType().isSviProvisioned()) {
                        try {
                           operation = vm.getSviPendingOperation();
                        } catch (Exception e) {
                           log.error(
                              "Unable to retrieve SviPendingOperation for VM "
                                 + vm.getName() + ": " + e.getMessage(), e);
                           i.remove();
                           continue;
                        }
                     }

                     // toStart counts only VMs that passed the filters above. Once it reaches
                     // maxCanStart, the remaining candidates are dropped for this pass.
                     if (toStart < maxCanStart) {
                        if (log.isTraceEnabled()) {
                           log.trace("VM needs starting: " + vm.getVmPath());
                        }
                        toStart++;
                     } else {
                        if (log.isTraceEnabled()) {
                           log.trace("Run out of ramp, ignoring: "
                              + vm.getVmPath());
                        }
                        i.remove();
                     }
                  }
               }

               if (!customizing.isEmpty()) {
                  log.debug(poolDn + "::Control path is customizing-start"
                     + " as " + customizing.size() + " are available to"
                     + " customize");

                  startSpecificVMs(poolInfo, customizing);
               }
            }
         }
      }

      if (poolInfo.getPoolType().isVcProvisioned()) {
         if (poolInfo.getPoolType().isOnRequest()) {
            /*
             * If pool is a Non-Persistent Ngvc pool, trigger the pre-provisioned
             * clones only if the parent image is ready.
             */
            if (poolInfo.getPoolType().isNgvcProvisioned()
               && poolInfo.getCurrentImage().getParentImageState() != DesktopPool.ImageState.READY) {
               return;
            }


            Set<VmInformation> vms = poolInfo.getVms();
            int provisionLimit;
            int provisionCapacity;
            int numProvisioned = 0;

            if (poolInfo.getPoolType().isNgvcProvisioned()) {
               provisionLimit = getClusterProvLimit(poolInfo.getRpMoid());
               // Capacity is clamped at zero and then further limited for sysprep. The non-NGVC
               // capacity below is not clamped and can be negative.
               provisionCapacity =
                  Math.max(
                     0,
                     provisionLimit
                        - pendingOperationSet.outstandingNgvcProvisionOps(null));
               provisionCapacity = getICSysprepProvisioningLimit(poolInfo,
                  stats, provisionCapacity);
            } else {
               provisionLimit = vmProvisionLimit;
               provisionCapacity =
                  provisionLimit
                     - pendingOperationSet.outstandingProvisionOps(null);

            }

            for (VmInformation vm : vms) {
               // A limit of zero or less means no cap. Otherwise the loop stops once capacity is
               // used up. Only pre-provisioned VMs count against the capacity.
               if (provisionLimit <= 0 || numProvisioned < provisionCapacity) {
                  if (vm.isPreProvisioned()) {
                     if (log.isTraceEnabled()) {
                        log.trace("Attempting pre-provisioned clone of VM with Dn: "
                           + vm.getItemDn());
                     }

                     serverSuffix = cloneVm(poolInfo, serverSuffix,
                        vm.getItemDn(), vm.getName(), vm.getVmPath(), null);

                     numProvisioned++;
                  }
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Skipping further pre-provisioned VM provisioning this iteration - hit concurrent operation limit."
                        + " max number of provisions that can be initiated: "
                        + provisionCapacity
                        + " number of provisions initiated: "
                        + numProvisioned
                        + " configured limit for provision operations: "
                        + provisionLimit);
                  }
                  break;
               }
            }
         } else {
            if ((vmMaximumCount > 0) && (stats.getTotalCount() > vmMaximumCount)) {
               log.debug(poolDn + "::Control path is vmMaximumCount-stop"
                  + " as totalVMs(" + stats.getTotalCount() + ") > "
                  + "vmMaximumCount(" + vmMaximumCount + ")");

               // Count outstanding deletes and stop the difference

               int numberToDelete = stats.getTotalCount() - vmMaximumCount;
               if (log.isTraceEnabled()) {
                  log.trace("Initial number to stop: " + numberToDelete);
               }

               numberToDelete -= pendingOperationSet.outstandingDeletes(poolInfo);
               if (log.isTraceEnabled()) {
                  log.trace("After outstanding deletes: " + numberToDelete);
               }

               /*
                * Subtract all the delete*-operations in progress
                */
               numberToDelete -= outstandingOperations(poolInfo,
                  PendingOperationSet.DELETE_OPERATIONS);

               /*
                * Apply damping
                */
               if (poolInfo.getPoolType().isNgvcProvisioned()) {
                  if (vmNgvcProvisionLimit > 0) {
                     numberToDelete = Math.min(numberToDelete,
                        vmNgvcProvisionLimit
                           - pendingOperationSet.outstandingNgvcProvisionOps(null));
                  }
               } else {
                  if (vmProvisionLimit > 0) {
                     numberToDelete = Math.min(numberToDelete,
                        vmProvisionLimit
                           - pendingOperationSet.outstandingProvisionOps(null));
                  }
               }

               if (log.isTraceEnabled()) {
                  log.trace("After damping: " + numberToDelete);
               }

               // If nothing is left to delete, control falls through to the clone checks. The
               // headroom clamp to the maximum then keeps the count at zero or below while the
               // pool is over its maximum.
               if (numberToDelete > 0) {
                  deleteVMs(poolInfo, numberToDelete);

                  // Don't want to also clone more, just return
                  return;
               }
            }

            // Give up now if there's no space to clone into

            if (serverSuffix < 0) {
               if (log.isTraceEnabled()) {
                  log.trace(poolDn + ":: Will not check for clone operations");
               }
               return;
            }

            /*
             * Don't clone for the 'parent still being published' case
             */
            if (poolInfo.getPoolType().isNgvcProvisioned()
               && poolInfo.getCurrentImage().getParentImageState() != DesktopPool.ImageState.READY) {
               if (log.isDebugEnabled()) {
                  log.trace(poolDn
                     + ":: Skipping cloning as image not yet published. Current State:"
                     + poolInfo.getCurrentImage().getParentImageState());
               }
               return;
            }

            if ((vmMinimumCount > 0) && (stats.getTotalCount() < vmMinimumCount)) {
               log.debug(poolDn + "::Control path is vmMinimumCount-clone"
                  + " as totalVMs(" + stats.getTotalCount() + ") < "
                  + "vmMinimumCount(" + vmMinimumCount + ")");

               // Count outstanding clones and start the difference

               int numberToClone = vmMinimumCount - stats.getTotalCount();
               if (log.isTraceEnabled()) {
                  log.trace("Initial number to clone: " + numberToClone);
               }

               numberToClone -= pendingOperationSet.outstandingClones(poolInfo);
               if (log.isTraceEnabled()) {
                  log.trace("After outstanding starts: " + numberToClone);
               }

               /*
                * Apply the provision limit
                */
               if (poolInfo.getPoolType().isNgvcProvisioned()) {
                  int clusterProvLimit = getClusterProvLimit(poolInfo.getRpMoid());
                  if (clusterProvLimit > 0) {
                     numberToClone =
                        Math.min(
                           numberToClone,
                           Math.max(
                              0,
                              clusterProvLimit
                                 - pendingOperationSet.outstandingNgvcProvisionOps(null)));
                  }

                  /*
                   * Also apply the limit for sysprep customization
                   */
                  numberToClone = getICSysprepProvisioningLimit(poolInfo,
                     stats, numberToClone);
               } else if (vmProvisionLimit > 0) {
                  numberToClone = Math.min(numberToClone,
                     vmProvisionLimit
                        - pendingOperationSet.outstandingProvisionOps(null));
               }
               if (log.isDebugEnabled()) {
                  log.debug("Number of VMs to clone after provision limiting: "
                     + numberToClone);
               }

               if (numberToClone > 0) {
                  serverSuffix = cloneVMs(poolInfo, numberToClone, serverSuffix);

                  // Don't want to also clone for headroom reasons then,
                  // just return
                  return;
               }
            }
            /*
             * Clone extra VMs to keep the requested headroom.
             */
            if (headroomVMsToClone > 0) {
               log.debug(poolDn + "::Control path is vmHeadroomCount-clone"
                  + " as headroomVMsToClone(" + headroomVMsToClone + ") > 0");

               // Count outstanding clones and start the difference

               int numberToClone = headroomVMsToClone;
               if (log.isTraceEnabled()) {
                  log.trace("Initial number to clone: " + numberToClone);
               }

               numberToClone -= pendingOperationSet.outstandingClones(poolInfo);
               if (log.isTraceEnabled()) {
                  log.trace("After outstanding clones: " + numberToClone);
               }

               // VMs still customizing count towards the headroom

               numberToClone -= stats.getCustomizingVMs();
               if (log.isTraceEnabled()) {
                  log.trace("After number customizing: " + numberToClone);
               }

               // When the total already exceeds the maximum, this goes negative, and no headroom
               // clone starts.
               if (vmMaximumCount > 0) {
                  numberToClone = Math.min(vmMaximumCount
                     - stats.getTotalCount(), numberToClone);
               }
               if (log.isTraceEnabled()) {
                  log.trace("After clamp to maximum: " + numberToClone);
               }

               if (poolInfo.getPoolType().isNgvcProvisioned()) {
                  int clusterProvLimit = getClusterProvLimit(poolInfo.getRpMoid());
                  if (clusterProvLimit > 0) {
                     numberToClone =
                        Math.min(
                           numberToClone,
                           Math.max(
                              0,
                              clusterProvLimit
                                 - pendingOperationSet.outstandingNgvcProvisionOps(null)));
                  }

                  /*
                   * Also apply the limit for sysprep customization
                   */
                  numberToClone = getICSysprepProvisioningLimit(poolInfo,
                     stats, numberToClone);
               } else if (vmProvisionLimit > 0) {
                  numberToClone = Math.min(numberToClone,
                     vmProvisionLimit
                        - pendingOperationSet.outstandingProvisionOps(null));
               }
               if (log.isTraceEnabled()) {
                  log.trace("After provision limiting: " + numberToClone);
               }

               if (numberToClone > 0) {
                  serverSuffix = cloneVMs(poolInfo, numberToClone, serverSuffix);
                  return;
               }
            }
         }
      }
   }

   /**
    * Power on the given VMs that are neither in transition nor already
    * powered on.
    */
   private void startSpecificVMs(PoolInformation poolInfo,
      Set<VmInformation> vms) {

      for (VmInformation theVm : vms) {
         // In-transition and powered-on VMs are skipped, so calling this twice for the same set
         // does not start a VM twice.
         if (!theVm.isInTransition()) {
            if (!theVm.isPoweredOn()) {
               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::Attempting poweron of "
                     + theVm.getName() + " ("
                     + theVm.getFormattedIpHostNumber() + ")");
               }

               StartVmPO.start(this, poolInfo, theVm, false, false);

            }
         }

      }
   }

   private int startVMs(PoolInformation poolInfo, int numberToStart) {
      // A non-positive request is logged as an error and reports zero VMs left to start.
      if (numberToStart <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting start of "
            + numberToStart);
         return 0;
      }

      // Start suspended VMs first

      log.debug(poolInfo.getItemDn() + "::Attempting start of " + numberToStart);
      Set<VmInformation> vms = poolInfo.getVms();
      Iterator<VmInformation> pos = vms.iterator();
      while (pos.hasNext() && numberToStart > 0) {
         VmInformation theVm = pos.next();
         if (!theVm.isReady()) {
            // ignore; might be temporarily not managed or reported
         } else if (theVm.isInTransition()) {
            // ignore, already busy doing something
         } else if (!theVm.isSuspended()) {
            // handled in the power-on pass below
         } else if (theVm.isAssigned()) {
            // do not try to start assigned VMs
         } else {
            // Start this one
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::Attempting resume of "
                  + theVm.getName() + " (" + theVm.getFormattedIpHostNumber()
                  + ")");
            }

            StartVmPO.start(this, poolInfo, theVm, false, false);


            numberToStart--;
         }
      }

      // Then start powered-off VMs
      pos = vms.iterator();
      while (pos.hasNext() && numberToStart > 0) {
         VmInformation theVm = pos.next();
         if (!theVm.isReady()) {
            // ignore; might be temporarily not managed or reported
         } else if (theVm.isInTransition()) {
            // ignore, already busy doing something
         } else if (theVm.isPoweredOn()) {
            // ignore, already running
         } else if (theVm.isSuspended()) {
            // handled in the resume pass above
         } else if (theVm.isAssigned()) {
            // do not try to start assigned VMs
         } else {
            // Start this one
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::Attempting poweron of "
                  + theVm.getName() + " (" + theVm.getFormattedIpHostNumber()
                  + ")");
            }

            StartVmPO.start(this, poolInfo, theVm, false, false);

            numberToStart--;
         }
      }

      // This is the number of requested starts that found no eligible VM.
      return numberToStart;
   }

   /**
    * Clone the required number of VMs from the template.
    */
   private int cloneVMs(PoolInformation poolInfo, int numberToClone,
      int serverSuffix) {
      return cloneVMs(poolInfo, serverSuffix, numberToClone, null);
   }

   private static class VmNameAllocationResult {

      private String vmName;
      private int nextServerSuffix;
      private int nextStartIndex;

      /**
       * Create a disposable VmNameAllocationResult.
       *
       * @param vmName
       *           the vm name.
       * @param incomingSuffix
       *           the serverSuffix we received
       * @param newServerSuffix
       *           the serverSuffix applied for generating the vmName
       */
      public VmNameAllocationResult(String vmName, int incomingSuffix,
         int newServerSuffix) {
         this.vmName = vmName;
         // Keeps the running suffix from going backwards when a lower, previously deleted index is
         // reused. For example, with an incoming suffix of 10 and a reused index of 4, the next
         // suffix stays 10 and the next start index becomes 5.
         nextServerSuffix = Math.max(incomingSuffix, newServerSuffix);
         // The next search for a deleted index starts just past the one handed out here, so the
         // same index is not given out twice within one cloneVMs run.
         nextStartIndex = newServerSuffix + 1;
      }

      public String getVmName() {
         return vmName;
      }

      public int getNextServerSuffix() {
         return nextServerSuffix;
      }

      public int getNextStartIndex() {
         return nextStartIndex;
      }
   }

   /**
    * Allocates a unique VM name. When name reuse is allowed the index of a
    * deleted VM is looked up via #findDeletedVMIndex, otherwise the suffix is
    * increased until a free name is found.
    * 
    * @param poolInfo
    *           the pool
    * @param startIndex
    *           the server suffix to start at - as in #findDeletedVMIndex
    * @param serverSuffix
    *           the last server suffix used
    * @param expansionObjects
    *           the pool's server/vm template
    * @return the allocated name and the suffixes to continue with.
    */
   private VmNameAllocationResult allocateVmName(PoolInformation poolInfo,
      int startIndex, int serverSuffix, List<ExpansionObject> expansionObjects)
      throws Exception {
      try {
         int incomingSuffix = serverSuffix;
         // Deleted indexes are searched only when name reuse is on and the pool's VM total differs
         // from the current suffix. If the total equals the suffix, names are taken by counting
         // upward instead.
         if (poolInfo.isVmNameReuseAllowed()
            && poolInfo.calculateTotalVMs() != serverSuffix) {
            // check for deleted VMs but only if the totalVMs doesnt
            // start with already used indexes

            VmNameAllocationResult result =
               findDeletedVMIndex(poolInfo, startIndex, incomingSuffix,
                  expansionObjects);

            if (log.isTraceEnabled()) {
               log.trace("Found a deleted VM in pool:" + poolInfo.getName()
                  + " with index:" + serverSuffix);
            }
            return result;
         } else {
            // This probes suffixes one by one until a free VM path is found, so it stops only on
            // success or when the driver is cancelled. Cancellation ends in the
            // InterruptedException below.
            while (!cancelled) {

               // attempt to get a name

               serverSuffix++;

               String newName = generateVmName(serverSuffix, expansionObjects);
               String newVmPath =
                  poolInfo.getVmFolder() + newName;

               if (serverNameAvailable(newVmPath)) {
                  return new VmNameAllocationResult(newName, incomingSuffix,
                     serverSuffix);
               } else {
                  if (log.isTraceEnabled()) {
                     log.trace("Name clash found for: " + newVmPath
                        + ", trying again");
                  }

                  // try the next suffix
               }
            }
         }
      } catch (Exception e) {
         poolInfo.setError("config");
         poolInfo.onCloneError(e, e.getMessage());
         throw e;
      }

      throw new InterruptedException("VCDriver cancelled");
   }

   private String generateVmName(int serverSuffix,
      List<ExpansionObject> expansionObjects) throws Exception {
      StringBuilder output = new StringBuilder();
      for (Iterator<ExpansionObject> eos = expansionObjects.iterator(); eos
         .hasNext();) {
         ExpansionObject expObj = eos.next();
         ExpansionObject.ExpansionType eType = expObj.getExpansionType();
         if (eType == ExpansionObject.ExpansionType.Number) {
            Map<String, String> nvp = expObj.getArguments();
            boolean isFixed = false;
            if ((nvp != null) && (nvp.size() > 0)) {
               for (Map.Entry<String, String> nvpEntry : nvp.entrySet()) {
                  String key = nvpEntry.getKey();
                  String value = nvpEntry.getValue();
                  // The argument key is matched case-insensitively. A Number element without a
                  // "fixed" argument falls through to the plain decimal form below.
                  if (key.toLowerCase().equals("fixed")) {
                     isFixed = true;

                     int len = Integer.parseInt(value);
                     // Zero-pads to the fixed width and refuses suffixes with more digits. For
                     // example, with fixed=3 the suffix 7 becomes "007", while suffix 1000 has 4
                     // digits and throws. A non-numeric width makes parseInt throw a
                     // NumberFormatException.
                     if (Integer.toString(serverSuffix).length() <= len) {
                        output.append(String.format(
                           "%0" + len + "d", serverSuffix));
                     } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("VMNames limit reached. Cannot create ");
                        sb.append(output);
                        sb.append(serverSuffix);
                        // The rest of the template is appended only to build the error message. It
                        // drains the iterator, and the exception ends name generation.
                        while (eos.hasNext()) {
                           ExpansionObject trailingExpObj = eos.next();
                           for (String trailingEntry : trailingExpObj.getArguments().values()) {
                              sb.append(trailingEntry);
                           }
                        }
                        throw new Exception(sb.toString());
                     }
                  }
               }
            }

            if (!isFixed) {
               output.append(String.format("%d", serverSuffix));
            }
         } else if (eType == ExpansionObject.ExpansionType.String) {
            Map<String, String> nvp = expObj.getArguments();
            for (String value : nvp.values()) {
               output.append(value);
            }
         }
      }

      return output.toString();
   }

   private int cloneVm(PoolInformation poolInfo, int serverSuffix,
      String vmDn, String vmName, String vmPath, VmInformation vmUddInfo) {

      try {
         if (!poolInfo.isProvisioningEnabled()) {
            log.debug(poolInfo.getItemDn()
               + "::Provisioning is disabled, can't clone VM " + vmDn);

            return serverSuffix;
         }

         log.debug(poolInfo.getItemDn() + "::Attempting clone of " + vmDn);

         // Allocate a name when none is known yet
         if (vmName == null || "unknown".equals(vmName)) {
            VmNameTemplateParser vntp = new VmNameTemplateParser();
            List<ExpansionObject> expansionObjects = null;
            try {
               expansionObjects = vntp.parse(poolInfo.getVmNamePrefix());
            } catch (VmNameTemplateException ex) {
               poolInfo.setError("config");
               poolInfo.onCloneError(ex,
                  "VMNames parsing error. " + ex.getMessage());

               throw ex;
            }

            VmNameAllocationResult result =
               allocateVmName(poolInfo, 1, serverSuffix, expansionObjects);

            vmName = result.getVmName();
            vmPath = poolInfo.getVmFolder() + vmName;
            serverSuffix = result.getNextServerSuffix();
         }

         log.debug(poolInfo.getItemDn() + "::Attempting to clone " + vmPath);

         // Clone the VM
         PendingOperation.CloneVm(this, poolInfo, vmDn, vmName, vmPath);
         // This only logs. The single clone above has already been requested.
         if (poolInfo.isInError(new String[]{"disk", "config", "resource"})) {
            log.warn("Pool is in error state: limiting clone operations.");
         }
      } catch (Exception e) {
         // Failures are logged and not rethrown, so the caller always gets a suffix back. It is
         // unchanged if the failure came before a name was allocated.
         log.error("Failed to clone VMs: " + e.getMessage(), e);

      }
      return serverSuffix;
   }

   private int cloneVMs(PoolInformation poolInfo, int serverSuffix,
      int numberToClone, VmInformation vmUddInfo) {

      try {

         if (numberToClone <= 0) {
            log.error(poolInfo.getItemDn() + "::Attempting clone of "
               + numberToClone);

            return serverSuffix;
         }

         if (!poolInfo.isProvisioningEnabled()) {
            log.debug(poolInfo.getItemDn()
               + "::Provisioning is disabled, can't clone " + numberToClone
               + " VMs");

            return serverSuffix;
         }

         log.debug(poolInfo.getItemDn() + "::Attempting clone of "
            + numberToClone);

         // Set up a parser to expand VM names with
         VmNameTemplateParser vntp = new VmNameTemplateParser();
         List<ExpansionObject> expansionObjects = null;
         try {
            expansionObjects = vntp.parse(poolInfo.getVmNamePrefix());
         } catch (VmNameTemplateException ex) {
            poolInfo.setError("config");
            poolInfo.onCloneError(ex,
               "VMNames parsing error. " + ex.getMessage());

            throw ex;
         }

         // find a name and start a clone for it until we have cloned enough
         int startIndex = 1;
         while (numberToClone > 0) {
            VmNameAllocationResult result =
               allocateVmName(poolInfo, startIndex, serverSuffix,
                  expansionObjects);

            String newName = result.getVmName();
            String newVmPath = poolInfo.getVmFolder() + newName;
            serverSuffix = result.getNextServerSuffix();
            startIndex = result.getNextStartIndex();

            log.debug(poolInfo.getItemDn() + "::Attempting to clone "
               + newVmPath);

            // Clone the VM we got a name for
            PendingOperation.CloneVm(this, poolInfo, null, newName, newVmPath);

            numberToClone--;

            // An error stops further clones in this call but never the first one. The warning is
            // skipped when this was the last one anyway.
            if (poolInfo.isInError(new String[]{"disk", "config", "resource"})
               && numberToClone > 0) {
               log.warn("Pool is in error state: limiting clone operations.");
               break;
            }
         }

      } catch (Exception e) {
         // Exceptions are swallowed. The returned suffix reflects the last name allocated before
         // the failure.
         log.error("Failed to clone VMs: " + e.getMessage(), e);
      }
      return serverSuffix;
   }

}
