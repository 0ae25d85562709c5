/*
 * Manages one agency: a set of agents, one per host, spread over the compute resources named in
 * the agency's scope, together with a persisted configuration, a goal state and an aggregated
 * health status. A new agency validates its ConfigInfo, fills in defaults and registers itself; a
 * reloaded one reads its key-value pairs back from VcKeyValueStore. Both paths then resolve the
 * scope into _crMap and _hostMoRefs and create an AgentImpl for each host that has none. API calls
 * (update, setGoalState, destroyAgency, registerAgentVm, addIssue) and inventory notifications
 * (processChange, processLeave) change the agent and scope collections under _lock by
 * copy-on-write replacement, so readers iterate snapshots without locking. Status is recomputed
 * from agent statuses plus agency issues and published through setRuntime; notifications to agents
 * are mostly sent once _lock is no longer held.
 */
package com.vmware.eam;

import com.vmware.eam.issue.AgencyIssueHandler;
import com.vmware.eam.issue.IssueDelegator;
import com.vmware.eam.issue.IssueHandler;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.security.SessionAuthDataImpl;
import com.vmware.eam.task.TaskManager;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.NameManager;
import com.vmware.eam.util.Utils;
import com.vmware.eam.util.VcUtils;
import com.vmware.eam.vc.VcComputeResource;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcInventory;
import com.vmware.eam.vc.VcKeyValueStore;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.Agency_Impl;
import com.vmware.vim.binding.impl.eam.EamObject_Impl;
import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.core.Future;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class AgencyImpl extends ManagedObject implements Agency, IssueDelegator {
   /**
    * Pairs the compute resource MoRefs a new scope adds with those it drops, both measured against
    * the current keys of _crMap.
    */
   private class MoRefDiff {
      private final Collection<ManagedObjectReference> _added;
      private final Collection<ManagedObjectReference> _removed;

      public MoRefDiff(Collection<ManagedObjectReference> added,
                       Collection<ManagedObjectReference> removed) {
         _added = added;
         _removed = removed;
      }

      /**
       * Empty diff, used when no scope is given, so callers add and remove nothing.
       */
      public MoRefDiff() {
         this(new ArrayList<ManagedObjectReference>(),
              new ArrayList<ManagedObjectReference>());
      }

      public Collection<ManagedObjectReference> getAdded() {
         return _added;
      }

      public Collection<ManagedObjectReference> getRemoved() {
         return _removed;
      }
   }


   private static final Logger _log = Logger.getLogger(AgencyImpl.class.getName());

   /** Agents of the agency. Changes must replace the set with a new set,
    * don't update the set in place (copy-on-write).
    */
   private Collection<AgentImpl> _agents;

   /** Agency configuration */
   private ConfigInfo _config;

   /** Runtime information */
   private volatile RuntimeInfo _runtime;

   /** Extension Id (e.g: "com.vSphere.managementServer1") */
   private String _extensionKey;

   /** Solution Name (e.g: "HA") */
   private String _solutionName;

   /** Compute resources in the agency's scope (copy-on-write) */
   private Map<ManagedObjectReference, VcComputeResource> _crMap;

   /** Hosts in the agency's scope (copy-on-write) */
   private Set<ManagedObjectReference> _hostMoRefs;

   /** Map from host MoRef to agent. Changes must replace the map with a new map, don't update the
    * map in place (copy-on-write). */
   private Map<ManagedObjectReference, AgentImpl> _hostRefToAgent;

   /** Flag indicating if the agency is currently connected to the VC server.
    * Should only be updated when holding _lock
    */
   private boolean _isVCenterConnected;

   /** Agency lock */
   private final Object _lock;

   /** Handles the agency issues */
   private final AgencyIssueHandler _issueHandler;

   /** Flag indicating if the extension that owns the agency is not registered anymore.
    * Garbage collection for an agency should occur when the value is true and no agents are left.
    */
   private boolean _isOrphaned;

   /** Flag indicating if agency is destroyed. */
   private boolean _isDestroyed;

   /** Original OVF properties of the agent VMs. Map from the OVF package URL to the original
    * properties. */
   private final Map<String, PropertyInfo[]> _originalOvfProperties = new ConcurrentHashMap<>();

   /** Task manager */
   private static TaskManager _taskManager = new TaskManager(2, "agency");


   /** Private constructor common for both cases of agency object creation. */
   private AgencyImpl(boolean isVCenterConnected) {
      // Every collection starts empty and unmodifiable; later changes build a copy and swap the
      // reference, which is what lets getAgents and the notification loops iterate without holding
      // _lock.
      _agents        = Collections.unmodifiableSet(new LinkedHashSet<AgentImpl>());
      // The runtime starts green; the goal state is filled in later, either from the caller's
      // initial goal state or from the stored one.
      _runtime       = new EamObject_Impl.RuntimeInfoImpl();
      _runtime.setStatus(RuntimeInfo.Status.green.toString());
      // setRuntime sets the entity again each time it replaces _runtime.
      _runtime.setEntity(_getRef());

      _crMap         = Collections.unmodifiableMap(new HashMap<ManagedObjectReference, VcComputeResource>());
      _hostMoRefs    = Collections.unmodifiableSet(new HashSet<ManagedObjectReference>());
      _hostRefToAgent = Collections.unmodifiableMap(new HashMap<ManagedObjectReference, AgentImpl>());
      _isVCenterConnected = isVCenterConnected;

      // _lock is the object handed to EamLock.lock, whose result guards every copy-on-write swap,
      // status recomputation and save in this class.
      _lock          = new Object();
      // Issues held by this handler make calculateStatus report red even when every agent is
      // green.
      _issueHandler  = new AgencyIssueHandler(this);

      _isOrphaned    = false;
      _isDestroyed   = false;
   }


   /** Constructor */
   public AgencyImpl(String extensionKey, ConfigInfo config, RuntimeInfo.GoalState initialGoalState,
                     boolean isVCenterConnected)
      throws InvalidAgencyScope, InvalidUrl, InvalidAgentConfiguration {
      this(isVCenterConnected);

      // The name is mandatory; the fault carries the property path of the missing value.
      if (config.getAgencyName() == null) {
         throw new InvalidArgument("config.agencyName");
      }

      // Without agent configs the agency must be explicitly manually provisioned: a null and a
      // false flag both count as automatic, so agentConfig=null with manuallyProvisioned=null is
      // rejected.
      if (config.getAgentConfig() == null &&
          (config.getManuallyProvisioned() == null ||
           config.getManuallyProvisioned() == false)) {
         throw new InvalidAgentConfiguration();
      }
      // Validation runs before setDefaults, so the checks see the caller's raw values; setDefaults
      // then cleans the scope and asserts agentConfig is non-null on the automatic path, which the
      // check above guarantees.
      validateAgentConfigs(config, true);
      setDefaults(config);

      _runtime.setGoalState(initialGoalState.toString());

      // setDefaults has by now made manuallyProvisioned and manuallyMonitored non-null, so these
      // unboxings cannot throw; monitoring by hand is only allowed when provisioning is by hand.
      if (!config.getManuallyProvisioned() &&
          config.getManuallyMonitored() == true) {
         throw new InvalidArgument("config.manuallyMonitored");
      }

      _extensionKey  = extensionKey;
      _config        = config;

      // The owning extension must be registered; its description label, when present, becomes the
      // solution name, otherwise the extension key is used.
      Extension extension = EsxAgentManagerImpl.getInstance().getExtension(extensionKey);
      if (extension == null) {
         throw new RuntimeFault("Invalid extension: " + extensionKey + " (is null)");
      }

      // setDefaults has already turned an empty name into null, so a counter is only started for a
      // real name; destroy stops it and update moves it when the name changes.
      if (_config.getAgentName() != null) {
         validateAgentName(_config.getAgentName());
         NameManager.getInstance().startCounter(_config.getAgentName());
      }

      if (extension.getDescription() != null &&
          extension.getDescription().getLabel() != null) {
         _solutionName = extension.getDescription().getLabel();
      } else {
         _solutionName = _extensionKey;
      }

      // Register the agency MoRef
      registerMoRef();

      // A missing scope becomes an empty compute resource list, so updateComputeResourcesAndHosts
      // always sees a scope and returns true in this constructor.
      if (_config.getScope() == null) {
         ComputeResourceScope emptyScope = new Agency_Impl.ComputeResourceScopeImpl();
         emptyScope.setComputeResource(new ManagedObjectReference[0]);
         _config.setScope(emptyScope);
      }

      // update agency scope
      boolean addAgents;
      // Resolving the scope replaces _crMap and _hostMoRefs, and updateComputeResourcesAndHosts
      // asserts that the caller holds _lock.
      synchronized (EamLock.lock(this, _lock)) {
         addAgents = updateComputeResourcesAndHosts(_config);
      }

      // Agents are created and started only after the lock block ends; addAgentsToScope takes the
      // lock again for each agent through addAgent.
      if (addAgents) {
         Collection<AgentImpl> newAgents = addAgentsToScope();

         // Start up the new agents
         goalStateChanged(newAgents);
      }

      // Persist once construction is complete; saveToDatabase writes nothing while the MoRef value
      // is still null.
      saveToDatabase();
   }


   /**
    * Tells each given agent its goal state changed; the constructor, update and loadFromDatabase
    * call it when they hold no agency lock.
    */
   private void goalStateChanged(final Collection<AgentImpl> agents) {
      for (AgentImpl agent : agents) {
         agent.goalStateChanged();
      }
   }


   // Load from database: create an agency already in the store. Usually called on startup.
   public AgencyImpl(ManagedObjectReference agencyRef, boolean isVCenterConnected)
      throws InvalidAgencyScope, IOException, ClassNotFoundException {
      this(isVCenterConnected);

      // Set the agency ref
      setMoRef(agencyRef);

      // Load data from database
      loadFromDatabase(agencyRef);

      // Register the agency ref after it is loaded
      registerMoRef(agencyRef);

      // Rewrites the store with the state built during loading, including agents created for hosts
      // that had none stored.
      saveToDatabase();
   }


   /**
    * Converts the stored goal state string back to the enum; an unchanged goal state returns
    * before any event, save or notification.
    */
   public void setGoalState(RuntimeInfo.GoalState goalState) {
      RuntimeInfo.GoalState currentGoalState = RuntimeInfo.GoalState.valueOf(_runtime.getGoalState());

      if (goalState == currentGoalState) {
         return;
      }

      // The event is posted before the new goal state is written, and carries both the old and the
      // new value.
      VcEventManager.getInstance().postAgencyGoalStateChangedEvent(this, currentGoalState, goalState);

      synchronized (EamLock.lock(this, _lock)) {
         _log.info("Goal state change from " + currentGoalState + " to " + goalState + " (" + this + ")");

         // The current status is kept; only the goal state in the rebuilt runtime changes.
         setRuntime(goalState, RuntimeInfo.Status.valueOf(_runtime.getStatus()));
         saveToDatabase();
      }

      // Notify the VC server that the goal state changed
      for (VcComputeResource vcCr : _crMap.values()) {
         // Iterates the _crMap snapshot read when the loop started, so a concurrent scope change
         // swaps in a new map without disturbing this loop.
         vcCr.updateVCenterEsxAgentConfigManager();
      }

      // Now actually notify the agents about the goal state change
      for (AgentImpl agent : _agents) {
         // Agents are told after the lock block and after persistence, so the new goal state is
         // already in _runtime and in the store when each agent hears of it.
         agent.goalStateChanged();
      }
   }


   /**
    * Any yellow agent wins at once; otherwise any red agent or any agency issue gives red, and
    * only an agency with neither is green. Example: agents green, red, yellow return yellow at the
    * third; agents green, red return red. With no agents and no issues the result is green.
    */
   public RuntimeInfo.Status calculateStatus () {
      synchronized (EamLock.lock(this, _lock)) {
         _log.trace("Updating agency status");

         boolean foundRed = false;
         for (AgentImpl agent : _agents) {
            RuntimeInfo.Status status = RuntimeInfo.Status.valueOf(agent.getRuntime().getStatus());
            if (status == RuntimeInfo.Status.yellow) {
               return RuntimeInfo.Status.yellow;
            }
            // Red is remembered, not returned, so a later yellow agent still takes precedence.
            foundRed |= (status == RuntimeInfo.Status.red);
         }

         if (foundRed) {
            return RuntimeInfo.Status.red;
         }

         if (_issueHandler.hasIssues()) {
            return RuntimeInfo.Status.red;
         }

         return RuntimeInfo.Status.green;
      }
   }

   /** Updates the agent and if necessary updates the status on the agency. */
   public void updateStatus(AgentImpl agent, RuntimeInfo.Status newStatus) {
      synchronized (EamLock.lock(this, _lock)) {
         _log.trace("Agent changed: " + agent + " newStatus=" + newStatus + "\n" +
                    Utils.getStackTrace());
         // The agent's status is set before calculateStatus walks all agents, so the new value is
         // counted in the agency status.
         agent.setStatus(newStatus);
         setRuntime(RuntimeInfo.GoalState.valueOf(_runtime.getGoalState()), calculateStatus());
      }
   }


   /** Updates the agency status. Not for use by agents as it does not update/clear the agent status.
    * Agents that call issuesChanged must pass their AgentImpl instance. */
   public void issuesChanged(AgentImpl agent) {
      synchronized (EamLock.lock(this, _lock)) {
         // This also updates the status because some of our issues might
         // derive from our agent's status.
         setRuntime(
            RuntimeInfo.GoalState.valueOf(_runtime.getGoalState()),
            calculateStatus());
      }

      // The agent's own runtime info is refreshed outside the lock; addIssue passes null, so there
      // only the agency runtime is rebuilt.
      if (agent != null) {
         agent.updateRuntimeInfo();
      }
   }


   /**
    * Both the agent set and the host-to-agent map are rebuilt and swapped inside one lock block,
    * so they change together; the LinkedHashSet keeps insertion order, which fixes the agent[i]
    * numbering saveToDatabase writes.
    */
   private void addAgent(AgentImpl agent) {
      synchronized (EamLock.lock(this, _lock)) {
         // Copy-on-write
         Set<AgentImpl> agents = new LinkedHashSet<AgentImpl>(_agents);
         agents.add(agent);
         _agents = Collections.unmodifiableSet(agents);

         // Copy-on-write
         Map<ManagedObjectReference, AgentImpl> hostRefToAgent = new HashMap<>(_hostRefToAgent);
         // Keyed by the agent's host MoRef; processLeave, processHostSystem,
         // processComputeResource and the agent VM registration methods find agents by host
         // through this map.
         hostRefToAgent.put(agent.getVcHostSystem().getRef(), agent);
         _hostRefToAgent = Collections.unmodifiableMap(hostRefToAgent);

         // Status is recomputed so the new agent is counted, then the new agent list is persisted.
         setRuntime(RuntimeInfo.GoalState.valueOf(_runtime.getGoalState()), calculateStatus());
         saveToDatabase();
      }
   }


   /**
    * Destroys the agent, removes it from both collections, optionally puts a new agent on the same
    * host, then releases the host from VcInventory and lets destroyIfNotUsed decide whether the
    * agency itself goes.
    */
   public void destroyAgent(AgentImpl agent, boolean allowRedeploy) {
      _log.info("Destroying agent: " + agent);

      // Save MoRef to host
      ManagedObjectReference hostRef = agent.getVcHostSystem().getRef();
      // Lookup host
      VcHostSystem host = (VcHostSystem)VcInventory.getInstance().get(hostRef, this);

      // This agency stops listening to the agent's issues before the agent is destroyed.
      agent.getIssueHandler().removeListener(this);
      agent.destroy();

      synchronized (EamLock.lock(this, _lock)) {
         // Copy-on-write
         Set<AgentImpl> agents = new LinkedHashSet<AgentImpl>(_agents);
         agents.remove(agent);
         _agents = Collections.unmodifiableSet(agents);

         // Copy-on-write
         Map<ManagedObjectReference, AgentImpl> hostRefToAgent = new HashMap<>(_hostRefToAgent);
         hostRefToAgent.remove(hostRef);
         _hostRefToAgent = Collections.unmodifiableMap(hostRefToAgent);

         // Redeploy only when allowed, the agency is not orphaned, and the host's parent compute
         // resource is still in _crMap; processLeave passes false, so a removed host never gets a
         // new agent.
         boolean redeploy = allowRedeploy && !_isOrphaned
                            && _crMap.containsKey(host.getParent().getRef());
         if (redeploy) {
            _log.info(this + " redeploying agent on host: " + host.getRef().getValue());

            try {
               // The replacement uses the current _config and connection flag; addAgent is called
               // while this thread already holds the lock.
               final AgentImpl newAgent = new AgentImpl(hostRef, this, _config, _isVCenterConnected);
               addAgent(newAgent);

               // defer agent goalStateChanged to release locks
               new Thread() {
                  @Override
                  public void run() {
                     // The new agent is started on a separate thread, so its goal state handling
                     // does not run inside this method's lock block.
                     newAgent.goalStateChanged();
                  }
               }.start();
            } catch (Throwable e) {
               // A failed replacement is only logged; the old agent is still removed and the
               // status still recomputed.
               _log.error(this + " failed to redeploy agent on host: " + hostRef.getValue());
            }
         }

         setRuntime(RuntimeInfo.GoalState.valueOf(_runtime.getGoalState()), calculateStatus());
         saveToDatabase();
      }

      // Remove the host MoRef from cache
      VcInventory.getInstance().release(hostRef, this);

      // Runs last and outside the lock: for an orphaned agency this may have been the last agent,
      // which triggers full destruction.
      destroyIfNotUsed();
   }


   /**
    * Returns the current unmodifiable snapshot; callers may iterate it without locking, but it
    * will not show later additions or removals.
    */
   public Collection<AgentImpl> getAgents() {
      return _agents;
   }


   // Agency.getAgent
   synchronized public void queryAgent(Future<ManagedObjectReference[]> f) {
      // Answers with the MoRefs of the agents in the current snapshot.
      f.set(Utils.getMoRefs(_agents));
   }


   public void getAgent(Future<ManagedObjectReference[]> f) {
      queryAgent(f);
   }


   /** Checks if the agency is not used anymore and then destroys it */
   public void destroyIfNotUsed() {
      // The check and the setting of _isDestroyed happen in one lock block, so only one caller
      // goes on to destroy(); an agency with agents left, one that is not orphaned, or one already
      // destroyed returns without change.
      synchronized (EamLock.lock(this, _lock)) {
         if (!_agents.isEmpty() || !_isOrphaned || _isDestroyed) {
            return;
         }
         _isDestroyed = true;
      }
      destroy();
   }


   /** Destroy object. Provide cleanup for object */
   public void destroy() {

      // Unhooks the agency from each compute resource, asks it to refresh the server-side agent
      // configuration and releases the inventory hold; then, under the lock, it unregisters the
      // MoRef, stops the agent name counter, deletes the stored pairs, removes the manager's entry
      // and posts the destroyed event.
      _log.info("Destroying agency owned by " + _solutionName + " (" + _extensionKey + ") "
                + Utils.toMoRefString(_getRef()));

      // Done outside the agency lock
      for (VcComputeResource vcComputeResource : _crMap.values()) {
         vcComputeResource.removeAgency(this);
         vcComputeResource.updateVCenterEsxAgentConfigManager();
         VcInventory.getInstance().release(vcComputeResource.getRef(), this);
      }

      synchronized (EamLock.lock(this, _lock)) {
         unregisterMoRef();
         NameManager.getInstance().stopCounter(_config.getAgentName());
         VcKeyValueStore.getInstance().removeFromStore(_getRef());
         EsxAgentManagerImpl.getInstance().removeAgency(this);

         VcEventManager.getInstance().postAgencyDestroyedEvent(this);
      }
   }


   // Agency.destroy
   public void destroyAgency(final Future<Void> f) {
      // A destroyed agency ignores the call, but the future still completes, so the blocking
      // destroyAgency form returns normally.
      if (!_isDestroyed) {
         scheduleAgencyDestruction();
      }
      f.set();
   }


   // Marks the agency orphaned; it is destroyed once no agents are left
   public void scheduleAgencyDestruction() {
      // Once orphaned, destroyAgent no longer redeploys and destroyIfNotUsed may destroy the
      // agency; each agent is told its scope changed.
      _isOrphaned  = true;
      for (AgentImpl agent : _agents) {
         agent.agencyScopeChanged();
      }
      // With agents left, destruction waits until a destroyAgent call removes the last one and
      // reaches destroyIfNotUsed.
      if (_agents.isEmpty()) {
         destroyIfNotUsed();
      }
   }


   // Agency.disable
   public void disable(final Future<Void> f) {
      // Skipped once destroyed; the future completes in either case.
      if (!_isDestroyed) {
         setGoalState(RuntimeInfo.GoalState.disabled);
      }
      f.set();
   }


   // Agency.enable
   public void enable() {
      setGoalState(RuntimeInfo.GoalState.enabled);
   }


   // Agency.enable
   public void enable(final Future<Void> f) {
      if (!_isDestroyed) {
         enable();
      }
      f.set();
   }


   /**
    * Returns the live object, not a copy; update replaces _config wholesale, while
    * setOptimizedDeploymentEnabled changes it in place.
    */
   public ConfigInfo getConfig() {
      return _config;
   }


   // Agency.queryConfig
   public void queryConfig(Future<ConfigInfo> f) {
      f.set(_config);
   }


   public void getConfig(Future<ConfigInfo> f) {
      f.set(_config);
   }


   public RuntimeInfo getRuntime() {
      return _runtime;
   }


   // Agency.queryRuntime
   public void queryRuntime(Future<RuntimeInfo> f) {
      f.set(getRuntime());
   }


   public void getRuntime(Future<RuntimeInfo> f) {
      queryRuntime(f);
   }


   /**
    * Moving to uninstalled follows the same path as any other goal change: event, save,
    * server-side refresh per compute resource, then agent notification.
    */
   public void uninstall() {
      setGoalState(RuntimeInfo.GoalState.uninstalled);
   }


   // Agency.uninstall
   public void uninstall(final Future<Void> f) {
      if (!_isDestroyed) {
         uninstall();
      }
      f.set();
   }


   /**
    * Merges the given ConfigInfo into a clone of the current one field by field, where a null
    * field keeps the old value. Checks and scope changes happen in the lock block; events, agent
    * notifications and server-side updates follow after it.
    */
   public void update(ConfigInfo config) throws InvalidAgencyScope, InvalidUrl,
                                                InvalidAgentConfiguration {
      boolean agentConfigsChanged = false;
      Collection<AgentImpl> newAgents = new ArrayList<AgentImpl>();
      boolean scopeChanged = false;

      synchronized (EamLock.lock(this, _lock)) {
         _log.info("Updating agency configuration: " + this);

         // Only a ComputeResourceScope is accepted; a null scope leaves the scope unchanged.
         if (config.getScope() != null && !(config.getScope() instanceof ComputeResourceScope)) {
            throw new InvalidArgument("config.scope");
         }

         // Changes go to a clone, and _config is only swapped at the end of the lock block, so a
         // fault thrown before that leaves _config as it was.
         ConfigInfo newConfig = (ConfigInfo)Utils.clone(_config);
      
         // Set new config values.
   
         // Handled explicitly below: agentConfig, agencyName, scope,
         //    manuallyMarkAgentVmAvailableAfterProvisioning,
         //    manuallyMarkAgentVmAvailableAfterPowerOn, optimizedDeploymentEnabled,
         //    bypassVumEnabled, preferHostConfiguration, agentName, agentVmNetwork,
         //    agentVmDatastore
   
         if (config.getManuallyMarkAgentVmAvailableAfterProvisioning() != null) {
            newConfig.setManuallyMarkAgentVmAvailableAfterProvisioning(
               config.getManuallyMarkAgentVmAvailableAfterProvisioning());
            _log.debug("ManuallyMarkAgentVmAvailableAfterProvisioning set to " +
                       newConfig.getManuallyMarkAgentVmAvailableAfterProvisioning() +
                       " (" + this + ")");
         }
   
         if (config.getManuallyMarkAgentVmAvailableAfterPowerOn() != null) {
            newConfig.setManuallyMarkAgentVmAvailableAfterPowerOn(
               config.getManuallyMarkAgentVmAvailableAfterPowerOn());
            _log.debug("ManuallyMarkAgentVmAvailableAfterPowerOn set to " +
                       newConfig.getManuallyMarkAgentVmAvailableAfterPowerOn() +
                      " (" + this + ")");
         }
   
         if (config.getOptimizedDeploymentEnabled() != null) {
            newConfig.setOptimizedDeploymentEnabled(config.getOptimizedDeploymentEnabled());
         }

         if (config.getBypassVumEnabled() != null) {
            newConfig.setBypassVumEnabled(config.getBypassVumEnabled());
            _log.debug(this + " bypassVumEnabled is now " + config.getBypassVumEnabled());
         }

         if (config.getPreferHostConfiguration() != null) {
            newConfig.setPreferHostConfiguration(config.getPreferHostConfiguration());
         }

         if (config.getAgencyName() != null) {
            newConfig.setAgencyName(config.getAgencyName());
         }
   
         // A different agent name moves the counter from the old name to the new one; an empty
         // string clears the name, and the counter is then started for null. Example: "a" to ""
         // stops "a" and starts null.
         if (config.getAgentName() != null && !config.getAgentName().equals(newConfig.getAgentName())) {
            validateAgentName(config.getAgentName());
            NameManager.getInstance().stopCounter(newConfig.getAgentName());
            if (config.getAgentName().isEmpty()) {
               newConfig.setAgentName(null);
            } else {
               newConfig.setAgentName(config.getAgentName());
            }
            NameManager.getInstance().startCounter(newConfig.getAgentName());
         }

         // Network and datastore MoRefs are stamped with the connection's server GUID before being
         // copied into the new config.
         if (config.getAgentVmNetwork() != null) {
            setServerGuidToAgentVmNetwork(config);
            newConfig.setAgentVmNetwork(config.getAgentVmNetwork());
         }

         if (config.getAgentVmDatastore() != null) {
            setServerGuidToAgentVmDatastore(config);
            newConfig.setAgentVmDatastore(config.getAgentVmDatastore());
         }
   
         // Agent configs are merged entry by entry with the existing ones and validated as a
         // whole; the agents themselves are told only after the lock block.
         if (config.getAgentConfig() != null) {
            _log.debug("Agent configuration updated for " + this);

            List<Agent.ConfigInfo> updatedAgentConfigs = updateAgentConfig(config.getAgentConfig());
            newConfig.setAgentConfig(updatedAgentConfigs.toArray(new Agent.ConfigInfo[0]));
            agentConfigsChanged = true;
         }

         // The scope is cleaned (server GUIDs filled, types probed) before the diff is taken, so a
         // bad compute resource throws before any resource is added or removed.
         cleanAgencyScope(config.getScope());
         // Returns false for a null scope, so no agents are added and no scope-change notification
         // is sent.
         scopeChanged = updateComputeResourcesAndHosts(config);
         if (scopeChanged) {
            newAgents = addAgentsToScope();
         }

         // The stored scope changes only when a scope was given.
         if (config.getScope() != null) {
            newConfig.setScope(config.getScope());
         }
      
         _config = newConfig;
   
         _log.info("Updated configuration for " + this + ":\n" + Format.format(_config));
         saveToDatabase();
      }

      // Notify everyone

      VcEventManager.getInstance().postAgencyUpdatedEvent(this);

      // Every agent in the current snapshot, including any added above, is asked to update its
      // configuration.
      if (agentConfigsChanged) {
         for (AgentImpl agent : _agents) {
            agent.updateConfig();
         }
      }

      // Start the added agents and notify the VC server that the compute resources were updated
      goalStateChanged(newAgents);

      // Every compute resource now in scope refreshes the server-side agent configuration,
      // whatever field changed.
      for (VcComputeResource vcComputeResource : _crMap.values()) {
         vcComputeResource.updateVCenterEsxAgentConfigManager();
      }

      // All agents, old and new, are told the scope changed, but only when a scope was supplied.
      if (scopeChanged) {
         for (AgentImpl agent : _agents) {
            agent.agencyScopeChanged();
         }
      }
   }


   /**
    * Null is accepted. Names starting with "upgrade:" are refused with a localized message, and so
    * are names longer than 70 bytes in UTF-8: 30 two-byte characters take 60 bytes and pass, 36
    * take 72 and fail.
    */
   private void validateAgentName(String agentName) {
      if (agentName == null) {
         return;
      }

      if (agentName.startsWith("upgrade:")) {
         LocalizableMessage localizableMessage = new LocalizableMessageImpl();
         localizableMessage.setKey("com.vmware.vim.eam.empty");
         localizableMessage.setMessage("The agent name can't start with \"upgrade:\".");

         InvalidArgument invalidArgument = new InvalidArgument();
         invalidArgument.setFaultMessage(new LocalizableMessage[] { localizableMessage });
         invalidArgument.setInvalidProperty("config.agentName");
         throw invalidArgument;
      }

      // UTF-8 is supported on every Java platform, so the catch below cannot be reached in
      // practice; it maps to the same fault anyway.
      try {
         byte[] utf8 = agentName.getBytes("UTF-8");
         if (utf8.length > 70) {
            throw new InvalidArgument("config.agentName");
         }
      } catch(UnsupportedEncodingException e) {
         _log.error("This should never happen: " + e.getMessage());
         throw new InvalidArgument("config.agentName");
      }
   }


   /** Validate new agent configurations */
   private void validateAgentConfigs(ConfigInfo config, boolean create)
         throws InvalidUrl, InvalidAgentConfiguration {
      // Manually provisioned agencies and a null agentConfig array skip all checks. Each entry
      // needs an OVF package URL or a VIB URL; URLs are validated, dvFilter needs a VIB URL,
      // vibName excludes vibUrl, matching rules must be valid regexes and a host version must be
      // valid. The first fault stops checking of later entries.
      if (config.getManuallyProvisioned() != null &&
          config.getManuallyProvisioned()) {
         return;
      }

      if (config.getAgentConfig() == null) {
         // No agent configs given
         return;
      }

      for (Agent.ConfigInfo agentConfig : config.getAgentConfig()) {
         boolean hasOvf            = agentConfig.getOvfPackageUrl() != null;
         boolean hasVibUrl         = agentConfig.getVibUrl() != null;
         boolean hasVibName        = agentConfig.getVibName() != null;
         boolean hasVibMatchingRules = agentConfig.getVibMatchingRules() != null;
         boolean hasHostVersion    = agentConfig.getHostVersion() != null;

         if (!hasOvf && !hasVibUrl) {
            throw new InvalidAgentConfiguration(agentConfig, "No OVF or VIB");
         }

         // An OVF entry is also checked through VcUtils.validateOvf, beyond the URL syntax.
         if (hasOvf) {
            Utils.validateUrl(agentConfig.getOvfPackageUrl());
            VcUtils.validateOvf(agentConfig);
         }

         if (hasVibUrl) {
            Utils.validateUrl(agentConfig.getVibUrl());
         }

         // Enable dvFilter is only possible for VIB deployment
         if (!hasVibUrl &&
             agentConfig.getDvFilterEnabled() != null &&
             agentConfig.getDvFilterEnabled()) {
            throw new InvalidArgument("config.dvFilterEnabled");
         }

         // vibName and vibUrl must not both be set
         if (hasVibUrl && hasVibName) {
            throw new InvalidAgentConfiguration(agentConfig, "Both vibName and vibUrl are set");
         }

         if (hasVibMatchingRules) {
            List<String> invalidRegex = Utils.getInvalidRegex(agentConfig);
            if (!invalidRegex.isEmpty()) {
               throw new InvalidAgentConfiguration(agentConfig,
                                                   "Invalid regex: " + invalidRegex);
            }
         }

         if (hasHostVersion && !Utils.isVersionValid(agentConfig.getHostVersion())) {
            throw new InvalidAgentConfiguration(agentConfig,
                                                "Invalid host version: " +
                                                agentConfig.getHostVersion());
         }
      }
   }


   /** Cleans the agency scope input and ensures every moRef is valid.
    * Throws if any of the moRef is not valid.
    */
   private void cleanAgencyScope(Agency.Scope agencyScope) throws InvalidAgencyScope {
      // Each compute resource MoRef gets the connection's server GUID if it has none, and one with
      // a different GUID is rejected. It is then probed first as a ClusterComputeResource and, if
      // that type check fails, as a plain ComputeResource; any other runtime error rejects it with
      // an InvalidAgencyScope that names it.
      if (agencyScope == null) {
         return;
      }

      assert agencyScope instanceof Agency.ComputeResourceScope;
      Agency.ComputeResourceScope scope = (Agency.ComputeResourceScope)agencyScope;
   	
      ManagedObjectReference computeResources[] = scope.getComputeResource();
      if (computeResources != null) {
         VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         String serverGuid = vcc.getInstanceUuid();

         for (int i = 0; i < computeResources.length; ++i) {
            ManagedObjectReference moRef = computeResources[i];

            // The caller's MoRef objects are changed in place.
            if (moRef.getServerGuid() == null) {
               moRef.setServerGuid(serverGuid);
            } else if (!moRef.getServerGuid().equals(serverGuid)) {
               _log.error("Compute resource does not belong to VC instance: " + Utils.toMoRefString(moRef));
               throw new InvalidAgencyScope(new ManagedObjectReference[] { computeResources[i] });
            }

            // test if moRef is a ClusterComputeResource
            String inputType = moRef.getType();
            boolean isCluster = false;
            try {
               // The type is overwritten so the cast yields a cluster; transitionalEVCManager only
               // serves as a probe call. A cluster passed with type ComputeResource therefore
               // leaves here with type ClusterComputeResource.
               moRef.setType(Utils.getWsdlType(ClusterComputeResource.class));
               ClusterComputeResource cr = (ClusterComputeResource) vcc.cast(moRef);
               cr.transitionalEVCManager();
               isCluster = true;
            } catch (InvalidType e) {
               _log.debug(Format.format(moRef) + " is not ClusterComputeResource.");
            } catch (RuntimeException e) {
               // Any other failure restores the caller's type before rejecting.
               moRef.setType(inputType);
               _log.error("Invalid scope value when testing as ClusterComputeResource for MoRef: " + Format.format(moRef) + " Ex: " + Format.format(e));
               throw new InvalidAgencyScope(new ManagedObjectReference[] { computeResources[i] });
            }

            // moRef is not ClusterComputeResource
            if (!isCluster) {
               // restore the input type and check it as a ComputeResource
               moRef.setType(inputType);
               // getResourcePool only serves as a probe; any runtime failure rejects the MoRef.
               try {
                  ComputeResource cr = (ComputeResource)vcc.cast(moRef);
                  cr.getResourcePool();
               } catch (RuntimeException e) {
                  _log.error("Invalid scope value: " + Format.format(moRef));
                  throw new InvalidAgencyScope(new ManagedObjectReference[] { computeResources[i] });
               }
            }
         }

         // Writes back the same array, whose elements were changed in place above.
         scope.setComputeResource(computeResources);
      }
   }


   /** Fills in missing config fields with default values. */
   private void setDefaults(ConfigInfo config) throws InvalidAgentConfiguration, InvalidAgencyScope {
      // The scope is cleaned first, so an invalid scope fails before any default is written.
      cleanAgencyScope(config.getScope());
      if (config.getManuallyMonitored() == null) {
         config.setManuallyMonitored(false);
      }

      // Manually provisioned agencies get the four automatic-deployment flags forced to false,
      // overriding caller values, and return without touching preferHostConfiguration, agent name,
      // network, datastore or agent configs.
      if (config.getManuallyProvisioned() != null && config.getManuallyProvisioned()) {
         // These fields aren't valid for manually provisioned agencies
         config.setManuallyMarkAgentVmAvailableAfterProvisioning(false);
         config.setManuallyMarkAgentVmAvailableAfterPowerOn(false);
         config.setOptimizedDeploymentEnabled(false);
         config.setBypassVumEnabled(false);
         return;
      }

      // From here on manuallyProvisioned is a non-null false.
      config.setManuallyProvisioned(false);

      if (config.getManuallyMarkAgentVmAvailableAfterProvisioning() == null) {
         config.setManuallyMarkAgentVmAvailableAfterProvisioning(false);
      }

      if (config.getManuallyMarkAgentVmAvailableAfterPowerOn() == null) {
         config.setManuallyMarkAgentVmAvailableAfterPowerOn(false);
      }

      if(config.getPreferHostConfiguration() == null) {
         config.setPreferHostConfiguration(false);
      }

      if (config.getOptimizedDeploymentEnabled() == null) {
         // When unset, optimized deployment follows whether the manager supports linked clones.
         config.setOptimizedDeploymentEnabled(EsxAgentManagerImpl.getInstance().supportLinkedClone());
      }

      // An empty agent name is stored as null, so the constructor starts no counter for it.
      if (config.getAgentName() != null && config.getAgentName().isEmpty()) {
         config.setAgentName(null);
      }

      if (config.getBypassVumEnabled() == null) {
         config.setBypassVumEnabled(false);
      }

      setServerGuidToAgentVmNetwork(config);

      setServerGuidToAgentVmDatastore(config);

      assert config.getAgentConfig() != null;

      // Each agent config gets false for an unset dvFilterEnabled and rebootHostAfterVibUninstall;
      // updateAgentConfig assumes these are non-null for existing entries.
      for (Agent.ConfigInfo agentConfig : config.getAgentConfig()) {
         setAgentConfigDefaults(agentConfig);
      }
   }


   /**
    * Overwrites the GUID of every network MoRef, whatever it was, with the connection's instance
    * UUID; a null array is left alone.
    */
   private void setServerGuidToAgentVmNetwork(ConfigInfo config) {
      if (config.getAgentVmNetwork() != null) {
         // populate serverGuid with the EAM serverGuid
         String serverGuid = EsxAgentManagerImpl.getInstance()
                                                .shareVCenterConnection().getInstanceUuid();
         for (ManagedObjectReference moRef : config.getAgentVmNetwork()) {
             moRef.setServerGuid(serverGuid);
         }
      }  
   }

   /**
    * Same as the network case, for datastore MoRefs.
    */
   private void setServerGuidToAgentVmDatastore(ConfigInfo config) {
      if (config.getAgentVmDatastore() != null) {
         // populate serverGuid with the EAM serverGuid
         String serverGuid = EsxAgentManagerImpl.getInstance()
                                                .shareVCenterConnection().getInstanceUuid();
         for (ManagedObjectReference moRef : config.getAgentVmDatastore()) {
             moRef.setServerGuid(serverGuid);
         }
      }  
   }

   private void setAgentConfigDefaults(Agent.ConfigInfo agentConfig) {
      if (agentConfig.getDvFilterEnabled() == null) {
         agentConfig.setDvFilterEnabled(false);
      }
      if (agentConfig.getRebootHostAfterVibUninstall() == null) {
         agentConfig.setRebootHostAfterVibUninstall(false);
      }
   }


   /** Creates agents for the hosts in scope that have no agent yet.
    * Callers need to invoke goalStateChanged on the returned agents.
    */
   private Collection<AgentImpl> addAgentsToScope() {
      // Each host in _hostMoRefs without an agent gets a new AgentImpl; a failure on one host is
      // logged and skipped so the others still get agents.
      Collection<ManagedObjectReference> hostsWithoutAgent = calculateHostsWithoutAgent();

      Collection<AgentImpl> newAgents = new ArrayList<AgentImpl>();
      for (ManagedObjectReference hostRef : hostsWithoutAgent) {
         try {
            // addAgent locks, updates both collections, recomputes status and saves for each
            // agent, so n new hosts cause n saves.
            AgentImpl agent = new AgentImpl(hostRef, this, _config, _isVCenterConnected);
            addAgent(agent);
            newAgents.add(agent);
         } catch (Throwable e) {
            _log.error("Failed to add agent to agency (" + this + "):\n" + Format.format(e));
         }
      }

      return newAgents;
   }


   /** Returns two collections: the MoRefs of the compute resources that were added, and the MoRefs
    * of the compute resources that were removed.
    */
   private MoRefDiff getChangedComputeResourceMoRefs(Agency.Scope agencyScope)
         throws InvalidAgencyScope {
      // Computes set differences against the keys of _crMap. Example: current {A,B} and new scope
      // [B,C] give added {C} and removed {A}. A scope whose array is null removes every current
      // resource; duplicates in the new array collapse in the HashSet.
      if (agencyScope == null) {
         return new MoRefDiff();
      }

      assert agencyScope instanceof Agency.ComputeResourceScope;
      Agency.ComputeResourceScope scope = (Agency.ComputeResourceScope)agencyScope;

      if (scope.getComputeResource() == null) {
         // The user is removing all compute resources
         return new MoRefDiff(new ArrayList<ManagedObjectReference>(), new HashSet<>(_crMap.keySet()));
      }

      Collection<ManagedObjectReference> newCrMoRefs = Utils.asSet(scope.getComputeResource());

      Collection<ManagedObjectReference> addedCrMoRefs = new HashSet<ManagedObjectReference>(newCrMoRefs);
      addedCrMoRefs.removeAll(_crMap.keySet());

      Collection<ManagedObjectReference> removedCrMoRefs = new HashSet<ManagedObjectReference>(_crMap.keySet());
      removedCrMoRefs.removeAll(newCrMoRefs);

      return new MoRefDiff(addedCrMoRefs, removedCrMoRefs);
   }


   /** Returns true if the scope was given and compute resources and hosts were recalculated. */
   private boolean updateComputeResourcesAndHosts(ConfigInfo configInfo) throws InvalidAgencyScope {
      // Removals are applied before additions: hosts of removed resources are dropped from a copy
      // of _hostMoRefs, hosts of added ones are added, and the copy replaces the field. Example:
      // hosts {h1,h2} with A={h1}, removing A and adding C={h3}, give {h2,h3}.
      assert Thread.holdsLock(_lock);

      Agency.Scope agencyScope = configInfo.getScope();

      if (agencyScope == null) {
         return false;
      }
      _log.debug("Calculating which compute resources and hosts to add and remove agents from:" +
                 this + ". New scope:\n" + Format.format(agencyScope));

      MoRefDiff moRefDiff = getChangedComputeResourceMoRefs(agencyScope);

      for (ManagedObjectReference crMoRef : moRefDiff.getRemoved()) {
         removeAgencyFromComputeResource(crMoRef);
      }

      Set<ManagedObjectReference> hostMoRefs = new HashSet<ManagedObjectReference>(_hostMoRefs);
      hostMoRefs.removeAll(VcUtils.getHostMoRefs(moRefDiff.getRemoved()));

      for (ManagedObjectReference crMoRef : moRefDiff.getAdded()) {
         addAgencyToComputeResource(crMoRef);
      }
      hostMoRefs.addAll(VcUtils.getHostMoRefs(moRefDiff.getAdded()));

      _hostMoRefs = Collections.unmodifiableSet(hostMoRefs);

      return true;
   }


   /**
    * Acquires the resource from VcInventory on behalf of this agency; an unknown MoRef is logged
    * and skipped without changing _crMap. The LinkedHashMap keeps resources in the order they were
    * added.
    */
   private void addAgencyToComputeResource(ManagedObjectReference crMoRef) {
      synchronized (EamLock.lock(this, _lock)) {
         VcComputeResource vcComputeResource = (VcComputeResource)VcInventory.getInstance().get(crMoRef, this);
         if (vcComputeResource == null) {
            _log.warn("Unknown compute resource: " + Format.format(crMoRef));
            return;
         }

         // Copy-on-write
         Map<ManagedObjectReference, VcComputeResource> crMap = new LinkedHashMap<ManagedObjectReference, VcComputeResource>(_crMap);
         crMap.put(crMoRef, vcComputeResource);
         _crMap = Collections.unmodifiableMap(crMap);

         vcComputeResource.addAgency(this);
      }
   }


   /**
    * Only resources in _crMap are handled; the inventory hold taken in addAgencyToComputeResource
    * is released here.
    */
   private void removeAgencyFromComputeResource(ManagedObjectReference crMoRef) {
      synchronized (EamLock.lock(this, _lock)) {
         VcComputeResource vcComputeResource = _crMap.get(crMoRef);
         if (vcComputeResource == null) {
            _log.warn("Unknown compute resource: " + Format.format(crMoRef));
            return;
         }

         vcComputeResource.removeAgency(this);

         VcInventory.getInstance().release(crMoRef, this);

         // Copy-on-write
         Map<ManagedObjectReference, VcComputeResource> crMap = new LinkedHashMap<ManagedObjectReference, VcComputeResource>(_crMap);
         crMap.remove(crMoRef);
         _crMap = Collections.unmodifiableMap(crMap);
      }
   }


   /**
    * Starts from every host in scope and removes each agent's runtime host: scope {h1,h2,h3} with
    * agents on h1 and h3 yields {h2}. An agent whose host has left the scope does not change the
    * result.
    */
   private Collection<ManagedObjectReference> calculateHostsWithoutAgent() {
      Collection<ManagedObjectReference> result = new HashSet<ManagedObjectReference>(_hostMoRefs);

      for (AgentImpl agent : _agents) {
         result.remove(agent.getRuntime().getHost());
      }
      return result;
   }


   /**
    * Each new entry is matched to an existing one by hostVersion and productLineId. New entries
    * get defaults; matched ones inherit their unset fields. The merged list replaces all existing
    * entries, so an existing entry missing from the update is dropped.
    */
   private List<Agent.ConfigInfo> updateAgentConfig(Agent.ConfigInfo[] newAgentConfigs)
         throws InvalidAgentConfiguration, InvalidUrl {
      // Validate and merge the config data
      ArrayList<Agent.ConfigInfo> updatedAgentConfigs = new ArrayList<Agent.ConfigInfo>();
      for (Agent.ConfigInfo newConfig : newAgentConfigs) {
         // Try to find the item in the agent config that matches the new value
         Agent.ConfigInfo existingConfig = getAgentConfig(newConfig.getHostVersion(), newConfig.getProductLineId());

         if (existingConfig == null) {
            // Existing entry not found

            // Set any defaults for unset optional fields
            setAgentConfigDefaults(newConfig);

            // Remaining checks occur below, since they apply to both creation and update
         } else {
            // Allow overwrite of values. Values that are not set on an update keep their
            // original value.
            if (newConfig.getOvfEnvironment() == null) {
               newConfig.setOvfEnvironment(existingConfig.getOvfEnvironment());
            }
            // OVF and VIB URLs are inherited together only when the update sets neither, so
            // setting one replaces the pair: an update with only a VIB URL leaves the OVF URL
            // unset.
            if (newConfig.getOvfPackageUrl() == null && newConfig.getVibUrl() == null) {
               newConfig.setOvfPackageUrl(existingConfig.getOvfPackageUrl());
               newConfig.setVibUrl(existingConfig.getVibUrl());
            }
            if (newConfig.getDvFilterEnabled() == null) {
               assert existingConfig.getDvFilterEnabled() != null; // since set in setDefaults
               newConfig.setDvFilterEnabled(existingConfig.getDvFilterEnabled());
            }
            if (newConfig.getRebootHostAfterVibUninstall() == null) {
               assert existingConfig.getRebootHostAfterVibUninstall() != null; // Since set in setDefaults
               newConfig.setRebootHostAfterVibUninstall(existingConfig.getRebootHostAfterVibUninstall());
            }
            if (newConfig.getVibName() == null) {
               newConfig.setVibName(existingConfig.getVibName());
            }
         }
         updatedAgentConfigs.add(newConfig);
      }

      // Perform validity checks on the fully merged agent config
      Agency.ConfigInfo newAgencyConfig = new Agency_Impl.ConfigInfoImpl();
      // Validation runs on a temporary ConfigInfo that holds only the merged entries.
      newAgencyConfig.setAgentConfig(updatedAgentConfigs.toArray(new Agent.ConfigInfo[0]));
      validateAgentConfigs(newAgencyConfig, false);
      return updatedAgentConfigs;
   }


   /**
    * Linear scan where the first match wins; both keys are compared with Utils.nullEquals.
    */
   private Agent.ConfigInfo getAgentConfig(String hostVersion, String productLineId) {
      for (Agent.ConfigInfo currentAgentConfig : _config.getAgentConfig()) {
         if (Utils.nullEquals(hostVersion, currentAgentConfig.getHostVersion()) &&
             Utils.nullEquals(productLineId, currentAgentConfig.getProductLineId())) {
            return currentAgentConfig;
         }
      }
      return null;
   }


   /**
    * Faults from validation reach the caller through the future instead of being thrown; a
    * destroyed agency completes without change.
    */
   public void update(Agency.ConfigInfo agencyConfigInfo, final Future<Void> f) {
      try {
         if (!_isDestroyed) {
            update(agencyConfigInfo);
         }
         f.set();
      } catch (Exception e) {
         f.setException(e);
      }
   }


   /**
    * Keyed by OVF package URL, so agents sharing a package share the stored properties; the result
    * is null when none were stored.
    */
   public PropertyInfo[] getOriginalOvfProperties(AgentImpl agent) {
      return _originalOvfProperties.get(agent.getConfig().getOvfPackageUrl());
   }


   /** Stores the original OVF properties for an agent's OVF package. */
   public void setOriginalOvfProperties(AgentImpl agent, PropertyInfo[] originalOvfProperties) {
      // A later call for the same URL replaces the earlier array.
      _originalOvfProperties.put(
         agent.getConfig().getOvfPackageUrl(), originalOvfProperties);
   }


   @Override
   public String toString() {
      // The MoRef value is what the log lines in this class print as the agency.
      return _getRef().getValue();
   }


   /**
    * Notification that a property has changed for a MoRef
    *
    * @param moRef
    * @param change
    */
   @Override
   public void processChange(ManagedObjectReference moRef, PropertyCollector.Change change) {
      // Dispatches by MoRef type: compute resources and clusters go to processComputeResource,
      // hosts to processHostSystem; any other type is ignored.
      if (moRef.getType().equals(Utils.getWsdlType(ComputeResource.class)) ||
          moRef.getType().equals(Utils.getWsdlType(ClusterComputeResource.class))) {
         processComputeResource(moRef, change);
      } else if (moRef.getType().equals(Utils.getWsdlType(HostSystem.class))) {
         processHostSystem(moRef, change);
      }
   }


   /**
    * Only a "parent" change matters. If the new parent is not in _crMap and the host has an agent,
    * the host leaves _hostMoRefs and its agent is told the scope changed; the agent itself stays
    * in _agents.
    */
   private void processHostSystem(ManagedObjectReference moRef, PropertyCollector.Change change) {
      // If the parent changed and now is not in the scope, remove the host from the scope
      if (change.getName().equals("parent")) {
         AgentImpl agent = null;

         synchronized (EamLock.lock(this, _lock)) {
            // change.getVal() is the new parent MoRef, looked up directly as a _crMap key.
            if (!_crMap.containsKey(change.getVal())) {
               // Get the agent that is running on that host
               agent = _hostRefToAgent.get(moRef);

               if (agent != null) {
                  // If the agency has a agent for that host, remove it from hostMoRefs.
                  Set<ManagedObjectReference> hostMoRefs = new HashSet<>( _hostMoRefs);
                  hostMoRefs.remove(agent.getVcHostSystem().getRef());
                  _hostMoRefs = Collections.unmodifiableSet(hostMoRefs);
               }
            }
         }

         if (agent != null) {
            // Called outside the agency lock
            agent.agencyScopeChanged();
         }
      }
   }


   /**
    * Reacts only to additions to a cluster's host list. A host that already has an agent gets
    * checkGoal; otherwise a new agent is created, added and started at once.
    */
   private void processComputeResource(ManagedObjectReference moRef, PropertyCollector.Change change) {
      assert _crMap.containsKey(moRef);

      // See if notification is about the hosts of the compute resource.
      if (change.getName().startsWith("host[\"")) {
         assert moRef.getType().equals(Utils.getWsdlType(ClusterComputeResource.class));

         switch (change.getOp()) {
            case add:
               // Host added to the cluster
               if (_hostRefToAgent.containsKey(change.getVal())) {
                  // The agent will take VM moves into account because it's listening to the VM
                  _hostRefToAgent.get(change.getVal()).checkGoal();
               } else {
                  try {
                     // Created and started while no agency lock is held; a failure is logged with
                     // its stack trace and the host stays without an agent.
                     AgentImpl agent = new AgentImpl((ManagedObjectReference)change.getVal(), this,
                                                     _config, _isVCenterConnected);
                     addAgent(agent);
                     agent.goalStateChanged();
                  } catch (Throwable e) {
                     _log.error("Failed to add agent to " + this + ". Reason: " + e.getMessage(), e);
                  }
               }
               break;
            default:
               // Host removals are handled in processLeave
               break;
         }
      }
   }


   /**
    * A compute resource leaving is handed to the issue handler's scope-reduced handling; a host
    * leaving has its map entry removed under the lock and its agent then destroyed without
    * redeploy.
    */
   @Override
   public void processLeave(ManagedObjectReference moRef) {
      if (moRef.getType().equals(Utils.getWsdlType(ComputeResource.class)) ||
          moRef.getType().equals(Utils.getWsdlType(ClusterComputeResource.class))) {
         _issueHandler.handleScopeReduced(moRef);
      } else if (moRef.getType().equals(Utils.getWsdlType(HostSystem.class))) {
         // Host removed - get the host from our HostToAgentMap, destroy the
         // corresponding agent and remove entry from the map

         AgentImpl agent = null;
         synchronized (EamLock.lock(this, _lock)) {
            Map<ManagedObjectReference, AgentImpl> hostRefToAgent = new HashMap<>(_hostRefToAgent);
            agent = hostRefToAgent.remove(moRef);
            _hostRefToAgent = Collections.unmodifiableMap(hostRefToAgent);

            // A host with no agent is logged and ignored; the map was rebuilt but is unchanged.
            if (agent == null) {
               _log.error("Received leave event on host without an agent: " + moRef);
               return;
            }
         }

         // destroyAgent runs outside the lock; its own removal of the map entry is then a no-op.
         destroyAgent(agent, false);
      }
   }


   // Agency.getSolutionId
   public String getSolutionId() {
      return _extensionKey;
   }


   // Agency.querySolutionId
   public void querySolutionId(Future<String> f) {
      f.set(_extensionKey);
   }


   public void getSolutionId(Future<String> f) {
      querySolutionId(f);
   }


   /**
    * Only the flag change happens under the lock; a repeated value returns before any agent is
    * told. On reconnect, scope-reduced handling runs with a null argument, as in loadFromDatabase,
    * then every agent is informed and the agency status recomputed.
    */
   public void vCenterConnectionStatusChanged(boolean connected) {
      synchronized (EamLock.lock(this, _lock)) {
         if (_isVCenterConnected == connected) {
            return;
         }

         _isVCenterConnected = connected;
      }

      if (connected) {
         // Fire scope reduced issues again after VC connection is restored.
         _issueHandler.handleScopeReduced(null);
      }

      // Propagate the connection status change to all agents
      for (AgentImpl agent : _agents) {
         agent.vCenterConnectionStatusChanged(connected);
      }

      // Update the agency status
      setRuntime(
         RuntimeInfo.GoalState.valueOf(_runtime.getGoalState()),
         calculateStatus());
   }


   /**
    * An extension session may only act on an agency whose extension key equals its user name;
    * every non-extension session returns true here.
    */
   @Override
   public boolean authenticate(SessionAuthDataImpl sad) {
      assert(_extensionKey != null);
      assert(sad.getUser() != null);

      if (sad.isExtension()) {
         // Each agency is owned by an extension. So any method called on an
         // agency on behalf of that extension is allowed.
         return (_extensionKey.equals(sad.getUser()));
      }

      return true;
   }


   /**
    * Reads the agency's key-value pairs, restores the config by deserialization, reattaches to the
    * compute resources in scope, rebuilds the host set, then loads agents from agent[0].id,
    * agent[1].id and so on up to the first missing index.
    */
   @Override
   public void loadFromDatabase(ManagedObjectReference agencyRef) throws IOException,
                                                                         ClassNotFoundException,
                                                                         InvalidAgencyScope {
      _log.info("Loading database for agency: " + _getRef());

      TreeMap<String, String> keyValuePairs =
         VcKeyValueStore.getInstance().getKeyValuePairs(agencyRef);

      _extensionKey       = keyValuePairs.get("extensionKey");
      _solutionName       = keyValuePairs.get("solutionName");
      _runtime.setGoalState(keyValuePairs.get("goalState"));

      String configString = keyValuePairs.get("config");
      // A missing config aborts construction with a RuntimeException.
      if (configString == null) {
         throw new RuntimeException("Config not saved");
      }
      _config = (ConfigInfo)Utils.deserialize(configString);

      // _crMap is still empty here, so the diff's added set is the whole stored scope, and a null
      // scope gives an empty diff.
      MoRefDiff moRefDiff = getChangedComputeResourceMoRefs(_config.getScope());
      for (ManagedObjectReference crRef : VcUtils.getComputeResources(moRefDiff.getAdded())) {
         addAgencyToComputeResource(crRef);
      }

      // Add the hosts of the owned compute resources to the scope
      Set<ManagedObjectReference> hostMoRefs = new HashSet<ManagedObjectReference>(_hostMoRefs);
      // Hosts come only from resources that were actually registered in _crMap, so an unknown
      // resource adds no hosts.
      hostMoRefs.addAll(VcUtils.getHostMoRefs(_crMap.keySet()));
      _hostMoRefs = Collections.unmodifiableSet(hostMoRefs);

      // Load agents
      int i = 0;
      Collection<AgentImpl> createdAgents = new ArrayList<AgentImpl>();
      // Indices must be contiguous: with keys agent[0].id and agent[2].id only agent 0 is loaded.
      while (true) {
         String agentKey = "agent[" + i + "]";

         String agentId = keyValuePairs.get(agentKey + ".id");
         if (agentId == null) {
            break;
         }

         ManagedObjectReference agentRef = Utils.fromMoRefEamString(agentId);
         // An agent that fails to load is logged and skipped; the index still advances.
         try {
            AgentImpl agent = new AgentImpl(agentRef, this, _isVCenterConnected);
            createdAgents.add(agent);
         } catch (Throwable e) {
            _log.error("Failed to load agent: " + agentRef + ". Error: " + e.getMessage());
         }
         i++;
      }

      // Since we have finished loading the agents, we can add them in this agency
      for (AgentImpl agent : createdAgents) {
         // Agents are added only once all are built; each addAgent also saves, rewriting the
         // stored agent list as it grows.
         addAgent(agent);
         agent.goalStateChanged();
      }

      // Creates request to create agents for new hosts if any
      Collection<AgentImpl> newAgents = addAgentsToScope();
      // Hosts in scope with no stored agent get new agents, started right away.
      goalStateChanged(newAgents);

      setRuntime(RuntimeInfo.GoalState.valueOf(_runtime.getGoalState()), calculateStatus());
      // Scope-reduced handling runs once the scope and agents are in place.
      _issueHandler.handleScopeReduced(null);
   }


   /**
    * Writes extensionKey, solutionName, goalState, the serialized config and one agent[i].id per
    * agent, in set order, under the agency MoRef; loadFromDatabase reads the same keys. Two agents
    * give agent[0].id and agent[1].id.
    */
   @Override
   public void saveToDatabase() {
      synchronized (EamLock.lock(this, _lock)) {
   
         // Without a MoRef value there is no key to store the pairs under, so nothing is written.
         if (_getRef().getValue() == null) {
            // ref is not yet initialized
            return;
         }

         Map<String, String> keyValuePairs = new HashMap<String, String>();

         keyValuePairs.put("extensionKey", _extensionKey);
         keyValuePairs.put("solutionName", getSolutionName());
         keyValuePairs.put("goalState",    _runtime.getGoalState().toString());

         keyValuePairs.put("config", Utils.serialize(_config));

         int i = 0;

         for (AgentImpl agent : _agents) {
            keyValuePairs.put("agent[" + i + "].id",
                              Utils.toMoRefString(agent._getRef()));
            i++;
         }

         VcKeyValueStore.getInstance().addToStore(_getRef(), keyValuePairs);
      }
   }


   /** Methods that require the clients to have view access to the agencies they work with. */
   public static Set<String> getRequireViewMethods() {
      // A new mutable set is built on each call, so one caller's changes never reach another's
      // copy.
      return new HashSet<>(Arrays.asList(
            // Agency
            "getAgent", "getConfig", "getRuntime", "getSolutionId",
            "queryAgent", "querySolutionId", "queryRuntime", "queryConfig",
            "queryIssue", "registerAgentVm", "unregisterAgentVm"));
   }


   /** Methods that require the clients to have modify access to the agencies they work with. */
   public static Set<String> getRequireModifyMethods() {
      return new HashSet<>(Arrays.asList(
            // Agency
            "destroyAgency", "disable", "enable", "resolve", "resolveAll", "uninstall", "update"));
   }


   /**
    * Reads the current snapshot without locking.
    */
   public boolean isHostInScope(ManagedObjectReference hostRef) {
      return _hostMoRefs.contains(hostRef);
   }


   @Override
   public IssueHandler getIssueHandler() {
      return _issueHandler;
   }


   /**
    * Builds a new RuntimeInfo, including the agency issues from the handler, and swaps it into the
    * volatile field so readers get either the old or the new object whole. Only a status change
    * posts an event; a change of goal state alone does not.
    */
   public void setRuntime(final RuntimeInfo.GoalState goalState, final RuntimeInfo.Status status) {
      synchronized (EamLock.lock(this, _lock)) {
         RuntimeInfo runtime = new EamObject_Impl.RuntimeInfoImpl();
         runtime.setEntity(_getRef());
         runtime.setGoalState(goalState.toString());
         runtime.setIssue(_issueHandler.getIssueArrays(null).getFirst());
         runtime.setStatus(status.toString());

         RuntimeInfo.Status oldStatus = RuntimeInfo.Status.valueOf(_runtime.getStatus());
         _log.trace("Calculated agency state: new=" + status
                    + " old=" + oldStatus + " (" + this + ")" + "\n" + Utils.getStackTrace());
         _runtime = runtime;

         if (status != oldStatus) {
            VcEventManager.getInstance().postAgencyStatusChangedEvent(this, oldStatus, status);
            _log.debug(this + " changed status from " + oldStatus + " to " + status);
         }
      }
   }


   public void setIsOrphaned(boolean isOrphaned) {
      this._isOrphaned = isOrphaned;
   }


   public boolean isOrphaned() {
      return _isOrphaned;
   }


   public boolean isOptimizedDeploymentEnabled() {
      assert _config != null;
      assert _config.getOptimizedDeploymentEnabled() != null;

      return _config.getOptimizedDeploymentEnabled();
   }


   /** Sets the value in memory and updates the value in the database. */
   public void setOptimizedDeploymentEnabled(boolean optimizedDeploymentEnabled) {
      synchronized (EamLock.lock(this, _lock)) {
         assert _config != null;
         assert _config.getOptimizedDeploymentEnabled() != null;

         if (_config.getOptimizedDeploymentEnabled() == optimizedDeploymentEnabled) {
            return;
         }
      
         _config.setOptimizedDeploymentEnabled(optimizedDeploymentEnabled);
      }
      
      saveToDatabase();
   }


   public String getSolutionName() {
      return _solutionName;
   }


   // Register the agent VM if manually provisioned, otherwise it will throw a RuntimeFault
   public ManagedObjectReference registerAgentVm(ManagedObjectReference agentVmRef) {
      // Only manually provisioned agencies can register agent VMs
      if (!_config.getManuallyProvisioned()) {
         // setDefaults always leaves manuallyProvisioned non-null, so this unboxing relies on the
         // config having passed through it.
         throw new RuntimeFault("Agency is set to automatic provisioning");
      }

      _log.info(this + " registering agent VM: " + Format.format(agentVmRef));

      // Find the agent on the VM's host
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      // The agent is found through the VM's current host, so the VM must sit on a host that has an
      // agent in this agency; otherwise ManagedObjectNotFound is thrown.
      VirtualMachine vm = (VirtualMachine) vcc.cast(agentVmRef);
      ManagedObjectReference host = vm.getRuntime().getHost();
      AgentImpl agent = _hostRefToAgent.get(host);
      if (agent == null) {
         throw new ManagedObjectNotFound(agentVmRef);
      }

      // One VM per agent: a second registration is refused until unregisterAgentVm clears the
      // first.
      if (agent.getRuntime().getVm() != null) {
         throw new InvalidArgument("Agent VM already registered");
      }

      // Update agent VM config and add it to the listener
      agentVmRef.setServerGuid(EsxAgentManagerImpl.getInstance().shareVCenterConnection().getInstanceUuid());
      // The VM is reconfigured through VcUtils.setManagedBy and setExtraConfig with this agency's
      // MoRef value; a VimFault is turned into a RuntimeFault and nothing on the agent changes.
      try {
         ConfigSpec configSpec = new ConfigSpecImpl();
         VcUtils.setManagedBy(configSpec, true);
         VcUtils.setExtraConfig(configSpec, _getRef().getValue(),
            "manually-managed-ovf", true);
         VcUtils.reconfigureVm(agentVmRef, configSpec);
      } catch (VimFault e) {
         _log.error("Failed to reconfigure "+ Format.format(agentVmRef) + ":\n" + Format.format(e));
         throw new RuntimeFault(e.getMessage());
      }

      // Agent state changes only after the reconfigure succeeded, and is re-evaluated with
      // checkGoal before the compute resource and the listener are told.
      agent.setVmIpAndMoRef(null, agentVmRef);
      agent.updateAgentVmStatus();
      agent.checkGoal();

      // Notify the VC server about the change on the agent's compute resource
      agent.getVcHostSystem().getParent().updateVCenterEsxAgentConfigManager();

      // Register the listener
      VcListener.getInstance().registerObserver(agent, agentVmRef);

      return agent._getRef();
   }


   // Register the agent VM if manually provisioned, otherwise the future gets a RuntimeFault
   public void registerAgentVm(ManagedObjectReference agentVm,
                               Future<ManagedObjectReference> f) {
      try {
         f.set(registerAgentVm(agentVm));
      } catch (Exception e) {
         f.setException(e);
      }
   }


   /**
    * Mirrors registerAgentVm: it finds the agent by the VM's host, resets the VM through
    * VcUtils.setupAgentVmConfig with false, stops observing the VM, clears the agent's VM and
    * rechecks the goal.
    */
   public void unregisterAgentVm(ManagedObjectReference agentVmRef) {
      // Only manually provisioned agencies can unregister agent VMs
      if (!_config.getManuallyProvisioned()) {
         throw new RuntimeFault("Agency is not manually provisioned");
      }

      _log.info(this + " unregistering agent VM: " + Format.format(agentVmRef));

      // Find the agent on the VM's host
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = (VirtualMachine) vcc.cast(agentVmRef);
      ManagedObjectReference host = vm.getRuntime().getHost();
      AgentImpl agent = _hostRefToAgent.get(host);
      if (agent == null) {
         throw new ManagedObjectNotFound(agentVmRef);
      }

      // Update VM info and remove it from the listener
      try {
         VcUtils.setupAgentVmConfig(agentVmRef, agent, false);
      } catch (VimFault e) {
         _log.error("Failed to reconfigure "+ Format.format(agentVmRef) + ":\n" + Format.format(e));
         throw new RuntimeFault(e.getMessage());
      }

      VcListener.getInstance().unregisterObserver(agent, agentVmRef);

      agent.setVmIpAndMoRef(null, null);
      agent.updateAgentVmStatus();
      agent.checkGoal();

      // Notify the VC server about the change on the agent's compute resource
      agent.getVcHostSystem().getParent().updateVCenterEsxAgentConfigManager();
   }


   /**
    * Any exception propagates to the caller and the future is left unset.
    */
   public void unregisterAgentVm(ManagedObjectReference agentVm, Future<Void> f) {
      unregisterAgentVm(agentVm);
      f.set();
   }


   /**
    * Accepts three kinds: extensible issues, checked against the owning extension's event list and
    * optionally tied to an agent; agent issues, which must name an agent of this agency; and
    * agency issues. Anything else is rejected, then the issue goes to the agent's handler or the
    * agency's.
    */
   public Issue addIssue(Issue issue) {
      AgentImpl agent = null;

      // Validate the extensible issues
      if (issue instanceof ExtensibleIssue) {
         ExtensibleIssue extensibleIssue = (ExtensibleIssue)issue;

         if (IssueUtils.isReservedExtensibleIssue(extensibleIssue)) {
            throw new InvalidArgument("typeId");
         }

         Extension extension = EsxAgentManagerImpl.getInstance().getExtension(_extensionKey);
         if (extension.getEventList() == null) {
            _log.error(this + " extension has no defined events. "
                     + "Failed to add issue:\n" + Format.format(issue));
            throw new InvalidArgument("typeId");
         }

         boolean typeExists = false;
         for (Extension.EventTypeInfo eventTypeInfo : extension.getEventList()) {
            // A typeId matches when it equals the extension key, a dot and an event ID; with key
            // "x.y" and event "Fail", only "x.y.Fail" is accepted.
            String fullEventId = _extensionKey + "." + eventTypeInfo.getEventID();
            if (fullEventId.equals(extensibleIssue.getTypeId())) {
               typeExists = true;
               break;
            }
         }
         if (!typeExists) {
            _log.error(this + " typeId does not match event id. "
                     + "Failed to add issue:\n" + Format.format(issue)
                     + "\nEvents:\n" + Format.format(extension.getEventList()));
            throw new InvalidArgument("typeId");
         }

         // The target MoRef is stamped with the connection's server GUID, overwriting any value
         // from the caller.
         if (extensibleIssue.getTarget() != null) {
            extensibleIssue.getTarget().setServerGuid(
               EsxAgentManagerImpl.getInstance().shareVCenterConnection().getInstanceUuid());
         }

         if (extensibleIssue.getAgent() != null) {
            agent = (AgentImpl) Utils.lookupObject(extensibleIssue.getAgent());
            // The agent must resolve and belong to this agency, compared by object identity.
            if (agent == null || agent.getAgency() != this) {
               throw new InvalidArgument("agent");
            }
         }

         extensibleIssue.setAgency(_getRef());
      } else if (issue instanceof AgentIssue) {
         AgentIssue ai = (AgentIssue)issue;
         agent = (AgentImpl)Utils.lookupObject(ai.getAgent());
         if (agent == null || agent.getAgency() != this) {
            throw new InvalidArgument("agent");
         }
      } else if (!(issue instanceof AgencyIssue)) {
         throw new InvalidArgument("issue type");
      }

      IssueUtils.initializeIssue(issue);

      if (agent == null) {
         _issueHandler.addIssue(issue);
      } else {
         agent.getIssueHandler().addIssue(issue);
      }

      // This will also update agency status
      issuesChanged(null);
      // The issue object passed in is returned, after initializeIssue has run on it.
      return issue;
   }


   public void addIssue(Issue issue, Future<Issue> f) {
      try {
         f.set(addIssue(issue));
      } catch (Exception e) {
         f.setException(e);
      }
   }

   // Blocking forms of the API: they run the asynchronous forms above on the caller's thread.

   @Override
   public ManagedObjectReference[] getAgent() {
      return Utils.sync(f -> getAgent(f));
   }

   @Override
   public String querySolutionId() {
      return Utils.sync(f -> querySolutionId(f));
   }

   @Override
   public ConfigInfo queryConfig() {
      return Utils.sync(f -> queryConfig(f));
   }

   @Override
   public RuntimeInfo queryRuntime() {
      return Utils.sync(f -> queryRuntime(f));
   }

   @Override
   public ManagedObjectReference[] queryAgent() {
      return Utils.sync(f -> queryAgent(f));
   }

   @Override
   public void disable() {
      Utils.<Void>sync(f -> disable(f));
   }

   @Override
   public void destroyAgency() {
      Utils.<Void>sync(f -> destroyAgency(f));
   }
}
