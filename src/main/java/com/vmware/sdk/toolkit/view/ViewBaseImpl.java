package com.vmware.sdk.toolkit.view;

import com.vmware.core.DynamicProperty;
import com.vmware.core.FilterChangeListener;
import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidPropertyPathException;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ManagedObjectReference;
import com.vmware.core.MissingObject;
import com.vmware.core.ObjectContent;
import com.vmware.core.ObjectUpdate;
import com.vmware.core.PropertyChange;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.RuntimeFault;
import com.vmware.sdk.toolkit.CachedManagedObjectFactory;
import com.vmware.sdk.toolkit.propertyContent.PropertyContentManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This base implementation of {@link ViewBase} creates the property filter of the view
 * and applies the property updates it receives to the {@link PropertyContentManager}
 * of the view, under a read/write lock.
 */
public abstract class ViewBaseImpl implements ViewBase {

    protected static final Log log = LogFactory.getLog(ViewBaseImpl.class);

    /**
     * Shared by every view, so each view gets its own id from this class's single counter.
     * getAndIncrement keeps ids distinct even when views are built concurrently; the first view
     * gets 0.
     */
    private static final AtomicInteger idGenerator = new AtomicInteger(0) ;


    private final int id;

    // the update handler runs the update step on its own thread,
    // not on the thread that delivers the filter notifications
    private ExecutorService updateExecutor = null;

    private PropertyFilter filter;

    // protected resources
    protected final PropertyCollectorAdapter collector;
    protected final CachedManagedObjectFactory factory;
    protected final PropertyContentManager contentManager;
    /**
     * Guards the content of contentManager and factory. The update task, retrieveView and
     * resetView write under it, and readers hold it through getReadLock and returnReadLock.
     */
    private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();

    // properties
    protected transient volatile boolean firstUpdate = true;
    /**
     * Passed to createFilter as the partial update flag. It is read only when monitorView creates
     * the filter, so a change takes effect on the next monitorView.
     */
    protected transient volatile boolean partialUpdate = true;

    // ---------- public routines ----------
    /**
     * Constructs the base implementation of a {@link ViewBase}. The properties described by the
     * {@link PropertyFilterSpec} (built by {@link #getFilterSpec()}) are managed by the given {@link PropertyContentManager}.
     *
     * @param collector The property collector for creating filter
     * @param factory The ManagedObject factory for view data objects
     * @param contentManager The property content manager for the view
     */
    public ViewBaseImpl(final PropertyCollectorAdapter collector, final CachedManagedObjectFactory factory, final PropertyContentManager contentManager) {
        this.collector = collector;
        this.factory = factory;
        this.contentManager = contentManager;
        this.id = idGenerator.getAndIncrement();
    }

    /**
     * Returns the ID that identifies this view.
     * <p>
     * The ID is generated when a view is created from a counter shared by all views.
     * <p>
     * The purpose of this ID is to help when logging the view operations.
     *
     * @return the ID of this view.
     */
    public final int getId() {
        return id;
    }

    /**
     * Destroys the view: its property filter is destroyed, the update thread is stopped
     * and the cached content is cleared. Another view content must be requested explicitly
     * by calling monitorView() or retrieveView().
     */
    public void destroyView() {

        resetView();

    }

    /**
     * The filter is destroyed first so no new updates are queued. The executor is then drained of
     * updates already queued. Only after that is the content cleared under the write lock, so a
     * queued update cannot fill the cleared content again.
     */
    private void resetView() {

        if(filter!=null) {

            try {
                // A failure is only logged; the reset goes on and the filter reference is still
                // dropped below.
                filter.destroyPropertyFilter();
            } catch (RuntimeFault e) {
                log.warn("Failed to destroy a filter", e);
            }

        }

        // we don't accept more task and we wait for the executor to be stopped
        if (updateExecutor != null) {
            // shutdown lets queued update tasks finish, and any later execute call from onUpdate
            // is rejected.
            updateExecutor.shutdown();
            boolean isTerminated = false;
            // Waits until every queued update has run; an interrupt does not end the wait.
            while (!isTerminated) {
                try {
                    isTerminated = updateExecutor.awaitTermination(50, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }
        }

        filter = null;

        try {
            rwl.writeLock().lock();

            factory.removeAllManagedObject();
            contentManager.clear();
        } finally {
            rwl.writeLock().unlock();
        }

    }

    /**
     * Each call must be matched by returnReadLock on the same thread. While any read lock is held,
     * update tasks block, so readers see content that does not change under them. Several threads
     * can hold the read lock at once.
     */
    public void getReadLock() {

        rwl.readLock().lock();
        if (log.isInfoEnabled()) {
            log.info("*** get the READ lock : view id = " + getId() + ", thread = " + Thread.currentThread().getId());
        }
    }

    /**
     * Monitors the data over time. After this method is called, the ViewBase instance will process remote events.
     * The method waits (at most 50 seconds) for the first update to be handled before returning.
     *
     * @throws InvalidProperty Internal error
     * @throws InvalidType Internal error
     * @throws InvalidArgument Internal error
     * @throws ManagedObjectNotFound Internal error
     * @throws RuntimeFault Internal error
     */
    public void monitorView() throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, RuntimeFault {

        // Drops any previous filter, update thread and content first, so a view runs at most one
        // filter.
        resetView();

        // Set before the new filter exists, so the first update of this filter wakes the caller
        // waiting below.
        firstUpdate = true;

        updateExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {

            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setName("update thread for view : "+ id);
                // MAX_PRIORITY is 10, so the update thread runs at priority 6. It is a daemon
                // thread, so a monitored view does not keep the JVM alive.
                t.setPriority(Thread.MAX_PRIORITY - 4);
                t.setDaemon(true);
                return t;
            }
        });

        final PropertyFilter created = filter = collector.createFilter(getFilterSpec(), partialUpdate, new FilterChangeListener(){

            public void onDestroyed(PropertyFilter filter) {
                ViewBaseImpl.this.onDestroyed(filter);
                if (ViewBaseImpl.this.filter == filter) {
                    ViewBaseImpl.this.filter = null;
                }
            }

            // Runs on the notification thread and only queues the work, so that thread never waits
            // for the write lock while readers hold the view.
            public void onUpdate(final PropertyFilter filter, final ObjectUpdate[] updates, final MissingObject[] missingSet) {

                Runnable r = new Runnable() {
                    public void run() {
                        try {
                            rwl.writeLock().lock();
                            if (log.isInfoEnabled()) {
                                log.info("*** get the WRITE lock: view id = " + getId() + ", thread = " + Thread.currentThread().getId());
                            }
                            ViewBaseImpl.this.onUpdate(filter, updates, missingSet);
                        }
                        catch(Exception except) {
                            // catch any unexpected error
                            log.error("onUpdate", except);
                        }
                        finally {
                            rwl.writeLock().unlock();
                            if (log.isInfoEnabled()) {
                                log.info("*** return the WRITE lock: view id = " + getId() + ", thread = " + Thread.currentThread().getId());
                            }
                        }

                        // Checked after the write lock is released, so the waiting monitorView
                        // caller can read the content as soon as it wakes.
                        if(firstUpdate) {
                            // at the end of the 1st call, we assume that the data is complete and we notify the main thread
                            firstUpdate = false;
                            // Notifies on the filter object, the same monitor that monitorView
                            // waits on.
                            synchronized(filter) {
                                filter.notifyAll();
                            }
                        }

                    }};

                // we relay the OnUpdate messages to the update thread of this view
                try {
                    // execute is rejected once resetView has shut the executor down.
                    updateExecutor.execute(r);
                } catch (RejectedExecutionException e) {
                    // the messages are ignored, the executor has been shut down
                }

            }});

        // we wait for the first update to occur
        synchronized(created) {
            try {
                // Bounded wait: it returns after 50000 ms even if no update arrived, and the
                // content may then still be empty.
                long deadline = System.currentTimeMillis() + 50000;
                long remaining = 50000;
                while (firstUpdate && remaining > 0) {
                    created.wait(remaining);
                    remaining = deadline - System.currentTimeMillis();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }

    }


    /**
     * Retrieves the data within the view once, without monitoring it.
     *
     * @throws InvalidProperty Internal error
     * @throws InvalidType Internal error
     * @throws InvalidArgument Internal error
     * @throws ManagedObjectNotFound Internal error
     * @throws RuntimeFault Internal error
     */
    public void retrieveView() throws InvalidProperty, InvalidType, InvalidArgument, ManagedObjectNotFound, RuntimeFault {

        resetView();

        // Retrieve mode creates no filter, so isMonitorView stays false and the content is a
        // one-time snapshot.
        final ObjectContent[] contents = collector.retrieveProperties(new PropertyFilterSpec[] {getFilterSpec()});
        // A null result leaves the view empty after the reset above.
        if(contents == null) {
            return;
        }

        rwl.writeLock().lock();
        try
        {
            for(ObjectContent content : contents) {
                ManagedObjectReference mor = content.getObj();
                contentManager.addManagedObject(mor);
                DynamicProperty[] props = content.getPropSet();
                if(props != null) {
                    for(final DynamicProperty prop : props) {
                        try {
                            // A bad property path skips only that property; the other properties
                            // and objects are still loaded.
                            contentManager.assign(mor, prop.getName(), prop.getVal());

                        } catch (InvalidPropertyPathException e) {
                            log.error(mor.toString(), e);
                        }

                    }
                }
            }
        }
        finally {
            rwl.writeLock().unlock();
        }
    }


    /**
     * Must follow getReadLock on the same thread; ReentrantReadWriteLock throws
     * IllegalMonitorStateException otherwise.
     */
    public void returnReadLock() {
        rwl.readLock().unlock();
        if (log.isInfoEnabled()) {
            log.info("*** return the READ lock : view id = " + getId() + ", thread = " + Thread.currentThread().getId());
        }
    }

    // ---------- protected routines ----------


    protected void removeManagedObject(ManagedObjectReference mor) {
        contentManager.removeManagedObject(mor);
        factory.removeManagedObject(mor);
    }

    /**
     * Missing objects are removed first, then updates are applied in array order. "leave" removes
     * the object and skips its change set. "enter" registers the object before its changes are
     * applied. Any other kind only applies its changes.
     */
    protected void applyFilterUpdate(final ObjectUpdate[] updates, final MissingObject[] missingSet) {

        if(missingSet != null) {
            for(MissingObject obj : missingSet) {
                // clean everything associated with the missing objects
                removeManagedObject(obj.getObj());
            }
        }

        if(updates != null) {
            for (ObjectUpdate update : updates) {

                ManagedObjectReference mor = update.getObj();

                if(update.getKind().getValue().equals("leave")) {
                    // mor no longer within the filter bounds
                    if(log.isInfoEnabled()) {
                        log.info("+++ MO removed: " + mor.get_value());
                    }
                    removeManagedObject(mor);
                    continue;
                }

                if(update.getKind().getValue().equals("enter")) {
                    if(log.isInfoEnabled()) {
                        log.info("+++ new MO added: " + mor.get_value());
                    }
                    contentManager.addManagedObject(mor);
                }

                // update the properties
                PropertyChange[] changes = update.getChangeSet();
                if (changes != null) {
                    for (PropertyChange change : changes) {

                        String propertyPath = change.getName();
                        Object value = change.getVal();
                        // Op values other than these four are ignored.
                        String op = change.getOp().getValue();

                        if(log.isInfoEnabled()) {
                            log.info("Mor=" + mor +  ", op=" + op +  ", propertypath=" + propertyPath + ", value=" + value);
                        }

                        // Catching Throwable per change means one failing change does not stop the
                        // rest of the batch.
                        try {
                            if(op.equals("add")) {
                                contentManager.addToArray(mor, propertyPath, value);
                            } else if(op.equals("remove")) {
                                contentManager.removeFromArray(mor, propertyPath);
                            } else if(op.equals("assign")) {
                                contentManager.assign(mor, propertyPath, value);
                            } else if(op.equals("indirectRemove")) {
                                contentManager.remove(mor, propertyPath);
                            }
                        }
                        catch(Throwable e) {
                            log.error("Error on : Mor=" + mor +  ", op=" + op +  ", propertypath=" + propertyPath + ", value=" + value, e);
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns true if this view has a property filter (via a previous call to monitorView),
     * false if in retrieve mode (retrieveView called) or if no view data has been obtained yet.
     *
     * @return see above
     */
    public boolean isMonitorView() {
        // resetView sets the field to null, so this is false again after destroyView.
        return filter!=null;
    }

    // ---------- abstract methods ----------

    /**
     * Must return the property filter specification that will be used to
     * monitor/retrieve the data.
     *
     * @return The filter specification object
     * @throws InvalidProperty If some properties are invalid
     */
    abstract protected PropertyFilterSpec getFilterSpec() throws InvalidProperty;

    /**
     * Handles a destroyed event of the property filter.
     *
     * @param filter The filter that is destroyed
     */
    abstract protected void onDestroyed(PropertyFilter filter);

    /**
     * Handles the property updates. This method is called on the update thread of the view,
     * while the write lock of the view is held.
     *
     * @param filter The filter that received the updates
     * @param updates The updates to apply
     * @param missingSet The missing managed objects (not found anymore)
     */
    abstract protected void onUpdate(PropertyFilter filter, ObjectUpdate[] updates, MissingObject[] missingSet);

}
