package com.vmware.vdi.crypto;

import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * Java binding for the native SecurityManager, reached through messages to the "[local]SecurityManager" module.
 */
public class SecurityManager {

    /**
     * Every public method sends one message to this module. A non-zero status becomes a
     * SecurityManagerException, except in checkKey, which returns false instead.
     */
    private static final String MODULE       = "[local]SecurityManager";

    private static final String GET_DATA     = "GetData";
    private static final String PUT_DATA     = "PutData";
    private static final String REMOVE_DATA  = "RemoveData";
    private static final String DECRYPT      = "Decrypt";
    private static final String ENCRYPT      = "Encrypt";
    private static final String CHECK_KEY    = "CheckKey";
    private static final String INIT_KEY     = "InitKey";

    private static final String BINARY_FIELD = "Binary";
    private static final String GEN_FIELD    = "Gen";
    private static final String NAME_FIELD   = "Name";
    private static final String PARAMS_FIELD = "Params";
    private static final String REF_FIELD    = "Ref";
    private static final String SCHEME_FIELD = "Scheme";

    public static final String KEYNAME_SSO   = "SSO";
    public static final String KEYNAME_CMS   = "CMS";
    public static final String KEYNAME_FMS   = "FMS";
    public static final String KEYNAME_SESS  = "";

    /**
     * KeyType selects the scheme used for the secret key; sent as the "Scheme" field.
     */
    /** ASKS: a secret sealed for one message with a transport key (SecurityManagerUtil.sealForApiTransport). */
    public enum KeyType {AES, LSEK, SMSS, ASKS}

    /**
     * The constructor is protected so subclasses are possible, but manager() always returns this
     * single shared instance.
     */
    protected SecurityManager() {}

    private static final SecurityManager INSTANCE = new SecurityManager();

    public static SecurityManager manager() {
        return INSTANCE;
    }

    /**
     * Equivalent to calling:<p>
     *     encrypt(source, null)
     */
    public DestroyableString encrypt(DestroyableString source) throws SecurityManagerException {
        return encrypt(source, null);
    }

    /**
     * Equivalent to calling:<p>
     *     encrypt(source, keyName, null)
     */
    public DestroyableString encrypt(DestroyableString source, KeyName keyName) throws SecurityManagerException {
        return encrypt(source, keyName, null);
    }

    /**
     * Equivalent to calling:<p>
     *     encrypt(source, keyName, keyType, null)
     */
    public DestroyableString encrypt(DestroyableString source, KeyName keyName, KeyType keyType) throws SecurityManagerException {
        return encrypt(source, keyName, keyType, null);
    }

    /**
     * Encrypt the source, returning ciphertext. <p>
     * Caller must call @{@link com.vmware.vdi.commonobjects.DestroyableString#close()}  to clear the result. <p>
     * Equivalent to sending an "Encrypt" message.
     * @param source The plaintext.
     * @param keyName If not null, its full name and generation are sent.
     * @param keyType If not null, sent as the scheme.
     * @param params
     * @return ciphertext
     */
    public DestroyableString encrypt(DestroyableString source, KeyName keyName, KeyType keyType, PropertyBag params)
            throws SecurityManagerException {
        // Null and destroyed sources are rejected. An empty but live source is still sent.
        if (source == null || source.isDestroyed()) {
            throw new SecurityManagerException("encrypt: No source text");
        }
        PropertyBag request = new PropertyBag();
        PropertyBag response = new PropertyBag();
        // The name and generation are sent together. With no keyName, neither field appears in the
        // request.
        if (null != keyName) {
            request.add(NAME_FIELD, keyName.getFullName());
            request.addInt(GEN_FIELD, keyName.getGen());
        }
        if (null != keyType) {
            request.add(SCHEME_FIELD, keyType.name());
        }
        if (null != params) {
            request.addBag(PARAMS_FIELD, params);
        }
        // The plaintext is copied into the request before the try. The clear in finally drops that
        // copy after the send, on success and on failure alike.
        writeSecret(request, source);
        try {
            int status = MessageHandler.SendMsg(MODULE, ENCRYPT, request, response);
            if (status != 0) {
                throw new SecurityManagerException("encrypt: " + response.formatError(status));
            }
            // The ciphertext result is always marked encoded, whatever flag the source had.
            return readSecret(response, true);
        } finally {
            request.clear();
        }
    }

    /**
     * Equivalent to calling:<p>
     *     decrypt(source, false)
     */
    public DestroyableString decrypt(DestroyableString source) throws SecurityManagerException {
        return decrypt(source, false);
    }

    /**
     * Decrypt the source, returning plaintext. <p>
     * Caller must call @{@link com.vmware.vdi.commonobjects.DestroyableString#close()}  to clear the result. <p>
     * Equivalent to sending an "Decrypt" message.
     * @param source The ciphertext.
     * @param encoded The encoded flag for the returned DestroyableString.
     * @return plaintext
     */
    public DestroyableString decrypt(DestroyableString source, boolean encoded) throws SecurityManagerException {
        // Only null and a zero char count are checked here. Unlike encrypt, there is no separate
        // destroyed check.
        if (source == null || source.chars() == 0) {
            throw new SecurityManagerException("decrypt: No cipher text");
        }
        PropertyBag request = new PropertyBag();
        PropertyBag response = new PropertyBag();
        writeSecret(request, source);
        try {
            int status = MessageHandler.SendMsg(MODULE, DECRYPT, request, response);
            if (status != 0) {
                throw new SecurityManagerException("decrypt: " + response.formatError(status));
            }
            return readSecret(response, encoded);
        } finally {
            // The response carries the plaintext. It is cleared once readSecret has built the
            // result, and on the exception path too.
            response.clear();
        }
    }

    /**
     * Equivalent to calling:<p>
     *     putData(source, keyName, null)
     */
    public String putData(DestroyableString source, KeyName keyName) throws SecurityManagerException {
        return putData(source, keyName, null);
    }

    /**
     * Equivalent to calling:<p>
     *     putData(source, null, keyType)
     */
    public String putData(DestroyableString source, KeyType keyType) throws SecurityManagerException {
        return putData(source, null, keyType);
    }

    /**
     * Equivalent to calling:<p>
     *     putData(source, keyName, keyType, null)
     */
    public String putData(DestroyableString source, KeyName keyName, KeyType keyType) throws SecurityManagerException {
        return putData(source, keyName, keyType, null);
    }

    /**
     * Persist the data source, returning a reference. <p>
     * Equivalent to sending an "PutData" message.
     * @param source The data.
     * @param keyName If not null, its full name and generation are sent.
     * @param keyType If not null, sent as the scheme.
     * @param params
     * @return reference
     */
    public String putData(DestroyableString source, KeyName keyName, KeyType keyType, PropertyBag params)
            throws SecurityManagerException {
        // Emptiness is judged by byte count here, not by char count as in decrypt.
        if (source == null || source.bytes() == 0) {
            throw new SecurityManagerException("putData: No data");
        }
        PropertyBag request = new PropertyBag();
        PropertyBag response = new PropertyBag();
        if (null != keyName) {
            request.add(NAME_FIELD, keyName.getFullName());
            request.addInt(GEN_FIELD, keyName.getGen());
        }
        if (null != keyType) {
            request.add(SCHEME_FIELD, keyType.name());
        }
        if (null != params) {
            request.addBag(PARAMS_FIELD, params);
        }
        writeSecret(request, source);
        try {
            int status = MessageHandler.SendMsg(MODULE, PUT_DATA, request, response);
            if (status != 0) {
                throw new SecurityManagerException("putData: " + response.formatError(status));
            }
            // Only the reference is returned, and it is null when the response has no Ref field.
            // That value is what getData and removeData take.
            return response.get(REF_FIELD, null);
        } finally {
            request.clear();
        }
    }

    /**
     * Equivalent to calling:<p>
     *     getData(ref, false)
     */
    public DestroyableString getData(String ref) throws SecurityManagerException {
        return getData(ref, false);
    }

    /**
     * Retrieve the data associated with the given reference. <p>
     * Caller must call @{@link com.vmware.vdi.commonobjects.DestroyableString#close()}  to clear the result. <p>
     * Equivalent to sending an "GetData" message.
     * @param ref
     * @param encoded The encoded flag for the returned DestroyableString.
     * @return Clear text
     */
    public DestroyableString getData(String ref, boolean encoded) throws SecurityManagerException {
        if (ref == null || ref.length() == 0) {
            throw new SecurityManagerException("getData: No reference text");
        }
        PropertyBag request = new PropertyBag();
        PropertyBag response = new PropertyBag();
        request.add(REF_FIELD, ref);
        try {
            int status = MessageHandler.SendMsg(MODULE, GET_DATA, request, response);
            if (status != 0) {
                throw new SecurityManagerException("getData: " + response.formatError(status));
            }
            // As in decrypt, the response holding the clear text is cleared after the result is
            // built.
            return readSecret(response, encoded);
        } finally {
            response.clear();
        }
    }

    /**
     * Equivalent to calling:<p>
     *     removeData(ref, false)
     */
    public void removeData(String ref) throws SecurityManagerException {
        removeData(ref, false);
    }

    /**
     * Remove the data associated with the given reference. <p>
     * Equivalent to sending an "RemoveData" message.
     * @param ref
     */
    public void removeData(String ref, boolean encoded) throws SecurityManagerException {
        if (ref == null || ref.length() == 0) {
            throw new SecurityManagerException("removeData: No reference text");
        }
        PropertyBag request = new PropertyBag();
        PropertyBag response = new PropertyBag();
        request.add(REF_FIELD, ref);
        int status = MessageHandler.SendMsg(MODULE, REMOVE_DATA, request, response);
        if (status != 0) {
            throw new SecurityManagerException("removeData: " + response.formatError(status));
        }
    }

    /**
     * Equivalent to calling:<p>
     *     initKey(keyName, null)
     */
    public void initKey(KeyName keyName) throws SecurityManagerException {
        initKey(keyName, null);
    }

    /**
     * Equivalent to calling:<p>
     *     initKey(null, keyType)
     */
    public void initKey(KeyType keyType) throws SecurityManagerException {
        initKey(null, keyType);
    }

    /**
     * Equivalent to calling:<p>
     *     initKey(keyName, keyType, null)
     */
    public void initKey(KeyName keyName, KeyType keyType) throws SecurityManagerException {
        initKey(keyName, keyType, null);
    }

    /**
     * Initialize the given key. <p>
     * Equivalent to sending an "InitKey" message.
     * If the keyName is provided, its generation is updated from the response.
     * @param keyName Cannot be Constant.
     * @param keyType If not null, sent as the scheme.
     * @param params
     */
    public void initKey(KeyName keyName, KeyType keyType, PropertyBag params) throws SecurityManagerException {
        PropertyBag request = new PropertyBag();
        PropertyBag response = new PropertyBag();
        if (null != keyName) {
            // A constant name is refused before any message is sent, because this method writes
            // the returned generation back into keyName.
            if ( keyName.isConstant() ) {
                throw new SecurityManagerException("initKey: keyName cannot be Constant");
            }
            // Only the name goes out. The generation comes back in the response instead.
            request.add(NAME_FIELD, keyName.getFullName());
        }
        if (null != keyType) {
            request.add(SCHEME_FIELD, keyType.name());
        }
        if (null != params) {
            request.addBag(PARAMS_FIELD, params);
        }
        int status = MessageHandler.SendMsg(MODULE, INIT_KEY, request, response);
        if (status != 0) {
            throw new SecurityManagerException("initKey: " + response.formatError(status));
        }
        if ( null != keyName ) {
            // A response without a Gen field sets the generation to 0.
            keyName.setGen(response.getInt(GEN_FIELD,0));
        }
    }

    /**
     * Equivalent to calling:<p>
     *     checkKey(keyName, null)
     */
    public boolean checkKey(KeyName keyName) {
        return checkKey(keyName, null);
    }

    /**
     * Equivalent to calling:<p>
     *     checkKey(null, keyType)
     */
    public boolean checkKey(KeyType keyType) {
        return checkKey(null, keyType);
    }

    /**
     * Check whether the specified key exists. <p>
     * Equivalent to sending an "CheckKey" message.
     * @param keyName If not null, its full name and generation are sent.
     * @param keyType If not null, sent as the scheme.
     */
    public boolean checkKey(KeyName keyName, KeyType keyType) {
        PropertyBag request = new PropertyBag();
        PropertyBag response = new PropertyBag();
        if (null != keyName) {
            request.add(NAME_FIELD, keyName.getFullName());
            request.addInt(GEN_FIELD, keyName.getGen());
        }
        if (null != keyType) {
            request.add(SCHEME_FIELD, keyType.name());
        }
        // Any non-zero status, whatever its cause, reads as "key absent". Failures are never
        // reported as exceptions from this method.
        int status = MessageHandler.SendMsg(MODULE, CHECK_KEY, request, response);
        return status == 0;
    }

    private static void writeSecret(PropertyBag msg,DestroyableString secret) {
        byte[] secretBytes = secret.getBytes();
        try {
            // The direct buffer is sized to the exact byte count. After put, the position sits at
            // the end, so flip resets it. For example, 16 bytes gives position 0 and limit 16, so
            // addBinary reads all of them.
            ByteBuffer bb = ByteBuffer.allocateDirect(secretBytes.length);
            bb.put(secretBytes);
            bb.flip();
            msg.addBinary(BINARY_FIELD, bb);
        } finally {
            // The heap array is zeroed even if addBinary throws, so this temporary copy does not
            // keep the secret.
            Arrays.fill(secretBytes, (byte) 0);
        }
    }

    /**
     * Return a DestroyableString with the contents of the Binary field.
     *
     * @param msg containing the Binary field
     * @param resultEncoded the encoded flag for the returned DestroyableString.
     * @return DestroyableString containing the value of the Binary field
     */
    private static DestroyableString readSecret(PropertyBag msg,boolean resultEncoded) {
        byte[] secretBytes = msg.getBinaryByteArray(BINARY_FIELD);
        // A missing or zero-length Binary field yields an empty DestroyableString with the
        // requested flag, never null.
        if (null == secretBytes || 0 == secretBytes.length) {
            return DestroyableString.empty(resultEncoded);
        }
        try {
            return DestroyableString.from(secretBytes, resultEncoded);
        } finally {
            // The fetched array is zeroed after from returns, and also when it throws.
            Arrays.fill(secretBytes, (byte) 0);
        }
    }
}
