/*
 * Maps between a stored desktop pool DN and the objectGUID of the matching entry in the desktop
 * entitlement LDAP store. Reading takes the common name from the DN, looks it up there and returns
 * that entry's GUID. Writing looks the entry up by GUID and builds a pool DN from its object id,
 * unless an existing DN is kept. A missing entry is logged at debug level and yields null in both
 * directions.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LDAPObjectStore;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.logger.Logger;

public class DesktopPoolObjectGuidAndDnTransform extends AbstractSingleAttrTransform<String, String> {
   private static final Logger LOGGER = Logger.getLogger(DesktopPoolObjectGuidAndDnTransform.class);

   /**
    * Defaults to true, so an instance from the one-argument constructor keeps an existing DN on
    * update instead of deriving a new one.
    */
   private boolean retainOriginalDNIfNotNull = true;

   public DesktopPoolObjectGuidAndDnTransform(AttrDefn<String> dnAttr) {
      super(dnAttr);
   }

   public DesktopPoolObjectGuidAndDnTransform(AttrDefn<String> dnAttr, boolean retainOriginalDNIfNotNull) {
      super(dnAttr);
      this.retainOriginalDNIfNotNull = retainOriginalDNIfNotNull;
   }

   @Override
   protected String get(String dn) {
      if (dn == null) {
         return null;
      }

      // Only the common name serves as the lookup key in the entitlement store; the rest of the DN
      // is not used.
      String cn = LDAPObjectStoreFactories.getCommonName(dn);
      String guid = null;

      // fetch the desktop object associated with this DN from entitlement OU
      try (DefaultDALContext ctx = DefaultDALContext.get()) {
         // The store asks only for the objectGUID attribute, which is all this read needs, and the
         // context is closed when the block ends.
         LDAPObjectStore ldapObjectStore = (LDAPObjectStore) LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT
               .createObjectStore(ctx, AttrDefn.asList(LDAPObjectStore.OBJECT_GUID));
         DALObjectStore.DALPartialObject po = ldapObjectStore.get(cn);
         guid = po.get(LDAPObjectStore.OBJECT_GUID);
      } catch (ObjectNotFound e) {
         LOGGER.debug("Could not find desktop pool entry in OU=Applications for the given cn: " + cn, e);
      }

      return guid;
   }

   @Override
   protected String update(String objectGuid, String orignalDn) {
      if (objectGuid == null) {
         return null;
      }

      // Keep an existing DN when configured to do so.
      if (retainOriginalDNIfNotNull && orignalDn != null) {
         return orignalDn;
      }

      // Look up the current DN by GUID.
      String dn = null;

      // fetch the desktop object associated with this GUID from entitlement OU
      try (DefaultDALContext ctx = DefaultDALContext.get()) {
         LDAPObjectStore ldapObjectStore = (LDAPObjectStore) LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT
               .createObjectStore(ctx, AttrDefn.asList(LDAPObjectStore.OBJECT_GUID));

         // The entry's object id is used as the common name, and the DN is built by the POOL
         // factory, not taken from the entitlement store where the GUID was found.
         DALObjectStore.DALPartialObject po = ldapObjectStore.getByObjectGUID(objectGuid);

         String cn = po.getObjectId();
         dn = LocalLDAPObjectStoreFactories.POOL.getDN(cn);
      } catch (ObjectNotFound e) {
         LOGGER.debug("Could not find desktop pool entry in OU=Applications for the given objectGuid: " + objectGuid,
               e);
      }

      return dn;
   }
}
