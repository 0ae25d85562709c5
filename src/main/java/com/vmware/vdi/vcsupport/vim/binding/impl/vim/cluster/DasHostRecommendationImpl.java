package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostRecommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 *
 * This data object type contains a host reference and its calculated
 * rating.
 */
public class DasHostRecommendationImpl extends DasHostRecommendation {
   /**
    * Part of the serialized form; changing it stops previously serialized instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   /**
    * Boxed, so null means no rating was set. Unboxing it without a null check throws
    * NullPointerException.
    */
   private Integer drsRating;

   /**
    * Default constructor.
    */
   public DasHostRecommendationImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DasHostRecommendationImpl(ManagedObjectReference host, Integer drsRating) {
      this.host = host;
      this.drsRating = drsRating;
   }

   /**
    * <p>The host's reference.</p>
    *
    */
   @Override
   public ManagedObjectReference getHost() {
      return host;
   }

   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * <p>The calculated rating for the host.</p>
    *
    */
   @Override
   public Integer getDrsRating() {
      return drsRating;
   }

   @Override
   public void setDrsRating(Integer drsRating) {
      this.drsRating = drsRating;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasHostRecommendationImpl").append(":\n");
      buf.append("host = ");
      if (this.host == null) {
         buf.append("null");
      } else {
         // Prints the host reference's class name and hex hash code rather than its fields, so the
         // host's contents never appear in this output.
         buf.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
      }
      buf.append(",\n");
      buf.append("drsRating = ").append(this.drsRating);
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
