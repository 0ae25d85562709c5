package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Health of a fileshare
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceShareHealthSummary")
@data
@propertyOrder({"overallHealth", "domainName", "shareUuid", "shareName", "objectHealth", "description", "extensible"})
public interface VsanFileServiceShareHealthSummary extends DynamicData {

   // Every property is optional and may be null. overallHealth is stored as sent and is not
   // computed from objectHealth.
   @optional
   @versionClass(version12.class)
   String getOverallHealth();

   /**
    * Set the overallHealth.
    *
    * @param overallHealth The overallHealth to set
    */
   @optional
   @versionClass(version12.class)
   void setOverallHealth(String overallHealth);

   @optional
   @versionClass(version12.class)
   String getDomainName();

   /**
    * Set the domainName.
    *
    * @param domainName The domainName to set
    */
   @optional
   @versionClass(version12.class)
   void setDomainName(String domainName);

   // shareUuid and shareName are separate optional fields, and this type does not check one
   // against the other.
   @optional
   @versionClass(version12.class)
   String getShareUuid();

   /**
    * Set the shareUuid.
    *
    * @param shareUuid The shareUuid to set
    */
   @optional
   @versionClass(version12.class)
   void setShareUuid(String shareUuid);

   @optional
   @versionClass(version12.class)
   String getShareName();

   /**
    * Set the shareName.
    *
    * @param shareName The shareName to set
    */
   @optional
   @versionClass(version12.class)
   void setShareName(String shareName);

   /**
    * Health of each complete fileshare
    */
   @optional
   @versionClass(version12.class)
   VsanObjectOverallHealth getObjectHealth();

   /**
    * Set the objectHealth.
    *
    * @param objectHealth The objectHealth to set
    */
   @optional
   @versionClass(version12.class)
   void setObjectHealth(VsanObjectOverallHealth objectHealth);

   @optional
   @versionClass(version12.class)
   String getDescription();

   /**
    * Set the description.
    *
    * @param description The description to set
    */
   @optional
   @versionClass(version12.class)
   void setDescription(String description);

   // Deprecated twin of getExtensible, added in version15 like it. Both return a Boolean that may
   // be null, so unboxing can throw.
   @Deprecated
   @optional
   @versionClass(version15.class)
   Boolean isExtensible();

   // A null here means the value was not sent, which is not the same as false.
   @optional
   @versionClass(version15.class)
   Boolean getExtensible();

   /**
    * Set the extensible.
    *
    * @param extensible The extensible to set
    */
   @optional
   @versionClass(version15.class)
   void setExtensible(Boolean extensible);

}
