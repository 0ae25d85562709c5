/*
 * Defines an empty base data object for datastore locators that adds no properties of its own, so
 * an instance carries only the inherited dynamicType and dynamicProperty values. Subclasses such
 * as ExistingDatastoreLocator add the fields that identify a datastore, and toString renders the
 * two inherited values as a text block.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DatastoreLocator</code> data object is the base class for datastore
 * locators.
 */
@versionClass(version0.class)
@wsdlName("DrVimextDatastoreLocator")
@data
public class DatastoreLocator extends DynamicDataImpl 
{
   /**
    * Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   public DatastoreLocator()
   {
   }

   public String toString()
   {
      // With both inherited values null the result is four lines: the header, "   dynamicType =
      // null,", "   dynamicProperty = null" and a closing brace; 80 is only the starting capacity
      // and the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.vimext.DatastoreLocator) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
