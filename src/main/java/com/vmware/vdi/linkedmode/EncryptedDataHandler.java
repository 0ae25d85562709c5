package com.vmware.vdi.linkedmode;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedcredman.CPAEncryptionKeyManager;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.naming.directory.Attributes;

/**
 * Wraps per-pod encryption keys and seals or unseals sensitive data exchanged with pods.
 */
public class EncryptedDataHandler
{
	private static final com.vmware.vdi.logger.Logger logger = Logger
			.getLogger(EncryptedDataHandler.class);
	
	/**
	 * Wraps Symmetric Key for particular pod for encrypting sensitive data
	 * 
	 * @param podName - POD Name for which key needs to be wrapped. 
	 * @return - Symmetric key wrapped using CS Wrapper Public Key Pair.
	 * @throws Exception
	 */
	public static String getWrappedEncryptionKey(String podName) throws Exception {
		LdapUtil ldapUtil = new LdapUtil();
		String filterString = LdapUtil.constructAttributeValueFilterString("cn", podName);
		List<Attributes> attributes = ldapUtil.searchOneLevelFromGlobalLdap("OU=Pod,OU=Properties", filterString);
		// Exactly one pod entry must match the name. Null means the search failed, and zero or
		// several matches are rejected.
		if (attributes == null) {
			throw new Exception("LMV: Unable to read pods from Global LDAP");
		} else if (attributes.size() != 1) {
			throw new Exception("LMV: Error in reading pods");
		}
		// Name-value pairs from pae-CPAKeyWrappingParams. "pubKey", "pubKeySign" and "gen" are
		// read, and "gen" must parse as an int or NumberFormatException is thrown.
		Map<String, String> cpaWrapperPublicKeyes = Util.processNameValuePairAttr(attributes.get(0), null, "pae-CPAKeyWrappingParams", true);
		if (cpaWrapperPublicKeyes != null && !cpaWrapperPublicKeyes.isEmpty()) {
			String podWrapperPublicKey = cpaWrapperPublicKeyes.get("pubKey");
			String podWrapperSignature = cpaWrapperPublicKeyes.get("pubKeySign");
			int podKeyID = Integer.parseInt(cpaWrapperPublicKeyes.get("gen"));
			// A fresh random UUID is passed on every call.
			return CPAEncryptionKeyManager.wrapEncryptionKey(podWrapperPublicKey, podWrapperSignature, UUID.randomUUID().toString(), podKeyID);
		}
		throw new Exception("No wrapping key params found for " + podName);
	}
	
	/**
	 * encrypts sensitive data using VIPA Encryption Key, before sending to POD
	 * 
	 * @param clearTextData : Sensitive Data to be sealed
	 * @return sealed sensitive data
	 */
	public static String sealForVipaTransport(String clearTextData) {
		// Encrypt sensitive data before sending to POD
		return CPAEncryptionKeyManager.encryptSensitiveData(clearTextData);
	}
	
	
	/**
	 * This method will unseal VIPA sensitive data after encryption at POD side
	 * @param symmetricKeyId : Id of key used for encryption at POD side
	 * @param sensitiveData : Encrypted sensitive data received from POD
	 * @return :return Unsealed sensitive data
	 */
	public static String unsealAfterVipaTransport(DestroyableString symmetricKeyId, String sensitiveData) {
		if(sensitiveData == null) {
			logger.debug("Received encrypted CPA sensitive data is null");
			return null;
		}
		// Null is returned both for null input and for a failed unseal, so callers cannot tell the
		// two apart.
		String decryptedSensitiveData = null;
		try {
			// The sealed text is passed on as its UTF-8 bytes.
			decryptedSensitiveData = SecurityManagerUtil.unsealAfterApiTransport(sensitiveData.getBytes(StandardCharsets.UTF_8), symmetricKeyId, null).getCipherString();
		} catch (SecurityManagerException e) {
			logger.error("An exception occurred while decryption. Message: {}", e.getMessage());
			logger.debug("An exception occurred while decryption.", e);
		}
		
		return decryptedSensitiveData;
	}

}
