package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.FileBackingDetails;

/**
* Information on the backing file.
*
 * string backingFileId : The id of the backing file.
 *
 */
public class FileBackingDetailsImpl
      extends BackingObjectDetailsImpl
      implements FileBackingDetails {

   /**
    * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for FileBackingDetailsImpl
    */
   public FileBackingDetailsImpl() {
      super();
   }

   /**
    * Full constructor for FileBackingDetailsImpl.
    *
    * @param capacityInMB The capacity of this backing object.
    * @param backingFileId The id of the backing file.
    */
   public FileBackingDetailsImpl(
         final Long capacityInMB,
         final String backingFileId
   ) {
      // The capacity lives in the parent's private field and is read back with getCapacityInMb.
      super(capacityInMB);
      this.backingFileId = backingFileId;
   }


   /**
    * Returns the value for {@link FileBackingDetails#getBackingFileId()}.
    */
   public String getBackingFileId() {
      return this.backingFileId;
   }

   /**
    * Sets the new value for {@link FileBackingDetails#getBackingFileId()}.
    *
    * @param backingFileId The id of the backing file.
    *
    */
   public void setBackingFileId(String backingFileId) {
      this.backingFileId = backingFileId;
   }

   /**
    * The id of the backing file.
    */
   private String backingFileId;


   /**
    * @see Object#toString()
    */
   public String toString() {
      // The parent's toString is not called, so capacityInMb is printed again here. A field added
      // to BackingObjectDetailsImpl must also be added to this output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.FileBackingDetails) {\n");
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
      // Unlike in the parent's output, capacityInMb takes a comma here because backingFileId
      // follows it.
      objString.append("   ").append("capacityInMb = ")
                        .append(getCapacityInMb()).append(",\n");
      // A null id prints as "null". This is the last field, so no comma follows it.
      objString.append("   ").append("backingFileId = ")
                        .append(getBackingFileId());
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
