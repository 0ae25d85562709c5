/*
 * Links an array of datastore references with an array of backing storage pools and prints both
 * lists as a labelled text block after the inherited dynamic type and properties. The two arrays
 * are held independently, and either may be null. Nothing here requires them to have the same
 * length or pairs their elements by index. Each element is rendered through its own toString and
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.BackingStoragePool;
import com.vmware.vim.binding.sms.storage.DatastoreBackingPoolMapping;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatastoreBackingPoolMappingImpl extends DynamicDataImpl implements DatastoreBackingPoolMapping
{
   private static final long   serialVersionUID = 1L;

   private ManagedObjectReference[] datastore;
   private BackingStoragePool[]     backingStoragePool;

   public DatastoreBackingPoolMappingImpl()
   {
   }

   /**
    * Keeps both caller arrays by reference, without copying or checking them.
    */
   public DatastoreBackingPoolMappingImpl(ManagedObjectReference[] datastore,
                                          BackingStoragePool[] backingStoragePool)
   {
      this.datastore = datastore;
      this.backingStoragePool = backingStoragePool;
   }

   public ManagedObjectReference[] getDatastore()
   {
      return this.datastore;
   }

   public void setDatastore(ManagedObjectReference[] datastore)
   {
      this.datastore = datastore;
   }

   public BackingStoragePool[] getBackingStoragePool()
   {
      return this.backingStoragePool;
   }

   /**
    * Replacing the pool array leaves the datastore array as it was, because neither setter touches
    * the other's field.
    */
   public void setBackingStoragePool(BackingStoragePool[] backingStoragePool)
   {
      this.backingStoragePool = backingStoragePool;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.DatastoreBackingPoolMapping) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("datastore = ");
      // A null datastore array prints null. A non-null one prints one indented line per reference,
      // with a comma after each except the last.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         // The fixed element label is written even when the array is empty, which gives just the
         // label line and a closing bracket.
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getDatastore().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDatastore()[i], true));
            if (i < this.getDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingStoragePool = ");
      // Same list layout as the datastores: for two pools a and b, the output is the label line,
      // then a with a trailing comma, then b without one, then the closing bracket.
      if (this.getBackingStoragePool() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.BackingStoragePool) [\n");
         for (int i = 0; i < this.getBackingStoragePool().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getBackingStoragePool()[i], true));
            if (i < this.getBackingStoragePool().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Newline only, since this is the final field before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
