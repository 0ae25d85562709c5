package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.tracker.TrackerChangeListener;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * Secure gateway health monitoring.
 *
 */
public class SGHealth {
    final static Logger log = Logger.getLogger(SGHealth.class);

    final static EventLogger eventLogger = new EventLogger();
    final static Integer eventId = 4001;
    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    final static TrackerInstance trackerInstance = trackerManager.getTrackerInstance("SGHealth");
    private static TaskController taskController = TaskAccess.getTaskController();    
    private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
    
    /**
     * Static initialisation
     */
    static {
        @SuppressWarnings("unused")
        FrameworkQueueRef frameworkQueueRef = new FrameworkQueueRef("ws_admin", 2000L);
    }

    static int timeoutMillis = 60 * 1000;
    
    private SGHealth() {
    }
    
    /**
     * Registers the change listener for the secure gateway tracker.
     */
    static void registerTrackerListener() {
        trackerInstance.registerChangeListener(new SGTrackerChangeListener());
        log.debug("Registered change listener for secure gateway tracker");
    }

    /**
     * Updates the base url in LDAP for a given secure gateway.
     * 
     * @param serverName The name of the secure gateway.
     * @param baseURL The base url of the secure gateway.
     */
    private static void writeServerUrlToLdap(
            String serverName,
            String baseURL) {
        
        // Without an LDAP context nothing can be written.
        DirContext context;
        try {
            context = ldapContextManager.getLdapContext();
        } catch (NamingException e) {
            log.error("Cannot write the server URL for " + serverName + " to LDAP: " + e.getMessage());
            return;
        }

        try {
            // Build the server entry DN
            String dn = "CN=" + serverName + ",OU=Server,OU=Properties";

            // Now get the existing baseURL attribute in order to update it.
            Attributes attrs = context.getAttributes(dn,
                    new String[] { "pae-BaseURL" });

            Attributes updates = attrs;
            String newBaseURL = baseURL;

            String attributeName = "pae-BaseURL";
            Attribute moidAttr = attrs.remove(attributeName);
            try {
                if (newBaseURL != null
                        && (moidAttr == null || !newBaseURL
                                .equalsIgnoreCase((String) moidAttr.get()))) {
                    attrs.put(attributeName, newBaseURL);
                }

            } catch (NamingException e) {
                log.error("Cannot read attribute value for " + attributeName
                        + " from LDAP: " + e.getMessage());
            }

            if (updates.size() > 0) {
                context.modifyAttributes(dn,
                        DirContext.REPLACE_ATTRIBUTE, updates);
            }

        } catch (NamingException e) {
            log.error("Cannot write the updates for " + serverName
                    + " to LDAP: " + e.getMessage());
        } finally {
            Util.closeContext(context, false);
        }
    }
    
    /**
     * Extract a certificate chain from a map.
     * 
     * @param certPrefix The prefix for the chain certificates. 
     * @param certificates The Map or X509Certificates.
     * @return An array of X509Certificates or null if none found.
     */
    private static X509Certificate[] getCertificatesFromMap(String certPrefix, Map certificates) {

        List<X509Certificate> certList = new ArrayList<X509Certificate>();

        if (certificates != null) {
            List<String> keyList = new ArrayList<String>();
            String certPattern = certPrefix + ".\\d+";
            
            // Collect the matching keys
            for (Object key : certificates.keySet()) {
                if (key != null) {
                    String chkString = key.toString();
                    if (chkString.matches(certPattern)) {
                        keyList.add(chkString);
                    }
                }
            }
            
            // Put cert chain in the correct order. 
            Collections.sort(keyList, new CertificateNameComparator());
            
            for (String key : keyList) {
                Object data = certificates.get(key);
                if (data instanceof X509Certificate) {
                    certList.add((X509Certificate)data);
                }
            }
        }
        
        // Build array of X509Certificates from List
        int size = certList.size();
        if (size == 0) {
            return null;
        }
        
        X509Certificate[] certArray = new X509Certificate[size];
        certArray = certList.toArray(certArray);
        return certArray;
    }

    /**
     * Start the Secure Gateway task.
     */
    public static void createSGHealthTask() {
        taskController.createFederatedTask("SGHealthTask-factory",
                new SGHealthTaskFactory(),
                "SGHealth-federatedtask");
    }

    /**
     * Writes a secure gateway's URL to its server entry in LDAP when its tracker entry is added
     * or changed.
     */
    static class SGTrackerChangeListener implements TrackerChangeListener {

        @Override
        public void trackerItemAdd(TrackerObject object) {
            writeUrl(object);
        }

        @Override
        public void trackerItemChange(TrackerObject object, List<TrackerObject.Update> updates) {
            writeUrl(object);
        }

        @Override
        public void trackerItemRemove(TrackerObject object) {
        }

        private static void writeUrl(TrackerObject object) {
            String url = object.getString("ATTR_SG_URL");
            if (url != null) {
                writeServerUrlToLdap(object.getId(), url);
            }
        }
    }

    /**
     * Orders certificate keys such as cert.0, cert.1, ..., cert.10 by their number, the order of
     * the chain.
     */
    static class CertificateNameComparator implements Comparator<String> {

        @Override
        public int compare(String a, String b) {
            return Long.compare(number(a), number(b));
        }

        private static long number(String key) {
            return Long.parseLong(key.substring(key.lastIndexOf('.') + 1));
        }
    }

    /**
     * The cluster's one secure gateway health task: every check interval it asks all secure
     * gateways for their status and keeps each answer, under the gateway's upper-cased name, in
     * the SGHealth tracker, stamped with HEALTH_LAST_UPDATE_TIME.
     */
    public static class SGHealthTaskFactory extends SimpleLooperFederatedTask {

        @Override
        protected void looperStartup() {
        }

        @Override
        protected void looperContents() {
            SGJMSHelper helper = new SGJMSHelper();
            helper.setTimeout(timeoutMillis);
            Map<?, ?> servers = helper.getServerInfo();
            for (Map.Entry<?, ?> server : servers.entrySet()) {
                if (server.getKey() != null && server.getValue() instanceof Map) {
                    update(server.getKey().toString().toUpperCase(), (Map<?, ?>) server.getValue());
                }
            }
            looperWait((int) HealthUtil.checkIntervalMillis);
        }

        @Override
        protected void looperTeardown() {
        }

        private static void update(String id, Map<?, ?> status) {
            TrackerObject object = trackerInstance.getTrackerObject(id);
            boolean isNew = object == null;
            if (isNew) {
                object = new TrackerObject(id);
            }
            TrackerObject.Updater updater = object.getUpdater();
            updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
            for (Map.Entry<?, ?> e : status.entrySet()) {
                String name = String.valueOf(e.getKey());
                Object value = e.getValue();
                try {
                    if (value instanceof X509Certificate) {
                        updater.setCertificate(name, (X509Certificate) value);
                    } else if (value instanceof Integer) {
                        updater.setInteger(name, (Integer) value);
                    } else if (value instanceof Long) {
                        updater.setLong(name, (Long) value);
                    } else if (value != null) {
                        updater.setString(name, value.toString());
                    }
                } catch (java.security.cert.CertificateEncodingException ex) {
                    log.debug("Cannot keep certificate " + name + " of secure gateway " + id, ex);
                }
            }
            try {
                object.pushUpdates(updater);
                if (isNew) {
                    trackerInstance.addTrackerObject(object, false);
                }
            } catch (TrackerException e) {
                log.error("Failed to update health tracker for secure gateway " + id + ": " + e.getMessage());
            }
        }
    }
}
