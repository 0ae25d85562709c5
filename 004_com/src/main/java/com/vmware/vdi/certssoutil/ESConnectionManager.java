package com.vmware.vdi.certssoutil;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.TimeUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Maintains EnrollmentServer connectivity
 */
public class ESConnectionManager implements Runnable {

	protected final static Logger logger = Logger
			.getLogger(ESConnectionManager.class);
	private final static ESConnectionManager singleton = new ESConnectionManager();

	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	private List<String> esFqdnList;
	private Map<String, EnrollmentServerChannel> channels;
	private boolean configDirty;

	private String channelUser = null;
	private String channelPassword = null;
	private volatile boolean running = false;
	private Thread thread = null;
	private boolean wakeupPending = false;

	private final CertSsoConfig config = CertSsoConfig.instance();

	private ESConnectionManager() {
		channels = new HashMap<String, EnrollmentServerChannel>();
		thread = null;
		this.configDirty = false;
		this.esFqdnList = null;
	}

	/**
	 * Initialize ESConnectionManager
	 * 
	 * @param user
	 *            user name
	 * @param password
	 *            user password
	 */
	public static void init(String user, String password) {
		// Credentials are set before the thread starts so channels created on the first sync use
		// them.
		singleton.channelUser = user;
		singleton.channelPassword = password;
		singleton.start();
	}

	/**
	 * Clear channels
	 */
	public static void finish() {
		singleton.stop();
		// Cleared only after the thread has exited, so no sync can read them half cleared.
		singleton.channelUser = null;
		singleton.channelPassword = null;
	}

	/**
	 * instance
	 * 
	 * @return singleton ESConnectionManager
	 */
	public static ESConnectionManager instance() {
		return singleton;
	}

	/**
	 * Get connection status of EnrollmentServerChannels
	 * 
	 * @return Map of Fqdn -> "Connected", "Disconnected" or empty map
	 */
	public Map<String, String> getConnectivityStatus() {
		Set<String> esFqdnList = config.getKnownESFqdnsOfConnectors();
		Map<String, String> status = new HashMap<String, String>();
		// Returns an empty map when stopped or when no servers are known.
		if (running && !esFqdnList.isEmpty()) {
			lock.readLock().lock();
			try {
				for (String esFqdn : esFqdnList) {
					// A known server with no channel yet is reported as Disconnected.
					EnrollmentServerChannel ch = channels.get(esFqdn);
					if (ch != null) {
						boolean connected = ch.isConnected();
						status.put(esFqdn, connected ? "Connected"
								: "Disconnected");
					} else {
						status.put(esFqdn, "Disconnected");
					}
				} // for(esFqdnList)
			} finally {
				lock.readLock().unlock();
			} // try()
		} // if(running)
		return status;
	}// getConnectivityStatus

	/**
	 * Invalidate Channel by remove it
	 * 
	 * @param fqdn
	 *            Channel FQDN
	 */
	public void invalidateChannel(String fqdn) {
		// Remove fqdn from channels
		lock.writeLock().lock();
		try {
			channels.remove(fqdn);
		} finally {
			lock.writeLock().unlock();
		}
		// Wake up management thread to reconnect channel
		synchronized (this) {
			// The next sync finds this FQDN missing from the map and, if it is still configured,
			// creates and connects a new channel.
			wakeupPending = true;
			notify();
		}
	}

	/**
	 * Notify config update
	 */
	public void notifyConfigUpdate() {
		// Consumed by the management thread on its next pass, which reloads the global FQDN list.
		configDirty = true;
		synchronized (this) {
			wakeupPending = true;
			notify();
		}
	}

	/**
	 * Set 'set-config' message for each connected EnrollmentServer channel
	 * 
	 * @param esFqdnOnConnectorMap
	 *            Server Fqdn to Connector data
	 */
	public void setConfig(Map<String, List<ConnectorData>> esFqdnOnConnectorMap) {
		if (!running) {
			return;
		}
		// Only channels that are connected right now get the new config. Disconnected ones are
		// skipped.
		for (EnrollmentServerChannel ch : getConnectedChannels(
				esFqdnOnConnectorMap.keySet(), false)) {
			ch.setConfig(esFqdnOnConnectorMap.get(ch.getServerFqdn()));
		}
	}

	/**
	 * Construct list of connected channels for specified Fqdns
	 * 
	 * @param esFqdnList
	 *            list of Fqdns
	 * @param orderByTimestamp
	 *            order flag
	 * @return List of connected EnrollmentServerChannels, could be empty if none are connected
	 */
	private List<EnrollmentServerChannel> getConnectedChannels(
			Set<String> esFqdnList, boolean orderByTimestamp) {
		List<EnrollmentServerChannel> connectedChList = new LinkedList<EnrollmentServerChannel>();
		lock.readLock().lock();
		try {
			for (String esFqdn : esFqdnList) {
				EnrollmentServerChannel ch = channels.get(esFqdn);
				if (ch == null) {
					continue;
				}
				boolean connected = ch.isConnected();
				if (connected) {
					connectedChList.add(ch);
				}
			}
			if (orderByTimestamp) {
				// With load balancing on, connected channels are tried in timestamp order rather
				// than set order.
				EnrollmentServerChannel.sortOnTimestamp(connectedChList);
			}
			return connectedChList;
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * Get EnrollmentServerChannels state list
	 * 
	 * @return List of PropertyBag objects
	 */
	public List<PropertyBag> getEnvState() {
		List<PropertyBag> envStateList = new LinkedList<PropertyBag>();
		if (!running) {
			return envStateList;
		}
		// Get channels copy
		List<EnrollmentServerChannel> chlist;
		lock.readLock().lock();
		try {
			// Make copy so we can release lock ASAP
			chlist = new LinkedList<EnrollmentServerChannel>(channels.values());
		} finally {
			lock.readLock().unlock();
		}
		// Get environment state for each channel in the list
		for (EnrollmentServerChannel ch : chlist) {
			envStateList.add(ch.getState());
		}
		return envStateList;
	}

	/**
	 * Start thread
	 */
	private void start() {
		// A second init while the thread runs does not start another thread, but the credentials
		// set in init still change.
		if (thread == null) {
			running = true;
			// Forces the first pass of run to load the FQDN list before syncing.
			configDirty = true;
			thread = new Thread(this);
			thread.start();
		}
	}

	/**
	 * Shutdown thread and terminate channels
	 */
	private void stop() {
		if (thread != null) {
			running = false;
			// Wakeup thread
			synchronized (this) {
				wakeupPending = true;
				notify();
			}
			// Wait for thread to exit
			boolean interrupted = false;
			while (thread.isAlive()) {
				try {
					// Returns once run has left its loop and disconnectAll has closed every channel.
					thread.join();
				} catch (InterruptedException e) {
					interrupted = true;
				}
			}
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
			thread = null;
		}
	}

	/**
	 * EnrollmentServer channels management thread function
	 */
	@Override
	public void run() {
		while (running) {
			// Reconfigure if necessary
			if (this.configDirty) {
				this.configDirty = false;
				// The list is read and replaced only by the management thread, so syncChannels
				// needs no lock for it.
				this.esFqdnList = config.getEsFqdnGlobalList();
			}
			syncChannels();
			try {
				// Wait to be reconfigured or interrupted
				synchronized (this) {
					// Each pass through the loop runs after a notify from invalidateChannel,
					// notifyConfigUpdate or stop.
					while (!wakeupPending) {
						this.wait();
					}
					wakeupPending = false;
				}
			} catch (InterruptedException e) {
			}
		} // while
		disconnectAll();
	}// run

	/**
	 * Synchronize channels with current esFqdnList
	 */
	private void syncChannels() {
		List<EnrollmentServerChannel> toStartChs = new LinkedList<EnrollmentServerChannel>();
		List<EnrollmentServerChannel> toStopChs = new LinkedList<EnrollmentServerChannel>();
		// The map is changed only under the write lock. Connecting and closing happen after it is
		// released so readers do not wait on channel work.
		lock.writeLock().lock();
		try {
			// Save existing channels FQDNs
			Set<String> toRemove = new HashSet<String>(channels.keySet());
			// Iterate esFqdnList, check if saved channels set contains it
			for (String esFqdn : esFqdnList) {
				if (toRemove.remove(esFqdn)) {
					// Remove already existing channel from list
					continue;
				}
				// Otherwise create new channel and run it
				EnrollmentServerChannel ch = new EnrollmentServerChannel(this,
						esFqdn, channelUser, channelPassword);
				if (logger.isDebugEnabled()) {
					logger.debug("CertSso: Created EnrollmentServerChannel: "
							+ esFqdn);
				}
				channels.put(esFqdn, ch);
				// Channel is connected after the lock is released
				toStartChs.add(ch);
			}
			// Now channels in saved FQDNs set that are not present in esFqdnList
			for (String esFqdn : toRemove) {
				if (logger.isDebugEnabled()) {
					logger.debug("CertSso: Removing EnrollmentServerChannel: "
							+ esFqdn);
				}
				EnrollmentServerChannel ch = channels.remove(esFqdn);
				if (ch != null) {
					toStopChs.add(ch);
				}
			}
		} finally {
			lock.writeLock().unlock();
		}
		// Start threads of created channels
		for (EnrollmentServerChannel ch : toStartChs) {
			if (logger.isDebugEnabled()) {
				logger.debug("CertSso: Connecting EnrollmentServerChannel: "
						+ ch.getServerFqdn());
			}
			ch.startConnect();
		}
		// Close channels no more needed
		for (EnrollmentServerChannel ch : toStopChs) {
			if (logger.isDebugEnabled()) {
				logger.debug("CertSso: Disconnecting EnrollmentServerChannel: "
						+ ch.getServerFqdn());
			}
			ch.signalExit(false);
		}
	}

	/**
	 * Disconnect all channels
	 */
	private void disconnectAll() {
		// Holds the write lock so no reader sees channels that have been told to exit but are
		// still in the map.
		lock.writeLock().lock();
		try {
			// Close channel threads
			for (String esFqdn : channels.keySet()) {
				if (logger.isDebugEnabled()) {
					logger.debug("CertSso: Disconnecting EnrollmentServerChannel: "
							+ esFqdn);
				}
				channels.get(esFqdn).signalExit(false);
			}
			// Clear table
			channels.clear();
		} finally {
			lock.writeLock().unlock();
		}
	}// disconnectAll

	/**
	 * Try to send the cert generation request
	 * 
	 * @param userName
	 * @param domainName
	 * @param domain
	 * @param pkcs10Req
	 * @param startTimeStamp
	 * @param digest
	 * @return Certificate base64 encoded strings
	 * @throws CertificateGenerationError
	 * @throws ConnectorDataException
	 */
	public String sendCertgenReq(String userName, String domainName,
			String domain, String pkcs10Req, long startTimeStamp,
			String digest, int minKeyLength) throws CertificateGenerationError,
			ConnectorDataException {
		if (!running) {
			throw new CertificateGenerationError(
					"Certificate cannot be generated, no EnrollmentServerChannel(s) available");
		}
		ConnectorData connectorData = config.getConnector(domain);
		Set<String> requestChannelEsFqdnList = config
				.getKnownEsFqdns(connectorData);
		// Fails at once when no servers are known for the connector, before any time budget is
		// used.
		if (requestChannelEsFqdnList.isEmpty()) {
			String err = "No EnrollmentServerChannel(s) found, Status: Failed to send CertGenRequest, username: "
					+ userName + ", domainName" + domainName + ", domainFqdn" + domain;
			throw new CertificateGenerationError(err);
		}
		String templateName = connectorData.getTemplateName();

		// Request certificate from connected EnrollmentServerChannel(s)
		return this.requestCertificate(requestChannelEsFqdnList,
				userName, domainName, domain, pkcs10Req, digest, minKeyLength,
				templateName, startTimeStamp);
	}

	/**
	 * The start stamp must come from the same TimeUtil clock for the difference to be meaningful.
	 */
	private long elapsedSince(long startTimeStamp) {
		long elapsed = TimeUtil.getElapsedTimeMillis() - startTimeStamp;
		return elapsed;
	}

	private String requestCertificate(Set<String> requestChannelEsFqdnList,
			String userName, String domainName, String domain, String pkcs10Req,
			String digest, int minKeyLength, String templateName,
			long startTimeStamp) throws CertificateGenerationError {
		PropertyBag response = new PropertyBag();
		long totalTimeout = this.config.getCertgenTimeoutMs();

		List<EnrollmentServerChannel> chlist = getConnectedChannels(
				requestChannelEsFqdnList, this.config.isEsLoadBalancingOn());
		int chlistsz = chlist.size();
		// Time left of the overall budget, measured from the caller's start stamp, so time spent
		// before this call counts against it.
		long remainingMillis = totalTimeout - elapsedSince(startTimeStamp);
		if (chlistsz > 1) {
			// More then one server, try first only part of allocated time
			int percent = this.config.getCertgenFirstTryTimePercent();
			// With several channels the first attempt gets only a share of the time left, leaving
			// room for a retry. For example, a 30000 ms budget with 2000 ms gone and 50 percent
			// gives 14000 ms for the first try.
			remainingMillis = (long) (remainingMillis * (percent / 100.0F));
		}
		for (EnrollmentServerChannel ch : chlist) {
			// One response bag is reused for every channel, so it is cleared to keep a previous
			// channel's error or FailureReason from affecting this attempt.
			response.clear();
			// A zero or negative share, for example from a percent of 0, skips all channels and
			// falls through to the final error.
			if (remainingMillis <= 0) {
				// No time left to send
				break;
			}

			try {
				ch.getCertificate(userName, domainName, domain, pkcs10Req,
						templateName, minKeyLength, digest,
						clampToInt(remainingMillis), response);
				String certificate = response.get("Certificate", null);
				if (StringUtils.isEmpty(certificate)) {
					String msg = "Certificate generation request succeeded but no certificate received, "
							+ "userName: "
							+ userName
							+ ", "
							+ "domainName: "
							+ domainName
							+ ", "
							+ "domainFqdn: "
							+ domain
							+ ", "
							+ "template: [name:"
							+ templateName
							+ ",hashAlgorithm:"
							+ digest
							+ ",minKenLength:"
							+ minKeyLength
							+ "]"
							+ " used EnrollmentServerChannel: "
							+ ch.getServerFqdn();
					throw new CertificateGenerationError(msg);
				}
				if (logger.isDebugEnabled()) {
					String msg = "CertSso: Certificate generated, "
							+ "userName: "
							+ userName
							+ ", "
							+ "domainName: "
							+ domainName
							+ ", "
							+ "domainFqdn: "
							+ domain
							+ ", "
							+ "template: [name:"
							+ templateName
							+ ",hashAlgorithm:"
							+ digest
							+ ",minKenLength:"
							+ minKeyLength
							+ "]"
							+ ", used EnrollmentServerChannel: "
							+ ch.getServerFqdn();
					logger.debug(msg);
				}
				if (logger.isTraceEnabled()) {
					// Check if we have valid certificate
					InputStream certStream = new ByteArrayInputStream(
							Base64.decodeFromString(certificate));
					try {
						Certificate cert = CertificateFactory.getInstance(
								"X.509").generateCertificate(certStream);
						String msg = "CertSso: userName: " + userName
								+ ", pkcs10Req: [" + pkcs10Req + "]"
								+ ", generatedCertificate: " + cert;
						logger.trace(msg);
					} catch (CertificateException e) {
						String msg = "CertSso: userName: " + userName
								+ ", pkcs10Req: [" + pkcs10Req + "]"
								+ ", failed to convert base64Encoded string"
								+ " to certificate: [" + certificate + "]"
								+ ", error: " + e.getMessage();
						logger.trace(msg);
					} finally {
						try {
							certStream.close();
						} catch (IOException e) {
							// Ignore
						}
					}
				}
				return certificate;
			}// try(getCertificate)
			catch (EnrollmentServerChannelException e) {
				// Extract failure code and reason
				String msg = e.getMessage();
				String errMsg = (response.getError() > 0) ? response.getErrorText() : null;
				if (errMsg == null) {
					errMsg = "";
				}
				String reason = "";
				if (response.getError() > 0) {
					reason += errMsg + " (" + response.getError() + ")";
				}
				String esReason = response.get("FailureReason", null);
				boolean resubmit = true;
				// When the server gives a FailureReason, only the listed retryable codes allow a
				// resubmit and the channel is kept open. Without one, resubmit stays true and the
				// channel is told to exit with reconnect.
				if (!StringUtils.isEmpty(esReason)) {
					resubmit = isRetryableFailure(esReason);
					reason = "Certificate generation request failed, "
						+ "userName: " + userName
						+ ", "
						+ "domainName: " + domainName
						+ ", "
						+ "domainFqdn: " + domain 
						+ ", "
						+ "template: "
						+ "[name:"
						+ templateName
						+ ",hashAlgorithm:"
						+ digest
						+ ",minKenLength:"
						+ minKeyLength + "]"
						+ " used EnrollmentServerChannel: " + ch.getServerFqdn()
						+ (StringUtils.isEmpty(msg) ? "" : (", Reason: " + msg))
						+ (StringUtils.isEmpty(reason) ? "" : (", Reason: " + reason))
						+ ", EsReason: " + esReason
						+ ", pkcs10Req: [" + pkcs10Req + "]";
				} else {
					reason = "Certificate generation request failed, "
						+ "userName: "
						+ userName
						+ ", "
						+ "domainName: "
						+ domainName
						+ ", "
						+ "domainFqdn: "
						+ domain
						+ ", "
						+ "template: [name:"
						+ templateName
						+ ",hashAlgorithm:"
						+ digest
						+ ",minKenLength:"
						+ minKeyLength
						+ "]"
						+ " used EnrollmentServerChannel: " + ch.getServerFqdn()
						+ (StringUtils.isEmpty(msg) ? "" : (", Reason: " + msg))
						+ (StringUtils.isEmpty(reason) ? "" : (", Reason: " + reason))						
						+ ", pkcs10Req: [" + pkcs10Req + "]"
						+ ", Action: EsChannel will be reconnected";
					/* Close the channel for further communication with ES server so that 
					the channel to be reconnected again. */
					ch.signalExit(true);
				}
						
				if (resubmit) {
					// Each FQDN maps to at most one channel, so the index tells whether any
					// channel is left after this one.
					int idx = chlist.indexOf(ch);
					if ((idx + 1) < chlistsz) {
						// More channels left - recalculate remaining timeout
						remainingMillis = totalTimeout - elapsedSince(startTimeStamp);
						if (remainingMillis <= 0) {
							// No time left, log reason and report expiration
							if (!StringUtils.isEmpty(reason)) {
								logger.error("CertSso: " + reason);
							}
							String expiredMsg = "Certificate generation request failed and has expired, "
									+ "userName: " + userName
									+ ", "
									+ "domainName: " + domainName
									+ ", "
									+ "domainFqdn: " + domain
									+ ", "
									+ "template: [name:"
									+ templateName
									+ ",hashAlgorithm:"
									+ digest
									+ ",minKenLength:"
									+ minKeyLength + "]";
							throw new CertificateGenerationError(expiredMsg);
						}
						if (!StringUtils.isEmpty(reason)) {
							// Report and retry with next channel
							if (logger.isDebugEnabled()) {
								logger.debug("CertSso: " + reason);
							}
						}
						continue;
					}
				}
				// No retry possible
				if (!StringUtils.isEmpty(reason)) {
					logger.error("CertSso: " + reason);
				}
				throw new CertificateGenerationError(
						"Certificate generation request failed and not resubmitted, "
						+ "userName: "
						+ userName
						+ ", "
						+ "domainName: "
						+ domainName
						+ ", "
						+ "domainFqdn: "
						+ domain
						+ ", "
						+ "template: [name:"
						+ templateName
						+ ",hashAlgorithm:"
						+ digest
						+ ",minKenLength:" + minKeyLength + "]");
			}// catch(EnrollmentServerChannelException)
		}// for(ch)

		// Reached when no channel is connected or when no time is left at the top of the loop.
		String msg = "Certificate generation request failed, no EnrollmentServerChannel available or request expired, "
				+ "userName: "
				+ userName
				+ ", "
				+ "domainName: "
				+ domainName
				+ ", "
				+ "domainFqdn: "
				+ domain
				+ ", "
				+ "template: [name:"
				+ templateName
				+ ",hashAlgorithm:"
				+ digest
				+ ",minKenLength:" + minKeyLength + "]";
		throw new CertificateGenerationError(msg);
	}

	/**
	 * Comparison ignores case. Any other server reason ends the request without trying further
	 * channels.
	 */
	private boolean isRetryableFailure(String esFailureReason) {
		if (StringUtils.equalsIgnoreCase(esFailureReason,
				"SubmitFailureInternal")
				|| StringUtils.equalsIgnoreCase(esFailureReason,
						"SubmitFailureConfiguration")
				|| StringUtils.equalsIgnoreCase(esFailureReason,
						"SubmitFailureMayRetry")) {
			return true;
		}
		return false;
	}

	/**
	 * Callers pass only positive values, so in practice only the upper bound applies.
	 */
	private int clampToInt(long l) {
		if (l < Integer.MIN_VALUE)
			return Integer.MIN_VALUE;
		if (l > Integer.MAX_VALUE)
			return Integer.MAX_VALUE;
		return (int) l;
	}
}// class ESConnectionManager
