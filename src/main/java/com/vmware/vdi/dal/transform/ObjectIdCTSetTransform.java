/*
 * Converts a change-tracking set of stored DNs to object ids, and writes id changes back as DN
 * changes, using only the factory's string conversions with no directory lookup. Reads build a new
 * set from each DN under the factory's root directory. Writes apply the adds recorded on current,
 * then its removes, to the existing stored set.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;

import java.util.Iterator;

/**
 * ChangeTrackingSet version of {@link ObjectIdSetTransform}.
 *
 */
public class ObjectIdCTSetTransform extends AbstractSingleAttrTransform<ChangeTrackingSet<String>, ChangeTrackingSet<String>> {
    private final LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory;

    public ObjectIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> attr,
            LDAPObjectStoreFactories.LDAPObjectStoreFactory factory) {
        super(attr);
        this.objectStoreFactory = factory;
    }

    @Override
    protected ChangeTrackingSet<String> get(ChangeTrackingSet<String> current) {
        if (current == null) {
            return null;
        }

        ChangeTrackingSet<String> result = new HashChangeTrackingSet<String>();
        Iterator<String> iter = current.iterator();
        while (iter.hasNext()) {
            String s = iter.next();
            // A null DN is kept as null instead of being converted.
            if (s == null) {
                result.add(null);
                continue;
            }
            if (s.endsWith(objectStoreFactory.getRootDir())) {
                result.add(objectStoreFactory.getObjectId(s));
            }
        }
        return result;
    }

    @Override
    protected ChangeTrackingSet<String> update(ChangeTrackingSet<String> current, ChangeTrackingSet<String> result) {
        if (current == null) {
            return null;
        }

        if (result == null) {
            result = new HashChangeTrackingSet<String>();
        }

        // Adds run before removes, so an id recorded in both ends up absent; e.g. stored
        // {getDN(a)} with adds {b} and removes {a} gives {getDN(b)}.
        for (String id : current.getAdds()) {
            if (id == null) {
                result.add(null);
                continue;
            }
            result.add(objectStoreFactory.getDN(id));
        }

        for (String id: current.getRemoves()) {
            if (id == null) {
                result.remove(null);
                continue;
            }
            result.remove(objectStoreFactory.getDN(id));
        }
        return result;
    }
}
