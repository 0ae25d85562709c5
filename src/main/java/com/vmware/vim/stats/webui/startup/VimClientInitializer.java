/*
 * Prepares access to the vCenter API at startup. init sets up the shared VimClientFactoryImpl and
 * points it at the SDK address and credentials obtained from CMConnector. It then opens a
 * short-lived VimClient, which warms the performance counter and historic interval caches and is
 * logged out again. It ends by checking that a ResourceModelClient can be created with the same
 * SAML token. destroyInternal shuts the shared factory down and logs failures instead of throwing
 * them.
 */
package com.vmware.vim.stats.webui.startup;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Initializer;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vim.VcStatsDefinition;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.common.vlsi.VimClientFactory;
import com.vmware.vim.common.vlsi.VimClientFactoryImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.time.VcHistoricIntervalResolver;
import com.vmware.vim.stats.webui.health.util.CMConnector;
import com.vmware.vim.stats.webui.health.util.KeyStoreManager;
import com.vmware.vim.stats.webui.util.ResourceModelClientImpl;

import java.security.KeyStore;
import java.security.PrivateKey;

import org.apache.log4j.Logger;

/**
 * Initializes the Vim API.
 */

public class VimClientInitializer
      extends BaseDestroyable
      implements Initializer {

   protected static final Logger LOGGER = Logger.getLogger(VimClientInitializer.class);

   /**
    * 60 * 1000 * 6 = 360000 ms, passed to createVimClient.
    */
   private static final int CONNECTION_TIMEOUT = 60 * 1000 * 6; // 6 minutes

   @Override
   public void init() throws Exception {

      // The factory must be initialized before getVimClientFactory, and the SDK URI set before
      // createVimClient.
      VimClientFactoryImpl.init();
      VimClientFactory vimClientFactory = VimClientFactoryImpl.getVimClientFactory();
      CMConnector cmConnector = CMConnector.getInstance();
      PrivateKey key = cmConnector.getPrivateKey();
      SamlToken token = cmConnector.getSamlToken();
      VimClientFactoryImpl.setVcSdkUri(cmConnector.getVcSdkUri());

      KeyStore trustStore;

      try {
         // Any failure loading the trust store is rethrown as a RuntimeFault that carries only the
         // original message.
         trustStore = KeyStoreManager
            .loadKeyStore("TRUSTED_ROOTS");
      } catch (Exception e) {
         throw new RuntimeFault(e.getMessage());
      }

      VimClient vimClient = vimClientFactory
         .createVimClient(CONNECTION_TIMEOUT, key, token, trustStore, null);
      try {
         VcStatsDefinition.getInstance(vimClient); // warm up Perf Counter cache
         VcHistoricIntervalResolver.getInstance(vimClient); // warm up Historical Interval cache
      } finally {
         // Runs even if a cache warm-up throws, so the session is always logged out.
         vimClient.shutdownWithLogout(); // close connection
      }
      LOGGER.debug("Successfully retrieved Performance Counters and Historical Intervals.");
      // Verify the SecurityTokenService credentials and ensure proper connection
      ResourceModelClient rmClient = null;
      try {
         rmClient = new ResourceModelClientImpl(token, null); // create SecurityTokenService Client
      } finally {
         // rmClient stays null when its constructor throws, so the guard avoids a
         // NullPointerException in finally.
         if (rmClient != null) {
            rmClient.shutdown(); // close connection
         }
      }
      LOGGER.debug("Successfully created SecurityTokenService Client.");
   }

   protected void destroyInternal() {
      LOGGER.info("VimClientFactory shutting down.");
      try {
         // Exceptions are logged and swallowed, so destruction carries on.
         VimClientFactoryImpl.shutdown();
         LOGGER.info("VimClientFactory successfully shut down.");
      } catch (Exception e) {
         LOGGER.info("Problem with shutting down the VimClientFactory.");
      }
   }
}
