package com.vmware.vdi.ceip;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.zip.Deflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class implements RSA/AES encryption algorithm on PH data records.
 */
public class CryptoUtil {
	/** Constant to cause compression of data before encryption */
	public static final boolean COMPRESS = true;
	/** Constant to cause the data to be encrypted without compressing first */
	public static final boolean NO_COMPRESS = false;

	/** Source of randomness */
	private SecureRandom random = null;
	/** Single instance of the SHA-256 message digest */
	private MessageDigest digest = null;
	/** Cached copy of the VMware Phone Home RSA public key. */
	private RSAPublicKey phoneHomeKey = null;

	/** singleton instance of CryptoUtil */
	private static CryptoUtil instance = null;

	/**
	 * get instance of CryptoUtil
	 *
	 * @return singleton instance of CryptoUtil, or null if it could not be
	 *         created
	 * 
	 */
	public static CryptoUtil getInstance() {
		// A construction failure leaves the instance null, so callers must handle null and the
		// next call tries again.
		if (instance == null) {
			try {
				instance = new CryptoUtil();
			} catch (Exception e) {
				instance = null;
			}
		}
		return instance;
	}

	/**
	 * Constructor
	 * 
	 * @throws Exception if the random source or digest cannot be created
	 */
	private CryptoUtil() throws Exception {
		// Both are created once and reused by every encryption call on this instance.
		random = JCA.newSecureRandom("SHA1PRNG", "SUN");
		digest = JCA.newMessageDigest("SHA-256");
	}

	/**
	 * Encrypt -- This method does the work of encrypting some data with an RSA
	 * public key.
	 * 
	 * @param key
	 *            the public key with which the data should be encrypted.
	 * @param spec
	 *            parameters used to encrypt the data.
	 * @param data
	 *            the data to be encrypted
	 * @return the encrypted data, or null on failure.
	 */
	private byte[] rsaEncrypt(Key key, AlgorithmParameterSpec spec, byte[] data) {
		/*
		 * REVISIT: Determine whether we can now use "RSA/ECB/OAEPPadding" for
		 * our purposes. NoPadding is generally also deprecated.
		 */
		return transform("RSA/ECB/NoPadding", key, spec, data);
	}

	/**
	 * Encrypt -- This method does the work of encrypting some data with an AES
	 * key.
	 * 
	 * @param key
	 *            the key with which the data should be encrypted.
	 * @param spec
	 *            initialization vector used to encrypt the data.
	 * @param data
	 *            the data to be encrypted
	 * @return the encrypted data, or null on failure.
	 */
	private byte[] aesEncrypt(Key key, AlgorithmParameterSpec spec, byte[] data) {
		return transform("AES/CFB/NoPadding", key, spec, data);
	}

	/**
	 * Transform -- This method factors out the common code between the aes and
	 * rsa encrypt methods.
	 * 
	 * @param algorithm
	 *            the algorithm with which to encrypt the data.
	 * @param key
	 *            the key with which to encrypt the data.
	 * @param spec
	 *            the parameters to use with the encryption.
	 * @param data
	 *            the data to encrypt.
	 * @return the encrypted data, or null on failure.
	 */
	private byte[] transform(String algorithm, Key key, AlgorithmParameterSpec spec, byte[] data) {
		// Every checked crypto failure becomes a null return, and callers treat null as abort.
		byte[] result = null;
		try {
			Cipher cipher = JCA.newCipher(algorithm);
			cipher.init(Cipher.ENCRYPT_MODE, key, spec, random);
			result = cipher.doFinal(data);
		} catch (InvalidKeyException ex) {
			// Should not have an invalid key!
			// TODO: this might be possible if the "phone home" key were bogus.
			return null;
		} catch (NoSuchAlgorithmException ex) {
			return null;
		} catch (NoSuchPaddingException ex) {
			// Did we ask for the wrong kind of padding?
			return null;
		} catch (InvalidAlgorithmParameterException ex) {
			// REVISIT: This should be impossible
			return null;
		} catch (IllegalBlockSizeException ex) {
			// Invalid PH data block size!
			return null;
		} catch (BadPaddingException ex) {
			return null;
		}
		return result;
	}

	/**
	 * This method encrypts the data string with an AES key. The AES key is
	 * wrapped with and RSA key and is returned at the head of the encoder
	 * result.
	 * 
	 * @param key
	 *            the RSA key to use to wrap the AES key.
	 * @param data
	 *            the string data to be encrypted.
	 * @param compress
	 *            true if the data should be compressed before encryption. This
	 *            value is preserved in the result by adding a "c" at the end of
	 *            the encoded data.
	 * @return the encrypted and encoded data in a format that can be decoded and
	 *         decrypted by the decoder on the server side.
	 */
	public String encryptWithAESAndWrapWithRSA(RSAPublicKey key,
		String data, boolean compress) {
		// Key bytes should be as long as N
		byte[] keybytes = new byte[key.getModulus().bitLength() / 8];
		random.nextBytes(keybytes);
		// Try to keep the first byte, and so the key value, below N.
		if (keybytes[0] < 0)
			// This inverts negative bytes.
			keybytes[0] *= -1;
		// Now we can get the key and iv for AES-128
		byte[] digested = digest.digest(keybytes);
		SecretKeySpec aesKey = new SecretKeySpec(digested, 0, 0 + 128 / 8, "AES");
		// Construct the AES Inititialization Vector to be the upper 128 bits
		// of the digest, with the last 4 bytes set to a block counter of 1.
		byte[] iv = new byte[128 / 8];
		// Only digest bytes 16 to 27 survive in the IV, because the last 4 bytes are overwritten
		// with the counter value 1.
		System.arraycopy(digested, 16, iv, 0, 16);
		iv[12] = 0;
		iv[13] = 0;
		iv[14] = 0;
		iv[15] = 1;
		AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
		// Compress the data?
		byte[] plain = null;
		try {
			if (compress) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				Deflater deflater = new Deflater();
				deflater.setInput(data.getBytes("UTF-8"));
				deflater.finish();
				while (true) {
					// Once finish() has been called, deflate returns 0 only when all output has
					// been written, which ends the loop.
					int length = deflater.deflate(buffer);
					if (0 == length) {
						break;
					}
					bytes.write(buffer, 0, length);
				}
				deflater.end();
				bytes.flush();
				plain = bytes.toByteArray();
			} else {
				plain = data.getBytes("UTF-8");
			}
		} catch (UnsupportedEncodingException ex) {
			// Do/will not process non-UTF data
			return null;
		} catch (IOException ex) {
			// REVISIT: this should be impossible
			return null;
		}
		// Encrypt the key first.
		byte[] encryptedkeybytes = rsaEncrypt(key, null, keybytes);
		if (null == encryptedkeybytes) {
			return null;
		}
		// Now encrypt the data (compressed or not) with AES
		byte[] encrypteddata = aesEncrypt(aesKey, ivSpec, plain);
		if (null == encrypteddata) {
			return null;
		}
		// Encode and format the result
		StringBuffer result = new StringBuffer();
		// The format is "PHEnc|<base64 key>|<base64 data>|", plus "c" when compressed. The
		// trailing separator is always present, so an uncompressed result ends in "|".
		result.append("PHEnc");
		result.append("|");
		result.append(Base64.encodeToString(encryptedkeybytes));
		result.append("|");
		result.append(Base64.encodeToString(encrypteddata));
		result.append("|");
		if (compress) {
			result.append("c");
		}
		return result.toString();
	}

	/**
	 * This method converts a string encoded RSA public key into an RSA public
	 * key object.
	 * 
	 * @param key
	 *            a string representation of an RSA public key.
	 * @return an RSA public key object, or null if it cannot be parsed.
	 */
	public RSAPublicKey stringToRSAPublicKey(String key) {
		PublicKey parsed;
		try {
			parsed = MessageSecurityBase.stringToPublicKey(key,
				MessageSecurityBase.KeyPairAlgorithm.RSA);
		} catch (MessageSecurityException e) {
			// Null is returned both for an unparsable string and for a key that is not RSA.
			return null;
		}
		// Ensure that we found an RSA public key
		if (!(parsed instanceof RSAPublicKey)) {
			return null;
		}
		return (RSAPublicKey) parsed;
	}

	/**
	 * This method loads and parses the RSA public key used to encrypt data
	 * records before sending them to VMware Phone Home.
	 * 
	 * @return the well-known public for encrypting records to VMware Phone Home.
	 */
	public RSAPublicKey loadPhoneHomeDataKey() {
		// REVISIT: phoneHomeKeyString should be loaded from configuration
		String phoneHomeKeyString = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAu/YW7flL9YbAgYJMTJwOS/2x9QHMta4ahwRwkd+CIpmBkeZbxMOTyoyfko71/vCtle4nK6S8UVe3xr5+jzeo99eIwT6RqoYyzhM8ntPDDegzzO4eZ0LDxr8Y4niJwps3bl69iUMlS0JTRJVOBNY/gdU8sSYg1MfhxalLIMycl6SpjErY1s69adDS/4mSJQj24wGd7E7MjHXElb/tCknkKwXTcoabf6wfwqmoIBcMwUey+8sHnX9pyOFSDLgVoMh3tReCXkvsSbzdjukYKFtnET/DFN3czSa5LTDsY5RXl2bVxaVyHbWgvD4pQ8UXf+ANQCfqQf7BcR/y75IeDUw8cwIDAQAB";
		
		// The parsed key is cached. A failed parse leaves null, so parsing is tried again on the
		// next call.
		if (phoneHomeKey == null) {
			this.phoneHomeKey = stringToRSAPublicKey(phoneHomeKeyString);
		}
		return phoneHomeKey;
	}
}
