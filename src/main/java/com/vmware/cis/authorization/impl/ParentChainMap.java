/*
 * Holds, per entity id, a primary parent chain and an optional alternate chain in two separate
 * maps. setParentList fills them and getParentList reads them. The entity set comes only from the
 * primary map, so an entity given only an alternate chain is not listed. No method synchronizes.
 */
package com.vmware.cis.authorization.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ParentChainMap {

   // Map between entity and parent chain list
   private HashMap<String, List<String>> _primaryMap =
         new HashMap<String, List<String>>();

   // Map between entity and alternate parent chain list
   private HashMap<String, List<String>> _altMap =
         new HashMap<String, List<String>>();

   /**
    * A later call for the same entity and flag replaces the earlier list. The list is stored by
    * reference, not copied.
    */
   public void setParentList(String entityId, List<String> parentList,
         boolean primary) {
      if (primary) {
         _primaryMap.put(entityId, parentList);
      } else {
         _altMap.put(entityId, parentList);
      }
   }

   /**
    * A live key view of the primary map; later setParentList calls show through it.
    */
   public Set<String> getEntitySet() {
      return _primaryMap.keySet();
   }

   /**
    * Null when the entity has no chain of the requested kind.
    */
   public List<String> getParentList(String entityId, boolean primary) {
      if (primary) {
         return _primaryMap.get(entityId);
      } else {
         return _altMap.get(entityId);
      }
   }
   
   /**
    * Prints the primary section and then the alternate section. Each entity is followed by its
    * chain, one id per indented line; a null chain prints the header with no ids.
    */
   public String toString() {
      StringBuffer result = new StringBuffer("ParentChain:\n");
      for (String entity : _primaryMap.keySet()) {
         result.append("\tEntity: ");
         result.append(entity);
         result.append("\n");
         result.append("\tparentchain: ");
         List<String> parentChain = _primaryMap.get(entity);
         if (parentChain != null) {
            for (String parent : parentChain) {
               result.append("\n\t\t" + parent); 
            }
         }
         result.append("\n");
      }
      result.append("\n");
      for (String entity : _altMap.keySet()) {
         result.append("\tEntity: ");
         result.append(entity);
         result.append("\n");
         result.append("\talternate parentchain: ");
         List<String> parentChain = _altMap.get(entity);
         if (parentChain != null) {
            for (String parent : parentChain) {
               result.append("\n\t\t" + parent);                 
            }
         }          
         result.append("\n");
      }
      return result.toString();
   }
}
