package com.vmware.openstack.plugin;

import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.fault.NotFound;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Registers a web-client plug-in as an extension of the management server: the session and its
 * extension manager are set by the registrar's run.
 */
public abstract class AbstractNgcRegistrar {

   protected VcService vcService;

   protected ExtensionManager extensionManager;

   /** The extension the plug-in is registered as. */
   protected abstract Extension generateNgcExtension(NgcPluginInfo ngcPluginInfo);

   protected void registerExtension(Extension extension) {
      extensionManager.registerExtension(extension);
   }

   protected void updateExtension(Extension extension) throws NotFound {
      extensionManager.updateExtension(extension);
   }

   /** This server's address, which the plug-in's URLs name. */
   protected String getVmIpAddress() throws UnknownHostException {
      return InetAddress.getLocalHost().getHostAddress();
   }
}
