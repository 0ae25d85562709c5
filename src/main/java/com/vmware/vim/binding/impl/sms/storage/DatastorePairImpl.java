/*
 * Holds two datastore references in named slots and prints them as a labelled text block after the
 * inherited dynamic type and properties. The slots are independent and may be null, or may even
 * hold the same reference. Nothing here compares them or implies an order between them.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.DatastorePair;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatastorePairImpl extends DynamicDataImpl implements DatastorePair
{
   private static final long   serialVersionUID = 1L;

   private ManagedObjectReference datastore1;
   private ManagedObjectReference datastore2;

   public DatastorePairImpl()
   {
   }

   /**
    * Stores the first argument in datastore1 and the second in datastore2, so swapping the
    * arguments swaps the printed slots.
    */
   public DatastorePairImpl(ManagedObjectReference datastore1,
                            ManagedObjectReference datastore2)
   {
      this.datastore1 = datastore1;
      this.datastore2 = datastore2;
   }

   public ManagedObjectReference getDatastore1()
   {
      return this.datastore1;
   }

   public void setDatastore1(ManagedObjectReference datastore1)
   {
      this.datastore1 = datastore1;
   }

   public ManagedObjectReference getDatastore2()
   {
      return this.datastore2;
   }

   public void setDatastore2(ManagedObjectReference datastore2)
   {
      this.datastore2 = datastore2;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.DatastorePair) {\n");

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
      objString.append("datastore1 = ");
      // Each single reference skips the bracket list used for arrays. A null slot prints null;
      // otherwise its toString text is passed to StringUtil.indent with false.
      if (this.getDatastore1() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore1(), false));
      }
      // A comma separates the two slots, while the second slot below ends with a bare newline
      // instead.
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastore2 = ");
      // Same null handling as the first slot, so a pair with both slots unset prints null twice.
      if (this.getDatastore2() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore2(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
