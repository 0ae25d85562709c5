package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BackingObjectDetails;

/**
* Information on the backing object.
*
 * Long capacityInMb : The capacity of this backing object.
 *
 */
public class BackingObjectDetailsImpl
      extends DynamicDataImpl
      implements BackingObjectDetails {

   /**
    * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for BackingObjectDetailsImpl
    */
   public BackingObjectDetailsImpl() {
      super();
   }

   /**
    * Full constructor for BackingObjectDetailsImpl.
    *
    * @param capacityInMB The capacity of this backing object.
    */
   public BackingObjectDetailsImpl(
         final Long capacityInMB
   ) {
      // Kept in a private field. Subclasses pass the value up through this constructor and read it
      // back only through getCapacityInMb and setCapacityInMb.
      this.capacityInMB = capacityInMB;
   }


   /**
    * Returns the value for {@link BackingObjectDetails#getCapacityInMb()}.
    */
   public Long getCapacityInMb() {
      return this.capacityInMB;
   }

   /**
    * Sets the new value for {@link BackingObjectDetails#getCapacityInMb()}.
    *
    * @param capacityInMB The capacity of this backing object.
    *
    */
   public void setCapacityInMb(Long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   /**
    * The capacity of this backing object.
    */
   private Long capacityInMB;


   /**
    * @see Object#toString()
    */
   public String toString() {
      // 120 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cns.BackingObjectDetails) {\n");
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
      // A null capacity prints as "null". This is the last field, so no comma follows it.
      objString.append("   ").append("capacityInMb = ")
                        .append(getCapacityInMb());
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
