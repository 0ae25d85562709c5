/*
 * Adapts a VIM property collector, reached through a port type, to the core property-collector
 * interface. It converts core specs and results to and from their VIM forms with CoreObjectMapper
 * and turns each VIM fault into the matching core exception. Filters created through it are kept
 * in a map keyed by the filter reference's value, and every update set fetched is dispatched to
 * the listener of each filter it names. createFilter starts a daemon waitForUpdates thread when
 * none is running. That thread loops, either long-polling with waitForUpdatesEx or, when an
 * interval is set, sleeping and then calling checkForUpdates, and it carries the latest version
 * between passes. stopUpdateThread clears the run flag and cancels the pending wait, and errors
 * that end the loop unexpectedly are passed to the error handler.
 */
package com.vmware.vim.service;

import com.vmware.core.CoreObject;
import com.vmware.core.FilterChangeListener;
import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidCollectorVersion;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ObjectContent;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.PropertyFilterUpdate;
import com.vmware.core.RequestCanceled;
import com.vmware.core.RuntimeFault;
import com.vmware.core.UnknownRemoteException;
import com.vmware.core.UpdateSet;
import com.vmware.sdk.toolkit.CoreObjectMapper;
import com.vmware.vim.DynamicProperty;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.NoPermission;
import com.vmware.vim.ObjectSpec;
import com.vmware.vim.PropertySpec;
import com.vmware.vim.VimPortType;
import com.vmware.vim.WaitOptions;
import com.vmware.vim.managedobject.PermissionDeniedException;

import java.net.SocketTimeoutException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.axis.AxisFault;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PropertyCollectorAdapterImpl implements PropertyCollectorAdapter {

    protected static final Log log = LogFactory.getLog(PropertyCollectorAdapterImpl.class);
    /**
     * Seconds passed as maxWaitSeconds to waitForUpdatesEx; if nothing changes within that window
     * the call can return null, which the loop treats as "no change" and keeps the current
     * version.
     */
    private static final int WAIT_FOR_UPDATES_TIMEOUT = 55;

    private final VimPortType portType;
    /**
     * Property collector reference that every portType call in this class targets.
     */
    private final ManagedObjectReference collector;
    /**
     * May be null; run checks it before reporting a failure.
     */
    private final PropertyCollectorUpdatesErrorHandler errHandler;

    /**
     * Milliseconds, since getUpdateSet hands it to Thread.sleep. At 0 or below the update thread
     * only long-polls; above 0 it alternates between an immediate waitForUpdatesEx and
     * sleep-then-checkForUpdates, as traced in getUpdateSet.
     */
    private long checkForUpdatesInterval = 0L;

    public final long getCheckForUpdatesInterval() {
        return checkForUpdatesInterval;
    }

    /**
     * getUpdateSet reads the field on each loop pass, so a change applies from the next pass
     * without restarting the thread.
     */
    public final void setCheckForUpdatesInterval(long interval) {
        this.checkForUpdatesInterval = interval;
    }

    public Object retrieveProperties(final com.vmware.core.ManagedObjectReference mo, String property)
            throws ManagedObjectNotFound, InvalidProperty, UnknownRemoteException,
            InvalidArgument, InvalidType, RuntimeFault {
        // Returns null both when the property has no value and when the object came back without
        // it, because the map then has no such key.
        return retrieveProperties(mo, new String[] { property }).get(property);
    }

    public ObjectContent[] retrieveProperties(PropertyFilterSpec filterSpec)
            throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound,
            UnknownRemoteException, RuntimeFault {
        return retrieveProperties(new PropertyFilterSpec[] { filterSpec });
    }

    /**
     * Builds a one-object, one-type spec: setAll(false) limits the result to the listed paths, and
     * setSkip(false) includes the object itself rather than only objects reached from it. mo must
     * actually be a VIM ManagedObjectReference, otherwise the cast below throws
     * ClassCastException.
     */
    public Map<String, Object> retrieveProperties(
            final com.vmware.core.ManagedObjectReference mo,
            String[] propertyPaths)
            throws UnknownRemoteException, InvalidArgument, InvalidProperty, InvalidType,
            ManagedObjectNotFound, RuntimeFault {

        HashMap<String, Object> results = new HashMap<String, Object>();

        com.vmware.vim.PropertyFilterSpec filterSpec = new com.vmware.vim.PropertyFilterSpec();
        filterSpec.setPropSet(new PropertySpec[] { new PropertySpec() });
        filterSpec.getPropSet(0).setAll(Boolean.FALSE);
        filterSpec.getPropSet(0).setType(mo.getType());
        filterSpec.getPropSet(0).setPathSet(propertyPaths);
        filterSpec.setObjectSet(new ObjectSpec[] { new ObjectSpec() });
        filterSpec.getObjectSet(0).setObj((com.vmware.vim.ManagedObjectReference) mo);
        filterSpec.getObjectSet(0).setSkip(Boolean.FALSE);
        com.vmware.vim.ObjectContent[] objectArray;
        try {
            long start = System.currentTimeMillis();
            objectArray = portType.retrieveProperties(collector, new com.vmware.vim.PropertyFilterSpec[] { filterSpec });
            if (log.isInfoEnabled()) {
                log.info("retrieveProperties takes " + +(System.currentTimeMillis() - start));
            }
        } catch (com.vmware.vim.InvalidArgument e) {
            throw new InvalidArgument(e);
        } catch (com.vmware.vim.InvalidProperty e) {
            throw new InvalidProperty(e.getName(), e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e);
        } catch (RemoteException e) {
            throw new UnknownRemoteException(e);
        }
        // Any count other than one ObjectContent yields an empty map. Example: paths
        // {"name","config"} where config is unset gives a map holding only "name", since unset
        // properties are absent from the propSet.
        if (objectArray.length == 1) {
            com.vmware.vim.ObjectContent oc = objectArray[0];
            DynamicProperty[] dps = oc.getPropSet();
            if (dps != null && dps.length > 0) {
                for (int j = 0, len = dps.length; j < len; j++) {
                    results.put(dps[j].getName(), dps[j].getVal());
                }
            }
        }
        return results;
    }

    /**
     * Keys are the filter reference's value string; access is guarded by synchronizing on this map
     * itself.
     */
    private HashMap<String, PropertyFilter> _filters = new HashMap<String, PropertyFilter>();

    protected void addPropertyFilter(PropertyFilter filter) {
        // Takes no lock of its own; createFilter calls it while already holding the _filters lock.
        _filters.put(filter.getFilter().get_value(), filter);
    }

    protected void removePropertyFilter(PropertyFilter filter) {
        synchronized (_filters) {
            _filters.remove(filter.getFilter().get_value());
        }
    }

    /**
     * Starts no thread; the update thread first starts when createFilter registers a filter.
     */
    public PropertyCollectorAdapterImpl(VimService service,
            ManagedObjectReference collector,
            PropertyCollectorUpdatesErrorHandler errHandler) {
        this.portType = service.getPortType();
        this.collector = collector;
        this.errHandler = errHandler;
    }

    /**
     * Only RuntimeFault propagates; NoPermission and other remote errors are just logged, so
     * stopUpdateThread can call this without failing.
     */
    public void cancelWaitForUpdates() throws RuntimeFault, UnknownRemoteException {
        try {
            portType.cancelWaitForUpdates(collector);
        } catch (NoPermission e) {
            log.warn("cancelWaitForUpdates", e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e);
        } catch (RemoteException e) {
            log.warn("cancelWaitForUpdates", e);
        }
    }

    /**
     * Returns null when nothing changed since the given version; otherwise listeners are notified
     * before the mapped set is returned. PermissionDeniedException is absent from the throws
     * clause, so it is unchecked.
     */
    public UpdateSet checkForUpdates(String version) throws InvalidCollectorVersion,
            RuntimeFault, UnknownRemoteException {
        try {
            com.vmware.vim.UpdateSet updateSet = portType.checkForUpdates(collector, version);
            if (updateSet == null) {
                return null;
            }
            com.vmware.core.UpdateSet coreUpdateSet = CoreObjectMapper.newCoreInstance(updateSet, com.vmware.core.UpdateSet.class);
            notifyFilterChangeListener(coreUpdateSet.getFilterSet());
            return coreUpdateSet;
        } catch (com.vmware.vim.InvalidCollectorVersion e) {
            throw new InvalidCollectorVersion(e);
        } catch (NoPermission e) {
            throw new PermissionDeniedException(e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e);
        } catch (RemoteException e) {
            throw new UnknownRemoteException(e);
        }
    }

    /**
     * The remote create, registration and thread start all run under the _filters lock. If the
     * update thread fetches an update for this new filter first, notifyFilterChangeListener blocks
     * on the lock until the filter is in the map, so the update is not dropped.
     */
    public PropertyFilter createFilter(PropertyFilterSpec spec, boolean partialUpdates,
            FilterChangeListener listener)
            throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound,
            RuntimeFault, UnknownRemoteException {
        try {
            synchronized (_filters) {
                ManagedObjectReference mor = portType.createFilter(collector,
                        (com.vmware.vim.PropertyFilterSpec) spec.getBaseObject(), partialUpdates);
                PropertyFilter filter = new PropertyFilter(mor, partialUpdates, this, listener);
                addPropertyFilter(filter);
                // A live starter thread means a start is already under way, so no second starter
                // is launched. With an interval set and the thread alive, doCheckForUpdate makes
                // the new filter's data arrive now rather than after the current sleep.
                if (!isUpdateThreadAlive() && (_starterThread == null || !_starterThread.isAlive())) {
                    startUpdateThread();
                } else if (checkForUpdatesInterval > 0 && isUpdateThreadAlive()) {
                    doCheckForUpdate();
                }
                return filter;
            }
        } catch (com.vmware.vim.InvalidArgument e) {
            throw new InvalidArgument(e);
        } catch (com.vmware.vim.InvalidProperty e) {
            throw new InvalidProperty(e.getName(), e);
        } catch (com.vmware.vim.ManagedObjectNotFound e) {
            // The message takes the form "type:value" of the missing object's reference.
            throw new ManagedObjectNotFound(e.getObj().getType() + ":" + e.getObj().get_value(), e);
        } catch (NoPermission e) {
            throw new PermissionDeniedException(e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new UnknownRemoteException(e);
        }
    }

    /**
     * Example with an interval of 10000 ms: the thread is asleep in getUpdateSet, the interrupt
     * makes it return null, and the next pass sees skipInterval and calls waitForUpdatesEx
     * immediately. Callers must make sure an update thread exists, as createFilter does.
     */
    public void doCheckForUpdate() {
        if (checkForUpdatesInterval > 0) {
            skipInterval = true;
            _updateThread.interrupt();
        }
    }

    public boolean isUpdateThreadAlive() {
        return _updateThread != null && _updateThread.isAlive();
    }

    /**
     * The flag is cleared before the cancel, so the RequestCanceled that the cancel causes ends
     * the loop without reaching errHandler. In interval mode a sleeping thread is not woken; it
     * exits after its current sleep and check.
     */
    public final void stopUpdateThread() {
        if (log.isInfoEnabled()) {
            log.info("To stopUpdateThread");
        }
        runUpdateThread = false;
        try {
            cancelWaitForUpdates();
        } catch (Exception e) {
            log.warn("stopUpdateThread", e);
        }
    }

    /**
     * The stop-and-join runs on a helper thread, so callers such as createFilter do not block for
     * up to 5 seconds while a previous thread winds down.
     */
    public final void startUpdateThread() {
        Thread t = new Thread(new Runnable() {
            public void run() {
                if (isUpdateThreadAlive()) {
                    stopUpdateThread();
                    try {
                        // wait for the previous thread to die
                        _updateThread.join(5000);
                    } catch (InterruptedException e) {
                        // An interrupted join is only logged, and the new thread is still started.
                        log.error("startUpdateThread", e);
                    }
                }
                // setup a new waitForUpdates thread
                _updateThread = new Thread(new Runnable() {
                    public void run() {
                        PropertyCollectorAdapterImpl.this.run();
                    }
                });
                // Daemon, so a thread blocked in a long poll does not keep the JVM alive.
                _updateThread.setDaemon(true);
                _updateThread.setName("waitForUpdates");
                // OK! Start it.
                runUpdateThread = true;
                // Both flags are set before start so the new loop runs and its first interval-mode
                // pass long-polls without sleeping. Assigning _updateThread also makes any older
                // thread that outlived the join fail its loop check and exit.
                skipInterval = true;
                _updateThread.start();
            }
        });
        // Assigned before start; because createFilter holds the lock across this call, a later
        // createFilter always sees this starter.
        _starterThread = t;
        t.start();
    }

    /**
     * NoPermission and other remote errors are logged, and the filter is still removed locally. A
     * RuntimeFault propagates and leaves the filter registered.
     */
    public void destroyPropertyFilter(PropertyFilter filter) throws RuntimeFault,
            UnknownRemoteException {
        try {
            portType.destroyPropertyFilter((com.vmware.vim.ManagedObjectReference) filter.getFilter());
        } catch (NoPermission e) {
            log.warn("destroyPropertyFilter", e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e);
        } catch (RemoteException e) {
            log.warn("destroyPropertyFilter", e);
        }
        removePropertyFilter(filter);
    }

    /**
     * Each core spec is mapped to its VIM form, and the returned contents are mapped back to core
     * ObjectContent.
     */
    public ObjectContent[] retrieveProperties(PropertyFilterSpec[] specSet)
            throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound,
            RuntimeFault, UnknownRemoteException {
        try {
            long start = System.currentTimeMillis();
            com.vmware.vim.ObjectContent[] contents = portType.retrieveProperties(
                    collector,
                    CoreObjectMapper.core2service((CoreObject[]) specSet, com.vmware.vim.PropertyFilterSpec.class));
            if (log.isInfoEnabled()) {
                log.info("retrieveProperties takes " + +(System.currentTimeMillis() - start));
            }
            return CoreObjectMapper.service2core(contents, ObjectContent.class);
        } catch (com.vmware.vim.InvalidArgument e) {
            throw new InvalidArgument(e);
        } catch (com.vmware.vim.InvalidProperty e) {
            throw new InvalidProperty(e.getName(), e);
        } catch (com.vmware.vim.ManagedObjectNotFound e) {
            throw new ManagedObjectNotFound(e.getObj().getType() + ":" + e.getObj().get_value(), e);
        } catch (NoPermission e) {
            throw new PermissionDeniedException(e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new UnknownRemoteException(e);
        }
    }

    /**
     * The update thread does not use this; it calls waitForUpdatesEx, which bounds the server-side
     * wait.
     */
    public UpdateSet waitForUpdates(String version) throws InvalidCollectorVersion,
            RequestCanceled, RuntimeFault, UnknownRemoteException {
        try {
            com.vmware.vim.UpdateSet updateSet = portType.waitForUpdates(collector, version);
            com.vmware.core.UpdateSet coreUpdateSet = CoreObjectMapper.newCoreInstance(updateSet, com.vmware.core.UpdateSet.class);
            notifyFilterChangeListener(coreUpdateSet.getFilterSet());
            return coreUpdateSet;
        } catch (com.vmware.vim.InvalidCollectorVersion e) {
            throw new InvalidCollectorVersion(e);
        } catch (NoPermission e) {
            throw new PermissionDeniedException(e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e);
        } catch (RemoteException e) {
            throw new UnknownRemoteException(e);
        }
    }

    /**
     * The server waits at most WAIT_FOR_UPDATES_TIMEOUT seconds; a null result means no change
     * within that window and skips notification.
     */
    private UpdateSet waitForUpdatesEx(String version) throws InvalidCollectorVersion,
            RequestCanceled, RuntimeFault, UnknownRemoteException {
        try {
            WaitOptions options = new WaitOptions();
            options.setMaxWaitSeconds(WAIT_FOR_UPDATES_TIMEOUT);
            com.vmware.vim.UpdateSet updateSet = portType.waitForUpdatesEx(collector, version, options);
            if (updateSet == null) {
                return null;
            }
            com.vmware.core.UpdateSet coreUpdateSet = CoreObjectMapper.newCoreInstance(updateSet, com.vmware.core.UpdateSet.class);
            notifyFilterChangeListener(coreUpdateSet.getFilterSet());
            return coreUpdateSet;
        } catch (com.vmware.vim.InvalidCollectorVersion e) {
            throw new InvalidCollectorVersion(e);
        } catch (NoPermission e) {
            throw new PermissionDeniedException(e);
        } catch (com.vmware.vim.RuntimeFault e) {
            throw new RuntimeFault(e);
        } catch (RemoteException e) {
            throw new UnknownRemoteException(e);
        }
    }

    /**
     * The lock is taken per filter update, so filters can be added or removed between updates.
     * Listeners run on the thread that fetched the update while that lock is held. Updates for
     * filters not in the map are ignored.
     */
    protected void notifyFilterChangeListener(PropertyFilterUpdate[] filterSet) {
        if (filterSet == null) {
            return;
        }
        for (PropertyFilterUpdate filterUpdate : filterSet) {
            synchronized (_filters) {
                // notify the filter listener if it exists
                PropertyFilter filter = _filters.get(filterUpdate.getFilter().get_value());
                if (filter != null) {
                    filter.getListener().onUpdate(filter, filterUpdate.getObjectSet(),
                            filterUpdate.getMissingSet());
                }
            }
        }
    }

    // flag to control the update thread; if set to false, the update thread
    // will stop.
    private volatile boolean runUpdateThread = false;
    /**
     * When true, the next interval-mode pass calls waitForUpdatesEx at once instead of sleeping.
     * startUpdateThread and doCheckForUpdate set it, and getUpdateSet clears it.
     */
    private volatile boolean skipInterval = true;
    // latest update version.
    private volatile String version = "";

    // current update thread. The thread is started when the first property
    // filter is created.
    private volatile Thread _updateThread;
    // the helper thread of startUpdateThread, alive until it has started the update thread.
    private volatile Thread _starterThread;

    // the waitforUpdate thread
    private void run() {
        // Records why the loop broke, so it can be reported to errHandler after the loop.
        Throwable err = null;
        if (log.isInfoEnabled()) {
            log.info("*** waitforUpdate thread is started");
        }
        // Exits when stopUpdateThread clears the flag, when a restart has replaced this thread or
        // when an error breaks out of the loop. A null update set keeps the previous version.
        while (runUpdateThread && Thread.currentThread() == _updateThread) {
            // poll for any updates.
            try {
                // version carries over between passes; InvalidCollectorVersion resets it, and a
                // null result leaves it unchanged.
                UpdateSet updates = getUpdateSet(version);
                if (updates != null) {
                    // save the current version number
                    version = updates.getVersion();
                }
            } catch (InvalidCollectorVersion e) {
                // the version number is invalid; reset it and retry.
                version = "";
            } catch (RequestCanceled e) {
                // We go here because we call cancelWaitForUpdates().
                err = e;
                // When the cancel came from stopUpdateThread, runUpdateThread is already false, so
                // the check after the loop skips errHandler.
                break;
            } catch (RuntimeFault e) {
                err = e;
                // A server fault ends the thread and, if it was not stopped on purpose, is
                // reported.
                break;
            } catch (UnknownRemoteException e) {
                // A socket timeout inside an AxisFault counts as an idle period: retry after 500
                // ms. An interrupt (an immediate check requested) only ends that sleep early.
                if (e.getCause() instanceof AxisFault
                        && (((AxisFault) e.getCause()).detail instanceof SocketTimeoutException)) {
                    // The timeout exception occurs when the filter hasn't been
                    // changed within the default waitForUpdates timeout period
                    try {
                        // sleep 500 milliseconds
                        Thread.sleep(500);
                        // Timeouts keep the thread alive indefinitely; each one costs a 500 ms
                        // pause before the next poll.
                        continue;
                    } catch (InterruptedException e1) {
                        // An interrupt during the pause skips its remainder and polls at once.
                        continue;
                    }
                }
                // Any other remote failure ends the thread.
                err = e;
                break;
            } catch (RuntimeException e) {
                // Unchecked exceptions, including mapping or listener failures, also end the
                // thread rather than escaping run.
                err = e;
                break;
            }
        }
        // notify the errHandler if the update thread is stopped unexpectedly.
        if (runUpdateThread && Thread.currentThread() == _updateThread && errHandler != null
                && err != null) {
            // Reported only when the thread was still meant to run and is still the current update
            // thread, so a deliberate stop or a replacement by startUpdateThread is not treated as
            // an error.
            errHandler.onError(err);
        }
        if (log.isInfoEnabled()) {
            log.info("*** waitforUpdate thread is dead");
        }
    }

    private UpdateSet getUpdateSet(String version) throws InvalidCollectorVersion,
            RuntimeFault, UnknownRemoteException, RequestCanceled {
        // Example with an interval of 5000 ms: the first pass after a start has skipInterval true
        // and long-polls for up to 55 s. Each later pass sleeps 5 s and then calls
        // checkForUpdates. An interrupt during the sleep returns null, and the loop retries with
        // the same version.
        if (checkForUpdatesInterval > 0) {
            try {
                if (skipInterval) {
                    skipInterval = false;
                    return waitForUpdatesEx(version);
                }
                Thread.sleep(checkForUpdatesInterval);
                return checkForUpdates(version);
            } catch (InterruptedException e) {
                return null;
            }
        } else {
            // Without an interval every pass is a bounded long poll, so changes arrive as soon as
            // the server reports them.
            return waitForUpdatesEx(version);
        }
    }
}
