/*
 * Holds a counter's description (a name, a CounterType and optional lower and upper bounds) as a
 * mutable object built on DynamicDataImpl, and renders it as an indented multi-line text block.
 * Values arrive through the four-argument constructor, or through the setters after the
 * no-argument constructor, which leaves every field null. Nothing checks that minValue is below
 * maxValue or that any field is set.
 */
package com.vmware.vim.binding.impl.vpx.profiler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.profiler.CounterType;
import com.vmware.vim.binding.vpx.profiler.Metadata;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MetadataImpl
      extends DynamicDataImpl
   implements Metadata {

   private static final long serialVersionUID = 1L;

   //------< Members >---------------------------------------------------------

   private String                  name;
   private CounterType             type;
   /**
    * minValue and maxValue are boxed Long, so an absent bound stays null and toString prints it as
    * the word null.
    */
   private Long                    minValue;
   private Long                    maxValue;

   //------< Constructors >----------------------------------------------------

   public MetadataImpl() {
   }

   /**
    * Stores the arguments as given, with no null or range check, so minValue 10 with maxValue 5 is
    * kept unchanged.
    */
   public MetadataImpl(String name,
                       CounterType type,
                       Long minValue,
                       Long maxValue) {
      this.name = name;
      this.type = type;
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   //------< Accessors >-------------------------------------------------------
   //--- Begin Metadata ---

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public CounterType getType() {
      return type;
   }

   public void setType(CounterType type) {
      this.type = type;
   }

   public Long getMinValue() {
      return minValue;
   }

   public void setMinValue(Long minValue) {
      this.minValue = minValue;
   }

   public Long getMaxValue() {
      return maxValue;
   }

   public void setMaxValue(Long maxValue) {
      this.maxValue = maxValue;
   }

   //--- End Metadata ---
   //------< Public >----------------------------------------------------------

   public String toString() {
      // The capacity of 240 is only a starting size, and the builder grows if the properties or
      // name run longer.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vpx.profiler.Metadata) {\n");

      objString.append("   " + "dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   " + "dynamicProperty = ");

      // A null dynamic property array prints as null, while an empty one prints as an opening and
      // closing bracket with nothing between.
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes only between elements: with three properties, indexes 0 and 1 get one
            // and index 2 does not.
            if( i < getDynamicProperty().length - 1)
               objString.append(",");

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   " + "name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   " + "type = ");
      objString.append(getType());
      objString.append(",\n");

      objString.append("   " + "minValue = ");
      objString.append(getMinValue());
      objString.append(",\n");

      // maxValue is the last field, so its line ends with a bare newline instead of the comma used
      // for the fields above it.
      objString.append("   " + "maxValue = ");
      objString.append(getMaxValue());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
