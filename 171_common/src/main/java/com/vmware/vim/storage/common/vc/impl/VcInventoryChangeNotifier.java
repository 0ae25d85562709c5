/*
 * Polls vCenter on a background thread for changes to the configured managed object types and
 * passes them to listeners. start() submits run() to a single-thread executor. run() first builds
 * a private property collector, with retries; its filter walks a container view of the root
 * folder. It then loops on waitForUpdatesEx, carrying the collector version from one call to the
 * next. Each update set is sorted into entered, modified and left objects, and every listener is
 * told in that order. stop() sets the shared volatile flag, interrupts the executor and destroys
 * the collector while run() may still be blocked or in setup, so teardown is synchronized and
 * setup checks the flag again afterwards.
 */
package com.vmware.vim.storage.common.vc.impl;

import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.Change;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.UpdateSet;
import com.vmware.vim.storage.common.fault.VcInventoryListenerException;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryHandler;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.storage.common.vc.VcInventoryListener;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Register for notification of changes to managed objects on the VC Inventory.
 *
 */
public class VcInventoryChangeNotifier implements Runnable {

    private Logger                                         logger = LoggerFactory
                                                                  .getLogger(VcInventoryChangeNotifier.class);
    /**
     * Listeners are called in list order on the polling thread; when this is null, updates are
     * still read but nobody is notified.
     */
    private List<VcInventoryListener>                      listeners;
    private List<String>                                   managedObjectTypes;
    /**
     * Keyed by type name; a type with no entry here is watched without specific property paths.
     */
    private Map<String, List<String>>                      managedObjectProperties;

    private ExecutorService                                executor;
    /**
     * Written by the polling thread and cleared by stop() from another thread, hence volatile;
     * null means no collector currently exists.
     */
    private volatile PropertyCollector                     propCollector;
    /**
     * Read at the top of each poll iteration and after setup; only start() and stop() write it.
     */
    private volatile boolean                               stopped = false;
    /**
     * Upper bound in milliseconds for the back-off sleep in run(), 600000 ms: doubling from 100
     * gives 409600 after 12 consecutive failures, and the 13th is capped at 600000.
     */
    private static final long                              MAX_RETRY_DELAY = 10 * 60 * 1000;

    /**
     *
     * @param listeners
     *            List of listeners to asynchronously notify of changes to
     *            managed objects in the VC.
     * @param managedObjectTypes
     *            List of managed object type names that you want to monitor
     *            changes to. Cannot be null.
     * @param managedObjectProperties
     *            Map of a managed object type name to list of properties (attribute
     *            names). Example of a property is a Datastore's summary. This
     *            is optional and can be null.
     */
    public VcInventoryChangeNotifier(
        List<VcInventoryListener> listeners,
        List<String> managedObjectTypes,
        Map<String, List<String>> managedObjectProperties)
    {
        // Inputs are copied so later edits by the caller do not change what is watched or who is
        // notified; a null argument leaves its field null.
        if (listeners != null) {
            this.listeners = new ArrayList<VcInventoryListener>(listeners);
        }
        if (managedObjectTypes != null) {
            this.managedObjectTypes = new ArrayList<String>(managedObjectTypes);
        }
        if (managedObjectProperties != null) {
            this.managedObjectProperties =
                new HashMap<String, List<String>>(
                        managedObjectProperties);
        }

        // With one thread, each run() executes alone, so a second start() before the first run()
        // returns would queue behind it.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Create a new property collector to use. Note that this doesn't actually
     * instantiate the filter.
     *
     * @throws VcInventoryListenerException
     */
    protected void createPropertyCollector() throws VcInventoryListenerException {
        try {
            final VpxdSSOConnection adminConnection = VpxdSSOConnectionFactory
                    .getAdminSSOConnection();
            ManagedObjectReference defaultPcMoref = adminConnection
                    .getServiceContent().getPropertyCollector();
            // retrieve a factory property collector
            PropertyCollector defaultPropCollector = adminConnection
                    .createStub(PropertyCollector.class, defaultPcMoref);
            // The server's default collector only serves as a factory here; the filter and version
            // state live on the new private collector, so destroying it later leaves the default
            // one untouched.
            ManagedObjectReference pcMoref = defaultPropCollector
                    .createPropertyCollector();
            // Create one property collector. Use the same stub to represent
            // (non thread safe) propCollector
            this.propCollector = adminConnection.createStub(PropertyCollector.class, pcMoref);

        } catch (RuntimeException e) {
            // Runtime faults from the connection or stubs become the checked exception that
            // setupPropertyCollector hands on to the retry decorator.
            logger.error("Not able to initialize property collector due to fault.", e);
            throw new VcInventoryListenerException("Not able to initialize property collector", e);
        }

        // Covers a stub factory that returns null without throwing.
        if (propCollector == null) {
            logger.error("Not able to initialize property collector");
            throw new VcInventoryListenerException("Not able to initialize property collector");
        }
    }

    /**
     * Synchronized because the polling thread, when recreating, and stop() on the caller's thread
     * can both reach it at the same time.
     */
    private synchronized void destroyPropertyCollector() {
        if (propCollector == null) {
            return;
        }
        try {
            // Cancelling first wakes a thread blocked in waitForUpdatesEx, so the loop can
            // re-check the stopped flag.
            propCollector.cancelWaitForUpdates();
            propCollector.destroy();
        } catch (Exception e) {
            // Teardown errors are only logged, since the collector may already be gone on the
            // server.
            logger.info("Ignoring exception when stopping property collector", e);
        } finally {
            // Cleared even when teardown fails, so later calls return early instead of trying
            // again.
            propCollector = null;
        }
    }

    /**
     * Starts polling VC for inventory changes on a background thread.
     * @throws VcInventoryListenerException
     */
    public void start() throws VcInventoryListenerException {
        // Reset before submitting so run() does not exit at once; after stop() the executor has
        // been shut down and rejects any new task.
        stopped = false;
        executor.execute(TaskDecoratorUtil.wrapOpContext(this, TaskSubmitType.POLLER,
                "VICNotifier"));
    }

    /**
     * Rebuilds the collector and its filter from scratch; used at startup through the retry
     * decorator and again by run() when the collector is reported missing.
     */
    private void setupPropertyCollector() throws VcInventoryListenerException {
        // Any earlier collector is removed first, so at most one exists per notifier.
        destroyPropertyCollector();
        createPropertyCollector();
        try {
            createFilter();
        } catch (InvalidProperty e) {
            final String msg =
                "Not able to start VcInventoryChangeNotifier due to invalid property";
            logger.error(msg, e);
            throw new VcInventoryListenerException(msg, e);
        } catch (InvalidArgument e) {
            final String msg =
                "Not able to start VcInventoryChangeNotifier due to invalid argument";
            logger.error(msg, e);
            throw new VcInventoryListenerException(msg, e);
        }
        // stop() may have run its destroy before the new collector was assigned; checking again
        // here tears that new collector down so it does not outlive the stop.
        if (stopped) {
            destroyPropertyCollector();
        }
    }

    /**
     * Stops polling and destroys the property collector.
     */
    public void stop() {
        // The flag is set before interrupting and cancelling, so the woken loop exits instead of
        // treating the wake-up as an error to retry.
        stopped = true;
        executor.shutdownNow();
        destroyPropertyCollector();
    }

    /**
     * Create a filter to track changes to a list of managed objects' type and
     * optionally, their properties.
     */
    protected void createFilter() throws InvalidProperty {
        // An empty type list counts as a setup error; through setupPropertyCollector it becomes a
        // VcInventoryListenerException that the initial retry loop will retry.
        if ((managedObjectTypes == null) || (managedObjectTypes.size() == 0)) {
            logger.warn("No managed object types registered. So not starting the VC Inventory listener.");
            throw new InvalidProperty("No managed object types registered");
        }
        final FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
        final List<TypeName> moTypes = new ArrayList<TypeName>(managedObjectTypes.size());
        // Each type feeds both the container view's type list and one property spec; a type whose
        // property list is null gets a spec with no paths.
        for (String moType : managedObjectTypes) {
            moTypes.add(VcInventoryUtil.getTypeName(moType));
            if ((managedObjectProperties != null) && (managedObjectProperties.get(moType) != null)) {
                final List<String> props = managedObjectProperties.get(moType);
                builder.lookFor(moType, props.toArray(new String[props.size()]));
            } else {
                builder.lookFor(moType);
            }
        }

        final VpxdSSOConnection adminConnection = VpxdSSOConnectionFactory
                .getAdminSSOConnection();
        ManagedObjectReference rootFolder = adminConnection.getServiceContent()
                .getRootFolder();

        ManagedObjectReference viewManagerMO = adminConnection.getServiceContent().getViewManager();
        ViewManager viewManager = adminConnection.createStub(ViewManager.class, viewManagerMO);
        // We need to create a container view to create multiple traversal with
        // root folder.
        boolean skip = true;
        // The view gathers the objects of the listed types under the root folder, so one traversal
        // over the view reaches them all.
        ManagedObjectReference cview = viewManager
                .createContainerView(
                        rootFolder, moTypes.toArray(new TypeName[moTypes
                                .size()]), skip);
        // build a traversal over the objects in the container view.
        final FilterSpec pfSpec = builder.startingFrom(cview)
                .appendSearchPath("ContainerView", "view").build();
        logger.debug("Initializing property collector with filter spec: {}", pfSpec);
        // With partial updates off, a change to a watched property arrives as the whole property
        // value.
        final boolean partialUpdates = false;
        // The filter is created on propCollector, so createPropertyCollector must have run first;
        // destroying the collector also drops this filter.
        propCollector.createFilter(pfSpec, partialUpdates);

    }

    /**
     * Wraps setupPropertyCollector in CallableRetryDecorator with a handler that accepts every
     * exception, waiting adminConnRetryDelay between attempts.
     */
    private void initPropertyCollector() {
        Callable<Void> setupTask = new Callable<Void>() {

            public Void call() throws Exception {
                setupPropertyCollector();
                return null;
            }
        };

        try {
            new CallableRetryDecorator<Void>(setupTask, new RetryHandler() {

                public boolean canRetry(Exception ex) {
                    // retry on everything
                    return true;
                }
            }, VpxdSSOConnection.adminConnRetryDelay).call();
        } catch (Exception e) {
            // If the decorator gives up, the RuntimeException escapes run() and ends the polling
            // task before any update is read.
            logger.error("PropertyCollector setup failed");
            throw new RuntimeException("PropertyCollector setup failed", e);
        }
    }

    public void run() {
        // Setup runs on the polling thread, so start() returns before the collector exists.
        initPropertyCollector();
        // PC version
        String version = "";
        // It is completely legal for waitForUpdatesEx to return null, if no
        // updates occurred in the iteration.
        long retryDelay = 100;
        PropertyCollector.UpdateSet updates;
        while (!stopped) {
            final PropertyCollector.WaitOptions wait = new PropertyCollector.WaitOptions();
            try {
                logger.trace("Property collector waiting for new updates from VC...");
                // Passing the last version returns only changes since that version; the empty
                // starting version yields the full current state, which reaches listeners as enter
                // updates.
                updates = propCollector.waitForUpdatesEx(version, wait);
                if (updates != null) {
                    logger.debug("Processing updates from VC: {}", updates);
                    // Always update the version if updates return not null
                    version = updates.getVersion();
                    // Listeners run synchronously here, so a slow listener delays the next poll.
                    processUpdates(updates);
                    // Now that we've had probably a call that succeeded, we
                    // reset the retryDelay to the default minimum.
                    retryDelay = 100;
                }
            } catch (InvalidCollectorVersion e) {
                logger.warn("Property Collector error", e);
                logger.info("Resetting the property collector version");
                // Starting again from the empty version makes the next call report every matching
                // object as entered once more.
                version = "";
            } catch (ManagedObjectNotFound e) {
                logger.warn("Property collector not found error.", e);
                logger.info("Attempting to recreate property collector...");
                try {
                    destroyPropertyCollector();
                    setupPropertyCollector();
                    // A new collector has no update history, so the version has to start over.
                    version = "";
                } catch (Exception ex) {
                    logger.error("Recreate property collector failed with error", ex);
                    // Leaving the loop ends run(), and nothing polls until start() submits it
                    // again.
                    break;
                }
            } catch (Exception e) {
                logger.warn("Property collector error", e);
                // The doubled delay is capped. After a success the delay is back at 100, so
                // the first following failure sleeps 200 ms.
                retryDelay =
                        Math.min(retryDelay * 2, MAX_RETRY_DELAY);
                try {
                    Thread.sleep(retryDelay);
                } catch (InterruptedException e1) {
                    // An interrupt, such as the one from stop()'s shutdownNow, cuts the back-off
                    // short; the loop condition then decides whether to poll again.
                    logger.warn("Retrying property collector call now.");
                    continue;
                }
            }
        }
    }

    /**
     * Groups every object update in the batch by kind, then notifies once per kind.
     */
    private void processUpdates(UpdateSet updates) {
        FilterUpdate[] filterUpdates = updates.getFilterSet();
        if ((filterUpdates == null) || (filterUpdates.length == 0)) {
            logger.debug("Nothing to process!");
            return;
        }

        // Linked maps keep arrival order; a second update for the same object in one batch
        // replaces the first one's property map but keeps its position.
        Map<ManagedObjectReference, Map<String, Object>> enteredObjects =
            new LinkedHashMap<ManagedObjectReference, Map<String, Object>>(
                filterUpdates.length);
        Map<ManagedObjectReference, Map<String, Object>> modifiedObjects =
            new LinkedHashMap<ManagedObjectReference, Map<String, Object>>(
                filterUpdates.length);
        Set<ManagedObjectReference> deletedObjects =
            new LinkedHashSet<ManagedObjectReference>(
                filterUpdates.length);
        for (FilterUpdate update : filterUpdates) {
            ObjectUpdate[] objects = update.getObjectSet();
            for (ObjectUpdate object : objects) {
                switch (object.getKind()) {
                case enter:
                    enteredObjects.put(object.getObj(),
                        getPropertiesFromChangeSet(object.getChangeSet()));
                    break;
                case leave:
                    deletedObjects.add(object.getObj());
                    break;
                case modify:
                    modifiedObjects.put(object.getObj(),
                        getPropertiesFromChangeSet(object.getChangeSet()));
                    break;
                default:
                    break;
                }
            }
        }

        // The order is always enter, modify, leave, whatever the arrival order, so an object that
        // entered and left in one batch goes to onEnter and then onLeave.
        if (enteredObjects.size() > 0) {
            notifyEnter(enteredObjects.keySet(), enteredObjects);
        }
        if (modifiedObjects.size() > 0) {
            notifyModify(modifiedObjects.keySet(), modifiedObjects);
        }
        if (deletedObjects.size() > 0) {
            notifyLeave(deletedObjects);
        }
    }

    private Map<String, Object> getPropertiesFromChangeSet(
        PropertyCollector.Change[] changeSet)
    {
        if ((changeSet == null) || (changeSet.length == 0)) {
            // An immutable empty map is handed on when there are no changes, so listeners must not
            // write into the maps they receive.
            return Collections.emptyMap();
        }

        final Map<String, Object> result = new HashMap<String, Object>(changeSet.length);
        for (Change change : changeSet) {
            // A change with op remove is skipped, so that property is absent from the map rather
            // than mapped to null.
            final Change.Op op = change.op;
            // Only assigned or added values are collected.
            if ((op == Change.Op.assign) || (op == Change.Op.add)) {
                result.put(change.getName(), change.getVal());
            }
        }
        return result;
    }

    /**
     * Each listener gets its own list copy of the keys but shares the same properties map with the
     * others.
     */
    private void notifyEnter(Set<ManagedObjectReference> mos,
        Map<ManagedObjectReference, Map<String, Object>> propertiesMap)
    {
        if ((mos == null) || (listeners == null)) {
            return;
        }
        for (VcInventoryListener listener : listeners) {
            try {
                listener.onEnter(new ArrayList<ManagedObjectReference>(mos), propertiesMap);
            } catch (Throwable e) {
                logger.warn("{} caused error {} while processing onEnter", listener, e);
            }
        }
    }

    private void notifyLeave(Set<ManagedObjectReference> mos) {
        if ((mos == null) || (listeners == null)) {
            return;
        }
        for (VcInventoryListener listener : listeners) {
            try {
                listener.onLeave(new ArrayList<ManagedObjectReference>(mos));
            } catch (Throwable e) {
                logger.warn("{} caused error {} while processing onLeave", listener, e);
            }
        }
    }

    private void notifyModify(
        Set<ManagedObjectReference> mos,
        Map<ManagedObjectReference, Map<String, Object>> propertiesMap)
    {
        if ((mos == null) || (listeners == null)) {
            return;
        }
        for (VcInventoryListener listener : listeners) {
            try {
                listener.onModify(new ArrayList<ManagedObjectReference>(mos), propertiesMap);
            } catch (Throwable e) {
                logger.warn("{} caused error {} while processing onModify", listener, e);
            }
        }
    }
}
