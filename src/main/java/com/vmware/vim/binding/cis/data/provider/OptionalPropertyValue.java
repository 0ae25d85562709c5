/*
 * Data object that wraps one value of any type so that a property can be present but unset,
 * alongside the inherited dynamicType and dynamicProperty. The constructors, accessors and public
 * field all touch the same reference. toString prints the value inline rather than as a bracketed
 * list.
 */
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName DPOptionalPropertyValue is the entry that $ContextMetadata pairs with this class.
 */
@versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
@wsdlName("DPOptionalPropertyValue")
@data
@propertyOrder("value")
public class OptionalPropertyValue extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Property fields
   public Object value;

   /**
    * Leaves value null, which the getter reports as unset.
    */
   public OptionalPropertyValue() {
   }

   public OptionalPropertyValue(
         Object value) {
      // Stores the reference as given; a mutable value stays shared with the caller.
      this.value = value;
   }

   /**
    * Value of the data object property. The getter returns the value that
    * was supplied to the setter, or {@code null} if the property has not
    * been set.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public Object getValue() {
      return this.value;
   }

   /**
    * Value of the data object property. To leave the data object property
    * unset, call the setter with a null value.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setValue(Object value) {
      this.value = value;
   }

   /**
    * With value set to the Integer 5, the final property line reads "   value = 5" before the
    * closing brace.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.data.provider.OptionalPropertyValue) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
               true));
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
      objString.append("value = ");
      // Tests for null first so that an unset value prints as "null"; any other value goes through
      // StringUtil.indent with false instead of the true used for list entries.
      if (this.getValue() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getValue(),
            false));
      }
      objString.append("\n}");
      return(objString.toString());
   }
}
