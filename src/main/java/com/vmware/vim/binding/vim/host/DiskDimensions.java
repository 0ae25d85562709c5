/*
 * Two forms of disk dimensions are grouped under one class. Chs holds cylinder, head and sector
 * numbers, and Lba holds a block size and a block number. The outer DiskDimensions has no fields
 * of its own and only renders its dynamic type and properties. Each nested class has a no-argument
 * constructor, an all-fields constructor, getters, setters and a toString with the same
 * brace-and-comma layout. Nothing is validated, and nothing converts between the two forms.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Carries no properties of its own. Chs and Lba extend DynamicDataImpl directly, not this class,
 * so they are not instances of it.
 */
@versionClass(version1.class)
@wsdlName(value="HostDiskDimensions")
@data
public class DiskDimensions extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor.
    */
   public DiskDimensions() {
   }

   @versionClass(version1.class)
   @wsdlName(value="HostDiskDimensionsChs")
   @data
   @propertyOrder(value={"cylinder", "head", "sector"})
   public static class Chs extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public long cylinder;
      public int head;
      public int sector;
      
      /**
       * Default constructor.
       */
      public Chs() {
      }

      // Assigns the three values as given, with no range checks between them.
      public Chs(
         long cylinder,
         int head,
         int sector
      ) {
         super();
         this.cylinder = cylinder;
         this.head = head;
         this.sector = sector;
      }

      @versionClass(version1.class)
      public long getCylinder() {
         return this.cylinder;
      }
      
      /**
       * @param cylinder <code>long</code> value to set to 
       *                 {@link #cylinder}. See
       *                 {@link #getCylinder}.
       */
      @versionClass(version1.class)
      public void setCylinder(long cylinder) {
         this.cylinder = cylinder;
      }

      @versionClass(version1.class)
      public int getHead() {
         return this.head;
      }
      
      /**
       * @param head <code>int</code> value to set to 
       *             {@link #head}. See
       *             {@link #getHead}.
       */
      @versionClass(version1.class)
      public void setHead(int head) {
         this.head = head;
      }

      @versionClass(version1.class)
      public int getSector() {
         return this.sector;
      }
      
      /**
       * @param sector <code>int</code> value to set to 
       *               {@link #sector}. See
       *               {@link #getSector}.
       */
      @versionClass(version1.class)
      public void setSector(int sector) {
         this.sector = sector;
      }

      // Prints the fields in their propertyOrder sequence, and the last one has no trailing comma.
      // 200 is only the builder's starting capacity.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.Chs) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // With one dynamic property no comma is written. With two, only the first gets one.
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
         objString.append("   ").append("cylinder = ").append(getCylinder()).append(",\n");
         objString.append("   ").append("head = ").append(getHead()).append(",\n");
         objString.append("   ").append("sector = ").append(getSector()).append("\n");
         objString.append("}");
         return objString.toString();      
      }
   }

   /**
    * blockSize is an int and block is a long. Neither is validated, and the class never combines
    * them into any derived value.
    */
   @versionClass(version1.class)
   @wsdlName(value="HostDiskDimensionsLba")
   @data
   @propertyOrder(value={"blockSize", "block"})
   public static class Lba extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int blockSize;
      public long block;
      
      /**
       * Default constructor.
       */
      public Lba() {
      }

      public Lba(
         int blockSize,
         long block
      ) {
         super();
         this.blockSize = blockSize;
         this.block = block;
      }

      @versionClass(version1.class)
      public int getBlockSize() {
         return this.blockSize;
      }
      
      /**
       * @param blockSize <code>int</code> value to set to 
       *                  {@link #blockSize}. See
       *                  {@link #getBlockSize}.
       */
      @versionClass(version1.class)
      public void setBlockSize(int blockSize) {
         this.blockSize = blockSize;
      }

      @versionClass(version1.class)
      public long getBlock() {
         return this.block;
      }
      
      /**
       * @param block <code>long</code> value to set to 
       *              {@link #block}. See
       *              {@link #getBlock}.
       */
      @versionClass(version1.class)
      public void setBlock(long block) {
         this.block = block;
      }

      // Uses the same layout as Chs.toString, with the block line last and no comma after it.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.Lba) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         objString.append("   ").append("blockSize = ").append(getBlockSize()).append(",\n");
         objString.append("   ").append("block = ").append(getBlock()).append("\n");
         objString.append("}");
         return objString.toString();      
      }
   }

   /**
    * Prints only the dynamic type and dynamic properties. It closes with a newline and brace right
    * after them because there are no fields, and no Chs or Lba value appears in the output.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.DiskDimensions) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation turns a null entry into the text null instead of
            // throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();      
   }
   
}
