package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.HostRecommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Recommends one host with an int rating. There is no range check here. A default-built instance
 * has a null host and a rating of 0.
 */
public class HostRecommendationImpl extends HostRecommendation {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference host;
   private int rating;

   public HostRecommendationImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public HostRecommendationImpl(
                  ManagedObjectReference host,
                  int rating) {
      super();
      this.host = host;
      this.rating = rating;
   }

   public ManagedObjectReference getHost() {
      return host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public int getRating() {
      return rating;
   }

   public void setRating(int rating) {
      this.rating = rating;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.HostRecommendationImpl");
      buf.append(":\n");
      buf.append("host = ");
      // The host reference prints as class name and hexadecimal hashCode rather than its own text,
      // so two references with equal hash codes look the same here.
      if (this.host == null) {
         buf.append("null");
      } else {
         buf.append(this.host.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.host.hashCode()));
      }
      buf.append(",\n");
      buf.append("rating = ");
      buf.append(this.rating);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
