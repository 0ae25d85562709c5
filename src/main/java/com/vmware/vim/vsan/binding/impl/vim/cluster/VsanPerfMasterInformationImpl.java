/*
 * Reports the state of statistics collection as a mutable bean over DynamicDataImpl. It holds the
 * seconds since the last stats write and collect, the collection interval, the host UUIDs whose
 * collection failed, renamed stats directories, the free space of the stats directory, and a
 * verbose-mode flag with its last update time. Every field except statsIntervalSec is a boxed or
 * reference type and so can be null for not set; statsIntervalSec alone is a primitive long.
 * Values come in through the constructor or setters and go out through the getters with no
 * checking or copying, and toString prints them all in declaration order as an indented,
 * multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMasterInformation;

import java.util.Calendar;

public class VsanPerfMasterInformationImpl extends DynamicDataImpl implements
      VsanPerfMasterInformation {
   private static final long serialVersionUID = 1L;
   private Long secSinceLastStatsWrite;
   private Long secSinceLastStatsCollect;
   /**
    * Being a primitive, this field reads 0 after the no-argument constructor and can never print
    * as null, unlike the Long fields around it.
    */
   private long statsIntervalSec;
   private String[] collectionFailureHostUuids;
   private String[] renamedStatsDirectories;
   private Long statsDirectoryPercentFree;
   private Boolean verboseMode;
   private Calendar verboseModeLastUpdate;

   public VsanPerfMasterInformationImpl() { }

   /**
    * statsIntervalSec is taken as a primitive long, so passing a null Long here throws a
    * NullPointerException during unboxing at the call site.
    */
   public VsanPerfMasterInformationImpl(Long secSinceLastStatsWrite,
                                        Long secSinceLastStatsCollect,
                                        long statsIntervalSec,
                                        String[] collectionFailureHostUuids,
                                        String[] renamedStatsDirectories,
                                        Long statsDirectoryPercentFree,
                                        Boolean verboseMode,
                                        Calendar verboseModeLastUpdate) {
      this.secSinceLastStatsWrite = secSinceLastStatsWrite;
      this.secSinceLastStatsCollect = secSinceLastStatsCollect;
      this.statsIntervalSec = statsIntervalSec;
      this.collectionFailureHostUuids = collectionFailureHostUuids;
      // Both String arrays are kept by reference; later changes to the caller's arrays show
      // through the getters and toString.
      this.renamedStatsDirectories = renamedStatsDirectories;
      this.statsDirectoryPercentFree = statsDirectoryPercentFree;
      this.verboseMode = verboseMode;
      this.verboseModeLastUpdate = verboseModeLastUpdate;
   }

   public Long getSecSinceLastStatsWrite() {
      return secSinceLastStatsWrite;
   }

   public void setSecSinceLastStatsWrite(Long secSinceLastStatsWrite) {
      this.secSinceLastStatsWrite = secSinceLastStatsWrite;
   }

   public Long getSecSinceLastStatsCollect() {
      return secSinceLastStatsCollect;
   }

   public void setSecSinceLastStatsCollect(Long secSinceLastStatsCollect) {
      this.secSinceLastStatsCollect = secSinceLastStatsCollect;
   }

   public long getStatsIntervalSec() {
      return statsIntervalSec;
   }

   public void setStatsIntervalSec(long statsIntervalSec) {
      this.statsIntervalSec = statsIntervalSec;
   }

   public String[] getCollectionFailureHostUuids() {
      return collectionFailureHostUuids;
   }

   public void setCollectionFailureHostUuids(String[] collectionFailureHostUuids) {
      this.collectionFailureHostUuids = collectionFailureHostUuids;
   }

   public String[] getRenamedStatsDirectories() {
      return renamedStatsDirectories;
   }

   public void setRenamedStatsDirectories(String[] renamedStatsDirectories) {
      this.renamedStatsDirectories = renamedStatsDirectories;
   }

   public Long getStatsDirectoryPercentFree() {
      return statsDirectoryPercentFree;
   }

   public void setStatsDirectoryPercentFree(Long statsDirectoryPercentFree) {
      this.statsDirectoryPercentFree = statsDirectoryPercentFree;
   }

   /**
    * isVerboseMode and getVerboseMode return the same field, so either can be used, and both
    * return null when verbose mode was never set.
    */
   public Boolean isVerboseMode() {
      return verboseMode;
   }

   public Boolean getVerboseMode() {
      return verboseMode;
   }

   public void setVerboseMode(Boolean verboseMode) {
      this.verboseMode = verboseMode;
   }

   public Calendar getVerboseModeLastUpdate() {
      return verboseModeLastUpdate;
   }

   public void setVerboseModeLastUpdate(Calendar verboseModeLastUpdate) {
      this.verboseModeLastUpdate = verboseModeLastUpdate;
   }

   @Override
   public String toString() {
      // 400 is just the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanPerfMasterInformation) {\n");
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
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("secSinceLastStatsWrite = ");
      // A null Long is appended as the text null, so unset counters print null rather than 0.
      objString.append(getSecSinceLastStatsWrite());
      objString.append(",\n");
      objString.append("   ");
      objString.append("secSinceLastStatsCollect = ");
      objString.append(getSecSinceLastStatsCollect());
      objString.append(",\n");
      objString.append("   ");
      objString.append("statsIntervalSec = ");
      objString.append(getStatsIntervalSec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("collectionFailureHostUuids = ");
      if (getCollectionFailureHostUuids() == null) {
         objString.append("null");
      } else {
         // Unlike the object-array fields elsewhere, string elements are appended directly without
         // StringUtil.indent; a null element prints null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getCollectionFailureHostUuids().length; i++) {
            objString.append("      ");
            objString.append(getCollectionFailureHostUuids()[i]);
            // With a single failure UUID, i = 0 equals length - 1, so no comma is written.
            if (i < getCollectionFailureHostUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("renamedStatsDirectories = ");
      if (getRenamedStatsDirectories() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getRenamedStatsDirectories().length; i++) {
            objString.append("      ");
            objString.append(getRenamedStatsDirectories()[i]);
            if (i < getRenamedStatsDirectories().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("statsDirectoryPercentFree = ");
      objString.append(getStatsDirectoryPercentFree());
      objString.append(",\n");
      objString.append("   ");
      objString.append("verboseMode = ");
      // The flag is read through isVerboseMode, and a null Boolean prints as null.
      objString.append(isVerboseMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("verboseModeLastUpdate = ");
      // The Calendar is printed through its own toString rather than as a formatted date string,
      // or as null when unset.
      objString.append(getVerboseModeLastUpdate());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
