package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Fields added at version19 are appended after the version12 ones in propertyOrder, so the earlier
 * order is unchanged. Only pciId is required, and every other field may be null.
 */
@wsdlName("VsanHclDeviceConstraint")
@versionClass(version12.class)
@data
@propertyOrder(
   { "pciId", "vcgLink", "similarVcgLinks", "compliantFirmwares", "vcgId",
      "model", "partner", "partNumber", "release" }
)
public interface VsanHclDeviceConstraint extends DynamicData {
   /**
    * Specifies pciId of device this constraint will be applied on.
    */
   // required
   @versionClass(version12.class)
   public String getPciId();

   /**
    * Specifies pciId of device this constraint will be applied on.
    *
    */
   @versionClass(version12.class)
   public void setPciId(String pciId);

   /**
    * Link to the supported VCG, will be shown to user. Empty string if nothing
    * in VCG.
    */
   @optional
   @versionClass(version12.class)
   public String getVcgLink();

   /**
    * Link to the supported VCG, will be shown to user. Empty string if nothing
    * in VCG.
    *
    */
   @optional
   @versionClass(version12.class)
   public void setVcgLink(String vcgLink);

   /**
    * Per-release map of links to the similar supported VCGs, will be shown to
    * user.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getSimilarVcgLinks();

   /**
    * Per-release map of links to the similar supported VCGs, will be shown to
    * user.
    *
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setSimilarVcgLinks(String[] similarVcgLinks);

   /**
    * List of VCG-compliant firmwares that are used to also validate driver's
    * compliance.
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanCompliantFirmware[] getCompliantFirmwares();

   /**
    * List of VCG-compliant firmwares that are used to also validate driver's
    * compliance.
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setCompliantFirmwares(
      VsanCompliantFirmware[] compliantFirmwares);

   // Added in version19 and optional. It is a boxed Integer so it can be null when unset, unlike
   // the primitive int vcgId on VsanHclMinFwConstraint.
   @optional
   @versionClass(version19.class)
   public Integer getVcgId();

   @optional
   @versionClass(version19.class)
   public void setVcgId(Integer vcgId);

   // Model, partner, partNumber and release mirror the same-named fields of
   // VsanHclMinFwConstraint. Here all of them are optional, so each can read as null.
   @optional
   @versionClass(version19.class)
   public String getModel();

   @optional
   @versionClass(version19.class)
   public void setModel(String model);

   @optional
   @versionClass(version19.class)
   public String getPartner();

   @optional
   @versionClass(version19.class)
   public void setPartner(String partner);

   @optional
   @versionClass(version19.class)
   public String getPartNumber();

   @optional
   @versionClass(version19.class)
   public void setPartNumber(String partNumber);

   // This is a single release string and is separate from the @map array held in similarVcgLinks.
   @optional
   @versionClass(version19.class)
   public String getRelease();

   @optional
   @versionClass(version19.class)
   public void setRelease(String release);
}
