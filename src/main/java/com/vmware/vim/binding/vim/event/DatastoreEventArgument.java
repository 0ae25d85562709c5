/*
 * Pairs a name, held by EntityEventArgument, with a reference to a datastore managed object, so
 * that events can carry the datastore they concern. The reference is a public field that the
 * getter, the setter and toString all read or write directly. toString lists dynamicType,
 * dynamicProperty, name and datastore in that order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type represents the Datastore that is relevant to the event.
 */
@versionClass(version1.class)
@wsdlName("DatastoreEventArgument")
@data
@propertyOrder({ "datastore" })
public class DatastoreEventArgument extends EntityEventArgument
{
   private static final long serialVersionUID = 1L;
   // Public and unchecked, so a direct write here has the same effect as calling setDatastore.
   public ManagedObjectReference datastore;
   
   public DatastoreEventArgument()
   {
      // Default constructor for data object
   }

   // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
   public DatastoreEventArgument(
         String name) {
      // Only name is set; datastore stays null until assigned.
      super(name);
   }

   public DatastoreEventArgument(
      String name,
      ManagedObjectReference datastore)
   {
      // name goes to the superclass before datastore is stored here.
      super(name);
      this.datastore = datastore;
   }

   // The annotation names the managed object type the reference is meant to point to; the method
   // itself only returns the field.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version1.class)
   public ManagedObjectReference getDatastore()
   {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version1.class)
   public void setDatastore(ManagedObjectReference datastore)
   {
      // Stores any reference, null included, without checking it against the annotated type.
      this.datastore = datastore;
   }

   @Override
   @SuppressWarnings("nls")
   public String toString()
   {
      // 160 is a smaller starting capacity because this listing has only four properties.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.DatastoreEventArgument) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // CHECKSTYLE:ON
      objString.append(",\n");
      // A null name prints as null through StringBuilder.append.
      objString.append("   ").append("name").append(" = ").append(this.getName()).append(",\n");
      objString.append("   ").append("datastore").append(" = ");
      // CHECKSTYLE:OFF
      if (this.getDatastore() == null)
      {
         objString.append("null");
      }
      else
      {
         // The reference's toString output is passed through StringUtil.indent with false before
         // it is appended.
         objString.append(StringUtil.indent(""+this.getDatastore(), false));
      }
      // CHECKSTYLE:ON
      objString.append("\n}");
      return objString.toString();
   }
}
