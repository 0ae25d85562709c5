/*
 * Keeps this server's message-queue broker SSL certificate current and keeps its thumbprints in
 * LDAP matching it. A single shared instance runs on its own thread once start is called. After an
 * initial wait it loops: it reapplies key size, validity and check-interval overrides from the
 * common configuration, freshens the certificate, and rewrites the LDAP thumbprints when they
 * differ. cycleCertificate replaces the certificate on demand; it and the periodic check both
 * synchronize on the instance, so they never run at the same time. stop clears the running flag
 * and wakes the waiting thread so the loop ends.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.ssl.CertificateManager;
import com.vmware.vdi.ssl.CertificateManagerException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class BrokerCertificateGeneration implements Runnable {
	private static final Logger logger = Logger.getLogger(BrokerCertificateGeneration.class);
	/**
	 * Eagerly built singleton; the constructor is private, so getInstance is the only way to reach
	 * it.
	 */
	private static final BrokerCertificateGeneration instance = new BrokerCertificateGeneration();
	/**
	 * Lets run log the effective settings on its first pass even when no override changed them;
	 * only run sets it after construction.
	 */
	private boolean settingsLogged;
	
	private final CertificateManager certificateManager;
	/**
	 * Cached once getComputerName resolves it; it stays null, and is retried on each call, while
	 * the server's RDN cannot be determined.
	 */
	private String computerName;
	/**
	 * Static and rewritten by run from the mq-broker-ssl-check-interval-secs setting; 15 minutes
	 * equals that setting's default of 900 seconds, so a default configuration leaves it
	 * unchanged.
	 */
	private static long checkIntervalMillis = 1000 * 60 * 15; //check every 15 minutes
	/**
	 * Volatile because start and stop write it from another thread while run reads it as its loop
	 * condition.
	 */
	private volatile boolean running;
	/**
	 * Monitor used only for the timed waits in run and the notify in stop; it is separate from the
	 * instance monitor held by the certificate methods, so stop does not wait for a running check.
	 */
	private final Object lock;
	private Thread thread;
	 
	public static BrokerCertificateGeneration getInstance() {
		return instance;
	}
    
	private BrokerCertificateGeneration() { 
		settingsLogged = false;
		
		certificateManager = new SwiftMQCertificateManager("ConnectionBroker", "PendingConnectionBroker");
		
		computerName = null;
		running = false;
		lock = new Object();
		thread = null;
	}
	
	/**
	 * Freshens the current certificates and updates the thumbprints in LDAP if they differ
	 */
	private synchronized void checkCertificate() {
		String computerName = null;
		try {	
			// Outside ENHANCED message-security mode the check does nothing, so nothing is
			// freshened or written to LDAP.
			if (MSSecMode.ENHANCED != BrokerMessageSecurity.getInstance().getMode()) {
				logger.debug("MS mode is not ENHANCED, skipping certificate check.");
				return;
			}
			logger.debug("MQ Broker certificate check starting...");
			computerName = getComputerName();
			Identity identity = new Identity(IdentityType.BROKER, computerName);
			// The list returned after freshening is taken as the current thumbprints, the value
			// LDAP is expected to hold.
			List<String> currentThumbprints = certificateManager.freshenCertificates(identity.toString());
			List<String> brokerThumbprints = ThumbprintLdapUtil.getBrokerThumbprints(computerName);
			// Order does not matter: LDAP [b, a] against current [a, b] counts as a match, while
			// LDAP [a] against [a, b] fails the size test and triggers a rewrite.
			if (brokerThumbprints.size() != currentThumbprints.size() || !brokerThumbprints.containsAll(currentThumbprints)) {
				if (logger.isDebugEnabled())
					logger.debug("Current certificate thumbprints: " + currentThumbprints + " do not match"
							+ " thumbprints in LDAP: " + brokerThumbprints);
				// A failed LDAP write is only logged; the next periodic pass compares again and
				// retries it.
				try {
					ThumbprintLdapUtil.updateBrokerThumbprints(computerName, currentThumbprints);
				} catch (NamingException e) {
					logger.error("Failed to write broker thumbprints for " + computerName + " to LDAP: " 
							+ e.getMessage());
					logger.debug("Failed to write broker thumbprints for " + computerName + " to LDAP: " 
							+ e.getMessage(), e);
				}
			} else { 
				logger.debug("Thumbprints in LDAP match current certificate thumbprints");
			}
			logger.debug("MQ Broker certificate check completed");
		} catch (Exception e) {
			logger.error("MQ Broker Certificate check failed: " + e.getMessage());
			logger.debug("MQ Broker Certificate check failed: " + e.getMessage(), e);
		}
	}
	
	/**
	 * Cycles the certificate
	 * @return true if succeeds, false otherwise
	 */
	public final synchronized boolean cycleCertificate() {
		// LDAP is written twice: once after the pending certificate is created, from its
		// thumbprints, and again after activation, from freshenCertificates. Any of the three
		// caught exceptions stops the sequence at that step and yields false, so a pending
		// certificate may already have been created or activated without the final LDAP write.
		logger.debug("Cycling certificate");
		try {
			String computerName = getComputerName();
			Identity identity = new Identity(IdentityType.BROKER, computerName);
			certificateManager.createPendingCertificate(identity.toString());
			ThumbprintLdapUtil.updateBrokerThumbprints(computerName, 
					certificateManager.getCertificateThumbprints(identity.toString(), false));
			certificateManager.activatePendingCertificate(identity.toString());
			ThumbprintLdapUtil.updateBrokerThumbprints(computerName, 
					certificateManager.freshenCertificates(identity.toString()));
			return true;
		} catch (MessageSecurityException e) {
			logger.error("Failed to create identity from computerName");
			logger.debug("Failed to create identity from computerName", e);
		} catch (CertificateManagerException e) {
			logger.error("Failed cycle certificate: " + e.getMessage());
			logger.debug("Failed cycle certificate: " + e.getMessage(), e);
		} catch (NamingException e) {
			logger.error("Failed update thumbprints in LDAP: " + e.getMessage());
			logger.debug("Failed update thumbprints in LDAP: " + e.getMessage(), e);
		}
		return false;
	}

	/**
	 * Gets the computer name from the RDN
	 * @return computer name or null if one cannot be obtained 
	 */
	private String getComputerName() {
		String dn;
		// The name is derived from the server's RDN once and then cached; a null RDN leaves the
		// cache empty, so later calls try again.
		if (null != computerName) return computerName;
		if (null != (dn = Util.determineServerRdn())) {
			computerName = Util.nameFromDn(dn);
			return computerName;
		}
		return null;
	}
	
	@Override
	public void run() {
		
		boolean settingsChanged;
		CommonConfiguration cfg;
		int intProperty;
		long longProperty;
		
		//wait the initial check interval period before the first cycling attempt
		try {
			// The first check runs only after one full interval, or earlier if stop notifies; if
			// stop has already cleared running, the wait is skipped.
			synchronized (lock) {
				if (running) lock.wait(checkIntervalMillis);
			}
		} catch (InterruptedException e) {
			logger.debug("interrupted");
		}
		while (running) {
			try {
				try {	
					//override current configuration default
					settingsChanged = false;
					// Configuration is reread on every pass, so edits take effect at the next
					// wake-up without a restart.
					cfg = CommonConfiguration.getCommonConfiguration();
					if (null != cfg) {
						
						try {
						    //read keysize and replace if present and valid in configuration file
							intProperty = cfg.getIntNVP("mq-broker-ssl-keysize", 2048);
							if (intProperty < 1024) 
								throw new Exception("Override keysize too small: " + intProperty);
							if (certificateManager.getKeySize() != intProperty) {
								settingsChanged = true;
								certificateManager.setKeySize(intProperty);
							}
						} catch (Exception e) {
							logger.warn("Failed to override MQ Broker SSL keysize: " + e.getMessage());
							logger.debug("Failed to override MQ Broker SSL keysize: " + e.getMessage(), e);
						}

						try {
						    //read cert validity period and replace if present and valid in configuration file
							intProperty = cfg.getIntNVP("mq-broker-ssl-cert-validity", 180);
							// Zero or negative day counts are rejected; a valid value is applied
							// in days.
							if (intProperty <= 0) 
								throw new Exception("Override validity too small: " + intProperty);
							if (certificateManager.getCertValidityPeriod() != intProperty) {
								settingsChanged = true;
								certificateManager.setCertValidityPeriod(intProperty, TimeUnit.DAYS);
							}
						} catch (Exception e) {
							logger.warn("Failed to override MQ Broker SSL certificate validity period: " + e.getMessage());
							logger.debug("Failed to override MQ Broker SSL certificate validity period: " + e.getMessage(), e);
						}

						try {
							// The minimum is 60 seconds: 30 is refused with a warning, while 600
							// becomes 600000 ms and the next wait uses it.
							intProperty = cfg.getIntNVP("mq-broker-ssl-check-interval-secs", 900);
							if (intProperty < 60) 
								throw new Exception("Override check interval too small: " + intProperty);
							// Multiplying by 1000L widens to long, so large second counts cannot
							// overflow int.
							if ((longProperty = intProperty * 1000L) != checkIntervalMillis) {
								settingsChanged = true;
								checkIntervalMillis = longProperty;
							}
						} catch (Exception e) {
							logger.warn("Failed to override MQ Broker SSL check interval: " + e.getMessage());
							logger.debug("Failed to override MQ Broker SSL check interval: " + e.getMessage(), e);
						}
					} else {
						logger.warn("Failed to obtain common configuration");
					}
					
					//log settings if the first or changed
					if (settingsChanged || !settingsLogged) {
						logger.info("MQ Broker SSL keysize: " + certificateManager.getKeySize());
						logger.info("MQ BrokerSSL validity period: " + certificateManager.getCertValidityPeriod() + " " + certificateManager.getCertificateValidityPeriodUnits());
						logger.info("MQ Broker SSL check interval: " + (checkIntervalMillis / 1000) + "s");
						settingsLogged = true;
					}
					
					//perform check
					checkCertificate();
				} catch (Exception e) {
					logger.warn("Unexpected failure in the MQ Broker SSL certificate management: " + e.getMessage());
					logger.debug("Unexpected failure in the MQ Broker SSL certificate management: " + e.getMessage(), e);
				}
				//wait for the next refresh
				synchronized (lock) {
					// Rechecking running under the lock skips the wait when stop has already
					// cleared the flag.
					if (running) lock.wait(checkIntervalMillis);
				}
			} catch (InterruptedException e) {
				logger.debug("interrupted");
			} catch (Throwable e) {
				logger.error("Certificate Cycling error occurred: " + e.getMessage());
				logger.debug("Certificate Cycling error occurred: " + e.getMessage(), e);
			}
		} 
	}

	public final void start() {
		// Set before the thread starts, so run's first read of the flag sees true.
		running = true;
		thread = new Thread(this, "Broker JMS Certificate Generator");
		thread.start();
	}

	public final void stop() {
		// Clearing the flag before notifying means the woken thread sees false and leaves its
		// loop; notify ends a wait already in progress.
		running = false;
		synchronized (lock) {
			lock.notify();
		}
	}
}
