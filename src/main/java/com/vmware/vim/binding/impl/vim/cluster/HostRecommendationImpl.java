package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.HostRecommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * One recommended host with an int rating. host may be null.
 */
public
class HostRecommendationImpl extends HostRecommendation {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;

   @Override
   public ManagedObjectReference getHost() {
      return host;
   }

   @Override
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * This is a primitive int, so the no-arg constructor leaves it at 0. An unset rating looks the
    * same as a real 0.
    */
   private int rating;

   @Override
   public int getRating() {
      return rating;
   }

   @Override
   public void setRating(final int rating) {
      this.rating = rating;
   }

   /**
    * The host reference is stored exactly as passed.
    */
   public HostRecommendationImpl(final ManagedObjectReference host, final int rating) {
      this.host = host;
      this.rating = rating;
   }

   public HostRecommendationImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.HostRecommendation) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // A null host prints "null" without calling StringUtil.indent.
      sb.append("   ").append("host = "); if (this.getHost() == null) { sb.append("null"); } else { sb.append(StringUtil.indent("" + this.getHost(), false)); }
      sb.append(",\n");
      // The last field ends with "\n", so the output closes with "rating = N" and then "}" on its
      // own line.
      sb.append("   ").append("rating = ").append(this.getRating()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
