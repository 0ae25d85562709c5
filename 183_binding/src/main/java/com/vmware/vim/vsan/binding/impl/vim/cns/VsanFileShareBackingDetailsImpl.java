/*
 * Holds a file share backing's capacity and backing file id, which are passed up to
 * FileBackingDetailsImpl, plus a name and a KeyValue array of access points stored here. The
 * constructors and setters store values without checks, and getAccessPoints returns the stored
 * array itself, so later changes to that array show through. toString reads every value back
 * through the getters.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VsanFileShareBackingDetails;

public class VsanFileShareBackingDetailsImpl extends FileBackingDetailsImpl implements VsanFileShareBackingDetails {
   public VsanFileShareBackingDetailsImpl() {
   }

   /**
    * The first two arguments go to the superclass constructor, and any argument may be null.
    */
   public VsanFileShareBackingDetailsImpl(Long capacityInMb,
                                          String backingFileId,
                                          String name,
                                          KeyValue[] accessPoints) {
      super(capacityInMb, backingFileId);
      this.name = name;
      this.accessPoints = accessPoints;
   }

   /**
    * @see VsanFileShareBackingDetails
    */
   @Override
   public String getName() {
      return this.name;
   }

   /**
    * @see VsanFileShareBackingDetails
    */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @see VsanFileShareBackingDetails
    */
   @Override
   public KeyValue[] getAccessPoints() {
      return this.accessPoints;
   }

   /**
    * @see VsanFileShareBackingDetails
    */
   @Override
   public void setAccessPoints(KeyValue[] accessPoints) {
      this.accessPoints = accessPoints;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity, and the builder grows for longer text.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.VsanFileShareBackingDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line six spaces in, with a comma after all but
         // the last. For two elements, i = 0 adds a comma and i = 1 does not. An empty array
         // prints "[" and then "   ]".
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

      objString.append("   ").append("capacityInMb = ");
      objString.append(getCapacityInMb());
      objString.append(",\n");

      objString.append("   ").append("backingFileId = ");
      objString.append(getBackingFileId());
      objString.append(",\n");

      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ").append("accessPoints = ");
      // A null array prints as null. A null element prints as "null" because "" + element turns it
      // into that text.
      if (getAccessPoints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getAccessPoints().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getAccessPoints()[i], true));
            if (i < getAccessPoints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
      	 }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so any field appended after
      // accessPoints must take over this ending.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
   private String name;
   private KeyValue[] accessPoints;
}
