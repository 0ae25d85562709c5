/*
 * Keeps a named set of TrackerObjects keyed by id, where each entry is either pending (reserved by
 * an owner but not yet committed) or committed, and can be attached to a TrackerManager or used
 * alone. Local add and remove paths settle pending collisions by owner, run vetoing pre-change
 * listeners while the map is write-locked, then notify post-change listeners after the lock is
 * released. The external add and remove methods set up the object and hand it to the manager when
 * there is one, rolling back a local pending entry if the manager add fails. Polling helpers wait
 * for an object, a version or a removal.
 */
package com.vmware.vdi.tracker;

import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class TrackerInstance {

    protected static final Logger log = Logger.getLogger(TrackerInstance.class);

    protected String name;
    /**
     * Null for a private instance: then keys are not normalised, adds skip the manager step and
     * removeTrackerObject removes locally.
     */
    protected TrackerManager manager;

    /**
     * Map for the tracked objects, protected by a read/write lock.
     */
    protected Map<String, TrackerObject> trackedObjects = new HashMap<String, TrackerObject>();

    /**
     * In add and remove, toWriteLock is taken before preReadLock, and post notifications are sent
     * only after toWriteLock is released.
     */
    protected ReentrantReadWriteLock toLock = new ReentrantReadWriteLock();
    protected Lock toReadLock = toLock.readLock();
    protected Lock toWriteLock = toLock.writeLock();

    /**
     * List of listeners which receive post sync/add/remove notifications.
     * The write lock is held by any changes to this list.
     */
    protected List<TrackerChangeListener> postChangeListeners = new ArrayList<TrackerChangeListener>();

    /**
     * Used to control access to the post* listeners.
     */
    protected ReentrantReadWriteLock postLock = new ReentrantReadWriteLock();

    /**
     * Held for the whole notification loop, so a listener callback cannot register or unregister
     * on this instance: a read lock holder cannot acquire the write lock of the same
     * ReentrantReadWriteLock.
     */
    protected Lock postReadLock = postLock.readLock();

    protected Lock postWriteLock = postLock.writeLock();

    /**
     * These listeners can veto changes.
     */
    protected List<ValidatingTrackerChangeListener> preChangeListeners = new ArrayList<ValidatingTrackerChangeListener>();

    /**
     * Used to control access to the pre* listeners.
     */
    protected ReentrantReadWriteLock preLock = new ReentrantReadWriteLock();
    /**
     * Taken while toWriteLock is held, so pre-change listeners run with the map locked against
     * other threads.
     */
    protected Lock preReadLock = preLock.readLock();
    protected Lock preWriteLock = preLock.writeLock();

    /**
     * Protected, so outside this package and subclasses an instance comes from
     * createPrivateTrackerInstance.
     */
    protected TrackerInstance(String name, TrackerManager manager) {
        this.name = name;
        this.manager = manager;
    }

    /**
     * Creates an instance that has no manager.
     */
    public static TrackerInstance createPrivateTrackerInstance(String name) {
        return new TrackerInstance(name, null);
    }

    public String getName() {
        return this.name;
    }

    public void registerChangeListener(TrackerChangeListener tcl) {
        // Null listeners are ignored here, so the notification loops never meet a null post
        // listener added through this method.
        if (tcl != null) {
            postWriteLock.lock();
            try {
                // ArrayList keeps duplicates, so a listener registered twice is notified twice per
                // change.
                postChangeListeners.add(tcl);
            } finally {
                postWriteLock.unlock();
            }
        }
    }

    public void unregisterChangeListener(TrackerChangeListener tcl) {
        postWriteLock.lock();
        try {
            // Removes only the first matching registration, and does nothing for a listener that
            // was never registered.
            postChangeListeners.remove(tcl);
        } finally {
            postWriteLock.unlock();
        }
    }

    public void registerPreChangeListener(ValidatingTrackerChangeListener tcl) {
        preWriteLock.lock();
        try {
            this.preChangeListeners.add(tcl);
        } finally {
            preWriteLock.unlock();
        }
    }

    public void unregisterPreChangeListener(ValidatingTrackerChangeListener tcl) {
        preWriteLock.lock();
        try {
            this.preChangeListeners.remove(tcl);
        } finally {
            preWriteLock.unlock();
        }
    }

    protected void localAddTrackerObject(TrackerObject to, boolean pending, boolean remote) throws AddException {
        // Called with wasPending false, which skips the check that an existing entry is still
        // pending under the same owner.
        localAddTrackerObject(to, pending, remote, false);
    }

    /**
     * Stores the object under its id, or on a pending collision lets the lower owner take over the
     * existing reservation, and throws AddException when the id is taken; the exception's last
     * argument marks the failure as permanent.
     */
    protected void localAddTrackerObject(TrackerObject to, boolean pending, boolean remote, boolean wasPending)
            throws AddException {
        // Done before locking and only for managed instances, so the id read under the lock is the
        // normalised one.
        if (manager != null) {
            to.normaliseKeys(manager);
        }

        toWriteLock.lock();
        try {
            String id = to.getId();
            TrackerObject existing = trackedObjects.get(id);

            if (pending && existing != null) {
                // Only a remote pending request may take over an existing pending entry, and only
                // with an owner that sorts at or below the current one: incoming "nodeA" against
                // existing "nodeB" gives a negative compareTo, so the override is tried.
                if (remote && existing.isPending() && (to.getOwner().compareTo(existing.getOwner()) <= 0)) {
                    if (log.isDebugEnabled()) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("Overriding pending allocation for: ").append(name).append(":").append(to.getId())
                                .append(", old owner: ").append(existing.getOwner()).append(", new owner: ")
                                .append(to.getOwner());
                        log.debug(sb.toString());
                    }
                    // The lowest owner when sorted wins the pending allocation
                    if (!existing.overridePendingOwner(to.getOwner())) {
                        // Thrown if the existing object refuses the new owner.
                        throw new AddException("Object already in tracker: " + name + ":" + to.getId(),
                                TrackerManager.Errors.DUPLICATE_OBJECT, !existing.isPending());
                    }

                    // Only the existing entry's owner changes; the incoming object is not stored
                    // and no notification is sent.
                    return;
                } else {
                    // Marked permanent only when the existing entry is committed; against a
                    // pending entry a later retry can still succeed.
                    throw new AddException("Object already in tracker: " + name + ":" + to.getId(),
                            TrackerManager.Errors.DUPLICATE_OBJECT, !existing.isPending());
                }
            }

            // If wasPending and the entry already exists, it must still be pending with the same owner
            if (existing != null && wasPending) {
                if (!existing.isPending()) {
                    // The reservation was committed meanwhile, so retrying cannot help.
                    throw new AddException("Object already in tracker: " + name + ":" + to.getId(),
                            TrackerManager.Errors.DUPLICATE_OBJECT, true);
                } else if (!existing.getOwner().equals(to.getOwner())) {
                    // Another owner took the reservation; marked not permanent so the caller may
                    // retry.
                    throw new AddException("Object already in tracker, pending usurped: " + name + ":" + to.getId(),
                            TrackerManager.Errors.DUPLICATE_OBJECT, false);
                }
            }

            // Set before validation so pre-change listeners see the object already linked to this
            // tracker and manager.
            to.setManager(this.manager);
            to.setTracker(this);
            to.setPending(pending);
            // Only local committed adds are validated. An AddException from a listener leaves the
            // map unchanged, though the manager, tracker and pending settings on the object stay
            // set.
            if (!pending && !remote) {
                preReadLock.lock();
                try {
                    for (ValidatingTrackerChangeListener tcl : this.preChangeListeners) {
                        tcl.validatingTrackerItemAdd(to);
                    }
                } finally {
                    preReadLock.unlock();

                }

            }
            // Replaces any entry with the same id, which is how a pending reservation becomes a
            // committed object.
            trackedObjects.put(to.getId(), to);
        } finally {
            toWriteLock.unlock();
        }
        // Once tracked, only send notifications if not pending
        if (!pending) {
            // Runs outside the map lock, so listeners may read this tracker.
            sendAddNotifications(to);
        }
    }

    /**
     * Builds a bare pending object that carries only its id and owner. The write lock is
     * reentrant, so the nested add can take it again on the same thread.
     */
    protected void localCreatePendingTrackerObject(String id, String owner, boolean remote) throws AddException {
        toWriteLock.lock();
        try {
            TrackerObject to = new TrackerObject(id);
            to.localSetOwner(owner);
            localAddTrackerObject(to, true, remote);
        } finally {
            toWriteLock.unlock();
        }
    }

    /**
     * A null fromNode removes the pending entry whatever its owner; otherwise the owner must
     * match.
     */
    protected void localRemovePendingObject(String id, String fromNode) {
        toWriteLock.lock();
        try {
            // Taking the read lock inside the write lock is allowed by ReentrantReadWriteLock, so
            // this lookup does not block.
            TrackerObject to = getTrackerObject(id, true);
            if (to == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Pending object already missing: " + name + ":" + id);
                }
                return;
            }
            if (to.isPending()) {
                if (fromNode == null || fromNode.equals(to.getOwner())) {
                    try {
                        // The entry is pending, so this removal runs no validation and sends no
                        // notifications.
                        localRemoveTrackerObject(id);
                    } catch (RemoveException re) {
                        log.debug("Unexpected error, cannot fail to remove a pending operation: " + re, re);
                    }
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("Did not remove pending object as the ownership did not match: "
                                + to.getFullName() + ", local object ownership: " + to.getOwner()
                                + ", removal ownership: " + fromNode);
                    }
                }
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("Did not remove pending object as it was not pending: " + to.getFullName());
                }
            }
        } finally {
            toWriteLock.unlock();
        }
    }

    /**
     * With onlyPending true a committed entry is left in place without error. An unknown id is a
     * silent no-op in either mode.
     */
    protected void localRemoveTrackerObject(String id, boolean onlyPending) throws RemoveException {
        boolean wasPending = false;
        boolean isMaster = false;
        TrackerObject to = null;

        toWriteLock.lock();
        try {
            to = getTrackerObject(id, true);
            if (to == null) {
                return;
            }
            wasPending = to.isPending();
            isMaster = to.isMaster();
            if (onlyPending && !wasPending) {
                return;
            }

            // Only committed master objects are validated. A RemoveException from a listener
            // propagates before removal, so the entry stays in the map.
            if (!wasPending && isMaster) {
                preReadLock.lock();
                try {
                    for (ValidatingTrackerChangeListener tcl : this.preChangeListeners) {
                        tcl.validatingTrackerItemRemove(to);
                    }
                } finally {
                    preReadLock.unlock();

                }
            }

            trackedObjects.remove(id);
        } finally {
            toWriteLock.unlock();
        }
        // Send notifications after releasing the lock, and only if the object wasn't pending
        if (!wasPending) {
            sendRemoveNotifications(to);
        }
    }

    protected void localRemoveTrackerObject(String id) throws RemoveException {
        localRemoveTrackerObject(id, false);
    }

    /**
     * Returns a new list, filled under the read lock, that callers may change freely.
     */
    protected List<TrackerObject> getPendingTrackerObjects() {
        List<TrackerObject> pendings = new LinkedList<TrackerObject>();
        toReadLock.lock();
        try {
            for (TrackerObject to : trackedObjects.values()) {
                if (to != null && to.isPending()) {
                    pendings.add(to);
                }
            }
            return pendings;
        } finally {
            toReadLock.unlock();
        }
    }

    public List<String> getTrackerObjectIds() {
        toReadLock.lock();
        try {
            // A copy of the keys, so it includes the ids of pending entries too.
            return new LinkedList<String>(trackedObjects.keySet());
        } finally {
            toReadLock.unlock();
        }
    }

    /**
     * Drops every entry without validation or notifications.
     */
    protected void localClear() {
        toWriteLock.lock();
        try {
            trackedObjects.clear();
        } finally {
            toWriteLock.unlock();
        }
    }

    // External API
    public void addTrackerObject(TrackerObject to, boolean validate) throws AddException {
        // Version always starts at 0
        to.localSetOwner(this.manager == null ? null : this.manager.getName());
        to.setVersion(0);

        // With validate true the object is stored as pending and waits for the manager. With false
        // it is committed at once, running pre-change listeners and sending add notifications
        // before the manager sees it.
        localAddTrackerObject(to, validate, false);
        if (this.manager != null) {
            try {
                // Called only after the local add succeeded, so a duplicate id fails locally
                // before the manager is asked.
                this.manager.addTrackerObject(this, to, validate);
            } catch (AddException ae) {
                // Remove the local pending object if the add fails
                if (log.isDebugEnabled()) {
                    log.debug("Add failed, removing local pending object: " + to.getFullName() + ": " + ae);
                }
                // Only a still-pending entry that this node still owns is rolled back. An entry
                // committed locally because validate was false stays stored.
                localRemovePendingObject(to.getId(), this.manager.getName());
                throw ae;
            }
        }
    }

    // External API
    public TrackerObject getTrackerObject(String id, boolean includePending) {
        toReadLock.lock();
        try {
            TrackerObject to = trackedObjects.get(id);
            // With includePending false a pending entry is reported as absent, the same as a
            // missing id.
            if (includePending || to == null || !to.isPending()) {
                return to;
            } else {
                return null;
            }
        } finally {
            toReadLock.unlock();
        }
    }

    // External API
    public TrackerObject getTrackerObject(String id) {
        // Pending reservations are treated as not present.
        return getTrackerObject(id, false);
    }

    // External API
    public Set<TrackerObject> getTrackerObjects(boolean includePending) {
        // Returns a new set built under the read lock; later map changes do not affect it.
        toReadLock.lock();
        try {
            Collection<TrackerObject> tos = trackedObjects.values();
            Set<TrackerObject> retVal = new HashSet<TrackerObject>(tos.size());
            for (TrackerObject to : tos) {
                if (to != null && (includePending || !to.isPending())) {
                    retVal.add(to);
                }
            }
            return retVal;
        } finally {
            toReadLock.unlock();
        }
    }

    // External API
    public Set<TrackerObject> getTrackerObjects() {
        return getTrackerObjects(false);
    }

    // External API
    public TrackerObject waitForObject(String id, boolean includePending, long timeout) {
        // A timeout of -1 means no deadline. Otherwise the deadline is checked only after each 100
        // ms sleep, so even timeout 0 sleeps once.
        long target = System.currentTimeMillis() + timeout;
        while (true) {
            TrackerObject o = getTrackerObject(id, includePending);
            if (o != null) {
                return o;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and null is returned at once.
                Thread.currentThread().interrupt();
                break;
            }

            // Example: timeout 250 looks the object up at about 0, 100 and 200 ms, then returns
            // null after the sleep that ends near 300 ms.
            if (timeout != -1 && System.currentTimeMillis() >= target) {
                // timeout
                break;
            }
        }
        return null;
    }

    // External API
    public void removeTrackerObject(String id) throws RemoveException {
        // Pending entries are included, so a reservation can be removed through this method too.
        TrackerObject to = getTrackerObject(id, true);
        if (to == null) {
            return;
        }

        if (this.manager != null) {
            // The manager takes over removal; without one, the object is removed here along with
            // its validation and notifications.
            this.manager.removeTrackerObject(this, to);
        } else {
            localRemoveTrackerObject(id);
        }
    }

    // External API
    public boolean waitForVersion(String id, long version, long timeout) {
        // Succeeds once the stored version is at least the requested one, pending entries
        // included; returns false on timeout or interrupt, polling the same way as waitForObject.
        long target = System.currentTimeMillis() + timeout;
        while (true) {
            TrackerObject o = getTrackerObject(id, true);
            if (o != null && o.getVersion() >= version) {
                return true;
            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }

            if (timeout != -1 && System.currentTimeMillis() >= target) {
                // timeout
                break;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as the id is absent, counting pending entries as present; false on
     * timeout or interrupt.
     */
    public boolean waitForRemoval(String id, long timeout) {
        long target = System.currentTimeMillis() + timeout;
        while (true) {
            TrackerObject o = getTrackerObject(id, true);
            if (o == null) {
                return true;
            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }

            if (timeout != -1 && System.currentTimeMillis() >= target) {
                // timeout
                break;
            }
        }
        return false;
    }

    /**
     * Tells every post-change listener about the updates applied to the object, in registration
     * order.
     */
    protected void sendSyncNotifications(TrackerObject to, long version, List<TrackerObject.Update> updates) {
        postReadLock.lock();
        try {
            for (TrackerChangeListener tcl : this.postChangeListeners) {
                tcl.trackerItemChange(to, updates);
            }
        } finally {
            postReadLock.unlock();

        }
    }

    protected void sendAddNotifications(TrackerObject to) {
        postReadLock.lock();
        try {
            for (TrackerChangeListener tcl : this.postChangeListeners) {
                tcl.trackerItemAdd(to);
            }
        } finally {
            postReadLock.unlock();

        }
    }

    protected void sendRemoveNotifications(TrackerObject to) {
        postReadLock.lock();
        try {
            for (TrackerChangeListener tcl : this.postChangeListeners) {
                tcl.trackerItemRemove(to);
            }
        } finally {
            postReadLock.unlock();

        }
    }

    /**
     * Lets each pre-change listener check the updates; the first UpdateException stops the loop
     * and reaches the caller.
     */
    protected void preSyncNotification(TrackerObject to, long version, List<TrackerObject.Update> updates)
            throws UpdateException {
        preReadLock.lock();
        try {
            for (ValidatingTrackerChangeListener tcl : this.preChangeListeners) {
                tcl.validatingTrackerItemChange(to, updates);
            }
        } finally {
            preReadLock.unlock();

        }
    }

    /**
     * Builds a tracker element holding a name element and a trackerObjects element, with one
     * TrackerObject text element per stored entry, pending ones included.
     */
    public Element getStateXml() {
        Element rootElement = DocumentHelper.createElement("tracker");
        rootElement.add(DocumentHelper.createElement("name").addText(getName()));
        Element objects = DocumentHelper.createElement("trackerObjects");
        toReadLock.lock();
        try {
            for (TrackerObject to : trackedObjects.values()) {
                objects.add(DocumentHelper.createElement("TrackerObject").addText(to.toString(true)));
            }
        } finally {
            toReadLock.unlock();
        }

        rootElement.add(objects);
        return rootElement;
    }

    /**
     * Adds locally without the manager. With pending false, pre-change listeners run and add
     * notifications are sent.
     */
    public void testAddLocalObject(TrackerObject to, boolean pending) throws AddException {
        localAddTrackerObject(to, pending, false);
    }

    public void testRemoveLocalObject(String id) throws RemoveException {
        // Removes locally without the manager, validating committed master objects.
        localRemoveTrackerObject(id);
    }

}
