/*
 * Builds the property paths for pbm:PbmProfileToIofilterMap, which is keyed by a profile id and
 * holds an iofilters array. The array property gets three forms: its plain path, two length paths,
 * and a helper for element sub-properties.
 */
package com.vmware.vim.constants.pbm.profile;

public final class PROFILE_TO_IOFILTER_MAP {
   public static final String NS_TYPE_ = "pbm:PbmProfileToIofilterMap";
   public static final String TYPE_ = "PbmProfileToIofilterMap";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final PROFILE_ID KEY_;
   public final String IOFILTERS;
   public final String IOFILTERS_LENGTH_;
   public final String IOFILTERS_LENGTH_PC;
   public final IOFILTER_INFO IOFILTERS_;
   public final String FAULT;

   public PROFILE_TO_IOFILTER_MAP(String paramPrefix) {
      this.DYNAMIC_TYPE = paramPrefix + ".dynamicType";
      this.KEY = paramPrefix + ".key";
      this.KEY_ = new PROFILE_ID(paramPrefix + ".key");
      this.IOFILTERS = paramPrefix + ".iofilters";
      // These are two spellings of the array length path: prefix "m" gives "m.iofilters._length"
      // and "m.iofilters.length".
      this.IOFILTERS_LENGTH_ = paramPrefix + ".iofilters._length";
      this.IOFILTERS_LENGTH_PC = paramPrefix + ".iofilters.length";
      this.IOFILTERS_ = new IOFILTER_INFO(paramPrefix + ".iofilters");
      this.FAULT = paramPrefix + ".fault";
   }
}
