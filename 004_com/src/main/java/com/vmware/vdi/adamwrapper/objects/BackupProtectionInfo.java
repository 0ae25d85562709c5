/*
 * Holds the three Base64 strings a backup protection scheme needs (a public key, a wrapped private
 * key and a salt) together with a password reminder. One constructor gets them from the admin
 * service for a 32-byte password hash. The other rebuilds them from the pipe-separated text that
 * toEncoded writes, so the two form a round trip.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.commonutils.Base64;

import java.io.UnsupportedEncodingException;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

public class BackupProtectionInfo
{
	private final String encodedPublicKey;
	private final String encodedWrappedPrivateKey;
	private final String encodedSalt;
	private String reminder;

	private static final String SEPARATOR = "|";
	/**
	 * String.split takes a regex, and a bare pipe there means alternation, so the separator is
	 * wrapped in a character class to match it literally.
	 */
	private static final String SEP_REGEXP = "[" + SEPARATOR + "]";

	/**
	 * Requires a 32-byte hash (256 bits) and a non-null reminder of at most 128 characters. A
	 * service AdminException becomes ADAMServerException 3000, while a null response or any
	 * missing key field becomes 3001.
	 */
	public BackupProtectionInfo(final byte[] pwHash, final String pwReminder) throws ADAMServerException
	{
		// Null or invalid length 
		if ((pwHash == null) || (pwHash.length != 256/8))
		{
			throw new IllegalArgumentException("Invalid pwHash, null or invalid length, 32 expected");
		}
		if ((pwReminder == null) || (pwReminder.length() > 128))
		{
			throw new IllegalArgumentException("Invalid reminder, null or length > max 128");
		}
		PropertyBag resp = null;
		try 
		{
			resp = AdminUtils.getEncodedBackupProtectionInfo(Base64.encodeToString(pwHash));
		}
		catch (AdminException e)
		{
			throw new ADAMServerException(3000, e.getMessage());
		}
		if (resp != null) 
		{
			encodedPublicKey 
			= resp.get("keyK1PubBase64", null);
			encodedWrappedPrivateKey 
			= resp.get("keyK1PriBase64", null);
			encodedSalt 
			= resp.get("saltBase64", null);
		} 
		else 
		{
			throw new ADAMServerException(3001, "Null response");
		}
		if (encodedPublicKey == null 
				|| encodedWrappedPrivateKey == null 
				|| encodedSalt == null)
		{
			throw new ADAMServerException(3001, "Null response");
		}
		reminder = pwReminder;
	}

	public BackupProtectionInfo(final String encoded) throws ADAMServerException
	{
		final String[] components = encoded.split(SEP_REGEXP);
		// Three parts mean no reminder. Split drops trailing empty strings, so text ending in the
		// separator also gives three parts and an empty reminder.
		if (components.length < 3 || components.length > 4)
		{
			throw new IllegalArgumentException("BackupRecoveryInfo: Invalid encoding format");
		}
		encodedPublicKey = components[0];
		encodedWrappedPrivateKey = components[1];
		encodedSalt = components[2];                
		try 
		{
			reminder = components.length == 4 ? Base64.decode(components[3], "UTF-8") : new String();
		} 
		catch	(final UnsupportedEncodingException e) 
		{
			reminder = new String();
		}
	}

	/**
	 * @return the reminder
	 */
	public String getReminder() {
		return reminder;
	}

	public String toEncoded()
	{
		final StringBuffer buf = new StringBuffer();
		buf.append(encodedPublicKey);
		buf.append(SEPARATOR);
		buf.append(encodedWrappedPrivateKey);
		buf.append(SEPARATOR);
		buf.append(encodedSalt);
		buf.append(SEPARATOR);
		try 
		{
			buf.append(Base64.encode(reminder, "UTF-8"));
		} 
		catch	(final UnsupportedEncodingException e) 
		{ }
		return buf.toString();
	}

}
