package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.HostProductSpec;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * This is only a container; every data type is a static nested class, so none of them needs an
 * instance of the outer class.
 */
public class DistributedVirtualSwitch_Impl {

   /**
    * This is a mutable holder for two nullable strings. The constructor and setters store values
    * without any checks.
    */
   public static class ContactInfoImpl extends DistributedVirtualSwitch.ContactInfo
   {
      /**
       * This stays at 1L so serialized forms remain compatible. Changing it makes earlier
       * serialized instances fail to deserialize with InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      private String name;
      private String contact;

      /**
       * The no-arg constructor leaves both fields null, for callers that fill the object through
       * setters.
       */
      public ContactInfoImpl() {}

      /**
       * Both arguments are String, so swapping name and contact compiles and silently stores them
       * the wrong way round.
       */
      public ContactInfoImpl(
         String name,
         String contact
      ) {
         this.name = name;
         this.contact = contact;
      }

      // Property accessors
      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getContact() {
         return this.contact;
      }

      public void setContact(String contact) {
         this.contact = contact;
      }

      @Override
      public String toString() {
         // 2 fields × 40 = 80 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(80);

         // The header uses '.' between outer and nested class names. getClass().getName() on the
         // same class would give
         // "com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl$ContactInfoImpl", with
         // '$'. Searching logs for one form will not find the other.
         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.ContactInfoImpl");
         objString.append(":\n");

         objString.append("name");
         objString.append(" = ");
         // append(String) writes the four characters "null" for a null name, so an unset value and
         // the text "null" look alike in the output.
         objString.append(this.name);
         objString.append(",\n");

         objString.append("contact");
         objString.append(" = ");
         // This is the last field, so no ",\n" follows it.
         objString.append(this.contact);

         // The parent's text follows after a newline, so the subclass fields always come before
         // the DynamicDataImpl part.
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class ContactInfoImpl


   /**
    * This is a mutable holder of three int limits; none of them is ever null.
    */
   public static class OverlayFeatureSpecImpl extends DistributedVirtualSwitch.OverlayFeatureSpec
   {
      private static final long serialVersionUID = 1L;

      /**
       * Nothing here checks that minimumDepth ≤ maximumDepth or that any value is positive. Any
       * int, including negatives, is stored as given.
       */
      private int minimumDepth;
      private int maximumDepth;
      private int maximumInstance;

      public OverlayFeatureSpecImpl() {}

      /**
       * All three parameters are int, so their order is the only thing that tells depth limits
       * from the instance limit.
       */
      public OverlayFeatureSpecImpl(
         int minimumDepth,
         int maximumDepth,
         int maximumInstance
      ) {
         this.minimumDepth = minimumDepth;
         this.maximumDepth = maximumDepth;
         this.maximumInstance = maximumInstance;
      }

      // Property accessors
      public int getMinimumDepth() {
         return this.minimumDepth;
      }

      public void setMinimumDepth(int minimumDepth) {
         this.minimumDepth = minimumDepth;
      }

      public int getMaximumDepth() {
         return this.maximumDepth;
      }

      public void setMaximumDepth(int maximumDepth) {
         this.maximumDepth = maximumDepth;
      }

      public int getMaximumInstance() {
         return this.maximumInstance;
      }

      public void setMaximumInstance(int maximumInstance) {
         this.maximumInstance = maximumInstance;
      }

      @Override
      public String toString() {
         // 3 fields × 40 = 120 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.OverlayFeatureSpecImpl");
         objString.append(":\n");

         objString.append("minimumDepth");
         objString.append(" = ");
         objString.append(this.minimumDepth);
         objString.append(",\n");

         objString.append("maximumDepth");
         objString.append(" = ");
         objString.append(this.maximumDepth);
         objString.append(",\n");

         objString.append("maximumInstance");
         objString.append(" = ");
         objString.append(this.maximumInstance);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class OverlayFeatureSpecImpl


   /**
    * This mixes primitive flags with one boxed flag. Only networkResourceControlVersion3Supported
    * can be null.
    */
   public static class NetworkResourceManagementCapabilityImpl extends DistributedVirtualSwitch.NetworkResourceManagementCapability
   {
      private static final long serialVersionUID = 1L;

      private boolean networkResourceManagementSupported;
      /**
       * This is a primitive int, so it reads 0 when not set. FeatureCapabilityImpl keeps a field
       * of the same name as Integer.
       */
      private int networkResourcePoolHighShareValue;
      private boolean qosSupported;
      private boolean userDefinedNetworkResourcePoolsSupported;
      /**
       * This is boxed: null here means no value, unlike the primitive flags above, which default
       * to false.
       */
      private Boolean networkResourceControlVersion3Supported;

      public NetworkResourceManagementCapabilityImpl() {}

      /**
       * In the three boolean slots, passing a null Boolean throws NullPointerException at the call
       * through unboxing. Only the last slot accepts null.
       */
      public NetworkResourceManagementCapabilityImpl(
         boolean networkResourceManagementSupported,
         int networkResourcePoolHighShareValue,
         boolean qosSupported,
         boolean userDefinedNetworkResourcePoolsSupported,
         Boolean networkResourceControlVersion3Supported
      ) {
         this.networkResourceManagementSupported = networkResourceManagementSupported;
         this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
         this.qosSupported = qosSupported;
         this.userDefinedNetworkResourcePoolsSupported = userDefinedNetworkResourcePoolsSupported;
         this.networkResourceControlVersion3Supported = networkResourceControlVersion3Supported;
      }

      // Property accessors
      public boolean isNetworkResourceManagementSupported() {
         return this.networkResourceManagementSupported;
      }

      public void setNetworkResourceManagementSupported(boolean networkResourceManagementSupported) {
         this.networkResourceManagementSupported = networkResourceManagementSupported;
      }

      public int getNetworkResourcePoolHighShareValue() {
         return this.networkResourcePoolHighShareValue;
      }

      public void setNetworkResourcePoolHighShareValue(int networkResourcePoolHighShareValue) {
         this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
      }

      public boolean isQosSupported() {
         return this.qosSupported;
      }

      public void setQosSupported(boolean qosSupported) {
         this.qosSupported = qosSupported;
      }

      public boolean isUserDefinedNetworkResourcePoolsSupported() {
         return this.userDefinedNetworkResourcePoolsSupported;
      }

      public void setUserDefinedNetworkResourcePoolsSupported(boolean userDefinedNetworkResourcePoolsSupported) {
         this.userDefinedNetworkResourcePoolsSupported = userDefinedNetworkResourcePoolsSupported;
      }

      /**
       * The "is" form returns Boolean, not boolean. A null result unboxed into a boolean throws.
       */
      public Boolean isNetworkResourceControlVersion3Supported() {
         return this.networkResourceControlVersion3Supported;
      }

      /**
       * This returns the same field as isNetworkResourceControlVersion3Supported, so both
       * accessors always agree.
       */
      public Boolean getNetworkResourceControlVersion3Supported() {
         return this.networkResourceControlVersion3Supported;
      }

      public void setNetworkResourceControlVersion3Supported(Boolean networkResourceControlVersion3Supported) {
         this.networkResourceControlVersion3Supported = networkResourceControlVersion3Supported;
      }

      @Override
      public String toString() {
         // 5 fields × 40 = 200 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.NetworkResourceManagementCapabilityImpl");
         objString.append(":\n");

         objString.append("networkResourceManagementSupported");
         objString.append(" = ");
         objString.append(this.networkResourceManagementSupported);
         objString.append(",\n");

         objString.append("networkResourcePoolHighShareValue");
         objString.append(" = ");
         objString.append(this.networkResourcePoolHighShareValue);
         objString.append(",\n");

         objString.append("qosSupported");
         objString.append(" = ");
         objString.append(this.qosSupported);
         objString.append(",\n");

         objString.append("userDefinedNetworkResourcePoolsSupported");
         objString.append(" = ");
         objString.append(this.userDefinedNetworkResourcePoolsSupported);
         objString.append(",\n");

         objString.append("networkResourceControlVersion3Supported");
         objString.append(" = ");
         objString.append(this.networkResourceControlVersion3Supported);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class NetworkResourceManagementCapabilityImpl


   /**
    * This holds a single primitive flag. A no-arg instance reports false.
    */
   public static class RollbackCapabilityImpl extends DistributedVirtualSwitch.RollbackCapability
   {
      private static final long serialVersionUID = 1L;

      /**
       * This is a primitive boolean, so "not set" and false are the same value.
       */
      private boolean rollbackSupported;

      public RollbackCapabilityImpl() {}

      public RollbackCapabilityImpl(
         boolean rollbackSupported
      ) {
         this.rollbackSupported = rollbackSupported;
      }

      // Property accessors
      public boolean isRollbackSupported() {
         return this.rollbackSupported;
      }

      public void setRollbackSupported(boolean rollbackSupported) {
         this.rollbackSupported = rollbackSupported;
      }

      @Override
      public String toString() {
         // 1 field × 40 = 40 chars of starting capacity. The header alone is longer, so the
         // builder grows at once.
         final StringBuilder objString =
            new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.RollbackCapabilityImpl");
         objString.append(":\n");

         objString.append("rollbackSupported");
         objString.append(" = ");
         objString.append(this.rollbackSupported);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class RollbackCapabilityImpl


   /**
    * This holds a single primitive flag; a no-arg instance reports false.
    */
   public static class BackupRestoreCapabilityImpl extends DistributedVirtualSwitch.BackupRestoreCapability
   {
      private static final long serialVersionUID = 1L;

      /**
       * This is never null; it defaults to false.
       */
      private boolean backupRestoreSupported;

      public BackupRestoreCapabilityImpl() {}

      public BackupRestoreCapabilityImpl(
         boolean backupRestoreSupported
      ) {
         this.backupRestoreSupported = backupRestoreSupported;
      }

      // Property accessors
      public boolean isBackupRestoreSupported() {
         return this.backupRestoreSupported;
      }

      public void setBackupRestoreSupported(boolean backupRestoreSupported) {
         this.backupRestoreSupported = backupRestoreSupported;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.BackupRestoreCapabilityImpl");
         objString.append(":\n");

         objString.append("backupRestoreSupported");
         objString.append(" = ");
         objString.append(this.backupRestoreSupported);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class BackupRestoreCapabilityImpl


   public static class FeatureCapabilityImpl extends DistributedVirtualSwitch.FeatureCapability
   {
      private static final long serialVersionUID = 1L;

      /**
       * This is a boxed Boolean, so null means no value was given and stays distinct from false.
       * StringBuilder prints it as "null".
       */
      private Boolean overlaySupported;
      /**
       * This is a primitive boolean, so an instance built with the no-arg constructor reads false
       * here. An unset value cannot be told apart from an explicit false.
       */
      private boolean networkResourceManagementSupported;
      private boolean vmDirectPathGen2Supported;
      /**
       * This is typed as the interface, so any OverlayFeatureSpec implementation is accepted.
       * toString reports the actual runtime class.
       */
      private DistributedVirtualSwitch.OverlayFeatureSpec overlayFeatureCapability;
      private String[] nicTeamingPolicy;
      /**
       * This is an Integer here but a plain int in NetworkResourceManagementCapabilityImpl. Only
       * this copy can hold null.
       */
      private Integer networkResourcePoolHighShareValue;
      private DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability;
      private DistributedVirtualSwitch.HealthCheckFeatureCapability healthCheckCapability;
      private DistributedVirtualSwitch.RollbackCapability rollbackCapability;
      private DistributedVirtualSwitch.BackupRestoreCapability backupRestoreCapability;
      private DistributedVirtualSwitch.SwitchSecurityFeatureCapability switchSecurityCapability;
      private DistributedVirtualSwitch.StatefulFirewallFeatureCapability statefulFirewallCapability;
      private Boolean networkFilterSupported;

      public FeatureCapabilityImpl() {}

      /**
       * All thirteen arguments are positional, and several neighbours share a type. Swapping two
       * Boolean or two boolean arguments still compiles, so call sites must follow this order
       * exactly. A null Boolean passed into one of the two boolean slots is unboxed at the call
       * and throws NullPointerException.
       */
      public FeatureCapabilityImpl(
         Boolean overlaySupported,
         boolean networkResourceManagementSupported,
         boolean vmDirectPathGen2Supported,
         DistributedVirtualSwitch.OverlayFeatureSpec overlayFeatureCapability,
         String[] nicTeamingPolicy,
         Integer networkResourcePoolHighShareValue,
         DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability,
         DistributedVirtualSwitch.HealthCheckFeatureCapability healthCheckCapability,
         DistributedVirtualSwitch.RollbackCapability rollbackCapability,
         DistributedVirtualSwitch.BackupRestoreCapability backupRestoreCapability,
         DistributedVirtualSwitch.SwitchSecurityFeatureCapability switchSecurityCapability,
         DistributedVirtualSwitch.StatefulFirewallFeatureCapability statefulFirewallCapability,
         Boolean networkFilterSupported
      ) {
         this.overlaySupported = overlaySupported;
         this.networkResourceManagementSupported = networkResourceManagementSupported;
         this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
         this.overlayFeatureCapability = overlayFeatureCapability;
         // The caller's array is kept as is and not copied. Later writes to that array show up
         // through getNicTeamingPolicy() and in toString.
         this.nicTeamingPolicy = nicTeamingPolicy;
         this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
         this.networkResourceManagementCapability = networkResourceManagementCapability;
         this.healthCheckCapability = healthCheckCapability;
         this.rollbackCapability = rollbackCapability;
         this.backupRestoreCapability = backupRestoreCapability;
         this.switchSecurityCapability = switchSecurityCapability;
         this.statefulFirewallCapability = statefulFirewallCapability;
         this.networkFilterSupported = networkFilterSupported;
      }

      // Property accessors
      public Boolean isOverlaySupported() {
         return this.overlaySupported;
      }

      public Boolean getOverlaySupported() {
         return this.overlaySupported;
      }

      public void setOverlaySupported(Boolean overlaySupported) {
         this.overlaySupported = overlaySupported;
      }

      public boolean isNetworkResourceManagementSupported() {
         return this.networkResourceManagementSupported;
      }

      public void setNetworkResourceManagementSupported(boolean networkResourceManagementSupported) {
         this.networkResourceManagementSupported = networkResourceManagementSupported;
      }

      public boolean isVmDirectPathGen2Supported() {
         return this.vmDirectPathGen2Supported;
      }

      public void setVmDirectPathGen2Supported(boolean vmDirectPathGen2Supported) {
         this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
      }

      public DistributedVirtualSwitch.OverlayFeatureSpec getOverlayFeatureCapability() {
         return this.overlayFeatureCapability;
      }

      public void setOverlayFeatureCapability(DistributedVirtualSwitch.OverlayFeatureSpec overlayFeatureCapability) {
         this.overlayFeatureCapability = overlayFeatureCapability;
      }

      public String[] getNicTeamingPolicy() {
         return this.nicTeamingPolicy;
      }

      public void setNicTeamingPolicy(String[] nicTeamingPolicy) {
         this.nicTeamingPolicy = nicTeamingPolicy;
      }

      public Integer getNetworkResourcePoolHighShareValue() {
         return this.networkResourcePoolHighShareValue;
      }

      public void setNetworkResourcePoolHighShareValue(Integer networkResourcePoolHighShareValue) {
         this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
      }

      public DistributedVirtualSwitch.NetworkResourceManagementCapability getNetworkResourceManagementCapability() {
         return this.networkResourceManagementCapability;
      }

      public void setNetworkResourceManagementCapability(DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability) {
         this.networkResourceManagementCapability = networkResourceManagementCapability;
      }

      public DistributedVirtualSwitch.HealthCheckFeatureCapability getHealthCheckCapability() {
         return this.healthCheckCapability;
      }

      public void setHealthCheckCapability(DistributedVirtualSwitch.HealthCheckFeatureCapability healthCheckCapability) {
         this.healthCheckCapability = healthCheckCapability;
      }

      public DistributedVirtualSwitch.RollbackCapability getRollbackCapability() {
         return this.rollbackCapability;
      }

      public void setRollbackCapability(DistributedVirtualSwitch.RollbackCapability rollbackCapability) {
         this.rollbackCapability = rollbackCapability;
      }

      public DistributedVirtualSwitch.BackupRestoreCapability getBackupRestoreCapability() {
         return this.backupRestoreCapability;
      }

      public void setBackupRestoreCapability(DistributedVirtualSwitch.BackupRestoreCapability backupRestoreCapability) {
         this.backupRestoreCapability = backupRestoreCapability;
      }

      public DistributedVirtualSwitch.SwitchSecurityFeatureCapability getSwitchSecurityCapability() {
         return this.switchSecurityCapability;
      }

      public void setSwitchSecurityCapability(DistributedVirtualSwitch.SwitchSecurityFeatureCapability switchSecurityCapability) {
         this.switchSecurityCapability = switchSecurityCapability;
      }

      public DistributedVirtualSwitch.StatefulFirewallFeatureCapability getStatefulFirewallCapability() {
         return this.statefulFirewallCapability;
      }

      public void setStatefulFirewallCapability(DistributedVirtualSwitch.StatefulFirewallFeatureCapability statefulFirewallCapability) {
         this.statefulFirewallCapability = statefulFirewallCapability;
      }

      public Boolean isNetworkFilterSupported() {
         return this.networkFilterSupported;
      }

      public Boolean getNetworkFilterSupported() {
         return this.networkFilterSupported;
      }

      public void setNetworkFilterSupported(Boolean networkFilterSupported) {
         this.networkFilterSupported = networkFilterSupported;
      }

      @Override
      public String toString() {
         // The initial capacity is 40 chars per field: 13 fields × 40 = 520. It is only a starting
         // size, and the builder grows past it when the text is longer.
         final StringBuilder objString =
            new StringBuilder(520);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.FeatureCapabilityImpl");
         objString.append(":\n");

         objString.append("overlaySupported");
         objString.append(" = ");
         objString.append(this.overlaySupported);
         objString.append(",\n");

         objString.append("networkResourceManagementSupported");
         objString.append(" = ");
         objString.append(this.networkResourceManagementSupported);
         objString.append(",\n");

         objString.append("vmDirectPathGen2Supported");
         objString.append(" = ");
         objString.append(this.vmDirectPathGen2Supported);
         objString.append(",\n");

         objString.append("overlayFeatureCapability");
         objString.append(" = ");
         // The null test has to come before getClass(). Without it, an unset sub-object would make
         // toString throw NullPointerException instead of printing "null".
         if (this.overlayFeatureCapability == null) {
             objString.append("null");
         } else {
        // A nested object is shown as its runtime class name, "@" and the hex of its hashCode().
        // Its own toString is never called, so the output stays one level deep however deep the
        // object graph goes.
        objString.append(this.overlayFeatureCapability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.overlayFeatureCapability.hashCode()));
         }
         objString.append(",\n");

         objString.append("nicTeamingPolicy");
         objString.append(" = ");
         // nicTeamingPolicy is a String[], so append(Object) uses the array's own toString. The
         // output is the JVM type name and a hex identity hash, such as "[Ljava.lang.String;@"
         // followed by digits, and never the policy names in it.
         objString.append(this.nicTeamingPolicy);
         objString.append(",\n");

         objString.append("networkResourcePoolHighShareValue");
         objString.append(" = ");
         objString.append(this.networkResourcePoolHighShareValue);
         objString.append(",\n");

         objString.append("networkResourceManagementCapability");
         objString.append(" = ");
         if (this.networkResourceManagementCapability == null) {
             objString.append("null");
         } else {
        objString.append(this.networkResourceManagementCapability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.networkResourceManagementCapability.hashCode()));
         }
         objString.append(",\n");

         objString.append("healthCheckCapability");
         objString.append(" = ");
         if (this.healthCheckCapability == null) {
             objString.append("null");
         } else {
        objString.append(this.healthCheckCapability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.healthCheckCapability.hashCode()));
         }
         objString.append(",\n");

         objString.append("rollbackCapability");
         objString.append(" = ");
         if (this.rollbackCapability == null) {
             objString.append("null");
         } else {
        objString.append(this.rollbackCapability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.rollbackCapability.hashCode()));
         }
         objString.append(",\n");

         objString.append("backupRestoreCapability");
         objString.append(" = ");
         if (this.backupRestoreCapability == null) {
             objString.append("null");
         } else {
        objString.append(this.backupRestoreCapability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.backupRestoreCapability.hashCode()));
         }
         objString.append(",\n");

         objString.append("switchSecurityCapability");
         objString.append(" = ");
         if (this.switchSecurityCapability == null) {
             objString.append("null");
         } else {
        objString.append(this.switchSecurityCapability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.switchSecurityCapability.hashCode()));
         }
         objString.append(",\n");

         objString.append("statefulFirewallCapability");
         objString.append(" = ");
         if (this.statefulFirewallCapability == null) {
             objString.append("null");
         } else {
        objString.append(this.statefulFirewallCapability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.statefulFirewallCapability.hashCode()));
         }
         objString.append(",\n");

         objString.append("networkFilterSupported");
         objString.append(" = ");
         // This is the last field, so no ",\n" follows it. A field added after it must first
         // append the separator here, or two entries run together.
         objString.append(this.networkFilterSupported);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class FeatureCapabilityImpl


   /**
    * All five flags are boxed Booleans. Each may be null independently, and toString prints null
    * ones as "null".
    */
   public static class SwitchSecurityFeatureCapabilityImpl extends DistributedVirtualSwitch.SwitchSecurityFeatureCapability
   {
      private static final long serialVersionUID = 1L;

      /**
       * Null here means no value was given; it is kept apart from false.
       */
      private Boolean bpduFilterSupported;
      private Boolean dhcpServerBlockSupported;
      private Boolean ipDiscoverySupported;
      private Boolean dynamicArpInspectionSupported;
      private Boolean ipSrcGuardSupported;

      public SwitchSecurityFeatureCapabilityImpl() {}

      /**
       * All five arguments are Boolean. A swapped pair compiles and quietly moves a value to the
       * wrong flag.
       */
      public SwitchSecurityFeatureCapabilityImpl(
         Boolean bpduFilterSupported,
         Boolean dhcpServerBlockSupported,
         Boolean ipDiscoverySupported,
         Boolean dynamicArpInspectionSupported,
         Boolean ipSrcGuardSupported
      ) {
         this.bpduFilterSupported = bpduFilterSupported;
         this.dhcpServerBlockSupported = dhcpServerBlockSupported;
         this.ipDiscoverySupported = ipDiscoverySupported;
         this.dynamicArpInspectionSupported = dynamicArpInspectionSupported;
         this.ipSrcGuardSupported = ipSrcGuardSupported;
      }

      // Property accessors
      public Boolean isBpduFilterSupported() {
         return this.bpduFilterSupported;
      }

      public Boolean getBpduFilterSupported() {
         return this.bpduFilterSupported;
      }

      public void setBpduFilterSupported(Boolean bpduFilterSupported) {
         this.bpduFilterSupported = bpduFilterSupported;
      }

      public Boolean isDhcpServerBlockSupported() {
         return this.dhcpServerBlockSupported;
      }

      public Boolean getDhcpServerBlockSupported() {
         return this.dhcpServerBlockSupported;
      }

      public void setDhcpServerBlockSupported(Boolean dhcpServerBlockSupported) {
         this.dhcpServerBlockSupported = dhcpServerBlockSupported;
      }

      public Boolean isIpDiscoverySupported() {
         return this.ipDiscoverySupported;
      }

      public Boolean getIpDiscoverySupported() {
         return this.ipDiscoverySupported;
      }

      public void setIpDiscoverySupported(Boolean ipDiscoverySupported) {
         this.ipDiscoverySupported = ipDiscoverySupported;
      }

      public Boolean isDynamicArpInspectionSupported() {
         return this.dynamicArpInspectionSupported;
      }

      public Boolean getDynamicArpInspectionSupported() {
         return this.dynamicArpInspectionSupported;
      }

      public void setDynamicArpInspectionSupported(Boolean dynamicArpInspectionSupported) {
         this.dynamicArpInspectionSupported = dynamicArpInspectionSupported;
      }

      public Boolean isIpSrcGuardSupported() {
         return this.ipSrcGuardSupported;
      }

      public Boolean getIpSrcGuardSupported() {
         return this.ipSrcGuardSupported;
      }

      public void setIpSrcGuardSupported(Boolean ipSrcGuardSupported) {
         this.ipSrcGuardSupported = ipSrcGuardSupported;
      }

      @Override
      public String toString() {
         // 5 fields × 40 = 200 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.SwitchSecurityFeatureCapabilityImpl");
         objString.append(":\n");

         objString.append("bpduFilterSupported");
         objString.append(" = ");
         objString.append(this.bpduFilterSupported);
         objString.append(",\n");

         objString.append("dhcpServerBlockSupported");
         objString.append(" = ");
         objString.append(this.dhcpServerBlockSupported);
         objString.append(",\n");

         objString.append("ipDiscoverySupported");
         objString.append(" = ");
         objString.append(this.ipDiscoverySupported);
         objString.append(",\n");

         objString.append("dynamicArpInspectionSupported");
         objString.append(" = ");
         objString.append(this.dynamicArpInspectionSupported);
         objString.append(",\n");

         objString.append("ipSrcGuardSupported");
         objString.append(" = ");
         objString.append(this.ipSrcGuardSupported);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class SwitchSecurityFeatureCapabilityImpl


   /**
    * This holds a single boxed flag, which may stay null.
    */
   public static class StatefulFirewallFeatureCapabilityImpl extends DistributedVirtualSwitch.StatefulFirewallFeatureCapability
   {
      private static final long serialVersionUID = 1L;

      /**
       * This is a Boolean, so null is distinct from false.
       */
      private Boolean rulesetSupported;

      public StatefulFirewallFeatureCapabilityImpl() {}

      public StatefulFirewallFeatureCapabilityImpl(
         Boolean rulesetSupported
      ) {
         this.rulesetSupported = rulesetSupported;
      }

      // Property accessors
      public Boolean isRulesetSupported() {
         return this.rulesetSupported;
      }

      public Boolean getRulesetSupported() {
         return this.rulesetSupported;
      }

      public void setRulesetSupported(Boolean rulesetSupported) {
         this.rulesetSupported = rulesetSupported;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.StatefulFirewallFeatureCapabilityImpl");
         objString.append(":\n");

         objString.append("rulesetSupported");
         objString.append(" = ");
         objString.append(this.rulesetSupported);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class StatefulFirewallFeatureCapabilityImpl


   /**
    * This class carries no fields; an instance only marks the type.
    */
   public static class HealthCheckFeatureCapabilityImpl extends DistributedVirtualSwitch.HealthCheckFeatureCapability
   {
      private static final long serialVersionUID = 1L;


      public HealthCheckFeatureCapabilityImpl() {}

      @Override
      public String toString() {
         // Capacity 0 matches its zero fields. The first append resizes the builder.
         final StringBuilder objString =
            new StringBuilder(0);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.HealthCheckFeatureCapabilityImpl");
         objString.append(":\n");


         // As with other empty types, the header's ":\n" and this "\n" produce a blank line.
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class HealthCheckFeatureCapabilityImpl


   /**
    * Three boxed flags, an array and a nested FeatureCapability. Every field may be null.
    */
   public static class CapabilityImpl extends DistributedVirtualSwitch.Capability
   {
      private static final long serialVersionUID = 1L;

      /**
       * These are boxed, so each operation flag can be left null rather than false.
       */
      private Boolean dvsOperationSupported;
      private Boolean dvPortGroupOperationSupported;
      private Boolean dvPortOperationSupported;
      /**
       * The array is stored by reference and printed only as type plus identity hash.
       */
      private HostProductSpec[] compatibleHostComponentProductInfo;
      private DistributedVirtualSwitch.FeatureCapability featuresSupported;

      public CapabilityImpl() {}

      public CapabilityImpl(
         Boolean dvsOperationSupported,
         Boolean dvPortGroupOperationSupported,
         Boolean dvPortOperationSupported,
         HostProductSpec[] compatibleHostComponentProductInfo,
         DistributedVirtualSwitch.FeatureCapability featuresSupported
      ) {
         this.dvsOperationSupported = dvsOperationSupported;
         this.dvPortGroupOperationSupported = dvPortGroupOperationSupported;
         this.dvPortOperationSupported = dvPortOperationSupported;
         this.compatibleHostComponentProductInfo = compatibleHostComponentProductInfo;
         this.featuresSupported = featuresSupported;
      }

      // Property accessors
      public Boolean isDvsOperationSupported() {
         return this.dvsOperationSupported;
      }

      public Boolean getDvsOperationSupported() {
         return this.dvsOperationSupported;
      }

      public void setDvsOperationSupported(Boolean dvsOperationSupported) {
         this.dvsOperationSupported = dvsOperationSupported;
      }

      public Boolean isDvPortGroupOperationSupported() {
         return this.dvPortGroupOperationSupported;
      }

      public Boolean getDvPortGroupOperationSupported() {
         return this.dvPortGroupOperationSupported;
      }

      public void setDvPortGroupOperationSupported(Boolean dvPortGroupOperationSupported) {
         this.dvPortGroupOperationSupported = dvPortGroupOperationSupported;
      }

      public Boolean isDvPortOperationSupported() {
         return this.dvPortOperationSupported;
      }

      public Boolean getDvPortOperationSupported() {
         return this.dvPortOperationSupported;
      }

      public void setDvPortOperationSupported(Boolean dvPortOperationSupported) {
         this.dvPortOperationSupported = dvPortOperationSupported;
      }

      public HostProductSpec[] getCompatibleHostComponentProductInfo() {
         return this.compatibleHostComponentProductInfo;
      }

      public void setCompatibleHostComponentProductInfo(HostProductSpec[] compatibleHostComponentProductInfo) {
         this.compatibleHostComponentProductInfo = compatibleHostComponentProductInfo;
      }

      public DistributedVirtualSwitch.FeatureCapability getFeaturesSupported() {
         return this.featuresSupported;
      }

      public void setFeaturesSupported(DistributedVirtualSwitch.FeatureCapability featuresSupported) {
         this.featuresSupported = featuresSupported;
      }

      @Override
      public String toString() {
         // 5 fields × 40 = 200 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.CapabilityImpl");
         objString.append(":\n");

         objString.append("dvsOperationSupported");
         objString.append(" = ");
         objString.append(this.dvsOperationSupported);
         objString.append(",\n");

         objString.append("dvPortGroupOperationSupported");
         objString.append(" = ");
         objString.append(this.dvPortGroupOperationSupported);
         objString.append(",\n");

         objString.append("dvPortOperationSupported");
         objString.append(" = ");
         objString.append(this.dvPortOperationSupported);
         objString.append(",\n");

         objString.append("compatibleHostComponentProductInfo");
         objString.append(" = ");
         // This shows the HostProductSpec[] type and identity hash, not the product entries.
         objString.append(this.compatibleHostComponentProductInfo);
         objString.append(",\n");

         objString.append("featuresSupported");
         objString.append(" = ");
         // featuresSupported needs this test before getClass(), or a null value would make
         // toString throw.
         if (this.featuresSupported == null) {
             objString.append("null");
         } else {
        objString.append(this.featuresSupported.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.featuresSupported.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class CapabilityImpl


   /**
    * This mixes a primitive numPorts with a boxed numHosts. The three ManagedObjectReference
    * arrays are held without copying.
    */
   public static class SummaryImpl extends DistributedVirtualSwitch.Summary
   {
      private static final long serialVersionUID = 1L;

      private String name;
      private String uuid;
      /**
       * This is a primitive int, so it is 0 on a no-arg instance and never null.
       */
      private int numPorts;
      private ProductSpec productInfo;
      /**
       * The array is stored as given. Later edits by the caller to its elements are visible here.
       */
      private ManagedObjectReference[] hostMember;
      private ManagedObjectReference[] vm;
      private ManagedObjectReference[] host;
      private String[] portgroupName;
      private String description;
      private DistributedVirtualSwitch.ContactInfo contact;
      /**
       * This is an Integer, so it can be null, unlike numPorts just above.
       */
      private Integer numHosts;

      public SummaryImpl() {}

      public SummaryImpl(
         String name,
         String uuid,
         int numPorts,
         ProductSpec productInfo,
         ManagedObjectReference[] hostMember,
         ManagedObjectReference[] vm,
         ManagedObjectReference[] host,
         String[] portgroupName,
         String description,
         DistributedVirtualSwitch.ContactInfo contact,
         Integer numHosts
      ) {
         this.name = name;
         this.uuid = uuid;
         this.numPorts = numPorts;
         this.productInfo = productInfo;
         this.hostMember = hostMember;
         this.vm = vm;
         this.host = host;
         this.portgroupName = portgroupName;
         this.description = description;
         this.contact = contact;
         this.numHosts = numHosts;
      }

      // Property accessors
      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public int getNumPorts() {
         return this.numPorts;
      }

      public void setNumPorts(int numPorts) {
         this.numPorts = numPorts;
      }

      public ProductSpec getProductInfo() {
         return this.productInfo;
      }

      public void setProductInfo(ProductSpec productInfo) {
         this.productInfo = productInfo;
      }

      public ManagedObjectReference[] getHostMember() {
         return this.hostMember;
      }

      public void setHostMember(ManagedObjectReference[] hostMember) {
         this.hostMember = hostMember;
      }

      public ManagedObjectReference[] getVm() {
         return this.vm;
      }

      public void setVm(ManagedObjectReference[] vm) {
         this.vm = vm;
      }

      public ManagedObjectReference[] getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference[] host) {
         this.host = host;
      }

      public String[] getPortgroupName() {
         return this.portgroupName;
      }

      public void setPortgroupName(String[] portgroupName) {
         this.portgroupName = portgroupName;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public DistributedVirtualSwitch.ContactInfo getContact() {
         return this.contact;
      }

      public void setContact(DistributedVirtualSwitch.ContactInfo contact) {
         this.contact = contact;
      }

      public Integer getNumHosts() {
         return this.numHosts;
      }

      public void setNumHosts(Integer numHosts) {
         this.numHosts = numHosts;
      }

      @Override
      public String toString() {
         // 11 fields × 40 = 440 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(440);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.SummaryImpl");
         objString.append(":\n");

         objString.append("name");
         objString.append(" = ");
         objString.append(this.name);
         objString.append(",\n");

         objString.append("uuid");
         objString.append(" = ");
         objString.append(this.uuid);
         objString.append(",\n");

         objString.append("numPorts");
         objString.append(" = ");
         objString.append(this.numPorts);
         objString.append(",\n");

         objString.append("productInfo");
         objString.append(" = ");
         // productInfo is printed as class@hash, with this null test so toString does not throw.
         if (this.productInfo == null) {
             objString.append("null");
         } else {
        objString.append(this.productInfo.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.productInfo.hashCode()));
         }
         objString.append(",\n");

         objString.append("hostMember");
         objString.append(" = ");
         // hostMember is an array, so only its type and identity hash appear.
         objString.append(this.hostMember);
         objString.append(",\n");

         objString.append("vm");
         objString.append(" = ");
         objString.append(this.vm);
         objString.append(",\n");

         objString.append("host");
         objString.append(" = ");
         objString.append(this.host);
         objString.append(",\n");

         objString.append("portgroupName");
         objString.append(" = ");
         // portgroupName is a String[], so the names themselves never appear in this output.
         objString.append(this.portgroupName);
         objString.append(",\n");

         objString.append("description");
         objString.append(" = ");
         objString.append(this.description);
         objString.append(",\n");

         objString.append("contact");
         objString.append(" = ");
         // contact is declared as the interface. getClass() gives the runtime class in binary
         // form, e.g. "...DistributedVirtualSwitch_Impl$ContactInfoImpl" for the class in this
         // file.
         if (this.contact == null) {
             objString.append("null");
         } else {
        objString.append(this.contact.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.contact.hashCode()));
         }
         objString.append(",\n");

         objString.append("numHosts");
         objString.append(" = ");
         objString.append(this.numHosts);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class SummaryImpl


   /**
    * This holds three boxed Booleans. Each may be null, meaning no value, apart from false.
    */
   public static class SwitchPolicyImpl extends DistributedVirtualSwitch.SwitchPolicy
   {
      private static final long serialVersionUID = 1L;

      private Boolean autoPreInstallAllowed;
      private Boolean autoUpgradeAllowed;
      private Boolean partialUpgradeAllowed;

      public SwitchPolicyImpl() {}

      /**
       * All three arguments are Boolean, so their order is checked only by position.
       */
      public SwitchPolicyImpl(
         Boolean autoPreInstallAllowed,
         Boolean autoUpgradeAllowed,
         Boolean partialUpgradeAllowed
      ) {
         this.autoPreInstallAllowed = autoPreInstallAllowed;
         this.autoUpgradeAllowed = autoUpgradeAllowed;
         this.partialUpgradeAllowed = partialUpgradeAllowed;
      }

      // Property accessors
      public Boolean isAutoPreInstallAllowed() {
         return this.autoPreInstallAllowed;
      }

      public Boolean getAutoPreInstallAllowed() {
         return this.autoPreInstallAllowed;
      }

      public void setAutoPreInstallAllowed(Boolean autoPreInstallAllowed) {
         this.autoPreInstallAllowed = autoPreInstallAllowed;
      }

      public Boolean isAutoUpgradeAllowed() {
         return this.autoUpgradeAllowed;
      }

      public Boolean getAutoUpgradeAllowed() {
         return this.autoUpgradeAllowed;
      }

      public void setAutoUpgradeAllowed(Boolean autoUpgradeAllowed) {
         this.autoUpgradeAllowed = autoUpgradeAllowed;
      }

      public Boolean isPartialUpgradeAllowed() {
         return this.partialUpgradeAllowed;
      }

      public Boolean getPartialUpgradeAllowed() {
         return this.partialUpgradeAllowed;
      }

      public void setPartialUpgradeAllowed(Boolean partialUpgradeAllowed) {
         this.partialUpgradeAllowed = partialUpgradeAllowed;
      }

      @Override
      public String toString() {
         // 3 fields × 40 = 120 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.SwitchPolicyImpl");
         objString.append(":\n");

         objString.append("autoPreInstallAllowed");
         objString.append(" = ");
         objString.append(this.autoPreInstallAllowed);
         objString.append(",\n");

         objString.append("autoUpgradeAllowed");
         objString.append(" = ");
         objString.append(this.autoUpgradeAllowed);
         objString.append(",\n");

         objString.append("partialUpgradeAllowed");
         objString.append(" = ");
         objString.append(this.partialUpgradeAllowed);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class SwitchPolicyImpl


   /**
    * This class has no fields of its own. It is the parent of NameArrayUplinkPortPolicyImpl, so
    * its toString output becomes the middle section of that subclass's output.
    */
   public static class UplinkPortPolicyImpl extends DistributedVirtualSwitch.UplinkPortPolicy
   {
      private static final long serialVersionUID = 1L;


      public UplinkPortPolicyImpl() {}

      @Override
      public String toString() {
         // 0 fields × 40 = 0. The builder simply grows on the first append.
         final StringBuilder objString =
            new StringBuilder(0);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.UplinkPortPolicyImpl");
         objString.append(":\n");


         // With no fields printed, ":\n" followed by "\ninherited from " leaves an empty line in
         // the output.
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class UplinkPortPolicyImpl


   /**
    * This extends UplinkPortPolicyImpl, so an instance is accepted wherever either
    * UplinkPortPolicy or NameArrayUplinkPortPolicy is expected.
    */
   public static class NameArrayUplinkPortPolicyImpl extends DistributedVirtualSwitch.NameArrayUplinkPortPolicy
   {
      private static final long serialVersionUID = 1L;

      private String[] uplinkPortName;

      public NameArrayUplinkPortPolicyImpl() {}

      public NameArrayUplinkPortPolicyImpl(
         String[] uplinkPortName
      ) {
         // The array is kept without a copy; later changes by the caller show through
         // getUplinkPortName().
         this.uplinkPortName = uplinkPortName;
      }

      // Property accessors
      public String[] getUplinkPortName() {
         return this.uplinkPortName;
      }

      public void setUplinkPortName(String[] uplinkPortName) {
         this.uplinkPortName = uplinkPortName;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.NameArrayUplinkPortPolicyImpl");
         objString.append(":\n");

         objString.append("uplinkPortName");
         objString.append(" = ");
         // uplinkPortName is a String[], so this shows the array's type and identity hash rather
         // than the port names.
         objString.append(this.uplinkPortName);

         objString.append("\ninherited from ");
         // super here is UplinkPortPolicyImpl, whose toString adds its own header before
         // DynamicDataImpl's. The result therefore nests two "inherited from" sections.
         objString.append(super.toString());

         return objString.toString();
      }
   } // class NameArrayUplinkPortPolicyImpl


   /**
    * Most fields are boxed or reference types, so any of them can be left null. toString prints
    * each such field as "null".
    */
   public static class ConfigSpecImpl extends DistributedVirtualSwitch.ConfigSpec
   {
      private static final long serialVersionUID = 1L;

      private String configVersion;
      private String name;
      /**
       * These are Integer, unlike the int fields in ConfigInfoImpl, so a spec can leave the counts
       * null. Null prints as "null" in toString.
       */
      private Integer numStandalonePorts;
      private Integer maxPorts;
      private DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy;
      private ManagedObjectReference[] uplinkPortgroup;
      private DistributedVirtualPort.Setting defaultPortConfig;
      /**
       * Each element is a HostMember.ConfigSpec, a different type from the HostMember[] held by
       * ConfigInfoImpl.
       */
      private HostMember.ConfigSpec[] host;
      private String extensionKey;
      private String description;
      private DistributedVirtualSwitch.SwitchPolicy policy;
      /**
       * Like every array in these classes, this is stored by reference; whoever built the array
       * can still change its elements.
       */
      private KeyedOpaqueBlob[] vendorSpecificConfig;
      private DistributedVirtualSwitch.ContactInfo contact;
      private String switchIpAddress;
      private Integer defaultProxySwitchMaxNumPorts;
      private DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig;
      private String networkResourceControlVersion;

      public ConfigSpecImpl() {}

      /**
       * There are 17 positional arguments. name, extensionKey, description, switchIpAddress and
       * networkResourceControlVersion are all String, so only their position says which is which.
       */
      public ConfigSpecImpl(
         String configVersion,
         String name,
         Integer numStandalonePorts,
         Integer maxPorts,
         DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
         ManagedObjectReference[] uplinkPortgroup,
         DistributedVirtualPort.Setting defaultPortConfig,
         HostMember.ConfigSpec[] host,
         String extensionKey,
         String description,
         DistributedVirtualSwitch.SwitchPolicy policy,
         KeyedOpaqueBlob[] vendorSpecificConfig,
         DistributedVirtualSwitch.ContactInfo contact,
         String switchIpAddress,
         Integer defaultProxySwitchMaxNumPorts,
         DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
         String networkResourceControlVersion
      ) {
         this.configVersion = configVersion;
         this.name = name;
         this.numStandalonePorts = numStandalonePorts;
         this.maxPorts = maxPorts;
         this.uplinkPortPolicy = uplinkPortPolicy;
         this.uplinkPortgroup = uplinkPortgroup;
         this.defaultPortConfig = defaultPortConfig;
         this.host = host;
         this.extensionKey = extensionKey;
         this.description = description;
         this.policy = policy;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.contact = contact;
         this.switchIpAddress = switchIpAddress;
         this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts;
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      // Property accessors
      public String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public Integer getNumStandalonePorts() {
         return this.numStandalonePorts;
      }

      public void setNumStandalonePorts(Integer numStandalonePorts) {
         this.numStandalonePorts = numStandalonePorts;
      }

      public Integer getMaxPorts() {
         return this.maxPorts;
      }

      public void setMaxPorts(Integer maxPorts) {
         this.maxPorts = maxPorts;
      }

      public DistributedVirtualSwitch.UplinkPortPolicy getUplinkPortPolicy() {
         return this.uplinkPortPolicy;
      }

      public void setUplinkPortPolicy(DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy) {
         this.uplinkPortPolicy = uplinkPortPolicy;
      }

      public ManagedObjectReference[] getUplinkPortgroup() {
         return this.uplinkPortgroup;
      }

      public void setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup) {
         this.uplinkPortgroup = uplinkPortgroup;
      }

      public DistributedVirtualPort.Setting getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      public HostMember.ConfigSpec[] getHost() {
         return this.host;
      }

      public void setHost(HostMember.ConfigSpec[] host) {
         this.host = host;
      }

      public String getExtensionKey() {
         return this.extensionKey;
      }

      public void setExtensionKey(String extensionKey) {
         this.extensionKey = extensionKey;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public DistributedVirtualSwitch.SwitchPolicy getPolicy() {
         return this.policy;
      }

      public void setPolicy(DistributedVirtualSwitch.SwitchPolicy policy) {
         this.policy = policy;
      }

      public KeyedOpaqueBlob[] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      public DistributedVirtualSwitch.ContactInfo getContact() {
         return this.contact;
      }

      public void setContact(DistributedVirtualSwitch.ContactInfo contact) {
         this.contact = contact;
      }

      public String getSwitchIpAddress() {
         return this.switchIpAddress;
      }

      public void setSwitchIpAddress(String switchIpAddress) {
         this.switchIpAddress = switchIpAddress;
      }

      public Integer getDefaultProxySwitchMaxNumPorts() {
         return this.defaultProxySwitchMaxNumPorts;
      }

      public void setDefaultProxySwitchMaxNumPorts(Integer defaultProxySwitchMaxNumPorts) {
         this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts;
      }

      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getInfrastructureTrafficResourceConfig() {
         return this.infrastructureTrafficResourceConfig;
      }

      public void setInfrastructureTrafficResourceConfig(DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig) {
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
      }

      public String getNetworkResourceControlVersion() {
         return this.networkResourceControlVersion;
      }

      public void setNetworkResourceControlVersion(String networkResourceControlVersion) {
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      @Override
      public String toString() {
         // 17 fields × 40 = 680 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(680);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.ConfigSpecImpl");
         objString.append(":\n");

         objString.append("configVersion");
         objString.append(" = ");
         objString.append(this.configVersion);
         objString.append(",\n");

         objString.append("name");
         objString.append(" = ");
         objString.append(this.name);
         objString.append(",\n");

         objString.append("numStandalonePorts");
         objString.append(" = ");
         objString.append(this.numStandalonePorts);
         objString.append(",\n");

         objString.append("maxPorts");
         objString.append(" = ");
         objString.append(this.maxPorts);
         objString.append(",\n");

         objString.append("uplinkPortPolicy");
         objString.append(" = ");
         // uplinkPortPolicy may be a NameArrayUplinkPortPolicyImpl or the plain base class.
         // getClass().getName() prints whichever runtime class it is.
         if (this.uplinkPortPolicy == null) {
             objString.append("null");
         } else {
        objString.append(this.uplinkPortPolicy.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.uplinkPortPolicy.hashCode()));
         }
         objString.append(",\n");

         objString.append("uplinkPortgroup");
         objString.append(" = ");
         // uplinkPortgroup is a ManagedObjectReference array, so toString shows only its type and
         // identity hash.
         objString.append(this.uplinkPortgroup);
         objString.append(",\n");

         objString.append("defaultPortConfig");
         objString.append(" = ");
         if (this.defaultPortConfig == null) {
             objString.append("null");
         } else {
        objString.append(this.defaultPortConfig.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.defaultPortConfig.hashCode()));
         }
         objString.append(",\n");

         objString.append("host");
         objString.append(" = ");
         objString.append(this.host);
         objString.append(",\n");

         objString.append("extensionKey");
         objString.append(" = ");
         objString.append(this.extensionKey);
         objString.append(",\n");

         objString.append("description");
         objString.append(" = ");
         objString.append(this.description);
         objString.append(",\n");

         objString.append("policy");
         objString.append(" = ");
         if (this.policy == null) {
             objString.append("null");
         } else {
        objString.append(this.policy.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.policy.hashCode()));
         }
         objString.append(",\n");

         objString.append("vendorSpecificConfig");
         objString.append(" = ");
         objString.append(this.vendorSpecificConfig);
         objString.append(",\n");

         objString.append("contact");
         objString.append(" = ");
         if (this.contact == null) {
             objString.append("null");
         } else {
        objString.append(this.contact.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.contact.hashCode()));
         }
         objString.append(",\n");

         objString.append("switchIpAddress");
         objString.append(" = ");
         objString.append(this.switchIpAddress);
         objString.append(",\n");

         objString.append("defaultProxySwitchMaxNumPorts");
         objString.append(" = ");
         objString.append(this.defaultProxySwitchMaxNumPorts);
         objString.append(",\n");

         objString.append("infrastructureTrafficResourceConfig");
         objString.append(" = ");
         objString.append(this.infrastructureTrafficResourceConfig);
         objString.append(",\n");

         objString.append("networkResourceControlVersion");
         objString.append(" = ");
         objString.append(this.networkResourceControlVersion);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class ConfigSpecImpl


   /**
    * This groups a ConfigSpec, a ProductSpec and a Capability. Any of the three may be null, and
    * toString prints each as class@hash or "null".
    */
   public static class CreateSpecImpl extends DistributedVirtualSwitch.CreateSpec
   {
      private static final long serialVersionUID = 1L;

      private DistributedVirtualSwitch.ConfigSpec configSpec;
      private ProductSpec productInfo;
      private DistributedVirtualSwitch.Capability capability;

      public CreateSpecImpl() {}

      public CreateSpecImpl(
         DistributedVirtualSwitch.ConfigSpec configSpec,
         ProductSpec productInfo,
         DistributedVirtualSwitch.Capability capability
      ) {
         // The given ConfigSpec object itself is kept. Edits made through getConfigSpec() and
         // edits to the caller's object are edits to the same instance.
         this.configSpec = configSpec;
         this.productInfo = productInfo;
         this.capability = capability;
      }

      // Property accessors
      public DistributedVirtualSwitch.ConfigSpec getConfigSpec() {
         return this.configSpec;
      }

      public void setConfigSpec(DistributedVirtualSwitch.ConfigSpec configSpec) {
         this.configSpec = configSpec;
      }

      public ProductSpec getProductInfo() {
         return this.productInfo;
      }

      public void setProductInfo(ProductSpec productInfo) {
         this.productInfo = productInfo;
      }

      public DistributedVirtualSwitch.Capability getCapability() {
         return this.capability;
      }

      public void setCapability(DistributedVirtualSwitch.Capability capability) {
         this.capability = capability;
      }

      @Override
      public String toString() {
         // 3 fields × 40 = 120 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.CreateSpecImpl");
         objString.append(":\n");

         objString.append("configSpec");
         objString.append(" = ");
         if (this.configSpec == null) {
             objString.append("null");
         } else {
        objString.append(this.configSpec.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.configSpec.hashCode()));
         }
         objString.append(",\n");

         objString.append("productInfo");
         objString.append(" = ");
         if (this.productInfo == null) {
             objString.append("null");
         } else {
        objString.append(this.productInfo.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.productInfo.hashCode()));
         }
         objString.append(",\n");

         objString.append("capability");
         objString.append(" = ");
         if (this.capability == null) {
             objString.append("null");
         } else {
        objString.append(this.capability.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.capability.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class CreateSpecImpl


   /**
    * This is the widest type here, with 27 fields, mixing primitive ints, boxed values, arrays,
    * nested objects and a Calendar. Only the three int counts can never be null.
    */
   public static class ConfigInfoImpl extends DistributedVirtualSwitch.ConfigInfo
   {
      private static final long serialVersionUID = 1L;

      private String uuid;
      private String name;
      /**
       * These port counts are primitive ints: never null, and 0 on a no-arg instance.
       * ConfigSpecImpl declares fields of the same names as Integer, which can be null.
       */
      private int numStandalonePorts;
      private int numPorts;
      private int maxPorts;
      private DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy;
      private ManagedObjectReference[] uplinkPortgroup;
      private DistributedVirtualPort.Setting defaultPortConfig;
      /**
       * The element type here is HostMember, while ConfigSpecImpl.host holds
       * HostMember.ConfigSpec. The two arrays are not interchangeable.
       */
      private HostMember[] host;
      private ProductSpec productInfo;
      /**
       * This is a second ProductSpec next to productInfo. Both show up in toString only as class
       * name and hash.
       */
      private ProductSpec targetInfo;
      private String extensionKey;
      private KeyedOpaqueBlob[] vendorSpecificConfig;
      private DistributedVirtualSwitch.SwitchPolicy policy;
      private String description;
      private String configVersion;
      private DistributedVirtualSwitch.ContactInfo contact;
      private String switchIpAddress;
      private DistributedVirtualSwitch.OverlayInstanceConfigInfo[] overlayInstance;
      /**
       * Calendar is mutable and is stored by reference. Changing the caller's Calendar after this
       * call also changes createTime as seen here.
       */
      private Calendar createTime;
      private Boolean networkResourceManagementEnabled;
      /**
       * This is boxed, so an unset value is null and distinct from 0.
       */
      private Integer defaultProxySwitchMaxNumPorts;
      private DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig;
      private DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig;
      private String networkResourceControlVersion;
      private VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool;
      private Integer pnicCapacityRatioForReservation;

      public ConfigInfoImpl() {}

      /**
       * There are 27 positional arguments. uuid/name, the three int port counts, and
       * description/configVersion are same-typed neighbours, so a swapped pair compiles silently
       * and only shows up as wrong data.
       */
      public ConfigInfoImpl(
         String uuid,
         String name,
         int numStandalonePorts,
         int numPorts,
         int maxPorts,
         DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
         ManagedObjectReference[] uplinkPortgroup,
         DistributedVirtualPort.Setting defaultPortConfig,
         HostMember[] host,
         ProductSpec productInfo,
         ProductSpec targetInfo,
         String extensionKey,
         KeyedOpaqueBlob[] vendorSpecificConfig,
         DistributedVirtualSwitch.SwitchPolicy policy,
         String description,
         String configVersion,
         DistributedVirtualSwitch.ContactInfo contact,
         String switchIpAddress,
         DistributedVirtualSwitch.OverlayInstanceConfigInfo[] overlayInstance,
         Calendar createTime,
         Boolean networkResourceManagementEnabled,
         Integer defaultProxySwitchMaxNumPorts,
         DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
         String networkResourceControlVersion,
         VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool,
         Integer pnicCapacityRatioForReservation
      ) {
         this.uuid = uuid;
         this.name = name;
         this.numStandalonePorts = numStandalonePorts;
         this.numPorts = numPorts;
         this.maxPorts = maxPorts;
         this.uplinkPortPolicy = uplinkPortPolicy;
         this.uplinkPortgroup = uplinkPortgroup;
         this.defaultPortConfig = defaultPortConfig;
         this.host = host;
         this.productInfo = productInfo;
         this.targetInfo = targetInfo;
         this.extensionKey = extensionKey;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.policy = policy;
         this.description = description;
         this.configVersion = configVersion;
         this.contact = contact;
         this.switchIpAddress = switchIpAddress;
         this.overlayInstance = overlayInstance;
         this.createTime = createTime;
         this.networkResourceManagementEnabled = networkResourceManagementEnabled;
         this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts;
         this.healthCheckConfig = healthCheckConfig;
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
         this.networkResourceControlVersion = networkResourceControlVersion;
         this.vmVnicNetworkResourcePool = vmVnicNetworkResourcePool;
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
      }

      // Property accessors
      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public int getNumStandalonePorts() {
         return this.numStandalonePorts;
      }

      public void setNumStandalonePorts(int numStandalonePorts) {
         this.numStandalonePorts = numStandalonePorts;
      }

      public int getNumPorts() {
         return this.numPorts;
      }

      public void setNumPorts(int numPorts) {
         this.numPorts = numPorts;
      }

      public int getMaxPorts() {
         return this.maxPorts;
      }

      public void setMaxPorts(int maxPorts) {
         this.maxPorts = maxPorts;
      }

      public DistributedVirtualSwitch.UplinkPortPolicy getUplinkPortPolicy() {
         return this.uplinkPortPolicy;
      }

      public void setUplinkPortPolicy(DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy) {
         this.uplinkPortPolicy = uplinkPortPolicy;
      }

      public ManagedObjectReference[] getUplinkPortgroup() {
         return this.uplinkPortgroup;
      }

      public void setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup) {
         this.uplinkPortgroup = uplinkPortgroup;
      }

      public DistributedVirtualPort.Setting getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      public HostMember[] getHost() {
         return this.host;
      }

      public void setHost(HostMember[] host) {
         this.host = host;
      }

      public ProductSpec getProductInfo() {
         return this.productInfo;
      }

      public void setProductInfo(ProductSpec productInfo) {
         this.productInfo = productInfo;
      }

      public ProductSpec getTargetInfo() {
         return this.targetInfo;
      }

      public void setTargetInfo(ProductSpec targetInfo) {
         this.targetInfo = targetInfo;
      }

      public String getExtensionKey() {
         return this.extensionKey;
      }

      public void setExtensionKey(String extensionKey) {
         this.extensionKey = extensionKey;
      }

      public KeyedOpaqueBlob[] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      public DistributedVirtualSwitch.SwitchPolicy getPolicy() {
         return this.policy;
      }

      public void setPolicy(DistributedVirtualSwitch.SwitchPolicy policy) {
         this.policy = policy;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      public DistributedVirtualSwitch.ContactInfo getContact() {
         return this.contact;
      }

      public void setContact(DistributedVirtualSwitch.ContactInfo contact) {
         this.contact = contact;
      }

      public String getSwitchIpAddress() {
         return this.switchIpAddress;
      }

      public void setSwitchIpAddress(String switchIpAddress) {
         this.switchIpAddress = switchIpAddress;
      }

      public DistributedVirtualSwitch.OverlayInstanceConfigInfo[] getOverlayInstance() {
         return this.overlayInstance;
      }

      public void setOverlayInstance(DistributedVirtualSwitch.OverlayInstanceConfigInfo[] overlayInstance) {
         this.overlayInstance = overlayInstance;
      }

      public Calendar getCreateTime() {
         return this.createTime;
      }

      public void setCreateTime(Calendar createTime) {
         this.createTime = createTime;
      }

      public Boolean isNetworkResourceManagementEnabled() {
         return this.networkResourceManagementEnabled;
      }

      public Boolean getNetworkResourceManagementEnabled() {
         return this.networkResourceManagementEnabled;
      }

      public void setNetworkResourceManagementEnabled(Boolean networkResourceManagementEnabled) {
         this.networkResourceManagementEnabled = networkResourceManagementEnabled;
      }

      public Integer getDefaultProxySwitchMaxNumPorts() {
         return this.defaultProxySwitchMaxNumPorts;
      }

      public void setDefaultProxySwitchMaxNumPorts(Integer defaultProxySwitchMaxNumPorts) {
         this.defaultProxySwitchMaxNumPorts = defaultProxySwitchMaxNumPorts;
      }

      public DistributedVirtualSwitch.HealthCheckConfig[] getHealthCheckConfig() {
         return this.healthCheckConfig;
      }

      public void setHealthCheckConfig(DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig) {
         this.healthCheckConfig = healthCheckConfig;
      }

      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getInfrastructureTrafficResourceConfig() {
         return this.infrastructureTrafficResourceConfig;
      }

      public void setInfrastructureTrafficResourceConfig(DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig) {
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
      }

      public String getNetworkResourceControlVersion() {
         return this.networkResourceControlVersion;
      }

      public void setNetworkResourceControlVersion(String networkResourceControlVersion) {
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      public VmVnicNetworkResourcePool[] getVmVnicNetworkResourcePool() {
         return this.vmVnicNetworkResourcePool;
      }

      public void setVmVnicNetworkResourcePool(VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool) {
         this.vmVnicNetworkResourcePool = vmVnicNetworkResourcePool;
      }

      public Integer getPnicCapacityRatioForReservation() {
         return this.pnicCapacityRatioForReservation;
      }

      public void setPnicCapacityRatioForReservation(Integer pnicCapacityRatioForReservation) {
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
      }

      @Override
      public String toString() {
         // 27 fields × 40 = 1080 chars of initial capacity. If fields change, keep the multiplier
         // in step; a wrong figure only costs a regrowth of the buffer.
         final StringBuilder objString =
            new StringBuilder(1080);

         // The header is a literal string. Moving or renaming this class leaves the text
         // unchanged, so it must be edited by hand.
         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.ConfigInfoImpl");
         objString.append(":\n");

         objString.append("uuid");
         objString.append(" = ");
         objString.append(this.uuid);
         objString.append(",\n");

         objString.append("name");
         objString.append(" = ");
         objString.append(this.name);
         objString.append(",\n");

         objString.append("numStandalonePorts");
         objString.append(" = ");
         objString.append(this.numStandalonePorts);
         objString.append(",\n");

         objString.append("numPorts");
         objString.append(" = ");
         objString.append(this.numPorts);
         objString.append(",\n");

         objString.append("maxPorts");
         objString.append(" = ");
         objString.append(this.maxPorts);
         objString.append(",\n");

         objString.append("uplinkPortPolicy");
         objString.append(" = ");
         if (this.uplinkPortPolicy == null) {
             objString.append("null");
         } else {
        objString.append(this.uplinkPortPolicy.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.uplinkPortPolicy.hashCode()));
         }
         objString.append(",\n");

         objString.append("uplinkPortgroup");
         objString.append(" = ");
         objString.append(this.uplinkPortgroup);
         objString.append(",\n");

         objString.append("defaultPortConfig");
         objString.append(" = ");
         if (this.defaultPortConfig == null) {
             objString.append("null");
         } else {
        objString.append(this.defaultPortConfig.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.defaultPortConfig.hashCode()));
         }
         objString.append(",\n");

         objString.append("host");
         objString.append(" = ");
         // host is an array, so this prints its type and identity hash, not the host members.
         objString.append(this.host);
         objString.append(",\n");

         objString.append("productInfo");
         objString.append(" = ");
         if (this.productInfo == null) {
             objString.append("null");
         } else {
        objString.append(this.productInfo.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.productInfo.hashCode()));
         }
         objString.append(",\n");

         objString.append("targetInfo");
         objString.append(" = ");
         if (this.targetInfo == null) {
             objString.append("null");
         } else {
        objString.append(this.targetInfo.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.targetInfo.hashCode()));
         }
         objString.append(",\n");

         objString.append("extensionKey");
         objString.append(" = ");
         objString.append(this.extensionKey);
         objString.append(",\n");

         objString.append("vendorSpecificConfig");
         objString.append(" = ");
         objString.append(this.vendorSpecificConfig);
         objString.append(",\n");

         objString.append("policy");
         objString.append(" = ");
         if (this.policy == null) {
             objString.append("null");
         } else {
        objString.append(this.policy.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.policy.hashCode()));
         }
         objString.append(",\n");

         objString.append("description");
         objString.append(" = ");
         objString.append(this.description);
         objString.append(",\n");

         objString.append("configVersion");
         objString.append(" = ");
         objString.append(this.configVersion);
         objString.append(",\n");

         objString.append("contact");
         objString.append(" = ");
         if (this.contact == null) {
             objString.append("null");
         } else {
        objString.append(this.contact.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.contact.hashCode()));
         }
         objString.append(",\n");

         objString.append("switchIpAddress");
         objString.append(" = ");
         objString.append(this.switchIpAddress);
         objString.append(",\n");

         objString.append("overlayInstance");
         objString.append(" = ");
         // overlayInstance is an array and shows up only as type plus identity hash.
         objString.append(this.overlayInstance);
         objString.append(",\n");

         objString.append("createTime");
         objString.append(" = ");
         // append(Object) uses Calendar.toString(), which lists every internal calendar field
         // instead of a formatted date, so this entry is far longer than the others.
         objString.append(this.createTime);
         objString.append(",\n");

         objString.append("networkResourceManagementEnabled");
         objString.append(" = ");
         objString.append(this.networkResourceManagementEnabled);
         objString.append(",\n");

         objString.append("defaultProxySwitchMaxNumPorts");
         objString.append(" = ");
         objString.append(this.defaultProxySwitchMaxNumPorts);
         objString.append(",\n");

         objString.append("healthCheckConfig");
         objString.append(" = ");
         objString.append(this.healthCheckConfig);
         objString.append(",\n");

         objString.append("infrastructureTrafficResourceConfig");
         objString.append(" = ");
         objString.append(this.infrastructureTrafficResourceConfig);
         objString.append(",\n");

         objString.append("networkResourceControlVersion");
         objString.append(" = ");
         objString.append(this.networkResourceControlVersion);
         objString.append(",\n");

         objString.append("vmVnicNetworkResourcePool");
         objString.append(" = ");
         objString.append(this.vmVnicNetworkResourcePool);
         objString.append(",\n");

         objString.append("pnicCapacityRatioForReservation");
         objString.append(" = ");
         // This is the last field, with no trailing ",\n". A new field added after it needs the
         // separator appended here first.
         objString.append(this.pnicCapacityRatioForReservation);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class ConfigInfoImpl


   /**
    * This holds a key, a description and a nested ResourceAllocation. Any of the three may be
    * null.
    */
   public static class HostInfrastructureTrafficResourceImpl extends DistributedVirtualSwitch.HostInfrastructureTrafficResource
   {
      private static final long serialVersionUID = 1L;

      private String key;
      private String description;
      private DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation allocationInfo;

      public HostInfrastructureTrafficResourceImpl() {}

      public HostInfrastructureTrafficResourceImpl(
         String key,
         String description,
         DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation allocationInfo
      ) {
         this.key = key;
         this.description = description;
         this.allocationInfo = allocationInfo;
      }

      /**
       * This is a static nested type, so it can be created without an enclosing
       * HostInfrastructureTrafficResourceImpl.
       */
      public static class ResourceAllocationImpl extends DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation
      {
         private static final long serialVersionUID = 1L;

         /**
          * limit and reservation are Long, so null is kept apart from 0. No check ties reservation
          * to limit.
          */
         private Long limit;
         /**
          * shares is printed by class and hash only, never by its contents.
          */
         private SharesInfo shares;
         private Long reservation;

         public ResourceAllocationImpl() {}

         public ResourceAllocationImpl(
            Long limit,
            SharesInfo shares,
            Long reservation
         ) {
            this.limit = limit;
            this.shares = shares;
            this.reservation = reservation;
         }

         // Property accessors
         public Long getLimit() {
            return this.limit;
         }

         public void setLimit(Long limit) {
            this.limit = limit;
         }

         public SharesInfo getShares() {
            return this.shares;
         }

         public void setShares(SharesInfo shares) {
            this.shares = shares;
         }

         public Long getReservation() {
            return this.reservation;
         }

         public void setReservation(Long reservation) {
            this.reservation = reservation;
         }

         @Override
         public String toString() {
            final StringBuilder objString =
               new StringBuilder(120);

            // The header gives both nesting levels separated by '.', unlike the '$' form from
            // getClass().getName().
            objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.HostInfrastructureTrafficResourceImpl.ResourceAllocationImpl");
            objString.append(":\n");

            objString.append("limit");
            objString.append(" = ");
            objString.append(this.limit);
            objString.append(",\n");

            objString.append("shares");
            objString.append(" = ");
            // This test is required before getClass(); otherwise a null shares value would make
            // toString throw.
            if (this.shares == null) {
                objString.append("null");
            } else {
           objString.append(this.shares.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.shares.hashCode()));
            }
            objString.append(",\n");

            objString.append("reservation");
            objString.append(" = ");
            objString.append(this.reservation);

            objString.append("\ninherited from ");
            objString.append(super.toString());

            return objString.toString();
         }
      } // class HostInfrastructureTrafficResourceImpl.ResourceAllocationImpl


      // Property accessors
      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation getAllocationInfo() {
         return this.allocationInfo;
      }

      public void setAllocationInfo(DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      @Override
      public String toString() {
         // 3 fields × 40 = 120 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.HostInfrastructureTrafficResourceImpl");
         objString.append(":\n");

         objString.append("key");
         objString.append(" = ");
         objString.append(this.key);
         objString.append(",\n");

         objString.append("description");
         objString.append(" = ");
         objString.append(this.description);
         objString.append(",\n");

         objString.append("allocationInfo");
         objString.append(" = ");
         // allocationInfo is shown only as its runtime class and hash, not its limit or
         // reservation.
         if (this.allocationInfo == null) {
             objString.append("null");
         } else {
        objString.append(this.allocationInfo.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.allocationInfo.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class HostInfrastructureTrafficResourceImpl


   /**
    * This holds a boxed enable flag and a boxed interval; both can be null.
    */
   public static class HealthCheckConfigImpl extends DistributedVirtualSwitch.HealthCheckConfig
   {
      private static final long serialVersionUID = 1L;

      private Boolean enable;
      /**
       * interval accepts any Integer, including null, zero and negatives. No unit or range is
       * checked.
       */
      private Integer interval;

      public HealthCheckConfigImpl() {}

      public HealthCheckConfigImpl(
         Boolean enable,
         Integer interval
      ) {
         this.enable = enable;
         this.interval = interval;
      }

      // Property accessors
      public Boolean isEnable() {
         return this.enable;
      }

      public Boolean getEnable() {
         return this.enable;
      }

      public void setEnable(Boolean enable) {
         this.enable = enable;
      }

      public Integer getInterval() {
         return this.interval;
      }

      public void setInterval(Integer interval) {
         this.interval = interval;
      }

      @Override
      public String toString() {
         // 2 fields × 40 = 80 chars of starting capacity.
         final StringBuilder objString =
            new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.HealthCheckConfigImpl");
         objString.append(":\n");

         objString.append("enable");
         objString.append(" = ");
         objString.append(this.enable);
         objString.append(",\n");

         objString.append("interval");
         objString.append(" = ");
         objString.append(this.interval);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class HealthCheckConfigImpl


   /**
    * capacity, usage and available are stored independently.
    */
   public static class ResourceRuntimeInfoImpl extends DistributedVirtualSwitch.ResourceRuntimeInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * Nothing here derives available from capacity and usage. Setting capacity 100 and usage 40
       * leaves available null until it is set itself, not 60.
       */
      private Integer capacity;
      private Integer usage;
      private Integer available;
      /**
       * Both arrays are stored by reference and shown only as type and identity hash.
       */
      private VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource;
      private VmVnicNetworkResourcePool.RuntimeInfo[] vmVnicNetworkResourcePoolRuntime;

      public ResourceRuntimeInfoImpl() {}

      public ResourceRuntimeInfoImpl(
         Integer capacity,
         Integer usage,
         Integer available,
         VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource,
         VmVnicNetworkResourcePool.RuntimeInfo[] vmVnicNetworkResourcePoolRuntime
      ) {
         this.capacity = capacity;
         this.usage = usage;
         this.available = available;
         this.allocatedResource = allocatedResource;
         this.vmVnicNetworkResourcePoolRuntime = vmVnicNetworkResourcePoolRuntime;
      }

      // Property accessors
      public Integer getCapacity() {
         return this.capacity;
      }

      public void setCapacity(Integer capacity) {
         this.capacity = capacity;
      }

      public Integer getUsage() {
         return this.usage;
      }

      public void setUsage(Integer usage) {
         this.usage = usage;
      }

      public Integer getAvailable() {
         return this.available;
      }

      public void setAvailable(Integer available) {
         this.available = available;
      }

      public VmVnicNetworkResourcePool.VnicAllocatedResource[] getAllocatedResource() {
         return this.allocatedResource;
      }

      public void setAllocatedResource(VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource) {
         this.allocatedResource = allocatedResource;
      }

      public VmVnicNetworkResourcePool.RuntimeInfo[] getVmVnicNetworkResourcePoolRuntime() {
         return this.vmVnicNetworkResourcePoolRuntime;
      }

      public void setVmVnicNetworkResourcePoolRuntime(VmVnicNetworkResourcePool.RuntimeInfo[] vmVnicNetworkResourcePoolRuntime) {
         this.vmVnicNetworkResourcePoolRuntime = vmVnicNetworkResourcePoolRuntime;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.ResourceRuntimeInfoImpl");
         objString.append(":\n");

         objString.append("capacity");
         objString.append(" = ");
         objString.append(this.capacity);
         objString.append(",\n");

         objString.append("usage");
         objString.append(" = ");
         objString.append(this.usage);
         objString.append(",\n");

         objString.append("available");
         objString.append(" = ");
         objString.append(this.available);
         objString.append(",\n");

         objString.append("allocatedResource");
         objString.append(" = ");
         // allocatedResource prints as an array type and identity hash, not the per-vnic entries.
         objString.append(this.allocatedResource);
         objString.append(",\n");

         objString.append("vmVnicNetworkResourcePoolRuntime");
         objString.append(" = ");
         objString.append(this.vmVnicNetworkResourcePoolRuntime);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class ResourceRuntimeInfoImpl


   /**
    * This holds an array of host member runtime entries plus a single nested resource summary.
    * Either may be null.
    */
   public static class RuntimeInfoImpl extends DistributedVirtualSwitch.RuntimeInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * The array is stored as given and printed only as type and hash.
       */
      private HostMember.RuntimeInfo[] hostMemberRuntime;
      private DistributedVirtualSwitch.ResourceRuntimeInfo resourceRuntimeInfo;

      public RuntimeInfoImpl() {}

      public RuntimeInfoImpl(
         HostMember.RuntimeInfo[] hostMemberRuntime,
         DistributedVirtualSwitch.ResourceRuntimeInfo resourceRuntimeInfo
      ) {
         this.hostMemberRuntime = hostMemberRuntime;
         this.resourceRuntimeInfo = resourceRuntimeInfo;
      }

      // Property accessors
      public HostMember.RuntimeInfo[] getHostMemberRuntime() {
         return this.hostMemberRuntime;
      }

      public void setHostMemberRuntime(HostMember.RuntimeInfo[] hostMemberRuntime) {
         this.hostMemberRuntime = hostMemberRuntime;
      }

      public DistributedVirtualSwitch.ResourceRuntimeInfo getResourceRuntimeInfo() {
         return this.resourceRuntimeInfo;
      }

      public void setResourceRuntimeInfo(DistributedVirtualSwitch.ResourceRuntimeInfo resourceRuntimeInfo) {
         this.resourceRuntimeInfo = resourceRuntimeInfo;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.RuntimeInfoImpl");
         objString.append(":\n");

         objString.append("hostMemberRuntime");
         objString.append(" = ");
         objString.append(this.hostMemberRuntime);
         objString.append(",\n");

         objString.append("resourceRuntimeInfo");
         objString.append(" = ");
         // The null test must stay ahead of getClass(), or toString throws for an unset
         // resourceRuntimeInfo.
         if (this.resourceRuntimeInfo == null) {
             objString.append("null");
         } else {
        objString.append(this.resourceRuntimeInfo.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.resourceRuntimeInfo.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class RuntimeInfoImpl


   /**
    * This holds two nullable strings. type is free text, and no value is checked.
    */
   public static class OverlayClassConfigInfoImpl extends DistributedVirtualSwitch.OverlayClassConfigInfo
   {
      private static final long serialVersionUID = 1L;

      private String name;
      /**
       * Both fields are String, so a swapped constructor call compiles.
       */
      private String type;

      public OverlayClassConfigInfoImpl() {}

      public OverlayClassConfigInfoImpl(
         String name,
         String type
      ) {
         this.name = name;
         this.type = type;
      }

      // Property accessors
      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.OverlayClassConfigInfoImpl");
         objString.append(":\n");

         objString.append("name");
         objString.append(" = ");
         objString.append(this.name);
         objString.append(",\n");

         objString.append("type");
         objString.append(" = ");
         objString.append(this.type);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class OverlayClassConfigInfoImpl


   /**
    * This holds a spec form with a boxed depth, so depth can be left null. The info form below
    * uses int.
    */
   public static class OverlayInstanceConfigSpecImpl extends DistributedVirtualSwitch.OverlayInstanceConfigSpec
   {
      private static final long serialVersionUID = 1L;

      private String key;
      private String overlayClassName;
      /**
       * This is an Integer here but an int in OverlayInstanceConfigInfoImpl. Only the spec can
       * carry "no depth given".
       */
      private Integer depth;
      /**
       * operation is a free String, and no allowed values are enforced here.
       */
      private String operation;

      public OverlayInstanceConfigSpecImpl() {}

      /**
       * key, overlayClassName and operation are all String, so their order is kept only by
       * position.
       */
      public OverlayInstanceConfigSpecImpl(
         String key,
         String overlayClassName,
         Integer depth,
         String operation
      ) {
         this.key = key;
         this.overlayClassName = overlayClassName;
         this.depth = depth;
         this.operation = operation;
      }

      // Property accessors
      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getOverlayClassName() {
         return this.overlayClassName;
      }

      public void setOverlayClassName(String overlayClassName) {
         this.overlayClassName = overlayClassName;
      }

      public Integer getDepth() {
         return this.depth;
      }

      public void setDepth(Integer depth) {
         this.depth = depth;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(160);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.OverlayInstanceConfigSpecImpl");
         objString.append(":\n");

         objString.append("key");
         objString.append(" = ");
         objString.append(this.key);
         objString.append(",\n");

         objString.append("overlayClassName");
         objString.append(" = ");
         objString.append(this.overlayClassName);
         objString.append(",\n");

         objString.append("depth");
         objString.append(" = ");
         objString.append(this.depth);
         objString.append(",\n");

         objString.append("operation");
         objString.append(" = ");
         objString.append(this.operation);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class OverlayInstanceConfigSpecImpl


   /**
    * depth is a primitive int here, 0 on a no-arg instance. The spec form above allows null
    * instead.
    */
   public static class OverlayInstanceConfigInfoImpl extends DistributedVirtualSwitch.OverlayInstanceConfigInfo
   {
      private static final long serialVersionUID = 1L;

      private String key;
      private String overlayClassName;
      /**
       * Never null; the default is 0.
       */
      private int depth;

      public OverlayInstanceConfigInfoImpl() {}

      public OverlayInstanceConfigInfoImpl(
         String key,
         String overlayClassName,
         int depth
      ) {
         this.key = key;
         this.overlayClassName = overlayClassName;
         this.depth = depth;
      }

      // Property accessors
      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getOverlayClassName() {
         return this.overlayClassName;
      }

      public void setOverlayClassName(String overlayClassName) {
         this.overlayClassName = overlayClassName;
      }

      public int getDepth() {
         return this.depth;
      }

      public void setDepth(int depth) {
         this.depth = depth;
      }

      @Override
      public String toString() {
         final StringBuilder objString =
            new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.OverlayInstanceConfigInfoImpl");
         objString.append(":\n");

         objString.append("key");
         objString.append(" = ");
         objString.append(this.key);
         objString.append(",\n");

         objString.append("overlayClassName");
         objString.append(" = ");
         objString.append(this.overlayClassName);
         objString.append(",\n");

         objString.append("depth");
         objString.append(" = ");
         objString.append(this.depth);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   } // class OverlayInstanceConfigInfoImpl


} // class DistributedVirtualSwitch_Impl
