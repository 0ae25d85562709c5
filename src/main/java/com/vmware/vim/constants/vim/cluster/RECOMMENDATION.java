/*
 * Builds dotted property-path strings for a cluster recommendation object, each one the
 * constructor's prefix plus a fixed property name. Every instance field is final and set once in
 * the constructor. The static constants hold the type name with and without its vim25 prefix, and
 * they do not depend on the path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class RECOMMENDATION {

   public static final String NS_TYPE_ = "vim25:ClusterRecommendation";

   public static final String TYPE__ = "ClusterRecommendation";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String KEY;

   public final java.lang.String TYPE;

   public final java.lang.String TIME;

   public final java.lang.String RATING;

   public final java.lang.String REASON;

   public final java.lang.String REASON_TEXT;

   public final java.lang.String WARNING_TEXT;

   public final java.lang.String WARNING_DETAILS;

   public final com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE WARNING_DETAILS_;

   public final java.lang.String PREREQUISITE;

   public final java.lang.String PREREQUISITE_LENGTH_;

   public final java.lang.String PREREQUISITE_LENGTH_PC;

   public final java.lang.String ACTION;

   public final java.lang.String ACTION_LENGTH_;

   public final java.lang.String ACTION_LENGTH_PC;

   public final ACTION ACTION_;

   public final java.lang.String TARGET;

   /**
    * For path "rec", KEY becomes "rec.key" and ACTION_LENGTH_PC becomes "rec.action.length". A
    * null path yields strings starting with "null", because Java string concatenation does not
    * throw.
    */
   public RECOMMENDATION(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.TYPE = path + ".type";
      this.TIME = path + ".time";
      this.RATING = path + ".rating";
      this.REASON = path + ".reason";
      this.REASON_TEXT = path + ".reasonText";
      this.WARNING_TEXT = path + ".warningText";
      this.WARNING_DETAILS = path + ".warningDetails";
      // WARNING_DETAILS_ and ACTION_ get the same prefix as the WARNING_DETAILS and ACTION
      // strings, so their own paths continue beneath those properties.
      this.WARNING_DETAILS_ = new com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE(path + ".warningDetails");
      this.PREREQUISITE = path + ".prerequisite";
      this.PREREQUISITE_LENGTH_ = path + ".prerequisite._length";
      this.PREREQUISITE_LENGTH_PC = path + ".prerequisite.length";
      this.ACTION = path + ".action";
      this.ACTION_LENGTH_ = path + ".action._length";
      this.ACTION_LENGTH_PC = path + ".action.length";
      this.ACTION_ = new ACTION(path + ".action");
      this.TARGET = path + ".target";
   }
}
