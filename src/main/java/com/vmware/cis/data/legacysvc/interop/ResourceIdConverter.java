package com.vmware.cis.data.legacysvc.interop;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.cis.data.legacysvc.util.PropertyUtil;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.net.URI;

public class ResourceIdConverter {

   private static final String EVDATIX2_RESOURCE_PREFIX = "urn:vapi:";

   /**
    * Converts EVDATIX2 TypedID into a VISE resource id.
    *
    * For EVDATIX1 resources, the id is converted from its global CIS id form.
    *
    * @param evdatixTypedId EVDATIX2
    * @return corresponding VISE resource id
    */
   public static Object toViseResourceId(final ResourceModelTypes.TypedID evdatixTypedId) {
      final String id = evdatixTypedId.getId();
      final String type = evdatixTypedId.getType();

      Object resourceId;
      // EVDATIX1 types go through the global CIS id form, and all other types become a URN.
      if (PropertyUtil.isEvdatix1Resource(type)) {
         resourceId = CisIdConverter.fromGlobalCisId(id, type);
      } else {
         // Example: type Foo and id 42 give urn:vapi:Foo:42.
         resourceId = URI.create(EVDATIX2_RESOURCE_PREFIX + type + ":" + id);
      }

      return resourceId;
   }

   /**
    * Converts VISE resource id into a EVDATIX2 TypedID.
    *
    * @param viseResourceId resource id in VISE format
    * @return corresponding EVDATIX2 TypedID
    */
   public static ResourceModelTypes.TypedID toEvdatixTypedID(final Object viseResourceId) {
      String id;
      String type;
      if (viseResourceId instanceof ManagedObjectReference) {
         ManagedObjectReference moRef = (ManagedObjectReference) viseResourceId;
         // The reference's server GUID is folded into the global CIS id.
         id = CisIdConverter.toGlobalCisId(moRef, moRef.getServerGuid());
         type = moRef.getType();
      } else {
         // Any id that is not a managed object reference is read through toString; null throws
         // NullPointerException.
         String urn = viseResourceId.toString();
         if (!urn.startsWith(EVDATIX2_RESOURCE_PREFIX)) {
            throw new IllegalArgumentException("Unsupported resource id: " + viseResourceId);
         }
         try {
            String nss = urn.substring(EVDATIX2_RESOURCE_PREFIX.length());
            // A limit of 2 splits only at the first colon, so urn:vapi:Foo:a:b gives type Foo and
            // id a:b.
            String[] typeAndId = nss.split(":", 2);
            type = typeAndId[0];
            id = typeAndId[1];
         } catch (Exception e) {
            throw new IllegalArgumentException("Invalid EVDATIX2 resource id: " + viseResourceId);
         }
      }
      final ResourceModelTypes.TypedID typedId = new ResourceModelTypes.TypedID();
      typedId.setId(id);
      typedId.setType(type);
      return typedId;
   }

   /**
    * Extracts EVDATIX2 TypedID id from its VISE resourceId representation.
    *
    * @param viseResourceReference the VISE resource reference
    * @return the EVDATIX2 TypedID id part, without the type
    */
   public static String getEvdatixId(Object viseResourceReference) {
      return toEvdatixTypedID(viseResourceReference).getId();
   }

}
