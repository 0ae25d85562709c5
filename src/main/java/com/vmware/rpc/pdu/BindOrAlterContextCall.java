/*
 * Runs one bind or alter-context exchange on a connection. While holding the connection's lock, it
 * advances the call id, marshals and sends the request, then reads and parses the reply from the
 * connection's input stream. Logging context from the session, connection and request is set for
 * the exchange and removed afterward. Fragments are logged at TRACE when enabled and at ERROR on
 * failure. Any exception is recorded on the connection before it is rethrown.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.io.IOException;
import java.util.concurrent.locks.Lock;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BindOrAlterContextCall <REQ extends BindRequest, RESP extends BindResponse> {
    private static final Logger log = LogManager.getLogger();

    private final REQ req;
    private final RESP resp;
    private final DComSession session;
    private final TcpRpcConnection connection;

    public BindOrAlterContextCall(DComSession session, TcpRpcConnection connection, REQ req, RESP resp) throws IOException {
        this.req = req;
        this.resp = resp;
        this.session = session;
        this.connection = connection;
    }

    public RESP call() throws Exception {
        Lock lock = connection.getLockObject();
        try {
            lock.lock();
            // Must come before unmarshalling, because the response compares the reply's call id
            // with the connection's current id.
            connection.getNextCallId();

            PduOutput pduOutput = new PduOutput();
            PduInput pduInput = new PduInput(session, connection.getInputStream());
            try {
                session.putMDCContext();
                connection.putMDCContext();
                req.putMDCContext();

                req.marshal(pduOutput);
                // Blocks on the stream; the lock keeps other calls from sending or reading PDUs in
                // between.
                resp.unmarshal(pduInput);

                if (log.isTraceEnabled()) {
                    req.logAllFragments(Level.TRACE);
                    resp.logAllFragments(Level.TRACE);
                }

                return resp;
            }
            catch (Exception e) {
                // Both sides are dumped, so whatever was written or read before the failure shows
                // up in the log.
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
            // Covers failures from both the exchange and the setup steps under the lock.
            connection.setError(e);
            throw e;
        }
        finally {
            lock.unlock();
        }
    }
}
