/*
 * Carries out MQ certificate refresh requests for the local connection broker, for machines, for
 * farms and for security servers. For the local server, createPendingConnectionBrokerCertificate
 * cycles the tunnel certificate, then the broker certificate through the shared
 * BrokerCertificateGeneration, then asks the message bus service for a pending router certificate.
 * activatePendingConnectionBrokerCertificate then activates that router certificate. Remote
 * targets are reached by sending CycleJmsCertificate through SDMessageManager, or a cycle request
 * through SGJMSHelper. Failures are reported by throwing MQCertificateRefreshException.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.broker.health.SGJMSHelper;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefreshException;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefresher;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BrokerMQCertificateRefresher implements MQCertificateRefresher {

    private static final Logger logger = Logger.getLogger(BrokerMQCertificateRefresher.class);

    /**
     * Shared by both router certificate requests in this class.
     */
    private static final FrameworkQueueRef messageBusQueue = new FrameworkQueueRef("MessageBusService", 20000L);
    
    /**
     * Compares the local server name, case-insensitively, with the argument, so "CS1" passes for
     * local "cs1". A null local name or a mismatch throws, which limits the pending and activate
     * operations to this server.
     */
    private static void verifyLocalServer(String serverDn) {
        String localServer = Util.determineServerName();
        if (localServer == null) {
            String msg = "Failed to obtain local server name";
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);            
        }
        if (!localServer.equalsIgnoreCase(serverDn)) {
            String msg = "Cannot perform operation for remote server: " + serverDn;
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);
        }
    }
    
    public void createPendingConnectionBrokerCertificate(String serverDn) {
        verifyLocalServer(serverDn);
    
        // First refresh the tunnel certificate for the local server
        logger.info("Refreshing certificate for tunnel");
        SGJMSHelper helper = new SGJMSHelper();
        // Each step must succeed before the next one starts. An exception does not undo earlier
        // steps, so a broker failure leaves the new tunnel certificate in place.
        if (!helper.requestCertificateCycle(serverDn)) {
            String msg = "Tunnel certificate refresh failed";
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);
        }
        logger.info("Tunnel certificate refresh succeeded");
        
        logger.info("Refreshing broker certificate");
        BrokerCertificateGeneration broker = BrokerCertificateGeneration.getInstance();
        
        if (broker.cycleCertificate()) {
            logger.info("Broker certificate refresh succeeded");
        } else {
            String msg = "Broker certificate refresh failed";
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);
        }
        
        // Creating pending router certificate
        logger.info("Creating pending router certificate");
        
        PropertyBag args = new PropertyBag();
        PropertyBag result = new PropertyBag();
        
        // A return of 0 is success, 3 is reported as a missing queue handler, and any other code
        // is turned into text by result.formatError.
        int r = messageBusQueue.SendMsg("CreatePendingCertificate", args, result);
        
        switch (r) {
        case 0:
            logger.info("Pending router certificate created");
            break;
        case 3:
            String msg = "Failed to access message bus service because there is no queue handler.";
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);
        default:
            msg = "Failed create pending certificate: " + result.formatError(r);
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);                
        }

    }

    public void activatePendingConnectionBrokerCertificate(String serverDn) {
        verifyLocalServer(serverDn);        
        logger.info("Activating pending router certificate");
        PropertyBag args = new PropertyBag();
        PropertyBag result = new PropertyBag();
        
        // Sends no arguments, like the create request. The same return-code handling applies.
        int r = messageBusQueue.SendMsg("ActivatePendingCertificate", args, result);
        
        switch (r) {
        case 0:
            logger.info("Pending router certificate activated");
            break;
        case 3:
            String msg = "Failed to access message bus service because there is no queue handler.";
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);
        default:
            msg = "Failed create pending certificate. Error: " + result.formatError(r);
            logger.error(msg);
            throw new MQCertificateRefreshException(msg);                
        }
    }

    @Override
    public void refreshMachineCertificate(String poolDn, String machineDn) {
        logger.info("Refreshing certificate for machine: " + machineDn + " in pool: " + poolDn);
        
        // Only a non-null machine DN is normalised. A null poolDn selects the constructor without
        // a pool.
        machineDn = (machineDn != null) ? Util.normaliseDN(machineDn) : machineDn;
        
        SDMessageManager sdManager = poolDn != null ? new SDMessageManager(machineDn, 30000, Util.normaliseDN(poolDn)) : new SDMessageManager(machineDn, 30000);
        
        Map<String, Object> results = sdManager.sendMessage("CycleJmsCertificate", new HashMap<String, Object>());

        // Only String values are checked, and anything other than "Ok" (ignoring case) fails with
        // that entry's key. Non-string values are skipped, and an empty result map counts as
        // success.
        for (Map.Entry<String, Object> entry : results.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                String message = (String) value;
                if (!"Ok".equalsIgnoreCase(message)) {
                    String error = "Certificate refresh failed for " + entry.getKey();
                    logger.error(error);
                    throw new MQCertificateRefreshException(error);
                }
            }
        }

        logger.info("Machine certificate refresh succeeded");
    }

    public void refreshFarmCertificate(String serverPoolDn) {
        logger.info("Refreshing certificate for farm: " + serverPoolDn);
       
        // Checked before normalisation, because this path always needs a pool DN.
        if (serverPoolDn == null) {
            String error = "No serverPoolDn specified ";
            logger.error(error);
            throw new MQCertificateRefreshException(error);
        } 

        // Passes no machine set, only the normalised pool DN.
        SDMessageManager sdManager = new SDMessageManager((Set<String>) null, 30000, Util.normaliseDN(serverPoolDn));
        Map<String, Object> results = sdManager.sendMessage("CycleJmsCertificate", new HashMap<String, Object>());
        
        // Same rule as for a machine: only non-"Ok" String values fail, and other values or an
        // empty map count as success.
        for (Map.Entry<String, Object> entry : results.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                String message = (String) value;
                if (!"Ok".equalsIgnoreCase(message)) {
                    String error = "Certificate refresh failed for " + entry.getKey();
                    logger.error(error);
                    throw new MQCertificateRefreshException(error);
                }
            }
        }

        logger.info("Farm certificate refresh succeeded");
    }

    public void refreshSecurityServerCertificate(String serverName) {
        logger.info("Refreshing certificate for Security Server: " + serverName);
        SGJMSHelper helper = new SGJMSHelper();
        // Unlike the other failures in this class, this one is thrown without being logged here.
        if (helper.requestCertificateCycle(serverName)) {
            logger.info("Certificate refresh succeeded for Security Server: " + serverName);
        } else {
            String msg = "Failed to refresh certificate for Security Server " + serverName;
            throw new MQCertificateRefreshException(msg);
        }
    }
}
