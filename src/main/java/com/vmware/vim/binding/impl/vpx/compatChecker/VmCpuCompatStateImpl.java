/*
 * Serves as the base data object for a VM's CPU compatibility state, adding no fields of its own
 * to DynamicDataImpl. VmCpuCompatStateVmImpl and VmCpuCompatStateExplicitImpl extend it with their
 * own properties.
 */
package com.vmware.vim.binding.impl.vpx.compatChecker;

@SuppressWarnings("all")
public class VmCpuCompatStateImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vpx.compatChecker.VmCpuCompatState {

   /**
    * Fixed at 1 so serialized forms stay compatible while unchanged.
    */
   private final static long serialVersionUID = 1L;


   /**
    * Constructor for VmCpuCompatStateImpl.
    */
   public VmCpuCompatStateImpl() {
   }



   /**
    * Descriptive toString.
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString =
                  new StringBuilder(80);
      objString.append("(vpx.compatChecker.VmCpuCompatState) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, and an empty array prints as an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int _i = 0; _i < getDynamicProperty().length; _i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                                                                              + getDynamicProperty()[_i],
                                                                              true));
            // A comma is added after every element except the last, so one element gets no comma.
            if (_i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
