/*
 * Queues certificate-SSO requests onto a static, bounded thread pool, then on a worker thread gets
 * a certificate from the cert-generation service and forwards it, or the error text, to the
 * desktop agent. init must run before processCertRequest; until then, or after cleanup, requests
 * are refused with false and nothing is queued. Each handler instance holds one request's
 * parameters. Its run method calls sendCertgenReq, then sends a StoreSessionCertificate message
 * keyed by the agent's context id. The agent's reply is compared case-insensitively with "Ok" and
 * the result is logged.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.certssoutil.CertificateGenerationError;
import com.vmware.vdi.certssoutil.ConnectorDataException;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class CertificateRequestHandler implements Runnable {

   private static final Logger log = Logger.getLogger(CertificateRequestHandler.class);

   /* thread pool settings */
   private static final long IDLE_THREAD_TIMEOUT_SEC = 5; // Idle thread until removed
   /**
    * Bounds how long cleanup blocks in awaitTermination before it falls through to shutdownNow.
    */
   private static final long CLEANUP_TIMEOUT_SEC = 5; // seconds to wait for thread cleanup

   /* thread pool when SSO is allowed */
   private static ThreadPoolExecutor certSsoThreadPool = null;

   private String serverDn;

   private String serverPoolDn;

   private String username;

   private String userdomain;

   /**
    * Sent back to the agent as CERTIFICATESSOID with both the certificate and the error message,
    * so the agent can match the reply to its request.
    */
   private String agentCssoContextId;

   private String pkcs10Csr;

   private String algorithmId;

   private int keyLength;

   /**
    * Set in the constructor on the caller's thread, before the handler is queued, so it records
    * when the request arrived rather than when a worker picked it up.
    */
   private long startTimestampMs;

   /**
    * Private, so handlers are only created by processCertRequest, which queues each one straight
    * away.
    */
   private CertificateRequestHandler(String serverDn,
                                     String serverPoolDn,
                                     String username,
                                     String userdomain,
                                     String agentCssoContextId,
                                     String pkcs10Csr,
                                     String algorithmId,
                                     int keyLength) {
      this.serverDn = serverDn;
      this.serverPoolDn = serverPoolDn;
      this.username = username;
      this.userdomain = userdomain;
      this.agentCssoContextId = agentCssoContextId;
      this.pkcs10Csr = pkcs10Csr;
      this.startTimestampMs = TimeUtil.getElapsedTimeMillis();
      this.algorithmId = algorithmId;
      this.keyLength = keyLength;
   }

   /**
    * Returns true once the request is queued, not once the certificate is delivered; the outcome
    * is only logged later by run. Returns false when no pool exists or when the pool rejects the
    * task because its queue is full or it is shut down.
    */
   public static boolean processCertRequest(String serverDn,
                                            String serverPoolDn,
                                            String username,
                                            String userdomain,
                                            String agentCssoContextId,
                                            String pkcs10Csr,
                                            String algorithmId,
                                            int keyLength) {
      CertificateRequestHandler reqHandler = new CertificateRequestHandler(serverDn, serverPoolDn, username, userdomain,
            agentCssoContextId, pkcs10Csr, algorithmId, keyLength);
      // Reads the static field once, so the null check and execute use the same pool even if
      // cleanup sets the field to null in between.
      ThreadPoolExecutor pool = certSsoThreadPool;
      if (pool != null) {
         try {
            pool.execute(reqHandler);
         } catch (RejectedExecutionException e) {
            log.error("CertSso: Queue certificateGenerateRequest, userName: " + username + ", domainName: " + userdomain
                  + ", desktop: " + serverDn + ", desktopCertSsoContextId: " + agentCssoContextId + ", Status: Failed, Reason: "
                  + e.getMessage());
            return false;
         }
      } else {
         // Pool is not initialized which means certsso is not allowed.
         return false;
      }

      return true;
   }

   /* Initializes thread pool to process cert requests if is possible. */
   public static void init() {
      // Repeated calls keep the existing pool. Thread count and queue size are read from
      // CertSsoEnv only when a pool is created, so new values apply only after cleanup and another
      // init.
      if (certSsoThreadPool == null) {
         certSsoThreadPool = ThreadUtils.namedThreadPoolExecutor("certSso", IDLE_THREAD_TIMEOUT_SEC,
               CertSsoEnv.getCertgenServiceThreadCount(), CertSsoEnv.getCertgenServiceQueueSize());
      }
   }

   public static void cleanup() {
      if (certSsoThreadPool != null) {
         try {
            // Stop accepting any new jobs, wait for existing job completions
            certSsoThreadPool.shutdown();
            // The boolean result is ignored. Whether the wait finishes, times out or is
            // interrupted, the finally block runs shutdownNow and interrupts any task still
            // running.
            certSsoThreadPool.awaitTermination(CLEANUP_TIMEOUT_SEC, TimeUnit.SECONDS);
         } catch (InterruptedException e) {
            // ignoring
         } finally {
            // Aggressively kill all running threads
            certSsoThreadPool.shutdownNow();
         }
         // With the field null, later processCertRequest calls return false and init can build a
         // new pool.
         certSsoThreadPool = null;
      }
   }

   @Override
   public void run() {
      try {
         // Runs on a pool thread and blocks it until the cert-generation service answers or fails.
         String certBase64Enc = CertSsoEnv.sendCertgenReq(username, userdomain, pkcs10Csr, startTimestampMs, algorithmId, keyLength);
         sendCertificateToDesktop(certBase64Enc);
      } catch (CertificateGenerationError | ConnectorDataException cssoEx) {
         log.error("CertSso: Failed to process certSso request, userName: " + username + ", domainName: " + userdomain +
               ", desktop: " + serverDn + ", desktopCertSsoContextId: " + agentCssoContextId + ", Reason: " + cssoEx.getMessage());
         sendCertgenErrorToDesktop(cssoEx.getMessage());
      }
   }

   private void sendCertgenErrorToDesktop(String errorText) {
      HashMap<String, Object> msgMap = new HashMap<String, Object>();
      msgMap.put("CERTIFICATESSOID", this.agentCssoContextId);
      msgMap.put("CERTIFICATE_ERROR", errorText);
      String resultStr = sendToDesktop("StoreSessionCertificate", msgMap);

      // A null reply (no answer from the agent) also takes this branch. Null or empty replies are
      // logged as UnspecifiedAgentError.
      if (!StringUtils.equalsIgnoreCase(resultStr, "Ok")) {
         log.error("CertSso: StoreSessionCertificate, containing error text: " + errorText + ", desktop: " + serverDn + ", desktopCertSsoContextId: "
               + agentCssoContextId + ", userName: " + username + ", domainName: " + userdomain + ", Status: Failed, Reason: "
               + ((!StringUtils.isEmpty(resultStr)) ? resultStr : "UnspecifiedAgentError"));
      } else {
         // The guard skips building the long trace string when trace logging is off.
         if (log.isTraceEnabled()) {
            log.trace("CertSso: StoreSessionCertificate, containing error text: " + errorText + ", desktop: " + serverDn + ", userName: " + username
                  + ", domainName: " + userdomain + ", desktopCertSsoContextId: " + agentCssoContextId + ", Status: Success");
         }
      }
   }

   private void sendCertificateToDesktop(String base64EncCertData) {
      HashMap<String, Object> msgMap = new HashMap<String, Object>();
      msgMap.put("CERTIFICATESSOID", this.agentCssoContextId);
      msgMap.put("CERTIFICATE", base64EncCertData);
      String resultStr = sendToDesktop("StoreSessionCertificate", msgMap);

      // Here only a null reply is logged as UnspecifiedAgentError; an empty reply is logged as an
      // empty reason.
      if (!StringUtils.equalsIgnoreCase(resultStr, "Ok")) {
         log.error("CertSso: StoreSessionCertificate, desktop: " + serverDn + ", desktopCertSsoContextId: " + agentCssoContextId + ", userName: "
               + username + ", domainName: " + userdomain + ", Status: Failed, Reason: "
               + ((resultStr != null) ? resultStr : "UnspecifiedAgentError"));
      } else {
         if (log.isTraceEnabled()) {
            log.trace("CertSso: StoreSessionCertificate, desktop: " + serverDn + ", userName: " + username + ", domainName: " + userdomain
                  + ", desktopCertSsoContextId: " + agentCssoContextId + ", Status: Success");
         }
      }
   }

   /**
    * Uses a new SDMessageManager per call, with the timeout from CertSsoEnv. The reply map is
    * keyed by server DN, so the answer is looked up under serverDn. Returns null when there is no
    * map or no entry, and both callers treat that as a failure.
    */
   private String sendToDesktop(String command, HashMap<String, Object> msgMap) {
      HashMap<String, Object> results = null;
      SDMessageManager manager = new SDMessageManager(serverDn, CertSsoEnv.getCertgenTimeoutMs(), serverPoolDn);
      manager.resetAnswer();
      results = manager.sendMessage(command, msgMap);
      Object answer = (results != null) ? results.get(serverDn) : null;
      return (answer != null) ? answer.toString() : null;
   }
}
