/*
 * Locates a directory indirectly, through an optional DatastoreLocator plus a path, whereas
 * DirectoryLocation names the datastore by direct reference. Because datastore is typed as the
 * base locator, any subclass such as ExistingDatastoreLocator can be stored in it, and toString
 * then prints that subclass's own text. Only datastore is marked optional; path carries no such
 * annotation.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DirectoryLocator</code> data object locates a directory through an
 * optional datastore locator and a path.
 */
@versionClass(version0.class)
@wsdlName("DrVimextDirectoryLocator")
@data
@propertyOrder({"datastore", "path"})
public class DirectoryLocator extends DynamicDataImpl 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The property <code>datastore</code> is the optional datastore locator.
    */
   public DatastoreLocator datastore;
   /**
    * The property <code>path</code> is the location on the given datastore.
    */
   public String path;
   
   // Both fields start null and are filled by the setters or the two-argument constructor.
   public DirectoryLocator()
   {
   }
   
   public DirectoryLocator(DatastoreLocator datastore, String path)
   {
      this.datastore = datastore;
      this.path = path;
   }

   // The optional annotation on both accessors marks datastore as a property that may be left
   // unset, so callers of getDatastore must handle null.
   @optional
   @versionClass(version0.class)
   public DatastoreLocator getDatastore()
   {
      return this.datastore;
   }
   
   @optional
   @versionClass(version0.class)
   public void setDatastore(DatastoreLocator obj)
   {
      this.datastore = obj;
   }

   @versionClass(version0.class)
   public String getPath()
   {
      return this.path;
   }
   
   @versionClass(version0.class)
   public void setPath(String obj)
   {
      this.path = obj;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vimext.DirectoryLocator) {\n");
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
      objString.append(",\n");
      // When datastore is null the literal null is printed; otherwise the locator's toString is
      // run through StringUtil.indent, so an ExistingDatastoreLocator contributes its own header
      // and datastore line here.
      objString.append("   ").append("datastore = ").append((this.getDatastore() == null) ? "null" : ""
         + StringUtil.indent("" + this.getDatastore(), false));
      objString.append(",\n");
      objString.append("   ").append("path = ").append(this.getPath());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
