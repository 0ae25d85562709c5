/*
 * Authenticates JGroups members through a signed challenge handshake, using X.509 certificates
 * looked up by thumbprint. The coordinator's authenticate answers an INIT_REQ in four steps: it
 * checks the sender's thumbprint, signs a fresh challenge, records that challenge against the
 * sender address and rewrites the received token into a CHAL_REQ. clientAuthenticate on the joiner
 * verifies that signature and rewrites the token into a CHAL_RES, which echoes the challenge under
 * the joiner's own signature. authenticate accepts the CHAL_RES only if the echo matches its
 * record and the signature verifies. setThumbprint must precede init, and setAuth and
 * setPrivateKey must precede any authentication call.
 */
package com.vmware.vim.query.server.federation.jgroupsimpl.auth;

import com.vmware.vim.query.server.federation.auth.AuthException;
import com.vmware.vim.query.server.federation.auth.CertificateProvider.Thumbprint;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.crypto.NoSuchPaddingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.auth.AuthToken;
import org.jgroups.util.Util;

public class QueryAuthToken extends AuthToken {
   //message types
   public static final byte INIT_REQ = 0;
   /**
    * Set by the coordinator after an INIT_REQ: the challenge bytes signed with the coordinator's
    * private key, plus the coordinator's thumbprint.
    */
   public static final byte CHAL_REQ = 1;
   /**
    * Set by the joiner: the same challenge bytes signed with the joiner's key, plus the joiner's
    * thumbprint; the only type authenticate can accept.
    */
   public static final byte CHAL_RES = 2;
   private static final Log _log = LogFactory.getLog(QueryAuthToken.class);

   private QueryAuth _auth;
   /**
    * One Signature object serves both signing and verifying, so sign and verify are synchronized
    * to keep one thread's init and update calls from interleaving with another's.
    */
   private Signature _signature;
   private PrivateKey _privateKey;
   private Thumbprint _thumbprint;
   /**
    * Read only in init, so a setSignatureType call after init has no effect on the Signature
    * already created.
    */
   private String _signatureType = "SHA1withRSA";
   /**
    * The token's current wire content: init sets it to an INIT_REQ, readFrom replaces it with what
    * arrived, and the handshake methods rewrite it in place.
    */
   private WireData _dataWrapper;
   /**
    * Set only through setHasFailed, which the handshake methods call on the received token, so
    * authFailed is read from the token that was checked.
    */
   private boolean _failedAuth = false;

   @Override
   public void init() {
      // AuthToken.init() declares no checked exception: a missing algorithm or an unreadable
      // certificate fails the start of the protocol as an unchecked exception.
      try {
         _signature = Signature.getInstance(_signatureType);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
      _dataWrapper = new WireData();
      _dataWrapper._msgType = INIT_REQ;
      // Throws NullPointerException if setThumbprint was not called before init.
      _dataWrapper._thumbprint = _thumbprint.get();
      // An INIT_REQ carries only the thumbprint; the null data and signature are packed as zero
      // lengths.
      _dataWrapper._data = null;
      _dataWrapper._signature = null;
   }

   void setAuth(QueryAuth auth) {
      _auth = auth;
   }

   int getMsgType() {
      return _dataWrapper._msgType;
   }

   void setPrivateKey(PrivateKey privateKey) {
      _privateKey = privateKey;
   }

   public void setThumbprint(Thumbprint thumbprint) {
      _thumbprint = thumbprint;
   }

   public void setSignatureType(String cipher_type) {
      _signatureType = cipher_type;
   }

   public boolean authFailed(){
      return _failedAuth;
   }

   /**
    * Authenticates a new client. This method runs on the Coordinator and
    * handles both the initial request and the signed challenge response.
    * 
    * @param token
    *           the received token to check
    * @param msg
    *           the JGroups message carrying the token.
    * @return true if the challenge response was verified, false otherwise.
    */
   public boolean authenticate(AuthToken token, Message msg) {
      if (!(token instanceof QueryAuthToken)) {
         if (_log.isInfoEnabled()) {
            _log.info("Token not of type X509ExtToken - failing auth.");
         }
         return false;
      }

      QueryAuthToken recvToken = (QueryAuthToken) token;
      // The thumbprint check runs before the dispatch on type, so an unknown certificate fails
      // every message type, INIT_REQ included.
      if (!isThumbprintValid(recvToken._dataWrapper._thumbprint)) {
         recvToken.setHasFailed();
         if (_log.isDebugEnabled()) {
            _log.debug("Received Client thumbprint was not in acceptable list");
         }
         return false;
      }

      if (recvToken.getMsgType() == INIT_REQ) {
         // Returns false even when the challenge was issued, because an INIT_REQ only starts the
         // exchange.
         return handleInitialRequest(recvToken, msg.getSrc());
      } else if (recvToken.getMsgType() == CHAL_RES) {
         if (!handleChallengeResponse(recvToken, msg.getSrc())) {
            recvToken.setHasFailed();
            return false;
         }

         return true;
      } else {
         if (_log.isDebugEnabled()) {
            _log.debug("Received bad request of type:"
                  + recvToken.getMsgType());
         }
         return false;
      }
   }

   /**
    * A thumbprint counts as valid when the certificate provider returns a certificate for it; a
    * lookup error is logged and treated as invalid.
    */
   private boolean isThumbprintValid(byte[] thumbprint) {
      if (_log.isDebugEnabled()) {
         _log.debug("isThumbprintValid: Received thumbprint length: "
               + thumbprint.length);
      }

      try {
         if (getCert(new Thumbprint(thumbprint)) != null) {
            return true;
         }
         return false;
      } catch (AuthException e) {
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         return false;
      }
   }

   /**
    * Turns the received INIT_REQ into a CHAL_REQ and always returns false. The challenge is
    * recorded only after signing succeeds, so a signing failure leaves no entry for the sender and
    * marks the token failed instead.
    */
   private boolean handleInitialRequest(QueryAuthToken recvToken, Address src) {
      try {
         byte[] challenge = _auth.getNewAuthChallenge();
         recvToken._dataWrapper._msgType = CHAL_REQ;
         recvToken._dataWrapper._thumbprint = _thumbprint.get();
         recvToken._dataWrapper._data = challenge;
         recvToken._dataWrapper._signature = sign(challenge);

         //put the generated challenge in our map of things I've challenged for Join with
         _auth.getChallenges().put(src, new QueryAuth.Challenge(challenge));

      } catch (AuthException e) {
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         recvToken.setHasFailed();
      }
      return false;
   }

   /**
    * Accepts a CHAL_RES only after three checks in this order: a challenge was recorded for the
    * sender address, the echoed bytes equal it exactly, and the signature verifies against the
    * certificate for the thumbprint in the response.
    */
   private boolean handleChallengeResponse(QueryAuthToken recvToken, Address src) {
      final byte[] challengeResponse = recvToken._dataWrapper._data;
      final byte[] signature = recvToken._dataWrapper._signature;
      final Thumbprint thumbprint = new Thumbprint(recvToken._dataWrapper._thumbprint);
      final Address sender = src;

      if (!_auth.getChallenges().containsKey(sender)) {
         //Check to make sure this is a challenge we requested
         if (_log.isDebugEnabled()) {
            _log.debug("QueryAuth: Coordinator: challenge not found in challenge map. Expired?");
         }
         return false;
      }

      // Comparing against the recorded challenge ties the response to this exchange, so a signed
      // response to a different challenge is rejected.
      if (!Arrays.equals(challengeResponse, _auth.getChallenges()
            .get(sender).getChallenge())) {
         //This isnt the challenge we are looking for
         if (_log.isDebugEnabled()) {
            _log.debug("QueryAuth: Coordinator: challenge response data does not match challenge.");
         }
         return false;
      }

      //Verify signature
      try {
         // An error inside verify surfaces as AuthException and fails the check the same way a bad
         // signature does.
         if (!verify(challengeResponse, signature, getCert(thumbprint))) {
            if (_log.isInfoEnabled()) {
               _log
                     .info("QueryAuth: Coordinator: Challenge response signature not verified. Failing auth...");
            }
            return false;
         }
      } catch (AuthException e) {
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         return false;
      }

      if (_log.isInfoEnabled()) {
         _log.info("QueryAuth: Coordinator: Challenge response suceeded. New client: " + sender);
      }
      return true;
   }

   /**
    * Runs on the joiner and handles only a CHAL_REQ. The certificate found by the received
    * thumbprint must verify the signature over the challenge. Only then does the joiner sign the
    * same bytes, leaving _data unchanged so the coordinator can compare it.
    */
   public boolean clientAuthenticate(QueryAuthToken recvToken, Message msg) {
      try {
         if (recvToken.getMsgType() == CHAL_REQ) {
            X509Certificate coordCert = getCert(new Thumbprint(
                  recvToken._dataWrapper._thumbprint));
            if (coordCert == null) {
               recvToken.setHasFailed();
               if (_log.isErrorEnabled()) {
                  _log
                        .error("QueryAuth: Client: Received Coordinator cert was not found");
               }
               return false;
            } else if (verify(recvToken._dataWrapper._data, recvToken._dataWrapper._signature, coordCert)) {
               if (_log.isInfoEnabled()) {
                  _log.info("QueryAuth: Client: Challenge received.");
               }

               recvToken._dataWrapper._msgType = CHAL_RES;
               recvToken._dataWrapper._thumbprint = _thumbprint.get();
               recvToken._dataWrapper._signature = sign(recvToken._dataWrapper._data);

               if (_log.isInfoEnabled()) {
                  _log
                        .info("QueryAuth: Client: Signed challenge response created.");
               }

               return true;
            } else {
               recvToken.setHasFailed();
               if (_log.isErrorEnabled()) {
                  _log
                        .error("QueryAuth: Client: Unable to validate received signature is from Coordinator.");
               }
            }
         } else {
            // An unexpected type is logged but does not mark the token failed.
            if (_log.isErrorEnabled()) {
               _log.error("QueryAuth: Client: Got auth message of type:"
                     + recvToken.getMsgType());
            }
         }
      } catch (AuthException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
      }
      return false;
   }

   /**
    * isThumbprintValid and clientAuthenticate treat a null result as an unknown certificate.
    */
   private X509Certificate getCert(Thumbprint thumbprint) throws AuthException {
      return _auth.getCertProvider().getCertificate(thumbprint);
   }

   /**
    * initVerify resets the shared Signature, so each call starts fresh; any failure, including
    * malformed signature bytes, is wrapped in AuthException.
    */
   private synchronized boolean verify(byte[] data, byte[] sign,
         X509Certificate otherCert) throws AuthException {
      try {
         _signature.initVerify(otherCert);
         _signature.update(data);
         return _signature.verify(sign);
      } catch (Exception e) {
         if (_log.isDebugEnabled()) {
            _log.debug(e);
         }
         throw new AuthException(e);
      }
   }

   /**
    * Uses the key from setPrivateKey; any failure from initSign, update or sign comes back as
    * AuthException.
    */
   private synchronized byte[] sign(byte[] value) throws AuthException {
      try {
         _signature.initSign(_privateKey);
         _signature.update(value);
         return _signature.sign();
      } catch (Exception e) {
         throw new AuthException(e);
      }
   }

   public String getName() {
      return this.getClass().getCanonicalName();
   }

   /**
    * Wire layout: one type byte, then the thumbprint, data and signature in that order, each as a
    * 4-byte big-endian length followed by that many bytes.
    */
   private static class WireData {
      private byte _msgType;
      private byte[] _thumbprint;
      private byte[] _data;
      private byte[] _signature;

      private byte[] getAsBytes() {
         //msg type byte plus 3 ints for each of the byte[]'s sizes
         int size = 13;
         // 13 is the type byte plus three 4-byte lengths; with a 20-byte thumbprint, no data and a
         // 128-byte signature, the array is 13+20+0+128 = 161 bytes.
         size += (_data == null) ? 0 : _data.length;
         size += (_thumbprint == null) ? 0 : _thumbprint.length;
         size += (_signature == null) ? 0 : _signature.length;

         if (_log.isDebugEnabled()) {
            _log.debug("sending token with size:" + size
                  + "\n with data:" + Arrays.toString(_data)
                  + "\n thumbprint:" + Arrays.toString(_thumbprint)
                  + "\n signature" + Arrays.toString(_signature));
         }

         final byte[] toSend = new byte[size];

         toSend[0] = _msgType;

         // Each pack returns the next free offset, so the three chunks sit back to back.
         int pos = pack(_thumbprint, toSend, 1);
         pos = pack(_data, toSend, pos);
         pack(_signature, toSend, pos);

         return toSend;
      }

      //de-serialize WireData from bytes
      private void readFromBytes(final byte[] src) {
         // 13 bytes is the smallest well-formed token: a type byte and three zero lengths.
         if (src == null || src.length < 13) {
            throw new IllegalArgumentException("Token possibly corrupted");
         }

         _msgType = src[0];
         _thumbprint = unpack(src, 1);
         int tplen = (_thumbprint == null) ? 0 : _thumbprint.length;
         // The data chunk starts after the type byte, the 4-byte thumbprint length and tplen
         // bytes; with a 20-byte thumbprint it starts at offset 25.
         _data = unpack(src, 5+tplen);
         int datalen = (_data == null) ? 0 : _data.length;
         // The signature chunk follows a further 4-byte length and datalen bytes; with a 20-byte
         // thumbprint and 16 bytes of data it starts at offset 45.
         _signature = unpack(src, 9+tplen+datalen);

         if (_log.isDebugEnabled()) {
            _log.debug("got new token with size:" + src.length
                  + "\n with data:" + Arrays.toString(_data) + "\n thumbprint:" + Arrays.toString(_thumbprint)
                  + "\n signature" + Arrays.toString(_signature));
         }
      }

      @Override
      public String toString() {
         return "MsgType:" + _msgType + "Thumbprint:"
               + Arrays.toString(_thumbprint) + "Data:"
               + Arrays.toString(_data) + "Signature:"
               + Arrays.toString(_signature);
      }
      
      //utility method for packing data into the wire format of 4bytes of size, then the data
      private int pack(byte[] src, byte[] dest, int destpos) {
         // A null array is written as length 0 with no bytes, and an empty array is written the
         // same way, so unpack turns both back into null.
         if (src == null) {
            return intToByteArray(0, dest, destpos);
         }

         //pack size
         destpos = intToByteArray(src.length, dest, destpos);

         //pack the data
         System.arraycopy(src, 0, dest, destpos, src.length);
         destpos += src.length;

         return destpos;
      }
      
      //utility method for unpacking data in the wire format of 4bytes of size, then the data
      private byte[] unpack(byte[] src, int srcpos) {
         // Reading at or past the end of the buffer yields null rather than an error.
         if (srcpos >= src.length) {
            _log.debug("unpack: srcpos > src.length");
            return null;
         }

         // Fewer than 4 remaining bytes cannot hold a length prefix.
         if (src.length - srcpos < Integer.SIZE/8) {
            throw new IllegalArgumentException("Token possibly corrupted");
         }

         //unpack the size of the byte[] chunk
         int len = byteArrayToInt(src, srcpos);

         // A zero or negative length decodes as null; a first length byte with its high bit set
         // gives a negative length here.
         if (len <= 0) {
            _log.debug("unpack: len <= 0; len:" + len);
            return null;
         }

         // Rejects a length that runs past the end of the buffer, e.g. a length of 50 with only 30
         // bytes after the prefix.
         if (len > src.length - srcpos - Integer.SIZE/8) {
            throw new IllegalArgumentException("Token possibly corrupted");
         }

         byte[] dest = new byte[len];
         System.arraycopy(src, srcpos+Integer.SIZE/8, dest, 0, len);

         return dest;
      }
      
      //utility method which serializes int in network byte order.
      private final int intToByteArray(int val, byte[] array, int offset) {
         // Big-endian: 300 is written as 0x00 0x00 0x01 0x2C.
         array[offset] = (byte) (val >>> 24);
         array[offset + 1] = (byte) (val >>> 16);
         array[offset + 2] = (byte) (val >>> 8);
         array[offset + 3] = (byte) (val);
         return offset + 4;
      }

      //utility method for de-serializing int in network byte order.
      private final int byteArrayToInt(byte[] array, int offset) {
         // The first byte stays signed, so its sign becomes the int's sign; the other three are
         // masked to 0..255, so 0x00 0x00 0x01 0x2C reads back as 300.
         return ((array[offset] << 24) + ((array[offset + 1] & 0xff) << 16) + ((array[offset + 2] & 0xff) << 8) + ((array[offset + 3] & 0xff)));
      }
   }

   public void writeTo(DataOutputStream out) throws IOException {
      // JGroups' Util.writeByteBuffer writes the array so that Util.readByteBuffer in readFrom
      // reads it back as one array.
      Util.writeByteBuffer(_dataWrapper.getAsBytes(), out);
   }

   public void readFrom(DataInputStream in) throws IOException,
         IllegalAccessException, InstantiationException {
      // A null or short buffer makes readFromBytes throw IllegalArgumentException, which
      // propagates unchecked out of readFrom.
      final byte[] recv = Util.readByteBuffer(in);
      _dataWrapper = new WireData();
      _dataWrapper.readFromBytes(recv);
   }

   private void setHasFailed(){
      _failedAuth = true;
   }
}
