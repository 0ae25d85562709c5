package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@versionClass(version3.class)
@wsdlName("VsanDownloadItem") @data @propertyOrder({ "url", "sha1sum", "formatType", "itemId"})
public interface VsanDownloadItem extends DynamicData {
   /**
    * The full URL from which the item is to be downloaded.
    * @return url
    */
   @versionClass(version3.class) String getUrl();
   // The url and sha1sum fields are required, while formatType and itemId are optional.
   @versionClass(version3.class) void setUrl(String url);

   /**
    * The SHA1 checksum for the item, to verify the integrity of the downloaded item.
    * @return sha1sum
    */
   @versionClass(version3.class) String getSha1sum();
   @versionClass(version3.class) void setSha1sum(String sha1sum);

   /**
    * formatType attribute for items that can be downloaded in multiple formats.
    * @return formatType
    */
   @optional @versionClass(version3.class) String getFormatType();
   @optional @versionClass(version3.class) void setFormatType(String formatType);

   /**
    * The id of the download item.
    * @return itemId
    */
   @optional @versionClass(version9.class) String getItemId();
   // itemId arrived in version9, later than the version3 fields, so peers at older versions never
   // send it.
   @optional @versionClass(version9.class) void setItemId(String itemId);
}
