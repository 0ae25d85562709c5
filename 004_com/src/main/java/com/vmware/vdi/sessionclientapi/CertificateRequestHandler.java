/*
 * Queues certificate requests from session agents on one static, bounded thread pool, and sends
 * each result back to the requesting desktop. processCertRequest wraps the request data in a
 * handler and submits it. Later, run() on a worker thread asks CertSsoEnv for a certificate. It
 * then sends either the Base64 certificate or the error text to the desktop as a
 * StoreSessionCertificate message, tagged with the agent's context ID. The pool is built once when
 * the class loads and is shared by every request. cleanup() shuts it down, and nothing in this
 * class creates a new one.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.certssoutil.CertSsoConfig;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.certssoutil.CertificateGenerationError;
import com.vmware.vdi.certssoutil.ConnectorDataException;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.commonutils.TimeUtil;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CertificateRequestHandler implements Runnable {
   private static final Logger log =
         Logger.getLogger(CertificateRequestHandler.class);

   private static final long IDLE_THREAD_TIMEOUT_SEC = 5;    // Idle threads are terminated after this time
   private static final long CLEANUP_TIMEOUT_SEC = 5;        // Max timeout (in seconds) on cleanup
   private static final CertSsoConfig cssoCfg = CertSsoConfig.instance();
   /**
    * Thread count and queue size come from CertSsoConfig when the class loads, so every request
    * shares one pool and one queue; changing the config later has no effect here.
    */
   private static ThreadPoolExecutor certSsoThreadPool = ThreadUtils.namedThreadPoolExecutor("certSso",
               IDLE_THREAD_TIMEOUT_SEC, 
               cssoCfg.getCertgenServiceThreadCount(),
               cssoCfg.getCertgenServiceQueueSize());

   private String serverDn;
   private String serverPoolDn;
   private String username;
   private String userdomain;
   //Client certSso context ID, used to print log messages on gateway and desktop
   private String agentCssoContextId;
   private String pkcs10Csr; // from Agent
   private String algorithmId;
   private int keyLength;
   /**
    * Taken in the constructor, which runs on the enqueuing thread, so the time handed to
    * sendCertgenReq also counts the time the request waited in the queue.
    */
   private long startTimestampMs;


   private CertificateRequestHandler(String serverDn, String serverPoolDn, String username,
         String userdomain, String agentCssoContextId, String pkcs10Csr, String algorithmId, int keyLength) {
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
    * Enqueue the input into a private queue for later processing, by a worker thread.
    * If the queue is full, this method will return false and the request is ignored.
    * @param pkcs10Csr encoded CSR
    * @return true if enqueuing succeeded.
    */
   public static boolean processCertRequest(String serverDn, String serverPoolDn, String username,
         String userdomain, String agentCssoContextId, String pkcs10Csr, String algorithmId, int keyLength) {
      // The handler copies every request value, so the worker thread needs nothing from the caller
      // once this returns.
      CertificateRequestHandler reqHandler = new CertificateRequestHandler(serverDn, serverPoolDn, username, 
            userdomain, agentCssoContextId, pkcs10Csr, algorithmId, keyLength);
      try {
         certSsoThreadPool.execute(reqHandler);
         return true;
      } catch (RejectedExecutionException e) {
         // execute refused the task. The request is dropped and only logged, and no
         // StoreSessionCertificate message is sent, so the caller must act on the false result.
         log.error("CertSso: Queue certificateGenerateRequest, userName: " + username +
               ", domainName: " + userdomain + 
               ", desktop: " + serverDn +
               ", desktopCertSsoContextId: " + agentCssoContextId +
               ", Status: Failed" +
               ", Reason: " + e.getMessage());
         return false;
      }
   }

   /**
    * Attempts to clean up all resources, waiting for a maximum of CLEANUP_TIMEOUT_SEC
    */
   public static void cleanup() {
      try {
         // shutdown stops new submissions but lets queued and running requests go on. The wait
         // below caps this at CLEANUP_TIMEOUT_SEC (5 s), and the finally block then interrupts
         // whatever is still running, whether the wait ended normally or was interrupted.
         certSsoThreadPool.shutdown();
         certSsoThreadPool.awaitTermination(CLEANUP_TIMEOUT_SEC, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         // exit
      } finally {
         certSsoThreadPool.shutdownNow();
      }

   }

   /**
    * This runs on a worker thread for a single CSR from a session agent. It requests
    * the certificate from the CertgenService and returns the result to the agent.
    */
   @Override
   public void run() {
      // Worker method, runs on a separate thread
      try {
         // Blocks this worker until the certificate service answers. Only the two caught exception
         // types lead to an error message for the desktop; any other exception leaves run()
         // without telling the agent.
         String certBase64Enc = CertSsoEnv.sendCertgenReq(username, userdomain, pkcs10Csr,
               startTimestampMs, algorithmId, keyLength);
         sendCertificateToDesktop(certBase64Enc);
      } catch (CertificateGenerationError | ConnectorDataException cssoEx) {
         // Error occurred, log the error and send failure to agent.
         log.error("CertSso: Failed to process certSso request, userName: " + username +
               ", domainName: " + userdomain + 
               ", desktop: " + this.serverDn +
               ", desktopCertSsoContextId: " + this.agentCssoContextId +
               ", Reason: " + cssoEx.getMessage());
         // The exception message is the only error detail the agent receives, and it may be null.
         sendCertgenErrorToDesktop(cssoEx.getMessage());
      }
   }
   
   /**
    * Uses the same command and context ID as the success path but fills CERTIFICATE_ERROR instead
    * of CERTIFICATE, so the agent can match the failure to its pending request.
    */
   private void sendCertgenErrorToDesktop(String errorText) {
      HashMap<String, Object> msgMap = new HashMap<String, Object>();
      msgMap.put("CERTIFICATESSOID", this.agentCssoContextId);
      msgMap.put("CERTIFICATE_ERROR", errorText);
      
      String resultStr = sendToDesktop("StoreSessionCertificate", msgMap);
      // The agent must answer "Ok", in any case. A null answer (no reply or no entry for this
      // desktop) counts as failure. Here an empty answer is also logged as UnspecifiedAgentError.
      if (!StringUtils.equalsIgnoreCase(resultStr, "Ok")) {
         log.error("CertSso: StoreSessionCertificate, containing error text: " + errorText
               + ", desktop: " + this.serverDn
               + ", desktopCertSsoContextId: " + this.agentCssoContextId
               + ", userName: " + this.username + ", domainName: " + this.userdomain
               + ", Status: Failed"
               + ", Reason: " + (!StringUtils.isEmpty(resultStr) ? resultStr : "UnspecifiedAgentError"));
      } else {
         if (log.isTraceEnabled()) {
            log.trace("CertSso: StoreSessionCertificate, containing error text: " + errorText
                  + ", desktop: " + this.serverDn
                  + ", userName: " + this.username + ", domainName: " + this.userdomain
                  + ", desktopCertSsoContextId: " + this.agentCssoContextId
                  + ", Status: Success");
         }
      }
   }

   /**
    * Success path: the certificate text from the service is passed on unchanged under the
    * CERTIFICATE key.
    */
   private void sendCertificateToDesktop(String base64EncCertData) {
      HashMap<String, Object> msgMap = new HashMap<String, Object>();
      msgMap.put("CERTIFICATESSOID", this.agentCssoContextId);
      msgMap.put("CERTIFICATE", base64EncCertData);

      String resultStr = sendToDesktop("StoreSessionCertificate", msgMap);
      // Same check as the error path, except only a null answer is replaced by
      // UnspecifiedAgentError; an empty string is logged as is.
      if (!StringUtils.equalsIgnoreCase(resultStr, "Ok")) {
         log.error("CertSso: StoreSessionCertificate, desktop: " + this.serverDn
               + ", desktopCertSsoContextId: " + this.agentCssoContextId
               + ", userName: " + this.username + ", domainName: " + this.userdomain
               + ", Status: Failed"
               + ", Reason: " + (resultStr != null ? resultStr : "UnspecifiedAgentError"));

      } else {
         if (log.isTraceEnabled()) {
            log.trace("CertSso: StoreSessionCertificate, desktop: " + this.serverDn
                  + ", userName: " + this.username + ", domainName: " + this.userdomain
                  + ", desktopCertSsoContextId: " + this.agentCssoContextId
                  + ", Status: Success");
         }
      }
   }

   /**
    * A new SDMessageManager is built for each send, addressed to this desktop and pool, with the
    * certificate-generation timeout as its wait in milliseconds. The reply map is keyed by server
    * DN, so only this desktop's entry is read, and its toString becomes the result.
    */
   private String sendToDesktop(String command, HashMap<String, Object> msgMap) {
      HashMap<String, Object> results = null;
      SDMessageManager manager = new SDMessageManager(this.serverDn, (int)cssoCfg.getCertgenTimeoutMs(), this.serverPoolDn);
      // Clears any earlier answer before sending, so only the reply to this message is read.
      manager.resetAnswer();
      results = manager.sendMessage(command, msgMap);
      Object answer = (results != null) ? results.get(serverDn) : null;
      return (answer != null) ? answer.toString() : null;
   }
}
