/*
 * Registers and unregisters this vCO instance with a component manager through
 * ComponentManagerRegistrar, and keeps the component-manager URI and the owner principal id in the
 * vCO config file via PropertiesSynchronizer. configureVcoInCm saves both values and then
 * registers; unregisterVcoFromCm reads them back, so it depends on those keys having been stored
 * earlier. Each read or write loads the config file anew through a new synchronizer.
 */
package com.vmware.o11n.cis;

import ch.dunes.util.VSOPathConstants;

import com.vmware.o11n.configuration.postinstaller.PropertiesSynchronizer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

public class CmConfigurator
{
	/**
	 * Property keys in the vCO config file; CM_URI_KEY is public because readCmUri and
	 * persistCmUri are also used from outside.
	 */
	private static final String OWNER_ID_KEY = "com.vmware.o11n.cis.owner-id";
	public static final String CM_URI_KEY = "com.vmware.o11n.cis.cm-uri";

	public void configureVcoInCm(final String host, final String username, final String password,
			final String vcoIp, final String hostId, final String principalId, final String scaScriptName)
	{
		ComponentManagerRegistrar registrar = new ComponentManagerRegistrar();

		registrar.setVcoBaseUri("https://" + vcoIp);
		registrar.setScaScriptName(scaScriptName);
		try
		{
			// The Windows path is URL-encoded, so spaces become '+' and ':' and '/' become %3A and
			// %2F; UTF-8 is always supported in Java, so the catch is not reached in practice.
			registrar.setVcoWatchDogCommand(this.chooseByOs("/etc/init.d/vco-server", URLEncoder.encode("C:/Program Files/VMware/CIS/vco/app-server/watchdog.bat", "UTF-8")));
		}
		catch (UnsupportedEncodingException e1)
		{
			throw new RuntimeException(e1);
		}

		// Both values are saved before registration, so they stay in the config file even if
		// register later throws.
		this.persistOwnerId(principalId);
		CmConfigurator.persistCmUri(host);

		registrar.setOwnerId(principalId);
		registrar.setHostId(hostId);
		try
		{
			registrar.register(URI.create(host), username, password);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void persistCmUri(final String cmUri)
	{
		PropertiesSynchronizer synchronizer =
				new PropertiesSynchronizer(new File(VSOPathConstants.getConfigFile()));
		synchronizer.getProperties().put(CM_URI_KEY, cmUri);
		synchronizer.save();

	}

	public static String readCmUri()
	{
		PropertiesSynchronizer synchronizer =
				new PropertiesSynchronizer(new File(VSOPathConstants.getConfigFile()));
		// Returns null when the key is absent from the config file.
		return (String) synchronizer.getProperties().get(CM_URI_KEY);

	}

	public void unregisterVcoFromCm()
	{
		ComponentManagerRegistrar registrar = new ComponentManagerRegistrar();
		String ownerId = this.readOwnerId();
		registrar.setOwnerId(ownerId);
		try
		{
			// If no CM URI was stored, URI.create fails inside the try and the error surfaces as a
			// RuntimeException.
			registrar.unregister(URI.create(CmConfigurator.readCmUri()), ownerId);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	private String chooseByOs(final String linux, final String windows)
	{
		// The os.name system property decides which command is sent to the component manager.
		String os = System.getProperty("os.name");
		if (os.indexOf("nux") >= 0)
		{
			return linux;
		}
		else
		// any other OS is treated as windows
		{
			return windows;
		}

	}

	/**
	 * Saves the current ownerId in properties file
	 * 
	 * @param ownerId
	 *            principal-id of the owner
	 */
	private void persistOwnerId(final String ownerId)
	{
		PropertiesSynchronizer synchronizer =
				new PropertiesSynchronizer(new File(VSOPathConstants.getConfigFile()));
		synchronizer.getProperties().put(OWNER_ID_KEY, ownerId);
		synchronizer.save();
	}

	/**
	 * reads the current ownerID from properties file.
	 * 
	 * @return ownerID as configured as the current owner of CIS.
	 */
	private String readOwnerId()
	{
		PropertiesSynchronizer synchronizer =
				new PropertiesSynchronizer(new File(VSOPathConstants.getConfigFile()));
		return (String) synchronizer.getProperties().get(OWNER_ID_KEY);
	}
}
