package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.KeySpec;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.server.authentication.KeyDerivationContext;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;

/**
 * Helpers that unseal sensitive data from the API transport into DestroyableString values.
 */
public class CommonUtils {
   private static final Logger log = Logger.getLogger(CommonUtils.class);


   /**
    * @param incomingMsgbytes the data sealed for API transport
    * @param protectionKeySpec, optional protection key
    * @return the sensitive data unsealed after API transport
    * @throws SecurityManagerException
    */
   public static DestroyableString unpackSensitiveData(byte[] incomingMsgbytes, KeySpec protectionKeySpec)
         throws SecurityManagerException {

      // A ViewAPIContext must be bound to this thread. Otherwise get() returns null and the next
      // line throws NullPointerException.
      final ViewAPIContext ctx = ViewAPIContext.get();
      final KeyDerivationContext keyContext = ctx.getKeyDerivationContext();
      return unpackSensitiveData(keyContext, incomingMsgbytes, protectionKeySpec);
   }

   /**
    * @param incomingMsgbytes the data sealed for API transport
    * @param protectionKeySpec, optional protection key
    * @return the sensitive data unsealed after API transport
    * @throws SecurityManagerException
    */
   public static DestroyableString unpackSensitiveData(KeyDerivationContext keyContext, byte[] incomingMsgbytes, KeySpec protectionKeySpec)
         throws SecurityManagerException {

      DestroyableString reEncryptedData = DestroyableString.empty();
      // Without a key context, both the client key and the identifier are passed on as null. How
      // that is handled is left to SecurityManagerUtil.
      final DestroyableString clientSharedkey = keyContext != null ? keyContext.getSharedClientSecretKey() : null;
      final byte[] clientIdentifier = keyContext != null ? keyContext.getClientIdentifier() : null;
      log.trace("Unpacking sensitive data from the client");
      // The protection key is optional, and its presence picks the unseal overload.
      if ( protectionKeySpec != null ) {
         reEncryptedData = SecurityManagerUtil.unsealAfterApiTransport(incomingMsgbytes, clientSharedkey, clientIdentifier, protectionKeySpec);
      } else {
         log.trace("No protection key provided");
         reEncryptedData = SecurityManagerUtil.unsealAfterApiTransport(incomingMsgbytes, clientSharedkey, clientIdentifier, null);
      }

      return reEncryptedData;
   }

   /**
    * @param incomingMsgbytes the data sealed for API transport
    * @return the sensitive data converted for LDAP
    * @throws SecurityManagerException
    */
   public static DestroyableString unpackSensitiveDataForLDAP(byte[] incomingMsgbytes)
         throws SecurityManagerException {
      DestroyableString reEncryptedData = DestroyableString.empty();

      // This has the same precondition as unpackSensitiveData: a ViewAPIContext must be bound to
      // this thread.
      final ViewAPIContext ctx = ViewAPIContext.get();
      final KeyDerivationContext keyContext = ctx.getKeyDerivationContext();

      final DestroyableString clientSharedkey = keyContext != null ? keyContext.getSharedClientSecretKey() : null;
      final byte[] clientIdentifier = keyContext != null ? keyContext.getClientIdentifier() : null;

      log.trace("Unpacking sensitive data from the client");
      // This converts directly from the transport form to the LDAP form, with no separate unseal
      // step.
      reEncryptedData = SecurityManagerUtil.apiTransportToLdap(incomingMsgbytes, clientSharedkey, clientIdentifier);

      return reEncryptedData;
   }
}
