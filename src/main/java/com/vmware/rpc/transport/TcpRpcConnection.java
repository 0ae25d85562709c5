/*
 * Client side of a connection-oriented RPC session over TCP: it opens a socket with configured
 * timeouts, creates an authentication context, then performs a bind followed by an alter-context
 * exchange and rejects the session unless the server accepts the first presentation-context
 * result. PDU classes receive this object and use its streams, auth context, call and context
 * counters, fragment sizes and one-shot trailer flags while building and parsing messages. Logging
 * is tagged through MDC keys that each public step puts before logging and removes in a finally
 * block. close() releases the auth context and socket, logging close failures instead of throwing
 * them.
 */
package com.vmware.rpc.transport;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.util.AdRedactUtils;
import com.jaldetro.directory.util.AdTimedSocket;
import com.vmware.rpc.auth.AuthContext;
import com.vmware.rpc.auth.RpcAuthnLevel;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.AlterContentResponse;
import com.vmware.rpc.pdu.AlterContextRequest;
import com.vmware.rpc.pdu.BindOrAlterContextCall;
import com.vmware.rpc.pdu.BindRequest;
import com.vmware.rpc.pdu.BindResponse;
import com.vmware.rpc.pdu.PContDefResult;
import com.vmware.rpc.pdu.PResult;
import com.vmware.rpc.pdu.PduException;
import com.vmware.rpc.pdu.PduSyntaxId;
import com.vmware.rpc.pdu.PresentationContext;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.MDC;

/**
 * This class represents an MS RPC connection-oriented, connected, stateful
 * <B>client</B> transport connection:
 *
 * <P>Overall workflow: (1) construct; (2) connect to the server via the TCP
 * transport; (3) authenticate to the server; (4) do RPC request/response
 * exchange(s); (5) close the connection and its associated resources.
 */
public class TcpRpcConnection implements Closeable {
    private static final Logger log = LogManager.getLogger();
    /**
     * Shared property cache read once per constructor call, so later property changes affect only
     * connections created afterwards.
     */
    private static final GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();

    /**
     * Well-known TCP port of the RPC endpoint mapper, exposed for callers choosing a port for
     * connect().
     */
    public static final int EPMAP_PORT = 135;

    /**
     * Size of the output buffer wrapped around the socket stream; written bytes reach the socket
     * only when this fills or the stream is flushed.
     */
    private static final int OS_BUFFER_SIZE = 65535;

    // Each connection has a unique ID that is used for log correlation:
    private Uuid connectionId;

    /**
     * Rendered once in the constructor from connectionId and reused for every MDC tag, so logs
     * never carry the raw ID.
     */
    private String redactedConnectionId;

    protected String dnsHostName;
    protected String dnsHostNameAndPort;
    protected int port;

    /**
     * Stays 0 until setAssocGroupId() is called; this class never sets it itself.
     */
    private long assocGroupId;

    /**
     * Starts at 0 and is only advanced by getContextId(PduSyntaxId, PduSyntaxId) when the syntax
     * pair changes.
     */
    protected short contextId;

    // ID of the most recent CO PDU call on this connection:
    protected int callId;

    /**
     * Supplied by the constructor and only returned afterwards.
     */
    protected Uuid causalityId;

    // Cleared once reported by sendPCtxVt(); set again when a new context is assigned:
    protected boolean sendPCtxVt = true;

    // Cleared once reported by sendHdrSigningVt():
    protected boolean sendHdrSigningVt = true;

    protected PduSyntaxId abstractSyntax;
    protected PduSyntaxId transferSyntax;

    private Socket socket;
    protected InputStream is;
    protected OutputStream os;
    protected AuthContext authCtx;

    /**
     * Recorded by callers through setError(); nothing in this class clears it, so isError() stays
     * true once set to a non-null exception.
     */
    private Exception errorException;

    private int connectTimeoutMillis;
    private int soTimeoutMillis;
    private int maxXmitFrag;
    /**
     * A positive value triggers a warning at construction; this class only stores and returns it.
     */
    private int maxXmitFragOverride;
    private int maxRecvFrag;

    /**
     * Handed out by getLockObject() so callers can serialise use of the shared streams and
     * counters; this class never acquires it itself.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Creates an unconnected connection and reads the timeout and fragment
     * size settings from the global property cache.
     */
    public TcpRpcConnection(Uuid causalityId) {
        this.connectionId = Uuid.randomUUID();
        this.redactedConnectionId = AdRedactUtils.renderID(connectionId.getUuid());
        this.causalityId = causalityId;
        // Each setting falls back to its GlobalPropertyConstants default when the key is absent;
        // intValue() narrows whatever numeric type the cache returns.
        this.connectTimeoutMillis = gpc.getValue("rpc.connect.timeout.millis",
                GlobalPropertyConstants.DEFAULT_RPC_CONNECT_TIMEOUT_MILLIS_VALUE).intValue();
        this.soTimeoutMillis = gpc.getValue("rpc.so.timeout.millis",
                GlobalPropertyConstants.DEFAULT_RPC_SO_TIMEOUT_MILLIS_VALUE).intValue();
        this.maxXmitFrag = gpc.getValue("rpc.max.xmit.frag",
                GlobalPropertyConstants.DEFAULT_RPC_MAX_XMIT_FRAG_VALUE).intValue();
        this.maxXmitFragOverride = gpc.getValue("rpc.max.xmit.frag.override",
                GlobalPropertyConstants.DEFAULT_RPC_MAX_XMIT_FRAG_OVERRIDE_VALUE).intValue();
        if (maxXmitFragOverride > 0) {
            log.warn("maxXmitFragOverride is set to {} for testing", maxXmitFragOverride);
        }
        this.maxRecvFrag = gpc.getValue("rpc.max.recv.frag",
                GlobalPropertyConstants.DEFAULT_RPC_MAX_RECV_FRAG_VALUE).intValue();
    }

    /**
     * Opens the TCP socket to the given host and port.
     *
     * @throws IOException
     */
    public void connect(final String dnsHostName, final int port)
            throws IOException {
        // Host and port are stored before putMDCContext() so the rpcHost tag and log lines show
        // "host:port" rather than null.
        this.dnsHostName = dnsHostName;
        this.port = port;
        this.dnsHostNameAndPort = dnsHostName + ":" + port;
        try {
            putMDCContext();
            log.info(String.format("Connecting to %s...", dnsHostNameAndPort));
            socket = AdTimedSocket.getSocket(dnsHostName, port, connectTimeoutMillis);
            // Read timeout applies to every later read on the input stream, so a silent server
            // makes reads fail instead of blocking forever.
            socket.setSoTimeout(soTimeoutMillis);
            log.info(String.format("Successfully connected to %s", dnsHostNameAndPort));
            is = socket.getInputStream();
            os = new BufferedOutputStream(socket.getOutputStream(), OS_BUFFER_SIZE);
        } finally {
            removeMDCContext();
        }
    }

    /**
     * Throws PduException when the server sent no results or when the first result is not
     * ACCEPTANCE; results after the first are not examined.
     */
    protected void checkPCtxAccepted(
            final PresentationContext pCtx,
            final List<PResult> pResults)
                    throws PduException {
        if (pResults.isEmpty()) {
            String msg = String.format(
                    "Server returned empty results list for requested pCtx=%s", pCtx);
            log.error(msg);
            throw new PduException(msg);
        }
        PResult result = pResults.get(0);
        if (!PContDefResult.ACCEPTANCE.equals(result.getPContDefResult())) {
            String msg = String.format(
                    "Server rejected requested pCtx=%s, result=%s", pCtx, result);
            log.error(msg);
            throw new PduException(msg);
        }
    }

    /**
     * Creates the authentication context for this connection.
     */
    protected void initAuthContext(
            final AdDomain adDomain,
            final RpcAuthnLevel authLevel,
            final String dnsHostName,
            final String krbServiceName)
                    throws Exception {
        // Replaces any earlier auth context reference without closing it.
        authCtx = new AuthContext(adDomain, authLevel, dnsHostName, krbServiceName);
    }

    /**
     * Establishes a new authentication context (which manages the authentication
     * session) and binds the transport to the server endpoint.
     *
     * @throws Exception
     */
    public void bind(
            final AdDomain adDomain,
            final RpcAuthnLevel authLevel,
            final String krbServiceName,
            final PresentationContext pCtx)
                    throws Exception {
        // Remembered before any PDU is built so the request objects, which receive this
        // connection, see the syntax pair being negotiated.
        abstractSyntax = pCtx.getAbstractSyntax();
        transferSyntax = pCtx.getTransferSyntax();
        try {
            putMDCContext();
            // Uses the host stored by connect(), so connect() must have run first or the auth
            // context is built with a null host name.
            initAuthContext(adDomain, authLevel, dnsHostName,
                    krbServiceName);
            log.info(String.format("Authenticating to %s...", dnsHostNameAndPort));
            BindOrAlterContextCall<BindRequest, BindResponse> bind = new BindOrAlterContextCall<>(
                    pCtx.getSession(),
                    this,
                    new BindRequest(this, abstractSyntax, transferSyntax),
                    new BindResponse(this));
            // First exchange: a bind request whose response must accept the context before the
            // alter-context step is attempted.
            BindResponse response = bind.call();

            checkPCtxAccepted(pCtx, response.getPResults());

            // Second exchange on the same session with the same syntaxes; AlterContextRequest and
            // AlterContentResponse are used through BindRequest and BindResponse variables, so
            // they are subtypes of those.
            bind = new BindOrAlterContextCall<>(
                    pCtx.getSession(),
                    this,
                    new AlterContextRequest(this, abstractSyntax, transferSyntax),
                    new AlterContentResponse(this));
            response = bind.call();

            // Either rejection throws PduException, skipping the success log; the finally block
            // still removes the MDC keys.
            checkPCtxAccepted(pCtx, response.getPResults());

            log.info(String.format("Successfully authenticated to %s", dnsHostNameAndPort));
        } finally {
            removeMDCContext();
        }
    }

    /**
     * Switches to the given presentation context unless it is already the
     * current one.
     *
     * @throws Exception
     */
    public void alterContext(final PresentationContext pCtx)
            throws Exception {
        final PduSyntaxId abstractSyntax = pCtx.getAbstractSyntax();
        final PduSyntaxId transferSyntax = pCtx.getTransferSyntax();
        // Compares by equals(), so a new but equal syntax pair skips the network exchange
        // entirely.
        if (abstractSyntax.equals(this.abstractSyntax)
                && transferSyntax.equals(this.transferSyntax)) {
            return;
        }

        // Unlike bind(), no MDC context is set here, so log lines from this exchange carry
        // whatever MDC keys the caller left in place.
        BindOrAlterContextCall<AlterContextRequest, AlterContentResponse> bind = new BindOrAlterContextCall<>(
                pCtx.getSession(),
                this,
                new AlterContextRequest(this, abstractSyntax, transferSyntax),
                new AlterContentResponse(this));
        BindResponse response = bind.call();

        checkPCtxAccepted(pCtx, response.getPResults());
    }

    @Override
    public void close()
            throws IOException {
        // Safe to call before connect() or bind(): null resources are skipped, and the host in the
        // log lines is then rendered as "null".
        try {
            putMDCContext();
            log.info(String.format("Closing connection to %s...", dnsHostNameAndPort));
            if (authCtx != null) {
                // Failures are logged and swallowed so the socket is still closed even if closing
                // the auth context throws.
                try {
                    authCtx.close();
                } catch (Exception e) {
                    String errMsg = String.format(
                            "AuthContext close() exception for %s: %s",
                            dnsHostNameAndPort, e.getMessage());
                    log.error(errMsg);
                    // only print a stack trace at the "debug" level:
                    log.debug("Exception details: ", e);
                }
            }

            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception e) {
                    String errMsg = String.format(
                            "Socket close() exception for %s: %s",
                            dnsHostNameAndPort, e.getMessage());
                    log.error(errMsg);
                    // only print a stack trace at the "debug" level:
                    log.debug("Exception details: ", e);
                }
            }

            log.info(String.format("Closed connection to %s", dnsHostNameAndPort));
        } finally {
            removeMDCContext();
        }
    }

    public void dispose()
            throws IOException {
        close();
    }

    public boolean isClosed() {
        // True if either part is missing or closed; for example a connected socket with no bind
        // yet counts as closed because authCtx is null.
        return ((authCtx == null) || authCtx.isClosed()
                || (socket == null) || socket.isClosed());
    }

    public void setError(final Exception errorException) {
        this.errorException = errorException;
    }

    public Exception getError() {
        return errorException;
    }

    public boolean isError() {
        return (errorException != null);
    }

    public InputStream getInputStream() {
        return is;
    }

    public OutputStream getOutputStream() {
        return os;
    }

    public AuthContext getAuthCtx() {
        return authCtx;
    }

    public long getAssocGroupId() {
        return assocGroupId;
    }

    public void setAssocGroupId(final long assocGroupId) {
        this.assocGroupId = assocGroupId;
    }

    public short getContextId() {
        return contextId;
    }

    public short getContextId(
            final PduSyntaxId abstractSyntax,
            final PduSyntaxId transferSyntax) {
        // Reuses the current context only for the identical syntax objects (reference comparison).
        // Otherwise it adopts the new pair, re-arms the presentation-context trailer flag and
        // pre-increments: the first new pair on a fresh connection gets ID 1.
        if ((abstractSyntax == this.abstractSyntax)
                && (transferSyntax == this.transferSyntax)) {
            // re-use the previously assigned context
            return contextId;
        }
        // assign a new context and mark that the presentation context
        // trailer must be sent again:
        this.abstractSyntax = abstractSyntax;
        this.transferSyntax = transferSyntax;
        sendPCtxVt = true;
        return ++contextId;
    }

    public boolean sendPCtxVt() {
        // One-shot read: returns true once after construction or a context change, then false
        // until getContextId() assigns another context.
        boolean send = sendPCtxVt;
        sendPCtxVt = false;
        return send;
    }

    public boolean sendHdrSigningVt() {
        // One-shot read: true only on the first call for the connection's lifetime, since nothing
        // resets the flag.
        boolean send = sendHdrSigningVt;
        sendHdrSigningVt = false;
        return send;
    }

    public PduSyntaxId getAbstractSyntax() {
        return abstractSyntax;
    }

    public PduSyntaxId getTransferSyntax() {
        return transferSyntax;
    }

    public int getNextCallId() {
        // Pre-increment: the first call on a new connection returns 1, and getCallId() then
        // reports the same value.
        return ++callId;
    }

    public int getCallId() {
        return callId;
    }

    public Uuid getCausalityId() {
        return causalityId;
    }

    public Lock getLockObject() {
        return lock;
    }

    public String getDnsHostName() {
        return dnsHostName;
    }

    public int getPort() {
        return port;
    }

    public int getMaxXmitFrag() {
        return maxXmitFrag;
    }

    public void setMaxXmitFrag(int maxXmitFlag) {
        this.maxXmitFrag = maxXmitFlag;
    }

    public int getMaxXmitFragOverride() {
        return maxXmitFragOverride;
    }

    public int getMaxRecvFrag() {
        return maxRecvFrag;
    }

    public void setMaxRecvFrag(int maxRecvFlag) {
        this.maxRecvFrag = maxRecvFlag;
    }

    public void putMDCContext() {
        // Each value is formatted as "[key=value]", for example "[rpcCallId=3]"; the call ID is
        // captured when this runs and is not refreshed by later getNextCallId() calls.
        MDC.put("rpcConnId", String.format("[%s=%s]", "rpcConnId", redactedConnectionId));
        MDC.put("rpcHost", String.format("[%s=%s]", "rpcHost", dnsHostNameAndPort));
        MDC.put("rpcCallId", String.format("[%s=%s]", "rpcCallId", callId));
    }

    public void removeMDCContext() {
        // Removes all three keys unconditionally, so it also clears values an enclosing caller may
        // have put under the same keys.
        MDC.remove("rpcConnId");
        MDC.remove("rpcHost");
        MDC.remove("rpcCallId");
    }

}
