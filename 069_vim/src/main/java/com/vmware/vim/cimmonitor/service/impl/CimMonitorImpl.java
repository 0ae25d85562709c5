package com.vmware.vim.cimmonitor.service.impl;

import com.vmware.vim.cimmonitor.service.CimConstants;
import com.vmware.vim.cimmonitor.service.CimData;
import com.vmware.vim.cimmonitor.service.CimError;
import com.vmware.vim.cimmonitor.service.CimMonitorService.HostOp;
import com.vmware.vim.cimmonitor.service.CimMonitorService.HostOpStatus;
import com.vmware.vim.cimmonitor.service.CimSensorInfo;
import com.vmware.vim.cimmonitor.service.HostNotMonitorableException;
import com.vmware.vim.cimmonitor.service.eventsender.HealthStateChange;
import com.vmware.vim.cimmonitor.util.CimDiagnostics;
import com.vmware.vim.cimmonitor.util.Utils;
import com.vmware.vim.cimmonitor.vc.host.Host;
import com.vmware.vim.cimmonitor.vc.host.HostServiceTicket;
import com.vmware.vim.cimmonitor.vc.stub.VcStub;
import com.vmware.vim.common.Util;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.sblim.cimclient.WBEMClientSBLIM;

/**
 * Core implementation of CimMonitorService.
 */
public class CimMonitorImpl
{
   /** Object path used to test connections */
   private static CIMObjectPath _testObjectPath = new CIMObjectPath(
      "CIM_Chassis", "root/cimv2");

   /** Timeout for making a CIM request on service thread pool.  5 minutes. */
   public static final int CIM_TIMEOUT_MILLIS=300000; 

   private static final Log _log = 
      LogFactory.getLog(CimMonitorImpl.class.getName());

   /** VIM API exceptions always start with this prefix */
   private static final String _vimFaultPrefix = "vim";

   /** The service we're helping */
   private CimMonitorServiceImpl _service;

   /** Thread pool for polling Hosts at regular intervals.  If the polling
    * interval is yielding more than (thread pool size) commands in the queue,
    * the solution is to increase the polling interval. */
   private ThreadPoolExecutor _pollThreadPool;

   /** Thread pool for performing requested operations on Hosts. */
   private ThreadPoolExecutor _clientThreadPool;

   /** Timer used for scheduling future execution of refresh tasks */
   private Timer _refreshTimer;

   /** Stub used to communicate with vCenter */
   private VcStub _vcStub;
   
   /**
    * Creates the monitor and starts its thread pools and timer.
    *
    * @param service the owning service
    * @param vcStub stub used to communicate with vCenter
    */
   public CimMonitorImpl(CimMonitorServiceImpl service, VcStub vcStub)
   {
      _service = service;
      _vcStub = vcStub;
      init();
   }

   private void init()
   {
      long keepAliveTimeMillis;
      // Debug mode overwrites the service's intervals in place, so the service sees the short
      // values too: 300, 900 and 500 milliseconds, with a one-minute keep-alive.
      if (_service.isDebugEnabled()) {
         // Intended for debugging only.  We want to clean up the thread pool
         // frequently, since each thread uses memory. 
         _service._healthPollIntervalMillis   = 300L;
         _service._badHostPollIntervalMillis  = 900L;
         _service._diagnosticIntervalMillis   = 500L;
         keepAliveTimeMillis = 1000L*60L;
      }
      else {
         // For efficiency, we want to make sure the threads stay around
         // between poll tasks, so use a keepalive of two times the poll
         // interval.
         keepAliveTimeMillis = 2L*_service._healthPollIntervalMillis;
      }

      // Outside debug mode the keep-alive is twice the poll interval; a 600000 ms interval gives
      // 1200000 ms.
      initThreadPools(keepAliveTimeMillis);
      // The timer is a daemon, so it never keeps the JVM alive. It runs both the diagnostics and
      // every host's timed refresh.
      _refreshTimer = 
         new Timer("CIM Monitor Refresh Timer", true);

      // Start diagnostic printouts
      CimDiagnostics diag = _service.getDiagnostics();
      // Diagnostics repeat with a fixed delay; the first run comes one interval after start.
      _refreshTimer.schedule(
         diag, _service._diagnosticIntervalMillis, 
         _service._diagnosticIntervalMillis);
   }

   private void initThreadPools(long keepAliveTimeMillis)
   {
      // newFixedThreadPool returns a ThreadPoolExecutor with an unbounded queue, so the cast holds
      // and submissions are rejected only after shutdown.
      _pollThreadPool = (ThreadPoolExecutor)
         Executors.newFixedThreadPool(_service._cimThreadCount);
      _pollThreadPool.setMaximumPoolSize(_service._cimThreadCount);
      _pollThreadPool.setKeepAliveTime(keepAliveTimeMillis, TimeUnit.MILLISECONDS);
      
      _clientThreadPool = (ThreadPoolExecutor)
         Executors.newFixedThreadPool(_service._userThreadCount);
      _clientThreadPool.setMaximumPoolSize(_service._userThreadCount);
      _clientThreadPool.setKeepAliveTime(keepAliveTimeMillis, TimeUnit.MILLISECONDS);
   }

   /**
    * Service is shutting down.  Interrupt all current tasks and destroy thread
    * pool.
    */
   public void destroy()
   {
      // shutdownNow interrupts running tasks and drops queued ones, and the queue counters are not
      // adjusted for them.
      _pollThreadPool.shutdownNow();
      _clientThreadPool.shutdownNow();
      // A cancelled Timer cannot be reused, so this instance cannot be restarted.
      _refreshTimer.cancel();
   }

   boolean shouldStop(Host host, HostOp op)
   {
      return host.isDeleted() || ! _service.isRunning();
   }
   
   /**
    * A new monitorable host was added.  Kick off thread to poll health on the
    * host.  
    */
   public void hostAdded(Host host)
   {
      HostOp op = HostOp.REFRESH;
      synchronized (host) {
         // In case two host add events come in at the same time, verify that
         // the host should be monitored.
         if (! host.shouldMonitor()) return;

         // An existing refresher is reused, so the same object stays the one that the pools and
         // stopMonitoring look for.
         HostRefresherTask refresher = host.getRefresher();
         if (null == refresher) {
            refresher = new HostRefresherTask(this, host);
            host.setRefresher(refresher);
         }               
         try {
            refresher.setClientRefresh(false);
            execute(refresher, false);
            // The status is set only after execute has accepted the task. On failure it stays as
            // it was.
            host.setOpStatus(op, HostOpStatus.ENQUEUED);
         }
         catch (Exception e) {
            if (_log.isErrorEnabled()) {
               _log.error("Exception while adding host: " + e.getMessage());
               if (_log.isDebugEnabled()) _log.debug(e);
            }
         }
      }
   }

   /**
    * Clear out all data and stop polling for this host.
    */
   public void hostRemoved(Host host)
   {
      // Perform the same act as STOP_MONITORING
      stopMonitoring(host);
   }

   /**
    * Stops polling for health events on this host until requested.  Remove the
    * host's refresh task from the execution queue.
    */
   public void stopMonitoring(Host host)
   {
      synchronized (host) {
         // Cancel future refresh tasks on this host
         HostRefresherTask hr = host.getRefresher();            
         if (null != hr) {
            HostRefresherTask.HostRefresherTimerTask task = hr.getTimerTask();
            if (null != task) {
               if (_log.isInfoEnabled()) {
                  StringBuffer sb = new StringBuffer("Cancelling future health poll on ");
                  sb.append(host.getName());
                  sb.append('/');
                  sb.append(host.getMoId());
                  _log.info(sb);
               }

               // Task may still be enqueued to execute.  We don't remove the
               // task from the queue.  We allow the HostRefresherTask to
               // ignore the task when it is dequeued and started.
               task.cancel();
            }
            
            // NOTE: The _pollThreadPool.remove() can get expensive if (a) the
            // number of tasks is very large and (b) the remove task is close
            // to the head of the list.  Unfortunately, simply canceling the
            // task explicitly is tricky, since the enqueued/scheduled task
            // should be the same object as the task that is running.
            if (_pollThreadPool.remove(hr)) {
               // Queue counters are lowered only for a task actually taken out of a queue. A task
               // already running is not affected.
               decPollQueueSize();
            }
            if (_clientThreadPool.remove(hr)) {
               decClientQueueSize();
            }
            // Without a refresher, the next startMonitoring goes through hostAdded and builds a
            // new one.
            host.setRefresher(null);
         }

         // If a connection was open, close it
         WBEMClient client = host.getCimClient();
         if (null != client) {
            try { client.close(); }
            catch (Exception e) {
               // Try to clean up, but don't stop now
            }
            finally {
               host.setCimClient(null);
            }
         }

         HostOp op = HostOp.REFRESH;
         HostOpStatus status = HostOpStatus.NONE;
         // NONE is the idle state from which refreshHost queues a new run straight away.
         host.setOpStatus(op, status);
      }
   }

   /**
    * Enable polling of CIMOM health information for the given host.  If no
    * refresher exists yet, the host is handled as newly added; otherwise a
    * refresh is requested.
    *
    * @param host the host to be polled.
    */
   public void startMonitoring(Host host)
   {
      synchronized (host) {
         HostRefresherTask refresher = host.getRefresher();
         // No refresher means monitoring was never started or was stopped, since stopping clears
         // it. hostAdded takes the same host lock again, which is allowed because Java monitors
         // are reentrant.
         if (null == refresher) {
            hostAdded(host);
         }
         else {
            refreshHost(host, false);
         }
      }
   }

   /**
    * Requests an immediate update of the sensor data of the host.
    *
    * @param host the host to refresh.
    * @param clientRequest whether the request comes from a client.
    * @return the resulting refresh status.
    */
   public HostOpStatus refreshHost(Host host, boolean clientRequest)
      throws IllegalArgumentException
   {
      HostRefresherTask refresher = host.getRefresher();
      if (null == refresher) {
         refresher = new HostRefresherTask(this, host);
         host.setRefresher(refresher);
      }               

      HostOp op = HostOp.REFRESH;
      synchronized (host) {
         HostOpStatus status = host.getOpStatus(op);
         // RESTART means a rerun is already arranged, so a further request adds nothing.
         if (HostOpStatus.RESTART.equals(status)) {
            if (_log.isInfoEnabled()) {
               StringBuffer sb = new StringBuffer("Refresh request on ");
               sb.append(host.getName());
               sb.append('/');
               sb.append(host.getMoId());
               sb.append(" ignored: already refreshing");
               _log.info(sb);
            }
            return status;
         }
         if (HostOpStatus.ENQUEUED.equals(status) ||
             HostOpStatus.IN_PROGRESS.equals(status))
         {
            if (_log.isInfoEnabled()) {
               StringBuffer sb = new StringBuffer("Refresh request on ");
               sb.append(host.getName());
               sb.append('/');
               sb.append(host.getMoId());
               sb.append(" pending: waiting for current op to complete");
               _log.info(sb);
            }

            // If one is waiting in the thread pool queue, make use of the
            // client thread pool, so that the client won't have to wait while
            // one refresh request after another is finished.
            if (clientRequest &&
                HostOpStatus.ENQUEUED.equals(status) &&
                _pollThreadPool.remove(refresher))
            {
               if (_log.isInfoEnabled()) {
                  StringBuffer sb = new StringBuffer("Using client thread: ");
                  sb.append(host.getName());
                  sb.append('/');
                  sb.append(host.getMoId());
                  _log.info(sb);
               }
               // The task has left the poll pool, so its queue counter is lowered before execute
               // counts it again on the client pool.
               decPollQueueSize();
               refresher.setClientRefresh(true);
               execute(refresher, true);
            }

            // The one in progress or enqueued will finish, and we'll start
            // another afterward
            status = HostOpStatus.RESTART;
            // RESTART makes rescheduleRefresh run the task again as soon as the current run
            // finishes.
            host.setOpStatus(op, status);
            return status;
         }

         try {
            // Client requests go to the client pool and background ones to the poll pool.
            refresher.setClientRefresh(clientRequest);
            execute(refresher, clientRequest);

            // Once we submit the refresher task, that's the only thing in
            // charge of scheduling this task, so cancel the currently
            // scheduled task.
            HostRefresherTask.HostRefresherTimerTask task = 
               refresher.getTimerTask();
            if (null != task) {
               if (_log.isInfoEnabled()) {
                  StringBuffer sb = new StringBuffer("Cancelling future health poll on ");
                  sb.append(host.getName());
                  sb.append('/');
                  sb.append(host.getMoId());
                  _log.info(sb);
               }

               // Task may still be enqueued to execute.  We don't remove the
               // task from the queue.  We allow the HostRefresherTask to
               // ignore the task when it is dequeued and started.
               task.cancel();
            }

            if (_log.isInfoEnabled()) {
               StringBuffer sb = new StringBuffer("Refresh request on ");
               sb.append(host.getName());
               sb.append('/');
               sb.append(host.getMoId());
               sb.append(" enqueued");
               _log.info(sb);
            }
            // The submitted run is recorded as ENQUEUED, so further requests wait for it or
            // move it to the client pool.
            status = HostOpStatus.ENQUEUED;
            host.setOpStatus(op, status);
         }
         catch (RejectedExecutionException e) {
            // On rejection the host keeps its previous status and that status is returned. The
            // unbounded queues of newFixedThreadPool reject only after shutdown.
            if (_log.isErrorEnabled()) {
               _log.error("Internal exception while refreshing host: " + 
                          e.getMessage());
               if (_log.isDebugEnabled()) _log.debug(e);
            }
         }
         return status;
      }
   }


   /**
    * Acquire a CIM ticket to access the CIM Servers
    *
    * @param host the host to acquire the ticket for.
    * @return the CIM ticket for the host.
    */
   private HostServiceTicket acquireCimServicesTicket(Host host)
   {
      HostServiceTicket ticket = null;
      ticket = _vcStub.acquireCimServicesTicket(host.getMoId());
      updateTicketCounter();
      return ticket;
   }

   private void updateTicketCounter()
   {
      CimDiagnostics cd = getDiagnostics();
      CimDiagnostics.ServiceCounters sc = cd.getServiceCounters();
      sc.incNumTickets();
   }

  /**
    * Number of milliseconds between health polls on a particular host.
    * 
    * @param   host is used to determine if the host should poll more or less
    *          often
    * @return  appropriate interval (in milliseconds) to wait between polling 
    *          operations
    */
   long getHealthPollInterval(Host host)
   {
      return getHealthPollInterval(host, false);
   }

   /**
    * Number of milliseconds between health polls on a particular host.
    * 
    * @param   host is used to determine if the host should poll more or less
    *          often.
    * @param   randomize adjusts the interval to a random value between half
    *          the normal interval and the normal interval.
    * @return  appropriate interval (in milliseconds) to wait between polling 
    *          operations
    */
   long getHealthPollInterval(Host host, boolean randomize)
   {
      // Unresponsive hosts use the longer bad-host interval. In debug mode the fixed values 900
      // and 300 apply and randomize is ignored.
      if (host.isUnresponsive()) {
         if (_service._debugEnabled) return 900L;
         if (randomize) return randomizedInterval(_service._badHostPollIntervalMillis);
         return _service._badHostPollIntervalMillis;
      }      
      else if (_service._debugEnabled) return 300L;
      else if (randomize) return randomizedInterval(_service._healthPollIntervalMillis);
      else return _service._healthPollIntervalMillis;
   }

   private long randomizedInterval(long interval)
   {
      // Halves with integer division, then adds a random share of that half, so the result lies
      // from interval/2 up to just under interval. For 600000 this gives 300000 to 599999; for 7
      // it gives 3 to 5.
      double intervalD = (double) ( interval / 2L );
      interval = (long) ( intervalD * Math.random() ) + interval / 2L;
      return interval;
   }

   void setHostUnresponsive(Host host, boolean unresponsive)
   {
      CimDiagnostics cd = getDiagnostics();
      CimDiagnostics.ServiceCounters sc = cd.getServiceCounters();
      synchronized (host) {
         boolean isUnresponsive = host.isUnresponsive();
         // Counters move only on a real transition, so the unresponsive count matches the number
         // of flagged hosts and repeated calls have no effect.
         if (isUnresponsive == unresponsive) return;
         host.setUnresponsive(unresponsive);
         if (unresponsive) sc.incNumUnresponsive();
         else sc.decNumUnresponsive();
      }
      // This is logged outside the lock. The message shows the base interval, not a randomized
      // one.
      if (_log.isWarnEnabled()) {
         StringBuffer s = new StringBuffer();
         s.append(host.getName());
         s.append('/');
         s.append(host.getMoId());
         if (unresponsive) {
            s.append(": Increasing refresh interval to ");
            s.append(_service._badHostPollIntervalMillis);
            s.append(" millis.");
         }
         else {            
            s.append(": Decreasing refresh interval to ");
            s.append(_service._healthPollIntervalMillis);
            s.append(" millis.");
         }
         _log.warn(s);
      }
   }

   
   /**
    * Post the event to the HealthEventSender.
    * @param host the host
    * @param group the group that has a status change
    * @param oldState the old state of the group
    * @param newState the new state of the the group
    * @param alertCause the cause of the state change
    */
   void postHealthChange(Host host, String group,
                         String oldState, String newState, String alertCause) 
   {
      
      HealthStateChange hsc = new HealthStateChange();
      hsc.timeStamp = Util.getCurrentISOTime();
      hsc.msg = "";
      hsc.hostId = host.getMoId();
      hsc.group = group;
      // Raw state strings are mapped to alarm states; msg is always empty.
      hsc.oldState = CimConstants.getAlarmState(oldState);
      hsc.newState = CimConstants.getAlarmState(newState);
      hsc.cause = alertCause;
        
      _service.postHealthStateChange(hsc);
   }

   public int getPostEventTimeoutMillis()
   {
      return _service._postEventTimeoutMillis;
   }

   /**
    * Initialize a new CimClient so that it is connected to the provided host,
    * using the provided address and session (acquired from the ticket)
    *
    * @param client the CIM client to initialize.
    * @param hostname the hostname.
    * @param ticket the CIM services ticket.
    * @throws IllegalArgumentException if any of the arguments are
    * <code>null</code>.
    */        
   private void initializeCimClient(WBEMClient client, String hostname, 
                                    HostServiceTicket ticket)
      throws IllegalArgumentException, WBEMException
   {

      // Builds an https URL from the given address and the ticket's port.
      CIMObjectPath path = new CIMObjectPath("https", hostname,
         String.valueOf(ticket.getPort()), null, null, null);
      String sessionId = ticket.getSessionId();
      // The ticket's session id serves both as the user name and as the password.
      Subject subject = new Subject();
      UserPrincipal uc = new UserPrincipal(sessionId);
      PasswordCredential pc = new MyPasswordCredential(sessionId);
      subject.getPrincipals().add(uc);
      subject.getPrivateCredentials().add(pc);
      // setCimClientTimeout takes seconds
      setCimClientTimeout(client, CIM_TIMEOUT_MILLIS / 1000);
      // Requests use the US locale.
      client.initialize(path, subject, new Locale[] { Locale.US });
   }
    
   /**
    * The only difference of this class with the PasswordCredential is its
    * getUserPassword method.
    */
   private static class MyPasswordCredential extends PasswordCredential 
   {
      // Grab the password
      String _pass;

      /**
       * @param password
       */
      MyPasswordCredential(String password) {
         // The base class gets an empty password. The real one is kept here and returned by
         // getUserPassword.
         super("");
         _pass = password;
      }

      /**
       * @see javax.wbem.client.PasswordCredential#getUserPassword()
       */
      public char[] getUserPassword() {
         // A null session id yields an empty array; otherwise each call returns a new array.
         return null != _pass ? _pass.toCharArray() : new char[0];
      }
   }

   /**
    * Creates a CIM client connection on the specified host.  The Host
    * data will update with errors to explain why the connection wasn't made.
    *
    * @param host the host to connect to.
    * @param setOnHost In the case of a client request, the CIM client
    *                  connection should be closed and used immediately on this
    *                  thread.  For polling or other background operations, the
    *                  client instance should be attached to the associated
    *                  host.
    * @return the CimClient we created.
    */
   WBEMClient createCimClient(Host host, boolean setOnHost)
   {
      // Cleanup old errors
      CimData data = host.getCimData();
      List<CimError> errors = data.getErrors();
      // Errors from the previous attempt are dropped, so the host's error list describes only this
      // attempt.
      errors.clear();

      WBEMClient client = null;
      if (setOnHost) {
         client = host.getCimClient();
         // Only a host-attached client is replaced. The old connection is closed first, and close
         // failures are ignored so they cannot block reconnecting.
         if (null != client) {
            try { client.close(); } catch (Exception allIgnored) {}
            client = null;
         }            
      }

      HostServiceTicket ticket = null;
      try {
         ticket = acquireCimServicesTicket(host);
      }
      catch (Exception e) {
         if (_log.isErrorEnabled()) {
            StringBuffer s = new StringBuffer("Error grabbing CIM ticket on ");
            s.append(host.getPrimaryAddress()).append("/").append(host.getMoId());
            s.append(':');
            s.append(e.getMessage());
            _log.error(s.toString());
            if (_log.isDebugEnabled()) _log.debug(e);
         }            
         CimError error = new CimError();            
         error.errorId = "CimMonitorService.AcquireCIMTicketFailed";
         error.attributes.add(e.getMessage());
         errors.add(error);

         // Failures that point at vCenter or the network, not at the host, leave the host's poll
         // interval alone. SocketTimeoutException is not a SocketException subclass, which is why
         // it is tested separately.
         if (! isVimFaultMessage(e) && 
             ! (e instanceof SocketTimeoutException) && 
             ! (e instanceof SocketException)) 
         {
            setHostUnresponsive(host, true);
         }
         return null;
      }

      // Try out multiple addresses
      Iterator<String> it = getAddresses(host, ticket);
      // With no usable address the loop does not run, and null is returned after the host is
      // marked responsive below.
      while (it.hasNext()) {
         String address = it.next();
         try {
            if (_log.isDebugEnabled()) {
               StringBuffer s = new StringBuffer();
               s.append("Creating CIM client on ");
               s.append(host.getPrimaryAddress());
               s.append('/');
               s.append(host.getMoId());
               _log.debug(s.toString());
            }            
            client = WBEMClientFactory.getClient("CIM-XML");
            initializeCimClient(client, address, ticket);
         }
         catch (Exception e) {
            if (_log.isErrorEnabled()) {
               StringBuffer s = new StringBuffer();
               s.append("Error connecting to CIMOM on ");
               s.append(host.getPrimaryAddress());
               s.append('/');
               s.append(host.getMoId());              
               _log.error(s.toString());
               if (_log.isDebugEnabled()) _log.debug(e);
            }
            CimError error = new CimError();
            error.errorId = "CimMonitorService.ContactCIMOMFailed";
            error.attributes.add(e.getMessage());
            errors.add(error);

            // A failure while building or initializing the client returns at once. The remaining
            // addresses are not tried, unlike a failed probe below.
            if (! (e instanceof SocketException)) {
               setHostUnresponsive(host, true);
            }
            return null;
         }

         if (! testCimConnection(client)) {
            if (_log.isWarnEnabled()) {
               StringBuffer sb = new StringBuffer("Couldn't contact CIMOM on ");
               sb.append(address);
               sb.append('/');
               sb.append(host.getMoId());
               _log.warn(sb);
            }
            if (null != client) {
               client.close();
               client = null;
            }
            // Only the last address records the error and marks the host unresponsive. Earlier
            // addresses fall through to the next candidate.
            if (! it.hasNext()) {
               CimError error = new CimError();
               error.errorId = "CimMonitorService.ContactCIMOMFailed";
               errors.add(error);
               setHostUnresponsive(host, true);
               return null;
            }
         }
         else {
            // CIMOM accepted our url, so we'll start using it
            host.setPrimaryAddress(address);
            if (_log.isInfoEnabled()) {
               StringBuffer sb = new StringBuffer("Succeeded in contacting CIMOM on ");
               sb.append(address);
               sb.append('/');
               sb.append(host.getMoId());
               _log.info(sb);
            }
            break;
         }
      }

      // Per-call clients (setOnHost false) are never stored on the host. The caller owns them and
      // must close them.
      if (setOnHost) {
         host.setCimClient(client);
      }
      // Clearing the flag puts the host back on the normal poll interval and lowers the
      // unresponsive counter if the flag was set.
      setHostUnresponsive(host, false);        
      return client;
   }

   private Iterator<String> getAddresses(Host host, HostServiceTicket ticket)
   {
      // The primary address comes first, so the address that last worked is tried first. The set
      // drops the ticket's host when it equals the primary, so it is not probed twice. Values
      // rejected by Utils.isWhitespace are skipped.
      LinkedHashSet<String> addresses = new LinkedHashSet<String>();
      String primary = host.getPrimaryAddress();
      if (! Utils.isWhitespace(primary)) {
         addresses.add(primary);
      }
      if (! Utils.isWhitespace(ticket.getHost())) {
         addresses.add(ticket.getHost());
      }
      return addresses.iterator();
   }

   private boolean testCimConnection(WBEMClient client)
   {
      CIMObjectPath cop = _testObjectPath;
      try {
         // Listing CIM_Chassis names in root/cimv2 serves as the probe; the result itself is
         // discarded.
         client.enumerateInstanceNames(cop);
         return true;
      }
      catch (Exception e) {
         // Anything but a WBEMException, such as an I/O or runtime failure, means the probe got no
         // CIM reply at all.
         if (! (e instanceof WBEMException)) {
            return false;
         }
         WBEMException we = (WBEMException) e;
         int id = we.getID();
         // Other CIM errors still mean the CIMOM answered
         switch (id) {
            // A WBEMException with ID 1 or 2 counts as no usable connection, so the caller moves
            // on to the next address. Any other ID is taken as the CIMOM having answered.
            case 1: case 2:
               return false;
         }
         return true;      
      }
   }

   /**
    * Creates a CIM client connection on the specified host.  The Host
    * data will update with errors to explain why the connection wasn't made.
    *
    * @param host the host to connect to.
    * @return the CimClient we created.
    */
   WBEMClient createCimClient(Host host)
   {
      return createCimClient(host, true);
   }

   /**
    * This method determines if an exception message from the CIMOM is a VIM
    * fault or not. VIM faults indicate the VC went offline for whatever
    * reason, which means that the host is most likely OK.
    * 
    * @param e the exception to be examined
    * @return <code>true</code> if the message indicates a VIM fault.
    */
   private boolean isVimFaultMessage(Exception e)
   {
      if (null == e) return false;
      String msg = e.getMessage();
      // This is a case-sensitive prefix test, and a null message is never a vim fault.
      return null != msg && msg.startsWith(_vimFaultPrefix);
   }
   
   public HostOpStatus resetSystemEventLog(Host host)
   {
      HostOp op = HostOp.RESET_SEL;
      return performOp(host, op);
   }

   /** 
    * Enqueues a sensor reset on the host.
    */
   public HostOpStatus resetHostSensors(Host host)
   {
      HostOp op = HostOp.RESET_SENSORS;
      return performOp(host, op);
   }

   private HostOpStatus performOp(Host host, HostOp op)
   {
      synchronized (host) {
         HostOpStatus status = host.getOpStatus(op);
         // Each op runs at most once per host at a time. Any status but NONE turns the request
         // away and returns that status.
         if (! HostOpStatus.NONE.equals(status)) {
            if (_log.isInfoEnabled()) {
               StringBuffer sb = new StringBuffer(host.getMoId());
               sb.append('/');
               sb.append(host.getPrimaryAddress());
               sb.append(' ');
               sb.append(op);
               sb.append(" request ignored: already in progress or enqueued");
               _log.info(sb);
            }
            return status;
         }
         if (_log.isInfoEnabled()) {
            StringBuffer sb = new StringBuffer(host.getMoId());
            sb.append('/');
            sb.append(host.getPrimaryAddress());
            sb.append(' ');
            sb.append(op);
            sb.append(" requested");
            _log.info(sb);
         }
         CimMonitorHostTask task = null;
         if (HostOp.RESET_SEL.equals(op)) {
            task = new ResetSelTask(this, host);
         }
         else if (HostOp.RESET_SENSORS.equals(op)) {
            task = new ResetSensorsTask(this, host);
         }
         else {
            // Any other op is not queued, and NONE is returned.
            return status;
         }

         try {
            // SEL and sensor resets always go to the client pool.
            execute(task, true);
            status = HostOpStatus.ENQUEUED;
            host.setOpStatus(op, status);
         }
         catch (Exception e) {
            if (_log.isErrorEnabled()) {
               _log.error("Exception while executing op: " + op + " on " +
                          host.getMoId() + e.getMessage());
               if (_log.isDebugEnabled()) _log.debug(e);
            }
         }               
         // NONE is returned when the task could not be queued.
         return status;
      }
   }

   /**
    * Must be called from synchronized(host) block
    */
   void restartRefresh(Host host)
   {
      HostOp op = HostOp.REFRESH;
      HostOpStatus status = HostOpStatus.RESTART;

      HostRefresherTask refresher = host.getRefresher();
      if (null != refresher) {
         // Only the poll pool is searched, so a copy queued on the client pool stays there.
         if (_pollThreadPool.remove(refresher)) {
            decPollQueueSize();
         }

         // Once we submit the refresher task, that's the only thing in
         // charge of scheduling this task, so cancel the currently
         // scheduled task.
         HostRefresherTask.HostRefresherTimerTask task = 
            refresher.getTimerTask();
         if (null != task) {
            if (_log.isInfoEnabled()) {
               StringBuffer sb = new StringBuffer("Cancelling future health poll on ");
               sb.append(host.getName());
               sb.append('/');
               sb.append(host.getMoId());
               _log.info(sb);
            }

            // Task may still be enqueued to execute.  We don't remove the
            // task from the queue.  We allow the HostRefresherTask to
            // ignore the task when it is dequeued and started.
            task.cancel();
         }
      }

      // The host's connection is closed so that the next run builds a new one.
      WBEMClient client = host.getCimClient();
      if (null != client) {
         try { client.close(); }
         catch (Exception e) {
         }
         host.setCimClient(null);
      }               

      // RESTART tells rescheduleRefresh to run the refresher again at once rather than on the
      // timer.
      host.setOpStatus(op, status);
   }

   private void decPollQueueSize()
   {
      CimDiagnostics cd = getDiagnostics();
      CimDiagnostics.ServiceCounters sc = cd.getServiceCounters();
      sc.decPollQueueSize();
   }

   private void decClientQueueSize()
   {
      CimDiagnostics cd = getDiagnostics();
      CimDiagnostics.ServiceCounters sc = cd.getServiceCounters();
      sc.decClientQueueSize();
   }

   /**
    * Schedule an instance of the HostRefresherTask to be run in 
    * (healthPollInterval) milliseconds, or now if a REFRESH request was 
    * received on this host.
    */
   void rescheduleRefresh(HostRefresherTask refresher)
   {
      Host host = refresher.getHost();
      HostOp op = HostOp.REFRESH;
      
      // This check runs before the host lock is taken. A deleted host or a stopped service ends
      // the refresh cycle and leaves the op status as it was.
      if (shouldStop(host, op)) {
         if (_log.isInfoEnabled()) {
            StringBuffer sb = new StringBuffer("Won't reschedule ");
            sb.append(host.getName());
            sb.append('/');
            sb.append(host.getMoId());
            sb.append("...stopping service");
            _log.info(sb);
         }
         return;
      }

      synchronized (host) {
         // This method is only called from the thread in control of this
         // refreshTask, so there is no need to serialize rescheduleRefresh().
         // However I'll do it anyway, since wouldn't hurt; Where there is a
         // potential of multiple thread to call the same block of code, I'll
         // synchronize the method/block.         

         if (! host.shouldMonitor()) {
            // Dropping to NONE lets a later startMonitoring or refreshHost queue a fresh run.
            host.setOpStatus(op, HostOpStatus.NONE);
            if (_log.isInfoEnabled()) {
               StringBuffer sb = new StringBuffer("Won't reschedule ");
               sb.append(host.getName());
               sb.append('/');
               sb.append(host.getMoId());
               sb.append("...host not in monitorable state");
               _log.info(sb);
            }
            return;
         }

         // Send refresh now if necessary
         HostOpStatus status = host.getOpStatus(op);
         // A RESTART set by refreshHost or restartRefresh while this run was queued or running
         // runs the refresher again at once on the client pool instead of waiting for the timer.
         // If the pool rejects it, no timer task is set and the status stays RESTART.
         if (HostOpStatus.RESTART.equals(status))
         {
            try {
               if (_log.isInfoEnabled()) {
                  StringBuffer sb = new StringBuffer("Won't reschedule ");
                  sb.append(host.getName());
                  sb.append('/');
                  sb.append(host.getMoId());
                  sb.append("...refresh requested");
                  _log.info(sb);
               }

               refresher.setClientRefresh(true);
               execute(refresher, true);
            }
            catch (RejectedExecutionException ree) {
               if (_log.isErrorEnabled()) {
                  _log.error("Internal exception while refreshing " + host.getMoId() + 
                             ree.getMessage());
                  if (_log.isDebugEnabled()) _log.debug(ree);
               }
            }
         }
         else {
            HostRefresherTask.HostRefresherTimerTask schedTask = 
               refresher.getTimerTask();
            // Only randomize the First time we do this
            boolean firstScheduling = (null == schedTask);
            // A java.util.TimerTask cannot be scheduled twice, so each reschedule needs a fresh
            // instance that replaces the old one.
            schedTask = refresher.new HostRefresherTimerTask();
            // Only the first scheduling, when no timer task existed yet, is randomized. Later
            // polls use the plain interval.
            long pollInterval = getHealthPollInterval(host, firstScheduling);

            if (_log.isInfoEnabled()) {
               StringBuffer wsb = new StringBuffer();
               if (firstScheduling) wsb.append("randomly ");
               wsb.append("scheduled ");
               wsb.append(host.getMoId());
               wsb.append(" for health poll in ");
               wsb.append(pollInterval);
               wsb.append(" millis");
               _log.info(wsb.toString());
            }

            refresher.setHostRefresherTimerTask(schedTask);
            _refreshTimer.schedule(schedTask, pollInterval);
            // SCHEDULED is not a state refreshHost waits on, so a refresh request now runs at once
            // and cancels this timer task.
            host.setOpStatus(op, HostOpStatus.SCHEDULED);
         }
      }
   }
   
   void execute(Runnable task, boolean clientRequest)
   {
      CimDiagnostics diag = _service.getDiagnostics();
      CimDiagnostics.ServiceCounters sc = diag.getServiceCounters();
      ThreadPoolExecutor pool;
      if (clientRequest) {
         pool = _clientThreadPool;
         // Counters are raised before submission, and the active count is a snapshot taken before
         // this task starts.
         sc.incClientQueueSize();
         sc.setNumActiveClientThreads(pool.getActiveCount());            
      }
      else {
         pool = _pollThreadPool;
         sc.incPollQueueSize();
         sc.setNumActivePollThreads(pool.getActiveCount());            
      }
      pool.execute(task);
   }

   
   /**
    * Called whenever health data is ready from a poll request.
    */
   void dataAvailable(Host host)
   {
      try {
         // Any exception from storing data is logged and swallowed, so the calling thread carries
         // on.
         _service.dataAvailable(host);
      }
      catch (Exception e) {
         if (_log.isErrorEnabled()) {
            StringBuffer s = new StringBuffer("Unexpected error while trying to store data for ");
            s.append(host.getName());
            s.append('/');
            s.append(host.getMoId());
            s.append(':');
            s.append(e.getMessage());
            _log.error(s);
            if (_log.isDebugEnabled()) _log.debug(e);
         }
      }
   }

   Object invokeMethod(
      Host host, String objectPath, String method, CIMArgument[] inArgs, 
      CIMArgument[] outArgs, int timeoutSecs)
         throws HostNotMonitorableException, WBEMException
   {
      synchronized (host) {
         if (! host.shouldMonitor()) {
            throw new HostNotMonitorableException(host);
         }
      }
      // The monitorable check holds the host lock, but the CIM call runs without it, so the host's
      // state may change during the call.
      return invokeMethodSync(host, objectPath, method, inArgs, outArgs, timeoutSecs);
   }

   Object invokeMethodSync(
      Host host, String objectPath, String method, CIMArgument[] inArgs, 
      CIMArgument[] outArgs, int timeoutSecs)
      throws WBEMException
   {
      Object rv = null;
      WBEMClient client = null;
      try {
         // Each call gets a fresh client that is not attached to the host, so the poller's
         // connection is untouched. The client is closed in finally.
         client = createCimClient(host, false);
         if (null == client) {
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
               "Could not connect to CIMOM on " + host.getMoId());
         }
         setCimClientTimeout(client, timeoutSecs);
         CIMObjectPath cop = new CIMObjectPath(objectPath);
         rv = client.invokeMethod(cop, method, inArgs, outArgs);
      }
      finally {
         if (null != client) {
            client.close();
            client = null;
         }
      }
      return rv;
   }

   /**
    * Applies the given properties to the instance at the object path.
    *
    * @param host
    * @param objectPath
    * @param modifiedProperties
    * @param timeoutSecs
    *
    * @throws WBEMException
    */
   public void modifyInstance(Host host, String objectPath, 
                              CIMProperty[] modifiedProperties, 
                              int timeoutSecs)
      throws WBEMException
   {
      WBEMClient client = null;
      try {
         client = createCimClient(host, false);
         if (null == client) {
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
               "Could not connect to CIMOM on " + host.getMoId());
         }
         setCimClientTimeout(client, timeoutSecs);

         CIMObjectPath cop = new CIMObjectPath(objectPath);
         boolean propagated = false;
         boolean includeClassOrigin = true;
         String [] propNames = null;
         CIMInstance original = client.getInstance(
            cop, propagated, includeClassOrigin, propNames);

         // Rebuild the modifiedProperties with the original's class as origin
         if (null != modifiedProperties) {
            for (int i=0; i < modifiedProperties.length; i++) {
               CIMProperty mp = modifiedProperties[i];
               // The caller's array is overwritten in place. Each property is rebuilt as
               // non-propagated, with the original instance's class as origin.
               modifiedProperties[i] = new CIMProperty(mp.getName(), mp.getDataType(), 
                  mp.getValue(), mp.isKey(), propagated, original.getClassName());
                                                       
            }
         }

         // Apply the modifiedProperties to the original clone
         CIMInstance ci = original.deriveInstance(cop);
         // Starting from the fetched instance keeps its other properties; only the listed ones
         // change.
         ci = ci.deriveInstance(modifiedProperties);

         // Determine modified property names
         propNames = getPropNames(modifiedProperties);

         // Modify!
         client.modifyInstance(ci, propNames);
      }
      finally {
         if (null != client) {
            client.close();
            client = null;
         }
      }
   }

   private String[] getPropNames(CIMProperty[] properties)
   {
      // Names follow the order of the array.
      String [] propNames = new String[properties.length];
      for (int i=0; i < propNames.length; i++) {
         propNames[i] = properties[i].getName();
      }            
      return propNames;
   }
   
   /**
    * Lists the object paths of all instances of a class.
    *
    * @param host
    * @param namespace
    * @param className
    * @param timeoutSecs
    *
    * @return the object paths as strings
    *
    * @throws WBEMException
    */
   List<String> enumerateInstanceNames(Host host, String namespace, 
                                       String className,
                                       int timeoutSecs)
      throws WBEMException
   {
      WBEMClient client = null;
      try {
         client = createCimClient(host, false);
         if (null == client) {
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
               "Could not connect to CIMOM on " + host.getMoId());
         }
         setCimClientTimeout(client, timeoutSecs);

         CIMObjectPath cop = new CIMObjectPath(className, namespace);
         CloseableIterator cit = client.enumerateInstanceNames(cop);
         ArrayList<String> list = new ArrayList<String>();
         while (cit.hasNext()) {
            // An error reported by the iterator is thrown before reading on, so a partial list is
            // never returned.
            WBEMException wbeme = cit.getWBEMException();
            if (null != wbeme) {
               throw wbeme;
            }
            CIMObjectPath path = (CIMObjectPath) cit.next();
            list.add(String.valueOf(path));
         }
         return list;
      }
      finally {
         if (null != client) {
            client.close();
            client = null;
         }
      }
   }

   /**
    * Fetches the instance at the object path.
    *
    * @param host
    * @param objectPath
    * @param timeoutSecs
    * 
    * @return the instance
    *
    * @throws WBEMException
    */
   CIMInstance getInstance(Host host, String objectPath, int timeoutSecs)
      throws WBEMException
   {
      WBEMClient client = null;
      try {
         client = createCimClient(host, false);
         if (null == client) {
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
               "Could not connect to CIMOM on " + host.getMoId());
         }
         setCimClientTimeout(client, timeoutSecs);
         CIMObjectPath cop = new CIMObjectPath(objectPath);
         // A null property list asks for all properties.
         CIMInstance ci = client.getInstance(cop, false, false, null);
         return ci;
      }
      finally {
         if (null != client) {
            client.close();
            client = null;
         }
      }
   }

   /**
    * Sets the HTTP timeout of an SBLIM client.
    *
    * @param client
    * @param timeoutSecs
    */
   private void setCimClientTimeout(WBEMClient client, int timeoutSecs)
   {
      // Only SBLIM clients get a timeout. Other clients, and a client with no properties, are left
      // unchanged.
      if (client instanceof WBEMClientSBLIM) {
         WBEMClientSBLIM sblimClient = (WBEMClientSBLIM) client;
         java.util.Properties props = sblimClient.getProperties();
         if (null != props) {
            String p = "sblim.wbem.httpTimeout";
            // Multiplying as long avoids int overflow; 300 seconds becomes the string 300000.
            props.setProperty(p, String.valueOf(timeoutSecs*1000L));
         }
      }
   }

   CimSensorInfo getCimSensorInfo()
   {
      return _service.getCimSensorInfo();
   }
   
   CimDiagnostics getDiagnostics()
   {
      return _service.getDiagnostics();
   }

}
