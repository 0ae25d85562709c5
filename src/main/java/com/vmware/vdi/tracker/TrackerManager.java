package com.vmware.vdi.tracker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vmware.vdi.commonutils.StringInterner;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class TrackerManager implements ConnectionStatusListener {

    protected final static Logger log = Logger.getLogger(TrackerManager.class);

    /**
     * Length passed to TrackerMessage.toString(int) for debug log lines.
     */
    private static final int trackerMessageLength = 200;

    /**
     * Enumeration of all message types used by the tracker manager.
     */
    public enum Types {
        ADD("ADD"),
        ADD_CANCELLED("ADD_CANCELLED"),
        ADD_PREPARE("ADD_PREPARE"),
        ADD_PREPARE_RESPONSE("ADD_PREPARE_RESPONSE"),
        HEARTBEAT("HEARTBEAT"),
        GOODBYE("GOODBYE"),
        INVALID_REMOTE("INVALID_REMOTE"),
        JOIN_ABORT("JOIN_ABORT"),
        JOIN_DATA("JOIN_DATA"),
        JOIN_DONE("JOIN_DONE"),
        JOIN_HELLO("JOIN_HELLO"),
        JOIN_REPLICATE("JOIN_REPLICATE"),
        JOIN_WELCOME("JOIN_WELCOME"),
        LEAVE("LEAVE"),
        LOCK("LOCK"),
        LOST("LOST"),
        MOVE("MOVE"),
        MOVE_CANCELLED("MOVE_CANCELLED"),
        MOVE_PREPARE("MOVE_PREPARE"),
        MOVE_PREPARE_RESPONSE("MOVE_PREPARE_RESPONSE"),
        PLEASE_RESYNC("PLEASE_RESYNC"),
        REMOTE_ADD("REMOVE_ADD"),
        REMOTE_MODIFY("REMOTE_MODIFY"),
        REMOTE_MOVE("REMOTE_MOVE"),
        REMOTE_REMOVE("REMOTE_REMOVE"),
        REMOVE("REMOVE"),
        RESYNC("RESYNC"),
        SYNC("SYNC"),
        UNLOCK("UNLOCK");

        private String value;

        Types(String value) {
            this.value = value;
        }

        /**
         * Case-insensitive comparison with the wire value. toString returns the same value for
         * sending.
         */
        public boolean matches(String match) {
            return value.equalsIgnoreCase(match);
        }

        public String toString() {
            return value;
        }
    }

    /**
     * Enumeration of all tracker manager errors used by the tracker
     * manager.
     */
    public enum Errors {
        CLASH("CLASH"),
        DUPLICATE_NODE("DUPLICATE_NODE"),
        DUPLICATE_OBJECT("DUPLICATE_OBJECT"),
        ILLEGAL_STATE("ILLEGAL_STATE"),
        INCONSISTENT_OWNERSHIP_DETECTED("INCONSISTENT_OWNERSHIP_DETECTED"),
        INTERRUPTED("INTERRUPTED"),
        LEAVING_CLUSTER_IGNORE("LEAVING_CLUSTER_IGNORE"),
        LEFT_CLUSTER("LEFT_CLUSTER"),
        NO_RESPONSE("NO_RESPONSE"),
        SWITCH_FAILED("SWITCH_FAILED"),
        UNKNOWN_NODE("UNKNOWN_NODE"),
        UNKNOWN_OBJECT("UNKNOWN_OBJECT"),
        UNKNOWN_REASON("UNKNOWN_REASON"),
        VERSION_VALIDATION_FAILED("VERSION_VALIDATION_FAILED");

        private String value;

        Errors(String value) {
            this.value = value;
        }

        public boolean matches(String match) {
            return value.equalsIgnoreCase(match);
        }

        public String toString() {
            return value;
        }
    }

    /**
     * Enumeration of all headers for messages sent between tracker
     * nodes.
     */
    public enum Headers {
        TARGET_NODE("tn");

        private String value;

        Headers(String value) {
            this.value = value;
        }

        public boolean matches(String match) {
            return value.equalsIgnoreCase(match);
        }

        public String toString() {
            return value;
        }
    }

    /**
     * Enumeration of all possible fields in a tracker manager
     * message. These are not all used at the same time.
     */
    public enum Fields {
        ACCEPTED("a"),
        OBJECT_ID("oi"),
        CID("cid"),
        DATA("d"),
        FINISHED("fin"),
        HEARTBEAT_COUNTER("hc"),
        LOST_NODE("ln"),
        NODE_NAME("nn"),
        NODE_STATE("ns"),
        OWNER("o"),
        REASON("r"),
        TRACKER_NAME("tn"),
        UPDATES("u"),
        VALIDATE("val"),
        VERSION("v");

        private String value;

        Fields(String value) {
            this.value = value;
        }

        public boolean matches(String match) {
            return value.equalsIgnoreCase(match);
        }

        public String toString() {
            return value;
        }
    }

    /**
     * List of valid states for the state machine detailing the
     * current state of this node.
     */
    public enum State {
        NEW("NEW"),
        JOINING("JOINING"),
        ONLINE("ONLINE"),
        LEAVING("LEAVING"),
        GONE("GONE");

        private String value;

        State(String value) {
            this.value = value;
            // Each state registers its wire value in TrackerManager.states. Lookups there are
            // exact-case, unlike matches, which ignores case.
            states.put(value, this);
        }

        public boolean matches(String match) {
            return value.equalsIgnoreCase(match);
        }

        public String toString() {
            return value;
        }
    }

    /**
     * Interface for anything that wants to know about the state and
     * cluster membership of this node.
     */
    public interface NodeStateListener {
        void stateChange(State newState);

        void clusterMembershipChange(String node, boolean joined);

        void prepareForShutdown();
    }

    /**
     * The join process is complete when the new node has had a
     * complete data replication.
     */
    protected interface LocalJoinCompletedCallback {
        void localJoinCompleted();
    }

    /**
     * Filled by the State constructor and read when parsing NODE_STATE values.
     */
    protected static Map<String, State> states = new HashMap<String, State>();
    protected List<NodeStateListener> nodeStateListeners = new LinkedList<NodeStateListener>();
    /**
     * Guards nodeStateListeners. Callbacks run under its read lock.
     */
    protected ReentrantReadWriteLock nslLock = new ReentrantReadWriteLock();

    /** The time to wait when blocking on the inbound queue */
    public static int takeTimeout = 1000;

    /**
     * The artificialMessageProcessingDelay attribute.
     *
     * <p>
     * When specified this delays the processing of each message to
     * make the system seem busier than it really is. Useful for
     * testing.
     * </p>
     *
     * <p>
     * Not used unless specifically set.
     * </p>
     *
     */
    protected int artificialMessageProcessingDelay = -1;

    /**
     * The pulse timer delay.
     */
    public static int pulseTimerDelay = 1000;

    /**
     * When a queued message is older than this number of
     * milliseconds a warning is logged.
     */
    public static int delayThreshold = 3000;

    /**
     * When a queued message delay is less than this number of
     * milliseconds the processing is reported as resumed. This
     * prevents flip-flopping between the two states.
     */
    public static int delayClearThreshold = 2000;

    /**
     * When messages are delayed they are reported every nth message.
     * This is the n value.
     */
    public static int delayReportCount = 1000;

    /** How often are heartbeats sent */
    public static int heartbeatDelay = 2500;

    /**
     * How many missing heartbeats have to occur before assuming the
     * node has gone away.
     */
    public static int missingHeartbeatsLost = 6;

    /** How often does the pending tracker object loop run */
    public static int pendingLoopDelay = 30000;

    /**
     * How long does a pending tracker object live (during the add
     * prepare / add window).
     */
    public static int pendingTrackerObjectTimeout = 30000;

    /** How long does a reply message live */
    public static int messageReplyTimeout = 10000;

    /**
     * How long to wait before joining with no responses.
     *
     * <p>
     * NOTE: This is doubled whilst joining until the max join wait
     * time is met.
     * </p>
     *
     */
    public static int joinWaitTime = 20000;

    /**
     * The maximum time to wait before joining with no responses.
     *
     * <p>
     * The join wait time is capped at this value.
     * </p>
     */
    public static int maxJoinWaitTime = 120000;

    /**
     * How long to wait for further join data before the join is
     * restarted.
     */
    public static int joinDataTimeout = 30000;

    /** How long does a correlation for a message live */
    public static final int MESSAGE_CORRELATION_TIMEOUT = 60000;

    /** How long do heartbeats live */
    public static final int HEARTBEAT_TIMETOLIVE = heartbeatDelay * 2;

    /**
     * The CORRELATION_TIMEOUT_BUFFER value.
     *
     * <p>
     * Added to the join wait time to give the join correlation
     * timeout, leaving a small buffer for threads' wake-up time, etc
     * </p>
     */
    public static final int CORRELATION_TIMEOUT_BUFFER = 10000;

    /**
     * The enqueue throttling pause length.
     *
     * <p>
     * After enqueuing a message the calling thread may wait this many
     * milliseconds before resuming.
     * </p>
     */
    public static int outboundThrottlePause = 100;

    /**
     * The messsage send throttling queue size. If the outbound queue
     * grows larger than this number, the message sender may be
     * artificially delayed.
     */
    public static int outboundThrottleLimit = 100;

    /**
     * Above Thread.NORM_PRIORITY (5); used for the heartbeat, message and pending threads.
     */
    public static final int TRACKER_THREAD_PRIORITY = 7;

    /**
     * Lower bound applied by setAllowedLostHeartbeats.
     */
    public static final int MIN_ALLOWED_LOST_HEARTBEATS = 6;

    public static final int MAX_ALLOWED_LOST_HEARTBEATS = 120;

    /** How often is the progress of the join replication checked */
    public static int replicationCheckInterval = 10000;

    /**
     * The dataType attribute.
     *
     * <p>
     * Used to persist the data items in a tracker object into JSON.
     * </p>
     *
     */
    @SuppressWarnings("serial")
    protected final static Type dataType = new TypeToken<List<TrackerObject.Item>>() {}.getType();

    /**
     * The updatesType attribute.
     *
     * <p>
     * Used to persist the updates of the items in a tracker object
     * into JSON.
     * </p>
     *
     */
    @SuppressWarnings("serial")
    protected Type updatesType = new TypeToken<List<TrackerObject.Update>>() {}.getType();

    /**
     * Default instance, created on first use by getInstance.
     */
    protected static volatile TrackerManager instance = null;

    /**
     * Read when a manager's queues are constructed; changing it later only affects managers
     * created afterwards.
     */
    public static int maxQueueSize = 100000;

    public static boolean disableResyncOptimisation = false;

    /** Message queue from the infrastructure to the tracker */
    protected SimpleQueue<TrackerMessage> inbound = new SlidingQueue<TrackerMessage>(maxQueueSize);

    /** Message queue from the tracker to the infrastructure */
    protected SimpleQueue<TrackerMessage> outbound = new SlidingQueue<TrackerMessage>(maxQueueSize);

    /**
     * The queueStatsReport default value.
     *
     * <p>
     * The default for the queue stats report flag: Enable the
     * collection and reporting of queue stats.
     * </p>
     */
    public static boolean queueStatsReportDefault = true;

    /** Report queue stats */
    public boolean queueStatsReport = queueStatsReportDefault;

    /**
     * The queueStatsReportingIntervalDefault default value.
     *
     * <p>
     * Default for the minimum interval (in milliseconds) between queue
     * stats reports.
     * </p>
     */
    public static long queueStatsReportingIntervalDefault = 3600l * 1000l; // Hourly reporting

    public long queueStatsReportingInterval = queueStatsReportingIntervalDefault;

    /**
     * 0 means the first heartbeat round reports stats.
     */
    protected long queueStatsLastReported = 0l;

    /**
     * Guards connected, and is the monitor waitTillConnected waits on.
     */
    protected Object connectedLock = new Object();
    protected boolean connected = false;

    /**
     * List of tracker messages waiting for the initial replication to
     * complete.
     */
    protected volatile BlockingQueue<TrackerMessage> pendingUpdates = new LinkedBlockingQueue<TrackerMessage>();

    /** List of all trackers used by the system */
    protected Map<String, TrackerInstance> trackers = new HashMap<String, TrackerInstance>();

    /** Lock for the tracker list */
    protected ReentrantReadWriteLock trackersLock = new ReentrantReadWriteLock();

    /** Read lock for the tracker list */
    protected Lock trackersReadLock = trackersLock.readLock();

    /** Write lock for the tracker list */
    protected Lock trackersWriteLock = trackersLock.writeLock();

    /** Message correlations waiting for a response */
    protected Correlations<TrackerMessage> correlations;

    /** Are we in the process of stopping? */
    protected boolean stopping = false;

    /** Current state */
    protected State currentState = State.NEW;

    /**
     * The correlation ID allocated to the join hello (and later the
     * join replicate) message. Responses from the cluster are
     * processed under this correlation
     */
    protected String replicationCid = null;

    /** Time stamp of the last replication data message received. */
    protected long lastJoinDataTime = 0l;

    /** Has the join process been interrupted? */
    protected final AtomicBoolean joinWaitInterrupted = new AtomicBoolean(false);

    /** Has the initial replication completed? */
    protected boolean initialReplicationCompleted = false;

    /** A message to report when replication completes */
    protected String initialReplicationCompletedMessage;

    /**
     * Guards initialReplicationCompleted, its message, lastJoinDataTime, the replicationCid check
     * for JOIN_DATA and the end of the replay.
     */
    protected Object replicationLock = new Object();

    /**
     * Set once per join attempt; cleared when it fires.
     */
    protected LocalJoinCompletedCallback localJoinCallback = null;

    /**
     * Monitor for state changes; waitTillOnline waits on it.
     */
    protected Object onlineLatch = new Object();

    /** The name of the node we are currently running on */
    protected String ourName;

    /** The current nodes state */
    protected NodesState nodesState = new NodesState();

    /**
     * The normalisedKeys attribute.
     *
     * <p>
     * Mechanism to attempt to limit the impact of duplicate strings.
     * </p>
     *
     */
    protected StringInterner normalisedKeys = new StringInterner();

    /**
     * This class provides the testing interface.
     * 
     */
    public static class TestingInterface {
        protected TrackerManager instance;

        public TestingInterface(TrackerManager instance) {
            this.instance = instance;
        }

        public void setCurrentState(State state) {
            instance.currentState = state;
        }

        public void setJoinListener(JoinListener listener) {
            instance.joinListener = listener;
        }

        public void joinCluster() throws JoinException {
            instance.joinCluster();
        }

        /**
         * Change the object owner locally with no checks.
         */
        public void setObjectOwnerLocally(TrackerObject o, String newOwner) {
            o.localSetOwner(newOwner);
        }

        public void setArtificialMessageProcessingDelay(int delay) {
            instance.artificialMessageProcessingDelay = delay;
        }

        /**
         * Add a tracker object without issuing any cluster messages.
         */
        public void localAddTrackerObject(TrackerInstance trackerInstance, TrackerObject to)
            throws AddException {
            to.setManager(instance);
            trackerInstance.localAddTrackerObject(to, false, false);
            if (log.isDebugEnabled()) {
                log.debug("Added object by backdoor: " + trackerInstance.getName() + ", " + to);
            }
        }

        /**
         * Set if a tracker object is pending or not.
         */
        public void setTrackerObjectPending(TrackerObject to, boolean pending) {
            to.setPending(pending);
        }

        /**
         * Change the objects owner by backdoor.
         */
        public void setTrackerObjectOwner(TrackerObject to, String owner) {
            to.localSetOwner(owner);
        }

        /**
         * This interface allows implementations to observe the state
         * of the tracker join process.
         * 
         */
        public interface JoinListener {
            void requestingJoin(String cid);

            void joinWaiting();

            void welcomeReceived(String node, State state);

            String replicateNodeSelected(String node);

            void replicationCompleted(String node);

            void joinComplete(String message);
        }
    }

    protected TestingInterface.JoinListener joinListener = null;

    protected List<Thread> managementThreads = new LinkedList<Thread>();

    /**
     * Creates a new {@code TrackerManager} instance.
     * 
     * @param name The node name. This is normally the host name.
     * 
     */
    protected TrackerManager(String name) {
        this.ourName = name;

        correlations = new Correlations<TrackerMessage>(name);
    }

    /**
     * Gets the default instance of the manager.
     * 
     * @return The default ({@code TrackerManager}) instance
     * 
     */
    public static TrackerManager getInstance() {
        // Unsynchronized first check. makeInstance rechecks under the class lock, so only one
        // default instance is created.
        if (instance == null) {
            makeInstance();
        }

        return instance;
    }

    protected synchronized static void makeInstance() {
        if (instance != null) {
            return;
        }

        String hostname;
        try {
            hostname = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            log.warn("Cannot look up hostname, defaulting to localhost");
            hostname = "localhost";
        }

        instance = new TrackerManager(hostname);
    }

    /**
     * Creates a private {@code TrackerManager} instance, shouldn't be
     * used in real code!
     * 
     */
    public static TrackerManager getPrivateInstance(String name) {
        // Every call creates a separate manager that does not become the default instance.
        return new TrackerManager(name);
    }

    /**
     * @return The {@code SimpleQueue} for the inbound queue.
     */
    public SimpleQueue<TrackerMessage> getInboundQueue() {
        return inbound;
    }

    /**
     * @return The {@code SimpleQueue} for the outbound queue.
     */
    public SimpleQueue<TrackerMessage> getOutboundQueue() {
        return outbound;
    }

    /**
     * Wait for the outbound queue to empty.
     * 
     * @param timeout Time to wait for the outbound queue to empty.
     *            
     */
    protected void waitForOutboundToEmpty(long timeout) {
        // Polls every 100 ms until the queue is empty or the timeout expires. An interrupt ends
        // the wait early.
        long target = System.currentTimeMillis() + timeout;
        while (System.currentTimeMillis() < target) {
            if (outbound.isEmpty()) {
                if (log.isDebugEnabled()) {
                    log.debug("Outbound queue is empty, ready to shutdown.");
                }
                return;
            }

            try {
                Thread.sleep(100l);
            } catch (InterruptedException ie) {
                return;
            }
        }

        int size = outbound.size();
        if (size == 0) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("Waiting for outbound queue to empty took too long, " + size
                + " messages left");
        }

        // Messages logged here are taken off the queue by dequeue, so with trace logging on they
        // are no longer sent.
        if (log.isTraceEnabled()) {
            while (true) {
                TrackerMessage m;
                try {
                    m = outbound.dequeue(0l);
                } catch (InterruptedException e) {
                    continue;
                }

                if (m == null) {
                    break;
                }
                log.trace("Remaining message: " + m);
            }
        }
    }

    /**
     * @return The node name for this node
     * 
     */
    public String getName() {
        return ourName;
    }

    /**
     * @param nodeName Name of node to check.
     * @return true if this is the local node, false otherwise.
     * 
     */
    public boolean isThisNode(String nodeName) {
        return ourName.equals(nodeName);
    }

    /**
     * Moves the state machine to the given state.
     * 
     * @param newState The new state, see {@link #currentState}.
     * 
     */
    protected void setCurrentState(State newState) {

        // Held across the state change and the listener callbacks, so waitTillOnline never reads a
        // half-made change.
        synchronized (onlineLatch) {
            State oldState = currentState;
            currentState = newState;

            // Waiters are woken on ONLINE, and also on LEAVING and GONE so that they stop waiting
            // once the node is leaving or gone.
            if ((currentState == State.ONLINE) || (currentState == State.LEAVING)
                || (currentState == State.GONE)) {
                onlineLatch.notifyAll();
            }

            // NEW is allowed only from NEW or JOINING, as when a join is restarted. Returning to
            // NEW after ONLINE, LEAVING or GONE throws. Entering NEW drops any messages parked
            // during the failed join.
            if (currentState == State.NEW) {
                // Rejoining the cluster

                if ((oldState != State.NEW) && (oldState != State.JOINING)) {
                    throw new IllegalArgumentException(
                        "Invalid state: NEW, cannot return to NEW after ONLINE");
                }

                // Ensure this is completely clear
                pendingUpdates.clear();
            }

            // Listeners run with onlineLatch and the read lock of nslLock held. A listener must
            // not register or unregister listeners from inside a callback: the write lock cannot
            // be taken while this thread holds the read lock, so the call would block forever.
            nslLock.readLock().lock();
            try {
                for (NodeStateListener nsl : nodeStateListeners) {
                    nsl.stateChange(newState);
                }
            } finally {
                nslLock.readLock().unlock();
            }
        }
    }

    /**
     * Returns the state of the state machine.
     * 
     * @return The current state of the state machine.
     * 
     */
    public State getCurrentState() {
        return currentState;
    }

    /**
     * Forms part of the state listener pattern. Anything that is
     * interested in state changes of the tracker manager can register
     * with this method.
     * 
     * @param nsl the nsl
     */
    public void registerNodeStateListener(NodeStateListener nsl) {
        nslLock.writeLock().lock();
        try {
            nodeStateListeners.add(nsl);
        } finally {
            nslLock.writeLock().unlock();
        }
    }

    /**
     * Forms part of the state listener pattern. Anything that is
     * interested in state changes of the tracker manager can
     * unregister or no longer listen for changes.
     * 
     * @param nsl the nsl
     */
    public void unregisterNodeStateListener(NodeStateListener nsl) {
        nslLock.writeLock().lock();
        try {
            nodeStateListeners.remove(nsl);
        } finally {
            nslLock.writeLock().unlock();
        }
    }

    /**
     * Wait without timeout for the state machine to reach the ONLINE
     * state.
     * 
     * @see #waitTillOnline(long)
     * @return Does the state machine reach the ONLINE state
     * 
     */
    public boolean waitTillOnline() {
        return waitTillOnline(0l);
    }

    /**
     * Wait till the given timeout for the state machine to reach the
     * ONLINE state.
     * 
     * @param timeout Time to wait for the state machine to reach the
     *            ONLINE state.
     * @return true it the state machine reached the ONLINE state.
     *             false otherwise
     * 
     */
    public boolean waitTillOnline(long timeout) {
        // A timeout of 0 waits without limit. With a timeout there is only one wait. Any wake-up
        // that does not find ONLINE returns false, including the LEAVING or GONE notification. The
        // timeout is therefore an upper bound, not a deadline that is re-armed.
        synchronized (onlineLatch) {
            while (currentState != State.ONLINE) {
                try {
                    onlineLatch.wait(timeout);
                    if (State.ONLINE != currentState) {
                        return false;
                    }
                } catch (InterruptedException ignore) {
                    return false;
                }
            }
        }

        return true;
    }

    protected void waitTillConnected() {
        // Returns without a connection if the thread is interrupted, and the interrupt status is
        // not restored.
        synchronized (connectedLock) {
            while (!connected) {
                try {
                    connectedLock.wait();
                } catch (InterruptedException e) {
                    // If we've been interrupted we stop waiting
                    return;
                }
            }
        }
    }

    public void connectionStatusChange(boolean status) {
        synchronized (connectedLock) {
            connected = status;
            // Only a change to connected wakes waiters. Losing the connection just records the
            // flag.
            if (connected) {
                connectedLock.notifyAll();
            }
            if (log.isDebugEnabled()) {
                log.debug("Messaging connection state changed to: " + status);
            }
        }
    }

    /**
     * Starts this manager, leading to the tracker joining the
     * cluster.
     * 
     * @throws JoinException if joining the cluster fails.
     */
    public void startManager() throws JoinException {
        // The three threads start before joinCluster because the join depends on them. The message
        // thread attaches JOIN_WELCOME and JOIN_DATA replies and makes the final switch to ONLINE.
        waitTillConnected();

        Thread t = new Thread("Tracker:Heartbeat") {
            public void run() {
                NDC.push(ourName);
                try {
                    runHeartbeartLoop();
                } finally {
                    NDC.pop();
                    NDC.remove();
                }
            }
        };

        managementThreads.add(t);
        t.setPriority(TRACKER_THREAD_PRIORITY);
        t.start();

        t = new Thread("Tracker:Message") {
            public void run() {
                NDC.push(ourName);
                try {
                    runMessageLoop();
                } finally {
                    NDC.pop();
                    NDC.remove();
                }
            }
        };

        managementThreads.add(t);
        t.setPriority(TRACKER_THREAD_PRIORITY);
        t.start();

        t = new Thread("Tracker:Pending") {
            public void run() {
                NDC.push(ourName);
                try {
                    runPendingLoop();
                } finally {
                    NDC.pop();
                    NDC.remove();
                }
            }
        };

        managementThreads.add(t);
        t.setPriority(TRACKER_THREAD_PRIORITY);
        t.start();

        joinCluster();
    }

    /**
     * Stop this manager, leading to the tracker leaving the cluster,
     * without waiting for the management threads to stop.
     * 
     */
    public void stopManager() {
        stopManager(false);
    }

    /**
     * Stop this manager, leading to the tracker leaving the cluster.
     * 
     * @param sync If true this method waits for all threads to
     *            stop. If false this method returns without
     *            waiting.
     */
    public void stopManager(boolean sync) {
        NDC.push("stopManager");
        try {
            log.debug("TrackerManager stop requested.");

            // Interrupting the join first lets a joinCluster blocked in its welcome wait return.
            // The flag is set only once.
            synchronized (joinWaitInterrupted) {
                if (!joinWaitInterrupted.get()) {
                    log.debug("Interrupting any outstanding join process");
                    joinWaitInterrupted.set(true);
                    joinWaitInterrupted.notifyAll();
                }
            }

            // If this node never joined or has already left the
            // cluster then simply stop the management threads.
            if ((currentState != State.NEW) && (currentState != State.GONE)) {
                // Only a node that has joined (JOINING, ONLINE or LEAVING) announces its
                // departure.
                nslLock.readLock().lock();
                try {
                    for (NodeStateListener nsl : nodeStateListeners) {
                        nsl.prepareForShutdown();
                    }
                } finally {
                    nslLock.readLock().unlock();
                }

                // LEAVING is set before LEAVE is sent. From here prepare requests are answered
                // with LEAVING_CLUSTER_IGNORE, and remote modify or remove requests with
                // LEFT_CLUSTER.
                setCurrentState(State.LEAVING);

                if (nodesState.numberOtherOnlineNodes() > 0) {
                    TrackerMessage tm = new TrackerMessage(Types.LEAVE);
                    String cid = correlations.prepareCorrelation(tm, MESSAGE_CORRELATION_TIMEOUT);
                    tm.setCid(cid);
                    sendMessage(tm);

                    // Waits for one GOODBYE per other ONLINE node, up to messageReplyTimeout
                    // (10000 ms). Missing replies are only logged.
                    List<TrackerMessage> replies = tm.getResponses(nodesState.numberOtherOnlineNodes(),
                        messageReplyTimeout);
                    int repliesSize = replies.size();
                    int otherNodes = nodesState.numberOtherOnlineNodes();
                    if (repliesSize < otherNodes) {
                        log.warn("Receive timed out without all nodes replying to LEAVE: replied="
                            + repliesSize + ", expected=" + otherNodes);
                    }
                }

                // A LOST naming this node is also broadcast, so every node drops it, including
                // nodes that did not answer LEAVE.
                TrackerMessage lost = new TrackerMessage(Types.LOST);
                lost.put(Fields.LOST_NODE, getName());
                sendMessage(lost);

                setCurrentState(State.GONE);

                // Gives the outbound queue up to messageReplyTimeout to send LEAVE and LOST before
                // the threads are interrupted.
                waitForOutboundToEmpty(messageReplyTimeout);
            }
            // A node that never joined goes straight from NEW to GONE here. For a joined node this
            // repeats GONE.
            setCurrentState(State.GONE);

            log.debug("Stopping the low level machinery");

            // stopping is set before the interrupts, so the loops exit and log a normal finish
            // rather than an unexpected one.
            stopping = true;

            for (Thread t : managementThreads) {
                t.interrupt();
            }

            if (sync) {
                log.debug("Waiting for TrackerManager threads...");

                for (Thread t : managementThreads) {
                    try {
                        t.join();
                    } catch (InterruptedException ie) {
                        // Ignore
                    }
                }
                log.debug("TrackerManager threads stopped.");
            }

            if (correlations != null) {
                correlations.stop(sync);

            }
            log.info("This node has left the cluster.");
        } finally {
            log.info("TrackerManager stopped");
            NDC.pop();
            NDC.remove();
        }
    }

    /**
     * Joins the tracker cluster. Entails the following:
     * <ol>
     * <li>Broadcast a JOIN_HELLO message</li>
     * <li>Wait joinWaitTime for JOIN_WELCOME / JOIN_ABORT responses</li>
     * <li>Pick the first ONLINE responder as the node to replicate from</li>
     * <li>Request replication with JOIN_REPLICATE and wait for it to finish</li>
     * </ol>
     * The join is restarted if the replication cannot be completed.
     * 
     * @throws JoinException JoinException
     */
    protected void joinCluster() throws JoinException {
        NDC.push("JoinCluster-" + getName());
        try {
            try {
                // Both queues start empty, so the join only sees traffic produced from here on. An
                // interrupted clear is ignored.
                outbound.clear();
                inbound.clear();
            } catch (InterruptedException e) {
                // Ignore
            }

            // Try again after a failed join
            restart: while (true) {

                // Only a NEW node may join. prepareToRestartJoin puts the state back to NEW, which
                // is what lets "continue restart" pass this check.
                if (currentState != State.NEW) {
                    throw new JoinException("Cannot join cluster if already been in the cluster.",
                        Errors.ILLEGAL_STATE, true);
                }

                log.info("Joining tracker cluster...");
                setCurrentState(State.JOINING);

                // If this has previously failed we need to clean
                // those values out
                setReplicationCompleted(false, null);
                localJoinCallback = null;

                waitTillConnected();

                log.debug("Cluster join initiated...");

                // The correlation must outlive the welcome wait: joinWaitTime plus the buffer, but
                // never less than MESSAGE_CORRELATION_TIMEOUT. With the defaults 20000 + 10000 =
                // 30000 is raised to 60000. At the 120000 cap it is 130000.
                long joinCorrelationTimeout = joinWaitTime + CORRELATION_TIMEOUT_BUFFER;
                joinCorrelationTimeout = Math.max(joinCorrelationTimeout, MESSAGE_CORRELATION_TIMEOUT);

                TrackerMessage tm = new TrackerMessage(Types.JOIN_HELLO);
                replicationCid = correlations.prepareCorrelation(tm, joinCorrelationTimeout);

                if (null != joinListener) {
                    joinListener.requestingJoin(replicationCid);
                }

                tm.setCid(replicationCid);
                tm.setTimeToLive(maxJoinWaitTime);
                sendMessage(tm);

                // stopManager sets joinWaitInterrupted and notifies under this monitor. Checking
                // the flag and waiting under the same monitor means a stop request cannot slip in
                // between the check and the wait. The wait is a single timed pause, during which
                // the message thread attaches JOIN_WELCOME and JOIN_ABORT replies to the
                // correlation.
                synchronized (joinWaitInterrupted) {
                    boolean stopManagerNeeded = false;

                    // Wait for a response
                    if (!joinWaitInterrupted.get()) {
                        if (log.isTraceEnabled()) {
                            log.trace("About to wait for joinWaitTime: " + joinWaitTime);
                        }
                        if (null != joinListener) {
                            joinListener.joinWaiting();
                        }
                        try {
                            joinWaitInterrupted.wait(joinWaitTime);
                        } catch (InterruptedException ie) {
                            // An interrupt of the joining thread counts as a stop request: the
                            // flag is set and stopManager is called below.
                            joinWaitInterrupted.set(true);
                            stopManagerNeeded = true;
                        }

                        if (log.isTraceEnabled()) {
                            log.trace("Completed wait... interrupted: " + joinWaitInterrupted.get());
                        }
                    } else {
                        log.debug("Join already interrupted, did not wait.");
                    }

                    // Did we have to stop the join?
                    if (joinWaitInterrupted.get()) {
                        log.warn("Join interrupted... terminating.");

                        String reason = Errors.INTERRUPTED.toString();
                        correlations.removeCorrelation(replicationCid);
                        if (null != joinListener) {
                            joinListener.joinComplete(reason);
                        }
                        // stopManager is only called for a thread interrupt. When the flag was set
                        // by stopManager, a stop is already under way.
                        if (stopManagerNeeded) {
                            stopManager();
                        }
                        throw new JoinException("Join interrupted.", reason, true);
                    }
                }

                log.debug("Waited for JOIN_WELCOME responses, consuming.");

                // Consume any responses
                List<TrackerMessage> responses = tm.getResponses();

                String syncNode = null;

                Set<String> respondingNodes = new HashSet<String>();

                for (TrackerMessage m : responses) {
                    if (m == null) {
                        continue;
                    }
                    if ((!Types.JOIN_WELCOME.matches(m.getType()))
                        && (!Types.JOIN_ABORT.matches(m.getType()))) {
                        log.warn("Invalid message returned in response to JOIN_HELLO: "
                            + m.getType());
                        if (log.isDebugEnabled()) {
                            log.debug("Invalid message returned in response to JOIN_HELLO: " + m);
                        }
                        continue;
                    }

                    if (Types.JOIN_ABORT.matches(m.getType())) {
                        String reason = m.get(Fields.REASON);
                        String fromNode = m.get(Fields.NODE_NAME);
                        log.warn("Another node refused to let us join: " + fromNode + ": " + reason);
                        correlations.removeCorrelation(replicationCid);

                        if (null != joinListener) {
                            joinListener.joinComplete(reason);
                        }

                        // A refusal from any node stops this manager completely instead of
                        // retrying the join.
                        stopManager();
                        throw new JoinException("Failed to join cluster.",
                            (reason == null ? Errors.UNKNOWN_REASON.toString() : reason), true);
                    }

                    // Run through the responses, record the state of
                    // the responding nodes. The first online node is
                    // the sync node.
                    String name = m.get(Fields.NODE_NAME.toString());
                    // states.get is an exact, case-sensitive lookup. state is not null here:
                    // processJoinWelcome drops welcomes with an unknown state before correlating
                    // them, and JOIN_ABORT has already been handled above.
                    State state = states.get(m.get(Fields.NODE_STATE.toString()));

                    respondingNodes.add(name);

                    if (null != joinListener) {
                        joinListener.welcomeReceived(name, state);
                    }

                    if ((name != null) && state.equals(State.ONLINE)) {
                        if (syncNode == null) {
                            syncNode = name;
                        }
                    }
                }

                // No known nodes and no ONLINE responder means this is the first node. Marking
                // replication as completed is enough: the message loop then finds pendingUpdates
                // empty, calls signalJoinCompleted, and the node goes ONLINE.
                if (nodesState.isEmpty() && (syncNode == null)) {
                    setReplicationCompleted(true,
                        "Joined as first node in the cluster. Ready.");
                    break;
                }

                // No sync node: make sure every known node answered,
                // otherwise restart the join.
                if ((syncNode == null) && !nodesState.isEmpty()) {
                    log.debug("No node is indicated for replication, checking all online nodes have responded to our join request.");

                    // nodesState was filled by the welcomes and heartbeats received so far. If a
                    // known node has not answered, the join is retried rather than going ONLINE
                    // without replication.
                    Set<String> onlineNodes = nodesState.getNodesNames();

                    for (String onlineNode : onlineNodes) {
                        if (log.isDebugEnabled()) {
                            log.debug("Checking online node: " + onlineNode);
                        }

                        if (!respondingNodes.contains(onlineNode)) {
                            log.warn("Found an online node that did not respond to our JOIN request: "
                                + onlineNode);
                            correlations.removeCorrelation(replicationCid);
                            if (null != joinListener) {
                                joinListener.joinComplete(Errors.NO_RESPONSE.toString());
                            }

                            // Each retry doubles the wait up to maxJoinWaitTime: 20000, 40000,
                            // 80000, then 120000 (160000 capped). The value is kept in the static
                            // field, so it also applies to later joins.
                            joinWaitTime = Math.min(joinWaitTime * 2, maxJoinWaitTime);
                            prepareToRestartJoin("Failed to find replication candidate even though nodes are online");
                            continue restart;
                        }
                    }
                    log.debug("All online nodes accounted for... continuing.");
                }

                // Let the join listener observe (and possibly
                // override) the choice of sync node.
                if (null != joinListener) {
                    syncNode = joinListener.replicateNodeSelected(syncNode);
                }

                // Every responder was JOINING, or the listener cleared the choice. As for the
                // first node, completing replication lets the message loop bring this node ONLINE.
                if (syncNode == null) {
                    setReplicationCompleted(
                        true,
                        "All other nodes are also joining, no replication needed. Ready.");
                    return;
                }

                log.info("Initial sync with: " + syncNode);

                final AtomicBoolean localReplicationSyncCompleted = new AtomicBoolean(false);
                final Object localReplicationSyncCompletedLock = new Object();

                // Called from signalJoinCompleted on the message thread once the parked updates
                // have been replayed. It releases the wait loop below and clears itself.
                localJoinCallback = new LocalJoinCompletedCallback() {
                    public void localJoinCompleted() {
                        localJoinCallback = null;
                        synchronized (localReplicationSyncCompletedLock) {
                            localReplicationSyncCompleted.set(true);
                            localReplicationSyncCompletedLock.notifyAll();
                        }
                    }
                };

                TrackerMessage jr = new TrackerMessage(Types.JOIN_REPLICATE);
                // A fresh correlation id replaces the JOIN_HELLO one. processJoinData accepts only
                // JOIN_DATA whose cid equals replicationCid, so data sent for an earlier attempt
                // is discarded.
                replicationCid = correlations.prepareCorrelation(jr, joinCorrelationTimeout);
                jr.setCid(replicationCid);
                jr.setTimeToLive(maxJoinWaitTime);
                try {
                    sendTargettedMessage(jr, syncNode);
                } catch (MissingNodeException e) {
                    log.warn("Failed to replicate data as selected node left the cluster: "
                        + syncNode);
                    correlations.removeCorrelation(replicationCid);
                    if (null != joinListener) {
                        joinListener.joinComplete(Errors.UNKNOWN_NODE.toString());
                    }

                    prepareToRestartJoin("Selected sync node has left the cluster");
                    // The chosen node has gone. The join restarts without doubling joinWaitTime.
                    continue;
                }

                // We've chosen a replication node and asked it to
                // replicate, now we monitor till replication
                // finishes.
                synchronized (localReplicationSyncCompletedLock) {
                    // Checked every replicationCheckInterval (10000 ms). Once JOIN_DATA has
                    // finished, the loop keeps waiting for the replay to end. Before that, the
                    // join restarts if lastJoinDataTime is more than joinDataTimeout (30000 ms)
                    // old. lastJoinDataTime is updated only by processJoinData.
                    while (!localReplicationSyncCompleted.get()) {
                        try {
                            localReplicationSyncCompletedLock.wait(replicationCheckInterval);
                        } catch (InterruptedException ie) {
                            throw new JoinException("Interrupted whilst joining cluster",
                                Errors.INTERRUPTED, true);
                        }

                        // If the replication has timed out restart the
                        // join
                        synchronized (replicationLock) {
                            if (initialReplicationCompleted) {
                                continue;
                            }
                            if (lastJoinDataTime + joinDataTimeout < System.currentTimeMillis()) {
                                prepareToRestartJoin("Join sync timed out");
                                continue restart;
                            }
                        }
                    }
                }

                log.debug("Join replication completed, we are now online.");
                break;
            }
        } finally {
            NDC.pop();
        }
    }

    /**
     * Resets internal structures to prepare for restarting of the
     * join.
     * 
     */
    protected void prepareToRestartJoin(String message) {
        // Held so that processJoinData, which adds objects under the same lock, cannot add
        // replicated objects while they are being wiped. Clearing replicationCid makes any late
        // JOIN_DATA from this attempt fail its cid check. Going back to NEW also clears
        // pendingUpdates.
        synchronized (replicationLock) {
            log.warn(message + ", restarting join operation. (Join timeout: " + joinWaitTime + ")");

            setCurrentState(State.NEW);
            correlations.removeCorrelation(replicationCid);
            replicationCid = null;
            setReplicationCompleted(false, null);
            try {
                inbound.clear();
            } catch (InterruptedException e) {
                // Ignore
            }
            // Drops objects received in a partial replication, so the next attempt starts from
            // empty trackers.
            clearoutTrackerData();
        }
    }

    /**
     * Wipes out all known trackers data.
     * 
     */
    protected void clearoutTrackerData() {
        trackersWriteLock.lock();
        try {
            for (TrackerInstance t : trackers.values()) {
                t.localClear();
            }
        } finally {
            trackersWriteLock.unlock();
        }
    }

    /**
     * The runMessageLoop method.
     * 
     * <p>
     * This method implements the message processing loop in a single
     * thread. If the thread dies due to unexpected error, the process
     * is logged but this method will not make any attempts to
     * restart.
     * </p>
     *
     */
    protected void runMessageLoop() {
        try {
            boolean currentlyDelayed = false;
            int delayCount = 0;

            while (!stopping) {
                try {
                    // During the join, messages come from inbound, and those that change tracker
                    // data are parked in pendingUpdates by isReadyToProcess. Once JOIN_DATA has
                    // set initialReplicationCompleted, inbound is not read again until the parked
                    // messages have been replayed in arrival order. Only then is pendingUpdates
                    // set to null and the node goes ONLINE. From then on pendingUpdates stays null
                    // and every message comes from inbound.
                    TrackerMessage msg;

                    // Until the initial replication has completed read
                    // from the inbound queue; afterwards replay any
                    // updates that were queued in the meantime.
                    if (pendingUpdates == null || !initialReplicationCompleted) {
                        msg = inbound.dequeue(takeTimeout);
                        // get a message or the dequeue has timed out
                        // and try again to process messages.
                        if (msg == null) {
                            continue;
                        }
                    } else {
                        // There are replayed pending updates. Grab one
                        // and process it then loop through again to
                        // get the next one.
                        if (pendingUpdates.isEmpty()) {
                            // Clearing pendingUpdates and calling signalJoinCompleted happen
                            // together under replicationLock, the lock that
                            // setReplicationCompleted and prepareToRestartJoin also hold.
                            synchronized (replicationLock) {
                                if (pendingUpdates == null) {
                                    continue;
                                }

                                // Dispose of existing updates
                                pendingUpdates = null;

                                // Now able to serve requests!
                                signalJoinCompleted();
                            }
                            continue;
                        }
                        msg = pendingUpdates.take();
                        // Replayed messages are flagged so handlers can drop ones made stale by
                        // the copy received through JOIN_DATA. The delay tracking below also skips
                        // them, because their create time comes from before the replication.
                        msg.setReplayed(true);
                        if (log.isTraceEnabled()) {
                            log.trace("Replaying pending update: " + msg);
                        } else if (log.isDebugEnabled()) {
                            log.debug("Replaying pending update: " + msg.toString(trackerMessageLength));
                        }
                    }

                    // Queue age of the message: now minus its create time.
                    long delay = System.currentTimeMillis() - msg.getCreateTime();

                    if (log.isTraceEnabled()) {
                        log.trace("Processing message: queuedelay=" + delay + " " + msg);
                    } else if (isDebugLoggable(msg)) {
                        log.debug("Processing message: queuedelay=" + delay + " "+ msg.toString(trackerMessageLength));
                    }

                    // Hysteresis: delays start being reported above delayThreshold (3000 ms) and
                    // are cleared only once a message has waited delayClearThreshold (2000 ms) or
                    // less. A delay between 2000 and 3000 ms keeps the current state. While
                    // delayed, a warning goes out on every (delayReportCount + 1)th delayed
                    // message, which is every 1001st with the defaults.
                    if (!msg.isReplayed()) {
                        if (delay > delayClearThreshold) {
                            if (currentlyDelayed) {

                                delayCount += 1;
                                if (delayCount > delayReportCount) {
                                    log.warn("Inbound message delays continuing: " + delay
                                        + " queuesize: " + inbound.size() + " "
                                        + msg.toString(100));
                                    delayCount = 0;
                                }

                            } else {
                                if (delay > delayThreshold) {
                                    currentlyDelayed = true;
                                    delayCount = 0;
                                    log.warn("Inbound message delays started: " + delay
                                        + " queuesize: " + inbound.size() + " "
                                        + msg.toString(100));
                                }
                            }
                        } else {
                            if (currentlyDelayed) {
                                log.info("Inbound message delays cleared: " + delay
                                    + " queuesize: " + inbound.size() + " "
                                    + msg.toString(100));
                                currentlyDelayed = false;
                                delayCount = 0;
                            }
                        }
                    }

                    // Replayed messages get no parking queue, so isReadyToProcess runs them
                    // instead of parking them again. After the join pendingUpdates is null, so
                    // nothing is parked.
                    processMessage(msg, msg.isReplayed() ? null : pendingUpdates);
                } catch (InterruptedException ie) {
                    // We've been told to shut down. Return ASAP!
                    return;
                } catch (Exception e) {
                    log.warn("TrackerManager caught unexpected problem: " + e, e);
                }
            }
        } finally {
            if (!stopping) {
                log.warn("TrackerManager message reader finished unexpectedly");
            } else {
                log.debug("TrackerManager message reader finished");
            }
        }
    }

    /**
     * Runs the heartbeat loop.
     * 
     */
    protected void runHeartbeartLoop() {
        try {
            log.debug("Tracker heartbeats starting");
            long heartbeatCounter = 0;

            while (!stopping) {

                try {
                    // The sleep comes first, so the first heartbeat leaves heartbeatDelay (2500
                    // ms) after start. The counter starts at 0 and only grows, so -1 is never
                    // passed.
                    Thread.sleep(heartbeatDelay);
                } catch (InterruptedException ie) {
                    // We've been told to shut down. Return ASAP!
                    return;
                }

                // If we're GONE we shouldn't be sending out
                // heartbeats.
                if (isGone()) {
                    log.debug("Node has now gone, stopping heartbeats.");
                    return;
                }

                try {
                    long currentCounter = heartbeatCounter;
                    heartbeatCounter += 1;
                    sendHeartbeat(currentCounter);
                } catch (Exception e) {
                    log.warn("Unexpected problem sending heartbeat: " + e);
                    if (log.isDebugEnabled()) {
                        log.debug("Unexpected problem sending heartbeat: " + e, e);
                    }
                }

                try {
                    // Nodes silent for missingHeartbeatsLost × heartbeatDelay are checked as
                    // missing: 6 × 2500 = 15000 ms with the defaults, and 120 × 2500 = 300000 ms
                    // at the clamp maximum.
                    long lostTime = System.currentTimeMillis()
                        - (missingHeartbeatsLost * heartbeatDelay);
                    nodesState.getMissingNodes(lostTime);
                } catch (Exception e) {
                    log.warn("Unexpected problem checking other node heartbeats: " + e);
                    if (log.isDebugEnabled()) {
                        log.debug("Unexpected problem checking other node heartbeats: " + e, e);
                    }
                }

                // Runs once per heartbeat, so stats are reported at most once per interval and no
                // more often than every heartbeatDelay.
                logQueueStats();
            }
        } catch (Throwable t) {
            log.fatal("Unexpected problem with tracker heartbeats: " + t, t);
        } finally {
            if (!stopping) {
                log.warn("TrackerManager heartbeats finished unexpectedly");
            } else {
                log.debug("TrackerManager heartbeats finished");
            }
        }
    }

    protected void logQueueStats() {
        // Stats collection follows the flag on every call, so it can be switched at runtime.
        inbound.enableStats(queueStatsReport);
        outbound.enableStats(queueStatsReport);

        if (queueStatsReport) {
            long now = System.currentTimeMillis();

            if (now > (queueStatsLastReported + queueStatsReportingInterval)) {
                SimpleQueue.QueueStats in = inbound.currentStats();
                SimpleQueue.QueueStats out = outbound.currentStats();

                log.info("Inbound queue stats: total=" + in.total + ", max=" + in.max + ", dropped="
                    + in.dropped);
                log.info("Outbound queue stats: total=" + out.total + ", max=" + out.max
                    + ", dropped=" + out.dropped);

                queueStatsLastReported = now;
            }
        }
    }

    /**
     * Broadcasts a heartbeat.
     * 
     * @param counter Heartbeat counter, -1 means no counter is
     *            sent.
     */
    protected void sendHeartbeat(long counter) {
        TrackerMessage tm = new TrackerMessage(Types.HEARTBEAT);
        tm.put(Fields.NODE_STATE, currentState.toString());
        // -1 means no counter field is sent. A receiver that finds no counter, or an unparsable
        // one, also uses -1.
        if (counter != -1) {
            tm.put(Fields.HEARTBEAT_COUNTER, "" + counter);
        }
        // HEARTBEAT_TIMETOLIVE is fixed at class load from the default heartbeatDelay: 2 × 2500 =
        // 5000 ms. Changing heartbeatDelay later does not change it.
        tm.setTimeToLive(HEARTBEAT_TIMETOLIVE);

        sendMessage(tm);
    }

    /**
     * The runPendingLoop method.
     * 
     * <p>
     * This method removes old pending TrackerObjects.
     * </p>
     *
     */
    protected void runPendingLoop() {
        try {
            log.debug("Tracker pending tracker object loop starting");

            while (!stopping) {

                try {
                    Thread.sleep(pendingLoopDelay);
                } catch (InterruptedException ie) {
                    // We've been told to shut down. Return ASAP!
                    return;
                }

                try {
                    // Cutoff timestamp: now minus pendingTrackerObjectTimeout (30000 ms). The
                    // check only runs every pendingLoopDelay (30000 ms), so an object past the
                    // cutoff can stay until the next round.
                    long timeout = System.currentTimeMillis() - pendingTrackerObjectTimeout;
                    for (TrackerInstance t : getTrackerInstances()) {
                        List<TrackerObject> objs = t.getPendingTrackerObjects();
                        for (TrackerObject o : objs) {
                            if (o.timedOut(timeout)) {
                                if (log.isDebugEnabled()) {
                                    log.debug("Removing timed out pending tracker object: "
                                        + o.getFullName());
                                }
                                t.localRemovePendingObject(o.getId(), null);
                            }
                        }
                    }

                } catch (Exception e) {
                    log.warn("Unexpected problem whilst checking pending tracker objects: " + e);
                    if (log.isDebugEnabled()) {
                        log.debug("Unexpected problem whilst checking pending tracker objects: " + e, e);
                    }
                }
            }
        } catch (Throwable t) {
            log.fatal("Unexpected problem with tracker pending tracker object loop: " + t, t);
        } finally {
            if (!stopping) {
                log.warn("TrackerManager pending tracker object loop finished unexpectedly");
            } else {
                log.debug("TrackerManager pending tracker object loop finished");
            }
        }
    }

    /**
     * Sends a message to the cluster.
     * 
     * @param tm The message to send.
     * 
     */
    protected void sendMessage(TrackerMessage tm) {
        try {
            // Every outgoing message is stamped with this node's name. Receivers use NODE_NAME as
            // the sender for replies and ownership checks, and processMessage drops broadcasts
            // that carry our own name.
            tm.put(Fields.NODE_NAME.toString(), ourName);

            if (log.isTraceEnabled()) {
                log.trace("Sending message: " + tm);
            } else if (isDebugLoggable(tm)) {
                log.debug("Sending message: " + tm.toString(trackerMessageLength));
            }

            // If interrupted, the message is dropped and only logged at debug.
            outbound.enqueue(tm);
        } catch (InterruptedException ex) {
            log.debug("Failed to send message {}- {}", new Object[] {tm, ex});
        }
    }

    /**
     * Forwards a message to the given node.
     * 
     * @param tm message to send.
     * @param newDestination node to send the message to.
     * 
     */
    protected void forwardMessage(TrackerMessage tm, String newDestination) {
        try {
            // Unlike sendMessage, NODE_NAME is left as received, so the owner that gets a
            // forwarded request replies straight to the original requester. If forwarding leads
            // back to the requester, its handler sees its own name as sender and reports an
            // ownership loop.
            tm.putHeader(Headers.TARGET_NODE, newDestination);
            if (log.isDebugEnabled()) {
                log.debug("Forwarding message: " + tm);
            }

            outbound.enqueue(tm);
        } catch (InterruptedException e) {
            // Ignore
        }
    }

    /**
     * Sends a message to the target node, checking to ensure the
     * target node is currently on the cluster.
     * 
     * @param tm message to send
     * @param targetNode node to send the messgae to.
     * @throws MissingNodeException if the node is not on the
     *             cluster. Use
     *             {@link #sendUnvalidatedTargettedMessage(TrackerMessage, String)}
     *             to send without this check.
     * 
     */
    protected void sendTargettedMessage(TrackerMessage tm, String targetNode)
        throws MissingNodeException {
        nodesState.lockForRead();
        try {
            // Only nodes present in nodesState, in any state, are accepted. Otherwise
            // MissingNodeException is thrown and nothing is sent.
            if (nodesState.getNodeState(targetNode) == null) {
                throw new MissingNodeException(targetNode);
            }

            sendUnvalidatedTargettedMessage(tm, targetNode);
        } finally {
            nodesState.unlockForRead();
        }
    }

    /**
     * Sends a message directly to the given node without checking the
     * cluster state.
     * 
     * @param tm message to send
     * @param targetNode node to send the messgae to.
     * 
     */
    protected void sendUnvalidatedTargettedMessage(TrackerMessage tm, String targetNode) {
        tm.putHeader(Headers.TARGET_NODE, targetNode);
        sendMessage(tm);
    }

    /**
     * Adds a message directly on to the inbound queue. This bypasses
     * the cluster network so that messages can be generated to send
     * back to ourself.
     * 
     * @param tm message to send
     * @param targetNode node to send the messgae to.
     * 
     */
    protected void sendToOurself(TrackerMessage tm, String targetNode) {
        // The target header keeps processMessage from discarding the message as a broadcast from
        // ourselves. The message skips the outbound queue and is handled by our own message
        // thread.
        tm.putHeader(Headers.TARGET_NODE, targetNode);

        try {
            inbound.enqueue(tm);
        } catch (InterruptedException ie) {
            log.debug("Interrupted whilst sending message to ourself, message dropped: " + tm);
        }
    }

    /**
     * Processes an incoming message.
     * 
     * <p>
     * Extract the message type and vector to the correct message
     * processor. Also perform various state checks.
     * </p>
     * 
     * @param msg message to process.
     * @param processLater place to dump unprocessed messages. This is
     *            needed to ensure correct ordering of messages whilst
     *            replication is occuring.
     * 
     */
    protected void processMessage(TrackerMessage msg, BlockingQueue<TrackerMessage> processLater) {

        String type = msg.getType();
        String from = msg.get(Fields.NODE_NAME.toString());
        String to = msg.get(Headers.TARGET_NODE.toString());

        // Only broadcasts from ourselves are dropped. Messages addressed to a node are processed,
        // including those put on inbound by sendToOurself.
        if (to == null && ourName.equals(from)) {
            // This is a broadcast message from ourself
            if (log.isDebugEnabled()) {
                log.debug("Received a broadcast message from the local node, ignoring: "
                    + msg);
            }
            return;
        }

        // Artificially make the processing seem slower if required
        if (artificialMessageProcessingDelay > 0) {
            if (log.isTraceEnabled()) {
                log.trace("Artificial delay: " + artificialMessageProcessingDelay + ": " + msg);
            }
            try {
                Thread.sleep(artificialMessageProcessingDelay);
            } catch (InterruptedException e) {
                // Ignore
            }
        }

        nodesState.lightTouchNode(from);

        StringBuilder sb = new StringBuilder();

        sb
            .append(from)
            .append(":")
            .append(type);

        NDC.push(sb.toString());

        try {
            // Dispatch on the message type
            if (Types.HEARTBEAT.matches(type)) {
                processHeartbeat(msg);
            } else if (Types.SYNC.matches(type)) {
                if (isReadyToProcess(msg, false, processLater)) {
                    processSync(msg);
                }
            } else if (Types.ADD.matches(type)) {
                if (isReadyToProcess(msg, false, processLater)) {
                    processAdd(msg);
                }
            } else if (Types.ADD_PREPARE.matches(type)) {
                if (!isOnline() && !isLeaving()) {
                    // Ignore
                } else {
                    processAddPrepare(msg);
                }
            } else if (Types.ADD_PREPARE_RESPONSE.matches(type)) {
                if (!isOnline()) {
                    // Ignore
                } else {
                    processAddPrepareResponse(msg);
                }
            } else if (Types.ADD_CANCELLED.matches(type)) {
                if (!isOnline()) {
                    // Ignore
                } else {
                    processAddCancelled(msg);
                }
            } else if (Types.REMOVE.matches(type)) {
                if (isReadyToProcess(msg, false, processLater)) {
                    processRemove(msg);
                }
            } else if (Types.REMOTE_MODIFY.matches(type)) {
                if (isReadyToProcess(msg, true, processLater)) {
                    processRemoteModify(msg);
                }
            } else if (Types.REMOTE_REMOVE.matches(type)) {
                if (isReadyToProcess(msg, true, processLater)) {
                    processRemoteRemove(msg);
                }
            } else if (Types.INVALID_REMOTE.matches(type)) {
                processInvalidRemote(msg);
            } else if (Types.MOVE.matches(type)) {
                if (isReadyToProcess(msg, false, processLater)) {
                    processMove(msg);
                }
            } else if (Types.REMOTE_MOVE.matches(type)) {
                if (isReadyToProcess(msg, false, processLater)) {
                    processRemoteMove(msg);
                }
            } else if (Types.MOVE_PREPARE.matches(type)) {
                if (!isOnline() && !isLeaving()) {
                    // Ignore
                } else {
                    processMovePrepare(msg);
                }
            } else if (Types.MOVE_PREPARE_RESPONSE.matches(type)) {
                if (!isOnline()) {
                    // Ignore
                } else {
                    processMovePrepareResponse(msg);
                }
            } else if (Types.MOVE_CANCELLED.matches(type)) {
                if (!isOnline()) {
                    // Ignore
                } else {
                    processMoveCancelled(msg);
                }
            } else if (Types.RESYNC.matches(type)) {
                if (!isOnline()) {
                    // Ignore
                } else {
                    processResync(msg);
                }
            } else if (Types.PLEASE_RESYNC.matches(type)) {
                if (!isOnline()) {
                    // Ignore
                } else {
                    processPleaseResync(msg);
                }
            } else if (Types.JOIN_HELLO.matches(type)) {
                processJoinHello(msg);
            } else if (Types.JOIN_WELCOME.matches(type)) {
                processJoinWelcome(msg);
            } else if (Types.JOIN_ABORT.matches(type)) {
                processJoinAbort(msg);
            } else if (Types.LOST.matches(type)) {
                processLost(msg);
            } else if (Types.JOIN_DATA.matches(type)) {
                processJoinData(msg);
            } else if (Types.JOIN_REPLICATE.matches(type)) {
                processJoinReplicate(msg);
            } else if (Types.JOIN_DONE.matches(type)) {
                processJoinDone(msg);
            } else if (Types.LEAVE.matches(type)) {
                processLeave(msg);
            } else if (Types.GOODBYE.matches(type)) {
                processGoodbye(msg);
            } else {
                log.warn("Tracker message not understood: " + type);
                if (log.isDebugEnabled()) {
                    log.debug("Tracker message not understood: " + msg);
                }
            }
        } finally {
            NDC.pop();
        }
    }

    /**
     * Check to see if there is a current join operation in progress,
     * or that it's ok to process update messages. Non-join operations
     * need to queue updates whilst a current join is in progress.
     * 
     * @param msg the message to check for queuing
     * @param includeLeaving if true the message is processed straight
     *            away whilst this node is leaving the cluster.
     * @param processLater queue to add the message to if this message
     *            does need to be queued.
     * @return true if the message can be processed now, false
     *             otherwise. Note that if the messages does need to
     *             be queued this will return false even if the queue
     *             cannot be used for some reason.
     *             
     */
    protected boolean isReadyToProcess(TrackerMessage msg, boolean includeLeaving, BlockingQueue<TrackerMessage> processLater) {

        // Messages are processed straight away unless they have to be
        // queued whilst the join completes.
        if ((processLater == null) || (includeLeaving && isLeaving())) {
            // With no parking queue (after the join, or for a replayed message) everything runs at
            // once. includeLeaving lets a leaving node run the message even when a queue is given.
            return true;
        }

        if (processLater != null) {
            if (log.isTraceEnabled()) {
                log.trace("Queuing update: " + msg);
            } else if (log.isDebugEnabled()) {
                log.debug("Queuing update: " + msg.toString(trackerMessageLength));
            }

            processLater.offer(msg);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Dropping update as we are not JOINING or ONLINE: " + msg);
            }
        }

        return false;
    }

    /** Potentially throttle the client thread. */
    public boolean maybeThrottle() {
        int osize = outbound.size();
        // With more than outboundThrottleLimit (100) queued outbound messages, the caller sleeps
        // outboundThrottlePause (100 ms) once. Returns whether it slept. Bulk senders call it per
        // message to keep the outbound queue from filling.
        if (osize > outboundThrottleLimit) {
            if (log.isTraceEnabled()) {
                log.trace("Throttling client, outbound queuesize: " + osize);
            }
            try {
                Thread.sleep(outboundThrottlePause);
            } catch (InterruptedException e) {
                // Ignore.
            }

            return true;
        }

        return false;
    }

    /** Are we ONLINE? */
    protected boolean isOnline() {
        return currentState == State.ONLINE;
    }

    /** Are we leaving? */
    protected boolean isLeaving() {
        return currentState == State.LEAVING;
    }

    /** Are we online, leaving or have left the cluster? */
    protected boolean hasBeenOnline() {
        return (currentState == State.ONLINE) || (currentState == State.LEAVING)
            || (currentState == State.GONE);
    }
    
    protected boolean isGone() {
        return currentState == State.GONE;
    }

    public static String getXmlDump() {
        Document doc = DocumentHelper.createDocument(getInstance().getStateXml());
        return doc.asXML();
    }

    /**
     * Process a heartbeat message.
     * 
     * <p>
     * Heartbeat messages are sent from all nodes periodically.
     * </p>
     * 
     */
    protected void processHeartbeat(TrackerMessage tm) {
        String node = tm.get(Fields.NODE_NAME);
        long counter = -1;

        // A missing or unknown state gives null. A bad counter stays -1.
        State state = states.get(tm.get(Fields.NODE_STATE));

        String counterS = tm.get(Fields.HEARTBEAT_COUNTER);
        if (counterS != null) {
            try {
                counter = Long.parseLong(counterS);
            } catch (NumberFormatException e) {
                log.debug("Failed to parse heartbeat counter: " + tm);
            }
        }

        if ((node == null) || (state == null)) {
            log.warn("Invalid heartbeat message, missing node name or state.");
            if (log.isDebugEnabled()) {
                log.debug("Invalid heartbeat message, missing node name or state: " + tm);
            }
        }

        try {
            // A true result is reported to listeners as the node joining.
            if (nodesState.touchNode(node, state, counter)) {
                notifyClusterMembershipChange(node, true);
            }
        } catch (Exception e) {
            log.debug("Failed to process heartbeat: " + tm + ": " + e, e);
        }
    }

    /**
     * Sends a please resync request to the given node, asking it to
     * resync the given object.
     * 
     * @param trackerName name of the tracker containing the object.
     * @param objectId id of the object that needs to be resynced.
     * @param targetNode node to send the resync request to.
     * 
     */
    protected void sendPleaseResync(String trackerName, String objectId,
        String targetNode) {
        TrackerMessage tm = new TrackerMessage(Types.PLEASE_RESYNC);

        tm.put(Fields.TRACKER_NAME.toString(), trackerName);
        tm.put(Fields.OBJECT_ID.toString(), objectId);

        // Unvalidated: the request goes to whichever node sent the data, even one not yet in
        // nodesState.
        sendUnvalidatedTargettedMessage(tm, targetNode);
    }

    /**
     * Extract key information from an object and place them in the
     * given message. This method ensures a consistent view of all the
     * information.
     * 
     * @param to object holding the data.
     * @param om message where the data will be placed.
     * 
     */
    protected void prepareObjectData(TrackerObject to, TrackerMessage om) {
        // The read lock gives a snapshot in which version, owner and items belong together.
        to.readLock.lock();
        try {
            om.put(Fields.TRACKER_NAME.toString(), to.getTrackerName());
            om.put(Fields.OBJECT_ID.toString(), to.getId());
            om.put(Fields.VERSION, "" + to.getVersion());
            om.put(Fields.OWNER, to.getOwner());

            String data = renderData(to.getItems());
            om.put(Fields.DATA, data);
        } finally {
            to.readLock.unlock();
        }
    }

    /**
     * Sends a resync message to the cluster reflecting the given
     * tracker object.
     * 
     * @param existing the object that is to be resynced.
     * @param causeTime the time of the event that has caused a resync
     *            to be sent. This can be used to check that the local
     *            information is newer than the cause time to ensure a
     *            resync is really required. A negative value means
     *            "always resync, regardless of the current version.
     * 
     */
    protected void sendResync(TrackerObject existing, long causeTime) {
        // Sent when the optimisation is disabled, when causeTime is negative, or when the object
        // reports that a resync is needed for that cause time. resyncSent is recorded before the
        // message is queued.
        if (disableResyncOptimisation || (causeTime < 0) || existing.resyncNeeded(causeTime)) {
            TrackerMessage tm = new TrackerMessage(Types.RESYNC);
            prepareObjectData(existing, tm);
            existing.resyncSent();
            sendMessage(tm);
        }
    }

    /**
     * Sends a resync message to the cluster reflecting the given
     * object.
     * 
     * <p>
     * Helper method to extract the object from the given tracker name
     * and object id and then call
     * {@link #sendResync(TrackerObject, long)} to send the resync
     * message.
     * </p>
     * 
     * @param trackerName
     * @param objectId
     * @param causeTime the time of the event that has caused a resync
     *            to be sent. This can be used to check that the local
     *            information is newer than the cause time to ensure a
     *            resync is really required. A negative value means
     *            "always resync, regardless of the current version.
     * 
     */
    protected void sendResync(String trackerName, String objectId, long causeTime) {
        // getTrackerInstance creates an empty tracker for an unknown name, so only a missing
        // object leads to the else branch.
        TrackerObject to = getTrackerInstance(trackerName).getTrackerObject(objectId);
        if (to != null) {
            sendResync(to, causeTime);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Failed to send resync, object not known locally: " + trackerName
                    + ":" + objectId);
            }
        }
    }

    /**
     * Process a sync message.
     * 
     * @param tm message to process.
     */
    protected void processSync(TrackerMessage tm) {

        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String versionS = tm.get(Fields.VERSION);
        String updatesS = tm.get(Fields.UPDATES);
        String fromNode = tm.get(Fields.NODE_NAME);

        if ((trackerName == null) || (objectId == null) || (versionS == null)
            || (updatesS == null) || (fromNode == null)) {
            log
                .debug("Failed to process sync message, missing tracker name, object id, version number, from node or updates: "
                    + tm);
            return;
        }

        long syncVersion;
        try {
            syncVersion = Long.parseLong(versionS);
        } catch (Exception e) {
            log.debug("Failed to process sync, invalid version: " + versionS);
            return;
        }

        try {
            TrackerInstance tracker = getTrackerInstance(trackerName);
            TrackerObject existing = tracker.getTrackerObject(objectId);
            if (existing == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Requesting resync as SYNC arrived for missing object: "
                        + trackerName + ":" + objectId);
                }
                sendPleaseResync(trackerName, objectId, fromNode);
                return;
            }

            // Parsed before the write lock is taken.
            List<TrackerObject.Update> updates = unrenderUpdates(updatesS);

            existing.writeLock.lock();
            try {
                // Only the next version from the current owner is applied. Example with local
                // version 5: SYNC 6 from the owner is applied. SYNC 4 or 5 is stale: it is dropped
                // if replayed, otherwise our copy is broadcast. SYNC 7 means updates were missed,
                // and the sender is asked for a RESYNC. SYNC 6 from a node that is not the owner
                // also asks for a RESYNC. Owner names are compared case-insensitively.
                long expectedVersion = existing.getVersion() + 1;

                if (syncVersion < expectedVersion) {
                    // A replayed SYNC can be older than the copy already received through
                    // JOIN_DATA. It is dropped quietly instead of causing a resync.
                    if (tm.isReplayed()) {
                        // We've dequeued an out of order update that
                        // no longer applies.
                        if (log.isTraceEnabled()) {
                            log.trace("Ignoring replayed SYNC as it is older than current version: "
                                + existing + " sync version: " + syncVersion);
                        }

                        return;
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("Resyncing object as SYNC is too old: " + existing
                            + " sync version: " + syncVersion);
                    }

                    sendResync(existing, tm.getCreateTime());
                    return;
                }

                if (syncVersion > expectedVersion) {
                    if (log.isDebugEnabled()) {
                        log.debug("Requesting resync as SYNC is too new: " + existing
                            + " sync version: " + syncVersion);
                    }

                    sendPleaseResync(trackerName, objectId, fromNode);
                    return;
                }

                if ((syncVersion == expectedVersion) && (!fromNode.equalsIgnoreCase(existing.getOwner()))) {
                    if (log.isDebugEnabled()) {
                        log.debug("Requesting resync as SYNC is from unexpected source, existing owner: "
                            + existing.getOwner() + ", new owner: " + fromNode);
                    }

                    sendPleaseResync(trackerName, objectId, fromNode);
                    return;
                }

                existing.sync(syncVersion, updates);
            } finally {
                existing.writeLock.unlock();
            }

            // Listeners are notified after the write lock is released.
            tracker.sendSyncNotifications(existing, syncVersion, updates);

        } finally {
            // Finally block is used to ensure that any
            // correlations are consumed
            String cid = tm.getCid();
            // The requester of a REMOTE_MODIFY waits for the owner's SYNC carrying its cid. The
            // correlation gets the reply here even when the SYNC was not applied locally. Only the
            // early returns before the try skip this.
            if (cid != null) {
                TrackerMessage request = correlations.getCorrelation(cid);
                if (request != null) {
                    request.addResponseMessage(tm);
                }
            }
        }
    }

    /**
     * Process a resync message.
     * 
     * @param tm resync message to process.
     * 
     */
    protected void processResync(TrackerMessage tm) {

        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String versionS = tm.get(Fields.VERSION);
        String owner = tm.get(Fields.OWNER);
        String data = tm.get(Fields.DATA);
        String fromNode = tm.get(Fields.NODE_NAME);

        if ((trackerName == null) || (objectId == null) || (versionS == null) || (data == null) || (fromNode == null)
            || (owner == null)) {
            log
                .debug("Failed to process resync message, missing tracker name, object id, version number, from node, owner or data: "
                    + tm);
            return;
        }

        TrackerInstance tracker = getTrackerInstance(trackerName);

        long resyncVersion;
        try {
            resyncVersion = Long.parseLong(versionS);
        } catch (Exception e) {
            log.debug("Failed to process resync, invalid version: " + versionS);
            return;
        }

        TrackerObject existing = tracker.getTrackerObject(objectId);
        if (existing == null) {
            if (log.isDebugEnabled()) {
                log.debug("Adding missing object in response to a RESYNC: " + trackerName + ":"
                    + objectId);
            }

            // A RESYNC for an unknown object creates it with the given owner, version and items.
            addSyncJoinObject(trackerName, objectId, owner, resyncVersion, data,
                "resync");
            return;
        }

        // Resolution rules. An older resync means our copy is broadcast; a newer one is applied.
        // With equal versions and equal owners the owner's copy wins: if we own it we broadcast
        // ours, otherwise it is applied. With equal versions and different owners the owner name
        // that sorts lower (case-sensitive compareTo) wins. Example: local owner "nodeB", resync
        // owner "nodeA": applied. The reverse: our copy is broadcast.
        existing.writeLock.lock();
        try {
            long currentVersion = existing.getVersion();
            if (resyncVersion < currentVersion) {
                if (log.isDebugEnabled()) {
                    log.debug("Resyncing object as RESYNC is too old: " + existing
                        + " sync version: " + resyncVersion);
                }

                sendResync(existing, tm.getCreateTime());
                return;
            }

            if (resyncVersion == currentVersion) {
                int c = owner.compareTo(existing.getOwner());
                if (c == 0) {
                    if (existing.isMaster()) {
                        if (log.isDebugEnabled()) {
                            log.debug("Resyncing object as RESYNC was from non-master: "
                                + existing + " sync version: " + resyncVersion + " sync owner: "
                                + owner);
                        }

                        sendResync(existing, tm.getCreateTime());
                        return;
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("Apply RESYNC to our local object (other master): " + existing
                            + " sync version: " + resyncVersion + " sync owner: " + owner);
                    }

                    // applyResync takes existing.writeLock again while it is held here, so that
                    // lock has to be reentrant. Its notifications also run with the lock still
                    // held.
                    applyResync(existing, owner, resyncVersion, data);
                    return;
                }
                if (c < 0) {
                    // If the version is the same and the owner names
                    // clash the alphabetically lowest name wins.

                    if (log.isDebugEnabled()) {
                        log.debug("Apply RESYNC to our local object (owner changed): " + existing
                            + " sync version: " + resyncVersion + " sync owner: " + owner);
                    }

                    applyResync(existing, owner, resyncVersion, data);
                    return;
                }

                if (log.isDebugEnabled()) {
                    log.debug("Resyncing object as RESYNC owner is wrong: " + existing
                        + " sync version: " + resyncVersion + " sync owner: " + owner);
                }

                sendResync(existing, tm.getCreateTime());
                return;
            }

            // Resync version newer than local version
            if (resyncVersion > currentVersion) {
                if (log.isDebugEnabled()) {
                    log.debug("Apply RESYNC to our local object (newer version): " + existing
                        + " sync version: " + resyncVersion + " sync owner: " + owner);
                }

                applyResync(existing, owner, resyncVersion, data);
                return;
            }

            if (log.isDebugEnabled()) {
                log.debug("Unexpected RESYNC condition, not applying: " + existing
                    + " sync version: " + resyncVersion + " sync owner: " + owner);
            }

        } finally {
            existing.writeLock.unlock();
        }
    }

    /**
     * Builds an object from rendered items with the given owner and version and adds it to the
     * named tracker. Used for JOIN_DATA and for a RESYNC of an unknown object. An AddException is
     * only logged.
     */
    protected void addSyncJoinObject(String trackerName, String id, String owner, long version,
        String data, String operation) {
        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject to = new TrackerObject(id);
        to.localSetOwner(owner);
        to.setVersion(version);

        List<TrackerObject.Item> items = unrenderData(data);
        for (TrackerObject.Item i : items) {
            to.items.put(i.name, i);
        }

        try {
            tracker.localAddTrackerObject(to, false, true);
            if (log.isDebugEnabled()) {
                log.debug("Added item to tracker from " + operation + " data: "
                    + to.getFullName());
            }
        } catch (AddException ae) {
            log.debug("Failed to add " + operation + " object, this is not expected: "
                + to.getFullName() + ": " + ae);
        }
    }

    /**
     * Replaces the owner, version and items of the local object with
     * the data from a resync message and notifies the tracker of the
     * resulting changes.
     * 
     * @param existing object that is out of sync with the cluster.
     * @param owner the owner according to the resync.
     * @param version of the data in the cluster.
     * @param newData the rendered items from the resync.
     *          
     */
    protected void applyResync(TrackerObject existing, String owner, long version, String newData) {

        List<TrackerObject.Item> items = unrenderData(newData);

        List<TrackerObject.Update> updates;
        existing.writeLock.lock();
        try {
            // The change list is built from a copy of the current items before they are replaced,
            // so listeners receive the difference between the old and new contents. A copy is
            // needed because fabricateResyncUpdates sorts its arguments in place.
            updates = fabricateResyncUpdates(new LinkedList<TrackerObject.Item>(existing.items.values()), items);

            existing.localSetOwner(owner);
            existing.setVersion(version);
            existing.items.clear();

            for (TrackerObject.Item i : items) {
                existing.items.put(i.name, i);
            }
        } finally {
            existing.writeLock.unlock();
        }

        existing.getTrackerInstance().sendSyncNotifications(existing, version, updates);
    }

    /**
     * Generate a list of updates that when applied to the existingItems will result in the contents of this TrackerObject being the same as the newItems.
     *
     * @param existingItems the current items in the TrackerObject.
     * @param newItems the items the TrackerObject should end up with.
     * @return the list of updates.
     */
    protected List<TrackerObject.Update> fabricateResyncUpdates(List<TrackerObject.Item> existingItems, List<TrackerObject.Item> newItems) {
        // Merges two lists sorted by Item.compareTo. An item only in the existing list gives
        // REMOVE, an item only in the new list gives SET, and an item in both gives SET with the
        // new item. Example with the order x < y < z: existing [x, y] and new [y, z] give REMOVE
        // x, SET y, SET z. Two empty lists give no updates.
        List<TrackerObject.Update> updates = new LinkedList<TrackerObject.Update>();

        Collections.sort(existingItems);
        Collections.sort(newItems);

        Iterator<TrackerObject.Item> existingIterator = existingItems.iterator();
        Iterator<TrackerObject.Item> newIterator = newItems.iterator();

        TrackerObject.Item existingItem = null;
        TrackerObject.Item newItem = null;

        while (existingIterator.hasNext() || newIterator.hasNext() || (existingItem != null) || (newItem != null)) {
            if (existingIterator.hasNext() && (existingItem == null)) {
                existingItem = existingIterator.next();
            }

            if (newIterator.hasNext() && (newItem == null)) {
                newItem = newIterator.next();
            }

            int c = 0;
            if ((existingItem == null) && (newItem == null)) {
                break;
            } else if (existingItem == null) {
                // This will write the item
                c = 1;
            } else if (newItem == null) {
                // This will remove the item
                c = -1;
            } else {
                c = existingItem.compareTo(newItem);
            }

            if (c < 0) {
                // Remove the item
                updates.add(new TrackerObject.Update(TrackerObject.UpdateType.REMOVE,
                                                     existingItem == null ? null : existingItem.name,
                                                     null));
                existingItem = null;
            } else if (c > 0) {
                // Write the item
                updates.add(new TrackerObject.Update(TrackerObject.UpdateType.SET,
                                                     newItem == null ? null : newItem.name,
                                                     newItem));
                newItem = null;
            } else {
                // Match, write the item in case anything important has changed
                updates.add(new TrackerObject.Update(TrackerObject.UpdateType.SET,
                                                     existingItem == null ? null : existingItem.name,
                                                     newItem));
                existingItem = null;
                newItem = null;
            }
        }

        return updates;
    }

    /**
     * Process a please resync message.
     * 
     * <p>
     * Please resync messages ask this node to broadcast its copy of
     * the given object.
     * </p>
     * 
     * @param tm
     * 
     */
    protected void processPleaseResync(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);

        if ((trackerName == null) || (objectId == null)) {
            log.debug("Failed to process please resync message, missing tracker name or object id: "
                + tm);
            return;
        }

        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject existing = tracker.getTrackerObject(objectId);
        if (existing == null) {
            if (log.isDebugEnabled()) {
                log.debug("Cannot RESYNC object as we do not have it: " + trackerName + ":"
                    + objectId);
            }
            return;
        }

        sendResync(existing, tm.getCreateTime());
    }

    /**
     * Process an add prepare message.
     * 
     * <p>
     * Add prepare messages are sent before a validated add of an
     * object to the tracker.
     * </p>
     * 
     * @param tm message to process.
     */
    protected void processAddPrepare(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String fromNode = tm.get(Fields.NODE_NAME);
        String cid = tm.getCid();

        if ((trackerName == null) || (objectId == null) || (cid == null)) {
            log.debug("Failed to process add prepare message, missing tracker name, object id or cid: "
                + tm);
            return;
        }

        // A leaving node refuses with LEAVING_CLUSTER_IGNORE. sendAddPrepare skips that refusal,
        // so a departure does not block the add.
        if (isLeaving()) {
            // Tell the remote end we are leaving
            if (log.isDebugEnabled()) {
                log.debug("Tell the remote end we are leaving.");
            }

            TrackerMessage leaving = new TrackerMessage(Types.ADD_PREPARE_RESPONSE,
                cid);
            leaving.putHeader(Headers.TARGET_NODE, fromNode);
            leaving.put(Fields.REASON, Errors.LEAVING_CLUSTER_IGNORE.toString());
            leaving.put(Fields.ACCEPTED, "false");

            sendMessage(leaving);
            return;
        }

        String fullName = trackerName + ":" + objectId;
        TrackerInstance tracker = getTrackerInstance(trackerName);
        String accepted = "true";
        String reason = null;

        try {
            // The pending object reserves the id for fromNode, so a second ADD_PREPARE for the
            // same id fails here and is vetoed. It is released by ADD_CANCELLED or by
            // runPendingLoop after the timeout.
            tracker.localCreatePendingTrackerObject(objectId, fromNode, true);

            if (log.isDebugEnabled()) {
                log.debug("Accepting add prepare for: " + fullName);
            }

        } catch (AddException ae) {
            if (log.isDebugEnabled()) {
                log.debug("Vetoing add prepare request as object is already in the tracker: "
                    + fullName);
            }
            accepted = "false";
            reason = Errors.DUPLICATE_OBJECT.toString();
            // On a permanent failure our copy is also broadcast, so the requester learns about the
            // existing object.
            if (ae.isPermanent()) {
                sendResync(trackerName, objectId, tm.getCreateTime());
            }
        }

        TrackerMessage response = new TrackerMessage(Types.ADD_PREPARE_RESPONSE,
            cid);

        // Without a sender name the response goes out as a broadcast.
        if (fromNode != null) {
            response.putHeader(Headers.TARGET_NODE, fromNode);
        }
        response.put(Fields.ACCEPTED, accepted);
        if (reason != null) {
            response.put(Fields.REASON, reason);
        }

        sendMessage(response);
    }

    /**
     * Process an add prepare response message.
     * 
     * @param tm message to process.
     */
    protected void processAddPrepareResponse(TrackerMessage tm) {
        String cid = tm.getCid();
        if (cid == null) {
            log.debug("Failed to process add prepare response, missing cid: " + tm);
            return;
        }

        TrackerMessage cm = correlations.getCorrelation(cid);
        if (cm == null) {
            log.debug("Not for us, ignoring.");
            return;
        }

        // sendAddPrepare collects these through getResponses.
        cm.addResponseMessage(tm);

        if (log.isTraceEnabled()) {
            log.trace("Correlating add prepare response response: " + tm
                + ", with: " + cm);
        }
    }

    /**
     * Process a add cancelled message.
     * 
     * @param tm message to process.
     */
    protected void processAddCancelled(TrackerMessage tm) {

        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String fromNode = tm.get(Fields.NODE_NAME);

        if ((trackerName == null) || (objectId == null) || (fromNode == null)) {
            log
                .debug("Failed to process add cancelled message, missing tracker name, source node name or object id: "
                    + tm);
            return;
        }

        String fullName = trackerName + ":" + objectId;
        TrackerInstance tracker = getTrackerInstance(trackerName);

        if (log.isDebugEnabled()) {
            log.debug("Removing pending object: " + fullName);
        }

        // Releases the reservation processAddPrepare made for the cancelling node.
        tracker.localRemovePendingObject(objectId, fromNode);
    }

    /**
     * Process an add message. This is a remote add request outside
     * the node.
     * 
     * @param tm message to process.
     */
    protected void processAdd(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String versionS = tm.get(Fields.VERSION);
        String owner = tm.get(Fields.OWNER);
        String dataS = tm.get(Fields.DATA);

        if ((trackerName == null) || (objectId == null) || (versionS == null)
            || (owner == null) || (dataS == null)) {
            log
                .debug("Failed to process add message, missing tracker name, object id, version number, owner or data: "
                    + tm);
            return;
        }

        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject existing = tracker.getTrackerObject(objectId);
        if (existing != null) {
            // A replayed ADD for an object already copied during replication is stale and dropped.
            // A fresh ADD for an object we already have is answered with our copy.
            if (tm.isReplayed()) {
                // We've dequeued an old message that no longer
                // applies.
                if (log.isTraceEnabled()) {
                    log.trace("Ignoring replayed ADD as we already have the object: "
                        + existing);
                }

                return;
            }

            if (log.isDebugEnabled()) {
                log.debug("Resyncing object as ADD is for existing object: " + existing);
            }

            sendResync(existing, tm.getCreateTime());
            return;
        }

        // Long.valueOf throws NumberFormatException on a bad version. The message loop catches and
        // logs it.
        long version = Long.valueOf(versionS);
        List<TrackerObject.Item> data = unrenderData(dataS);
        TrackerObject to = new TrackerObject(objectId);
        to.localSetOwner(owner);
        to.setVersion(version);
        to.setItems(data);

        try {
            tracker.localAddTrackerObject(to, false, true);
            if (log.isDebugEnabled()) {
                log.debug("Added item to tracker from remote add: " + to.getFullName());
            }
        } catch (AddException ae) {
            // Should never happen as we just checked for the
            // existence of the object
            log.debug("Failed to add local object, this is not expected: " + to.getFullName()
                + ": " + ae);
        }
    }

    /**
     * Process a remove message.
     * 
     * <p>
     * Remove messages are sent to remove an object from the tracker.
     * </p>
     * 
     * @param tm message to process.
     */
    protected void processRemove(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME.toString());
        String objectId = tm.get(Fields.OBJECT_ID.toString());
        String fromNode = tm.get(Fields.NODE_NAME.toString());

        if ((trackerName == null) || (objectId == null) || (fromNode == null)) {
            log
                .debug("Failed to process remove message, missing tracker name, object id or node name: "
                    + tm);
            return;
        }

        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject existing = tracker.getTrackerObject(objectId, true);
        if (existing == null) {
            if (log.isDebugEnabled()) {
                log.debug("Dropping remove request as object is not in this tracker: "
                    + trackerName + ":" + objectId);
            }
            return;
        }

        // Only the recorded owner may remove an object.
        if (!fromNode.equals(existing.getOwner())) {
            // Only the owner may remove an object, requests from
            // other nodes are dropped with a warning.

            log.warn("Refusing to process remove message, object is not owned by the caller: "
                + existing.getFullName()
                + " is owned by: "
                + existing.getOwner()
                + ", request from: "
                + fromNode);
            return;
        }

        try {
            tracker.localRemoveTrackerObject(objectId);
        } catch (RemoveException re) {
            // Logged at debug only
            log.debug("Unexpected problem processing remove: " + re, re);
        }

        if (log.isDebugEnabled()) {
            log.debug("Removed object from tracker from remote remove: " + existing.getFullName());
        }

        // The REMOVE that answers a REMOTE_REMOVE carries the requester's cid (see
        // removeTrackerObject). The waiting requester receives it here.
        String cid = tm.getCid();
        if (cid != null) {
            TrackerMessage request = correlations.getCorrelation(cid);
            if (request != null) {
                request.addResponseMessage(tm);
            }
        }
    }

    /**
     * Process a remote modify message.
     * 
     * <p>
     * Remote modify messages are sent to modify an object on another
     * node in the cluster.
     * </p>
     * 
     * @param tm message to process.
     */
    protected void processRemoteModify(TrackerMessage tm) {

        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String updatesS = tm.get(Fields.UPDATES);
        String updateVersionS = tm.get(Fields.VERSION);
        String validateVersionS = tm.get(Fields.VALIDATE);
        String cid = tm.getCid();
        String fromNode = tm.get(Fields.NODE_NAME);

        if ((trackerName == null) || (objectId == null) || (cid == null)
            || (updateVersionS == null) || (updatesS == null) || (fromNode == null)) {
            log
                .debug("Failed to process remote modify message, missing tracker name, object id, updates, sending node, update version or cid: "
                    + tm);
            return;
        }

        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject existing = tracker.getTrackerObject(objectId);
        // The order of checks matters: unknown object, then a loop back to ourselves, then
        // forwarding to the real owner, then refusal while leaving. UNKNOWN_OBJECT and
        // LEFT_CLUSTER make pushUpdates take ownership and reapply. Any other reason fails the
        // update.
        if (existing == null) {
            if (log.isDebugEnabled()) {
                log.debug("Requesting resync as REMOTE_MODIFY arrived for missing object: "
                    + trackerName + ":" + objectId);
            }
            sendPleaseResync(trackerName, objectId, fromNode);

            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, Errors.UNKNOWN_OBJECT.toString());

            if (log.isDebugEnabled()) {
                log.debug("Failing remote modify as we don't know about the object: "
                    + trackerName + ":" + objectId);
            }

            sendUnvalidatedTargettedMessage(error, fromNode);
            return;
        }

        // The sender is this node, so the request came back after forwarding: the nodes disagree
        // about the owner. Our copy is broadcast, and the failure goes through inbound to our own
        // waiting pushUpdates. INCONSISTENT_OWNERSHIP_DETECTED makes that update fail.
        if (isThisNode(fromNode)) {
            log.warn("Ownership loop detected, resyncing: " + existing);
            sendResync(existing, tm.getCreateTime());

            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON,
                Errors.INCONSISTENT_OWNERSHIP_DETECTED.toString());

            if (log.isDebugEnabled()) {
                log.debug("Failing remote modify as we detected an ownership loop: "
                    + existing.getFullName());
            }

            sendToOurself(error, fromNode);
            return;
        }

        // Forwarded with the original sender kept, so the owner replies straight to the requester.
        if (!existing.isMaster()) {
            log.debug("Forwarding remote modify message, object is not owned by us: "
                + existing.getFullName() + " is owned by: " + existing.getOwner());
            forwardMessage(tm, existing.getOwner());
            return;
        }

        if (isLeaving()) {
            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, Errors.LEFT_CLUSTER.toString());

            if (log.isDebugEnabled()) {
                log
                    .debug("Failing remote modify as we are leaving the cluster: "
                        + trackerName + ":" + objectId);
            }

            sendUnvalidatedTargettedMessage(error, fromNode);
            return;
        }

        long updateVersion;
        try {
            updateVersion = Long.valueOf(updateVersionS);
        } catch (Exception e) {
            log.debug("Failed to process remote modify message, invalid update version: "
                + updateVersionS);
            return;
        }
        // A missing VALIDATE field parses as false.
        boolean validateVersion = Boolean.valueOf(validateVersionS);

        List<TrackerObject.Update> updates = unrenderUpdates(updatesS);
        TrackerObject.Updater updater = new TrackerObject.Updater(existing, updateVersion, validateVersion, updates);

        try {
            long version;

            // We are the owner. Apply the updates and broadcast a
            // sync message carrying the caller's cid as the reply.

            existing.writeLock.lock();
            try {
                version = existing.makeLocalUpdates(updater);

                // The SYNC is both the broadcast of the change and the reply, because it carries
                // the requester's cid. It is queued under the write lock, so SYNCs for this object
                // leave in version order.
                TrackerMessage reply = makeSyncMessage(updater, version, cid);
                sendMessage(reply);

            } finally {
                existing.writeLock.unlock();
            }

            tracker.sendSyncNotifications(existing, version, updates);

            if (log.isDebugEnabled()) {
                log.debug("Modified object from tracker with remote modify: "
                    + existing.getFullName());
            }
        } catch (UpdateException ue) {
            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, ue.error.toString());

            if (log.isDebugEnabled()) {
                log.debug("Remote modify failed: " + ue);
            }

            sendUnvalidatedTargettedMessage(error, fromNode);
        }
    }

    /**
     * Process an invalid remote message.
     * 
     * <p>
     * This messages signals to the remote caller that their update
     * failed.
     * </p>
     * 
     * @param tm
     * 
     */
    protected void processInvalidRemote(TrackerMessage tm) {
        String cid = tm.getCid();
        if (cid == null) {
            log.debug("Failed to process invalid remote message, missing cid: " + tm);
            return;
        }

        if (cid != null) {
            TrackerMessage request = correlations.getCorrelation(cid);
            if (request != null) {
                request.addResponseMessage(tm);
            }
        }
    }

    /**
     * Process a remote remove message.
     * 
     * @param tm
     * 
     */
    protected void processRemoteRemove(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String cid = tm.getCid();
        String fromNode = tm.get(Fields.NODE_NAME);

        if ((trackerName == null) || (objectId == null) || (cid == null)
            || (fromNode == null)) {
            log
                .debug("Failed to process remote remove message, missing tracker name, object id, from node or cid: "
                    + tm);
            return;
        }

        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject existing = tracker.getTrackerObject(objectId, true);
        if (existing == null) {
            if (log.isDebugEnabled()) {
                log.debug("Invalid remote remove request as object is not in this tracker: "
                    + trackerName + ":" + objectId);
            }

            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, Errors.UNKNOWN_OBJECT.toString());

            sendUnvalidatedTargettedMessage(error, fromNode);
            return;
        }

        // Same checks, in the same order and with the same replies, as processRemoteModify.
        if (isThisNode(fromNode)) {
            log.warn("Ownership loop detected, resyncing: " + existing);
            sendResync(existing, tm.getCreateTime());

            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON,
                Errors.INCONSISTENT_OWNERSHIP_DETECTED.toString());

            if (log.isDebugEnabled()) {
                log.debug("Failing remote remove as we detected an ownership loop: "
                    + existing.getFullName());
            }
            sendToOurself(error, fromNode);
            return;
        }

        if (!existing.isMaster()) {
            log.debug("Forwarding remote remove message, object is not owned by us: "
                + existing.getFullName() + " is owned by: " + existing.getOwner());
            forwardMessage(tm, existing.getOwner());
            return;
        }

        if (isLeaving()) {
            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, Errors.LEFT_CLUSTER.toString());

            if (log.isDebugEnabled()) {
                log
                    .debug("Failing remote remove as we are leaving the cluster: "
                        + trackerName + ":" + objectId);
            }

            sendUnvalidatedTargettedMessage(error, fromNode);
            return;
        }

        try {
            // Success is signalled by the REMOVE broadcast carrying cid, which the requester
            // correlates in processRemove.
            removeTrackerObject(tracker, existing, cid);
            if (log.isDebugEnabled()) {
                log.debug("Removed object from tracker from remote remove: "
                    + existing.getFullName());
            }
        } catch (RemoveException e) {
            log
                .debug("Problem whilst removing object after remove request: "
                    + existing.getFullName() + ": " + e);

            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, e.error.toString());

            if (log.isDebugEnabled()) {
                log.debug("Remote remove failed: " + e);
            }

            sendUnvalidatedTargettedMessage(error, fromNode);
        }
    }

    /**
     * Process a join hello message.
     * 
     * <p>
     * Join hello messages are broadcast when a new node wants to join
     * the cluster.
     * </p>
     * 
     * @param tm
     * 
     */
    protected void processJoinHello(TrackerMessage tm) {
        String node = tm.get(Fields.NODE_NAME.toString());
        String cid = tm.getCid();

        if ((node == null) || (cid == null)) {
            log.debug("Failed to process join hello, missing node name or cid: " + tm);
            return;
        }

        // A joiner using our name is refused with DUPLICATE_NODE. On that side joinCluster stops
        // its manager when it sees JOIN_ABORT.
        if (node.equals(getName())) {
            log.warn("Duplicate name found, vetoing join: " + node);

            TrackerMessage error = new TrackerMessage(Types.JOIN_ABORT);
            error.put(Fields.REASON, Errors.DUPLICATE_NODE.toString());
            error.putHeader(Headers.TARGET_NODE, node);
            error.setCid(cid);
            error.setTimeToLive(maxJoinWaitTime);
            sendMessage(error);
            return;
        }

        log.debug("Adding node: " + node);
        // Recorded as JOINING until its JOIN_DONE arrives.
        nodesState.addNode(node, State.JOINING);

        TrackerMessage reply = new TrackerMessage(Types.JOIN_WELCOME, cid);
        // Our state tells the joiner whether it may replicate from us; only ONLINE responders are
        // picked.
        reply.put(Fields.NODE_STATE, currentState.toString());
        reply.putHeader(Headers.TARGET_NODE, node);
        reply.setTimeToLive(maxJoinWaitTime);

        sendMessage(reply);
    }

    /**
     * Process a join welcome message.
     * 
     * <p>
     * In response to a join hello message each node in the cluster
     * sends a join welcome message.
     * </p>
     * 
     * @param tm
     * 
     */
    protected void processJoinWelcome(TrackerMessage tm) {
        String node = tm.get(Fields.NODE_NAME);
        State state = states.get(tm.get(Fields.NODE_STATE));
        String cid = tm.getCid();

        // Unknown states are rejected here, which keeps null states out of the response list that
        // joinCluster reads.
        if ((cid == null) || (node == null) || (state == null)) {
            log
                .debug("Failed to process join welcome, missing cid, node name or invalid state: "
                    + tm);
            return;
        }

        // Only welcomes for one of our own outstanding correlations count. Nodes are recorded only
        // after that check.
        TrackerMessage cm = correlations.getCorrelation(cid);
        if (cm == null) {
            log.debug("Not for us, ignoring.");
            return;
        }

        cm.addResponseMessage(tm);

        if (log.isTraceEnabled()) {
            log
                .trace("Correlating response: " + tm + ", with: " + cm);
        }

        log.debug("Adding node: " + node);
        nodesState.addNode(node, state);

        // JOINING nodes are reported to listeners later, by processJoinDone.
        if (state == State.ONLINE) {
            notifyClusterMembershipChange(node, true);
        }
    }

    /**
     * Process a join abort message.
     * 
     * <p>
     * In response to a join hello message a node in the cluster can
     * send a join abort message if an error is detected
     * (duplicate node name, etc.)
     * </p>
     * 
     * @param tm
     * 
     */
    protected void processJoinAbort(TrackerMessage tm) {
        String node = tm.get(Fields.NODE_NAME);
        String cid = tm.getCid();

        if ((cid == null) || (node == null)) {
            log
                .debug("Failed to process join welcome, missing cid, node name or invalid state: "
                    + tm);
            return;
        }

        TrackerMessage cm = correlations.getCorrelation(cid);
        if (cm == null) {
            log.debug("Not for us, ignoring.");
            return;
        }

        cm.addResponseMessage(tm);

        if (log.isTraceEnabled()) {
            log
                .trace("Correlating response: " + tm + ", with: " + cm);
        }
    }

    /**
     * Update the replication state.
     * 
     * @param completed if all replication data has arrived
     * @param message a message to be logged once the replication
     *            phase of the join completes
     *            
     */
    protected void setReplicationCompleted(boolean completed, String message) {
        synchronized (replicationLock) {
            initialReplicationCompleted = completed;
            initialReplicationCompletedMessage = message;
        }
    }

    /**
     * Called after the replication phase has completed. Sets up the
     * state of the current node and announces to the rest of the
     * cluster that this node is now online.
     * 
     */
    protected void signalJoinCompleted() {
        if (!initialReplicationCompleted) {
            log.warn("Join completed without replication completing...");
        }

        // ONLINE is set first so waitTillOnline callers wake. The joinCluster wait is then
        // released through the callback, and JOIN_DONE tells the other nodes to mark this node
        // ONLINE. Runs on the message thread under replicationLock.
        setCurrentState(State.ONLINE);
        if (replicationCid != null) {
            correlations.removeCorrelation(replicationCid);
        }

        if (localJoinCallback != null) {
            localJoinCallback.localJoinCompleted();
        }

        if (null != joinListener) {
            joinListener.joinComplete(null);
        }

        TrackerMessage jc = new TrackerMessage(Types.JOIN_DONE, replicationCid);
        jc.setTimeToLive(maxJoinWaitTime);
        sendMessage(jc);
        log.info(initialReplicationCompletedMessage);
    }

    /**
     * Process the JOIN_DATA message. This is sent by the node that has
     * been chosen to replicate as part of the join operation.
     * 
     * @param tm
     * 
     */
    protected void processJoinData(TrackerMessage tm) {
        String fromNode = tm.get(Fields.NODE_NAME);
        String cid = tm.getCid();

        if (cid == null) {
            log.debug("Failed to process join data, missing cid: " + tm);
            return;
        }

        TrackerMessage cm = correlations.getCorrelation(cid, true);
        if (cm == null) {
            log.debug("Unexpected join data message, ignoring: " + tm);
            return;
        }

        synchronized (replicationLock) {
            // Data from an earlier or abandoned attempt has a different cid and is ignored.
            if (!cid.equals(replicationCid)) {
                log.debug("Discarding replication message as no longer current: cid: " + cid
                    + ", expected: " + replicationCid);
                return;
            }

            // Refreshes the stall timer that joinCluster checks.
            lastJoinDataTime = System.currentTimeMillis();

            String finished = tm.get(Fields.FINISHED.toString());
            // The FINISHED marker is sent after all objects. It only flags completion; the message
            // loop then replays parked updates and goes ONLINE.
            if ((finished != null) && Boolean.parseBoolean(finished)) {
                log
                    .debug("Initial replication completed, now processing any pending updates before going online.");
                setReplicationCompleted(true,
                    "Completed replication for joining cluster. Ready.");
                if (null != joinListener) {
                    joinListener.replicationCompleted(fromNode);
                }
                return;
            }

            String trackerName = tm.get(Fields.TRACKER_NAME);
            String id = tm.get(Fields.OBJECT_ID);
            String versionS = tm.get(Fields.VERSION);
            String owner = tm.get(Fields.OWNER);
            String data = tm.get(Fields.DATA);

            if ((trackerName == null) || (id == null) || (versionS == null) || (owner == null)
                || (data == null)) {
                log
                    .debug("Failed to process join data, missing tracker name, id, version, owner or data: "
                        + tm);
                return;
            }

            long version;
            try {
                version = Long.parseLong(versionS);
            } catch (Exception e) {
                log.debug("Failed to process join data, invalid version: "
                    + versionS);
                return;
            }

            addSyncJoinObject(trackerName, id, owner, version, data, "join");
        }
    }

    /**
     * Process the LOST message. This is sent by either the node that
     * has left ungraciously or any node that has detected the node
     * leaving via a timeout.
     * 
     * @param tm
     * 
     */
    protected void processLost(TrackerMessage tm) {
        String node = tm.get(Fields.NODE_NAME);
        String lostNode = tm.get(Fields.LOST_NODE);

        log.info("Node reported as missing, removing: " + lostNode + ", reported by: "
            + node);
        nodesState.removeNode(lostNode);
        notifyClusterMembershipChange(lostNode, false);
    }

    /**
     * Process the LEAVE message. This is seen when another node is
     * gracefully leaving the cluster.
     * 
     * @param tm
     * 
     */
    protected void processLeave(TrackerMessage tm) {
        String node = tm.get(Fields.NODE_NAME);
        String cid = tm.getCid();

        log.info("Node leaving, removing: " + node);
        // Removes the sender, replies GOODBYE to the stopManager waiting on that cid, then informs
        // listeners.
        nodesState.removeNode(node);

        TrackerMessage reply = new TrackerMessage(Types.GOODBYE, cid);
        reply.putHeader(Headers.TARGET_NODE, node);
        sendMessage(reply);

        notifyClusterMembershipChange(node, false);
    }

    /**
     * Process a goodbye message.
     * 
     * @param msg
     * 
     */
    protected void processGoodbye(TrackerMessage msg) {
        String cid = msg.getCid();
        if (cid == null) {
            log.debug("Failed to process goodbye, missing cid: " + msg);
            return;
        }

        TrackerMessage request = correlations.getCorrelation(cid);
        if (request == null) {
            log.debug("Failed to process goodbye, unknown cid: " + msg);
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("Correlating goodbye from: " + msg.get(Fields.NODE_NAME));
        }

        request.addResponseMessage(msg);
    }

    /**
     * Processes a move prepare message.
     * 
     * @param tm the move prepare message to respond to.
     * 
     */
    protected void processMovePrepare(TrackerMessage tm) {

        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String fromNode = tm.get(Fields.NODE_NAME);
        String destination = tm.get(Fields.OWNER);
        String cid = tm.getCid();

        if ((trackerName == null) || (objectId == null) || (fromNode == null)
            || (destination == null) || (cid == null)) {
            log
                .debug("Failed to process move prepare message, missing tracker name, object id, destination, from node or cid: "
                    + tm);
            return;
        }

        // A leaving node refuses. If it was to be the new owner the reason is LEFT_CLUSTER, a real
        // veto. Otherwise it is LEAVING_CLUSTER_IGNORE, which sendMovePrepare skips.
        if (isLeaving()) {
            // Tell the remote end we are leaving
            if (log.isDebugEnabled()) {
                log.debug("Tell the remote end we are leaving.");
            }

            boolean weAreDestination = getName().equals(destination);

            TrackerMessage leaving = new TrackerMessage(Types.MOVE_PREPARE_RESPONSE,
                cid);
            leaving.putHeader(Headers.TARGET_NODE, fromNode);
            leaving.put(
                Fields.REASON,
                (weAreDestination ? Errors.LEFT_CLUSTER
                    : Errors.LEAVING_CLUSTER_IGNORE).toString());
            leaving.put(Fields.ACCEPTED, "false");

            sendMessage(leaving);
            return;
        }

        String fullName = trackerName + ":" + objectId;
        TrackerInstance tracker = getTrackerInstance(trackerName);
        String accepted = "true";
        Errors reason = null;

        // The finally sends one MOVE_PREPARE_RESPONSE for every request that got this far,
        // including the early returns. reason stays null on acceptance.
        try {
            TrackerObject existing = tracker.getTrackerObject(objectId);
            if (existing == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Vetoing move prepare request as object is not in this tracker: "
                        + trackerName + ":" + objectId + ", from: " + fromNode);
                }
                accepted = "false";
                reason = Errors.UNKNOWN_OBJECT;
                sendPleaseResync(trackerName, objectId, fromNode);
                return;
            }

            // Booking fails while another move of this object is in progress. processMoveCancelled
            // releases the booking.
            if (!existing.bookMove(fromNode, false)) {
                if (log.isDebugEnabled()) {
                    log.debug("Vetoing move prepare request as object is already undergoing a move: "
                        + fullName + ", from: " + fromNode);
                }
                accepted = "false";
                reason = Errors.CLASH;
                return;
            }

            if (log.isDebugEnabled()) {
                log
                    .debug("Accepting move prepare for: " + fullName + ", from: " + fromNode);
            }
        } finally {
            TrackerMessage response = new TrackerMessage(Types.MOVE_PREPARE_RESPONSE,
                cid);
            response.putHeader(Headers.TARGET_NODE, fromNode);
            response.put(Fields.ACCEPTED, accepted);
            if (reason != null) {
                response.put(Fields.REASON, reason.toString());
            }

            sendMessage(response);
        }
    }

    /**
     * Process a move prepare response message.
     * 
     * <p>
     * This is the response to a prepare message.
     * </p>
     * 
     * @param tm the move prepare response message to process.
     * 
     */
    protected void processMovePrepareResponse(TrackerMessage tm) {
        String cid = tm.getCid();
        if (cid == null) {
            log.debug("Failed to process move prepare response, missing cid: "
                + tm);
            return;
        }

        TrackerMessage cm = correlations.getCorrelation(cid);
        if (cm == null) {
            log.debug("Not for us, ignoring.");
            return;
        }

        cm.addResponseMessage(tm);

        if (log.isTraceEnabled()) {
            log.trace("Correlating move prepare response response: " + tm
                + ", with: " + cm);
        }
    }

    /**
     * Process a move cancelled message.
     * 
     * <p>
     * Sent by the initiator of a move when a responder has rejected
     * the move request.
     * </p>
     * 
     * @param tm the move cancelled message to process.
     * 
     */
    protected void processMoveCancelled(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String fromNode = tm.get(Fields.NODE_NAME);

        if ((trackerName == null) || (objectId == null) || (fromNode == null)) {
            log
                .debug("Failed to process move cancelled message, missing tracker name, object id or from node: "
                    + tm);
            return;
        }

        String fullName = trackerName + ":" + objectId;
        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject existing = tracker.getTrackerObject(objectId);
        if (existing == null) {
            if (log.isDebugEnabled()) {
                log.debug("Dropping move cancelled request as object is not in this tracker: "
                    + trackerName + ":" + objectId + ", from: " + fromNode);
            }
        } else {

            if (log.isDebugEnabled()) {
                log.debug("Removing pending move: " + fullName + ", from: " + fromNode);
            }
            existing.cancelMove(fromNode);
        }
    }

    /**
     * Process a move message.
     * 
     * <p>
     * A move completes the move of a tracker object from one node to
     * another. This move can be issued by the gaining node or by a
     * remote node responding to a remote move request.
     * </p>
     * 
     * @param tm the move message to process.
     * 
     */
    protected void processMove(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String newOwner = tm.get(Fields.OWNER);
        String fromNode = tm.get(Fields.NODE_NAME);

        if ((trackerName == null) || (objectId == null) || (newOwner == null)
            || (fromNode == null)) {
            log
                .debug("Failed to process move message, missing tracker, id, from node or new owner: "
                    + tm);
            return;
        }

        String cid = tm.getCid();
        try {
            TrackerInstance tracker = getTrackerInstance(trackerName);
            TrackerObject to = tracker.getTrackerObject(objectId);

            if (to == null) {
                if (log.isDebugEnabled()) {
                    log
                        .debug("Requesting resync as MOVE arrived for missing object: "
                            + trackerName + ":" + objectId);
                }
                sendPleaseResync(trackerName, objectId, fromNode);
                return;
            }

            if (log.isDebugEnabled()) {
                log.debug("Changing ownership of: " + to.getFullName() + ", to: "
                    + newOwner);
            }
            // Applies the new owner without version or sender checks.
            to.localSetOwner(newOwner);
        } finally {
            // Finally block is used to ensure that any
            // correlations are consumed
            if (cid != null) {
                // A MOVE that answers a REMOTE_MOVE or ends a prepare round carries the
                // requester's cid.
                TrackerMessage request = correlations.getCorrelation(cid);
                if (request != null) {
                    request.addResponseMessage(tm);
                }
            }
        }
    }

    /**
     * Process a remote move message.
     * 
     * <p>
     * Remote move messages ask the owner node to move an object to a
     * new node.
     * </p>
     * 
     * @param tm message to process.
     */
    protected void processRemoteMove(TrackerMessage tm) {
        String trackerName = tm.get(Fields.TRACKER_NAME);
        String objectId = tm.get(Fields.OBJECT_ID);
        String newOwner = tm.get(Fields.OWNER);
        String fromNode = tm.get(Fields.NODE_NAME);
        String cid = tm.getCid();

        if ((trackerName == null) || (objectId == null) || (newOwner == null) || (cid == null)) {
            log
                .debug("Failed to process move message, missing tracker, id, cid or new owner: "
                    + tm);
            return;
        }

        TrackerInstance tracker = getTrackerInstance(trackerName);
        TrackerObject existing = tracker.getTrackerObject(objectId);

        if (existing == null) {
            if (log.isDebugEnabled()) {
                log.debug("Failing remote move request as object is not in this tracker: "
                    + trackerName + ":" + objectId + ", from: " + fromNode);
            }

            sendPleaseResync(trackerName, objectId, fromNode);

            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, Errors.UNKNOWN_OBJECT.toString());
            sendUnvalidatedTargettedMessage(error, fromNode);

            return;
        }

        if (isThisNode(fromNode)) {
            log.warn("Ownership loop detected, resyncing: " + existing);
            sendResync(existing, tm.getCreateTime());

            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON,
                Errors.INCONSISTENT_OWNERSHIP_DETECTED.toString());

            if (log.isDebugEnabled()) {
                log.debug("Failing remote move as we detected an ownership loop: "
                    + existing.getFullName());
            }

            sendToOurself(error, fromNode);
            return;
        }

        if (!existing.isMaster()) {
            log.debug("Forwarding remote move message, object is not owned by us: "
                + existing.getFullName() + " is owned by: " + existing.getOwner());
            forwardMessage(tm, existing.getOwner());
            return;
        }

        try {
            // On success makeMove broadcasts MOVE with the requester's cid, which requestMove
            // takes as the reply.
            makeMove(existing, newOwner, cid);
        } catch (MoveException e) {
            if (log.isDebugEnabled()) {
                log.debug("Failed processing remote move: " + e);
            }
            TrackerMessage error = new TrackerMessage(Types.INVALID_REMOTE, cid);
            error.put(Fields.REASON, e.getError().toString());
            sendUnvalidatedTargettedMessage(error, fromNode);
        }
    }

    /**
     * Process a join replicate message.
     * 
     * <p>
     * Once the node wanting to join has chosen a node to replicate
     * from, it sends its JOIN_REPLICATE message to the selected node.
     * </p>
     * 
     * @param tm
     * 
     */
    protected void processJoinReplicate(TrackerMessage tm) {
        final String node = tm.get(Fields.NODE_NAME);
        final String cid = tm.getCid();

        if ((node == null) || (cid == null)) {
            log.debug("Failed to process join replicate message, missing node name or cid: " + tm);
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("Forking thread to send JOIN_DATA to " + node);
        }

        // Runs on its own thread so the message loop keeps handling traffic while the copy runs.
        // Changes made meanwhile reach the joiner as normal broadcasts. The joiner parks them,
        // replays them after FINISHED, and drops those older than its copy.
        new Thread(new Runnable() {
            public void run() {
                for (TrackerInstance tracker : getTrackerInstances()) {
                    for (String objectId : tracker.getTrackerObjectIds()) {
                        TrackerObject to = tracker.getTrackerObject(objectId);
                        if (to == null) {
                            // Object removed whilst we were
                            // processing
                            // the list of object ids.
                            continue;
                        }

                        TrackerMessage om = new TrackerMessage(Types.JOIN_DATA, cid);
                        om.putHeader(Headers.TARGET_NODE, node);
                        prepareObjectData(to, om);
                        om.setTimeToLive(maxJoinWaitTime);
                        sendMessage(om);

                        // Slows only this thread, and only while outbound is above
                        // outboundThrottleLimit.
                        maybeThrottle();
                    }
                }

                // This indicates that all objects have been sent.
                TrackerMessage fm = new TrackerMessage(Types.JOIN_DATA, cid);
                // Sent last; the joiner treats it as the end of the copy.
                fm.putHeader(Headers.TARGET_NODE, node);
                fm.put(Fields.FINISHED, "true");
                sendMessage(fm);
                if (log.isDebugEnabled()) {
                    log.debug("Finished replicating to: " + node);
                }
            }
        }, "Tracker-Replicate-" + node).start();
    }

    /**
     * Process a join done message. Indicates that the joining node
     * has completed its join operation and is now ONLINE.
     * 
     * @param tm
     *            
     */
    protected void processJoinDone(TrackerMessage tm) {
        String node = tm.get(Fields.NODE_NAME);

        if (node == null) {
            log.debug("Failed to process join done message, missing node name: " + tm);
            return;
        }

        log.info("Node joined cluster: " + node);
        nodesState.changeNodeState(node, State.ONLINE);

        notifyClusterMembershipChange(node, true);
    }

    /**
     * Push the set of updates to the cluster. This method determines
     * if it the master of the given TrackerObject and where possible
     * will make the updates locally without contacting the cluster.
     * 
     * If this node is not the master of the given TrackerObject this
     * method will first ask the master to perform the update and only
     * after that request fails will this node take over the object.
     * 
     * @param updater Set of updates to be made to the TrackerObject
     * @param to The TrackerObject being updated
     * @throws UpdateException a problem in the cluster caused the
     *             updates to fail
     *             
     */
    protected void pushUpdates(TrackerObject.Updater updater, TrackerObject to) throws UpdateException {

        if (isGone()) {
            throw new UpdateException("We have left the cluster.", Errors.LEFT_CLUSTER, true);
        }

        long version;
        String fullName = to.getFullName();

        // As owner, the update is applied and SYNC is queued under the write lock, so version
        // numbers and SYNC order agree. Listeners are notified after unlock.
        if (to.isMaster()) {
            to.writeLock.lock();
            try {
                version = to.makeLocalUpdates(updater);
                TrackerMessage tm = makeSyncMessage(updater, version);
                sendMessage(tm);
            } finally {
                to.writeLock.unlock();
            }

            to.getTrackerInstance().sendSyncNotifications(to, version, updater.updates);

            if (log.isTraceEnabled()) {
                log.trace("Local update completed: " + fullName);
            }
            return;
        }

        String owner = to.getOwner();
        // An owner that is not ONLINE cannot answer, so ownership is taken first and the update
        // reapplied. After the move this node owns the object, and pushUpdates takes the local
        // path.
        if (!nodesState.isOnline(owner)) {
            // We do not have the object and it's owner is not
            // around.
            acquireAndReapply(updater, to);
            return;
        }

        if (log.isTraceEnabled()) {
            log.trace("Sending remote modify: " + fullName + ", to: " + owner);
        }

        String updates = renderUpdates(updater.updates);

        TrackerMessage tm = new TrackerMessage(Types.REMOTE_MODIFY);
        // The correlation lives 60000 ms, longer than the 10000 ms reply wait, and is removed in
        // the finally either way.
        String cid = correlations.prepareCorrelation(tm, MESSAGE_CORRELATION_TIMEOUT);

        try {
            tm.setCid(cid);
            tm.put(Fields.TRACKER_NAME, to.getTrackerName());
            tm.put(Fields.OBJECT_ID, to.getId());
            tm.put(Fields.VERSION, "" + updater.getUpdateVersion());
            tm.put(Fields.UPDATES, updates);
            if (updater.validateVersion()) {
                tm.put(Fields.VALIDATE, "true");
            }

            try {
                sendTargettedMessage(tm, to.getOwner());
            } catch (MissingNodeException mn) {
                if (log.isDebugEnabled()) {
                    log.debug("Owner has left the cluster, take ownership and repeat the update.");
                }
                acquireAndReapply(updater, to);
                return;
            }

            // One reply is expected: the owner's SYNC on success, or INVALID_REMOTE. No reply
            // within messageReplyTimeout is treated like a missing owner.
            List<TrackerMessage> replies = tm.getResponses(1, messageReplyTimeout);

            if ((replies == null) || replies.isEmpty()) {
                log.debug("No response to remote modify requiest, take ownership and repeat the update.");
                acquireAndReapply(updater, to);
                return;
            }

            TrackerMessage reply = replies.get(0);
            if (Types.INVALID_REMOTE.matches(reply.type)) {
                String reason = reply.get(Fields.REASON);

                // These two reasons mean the owner can no longer make the change. Any other reason
                // fails the update.
                if (Errors.LEFT_CLUSTER.matches(reason) || Errors.UNKNOWN_OBJECT.matches(reason)) {
                    if (log.isDebugEnabled()) {
                        log.debug("Remote update failed: " + reason + ", take ownership and repeat the update.");
                    }

                    acquireAndReapply(updater, to);
                    return;
                }

                if (log.isDebugEnabled()) {
                    log.debug("Remote modify failed: " + reply);
                }

                throw new UpdateException("Remote modify failed: " + reason,
                    reason);
            }

            if (log.isDebugEnabled()) {
                log.debug("Remote modify completed: " + fullName);
            }

        } finally {
            correlations.removeCorrelation(cid);
        }
    }

    /**
     * Produce a sync messsage from the given set of updates.
     * 
     * @param updater set of updates applied to the item.
     * @param version update version number.
     * @return the sync message.
     * 
     */
    protected TrackerMessage makeSyncMessage(TrackerObject.Updater updater, long version) {
        return makeSyncMessage(updater, version, null);
    }

    /**
     * Produce a sync messsage from the given set of updates.
     * 
     * @param updater set of updates applied to the item.
     * @param version update version number.
     * @param cid message correlation id.
     * @return the sync message.
     * 
     */
    protected TrackerMessage makeSyncMessage(TrackerObject.Updater updater, long version, String cid) {
        TrackerMessage tm = new TrackerMessage(Types.SYNC);

        String updates = renderUpdates(updater.updates);

        tm.put(Fields.TRACKER_NAME.toString(), updater.owner.getTrackerName());
        tm.put(Fields.OBJECT_ID.toString(), updater.owner.id);
        tm.put(Fields.VERSION.toString(), "" + version);
        tm.put(Fields.UPDATES.toString(), updates);

        if (cid != null) {
            tm.setCid(cid);
        }

        return tm;
    }

    /**
     * Attempt to adds a tracker object to the given tracker. If all
     * other nodes in the cluster agrees to allow the add it is
     * allowed to go ahead.
     * 
     * @param tracker tracker to add the object to.
     * @param to object to add.
     * @param validate should be add be validated.
     * @throws AddException addition failed or timed out.
     * 
     */
    protected void addTrackerObject(TrackerInstance tracker, TrackerObject to, boolean validate)
        throws AddException {

        if (isGone()) {
            throw new AddException("We have left the cluster.", Errors.LEFT_CLUSTER, true);
        }

        // Validation needs other ONLINE nodes. When this node is alone, a validated add is made
        // locally and broadcast without a prepare round.
        if (validate && (nodesState.numberOtherOnlineNodes() > 0)) {
            sendAddPrepare(tracker, to);
        } else {
            // No validation with the cluster: add the object locally
            // if requested and broadcast it.
            if (validate) {
                // With validate false nothing is added locally here; the object is only broadcast.
                log.debug("No other nodes online, will add object directly: "
                    + to.getFullName());
                tracker.localAddTrackerObject(to, false, false);
            }

            sendAdd(to);
        }
    }

    /**
     * Broadcast the given tracker object.
     * 
     * @param to object to send.
     * 
     */
    protected void sendAdd(TrackerObject to) {
        TrackerMessage tm = new TrackerMessage(Types.ADD);

        to.readLock.lock();
        try {
            tm.put(Fields.TRACKER_NAME.toString(), to.getTrackerName());
            tm.put(Fields.OBJECT_ID.toString(), to.getId());
            tm.put(Fields.VERSION.toString(), "" + to.getVersion());
            tm.put(Fields.OWNER.toString(), to.getOwner());
            tm.put(Fields.DATA.toString(), renderData(to.getItems()));
        } finally {
            to.readLock.unlock();
        }

        if (log.isDebugEnabled()) {
            log.debug("Adding tracker object: " + to.getFullName());
        }

        sendMessage(tm);
    }

    /**
     * Broadcast an add prepare message for this tracker object.
     * 
     * <p>
     * If all responses are OK this operation will commit the object
     * addition to the tracker itself. The AddException is thrown only
     * if the addition is definitely going to be unsuccessful.
     * </p>
     * 
     * @param tracker tracker to commit the object to.
     * @param to object to add to the tracker
     * @throws AddException the object cannot be added to the tracker
     *             
     */
    protected void sendAddPrepare(TrackerInstance tracker, TrackerObject to) throws AddException {

        TrackerMessage tm = new TrackerMessage(Types.ADD_PREPARE);
        String cid = correlations.prepareCorrelation(tm, MESSAGE_CORRELATION_TIMEOUT);

        try {
            tm.setCid(cid);
            tm.put(Fields.TRACKER_NAME, to.getTrackerName());
            tm.put(Fields.OBJECT_ID, to.getId());
            sendMessage(tm);

            // Waits for one reply per other ONLINE node, up to 10000 ms. Missing replies count as
            // consent.
            List<TrackerMessage> replies = tm.getResponses(
                nodesState.numberOtherOnlineNodes(), messageReplyTimeout);

            int repliesSize = replies.size();
            int otherNodes = nodesState.numberOtherOnlineNodes();
            if (repliesSize < otherNodes) {
                log.warn("Add prepare receive timed out without all nodes replying: replied="
                    + repliesSize + ", expected=" + otherNodes);
            }

            for (TrackerMessage reply : replies) {
                String acceptedS = reply.get(Fields.ACCEPTED);

                if (!Boolean.valueOf(acceptedS)) {
                    String reason = reply.get(Fields.REASON);
                    String fromNode = reply.get(Fields.NODE_NAME);

                    if (Errors.LEAVING_CLUSTER_IGNORE.matches(reason)) {
                        if (log.isDebugEnabled()) {
                            log
                                .debug("Remote node leaving cluster, continuing to look at other responses: "
                                    + fromNode);
                        }
                        continue;
                    }

                    if (log.isDebugEnabled()) {
                        String node = reply.get(Fields.NODE_NAME);
                        log
                            .debug("Remote node vetoed this add: "
                                + to.getFullName() + ", node: " + node);
                    }

                    // ADD_CANCELLED lets the other nodes drop the reservation they made for this
                    // node.
                    TrackerMessage cancel = new TrackerMessage(Types.ADD_CANCELLED);
                    cancel.put(Fields.TRACKER_NAME, to.getTrackerName());
                    cancel.put(Fields.OBJECT_ID, to.getId());
                    sendMessage(cancel);

                    throw new AddException("Remote node vetoed validated add: "
                        + fromNode, reason);
                }
            }

            if (log.isDebugEnabled()) {
                log.debug("No vetos, adding object: " + to.getFullName());
            }

            // No one has said no so add the object
            tracker.localAddTrackerObject(to, false, false, true);

            // The ADD broadcast follows the local add, so other nodes create the object with our
            // version and owner.
            sendAdd(to);

        } finally {
            correlations.removeCorrelation(cid);
        }
    }

    /**
     * Removes a tracker object from the given tracker. If another
     * node owned the tracker that node is asked to remove it for us.
     * 
     * @param tracker TrackerInstace that contains the object to be
     *            removed
     * @param to TrackerObject that is to be removed.
     * @throws RemoveException the object could not be removed
     * 
     */
    protected void removeTrackerObject(TrackerInstance tracker, TrackerObject to) throws RemoveException {
        removeTrackerObject(tracker, to, null);
    }

    /**
     * Removes a tracker object from the given tracker. If another
     * node owned the tracker that node is asked to remove it for us.
     * 
     * @param tracker TrackerInstace that contains the object to be
     *            removed
     * @param to TrackerObject that is to be removed.
     * @param replyCid the correlation id that a remote remove
     *            request arrived with. This is only valid if the
     *            removal succeeds, on failure it can be ignored.
     *            
     * @throws RemoveException the object could not be removed
     *             
     */
    protected void removeTrackerObject(TrackerInstance tracker, TrackerObject to, String replyCid) throws RemoveException {
        if (!to.isMaster()) {

            String fullName = to.getFullName();
            String owner = to.getOwner();

            if (!nodesState.isOnline(owner)) {
                // We do not have the object and it's owner is not
                // around.

                if (log.isDebugEnabled()) {
                    log.debug("Acquiring object to allow update: " + fullName + ", was owned by: "
                        + to.getOwner());
                }

                acquireAndRemove(tracker, to);
                return;
            }

            if (log.isDebugEnabled()) {
                log.debug("Sending remote remove: " + fullName + ", to: " + to.getOwner());
            }

            TrackerMessage tm = new TrackerMessage(Types.REMOTE_REMOVE);
            String cid = correlations.prepareCorrelation(tm, MESSAGE_CORRELATION_TIMEOUT);

            try {
                tm.setCid(cid);
                tm.putHeader(Headers.TARGET_NODE, to.getOwner());
                tm.put(Fields.TRACKER_NAME, tracker.getName());
                tm.put(Fields.OBJECT_ID, to.getId());

                // A missing owner is only logged. The wait below then gets no reply, and the
                // object is acquired and removed.
                try {
                    sendTargettedMessage(tm, to.getOwner());
                } catch (MissingNodeException mn) {
                    if (log.isDebugEnabled()) {
                        log.debug("Failed to request a remote remove, node already left the cluster: " + fullName + ", was owned by: "
                            + to.getOwner());
                    }
                }

                List<TrackerMessage> replies = tm.getResponses(1, messageReplyTimeout);

                if ((replies == null) || replies.isEmpty()) {
                    log.warn("Failed to request a remote remove, no response from owner: " + fullName + ", owned by: " + to.getOwner());
                    // Missed response, acquire and remove
                    acquireAndRemove(tracker, to);
                    return;
                }

                TrackerMessage reply = replies.get(0);
                if (Types.INVALID_REMOTE.matches(reply.type)) {
                    String reason = reply.get(Fields.REASON);

                    if (Errors.LEFT_CLUSTER.matches(reason) || Errors.UNKNOWN_OBJECT.matches(reason)) {
                        if (log.isDebugEnabled()) {
                            log.debug("Remote remove failed: " + reason + ", take ownership and repeat the remove.");
                        }

                        acquireAndRemove(tracker, to);
                        return;
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("Remote remove failed: " + reply);
                    }

                    throw new RemoveException("Remote remove failed: " + reason, reason);
                }

                if (log.isDebugEnabled()) {
                    log.debug("Remote remove completed: " + fullName);
                }

            } finally {
                correlations.removeCorrelation(cid);
            }
            return;
        }

        String fullName = to.getFullName();
        String id = to.getId();

        // As owner: remove locally first, then broadcast REMOVE. A replyCid turns that broadcast
        // into the answer to a REMOTE_REMOVE.
        tracker.localRemoveTrackerObject(id);

        TrackerMessage tm = new TrackerMessage(Types.REMOVE);

        tm.put(Fields.TRACKER_NAME, tracker.getName());
        tm.put(Fields.OBJECT_ID, id);
        if (replyCid != null) {
            tm.setCid(replyCid);
        }

        if (log.isDebugEnabled()) {
            log.debug("Removing tracker object: " + fullName);
        }

        sendMessage(tm);
    }

    /**
     * Transforms a list of updates into a JSON string.
     * 
     * @param updates the updates to render.
     * @return the renderd updates string.
     * 
     */
    protected String renderUpdates(List<TrackerObject.Update> updates) {
        // A new Gson instance is made on every call.
        Gson gson = new Gson();
        return gson.toJson(updates);
    }

    /**
     * Transforms the given JSON string into a list of updates.
     * 
     * @param rendered the JSON string containing the updates.
     * @return the updates that were rendered.
     * 
     */
    protected List<TrackerObject.Update> unrenderUpdates(String rendered) {
        Gson gson = new Gson();
        return gson.fromJson(rendered, updatesType);
    }

    /**
     * Transforms a list of data items in to a JSON string.
     * 
     * @param data the items to render.
     * @return the rendered items string.
     * 
     */
    protected String renderData(List<TrackerObject.Item> data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    /**
     * Transforms the given JSON string into a list of data items.
     * 
     * @param rendered the JSON string containing the items.
     * @return the items that were rendered.
     * 
     */
    protected List<TrackerObject.Item> unrenderData(String rendered) {
        Gson gson = new Gson();
        return gson.fromJson(rendered, dataType);
    }

    protected TrackerInstance addTracker(String trackerName) {
        // Rechecked under the write lock, so two threads asking for the same new name get one
        // instance.
        trackersWriteLock.lock();
        try {
            TrackerInstance t = trackers.get(trackerName);
            if (t == null) {
                t = new TrackerInstance(trackerName, this);
                trackers.put(trackerName, t);
            }
            return t;
        } finally {
            trackersWriteLock.unlock();
        }
    }

    /**
     * Unknown names create an empty tracker, so any message naming a tracker creates it on first
     * sight.
     */
    public TrackerInstance getTrackerInstance(String trackerName) {
        TrackerInstance t = null;

        trackersReadLock.lock();
        try {
            t = trackers.get(trackerName);
        } finally {
            trackersReadLock.unlock();
        }

        if (t == null) {
            t = addTracker(trackerName);
        }

        return t;
    }

    protected Collection<TrackerInstance> getTrackerInstances() {
        trackersReadLock.lock();
        try {
            // A copy is returned so callers can iterate without the lock.
            return new LinkedList<TrackerInstance>(trackers.values());
        } finally {
            trackersReadLock.unlock();
        }
    }

    public Collection<String> getTrackerNames() {
        trackersReadLock.lock();
        try {
            return new LinkedList<String>(trackers.keySet());
        } finally {
            trackersReadLock.unlock();
        }
    }

    public boolean isOnlyNode() {
        if (currentState == State.LEAVING) {
            throw new IllegalStateException("Node is leaving the cluster.");
        }

        // Blocks without limit until the state changes to ONLINE, LEAVING or GONE. The result is
        // nodesState.isEmpty() whichever state was reached.
        waitTillOnline();
        return nodesState.isEmpty();
    }

    public Set<String> getOtherNodeNames() {
        return nodesState.getNodesNames();
    }

    public Set<String> getAllNodeNames() {
        Set<String> nodes = getOtherNodeNames();
        nodes.add(getName());
        return nodes;
    }

    public long getLastSeenNode(String nodeName) {
        return nodesState.getLastSeenNode(nodeName);
    }

    /**
     * Make a move request to myself and repeat the updates to get the
     * cluster consistent with the intended updates. This method is
     * used when either another node is no longer available to make
     * the updates or there is an ownership disagreeement between this
     * node and one or more other nodes in the cluster.
     * 
     * @param updater set of updates to be carried out after the node
     *            has moved.
     * @param to TrackerObject that is to be moved.
     * @throws UpdateException the tracker could not carry out the
     *             subsequent updates after the move completes.
     *             
     */
    protected void acquireAndReapply(TrackerObject.Updater updater, TrackerObject to) throws UpdateException {
        if (log.isDebugEnabled()) {
            log.debug("Acquiring tracker object to allow update: " + to.getFullName());
        }

        try {
            moveTrackerObject(to, null, true);
        } catch (MoveException e) {
            throw new UpdateException("Could not acquire the object to make changes", e.getError());
        }

        if (log.isDebugEnabled()) {
            log.debug("Reapplying changes to newly acquired tracker object: " + to.getFullName());
        }

        pushUpdates(updater, to);
    }

    /**
     * Move the TrackerObject into another nodes ownership. If the
     * local node is the owner it will broadcast a change of ownership
     * to the rest of the cluster unless the new node is no longer a
     * member of the cluster. If the local node is not the owner of
     * the object a request is sent to the owner to change ownership
     * to the target node.
     * 
     * @param to TrackerObject that is to be moved.
     * @param destination node that will be the new owner, a null
     *            value means this node.
     * @param validate should the move by validated before being
     *            sent.
     * @throws MoveException the object could not be moved for some
     *             reason.
     *             
     */
    protected void moveTrackerObject(TrackerObject to, String destination, boolean validate) throws MoveException {
        if (isGone()) {
            throw new MoveException("We have left the cluster.", Errors.LEFT_CLUSTER, true);
        }

        // A null destination means this node. Any other destination must already be in nodesState.
        if ((destination != null) && (nodesState.getNodeState(destination) == null)) {
            throw new MoveException("Unknown node: " + destination, Errors.UNKNOWN_NODE, true);
        }

        // Three paths: a prepare round when other nodes are ONLINE, a direct move when alone, and
        // a request to the owner when not validating.
        if (validate && (nodesState.numberOtherOnlineNodes() > 0)) {
            sendMovePrepare(to, destination);
        } else if (validate) {
            if (log.isDebugEnabled()) {
                log.debug("No other nodes online, will move object directly: " + to.getFullName() + ", to: " + destination);
            }

            makeMove(to, destination);
        } else {
            requestMove(to, destination);
        }
    }

    /**
     * Send a move prepare message to the cluster. If the cluster
     * allows the move the object is moved locally.
     * 
     * @param to TrackerObject that is to be moved.
     * @param destination node that will be the new owner.
     * @throws MoveException the move was cancelled or disallowed for
     *             some reason.
     *             
     */
    protected void sendMovePrepare(TrackerObject to, String destination) throws MoveException {
        // Booked locally first, so a second local move of the same object fails with CLASH.
        // Responders book too and veto with CLASH.
        if (!to.bookMove(getName(), true)) {
            throw new MoveException("Failed to book move, someone else is already doing it", Errors.CLASH);
        }

        TrackerMessage tm = new TrackerMessage(Types.MOVE_PREPARE);
        String cid = correlations.prepareCorrelation(tm, MESSAGE_CORRELATION_TIMEOUT);

        try {
            tm.setCid(cid);
            tm.put(Fields.TRACKER_NAME, to.getTrackerName());
            tm.put(Fields.OBJECT_ID, to.getId());
            tm.put(Fields.OWNER, destination == null ? getName() : destination);
            sendMessage(tm);

            List<TrackerMessage> replies = tm.getResponses(nodesState.numberOtherOnlineNodes(), messageReplyTimeout);

            int repliesSize = replies.size();
            int otherNodes = nodesState.numberOtherOnlineNodes();
            if (repliesSize < otherNodes) {
                log.warn("Move prepare receive timed out without all nodes replying: replied=" + repliesSize + ", expected=" + otherNodes);
            }

            for (TrackerMessage reply : replies) {
                String acceptedS = reply.get(Fields.ACCEPTED);

                if (!Boolean.valueOf(acceptedS)) {
                    String reason = reply.get(Fields.REASON);
                    String fromNode = reply.get(Fields.NODE_NAME);

                    if (Errors.LEAVING_CLUSTER_IGNORE.matches(reason)) {
                        if (log.isDebugEnabled()) {
                            log.debug("Remote node leaving cluster, continuing to look at other responses: " + fromNode);
                        }
                        continue;
                    }

                    if (log.isDebugEnabled()) {
                        String node = reply.get(Fields.NODE_NAME);
                        log.debug("Remote node vetoed this move: " + to.getFullName() + ", node: " + node + ", reason: " + reason);
                    }

                    // Releases our booking and tells the responders to release theirs.
                    to.cancelMove(getName());

                    TrackerMessage cancel = new TrackerMessage(Types.MOVE_CANCELLED);
                    cancel.put(Fields.TRACKER_NAME, to.getTrackerName());
                    cancel.put(Fields.OBJECT_ID, to.getId());
                    sendMessage(cancel);

                    throw new MoveException("Remote node vetoed validated move.", (reason == null ? Errors.UNKNOWN_REASON.toString() : reason));
                }
            }

            if (log.isDebugEnabled()) {
                log.debug("No vetos, moving object: " + to.getFullName());
            }

            makeMove(to, destination, cid);

        } finally {
            correlations.removeCorrelation(cid);
        }
    }

    /**
     * Moves the ownership of the given object to the given node. This
     * version of the method does not correlate the move.
     * 
     * @param to TrackerObject that is to be moved.
     * @param destination node that will be the new owner.
     * @throws MoveException the move was cancelled or disallowed for
     *             some reason.
     *             
     */
    protected void makeMove(TrackerObject to, String destination) throws MoveException {
        makeMove(to, destination, null);
    }

    /**
     * Moves the ownership of the given object to the given node.
     * 
     * @param to TrackerObject that is to be moved.
     * @param destination node that will be the new owner.
     * @param cid message correlation id.
     * @throws MoveException the move was cancelled or disallowed for
     *             some reason.
     *             
     */
    protected void makeMove(TrackerObject to, String destination, String cid) throws MoveException {
        if ((destination != null) && (nodesState.getNodeState(destination) == null)) {
            throw new MoveException("Unknown node: " + destination, Errors.UNKNOWN_NODE, true);
        }
        if (destination == null) {
            destination = getName();
        }
        if (log.isDebugEnabled()) {
            log.debug("Moving object from: " + to.getOwner() + ", to: " + destination);
        }

        TrackerMessage tm = new TrackerMessage(Types.MOVE, cid);

        tm.put(Fields.TRACKER_NAME, to.getTrackerName());
        tm.put(Fields.OBJECT_ID, to.getId());
        tm.put(Fields.OWNER, destination);

        // The owner is set and MOVE is queued under the write lock, so no local update is applied
        // between the two.
        to.writeLock.lock();
        try {
            to.localSetOwner(destination);
            sendMessage(tm);
        } finally {
            to.writeLock.unlock();
        }
    }

    /**
     * If the local node is not the owner of the given object a
     * request for ownership is forwarded to the owner and the thread
     * waits for a response from that node. If the owner fails to
     * respond the object is acquired locally. This method does not
     * move the tracker with validation.
     * 
     * @param to object to be moved.
     * @param destination intended new owner of the object.
     * @throws MoveException this exception indicates that the object
     *             cannot be moved to the new node.
     *             
     */
    protected void requestMove(TrackerObject to, String destination) throws MoveException {
        if (to.isMaster()) {
            makeMove(to, destination);
        } else {
            String actualDestination = (destination == null ? getName() : destination);

            TrackerMessage tm = new TrackerMessage(Types.REMOTE_MOVE);
            String cid = correlations.prepareCorrelation(tm, MESSAGE_CORRELATION_TIMEOUT);

            List<TrackerMessage> replies;
            try {

                tm.setCid(cid);
                tm.put(Fields.TRACKER_NAME, to.getTrackerName());
                tm.put(Fields.OBJECT_ID, to.getId());
                tm.put(Fields.OWNER, actualDestination);
                tm.put(Fields.NODE_NAME, to.getOwner());

                try {
                    sendTargettedMessage(tm, to.getOwner());
                } catch (MissingNodeException mn) {
                    if (log.isDebugEnabled()) {
                        log.debug("Owner is not around, requesting validated move for: " + to.getFullName() + ", to: " + actualDestination);
                    }

                    try {
                        moveTrackerObject(to, destination, true);
                        return;
                    } catch (MoveException e) {
                        throw new MoveException("Could not take ownership of the object", e.getError());
                    }
                }

                replies = tm.getResponses(1, messageReplyTimeout);
            } finally {
                correlations.removeCorrelation(cid);
            }

            // MOVE means success. INVALID_REMOTE with LEFT_CLUSTER or UNKNOWN_OBJECT leads to a
            // validated move by this node. Other reasons cancel our booking and fail.
            for (TrackerMessage reply : replies) {
                if (Types.MOVE.matches(reply.getType())) {
                    if (log.isDebugEnabled()) {
                        log.debug("Remote move completed: " + to.getFullName() + ", to: " + actualDestination);
                    }

                    return;
                }

                if (Types.INVALID_REMOTE.matches(reply.getType())) {
                    String reason = reply.get(Fields.REASON);

                    if (Errors.LEFT_CLUSTER.matches(reason) || Errors.UNKNOWN_OBJECT.matches(reason)) {
                        if (log.isDebugEnabled()) {
                            log.debug("Remote move failed: " + reason + ", changes ownership directly.");
                        }

                        try {
                            moveTrackerObject(to, destination, true);
                            return;
                        } catch (MoveException e) {
                            if (log.isDebugEnabled()) {
                                log.debug("Failed to take ownership of object: " + to.getFullName() + ": " + e, e);
                            }
                            throw new MoveException("Could not take ownership of the object", e.getError());
                        }
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("Remote move failed: " + to.getFullName() + ": " + reason);
                    }
                    to.cancelMove(getName());
                    throw new MoveException("Remote move failed: " + reason, (reason == null ? Errors.UNKNOWN_REASON.toString() : reason));
                }
            }

            // If no-one replies we move it directly
            if (log.isDebugEnabled()) {
                log.debug("No reply from owner for remote move request, sending a forced move: " + to.getFullName() + ", to: " + actualDestination);
            }

            // With no reply from the owner, ownership is changed by an unvalidated MOVE.
            makeMove(to, destination);
        }
    }

    /**
     * Acquires an object ready for removal and then removes it.
     * 
     * @param tracker the tracker instance the object should be removed from
     * @param to the tracker object to be removed
     * @throws RemoveException the object could not be removed from the tracker.
     *             
     */
    protected void acquireAndRemove(TrackerInstance tracker, TrackerObject to) throws RemoveException {
        if (log.isDebugEnabled()) {
            log.debug("Acquiring tracker object to allow remove: " + to.getFullName());
        }

        try {
            moveTrackerObject(to, null, true);
        } catch (MoveException e) {
            // UNKNOWN_OBJECT from the move round means another node no longer has the object, so
            // only the local copy is dropped.
            if (Errors.UNKNOWN_OBJECT.matches(e.getError())) {
                if (log.isDebugEnabled()) {
                    log.debug("Object not found whilst trying to move it, must have been removed already. Simply removing local copy.");
                }

                tracker.localRemoveTrackerObject(to.getId());
                return;
            }

            throw new RemoveException("Could not acquire the object to remove it.", e.getError());
        }

        if (log.isDebugEnabled()) {
            log.debug("Removing newly acquired tracker object: " + to.getFullName());
        }

        // Now that this node is the owner, removeTrackerObject takes the local path and broadcasts
        // REMOVE.
        removeTrackerObject(tracker, to);
    }

    public Element getStateXml() {
        Element rootElement = DocumentHelper.createElement("TrackerManager");

        rootElement.add(DocumentHelper.createElement("name").addText(getName()));
        rootElement.add(DocumentHelper.createElement("currentState").addText(
            currentState.toString()));
        rootElement.add(DocumentHelper.createElement("inboundQueueSize").addText(
            "" + inbound.size()));
        rootElement.add(DocumentHelper.createElement("outboundQueueSize").addText(
            "" + outbound.size()));

        SimpleQueue.QueueStats inboundStats = inbound.currentStats();
        if (inboundStats != null) {
            Element inboundQueueStatsElement = DocumentHelper.createElement("inboundQueueStats");
            inboundQueueStatsElement.add(inboundStats.getStateXml());
            rootElement.add(inboundQueueStatsElement);
        }

        SimpleQueue.QueueStats outboundStats = outbound.currentStats();
        if (outboundStats != null) {
            Element outboundQueueStatsElement = DocumentHelper.createElement("outboundQueueStats");
            outboundQueueStatsElement.add(outboundStats.getStateXml());
            rootElement.add(outboundQueueStatsElement);
        }

        Element nodesStateElement = DocumentHelper.createElement("nodesState");
        nodesStateElement.add(nodesState.getStateXml());
        rootElement.add(nodesStateElement);

        Element trackersE = DocumentHelper.createElement("trackers");
        trackersReadLock.lock();
        try {
            for (String name : trackers.keySet()) {
                trackersE.add(trackers.get(name).getStateXml());
            }
        } finally {
            trackersReadLock.unlock();
        }
        rootElement.add(trackersE);

        return rootElement;
    }

    protected void notifyClusterMembershipChange(String node, boolean joined) {
        nslLock.readLock().lock();
        try {
            for (NodeStateListener nsl : nodeStateListeners) {
                nsl.clusterMembershipChange(node, joined);
            }
        } finally {
            nslLock.readLock().unlock();
        }
    }

    /**
     * Return an interned version of the key.
     * 
     * <p>
     * The point of this method is to limit the impact of duplicate
     * strings
     * </p>
     *
     * @param key the key
     * @return the string
     */
    protected String normaliseKey(String key){
        return normalisedKeys.get(key);
    }

    /**
     * Heartbeats are kept out of debug logging; they go to trace only.
     */
    private static boolean isDebugLoggable(TrackerMessage msg) {
        if (msg != null && log.isDebugEnabled()) {
            if (Types.HEARTBEAT.matches(msg.type)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static void setAllowedLostHeartbeats(int allowedLostHeartbeat) {
        // Clamped to [6, 120]: 3 gives 6, 50 stays 50, 500 gives 120. The heartbeat loop uses the
        // new value from its next round.
        int effectiveAllowedLostHeartbeat =
            Math.min(MAX_ALLOWED_LOST_HEARTBEATS, Math.max(MIN_ALLOWED_LOST_HEARTBEATS, allowedLostHeartbeat));

        log.debug("setting allowed lost hearbeat count to {}.",
            new Object[] {Integer.valueOf(effectiveAllowedLostHeartbeat)});

        missingHeartbeatsLost = effectiveAllowedLostHeartbeat;
    }
}
