package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPObjectStore;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;

/**
 * Converts between a stored DN and the objectGUID of the object it names.
 * Additionally, it will return null if the object found does not have
 * the expected object class.
 */
public class ObjectGuidAndDnTransformWithObjectClass extends AbstractSingleAttrTransform<String, String>
{
    private final LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory;

    public ObjectGuidAndDnTransformWithObjectClass(AttrDefn<String> adId,
        LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory)
    {
        super(adId);
        this.objectStoreFactory = objectStoreFactory;
    }

    @Override
    protected String get(String adId)
    {
        // A null DN maps to null without creating a context or object store.
        if (adId == null)
        {
            return null;
        }
        final LDAPObjectStore objectStore;
        try (DefaultDALContext context = DefaultDALContext.get())
        {
            // Only OBJECT_GUID is requested, the one attribute read back from the fetched object.
            objectStore = (LDAPObjectStore) objectStoreFactory.createObjectStore(context, AttrDefn.asList(
                LDAPObjectStore.OBJECT_GUID));
        }
        // The DN is turned into the factory's object id before the lookup.
        DALObjectStore.DALPartialObject PartialObject = objectStore.get(objectStoreFactory.getObjectId(adId));

        // If this object is not the right objectClass then return null (behave as if it was not found)
        String result = null;
        if (objectStoreFactory.isInstance(PartialObject))
        {
            result = PartialObject.get(LDAPObjectStore.OBJECT_GUID);
        }
        return result;
    }

    @Override
    protected String update(String current, String newValue)
    {
        // Null maps to null; newValue is not read.
        if (current == null)
        {
            return null;
        }

        final LDAPObjectStore objectStore;
        try (DefaultDALContext context = DefaultDALContext.get())
        {
            objectStore = (LDAPObjectStore) objectStoreFactory.createObjectStore(context, AttrDefn.asList(
                LDAPObjectStore.OBJECT_GUID));
        }
        // The object is found by GUID first so its class can be checked before a DN is built.
        DALObjectStore.DALPartialObject PartialObject = objectStore.getByObjectGUID(current);

        // If this object is not the right objectClass then return null (behave as if it was not found)
        String result = null;
        if (objectStoreFactory.isInstance(PartialObject))
        {
            result = objectStoreFactory.getDN(objectStore.getByObjectGUID(current).getObjectId());
        }
        return result;
    }
}
