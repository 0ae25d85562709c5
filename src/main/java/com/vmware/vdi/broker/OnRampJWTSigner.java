/*
 * Adapts OnRampKeyManager to the JWSSigner interface, advertising RS256 alone and returning a null
 * JCA context.
 */
package com.vmware.vdi.broker;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.jca.JCAContext;
import com.nimbusds.jose.util.Base64URL;
import com.vmware.vdi.servercommon.onramp.OnRampKeyManager;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OnRampJWTSigner implements JWSSigner {
   /**
    * Built once and returned as is by supportedJWSAlgorithms.
    */
   private static final Set SUPPORTED_ALGORITHMS = new HashSet(Collections.singletonList(JWSAlgorithm.RS256));

   public Set supportedJWSAlgorithms() {
      return SUPPORTED_ALGORITHMS;
   }

   public JCAContext getJCAContext() {
      return null;
   }

   /**
    * Passes the JWS signing input to OnRampKeyManager.signHash and Base64URL-encodes the returned
    * buffer's whole backing array. Any failure is wrapped in a JOSEException.
    */
   public Base64URL sign(JWSHeader header, byte[] data) throws JOSEException {
      try {
         ByteBuffer signedHash = OnRampKeyManager.signHash(data);
         return Base64URL.encode(signedHash.array());
      } catch (Exception e) {
         throw new JOSEException("Failed to sign On Ramp JWT", e);
      }
   }
}
