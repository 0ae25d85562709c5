package com.vmware.vdi.crypto;

import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class to help with the more common uses of SecurityManager.
 * Utility APIs are used both to decide if and how to protect data, create and retrieve secrets.
 */
public class SecurityManagerUtil {
    private static final Logger log = Logger.getLogger(SecurityManagerUtil.class);

    /**
     * This is a constant name with null parts. clearData passes it to list to enumerate vault
     * items without naming a key.
     */
    public static final KeyName NULL_NAME        = new KeyName.Constant(null, null);
    /**
     * CMS KeyName.
     */
    public static final KeyName CMS = new KeyName.Constant(SecurityManager.KEYNAME_CMS);

    /**
     * SSO KeyName.
     */
    public static final KeyName SSO = new KeyName.Constant(SecurityManager.KEYNAME_SSO);

    /**
     * Session KeyName.
     */
    public static final KeyName SESS = new KeyName.Constant(SecurityManager.KEYNAME_SESS);

    /**
     * Vault item names have the form reference + '#' + generation, and clearData splits on that
     * separator.
     */
    private static final String DATA_REF_PREFIX = "DataRef-";
    private static final int TAG_SEPARATOR = (int) '#';

    /** The bytes encrypted by the security manager under keyName (null: its default key). */
    public static com.vmware.vdi.crypto.DestroyableString encryptPlainBytes(byte[] plain, KeyName keyName)
            throws SecurityManagerException {
        try (DestroyableString source = DestroyableString.from(plain, true);
             DestroyableString cipher = SecurityManager.manager().encrypt(source, keyName)) {
            return new com.vmware.vdi.crypto.DestroyableString(cipher.getBytes(), cipher.isEncoded());
        }
    }

    @Deprecated
    public static String decryptAsText(String value) {
        if (value == null) {
            return null;
        }
        // Null input returns null without calling the manager. Any failure is logged and also
        // returns null, so callers cannot tell the two cases apart.
        try (DestroyableString tmp = DestroyableString.from(value)) {
            try (DestroyableString tmpDec = SecurityManager.manager().decrypt(tmp, true)) {
                return tmpDec.getString();
            }
        } catch (Exception se) {
            log.error("decryptAsText: " + se);
            return null;
        }
    }

    /** A secret given as plain text, held as a destroyable string; null gives an empty one. */
    public static com.vmware.vdi.crypto.DestroyableString textToDestroyableString(String text) {
        return text == null ? com.vmware.vdi.crypto.DestroyableString.empty(true)
                : new com.vmware.vdi.crypto.DestroyableString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), true);
    }

    /** The plain text of a secret held by textToDestroyableString (opened by the vault when sealed); null for null. */
    public static String decryptAsText(DestroyableString value) {
        return value == null ? null : isTagged(value) ? decryptAsText(value.getString()) : value.getString();
    }

    /**
     * If the input is tagged, return input. Otherwise, encrypt it with the default key.
     * @param value
     * @return Protected source.
     */
    public static DestroyableString encryptIfNeeded(DestroyableString value) throws SecurityManagerException {
        return encryptIfNeeded(value, null);
    }

    /**
     * If the input is tagged, return input. Otherwise, encrypt it with the given key.
     * @param value
     * @param keyName
     * @return Protected source.
     */
    public static DestroyableString encryptIfNeeded(DestroyableString value, KeyName keyName) throws SecurityManagerException {
        return encryptIfNeeded(value, keyName, null);
    }

    /**
     * If the input is tagged, return input. Otherwise, encrypt it with the given key.
     * @param source
     * @param keyName
     * @param keyType
     * @return Protected source.
     */
    public static DestroyableString encryptIfNeeded(DestroyableString source, KeyName keyName, SecurityManager.KeyType keyType)
            throws SecurityManagerException {
        return encryptIfNeeded(source, keyName, keyType, null);
    }

    /**
     * If the input is tagged, return input. Otherwise, encrypt it with the given key.
     * @param source
     * @param keyName
     * @param keyType
     * @param params
     * @return Protected source.
     */
    public static DestroyableString encryptIfNeeded(DestroyableString source, KeyName keyName, SecurityManager.KeyType keyType,
                                                    PropertyBag params) throws SecurityManagerException {
        // A tagged source comes back as the same object, so closing the result also closes the
        // input.
        if (SecurityManagerUtil.isTagged(source)) {
            return source;
        }
        return SecurityManager.manager().encrypt(source, keyName, keyType, params);
    }

    @Deprecated
    public static String encryptIfProtectible(String value) {
        // Null input becomes an empty encoded string, so it still passes through the protection
        // switch. Any failure is logged and returns null.
        try (DestroyableString tmp = (value == null) ? DestroyableString.empty(true) : DestroyableString.from(value)) {
            try (DestroyableString enc = encryptIfProtectible(tmp)) {
                return enc.getString();
            }
        } catch (Exception se) {
            log.error("encryptIfProtectible: " + se);
            return null;
        }
    }

    /**
     * Protect the plaintext as dictated by protection level.
     * @param source
     * @return Protected source.
     */
    public static DestroyableString encryptIfProtectible(DestroyableString source) throws SecurityManagerException {
        // Every value other than 0 and 1, not only CMS_PROTECTION, takes the CMS branch.
        switch (protectionLevel) {
            case NO_PROTECTION: {
                // The caller's own object is returned unchanged.
                return source;
            }
            case M2_PROTECTION: {
                // The SSO path leaves already-tagged values as they are.
                return encryptIfNeeded(source, SSO);
            }
            default: {
                // The CMS path encrypts even tagged input, unlike the SSO path.
                return SecurityManager.manager().encrypt(source, CMS);
            }
        }
    }

    @Deprecated
    public static String encryptText(String source, KeyName keyName) {
        return encryptText(source, keyName, false);
    }

    @Deprecated
    public static String encryptText(String source, KeyName keyName, boolean doNotReEncrypt) {
        try (DestroyableString tmp = (source == null) ? DestroyableString.empty(true) : DestroyableString.from(source)) {
            // When doNotReEncrypt is set and the value is tagged, the caller's original String is
            // returned.
            if (doNotReEncrypt && isTagged(tmp)) {
                return source;
            }
            try (DestroyableString enc = SecurityManager.manager().encrypt(tmp, keyName)) {
                return enc.getString();
            }
        } catch (Exception se) {
            log.error("encryptText: " + se);
            return null;
        }
    }

    /**
     * @return Current protection level (one of NO_PROTECTION, M2_PROTECTION, CMS_PROTECTION)
     */
    public static int getProtectionLevel() {
        return protectionLevel;
    }

    /**
     * Set protection level
     * @param protectionLevel One of NO_PROTECTION, M2_PROTECTION, CMS_PROTECTION
     */
    public static void setProtectionLevel(int protectionLevel) {
        if (SecurityManagerUtil.protectionLevel != protectionLevel && log.isDebugEnabled()) {
            log.debug("Setting protection level to " + protectionLevel + " from " + SecurityManagerUtil.protectionLevel);
        }
        // Any int is stored, with no range check against the three level constants.
        SecurityManagerUtil.protectionLevel = protectionLevel;
    }

    /**
     * @return Current CMS generation
     */
    public static int getCmsGeneration() {
        return cmsGeneration;
    }

    /**
     * Set CMS generation
     * @param cmsGeneration
     */
    public static void setCmsGeneration(int cmsGeneration) {
        if (SecurityManagerUtil.cmsGeneration != cmsGeneration && log.isDebugEnabled()) {
            log.debug("Setting CMS generation to " + cmsGeneration + " from " + SecurityManagerUtil.cmsGeneration);
        }
        SecurityManagerUtil.cmsGeneration = cmsGeneration;
    }

    /**
     * Remove data reference items in the KeyVault that are not in the given in-use set.
     * @param savedData - items which are in-use.
     * @return number of generations removed
     */
    public static int clearData(Set<String> savedData) throws SecurityManagerException {
        KeyVault keyVault = new NativeKeyVault();
        Set<String> removeSet = new HashSet<>();
        int dataRemoved = 0;
        // gather set of items to remove
        for (String item : keyVault.list(NULL_NAME)) {
            // Only items carrying the data reference prefix are candidates. Everything else in the
            // vault is left alone.
            if (item.startsWith(DATA_REF_PREFIX)) {
                // lastIndexOf lets the reference itself contain '#'. For example, "DataRef-a#b#2"
                // gives the reference "DataRef-a#b".
                int separatorIndex = item.lastIndexOf(TAG_SEPARATOR);
                if (separatorIndex < 0) {
                    log.warn("Skipping KeyVault item without generation tag: " + item);
                } else {
                    String reference = item.substring(0, separatorIndex);
                    // savedData holds references without the generation tag. For example,
                    // "DataRef-abc" keeps both "DataRef-abc#1" and "DataRef-abc#2".
                    if (savedData.contains(reference)) {
                        if (log.isTraceEnabled()) {
                            log.trace("Keeping KeyVault item: " + item);
                        }
                    } else {
                        // The set collapses generations, so "#1" and "#2" of one reference lead to
                        // a single removeData call.
                        removeSet.add(reference);
                    }
                }
            }
        }
        // remove all generations of the items
        for (String item : removeSet) {
            if (log.isDebugEnabled()) {
                log.debug("Removing all generations of KeyVault item: " + item);
            }
            // The total is the sum that removeData reports, so it counts generations, not
            // references.
            dataRemoved += keyVault.removeData(item);
        }
        return dataRemoved;
    }

    public static final int NO_PROTECTION = 0;
    public static final int M2_PROTECTION = 1;
    public static final int CMS_PROTECTION = 2;

    /**
     * Until a level is set, encryptIfProtectible passes data through unencrypted.
     */
    private static int protectionLevel = NO_PROTECTION;
    private static int cmsGeneration = 0;

    private static final String ASKS_TAG = "{" + SecurityManager.KeyType.ASKS.name() + "-1}";
    private static final String TRANSPORT_CIPHER = "AES/GCM/NoPadding";

    /** True where the text is tagged and its tag names the key type, as "{ASKS-1}...". */
    public static boolean isTaggedWithType(SecurityManager.KeyType keyType, String text) {
        return keyType != null && isTagged(text) && text.startsWith("{" + keyType.name() + "-");
    }

    /**
     * The cipher text decrypted by the security manager and encrypted again under keyName (null:
     * its default key); the result is a cipher string (getCipherString gives it as it is).
     */
    public static com.vmware.vdi.crypto.DestroyableString reEncrypt(String cipherText, KeyName keyName, boolean encoded)
            throws SecurityManagerException {
        try (com.vmware.vdi.crypto.DestroyableString plain = com.vmware.vdi.crypto.DestroyableString.fromCipherString(cipherText, encoded);
             DestroyableString cipher = SecurityManager.manager().encrypt(plain, keyName)) {
            return new com.vmware.vdi.crypto.DestroyableString(cipher.getBytes(), true);
        }
    }

    /** Transport sealing with the transport key as it is (key-derivation schemes 1 and 3). */
    public static final KeySpec ASKS_1 = new KeySpec(null, KeySpec.SCHEME_DIRECT);
    /** Transport sealing with a key derived from the transport key and the sender's identifier (schemes 2 and 4). */
    public static final KeySpec ASKS_2 = new KeySpec(null, KeySpec.SCHEME_DERIVED);

    /** The key a spec's scheme seals with: the transport key, or HMAC-SHA256(transport key, identifier). */
    private static byte[] transportKeyFor(DestroyableString transportKey, byte[] identifier, KeySpec spec)
            throws java.security.GeneralSecurityException {
        if (spec == null || spec.getScheme() != KeySpec.SCHEME_DERIVED || identifier == null) {
            return transportKey.getBytes();
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(transportKey.getBytes(), "HmacSHA256"));
        return Arrays.copyOf(mac.doFinal(identifier), transportKey.getBytes().length);
    }

    /**
     * The plain secret sealed as sealForApiTransport(plain, key) does, bound to the sender's
     * identifier (authenticated with the cipher text) and with the key the spec's scheme gives.
     */
    public static com.vmware.vdi.crypto.DestroyableString sealForApiTransport(DestroyableString plain, DestroyableString transportKey,
            byte[] identifier, KeySpec spec) throws SecurityManagerException {
        if (plain == null || plain.isDestroyed() || transportKey == null || transportKey.isDestroyed()) {
            throw new SecurityManagerException("sealForApiTransport: no value or no transport key");
        }
        try {
            byte[] iv = new byte[12];
            com.vmware.vdi.commonutils.JCA.newSecureRandom().nextBytes(iv);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance(TRANSPORT_CIPHER);
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(transportKeyFor(transportKey, identifier, spec), "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, iv));
            if (identifier != null) {
                c.updateAAD(identifier);
            }
            byte[] sealed = c.doFinal(plain.getBytes());
            byte[] all = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(sealed, 0, all, iv.length, sealed.length);
            String text = ASKS_TAG + com.vmware.vdi.commonutils.Base64.encodeToString(all);
            return new com.vmware.vdi.crypto.DestroyableString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), true);
        } catch (java.security.GeneralSecurityException e) {
            throw new SecurityManagerException("sealForApiTransport: " + e.getMessage());
        }
    }

    /** A text sealed as the DestroyableString form does; a failure to seal is an IllegalStateException. */
    public static com.vmware.vdi.crypto.DestroyableString sealForApiTransport(String plain, DestroyableString transportKey,
            byte[] identifier, KeySpec spec) {
        try (DestroyableString p = DestroyableString.from(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8), true)) {
            return sealForApiTransport(p, transportKey, identifier, spec);
        } catch (SecurityManagerException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Opens a value sealForApiTransport(plain, key, identifier, spec) made; where the spec names a
     * purpose, the value comes back encrypted again by the security manager under that key. Where
     * no transport key was agreed (a client that exchanged no keys), an untagged value was sent
     * plain and is taken as it is. A value that does not open is an IllegalArgumentException.
     */
    public static com.vmware.vdi.crypto.DestroyableString unsealAfterApiTransport(byte[] sealed, DestroyableString transportKey,
            byte[] identifier, KeySpec spec) {
        String text = sealed == null ? null : new String(sealed, java.nio.charset.StandardCharsets.UTF_8);
        if (transportKey == null && text != null && !isTaggedWithType(SecurityManager.KeyType.ASKS, text)) {
            com.vmware.vdi.crypto.DestroyableString result = new com.vmware.vdi.crypto.DestroyableString(sealed.clone(), true);
            if (spec == null || spec.getPurpose() == null) {
                return result;
            }
            try (DestroyableString cipher = SecurityManager.manager().encrypt(result, spec.getPurpose())) {
                return new com.vmware.vdi.crypto.DestroyableString(cipher.getBytes(), true);
            } catch (SecurityManagerException e) {
                throw new IllegalArgumentException("unsealAfterApiTransport: " + e.getMessage(), e);
            } finally {
                result.close();
            }
        }
        if (!isTaggedWithType(SecurityManager.KeyType.ASKS, text) || transportKey == null || transportKey.isDestroyed()) {
            throw new IllegalArgumentException("unsealAfterApiTransport: not a sealed value or no transport key");
        }
        byte[] plain = null;
        try {
            byte[] all = com.vmware.vdi.commonutils.Base64.decodeFromString(removeTag(text));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance(TRANSPORT_CIPHER);
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(transportKeyFor(transportKey, identifier, spec), "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, all, 0, 12));
            if (identifier != null) {
                c.updateAAD(identifier);
            }
            plain = c.doFinal(all, 12, all.length - 12);
            com.vmware.vdi.crypto.DestroyableString result = new com.vmware.vdi.crypto.DestroyableString(plain.clone(), true);
            if (spec == null || spec.getPurpose() == null) {
                return result;
            }
            try (DestroyableString cipher = SecurityManager.manager().encrypt(result, spec.getPurpose())) {
                return new com.vmware.vdi.crypto.DestroyableString(cipher.getBytes(), true);
            } finally {
                result.close();
            }
        } catch (java.security.GeneralSecurityException | SecurityManagerException e) {
            throw new IllegalArgumentException("unsealAfterApiTransport: " + e.getMessage(), e);
        } finally {
            if (plain != null) {
                Arrays.fill(plain, (byte) 0);
            }
        }
    }

    /** The secret sealed for API transport, opened and encrypted again as the directory stores secrets. */
    public static com.vmware.vdi.crypto.DestroyableString apiTransportToLdap(byte[] sealed, DestroyableString transportKey,
            byte[] identifier) throws SecurityManagerException {
        try (DestroyableString plain = unsealAfterApiTransport(sealed, transportKey, identifier, (KeySpec) null);
                DestroyableString cipher = encryptIfNeeded(plain)) {
            return new com.vmware.vdi.crypto.DestroyableString(cipher.getBytes(), true);
        }
    }

    /**
     * The plain secret sealed for one message with the transport key (AES-GCM, a random IV), tagged
     * ASKS: "{ASKS-1}" + base64(iv + cipher text). The receiver that unwrapped the same transport key
     * opens it with unsealAfterApiTransport.
     */
    public static com.vmware.vdi.crypto.DestroyableString sealForApiTransport(DestroyableString plain, DestroyableString transportKey)
            throws SecurityManagerException {
        if (plain == null || plain.isDestroyed() || transportKey == null || transportKey.isDestroyed()) {
            throw new SecurityManagerException("sealForApiTransport: no value or no transport key");
        }
        try {
            byte[] iv = new byte[12];
            com.vmware.vdi.commonutils.JCA.newSecureRandom().nextBytes(iv);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance(TRANSPORT_CIPHER);
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(transportKey.getBytes(), "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, iv));
            byte[] sealed = c.doFinal(plain.getBytes());
            byte[] all = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(sealed, 0, all, iv.length, sealed.length);
            String text = ASKS_TAG + com.vmware.vdi.commonutils.Base64.encodeToString(all);
            return new com.vmware.vdi.crypto.DestroyableString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), true);
        } catch (java.security.GeneralSecurityException e) {
            throw new SecurityManagerException("sealForApiTransport: " + e.getMessage());
        }
    }

    /**
     * Opens a value sealForApiTransport made with the transport key; the plain secret, or, where
     * keyName is given, the secret encrypted again by the security manager under that key.
     */
    public static com.vmware.vdi.crypto.DestroyableString unsealAfterApiTransport(byte[] sealed, DestroyableString transportKey,
            KeyName keyName) throws SecurityManagerException {
        String text = sealed == null ? null : new String(sealed, java.nio.charset.StandardCharsets.UTF_8);
        if (!isTaggedWithType(SecurityManager.KeyType.ASKS, text) || transportKey == null || transportKey.isDestroyed()) {
            throw new SecurityManagerException("unsealAfterApiTransport: not a sealed value or no transport key");
        }
        byte[] plain = null;
        try {
            byte[] all = com.vmware.vdi.commonutils.Base64.decodeFromString(removeTag(text));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance(TRANSPORT_CIPHER);
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(transportKey.getBytes(), "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, all, 0, 12));
            plain = c.doFinal(all, 12, all.length - 12);
            com.vmware.vdi.crypto.DestroyableString result = new com.vmware.vdi.crypto.DestroyableString(plain.clone(), true);
            if (keyName == null) {
                return result;
            }
            try (DestroyableString cipher = SecurityManager.manager().encrypt(result, keyName)) {
                return new com.vmware.vdi.crypto.DestroyableString(cipher.getBytes(), true);
            } finally {
                result.close();
            }
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new SecurityManagerException("unsealAfterApiTransport: " + e.getMessage());
        } finally {
            if (plain != null) {
                Arrays.fill(plain, (byte) 0);
            }
        }
    }

    public static boolean isTagged(String source) {
        if ((null == source) || (0 >= source.length())) {
            return false;
        }
        // The temporary char array is zeroed after the check.
        char[] charArray = source.toCharArray();
        try {
            return isTagged(charArray);
        } finally {
            Arrays.fill(charArray, (char) 0);
        }
    }

    public static boolean isTagged(DestroyableString str) {
        // A DestroyableString that is not encoded is never treated as tagged, whatever its
        // characters.
        if ((null == str) || !str.isEncoded() || str.isEmpty()) {
            return false;
        }
        final char[] charArray = str.getChars();
        try {
            return SecurityManagerUtil.isTagged(charArray);
        } finally {
            Arrays.fill(charArray, (char) 0);
        }
    }

    public static boolean isTagged(char [] source) {
        // A tag needs '{' first, then a '-', and a '}' somewhere after it. "{-}" is the shortest
        // match; "{a-b}x" matches, while "{ab}" does not.
        if ((null == source) || (3 > source.length) || ('{' != source[0])) {
            return false;
        }
        boolean sawDash = false;
        // A '}' before any dash does not stop the scan, so "{a}b-c}" still matches at its last
        // brace.
        for (int ii = 1;ii < source.length; ++ii) {
            if ('-' == source[ii]) {
                sawDash = true;
                continue;
            }
            // a closing brace after a dash marks a valid tag.
            if ('}' == source[ii] && sawDash) {
                return true;
            }
        }
        // did not find valid tag.
        return false;
    }

    public static String removeTag(String source) {
        if ((null == source) || (0 >= source.length())) {
            return source;
        }
        // Untagged input returns the same String instance.
        char[] charArray = source.toCharArray();
        try {
            if ( isTagged(charArray) ) {
                return new String(removeTag(charArray));
            }
        } finally {
            Arrays.fill(charArray, (char) 0);
        }
        return source;
    }

    public static DestroyableString removeTag(DestroyableString str) {
        // Non-encoded, empty and untagged inputs come back as the same object.
        if ((null == str) || !str.isEncoded() || str.isEmpty()) {
            return str;
        }
        final char[] charArray = str.getChars();
        try {
            if ( isTagged(charArray) ) {
                return DestroyableString.from(removeTag(charArray));
            }
        } finally {
            Arrays.fill(charArray, (char) 0);
        }
        return str;
    }

    public static char[] removeTag(char [] source) {
        // Untagged or short input returns the same array, not a copy.
        if ((null == source) || (3 > source.length) || ('{' != source[0])) {
            return source;
        }
        boolean sawDash = false;
        for (int ii = 1;ii < source.length; ++ii) {
            if ('-' == source[ii]) {
                sawDash = true;
                continue;
            }
            // a closing brace after a dash ends the tag.
            if ('}' == source[ii] && sawDash) {
                // Everything after the first closing brace that follows a dash is kept.
                // "{a-b}data" gives "data", and "{-}" gives an empty array.
                return Arrays.copyOfRange(source,ii+1,source.length);
            }
        }
        // did not find valid tag.
        return source;
    }

    /**
     * Wraps a secret key for a peer: enciphers it with RSA-OAEP under the peer's public key
     * (keyData, Base64 of its X.509 encoding), for the peer's key pair named keyVersion in its vault.
     * The wrapper reads "&lt;key name&gt;:&lt;Base64 of the enciphered key&gt;"; unwrapEncryptionKey reverses it.
     * alias, password and dataToSign name the signing entity of the exchange; the hash picks OAEP's digest.
     */
    public static String wrapEncryptionKey(javax.crypto.SecretKey key, String keyData, String alias, String password,
          String dataToSign, com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform.HashAlgorithmName hash,
          KeyName keyVersion) throws SecurityManagerException {
        try {
            java.security.PublicKey publicKey = java.security.KeyFactory.getInstance("RSA").generatePublic(
                  new java.security.spec.X509EncodedKeySpec(java.util.Base64.getMimeDecoder().decode(keyData)));
            String digest = hash == null ? "SHA-256" : hash.name().replace("SHA", "SHA-");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, publicKey, new javax.crypto.spec.OAEPParameterSpec(digest,
                  "MGF1", new java.security.spec.MGF1ParameterSpec(digest), javax.crypto.spec.PSource.PSpecified.DEFAULT));
            return keyVersion.toString() + ":" + java.util.Base64.getEncoder().encodeToString(cipher.doFinal(key.getEncoded()));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new SecurityManagerException("Cannot wrap key for " + alias + ": " + e.getMessage(), e);
        }
    }

    /** Unwraps a key that wrapEncryptionKey wrapped for this pod, with the vault's key pair it names. */
    public static javax.crypto.SecretKey unwrapEncryptionKey(String keyWrapper, KeyVault.NameSpace namespace)
          throws SecurityManagerException {
        int colon = keyWrapper == null ? -1 : keyWrapper.lastIndexOf(':');
        if (colon < 0) {
            throw new SecurityManagerException("Malformed key wrapper");
        }
        try {
            KeyName source = KeyName.fromString(keyWrapper.substring(0, colon));
            KeyName name = new KeyName(namespace, source.getName());
            name.setGen(source.getGen());
            byte[] plain = new NativeKeyVault().decipher(name,
                  java.util.Base64.getDecoder().decode(keyWrapper.substring(colon + 1)));
            return new javax.crypto.spec.SecretKeySpec(plain, "AES");
        } catch (com.vmware.vdi.orchestratorj.keyvault.KeyVaultException | IllegalArgumentException e) {
            throw new SecurityManagerException("Cannot unwrap key: " + e.getMessage(), e);
        }
    }
}
