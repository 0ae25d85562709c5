package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcTaskTimedOutException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.CPNamedThreadFactory;
import com.vmware.daas.cloneprep.common.util.StopWatch;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MissingObject;
import com.vmware.vim25.MissingProperty;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.ObjectUpdateKind;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertyFilterUpdate;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RuntimeFault;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.UpdateSet;
import com.vmware.vim25.WaitOptions;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Maintains a separate thread that monitors pending VC tasks. See 
 * {@link PropertyCollectorUpdateTracker#addVimTask(ManagedObjectReference, VcTaskCompletionCallback, boolean, VcOperationContext.VcOperation)} 
 * for details. Also, dynamically creates and updates ListView to ensure the number of objects 
 * tuned to PropertyCollector is kept to a minimum.
 */
public class PropertyCollectorUpdateTracker implements Runnable
{
    private static final int INTERVAL_TO_CHECK_UPDATE_IN_MS = 100;
    private static final Logger log = Logger.getLogger(PropertyCollectorUpdateTracker.class);

    private final VcSubsystem25 vcSubsystem;
    private final List<VcTask> vimTasks = new ArrayList<VcTask>();
    /**
     * These hold pending ListView changes. ListModifier drains them, and createFilterSpec or
     * removeAllTasks clears them when the view is rebuilt or emptied.
     */
    private final BlockingQueue<ManagedObjectReference> addedTaskMoids = new LinkedBlockingQueue<ManagedObjectReference>();
    private final BlockingQueue<ManagedObjectReference> removedTaskMoids = new LinkedBlockingQueue<ManagedObjectReference>();

    /**
     * listViewRef and filter are written by the update thread and handleException and read by
     * ListModifier, so they are volatile. A null listViewRef tells checkTasks to create a new view
     * and filter.
     */
    private volatile ManagedObjectReference listViewRef; 
    private volatile ManagedObjectReference filter = null;
    /**
     * This lock guards vimTasks and keeps it consistent with the two queues. It is also the
     * monitor checkTasks waits on for new tasks.
     */
    private Object taskListLock = new Object();
    private volatile boolean shutdown = false;
    private volatile boolean terminated = false;
    private final ScheduledExecutorService listModifierService;

    /**
     * @param viClient The VcSubsystem instance.
     */
    public PropertyCollectorUpdateTracker(final VcSubsystem25 viClient)
    {
        Assert.notNull(viClient, "The VcSubsystem instance should be specified.");
        
        this.vcSubsystem = viClient;
        // propSpecs is declared further down, but field initializers run before the constructor
        // body, so the array already exists here.
        propSpecs[0] = new PropertySpec();
        propSpecs[0].setAll(false);
        // These are the only task properties reported. LroVcTask has to work out completion and
        // result from info.state, info.error and info.result alone.
        propSpecs[0].setPathSet(new String[] { "info.state", "info.error", "info.result" });
        propSpecs[0].setType("Task");

        // This is to track the power on/off task on the VM
        propSpecs[1] = new PropertySpec();
        propSpecs[1].setAll(false);
        propSpecs[1].setPathSet(new String[] { "runtime.powerState" });
        propSpecs[1].setType(MoType.VIRTUAL_MACHINE.toString());
        
        // A single-threaded executor means ListModifier runs never overlap. With a fixed delay,
        // the next run starts 500 ms after the previous one ends, and one run can block for up to
        // five minutes in the poll.
        ThreadFactory threadFactory = new CPNamedThreadFactory("ListModifier-" + viClient.getServiceUrl());
        this.listModifierService = Executors.newSingleThreadScheduledExecutor(threadFactory);
        // Passing the tracker in, not an inner-class reference, keeps ListModifier static. It
        // reaches the tracker only through this field.
        this.listModifierService.scheduleWithFixedDelay(new ListModifier(this), 500, 500, TimeUnit.MILLISECONDS);
    }
    
    private static final class ListModifier implements Runnable 
    {
        private final PropertyCollectorUpdateTracker updateTracker;
        
        private ListModifier(PropertyCollectorUpdateTracker updateTracker)
        {
            this.updateTracker = updateTracker;
        }
        
        /**
         * Periodically processes added/removed tasks by modifying the ListView,
         * separately from the main VC update thread.
         */
        @Override
        public void run()
        {
            // shutdownNow in shutdown also interrupts a run blocked in the poll. That run then
            // returns through the InterruptedException branch of updateListView.
            if (this.updateTracker.shutdown)
            {
                log.info("Shutdown called. listModifierService returning.");
                return;
            }
            
            updateTracker.updateListView();
        }
    };

    /**
     * Adds a VIM task to the list of tasks that are being monitored by this
     * tracker.
     * The logic to process the results or handle an error is handed-over to
     * the caller via the VcTaskCompletionCallback interface.
     *
     * @param taskOrVmMoRef    The task or VM MoRef.
     * @param vcTaskCb         The task complete call back object.
     * @param isResultExpected TRUE if the VIM operation returns a result object.
     *                         FALSE otherwise.
     * @param operation        The VC operation the task belongs to.
     * @see VcTaskCompletionCallback
     */
    public void addVimTask(
        final ManagedObjectReference taskOrVmMoRef,
        final VcTaskCompletionCallback vcTaskCb,
        final boolean isResultExpected, VcOperationContext.VcOperation operation)
        throws CPVcSubsystemException,
        CPVcException
    {
        Assert.notNull(taskOrVmMoRef, "The taskOrVmMoRef parameter should not be null.");
        
        if (log.isDebugEnabled())
        {
            log.debug(
                "Start monitoring moref type " + taskOrVmMoRef.getType() 
                + ", value " + taskOrVmMoRef.get_value());
        }
        
        VcTask vcTask = null;
        
        // Only VM and Task references are accepted. A VM reference is followed by its power state,
        // and a task by its info properties.
        if (MoType.VIRTUAL_MACHINE.toString().equals(taskOrVmMoRef.getType()))
        {
            vcTask = new PowerStateVcTask(this.vcSubsystem, taskOrVmMoRef, vcTaskCb);
        }
        else if (MoType.TASK.toString().equals(taskOrVmMoRef.getType()))
        {
            vcTask = new LroVcTask(this.vcSubsystem, taskOrVmMoRef, vcTaskCb, isResultExpected, operation);
        }
        else
        {
            Assert.fail("Invalid MO Type: " + taskOrVmMoRef.getType());
        }
  
        // The task and its pending ListView add are recorded together, so createFilterSpec, which
        // clears the queue and snapshots the list under the same lock, sees both or neither.
        synchronized (this.taskListLock)
        {
            this.vimTasks.add(vcTask);
            this.addedTaskMoids.add(taskOrVmMoRef);
        }

        if (log.isDebugEnabled())
        {
            log.debug("Property collector now monitoring " + this.vimTasks.size() + " tasks.");
        }

        // The update thread may not be running yet, or it may have exited. It is only requested
        // here, so the task can sit in the list until that thread starts.
        if (!this.vcSubsystem.isTaskUpdateThreadAlive())
        {
            this.vcSubsystem.requestStartupTaskUpdateThread();
        }
        
        // This wakes checkTasks if it is waiting for the task list to become non-empty.
        synchronized (this.taskListLock)
        {
            this.taskListLock.notifyAll();
        }
    }
    
    public void shutdown()
    {
        // The flag is set before notifying so the woken loop sees it and exits instead of waiting
        // again.
        this.shutdown = true;
        synchronized (this.taskListLock)
        {
            this.taskListLock.notifyAll();
        }
        
        // This interrupts a ListModifier run blocked in its five-minute poll.
        this.listModifierService.shutdownNow();
    }
    
    public boolean isTerminated()
    {
        return this.terminated;
    }
    
    @Override
    public void run()
    {
        try
        {
            checkTasks();
        }
        finally
        {
            this.terminated = true;
        }
    }

    private final PropertySpec [] propSpecs = new PropertySpec[2];
    
    private PropertyFilterSpec createFilterSpec() throws CPVcConnectionException, CPVcSubsystemException, CPVcException
    {
        final List<ManagedObjectReference> moidList = new ArrayList<ManagedObjectReference>();
        // Clearing the queues and copying vimTasks happen under the same lock that addVimTask and
        // task removal use. The new ListView therefore already holds every task present at this
        // moment, and no later add or remove is lost.
        synchronized (this.taskListLock)
        {
            // The whole purpose of synchronization here is to keep addedTaskMoids and 
            // removedTaskMoids consistent. Set them all to zero.
            this.addedTaskMoids.clear();
            this.removedTaskMoids.clear();
            
            // This can happen even though checkTasks only gets here with tasks present, for
            // example when checkTimedoutTasks has just removed them all.
            if (this.vimTasks.size() == 0)
            {
                // Nothing to monitor
                return null;
            }
            
            Util.transformObjects(this.vimTasks.toArray(new VcTask[0]),
                new Util.Transformable<VcTask, ManagedObjectReference>()
                {
                    @Override
                    public ManagedObjectReference transform(VcTask mTask)
                    {
                        return mTask.getMoRef();
                    }
                },
                moidList);
        }
        
        // Create a ListView holding the tasks to be followed by PropertyCollector. The
        // ListView is then modified as tasks are added and removed.
        final ManagedObjectReference currentListViewRef = vcSubsystem.callVcMethod(
            new VcSubsystem25.IVcMethodCall<ManagedObjectReference>()
            {
                @Override
                public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException
                {
                    return vcSubsystem.getService().createListView(
                        vcSubsystem.getViewManager(), 
                        moidList.toArray(new ManagedObjectReference[0]));
                }
            },
            new VcOperationContext(VcOperationContext.VcOperation.CreateListView, vcSubsystem.getPropCol()));
        // The view is published before the filter exists, so ListModifier may start sending add
        // and remove calls for it right away.
        this.listViewRef = currentListViewRef;
        // set object specs for all objects in property collector. In our case, we create
        // PropertyFilterSpec type which contains the following parameters:
        // - object set: contains
        // ---- obj: Managed object that we will monitor: in our case, we monitor all tasks and VMs 
        // --------------------- in the view (listViewRef).
        // ---- selection set: traversal specs which specify additional objects to monitor given 
        // --------------------- the managed objects specified for this object set.
        // - prop set: it contains the set of props on a VI entity. Each entry contains
        //   a Type name that describes a type of a VC entity. A PathSet lists 
        //   all the props to monitor on an entity of that type.
        // So, this approach using a PropertyFilterSpec to configure a property filter results 
        // in a single create filter request to retrieve property info for all the entities
        // we are interested in.
        final ObjectSpec objSpec = new ObjectSpec();
        // The filter is anchored on the ListView, and the traversal over its "view" property
        // reaches every listed task or VM. Only the types and paths in propSpecs are reported for
        // them, so adding or removing a member of the view changes what is monitored without
        // creating a new filter.
        objSpec.setObj(currentListViewRef);
        objSpec.setSkip(false);
        final TraversalSpec traversalSpec = new TraversalSpec();
        traversalSpec.setType(MoType.LIST_VIEW.toString());
        traversalSpec.setPath("view");
        traversalSpec.setSkip(false);
        objSpec.setSelectSet(new SelectionSpec [] { traversalSpec });
        final PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.setObjectSet(new ObjectSpec [] { objSpec });
        pfSpec.setPropSet(this.propSpecs);
        return pfSpec;
    }
    
    private void updateListView() 
    {
        final ManagedObjectReference currentListViewRef = this.listViewRef;
        if (currentListViewRef != null)
        {
            final List<ManagedObjectReference> localAddedMors = new ArrayList<ManagedObjectReference>();
            final List<ManagedObjectReference> localRemovedMors = new ArrayList<ManagedObjectReference>();

            ManagedObjectReference addedMor = null;
            
            try
            {
                // Waiting up to five minutes blocks this run until a task is queued. The polled
                // reference is offered back so the drain under the lock below picks it up together
                // with anything queued meanwhile. It goes back at the tail, so the added list may
                // be in a different order from the order of addVimTask calls.
                addedMor = this.addedTaskMoids.poll(5, TimeUnit.MINUTES);
            }
            catch (InterruptedException e)
            {
                log.warn("listModifierService interrupted. Will return");
                return;
            }
            
            if (addedMor != null)
            {
                this.addedTaskMoids.offer(addedMor);
            }
            
            if (this.shutdown)
            {
                log.info("Shutdown called. listModifierService returning.");
                return;
            }

            // The wait above can last minutes, during which handleException may clear listViewRef
            // or checkTasks may create a new view. The check is by reference identity so a stale
            // view is never modified. Moids still queued are dropped when createFilterSpec builds
            // the next view from the full task list.
            if (this.listViewRef == null || currentListViewRef != this.listViewRef)
            {
                log.info("listViewRef has been modified. listModifierService returning.");
                return;
            }
            
            synchronized (this.taskListLock)
            {
                if (addedMor != null)
                {
                    this.addedTaskMoids.drainTo(localAddedMors);
                }
                else
                {
                    log.debug("Timed out waiting for new tasks to be added. Will check the removed list");
                }
                
                if (this.removedTaskMoids.size() != 0)
                {
                    this.removedTaskMoids.drainTo(localRemovedMors);
                }
            }
            
            // The filter is captured before the remote call so handleException can tell whether
            // the filter it fails on is still the current one.
            final ManagedObjectReference localFilter = this.filter;
            try
            {
                if ((localAddedMors.size()) != 0 || (localRemovedMors.size() != 0))
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug(
                            "Call ModifyListView with " 
                                + localAddedMors.size() + " added tasks and " 
                                + localRemovedMors.size() + " deleted tasks.");
                    }
                    
                    vcSubsystem.callVcMethod(
                        new VcSubsystem25.IVcMethodCall<ManagedObjectReference[]>()
                        {
                            @Override
                            public ManagedObjectReference[] invoke()
                                throws CPVcConnectionException, RemoteException
                            {
                                return vcSubsystem.getService().modifyListView(
                                    currentListViewRef,
                                    localAddedMors.toArray(new ManagedObjectReference[0]),
                                    localRemovedMors.toArray(new ManagedObjectReference[0]));
                            }
                        },
                        new VcOperationContext(VcOperationContext.VcOperation.ModifyListView, vcSubsystem.getPropCol())
                    );
                }
            }
            catch (Exception ex)
            {
                // The drained references are put back so the next run retries them. If
                // handleException then clears listViewRef, createFilterSpec discards them anyway
                // because the new view is built from vimTasks.
                synchronized (this.taskListLock)
                {
                    this.addedTaskMoids.addAll(localAddedMors);
                    this.removedTaskMoids.addAll(localRemovedMors);
                }
                
                handleException(ex, localFilter);
            }            
        }
    }
    
    /**
     * The match is on the moref value only, not its type.
     */
    private VcTask entryLookup(ManagedObjectReference taskOrVm)
    {
        Assert.notNull(taskOrVm, "taskOrVm parameter should not be null.");
        // In general, the no. of concurrent entries in this array should be very
        // low( of the order of single digits). So, it should be fine to loop
        // through the list in linear time.
        synchronized (this.taskListLock)
        {
            for (VcTask task : this.vimTasks)
            {
                if (StringUtils.equals(task.getMoRef().get_value(), taskOrVm.get_value()))
                {
                    // Found it.
                    return task;
                }
            }
            
            return null;
        }
    }

    /**
     * Checks for task updates and removes any task that reports itself as
     * completed after applying the property changes.
     *
     * @param updateSet the UpdateSet object returned from the
     *                  waitForUpdatesEx call.
     * @param currentfilter the property filter the updates are expected for.
     */
    private void checkTaskUpdates(UpdateSet updateSet, ManagedObjectReference currentfilter) throws CPVcSubsystemException, CPVcException
    {
        // A null filter set means the wait returned no changes.
        if (updateSet.getFilterSet() == null)
        {
            // Nothing to be processed.
            return;
        }

        if (log.isDebugEnabled())
        {
            log.debug(
                "Our Filter: type " + currentfilter.getType() + ", value " + currentfilter.get_value());
        }
        
        logUpdate(updateSet);
        
        for (PropertyFilterUpdate update : updateSet.getFilterSet())
        {
            // If the filter moref doesn't match ours, we ignore the update
            if (!StringUtils.equals(update.getFilter().get_value(), currentfilter.get_value()))
            {
                continue;
            }

            ObjectUpdate [] objUpdates = update.getObjectSet();
            
            if (objUpdates == null)
            {
                continue;
            }

            for (ObjectUpdate objUpdate : objUpdates)
            {
                // A leave update means the object dropped out of the view, for example after
                // ModifyListView removed it, so there is no change to apply.
                if (objUpdate.getKind() == ObjectUpdateKind.leave)
                {
                    // We don't care about entities that went away.
                    continue;
                }

                VcTask vcTask = entryLookup(objUpdate.getObj());
                
                // Verify that a task exists that matches the object on which the
                // update occurred.
                if (vcTask != null && objUpdate.getChangeSet() != null)
                {
                    StopWatch sw = new StopWatch();
                    sw.start();
                    
                    // updateState returns true once the task is finished. The task then leaves
                    // vimTasks and is queued for removal from the ListView so PropertyCollector
                    // stops reporting it.
                    if (vcTask.updateState(objUpdate.getChangeSet()))
                    {
                        sw.stop();
                        log.debug("&&& vcTask.handleTaskChanges() return true and took " + sw.getElapsedMillis() + " milliseconds");
                        sw = new StopWatch();
                        sw.start();

                        synchronized (taskListLock)
                        {
                            vimTasks.remove(vcTask);
                            this.removedTaskMoids.add(vcTask.getMoRef());
                        }

                        sw.stop();
                        log.debug("&&& signifyTaskCompleted() took " + sw.getElapsedMillis() + " milliseconds");
                        
                        if (log.isDebugEnabled())
                        {
                            log.debug(
                                new StringBuilder()
                                    .append("Task ")
                                    .append(vcTask.getMoRef().getType())
                                    .append(":")
                                    .append(vcTask.getMoRef().get_value())
                                    .append(" completed. Removing it from list. ")
                                    .append("The number of tasks to be monitored is reduced to ")
                                    .append(this.vimTasks.size())
                                    .toString());
                        }
                    }
                    else
                    {
                        sw.stop();
                        log.debug("&&& vcTask.handleTaskChanges() return false and took " + sw.getElapsedMillis() + " milliseconds");
                        
                        if (log.isDebugEnabled())
                        {
                            log.debug(
                                "Update didn't apply to task " + vcTask.getMoRef().getType() + ":" 
                                    + vcTask.getMoRef().get_value() + ". Continue monitoring.");
                        }
                    }
                }
                else
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug(
                            "No task found for object " + objUpdate.getObj().getType() + ":" 
                                + objUpdate.getObj().get_value());
                    }
                }
            }
        }
    }
    
    private static void logUpdate(UpdateSet updateSet)
    {
        if (!log.isDebugEnabled())
        {
            return;
        }
        
        log.debug("Update Set version: " + updateSet.getVersion());
        
        if (updateSet.getFilterSet() == null)
        {
            return;
        }
        
        for (PropertyFilterUpdate update: updateSet.getFilterSet())
        {
            log.debug(
                "Update Filter: type " + update.getFilter().getType() 
                + ", value " + update.getFilter().get_value());
            
            if (update.getObjectSet() != null)
            {
                for (ObjectUpdate objUpdate : update.getObjectSet())
                {
                    log.debug(
                        "Update for object: " + objUpdate.getObj().getType() + ":" 
                        + objUpdate.getObj().get_value() 
                        + " with update kind " + objUpdate.getKind());

                    if (objUpdate.getChangeSet() != null)
                    {
                        for (PropertyChange change : objUpdate.getChangeSet())
                        {
                            log.debug("Property " + change.getName() + " change operation: " + change.getOp()
                                + ", value " + change.getVal());
                        }
                    }
                    
                    if (objUpdate.getMissingSet() != null)
                    {
                        for (MissingProperty missingProperty : objUpdate.getMissingSet())
                        {
                            log.debug(
                                "Missing property: " + missingProperty.getPath() + " with fault "
                                + missingProperty.getFault());
                        }
                    }
                }
            }
            
            if (update.getMissingSet() != null)
            {
                for (MissingObject missingObj : update.getMissingSet())
                {
                    log.debug(
                        "Missing object: " + missingObj.getObj().getType() + ":" 
                        + missingObj.getObj().get_value() + " with fault "
                        + missingObj.getFault());
                }
            }
        }
    }

    private void logTaskList()
    {
        final ManagedObjectReference currentListViewRef = this.listViewRef;
        if (currentListViewRef != null)
        {
            log.info("ListViewRef: " + currentListViewRef.get_value());
        }
        
        synchronized (taskListLock)
        {
            for (VcTask task : this.vimTasks)
            {
                log.info("Task in list: " + task.getMoRef().get_value());
            }
            
            for (ManagedObjectReference moid : this.addedTaskMoids)
            {
                log.info("Added task: " + moid.get_value());
            }
            
            for (ManagedObjectReference moid : this.removedTaskMoids)
            {
                log.info("Removed task: " + moid.get_value());
            }
        }
    }
    
    /**
     * A loop that checks the status of monitored vim tasks. While there is no
     * outstanding vim task to be monitored, it waits for a pending task to be
     * added (addVimTask called). The loop exits when shutdown is called.
     */
    protected void checkTasks()
    {
        // The version string is initially empty.
        String version = "";
        ManagedObjectReference currentFilter = null;
        
        while (true)
        {
            try
            {
                synchronized (taskListLock)
                {
                    // A loop, not a single wait, so a wakeup with no tasks and no shutdown, or an
                    // interrupt, simply waits again.
                    while (this.vimTasks.size() == 0 && !this.shutdown)
                    {
                        log.info("CheckTasks waits for signaling to poll.");
                        try
                        {
                            this.taskListLock.wait();
                        }
                        catch (InterruptedException e)
                        {
                            if (log.isDebugEnabled())
                            {
                                log.debug("Interrupted while waiting. Should check tasks size again.");
                            }
                        }
                        
                        log.info("CheckTasks is signaled to poll.");
                    }
                }
                
                if (this.shutdown)
                {
                    log.info("Shutdown is called. Break from the loop.");
                    break;
                }
    
                StopWatch sw = new StopWatch();
                sw.start();
                // Timed-out tasks are failed before the blocking wait, so a task with no updates
                // is still failed on the next pass.
                checkTimedoutTasks();
                sw.stop();
                
                log.debug("&&& checkTasks.checkTimedoutTasks() took " + sw.getElapsedMillis() + " milliseconds");

                // A null listViewRef means either the first pass or a reset by handleException.
                // The version goes back to empty because the new filter's state must be fetched
                // from the start.
                if (listViewRef == null)
                {
                    // Listview does not exist.  Create a new filter to obtain one
                    version = "";
                    currentFilter = null;
                    PropertyFilterSpec filterSpec = createFilterSpec();
                    currentFilter = (filterSpec != null) ? createFilter(filterSpec, true) : null;
                    this.filter = currentFilter;
                    if (currentFilter == null)
                    {
                        // No tasks remain to be monitored; go back to waiting for new ones.
                        continue;
                    }
                }
                
                sw = new StopWatch();
                sw.start();
                // The max-wait value is forwarded to the server, so this call returns after at
                // most that time even with no updates. Shutdown is seen only after that.
                UpdateSet updateSet = waitForUpdatesEx(
                    version, VcSubsystemFactory.getPropertyCollectorMaxWaitSeconds().getSeconds());
                sw.stop();
                log.debug("&&& checkTasks.waitForUpdatesEx() took " + sw.getElapsedMillis() + " milliseconds");
    
                if (updateSet != null)
                {
                    version = updateSet.getVersion();
                    sw = new StopWatch();
                    sw.start();
                    checkTaskUpdates(updateSet, currentFilter);
                    sw.stop();
                    log.debug("&&& checkTasks.checkTaskUpdates() took " + sw.getElapsedMillis() + " milliseconds");
                }
                else
                {
                    log.debug("updateSet null. Looping around");
                }
            }
            catch (Exception e)
            {
                // Every failure is handled and the loop continues. Only shutdown leaves the loop.
                handleException(e, currentFilter);
            }
        }
                
        log.info("The VC task update thread exited.");
        synchronized (taskListLock)
        {
            if (this.vimTasks.size() != 0)
            {
                log.warn(this.vimTasks.size() + " tasks still pending.");
                for (VcTask task : this.vimTasks)
                {
                    log.warn("Pending task when the thread is terminated: " + task.getMoRef().get_value());
                }
            }
        }
    }

    /**
     * Synchronized on the tracker, not on taskListLock, so the update thread and ListModifier
     * never reset listViewRef and filter concurrently.
     */
    private synchronized void handleException(Exception ex, final ManagedObjectReference currentFilter)
    {
        boolean sessionInvalid = false;
        boolean destroyFilter = false;
        if (currentFilter != this.filter)
        {
            if (log.isDebugEnabled())
            {
                log.debug(
                    "Filter has changed underneath us. Ignoring exception "
                    + ex.getMessage() + " on the old filter "
                    + (currentFilter != null ? currentFilter.get_value() : null));
            }
            return;
        }

        if (ex instanceof CPVcSubsystemException)
        {
            CPVcSubsystemException vcException = (CPVcSubsystemException)ex;
            
            if (log.isDebugEnabled())
            {
                log.debug("Got SimVcSubsystemException " + vcException.getMessage());
            }
            
            // In the session-invalid cases the server-side filter and view are treated as already
            // gone. They are not destroyed, only forgotten, so checkTasks builds new ones on its
            // next pass.
            if (vcException.isInvalidVersionFault())
            {
                // The in-memory property filters are no longer valid; mark the
                // session invalid so a new ListView and filter get created.
                if (log.isDebugEnabled())
                {
                    log.debug("Session timed out making in memory property filters invalid.", vcException);
                }
                sessionInvalid = true;
            }
            else if (isPropertyFilterNotFound(vcException))
            {
                if (log.isDebugEnabled())
                {
                    log.debug("Session timed out making in memory property filters invalid.", vcException);
                }
                sessionInvalid = true;
            }
            else if (isListViewNotFound(vcException))
            {
                logTaskList();

                if (log.isDebugEnabled())
                {
                    log.debug("Session timed out. Need to create a new ListView.");
                }
                
                sessionInvalid = true;
            }
            else if (isTaskNotFound(vcException))
            {
                // Only the missing task is failed. The filter and view are kept.
                handleExpiredTask(vcException);
            }
            else if (vcException.isInvalidLogin())
            {
                // An invalid login fails every monitored task, and the view and filter are rebuilt
                // after the next task is added.
                sessionInvalid = true;
                log.warn("InvalidLoginFault occured: " + vcException.getVcFaultString());
                if (log.isDebugEnabled())
                {
                    log.debug("InvalidLoginFault", vcException);
                }
                
                removeAllTasks(vcException);
            }
            else
            {
                log.warn("Unexpected VC exception occured: " + vcException.getVcFaultString());
                if (log.isDebugEnabled())
                {
                    log.debug("Unexpected VC exception occured ", vcException);
                }
                Assert.fail("We need to handle this exception " + vcException);
                removeAllTasks(vcException);
                destroyFilter = true;
            }
        }
        else if (ex instanceof CPVcConnectionException)
        {
            CPVcConnectionException vcException = (CPVcConnectionException)ex;
            // The connection was lost: fail all monitored tasks and mark
            // the session invalid.
            sessionInvalid = true;
            log.warn("PropertyCollectorUpdateTracker: VC Connection lost." + vcException.getMessage());
            if (log.isDebugEnabled())
            {
                log.debug("PropertyCollectorUpdateTracker: VC Connection lost.", vcException);
            }
            
            removeAllTasks(vcException);
        }
        else
        {
            // Unexpected exception occurred. Fail all monitored tasks and
            // destroy the filter.
            log.warn("PropertyCollectorUpdateTracker: unknown exception thrown." + ex.getMessage());
            if (log.isDebugEnabled())
            {
                log.debug("PropertyCollectorUpdateTracker: unknown exception thrown.", ex);
            }
            CPVcUnexpectedResultException se = new CPVcUnexpectedResultException(
                "Unexpected error occurred while monitoring VC task updates",
                this.vcSubsystem.getServiceUrl(),
                this.vcSubsystem.getServiceUsername());
                
            removeAllTasks(se);
            destroyFilter = true;
        }
        
        // Both flags end with the references cleared. An explicit destroy is attempted only when
        // the session is still valid and the failing filter is known.
        if (sessionInvalid || destroyFilter)
        {
            if (currentFilter != null && !sessionInvalid)
            {
                // Destroy the filter that caused the exception, but not
                // when the passed in filter is somehow null.
                destroyPropertyFilter(currentFilter);
                // destroyListView reads listViewRef, so it has to run before the field is cleared
                // below.
                destroyListView();
            }
            
            this.listViewRef = null;
            this.filter = null;
        }
    }
    
    private void handleExpiredTask(CPVcSubsystemException vcException)
    {
        log.warn("A task we were monitoring went away: " + vcException.getVcFaultString());
        if (log.isDebugEnabled())
        {
            log.debug("A task we were monitoring went away ", vcException);
        }
        // The fault string is used as the moref value of the task that went away.
        final String taskMoRef = vcException.getVcFaultString();
        
        VcTask failedTask;
        synchronized (this.taskListLock)
        {
            failedTask = Util.findMatching(this.vimTasks, taskMoRef, 
                new Util.Finder<VcTask, String>()
                {
                    @Override
                    public boolean find(VcTask t, String s)
                    {
                        return StringUtils.equals(t.getMoRef().get_value(), s);
                    }
                });
        }
        
        if (failedTask != null)
        {
            // Notify the callbacks the exception and remove the task
            removeSingleTask(vcException, failedTask);
        }
        else
        {
            if (log.isDebugEnabled())
            {
                log.debug("Can't find task we were monitoring.", vcException);
            }
            log.warn("Can't find task we were monitoring.");
            // When the missing object cannot be matched to a monitored task, every task is failed.
            removeAllTasks(vcException);
        }
    }
    
    private void checkTimedoutTasks()
    {
        final List<VcTask> timedOutTasks = new ArrayList<VcTask>();
        // vimTasks is in the order tasks were added, so the scan stops at the first task that has
        // not timed out. A timed-out task behind a live one is picked up only after the tasks
        // ahead of it are gone.
        synchronized (this.taskListLock)
        {
            // All our tasks are ordered by their start time; for timed out tasks, 
            // we just need to loop from the beginning of the list until we see a 
            // task that hasn't timed out
            
            for (VcTask task : this.vimTasks)
            {
                if (!task.isTimedOut())
                {
                    break;
                }
                
                timedOutTasks.add(task);
            }
        }
        
        // Failing happens outside the scan lock. removeSingleTask takes the lock again for each
        // task.
        for (VcTask task : timedOutTasks)
        {
            CPException ex = new CPVcTaskTimedOutException(
                task.getMoRef().get_value(),
                VcSubsystemFactory.getVcTaskTimeout(),
                this.vcSubsystem.getServiceUrl(),
                this.vcSubsystem.getServiceUsername());
            log.warn("Task " + task.getMoRef().get_value() + " timed out.");
            removeSingleTask(ex, task);
        }
    }
    
    private static boolean isTaskNotFound(CPVcSubsystemException vcException)
    {
        if (vcException.isMoNotFound())
        {
            // The cast relies on isMoNotFound meaning the fault is a ManagedObjectNotFound.
            ManagedObjectNotFound moNotFoundFault = 
                (ManagedObjectNotFound)vcException.getVcFault();
            
            if (MoType.TASK.toString().equals(moNotFoundFault.getObj().getType()))
            {
                return true;
            }
        }
        
        return false;
    }
    
    private static boolean isPropertyFilterNotFound(CPVcSubsystemException vcException)
    {
        if (vcException.isMoNotFound())
        {
            ManagedObjectNotFound moNotFoundFault = 
                (ManagedObjectNotFound)vcException.getVcFault();
            
            if ("PropertyFilter".equals(moNotFoundFault.getObj().getType()))
            {
                return true;
            }
        }
        
        return false;    
    }  
    
    private static boolean isListViewNotFound(CPVcSubsystemException vcException)
    {
        if (vcException.isMoNotFound())
        {
            ManagedObjectNotFound moNotFoundFault = 
                (ManagedObjectNotFound)vcException.getVcFault();
            
            if ("ListView".equals(moNotFoundFault.getObj().getType()))
            {
                return true;
            }
        }
        
        return false;    
    } 

    /**
     * Signals every monitored task with the given exception, clears the
     * internal lists and resets the ListView.
     * 
     * @param e The exception passed to each task.
     */
    private void removeAllTasks(CPException e)
    {
        // Empties the ListView so that PropertyCollector stops sending updates
        // on the removed tasks.
        synchronized (this.taskListLock)
        {
            // VcTask objects is signalled with an exception. It is up to them to 
            // notify the callback and clean up any internal lists.
            for (VcTask task : this.vimTasks)
            {
                // Callbacks run while taskListLock is held, so addVimTask and the list code of
                // both threads block until every callback returns.
                task.handleVcException(e);
            }
            
            this.vimTasks.clear();
            
            // The whole purpose of synchronization here is to keep addedTaskMoids and 
            // removedTaskMoids consistent
            this.addedTaskMoids.clear();
            this.removedTaskMoids.clear();
            
            // The view is emptied rather than destroyed, so the existing filter stays usable and
            // later tasks can be added to the same view. This remote call also runs under the
            // lock.
            final ManagedObjectReference currentListViewRef = this.listViewRef;
            if (currentListViewRef != null)
            {
                try
                {
                    vcSubsystem.callVcMethod(
                        new VcSubsystem25.IVcMethodCall<Object>()
                        {
                            @Override
                            public Object invoke() throws RuntimeFault, CPVcConnectionException, RemoteException
                            {
                                vcSubsystem.getService().resetListView(currentListViewRef, new ManagedObjectReference[0]);
                                return null;
                            }
                        }, 
                        new VcOperationContext(VcOperationContext.VcOperation.ResetListView, vcSubsystem.getPropCol()));
                }
                catch (Exception ex)
                {
                    // Unable to reset list view.  Ignore this error.
                    log.warn("Failed to reset ListView." + ex.getMessage());
                    if (log.isDebugEnabled())
                    {
                        log.debug("Failed to reset ListView.", ex);
                    }
                }
            }
        }
    }

    private void removeSingleTask(CPException e, VcTask task)
    {
        synchronized (this.taskListLock)
        {
            // Dropping a pending add and queuing a remove keeps the ListView in step with vimTasks
            // whether or not ListModifier had already added this task.
            task.handleVcException(e);
            this.vimTasks.remove(task);
            this.addedTaskMoids.remove(task.getMoRef());
            this.removedTaskMoids.add(task.getMoRef());
        }
    }

    /**
     * calls the waitForUpdatesEx vim method.
     *
     * @param version          - provide the version from previously received
     *                         value of ObjectUpdate.version.
     *                         don't pass a non-null string from a previous
     *                         client instance as it probably
     *                         won't work.
     * @param maxWaitSeconds   - maximum wait time in seconds; passed to the server.
     * @return the updateSet that has the vim properties read from the
     *         server. Null if no object update has happened for the already reported.
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    private UpdateSet waitForUpdatesEx(final String version, final int maxWaitSeconds)
        throws CPVcSubsystemException, CPVcException
    {
        UpdateSet result = null;
        
        result = vcSubsystem.callVcMethod(
            new VcSubsystem25.IVcMethodCall<UpdateSet>()
            {
                @Override
                public UpdateSet invoke() throws CPVcConnectionException, RemoteException
                {
                    // maxWaitSeconds is passed in the options so the call returns even
                    // when no updates arrive.
                    WaitOptions options = new WaitOptions();
                    options.setMaxWaitSeconds(maxWaitSeconds);
                    return vcSubsystem.getService().waitForUpdatesEx(
                        vcSubsystem.getPropCol(), version, options);
                }
            }, 
            new VcOperationContext(VcOperationContext.VcOperation.WaitForUpdateEx, vcSubsystem.getPropCol()));

        return result;
    }
    
    // createFilter - returns moRef of the created filter
    private ManagedObjectReference createFilter(final PropertyFilterSpec spec, final boolean partialUpdates) 
        throws CPVcSubsystemException, CPVcException
    {
        Assert.notNull(spec, "The property filter spec should be specified.");

        return this.vcSubsystem.callVcMethod(
            new VcSubsystem25.IVcMethodCall<ManagedObjectReference>()
            {
                @Override
                public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException
                {
                    // checkTasks passes true here.
                    return vcSubsystem.getService().createFilter(vcSubsystem.getPropCol(), spec, partialUpdates);
                }
            }, 
            new VcOperationContext(VcOperationContext.VcOperation.CreateFilter, vcSubsystem.getPropCol()));        
    }
    
    private void destroyPropertyFilter(final ManagedObjectReference filterMor)
    {
        Assert.notNull(filterMor, "The property filter should not be null.");
        
        try
        {
            vcSubsystem.callVcMethod(
                new VcSubsystem25.IVcMethodCall<Object>()
                {
                    @Override
                    public Object invoke() throws CPVcConnectionException, RemoteException
                    {
                        vcSubsystem.getService().destroyPropertyFilter(filterMor);
                        return null;
                    }
                },
                new VcOperationContext(VcOperationContext.VcOperation.DestroyPropertyFilter, vcSubsystem.getPropCol()));        
        }
        catch (Exception ex)
        {
            // We tried to clean up an expired filter.  Ignore this error.
            log.warn("Failed to destroy property filter. Ignore and continue." + ex.getMessage());
            if (log.isDebugEnabled())
            {
                log.debug("Failed to destroy property filter. Ignore and continue.", ex);
            }
        }
    }

    private void destroyListView() 
    {
        // The field is read once so a concurrent reset cannot change the view between the null
        // check and the call.
        final ManagedObjectReference currentListViewRef = this.listViewRef;
        if (currentListViewRef != null)
        {
            try
            {
                vcSubsystem.callVcMethod(
                    new VcSubsystem25.IVcMethodCall<Object>()
                    {
                        @Override
                        public Object invoke() throws RuntimeFault, CPVcConnectionException, RemoteException
                        {
                            vcSubsystem.getService().destroyView(currentListViewRef);
                            return null;
                        }
                    },
                    new VcOperationContext(VcOperationContext.VcOperation.DestroyView, vcSubsystem.getPropCol()));
            }
            catch (Exception ex)
            {
                // We tried to clean up an expired listview.  Ignore this error.
                log.warn("Failed to destroy ListView. Ignore and continue." + ex.getMessage());
                if (log.isDebugEnabled())
                {
                    log.debug("Failed to destroy ListView. Ignore and continue.", ex);
                }
            }
        }
    }
}
