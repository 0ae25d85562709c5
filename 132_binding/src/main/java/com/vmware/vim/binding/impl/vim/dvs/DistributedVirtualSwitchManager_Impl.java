/*
 * Holds plain data records for the distributed virtual switch manager interfaces, one static
 * nested class per record type, each built on DynamicDataImpl either directly or through
 * HostNetworkResourceImpl or HostDvsFilterSpecImpl. Each nested class has a no-argument
 * constructor, for filling through setters, and an all-fields constructor that stores its
 * arguments as given, with no checks and no copying of arrays. The only logic is toString, which
 * renders a labelled, brace-delimited multi-line dump. That dump prints the inherited dynamicType
 * and dynamicProperty first, then any parent field, then the class's own fields, passing nested
 * values through StringUtil.indent. Instances share no state and need no particular call order.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.fault.ImportOperationBulkFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as an enclosing namespace: it declares no fields or methods of its own, and every
 * record is a static nested class, so callers create one without an outer instance, e.g. new
 * DistributedVirtualSwitchManager_Impl.VwirePortImpl().
 */
public class DistributedVirtualSwitchManager_Impl {
   /**
    * Pairs one PortConnection with one PortConnectee; either may be null, and toString then prints
    * null for it instead of failing.
    */
   public static class VwirePortImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.VwirePort {
      /**
       * Java serialization reads this constant when the type is serializable; changing it makes
       * data written with the old value fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves port and connectee null until the setters run, so a reader that calls the getters
       * first gets null back.
       */
      public VwirePortImpl() {
      }

      /**
       * Keeps the references it is given, so later changes the caller makes to the same
       * PortConnection or PortConnectee objects show through this record.
       */
      public VwirePortImpl(PortConnection port, PortConnectee connectee) {
         this.port = port;
         this.connectee = connectee;
      }

      public PortConnection getPort() {
         return this.port;
      }

      public void setPort(PortConnection port) {
         this.port = port;
      }

      private PortConnection port;
      public PortConnectee getConnectee() {
         return this.connectee;
      }

      public void setConnectee(PortConnectee connectee) {
         this.connectee = connectee;
      }

      private PortConnectee connectee;

      /**
       * With every value unset the result is five lines: the label line, then dynamicType = null,
       * dynamicProperty = null, port = null and connectee = null, each indented three spaces, the
       * first three ending in a comma, then the closing brace.
       */
      public java.lang.String toString() {
         // The 160 is only a starting capacity; StringBuilder grows past it as needed, so the
         // number tunes allocation and never limits the output.
         StringBuilder dataValueBldr = new StringBuilder(160);
         // The label is fixed text, not the runtime class name, so the dump names the record type
         // even when the object is used through its interface.
         dataValueBldr.append("(vim.dvs.VwirePort) {\n");
         // StringBuilder.append writes the text null when the dynamic type is unset, so this line
         // cannot throw.
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         // A null array prints as null, while an empty array prints the opening bracket line
         // followed directly by the closing bracket, so the two cases stay distinguishable.
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            // Each property goes on its own line behind six spaces; the comma test skips the last
            // index, so with two properties only the first line ends in a comma. The "" +
            // conversion turns a null element into null rather than throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            // The closing bracket sits three spaces in, level with the field names.
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("port = "); 
         if (getPort() == null) {
            dataValueBldr.append("null");
         } else {
            // Single nested values go through StringUtil.indent with false, whereas array elements
            // elsewhere in this class use true; new fields should follow the same split.
            dataValueBldr.append(StringUtil.indent("" + getPort(), false));
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("connectee = "); 
         if (getConnectee() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append(StringUtil.indent("" + getConnectee(), false));
         } 
         // The last field ends with a newline and the closing brace instead of a comma, so a field
         // added after connectee must also move the comma separator onto the connectee line.
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Adds an array of pnicZone strings to the networkId that HostNetworkResourceImpl holds.
    */
   public static class HostOpaqueNetworkResourceImpl extends HostNetworkResourceImpl implements DistributedVirtualSwitchManager.HostOpaqueNetworkResource {
      private static final long serialVersionUID = 1L;

      /**
       * The superclass no-argument constructor runs implicitly, so networkId and pnicZone both
       * start null.
       */
      public HostOpaqueNetworkResourceImpl() {
      }

      public HostOpaqueNetworkResourceImpl(java.lang.String networkId, java.lang.String[] pnicZone) {
         // networkId is stored in the parent's private field; this class keeps only pnicZone and
         // reads the id back through getNetworkId().
         super(networkId /* networkId */);
         this.pnicZone = pnicZone;
      }

      public java.lang.String[] getPnicZone() {
         return this.pnicZone;
      }

      public void setPnicZone(java.lang.String[] pnicZone) {
         this.pnicZone = pnicZone;
      }

      private java.lang.String[] pnicZone;

      /**
       * Writes the parent's networkId line itself rather than calling super.toString(), so a field
       * added to HostNetworkResourceImpl must also be added here to show in this dump.
       */
      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.HostOpaqueNetworkResource) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         // The id is appended raw, not through StringUtil.indent, so a null id prints as null and
         // a multi-line value would not be re-indented.
         dataValueBldr.append("   ").append("networkId = ").append(getNetworkId()).append(",\n");
         dataValueBldr.append("   ").append("pnicZone = "); 
         if (getPnicZone() == null) {
            dataValueBldr.append("null");
         } else {
            // Plain strings are appended without StringUtil.indent; for the array {"a","b"} the
            // block is the (STRING) [ line, then "      a," and "      b", then the indented
            // closing bracket. A null entry prints as null.
            dataValueBldr.append("(STRING) [\n");
            for (int i = 0; i < getPnicZone().length; i++) {
               dataValueBldr.append("      ").append(getPnicZone()[i]);
               if (i < getPnicZone().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Same shape as HostOpaqueNetworkResourceImpl but carries uplinkNames instead of pnicZone;
    * neither class checks its array for null entries or duplicates.
    */
   public static class HostDvpgNetworkResourceImpl extends HostNetworkResourceImpl implements DistributedVirtualSwitchManager.HostDvpgNetworkResource {
      private static final long serialVersionUID = 1L;

      public HostDvpgNetworkResourceImpl() {
      }

      /**
       * Passes networkId to the parent constructor and keeps the uplinkNames array reference as
       * given, so the caller's later edits to that array appear here.
       */
      public HostDvpgNetworkResourceImpl(java.lang.String networkId, java.lang.String[] uplinkNames) {
         super(networkId /* networkId */);
         this.uplinkNames = uplinkNames;
      }

      public java.lang.String[] getUplinkNames() {
         return this.uplinkNames;
      }

      public void setUplinkNames(java.lang.String[] uplinkNames) {
         this.uplinkNames = uplinkNames;
      }

      private java.lang.String[] uplinkNames;

      /**
       * Prints dynamicType, dynamicProperty, networkId and then uplinkNames; the networkId line is
       * written here, not taken from the parent's toString.
       */
      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.HostDvpgNetworkResource) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("networkId = ").append(getNetworkId()).append(",\n");
         dataValueBldr.append("   ").append("uplinkNames = "); 
         if (getUplinkNames() == null) {
            dataValueBldr.append("null");
         } else {
            // An empty uplinkNames array prints the (STRING) [ line followed at once by the
            // closing bracket, which tells it apart from a null array.
            dataValueBldr.append("(STRING) [\n");
            for (int i = 0; i < getUplinkNames().length; i++) {
               dataValueBldr.append("      ").append(getUplinkNames()[i]);
               if (i < getUplinkNames().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Base of the opaque and dvpg network resource records; it holds only networkId and is
    * concrete, so it can also be created and printed on its own.
    */
   public static class HostNetworkResourceImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.HostNetworkResource {
      private static final long serialVersionUID = 1L;

      public HostNetworkResourceImpl() {
      }

      public HostNetworkResourceImpl(java.lang.String networkId) {
         this.networkId = networkId;
      }

      public java.lang.String getNetworkId() {
         return this.networkId;
      }

      public void setNetworkId(java.lang.String networkId) {
         this.networkId = networkId;
      }

      private java.lang.String networkId;

      public java.lang.String toString() {
         // A smaller starting capacity than the subclasses use, since only one field follows the
         // dynamic data.
         StringBuilder dataValueBldr = new StringBuilder(120);
         dataValueBldr.append("(vim.dvs.HostNetworkResource) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         // networkId is the last field here, so no comma follows it; the subclasses write the same
         // line with a trailing comma because their own field comes after it.
         dataValueBldr.append("   ").append("networkId = ").append(getNetworkId());
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Links one dvpgKey string to an array of uplink names; nothing here checks that the key or the
    * names are present or relate to each other.
    */
   public static class DvpgUplinkTeamImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.DvpgUplinkTeam {
      private static final long serialVersionUID = 1L;

      /**
       * Both fields start null until set.
       */
      public DvpgUplinkTeamImpl() {
      }

      /**
       * Neither argument is checked; the array reference is kept as given and a null key prints as
       * null in toString.
       */
      public DvpgUplinkTeamImpl(java.lang.String dvpgKey, java.lang.String[] uplink) {
         this.dvpgKey = dvpgKey;
         this.uplink = uplink;
      }

      public java.lang.String getDvpgKey() {
         return this.dvpgKey;
      }

      public void setDvpgKey(java.lang.String dvpgKey) {
         this.dvpgKey = dvpgKey;
      }

      private java.lang.String dvpgKey;
      public java.lang.String[] getUplink() {
         return this.uplink;
      }

      public void setUplink(java.lang.String[] uplink) {
         this.uplink = uplink;
      }

      private java.lang.String[] uplink;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.DvpgUplinkTeam) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         // The key is appended as-is, with no quotes and no StringUtil.indent.
         dataValueBldr.append("   ").append("dvpgKey = ").append(getDvpgKey()).append(",\n");
         dataValueBldr.append("   ").append("uplink = "); 
         if (getUplink() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(STRING) [\n");
            // Same comma rule as the other lists: for three uplinks, commas follow the first two
            // only, and each name sits on its own line.
            for (int i = 0; i < getUplink().length; i++) {
               dataValueBldr.append("      ").append(getUplink()[i]);
               if (i < getUplink().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Holds three independent arrays of switch references, portgroup references and import faults;
    * their lengths need not match, and nothing here relates an entry in one to an entry in
    * another.
    */
   public static class ImportResultImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.ImportResult {
      private static final long serialVersionUID = 1L;

      /**
       * All three arrays start null, which toString prints as null rather than as empty lists.
       */
      public ImportResultImpl() {
      }

      /**
       * Stores the three arrays as given; any of them may be null.
       */
      public ImportResultImpl(ManagedObjectReference[] distributedVirtualSwitch, ManagedObjectReference[] distributedVirtualPortgroup, ImportOperationBulkFault.FaultOnImport[] importFault) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
         this.importFault = importFault;
      }

      public ManagedObjectReference[] getDistributedVirtualSwitch() {
         return this.distributedVirtualSwitch;
      }

      public void setDistributedVirtualSwitch(ManagedObjectReference[] distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      private ManagedObjectReference[] distributedVirtualSwitch;
      public ManagedObjectReference[] getDistributedVirtualPortgroup() {
         return this.distributedVirtualPortgroup;
      }

      public void setDistributedVirtualPortgroup(ManagedObjectReference[] distributedVirtualPortgroup) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      }

      private ManagedObjectReference[] distributedVirtualPortgroup;
      public ImportOperationBulkFault.FaultOnImport[] getImportFault() {
         return this.importFault;
      }

      public void setImportFault(ImportOperationBulkFault.FaultOnImport[] importFault) {
         this.importFault = importFault;
      }

      private ImportOperationBulkFault.FaultOnImport[] importFault;

      public java.lang.String toString() {
         // Starts at 200 characters, the largest capacity in this class, because three arrays
         // follow the dynamic data.
         StringBuilder dataValueBldr = new StringBuilder(200);
         dataValueBldr.append("(vim.dvs.ImportResult) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("distributedVirtualSwitch = "); 
         if (getDistributedVirtualSwitch() == null) {
            dataValueBldr.append("null");
         } else {
            // The bracket label is fixed text naming the referenced type; each element line comes
            // from the reference's own toString through "" + and then StringUtil.indent with true.
            dataValueBldr.append("(vim.DistributedVirtualSwitch) [\n");
            for (int i = 0; i < getDistributedVirtualSwitch().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDistributedVirtualSwitch()[i], true));
               if (i < getDistributedVirtualSwitch().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("distributedVirtualPortgroup = "); 
         if (getDistributedVirtualPortgroup() == null) {
            dataValueBldr.append("null");
         } else {
            // Portgroup references print in the same layout as the switch list, under their own
            // fixed label.
            dataValueBldr.append("(vim.dvs.DistributedVirtualPortgroup) [\n");
            for (int i = 0; i < getDistributedVirtualPortgroup().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDistributedVirtualPortgroup()[i], true));
               if (i < getDistributedVirtualPortgroup().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("importFault = "); 
         if (getImportFault() == null) {
            dataValueBldr.append("null");
         } else {
            // Faults print under the label vim.fault.FaultOnImport; with three faults, commas
            // follow the first two only, and the array ends the dump with no trailing comma.
            dataValueBldr.append("(vim.fault.FaultOnImport) [\n");
            for (int i = 0; i < getImportFault().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getImportFault()[i], true));
               if (i < getImportFault().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Pairs a ProductSpec with one switch reference; both are single values, so toString prints
    * each through StringUtil.indent with false instead of as a bracketed list.
    */
   public static class DvsProductSpecImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.DvsProductSpec {
      private static final long serialVersionUID = 1L;

      public DvsProductSpecImpl() {
      }

      /**
       * Keeps both references as given; either may be null.
       */
      public DvsProductSpecImpl(ProductSpec newSwitchProductSpec, ManagedObjectReference distributedVirtualSwitch) {
         this.newSwitchProductSpec = newSwitchProductSpec;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      public ProductSpec getNewSwitchProductSpec() {
         return this.newSwitchProductSpec;
      }

      public void setNewSwitchProductSpec(ProductSpec newSwitchProductSpec) {
         this.newSwitchProductSpec = newSwitchProductSpec;
      }

      private ProductSpec newSwitchProductSpec;
      public ManagedObjectReference getDistributedVirtualSwitch() {
         return this.distributedVirtualSwitch;
      }

      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      private ManagedObjectReference distributedVirtualSwitch;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.DvsProductSpec) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         // A null spec prints as null; otherwise its own toString output is nested here.
         dataValueBldr.append("   ").append("newSwitchProductSpec = "); 
         if (getNewSwitchProductSpec() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append(StringUtil.indent("" + getNewSwitchProductSpec(), false));
         } 
         dataValueBldr.append(",\n");
         // The switch reference is the last field, so its value is followed by the closing brace
         // rather than a comma.
         dataValueBldr.append("   ").append("distributedVirtualSwitch = "); 
         if (getDistributedVirtualSwitch() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append(StringUtil.indent("" + getDistributedVirtualSwitch(), false));
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * A HostDvsFilterSpecImpl that adds one switch reference; the inclusive flag itself is stored
    * in the parent.
    */
   public static class HostDvsMembershipFilterImpl extends HostDvsFilterSpecImpl implements DistributedVirtualSwitchManager.HostDvsMembershipFilter {
      private static final long serialVersionUID = 1L;

      /**
       * inclusive starts false, the Java default for boolean, and distributedVirtualSwitch starts
       * null.
       */
      public HostDvsMembershipFilterImpl() {
      }

      /**
       * The parent constructor stores the flag; this class then reads it only through
       * isInclusive(), since the parent's field is private.
       */
      public HostDvsMembershipFilterImpl(boolean inclusive, ManagedObjectReference distributedVirtualSwitch) {
         super(inclusive);
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      public ManagedObjectReference getDistributedVirtualSwitch() {
         return this.distributedVirtualSwitch;
      }

      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      private ManagedObjectReference distributedVirtualSwitch;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.HostDvsMembershipFilter) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         // isInclusive() appends true or false; this line repeats the parent's field because this
         // toString does not call super.toString().
         dataValueBldr.append("   ").append("inclusive = ").append(isInclusive()).append(",\n");
         dataValueBldr.append("   ").append("distributedVirtualSwitch = "); 
         if (getDistributedVirtualSwitch() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append(StringUtil.indent("" + getDistributedVirtualSwitch(), false));
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * A filter whose target is a HostContainer record, such as a HostContainerImpl, rather than a
    * bare managed object reference.
    */
   public static class HostContainerFilterImpl extends HostDvsFilterSpecImpl implements DistributedVirtualSwitchManager.HostContainerFilter {
      private static final long serialVersionUID = 1L;

      /**
       * inclusive starts false and hostContainer starts null.
       */
      public HostContainerFilterImpl() {
      }

      /**
       * The parent keeps inclusive; this class keeps the container record reference as given.
       */
      public HostContainerFilterImpl(boolean inclusive, DistributedVirtualSwitchManager.HostContainer hostContainer) {
         super(inclusive);
         this.hostContainer = hostContainer;
      }

      public DistributedVirtualSwitchManager.HostContainer getHostContainer() {
         return this.hostContainer;
      }

      public void setHostContainer(DistributedVirtualSwitchManager.HostContainer hostContainer) {
         this.hostContainer = hostContainer;
      }

      private DistributedVirtualSwitchManager.HostContainer hostContainer;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.HostContainerFilter) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("inclusive = ").append(isInclusive()).append(",\n");
         dataValueBldr.append("   ").append("hostContainer = "); 
         if (getHostContainer() == null) {
            dataValueBldr.append("null");
         } else {
            // The container record renders through its own toString, so a HostContainerImpl here
            // expands to its full labelled block nested inside this one.
            dataValueBldr.append(StringUtil.indent("" + getHostContainer(), false));
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * A filter carrying an array of host references next to the inclusive flag; the array may be
    * null or empty and is not copied.
    */
   public static class HostArrayFilterImpl extends HostDvsFilterSpecImpl implements DistributedVirtualSwitchManager.HostArrayFilter {
      private static final long serialVersionUID = 1L;

      public HostArrayFilterImpl() {
      }

      /**
       * super(inclusive) runs first as Java requires, then the host array reference is stored as
       * given.
       */
      public HostArrayFilterImpl(boolean inclusive, ManagedObjectReference[] host) {
         super(inclusive);
         this.host = host;
      }

      public ManagedObjectReference[] getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference[] host) {
         this.host = host;
      }

      private ManagedObjectReference[] host;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.HostArrayFilter) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("inclusive = ").append(isInclusive()).append(",\n");
         dataValueBldr.append("   ").append("host = "); 
         if (getHost() == null) {
            dataValueBldr.append("null");
         } else {
            // An empty host array prints the (vim.HostSystem) [ line then the closing bracket,
            // distinct from the null case above.
            dataValueBldr.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHost().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getHost()[i], true));
               if (i < getHost().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Common base of the three filter records; it holds only the inclusive flag and, being
    * concrete, can also be used on its own.
    */
   public static class HostDvsFilterSpecImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.HostDvsFilterSpec {
      private static final long serialVersionUID = 1L;

      /**
       * inclusive defaults to false when this constructor is used.
       */
      public HostDvsFilterSpecImpl() {
      }

      public HostDvsFilterSpecImpl(boolean inclusive) {
         this.inclusive = inclusive;
      }

      public boolean isInclusive() {
         return this.inclusive;
      }

      public void setInclusive(boolean inclusive) {
         this.inclusive = inclusive;
      }

      private boolean inclusive;

      /**
       * Runs only for plain HostDvsFilterSpecImpl instances; each filter subclass overrides it and
       * writes the inclusive line itself.
       */
      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(120);
         dataValueBldr.append("(vim.dvs.HostDvsFilterSpec) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         // inclusive is the last field here, so no comma follows; the subclasses print it with a
         // trailing comma before their own field.
         dataValueBldr.append("   ").append("inclusive = ").append(isInclusive());
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Names one container reference together with a recursive flag; both are stored as given.
    */
   public static class HostContainerImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.HostContainer {
      private static final long serialVersionUID = 1L;

      /**
       * container starts null and recursive starts false.
       */
      public HostContainerImpl() {
      }

      /**
       * The reference is kept as passed; no check ties the flag to the kind of container.
       */
      public HostContainerImpl(ManagedObjectReference container, boolean recursive) {
         this.container = container;
         this.recursive = recursive;
      }

      public ManagedObjectReference getContainer() {
         return this.container;
      }

      public void setContainer(ManagedObjectReference container) {
         this.container = container;
      }

      private ManagedObjectReference container;
      public boolean isRecursive() {
         return this.recursive;
      }

      public void setRecursive(boolean recursive) {
         this.recursive = recursive;
      }

      private boolean recursive;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.HostContainer) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("container = "); 
         if (getContainer() == null) {
            dataValueBldr.append("null");
         } else {
            // A non-null container is nested through StringUtil.indent with false, like the other
            // single-valued references in this class.
            dataValueBldr.append(StringUtil.indent("" + getContainer(), false));
         } 
         dataValueBldr.append(",\n");
         // For recursive true and a null container, the dump ends with container = null, then
         // recursive = true on the next line, then the closing brace.
         dataValueBldr.append("   ").append("recursive = ").append(isRecursive());
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Pairs a host reference with the errors reported for it. The array is typed Exception[], but
    * toString labels it evdatix.MethodFault.
    */
   public static class CompatibilityResultImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.CompatibilityResult {
      private static final long serialVersionUID = 1L;

      /**
       * host and error both start null.
       */
      public CompatibilityResultImpl() {
      }

      /**
       * Keeps the host reference and error array as passed; a null error array prints as null,
       * while an empty one prints an empty bracket block.
       */
      public CompatibilityResultImpl(ManagedObjectReference host, Exception[] error) {
         this.host = host;
         this.error = error;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      private ManagedObjectReference host;
      public Exception[] getError() {
         return this.error;
      }

      public void setError(Exception[] error) {
         this.error = error;
      }

      private Exception[] error;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.CompatibilityResult) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("host = "); 
         if (getHost() == null) {
            dataValueBldr.append("null");
         } else {
            // A non-null host reference renders through its own toString and StringUtil.indent
            // with false.
            dataValueBldr.append(StringUtil.indent("" + getHost(), false));
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("error = "); 
         if (getError() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getError().length; i++) {
               // Each error goes through "" +, which uses the exception's own toString, so a null
               // entry prints as null.
               dataValueBldr.append("      ").append(StringUtil.indent("" + getError()[i], true));
               if (i < getError().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 

   /**
    * Holds two info arrays, portgroups first and switches second; toString prints them in that
    * order.
    */
   public static class DvsConfigTargetImpl extends DynamicDataImpl implements DistributedVirtualSwitchManager.DvsConfigTarget {
      private static final long serialVersionUID = 1L;

      /**
       * Both arrays start null.
       */
      public DvsConfigTargetImpl() {
      }

      /**
       * Takes the portgroup array first and the switch array second, matching the order toString
       * prints them.
       */
      public DvsConfigTargetImpl(DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup, DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup() {
         return this.distributedVirtualPortgroup;
      }

      public void setDistributedVirtualPortgroup(DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup) {
         this.distributedVirtualPortgroup = distributedVirtualPortgroup;
      }

      private DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup;
      public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch() {
         return this.distributedVirtualSwitch;
      }

      public void setDistributedVirtualSwitch(DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      private DistributedVirtualSwitchInfo[] distributedVirtualSwitch;

      public java.lang.String toString() {
         StringBuilder dataValueBldr = new StringBuilder(160);
         dataValueBldr.append("(vim.dvs.DvsConfigTarget) {\n");
         dataValueBldr.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataValueBldr.append("   ").append("dynamicProperty = "); 
         if (getDynamicProperty() == null) {
            dataValueBldr.append("null");
         } else {
            dataValueBldr.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("distributedVirtualPortgroup = "); 
         if (getDistributedVirtualPortgroup() == null) {
            dataValueBldr.append("null");
         } else {
            // Each portgroup info element is printed by its own toString and indented with true,
            // one per line, comma-separated except the last.
            dataValueBldr.append("(vim.dvs.DistributedVirtualPortgroupInfo) [\n");
            for (int i = 0; i < getDistributedVirtualPortgroup().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDistributedVirtualPortgroup()[i], true));
               if (i < getDistributedVirtualPortgroup().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append(",\n");
         dataValueBldr.append("   ").append("distributedVirtualSwitch = "); 
         if (getDistributedVirtualSwitch() == null) {
            dataValueBldr.append("null");
         } else {
            // The switch info list is the final field, so its closing bracket is followed directly
            // by the newline and closing brace.
            dataValueBldr.append("(vim.dvs.DistributedVirtualSwitchInfo) [\n");
            for (int i = 0; i < getDistributedVirtualSwitch().length; i++) {
               dataValueBldr.append("      ").append(StringUtil.indent("" + getDistributedVirtualSwitch()[i], true));
               if (i < getDistributedVirtualSwitch().length -1) {
                  dataValueBldr.append(",");
               } 
               dataValueBldr.append("\n");
            } 
            dataValueBldr.append("   ").append("]");
         } 
         dataValueBldr.append("\n}");
         return dataValueBldr.toString();
      } 
   } 
}
