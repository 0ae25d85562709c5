/*
 * Holds two long thresholds, yellowValue and redValue, with getters, setters and a toString that
 * lists them after the inherited dynamic fields. Nothing here compares or orders the two values.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

/**
 * IMPLEMENTATION of vSAN health related thresholds.
 */
public class VsanHealthThresholdImpl extends
                                      DynamicDataImpl
                                      implements
                                      VsanHealthThreshold {


      private static final long serialVersionUID = 1L;



      /**
       * These are primitive longs, so they cannot be null. The no-arg constructor leaves both at
       * 0, and toString then prints 0 for each.
       */
      private long yellowValue;
      private long redValue;



      /**
       * Constructor for VsanHealthThresholdImpl
       */
      public VsanHealthThresholdImpl() {
      }



      /**
       * Constructor for VsanHealthThresholdImpl
       */
      public VsanHealthThresholdImpl(long yellowValue,
                                     long redValue)
      {
         // Values are stored as given with no range check, so a red value below the yellow one is
         // accepted.
         this.yellowValue = (long) yellowValue;
         this.redValue = (long) redValue;
      }




      /**
       * Getter for the yellowValue property
       */
      public long getYellowValue() {
         return this.yellowValue;
      }



      /**
       * Setter for the yellowValue property
       */
      public void setYellowValue(long yellowValue) {
         this.yellowValue = (long) yellowValue;
      }



      /**
       * Getter for the redValue property
       */
      public long getRedValue() {
         return this.redValue;
      }



      /**
       * Setter for the redValue property
       */
      public void setRedValue(long redValue) {
         this.redValue = (long) redValue;
      }



   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      // 160 is a starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);

      // Start the object string
      objString.append("(vim.vsan.VsanHealthThreshold) {\n");

      // Append each prop's toString value
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The long is appended in decimal; for example, 80 prints as yellowValue = 80.
      objString.append("   ").append("yellowValue = ").append(getYellowValue()).append(",\n");

      // redValue is the last property, so its line ends without a comma.
      objString.append("   ").append("redValue = ").append(getRedValue()).append("\n");

      // Finish the object string
      objString.append("}");

      return objString.toString();
   }
}
