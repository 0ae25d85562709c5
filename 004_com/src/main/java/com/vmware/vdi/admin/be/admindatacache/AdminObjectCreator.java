/*
 * Converts desktop-tracker records into the adamwrapper objects DesktopPool, VM and PM using
 * static factory methods that share no state. A pool record becomes a DesktopPool, a managed VM
 * record becomes a VM, and an unmanaged machine becomes a PM. Coded values are translated by the
 * AdamPoolManager, AdamVMManager and AdamPMManager singletons. These values are pool type, delete,
 * power and refresh policies, VM state, OS version and machine state. Most list and map fields are
 * handed over as read-only views through the unmodifiable helpers. Only the pool conversion reads
 * under the source record's read lock; the VM and PM conversions read their sources directly.
 */
package com.vmware.vdi.admin.be.admindatacache;

import com.vmware.vdi.adamwrapper.adam.AdamPMManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AdminObjectCreator {
   private static final Logger LOG = Logger.getLogger(AdminObjectCreator.class);

   /**
    * Private so the class is used only through its static methods.
    */
   private AdminObjectCreator() {
   }

   /**
    * Builds the whole DesktopPool while holding the record's read lock, so every field comes from
    * one consistent state of the record; throws IllegalStateException when the lock cannot be
    * taken.
    */
   public static DesktopPool createDesktopPool(PoolInformation mdcPool) {
      if (mdcPool.lockForRead()) {
         try {
            // The tracker's numeric type code is turned into its decimal string and resolved to a
            // Type by AdamPoolManager; for example a code of 5 is passed as "5".
            Type dnsPoolType  = AdamPoolManager.getInstance().getPoolType(
            	Integer.toString(mdcPool.getPoolType().getCode()));
            if (dnsPoolType == Type.IndividualVC) {
               // Always interpret 'Individual (Imported VM)' as 'Manual'.
               dnsPoolType = Type.Manual;
            } else if (dnsPoolType == Type.IndividualUnmanaged) {
               // Individual Unmanaged is treated as Manual Unmanaged.
               dnsPoolType = Type.ManualUnmanagedNonPersistent;
            }
            // Every list of network label specs is appended to one list; sorting after each
            // addition leaves the final list in natural String order whatever the map's iteration
            // order. If the assigner returns a null map, the list stays empty rather than null.
            List<String> flattenedDNSList = new ArrayList<String>();
            Map<String, List<String>> netLabels = mdcPool.getNetworkLabelAssigner().getNetworkLabelSpecs();
            if (netLabels != null) {
               for (List<String> dnsList : netLabels.values()) {
                  flattenedDNSList.addAll(dnsList);
                  Collections.sort(flattenedDNSList);
               }
            }
            // An empty VC DN is treated as no VC DN.
            String virtualCenterDN = mdcPool.getVmVCDN();
            if (virtualCenterDN.isEmpty()) {
               virtualCenterDN = null;
            }
            // Argument order must match the DesktopPool constructor exactly. Several slots are
            // fixed here rather than read from the record: null, false and two empty strings. The
            // SVI groups are copied into a new mutable ArrayList, while the other collections are
            // wrapped read-only.
            DesktopPool pool = new DesktopPool(mdcPool.getCn(), mdcPool.getDescription(), mdcPool.getDisplayName(),
               mdcPool.isDisabled(), dnsPoolType, unmodifiable(mdcPool.getMemberDns()), mdcPool
                  .getMultiSessionAllowed(), mdcPool.getUserResetAllowed(), mdcPool.getAutoLogOffTime(),
               virtualCenterDN, mdcPool.getVmMinimumCount(), mdcPool.getVmMaximumCount(), mdcPool.getVmHeadroomCount(),
               AdamPoolManager.getInstance().getDeletePolicy(mdcPool.getVmDeletePolicy()), mdcPool.getVmDnsSuffix(),
               mdcPool.getVmNamePrefix(), mdcPool.getVmTemplateName(), mdcPool.getVmFolder(), mdcPool
                  .getVmResourcePool(), unmodifiable(mdcPool.getVmDatastores()), mdcPool.getVmTemplateCustomizationSpec(),
               AdamPoolManager.getInstance().getPowerPolicy(mdcPool.getVmPowerPolicy()), mdcPool.isProvisioningEnabled(),
               mdcPool.getVmProvError(), mdcPool.getVmProvErrorTime(), mdcPool.isProvisioningSuspendedOnErrorEnabled(), mdcPool.isStartClonedVMs(),
               mdcPool.getVmPoolCalculatedValues(), mdcPool.getSviVmParentVM(), mdcPool.getSviVmSnapshot(),
               mdcPool.getSviVmSnapshotMOID(), mdcPool.getSviVmDeploymentGroup(), unmodifiable(mdcPool.getSviPersistentDiskSpecs()),
                  AdamPoolManager.getInstance().getSviRefreshPolicy(mdcPool.getSviVmRefreshPolicy()),
               unmodifiable(mdcPool.getSviDatastoreSpecs()), new ArrayList<String>(mdcPool.getSviGroups()),
               unmodifiable(mdcPool.getServerPoolFlagsMap()), mdcPool.getAdminFolderDN(), null,
                  AdamPoolManager.getInstance().getVmState(mdcPool.getPostProvisionState()),
                  mdcPool.isAssignAtFirstLogonAllowed(), unmodifiable(mdcPool.getExtraConfig()),
                  mdcPool.isGRIDEnabled(), false,
                  mdcPool.isVaaiEnabled(), mdcPool.isCbrcEnabled(), mdcPool.getCbrcCacheRefreshInterval(),
                  unmodifiable(mdcPool.getRawBlackouts()), unmodifiable(mdcPool.getCbrcCachedDiskTypesAsList()), mdcPool.isSeSparseFormatEnabled(),
                  mdcPool.getSeSparseThreshold(), mdcPool.getSviRollingRefitMinReadyVM(), flattenedDNSList,
                  mdcPool.isUseVSAN(), mdcPool.getMirageOverrideURL(), mdcPool.getMirageServerURL(),
                  TransparentPageSharingScope.valueOf(mdcPool.getTpsScope().name()),
                  mdcPool.getContainerPathRDN(),
                  "" /* Not supplied from MDC */, "" /* Not supplied from MDC */,
                  mdcPool.getCurrentImage(), mdcPool.getPendingImage(), mdcPool.getNgvcOperation(),
                  mdcPool.isHtmlAccessEnabled() );
            // The finally block runs after the pool is built, so the read lock is held only during
            // the reads and is released both on return and on exception.
            return pool;
         } finally {
            mdcPool.releaseReadLock();
         }

      }
      // Reached only when lockForRead returns false; the failure is logged at fatal level and then
      // raised to the caller.
      LOG.fatal("Unable to acquire read lock on pool - " + mdcPool.getNormalizedItemDn());
      throw new IllegalStateException("Unable to acquire read lock on pool - " + mdcPool.getNormalizedItemDn());
   }

   /**
    * Null passes through unchanged; any other list is wrapped in a read-only view over the same
    * list, not a copy, so later changes to the source stay visible through it.
    */
   private static List unmodifiable(List inList) {
      if (inList == null) {
         return inList;
      }
      return Collections.unmodifiableList(inList);
   }

   /**
    * Map counterpart of the list helper, with the same null pass-through and view behaviour.
    */
   private static Map unmodifiable(Map inMap) {
      if (inMap == null) {
         return inMap;
      }
      return Collections.unmodifiableMap(inMap);
   }

   /**
    * Copies a managed VM record into a VM without taking any lock. The many null arguments leave
    * those VM fields unset. The state enum is converted through its toString form by
    * AdamVMManager.
    */
   public static VM createVm(VmInformation mdcVm) {
      return new VM(mdcVm.getCn(), mdcVm.getDescription(), mdcVm.getName(),
         mdcVm.isDisabledByAdmin(), mdcVm.getIpHostNumber(),
         mdcVm.getVmPath(), mdcVm.getMoid(),
         mdcVm.getOwnerSid(),
         AdamVMManager.getInstance().getVmState(mdcVm.getState().toString()), mdcVm.getVmCloneError(),
         mdcVm.getVmCloneErrorTime(), null, null, null, null, null, null,
         null, null, null, null, null, null, null,
         null, null, mdcVm.localSviDeploymentGroup(), mdcVm.localSviCloneId(), mdcVm.localSviParentVm(),
         mdcVm.localSviSnapshot(), mdcVm.localSviSnapshotMoid(),
         mdcVm.localSviPendingParentVm(), mdcVm.localSviPendingSnapshot(), mdcVm.localSviPendingSnapshotMoid(),
         mdcVm.localSviPendingDeploymentGroup(), mdcVm.localSviPendingOperation(), mdcVm.localSviPendingOperationPolicy(),
         mdcVm.localSviPendingAutoRefreshPolicy(), mdcVm.localSviPendingRefitQueuedToRunSoon(),
         mdcVm.localSviOperationId(), mdcVm.localSviOperationStartTime(), mdcVm.localSviOperationSchedule(),
         mdcVm.localSviOperationStatus(), mdcVm.localSviOperationLastError(), mdcVm.localSviOperationLastErrorTime(),
         mdcVm.localSviOperationProgress(), mdcVm.localSviLastRefreshTime(), mdcVm.localSviOperationFlags(),
         mdcVm.getAdminFolderDn(), null, unmodifiable(mdcVm.localDataDiskDn()), unmodifiable(mdcVm.localMemberDnOf()),
         unmodifiable(mdcVm.getAppsEntitled()), unmodifiable(mdcVm.getAppsPendingInstallDNs()), unmodifiable(mdcVm.getAppsPendingUninstallDNs()),
         unmodifiable(mdcVm.getAppsInstalledDNs()), unmodifiable(mdcVm.getAppsInErrorState()), unmodifiable(mdcVm.getAppsInUninstalledErrorState()),
         unmodifiable(mdcVm.getAppInstallTypes()), unmodifiable(mdcVm.getAppOperationErrorDetails()), mdcVm.getVmInitialSnapshotMoid(),
         null, false, null, unmodifiable(mdcVm.getCbrcCachedDiskTypes()),
         mdcVm.getLastSpaceReclamationTime(), mdcVm.getLastSpaceReclamationAmount(), unmodifiable(mdcVm.getNetworkLabelsByNic()),
         mdcVm.getMaximumSessions());

   }

   /**
    * Builds a PM for an unmanaged machine, resolving OS version and machine state through
    * AdamPMManager and passing false for the final constructor flag.
    */
   public static PM createPm(UnManagedMachineInformation unManagedMachine) {
      return new PM(unManagedMachine.getCn(),unManagedMachine.getDescription(), unManagedMachine.getName(),
         unManagedMachine.getIpHostNumber(),AdamPMManager.getInstance().getOsVersion(unManagedMachine.getOsVersion()),
         unManagedMachine.getOwnerSid(),AdamPMManager.getInstance().getPmState(unManagedMachine.getPmState()),
         unManagedMachine.getServerPoolDn(), unManagedMachine.getAdminFolderDn(), false);

   }

}
