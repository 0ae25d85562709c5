package com.vmware.vim.service;

import com.vmware.core.FilterChangeListener;
import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectSpec;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.PropertySpec;
import com.vmware.core.RuntimeFault;
import com.vmware.core.ServiceProvider;
import com.vmware.core.UnknownRemoteException;
import com.vmware.vim.LocalizedMethodFault;
import com.vmware.vim.TaskInfo;
import com.vmware.vim.TaskInfoState;
import com.vmware.vim.managedobject.Task;
import com.vmware.vim.managedobject.TaskFailedException;
import com.vmware.vim.managedobject.TaskMonitor;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Basic {@link TaskMonitor} implementation using a Core common service
 *
 */
public class BasicTaskMonitor implements TaskMonitor {
    final protected static Log log = LogFactory.getLog(BasicTaskMonitor.class);

    private final ServiceProvider service;

    private final PropertyCollectorAdapter collector;

    // Note: The PropertyFilter is needed to get the right result out after
    // waiting
    private final HashMap<PropertyFilter, TaskInfo> taskInfos = new HashMap<PropertyFilter, TaskInfo>();

    /**
     * Creates a new task monitor with the given core service provider.
     *
     * @param service the service provider used for the task monitor will be
     *            used
     * @param collector the PropertyCollectorAdapter used for the task will be
     *            used
     */
    public BasicTaskMonitor(ServiceProvider service,
                            PropertyCollectorAdapter collector) {
        this.service = service;
        this.collector = collector;
    }

    /**
     * @see com.vmware.vim.managedobject.TaskMonitor#monitorTask
     */
    public Object monitorTask(Task task) throws TaskFailedException {
        // Create the object spec for the Task mo
        ObjectSpec objSpec = service.newCoreInstance(ObjectSpec.class);
        // Only this task object is watched: skip is false and no select set is given, so the
        // filter follows no traversal to other objects.
        objSpec.setObj(task);
        objSpec.setSkip(false);
        objSpec.setSelectSet(null);

        // Create the task property spec
        PropertySpec propSpec = service.newCoreInstance(PropertySpec.class);
        propSpec.setType(task.getType());
        propSpec.setAll(false);
        // Only the "info" path is requested, so each update carries a single change holding the
        // TaskInfo. onUpdate depends on this.
        propSpec.setPathSet(new String[] { "info" });

        // propFiltSpec is passed to collector.createFilter() method.
        PropertyFilterSpec filterSpec = service.newCoreInstance(PropertyFilterSpec.class);
        filterSpec.setObjectSet(new ObjectSpec[] { objSpec });
        filterSpec.setPropSet(new PropertySpec[] { propSpec });

        PropertyFilter filter = null; // create the filter
        try {
            filter = collector.createFilter(
                filterSpec,
                false,
                new FilterChangeListener() {
                    public void onDestroyed(PropertyFilter filter) {
                        // nothing to do
                    }

                    public void onUpdate(PropertyFilter filter,
                                         ObjectUpdate[] updates,
                                         MissingObject[] missingSet) {
                        // Reads just the first change of the first update. That is correct only
                        // while the filter spec names one object and one property path.
                        TaskInfo info = (TaskInfo) updates[0].getChangeSet()[0].getVal();
                        // puts the newest task information in the map.
                        synchronized (taskInfos) {
                            taskInfos.put(filter, info);
                        }
                        // notifies the waiting thread.
                        synchronized (filter) {
                            // notifyAll must be called while holding this filter's monitor. It is
                            // the same object the waiting loop in monitorTask waits on.
                            filter.notifyAll();
                        }
                    }
                });
        } catch (InvalidType e) {
            throw new RuntimeException(e);
        } catch (InvalidArgument e) {
            log.error("info",
                      e);
            throw new RuntimeException(e);
        } catch (ManagedObjectNotFound e) {
            log.error("info",
                      e);
            throw new RuntimeException(e);
        } catch (InvalidProperty e) {
            log.error("info",
                      e);
            throw new RuntimeException(e);
        } catch (UnknownRemoteException e) {
            log.error("info",
                      e);
            throw new RuntimeException(e);
        } catch (RuntimeFault e) {
            log.error("info",
                      e);
            // a task failed exception carrying the fault's message is
            // created and thrown here.
            LocalizedMethodFault fault = new LocalizedMethodFault();
            fault.setLocalizedMessage(e.getLocalizedMessage());
            // A RuntimeFault raised while creating the filter reaches the caller as a
            // TaskFailedException. Only the localized message is carried into the fault.
            throw new TaskFailedException(fault);
        }

        boolean interrupted = false;
        // Loop waiting for task update.
        for (;;) {
            // The wait and the read of taskInfos run under the filter's monitor, which is the one
            // onUpdate notifies on.
            synchronized (filter) {
                // The map is keyed by filter, so concurrent monitorTask calls each read only their
                // own task's latest info.
                TaskInfo info;
                synchronized (taskInfos) {
                    info = taskInfos.get(filter);
                }
                // wait until the onUpdate method is called.
                if (!isFinished(info)) {
                    try {
                        filter.wait();
                    } catch (InterruptedException e) {
                        /* Ignore and go with the loop */
                        interrupted = true;
                        log.error("taskinfo",
                                  e);
                    }
                    continue;
                }
                // Any state other than success or error keeps the loop waiting for the next
                // update.
                if (info.getState().equals(TaskInfoState.success)) {
                    // remove the filter and hand back the task result
                    synchronized (taskInfos) {
                        taskInfos.remove(filter);
                    }
                    try {
                        // A failure to destroy the filter is only logged. The task result is still
                        // returned.
                        filter.destroyPropertyFilter();
                    } catch (RuntimeFault e) {
                        log.error("destroyPropertyFilter",
                                  e);
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return info.getResult();
                } else if (info.getState().equals(TaskInfoState.error)) {
                    // remove the filter
                    // error handling
                    synchronized (taskInfos) {
                        taskInfos.remove(filter);
                    }
                    try {
                        filter.destroyPropertyFilter();
                    } catch (RuntimeFault e) {
                        log.error("destroyPropertyFilter",
                                  e);
                    }
                    // The map entry and filter are released before throwing, as in the success
                    // branch.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw new TaskFailedException(info.getError());
                }
            }
        }
    }

    private static boolean isFinished(TaskInfo info) {
        return info != null
               && (info.getState().equals(TaskInfoState.success)
                   || info.getState().equals(TaskInfoState.error));
    }
}
