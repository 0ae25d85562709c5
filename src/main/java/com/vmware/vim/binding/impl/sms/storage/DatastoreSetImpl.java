/*
 * Wraps one array of datastore references and prints it as a labelled text block after the
 * inherited dynamic type and properties, with one indented line per reference.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.DatastoreSet;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatastoreSetImpl extends DynamicDataImpl implements DatastoreSet
{
   private static final long   serialVersionUID = 1L;

   private ManagedObjectReference[] datastore;

   public DatastoreSetImpl()
   {
   }

   /**
    * Keeps the caller's array reference without copying. Element changes made later through that
    * array show up in getDatastore and toString.
    */
   public DatastoreSetImpl(ManagedObjectReference[] datastore)
   {
      this.datastore = datastore;
   }

   public ManagedObjectReference[] getDatastore()
   {
      return this.datastore;
   }

   public void setDatastore(ManagedObjectReference[] datastore)
   {
      this.datastore = datastore;
   }

   public String toString()
   {
      // 120 is only a starting capacity; a long datastore list grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.DatastoreSet) {\n");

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
      // Null and empty arrays print differently: null gives the word null, while an empty array
      // gives the label line followed by a closing bracket.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getDatastore().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDatastore()[i], true));
            // For three references, the first two lines end in a comma and the third does not.
            if (i < this.getDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This class's only field of its own, so it ends with a newline instead of a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
