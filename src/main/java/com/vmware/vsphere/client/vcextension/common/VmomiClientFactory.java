package com.vmware.vsphere.client.vcextension.common;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import java.net.URI;

/**
 * Clients of a management server's extension services: the service's URL is the server of the
 * extension of the given type, as the management server lists it, and the client calls it in the
 * web client's session of that management server (the extension checks that session there).
 */
public final class VmomiClientFactory {
   /** Which extension service of which management server, in which binding version. */
   public static class ClientSpec {
      /** The management server's service GUID. */
      public String serverGuid;
      /** The version class of the extension's bindings. */
      public Class<?> evdatixVersion;
      /** The package of the extension's bindings. */
      public String evdatixPackage;
      public String extensionKey;
      /** The type of the extension's server entry that serves the API. */
      public String extensionServerType;
   }

   private VmomiClientFactory() {
   }

   public static Client createClient(ClientSpec spec) throws Exception {
      VcService vcService = VimSessionUtil.getService(spec.serverGuid);
      if (vcService == null) {
         throw new IllegalStateException("No connection to the management server " + spec.serverGuid);
      }
      Client vcClient = vcService.getVmomiClient();
      ExtensionManager extensionManager = vcClient.createStub(ExtensionManager.class,
            vcService.getServiceContent().getExtensionManager());
      Extension extension = extensionManager.findExtension(spec.extensionKey);
      if (extension == null) {
         throw new IllegalStateException("Extension " + spec.extensionKey + " is not registered");
      }
      String url = null;
      if (extension.getServer() != null) {
         for (Extension.ServerInfo server : extension.getServer()) {
            if (spec.extensionServerType.equals(server.getType())) {
               url = server.getUrl();
               break;
            }
         }
      }
      if (url == null) {
         throw new IllegalStateException("Extension " + spec.extensionKey + " has no server of type "
               + spec.extensionServerType);
      }
      try {
         EvdatixContext.initContext(new String[] { spec.evdatixPackage });
      } catch (EvdatixAlreadyLoadedException e) {
         // the extension's bindings are loaded already
      }
      Client client = Client.Factory.createClient(URI.create(url), spec.evdatixVersion);
      client.getBinding().setSession(
            client.getBinding().createSession(vcClient.getBinding().getSession().getId()));
      return client;
   }
}
