/*
 * Converts a stored set of DNs to object ids and back using only the factory's string conversions,
 * with null elements carried through as null.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Converts between a stored set of DNs and the set of object ids they map to.
 * Stored DNs outside the factory's root are left out.
 */
public class ObjectIdSetTransform extends AbstractSingleAttrTransform<Set<String>, Set<String>>
{
    private final LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory;

    public ObjectIdSetTransform(AttrDefn<Set<String>> attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory factory)
    {
        super(attr);
        this.objectStoreFactory = factory;
    }

    @Override
    protected Set<String> get(Set<String> current)
    {
        if (current == null)
        {
            return null;
        }

       // Built new, so a read never changes the stored set.
       Set<String> result = new HashSet<>();
        Iterator<String> iter = current.iterator();
        while (iter.hasNext())
        {
            String s = iter.next();
            if (s == null)
            {
                result.add(null);
                continue;
            }
            // Only DNs that end in the factory's root directory are converted; any other DN is
            // skipped instead of mapped.
            if (s.endsWith(objectStoreFactory.getRootDir()))
            {
                result.add(objectStoreFactory.getObjectId(s));
            }
        }
        return result;
    }

    @Override
    protected Set<String> update(Set<String> current, Set<String> result)
    {
        if (current == null)
        {
            return null;
        }

        // A write replaces the stored contents: an existing set is cleared and refilled in place,
        // so for current {a, null} the result is {getDN(a), null} whatever it held before.
        if (result == null)
        {
            result = new HashSet<>();
        } else {
            result.clear();
        }

        for (String id : current)
        {
            if (id == null)
            {
                result.add(null);
                continue;
            }
            result.add(objectStoreFactory.getDN(id));
        }
        return result;
    }
}
