package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NetOffloadCapabilities;
import com.vmware.vim.binding.vim.host.NetworkPolicy;

/**
 * Holds a host network policy as four nested policy objects. None is validated, and any may be
 * null. Each is stored by reference, so changes the caller makes to them later show through this
 * object.
 */
public class NetworkPolicyImpl extends NetworkPolicy {

   public NetworkPolicyImpl() {
   }

   /**
    * Arguments are stored as given, with no null checks and no copies.
    */
   public NetworkPolicyImpl(
    	com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy security,
    	NicTeamingPolicy nicTeaming,
    	NetOffloadCapabilities offloadPolicy,
    	TrafficShapingPolicy shapingPolicy
    ) {
      this.security = security;
      this.nicTeaming = nicTeaming;
      this.offloadPolicy = offloadPolicy;
      this.shapingPolicy = shapingPolicy;
   }

   /**
    * Fixed at 1 so serialized forms stay readable. Changing it makes Java serialization reject
    * instances written with the old value.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy security;
   public com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy getSecurity() { return this.security; }
   public void setSecurity(com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy security) { this.security = security; }

   private NicTeamingPolicy nicTeaming;
   public NicTeamingPolicy getNicTeaming() { return this.nicTeaming; }
   public void setNicTeaming(NicTeamingPolicy nicTeaming) { this.nicTeaming = nicTeaming; }

   private NetOffloadCapabilities offloadPolicy;
   public NetOffloadCapabilities getOffloadPolicy() { return this.offloadPolicy; }
   public void setOffloadPolicy(NetOffloadCapabilities offloadPolicy) { this.offloadPolicy = offloadPolicy; }

   private TrafficShapingPolicy shapingPolicy;
   public TrafficShapingPolicy getShapingPolicy() { return this.shapingPolicy; }
   public void setShapingPolicy(TrafficShapingPolicy shapingPolicy) { this.shapingPolicy = shapingPolicy; }

   public String toString() {
      // 160 is only the starting capacity; the builder grows when the text runs longer.
      final StringBuilder sb = new StringBuilder(160);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkPolicyImpl").append(":\n");
      // Nested objects print as class name plus hex hashCode, not their own toString, so the
      // output stays one level deep. A null field prints as "null".
      sb.append("security = ");
      if (this.security == null) {
         sb.append("null");
      } else {
         sb.append(this.security.getClass().getName()).append("@").append(Integer.toHexString(this.security.hashCode()));
      }
      sb.append(",\n");
      sb.append("nicTeaming = ");
      if (this.nicTeaming == null) {
         sb.append("null");
      } else {
         sb.append(this.nicTeaming.getClass().getName()).append("@").append(Integer.toHexString(this.nicTeaming.hashCode()));
      }
      sb.append(",\n");
      sb.append("offloadPolicy = ");
      if (this.offloadPolicy == null) {
         sb.append("null");
      } else {
         sb.append(this.offloadPolicy.getClass().getName()).append("@").append(Integer.toHexString(this.offloadPolicy.hashCode()));
      }
      sb.append(",\n");
      sb.append("shapingPolicy = ");
      if (this.shapingPolicy == null) {
         sb.append("null");
      } else {
         sb.append(this.shapingPolicy.getClass().getName()).append("@").append(Integer.toHexString(this.shapingPolicy.hashCode()));
      }
      // Parent fields come after this class's own fields.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   /**
    * Teaming settings. Every field is a reference or wrapper type, so any of them can be unset
    * (null), including with the full constructor.
    */
   public static class NicTeamingPolicyImpl extends NicTeamingPolicy {

      public NicTeamingPolicyImpl() {
      }

      public NicTeamingPolicyImpl(
       	String policy,
       	Boolean reversePolicy,
       	Boolean notifySwitches,
       	Boolean rollingOrder,
       	NicFailureCriteria failureCriteria,
       	NicOrderPolicy nicOrder
       ) {
         this.policy = policy;
         this.reversePolicy = reversePolicy;
         this.notifySwitches = notifySwitches;
         this.rollingOrder = rollingOrder;
         this.failureCriteria = failureCriteria;
         this.nicOrder = nicOrder;
      }

      private static final long serialVersionUID = 1L;

      private String policy;
      public String getPolicy() { return this.policy; }
      public void setPolicy(String policy) { this.policy = policy; }

      /**
       * isReversePolicy and getReversePolicy return the same Boolean. Unboxing either to a
       * primitive boolean throws NullPointerException when the field is unset. The same holds for
       * every is/get pair below.
       */
      private Boolean reversePolicy;
      public Boolean isReversePolicy() { return this.reversePolicy; }
      public Boolean getReversePolicy() { return this.reversePolicy; }
      public void setReversePolicy(Boolean reversePolicy) { this.reversePolicy = reversePolicy; }

      private Boolean notifySwitches;
      public Boolean isNotifySwitches() { return this.notifySwitches; }
      public Boolean getNotifySwitches() { return this.notifySwitches; }
      public void setNotifySwitches(Boolean notifySwitches) { this.notifySwitches = notifySwitches; }

      private Boolean rollingOrder;
      public Boolean isRollingOrder() { return this.rollingOrder; }
      public Boolean getRollingOrder() { return this.rollingOrder; }
      public void setRollingOrder(Boolean rollingOrder) { this.rollingOrder = rollingOrder; }

      private NicFailureCriteria failureCriteria;
      public NicFailureCriteria getFailureCriteria() { return this.failureCriteria; }
      public void setFailureCriteria(NicFailureCriteria failureCriteria) { this.failureCriteria = failureCriteria; }

      private NicOrderPolicy nicOrder;
      public NicOrderPolicy getNicOrder() { return this.nicOrder; }
      public void setNicOrder(NicOrderPolicy nicOrder) { this.nicOrder = nicOrder; }

      /**
       * Wrapper fields go through StringBuilder.append(Object), which writes "null" for unset
       * values. Only the two nested objects use the class@hash form.
       */
      public String toString() {
         final StringBuilder sb = new StringBuilder(240);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkPolicyImpl.NicTeamingPolicyImpl").append(":\n");
         sb.append("policy = ");
         sb.append(this.policy);
         sb.append(",\n");
         sb.append("reversePolicy = ");
         sb.append(this.reversePolicy);
         sb.append(",\n");
         sb.append("notifySwitches = ");
         sb.append(this.notifySwitches);
         sb.append(",\n");
         sb.append("rollingOrder = ");
         sb.append(this.rollingOrder);
         sb.append(",\n");
         sb.append("failureCriteria = ");
         if (this.failureCriteria == null) {
            sb.append("null");
         } else {
            sb.append(this.failureCriteria.getClass().getName()).append("@").append(Integer.toHexString(this.failureCriteria.hashCode()));
         }
         sb.append(",\n");
         sb.append("nicOrder = ");
         if (this.nicOrder == null) {
            sb.append("null");
         } else {
            sb.append(this.nicOrder.getClass().getName()).append("@").append(Integer.toHexString(this.nicOrder.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   /**
    * Active and standby NIC lists. Both arrays are stored and returned by reference, so a caller
    * that changes the array it passed in or got back changes this object too.
    */
   public static class NicOrderPolicyImpl extends NicOrderPolicy {

      public NicOrderPolicyImpl() {
      }

      public NicOrderPolicyImpl(
       	String[] activeNic,
       	String[] standbyNic
       ) {
         this.activeNic = activeNic;
         this.standbyNic = standbyNic;
      }

      private static final long serialVersionUID = 1L;

      private String[] activeNic;
      public String[] getActiveNic() { return this.activeNic; }
      public void setActiveNic(String[] activeNic) { this.activeNic = activeNic; }

      private String[] standbyNic;
      public String[] getStandbyNic() { return this.standbyNic; }
      public void setStandbyNic(String[] standbyNic) { this.standbyNic = standbyNic; }

      /**
       * Appending an array writes its type and identity hash, such as "[Ljava.lang.String;@"
       * followed by hex digits, not the NIC names.
       */
      public String toString() {
         final StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkPolicyImpl.NicOrderPolicyImpl").append(":\n");
         sb.append("activeNic = ");
         sb.append(this.activeNic);
         sb.append(",\n");
         sb.append("standbyNic = ");
         sb.append(this.standbyNic);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   /**
    * Failure detection settings. checkSpeed is a String, while speed and percentage are Integer.
    * Nothing here ties a check flag to its value or limits percentage to any range.
    */
   public static class NicFailureCriteriaImpl extends NicFailureCriteria {

      public NicFailureCriteriaImpl() {
      }

      public NicFailureCriteriaImpl(
       	String checkSpeed,
       	Integer speed,
       	Boolean checkDuplex,
       	Boolean fullDuplex,
       	Boolean checkErrorPercent,
       	Integer percentage,
       	Boolean checkBeacon
       ) {
         this.checkSpeed = checkSpeed;
         this.speed = speed;
         this.checkDuplex = checkDuplex;
         this.fullDuplex = fullDuplex;
         this.checkErrorPercent = checkErrorPercent;
         this.percentage = percentage;
         this.checkBeacon = checkBeacon;
      }

      private static final long serialVersionUID = 1L;

      private String checkSpeed;
      public String getCheckSpeed() { return this.checkSpeed; }
      public void setCheckSpeed(String checkSpeed) { this.checkSpeed = checkSpeed; }

      private Integer speed;
      public Integer getSpeed() { return this.speed; }
      public void setSpeed(Integer speed) { this.speed = speed; }

      private Boolean checkDuplex;
      public Boolean isCheckDuplex() { return this.checkDuplex; }
      public Boolean getCheckDuplex() { return this.checkDuplex; }
      public void setCheckDuplex(Boolean checkDuplex) { this.checkDuplex = checkDuplex; }

      private Boolean fullDuplex;
      public Boolean isFullDuplex() { return this.fullDuplex; }
      public Boolean getFullDuplex() { return this.fullDuplex; }
      public void setFullDuplex(Boolean fullDuplex) { this.fullDuplex = fullDuplex; }

      private Boolean checkErrorPercent;
      public Boolean isCheckErrorPercent() { return this.checkErrorPercent; }
      public Boolean getCheckErrorPercent() { return this.checkErrorPercent; }
      public void setCheckErrorPercent(Boolean checkErrorPercent) { this.checkErrorPercent = checkErrorPercent; }

      private Integer percentage;
      public Integer getPercentage() { return this.percentage; }
      public void setPercentage(Integer percentage) { this.percentage = percentage; }

      private Boolean checkBeacon;
      public Boolean isCheckBeacon() { return this.checkBeacon; }
      public Boolean getCheckBeacon() { return this.checkBeacon; }
      public void setCheckBeacon(Boolean checkBeacon) { this.checkBeacon = checkBeacon; }

      /**
       * Every field is a wrapper or String, so each unset value prints as "null".
       */
      public String toString() {
         final StringBuilder sb = new StringBuilder(280);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkPolicyImpl.NicFailureCriteriaImpl").append(":\n");
         sb.append("checkSpeed = ");
         sb.append(this.checkSpeed);
         sb.append(",\n");
         sb.append("speed = ");
         sb.append(this.speed);
         sb.append(",\n");
         sb.append("checkDuplex = ");
         sb.append(this.checkDuplex);
         sb.append(",\n");
         sb.append("fullDuplex = ");
         sb.append(this.fullDuplex);
         sb.append(",\n");
         sb.append("checkErrorPercent = ");
         sb.append(this.checkErrorPercent);
         sb.append(",\n");
         sb.append("percentage = ");
         sb.append(this.percentage);
         sb.append(",\n");
         sb.append("checkBeacon = ");
         sb.append(this.checkBeacon);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   /**
    * Shaping settings. The three Long values take any value or null, and nothing here enforces an
    * order between averageBandwidth and peakBandwidth.
    */
   public static class TrafficShapingPolicyImpl extends TrafficShapingPolicy {

      public TrafficShapingPolicyImpl() {
      }

      public TrafficShapingPolicyImpl(
       	Boolean enabled,
       	Long averageBandwidth,
       	Long peakBandwidth,
       	Long burstSize
       ) {
         this.enabled = enabled;
         this.averageBandwidth = averageBandwidth;
         this.peakBandwidth = peakBandwidth;
         this.burstSize = burstSize;
      }

      private static final long serialVersionUID = 1L;

      private Boolean enabled;
      /**
       * isEnabled returns a Boolean, so a caller testing it as a primitive gets
       * NullPointerException when it is unset.
       */
      public Boolean isEnabled() { return this.enabled; }
      public Boolean getEnabled() { return this.enabled; }
      public void setEnabled(Boolean enabled) { this.enabled = enabled; }

      private Long averageBandwidth;
      public Long getAverageBandwidth() { return this.averageBandwidth; }
      public void setAverageBandwidth(Long averageBandwidth) { this.averageBandwidth = averageBandwidth; }

      private Long peakBandwidth;
      public Long getPeakBandwidth() { return this.peakBandwidth; }
      public void setPeakBandwidth(Long peakBandwidth) { this.peakBandwidth = peakBandwidth; }

      private Long burstSize;
      public Long getBurstSize() { return this.burstSize; }
      public void setBurstSize(Long burstSize) { this.burstSize = burstSize; }

      public String toString() {
         final StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkPolicyImpl.TrafficShapingPolicyImpl").append(":\n");
         sb.append("enabled = ");
         sb.append(this.enabled);
         sb.append(",\n");
         sb.append("averageBandwidth = ");
         sb.append(this.averageBandwidth);
         sb.append(",\n");
         sb.append("peakBandwidth = ");
         sb.append(this.peakBandwidth);
         sb.append(",\n");
         sb.append("burstSize = ");
         sb.append(this.burstSize);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   /**
    * Three security switches, each a nullable Boolean. Unset is a distinct state from false.
    */
   public static class SecurityPolicyImpl extends SecurityPolicy {

      public SecurityPolicyImpl() {
      }

      public SecurityPolicyImpl(
       	Boolean allowPromiscuous,
       	Boolean macChanges,
       	Boolean forgedTransmits
       ) {
         this.allowPromiscuous = allowPromiscuous;
         this.macChanges = macChanges;
         this.forgedTransmits = forgedTransmits;
      }

      private static final long serialVersionUID = 1L;

      private Boolean allowPromiscuous;
      public Boolean isAllowPromiscuous() { return this.allowPromiscuous; }
      public Boolean getAllowPromiscuous() { return this.allowPromiscuous; }
      public void setAllowPromiscuous(Boolean allowPromiscuous) { this.allowPromiscuous = allowPromiscuous; }

      private Boolean macChanges;
      public Boolean isMacChanges() { return this.macChanges; }
      public Boolean getMacChanges() { return this.macChanges; }
      public void setMacChanges(Boolean macChanges) { this.macChanges = macChanges; }

      private Boolean forgedTransmits;
      public Boolean isForgedTransmits() { return this.forgedTransmits; }
      public Boolean getForgedTransmits() { return this.forgedTransmits; }
      public void setForgedTransmits(Boolean forgedTransmits) { this.forgedTransmits = forgedTransmits; }

      /**
       * Each switch prints as true, false or "null".
       */
      public String toString() {
         final StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NetworkPolicyImpl.SecurityPolicyImpl").append(":\n");
         sb.append("allowPromiscuous = ");
         sb.append(this.allowPromiscuous);
         sb.append(",\n");
         sb.append("macChanges = ");
         sb.append(this.macChanges);
         sb.append(",\n");
         sb.append("forgedTransmits = ");
         sb.append(this.forgedTransmits);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

}
