package com.vmware.vdi.messagesecurity;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.TextMessage;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.logger.Logger;

/**
 * Signs JMS messages and checks them. A signed message carries its signer's identity and an RSA
 * signature over its properties and body; the receiver checks it with the public key its handler
 * knows for that identity. A reply can be encrypted for the requester with the public encryption
 * key the request carried.
 */
public final class JMSMessageSecurity {

   private static final Logger log = Logger.getLogger(JMSMessageSecurity.class);

   static final String PROP_IDENTITY = "_MS_IDENTITY";
   static final String PROP_SIGNATURE = "_MS_SIGNATURE";
   static final String PROP_ENCRYPTION_KEY = "_MS_ENCRYPTION_KEY";
   static final String PROP_WRAPPED_KEY = "_MS_WRAPPED_KEY";
   static final String PROP_IV = "_MS_IV";
   /** The item of an encrypted map message that holds its items, encrypted. */
   static final String ITEM_ENCRYPTED = "_MS_ENCRYPTED";

   private static final String KEY_ALGORITHM = "RSA";
   private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
   private static final String WRAP_ALGORITHM = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
   private static final String DATA_ALGORITHM = "AES/GCM/NoPadding";

   private static final MessageSecurityBase BASE = new MessageSecurityBase();

   private static volatile MessageSecurityHandler handler;
   private static volatile Set<String> options = Collections.emptySet();

   private JMSMessageSecurity() {
   }

   public static void setHandler(MessageSecurityHandler h) {
      handler = h;
   }

   public static MessageSecurityHandler getHandler() {
      return handler;
   }

   /** Options read from a component's settings, compared without case. */
   public static void setOptions(String[] opts) {
      Set<String> set = new HashSet<String>();
      if (opts != null) {
         for (String o : opts) {
            if (o != null && !o.trim().isEmpty()) {
               set.add(o.trim().toLowerCase());
            }
         }
      }
      options = Collections.unmodifiableSet(set);
   }

   public static boolean hasOption(String option) {
      return option != null && options.contains(option.toLowerCase());
   }

   public static MessageSecurityBase getMessageSecurityBase() {
      return BASE;
   }

   public static String getKeyPairAlgorithm() {
      return KEY_ALGORITHM;
   }

   public static KeyPair makeKeyPair() throws MessageSecurityException {
      return generate(KEY_ALGORITHM, 2048);
   }

   public static KeyPair makeEncryptionKeyPair() throws MessageSecurityException {
      return generate(KEY_ALGORITHM, 2048);
   }

   private static KeyPair generate(String algorithm, int size) throws MessageSecurityException {
      try {
         KeyPairGenerator g = KeyPairGenerator.getInstance(algorithm);
         g.initialize(size, JCA.newSecureRandom());
         return g.generateKeyPair();
      } catch (GeneralSecurityException e) {
         throw new MessageSecurityException("Cannot make a key pair: " + e.getMessage(), e);
      }
   }

   public static String keyToString(Key key) {
      return Base64.encodeToString(key.getEncoded());
   }

   public static PublicKey stringToPublicKey(String s) throws MessageSecurityException {
      try {
         return MessageSecurityBase.bytesToPublicKey(Base64.decodeFromString(s), KEY_ALGORITHM);
      } catch (IllegalArgumentException e) {
         throw new MessageSecurityException("Invalid public key: " + e.getMessage(), e);
      }
   }

   /** A private key in keyToString's form, held as a destroyable string. */
   public static PrivateKey stringToPrivateKey(com.vmware.vdi.commonobjects.DestroyableString s) throws MessageSecurityException {
      return stringToPrivateKey(s.getString());
   }

   /** The key in keyToString's form, as a destroyable string. */
   public static com.vmware.vdi.crypto.DestroyableString keyToDestroyableString(Key key) {
      return com.vmware.vdi.crypto.DestroyableString.from(keyToString(key).getBytes(java.nio.charset.StandardCharsets.UTF_8), true);
   }

   public static PrivateKey stringToPrivateKey(String s) throws MessageSecurityException {
      try {
         return MessageSecurityBase.bytesToPrivateKey(Base64.decodeFromString(s), KEY_ALGORITHM);
      } catch (IllegalArgumentException e) {
         throw new MessageSecurityException("Invalid private key: " + e.getMessage(), e);
      }
   }

   /** The string property, or "" where the message has none or it cannot be read. */
   public static String getStringPropertyOrEmptyIfExists(Message message, String name) {
      try {
         if (message != null && message.propertyExists(name)) {
            String value = message.getStringProperty(name);
            return value == null ? "" : value;
         }
      } catch (JMSException e) {
         log.debug("Cannot read property {} of message: {}", name, e.toString());
      }
      return "";
   }

   /** The map message's value as text, or "" where it has none or it cannot be read. */
   public static String getStringOrEmptyIfExists(MapMessage message, String name) {
      try {
         if (message != null && message.itemExists(name)) {
            String value = message.getString(name);
            return value == null ? "" : value;
         }
      } catch (JMSException e) {
         log.debug("Cannot read item {} of message: {}", name, e.toString());
      }
      return "";
   }

   public static void signWithDefaultHandler(Message message) throws JMSException {
      signWithHandler(message, handler);
   }

   /** The signature of the string (with the signer's identity, as StringMessageDelegate.getSignature gives it). */
   public static String signWithDefaultHandler(String value) {
      StringMessageDelegate message = new StringMessageDelegate(value);
      signWithHandler(message, handler);
      return message.getSignature();
   }

   /**
    * Signs the message as the handler's own identity; does nothing where the mode is OFF. Fails
    * where the handler has no identity or signing key.
    */
   public static void signWithHandler(Message message, MessageSecurityHandler h) throws JMSException {
      if (h == null || h.getMode() == MessageSecurityHandler.MSSecMode.OFF) {
         return;
      }
      MessageSecurityKeyStore ks = h.getKeyStore();
      Identity me = ks == null ? null : ks.getMyIdentity();
      PrivateKey key = ks == null ? null : ks.getMyPrivateKey();
      if (me == null || key == null) {
         throw new JMSException("No identity or signing key to sign with");
      }
      message.setStringProperty(PROP_IDENTITY, me.toString());
      try {
         Signature s = JCA.newSignature(SIGNATURE_ALGORITHM);
         s.initSign(key);
         s.update(canonical(message));
         message.setStringProperty(PROP_SIGNATURE, Base64.encodeToString(s.sign()));
      } catch (GeneralSecurityException e) {
         JMSException je = new JMSException("Cannot sign message: " + e.getMessage());
         je.setLinkedException(e);
         je.initCause(e);
         throw je;
      }
   }

   /** Signs the string as a message is signed (signWithHandler); a failure to sign is an IllegalStateException. */
   public static void signWithHandler(StringMessageDelegate message, MessageSecurityHandler h) {
      try {
         signWithHandler((Message) message, h);
      } catch (JMSException e) {
         throw new IllegalStateException(e.getMessage(), e);
      }
   }

   /** True where the message checks out with the default handler, whoever signed it. */
   public static boolean validateAndAccept(Message message) {
      return validate(message, handler) != null;
   }

   /** True where the message checks out and was signed by the given identity. */
   public static boolean validateAndCheck(Message message, Identity expected) {
      Identity signer = validate(message, handler);
      return signer != null && (signer == UNCHECKED || signer.equals(expected));
   }

   /** True where the message checks out and was signed by the identity the string names. */
   public static boolean validateAndCheck(Message message, String expected) {
      return validateAndCheckWithHandler(message, expected, handler);
   }

   /** The identity the message says it was signed by, unchecked; "" where it names none. */
   public static String extractPurportedIdentity(Message message) {
      return getStringPropertyOrEmptyIfExists(message, PROP_IDENTITY);
   }

   public static boolean validateAndCheckType(Message message, Identity.IdentityType expected) {
      Identity signer = validate(message, handler);
      return signer != null && (signer == UNCHECKED || signer.getType() == expected);
   }

   /** True where the message checks out with the given handler and its signer is of the expected type. */
   public static boolean validateAndCheckTypeWithHandler(Message message, Identity.IdentityType expected,
         MessageSecurityHandler h) {
      Identity signer = validate(message, h);
      return signer != null && (signer == UNCHECKED || signer.getType() == expected);
   }

   public static boolean validateAndCheckWithHandler(Message message, String expected, MessageSecurityHandler h) {
      Identity signer = validate(message, h);
      return signer != null && (signer == UNCHECKED || signer.toString().equalsIgnoreCase(expected));
   }

   /** Stands for "not checked, taken": mode OFF, or an anonymous message where those are allowed. */
   private static final Identity UNCHECKED = MessageSecurityKeyStore.BrokerIdentity;

   /**
    * True where the message was signed by the expected identity with the given public key (not the
    * key the handler knows for it: a golden image's key, for instance); the handler's mode decides
    * whether an unsigned message passes.
    */
   public static boolean validateAndCheckWithKey(Message message, String expected, MessageSecurityHandler h,
         PublicKey key) throws MessageSecurityException {
      if (key == null) {
         throw new MessageSecurityException("No public key to check the message with");
      }
      Identity signer = validate(message, h, key);
      return signer != null && (signer == UNCHECKED || signer.toString().equalsIgnoreCase(expected));
   }

   /** The public encryption key in its string form (keyToString). */
   public static PublicKey stringToEncryptionPublicKey(String s) throws MessageSecurityException {
      if (s == null || s.trim().isEmpty()) {
         throw new MessageSecurityException("No encryption key");
      }
      return stringToPublicKey(s.trim());
   }

   /**
    * A hash of a configuration value (a key in its string form), to tell whether the value a
    * machine was configured with is still the current one without keeping the value itself:
    * SHA-256, base64; "" for null.
    */
   public static String stringToConfigurationHash(String value) {
      if (value == null) {
         return "";
      }
      try {
         return Base64.encodeToString(JCA.newMessageDigest("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8)));
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("SHA-256 is not available", e);
      }
   }

   /** Logs at debug the message's properties (the signature and keys by name only) and body kind. */
   public static void dumpMessage(String prefix, Message message, Logger logger) {
      if (logger == null || !logger.isDebugEnabled() || message == null) {
         return;
      }
      StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix).append(" message");
      try {
         List<String> names = new ArrayList<String>();
         for (Enumeration<?> e = message.getPropertyNames(); e.hasMoreElements();) {
            names.add((String) e.nextElement());
         }
         Collections.sort(names);
         for (String n : names) {
            sb.append("\n  ").append(n).append(" = ")
              .append(n.startsWith("_MS_") && !PROP_IDENTITY.equals(n) ? "(set)" : String.valueOf(message.getObjectProperty(n)));
         }
         sb.append("\n  body: ").append(message instanceof TextMessage ? "text" : message instanceof MapMessage ? "map"
               : message instanceof BytesMessage ? "bytes" : message.getClass().getSimpleName());
      } catch (JMSException e) {
         sb.append(" (cannot be read: ").append(e.getMessage()).append(')');
      }
      logger.debug(sb.toString());
   }

   /** The identity that signed the message, or null where it does not check out. */
   private static Identity validate(Message message, MessageSecurityHandler h) {
      return validate(message, h, null);
   }

   /** As validate(message, h), checked with the given key where one is given. */
   private static Identity validate(Message message, MessageSecurityHandler h, PublicKey givenKey) {
      if (message == null || h == null) {
         log.debug("No message or no security handler: message refused");
         return null;
      }
      MessageSecurityHandler.MSSecMode mode = h.getMode();
      try {
         String signature = message.getStringProperty(PROP_SIGNATURE);
         String id = message.getStringProperty(PROP_IDENTITY);
         if (signature == null || id == null) {
            if (mode == MessageSecurityHandler.MSSecMode.OFF
                  || (JMSUtil.isAllowAnonymousMessages() && mode != MessageSecurityHandler.MSSecMode.ENHANCED)) {
               return UNCHECKED;
            }
            log.debug("Unsigned message refused");
            return null;
         }
         Identity signer = h.lookupIdentity(id);
         PublicKey key = signer == null ? null : givenKey != null ? givenKey : h.getPublicKey(signer);
         if (key == null) {
            log.debug("No public key known for {}: message refused", id);
            return null;
         }
         Signature s = JCA.newSignature(SIGNATURE_ALGORITHM);
         s.initVerify(key);
         s.update(canonical(message));
         if (!s.verify(Base64.decodeFromString(signature))) {
            log.debug("Bad signature from {}: message refused", id);
            return null;
         }
         return signer;
      } catch (JMSException | GeneralSecurityException | IllegalArgumentException e) {
         log.debug("Cannot check message: {}", e.toString());
         return null;
      }
   }

   /** The bytes a signature covers: the properties (but the signature) and the body, in a fixed order. */
   static byte[] canonical(Message message) throws JMSException {
      StringBuilder sb = new StringBuilder();
      List<String> names = new ArrayList<String>();
      for (Enumeration<?> e = message.getPropertyNames(); e.hasMoreElements();) {
         String n = (String) e.nextElement();
         if (!PROP_SIGNATURE.equals(n)) {
            names.add(n);
         }
      }
      Collections.sort(names);
      sb.append("P").append(names.size()).append('\n');
      for (String n : names) {
         append(sb, n, message.getObjectProperty(n));
      }
      if (message instanceof TextMessage) {
         sb.append("T\n").append(((TextMessage) message).getText());
      } else if (message instanceof MapMessage) {
         MapMessage m = (MapMessage) message;
         List<String> keys = new ArrayList<String>();
         for (Enumeration<?> e = m.getMapNames(); e.hasMoreElements();) {
            keys.add((String) e.nextElement());
         }
         Collections.sort(keys);
         sb.append("M").append(keys.size()).append('\n');
         for (String k : keys) {
            Object v = m.getObject(k);
            append(sb, k, v instanceof byte[] ? Base64.encodeToString((byte[]) v) : v);
         }
      } else if (message instanceof BytesMessage) {
         BytesMessage b = (BytesMessage) message;
         byte[] body = new byte[(int) b.getBodyLength()];
         b.reset();
         b.readBytes(body);
         b.reset();
         sb.append("B\n").append(Base64.encodeToString(body));
      }
      return sb.toString().getBytes(StandardCharsets.UTF_8);
   }

   private static void append(StringBuilder sb, String name, Object value) {
      String v = String.valueOf(value);
      sb.append(name.length()).append(':').append(name).append('=')
        .append(value == null ? "null" : value.getClass().getSimpleName()).append(':')
        .append(v.length()).append(':').append(v).append('\n');
   }

   /** Attaches this component's public encryption key, so the reply can be encrypted for it. */
   public static void addPublicEncryptionKey(Message message, MessageSecurityKeyStore ks) throws MessageSecurityException {
      PublicKey key = ks == null ? null : ks.getMyPublicEncryptionKey();
      if (key == null) {
         throw new MessageSecurityException("No public encryption key to attach");
      }
      try {
         message.setStringProperty(PROP_ENCRYPTION_KEY, keyToString(key));
      } catch (JMSException e) {
         throw new MessageSecurityException("Cannot attach encryption key: " + e.getMessage(), e);
      }
   }

   /** Attaches the default handler's public encryption key. */
   public static void addPublicEncryptionKey(Message message) throws MessageSecurityException {
      MessageSecurityHandler h = handler;
      addPublicEncryptionKey(message, h == null ? null : h.getKeyStore());
   }

   /** The public encryption key the default handler knows for the identity the string names; null where none. */
   private static PublicKey publicEncryptionKey(String id) {
      MessageSecurityHandler h = handler;
      if (h == null || h.getKeyStore() == null || id == null) {
         return null;
      }
      Identity identity = h.lookupIdentity(id);
      return identity == null ? null : h.getKeyStore().getPublicEncryptionKey(identity);
   }

   /** Whether a message for the identity the string names can be encrypted: its public encryption key is known. */
   public static boolean hasPublicEncryptionKey(String id) throws MessageSecurityException {
      return publicEncryptionKey(id) != null;
   }

   /** Encrypts the message for the identity the string names; false (unchanged) where its key is not known. */
   public static boolean encryptWithDefaultHandler(Message message, String id) throws MessageSecurityException {
      PublicKey key = publicEncryptionKey(id);
      if (key == null) {
         return false;
      }
      encrypt(message, new MessageSecurityEncryptionKey(key));
      return true;
   }

   /** Decrypts the message with the default handler's private encryption key; true where it was encrypted. */
   public static boolean decryptIfNeeded(Message message) throws MessageSecurityException {
      if (getStringPropertyOrEmptyIfExists(message, PROP_WRAPPED_KEY).isEmpty()) {
         return false;
      }
      MessageSecurityHandler h = handler;
      decryptIfNeeded(message, h == null || h.getKeyStore() == null ? null : h.getKeyStore().getMyPrivateEncryptionKey());
      return true;
   }

   /** The data key wrapped (RSA-OAEP, base64) for the identity with the public encryption key its handler knows. */
   public static String wrapDataEncryptionKey(Identity identity, MessageSecurityHandler h,
         com.vmware.vdi.commonobjects.DestroyableString dataKey) throws MessageSecurityException {
      PublicKey key = h == null || h.getKeyStore() == null ? null : h.getKeyStore().getPublicEncryptionKey(identity);
      if (key == null) {
         throw new MessageSecurityException("No public encryption key known for " + identity);
      }
      try {
         Cipher wrap = Cipher.getInstance(WRAP_ALGORITHM);
         wrap.init(Cipher.ENCRYPT_MODE, key);
         return Base64.encodeToString(wrap.doFinal(dataKey.getBytes()));
      } catch (GeneralSecurityException e) {
         throw new MessageSecurityException("Cannot wrap data key: " + e.getMessage(), e);
      }
   }

   /** Unwraps a data key wrapped for this component with the handler's private encryption key; null for "" or null. */
   public static com.vmware.vdi.crypto.DestroyableString unwrapDataEncryptionKey(String wrapped, MessageSecurityHandler h)
         throws MessageSecurityException {
      if (wrapped == null || wrapped.isEmpty()) {
         return null;
      }
      PrivateKey key = h == null || h.getKeyStore() == null ? null : h.getKeyStore().getMyPrivateEncryptionKey();
      if (key == null) {
         throw new MessageSecurityException("No private encryption key to unwrap a data key");
      }
      try {
         Cipher unwrap = Cipher.getInstance(WRAP_ALGORITHM);
         unwrap.init(Cipher.DECRYPT_MODE, key);
         byte[] raw = unwrap.doFinal(Base64.decodeFromString(wrapped));
         try {
            return com.vmware.vdi.crypto.DestroyableString.from(raw);
         } finally {
            java.util.Arrays.fill(raw, (byte) 0);
         }
      } catch (GeneralSecurityException | IllegalArgumentException e) {
         throw new MessageSecurityException("Cannot unwrap data key: " + e.getMessage(), e);
      }
   }

   public static boolean hasPublicEncryptionKeyAttached(Message message) {
      return !getStringPropertyOrEmptyIfExists(message, PROP_ENCRYPTION_KEY).isEmpty();
   }

   public static MessageSecurityEncryptionKey extractPublicEncryptionKey(Message message) throws MessageSecurityException {
      String s = getStringPropertyOrEmptyIfExists(message, PROP_ENCRYPTION_KEY);
      if (s.isEmpty()) {
         throw new MessageSecurityException("Message carries no encryption key");
      }
      return new MessageSecurityEncryptionKey(stringToPublicKey(s));
   }

   /** Encrypts a text or map message's body for the holder of the key: AES-GCM, its key wrapped with RSA-OAEP. */
   public static void encrypt(Message message, MessageSecurityEncryptionKey key) throws MessageSecurityException {
      if (!(message instanceof TextMessage) && !(message instanceof MapMessage)) {
         throw new MessageSecurityException("Only text and map messages can be encrypted");
      }
      try {
         KeyGenerator kg = JCA.newKeyGenerator("AES");
         kg.init(256, JCA.newSecureRandom());
         SecretKey dataKey = kg.generateKey();
         byte[] iv = new byte[12];
         JCA.newSecureRandom().nextBytes(iv);
         Cipher data = Cipher.getInstance(DATA_ALGORITHM);
         data.init(Cipher.ENCRYPT_MODE, dataKey, new GCMParameterSpec(128, iv));
         Cipher wrap = Cipher.getInstance(WRAP_ALGORITHM);
         wrap.init(Cipher.ENCRYPT_MODE, key.getPublicKey());
         if (message instanceof TextMessage) {
            TextMessage tm = (TextMessage) message;
            byte[] plain = tm.getText() == null ? new byte[0] : tm.getText().getBytes(StandardCharsets.UTF_8);
            tm.setText(Base64.encodeToString(data.doFinal(plain)));
         } else {
            MapMessage mm = (MapMessage) message;
            byte[] sealed = data.doFinal(MapItems.write(mm));
            mm.clearBody();
            mm.setBytes(ITEM_ENCRYPTED, sealed);
         }
         message.setStringProperty(PROP_WRAPPED_KEY, Base64.encodeToString(wrap.doFinal(dataKey.getEncoded())));
         message.setStringProperty(PROP_IV, Base64.encodeToString(iv));
      } catch (JMSException | GeneralSecurityException | java.io.IOException e) {
         throw new MessageSecurityException("Cannot encrypt message: " + e.getMessage(), e);
      }
   }

   /** Decrypts an encrypted text message in place; leaves any other message as it is. */
   public static void decryptIfNeeded(Message message, PrivateKey key) throws MessageSecurityException {
      String wrapped = getStringPropertyOrEmptyIfExists(message, PROP_WRAPPED_KEY);
      if (wrapped.isEmpty() || !(message instanceof TextMessage || message instanceof MapMessage)) {
         return;
      }
      if (key == null) {
         throw new MessageSecurityException("Encrypted message but no private key to decrypt it");
      }
      try {
         Cipher unwrap = Cipher.getInstance(WRAP_ALGORITHM);
         unwrap.init(Cipher.DECRYPT_MODE, key);
         SecretKey dataKey = new SecretKeySpec(unwrap.doFinal(Base64.decodeFromString(wrapped)), "AES");
         Cipher data = Cipher.getInstance(DATA_ALGORITHM);
         data.init(Cipher.DECRYPT_MODE, dataKey,
               new GCMParameterSpec(128, Base64.decodeFromString(getStringPropertyOrEmptyIfExists(message, PROP_IV))));
         if (message instanceof TextMessage) {
            TextMessage tm = (TextMessage) message;
            String plain = new String(data.doFinal(Base64.decodeFromString(tm.getText())), StandardCharsets.UTF_8);
            tm.clearBody();
            tm.setText(plain);
         } else {
            MapMessage mm = (MapMessage) message;
            byte[] plain = data.doFinal(mm.getBytes(ITEM_ENCRYPTED));
            mm.clearBody();
            MapItems.read(plain, mm);
         }
      } catch (JMSException | GeneralSecurityException | IllegalArgumentException | java.io.IOException e) {
         throw new MessageSecurityException("Cannot decrypt message: " + e.getMessage(), e);
      }
   }

   /** The items of a map message as bytes (name, type, value), and back. */
   private static final class MapItems {

      static byte[] write(MapMessage m) throws JMSException, java.io.IOException {
         java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
         java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
         List<String> names = new ArrayList<String>();
         for (Enumeration<?> e = m.getMapNames(); e.hasMoreElements();) {
            names.add((String) e.nextElement());
         }
         out.writeInt(names.size());
         for (String n : names) {
            Object v = m.getObject(n);
            out.writeUTF(n);
            if (v instanceof byte[]) {
               out.writeByte('B');
               out.writeInt(((byte[]) v).length);
               out.write((byte[]) v);
            } else if (v instanceof Boolean) {
               out.writeByte('Z');
               out.writeBoolean((Boolean) v);
            } else if (v instanceof Integer) {
               out.writeByte('I');
               out.writeInt((Integer) v);
            } else if (v instanceof Long) {
               out.writeByte('J');
               out.writeLong((Long) v);
            } else if (v == null) {
               out.writeByte('N');
            } else {
               byte[] text = v.toString().getBytes(StandardCharsets.UTF_8);
               out.writeByte('S');
               out.writeInt(text.length);
               out.write(text);
            }
         }
         out.flush();
         return bytes.toByteArray();
      }

      static void read(byte[] data, MapMessage m) throws JMSException, java.io.IOException {
         java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(data));
         for (int i = in.readInt(); i > 0; i--) {
            String n = in.readUTF();
            switch (in.readByte()) {
            case 'B': {
               byte[] b = new byte[in.readInt()];
               in.readFully(b);
               m.setBytes(n, b);
               break;
            }
            case 'Z':
               m.setBoolean(n, in.readBoolean());
               break;
            case 'I':
               m.setInt(n, in.readInt());
               break;
            case 'J':
               m.setLong(n, in.readLong());
               break;
            case 'N':
               m.setObject(n, null);
               break;
            default: {
               byte[] b = new byte[in.readInt()];
               in.readFully(b);
               m.setString(n, new String(b, StandardCharsets.UTF_8));
            }
            }
         }
      }
   }
}
