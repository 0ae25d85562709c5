package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;

/**
 * Parameters that control the allocation of resources.
 */
public class ResourceAllocationInfoImpl extends ResourceAllocationInfo {

   /**
    * Fixed at 1; changing it stops previously serialized instances of this class from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Every field is a wrapper type, so null means the value was never set. The no-argument
    * constructor leaves all of them null.
    */
   private Long reservation;
   
   private Boolean expandableReservation;
   
   private Long limit;
   
   private SharesInfo shares;
   
   private Long overheadLimit;
   
   public ResourceAllocationInfoImpl() {
   }
   
   /**
    * Each argument is stored as given, including the shares reference, so later changes to that
    * object show through here.
    */
   public ResourceAllocationInfoImpl(Long reservation, Boolean expandableReservation, Long limit, SharesInfo shares, Long overheadLimit) {
      this.reservation = reservation;
      this.expandableReservation = expandableReservation;
      this.limit = limit;
      this.shares = shares;
      this.overheadLimit = overheadLimit;
   }
   
   /**
    * Resource reservation
    */
   @Override
   public Long getReservation() {
      return reservation;
   }
   
   /**
    * See {@link #getReservation}
    */
   @Override
   public void setReservation(Long reservation) {
      this.reservation = reservation;
   }
   
   /**
    * Indicates if the reservation can grow.
    */
   @Override
   public Boolean isExpandableReservation() {
      // Reads the same field as getExpandableReservation. Both can return null, so unboxing into a
      // boolean needs a null check first.
      return expandableReservation;
   }
   
   /**
    * See {@link #isExpandableReservation}
    */
   @Override
   public Boolean getExpandableReservation() {
      return expandableReservation;
   }
   
   /**
    * See {@link #isExpandableReservation}
    */
   @Override
   public void setExpandableReservation(Boolean expandableReservation) {
      this.expandableReservation = expandableReservation;
   }
   
   /**
    * Resource utilization limit.
    */
   @Override
   public Long getLimit() {
      return limit;
   }
   
   /**
    * See {@link #getLimit}
    */
   @Override
   public void setLimit(Long limit) {
      this.limit = limit;
   }
   
   /**
    * Resource shares.
    */
   @Override
   public SharesInfo getShares() {
      return shares;
   }
   
   /**
    * See {@link #getShares}
    */
   @Override
   public void setShares(SharesInfo shares) {
      this.shares = shares;
   }
   
   /**
    * Overhead limit.
    */
   @Override
   public Long getOverheadLimit() {
      return overheadLimit;
   }
   
   /**
    * See {@link #getOverheadLimit}
    */
   @Override
   public void setOverheadLimit(Long overheadLimit) {
      this.overheadLimit = overheadLimit;
   }
   
   @Override
   public String toString() {
      // 8 * 25 gives a 200-character starting capacity. It is only a hint, and the builder grows
      // past it.
      StringBuilder objString = new StringBuilder(8 * 25);
      objString.append("com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl");
      objString.append(":\n");
      objString.append("reservation = ");
      objString.append(reservation);
      objString.append(",\n");
      objString.append("expandableReservation = ");
      objString.append(expandableReservation);
      objString.append(",\n");
      objString.append("limit = ");
      objString.append(limit);
      objString.append(",\n");
      objString.append("shares = ");
      // Shares prints only as its class name and hex hash code, not its contents. Inspect the
      // object itself for its values.
      if (shares == null) {
         objString.append("null");
      } else {
         objString.append(shares.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(shares.hashCode()));
      }
      objString.append(",\n");
      objString.append("overheadLimit = ");
      objString.append(overheadLimit);
      // Superclass fields follow, taken from its own toString.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
