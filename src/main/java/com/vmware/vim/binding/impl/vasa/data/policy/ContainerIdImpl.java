/*
 * Gives the base container identifier a readable text form. It declares no fields of its own, so
 * toString prints only the dynamicType and dynamicProperty state inherited from DynamicDataImpl.
 * DatastoreIdImpl and VasaContainerIdImpl extend it, repeat the same layout and append their own
 * fields after it.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ContainerIdImpl是com.vmware.vim.binding.vasa.data.policy.ContainerId的实现
 */
@SuppressWarnings("all")
public class ContainerIdImpl extends DynamicDataImpl implements ContainerId {

   /**
    * 序列化id
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vasa.data.policy.ContainerId) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the typed header and the
      // closing bracket with nothing between them, so the two cases can be told apart.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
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
