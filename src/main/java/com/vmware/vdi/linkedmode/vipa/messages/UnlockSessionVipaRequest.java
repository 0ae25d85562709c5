/*
 * Sends a user's session unlock data, including a password and optional PINs, to a pod broker,
 * sealing the secrets for that pod. toNatterMessage registers this object as the outgoing
 * callback. packVipaBody returns null, so preprocessMessage writes the real payload once the
 * endpoint is known. It resolves the pod, seals the secrets into a copy of sessionMap with that
 * pod's wrapped key, and stores the serialized body under the VIPA_PAYLOAD header. On receipt,
 * unpackVipaBody unseals the values into sessionMap and records failure in unsealFailed, which
 * processMessage checks before unlocking.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.linkedmode.EncryptedDataHandler;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.lmv.natter.natter.PreProcessOutgoingRequestCallback;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedcredman.CPAEncryptionKeyManager;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Tell a pod broker to perform a unlock session request on behalf of the user
 *
 */
public class UnlockSessionVipaRequest extends VipaAuthenticatedRequest implements PreProcessOutgoingRequestCallback {
	
   public static final String messageType = "unlockSession";
   private final static Logger logger = Logger.getLogger(UnlockSessionVipaRequest.class);

   /**
    * Key of the session map inside the VIPA body, used both when sending and when unpacking.
    */
   private final String sessionMapKey = "SESSIONMAP";

   private Map<String, Object> sessionMap;

   /**
    * Set by unpackVipaBody when unwrapping or unsealing throws; processMessage then fails without
    * calling the server.
    */
   private boolean unsealFailed;

   public UnlockSessionVipaRequest(LinkedModeAuthenticationContext authenticationContext, Map<String, Object> sessionMap, 
		   boolean isBreadcrumb, Target target, String targetId)
   {
      super(messageType, authenticationContext, isBreadcrumb, target, targetId);
      this.sessionMap = sessionMap;
   }

   // Needed for deserialization
   public UnlockSessionVipaRequest() throws VipaException
   {
      super(messageType);
   }

   @Override
   public NatterMessage toNatterMessage() throws VipaException {
	  NatterMessage message = super.toNatterMessage();
	  // Keeps the base headers and body and adds this object as the callback, so the messaging
	  // layer can call preprocessMessage to fill in the pod-specific payload.
	  return new NatterMessage(message.getHeaders(), message.getBody(), this); // Register callback
   }

   @Override
   protected Map<String, Object> packVipaBody()
   {
      // This is a dummy method, the body is set in preprocessMessage
      return null;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> pack) throws VipaException
   {
      super.unpackVipaBody(pack);
      // If the body has no SESSIONMAP entry, the lookup of wrappedKey below throws
      // NullPointerException outside the try, so the unpack itself fails instead of setting
      // unsealFailed.
      this.sessionMap = (Map<String, Object>) pack.get(sessionMapKey);
      // wrappedKey must be present in the map. The unwrapped key is destroyed when the try block
      // ends. USERPASSWORD is always unsealed; the two PINs only when present. On failure the
      // error is logged, the request is marked as failed, and any values replaced before the
      // failure stay replaced.
      String encryptionKeyWrappedEncoded = (String) this.sessionMap.get("wrappedKey");
      try (DestroyableString wrappedKey = CPAEncryptionKeyManager.unwrapEncryptionKey(encryptionKeyWrappedEncoded)) {
         String sealedPassword = (String) this.sessionMap.get("USERPASSWORD");
         String sealedSmartCardPin = (String) this.sessionMap.get("SMARTCARDPIN");
         String sealedW4WPin = (String) this.sessionMap.get("WHFB_SESSION_PIN");
         this.sessionMap.put("USERPASSWORD", EncryptedDataHandler.unsealAfterVipaTransport(wrappedKey, sealedPassword));
         
         if(sealedSmartCardPin != null) {
            this.sessionMap.put("SMARTCARDPIN", EncryptedDataHandler.unsealAfterVipaTransport(wrappedKey, sealedSmartCardPin));
         }
         
         if(sealedW4WPin != null) {
            this.sessionMap.put("WHFB_SESSION_PIN", EncryptedDataHandler.unsealAfterVipaTransport(wrappedKey, sealedW4WPin));
         }
      } catch (Exception e) {
         logger.error("Could not unwrap CPA encryption key: {}", new Object[]{e.getMessage()});
         this.unsealFailed = true;
      }
   }

   @Override
   public void preprocessMessage(Object endpointId, Map<String, String> headers) {
      // For an endpoint id that is not a String, the method returns after logging and leaves the
      // headers as they were.
      if (!(endpointId instanceof String)) {
         logger.error("Received invalid endpointId for VIPA request");
         return;
      }
      // The target id becomes the pod that owns this endpoint, so the wrapped key fetched below
      // belongs to the pod that receives the message.
      setTargetId(new TopologyManager().getPodFromPodEndpointId((String) endpointId).getId());
      // Need to set/encrypt password for the specific pod that this is targeted at
      Map<String, Object> newvipaBody = super.packVipaBody();
      // The copy starts with every session entry, so fields other than the three secrets and the
      // key travel unchanged.
      Map<String, Object> sealedMap = new HashMap<>(this.sessionMap);
      try {
         String wrappedKeyBase64 = EncryptedDataHandler.getWrappedEncryptionKey(getTargetId());
         String sealedPassword = EncryptedDataHandler.sealForVipaTransport((String) this.sessionMap.get("USERPASSWORD"));
         String sealedW4WPin = EncryptedDataHandler.sealForVipaTransport((String) this.sessionMap.get("WHFB_SESSION_PIN"));
         String sealedSmartCardPin = EncryptedDataHandler.sealForVipaTransport((String) this.sessionMap.get("SMARTCARDPIN"));
         // Sealed values go into a copy for this endpoint. This object keeps the plaintext
         // values.
         sealedMap.put("wrappedKey", wrappedKeyBase64);
         sealedMap.put("USERPASSWORD", sealedPassword);
         sealedMap.put("WHFB_SESSION_PIN", sealedW4WPin);
         sealedMap.put("SMARTCARDPIN", sealedSmartCardPin);
      } catch (Exception e) {
         logger.error("Could not wrap CPA encryption key: {}", new Object[]{e.getMessage()});
         // On any sealing or wrapping error, no payload header is written for this endpoint.
         return;
      }
      newvipaBody.put(sessionMapKey, sealedMap);
      try {
         // A serialization failure is only logged, and the headers keep whatever VIPA_PAYLOAD
         // value they had before.
         headers.put(VIPA_PAYLOAD, this.serializePayload(newvipaBody));
      } catch (VipaException e) {
         logger.error("Could not prepare VIPA body: {}", new Object[]{e.getMessage()});
      }
   }

   @Override
   public String toString() {
      // Prints no field, so the session map and its secrets never appear in log output built from
      // this string.
      return "UnlockSessionVipaRequest ";
   }

    @Override
    public VipaReply processMessage(IVipaServer srv)
    {
        final UnlockSessionVipaReply reply = new UnlockSessionVipaReply(isBreadcrumbTrail());
        // The unseal outcome is checked first, because after a failure the map may hold a mix of
        // sealed and unsealed values.
        if (this.unsealFailed) {
            return reply.fail("Failed to unlock Session.");
        }
        // The user sid comes from the session map, not from the authentication context; isBlank
        // also rejects a sid made only of whitespace.
        final String userSIDFromRequest = (String) this.sessionMap.get("USERSID");
        if (StringUtils.isBlank(userSIDFromRequest)) {
            return reply.fail("Failed to unlock Session, userSid must be provided.");
        }
        try {
            final VipaHttpServletRequest request = getServletRequest(srv, userSIDFromRequest, null, null);
            // The unsealed map, holding plaintext secrets, is what unlockSession receives together
            // with the reply.
            boolean unlockSuccess = srv.getServerUtils().unlockSession(request, this.sessionMap, reply);
            if (unlockSuccess) {
                reply.setStatus("OK");
            } else {
                    reply.fail("Failed to unlock Session.");
            }

        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Failed to unlock Session: " + e.getMessage());
            }
            // Any exception yields a failed reply with its message; the log entry is written only
            // at debug level.
            return reply.fail(e.getMessage());
        }
        return reply;
    }
}
