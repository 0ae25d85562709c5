/*
 * Runs a periodic CRL prefetch through one shared instance: runTask creates and submits a
 * task-framework task, and that task's run reads the CRL settings from LDAP and starts a
 * single-thread scheduler. Each scheduled run asks the "ws_crl" queue to download the CRLs into a
 * user cache, then asks the "ws_admin" queue to load the system cache from the returned path. The
 * settings are static fields of the nested impl class, shared by the task run, the reconfigure
 * path and the scheduler thread; run and rescheduleTask both lock on the nested class. Property
 * reconfiguration events for the global properties entry or this server's entry go to a
 * single-thread executor, which rereads LDAP and reschedules only when the values changed.
 * cancelTask unregisters from reconfiguration, cancels the task and stops both executors.
 */
package com.vmware.vdi.common.crl;

import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.LocalTaskImpl;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class CrlPrefetchTask implements IReconfigureNotification {
  private static final Logger log = Logger.getLogger(CrlPrefetchTask.class);
  /**
   * The relative DN is what the LDAP lookups use; the full DN below is only compared against the
   * Target of reconfigure events.
   */
  private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
  private static final String DN_COMMON_GLOBAL_PROPERTIES = RDN_COMMON_GLOBAL_PROPERTIES + ",dc=vdi,dc=vmware,dc=int";

  private static final String ATTR_CRL_REFRESH_PERIOD = "pae-CrlRefreshPeriod";
  private static final String ATTR_CRL_DISTRIBUTION_POINTS = "pae-CrlDistributionPoints";
  private static final String ATTR_CRL_FILE_MAX_SIZE = "pae-CrlFileMaxSize";
  private static final Integer KB_TO_BYTES = 1024;
  private static final Integer DEFAULT_CRL_REFRESH_PERIOD_MIN = 60;
  /**
   * Used as a millisecond count, so the retry sleep and the shutdown wait are each one minute.
   */
  private static final long MINUTES_TO_MILLISECOND = 60000;
  private static final long QUEUE_TIMEOUT = 2000;
  private static final FrameworkQueueRef wsAdminQueue = new FrameworkQueueRef("ws_admin", QUEUE_TIMEOUT);
  private static final FrameworkQueueRef wsCrlQueue = new FrameworkQueueRef("ws_crl", QUEUE_TIMEOUT);
  private static final CrlPrefetchTask instance = new CrlPrefetchTask();
  /**
   * Filled in lazily, by onReconfigure or by the task's run, whichever comes first.
   */
  private String serverRdn;
  /**
   * The current task; each runTask call that gets past the state check deletes it and replaces it.
   */
  private Task task;
  private ExecutorService reconfigExecutor;

  private CrlPrefetchTask() {
  }

  public static CrlPrefetchTask getInstance() {
    return instance;
  }

  /**
   * Returns true if a task is already on the executor or a new one was submitted. Returns false if
   * the state can't be read (value not set) or creation or submission fails. A task that is no
   * longer found falls through and gets replaced.
   */
  public boolean runTask() {
    log.info("Running CRL Prefetch Service task");

    // Don't start a second task while one is already on the executor.
    try {
      if (task != null && task.getState() == Task.State.ON_EXECUTOR) {
        return true;
      }
    } catch (TaskValueNotSetException e) {
      log.debug("Error getting task state: {}", e);
      return false;
    } catch (TaskNotFoundException e) {
      log.debug("Error getting task state: {}", e);
    }
    // Any previous task is deleted whatever its state; a failed delete is only logged.
    if (task != null) {
      try {
        TaskAccess.getTaskController().delete(task);
      } catch (Exception e) {
        log.debug("Error deleting the previous task: {}", e);
      }
    }

    TaskSpecifier spec = new TaskSpecifier(-1, -1);

    CrlPrefetchTaskImpl taskImpl = new CrlPrefetchTaskImpl();
    try {
      task = TaskAccess.getTaskController().create(taskImpl, spec);
    } catch (TaskCreationException e) {
      log.error("Error creating task: {}", e);
      return false;
    }

    try {
      task.submit("Immediate");
    } catch (Exception e) {
      // The task is cleared only after a successful delete. If the delete throws, the failed task
      // stays referenced and the next runTask tries to delete it again.
      try {
        TaskAccess.getTaskController().delete(task);
        task = null;
      } catch (Exception e1) {
      }
      return false;
    }
    // Registration and executor creation happen together and only when no live executor exists.
    // Repeated runTask calls therefore register once, and a call after cancelTask registers again.
    if (reconfigExecutor == null || reconfigExecutor.isShutdown()) {
      TomcatWorkItem.AddClient(instance);
      reconfigExecutor = Executors.newSingleThreadExecutor(ThreadUtils.namedThreadFactory("CrlLdapReconfig"));
    }
    return true;
  }

  /**
   * The finally block stops the scheduler and the reconfigure executor on every path, including a
   * null task and a failed state check.
   */
  public void cancelTask() {
    try {
      TomcatWorkItem.RemoveClient(instance);
      if (task == null) {
        log.debug("Could not find task.");
        return;
      }
      // A finished task is left alone; only an unfinished one is cancelled.
      if (task.getState() != Task.State.FINISHED) {
        log.info("Cancelling CRL prefetch service task");
        task.cancel();
      }
    } catch (InvalidTaskStateException | TaskNotFoundException | TaskValueNotSetException e) {
      log.debug("Error cancelling task: {}", e);
      CrlPrefetchTaskImpl.stopScheduler();
    } finally {
      CrlPrefetchTaskImpl.stopScheduler();
      if (reconfigExecutor != null) {
        reconfigExecutor.shutdownNow();
      }
    }
  }

  @Override
  public void onReconfigure(String eventName, PropertyBag parameters) {
    if (null == serverRdn) {
      String rdn = Util.determineServerRdn();
      serverRdn = Util.normaliseDN(rdn);
    }
    // Only "Properties" events matter, compared without regard to case; a missing Category reads
    // as empty and is ignored.
    String category = parameters.get("Category", "");
    if (!"Properties".equalsIgnoreCase(category)) {
      return;
    }
    String targetDn = Util.normaliseDN(parameters.get("Target", ""));
    // Accepted targets are the global entry, compared ignoring case, or any DN that starts with
    // this server's normalised RDN, which is a case-sensitive prefix test.
    if (!DN_COMMON_GLOBAL_PROPERTIES.equalsIgnoreCase(targetDn) && !targetDn.startsWith(serverRdn)) {
      return;
    }

    // Moving the LDAP reread onto the single-thread executor keeps the notification thread free
    // and runs reconfigurations one at a time.
    reconfigExecutor.submit(CrlPrefetchTaskImpl::rescheduleTask);
  }

  /**
   * Settings and the scheduler are static, so every impl instance and the reconfigure path share
   * them. Only running belongs to the instance.
   */
  private static class CrlPrefetchTaskImpl implements LocalTaskImpl {
    private static Set<String> crlDistributionPoints;
    private static Integer crlFileMaxSize;
    private static Integer crlRefreshPeriod;
    private static boolean crlPrefetchConfigured;
    /**
     * True only while run() is executing; cancel uses it to choose its path.
     */
    private volatile boolean running = false;
    private TaskManager manager;
    /**
     * Replaced by scheduleCrlPrefetchTask whenever the current one is shut down.
     */
    private static volatile ScheduledExecutorService executor;

    @Override
    public Map<String, String> initialize(Map<String, String> initialParams) {
      return null;
    }

    @Override
    public int getTaskLoad() {
      return 0;
    }

    @Override
    public void setTaskManager(TaskManager manager) {
      this.manager = manager;
    }

    @Override
    public void run() {
      // The result of ldapConfigUpdate is ignored here. The scheduler is always stopped and
      // restarted, so a fresh task replaces any earlier schedule even when the settings are
      // unchanged.
      running = true;
      if (instance.serverRdn == null) {
        instance.serverRdn = getServerRdn();
      }
      synchronized (CrlPrefetchTaskImpl.class) {
        ldapConfigUpdate();
        stopScheduler();
        scheduleCrlPrefetchTask();
      }
      running = false;
    }

    /**
     * Does nothing unless the LDAP values changed.
     */
    public static synchronized void rescheduleTask() {
      if (ldapConfigUpdate()) {
        // ldap config changed, stop and reschedule crl prefetch task
        log.trace("Rescheduling crl prefetch task.");
        if (executor != null && !executor.isShutdown()) {
          try {
            log.trace("Stopping crl prefetch task.");
            // After shutdown no new runs start. The wait lets a prefetch already in progress
            // finish for up to one minute before it is interrupted.
            executor.shutdown();
            if (!executor.awaitTermination(MINUTES_TO_MILLISECOND, TimeUnit.MILLISECONDS)) {
              executor.shutdownNow();
            }
          } catch (InterruptedException e) {
            // The interrupt flag is restored, but the method still goes on to schedule; the old
            // executor is shut down, so a new one is created.
            log.trace("Thread was interrupted " + e.getMessage());
            Thread.currentThread().interrupt();
          } catch (Exception e) {
            if (!executor.isTerminated()) {
              executor.shutdownNow();
            }
          }
        }
        scheduleCrlPrefetchTask();
      }
    }

    @Override
    public void requestFinish() {
    }

    /**
     * Nothing is scheduled while the settings are incomplete. The first run starts at once, and
     * each later one starts crlRefreshPeriod minutes after the previous one ends. With a period of
     * 60, runs start at 0, then one hour after each run finishes.
     */
    private static void scheduleCrlPrefetchTask() {
      if (crlPrefetchConfigured) {
        log.trace("Scheduling crl prefetch task.");
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
          executor = Executors.newScheduledThreadPool(1, ThreadUtils.namedThreadFactory("crlPrefetchScheduledTask"));
        }
        Runnable runnable = CrlPrefetchTaskImpl::performTaskOperations;
        try {
          executor.scheduleWithFixedDelay(runnable, 0, crlRefreshPeriod, TimeUnit.MINUTES);
          log.trace("Crl prefetch task scheduled.");
        } catch (Exception e) {
          log.error("Failed to schedule CRL prefetch task.", e);
        }
      }
    }

    private String getServerRdn() {
      String rdn = Util.determineServerRdn();
      return Util.normaliseDN(rdn);
    }

    /**
     * Only exceptions cause a retry, with a one-minute sleep after each failure. retryCount goes
     * 5, 4, … 0, giving at most five attempts. A non-zero queue status or an empty path is only
     * logged. An interrupt during the sleep, as from shutdownNow, ends the run.
     */
    private static void performTaskOperations() {
      int retryCount = 5;
      boolean retry;
      do {
        retry = false;
        try {
            // load crl cache only when crl service is running
          if(crlServiceRunning()) {
            String cachePath = loadCRlToUserCache();
            if (cachePath.isBlank()) {
              log.warn("User(source) crl cache path is not available.");
            } else {
              sendUpdateCrlCacheMsg(cachePath);
            }
          }
        } catch (Exception e) {
          log.error("Exception occurred during crl prefetch task: {}", e);
          retry = true;
          retryCount--;
          try {
            Thread.sleep(MINUTES_TO_MILLISECOND);
          } catch (InterruptedException e1) {
            Thread.currentThread().interrupt();
            return;
          }
        }
      } while(retryCount > 0 && retry);
    }

    /**
     * The distribution points are sent as one comma-joined string, and the size limit in bytes.
     * The reply's cachePath, or empty if absent, is returned even when the status reports failure;
     * failed URLs are only logged.
     */
    private static String loadCRlToUserCache() {
      String combinedUrls = String.join(",", crlDistributionPoints);
      log.info(" URLs for crl download: {}", combinedUrls);
      PropertyBag params = new PropertyBag();
      params.set("urls", combinedUrls);
      params.setInt("fileMaxSize", crlFileMaxSize);
      PropertyBag resp = new PropertyBag();
      int status = wsCrlQueue.SendMsg("downloadCrlToCache", params, resp);
      if(status != 0) {
        log.error("Failed to load user crl cache. Error: {}", resp.formatError(status));
      } else {
        String failedUrls = resp.get("failedUrls", null);
        if(failedUrls!=null && !failedUrls.isBlank())
          log.warn("Crl download has failed for urls: {} ", failedUrls);
      }
      return resp.get("cachePath", "");
    }
    /**
     * Configured means at least one distribution point and a non-zero size limit.
     */
    private static boolean crlPrefetchConfigured() {
      return crlDistributionPoints != null && !crlDistributionPoints.isEmpty() && crlFileMaxSize != 0;
    }

    /**
     * Checks both the service state and the cached flag that ldapConfigUpdate sets.
     */
    private static boolean crlServiceRunning() {
      return CrlPrefetchServiceStatus.crlServiceState.UP ==  CrlPrefetchServiceStatus.getCrlServiceStatus() &&
          crlPrefetchConfigured;
    }

    /**
     * A failure to load the system cache is only logged; the next scheduled run tries again.
     */
    private static void sendUpdateCrlCacheMsg(String cachePath) {
      PropertyBag params = new PropertyBag();
      params.set("sourceCachePath", cachePath);
      PropertyBag resp = new PropertyBag();
      int respCode = wsAdminQueue.SendMsg("loadCRLCacheFromUserCache", params, resp);
      if(respCode != 0) {
        log.error("Failed load system crl cache from user crl cache. Error: {}", resp.getErrorText());
      }
    }

    /**
     * The manager is told of the cancellation only when run() isn't executing. Otherwise the
     * scheduler is stopped and the flag cleared without that report.
     */
    @Override
    public void cancel() {
      // Task is not running; just report the cancellation to the manager
      if (!running) {
        manager.hasCancelled();
        return;
      }

      stopScheduler();
      running = false;
    }

    /**
     * shutdownNow interrupts a running prefetch. The field keeps the dead executor, and
     * scheduleCrlPrefetchTask replaces it when it sees it shut down.
     */
    public static void stopScheduler() {
      if (executor != null) {
        executor.shutdownNow();
      }
    }

    /**
     * Each setting comes from the server entry if present there, otherwise from the global entry.
     * Returns false only when all three values equal the stored ones. On the first call the stored
     * values are null, so it returns true. It also returns true after a NamingException, with the
     * stored values left as they were.
     */
    private static boolean ldapConfigUpdate() {
      log.trace("fetching crl configurations from ldap");
      LdapContext ldapContext = null;
      try {
        ldapContext = LdapContextManager.getInstance().getLdapContext();
        Attributes attributesCS = ldapContext.getAttributes(instance.serverRdn, new String[] {
            ATTR_CRL_REFRESH_PERIOD,
            ATTR_CRL_DISTRIBUTION_POINTS,
            ATTR_CRL_FILE_MAX_SIZE
        });
        Attributes attributesGlobal = ldapContext.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES, new String[] {
            ATTR_CRL_REFRESH_PERIOD,
            ATTR_CRL_DISTRIBUTION_POINTS,
            ATTR_CRL_FILE_MAX_SIZE
        });

        // new config values
        Set<String> newCrlDistributionPoints =
            Util.processMultiStringAttrToSet(attributesCS, ATTR_CRL_DISTRIBUTION_POINTS,
                ATTR_CRL_DISTRIBUTION_POINTS, false);
        if(newCrlDistributionPoints==null || newCrlDistributionPoints.isEmpty())
          newCrlDistributionPoints = Util.processMultiStringAttrToSetNonNull(
              attributesGlobal, ATTR_CRL_DISTRIBUTION_POINTS, ATTR_CRL_DISTRIBUTION_POINTS, false);

        Integer newCrlFileMaxSize = Util.processIntegerAttr(
            attributesCS, ATTR_CRL_FILE_MAX_SIZE);
        if(newCrlFileMaxSize==null)
            newCrlFileMaxSize = Util.parseIntAttr(
                attributesGlobal, ATTR_CRL_FILE_MAX_SIZE, KB_TO_BYTES);
        // The stored limit is in bytes: a configured 512 becomes 512 × 1024 = 524288.
        newCrlFileMaxSize *= KB_TO_BYTES;

        Integer newCrlRefreshPeriod =
            Util.processIntegerAttr(attributesCS, ATTR_CRL_REFRESH_PERIOD);
        if (newCrlRefreshPeriod == null) {
          newCrlRefreshPeriod = Util.parseIntAttr(
              attributesGlobal, ATTR_CRL_REFRESH_PERIOD, DEFAULT_CRL_REFRESH_PERIOD_MIN);
        }
        // if config value is invalid use default crl refresh period
        if(newCrlRefreshPeriod<=0) {
          newCrlRefreshPeriod = DEFAULT_CRL_REFRESH_PERIOD_MIN;
        }

        // no ldap config change
        if(newCrlFileMaxSize.equals(crlFileMaxSize) &&
            newCrlRefreshPeriod.equals(crlRefreshPeriod) &&
            newCrlDistributionPoints.equals(crlDistributionPoints)) {
          return false;
        }

        crlDistributionPoints = newCrlDistributionPoints;
        crlFileMaxSize = newCrlFileMaxSize;
        crlRefreshPeriod = newCrlRefreshPeriod;
      } catch (NamingException e) {
        log.trace("Error fetching LDAP attributes: {}", e);
      } finally {
        Util.closeContext(ldapContext, true);
      }

      // record whether the crl prefetch service configuration is valid
      crlPrefetchConfigured = crlPrefetchConfigured();
      CrlPrefetchServiceStatus.setCrlPrefetchConfigured(crlPrefetchConfigured);
      return true;
    }
  }
}
