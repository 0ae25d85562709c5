/*
 * Query binding that supplies a host's summary panel. getSummaryItems builds a fixed list of label
 * and value pairs, and getBadges builds the icon badges. Most fields are private and reach callers
 * only through those two methods. Hypervisor text comes from the gateway type when one is set, or
 * else from product name, version and build. Connection state and uptime formatting are handed to
 * HostFormatUtil.
 */
package com.vmware.vsphere.client.host.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ProviderSummaryData;
import com.vmware.vsphere.client.host.util.HostFormatUtil;

import java.util.ArrayList;
import java.util.List;

@QueryBinding("HostSystem")
public final class HostSummaryData extends ProviderSummaryData {

   /**
    * Matched with a case-sensitive String.contains against the vendor string. The first pattern
    * that matches, in the order getVendorBadge checks them, decides the badge.
    */
   private final String VENDOR_PATTERN_DELL = "Dell";
   private final String VENDOR_PATTERN_IBM = "IBM";
   private final String VENDOR_PATTERN_HP = "HP";
   private final String VENDOR_PATTERN_FUJITSU = "Fujitsu";

   @Property("HostSystem/summary/rebootRequired")
   public boolean rebootRequired;

   @Property("HostSystem/summary/gateway/gatewayType")
   private String gatewayType;

   @Property("HostSystem/config/product/name")
   private String productName;

   @Property("HostSystem/config/product/version")
   private String productVersion;

   @Property("HostSystem/config/product/build")
   private String productBuild;

   @Property("HostSystem/hardware/systemInfo/vendor")
   private String vendor;

   @Property("HostSystem/hardware/systemInfo/model")
   private String model;

   @Property("HostSystem/summary/hardware/cpuModel")
   private String cpuModel;

   /**
    * Logical thread count, shown under the CPU count label.
    */
   @Property("HostSystem/hardware/cpuInfo/numCpuThreads")
   private int logicalCpuCount;

   @Property("HostSystem/summary/config/vmotionEnabled")
   private boolean vmotionEnabled;

   @Property("HostSystem/summary/config/faultToleranceEnabled")
   private boolean ftEnabled;

   @Property("HostSystem/summary/currentEVCModeKey")
   private String currentEVCMode;

   @Property("HostSystem/summary/hardware/numNics")
   private int nicCount;

   /**
    * Length of the allNormalVMOrPrimaryFTVM list, shown as the VM count.
    */
   @Property("HostSystem/allNormalVMOrPrimaryFTVM/length")
   private int vmCount;

   @Property("HostSystem/powerState")
   private HostSystem.PowerState powerState;

   @Property("HostSystem/connectionState")
   private HostSystem.ConnectionState connectionState;

   @Property("HostSystem/runtime/inMaintenanceMode")
   private boolean inMaintenanceMode;

   /**
    * Seconds, passed unchanged to HostFormatUtil.formatUptime for display.
    */
   @Property("HostSystem/summary/quickStats/uptime")
   private int uptimeInSeconds;

   public HostSummaryData() {
   }

   @Override
   public BaseSummaryData.LabelValue[] getSummaryItems() {
      // Array order is display order. Labels are resource keys; values are raw fields or strings
      // formatted by getHypervisor and HostFormatUtil.
      return new BaseSummaryData.LabelValue[] {
            new BaseSummaryData.LabelValue("summaryView.hypervisor", getHypervisor()),
            new BaseSummaryData.LabelValue("summaryView.modelLabel", model),
            new BaseSummaryData.LabelValue("summaryView.cpuTypeLabel", cpuModel),
            new BaseSummaryData.LabelValue("summaryView.cpuCountLabel", logicalCpuCount),
            new BaseSummaryData.LabelValue("summaryView.nicCountLabel", nicCount),
            new BaseSummaryData.LabelValue("summaryView.vmCountLabel", vmCount),
            new BaseSummaryData.LabelValue("summaryView.stateLabel", HostFormatUtil.formatHostConnectionState(
                  connectionState, inMaintenanceMode, powerState)),
            new BaseSummaryData.LabelValue("summaryView.uptimeLabel", HostFormatUtil.formatUptime(uptimeInSeconds)) };
   }

   /**
    * The vendor badge comes first, then the FT, vMotion and EVC badges in that order, each added
    * only when its condition holds. With no vendor match and all three conditions false, an empty
    * array is returned.
    */
   public BaseSummaryData.Badge[] getBadges() {
      final List<BaseSummaryData.Badge> result = new ArrayList<BaseSummaryData.Badge>();
      result.addAll(getVendorBadge());

      if (ftEnabled) {
         result.add(new BaseSummaryData.Badge("icon-vSphere-ftEnabled",
               "summaryView.badge.ft", false));
      }
      if (vmotionEnabled) {
         result.add(new BaseSummaryData.Badge("icon-vSphere-vMotionEnabled",
               "summaryView.badge.vmotion", false));
      }
      // EVC counts as enabled whenever the current EVC mode key is neither null nor empty.
      if (!StringUtil.isNullOrEmpty(currentEVCMode)) {
         result.add(new BaseSummaryData.Badge("icon-vSphere-evcEnabled24",
               "badge.evcEnabled", false));
      }

      return result.toArray(new BaseSummaryData.Badge[result.size()]);
   }

   /**
    * Returns a list of zero or one badge, so getBadges can add it without checks. Because the
    * checks form an else-if chain, a vendor string containing both the first and third patterns
    * gets only the first pattern's badge. The raw vendor string is passed as the badge text.
    */
   private List<BaseSummaryData.Badge> getVendorBadge() {
      final List<BaseSummaryData.Badge> result = new ArrayList<BaseSummaryData.Badge>();
      if (!StringUtil.isNullOrEmpty(this.vendor)) {
         if (this.vendor.contains(VENDOR_PATTERN_DELL)) {
            result.add(new BaseSummaryData.Badge("icon-vSphere-vendorDell", this.vendor, true));
         } else if (this.vendor.contains(VENDOR_PATTERN_IBM)) {
            result.add(new BaseSummaryData.Badge("icon-vSphere-vendorIbm", this.vendor, true));
         } else if (this.vendor.contains(VENDOR_PATTERN_HP)) {
            result.add(new BaseSummaryData.Badge("icon-vSphere-vendorHp", this.vendor, true));
         } else if (this.vendor.contains(VENDOR_PATTERN_FUJITSU)) {
            result.add(new BaseSummaryData.Badge("icon-vSphere-vendorFujitsu", this.vendor, true));
         }
      }
      return result;
   }

   /**
    * Example: with no gateway type and product name N, version V and build B, the text is "N, V,
    * B". A null part prints as the word null, because String.format renders null that way.
    */
   private String getHypervisor() {
      if (!StringUtil.isNullOrEmpty(gatewayType)) {
         return HostFormatUtil.formatHypervisorType(gatewayType);
      } else {
         // Without a gateway type, show the product name, version and build
         return String.format("%s, %s, %s", productName, productVersion, productBuild);
      }
   }
}
