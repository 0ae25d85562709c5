/*
 * Describes an NFS file share backing by adding an address and a name to the capacity and backing
 * file ID inherited from FileBackingDetailsImpl. The three-argument constructor passes capacity
 * and backing ID up and sets only the address. name therefore stays null until setName is called.
 * toString prints the inherited fields, then name, then address.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.NfsFileShareBackingDetails;

/**
 * vim.cns.NfsFileShareBackingDetails
 */
public class NfsFileShareBackingDetailsImpl extends FileBackingDetailsImpl implements NfsFileShareBackingDetails {

   private static final long serialVersionUID = 1L;
   /**
    * Set both by the constructor and by setAddress; the value is stored unchanged.
    */
   private String address;

   /**
    * No constructor assigns this field; only setName does.
    */
   private String name;

   public NfsFileShareBackingDetailsImpl() {
   }

   public NfsFileShareBackingDetailsImpl(Long capacityInMb,
                             String backingFileId,
                             String address) {
      // capacityInMb is a Long, so it may be null and is passed on as-is.
      super(capacityInMb,
            backingFileId);
      this.address = address;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getAddress() {
      return this.address;
   }

   @Override
   public void setAddress(String address) {
      this.address = address;
   }

   @Override
   public String toString() {
      // A starting capacity of 200 fits the flat fields; the builder grows if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.NfsFileShareBackingDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacityInMb = ").append(getCapacityInMb()).append(",\n");
      objString.append("   ").append("backingFileId = ").append(getBackingFileId()).append(",\n");
      // name is printed before address, the reverse of the constructor's parameter order.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      // address is the last field, so it ends with "\n" and no comma.
      objString.append("   ").append("address = ").append(getAddress()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
