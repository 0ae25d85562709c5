/*
 * Adds vSAN file share details, a share name, access points as key-value pairs and network
 * permissions, to the file backing details of FileBackingDetailsImpl, which holds the capacity in
 * megabytes and the backing file id. The five-argument constructor hands the first two values to
 * the parent and keeps the rest here. toString prints the inherited dynamic fields, then the two
 * parent values read through its getters, then this class's three fields. Arrays are stored and
 * returned by reference.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VsanFileShareBackingDetails;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;

public class VsanFileShareBackingDetailsImpl
   extends FileBackingDetailsImpl
   implements VsanFileShareBackingDetails
{
   /** serialVersionUID */
   private static final long serialVersionUID = 1L;

   /** <code>VsanFileShareBackingDetails</code> property */
   private String name;
   /** <code>VsanFileShareBackingDetails</code> property */
   private KeyValue[] accessPoints;
   /** <code>VsanFileShareBackingDetails</code> property */
   private FileShareNetPermission[] permission;

   /**
    * Leaves the three own fields null; the parent's fields keep whatever its no-argument
    * constructor sets.
    */
   public VsanFileShareBackingDetailsImpl() {
   }

   /**
    * Argument order matters: capacityInMb and backingFileId go to the FileBackingDetailsImpl
    * constructor, and only the remaining three are kept in this class.
    */
   public VsanFileShareBackingDetailsImpl(final java.lang.Long capacityInMb, final String backingFileId, final String name, final KeyValue[] accessPoints, final FileShareNetPermission[] permission)
   {
      super(capacityInMb, backingFileId);
      this.name = name;
      this.accessPoints = accessPoints;
      this.permission = permission;
   }


   /**
    * The annotation applies to getName below, so the compiler checks that it matches a method
    * declared by VsanFileShareBackingDetails or a supertype; the same check holds for each
    * annotated accessor that follows.
    */
   @Override
   // *** <code>VsanFileShareBackingDetails</code> *** //

   public String getName()
   {
      return name;
   }
   @Override

   public void setName(final String name)
   {
      this.name = name;
   }
   @Override

   public KeyValue[] getAccessPoints()
   {
      // Returns the stored access point array itself, so changes to its entries are visible here.
      return accessPoints;
   }
   @Override

   public void setAccessPoints(final KeyValue[] accessPoints)
   {
      this.accessPoints = accessPoints;
   }
   @Override

   public FileShareNetPermission[] getPermission()
   {
      return permission;
   }
   @Override

   public void setPermission(final FileShareNetPermission[] permission)
   {
      this.permission = permission;
   }

   // *** java.lang.Object *** //

   @Override
   public String toString()
   {
      // 280 is an initial capacity only; long access point or permission lists grow the builder.
      final StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.cns.VsanFileShareBackingDetails) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],true));

            if( i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("capacityInMb = ");
      // Capacity and file id are read through the inherited getters, so a subclass overriding
      // those getters also changes what is printed here.
      objString.append(getCapacityInMb());
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingFileId = ");
      objString.append(getBackingFileId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("accessPoints = ");
      if(getAccessPoints() == null) {
         objString.append("null");
      } else {
         // Access points print as a bracketed list headed by their element type, each entry on its
         // own indented line with commas only between entries.
         objString.append("(vim.KeyValue) [\n");
         for(int i = 0; i < getAccessPoints().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getAccessPoints()[i],true));

            if( i < getAccessPoints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("permission = ");
      // A null permission array prints null, while an empty one prints only the header and the
      // closing bracket.
      if(getPermission() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileShareNetPermission) [\n");
         for(int i = 0; i < getPermission().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPermission()[i],true));

            if( i < getPermission().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // permission is the last field, so the block closes with a newline and brace rather than a
      // trailing comma.
      objString.append("\n}");

      return objString.toString();
   }

}
