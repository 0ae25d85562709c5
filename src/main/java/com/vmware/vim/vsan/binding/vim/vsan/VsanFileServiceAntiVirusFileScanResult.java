package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * This data object type represents the scan result of a file.
 */
@versionClass(version19.class)
@wsdlName("VsanFileServiceAntiVirusFileScanResult")
@data
@propertyOrder({
"filePath",
"threatName",
"threatType",
"threatId",
})
public interface VsanFileServiceAntiVirusFileScanResult
       extends DynamicData
{
  // Every property here is optional, so any getter may return null; a set filePath does not mean
  // any threat field is set.
  @optional
  @versionClass(version19.class)
  public String getFilePath();
  @optional
  @versionClass(version19.class)
  public void setFilePath(String filePath);

  @optional
  @versionClass(version19.class)
  public String getThreatName();
  @optional
  @versionClass(version19.class)
  public void setThreatName(String threatName);

  @optional
  @versionClass(version19.class)
  public String getThreatType();
  @optional
  @versionClass(version19.class)
  public void setThreatType(String threatType);

  // A new property must also be added to propertyOrder, which lists filePath, threatName,
  // threatType and threatId in that order.
  @optional
  @versionClass(version19.class)
  public String getThreatId();
  @optional
  @versionClass(version19.class)
  public void setThreatId(String threatId);
}
