package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Summary of health for multiple objects.
 */
@versionClass(version9.class)
@wsdlName("VsanObjectOverallHealth")
@data
@propertyOrder( { "objectHealthDetail", "objectsComplianceDetail",
                  "objectVersionCompliance", "objectFormatChangeRequiredUuids",
                  "objectsRelayoutBytes" })
public interface VsanObjectOverallHealth extends DynamicData {
   /**
    * Health of each objects
    * @return objectHealthDetail   Gets the value for property objectHealthDetail
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanObjectHealth[] getObjectHealthDetail();

   /**
    * Health of each objects
    * @param objectHealthDetail Sets the value for property objectHealthDetail
    */
   @list
   @optional
   @versionClass(version9.class)
   void setObjectHealthDetail(VsanObjectHealth[] objectHealthDetail);

   /**
    * Storage compliance result of each objects
    * @return objectsComplianceDetail   Gets the value for property objectsComplianceDetail
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   StorageComplianceResult[] getObjectsComplianceDetail();

   /**
    * Storage compliance result of each objects
    * @param objectsComplianceDetail Sets the value for property objectsComplianceDetail
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   void setObjectsComplianceDetail(StorageComplianceResult[] objectsComplianceDetail);

   /**
    * Whether all objects are version compliant
    * @return objectVersionCompliance   Gets the value for property objectVersionCompliance
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Boolean isObjectVersionCompliance();

   /**
    * Whether all objects are version compliant
    * @return objectVersionCompliance   Gets the value for property objectVersionCompliance
    */
   @optional
   @versionClass(version9.class)
   Boolean getObjectVersionCompliance();

   /**
    * Whether all objects are version compliant
    * @param objectVersionCompliance Sets the value for property objectVersionCompliance
    */
   @optional
   @versionClass(version9.class)
   void setObjectVersionCompliance(Boolean objectVersionCompliance);

   /**
    * List of uuids of objects that require .vmdk format conversion. Support
    * since VSAN V14.
    * @return objectFormatChangeRequiredUuids   Gets the value for property objectFormatChangeRequiredUuids
    */
   @map
   @optional
   @versionClass(version14.class)
   String[] getObjectFormatChangeRequiredUuids();

   /**
    * List of uuids of objects that require .vmdk format conversion. Support
    * since VSAN V14.
    * @param objectFormatChangeRequiredUuids Sets the value for property objectFormatChangeRequiredUuids
    */
   @map
   @optional
   @versionClass(version14.class)
   void setObjectFormatChangeRequiredUuids(String[] objectFormatChangeRequiredUuids);

   /**
    * Number of bytes that will be written to complete the relayout process.
    * Support since VSAN V14.
    * @return objectsRelayoutBytes   Gets the value for property objectsRelayoutBytes
    */
   @optional
   @versionClass(version14.class)
   Long getObjectsRelayoutBytes();

   /**
    * Number of bytes that will be written to complete the relayout process.
    * Support since VSAN V14.
    * @param objectsRelayoutBytes Sets the value for property objectsRelayoutBytes
    */
   @optional
   @versionClass(version14.class)
   void setObjectsRelayoutBytes(Long objectsRelayoutBytes);
}
