package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.util.VGpuUtil;
import com.vmware.daas.cloneprep.common.util.VGpuUtil.VGPU_PROFILE;
import com.vmware.daas.cloneprep.vcsubsystem.HostVersion;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.HostSystemConnectionState;
import com.vmware.vim25hic.HostSystemPowerState;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;

/**
 * Cached view of one host. The mutable state lives in BasicProperties, and the GPU slot accounting
 * below changes VgpuInfo fields while holding the store's selector lock.
 */
public class CPHost extends CachedObject {

   private static final Logger log = Logger.getLogger(CPHost.class);

   BasicProperties basic = null;

   /**
    * Per-card vGPU state. Pending reservations count as used slots alongside running VMs, so a
    * card can look full before the reserved VMs power on.
    */
   public static class VgpuInfo {
      String vendorName;
      String graphicType;
      long memorySizeInKB;
      String activeProfileId;
      Set<String> runningVms;
      int numOfRunningVms;
      boolean isGPUSupported = false;

      /**
       * Virtual machines which is requesting reservation on this vGPU card.
       */
      Set<String> resReqVms = new HashSet<>();

      public static final String GRAPHICS_TYPE_60 = "shared";
      public static final String GRAPHICS_TYPE_65 = "sharedDirect";

      public String getVendorName() {
         return vendorName;
      }

      public String getGraphicType() {
         return graphicType;
      }

      public long getMemorySizeInKB() {
         return memorySizeInKB;
      }

      public String getActiveProfileId() {
         return activeProfileId;
      }

      public Set<String> getRunningVms() {
         return runningVms;
      }

      public int getNumOfRunningVms() {
         return numOfRunningVms;
      }

      public int getNumOfRequestReservation() {
         return resReqVms.size();
      }

      /**
       * This is the sum of numOfRunningVms and number of request reservations. This is used for
       * resource reservation counting.
       */
      public int getConsumedNumOfSlots() {
         // For example, 2 running VMs plus 1 pending reservation gives 3 consumed slots.
         return numOfRunningVms + getNumOfRequestReservation();
      }

      /**
       * Determine if this vGPU card is affined with the requested vGPU profile. In order to
       * meet the criteria, the card must be activated with the same requested vGPU profile
       * and there're also unused vGPU slots available on the card.
       */
      private boolean isAffinedGPU(VGPU_PROFILE requestedProfile) {
         // A card with no active profile is never affined. With a profile limit of 4 per GPU, 3
         // consumed slots still qualifies but 4 does not.
         boolean isAffined = false;
         if (activeProfileId != null) {
            VGPU_PROFILE activeProfile = VGpuUtil.getByProfileId(activeProfileId);
            if (activeProfile == requestedProfile) {
               if (activeProfile.getMaxVmsPerGpu() > getConsumedNumOfSlots()) {
                  isAffined = true;
               }
            }
         }
         return isAffined;
      }

      /**
       * Determine if this vGPU card is empty. In order to meet the criteria, the card must be
       * supported and there're no active vGPU profiles.
       */
      private boolean isEmptyGPU() {
         // An unsupported card never counts as empty, so it is never picked or counted for any
         // profile.
         return isGPUSupported && activeProfileId == null;
      }

      /**
       * Get the number of available vGPU slots on this card for the requested profile. Available
       * slots = Max slots - Consumed_Slots
       */
      private int getNumOfAvailableSlots(VGPU_PROFILE requestedProfile) {
         // This stays 0 for a card with no active profile or a different one, so empty cards score
         // no slots here. For example, a limit of 4 with 1 consumed gives 3.
         int avaliableSlots = 0;
         if (activeProfileId != null) {
            VGPU_PROFILE activeProfile = VGpuUtil.getByProfileId(activeProfileId);
            if (activeProfile == requestedProfile) {
               avaliableSlots = activeProfile.getMaxVmsPerGpu() - getConsumedNumOfSlots();
            }
         }
         return avaliableSlots;
      }

      @Override
      public String toString() {
         // runningVms may be null, so it is guarded here; resReqVms is always initialised.
         return "VgpuInfo [activeProfileId=" + activeProfileId + ", runningVms="
               + Arrays.toString(runningVms == null ? null : runningVms.toArray()) + ", numOfRunningVms=" + numOfRunningVms
               + ", resReqVms=" + Arrays.toString(resReqVms.toArray()) + ", isGPUSupported ="
               + isGPUSupported + "]";
      }
   }

   public static class BasicProperties {
      private String productVersion;
      private String productApiVersion;
      private Integer numOfCores;
      private Integer numOfVms;
      private Integer totalMemInMB;
      private Integer totalCpuInMHzPerCore;
      private volatile Integer overallMemUsageInMB;
      private volatile Integer overallCpuUsageInMHz;
      private HostSystemConnectionState connectionState;
      private HostSystemPowerState powerState;
      private Boolean inMaintenanceMode;
      private Integer adminRequestedMaintenanceValue;
      /**
       * Counts provisioning operations in flight. reserveForCloning increments it and
       * provisioningDone decrements it; being atomic, provisioningDone can update it without the
       * selector lock.
       */
      private AtomicInteger concProvOperations = new AtomicInteger();;
      private boolean markAsFailed = false;
      private VgpuInfo[] graphicInfos;
      private String[] gpuProfiles;
      private String[] datastores;
      /**
       * Used by doGPUAccounting when no policy has been set.
       */
      private GPU_ASSIGNMENT_POLICY gpuAssignmentPolicy = GPU_ASSIGNMENT_POLICY.PERFORMANCE;

      public void setProductVersion(String productVersion) {
         this.productVersion = productVersion;
      }

      public void setNumOfCores(Short numOfCores) {
         // Unboxing a null argument throws NullPointerException.
         this.numOfCores = (int) numOfCores.shortValue();
      }

      public void setNumOfVms(Integer numOfVms) {
         this.numOfVms = numOfVms;
      }

      public void setTotalMemInMB(Long totalMemInBytes) {
         // Integer division by 1024*1024 truncates: 1,610,612,736 bytes becomes 1536 MB.
         this.totalMemInMB = (int) (totalMemInBytes / (1024 * 1024));
      }

      public void setTotalCpuInMHzPerCore(Long totalCpuInHzPerCore) {
         // Decimal conversion: 2,400,000,000 Hz becomes 2400 MHz.
         this.totalCpuInMHzPerCore = (int) (totalCpuInHzPerCore / (1000 * 1000));
      }

      public void setOverallMemUsageInMB(Integer overallMemUsageInMB) {
         this.overallMemUsageInMB = overallMemUsageInMB;
      }

      public void setOverallCpuUsageInMHz(Integer overallCpuUsageInMHz) {
         this.overallCpuUsageInMHz = overallCpuUsageInMHz;
      }

      public void setDatastores(String[] datastores) {
         this.datastores = datastores;
      }

      public void setConnectionState(HostSystemConnectionState connectionState) {
         this.connectionState = connectionState;
      }

      public void setPowerState(HostSystemPowerState powerState) {
         this.powerState = powerState;
      }

      public void setInMaintenanceMode(Boolean inMaintenanceMode) {
         this.inMaintenanceMode = inMaintenanceMode;
      }

      public void setAdminRequestedMaintenanceValue(Integer adminRequestedMaintenanceValue) {
         this.adminRequestedMaintenanceValue = adminRequestedMaintenanceValue;
      }

      public void setGraphicsInfo(VgpuInfo[] graphicInfos) {
         this.graphicInfos = graphicInfos;
      }

      public void setVgpuProfiles(String[] gpuProfiles) {
         this.gpuProfiles = gpuProfiles;
      }

      public void setProductApiVersion(String productApiVersion) {
         this.productApiVersion = productApiVersion;
      }

      public void setGpuAssignmentPolicy(GPU_ASSIGNMENT_POLICY gpuAssignmentPolicy) {
         this.gpuAssignmentPolicy = gpuAssignmentPolicy;
      }
   }

   public enum GPU_ASSIGNMENT_POLICY {
      CONSOLIDATION("CONSOLIDATION"), PERFORMANCE("PERFORMANCE");

      String val;

      GPU_ASSIGNMENT_POLICY(String val) {
         this.val = val;
      }
   }

   /**
    * RESERVE records a pending reservation for a VM; COMMIT counts a running VM.
    */
   private enum OP {
      RESERVE, COMMIT;
   }

   CPHost(ObjectStore store, String moid) {
      super(store, moid);
      basic = new BasicProperties();
   }

   private HostVersion hostVersion = null;
   private Boolean hostCompatible = null;
   /*
    * Indicates whether the host is entering maintenance or standby mode.
    */
   private boolean enteringMaintenanceOrStandbyMode;

   public String getProductVersion() {
      return basic.productVersion;
   }

   public Integer getNumOfCores() {
      return basic.numOfCores;
   }

   public Integer getNumOfVms() {
      return basic.numOfVms;
   }

   public Integer getTotalMemInMB() {
      return basic.totalMemInMB;
   }

   public Integer getTotalCpuInMHzPerCore() {
      return basic.totalCpuInMHzPerCore;
   }

   public Integer getOverallMemUsageInMB() {
      return basic.overallMemUsageInMB;
   }

   public Integer getOverallCpuUsageInMHz() {
      return basic.overallCpuUsageInMHz;
   }

   /**
    * Adds the clone's expected load to the cached usage so later placement decisions see it before
    * the next refresh. The selector lock keeps both sums and the counter consistent with
    * selection. A null usage value or argument throws NullPointerException on unboxing.
    */
   void reserveForCloning(Integer cpuReservationPerVm, Integer memorySize) {
      store.cm.getSelectorLock().lock();
      try {
         basic.overallCpuUsageInMHz += cpuReservationPerVm;
         basic.overallMemUsageInMB += memorySize;
         basic.concProvOperations.incrementAndGet();
      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }

   /**
    * Only lowers the concurrency count; the CPU and memory added by reserveForCloning stay in the
    * cached usage.
    */
   public void provisioningDone() {
      basic.concProvOperations.decrementAndGet();
   }

   public String[] getDatastores() {
      return basic.datastores;
   }

   public HostSystemConnectionState getConnectionState() {
      return basic.connectionState;
   }

   public HostSystemPowerState getPowerState() {
      return basic.powerState;
   }

   public Boolean isInMaintenanceMode() {
      return basic.inMaintenanceMode;
   }

   /**
    * True only for ADMIN_REQUESTED_MAINTENANCE, while isMaintenanceRequested also accepts
    * READY_FOR_ADMIN_REQUESTED_MAINTENANCE.
    */
   public boolean putInMaintenance() {
      return basic.adminRequestedMaintenanceValue == HostStore.ADMIN_REQUESTED_MAINTENANCE;
   }

   public boolean isMaintenanceRequested() {
      return basic.adminRequestedMaintenanceValue == HostStore.ADMIN_REQUESTED_MAINTENANCE
            || basic.adminRequestedMaintenanceValue == HostStore.READY_FOR_ADMIN_REQUESTED_MAINTENANCE;
   }

   public Integer getAdminRequestedMaintenanceValue() {
      return basic.adminRequestedMaintenanceValue;
   }

   /**
    * GPU related APIs
    */
   public boolean isVgpuCapable() {
      if (basic.graphicInfos == null) {
         return false;
      }

      for (VgpuInfo gInfo : basic.graphicInfos) {
         if (gInfo.isGPUSupported) {
            // found a supported GPU
            return true;
         }
      }

      return false;
   }

   public VgpuInfo[] getVgpuInfos() {
      return basic.graphicInfos;
   }

   /**
    * graphicInfos must be set here; a null array throws NullPointerException. The same applies to
    * the other card scans below.
    */
   public int getNumOfEmptyGPUs() {
      int numOfEmptyGpus = 0;
      for (VgpuInfo gInfo : basic.graphicInfos) {
         if (gInfo.isEmptyGPU()) {
            numOfEmptyGpus++;
         }
      }
      return numOfEmptyGpus;
   }

   /**
    * This function return the vGPU card following CONSOLIDATION strategy. It returns the first
    * card that is either affined to the requested profile or empty.
    */
   private VgpuInfo getFirstAffinedOrEmptyGPU(VGPU_PROFILE requestedProfile) {
      // Cards are checked in array order and the first card of either kind wins, so an empty card
      // placed before an affined one is taken instead. Picking an empty card also sets its
      // activeProfileId, which claims it for the profile.
      VgpuInfo selectedGPU = null;

      for (VgpuInfo gInfo : basic.graphicInfos) {
         if (gInfo.isAffinedGPU(requestedProfile)) {
            // get the first affined GPU
            selectedGPU = gInfo;
            return selectedGPU;
         }

         if (gInfo.isEmptyGPU()) {
            // get the first empty GPU and it will be affined to the requsted profile
            selectedGPU = gInfo;
            selectedGPU.activeProfileId = requestedProfile.getProfileId();
            return selectedGPU;
         }
      }

      return selectedGPU;
   }

   /**
    * This function return the the first empty vGPU card, affined to the requested profile.
    */
   private VgpuInfo getAndAffineFirstEmptyGPU(VGPU_PROFILE requestedProfile) {
      // Always prefers a fresh empty card and claims it for the profile by setting
      // activeProfileId.
      VgpuInfo selectedGPU = null;

      for (VgpuInfo gInfo : basic.graphicInfos) {
         if (gInfo.isEmptyGPU()) {
            selectedGPU = gInfo;
            selectedGPU.activeProfileId = requestedProfile.getProfileId();
            return selectedGPU;
         }
      }
      return selectedGPU;
   }

   /**
    * This function return the first vGPU card with the most available slots for the requested
    * profile.
    */
   private VgpuInfo getFirstGPUWithMaxSlots(VGPU_PROFILE requestedProfile) {
      // Starting at zero means only a card with free slots for the profile can be chosen, so the
      // result is null when none has any. Ties keep the earlier card: with slots [0, 2, 2] the
      // second card is chosen.
      int maxSlots = 0;
      VgpuInfo selectedGPU = null;
      for (VgpuInfo gInfo : basic.graphicInfos) {
         int availableSlots = gInfo.getNumOfAvailableSlots(requestedProfile);
         if (availableSlots > maxSlots) {
            maxSlots = availableSlots;
            selectedGPU = gInfo;
         }
      }

      return selectedGPU;
   }

   /**
    * This function calculates the estimated density of the vGPU cards of the host for the
    * requested vGPU profile. Density = #Vm/(numOfCards)*(maxVmsPerGpuCard). NumOfCards
    * are the number of GPU cards which are activated with requested vGPU profile. In addition, if
    * there is an empty GPU card, it should be counted as well.
    */
   public double getDensityForProfile(VGPU_PROFILE requestProfile) {

      // A null profile reports 1, the same value returned when no usable slots exist.
      if (requestProfile == null) {
         return 1;
      }

      // Example: one card on the profile with a limit of 4 and 3 consumed, plus one empty card,
      // gives 3 / (4 + 4) = 0.375. Empty cards add capacity but no consumption.
      double totalConsumedSlots = 0;
      double totalSlots = 0;
      for (VgpuInfo gInfo : basic.graphicInfos) {
         // Ignore all unsupported cards
         if (gInfo.isGPUSupported) {
            if (gInfo.isEmptyGPU()) {
               // Empty GPU cards can also be reserved for the newly requested profile, so count it.
               totalSlots += requestProfile.getMaxVmsPerGpu();
            } else {
               VGPU_PROFILE activeProfile = VGpuUtil.getByProfileId(gInfo.activeProfileId);
               if (activeProfile == requestProfile) {
                  totalConsumedSlots += gInfo.getConsumedNumOfSlots();
                  totalSlots += activeProfile.getMaxVmsPerGpu();
               }
            }
         }
      }

      // Returns 1 when no supported card is empty or on this profile, so such a host reports full
      // density.
      return totalSlots == 0 ? 1 : totalConsumedSlots / totalSlots;
   }

   /**
    * True only when an affined card comes before the first empty card in array order, which is the
    * card getFirstAffinedOrEmptyGPU would pick.
    */
   public boolean hasAffinedGPUBeforeEmpty(VGPU_PROFILE requestProfile) {
      for (VgpuInfo gInfo : basic.graphicInfos) {
         if (gInfo.isAffinedGPU(requestProfile)) {
            if (log.isTraceEnabled()) {
               log.trace("Found Affined GPU card on host: " + getName() + " for profile " + requestProfile.name()
                     + " already running profile: " + requestProfile.name());
            }
            return true;
         }
         if (gInfo.isEmptyGPU()) {
            return false;
         }
      }

      if (log.isTraceEnabled()) {
         log.trace("Found no suitable Affined GPU on host:" + getName() +
               " for profile " + requestProfile.name());
      }
      return false;
   }

   /**
    * This function reserve a vGPU slot for the requested profile on the host, choosing the card
    * according to the host's GPU assignment policy.
    */
   void reserveGPU(VGPU_PROFILE reservedProfile, String vmMoid) {
      // Card selection and the state change run under the same lock as other placement, so two
      // reservations cannot both claim one empty card or the last slot.
      store.cm.getSelectorLock().lock();
      try {

         doGPUAccounting(reservedProfile, vmMoid, OP.RESERVE);

      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }

   private void doGPUAccounting(VGPU_PROFILE requestedProfile, String vmMoid, OP operation) {
      VgpuInfo selectedGPU = null;
      // CONSOLIDATION packs onto the first affined or empty card. PERFORMANCE takes an empty card
      // first, otherwise the card with the most free slots for the profile.
      switch (basic.gpuAssignmentPolicy) {
      case CONSOLIDATION:
         selectedGPU = getFirstAffinedOrEmptyGPU(requestedProfile);
         break;
      case PERFORMANCE:
         selectedGPU = getAndAffineFirstEmptyGPU(requestedProfile);
         if (selectedGPU == null) {
            selectedGPU = getFirstGPUWithMaxSlots(requestedProfile);
         }
         break;
      default:
         break;
      }

      // When no card is found nothing is recorded, and the VM is not counted on this host.
      if (selectedGPU == null) {
         if (log.isTraceEnabled()) {
            log.trace("No empty slots to reserve for profile " + requestedProfile.name() + " on host " + getMoid()
                  + ". Skipping the reservation.");
         }
         return;
      }

      switch (operation) {
      case RESERVE:
         // resReqVms is a set, so reserving the same id twice counts once.
         selectedGPU.resReqVms.add(vmMoid);
         break;
      case COMMIT:
         // COMMIT only raises the count; the VM id is not added to runningVms.
         selectedGPU.numOfRunningVms++;
         break;
      default:
         break;
      }
   }

   /**
    * Reservations are matched by cloneName when it is non-null, else by vmMoid, so this id must
    * equal the one passed to reserveGPU. A failed task still drops its reservation.
    */
   public void commitVGpuSlotsForPowerOn(String vmMoid, String cloneName, String profileId,
         boolean isTaskSuccess) {

      boolean resvCommitted = false;
      store.cm.getSelectorLock().lock();
      try {
         // Search for this VM in the running vms list of every GPU Card in the host.
         for (VgpuInfo gpuInfo : basic.graphicInfos) {
            if (gpuInfo.runningVms != null && gpuInfo.runningVms.contains(vmMoid)) {
               // This VM is already counted as running on this host, nothing to commit
               resvCommitted = true;
               break;
            }
         }

         if (!resvCommitted) {
            // Did not find this VM running on this host so search the
            // request reservation list and commit the reservation using based on the task
            // status
            String vmId = vmMoid;

            // Use the clone name instead of the moid when given
            if (cloneName != null) {
               vmId = cloneName;
            }

            // Only the first card holding the reservation is updated.
            for (VgpuInfo gpuInfo : basic.graphicInfos) {
               if (gpuInfo.resReqVms != null && gpuInfo.resReqVms.contains(vmId)) {
                  if (isTaskSuccess) {
                     gpuInfo.numOfRunningVms++;
                  }
                  // The reservation is removed whether the task succeeded or failed.
                  gpuInfo.resReqVms.remove(vmId);
                  resvCommitted = true;
                  break;
               }
            }
         }

         /*
          * If no running VM or pending reservation is found then account the powered on VM
          * directly.
          */
         if (!resvCommitted && isTaskSuccess) {
            doGPUAccounting(VGpuUtil.getByProfileId(profileId), vmMoid, OP.COMMIT);
         }

         logHostGPUState("PowerOn COMMITHOST:");
      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }

   /**
    * Only VMs listed in runningVms are uncounted; a VM added by COMMIT alone is not found here.
    */
   public void commitVGpuSlotsForPowerOff(String vmMoid, String profileId) {

      store.cm.getSelectorLock().lock();
      try {
         // Search for this VM in the running vms list of every GPU Card in the host.
         for (VgpuInfo gpuInfo : basic.graphicInfos) {
            if (gpuInfo.runningVms == null) {
               continue;
            }

            if (gpuInfo.runningVms.contains(vmMoid)) {
               gpuInfo.numOfRunningVms--;
               // Reset the active vGPU profile id
               if (gpuInfo.getConsumedNumOfSlots() == 0) {
                  gpuInfo.activeProfileId = null;
               }
               break;
            }
         }
         logHostGPUState("PowerOff COMMITHOST:");
      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }

   public void logHostGPUState(String message) {
      // Returns at once unless trace logging is on, so callers holding the lock pay almost
      // nothing.
      if (getVgpuInfos() == null  || !log.isTraceEnabled()) {
         return;
      }

      int i = 0;
      for (VgpuInfo gInfo : getVgpuInfos()) {
         log.trace(message + " : " + getName() + " Index:[" + i + "] " + gInfo.toString());
         i++;
      }
   }

   /**
    * Get whether the requested profile is supported
    *
    * @param profile the GPU profile
    * @return whether the profile is supported
    */
   public boolean isVGpuProfileSupported(VGPU_PROFILE profile) {
      if (profile == null) {
         log.error("VGPU_PROFILE is null");
         return false;
      }

      if (basic.gpuProfiles == null || basic.gpuProfiles.length == 0) {
         return false;
      }

      for (String p : basic.gpuProfiles) {
         // Profile ids are compared case-insensitively with the profiles the host reports.
         if (StringUtils.equalsIgnoreCase(profile.getProfileId(), p)) {
            return true;
         }
      }
      return false;
   }

   public boolean isAvailableForProvisioning() {
      // isInMaintenanceMode returns a Boolean, so a null value throws NullPointerException here.
      return !basic.markAsFailed &&
             basic.powerState == HostSystemPowerState.POWERED_ON &&
             basic.connectionState == HostSystemConnectionState.CONNECTED &&
             !isInMaintenanceMode() &&
             !isMaintenanceRequested() &&
             isHostCompatible() &&
             !isEnteringMaintenanceOrStandbyMode();
   }

   public boolean isPoweredOn() {
      return basic.powerState == HostSystemPowerState.POWERED_ON;
   }

   public boolean isStandBy() {
      return basic.powerState == HostSystemPowerState.STAND_BY;
   }

   /**
    * Mark this host as failed so it is no longer used for provisioning.
    */
   public void markAsFailed() {
      basic.markAsFailed = true;
   }

   public boolean isMarkAsFailed() {
      return basic.markAsFailed;
   }

   public int getConcProvOperations() {
      return basic.concProvOperations.get();
   }

   @Override
   public String toString() {
      return "Host [moid=" + getMoid() + ", concurrency=" + basic.concProvOperations + ", cpuUsageMHz="
            + basic.overallCpuUsageInMHz + ", memUsageMHz=" + basic.overallMemUsageInMB + "]";
   }

   public HostVersion getHostVersion() {
      // Built once, so later changes to the version fields through the setters are not reflected.
      if (hostVersion == null) {
         hostVersion = new HostVersion(basic.productVersion, basic.productApiVersion);
      }
      return hostVersion;
   }

   private boolean isHostCompatible() {
      // Computed once and cached for the life of this object.
      if (hostCompatible == null) {
         final VcVersion vcVersion = store.cm.getVcVersion();
         /*
          * The host is compatible only if it is of the same generation (gen3 or not) as the VC.
          */
         if (vcVersion.isGen3() && !getHostVersion().isGen3() ||
             !vcVersion.isGen3() && getHostVersion().isGen3()) {
            hostCompatible = false;
         } else {
            hostCompatible = true;
         }
      }
      return hostCompatible;
   }

   /**
    * Indicates whether the host is entering maintenance or standby mode.
    */
   public boolean isEnteringMaintenanceOrStandbyMode() {
      return enteringMaintenanceOrStandbyMode;
   }

   public void setEnteringMaintenanceOrStandbyMode(boolean enteringMaintenanceOrStandbyMode) {
      this.enteringMaintenanceOrStandbyMode = enteringMaintenanceOrStandbyMode;
   }

   public String getGraphicsTypeString() {
      // Hosts compatible with 6.5.0 get "sharedDirect"; all others get "shared".
      return getHostVersion().isCompatibleWith_6_5_0() ? VgpuInfo.GRAPHICS_TYPE_65 : VgpuInfo.GRAPHICS_TYPE_60;
   }
}
