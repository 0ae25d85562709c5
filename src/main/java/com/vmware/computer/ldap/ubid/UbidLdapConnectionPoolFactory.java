/*
 * Creates, validates and destroys pooled directory connections for the keyed pool. create opens a
 * domain-join connection from the key's AdDomain and gives it a sequence number. validateObject
 * runs on borrow and rejects connections that are marked for discard or cannot read the root DSE,
 * and destroyObject closes the underlying socket.
 */
package com.vmware.computer.ldap.ubid;

import com.jaldetro.directory.service.UbidContextSource;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.pool2.BaseKeyedPooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UbidLdapConnectionPoolFactory extends BaseKeyedPooledObjectFactory<UbidConnectionKey, UbidLdapConnection> {
    private static final Logger logger = LogManager.getLogger();
    /**
     * Shared across all keys, so ids are unique within this factory and start at 1.
     */
    private AtomicInteger idGenerator = new AtomicInteger();

    @Override
    public UbidLdapConnection create(UbidConnectionKey key) throws Exception {
        // Opens the connection from the key's AdDomain, which the pool's getUbidLdapConnection
        // clears in its finally block after the borrow or the fallback creation.
        return new UbidLdapConnection(idGenerator.incrementAndGet(),
                                      key,
                                      UbidContextSource.getDomainJoinUbidLdapConnection(key.getAdDomain()));
    }

    @Override
    public PooledObject<UbidLdapConnection> wrap(UbidLdapConnection ldapConnection) {
        return new DefaultPooledObject<>(ldapConnection);
    }

    @Override
    public void destroyObject(UbidConnectionKey key, PooledObject<UbidLdapConnection> p) throws Exception {
        UbidLdapConnection c = p.getObject();
        c.destroy();
    }

    @Override
    public boolean validateObject(UbidConnectionKey key, PooledObject<UbidLdapConnection> p) {
        UbidLdapConnection c = p.getObject();
        try {
            // A connection flagged for discard is rejected without any network call, so the pool
            // destroys it instead of handing it out.
            if (c.isMarkForDiscard()) {
                logger.debug("validateObject, discarding connection for id={}, account={}",
                             c.getId(),
                             c.getDomainAccount().getDisplayName());
                return false;
            }

            // The connection is valid if the root DSE entry (empty DN) can be read.
            boolean exists = c.entryExists("");

            if (!exists) {
                logger.debug("validateObject, failed for id={}, account={}",
                             c.getId(),
                             c.getDomainAccount().getDisplayName());
            } else {
                logger.debug("validateObject, succeeded for id={}, account={}",
                             c.getId(),
                             c.getDomainAccount().getDisplayName());
            }
            return exists;
        } catch (Exception e) {
            logger.debug("validateObject, failed for id={}, account={}: {}",
                         c.getId(),
                         c.getDomainAccount().getDisplayName(),
                         e.getMessage());
            // Any failure, including a lost connection reported by entryExists, counts as invalid
            // instead of propagating out of validation.
            return false;
        }
    }
}
