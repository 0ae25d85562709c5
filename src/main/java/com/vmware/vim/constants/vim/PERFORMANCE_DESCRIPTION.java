/*
 * Builds the property paths of a PerformanceDescription under a caller-given prefix. counterType
 * and statsType are both arrays, and each has three String paths and an ELEMENT_DESCRIPTION path
 * object.
 */
package com.vmware.vim.constants.vim;

public final class PERFORMANCE_DESCRIPTION {
   public static final String NS_TYPE_= "vim25:PerformanceDescription";
   public static final String TYPE_= "PerformanceDescription";
   public final String DYNAMIC_TYPE;
   public final String COUNTER_TYPE;
   public final String COUNTER_TYPE_LENGTH_;
   public final String COUNTER_TYPE_LENGTH_PC;
   /**
    * COUNTER_TYPE_ starts from the counterType base path, so with prefix "d" its paths begin
    * "d.counterType.".
    */
   public final ELEMENT_DESCRIPTION COUNTER_TYPE_;
   public final String STATS_TYPE;
   public final String STATS_TYPE_LENGTH_;
   public final String STATS_TYPE_LENGTH_PC;
   public final ELEMENT_DESCRIPTION STATS_TYPE_;
   public PERFORMANCE_DESCRIPTION(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.COUNTER_TYPE = parent + ".counterType";
      this.COUNTER_TYPE_LENGTH_ = parent + ".counterType._length";
      this.COUNTER_TYPE_LENGTH_PC = parent + ".counterType.length";
      this.COUNTER_TYPE_ = new ELEMENT_DESCRIPTION(parent + ".counterType");
      this.STATS_TYPE = parent + ".statsType";
      this.STATS_TYPE_LENGTH_ = parent + ".statsType._length";
      this.STATS_TYPE_LENGTH_PC = parent + ".statsType.length";
      // STATS_TYPE_ is a separate ELEMENT_DESCRIPTION from COUNTER_TYPE_, built from "d.statsType"
      // for prefix "d", so the two never share paths.
      this.STATS_TYPE_ = new ELEMENT_DESCRIPTION(parent + ".statsType");
   }
}
