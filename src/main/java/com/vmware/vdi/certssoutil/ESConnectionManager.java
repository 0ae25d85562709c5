/*
 * Keeps one EnrollmentServerChannel per enrollment server FQDN in sync with the configuration on a
 * background worker thread, and routes certificate generation requests to connected channels with
 * retry inside a shared time budget. notifyConfigUpdate, startThread and stopThread wake the run
 * loop through wakeupPending under this object's monitor. refreshChannels then rebuilds the
 * channel map under the write lock, while the status, config-push and request paths read it under
 * the read lock. The channel map is changed only by refreshChannels and disconnectAll, both called
 * only from run. Connect and exit signals are sent to channels after the lock is released, except
 * during a stop.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements Runnable so that startThread can run the reconciliation loop in run on its own
 * thread.
 */
public class ESConnectionManager implements Runnable {

    protected static final Logger logger = Logger.getLogger(ESConnectionManager.class);

    /**
     * Guards the channels map: readers (getConnectivityStatus, getConnectedChannels, getEnvState)
     * take the read lock, and refreshChannels and disconnectAll take the write lock.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    // List of enrollment server FQDNs for the whole environment
    private List<String> esFqdns;
    /**
     * Keyed by server FQDN; holds the channels created by the last refresh, including ones not yet
     * connected.
     */
    private Map<String, EnrollmentServerChannel> channels;

    /**
     * Set by notifyConfigUpdate and startThread, and cleared by refreshChannels, which re-reads
     * the global FQDN list only while this is true.
     */
    private boolean configChanged;
    private String machineName;
    private String domainName;
    /**
     * Volatile so that caller threads and the worker see a stop request without taking the lock or
     * the monitor.
     */
    private volatile boolean stopping;
    private Thread thread;
    /**
     * Guarded by this object's monitor; it remembers a notify that arrives while the worker is not
     * waiting, so the wakeup is not lost.
     */
    private boolean wakeupPending = false;

    private CertSsoConfig config;

    /**
     * Does not start the worker: the map stays empty until startThread runs the first refresh.
     */
    public ESConnectionManager(String machineName, String domainName, CertSsoConfig config) {

        this.machineName = machineName;
        this.domainName = domainName;
        this.stopping = false;
        this.channels = new HashMap<String, EnrollmentServerChannel>();
        this.thread = null;
        this.configChanged = false;
        this.config = config;
    }

    /*
     * Returns connectivity status.
     * If stopping or no servers are known, returns an empty map.
     * Server list can be resolved by Domain or by Connector.
     */
    public Map<String, String> getConnectivityStatus(boolean resolveByConnectors) {

        Map<String, String> status = new HashMap<String, String>();

        // In connector mode the set is also the list of names to report; in global mode it only
        // decides whether anything is reported, and the existing channels supply the names.
        Set<String> fqdns = (resolveByConnectors)? config.getKnownESFqdnsOfConnectors() : config.getEsFqdnGlobalListAsSet();

        if (!stopping && !fqdns.isEmpty()) {
            lock.readLock().lock();
            try {
                if (resolveByConnectors) {
                    for (String fqdn : fqdns) {
                        EnrollmentServerChannel c = channels.get(fqdn);
                        if (c != null) {
                            // A configured server with no channel yet is reported the same as a
                            // channel that exists but is not connected.
                            status.put(fqdn, (c.isConnected()? "Connected" : "Disconnected"));
                        } else {
                            status.put(fqdn, "Disconnected");
                        }
                    }
                } else {
                    for (EnrollmentServerChannel c : channels.values()) {

                        status.put(c.getServerFqdn(), (c.isConnected()? "Connected" : "Disconnected"));

                    }
                }
            } finally {
                lock.readLock().unlock();
            }

        }
        return status;
    }

    /*
     * Call when config data is updated
     */
    public void notifyConfigUpdate() {

        // Set before the notify so that the woken worker re-reads the global FQDN list in
        // refreshChannels.
        configChanged = true;
        synchronized (this) {
            wakeupPending = true;
            this.notify();
        }
    }

    /*
     * Update configuration for the active channels
     */
    public void setConfig(Map<String, List<ConnectorData>> esFqdnConfig) {

        // After a stop the channels are being torn down, so no configuration is pushed.
        if (stopping) {
            return;
        }
        // Only channels that exist and are connected for the given FQDNs are updated; the others
        // get configuration when they connect. The returned list is a copy, so the setConfig calls
        // below run without the lock.
        List<EnrollmentServerChannel> connectedChannels = getConnectedChannels(esFqdnConfig.keySet(), false);


        for (EnrollmentServerChannel c : connectedChannels) {

            // A failed push is handled by reconnecting the channel rather than by reporting an
            // error to the caller.
            if (!c.setConfig(esFqdnConfig.get(c.getServerFqdn()))) {
                if (logger.isTraceEnabled()) {
                    logger.trace("CertSso: setConfig failed, reconnecting to=" + c.getServerFqdn());
                }
                c.signalReconnect();
            }
        }
    }

    /*
     * Get the list of channels which are in connected state
     */
    private List<EnrollmentServerChannel> getConnectedChannels (Set<String> esFqdnsSet, boolean applyLbPolicy) {

        // Built as a separate list so that callers can iterate it and call into channels after the
        // read lock is released.
        List<EnrollmentServerChannel> selected = new LinkedList<EnrollmentServerChannel>();

        lock.readLock().lock();
        try {
            for (String fqdn : esFqdnsSet) {
                EnrollmentServerChannel c = channels.get(fqdn);
                if (c != null) {
                    if (c.isConnected()) {
                        selected.add(c);
                    }
                }
            }
            if (applyLbPolicy) {
                // if load balancing is on, order the channels by their timestamp
                EnrollmentServerChannel.sortOnTimestamp(selected);
            }
            return selected;
        } finally {
            lock.readLock().unlock();
        }
    }

    /*
     * Returns list of states of all channels, disconnected channels are signaled to reconnect
     */
    public List<PropertyBag> getEnvState() {

        // An empty list is returned once a stop has begun.
        List<PropertyBag> envState = new LinkedList<PropertyBag>();
        if (stopping) {
            return envState;
        }

        List<EnrollmentServerChannel> localChannels;
        lock.readLock().lock();
        try {
            // Copies the channels under the read lock so that getState and signalReconnect run
            // without holding it and cannot block refreshChannels.
            localChannels = new LinkedList<EnrollmentServerChannel>(channels.values());
        } finally {
            lock.readLock().unlock();
        }

        for (EnrollmentServerChannel c : localChannels) {
            PropertyBag pb = c.getState();
            String connectionState = pb.get("connectionstate", null);
            // A channel that reports itself disconnected is asked to reconnect, and its state is
            // still included in the result.
            if ("Disconnected".equals(connectionState)) {
                if (logger.isTraceEnabled()) {
                    logger.trace("CertSso: getState reports channel disconected, reconnecting to=" + c.getServerFqdn());
                }
                c.signalReconnect();
            }
            envState.add(pb);
        }
        return envState;
    }

    public boolean isStopping() {

        return this.stopping;
    }

    public void startThread() {

        // Does nothing if a worker already exists. configChanged is forced true because esFqdns is
        // null until the first refresh reads the global list, and refreshChannels iterates it.
        if (thread == null) {
            stopping = false;
            configChanged = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    public void stopThread() {

        // Does nothing when no worker was started.
        if (thread != null) {

            // stopping is set before notify so the woken worker leaves its loop. join waits until
            // disconnectAll has signalled every channel. An interrupted join waits on and then
            // restores the interrupt, so the thread reference is cleared only once the worker ended.
            stopping = true;
            synchronized (this) {
                wakeupPending = true;
                this.notify();
            }
            boolean interrupted = false;
            while (thread.isAlive()) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // Clearing the reference lets a later startThread create a new worker.
            thread = null;
        }
    }

    @Override
    public void run() {

        // Each pass reconciles the channels with the FQDN list and then waits for the next wakeup.
        while (!stopping) {

            refreshChannels();

            // A notify sent while refreshChannels was running is remembered in wakeupPending, so
            // the wait below returns at once; a stop during a refresh also leaves here.
            if (stopping) {
                break;
            }
            // sleep till refreshChannels is signaled again
            try {
                synchronized (this) {
                    // The loop re-checks the flag, so a spurious wakeup does not start an extra
                    // refresh.
                    while (!wakeupPending) {
                        this.wait();
                    }
                    wakeupPending = false;
                }
            } catch (InterruptedException e) {} // Ignore
        }
        // Runs only after a stop, so stopThread's join returns after every remaining channel has
        // been signalled to exit.
        disconnectAll();
    }

    /*
     * On new configuration update, update the list of esFqdns for the whole domain
     * Disconnect the removed ESs, connect the newly added ESs
     */
    private void refreshChannels() {

        List<EnrollmentServerChannel> connectChannels = new LinkedList<EnrollmentServerChannel>();
        List<EnrollmentServerChannel> disconnectChannels = new LinkedList<EnrollmentServerChannel>();
        // Without a config change the previous list is reused.
        if (configChanged) {
            configChanged = false;
            esFqdns = config.getEsFqdnGlobalList();
        }

        lock.writeLock().lock();

        try {
            // Each configured FQDN is removed from this copy, and the names left over belong to
            // servers that are no longer configured. Example: channels {a, b} and list [b, c]
            // create c, keep b and remove a.
            Set<String> oldEsFqdns = new HashSet<String>(channels.keySet());
            for (String fqdn : esFqdns) {
                if (!oldEsFqdns.remove(fqdn)) {
                    EnrollmentServerChannel c = new EnrollmentServerChannel(fqdn, machineName, domainName, config);
                    if (logger.isDebugEnabled()) {
                        logger.debug("CertSso: Created EnrollmentServerChannel: " + fqdn);
                    }
                    channels.put(fqdn, c);
                    connectChannels.add(c);
                    // A channel created here during a stop stays in the map without connecting,
                    // and disconnectAll signals it later; the finally block still releases the
                    // lock.
                    if (stopping) {
                        // Keep channels as is, thread will exit after disconnecting all
                        return;
                    }
                }
            }
            for (String fqdn : oldEsFqdns) {
                if (logger.isDebugEnabled()) {
                    logger.debug("CertSso: Removing EnrollmentServerChannel: " + fqdn);
                }
                EnrollmentServerChannel c = channels.remove(fqdn);
                if (c != null) {
                    disconnectChannels.add(c);
                }
                // During a stop, the channels removed so far are signalled while the write lock is
                // held, and the rest stay in the map for disconnectAll.
                if (stopping) {
                    // Keep channels as is, thread will exit after disconnecting all
                    disconnectChannels(disconnectChannels);
                    return;
                }
            }
        } finally {
            lock.writeLock().unlock();
        }

        // connect the newly created channels
        for (EnrollmentServerChannel channel : connectChannels) {
            // Channels skipped here are already in the map, so disconnectAll reaches them.
            if (stopping) {
                break;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("CertSso: Connecting EnrollmentServerChannel: " + channel.getServerFqdn());
            }
            channel.startConnect();
        }

        // Removed channels are signalled only after the new ones have started connecting, outside
        // the lock.
        disconnectChannels(disconnectChannels);
    }

    /*
     * Signal the given channels to exit, this happens in background
     */
    private void disconnectChannels(List<EnrollmentServerChannel> disconnectChannels) {
        for (EnrollmentServerChannel c : disconnectChannels) {
            if (logger.isDebugEnabled()) {
                logger.debug("CertSso: Disconnecting EnrollmentServerChannel: " + c.getServerFqdn());
            }
            c.signalExit();
        }
    }

    /*
     * Signal all channels to exit, this happens in background
     */
    private void disconnectAll() {
        // The write lock keeps readers from seeing the map while it is being emptied, and clearing
        // it leaves later status calls with no channels.
        lock.writeLock().lock();
        try {
            for (String fqdn : channels.keySet()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("CertSso: Disconnecting EnrollmentServerChannel: " + fqdn);
                }
                channels.get(fqdn).signalExit();
            }
            channels.clear();
        } finally {
            lock.writeLock().unlock();
        }
    }

    /*
     * Sends cert gen request to EnrollmentServerChannel.
     * It can retry on another channel if a request fails.
     */
    public String sendCertgenReq(
            String userName,
            String domainName,
            String domainFqdn,
            String pkcs10Request,
            long currentTimeMillis,
            String hashalgorithmName,
            int minimalKeyLength) throws CertificateGenerationError, ConnectorDataException {

        // Once a stop has begun, no channel is tried.
        if (stopping) {
            throw new CertificateGenerationError("Certificate cannot be generated, no EnrollmentServerChannel(s) available");
        }

        // Get the connector configured for the given Domain FQDN
        ConnectorData connector = config.getConnector(domainFqdn);

        // Get the list of ESs provided by the connector
        Set<String> esSet = config.getKnownEsFqdns(connector);

        // With no known servers for the connector, no channel is tried. currentTimeMillis must
        // come from the same clock as TimeUtil.getElapsedTimeMillis, because the timeout budget is
        // measured by subtracting it.
        if (esSet.isEmpty()) {
            String msg = "No EnrollmentServerChannel(s) found, Status: Failed to send CertGenRequest" +
                    ", username: " + userName +
                    ", domainName" + domainName +
                    ", domainFqdn" + domainFqdn;
            throw new CertificateGenerationError(msg);
        }

        // Pick connected channels based on load balance and send the certgen request to one
        return requestCertificate(
                userName,
                domainName,
                domainFqdn,
                pkcs10Request,
                esSet,
                connector.getTemplateName(),
                minimalKeyLength,
                hashalgorithmName,
                currentTimeMillis);
    }

    private long getElapsedTimeMillis(long pastTimeMillis) {

        // The difference is measured against TimeUtil's clock, not against wall-clock time.
        return TimeUtil.getElapsedTimeMillis() - pastTimeMillis;
    }

    private String requestCertificate(
            final String userName,
            final String domainName,
            final String domainFqdn,
            final String pkcs10Request,
            final Set<String> esFqdnSet,
            String templateName,
            int minKeyLength,
            String hashAlgorithm,
            long currentTimeMillis) throws CertificateGenerationError {

        EnrollmentServerChannel esChannel;
        PropertyBag responseBag = new PropertyBag();
        String certificate = null;
        long timeoutMs = config.getCertgenTimeoutMs();
        long timeoutMillis = timeoutMs;
        // The 1-based position of the channel being tried; a retry is allowed only while it is
        // below esCount.
        int esNo = 1;

        // Servers in the set with no connected channel are never tried.
        List<EnrollmentServerChannel> channelList = getConnectedChannels(esFqdnSet, config.isEsLoadBalancingOn());

        long elapsedTimeMillis = 0;
        elapsedTimeMillis  = getElapsedTimeMillis(currentTimeMillis);

        // The remaining budget. Example: a 10000 ms timeout with 200 ms already elapsed leaves
        // 9800 ms; with three channels and a 50 percent first try, the first channel gets 4900 ms.
        timeoutMillis = timeoutMs - elapsedTimeMillis;
        final int esCount = channelList.size();
        // With a single channel, that channel gets the whole remaining budget.
        if (esCount > 1) {
            // If there are more than one ES, use a part of timeout for the first ES
            timeoutMillis *= config.getCertgenFirstTryTimePercent() / 100.0f;
        }

        Iterator<EnrollmentServerChannel> iterChannel = channelList.iterator();
        while (iterChannel.hasNext()) {

            // Cleared so that error values from the previous channel cannot leak into this
            // attempt.
            responseBag.clear();
            esChannel = iterChannel.next();
            // This is false only when the first attempt's budget is already spent, or its
            // percentage makes it zero; every channel is then skipped, and the final error is
            // thrown.
            if (timeoutMillis > 0) {
                try {
                    esChannel.getCertificate(userName, domainName, domainFqdn, pkcs10Request,
                            templateName, minKeyLength, hashAlgorithm, clampToInt(timeoutMillis), responseBag);
                    certificate = responseBag.get("Certificate", null);
                    if (StringUtils.isEmpty(certificate)) {
                        String error = "Certificate generation request succeeded but no certificate received" +
                                ", userName: " + userName +
                                ", domainName: " + domainName +
                                ", domainFqdn: " + domainFqdn +
                                ", template: [name:" + templateName +
                                ",hashAlgorithm:" + hashAlgorithm +
                                ",minKenLength:" + minKeyLength +
                                "] used EnrollmentServerChannel: " + esChannel.getServerFqdn();
                        // This error is not an EnrollmentServerChannelException, so it escapes the
                        // catch below and is not retried on another channel.
                        throw new CertificateGenerationError(error);
                    } else {
                        if (logger.isDebugEnabled()) {
                            logger.debug("CertSso: Certificate generated, userName: " + userName +
                                    ", domainName: " + domainName +
                                    ", domainFqdn: " + domainFqdn +
                                    ", template: [name:" + templateName +
                                    ",hashAlgorithm:" + hashAlgorithm +
                                    ",minKenLength:" + minKeyLength +
                                    "]" +
                                    ", used EnrollmentServerChannel: " + esChannel.getServerFqdn());
                        }

                        // The certificate is decoded and parsed only to log it at trace level. A
                        // parse failure is logged, and the certificate is still returned.
                        if (logger.isTraceEnabled()) {
                            InputStream is = new ByteArrayInputStream(Base64.decodeFromString(certificate));
                            CertificateFactory certFactory = null;
                            Certificate cf = null;
                            try {
                                certFactory = CertificateFactory.getInstance("X.509");
                                cf = certFactory.generateCertificate(is);
                                logger.trace("CertSso: userName: " + userName + ", pkcs10Req: [" + pkcs10Request +
                                        "], generatedCertificate: " + cf);
                            } catch (CertificateException e) {
                                logger.trace("CertSso: userName: " + userName + ", pkcs10Req: [" + pkcs10Request +
                                        "], failed to convert base64Encoded string to certificate: [" + certificate +
                                        "], error: " + e.getMessage());
                            } finally {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    // ignore
                                }
                            }
                        }

                        return certificate;
                    }
                } catch (EnrollmentServerChannelException ea) {
                    String exceptionMessage = ea.getMessage();
                    String esErrorText = null;

                    // A positive error code adds its text and code. Example: empty text with code
                    // 5 gives " (5)".
                    if (responseBag.getError() > 0) {
                        String errorText = responseBag.getErrorText();

                        esErrorText = StringUtils.isEmpty(errorText) ? "" : errorText;
                        esErrorText += " (" + responseBag.getError() + ")";
                    }
                    String errorMessage = null;
                    String esFailureReason = responseBag.get("FailureReason", null);
                    boolean retry = true;

                    // When the server gives a failure reason, the reason alone decides whether to
                    // retry, and the channel is kept. Without one, the failure is treated as a
                    // channel problem: the channel is reconnected, and retry stays true.
                    if (!StringUtils.isEmpty(esFailureReason)) {
                        retry = isRetryableFailure(esFailureReason);
                        errorMessage = "Certificate generation request failed" +
                                ", userName: " + userName +
                                ", domainName: " + domainName +
                                ", domainFqdn: " + domainFqdn +
                                ", template: [name:" + templateName +
                                ",hashAlgorithm:" + hashAlgorithm +
                                ",minKenLength:" + minKeyLength +
                                "] used EnrollmentServerChannel: " + esChannel.getServerFqdn() +
                                (StringUtils.isEmpty(exceptionMessage) ? "" : ", Reason: " + exceptionMessage) +
                                (StringUtils.isEmpty(esErrorText) ? "" : ", Reason: " + esErrorText) +
                                ", EsReason: " + esFailureReason +
                                ", pkcs10Req: [" + pkcs10Request + "]";
                    } else {
                        errorMessage = "Certificate generation request failed" +
                                ", userName: " + userName +
                                ", domainName: " + domainName +
                                ", domainFqdn: " + domainFqdn +
                                ", template: [name:" + templateName +
                                ",hashAlgorithm:" + hashAlgorithm +
                                ",minKenLength:" + minKeyLength +
                                "] used EnrollmentServerChannel: " + esChannel.getServerFqdn() +
                                (StringUtils.isEmpty(exceptionMessage) ? "" : ", Reason: " + exceptionMessage) +
                                (StringUtils.isEmpty(esErrorText) ? "" : ", Reason: " + esErrorText) +
                                ", pkcs10Req: [" + pkcs10Request + "]" +
                                ", Action: EsChannel will be reconnected";

                        esChannel.signalReconnect();
                    }

                    // Later channels get the full remaining budget, not the first-try percentage.
                    // Example: with 10000 ms, a failure at 5200 ms elapsed gives the next channel
                    // 4800 ms.
                    if (retry && (esNo < esCount)) {
                        elapsedTimeMillis = getElapsedTimeMillis(currentTimeMillis);
                        timeoutMillis = timeoutMs - elapsedTimeMillis;
                        if (timeoutMillis <= 0) {
                            // The failure that led here is logged at error level before the expiry
                            // error replaces it.
                            if (!StringUtils.isEmpty(errorMessage)) {
                                logger.error("CertSso: " + errorMessage);
                            }
                            errorMessage = "Certificate generation request failed and has expired" +
                                    ", userName: " + userName +
                                    ", domainName: " + domainName +
                                    ", domainFqdn: " + domainFqdn +
                                    ", template: [name:" + templateName +
                                    ",hashAlgorithm:" + hashAlgorithm +
                                    ",minKenLength:" + minKeyLength +
                                    "]";
                            throw new CertificateGenerationError(errorMessage);
                        }
                        // Failures followed by a retry are logged only at debug level.
                        if (!StringUtils.isEmpty(errorMessage) && logger.isDebugEnabled()) {
                            logger.debug("CertSso: " + errorMessage);
                        }
                        esNo++;
                        continue;
                    }

                    // The last failure is logged, and a general error is thrown instead of its
                    // detailed message.
                    if (!StringUtils.isEmpty(errorMessage)) {
                        logger.error("CertSso: " + errorMessage);
                    }
                    errorMessage = "Certificate generation request failed and not resubmitted" +
                            ", userName: " + userName +
                            ", domainName: " + domainName +
                            ", domainFqdn: " + domainFqdn +
                            ", template: [name:" + templateName +
                            ",hashAlgorithm:" + hashAlgorithm +
                            ",minKenLength:" + minKeyLength +
                            "]";
                    throw new CertificateGenerationError(errorMessage);
                }
            }
        }
        // Reached when there are no connected channels, or when no channel was tried because the
        // budget was not positive.
        String error = "Certificate generation request failed" +
                ", no EnrollmentServerChannel available or request expired" +
                ", userName: " + userName +
                ", domainName: " + domainName +
                ", domainFqdn: " + domainFqdn +
                ", template: [name:" + templateName +
                ",hashAlgorithm:" + hashAlgorithm +
                ",minKenLength:" + minKeyLength +
                "]";
        throw new CertificateGenerationError(error);
    }

    private boolean isRetryableFailure(String failureReason) {
        // The match ignores case. Any other reason ends the request without trying another
        // channel.
        return StringUtils.equalsIgnoreCase(failureReason, "SubmitFailureInternal") ||
                StringUtils.equalsIgnoreCase(failureReason, "SubmitFailureConfiguration") ||
                StringUtils.equalsIgnoreCase(failureReason, "SubmitFailureMayRetry");
    }

    // Ensure long is in int range:
    private int clampToInt(long val) {
        // Example: 3000000000 becomes 2147483647, and a value below the int range becomes
        // Integer.MIN_VALUE.
        if (val < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else if (val > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            return (int)val;
        }
    }
}
