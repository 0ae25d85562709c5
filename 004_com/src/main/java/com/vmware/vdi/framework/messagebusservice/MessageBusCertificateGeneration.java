/*
 * Keeps the MQ Router SSL certificate current and mirrors its thumbprints into LDAP, and also
 * creates or activates a pending certificate on request. The singleton registers itself with
 * MessageBusServiceWorkItem when the class loads, so configuration events and request hints arrive
 * through reconfigureEvent and handleMessage. start() creates a single-thread scheduler that first
 * reads the common LDAP configuration and, sixty seconds later, runs a certificate check that
 * reschedules itself. Each path that touches certificates requires ENHANCED message security,
 * resolves the cached server name into a router Identity, and then calls syncThumbprints. The
 * mode, the check interval, the server name and the scheduler are shared across these threads.
 */
package com.vmware.vdi.framework.messagebusservice;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.ssl.CertificateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

/**
 * Manages the MQ Router SSL certificate:
 *  -Periodically freshens the router certificate and keeps its thumbprints in LDAP in sync
 *  -Creates and activates pending certificates on request.
 */
public class MessageBusCertificateGeneration
    implements MessageBusServiceWorkItem.EventListener,
               MessageBusServiceWorkItem.MessageHandler {

   private static final Logger log = Logger.getLogger(MessageBusCertificateGeneration.class);

   /**
    * One hour, in seconds; used until an override is read and restored when the override is
    * removed.
    */
   private static final int DEFAULT_INTERVAL_SECS = 3600;

   private static final String ACTIVATE_PENDING_HINT         = "ActivatePendingCertificate";
   private static final String CREATE_PENDING_HINT           = "CreatePendingCertificate";
   
   /**
    * These keys are matched against pae-NameValuePair entries whose names readNameValuePairs has
    * lowercased, so they must stay lowercase to match.
    */
   private static final String KEYSIZE_OVERRIDE_KEY     = "mq-router-ssl-keysize";
   private static final String CERT_VALIDITY_OVERRIDE_KEY  = "mq-router-ssl-cert-validity";
   private static final String CHECK_INTERVAL_OVERRIDE_KEY = "mq-router-ssl-check-interval-secs";
   
   private static final String MSG_SEC_MODE_ATTR      = "pae-MSGSecMode";
   private static final String NAME_VALUE_PAIR_ATTR   = "pae-NameValuePair";

   /**
    * Relative DN used for the LDAP read; the full form below is compared with the normalised
    * Target of reconfigure events.
    */
   private static final String COMMON_CONFIG_DN      = "cn=common,ou=global,ou=properties";
   private static final String DOMAIN_SUFFIX         = ",dc=vdi,dc=vmware,dc=int";
   private static final String COMMON_CONFIG_FULL_DN = COMMON_CONFIG_DN + DOMAIN_SUFFIX;

   /**
    * Built during class initialisation, so the listener and both hint handlers are registered as
    * soon as the class is first used.
    */
   private static final MessageBusCertificateGeneration INSTANCE = new MessageBusCertificateGeneration();

   private final CertificateManager certManager;
   private static String serverName;
   
   /**
    * Stays ENHANCED until refreshConfig replaces it with the value read from LDAP.
    */
   private MessageSecurityHandler.MSSecMode msMode = MessageSecurityHandler.MSSecMode.ENHANCED;
   /**
    * Makes the first configure() call log the settings even when nothing changed.
    */
   private boolean loggedConfig = false;
   
   /**
    * Static because CertificateCheckTask reads it each time it reschedules, so a new interval
    * applies from the next run onward.
    */
   private static long checkIntervalSecs = DEFAULT_INTERVAL_SECS;
   
   /**
    * Volatile because reconfigureEvent reads it on caller threads while start() assigns it.
    */
   private volatile ScheduledExecutorService scheduler = null;
   
   static MessageBusCertificateGeneration getInstance() {
      return INSTANCE;
   }
   
   private MessageBusCertificateGeneration() {
      certManager = new SwiftMQCertificateManager("MQRouter", "PendingMQRouter");
      MessageBusServiceWorkItem.registerListener(this);
      MessageBusServiceWorkItem.registerMessageHandler(ACTIVATE_PENDING_HINT, this);
      MessageBusServiceWorkItem.registerMessageHandler(CREATE_PENDING_HINT, this);
   }
   
   /**
    * Returns false when the mode is not ENHANCED or when any step throws, including the
    * RuntimeException syncThumbprints raises on an LDAP write failure.
    */
   public boolean activatePendingCertificate() {
      try {
         if (MessageSecurityHandler.MSSecMode.ENHANCED != msMode) { 
            log.debug("MS mode is not ENHANCED, skipping pending certificate activate request");
            return false;
         }

         log.debug("Activating pending certificate for MQ Router...");
         
         String serverName = getServerName();
         Identity identity = new Identity(Identity.IdentityType.ROUTER, serverName);
         // Activation comes before the thumbprint read so that LDAP receives the thumbprints of
         // the certificate set after activation.
         certManager.activatePendingCertificate(identity.toString());
         List<Thumbprint> thumbprints = certManager.getCertificateThumbprints(identity.toString(), false);
         syncThumbprints(serverName, thumbprints);
         
         log.debug("Finished activating pending certificate");
      } catch(Exception e) {
         log.error("Failed to activate pending certificate: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to activate pending certificate: " + e.getMessage(), e);
         }
         return false;
      }
      return true;
   }
   
   /**
    * For each of the three settings, a valid override replaces the current value, an invalid one
    * is logged and leaves the value unchanged, and a missing one restores the default. For
    * example, "512" for the keysize is rejected and the keysize stays as it was, while no keysize
    * entry at all resets it to 2048. A null map changes nothing, but refreshConfig always passes a
    * map, which may be empty.
    */
   private void configure(Map<String, String> overrides) {
      if (log.isDebugEnabled()) {
         log.debug("Configuring certificate generation");
      }
      boolean updatedCfg = false;
      if (overrides != null) {
         String keysize = overrides.get(KEYSIZE_OVERRIDE_KEY);
         if (null != keysize) {
            try {
               int newKeysize = Integer.parseInt(keysize);
               // Any exception thrown here, including NumberFormatException from a non-numeric
               // value, lands in the catch below, so one bad setting does not stop the others from
               // being applied.
               if (newKeysize < 1024) {
                  throw new Exception("Override keysize too small: " + newKeysize);
               }
               if (certManager.getKeySize() != newKeysize) {
                   updatedCfg = true;
                   certManager.setKeySize(newKeysize);
               }
            } catch(Exception e) {
               log.warn("Failed to override MQ Router SSL keysize: " + e.getMessage());
               if (log.isDebugEnabled()) {
                  log.debug("Failed to override MQ Router SSL keysize: " + e.getMessage(), e);
               }
            }
          } else if (2048 != certManager.getKeySize()) {
             updatedCfg = true;
             certManager.setKeySize(2048);
          }
         
         String certValidity = overrides.get(CERT_VALIDITY_OVERRIDE_KEY);
         if (null != certValidity) {
            try {
               int newCertValidity = Integer.parseInt(certValidity);
               if (newCertValidity < 1) {
                  throw new Exception("Override validity too small: " + newCertValidity);
               }
               if (certManager.getCertValidityPeriod() != newCertValidity) {
                   updatedCfg = true;
                   certManager.setCertValidityPeriod(newCertValidity, TimeUnit.DAYS);
               }
            } catch(Exception e) {
               log.warn("Failed to override MQ Router SSL certificate validity period: " + e.getMessage());
               if (log.isDebugEnabled()) {
                  log.debug("Failed to override MQ Router SSL certificate validity period: " + e.getMessage(), e);
               }
            }
         } else if (180 != certManager.getCertValidityPeriod()) {
            updatedCfg = true;
            certManager.setCertValidityPeriod(180, TimeUnit.DAYS);
         }
         
         String checkInterval = overrides.get(CHECK_INTERVAL_OVERRIDE_KEY);
         if (null != checkInterval) {
            try {
               int newCheckInterval = Integer.parseInt(checkInterval);
               // Intervals under one minute are rejected; for example, "30" is logged and the
               // current interval is kept, while "7200" gives two hours.
               if (newCheckInterval < 60) {
                  throw new Exception("Override check interval too small: " + newCheckInterval);
               }
               if (newCheckInterval != checkIntervalSecs) {
                  updatedCfg = true;
                  checkIntervalSecs = newCheckInterval;
               }
            } catch(Exception e) {
               log.warn("Failed to override MQ Router SSL check interval: " + e.getMessage());
               if (log.isDebugEnabled()) {
                  log.debug("Failed to override MQ Router SSL check interval: " + e.getMessage(), e);
               }
            }
         } else if (DEFAULT_INTERVAL_SECS != checkIntervalSecs) {
            updatedCfg = true;
            checkIntervalSecs = DEFAULT_INTERVAL_SECS;
         }
      }
      
      // The settings are logged only when something changed or on the first call, which keeps
      // hourly refreshes quiet.
      if (updatedCfg || !loggedConfig) {
          log.info("MQ Router SSL keysize: " + certManager.getKeySize());
          log.info("MQ Router validity period: " + certManager.getCertValidityPeriod() + " " + certManager.getCertificateValidityPeriodUnits());
          log.info("MQ Router SSL check interval: " + checkIntervalSecs + "s");
          loggedConfig = true;
      }
   }
   
   /**
    * Follows the same pattern as activatePendingCertificate: it creates the pending certificate,
    * then pushes the resulting thumbprint list to LDAP; any failure yields false.
    */
   public boolean createPendingCertificate() {
      try {
         if (MessageSecurityHandler.MSSecMode.ENHANCED != msMode) { 
            log.debug("MS mode is not ENHANCED, skipping pending certificate create request");
            return false;
         }

         log.debug("Creating pending certificate for MQ Router...");
         
         String serverName = getServerName();
         Identity identity = new Identity(Identity.IdentityType.ROUTER, serverName);
         certManager.createPendingCertificate(identity.toString());
         
         List<Thumbprint> thumbprints = certManager.getCertificateThumbprints(identity.toString(), false);
         syncThumbprints(serverName, thumbprints);

         log.debug("Finished creating pending certificate");
      } catch(Exception e) {
         log.error("Failed to create pending certificate: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to create pending certificate: " + e.getMessage(), e);
         }
         return false;
      }
      return true;      
   }
   
   private MessageSecurityHandler.MSSecMode readSecMode(Attributes cfgAttrs) {
      // Falls back to ENHANCED both when the attribute is absent and when its text is not an exact
      // enum constant name, because valueOf is case-sensitive.
      final String secMode = Util.processStringAttr(cfgAttrs, null, MSG_SEC_MODE_ATTR, false);
      MessageSecurityHandler.MSSecMode msSecMode = MessageSecurityHandler.MSSecMode.ENHANCED;

      if (secMode != null) {
         try {
            msSecMode = MessageSecurityHandler.MSSecMode.valueOf(secMode);
            if (log.isDebugEnabled()) {
               log.debug("Message security mode set to " + msSecMode);
            }
         } catch(Exception e) {
            log.warn("Failed to determine message security mode, setting to ENHANCED. Invalid value: " + secMode);
         }
      } else {
         log.warn("Failed to determine message security mode, setting to ENHANCED");
      }

      return msSecMode;
   }

   private Map<String, String> readNameValuePairs(Attributes attrs) {
      final Map<String, String> result = new HashMap<String, String>();
      
      if (attrs != null) {
         final List<String> nameValuePairs = Util.processMultiStringAttr(attrs, null, NAME_VALUE_PAIR_ATTR, true);
         if (nameValuePairs != null) {
            for(final String nvPair : nameValuePairs) {
               // The limit of 2 keeps later '=' signs in the value, so "a=b=c" gives name "a" and
               // value "b=c"; an entry with no '=' yields one element and is logged and skipped.
               // Only the name is lowercased, and a repeated name keeps the last value.
               String pair[] = nvPair.split("=", 2);
               if (pair.length == 2) {
                  result.put(pair[0].toLowerCase(), pair[1]);
               } else {
                  log.error("Invalid name-value pair: " + nvPair);
               }
            }
         }
      }
      
      return result;
   }    
   
   /**
    * Hints are compared ignoring case; on failure or an unknown hint, the reason goes into the
    * response error and false is returned.
    */
   @Override
   public boolean handleMessage(String hint, PropertyBag request, PropertyBag response) {
       if (ACTIVATE_PENDING_HINT.equalsIgnoreCase(hint)) {
           if (activatePendingCertificate()) {
               return true;
           } else {
               response.setError("MessageBusCertificateGeneration::Failed to activate pending certificate");
               return false;
           }
       }
       if (CREATE_PENDING_HINT.equalsIgnoreCase(hint)) {
           if (createPendingCertificate()) {
               return true;
           } else {
               response.setError("MessageBusCertificateGeneration::Failed to create pending certificate");
               return false;
           }
       }
       
       response.setError("MessageBusCertificateGeneration::Unsupported hint: " + hint);
       return false;
   }
   
   /**
    * Only NamingException is caught here; the context is closed in every case. msMode is assigned
    * before the overrides are applied.
    */
   private void refreshConfig() {
      if (log.isDebugEnabled()) {
         log.debug("Updating Certificate Generation config");
      }
      
      LdapContext ctx = null;
      try {
         final LdapContextManager lmgr = LdapContextManager.getInstance();
         ctx = lmgr.getLdapContext();
         
         final Attributes attrs = ctx.getAttributes(COMMON_CONFIG_DN, new String[] {MSG_SEC_MODE_ATTR, NAME_VALUE_PAIR_ATTR});

         msMode = readSecMode(attrs);
         final Map<String, String> overrides = readNameValuePairs(attrs);
         configure(overrides);
      } catch (NamingException e) {
         log.error("Error reading common configuration: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.error("Error reading common configuration: " + e.getMessage(), e);
         }
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   //should never return null
   private static String getServerName() throws Exception {
      if (serverName != null) {
         return serverName;
      }
      
      String hostname = Util.determineServerName();
      if (hostname != null) {
         serverName = hostname;
      } else {
         throw new Exception("Failed to determine computer name");
      }
      return serverName;
   }
   
   private static void syncThumbprints(String router, List<Thumbprint> fileThumbprints) {
       List<Thumbprint> ldapThumbprints = ThumbprintLdapUtil.getRouterThumbprints(router);
       // Equal sizes plus containsAll are treated as a match, in which case no LDAP write is made.
       if (ldapThumbprints.size() == fileThumbprints.size() && ldapThumbprints.containsAll(fileThumbprints)) {
           //nothing changed
           log.debug("Thumbprints in LDAP match current certificate thumbprints");
           return;
       }
       
       if (log.isDebugEnabled()) {
           log.debug("Current certificate thumbprints: " + fileThumbprints + " do not match thumbprints in LDAP: " + ldapThumbprints);
       }
       if (log.isDebugEnabled()) { 
           log.debug("Updating thumbprints in LDAP");
       }
       try {
           ThumbprintLdapUtil.updateRouterThumbprints(router, fileThumbprints);
       } catch (NamingException ns) {
           log.error("Failed to write router thumbprints for " + router + " to LDAP: " + ns.getMessage());
           if (log.isDebugEnabled()) {
               log.debug("Failed to write router thumbprints for " + router + " to LDAP: " + ns.getMessage(), ns);
           }
           // Rethrown unchecked, so the callers' catch blocks turn a write failure into a false
           // result or a logged check failure.
           throw new RuntimeException("Failed to write router thumbprints for " + router + " to LDAP", ns);
       }
   }
   
   @Override
   public void reconfigureEvent(String eventName, PropertyBag parameters) {
       if (log.isDebugEnabled()) {
          log.debug("Reconfigure Event " + eventName + " : " + parameters);
       }
       
       // Only events whose Category is Properties and whose normalised Target equals the common
       // configuration DN cause a reload.
       if (!"Properties".equalsIgnoreCase(parameters.get("Category", ""))) {
          return;
       }

       final String cat  = Util.normaliseDN(parameters.get("Target", ""));

       if (COMMON_CONFIG_FULL_DN.equalsIgnoreCase(cat)) {
          // Reloads on the scheduler thread rather than the caller's thread. When not started,
          // start() refreshes the configuration itself.
          final ScheduledExecutorService current = scheduler;
          // The reference is read once, so a concurrent start() or stop() cannot change the
          // scheduler between this check and the schedule call.
          if (current == null || current.isShutdown()) {
             log.debug("Certificate generator not running, reload deferred to start");
             return;
          }
          try {
             current.schedule(
                new Runnable() {
                   @Override
                   public void run() {
                      refreshConfig();
                   }
                },
                0,
                TimeUnit.MILLISECONDS);
          } catch (RejectedExecutionException e) {
             log.debug("Certificate generator stopped, reload deferred to start");
          }
       }
   }

   public void start() {
       // The pool has one thread, so the configuration read, event-driven reloads and certificate
       // checks run one at a time, in the order they are queued.
       scheduler = Executors.newScheduledThreadPool(1);
       //read config
       scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                refreshConfig();
            }
       }, 0, TimeUnit.SECONDS);
       //schedule certificate check
       scheduler.schedule(new CertificateCheckTask(certManager, msMode, scheduler), 60, TimeUnit.SECONDS);
   }   
   
   public void stop() {
       scheduler.shutdownNow();
   }
   
   /**
    * Runs a freshen-and-sync pass, then reschedules itself on the same scheduler using the
    * interval current at that moment, so the checks go on until the scheduler is shut down.
    */
   private static class CertificateCheckTask implements Runnable {
      private final CertificateManager certManager;
      private final MessageSecurityHandler.MSSecMode msMode;
      private final ScheduledExecutorService scheduler;
      
       private CertificateCheckTask(CertificateManager cManager, MessageSecurityHandler.MSSecMode mode, ScheduledExecutorService service) {
           certManager = cManager;
           msMode = mode;
           scheduler = service;
       }
       
       private synchronized void checkCertificates() {  
           try {
               // Reads the singleton's current mode, which refreshConfig updates, rather than the
               // mode captured when the task was built.
               if (MessageSecurityHandler.MSSecMode.ENHANCED != INSTANCE.msMode){
                   log.debug("MS mode is not ENHANCED, skipping certificate check.");
                   return;
               }
                   
               log.debug("MQ Router certificate check starting...");

               String serverName = getServerName();
               Identity identity = new Identity(Identity.IdentityType.ROUTER, serverName);
               // freshenCertificates returns the thumbprints of the router certificate it leaves
               // in place, and those are what LDAP is synchronised to.
               List<Thumbprint> thumbprints = certManager.freshenCertificates(identity.toString());
               syncThumbprints(serverName, thumbprints);

               log.debug("MQ Router certificate check completed");
           } catch(Exception e) {
               log.error("MQ Router Certificate check failed: " + e.getMessage());
               if (log.isDebugEnabled()) {
                   log.debug("MQ Router Certificate check failed: " + e.getMessage(), e);
               }
           }
       }
       
       @Override
       public void run() {
           try {
               // checkCertificates already catches Exception; this catch guards the reschedule
               // below, since without the reschedule the periodic checks would stop.
               checkCertificates();
           } catch(Exception e) {
              log.warn("Unexpected failure in the MQ Broker SSL certificate management: " + e.getMessage());
              if (log.isDebugEnabled()) {
                 log.debug("Unexpected failure in the MQ Broker SSL certificate management: " + e.getMessage(), e);
              }               
           }
           scheduler.schedule(this, checkIntervalSecs, TimeUnit.SECONDS);
       }
   }   
}
