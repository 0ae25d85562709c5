package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import net.calvero.workspace.windowsagent.orchestrator.FrameworkQueueRef;

import org.apache.log4j.Logger;

/**
 * Updates Security Gateway health information in LDAP cache and Tracker.
 *
 */
public class SGHealth
{
   static final Logger logger = Logger.getLogger(SGHealth.class);
   @SuppressWarnings("unused")
   static final EventLogger eventLogger = new EventLogger();
   @SuppressWarnings("unused")
   static final Integer defaultJmsPort = 4001;
   static final TrackerManager trackerManager = TrackerManager.getInstance();
   static final TrackerInstance trackerInstance = trackerManager.getTrackerInstance("SGHealth");
   private static TaskController taskController = TaskAccess.getTaskController();
   static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

   static int waitMillis;
   static {
      new FrameworkQueueRef("ws_admin", 2000L);
      // 60,000 ms, i.e. one minute.
      final int DEFAULTWAITTIME = 60 * 1000;
      waitMillis = DEFAULTWAITTIME;
   }

   @SuppressWarnings("unused")
   private SGHealth()
   {
      // empty constructor to avoid instantiation of this utility class.
   }

   /**
    * Always drops name from attributes, then re-adds it only when value is non-null and differs
    * ignoring case. The set ends up holding just the changed values, so a null value or a
    * case-only change is never written.
    */
   static void setAttributeIfChanged(Attributes attributes, String name, String value)
   {
      // Remove the previous value from our collection (if any).
      Attribute currentAttribute = attributes.remove(name);
      try
      {
         if(value != null) {
            if ((currentAttribute == null) || !value.equalsIgnoreCase((String) currentAttribute.get())) {
               // Add the new value to our collection only if it is different
               // from the old one.
               attributes.put(name, value);
            }
         }
      }
      catch (NamingException eNaming)
      {
         // Something has gone terribly wrong
         logger.error("Cannot read attribute value for " + name + " from LDAP: " + eNaming.getMessage());
      }
   }

   public static void registerSgTask()
   {
      taskController.createFederatedTask("SGHealthTask-factory", new SGHealthTaskFactory(), "SGHealth-federatedtask");
   }

   /**
    * Collects the certificates stored in the map under keys of the form prefix + one character + digits,
    * in the order given by the key comparator.
    *
    * @return the certificate chain, or null if no certificate was found
    */
   static X509Certificate[] getCertificateChain(String prefix, Map<?, ?> map)
   {
      List<X509Certificate> chain = new ArrayList<>();
      if (map != null) {
         List<String> keys = new ArrayList<>();
         // prefix is used as a regular expression, followed by exactly one character and one or
         // more digits, matched against the whole key. With prefix "cert", "cert.0" and "cert_12"
         // match but "cert" does not.
         String keyPattern = prefix + ".\\d+";
         for (Object key : map.keySet()) {
            if (key != null) {
               String keyName = key.toString();
               if (keyName.matches(keyPattern)) {
                  keys.add(keyName);
               }
            }
         }
         Collections.sort(keys, new CertificateKeyComparator());
         for (String keyName : keys) {
            Object value = map.get(keyName);
            // Matching keys whose values are not certificates are skipped.
            if (value instanceof X509Certificate) {
               chain.add((X509Certificate) value);
            }
         }
      }
      int size = chain.size();
      // Returns null rather than an empty array. CertificateHealth handles both the same way.
      if (size == 0) {
         return null;
      }
      return chain.toArray(new X509Certificate[size]);
   }

   static void registerTrackerChangeListener()
   {
      trackerInstance.registerChangeListener(new SGTrackerChangeListener());
      logger.debug("Registered change listener for secure gateway tracker");
   }

   /**
    * Writes the server URL and, for security servers, the version, message security mode and
    * JMS port of the given server to LDAP. Only changed values are written.
    */
   static void updateServerLdapEntry(String serverName, String baseUrl, String version, String msgSecMode, Integer jmsPort)
   {
      DirContext ldapContext;
      try {
         ldapContext = ldapContextManager.getLdapContext();
      }
      catch (NamingException eNaming) {
         logger.error("Cannot write the server URL for " + serverName + " to LDAP: " + eNaming.getMessage());
         // Returns before the try, so the finally block only ever closes a context that was
         // obtained.
         return;
      }
      try {
         String serverDn = "CN=" + serverName + ",OU=Server,OU=Properties";
         Attributes attributes = ldapContext.getAttributes(serverDn,
               new String[] {"pae-VDMSecurityServer", "pae-BaseURL", "pae-ViewVersionNumberString",
                     "pae-MsgSecMode", "pae-GatewayJmsPort"});
         setAttributeIfChanged(attributes, "pae-BaseURL", baseUrl);
         // Removed so it is never written back. Only the value "1" marks a security server.
         Attribute securityServer = attributes.remove("pae-VDMSecurityServer");
         if (securityServer != null && "1".equals(securityServer.get())) {
            setAttributeIfChanged(attributes, "pae-MsgSecMode", msgSecMode);
            setAttributeIfChanged(attributes, "pae-ViewVersionNumberString", version);
            setAttributeIfChanged(attributes, "pae-GatewayJmsPort", jmsPort != null ? jmsPort.toString() : null);
         }
         else {
            // For other servers these attributes are dropped from the update, leaving their stored
            // values unchanged.
            attributes.remove("pae-ViewVersionNumberString");
            attributes.remove("pae-MsgSecMode");
            attributes.remove("pae-GatewayJmsPort");
         }
         // Nothing is written when no value changed.
         if (attributes.size() > 0) {
            ldapContext.modifyAttributes(serverDn, DirContext.REPLACE_ATTRIBUTE, attributes);
         }
      }
      catch (NamingException eNaming) {
         logger.error("Cannot write the updates for " + serverName + " to LDAP: " + eNaming.getMessage());
      }
      finally {
         Util.closeContext(ldapContext, false);
      }
   }

}
