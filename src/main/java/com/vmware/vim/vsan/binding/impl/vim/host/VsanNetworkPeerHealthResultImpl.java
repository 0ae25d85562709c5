package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult;

/**
 * Contains a vsan network peer health test result.
 *
 */
public class VsanNetworkPeerHealthResultImpl extends VsanNetworkPeerHealthResult {
   /**
    * Fixed at 1 so serialized forms stay compatible while fields change; a new value makes earlier
    * serialized streams unreadable.
    */
   private static final long       serialVersionUID = 1L;

   /**
    * The peer being tested against.
    */
   private String                  peer;

   /**
    * Same as peer's hostname
    */
   private String                  peerHostname;

   /**
    * Disambiguate if peer has multiple vmknics on vsan network
    */
   private String                  peerVmknicName;

   /**
    * Percent of success in small ping (size smaller than MTU)
    */
   private java.lang.Integer       smallPingTestSuccessPct;

   /**
    * Percent of success in large ping (size larger than MTU)
    */
   private java.lang.Integer       largePingTestSuccessPct;

   /**
    * Maximum latency in micro seconds
    */
   private java.lang.Long          maxLatencyUs;

   /**
    * If the vmknic is in the same IP subnet with the peer.
    */
   private java.lang.Boolean       onSameIpSubnet;

   /**
    * Source vmknic used for the test
    */
   private String                  sourceVmknicName;

   /**
    * Default constructor.
    */
   public VsanNetworkPeerHealthResultImpl() {}

   /**
    * Fully initializing constructor.
    * <p>
    * @param peer The peer being tested against.
    * @param peerHostname Same as peer's hostname
    * @param peerVmknicName Disambiguate if peer has multiple vmknics on vsan network
    * @param smallPingTestSuccessPct Percent of success in small ping (size smaller than MTU)
    * @param largePingTestSuccessPct Percent of success in large ping (size larger than MTU)
    * @param maxLatencyUs Maximum latency in micro seconds
    * @param onSameIpSubnet If the vmknic is in the same IP subnet with the peer.
    * @param sourceVmknicName Source vmknic used for the test
    */
   public VsanNetworkPeerHealthResultImpl(
         String                  peer,
         String                  peerHostname,
         String                  peerVmknicName,
         java.lang.Integer       smallPingTestSuccessPct,
         java.lang.Integer       largePingTestSuccessPct,
         java.lang.Long          maxLatencyUs,
         java.lang.Boolean       onSameIpSubnet,
         String                  sourceVmknicName) {
      // Every argument is stored as given with no checks, so all fields may be null here.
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
    * The peer being tested against.
    * <p>
    * @return value of the property
    */
   @Override
   public String getPeer() {
      return peer;
   }

   /**
    * @see #getPeer
    * @param peer New value that will be assigned to the property
    */
   @Override
   public void setPeer(String peer) {
      this.peer = peer;
   }

   /**
    * Same as peer's hostname
    * <p>
    * @return value of the property
    */
   @Override
   public String getPeerHostname() {
      return peerHostname;
   }

   /**
    * @see #getPeerHostname
    * @param peerHostname New value that will be assigned to the property
    */
   @Override
   public void setPeerHostname(String peerHostname) {
      this.peerHostname = peerHostname;
   }

   /**
    * Disambiguate if peer has multiple vmknics on vsan network
    * <p>
    * @return value of the property
    */
   @Override
   public String getPeerVmknicName() {
      return peerVmknicName;
   }

   /**
    * @see #getPeerVmknicName
    * @param peerVmknicName New value that will be assigned to the property
    */
   @Override
   public void setPeerVmknicName(String peerVmknicName) {
      this.peerVmknicName = peerVmknicName;
   }

   /**
    * Percent of success in small ping (size smaller than MTU)
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Integer getSmallPingTestSuccessPct() {
      // Boxed Integer, so it may be null; no 0 to 100 range is enforced on either percentage.
      return smallPingTestSuccessPct;
   }

   /**
    * @see #getSmallPingTestSuccessPct
    * @param smallPingTestSuccessPct New value that will be assigned to the property
    */
   @Override
   public void setSmallPingTestSuccessPct(java.lang.Integer smallPingTestSuccessPct) {
      this.smallPingTestSuccessPct = smallPingTestSuccessPct;
   }

   /**
    * Percent of success in large ping (size larger than MTU)
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Integer getLargePingTestSuccessPct() {
      return largePingTestSuccessPct;
   }

   /**
    * @see #getLargePingTestSuccessPct
    * @param largePingTestSuccessPct New value that will be assigned to the property
    */
   @Override
   public void setLargePingTestSuccessPct(java.lang.Integer largePingTestSuccessPct) {
      this.largePingTestSuccessPct = largePingTestSuccessPct;
   }

   /**
    * Maximum latency in micro seconds
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Long getMaxLatencyUs() {
      // May be null; unboxing it into a long throws NullPointerException.
      return maxLatencyUs;
   }

   /**
    * @see #getMaxLatencyUs
    * @param maxLatencyUs New value that will be assigned to the property
    */
   @Override
   public void setMaxLatencyUs(java.lang.Long maxLatencyUs) {
      this.maxLatencyUs = maxLatencyUs;
   }

   /**
    * If the vmknic is in the same IP subnet with the peer.
    * <p>
    * @return value of the property
    */
   @Override
   public java.lang.Boolean isOnSameIpSubnet() {
      // Returns a boxed Boolean with three states: true, false or null. Testing it directly in an
      // if statement throws when it is null.
      return onSameIpSubnet;
   }

   /**
    * @see #isOnSameIpSubnet
    */
   @Override
   public java.lang.Boolean getOnSameIpSubnet() {
      // Second accessor for the same field; both accessors must keep returning it so callers using
      // either name agree.
      return onSameIpSubnet;
   }

   /**
    * @see #isOnSameIpSubnet
    * @param onSameIpSubnet New value that will be assigned to the property
    */
   @Override
   public void setOnSameIpSubnet(java.lang.Boolean onSameIpSubnet) {
      this.onSameIpSubnet = onSameIpSubnet;
   }

   /**
    * Source vmknic used for the test
    * <p>
    * @return value of the property
    */
   @Override
   public String getSourceVmknicName() {
      return sourceVmknicName;
   }

   /**
    * @see #getSourceVmknicName
    * @param sourceVmknicName New value that will be assigned to the property
    */
   @Override
   public void setSourceVmknicName(String sourceVmknicName) {
      this.sourceVmknicName = sourceVmknicName;
   }

   /**
    * Return a string representation of the data object.
    * @return A string representing this data object.
    */
   @Override
   public String toString() {
      // 400 is only a starting capacity; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.VsanNetworkPeerHealthResult) {\n");
      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(getDynamicType());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      // A null array prints the literal null, while an empty array prints the bracket header and
      // closer with no entries.
      if(getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); //$NON-NLS-1$
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            // The string concatenation turns a null element into the text null instead of
            // throwing.
            objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true)); //$NON-NLS-1$
            // A comma follows every element but the last, so a single entry gets none.
            if(i < getDynamicProperty().length - 1)
               objString.append(","); //$NON-NLS-1$
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("peer = "); //$NON-NLS-1$
      // Null strings in the fields below are appended as the text null.
      objString.append(getPeer());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("peerHostname = "); //$NON-NLS-1$
      objString.append(getPeerHostname());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("peerVmknicName = "); //$NON-NLS-1$
      objString.append(getPeerVmknicName());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("smallPingTestSuccessPct = "); //$NON-NLS-1$
      objString.append(getSmallPingTestSuccessPct());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("largePingTestSuccessPct = "); //$NON-NLS-1$
      objString.append(getLargePingTestSuccessPct());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("maxLatencyUs = "); //$NON-NLS-1$
      objString.append(getMaxLatencyUs());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("onSameIpSubnet = "); //$NON-NLS-1$
      // Uses the is-form accessor, which yields the same value as the get-form.
      objString.append(isOnSameIpSubnet());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("sourceVmknicName = "); //$NON-NLS-1$
      objString.append(getSourceVmknicName());
      // The last field ends with the closing brace and no comma; a field added after it must take
      // over this closer.
      objString.append("\n}"); //$NON-NLS-1$

      return objString.toString();
   }
}
