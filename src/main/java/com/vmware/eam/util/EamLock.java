package com.vmware.eam.util;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.AgencyIssueHandler;
import com.vmware.eam.issue.AgentIssueHandler;
import com.vmware.eam.issue.EsxAgentManagerIssueHandler;
import com.vmware.eam.issue.VcClusterComputeResourceIssueHandler;
import com.vmware.eam.security.ClientAuthenticator;
import com.vmware.eam.security.MobAuthenticator;
import com.vmware.eam.task.Task;
import com.vmware.eam.vc.VcClusterComputeResource;
import com.vmware.eam.vc.VcComputeResource;
import com.vmware.eam.vc.VcDatacenter;
import com.vmware.eam.vc.VcDatastoreManager;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcInventory;
import com.vmware.eam.vc.VcKeyValueStore;
import com.vmware.eam.vc.VcListener;
import com.vmware.eam.web.VibFileServer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;

/**
 * Checks lock ordering. Callers write synchronized (EamLock.lock(owner, lockObj)). The owner's
 * class decides the rank. Each thread keeps a stack of the locks it took, and a new lock must rank
 * strictly higher than the newest one still held.
 */
public class EamLock {

    private static final Logger _log = Logger.getLogger(EamLock.class.getName());

    //entry of the thread local stack which holds call-site information of the locks taken by the current thread
    final class LockLog {

        private final Object _object;
        private final Object _lock;
        private final String _callSite;
        private final Calendar _time;

        public LockLog(Object object, Object lock, String callSite, Calendar time) {
            _object = object;
            _lock = lock;
            _callSite = callSite;
            _time = time;
        }

        public Object getObject() {
            return _object;
        }

        public Object getLock() { return _lock; }

        public String getCallSite() {
            return _callSite;
        }

        public Calendar getTime() { return _time; }
    }

    //our only instance
    private static EamLock _instance = new EamLock();

    //Define invariant for lock acquisition: ordered lock-ranking
    //     We allow taking a lock on an object with rank higher than the rank of the most recently taken lock.

    //classes of root objects (can be invoked at any time from within their own thread)
    private final Class<?>[] _rootRank = new Class<?>[] { Task.class };
    //classes of intermediate objects (need to be taken in a specific order as listed here)
    private final Class<?>[] _orderedRank = new Class<?>[] {
            AgentImpl.class, AgencyImpl.class, EsxAgentManagerImpl.class, EsxAgentManagerIssueHandler.class,
            AgencyIssueHandler.class, AgentIssueHandler.class, VcInventory.class,
            VcDatacenter.class, VcComputeResource.class, VcClusterComputeResource.class,
            VcClusterComputeResourceIssueHandler.class, VcHostSystem.class,
            NameManager.class
    };
    //classes of leaf object (never need to take any other lock after taken this class of objects)
    private final Class<?>[] _leafRank = new Class<?>[] {
            ClientAuthenticator.class,
            HttpNfcLeaseTimeoutHandler.class,
            MarkAsAvailableTimoutHandler.class,
            MobAuthenticator.class,
            VibFileServer.class,
            VcDatastoreManager.class,
            VcEventManager.class,
            VcListener.class,
            VcKeyValueStore.class,
            Utils.class
    };

    //ranking map for a fast look-up (rank of a class implicitly includes all its sub-classes)
    private static Map<Class<?>, Integer> _rankMap;

    /**
     * Runs once during static initialization through _instance and fills the static _rankMap. That
     * field has no initializer of its own, which keeps this map from being overwritten afterwards.
     * Task gets Integer.MIN_VALUE, the ordered classes get 0 to 13 by position, and leaves get
     * Integer.MAX_VALUE.
     */
    private EamLock() {
        _rankMap = new HashMap<Class<?>, Integer>();
        //lowest rank for all root objects
        for (int i = 0; i < _rootRank.length; i++) {
            _rankMap.put(_rootRank[i], Integer.MIN_VALUE);
        }
        //mid rank
        for (int i = 0; i < _orderedRank.length; i++) {
            _rankMap.put(_orderedRank[i], i);
        }
        //highest rank for all leaf objects
        for (int i = 0; i < _leafRank.length; i++) {
            _rankMap.put(_leafRank[i], Integer.MAX_VALUE);
        }
    }

 	/**
 	 * One stack per thread. Within this class, each thread only touches its own stack.
 	 */
 	static ThreadLocal<Stack<LockLog>> lockedObjects = new ThreadLocal<Stack<LockLog>>() {

        @Override
        protected synchronized Stack<LockLog> initialValue() {
            return new Stack<LockLog>();
        }
    };
 	
    /**
     * The check runs before the caller's synchronized block acquires the monitor, so the entry is
     * pushed while the lock is not yet held. The call stays outside the assert so the stack is
     * kept up to date even with assertions disabled; in that case an inversion is only logged.
     */
    public static Object lock(Object object, Object lock) {
        //check lock-ranking
        boolean value = checkLockRanking(object, lock);
        assert value;

        //hand over the object reference so that coder can do synchronized(EamLock.lock(object, object._lock))
        return lock;
    }

    //=====================
    //| Private functions |
    //=====================
    private static boolean checkLockRanking(Object object, Object lock) {
        // Only evaluated with -ea; otherwise an unranked class passes through to compareLockRank.
        assert(getRank(object) != null);
        // Pruning released entries first matters: otherwise the new lock would be compared with a
        // lock this thread no longer holds.
        Stack<LockLog> stack = lockedObjects.get();
        //remove any unlocked objects from the stack
        removeUnlockedObjects(stack);

        if (stack.isEmpty()) {
            //empty stack
            stack.push(_instance.new LockLog(object, lock, Utils.getCallSite(4), Calendar.getInstance()));
            return true;
        }

        //the current thread already holds the reentrant lock on this object.
        if (Thread.holdsLock(lock)) {
            // Re-entering a monitor this thread already holds cannot deadlock. Nothing is pushed,
            // even if its rank is lower.
            return true;
        }

        //check lock ranking
        int order = compareLockRank(stack.peek().getObject(), object);

        // Equal ranks count as the wrong order, so two objects of the same ordered class, two
        // leaves or two Tasks are reported.
        if (order < 0) {
            //correct order
            stack.push(_instance.new LockLog(object, lock, Utils.getCallSite(4), Calendar.getInstance()));
            return true;
        } else {
            //reverse order => print all taken locks
            _log.error("!!!!!!!!!!!!!!!!!!!!!!!!");
            _log.error("POSSIBLE DEAD-LOCK DETECTED!!! Call sites of taken locks: ");
            // The offending entry is pushed too, so it appears last in the printout. printStack
            // then pops every entry, leaving this thread's stack empty.
            stack.push(_instance.new LockLog(object, lock, Utils.getCallSite(4), Calendar.getInstance()));
            printStack(stack);
            _log.error("!!!!!!!!!!!!!!!!!!!!!!!!");
            return false;
        }
    }

    /**
     * removeUnlockedObjects
     * pops the entries on top of the stack whose locks are no longer held by the current thread
     * @param stack the stack of locked objects - this may be updated
     */
    private static void removeUnlockedObjects(Stack<LockLog> stack) {
        // Stops at the first entry whose lock is still held. Entries beneath it are not examined,
        // even if they were released out of order.
        while (!stack.isEmpty()) {
            if (Thread.holdsLock(stack.peek().getLock())) {
                return;
            } else {
                stack.pop();
            }
        }
    }
    
    /**
     * Walks superclasses only, so a rank given to an interface is never found. Returns null for
     * classes outside all three lists.
     */
    private static Integer getRank(Object object) {
        Class<?> clazz = object.getClass();
        //search ranking map for this class, or its superclass
        while (!clazz.equals(Object.class)) {
            Integer rank = _rankMap.get(clazz);
            if (rank != null) {
                return rank;
            } else {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    private static int compareLockRank(Object object1, Object object2) {
        Integer rank1 = getRank(object1);
        Integer rank2 = getRank(object2);

        if ((rank1 == null) || (rank2 == null)) {
            // Unknown ranks are logged at debug level and count as the correct order when
            // assertions are off.
            _log.debug("Unknown log rank on classes: " + object1.getClass().getSimpleName() + " (rank=" +rank1+
                ") < " + object2.getClass().getSimpleName() + " (rank=" +rank2+") ???");
            assert(false);
            return -1;
        }

        return rank1.compareTo(rank2);
    }
    
    /**
     * Recurses before logging, so entries come out oldest first. It empties the stack it is given.
     */
    public static void printStack(Stack<LockLog> stack) {
        if (stack.isEmpty()) {
            return;
        }

        LockLog lockLog = stack.pop();
        printStack(stack);
        Object object = lockLog.getObject();
        Integer rank = getRank(object);
        _log.error(lockLog.getCallSite() + " (rank=" +rank+") with lock "+lockLog.getLock() +
                " (" +Format.format(lockLog.getTime()) +  ")");
    }
}
