/*
 * Pairs one counter value with the Metadata describing it, as a mutable DynamicDataImpl object,
 * and prints both as nested text. The metadata is kept by reference, so the printed form reflects
 * later changes made to that Metadata object.
 */
package com.vmware.vim.binding.impl.vpx.profiler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.profiler.Metadata;
import com.vmware.vim.binding.vpx.profiler.QueryResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryResultImpl
      extends DynamicDataImpl
   implements QueryResult {

   private static final long serialVersionUID = 1L;

   //------< Members >---------------------------------------------------------

   private Metadata                metadata;
   /**
    * value is a boxed Long, so a result without a reading holds null and prints as null.
    */
   private Long                    value;

   //------< Constructors >----------------------------------------------------

   public QueryResultImpl() {
   }

   /**
    * Neither argument is checked, so a null metadata is accepted and shows up as null in toString.
    */
   public QueryResultImpl(Metadata metadata,
                          Long value) {
      this.metadata = metadata;
      this.value = value;
   }

   //------< Accessors >-------------------------------------------------------
   //--- Begin QueryResult ---

   public Metadata getMetadata() {
      return metadata;
   }

   public void setMetadata(Metadata metadata) {
      this.metadata = metadata;
   }

   public Long getValue() {
      return value;
   }

   public void setValue(Long value) {
      this.value = value;
   }

   //--- End QueryResult ---
   //------< Public >----------------------------------------------------------

   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vpx.profiler.QueryResult) {\n");

      objString.append("   " + "dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   " + "dynamicProperty = ");

      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for( int i = 0 ; i < getDynamicProperty().length ; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if( i < getDynamicProperty().length - 1)
               objString.append(",");

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   " + "metadata = ");

      // The nested Metadata is rendered by its own toString and passed through StringUtil.indent
      // with false, unlike array elements, which use true. The null branch skips that call and
      // writes null on the same line.
      if( getMetadata() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMetadata(), false));
      }

      objString.append(",\n");

      // value closes the block, so it is followed by a plain newline and no comma.
      objString.append("   " + "value = ");
      objString.append(getValue());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
