package com.vmware.vim.common.props;

import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * This comparator compares {@link ManagedEntityProperties} objects for the
 * displayed entity order defined according to the given ManagedEntityType
 * order. For instance Clusters can be displayed before VirtualMachines.
 * Entities of the same type, or of types that are both not in the given order,
 * are ordered by name, then by moref value. Comparing a type that is in the
 * given order with one that is not is an error.
 */
public class ManagedEntityPropertiesComparator<T extends ManagedEntityProperties> implements Comparator<T> {
   
   private static final Logger LOGGER = LogManager.getLogger(ManagedEntityPropertiesComparator.class);
   /**
    * Maps a type string to its position among the constructor arguments.
    */
   private Map<String, Integer> orderMap;

   /**
    * 
    * @param orderedEntities
    *           managed entity types in the order they should be sorted for
    *           display on the page
    */
   public ManagedEntityPropertiesComparator(ManagedEntityType... orderedEntities) {
      if (orderedEntities == null) {
         // With no order given, every pair of types is unlisted, so sorting is by name, then moref
         // value.
         orderMap = Collections.emptyMap();
      } else {
         orderMap = new HashMap<String, Integer>(orderedEntities.length);
         for (int i = 0; i < orderedEntities.length; i++) {
            if (orderedEntities[i] == null) {
               throw new IllegalArgumentException("null at index " + i);
            }
            // The key is the enum's toString, matched against the reference's getType(). A
            // duplicated type keeps its last index.
            this.orderMap.put(orderedEntities[i].toString(), i);
         }
      }
   }

   @Override
   public int compare(T o1, T o2) {
      // Null items and items without a reference sort last. Two such items compare as equal.
      if (o1 == null || o1.getManagedObjectReference() == null) { // null values or morefs last.
         return (o2 == null || o2.getManagedObjectReference() == null) ? 0 : 1;
      } else if (o2 == null || o2.getManagedObjectReference() == null) {
         return -1;
      }
      String managedTypeElem1 = o1.getManagedObjectReference().getType();
      String managedTypeElem2 = o2.getManagedObjectReference().getType();

      Integer entityOrder1 = orderMap.get(managedTypeElem1);

      Integer entityOrder2 = orderMap.get(managedTypeElem2);
      int ret = 0;
      if (entityOrder1 != null && entityOrder2 != null) {
         ret = entityOrder1.compareTo(entityOrder2);
      } else if (entityOrder1 == null && entityOrder2 != null || entityOrder1 != null && entityOrder2 == null) {
         String message = String.format(
            "Error occured wtile ordering managed entities on page: First type is : %s, "
               + "Second type is : %s", managedTypeElem1, managedTypeElem2);
         LOGGER.error(message);
         throw new IllegalArgumentException(message);
      }
      // Names are compared only when both are non-null. Otherwise the reference values are
      // compared.
      if (ret == 0 && o1.getName() != null && o2.getName() != null) {
         return o1.getName().compareTo(o2.getName());
      } else if (ret == 0) { // name could be null
         // Plain string order, so "vm-10" sorts before "vm-9".
         return o1.getManagedObjectReference().getValue().compareTo(o2.getManagedObjectReference().getValue());
      } else {
         return ret;
      }
   }
}
