/*
 * Describes a concrete directory by three values: a managed object reference to a datastore, that
 * datastore's name, and a path. The class does not check that the name matches the reference or
 * that the path is well formed; each setter only stores its argument. Instances are filled through
 * the three-argument constructor or the setters. toString prints the inherited dynamic values
 * followed by the three fields in the same order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DirectoryLocation</code> data object describes a directory by its
 * datastore reference, datastore name and path.
 */
@versionClass(version0.class)
@wsdlName("DrVimextDirectoryLocation")
@data
@propertyOrder({"datastore", "datastoreName", "path"})
public class DirectoryLocation extends DynamicDataImpl 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The property <code>datastore</code> is the reference to the datastore the
    * location is found on.
    */
   public ManagedObjectReference datastore;
   /**
    * The property <code>datastoreName</code> is the name of the datastore the
    * location is found on.
    */
   public String datastoreName;
   /**
    * The property <code>path</code> is the path of the location.
    */
   public String path;
   
   // All three fields stay null until set.
   public DirectoryLocation()
   {
   }
   
   public DirectoryLocation(ManagedObjectReference datastore, String datastoreName, String path)
   {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.path = path;
   }

   // The managedObjectType annotation records that this reference is meant to point to a
   // com.vmware.vim.binding.vim.Datastore; the setter carries the same annotation so both
   // accessors agree.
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

   @versionClass(version0.class)
   public String getDatastoreName()
   {
      return this.datastoreName;
   }
   
   @versionClass(version0.class)
   public void setDatastoreName(String obj)
   {
      this.datastoreName = obj;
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
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.vimext.DirectoryLocation) {\n");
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
      // A null reference prints as null; a non-null one is rendered with its own toString and
      // passed through StringUtil.indent.
      objString.append("   ").append("datastore = ").append((this.getDatastore() == null) ? "null" : ""
         + StringUtil.indent("" + this.getDatastore(), false));
      objString.append(",\n");
      // datastoreName and path are appended directly, so a null String shows as the text null and
      // an empty one leaves nothing after the equals sign; path comes last, so it gets no trailing
      // comma.
      objString.append("   ").append("datastoreName = ").append(this.getDatastoreName()).append(",\n");
      objString.append("   ").append("path = ").append(this.getPath());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
