/*
 * Builds property-path strings for a requested volume specification: every field is the
 * constructor prefix plus a fixed property name, set once and never changed. The two nested
 * objects get the prefixes of their array properties, so with prefix "s" STORAGE_ARRAY_ starts
 * from "s.storageArray" and chains further names under it.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.VASA_STORAGE_ARRAY;
import com.vmware.vim.constants.vim.VIM_VASA_PROVIDER_INFO;

/*
Requested virtual volume specification.
*/
public final class VVOL_VOLUME_SPECIFICATION {
   public final static String TYPE_ = "HostVvolVolumeSpecification";
   public final static String NS_TYPE_ = "vim25:" + TYPE_;
   public final String DYNAMIC_TYPE;
   /*
Maximum size of the volume in mega-bytes.
   */
   public final String MAX_SIZE_IN_MB;
   /*
Name of the volume to be created.
   */
   public final String VOLUME_NAME;
   /* Vasa Provider Info associated with this volume. */
   public final String VASA_PROVIDER_INFO;
   /**
    * Each array property has two length paths on the same base, one ending in "._length" and one
    * in ".length", such as "s.vasaProviderInfo._length" and "s.vasaProviderInfo.length".
    */
   public final String VASA_PROVIDER_INFO_LENGTH_;
   public final String VASA_PROVIDER_INFO_LENGTH_PC;
   public final VIM_VASA_PROVIDER_INFO VASA_PROVIDER_INFO_;
   /* Storage array information associated with this volume. */
   public final String STORAGE_ARRAY;
   public final String STORAGE_ARRAY_LENGTH_;
   public final String STORAGE_ARRAY_LENGTH_PC;
   public final VASA_STORAGE_ARRAY STORAGE_ARRAY_;
   /* VVol UUID */
   public final String UUID;
   /**
    * Java string concatenation turns a null prefix into the text "null", so every path then starts
    * with "null." and the constructor does not throw.
    */
   public VVOL_VOLUME_SPECIFICATION(final String varName){
      DYNAMIC_TYPE = varName + ".dynamicType";
      MAX_SIZE_IN_MB = varName + ".maxSizeInMB";
      VOLUME_NAME = varName + ".volumeName";
      VASA_PROVIDER_INFO = varName + ".vasaProviderInfo";
      VASA_PROVIDER_INFO_LENGTH_ = varName + ".vasaProviderInfo._length";
      VASA_PROVIDER_INFO_LENGTH_PC = varName + ".vasaProviderInfo.length";
      VASA_PROVIDER_INFO_ = new VIM_VASA_PROVIDER_INFO(varName + ".vasaProviderInfo");
      STORAGE_ARRAY = varName + ".storageArray";
      STORAGE_ARRAY_LENGTH_ = varName + ".storageArray._length";
      STORAGE_ARRAY_LENGTH_PC = varName + ".storageArray.length";
      STORAGE_ARRAY_ = new VASA_STORAGE_ARRAY(varName + ".storageArray");
      UUID = varName + ".uuid";
   }
}
