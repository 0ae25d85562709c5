/*
 * Pairs an int disk key with a String id as a small mutable data object. The key is a primitive
 * int, so the no-argument constructor leaves it 0 and the id null. toString writes the inherited
 * dynamic values followed by diskKey and id.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.DiskBinding;

/**
 * Binds a disk key to an ID.
 */
public class DiskBindingImpl extends DynamicDataImpl implements DiskBinding
{
   private static final long serialVersionUID = 1L;

   /**
    * As an int field, the key defaults to 0 when not set, so an unset key and a key of 0 look the
    * same.
    */
   @SuppressWarnings("hiding")
   private int diskKey;

   @SuppressWarnings("hiding")
   private String id;

   public DiskBindingImpl() {
      super();
   }

   /**
    * Both values are stored directly; the id may be null and the key is taken as given, without a
    * range check.
    */
   public DiskBindingImpl(int diskKey, String id) {
      super();
      this.diskKey = diskKey;
      this.id = id;
   }

   public int getDiskKey() {
      return this.diskKey;
   }

   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * Returns the string representation of the DiskBinding.
    */
   public String toString() {
      // The capacity of 160 is only a starting size for the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append(
         "(dp.vpx.DiskBinding) {\n"
      );
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The int key is appended as its decimal text; for a key of 2000 the line reads diskKey =
      // 2000.
      objString.append("   ").append("diskKey = ").append(getDiskKey()).append(",\n");
      // id is printed last with a plain newline and no comma; a null id prints as null.
      objString.append("   ").append("id = ").append(getId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
