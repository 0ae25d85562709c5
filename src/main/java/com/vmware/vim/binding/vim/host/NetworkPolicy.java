/*
 * Holds a host network policy as plain data objects, with no behaviour beyond storing values and
 * printing them. The outer NetworkPolicy holds four sub-policy references: SecurityPolicy,
 * NicTeamingPolicy, an offload object and TrafficShapingPolicy. NicTeamingPolicy in turn holds a
 * NicFailureCriteria and a NicOrderPolicy, so the data forms a small tree. Every field is public,
 * boxed or a reference, and may be null, and no constructor or setter checks or copies what it is
 * given. Each toString prints scalar fields by value but prints nested objects only as class name
 * and hash, so a dump shows one level at a time.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("HostNetworkPolicy")
@data
@propertyOrder({ "security", "nicTeaming", "offloadPolicy", "shapingPolicy"})
public class NetworkPolicy extends DynamicDataImpl {
   // Every class here pins this to 1L. If instances go through Java serialization, field edits do
   // not change the stream identifier, and a field absent from an older stream is read back as
   // null.
   private static final long serialVersionUID = 1L;

   // Each of the three flags is tri-state: null means unset and is kept distinct from false
   // everywhere in this class.
   @versionClass(version2.class)
   @wsdlName("HostNetworkSecurityPolicy")
   @data
   @propertyOrder({ "allowPromiscuous", "macChanges", "forgedTransmits"})
   public static class SecurityPolicy extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // These fields are public, so code can write them directly and skip the setters; the setters
      // add nothing beyond the assignment, so both routes end in the same state.
      public Boolean allowPromiscuous;
      public Boolean macChanges;
      public Boolean forgedTransmits;

      // Leaves all three flags null, so a bean built this way starts with every setting unset.
      public SecurityPolicy() {}

      // The three Boolean parameters sit side by side in @propertyOrder order, so swapping two
      // arguments still compiles and stores the wrong setting.
      public SecurityPolicy(Boolean allowPromiscuous,
                            Boolean macChanges,
                            Boolean forgedTransmits) {
         // An explicit super() call behaves the same as the implicit one the compiler would
         // insert.
         super();
         this.allowPromiscuous = allowPromiscuous;
         this.macChanges = macChanges;
         this.forgedTransmits = forgedTransmits;
      }

      // This deprecated is-form reads the same field as getAllowPromiscuous. It returns a boxed
      // Boolean, so if (p.isAllowPromiscuous()) throws NullPointerException on unboxing when the
      // flag was never set.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isAllowPromiscuous() {
         return allowPromiscuous;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getAllowPromiscuous() {
         return allowPromiscuous;
      }

      // No check is made, and passing null clears the flag back to unset.
      @optional
      @versionClass(version2.class)
      public void setAllowPromiscuous(Boolean allowPromiscuous) {
         this.allowPromiscuous = allowPromiscuous;
      }

      // This deprecated accessor is identical to getMacChanges, and it may also return null.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isMacChanges() {
         return macChanges;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getMacChanges() {
         return macChanges;
      }

      @optional
      @versionClass(version2.class)
      public void setMacChanges(Boolean macChanges) {
         this.macChanges = macChanges;
      }

      // This deprecated accessor is identical to getForgedTransmits, and it may also return null.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isForgedTransmits() {
         return forgedTransmits;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getForgedTransmits() {
         return forgedTransmits;
      }

      @optional
      @versionClass(version2.class)
      public void setForgedTransmits(Boolean forgedTransmits) {
         this.forgedTransmits = forgedTransmits;
      }

      // The 120 passed to StringBuilder is only an initial capacity, and the builder grows past it
      // as needed. A null flag is appended as the text null. With allowPromiscuous true and the
      // other flags unset, the output starts with the class name, a colon and a newline, followed
      // by allowPromiscuous = true, then macChanges = null, and so on.
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy");
         objString.append(":\n");
         objString.append("allowPromiscuous = ");
         objString.append(allowPromiscuous);
         objString.append(",\n");
         objString.append("macChanges = ");
         objString.append(macChanges);
         objString.append(",\n");
         objString.append("forgedTransmits = ");
         objString.append(forgedTransmits);
         // The superclass text always comes last, after the literal inherited from.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // Holds one enabled flag and three Long amounts. Nothing ties the amounts together, so for
   // example a peakBandwidth below averageBandwidth is stored without complaint.
   @versionClass(version2.class)
   @wsdlName("HostNetworkTrafficShapingPolicy")
   @data
   @propertyOrder({ "enabled", "averageBandwidth", "peakBandwidth", "burstSize"})
   public static class TrafficShapingPolicy extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // A null enabled is unset, which is not the same as false; the amounts below are null until
      // assigned.
      public Boolean enabled;
      public Long averageBandwidth;
      public Long peakBandwidth;
      public Long burstSize;

      public TrafficShapingPolicy() {}

      // An int literal cannot be passed to a Long parameter, because Java does not widen and then
      // box in one step. A call such as new TrafficShapingPolicy(true, 1000, 2000, 500) fails to
      // compile and needs 1000L and so on. The three Long arguments can be swapped silently.
      public TrafficShapingPolicy(Boolean enabled,
                                  Long averageBandwidth,
                                  Long peakBandwidth,
                                  Long burstSize) {
         super();
         this.enabled = enabled;
         this.averageBandwidth = averageBandwidth;
         this.peakBandwidth = peakBandwidth;
         this.burstSize = burstSize;
      }

      // This deprecated is-form reads the same field as getEnabled.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isEnabled() {
         return enabled;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getEnabled() {
         return enabled;
      }

      @optional
      @versionClass(version2.class)
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      // Returns the boxed Long as stored. Assigning a null result to a primitive long throws
      // NullPointerException.
      @optional
      @versionClass(version2.class)
      public Long getAverageBandwidth() {
         return averageBandwidth;
      }

      @optional
      @versionClass(version2.class)
      public void setAverageBandwidth(Long averageBandwidth) {
         this.averageBandwidth = averageBandwidth;
      }

      @optional
      @versionClass(version2.class)
      public Long getPeakBandwidth() {
         return peakBandwidth;
      }

      @optional
      @versionClass(version2.class)
      public void setPeakBandwidth(Long peakBandwidth) {
         this.peakBandwidth = peakBandwidth;
      }

      @optional
      @versionClass(version2.class)
      public Long getBurstSize() {
         return burstSize;
      }

      @optional
      @versionClass(version2.class)
      public void setBurstSize(Long burstSize) {
         this.burstSize = burstSize;
      }

      // Long fields print as plain decimal digits, for example averageBandwidth = 1000000, or
      // print null when unset. The capacity of 160 is only a starting size.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.NetworkPolicy.TrafficShapingPolicy");
         objString.append(":\n");
         objString.append("enabled = ");
         objString.append(enabled);
         objString.append(",\n");
         objString.append("averageBandwidth = ");
         objString.append(averageBandwidth);
         objString.append(",\n");
         objString.append("peakBandwidth = ");
         objString.append(peakBandwidth);
         objString.append(",\n");
         objString.append("burstSize = ");
         objString.append(burstSize);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // Of the seven fields, checkSpeed is a String while the other check fields are Boolean. Every
   // accessor in this class is marked Deprecated except getCheckBeacon and setCheckBeacon.
   @versionClass(version2.class)
   @wsdlName("HostNicFailureCriteria")
   @data
   @propertyOrder({ "checkSpeed", "speed", "checkDuplex", "fullDuplex", "checkErrorPercent",
                   "percentage", "checkBeacon"})
   public static class NicFailureCriteria extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // None of these values is range-checked. A percentage of 150 or -1, or any speed, is stored
      // exactly as given.
      public String checkSpeed;
      public Integer speed;
      public Boolean checkDuplex;
      public Boolean fullDuplex;
      public Boolean checkErrorPercent;
      public Integer percentage;
      public Boolean checkBeacon;

      public NicFailureCriteria() {}

      // The parameters follow @propertyOrder order, and four of them are Boolean, so misplaced
      // arguments compile without any warning.
      public NicFailureCriteria(String checkSpeed,
                                Integer speed,
                                Boolean checkDuplex,
                                Boolean fullDuplex,
                                Boolean checkErrorPercent,
                                Integer percentage,
                                Boolean checkBeacon) {
         super();
         this.checkSpeed = checkSpeed;
         this.speed = speed;
         this.checkDuplex = checkDuplex;
         this.fullDuplex = fullDuplex;
         this.checkErrorPercent = checkErrorPercent;
         this.percentage = percentage;
         this.checkBeacon = checkBeacon;
      }

      // Because checkSpeed is a String, it has only get and set forms and no is-form.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public String getCheckSpeed() {
         return checkSpeed;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setCheckSpeed(String checkSpeed) {
         this.checkSpeed = checkSpeed;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Integer getSpeed() {
         return speed;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setSpeed(Integer speed) {
         this.speed = speed;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isCheckDuplex() {
         return checkDuplex;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean getCheckDuplex() {
         return checkDuplex;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setCheckDuplex(Boolean checkDuplex) {
         this.checkDuplex = checkDuplex;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isFullDuplex() {
         return fullDuplex;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean getFullDuplex() {
         return fullDuplex;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setFullDuplex(Boolean fullDuplex) {
         this.fullDuplex = fullDuplex;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isCheckErrorPercent() {
         return checkErrorPercent;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean getCheckErrorPercent() {
         return checkErrorPercent;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setCheckErrorPercent(Boolean checkErrorPercent) {
         this.checkErrorPercent = checkErrorPercent;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Integer getPercentage() {
         return percentage;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setPercentage(Integer percentage) {
         this.percentage = percentage;
      }

      // Only this is-form is deprecated for checkBeacon; getCheckBeacon returns the same field.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isCheckBeacon() {
         return checkBeacon;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getCheckBeacon() {
         return checkBeacon;
      }

      @optional
      @versionClass(version2.class)
      public void setCheckBeacon(Boolean checkBeacon) {
         this.checkBeacon = checkBeacon;
      }

      // The two Integer fields print as decimal numbers or null. For example, speed 100 with
      // percentage unset gives speed = 100 and then percentage = null.
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.host.NetworkPolicy.NicFailureCriteria");
         objString.append(":\n");
         objString.append("checkSpeed = ");
         objString.append(checkSpeed);
         objString.append(",\n");
         objString.append("speed = ");
         objString.append(speed);
         objString.append(",\n");
         objString.append("checkDuplex = ");
         objString.append(checkDuplex);
         objString.append(",\n");
         objString.append("fullDuplex = ");
         objString.append(fullDuplex);
         objString.append(",\n");
         objString.append("checkErrorPercent = ");
         objString.append(checkErrorPercent);
         objString.append(",\n");
         objString.append("percentage = ");
         objString.append(percentage);
         objString.append(",\n");
         objString.append("checkBeacon = ");
         objString.append(checkBeacon);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // Two name arrays. Among the classes here, only these accessors also carry @map.
   @versionClass(version2.class)
   @wsdlName("HostNicOrderPolicy")
   @data
   @propertyOrder({ "activeNic", "standbyNic"})
   public static class NicOrderPolicy extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The arrays are held by reference: the constructor, getters and setters never copy them.
      // Writing into the array returned by getActiveNic changes this object, and sharing one array
      // between two policies links them.
      public String[] activeNic;
      public String[] standbyNic;

      public NicOrderPolicy() {}

      // Either array may be null, or empty, and both cases are stored as given.
      public NicOrderPolicy(String[] activeNic,
                            String[] standbyNic) {
         super();
         this.activeNic = activeNic;
         this.standbyNic = standbyNic;
      }

      // Returns the stored array itself, not a copy.
      @map
      @optional
      @versionClass(version2.class)
      public String[] getActiveNic() {
         return activeNic;
      }

      @map
      @optional
      @versionClass(version2.class)
      public void setActiveNic(String[] activeNic) {
         this.activeNic = activeNic;
      }

      @map
      @optional
      @versionClass(version2.class)
      public String[] getStandbyNic() {
         return standbyNic;
      }

      // Replaces the reference only. Any array still held by a caller keeps affecting this object
      // if that caller writes into it.
      @map
      @optional
      @versionClass(version2.class)
      public void setStandbyNic(String[] standbyNic) {
         this.standbyNic = standbyNic;
      }

      // Appending a String[] goes through StringBuilder.append(Object), which uses the array's own
      // toString. That prints a type tag and hash such as [Ljava.lang.String;@1b6d3586, not the
      // names stored in the array.
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.NetworkPolicy.NicOrderPolicy");
         objString.append(":\n");
         objString.append("activeNic = ");
         objString.append(activeNic);
         objString.append(",\n");
         objString.append("standbyNic = ");
         objString.append(standbyNic);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // The deepest branch of the tree, combining a policy string, three flags and the two nested
   // objects defined above.
   @versionClass(version2.class)
   @wsdlName("HostNicTeamingPolicy")
   @data
   @propertyOrder({ "policy", "reversePolicy", "notifySwitches", "rollingOrder", "failureCriteria",
                   "nicOrder"})
   public static class NicTeamingPolicy extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The policy string is stored as given, with no check against any set of allowed values.
      public String policy;
      public Boolean reversePolicy;
      public Boolean notifySwitches;
      public Boolean rollingOrder;
      // Both nested objects are shared by reference, so changes made to them afterwards show
      // through this policy.
      public NicFailureCriteria failureCriteria;
      public NicOrderPolicy nicOrder;

      public NicTeamingPolicy() {}

      // The constructor takes the nested objects as they are, without copying them, and either may
      // be null.
      public NicTeamingPolicy(String policy,
                              Boolean reversePolicy,
                              Boolean notifySwitches,
                              Boolean rollingOrder,
                              NicFailureCriteria failureCriteria,
                              NicOrderPolicy nicOrder) {
         super();
         this.policy = policy;
         this.reversePolicy = reversePolicy;
         this.notifySwitches = notifySwitches;
         this.rollingOrder = rollingOrder;
         this.failureCriteria = failureCriteria;
         this.nicOrder = nicOrder;
      }

      @optional
      @versionClass(version2.class)
      public String getPolicy() {
         return policy;
      }

      @optional
      @versionClass(version2.class)
      public void setPolicy(String policy) {
         this.policy = policy;
      }

      // All three accessors for reversePolicy are deprecated, including get and set.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isReversePolicy() {
         return reversePolicy;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean getReversePolicy() {
         return reversePolicy;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setReversePolicy(Boolean reversePolicy) {
         this.reversePolicy = reversePolicy;
      }

      // Only this is-form is deprecated; getNotifySwitches reads the same field.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isNotifySwitches() {
         return notifySwitches;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getNotifySwitches() {
         return notifySwitches;
      }

      @optional
      @versionClass(version2.class)
      public void setNotifySwitches(Boolean notifySwitches) {
         this.notifySwitches = notifySwitches;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isRollingOrder() {
         return rollingOrder;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getRollingOrder() {
         return rollingOrder;
      }

      @optional
      @versionClass(version2.class)
      public void setRollingOrder(Boolean rollingOrder) {
         this.rollingOrder = rollingOrder;
      }

      @optional
      @versionClass(version2.class)
      public NicFailureCriteria getFailureCriteria() {
         return failureCriteria;
      }

      @optional
      @versionClass(version2.class)
      public void setFailureCriteria(NicFailureCriteria failureCriteria) {
         this.failureCriteria = failureCriteria;
      }

      @optional
      @versionClass(version2.class)
      public NicOrderPolicy getNicOrder() {
         return nicOrder;
      }

      @optional
      @versionClass(version2.class)
      public void setNicOrder(NicOrderPolicy nicOrder) {
         this.nicOrder = nicOrder;
      }

      // Scalar fields print by value, while nested objects print in the class@hex-hash form rather
      // than through their own toString, so their fields do not appear. For a nested class,
      // getClass().getName() uses a dollar sign, so a hashCode of 255 gives
      // ...NetworkPolicy$NicFailureCriteria@ff. The header literal uses a dot instead.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.host.NetworkPolicy.NicTeamingPolicy");
         objString.append(":\n");
         objString.append("policy = ");
         objString.append(policy);
         objString.append(",\n");
         objString.append("reversePolicy = ");
         objString.append(reversePolicy);
         objString.append(",\n");
         objString.append("notifySwitches = ");
         objString.append(notifySwitches);
         objString.append(",\n");
         objString.append("rollingOrder = ");
         objString.append(rollingOrder);
         objString.append(",\n");
         objString.append("failureCriteria = ");
         // Checking for null first is needed because calling getClass() on a null reference would
         // throw NullPointerException.
         if (failureCriteria == null) {
            objString.append("null");
         } else {
            objString.append(failureCriteria.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(failureCriteria.hashCode()));
         }
         objString.append(",\n");
         objString.append("nicOrder = ");
         if (nicOrder == null) {
            objString.append("null");
         } else {
            objString.append(nicOrder.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(nicOrder.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // A fresh NetworkPolicy() leaves all four references null, so getSecurity().setMacChanges(true)
   // on a bare instance throws NullPointerException until a SecurityPolicy is assigned.
   public SecurityPolicy security;
   public NicTeamingPolicy nicTeaming;
   // Both accessors for this field are marked Deprecated, unlike those for the other three fields.
   public NetOffloadCapabilities offloadPolicy;
   public TrafficShapingPolicy shapingPolicy;

   public NetworkPolicy() {}

   // Stores the four references without copying them, and any of them may be null.
   public NetworkPolicy(SecurityPolicy security,
                        NicTeamingPolicy nicTeaming,
                        NetOffloadCapabilities offloadPolicy,
                        TrafficShapingPolicy shapingPolicy) {
      super();
      this.security = security;
      this.nicTeaming = nicTeaming;
      this.offloadPolicy = offloadPolicy;
      this.shapingPolicy = shapingPolicy;
   }

   // Returns the live sub-policy, so edits made through it change this policy directly.
   @optional
   @versionClass(version2.class)
   public SecurityPolicy getSecurity() {
      return security;
   }

   @optional
   @versionClass(version2.class)
   public void setSecurity(SecurityPolicy security) {
      this.security = security;
   }

   @optional
   @versionClass(version2.class)
   public NicTeamingPolicy getNicTeaming() {
      return nicTeaming;
   }

   @optional
   @versionClass(version2.class)
   public void setNicTeaming(NicTeamingPolicy nicTeaming) {
      this.nicTeaming = nicTeaming;
   }

   @optional
   @versionClass(version2.class)
   @Deprecated
   public NetOffloadCapabilities getOffloadPolicy() {
      return offloadPolicy;
   }

   @optional
   @versionClass(version2.class)
   @Deprecated
   public void setOffloadPolicy(NetOffloadCapabilities offloadPolicy) {
      this.offloadPolicy = offloadPolicy;
   }

   @optional
   @versionClass(version2.class)
   public TrafficShapingPolicy getShapingPolicy() {
      return shapingPolicy;
   }

   @optional
   @versionClass(version2.class)
   public void setShapingPolicy(TrafficShapingPolicy shapingPolicy) {
      this.shapingPolicy = shapingPolicy;
   }

   // Prints only one level: each sub-policy appears as class name and hex hash, or as null. Its
   // settings appear only when its own toString is called.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.host.NetworkPolicy");
      objString.append(":\n");
      objString.append("security = ");
      if (security == null) {
         objString.append("null");
      } else {
         objString.append(security.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(security.hashCode()));
      }
      objString.append(",\n");
      objString.append("nicTeaming = ");
      if (nicTeaming == null) {
         objString.append("null");
      } else {
         objString.append(nicTeaming.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(nicTeaming.hashCode()));
      }
      objString.append(",\n");
      objString.append("offloadPolicy = ");
      if (offloadPolicy == null) {
         objString.append("null");
      } else {
         objString.append(offloadPolicy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(offloadPolicy.hashCode()));
      }
      objString.append(",\n");
      objString.append("shapingPolicy = ");
      if (shapingPolicy == null) {
         objString.append("null");
      } else {
         objString.append(shapingPolicy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(shapingPolicy.hashCode()));
      }
      // As in each nested class, the superclass text closes the output.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
