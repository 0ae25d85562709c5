package com.vmware.vim.binding.impl.vim.host;

/**
 * Data object pairing the key of the VMotion virtual NIC with an on/off flag.
 */
public
class VMotionConfigImpl
    extends com.vmware.vim.binding.vim.host.VMotionConfig
{
   private static final long serialVersionUID = 1L;

   /**
    * After this constructor the key is null and enabled is false, so an unset flag cannot be told
    * apart from a disabled one.
    */
   public VMotionConfigImpl() {
   }

   public VMotionConfigImpl(
         String vmotionNicKey,
         boolean enabled) {
      super();
      this.vmotionNicKey = vmotionNicKey;
      this.enabled = enabled;
   }

   private String vmotionNicKey;

   /**
    * VirtualNic selected for VMotion traffic
    *
    * @return the current value of the <code>vmotionNicKey</code> property
    * @see #setVmotionNicKey
    */
   @Override
   public String getVmotionNicKey() {
      return this.vmotionNicKey;
   }

   /**
    * VirtualNic selected for VMotion traffic
    *
    * @param vmotionNicKey new value for the <code>vmotionNicKey</code> property
    * @see #getVmotionNicKey
    */
   @Override
   public void setVmotionNicKey(
      String vmotionNicKey) {
      this.vmotionNicKey = vmotionNicKey;
   }

   /**
    * Primitive boolean, so it is never null and defaults to false.
    */
   private boolean enabled;

   /**
    * Whether VMotion is enabled on this host.
    *
    * @return the current value of the <code>enabled</code> property
    * @see #setEnabled
    */
   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Whether VMotion is enabled on this host.
    *
    * @param enabled new value for the <code>enabled</code> property
    * @see #isEnabled
    */
   @Override
   public void setEnabled(
      boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      final StringBuilder buf__ = new StringBuilder(160);

      buf__.append("(vim.host.VMotionConfig) {\n");
      buf__.append("   ");
      buf__.append("dynamicType = ");
      buf__.append(this.getDynamicType());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf__.append("null");
      } else {
         buf__.append("(evdatix.DynamicProperty) [\n");
         for (int i__ = 0; i__ < getDynamicProperty().length; ++i__) {
            buf__.append("      ");
            buf__.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  getDynamicProperty()[i__] + "",
                  true));
            if (i__ < getDynamicProperty().length - 1) {
               buf__.append(",");
            }
            buf__.append("\n");
         }
         buf__.append("   ");
         buf__.append("]");
      }
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("vmotionNicKey = ");
      // A null key is appended as the text "null" without any check.
      buf__.append(getVmotionNicKey());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("enabled = ");
      buf__.append(isEnabled());
      // Last field, so it has no trailing comma.
      buf__.append("\n");

      buf__.append("}");
      return buf__.toString();
   }

}
