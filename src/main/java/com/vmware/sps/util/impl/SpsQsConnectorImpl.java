package com.vmware.sps.util.impl;

import com.vmware.sps.util.SpsConfiguration;
import com.vmware.sps.util.SpsQsConnector;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

/**
 * Connects to the management server at the SDK URL the Spring file hands in ({@code vpxd.sdkUrl}):
 * as the extension {@code sps.extensionKey} of sps.properties where one is set, else as the given
 * user.
 */
public class SpsQsConnectorImpl implements SpsQsConnector {
   private final String _url;
   private final String _user;
   private final String _password;

   public SpsQsConnectorImpl(String url, String user, String password) {
      _url = url;
      _user = user;
      _password = password;
   }

   @Override
   public VpxdConnection connect() throws Exception {
      VpxdConnection connection = new VpxdConnection(new HttpConfigurationImpl(), versions.VIM_VERSION_NEWEST);
      String url = _url;
      if (SpsConfiguration.getExtensionKey() != null) {
         connection.connect(url, SpsConfiguration.getExtensionKey());
      } else {
         connection.connect(url, _user, _password);
      }
      SpsConfiguration.setVcGuid(connection.getServiceContent().getAbout().getInstanceUuid());
      return connection;
   }
}
