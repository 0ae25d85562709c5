/*
 * Holds the upper-cased local NetBIOS computer name, read once when the class loads, and checks
 * that requested resource tags exist on local server entries. The tag check reads the TAGS
 * attribute from server-properties entries through a paged store query and throws a
 * BadPayloadException listing any tag that no entry carries.
 */
package com.vmware.vdi.rest.config.util;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.entity.GatewayEntityDefinition;

import java.util.HashSet;
import java.util.Set;

public class ConnectionServerUtil {

   private ConnectionServerUtil() {
      throw new IllegalStateException("ConnectionServerUtil class");
   }

   /**
    * Computed in the static initializer, so every caller sees the same upper-cased value for the
    * life of the class.
    */
   private static String localNetBIOSComputername = WinAuthUtils.getNetBIOSComputerName().toUpperCase();

   public static String getLocalNetBIOSComputername() {
      return localNetBIOSComputername;
   }

   /**
    * A null or empty set is accepted without touching the store.
    */
   public static void validateTagsForLocalResources(DALContext ctx, Set<String> resourceTags) {
      if (resourceTags == null || resourceTags.isEmpty()) {
         return;
      }

      // Working copy of the requested tags: each tag found on an entry is removed, so whatever
      // remains was matched by no entry. For example, requesting {a, b} when the entries carry {a}
      // and {c} leaves {b}.
      Set<String> unknownTags = new HashSet<String>(resourceTags);
      DALObjectStore store =
         LocalLDAPObjectStoreFactories.SERVER_PROPERTIES.createObjectStore(
            ctx, AttrDefn.asList(ConnectionServerEntityDefinition.TAGS));

      // Skip server and gateway entries whose type is 1
      AttrFilter filter =
            AttrFilter.And(AttrFilter.NotEquals(ConnectionServerEntityDefinition.CS_TYPE,
                                    Integer.valueOf(1)),
                           AttrFilter.NotEquals(GatewayEntityDefinition.GATEWAY_TYPE,
                                    Integer.valueOf(1)));

      // The paged result is closed by try-with-resources even if the loop throws.
      try (DALObjectStore.DALPagedResult pr = store.filter(filter)) {
         for (DALObjectStore.DALPartialObject po : pr) {
            Set<String> csTags = (Set<String>) po.get(ConnectionServerEntityDefinition.TAGS);
            if (csTags != null) {
               unknownTags.removeAll(csTags);
            }
         }
      }

      if (!unknownTags.isEmpty()) {
         Object[] serverTagArgs = { unknownTags.toString() };
         throw new BadPayloadException("config.connection-server.tags.invalid.error", serverTagArgs);
      }
   }

}
