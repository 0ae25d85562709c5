package com.jaldetro.directory.pool;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A KeyedLdapContext represents an LDAP connection in the pool
 *
 */
public class KeyedLdapContext extends InitialLdapContext {

	private static final Logger logger = LogManager.getLogger();
	
	/**
	 * The pool singleton is created when this class loads.
	 */
	private static LdapContextPool ldapContextPool = LdapContextPool.getInstance();
	
	/**
	 * The key associated with this connection.
	 */
	private AdDomainKey key;

	public KeyedLdapContext(Hashtable<?, ?> environment, Control[] connCtls)
			throws NamingException {
		super(environment, connCtls);
	}

	public KeyedLdapContext() throws NamingException {
		super();
	}
	
	/**
	 * @return the key
	 */
	public AdDomainKey getKey() {
		return key;
	}

	/**
	 * The key to associate with this connection
	 *
	 * @param key the key
	 */
	public void setKey(AdDomainKey key) {
		this.key = key;
	}

	/**
	 * Closes the real connection whether or not it is pooled, and logs any failure instead of
	 * throwing it.
	 */
	public void destroy() {
		try {
			super.close();
		} catch (Exception e) {
			logger.debug("Exception whilst closing LdapContext:", e);
		}	
	}
	
	@Override
	public void close() throws NamingException {
		// A non-null key marks a pooled context. close hands it back to the pool and keeps the
		// connection open.
		if (key != null) {
			// Pooled object - return to the pool
			ldapContextPool.returnObject(key, this);
		} else {
			// Non-pooled object 
			super.close();
		}
	}

}
