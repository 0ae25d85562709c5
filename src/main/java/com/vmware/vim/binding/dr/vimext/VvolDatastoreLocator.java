/*
 * Marks a datastore locator of VVol kind. It adds no fields, so instances differ from other
 * DatastoreLocator subclasses only by their type. Its toString prints just dynamicType and the
 * dynamic property list.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represent a locator for a VVol container.
 */
@versionClass(version0.class)
@wsdlName("DrVimextVvolDatastoreLocator")
@data
public class VvolDatastoreLocator extends DatastoreLocator {
   /**
    * Fixed serialization version used when reading stored instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Method invoked on <code>{@link Object#toString()}</code> of this object.
    *
    * @return the string representation of this object.
    */
   @Override
   public String toString() {
      // Capacity 80 is a starting size; the builder grows for long property lists.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.vimext.VvolDatastoreLocator) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // dynamicProperty is the last entry here, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
