package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.af.PasswordCredential;
import com.vmware.af.VmAfClient;
import com.vmware.certificate.VMCAClient;
import com.vmware.certificate.VMCAException;
import com.vmware.vim.sms.fault.CertificateException;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.delay.Delay;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class around {@link VMCAClient}.
 * Creates a new {@link VMCAClient} connecting using the machine account credentials.
 * All requests to the VMCA are delegated to the wrapped {@link VMCAClient}
 *
 */
public class SmsVmcaClientImpl
   implements SmsVmcaClient {
   /**
    * Logger.
    */
   private static final Logger log = LoggerFactory.getLogger(SmsVmcaClientImpl.class);

   /**
    * The wrapped {@link VMCAClient} for all interactions with the VMCA.
    */
   private volatile VMCAClient vmcaClient = null;

   /**
    * VMAFD client used to get the machine account credentials.
    */
   private VmAfClient vmAfClient = new VmAfClient("localhost");


   /**
    * Object to serialize the vmcaClient reinit opration.
    */
   private final Object reinitClientLock = new Object();

   /**
    * Flag to check if initVmcaClient() is in progress.
    */
   private volatile boolean initInProgress = false;

   /**
    * Creates a new {@link SmsVmcaClientImpl}.
    * This initializes the vmcaClient.
    * Retries initVmcaClient with given retry attempts and sleep interval.
    */
   public SmsVmcaClientImpl ()
      throws Exception {
      // The retrier calls initVmcaClient through this Callable. A failed attempt surfaces as the
      // CertificateException that initVmcaClient throws. call() returns nothing on success.
      Callable<Void> clientInitializer = new Callable<Void> () {
         @Override
         public Void call () throws Exception {
            initVmcaClient();
            return null;
         }
      };
      // Both values come from ServiceConfig. The Delay below reads the interval as seconds, so a
      // value of 5 waits 5 seconds between attempts. If every attempt fails, call() throws and the
      // constructor fails, so no half-built instance is returned.
      int maxAttempts = ServiceConfig.getVmafdRetryAttempt();
      int sleepIntervalInSecs = ServiceConfig.getVmafdRetryInterval();
      TaskDecoratorUtil.wrapRetrier(clientInitializer, maxAttempts,
         new Delay(sleepIntervalInSecs, TimeUnit.SECONDS)).call();

   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public synchronized void initVmcaClient ()
      throws CertificateException {
      // Set before any vmafd lookup so that a reinitVmcaClient caller arriving now waits for this
      // run instead of starting another one.
      initInProgress = true;
      log.debug("Initializing VmcaClient....");
      try {
         // Code to get machine account credentials
         PasswordCredential machineCreds = vmAfClient.getMachineAccountCredentials();
         String userName = machineCreds.getUserName();
         String password = machineCreds.getPassword();
         String domainName = vmAfClient.getDomainName();
         String serverName = vmAfClient.getDomainController();
         // The field is assigned only after all four lookups succeed. If any lookup or the
         // constructor throws, the previous vmcaClient stays in place. The argument order (user,
         // domain, password, server) differs from the order of the lookups above.
         vmcaClient = new VMCAClient(userName, domainName, password, serverName);
      }
      catch (Exception e) {
         final String errMsg = "Exception during creation of VmcaClient";
         log.error(errMsg, e);
         // Any failure, checked or not, reaches callers as a CertificateException with the
         // original exception as its cause.
         throw new CertificateException(errMsg, e);
      } finally {
         // Cleared on success and on failure alike. Otherwise the wait loop in reinitVmcaClient
         // would never end.
         initInProgress = false;
      }
   }

   /**
    * Re-inits {@code vmcaClient}.
    */
   @Override
   public void reinitVmcaClient ()
      throws CertificateException {
      /*
       * The block ensures that the vmca client is re-initialized only if there
       * are no ongoing reinit operations invoked by two or more parallel calls.
       */
      synchronized (reinitClientLock) {
         // No init is running, so this caller does the reinit itself. initVmcaClient locks on this
         // object, which is separate from reinitClientLock.
         if (!initInProgress) {
            initVmcaClient();
            return;
         }
         // Another init is running, so this caller waits for it to finish and does not start a
         // second one. It polls the volatile flag about once a second.
         while (initInProgress) {
            log.debug("Wait for ongoing initVmcaClient call to initialize VMCAClient");
            try {
               TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException ex) {
               // An interrupt ends the wait. The interrupt status is restored and the caller is told.
               Thread.currentThread().interrupt();
               throw new CertificateException("Interrupted while waiting for VmcaClient initialization", ex);
            }
         }
         log.debug("VMCAClient reinitialized!");
      }
   }

   /**
    * Delegates the call to {@code vmcaClient.getCertificateForHost(hostName,
    * ipAddress, certificateRequest, notBefore, notAfter)}.
    */
   @Override
   public X509Certificate getCertificateForHost (String hostName, String ipAddress, String certificateRequest,
      Date notBefore, Date notAfter)
         throws Exception {
      // Every delegating method uses whichever client the last successful init installed.
      return vmcaClient.getCertificateForHost(hostName, ipAddress, certificateRequest, notBefore, notAfter);
   }

   /**
    * Delegates the call to {@code vmcaClient.getCRL(existingCRL, value)}.
    */
   @Override
   public void getCRL (String existingCRL, String value)
      throws VMCAException, IOException {
      vmcaClient.getCRL(existingCRL, value);
   }

   /**
    * Delegates the call to {@code vmcaClient.getRootCertificates()}.
    */
   @Override
   public X509Certificate[] getRootCertificates ()
      throws Exception {
      return vmcaClient.getRootCertificates();
   }
   
   /**
    * Delegates the call to {@code vmcaClient.revokeCertificate(certificate)}.
    */
   @Override
   public void revokeCertificate ( X509Certificate certificate ) throws Exception { 
      vmcaClient.revokeCertificate(certificate);
   }
   
}
