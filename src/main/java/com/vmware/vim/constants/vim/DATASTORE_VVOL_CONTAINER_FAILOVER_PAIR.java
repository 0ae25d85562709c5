/*
 * Builds the property paths of the DatastoreVVolContainerFailoverPair type under one prefix.
 * Besides its direct paths, it keeps two length paths for the vvolMapping property and hands the
 * extended prefix "prefix.vvolMapping" to a nested KEY_VALUE object, so paths inside each mapping
 * are reached through VVOL_MAPPING_.
 */
package com.vmware.vim.constants.vim;

public final class DATASTORE_VVOL_CONTAINER_FAILOVER_PAIR {
   
   public final static String NS_TYPE_ = "vim25:DatastoreVVolContainerFailoverPair";
   
   public final static String TYPE_ = "DatastoreVVolContainerFailoverPair";
   
   public DATASTORE_VVOL_CONTAINER_FAILOVER_PAIR(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      SRC_CONTAINER = prefix + "." + "srcContainer";
      TGT_CONTAINER = prefix + "." + "tgtContainer";
      VVOL_MAPPING = prefix + "." + "vvolMapping";
      // Two different length paths come from one property. With the prefix "p",
      // VVOL_MAPPING_LENGTH_ is "p.vvolMapping._length" and VVOL_MAPPING_LENGTH_PC is
      // "p.vvolMapping.length". They are separate strings and are not interchangeable.
      VVOL_MAPPING_LENGTH_ = prefix + "." + "vvolMapping._length";
      VVOL_MAPPING_LENGTH_PC = prefix + "." + "vvolMapping.length";
      // The nested object gets the same string as VVOL_MAPPING, so its paths start one level below
      // this one.
      VVOL_MAPPING_ = new KEY_VALUE(prefix + "." + "vvolMapping");
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * srcContainer
    */
   public final String SRC_CONTAINER;
   
   /**
    * tgtContainer
    */
   public final String TGT_CONTAINER;
   
   /**
    * vvolMapping
    */
   public final String VVOL_MAPPING;
   
   /**
    * vvolMapping._length
    */
   public final String VVOL_MAPPING_LENGTH_;
   
   /**
    * vvolMapping.length
    */
   public final String VVOL_MAPPING_LENGTH_PC;
   
   /**
    * vvolMapping
    */
   public final KEY_VALUE VVOL_MAPPING_;
   
}
