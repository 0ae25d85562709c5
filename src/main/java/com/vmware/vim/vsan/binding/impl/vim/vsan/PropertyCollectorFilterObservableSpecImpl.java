/*
 * Pairs an id, passed to ObservableSpecImpl, with a property collector filter spec kept here, and
 * renders both plus the inherited dynamic fields as an indented text block. The getter and setter
 * read and replace the spec without checks, so null is accepted and printed as "null".
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.PropertyCollectorFilterObservableSpec;

public class PropertyCollectorFilterObservableSpecImpl extends
      ObservableSpecImpl implements PropertyCollectorFilterObservableSpec
{
   private static final long serialVersionUID = 1L;

   private PropertyCollector.FilterSpec propertyFilterSpec;

   /**
    * Leaves the id and filter spec unset; callers fill them through setters.
    */
   public PropertyCollectorFilterObservableSpecImpl()
   {
   }

   public PropertyCollectorFilterObservableSpecImpl(String id,
         PropertyCollector.FilterSpec propertyFilterSpec)
   {
      super(id);
      this.propertyFilterSpec = propertyFilterSpec;
   }

   /**
    * @return the propertyFilterSpec
    */
   public PropertyCollector.FilterSpec getPropertyFilterSpec()
   {
      return propertyFilterSpec;
   }

   /**
    * @param propertyFilterSpec the propertyFilterSpec to set
    */
   public void setPropertyFilterSpec(PropertyCollector.FilterSpec propertyFilterSpec)
   {
      this.propertyFilterSpec = propertyFilterSpec;
   }

   public String toString()
   {
      // 160 is only the starting capacity; the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.PropertyCollectorFilterObservableSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each entry goes on its own indented line, with a comma after all but the last: two
         // entries print "a," then "b".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("propertyFilterSpec = ");
      if (getPropertyFilterSpec() == null) {
         objString.append("null");
      } else {
         // The spec's own text is indented before being placed after the label.
         objString.append(StringUtil.indent("" + getPropertyFilterSpec(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
