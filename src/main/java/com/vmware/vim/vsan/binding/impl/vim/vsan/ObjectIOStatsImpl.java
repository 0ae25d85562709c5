/*
 * Groups the I/O statistics for one backing object: its id string, an array of latency entries and
 * the object's layout. Callers build it with the three-argument constructor or fill an empty
 * instance through the setters. No field is checked or derived. toString prints the dynamic
 * properties and then the three fields in order, indenting the array elements and the nested
 * layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsObjectLayout;
import com.vmware.vim.vsan.binding.vim.vsan.IOLatency;
import com.vmware.vim.vsan.binding.vim.vsan.ObjectIOStats;

/**
 * I/O statistics for a VSAN object.
 */
public class ObjectIOStatsImpl extends DynamicDataImpl implements ObjectIOStats {
   private static final long serialVersionUID = 1L;
   /**
    * Plain string id; it is printed directly, so null shows as null.
    */
   private String backingObjectId;
   /**
    * Array of latency entries, stored and returned by reference with no copy.
    */
   private IOLatency[] ioLatencyStats;
   /**
    * Single nested layout object; null when unset.
    */
   private IODiagnosticsObjectLayout objectLayout;


   public ObjectIOStatsImpl() {
   }

   public ObjectIOStatsImpl(
           String backingObjectId,
           IOLatency[] ioLatencyStats,
           IODiagnosticsObjectLayout objectLayout) {
      super();
      this.backingObjectId = backingObjectId;
      this.ioLatencyStats = ioLatencyStats;
      this.objectLayout = objectLayout;
   }

   public String getBackingObjectId() {
      return this.backingObjectId;
   }

   public void setBackingObjectId(String backingObjectId) {
      this.backingObjectId = backingObjectId;
   }

   public IOLatency[] getIoLatencyStats() {
      return this.ioLatencyStats;
   }

   public void setIoLatencyStats(IOLatency[] ioLatencyStats) {
      this.ioLatencyStats = ioLatencyStats;
   }

   public IODiagnosticsObjectLayout getObjectLayout() {
      return this.objectLayout;
   }

   public void setObjectLayout(IODiagnosticsObjectLayout objectLayout) {
      this.objectLayout = objectLayout;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // A 200-character starting capacity; the builder extends itself as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.ObjectIOStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // backingObjectId is appended directly with no indentation, because it is a flat string
      // rather than a nested object.
      objString.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
      objString.append("   ").append("ioLatencyStats = ");
      // A null latency array prints null, and an empty one prints the bracket pair with nothing
      // between.
      if (getIoLatencyStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.IOLatency) [\n");
         for (int i = 0; i < getIoLatencyStats().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getIoLatencyStats()[i], true));
            // The comma test skips the last element: with four entries, commas follow indexes 0 to
            // 2.
            if (i < getIoLatencyStats().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectLayout = ");
      if (getObjectLayout() == null) {
         objString.append("null");
      } else {
         // objectLayout is the final field and a single object, so it is indented with false and
         // followed by a bare newline.
         objString.append(StringUtil.indent("" + getObjectLayout(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();

   }
}
