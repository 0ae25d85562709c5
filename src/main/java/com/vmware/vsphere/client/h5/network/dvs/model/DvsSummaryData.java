package com.vmware.vsphere.client.h5.network.dvs.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model for the data presented on the summary page of a distributed virtual switch.
 */
@QueryBinding("AnyDistributedVirtualSwitch")
public final class DvsSummaryData extends BaseSummaryData {

   /**
    * Product information such as version and vendor. Used for constructing the summary items.
    */
   @Property("AnyDistributedVirtualSwitch/config/productInfo")
   transient public ProductSpec productInfo;

   /**
    * Used to determine whether the distributed switch has Network I/O Control enabled.
    * It is used to determine if a specific dvs badge should be added.
    */
   @Property("AnyDistributedVirtualSwitch/config/networkResourceManagementEnabled")
   transient public boolean networkResourceManagementEnabled;

   /**
    * Indicates wether the given distributed switch supports Network I/O Control.
    * It is used to determine if a specific dvs badge should be added.
    */
   @Property("AnyDistributedVirtualSwitch/capability/featuresSupported/networkResourceManagementCapability/networkResourceManagementSupported")
   transient public boolean networkResourceManagementSupported;

   /**
    * Used to determine whether the distributed switch has enabled Health Check.
    * It is used to determine if a specific dvs badge should be added.
    */
   @Property("AnyDistributedVirtualSwitch/config/healthCheckConfig")
   public DistributedVirtualSwitch.HealthCheckConfig[] healtCheckConfig;

   @Override
   public LabelValue[] getSummaryItems() {
      // productInfo must be non-null here, since both summary items read from it.
      return new LabelValue[] {
            // The vendor of the dvs
            new LabelValue("DvsSummaryView.manufacturer", productInfo.getVendor()),

            // The dvs version
            new LabelValue("DvsSummaryView.version", productInfo.getVersion())
         };
   }

   @Override
   public Badge[] getBadges() {

      // The returned badges keep the order of the checks below: VMware vendor, Network I/O
      // Control, then Health Check.
      List<Badge> listBadges = new ArrayList<BaseSummaryData.Badge>();

      // VMware distributed switches get their own badge
      if (NetworkUtil.isVmwareVendor(productInfo.getVendor())) {
         listBadges.add(new Badge("icon-vSphere-vmwareDvs24", "DvsSummaryView.vmwareDvsTooltip", false));
      }

      // Network I/O Control
      if (networkResourceManagementEnabled && networkResourceManagementSupported) {
         // Both flags must hold; Network I/O Control enabled on a switch that does not report
         // support adds no badge.
         listBadges.add(new Badge("icon-vSphere-iorm24", "DvsSummaryView.iormEnabled", false));
      }

      // Health Check
      boolean isHealthCheckEnabled = getIsHealthCheckEnabled();
      if (isHealthCheckEnabled) {
         listBadges.add(new Badge("icon-vSphere-healthCheck24", "DvsSummaryView.healthcheckTooltip", false));
      }

      return listBadges.toArray(new Badge[listBadges.size()]);
   }

   /**
    * Returns whether health check is enabled.
    * If there is any element in the healthCheckConfig that has enabled=true then we return true.
    */
   public boolean getIsHealthCheckEnabled() {

      // A null or empty config array counts as Health Check disabled.
      if (ArrayUtil.isNullOrEmpty(healtCheckConfig)) {
         return false;
      }

      // One enabled entry is enough. For example, two entries with enable false and true give
      // true.
      for (DistributedVirtualSwitch.HealthCheckConfig config : healtCheckConfig) {
         if (config.getEnable()) {
            return true;
         }
      }

      return false;
   }
}
