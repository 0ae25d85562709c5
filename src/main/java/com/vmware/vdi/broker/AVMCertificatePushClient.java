/*
 * Pushes the cluster certificates to each App Volumes Manager entry found in LDAP when the
 * shared-credential framework reports changed credentials. notifyCredentials hands a non-empty
 * certificate set to a new CertificatePublisherThread, whose run calls pushCertificatesToAvms.
 * That method searches the directory for manager entries and converts the certificates to Base64
 * PEM strings once. It then builds an AppVolumesManagerDTO for each entry with its decrypted
 * password and sends the list through AppVolumesManagerClient. A single instance is built eagerly,
 * and every non-empty notification gets its own thread, so two notifications can push at the same
 * time.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerClient;
import com.vmware.vdi.servercommon.appvolumesmanager.AppVolumesManagerDTO;
import com.vmware.vdi.sharedcredman.ClusterCredentialClient;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Gets the cluster certificate and push it to avms
 */
public class AVMCertificatePushClient implements ClusterCredentialClient {

      Logger logger = Logger.getLogger(AVMCertificatePushClient.class);

      /**
       * Private so that the eagerly created static instance below stays the only one.
       */
      private AVMCertificatePushClient() {
      };

      private static AVMCertificatePushClient instance = new AVMCertificatePushClient();

      public static AVMCertificatePushClient getInstance() {
         return instance;
      }

      /**
       * Converts each certificate in list order into one PEM string; an empty list gives an empty
       * list, and the first encoding failure aborts the whole conversion.
       */
      private static List toBase64Pems(List x509Certificates)
               throws CertificateEncodingException {
         List pems = new ArrayList();
         for (Iterator x509CertsIt = x509Certificates.iterator(); x509CertsIt.hasNext();) {
            X509Certificate x509Cert = (X509Certificate) x509CertsIt.next();
            pems.add(Utility.convertX509CertificateToBase64Pem(x509Cert));
         }
         return pems;
      }

      /**
       * Only certificates and remotePeer are used, while keys, crls and version are ignored; a
       * null or empty certificate set starts no thread, so nothing is pushed.
       */
      @Override
      /** Notify credentials are changed from a remote peer */
       public void notifyCredentials(Set keys,
                                  Set certificates, Set crls, String remotePeer,
                                  String version) {
             
         logger.debug("starting thread to push cluster certificate to AVM");
          if (certificates != null && !certificates.isEmpty()) {
            new CertificatePublisherThread(this, "AVMCertificatePublisher", certificates, remotePeer).start();
         }
        
       }
      
      /**
       * Runs on the publisher thread; every failure is logged and ends the call without reaching
       * the caller.
       */
      final void pushCertificatesToAvms(Set certificates, String remotePeer) {
          List base64Certs = null;
          DirContext ctx = null;

          // If no context can be had there is nothing to close, so this returns before the try
          // block whose finally closes it.
          try {
             ctx = LdapContextManager.getInstance().getLdapContext();
          } catch (Exception e) {
             logger.error("Error while getting ldap conext", e);
             return;
          }

          try {
             String ldapFilter = "(objectClass=pae-AppVolumesManager)";

             String[] returnedAttributes = {"cn", "pae-AdDomainUsername", "pae-ADPassword", "pae-PortNumber", "pae-URL" };
             SearchControls ldapControls = new SearchControls();
             ldapControls.setReturningAttributes(returnedAttributes);
             // One-level scope matches only the direct children of baseDn, not baseDn itself or
             // deeper entries.
             ldapControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
             String baseDn = "ou=AppVolumesManager,ou=properties";

             NamingEnumeration results =
                     ctx.search(baseDn, ldapFilter, ldapControls);

             // Certificates are encoded only when at least one manager entry exists; otherwise
             // base64Certs stays null, but the loop below then never runs.
             if (hasMoreResults(results)) {
                try {
                   base64Certs =
                      toBase64Pems(new ArrayList(certificates));
                } catch (CertificateEncodingException e) {
                   logger.error("Error in converting cluster X509cert to base64String");
                   // This return still passes through the finally block, so the context is closed.
                   return;
                }
             }

             while (hasMoreResults(results)) {
                SearchResult sr = (SearchResult) results.next();
                Attributes attributes = sr.getAttributes();
                attributes.get("cn");
                String avmUser = attributes.get("pae-AdDomainUsername").get().toString();
                String encryptedPassword = attributes.get("pae-ADPassword").get().toString();
                // The stored password is encrypted, so it is decrypted before going into the DTO.
                String avmPassword = SecurityManagerUtil.decryptAsText(encryptedPassword);
                // 443 is passed as the fallback port for this attribute.
                int avmPort = Util.parseIntAttr(attributes, "pae-PortNumber", 443);
                String avmUrl = attributes.get("pae-URL").get().toString();

                AppVolumesManagerDTO avm =
                   new AppVolumesManagerDTO(avmPort, avmUrl ,avmPassword,avmUser);
                AppVolumesManagerClient client = AppVolumesManagerClient.getInstance();
                // A failed push to one manager is logged and the loop moves on to the next entry;
                // the exception detail appears only at debug level.
                try {
                    client.pushClusterCertifcatesToAvm(avm, base64Certs, remotePeer);
                } catch (Exception e) {
                    logger.error("Failed to push certicate to AVM: {}", new Object[] {avmUrl});
                    logger.debug("Failed to push certicate to AVM: {}", new Object[] {avmUrl, e});
                }
             }
          } catch (Exception e) {
             logger.error("Failed to get App Volumes Manager instances", e);
             return;
          } finally {
             // Closes the context on every path once it was obtained, including the early returns
             // above.
             Util.closeContext(ctx, false);
          }

      }

      /**
       * Accepts a null enumeration and uses hasMoreElements, which declares no checked exception.
       */
      private static boolean hasMoreResults(NamingEnumeration results) {
         if (results != null && results.hasMoreElements()) {
             return true;
         } else {
             return false;
         }
      }
   
      /**
       * Pushes one set of cluster certificates to every App Volumes Manager, off the notifying
       * thread.
       */
      private static class CertificatePublisherThread extends Thread {
         private final AVMCertificatePushClient client;
         private final Set certificates;
         private final String remotePeer;

         CertificatePublisherThread(AVMCertificatePushClient client, String name, Set certificates,
               String remotePeer) {
            super(name);
            this.client = client;
            this.certificates = certificates;
            this.remotePeer = remotePeer;
         }

         @Override
         public void run() {
            client.pushCertificatesToAvms(certificates, remotePeer);
         }
      }
   }
