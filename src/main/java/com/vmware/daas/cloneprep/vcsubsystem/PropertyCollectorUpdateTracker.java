/*
 * Tracks VC tasks, virtual machine power state and the recent tasks of every host through one
 * property filter built over a server-side list view, and reports each change to the matching
 * VcTask. Callers register morefs with addVimTask, which records a VcTask in vimTasks and queues
 * the moref in addedTaskMoids. A scheduled ListModifier thread drains the added and removed queues
 * into the list view. checkTasks runs a long-poll waitForUpdatesEx loop on the task update thread
 * and removes tasks whose updateState reports completion. Errors from either thread go through
 * handleException, which can null listViewRef and filter so that the loop rebuilds both from a
 * fresh snapshot.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcTaskTimedOutException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.CPNamedThreadFactory;
import com.vmware.computer.common.util.StopWatch;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.internalvm.HostMaintenanceEnabler;
import com.vmware.daas.cloneprep.vcsubsystem.VcOperationContext.VcOperation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.InvalidCollectorVersionFaultMsg;
import com.vmware.vim25hic.InvalidPropertyFaultMsg;
import com.vmware.vim25hic.ManagedObjectNotFound;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.MissingObject;
import com.vmware.vim25hic.MissingProperty;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.ObjectUpdate;
import com.vmware.vim25hic.ObjectUpdateKind;
import com.vmware.vim25hic.PropertyChange;
import com.vmware.vim25hic.PropertyChangeOp;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertyFilterUpdate;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.TaskInfo;
import com.vmware.vim25hic.TraversalSpec;
import com.vmware.vim25hic.UpdateSet;
import com.vmware.vim25hic.WaitOptions;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.xml.ws.WebServiceException;

import org.apache.commons.lang.StringUtils;

/**
 * Runs checkTasks when executed by the task update thread; a second thread, owned by
 * listModifierService, keeps the list view in step with the queues below.
 */
public class PropertyCollectorUpdateTracker implements Runnable {

   private static final int INTERVAL_TO_CHECK_UPDATE_IN_MS = 100;

   private static final Logger log = Logger.getLogger(PropertyCollectorUpdateTracker.class);

   /**
    * Property specs shared by every filter this tracker creates: index 0 covers Task objects,
    * index 1 virtual machines, index 2 hosts.
    */
   private final PropertySpec[] propSpecs = new PropertySpec[3];

   private final VcSubsystem25 vcSubsystem;

   /**
    * Registered tasks in the order they were added; lookups match on moref value only. Read or
    * change it only while holding taskListLock.
    */
   private final List<VcTask> vimTasks = new ArrayList<VcTask>();

   /**
    * Morefs waiting to be added to the list view by ListModifier. The queue is thread-safe on its
    * own, but changes paired with vimTasks are made under taskListLock.
    */
   private final BlockingQueue<ManagedObjectReference> addedTaskMoids = new LinkedBlockingQueue<ManagedObjectReference>();

   /**
    * Morefs waiting to be removed from the list view, filled when tasks finish, fail or time out,
    * and by addRemoveHosts.
    */
   private final BlockingQueue<ManagedObjectReference> removedTaskMoids = new LinkedBlockingQueue<ManagedObjectReference>();

   /**
    * Null means checkTasks must build a new view and filter on its next pass; ListModifier
    * compares this reference by identity to notice a rebuild that happened while it was waiting.
    */
   private volatile ManagedObjectReference listViewRef;

   /*
    * The property filter currently in use
    */

   private volatile ManagedObjectReference filter = null;

   /*
    * If the taskListLock and the vimTasks field is accessed from outside the taskUpdateThread, this lock need to be
    * acquired.
    */
   private Object taskListLock = new Object();

   /*
    * This field is accessed from multiple threads
    */
   private volatile boolean shutdown = false;

   /**
    * Set only in the finally block of run, so it reads true once checkTasks has returned or
    * thrown.
    */
   private volatile boolean terminated = false;

   /**
    * Single-threaded, so ListModifier runs never overlap one another.
    */
   private final ScheduledExecutorService listModifierService;

   /**
    * Builds the three property specs and starts ListModifier right away; until checkTasks
    * publishes a list view, each ListModifier run returns without doing anything.
    */
   public PropertyCollectorUpdateTracker(final VcSubsystem25 viClient) {
      Assert.notNull(viClient, "The VcSubsystem instance should be specified.");

      vcSubsystem = viClient;

      // property spec for 'Task' managed objects
      propSpecs[0] = new PropertySpec();
      propSpecs[0].setAll(false);
      // With setAll(false), only the listed paths are collected for Task objects, which keeps
      // update sets small.
      propSpecs[0].getPathSet().addAll(
            Arrays.asList(new String[]{"info.name", "info.state", "info.error", "info.result"}));
      propSpecs[0].setType("Task");

      // property spec for 'VM' managed objects
      propSpecs[1] = new PropertySpec();
      propSpecs[1].setAll(false);
      propSpecs[1].getPathSet().addAll(Arrays.asList(new String[]{"runtime.powerState"}));
      propSpecs[1].setType(MoType.VIRTUAL_MACHINE.toString());

      // property spec for 'Host' managed objects
      propSpecs[2] = new PropertySpec();
      propSpecs[2].setAll(false);
      // Collecting recentTask on hosts lets checkHostMaintenanceTask see each new task that starts
      // on a host.
      propSpecs[2].getPathSet().addAll(Arrays.asList(new String[]{"recentTask"}));
      propSpecs[2].setType(MoType.HOST.toString());

      ThreadFactory threadFactory = new CPNamedThreadFactory("ListModifier-" + vcSubsystem.getServiceUrl());
      listModifierService = Executors.newSingleThreadScheduledExecutor(threadFactory);
      // With a fixed delay, the next run starts 500 ms after the previous one ends, so a run
      // blocked for up to five minutes in updateListView postpones the next one.
      listModifierService.scheduleWithFixedDelay(new ListModifier(this), 500, 500, TimeUnit.MILLISECONDS);
   }

   /*
    * This modifies the property collector list based on the adds/deletes
    */
   private static final class ListModifier implements Runnable {
      private final PropertyCollectorUpdateTracker updateTracker;

      private ListModifier(PropertyCollectorUpdateTracker updateTracker) {
         this.updateTracker = updateTracker;
      }

      @Override
      public void run() {
         // Skips the pass once shutdown is set; shutdownNow also stops any further scheduling.
         if (updateTracker.shutdown) {
            log.info("Shutdown called. listModifierService returning.");
            return;
         }
         updateTracker.updateListView();
      }
   }

   /**
    * Add the specified task into the list that this update tracker is monitoring. VcTask update will be sent to handler
    * internally.
    * 
    * @param taskOrVmMoRef
    *           ManagedObjectReference of the task need to be tracked.
    * @param vcTaskCb
    * @param isResultExpected
    * @param operation
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   public void addVimTask(ManagedObjectReference taskOrVmMoRef, VcTaskCompletionCallback vcTaskCb,
         boolean isResultExpected, VcOperation operation, boolean trackingHostTask, String hostMoid)
         throws CPVcSubsystemException, CPVcException {
      // A null moref fails here, before anything is added to the lists.
      Assert.notNull(taskOrVmMoRef, "The taskOrVmMoRef parameter should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Start monitoring moref type " + taskOrVmMoRef.getType() + ", value " + taskOrVmMoRef.getValue());
      }

      // Chooses the VcTask kind. The host-tracking flag wins over the moref type, a VirtualMachine
      // moref gets a PowerStateVcTask, and a Task moref gets an LroVcTask. For example, a Task
      // moref with trackingHostTask true becomes a HostTrackingTask. Any other type reaches
      // Assert.fail.
      VcTask vcTask = null;
      if (trackingHostTask) {
         vcTask = new HostTrackingTask(vcSubsystem, taskOrVmMoRef, vcTaskCb, hostMoid);
      } else if (MoType.VIRTUAL_MACHINE.toString().equals(taskOrVmMoRef.getType())) {
         vcTask = new PowerStateVcTask(vcSubsystem, taskOrVmMoRef, vcTaskCb);
      } else if (MoType.TASK.toString().equals(taskOrVmMoRef.getType())) {
         vcTask = new LroVcTask(vcSubsystem, taskOrVmMoRef, vcTaskCb, isResultExpected, operation);
      } else {
         Assert.fail("Invalid MO Type: " + taskOrVmMoRef.getType());
      }

      // Both adds happen under the lock that createFilterSpec uses when it clears the queue and
      // snapshots vimTasks. As a result, a new task lands either in that snapshot or in the queue
      // for ListModifier, never in neither.
      synchronized (taskListLock) {
         vimTasks.add(vcTask);
         addedTaskMoids.add(taskOrVmMoRef);
      }
      if (log.isDebugEnabled()) {
         // The size is read outside the lock, so the logged count may already be stale.
         log.debug("Property collector now monitoring " + vimTasks.size() + " tasks.");
      }

      // Starts the update thread on demand, so the first registered task is what brings the
      // checkTasks loop to life.
      if (!vcSubsystem.isTaskUpdateThreadAlive()) {
         vcSubsystem.requestStartupTaskUpdateThread();
      }

      // Wakes any thread waiting on taskListLock now that the list has grown.
      synchronized (taskListLock) {
         taskListLock.notifyAll();
      }
   }

   /**
    * Add or remove ESXi Hosts.
    * 
    * @param addedMoRefs
    * @param removedMoRefs
    */
   public void addRemoveHosts(List<ManagedObjectReference> addedMoRefs, List<ManagedObjectReference> removedMoRefs) {
      // Queued without the lock and applied by ListModifier on a later pass. If the view is
      // rebuilt first, createFilterSpec clears these queues and reads the host list again from
      // vcSubsystem.
      addedTaskMoids.addAll(addedMoRefs);
      removedTaskMoids.addAll(removedMoRefs);
   }

   /**
    * Sets the flag before waking anything, so every loop that wakes up sees it. shutdownNow
    * interrupts ListModifier if it is blocked in poll, and cancelWaitForUpdates unblocks the
    * pending waitForUpdatesEx so checkTasks reaches its shutdown check.
    */
   public void shutdown() {
      // Use the list lock to prevent multi-threaded issues
      shutdown = true;
      synchronized (taskListLock) {
         taskListLock.notifyAll();
      }

      listModifierService.shutdownNow();

      try {
         // cancelWaitForUpdates will force the waitForUpdatesEx to return
         vcSubsystem.getService().cancelWaitForUpdates(vcSubsystem.getPropCol());
      } catch (Exception e) {
         // A failed cancel is only logged; checkTasks then sees the flag once its current wait
         // returns, within the 300 second limit.
         log.error("Failed to cancelWaitForUpdates", e);
      }

      if (log.isDebugEnabled()) {
         log.debug("Finish shutting down PropertyCollectorUpdateTracker");
      }
   }

   public boolean isTerminated() {
      return terminated;
   }

   @Override
   public void run() {
      // The finally block marks the tracker terminated even if checkTasks throws.
      try {
         checkTasks();
      } finally {
         terminated = true;
      }
   }

   /*
    * Must acquire taskListLock before accessing the vimTasks list
    */
   private PropertyFilterSpec createFilterSpec() throws CPVcConnectionException, CPVcSubsystemException, CPVcException {
      // Builds a complete spec from scratch: list view members are every registered task moref
      // plus every known host. Both pending queues are cleared first because the snapshot already
      // contains every live task. Removed morefs are left out simply because they are no longer in
      // vimTasks.
      List<ManagedObjectReference> moidList = new ArrayList<>();
      synchronized (taskListLock) {
         addedTaskMoids.clear();
         removedTaskMoids.clear();
         // With no tasks registered, the view still holds all the hosts, so maintenance-mode
         // detection keeps working.
         if (vimTasks.size() != 0) {
            // we want to move the vimTasks into the moidList
            Util.transformObjects(vimTasks.toArray(new VcTask[0]),
                  new Util.Transformable<VcTask, ManagedObjectReference>() {
                     public ManagedObjectReference transform(VcTask mTask) {
                        return mTask.getMoRef();
                     }
                  }, moidList);
         }

         // we also need to monitor all hosts in VC. We need to know if any
         // one of them is executing maintenance mode related tasks but we do
         // not know this in advance. We need to monitor them statically.
         List<ManagedObjectReference> hostMorList = new ArrayList<>();
         // Hosts come from vcSubsystem's cache and are added to every view whether or not any task
         // is registered.
         List<CPHost> allHosts = vcSubsystem.getAllHosts();
         Util.transformObjects(allHosts.toArray(new CPHost[allHosts.size()]),
               new Util.Transformable<CPHost, ManagedObjectReference>() {
                  @Override
                  public ManagedObjectReference transform(final CPHost host) {
                     if (host == null) {
                        return null;
                     }
                     return MoType.HOST.getMoRef(host.getMoid());
                  }
               }, hostMorList);

         moidList.addAll(hostMorList);
      }

      /**
       * The listView is a utility to allow us to know what we are monitoring
       */
      final ManagedObjectReference currentListViewRef = vcSubsystem.callVcMethod(
            new VcSubsystem25.IVcMethodCall<ManagedObjectReference>() {
               @Override
               public ManagedObjectReference invoke() throws Exception {
                  return vcSubsystem.getService().createListView(vcSubsystem.getViewManager(), moidList);
               }
            }, new VcOperationContext(VcOperation.CreateListView, vcSubsystem.getPropCol()));
      // Published before the filter exists, so ListModifier may start applying queued changes to
      // this view right away.
      listViewRef = currentListViewRef;

      /*
       * ObjectSpec specifies the starting object and property spec traversal
       */
      ObjectSpec objSpec = new ObjectSpec();
      objSpec.setObj(currentListViewRef);
      objSpec.setSkip(false);

      // Create a traversal spec to select all objects in the list view
      TraversalSpec traversalSpec = new TraversalSpec();
      // Following the list view's "view" property reaches each member object, where the property
      // specs are matched by type.
      traversalSpec.setType(MoType.LIST_VIEW.toString());
      traversalSpec.setPath("view");
      traversalSpec.setSkip(false);
      objSpec.getSelectSet().add(traversalSpec);

      // The FilterSpec specifies the one or more ObjectSpec
      // and PropertySpec(s) for an object
      PropertyFilterSpec pfSpec = new PropertyFilterSpec();
      pfSpec.getObjectSet().add(objSpec);
      // All three specs go into one filter, so each member reports only the paths listed for its
      // own type.
      pfSpec.getPropSet().addAll(Arrays.asList(propSpecs));
      return pfSpec;
   }

   /**
    * Applies queued adds and removals to the current list view. It snapshots listViewRef, blocks
    * up to five minutes for an added moref, and puts that moref back on the queue. It then
    * rechecks shutdown and the view's identity, drains both queues under the lock and calls
    * modifyListView once. Example: with the queue holding [A, B], A is polled, offered back to
    * give [B, A], and then both are drained.
    */
   private void updateListView() {
      ManagedObjectReference currentListViewRef = listViewRef;

      // Don't do anything if the list view is null (i.e. we are switching tasks around)
      if (currentListViewRef == null) {
         return;
      }

      List<ManagedObjectReference> localAddedMors = new ArrayList<>();
      List<ManagedObjectReference> localRemovedMors = new ArrayList<>();
      ManagedObjectReference addedMor = null;
      try {
         // Only an add wakes this wait early. If nothing is added, queued removals wait up to five
         // minutes for the timeout before they are applied.
         addedMor = addedTaskMoids.poll(5, TimeUnit.MINUTES);
      } catch (InterruptedException e) {
         log.warn("listModifierService interrupted. Will return");
         Thread.currentThread().interrupt();
         return;
      }

      // Give it back in case another thread wants it
      if (addedMor != null) {
         addedTaskMoids.offer(addedMor);
      }

      if (shutdown) {
         log.info("Shutdown called. listModifierService returning.");
         return;
      }

      // If the view was replaced during the wait, its queues were already cleared and its contents
      // rebuilt, so changes aimed at the old view are dropped.
      if ((listViewRef == null) || (currentListViewRef != listViewRef)) {
         log.info("listViewRef has been modified. listModifierService returning.");
         return;
      }

      // Draining under the lock keeps removeSingleTask and removeAllTasks from changing the queues
      // halfway through.
      synchronized (taskListLock) {
         // If we added anything then we can drain the lists
         if (addedMor != null) {
            addedTaskMoids.drainTo(localAddedMors);
         } else {
            log.debug("Timed out waiting for new tasks to be added. Will check the removed list");
         }

         // Removed tasks we just drain
         if (removedTaskMoids.size() != 0) {
            removedTaskMoids.drainTo(localRemovedMors);
         }
      }

      // Captured before the VC call so that handleException can ignore this failure if the filter
      // is replaced in the meantime.
      final ManagedObjectReference localFilter = filter;
      try {
         if ((localAddedMors.size() != 0) || (localRemovedMors.size() != 0)) {
            if (log.isDebugEnabled()) {
               log.debug("Call ModifyListView with " + localAddedMors.size() + " added tasks and "
                     + localRemovedMors.size() + " deleted tasks.");
            }

            // The unresolved morefs returned here are converted but not used by this method.
            vcSubsystem.callVcMethod(new VcSubsystem25.IVcMethodCall<ManagedObjectReference[]>() {
               @Override
               public ManagedObjectReference[] invoke() throws Exception {
                  // The unresolved objects; none comes back as no list at all.
                  java.util.List<ManagedObjectReference> unresolved = vcSubsystem.getService()
                        .modifyListView(currentListViewRef, localAddedMors, localRemovedMors);
                  return unresolved == null ? null : unresolved.toArray(new ManagedObjectReference[0]);
               }
            }, new VcOperationContext(VcOperation.ModifyListView, vcSubsystem.getPropCol()));
         }
      } catch (Exception ex) {
         // Failed changes go back on the queues for a later pass. If handleException drops the
         // view, createFilterSpec clears them and rebuilds from the full snapshot instead.
         synchronized (taskListLock) {
            // re-queue the ones we could not apply to the list view
            addedTaskMoids.addAll(localAddedMors);
            removedTaskMoids.addAll(localRemovedMors);
         }

         handleException(ex, localFilter);
      }
   }

   /**
    * Linear scan comparing only moref values, not types; the first match wins and null means the
    * object is not tracked.
    */
   private VcTask entryLookup(ManagedObjectReference taskOrVm) {
      Assert.notNull(taskOrVm, "taskOrVm parameter should not be null.");

      synchronized (taskListLock) {
         for (VcTask task : vimTasks) {
            if (StringUtils.equals(task.getMoRef().getValue(), taskOrVm.getValue())) {
               return task;
            }
         }
      }

      return null;
   }

   /**
    * Processes one update set. Only filter updates whose value equals currentfilter count, and
    * LEAVE objects are skipped. Every other object is first checked for host maintenance tasks and
    * then passed to its tracked VcTask. When updateState returns true, the task is finished and
    * moves from vimTasks to the removal queue.
    */
   private void checkTaskUpdates(UpdateSet updateSet, ManagedObjectReference currentfilter)
         throws CPVcSubsystemException, CPVcException {
      if (updateSet.getFilterSet() == null) {
         return;
      }

      if (log.isDebugEnabled()) {
         log.debug("Our Filter: type " + currentfilter.getType() + ", value " + currentfilter.getValue());
      }
      logUpdate(updateSet);

      for (PropertyFilterUpdate update : updateSet.getFilterSet()) {
         // Updates from earlier filters of the same property collector are ignored by comparing
         // values.
         if (!StringUtils.equals(update.getFilter().getValue(), currentfilter.getValue())) {
            // Not a filter we recognize, ignore
            continue;
         }

         if (update.getObjectSet() == null) {
            continue;
         }

         for (ObjectUpdate objUpdate : update.getObjectSet()) {
            if (objUpdate.getKind() == ObjectUpdateKind.LEAVE) {
               // Disconnect from request
               continue;
            }

            // Runs before the task lookup so that host updates are examined even though hosts are
            // normally not in vimTasks.
            checkHostMaintenanceTask(objUpdate);

            VcTask vcTask = entryLookup(objUpdate.getObj());
            if ((vcTask == null) || (objUpdate.getChangeSet() == null)) {
               if (log.isDebugEnabled()) {
                  log.debug("No task found for object " + objUpdate.getObj().getType() + ":"
                        + objUpdate.getObj().getValue());
               }
               continue;
            }

            StopWatch sw = new StopWatch();
            sw.start();
            // A true result from updateState means the task has reached its end and should stop
            // being monitored.
            if (vcTask.updateState(objUpdate.getChangeSet().toArray(new PropertyChange[0]))) {
               sw.stop();
               log.debug("&&& vcTask.handleTaskChanges() return true and took " + sw.getElapsedMillis()
                     + " milliseconds");
               sw = new StopWatch();
               sw.start();
               // Removing the task and queueing its removal in one locked step lets ListModifier
               // take the moref out of the view.
               synchronized (taskListLock) {
                  vimTasks.remove(vcTask);
                  removedTaskMoids.add(vcTask.getMoRef());
               }
               sw.stop();
               log.debug("&&& signifyTaskCompleted() took " + sw.getElapsedMillis() + " milliseconds");

               if (log.isDebugEnabled()) {
                  log.debug("Task " + vcTask.getMoRef().getType() + ":" + vcTask.getMoRef().getValue()
                        + " completed. Removing it from list. " + "The number of tasks to be monitored is reduced to "
                        + vimTasks.size());
               }
            } else {
               sw.stop();
               log.debug("&&& vcTask.handleTaskChanges() return false and took " + sw.getElapsedMillis()
                     + " milliseconds");
               if (log.isDebugEnabled()) {
                  log.debug("Update didn't apply to task " + vcTask.getMoRef().getType() + ":"
                        + vcTask.getMoRef().getValue() + ". Continue monitoring.");
               }
            }
         }
      }
   }

   /**
    * Looks only at MODIFY updates on host objects that have a non-blank moid. For each ADD change
    * whose value is a Task moref, it fetches the task's info. If the task name matches the
    * EnterMaintenanceMode or EnterStandbyMode method name, it marks the host, tracks the task and
    * starts a HostMaintenanceEnabler thread.
    */
   private void checkHostMaintenanceTask(ObjectUpdate objUpdate) throws CPVcSubsystemException, CPVcException {
      ManagedObjectReference updatedObj = objUpdate.getObj();
      if (updatedObj == null) {
         log.warn("ObjectUpdate does not contain any object. Skipping this objectUpdate.");
         return;
      }

      String objectType = updatedObj.getType();
      if (!MoType.HOST.toString().equals(objectType)) {
         return;
      }
      // check task property if we know this host is executing certain tasks like
      // host enter maintenance mode related tasks.
      String objectMoid = updatedObj.getValue();

      if (StringUtils.isBlank(objectMoid)) {
         // this should never happen unless the VC property collector/vim api
         // returns an object without a moid.
         if (log.isTraceEnabled()) {
            log.trace("Object Moid is missing. Skipping this objectUpdate.");
         }
         return;
      }

      ObjectUpdateKind updateKind = objUpdate.getKind();
      // ENTER updates, which carry a host's first state, are skipped, so only tasks appearing in
      // recentTask after the host joined the filter are examined.
      if (ObjectUpdateKind.MODIFY != updateKind) {
         return;
      }
      if (log.isDebugEnabled()) {
         log.debug("Detecting an update kind: modify on esx host: " + objectMoid);
      }

      List<PropertyChange> changeSet = objUpdate.getChangeSet();
      if ((changeSet == null) || (changeSet.size() == 0)) {
         if (log.isTraceEnabled()) {
            log.trace("Empty changeset detected. Skipping update for esx host: " + objectMoid);
         }
         return;
      }

      // in case of host property update, vsphere java api actually
      // set it as a "modify" kind in a complex structure
      // Therefore, as we are looking specifically for all add changes on
      // a host from the "recentTask" property.
      for (PropertyChange pChange : changeSet) {
         PropertyChangeOp changeOp = pChange.getOp();
         // Only added entries are new tasks; removals from recentTask are ignored.
         if (PropertyChangeOp.ADD != changeOp) {
            continue;
         }

         ManagedObjectReference mor = (ManagedObjectReference) pChange.getVal();
         if (mor == null) {
            if (log.isTraceEnabled()) {
               log.trace("Null managedObject is returned by recentTask property! Skipping this add changeOp for esx host: "
                     + objectMoid);
            }
            continue;
         }

         if (!MoType.TASK.toString().equals(mor.getType())) {
            if (log.isTraceEnabled()) {
               log.trace("Unexpected managedObject type returned by recentTask property: " + mor.getType()
                     + " Skipping this add changeOp for esx host: " + objectMoid);
            }
            continue;
         }

         try {
            /*
             * If a task is an esx enter maintenance or standby mode task, we are triggering
             * HostMaintenanceEnabler so it can remove parent virtual machines after esx enter maintenance mode
             * is completed.
             */
            TaskInfo taskInfo = vcSubsystem.getSingleProperty(mor, "info", TaskInfo.class);
            if (!VcOperation.EnterMaintenanceMode.getVcMethodName().equals(taskInfo.getName())
                  && !VcOperation.EnterStandbyMode.getVcMethodName().equals(taskInfo.getName())) {
               continue;
            }

            log.info("Esx host: " + objectMoid + " is executing task " + taskInfo.getName()
                  + "Triggering HostMaintenanceEnabler.");

            // update VC in memory data to reflect that the host is in entering maintenance mode
            vcSubsystem.updateEnteringMaintenaceModeStatus(objectMoid, true, false);

            // need to track this esx enter maintenance task
            addVimTask(mor, null, false, null, true, objectMoid);
            // and need to track if that task has completed
            Thread hostMaintenanceMode = new Thread(new HostMaintenanceEnabler(objectMoid, vcSubsystem));
            hostMaintenanceMode.start();
         } catch (Exception e) {
            // we don't want to break our waitforUpdateEx if anything is thrown.
            log.error("Failed to retrieve task info property for task " + mor.getValue() + " on esx host: "
                  + objectMoid + " If this happens to be an esx enter maintenance task, "
                  + "the parent vms will not get cleaned up automatically.", e);
         }
      }
   }

   /**
    * Logs every filter, object, change, missing property and missing object, but only at debug
    * level.
    */
   private static void logUpdate(UpdateSet updateSet) {
      if (!log.isDebugEnabled()) {
         return;
      }

      log.debug("Update Set version: " + updateSet.getVersion());

      if (updateSet.getFilterSet() == null) {
         return;
      }

      for (PropertyFilterUpdate update : updateSet.getFilterSet()) {
         log.debug("Update Filter: type " + update.getFilter().getType() + ", value " + update.getFilter().getValue());

         if (update.getObjectSet() != null) {
            for (ObjectUpdate objUpdate : update.getObjectSet()) {
               log.debug("Update for object: " + objUpdate.getObj().getType() + ":" + objUpdate.getObj().getValue()
                     + " with update kind " + objUpdate.getKind());
               if (objUpdate.getChangeSet() != null) {
                  for (PropertyChange change : objUpdate.getChangeSet()) {
                     log.debug("Property " + change.getName() + " change operation: " + change.getOp() + ", value "
                           + change.getVal());
                  }
               }

               if (objUpdate.getMissingSet() != null) {
                  for (MissingProperty missingProperty : objUpdate.getMissingSet()) {
                     log.debug("Missing property: " + missingProperty.getPath() + " with fault "
                           + missingProperty.getFault());
                  }
               }
            }
         }

         if (update.getMissingSet() != null) {
            for (MissingObject missingObj : update.getMissingSet()) {
               log.debug("Missing object: " + missingObj.getObj().getType() + ":" + missingObj.getObj().getValue()
                     + " with fault " + missingObj.getFault());
            }
         }
      }
   }

   /**
    * Dumps the view reference, tracked tasks and both queues at info level; handleException uses
    * it when the list view is reported missing.
    */
   private void logTaskList() {
      ManagedObjectReference currentListViewRef = listViewRef;
      if (currentListViewRef != null) {
         log.info("ListViewRef: " + currentListViewRef.getValue());
      }

      synchronized (taskListLock) {
         for (VcTask task : vimTasks) {
            log.info("Task in list: " + task.getMoRef().getValue());
         }
         for (ManagedObjectReference moid : addedTaskMoids) {
            log.info("Added task: " + moid.getValue());
         }
         for (ManagedObjectReference moid : removedTaskMoids) {
            log.info("Removed task: " + moid.getValue());
         }
      }
   }

   /**
    * Main loop of the update thread. Each pass fails timed-out tasks, rebuilds the view and filter
    * when listViewRef is null, waits for updates and applies them. The version string makes each
    * wait return only changes made after the last set processed. The loop ends only when shutdown
    * is seen.
    */
   protected void checkTasks() {
      // Version string to identify the state of objects that the client cares about
      String version = "";
      ManagedObjectReference currentFilter = null;

      // Defines when the waitForUpdatesEx call should return
      WaitOptions waitOps = new WaitOptions();
      // Return to client to check if shutdown is called or not
      waitOps.setMaxWaitSeconds(300);
      while (true) {
         try {
            if (shutdown) {
               log.info("Shutdown is called. Break from the loop.");
               break;
            }

            /*
             * A new filter is created whenever there is no list view.
             */
            StopWatch sw = new StopWatch();
            sw.start();
            // Timeouts are checked once per pass, so with no updates arriving a timeout can go
            // unnoticed for up to the 300 second wait.
            checkTimedoutTasks();
            sw.stop();
            if (log.isDebugEnabled()) {
               log.debug("&&& checkTasks.checkTimedoutTasks() took " + sw.getElapsedMillis() + " milliseconds");
            }

            if (listViewRef == null) {
               // A new filter has no history, so the empty version asks for its full current
               // state.
               version = "";
               currentFilter = null;

               PropertyFilterSpec filterSpec = this.createFilterSpec();
               currentFilter = filterSpec != null ? this.createFilter(filterSpec, true) : null;
               // Published only after listViewRef, so handleException can compare the filter a
               // failing caller captured against this field.
               filter = currentFilter;
            }

            sw = new StopWatch();
            sw.start();
            UpdateSet updateSet = this.waitForUpdatesEx(version, waitOps);
            sw.stop();
            if (log.isDebugEnabled()) {
               log.debug("&&& checkTasks.waitForUpdatesEx() took " + sw.getElapsedMillis() + " milliseconds");
            }

            if (updateSet == null) {
               if (log.isDebugEnabled()) {
                  log.debug("updateSet null. Looping around");
               }
               // Skip the rest if there is no update
               continue;
            }

            // The version is stored before processing, so the next wait asks only for changes
            // after this set even if processing below throws.
            version = updateSet.getVersion();
            sw = new StopWatch();
            sw.start();
            this.checkTaskUpdates(updateSet, currentFilter);
            sw.stop();
            if (log.isDebugEnabled()) {
               log.debug("&&& checkTasks.checkTaskUpdates() took " + sw.getElapsedMillis() + " milliseconds");
            }
         } catch (Exception e) {
            log.warn("CheckTasks fails: " + e.getMessage());

            // Special care has to be taken for connection errors since there is a chance that we recreated
            // the list view to new connection
            handleException(e, currentFilter);
         } finally {
            if (log.isDebugEnabled()) {
               log.debug("checkTasks finishes");
            }
         }
      }

      log.info("The VC task update thread exited.");
      // Tasks still registered at exit are only logged; they are not notified of any failure.
      synchronized (taskListLock) {
         if (vimTasks.size() != 0) {
            log.warn(vimTasks.size() + " tasks still pending.");
            for (VcTask task : vimTasks) {
               log.warn("Pending task when the thread is terminated: " + task.getMoRef().getValue());
            }
         }
      }
   }

   /*
    * This is synchronized with itself
    */
   private synchronized void handleException(Exception ex, ManagedObjectReference currentFilter) {
      boolean sessionInvalid = false;
      boolean destroyFilter = false;

      // Identity check. A failure seen through an old filter is ignored once a newer one is
      // published. Before any filter exists, both sides are null, so errors from a first build are
      // still handled.
      if (currentFilter != filter) {
         if (log.isDebugEnabled()) {
            log.debug("Filter has changed underneath us. Ignoring exception " + ex.getMessage()
                  + " on the old filter " + (currentFilter == null ? "null" : currentFilter.getValue()));
         }
         return;
      }

      if (ex instanceof CPVcSubsystemException) {
         CPVcSubsystemException simVcEx = (CPVcSubsystemException) ex;
         if (log.isDebugEnabled()) {
            log.debug("Got SimVcSubsystemException " + simVcEx.getMessage());
         }
         if (simVcEx.isInvalidVersionFault()) {
            if (log.isDebugEnabled()) {
               log.debug("Session timed out making in memory property filters invalid.", simVcEx);
            }
            // An invalid-version fault makes the stored version unusable; dropping the view forces
            // a rebuild with an empty version.
            sessionInvalid = true;
         } else if (isPropertyFilterNotFound(simVcEx)) {
            if (log.isDebugEnabled()) {
               log.debug("Session timed out making in memory property filters invalid.", simVcEx);
            }
            // Registered tasks are kept and go into the rebuilt view, so monitoring resumes
            // without failing them.
            sessionInvalid = true;
         } else if (isListViewNotFound(simVcEx)) {
            // Logs what was being tracked before the view reference is dropped.
            logTaskList();

            if (log.isDebugEnabled()) {
               log.debug("Session timed out. Need to create a new ListView.");
            }
            sessionInvalid = true;
         } else if (isTaskNotFound(simVcEx)) {
            // Only the missing task is failed, not the whole session.
            handleExpiredTask(simVcEx);
         } else if (simVcEx.isInvalidLogin()) {
            /*
             * a VC connection is unrecoverable from this exception. We have to fail all tasks pending and
             * destroy the session.
             */
            sessionInvalid = true;
            log.warn("InvalidLoginFault occured: " + simVcEx.getVcFaultString());
            if (log.isDebugEnabled()) {
               log.debug("InvalidLoginFault", simVcEx);
            }
            // Every pending task is failed with the login fault, since this connection cannot
            // recover.
            removeAllTasks(simVcEx);
         } else if (simVcEx.isRequestCanceledFault()) {
            sessionInvalid = true;
         } else {
            log.warn("Unexpected VC exception occured: " + simVcEx.getVcFaultString());
            if (log.isDebugEnabled()) {
               log.debug("Unexpected VC exception occured ", simVcEx);
            }
            Assert.fail("We need to handle this exception " + simVcEx);

            removeAllTasks(simVcEx);
            destroyFilter = true;
         }
      } else if (ex instanceof CPVcConnectionException) {
         CPVcConnectionException simVcConnEx = (CPVcConnectionException) ex;

         sessionInvalid = true;
         log.warn("PropertyCollectorUpdateTracker: VC Connection lost." + simVcConnEx.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("PropertyCollectorUpdateTracker: VC Connection lost.", simVcConnEx);
         }
         removeAllTasks(simVcConnEx);
      } else if ((ex instanceof CPVcException) && (ex.getCause() instanceof WebServiceException)
            && (ex.getCause().getCause() instanceof SocketTimeoutException)) {

         log.warn("PropertyCollectorUpdateTracker: VC Connection timed out. Will retry again " + ex.getMessage());
      } else {
         log.warn("PropertyCollectorUpdateTracker: unknown exception thrown." + ex.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("PropertyCollectorUpdateTracker: unknown exception thrown.", ex);
         }

         // Tasks receive a wrapped unexpected-result exception that carries the service URL and
         // user name instead of the raw exception.
         CPVcUnexpectedResultException se = new CPVcUnexpectedResultException(
               "Unexpected error occurred while monitoring VC task updates", vcSubsystem.getServiceUrl(),
               vcSubsystem.getServiceUsername());

         removeAllTasks(se);
         destroyFilter = true;
      }

      // Server-side objects are destroyed only on the destroyFilter paths. When the session is
      // invalid, the references are simply dropped, because the server has already lost them.
      if (sessionInvalid || destroyFilter) {
         // If we are invalidating the filter then we need to make sure to remove it if we can
         if ((currentFilter != null) && !sessionInvalid) {
            destroyPropertyFilter(currentFilter);
            // This reads listViewRef, so it must run before the field is nulled below.
            destroyListView();
         }

         // With both fields null, checkTasks rebuilds the view and filter on its next pass, and
         // ListModifier skips its pass.
         listViewRef = null;
         filter = null;
      }
   }

   /**
    * Uses the fault string as the moref value to find the task. A match fails just that task; with
    * no match, every task is failed because the missing one cannot be identified.
    */
   private void handleExpiredTask(CPVcSubsystemException vcException) {
      log.warn("A task we were monitoring went away: " + vcException.getVcFaultString());
      if (log.isDebugEnabled()) {
         log.debug("A task we were monitoring went away ", vcException);
      }
      String taskMoRef = vcException.getVcFaultString();
      VcTask failedTask = null;
      synchronized (taskListLock) {
         failedTask = Util.findMatching(vimTasks, taskMoRef, new Util.Finder<VcTask, String>() {
            @Override
            public boolean find(VcTask t, String s) {
               return StringUtils.equals(t.getMoRef().getValue(), s);
            }
         });
      }

      if (failedTask != null) {
         removeSingleTask(vcException, failedTask);
      } else {
         if (log.isDebugEnabled()) {
            log.debug("Can't find task we were monitoring.", vcException);
         }
         log.warn("Can't find task we were monitoring.");

         removeAllTasks(vcException);
      }
   }

   /*
    * Must acquire taskListLock before accessing the vimTasks list
    */
   private void checkTimedoutTasks() {
      List<VcTask> timedOutTasks = new ArrayList<>();
      synchronized (taskListLock) {
         for (VcTask task : vimTasks) {
            if (!task.isTimedOut()) {
               break;
            }
            timedOutTasks.add(task);
         }
      }

      // Failing the tasks after the locked scan avoids changing vimTasks while it is being
      // iterated; removeSingleTask takes the lock again for each task.
      for (VcTask task : timedOutTasks) {
         CPException ex = new CPVcTaskTimedOutException(task.getMoRef().getValue(),
               VcSubsystemFactory.getVcTaskTimeout().getSeconds(), vcSubsystem.getServiceUrl(), vcSubsystem.getServiceUsername());
         log.warn("Task " + task.getMoRef().getValue() + " timed out.");

         removeSingleTask(ex, task);
      }
   }

   /**
    * Treats a missing object of type Task as an expired task; missing objects of other types fall
    * to the checks below.
    */
   private static boolean isTaskNotFound(CPVcSubsystemException vcException) {
      if (vcException.isMoNotFound()) {
         ManagedObjectNotFound moNotFoundFault = (ManagedObjectNotFound) vcException.getVcFault();
         if (MoType.TASK.toString().equals(moNotFoundFault.getObj().getType())) {
            // if the expired managed object is a task, re-check all the tasks and remove the expired one from list
            return true;
         }
      }
      return false;
   }

   /**
    * A missing PropertyFilter means the server dropped the filter, which handleException treats as
    * an invalid session.
    */
   private static boolean isPropertyFilterNotFound(CPVcSubsystemException vcException) {
      if (vcException.isMoNotFound()) {
         ManagedObjectNotFound moNotFoundFault = (ManagedObjectNotFound) vcException.getVcFault();
         if ("PropertyFilter".equals(moNotFoundFault.getObj().getType())) {
            return true;
         }
      }
      return false;
   }

   /**
    * A missing ListView means the server dropped the view; handleException logs the tracked state
    * and forces a rebuild.
    */
   private static boolean isListViewNotFound(CPVcSubsystemException vcException) {
      if (vcException.isMoNotFound()) {
         ManagedObjectNotFound moNotFoundFault = (ManagedObjectNotFound) vcException.getVcFault();
         if ("ListView".equals(moNotFoundFault.getObj().getType())) {
            return true;
         }
      }
      return false;
   }

   /*
    * Must acquire taskListLock before accessing the vimTasks list
    */
   private void removeAllTasks(CPException e) {
      synchronized (taskListLock) {
         for (VcTask task : vimTasks) {
            /*
             * we are making the assumption here that if an adapter's session with VC is lost, the Task it was in should
             * also fail.
             */
            task.handleVcException(e);
         }
         vimTasks.clear();
         // all pending add/deletes are also invalid
         addedTaskMoids.clear();
         removedTaskMoids.clear();

         final ManagedObjectReference currentListViewRef = listViewRef;

         if (currentListViewRef != null) {
            try {
               vcSubsystem.callVcMethod(new VcSubsystem25.IVcMethodCall<Object>() {
                  @Override
                  public Object invoke() throws Exception {
                     vcSubsystem.getService().resetListView(currentListViewRef,
                           Collections.<ManagedObjectReference> emptyList());
                     return null;
                  }
               }, new VcOperationContext(VcOperation.ResetListView, vcSubsystem.getPropCol()));
            } catch (Exception ex) {
               // A failed reset is only logged; the local lists are already empty.
               log.warn("Failed to reset ListView." + ex.getMessage());
               if (log.isDebugEnabled()) {
                  log.debug("Failed to reset ListView.", ex);
               }
            }
         }
      }
   }

   /*
    * Must acquire taskListLock before accessing the vimTasks list
    */
   private void removeSingleTask(CPException e, VcTask task) {
      synchronized (taskListLock) {
         task.handleVcException(e);
         vimTasks.remove(task);
         addedTaskMoids.remove(task.getMoRef());
         removedTaskMoids.add(task.getMoRef());
      }
   }

   /**
    * Blocks on the property collector until changes newer than version exist or the wait limit
    * passes; a null result means nothing changed.
    */
   private UpdateSet waitForUpdatesEx(final String version, final WaitOptions waitOps) throws CPVcSubsystemException,
         CPVcException {
      UpdateSet result = null;
      result = vcSubsystem.callVcMethod(new VcSubsystem25.IVcMethodCall<UpdateSet>() {
         @Override
         public UpdateSet invoke() throws Exception {
            if (log.isTraceEnabled()) {
               log.trace("waitForUpdatesEx with version: " + version);
            }

            return vcSubsystem.getService().waitForUpdatesEx(vcSubsystem.getPropCol(), version, waitOps);
         }
      }, new VcOperationContext(VcOperation.WaitForUpdateEx, vcSubsystem.getPropCol()));

      return result;
   }

   /**
    * Creates the filter on the shared property collector; passing true as partialUpdates asks the
    * server to report only changed properties.
    */
   private ManagedObjectReference createFilter(final PropertyFilterSpec spec, final boolean partialUpdates)
         throws CPVcSubsystemException, CPVcException {
      Assert.notNull(spec, "The property filter spec should be specified.");

      return vcSubsystem.callVcMethod(new VcSubsystem25.IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return vcSubsystem.getService().createFilter(vcSubsystem.getPropCol(), spec, partialUpdates);
         }
      }, new VcOperationContext(VcOperation.CreateFilter, vcSubsystem.getPropCol()));
   }

   /**
    * Failures are logged and ignored, because the caller discards the filter reference either way.
    */
   private void destroyPropertyFilter(final ManagedObjectReference filterMor) {
      Assert.notNull(filterMor, "The property filter should not be null.");
      try {
         vcSubsystem.callVcMethod(new VcSubsystem25.IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
               vcSubsystem.getService().destroyPropertyFilter(filterMor);
               return null;
            }
         }, new VcOperationContext(VcOperation.DestroyPropertyFilter, vcSubsystem.getPropCol()));
      } catch (Exception ex) {
         log.warn("Failed to destroy property filter. Ignore and continue." + ex.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to destroy property filter. Ignore and continue.", ex);
         }
      }
   }

   /**
    * Does nothing when no view is published; failures to destroy it are logged and ignored.
    */
   private void destroyListView() {
      final ManagedObjectReference currentListViewRef = listViewRef;
      if (currentListViewRef != null) {
         try {
            vcSubsystem.callVcMethod(new VcSubsystem25.IVcMethodCall<Object>() {
               @Override
               public Object invoke() throws Exception {
                  vcSubsystem.getService().destroyView(currentListViewRef);
                  return null;
               }
            }, new VcOperationContext(VcOperation.DestroyView, vcSubsystem.getPropCol()));
         } catch (Exception ex) {
            log.warn("Failed to destroy ListView. Ignore and continue." + ex.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("Failed to destroy ListView. Ignore and continue.", ex);
            }
         }
      }
   }
}
