/*
 * Static helpers for the VASA sync tasks. They pull unique identifiers out of storage entities and
 * association objects, add or strip the provider namespace on ids, drop blank strings, rewrite
 * resourceId elements of a DOM tree to canonical ids, and build storage ids for file systems. No
 * state is shared apart from the logger.
 */
package com.vmware.vim.sms.provider.vasa.task;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.FileSystemInfo;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.storage.common.util.SpbmUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SyncUtil {
   /**
    * The logger object.
    */
   private static final Log log = LogFactory.getLog(SyncUtil.class);

   /**
    * Returns null, not an empty array, for null or empty input; otherwise ids[i] is the identifier
    * of entity[i], in the same order.
    */
   public static String[] getUuid(BaseStorageEntity[] entity) {
      if (entity == null || entity.length == 0) {
         return null;
      }
      String ids[] = new String[entity.length];
      for (int i = 0; i < entity.length; i++) {
         BaseStorageEntity e = entity[i];
         ids[i] = e.getUniqueIdentifier();
      }
      return ids;
   }

   /*
    * Gets the storage uuid list prefixed with the provider namespace
    */
   public static Set<String> getNamespacePrefixedUuids(
         BaseStorageEntity[] entities, String providerNamespace) {
      // A HashSet, so two entities with the same identifier give a single prefixed entry; entities
      // must not be null.
      Set<String> uuids = new HashSet<String>();
      for (BaseStorageEntity entity : entities) {
         String uuid = VasaProviderUtils.getNamespacePrefixedObjectId(providerNamespace,
                  entity.getUniqueIdentifier());
         uuids.add(uuid);
      }
      return uuids;
   }

   public static String[] getAssociationUuid(VasaAssociationObject[] associations) {
      ArrayList<String> list = new ArrayList<String>();
      // Null input gives an empty array, not null. An association whose associated ids are null or
      // empty adds nothing, because getUuid returns null for it. Duplicates across associations
      // are kept in order.
      if (null != associations) {
         for (VasaAssociationObject association : associations) {
            String[] uuid = SyncUtil.getUuid(association.getAssociatedId());
            if (null != uuid) {
               list.addAll(Arrays.asList(uuid));
            }
         }
      }
      return list.toArray(new String[0]);
   }
   /**
    * Takes the entity and its uuids and converts into a string to be logged.
    *
    * @param entityType
    *           - type of entity i.e VP/CONTAINER etc.
    * @param uuid
    *           - the uuids of the provided entity.
    */
   public static String getUuidToString(String entityType, String[] uuid) {
      // Output always starts with a newline, so null or empty uuid gives just "\n"; ("VP",
      // {"a","b"}) gives "\nVP uuid : a\nVP uuid : b\n".
      StringBuffer buff = new StringBuffer();
      buff.append("\n");
      if (uuid != null && uuid.length > 0) {
         for (String id : uuid) {
            buff.append(entityType + " uuid : ");
            buff.append(id);
            buff.append("\n");
         }
      }
      return buff.toString();
   }

   public static String getIdFromVasaEntityId(String entityId, String providerNamespace)
         throws InvalidArgument {
      // The namespace is the text before the first colon. For "ns:abc:def" with providerNamespace
      // "ns", tokens[0] is "ns" and replaceFirst removes "ns:", leaving "abc:def".
      String[] tokens = entityId.split(":");
      String namespace = tokens[0];
      // An id starting with a colon gives an empty first token and is rejected here, as is any
      // prefix other than the provider's namespace.
      if (namespace.isEmpty() || !namespace.equals(providerNamespace)) {
         log.error("The entityId has an invalid namespace");
         throw new InvalidArgument("arrayId");
      }

      // Strip the namespace from entityId
      entityId = entityId.replaceFirst(namespace + "\\:", "");
      if (log.isTraceEnabled()) {
         log.trace("[getIdFromVasaEntityId] extracted Id - " + entityId);
      }
      return entityId;
   }

   // Filter out null objects and empty strings from the input array of Strings.
   public static String[] filterOutInvalidStrings(String[] values) {
      // Null gives null. Otherwise a new array keeps the original order with null and empty
      // entries dropped, e.g. {"a", null, "", "b"} becomes {"a","b"}.
      if (values == null) {
         return null;
      }

      List<String> result = new ArrayList<String>();
      // Add all valid elements from input values to result
      for (String value : values) {
         if (value != null && !value.isEmpty()) {
            result.add(value);
         } else {
            if (log.isTraceEnabled()) {
               log.trace("[filterOutInvalidStrings] Removed invalid string" + value);
            }
         }
      }

      return result.toArray(new String[result.size()]);
   }

   public static Element replaceContainerIdWithCanonicalId(Element element, String namespace)
            throws Exception {
      // Only two levels are searched: the element's direct children and their children. A
      // resourceId nested deeper is left unchanged. The element is changed in place and the same
      // instance is returned.
      NodeList nodeList = element.getChildNodes();
      for (int i = 0; i < nodeList.getLength(); i++){
         Node node = nodeList.item(i);
         NodeList childNodes = node.getChildNodes();
         for (int j = 0; j < childNodes.getLength(); j++) {
            Node cNode = childNodes.item(j);
            // text nodes have no local name
            if("resourceId".equalsIgnoreCase(cNode.getLocalName())) {
               cNode.setTextContent(VasaProviderUtils.getCanonicalUuid(
                        cNode.getTextContent(), namespace));
            }
         }
      }
      return element;
   }

   //Gets the normalized Ids of the arrays used by FileSystems
   public static Set<String> getStorageIdsFromFileSystemInfos(
         FileSystemInfo[] fileSystemInfos) {
      // array storage-ids
      Set<String> storageIds = new HashSet<String>();
      // Each file system adds up to two ids with the same path, one keyed by server name and one
      // by IP address. The set merges duplicates. The input array must not be null.
      for (FileSystemInfo fileSystemInfo : fileSystemInfos) {
         // server name
         storageIds.add(SpbmUtil.getStorageId(fileSystemInfo.getFileServerName(),
                  fileSystemInfo.getFileSystemPath()));
         // server IP address
         storageIds.add(SpbmUtil.getStorageId(fileSystemInfo.getIpAddress(),
                  fileSystemInfo.getFileSystemPath()));
      }
      return storageIds;
   }
}
