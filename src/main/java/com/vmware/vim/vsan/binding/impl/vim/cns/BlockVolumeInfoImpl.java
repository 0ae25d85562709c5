/*
 * Holds the one VStorageObject reference that a block volume info record adds on top of
 * VolumeInfoImpl. A getter reads that reference and a setter replaces it. toString renders the
 * object as an indented text block in a fixed order: dynamicType, then dynamicProperty, then
 * vStorageObject.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BlockVolumeInfo;

public class BlockVolumeInfoImpl extends VolumeInfoImpl implements
      BlockVolumeInfo
{
   private static final long serialVersionUID = 1L;


   /**
    * The no-argument constructor leaves this null until setVStorageObject is called, and toString
    * then prints the word null for it.
    */
   private VStorageObject vStorageObject;

   public BlockVolumeInfoImpl() {
   }

   public BlockVolumeInfoImpl(
            VStorageObject vStorageObject)
   {
      this.vStorageObject = vStorageObject;
   }

   public VStorageObject getVStorageObject() {
      return this.vStorageObject;
   }

   public void setVStorageObject(VStorageObject vStorageObject) {
      this.vStorageObject = vStorageObject;
   }

    @Override
   public String toString() {
      // 120 is only a starting capacity, and the builder grows past it when the nested values are
      // long.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cns.BlockVolumeInfo) {\n");
      
      objString.append("   dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
              objString.append("null");
      }
      else {
              objString.append("(evdatix.DynamicProperty) [\n");
              // Every entry gets a six-space lead and a comma except the last. Two entries a and b
              // give "a," and "b" on separate lines before the closing bracket, and an empty array
              // puts "   ]" straight after the opening line.
              for (int i = 0; i < getDynamicProperty().length; i++) {
                      objString.append("      ");
                      objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                      if (i < getDynamicProperty().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   vStorageObject = ");
      // A null check writes the plain word null and skips StringUtil.indent; a non-null value is
      // first turned into text by string concatenation.
      if (getVStorageObject() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getVStorageObject(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }

}
