/*
 * Opens and owns one client session against a VC Web service. openConnection turns the caller's
 * session id into a cookie, clones that session into a connection of its own, and keeps it only if
 * the user holds the system-view privilege on the root folder. The constructor then builds the
 * interval resolver, report generator, stats definition and managed-object retriever on that one
 * connection, so they share its lifetime. Callers read these through the getters, keep per-object
 * ClientParams in a concurrent map, and may change the time zone at any moment. destroyInternal
 * tears the helpers down before logging the connection out.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.RuntimeFault;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vim.VcStatsDefinition;
import com.vmware.vim.managedobject.Privilege;
import com.vmware.vim.service.PropertyCollectorUpdatesErrorHandler;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.service.version5.ServiceConnection5;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.ReportGeneratorFactory;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.time.VcHistoricIntervalResolver;
import com.vmware.vim.stats.webui.ClientParams;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.SessionException;
import com.vmware.vim.stats.webui.util.XPathLikeMORetriever;

import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.sql.DataSource;
import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

/**
 * Holds the data of a client session: the VC connection, the report generator
 * and the per-object client state.
 * 
 */
public class SessionContextImpl extends BaseDestroyable implements
        SessionContext {

    private static final Logger logger = Logger
            .getLogger(SessionContextImpl.class);

    /*
     * Name of the cookie carrying the VC Web service session.
     */
    private static final String VMWARE_SOAP_SESSION = "vmware_soap_session";
    private static final String FAKE_SECURE_FACTORY = "org.apache.axis.components.net.SunFakeTrustSocketFactory";
    /**
     * Socket factory class name passed to ServiceConnection5 in openConnection.
     */
    private static final String SECURE_FACTORY = "org.apache.axis.components.net.JSSESocketFactory";

    /**
     * Connection returned by openConnection; each helper below is built on it, and it is logged
     * out both when construction fails and in destroyInternal.
     */
    private final ServiceConnection connection;
    private final HistoricIntervalResolver historicIntervalResolver;
    private final StatsReportGenerator reportGenerator;
    private final StatsDefinition statsDefinition;
    /**
     * Volatile so a zone set by updateTimeZone on one thread is seen by getTimeZone on another
     * without locking.
     */
    private volatile TimeZone timeZone;
    /**
     * Per-object client state; ConcurrentHashMap lets concurrent requests of one session read and
     * write it, but it rejects null keys and values with a NullPointerException.
     */
    private final ConcurrentMap<ManagedObjectReference, ClientParams> managedObjectState;
    private final XPathLikeMORetriever managedObjectRetriever;

    @Override
    public void updateTimeZone(final TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Checked failures from opening the connection or building its helpers are rethrown as
     * SessionException, which must be unchecked because the delegating constructor below does not
     * declare it.
     */
    public SessionContextImpl(final String serviceUrl,
            final String wsSessionId, final int queryTimeout,
            final TimeZone timeZone, final DataSource dataSource)
            throws SessionException {
        this.timeZone = timeZone;
        ServiceConnection opened = null;
        boolean created = false;
        try {
            // Opened first because every helper assigned after it needs the connection.
            opened = openConnection(serviceUrl, wsSessionId,
                    queryTimeout);
            this.connection = opened;
            this.historicIntervalResolver = new VcHistoricIntervalResolver(
                    this.connection);
            this.reportGenerator = new ReportGeneratorFactory(dataSource)
                    .createStatsReportService(connection);
            this.statsDefinition = new VcStatsDefinition(this.connection);
            this.managedObjectState = new ConcurrentHashMap<ManagedObjectReference, ClientParams>();
            this.managedObjectRetriever = new XPathLikeMORetriever(connection);
            // Set only after the last helper is built, so the finally block can tell a half-built
            // session from a finished one.
            created = true;
        } catch (RuntimeFault rf) {
            throw new SessionException(rf);
        } catch (MalformedURLException murle) {
            throw new SessionException(murle);
        } catch (RemoteException re) {
            throw new SessionException(re);
        } catch (ServiceException se) {
            throw new SessionException(se);
        } catch (InvalidProperty ip) {
            throw new SessionException(ip);
        } catch (InvalidType it) {
            throw new SessionException(it);
        } catch (InvalidArgument ia) {
            throw new SessionException(ia);
        } catch (ManagedObjectNotFound monfe) {
            throw new SessionException(monfe);
        } catch (com.vmware.core.RuntimeFault cre) {
            throw new SessionException(cre);
        } catch (ReportException e) {
            throw new SessionException(e);
        } finally {
            // Logs out a connection that opened but whose helpers failed to build, since no object
            // will exist to destroy it later; if openConnection itself threw, opened is still null
            // and nothing happens here.
            if (!created && opened != null) {
                logoutConnection(opened);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(this + " was created.");
        }
    }

    /**
     * Falls back to the JVM default time zone when the caller gives none.
     */
    public SessionContextImpl(final String serviceUrl,
            final String wsSessionId, final int queryTimeout,
            final DataSource dataSource) {
        this(serviceUrl, wsSessionId, queryTimeout, TimeZone.getDefault(),
                dataSource);
    }

    @Override
    public StatsDefinition getStatsDefinition() throws SessionException {
        return statsDefinition;
    }

    /**
     * Replaces any state stored earlier for the same reference.
     */
    @Override
    public void updateState(
            final ManagedObjectReference managedObjectReference,
            final ClientParams clientParams) {
        managedObjectState.put(managedObjectReference, clientParams);
    }

    /**
     * Returns null when no state was stored for the reference.
     */
    @Override
    public ClientParams getState(
            final ManagedObjectReference managedObjectReference) {
        return managedObjectState.get(managedObjectReference);
    }

    @Override
    public ServiceConnection getConnection() throws SessionException {
        return connection;
    }

    @Override
    public HistoricIntervalResolver getHistoricIntervalResolver()
            throws SessionException {
        return historicIntervalResolver;
    }

    @Override
    public StatsReportGenerator getReportGenerator() throws SessionException {
        return this.reportGenerator;
    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * Destroys the resolver and retriever before logging out, because both were built on the
     * connection that logout closes.
     */
    public void destroyInternal() {
        if (historicIntervalResolver != null) {
            historicIntervalResolver.destroy();
        }
        if (managedObjectRetriever != null) {
            managedObjectRetriever.destroy();
        }
        if (connection != null) {
            logoutConnection(connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug(this + " was destroyed.");
        }
    }

    @Override
    public String toString() {
        // Shows the connection by its cookie string rather than by its own toString.
        return super.toString()
                + String.format(
                        "(connection=%s, historicIntervalResolver=%s, reportGenerator=%s",
                        getConnection().getCookieString(),
                        getHistoricIntervalResolver(), getReportGenerator());
    }

    /**
     * Returns a connection only after it is cloned and the system-view privilege is confirmed;
     * each failure below logs out the connection held at that point before the exception leaves.
     */
    private static ServiceConnection openConnection(final String serviceUrl,
            final String wsSessionId, final int queryTimeout)
            throws RuntimeFault, MalformedURLException, RemoteException,
            ServiceException {

        // Only logs errors reported by the connection's property-collector updates; it neither
        // closes nor reopens the connection.
        final PropertyCollectorUpdatesErrorHandler pcuEH = new PropertyCollectorUpdatesErrorHandler() {

            @Override
            public void onError(final Throwable error) {
                logger.error("Something wrong happened with the "
                        + "VC connection. Details: "
                        + "Message (" + error.getMessage() + ")", error);
            }
        };

        // For a session id abc the cookie becomes vmware_soap_session=abc, so the new connection
        // joins the caller's Web service session.
        final String wsSessionCookie = VMWARE_SOAP_SESSION + "=" + wsSessionId;
        ServiceConnection conn = new ServiceConnection5(serviceUrl,
                wsSessionCookie, queryTimeout, SECURE_FACTORY, pcuEH);

        try {
            // Replaces the connection with a clone of the session so this object works on a
            // session of its own; if cloning throws, the connection built from the cookie is
            // logged out and a ServiceException is raised.
            conn = conn.cloneSession();
        } catch (Exception e) {
            logoutConnection(conn);
            throw new ServiceException("Cannot clone VC connection", e);
        }

        final boolean hasSystemView;
        boolean privilegesChecked = false;
        try {
            // Only one privilege id is asked for, so index 0 of the returned array holds its
            // answer.
            hasSystemView = conn.getPrivilegeManager().hasPrivilege(
                    conn.getRootFolder(),
                    new String[] { Privilege.SYSTEM_VIEW.getId() })[0];
            // Set only after the check returns, so the finally block logs out on any exception the
            // catch above does not handle.
            privilegesChecked = true;
        } catch (ManagedObjectNotFound monf) {
            logoutConnection(conn);
            throw new SessionException(
                    "Cannot check VC connection privileges ", monf);
        } finally {
            if (!privilegesChecked && conn.isConnected()) {
                logoutConnection(conn);
            }
        }

        if (!hasSystemView) {
            // Read while the connection is still open, for the message of the exception thrown
            // below.
            final String rootFolderString = String.valueOf(conn
                    .getRootFolder());
            logoutConnection(conn);
            throw new SessionException(
                    "Insufficient privileges to access the root folder "
                            + rootFolderString);
        }

        logger.info("Brand new VC user connection opened");

        return conn;
    }

    /**
     * Calls logout only while the connection reports itself connected, and writes one info line
     * either way; for a live connection it reads VC connection logged out; VC user connection
     * successfully closed...
     */
    private static void logoutConnection(
            final ServiceConnection serviceConnection) {

        String message = "";
        if (serviceConnection.isConnected()) {
            message += "VC connection logged out; ";
            serviceConnection.logout();
        }

        message += "VC user connection successfully closed...";
        logger.info(message);

    }

    @Override
    public XPathLikeMORetriever getManagedObjectRetriever() {
        return managedObjectRetriever;
    }

}
