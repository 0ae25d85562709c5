/*
 * Holds no fields of its own beyond the inherited dynamic type and dynamic properties, and defines
 * the strictness and topology values that placement policies use, which the anti-affinity subclass
 * stores as plain strings. Its toString prints both inherited values as an indented block inside
 * braces.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for VM placement policies.
 *
 * @since vSphere API 9.1.0.0
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VmPlacementPolicy")
@data
public class VmPlacementPolicy extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VmPlacementPolicy() {
   }

   /**
    * The strictness of a placement policy.
    *
    * @since vSphere API 9.1.0.0.
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VmPlacementPolicyVmPlacementPolicyStrictness")
   public static enum VmPlacementPolicyStrictness {
      PreferredDuringPlacementPreferredDuringExecution,
      RequiredDuringPlacementPreferredDuringExecution,
      ;
   }

   /**
    * The topology for the strictness. This defines the spread of placement.
    *
    * @since vSphere API 9.1.0.0.
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VmPlacementPolicyVmPlacementPolicyTopology")
   public static enum VmPlacementPolicyTopology {
      Host,
      ClusterComputeResource,
      VSphereZone,
      ;
   }

   @Override
   public String toString() {
     // The capacity of 80 is only an initial size, and the builder grows past it for long property
     // lists.
     StringBuilder objString = new StringBuilder(80);
     objString.append("(vim.vm.VmPlacementPolicy) {\n");
     objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     if(this.getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for(int i = 0; i < this.getDynamicProperty().length; i++) {
           // Concatenating with "" turns a null array element into the text "null" instead of
           // throwing.
           objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
           // The comma goes between elements only, so with three properties it follows the first
           // two and not the last.
           if(i < this.getDynamicProperty().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     // There is no trailing comma because dynamicProperty is the last field here, while the
     // subclass adds ",\n" and continues with its own fields.
     objString.append("\n");
     objString.append("}");
     return objString.toString();
   }
}
