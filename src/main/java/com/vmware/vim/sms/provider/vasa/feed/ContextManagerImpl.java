package com.vmware.vim.sms.provider.vasa.feed;

import com.vmware.vim.sms.domain.HostInitiatorInfo;
import com.vmware.vim.sms.domain.MountInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.qs.QsClientImpl;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for collecting context information regarding storage topology available
 * on the local host, as well as provide it to consumers of Vendor Provider.
 * The information delivered by this feed contains storage topology information including
 * network initiator data, and file system mount details for the particular ESX host. Apart from
 * exposing the initial contents immediately after launching Vendor Provider, it also periodically
 * checks for any updates to the storage topology data, so as to be able to broadcast
 * dynamic changes to consumers of Vendor Provider
 *
 */
public class ContextManagerImpl implements ContextManager {

   private final Logger log = LoggerFactory.getLogger(ContextManagerImpl.class);

   /**
    * Seconds, matching the TimeUnit.SECONDS used when scheduling.
    */
   private static final long DEFAULT_POLLING_PERIOD = 5L; // seconds
   private long pollingPeriod = 0;
   private long initialDelay = 0;

   private ScheduledExecutorService scheduler = null;
   private ScheduledFuture<?> sf = null;
   // Dispatcher
   private ContextDispatcher dispatcher = null;
   private QsClientImpl qsClient = null;
   private ContextPollerTask task = null;

   // Current context
   private UsageContext context = null;
   // Listeners
   private Set<ContextListener> listeners = Collections
         .synchronizedSet(new HashSet<ContextListener>());

   private UsageContextListener pcListener = null;

   /**
    * Sizes of the sample provider volumes returned by getSampleVpContext
    */
   private static final int NUM_ARRAY = 10;
   private static final int NUM_FS_PER_ARRAY = 5;

   private static ContextManagerImpl instance = null;

   public static ContextManagerImpl getInstance() throws QsQueryException {
      if (instance == null) {
         instance = new ContextManagerImpl();
      }
      return instance;
   }

   /**
    * Constructor with a given polling time period in seconds.
    *
    * @param pollingPeriod The polling time period
    */
   public ContextManagerImpl(long pollingPeriod) throws QsQueryException {
      // Set polling period
      this.pollingPeriod = pollingPeriod;

      // Initialize dispatcher according to the flag value
      this.dispatcher = createDispatcher();

      // Set timer task
      this.task = new ContextPollerTask(dispatcher);

      // Set instance's SharedScheduleExecutor
      this.scheduler = ProviderFactory.getSharedScheduler();
   }

   /**
    * Empty constructor. It just calls on ContextManagerImpl(long) constructor
    * with the default polling period.
    *
    */
   public ContextManagerImpl() throws QsQueryException {
      this(DEFAULT_POLLING_PERIOD);
   }

   /**
    * Create usage context dispatcher, based on if RISE is enabled.
    * IS context dispatcher is returned by default.
    *
    * @return
    */
   private ContextDispatcher createDispatcher() throws QsQueryException {
      ContextDispatcher contextDispatcher = null;
      // With RISE enabled the store is filled once and then kept current by the listener.
      // Otherwise the IS dispatcher queries through QsClientImpl.
      if (Features.isEnabled("RISE")) {
         UsageContextStore mountInfoStore = new UsageContextStore();
         // This manager is handed over so the dispatcher's timer can push the context back through
         // setContext and setContextChanged.
         contextDispatcher = new ContextDispatcherImpl(mountInfoStore, this);
         pcListener = new UsageContextListener(mountInfoStore);
         this.log.debug("Initializing UsageContextStore");
         pcListener.initContextStore();
         this.log.debug("Starting PC listener to keep UsageContextStore up to date");
         pcListener.startListener();
      } else {
         this.qsClient = new QsClientImpl();
         contextDispatcher = new ISContextDispatcherImpl(this, qsClient);
      }
      return contextDispatcher;
   }

   /*
    * (non-Javadoc)
    *
    * @see ContextManager#addContextListener(ContextListener)
    */
   @Override
   public void addContextListener(ContextListener listener) {
      boolean first;
      synchronized (listeners) {
         first = listeners.add(listener) && listeners.size() == 1;
      }
      if (this.log.isTraceEnabled()) {
         this.log.trace("Add context listener: " + listener);
         this.log.trace("The number of listeners: " + listeners.size());
      }
      // Polling starts only when the first listener arrives.
      if (first) {
         start();
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * ContextManager#removeContextListener(ContextListener)
    */
   @Override
   public void removeContextListener(ContextListener listener) {
      listeners.remove(listener);
      if (this.log.isTraceEnabled()) {
         this.log.trace("Remove context listener: " + listener);
         this.log.trace("The number of listeners: " + listeners.size());
      }
      // Polling stops once the last listener is gone; a later first listener starts it again.
      if (listeners.isEmpty()) {
         stop();
      }
   }

   /**
    * Start periodic polling.
    */
   public void start() {
      // Fixed delay, so with the default period the next poll begins 5 seconds after the previous
      // one finishes, never overlapping it. The initial delay of 0 polls at once.
      sf = scheduler.scheduleWithFixedDelay(task, initialDelay, pollingPeriod, TimeUnit.SECONDS);
   }

   /**
    * Stop periodic polling.
    */
   public void stop() {
      if (sf != null) {
         // cancel(true) also interrupts a poll that is running. sf keeps the cancelled future
         // until the next start replaces it.
         sf.cancel(true);
      }
   }

   /**
    * Notify listeners of the current context; the flag is not evaluated.
    *
    * @param change
    */
   public void setContextChanged(boolean change) {
      // Every call notifies, whatever the flag says.
      notifyChanges();
   }

   /**
    * Get the initial context
    *
    * @return
    */
   public UsageContext getInitContext() {
      // Asks the dispatcher directly and caches the result as the current context.
      context = dispatcher.getUsageContext();
      return context;
   }

   /**
    * @return usage context
    */
   public UsageContext getContext() {
      return context;
   }

   /**
    * Set the usage context
    *
    * @param c
    */
   public void setContext(UsageContext c) {
      context = c;
   }

   /**
    * Notify listeners of the change of context
    */
   private void notifyChanges() {
      UsageContext ctx = getContext();
      // With no context yet, listeners are not called at all.
      if (ctx == null) {
         return;
      }
      Set<ContextListener> copyOfListeners = null;
      synchronized (listeners) {
         // The copy is taken under the set's lock, and listeners are then called outside it, so a
         // listener may add or remove listeners without deadlock or
         // ConcurrentModificationException.
         copyOfListeners = new HashSet<ContextListener>(listeners);
      }
      for (ContextListener listener : copyOfListeners) {
         listener.notifyChanges(ctx);
      }
   }

   /**
    * Get sample UsageContext for testing purpose
    *
    * @return Sample UsageContext data returned for testing purposes
    */
   public UsageContext getSampleVpContext() {
      UsageContext uc = new UsageContext();

      // setting dummy FC and iscsi initiators
      HostInitiatorInfo[] hii = new HostInitiatorInfo[16];
      for (int i = 0; i < 8; i++) {
         hii[i] = new HostInitiatorInfo();
         hii[i].setNodeWwn("00:01:02:" + i);
         hii[i].setPortWwn("00:01:01:" + i);

         hii[i + 8] = new HostInitiatorInfo();
         hii[i + 8].setIscsiIdentifier("iqn." + i);
      }
      uc.setHostInitiator(hii);

      // 10 * 5 = 50 mounts. The server number is i / 5 + 1, so i = 7 gives MyFileServer_2 with
      // MyFileSystemPath_8, and the last mount i = 49 gives MyFileServer_10.
      MountInfo[] mi = new MountInfo[(NUM_ARRAY * NUM_FS_PER_ARRAY)];
      for (int i = 0; i < mi.length; i++) {
         mi[i] = new MountInfo();
         mi[i].setServerName("MyFileServer_" + ((i / NUM_FS_PER_ARRAY) + 1));
         mi[i].setFilePath("MyFileSystemPath_" + (i + 1));
      }
      uc.setMountPoint(mi);

      // Needs a live admin connection to the VC for the GUID, even though the rest of the sample
      // is made up.
      VpxdSSOConnection adminCxn = VpxdSSOConnectionFactory.getAdminSSOConnection();
      uc.setVcGuid(adminCxn.getVpxInstanceUuid());
      return uc;
   }

   /**
    *
    * Task to poll the context dispatcher for context changes
    */
   class ContextPollerTask implements Runnable {
      private final Logger log = LoggerFactory.getLogger(ContextPollerTask.class);
      private ContextDispatcher dispatcher;

      public ContextPollerTask(ContextDispatcher dispatcher) {
         this.dispatcher = dispatcher;
      }

      @Override
      public void run() {
         try {
            dispatcher.pollConfigurationChanges();
         } catch (Throwable t) {
            log.error("ContextPollerTask error.", t);
            Throwable chainedException = t.getCause();
            if (chainedException != null) {
               log.error("Chained exception:", chainedException);
            }
         }
      }
   }
}
