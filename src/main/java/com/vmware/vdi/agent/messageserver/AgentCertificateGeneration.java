/*
 * Keeps the agent's message-queue certificates fresh and reports their thumbprints to the
 * connection brokers. Each periodic run first applies the key size, validity period and check
 * interval from the agent config. It logs those settings on the first run or when one changes. It
 * then freshens the certificates and, if the thumbprints differ from the last set the brokers
 * acknowledged, sends the new set over the session. This check does nothing unless the config's
 * security mode is ENHANCED. cycleCertificate instead creates a pending certificate, sends its
 * thumbprints and requests a reconnect, and only then activates it.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.swiftmq.BrokerUpdateUtility;
import com.vmware.vdi.messagesecurity.swiftmq.FileBasedCertificateManager;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.ssl.CertificateManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;

/*
 * This class has two roles:
 * 1.  Freshen the MQ certificates.  
 * 2.  Update the broker thumbprints if the thumbprint(s) have changed.
 */
public class AgentCertificateGeneration extends AbstractJmsConnectionUser {
    
    private static final Logger logger = Logger.getLogger(AgentCertificateGeneration.class);
	/**
	 * Last thumbprint set the brokers acknowledged; it is replaced only after
	 * updateBrokerThumbprints returns, so a failed update is retried on the next check. An empty
	 * start matches an empty result, so nothing is sent until freshening returns at least one
	 * thumbprint.
	 */
	private List cachedThumbprints = new ArrayList();
	private boolean settingsLogged = false;
	
	private final CertificateManager certificateManager;
	
	/**
	 * Static, so a config override changes the interval for every instance; 3600000 ms is one
	 * hour.
	 */
	private static long checkIntervalMillis = (long)3600000; //milliseconds

	
	
	private final Object lock = new Object();
	
	/**
	 * Simulated mode uses the file-based singleton; otherwise a SwiftMQ manager is built with the
	 * two names shown.
	 */
	AgentCertificateGeneration(JmsManager manager) {
		super(manager);
		
		if ( Main.isSimulated() ) { 
			certificateManager = FileBasedCertificateManager.getInstance();
		}
		else {
			this.certificateManager = new SwiftMQCertificateManager("Agent", "PendingAgent");
		}
	}

	/**
	 * Locks the same monitor that TaskRunnable holds around executeTask, so it cannot overlap
	 * cycleCertificate.
	 */
	private synchronized void checkCertificates() {
		AgentJmsConfig config = this.getManager().getConfig();
		if ( MessageSecurityHandler.MSSecMode.ENHANCED != config.getMsMode() ) {
			logger.debug("MS mode is not ENHANCED, skipping certificate check.");
			return;
		}
		try {
			logger.debug("MQ certificate check starting...");
			Identity id = config.getIdentity();
			List thumbprints = certificateManager.freshenCertificates(id.toString());
			
			// Order is ignored. Cache [A,B] matches [B,A], and cache [A,B] against [A,A] also
			// counts as a match, since sizes are equal and A and A are both contained.
			if (( cachedThumbprints.size() == thumbprints.size() ) && (cachedThumbprints.containsAll( thumbprints ))) {
				logger.debug("Thumbprints in cache match current certificate thumbprints");
			}
			else {
				if (logger.isDebugEnabled()) {
					logger.debug("Current certificate thumbprints: " + thumbprints + " do not match thumbprints in cache: " + cachedThumbprints);	
				}
				// Passing false keeps the current connection, since a freshen does not replace the
				// active certificate the way cycling does.
				updateBrokerThumbprints( thumbprints, false );
				cachedThumbprints = thumbprints;
			}

			logger.debug("MQ certificate check completed");
		} catch( Exception e ) {
			logger.error("MQ Certificate check failed: " + e.getMessage() );
			logger.debug("Stack", e );
		}
	}
	
	/*
	 * Immediately regenerate the certificate
	 */
	public synchronized void cycleCertificate() {
		// The order matters: if the broker update throws, activatePendingCertificate is skipped.
		// The cache is not touched here, so the next check compares against the old set and may
		// send again.
		logger.debug("Cycling certificate" );
		AgentJmsConfig config = this.getManager().getConfig();
		Identity id = config.getIdentity();

		String name = id.toString();
		try {
			certificateManager.createPendingCertificate(name);
			List thumbprints = certificateManager.getCertificateThumbprints(name, false );
			updateBrokerThumbprints( thumbprints, true );
			certificateManager.activatePendingCertificate(name);
			
		} catch( Exception e ) {
			logger.error("MQ Certificate check failed: " + e.getMessage() );
			if (logger.isDebugEnabled()) {
				logger.debug("MQ Certificate check failed: " + e.getMessage(), e );
			}
		}
	}
	
	/*
	 * Executes a discrete task that this agent uses to check and/or generate MQ certificates.
	 */
	@Override
	protected long executeTask()  throws Exception {
		// A non-ready run still returns the interval, but the base runner does not reschedule
		// unless the user is ready.
		if (isReady()) {
			try {
				boolean hasOverride = false;
				AgentJmsConfig config = this.getManager().getConfig();
				
				if (config != null) {
					try {
						// Each of the three overrides has its own catch, so a bad key size (below
						// 1024) leaves the current size and the others still apply.
						int keySize = config.getSSLCertificateKeysize();						
						if (keySize < 1024) {
							throw new Exception("Override keysize too small: " + keySize);							
						}
						if (certificateManager.getKeySize() != keySize) {
							hasOverride = true;
							certificateManager.setKeySize(keySize);
						}
					} catch (Exception e) {
						logger.warn("Failed to override MQ SSL keysize: " + e.getMessage());
						logger.debug("Stack", e);
					}
					
					try {
						int certPeriod = config.getSSLCertificateValidityPeriod();
						// Must be positive; the value and its units are applied together if either
						// differs.
						if (certPeriod <= 0) {
							throw new Exception("Override validity too small: " + certPeriod);							
						}
						
						TimeUnit timeUnits = config.getSSLCertificateValidityPeriodUnits();
						
						if (certificateManager.getCertValidityPeriod() != certPeriod 
								|| certificateManager.getCertificateValidityPeriodUnits() != timeUnits ) {
							hasOverride = true;
							certificateManager.setCertValidityPeriod(certPeriod, timeUnits);
						}
					} catch (Exception e) {
						logger.warn("Failed to override MQ SSL certificate validity period: " + e.getMessage());
						logger.debug("Stack", e);
					}					
					
					try {					
						int checkInterval = config.getSSLCertificateKeyCheckInterval();
						if (checkInterval < 60) {
							throw new Exception("Override check interval too small: " + checkInterval);
						}
						// Seconds to milliseconds; casting before multiplying avoids int overflow.
						// For example, 300 s becomes 300000 ms, and values under 60 keep the
						// current interval.
						long newInterval = (long)checkInterval * (long)1000;
						if (newInterval != checkIntervalMillis) {
							hasOverride = true;
							checkIntervalMillis = newInterval;
						}
					} catch (Exception e) {
						logger.warn("Failed to override MQ SSL check interval: " + e.getMessage());
						logger.debug("Stack", e);
					}					
													
				}
				if (hasOverride || !settingsLogged) {
					logger.info("MQ SSL keysize: " + certificateManager.getKeySize());
					logger.info("MQ SSL validity period: " + certificateManager.getCertValidityPeriod() + " " + certificateManager.getCertificateValidityPeriodUnits() );
					logger.info("MQ SSL check interval: " + (checkIntervalMillis/1000L) + "s");
					settingsLogged = true;
				}
				
				checkCertificates();
				
			} catch( Exception e ) {
				logger.warn("Unexpected failure in the MQ certificate management: " + e.getMessage() );
				if (logger.isDebugEnabled()) {
					logger.debug("Unexpected failure in the MQ certificate management: ", e );
				}
		    }
		}
		// Always positive (one hour or at least 60000 ms), so the base runner keeps the chain
		// going while the user is ready.
		return checkIntervalMillis;
	}
	

	/**
	 * The utility is built with the current session and the number of configured brokers; it sends
	 * the joined thumbprints and the identity as parameters.
	 */
	private void updateBrokerThumbprints( List thumbprints, boolean reconnect ) {
		BrokerUpdateUtility sender =
			new BrokerUpdateUtility( this.getSession(), 
					"JmsSecurity",
					"ThumbprintUpdate",
					"ThumbprintUpdateReply",
					getManager().getAgentMessageSecurityHandler(),
					this.getManager().getConfig().getBrokers().size(),
					60000L );

		StringBuilder sb = new StringBuilder();
		Iterator iter = thumbprints.iterator();
		while ( iter.hasNext() ) {
			Thumbprint tp = (Thumbprint) iter.next();
			// Joins the thumbprints with ';' once the builder holds an entry longer than one
			// character, so [A,B] becomes "A;B".
			if ( sb.length() > 1) {
				sb.append(';');
			}
			
			sb.append( tp );
		}
		
		sender.addParameterToSend( "SSLTHUMBPRINTS", sb.toString() );
		
		sender.addParameterToSend( "IDENTITY", this.getManager().getConfig().getIdentity().toString() );

		// The wait ends early once this user is no longer ready.
		sender.safeUpdateOverJms(new BrokerUpdateUtility.LoopChecker() {
			
			@Override
			public boolean isRunning() {
				return AgentCertificateGeneration.this.isReady();
			}
		});
		
		// On success, a reconnect is requested only when asked for. On failure, it throws so that
		// the caller's catch logs it and the cache is not updated.
		if (sender.okResponseReceived()) {
			if ( reconnect ) {
				logger.info( "Thumbprints updated in connection brokers, resetting JMS connection" );
				this.getManager().needReconnect();
			} else {
				logger.info( "Thumbprints updated in connection brokers, keeping existing JMS connection" );
			}
		} else {
			logger.warn( "Failed to update thumbprints in connection brokers");
			throw new IllegalStateException( "Thumbprints not acknowledged by connection brokers" );
		}
	}

	
	/**
	 * Replaces the base teardown instead of extending it: here only a notify on lock happens,
	 * without the base state checks or the session close.
	 */
	@Override
	public void teardown() throws JMSException, IllegalStateException {
		// Wake a thread waiting on the lock
		synchronized( lock ) {
			lock.notify();
		}
		
	}
	
}
