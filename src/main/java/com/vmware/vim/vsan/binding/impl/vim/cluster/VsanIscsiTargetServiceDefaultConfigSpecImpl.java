/*
 * Holds default settings as a DynamicDataImpl with no further behavior: a network interface name,
 * a port number and an auth spec. VsanIscsiTargetServiceConfigImpl keeps a value of the interface
 * this class implements as its defaultConfig and prints it through that value's toString. Fields
 * are filled by the three-argument constructor or the setters, with no range or null checks.
 * toString writes dynamicType, dynamicProperty and the three fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceDefaultConfigSpec;

public class VsanIscsiTargetServiceDefaultConfigSpecImpl
   extends DynamicDataImpl
   implements VsanIscsiTargetServiceDefaultConfigSpec
{

   private final static long serialVersionUID = 1L;

   private String networkInterface;
   /**
    * Boxed Integer: null means unset, and with no range check any int, including 0 or a negative
    * value, is stored as given.
    */
   private Integer port;
   /**
    * Named iscsiTargetAuthSpec here, while the iSCSI target classes expose the same type through
    * getAuthSpec.
    */
   private VsanIscsiTargetAuthSpec iscsiTargetAuthSpec;

   public
   VsanIscsiTargetServiceDefaultConfigSpecImpl()
   {
      // Default constructor
   }

   /**
    * The parameter order differs from the target classes' common fields: networkInterface first,
    * then port, then the auth spec.
    */
   public
   VsanIscsiTargetServiceDefaultConfigSpecImpl(
      String networkInterface,
      Integer port,
      VsanIscsiTargetAuthSpec iscsiTargetAuthSpec)
   {
      this.networkInterface = networkInterface;
      this.port = port;
      this.iscsiTargetAuthSpec = iscsiTargetAuthSpec;
   }

   public String
   getNetworkInterface()
   {
      return this.networkInterface;
   }

   public void
   setNetworkInterface(String networkInterface)
   {
      this.networkInterface = networkInterface;
   }

   public Integer
   getPort()
   {
      return this.port;
   }

   public void
   setPort(Integer port)
   {
      this.port = port;
   }

   public VsanIscsiTargetAuthSpec
   getIscsiTargetAuthSpec()
   {
      return this.iscsiTargetAuthSpec;
   }

   public void
   setIscsiTargetAuthSpec(VsanIscsiTargetAuthSpec iscsiTargetAuthSpec)
   {
      this.iscsiTargetAuthSpec = iscsiTargetAuthSpec;
   }

   @Override
   public String
   toString()
   {
      // 200 is the starting capacity only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanIscsiTargetServiceDefaultConfigSpec) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // networkInterface
      objString.append("   ");
      objString.append("networkInterface = ");
      objString.append(getNetworkInterface());
      objString.append(",\n");

      // port
      objString.append("   ");
      objString.append("port = ");
      // A null port prints as "null" and a set one as its decimal value; for example, 100 gives
      // "port = 100".
      objString.append(getPort());
      objString.append(",\n");

      // iscsiTargetAuthSpec
      objString.append("   ");
      objString.append("iscsiTargetAuthSpec = ");
      if (getIscsiTargetAuthSpec() == null) {
         objString.append("null");
      } else {
         // The auth spec is rendered by its own toString and passed through StringUtil.indent with
         // false; null prints as "null".
         objString.append(StringUtil.indent(getIscsiTargetAuthSpec() + "", false));
      }
      // Last field, so a bare newline and no trailing comma before the brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
