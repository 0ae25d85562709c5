/*
 * Summary-view data for a VirtualApp, built from its first configured product and its CPU and
 * memory quick stats. getSummaryItems turns product name, vendor and version into label/value
 * pairs with a placeholder for missing text. getResourceIcons formats CPU and memory usage for the
 * CPU and memory icons.
 */
package com.vmware.vsphere.client.vapp.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceIconData;

@QueryBinding("VirtualApp")
public final class VAppSummaryData extends BaseSummaryData implements ResourceIconData {

   @Property("VirtualApp/vAppConfig/product")
   private ProductInfo[] products;

   @Property("VirtualApp/summary/quickStats/guestMemoryUsage")
   private long memoryUsageMb;

   @Property("VirtualApp/summary/quickStats/overallCpuUsage")
   private long cpuUsageMhz;

   @Override
   public LabelValue[] getSummaryItems() {
      // Only the first product is shown; a null or empty array gives a null product, so all three
      // items become "--".
      ProductInfo product = (products != null && products.length > 0) ? products[0] : null;
      // Items keep a fixed order: product, vendor, version, each with its own localization key.
      return new LabelValue[] {
            new LabelValue("VAppSummaryView.product", format(product == null ? null : product.name)),
            new LabelValue("VAppSummaryView.vendor", format(product == null ? null : product.vendor)),
            new LabelValue("VAppSummaryView.version", format(product == null ? null : product.version))
         };
   }

   @Override
   public ResourceIcon[] getResourceIcons() {
      String cpuUsed = FormatUtil.getFrequencyFormatted(cpuUsageMhz, 2, FormatUtil.MHz, -1, true);
      // Memory usage is held in megabytes here, as the field name says.
      String memoryUsed = FormatUtil.getStorageFormatted(memoryUsageMb, 1048576, -1);
      return new ResourceIcon[] {
            new ResourceIcon("summary.cpuUsage", cpuUsed, "vsphere-icon-cpu-summary"),
            new ResourceIcon("summary.memoryUsage", memoryUsed,
                  "vsphere-icon-memory-summary")
         };
   }

   /**
    * Maps null or empty text to "--" and returns other text as is; for example, a product whose
    * vendor is "" shows "--" as its vendor.
    */
   private String format(String value) {
      if (value == null || value.isEmpty()) {
         return "--";
      } else {
         return value;
      }
   }
}
