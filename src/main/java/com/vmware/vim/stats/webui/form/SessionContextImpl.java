/*
 * Holds the per-user connection state for the stats web UI and implements SessionContext over it.
 * The constructor builds a ResourceModelClient from the SAML token and uses its act-as token to
 * open a VimClient. From that client it derives the historic interval resolver, report generator,
 * stats definition and a sub-entity retriever cache, all kept for the object's lifetime. If any
 * step fails, the clients created so far are shut down and the cause is wrapped in a
 * SessionException. Callers then read these services through the getters, count HTTP sessions
 * atomically and keep per-object ClientParams, and destroyInternal tears everything down.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.common.vim.VcStatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.common.vlsi.VimClientFactoryImpl;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.ReportGeneratorFactory;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.time.HistoricIntervalResolver;
import com.vmware.vim.stats.time.VcHistoricIntervalResolver;
import com.vmware.vim.stats.webui.ClientParams;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.SessionException;
import com.vmware.vim.stats.webui.health.util.CMConnector;
import com.vmware.vim.stats.webui.health.util.KeyStoreManager;
import com.vmware.vim.stats.webui.util.ResourceModelClientImpl;
import com.vmware.vim.stats.webui.util.SubentitiesRetrieverCache;
import com.vmware.vim.vmomi.client.exception.RemoteException;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class SessionContextImpl extends BaseDestroyable implements SessionContext {
   private static final Logger LOGGER = LogManager.getLogger(SessionContextImpl.class);
   /**
    * Shared by all instances. Because incrementAndGet is used, the first session gets number 1001
    * and the next 1002, with distinct numbers handed out without locking.
    */
   private static final AtomicInteger _counter = new AtomicInteger(1000);

   private final ConcurrentMap<ManagedObjectReference, ClientParams> _managedObjectState;
   private final VimClient _vimClient;
   private final ResourceModelClient _resourceModelClient;
   private final HistoricIntervalResolver _historicIntervalResolver;
   private final StatsReportGenerator _reportGenerator;
   private final StatsDefinition _statsDefinition;
   private final SubentitiesRetrieverCache _managedObjectRetriever;
   /**
    * Once true it is never reset: isSessionClosed stops querying the server, and destroyInternal
    * sets it as well.
    */
   private boolean _isSessionClosed;
   private AtomicInteger _numberOfAssociatedHttpSessions;
   private String _user;
   private final int _sessionNumber;
   /**
    * Volatile, so a zone set through updateTimeZone is seen by threads calling getTimeZone without
    * locking.
    */
   private volatile TimeZone _timeZone;

   public SessionContextImpl(String user, int connectionTimeout, TimeZone timeZone, DataSource dataSource, SamlToken samlToken, String skipSslVerification) throws SessionException {

      boolean isDebugEnabled = LOGGER.isDebugEnabled();
      long start = System.currentTimeMillis();
      long vimClientTime = 0;
      long resourceModelClientTime = 0;
      ResourceModelClient resourceModelClient = null;
      VimClient vimClient = null;
      // Becomes true only after every service has been built. The finally block uses it to decide
      // whether to release partially created clients.
      boolean constructed = false;

      _timeZone = timeZone;
      _isSessionClosed = false;
      _numberOfAssociatedHttpSessions = new AtomicInteger(0);
      _user = user;
      _sessionNumber = _counter.incrementAndGet();

      try {
         // Assigned to both the field and a local because the finally block must read the local.
         // The final field is not definitely assigned there when construction fails.
         _resourceModelClient = resourceModelClient = new ResourceModelClientImpl(samlToken, user);

         if (isDebugEnabled) {
            resourceModelClientTime = System.currentTimeMillis() - start;
         }

         // Opened with the act-as token from the resource model client, so that client must be
         // created first.
         _vimClient = vimClient = openConnection(_resourceModelClient.getActAsToken(), connectionTimeout, skipSslVerification);

         if (isDebugEnabled) {
            // Subtracting both the start time and the earlier duration leaves only the time spent
            // opening the VIM connection. For example, with start 1000, the resource client done
            // at 1120 (duration 120) and the VIM client done at 1450, the result is 1450 - 120 -
            // 1000 = 330.
            vimClientTime = System.currentTimeMillis() - resourceModelClientTime - start;
         }

         _historicIntervalResolver = VcHistoricIntervalResolver.getInstance(_vimClient);
         // The resolver comes from getInstance and is then refreshed with this connection before
         // the report generator is built.
         _historicIntervalResolver.refreshHistoricalIntervals(_vimClient);
         _reportGenerator = new ReportGeneratorFactory(dataSource).createStatsReportService(_vimClient);
         _statsDefinition = VcStatsDefinition.getInstance(_vimClient);
         _managedObjectState = new ConcurrentHashMap<ManagedObjectReference, ClientParams>();
         _managedObjectRetriever = new SubentitiesRetrieverCache(_resourceModelClient,_vimClient);
         constructed = true;

      } catch (RuntimeFault e) {
         throw new SessionException(e);
      } catch (URISyntaxException e) {
         throw new SessionException(e);
      } catch (MalformedURLException e) {
         throw new SessionException(e);
      } catch (RemoteException e) {
         throw new SessionException(e);
      } catch (InvalidLocale e) {
         throw new SessionException(e);
      } catch (InvalidLogin e) {
         throw new SessionException(e);
      } catch (ServiceException e) {
         throw new SessionException(e);
      } catch (ReportException e) {
         throw new SessionException(e);
      } catch (Exception e){
         throw new SessionException(e);
      } finally {
         if (!constructed) {
            // Either client may still be null here; shutdownQuietly skips null clients.
            shutdownQuietly(vimClient, resourceModelClient);
         }
      }

      if (isDebugEnabled) {
         LOGGER.debug(String.format("\nTime for VimClient: %s\nTime for ResourceModelClient %s", vimClientTime, resourceModelClientTime));
      }
   }


    /**
     * Uses the JVM default time zone. It declares no exception, which compiles only because
     * SessionException is unchecked.
     */
    public SessionContextImpl(String user, int connectionTimeout, DataSource dataSource, SamlToken samlToken, String skipSslVerification) {
      this(user, connectionTimeout, TimeZone.getDefault(), dataSource, samlToken, skipSslVerification);
   }

   @Override
   public VimClient getVcConnection() throws SessionException {
      return _vimClient;
   }

   @Override
   public ResourceModelClient getResourceModelClient() throws SessionException {
      return _resourceModelClient;
   }

   @Override
   public HistoricIntervalResolver getHistoricIntervalResolver() throws SessionException {
      return _historicIntervalResolver;
   }

   @Override
   public StatsReportGenerator getReportGenerator() throws SessionException {
      return _reportGenerator;
   }

   @Override
   public StatsDefinition getStatsDefinition() throws SessionException {
      return _statsDefinition;
   }

   @Override
   public SubentitiesRetrieverCache getManagedObjectRetriever() {
      return _managedObjectRetriever;
   }

   /**
    * Once the session is closed the answer is cached. Otherwise each call asks the server, through
    * the session manager, whether the current session is still active. A missing current session,
    * or any exception while asking, counts as closed, and that result sticks for later calls.
    */
   @Override
   public boolean isSessionClosed() {
      if (_isSessionClosed) {
         return true;
      } else {
         try {
            SessionManager sessionManager = _vimClient.getSessionManager();
            UserSession session = sessionManager.getCurrentSession();
            if (session != null) {
               _isSessionClosed = !sessionManager.sessionIsActive(session.getKey(), session.getUserName());
            } else {
               _isSessionClosed = true;
            }
         } catch (Exception e){
            _isSessionClosed = true;
            LOGGER.error("Error while checking whether the session is active", e);
         }

         return _isSessionClosed;
      }
   }

   @Override
   public int getNumberOfAssociatedHttpSessions() {
      return _numberOfAssociatedHttpSessions.get();
   }

   @Override
   public int increaseNumberOfAssociatedHttpSessions() {
      return _numberOfAssociatedHttpSessions.incrementAndGet();
   }

   /**
    * Returns the count after decrementing, so the caller learns the new total in the same atomic
    * step.
    */
   @Override
   public int decreaseAndGetNumberOfAssociatedHttpSessions() {
      return _numberOfAssociatedHttpSessions.decrementAndGet();
   }

   @Override
   public String getUser() {
      return _user;
   }

   @Override
   public int getSessionNumber() {
      return _sessionNumber;
   }

   @Override
   public TimeZone getTimeZone() {
      return _timeZone;
   }

   /**
    * The retriever was built on both clients, so it is destroyed before they are shut down. Errors
    * are logged as warnings, and each step is attempted regardless of earlier errors.
    */
   public void destroyInternal() {
      try {
         if (null != _managedObjectRetriever) {
            _managedObjectRetriever.destroy();
         }
      } catch (Exception e) {
         LOGGER.warn("Error while destroying the managed object retriever", e);
      }
      shutdownQuietly(_vimClient, _resourceModelClient);
      // Marks the context closed so isSessionClosed answers true after teardown without contacting
      // the server.
      _isSessionClosed = true;
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug(this + " was destroyed.");
      }
   }

   /**
    * Each client is shut down in its own try block, so a failure in the VIM client still lets the
    * resource model client be shut down. Null clients are skipped because the constructor calls
    * this after a partial setup.
    */
   private static void shutdownQuietly(VimClient vimClient, ResourceModelClient resourceModelClient) {
      try {
         if (null != vimClient) {
            vimClient.shutdown();
         }
      } catch (Exception e) {
         LOGGER.warn("Error while shutting down the vim client", e);
      }
      try {
         if (null != resourceModelClient) {
            resourceModelClient.shutdown();
         }
      } catch (Exception e) {
         LOGGER.warn("Error while shutting down the resource model client", e);
      }
   }

   @Override
   public String toString() {
      // Appends the resolver and report generator to the base string; destroyInternal logs this
      // form at debug level.
      return super.toString() + String.format("(historicIntervalResolver=%s, reportGenerator=%s", getHistoricIntervalResolver(), getReportGenerator());
   }

   @Override
   public void updateTimeZone(TimeZone newTimeZone) {
      _timeZone = newTimeZone;
   }


   /**
    * Keeps the latest ClientParams per managed object reference, and a later put replaces the
    * earlier value. getState returns null for a reference never stored, and ConcurrentHashMap
    * rejects a null key or value with NullPointerException.
    */
   @Override
   public void updateState(ManagedObjectReference moRef, ClientParams clientParams) {
      _managedObjectState.put(moRef, clientParams);
   }

   @Override
   public ClientParams getState(ManagedObjectReference moRef) {
      return _managedObjectState.get(moRef);
   }

   private VimClient openConnection(SamlToken samlToken, int connectionTimeout, String skipSslVerification)
      throws RuntimeFault, MalformedURLException, RemoteException, ServiceException,
      InvalidLogin, InvalidLocale, URISyntaxException {

        // Both the trusted-roots key store and the private key must load. Any failure is rethrown
        // as a RuntimeFault carrying only the message, which the constructor then wraps in a
        // SessionException.
        PrivateKey privateKey= null;
        KeyStore keyStore = null;
        try {
        	keyStore = KeyStoreManager.loadKeyStore("TRUSTED_ROOTS");
        	privateKey = CMConnector.getInstance().getPrivateKey();
        } catch (Exception e) {
			throw new RuntimeFault(e.getMessage());
		}

      VimClient vimClient = VimClientFactoryImpl.getVimClientFactory().createVimClient(
         connectionTimeout,
         privateKey,
         samlToken,
         keyStore,
         skipSslVerification);

      return vimClient;
   }
}
