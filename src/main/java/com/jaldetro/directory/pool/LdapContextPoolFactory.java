/*
 * Builds, checks, resets and destroys the pooled LDAP connections for LdapContextPool. create
 * opens a connection for a key and tags it with that key, so its close() hands it back to the
 * pool. validateObject probes the connection before it is lent out, passivateObject clears request
 * controls when it is returned, and destroyObject really closes it.
 */
package com.jaldetro.directory.pool;

import com.jaldetro.directory.service.AdContextSource;

import org.apache.commons.pool2.BaseKeyedPooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * LdapContextPoolFactory is a factory for creating LdapContext pool objects.
 *
 */
public class LdapContextPoolFactory extends BaseKeyedPooledObjectFactory<AdDomainKey, KeyedLdapContext> {
	
	private static final Logger logger = LogManager.getLogger();

	@Override
	public KeyedLdapContext create(AdDomainKey adDomainKey) throws Exception {
		// The key's AdDomain is only set until getLdapConnection nullifies it, so create must run
		// within that borrow call.
		KeyedLdapContext adCtx = AdContextSource.getJndiLdapConnection(adDomainKey.getAdDomain(), adDomainKey.isUseDomainContext(), adDomainKey.isGC());
		if (adCtx != null) {
			adCtx.setKey(adDomainKey);
		}
		return adCtx;
	}

	/**
	 * Use the default PooledObject implementation.
	 *
	 * @param conn the connection.
	 * @return a PooledObject wrapping the connection.
	 */
	@Override
	public PooledObject<KeyedLdapContext> wrap(KeyedLdapContext conn) {
		return new DefaultPooledObject<KeyedLdapContext>(conn);
	}
	
	@Override
	public void destroyObject(AdDomainKey key, PooledObject<KeyedLdapContext> p) throws Exception {
		KeyedLdapContext obj = p.getObject();
		obj.destroy();
	}
	
	@Override
	public void passivateObject(AdDomainKey key, PooledObject<KeyedLdapContext> p) throws Exception {
		KeyedLdapContext obj = p.getObject();
		// clear any previously set controls
		obj.setRequestControls(null);
	}
	
	@Override
	public boolean validateObject(AdDomainKey key, PooledObject<KeyedLdapContext> p) {
		try {
			KeyedLdapContext obj = p.getObject();
			// Asking for zero attributes of the context's own empty name forces a cheap server
			// round trip. Any exception makes this return false, and the pool then destroys the
			// connection.
			obj.getAttributes("", new String[0]);
			return true;
		} catch (Exception e) {
			logger.debug("validateObject, validation failed: {}", e.getMessage());
			return false;
		}
	}

}
