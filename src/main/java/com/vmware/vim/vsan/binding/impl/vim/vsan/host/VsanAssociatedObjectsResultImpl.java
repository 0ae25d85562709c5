package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAssociatedObjects;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAssociatedObjectsResult;

/**
 * The Class VsanAssociatedObjectsResult
 */
public class VsanAssociatedObjectsResultImpl extends VsanAssociatedObjectsResult {

   /**
    * Carries a data array together with offset and limit values. Nothing here checks that they
    * agree; data may, for example, be longer than limit, or be null while offset and limit are
    * set.
    */
   private static final long serialVersionUID = 1L;

   private VsanAssociatedObjects[] data;


   private int offset;


   private int limit;


   /**
    * Instantiates a new instance.
    */
   public VsanAssociatedObjectsResultImpl() {
      // The no-arg form leaves data null and offset and limit at 0 until a setter runs.
      super();
   }

   /**
    * Instantiates a new instance.
    *
    * @param data
    *           A new value for the <code>data</code> property.
    * @param offset
    *           A new value for the <code>offset</code> property.
    * @param limit
    *           A new value for the <code>limit</code> property.
    *
    */
   public VsanAssociatedObjectsResultImpl(
      VsanAssociatedObjects[] data,
      int offset,
      int limit) {
      super();

      // The array is kept by reference, not copied, so later changes by the caller show through
      // getData and toString.
      this.data = data;
      this.offset = offset;
      this.limit = limit;
   }


   /**
    * Gets the data.
    *
    * @return Return the data property.
    */
   @Override
   public VsanAssociatedObjects[] getData() {
      return this.data;
   }

   /**
    * Sets the data.
    *
    * @param data
    *           The data property to set.
    */
   @Override
   public void setData(VsanAssociatedObjects[] data) {
      this.data = data;
   }

   /**
    * Gets the offset.
    *
    * @return Return the offset property.
    */
   @Override
   public int getOffset() {
      return this.offset;
   }

   /**
    * Sets the offset.
    *
    * @param offset
    *           The offset property to set.
    */
   @Override
   public void setOffset(int offset) {
      this.offset = offset;
   }

   /**
    * Gets the limit.
    *
    * @return Return the limit property.
    */
   @Override
   public int getLimit() {
      return this.limit;
   }

   /**
    * Sets the limit.
    *
    * @param limit
    *           The limit property to set.
    */
   @Override
   public void setLimit(int limit) {
      this.limit = limit;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanAssociatedObjectsResult) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            // Concatenating with "" turns a null entry into the text "null" rather than failing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every entry but the last. An empty array prints an opening bracket
            // line followed directly by the closing bracket, so it stays distinct from null.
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
      objString.append("data = ");
      if (this.getData() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.VsanAssociatedObjects) [\n");
         for (int i = 0; i < this.getData().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getData()[i], true));
            if (i < this.getData().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("offset = ");
      // offset and limit are ints and are always printed, so an unset value shows as 0, never as
      // null.
      objString.append(this.getOffset());
      objString.append(",\n");
      objString.append("   ");
      objString.append("limit = ");
      objString.append(this.getLimit());
      objString.append("\n}");
      return objString.toString();
   }


}
