/*
 * Runs a long-lived task that keeps SVI servers supplied with the current SHA-1 thumbprints of the
 * VC servers they use, and raises events when an SVI server's own certificate is expired, near
 * expiry or invalid. The task framework creates instances through the nested Factory and drives
 * the lifecycle: run enters doRun, which loops over four steps. The steps are: read VC and SVI
 * entries from LDAP, connect to each VC to capture its certificate, probe each SVI server's
 * certificate, and push the thumbprint lists to each SVI server. Between loops the task sleeps for
 * a delay read from LDAP. cancel, quiesce and onReconfigure share the stateLock and the finishing,
 * quiescing and receivedOnReconfigure flags with the run thread, and interrupt it to end or
 * shorten a sleep.
 */
package com.vmware.vdi.desktopcontroller;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;

/**
 * Holds per-run state in instance fields, so one instance serves one task run; the caches
 * previousSviInfos and composerToTimeOfLastEvent live only as long as the instance.
 */
public class PublishVcCertToSviFederatedTask implements FederatedTaskImpl, Quiesceable, IReconfigureNotification {
   /**
    * Implementation of a factory for the PublishVcCertToSviFederatedTask class
    */

   public static class Factory implements TaskImplFactory {

      /**
       * Task id passed with every submission; together with FACTORY_NAME it identifies what the
       * controller creates.
       */
      private static final String TASKID = "Publish VC Cert Task";
      /**
       * Class.toString yields "class " followed by the binary name of the nested class, so the
       * same string is used both to register and to submit.
       */
      private static final String FACTORY_NAME = Factory.class.toString();
      /**
       * Process-wide flag that stops registerFactory from registering the factory more than once;
       * it stays false if registration threw, so the next startTask tries again.
       */
      private static boolean registered = false;

      /**
       * Helper method to create and submit a PublishVcCertToSviTask
       */
      public static boolean startTask() {
         // The factory must be registered before createAndSubmit, or the controller has no factory
         // under FACTORY_NAME to build the task from.
         registerFactory();
         // No parameters are needed; initialize returns this empty map unchanged.
         Map<String, String> params = new HashMap<>();
         TaskController contr = TaskAccess.getTaskController();
         TaskSpecifier taskSpec = new TaskSpecifier();
         // A time-to-live of -1 is passed through to the controller as is.
         taskSpec.setTaskTimeToLive(-1);
         // Returns the controller's result for the submission, so a false value reaches the caller
         // rather than being logged here.
         return contr.createAndSubmit(FACTORY_NAME, TASKID, params, taskSpec);
      }

      private static void registerFactory() {
         if (registered) {
            return;
         }
         TaskController contr = TaskAccess.getTaskController();
         try {
            contr.registerTaskImplFactory(FACTORY_NAME, new Factory());
            registered = true;
         } catch (TaskImplException e) {

            // Registration failure is logged, not rethrown, and registered stays false;
            // createAndSubmit then runs with a factory name that may not be known to the
            // controller.
            log.error("Cannot register FederatedTask factory: " + e);
            log.debug("Cannot register FederatedTask factory: " + e, e);
         }
      }

      /**
       * Implementation of TaskImplFactory.createTaskImpl
       */
      @Override
      public TaskImpl createTaskImpl(String factoryName, String id) {
         // Both arguments are ignored; every call yields a fresh instance with empty caches.
         return new PublishVcCertToSviFederatedTask();
      }
   }

   private static final Logger log = Logger.getLogger(PublishVcCertToSviFederatedTask.class);
   private static final EventLogger events = new EventLogger();

   /**
    * Set by run under stateLock once it commits to doing work; quiesce reads it to decide whether
    * it must report quiesced itself.
    */
   private boolean started = false;
   private TaskManager manager;
   /**
    * Set by quiesce; run checks it at entry to skip all work, and after doRun to choose the
    * QUIESCED completion over an OK result.
    */
   private boolean quiescing = false;
   /**
    * Guards started, quiescing, runThread and runThreadRunning, and serves as the monitor that
    * stopTask waits on until run finishes.
    */
   private Object stateLock = new Object();
   /**
    * Read by the run loop between steps; once true, doRun returns at the next check.
    */
   private boolean finishing = false;
   /**
    * Set by cancel so that run, after doRun returns, neither reports quiesced nor writes an OK
    * result, since cancel already called hasCancelled.
    */
   private boolean cancelled = false;

   /**
    * Certificates whose expiry falls within this many days trigger an expiry warning event.
    */
   private static final int DEFAULT_DAYS_FOR_EXPIRE_WARN = 30;
   /**
    * Rewritten by fetchExpireWarningConfig at the start of doRun and whenever the global
    * properties entry is reconfigured.
    */
   private int daysForExpireWarn = DEFAULT_DAYS_FOR_EXPIRE_WARN;

   private PublishVcCertToSviFederatedTask() {
      // Registers this instance as a TomcatWorkItem client so that it can receive onReconfigure
      // notifications.
      TomcatWorkItem.AddClient(this);
   }

   @Override
   public Map<String, String> initialize(Map<String, String> params) throws TaskCreationException {
      // Parameters are accepted unchanged; the task keeps no configuration from them.
      return params;
   }

   @Override
   public void setTaskManager(TaskManager tm) {
      manager = tm;
   }

   @Override
   public void recover() throws TaskNotRecoveredException {
      // No state is kept, so there is nothing to recover
   }

   @Override
   public void cancel() {
      // manager must already be set through setTaskManager, since getId is called on it.
      log.debug("task cancel requested: " + manager.getId());
      cancelled = true;
      // stopTask blocks until any running doRun has returned, so hasCancelled is reported only
      // after the loop has stopped.
      stopTask();
      manager.hasCancelled();
   }

   @Override
   public boolean quiesce() {
      log.debug("quiesce requested: " + manager.getId());
      // Holding stateLock here orders quiesce against the check in run: either run sees quiescing
      // and returns at once, or it has already set started and will report quiesced itself.
      synchronized (stateLock) {
         quiescing = true;
         // stopTask is entered while stateLock is held; its wait releases the monitor, so run can
         // still reach the finally block that clears runThreadRunning.
         stopTask();
         // If start hasn't yet been called, quiesce synchronously
         if (!started) {
            // If run has not started, nothing else will report completion, so quiesce does it
            // here; run, if called later, then only sets the QUIESCED completion type and returns.
            manager.hasQuiesced();
         }
      }
      return true;
   }

   @Override
   public int getTaskLoad() {
      // Every instance of this task has a load of 1
      return 1;
   }

   @Override
   public void requestFinish() {
   }

   /**
    * Convenience methods to stop task, first sets the finishing state and to be sure the
    * run thread is interrupted from any periods of sleep or interruptible state if it is
    * currently running.
    */
   private void stopTask() {
      // Set before the interrupt so that when the run thread wakes it sees finishing and leaves
      // the loop instead of starting another pass.
      finishing = true;
      if (runThread != null) {
         // Interrupt wakes the thread from Thread.sleep in doRun; runThread is read here outside
         // stateLock.
         runThread.interrupt();
      }
      // Waiting for run method to complete if it is currently running
      synchronized (stateLock) {
         //
         // If the runThread is currently running, we wait till it terminates
         // This means that cancel/quiesce stops are synchronous, and the completion of cancel/quiesce
         // calls indicate that the task is no longer running anywhere.
         //
         while (runThreadRunning) {
            try {
               // This releases the stateLock while waiting and gets it only upon being notified
               stateLock.wait();
            } catch (InterruptedException e) {
            }
         }
      }
   }

   @Override
   public void run() {
      // Checking quiescing and setting started under the same lock as quiesce makes the two
      // mutually consistent.
      synchronized (stateLock) {
         // If quiesce indicated it wanted us to quiesce
         // then tell taskmanager we're done.
         if (quiescing) {
            try {
               // A quiesce that arrived before run started has already called hasQuiesced, so only
               // the completion type is recorded here.
               manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
            } catch (TaskValueNotSetException e) {
               log.debug(e, e);
            } catch (TaskNotFoundException e) {
               log.debug(e, e);
            }
            return;
         }
         started = true;
      }
      try {
         // doRun loops until finishing is set, so this call returns only after cancel, quiesce or
         // an unchecked throwable.
         doRun();
      } catch (RuntimeException e) {
         // Runtime exceptions pass through unchanged; the finally block still clears the
         // run-thread state first.
         throw e;
      } catch (Error e) {
         log.trace("Failed running task: " + manager.getId(), e);
         throw e;
      } finally {
         synchronized (stateLock) {
            // Clearing these and notifying under stateLock releases any stopTask waiting in cancel
            // or quiesce, even when doRun threw.
            runThreadRunning = false;
            runThread = null;
            stateLock.notifyAll();
         }
      }
      // Reached only when doRun returned normally, since the throwables caught above are rethrown.
      if (quiescing) {
         try {
            manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
         } catch (TaskException e) {
            log.warn("Failed to quiesce task");
            if (log.isDebugEnabled()) {
               log.debug("Failed to quiesce task", e);
            }
         }
         // Quiesce after run has started is reported here rather than in quiesce, once the loop
         // has actually stopped.
         manager.hasQuiesced();
      } else if (!cancelled) {
         // If we're running to termination (not cancelled or quiesced), set the result code
         try {
            Result r = new Result(Result.ResultCode.OK, "");
            // An OK result is set only for a normal end; since finishing is set only by stopTask,
            // this branch is reached only in unusual cases.
            manager.setResult(r);
         } catch (TaskException e) {
            log.warn("Failed to set result code when terminating");
            log.debug("Failed to set result code when terminating", e);
         }
      }
   }

   private static final LdapContextManager lcm = LdapContextManager.getInstance();
   /**
    * Prefix of a global name-value pair whose remainder is the loop delay in seconds, for example
    * "cs-publishvccerttaskdelay=120" gives a sleep of 120000 ms.
    */
   private static final String CS_DELAY = "cs-publishvccerttaskdelay=";
   /**
    * Instance name passed when opening each VC connection in generateVcThumbprints.
    */
   private static final String PUBLISH_VC_CERT_TEST_INSTANCE = "Publish VC Cert Task Instance";
   private static final String RDN_VC_PROPERTIES = "ou=virtualcenter,ou=properties";
   private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
   /**
    * Full DN of the VC properties container; onReconfigure compares a changed DN's suffix against
    * it.
    */
   private static final String DN_VC_OU = RDN_VC_PROPERTIES + DN_SUFFIX;
   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
   /**
    * Full DN of the common global properties entry; a change to exactly this DN reloads the
    * expiry-warning days.
    */
   public static final String DN_COMMON_GLOBAL_PROPERTIES = RDN_COMMON_GLOBAL_PROPERTIES + DN_SUFFIX;

   /**
    * Thread currently inside doRun, or null; cancel, quiesce and onReconfigure interrupt it.
    */
   private Thread runThread;
   private boolean runThreadRunning = false; // Guarded by stateLock
   /**
    * Volatile because onReconfigure sets it from another thread; doRun clears it at the top of
    * each pass and checks it before sleeping.
    */
   private volatile boolean receivedOnReconfigure = false; // Hint to skip waiting for next iteration on reconfigure

   /**
    * Last SviInfo written successfully per SVI URL; an SVI server is rewritten only when its
    * freshly read info differs from this.
    */
   Map<String, SviInfo> previousSviInfos = new HashMap<>();
   /**
    * Time of the last certificate event per SVI URL; a server with an entry is not probed again
    * until a day has passed.
    */
   Map<String, Long> composerToTimeOfLastEvent = new HashMap<>();

   /**
    * When run, fetch a list of VCs from LDAP, pull their certificates, determine their thumbprints, then fetch a list of
    * SVI servers from LDAP and update their VC thumbprints
    *
    * This task runs every cs-publishvccerttaskdelay (default 60) seconds
    *
    */
   private void doRun() {
      synchronized (stateLock) {
         // Marks the run as active so stopTask knows to wait for it; run's finally block resets
         // this.
         runThreadRunning = true;
         // Save the reference to the thread running this task
         // so that it can be stopped if quiesced or cancelled
         runThread = Thread.currentThread();
      }

      // Loads the expiry-warning days once before the loop; later changes arrive through
      // onReconfigure.
      fetchExpireWarningConfig();

      while (!finishing) {
         // Fresh collections each pass, so VCs or SVI servers removed from LDAP drop out at once.
         List<VcInfo> vcInfos = new LinkedList<>();
         Map<String, SviInfo> sviInfos = new HashMap<>();
         // Cleared before reading LDAP so that a reconfigure arriving during this pass is seen at
         // the check below and causes an immediate re-read.
         receivedOnReconfigure = false;

         // Fetch VCs and SVIs from LDAP
         fetchFromLdap(vcInfos, sviInfos);
         if (finishing) {
            return;
         }
         generateVcThumbprints(vcInfos);
         if (finishing) {
            return;
         }
         checkSviServerCerts(sviInfos);
         if (finishing) {
            return;
         }
         updateSviServers(sviInfos);
         if (finishing) {
            return;
         }
         // If we're already notified that changes are needed, skip the sleeping part and go around again
         if (receivedOnReconfigure) {
            // Skips the sleep; the next pass re-reads LDAP straight away to pick up the changed VC
            // entries.
            continue;
         }
         int delaySecs = readDelayFromLdap();
         try {
            // The multiplication is done in long; for example 60 seconds sleeps 60000 ms.
            Thread.sleep(delaySecs * 1000L);
         } catch (final InterruptedException e) {
            // Ignored - normal interruption caused by
            // cancel(), quiesce(), or onReconfigure()
            if (log.isDebugEnabled()) {
               log.debug("Interrupted from sleep, cancelled=" + cancelled + ", finishing=" + finishing
                         + ", receivedOnReconfigure=" + receivedOnReconfigure);
            }
         }
      }
   }

   /**
    * Probes each SVI server over SSL to inspect its certificate, and writes an event when it has
    * expired, is close to expiry, or failed validation.
    */
   private void checkSviServerCerts(Map<String, SviInfo> sviInfos) {
      // Remove timestamps for SVI Servers that no longer exist
      for (Iterator<Map.Entry<String, Long>> it = composerToTimeOfLastEvent.entrySet().iterator(); it.hasNext();) {
         // Drops timestamps for URLs absent from this pass, so a server that reappears is probed
         // again at once.
         String url = it.next().getKey();
         if (!sviInfos.containsKey(url)) {
            it.remove();
         }
      }

      long currentTime = System.currentTimeMillis();

      for (Map.Entry<String, SviInfo> entry : sviInfos.entrySet()) {
         String url = entry.getKey();
         SviInfo sviInfo = entry.getValue();
         // If last event time is more than a day ago, go check the SVI server certificate
         Long timeOfLastEvent = composerToTimeOfLastEvent.get(url);
         // We check the connection to the SVI server if we haven't met an SVI server or a day has passed
         if (timeOfLastEvent == null || (currentTime - timeOfLastEvent) >= (24 * 60 * 60 * 1000)) {
            CertContext.CertContainer certContainer = new CertContext.CertContainer();
            // The container is installed in the thread-local context before connecting; the
            // certificate is read back from it after the call.
            CertContext.getThreadLocal().setCertContainer(certContainer);
            try {
               SVIConnection svi = new SVIConnection(url, sviInfo.username, SecurityManagerUtil.decryptAsText(sviInfo.password));
               // A cheap version call is enough to force the SSL handshake.
               svi.getSVIService().getVersion();
               X509Certificate cert = certContainer.certificate;
               // In this case, connection was successful, so the cert container should
               // have a non-null certificate.  If not, skip this SviServer for now
               if (cert == null) {
                  // continue still runs the finally block below, so the thread-local context is
                  // removed.
                  continue;
               }
               // If cert was OK for connection but thumbprint did not match, raise alert
               if (!certContainer.thumbprintMatched) {
                  // The connection succeeded but the thumbprint did not match, so the certificate
                  // is passed as not valid; writeEvent still reports expiry first if it applies.
                  writeEvent(url, cert, currentTime, true);
               }
            } catch (WebServiceException e) {
               // Raise alerts from the certificate that made the SSL handshake fail
               SSLHandshakeException sslEx = VCUtils.getSSLHandshakeException(e);

               if (null != sslEx) {
                  // Inspect the cause to determine whether it is an
                  // InvalidCertificateException, NoTrustedThumbprintException
                  // or MismatchedThumbprintException
                  Throwable cause = sslEx.getCause();
                  InvalidCertificateException iCE = null;

                  if (cause instanceof InvalidCertificateException) {
                     iCE = (InvalidCertificateException) cause;
                  } else if (cause instanceof MismatchedThumbprintException) {
                     MismatchedThumbprintException mTE = (MismatchedThumbprintException) cause;
                     iCE = mTE.getCause();
                  } else if (cause instanceof NoTrustedThumbprintException) {
                     NoTrustedThumbprintException nTTE = (NoTrustedThumbprintException) cause;
                     iCE = nTTE.getCause();
                  }

                  if (iCE != null) {
                     // Reported as not valid; if no certificate can be extracted, no event is
                     // written and no timestamp recorded, so the server is probed again next pass.
                     writeEvent(url, iCE.getCertificate(), currentTime, false);
                  }
               }
            } catch (Exception e) {
               //
               // If there is an unexpected error we do not rethrow as this would stop the task from running again
               // Any error here is probably to do with connections to SVI and as this is an optimisation task
               // should probably silently ignore
               //
            } finally {
               try {
                  // Removes the context on every path so a later connection on this thread does
                  // not reuse this container.
                  CertContext.removeThreadLocal();
               } catch (Exception e) {
                  log.error(e);
                  log.debug(e, e);
               }
            }
         }
      }
   }

   /**
    * Chooses at most one event, by precedence: expired, then expiring within daysForExpireWarn
    * days, then invalid. For 30 days the window is 2,592,000,000 ms; a certificate with 10 days
    * left gets a warning, one expired yesterday gets the expired event. A valid certificate
    * outside the window gets no event and no timestamp.
    */
   private void writeEvent(String url, X509Certificate cert, long currentTime, boolean isValid) {
      long expires = cert.getNotAfter().getTime();
      // 24L forces long arithmetic so large day counts do not overflow int.
      boolean certAboutToExpire = (expires - currentTime) < (daysForExpireWarn * 24L * 60 * 60 * 1000);
      boolean certExpired = (currentTime > expires);
      if (certExpired) {
         Event event = events.create(EventType.BROKER_SVI_CERT_EXPIRED);
         event.put(EventAttribute.PROP_SVI_COMPOSER_ID, url);
         events.send(event);
         // Recording the time postpones the next probe of this server by a day; see
         // checkSviServerCerts.
         composerToTimeOfLastEvent.put(url, currentTime);
      } else if (certAboutToExpire) {
         Event event = events.create(EventType.BROKER_SVI_CERT_EXPIRY_WARNING);
         event.put(EventAttribute.PROP_SVI_COMPOSER_ID, url);
         events.send(event);
         composerToTimeOfLastEvent.put(url, currentTime);
      } else if (!isValid) {
         Event event = events.create(EventType.BROKER_SVI_CERT_INVALID);
         event.put(EventAttribute.PROP_SVI_COMPOSER_ID, url);
         events.send(event);
         composerToTimeOfLastEvent.put(url, currentTime);
      }
   }

   /**
    * Sends each SVI server the IDs and thumbprints of its VCs, skipping servers whose data is
    * unchanged since the last successful write.
    */
   private void updateSviServers(Map<String, SviInfo> sviInfos) {
      for (Map.Entry<String, SviInfo> entry : sviInfos.entrySet()) {
         String url = entry.getKey();
         SviInfo sviInfo = entry.getValue();
         // If the sviInfo for this SVI server is the same as previous, don't bother writing it again
         if (sviInfo.equals(previousSviInfos.get(url))) {
            if (log.isTraceEnabled()) {
               log.trace("No need to update VC thumbprints on SVI server " + url);
            }
            continue;
         }
         List<VcInfo> vcs = sviInfo.vcInfos;
         // The two arrays are filled in step, so the ID and thumbprint at each index belong to the
         // same VC.
         ArrayOfstring sviVcIds = new ArrayOfstring();
         ArrayOfstring thumbprintsArr = new ArrayOfstring();
         for (final VcInfo vcInfo : vcs) {
            // Some certificate thumbprints are not available if the VC certs cannot be fetched
            // Do not write these to the SVI server
            if (vcInfo.thumbprint != null) {
               sviVcIds.getString().add(vcInfo.sviVcId);
               thumbprintsArr.getString().add(vcInfo.thumbprint);
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("No need to update VC thumbprints on SVI server, " + url
                            + " not able to connect to VC " + vcInfo.url);
               }
            }
         }

         try {
            SVIConnection svi = new SVIConnection(url, sviInfo.username, SecurityManagerUtil.decryptAsText(sviInfo.password));
            SviServiceAdmin service = svi.getSviServiceAdmin();
            service.updateCertificateThumbprints(sviVcIds, thumbprintsArr);
            if (log.isDebugEnabled()) {
               log.debug("Updated VC thumbprints on SVI server " + url + ", " + sviVcIds.getString() + ", " + thumbprintsArr.getString());
            }
            // Cached only after a successful write, so a failed update is retried on the next
            // pass.
            previousSviInfos.put(url, sviInfo);
         } catch (Exception e) {
            // If there is an unexpected error we do not rethrow as this would stop the task from running again
            log.error("Unable to update VC certificate thumbprints on SVI server " + url + " - " + e);
            log.debug("Unable to update VC certificate thumbprints on SVI server " + url, e);
         }
      }
   }

   /**
    * Connects to each VC to capture its certificate and stores its SHA-1 thumbprint in the VcInfo;
    * VCs that cannot be reached or hashed keep a null thumbprint.
    */
   private void generateVcThumbprints(List<VcInfo> vcInfos) {
      for (final VcInfo vcInfo : vcInfos) {
         CertContext.CertContainer certContainer = new CertContext.CertContainer();
         // Installs the container before connecting so the certificate can be read from it after
         // the connection is made.
         CertContext.getThreadLocal().setCertContainer(certContainer);
         X509Certificate cert = null;
         ServiceConnection25 sc = null;
         try {
            try {
               sc = ServiceConnection25.createInstanceOrFail(PUBLISH_VC_CERT_TEST_INSTANCE,
                                                             vcInfo.username, SecurityManagerUtil.decryptAsText(vcInfo.password),
                                                             vcInfo.url);
               cert = certContainer.certificate;
               if (cert != null) {
                  try {
                     // The hex form of this thumbprint is what updateSviServers sends to the SVI
                     // server.
                     Thumbprint tp = SslUtils.generateThumbprint(cert, Thumbprint.Algorithm.SHA_1, null);
                     vcInfo.thumbprint = tp.getThumbprint();
                  } catch (CertificateEncodingException e) {
                     log.error("Unable to generate certificate thumbprint for " + vcInfo.url + " - " + e);
                     log.debug("Unable to generate certificate thumbprint for " + vcInfo.url, e);
                  }
               } else {
                  log.warn("Empty certcontainer");
               }
            } catch (WebServiceException e) {
               log.warn("Web Service Exception", e);
            } catch (Exception e) {
               log.warn("Exception", e);
            } finally {
               try {
                  if (sc != null) {
                     // The connection is only used for the handshake, so it is logged out at once;
                     // a logout failure is logged and does not stop the loop.
                     sc.logout();
                  }
               } catch (final Exception e) {
                  log.error(e);
                  log.debug(e, e);
               }
            }
         } finally {
            try {
               // The outer finally removes the thread-local context even when the inner finally's
               // logout throws.
               CertContext.removeThreadLocal();
            } catch (Exception e) {
               log.error(e);
               log.debug(e, e);
            }
         }
      }
   }

   /**
    * One VC entry from LDAP; the same object is shared by the VC list and its SVI server's list,
    * and its thumbprint is filled in later.
    */
   private static class VcInfo {
      private String url;
      private String username;
      private String password;
      private String sviVcId;
      private String thumbprint;

      /**
       * Hash and equality cover all five fields, so SviInfo comparisons in updateSviServers notice
       * a changed thumbprint or credential.
       */
      @Override
      public int hashCode() {
         final int prime = 31;
         int result = 1;
         result = prime * result + ((password == null) ? 0 : password.hashCode());
         result = prime * result + ((sviVcId == null) ? 0 : sviVcId.hashCode());
         result = prime * result + ((thumbprint == null) ? 0 : thumbprint.hashCode());
         result = prime * result + ((url == null) ? 0 : url.hashCode());
         result = prime * result + ((username == null) ? 0 : username.hashCode());
         return result;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (obj == null) {
            return false;
         }
         if (getClass() != obj.getClass()) {
            return false;
         }
         VcInfo other = (VcInfo) obj;
         if (password == null) {
            if (other.password != null) {
               return false;
            }
         } else if (!password.equals(other.password)) {
            return false;
         }
         if (sviVcId == null) {
            if (other.sviVcId != null) {
               return false;
            }
         } else if (!sviVcId.equals(other.sviVcId)) {
            return false;
         }
         if (thumbprint == null) {
            if (other.thumbprint != null) {
               return false;
            }
         } else if (!thumbprint.equals(other.thumbprint)) {
            return false;
         }
         if (url == null) {
            if (other.url != null) {
               return false;
            }
         } else if (!url.equals(other.url)) {
            return false;
         }
         if (username == null) {
            if (other.username != null) {
               return false;
            }
         } else if (!username.equals(other.username)) {
            return false;
         }
         return true;
      }
   }

   /**
    * Connection details for one SVI server, keyed by URL in the map, plus the VCs whose entries
    * name that URL.
    */
   private static class SviInfo {
      private String username;
      private String password;
      /**
       * Appended to by fetchFromLdap in LDAP result order; List.equals is order-sensitive, so a
       * change in result order also counts as a change.
       */
      private List<VcInfo> vcInfos = new ArrayList<>();

      @Override
      public int hashCode() {
         final int prime = 31;
         int result = 1;
         result = prime * result + ((password == null) ? 0 : password.hashCode());
         result = prime * result + ((username == null) ? 0 : username.hashCode());
         result = prime * result + ((vcInfos == null) ? 0 : vcInfos.hashCode());
         return result;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (obj == null) {
            return false;
         }
         if (getClass() != obj.getClass()) {
            return false;
         }
         SviInfo other = (SviInfo) obj;
         if (password == null) {
            if (other.password != null) {
               return false;
            }
         } else if (!password.equals(other.password)) {
            return false;
         }
         if (username == null) {
            if (other.username != null) {
               return false;
            }
         } else if (!username.equals(other.username)) {
            return false;
         }
         if (vcInfos == null) {
            if (other.vcInfos != null) {
               return false;
            }
         } else if (!vcInfos.equals(other.vcInfos)) {
            return false;
         }
         return true;
      }
   }

   /**
    * Reads VC entries that have an SVI URL and builds both the VC list and the per-SVI map; LDAP
    * errors are logged and leave whatever was collected so far.
    */
   private void fetchFromLdap(List<VcInfo> vcInfos, Map<String, SviInfo> sviInfos) {
      LdapContext ldap = null;

      try
      {
         ldap = lcm.getLdapContext();
         SearchControls cons = new SearchControls();
         cons.setReturningAttributes(new String[] {
               "cn",
               "pae-VCURL",
               "pae-VCUserName",
               "pae-VCUserPassword",
               "pae-SVIURL",
               "pae-SVIUserName",
               "pae-SVIUserPassword",
               "pae-SVIVCId"
         });
         cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // One-level search under the VC container; the filter only returns entries that have a
         // pae-SVIURL value.
         NamingEnumeration<SearchResult> results = ldap.search(RDN_VC_PROPERTIES, "(&(objectClass=pae-VirtualCenter)(pae-SVIURL=*))", cons);
         while (results.hasMore()) {
            SearchResult result = results.next();
            Attributes attrs = result.getAttributes();
            if (attrs == null) {
               continue;
            }
            VcInfo vcInfo = new VcInfo();
            Attribute attr;
            attr = attrs.get("pae-VCURL");
            // An entry missing any of the VC URL, username, password, SVI VC ID or cn is skipped
            // entirely.
            if (attr == null) {
               continue;
            }
            vcInfo.url = attr.get().toString();
            attr = attrs.get("pae-VCUserName");
            if (attr == null) {
               continue;
            }
            vcInfo.username = attr.get().toString();
            attr = attrs.get("pae-VCUserPassword");
            if (attr == null) {
               continue;
            }
            vcInfo.password = attr.get().toString();
            attr = attrs.get("pae-SVIVCId");
            if (attr == null) {
               continue;
            }
            vcInfo.sviVcId = attr.get().toString();
            attr = attrs.get("cn");
            if (attr == null) {
               continue;
            }
            // Added before the SVI attributes are read, so a VC whose SVI credentials are missing
            // still gets a thumbprint but is attached to no SVI server.
            vcInfos.add(vcInfo);

            // Adds or updates SviInfo
            attr = attrs.get("pae-SVIURL");
            if (attr == null) {
               continue;
            }
            String sviUrl = attr.get().toString();
            // VCs that share an SVI URL share one SviInfo; its credentials come from the first
            // complete entry seen for that URL.
            SviInfo sviInfo = sviInfos.get(sviUrl);
            if (sviInfo == null) {
               sviInfo = new SviInfo();
               attr = attrs.get("pae-SVIUserName");
               if (attr == null) {
                  // Without SVI credentials the new SviInfo is not stored, so a later entry with
                  // the same URL can still create it.
                  continue;
               }
               sviInfo.username = attr.get().toString();
               attr = attrs.get("pae-SVIUserPassword");
               if (attr == null) {
                  continue;
               }
               sviInfo.password = attr.get().toString();
               sviInfos.put(sviUrl, sviInfo);
            }
            // In this case an SVI already exists or has been added with matching URL
            // Add this VC to the VCs that SVI connects to
            sviInfo.vcInfos.add(vcInfo);
         }
      } catch (ServiceUnavailableException e) {
         log.error("Unable to connect to LDAP to fetch VCs - " + e);
         log.debug("Unable to connect to LDAP to fetch VCs", e);
      } catch (NamingException e) {
         log.error("Problem fetching VCs from LDAP - " + e);
         log.debug("Problem fetching VCs from LDAP", e);
      } finally {
         // Closes the context on both the success and error paths.
         Util.closeContext(ldap, false);
      }
   }

   /**
    * Reads the delay between runs from the global name-value pairs, defaulting to 60 seconds
    */
   private int readDelayFromLdap() {
      // The delay is looked up again before every sleep, so a changed value applies from the next
      // pass.
      Attributes attrs = DesktopTracker.getInstance().fetchConfigFromLDAP(false);
      int delaySecs = 60;
      if (attrs != null) {
         List<String> nvpList = Util.processMultiStringAttr(attrs, RDN_COMMON_GLOBAL_PROPERTIES,
                                                            "pae-NameValuePair", false);
         if (nvpList != null) {
            for (String nvp : nvpList) {
               // Only the first non-blank entry with the delay prefix counts; the method returns
               // as soon as one is found.
               if (StringUtils.isBlank(nvp) || !nvp.startsWith(CS_DELAY)) {
                  continue;
               }
               try {
                  delaySecs = Integer.parseInt(nvp.substring(CS_DELAY.length()));
                  if (delaySecs < 0) {
                     log.error("Invalid value specified " + nvp);
                     // Negative values fall back to 60; for example "cs-publishvccerttaskdelay=-5"
                     // sleeps 60 seconds.
                     delaySecs = 60;
                  }
               } catch (NumberFormatException e) {
                  // On a non-numeric value delaySecs is still 60, so
                  // "cs-publishvccerttaskdelay=abc" also sleeps 60 seconds.
                  log.error("Invalid value specified " + nvp);
               }
               return delaySecs;
            }
         }
      }
      return delaySecs;
   }

   /**
    * If the tracker config is updated, notify the thread to make appropriate changes
    */
   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      // Only notifications in the Properties category can affect this task; all others are
      // ignored.
      String category = parameters.get("Category", "");
      if (!"Properties".equalsIgnoreCase(category)) {
         return;
      }
      String targetDn = Util.normaliseDN(parameters.get("Target", ""));
      if (targetDn == null || targetDn.length() == 0) {
         // Ignoring because unable to determine DN
         return;
      }
      if (DN_COMMON_GLOBAL_PROPERTIES.equalsIgnoreCase(targetDn)) {
         // Applies the new expiry-warning days straight away; the run thread reads the updated
         // field on its next certificate check.
         fetchExpireWarningConfig();
      } else if (targetDn.endsWith(DN_VC_OU)) {
         // Any DN ending in DN_VC_OU, such as a single VC entry under the container, sets the flag
         // and wakes the loop so it re-reads LDAP now.
         receivedOnReconfigure = true;
         synchronized (stateLock) {
            // runThread is read under stateLock so it cannot be cleared by run between the null
            // check and the interrupt.
            if (runThread != null) {
               runThread.interrupt();
            }
         }
      }
   }

   /**
    * Reads the certificate expiry-warning days from the global properties entry; invalid or
    * unreadable values reset it to 30.
    */
   private void fetchExpireWarningConfig() {
      LdapContext ldapContext = null;
      try {
         ldapContext = lcm.getLdapContext();
         try {
            final Attributes attrs = ldapContext.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES,
                                                         new String[] { "pae-CertExpireWarning" });
            final String certExpireWarning = Util.processStringAttr(attrs, RDN_COMMON_GLOBAL_PROPERTIES,
                                                               "pae-CertExpireWarning", false);
            // A missing attribute leaves the current value as it is rather than resetting it.
            if (certExpireWarning != null) {
               try {
                  // For example "14" gives warnings for certificates expiring within 14 days; "0"
                  // disables the warning window, leaving only expired and invalid events.
                  final int to = Integer.parseInt(certExpireWarning);
                  if (to < 0) {
                     log.error("Cannot set days for certificate warning checks to <0 (value=" + to + "), will use default of "
                               + DEFAULT_DAYS_FOR_EXPIRE_WARN);
                     daysForExpireWarn = DEFAULT_DAYS_FOR_EXPIRE_WARN;
                  } else {
                     daysForExpireWarn = to;
                  }
               } catch (final NumberFormatException nfe) {
                  log.warn("Invalid certExpireWarning: " + certExpireWarning + ", using default of "
                           + DEFAULT_DAYS_FOR_EXPIRE_WARN);
                  daysForExpireWarn = DEFAULT_DAYS_FOR_EXPIRE_WARN;
               }
            }
         } finally {
            Util.closeContext(ldapContext, true);
         }
      } catch (final NamingException e) {
         // Any naming failure, including failure to obtain the context, falls back to the default
         // of 30 days.
         log.debug("Did not fetch cert expire warning value from LDAP, using default of " + DEFAULT_DAYS_FOR_EXPIRE_WARN);
         daysForExpireWarn = DEFAULT_DAYS_FOR_EXPIRE_WARN;
      }
   }
}
