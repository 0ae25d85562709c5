/*
 * Holds property-path strings for a scheduled cluster recommendation, each set once by appending a
 * property name to the given prefix.
 */
package com.vmware.vim.constants.vim.cluster;

public final class SCHEDULED_RECOMMENDATION {

   public static final String NS_TYPE_ = "vim25:ClusterScheduledRecommendation";

   public static final String TYPE_ = "ClusterScheduledRecommendation";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String REC_ID;

   public final java.lang.String HOST;

   public final java.lang.String DATASTORE;

   public final java.lang.String GOODNESS;

   public final java.lang.String DURATION;

   public final java.lang.String TIME;

   /**
    * Given "sched", HOST is "sched.host" and DURATION is "sched.duration"; the strings are names
    * only and are not checked against any data.
    */
   public SCHEDULED_RECOMMENDATION(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.REC_ID = path + ".recId";
      this.HOST = path + ".host";
      this.DATASTORE = path + ".datastore";
      this.GOODNESS = path + ".goodness";
      this.DURATION = path + ".duration";
      this.TIME = path + ".time";
   }
}
