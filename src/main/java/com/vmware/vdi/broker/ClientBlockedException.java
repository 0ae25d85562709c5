/*
 * A checked exception that holds a message id and raw text, and picks which text the client sees
 * from the userManagedErrorMsg flag.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.ob.broker.BrokerHelper;

import jakarta.servlet.http.HttpServletRequest;
import net.calvero.portal.Dictionary;

public class ClientBlockedException extends Exception {
   private static final long serialVersionUID = 1L;
   private final boolean userManagedErrorMsg;
   private final String msgId;

   public ClientBlockedException(final String msgId, final String message, final boolean userManagedErrorMsg) {
      super(message);
      this.msgId = msgId;
      this.userManagedErrorMsg = userManagedErrorMsg;
   }

   /**
    * When userManagedErrorMsg is true, the raw message is returned as it is. Otherwise msgId is
    * looked up in the request's thinapp dictionary, with the raw message also passed to getString.
    */
   public final String getMessageForClient(HttpServletRequest req) {
      if (userManagedErrorMsg) {
         return getMessage();
      }
      Dictionary d = BrokerHelper.getDictionary(req, "thinapp");
      return d.getString(msgId, getMessage());
   }
}
