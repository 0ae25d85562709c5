package com.vmware.vim.binding.impl.vim.host;

/**
 * Adds no fields of its own. Type, name and capacity all live in FileSystemVolumeImpl and are read
 * back through its getters.
 */
public
class VfatVolumeImpl
    extends com.vmware.vim.binding.vim.host.VfatVolume
{
   private static final long serialVersionUID = 1L;

   public VfatVolumeImpl() {
   }

   public VfatVolumeImpl(
         String type,
         String name,
         long capacity) {
      // All three values go to the superclass constructor unchanged.
      super(
         type,
         name,
         capacity);
   }

   @Override
   public String toString() {
      final StringBuilder buf__ = new StringBuilder(200);

      buf__.append("(vim.host.VfatVolume) {\n");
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
      buf__.append("type = ");
      buf__.append(getType());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("name = ");
      buf__.append(getName());
      buf__.append(",\n");

      buf__.append("   ");
      buf__.append("capacity = ");
      // capacity is a long, printed as a bare number with no unit. It is the last field, so no
      // comma follows.
      buf__.append(getCapacity());
      buf__.append("\n");

      buf__.append("}");
      return buf__.toString();
   }

}
