package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Detailed network health report against each VSAN network peer from a query
 * host.
 */
@wsdlName("VsanNetworkPeerHealthResult")
@versionClass(version9.class)
@data
@propertyOrder({"peer", "peerHostname", "peerVmknicName", "smallPingTestSuccessPct", "largePingTestSuccessPct", "maxLatencyUs", "onSameIpSubnet", "sourceVmknicName"})
public class VsanNetworkPeerHealthResult extends DynamicDataImpl {
   // Declared explicitly so Java serialization keeps one UID instead of deriving a new one
   // whenever fields or methods change.
   private static final long serialVersionUID = 1L;

   /**
    * VSAN network peer health status.
    */
   public VsanNetworkPeerHealthResult() {
   }

   // Parameters follow the @propertyOrder list. Each one is a boxed type or a String, so any of
   // them may be null to leave that property unset.
   public VsanNetworkPeerHealthResult(
         String peer,
         String peerHostname,
         String peerVmknicName,
         Integer smallPingTestSuccessPct,
         Integer largePingTestSuccessPct,
         Long maxLatencyUs,
         Boolean onSameIpSubnet,
         String sourceVmknicName) {
      this.peer = peer;
      this.peerHostname = peerHostname;
      this.peerVmknicName = peerVmknicName;
      this.smallPingTestSuccessPct = smallPingTestSuccessPct;
      this.largePingTestSuccessPct = largePingTestSuccessPct;
      this.maxLatencyUs = maxLatencyUs;
      this.onSameIpSubnet = onSameIpSubnet;
      this.sourceVmknicName = sourceVmknicName;
   }

   /**
    * VSAN network peer to query host.
    * <p>
    * Possible values: peer is a hex BE coded number with each 8 bit represents one
    * component of IPv4 address. For example 0xc0a804ad = 192.168.4.173
    */
   @optional
   @versionClass(version9.class)
   public String getPeer() {
      // Returns the raw hex string as stored. Nothing here parses it into an address, so callers
      // must split the bytes themselves.
      return peer;
   }

   public String peer;

   /**
    * VSAN network peer to query host.
    * <p>
    * Possible values: peer is a hex BE coded number with each 8 bit represents one
    * component of IPv4 address. For example 0xc0a804ad = 192.168.4.173
    * 
    * @param peer See {@link #getPeer}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setPeer(
         String peer) {
      this.peer = peer;
   }

   /**
    * VSAN peer hostname to query host.
    */
   @optional
   @versionClass(version9.class)
   public String getPeerHostname() {
      return peerHostname;
   }

   public String peerHostname;

   /**
    * VSAN peer hostname to query host.
    * 
    * @param peerHostname See {@link #getPeerHostname}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setPeerHostname(
         String peerHostname) {
      this.peerHostname = peerHostname;
   }

   /**
    * The vmknic name of this vsan peer.
    */
   @optional
   @versionClass(version9.class)
   public String getPeerVmknicName() {
      return peerVmknicName;
   }

   public String peerVmknicName;

   /**
    * The vmknic name of this vsan peer.
    * 
    * @param peerVmknicName See {@link #getPeerVmknicName}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setPeerVmknicName(
         String peerVmknicName) {
      this.peerVmknicName = peerVmknicName;
   }

   /**
    * Small ping test packet success rate in percentage.
    */
   @optional
   @versionClass(version9.class)
   public Integer getSmallPingTestSuccessPct() {
      return smallPingTestSuccessPct;
   }

   // Public and settable without checks, so nothing keeps the value within 0 to 100 or non-null.
   public Integer smallPingTestSuccessPct;

   /**
    * Small ping test packet success rate in percentage.
    * 
    * @param smallPingTestSuccessPct See {@link #getSmallPingTestSuccessPct}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setSmallPingTestSuccessPct(
         Integer smallPingTestSuccessPct) {
      this.smallPingTestSuccessPct = smallPingTestSuccessPct;
   }

   /**
    * Large ping test packet success rate in percentage.
    */
   @optional
   @versionClass(version9.class)
   public Integer getLargePingTestSuccessPct() {
      return largePingTestSuccessPct;
   }

   public Integer largePingTestSuccessPct;

   /**
    * Large ping test packet success rate in percentage.
    * 
    * @param largePingTestSuccessPct See {@link #getLargePingTestSuccessPct}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setLargePingTestSuccessPct(
         Integer largePingTestSuccessPct) {
      this.largePingTestSuccessPct = largePingTestSuccessPct;
   }

   /**
    * Max ping test latency in us.
    */
   @optional
   @versionClass(version9.class)
   public Long getMaxLatencyUs() {
      return maxLatencyUs;
   }

   // Microseconds, not milliseconds: a value of 1500 here is 1.5 ms. Null means unset.
   public Long maxLatencyUs;

   /**
    * Max ping test latency in us.
    * 
    * @param maxLatencyUs See {@link #getMaxLatencyUs}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setMaxLatencyUs(
         Long maxLatencyUs) {
      this.maxLatencyUs = maxLatencyUs;
   }

   /**
    * True if peer vmknic is on same subnet as the query host vmknic.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isOnSameIpSubnet() {
      // Reads the same field as getOnSameIpSubnet. toString still calls this deprecated form, so
      // removing it means changing toString too.
      return onSameIpSubnet;
   }

   /**
    * True if peer vmknic is on same subnet as the query host vmknic.
    */
   @optional
   @versionClass(version9.class)
   public Boolean getOnSameIpSubnet() {
      return onSameIpSubnet;
   }

   // Boxed, so it can be null. Unboxing it into a boolean without a null check throws
   // NullPointerException.
   public Boolean onSameIpSubnet;

   /**
    * True if peer vmknic is on same subnet as the query host vmknic.
    * 
    * @param onSameIpSubnet See {@link #getOnSameIpSubnet}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setOnSameIpSubnet(
         Boolean onSameIpSubnet) {
      this.onSameIpSubnet = onSameIpSubnet;
   }

   /**
    * The vmknic name on the query host.
    */
   @optional
   @versionClass(version9.class)
   public String getSourceVmknicName() {
      return sourceVmknicName;
   }

   public String sourceVmknicName;

   /**
    * The vmknic name on the query host.
    * 
    * @param sourceVmknicName See {@link #getSourceVmknicName}
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setSourceVmknicName(
         String sourceVmknicName) {
      this.sourceVmknicName = sourceVmknicName;
   }

   @Override
   public String toString() {
      // 400 is only the starting capacity. The builder grows if the dynamic properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(400);

      objString.append("(vim.host.VsanNetworkPeerHealthResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null" rather than an empty list, so the two cases stay distinct in
      // the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        ""+getDynamicProperty()[i],
                        true));
            // Adds a comma after every entry but the last: three entries give "a,", "b,", "c".
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("peer = ");
      // A null getter result prints as "null", since StringBuilder.append(Object) writes that for
      // null.
      objString.append(getPeer());
      objString.append(",\n");
      objString.append("   ").append("peerHostname = ");
      objString.append(getPeerHostname());
      objString.append(",\n");
      objString.append("   ").append("peerVmknicName = ");
      objString.append(getPeerVmknicName());
      objString.append(",\n");
      objString.append("   ").append("smallPingTestSuccessPct = ");
      objString.append(getSmallPingTestSuccessPct());
      objString.append(",\n");
      objString.append("   ").append("largePingTestSuccessPct = ");
      objString.append(getLargePingTestSuccessPct());
      objString.append(",\n");
      objString.append("   ").append("maxLatencyUs = ");
      objString.append(getMaxLatencyUs());
      objString.append(",\n");
      objString.append("   ").append("onSameIpSubnet = ");
      objString.append(isOnSameIpSubnet());
      objString.append(",\n");
      objString.append("   ").append("sourceVmknicName = ");
      objString.append(getSourceVmknicName());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
