/*
 * Base type for NVMe transport settings: it adds no properties of its own and carries only the
 * inherited dynamic type and dynamic properties. Subclasses such as NvmeOverTcpParameters add the
 * transport-specific fields, while NvmeSpec refers to this base type. It also defines the
 * NvmeAddressFamily enum.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * There is no property order annotation because the class declares no properties.
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeTransportParameters")
@data
public class NvmeTransportParameters extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Nested enum with its own wire name, separate from the class's wire name.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostNvmeTransportParametersNvmeAddressFamily")
   public static enum NvmeAddressFamily {
      ipv4,
      ipv6,
      infiniBand,
      fc,
      loopback,
      unknown
   }

   /**
    * Prints only the two inherited dynamic fields; subclasses override this and repeat the same
    * lines before their own fields.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.NvmeTransportParameters) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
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
