/*
 * Converts a single stored DN to its object id on read, and an object id back to a DN on write,
 * using only the factory's conversions; null passes through in both directions.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;

/**
 * Converts between a stored DN and the object id it maps to.
 */
public class ObjectIdTransform extends AbstractSingleAttrTransform<String, String>
{

    private final LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory;

    public ObjectIdTransform(AttrDefn<String> attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory factory)
    {
        super(attr);
        this.objectStoreFactory = factory;
    }

    @Override
    protected String get(String current)
    {
        if (current == null)
        {
            return null;
        }
        else
        {
            return objectStoreFactory.getObjectId(current);
        }
    }

    @Override
    protected String update(String current, String newValue)
    {
        // The new DN depends only on the id in current; newValue is not consulted.
        if (current == null)
        {
            return null;
        }

        return objectStoreFactory.getDN(current);
    }
}
