/*
 * Pairs two managed object references, a datacenter and a datastore, in a mutable data object that
 * also carries the dynamic type and dynamic properties of DynamicDataImpl. Both references are
 * stored and returned as given, with no null check. toString prints each reference as a nested
 * block after the dynamic fields.
 */
package com.vmware.vim.binding.impl.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.QueryDatastoreInfoResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryDatastoreInfoResultImpl extends DynamicDataImpl implements
      QueryDatastoreInfoResult {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference datacenter;
   private ManagedObjectReference datastore;

   public QueryDatastoreInfoResultImpl() {
   }

   public QueryDatastoreInfoResultImpl(ManagedObjectReference datacenter,
         ManagedObjectReference datastore) {
      this.datacenter = datacenter;
      this.datastore = datastore;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getDatacenter() {
      return datacenter;
   }

   public void setDatacenter(ManagedObjectReference datacenter) {
      this.datacenter = datacenter;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40 * 4);
      objString.append("(vslm.QueryDatastoreInfoResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A separator comma goes after every element but the last. With two properties, i = 0
         // gives 0 < 1 and a comma, and i = 1 gives 1 < 1, which is false, so no comma. An empty
         // array yields just the opening line and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length-1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // A null reference prints as the word null. A set reference is turned into text with "" +
      // value and passed through StringUtil.indent with false, so its own lines nest under the
      // field name.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      // datastore is the last member, so it ends with a plain newline and the block closes with no
      // trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
