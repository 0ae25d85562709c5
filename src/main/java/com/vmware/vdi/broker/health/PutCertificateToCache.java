/*
 * Runs a background worker that once a minute walks the broker names from CBMonitor and fetches
 * each server's certificate through an SGMonitor. For each certificate it builds validation
 * results and a CertificateHealth using the configured expiry-warning value. It then stores the
 * certificate and its health in that server's CertificateCache. One static instance carries the
 * running flag; start sets it and launches a new thread on that instance. stop clears the flag and
 * interrupts the thread.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.coreadmin.monitor.SGMonitor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults;
import com.vmware.vdi.servercommon.certificate.CertificateCache;
import com.vmware.vdi.servercommon.certificate.CertificateHealth;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

public class PutCertificateToCache implements Runnable {
    private static final Logger log = Logger.getLogger(PutCertificateToCache.class);
    private static PutCertificateToCache instance = new PutCertificateToCache();
    /**
     * Volatile so the worker thread sees stop's change without synchronisation.
     */
    private volatile boolean running = false;
    /**
     * Replaced on every start; stop interrupts whichever thread was started last.
     */
    private static Thread workerThread = null;

    public static void start() {
        instance.running = true;
        workerThread = new Thread(instance);
        workerThread.start();
    }
    
    @Override
    public void run() {
        // Each pass covers the full broker list, then sleeps, so cached data is refreshed roughly
        // once a minute.
        while (running) {
            List<String> servers = CBMonitor.getBrokerNames();
            for (String aServer: servers) {
                SGMonitor sgm = new SGMonitor(aServer);
                X509Certificate cert = null;
                try {
                    // A CertificateException leaves cert null, so that server is skipped for this
                    // pass and retried on the next.
                    cert = sgm.getX509Certificate();
                } catch (CertificateException ex) {
                    // if this exception is thrown, cert is null
                }
                if (cert != null) {
                    // Bundles the certificate with everything the SGMonitor reports about its
                    // validation, so CertificateHealth can judge it without asking the server
                    // again.
                    CertificateValidationResults cvalres = new CertificateValidationResults(new X509Certificate[]{cert},
                                                                                            aServer,
                                                                                            sgm.isGeneratedByKeyVault(),
                                                                                            sgm.getValidationResult(),
                                                                                            sgm.getCertInvalidReasons().toString(),
                                                                                            sgm.getChainInvalidReasons(),
                                                                                            sgm.getCertErrorBits(),
                                                                                            sgm.getCertInfoBits(),
                                                                                            sgm.getChainErrorBits(),
                                                                                            sgm.getChainInfoBits(),
                                                                                            sgm.getChainPolicyCode(),
                                                                                            sgm.isSelfSigned(),
                                                                                            sgm.getStrongCryptoValidationError());
                    // Read on every certificate, so a changed warning setting applies from the
                    // next server processed.
                    int warning = CommonConfiguration.getCommonConfiguration().getCertExpireWarning();
                    CertificateHealth cert_health = new CertificateHealth(cvalres, warning);
                    try {
                        // Each server has its own cache instance, selected by name.
                        CertificateCache.getInstance(aServer).putCertificate(cert, cert_health);
                    } catch (CertificateException ce) {
                        // A caching failure for one server is logged and the loop moves on to the
                        // rest.
                        log.warn("Cannot cache certificate for {}: {}", new Object[]{aServer, ce.getMessage()});
                    }
                }
            }
            try {
                // An interrupt ends the sleep early; if stop cleared running, the while check then
                // ends the thread.
                Thread.sleep(60 * 1000); // 1 minute
            } catch (InterruptedException ie) {
                // ignore
            }
        }
    }
    
    /**
     * Stop the thread.
     */
    public static void stop() {
        // stop the thread
        instance.running = false;
        // Interrupting wakes the worker from its one-minute sleep so it exits promptly.
        workerThread.interrupt();
    }
    
}
