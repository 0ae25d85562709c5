/*
 * Converts a change-tracking set of stored DNs to a change-tracking set of objectGUIDs, and writes
 * GUID changes back as DN changes. Reads rebuild the whole GUID set from the stored DNs. Writes
 * apply only the adds and removes recorded on the incoming set to the existing stored set, so
 * entries it never touched are kept. Both directions open a DefaultDALContext to build an LDAP
 * object store limited to OBJECT_GUID, and a null entry is carried across unchanged.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPObjectStore;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;

import java.util.Objects;
import java.util.stream.Collectors;

/**
 * ChangeTrackingSet version of {@link ObjectGuidSetTransform}.
 *
 */
public class ObjectGuidCTSetTransform extends AbstractSingleAttrTransform<ChangeTrackingSet<String>, ChangeTrackingSet<String>> {
    private final LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory;

    public ObjectGuidCTSetTransform(AttrDefn<ChangeTrackingSet<String>> attr,
            LDAPObjectStoreFactories.LDAPObjectStoreFactory factory) {
        super(attr);
        this.objectStoreFactory = factory;
    }

    @Override
    protected ChangeTrackingSet<String> get(ChangeTrackingSet<String> current) {
        if (current == null) {
            return null;
        }

        final LDAPObjectStore objectStore;
        try (DefaultDALContext context = DefaultDALContext.get()) {
            objectStore = (LDAPObjectStore) objectStoreFactory.createObjectStore(context,
                    AttrDefn.asList(LDAPObjectStore.OBJECT_GUID));
        }

        ChangeTrackingSet<String> result = new HashChangeTrackingSet<>();

        // Null is copied over here because the stream below drops it before any lookup.
        if (current.contains(null)) {
            result.add(null);
        }
        // DNs that do not end in the factory's root directory are dropped, so a DN under another
        // root does not appear in the result at all.
        result.addAll(current
                .stream()
                .filter(s -> s != null && s.endsWith(objectStoreFactory.getRootDir()))
                .map(e -> objectStore.get(objectStoreFactory.getObjectId(e)).get(LDAPObjectStore.OBJECT_GUID))
                .collect(Collectors.toSet()));

        return result;
    }

    @Override
    protected ChangeTrackingSet<String> update(ChangeTrackingSet<String> current, ChangeTrackingSet<String> result) {
        if (current == null) {
            return null;
        }

        // With no existing stored set, the recorded changes start from an empty one.
        if (result == null) {
            result = new HashChangeTrackingSet<String>();
        }

        final LDAPObjectStore objectStore;
        try (DefaultDALContext context = DefaultDALContext.get()) {
            objectStore = (LDAPObjectStore) objectStoreFactory.createObjectStore(context,
                    AttrDefn.asList(LDAPObjectStore.OBJECT_GUID));
        }
        if (current.getAdds().contains(null)) {
            result.add(null);
        }
        // Each added GUID is looked up and replaced by its DN before removes are applied; e.g.
        // stored {dnA, dnB} with adds {guidC} and removes {guidA} ends as {dnB, dnC}.
        result.addAll(current.getAdds().stream().filter(Objects::nonNull)
                .map(e -> objectStoreFactory.getDN(objectStore.getByObjectGUID(e).getObjectId()))
                .collect(Collectors.toSet()));
        if (current.getRemoves().contains(null)) {
            result.remove(null);
        }
        result.removeAll(current.getRemoves().stream().filter(Objects::nonNull)
                .map(e -> objectStoreFactory.getDN(objectStore.getByObjectGUID(e).getObjectId()))
                .collect(Collectors.toSet()));
        return result;
    }
}
