package com.vmware.vsphere.client.vcextension.common;

import com.vmware.vim.vmomi.client.Client;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** A connection of the web client to an extension service of a management server (see {@link VmomiClientFactory}). */
public abstract class VcExtensionConnection {
   private static final Log _logger = LogFactory.getLog(VcExtensionConnection.class);

   private final Client _client;

   protected VcExtensionConnection(VmomiClientFactory.ClientSpec clientSpec) throws Exception {
      _client = VmomiClientFactory.createClient(clientSpec);
   }

   protected Client getClient() {
      return _client;
   }

   public void close() {
      _client.shutdown();
   }

   /** Closes the connection, if there is one; a failure is only logged. */
   public static void tryClose(VcExtensionConnection connection) {
      if (connection == null) {
         return;
      }
      try {
         connection.close();
      } catch (Exception e) {
         _logger.warn("Unable to close the extension connection", e);
      }
   }
}
