package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostRecommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasHostRecommendationImpl extends DasHostRecommendation {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasHostRecommendationImpl() {
   }

   /**
    * Either argument may be null. drsRating is a boxed Integer, so null is a different value from
    * a rating of zero.
    */
   public DasHostRecommendationImpl(ManagedObjectReference host, Integer drsRating) {
      this.host = host;
      this.drsRating = drsRating;
   }

   private ManagedObjectReference host;

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   private Integer drsRating;

   public Integer getDrsRating() {
      return this.drsRating;
   }

   public void setDrsRating(Integer drsRating) {
      this.drsRating = drsRating;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(160);

      str.append("(vim.cluster.DasHostRecommendation) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. For example, three properties give
            // commas after the first two only.
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("host = ");
      if(getHost() == null) {
         str.append("null");
      }
      else {
         str.append(StringUtil.indent("" + getHost(), false));
      }
      str.append(",\n");
      // A null drsRating prints as "null". This is the last field, so it ends with a newline
      // rather than a comma.
      str.append("   ").append("drsRating = ").append(getDrsRating()).append("\n");
      str.append("}");
      return str.toString();
   }

}
