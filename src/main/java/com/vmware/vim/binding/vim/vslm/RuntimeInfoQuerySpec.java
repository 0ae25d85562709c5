package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Contains runtime info query properties
 *
 * @since version7.0.1.0
 */
@internal
@versionClass(v7_0_1_0.class)
@wsdlName("VStorageObjectRuntimeInfoQuerySpec")
@data
@propertyOrder({ "id", "datastore"})
public class RuntimeInfoQuerySpec extends DynamicDataImpl
{
   // id is @list and @optional while datastore carries neither. The accessor docs state that an
   // empty or unset id list selects every object on the datastore.
   private final static long serialVersionUID = 1L;
   public ID[] id;
   public ManagedObjectReference datastore;

   /**
    * Default constructor
    */
   public RuntimeInfoQuerySpec()
   {
   }

   /**
    * Constructor with arguments
    * @param id Ids of the VStorageObjects, empty or unset implies all the vStorageObjects on the datastore
    * @param datastore The datastore for which runtime info is to be fetched.
    */
   public RuntimeInfoQuerySpec(ID[] id, ManagedObjectReference datastore)
   {
       // The ID array is kept by reference, not copied. A null or zero-length array is stored as
       // given.
       this.id = id;
       this.datastore = datastore;
   }

   /**
    * Get Ids of the VStorageObjects, empty or unset implies all the vStorageObjects on the datastore
    */ 
   @list
   @optional
   @versionClass(v7_0_1_0.class)
   public ID[] getId()
   {
       return this.id;
   }

   /**
    * Set Ids of the VStorageObjects, empty or unset implies all the vStorageObjects on the datastore
    *
    * @param id
    */  
   @list
   @optional
   @versionClass(v7_0_1_0.class)
   public void setId(ID[] id)
   {
       this.id = id;
   }

   /**
    * Get The datastore for which runtime info is to be fetched.
    */ 
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(v7_0_1_0.class)
   public ManagedObjectReference getDatastore()
   {
       return this.datastore;
   }

   /**
    * Set The datastore for which runtime info is to be fetched.
    *
    * @param datastore
    */  
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(v7_0_1_0.class)
   public void setDatastore(ManagedObjectReference datastore)
   {
       this.datastore = datastore;
   }


   /**
    * Overriding toString() method to log all data defined in this class
    */
   @Override
   public String toString()
   {
      // 160 is only the starting capacity; many ids simply grow the builder.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vslm.RuntimeInfoQuerySpec) {\n");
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
      objString.append("   ").append("id = ");
      // Null prints "null" and a zero-length array prints bare brackets. The two cases stay
      // visible as different in the log even though the docs give both the same meaning.
      if (this.getId() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(vim.vslm.ID) [\n");
          // Each ID is rendered through its own toString, so nested "(vim.vslm.ID) {" blocks
          // appear. With two ids, the first ends in a comma and the second does not.
          for (int i = 0; i < this.getId().length; i++)
          {
              objString.append("      ").append(StringUtil.indent("" + this.getId()[i], true));
              if (i < this.getId().length - 1)
              {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // An unset datastore prints the bare word null. A set reference goes through
      // StringUtil.indent like the other object-valued fields.
      if (this.getDatastore() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
