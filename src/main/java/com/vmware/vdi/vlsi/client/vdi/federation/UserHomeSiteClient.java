package com.vmware.vdi.vlsi.client.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite;
import com.vmware.vdi.vlsi.client.DataObjectChanges;



/**
 * Client-side wrappers of the UserHomeSite data objects: a wrapper copies what the server answered; the
 * InfoClient sends back, on update, the members changed since it was read (as update entries).
 */
public class UserHomeSiteClient {

   private UserHomeSiteClient() {
   }

   public static class UserHomeSiteBaseClient extends UserHomeSite.UserHomeSiteBase {
      private static final long serialVersionUID = 1L;

      public UserHomeSiteBaseClient() {
      }

      public UserHomeSiteBaseClient(UserHomeSite.UserHomeSiteBase data) {
         DataObjectChanges.copy(data, this);
      }

      public static UserHomeSiteBaseClient create() {
         return new UserHomeSiteBaseClient();
      }
   }
}
