package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;

/**
  Resource allocation parameters that apply to CPU and memory.
 */
public class ResourceAllocationInfoImpl extends ResourceAllocationInfo {

	private static final long serialVersionUID = 1L;

   /**
      Guaranteed resource reservation.
 */
   private Long reservation;

   /**
      Whether or not the resource reservation can be expanded by child's
          resources.
 */
   private Boolean expandableReservation;

   /**
      Upper limit of resource that can be used.
 */
   private Long limit;

   /**
      Resource shares.
 */
   private SharesInfo shares;

   /**
      Upper limit of host overhead memory.
 */
   private Long overheadLimit;

    /**
     * All fields start null. Boxed types let a value be absent rather than 0 or false.
     */
    public ResourceAllocationInfoImpl() { }
  
    /**
     * Arguments are stored by reference, so later changes made through the caller's SharesInfo are
     * seen here. Reservation and limit values are not checked against each other.
     */
    public ResourceAllocationInfoImpl(final Long reservation, final Boolean expandableReservation, 
               final Long limit, final SharesInfo shares, final Long overheadLimit){
       super();
       this.reservation = reservation;
       this.expandableReservation = expandableReservation;
       this.limit = limit;
       this.shares = shares;
       this.overheadLimit = overheadLimit;
 }  

     @Override
     public Long getReservation() {
        return this.reservation;
     }
  
     @Override
     public void setReservation(final Long reservation) {
        this.reservation = reservation;
     }

     @Override
     public Boolean isExpandableReservation() {
        return this.expandableReservation;
     }
  
     @Override
     public Boolean getExpandableReservation() {
        return this.expandableReservation;
     }
  
     @Override
     public void setExpandableReservation(final Boolean expandableReservation) {
        this.expandableReservation = expandableReservation;
     }

     @Override
     public Long getLimit() {
        return this.limit;
     }
  
     @Override
     public void setLimit(final Long limit) {
        this.limit = limit;
     }

     @Override
     public SharesInfo getShares() {
        return this.shares;
     }
  
     @Override
     public void setShares(final SharesInfo shares) {
        this.shares = shares;
     }

     @Override
     public Long getOverheadLimit() {
        return this.overheadLimit;
     }
  
     @Override
     public void setOverheadLimit(final Long overheadLimit) {
        this.overheadLimit = overheadLimit;
     }  
  
    @Override
     public String toString() {
        final StringBuilder result = new StringBuilder(200);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourceAllocationInfoImpl");
        result.append(":\n");
        result.append("reservation");
        result.append(" = ");
        // Long values print in decimal, and null prints as "null".
        result.append(this.reservation);
        result.append(",\n");
        result.append("expandableReservation");
        result.append(" = ");
        result.append(this.expandableReservation);
        result.append(",\n");
        result.append("limit");
        result.append(" = ");
        result.append(this.limit);
        result.append(",\n");
        result.append("shares");
        result.append(" = ");
        // Nested object is shown only as class name and hex hash code, not its fields. The hex
        // part is whatever SharesInfo.hashCode returns.
        if (this.shares == null) {
           result.append("null");
        } else {
           final java.lang.Class<?> sharesClass = this.shares.getClass();
           result.append(sharesClass.getName());
           result.append("@");
           result.append(Integer.toHexString(this.shares.hashCode()));
        }
        // Fields are separated by ",\n", and the last one ends with "\n".
        result.append(",\n");
        result.append("overheadLimit");
        result.append(" = ");
        result.append(this.overheadLimit);
        result.append("\n");
  // Superclass Attributes [DynamicDataImpl]
        result.append("inherited from ");
        result.append(super.toString());


        return result.toString();
    }
 }
