/*
 * Holds the directory bind identity as a principal name, a DestroyableString password and an
 * authentication mechanism that defaults to "simple". Instances come either from JNDI environment
 * entries or from a properties file, which is looked up at a fixed path first and then on the
 * classpath. If building the password throws, an empty DestroyableString is used so a principal
 * object is still returned. Equality compares all three fields.
 */
package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.Principal;
import java.util.Properties;

import javax.naming.InitialContext;

public class LdapPrincipal implements Serializable, Principal {
	public static final String LDAP_PRINCIPAL_PROPERTY_PATH = "/opt/Calvero/properPortal/conf/";
	public static final String LDAP_PRINCIPAL_PROPERTY_FILE = "pae_ldap_principal.properties";
	protected String          principal = null;
	protected DestroyableString             password = null;
	/**
	 * Replaced only when the properties source has an ldap_authentication key. The JNDI path
	 * always keeps "simple".
	 */
	protected String          authentication = "simple";
	private static final Logger log = Logger.getLogger(LdapPrincipal.class);
	protected LdapPrincipal(String principal, DestroyableString password) {
		this.principal = principal;
		this.password  = password;
	}

	/**
	 * A failing principal lookup propagates. Only failures in the password step fall back to an
	 * empty password.
	 */
	public static LdapPrincipal fromInitialContext(InitialContext ctx) throws Exception {
		String 		    principal	  = (String) ctx.lookup("java:comp/env/DM-dn");
		try {
			return new LdapPrincipal(principal, DestroyableString.fromCipherString((String)ctx.lookup("java:comp/env/DM-password"), true));
		}
		catch(Exception e) {
			return new LdapPrincipal(principal, DestroyableString.empty(true));
		}
	}

	public static LdapPrincipal fromProperties() throws Exception {
		Properties env = loadProperties();
		return fromProperties(env);
	}

	/**
	 * A missing or unreadable file falls back to the classpath resource of the same name. If
	 * neither exists, an empty Properties is returned instead of an exception.
	 */
	public static Properties loadProperties() throws IOException {
		Properties env = new Properties();
		InputStream in;
		try {
			in = new FileInputStream(new File(LDAP_PRINCIPAL_PROPERTY_PATH,
					LDAP_PRINCIPAL_PROPERTY_FILE));
			if (log.isTraceEnabled()) {
				log.trace("Read LDAP properties from "+LDAP_PRINCIPAL_PROPERTY_PATH + LDAP_PRINCIPAL_PROPERTY_FILE);
			}
		} catch (FileNotFoundException e) {
			if (log.isTraceEnabled()) {
				log.trace("File not found: "+LDAP_PRINCIPAL_PROPERTY_PATH
						+ LDAP_PRINCIPAL_PROPERTY_FILE + ". Attempting to find "
						+ LDAP_PRINCIPAL_PROPERTY_FILE + " on classpath.");
			}
			in = LdapPrincipal.class.getClassLoader()
				.getResourceAsStream(LDAP_PRINCIPAL_PROPERTY_FILE);
		} catch (SecurityException e) {
			log.warn("Access denied: "+LDAP_PRINCIPAL_PROPERTY_PATH
					+ LDAP_PRINCIPAL_PROPERTY_FILE + ". Attempting to find "
					+ LDAP_PRINCIPAL_PROPERTY_FILE + " on classpath.");
			in = LdapPrincipal.class.getClassLoader()
					.getResourceAsStream(LDAP_PRINCIPAL_PROPERTY_FILE);
		}
		// The stream is closed in finally even if load throws.
		if (in != null) {
			try {
				env.load(in);
			} finally {
				in.close();
			}
		}
		if (log.isDebugEnabled()) {
			// only the keys are logged, the values include the password
			log.debug("Read LDAP properties: " + env.stringPropertyNames());
		}
		return env;
	}

	/**
	 * Missing keys are not rejected: an absent ldap_principal leaves the name null, and any
	 * exception from the password step leaves it empty.
	 */
	public static LdapPrincipal fromProperties(Properties env) throws Exception {
		String 		    principal	  = env.getProperty("ldap_principal");
		LdapPrincipal ldap;
		try {
			ldap = new LdapPrincipal(principal, DestroyableString.fromCipherString(env.getProperty("ldap_password"), true));
		}
		catch(Exception e) {
			ldap = new LdapPrincipal(principal, DestroyableString.empty(true));
		}
		String authentication = env.getProperty("ldap_authentication");
		if (authentication != null) {
			ldap.authentication = authentication;
		}
		return ldap;
	}

	public DestroyableString getPassword() {
		return password;
	}

	public String getAuthentication() {
		return authentication;
	}

	/**
	 * Null-aware comparison of name, password and mechanism. Two principals that differ only in
	 * password are not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof LdapPrincipal)) {
			return false;
		}
		LdapPrincipal p = (LdapPrincipal)o;
		if ((principal == null && p.principal != null) || 
				(principal != null && !principal.equals(p.principal))) {
			return false;
		}
		if ((password == null && p.password != null) || 
				(password != null && !password.equals(p.password))) {
			return false;
		}
		if ((authentication == null && p.authentication != null) || 
				(authentication != null && !authentication.equals(p.authentication))) {
			return false;
		}
		return true;
	}

	@Override
	public String getName() {
		return principal;
	}

	/**
	 * Uses only the name, so equal principals, which must share a name, always hash alike.
	 */
	@Override
	public int hashCode() {
		return principal == null ? 0 : principal.hashCode();
	}

	@Override
	public String toString() {
		return "[ principal="+principal 
				+ ", password="+password 
				+ ", authentication="+authentication + " ]";
	}
}
