package com.vmware.vdi.certssoutil;

import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.Channel;
import com.vmware.vdi.mfwj.ChannelAbortHandler;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/*
 * One per EnrollmentServer connection. The MFW channel is opened to the fully
 * qualified EnrollmentServer machine name, and a dedicated worker thread keeps
 * the channel connected.
 */
public class EnrollmentServerChannel implements ChannelAbortHandler, Runnable {

   /**
    * Pending work for the worker thread. peekNextAction ranks ToExit over ToReconnect over
    * ToConnect. NoOp means nothing is pending, and the worker then blocks until signalled.
    */
   private static enum ChannelAction {
      NoOp,
      ToConnect,
      ToReconnect,
      ToExit
   };

    protected static final Logger logger = Logger.getLogger(EnrollmentServerChannel.class);

    // Channel state information
    private CertSsoConfig config;
    /**
     * Set together with contextId and cleared together with it, always under stateLock. A non-null
     * value means an ES context is open on this channel.
     */
    private Channel channel;
    private volatile long contextId;
    /**
     * Guards channel, contextId and pendingActions. The object's own monitor is a separate lock:
     * it guards workerThread and carries wait/notify between the signal methods and the worker.
     */
    private Object stateLock;
    private String serverFqdn;
    private String clusterId;
    private String brokerName;
    private String lastErrorMessage;
    /**
     * Elapsed-time stamp of the last successful SubmitRequest, and 0 until one succeeds. Only
     * sortOnTimestamp reads it.
     */
    private long lastRequestTime;
    private volatile List<ChannelAction> pendingActions;
    /**
     * Non-null from startConnect until run() finishes shutdown. Once it is null again,
     * startConnect may start a fresh thread.
     */
    private Thread workerThread;

    /**
     * Class constructor
     * @param serverFqdn
     * @param clusterId TCS Cluster identifier
     */
    public EnrollmentServerChannel(String serverFqdn, String clusterId, String brokerName,
                                   CertSsoConfig config) {
        this.serverFqdn = serverFqdn;
        this.clusterId = clusterId;
        this.brokerName = brokerName;
        this.pendingActions = new LinkedList<ChannelAction>();
        this.workerThread = null;
        this.contextId = 0;
        this.lastRequestTime = 0;
        this.lastErrorMessage = null;
        this.config = config;
        this.channel = null;
        this.stateLock = new Object();
    }

    public String getServerFqdn() {
        return serverFqdn;
    }

    /**
     * Attempts to connect to the EnrollmentServer
     * This function is asynchronous: the external call returns without waiting for the connection
     * to be established.  If the connection fails, the daemon will retry automatically until
     * it connects successfully or signalExit is called.
     */
    public synchronized void startConnect() {

        // A second call while a worker exists is ignored, so at most one worker runs per instance.
        if (this.workerThread != null) {
            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: EsChannel: " + this.serverFqdn + " has already been " +
                        "initialized");
            }
            return;
        }

        // Initialize the state fields
        synchronized (this.stateLock) {
            // Clearing drops a ToExit left by a previous worker, which would otherwise stop the
            // new thread straight away.
            this.channel = null;
            this.contextId = 0;
            pendingActions.clear();
            pendingActions.add(ChannelAction.ToConnect);
        }

        // Create and start the worker thread
        this.workerThread = ThreadUtils.namedThread(this, "EsChannel:" + this.serverFqdn);
        // No notify is needed here. The worker's first awaitNextAction finds ToConnect without
        // waiting or pausing.
        this.workerThread.start();
    }

    /**
     * Tells the worker thread it must disconnect and exit.
     */
    public synchronized void signalExit() {

        if (this.workerThread == null) {
            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: EsChannel: " + this.serverFqdn + " has already been " +
                        "disconnected");
            }
            return;
        }

        synchronized (this.stateLock) {
            // Only one ToExit is kept, and repeats return without waking the worker again. The
            // notify below must stay inside this synchronized method, since Object.notify requires
            // holding this monitor.
            if (this.pendingActions.contains(ChannelAction.ToExit)) {
                return;
            }
            this.pendingActions.add(ChannelAction.ToExit);
        }

        // This wakes up worker thread waiting on the monitor object
        this.notify();
    }

    /**
     * Notifies the worker thread to reconnect.
     * This function makes the worker thread disconnect (if it isn't already) and then immediately
     * attempt to reconnect.  This function is asynchronous, it must return without waiting for
     * the channel to disconnect and reconnect.
     */
    public synchronized void signalReconnect() {

        if (this.workerThread == null) {
            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: EsChannel: " + this.serverFqdn + " is disconnected, " +
                    "cannot reconnect");
           }
           return;
        }

        synchronized (this.stateLock) {
            // A pending ToConnect already means there is no channel and an attempt will follow, so
            // a reconnect adds nothing.
            if (this.pendingActions.contains(ChannelAction.ToConnect)) {
                if (logger.isTraceEnabled()) {
                    logger.trace("CertSso: EsChannel: " + this.serverFqdn + ", reconnect request " +
                        "ignored, connection in progress");
                }
                return;
            }
            // Repeated requests collapse into one pending ToReconnect.
            if (this.pendingActions.contains(ChannelAction.ToReconnect)) {
                return;
            }
            this.pendingActions.add(ChannelAction.ToReconnect);
        }

        // This wakes up worker thread waiting on the monitor object
        this.notify();
    }

    /**
     * Sort all channels on the basis of last request processed timestamp.
     *
     * @param channels
     */
    public static void sortOnTimestamp(List<EnrollmentServerChannel> channels) {

        // Sorts ascending by lastRequestTime, so the least recently used channel comes first and
        // channels that never served a request (0) lead. Collections.sort is stable, so ties keep
        // their list order.
        Collections.sort(channels, new Comparator() {

            int compareByTimestamp(EnrollmentServerChannel a, EnrollmentServerChannel b) {
                if (a.lastRequestTime < b.lastRequestTime) {
                    return -1;
                } else if (a.lastRequestTime == b.lastRequestTime) {
                    return 0;
                } else {
                    return +1;
                }
            }

            @Override
            public int compare(Object a, Object b) {
                return compareByTimestamp((EnrollmentServerChannel) a, (EnrollmentServerChannel) b);
            }
        });
    }

    public boolean isConnected() {
        boolean isConnected = false;
        synchronized (this.stateLock) {
            // True only once an ES context is open, since channel is never stored without a
            // nonzero contextId.
            isConnected = (channel != null);
        }
        return isConnected;
    }

    /**
     * We want to reduce noise in the our log output: Only error log if
     * the new error is different from the last error we logged.
     * @param errMsg
     */
    private void logChannelStatus(String errMsg) {

        // errMsg must be non-null. A null lastErrorMessage never matches, so the first failure
        // after a success is always logged at error level.
        if (!errMsg.equalsIgnoreCase(lastErrorMessage)) {
            logger.error("CertSso: " + errMsg);
            lastErrorMessage = errMsg;
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: " + errMsg);
            }
        }
    }

    /**
     * Connect to the Enrollment Server
     */
    private Channel connectChannel() {
        PropertyBag channelProps = new PropertyBag();
        channelProps.set("workerName", "certEnroll");
        // The credentials go into the same bag used for the connect; on failure that bag's error
        // text gives the reason.
        if (!config.getCredentialParams(channelProps)) {
            logChannelStatus("EsChannel Connect, Status: Failed"
                    + ", EsFqdn: " + this.serverFqdn
                    + ", Error: " + channelProps.getErrorText());
            return null;
        }
            
        Channel channel = Channel.connect(this.serverFqdn, "CERTSSL", channelProps);

        //Verify that the channel is open
        if (channel == null) {
            // channelError is read back from the bag that Channel.connect was given, with -1 when
            // it was not set.
            logChannelStatus("EsChannel Connect, Status: Failed"
                    + ", EsFqdn: " + this.serverFqdn
                    + ", Error: " + CertSsoDefs.MfwChannelErrors.getErrorString(channelProps.getInt("channelError", -1)));
            return null;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("CertSso: EsChannel Connect"
                    + ", Status: ChannelUp"
                    + ", Channel: " + channel.toString());
        }

        // Resetting lets the next failure be logged at error level again.
        this.lastErrorMessage = null;
        return channel;
    }

    /**
     * Called after the MFW channel to the ES has been opened.
     * Opens an EnrollmentServer context using the channel.
     *
     * @return the context id, or 0 on failure
     */
    private long openEsContext(Channel channel) {

        PropertyBag responseBag = new PropertyBag();
        PropertyBag requestBag = new PropertyBag();

        // Add the cluster id and broker name to the request
        requestBag.set("ClusterId", clusterId);
        requestBag.set("BrokerName", brokerName);

        long esCtxId = 0;
        // A failed send leaves esCtxId at 0, which callers treat as no context.
        if (channel.SendMsg("certenroll", "OpenConnection", requestBag, responseBag)) {
            esCtxId = responseBag.getLong("ContextId", 0);
        }

        // Is the esContext usable?
        if (esCtxId == 0) {
            // The response's error code and text are included only when the code is above 0;
            // otherwise the reason is Unknown.
            logChannelStatus("Failed to get EsContextId, Reason: "
                    + ((responseBag.getError() > 0) ? responseBag.getErrorText() + " (" + responseBag.getError() + ")" : "Unknown"));
        } else {
            this.lastErrorMessage = null;
        }
        return esCtxId;
    }

    /**
     * Close the passed channel
     * @param channel
     */
    private void closeChannel(Channel channel) {

    	// Skipping an already closed channel lets this run on aborted channels.
    	if (!channel.isClosed()) {
            channel.close();
    	}

        if (logger.isDebugEnabled()) {
            // EsContextId shows the field's current value. The reconnect path zeroes it before
            // calling here, so it logs 0 there; the shutdown path logs the live id.
            logger.debug("CertSso: EsChannel Close"
                    + ", EsFqdn: " + this.serverFqdn
                    + ", Channel: " + channel.toString()
                    + ", EsContextId: " + contextId);
        }
    }

    /**
     * @param waitStartMs
     * @return Milliseconds left of timeoutMs since the passed waitStartMs, at least 1
     */
    private long computeWaitMs(long waitStartMs, long timeoutMs) {

        long ctssoElapsedTimeMs = TimeUtil.getElapsedTimeMillis() - waitStartMs;

        long waitMs = 1;
        // Example: with a 30000 ms interval and an attempt that began 4000 ms ago, this waits
        // 26000 ms. It never returns 0, because wait(0) would block with no timeout; an overdue
        // retry waits 1 ms.
        if (timeoutMs > ctssoElapsedTimeMs) {
            waitMs = timeoutMs - ctssoElapsedTimeMs;
        }
        return waitMs;
    }

    /**
     * Returns true if the exit state is set.
     * @return
     */
    private boolean isExitRequested() {
        synchronized (this.stateLock) {
            return this.pendingActions.contains(ChannelAction.ToExit);
        }
    }

    /**
     * This blocks until it is notified or the timeout elapses (0 waits without timeout).
     * It just makes it clearer what is going on in the main code.
     */
    private void waitForSignal(long timeoutMs) {

        try {
            synchronized (this) {
                // Object.wait requires holding this monitor, and the signal methods notify on the
                // same object. An interrupt only ends the wait early; callers re-check the pending
                // actions.
                this.wait(timeoutMs);
            }
        } catch (InterruptedException e) {
            // ignore
        }
    }

    /**
     * Retrieves the state indicators for the worker thread.  *Waits* for an indicator
     * if none are set, by blocking on the worker thread monitor.
     * If the state changes while it is waiting (because signalExit or signalReconnect
     * is called), the call returns immediately.
     * @param firstIteration
     * @param sinceMillis
     * @return The next actionable state and optionally waits for the actionable state
     *         to be true
     */
    private ChannelAction awaitNextAction(boolean firstIteration, long sinceMillis) {

        ChannelAction nextAction = ChannelAction.NoOp;
        boolean loop = true;
        while (loop) {
            // Repeats until some action is pending. Spurious or interrupted wake-ups just peek
            // again.
            nextAction = peekNextAction();
            switch (nextAction) {
                case NoOp: {
                    // Wait for exit state, or other than ToExit action. The signal methods hold
                    // this monitor, so looking again under it loses no signal sent since the peek.
                    synchronized (this) {
                        if (peekNextAction() == ChannelAction.NoOp) {
                            waitForSignal(0);
                        }
                    }

                    // Re-look at the actions
                    break;
                }
                case ToConnect: {
                    loop = false;
                    break;
                }
                case ToReconnect: {
                    loop = false;
                    break;
                }
                case ToExit: {
                    loop = false;
                    break;
                }
            }
        }

        // The loop above only ends on an actionable state.
        switch (nextAction) {

            // Unreachable, because the loop above exits only on a non-NoOp action.
            case NoOp : {
                throw new RuntimeException("getNextActionableStateAndWait " +
                                "failed, nextAction=" + nextAction);
            }

            case ToConnect: {
                // If this connection isn't the first try, pause.
                if (!firstIteration) {
                    // Waits out the rest of the reconnect interval, counted from the start of the
                    // previous attempt. A signal cuts the pause short, but the action chosen above
                    // is still returned; run() checks for exit afterwards.
                    waitForSignal(computeWaitMs(sinceMillis, config.getEsReconnectIntervalMs()));
                }
                break;
            }

            case ToReconnect: {
                // If this disconnection isn't the first try, pause.
                if (!firstIteration) {
                    // A reconnect soon after a connect is held off until the interval since that
                    // connect's start has passed.
                    waitForSignal(computeWaitMs(sinceMillis, config.getEsReconnectIntervalMs()));
                }
                break;
            }

            case ToExit: {
                break;
            }
        }
        return nextAction;
    }

    /**
     * Returns the highest priority pending action without removing it.
     *
     * @return  The next action
     */
    private ChannelAction peekNextAction() {

            // First check if we've been told to exit.
            synchronized (this.stateLock) {
                // Exit outranks everything, so shutdown is never delayed by a pending connect or
                // reconnect.
                if (this.pendingActions.contains(ChannelAction.ToExit)) {
                    return ChannelAction.ToExit;
                }
                if (this.pendingActions.contains(ChannelAction.ToReconnect)) {
                    return ChannelAction.ToReconnect;
                }
                if (this.pendingActions.contains(ChannelAction.ToConnect)) {
                    return ChannelAction.ToConnect;
                }
        }
        return ChannelAction.NoOp;
    }

    /**
     * Main thread loop
     */
    @Override
    public void run() {
        // nextAction starts as NoOp, so the first pass runs the default case. awaitNextAction then
        // picks up startConnect's ToConnect with firstIteration true, meaning no pause.
        boolean firstIteration = true;
        ChannelAction nextAction = ChannelAction.NoOp;
        do {
            long startTimestampMs;
            switch (nextAction) {

                case ToReconnect : {
                    // Always reset the contextId and the channel - even if we're signalled to
                    // disconnect and reconnect in quick succession.
                    startTimestampMs = TimeUtil.getElapsedTimeMillis();
                    Channel currentChannel = null;

                    // Taking stateLock first waits for any sendEsMessage still using the old
                    // channel. The channel is detached under the lock and closed outside it, so
                    // other threads see "not connected" at once.
                    synchronized (this.stateLock) {
                        // Set to inactive channel if current is active
                        currentChannel = this.channel;

                        // Ensure we are disconnected, now, and soon.
                        this.channel = null;
                        this.contextId = 0;
                    }

                    // If there is no valid channel, take null action.
                    if (currentChannel != null) {

                        // Close the disconnected channel.
                        closeChannel(currentChannel);
                        currentChannel = null;
                    }

                    // Unless asked to exit, get a new channel.
                    if (!isExitRequested()) {
                        Channel channel = connectChannel();

                        // If we got a channel and we're not shutting down, create context
                        if (!isExitRequested() && channel != null) {
                            long esContextId = openEsContext(channel);

                            // If we got context, record it and the channel.
                            if (esContextId > 0) {
                                // Store the new connection, now, and soon.
                                synchronized (this.stateLock) {
                                    this.channel = channel;
                                    this.contextId = esContextId;
                                    this.pendingActions.remove(ChannelAction.ToReconnect);
                                }
                            } else {
                                closeChannel(channel);
                            }
                        } else if (channel != null) {
                            closeChannel(channel);
                        }
                    }
                    break;
                }

                case ToConnect : {
                    startTimestampMs = 0;

                    // If we're already connected break.
                    synchronized (this.stateLock) {
                        // This break leaves the switch, not just the synchronized block, so no new
                        // connection is attempted.
                        if (this.channel != null) {
                            logChannelStatus("ToConnect: Nothing to do as channel is already up" +
                                ", channel=" + channel.toString());
                            this.pendingActions.remove(ChannelAction.ToConnect);
                            break;
                        }
                    }

                    // Note the attempt time so we can pause appropriately on retry (if needed)
                    startTimestampMs = TimeUtil.getElapsedTimeMillis();

                    // Open channel, if we get one, join an open context, and return the channel.
                    Channel channel = null;
                    long esContextId = 0;

                    // On any failure ToConnect stays pending, so the next awaitNextAction returns
                    // it and pauses before retrying.
                    channel = connectChannel();

                    // If we're asked to exit now, just quit loop instead and free up resources.
                    if (channel != null && !isExitRequested()) {
                        esContextId = openEsContext(channel);
                        if (esContextId > 0) {

                            // set the channel and contextId
                            synchronized (this.stateLock) {

                                // setup the state to reflect we're now connected
                                this.channel = channel;
                                contextId = esContextId;
                                this.pendingActions.remove(ChannelAction.ToConnect);
                            }
                        } else {
                            closeChannel(channel);
                        }
                     } else if (channel != null) {
                        closeChannel(channel);
                     }
                    break;
                }

                default: {
                    startTimestampMs = 0;
                    break;
                }

            }//end switch

            // startTimestampMs is the start of this pass's attempt, or 0 when none was made, and
            // it sets the next retry pause. Exit is checked after this returns, so a ToExit that
            // ends a pause stops the loop without another attempt.
            nextAction = awaitNextAction(firstIteration, startTimestampMs);
            if (firstIteration) {
                firstIteration = false;
            }
        } while (!isExitRequested());

        // Bring the channel down if it's alive
        synchronized (this.stateLock) {
            // Final teardown closes a still-stored channel here, inside stateLock.
            if (this.channel != null) {
                closeChannel(this.channel);
                this.channel = null;
                this.contextId = 0;
            }
        }

        // Set workerThread to NULL, to indicate it's ready to be restarted.
        synchronized (this) {
            // Uses the same monitor under which startConnect and the signal methods read
            // workerThread. Once it is null, signals are dropped and startConnect may start a new
            // worker.
            this.workerThread = null;
        }
    }//end run()

    /**
     * Sends a message to the EnrollmentServer over the channel, tagged with the
     * current context id.
     *
     * Synchronized on stateLock to control access to
     * the underlying channel object: prevent modifications in other threads.
     *
     * @param request
     * @throws EnrollmentServerChannelException
     */
    private void sendEsMessage(String actionName, PropertyBag request, PropertyBag response) throws EnrollmentServerChannelException {

        int errorVal;
        String errorText;

        // Holding stateLock across SendMsg serializes all requests on this channel and stops the
        // worker closing or replacing it mid-request. While a request is in flight, isConnected,
        // signalReconnect and the worker's state changes wait for it.
        synchronized (this.stateLock) {

            if (this.channel == null) {
                throw new EnrollmentServerChannelException("EsChannel: " + this.serverFqdn + " is not connected");
            }

            // Enforce a request timeout
            if (!request.contains("timeout")) {
                long timeoutMs = config.getMfwChannelRequestTimeoutMs();
                if (timeoutMs != 0) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso:  Request timeout set as " + timeoutMs);
                    }
                    request.setLong("timeout", timeoutMs);
                }
            }

            // Every request carries the context id current at send time, overwriting any value the
            // caller set.
            request.setLong("ContextId", contextId);

            boolean ok = channel.SendMsg("certenroll", actionName, request, response);

            // Success is only traced. Any failure throws with the response's error code and text.
            if (logger.isTraceEnabled() && ok) {
                logger.trace("CertSso: SendMsg: " + actionName
                        + ", Status: Success"
                        + ", Channel: " + channel.toString()
                        + ", EsContextId: " + contextId);
                } else if (!ok) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: SendMsg: " + actionName
                            + ", Status: Failed"
                            + ", Error: " + response.getError() + " (" + response.getErrorText() + ")"
                            + ", EsFqdn: " + this.serverFqdn
                            + ", Channel: " + channel.toString()
                            + ", EsContextId: " + contextId);
                    }
                    errorVal = response.getError();
                    errorText = response.getErrorText();
                    throw new EnrollmentServerChannelException("EsChannel: " + this.serverFqdn +
                               ", Error: " + errorVal + ", ErrorText: " + errorText);
                }
            }
    }

    /**
     * Sends the GetEnrollmentStatus message to the EnrollmentServer managed by this EnrollmentServerChannel.
     * @return response to provide details about the connection
     */
    public PropertyBag getState() {

        PropertyBag requestBag = new PropertyBag();
        PropertyBag responseBag = new PropertyBag();
        try {
            // Any send failure, including having no channel, is reported as Disconnected. ESName
            // is set in both cases.
            sendEsMessage("GetEnrollmentStatus", requestBag, responseBag);
            responseBag.set("ESName", serverFqdn);
            responseBag.set("connectionstate", "Connected");
        } catch (EnrollmentServerChannelException ex) {
            responseBag.set("ESName", serverFqdn);
            responseBag.set("connectionstate", "Disconnected");
        }
        return responseBag;
    }

    // Returns a state bag showing the named ES as disconnected.
    public static PropertyBag getDisconnectedState(String esName) {
        // Same shape as getState's failure result, for servers that have no channel object.
        PropertyBag bag = new PropertyBag();
        bag.set("ESName", esName);
        bag.set("connectionstate", "Disconnected");
        return bag;
    }

    /**
     * Sends the domain configuration to the EnrollmentServer
     * @param connectors
     * @return boolean True if configuration is set successfully
     */
    public boolean setConfig(List<ConnectorData> connectors) {

        PropertyBag cfgBag = new PropertyBag();

        PropertyBag responseBag = new PropertyBag();
        List<String> domainsFqdns = new LinkedList<String>();
        // One Domain sub-bag is built per connector, with each CA added as a repeated CAServer
        // value. An empty list sends an empty configuration.
        for (ConnectorData connector : connectors) {
            PropertyBag domainBag = new PropertyBag();

            // Set the CA Servers
            List<String> caTargetDNs = connector.caCNs();
            if (caTargetDNs != null) {
                for (String caTargetDN : caTargetDNs) {
                    domainBag.add("CAServer", caTargetDN);
                }
            }
            domainBag.set("DomainName", connector.getDomainFqdn());
            cfgBag.addBag("Domain", domainBag);

            domainsFqdns.add(connector.getDomainFqdn());
        }

        try {

            sendEsMessage("SetConfiguration", cfgBag, responseBag);

            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: SetConfiguration"
                        + ", ConfigData: " + "[" + cfgBag + "]"
                        + ", Status: Success");
            }
        } catch (EnrollmentServerChannelException ex) {
            if (logger.isDebugEnabled()) {
                logger.debug("CertSso: SetConfiguration"
                        + ", ConfigData: " + "[" + cfgBag + "]"
                        + ", Status: Failed"
                        + ", Error: " + ex);
            }
            // Failure is reported only through the return value; the exception itself is logged at
            // debug level.
            return false;
        }
        return true;
    }

    /**
     * Sends a SubmitRequest request through the MFW Channel to the ES.
     * @param responseBag filled with the response
     * @throws EnrollmentServerChannelException if a call to the ES fails
     */
    public void getCertificate(String userSamid, String userDomainFqdn, String domainFqdn, String pkcs10Request,
            String templateName, int keyLength, String hashAlgorithm, int requestTimeout,
            PropertyBag responseBag) throws EnrollmentServerChannelException {

        PropertyBag reqBag = new PropertyBag();

        reqBag.set("DomainName", domainFqdn);
        reqBag.set("Request_Requester", buildRequester(userDomainFqdn, userSamid));
        reqBag.set("Request_PKCS10", pkcs10Request);
        reqBag.set("Request_Template", templateName);
        // The timeout is always set here, so sendEsMessage's configured default never applies to
        // certificate requests.
        reqBag.setInt("timeout", requestTimeout);
        // A key length of zero or less, or a null hash algorithm, is left out of the request.
        if (keyLength > 0) {
            reqBag.setInt("Request_KeyLength", keyLength);
        }
        if (hashAlgorithm != null) {
            reqBag.set("Request_HashAlg", hashAlgorithm);
        }

        // lastRequestTime is updated only when this returns normally; a thrown exception leaves it
        // unchanged.
        sendEsMessage("SubmitRequest", reqBag, responseBag);

        // Record request time
        this.lastRequestTime = TimeUtil.getElapsedTimeMillis();
    }

    private String buildRequester(String userDomainFqdn, String userSamid) {
        return userDomainFqdn + '\\' + userSamid;
    }

	@Override
	public void onChannelAbort(Channel channel) {
		// Aborts are turned into reconnect requests for the worker thread. With no worker running,
		// this is only traced.
		signalReconnect();
	}
}
