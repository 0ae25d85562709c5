/*
 * Summary-view data for a virtual machine, filled from VirtualMachine properties and from the name
 * of its runtime host. getSummaryItems turns guest OS, hardware version, tools status, DNS name,
 * IP addresses and host into label/value pairs with fallbacks for missing values. getResourceIcons
 * formats CPU, memory and storage usage, showing only storage for templates. getBadges picks an OS
 * family badge from the guest OS family key.
 */
package com.vmware.vsphere.client.vm.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceIconData;
import com.vmware.vsphere.client.commonservice.util.Util;
import com.vmware.vsphere.client.commonservice.util.VmToolsUtil;

import java.util.ArrayList;
import java.util.List;

@QueryBinding("VirtualMachine")
public final class VmSummaryData extends BaseSummaryData implements ResourceIconData {

   @Property("VirtualMachine/name")
   public String name;

   @Property("VirtualMachine/guest/hostName")
   private String dnsNameInternal;

   @Property("VirtualMachine/vmIpAddressList")
   private String[] ipAddressesInternal;

   @Property("VirtualMachine/runtime/powerState")
   public VirtualMachine.PowerState powerState;

   @Property("VirtualMachine/guest/guestFullName")
   private String guestFullNameFromGuestInfo;

   @Property("VirtualMachine/config/guestFullName")
   private String guestFullNameFromConfigInfo;

   @Property("VirtualMachine/effectiveGuestOsFamily")
   public String guestOsFamilyKey;

   @Property("VirtualMachine/config/version")
   private String hwVersion;

   /**
    * Relationship plus Property: the value is the name of the host referenced by runtime/host, not
    * the VM's own name.
    */
   @Relationship("VirtualMachine/runtime/host")
   @Property("VirtualMachine/name")
   private String hostName;

   @Property("VirtualMachine/toolsRunningStatus")
   private String toolsRunningStatus;

   @Property("VirtualMachine/detailedToolsVersionStatus")
   private String detailedToolsVersionStatus;

   @Property("VirtualMachine/summary/quickStats/guestMemoryUsage")
   public long memoryUsageMb;

   @Property("VirtualMachine/summary/quickStats/overallCpuUsage")
   public int cpuUsageMhz;

   @Property("VirtualMachine/summary/storage/committed")
   public long storageUsageB;

   @Property("VirtualMachine/config/template")
   public boolean isTemplate;

   /**
    * Returns an empty array when the list is null, empty or starts with null; otherwise it returns
    * the whole array, later entries included.
    */
   private String[] getIpAddress() {
      if (ipAddressesInternal == null || ipAddressesInternal.length == 0
            || ipAddressesInternal[0] == null) {
         return new String[0];
      }
      return ipAddressesInternal;
   }

   /**
    * Null and empty both map to "", so the DNS label never gets null.
    */
   private String getDnsName() {
      if (dnsNameInternal == null || dnsNameInternal.length() == 0) {
         return "";
      }
      return dnsNameInternal;
   }

   /**
    * Guest-reported name wins when non-empty; otherwise the configured name is used, which may
    * itself be null.
    */
   private String getGuestFullName() {
      if (guestFullNameFromGuestInfo != null && guestFullNameFromGuestInfo.length() > 0) {
         return guestFullNameFromGuestInfo;
      }
      return guestFullNameFromConfigInfo;
   }

   /**
    * Builds a localization key from the raw version; for example "vmx-13" looks up
    * "VmHardware.HWVersion.long.vmx-13". A null version gives "" without a lookup.
    */
   private String getHwVersion() {
      if (hwVersion == null) {
         return "";
      }
      return Util.getLocalizedString("VmHardware.HWVersion.long." + hwVersion);
   }

   /**
    * One tools helper per instance; it is used only to compute the tools summary text.
    */
   VmToolsUtil toolsutil = new VmToolsUtil();

   @Override
   public LabelValue[] getSummaryItems() {
      return new LabelValue[] {
            new LabelValue("summaryView.guestFullName", getGuestFullName()),
            new LabelValue("summaryView.vmVersion", getHwVersion()),
            new LabelValue("summaryView.tools",
                  toolsutil.getVersionStatus(toolsRunningStatus, detailedToolsVersionStatus)),
            new LabelValue("summaryView.dnsNameLabel", getDnsName()),
            new LabelValue("summaryView.ipAddressLabel", getIpAddress()),
            new LabelValue("summaryView.hostLabel", hostName) };
   }

   @Override
   public ResourceIcon[] getResourceIcons() {
      // All three strings are formatted before the template check, although a template's icons use
      // only the storage value.
      String storageUsed = FormatUtil.getStorageFormatted(storageUsageB, 1, -1);
      String cpuUsed = FormatUtil.getFrequencyFormatted(cpuUsageMhz, 2, FormatUtil.MHz, -1, true);
      String memoryUsed = FormatUtil.getStorageFormatted(memoryUsageMb, 1048576, -1);

      // Templates get a single storage icon; other VMs get CPU, memory and storage in that order.
      if (isTemplate) {
         return new ResourceIcon[] { new ResourceIcon("summary.storageUsage",
               storageUsed, "vsphere-icon-storage-summary") };
      } else {
         return new ResourceIcon[] {
               new ResourceIcon("summary.cpuUsage", cpuUsed, "vsphere-icon-cpu-summary"),
               new ResourceIcon("summary.memoryUsage", memoryUsed,
                     "vsphere-icon-memory-summary"),
               new ResourceIcon("summary.storageUsage", storageUsed,
                     "vsphere-icon-storage-summary") };
      }
   }

   /**
    * Returns at most one badge: "windowsGuest" and "linuxGuest" each add one, while a null or any
    * other key gives an empty array.
    */
   public Badge[] getBadges() {
      List<Badge> result = new ArrayList<Badge>();

      if (guestOsFamilyKey == null) {
         return result.toArray(new Badge[result.size()]);
      }

      // Current available GuestOs Families
      switch (guestOsFamilyKey) {
      case "windowsGuest":
         result.add(new Badge("windows-icon",
               "VmOptionsView.General.GosFamily.Windows", false));
         break;
      case "linuxGuest":
         result.add(new Badge("linux-icon", "VmOptionsView.General.GosFamily.Linux",
               false));
         break;
      default:
         break;
      }
      return result.toArray(new Badge[result.size()]);
   }
}
