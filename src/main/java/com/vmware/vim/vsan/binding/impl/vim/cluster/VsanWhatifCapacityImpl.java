/*
 * Reports a hypothetical capacity result: total and free byte counts, the storage policy they were
 * computed for, and whether that policy can be met. Values arrive through the constructor or the
 * setters and are only stored and printed, with no arithmetic or checks here. The dynamic fields
 * printed first come from the VsanWhatifCapacity superclass.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWhatifCapacity;

public class VsanWhatifCapacityImpl extends VsanWhatifCapacity {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Primitive long, so it cannot be null and defaults to 0 when the no-argument constructor is
    * used.
    */
   private long totalWhatifCapacityB;
   /**
    * Stored independently of the total; nothing here relates the free value to the total.
    */
   private long freeWhatifCapacityB;
   private ProfileSpec storagePolicy;
   /**
    * Primitive boolean, so it defaults to false and is never null, unlike the boxed flag in
    * VsanVumSystemConfigImpl.
    */
   private boolean isSatisfiable;
   
   /**
    * Leaves both counts at 0, storagePolicy null and isSatisfiable false until the setters run.
    */
   public VsanWhatifCapacityImpl() {
   }
   
   public VsanWhatifCapacityImpl(long totalWhatifCapacityB,
                                 long freeWhatifCapacityB,
                                 ProfileSpec storagePolicy,
                                 boolean isSatisfiable) {
      this.totalWhatifCapacityB = totalWhatifCapacityB;
      this.freeWhatifCapacityB = freeWhatifCapacityB;
      this.storagePolicy = storagePolicy;
      this.isSatisfiable = isSatisfiable;
   }
   
   // ----- Property & retrieve/modify accessor methods -----
   
   public long getTotalWhatifCapacityB() {
      return this.totalWhatifCapacityB;
   }
   
   public void setTotalWhatifCapacityB(long totalWhatifCapacityB) {
      this.totalWhatifCapacityB = totalWhatifCapacityB;
   }
   
   public long getFreeWhatifCapacityB() {
      return this.freeWhatifCapacityB;
   }
   
   public void setFreeWhatifCapacityB(long freeWhatifCapacityB) {
      this.freeWhatifCapacityB = freeWhatifCapacityB;
   }
   
   public ProfileSpec getStoragePolicy() {
      return this.storagePolicy;
   }
   
   public void setStoragePolicy(ProfileSpec storagePolicy) {
      this.storagePolicy = storagePolicy;
   }
   
   /**
    * The getter takes its name from the field isSatisfiable, so the accessor reads
    * isIsSatisfiable.
    */
   public boolean isIsSatisfiable() {
      return this.isSatisfiable;
   }
   
   public void setIsSatisfiable(boolean isSatisfiable) {
      this.isSatisfiable = isSatisfiable;
   }
   
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanWhatifCapacity) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("totalWhatifCapacityB = ");
      // Longs are appended as plain decimal digits, for example 1073741824, with no unit
      // conversion.
      objString.append(this.getTotalWhatifCapacityB());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("freeWhatifCapacityB = ");
      objString.append(this.getFreeWhatifCapacityB());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("storagePolicy = ");
      if (this.getStoragePolicy() == null) {
         objString.append("null");
      } else {
         // Printed as one nested value indented with false; the null check comes first so a
         // missing policy prints as null.
         objString.append(StringUtil.indent("" + this.getStoragePolicy(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("isSatisfiable = ");
      // Prints true or false and is the last field, so it ends with a newline and no comma.
      objString.append(this.isIsSatisfiable());
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
