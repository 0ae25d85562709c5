/*
 * Keeps the time of the last scan and a scan-duration string as a dynamic-data bean and prints
 * them after the inherited dynamic fields. Both values are stored exactly as given by the
 * constructor or the setters. The duration is plain text that nothing here parses. The Calendar is
 * kept by reference, so changing it afterwards changes what this object reports.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileAnalyticsScanStatus;

import java.util.Calendar;

public class FileAnalyticsScanStatusImpl extends DynamicDataImpl
      implements FileAnalyticsScanStatus {

   private static final long serialVersionUID = 1L;

   /**
    * Null means no time is set, and toString then prints null.
    */
   private Calendar lastScanTime;
   private String scanDuration;

   public FileAnalyticsScanStatusImpl() { }

   public FileAnalyticsScanStatusImpl(
      Calendar lastScanTime,
      String scanDuration)
   {
      // Neither argument is copied or validated, so a null in either stays null.
      this.lastScanTime = lastScanTime;
      this.scanDuration = scanDuration;
   }

   public Calendar getLastScanTime() {
      return this.lastScanTime;
   }

   public void setLastScanTime(Calendar lastScanTime) {
      this.lastScanTime = lastScanTime;
   }

   public String getScanDuration() {
      return this.scanDuration;
   }

   public void setScanDuration(String scanDuration) {
      this.scanDuration = scanDuration;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows for longer text.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.FileAnalyticsScanStatus) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDynamicProperty()[i]).toString(),
                        true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lastScanTime = ");
      // The Calendar is appended through Calendar.toString rather than as a formatted date, so the
      // output is its full field dump.
      objString.append(getLastScanTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scanDuration = ");
      // Printed verbatim as the last field, followed by a newline and the closing brace.
      objString.append(getScanDuration());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
