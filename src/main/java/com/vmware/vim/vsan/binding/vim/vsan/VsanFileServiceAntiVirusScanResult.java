package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

import java.util.Calendar;

/**
 * This data object type represents the antivirus scan result of a file share.
 */
@versionClass(version19.class)
@wsdlName("VsanFileServiceAntiVirusScanResult")
@data
@propertyOrder({
"shareUuid",
"scanStatus",
"scanEngineInfo",
"scanStartTime",
"scanCompletionTime",
"totalFiles",
"totalScanSize",
"numFilesScanned",
"numInfectedFiles",
"numSkippedFiles",
"progress",
"infectedFiles",
})
public interface VsanFileServiceAntiVirusScanResult
       extends DynamicData
{
  @optional
  @versionClass(version19.class)
  public String getShareUuid();
  @optional
  @versionClass(version19.class)
  public void setShareUuid(String shareUuid);

  @optional
  @versionClass(version19.class)
  public String getScanStatus();
  @optional
  @versionClass(version19.class)
  public void setScanStatus(String scanStatus);

  // A nested data object, optional like the rest, whose own fields may also be null.
  @optional
  @versionClass(version19.class)
  public VsanFileServiceAntiVirusEngineInfo getScanEngineInfo();
  @optional
  @versionClass(version19.class)
  public void setScanEngineInfo(VsanFileServiceAntiVirusEngineInfo scanEngineInfo);

  // Both times are optional Calendar values, and the type allows a start time without a completion
  // time.
  @optional
  @versionClass(version19.class)
  public Calendar getScanStartTime();
  @optional
  @versionClass(version19.class)
  public void setScanStartTime(Calendar scanStartTime);

  @optional
  @versionClass(version19.class)
  public Calendar getScanCompletionTime();
  @optional
  @versionClass(version19.class)
  public void setScanCompletionTime(Calendar scanCompletionTime);

  // The counters are boxed Integer values, so null means the property was not sent, which differs
  // from zero; unboxing a null throws NullPointerException.
  @optional
  @versionClass(version19.class)
  public Integer getTotalFiles();
  @optional
  @versionClass(version19.class)
  public void setTotalFiles(Integer totalFiles);

  // totalScanSize is a Float, so large sizes keep only about seven significant decimal digits.
  @optional
  @versionClass(version19.class)
  public Float getTotalScanSize();
  @optional
  @versionClass(version19.class)
  public void setTotalScanSize(Float totalScanSize);

  @optional
  @versionClass(version19.class)
  public Integer getNumFilesScanned();
  @optional
  @versionClass(version19.class)
  public void setNumFilesScanned(Integer numFilesScanned);

  @optional
  @versionClass(version19.class)
  public Integer getNumInfectedFiles();
  @optional
  @versionClass(version19.class)
  public void setNumInfectedFiles(Integer numInfectedFiles);

  @optional
  @versionClass(version19.class)
  public Integer getNumSkippedFiles();
  @optional
  @versionClass(version19.class)
  public void setNumSkippedFiles(Integer numSkippedFiles);

  @optional
  @versionClass(version19.class)
  public Integer getProgress();
  @optional
  @versionClass(version19.class)
  public void setProgress(Integer progress);

  // Optional list, so it may be null as well as empty; check for null before reading its length.
  @optional
  @list
  @versionClass(version19.class)
  public VsanFileServiceAntiVirusFileScanResult[] getInfectedFiles();
  @optional
  @list
  @versionClass(version19.class)
  public void setInfectedFiles(VsanFileServiceAntiVirusFileScanResult[] infectedFiles);
}
