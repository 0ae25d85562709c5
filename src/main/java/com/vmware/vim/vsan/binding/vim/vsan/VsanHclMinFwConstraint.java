/*
 * Holds one firmware constraint entry for a disk and is the element type of
 * VsanHclDiskConstraint's constraints list. It pairs vcgId and vcgLink with the device's model,
 * partner and part number, a release and a firmware string.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@wsdlName("VsanHclMinFwConstraint")
@versionClass(version18.class)
@data
@propertyOrder(
   { "vcgId", "vcgLink", "model", "partner", "partNumber", "release",
      "firmware" }
)
public interface VsanHclMinFwConstraint extends DynamicData {
   // vcgId is a primitive int here, unlike the optional Integer of the same name in
   // VsanHclDeviceConstraint, so it has no unset state.
   @versionClass(version18.class)
   public int getVcgId();

   @versionClass(version18.class)
   public void setVcgId(int vcgId);

   @versionClass(version18.class)
   public String getVcgLink();

   @versionClass(version18.class)
   public void setVcgLink(String vcgLink);

   @versionClass(version18.class)
   public String getModel();

   @versionClass(version18.class)
   public void setModel(String model);

   @versionClass(version18.class)
   public String getPartner();

   @versionClass(version18.class)
   public void setPartner(String partner);

   // partNumber is the only property of this type marked optional; every other one is required.
   @optional
   @versionClass(version18.class)
   public String getPartNumber();

   @optional
   @versionClass(version18.class)
   public void setPartNumber(String partNumber);

   @versionClass(version18.class)
   public String getRelease();

   @versionClass(version18.class)
   public void setRelease(String release);

   @versionClass(version18.class)
   public String getFirmware();

   @versionClass(version18.class)
   public void setFirmware(String firmware);
}
