/*
 * Holds one facet as a type object plus an untyped value, on top of the inherited dynamic-data
 * fields. The constructors and setters store whatever they are given, with no checks, so either
 * field may be null. toString renders every field inside braces, one indented "name = value" line
 * each: first the inherited dynamicType and dynamicProperty, then type and value.
 */
package com.vmware.vim.binding.impl.cis.metadata;

import com.vmware.vim.binding.cis.metadata.XSFacet;
import com.vmware.vim.binding.cis.metadata.XSFacetType;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class XSFacetImpl extends DynamicDataImpl implements XSFacet {

   /**
    * Supports type safe serialization.
    */
   private static final long serialVersionUID = 1;

   // Specific type of the facet.
   private XSFacetType type;

   // Value of the facet.
   private Object value;

   /**
    * Constructs an XSFacetImpl object. This is the default constructor.
    */
   public XSFacetImpl() {
   }

   /**
    * Constructs an XSFacetImpl object from the values of the properties
    * specified as parameters.
    */
   public XSFacetImpl(
      XSFacetType type,
      Object value
   ) {
      this.type = type;
      this.value = value;
   }

   public XSFacetType getType() {
      return type;
   }

   public void setType(XSFacetType type) {
      this.type = type;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }

   public String toString() {
      // The 160 is only the starting capacity; the builder grows if a long nested value needs more
      // room.
      StringBuilder sb = new StringBuilder(160);
      sb.append("(cis.metadata.XSFacet) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes through StringUtil.indent with true. Every entry but the
         // last gets a trailing comma: with two entries, only the first line ends in ",".
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            sb.append("      ");
            sb.append(
               StringUtil.indent(
                  "" +
                  getDynamicProperty()
                  [i],
                  true
               )
            );
            if (
               i <
               getDynamicProperty().length
               - 1
            ) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("type = ");
      // A null type prints the literal "null". Otherwise the nested XSFacetType's own multi-line
      // text goes through indent with false and follows "type = " on the same line.
      if (getType() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + getType(), false));
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("value = ");
      // The value is typed Object, so it is printed through whatever toString its runtime class
      // has, with the same null handling as type.
      if (getValue() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + getValue(), false));
      }
      // The last field ends with a bare newline instead of ",\n", so the closing brace has no
      // trailing comma before it.
      sb.append("\n");

      sb.append("}");
      return sb.toString();
   }
}
