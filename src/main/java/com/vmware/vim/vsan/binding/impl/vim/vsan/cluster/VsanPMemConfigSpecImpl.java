package com.vmware.vim.vsan.binding.impl.vim.vsan.cluster;

/** The configuration to enable persistent memory (PMem) tier feature of
 * vSAN for a vSAN cluster.
 */
public class VsanPMemConfigSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.cluster.VsanPMemConfigSpec {

   /**
    * Enable or disable PMem
    */
   private boolean enabled;

   /**
    * enabled starts false until set.
    */
   public VsanPMemConfigSpecImpl() {}

   public VsanPMemConfigSpecImpl(
      boolean enabled) {
      super();
      this.enabled = enabled;
   }

   public boolean isEnabled() {
      return enabled;
   }
   public void setEnabled(
         boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Convert instance to string
    * @return String representation of instance
    */
   public String toString() {
      /* Presized buffer */
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsan.cluster.VsanPMemConfigSpec) {\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("enabled = ");
      // This is the only own field, so it ends with a bare newline. A field added after it needs
      // ",\n" here.
      objString.append(isEnabled());
      objString.append("\n");
      objString.append("}"); /* parent indent */
      return objString.toString();
   }

   /**
    * Changing this value breaks deserialization of previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

}
