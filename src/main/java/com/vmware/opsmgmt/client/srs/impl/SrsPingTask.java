package com.vmware.opsmgmt.client.srs.impl;

import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.cis.services.common.sso.SsoOverRestHelper;
import com.vmware.vim.sso.http.Request;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.http.CommonsHttpClient;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.http.SimpleHttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoUtil;

import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Task for pinging perfcharts service instance.
 */
public class SrsPingTask implements Runnable {

   private static final Log _logger = LogFactory.getLog(SrsPingTask.class);

   // Timeout exceptions logging behavior.
   private static final long TIMEOUT_EXCEPTIONS_STACK_TRACE_LOGGING_INTERVAL = 511; // 2**n-1
   private static final AtomicLong _timeoutExceptionsCounter = new AtomicLong();

   private static final int HEADER_CHUNK_SIZE_BYTES = 1024;

   private final String _hashedClientId;
   private final String _clientId;
   private final SrsServiceDescriptor _service;
   private final int _timeout;
   private final KeystoreService _keystoreService;
   private final SSLConfigurationProvider _sslConfigProvider;

   private ScheduledFuture<?> _handle;

   /**
    * Validate arguments and creates new instance.
    *
    * @param service    endpoint descriptor.
    * @param clientId   id of the client session which performs ping.
    * @param timeout    milliseconds.
    * @param keystoreService keystore service which holds the VC certificate
    * @param sslConfigProvider SSL Configuration provider
    * @return new instance with given parameters.
    */
   public static SrsPingTask newInstance(
         final SrsServiceDescriptor service,
         final String clientId,
         final int timeout,
         final KeystoreService keystoreService,
         final SSLConfigurationProvider sslConfigProvider) {

      ValidationUtil.paramsNotNull(service, clientId, keystoreService, sslConfigProvider);

      String hashedClientId = SessionUtil.getHashedClientId(clientId);
      if (hashedClientId == null) {
         throw new IllegalArgumentException("hashedClientId is null");
      }
      return new SrsPingTask(clientId, hashedClientId, service, timeout, keystoreService, sslConfigProvider);
   }

   /**
    * A constructor. Creates new instance with the given parameters.
    *
    * @param clientId        id of the client session which performs ping
    * @param hashedClientId  hashed id of the client session
    * @param service         endpoint descriptor
    * @param timeout         milliseconds
    */
   private SrsPingTask(
         final String clientId,
         final String hashedClientId,
         final SrsServiceDescriptor service,
         final int timeout,
         final KeystoreService keystoreService,
         final SSLConfigurationProvider sslConfigProvider) {
      _clientId = clientId;
      _hashedClientId = hashedClientId;
      _service = service;
      _timeout = timeout;
      _keystoreService = keystoreService;
      _sslConfigProvider = sslConfigProvider;
      _handle = null;
   }

   /**
    * @return client id which uniquely identifies the user session.
    */
   public String getClientId() {
      return _clientId;
   }

   /**
    * @return associated service id
    */
   public String getServiceId() {
      return _service.getServiceId();
   }

   /**
    * @return SrsServiceDescriptor
    */
   public SrsServiceDescriptor getService() {
      return _service;
   }

   /**
    * Set handle to associate it with the task.
    */
   public void setHandle(final ScheduledFuture<?> handle) {
      if (_handle != null) {
         throw new IllegalStateException("Task handle has already been set.");
      }
      _handle = handle;
   }

   /**
    * Perform ping.
    *
    * @see java.lang.Runnable#run()
    */

   @Override
   public void run() {
      try {
         HttpClient client = getHttpClient();

         if (client == null) {
            return;
         }
         client.setSocketReadTimeout(_timeout);
         String loginUrl = _service.getLoginUrl();

         Map<String, String> authHeader = SsoOverRestHelper.calcAuthHeader(new SsoOverRestRequest(
               getRequestMethod(client), new URL(loginUrl), null),
               SsoUtil.getSolutionUser().getPrivateKey(),
               AuthSessionUtil.getSsoToken(_clientId),
               HEADER_CHUNK_SIZE_BYTES);

         final long startTimeMillis = System.currentTimeMillis();
         client.executeMethod(loginUrl, null, authHeader);
         final int status = client.getStatusCode();
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format("serviceId=%s; hashedClientId=%s; status=%s; time=%sms.",
                  _service.getServiceId(), _hashedClientId, status, System.currentTimeMillis() - startTimeMillis));
         }

      } catch (Exception e) {
         Throwable cause = e.getCause();

         if (cause instanceof SocketTimeoutException) {
            logMessage(false, "Ping timed out", e);
         } else if (cause instanceof SsoOverRestHelper.SsoOverRestHelperException) {
            final String message = "Invalid session. Task execution will be suppressed";
            logMessage(true, message, e);
            // Throwing stops further scheduled executions of this task.
            throw new RuntimeException();
         } else {
            final String message = "Unrecoverable error. Task execution will be suppressed";
            logMessage(true, message, e);
            // Throwing stops further scheduled executions of this task.
            throw new RuntimeException();
         }
      }
   }

   /**
    * Cancel this task.
    *
    * @return <tt>false</tt> if task could not be cancelled, typically because it has already completed
    * @see java.util.concurrent.Future#cancel(boolean)
    */

   public boolean cancel() {
     return _handle.cancel(false);
   }

   /**
    * hashCode implementation.
    *
    * @see java.lang.Object#hashCode()
    */

   @Override
   public int hashCode() {

      final int prime = 31;
      int result = 1;

      result = prime * result + this._clientId.hashCode();
      result = prime * result + this._service.hashCode();

      return result;
   }

   /**
    * equals implementation.
    *
    * @see java.lang.Object#equals(java.lang.Object)
    */

   @Override
   public boolean equals(final Object obj) {

      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SrsPingTask)) {
         return false;
      }

      SrsPingTask other = (SrsPingTask) obj;

      return this._clientId.equals(other.getClientId()) && this._service.equals(other.getService());
   }

   private HttpClient getHttpClient() {
      try {
         return new SSLBuilder().sslConfigurationProvider(_sslConfigProvider)
               .addTrustStore(_keystoreService.getKeyStore())
               .buildHttpClient();
      } catch (Exception e) {
         logMessage(true, "Failed to build HttpClient", e);
         return null;
      }
   }

   private static Request.Method getRequestMethod(final HttpClient client) {

      Request.Method method;

      if (client instanceof SimpleHttpClient) {
         method = Request.Method.GET;
      } else if (client instanceof CommonsHttpClient) {
         method = Request.Method.POST;
      } else {
         _logger.error("Unable to determine request method, default to GET.");
         method = Request.Method.GET;
      }

      return method;
   }

   /**
    * Logs the message with the task's client and service ids.
    */
   private void logMessage(final boolean isError, final String message, final Exception e) {
      String messageStr = String.format(
            "%s for hashedClientId: %s and perfcharts serviceId: %s.\n", message, _hashedClientId, _service.getServiceId());
      if (isError) {
         _logger.error(messageStr, e);
      } else {
         // Warning level.

         // Log full exception at warning level, but used bit mask to display every 512th occurance.
         if ((_timeoutExceptionsCounter.getAndIncrement() & TIMEOUT_EXCEPTIONS_STACK_TRACE_LOGGING_INTERVAL) == 0) {
            _logger.warn(messageStr, e);
         } else {
            // Logging exception message only at warning level.
            _logger.warn(messageStr + e.getMessage());
         }
      }
   }
}
