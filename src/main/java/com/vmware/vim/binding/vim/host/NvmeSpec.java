/*
 * Pairs an HBA name with a set of NVMe transport parameters. The transportParameters field is
 * typed as the NvmeTransportParameters base class, so a subclass instance such as
 * NvmeOverTcpParameters can be stored there, and toString then prints that subclass's own
 * rendering. Neither property is annotated as optional.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0.class)
@wsdlName("HostNvmeSpec")
@data
@propertyOrder({"hbaName", "transportParameters"})
public class NvmeSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String hbaName;
   // Declared as the base type; the runtime subclass decides which fields appear when this object
   // is printed.
   public NvmeTransportParameters transportParameters;

   public NvmeSpec() {
   }

   public NvmeSpec(
         String hbaName,
         NvmeTransportParameters transportParameters) {
      this.hbaName = hbaName;
      this.transportParameters = transportParameters;
   }

   @versionClass(v7_0.class)
   public String getHbaName() {
      return this.hbaName;
   }

   @versionClass(v7_0.class)
   public void setHbaName(String hbaName) {
      this.hbaName = hbaName;
   }

   @versionClass(v7_0.class)
   public NvmeTransportParameters getTransportParameters() {
      return this.transportParameters;
   }

   @versionClass(v7_0.class)
   public void setTransportParameters(NvmeTransportParameters transportParameters) {
      this.transportParameters = transportParameters;
   }

   @Override
   public String toString() {
      // Initial builder capacity only; longer output still works.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NvmeSpec) {\n");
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("hbaName = ");
      objString.append(getHbaName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("transportParameters = ");
      // Without this check a null value would also print as null through string concatenation; the
      // branch keeps the output uniform with the other nested fields.
      if (getTransportParameters() == null) {
         objString.append("null");
      } else {
         // The nested object's multi-line text is passed through StringUtil.indent, with false
         // instead of the true used for array elements, and inserted directly after the label.
         objString.append(StringUtil.indent("" + getTransportParameters(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
