/*
 * Singleton that decides when the CPA key pair should be rotated and runs each rotation on a
 * background thread. checkForAutomaticRotation does real work at most once per 24 hours of elapsed
 * time. It rotates only when an expiry time is set, that time falls within the next day, and this
 * node is the cluster controller. onDemandRotation skips the expiry test but first removes the
 * rekey parameter from local LDAP. Both paths end in doRotation, which passes the key parameter to
 * CPAKeyPairUtils.rotateCPAKeyPair, and stopCPAKeyPairRotationThread interrupts and waits for the
 * last thread started.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedkeypairman.SharedKeyPairException;

import java.sql.Timestamp;

public class CPAKeyPairRotationManager
{
	private static final com.vmware.vdi.logger.Logger logger = Logger
			.getLogger(CPAKeyPairRotationManager.class);
	private static final CPAKeyPairRotationManager instance = new CPAKeyPairRotationManager();
	/**
	 * Static and overwritten by each doRotation call, so only the most recent rotation thread can
	 * be stopped.
	 */
	private static Thread rotationThread = null;
	private Timestamp cpaKeyPairExpiryTime;
	private Timestamp cpaKeyPairUpdateTime;
	private Integer retainLatestKey;
	/**
	 * Zero means no check has run yet; the value comes from TimeUtil elapsed time, not wall-clock
	 * time.
	 */
	private long lastCheckMillis = 0;
	
	private CPAKeyPairRotationManager() {}
	
	public static CPAKeyPairRotationManager getInstance() {
		return instance;
	}
	
	public Timestamp getCpaKeyPairUpdateTime() {
		return cpaKeyPairUpdateTime;
	}

	public void setCpaKeyPairUpdateTime(Timestamp cpaKeyPairUpdateTime) {
		this.cpaKeyPairUpdateTime = cpaKeyPairUpdateTime;
	}
	
	public Timestamp getCpaKeyPairExpiryTime() {
		return cpaKeyPairExpiryTime;
	}

	public void setCpaKeyPairExpiryTime(Timestamp cpaKeyPairExpiryTime) {
		this.cpaKeyPairExpiryTime = cpaKeyPairExpiryTime;
	}

	public Integer getRetainLatestKey() {
		return retainLatestKey;
	}

	public void setRetainLatestKeyPair(Integer retainLatestKeyPair) {
		this.retainLatestKey = retainLatestKeyPair;
	}

	public void startCPAKeyPairRotationThread() {
		checkForAutomaticRotation();
	}
	
	public void checkForAutomaticRotation() {
		//checking once in a day
		if (lastCheckMillis == 0 || TimeUtil.getElapsedTimeMillis() - lastCheckMillis >= 24 * 60 * 60 * 1000) {
			if (cpaKeyPairExpiryTime != null && isExpiringWithinDay()) {
				//starts CPA Key Pair Rotation thread if node is Cluster Controller
				if (TaskControllerImpl.getInstance().isNodeClusterController()) {
					doRotation(retainLatestKey);
				}
			}
			else {
				logger.debug("Waiting for CPA key pair expiry");
			}
			// Stamped whether or not a rotation started, so a node that is not the controller, or
			// a key not yet near expiry, waits a full day before it is checked again.
			lastCheckMillis = TimeUtil.getElapsedTimeMillis();
		}
	}
	
	public void onDemandRotation(final int keyParam) {
		//starts CPA Key Pair Rotation thread if node is Cluster controller
		if (TaskControllerImpl.getInstance().isNodeClusterController()) {
			CPAKeyPairUtils.revertRekeyParam(keyParam);
			doRotation(keyParam);
		}
	}
	
	/**
	 * Does not check the cluster-controller role; both callers check it before calling.
	 */
	public void doRotation(final int keyParam) {
		logger.debug("Starting CPA Key Pair Rotation Thread");
		rotationThread = new Thread("CPAKeyPairRotationThread") {
			@Override
			public void run() {
				logger.debug("Starting CPA Key Pair rotation");
				try {
					CPAKeyPairUtils.rotateCPAKeyPair(keyParam);
				} catch (SharedKeyPairException e) {
					logger.error("Error while rotating CPA key pair : ", e);
				}
			}
		};
		rotationThread.start();
	}
	
	public void stopCPAKeyPairRotationThread() {
		if (rotationThread != null) {
			logger.debug("Stopping CPA key pair rotation thread");
			rotationThread.interrupt();
			try {
				// Blocks until the rotation call returns, and an interrupt of the waiting thread
				// is ignored.
				rotationThread.join();
			} catch (InterruptedException e) {
			}
			rotationThread = null;
		}
	}
	
	private boolean isExpiringWithinDay() {
		// Also true for a key that has already expired, since any expiry before now plus one day
		// qualifies.
		Timestamp dayFromNow = new Timestamp(System.currentTimeMillis() + (24 * 60 * 60 * 1000));
		return cpaKeyPairExpiryTime.before(dayFromNow);
	}

}
