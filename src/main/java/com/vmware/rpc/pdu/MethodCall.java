/*
 * Performs one request/response method invocation on a connection while holding its lock. Before
 * sending, it asks the connection to switch to the call's presentation context. It then advances
 * the call id, marshals the request and parses the response from the connection's input stream.
 * MDC logging context wraps the exchange. Fragments are logged at TRACE when enabled and at ERROR
 * on failure, and any exception is recorded on the connection and rethrown.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.io.IOException;
import java.util.concurrent.locks.Lock;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MethodCall <REQ extends Request, RESP extends Response> {
    private static final Logger log = LogManager.getLogger();

    private final REQ req;
    private final RESP resp;
    private final DComSession session;
    private final TcpRpcConnection connection;
    /**
     * The presentation context the request must be sent under; it is passed to the connection
     * before each call.
     */
    private final PresentationContext pCtx;

    public MethodCall(DComSession session, TcpRpcConnection connection, PresentationContext pCtx, REQ req, RESP resp) throws IOException {
        this.req = req;
        this.resp = resp;
        this.session = session;
        this.connection = connection;
        this.pCtx = pCtx;
    }

    public RESP call() throws Exception {
        Lock lock = connection.getLockObject();
        try {
            lock.lock();

            // Done inside the lock, so no other thread's traffic can come between the context
            // switch and the call that needs it.
            connection.alterContext(pCtx);

            // Advanced after any alter-context exchange, so the method call gets its own id, which
            // the response checks.
            connection.getNextCallId();

            PduOutput pduOutput = new PduOutput();
            PduInput pduInput = new PduInput(session, connection.getInputStream());
            try {
                session.putMDCContext();
                connection.putMDCContext();
                req.putMDCContext();

                req.marshal(pduOutput);
                resp.unmarshal(pduInput);

                if (log.isTraceEnabled()) {
                    req.logAllFragments(Level.TRACE);
                    resp.logAllFragments(Level.TRACE);
                }

                return resp;
            }
            catch (Exception e) {
                // Both sides are dumped on failure, whichever step failed.
                req.logAllFragments(Level.ERROR);
                resp.logAllFragments(Level.ERROR);
                throw e;
            }
            finally {
                session.removeMDCContext();
                connection.removeMDCContext();
                req.removeMDCContext();
            }
        }
        catch (Exception e) {
            // Failures from alterContext also land here and are recorded on the connection.
            connection.setError(e);
            throw e;
        }
        finally {
            // Released on every path, including when alterContext or marshalling throws.
            lock.unlock();
        }
    }
}
