/*
 * Contract for a challenge exchange that reports its state, can be reset, carries an instance id,
 * and issues and checks challenge bytes.
 */
package com.vmware.vim.security.authenticate;

import java.security.NoSuchAlgorithmException;

public interface CertificateNegotiation {

   enum NegotiationState {
      initial, challenge, success, error
   };   
   
   NegotiationState getState();
   void reset();
   
   void setInstanceId(String instanceId);
   String getInstanceId();
   
   byte[] generateChallenge( int client ) throws NoSuchAlgorithmException, IllegalStateException;
   boolean verifyChallenge( byte[] buffer, int offset, int length );   
}
