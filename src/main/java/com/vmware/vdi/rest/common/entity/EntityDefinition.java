package com.vmware.vdi.rest.common.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;

/**
 * Defines constants to be used for LDAP entities.
 * All the constants present in this class can be used across different REST API
 **/
public final class EntityDefinition {

   /**
    * GUID(objectGuid) of the LDAP objects is a byte[]
    */
   public static final AttrDefn<byte[]> OBJECT_GUID_STORED =
         new AttrDefn<>("$objectguid", "objectGUID",
               LDAPAttrTransform.BYTE_ARRAY, null);

   /**
    * GUID(objectGuid) of the LDAP objects is a byte[]. We would
    * like to use the same attribute id across different layers/components
    * and hence converting the byte[] to String format.
    */
   public static final AttrDefn<String> OBJECT_GUID =
         new AttrDefn<>("$id", new ObjectGuidTransform(OBJECT_GUID_STORED));

   // Prevents instantiation of this common class for entity definition
   private EntityDefinition() {
      // Throwing instead of only being private also blocks creation through reflection. The class
      // only holds static attribute definitions.
      throw new IllegalStateException("Common class for entity definition");
   }
}
