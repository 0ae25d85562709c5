/*
 * Models a host bus adapter of the PCIe kind as a data object that adds no state of its own. The
 * full constructor hands all eight values to the HostBusAdapter constructor, and toString prints
 * them back through the inherited getters in the same order, after the dynamic type and the
 * dynamic properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PCIe based Host Bus Adapters that use  PCI Express with NVMe or SCSI
 * as upper layer protocols to present an uniform interface to the
 * ESXi operating system.
 */
@data
@wsdlName("HostPcieHba")
@versionClass(v7_0.class)
public class PcieHba
   extends HostBusAdapter

{
   private static final long serialVersionUID = 1L;

  /** No-arg constructor */
  public PcieHba() {
  }

  /**
   * Passes every argument straight to the superclass in the same order, so the parameter order
   * here must match the HostBusAdapter constructor or values land in the wrong fields.
   */
  public PcieHba(final String key, final String device, final int bus, final String status, final String model, final String driver, final String pci, final String storageProtocol) {
     super(key, device, bus, status, model, driver, pci, storageProtocol);
  }

   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.PcieHba) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each property is turned into text with "" +, so a null entry prints as null. A comma
         // follows every entry but the last: with three entries, commas go after indexes 0 and 1
         // only.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("device = ").append(getDevice()).append(",\n");
      objString.append("   ").append("bus = ").append(getBus()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("driver = ").append(getDriver()).append(",\n");
      objString.append("   ").append("pci = ").append(getPci()).append(",\n");
      // The last field ends with a bare newline instead of a comma, so the closing brace follows
      // directly.
      objString.append("   ").append("storageProtocol = ").append(getStorageProtocol()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
