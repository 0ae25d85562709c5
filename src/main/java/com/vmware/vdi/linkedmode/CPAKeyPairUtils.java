/*
 * Static helpers that rotate, initialize and publish the CPA wrapping key pair, running the longer
 * steps on named threads. rotateCPAKeyPair rotates on the caller's thread and then starts a
 * publish thread. initAndPublishWrapperKeyPair starts an init thread and a publish thread
 * together. The publish thread polls every 10 seconds until isLocalPodCSKeyIdSynced is true, and
 * the volatile publishActive flag, cleared by stopPublishToGlobalLdapThread, is what ends that
 * wait. revertRekeyParam removes one rekey value from the common properties entry in local LDAP.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedkeypairman.CPAWrapperKeyPairManager;
import com.vmware.vdi.sharedkeypairman.SharedKeyPairException;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class CPAKeyPairUtils
{
    private static final com.vmware.vdi.logger.Logger logger = Logger.getLogger(CPAKeyPairUtils.class);
    /**
     * Each publish call replaces this reference, so only the latest publish thread can be stopped.
     */
    private static Thread publishThread = null;
    private static Thread initThread = null;
    /**
     * Volatile because the publish thread reads it while the stopping thread writes it.
     */
    private static volatile boolean publishActive = false;
    
    public static void rotateCPAKeyPair(int keyParam) throws SharedKeyPairException {
    	// rotate key pair with the given key parameter
    	CPAWrapperKeyPairManager.cpaWrappingKeyRotate(keyParam);
    	// publish new key pair
    	publishToGlobalLdap(false);
    }
    
    /**
     * Rotation passes false because its caller has already checked the controller role;
     * initialization passes true so that only the controller publishes.
     */
    public static void publishToGlobalLdap(final boolean requireClusterController) {
    	logger.debug("Starting Publish to Global LDAP thread.");
    	publishThread = new Thread("publishToGlobalLdapThread") {
			@Override
			public void run() {
				publishActive = true;
				//check for CPA KeyPair IDs' sync
				while (publishActive && !isLocalPodCSKeyIdSynced()) {
					logger.trace("Waiting for CPA key pair Ids sync in pod");
					try {
						// An interrupt during the sleep is swallowed; the loop ends only when
						// publishActive turns false or the IDs are in sync.
						Thread.sleep(10000);
					} catch (InterruptedException ex) {
					}
				}
				// Re-reading the flag means a stop that ended the wait loop also skips publishing.
				if (publishActive && (!requireClusterController || TaskControllerImpl.getInstance().isNodeClusterController())) {
					try {
						CPAWrapperKeyPairManager.cpaWrappingKeyPublish();
					} catch (SharedKeyPairException e) {
						logger.error("Error while publishing CPA Wrapper key info to global ldap : ", e);
					}
				}
			}			
		};
		publishThread.start();
    }
    
    public static boolean isLocalPodCSKeyIdSynced() {
    	// True only when the scenario value equals the fixed constant compared here.
    	return CPAWrapperKeyPairManager.cpaWrappingKeyPairScenario()==5;
    }
    
    /**
     * Initialize and Publish Key Pair to Global LDAP
     */
    public static void initAndPublishWrapperKeyPair() {
    	logger.debug("Starting Initialize CPA Wrapping Key Pair thread.");
		initThread = new Thread("initializeCPAWrappingKeyPairThread")
		{
		    @Override
		    public void run() {
			try {
			    CPAWrapperKeyPairManager.cpaWrappingKeyInit();
			} catch (SharedKeyPairException e) {
			    logger.error("Error while initializing CPA Wrapper key pair : ", e);
			}	
		    }
		};
		initThread.start();
		// The publish thread does not wait for the init thread to finish; it only waits on the
		// sync check.
		publishToGlobalLdap(true);
	}
    
    //Removing rekey param from local ldap
    public static void revertRekeyParam(int rekeyParam) {
		BasicAttribute repAttr = new BasicAttribute("pae-CPARekeyParams");

		repAttr.add("rekey=" + rekeyParam);
		ModificationItem[] modItems = new ModificationItem[1];
		// REMOVE_ATTRIBUTE with a value removes just that value; keyParam 3 removes "rekey=3" and
		// leaves other values of the attribute.
		modItems[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, repAttr);
		try {
			LdapUtil ldapUtil = new LdapUtil();
			ldapUtil.updateInLocalLdap("CN=Common,OU=Global,OU=LMV,OU=Properties", modItems);
		} catch (LdapAccessException e) {
			// The failure is only logged, so onDemandRotation goes on to rotate anyway.
			logger.error("Failed to revert rekey param");
			logger.debug("Failed to revert rekey param for Pod", e);
		}
	}
    
    //Stopping publishThread thread
    public static void stopPublishToGlobalLdapThread() {
		// Cleared before the interrupt so the woken thread sees false and leaves its wait loop.
		publishActive = false;
		if (publishThread != null) {
			logger.debug("Stopping publish to global LDAP thread");
			publishThread.interrupt();
			try {
				publishThread.join();
			} catch (InterruptedException e) {
			}
			publishThread = null;
		}
	}
	
	//Stopping initThread thread
	public static void stopInitializeCPAWrappingKeyPairThread() {
		if (initThread != null) {
			logger.debug("Stopping initialize CPA Wrapping Key Pair Thread");
			initThread.interrupt();
			try {
				// Waits for cpaWrappingKeyInit to return; the run method has no loop that checks
				// for the interrupt.
				initThread.join();
			} catch (InterruptedException e) {
			}
			initThread = null;
		}
	}

}
