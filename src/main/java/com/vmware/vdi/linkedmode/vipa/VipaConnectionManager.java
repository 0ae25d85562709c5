package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.data.ITopologyManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.lmv.natter.natter.ConnectionIterator;
import com.vmware.vdi.lmv.natter.natter.NatterConnection;
import com.vmware.vdi.lmv.natter.natter.NatterConnectionFactory;
import com.vmware.vdi.lmv.natter.natter.SendableConnection;
import com.vmware.vdi.logger.Logger;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages connections for sending VIPA messages to other pods.
 *
 */
public class VipaConnectionManager implements IVipaConnectionManager {

    private static final Logger log = Logger.getLogger(VipaConnectionManager.class);

    private final NatterConnectionFactory connectionFactory;

    /**
     * Map of endpoint IDs to existing open connections
     */
    private final Map<String, NatterConnection> connectionsByEndpoint = new ConcurrentHashMap<>();

    private final ITopologyManager topologyManager;

    protected final ILinkedModeUtils utils;

    /**
     * Creates a new VIPA connection manager whose connection factory uses
     * the VIPA SSL engine factory.
     */
    protected VipaConnectionManager(ILinkedModeUtils u) {
        // Only this constructor gives the factory the VIPA SSL engine factory, so peers are
        // checked by thumbprint; the deprecated constructor builds the factory with no arguments.
        connectionFactory = new NatterConnectionFactory(VipaSSLEngineFactory.getInstance());
        topologyManager = new TopologyManager();
        utils = u;
    }

    @Deprecated
    protected VipaConnectionManager(ITopologyManager tm, ILinkedModeUtils u) {
        connectionFactory = new NatterConnectionFactory();

        topologyManager = tm;
        utils = u;
    }

    /**
     * Gets the connection for the given pod endpoint, creating one if needed.
     * Returns {@code null} if no connection can be made to that endpoint
     */
    @Override
    public NatterConnection getConnection(PodEndpoint endpoint) {
        // The endpoint ID is the key in connectionsByEndpoint, so the endpoint must not be null.
        String id = endpoint.getId();

        // check for existing connection (fast path)
        NatterConnection conn = getLiveConnection(id);
        if (null != conn) {
            return conn;
        }

        try {
            // An endpoint with no thumbprint is skipped before any URL or socket work, because the
            // trust manager rejects a peer when no thumbprints are configured. It is tried again
            // on a later call.
            if (!hasThumbprint(endpoint)) {
                if (log.isTraceEnabled()) {
                    log.trace("Ignoring endpoint, no thumbprint yet: " + id);
                }
                return null;
            }

            // The URL is parsed outside the lock, so a malformed URL never holds the lock and
            // falls through to the catch, which returns null.
            URL url = new URL(endpoint.getURL());

            // slow path: create + persist a new connection

            synchronized (connectionsByEndpoint) {

                // check once more in case connection has been created
                NatterConnection existing = getLiveConnection(id);
                // Another thread may have stored a live connection while this one waited for the
                // lock. Without this recheck a second connection would be opened, and the first
                // would be overwritten in the map without being shut down.
                if (null != existing) {
                    return existing;
                }

                // Creation and startup run under the lock, so concurrent callers for any endpoint
                // wait here.
                conn = createNatterConnection(url, id);
                // A failed creation is not cached, so the next call tries again.
                if (conn != null) {
                    connectionsByEndpoint.put(id, conn);
                }
            }

            return conn;
        } catch (MalformedURLException e) {
            log.error("LMV: Invalid URL for endpoint " + id + ": " + endpoint.getURL());
            log.debug(e, e);
        }

        return null;
    }

    /**
     * Get a connection if it is alive.  Otherwise,
     * remove a stale connection and return {@code null}.
     */
    private NatterConnection getLiveConnection(String endpointId) {
        // This is called both outside and inside the lock; the map is concurrent, so reads need no
        // lock.
        NatterConnection conn = connectionsByEndpoint.get(endpointId);
        if (null != conn && !conn.isAlive()) {
            // A dead connection is evicted on lookup, so the caller goes on to create a fresh one.
            removeStaleConnection(endpointId);
            return null;
        }
        return conn;

    }

    protected NatterConnection createNatterConnection(URL url) {
        // No endpoint ID is passed to the factory on this path.
        return createNatterConnection(url, null);
    }

    /**
     * Create and start up a new Natter Connection.
     * @return Return a new Natter connection if successful; otherwise returns {@code null}
     */
    protected NatterConnection createNatterConnection(URL url, String endpointId) {
        Object tv = null;
        InetSocketAddress address;
        try {
            address = new InetSocketAddress(url.getHost(), url.getPort());
        } catch (Exception e) {
            log.error("Error in creating socket address: {}", e);
            address = null;
        }
        if (null == address) {
            log.warn("LMV: Unable to create socket address for Natter endpoint: " + url.toString());
            return null;
        }

        NatterConnection conn = connectionFactory.createConnection(address, null, endpointId);

        if (null != conn) {
            // The connection is started before it is returned or cached, so callers never receive
            // one that has not been started.
            conn.startup();
        }
        return conn;
    }

    /**
     * Close and remove a stale connection.
     */
    private void removeStaleConnection(String endpointId) {
        // The remove is atomic and only succeeds for the dead connection that was looked up, so
        // only one thread shuts it down and a newer live connection is left in place.
        NatterConnection conn = connectionsByEndpoint.get(endpointId);

        if (null == conn || conn.isAlive() || !connectionsByEndpoint.remove(endpointId, conn)) {
            // Giving up.  The connection may have been removed by a different thread.  Do nothing.
            return;
        }

        conn.initiateShutdown();

        if (log.isDebugEnabled()) {
            log.debug("LMV: Closed stale connection for endpoint:" + endpointId);
        }
    }

    @Override
    public void shutdown() {
        // A ConcurrentHashMap key set may be iterated while entries are removed. Connections added
        // during the loop may not be seen.
        for (String endpointId : connectionsByEndpoint.keySet()) {

            if (log.isDebugEnabled()) {
                log.debug("LMV: Closing connection: " + endpointId);
            }

            NatterConnection conn = connectionsByEndpoint.remove(endpointId);
            if (conn != null) {
                conn.initiateShutdown();
            }
        }

        // The factory is released only after every connection found has been asked to shut down.
        connectionFactory.release();
    }

    /**
     * Returns a connection iterator for connections within a specified pod.
     */
    @Override
    public ConnectionIterator podIterator(
            final String podId, VipaRequest.EndpointPolicy policy) throws LdapAccessException {

        List<PodEndpoint> weighted = buildWeightedEndpoints(podId, policy);

        // An empty list still yields an iterator whose nextConnection() returns null.
        if (weighted.isEmpty()) {
            log.warn("LMV: No available endpoints for pod " + podId);
        }

        // This iterator is shared by every nextConnection() call. Each endpoint is tried at most
        // once, and repeated calls walk the weighted order. For [A, B, C], the first call returns
        // A; if A fails, it returns B instead.
        final Iterator<PodEndpoint> iterator = weighted.iterator();

        return new ConnectionIterator() {

            @Override
            public SendableConnection nextConnection() {
                SendableConnection connecton = null;
                while (iterator.hasNext()) {
                    PodEndpoint endpoint = iterator.next();
                    NatterConnection conn = getConnection(endpoint);
                    if(conn != null)
                    {
                        connecton = conn;
                        break;
                    }
                }

                if(connecton == null) {
                    log.warn("Not able to make netty connection from any endpoint from the pod : {}", podId);
                }

                return connecton;
            }

            @Override
            public String getTarget() {
                return podId;
            }
        };
    }

    /**
     * Returns a list of endpoints weighted so that healthy sites are contacted first.
     * Randomness introduced to "load balance" the sites if several are healthy.
     * Disabled endpoints are always ignored, OFFLINE endpoints are also ignored unless
     * {@code policy} is {@link VipaRequest.EndpointPolicy#ALL}
     *
     * @throws LdapAccessException if the pod cannot be read
     */
    protected List<PodEndpoint> buildWeightedEndpoints(String podId, VipaRequest.EndpointPolicy policy)
            throws LdapAccessException {

        Pod pod = topologyManager.getPod(podId);
        if (pod == null) {
            log.error("LMV: Unable to read pod from LDAP");
            throw new LdapAccessException("Unable to determine pod");
        }
        List<PodEndpoint> allEndpoints = pod.getEndpoints();
        // An endpoint missing from the health map is treated as UNCHECKED.
        Map<String, ILinkedModeUtils.EndpointState> podHealth = utils.getEndpointHealth(podId);

        List<PodEndpoint> onlineEndpoints = new ArrayList<>();
        List<PodEndpoint> uncheckedEndpoints = new ArrayList<>();
        List<PodEndpoint> offlineEndpoints = new ArrayList<>();
        List<PodEndpoint> list = new ArrayList<>();

        //  Separate endpoints with random ordering (for load balancing)
        for (PodEndpoint endpoint : allEndpoints) {

            if (endpoint.isDisabled()) {
                log.debug("LMV: Pod endpoint " + endpoint.getId() + " is disabled so is excluded from weighted endpoints");
                continue;
            }

            ILinkedModeUtils.EndpointState state = podHealth.get(endpoint.getId());

            if (null == state) {
                uncheckedEndpoints.add(endpoint);
            } else {

                switch (state) {
                    case ONLINE:
                        onlineEndpoints.add(endpoint);
                        break;
                    case UNCHECKED:
                        uncheckedEndpoints.add(endpoint);
                        break;
                    // Any state other than ONLINE or UNCHECKED is grouped as offline.
                    default:
                        offlineEndpoints.add(endpoint);
                        break;
                }
            }
        }

        // Shuffling happens only within each group, so the groups keep their order. Online {A, B}
        // and unchecked {C} give [A, B, C] or [B, A, C], never C first.
        Collections.shuffle(onlineEndpoints);
        Collections.shuffle(uncheckedEndpoints);

        //  Build final list with ONLINE before UNCHECKED:
        list.addAll(onlineEndpoints);
        list.addAll(uncheckedEndpoints);

        // Offline endpoints go last, and only under the ALL policy.
        if (policy == VipaRequest.EndpointPolicy.ALL) {
            Collections.shuffle(offlineEndpoints);
            list.addAll(offlineEndpoints);

        } else if (log.isDebugEnabled()) {
            log.debug("LMV: Pod " + podId + " has " + offlineEndpoints.size() + " OFFLINE endpoints that won't be contacted");
        }

        log.trace("LMV: Pod {} has {} ONLINE/UNCHECKED endpoints", podId, list.size() );

        return list;
    }

    /**
     * Pods with a cluster GUID take their thumbprints from the pod; other pods take them from the
     * endpoint. A null or empty array counts as no thumbprint.
     */
    protected static boolean hasThumbprint(PodEndpoint endpoint) {
        TopologyManager topologyManager = new TopologyManager();
        Pod pod = topologyManager.getPodFromPodEndpoint(endpoint);
        Thumbprint[] thumbprints;

        if(pod.getClusterGUID() != null)
        {
            thumbprints = pod.getSslTrustAnchor();
        }
        else
        {
            thumbprints = endpoint.getSSLTrustAnchor();
        }

        return thumbprints != null && thumbprints.length > 0;
    }

    /**
     * Returns a connection iterator for connections within a specified site.
     */
    @Override
    public ConnectionIterator siteIterator(
            final String siteId, VipaRequest.EndpointPolicy policy, final Map<String,Double> weights)
                    throws LdapAccessException {

        List<Pod> pods = topologyManager.getPodsForSite(siteId);
        List<ConnectionIterator> list = new ArrayList<>();

        // Ensure pods with healthy enough clusters are contacted first
        //
        if (weights != null) {
            Collections.sort(pods, Comparator.comparing(pod -> weights.getOrDefault(pod.getId(), 101.0)));
        }

        for (Pod pod : pods) {
            // Pod iterators are built up front, so topology reads and any LdapAccessException
            // happen here, not on the first nextConnection().
            list.add(podIterator(pod.getId(), policy));
        }

        if (weights == null) {
            // no info about which clusters are healthy so put in arbitrary order.
            Collections.shuffle(list);
        }

        // Round robin: an iterator that yields a connection goes back to the tail, and one that
        // returns null is dropped for good. With pods P1 and P2, calls alternate P1, P2, P1 until
        // one is exhausted.
        final Queue<ConnectionIterator> queue = new LinkedList<ConnectionIterator>(list);

        return new ConnectionIterator() {

            @Override
            public SendableConnection nextConnection() {

                SendableConnection connection = null;
                while (!queue.isEmpty()) {
                    ConnectionIterator iterator = queue.poll();

                    connection = iterator.nextConnection();

                    if (connection != null) {
                        queue.offer(iterator);
                        break;
                    }
                }
                // This is null once every pod iterator is exhausted.
                return connection;
            }

            @Override
            public String getTarget() {
                return siteId;
            }

        };
    }
    @Override
    /**
     * Returns a connection iterator to expose endpoint
     */
    public ConnectionIterator endpointIterator(
            String podId) throws LdapAccessException {

        PodEndpoint endpoint = topologyManager.getPodEndpoint(podId);

        if (endpoint == null) {
            log.error("LMV: Unable to read pod endpoint from LDAP");
            throw new LdapAccessException("Unable to determine pod endpoint");
        }
        // There is a single endpoint, so at most one call returns a connection; every later call
        // returns null.
        List<PodEndpoint> weighted = new ArrayList<>();
        weighted.add(endpoint);
        final Iterator<PodEndpoint> iterator = weighted.iterator();

        return new ConnectionIterator() {

            @Override
            public SendableConnection nextConnection() {
                SendableConnection connecton = null;
                while (iterator.hasNext()) {
                    PodEndpoint endpoint = iterator.next();
                    NatterConnection conn = getConnection(endpoint);
                    if(conn != null)
                    {
                        connecton = conn;
                        break;
                    }
                }
                return connecton;
            }

            @Override
            public String getTarget() {
                return podId;
            }
        };
    }
    /**
     * Returns the current map of endpoint IDs mapped to active connections
     */
    @Override public Map<String, NatterConnection> getConnections() {
        // This is the live map itself, so callers see later changes and can modify it.
        return connectionsByEndpoint;
    }

}
