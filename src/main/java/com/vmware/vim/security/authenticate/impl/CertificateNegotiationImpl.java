package com.vmware.vim.security.authenticate.impl;

import com.vmware.vim.security.authenticate.CertificateNegotiation;
import com.vmware.vim.security.authenticate.CertificateUtil;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * One challenge exchange with a client instance: the challenge is the client number and random
 * bytes; the answer must be the challenge signed with the key of the certificate the directory
 * holds for the instance. A challenge answers once.
 */
class CertificateNegotiationImpl implements CertificateNegotiation {

   private static final int RANDOM_LENGTH = 28;

   private NegotiationState _state = NegotiationState.initial;
   private String _instanceId;
   private byte[] _challenge;

   @Override
   public synchronized NegotiationState getState() {
      return _state;
   }

   @Override
   public synchronized void reset() {
      _state = NegotiationState.initial;
      _challenge = null;
   }

   @Override
   public synchronized void setInstanceId(String instanceId) {
      _instanceId = instanceId;
   }

   @Override
   public synchronized String getInstanceId() {
      return _instanceId;
   }

   @Override
   public synchronized byte[] generateChallenge(int client)
         throws NoSuchAlgorithmException, IllegalStateException {
      if (_state != NegotiationState.initial || _instanceId == null) {
         throw new IllegalStateException("Negotiation state " + _state);
      }
      byte[] random = new byte[RANDOM_LENGTH];
      SecureRandom.getInstance("SHA1PRNG").nextBytes(random);
      _challenge = ByteBuffer.allocate(4 + RANDOM_LENGTH).putInt(client).put(random).array();
      _state = NegotiationState.challenge;
      return _challenge.clone();
   }

   @Override
   public synchronized boolean verifyChallenge(byte[] buffer, int offset, int length) {
      if (_state != NegotiationState.challenge) {
         return false;
      }
      boolean verified = CertificateUtil.verifySignature(_instanceId, _challenge, 0, _challenge.length,
            buffer, offset, length);
      _challenge = null;
      _state = verified ? NegotiationState.success : NegotiationState.error;
      return verified;
   }
}
