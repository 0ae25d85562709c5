/*
 * Monitors App Volumes Manager servers listed in LDAP and publishes their health to tracker
 * objects and status events. The single instance runs runMonitorLoop, which checks once at once
 * and then every 60 seconds, or sooner when onReconfigure or stopMonitoring notifies lock. Each
 * check rereads the server list, registers any stored certificate thumbprint, tries a login and
 * version fetch per server, and writes state, version and certificate details to that server's
 * tracker object. healthStates remembers each server's last availability so UP and DOWN events go
 * out only on change, and servers no longer listed lose their tracker object.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.coreadmin.monitor.AVMMonitor.AVMHealthState;
import com.vmware.vdi.coreadmin.monitor.AVMMonitor.TrackerAttribute;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktopcontroller.LdapThumbprintManager;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerClient;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerDTO;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.AppVolumesManagerException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UserLockedException;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.ThumbprintManager;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.tracker.UpdateException;

import java.net.ConnectException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

public class AVMHealth implements IReconfigureNotification {

   private static final Logger logger = Logger.getLogger(AVMHealth.class);
   private static final EventLogger eventLogger = new EventLogger();
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   /**
    * Uppercased host name used as the prefix of every tracker key, as computer|cn.
    */
   private static final String computerName = HealthUtil.getComputerName().toUpperCase();
   private static final TrackerInstance trackerInstance = trackerManager.getTrackerInstance("AVMHealth");
   private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   private static final AVMHealth monitorInstance = new AVMHealth();
   /**
    * Volatile so the loop thread sees the write from stopMonitoring without taking a lock.
    */
   private volatile boolean running = true;
   /**
    * Used only for wait and notify between the loop and the threads that wake it; getAVMHealth
    * synchronizes on the instance instead.
    */
   private final Object lock = new Object();
   /**
    * Last reported availability per tracker key; a key missing here means the next check sends an
    * event whatever the state.
    */
   private Map<String, Boolean> healthStates = new HashMap();
   /**
    * Rebuilt from LDAP on every check, keyed by cn.
    */
   private Map<String, AppVolumesManagerDTO> avmInstances = new HashMap();

   /**
    * Only Properties or AppVolumesManager reconfigurations whose target lies under the AVM
    * properties container trigger work. The check then runs at once on the caller's thread, and
    * the monitor loop is also woken, so it runs again there.
    */
   public void onReconfigure(String status, PropertyBag bag) {
      String category = bag.get("Category", "");
      if ("Properties".equalsIgnoreCase(category) || "AppVolumesManager".equalsIgnoreCase(category)) {
         String target = Util.normaliseDN(bag.get("Target", ""));
         if (target == null) {
            return;
         }

         if (target.endsWith("ou=AppVolumesManager,ou=properties,dc=vdi,dc=vmware,dc=int")) {
            this.getAVMHealth();
            synchronized (this.lock) {
               this.lock.notify();
            }

            return;
         }
      }

   }

   private synchronized void getAVMHealth() {
      DirContext ctx = null;
      // Cleared first, so if LDAP cannot be reached or the search fails partway, only the servers
      // read so far are checked and the rest are treated as removed below.
      this.avmInstances.clear();

      String vendorDn;
      boolean contextAcquired;
      try {
         ctx = ldapContextManager.getLdapContext();
         contextAcquired = true;
      } catch (Exception contextException) {
         logger.error("Error while getting ldap conext", contextException);
         contextAcquired = false;
      }

      // the directory search is skipped when no LDAP context could be obtained
      if (contextAcquired) {
         try {
            vendorDn = "(objectClass=pae-AppVolumesManager)";
            String[] attributeIDs = new String[]{"cn", "pae-AdDomainUsername", "pae-ADPassword", "pae-PortNumber", "pae-URL", "pae-VCSslCertThumbprint", "pae-VCSslCertThumbprintAlgorithm"};
            SearchControls requestControls = new SearchControls();
            requestControls.setReturningAttributes(attributeIDs);
            // Scope 1 is one-level, so only direct children of the AppVolumesManager container are
            // returned.
            requestControls.setSearchScope(1);
            NamingEnumeration ctxPage = ctx.search("ou=AppVolumesManager,ou=properties", vendorDn, requestControls);

            while(ctxPage != null && ctxPage.hasMoreElements()) {
               SearchResult searchResult = (SearchResult)ctxPage.next();
               Attributes attributes = searchResult.getAttributes();
               Attribute attribute = attributes.get("cn");
               String name = attribute.get().toString();
               Attribute adminUserNameAttribute = attributes.get("pae-AdDomainUsername");
               String adminUserName = adminUserNameAttribute.get().toString();
               Attribute passwordAttribute = attributes.get("pae-ADPassword");
               String passwordUnescaped = passwordAttribute.get().toString();
               // The stored password is decrypted before it goes into the DTO, and the port uses
               // 443 as parseIntAttr's default.
               String password = SecurityManagerUtil.decryptAsText(passwordUnescaped);
               int port = Util.parseIntAttr(attributes, "pae-PortNumber", 443);
               Attribute avmHostNameAttribute = attributes.get("pae-URL");
               String avmHostName = avmHostNameAttribute.get().toString();
               AppVolumesManagerDTO appVolumesManagerDTO = new AppVolumesManagerDTO(port, avmHostName, password, adminUserName);
               this.avmInstances.put(name, appVolumesManagerDTO);
               String certThumbprint = null;
               String certAlgorithm = null;
               Attribute certThumbprintAttribute = attributes.get("pae-VCSslCertThumbprint");
               if (certThumbprintAttribute != null) {
                  certThumbprint = certThumbprintAttribute.get().toString();
               }

               Attribute certAlgorithmAttribute = attributes.get("pae-VCSslCertThumbprintAlgorithm");
               if (certAlgorithmAttribute != null) {
                  certAlgorithm = certAlgorithmAttribute.get().toString();
               }

               // A non-blank thumbprint is registered before the login below, under DN
               // CN=<cn>,OU=AppVolumesManager with the server's https URI built from host and
               // port.
               if (!StringUtils.isBlank(certThumbprint)) {
                  String vcDN = "CN=" + name + ",OU=AppVolumesManager";
                  String uri = NetworkAddressUtil.buildURIString("https", avmHostName, port, (String)null);
                  ((LdapThumbprintManager)ThumbprintManager.getDefault()).addAVMCertificateThumbprintToMap(vcDN, uri, certThumbprint, certAlgorithm);
               }
            }
         } catch (Exception searchException) {
            logger.error("Failed to get App Volumes Manager instances", searchException);
         } finally {
            // The context is closed whether the search succeeded or not.
            Util.closeContext(ctx, false);
         }
      }

      // Snapshot of the keys known before this pass. Each key still listed is removed from it, and
      // the keys left over are servers to untrack.
      Map<String, Boolean> copyHealthStates = new HashMap(this.healthStates);
      Set<Entry<String, AppVolumesManagerDTO>> entrySet = this.avmInstances.entrySet();
      Iterator entryIterator = entrySet.iterator();

      while(entryIterator.hasNext()) {
         Entry<String, AppVolumesManagerDTO> entry = (Entry)entryIterator.next();
         String key = entry.getKey();
         // vendorDn is reused here as the tracker key; for example, computer HOST1 and cn avm1
         // give HOST1|avm1.
         vendorDn = computerName + "|" + key;
         boolean isNewTrackerObject = false;
         TrackerObject trackerObject = trackerInstance.getTrackerObject(vendorDn);
         if (trackerObject == null) {
            trackerObject = new TrackerObject(vendorDn);
            isNewTrackerObject = true;
         }

         CertContainer certContainer = new CertContainer();
         // A fresh container goes on the thread-local cert context before the login, so the
         // certificate read at the attributes step below comes from this server's call.
         CertContext.getThreadLocal().setCertContainer(certContainer);
         AppVolumesManagerDTO appVolumesManagerDTO = entry.getValue();
         boolean available = true;
         String statusMessage = "Success";
         String appVolumesManagerVersion = "Unknown";
         Exception lastException = null;

         try {
            // Any of the three caught exceptions marks the server down with status Failure, leaves
            // the version as Unknown, and keeps the exception for certificate and event
            // classification.
            AppVolumesManagerClient.getInstance().login(appVolumesManagerDTO);
            appVolumesManagerVersion = AppVolumesManagerClient.getInstance().getAppVolumesManagerVersion(appVolumesManagerDTO).getVersion();
         } catch (AppVolumesManagerException | UserLockedException | UnauthorizedException avmException) {
            logger.error("Error in connecting with AVM {}", new Object[]{avmException.getMessage()});
            logger.debug("Error in connecting with AVM {} ", avmException);
            lastException = avmException;
            available = false;
            statusMessage = "Failure";
         }

         Updater updater = trackerObject.getUpdater();
         updater.setString(TrackerAttribute.STATE.toString(), available ? AVMHealthState.OK.toString() : AVMHealthState.ERROR.toString());
         updater.setString(TrackerAttribute.DESCRIPTION.toString(), statusMessage);
         updater.setString(TrackerAttribute.VERSION.toString(), appVolumesManagerVersion);
         X509Certificate certificate = certContainer.certificate;
         if (certificate != null) {
            // When the thumbprint matched, CERT_VALID is written false, THUMBPRINT_MATCHED true
            // and the dates blank. Otherwise CERT_VALID is false only when the login failed with
            // an InvalidCertificateException cause.
            if (certContainer.thumbprintMatched) {
               updater.setString(TrackerAttribute.CERT_VALID.toString(), "false");
               updater.setString(TrackerAttribute.THUMBPRINT_MATCHED.toString(), "true");
               setCertificateAttributes(updater, (X509Certificate)null);
            } else {
               updater.setString(TrackerAttribute.CERT_VALID.toString(), lastException != null && lastException.getCause() instanceof InvalidCertificateException ? "false" : "true");
               updater.setString(TrackerAttribute.THUMBPRINT_MATCHED.toString(), "false");
               setCertificateAttributes(updater, certificate);
            }
         } else if (isNewTrackerObject && lastException == null) {
            updater.setString(TrackerAttribute.CERT_VALID.toString(), "true");
            updater.setString(TrackerAttribute.THUMBPRINT_MATCHED.toString(), "true");
         }

         updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
         String name = appVolumesManagerDTO.getUrl();
         String mapKey = vendorDn;
         boolean currentHealthState = available;
         Exception localLastException = lastException;
         String hostName = name;
         boolean conditionalAVMEvent = false;
         // An event is due on first sight of a key or on a change. Previous true and now false
         // sends DOWN, while true and true sends nothing.
         if (this.healthStates.containsKey(mapKey)) {
            boolean isAlive = this.healthStates.get(mapKey);
            if (isAlive != currentHealthState) {
               conditionalAVMEvent = true;
               this.healthStates.put(mapKey, currentHealthState);
            }
         } else {
            conditionalAVMEvent = true;
            this.healthStates.put(mapKey, currentHealthState);
         }

         if (conditionalAVMEvent) {
            Exception exception = localLastException;
            boolean health = currentHealthState;
            String host = hostName;
            if (health) {
               sendStatusEvent(EventType.APP_VOLUMES_MANAGER_STATUS_UP, host);
            } else {
               sendStatusEvent(EventType.APP_VOLUMES_MANAGER_STATUS_DOWN, host);
               // exception is non-null here because available becomes false only in the same catch
               // that sets lastException. A cause outside the three checked types adds no detail
               // event.
               Exception ex = exception;
               String hostNameVal = host;
               if (ex.getCause() instanceof UnauthorizedException) {
                  sendStatusEvent(EventType.APP_VOLUMES_MANAGER_STATUS_DOWN_INVALID_CREDENTIALS, hostNameVal);
               } else if (ex.getCause() instanceof InvalidCertificateException) {
                  sendStatusEvent(EventType.APP_VOLUMES_MANAGER_STATUS_DOWN_INVALID_CERT, hostNameVal);
               } else if (ex.getCause() instanceof ConnectException) {
                  sendStatusEvent(EventType.APP_VOLUMES_MANAGER_STATUS_DOWN_CONNECTION_ERROR, hostNameVal);
               }
            }
         }

         // Removing the key marks this server as still listed, so it survives the cleanup below.
         if (copyHealthStates.containsKey(vendorDn)) {
            copyHealthStates.remove(vendorDn);
         }

         try {
            // Updates are pushed before a new object is added to the tracker instance. A failure
            // in either is logged, and the loop moves on to the next server.
            updater.pushUpdates();
            if (isNewTrackerObject) {
               trackerInstance.addTrackerObject(trackerObject, false);
            }
         } catch (UpdateException updateException) {
            logger.error("Error while updating tracker object", updateException);
         } catch (AddException addException) {
            logger.error("Error while adding new tracker object", addException);
         }
      }

      // Keys left in the snapshot were tracked before but are not listed now. Their tracker
      // objects and health states are dropped, so a later reappearance counts as first sight.
      Iterator keyIterator = copyHealthStates.keySet().iterator();

      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         logger.debug("remove tracker object {}", new Object[]{key});

         try {
            trackerInstance.removeTrackerObject(key);
         } catch (RemoveException removeException) {
            logger.error("Error while removing new tracker object", removeException);
         }

         this.healthStates.remove(key);
      }

   }

   /**
    * Writes the validity dates as epoch milliseconds in decimal text, or empty strings when no
    * certificate is given.
    */
   private static void setCertificateAttributes(Updater vcObjectUpdater, X509Certificate certificate) {
      if (certificate == null) {
         vcObjectUpdater.setString(TrackerAttribute.CERT_EXPIRES.toString(), "");
         vcObjectUpdater.setString(TrackerAttribute.CERT_STARTS.toString(), "");
      } else {
         long expires = certificate.getNotAfter().getTime();
         long starts = certificate.getNotBefore().getTime();
         vcObjectUpdater.setString(TrackerAttribute.CERT_EXPIRES.toString(), Long.toString(expires));
         vcObjectUpdater.setString(TrackerAttribute.CERT_STARTS.toString(), Long.toString(starts));
      }

   }

   /**
    * Each event carries the server's URL, taken from the DTO, as PROP_SERVER_NAME.
    */
   private static void sendStatusEvent(EventType eventType, String avmHostName) {
      Event ev = eventLogger.create(eventType);
      ev.put(EventAttribute.PROP_SERVER_NAME, avmHostName);
      eventLogger.send(ev);
   }

   /**
    * Blocks its caller for the monitor's lifetime. The first check runs at once; each later one
    * follows a wait of up to 60000 ms that a notify cuts short, until running is false.
    */
   public static void runMonitorLoop() {
      AVMHealth monitor = monitorInstance;
      boolean firstLoop = true;

      while(monitor.running) {
         try {
            if (!firstLoop) {
               try {
                  synchronized(monitor.lock) {
                     monitor.lock.wait(60000L);
                  }
               } catch (InterruptedException interruptedException) {
                  if (monitor.running) {
                     logger.debug("thread interrupted", interruptedException);
                  }
               }
            } else {
               firstLoop = false;
            }

            monitor.getAVMHealth();
         } catch (Throwable throwable) {
            logger.debug("Caught throwable in AVM Health monitoring thread", throwable);
         }
      }

   }

   /**
    * Clears running and wakes a waiting loop, which runs one more check before it sees running is
    * false and exits.
    */
   public static void stopMonitoring() {
      AVMHealth monitor = monitorInstance;
      monitor.running = false;
      synchronized(monitor.lock) {
         monitor.lock.notify();
      }
   }

   /**
    * Private, so monitorInstance is the only instance.
    */
   private AVMHealth() {
   }
}
