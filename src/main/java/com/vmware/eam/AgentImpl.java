/*
 * Models one solution agent on one host. It reacts to property-collector changes on its VM, host
 * and compute resource, and moves the agent toward the agency's goal state. checkGoal is the
 * central decision point: it picks at most one task (issue resolution, uninstall, upgrade or
 * enable/disable) and holds it in _currentTask until taskFinished clears it. Mutable state is
 * guarded by _lock through EamLock, and RuntimeInfo is replaced as a whole by setRuntime. VIB work
 * is handed to the host's parent scheduler, while waitForVibOperation blocks until bulletin
 * callbacks notify _lock. State is saved to the key-value store, and destroyIfNotUsed removes the
 * agent once nothing is left to do.
 */
package com.vmware.eam;

import com.vmware.eam.issue.AgentIssueHandler;
import com.vmware.eam.issue.IssueDelegator;
import com.vmware.eam.issue.IssueHandler;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.security.SessionAuthDataImpl;
import com.vmware.eam.task.EnableDisableAgentTask;
import com.vmware.eam.task.Task;
import com.vmware.eam.task.TaskListener;
import com.vmware.eam.task.TaskManager;
import com.vmware.eam.task.UninstallAgentTask;
import com.vmware.eam.task.UpgradeAgentTask;
import com.vmware.eam.task.issue.ChangeHostMaintenanceModeTask;
import com.vmware.eam.task.issue.ExitStandbyMode;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.MarkAsAvailableTimoutHandler;
import com.vmware.eam.util.NameManager;
import com.vmware.eam.util.Pair;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcDatacenter;
import com.vmware.eam.vc.VcDatastoreManager;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcInventory;
import com.vmware.eam.vc.VcKeyValueStore;
import com.vmware.eam.vc.VcListener;
import com.vmware.eam.vc.VcPatchManager;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentOVF;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentVib;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.IncompatibleHostVersion;
import com.vmware.vim.binding.eam.issue.InsufficientSpace;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmDatastore;
import com.vmware.vim.binding.eam.issue.NoCustomAgentVmNetwork;
import com.vmware.vim.binding.eam.issue.OvfInvalidFormat;
import com.vmware.vim.binding.eam.issue.OvfInvalidProperty;
import com.vmware.vim.binding.eam.issue.VibInvalidFormat;
import com.vmware.vim.binding.eam.issue.VibIssue;
import com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode;
import com.vmware.vim.binding.eam.issue.VibRequiresHostReboot;
import com.vmware.vim.binding.eam.issue.VmWrongFolder;
import com.vmware.vim.binding.impl.eam.Agent_Impl;
import com.vmware.vim.binding.impl.eam.issue.IncompatibleHostVersionImpl;
import com.vmware.vim.binding.impl.vim.EsxAgentConfigManager_Impl;
import com.vmware.vim.binding.impl.vim.ext.ManagedByInfoImpl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.core.Future;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Acts as three things at once: the managed object exposed to API clients, the listener told when
 * its own tasks complete, and the delegator that routes issue calls to its AgentIssueHandler.
 */
public class AgentImpl extends ManagedObject implements Agent, TaskListener, IssueDelegator {

   private static final Logger _log = Logger.getLogger(AgentImpl.class.getName());
   private final AgencyImpl _agency;
   /**
    * Static, so every agent shares one executor. All Uninstall, Upgrade and EnableDisable tasks
    * started through execute run on it.
    */
   private static TaskManager _taskManager = new TaskManager("agent");
   /**
    * Treated as a snapshot. setRuntime swaps in a new object instead of mutating it. The VM name
    * is the one field written in place, by setAgentName and setAgentVmName.
    */
   private Agent.RuntimeInfo _runtime;
   /**
    * Holds at most one task. It becomes non-null in execute or executePendingIssueTask and is
    * nulled only in taskFinished. While it is set, checkGoal starts nothing new and only marks
    * _scheduleNewTask.
    */
   private Task _currentTask;
   /**
    * While false, checkGoal neither starts tasks nor changes status.
    * vCenterConnectionStatusChanged updates it.
    */
   private boolean _isVCenterConnected;
   /**
    * Set by agencyScopeChanged when the host leaves scope or the agency is orphaned. It forces the
    * goal to uninstalled and is one of the conditions destroyIfNotUsed requires.
    */
   private boolean _destroyWhenUninstalled;
   /**
    * Monitor passed to EamLock for every synchronized block. It is also the object that
    * waitForVibOperation waits on and that goalStateChanged and notifyWaitingVibOperation notify.
    */
   private final Object _lock;
   /**
    * May hold a placeholder whose host version and product line are both "INCOMPATIBLE" when no
    * agent config matches the host. For manually provisioned agencies it holds a minimal config
    * built in the constructor.
    */
   private Agent.ConfigInfo _config;
   /**
    * Known control IP per NIC key of the agent VM.
    */
   private Map<Integer, String> _controlNicKeyToIp;

   /**
    * Host of this agent. Never changes after it is initially set.
    */
   private VcHostSystem _host;
   /**
    * Owns this agent's issue list and pending issue tasks. checkGoal consults it before choosing
    * any regular task.
    */
   private final AgentIssueHandler _issueHandler;
   /**
    * Set by updateConfig when the OVF, its environment or the VIB changed on an existing install.
    * It makes checkGoal run UpgradeAgentTask, and is cleared by upgradeFinished or a switch to the
    * uninstalled goal.
    */
   private boolean _isUpgrading;
   /**
    * Saved to the database together with _isUpgrading. Unlike _isUpgrading, goalStateChanged does
    * not clear it directly, but clearFlags does.
    */
   private boolean _wasUpgrading;
   /**
    * Copied from the config when an uninstall is scheduled or a VIB upgrade is flagged, then
    * saved. rebootHostAfterVibUninstall exposes it to the tasks.
    */
   private boolean _rebootHostAfterVibUninstall;
   /**
    * Records that checkGoal ran while a task was busy, so that taskFinished runs checkGoal again
    * instead of only trying to destroy.
    */
   private boolean _scheduleNewTask;
   /**
    * The two waiting flags make checkGoal hold the agent yellow until markAsAvailable is called or
    * the timeout handler intervenes.
    */
   private boolean _waitForMarkAvailableAfterProvisioning;
   private boolean _waitForMarkAvailableAfterPowerOn;
   /**
    * The two marked flags say the solution has confirmed availability. getAgentVmInfo reports
    * manuallyEnabled while the matching flag is false.
    */
   private boolean _vmMarkedAvailableAfterProvisioning;
   private boolean _vmMarkedAvailableAfterPowerOn;
   /**
    * Once true it is never reset, so destroy runs its teardown at most once and destroyIfNotUsed
    * becomes a no-op.
    */
   private boolean _isDestroyed;
   /**
    * Zero means no tools version was reported. isToolsInstalledInAgentVm relies on that.
    */
   private int _agentVmToolsVersion;
   private Calendar _bootTime;
   private boolean _isAgentVmMarkedAsTemplate;
   /**
    * The three host-operation flags each keep destroyIfNotUsed from removing the agent.
    * processHostChange clears them as the host reports the matching state.
    */
   private boolean _needsMaintenanceMode;
   private boolean _needsReboot;
   private boolean _needsMaintenanceModeExit;
   private VcPatchManager.ScanResult _pmScanResult;

   /**
    * Volatile because hasPendingVibOperation reads both flags outside the lock, for example at the
    * start of waitForVibOperation and in notifyWaitingVibOperation.
    */
   private volatile boolean _hasPendingVibInstall;
   private volatile boolean _hasPendingVibUninstall;
   /**
    * Outcome of the latest install and uninstall attempts. waitForVibOperation returns them as its
    * result pair.
    */
   private boolean _lastVibInstallSuccess;
   private boolean _lastVibUninstallSuccess;
   /**
    * Always an unmodifiable, insertion-ordered set. Writers build a new LinkedHashSet and swap the
    * reference, so readers never see a partly updated set.
    */
   private Set<String> _installedBulletins;
   private VmNetworkAddresses _vmNetworkAddresses;

   /**
    * Stays false until goalStateChanged runs for the first time. Until then checkGoal logs and
    * returns, so a freshly built agent does nothing.
    */
   private boolean _goalStateChanged;
   private Agent.OvfEnvironmentInfo _baseOvfEnvironment;

   /**
    * Maps the network adapters of the VM to addresses found on the interfaces of the VM.
    */
   public static class VmNetworkAddresses {
      /**
       * Represents possible types of VirtualEthernetCards.
       */
      public static enum Type {
         /**
          * An adapter used in a control network.
          */
         CONTROL,
         /**
          * An adapter used in a data network.
          */
         DATA,
         /**
          * An adapter used in a management network.
          */
         MANAGEMENT
      }

      /**
       * Keyed by device key. Adding a second card with the same key overwrites its type in this
       * map, while _networkAdapters keeps both cards.
       */
      private final Map<Integer, Type> _addresses;
      private final Collection<VirtualEthernetCard> _networkAdapters;

      public VmNetworkAddresses() {
         _addresses = new HashMap<Integer, AgentImpl.VmNetworkAddresses.Type>();
         _networkAdapters = new ArrayList<VirtualEthernetCard>();
      }

      /**
       * Records the card under its device key and appends it to the adapter list in call order.
       */
      public void add(VirtualEthernetCard ethernetCard, Type type) {
         _addresses.put(ethernetCard.getKey(), type);
         _networkAdapters.add(ethernetCard);
      }

      /**
       * An unknown key yields null from the map, which matches no type, so the three is*Adapter
       * checks return false for it.
       */
      public boolean isControlAdapter(int key) {
         Type type = _addresses.get(key);
         return type == Type.CONTROL;
      }

      public boolean isDataAdapter(int key) {
         Type type = _addresses.get(key);
         return type == Type.DATA;
      }

      public boolean isManagementAdapter(int key) {
         Type type = _addresses.get(key);
         return type == Type.MANAGEMENT;
      }

      public boolean isKnownAdapter(int key) {
         return _addresses.containsKey(key);
      }

      @SuppressWarnings("unchecked")
      public Collection<VirtualEthernetCard> getNetworkAdapters() {
         return (Collection<VirtualEthernetCard>) Utils.clone(_networkAdapters);
      }
   }

   /**
    * Constructor
    */
   private AgentImpl(AgencyImpl agency, boolean isVCenterConnected) {
      // A fresh agent starts green, with goal uninstalled, VM powered off and a placeholder VM
      // name. checkGoal stays inert until goalStateChanged gives it a real goal.
      _runtime = new Agent_Impl.RuntimeInfoImpl();
      _runtime.setEntity(_getRef());
      _runtime.setAgency(agency._getRef());
      _runtime.setStatus(EamObject.RuntimeInfo.Status.green.toString());
      _runtime.setGoalState(EamObject.RuntimeInfo.GoalState.uninstalled.toString());
      _runtime.setVmPowerState(VirtualMachine.PowerState.poweredOff);
      _runtime.setVmName("not-initialized");

      _goalStateChanged = false;
      _destroyWhenUninstalled = false;
      _isVCenterConnected = false;
      _lock = new Object();
      _isVCenterConnected = isVCenterConnected;
      _agency = agency;
      _isAgentVmMarkedAsTemplate = false;
      _isDestroyed = false;
      // Empty bulletins satisfy the installed-bulletins condition in destroyIfNotUsed from the
      // start.
      _installedBulletins = Collections.unmodifiableSet(new LinkedHashSet<String>());
      clearFlags();
      _vmNetworkAddresses = null;
      // addAgentToHost never selects a host config for manually provisioned agencies. Building a
      // minimal config here keeps _config non-null, with the DV filter and reboot-after-uninstall
      // both off.
      if (agency.getConfig().getManuallyProvisioned()) {
         _config = new Agent_Impl.ConfigInfoImpl();
         _config.setDvFilterEnabled(false);
         _config.setRebootHostAfterVibUninstall(false);
      }

      // The handler is given this agent, and the agency is added as its listener so that issue
      // changes are reported upward.
      _issueHandler = new AgentIssueHandler(this);
      _issueHandler.addListener(_agency);
   }

   /**
    * Creates a <code>AgentImpl</code> based on an agency and initializes it
    * based on a config marked for installation on a host.
    *
    * @param hostRef
    * @param agency
    * @param agencyConfigInfo
    */
   public AgentImpl(ManagedObjectReference hostRef,
      AgencyImpl agency,
      Agency.ConfigInfo agencyConfigInfo,
      boolean isVCenterConnected) {
      // Order matters here. setAgentName asserts _host is set, and saveToDatabase reads
      // _host.getRef(), so both must follow addAgentToHost.
      this(agency, isVCenterConnected);

      addAgentToHost(hostRef);

      setAgentName();

      registerMoRef();

      saveToDatabase();
      VcEventManager.getInstance().postAgentCreatedEvent(this);
   }

   /**
    * Creates a <code>AgentImpl</code> based on an agency and host that are
    * restored from database.
    *
    * @param moRef
    * @param agency
    * @param isVCenterConnected
    * @throws ClassNotFoundException
    * @throws IOException
    */
   public AgentImpl(ManagedObjectReference moRef, AgencyImpl agency, boolean isVCenterConnected)
      throws IOException, ClassNotFoundException {
      // Restores state first: loadFromDatabase also attaches the host. The agent is then
      // registered under its existing moRef instead of a new one.
      this(agency, isVCenterConnected);

      loadFromDatabase(moRef);

      registerMoRef(moRef);
      VcEventManager.getInstance().postAgentCreatedEvent(this);
   }

   /**
    * Resets the upgrade, reboot, scheduling, mark-available and host-operation flags. Pending VIB
    * flags, bulletins and the destroy flag are left alone.
    */
   private void clearFlags() {
      _isUpgrading = false;
      _wasUpgrading = false;
      _rebootHostAfterVibUninstall = false;
      _scheduleNewTask = false;
      _waitForMarkAvailableAfterProvisioning = false;
      _waitForMarkAvailableAfterPowerOn = false;
      _vmMarkedAvailableAfterProvisioning = false;
      _vmMarkedAvailableAfterPowerOn = false;
      _needsMaintenanceMode = false;
      _needsReboot = false;
      _needsMaintenanceModeExit = false;
   }

   /**
    * Adds this agent to supplied host.
    *
    * @param hostRef
    */
   private void addAgentToHost(ManagedObjectReference hostRef) {
      // Makes the call idempotent, since _host is never reassigned once set.
      if (_host != null) {
         return;
      }
      // The agent registers as holder of the host entry, and destroy releases it with
      // VcInventory.release.
      _host = (VcHostSystem) VcInventory.getInstance().get(hostRef, this);
      if (_host == null) {
         // Aborts construction or restore when the host has disappeared from the inventory.
         throw new RuntimeException("Host is no longer in vCenter inventory");
      }
      _runtime.setHost(hostRef);

      // Get config
      if (!_agency.getConfig().getManuallyProvisioned()) {
         // Picks the agent config that matches this host from the agency's list. A null result
         // means no entry fits, so the incompatible placeholder and issue are used instead.
         _config = _host.selectAgentConfig(_agency.getConfig().getAgentConfig());
         if (_config == null) {
            setIncompatibleHostConfig();
         } else {
            setBaseOvfEnvironment(_config.getOvfEnvironment());
         }
      }

      // Registers with the host only after _config is settled, so the host never sees this agent
      // without a config.
      _host.addAgent(this);
   }

   /**
    * Raises a unique IncompatibleHostVersion issue and replaces _config with a placeholder.
    * goalStateChanged and updateConfig recognise the "INCOMPATIBLE" pair in that placeholder.
    */
   private void setIncompatibleHostConfig() {
      _issueHandler.addUniqueIssue(IssueUtils.createAgentIssue(IncompatibleHostVersionImpl.class, this));
      _config = new Agent_Impl.ConfigInfoImpl();
      _config.setHostVersion("INCOMPATIBLE");
      _config.setProductLineId("INCOMPATIBLE");
      _config.setDvFilterEnabled(false);
      _config.setRebootHostAfterVibUninstall(false);
   }

   // Set a name for this agent
   public void setAgentName() {
      assert (_host != null);
      String agentNamePrefix = _agency.getConfig().getAgentName();

      // if the agent VM name is not provided in the agency configuration,
      // use a default name while still identifying it as part of an agency
      // installation
      if (agentNamePrefix == null) {
         // Default name is host name, solution id and the agency moId after its first hyphen. For
         // example, moId "agency-7" yields "7", giving "h1:sol:7". With no hyphen, indexOf returns
         // -1 and the whole id is used.
         String agencyMoId = _agency._getRef().getValue();
         _runtime.setVmName(_host.getName() + ":" + _agency.getSolutionId()
            + ":" + agencyMoId.substring(agencyMoId.indexOf("-") + 1));
      } else {
         // if agent VM name is provided, then ensure uniqueness
         _runtime.setVmName(NameManager.getInstance().getFreshId(agentNamePrefix));
      }
   }

   /**
    * Recomputes the goal from the agency, or forces uninstalled when the agent is marked for
    * destruction. The _goalStateChanged flag is set before the early return, so checkGoal is
    * enabled even when the goal stays the same.
    */
   public void goalStateChanged() {
      synchronized (EamLock.lock(this, _lock)) {
         _goalStateChanged = true;

         EamObject.RuntimeInfo.GoalState newGoalState;
         if (_destroyWhenUninstalled) {
            newGoalState = EamObject.RuntimeInfo.GoalState.uninstalled;
         } else {
            newGoalState = EamObject.RuntimeInfo.GoalState.valueOf(_agency.getRuntime().getGoalState());
         }

         EamObject.RuntimeInfo.GoalState currentGoalState =
            EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState());
         if (newGoalState == currentGoalState) {
            return;
         }

         _log.info("Goal state changed from " + currentGoalState + " to " + newGoalState + " (" + this + ")");
         if (newGoalState == EamObject.RuntimeInfo.GoalState.uninstalled) {
            // Cancels a running task only when moving to uninstalled, so the uninstall is not
            // queued behind an install or upgrade.
            if (_currentTask != null) {
               _currentTask.cancel();
            }
            _isUpgrading = false;
         }
         setGoalState(newGoalState);
         // Flags are cleared after the new goal is stored. Mark-available waits and pending host
         // operations from the old goal no longer block the new one.
         clearFlags();

         removeIssuesRelatedToGoalStateChange();
         // Uninstalling drops the incompatibility issue, since no config is needed. For any other
         // goal, a placeholder config re-raises it; addUniqueIssue avoids a duplicate.
         if (newGoalState == EamObject.RuntimeInfo.GoalState.uninstalled) {
            _issueHandler.removeUniqueIssue(IncompatibleHostVersion.class);
         } else if (_config != null && "INCOMPATIBLE".equals(_config.getHostVersion())
            && "INCOMPATIBLE".equals(_config.getProductLineId())) {
            setIncompatibleHostConfig();
         }
         updateStatus(EamObject.RuntimeInfo.Status.yellow);

         // Wakes threads blocked on _lock, such as waitForVibOperation, so they re-check their
         // loop conditions under the new goal.
         _lock.notifyAll();
         checkGoal();
      }
   }

   /**
    * Removes issues dependent on the goal-state of the agency, so on goal
    * state change, we will check again if the vib is still needed and if
    * the template is still needed.
    */
   public void removeIssuesRelatedToGoalStateChange() {
      // Clear all issues but incompatible agent issues.
      _issueHandler.clearIssuesWithExceptions(new Class<?>[]{IncompatibleHostVersion.class});
      // Rebuilds RuntimeInfo so that its issue array reflects the clearing just done.
      updateRuntimeInfo();

      // Simulate events since the similar event functions are no longer
      // called when issues are cleared
      _issueHandler.handleAgentVmDatastoreChange();
      _issueHandler.handleAgentVmNetworkChange();
      _issueHandler.handleHostStateChanged();
   }

   /**
    * Sanity checks the state of the Agent.
    *
    * @return
    */
   public boolean assertGreenAgent() {
      // Runs its checks only when the host is usable and vCenter is connected. It returns true on
      // every path, so it matters only through assert statements, which run only when assertions
      // are enabled.
      if (_host.isHostOperational() && !_host.isInMaintenanceMode()
         && _host.isOutOfStandbyMode() && _isVCenterConnected) {
         EamObject.RuntimeInfo.GoalState goalState = EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState());
         VirtualMachine.PowerState vmPowerState = _runtime.getVmPowerState();
         if (goalState == EamObject.RuntimeInfo.GoalState.enabled) {
            assert (_runtime.getVm() != null);
            if (!_host.isInMaintenanceMode() && _host.isOutOfStandbyMode()) {
               assert (vmPowerState == VirtualMachine.PowerState.poweredOn);
               if (vmPowerState == VirtualMachine.PowerState.poweredOn) {
                  assert (getVm().getRuntime().getPowerState() == VirtualMachine.PowerState.poweredOn);
               }
            }
            // An enabled agent with a VIB configured is expected to have recorded at least one
            // bulletin. A disabled one is expected to have none.
            if (_config.getVibUrl() != null) {
               assert (!_installedBulletins.isEmpty());
            }
         } else if (goalState == EamObject.RuntimeInfo.GoalState.disabled) {
            assert (_runtime.getVm() != null);
            assert (vmPowerState == VirtualMachine.PowerState.poweredOff);
            assert (getVm().getRuntime().getPowerState() == VirtualMachine.PowerState.poweredOff);
            if (_config.getVibUrl() != null) {
               assert (_installedBulletins.isEmpty());
            }
         } else {
            assert (goalState == EamObject.RuntimeInfo.GoalState.uninstalled);
            assert (_runtime.getVm() == null);
            assert (vmPowerState == VirtualMachine.PowerState.poweredOff);
            assert (_installedBulletins.isEmpty());
         }
      }
      return true;
   }

   /**
    * Passes the status to the agency only when it differs from the current runtime status. The
    * agency receives this agent and the new value.
    */
   public void updateStatus(EamObject.RuntimeInfo.Status newStatus) {
      synchronized (EamLock.lock(this, _lock)) {
         EamObject.RuntimeInfo.Status oldStatus = EamObject.RuntimeInfo.Status.valueOf(_runtime.getStatus());
         // Includes a stack trace so the caller that chose the status can be traced in logs.
         _log.trace("Calculated state: new=" + newStatus + " old=" + oldStatus + " ("
            + this + ")\n" + Utils.getStackTrace());

         if (newStatus != oldStatus) {
            _agency.updateStatus(this, newStatus);
         }
      }
   }

   /**
    * Callback from property collect. Used to detect when the VM state changes.
    */
   @Override
   public void processChange(ManagedObjectReference moRef, PropertyCollector.Change change) {
      // Sorts each change by the type of object that produced it: agent VM, its host, or the
      // host's compute resource or cluster. Changes from any other type are ignored.
      synchronized (EamLock.lock(this, _lock)) {
         if (moRef.getType().equals(Utils.getWsdlType(VirtualMachine.class))) {
            // Events for a VM other than the recorded agent VM are dropped without touching state.
            if (!moRef.equals(_runtime.getVm())) {
               _log.warn("Received change on VM that we don't listen for -- "
                  + "this is possibly because the agent VM is marked as a template");
               return;
            }
            processVmChange(change);
         } else if (moRef.getType().equals(Utils.getWsdlType(HostSystem.class))) {
            // Host changes are expected only for this agent's host, checked only when assertions
            // are enabled.
            assert(moRef.equals(_runtime.getHost()));
            processHostChange(change);
         } else if (moRef.getType().equals(Utils.getWsdlType(ComputeResource.class)) ||
            moRef.getType().equals(Utils.getWsdlType(ClusterComputeResource.class))) {
            processComputeResourceChange(change);
         }
      }
   }

   /**
    * When the host's compute resource moves, the datacenter's ESX agent folder may differ from the
    * one recorded. The runtime is updated and a folder issue found as a result is resolved right
    * away.
    */
   private void processComputeResourceChange(PropertyCollector.Change change) {
      if (change.getName().equals("parent")) {
         ManagedObjectReference currentAgentFolder = _runtime.getEsxAgentFolder();
         // No recorded folder means no VM placement to correct yet.
         if (currentAgentFolder == null) {
            return;
         }

         VcDatacenter vcDc = _host.getParent().getDatacenter();
         ManagedObjectReference esxAgentFolder = vcDc.getEsxAgentFolder();
         if (currentAgentFolder.equals(esxAgentFolder)) {
            return;
         }

         // vm is not in folder corresponding to new parent pool.
         setEsxAgentResourcePoolAndFolder(_runtime.getEsxAgentResourcePool(), esxAgentFolder);
         VmWrongFolder issue = _issueHandler.handleVmFolderChanged();
         if (issue != null) {
            _issueHandler.resolve(new int[]{issue.getKey()});
         }
      }
   }

   /**
    * Sorts host property changes; any name not listed falls through to a general host-state check.
    * destroyIfNotUsed runs after every branch, because clearing a host-operation flag may remove
    * the last thing blocking destruction.
    */
   private void processHostChange(PropertyCollector.Change change) {
      if (change.getName().equals("parent")) {
         _issueHandler.handleHostParentChanged(change);
      } else if (change.getName().equals("summary.runtime.bootTime")) {
         // A new boot time means the requested reboot happened. If the host is still in a
         // maintenance mode EAM entered, an exit is now needed.
         _needsReboot = false;
         if (_host.isInMaintenanceMode() && _host.getEamInitiatedMaintenanceMode()) {
            _needsMaintenanceModeExit = true;
         }
         // Saved at once so the reboot bookkeeping survives a restart.
         saveToDatabase();
         _issueHandler.handleHostBootTimeChanged();
      } else if (change.getName().equals("summary.config.agentVmDatastore")) {
         _issueHandler.handleAgentVmDatastoreChange();
      } else if (change.getName().equals("summary.config.agentVmNetwork")) {
         _issueHandler.handleAgentVmNetworkChange();
      } else if (change.getName().equals("summary.runtime.inMaintenanceMode")) {
         // Entering maintenance mode satisfies a pending entry request. Leaving it satisfies a
         // pending exit request.
         if (_host.isInMaintenanceMode()) {
            _needsMaintenanceMode = false;
         } else {
            _needsMaintenanceModeExit = false;
         }
         _issueHandler.handleHostMaintenanceModeChanged();
      } else if (change.getName().equals("summary.config.product.version")
         || change.getName().equals("summary.config.product.productLineId")) {
         // A product version or line change can make another agent config match. A failure is
         // logged and the current config is kept.
         try {
            updateConfig();
         } catch (InvalidAgentConfiguration e) {
            _log.error("Failed to update host wrt. new product info or product line id:\n" +
               Format.format(e));
         }
      } else if (change.getName().equals("network")) {
         // Any change to the host's network list may have added the custom agent network, so the
         // issue is dropped and raised again later if it still applies.
         if (_issueHandler.hasIssue(NoCustomAgentVmNetwork.class)) {
            _issueHandler.removeUniqueIssue(NoCustomAgentVmNetwork.class);
         }
      } else if (change.getName().equals("datastore") || change.getName().startsWith("datastore[")) {
         if (_issueHandler.hasIssue(NoCustomAgentVmDatastore.class)) {
            _issueHandler.removeUniqueIssue(NoCustomAgentVmDatastore.class);
         }
      } else {
         _issueHandler.handleHostStateChanged();
      }

      destroyIfNotUsed();
   }

   @Override
   public void processLeave(ManagedObjectReference moRef) {
      // A VM leaving means the agent VM was deleted. A host leaving is passed to the agency under
      // this agent's lock. Other types are ignored.
      if (moRef.getType().equals(Utils.getWsdlType(VirtualMachine.class))) {
         processVmLeave(moRef);
      } else if (moRef.getType().equals(Utils.getWsdlType(HostSystem.class))) {
         synchronized (EamLock.lock(this,  _lock)) {
            _agency.processLeave(moRef);
         }
      }
   }

   /**
    * The provisioning flags belonged to the deleted VM and are cleared. checkGoal then decides
    * whether to redeploy or report an issue.
    */
   private void processVmLeave(ManagedObjectReference moRef) {
      _log.info(this + " VM has been deleted: " + moRef.getValue());
      _issueHandler.handleAgentVmDeleted(moRef);
      _waitForMarkAvailableAfterProvisioning = false;
      _vmMarkedAvailableAfterProvisioning = false;
      checkGoal();
   }

   private void processVmChange(PropertyCollector.Change change) {
      if (change.getName().equals("resourcePool")) {
         // The expected pool comes from the host's compute resource. Null means the VM is out of
         // scope, so only the runtime is cleared and no pool issue is checked.
         ManagedObjectReference esxAgentRp = _host.getParent().getEsxAgentResourcePool();
         if (esxAgentRp == null) {
            _log.info(this + " VM parent out of scope. Setting resource pool to null");
            setEsxAgentResourcePool(null);
         } else {
            // Updates the runtime only when the expected pool differs, which avoids a needless
            // RuntimeInfo rebuild.
            if (!Utils.nullEquals(_runtime.getEsxAgentResourcePool(), esxAgentRp)) {
               setEsxAgentResourcePool(esxAgentRp);
            }

            // Add a check for resource pool changes.
            ManagedObjectReference newResourcePoolRef = (ManagedObjectReference) change.getVal();
            if (newResourcePoolRef == null) {
               _log.info(this + " has no VM resource pool -- possibly because it is marked as a template");
            } else {
               _log.debug(this + " VM resource pool changed to " + newResourcePoolRef.getValue());
            }
            // The issue handler compares the expected pool with the pool the VM reports. That
            // value can be null for a template.
            _issueHandler.handleVmResourcePoolChanged(esxAgentRp,
               (ManagedObjectReference) change.getVal());
         }
      } else if (change.getName().equals("runtime.powerState")) {
         VirtualMachine.PowerState value = (VirtualMachine.PowerState) change.getVal();
         // Called before setVmPowerState, so the handler still sees the previous runtime power
         // state as the old value.
         _issueHandler.handleVmPowerStateChanged(_runtime.getVmPowerState(), value);
         if (value.equals(VirtualMachine.PowerState.poweredOn)) {
            // If we must manually enable the agent after powerOn, we post an event
            // asking to do that.
            if (getAgency().getConfig().getManuallyMarkAgentVmAvailableAfterPowerOn()) {
               postPowerOnEvent();
            }
            setVmPowerState(VirtualMachine.PowerState.poweredOn);
         } else if (change.getVal().equals(VirtualMachine.PowerState.suspended)) {
            setVmPowerState(VirtualMachine.PowerState.suspended);
         } else {
            // Any other state is treated as powered off, and both power-on mark flags are cleared.
            // The next power-on then needs a fresh confirmation.
            setVmPowerState(VirtualMachine.PowerState.poweredOff);
            _waitForMarkAvailableAfterPowerOn = false;
            _vmMarkedAvailableAfterPowerOn = false;
         }
         _log.debug(this + " VM power state changed to " + value);
      } else if (change.getName().equals("guest.ipAddress")) {
         String value = (String) change.getVal();
         // Reports that repeat the current IP, including null to null, are ignored.
         if (Utils.nullEquals(_runtime.getVmIp(), value)) {
            return;
         }
         _log.debug(this + " VM changed IP from " +  _runtime.getVmIp() + " to " + value);
         vmIpAddressChanged(change);
      } else if (change.getName().equals("guestHeartbeatStatus")) {
         boolean previousValue = _runtime.isReceivingHeartBeat();
         vmHeartbeatStatusChanged(change);
         // Only log when value has changed
         if(previousValue != _runtime.isReceivingHeartBeat()) {
            _log.info(this + " VM is " + (_runtime.isReceivingHeartBeat() ? "" : "not ")
                    + "receiving VMware tools heartbeats");
         }else{
            return;
         }
      } else if (change.getName().equals("parent")) {
         // Check for VM folder changes that might take the agent VM
         // outside its expected folder.
         ManagedObjectReference currentEsxFolderRef =
            _host.getParent().getDatacenter().getEsxAgentFolder();

         // Keeps the recorded folder in line with the datacenter's current ESX agent folder before
         // the issue handler checks whether the VM sits in it.
         if (!Utils.nullEquals(_runtime.getEsxAgentFolder(), currentEsxFolderRef)) {
            setEsxAgentFolder(currentEsxFolderRef);
         }

         ManagedObjectReference newFolderRef = (ManagedObjectReference) change.getVal();
         _log.debug(this + " VM folder changed to " + Format.format(newFolderRef));
         _issueHandler.handleVmFolderChanged();
      } else if (change.getName().equals("config.tools.toolsVersion")) {
         _log.debug(this + " tools version of VM is now: " + change.getVal() + " (" + this + ")");
         // A null tools version is stored as 0, which isToolsInstalledInAgentVm treats as no
         // tools.
         if (change.getVal() == null) {
            _agentVmToolsVersion = 0;
         } else {
            _agentVmToolsVersion = (Integer) change.getVal();
         }
      } else if (change.getName().equals("runtime.bootTime")) {
         Calendar value = (Calendar) change.getVal();
         // A boot time equal to the stored one, including both null, is not a change.
         if (Utils.nullEquals(_bootTime, value)) {
            return;
         }

         _log.debug(this + " VM boot time changed: " + Format.format(value));

         _bootTime = value;
      } else if (change.getName().equals("config.template")) {
         // Unboxes the reported flag. The issue handler hears only about real transitions.
         boolean value = (Boolean) change.getVal();

         if (value == _isAgentVmMarkedAsTemplate) {
            // value not changed, nothing to track.
            return;
         }

         _log.debug(this + " VM is " + (value ? "now a template" : "not a template") + " (" + this + ")");

         _isAgentVmMarkedAsTemplate = value;
         _issueHandler.handleVmTemplateStatusChanged(_isAgentVmMarkedAsTemplate);
      } else if (change.getName().equals("name")) {
         String value = (String) change.getVal();
         // Compares with the name this agent holds. The issue handler decides how to treat a
         // rename; the runtime name is not changed here.
         if (_runtime.getVmName().equals(value)) {
            return;
         }
         _log.debug(this + " VM changed name from " + _runtime.getVmName() + " to " + value);
         _issueHandler.handleAgentVmNameChange(value);
      } else {
         _log.error("Unknown change: " + change.getName() + "=" + change.getVal());
      }
   }

   /**
    * Sends an event that asks for the flag manuallyMarkAgentVmAvailableAfterPowerOn
    * to be removed by someone.
    */
   public void postPowerOnEvent() {
      postPowerOnEvent(getRuntime().getVmName(), getRuntime().getVm());
   }

   /**
    * Sends an event that asks for the flag manuallyMarkAgentVmAvailableAfterPowerOn
    * to be removed by someone.
    */
   public void postPowerOnEvent(String agentVmName, ManagedObjectReference agentVmRef) {
      // Holds the lock so the check and the start of the wait happen as one step. Two concurrent
      // power-on callbacks then post one event.
      synchronized (EamLock.lock(this, _lock)) {
         _log.debug("_waitForMarkAvailableAfterPowerOn = " + isWaitingAfterPowerOn() +
            ", _vmMarkedAvailableAfterPowerOn = " + isAvailableAfterPowerOn());
         // Nothing to post if already waiting or already marked available.
         if (isWaitingAfterPowerOn() || isAvailableAfterPowerOn()) {
            return;
         }

         // Starting the wait clears the power-on mark, so getAgentVmInfo yields manuallyEnabled.
         // updateAgentVmStatus pushes that state to the host before the event is posted.
         waitForAgentVmAvailableAfterPowerOn();
         updateAgentVmStatus();
         VcEventManager.getInstance().postManuallyMarkAgentVmReadyAfterPowerOnEvent(
            this, agentVmName, agentVmRef, getAgency());
      }
   }

   /**
    * Sends an event that asks for the flag manuallyMarkAgentVmAvailableAfterProvisioning
    * to be removed by someone.
    */
   public void postProvisioningEvent() {
      postProvisioningEvent(getRuntime().getVmName(), getRuntime().getVm());
   }

   /**
    * Sends an event that asks for the flag manuallyMarkAgentVmAvailableAfterProvisioning
    * to be removed by someone.
    */
   public void postProvisioningEvent(String agentVmName, ManagedObjectReference agentVmRef) {
      // Unlike the power-on variant, it has no early return. A second call restarts the wait,
      // re-registers with the timeout handler and posts another event.
      synchronized (EamLock.lock(this, _lock)) {
         waitForAgentVmAvailableAfterProvisioning();
         updateAgentVmStatus();
         VcEventManager.getInstance().postManuallyMarkAgentVmReadyAfterProvisioningEvent(
            this, agentVmName, agentVmRef, getAgency());
      }
   }

   /**
    * Invoked when heartbeat of the VM changes.
    *
    * @param change
    */
   private void vmHeartbeatStatusChanged(PropertyCollector.Change change) {
      // Only green counts as receiving heartbeats. Gray (no tools), yellow and red all map to
      // false.
      ManagedEntity.Status status = (ManagedEntity.Status) change.getVal();
      // When no tools are installed the status is gray.
      setReceivingHeartBeats(status == ManagedEntity.Status.green);
   }

   /**
    * Invoked when the IP-address of the VM changes.
    *
    * @param change
    */
   private void vmIpAddressChanged(PropertyCollector.Change change) {
      setVmIp((String) change.getVal());
   }

   /**
    * Query the runtime information of the Agent
    */
   public Agent.RuntimeInfo getRuntime() {
      return _runtime;
   }

   /**
    * Completes the future at once with the current snapshot. The method at 745 is an alias for it.
    */
   public void queryRuntime(Future<Agent.RuntimeInfo> f) {
      f.set(getRuntime());
   }

   public void getRuntime(Future<Agent.RuntimeInfo> f) {
      queryRuntime(f);
   }

   public AgencyImpl getAgency() {
      return _agency;
   }

   @Override
   public String toString() {
      // Logs throughout this code identify the agent by its moRef value through this method.
      return _getRef().getValue();
   }

   //
   // Implementation of interface com.vmware.eam.task.TaskListener
   //
   @Override
   public void taskFinished(Task task) {
      // Clears the task slot before anything else, so that the following checkGoal can start a new
      // task. A deferred checkGoal already ends in destroyIfNotUsed, so only one of the two runs.
      synchronized (EamLock.lock(this, _lock)) {
         _currentTask = null;
         _issueHandler.taskFinished(task);
         if (_scheduleNewTask) {
            _scheduleNewTask = false;
            checkGoal(); // no need to destroy
         } else {
            destroyIfNotUsed();
         }
      }
   }

   /**
    * Returns fast after destruction without taking the lock. Otherwise it removes the agent only
    * when the goal is uninstalled, no task runs, the agent is marked for destruction, and no
    * issues, bulletins, VM or host operations remain. A manually provisioned agent may keep its
    * VM.
    */
   public void destroyIfNotUsed() {
      if (_isDestroyed) {
         return;
      }

      synchronized (EamLock.lock(this, _lock)) {
         boolean isGoalStateUninstalled = (EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState())
            == EamObject.RuntimeInfo.GoalState.uninstalled);
         boolean noCurrentTask = (_currentTask == null);
         boolean noIssues = !_issueHandler.hasIssues();
         boolean noInstalledBulletins = _installedBulletins.isEmpty();
         boolean noVm = (_runtime.getVm() == null);
         //
         // Whether this agent is waiting for some kind of asynchronous operation or not. The agent will not be removed as
         // long as any of these conditions fails.
         //
         // 1. The goal state of the agent must be uninstalled before we can delete it
         // 2. There must be no current task running
         // 3. The agent must be marked for destruction
         // 4. The agent must have no issues
         // 5. The agent must have no installed bulletins
         // 6. The agent must not be provisioned or the vm must be undefined
         boolean noRemaindingAgentOperations = (isGoalStateUninstalled
                                                && noCurrentTask
                                                && _destroyWhenUninstalled
                                                && noIssues
                                                && noInstalledBulletins
                                                && (noVm || _agency.getConfig().getManuallyProvisioned()));
         //
         // The agent cannot be destroyed unless all the host operations are completed.
         //
         boolean noRemaindingHostOperations = !_needsMaintenanceMode && !_needsReboot && !_needsMaintenanceModeExit;

         if (isGoalStateUninstalled && noRemaindingAgentOperations && noRemaindingHostOperations) {
            // Reset the managed-by field of the VM if the agency is manually provisioned.
            if (_agency.getConfig().getManuallyProvisioned() && _runtime.getVm() != null) {
               VirtualMachine vm = getVm();
               ConfigSpec configSpec = new ConfigSpecImpl();

               // configure the property "managed by"
               configSpec.setManagedBy(new ManagedByInfoImpl("", ""));

               // Makes up to 5 attempts with 5-second pauses between them. If all 5 fail, it
               // returns without destroying, so a later call tries again. The lock is held
               // throughout, including up to about 20 seconds of sleep.
               final int retries = 5;
               for (int i = 0; i < retries; i++) {
                  try {
                     // Blocks until vCenter finishes the reconfigure task, so a failure shows up
                     // as an exception here.
                     VcListener.getInstance().waitForTask(vm.reconfigure(configSpec));
                     break;
                  } catch (Throwable t) {
                     _log.error("Failed to reset managed-by on VM: " +
                        Format.format(getVm()) + ". Reason:\n" + Format.format(t));

                     // Return without removing state if we do not
                     // successfully reconfigure the VM a few times.
                     if (i == retries - 1) {
                        return;
                     }

                     // Sleep shortly before retrying
                     try {
                        Thread.sleep(5 * 1000);
                     } catch (InterruptedException e) {
                        // Continue retrying.
                     }
                  }
               }
            }

            // Should be last instruction
            _agency.destroyAgent(this, true);
         }
      }
   }

   /**
    * Tries conditions in a fixed order, and the first match decides both the action and the
    * status. For example, goal enabled, connected, idle, host operational, no issues, not manual,
    * no host work, no waits and not upgrading starts EnableDisableAgentTask with status yellow. A
    * null status leaves the current one unchanged.
    */
   public void checkGoal() {
      synchronized (EamLock.lock(this, _lock)) {
         // Keeps restored or new agents from acting before goalStateChanged has set a goal.
         if (!_goalStateChanged) {
            _log.debug("Tried to run checkGoal on uninitialized agent " + this);
            return;
         }

         // An agent marked for destruction must head for uninstalled, whatever the agency's goal.
         if (_destroyWhenUninstalled
            && EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState())
               != EamObject.RuntimeInfo.GoalState.uninstalled) {
            setGoalState(EamObject.RuntimeInfo.GoalState.uninstalled);
         }

         EamObject.RuntimeInfo.Status status = null;
         _log.trace("Checking goal: " + this);

         EamObject.RuntimeInfo.GoalState goalState = EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState());

         if (!_isVCenterConnected) {
            _log.trace("[checkGoalInt] !_isVCenterConnected");
            status = null;
         } else if (_currentTask != null) {
            _scheduleNewTask = true;
            _log.trace("[checkGoalInt] _currentTask != null");
            status = null;
         }
         // wait for scheduled tasks to execute
         else if (!_host.isHostOperational()) {
            _log.trace("[checkGoalInt] !_host.isHostOperational()");
            // Added so EAM does not transition current maintenance mode tasks to red.
            if (_host.getEamInitiatedMaintenanceMode()) {
               status = null;
            } else if (_issueHandler.hasIssues()) {
               status = EamObject.RuntimeInfo.Status.red;
            } else if (!_needsReboot) {
               status = EamObject.RuntimeInfo.Status.green;
            }
         }
         // Complete any pending issue tasks first.
         else if (_issueHandler.hasPendingIssueTask()) {
            _log.trace("[checkGoalInt] _issueHandler.hasPendingIssueTask()");
            executePendingIssueTask();
            status = EamObject.RuntimeInfo.Status.yellow;
         }
         else if (_issueHandler.hasIssues()) {
            _log.trace("Have issues");
            status = EamObject.RuntimeInfo.Status.red;
         }
         // if vm was manually deleted, don't take any action
         else if (_agency.getConfig().getManuallyProvisioned()
            && _runtime.getVm() == null
            && goalState != EamObject.RuntimeInfo.GoalState.uninstalled) {
            status = EamObject.RuntimeInfo.Status.yellow;
         }
         // Manually provisioned agents have nothing more to do.
         else if (_agency.getConfig().getManuallyProvisioned()) {
            status = EamObject.RuntimeInfo.Status.green;
         }
         // if host needs maintenance mode or the host needs vibs installed or uninstalled
         // yield to the central machinery for host scheduling. trigger a new rescan on the host.
         else if (_needsMaintenanceMode || _needsReboot || hasPendingVibOperation()) {
            _log.trace("[checkGoalInt] _needsMaintenanceMode || _needsReboot || hasPendingVibOperation()");
            _host.getParent().scheduleNewVibTask();
            status = EamObject.RuntimeInfo.Status.yellow;
         }
         // if waiting for agent to become available, don't take any action
         else if (_waitForMarkAvailableAfterProvisioning
            || _waitForMarkAvailableAfterPowerOn) {
            _log.trace("[checkGoalInt] _waitForMarkAvailableAfterProvisioning || _waitForMarkAvailableAfterPowerOn");
            status = EamObject.RuntimeInfo.Status.yellow;
         } else if (hasPendingVibOperation()) {
            // Do not schedule new tasks if there is a pending VIB operation.
            _log.trace("[checkGoalInt] _hasPendingVibOperation()");
            status = EamObject.RuntimeInfo.Status.yellow;
         } else if (goalState == EamObject.RuntimeInfo.GoalState.uninstalled) {
            _log.trace("[checkGoalInt] goalState == GoalState.uninstalled");
            // The reboot setting is taken from the config at the time the uninstall starts.
            // rebootHostAfterVibUninstall exposes it to UninstallAgentTask.
            _rebootHostAfterVibUninstall = _config.getRebootHostAfterVibUninstall();
            execute(new UninstallAgentTask(this));
            status = EamObject.RuntimeInfo.Status.yellow;
         } else if (_isUpgrading) {
            _log.trace("[checkGoalInt] _isUpgrading");
            execute(new UpgradeAgentTask(this));
            status = EamObject.RuntimeInfo.Status.yellow;
         } else if (goalState == EamObject.RuntimeInfo.GoalState.enabled
            || goalState == EamObject.RuntimeInfo.GoalState.disabled) {
            _log.trace("[checkGoalInt] goalState == GoalState.enabled || goalState == GoalState.disabled");
            execute(new EnableDisableAgentTask(this));
            status = EamObject.RuntimeInfo.Status.yellow;
         }

         if (status != null) {
            updateStatus(status);
         }

         // Every evaluation ends with a destroy check, which acts only when the goal is
         // uninstalled and all work has finished.
         destroyIfNotUsed();
      }
   }

   public void destroy() {
      // The flag is set under the lock so only one caller proceeds. The teardown itself runs
      // outside the lock.
      synchronized (EamLock.lock(this, _lock)) {
         if (_isDestroyed) {
            return;
         }

         _isDestroyed = true;
      }

      _log.info("Destroying agent on " + _host.getRef().getValue()
         + " owned by " + _agency.getSolutionName() + " (" + _agency.getSolutionId() + ")");

      // Detaches in order: from the host, from change notifications, then posts the event.
      // Inventory, datastore tracking, moRef registration and the saved record are released last.
      _host.removeAgent(this);
      VcListener.getInstance().unregisterObserver(this);
      VcEventManager.getInstance().postAgentDestroyedEvent(this);

      VcInventory.getInstance().release(_host.getRef(), this);
      VcDatastoreManager.getInstance().removeVm(_runtime.getVm());
      unregisterMoRef();
      VcKeyValueStore.getInstance().removeFromStore(_getRef());
   }

   /**
    * Reacts to agency scope changes in three cases: agency orphaned, host still in scope, or host
    * out of scope. Marking or unmarking _destroyWhenUninstalled goes through goalStateChanged so
    * the goal is recomputed.
    */
   public void agencyScopeChanged() {
      synchronized (EamLock.lock(this, _lock)) {
         // Agency is no longer mapped to any host -- mark agent for removal
         if (_agency.isOrphaned()) {
            // If the goal is already uninstalled, goalStateChanged would return early, so
            // checkGoal is called directly to let destruction proceed.
            _destroyWhenUninstalled = true;
            if (EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState())
               != EamObject.RuntimeInfo.GoalState.uninstalled) {
               goalStateChanged();
            } else {
               checkGoal();
            }
         }
         // Agency is mapped to a valid host. Tell this agent not to
         // go away when it reaches uninstalled state.
         else if (_agency.isHostInScope(_host.getRef())) {
            // The host is back in scope. Dropping the mark lets goalStateChanged return to the
            // agency's goal.
            if (_destroyWhenUninstalled) {
               _log.info("Stopping agent from being removed: " + this);
               _destroyWhenUninstalled = false;
               goalStateChanged();
            }
         } else {
            // Agent is no longer in scope, mark agent for removal (possibly again)
            if (!_destroyWhenUninstalled) {
               _log.info("Scheduling agent for removal: " + this);
               _destroyWhenUninstalled = true;
               goalStateChanged();
            }
         }
      }
   }

   /**
    * Claims the task slot before handing the task over, so a concurrent checkGoal sees the agent
    * as busy. The task manager reports completion through taskFinished.
    */
   private void execute(Task task) {
      assert (_currentTask == null);
      _currentTask = task;
      _taskManager.execute(task, this);
   }

   /**
    * Runs the next issue-resolution task only when no task is running. It records the task in
    * _currentTask in every case so checkGoal treats the agent as busy.
    */
   private void executePendingIssueTask() {
      assert (_issueHandler.hasPendingIssueTask());

      // Can't do anything until current task completes.
      if (_currentTask != null) {
         return;
      }

      Task task = _issueHandler.getNextPendingIssueTask();
      _currentTask = task;

      // VIB issues and host operations need EXCLUSIVE access to the host.
      if (((Object) task) instanceof VibIssue ||
         task instanceof ChangeHostMaintenanceModeTask ||
         task instanceof ExitStandbyMode) {
         _host.schedule(task, VcHostSystem.HostAccess.EXCLUSIVE, this);
      } else if (task instanceof EnableDisableAgentTask) {
         // EnableDisableAgentTask combines agency goal-state with issue
         // resolution and runs on the agent task executor.
         execute(task);
      } else {
         _host.schedule(task, VcHostSystem.HostAccess.SHARED, this);
      }
   }

   /**
    * Invoked whenever the VC connection status changes. May alter internal state
    * and schedule a task based on availability.
    * @param connected
    */
   public void vCenterConnectionStatusChanged(boolean connected) {
      // Disconnecting only records the flag, and checkGoal then goes idle. Reconnecting drops all
      // issues and re-evaluates, so issues that still apply are raised again from fresh state.
      synchronized (EamLock.lock(this, _lock)) {
         _isVCenterConnected = connected;

         // Connection was regained -- clear issues and check the goal again
         if (connected) {
            _issueHandler.clearIssues();
            checkGoal();
         }
      }
   }

   @Override
   public boolean authenticate(SessionAuthDataImpl sad) {
      // Extension sessions pass only when their user is the solution that owns the agency. Other
      // sessions are not restricted by this check.
      assert (_agency.getSolutionId() != null);
      // Extensions must be the solution owning the agency
      if (sad.isExtension()) {
         return (_agency.getSolutionId().equals(sad.getUser()));
      }
      return true;
   }

   /**
    * Returns a map <code>nic key -> control ip</code> for this agent.
    *
    * @return
    */
   public Map<Integer, String> getControlNicKeyToIpMap() {
      // Returns the stored map itself. It may be null, since only setControlNicKeyToIpMap and
      // loadFromDatabase assign it.
      return _controlNicKeyToIp;
   }

   /**
    * Sets the association between nic key and control ip for this agent. This should be called if
    * the mapping changes.
    *
    * @param controlNicKeyToIp
    */
   public void setControlNicKeyToIpMap(Map<Integer, String> controlNicKeyToIp) {
      synchronized (EamLock.lock(this, _lock)) {
         // Saved as soon as it changes.
         _controlNicKeyToIp = controlNicKeyToIp;
         saveToDatabase();
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public void loadFromDatabase(ManagedObjectReference moRef) throws IOException, ClassNotFoundException {
      _log.info("Loading database for agent: " + _getRef());
      // Reads the keys written by saveToDatabase. Boolean keys that are missing read as false
      // through the "true".equals comparisons.
      TreeMap<String, String> keyValuePairs = VcKeyValueStore.getInstance().getKeyValuePairs(moRef);
      _config = (Agent.ConfigInfo) Utils.deserialize(keyValuePairs.get("config"));
      _runtime.setGoalState(keyValuePairs.get("goalState"));
      _isUpgrading = "true".equals(keyValuePairs.get("isUpgrading"));
      _wasUpgrading = "true".equals(keyValuePairs.get("wasUpgrading"));
      _rebootHostAfterVibUninstall = "true".equals(keyValuePairs.get("rebootHostAfterVibUninstall"));
      _controlNicKeyToIp = (Map<Integer, String>) Utils.deserialize(keyValuePairs.get("controlNicKeyToIp"));
      _baseOvfEnvironment = (Agent.OvfEnvironmentInfo) Utils.deserialize(keyValuePairs.get("baseOvfEnvironment"));

      // get host
      String hostRefString = keyValuePairs.get("host");
      assert (hostRefString != null);

      ManagedObjectReference hostRef = Utils.fromMoRefString(hostRefString);

      // Host not covered by agency scope anymore
      if (!_agency.isHostInScope(hostRef)) {
         throw new RuntimeException("Host not covered by scope anymore");
      }

      // For agencies that are not manually provisioned, this selects the host's config again and
      // resets the base OVF environment. Both overwrite the values just deserialized.
      addAgentToHost(hostRef);
   }

   @Override
   public void saveToDatabase() {
      // Writes a full snapshot under this agent's moRef each time. Installed bulletins, pending
      // VIB flags and mark-available flags are not in the record. _host must already be set.
      Map<String, String> keyValuePairs = new HashMap<String, String>();
      keyValuePairs.put("host", Utils.toMoRefString(_host.getRef()));
      keyValuePairs.put("config", Utils.serialize(_config));
      keyValuePairs.put("goalState", _runtime.getGoalState().toString());
      keyValuePairs.put("isUpgrading", Boolean.toString(_isUpgrading));
      keyValuePairs.put("wasUpgrading", Boolean.toString(_wasUpgrading));
      keyValuePairs.put("rebootHostAfterVibUninstall", Boolean.toString(_rebootHostAfterVibUninstall));
      keyValuePairs.put("controlNicKeyToIp", Utils.serialize(_controlNicKeyToIp));
      keyValuePairs.put("baseOvfEnvironment", Utils.serialize(_baseOvfEnvironment));

      VcKeyValueStore.getInstance().addToStore(_getRef(), keyValuePairs);
   }

   /**
    * Returns the method list used for allowing entities to be viewed from non-priv user.
    * @return
    */
   public static Set<String> getRequireViewMethods() {
      // Methods a view-only caller may invoke on an agent; "queryRuntime" appears twice, and the
      // set keeps it once.
      return new HashSet<String>(Arrays.asList(new String[] { "getRuntime",
                                                              "queryRuntime", // alias
                                                              "getConfig",
                                                              "queryRuntime",
                                                              "queryConfig", // alias
                                                              "queryIssue" }));
   }

   /**
    * Returns the method list used for allowing entities to be modified from non-priv user.
    * @return
    */
   public static Set<String> getRequireModifyMethods() {
      // Methods a caller with modify rights may invoke, covering issue resolution and the
      // mark-as-available handshake.
      return new HashSet<String>(Arrays.asList(new String[] { "resolve",
                                                              "resolveAll",
                                                              "markAsAvailable",
                                                              "addIssue" }));
   }

   public VcHostSystem getVcHostSystem() {
      return _host;
   }

   /**
    * Turns agent state into the VM state the host's agent config manager uses, and returns null
    * when there is no VM yet. For example, during an upgrade blocked on a reboot issue the VM
    * stays enabled; otherwise an upgrade makes it unavailable.
    */
   public EsxAgentConfigManager.AgentVmInfo getAgentVmInfo() {
      ManagedObjectReference vm = _runtime.getVm();
      // The VM must be created before we can manage the state
      if (vm == null) {
         return null;
      }

      String agentState;

      // A pending reboot or maintenance mode keeps the VM enabled during an upgrade. Otherwise the
      // VM is unavailable until the upgrade completes.
      if (_isUpgrading) {
         // Check if blocked on VIB installation / uninstallation
         if (_issueHandler.hasIssue(VibRequiresHostReboot.class) ||
            _issueHandler.hasIssue(VibRequiresHostInMaintenanceMode.class) ||
            _needsReboot || _needsMaintenanceMode) {
            agentState = EsxAgentConfigManager.AgentVmState.enabled.toString();
         } else {
            agentState = EsxAgentConfigManager.AgentVmState.unavailable.toString();
         }
      } else if (_agency.getConfig().getManuallyMarkAgentVmAvailableAfterPowerOn() &&
         !_vmMarkedAvailableAfterPowerOn &&
         EamObject.RuntimeInfo.GoalState.valueOf(_agency.getRuntime().getGoalState())
            != EamObject.RuntimeInfo.GoalState.disabled) {
         // wait for the agent to become available.
         agentState = EsxAgentConfigManager.AgentVmState.manuallyEnabled.toString();
      } else if (_agency.getConfig().getManuallyMarkAgentVmAvailableAfterProvisioning() &&
         !_vmMarkedAvailableAfterProvisioning &&
         EamObject.RuntimeInfo.GoalState.valueOf(_agency.getRuntime().getGoalState())
            != EamObject.RuntimeInfo.GoalState.disabled) {
         agentState = EsxAgentConfigManager.AgentVmState.manuallyEnabled.toString();
      } else if (EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState())
         == EamObject.RuntimeInfo.GoalState.enabled) {
         agentState = EsxAgentConfigManager.AgentVmState.enabled.toString();
      } else {
         agentState = EsxAgentConfigManager.AgentVmState.disabled.toString();
      }

      _log.debug("Agent vm [" + vm.getValue() + "] state set to [" + agentState + "].");

      return new EsxAgentConfigManager_Impl.AgentVmInfoImpl(vm, agentState);
   }

   @Override
   public IssueHandler getIssueHandler() {
      return _issueHandler;
   }

   public void setInstalledBulletins(){
      synchronized (EamLock.lock(this, _lock)) {
         // An empty set is passed as null, not as an empty array. updateConfig relies on a
         // non-null installed-bulletin array meaning at least one bulletin.
         String [] bulletins = null;
         if (!_installedBulletins.isEmpty()) {
            bulletins = _installedBulletins.toArray(new String[0]);
         }
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            bulletins
         );
      }
   }

   /**
    * Rebuilds RuntimeInfo with unchanged values. This refreshes the issue array and host taken
    * from the live issue handler and _host.
    */
   public void updateRuntimeInfo() {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }

   /**
    * Like the other single-field setters below, it rebuilds RuntimeInfo through setRuntime with
    * only this field changed.
    */
   public void setEsxAgentResourcePool(ManagedObjectReference esxAgentResourcePool) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(esxAgentResourcePool,
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }

   public void setEsxAgentFolder(ManagedObjectReference esxAgentFolder) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(_runtime.getEsxAgentResourcePool(),
            esxAgentFolder,
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }

   public void setEsxAgentResourcePoolAndFolder(ManagedObjectReference esxAgentResourcePool,
      ManagedObjectReference esxAgentFolder) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(esxAgentResourcePool,
            esxAgentFolder,
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }


   public void setStatus(EamObject.RuntimeInfo.Status status) {
      synchronized (EamLock.lock(this, _lock)) {
         // Reads the old status before the rebuild so that a status-changed event is posted only
         // on a real transition.
         EamObject.RuntimeInfo.Status oldStatus = EamObject.RuntimeInfo.Status.valueOf(_runtime.getStatus());
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            status.toString(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
         if (oldStatus != status) {
            VcEventManager.getInstance().postAgentStatusChangedEvent(this, oldStatus, status);
            _log.debug(this + " changed status from " + oldStatus + " to " + status);
         }
      }
   }

   public void setGoalState(EamObject.RuntimeInfo.GoalState goalState) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            goalState.toString(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }

   public void setVmIpAndMoRef(String vmIp, ManagedObjectReference vm) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            vmIp, vm,
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }

   public void setVmPowerState(VirtualMachine.PowerState vmPowerState) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            vmPowerState,
            _runtime.getInstalledBulletin());
      }
   }

   public void setReceivingHeartBeats(boolean receivingHeartBeats) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            receivingHeartBeats,
            _runtime.getStatus(),
            _runtime.getVmIp(),
            _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }

   public void setVmIp(String vmIp) {
      synchronized (EamLock.lock(this, _lock)) {
         setRuntime(_runtime.getEsxAgentResourcePool(),
            _runtime.getEsxAgentFolder(),
            _runtime.getGoalState(),
            _runtime.isReceivingHeartBeat(),
            _runtime.getStatus(),
            vmIp, _runtime.getVm(),
            _runtime.getVmPowerState(),
            _runtime.getInstalledBulletin());
      }
   }

   /**
    * The VM name is not a setRuntime parameter, so it is set directly on the rebuilt runtime
    * object.
    */
   public void setAgentVmName(String vmName) {
      synchronized (EamLock.lock(this, _lock)) {
         updateRuntimeInfo();
         _runtime.setVmName(vmName);
      }
   }

   /**
    * Builds a new RuntimeInfo from the arguments plus values setRuntime always takes itself:
    * entity, agency, host, the handler's current issues and the existing VM name. It then replaces
    * _runtime, so a reference obtained earlier keeps the old values.
    */
   public void setRuntime(ManagedObjectReference esxAgentResourcePool,
                          ManagedObjectReference esxAgentFolder,
                          String goalState,
                          boolean receivingHeartBeats,
                          String status,
                          String vmIp,
                          ManagedObjectReference vm,
                          VirtualMachine.PowerState vmPowerState, String []bulletins) {
      synchronized (EamLock.lock(this, _lock)) {
         Agent.RuntimeInfo runtime = new Agent_Impl.RuntimeInfoImpl();
         runtime.setEntity(_getRef());
         runtime.setAgency(_agency._getRef());
         runtime.setEsxAgentResourcePool(esxAgentResourcePool);
         runtime.setEsxAgentFolder(esxAgentFolder);
         runtime.setGoalState(goalState.toString());
         runtime.setHost(_host.getRef());
         runtime.setIssue(_issueHandler.getIssueArrays(null).getFirst());
         runtime.setReceivingHeartBeat(receivingHeartBeats);
         runtime.setStatus(status.toString());
         runtime.setVmIp(vmIp);
         runtime.setVm(vm);
         runtime.setVmPowerState(vmPowerState);
         runtime.setVmName(_runtime.getVmName());
         runtime.setInstalledBulletin(bulletins);

         _runtime = runtime;
      }
   }

   /**
    * Selects the host's config again and compares it with the current one. It swaps in the new
    * config and flags an upgrade when deployed parts changed. It then removes stale issues, pushes
    * the VM state and runs checkGoal. With no match it falls back to the incompatible placeholder.
    */
   public void updateConfig() throws InvalidAgentConfiguration {
      synchronized (EamLock.lock(this, _lock)) {
         // Get and set the agent config
         Agent.ConfigInfo newConfig = _host.selectAgentConfig(_agency.getConfig().getAgentConfig());
         if (newConfig == null) {
            setIncompatibleHostConfig();
         } else {
            String newOvfUrl = newConfig.getOvfPackageUrl();
            String newVibUrl = newConfig.getVibUrl();
            String newVibName = newConfig.getVibName();
            boolean vmChanged = !Utils.nullEquals(newOvfUrl, _config.getOvfPackageUrl());
            boolean vibUrlChanged = !Utils.nullEquals(newVibUrl, _config.getVibUrl());
            boolean vibNameChanged = !Utils.nullEquals(newVibName, _config.getVibName());
            boolean ovfEnvChanged = !ovfEnvEquals(newConfig.getOvfEnvironment());
            // Read from the previous config before the swap. A flagged VIB upgrade then uses the
            // reboot setting of the config the installed VIB came from.
            boolean rebootHostAfterVibUninstall = _config.getRebootHostAfterVibUninstall();

            _config = newConfig;
            // When the agent was incompatible, the previous config is the placeholder, so the
            // change comparisons mean nothing. hadConfigIssue keeps them from starting an upgrade.
            boolean hadConfigIssue = _issueHandler.removeUniqueIssue(IncompatibleHostVersion.class);
            EamObject.RuntimeInfo.GoalState goalState = EamObject.RuntimeInfo.GoalState.valueOf(_runtime.getGoalState());

            if (goalState != EamObject.RuntimeInfo.GoalState.uninstalled
               && !hadConfigIssue) {
               // Cancel the current task before the upgrade is flagged.
               if (_currentTask != null) {
                  // A running install or enable task would work from the old config, so it is
                  // cancelled before the upgrade is flagged.
                  _currentTask.cancel();
               }
               // An upgrade needs something already deployed. For example, a new OVF URL with an
               // existing VM upgrades the VM. A new VIB URL counts only when bulletins are
               // recorded, since an empty set is stored as null.
               boolean upgradingVm = (vmChanged || ovfEnvChanged) && _runtime.getVm() != null;
               boolean upgradingVib = (vibUrlChanged || vibNameChanged) && _runtime.getInstalledBulletin() != null;

               // the actual upgrade is scheduled by checkGoal. upgrade does both
               // vm upgrade and vib upgrade.
               if (upgradingVm || upgradingVib) {
                  _isUpgrading = true;
                  _wasUpgrading = true;
               }
               if (upgradingVib) {
                  _rebootHostAfterVibUninstall = rebootHostAfterVibUninstall;
               }
            }

            // Clear issues that are no longer relevant now that the agent has a new configuration.
            if (vmChanged) {
               _issueHandler.removeUniqueIssue(OvfInvalidFormat.class);
               _issueHandler.removeUniqueIssue(CannotAccessAgentOVF.class);
               _issueHandler.removeUniqueIssue(OvfInvalidProperty.class);
               _issueHandler.removeUniqueIssue(InsufficientSpace.class);
            }
            if (ovfEnvChanged) {
               _issueHandler.removeUniqueIssue(OvfInvalidProperty.class);
            }
            if (vibUrlChanged) {
               _issueHandler.removeUniqueIssue(VibInvalidFormat.class);
               _issueHandler.removeUniqueIssue(CannotAccessAgentVib.class);
            }
         }
         // Update the agent VM state, then let checkGoal schedule any upgrade.
         updateAgentVmStatus();
         checkGoal();
      }
   }

   /**
    * Both null counts as equal and exactly one null as different. Otherwise the property lists
    * must have the same size and the current list must contain every new property, so [a,b] and
    * [b,a] are equal.
    */
   private boolean ovfEnvEquals(Agent.OvfEnvironmentInfo newOvfEnv) {
      Agent.OvfEnvironmentInfo currentOvfEnv = _config.getOvfEnvironment();
      if (currentOvfEnv == null && newOvfEnv == null) {
         return true;
      }

      if (currentOvfEnv == null || newOvfEnv == null) {
         return false;
      }

      // Same properties in both environments, ignoring order
      List<Agent.OvfEnvironmentInfo.OvfProperty> curOvfProps = Arrays.asList(currentOvfEnv.getOvfProperty());
      List<Agent.OvfEnvironmentInfo.OvfProperty> newOvfProps = Arrays.asList(newOvfEnv.getOvfProperty());

      return curOvfProps.containsAll(newOvfProps) && (curOvfProps.size() == newOvfProps.size());
   }

   public boolean getDestroyWhenUninstalled() {
      return _destroyWhenUninstalled;
   }

   /**
    * Marks the agent as available if it is waiting to be marked after
    * provisioning or after power on.
    */
   public void markAsAvailable() {
      // Provisioning is confirmed before power-on, and one call handles only one of them. A second
      // call is needed if both were pending. Calls with no wait pending do nothing.
      if (_waitForMarkAvailableAfterProvisioning) {
         markAgentAsAvailableAfterProvisioning();
         updateAgentVmStatus();
         checkGoal();
      } else if (_waitForMarkAvailableAfterPowerOn) {
         markAgentAsAvailableAfterPowerOn();
         updateAgentVmStatus();
         checkGoal();
      }
   }

   /**
    * Agent is marked available with the provisioning flag.
    * This means that the code is no longer waiting for this machine to
    * become available.
    */
   public void markAgentAsAvailableAfterProvisioning() {
      _log.info(this + " marked as available after provisioning");
      _waitForMarkAvailableAfterProvisioning = false;
      _vmMarkedAvailableAfterProvisioning = true;
   }

   /**
    * Agent is marked available with the powerOn flag.
    * This means that the code is no longer waiting for this machine to
    * become available.
    */
   public void markAgentAsAvailableAfterPowerOn() {
      _log.info(this + " marked as available after power on");
      _waitForMarkAvailableAfterPowerOn = false;
      _vmMarkedAvailableAfterPowerOn = true;
   }

   // Removes this agent from the mark-as-available timeout handler, then
   // marks it as available.
   public void markAsAvailable(Future<Void> f) {
      // Removed from the timeout handler first so a timeout cannot act on an agent that is being
      // confirmed. The future completes after the mark and checkGoal.
      MarkAsAvailableTimoutHandler.getInstance().removeAgent(this);
      markAsAvailable();
      f.set();
   }

   /**
    * Marks the agent as waiting to be marked available after provisioning.
    */
   public void waitForAgentVmAvailableAfterProvisioning() {
      // Clears any earlier confirmation and registers with the timeout handler, which removeAgent
      // undoes in markAsAvailable.
      _waitForMarkAvailableAfterProvisioning = true;
      _vmMarkedAvailableAfterProvisioning = false;
      MarkAsAvailableTimoutHandler.getInstance().addAgent(this);
   }

   /**
    * Marks the agent as waiting to be marked available after power on.
    */
   public void waitForAgentVmAvailableAfterPowerOn() {
      _log.debug("Wait for agent vm to become available after power on \n " +
         "Location: " + Utils.getCallSite(3));
      _waitForMarkAvailableAfterPowerOn = true;
      _vmMarkedAvailableAfterPowerOn = false;
      MarkAsAvailableTimoutHandler.getInstance().addAgent(this);
   }

   public boolean isAvailableAfterProvisioning() {
      return _vmMarkedAvailableAfterProvisioning;
   }

   public boolean isWaitingAfterProvisioning() {
      return _waitForMarkAvailableAfterProvisioning;
   }

   public boolean isAvailableAfterPowerOn() {
      return _vmMarkedAvailableAfterPowerOn;
   }

   public void setAvailableAfterPowerOn(boolean availableAfterPowerOn) {
      _vmMarkedAvailableAfterPowerOn = availableAfterPowerOn;
   }

   public boolean isWaitingAfterPowerOn() {
      return _waitForMarkAvailableAfterPowerOn;
   }

   public Agent.ConfigInfo getConfig() {
      return _config;
   }

   public void getConfig(Future<Agent.ConfigInfo> f) {
      f.set(_config);
   }

   public void queryConfig(Future<Agent.ConfigInfo> f) {
      f.set(_config);
   }

   /**
    * Returns a proxy for the recorded VM through the shared vCenter connection, or null when no VM
    * is recorded. getResourcePool and getFolder follow the same pattern.
    */
   public VirtualMachine getVm() {
      ManagedObjectReference vmRef = _runtime.getVm();
      if (vmRef == null) {
         return null;
      }

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = (VirtualMachine) vcc.cast(vmRef);
      return vm;
   }

   public ResourcePool getResourcePool() {
      ManagedObjectReference resourcePoolRef = _runtime.getEsxAgentResourcePool();
      if (resourcePoolRef == null) {
         return null;
      }

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      ResourcePool resourcePool = (ResourcePool) vcc.cast(resourcePoolRef);

      return resourcePool;
   }

   public Folder getFolder() {
      ManagedObjectReference folderRef = _runtime.getEsxAgentFolder();
      if (folderRef == null) {
         return null;
      }

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      Folder resourcePool = (Folder) vcc.cast(folderRef);

      return resourcePool;
   }

   public boolean isToolsInstalledInAgentVm() {
      // Tools are installed if a tools version is reported
      return _agentVmToolsVersion > 0;
   }

   /**
    * Return the time where the agent VM was last booted.
    * @return
    */
   public Calendar getAgentVmBootTime() {
      return _bootTime;
   }

   public boolean isAgentVmMarkedAsTemplated() {
      return _isAgentVmMarkedAsTemplate;
   }

   /**
    * Requests a maintenance mode change on the host of this Agent.
    */
   public void scheduleMaintenanceModeOnHost() {
      // The flag is set only if the host is not yet in maintenance mode. A scheduling pass is
      // requested either way.
      if (!_host.isInMaintenanceMode()) {
         _needsMaintenanceMode = true;
      }
      _host.getParent().scheduleNewVibTask();
   }

   /**
    * Returns true if this Agent would like the host to be put into maintenance mode.
    * @return
    */
   public boolean needsMaintenanceMode() {
      return _needsMaintenanceMode;
   }

   /**
    * Requests a reboot on the host of this Agent.
    */
   public void scheduleRebootOnHost() {
      // A reboot also requests maintenance mode, since this code requires it for reboots.
      _needsReboot = true;
      // Reboots require maintenance mode.
      scheduleMaintenanceModeOnHost();
   }

   /**
    * Returns true if this Agent would like the host to be rebooted.
    * @return
    */
   public boolean needsReboot() {
      return _needsReboot;
   }

   /**
    * Returns a ScanResult representing installed VIBs on the host of this agent.
    * @return
    */
   public VcPatchManager.ScanResult getPatchManagerScanResult() {
      return _pmScanResult;
   }

   /**
    * Sets the ScanResult representing all installed VIBs on the host of this agent.
    * @param value
    */
   public void setPatchManagerScanResult(VcPatchManager.ScanResult value) {
      _pmScanResult = value;
   }

   /**
    * Waits for the host of this Agent and the Agent itself to install and uninstall any given VIB.
    * @param installVibUrl
    * @param removeOldVib
    * @return For each successfully installed or uninstalled VIB the given boolean is true
    */
   public Pair<Boolean, Boolean> waitForVibOperation(String installVibUrl, boolean removeOldVib) {
      // Optimization -- if no requests then don't do anything.
      if (installVibUrl == null && !(removeOldVib && !_installedBulletins.isEmpty())) {
         return Pair.create(true, true);
      }

      // A caller may have only one VIB request in flight per agent, checked when assertions are
      // enabled.
      assert (!_hasPendingVibInstall);
      assert (!_hasPendingVibUninstall);

      synchronized (EamLock.lock(this, _lock)) {
         if (installVibUrl != null) {
            _hasPendingVibInstall = true;
         }
         // An uninstall is pending only when there are bulletins to remove.
         _hasPendingVibUninstall = removeOldVib && !_installedBulletins.isEmpty();

         assert (hasPendingVibOperation());

         // Schedule a new task if one isn't schedule already
         _host.getParent().scheduleNewVibTask();

         // Report failure if the host requires a reboot
         if (_host.hasIssuesOfType(VibRequiresHostReboot.class)) {
            ExtensibleIssue vibFailedIssue = IssueUtils.createAgentExtensibleIssue(this);
            getIssueHandler().addIssue(vibFailedIssue);
            if (_hasPendingVibUninstall) {
               failedVibUninstallOperation();
            }
            if (_hasPendingVibInstall) {
               failedVibInstallOperation();
            }
            return Pair.create(_lastVibInstallSuccess, _lastVibUninstallSuccess);
         }

         // Just wait for the pending VIB operations to finish.
         _log.debug(String.format("Agent %s (%s) scheduled a VIB task and is waiting for it to complete.", this, _host));
         // With a single operation pending, the wait ends when it completes or any VIB issue
         // appears. With both pending, only a maintenance-mode VIB issue ends it early.
         boolean hasPendingVibUninstallAndInstall = _hasPendingVibUninstall && _hasPendingVibInstall;
         // With both an install and an uninstall pending, only a maintenance mode
         // issue stops the wait.
         if (!hasPendingVibUninstallAndInstall) { // Only 1 VIB task of either install or uninstall
            while (hasPendingVibOperation() && !hasVibIssues()) {
               // Waits on _lock, releasing it meanwhile. notifyWaitingVibOperation and
               // goalStateChanged wake it to re-check the loop condition.
               Utils.wait(_lock);
            }
         } else {
            while (hasPendingVibOperation() && !_issueHandler.hasIssue(VibRequiresHostInMaintenanceMode.class)) {
               Utils.wait(_lock);
            }
         }

      }

      // First element is the install result, second the uninstall result, as left by the callbacks
      // that ended the wait.
      return Pair.create(_lastVibInstallSuccess, _lastVibUninstallSuccess);
   }

   /**
    * Returns true when this Agent has VIB issues requiring maintenance mode or a reboot.
    * @return
    */
   public boolean hasVibIssues() {
      return _issueHandler.hasIssue(VibRequiresHostInMaintenanceMode.class) ||
         _issueHandler.hasIssue(VibRequiresHostReboot.class);
   }

   /**
    * Returns true when this Agent needs to install or uninstall a VIB.
    * @return
    */
   public boolean hasPendingVibOperation() {
      return _hasPendingVibInstall || _hasPendingVibUninstall;
   }

   public boolean hasPendingVibInstall() {
      return _hasPendingVibInstall;
   }

   public boolean hasPendingVibUninstall() {
      return _hasPendingVibUninstall;
   }

   /**
    * Wakes VIB waiters. Once no operation is pending it pushes the agent config state to vCenter.
    * It asks for another scheduling pass unless a VIB maintenance or reboot issue would block one.
    */
   private void notifyWaitingVibOperation() {
      synchronized (EamLock.lock(this, _lock)) {
         _lock.notifyAll();
      }
      if (!hasPendingVibOperation()) { // no notification for intermediate states
         _host.getParent().updateVCenterEsxAgentConfigManager();
      }
      if (!_issueHandler.hasIssue(VibRequiresHostInMaintenanceMode.class) &&
         !_issueHandler.hasIssue(VibRequiresHostReboot.class)) {
         _host.getParent().scheduleNewVibTask();
      }
   }

   /**
    * Copy-on-write update. It ends the pending install with success, refreshes the runtime
    * bulletins, and notifies waiters after releasing the lock.
    */
   public void addInstalledBulletins(Collection<String> addedBulletins) {
      _log.info(this + " added bulletins: " + addedBulletins);

      synchronized (EamLock.lock(this, _lock)) {
         Set<String> installedBulletins = new LinkedHashSet<String>(_installedBulletins);
         installedBulletins.addAll(addedBulletins);
         _installedBulletins = Collections.unmodifiableSet(installedBulletins);
         _hasPendingVibInstall = false;
         _lastVibInstallSuccess = true;
         setInstalledBulletins();
      }
      notifyWaitingVibOperation();
   }

   /**
    * Ends the pending uninstall with success. It then tries destruction, since leftover bulletins
    * may have been the last thing keeping an uninstalled agent alive.
    */
   public void clearInstalledBulletins() {
      _log.info(this + " removed bulletins: " + _installedBulletins);

      synchronized (EamLock.lock(this, _lock)) {
         _installedBulletins = Collections.unmodifiableSet(new LinkedHashSet<String>());
         _hasPendingVibUninstall = false;
         _lastVibUninstallSuccess = true;
         setInstalledBulletins();
         notifyWaitingVibOperation();
         destroyIfNotUsed();
      }
   }

   /**
    * Marks agent as having installed a bulletin. The information is stored for future uninstallation.
    * @param bulletin
    */
   public void addBulletin(String bulletin) {
      // Records a single bulletin without touching the pending flags or waking waiters, unlike
      // addInstalledBulletins.
      _log.info(this + " added bulletin: " + bulletin);
      synchronized (EamLock.lock(this, _lock)) {
         Set<String> installedBulletins = new LinkedHashSet<String>(_installedBulletins);
         installedBulletins.add(bulletin);
         _installedBulletins = Collections.unmodifiableSet(installedBulletins);
         setInstalledBulletins();
      }
   }

   /**
    * Marks agent as having uninstalled a bulletin.
    * @param bulletin
    */
   public void removeBulletin(String bulletin) {
      _log.info(this + " removed bulletin: " + bulletin);
      synchronized (EamLock.lock(this, _lock)) {
         Set<String> installedBulletins = new LinkedHashSet<String>(_installedBulletins);
         installedBulletins.remove(bulletin);
         _installedBulletins = Collections.unmodifiableSet(installedBulletins);
         setInstalledBulletins();
      }
   }

   /**
    * With a VIB maintenance or reboot issue present, the install stays pending. Either way the
    * failure is recorded and waiters are woken.
    */
   public void failedVibInstallOperation() {
      _log.error(this + " VIB installation failed: " + _config.getVibUrl());
      synchronized (EamLock.lock(this, _lock)) {
         // The install stays pending while VIB issues remain.
         if (!_issueHandler.hasIssue(VibRequiresHostInMaintenanceMode.class) &&
            !_issueHandler.hasIssue(VibRequiresHostReboot.class)) {
            _hasPendingVibInstall = false;
         }
         _lastVibInstallSuccess = false;
      }
      notifyWaitingVibOperation();
   }

   /**
    * Mirrors failedVibInstallOperation for the uninstall flag and result.
    */
   public void failedVibUninstallOperation() {
      _log.error(this + " VIB uninstallation failed: " + _config.getVibUrl());
      synchronized (EamLock.lock(this, _lock)) {
         // The uninstall stays pending while VIB issues remain.
         if (!_issueHandler.hasIssue(VibRequiresHostInMaintenanceMode.class) &&
            !_issueHandler.hasIssue(VibRequiresHostReboot.class)) {
            _hasPendingVibUninstall = false;
         }
         _lastVibUninstallSuccess = false;
      }
      notifyWaitingVibOperation();
   }

   /**
    * @return Bulletins currently installed on the host by this Agent, or an empty set.
    */
   public Collection<String> getInstalledBulletins() {
      return _installedBulletins;
   }

   public boolean wasUpgrading() {
      return _wasUpgrading;
   }


   /**
    * Clears both upgrade flags, saves them, and runs checkGoal so the enable/disable step can
    * follow.
    */
   public void upgradeFinished() {
      synchronized (EamLock.lock(this, _lock)) {
         _isUpgrading = false;
         _wasUpgrading = false;
         saveToDatabase();
         checkGoal();
      }
   }

   public boolean rebootHostAfterVibUninstall() {
      return _rebootHostAfterVibUninstall;
   }

   public void setVmNetworkAddresses(VmNetworkAddresses vmNetworkAddresses) {
      _vmNetworkAddresses = vmNetworkAddresses;
   }

   public VmNetworkAddresses getVmNetworkAddresses() {
      return _vmNetworkAddresses;
   }

   /**
    * Only sets the flag, unlike scheduleRebootOnHost, which also requests maintenance mode and a
    * scheduling pass.
    */
   public void setNeedsReboot() {
      _needsReboot = true;
   }

   public Agent.OvfEnvironmentInfo getBaseOvfEnvironment() {
      return _baseOvfEnvironment;
   }

   // Set the base OvfEnvironmentInfo from the agent config selected for the host.
   public void setBaseOvfEnvironment(Agent.OvfEnvironmentInfo baseOvfEnvironment) {
      _baseOvfEnvironment = baseOvfEnvironment;
   }

   // Checks what the host says about the agent VM. If the agent VM is in the
   // enabled state, both available flags are set.
   public void markAgentAsAvailableIfNeeded(ManagedObjectReference vm) {
      // Asks the host's agent config manager about the VM. A query failure is logged and the flags
      // are left alone. Only the first entry is used.
      if (vm == null) {
         return;
      }

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      EsxAgentConfigManager esxAgentConfigManager = vcc.getEsxAgentConfigManager();
      EsxAgentConfigManager.AgentVmInfo[] agentVmInfoArray = null;
      try {
         agentVmInfoArray = esxAgentConfigManager.queryAgentVmInfo(new ManagedObjectReference[] { vm });
      } catch (RuntimeException e) {
         _log.warn("Agent: " + this + ". Failed to query agent vm info for vm: " +
            vm.getValue() + ".", e);
      }

      if (agentVmInfoArray == null || agentVmInfoArray.length == 0) {
         return;
      }

      EsxAgentConfigManager.AgentVmInfo agentVmInfo = agentVmInfoArray[0];
      String vmState = agentVmInfo.getState();
      _log.debug("Agent vm state: " + vmState);

      // An enabled state sets both marked flags. The waiting flags are left unchanged.
      if (vmState != null && vmState.equals(EsxAgentConfigManager.AgentVmState.enabled.toString())) {
         _vmMarkedAvailableAfterProvisioning = true;
         _vmMarkedAvailableAfterPowerOn = true;
         _log.debug("Agent [" + this + "] marked as available, because agent vm is in enabled agent-vm-state");
      }
   }

   // Update the host esxAgentConfigManager state for the VM.
   public void updateAgentVmStatus() {
      // Sends nothing when there is no VM. An update failure is logged and not thrown, so callers
      // go on to checkGoal.
      Collection<EsxAgentConfigManager.AgentVmInfo> infos = new ArrayList<EsxAgentConfigManager.AgentVmInfo>();
      EsxAgentConfigManager.AgentVmInfo agentVmState = getAgentVmInfo();
      if (agentVmState != null) {
         infos.add(agentVmState);

         try {
            VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
            vcc.getEsxAgentConfigManager().updateAgentVmInfo(
               infos.toArray(new EsxAgentConfigManager.AgentVmInfo[0]));
         } catch (RuntimeException e) {
            _log.error(this + " failed to update agent VM info");
         }
      }
   }

   // Blocking forms of the API: they run the asynchronous forms above on the caller's thread.

   @Override
   public Agent.RuntimeInfo queryRuntime() {
      // Blocking forms: Utils.sync runs the Future-based versions above on the caller's thread and
      // returns their result.
      return Utils.sync(f -> queryRuntime(f));
   }

   @Override
   public Agent.ConfigInfo queryConfig() {
      return Utils.sync(f -> queryConfig(f));
   }
}
