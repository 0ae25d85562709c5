package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.adamwrapper.utilities.Utility;

public class FederationUtil {

   /**
    * @param connectionServer
    *           - connection server host name
    * @return true if the connectionServer string points to the same server where the connection manager is running
    * @throws RuntimeException
    *            - if we cannot obtain its own hostname or connectionServer string not valid
    */
   public static final boolean isLocalConnectionServer(String connectionServer) {
      // Any exception, including from a null connectionServer, is rethrown wrapped in
      // RuntimeException. A null local computer name returns false instead.
      try {
         String localhost = Utility.getComputerName();
         if (localhost == null) {
            return false;
         }
         return connectionServer.equalsIgnoreCase(localhost);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

}
