/*
 * Chooses and reserves cached host, datastore and port-group resources for new clones, taking the
 * cache manager's selector lock around each choice. getBestLink ranks candidate links with
 * ResourceComparator, which works as a cascade of tests. It checks provisioning availability, then
 * failover membership, then vGPU capability, profile and slots when requested, then in-progress
 * clone counts, CPU and memory load, and datastore fill. Override rules reverse a decision when
 * the winner is far more loaded than the loser. After a link is picked, the host is checked again
 * and CPU, memory, optional GPU and datastore space are booked on the cached CPHost and
 * CPDatastore objects. The private reserve methods expect the caller to already hold the selector
 * lock.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.VGpuUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.LinkFilter;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class CachedResourceSelector {
   private static final Logger logger = Logger.getLogger(CachedResourceSelector.class);

   /**
    * Host weights are usage fractions from 0 to 1. overrideCurrentResult reverses a winner whose
    * weight exceeds the loser's by more than 0.4, or by more than 0.2 once the winner is above
    * 0.95.
    */
   private static double MAX_WEIGHT_FOR_HOST_OVERRIDE_LIMIT = 0.95;
   private static double REDUCED_HOST_DIFFERENTIAL_FOR_OVERRIDE = 0.2;
   private static double REGULAR_HOST_DIFFERENTIAL_FOR_OVERRIDE = 0.4;

   /**
    * Datastore weights are the used fraction of capacity. overrideDSResult reverses a winner ahead
    * by more than 0.3, or a winner above 0.8 whose lead divided by its own free fraction exceeds
    * 1.5.
    */
   private static double MAX_WEIGHT_FOR_DS_OVERRIDE_LIMIT = 0.8;
   private static double REDUCED_FREE_SPACE_WEIGHTED_DIFFERENTIAL = 1.5;
   private static double REGULAR_DS_DIFFERENTIAL_FOR_OVERRIDE = 0.3;

   private static int MAX_CONC_DIFFERENTIAL_TO_IGNORE = 0;
   /**
    * Once either host has 3 or more clone operations in progress, the lower count decides and no
    * CPU override is tried.
    */
   private static int MAX_CONC_TO_TRUMP_ALL = 3;

   /**
    * CPU, memory or datastore weights that differ by 0.02 or less count as a tie, and the
    * comparison moves on to the next criterion.
    */
   private static double MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE = 0.02;
   /**
    * Each clone books (MHz per core × vCPU) / 8 of host CPU in reserveHost.
    */
   private static int VMS_PER_CORE = 8;
   
   private CacheManager cm;
   private DatastoreLinkEndComparator dsleComparator = new DatastoreLinkEndComparator();
   private DatastoreComparator datastoreComparator = new DatastoreComparator();
   private DvsPortGroupComparator pgComparator = new DvsPortGroupComparator();

   public CachedResourceSelector(CacheManager cm) {
      this.cm = cm;
   }

   /**
    * Collections.min takes the link the comparator orders first, because a negative compare means
    * o1 is preferred. An empty list makes Collections.min throw NoSuchElementException. The
    * comparator only ranks links and never drops one, so the checks below reject an unusable
    * winner by throwing CPException.
    */
   ExistingInternalVmView.InternalVmLink getBestLink(List<ExistingInternalVmView.InternalVmLink> fullLinks, String cloneName, LinkFilter filter) throws CPException {
      cm.getSelectorLock().lock();
      try {
         // Select the best Link based on resources
         ExistingInternalVmView.InternalVmLink selectedLink = Collections.min(fullLinks, new ResourceComparator(filter, cm, false));
         if(selectedLink == null) {
            throw new CPException("No Link has been selected for provisioning " + cloneName);
         }
         //The selected host may be a failover host or not available for provisioning, throw for this case
         CPHost selectedHost = selectedLink.getHostLinkEnd().getHost();
         CPComputeResource cluster = cm.getCRStore().getComputeResource(selectedHost.getParent());
         // Unavailable and failover hosts are only sorted last. If every candidate is one of them,
         // the minimum is still such a host, and this check turns that case into a failure.
         if (!selectedHost.isAvailableForProvisioning() || cluster.isFailoverHost(selectedHost.getMoid())) {
            throw new CPException("No host available for provisioning " + cloneName);
         }
         if (filter.useVgpu) {
            VGpuUtil.VGPU_PROFILE profile = VGpuUtil.getByProfileId(filter.vGpuProfileId);
            if (!selectedHost.isVgpuCapable() || !selectedHost.isVGpuProfileSupported(profile)) {
               throw new CPException("No GPU capable host available for provisioning " + cloneName + " with profile " + filter.vGpuProfileId);
            }
            // Reserve a gpu slot only for datastores without multiple host access
            if (!selectedLink.getDatastoreLinkEnd().getDatastore().isMultipleHostAccess()) {
               selectedHost.reserveGPU(profile, cloneName);
            }
         }
         // Host CPU and memory are booked on every successful selection. When useTiered is set,
         // the datastore end is neither reserved nor logged here.
         reserveHost(selectedLink.getHostLinkEnd(), filter);
         if (!filter.useTiered) {
            reserveDatastore(selectedLink.getDatastoreLinkEnd(), selectedLink.getHostLinkEnd());
            if (logger.isDebugEnabled()) {
               logger.debug(selectedLink.getHostLinkEnd().getHost() + " AND " + selectedLink.getDatastoreLinkEnd().getDatastore() + " selected for cloning of " + cloneName);
            }
         }
         
         return selectedLink;
      } finally { 
         cm.getSelectorLock().unlock(); 
      }
   }

   /**
    * Picks the datastore link with the lowest used fraction of capacity, breaking exact ties at
    * random, and books 0.5 GB plus the parent VM's memory size on it. An empty list throws
    * NoSuchElementException.
    */
   ExistingInternalVmView.DatastoreLinkEnd getBestDSLink(List<ExistingInternalVmView.DatastoreLinkEnd> cloneDses, ExistingInternalVmView.HostLinkEnd selectedHostLink, String cloneName) {
      cm.getSelectorLock().lock();
      try {
         // Select the best Link based on resources
         ExistingInternalVmView.DatastoreLinkEnd selectedDSLink = Collections.min(cloneDses, dsleComparator);
         if(logger.isDebugEnabled()) {
            logger.debug(selectedHostLink.getHost() + " AND " + selectedDSLink.getDatastore() + " selected for cloning of " + cloneName);
         }
         reserveDatastore(selectedDSLink, selectedHostLink);
         return selectedDSLink;
      } finally { cm.getSelectorLock().unlock(); }
   }
   
   // WARNING: Make sure to acquire lock - selectorLock
   private void reserveHost(ExistingInternalVmView.HostLinkEnd selectedHostLink, LinkFilter filter) {
      CPHost host = selectedHostLink.getHost();
      CPVirtualMachine parentVM = selectedHostLink.getParentVm();
      Integer vCPU = 1, memorySize = 1024;
      
      vCPU = parentVM.getNumOfCpu();
      memorySize = parentVM.getMemorySizeInMB();
      
      // Reserve CPU and MEM - used to reserved number of cores and avg memory
      Integer cpuReservationPerVm = (host.getTotalCpuInMHzPerCore() * vCPU)/VMS_PER_CORE;
      host.reserveForCloning(cpuReservationPerVm, memorySize);
   }

   // WARNING: Make sure to acquire lock - selectorLock
   private void reserveDatastore(ExistingInternalVmView.DatastoreLinkEnd selectedDSLink, ExistingInternalVmView.HostLinkEnd selectedHostLink) {
      CPDatastore ds = selectedDSLink.getDatastore();
      CPVirtualMachine parentVM = selectedHostLink.getParentVm();
      double vswpInGB = 1;
      
      vswpInGB = parentVM.getMemorySizeInMB()/1024.0;
      selectedDSLink.getReplicaVm();
      
      // Reserve Space OF 0.5 GB + vswp size
      double spaceReservationInGB = 0.5 + vswpInGB;
      ds.reserveSpace(spaceReservationInGB);
   }
   
   /**
    * Collections.max with pgComparator selects the group with the most free ports. The group is
    * returned whatever reservePort returns.
    */
   CPDvsPortGroup getBestPortGroup(List<CPDvsPortGroup> portGroups) {
      cm.getSelectorLock().lock();
      try {
         CPDvsPortGroup selectedPortGroup = Collections.max(portGroups, pgComparator);
         if(logger.isDebugEnabled()) {
            logger.debug(selectedPortGroup.getName() + " is selected as the best port group");
         }
         selectedPortGroup.reservePort();
         return selectedPortGroup;
      } finally { cm.getSelectorLock().unlock(); }
   }

   /**
    * Neither takes the selector lock nor reserves anything; it simply returns the candidate with
    * the most free GB. Moids whose lookup throws are logged and skipped. If every lookup fails,
    * Collections.max on the empty list throws NoSuchElementException.
    */
   public CPDatastore getBestDatastore(String[] datastoreMoids) {
      Assert.notNullOrEmpty(datastoreMoids, "Datastore candidate lists should not be null");
      List<CPDatastore> datastoreCandidatesList = new ArrayList<CPDatastore>();
      for(String datastoreMoid : datastoreMoids) {
         try {
            CPDatastore datastore = this.cm.getDSStore().getDatastore(datastoreMoid);
            datastoreCandidatesList.add(datastore);
         } catch (CPVcSubsystemException | CPVcException e) {
            logger.error("Error while find the datastore with moid " + datastoreMoid, e);
         }
      }
      return Collections.max(datastoreCandidatesList, datastoreComparator);
   }
   
   /**
    * Reserving under the selector lock orders this change after or before any getBestPortGroup
    * selection that is counting the same free ports.
    */
   boolean reservePort(CPDvsPortGroup pg) {
      cm.getSelectorLock().lock();
      try {
         return pg.reservePort();
      } finally { cm.getSelectorLock().unlock(); }
   }

   /**
    * Runs under the same lock as reservePort, so releases and reservations on a group are applied
    * one at a time.
    */
   boolean unreservePort(CPDvsPortGroup pg) {
      cm.getSelectorLock().lock();
      try {
         return pg.unreservePort();
      } finally { cm.getSelectorLock().unlock(); }
   }
   
   // Compares two hosts based on resources such as cpu, memory, free space etc. 
   private static class ResourceComparator implements Comparator<ExistingInternalVmView.InternalVmLink> {
      /**
       * Breaks ties that survive every criterion, so equal candidates are spread at random.
       */
      Random rand = new Random();
      /**
       * Set by compareDatastores and never cleared. Once any comparison by this instance has used
       * datastores as a tie-break, compareCurrentProvisioningConcurrency skips the datastore
       * override for the rest of this instance's comparisons.
       */
      boolean dsCompared = false;
      LinkFilter filter = null;
      CacheManager cm = null;
      /**
       * True only when built by getBestGPUHostForPowerOn. It makes compareVgpuHosts compare GPU
       * slots even when both datastores allow multiple host access.
       */
      boolean isVgpuPowerOn = false;
      
      public ResourceComparator(LinkFilter filter, CacheManager cm, boolean calledForVgpuPowerOn) {
         this.filter = filter;
         this.cm = cm;
         this.isVgpuPowerOn = calledForVgpuPowerOn;
      }
      
      /**
       * A negative result ranks o1 first, so the minimum or first sorted element is the preferred
       * link. Null links always sort last.
       */
      public int compare(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2) {
         if(o1 == null) return 1;
         if(o2 == null) return -1;
         return compareHostVersion(o1, o2);
      }

      /**
       * Only provisioning availability is tested here. If h1 is unavailable it loses even when h2
       * is unavailable too.
       */
      private int compareHostVersion(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2){
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         
         //Hosts not available for provisioning have lower priority
         if (!h1.isAvailableForProvisioning()) return 1;
         if (!h2.isAvailableForProvisioning()) return -1;
         
         return compareFailoverHost(o1, o2);
      }
      
      /**
       * When h1 is a failover host it loses, even if h2 is one as well. A lookup error is logged
       * and skips the failover step, so ranking continues with the later criteria instead of
       * failing.
       */
      private int compareFailoverHost(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         CPComputeResource c1 = null, c2 = null;
         
         try {
            c1 = this.cm.getCRStore().getComputeResource(h1.getParent());
            c2 = this.cm.getCRStore().getComputeResource(h2.getParent());
            // Hosts in different clusters are only logged; ranking goes on using each host's own
            // cluster.
            if (c1 != c2) {
               logger.error("The cluster of host " + h1.getName() + "is " + c1.getName() + 
                     " and cluster of host " + h2.getName() + "is " + c2.getName() + ", they should be same.");
            }
            
            //Here we think the host in failover list has lower priority
            if (c1.isFailoverHost(h1.getMoid())) return 1;
            if (c2.isFailoverHost(h2.getMoid())) return -1;
         } catch (CPVcSubsystemException | CPVcException e) {
            logger.error("Error while retrieving failover host properties from cluster for host: "
                  + (c1 == null ? h1.getName() : h2.getName()), e);
         }
         
         // With a vGPU request, GPU capability, profile and slots are ranked before load;
         // otherwise load ranking starts at once.
         if (filter != null && filter.useVgpu) {
            return compareVgpuHosts(o1, o2);
         } else {
            return compareCurrentProvisioningConcurrency(o1, o2);
         }
      }
      
      /**
       * Capability is checked before profile support. Two links on the same host go straight to
       * the datastore comparison with no hint, since host-level GPU facts cannot separate them.
       */
      private int compareVgpuHosts(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         
         // vgpu capable has higher priority
         boolean h1Capable = h1.isVgpuCapable();
         boolean h2Capable = h2.isVgpuCapable();
         
         if (!h1Capable && !h2Capable) return -1;
         if (!h1Capable) return 1;
         if (!h2Capable) return -1;
         
         if (h1 == h2 || h1.getMoid().equals(h2.getMoid())) {
            // pick up the best ds.
            return this.compareDatastores(o1, o2, 0);
         }
         
         // the host whose pci device supports the target profile has higher priority
         String targetProfileId = filter.vGpuProfileId;
         VGpuUtil.VGPU_PROFILE profile = VGpuUtil.getByProfileId(targetProfileId);
         
         boolean h1ProfileSupported = h1.isVGpuProfileSupported(profile);
         boolean h2ProfileSupported = h2.isVGpuProfileSupported(profile);
         if (!h1ProfileSupported && !h2ProfileSupported) return -1;
         if (!h1ProfileSupported) return 1;
         if (!h2ProfileSupported) return -1;
         
         CPDatastore ds1 = o1.getDatastoreLinkEnd().getDatastore();
         CPDatastore ds2 = o2.getDatastoreLinkEnd().getDatastore();
         // Outside power-on selection, when both datastores allow multiple host access,
         // the concurrency count is used instead of the gpu slots
         if (!isVgpuPowerOn && ds1.isMultipleHostAccess() && ds2.isMultipleHostAccess()) {
            return compareCurrentProvisioningConcurrency(o1, o2);
         }
         else{
            // the host with gpu which has more empty slots has higher priority
            // the selection of the best ds is done in the subsequent comparisons
            return compareVgpuSlots(o1, o2, profile);
         }
      }
      
      /**
       * Without maxPerformance, a host for which hasAffinedGPUBeforeEmpty holds is taken at once.
       * h1 is tested first, so h1 wins when both qualify. Otherwise the host with more empty GPUs
       * wins. With maxPerformance and equal empty counts, lower density for the profile wins. Any
       * remaining tie falls to clone concurrency.
       */
      private int compareVgpuSlots(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2, VGpuUtil.VGPU_PROFILE targetProfile) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         
         if(!filter.maxPerformance) {
            if (h1.hasAffinedGPUBeforeEmpty(targetProfile)) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Select VGPU host " + h1.getName() + " as "
                        + "it has available slots for profile: " + targetProfile.getProfileId());
               }
               return -1;
            }

            if (h2.hasAffinedGPUBeforeEmpty(targetProfile)) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Select VGPU host " + h2.getName() + " as "
                        + "it has available slots for profile: " + targetProfile.getProfileId());
               }
               return 1;
            }
         }
         // Example: 3 empty GPUs on h1 against 1 on h2 returns -1, so h1 is preferred.
         int h1GpuNum = h1.getNumOfEmptyGPUs();
         int h2GpuNum = h2.getNumOfEmptyGPUs();
         
         if (h1GpuNum > h2GpuNum) {
            if (logger.isTraceEnabled()) {
               logger.trace("Select VGPU host " + h1.getName() + " as "
                     + "it has " + h1GpuNum + " GPU available" + " for profile: " + targetProfile.getProfileId());
            }
            return -1;
         }
         if (h1GpuNum < h2GpuNum) {
            if (logger.isTraceEnabled()) {
               logger.trace("Select VGPU host " + h2.getName() + " as "
                     + "it has " + h2GpuNum + " GPU available" + " for profile: " + targetProfile.getProfileId());
            }
            return 1;
         }
         
         // Lower density for the target profile ranks first, as the trace messages below state.
         if(filter.maxPerformance) {
            double h1Density = h1.getDensityForProfile(targetProfile);
            double h2Density = h2.getDensityForProfile(targetProfile);
            
            if (h1Density < h2Density) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Select VGPU host " + h1.getName() + " as "
                        + "it has less density of profile: " + targetProfile.getProfileId());
               }
               return -1;
            }
            if (h1Density > h2Density) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Select VGPU host " + h2.getName() + " as "
                        + "it has less density of profile: " + targetProfile.getProfileId());
               }
               return 1;
            }
            if (logger.isTraceEnabled()) {
               logger.trace("Both VGPU hosts: " + h1.getName() + " and " 
                     + h2.getName() + " have the same density for the profile: " + targetProfile.getProfileId()
                     + ". Proceed to compare provisioning concurrency.");
            }
         }
         else {
            if (logger.isTraceEnabled()) {
               logger.trace("Both VGPU hosts: " + h1.getName() + " and " + h2.getName() + " have same number of empty GPUs"
                     + " for profile: " + targetProfile.getProfileId()
                     + ". Proceed to compare provisioning concurrency.");
            }
         }
         
         return compareCurrentProvisioningConcurrency(o1, o2);
      }
      
      /**
       * Example: with counts 1 and 2 the maximum is 2, which is below 3, so h1 wins with -1.
       * overrideDueToHostsCpu can still reverse that, for instance when h1's CPU weight is 0.85
       * and h2's is 0.35, a lead of 0.5 over the 0.4 limit. With counts 3 and 1, the count alone
       * picks h2. Equal counts fall through to CPU load. The datastore override may reverse any of
       * these results.
       */
      private int compareCurrentProvisioningConcurrency(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         int result;
         
         boolean override = false;
         // Two links on one host differ only in datastore, so the datastore order is returned
         // directly, with no override applied.
         if(h1 == h2 || h1.getMoid().equals(h2.getMoid())) {
            // pick up the best ds.
            return this.compareDatastores(o1, o2, 0);
         }

         int myConcOperations = h1.getConcProvOperations();
         int otherConcOperations = h2.getConcProvOperations();

         if(myConcOperations == otherConcOperations) {
            result = this.compareHostsCpu(o1, o2, 0);
         } else {
            // host with fewer in progress clone ops is preferred
            if(Math.max(myConcOperations, otherConcOperations) < MAX_CONC_TO_TRUMP_ALL) {
               result = Integer.compare(myConcOperations, otherConcOperations);
               result = this.overrideDueToHostsCpu(o1, o2, result)? -result: result;
            } else {
               result = Integer.compare(myConcOperations, otherConcOperations);
            }
         }

         // While dsCompared is false, a much fuller winning datastore can still reverse the host
         // decision.
         if(dsCompared) {
            // do nothing
         } else {
            override = this.overrideDueToDatastores(o1, o2, result);
         }
         return override? -result: result;
      }
      
      /**
       * CPU weight is usage divided by total capacity. Example: 12000 MHz used on 16 cores of 2000
       * MHz gives 12000 / 32000 = 0.375. Near-equal weights pass the sign of their small
       * difference on as a hint and go on to memory. Otherwise the lower weight wins, unless the
       * winner's memory is far worse.
       */
      private int compareHostsCpu(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2, int hint) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         int result;
         boolean override = false;

         double myCpuWeight = ((double)h1.getOverallCpuUsageInMHz())/(h1.getTotalCpuInMHzPerCore()*h1.getNumOfCores());
         double otherCpuWeight = ((double)h2.getOverallCpuUsageInMHz())/(h2.getTotalCpuInMHzPerCore()*h2.getNumOfCores());
         
         if(Math.abs(myCpuWeight - otherCpuWeight) <= MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE) {
            int newHint = this.getNextHint(myCpuWeight, otherCpuWeight, hint);
            result = this.compareHostsMem(o1, o2, newHint);
         } else {
            result = Double.compare(myCpuWeight, otherCpuWeight);
            override = this.overrideDueToHostsMem(o1, o2, result);
            // The memory-based reversal is cancelled when it would pick a host whose own CPU
            // weight leads by an override margin, so neither resource is allowed to go badly
            // overloaded.
            override = override && !this.overrideCurrentResult(myCpuWeight, otherCpuWeight, -result);
         }
         return override? -result: result;
      }
      
      /**
       * Memory weight is used MB divided by total MB. A near tie carries the hint forward to the
       * datastore comparison.
       */
      private int compareHostsMem(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2, int hint) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         int result;

         double myMemWeight = ((double)h1.getOverallMemUsageInMB()) / h1.getTotalMemInMB();
         double otherMemWeight = ((double)h2.getOverallMemUsageInMB()) / h2.getTotalMemInMB();

         if(Math.abs(myMemWeight - otherMemWeight) <= MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE) {
            int newHint = this.getNextHint(myMemWeight, otherMemWeight, hint);
            result = this.compareDatastores(o1, o2, newHint);
         } else {
            result = Double.compare(myMemWeight, otherMemWeight);
         }
         return result;
      }
      
      /**
       * The hint holds the sign of the first near tie seen, whether CPU, memory or datastore.
       * Example: CPU 0.50 against 0.51 sets the hint to -1, and if memory and datastore also tie,
       * h1 wins. Random order is used only when every difference was exactly zero or the datastore
       * is the same one.
       */
      private int compareDatastores(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2, int hint) {
         ExistingInternalVmView.DatastoreLinkEnd dLink1 = o1.getDatastoreLinkEnd();
         ExistingInternalVmView.DatastoreLinkEnd dLink2 = o2.getDatastoreLinkEnd();
         dsCompared = true;

         if(dLink1 == dLink2 || dLink1.getDatastore().getMoid().equals(dLink2.getDatastore().getMoid())) {
            return hint != 0? hint: (rand.nextBoolean()? -1: 1);
         }
         
         double myDsWeight = (dLink1.getDatastore().getCapacityInGB() - dLink1.getDatastore().getFreeSpaceInGB())/dLink1.getDatastore().getCapacityInGB();
         double otherDsWeight = (dLink2.getDatastore().getCapacityInGB() - dLink2.getDatastore().getFreeSpaceInGB())/dLink2.getDatastore().getCapacityInGB();

         if(Math.abs(myDsWeight - otherDsWeight) <= MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE) {
            int newHint = this.getNextHint(myDsWeight, otherDsWeight, hint);
            
            return (newHint !=0)? newHint: (rand.nextBoolean()? -1: 1);
         }
         return Double.compare(myDsWeight, otherDsWeight);
      }

      /**
       * True when the winner's CPU lead reaches an override margin. It is also true when its
       * memory lead does, as long as reversing would not hand the choice to a host with a CPU lead
       * of that size.
       */
      private boolean overrideDueToHostsCpu(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2, int result) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();

         double myCpuWeight = ((double)h1.getOverallCpuUsageInMHz())/(h1.getTotalCpuInMHzPerCore()*h1.getNumOfCores());
         double otherCpuWeight = ((double)h2.getOverallCpuUsageInMHz())/(h2.getTotalCpuInMHzPerCore()*h2.getNumOfCores());

         if(this.overrideCurrentResult(myCpuWeight, otherCpuWeight, result)) {
            return true;
         } else if(this.overrideDueToHostsMem(o1, o2, result)) {
            // choice / override of best resource is not just based on cpu weight
            if(this.overrideCurrentResult(myCpuWeight, otherCpuWeight, -result)) {
               return false;
            } else {
               return true;
            }
         }
         return false;
      }

      private boolean overrideDueToHostsMem(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2, int result) {
         CPHost h1 = o1.getHostLinkEnd().getHost();
         CPHost h2 = o2.getHostLinkEnd().getHost();
         
         double myMemWeight = ((double)h1.getOverallMemUsageInMB())/h1.getTotalMemInMB();
         double otherMemWeight = ((double)h2.getOverallMemUsageInMB())/h2.getTotalMemInMB();

         if(this.overrideCurrentResult(myMemWeight, otherMemWeight, result)) {
            return true;
         }
         return false;
      }

      /**
       * A shared datastore never reverses the result. Otherwise the datastore weights are tested
       * against the DS thresholds, taking the winner from the sign of result.
       */
      private boolean overrideDueToDatastores(ExistingInternalVmView.InternalVmLink o1, ExistingInternalVmView.InternalVmLink o2, int result) {
         ExistingInternalVmView.DatastoreLinkEnd dLink1 = o1.getDatastoreLinkEnd();
         ExistingInternalVmView.DatastoreLinkEnd dLink2 = o2.getDatastoreLinkEnd();

         if(dLink1 == dLink2 || dLink1.getDatastore().getMoid().equals(dLink2.getDatastore().getMoid())) {
            return false;
         }
         double myDsWeight = (dLink1.getDatastore().getCapacityInGB() - dLink1.getDatastore().getFreeSpaceInGB())/dLink1.getDatastore().getCapacityInGB();
         double otherDsWeight = (dLink2.getDatastore().getCapacityInGB() - dLink2.getDatastore().getFreeSpaceInGB())/dLink2.getDatastore().getCapacityInGB();
         
         if(this.overrideDSResult(myDsWeight, otherDsWeight, result)) {
            return true;
         }
         return false;
      }

      /**
       * A negative result means w1 belongs to the winner; zero or positive treats w2 as the
       * winner's. Example: winner 0.97 and loser 0.75 differ by 0.22, which is over 0.2 above the
       * 0.95 limit, giving true. Winner 0.7 and loser 0.4 differ by only 0.3, giving false.
       */
      private boolean overrideCurrentResult(double w1, double w2, int result) {
         double selectedWeight = (result < 0)? w1: w2;
         double otherWeight = (result < 0)? w2: w1;
         
         if(((selectedWeight - otherWeight ) > REGULAR_HOST_DIFFERENTIAL_FOR_OVERRIDE) ||
               (  (selectedWeight > MAX_WEIGHT_FOR_HOST_OVERRIDE_LIMIT)  && 
                  ((selectedWeight - otherWeight) > REDUCED_HOST_DIFFERENTIAL_FOR_OVERRIDE) 
                )) {
            return true;
         }
         return false;
      }
      
      /**
       * A full winning datastore (weight 1.0) is always reversed unless the other is also full.
       * Example: winner 0.9 and other 0.7 give 0.2 / 0.1 = 2.0, over 1.5, so true. Winner 0.85 and
       * other 0.8 give 0.05 / 0.15 ≈ 0.33, so false.
       */
      private boolean overrideDSResult(double w1, double w2, int result) {
         double selectedDSWeight = (result < 0)? w1: w2;
         double otherDSWeight = (result < 0)? w2: w1;
         if (selectedDSWeight == 1.0) {
            if (otherDSWeight == 1.0) {
               return false;
            }
            return true;
         }
         if(((selectedDSWeight - otherDSWeight ) > REGULAR_DS_DIFFERENTIAL_FOR_OVERRIDE) || 
               (  (selectedDSWeight > MAX_WEIGHT_FOR_DS_OVERRIDE_LIMIT)  && 
                     (((selectedDSWeight - otherDSWeight)/(1 - selectedDSWeight)) > REDUCED_FREE_SPACE_WEIGHTED_DIFFERENTIAL) 
                )) {
            return true;
         }
         return false;
      }

      /**
       * Only the first near tie sets the hint; later ones keep it, so the earliest criterion's
       * slight edge decides.
       */
      private int getNextHint(double myWeight, double otherWeight, int currentHint) {
         if(currentHint == 0) {
            return Double.compare(myWeight, otherWeight);
         } else {
            return currentHint;
         }
      }
   }

   /**
    * Null groups sort lowest, so max picks a null only if every entry is null. Free-port counts
    * are compared by subtraction.
    */
   private static class DvsPortGroupComparator implements Comparator<CPDvsPortGroup> {
      @Override
      public int compare(CPDvsPortGroup pg1, CPDvsPortGroup pg2) {
         if(pg1 == null && pg2 == null) return 0;
         if(pg1 == null) return -1;
         if(pg2 == null) return 1;
         return pg1.getNumFreePorts()- pg2.getNumFreePorts();
      }
   }
   
   /**
    * Ordered by free GB with nulls lowest, so max returns the datastore with the most free space.
    */
   private static class DatastoreComparator implements Comparator<CPDatastore> {
      @Override
      public int compare(CPDatastore ds1, CPDatastore ds2) {
         if(ds1 == null && ds2 == null) return 0;
         if(ds1 == null) return -1;
         if(ds2 == null) return 1;
         return Double.compare(ds1.getFreeSpaceInGB(), ds2.getFreeSpaceInGB());
      }
   }

   /**
    * The lower used fraction sorts first, so min prefers the emptier datastore. Unlike
    * ResourceComparator there is no 0.02 tolerance: only exact equality is broken at random. A
    * null on either side returns 1.
    */
   private static class DatastoreLinkEndComparator implements Comparator<ExistingInternalVmView.DatastoreLinkEnd> {
      Random rand = new Random();
      
      public int compare(ExistingInternalVmView.DatastoreLinkEnd o1, ExistingInternalVmView.DatastoreLinkEnd o2) {
         if(o1== null || o2 == null) return 1;
         return compareDatastores(o1, o2);
      }

      private int compareDatastores(ExistingInternalVmView.DatastoreLinkEnd dLink1, ExistingInternalVmView.DatastoreLinkEnd dLink2) {
         if(dLink1 == dLink2 || dLink1.getDatastore().getMoid().equals(dLink2.getDatastore().getMoid())) {
            return rand.nextBoolean()? -1: 1;
         }
         
         double myDsWeight = (dLink1.getDatastore().getCapacityInGB() - dLink1.getDatastore().getFreeSpaceInGB())/dLink1.getDatastore().getCapacityInGB();
         double otherDsWeight = (dLink2.getDatastore().getCapacityInGB() - dLink2.getDatastore().getFreeSpaceInGB())/dLink2.getDatastore().getCapacityInGB();

         if(myDsWeight == otherDsWeight) {
            return rand.nextBoolean()? -1: 1;
         }
         
         return Double.compare(myDsWeight, otherDsWeight);         
      }
   } 

   /**
    * Select a host to power on the vm based on the given GPU profile id, preferring hosts not tried yet.
    */
   String getBestGPUHostForPowerOn(List<ExistingInternalVmView.InternalVmLink> fullLinks, CPVirtualMachine vm, LinkFilter filter, Set<String> triedHosts) throws CPVcSubsystemException, CPVcException {
      if (fullLinks == null)
         return null;
      // Copying the list lets the sort below reorder it without touching the caller's list. The
      // link objects are shared, though, so the setHost calls also update the caller's links.
      List<ExistingInternalVmView.InternalVmLink> internalVmLinks = new ArrayList<ExistingInternalVmView.InternalVmLink>(fullLinks);

      for (ExistingInternalVmView.InternalVmLink internalVmLink : internalVmLinks) {
         // Each link's host is replaced by the host store's object before ranking, so GPU state
         // and reservations are read from that cached host.
         internalVmLink.getHostLinkEnd().setHost(cm.getHStore().getHost(internalVmLink.getHostLinkEnd().getHostMoid()));
      }
      cm.getSelectorLock().lock();
      try {
         for (ExistingInternalVmView.InternalVmLink internalVmLink : internalVmLinks) {
            CPHost host = internalVmLink.getHostLinkEnd().getHost();
            host.logHostGPUState("Before SELECTION:");
         }
         // The power-on comparator compares GPU slots even on shared datastores, so the sorted
         // order reflects free GPU capacity.
         Collections.sort(internalVmLinks, new ResourceComparator(filter, cm, true));
         CPHost selectedHost = null;
         // Takes the best-ranked host not yet tried. If every host was tried, selectedHost ends as
         // the last host in sorted order.
         for (ExistingInternalVmView.InternalVmLink internalVmLink : internalVmLinks) {
            selectedHost = internalVmLink.getHostLinkEnd().getHost();
            if (!triedHosts.contains(selectedHost.getMoid()))
               break;
         }
         // selectedHost is null only when the list is empty.
         if (selectedHost == null) {
            return null;
         }
         CPComputeResource cluster = cm.getCRStore().getComputeResource(selectedHost.getParent());
         // A usable host gets a GPU slot reserved under the VM's moid, and its moid is returned.
         // An unavailable or failover host returns null, and a host without the profile falls
         // through to the final null.
         if (selectedHost.isAvailableForProvisioning() && !cluster.isFailoverHost(selectedHost.getMoid())) {
            String targetProfileId = filter.vGpuProfileId;
            VGpuUtil.VGPU_PROFILE profile = VGpuUtil.getByProfileId(targetProfileId);
            if (selectedHost.isVgpuCapable() && selectedHost.isVGpuProfileSupported(profile)) {
               selectedHost.reserveGPU(profile, vm.getMoid());
               selectedHost.logHostGPUState("SELECTEDHOST:");
               return selectedHost.getMoid();
            }
         } else {
            return null;
         }
      } finally {
         cm.getSelectorLock().unlock();
      }

      return null;
   }
   
}
