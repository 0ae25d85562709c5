/*
 * Finds the directory server to connect to and the credentials to use, from the local VmAfClient:
 * the domain controller hostname, a base DN built from the domain name, and a "user@domain"
 * machine account login. Callers must run init before reading the getters, because until then they
 * return null (the port is always "389"). The constructor also schedules a task that calls init
 * again every three minutes on a daemon thread. That keeps the values current while other threads
 * read them, which is why those fields are volatile.
 */
package com.vmware.cis.lotus;

import com.vmware.af.PasswordCredential;
import com.vmware.af.VmAfClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.util.InetAddressUtils;

public class LotusLocator {

	private final static Log _log = LogFactory.getLog(LotusLocator.class);

	/** Lotus server hostname */
	private volatile String _hostname;
	/* Lotus port */
	private final String _port = "389";
	/** Lotus domain base DN */
	private volatile String _baseDn;
	/** Lotus credentials */
	private volatile String _username;
	private volatile String _password;

	/**
	 * The refresh thread is a daemon, so it does not keep the JVM running once main returns.
	 */
	private final ScheduledExecutorService _refreshLotusLocatorExec = Executors
			.newSingleThreadScheduledExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					ThreadGroup tg = new ThreadGroup("refresh-lotus-locator");
					Thread t = new Thread(tg, r);
					t.setDaemon(true);
					t.setName("refresh-lotus-locator-task");
					return t;
				}
			});

	/**
	 * The first refresh runs 180 seconds after construction, and each later one starts 180 seconds
	 * after the previous one ends.
	 */
	private static final long _refreshLotusLocatorCheckDelay = 3 * 60; // in
																		// seconds

	private class RefreshLotusLocatorTask implements Runnable {
		@Override
		public void run() {
			try {
				// The hostname is read before and after init so that a change of domain controller
				// is logged; no warning is logged the first time, while the previous value is
				// still null.
				String prevLotusHostname = _hostname;
				init();
				String nextLotusHostname = _hostname;
				if (prevLotusHostname != null && !prevLotusHostname.equals(nextLotusHostname))
					_log.warn(String.format("Detected Lotus hostname change from %s to %s", prevLotusHostname, nextLotusHostname));
			} catch (RuntimeException e) {
				// Catching the exception matters because a periodic task that throws is never run
				// again by the executor, so one failed refresh would end all later ones.
				_log.error("Failed to refresh Lotus locator", e);
			}
		}
	}

	public LotusLocator() {
		// Scheduling does not fill in any values right away, so the object stays unusable until
		// someone calls init directly.
		_refreshLotusLocatorExec.scheduleWithFixedDelay(
				new RefreshLotusLocatorTask(), _refreshLotusLocatorCheckDelay,
				_refreshLotusLocatorCheckDelay, TimeUnit.SECONDS);
	}

	/**
	 * Retrieves Lotus domain information like baseDN, machine account
	 * credentials etc. The domain information is retrieved from the domain
	 * controller information of the current machine.
	 */
	public void init() {
		VmAfClient vmAfClient = new VmAfClient("localhost");
		_hostname = vmAfClient.getDomainControllerEx("");
		if (_log.isInfoEnabled())
			_log.info("vmAfClient.getDomainControllerEx(\"\") : " + _hostname);
		// An IPv6 address is put in square brackets so that it can appear in a URL next to a port,
		// while hostnames and IPv4 addresses are used as they are.
		if (InetAddressUtils.isIPv6Address(_hostname)) {
			_hostname = getUrlFormat(_hostname);
		}
		if (_log.isInfoEnabled()) _log.info("Lotus hostname URL : " + _hostname);
		_baseDn = fetchBaseDn(vmAfClient.getDomainName());
		if (_log.isInfoEnabled())
			_log.info("vmAfClient.getDomainName() in baseDn format : " + _baseDn);
		refreshCredentials(vmAfClient);
	}

	private static String getUrlFormat(String ipv6Addr) {
		return "[" + ipv6Addr + "]";
	}

	// BaseDn - holds DN naming information of Lotus related to this
	// installation
	private static String fetchBaseDn(String domainName) {
		// Each dot-separated label becomes a dc component, so "corp.example.com" becomes
		// "dc=corp,dc=example,dc=com".
		String[] fields = domainName.split("\\.");
		StringBuilder sb = new StringBuilder();

		for (String field : fields) {
			sb.append("dc=");
			sb.append(field);
			sb.append(",");
		}
		// Drops the trailing comma left by the last loop pass.
		return sb.substring(0, sb.length() - 1);
	}

	public void refreshCredentials(VmAfClient vmAfClient) {
		// Get machine account password and domain name
		PasswordCredential credentials = vmAfClient
				.getMachineAccountCredentials();
		_username = String.format("%s@%s", credentials.getUserName(),
				vmAfClient.getDomainName());
		_password = credentials.getPassword();
		if (_log.isInfoEnabled())
			_log.info("Successfully refreshed machine account credentials");
	}

	public String getHostname() {
		return _hostname;
	}

	public String getPort() {
		return _port;
	}

	public String getBaseDn() {
		return _baseDn;
	}

	public String getUsername() {
		return _username;
	}

	public String getPassword() {
		return _password;
	}

}
