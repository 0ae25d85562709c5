/*
 * Keeps the process's SSL/TLS and message-security settings in step with the common properties
 * entry in LDAP. A singleton registers itself as a message-bus event listener when the class
 * loads; start() creates one worker thread that runs a full load, and later change events for the
 * common entry queue partial reloads on that same thread. Each load retries until the LDAP read
 * succeeds, pushes the values into SslUtils and JMSUtil, then sets a flag and wakes callers
 * blocked in waitForFirstConfig(). That volatile flag, with the instance monitor, is what links
 * the worker to waiting callers.
 */
package com.vmware.vdi.framework.messagebusservice;

import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

public class MessageBusSslConfigManager implements MessageBusServiceWorkItem.EventListener {
   private static final Logger LOG = Logger.getLogger(MessageBusSslConfigManager.class);
   private static final int WAIT_INTERVAL_MS = 30000;
   private static final int MAX_WAIT_ROUNDS = 4;
   /**
    * Volatile so the check after the synchronized block in waitForFirstConfig() sees the worker's
    * write even outside the lock.
    */
   private volatile boolean initialConfigSet = false;
   /**
    * Built eagerly when the class loads; the constructor registers the listener then, so events
    * can arrive before start() and are dropped.
    */
   private static final MessageBusSslConfigManager INSTANCE = new MessageBusSslConfigManager();
   private static final String COMMON_DN_RELATIVE = "cn=common,ou=global,ou=properties";
   private static final String DOMAIN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
   private static final String COMMON_DN = "cn=common,ou=global,ou=properties" + ",dc=vdi,dc=vmware,dc=int";
   /**
    * Stays null until start(). Events before start() are ignored; start() loads the configuration.
    */
   private ExecutorService executor;

   public static MessageBusSslConfigManager getInstance() {
      return INSTANCE;
   }

   private MessageBusSslConfigManager() {
      this.executor = null;
      MessageBusServiceWorkItem.registerListener(this);
   }

   /**
    * Reacts only when Category is "Properties" and the normalised Target is the common entry; a
    * missing Category or Target defaults to "" and is ignored.
    */
   public void reconfigureEvent(String connection, PropertyBag propertyBag) {
      if (LOG.isTraceEnabled()) {
         LOG.trace("Reconfigure Event " + connection + " : " + propertyBag);
      }

      if ("Properties".equalsIgnoreCase(propertyBag.get("Category", ""))) {
         if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(Util.normaliseDN(propertyBag.get("Target", ""))) && this.executor != null) {
            // Queued on the single worker thread, so this partial reload runs after the initial
            // load and never at the same time as another load.
            this.executor.submit(new Runnable() {
               public void run() {
                  MessageBusSslConfigManager.this.loadConfiguration(false);
               }
            });
         }

      }
   }

   public void start() {
      // A single thread keeps loads serial, and the initial load is submitted first, so it runs
      // before any reload queued by reconfigureEvent.
      this.executor = Executors.newSingleThreadExecutor();
      this.executor.submit(new Runnable() {
         public void run() {
            MessageBusSslConfigManager.this.loadConfiguration(true);
         }
      });
   }

   public void stop() {
      // shutdownNow interrupts a running load, which ends its retry sleep and makes
      // loadConfiguration return.
      this.executor.shutdownNow();
   }

   public void waitForFirstConfig() {
      int waitRounds = 0;
      // Holds the monitor that loadConfiguration uses for notifyAll, so the flag check and wait
      // cannot miss the notification.
      synchronized(this) {
         // Waits at most four rounds of 30000 ms, about 120 s in all; an interrupt is logged and
         // the round is not counted, so the loop waits again.
         while(!this.initialConfigSet && waitRounds < 4) {
            try {
               // Only rounds after the first log progress, so a config that arrives within the
               // first 30 s produces no info message.
               if (waitRounds != 0) {
                  LOG.info("Continuing to wait for SSL configuration to be set");
               }

               this.wait(30000L);
               ++waitRounds;
            } catch (InterruptedException e) {
               LOG.debug("Interrupted while waiting for SSL config to be initially set");
            }
         }
      }

      if (!this.initialConfigSet) {
         LOG.error("Timed out while waiting for SSL configuration to be set");
      } else {
         LOG.debug("SSL configuration has been set");
      }

   }

   /**
    * Loops until one LDAP read succeeds, retrying every 10 s. It returns after every setting has
    * been applied, or at once when the thread is interrupted.
    */
   private void loadConfiguration(boolean initial) {
      if (LOG.isDebugEnabled()) {
         LOG.debug((initial ? "Setting" : "Updating") + " Message Bus SSL configuration");
      }

      while(true) {
         LdapContext ctx = null;

         try {
            ctx = LdapContextManager.getInstance().getLdapContext();
            // Requests exactly the fourteen attributes listed; JNDI leaves absent attributes out
            // of the result, and the helpers below then yield null or their fallback value.
            Attributes ldapAttrs = ctx.getAttributes("cn=common,ou=global,ou=properties", new String[]{SecurityConfigurations.SERVER_CIPHER_SUITES.ldapField, SecurityConfigurations.SERVER_SECURE_PROTOCOLS.ldapField, SecurityConfigurations.SERVER_HONOR_CLIENT_ORDER.ldapField, SecurityConfigurations.CLIENT_CIPHER_SUITES.ldapField, SecurityConfigurations.CLIENT_SECURE_PROTOCOLS.ldapField, SecurityConfigurations.THUMBPRINT_ALGORITHMS.ldapField, SecurityConfigurations.PREFERRED_THUMBPRINT_ALGORITHM.ldapField, SecurityConfigurations.CLIENT_SIGNATURE_SCHEMES.ldapField, SecurityConfigurations.SERVER_SIGNATURE_SCHMES.ldapField, SecurityConfigurations.CERTIFICATE_SIGNATURE_ALGORITHM.ldapField, SecurityConfigurations.NAMED_GROUPS.ldapField, SecurityConfigurations.ALLOW_ANONYMOUS_MESSAGES.ldapField, SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, SecurityConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLLOVER.ldapField});
            String[] serverCiphers;
            String[] serverProtocols;
            // Server-side settings are applied only on the initial load; event-driven reloads
            // leave them as first set and refresh only the settings after this block.
            if (initial) {
               serverCiphers = RenderList.stringListToArray(Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.SERVER_CIPHER_SUITES.ldapField, false));
               // A null array is logged as a reset and still passed to SslUtils as null rather
               // than skipped.
               if (serverCiphers == null) {
                  LOG.debug("Resetting SSL server enabled cipherSuites");
               } else {
                  LOG.debug("Overriding SSL server enabled cipherSuites: {}", Arrays.toString(serverCiphers));
               }

               SslUtils.setCipherSuites(SslUtils.sslRole.SERVER, serverCiphers);
               serverProtocols = RenderList.stringListToArray(Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.SERVER_SECURE_PROTOCOLS.ldapField, false));
               if (serverProtocols == null) {
                  LOG.debug("Resetting SSL server enabled protocols");
               } else {
                  LOG.debug("Overriding SSL server enabled protocols: {}", Arrays.toString(serverProtocols));
               }

               SslUtils.setSecureProtocols(SslUtils.sslRole.SERVER, serverProtocols);
               // The preferred protocol is the first entry of the configured list, so a list of
               // ["TLSv1.3", "TLSv1.2"] makes TLSv1.3 preferred; no list passes null.
               SslUtils.setPreferredProtocol(SslUtils.sslRole.SERVER, serverProtocols != null ? serverProtocols[0] : null);
               SslUtils.setSignatureSchemes(SslUtils.sslRole.SERVER, Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.SERVER_SIGNATURE_SCHMES.ldapField, false));
               SslUtils.setNamedGroups(Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.NAMED_GROUPS.ldapField, false));
               Boolean honorClientOrder = Util.processBooleanAttr(ldapAttrs, null, SecurityConfigurations.SERVER_HONOR_CLIENT_ORDER.ldapField, false);
               // processBooleanAttr can return null, which is passed through as a reset rather
               // than forced to false.
               if (honorClientOrder == null) {
                  LOG.debug("Resetting SSL server honoring of client order");
               } else {
                  LOG.debug("Overriding SSL server honoring of client order: honor = {}", honorClientOrder);
               }

               SslUtils.setServerHonorsClientOrder(honorClientOrder);
            }

            // Integer attribute with 0 passed as the fallback value, and it is applied on every
            // load, initial or not.
            int configuredManagedCertificateAdvanceRollOverConfig = Util.parseIntAttr(ldapAttrs, SecurityConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLLOVER.ldapField, 0);
            LOG.trace("Configured managedCertificateAdvanceRollOver : {}", configuredManagedCertificateAdvanceRollOverConfig);
            SslUtils.setManagedCertificateAdvanceRollOver(configuredManagedCertificateAdvanceRollOverConfig);
            // The serverCiphers and serverProtocols variables are reused from here on for the
            // client-side lists.
            serverCiphers = RenderList.stringListToArray(Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.CLIENT_CIPHER_SUITES.ldapField, false));
            if (serverCiphers == null) {
               LOG.debug("Resetting SSL client enabled cipherSuites");
            } else {
               LOG.debug("Overriding SSL client enabled cipherSuites: {}", Arrays.toString(serverCiphers));
            }

            SslUtils.setCipherSuites(SslUtils.sslRole.CLIENT, serverCiphers);
            serverProtocols = RenderList.stringListToArray(Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.CLIENT_SECURE_PROTOCOLS.ldapField, false));
            if (serverProtocols == null) {
               LOG.debug("Resetting SSL client enabled protocols");
            } else {
               LOG.debug("Overriding SSL client enabled protocols: {}", Arrays.toString(serverProtocols));
            }

            SslUtils.setSecureProtocols(SslUtils.sslRole.CLIENT, serverProtocols);
            SslUtils.setPreferredProtocol(SslUtils.sslRole.CLIENT, serverProtocols != null ? serverProtocols[0] : null);
            SslUtils.setSignatureSchemes(SslUtils.sslRole.CLIENT, Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.CLIENT_SIGNATURE_SCHEMES.ldapField, false));
            // Certificate signature algorithm and preferred thumbprint algorithm are single
            // strings, unlike the list-valued settings around them.
            SslUtils.setCertificateSignatureAlgorithm(Util.processStringAttr(ldapAttrs, null, SecurityConfigurations.CERTIFICATE_SIGNATURE_ALGORITHM.ldapField, false));
            SslUtils.setThumbprintAlgorithms(Util.processStringAttrAsList(ldapAttrs, null, SecurityConfigurations.THUMBPRINT_ALGORITHMS.ldapField, false));
            SslUtils.setPreferredThumbprintAlgorithm(Util.processStringAttr(ldapAttrs, null, SecurityConfigurations.PREFERRED_THUMBPRINT_ALGORITHM.ldapField, false));
            SslUtils.setNoManagedCertificate(Util.processBooleanAttr(ldapAttrs, null, SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, false));
            // Unlike the Boolean settings above, this one goes through parseBooleanAttr with false
            // as the fallback, so the setter receives a plain value.
            JMSUtil.setAllowAnonymousMessages(Util.parseBooleanAttr(ldapAttrs, SecurityConfigurations.ALLOW_ANONYMOUS_MESSAGES.ldapField, false));
            // The flag is set only after every setter has run, so waiters never resume with a
            // partial configuration; notifyAll wakes all blocked callers.
            synchronized(this) {
               this.initialConfigSet = true;
               this.notifyAll();
            }

            return;
         } catch (NamingException e) {
            LOG.error("Error reading common configuration: " + e.getMessage());
            if (LOG.isDebugEnabled()) {
               LOG.error("Error reading common configuration: " + e.getMessage(), e);
            }
         } finally {
            // Runs on success and on failure, so each attempt gets a fresh context from the pool.
            Util.closeContext(ctx, true);
         }

         // Only reached after a failed read; the context is already closed here.
         LOG.debug("Retrying shortly.");

         try {
            Thread.sleep(10000L);
         } catch (InterruptedException e) {
            LOG.debug("Interrupted while sleeping");
            // Restores the interrupt flag before returning so the executor thread still sees the
            // shutdown request.
            Thread.currentThread().interrupt();
            return;
         }
      }
   }
}
