/*
 * Describes a witness host by sub-cluster UUID, preferred fault domain name and an optional
 * metadata mode flag; ConfigInfoEx keeps a list of these. The UUID and fault domain name are
 * required and tagged version10, while metadataMode is optional and version12, with a deprecated
 * isMetadataMode beside getMetadataMode.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@wsdlName("VsanWitnessHostConfig")
@propertyOrder({
        "subClusterUuid",
        "preferredFaultDomainName",
        "metadataMode",
})
@versionClass(version10.class)
@data
public interface WitnessHostConfig extends DynamicData
{

   // Stored as a plain string; no UUID format is checked here.
   @versionClass(version10.class)
   String getSubClusterUuid();

   @versionClass(version10.class)
   void setSubClusterUuid(String subClusterUuid);

   // Required string naming the preferred fault domain.
   @versionClass(version10.class)
   String getPreferredFaultDomainName();

   @versionClass(version10.class)
   void setPreferredFaultDomainName(String preferredFaultDomainName);

   /**
    * Metadata mode enable/disable flag
    * @deprecated
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isMetadataMode();

   /**
    * Metadata mode enable/disable flag
    */
   @optional
   @versionClass(version12.class)
   Boolean getMetadataMode();

   /**
    * Metadata mode enable/disable flag
    */
   @optional
   @versionClass(version12.class)
   void setMetadataMode(Boolean metadataMode);

}
