package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BlockBackingDetails;

/**
* Information on the backing disk.
*
 * String backingDiskId : The id of the backing disk.
 *
 */
public class BlockBackingDetailsImpl
      extends BackingObjectDetailsImpl
      implements BlockBackingDetails {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for BlockBackingDetailsImpl
    */
   public BlockBackingDetailsImpl() {
      super();
   }

   /**
    * Full constructor for BlockBackingDetailsImpl.
    *
    * @param capacityInMB The capacity of this backing object.
    * @param backingDiskId The id of the backing disk.
    */
   public BlockBackingDetailsImpl(
         final Long capacityInMB,
         final String backingDiskId
   ) {
      // The capacity lives in the parent's private field and is read back with getCapacityInMb.
      super(capacityInMB);
      this.backingDiskId = backingDiskId;
   }


   /**
    * Returns the value for {@link BlockBackingDetails#getBackingDiskId()}.
    */
   public String getBackingDiskId() {
      return this.backingDiskId;
   }

   /**
    * Sets the new value for {@link BlockBackingDetails#getBackingDiskId()}.
    *
    * @param backingDiskId The id of the backing disk.
    *
    */
   public void setBackingDiskId(String backingDiskId) {
      this.backingDiskId = backingDiskId;
   }

   /**
    * The id of the backing disk.
    */
   private String backingDiskId;


   /**
    * @see Object#toString()
    */
   public String toString() {
      // The parent's toString is not called, so capacityInMb is printed again here. A field added
      // to BackingObjectDetailsImpl must also be added to this output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.BlockBackingDetails) {\n");
      objString.append("   ").append("dynamicType = ")
                        .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacityInMb = ")
                        .append(getCapacityInMb()).append(",\n");
      objString.append("   ").append("backingDiskId = ")
                        .append(getBackingDiskId());
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
