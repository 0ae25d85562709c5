/*
 * Wraps a message queue that holds a signing key pair, so callers can create, rotate or remove the
 * pair, fetch its public key with signed metadata, and have data signed without the private key
 * passing through this code. Each method builds fresh request and response bags, makes one
 * synchronous SendMsg call to the same queue, and checks the returned status before reading any
 * output. No state is kept between calls, so the methods can be called in any order and from any
 * thread.
 */
package com.vmware.vdi.servercommon.onramp;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.binaryResp;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultBinaryUtils;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends key-pair commands to the OnRampKeyManager queue. A non-zero SendMsg result always becomes
 * a MessageHandlerException carrying the formatted error.
 */
public class OnRampKeyManager
{
   private static final Logger log = Logger.getLogger(OnRampKeyManager.class);
   /**
    * Every command below goes to this one queue; only the command string differs between methods.
    */
   private static final String QUEUE_NAME = "OnRampKeyManager";

   /**
    * Each public method sends exactly one of these command names, which the queue uses to pick the
    * operation.
    */
   private static final String CMD_ON_RAMP_INIT = "InitOnRampKeyPair";
   private static final String CMD_ON_RAMP_ROTATE = "RotateOnRampKeyPair";
   private static final String CMD_ON_RAMP_CLEAR = "UninitOnRampKeyPair";
   private static final String CMD_ON_RAMP_GET_PUBLIC = "GetPublicKey";
   private static final String CMD_ON_RAMP_SIGN_HASH = "SignHash";

   /**
    * Bag keys shared with the queue side: the digest and transform go out under the first two, and
    * results come back under the third.
    */
   private static final String BINDATA_TO_SIGN = "binDataToSign";
   private static final String TRANSFORM = "transform";
   private static final String BINARY_DATA_SIGNED = "binDataSigned";

   /**
    * The request bag stays empty, so the zero status is the only result.
    */
   public static void initOnRampKeyPair() throws MessageHandlerException
   {
      PropertyBag request = new PropertyBag();
      PropertyBag response = new PropertyBag();
      int result = MessageHandler.SendMsg(QUEUE_NAME, CMD_ON_RAMP_INIT, request, response);
      if (result != 0)
      {
         throw new MessageHandlerException("initOnRampKeyPair: " + response.formatError(result));
      }
   }

   public static void rotateOnRampKeyPair() throws MessageHandlerException
   {
      PropertyBag request = new PropertyBag();
      PropertyBag response = new PropertyBag();
      int result = MessageHandler.SendMsg(QUEUE_NAME, CMD_ON_RAMP_ROTATE, request, response);
      if (result != 0)
      {
         throw new MessageHandlerException("rotateOnRampKeyPair: " + response.formatError(result));
      }
   }

   public static void clearOnRampKeyPair() throws MessageHandlerException
   {
      PropertyBag request = new PropertyBag();
      PropertyBag response = new PropertyBag();
      int result = MessageHandler.SendMsg(QUEUE_NAME, CMD_ON_RAMP_CLEAR, request, response);
      if (result != 0)
      {
         throw new MessageHandlerException("clearOnRampKeyPair: " + response.formatError(result));
      }
   }

   /**
    * Builds a map with exactly three entries: publicKey and metadata as Base64 text, and id as a
    * plain string.
    */
   public static Map<String, String> getPublicKeyInfoMap() throws MessageHandlerException
   {
      PropertyBag request = new PropertyBag();
      PropertyBag response = new PropertyBag();
      binaryResp binaryOut = new binaryResp();
      // The public key arrives in the binary output. The signed metadata and the id arrive in the
      // response bag.
      int result = MessageHandler.SendMsg(QUEUE_NAME, CMD_ON_RAMP_GET_PUBLIC, request, response, (ByteBuffer) null, binaryOut);
      if (result != 0)
      {
         throw new MessageHandlerException("getPublicKey: " + response.formatError(result));
      }

      try
      {
         Map<String, String> keyInfoMap = new HashMap<>();
         // The raw bytes are parsed into a PublicKey and then re-encoded with getEncoded, so the
         // Base64 text holds the key's standard encoded form rather than the bytes as received.
         PublicKey publicKey = KeyVaultBinaryUtils.bytesToPublicKey(binaryOut.bin);
         keyInfoMap.put("publicKey", Base64.encodeToString(publicKey.getEncoded()));
         keyInfoMap.put("metadata", Base64.encodeToString(response.getBinary(BINARY_DATA_SIGNED)));
         // The id falls back to an empty string when the response has none.
         keyInfoMap.put("id", response.get("id", ""));
         return keyInfoMap;
      }
      catch (NoSuchAlgorithmException e)
      {
         // A parsing failure is reported as a MessageHandlerException, so callers handle a single
         // exception type for both queue and parsing errors.
         throw new MessageHandlerException("Error occurred while retrieving public key.");
      }
   }

   /**
    * Hashes the input locally with SHA-256 and sends only the digest, tagged RSA with SHA-256, to
    * be signed. The request is always 32 bytes, whatever the input length.
    */
   public static ByteBuffer signHash(byte[] signingInput) throws NoSuchAlgorithmException, KeyVaultException, MessageHandlerException
   {
      PropertyBag request = new PropertyBag();
      PropertyBag response = new PropertyBag();

      // A NoSuchAlgorithmException here is not caught and reaches the caller, unlike in
      // getPublicKeyInfoMap.
      MessageDigest md = MessageDigest.getInstance(KeyVaultTransform.DigestAlgorithmName.SHA256.toString());
      md.update(signingInput);
      byte[] digest = md.digest();

      // The transform tells the queue to use RSA and that the data is a SHA-256 digest, matching
      // the hash computed above.
      KeyVaultTransform transform = new KeyVaultTransform(KeyVaultTransform.EncryptionName.RSA);
      transform.setHashAlgorithmName(KeyVaultTransform.HashAlgorithmName.SHA256);

      // Only the 32-byte digest is sent, never signingInput itself, so the request size stays the
      // same even for a large input.
      request.addBinary(BINDATA_TO_SIGN, digest);
      request.addBag(TRANSFORM, transform.toPropertyBag());

      // Same status rule as the other commands: any non-zero result throws before the response is
      // read.
      int result = MessageHandler.SendMsg(QUEUE_NAME, CMD_ON_RAMP_SIGN_HASH, request, response);
      if (result != 0)
      {
         throw new MessageHandlerException("signHash: " + response.formatError(result));
      }

      // The signature comes back under the same binDataSigned key that getPublicKeyInfoMap reads
      // as metadata.
      return ByteBuffer.wrap(response.getBinary(BINARY_DATA_SIGNED));
   }
}
