package com.vmware.vim.storage.common.qs;

import com.vmware.vim.clientutil.InventoryClientUtil;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.storage.common.util.VpxdConnectionFactory;
import com.vmware.vim.vmomi.client.Client;

import java.util.concurrent.ExecutionException;

/**
 * Provides Query Service authentication related information
 */
public class QsAuthenticationProvider {

   /**
    * One shared utility instance serves every call to the static method below.
    */
   private static final InventoryClientUtil qsClientUtil = new InventoryClientUtil();

   /**
    * Returns authentication information to initialize a QueryService session
    * based on administrator connection.
    *
    * @return Service Data initialized with authentication data.
    * @throws ExecutionException
    * @throws InterruptedException
    */
   public static InventoryClientUtil.ServiceData getAuthDataForQueryService()
         throws ExecutionException, InterruptedException {
      // Query Service auth data comes from the administrator vpxd connection, never from an
      // end-user session.
      VpxdConnection conn = VpxdConnectionFactory.getAdminConnection();
      Client vimClient = conn.getVmomiClient();
      return qsClientUtil.getAuthDataForDataService(vimClient);
   }
}
