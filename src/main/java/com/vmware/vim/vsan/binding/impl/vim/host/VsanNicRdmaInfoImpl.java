/*
 * Describes RDMA-related NIC settings: a capability flag and protocol string, plus DCB and PFC
 * on/off flags each paired with a mode or config string. Every field is boxed, so each may be null
 * for unset, and nothing checks that the settings agree with one another, for example a PFC config
 * with PFC disabled. Each Boolean field can be read through two getters, isX and getX, which
 * return the same field; toString uses the isX form. The six-argument constructor fills all fields
 * in one step, while the empty constructor leaves them null for the setters.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanNicRdmaInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanNicRdmaInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Boolean rather than boolean, so the field has three states: true, false, or null when not
    * given.
    */
   private Boolean rdmaCapable;

   private String rdmaProtocolCapable;

   private Boolean dcbEnabled;

   private String dcbMode;

   private Boolean pfcEnabled;

   private String pfcConfig;

   public VsanNicRdmaInfoImpl() {
   }

   public VsanNicRdmaInfoImpl(
      Boolean rdmaCapable,
      String rdmaProtocolCapable,
      Boolean dcbEnabled,
      String dcbMode,
      Boolean pfcEnabled,
      String pfcConfig
   ) {
      this.rdmaCapable = rdmaCapable;
      this.rdmaProtocolCapable = rdmaProtocolCapable;
      this.dcbEnabled = dcbEnabled;
      this.dcbMode = dcbMode;
      this.pfcEnabled = pfcEnabled;
      this.pfcConfig = pfcConfig;
   }

   @Override
   public Boolean isRdmaCapable() {
      return this.rdmaCapable;
   }

   @Override
   public Boolean getRdmaCapable() {
      return this.rdmaCapable;
   }

   @Override
   public void setRdmaCapable(Boolean rdmaCapable) {
      this.rdmaCapable = rdmaCapable;
   }

   @Override
   public String getRdmaProtocolCapable() {
      return this.rdmaProtocolCapable;
   }

   @Override
   public void setRdmaProtocolCapable(String rdmaProtocolCapable) {
      this.rdmaProtocolCapable = rdmaProtocolCapable;
   }

   @Override
   public Boolean isDcbEnabled() {
      return this.dcbEnabled;
   }

   @Override
   public Boolean getDcbEnabled() {
      return this.dcbEnabled;
   }

   @Override
   public void setDcbEnabled(Boolean dcbEnabled) {
      this.dcbEnabled = dcbEnabled;
   }

   @Override
   public String getDcbMode() {
      return this.dcbMode;
   }

   @Override
   public void setDcbMode(String dcbMode) {
      this.dcbMode = dcbMode;
   }

   @Override
   public Boolean isPfcEnabled() {
      return this.pfcEnabled;
   }

   @Override
   public Boolean getPfcEnabled() {
      return this.pfcEnabled;
   }

   @Override
   public void setPfcEnabled(Boolean pfcEnabled) {
      this.pfcEnabled = pfcEnabled;
   }

   @Override
   public String getPfcConfig() {
      return this.pfcConfig;
   }

   @Override
   public void setPfcConfig(String pfcConfig) {
      this.pfcConfig = pfcConfig;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity for six fields plus the dynamic part, not a limit.
      final StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.host.VsanNicRdmaInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Uses isRdmaCapable, so a null flag prints as "rdmaCapable = null".
      objString.append("rdmaCapable = ").append(this.isRdmaCapable()).append(",\n");
      objString.append("   ");
      objString.append("rdmaProtocolCapable = ").append(this.getRdmaProtocolCapable()).append(",\n");
      objString.append("   ");
      objString.append("dcbEnabled = ").append(this.isDcbEnabled()).append(",\n");
      objString.append("   ");
      objString.append("dcbMode = ").append(this.getDcbMode()).append(",\n");
      objString.append("   ");
      objString.append("pfcEnabled = ").append(this.isPfcEnabled()).append(",\n");
      objString.append("   ");
      // pfcConfig closes the field list without a trailing comma.
      objString.append("pfcConfig = ").append(this.getPfcConfig());
      objString.append("\n").append("}");

      return objString.toString();
   }
}
