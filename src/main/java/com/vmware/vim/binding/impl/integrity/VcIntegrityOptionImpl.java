package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.VcIntegrityOption;

/**
 * Bean implementation for VcIntegrityOption
 */
public class VcIntegrityOptionImpl
  extends VcIntegrityOption
{
   /**
    * Changing this value makes streams written with the old value fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   public                     VcIntegrityOptionImpl() { } 

   
   /**
    * Both values are stored as given; either may be null.
    */
   public VcIntegrityOptionImpl(
      String        reason,
      Boolean        targetVm
   )
   {
      this.reason                  = reason;
      this.targetVm = targetVm;
   }


   /**
    * These fields are plain values and not transient, so default serialization covers them without
    * custom hooks.
    */
   private String reason;

   /**
    * Boxed Boolean allows three states: true, false and null for unset.
    */
   private Boolean   targetVm;

   /**
    * Return the value of the <code>reason</code> property.
    * @return property value
    */
   public String getReason() {
      return this.reason;
   }

   /**
    * Set the value for the <code>reason</code> property.
    * @param val property value
    */
   public void setReason(
      String val
   ) {
      this.reason = val;
   }

   /**
    * Return the value of the <code>targetVm</code> property.
    * @return property value
    */
   public Boolean isTargetVm() {
      // This returns the same field as getTargetVm, so both accessors always agree. Unboxing a
      // null result throws NullPointerException.
      return this.targetVm;
   }
   
   /**
    * Return the value of the <code>targetVm</code> property.
    * @return property value
    */
   
   public Boolean getTargetVm() {
      return this.targetVm;
   }

   /**
    * Set the value for the <code>targetVm</code> property.
    * @param val property value
    */
   public void setTargetVm(
      Boolean val
   ) {
      this.targetVm    = val;
   }

   /**
    * Return the string representation of object.
    * @return object string
    */
   public java.lang.String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.VcIntegrityOptionImpl").append(":\n");
      
      objString.append("reason = ");
      // StringBuilder appends a null reason as the text "null".
      objString.append(this.reason);
      objString.append(",\n");
      
      objString.append("targetVm = ");
      objString.append(this.targetVm);
      // The last property ends with "\n" rather than ",\n".
      objString.append("\n");
      
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   } 

}
