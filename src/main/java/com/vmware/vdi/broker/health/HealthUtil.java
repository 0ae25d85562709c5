/*
 * Holds shared health-check helpers and state. The server's computer names and its LDAP object
 * GUID are looked up on first request and cached in static fields. A formatter turns the flags of
 * an InvalidCertificateException into a space-separated token string. Another call registers the
 * health federated task with the task controller. The package-visible interval field is read
 * elsewhere in this package; SGHealth's task uses checkIntervalMillis as its wait between rounds.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.tracker.TrackerManager;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

/**
 * Bunch of health utils
 */
public class HealthUtil {
   protected static final Logger log = Logger.getLogger(HealthUtil.class);
   /**
    * Fetched once at class load, so every createHealthTask call goes through the same controller.
    */
   private static TaskController taskController = TaskAccess.getTaskController();
   /**
    * Stays null until getComputerName first runs; localComputerName is set only in that same first
    * call.
    */
   private static String computerName = null;
   private static String localComputerName = null;
   /**
    * Stays null while the LDAP read keeps failing, so each later getCSObjectGuid call tries the
    * read again.
    */
   private static String csObjectGuid = null;
   static final TrackerManager trackerManager = TrackerManager.getInstance();
   static long checkIntervalMillis = 3600000L; // 1 hour
   static int checkTimeoutMillis = 600000; // 10 minutes
   static final String[] healthTrackerNames = {"BrokerHealth", "SGHealth", "VcHealth", "DomainHealth",
         "SamlAuthHealth", "ApplicationHealth", "AVMHealth"};
   
   /**
    * @return The NetBIOS computer name of the the application server.
    * Note that this is _not_ set upon application startup, but set on-demand.
    */
   public static String getComputerName() {
      // Both names are resolved together on the first call only; later calls return the cached
      // value. The fallback order is NetBIOS name, then local computer name, then "localhost". For
      // example, if both WinAuthUtils lookups return null, the result is "localhost".
      if (computerName == null) {
         // Only set the computer names if they weren't already set.
         localComputerName = WinAuthUtils.getLocalComputerName();
 
         if (localComputerName == null) {
            log.warn("Failed to find local computer name, defaulting to localhost");
            localComputerName = "localhost";
         }
   
         // A null NetBIOS name falls back to the already-resolved local name, which cannot be null
         // at this point.
         computerName = WinAuthUtils.getNetBIOSComputerName();
   
         if (computerName == null) {
            log.warn("Failed to find the NetBIOS name, defaulting to default server name.");
            computerName = localComputerName;
         }
      }
      return computerName;
   }
   
   /**
    * Creates a human-readable description of invalid certificate errors.
    */
   public static String describeCertificateErrors(InvalidCertificateException e) {
      // Each set flag appends its token, with a space only when something is already present, so
      // there is no leading or trailing space. An expired, untrusted certificate yields "EXPIRED
      // NOT_TRUSTED", and no flags yields an empty string. Note that isNotYetValid is reported as
      // NOT_STARTED.
      StringBuilder missingCaps = new StringBuilder();
      
      if (e.isExpired()) {
         missingCaps.append("EXPIRED");
      }
      if (e.isInvalidUsage()) {
         if (missingCaps.length() > 0) {
            missingCaps.append(' ');
         }
         missingCaps.append("INVALID_USAGE");
      }
      if (e.isNameMismatch()) {
         if (missingCaps.length() > 0) {
            missingCaps.append(' ');
         }
         missingCaps.append("NAME_MISMATCH");
      }
      if (e.isNotTrusted()) {
         if (missingCaps.length() > 0) {
            missingCaps.append(' ');
         }
         missingCaps.append("NOT_TRUSTED");
      }
      if (e.isNotYetValid()) {
         if (missingCaps.length() > 0) {
            missingCaps.append(' ');
         }
         missingCaps.append("NOT_STARTED");
      }
      if (e.isRevoked()) {
         if (missingCaps.length() > 0) {
            missingCaps.append(' ');
         }
         missingCaps.append("REVOKED");
      }
      if (e.cantCheckRevoked()) {
         if (missingCaps.length() > 0) {
            missingCaps.append(' ');
         }
         missingCaps.append("CANT_CHECK_REVOKED");
      }
   
      return missingCaps.toString();
   }
       
   /**
    * Start a federated task for Health check
    */
   public static void createHealthTask() {
      // Registers the factory under the given factory and task names, so the cluster runs the
      // health task through the task framework rather than on this thread.
      taskController.createFederatedTask("HealthTask-factory", new HealthTaskFactory(), "Health-federatedtask");
   }
   
   /**
    * Reads the objectGUID attribute of this server's own entry, located from
    * Util.determineServerRdn and then normalised. It converts the binary value to a string with
    * Util.convertToObjectGUID and caches it. On NamingException it logs and returns null.
    */
   public static String getCSObjectGuid() {
      if (csObjectGuid == null) {
         LdapContextManager ldapContextManager = LdapContextManager.getInstance();
         LdapContext context = null;

         try {
             context = ldapContextManager.getLdapContext();

             String rdn = Util.determineServerRdn();
             String normDN = Util.normaliseDN(rdn);
             Attributes attrs = context.getAttributes(normDN);
             Attribute objectGuidAttr = attrs.get("objectGUID");
             byte[] objectGuidBinary = (byte[])objectGuidAttr.get();
             csObjectGuid = Util.convertToObjectGUID(objectGuidBinary);
         }
         catch (NamingException e) {
             log.warn("Unable to read connection server's object guid: " + e.getMessage());
         }
         finally {
             // The context is closed on both the success and the failure path. It is still null
             // here when getLdapContext itself threw.
             Util.closeContext(context, true);
         }
      }
      return csObjectGuid;
   }

}
