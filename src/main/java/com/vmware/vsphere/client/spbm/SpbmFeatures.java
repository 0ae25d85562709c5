package com.vmware.vsphere.client.spbm;

/**
 * This class contains the constants for hard-coded service features that
 * can be used by the SPBM clients to filter extension elements depending
 * on whether a service supports a given feature.
 */
public class SpbmFeatures {

   /**
    * Refers to the SPBM data service that caches data fetched from PBM
    * service to speed up subsequent queries for the same data.
    */
   public static final String DATA_SERVICE = "dataService";

   /**
    * The tag usage capability negation flag is supported.
    */
   public static final String TAG_NEGATION = "tagNegation";
}
