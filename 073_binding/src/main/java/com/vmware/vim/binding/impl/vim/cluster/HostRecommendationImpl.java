/*
 * Pairs a host reference with an integer rating as a serializable data object built on
 * DynamicDataImpl. Nothing here limits the range of the rating or orders recommendations by it.
 * toString shows the host as its class name and hash code, then the rating, then the superclass
 * text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.HostRecommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class HostRecommendationImpl extends DynamicDataImpl implements HostRecommendation {
   private static final long serialVersionUID = 1L;

   /**
    * May be null, both after the no-arg constructor and through setHost; toString handles that
    * case explicitly.
    */
   private ManagedObjectReference host;

   /**
    * A primitive int, so a rating that was never set reads as 0 rather than null.
    */
   private int rating;

   public HostRecommendationImpl() {
      super();
   }

   public HostRecommendationImpl(ManagedObjectReference host, int rating) {
      super();
      this.host = host;
      this.rating = rating;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public int getRating() {
      return this.rating;
   }

   public void setRating(int rating) {
      this.rating = rating;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(HostRecommendationImpl.class.getName());
      objString.append(":\n");
      objString.append("host = ");
      // The class@hexhash form means the reference's own toString is never called.
      if (this.host == null) {
         objString.append("null");
      } else {
         objString.append(this.host.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append(",\n");
      objString.append("rating = ");
      objString.append(this.rating);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
