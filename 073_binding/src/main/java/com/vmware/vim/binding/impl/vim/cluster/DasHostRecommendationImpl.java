/*
 * Pairs a host reference with an optional integer rating in a mutable bean on the DynamicDataImpl
 * base, filled by the constructor or the setters and rendered by toString with the parent's text
 * appended.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostRecommendation;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class DasHostRecommendationImpl
   extends DynamicDataImpl
   implements DasHostRecommendation
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   /**
    * Boxed so it can be null when no rating is given; the no-argument constructor leaves it null,
    * and toString then prints null.
    */
   private Integer drsRating;

   public DasHostRecommendationImpl() {
   }

   public DasHostRecommendationImpl(
      ManagedObjectReference host,
      Integer drsRating)
   {
      this.host = host;
      this.drsRating = drsRating;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public Integer getDrsRating() {
      return this.drsRating;
   }

   public void setDrsRating(Integer drsRating) {
      this.drsRating = drsRating;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(DasHostRecommendationImpl.class.getName());
      objString.append(":\n");
      objString.append("host = ");
      if (this.host == null) {
         objString.append("null");
      } else {
         // The host appears as class name, @ and the hex form of its hashCode; Integer.toHexString
         // treats the value as unsigned, so a hashCode of -1 shows as ffffffff.
         objString.append(this.host.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append(",\n");
      objString.append("drsRating = ");
      objString.append(this.drsRating);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
