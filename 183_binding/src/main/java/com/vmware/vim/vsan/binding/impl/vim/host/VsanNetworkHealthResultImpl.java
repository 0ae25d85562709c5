/*
 * Holds one host's network health check result as a plain data object: the host reference and
 * name, whether a vSAN vmknic is present, its IP subnets, an issue flag, per-peer and vMotion peer
 * results, multicast and unicast configuration text and a unicast flag. Values come in either all
 * at once through the full constructor or one at a time through setters after the empty
 * constructor. No field is checked or derived, so any of them may be null. Getters return the
 * stored references, and toString prints the inherited dynamic data first and then all ten fields
 * in declaration order as an indented, multi-line dump.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult;

public class VsanNetworkHealthResultImpl extends DynamicDataImpl
   implements VsanNetworkHealthResult
{

   /**
    * Fixed serialization version number; changing it stops earlier serialized instances of this
    * class from deserializing.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   private String hostname;
   private Boolean vsanVmknicPresent;
   /**
    * Stored by reference: the constructor and setter keep the caller's array itself, so later
    * edits to that array show up here and in toString.
    */
   private String[] ipSubnets;
   private Boolean issueFound;
   /**
    * toString prints peer results one element at a time. A null element is joined to an empty
    * string first, so it reaches StringUtil.indent as the text null.
    */
   private VsanNetworkPeerHealthResult[] peerHealth;
   private VsanNetworkPeerHealthResult[] vMotionHealth;
   private String multicastConfig;
   private String unicastConfig;
   private Boolean inUnicast;

   /**
    * Create an empty VsanNetworkHealthResult.
    */
   public VsanNetworkHealthResultImpl()
   {
   }

   /**
    * Create a VsanNetworkHealthResult with fields.
    * @param host The value to initialize field host.
    * @param hostname The value to initialize field hostname.
    * @param vsanVmknicPresent The value to initialize field vsanVmknicPresent.
    * @param ipSubnets The value to initialize field ipSubnets.
    * @param issueFound The value to initialize field issueFound.
    * @param peerHealth The value to initialize field peerHealth.
    * @param vMotionHealth The value to initialize field vMotionHealth.
    * @param multicastConfig The value to initialize field multicastConfig.
    * @param unicastConfig The value to initialize field unicastConfig.
    * @param inUnicast The value to initialize field inUnicast.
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
      Boolean inUnicast)
   {
      // Assigns each argument directly, with no null checks and no copying, so the arrays passed
      // in stay shared with the caller.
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
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost()
   {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      this.host = host;
   }

   public String getHostname()
   {
      return this.hostname;
   }

   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   /**
    * isVsanVmknicPresent and getVsanVmknicPresent both read the same Boolean field, which stays
    * null until it is set; unboxing that null into a primitive boolean throws
    * NullPointerException.
    */
   public Boolean isVsanVmknicPresent()
   {
      return this.vsanVmknicPresent;
   }

   public Boolean getVsanVmknicPresent()
   {
      return this.vsanVmknicPresent;
   }

   public void setVsanVmknicPresent(Boolean vsanVmknicPresent)
   {
      this.vsanVmknicPresent = vsanVmknicPresent;
   }

   public String[] getIpSubnets()
   {
      return this.ipSubnets;
   }

   public void setIpSubnets(String[] ipSubnets)
   {
      this.ipSubnets = ipSubnets;
   }

   /**
    * Same pairing as the vmknic accessors: both forms read one Boolean field, and it is null until
    * a setter or the constructor assigns it.
    */
   public Boolean isIssueFound()
   {
      return this.issueFound;
   }

   public Boolean getIssueFound()
   {
      return this.issueFound;
   }

   public void setIssueFound(Boolean issueFound)
   {
      this.issueFound = issueFound;
   }

   public VsanNetworkPeerHealthResult[] getPeerHealth()
   {
      return this.peerHealth;
   }

   public void setPeerHealth(VsanNetworkPeerHealthResult[] peerHealth)
   {
      this.peerHealth = peerHealth;
   }

   public VsanNetworkPeerHealthResult[] getVMotionHealth()
   {
      return this.vMotionHealth;
   }

   public void setVMotionHealth(VsanNetworkPeerHealthResult[] vMotionHealth)
   {
      this.vMotionHealth = vMotionHealth;
   }

   public String getMulticastConfig()
   {
      return this.multicastConfig;
   }

   public void setMulticastConfig(String multicastConfig)
   {
      this.multicastConfig = multicastConfig;
   }

   public String getUnicastConfig()
   {
      return this.unicastConfig;
   }

   public void setUnicastConfig(String unicastConfig)
   {
      this.unicastConfig = unicastConfig;
   }

   /**
    * Third Boolean with both an is-form and a get-form accessor; toString uses the is-form.
    */
   public Boolean isInUnicast()
   {
      return this.inUnicast;
   }

   public Boolean getInUnicast()
   {
      return this.inUnicast;
   }

   public void setInUnicast(Boolean inUnicast)
   {
      this.inUnicast = inUnicast;
   }

   public String toString()
   {
      // The capacity is only a starting size; the builder grows when the dump is longer, for
      // example when the peer arrays are large.
      StringBuilder objString = new StringBuilder(480);

      // Output shape: a type header line, then one field per line indented three spaces as name =
      // value, fields separated by a comma and newline, and the closing brace after the last field
      // with no trailing comma.
      objString.append("(vim.host.VsanNetworkHealthResult) {\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("dynamicProperty = ");
      // A null array prints the bare word null. Otherwise a bracketed block opens with the element
      // type, lists each element on its own line indented six spaces with a comma after every
      // element but the last, and closes with a bracket indented three spaces. An empty array
      // gives only the opening and closing bracket lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      "); // 6 spaces
            // Array elements go through StringUtil.indent with the flag true, while single nested
            // values such as host use false.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("host = ");
      // The explicit null check keeps null out of StringUtil.indent and prints the literal null
      // instead.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("hostname = ");
      // StringBuilder.append prints a null String or Boolean as the four letters null, so the
      // plain text and flag fields need no check.
      objString.append(getHostname());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("vsanVmknicPresent = ");
      objString.append(isVsanVmknicPresent());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("ipSubnets = ");
      if (getIpSubnets() == null) {
         objString.append("null");
      } else {
         // Example with subnets a and b: the block reads (STRING) [, then a line of six spaces and
         // a followed by a comma, then six spaces and b, then three spaces and ]. Strings are
         // appended as they are, without StringUtil.indent, unlike the peer result elements.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getIpSubnets().length; i ++) {
            objString.append("      "); // 6 spaces
            objString.append(getIpSubnets()[i]);
            if (i < getIpSubnets().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("issueFound = ");
      objString.append(isIssueFound());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("peerHealth = ");
      if (getPeerHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanNetworkPeerHealthResult) [\n");
         for (int i = 0; i < getPeerHealth().length; i ++) {
            objString.append("      "); // 6 spaces
            objString.append(StringUtil.indent("" + getPeerHealth()[i], true));
            if (i < getPeerHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("vMotionHealth = ");
      if (getVMotionHealth() == null) {
         objString.append("null");
      } else {
         // vMotion results use the same element type label and layout as peerHealth.
         objString.append("(vim.host.VsanNetworkPeerHealthResult) [\n");
         for (int i = 0; i < getVMotionHealth().length; i ++) {
            objString.append("      "); // 6 spaces
            objString.append(StringUtil.indent("" + getVMotionHealth()[i], true));
            if (i < getVMotionHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); // 3 spaces
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("multicastConfig = ");
      objString.append(getMulticastConfig());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("unicastConfig = ");
      objString.append(getUnicastConfig());
      objString.append(",\n");
      objString.append("   "); // 3 spaces
      objString.append("inUnicast = ");
      objString.append(isInUnicast());
      // inUnicast is the last field, so it gets no comma, and the closing brace sits on its own
      // line with no indent.
      objString.append("\n}");
      return objString.toString();
   }
}
