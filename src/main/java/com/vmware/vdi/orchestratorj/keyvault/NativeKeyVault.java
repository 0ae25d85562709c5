/*
 * Carries out each key vault call by sending a named operation to the local "[local]KeyVault"
 * queue through MessageHandler.SendMsg. Parameters go in a request PropertyBag, and a direct
 * ByteBuffer carries binary input where one is needed. The vault answers in a response
 * PropertyBag, and also in a binaryResp for operations that return bytes. KeyVaultBinaryUtils
 * turns those bytes into arrays, certificates, chains or private keys. A nonzero SendMsg result
 * means failure: most methods throw KeyVaultException with the formatted error, while addMaster,
 * clear, finish, removeData, exists, latest, list and init log or return 0, false or an empty
 * array. All fields are static constants, and each method that holds a binaryResp in a local
 * variable frees it in a finally block.
 */
package com.vmware.vdi.orchestratorj.keyvault;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import net.calvero.workspace.windowsagent.orchestrator.MessageHandler;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.binaryResp;

import org.apache.log4j.Logger;

public class NativeKeyVault implements KeyVault
{
  private static final Logger log = Logger.getLogger(NativeKeyVault.class);
  /**
   * Queue that every request in this class goes to; each SendMsg call pairs it with an operation
   * name such as "addKey" or "getRandom".
   */
  private static final String QUEUE_NAME = "[local]KeyVault";

  /** Parameter/property names */
  private static final String  ACTION_PERFORMED      = "actionPerformed";
  /**
   * These property names are written into request bags and read back from response bags. The
   * string value is what the message carries, so changing a value changes which property is sent
   * or read, while renaming the constant alone does not.
   */
  private static final String  ALGORITHM             = "algorithm";
  private static final String  BINARY_IS_CERT        = "binaryIsCert";
  private static final String  CERT_ERROR_CODE       = "endErrorCode";
  private static final String  CERT_INFO_CODE        = "endInfoCode";
  private static final String  CERT_INVALID_REASONS  = "endEntityReasons";
  private static final String  CERT_SELF_SIGNED      = "selfSigned";
  private static final String  CHAIN_INVALID_REASONS = "chainReasons";
  private static final String  CHAIN_ERROR_CODE      = "chainErrorCode";
  private static final String  CHAIN_INFO_CODE       = "chainInfoCode";
  private static final String  CHAIN_POLICY_CODE     = "policyErrorCode";
  private static final String  CONTEXT               = "context";
  private static final String  COUNT                 = "count";
  private static final String  COUNT_ONLY            = "countOnly";
  private static final String  DELETED               = "Deleted";
  private static final String  DERIVE_FROM_KEY       = "deriveFromKey";
  private static final String  ENCIPHER_NAME         = "encipherName";
  private static final String  FRIENDLY_NAME         = "friendlyName";
  private static final String  GENERATION            = "gen";
  private static final String  HASH_ALGORITHM        = "hashAlgorithm";
  private static final String  HOST_NAME             = "hostName";
  private static final String  ISSUER_NAME           = "issuerName";
  private static final String  ITERATIONS            = "iterations";
  private static final String  KEY_LENGTH            = "keyLength";
  private static final String  LENGTH                = "length";
  private static final String  LIFETIME              = "lifeTime";
  private static final String  NAME                  = "name";
  private static final String  NAMES                 = "names";
  private static final String  NEW_FRIENDLY_NAME     = "newFriendlyName";
  private static final String  OVERWRITE_EXISTING    = "overwriteExisting";
  private static final String  OVERWRITTEN           = "OverWritten";
  private static final String  PERSIST               = "persist";
  private static final String  REKEY                 = "rekey";
  private static final String  REMOVE_CERTIFICATE    = "removeCert";
  private static final String  RESULT                = "result";
  private static final String  SALT                  = "salt";
  private static final String  SALT_LENGTH           = "saltLength";
  private static final String  SELECTION_MODE        = "selectionMode";
  private static final String  STORE_NAME            = "storeName";
  private static final String  TRANSFORM             = "transform";

  /** Windows errors */
  private static final int  WIN_ERR_KEY_NOT_EXPORTABLE    = 0x8009000B;
  /**
   * Compared with the response's "ErrorCode" property, which defaults to 0. The key-not-exportable
   * code becomes UnrecoverableKeyException in the private getCertificateKey, and this code becomes
   * KeyVaultUnavailableException in addSelfSignedCertificate.
   */
  private static final int  WIN_ERR_CERT_SERVICE_UNAVAILABLE = 0x80090020;

  /**
   * Maps each chain selection mode to the integer that getCertificateChain sends as
   * SELECTION_MODE. It is filled once in the static block below, so only the modes listed there
   * can be turned into a request value.
   */
  protected static final Map<ChainSelectionMode,Integer> modeToInt = new HashMap<ChainSelectionMode,Integer>();
  static
  {
    modeToInt.put(ChainSelectionMode.FirstValid,    0);
    modeToInt.put(ChainSelectionMode.LatestExpiry,  1);
    modeToInt.put(ChainSelectionMode.EarliestStart, 2);
  }

  /**
   * @param respType response code
   * @param bag response
   * @param context string describing the operation that was attempted
   */
  private static void report(int respType, PropertyBag bag, String context)
  {
    // Always logs a short error naming the operation, for example "Failed to clear". The vault's
    // detailed text from formatError is added only when debug logging is on, so production logs
    // show which call failed but not why.
    String problem = "Failed to " + context;
    log.error(problem);
    if (log.isDebugEnabled()) {
      log.debug(problem + ": " + bag.formatError(respType));
    }
  }

  /**
   * Sends the length and name and returns the generation the vault reports under "gen", or 0 when
   * that property is absent. Any nonzero send result throws with the formatted error.
   */
  @Override
  public int addContext(int length, String name) throws KeyVaultException
  {
    PropertyBag body = new PropertyBag();
    PropertyBag response = new PropertyBag();
    body.addInt(LENGTH, length);
    body.add(NAME, name);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "addContext", body, response);
    if (result != 0) {
      throw new KeyVaultException("add operational context: " + response.formatError(result));
    }
    return response.getInt(GENERATION, 0);
  }

  @Override
  public int addKey(int length, String name) throws KeyVaultException
  {
    // A null master means the request carries neither ENCIPHER_NAME nor PERSIST.
    return addKey(length, name, null);
  }

  @Override
  public int addKey(int length, String name, String master)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    request.addInt(LENGTH, length);
    request.add(NAME, name);
    // When a master key name is given, it is sent as ENCIPHER_NAME together with PERSIST set to
    // true. Without a master, neither property is sent.
    if (master != null) {
      request.add(ENCIPHER_NAME, master);
      request.addBool(PERSIST, true);
    }
    int result = MessageHandler.SendMsg(QUEUE_NAME, "addKey", request, response);
    if (result != 0) {
      throw new KeyVaultException("add key: " + response.formatError(result));
    }
    // A successful response without "gen" yields 0, the same value a failing addMaster returns.
    return response.getInt(GENERATION, 0);
  }

  @Override
  public int addKeyPair(int length, String name) throws KeyVaultException
  {
    // Delegates with a null master, so no ENCIPHER_NAME or PERSIST goes into the request.
    return addKeyPair(length, name, null);
  }

  @Override
  public int addKeyPair(int length, String name, String master)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    request.addInt(LENGTH, length);
    request.add(NAME, name);
    if (master != null) {
      request.add(ENCIPHER_NAME, master);
      request.addBool(PERSIST, true);
    }
    // Same request shape as addKey; only the operation name "addKeyPair" and the error text
    // differ.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "addKeyPair", request, response);
    if (result != 0) {
      throw new KeyVaultException("add keypair: " + response.formatError(result));
    }
    return response.getInt(GENERATION, 0);
  }

  /**
   * Unlike the other add methods, a failure here does not throw. It is logged through report and 0
   * is returned, so the return value alone cannot tell a failure from a success whose response
   * lacks "gen".
   */
  @Override
  public int addMaster(String name)
  {
    PropertyBag body = new PropertyBag();
    PropertyBag response = new PropertyBag();
    body.add(NAME, name);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "addMaster", body, response);
    if (result != 0) {
      report(result, response, "add master key");
      return 0;
    }
    return response.getInt(GENERATION, 0);
  }

  @Override
  public Certificate addSelfSignedCertificate(String name,
                                              SignatureAlgorithm signatureAlgorithm,
                                              int keyLength, int lifetime,
                                              String friendlyName,
                                              String storeName,
                                              boolean overwriteExisting)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    binaryResp binaryResponse = new binaryResp();

    if (log.isTraceEnabled()) {
      // The trace line covers name, friendly name, algorithm, store and overwrite flag, but not
      // key length or lifetime.
      log.trace("Creating self-signed certificate: "
               + "name=" + name
               + ", friendlyName=" + friendlyName
               + ", algorithm=" + signatureAlgorithm
               + ", storeName=" + storeName
               + ", overwriteExisting=" + overwriteExisting);
    }

    request.add(NAME, name);
    // The algorithm travels as its oid field, not as its enum name.
    request.add(ALGORITHM, signatureAlgorithm.oid);
    request.addInt(KEY_LENGTH, keyLength);
    request.addInt(LIFETIME, lifetime);
    request.add(FRIENDLY_NAME, friendlyName);
    request.addBool(OVERWRITE_EXISTING, overwriteExisting);
    // The store name is optional; with null the property is left out.
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }

    try {
      // No binary input is sent; the new certificate's bytes come back in binaryResponse.
      int result = MessageHandler.SendMsg(QUEUE_NAME, "AddSelfSignedCertificate", request, response, (ByteBuffer)null, binaryResponse);
      if (result != 0) {
        // The response's ErrorCode picks the exception type. WIN_ERR_CERT_SERVICE_UNAVAILABLE
        // raises KeyVaultUnavailableException. Any other code, including a missing one read as 0,
        // raises a plain KeyVaultException with the same message text.
        switch (response.getInt("ErrorCode", 0))  {
        case WIN_ERR_CERT_SERVICE_UNAVAILABLE:
          throw new KeyVaultUnavailableException("Add self-signed certificate: " + response.formatError(result));
        default:
          throw new KeyVaultException("Add self-signed certificate: " + response.formatError(result));
        }
      }
      // A zero result that brings back no certificate bytes is still treated as a failure.
      if (binaryResponse.bin == null) {
        throw new KeyVaultException("Add self-signed certificate: Unexpectedly returned without a cert");
      }
      // The bytes are parsed inside the try, so parsing finishes before free() releases the
      // binaryResp in the finally block.
      return KeyVaultBinaryUtils.bytesToCertificate(binaryResponse.bin);
    }
    finally {
      binaryResponse.free();
    }
  }

  @Override
  public int clear()
  {
    PropertyBag body = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // Sends "clear" with an empty request and returns the COUNT the vault reports. A failure is
    // logged and yields 0, the same value as a clear that counted nothing.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "clear", body, response);
    if (result != 0) {
      report(result, response, "clear");
      return 0;
    }
    return response.getInt(COUNT, 0);
  }

  @Override
  public byte[] decipher(KeyName cipherKey, byte[] data) throws KeyVaultException
  {
    // Delegates with no transform, so the request carries only the key name.
    return decipher(cipherKey, data, null);
  }

  @Override
  public byte[] decipher(KeyName cipherKey, byte[] data, KeyVaultTransform transform)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // The ciphertext travels as direct-buffer binary input and the plaintext returns in binaryOut.
    // The key is a KeyName whose addToBag writes it under NAME.
    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(data);
    binaryResp binaryOut = new binaryResp();
    cipherKey.addToBag(request, NAME);
    // The transform is optional. When present, its own PropertyBag is nested under TRANSFORM.
    if (transform != null) {
      request.addBag(TRANSFORM, transform.toPropertyBag());
    }
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "decipher", request, response, binaryIn, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("decipher: " + response.formatError(result));
      }
      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public byte[] decipherWithDerivedKey(KeyName master,
                                       HashAlgorithm hashalg,
                                       int iterations,
                                       byte[] salt,
                                       byte[] data) throws KeyVaultException
  {
    // Delegates with a null transform, so no TRANSFORM bag is nested in the request.
    return decipherWithDerivedKey(master, hashalg, iterations, salt, data, null);

  }

  @Override
  public byte[] decipherWithDerivedKey(KeyName master,
                                       HashAlgorithm hashalg,
                                       int iterations,
                                       byte[] salt,
                                       byte[] data,
                                       KeyVaultTransform transform) throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    // The data goes as binary input, while the derivation inputs go as properties.
    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(data);
    binaryResp binaryOut = new binaryResp();

    master.addToBag(request, NAME);
    // The hash algorithm is sent by its enum name. The salt bytes themselves are sent under SALT,
    // whereas encipherWithDerivedKey sends only SALT_LENGTH and receives the salt back.
    request.add(HASH_ALGORITHM, hashalg.name());
    request.addInt(ITERATIONS, iterations);
    request.addBinary(SALT, salt);
    if (transform != null) {
      request.addBag(TRANSFORM, transform.toPropertyBag());
    }

    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "decipherWithDerivedKey", request, response, binaryIn, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("decipherWithDerivedKey: " + response.formatError(result));
      }
      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public int deriveKey(String name, KeyName master, KeyName context)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // The new key's name goes under NAME, the source key under DERIVE_FROM_KEY and the context
    // under CONTEXT. The result is the new key's generation, or 0 when absent.
    request.add(NAME, name);
    master.addToBag(request, DERIVE_FROM_KEY);
    context.addToBag(request, CONTEXT);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "deriveKey", request, response);
    if (result != 0) {
      throw new KeyVaultException("derive operational key: "
                                  + response.formatError(result));
    }
    return response.getInt(GENERATION, 0);
  }

  @Override
  public byte[] encipher(String cipherKey, byte[] data) throws KeyVaultException
  {
    return encipher(cipherKey, data, null);
  }

  @Override
  public byte[] encipher(String cipherKey, byte[] data, KeyVaultTransform transform)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(data);
    binaryResp binaryOut = new binaryResp();
    // The key is given as a plain name string, while decipher takes a KeyName written by addToBag.
    request.add(NAME, cipherKey);
    if (transform != null) {
      request.addBag(TRANSFORM, transform.toPropertyBag());
    }
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "encipher", request, response, binaryIn, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("encipher: " + response.formatError(result));
      }
      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  /** The vault's signature, with the named key pair, of a digest made with the transform's hash. */
  public byte[] signHash(String keyPairName, byte[] digest, KeyVaultTransform transform) throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // Same shape as encipher: the digest is the binary input, the signature comes back in
    // binaryOut, and an optional transform bag is nested under TRANSFORM.
    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(digest);
    binaryResp binaryOut = new binaryResp();
    request.add(NAME, keyPairName);
    if (transform != null) {
      request.addBag(TRANSFORM, transform.toPropertyBag());
    }
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "signHash", request, response, binaryIn, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("signHash: " + response.formatError(result));
      }
      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public byte[] encipherWithDerivedKey(KeyName master,
                                       HashAlgorithm hashalg,
                                       int iterations,
                                       byte[] salt,
                                       byte[] data) throws KeyVaultException
  {
    // Delegates with a null transform; the caller's salt array is still overwritten by the vault's
    // salt.
    return encipherWithDerivedKey(master, hashalg, iterations, salt, data, null);
  }

  @Override
  public byte[] encipherWithDerivedKey(KeyName master,
                                       HashAlgorithm hashalg,
                                       int iterations,
                                       byte[] salt,
                                       byte[] data,
                                       KeyVaultTransform transform) throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(data);
    binaryResp binaryOut = new binaryResp();

    master.addToBag(request, NAME);
    // Only the salt length is sent, and the salt array serves as an output buffer. For a 16-byte
    // array, SALT_LENGTH is 16, and the first 16 bytes of the returned SALT later overwrite the
    // array.
    request.addInt(SALT_LENGTH, salt.length);
    request.add(HASH_ALGORITHM, hashalg.name());
    request.addInt(ITERATIONS, iterations);
    if (transform != null) {
      request.addBag(TRANSFORM, transform.toPropertyBag());
    }
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "encipherWithDerivedKey", request, response, binaryIn, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("encipherWithDerivedKey: " + response.formatError(result));
      }

      // The caller's array is filled in place. arraycopy needs returnedSalt to hold at least
      // salt.length bytes, or it throws IndexOutOfBoundsException. If getBinaryByteArray returns
      // null, it throws NullPointerException instead.
      byte[] returnedSalt = response.getBinaryByteArray(SALT);
      System.arraycopy(returnedSalt, 0, salt, 0, salt.length);

      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public boolean exists(KeyName keyname)
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    keyname.addToBag(request, NAME);
    // Any nonzero result counts as not existing; the response is never examined, so other errors
    // also read as absent.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "exist", request, response);
    return (result == 0);
  }

  @Override
  public byte[] exportCertificates(String friendlyName, String storeName, KeyName master,
                              HashAlgorithm hashalg, int iterations)
    throws KeyVaultException
  {
    // Sends the friendly name, an optional store, the master key under NAME, the hash name and the
    // iteration count. The exported blob comes back in binaryOut.
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    binaryResp binaryOut = new binaryResp();
    request.add(FRIENDLY_NAME, friendlyName);
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    master.addToBag(request, NAME);
    request.add(HASH_ALGORITHM, hashalg.name());
    request.addInt(ITERATIONS, iterations);
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "exportCertificates", request, response, (ByteBuffer)null, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("export certificates: " + response.formatError(result));
      }

      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public int importCertificates(byte[] certificateBlob) throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // The blob is the only input and no binary output is requested. The return value is COUNT from
    // the response, or 0 when absent.
    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(certificateBlob);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "importCertificates", request, response, binaryIn, null);
    if (result != 0) {
      throw new KeyVaultException("import certificates: " + response.formatError(result));
    }
    return response.getInt(COUNT, 0);
  }

  @Override
  public void finish()
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // A failure is only logged, so callers get no signal that finish did not succeed.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "finish", request, response);
    if (result != 0) {
      report(result, response, "finish");
    }
  }

  @Override
  public Certificate[] getCertificateChain(String friendlyName) throws KeyVaultException
  {
    // Delegates with a null store, which in turn sends no selection mode.
    return getCertificateChain(friendlyName, null);
  }

  @Override
  public Certificate[] getCertificateChain(String friendlyName, String storeName,
      ChainSelectionMode mode)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    binaryResp binaryResponse = new binaryResp();

    request.add(FRIENDLY_NAME, friendlyName);
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    if (null != mode) {
      // The mode is turned into its wire integer through modeToInt; for example, LatestExpiry is
      // sent as 1. With a null mode no SELECTION_MODE property is sent.
      request.addInt(SELECTION_MODE, modeToInt.get(mode));
    }
    X509Certificate[] chain;
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "getCertificateChain", request, response, (ByteBuffer)null, binaryResponse);
      if (result != 0) {
        throw new KeyVaultException("get certificate chain: " + response.formatError(result));
      }
      // The returned bytes are parsed with bytesToCertificateChain and then passed through
      // removeRootFromChain, both before the buffer is freed.
      chain = KeyVaultBinaryUtils.removeRootFromChain(KeyVaultBinaryUtils.bytesToCertificateChain(binaryResponse.bin));
    }
    finally {
      binaryResponse.free();
    }

    // A null chain is reported as a failure, unlike getEndEntityCertificates, which turns null
    // into an empty array.
    if (chain == null) {
      throw new KeyVaultException("get certificate chain: empty");
    }
    return chain;
  }

  @Override
  public Certificate[] getCertificateChain(String friendlyName, String storeName)
    throws KeyVaultException
  {
    return getCertificateChain(friendlyName, storeName, null);
  }

  @Override
  public CertificateStoreCounts getCertificateCounts(String friendlyName)
    throws KeyVaultException
  {
    return getCertificateCounts(friendlyName, null);
  }

  @Override
  public CertificateStoreCounts getCertificateCounts(String friendlyName, String storeName)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    request.add(FRIENDLY_NAME, friendlyName);
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    // Reuses the "getCertificateChain" operation with COUNT_ONLY set to the string "true" and no
    // binary buffers. It then reads the checked, valid and time-invalid counters, each defaulting
    // to 0 when missing.
    request.add(COUNT_ONLY, "true");
    int result = MessageHandler.SendMsg(QUEUE_NAME, "getCertificateChain", request, response);
    if (result != 0) {
      throw new KeyVaultException("get certificate counts: " + response.formatError(result));
    }
    return new CertificateStoreCounts(response.getInt("certsChecked", 0),
                                      response.getInt("certsValid", 0),
                                      response.getInt("certsTimeInvalid", 0));
  }

  /**
   * Shared by both public getCertificateKey variants, which differ only in what the request and
   * binaryIn carry. One sends an issuer name with a serial-number buffer; the other sends a whole
   * certificate blob flagged by BINARY_IS_CERT.
   */
  private PrivateKey getCertificateKey(PropertyBag request, ByteBuffer binaryIn)
      throws UnrecoverableKeyException, KeyVaultException, NoSuchAlgorithmException
  {
    PropertyBag response = new PropertyBag();
    binaryResp binaryOut = new binaryResp();
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "getCertificateKey", request, response, binaryIn, binaryOut);
      if (result != 0) {
        // WIN_ERR_KEY_NOT_EXPORTABLE becomes UnrecoverableKeyException, which the public variants
        // declare. Every other error code becomes KeyVaultException.
        switch (response.getInt("ErrorCode", 0))  {
        case WIN_ERR_KEY_NOT_EXPORTABLE:
          throw new UnrecoverableKeyException("Private key is not exportable");
        default:
          throw new KeyVaultException("Unable to get certificate private key: " + response.formatError(result));
        }
      }

      // The private key's bytes are parsed before the finally block frees binaryOut.
      return KeyVaultBinaryUtils.bytesToPrivateKey(binaryOut.bin);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  @Deprecated
  public PrivateKey getCertificateKey(X500Principal issuer, BigInteger serialNumber,
                                      String storeName)
      throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException
  {
    PropertyBag request = new PropertyBag();
    if (null != issuer) {
      // The issuer is sent as an RFC 1779 string property. Both issuer and serial number are
      // optional, and each is simply omitted when null.
      request.add(ISSUER_NAME, issuer.getName(X500Principal.RFC1779));
    }
    ByteBuffer serial = null;
    if (null != serialNumber) {
      // The serial number is not a property: it is rendered into a ByteBuffer that becomes the
      // binary input.
      serial = KeyVaultBinaryUtils.renderAsSerialNumber(serialNumber);
    }
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    if (log.isTraceEnabled()) {
      StringBuilder sb = new StringBuilder("Requesting certificate key");
      if (null != issuer) {
        sb.append(", issuer: ").append(request.get(ISSUER_NAME, ""));
      }
      if (null != serial) {
        // For tracing, the rendered bytes are decoded back into a BigInteger. rewind() then resets
        // the buffer to position 0, so the buffer handed to the vault starts at its first byte
        // whatever the decode read. MISMATCH marks a rendering that does not round-trip to the
        // given serial number.
        BigInteger bi = KeyVaultBinaryUtils.createBigInteger(serial, serial.remaining());
        serial.rewind();
        sb.append(", serial: ").append(bi);
        if (!bi.equals(serialNumber)) {
          sb.append(" (MISMATCH)");
        }
      }
      if (null != storeName) {
        sb.append(", store: ").append(request.get(STORE_NAME, ""));
      }
      log.trace(sb.toString());
    }
    return getCertificateKey(request, serial);
  }

  @Override
  public PrivateKey getCertificateKey(X509Certificate certificate)
      throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException
  {
    return getCertificateKey(certificate, null);
  }

  @Override
  public PrivateKey getCertificateKey(X509Certificate certificate, String storeName)
    throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException
  {
    PropertyBag request = new PropertyBag();
    ByteBuffer blob = KeyVaultBinaryUtils.renderAsCertificateBlob(certificate);
    // BINARY_IS_CERT marks the binary input as a full certificate blob, in contrast to the
    // serial-number buffer the deprecated variant sends.
    request.addBool(BINARY_IS_CERT, true);
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    if (log.isTraceEnabled()) {
      StringBuilder sb = new StringBuilder("Requesting certificate key");
      if (null != blob) {
        // As in the serial-number variant, the blob is parsed only for the trace message and then
        // rewound before being sent.
        X509Certificate cert = KeyVaultBinaryUtils.bytesToCertificate(blob);
        blob.rewind();
        sb.append(", certificate: ").append(cert);
        if (!cert.equals(certificate)) {
          sb.append(" (MISMATCH)");
        }
      }
      if (null != storeName) {
        sb.append(", store: ").append(request.get(STORE_NAME, ""));
      }
      log.trace(sb.toString());
    }
    return getCertificateKey(request, blob);
  }

  @Override
  public byte[] getData(KeyName name) throws KeyVaultException {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    name.addToBag(request, NAME);
    // Sets a "decipher" flag to true alongside the key name. The stored data comes back in
    // binaryOut.
    request.addBool("decipher", true);
    binaryResp binaryOut = new binaryResp();
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "getData", request, response, (ByteBuffer)null, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("get application data: " + response.formatError(result));
      }
      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public byte[] getRandom(int numBytes) throws KeyVaultException
  {
    return getRandom(numBytes, null);
  }

  @Override
  public byte[] getRandom(int numBytes, String algorithm)
    throws KeyVaultException
  {
    // Routes to the private getRandom with no seed, so numBytes decides the requested length.
    return getRandom(numBytes, null, algorithm);
  }

  @Override
  public void getRandom(byte[] seed) throws KeyVaultException
  {
    getRandom(seed, null);
  }

  @Override
  public void getRandom(byte[] seed, String algorithm)
    throws KeyVaultException
  {
    // Passes 0 bytes and the caller's array. The private method fills seed in place, and the array
    // it returns is dropped here.
    getRandom(0, seed, algorithm);
  }

  /**
   * Works in two modes. With seed null, a positive numBytes is sent as LENGTH and the vault's
   * bytes are returned. With a seed, its contents go as binary input, no LENGTH is sent, and the
   * first seed.length bytes of the reply overwrite the seed. For example, a 16-byte seed with a
   * 32-byte reply copies bytes 0 to 15 back into it; a 12-byte reply throws "short response".
   */
  private byte[] getRandom(int numBytes, byte[] seed, String algorithm)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    // Specify length only if we haven't provided a buffer.
    if (seed == null && numBytes > 0)
      request.addInt(LENGTH, numBytes);

    // The algorithm is optional; without it the request names none.
    if (algorithm != null)
      request.add(ALGORITHM, algorithm);

    // With numBytes of 0 or less and no seed, the request carries neither LENGTH nor binary input.
    ByteBuffer binaryIn = (seed == null) ? null : KeyVaultBinaryUtils.getDirectByteBuffer(seed);
    binaryResp binaryOut = new binaryResp();

    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "getRandom", request, response, binaryIn, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("get random: " + response.formatError(result));
      }

      byte[] rand = KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
      // A zero result with no bytes in binaryOut is still treated as a failure.
      if (rand == null) {
        throw new KeyVaultException("get random: no response");
      }

      if (seed != null) {
        if (rand.length < seed.length) {
          throw new KeyVaultException("get random: short response");
        }

        for (int i = 0; i < seed.length; i++) {
          seed[i] = rand[i];
        }
      }

      return rand;
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public void setRandomSeed(byte[] seed) throws KeyVaultException
  {
    setRandomSeed(seed, null);
  }

  @Override
  public void setRandomSeed(byte[] seed, String algorithm)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    if (algorithm != null)
      request.add(ALGORITHM, algorithm);

    // The seed goes as binary input and no binary output is requested. The algorithm property is
    // sent only when given.
    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(seed);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "setRandomSeed", request, response, binaryIn, null);
    if (result != 0) {
      throw new KeyVaultException("set random seed: " + response.formatError(result));
    }
  }

  @Override
  public boolean init(boolean rekey)
  {
    PropertyBag body = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // The rekey flag is the only parameter. The method returns true only for a zero result, and
    // the response is not read.
    body.addBool(REKEY, rekey);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "init", body, response);
    return (result == 0);
  }

  @Override
  public int latest(KeyName specifier)
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    specifier.addToBag(request, NAME);
    // Both a failure and a response without "gen" return 0, so 0 cannot separate a missing key
    // from an error.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "latest", request, response);
    if (result != 0) {
      return 0;
    }
    return response.getInt(GENERATION, 0);
  }

  @Override
  public String[] list(KeyName specifier)
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    specifier.addToBag(request, NAME);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "list", request, response);
    // A failure returns an empty array rather than throwing.
    if (result != 0) {
      return new String[] {};
    }
    int count = response.getInt(COUNT, 0);

    // The vault returns all names in one string joined by ", ". For example, "a, b" with count 2
    // splits into two names. An empty string splits into one empty element, so a count of 0
    // reports a mismatch.
    String names = response.get(NAMES, "");  // separated by ", "
    String[] list = names.split(", ");
    // A count mismatch is only logged at debug level, and the split array is returned regardless.
    if (list.length != count) {
      log.debug("list mismatch due to splitter usage");
    }

    return list;
  }

  @Override
  public Map<String,String> info(KeyName specifier) throws Exception
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    specifier.addToBag(request, NAME);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "info", request, response);
    if (result != 0) {
      throw new KeyVaultException("info: " + response.formatError(result));
    }
    // Every response property is converted to a string map. putData reads KEY_LENGTH from this map
    // to size a default IV or salt.
    return response.toStringMap(true);
  }

  @Override
  public int putData(byte[] data, String name, String opKey) throws KeyVaultException {
    // Delegates with no transform, so no key-length lookup or TRANSFORM bag is involved.
    return putData(data, name, opKey, null);
  }

  @Override
  public int putData(byte[] data, String name, String opKey, KeyVaultTransform transform)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // The data goes as binary input, with the operational key's name under ENCIPHER_NAME.
    ByteBuffer binaryIn = KeyVaultBinaryUtils.getDirectByteBuffer(data);
    request.add(NAME, name);
    request.add(ENCIPHER_NAME, opKey);

    if (transform != null) {
      if (transform.getIV() == null || transform.getSalt() == null) {
        // The operational key's length is needed to default the IV and/or salt
        int keyLength;

        // Any failure here is rewrapped as KeyVaultException carrying only the cause's message.
        // That includes info throwing, a missing keyLength entry, or a non-numeric value.
        try {
          Map<String,String> keyInfo = info(new KeyName(opKey));
          keyLength = new Integer(keyInfo.get(KEY_LENGTH));
        }
        catch (Exception e) {
          throw new KeyVaultException("Failed to get operational key length: "
                                      + e.getMessage());
        }

        // The caller's transform object is changed in place, so reusing it later keeps the IV and
        // salt defaulted here.
        if (transform.getIV() == null)
          transform.setIV(keyLength);

        if (transform.getSalt() == null)
          transform.setSalt(keyLength);
      }
      request.addBag(TRANSFORM, transform.toPropertyBag());
    }

    // No binary output is requested. The result is the generation of the stored data, or 0 when
    // absent.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "putData", request, response, binaryIn, null);
    if (result != 0) {
      throw new KeyVaultException("put application data: " + response.formatError(result));
    }

    return response.getInt(GENERATION, 0);
  }

  @Override
  public int removeData(String name)
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    request.add(NAME, name);
    // Uses the same "remove" operation as removeKey but omits checkDependents. A failure is logged
    // and 0 returned instead of thrown.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "remove", request, response);
    if (result != 0) {
      report(result, response, "remove application data");
      return 0;
    }
    return response.getInt(COUNT, 0);
  }

  @Override
  public int removeKey(String name) throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    request.add(NAME, name);
    // checkDependents set to true is the only request difference from removeData, and a failure
    // here throws.
    request.addBool("checkDependents", true);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "remove", request, response);
    if (result != 0) {
      throw new KeyVaultException("remove key: " + response.formatError(result));
    }
    return response.getInt(COUNT, 0);
  }

  @Override
  public Certificate[] getEndEntityCertificates(String friendlyName) throws KeyVaultException
  {
    return getEndEntityCertificates(friendlyName, null);
  }

  @Override
  public Certificate[] getEndEntityCertificates(String friendlyName, String storeName) throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    binaryResp binaryResponse = new binaryResp();

    request.add(FRIENDLY_NAME, friendlyName);
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    X509Certificate[] certs;
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "getEndEntityCertificates", request, response, (ByteBuffer)null, binaryResponse);
      if (result != 0) {
        throw new KeyVaultException("getEndEntityCertificates: " + response.formatError(result));
      }
      // Unlike getCertificateChain, the parsed certificates are returned as they are, without
      // removeRootFromChain.
      certs = KeyVaultBinaryUtils.bytesToCertificateChain(binaryResponse.bin);
    }
    finally {
      binaryResponse.free();
    }
    // A null parse result becomes an empty array rather than an error.
    if (certs == null)
      certs = new X509Certificate[0];
    return certs;
  }

  @Override
  public void purgeInvalidCertificates(String friendlyName, String storeName)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    request.add(FRIENDLY_NAME, friendlyName);
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    // No binary buffers are used, and nothing from the response is read on success.
    int result = MessageHandler.SendMsg(QUEUE_NAME, "purgeInvalidCertificates", request, response);
    if (result != 0) {
      throw new KeyVaultException("purgeInvalidCertificates: " + response.formatError(result));
    }
  }

  @Override
  public void removeCertificate(X500Principal issuer, BigInteger serialNumber,
                                String storeName)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    if (null != issuer) {
      // The certificate is identified the same way as in the deprecated getCertificateKey: an RFC
      // 1779 issuer string plus the serial number as binary input.
      request.add(ISSUER_NAME, issuer.getName(X500Principal.RFC1779));
    }
    ByteBuffer serial = null;
    if (null != serialNumber) {
      serial = KeyVaultBinaryUtils.renderAsSerialNumber(serialNumber);
    }
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    if (log.isTraceEnabled()) {
      // The trace line shows the issuer and store, with empty strings for absent ones, but not the
      // serial number.
      log.trace("Requesting remove certificate: issuer=" + request.get(ISSUER_NAME, "")
                + ", store=" + request.get(STORE_NAME, ""));
    }
    int result = MessageHandler.SendMsg(QUEUE_NAME, "removeCertificate", request, response, serial, null);
    if (result != 0) {
      throw new KeyVaultException("removeCertificate: " + response.formatError(result));
    }
  }

  @Override
  public void setFriendlyName(X500Principal issuer, BigInteger serialNumber,
                              String storeName, String newFriendlyName)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();

    // The new friendly name is always sent. The issuer, serial number and store are each optional,
    // with the serial number again sent as binary input.
    request.add(NEW_FRIENDLY_NAME, newFriendlyName);
    if (null != issuer) {
      request.add(ISSUER_NAME, issuer.getName(X500Principal.RFC1779));
    }
    ByteBuffer serial = null;
    if (null != serialNumber) {
      serial = KeyVaultBinaryUtils.renderAsSerialNumber(serialNumber);
    }
    if (null != storeName) {
      request.add(STORE_NAME, storeName);
    }
    if (log.isTraceEnabled()) {
      log.trace("Requesting friendly name change: issuer=" + request.get(ISSUER_NAME, "")
                + ", store=" + request.get(STORE_NAME, ""));
    }
    int result = MessageHandler.SendMsg(QUEUE_NAME, "setFriendlyName", request, response, serial, null);
    if (result != 0) {
      throw new KeyVaultException("setFriendlyName: " + response.formatError(result));
    }
  }

  @Override
  public CertificateValidationResults validateCertificateChain(X509Certificate[] chain,
                                                               String subject)
    throws KeyVaultException
  {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // The whole chain is rendered as one blob for binary input, and the subject is sent under
    // HOST_NAME.
    ByteBuffer blob = KeyVaultBinaryUtils.renderAsCertificateBlob(chain);

    request.add(HOST_NAME, subject);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "validateCertificateChain", request, response, blob, null);
    // The response is traced before the result check, so a failing response is also visible at
    // trace level.
    if (log.isTraceEnabled()) {
      log.trace("validateCertificateChain response: " + response);
    }
    if (result != 0) {
      throw new KeyVaultException("validateCertificateChain: " + response.formatError(result));
    }
    // Passes the subject and true here, where generateCertificateValidationResults passes null and
    // false. Missing string fields become null, and missing integer fields become 0.
    return new CertificateValidationResults(chain, subject, true,
        response.get(RESULT, null),
        response.get(CERT_INVALID_REASONS, null),
        response.get(CHAIN_INVALID_REASONS, null),
        response.getInt(CERT_ERROR_CODE, 0),
        response.getInt(CERT_INFO_CODE, 0),
        response.getInt(CHAIN_ERROR_CODE, 0),
        response.getInt(CHAIN_INFO_CODE, 0),
        response.getInt(CHAIN_POLICY_CODE, 0),
        response.getBool(CERT_SELF_SIGNED, false));
  }

  /**
   * Builds a results object from values the caller supplies without contacting the vault. The
   * subject is null and the boolean flag is false, unlike in validateCertificateChain.
   */
  public CertificateValidationResults generateCertificateValidationResults(X509Certificate[] chain,
      String result,
      String certReasons,
      String chainReasons,
      int certError,
      int certInfo,
      int chainError,
      int chainInfo,
      int chainPolicy,
      boolean selfSigned) {
    return new CertificateValidationResults(chain, null, false, result, certReasons, chainReasons, certError, certInfo, chainError, chainInfo, chainPolicy, selfSigned);
  }

  @Override
  public java.security.PublicKey getPublicKey(KeyName keyPair) throws KeyVaultException {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    keyPair.addToBag(request, NAME);
    binaryResp binaryOut = new binaryResp();
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "getPublicKey", request, response, (ByteBuffer)null, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("get public key: " + response.formatError(result));
      }
      // The vault hands out the key as its DER SubjectPublicKeyInfo.
      byte[] der = KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
      // The key bytes are always decoded as RSA. Bytes for another algorithm, or malformed bytes,
      // raise a GeneralSecurityException, which is caught below and rethrown as KeyVaultException
      // with its message only.
      return java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(der));
    } catch (java.security.GeneralSecurityException e) {
      throw new KeyVaultException("get public key: " + e.getMessage());
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public String id(KeyName key, String ownerId) throws KeyVaultException {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    key.addToBag(request, NAME);
    // ownerId is optional. The returned "id" property may be absent, in which case the method
    // returns null.
    if (ownerId != null) {
      request.add("ownerId", ownerId);
    }
    int result = MessageHandler.SendMsg(QUEUE_NAME, "id", request, response);
    if (result != 0) {
      throw new KeyVaultException("key id: " + response.formatError(result));
    }
    return response.get("id", null);
  }

  @Override
  public byte[] getKey(String name, KeyName wrapKey, KeyVaultTransform transform) throws KeyVaultException {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    request.add(NAME, name);
    // The key to export is named by a plain string, while the wrapping key is a KeyName written
    // under ENCIPHER_NAME. The exported bytes come back in binaryOut.
    wrapKey.addToBag(request, ENCIPHER_NAME);
    if (transform != null) {
      request.addBag(TRANSFORM, transform.toPropertyBag());
    }
    binaryResp binaryOut = new binaryResp();
    try {
      int result = MessageHandler.SendMsg(QUEUE_NAME, "getKey", request, response, (ByteBuffer)null, binaryOut);
      if (result != 0) {
        throw new KeyVaultException("export key: " + response.formatError(result));
      }
      return KeyVaultBinaryUtils.getBytesFromBinaryResp(binaryOut);
    }
    finally {
      binaryOut.free();
    }
  }

  @Override
  public boolean putKey(byte[] keyBlob, boolean overwriteExisting) throws KeyVaultException {
    PropertyBag request = new PropertyBag();
    PropertyBag response = new PropertyBag();
    // The key blob goes as binary input. RESULT defaults to true when absent, so only an explicit
    // false from the vault gives false.
    request.addBool(OVERWRITE_EXISTING, overwriteExisting);
    int result = MessageHandler.SendMsg(QUEUE_NAME, "putKey", request, response,
        KeyVaultBinaryUtils.getDirectByteBuffer(keyBlob), new binaryResp());
    if (result != 0) {
      throw new KeyVaultException("import key: " + response.formatError(result));
    }
    return response.getBool(RESULT, true);
  }
}
