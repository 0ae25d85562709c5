package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHclInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem;

import java.util.Calendar;

/**
 * Object to describe VSAN HCL info for a given cluster.
 */
public class VsanClusterHclInfoImpl extends VsanClusterHclInfo {

   /**
    * Fixed serialization version. Changing it stops instances serialized under the old value from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   private Calendar hclDbLastUpdate;
   private String hclDbAgeHealth;
   private VsanHostHclInfo[] hostResults;
   private VsanUpdateItem[] updateItems;

   /**
    * Default constructor for VsanClusterHclInfoImpl.
    */
   public VsanClusterHclInfoImpl() {
   }

   /**
    * Convenience ctor for VsanClusterHclInfoImpl.
    *
    * @param hclDbLastUpdate Last update time of the VSAN HCL database.
    * @param hclDbAgeHealth Health of the Hcl Db Age.
    * @param hostResults Individual host VSAN HCL info result list.
    * @param updateItems Update items for the cluster VSAN HCL.
    */
   public VsanClusterHclInfoImpl(Calendar hclDbLastUpdate, String hclDbAgeHealth,
                                 VsanHostHclInfo[] hostResults, VsanUpdateItem[] updateItems) {
      // Arrays and the Calendar are stored by reference. Calendar is mutable, so changes the
      // caller makes to it later alter this info.
      this.hclDbLastUpdate = hclDbLastUpdate;
      this.hclDbAgeHealth = hclDbAgeHealth;
      this.hostResults = hostResults;
      this.updateItems = updateItems;
   }

   /**
    * Return last update time of the VSAN HCL database.
    *
    * @return Value as dateTime.
    */
   public Calendar getHclDbLastUpdate() {
      // Returns the stored Calendar itself. Calling set on it changes the last update time held
      // here.
      return this.hclDbLastUpdate;
   }

   /**
    * Set last update time of the VSAN HCL database.
    *
    * @param hclDbLastUpdate Value as dateTime.
    */
   public void setHclDbLastUpdate(Calendar hclDbLastUpdate) {
      // No copy is made, so the caller must not reuse the passed Calendar for another time.
      this.hclDbLastUpdate = hclDbLastUpdate;
   }

   /**
    * Return health of the Hcl Db Age.
    *
    * @return Value as string.
    */
   public String getHclDbAgeHealth() {
      return this.hclDbAgeHealth;
   }

   /**
    * Set health of the Hcl Db Age.
    *
    * @param hclDbAgeHealth Value as string.
    */
   public void setHclDbAgeHealth(String hclDbAgeHealth) {
      this.hclDbAgeHealth = hclDbAgeHealth;
   }

   /**
    * Return individual host VSAN HCL info result list.
    *
    * @return Value as vim.host.VsanHostHclInfo.
    */
   public VsanHostHclInfo[] getHostResults() {
      return this.hostResults;
   }

   /**
    * Set individual host VSAN HCL info result list.
    *
    * @param hostResults Value as vim.host.VsanHostHclInfo.
    */
   public void setHostResults(VsanHostHclInfo[] hostResults) {
      this.hostResults = hostResults;
   }

   /**
    * Return update items for the cluster VSAN HCL.
    *
    * @return Value as vim.vsan.VsanUpdateItem.
    */
   public VsanUpdateItem[] getUpdateItems() {
      return this.updateItems;
   }

   /**
    * Set update items for the cluster VSAN HCL.
    *
    * @param updateItems Value as vim.vsan.VsanUpdateItem.
    */
   public void setUpdateItems(VsanUpdateItem[] updateItems) {
      this.updateItems = updateItems;
   }

   /**
    * Returns a string representation.
    *
    * @return The string representation.
    */
   @Override
   public String toString() {
      // 240 is a capacity hint. Output with many hosts or update items grows the builder as
      // needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHclInfo) {\n");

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
      objString.append("hclDbLastUpdate = ");
      // Prints through Calendar.toString, a long field dump rather than a short date. A null value
      // prints as null.
      objString.append(this.getHclDbLastUpdate());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hclDbAgeHealth = ");
      objString.append(this.getHclDbAgeHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostResults = ");
      // A null host list prints null, and an empty one prints the header followed by "   ]".
      if (this.getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHostHclInfo) [\n");
         for (int i = 0; i < this.getHostResults().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHostResults()[i], true));
            if (i < this.getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("updateItems = ");
      if (this.getUpdateItems() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanUpdateItem) [\n");
         // Each item goes on its own indented line. Every item except the last gets a trailing
         // comma.
         for (int i = 0; i < this.getUpdateItems().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUpdateItems()[i], true));
            if (i < this.getUpdateItems().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // updateItems is the last field, so it closes without a comma before "}".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
