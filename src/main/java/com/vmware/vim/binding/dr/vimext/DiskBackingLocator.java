/*
 * Describes the backing of a disk device as an optional array of datastore locators, extending
 * DeviceBackingLocator so it can be stored as a DeviceInfo backing. The array is held and returned
 * by reference, not copied, so changes a caller makes to the array it passed in or got back show
 * up in this object. toString lists each locator on its own line inside brackets.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DiskBackingLocator</code> data object stores information for backings
 * of disk devices.
 */
@versionClass(version0.class)
@wsdlName("DrVimextDiskBackingLocator")
@data
@propertyOrder("datastore")
public class DiskBackingLocator extends DeviceBackingLocator 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The property <code>datastore</code> is the optional list of datastore
    * locators of the backing.
    */
   public DatastoreLocator[] datastore;
   
   /**
    * datastore starts null, which toString prints as null rather than as an empty list.
    */
   public DiskBackingLocator()
   {
   }
   
   public DiskBackingLocator(DatastoreLocator[] datastore)
   {
      this.datastore = datastore;
   }

   /**
    * The list and optional annotations mark the property as a sequence that may be absent; this
    * class accepts both null and a zero-length array.
    */
   @list
   @optional
   @versionClass(version0.class)
   public DatastoreLocator[] getDatastore()
   {
      return this.datastore;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setDatastore(DatastoreLocator[] obj)
   {
      this.datastore = obj;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.vimext.DiskBackingLocator) {\n");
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
      objString.append("   ").append("datastore = ");
      // Null and empty differ in the output: null prints null, while a zero-length array prints
      // the bracket header followed directly by a line holding only the closing bracket, because
      // the loop body never runs.
      if (this.getDatastore() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(dr.vimext.DatastoreLocator) [\n");
         for (int i = 0; i < this.getDatastore().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getDatastore()[i], true));
            if (i < this.getDatastore().length - 1)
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
