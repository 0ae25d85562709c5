/*
 * Holds a list of burn-in test records next to an array of host name strings as a mutable data
 * object that prints itself as nested text. The two arrays are independent: nothing links items to
 * hosts by index or checks that their lengths match. toString renders the dynamic type and
 * properties, then items, then hosts. Each item is printed as its own multi-line text; each host
 * is printed as a bare string on its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanBurnInTest;
import com.vmware.vim.vsan.binding.vim.vsan.VsanClusterBurnInTestResultList;

public class VsanClusterBurnInTestResultListImpl extends DynamicDataImpl implements VsanClusterBurnInTestResultList {
   private static final long serialVersionUID = 1L;
   /**
    * Test records, stored by reference; null prints as null and empty prints as empty brackets.
    */
   private VsanBurnInTest[] items;
   /**
    * Host names as plain strings; they are not paired with items in any way.
    */
   private String[] hosts;

   public VsanClusterBurnInTestResultListImpl() {
   }

   /**
    * Both arrays are stored as given, with no copy and no length comparison.
    */
   public VsanClusterBurnInTestResultListImpl(VsanBurnInTest[] items, String[] hosts) {
      this.items = items;
      this.hosts = hosts;
   }

   @Override
   public VsanBurnInTest[] getItems() {
      return this.items;
   }

   @Override
   public void setItems(VsanBurnInTest[] items) {
      this.items = items;
   }

   @Override
   public String[] getHosts() {
      return this.hosts;
   }

   @Override
   public void setHosts(String[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanClusterBurnInTestResultList) {\n");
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
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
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
      objString.append("items = ");
      if (this.getItems() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         for(int i = 0; i < this.getItems().length; ++i) {
            objString.append("      ");
            // Items are rendered with "" + element and passed through StringUtil.indent with true;
            // a null element prints as null.
            objString.append(StringUtil.indent("" + this.getItems()[i], true));
            if (i < this.getItems().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("hosts = ");
      if (this.getHosts() == null) {
         objString.append("null");
      } else {
         // Host strings are labeled (STRING) and appended as they are, without the indent call
         // used for items.
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getHosts().length; ++i) {
            objString.append("      ");
            objString.append(this.getHosts()[i]);
            // With hosts a and b, the lines printed are six spaces then "a," and six spaces then
            // "b", with no comma after the last.
            if (i < this.getHosts().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
