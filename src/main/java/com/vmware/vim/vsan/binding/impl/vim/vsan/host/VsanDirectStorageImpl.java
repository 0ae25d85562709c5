/*
 * Groups an array of VsanScsiDisk objects with a tier string as a plain data holder built on
 * DynamicDataImpl. Values pass straight through the constructor, setters and getters with no
 * validation or copying. toString renders the inherited values, then each disk through its own
 * toString, then the tier.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanDirectStorage;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanScsiDisk;

public class VsanDirectStorageImpl extends DynamicDataImpl implements VsanDirectStorage {

   private static final long serialVersionUID = 1L;

   /**
    * This is a shared array reference. A null array and an empty array print differently: "null"
    * versus an empty bracketed list.
    */
   private VsanScsiDisk[] scsiDisks;

   private String tier;

   public VsanDirectStorageImpl() {
   }

   public VsanDirectStorageImpl(VsanScsiDisk[] scsiDisks, String tier) {
      this.scsiDisks = scsiDisks;
      this.tier = tier;
   }

   public VsanScsiDisk[] getScsiDisks() {
      return this.scsiDisks;
   }

   public void setScsiDisks(VsanScsiDisk[] scsiDisks) {
      this.scsiDisks = scsiDisks;
   }

   public String getTier() {
      return this.tier;
   }

   public void setTier(String tier) {
      this.tier = tier;
   }

   public String toString() {
      // The initial capacity of 160 is only a sizing hint; longer output grows the buffer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.VsanDirectStorage) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("scsiDisks = ");
      if (getScsiDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.VsanScsiDisk) [\n");
         for (int i = 0; i < getScsiDisks().length; ++i) {
            // Each disk is turned into text with "" + disk, so a null element prints as null. The
            // nested multi-line text goes through StringUtil.indent before it is placed on a line
            // that already starts with six spaces.
            objString.append("      ").append(StringUtil.indent("" + getScsiDisks()[i], true));
            if (i < getScsiDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("tier = ");
      // A null tier is appended as the literal text null.
      objString.append(getTier());
      objString.append("\n}");
      return objString.toString();
   }

}
