/*
 * Asks vCenter whether a session holds the Global.Health privilege on the root folder, using the
 * authorization manager of the client handed out by VimClientFactory. A configuration failure
 * while getting that client is logged and rethrown as ServiceUninitializedException. A
 * NotAuthenticated reply makes the factory reset its client and the query run once more; a second
 * NotAuthenticated ends in ServiceUninitializedException.
 */
package com.vmware.vim.health;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.health.exception.ServiceUninitializedException;
import com.vmware.vim.vimclient.VimClient;
import com.vmware.vim.vimclient.VimClientFactory;
import com.vmware.vim.vimclient.exception.VimConfigException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * EVDATIX API invocation for privilege check
 *
 */
public class VcAuthorize {

   private static final Log _log             = LogFactory.getLog(VcAuthorize.class);

   /**
    * Returns true if the user/session has Global.Health privilege
    * @param vcSessionId Session Id of the user
    * @return true if the user/session has Global.Health privilege
    * @exception ServiceUninitializedException
    */
   public static boolean hasHealthPrivilege(String vcSessionId) throws ServiceUninitializedException {
      VimClient vimClient = null;
      try {
         vimClient = VimClientFactory.getVmomiClient();
      } catch (VimConfigException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to create and initialize Vim client",e);
         }
         throw new ServiceUninitializedException("Failed to create and initialize Vim client " + e.getMessage());
      }

      // The root folder from the service instance content is the entity the privilege is checked
      // against.
      AuthorizationManager authorizationManager = vimClient.getAuthorizationManager();
      ManagedObjectReference rootFolder = vimClient.getServiceInstanceContent().getRootFolder();

      // Create the Global.Health privilege
      String[] privIds = new String[] {
         "Global.Health"
      };

      boolean[] privAvailableResult = null;

      // firstTry allows exactly one retry: the first NotAuthenticated resets the client and loops,
      // and the second one throws.
      boolean firstTry = true;
      while (true) {
         try {
            privAvailableResult = authorizationManager.hasPrivilegeOnEntity(rootFolder, vcSessionId, privIds);
            // One privilege id is asked for, so exactly one flag is expected; a null or
            // wrong-length array, for example length 0, counts as no privilege and returns false.
            if(privAvailableResult == null || privAvailableResult.length != 1) {
               return false;
            }
            return privAvailableResult[0];
         }
         catch (NotAuthenticated e ) {
            if (_log.isErrorEnabled()) {
               _log.error("VC session has expired and could not be authenticated",e);
            }
            if (firstTry) {
               VimClientFactory.resetVmomiClient();
               firstTry = false;
               continue;
            }
            throw new ServiceUninitializedException("VC session has expired and refreshing failed " + e.getMessage());
         }
      }
   }
}
