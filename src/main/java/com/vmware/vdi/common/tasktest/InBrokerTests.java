package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskTestPlugIn;
import com.vmware.vdi.common.taskmanager.TrackerHelper;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * These are intended to test various situations with tasks running within a broker.
 * Intra broker tests are initiated from startTest().
 *
 * A value may be set in LDAP (cs-destroyClusterController in the common properties)
 * which causes these tests to remove the MasterController object from the tracker.
 *
 * Tests are as follows:
 * 1) a local task that runs forever.
 * 2) a persistent task that runs forever, but should have been killed by task framework.
 * 3) a local task that creates a result which can be checked for the correct result values.
 *
 */
public class InBrokerTests implements TaskTestPlugIn {
    private static final Logger log = Logger.getLogger("com.vmware.vdi.common.TaskTests");
    /**
     * Built when the class loads. The constructor starts the polling thread, so loading this class
     * starts it.
     */
    private static InBrokerTests theInstance = new InBrokerTests();

    /*
     * Can trigger the in task recovery test by setting cs-destroyClusterController to a new value
     * on LDAP config. This removes the MasterController object from the tracker.
     */
    private int destroyClusterController = -1;

    /*
     * Tracker module which holds information about the task framework. 
     */
    public static final String taskControllerTrackerName = "TaskClusterControllerTracker";

    private TrackerManager trackerManager = null;
    private TrackerInstance taskControllerTracker;

    private static String MASTER_CONTROLLER_OBJECT = "MasterController";

    @Override
    public void startTest() {
        // All starts share one try, so a Throwable from an earlier step skips the later ones.
        try {
            log.debug("Starting a local task which will run forever");
            LocalTaskForever localTaskForever = LocalTaskForever.getInstance();
            localTaskForever.start();

            log.debug("Starting a persistent task which should be killed by the task framework");
            PersistentForever persistentTaskForever = PersistentForever.getInstance();
            persistentTaskForever.test();

            log.debug("Starting a local task that runs briefly and has a result forever");
            LocalTaskResultForever localTaskResultForever = LocalTaskResultForever.getInstance();
            localTaskResultForever.start();

            // Only loads the class so its factory is registered; no task is created or tested
            // here.
            Federated2.getInstance();

            // As above, this registers the factory only and does not call test().
            Example5.getInstance();
        } catch (Throwable t) {
            log.error("Task tests failed to operate cleanly", t);
        }
    }

    private void destroyClusterController() {
        log.info("Task tests are removing " + MASTER_CONTROLLER_OBJECT + " from the tracker");
        try {
            TrackerHelper.removeTrackerObject(taskControllerTracker, MASTER_CONTROLLER_OBJECT);
        } catch (TaskValueNotSetException e) {
            log.error("Could not remove " + MASTER_CONTROLLER_OBJECT + " in order to restart task tracker load negotiation");
        }
    }

    /**
     * Returns null if no context could be had or the read failed. After a connection failure it
     * first waits one second.
     */
    private Attributes fetchConfigFromLDAP() {
        LdapContextManager ldap = LdapContextManager.getInstance();
        DirContext ctx = null;
        try {
            ctx = ldap.getLdapContext();
        } catch (Exception e) {
            log.debug("Could not fetch LDAP connection for initialization: " + e, e);

            // Wait a second to give LDAP a chance to start up
            try {
                Thread.sleep(1000);
            } catch (InterruptedException te) {
                log.debug("Sleep interruped while waiting for LDAP to be available: " + te, te);
            }
            return null;
        }
        try {
            String[] trackerConfigAttrs = {"pae-NameValuePair"};
            // Reads only the pae-NameValuePair values of the common properties entry.
            Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", trackerConfigAttrs);
            return attrs;
        } catch (Exception e) {
            log.debug("No task framework configuration values " + e.getMessage(), e);
            return null;
        } finally {
            // Closes the context whether the read succeeded or not.
            Util.closeContext(ctx, false);
        }
    }

    private void checkForLDAPChange() {
        String destroyClusterControllerString = null;
        try {
            Attributes attrs = fetchConfigFromLDAP();
            if (attrs != null) {
                Attribute attr = attrs.get("pae-NameValuePair");
                if (attr != null) {
                    for (int x = 0; x < attr.size(); x++) {
                        String nvp = (String)attr.get(x);

                        // Find these name value pairs
                        int index = nvp.indexOf('=');
                        // index > 0 skips values with no '=' or an empty name.
                        // "cs-destroyClusterController=3" gives that name and the value "3". The
                        // name is matched ignoring case, and a later match replaces an earlier
                        // one.
                        if (index > 0) {
                            String name = nvp.substring(0, index);
                            if ("cs-destroyClusterController".equalsIgnoreCase(name)) {
                                destroyClusterControllerString = nvp.substring(index+1);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.debug("Failed to process config: " + e.getMessage(), e);
            return;
        }
        // With the key absent, the last value seen is kept and nothing is removed.
        if (destroyClusterControllerString != null) {
            try {
                Integer i = Integer.parseInt(destroyClusterControllerString);
                // Only a change of value triggers the removal, starting from -1. For example 3 and
                // then 3 again removes once, and a later 4 removes again. A value that fails to
                // parse leaves the stored one unchanged.
                if (i != destroyClusterController) {
                    destroyClusterController = i;
                    log.info("Task test: deliberately removing MasterController object from tracker");
                    destroyClusterController();
                }
            } catch (Exception e) {
                log.error("A value for cs-destroyClusterController of " + destroyClusterControllerString +
                        " is not valid. Must be a positive value and be set to a new value to invoke the cluster destroy operation.");
            }
        }
    }

    private void startThread() {
        (new Thread("InBrokerTaskTest") {
            public void run() {
                log.debug("Starting thread for task testing");
                // The loop never ends, and catching Throwable keeps the thread alive. With the 60
                // second sleep, a new value is seen within about a minute.
                while(true) {
                    try {
                        checkForLDAPChange();
                        try {
                            Thread.sleep(60 * 1000);
                        } catch (Exception dontCare) {}
                    } catch (Throwable t) {
                        log.error("Failure in task testing thread: " + t);
                        log.debug("Failure in task testing thread", t);
                    }
                }
            }
        }).start();
    }

    public InBrokerTests() {
        trackerManager = TrackerManager.getInstance();
        log.debug("tracker manager=" + trackerManager);
        // The tracker is fetched once, here.
        taskControllerTracker = trackerManager.getTrackerInstance(taskControllerTrackerName);

        // Started last, after the tracker fields are set, because the thread's first check may
        // remove an object from taskControllerTracker.
        startThread();
    }

    public static InBrokerTests getInstance() {
        return theInstance;
    }
}
