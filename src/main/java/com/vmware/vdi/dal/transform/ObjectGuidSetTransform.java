/*
 * Converts a set of stored DNs to the objectGUIDs of the objects they name, and a set of GUIDs
 * back to DNs. Each direction opens a DefaultDALContext, builds an LDAP object store limited to
 * OBJECT_GUID, and maps every non-null element through one lookup. A null element passes through
 * as null.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPObjectStore;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Converts between a stored set of DNs and the set of objectGUIDs of the objects they name.
 * Stored DNs outside the factory's root are left out.
 */
public class ObjectGuidSetTransform extends AbstractSingleAttrTransform<Set<String>, Set<String>> {
    private final LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory;

    public ObjectGuidSetTransform(AttrDefn<Set<String>> attr, LDAPObjectStoreFactories.LDAPObjectStoreFactory factory) {
        super(attr);
        this.objectStoreFactory = factory;
    }

    @Override
    protected Set<String> get(Set<String> current) {
        if (current == null) {
            return null;
        }

        final LDAPObjectStore objectStore;
        try (DefaultDALContext context = DefaultDALContext.get()) {
            objectStore = (LDAPObjectStore) objectStoreFactory.createObjectStore(context,
                    AttrDefn.asList(LDAPObjectStore.OBJECT_GUID));
        }

        // A new set is built, so a read leaves the caller's stored set unchanged.
        Set<String> result = new HashSet<>();

        // Null skips the lookup in the stream below, so it is added here to keep it in the result.
        if (current.contains(null)) {
            result.add(null);
        }
        result.addAll(current
                .stream()
                .filter(s -> s != null && s.endsWith(objectStoreFactory.getRootDir()))
                .map(e -> objectStore.get(objectStoreFactory.getObjectId(e)).get(LDAPObjectStore.OBJECT_GUID))
                .collect(Collectors.toSet()));

        return result;
    }

    @Override
    protected Set<String> update(Set<String> current, Set<String> result) {
        if (current == null) {
            return null;
        }

        // A write replaces the stored contents: an existing set is cleared and refilled in place,
        // so the same instance comes back holding only the DNs for the GUIDs in current; e.g.
        // stored {dnA} with current {guidB} ends as {dnB}.
        if (result == null) {
            result = new HashSet<>();
        } else {
            result.clear();
        }

        final LDAPObjectStore objectStore;
        try (DefaultDALContext context = DefaultDALContext.get()) {
            objectStore = (LDAPObjectStore) objectStoreFactory.createObjectStore(context,
                    AttrDefn.asList(LDAPObjectStore.OBJECT_GUID));
        }
        if (current.contains(null)) {
            result.add(null);
        }
        result.addAll(current.stream().filter(Objects::nonNull)
                .map(e -> objectStoreFactory.getDN(objectStore.getByObjectGUID(e).getObjectId()))
                .collect(Collectors.toSet()));
        return result;
    }
}
