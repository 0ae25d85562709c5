/*
 * Narrows the generic extension lookup to one fixed vCOps extension key and delegates every call
 * to the injected ExtensionRetriever, which must be set first. getServerInfo turns a missing
 * extension or an empty server list into an exception with a descriptive message.
 * hasVcopsExtension just tests the lookup for null.
 */
package com.vmware.opsmgmt.vcops.impl;

import com.vmware.opsmgmt.vcops.ExtensionRetriever;
import com.vmware.opsmgmt.vcops.VcopsExtensionInfoRetriever;
import com.vmware.vim.binding.vim.Extension;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcopsExtensionInfoRetrieverImpl implements VcopsExtensionInfoRetriever {

   private static final String VCOPS_EXTENSION_NAME = "com.vmware.vcops";

   private final static Log _logger = LogFactory.getLog(VcopsExtensionInfoRetrieverImpl.class);

   private ExtensionRetriever _extensionRetriever;

   public void setExtensionRetriever(ExtensionRetriever extensionRetriever) {
      _extensionRetriever = extensionRetriever;
   }

   @Override
   public Extension getExtension(String serverGuid) throws Exception {

      // Exceptions from the underlying lookup propagate unchanged; a null result means no
      // extension is registered under this key.
      return _extensionRetriever.getExtension(serverGuid, VCOPS_EXTENSION_NAME);
   }

   @Override
   public Extension.ServerInfo getServerInfo(String serverGuid) throws Exception {
      Extension extension = getExtension(serverGuid);

      if (extension == null) {
         _logger.error("There is no Extension registered for vCOps product!");
         throw new Exception("There is no Extension registered for VCOps product!");
      }

      // The server array is read directly from the field here, while the data adapter reads it
      // through getServer().
      Extension.ServerInfo[] serverInfo = extension.server;
      if (serverInfo == null || (serverInfo.length == 0)) {
         _logger.error("Missing or empty ServerInfo found in the VCOps Extension for VC with GUID="
               + serverGuid);
         throw new Exception("The VCOps Extension registration in VC with GUID=" + serverGuid
               + " is invalid! There is no serverInfo information in it!");
      }

      assert (serverInfo.length == 1);
      // Only the first entry is returned; the single-entry assumption is checked only when
      // assertions are enabled.
      return serverInfo[0];

   }

   @Override
   public boolean hasVcopsExtension(String serverGuid) throws Exception {

      // A lookup failure is thrown, not reported as false.
      return (getExtension(serverGuid) != null);
   }
}
