/*
 * Tracks one vCenter compute resource for the agent manager: the hosts and agencies bound to it,
 * the resource pool that agent VMs go into, and one cluster VIB task at a time. Host and agency
 * sets, the pool reference and the VIB task marker are guarded by _lock through EamLock. Each set
 * is replaced by a new unmodifiable copy on every change, so code that iterates outside the lock
 * walks a stable snapshot. The constructor links the object to its datacenter and registers it for
 * change events, and destroy undoes both. processChange and processLeave receive those events and
 * pass them on to the bound agencies.
 */
package com.vmware.eam.vc;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.ClusterVibTask;
import com.vmware.eam.task.Task;
import com.vmware.eam.task.TaskListener;
import com.vmware.eam.task.TaskManager;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.IssueException;
import com.vmware.eam.util.VcUtils;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.VibRequiresHostReboot;
import com.vmware.vim.binding.impl.eam.issue.InsufficientResourcesImpl;
import com.vmware.vim.binding.impl.vim.EsxAgentConfigManager_Impl;
import com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl;
import com.vmware.vim.binding.impl.vim.ResourceConfigSpecImpl;
import com.vmware.vim.binding.impl.vim.SharesInfoImpl;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class VcComputeResource
   implements TaskListener, VcManagedObject
{
   private static final Logger _log = Logger.getLogger(VcComputeResource.class.getName());

   private final ManagedObjectReference _computeResourceRef;
   /**
    * Holds the "ESX Agents" child pool, or the root pool when nested pools are not supported. It
    * is null until getEsxAgentResourcePool first runs, and is null again after the pool leaves or
    * after destroy.
    */
   protected ManagedObjectReference _esxAgentResourcePoolRef;
   /**
    * Copy-on-write: it is only ever reassigned to a fresh unmodifiable set while holding the lock,
    * never changed in place.
    */
   private Set<VcHostSystem> _hosts;
   private final Object _lock;
   private Set<AgencyImpl> _agencies;
   private VcDatacenter _vcDatacenter;
   private String _name;

   /**
    * Non-null from the moment scheduleNewVibTask claims the slot until taskFinished clears it, so
    * each compute resource runs at most one ClusterVibTask at a time.
    */
   private Task _currentVibTask;
   /**
    * Records requests that arrive while a task holds the slot. Several such requests collapse into
    * one rescheduling in taskFinished.
    */
   private boolean _scheduleNewVibTask;
   /**
    * Static, so this one task manager is shared by every compute resource instance.
    */
   private static TaskManager _clusterTaskManager = new TaskManager(3, "compute-res");

   /**
    * Set once, under the lock, by the first destroy call. processLeave also checks it so that it
    * does not recreate a pool on a destroyed object.
    */
   private boolean _isDestroyed;

   public VcComputeResource(ManagedObjectReference computeResourceRef,
                            ManagedObjectReference vcDatacenterRef,
                            boolean registerObserver)
   {
      _computeResourceRef = computeResourceRef;
      _isDestroyed = false;
      _hosts = Collections.unmodifiableSet(new HashSet<VcHostSystem>());
      _lock = new Object();
      _agencies = Collections.unmodifiableSet(new HashSet<AgencyImpl>());
      _scheduleNewVibTask = false;

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      ComputeResource computeResource = vcc.cast(computeResourceRef);
      // Read once from vCenter here. After that it changes only through "name" events in
      // processChange.
      _name = computeResource.getName();

      // Taking the datacenter from VcInventory with this as holder must be paired with a release.
      // destroy does that, and so does processChange when the datacenter changes.
      _vcDatacenter = (VcDatacenter)
         VcInventory.getInstance().get(vcDatacenterRef, this);
      _vcDatacenter.addComputeResource(this);

      if (registerObserver) {
         VcListener.getInstance().registerObserver(this, computeResourceRef);
      }
   }

   public VcComputeResource(ManagedObjectReference computeResourceRef,
                            ManagedObjectReference vcDatacenterRef)
   {
      this(computeResourceRef, vcDatacenterRef, true);
   }

   protected void addHost(VcHostSystem host)
   {
      // The lock is reentrant, so the nested scheduleNewVibTask call can take it again. A newly
      // added host is checked right away for pending VIB work.
      synchronized(EamLock.lock(this, _lock)) {
         _log.info("Adding host " + host + " to compute resource " + this);
         Set<VcHostSystem> hosts = new HashSet<VcHostSystem>(_hosts);
         hosts.add(host);
         _hosts = Collections.unmodifiableSet(hosts);
         scheduleNewVibTask();
      }
   }

   protected void removeHost(VcHostSystem host)
   {
      synchronized(EamLock.lock(this, _lock)) {
         // Unlike addHost, removing a host does not trigger a VIB check.
         Set<VcHostSystem> hosts = new HashSet<VcHostSystem>(_hosts);
         hosts.remove(host);
         _hosts = Collections.unmodifiableSet(hosts);
      }
   }

   // Called by VcInventory, synchronously.
   //
   @Override
   public void destroy()
   {
      // The last assertion checks that the caller is VcInventory.
      //
      assert(_agencies.isEmpty());
      assert(_hosts.isEmpty());
      // Index 2 of the stack trace is the caller of destroy, since 0 is getStackTrace and 1 is
      // destroy itself. Like the other asserts, this runs only when assertions are enabled.
      assert(Thread.currentThread().getStackTrace()[2].getClassName().equals(
                VcInventory.class.getName()));

      // Only the check-and-set of the flag happens under the lock, so just the first caller goes
      // on to the teardown below.
      synchronized(EamLock.lock(this, _lock)) {
         if (_isDestroyed) {
            _log.warn(this + " destroyed more than once!");
            return;
         }
         _isDestroyed = true;
      }

      _log.info(this + " is being destroyed");

      _vcDatacenter.removeComputeResource(this);
      VcInventory.getInstance().release(_vcDatacenter.getRef(), this);
      VcListener.getInstance().unregisterObserver(this);

      if (_esxAgentResourcePoolRef != null) {

         // if nested resource pools are supported, destroy the agent's resource pool. If nested
         // resource pools are not supported, _esxAgentResourcePoolRef is pointing to the
         // _computeResourceRef's resouce pool, so we don't want to destroy that.
         if (supportsNestedResourcePools()) {
            VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
            ResourcePool esxAgentResourcePool = vcc.cast(_esxAgentResourcePoolRef);

            try {
               _log.info(this + " destroys resource pool: " + esxAgentResourcePool._getRef().getValue());
               esxAgentResourcePool.destroy();
            } catch (ManagedObjectNotFound e) {
               _log.warn(this + " failed to destroy resource pool due to MONF: " + esxAgentResourcePool._getRef().getValue());
            } catch (Throwable e) {
               _log.error(this + " failed to destroy ESX agent resource pool: " +
                          esxAgentResourcePool._getRef().getValue() + ".\nReason: " +
                          e.getMessage());
            }
         }
         // Cleared in both branches, so a root pool that was never destroyed is not reused either.
         _esxAgentResourcePoolRef = null;
      }
   }

   public ManagedObjectReference getEsxAgentResourcePool()
   {
      ManagedObjectReference rootResourcePoolRef;

      // The whole find-or-create step runs under the lock, so two concurrent callers cannot both
      // create an "ESX Agents" pool.
      synchronized(EamLock.lock(this, _lock)) {
         if (_esxAgentResourcePoolRef != null) {
            return _esxAgentResourcePoolRef;
         }

         _log.debug("Creating ESX agent resource pool on compute resource: " + _computeResourceRef);

         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         ComputeResource computeResource = vcc.cast(_computeResourceRef);
         try {
            rootResourcePoolRef = computeResource.getResourcePool();
         } catch (ManagedObjectNotFound e) {
            // A deleted compute resource makes the method return null, and callers get nothing to
            // cast.
            _log.warn("Compute resource: " + _computeResourceRef + " has been deleted.");
            _esxAgentResourcePoolRef = null;
            return _esxAgentResourcePoolRef;
         }
         ResourcePool rootResourcePool = vcc.cast(rootResourcePoolRef);

         ManagedObjectReference[] resourcePoolRefs = rootResourcePool.getResourcePool();
         // A root pool with no child pools returns null here, and the code then goes straight to
         // creation.
         if (resourcePoolRefs != null) {
            // Check for an existing "ESX Agents" resource pool among the children first
            for (ManagedObjectReference resourcePoolRef : rootResourcePool.getResourcePool()) {
               ResourcePool resourcePool = vcc.cast(resourcePoolRef);
               if (resourcePool.getName().equals("ESX Agents")) {
                  // An existing pool with exactly this name is reused. Observing it means its
                  // removal reaches processLeave.
                  _esxAgentResourcePoolRef = resourcePoolRef;
                  VcListener.getInstance().registerObserver(this, _esxAgentResourcePoolRef);
                  return _esxAgentResourcePoolRef;
               }
            }
         }

         // if nested resource pools are supported, create a resource pool for agent VMs. Otherwise, just
         // create the agent's VMs in the default resource pool.
         if (supportsNestedResourcePools()) {
            // There was no ESX Agents resource pool, so we need to create it.
            try {
               _esxAgentResourcePoolRef = rootResourcePool.createResourcePool("ESX Agents", buildResourceConfigSpec());
               VcListener.getInstance().registerObserver(this, _esxAgentResourcePoolRef);
            } catch (Throwable e) {
               // We failed to create the "ESX Agents" resource pool, so we'll
               // use the compute resource's resource pool
               _log.error(this + " failed to create ESX agent resource pool.\nReason: " +
                          e.getMessage(), e);
               // The root pool is returned without being cached, so the next call tries to create
               // the agent pool again.
               return rootResourcePoolRef;
            }
         } else {
            // The root pool is cached here. destroy skips destroying it because
            // supportsNestedResourcePools is false.
            _esxAgentResourcePoolRef = rootResourcePoolRef;
         }

         return _esxAgentResourcePoolRef;
      }
   }

   /**
    * Builds the same CPU and memory settings for both: normal share level, reservation 0,
    * expandable reservation, and limit -1, which the vSphere API reads as no limit. Only the share
    * counts differ, 4000 for CPU and 163840 for memory.
    */
   private ResourceConfigSpec buildResourceConfigSpec()
   {
      SharesInfo cpuShares = new SharesInfoImpl();
      cpuShares.setLevel(SharesInfo.Level.normal);
      cpuShares.setShares(4000);

      ResourceAllocationInfo cpu = new ResourceAllocationInfoImpl();
      cpu.setExpandableReservation(true);
      cpu.setLimit(-1l);
      cpu.setReservation(0l);
      cpu.setShares(cpuShares);

      SharesInfo memoryShares = new SharesInfoImpl();
      memoryShares.setLevel(SharesInfo.Level.normal);
      memoryShares.setShares(163840);

      ResourceAllocationInfo memory = new ResourceAllocationInfoImpl();
      memory.setExpandableReservation(true);
      memory.setLimit(-1l);
      memory.setReservation(0l);
      memory.setShares(memoryShares);

      ResourceConfigSpec spec = new ResourceConfigSpecImpl();
      spec.setCpuAllocation(cpu);
      spec.setMemoryAllocation(memory);

      return spec;
   }

   @Override
   public ManagedObjectReference getRef()
   {
      return _computeResourceRef;
   }

   public Collection<VcHostSystem> getHosts()
   {
      synchronized(EamLock.lock(this, _lock)) {
         // This Collection will be read by various threads outside of VcComputeResource
         // lock (i.e. TaskManager threads), so we're returning a copy
         return new HashSet<VcHostSystem>(_hosts);
      }
   }

   /**
    * Claims the single task slot under the lock, or only flags the request if a task already holds
    * it. The host scan then runs outside the lock.
    */
   public void scheduleNewVibTask()
   {
      synchronized(EamLock.lock(this, _lock))
      {
         if (_currentVibTask != null) {
            _scheduleNewVibTask = true;
            return;
         }
         _currentVibTask = new ClusterVibTask(this);
      }

      boolean scheduleTask = false;
      String affectedHost = null;

      // Reading the field without the lock is enough here, because addHost and removeHost only
      // swap the reference and never change the set in place.
      for (VcHostSystem vcHost : _hosts) {
         if (vcHost.hasPendingVibOperation() || vcHost.needsMaintenanceMode()
             || vcHost.needsReboot()) {
            // Hosts that already carry a VibRequiresHostReboot issue are skipped. For example,
            // with host A needing a reboot and carrying that issue, and host B having a pending
            // VIB operation, A is passed over, B becomes the owner and the task is scheduled.
            if (!vcHost.hasIssuesOfType(VibRequiresHostReboot.class)) {
               affectedHost = String.format("%s: hasPendingVibOperation - %s, needsMaintenanceMode - %s, needsReboot: %s",
                                     vcHost,
                                     vcHost.hasPendingVibOperation(),
                                     vcHost.needsMaintenanceMode(),
                                     vcHost.needsReboot());
               _log.debug("Scheduling VIB task for " + affectedHost);
               _currentVibTask.setTaskOwner(affectedHost);
               scheduleTask = true;
               break;
            }
         }
      }

      if (scheduleTask) {
         // This object is the task's listener, so the task manager calls taskFinished when the run
         // ends.
         _clusterTaskManager.execute(_currentVibTask, this);
      } else {
         // No host needs work, so the marker is cleared as when a task ends, and a request that came
         // in meanwhile is scheduled.
         taskFinished(_currentVibTask);
      }
   }

   // TaskListener overrides
   //
   @Override
   public void taskFinished(Task task)
   {
      // Clears the slot and consumes the pending flag under the lock, then reschedules outside it.
      // For example, three requests made during one run set the flag once, so exactly one new scan
      // follows.
      boolean newTask = false;

      synchronized(EamLock.lock(this, _lock)) {
         _currentVibTask = null;

         if (_scheduleNewVibTask) {
            _scheduleNewVibTask = false;
            newTask = true;
         }
      }

      if (newTask) {
         scheduleNewVibTask();
      }
   }

   // VcObserver overrides
   //
   @Override
   public void processChange(ManagedObjectReference moRef, PropertyCollector.Change change)
   {
      // A "parent" change can move the compute resource to another datacenter. The new parent is
      // resolved up to its datacenter, and that is compared with the current one.
      if (change.getName().equals("parent")) {
         ManagedObjectReference parentMoRef = (ManagedObjectReference) change.getVal();
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

         Datacenter dc = VcUtils.getDatacenter(vcc, parentMoRef);
         if (!dc._getRef().equals(_vcDatacenter.getRef())) {
            // The new datacenter is taken from the inventory before the old one is released, and
            // every host is told afterwards.
            VcDatacenter newDatacenter = (VcDatacenter)
               VcInventory.getInstance().get(dc._getRef(), this);
            assert(newDatacenter != null);
            _log.debug("Computer resource " + _name + " parent changed datacenter from "
                       + _vcDatacenter.getName() + " to " + newDatacenter.getName());
            _vcDatacenter.removeComputeResource(this);
            VcInventory.getInstance().release(_vcDatacenter.getRef(), this);
            _vcDatacenter = newDatacenter;
            _vcDatacenter.addComputeResource(this);

            for (VcHostSystem host : _hosts) {
               host.datacenterChanged();
            }
         }
      } else if (change.getName().equals("name")) {
         String value = (String) change.getVal();
         if (_name.equals(value)) {
            // An unchanged name returns early, so agencies are not sent this change.
            return;
         }
         _log.debug("Compute resource changed name from " + _name + " to " + value);
         _name = value;
      }

      // Every change that gets here goes to each bound agency with the original moRef, including
      // parent and name changes.
      for (AgencyImpl agency : _agencies) {
         agency.processChange(moRef, change);
      }
   }

   @Override
   public void processLeave(ManagedObjectReference moRef)
   {
      // Only two kinds of objects are registered to this observer: the agent pool and the compute
      // resource itself. A pool leave is told apart by its reference.
      if (moRef.equals(_esxAgentResourcePoolRef)) {
         // The agent's resource pool has been removed.  A new one will be
         // created in getEsxAgentResourcePool.
         synchronized(EamLock.lock(this, _lock)) {
            // Unregistered before the reference is cleared, so the old pool's reference can still
            // be passed to unregisterObserver.
            VcListener.getInstance().unregisterObserver(this, _esxAgentResourcePoolRef);
            _esxAgentResourcePoolRef = null;
            if (!_isDestroyed) {
               // Caches the new pool itself; a root pool returned after a failed creation is not kept.
               getEsxAgentResourcePool();
               _log.info("Compute resource " + _name + "'s resource pool has been removed. New resource pool is: " + _esxAgentResourcePoolRef);
            }
         }
      } else {
         _log.info("Compute resource " + _name + " is being destroyed: " + moRef);
         // The compute resource's own teardown is not done here. Agencies are told, and the object
         // is torn down later through destroy.
         assert(moRef.equals(_computeResourceRef));
         for (AgencyImpl agency : _agencies) {
            agency.processLeave(moRef);
         }
      }
   }

   // Binds a VcComputeResource to an agency, or removes the binding.
   public void addAgency(final AgencyImpl agency)
   {
      synchronized(EamLock.lock(this, _lock)) {
         _log.info("Adding agency to " + this + ": " + agency);
         // Same copy-on-write as the host set. Adding an agency that is already bound leaves the
         // set unchanged.
         Set<AgencyImpl> agencies = new HashSet<AgencyImpl>(_agencies);
         agencies.add(agency);
         _agencies = Collections.unmodifiableSet(agencies);
      }
   }

   public void removeAgency(final AgencyImpl agency)
   {
      synchronized(EamLock.lock(this, _lock)) {
         _log.info("Removing agency from " + this + ": " + agency);
         Set<AgencyImpl> agencies = new HashSet<AgencyImpl>(_agencies);
         agencies.remove(agency);
         _agencies = Collections.unmodifiableSet(agencies);
      }
   }

   public void updateVCenterEsxAgentConfigManager()
   {
      // The required count is the number of agencies that are enabled or
      // disabled and have at least one agent with a VM deployed.
      int required = 0;
      // Works on the current snapshot of agencies without taking the lock. For example, take one
      // enabled agency with a VM, one disabled agency without VMs, and one agency in another goal
      // state with a VM: the result is required = 1.
      for (AgencyImpl agency : _agencies) {
         EamObject.RuntimeInfo.GoalState goalState =
            EamObject.RuntimeInfo.GoalState.valueOf(agency.getRuntime().getGoalState());
         if (goalState == EamObject.RuntimeInfo.GoalState.enabled
             || goalState == EamObject.RuntimeInfo.GoalState.disabled) {
            boolean hasDeployedVms = false;
            for (AgentImpl agent : agency.getAgents()) {
               if (agent.getRuntime().getVm() != null) {
                  hasDeployedVms = true;
                  break;
               }
            }
            if (hasDeployedVms) {
               ++required;
            }
         }
      }

      _log.info(this + " setting required agent count in VC to " + required);

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      EsxAgentConfigManager.ComputeResourceAgentInfo info =
         new EsxAgentConfigManager_Impl.ComputeResourceAgentInfoImpl(_computeResourceRef, required);
      // Sends a single-entry array that covers only this compute resource.
      vcc.getEsxAgentConfigManager().updateComputeResourceAgentInfo(
         new EsxAgentConfigManager.ComputeResourceAgentInfo[] { info });
   }

   // flag for if nested resource pools are supported. By default, they are. Subclasses can override to change it
   public boolean supportsNestedResourcePools() {
      return true;
   }

   // flag for if drs is enabled. By default, it is not. Subclasses can override to change it
   public boolean isDrsEnabled()
   {
      return false;
   }

   // flag for if HA (High Availability) is enabled. By default, it is not. Subclasses can override to change it
   public boolean isHaEnabled()
   {
      return false;
   }

   // flag for if DPM (Distributed Power Management) is enabled. By default, it is not. Subclasses can override to change it
   public boolean isDpmEnabled()
   {
      return false;
   }

   public VcDatacenter getDatacenter()
   {
      return _vcDatacenter;
   }

   public String getName()
   {
      return _name;
   }

   public boolean hasRunningClusterVibTask()
   {
      // Also true during the short window in scheduleNewVibTask between claiming the slot and
      // deciding whether any host needs work.
      return (_currentVibTask != null);
   }

   public void clearEsxAgentResourcePoolRef()
   {
      // Only drops the cached reference, without taking the lock and without unregistering the
      // pool observer. The next getEsxAgentResourcePool looks the pool up again by name.
      _esxAgentResourcePoolRef = null;
   }

   @Override
   public String toString()
   {
      return "VcComputeResource(" + _computeResourceRef.getValue() + ")";
   }

   /**
    * Checks the VM's CPU and memory reservations against the agent pool's unreserved-for-VM
    * amounts. It throws an IssueException with an InsufficientResources agent issue on the first
    * shortfall. Getting the pool may create it.
    */
   public void validateResources(AgentImpl agent, ManagedObjectReference vmRef, ConfigInfo config) throws IssueException {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      ResourcePool esxAgentRp = vcc.cast(getEsxAgentResourcePool());

      ResourceAllocationInfo cpuAlloc = config.getCpuAllocation();
      ResourcePool.ResourceUsage cpuUsage = esxAgentRp.getRuntime().getCpu();
      // A null allocation skips the check. CPU values are compared as reported, with no unit
      // conversion.
      if (cpuAlloc != null && cpuUsage.getUnreservedForVm() < cpuAlloc.getReservation())
      {
         _log.error("Insufficient CPU resources: "
                    + cpuAlloc.getReservation() + " required, "
                    + cpuUsage.getUnreservedForVm() + " available");

         InsufficientResourcesImpl issue =
            IssueUtils.createAgentIssue(InsufficientResourcesImpl.class, agent);
         throw new IssueException(issue);
      }

      ResourceAllocationInfo memAlloc = config.getMemoryAllocation();
      // Unreserved memory is reported in bytes and is floored to MB for the comparison. For
      // example, 2147483648 bytes gives 2048 MB, so a 4096 MB reservation fails.
      Long unreservedMemMB = esxAgentRp.getRuntime().getMemory().getUnreservedForVm() / 1024L / 1024L;
      if (memAlloc != null && unreservedMemMB < memAlloc.getReservation())
      {
         _log.error("Insufficient memory resources: "
                    + memAlloc.getReservation() + " MB required, "
                    + unreservedMemMB + " MB available");

         InsufficientResourcesImpl issue =
            IssueUtils.createAgentIssue(InsufficientResourcesImpl.class, agent);
         throw new IssueException(issue);
      }
   }

   public ComputeResource getComputeResource() {
      // Casts the reference again on every call instead of keeping a cached object.
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      return vcc.cast(_computeResourceRef);
   }
}
