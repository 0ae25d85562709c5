package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Stats from HBR server like replication metrics, number of replication groups
 * on the node, and aggregate network usage (grouped by HBR/NFC).
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrServerStats")
@data
@propertyOrder({ "numGroups", 
                "numGroupsAdded",
                "numGroupsRemoved",
                "numDisksConfigured",
                "startCounterCollect",
                "lwd",
                "nfc",
                "metricsAndEvents" })
public class ServerStats
   extends DynamicDataImpl
{
   /* Public data fields */
   public int numGroups;
   // The doc comment defines numGroupsAdded and numGroupsRemoved as counts since the last stats
   // call, so they are per-interval deltas. numGroups is a running total, and the deltas do not
   // have to add up to it.
   public int numGroupsAdded;
   public int numGroupsRemoved;
   // This is a long while the group counts are int. Widening the others or narrowing this changes
   // the wire type named in the constructor and setter signatures.
   public long numDisksConfigured;
   // Null when unset. toString then prints "null"; otherwise it prints Calendar's own toString,
   // which is a field dump rather than a formatted date.
   public Calendar startCounterCollect;
   public NetworkStats lwd;
   public NetworkStats nfc;
   // This property is optional, map-typed, deprecated and belongs to version11, so it is often
   // null. toString prints null differently from an empty array.
   public String[] metricsAndEvents;

   // If instances are serialized, changing this value makes earlier serialized forms unreadable.
   private static final long serialVersionUID = 1;

   // Leaves every count at 0 and every reference at null, and toString prints those as 0 and
   // "null".
   public ServerStats() {
   }

   // Parameters follow the propertyOrder list. References are stored as given, so the caller's
   // Calendar and array stay shared with this object.
   public ServerStats(
      int numGroups,
      int numGroupsAdded,
      int numGroupsRemoved,
      long numDisksConfigured,
      Calendar startCounterCollect,
      NetworkStats lwd,
      NetworkStats nfc,
      String[] metricsAndEvents)
   {
      this.numGroups = numGroups;
      this.numGroupsAdded = numGroupsAdded;
      this.numGroupsRemoved = numGroupsRemoved;
      this.numDisksConfigured = numDisksConfigured;
      this.startCounterCollect = startCounterCollect;
      this.lwd = lwd;
      this.nfc = nfc;
      this.metricsAndEvents = metricsAndEvents;
   }

   /** 
    * Get the numGroups property.
    *  
    * <p>
    * Total number of replication groups on this server
    *  
    * @return numGroups 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public int
   getNumGroups()
   {
      return this.numGroups;
   }

   /** 
    * Set the numGroups property.
    *  
    * @param numGroups Value to assign to numGroups 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setNumGroups(int numGroups)
   {
      this.numGroups = numGroups;
   }


   /** 
    * Get the numGroupsAdded property.
    *  
    * <p>
    * Total number of repication groups added on this server since the last call
    * to stats.
    *  
    * @return numGroupsAdded 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public int
   getNumGroupsAdded()
   {
      return this.numGroupsAdded;
   }

   /** 
    * Set the numGroupsAdded property.
    *  
    * @param numGroupsAdded Value to assign to numGroupsAdded 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setNumGroupsAdded(int numGroupsAdded)
   {
      this.numGroupsAdded = numGroupsAdded;
   }


   /** 
    * Get the numGroupsRemoved property.
    *  
    * <p>
    * Total number of repication groups removed on this server since the last
    * call to stats.
    *  
    * @return numGroupsRemoved 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public int
   getNumGroupsRemoved()
   {
      return this.numGroupsRemoved;
   }

   /** 
    * Set the numGroupsRemoved property.
    *  
    * @param numGroupsRemoved Value to assign to numGroupsRemoved 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setNumGroupsRemoved(int numGroupsRemoved)
   {
      this.numGroupsRemoved = numGroupsRemoved;
   }


   /** 
    * Get the numDisksConfigured property.
    *  
    * <p>
    * Total number of disks (VMDKs) currently under replication on this server
    *  
    * @return numDisksConfigured 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long
   getNumDisksConfigured()
   {
      return this.numDisksConfigured;
   }

   /** 
    * Set the numDisksConfigured property.
    *  
    * @param numDisksConfigured Value to assign to numDisksConfigured 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setNumDisksConfigured(long numDisksConfigured)
   {
      this.numDisksConfigured = numDisksConfigured;
   }


   /** 
    * Get the startCounterCollect property.
    *  
    * <p>
    * Start time for this counter collection
    *  
    * @return startCounterCollect 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public Calendar
   getStartCounterCollect()
   {
      return this.startCounterCollect;
   }

   /** 
    * Set the startCounterCollect property.
    *  
    * @param startCounterCollect Value to assign to startCounterCollect 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setStartCounterCollect(Calendar startCounterCollect)
   {
      this.startCounterCollect = startCounterCollect;
   }


   /** 
    * Get the lwd property.
    *  
    * <p>
    * Network usage for replication traffic.
    *  
    * @return lwd 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public NetworkStats
   getLwd()
   {
      return this.lwd;
   }

   /** 
    * Set the lwd property.
    *  
    * @param lwd Value to assign to lwd 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setLwd(NetworkStats lwd)
   {
      this.lwd = lwd;
   }


   /** 
    * Get the nfc property.
    *  
    * <p>
    * Network usage for NFC traffic.
    *  
    * @return nfc 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public NetworkStats
   getNfc()
   {
      return this.nfc;
   }

   /** 
    * Set the nfc property.
    *  
    * @param nfc Value to assign to nfc 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setNfc(NetworkStats nfc)
   {
      this.nfc = nfc;
   }


   /** 
    * Get the metricsAndEvents property.
    *  
    * <p>
    * Array of extension points provided for instrumentation and reporting
    * metrics/events.
    *  
    * @return metricsAndEvents 
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   @Deprecated
   public String[]
   getMetricsAndEvents()
   {
      return this.metricsAndEvents;
   }

   /** 
    * Set the metricsAndEvents property.
    *  
    * @param metricsAndEvents Value to assign to metricsAndEvents 
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   @Deprecated
   public void
   setMetricsAndEvents(String[] metricsAndEvents)
   {
      this.metricsAndEvents = metricsAndEvents;
   }


   @Override
   public String
   toString()
   {
      // 400 is only an initial capacity. The builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(hbr.replica.ServerStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints "null". An empty array prints an opening "[" line and a
      // closing "]" with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" before indenting.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between elements only. Three elements give commas after the first two and
            // none after the last.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numGroups = ").append(getNumGroups()).append(",\n");
      objString.append("   ").append("numGroupsAdded = ").append(getNumGroupsAdded()).append(",\n");
      objString.append("   ").append("numGroupsRemoved = ").append(getNumGroupsRemoved()).append(",\n");
      objString.append("   ").append("numDisksConfigured = ").append(getNumDisksConfigured()).append(",\n");
      objString.append("   ").append("startCounterCollect = ").append(getStartCounterCollect()).append(",\n");
      objString.append("   ").append("lwd = ");
      if (getLwd() == null) {
         objString.append("null");
      } else {
         // Nested stats use their own toString, then get re-indented so they nest under this
         // object's indentation.
         objString.append(StringUtil.indent("" + getLwd(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nfc = ");
      if (getNfc() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNfc(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metricsAndEvents = ");
      if (getMetricsAndEvents() == null) {
         objString.append("null");
      } else {
         // Unlike dynamicProperty elements, these strings are appended raw without re-indenting. A
         // null element appends "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getMetricsAndEvents().length; i++) {
            objString.append("      ").append(getMetricsAndEvents()[i]);
            if (i < getMetricsAndEvents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // metricsAndEvents is the last property, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
