package com.vmware.vdi.dal.util;

import java.util.Map;

/**
 * Extended {@link Map} interface. Adds tracking of the entries added and removed relative to the original contents.
 */
public interface ChangeTrackingMap<K,V> extends Map<K,V> {

   /**
    * Relative to the original contents; a replaced value counts as both an add and a remove.
    */
   Map<K, V> getAdds();

   /**
    * Entries from the original contents that are no longer present unchanged.
    */
   Map<K, V> getRemoves();

}
