package com.vmware.cis.kv.client;

/**
 * A single key-value pair of a {@link ClientCache}.
 */

public interface ClientEntry {
   /**
    * @return The key of this entry.
    */
   String getKey();

   /**
    * @return A ClientValue of this entry.
    */
   ClientValue getValue();
}
//vim:sts=3:sw=3:et
