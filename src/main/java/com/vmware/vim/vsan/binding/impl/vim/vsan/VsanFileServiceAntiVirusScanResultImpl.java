/*
 * Holds one share's anti-virus scan summary as a mutable bean and renders it as indented
 * multi-line text. Callers fill it through the all-arguments constructor or through the setters,
 * and read it back through the getters, which return exactly what was stored. Nothing is validated
 * or copied, so fields can be null and arrays or calendars are shared with whoever passed them in.
 * toString reads every value through the getters, including the dynamic type and dynamic
 * properties inherited from the superclass, and writes one labelled line per field.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAntiVirusEngineInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAntiVirusFileScanResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAntiVirusScanResult;

import java.util.Calendar;

/**
 * Anti-virus scan result summary for one share.
 */
public class VsanFileServiceAntiVirusScanResultImpl extends DynamicDataImpl
      implements VsanFileServiceAntiVirusScanResult {

   /**
    * Fixed serialization id: changing it makes Java serialization reject instances written with
    * the current value.
    */
   private static final long serialVersionUID = 1L;
   private String shareUuid;
   private String scanStatus;
   private VsanFileServiceAntiVirusEngineInfo scanEngineInfo;
   private Calendar scanStartTime;
   private Calendar scanCompletionTime;
   /**
    * Boxed counts let null mean unset; toString then prints the text null for them.
    */
   private Integer totalFiles;
   /**
    * Boxed like the counts, so it can be null and prints as null when unset.
    */
   private Float totalScanSize;
   private Integer numFilesScanned;
   private Integer numInfectedFiles;
   private Integer numSkippedFiles;
   private Integer progress;
   /**
    * Held by reference: the constructor and setter keep the caller's array and the getter hands
    * back that same array, so edits to its elements show through here.
    */
   private VsanFileServiceAntiVirusFileScanResult[] infectedFiles;

   // Default ctor
   public VsanFileServiceAntiVirusScanResultImpl() {
   }

   /**
    * Assigns each argument as given, with no checks; several parameters share a type (five
    * Integers, two Strings, two Calendars), so swapping two of them still compiles.
    */
   public VsanFileServiceAntiVirusScanResultImpl
         (
          String shareUuid,
          String scanStatus,
          VsanFileServiceAntiVirusEngineInfo scanEngineInfo,
          Calendar scanStartTime,
          Calendar scanCompletionTime,
          Integer totalFiles,
          Float totalScanSize,
          Integer numFilesScanned,
          Integer numInfectedFiles,
          Integer numSkippedFiles,
          Integer progress,
          VsanFileServiceAntiVirusFileScanResult[] infectedFiles) {
      this.shareUuid = shareUuid;
      this.scanStatus = scanStatus;
      this.scanEngineInfo = scanEngineInfo;
      // Calendar is mutable and stored by reference, so later changes made by the caller alter
      // this result too.
      this.scanStartTime = scanStartTime;
      this.scanCompletionTime = scanCompletionTime;
      this.totalFiles = totalFiles;
      this.totalScanSize = totalScanSize;
      this.numFilesScanned = numFilesScanned;
      this.numInfectedFiles = numInfectedFiles;
      this.numSkippedFiles = numSkippedFiles;
      this.progress = progress;
      this.infectedFiles = infectedFiles;
   }


   /**
    * Name of the AV share.
    */
   @Override
   public String getShareUuid() {
      return this.shareUuid;
   }

   /**
    * Name of the AV share.
    */
   @Override
   public void setShareUuid(String shareUuid) {
      // Accepts any value including null, and no other field is updated to match it.
      this.shareUuid = shareUuid;
   }


   /**
    * Anti-virus scan status.
    */
   @Override
   public String getScanStatus() {
      return this.scanStatus;
   }

   /**
    * Anti-virus scan status.
    */
   @Override
   public void setScanStatus(String scanStatus) {
      this.scanStatus = scanStatus;
   }


   /**
    * Information on the scan engine used.
    */
   @Override
   public VsanFileServiceAntiVirusEngineInfo getScanEngineInfo() {
      return this.scanEngineInfo;
   }

   /**
    * Information on the scan engine used.
    */
   @Override
   public void setScanEngineInfo(VsanFileServiceAntiVirusEngineInfo scanEngineInfo) {
      this.scanEngineInfo = scanEngineInfo;
   }


   /**
    * Last scan start time.
    */
   @Override
   public Calendar getScanStartTime() {
      return this.scanStartTime;
   }

   /**
    * Last scan start time.
    */
   @Override
   public void setScanStartTime(Calendar scanStartTime) {
      this.scanStartTime = scanStartTime;
   }


   /**
    * Last scan completion time.
    */
   @Override
   public Calendar getScanCompletionTime() {
      return this.scanCompletionTime;
   }

   /**
    * Last scan completion time.
    */
   @Override
   public void setScanCompletionTime(Calendar scanCompletionTime) {
      this.scanCompletionTime = scanCompletionTime;
   }


   /**
    * Number of files scheduled for the scan.
    */
   @Override
   public Integer getTotalFiles() {
      return this.totalFiles;
   }

   /**
    * Number of files scheduled for the scan.
    */
   @Override
   public void setTotalFiles(Integer totalFiles) {
      this.totalFiles = totalFiles;
   }


   /**
    * Total scan size.
    */
   @Override
   public Float getTotalScanSize() {
      return this.totalScanSize;
   }

   /**
    * Total scan size.
    */
   @Override
   public void setTotalScanSize(Float totalScanSize) {
      this.totalScanSize = totalScanSize;
   }


   /**
    * Number of files scanned.
    */
   @Override
   public Integer getNumFilesScanned() {
      return this.numFilesScanned;
   }

   /**
    * Number of files scanned.
    */
   @Override
   public void setNumFilesScanned(Integer numFilesScanned) {
      this.numFilesScanned = numFilesScanned;
   }


   /**
    * Number of files detected to be infected with virus.
    */
   @Override
   public Integer getNumInfectedFiles() {
      return this.numInfectedFiles;
   }

   /**
    * Number of files detected to be infected with virus.
    */
   @Override
   public void setNumInfectedFiles(Integer numInfectedFiles) {
      this.numInfectedFiles = numInfectedFiles;
   }


   /**
    * Number of files skipped.
    */
   @Override
   public Integer getNumSkippedFiles() {
      return this.numSkippedFiles;
   }

   /**
    * Number of files skipped.
    */
   @Override
   public void setNumSkippedFiles(Integer numSkippedFiles) {
      this.numSkippedFiles = numSkippedFiles;
   }


   /**
    * Scan progress.
    */
   @Override
   public Integer getProgress() {
      return this.progress;
   }

   /**
    * Scan progress.
    */
   @Override
   public void setProgress(Integer progress) {
      // Stored as given; no range is enforced and the counts are not compared with it.
      this.progress = progress;
   }


   /**
    * Files detected to be infected with malicious code anomalies.
    */
   @Override
   public VsanFileServiceAntiVirusFileScanResult[] getInfectedFiles() {
      return this.infectedFiles;
   }

   /**
    * Files detected to be infected with malicious code anomalies.
    */
   @Override
   public void setInfectedFiles(VsanFileServiceAntiVirusFileScanResult[] infectedFiles) {
      this.infectedFiles = infectedFiles;
   }

   @Override
   public String toString() {
      // 560 is only the starting capacity; the builder grows when longer text is appended, so
      // nothing is cut off.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vsan.VsanFileServiceAntiVirusScanResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints an opening bracket line
      // followed by an indented closing bracket.
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
            .append("      ")
            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last; with three elements, indexes 0 and 1
            // get commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // Written after either branch, so the dynamicProperty entry always ends with a comma and a
      // newline.
      objString.append(",\n");
      objString.append("   ").append("shareUuid = ").append(getShareUuid()).append(",\n");
      objString.append("   ").append("scanStatus = ").append(getScanStatus()).append(",\n");
      objString.append("   ").append("scanEngineInfo = ");
      // A null engine info is printed directly as null and is not passed to StringUtil.indent.
      if (getScanEngineInfo() == null) {
          objString.append("null");
      } else {
          objString.append(
          StringUtil.indent(
          "" + getScanEngineInfo(), false));
      }
      objString.append(",\n");
      // Calendar values go through Calendar.toString, which dumps its internal fields rather than
      // a formatted date.
      objString.append("   ").append("scanStartTime = ").append(getScanStartTime()).append(",\n");
      objString.append("   ").append("scanCompletionTime = ").append(getScanCompletionTime()).append(",\n");
      objString.append("   ").append("totalFiles = ").append(getTotalFiles()).append(",\n");
      objString.append("   ").append("totalScanSize = ").append(getTotalScanSize()).append(",\n");
      objString.append("   ").append("numFilesScanned = ").append(getNumFilesScanned()).append(",\n");
      objString.append("   ").append("numInfectedFiles = ").append(getNumInfectedFiles()).append(",\n");
      objString.append("   ").append("numSkippedFiles = ").append(getNumSkippedFiles()).append(",\n");
      objString.append("   ").append("progress = ").append(getProgress()).append(",\n");
      objString.append("   ").append("infectedFiles = ");
      // Uses the same layout as dynamicProperty: the word null, or a typed bracketed list with one
      // indented element per line.
      if (getInfectedFiles() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.vsan.VsanFileServiceAntiVirusFileScanResult) [\n");
          for (int i = 0; i < getInfectedFiles().length; i++) {
            objString
            .append("      ")
            .append(StringUtil.indent(
            "" + getInfectedFiles()[i], true));
            // As above, the comma is left off the last element; a single infected file prints with
            // no comma.
            if (i < getInfectedFiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // infectedFiles is the last entry, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
