/*
 * Keeps HTTP sessions alive by having one shared pool of 16 threads ping VC for each user at most
 * about once per keep-alive period. Callers reach the single instance through instance().
 * schedule() records, per user, the time of the last or next planned ping and then either drops
 * the request, pings at once or queues a ping for the rest of the period. Each ping reads the root
 * folder name through the session's resource model client. shutdown() stops the pool and clears
 * the singleton.
 */
package com.vmware.vim.stats.webui.login;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.stats.webui.SessionContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/*
 * Maintains a thread pool used to ping VC and keep HTTP sessions alive. Uses a
 * simple per-user scheduling algorithm.
 */
public class KeepAliveScheduler {
   private static final Logger _logger = Logger.getLogger(KeepAliveScheduler.class);

   private static final int EXECUTOR_THREAD_POOL_SIZE = 16;
   /**
    * Lower bound, in ms, for the keep-alive period; keepAliveEnabled turns keep-alive off for any
    * shorter period.
    */
   private static final long MIN_KEEP_ALIVE_PERIOD = 180000;

   private final ScheduledExecutorService _executor;
   /**
    * Per user, the time in ms of the last immediate ping or of the queued next ping.
    */
   private final Map<String, Long> _keepAliveSchedule;
   /**
    * Defaults to 300000 ms (5 minutes) and is read and written only under the instance lock.
    */
   private long _keepAlivePeriod;

   /**
    * Volatile so that the double-checked read in instance() sees a fully built object.
    */
   private volatile static KeepAliveScheduler _instance;

   /*
    * Synchronized double-checked locking. Note: synchronizes on the class and
    * not on an instance.
    */
   public static KeepAliveScheduler instance() {
      KeepAliveScheduler instance = _instance;
      if (instance == null) {
         synchronized (KeepAliveScheduler.class) {
            instance = _instance;
            if (instance == null) {
               _instance = instance = new KeepAliveScheduler();
            }
         }
      }

      return instance;
   }

   private KeepAliveScheduler() {
      _executor = Executors.newScheduledThreadPool(EXECUTOR_THREAD_POOL_SIZE);
      _keepAliveSchedule = new HashMap<String, Long>();
      _keepAlivePeriod = 300000;
   }

   public synchronized void schedule(final SessionContext context, long maxInactiveInterval) {
      String user = context.getUser();
      if (!keepAliveEnabled(user, maxInactiveInterval)) {
         _logger.warn("Invalid keep alive period; keep alive is disabled.");
         return;
      }

      long minSchedule = 0;
      long now = System.currentTimeMillis();

      if (!_keepAliveSchedule.containsKey(user)) {
         _keepAliveSchedule.put(user, new Long(now));
      }

      // This is zero for a user just added and negative while a queued ping is still pending;
      // otherwise it is the ms since the last ping.
      long timeBeforeLastSchedule = now - _keepAliveSchedule.get(user);
      if (timeBeforeLastSchedule < 0) {
         debugLog("Task already scheduled to run in ~%.2fs; id=%s.", Math.abs(timeBeforeLastSchedule) / 1000.0,
            context.getSessionNumber());
         return;
      }

      long delay = 0;
      // With the 300000 ms period, a ping 100000 ms ago gives a delay of 200000 and records now +
      // 200000, so calls in the next 200 s return early above. A new user (0), or one idle for
      // 300000 ms or more, is pinged at once.
      if (timeBeforeLastSchedule > minSchedule && timeBeforeLastSchedule < _keepAlivePeriod) {
         delay = _keepAlivePeriod - timeBeforeLastSchedule;
         debugLog("Scheduling next task to run in ~%.2fs; id=%s.", delay / 1000.0, context.getSessionNumber());
         _keepAliveSchedule.put(user, now + delay);
      } else {
         _keepAliveSchedule.put(user, now);
      }

      // The task captures the context and runs on a pool thread outside the lock; a failed ping is
      // logged and not retried.
      _executor.schedule(new Runnable() {
         @Override
         public void run() {
            VimClient vcConnection = context.getVcConnection();
            ResourceModelClient resourceModelClient = context.getResourceModelClient();

            ManagedObjectReference rootFolder = vcConnection.getRootFolder();
            // Adds the connection's server GUID to the root folder reference before the lookup.
            ManagedObjectReference remoteRootFolder = new ManagedObjectReference(rootFolder.getType(), rootFolder
               .getValue(), vcConnection.getServerGuid());
            long start = System.currentTimeMillis();
            try {
               resourceModelClient.retrieveSinglePropertyOfEntity(remoteRootFolder, "name");
            } catch (Exception ex) {
               _logger.error("Failed to retrieve root folder name.", ex);
            } finally {
               long duration = System.currentTimeMillis() - start;
               debugLog("Ping; id=%s; time=%sms.", context.getSessionNumber(), duration);
            }
         }
      }, delay, TimeUnit.MILLISECONDS);
   }

   public synchronized void setKeepAlivePeriod(long keepAlivePeriod) {
      debugLog(String.format("keepAlivePeriod=%sms.", keepAlivePeriod));
      _keepAlivePeriod = keepAlivePeriod;
   }

   public synchronized void shutdown() {
      debugLog("KeepAliveScheduler shutdown.");
      _executor.shutdown();
      // With the singleton cleared, the next instance() call builds a new scheduler with a new
      // pool and an empty schedule.
      _instance = null;
   }

   private boolean keepAliveEnabled(String user, long maxInactiveInterval) {
      // maxInactiveInterval is in seconds, hence the factor of 1000. With the default 300000 ms
      // period, a 1800 s session timeout enables keep-alive, while a timeout of 300 s or less, or
      // a negative one, disables it.
      return _keepAlivePeriod >= MIN_KEEP_ALIVE_PERIOD && _keepAlivePeriod < maxInactiveInterval * 1000;
   }



   /*
    * Formats and logs the message only when debug logging is enabled, so the
    * formatting cost is skipped otherwise. Takes no lock.
    */
   private static void debugLog(String string, Object... args) {
      if (!_logger.isDebugEnabled()) {
         return;
      }

      _logger.debug(String.format(string, args));
   }
}
