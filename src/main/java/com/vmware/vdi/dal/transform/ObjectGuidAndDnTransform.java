/*
 * Translates between a stored DN and the objectGUID of the directory object it names. Each call
 * opens a DefaultDALContext, builds an LDAP object store from the factory that fetches only
 * OBJECT_GUID, and uses it for one lookup. get turns the DN into an object id and reads that
 * object's GUID, while update finds the object by GUID and asks the factory for its DN.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.LDAPObjectStore;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;

/**
 * Converts between a stored DN and the objectGUID of the object it names.
 */
public class ObjectGuidAndDnTransform extends AbstractSingleAttrTransform<String, String>
{
    /**
     * Supplies the object store and the DN/object id conversions that both directions use.
     */
    private final LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory;

    public ObjectGuidAndDnTransform(AttrDefn<String> adId,
        LDAPObjectStoreFactories.LDAPObjectStoreFactory objectStoreFactory)
    {
        super(adId);
        this.objectStoreFactory = objectStoreFactory;
    }

    @Override
    protected String get(String adId)
    {
        if (adId == null)
        {
            return null;
        }
        final LDAPObjectStore objectStore;
        try (DefaultDALContext context = DefaultDALContext.get())
        {
            objectStore = (LDAPObjectStore) objectStoreFactory.createObjectStore(context, AttrDefn.asList(
                LDAPObjectStore.OBJECT_GUID));
        }
        DALObjectStore.DALPartialObject PartialObject = objectStore.get(objectStoreFactory.getObjectId(adId));
        return PartialObject.get(LDAPObjectStore.OBJECT_GUID);
    }

    @Override
    protected String update(String current, String newValue)
    {
        // The new stored DN depends only on the GUID in current, and a null GUID clears the stored
        // value.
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
        DALObjectStore.DALPartialObject PartialObject = objectStore.getByObjectGUID(current);
        return objectStoreFactory.getDN(PartialObject.getObjectId());
    }
}
