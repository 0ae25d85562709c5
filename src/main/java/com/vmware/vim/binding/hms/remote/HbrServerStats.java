/*
 * Holds a snapshot of counters for an HBR server: total, added and removed group counts, a
 * configured-disk count, the time counting started, and two NetworkStats objects. Objects are
 * built through the full constructor or the default constructor plus setters, and toString renders
 * every field. It is the result type that HbrServer's stats property and getStatsInternal deliver
 * through their Futures.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.NetworkStats;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property-order list matches both the constructor's parameter order and the order toString
 * prints the fields, so a new field belongs in all three places.
 */
@internal
@data
@propertyOrder({
   "numGroups",
   "numGroupsAdded",
   "numGroupsRemoved",
   "numDisksConfigured",
   "startCounterCollect",
   "lwd",
   "nfc"
})
@wsdlName("HmsRemoteHbrServerStats")
@versionClass(version7.class)
public class HbrServerStats extends DynamicDataImpl {
   // A fixed serial version of 1, so serialized forms stay compatible until this value is changed.
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for <code>HbrServerStats</code>.
    */
   public HbrServerStats() {
      // Leaves the counters at 0 and the Calendar and both NetworkStats references null.
      super();
   }

   /**
    * Constructor for <code>HbrServerStats</code>.
    */
   public HbrServerStats(
      final int numGroups,
      final int numGroupsAdded,
      final int numGroupsRemoved,
      final long numDisksConfigured,
      final java.util.Calendar startCounterCollect,
      final NetworkStats lwd,
      final NetworkStats nfc
   ) {
      // Every value is stored as given. The Calendar and NetworkStats objects are not copied, so
      // if the caller mutates them after construction, this object changes too.
      super();
      this.numGroups = numGroups;
      this.numGroupsAdded = numGroupsAdded;
      this.numGroupsRemoved = numGroupsRemoved;
      this.numDisksConfigured = numDisksConfigured;
      this.startCounterCollect = startCounterCollect;
      this.lwd = lwd;
      this.nfc = nfc;
   }

   /**
    * Number of groups
    */
   @versionClass(version7.class)
   public int getNumGroups() {
      return numGroups;
   }

   /**
    * Number of groups
    */
   @versionClass(version7.class)
   public void setNumGroups(int numGroups) {
      this.numGroups = numGroups;
   }

   /**
    * Number of groups added
    */
   @versionClass(version7.class)
   public int getNumGroupsAdded() {
      return numGroupsAdded;
   }

   /**
    * Number of groups added
    */
   @versionClass(version7.class)
   public void setNumGroupsAdded(int numGroupsAdded) {
      this.numGroupsAdded = numGroupsAdded;
   }

   /**
    * Number of groups removed
    */
   @versionClass(version7.class)
   public int getNumGroupsRemoved() {
      return numGroupsRemoved;
   }

   /**
    * Number of groups removed
    */
   @versionClass(version7.class)
   public void setNumGroupsRemoved(int numGroupsRemoved) {
      this.numGroupsRemoved = numGroupsRemoved;
   }

   /**
    * Number of disks configured
    */
   @versionClass(version7.class)
   public long getNumDisksConfigured() {
      // Disks are counted in a long, while the group counters are ints.
      return numDisksConfigured;
   }

   /**
    * Number of disks configured
    */
   @versionClass(version7.class)
   public void setNumDisksConfigured(long numDisksConfigured) {
      this.numDisksConfigured = numDisksConfigured;
   }

   /**
    * Starting time for collecting these counters
    */
   @versionClass(version7.class)
   public java.util.Calendar getStartCounterCollect() {
      return startCounterCollect;
   }

   // Accepts null, which toString then prints as "null".
   @versionClass(version7.class)
   public void setStartCounterCollect(java.util.Calendar startCounterCollect) {
      this.startCounterCollect = startCounterCollect;
   }

   /**
    * Network Stats related to pure LWD traffic
    */
   @versionClass(version7.class)
   public NetworkStats getLwd() {
      return lwd;
   }

   /**
    * Network Stats related to pure LWD traffic
    */
   @versionClass(version7.class)
   public void setLwd(NetworkStats lwd) {
      this.lwd = lwd;
   }

   /**
    * Network Stats related to pure nfc traffic
    */
   @versionClass(version7.class)
   public NetworkStats getNfc() {
      return nfc;
   }

   /**
    * Network Stats related to pure nfc traffic
    */
   @versionClass(version7.class)
   public void setNfc(NetworkStats nfc) {
      this.nfc = nfc;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity of the builder; it expands as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(hms.remote.HbrServerStats) {\n");
      objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // As in the other toString methods, a comma goes after each dynamic property except the
         // last, and a null array prints null.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   numGroups = ").append(getNumGroups()).append(",\n");
      objString.append("   numGroupsAdded = ").append(getNumGroupsAdded()).append(",\n");
      objString.append("   numGroupsRemoved = ").append(getNumGroupsRemoved()).append(",\n");
      objString.append("   numDisksConfigured = ").append(getNumDisksConfigured()).append(",\n");
      // The Calendar is appended through its own toString without indentation, and a null Calendar
      // prints "null".
      objString.append("   startCounterCollect = ").append(getStartCounterCollect()).append(",\n");
      objString.append("   lwd = ");
      if (getLwd() == null) {
         objString.append("null");
      } else {
         // Non-null NetworkStats values pass through StringUtil.indent with flag false; a null
         // value prints null instead.
         objString.append(StringUtil.indent(String.valueOf(getLwd()), false));
      }
      objString.append(",\n");
      objString.append("   nfc = ");
      if (getNfc() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(String.valueOf(getNfc()), false));
      }
      // nfc is the final field, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Number of groups
    */
   public int numGroups;

   /**
    * Number of groups added
    */
   public int numGroupsAdded;

   /**
    * Number of groups removed
    */
   public int numGroupsRemoved;

   /**
    * Number of disks configured
    */
   public long numDisksConfigured;

   /**
    * Starting time for collecting these counters
    */
   public java.util.Calendar startCounterCollect;

   /**
    * Network Stats related to pure LWD traffic
    */
   public NetworkStats lwd;

   /**
    * Network Stats related to pure nfc traffic
    */
   public NetworkStats nfc;
}
