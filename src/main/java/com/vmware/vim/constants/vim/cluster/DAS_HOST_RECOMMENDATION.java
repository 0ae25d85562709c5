/*
 * Builds the dotted paths of a ClusterDasHostRecommendation's host, DRS rating and dynamic type
 * from a prefix, so prefix "rec" makes DRS_RATING "rec.drsRating".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_HOST_RECOMMENDATION
{
   public static final String NS_TYPE_ = "vim25:ClusterDasHostRecommendation";
   public static final String TYPE_ = "ClusterDasHostRecommendation";
   
   public final String DYNAMIC_TYPE;
   public final String HOST;
   public final String DRS_RATING;
   
   public DAS_HOST_RECOMMENDATION(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       HOST = prefix + ".host";
       DRS_RATING = prefix + ".drsRating";
   }
}
