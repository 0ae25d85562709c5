/*
 * Runs a supplied callback on a background pool whenever an LDAP reconfigure notification matches
 * a chosen category and target fragment. The constructor creates the pool and then registers with
 * TomcatWorkItem at a fixed priority. onReconfigure filters each notification and passes matches
 * to queueReadConfigRequest, which submits the callback. finish unregisters and then shuts the
 * pool down; after that, a matching notification only logs an error. The registration flag and the
 * null pool check make repeated register, unregister and shutdown calls do nothing.
 */
package com.vmware.vdi.vlsi.rest.config;

import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class LdapReconfigProcessor implements IReconfigureNotification {
	private static final String EVENT_LDAP = "ldap";

	private static final String EVENT_ATTRIB_CATEGORY = "category";
	private static final String EVENT_ATTRIB_TARGET = "target";

	private static final long IDLE_THREAD_TIMEOUT_SEC = 5;
	private static final long CLEANUP_TIMEOUT_SEC = 5;

	private static final int LDAP_NOTIFICATION_PRIORITY = 1020;

	protected static final Logger logger = Logger.getLogger(LdapReconfigProcessor.class);

	private ThreadPoolExecutor configThreadPool;

	private boolean isLdapNotifRegistered = false;

	private String category;
	private String target;
	// run on the thread pool for each matching notification
	private Runnable callBack = null;

	/**
	 * @param category
	 *            required category of the event
	 * @param target
	 *            a fragment of the target string
	 * @param callback runnable function to be called back
	 */
	public LdapReconfigProcessor(String category, String target, Runnable callback) {
		this.category = category;
		this.target = target;
		this.callBack = callback;
		this.configThreadPool = null;
		// The pool is built before registering, so a notification delivered right after
		// registration already has a pool to run on.
		initThreadPool();
		registerLdapNotif();
	}

	public void finish(){
		// Unregistering first stops new notifications from arriving before the pool goes away.
		unregisterLdapNotif();
		shutdownThreadPool();
	}

	private void initThreadPool() {
		if (configThreadPool == null) {
			configThreadPool = ThreadUtils.namedThreadPoolExecutor("LdapReconfigProcessor", IDLE_THREAD_TIMEOUT_SEC, 1, 1);
		}
	}

	private void shutdownThreadPool() {
		if (configThreadPool != null) {
			try {
				configThreadPool.shutdown();
				// Waits up to 5 seconds for a running callback. The finally block then calls
				// shutdownNow to interrupt anything left and clears the field, even when the wait
				// is interrupted and the method returns early.
				configThreadPool.awaitTermination(CLEANUP_TIMEOUT_SEC, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				return;
			} finally {
				configThreadPool.shutdownNow();
				configThreadPool = null;
			}
		}
	}

	private void registerLdapNotif() {
		if (!isLdapNotifRegistered) {
			if (logger.isDebugEnabled()) {
				logger.debug("Initializing LdapReconfigProcessor for Ldap notifications");
			}
			TomcatWorkItem.AddClient(this, LDAP_NOTIFICATION_PRIORITY);
			isLdapNotifRegistered = true;
		}
	}

	private void unregisterLdapNotif() {
		if (isLdapNotifRegistered) {
			if (logger.isDebugEnabled()) {
				logger.debug("Removing Ldap notifiations for LdapReconfigProcessor");
			}
			TomcatWorkItem.RemoveClient(this);
			isLdapNotifRegistered = false;
		}
	}

	@Override
	public void onReconfigure(String eventName, PropertyBag parameters) {
		if (eventName.equalsIgnoreCase(EVENT_LDAP)) {
			// Incoming values are lowercased but compared with the stored fields as given, so only
			// lowercase fields can ever match; a missing attribute reads as an empty string. For
			// example, target "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int" becomes
			// lowercase and contains the configured fragment.
			String category = parameters.get(EVENT_ATTRIB_CATEGORY, "").toLowerCase();
			String target = parameters.get(EVENT_ATTRIB_TARGET, "").toLowerCase();

			if ((category.equals(this.category) && target.contains(this.target))) {
				if (logger.isTraceEnabled()) {
					logger.trace("LDAP Notification received: category=" + category + ", target=" + target);
				}

				queueReadConfigRequest();
			}
		}
	}

	private void queueReadConfigRequest() {
		if (configThreadPool != null) {
			try {
				if (callBack != null) {
					configThreadPool.execute(callBack);
				}
			} catch (RejectedExecutionException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("LdapReconfigProcessor read request is already queued");
				}
			}
		} else {
			logger.error("Threadpool for reading LdapReconfigProcessor is not initialized");
		}
	}
}
