/*
 * Coordinates VIB changes across the hosts of one compute resource in three phases run in order:
 * putting chosen hosts into maintenance mode, running a VibTask on each host with a pending VIB
 * operation, and rebooting hosts that need it. Each host step is scheduled with exclusive host
 * access and this object as its listener. taskFinished removes the step from _runningTasks and
 * wakes waitForTasksToComplete, which blocks until the set is empty before the next phase starts.
 * After a VibTask, a host that EAM put into maintenance mode leaves it unless it still needs both
 * maintenance mode and a reboot. Failed reboots and missing DRS recommendations are recorded as
 * agent issues.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.issue.ChangeHostMaintenanceModeTask;
import com.vmware.eam.task.issue.RebootHostTask;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.vc.VcClusterComputeResource;
import com.vmware.eam.vc.VcComputeResource;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.issue.VibCannotPutHostInMaintenanceModeImpl;
import com.vmware.vim.binding.impl.eam.issue.VibRequiresHostRebootImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.log4j.Logger;

public class ClusterVibTask extends Task implements TaskListener {

   /**
    * Records the current phase; taskFinished only asserts it against the kind of task that
    * finished.
    */
   private enum State {
      maintenanceModeTasks,
      vibTasks,
      rebootTasks
   }
   
   private final Logger _log = Logger.getLogger(ClusterVibTask.class.getName());
   
   private final VcComputeResource _vcComputeResource;
   /**
    * Captured once at construction; clusterWideVibUpgrade instead reads the hosts again from the
    * compute resource.
    */
   private final Collection<VcHostSystem> _vcHosts;
   
   // Scheduled tasks that have not finished yet; guarded by _lock.
   private final Collection<Task> _runningTasks;
   private final Object _lock;
   
   /**
    * Written by the thread that runs run and read in taskFinished, which the schedulers call.
    */
   private State _state;
   
   public ClusterVibTask(VcComputeResource vcComputeResource) {
      _vcComputeResource = vcComputeResource;
      _vcHosts = _vcComputeResource.getHosts();
      _lock = new Object();
      _runningTasks = new HashSet<Task>();
   }

   @Override
   public void run() {

      // sleep for a few seconds to let things stabilize.
      // some tasks might arrive soon after
      try {
         // A 10 second pause; if it is interrupted, the interruption is only logged and the phases
         // start early.
         Thread.sleep(10*1000);
      } catch (InterruptedException e1) {
         _log.warn("Interrupted waiting for more VIB operations.");
      }
      
      try {
         // put hosts in maintenance mode so we can upgrade VIBs on the entire cluster
         _state = State.maintenanceModeTasks;
         // Each phase checks isCancelled itself, so after a cancel the later phases schedule
         // nothing, and setCompleted is skipped below.
         putHostsInMaintenanceMode();
         waitForTasksToComplete();

         // perform the VIB upgrades on hosts with pending VIB operations
         _state = State.vibTasks;
         clusterWideVibUpgrade();
         waitForTasksToComplete();

         // reboot the hosts that need to be rebooted
         _state = State.rebootTasks;
         rebootHosts();
         waitForTasksToComplete();
         
         if(!isCancelled()) {
            setCompleted();
         }
         
      } catch (TaskFailedException e) {
         setError();
      }
   }

   private void putHostsInMaintenanceMode() {

      // Scheduling the whole phase while holding the same lock that taskFinished takes means no
      // completion can empty _runningTasks until every step of the phase is in it.
      synchronized (EamLock.lock(this, _lock)) {
         if(isCancelled()) {
            return;
         }

         // May block for a long time with the lock held: in a fully automated DRS cluster it can
         // retry the vCenter query 30 times, 30 seconds apart, which is about 15 minutes.
         Collection<VcHostSystem> hostsInMaintenanceMode = calculateHostsToPutInMaintenanceMode(_vcHosts);

         for (VcHostSystem host : hostsInMaintenanceMode) {
            if(isCancelled()) {
               return;
            }
            // The flag true asks the task to enter maintenance mode; taskFinished and rebootHosts
            // use false to leave it.
            Task task = new ChangeHostMaintenanceModeTask(host, true);            
            executeHostExclusiveTask(task, host);
         }
      }      
   }
   
   private void rebootHosts() throws TaskFailedException {

      // Must be entered without _lock held, because this method waits for reboots while
      // taskFinished callbacks need the lock.
      assert(!Thread.holdsLock(_lock));
      
      Collection<VcHostSystem> rebootingHosts = new HashSet<VcHostSystem>();
      for(VcHostSystem vcHost : _vcHosts) {
         if(isCancelled()) {
            break;
         }
         // Only hosts that are already in maintenance mode and still need a reboot are rebooted.
         if(vcHost.isInMaintenanceMode() && vcHost.needsReboot()) {
            vcHost.rebootInitiated();
            RebootHostTask rhTask = new RebootHostTask(vcHost);
            rebootingHosts.add(vcHost);
            executeHostExclusiveTask(rhTask, vcHost);
         }
      }
      
      _log.info(rebootingHosts + " are to be rebooted.");
      
      boolean rebootFailed = false;
      // Hosts are awaited one at a time in set order, and each host is removed after its wait
      // whether or not the reboot succeeded.
      while(!rebootingHosts.isEmpty()) {
         VcHostSystem vcHost = rebootingHosts.iterator().next();
         _log.debug("Waiting for " + vcHost + " to reboot.");
         if (vcHost.waitForReboot()) {
            _log.info("Acknowledged reboot of host: " + vcHost);
            // Uses the same exit rule as taskFinished: the host leaves maintenance mode unless it
            // still needs both maintenance mode and a reboot.
            if(vcHost.getEamInitiatedMaintenanceMode() &&
               (!vcHost.needsMaintenanceMode() || !vcHost.needsReboot())) {
               ChangeHostMaintenanceModeTask task = new ChangeHostMaintenanceModeTask(vcHost, false);
               executeHostExclusiveTask(task, vcHost);
            }
         } else {
            _log.warn("Failed to reboot host: " + vcHost + " Must be done manually.");
            rebootFailed = true;
            // Every agent on the host that still needs a reboot gets a VibRequiresHostReboot
            // issue.
            for(AgentImpl agent : vcHost.getAgents()) {
               if(agent.needsReboot()) {
                  Issue rebootIssue = IssueUtils.createAgentIssue(VibRequiresHostRebootImpl.class, agent);
                  agent.getIssueHandler().addIssue(rebootIssue);
               }
            }
         }
         rebootingHosts.remove(vcHost);
      }
      
      // The failure is raised only after all hosts are handled, so run then calls setError instead
      // of waiting for the tasks still scheduled.
      if(rebootFailed) {
         throw new TaskFailedException(this);
      }
   }
   
   private void waitForTasksToComplete() {

      synchronized (EamLock.lock(this, _lock)) {
         // The loop checks the set again after each wakeup; interrupts are ignored, so only an
         // empty set ends the wait.
         while(!_runningTasks.isEmpty()) {
            try {
               _lock.wait();
            } catch (InterruptedException e) {
            }
         }
      }
      
   }

   
   /**
    * A task that the host refuses to schedule is not added to _runningTasks, so the phase does not
    * wait for it, and nothing reports the refusal.
    */
   private void executeHostExclusiveTask(Task task, VcHostSystem vcHost) {

      synchronized (EamLock.lock(this, _lock)) {
         
         task.setTaskOwner(this.toString());
         
         // this task listens for completion of the scheduled task
         boolean success = vcHost.schedule(task, VcHostSystem.HostAccess.EXCLUSIVE, this);
         if(success) {
            _runningTasks.add(task);
         }
      }      
   }

   @Override
   public void taskFinished(Task task) {

      try {         
         // The exit-maintenance task is added to _runningTasks before this VibTask is removed in
         // finally, so the set never becomes empty in between and the vibTasks phase also waits
         // for the exit.
         if(task instanceof VibTask) {
            assert(_state == State.vibTasks);
            VibTask vibTask = (VibTask)task;
            VcHostSystem vcHost = vibTask.getHost();
            if(vcHost.getEamInitiatedMaintenanceMode() &&
               (!vcHost.needsMaintenanceMode() || !vcHost.needsReboot())) {
               ChangeHostMaintenanceModeTask chmmTask = new ChangeHostMaintenanceModeTask(vcHost, false);
               executeHostExclusiveTask(chmmTask, vcHost);
            }
         } else if(task instanceof RebootHostTask) {
            // A finished reboot task needs nothing here; rebootHosts waits for the host and
            // handles leaving maintenance mode.
            assert(_state == State.rebootTasks);
         } 
         // we don't care about changing maintenance modes from above
      } finally {
         synchronized (EamLock.lock(this, _lock)) {
            // Runs in finally so that even a failing callback removes the task; otherwise
            // waitForTasksToComplete would block forever.
            _runningTasks.remove(task);
            if(_runningTasks.isEmpty()) {
               _lock.notifyAll();
            }
         }
      }
   }
   
   private void clusterWideVibUpgrade() {

      synchronized (EamLock.lock(this, _lock)) {
         Collection<VcHostSystem> hosts = new ArrayList<VcHostSystem>();
         // Reads the current host list from the compute resource rather than the list captured at
         // construction.
         for(VcHostSystem vcHost : _vcComputeResource.getHosts()) {
            if(vcHost.hasPendingVibOperation()) {
               hosts.add(vcHost);
            }
         }
         
         if(hosts.isEmpty()) {
            _log.info("No hosts needing VIB install/uninstall");
            return;
         }

         for(VcHostSystem vcHost : hosts) {
            if(isCancelled()) {
               return;
            }
            VibTask vibTask = new VibTask(vcHost);
            executeHostExclusiveTask(vibTask, vcHost);
         }
      }
   }

   /***************************************************************************/
   /* Returns a list of VC hosts to safely put into VC maintenance mode.      */
   /* This ensures we do not violate DRS and not put all of the hosts in a    */
   /* cluster in maint. mode.                                                 */
   /***************************************************************************/
   @SuppressWarnings("deprecation")
   private Collection<VcHostSystem> calculateHostsToPutInMaintenanceMode(Collection<VcHostSystem> hosts) {

      // Keyed by host reference so that the targets of DRS actions can be mapped back to hosts.
      Map<ManagedObjectReference, VcHostSystem> hostInMaintenanceMode = new HashMap<ManagedObjectReference, VcHostSystem>();
      
      boolean foundHostInMaintenanceMode = false;
      for(VcHostSystem host : hosts) {
         // Set when any host is already in maintenance mode that EAM initiated; it decides below
         // whether missing recommendations are tolerated.
         if(host.isInMaintenanceMode() && host.getEamInitiatedMaintenanceMode()) {
            // consider that we have already maintained as many as we are willing
            foundHostInMaintenanceMode = true;
         }
         // A candidate needs maintenance mode or a reboot and is not in maintenance mode yet.
         if((host.needsMaintenanceMode() || host.needsReboot()) && !host.isInMaintenanceMode()) {
            hostInMaintenanceMode.put(host.getRef(), host);
         }
      }
      
      Collection<VcHostSystem> result = new HashSet<VcHostSystem>();
      if(hostInMaintenanceMode.isEmpty()) {
         _log.info("No hosts needs maintenance mode in compute resource: " + 
                   _vcComputeResource.getRef().getValue());
         return result;
      }
      
      if(!(_vcComputeResource instanceof VcClusterComputeResource)) {
         // For non-drs (standalone) we can always set the host in maint mode.
         result.add(hosts.iterator().next());
         return result;
      }
      VcClusterComputeResource vcCluster = (VcClusterComputeResource)_vcComputeResource;
      if(!vcCluster.isDrsEnabled() ||
         vcCluster.getDrsBehavior() != DrsConfigInfo.DrsBehavior.fullyAutomated) {
         // for drs cluster, we can only automate if drs is enabled and on fullyAutomated
         // for manual or partiallyAutomated drs, we need to ask the user for help:
         // TODO: return with a suggestion
         // Only the hosts that need it; ChangeHostMaintenanceModeTask refuses a host with
         // powered-on VMs and raises VibCannotPutHostInMaintenanceMode for it.
         result.addAll(hostInMaintenanceMode.values());
         return result;
      }
      
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      // Gets a stub for the cluster so that DRS can be asked about the candidate hosts.
      ClusterComputeResource cluster = (ClusterComputeResource)vcc.cast(_vcComputeResource.getRef());

      ManagedObjectReference[] hostRefs = hostInMaintenanceMode.keySet().toArray(new ManagedObjectReference[0]);
      // The second argument is passed as null; DRS answers with recommendations for the candidate
      // host references.
      EnterMaintenanceResult enterMaintenanceMode = cluster.enterMaintenanceMode(hostRefs, null);
      if(enterMaintenanceMode == null ||
         enterMaintenanceMode.getRecommendations() == null) {
         if(foundHostInMaintenanceMode) {
            // it is possible that the cluster is finalizing its recommendation
            // if we have a host in maint. mode, and we are running more tasks
            // it might not be a problem.
            return result;
         } else {
            // After a refresh, the query is repeated up to 30 times, with the result logged and a
            // 30 second sleep before each try, and the loop stops as soon as recommendations
            // appear.
            cluster.refreshRecommendation();
            for(int i=0; i < 30; ++i) {
               _log.warn("Failed to find hosts to put into maintenance mode -- retrying. enterMaintenanceMode result:\n" +
                    Format.format(enterMaintenanceMode));
               try {
                  Thread.sleep(30*1000);
               } catch (InterruptedException e) {
                  // no op
               }
               enterMaintenanceMode = cluster.enterMaintenanceMode(hostRefs, null);
               if(enterMaintenanceMode != null &&
                  enterMaintenanceMode.getRecommendations() != null) {
                  break;
               }
            }
            if(enterMaintenanceMode == null ||
               enterMaintenanceMode.getRecommendations() == null) {
               // When DRS never answers, each agent on any host that needs maintenance mode and
               // whose host is not in it gets a unique VibCannotPutHostInMaintenanceMode issue,
               // and no host is returned.
               for(VcHostSystem host : hosts) {
                  for(AgentImpl agent : host.getAgents()) {
                     if(agent.needsMaintenanceMode() && !agent.getVcHostSystem().isInMaintenanceMode()) {
                        Issue issue = IssueUtils.createAgentIssue(VibCannotPutHostInMaintenanceModeImpl.class, agent);
                        agent.getIssueHandler().addUniqueIssue(issue);
                     }
                  }
               }
               return result;
            }
         }
      }
      
      _log.debug("enterMaintenanceMode result:\n" +
                 Format.format(enterMaintenanceMode));

     // Each recommendation adds at most one host: its first action of type HostMaintenanceV1 whose
     // target is a candidate; e.g. a recommendation holding one such action for a candidate host
     // adds that host, while actions of other types are ignored.
     for(Recommendation recommendation : enterMaintenanceMode.getRecommendations()) {
        for(Action action : recommendation.getAction()) {
           if(action.getType().equals("HostMaintenanceV1")) {
              if(hostInMaintenanceMode.containsKey(action.getTarget())) {
                 result.add(hostInMaintenanceMode.get(action.getTarget()));
                 break;
              }
           }
        }
     }
     return result;      
   }
   
   @Override
   public String toString() {
      // Identifies the task by the compute resource's reference value; it is also used as the
      // owner of every scheduled host task.
      return "ClusterVibTask(" + _vcComputeResource.getRef().getValue() + ")";
   }
}
