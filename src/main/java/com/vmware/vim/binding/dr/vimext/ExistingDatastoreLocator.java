/*
 * Concrete DatastoreLocator that identifies a datastore that already exists by holding a managed
 * object reference to it. Code that accepts the base DatastoreLocator, such as
 * DirectoryLocator.datastore or the DiskBackingLocator array, can receive this subclass. Its
 * toString then prints this class's header and the reference instead of the base class's two-field
 * output.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ExistingDatastoreLocator</code> data object locates an existing
 * datastore by its reference.
 */
@versionClass(version0.class)
@wsdlName("DrVimextExistingDatastoreLocator")
@data
@propertyOrder("datastore")
public class ExistingDatastoreLocator extends DatastoreLocator 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The property <code>datastore</code> is the reference to the datastore.
    */
   public ManagedObjectReference datastore;
   
   /**
    * datastore stays null until setDatastore runs, so toString prints datastore = null for a
    * freshly built instance.
    */
   public ExistingDatastoreLocator()
   {
   }
   
   public ExistingDatastoreLocator(ManagedObjectReference datastore)
   {
      this.datastore = datastore;
   }

   /**
    * The annotation records the expected referenced type as com.vmware.vim.binding.vim.Datastore;
    * the setter stores any reference it gets without checking that type.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore()
   {
      return this.datastore;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference obj)
   {
      this.datastore = obj;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.vimext.ExistingDatastoreLocator) {\n");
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
      // The reference's own toString is passed through StringUtil.indent before it is appended; as
      // the last property it is followed by a newline rather than a comma.
      objString.append("   ").append("datastore = ").append((this.getDatastore() == null) ? "null" : ""
         + StringUtil.indent("" + this.getDatastore(), false));
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
