package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;

/**
 * VsanUnmapConfig data object implementation.
 */
public class VsanUnmapConfigImpl extends DynamicDataImpl implements VsanUnmapConfig {

   private static final long serialVersionUID = 1L;

   /**
    * enable is a primitive, so it has no unset state. The default constructor leaves it false, and
    * it is marked required.
    */
   private boolean enable;

   /**
    * Default constructor of <code>VsanUnmapConfig</code>.
    */
   public VsanUnmapConfigImpl() {
   }

   /**
    *  Constructor with parameters of <code>VsanUnmapConfig</code>.
    *
    */
   public VsanUnmapConfigImpl(boolean enable) {
      this.enable = enable;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "enable" of WSDL. 
    *
    * @return enable, required.
    */
   public boolean isEnable() {
      // This getter never returns null, so callers can use it in a condition without a null check.
      return this.enable;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "enable" of WSDL.
    *
    * @param enable required.
    */
   public void setEnable(boolean enable) {
      this.enable = enable;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanUnmapConfig) {\n");
              objString.append("   ").append("dynamicType = ").append(getDynamicType());  objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      // The value prints as true or false. As the only own field, it ends the list with "\n" and
      // no trailing comma.
      objString.append("   ").append("enable = ").append(isEnable());  objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
