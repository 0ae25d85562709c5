/*
 * Data object describing one CPU compatibility mismatch: a level, a register name, feature bits
 * kept as text, and two int fields for a mask and desired bits. The full constructor sets all five
 * fields at once, or the setters set them one at a time, and each getter returns its field
 * unchanged. The no-argument constructor leaves the ints at 0 and the strings null. toString lists
 * the inherited dynamic data first, then the five fields in declaration order.
 */
package com.vmware.vim.binding.impl.vpx.compatChecker;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vpx.compatChecker.CpuCompatError;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CpuCompatError data object denotes an individual CPU compatibility
 * error element.
 *
 */
public class CpuCompatErrorImpl extends DynamicDataImpl
      implements CpuCompatError {
   /**
    * Java serialization compares this value when it reads back a stored instance, so changing it
    * stops earlier serialized forms from loading.
    */
   private static final long serialVersionUID = 1L;
   private int level;
   private String registerName;
   /**
    * Held as a String, unlike the int mask and desired fields, so toString prints it verbatim and
    * shows null when it is unset.
    */
   private String featureBits;
   /**
    * Being an int, it prints in decimal through StringBuilder.append(int): a mask set to 0xF0
    * appears as 240, and one with the top bit set, 0x80000000, appears as -2147483648.
    */
   private int featureBitsMask;
   private int desiredFeatureBits;

   public CpuCompatErrorImpl() {
   }

   /**
    * Creates a CpuCompatError object with the specified parameters.
    * @param level - level of unmatched CPUID instruction.
    * @param registerName - unmatched register name.
    * @param featureBits - unmatched feature bits.
    * @param featureBitsMask - unmatched feature bits mask.
    * @param desiredFeatureBits - unmatched desired feature bits.
    */
   public CpuCompatErrorImpl(
         int level,
         String registerName,
         String featureBits,
         int featureBitsMask,
         int desiredFeatureBits) {
      // Arguments are stored without checks, so any level or mask value is accepted, including
      // zero and negative ones.
      this.level = level;
      this.registerName = registerName;
      this.featureBits = featureBits;
      this.featureBitsMask = featureBitsMask;
      this.desiredFeatureBits = desiredFeatureBits;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError#getLevel()
    */
   public int getLevel() {
      return level;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError#setLevel()
    */
   public void setLevel(int level) {
      this.level = level;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError#getRegisterName()
    */
   public String getRegisterName() {
      return registerName;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError#setRegisterName()
    */
   public void setRegisterName(String registerName) {
      this.registerName = registerName;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError# getFeatureBits()
    */
   public String getFeatureBits() {
      return featureBits;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError # setFeatureBits()
    */
   public void setFeatureBits(String featureBits) {
      this.featureBits = featureBits;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError #getFeatureBitsMask()
    */
   public int getFeatureBitsMask() {
      return featureBitsMask;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError #setFeatureBitsMask()
    */
   public void setFeatureBitsMask(int featureBitsMask) {
      this.featureBitsMask = featureBitsMask;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError #getDesiredFeatureBits()
    */
   public int getDesiredFeatureBits() {
      return desiredFeatureBits;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vpx.compatChecker.CpuCompatError #setDesiredFeatureBits()
    */
   public void setDesiredFeatureBits(int desiredFeatureBits) {
      this.desiredFeatureBits = desiredFeatureBits;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 280 is only an initial capacity sized for the five extra fields; longer property lists
      // make the builder grow.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vpx.compatChecker.CpuCompatError) {\n");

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
         // Commas go only between entries: two dynamic properties produce one comma, after index
         // 0, and an empty array prints an empty bracket pair.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("level = ");
      objString.append(this.getLevel());
      objString.append(",\n");

      objString.append("   ");
      objString.append("registerName = ");
      // StringBuilder.append(String) writes null for an unset register name, so no explicit null
      // check is needed for the string fields.
      objString.append(this.getRegisterName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("featureBits = ");
      objString.append(this.getFeatureBits());
      objString.append(",\n");

      objString.append("   ");
      objString.append("featureBitsMask = ");
      objString.append(this.getFeatureBitsMask());
      objString.append(",\n");

      objString.append("   ");
      objString.append("desiredFeatureBits = ");
      objString.append(this.getDesiredFeatureBits());
      // The last field ends the block with a newline and brace instead of the ",\n" separator used
      // between fields, so a field added after it must take over this terminator.
      objString.append("\n}");

      return objString.toString();
   }
}
