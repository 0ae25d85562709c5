/*
 * Carries the network health values reported for one host as a mutable data object built on the
 * evdatix dynamic-data base class, which supplies the dynamicType and dynamicProperty values
 * printed first. Values come in through the all-argument constructor or the setters, in any order,
 * and each getter hands back exactly what was stored, with no checks or defaults. toString reads
 * every value through its getter. It nests the text of the host reference and of each peer,
 * vMotion and server cluster entry inside its own block, so one call renders the whole tree of
 * results.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult;
import com.vmware.vim.vsan.binding.vim.host.VsanServerClusterInfo;

/**
 * Network health result of a single host.
 */
public class VsanNetworkHealthResultImpl extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements
      VsanNetworkHealthResult {
   private static final long serialVersionUID = 1L;
   /**
    * May be null, in which case toString writes the word null instead of calling the indent helper
    * on it.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   private String hostname;
   /**
    * Boxed so that a value never set stays null, distinct from false; unboxing a null result into
    * a boolean throws NullPointerException.
    */
   private Boolean vsanVmknicPresent;
   /**
    * Subnet strings are kept in the array the caller passed, and toString appends them raw,
    * without the indent helper used for object arrays.
    */
   private String[] ipSubnets;
   private Boolean issueFound;
   /**
    * peerHealth and vMotionHealth share one element type and are rendered by identical loops in
    * toString; only the label differs.
    */
   private VsanNetworkPeerHealthResult[] peerHealth;
   private VsanNetworkPeerHealthResult[] vMotionHealth;
   private String multicastConfig;
   private String unicastConfig;
   private Boolean inUnicast;
   private Boolean rdmaEnabled;
   private String rdtConnProtocol;
   /**
    * Each server cluster entry is printed through its own toString, so its fields appear nested
    * one level deeper.
    */
   private VsanServerClusterInfo[] serverClusters;
   
   /**
    * Leaves every field null, since all of them are reference types; callers fill values through
    * the setters afterwards.
    */
   public VsanNetworkHealthResultImpl() {
   }
   
   /**
    * Stores each argument directly with no validation or copying, so null is accepted for every
    * property and any array stays shared with the caller.
    */
   public VsanNetworkHealthResultImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      String hostname,
      Boolean vsanVmknicPresent,
      String[] ipSubnets,
      Boolean issueFound,
      VsanNetworkPeerHealthResult[] peerHealth,
      VsanNetworkPeerHealthResult[] vMotionHealth,
      String multicastConfig,
      String unicastConfig,
      Boolean inUnicast,
      Boolean rdmaEnabled,
      String rdtConnProtocol,
      VsanServerClusterInfo[] serverClusters) {
      this.host = host;
      this.hostname = hostname;
      this.vsanVmknicPresent = vsanVmknicPresent;
      this.ipSubnets = ipSubnets;
      this.issueFound = issueFound;
      this.peerHealth = peerHealth;
      this.vMotionHealth = vMotionHealth;
      this.multicastConfig = multicastConfig;
      this.unicastConfig = unicastConfig;
      this.inUnicast = inUnicast;
      this.rdmaEnabled = rdmaEnabled;
      this.rdtConnProtocol = rdtConnProtocol;
      this.serverClusters = serverClusters;
   }
   
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }
   
   public void setHost(
      com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }
   
   public String getHostname() {
      return this.hostname;
   }
   
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }
   
   /**
    * The is and get forms return the same field, so both naming styles read one value and cannot
    * disagree.
    */
   public Boolean isVsanVmknicPresent() {
      return this.vsanVmknicPresent;
   }
   
   public Boolean getVsanVmknicPresent() {
      return this.vsanVmknicPresent;
   }
   
   public void setVsanVmknicPresent(Boolean vsanVmknicPresent) {
      this.vsanVmknicPresent = vsanVmknicPresent;
   }
   
   public String[] getIpSubnets() {
      return this.ipSubnets;
   }
   
   /**
    * The array is kept rather than copied, so later edits to it by the caller show up in
    * getIpSubnets and toString.
    */
   public void setIpSubnets(String[] ipSubnets) {
      this.ipSubnets = ipSubnets;
   }
   
   public Boolean isIssueFound() {
      return this.issueFound;
   }
   
   public Boolean getIssueFound() {
      return this.issueFound;
   }
   
   public void setIssueFound(Boolean issueFound) {
      this.issueFound = issueFound;
   }
   
   public VsanNetworkPeerHealthResult[] getPeerHealth() {
      return this.peerHealth;
   }
   
   public void setPeerHealth(VsanNetworkPeerHealthResult[] peerHealth) {
      this.peerHealth = peerHealth;
   }
   
   public VsanNetworkPeerHealthResult[] getVMotionHealth() {
      return this.vMotionHealth;
   }
   
   public void setVMotionHealth(VsanNetworkPeerHealthResult[] vMotionHealth) {
      this.vMotionHealth = vMotionHealth;
   }
   
   public String getMulticastConfig() {
      return this.multicastConfig;
   }
   
   public void setMulticastConfig(String multicastConfig) {
      this.multicastConfig = multicastConfig;
   }
   
   public String getUnicastConfig() {
      return this.unicastConfig;
   }
   
   public void setUnicastConfig(String unicastConfig) {
      this.unicastConfig = unicastConfig;
   }
   
   /**
    * Like the other flags, null here means never set; calling code must check for null before
    * unboxing.
    */
   public Boolean isInUnicast() {
      return this.inUnicast;
   }
   
   public Boolean getInUnicast() {
      return this.inUnicast;
   }
   
   public void setInUnicast(Boolean inUnicast) {
      this.inUnicast = inUnicast;
   }
   
   public Boolean isRdmaEnabled() {
      return this.rdmaEnabled;
   }
   
   public Boolean getRdmaEnabled() {
      return this.rdmaEnabled;
   }
   
   public void setRdmaEnabled(Boolean rdmaEnabled) {
      this.rdmaEnabled = rdmaEnabled;
   }
   
   public String getRdtConnProtocol() {
      return this.rdtConnProtocol;
   }
   
   public void setRdtConnProtocol(String rdtConnProtocol) {
      this.rdtConnProtocol = rdtConnProtocol;
   }
   
   public VsanServerClusterInfo[] getServerClusters() {
      return this.serverClusters;
   }
   
   public void setServerClusters(VsanServerClusterInfo[] serverClusters) {
      this.serverClusters = serverClusters;
   }
   
   
   /**
    * Builds one brace-delimited block with one line per field, each indented three spaces and
    * ending in a comma, except the last, serverClusters.
    */
   @Override
   public String toString() {
      // Capacity 600 is only a starting size, and the builder grows when the text is longer.
      // Fields are listed in declaration order after dynamicType and dynamicProperty, under the
      // evdatix type name rather than the Java class name.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.host.VsanNetworkHealthResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; otherwise each element gets its own line, indented six spaces
      // inside a typed bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing before the indent helper runs.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Comma after every element but the last: for a length of 3, indexes 0 and 1 get
            // commas and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket sits at the three-space field indent; for an empty array the loop
         // adds nothing, so the output is the opening line followed directly by this bracket line.
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // A single object rather than an array, so it is appended without brackets, using the
         // indent helper with the flag false.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      objString.append(this.getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanVmknicPresent = ");
      // StringBuilder writes a null Boolean as null, so an unset flag shows as null rather than
      // false.
      objString.append(this.isVsanVmknicPresent());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipSubnets = ");
      if (this.getIpSubnets() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getIpSubnets().length; i++) {
            objString.append("      ");
            // Plain strings are appended as they are; a null entry writes null.
            objString.append(this.getIpSubnets()[i]);
            if (i < this.getIpSubnets().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("issueFound = ");
      objString.append(this.isIssueFound());
      objString.append(",\n");
      objString.append("   ");
      objString.append("peerHealth = ");
      if (this.getPeerHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanNetworkPeerHealthResult) [\n");
         for (int i = 0; i < this.getPeerHealth().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPeerHealth()[i], true));
            if (i < this.getPeerHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vMotionHealth = ");
      if (this.getVMotionHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanNetworkPeerHealthResult) [\n");
         for (int i = 0; i < this.getVMotionHealth().length; i++) {
            objString.append("      ");
            // Same layout as peerHealth, under the vMotionHealth label.
            objString.append(StringUtil.indent("" + this.getVMotionHealth()[i], true));
            if (i < this.getVMotionHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("multicastConfig = ");
      objString.append(this.getMulticastConfig());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unicastConfig = ");
      objString.append(this.getUnicastConfig());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inUnicast = ");
      objString.append(this.isInUnicast());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rdmaEnabled = ");
      objString.append(this.isRdmaEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rdtConnProtocol = ");
      objString.append(this.getRdtConnProtocol());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serverClusters = ");
      if (this.getServerClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanServerClusterInfo) [\n");
         for (int i = 0; i < this.getServerClusters().length; i++) {
            objString.append("      ");
            // Each cluster's text is passed through the indent helper so that its lines fit under
            // the six-space element indent.
            objString.append(StringUtil.indent("" + this.getServerClusters()[i], true));
            if (i < this.getServerClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // serverClusters is the last field, so no comma follows it; a newline and the closing brace
      // end the block.
      objString.append("\n}");
      return objString.toString();
   }
}
