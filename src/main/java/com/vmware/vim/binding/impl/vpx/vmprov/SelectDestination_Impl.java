/*
 * Defines the output of a destination-selection action as a nested class holding two arrays: one
 * of datastore references and one of DatastoreState records. No rule in this code ties their
 * lengths or order together. Both can be set at once by the two-argument constructor or separately
 * by setters. toString prints each array as a bracketed list whose element text comes from each
 * element's own toString.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.DatastoreState;
import com.vmware.vim.binding.vpx.vmprov.SelectDestination;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class SelectDestination_Impl {

   public static class OutputImpl extends Action_Impl.OutputImpl
         implements SelectDestination.Output {

      private static final long serialVersionUID = 1L;

      /**
       * An array of datastore MoRefs that represent any changed datastores.
       */
      private ManagedObjectReference[] changedDatastore;

      /**
       * Updated datastore states
       */
      private DatastoreState[] newDatastore;

      /**
       * Both arrays start null, which toString prints as null rather than as an empty list.
       */
      public OutputImpl() {
      }

      /**
       * Stores both arrays by reference, and nothing checks that the two have the same length or a
       * matching order.
       */
      public OutputImpl(ManagedObjectReference[] changedDatastore, DatastoreState[] newDatastore) {
         this.changedDatastore = changedDatastore;
         this.newDatastore = newDatastore;
      }

      /**
       * An array of datastore MoRefs that represent any changed datastores.
       */
      public ManagedObjectReference[] getChangedDatastore() {
         return this.changedDatastore;
      }

      public void setChangedDatastore(ManagedObjectReference[] changedDatastore) {
         this.changedDatastore = changedDatastore;
      }

      /**
       * Updated datastore states
       */
      public DatastoreState[] getNewDatastore() {
         return this.newDatastore;
      }

      public void setNewDatastore(DatastoreState[] newDatastore) {
         this.newDatastore = newDatastore;
      }

      @Override
      public String toString() {
         // 160 is only the initial builder capacity; longer output makes the StringBuilder grow.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vpx.vmprov.Output) {\n");

         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n"); objString.append("   "); objString.append("changedDatastore = ");
         if (getChangedDatastore() == null) {
            objString.append("null");
         } else {
            // Labels the list (vim.Datastore), while the element text itself comes from each
            // ManagedObjectReference's toString.
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getChangedDatastore().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getChangedDatastore()[i], true));
               // A comma goes after every element except the last, so a single changed datastore
               // prints with no comma at all.
               if (i < getChangedDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n"); objString.append("   "); objString.append("newDatastore = ");
         if (getNewDatastore() == null) {
            objString.append("null");
         } else {
            objString.append("(vpx.vmprov.DatastoreState) [\n");
            for (int i = 0; i < getNewDatastore().length; i++) {
               objString.append("      ");
               // A null entry inside the array prints as null through the string concatenation and
               // does not stop the loop.
               objString.append(StringUtil.indent("" + getNewDatastore()[i], true));
               if (i < getNewDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // newDatastore is the last field, so a bare newline comes before the closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
