/*
 * Adds a container identifier to the base IP container type, whose negate flag is passed to the
 * superclass constructor and read back through isNegate. toString prints the inherited dynamic
 * entries followed by negate and containerId.
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class IpContainerImpl extends com.vmware.vim.binding.vim.dvs.IpContainer {

   private static final long serialVersionUID = 1L;

   private String containerId;

   public IpContainerImpl() {
   }

   /**
    * negate is boxed and may be null; it is handed straight to the superclass constructor.
    */
   public IpContainerImpl(java.lang.Boolean negate, String containerId) {
      super(negate);
      this.containerId = containerId;
   }

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.dvs.IpContainer) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // negate comes from the superclass getter; containerId is the last entry, so only it ends
      // without a comma.
      sb.append("   ").append("negate = ").append(isNegate()).append(",\n");
      sb.append("   ").append("containerId = ").append(getContainerId()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
