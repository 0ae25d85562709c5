package com.jaldetro.directory.krb5;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.krb5.KerberosRealmManager.Realm;
import com.jaldetro.directory.service.AdServiceFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.Locale;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Kerberos config management.
 * 
 */
public class KerberosConfig {

	private static final Logger logger = LogManager.getLogger();
	/**
	 * The service is resolved once, when the class initializes.
	 */
	private static final AdService adService = AdServiceFactory.getInstance().getAdService();
	private static final String CONFIG_NAME = "triggerKrb5ConfReload";

	/**
	 * Sets krb5 system property - java.security.krb5.conf to krb5Conf configured in the service properties. Whenever
	 * it differs from krb5Conf, or java.security.krb5.realm or java.security.krb5.kdc is set, the realm and kdc
	 * properties are also cleared.
	 * 
	 * @return always false.
	 */
	protected static boolean initKrb5SystemProperties() {
		boolean reload = false;

		String currentFilename = System.getProperty("java.security.krb5.conf");
		String krb5ConfigFilePath = adService.getKrb5ConfigFilePath();
		// The realm and KDC properties are cleared so that Kerberos takes its realms from the conf
		// file.
		if (!StringUtils.equals(currentFilename, krb5ConfigFilePath) || System.getProperty("java.security.krb5.realm") != null
				|| System.getProperty("java.security.krb5.kdc") != null) {

			System.clearProperty("java.security.krb5.realm");
			System.clearProperty("java.security.krb5.kdc");

			System.setProperty("java.security.krb5.conf", krb5ConfigFilePath);
			if (logger.isDebugEnabled()) {
				logger.debug("Initialized java.security.krb5.conf = " + krb5ConfigFilePath);
			}
		}
		return reload;
	}

	/**
	 * Regenerates the krb5 config file for the realms. If system class locking is enabled only the file is
	 * regenerated; otherwise the krb5 system properties are initialized and the configuration is reloaded into the
	 * JVM right away.
	 * 
	 * @param realms
	 *            Kerberos realms to be loaded in krb5Conf.
	 */
	static void refreshKrb5ConfigFile(Collection<Realm> realms) throws Exception {
		// With locking, KerberosContextSource sets the properties and reloads under the
		// System.class lock, so only the file is written here.
		if (adService.getEnableKrb5SystemClassLocking()) {
			regenerateKrb5ConfFile(realms);
		} else {
			// The property must point at the path before the reload, and the file must exist
			// before the reload reads it.
			initKrb5SystemProperties();
			regenerateKrb5ConfFile(realms);
			reloadKrb5Config();
		}
	}

	/**
	 * Regenerates krb5 config file.
	 * 
	 * @param realms
	 *            Kerberos realms to be loaded in krb5Conf.
	 */
	private static void regenerateKrb5ConfFile(Collection<Realm> realms) throws Exception {
		File file = null;
		try {
			// The content is written completely to a temp file first. The configured file is
			// replaced only after writing returns without an exception.
			file = File.createTempFile("HDaaS-KRB5-Config-", ".conf");
		} catch (IOException e) {
			throw new Exception("Unable to crete temp file", e);
		}
		logger.debug("Created temp file " + file.getAbsolutePath());
		// This covers exits that skip the delete below.
		file.deleteOnExit();

		PrintWriter writer = null;
		try {
			writer = new PrintWriter(new FileWriter(file));
		} catch (IOException e) {
			throw new Exception("Unable to crete PrintWriter on file " + file.getAbsolutePath());
		}

		try {
			writeKrb5Config(writer, realms);
		} finally {
			writer.close();
		}
		if (writer.checkError()) {
			throw new Exception("Unable to write kerberos configuration to file " + file.getAbsolutePath());
		}

		String krb5ConfFileLocation = adService.getKrb5ConfigFilePath();
		File source = new File(file.getAbsolutePath());
		File dest = new File(krb5ConfFileLocation);
		dest.mkdirs();

		try {
			Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new Exception("unable to copy kerberos configuration file", e);
		}

		Path path = FileSystems.getDefault().getPath(file.getAbsolutePath());

		try {
			Files.delete(path);
		} catch (IOException e) {
			logger.debug("Unable to delete temp file " + file.getAbsolutePath(), e);
		}
	}

	/**
	 * Writes krb5 config for the list of realms using the PrintWriter.
	 */
	private static void writeKrb5Config(PrintWriter writer, Collection<Realm> realms) throws Exception {
		writer.println("#");
		writer.println("# Generated by HDaaS, do not modify");
		writer.println("#");
		writer.println();
		writer.println("[libdefaults]");
		writer.println("    default_realm = NO_DEFAULT_REALM");
		// A limit of 1 byte sends every Kerberos message over TCP.
		writer.println("    udp_preference_limit = 1");
		writer.println("    kdc_timeout = " + adService.getKerberosTimeout());
		// Each KDC is tried once and waits kdc_timeout.
		writer.println("    max_retries = 1");
		String encTypes = adService.getKrb5EncTypes();
		// When encTypes is blank, the library defaults apply.
		if (StringUtils.isNotBlank(encTypes)) {
			writer.println("    default_tgs_enctypes = " + encTypes);
			writer.println("    default_tkt_enctypes  = " + encTypes);
			writer.println("    permitted_enctypes = " + encTypes);
		}
		if (adService.getAllowWeakCrypto()) {
			writer.println("    allow_weak_crypto = true");
		}
		// Hostnames are used exactly as given, with no canonicalization or reverse lookup.
		writer.println("    dns_canonicalize_hostname = false");
		writer.println("    rdns = false");
		writer.println();
		writer.println("[realms]");

		// An empty collection leaves the realms and domain_realm sections empty.
		for (Realm realm : realms) {
			writer.println("    " + realm.getRealmName() + " = {");
			for (String kdc : realm.getKdcs()) {
				writer.println("        kdc = " + kdc);
			}
			writer.println("    }");
			writer.println();
		}

		writer.println();
		writer.println("[domain_realm]");
		for (Realm realm : realms) {
			// The domain and each KDC host map to the realm. For example, domain
			// "Corp.Example.com" with kdc "DC1.corp.example.com" for realm CORP.EXAMPLE.COM gives
			// "corp.example.com = CORP.EXAMPLE.COM" and "dc1.corp.example.com = CORP.EXAMPLE.COM".
			writer.println("    " + realm.getDomainFqdn().toLowerCase(Locale.ENGLISH) + " = " + realm.getRealmName());
			for (String kdc : realm.getKdcs()) {
				writer.println("    " + kdc.toLowerCase(Locale.ENGLISH) + " = " + realm.getRealmName());
			}
		}
	}

	/**
	 * Triggers krb5 config reload through a dummy Kerberos login with refreshKrb5Config set.
	 */
	protected static void reloadKrb5Config() throws Exception {
		Krb5LoginModuleConfigEntry krb5ConfigEntry = Krb5LoginModuleConfigEntry.create();
		// refreshKrb5Config makes Krb5LoginModule reread the conf file before it tries to log in.
		krb5ConfigEntry.setRefreshkrb5Config(true);
		krb5ConfigEntry.setPrincipal("dummy@DUMMY");
		try {
			Configuration config = new DynamicConfiguration(CONFIG_NAME, new AppConfigurationEntry[] { krb5ConfigEntry });
			CallbackHandler callbackHandler = new PasswordCallbackHandler("dummypassword".toCharArray());
			LoginContext loginContext = new LoginContext(CONFIG_NAME, null, callbackHandler, config);
			// Only LoginException is swallowed; any other exception propagates to the caller.
			loginContext.login();
		} catch (LoginException e) {
			// the dummy login is expected to fail; it only forces the reload
		}
	}
}
