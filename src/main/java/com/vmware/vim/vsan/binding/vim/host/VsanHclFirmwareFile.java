/*
 * Describes one firmware file entry as three required strings: a file type, a file name or URL,
 * and a SHA-1 checksum. None of the three is marked @optional. They are set and read through
 * getter/setter pairs under the version3 tag.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanHclFirmwareFile")
@data
@propertyOrder({ "fileType", "filenameOrUrl", "sha1sum" })
public interface VsanHclFirmwareFile extends DynamicData {

  @versionClass(version3.class)
  String getFileType();

  @versionClass(version3.class)
  void setFileType(String fileType);

  @versionClass(version3.class)
  String getFilenameOrUrl();

  @versionClass(version3.class)
  void setFilenameOrUrl(String filenameOrUrl);

  // The checksum is stored as a String, and nothing here checks its format or compares it with the
  // file.
  @versionClass(version3.class)
  String getSha1sum();

  @versionClass(version3.class)
  void setSha1sum(String sha1sum);

}
