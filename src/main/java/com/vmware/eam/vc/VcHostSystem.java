package com.vmware.eam.vc;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.AgentIssueHandler;
import com.vmware.eam.task.SetupDvFilter;
import com.vmware.eam.task.Task;
import com.vmware.eam.task.TaskListener;
import com.vmware.eam.task.TaskManager;
import com.vmware.eam.task.TearDownDvFilterTask;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.SubnetIpSet;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Represents a host on the VC server.
 * Reflects the host's state on VC, and handles tasks on host.
 */
public class VcHostSystem implements TaskListener, VcManagedObject {
   
   /**
    * Instance logger.
    */
   private final Logger _log =
         Logger.getLogger(VcHostSystem.class.getName());

   /**
    * Host ID. This value is immutable.
    */
   private final ManagedObjectReference _hostRef;

   /**
    * The tasks that are currently running on the host.
    */
   private final Set<Task> _runningTasks;

   /**
    * The tasks that are queued up to get a chance to run on the host.
    */
   private final Queue<Task> _queuedTasks;

   /**
    * The access of the host for the tasks that are running on the host.
    * Either exclusive or shared.
    */
   private HostAccess _access;

   /**
    * Stores task host access requirements when the tasks are scheduled.
    * It is needed when the tasks are queued, but not running yet.
    */
   private final Map<Task, HostAccess> _taskHostAccessRequirements;

   /**
    * Whether eam initiated the host to go into maintenance mode.
    */
   private boolean _eamInitiatedMaintenanceMode;

   /**
    * The listeners associated with tasks.
    */
   private final Map<Task, Set<TaskListener>> _taskListeners;
   
   /**
    * Is dvFilter setup on host.
    */
   private boolean _isDvFilterSetup;

   /**
    * Is dvFilter being torn down.
    */
   private boolean _tearingDownDvFilter;

   /**
    * Is dvFilter being setup up.
    */
   private boolean _settingUpDvFilter;

   /**
    * Set Up dvFilter task.
    */
   private Task _dvFilterTask;
   
   /**
    * Cached dv switch control network.
    */
   private ManagedObjectReference _dvFilterControlNetworkRef;

   /**
    * Cached dv switch data network.
    */
   private ManagedObjectReference _dvFilterDataNetworkRef;

   /**
    * Will be used to synchronize all the work.
    */
   private final Object _lock;

   /**
    * Agents on this host.
    */
   private Collection<AgentImpl> _agents;

   /**
    * Agents that use dvFilter on this host.
    */
   private final Collection<AgentImpl> _agentsUsingDvFilter;
   
   /**
    * ExitStandbyMode task reference.
    */
   private ManagedObjectReference _exitStandbyModeTaskRef;

   /**
    * Is host destroyed. If yes - all state is cleaned up.
    */
   private boolean _isDestroyed = false;

   /**
    * Time of the most recent connection state change.
    */
   private Calendar _lastConnectionStateChangeTime;

   /**
    * PatchManagerRef
    */
   private ManagedObjectReference _patchManagerRef;

   /**
    * NetworkSystemRef
    */
    private ManagedObjectReference _networkSystemRef;
   
   /**
    * AdvancedOption MoRef.
    */
   private ManagedObjectReference _advancedOptionRef;

   /**
    * Cached host settings.
    * Only setting value of a key will be stored not the actual OptionValue object.
    */
   private ConcurrentHashMap<String, Object> _settings;

   /**
    * Task manager.
    */
   private static TaskManager _taskManager = new TaskManager("host");

   /**
    * Host name.
    */
   private String _name;

   /**
    * Whether host is in maintenance mode.
    */
   private boolean _inMaintenanceMode;

   /**
    * Host connection state.
    */
   private HostSystem.ConnectionState _connectionState;

   /**
    * Host boot time.
    */
   private Calendar _bootTime;
   
   /**
    * Host power state.
    */
   private HostSystem.PowerState _powerState;

   /**
    * Host standby mode.
    */
   private HostSystem.StandbyMode _standbyMode;

   /**
    * Host product line id, e.g. "esx".
    */
   private String _productLineId;

   /**
    * Host version.
    */
   private String _hostVersion;

   /**
    * The compute resource the host is part of.
    */
   private VcComputeResource _parent;

   /**
    * The datastore backing the host's agent vm.
    */
   private ManagedObjectReference _agentVmDatastoreRef;

   /**
    * The network backing the host's agent vm.
    */
   private ManagedObjectReference _agentVmNetworkRef;

   /**
    * Whether host is operational. Meaning whether we can run tasks and
    * functionality on it.
    */
   private boolean _isHostOperational;

   /**
    * Whether the host boot time changed since the last reboot was initiated.
    */
   private boolean _justRebooted;

   /**
    * The time of the most recent time the host boot time changed
    * or 0 if it hasn't changed since EAM started.
    */
   private Calendar _lastBootTimeChanged;

   /**
    * Host specific access type.
    */
   public static enum HostAccess {
      /**
       * Runs only when no other task is running on the host.
       */
      EXCLUSIVE,
      /**
       * Runs alongside other SHARED tasks.
       */
      SHARED
   }

   /**
    * Constructs an instance from given reference to a host.
    * @param hostRef host ID.
    * @param parent host's parent.
    */
   public VcHostSystem(
         ManagedObjectReference hostRef,
         VcComputeResource parent) {
      _hostRef = hostRef;
      _runningTasks = new HashSet<Task>();
      _queuedTasks = new LinkedList<Task>();
      _access = HostAccess.SHARED;
      _taskHostAccessRequirements = new HashMap<Task, HostAccess>();
      _eamInitiatedMaintenanceMode = false;
      _taskListeners = new HashMap<Task, Set<TaskListener>>();
      _isDvFilterSetup = false;
      _lock = new Object();
      _agents = new HashSet<AgentImpl>();
      _agentsUsingDvFilter = new HashSet<AgentImpl>();
      _tearingDownDvFilter = false;
      _settingUpDvFilter = false;
      _parent = parent;
      _justRebooted = false;
      // Epoch zero stands for "boot time not changed since EAM started", as getLastBootTimeChanged
      // documents.
      _lastBootTimeChanged = Calendar.getInstance();
      _lastBootTimeChanged.setTimeInMillis(0);
      _lastConnectionStateChangeTime = Calendar.getInstance();

      _parent.addHost(this);

      final VcConnection vcc = EsxAgentManagerImpl.getInstance()
            .shareVCenterConnection();

      final HostSystem host = (HostSystem) vcc.cast(hostRef);
      
      // state in sync with VC
      _name = host.getName();
      final Summary summary = host.getSummary();
      _inMaintenanceMode = summary.getRuntime().isInMaintenanceMode();
      _connectionState = summary.getRuntime().getConnectionState();
      _bootTime = summary.getRuntime().getBootTime();
      _powerState = summary.getRuntime().getPowerState();
      // Standby mode arrives as a string and is mapped by enum name; valueOf throws for a name
      // that is not a HostSystem.StandbyMode constant.
      _standbyMode = HostSystem.StandbyMode.valueOf(
            summary.getRuntime().getStandbyMode());
      _agentVmDatastoreRef = summary.getConfig().getAgentVmDatastore();
      _agentVmNetworkRef = summary.getConfig().getAgentVmNetwork();
      _settings = new ConcurrentHashMap<String, Object>();

      AboutInfo product = summary.getConfig().getProduct();
      // Without product info, version and product line stay null, and selectAgentConfig then
      // returns null for every config list.
      if (product != null) {
         _hostVersion = summary.getConfig().getProduct().getVersion();
         _productLineId = summary.getConfig().getProduct().getProductLineId();
      }

      // Pairs with the release calls in destroy and in the parent-change handler of processChange.
      VcInventory.getInstance().get(parent.getRef(), this);

      // Registered before the operational state is computed, so changes reported from here on
      // reach processChange.
      VcListener.getInstance().registerObserver(this, hostRef);

      // Sets _isHostOperational from the state just read. If the host is operational, this may
      // already start queued tasks and ask the parent to schedule VIB work.
      updateConnectionAndPowerState();
   }

   /**
    * @return the name of the host.
    */
   public String getName() {
      return _name;
   }

   /**
    * @return whether host is in maintenance mode.
    */
   public boolean isInMaintenanceMode() {
      return _inMaintenanceMode;
   }

   /**
    * @return whether host is not in standby mode.
    */
   public boolean isOutOfStandbyMode() {
      return _standbyMode == HostSystem.StandbyMode.none;
   }

   /**
    * @return whether host is connected to the VC server.
    */
   public boolean isConnected() {
      return _connectionState == HostSystem.ConnectionState.connected;
   }

   /**
    * @return whether host is powered on.
    */
   public boolean isPoweredOn() {
      return _powerState == HostSystem.PowerState.poweredOn;
   }

   /**
    * @return the current connection state of the host.
    */
   public HostSystem.ConnectionState getConnectionState() {
      return _connectionState;
   }

   /**
    * @return the last time when the host boot time changed.
    *         0 if no boot time change was observed so far in EAM lifetime.
    */
   public Calendar getLastBootTimeChanged() {
      return _lastBootTimeChanged;
   }

   /**
    * @return the current power state of the host.
    */
   public HostSystem.PowerState getPowerState() {
      return _powerState;
   }

   /**
    * @return the standby mode of the host.
    */
   public HostSystem.StandbyMode getStandbyMode() {
     return _standbyMode;
   }

   public VcComputeResource getParent() {
      return _parent;
   }

   /**
    * @return the host reference.
    */
   @Override
   public ManagedObjectReference getRef() {
      return _hostRef;
   }

   /**
    * Generates an IP that is not to be used by any of the agents.
    * @return IP address.
    */
   public String getIp() {
      final EsxAgentManagerImpl esxAgentManager = EsxAgentManagerImpl.getInstance();
      // Polls every 5 seconds with no timeout and ignores interrupts; agents' control NIC
      // addresses are only complete once the database has loaded.
      while(!esxAgentManager.isDatabaseLoaded()) {
         _log.info("[getIp] Waiting for EAM database to load: " +
               _hostRef.getValue());
         try {
            Thread.sleep(5000);
         }
         catch (InterruptedException e) {
         }
      }
      
      // The 169.254. prefix leaves two octets, 256 × 256 = 65536 candidates, the count the error
      // below reports.
      final SubnetIpSet ipSet = new SubnetIpSet("169.254.");
      // The EAM-wide dvFilter bind, vswif and traffic filter addresses are never handed out.
      ipSet.reserveIp(esxAgentManager.getDvFilterBindIpAddress());
      ipSet.reserveIp(esxAgentManager.getDvFilterVswifIpAddress());
      ipSet.reserveIp(esxAgentManager.getTrafficFilterIpAddress());
      
      synchronized (EamLock.lock(this, _lock)) {
         
         for (AgentImpl agent : _agents) {
            final Map<Integer, String> controlNicKeyToIpMap = 
                  agent.getControlNicKeyToIpMap();
            // An agent without a control NIC map reserves nothing.
            if (controlNicKeyToIpMap != null) {
               for (String ip : controlNicKeyToIpMap.values()) {
                  ipSet.reserveIp(ip);
               }
            }
         }

         final String freeIp = ipSet.getFreeIp();
         if (freeIp == null) {
            _log.error("Failed to generate IP for dvFilter. Used all 65536 IPs!: " +
               _hostRef.getValue());
            // An empty string, not null, tells the caller that no address is free.
            return "";
         }
         return freeIp;
      }
   }

   /**
    * Adds a task to the queue of tasks to be run in the order of its arrival.
    * Note: By definition the caller should hold the lock on the host.
    * @param task task to queue.
    * @param access access needed on the host.
    */
   private void queueTask(Task task, HostAccess access) {
      synchronized (EamLock.lock(this, _lock)) {
         _queuedTasks.add(task);
         _taskHostAccessRequirements.put(task, access);
      }
   }

   /**
    * Adds a task to the set of running tasks, making it run right away in
    * case the currently running tasks are sharing host access.
    * Note: By definition the caller should hold the lock on the host.
    * @param task task to run.
    */
   private void addRunningTask(Task task) {
      synchronized (EamLock.lock(this, _lock)) {
         // While other tasks run, a new one must need the same access they hold;
         // scheduleTaskOnHost only allows SHARED with SHARED.
         assert _runningTasks.isEmpty()
            || _access == _taskHostAccessRequirements.get(task);
         _runningTasks.add(task);
         // _access keeps this value after the running set empties. It is ignored then, because an
         // empty running set admits any task.
         _access = _taskHostAccessRequirements.get(task);
      }
   }

   /**
    * @return access level by currently running tasks.
    *         Makes sense only when tasks are running.
    */
   public HostAccess getHostAccess() {
      return _access;
   }
   
   /**
    * Get if EAM initiated the host to go into maintenance mode.
    * @return true if EAM initiated host to go into MM, or false otherwise.
    */
   public boolean getEamInitiatedMaintenanceMode() {
      return _eamInitiatedMaintenanceMode;
   }

   /**
    * Set whether EAM initiated the host to go into MM.
    * @param eamInitiatedMaintenanceMode true if EAM initiated host to go into MM,
    *                                    or false otherwise.
    */
   public void setEamInitiatedMaintenanceMode(boolean eamInitiatedMaintenanceMode) {
      _eamInitiatedMaintenanceMode = eamInitiatedMaintenanceMode;
   }

   /**
    * Queues and potentially runs a task on the host.
    *
    * @param task task to run.
    * @param hostAccess type of access required for task to run.
    * @param listener listener for when task finished running.
    * @return true if task queued and/or run, false otherwise
    */
   public boolean schedule(
         Task task, HostAccess hostAccess, TaskListener listener) {

      assert task != null;
      assert hostAccess != null;

      // Once destroyed, no new task is accepted; the caller gets false and its listener is never
      // called.
      if (_isDestroyed) {
         _log.error("Cannot schedule task " + task + " by " + listener + " . Host " +
               Format.format(_hostRef) +
               " is destroyed.");
         return false;
      }

      synchronized (EamLock.lock(this, _lock)) {

         // Scheduling the same task object again adds its listener to the existing set. All
         // listeners are told once, when the task finishes.
         if (_taskListeners.get(task) == null) {
            _taskListeners.put(task, new HashSet<TaskListener>());
         }
         _taskListeners.get(task).add(listener);

         queueTask(task, hostAccess);
         scheduleTaskOnHost();
      } // synchronized

      // True means queued; the task may still be waiting behind running tasks.
      return true;
   }

   /**
    * Schedules a task which was already added to the queue.
    * Removes the task from the queue only if
    * there are no running tasks, or if the first already queued task
    * can be ran.
    */
   private void scheduleTaskOnHost() {
      synchronized (EamLock.lock(this, _lock)) {

         // Only the head of the queue is looked at. An EXCLUSIVE task at the head holds back every
         // later SHARED task until all running tasks finish, so a later task never overtakes an
         // earlier one.
         Task task = _queuedTasks.peek();
         if (task == null) {
            return;
         }

         if (!_isHostOperational || (_runningTasks.isEmpty() && _queuedTasks.isEmpty())) {
            return;
         }

         // check whether tasks can run simultaneously
         final boolean taskCanRunWithOthers =
            getHostAccess() == HostAccess.SHARED
            && _taskHostAccessRequirements.get(task) == HostAccess.SHARED;

         // can run more tasks in case the running ones are requesting shared
         // access and the new task is also requesting shared access.
         if (_runningTasks.isEmpty() || taskCanRunWithOthers) {
            // Brings the host out of standby before the task is dequeued and started. A failure
            // there is only logged, and the task still runs.
            exitStandbyMode();
            _queuedTasks.remove();
            // addRunningTask sets _access to this task's requirement. After an EXCLUSIVE task
            // starts, the next pass admits nothing until the running set is empty again.
            addRunningTask(task);
            // The host passes itself as the finishing listener, so taskFinished frees the slot.
            // The recursive call below keeps starting queued SHARED tasks until the head is
            // EXCLUSIVE or the queue is empty.
            _taskManager.execute(task, this);
            // in case tasks are requesting shared access,
            // maybe we can add more of them
            scheduleTaskOnHost();
         }
      } // synchronized
   }

   @Override
   public void taskFinished(Task task) {

      Set<TaskListener> listeners = null;

      synchronized (EamLock.lock(this, _lock)) {
         _runningTasks.remove(task);

         if (task == _dvFilterTask) {
            _dvFilterTask = null;
            
            if (_tearingDownDvFilter) {
               // A successful tear-down means the switch is gone; a failed one leaves it
               // considered set up.
               _isDvFilterSetup = task.getState() != Task.State.success;
               _tearingDownDvFilter = false;
               // Wakes the setupDvFilter and tearDownDvFilter callers waiting on these flags.
               _lock.notifyAll();
            }

            if (_settingUpDvFilter) {
               // Only success marks the switch set up. A failed setup leaves it unset, so the next
               // setupDvFilter call schedules a fresh task.
               _isDvFilterSetup = task.getState() == Task.State.success;
               _settingUpDvFilter = false;
               _lock.notifyAll();
            }
         }

         // Listeners are taken out under the lock but called after it is released, so a listener
         // may call back into this host.
         listeners = _taskListeners.remove(task);
      }

      if (listeners != null) {
         for (TaskListener listener : listeners) {
            // The host registers itself as listener for its own dvFilter tasks; calling it here
            // would enter taskFinished a second time for the same task.
            if (listener != this && listener != null) {
               listener.taskFinished(task);
            }
         }
      }

      // A running slot has been freed, so queued tasks may start now.
      scheduleTaskOnHost();
   }

   /**
    * Sets up the dvFilter switch and relevant networks for an agent.
    * @param agent the agent to set up a dvFilter switch for.
    */
   public void setupDvFilter(AgentImpl agent) {
      synchronized (EamLock.lock(this, _lock)) {
         // Recorded before any wait, so a later tearDownDvFilter by another agent sees a remaining
         // user and leaves the switch up.
         _agentsUsingDvFilter.add(agent);

         if (_isDvFilterSetup) {
            _log.info("dvFilter is already setup. No setup needed: " +
                  _hostRef.getValue());
            return;
         }

         // A tear-down in flight must finish first, since setup and tear-down share the single
         // _dvFilterTask slot.
         while (_tearingDownDvFilter) {
            try {
               _log.info("Waiting for tear down task to finish before " +
                     "setting new switch up: " +
                     _hostRef.getValue());
               _lock.wait();
            }
            catch (InterruptedException e) {
            }
         }

         // After the wait above, a non-null task here is a setup already started elsewhere; this
         // call then only waits for it.
         if (_dvFilterTask == null) {
            _log.info("Creating dvFilter switch");
            _dvFilterTask = new SetupDvFilter(this);
            _settingUpDvFilter = true;
            final boolean success =
                  schedule(_dvFilterTask, HostAccess.SHARED, this);
            if (!success) {
               _log.error("Failed to creating dvFilter switch: " +
                        _hostRef.getValue());
               return;
            }
         }
         else {
            _log.info("Another agent already initiated the setup dvFilter " +
                  "switch task: " +
                  _hostRef.getValue());
         }
         

         // Blocks until taskFinished clears the flag, retrying on interrupt. The caller is not
         // told whether the setup succeeded.
         while (_settingUpDvFilter) {
            try {
               _log.info("Waiting for the setup dvFilter task to finish: " +
                     _hostRef.getValue());
               _lock.wait();
            }
            catch (InterruptedException e) {
            }
         }

         return;
      }
   }
   
   /**
    * Tears down the dvFilter switch and removes relevant networks for an agent.
    * Expects an active agent which has called setupDvFilter earlier.
    * @param agent the agent to tear down a dvFilter switch for.
    */
   public void tearDownDvFilter(AgentImpl agent) {
      synchronized (EamLock.lock(this, _lock)) {
         // Only the last agent using the switch triggers a tear-down. An agent that setupDvFilter
         // never recorded returns at once.
         if (!_agentsUsingDvFilter.remove(agent)) {
            _log.info("Agent did not use dvFilter switch. " +
                  "No need to tear down the switch: " +
                  _hostRef.getValue());
            return;
         }

         if (!_agentsUsingDvFilter.isEmpty()) {
            _log.info("Other agents still use the dvFilter switch. " +
                  "Skipping tearing down the dvFilter switch: " +
                  _hostRef.getValue());
            return;
         }

         if (!_isDvFilterSetup) {
            _log.error("dvFilter switch is not setup, but there are agents " +
                  "using it: " + _hostRef.getValue());
            return;
         }

         // A setup started by another agent owns _dvFilterTask and must finish before a tear-down
         // task can take the slot.
         while (_settingUpDvFilter) {
            try {
               _log.info("Waiting for other agents to setup the switch " +
                     "before tearing it down again: " +
                     _hostRef.getValue());
               _lock.wait();
            }
            catch (InterruptedException e) {
            }
         }

         if (_dvFilterTask == null) {
            _log.info("Creating dvFilter tear down switch task: " +
                  _hostRef.getValue());
            _dvFilterTask = new TearDownDvFilterTask(agent, this);
            _tearingDownDvFilter = true;
            final boolean success =
                  schedule(_dvFilterTask, HostAccess.SHARED, this);
            if (!success) {
               _log.error("Failed to tearing down dvFilter switch: " +
                        _hostRef.getValue());
               return;
            }
         }
         else {
            _log.info("Another agent already initiated the tear down " +
               "switch task: " +
                  _hostRef.getValue());
         }

         // Blocks until taskFinished clears the flag; interrupts are ignored and the wait resumes.
         while (_tearingDownDvFilter) {
            try {
               _log.info("Waiting for tear down dvFilter switch: " +
                     _hostRef.getValue());
               _lock.wait();
            }
            catch (InterruptedException e) {
            }
         }

         return;
      }
   }

   public void setDvFilterControlNetworkRef(ManagedObjectReference dvFilterControlNetworkRef) {
      _dvFilterControlNetworkRef = dvFilterControlNetworkRef;
   }

   public ManagedObjectReference getDvFilterControlNetworkRef() {
      return _dvFilterControlNetworkRef;
   }

   public void setDvFilterDataNetworkRef(ManagedObjectReference dvFilterDataNetworkRef) {
      _dvFilterDataNetworkRef = dvFilterDataNetworkRef;
   }

   public ManagedObjectReference getDvFilterDataNetworkRef() {
      return _dvFilterDataNetworkRef;
   }

   /**
    * Add new agent to this host.
    * @param agent agent to add.
    */
   public void addAgent(AgentImpl agent) {

      synchronized (EamLock.lock(this, _lock)) {
         // Copy-on-write: _agents is replaced, never changed in place. Loops over it without the
         // lock, as in processChange and needsReboot, therefore walk a stable snapshot.
         Collection<AgentImpl> agents = new HashSet<AgentImpl>(_agents);
         agents.add(agent);
         _agents = agents;
      }

      // Outside the lock, the new agent's issue handler re-checks the host's agent VM datastore
      // and network.
      AgentIssueHandler agentIssueHandler = (AgentIssueHandler)
            agent.getIssueHandler();
      agentIssueHandler.handleAgentVmDatastoreChange();
      agentIssueHandler.handleAgentVmNetworkChange();
   }

   /**
    * Remove agent from this host.
    * @param agent agent to remove.
    */
   public void removeAgent(AgentImpl agent) {

      synchronized (EamLock.lock(this, _lock)) {
         final Collection<AgentImpl> agents = new HashSet<AgentImpl>(_agents);
         final boolean removed = agents.remove(agent);
         _agents = agents;
         if (!removed) {
            // the agent was not on this host
            return;
         }
      } // synchronized
      
   }

   /**
    * @return an unmodifiable collection of the agents on this host.
    */
   public Collection<AgentImpl> getAgents() {
      // Wraps the current snapshot. Later adds and removes replace _agents, so they never show up
      // in a collection already returned.
      return Collections.unmodifiableCollection(_agents);
   }

   /**
    * Cleans up host and stops reporting changes.
    */
   @Override
   public void destroy() {

      // all agents on the host must have been removed already
      assert _agents.isEmpty();
      // Frame 0 is getStackTrace, frame 1 is this method and frame 2 is its caller, which must be
      // VcInventory.
      assert Thread.currentThread().getStackTrace()[2].getClassName().equals(
            VcInventory.class.getName());

      // A second call only logs and returns, so the parent and the observer are released at most
      // once.
      synchronized (EamLock.lock(this, _lock)) {
         if (_isDestroyed) {
            _log.warn("Destroying " + this + " multiple times!");
            return;
         }
         _log.info("Destroying " + this);
         _isDestroyed = true;
      }

      _parent.removeHost(this);
      // Pairs with the VcInventory.get made on the parent in the constructor or in the
      // parent-change handler.
      VcInventory.getInstance().release(_parent.getRef(), this);
      VcListener.getInstance().unregisterObserver(this);
   }

   @Override
   public void processChange(ManagedObjectReference moRef, PropertyCollector.Change change) {

      // Only a HostSystem ref other than this host is rejected. Changes from the PatchManager,
      // NetworkSystem and OptionManager refs this host observes also arrive here and pass.
      if (Utils.getWsdlType(HostSystem.class).equals(moRef.getType()) &&
            !moRef.equals(_hostRef)) {
         _log.error("Unknown mo-ref change in " + this + ": " +
               Utils.toMoRefString(moRef) + "\n" +
               Format.format(change));
         return;
      }

      if (change.getName().equals("summary.runtime.inMaintenanceMode")) {
         final boolean value = (Boolean) change.getVal();
         if (value == _inMaintenanceMode) {
            return;
         }
         _inMaintenanceMode = value;
         _log.debug(this + " is " + (_inMaintenanceMode ? "in" : "out of") +
               " maintenance mode");

         // Leaving maintenance mode clears the EAM-initiated flag, whoever took the host out.
         if (!_inMaintenanceMode) {
            _eamInitiatedMaintenanceMode = false;
         }
      }
      else if (change.getName().equals("summary.runtime.bootTime")) {
         final Calendar value = (Calendar) change.getVal();
         if (Utils.nullEquals(_bootTime,  value)) {
            return;
         }

         _log.debug(this + " boot time changed from " + Format.format(_bootTime) +
               " to " + Format.format(value));
         synchronized (EamLock.lock(this, _lock)) {
            _bootTime = value;
            // Wakes waitForReboot, which waits for this flag; from now on getLastBootTimeChanged
            // no longer returns epoch zero.
            _justRebooted = true;
            _lastBootTimeChanged = Calendar.getInstance();
            _lock.notifyAll();
         }
      }
      else if (change.getName().equals("summary.runtime.connectionState")) {
         final HostSystem.ConnectionState value =
               (HostSystem.ConnectionState) change.getVal();
         if (Utils.nullEquals(_connectionState, value)) {
            return;
         }

         _log.debug(this + " connection state changed from " + _connectionState +
               " to " + value);
         _connectionState = value;
         // Records when EAM observed the change, not a time reported by VC.
         _lastConnectionStateChangeTime = Calendar.getInstance();
         updateConnectionAndPowerState();
      }
      else if (change.getName().equals("summary.runtime.powerState")) {
         final HostSystem.PowerState value = (HostSystem.PowerState) change.getVal();
         if (Utils.nullEquals(_powerState, value)) {
            return;
         }

         _log.debug(this + " power state changed from " + _powerState + " to " + value);
         _powerState = value;
         updateConnectionAndPowerState();
      }
      else if (change.getName().equals("summary.runtime.standbyMode")) {
         final HostSystem.StandbyMode value =
            HostSystem.StandbyMode.valueOf((String) change.getVal());
         if (Utils.nullEquals(_standbyMode, value)) {
            return;
         }

         _log.debug(this + " standby mode changed from " + _standbyMode + " to " +
               value);
         synchronized (EamLock.lock(this, _lock)) {
           _standbyMode = value;
           // Wakes exitStandbyMode callers that are waiting for the host to leave the entering or
           // exiting state.
           _lock.notifyAll();
         }
         updateConnectionAndPowerState();
      }
      else if (change.getName().equals("name")) {
         final String value = (String) change.getVal();
         if (Utils.nullEquals(_name, value)) {
            return;
         }
         
         _log.debug(this + " changed name from " + _name + " to " + value);
         _name = value;
      }

      else if (change.getName().equals("parent")) {
         final ManagedObjectReference newParentRef =
               (ManagedObjectReference) change.getVal();
         if (newParentRef != null && !_parent.getRef().equals(newParentRef)) {
            // The old parent is dropped and released before the new one is taken and joined.
            _parent.removeHost(this);
            VcInventory.getInstance().release(_parent.getRef(), this);

            final VcComputeResource newParent =
               (VcComputeResource) VcInventory.getInstance().get(newParentRef, this);
            _log.debug(this + " compute resource parent changed from " +
                  _parent + " to " + newParent);

            newParent.addHost(this);
            _parent = newParent;
         }
         else if (newParentRef == null) {
            _log.error(this + " has no parent compute resource!!!");
         }
      }
      else if (change.getName().equals("summary.config.agentVmDatastore")) {
         final ManagedObjectReference value =
               (ManagedObjectReference) change.getVal();
         if (Utils.nullEquals(_agentVmDatastoreRef, value)) {
            return;
         }

         _log.debug(this + " changed agent VM datastore from " +
               _agentVmDatastoreRef + " to " + value);
         _agentVmDatastoreRef = value;
      }
      else if (change.getName().equals("summary.config.agentVmNetwork")) {
         final ManagedObjectReference value =
               (ManagedObjectReference) change.getVal();
         if (Utils.nullEquals(_agentVmNetworkRef, value)) {
            return;
         }

         _log.debug(this + " changed agent VM network from " + _agentVmNetworkRef +
               " to " + value);
         _agentVmNetworkRef = (ManagedObjectReference) change.getVal();
      }
      else if (change.getName().equals("summary.config.product.version")) {
         final String value = (String) change.getVal();
         if (Utils.nullEquals(_hostVersion, value)) {
            return;
         }

         _log.debug(this + " changed version from " + _hostVersion + " to " +
               value);
         _hostVersion = value;
      }
      else if (change.getName().equals("summary.config.product.productLineId")) {
         final String value = (String) change.getVal();
         if (Utils.nullEquals(_productLineId, value)) {
            return;
         }

         _log.debug(this + " changed product line id from " + _productLineId +
               " to " + value);
         _productLineId = value;
      }
      else if (change.getName().equals("configManager.patchManager")) {
         final ManagedObjectReference value =
               (ManagedObjectReference) change.getVal();
         if (Utils.nullEquals(value, _patchManagerRef)) {
            return;
         }

         _log.debug(this + " PatchManager ref changed from " + _patchManagerRef
               + " to " + value);

         // Observation moves from the old manager to the new one. notifyAll wakes getPatchManager
         // callers waiting for a non-null ref.
         synchronized (EamLock.lock(this, _lock)) {
            VcListener.getInstance().unregisterObserver(this, _patchManagerRef);
            _patchManagerRef = value;
            VcListener.getInstance().registerObserver(this, _patchManagerRef);
            _lock.notifyAll();
         }
      }
      else if (change.getName().equals("configManager.networkSystem")) {
        final ManagedObjectReference value =
              (ManagedObjectReference) change.getVal();
        if (Utils.nullEquals(value, _networkSystemRef)) {
                              return;
                 }

        _log.debug(this + " NetworkSystem ref changed from " + _networkSystemRef
              + " to " + value);

        // Observation moves to the new network system; notifyAll wakes getNetworkSystem callers
        // waiting for a non-null ref.
        synchronized (EamLock.lock(this, _lock)) {
           VcListener.getInstance().unregisterObserver(this, _networkSystemRef);
           _networkSystemRef = value;
           VcListener.getInstance().registerObserver(this, _networkSystemRef);
           _lock.notifyAll();
        }
      }
      else if (change.getName().equals("configManager.advancedOption")) {
         final ManagedObjectReference value =
               (ManagedObjectReference) change.getVal();
         if (Utils.nullEquals(value, _advancedOptionRef)) {
            return;
         }

         _log.debug(this + " AdvancedOption ref changed from " + _advancedOptionRef
               + " to " + value);

         // Observation moves to the new option manager; notifyAll wakes getAdvancedOption callers
         // waiting for a non-null ref.
         synchronized (EamLock.lock(this, _lock)) {
            VcListener.getInstance().unregisterObserver(this, _advancedOptionRef);
            _advancedOptionRef = value;
            VcListener.getInstance().registerObserver(this, _advancedOptionRef);
            _lock.notifyAll();
         }

         // Reload the cached settings from the new option manager.
         _settings.clear();
         // The cache is refilled from the new option manager and keeps only
         // UserVars.PXEBootEnabled. With no settings returned it stays empty, and isPxeBooted
         // reports false.
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         OptionManager advancedOption = (OptionManager) vcc.cast(_advancedOptionRef);
         OptionValue[] options = advancedOption.getSetting();
         if (options != null) {
            // Get PXEBootEnabled option only
            for (OptionValue option : options) {
               if (option.getKey().equals("UserVars.PXEBootEnabled")) {
                  _settings.put(option.getKey(), option.getValue());
                  break;
               }
            }
         }
      }
      else if (change.getName().equals("networkInfo.portgroup")) {
         final PortGroup[] portGroups;
         // A single port group can arrive unwrapped; it is turned into a one-element array.
         if (change.getVal() instanceof PortGroup) {
            portGroups = new PortGroup[] { (PortGroup) change.getVal() };
         }
         else {
            portGroups = (PortGroup[]) change.getVal();
         }

         if (portGroups == null) {
            return;
         }

         boolean foundVmknic = false;
         boolean foundDataPg = false;
         boolean foundControlPg = false;
         // The vswif port group is only required on the "esx" product line; on any other line it
         // counts as found.
         boolean foundVswifNic = !"esx".equals(_productLineId);

         // Only an assign is scanned. Any other operation marks nothing found, so a switch set up
         // earlier is treated as removed.
         if (change.getOp() == PropertyCollector.Change.Op.assign) {
            for (PortGroup portGroup : portGroups) {
               final String name = portGroup.getSpec().getName();
               if (name.equals("vmservice-vmknic-pg")) {
                  foundVmknic = true;
               } else if (name.equals("vmservice-appliances-data-pg")) {
                  foundDataPg = true;
               } else if (name.equals("vmservice-appliances-control-pg")) {
                  foundControlPg = true;
               } else if (name.equals("vmservice-vswif-pg")) {
                  foundVswifNic = true;
               }
            }
         }

         final boolean foundAll =
            foundVmknic && foundDataPg && foundControlPg && foundVswifNic;

         synchronized (EamLock.lock(this, _lock)) {
            // Only a switch believed set up is re-created; a missing group while nothing was set
            // up is ignored.
            if (_isDvFilterSetup && !foundAll) {
               // the switch has been removed
               // let's create it, if we still have agents who need it
               _isDvFilterSetup = false;
               // Nothing is created while another dvFilter task is in flight or when no agent uses
               // the switch.
               if (_dvFilterTask == null && !_agentsUsingDvFilter.isEmpty()) {
                  _log.info("Creating dvFilter switch");
                  // Task and flag are set now, under the lock, so setupDvFilter and
                  // tearDownDvFilter see a setup in progress during the delay and wait for it.
                  _dvFilterTask = new SetupDvFilter(this);
                  _settingUpDvFilter = true;
                  final VcHostSystem thisHost = this;
                  // Schedule the setup from a separate thread after a delay.
                  new Thread() {
                     @Override
                     public void run() {
                        try {
                           // The schedule call waits 30 seconds on its own thread, so this handler
                           // returns at once; it reads _dvFilterTask when it runs.
                           Thread.sleep(30000);
                        } catch (InterruptedException e) {
                        }
                        schedule(_dvFilterTask, HostAccess.SHARED, thisHost);
                     }
                  }.start();
               }
            }
         }
      } else if (Utils.getWsdlType(OptionManager.class).equals(moRef.getType())
            && change.getName().equals("setting")) {
         // Get PXEBootEnabled option only
         Utils.processOptionManagerChange(change, _settings, new HashSet<String>() {{
            // Settings changes update the cache only for this key and are not passed on to agents.
            add("UserVars.PXEBootEnabled");
         }});
         // Not forwarding the change to agents
         return;
      }

      else if (change.getName().equals("network") ||
            change.getName().startsWith("network[")) {
         _log.debug(this + " networks changed:\n" + Format.format(change));
      }

      else if (change.getName().equals("datastore") ||
            change.getName().startsWith("datastore[")) {
         _log.debug(this + " datastores changed:\n" + Format.format(change));
      }

      else {
         _log.debug(this + " unknown change:\n" + Format.format(change));
      }

      // Every other change, including unrecognized ones, goes to each agent in the current
      // snapshot.
      for (AgentImpl agent : _agents) {
         agent.processChange(moRef, change);
      }
   }

   @Override
   public void processLeave(ManagedObjectReference moRef) {
      _log.info("Host " + _name + " has been removed from the VC inventory");

      for (AgentImpl agent : _agents) {
         agent.processLeave(moRef);
      }
   }

   /**
    * Fetches HostSystem object.
    * @return HostSystem object.
    */
   public HostSystem getHost() {
      final VcConnection vcc =
            EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      return (HostSystem) vcc.cast(_hostRef);
   }

   /**
    * @param datastoreRefs
    * @param preferHostConfiguration
    * @return appropriate datastore for runtime context
    */
   public ManagedObjectReference getAgentVmDatastoreRef(
         ManagedObjectReference[] datastoreRefs,
         Boolean preferHostConfiguration) {
      // && binds tighter than ||. preferHostConfiguration is unboxed only when datastoreRefs is
      // non-null and a host datastore is set, so it must not be null in that case. With null
      // datastoreRefs, the host value is returned even if it is null.
      if (datastoreRefs == null ||
            _agentVmDatastoreRef != null && preferHostConfiguration) {

         // Return the default host datastore ref if the agent datastores are not set,
         // or if the preferHostConfiguration is true and the datastore reference
         // is set on host level.
         return _agentVmDatastoreRef;
      }

      // See if a datastore belongs to the agent VM datastores and the current
      // host datastores.
      final ManagedObjectReference[] hostDatastoreRefs = getHost().getDatastore();
      if (hostDatastoreRefs == null) {
         return null;
      }

      // The first agent datastore, in the given order, that the host can see wins, and the agent's
      // own ref is returned.
      for (ManagedObjectReference datastoreRef : datastoreRefs) {
         for (ManagedObjectReference hostDatastoreRef : hostDatastoreRefs) {
            if (areMoRefsEqual(datastoreRef, hostDatastoreRef)) {
               return datastoreRef;
            }
         }
      }

      return null;
   }

   /**
    * @param networkRefs
    * @param preferHostConfiguration
    * @return Appropriate vm network for runtime context
    */
   public ManagedObjectReference getAgentVmNetworkRef(
         ManagedObjectReference[] networkRefs,
         Boolean preferHostConfiguration) {
      // Same precedence and null rule as the datastore lookup.
      if (networkRefs == null ||
            _agentVmNetworkRef != null && preferHostConfiguration) {

         // Return the default host network ref if the agent VM networks are not
         // set, or if the preferHostConfiguration is true and the network
         // reference is set on host level.
         return _agentVmNetworkRef;
      }

      // See if a network belongs to the agent VMs networks and the
      // current host networks.
      final ManagedObjectReference[] hostNetworkRefs = getHost().getNetwork();
      if (hostNetworkRefs == null) {
         return null;
      }

      for (ManagedObjectReference networkRef : networkRefs) {
         for (ManagedObjectReference hostNetworkRef : hostNetworkRefs) {
            if (areMoRefsEqual(networkRef, hostNetworkRef)) {
               // Unlike the datastore lookup, this returns the host's ref, which may carry a more
               // specific type than the agent's.
               return hostNetworkRef;
            }
         }
      }

      return null;
   }

   /**
    * Compares if clientMoRef is compatible with serverMoRef.
    * They are compatible when equal, or when the server type inherits the
    * client type and their values are equal.
    * @param clientMoRef
    * @param serverMoRef
    * @return whether the references are compatible
    */
   private boolean areMoRefsEqual(
         ManagedObjectReference clientMoRef,
         ManagedObjectReference serverMoRef) {

      if (clientMoRef.equals(serverMoRef)) {
         return true;
      }

      final VcConnection vcc =
            EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      final Class<?> clientClass = vcc.getMoRefClass(clientMoRef);
      final Class<?> serverClass = vcc.getMoRefClass(serverMoRef);

      // A client ref of an inherited type matches a server ref of a derived type when both values
      // are equal; a server type that is the parent of the client type does not match.
      if (Utils.getInterfaceInheritance(serverClass).contains(clientClass) &&
            clientMoRef.getValue().equals(serverMoRef.getValue())) {
         return true;
      }

      return false;
   }

   /**
    * Updates whether host is operational.
    */
   private void updateConnectionAndPowerState() {
      boolean isHostOperational = false;

      synchronized (EamLock.lock(this, _lock)) {
         final boolean isConnected = (_connectionState == HostSystem.ConnectionState.connected);
         final boolean isPoweredOn = (_powerState == HostSystem.PowerState.poweredOn);
         // For a connected host, standby counts as operational in place of powered on, because
         // scheduleTaskOnHost calls exitStandbyMode before it starts each task.
         isHostOperational =
               isConnected && (isPoweredOn ||
               !isOutOfStandbyMode());

         // Only a change of the flag does anything. Going from false to true starts queued tasks
         // and parent VIB work below; going from true to false just records the change.
         if (isHostOperational == _isHostOperational) {
            return;
         }

         _isHostOperational = isHostOperational;
      }

      // This runs after the lock block is left, so scheduling and the parent call happen without
      // this method holding the host lock.
      if (isHostOperational) {
         // _isHostOperational should be set before calling scheduleTaskOnHost.
         scheduleTaskOnHost();
         // _isHostOperational should be set before calling scheduleNewVibTask.
         _parent.scheduleNewVibTask();
      }
   }

   /**
    * @return whether host is operational. Meaning whether we can run tasks and
    * functionality on it.
    */
   public boolean isHostOperational() {
      return _isHostOperational;
   }

   /**
    * @return whether some of the agents require host to be in maintenance mode.
    */
   public boolean needsMaintenanceMode() {
      for (AgentImpl agent : _agents) {
         if (agent.needsMaintenanceMode()) {
            return true;
         }
      }
      return false;
   }

   /**
    * @return whether some of the agents require host to be rebooted.
    */
   public boolean needsReboot() {
      for (AgentImpl agent : _agents) {
         if (agent.needsReboot()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Notifies the host a reboot has been initiated.
    */
   public void rebootInitiated() {
      // Clears the flag, so only a boot-time change observed after this call counts.
      _justRebooted = false;
   }

   /**
    * Waits for host to be rebooted.
    * @return false if rebooted flag is false at the end of the wait period
    */
   public boolean waitForReboot() {
      synchronized (EamLock.lock(this, _lock)) {
         // 20 minutes is 1,200,000 ms. The flag is read again after the wait, so a timeout returns
         // false unless the flag was set meanwhile.
         Utils.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
               return _justRebooted;
            }
         }, _lock, TimeUnit.MILLISECONDS.convert(20, TimeUnit.MINUTES));
         return _justRebooted;
      }
   }

   /**
    * Selects the best agent configuration for the host given a bunch
    * of possible configurations and the host's version.
    * Note: They will be tried in order, which is important
    * @param agentConfigs candidate configurations.
    * @return first matching configuration or null if no such exists.
    */
   public Agent.ConfigInfo selectAgentConfig(Agent.ConfigInfo[] agentConfigs) {
      assert agentConfigs != null;
      assert agentConfigs.length > 0;

      // Without a known host version no config is chosen, not even a catch-all.
      if (_hostVersion == null) {
         return null;
      }

      // The first match in array order wins, so specific configs must come before catch-alls.
      for (Agent.ConfigInfo config : agentConfigs) {
         // if product line id and host version are both null, they match irrespective
         // of their values.
         if (config.getHostVersion() == null && config.getProductLineId() == null) {
            return config;
         }

         // if product line ids don't match, we are done
         if (config.getProductLineId() == null ||
             config.getProductLineId().equals(_productLineId)) {
            // if host versions don't match, we are done
            if (config.getHostVersion() == null) {
               // product line ids must match here. this has been already checked above.
               assert config.getProductLineId().equals(_productLineId);
               return config;
            }
            else if (Utils.compatibleVersions(_hostVersion, config.getHostVersion())) {
               return config;
            }
         }
      }
      return null;
   }

   @Override
   public String toString() {
      return "VcHostSystem(" + _hostRef.getValue() + ")";
   }

   public void issuesChanged(Collection<Issue> newIssues,
         Collection<Issue> removedIssues) {
      synchronized (EamLock.lock(this, _lock)) {
         // Only wakes threads waiting on _lock so they re-check their conditions.
         _lock.notifyAll();
      }
   }

   /**
    * Exit Host from standby mode.
    */
   public void exitStandbyMode() {
      synchronized (EamLock.lock(this, _lock)) {
         // Transitional states are waited out; processChange notifies on every standby mode
         // change.
         while (_standbyMode == HostSystem.StandbyMode.exiting ||
                _standbyMode == HostSystem.StandbyMode.entering){
            try {
               _lock.wait();
            } catch (InterruptedException e) {
              // no-op
            }
         }
         if (_standbyMode == HostSystem.StandbyMode.none) {
            // already out of standby mode
            return;
         }
         if (_exitStandbyModeTaskRef != null) {
            // already running
            while (_exitStandbyModeTaskRef != null) {
               try {
                  _lock.wait();
               } catch (InterruptedException e) {
                 // no-op
               }
            }
            return;
         }
         _log.info("Exiting host from standby mode: " + _name);
         try {
            // 15 × 60 = 900 seconds.
            final int timeout = 15 * 60; // 15 minutes
            _exitStandbyModeTaskRef = getHost()
                  .exitStandbyMode(timeout);
         } catch (Throwable e) {
            _log.error(e.getMessage());
            // Clearing the ref and notifying releases threads waiting above for a start that never
            // happened.
            _exitStandbyModeTaskRef = null;
            _lock.notifyAll();
            return;
         }
      } //synchronized

      // Waited outside the lock block, so standby changes and other waiters can proceed meanwhile;
      // a failure is only logged.
      final TaskInfo taskInfo = VcListener.getInstance()
            .waitForTask(_exitStandbyModeTaskRef);
      if (taskInfo.getState() != TaskInfo.State.success) {
         _log.error("Failed to take host out of standby mode: " + _name);
      }

      synchronized (EamLock.lock(this, _lock)) {
         // Wakes threads waiting above on the in-flight exit task.
         _exitStandbyModeTaskRef = null;
         _lock.notifyAll();
      }
   }

   public PatchManager getPatchManager() {
      synchronized (EamLock.lock(this, _lock)) {
         // Blocks with no timeout until processChange reports configManager.patchManager;
         // interrupts are ignored and the wait resumes.
         while (_patchManagerRef == null) {
            try {
               _log.warn(this + " waiting configManager.patchManager to be set");
               _lock.wait();
            } catch (InterruptedException e) {
               // no-op
            }
         }
      }

      final VcConnection vcc =
            EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      return (PatchManager) vcc.cast(_patchManagerRef);
   }
   
   public NetworkSystem getNetworkSystem() {
     synchronized (EamLock.lock(this, _lock)) {
        // Blocks with no timeout until processChange reports configManager.networkSystem.
        while (_networkSystemRef == null) {
           try {
              _log.warn(this + " waiting configManager.networkSystem to be set");
              _lock.wait();
           } catch (InterruptedException e) {
              // no-op
           }
        }
     }

     final VcConnection vcc =
           EsxAgentManagerImpl.getInstance().shareVCenterConnection();
     return (NetworkSystem) vcc.cast(_networkSystemRef);
  }
   
   public OptionManager getAdvancedOption() {
      synchronized (EamLock.lock(this, _lock)) {
        // Blocks with no timeout until processChange reports configManager.advancedOption.
        while (_advancedOptionRef == null) {
              try {
                 _log.warn(this + " waiting configManager.advancedOption to be set");
                 _lock.wait();
          } catch (InterruptedException e) {
             // no-op
          }
        }
      }

      final VcConnection vcc =
          EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      return (OptionManager) vcc.cast(_advancedOptionRef);
   }

   public boolean isPxeBooted() {
      final Object obj = _settings.get("UserVars.PXEBootEnabled");
      try {
         // A missing key gives null, and a non-number fails the cast; both land in the catch and
         // report false. Any value above zero counts as enabled.
         final int value = ((Number) obj).intValue();
         return value > 0;
      } catch (Throwable e) {
         _log.error("Failed to read value of host config UserVars.PXEBootEnabled\n" +
               Format.format(e));
         return false;
      }
   }
   
   public VcPatchManager getVcPatchManager() {
      return new VcPatchManager(this);
   }
   
   public boolean hasPendingVibOperation() {
      for (final AgentImpl agent : _agents) {
         if (agent.hasPendingVibOperation()) {
            return true;
         }
      }
      return false;
   }

   
   public boolean hasIssuesOfType(Class<? extends Issue> issueClass) {
      boolean hasIssues = false;
      for (AgentImpl agent : getAgents()) {
         if (!agent.getIssueHandler().getIssuesOfType(issueClass).isEmpty()) {
            hasIssues = true;
            break;
         }
      }
      return hasIssues;
   }

   public void datacenterChanged() {
      for (AgentImpl agent : _agents) {
         ((AgentIssueHandler) agent.getIssueHandler()).handleDatacenterChange();
      }
   }

   public Calendar getLastConnectionStateChangeTime() {
      return _lastConnectionStateChangeTime;
   }
   
   public boolean is4XCompatible() {
      return Utils.compatibleVersions(_hostVersion, "4.*");
   }
   
   public String getProductLineId() {
      return _productLineId;
   }
}
