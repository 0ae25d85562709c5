/*
 * Signs and verifies byte arrays with a named JCA signature algorithm, turning algorithm, key and
 * signature errors into SecurityManagerException.
 */
package com.vmware.vdi.crypto;

import com.vmware.vdi.commonutils.JCA;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public class MessageSigning {
	
	public static byte[] sign(String algorithm, PrivateKey key, byte[] data) throws SecurityManagerException {
		try {
			Signature sig = JCA.newSignature(algorithm);
			sig.initSign(key);
			sig.update(data);
			return sig.sign();
		} catch (NoSuchAlgorithmException nsae) {
			// Only the algorithm name is kept in the message; the caught exception is not attached
			// as a cause.
			throw new SecurityManagerException("Invalid algorithm: " + algorithm);
		} catch (InvalidKeyException ike) {
			throw new SecurityManagerException(ike.getMessage(), ike);
		} catch (SignatureException se) {
			throw new SecurityManagerException(se.getMessage(), se);
		}
	}
	
	public static void validate(String algorithm, PublicKey key, byte[] data, byte[] signature) throws SecurityManagerException {
		try {
			Signature sig = JCA.newSignature(algorithm);
			sig.initVerify(key);
			sig.update(data);
			// A false result from verify throws rather than returning a flag, so a normal return
			// from validate means the signature matched.
			if (!sig.verify(signature))
				throw new SecurityManagerException("Signature mismatch");
		} catch (NoSuchAlgorithmException nsae) {
			throw new SecurityManagerException("Invalid algorithm: " + algorithm);
		} catch (InvalidKeyException ike) {
			throw new SecurityManagerException(ike.getMessage(), ike);
		} catch (SignatureException se) {
			throw new SecurityManagerException(se.getMessage(), se);
		}
	}
	
}
