/*
 * Carries six settings as plain fields and prints them as indented text, inheriting getDynamicType
 * and getDynamicProperty from DynamicDataImpl. Five fields are primitives, so a no-arg instance
 * holds 0 or false for them and cannot show that they were never set; only startOffsetB is boxed
 * and can be null. Nothing checks ranges or links between fields, and the code accepts any int for
 * readPct, oio and iosizeB, negatives included.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanVmdkIOLoadSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.vsan.binding.vim.host.VsanVmdkIOLoadSpec {
   private static final long serialVersionUID = 1L;

   private int readPct;
   private int oio;
   private int iosizeB;
   /**
    * A long, unlike the three int fields, so sizes past Integer.MAX_VALUE fit.
    */
   private long dataSizeMb;
   private boolean random;
   /**
    * Boxed Long, the one optional setting; null prints as startOffsetB = null.
    */
   private Long startOffsetB;

   public VsanVmdkIOLoadSpecImpl() {
   }

   public VsanVmdkIOLoadSpecImpl(
      int readPct /* in */,
      int oio /* in */,
      int iosizeB /* in */,
      long dataSizeMb /* in */,
      boolean random /* in */,
      Long startOffsetB /* in */) {
      this.readPct = readPct;
      this.oio = oio;
      this.iosizeB = iosizeB;
      this.dataSizeMb = dataSizeMb;
      this.random = random;
      this.startOffsetB = startOffsetB;
   }

   public int getReadPct() {
      return this.readPct;
   }
   public void setReadPct(int readPct) {
      this.readPct = readPct;
   }

   public int getOio() {
      return this.oio;
   }
   public void setOio(int oio) {
      this.oio = oio;
   }

   public int getIosizeB() {
      return this.iosizeB;
   }
   public void setIosizeB(int iosizeB) {
      this.iosizeB = iosizeB;
   }

   public long getDataSizeMb() {
      return this.dataSizeMb;
   }
   public void setDataSizeMb(long dataSizeMb) {
      this.dataSizeMb = dataSizeMb;
   }

   /**
    * The boolean getter uses the is prefix, and toString reads it through this name under the
    * label random.
    */
   public boolean isRandom() {
      return this.random;
   }
   public void setRandom(boolean random) {
      this.random = random;
   }

   public Long getStartOffsetB() {
      return this.startOffsetB;
   }
   public void setStartOffsetB(Long startOffsetB) {
      this.startOffsetB = startOffsetB;
   }

   public String toString() {
      // 320 is a starting capacity sized for the longer field list, not a limit.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanVmdkIOLoadSpec) {\n");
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
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("readPct = ");
      // Primitive values append as decimal or true/false text, so an unset readPct prints as 0.
      objString.append(this.getReadPct());
      objString.append(",\n");
      objString.append("   ");
      objString.append("oio = ");
      objString.append(this.getOio());
      objString.append(",\n");
      objString.append("   ");
      objString.append("iosizeB = ");
      objString.append(this.getIosizeB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataSizeMb = ");
      objString.append(this.getDataSizeMb());
      objString.append(",\n");
      objString.append("   ");
      objString.append("random = ");
      objString.append(this.isRandom());
      objString.append(",\n");
      objString.append("   ");
      objString.append("startOffsetB = ");
      // The last field is followed by a newline and the closing brace, not a comma.
      objString.append(this.getStartOffsetB());
      objString.append("\n}");
      return objString.toString();
   }
}
