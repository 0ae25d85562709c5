/*
 * Copies public-key details out of a string map into a PublicKeyInfo, and guards operations on
 * whether on-ramp is enabled, throwing InvalidStateException when the state does not match.
 */
package com.vmware.vdi.rest.config.util;

import com.vmware.vdi.rest.config.model.PublicKeyInfo;
import com.vmware.vdi.rest.federation.exception.InvalidStateException;
import com.vmware.vdi.servercommon.onramp.OnRampHandler;

import java.util.Map;

public class OnRampUtil {


   private static final String PUBLIC_KEY = "publicKey";
   private static final String METADATA = "metadata";
   private static final String ID = "id";


   private OnRampUtil() {
      throw new IllegalStateException("SAML Authenticator Util class");
   }

   /**
    * Reads the keys publicKey, metadata and id; an absent key leaves the matching field null
    * rather than failing.
    */
   public static PublicKeyInfo getPublicKeyInfo(Map<String, String> publicKeyInfoMap) {
      PublicKeyInfo publicKeyInfo = new PublicKeyInfo();
      publicKeyInfo.setPublicKey(publicKeyInfoMap.get(PUBLIC_KEY));
      publicKeyInfo.setMetadata(publicKeyInfoMap.get(METADATA));
      publicKeyInfo.setKeyId(publicKeyInfoMap.get(ID));
      return publicKeyInfo;
   }

   /**
    * Call this before operations that require on-ramp; enforceOnRampDisabled is the inverse guard.
    */
   public static void enforceOnRampEnabled() {
      // Check if onRamp is enabled.
      if (!OnRampHandler.getInstance().isOnRampEnabled()) {
         throw new InvalidStateException("config.on-ramp.disabled.error", null);
      }
   }

   public static void enforceOnRampDisabled() {
      // Check if onRamp is enabled.
      if (OnRampHandler.getInstance().isOnRampEnabled()) {
         throw new InvalidStateException("config.on-ramp.enabled.error", null);
      }
   }

}
