/*
 * Carries out certificate refresh requests for this broker, security servers, virtual machines and
 * farms, and reports any failure by throwing MQCertificateRefreshException. Broker operations are
 * refused unless the named server is the local one. They go through the message bus service queue,
 * and activation then cycles the broker certificate through BrokerCertificateGeneration and the
 * tunnel certificate through SGJMSHelper. Machine and farm refreshes send a CycleJmsCertificate
 * message and check every String reply value.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.broker.health.SGJMSHelper;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefreshException;
import com.vmware.vdi.messagesecurity.swiftmq.MQCertificateRefresher;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.calvero.workspace.windowsagent.orchestrator.FrameworkQueueRef;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

/* Refreshes MQ certificates on the connection broker, security servers, machines and farms. */
public class BrokerMQCertificateRefresher implements MQCertificateRefresher {
	
	private static final Logger logger = Logger.getLogger(BrokerMQCertificateRefresher.class);
	/**
	 * Shared by both broker operations and set once in the static initializer.
	 */
	private static final FrameworkQueueRef messageBusQueue;
	
	static {
		messageBusQueue = new FrameworkQueueRef("MessageBusService", 20000L);
	}
	
	/**
	 * Only the local server can be acted on. The comparison ignores case, so "BROKER1" matches
	 * "broker1", and an unknown local name fails the call rather than allowing it.
	 */
	private static void verifyLocalServer(String serverName) {
		String localServerName;
		String errorMessage;
		
		if (null == (localServerName = Util.determineServerName())) {
			errorMessage = "Failed to obtain local server name";
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}
		if (!localServerName.equalsIgnoreCase(serverName)) {
			errorMessage = "Cannot perform operation for remote server: " + serverName;
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}
	}
	
    @Override
    public void createPendingConnectionBrokerCertificate(String serverName) {
		String errorMessage;
		PropertyBag reply;
		int err;
		
		//don't allow call for remote servers
		verifyLocalServer(serverName);
		logger.info("Creating pending connection broker certificate");
		// SendMsg fills this bag; it is used only to format the error text when the code is
		// neither 0 nor 3.
		reply = new PropertyBag();
		// 3: no queue handler, 0: success
		if (3 == (err = messageBusQueue.SendMsg("CreatePendingCertificate", new PropertyBag(), reply))) {
			errorMessage = "Failed to access message bus service because there is no queue handler.";
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}  else if (0 != err) {
			errorMessage = "Failed create pending certificate. Error: " + reply.formatError(err);
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}
		logger.info("Pending connection broker certificate created");
    }

    @Override
    public void activatePendingConnectionBrokerCertificate(String serverName) {
		String errorMessage;
		PropertyBag reply;
		BrokerCertificateGeneration cg;
		int err;
		
		//don't allow call for remote servers
		verifyLocalServer(serverName);
		logger.info("Activating pending connection broker certificate");
		// Same bus call and error handling as creation, but with the activation message; only
		// success moves on to the broker and tunnel refresh.
		reply = new PropertyBag();
		// 3: no queue handler, 0: success
		if (3 == (err = messageBusQueue.SendMsg("ActivatePendingCertificate", new PropertyBag(), reply))) {
			errorMessage = "Failed to access message bus service because there is no queue handler.";
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}  else if (0 != err) {
			errorMessage = "Failed create pending certificate. Error: " + reply.formatError(err);
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}
		logger.info("Pending connection broker certificate activated");
		logger.info("Refreshing broker certificate");
		// After the bus activation, cycleCertificate runs its own create, publish and activate
		// sequence for the broker identity; a false result throws here, so the tunnel is not
		// refreshed.
		cg = BrokerCertificateGeneration.getInstance();
		if (!cg.cycleCertificate()) {
			errorMessage = "Broker certificate refresh failed";
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}
		logger.info("Broker certificate refresh succeeded");
		logger.info("Refreshing certificate for tunnel");
		// The tunnel is cycled last, for the same server name, and a failure throws even though
		// the broker steps already succeeded.
		if (new SGJMSHelper().cycleCertificate(serverName)) {
			logger.info("Tunnel certificate refresh succeeded");
		} else {
			errorMessage = "Tunnel certificate refresh failed";
			logger.error(errorMessage);
			throw new MQCertificateRefreshException(errorMessage);
		}
    }

    @Override
    public void refreshMachineCertificate(String serverPoolDn, String vmName) {
        logger.info("Refreshing certificate for machine: " + vmName + " in pool: " + serverPoolDn);
        
        // Cycle the cert.
        if (vmName != null) {
            // The machine DN is normalised before it is addressed; a null name is passed on
            // unchanged.
            vmName = Util.normaliseDN(vmName);
        }
        SDMessageManager sdMessageManager;
        // With a pool DN the manager is also given that normalised pool; otherwise it is built
        // from the machine name alone.
        if (serverPoolDn != null) {
            sdMessageManager = new SDMessageManager(vmName,
                                                    30000,
                                                    Util.normaliseDN(serverPoolDn));
        }
        else {
            sdMessageManager = new SDMessageManager(vmName, 30000);
        }
        HashMap<String, Object> cycleCertParameters = new HashMap<String, Object>();
        Map<String, Object> certRefreshResult = sdMessageManager.sendMessage(
        		"CycleJmsCertificate", cycleCertParameters);
        String errorMessage;
        for (Map.Entry<String, Object> entry : certRefreshResult.entrySet()) {
            // Only String values are checked, and any other than "Ok" (case ignored) fails the
            // whole refresh: {vm1: "OK", vm2: "Timeout"} throws "Certificate refresh failed for
            // vm2". Non-String values are skipped.
            if (entry.getValue() instanceof String && !"Ok".equalsIgnoreCase((String)entry.getValue())) {
        		errorMessage = "Certificate refresh failed for " + entry.getKey();
        		logger.error(errorMessage);
        		throw new MQCertificateRefreshException(errorMessage);
            }
        } 
        logger.info("Machine certificate refresh succeeded");
    }

    @Override
    public void refreshFarmCertificate(String serverPoolDn) {
        logger.info("Refreshing certificate for farm: " + serverPoolDn);

        // We need a farm to work with.
        if (serverPoolDn == null) {
        	String errorMessage = "No serverPoolDn specified ";
        	logger.error(errorMessage);
        	throw new MQCertificateRefreshException(errorMessage);
        }

        // Send the message to all machines in the farm.
        SDMessageManager sdMessageManager = new SDMessageManager((Set)null,
        		30000, Util.normaliseDN(serverPoolDn));
        Map<String, Object> certRefreshResult = sdMessageManager.sendMessage(
        		"CycleJmsCertificate", new HashMap<String, Object>());
        String errorMessage;
        for (Map.Entry<String, Object> entry : certRefreshResult.entrySet()) {
            // Same reply check as for a single machine: the first entry with a String value other
            // than "Ok" aborts, and its key is named in the message.
            if (entry.getValue() instanceof String && !"Ok".equalsIgnoreCase((String)entry.getValue())) {
        		errorMessage = "Certificate refresh failed for " + entry.getKey();
        		logger.error(errorMessage);
        		throw new MQCertificateRefreshException(errorMessage);
            }
        }     
        logger.info("Farm certificate refresh succeeded");
    }

    @Override
    public void refreshSecurityServerCertificate(String gatewayServerName) {
    	logger.info("Refreshing certificate for Security Server: " + gatewayServerName);
    	// Delegates entirely to SGJMSHelper; a false result becomes an exception naming the
    	// server, and nothing is logged at error level here.
    	if (new SGJMSHelper().cycleCertificate(gatewayServerName)) {
    		logger.info("Certificate refresh succeeded for Security Server: " + gatewayServerName);
    	} else {
    		throw new MQCertificateRefreshException("Failed to refresh certificate for Security Server " + gatewayServerName);
    	}
    }
}
