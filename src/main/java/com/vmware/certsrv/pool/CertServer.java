package com.vmware.certsrv.pool;

import com.jaldetro.directory.pki.AdPkiCache;
import com.vmware.rpc.auth.RpcAuthnLevel;
import com.vmware.rpc.classes.certrequestd2.CertRequestD2;
import com.vmware.rpc.classes.certrequestd2.methods.GetCACertResponse;
import com.vmware.rpc.classes.certrequestd2.methods.Request2Response;
import com.vmware.rpc.classes.classfactory.ClassFactory;
import com.vmware.rpc.classes.classfactory.methods.CreateInstanceResponse;
import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.dcom.DComSessionFactory;
import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.dcom.ObjRef;
import com.vmware.rpc.ndr.CertTransBlob;
import com.vmware.rpc.pdu.PduSyntaxId;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The CertServer represents a Microsoft Certification Authority.
 */
class CertServer implements Closeable {
    /**
     * Connections with the fewest in-flight calls come first. Ties go either way at random, so
     * equally loaded connections share the traffic.
     */
    private static Comparator<CertServerConnection> CA_CONNECTION_COMPARATOR = (caConn1, caConn2) -> {
        // Sort by call count and then by a random value.

        // Sort by least number API calls.
        int comp = Integer.compare(caConn1.getCallCount(), caConn2.getCallCount());

        if (comp == 0) {
            // Equal call counts are ordered at random.
            comp = (ThreadLocalRandom.current().nextInt(2) == 0) ? -1 : 1;
        }

        return comp;
    };

    private static final Logger log = LogManager.getLogger();
    private final CertSrvPoolConfig config = CertSrvPoolConfig.getInstance();

    private AdPkiCache adPkiCache;

    // The hostname of the CA.
    private String caHostName;

    // The authentication level to use when connecting to the CA.
    private RpcAuthnLevel authLevel;

    // The certificate authority name. Note that this may not be the same
    // as the hostname if the CA is hosted on a server with a different name.
    private String caName;

    // The next time that we should execute a ping() call on the CA.
    private long nextPingTime;

    // The next time that we should validate the CA signing certificate.
    private long nextCaCertValidateTime;

    // The next time that we should attempt to open connections if we have
    // fewer than the maximum.
    private long nextReconnectTime;

    // The template names supported by this CA.
    private Set<String> templateNames = Collections.emptySet();

    // Certificate authority connection pool.
    List<CertServerConnection> certAuthorities = new CopyOnWriteArrayList<>();

    // Aggregated statistics for all connections.
    private volatile CertServerStats stats;

    public CertServer(AdPkiCache adPkiCache, String caHostName, RpcAuthnLevel authLevel) {
        this.adPkiCache = adPkiCache;
        this.caHostName = caHostName;
        this.authLevel = authLevel;
        this.stats = new CertServerStats(caHostName);
    }

    /**
     * Submit a request2 call on the least busy open connection.
     *
     * @param   dwFlags                     Flags associated with this request (see documentation).
     * @param   request                     The request.
     * @return                              An empty optional if no open connection is
     *                                      available, otherwise the response
     * @throws  Exception                   If an internal error occurs.
     */
    public Optional<Request2Response> submit(int dwFlags, CertTransBlob request) throws Exception {

        // Get the CA with the least number of outstanding calls.
        Optional<CertServerConnection> ca = certAuthorities
                .stream()
                .filter(e -> !e.isClosed())
                .sorted(CA_CONNECTION_COMPARATOR)
                .findFirst();

        // Empty only when every pooled connection is closed. A null response from the connection
        // also maps to empty.
        if (ca.isPresent()) {
            return Optional.ofNullable(ca.get().submit(dwFlags, request));
        }

        return Optional.empty();
    }

    /**
     * Carry out CA management tasks.
     *
     * @throws Exception If an internal error occurs.
     */
    public void manage() throws Exception {
        log.trace("Starting CA management for {} ...", caHostName);

        // Every Exception is caught below, so a failure in one step skips the remaining steps
        // until the next manage() call.
        try {
            // Stats are gathered before pruning, so they reflect the connections as they stood
            // when this call began.
            collectStats();

            // Remove closed connections from the list.
            certAuthorities.removeIf(e -> e.isClosed());

            // Close excess connections.
            while (certAuthorities.size() > config.getMaxConnections()) {
                // Index 0 is the oldest connection, since new ones are appended. It is closed
                // before it is removed, so it cannot be dropped while still open.
                certAuthorities.get(0).close();
                certAuthorities.remove(0);
            }

            // Check that the CA has a valid signing certificate.
            if (System.currentTimeMillis() >= nextCaCertValidateTime) {
                boolean closedConnection = false;

                for (CertServerConnection c : certAuthorities) {
                    if (!c.validateCaSigningCertificate()) {
                        c.close();
                        closedConnection = true;
                    }
                }

                if (closedConnection) {
                    // Remove the closed connections.
                    certAuthorities.removeIf(e -> e.isClosed());
                }

                // Validation talks to the CA, so it counts as a ping and also pushes back the next
                // ping.
                nextCaCertValidateTime = System.currentTimeMillis() + config.getCaValidateIntervalMillis();

                // A certificate check is a ping, so we can reset the ping interval.
                nextPingTime = System.currentTimeMillis() + config.getPingIntervalMillis();
            }

            // Ping the CA periodically if we are not carrying out any certificate validation.
            if (System.currentTimeMillis() >= nextPingTime) {
                boolean closedConnection = false;

                // Ping all connections to make sure that they stay alive.
                for (CertServerConnection c : certAuthorities) {
                    if (!c.pingCa()) {
                        // Force this CA to be refreshed...
                        c.close();
                        closedConnection = true;
                    }
                }

                if (closedConnection) {
                    // Remove the closed connections.
                    certAuthorities.removeIf(e -> e.isClosed());
                }

                nextPingTime = System.currentTimeMillis() + config.getPingIntervalMillis();
            }

            // Open new connections up to the configured maximum.
            if (System.currentTimeMillis() > nextReconnectTime) {
                boolean isError = false;
                DComSession session = null;
                CertRequestD2 certRequestD2 = null;
                // The first failure ends this round. Further attempts wait for the reconnect
                // interval instead of retrying at once.
                while (certAuthorities.size() < config.getMaxConnections() && !isError) {
                    // Establish a session and a certificate object for this CA.
                    session = DComSessionFactory.createInstance(adPkiCache.getDnsForestName(), caHostName, authLevel);
                    // Reset on each attempt, so the catch block only closes objects created by
                    // this attempt.
                    certRequestD2 = null;

                    // The class factory is closed after every attempt. On success the session and
                    // certRequestD2 pass to the new connection, which closes them itself.
                    try (
                            ClassFactory cf = session.getClassObject(PduSyntaxId.CLSID_CCertRequestD.getUuid());
                    ) {
                        // Connect to the ICertRequest interface so we can get the CA name.
                        CreateInstanceResponse createInstanceResponse = cf.createInstance(
                                PduSyntaxId.IID_ICertRequestD2.getUuid());

                        HResult hr = createInstanceResponse.getHResult();
                        if (hr.failed()) {
                            throw new Exception(String.format(
                                    "Failed to create IID_ICertRequestD2 instance: hr=%s",
                                    hr));
                        }

                        ObjRef certReqD2ObjRef = createInstanceResponse.getObjRef();
                        certRequestD2 = new CertRequestD2(session, certReqD2ObjRef);

                        // Get the CA name.
                        GetCACertResponse caNameResponse = certRequestD2.getCACert(1851878757L, null);

                        hr = caNameResponse.getHResult();
                        if (hr.failed()) {
                            throw new Exception(String.format("getCACert() failed: hr=%s", hr));
                        }

                        // A single shared field, overwritten by every new connection.
                        caName = caNameResponse.getCertTransBlob().getString();

                        CertServerConnection certServConn =
                                new CertServerConnection(session, certRequestD2, caHostName, caName);

                        // Check that the CA has a signing certificate
                        if (!certServConn.validateCaSigningCertificate()) {
                            // A CA without a valid signing certificate also stops further
                            // connection attempts this round.
                            isError = true;

                            String errMsg = String.format(
                                    "CA %s does not have a valid signing certificate. Disconnecting...", caName);
                            log.error(errMsg);

                            certServConn.close();
                        } else {
                            certAuthorities.add(certServConn);
                            // A freshly validated connection postpones the next periodic
                            // validation.
                            nextCaCertValidateTime = System.currentTimeMillis()
                                    + config.getCaValidateIntervalMillis();
                        }
                    } catch (Exception e) {
                        isError = true;

                        if (certRequestD2 != null) {
                            certRequestD2.close();
                            certRequestD2 = null;
                        }

                        if (session != null) {
                            session.close();
                            session = null;
                        }
                    }
                }

                // Wait before trying to reconnect again.
                nextReconnectTime = System.currentTimeMillis() + config.getReconnectIntervalMillis();
            }

            // Get the list of templates for this certificate authority
            // from the AD PKI cache.
            Set<String> newTemplateNames = Collections.synchronizedSet(
                    new TreeSet<>(String.CASE_INSENSITIVE_ORDER));

            newTemplateNames.addAll(adPkiCache.getTemplatesForCaDnsHostName(caHostName));

            // The initial value is an empty set, so this logs once when templates first appear,
            // and afterwards only when they change.
            if (!newTemplateNames.equals(templateNames)) {
                log.info("Updated templates for CA {} ({}): {}", caName, caHostName, newTemplateNames);
            }

            this.templateNames = newTemplateNames;
        } catch (Exception e) {
            // Log the error and retry on the next iteration.
            log.error("Exception whilst managing CA {} ({}): {}", caName, caHostName, e.getMessage());
            log.debug("Exception details:", e);
        }

        log.trace("Completed CA management for {}", caHostName);
    }

    /**
     * Disconnect from the server.
     */
    @Override
    public void close() throws IOException {
        // The list is emptied before anything is closed, so submit() and manage() cannot pick a
        // connection that is being shut down. One failed close does not stop the others.
        List<CertServerConnection> certAuthoritiesCopy = new ArrayList<>(certAuthorities);
        certAuthorities.clear();

        for (CertServerConnection ca : certAuthoritiesCopy) {
            try {
                ca.close();
            } catch (Exception e) {
                log.error("Exception whilst closing CA {} ({}): {}", caName, caHostName, e.getMessage());
                log.debug("Exception details:", e);
            }
        }
    }

    /**
     * Check if this Certificate Authority is currently connected. This
     * method does not ping the CA, and is intended for retrieving statistics
     * only.
     *
     * @return                  True if at least 1 CA is connected, otherwise False.
     */
    public boolean isConnected() {
        // Closed entries that have not been pruned yet are ignored.
        return certAuthorities.stream().filter(e -> !e.isClosed()).count() > 0;
    }

    /**
     * The largest remaining backoff across all entries, closed ones included. With no entries the
     * result is 0.
     */
    public long getBackoffRemainingTime() {
        return certAuthorities
                .stream()
                .mapToLong(e -> e.getBackoffRemainingTime())
                .max()
                .orElse(0);
    }

    public String getCaName() {
        return caName;
    }

    public String getCaHostName() {
        return caHostName;
    }

    public boolean supportsTemplateName(String templateName) {
        return this.templateNames.contains(templateName);
    }

    public int getConnectionCount() {
        return (int) certAuthorities.stream().filter(e -> !e.isClosed()).count();
    }

    public int getCallCount() {
        return certAuthorities
                .stream()
                .filter(e -> !e.isClosed())
                .mapToInt(e -> e.getCallCount())
                .sum();
    }

    /**
     * Collect all statistics for all active connections.
     */
    private void collectStats() {
        List<CertServerStats> statsList = certAuthorities.stream()
                .filter(e -> !e.isClosed())
                .map(e -> e.getStats())
                .collect(Collectors.toList());

        // The previous stats object is kept, so its totals survive a disconnect. Only its
        // connection count drops to 0.
        if (statsList.isEmpty()) {
            // No connections.
            stats.setConnectionCount(0);
            return;
        }

        // Merge the stats from each connection into a single object.
        CertServerStats updatedStats = new CertServerStats(caHostName);
        updatedStats.updateFrom(statsList);
        updatedStats.setConnectionCount(statsList.size());

        // The field is volatile and replaced wholesale, so readers see either the old merged
        // object or the new one.
        this.stats = updatedStats;
    }

    /**
     * @return  Statistics for all connections.
     */
    public CertServerStats getStats() {
        return stats;
    }
}
