package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.HostProductSpec;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * <p>
 * The DistributedVirtualSwitch_Impl class contains the data class implementations for DistributedVirtualSwitch.
 * </p>
 * 
 * @see DistributedVirtualSwitch
 */
public class DistributedVirtualSwitch_Impl
{
 
  /**
   * <p>
   * The NameArrayUplinkPortPolicyImpl class implements the NameArrayUplinkPortPolicy interface, which
   * defines an array of uplink port names.
   * </p>
   * 
   * @see DistributedVirtualSwitch.NameArrayUplinkPortPolicy
   */
  public static class NameArrayUplinkPortPolicyImpl extends DistributedVirtualSwitch.NameArrayUplinkPortPolicy {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /** Array of uplink port names */
   private String[] uplinkPortName;
             
   /**
    * <p>
    * Constructs an empty NameArrayUplinkPortPolicyImpl instance.
    * </p>
    */
   public NameArrayUplinkPortPolicyImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a NameArrayUplinkPortPolicyImpl instance with the specified arguments.
    * </p>
    * 
    * @param uplinkPortName Uplink port name array.
    */
   public NameArrayUplinkPortPolicyImpl
     (String[] uplinkPortName)
   {
     // The array is kept by reference, not copied, so later writes to the caller's array show
     // through this object. null is accepted and stored as is.
     this.uplinkPortName = uplinkPortName;
   }
      
   /**
    * Returns the stored array itself, so changing an element through the result changes this
    * policy.
    */
   public String[] getUplinkPortName()
   {
     return this.uplinkPortName;
   }
      
   public void setUplinkPortName(String[] uplinkPortName)
   {
     // Replaces the whole array with the caller's reference. null clears it, and toString then
     // writes "null".
     this.uplinkPortName = uplinkPortName;
   }
             
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(40);
     // The class name is a fixed literal. A subclass that does not override toString() still
     // prints this name, and after a rename or move the literal has to be changed by hand.
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.NameArrayUplinkPortPolicyImpl"); 
     buf.append(":\n");      
     // StringBuilder.append(Object) writes String.valueOf of the array. That gives its type and
     // hash code, such as "[Ljava.lang.String;@" followed by hex digits, not the uplink names it
     // holds. A null array writes "null". To see the names, print the array's elements separately.
     buf.append("uplinkPortName = "); buf.append(this.uplinkPortName);
      
     // The leading "\n" ends the single field line above, which has no separator of its own,
     // unlike the fields in the multi-field classes. Adding or moving a field means rearranging
     // these separators so each field still gets its own line.
     buf.append("\ninherited from ");
     // super here is UplinkPortPolicyImpl, whose text itself ends with "inherited from " and the
     // DynamicDataImpl text. The output therefore nests two levels: this class, then
     // UplinkPortPolicyImpl, then DynamicDataImpl.
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * <p>
   * The UplinkPortPolicyImpl class implements the UplinkPortPolicy interface, which defines the policy for
   * assigning uplink port names.
   * </p>
   * 
   * @see DistributedVirtualSwitch.UplinkPortPolicy
   */
  public static class UplinkPortPolicyImpl extends DistributedVirtualSwitch.UplinkPortPolicy {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
             
   /**
    * <p>
    * Constructs an empty UplinkPortPolicyImpl instance.
    * </p>
    */
   public UplinkPortPolicyImpl()
   {
 
   }
             
   /**
    * This is the superclass of NameArrayUplinkPortPolicyImpl, so this text also appears inside
    * that class's output after its "inherited from ". The StringBuilder starts with capacity 0 and
    * grows on the first append; the number is only a sizing hint.
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(0);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.UplinkPortPolicyImpl"); 
     buf.append(":\n");      
      
     // This class has no fields, so the ":\n" above and this leading "\n" leave an empty line. The
     // result reads, for example, "...UplinkPortPolicyImpl:\n\ninherited from ...".
     buf.append("\ninherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * <p>
   * Defines policy for the distributed virtual switch. This includes policy with regard to installation of
   * VMware component, VMware Distributed Virtual Switch component, autoupgrade of components and the level
   * of supports provided by VMware to the user.
   * </p>
   * 
   * @see DistributedVirtualSwitch.SwitchPolicy
   */
  public static class SwitchPolicyImpl extends DistributedVirtualSwitch.SwitchPolicy {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /**
    * Indicates whether the VMware Distributed Virtual Switch component should be automatically installed on
    * the hosts.<br>true means that VMware Distributed Virtual Switch component should be preinstalled on the
    * hosts.<br>Note that currently there is no server side policy that will automatically install VMware
    * Distributed Virtual Switch bits on the hosts on addition. This policy needs to be enforced by the
    * client.
    */
   private Boolean autoPreInstallAllowed;
   
   /**
    * Indicates whether the components on the host should be automatically upgraded to match the host core
    * code version. All VMware components can be upgraded when new version is available.
    */
   private Boolean autoUpgradeAllowed;
   
   /**
    * Indicates whether VMware provides support on cluster that has entities with different versions.
    * <p>
    * If false, and if there are hosts that are not upgraded to the proxy switch version, or if the proxy
    * switch is not upgraded to the healine switch version (in case of autoUpgradeAllowed==false), the system
    * will then disable all the operations on all the distributed virtual switches and distributed virtual
    * port groups including creation of or reconfiguration of objects.
    * </p>
    * <p>
    * If true, the entities on the vCenter Server mixed in different version cannot be managed as fully
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    */
   private Boolean partialUpgradeAllowed;
   
             
   /**
    * <p>
    * Constructs an empty SwitchPolicyImpl instance.
    * </p>
    */
   public SwitchPolicyImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a SwitchPolicyImpl instance with the specified arguments.
    * </p>
    * 
    * @param autoPreInstallAllowed Indicates whether the VMware Distributed Virtual Switch component should
    *          be automatically installed on the hosts.<br>true means that VMware Distributed Virtual Switch
    *          component should be preinstalled on the hosts.<br>Note that currently there is no server side
    *          policy that will automatically install VMware Distributed Virtual Switch bits on the hosts on
    *          addition. This policy needs to be enforced by the client.
    * @param autoUpgradeAllowed Indicates whether the components on the host should be automatically upgraded
    *          to match the host core code version. All VMware components can be upgraded when new version
    *          is available.
    * @param partialUpgradeAllowed Indicates whether VMware provides support on cluster that has entities
    *          with different versions.
    *          <p>
    *          If false, and if there are hosts that are not upgraded to the proxy switch version, or if the
    *          proxy switch is not upgraded to the healine switch version (in case of
    *          autoUpgradeAllowed==false), the system will then disable all the operations on all the
    *          distributed virtual switches and distributed virtual port groups including creation of or
    *          reconfiguration of objects.
    *          </p>
    *          <p>
    *          If true, the entities on the vCenter Server mixed in different version cannot be managed as
    *          fully VMware Distributed Virtual Switch features, but the system does not enforce any
    *          operations. In this case, the support is provided in best-effort basis.
    *          </p>
    */
   public SwitchPolicyImpl
     (Boolean autoPreInstallAllowed,
      Boolean autoUpgradeAllowed,
      Boolean partialUpgradeAllowed)
   {
     // All three flags are Boolean, so null is a state separate from false. The constructor keeps
     // null as given rather than turning it into false.
     this.autoPreInstallAllowed = autoPreInstallAllowed;
     this.autoUpgradeAllowed = autoUpgradeAllowed;
     this.partialUpgradeAllowed = partialUpgradeAllowed;
   }
      
   /**
    * <p>
    * Indicates whether the VMware Distributed Virtual Switch component should be automatically installed on
    * the hosts.<br>true means that VMware Distributed Virtual Switch component should be preinstalled on the
    * hosts.<br>Note that currently there is no server side policy that will automatically install VMware
    * Distributed Virtual Switch bits on the hosts on addition. This policy needs to be enforced by the
    * client.
    */
   public Boolean isAutoPreInstallAllowed()
   {
     // Reads the same field as getAutoPreInstallAllowed(); both spellings must keep returning that
     // field. Assigning the result to a boolean unboxes it and throws NullPointerException when
     // the flag is null.
     return this.autoPreInstallAllowed;
   }
      
   /**
    * <p>
    * Indicates whether the VMware Distributed Virtual Switch component should be automatically installed on
    * the hosts.<br>true means that VMware Distributed Virtual Switch component should be preinstalled on the
    * hosts.<br>Note that currently there is no server side policy that will automatically install VMware
    * Distributed Virtual Switch bits on the hosts on addition. This policy needs to be enforced by the
    * client.
    */
   public Boolean getAutoPreInstallAllowed()
   {
     // Same field as isAutoPreInstallAllowed(), and it may be null.
     return this.autoPreInstallAllowed;
   }
      
   /**
    * <p>
    * Indicates whether the VMware Distributed Virtual Switch component should be automatically installed on
    * the hosts.<br>true means that VMware Distributed Virtual Switch component should be preinstalled on the
    * hosts.<br>Note that currently there is no server side policy that will automatically install VMware
    * Distributed Virtual Switch bits on the hosts on addition. This policy needs to be enforced by the
    * client.
    */
   public void setAutoPreInstallAllowed(Boolean autoPreInstallAllowed)
   {
     // No default is applied here: null stores an unset flag, not false.
     this.autoPreInstallAllowed = autoPreInstallAllowed;
   }
      
   /**
    * <p>
    * Indicates whether the components on the host should be automatically upgraded to match the host core
    * code version. All VMware components can be upgraded when new version is available.
    */
   public Boolean isAutoUpgradeAllowed()
   {
     // Same field as getAutoUpgradeAllowed(). It is null when unset, so unboxing it can throw
     // NullPointerException.
     return this.autoUpgradeAllowed;
   }
      
   /**
    * <p>
    * Indicates whether the components on the host should be automatically upgraded to match the host core
    * code version. All VMware components can be upgraded when new version is available.
    */
   public Boolean getAutoUpgradeAllowed()
   {
     // Same value as isAutoUpgradeAllowed().
     return this.autoUpgradeAllowed;
   }
      
   /**
    * <p>
    * Indicates whether the components on the host should be automatically upgraded to match the host core
    * code version. All VMware components can be upgraded when new version is available.
    */
   public void setAutoUpgradeAllowed(Boolean autoUpgradeAllowed)
   {
     // null stores an unset flag rather than false.
     this.autoUpgradeAllowed = autoUpgradeAllowed;
   }
      
   /**
    * <p>
    * Indicates whether VMware provides support on cluster that has entities with different versions.
    * <p>
    * If false, and if there are hosts that are not upgraded to the proxy switch version, or if the proxy
    * switch is not upgraded to the healine switch version (in case of autoUpgradeAllowed==false), the system
    * will then disable all the operations on all the distributed virtual switches and distributed virtual
    * port groups including creation of or reconfiguration of objects.
    * </p>
    * <p>
    * If true, the entities on the vCenter Server mixed in different version cannot be managed as fully
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    */
   public Boolean isPartialUpgradeAllowed()
   {
     // Same field as getPartialUpgradeAllowed(), and null when unset.
     return this.partialUpgradeAllowed;
   }
      
   /**
    * <p>
    * Indicates whether VMware provides support on cluster that has entities with different versions.
    * <p>
    * If false, and if there are hosts that are not upgraded to the proxy switch version, or if the proxy
    * switch is not upgraded to the healine switch version (in case of autoUpgradeAllowed==false), the system
    * will then disable all the operations on all the distributed virtual switches and distributed virtual
    * port groups including creation of or reconfiguration of objects.
    * </p>
    * <p>
    * If true, the entities on the vCenter Server mixed in different version cannot be managed as fully
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    */
   public Boolean getPartialUpgradeAllowed()
   {
     // Same value as isPartialUpgradeAllowed().
     return this.partialUpgradeAllowed;
   }
      
   /**
    * <p>
    * Indicates whether VMware provides support on cluster that has entities with different versions.
    * <p>
    * If false, and if there are hosts that are not upgraded to the proxy switch version, or if the proxy
    * switch is not upgraded to the healine switch version (in case of autoUpgradeAllowed==false), the system
    * will then disable all the operations on all the distributed virtual switches and distributed virtual
    * port groups including creation of or reconfiguration of objects.
    * </p>
    * <p>
    * If true, the entities on the vCenter Server mixed in different version cannot be managed as fully
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    */
   public void setPartialUpgradeAllowed(Boolean partialUpgradeAllowed)
   {
     // Stored independently of autoUpgradeAllowed, although the description ties the meaning of
     // false to that flag.
     this.partialUpgradeAllowed = partialUpgradeAllowed;
   }
             
   /**
    * Fields are listed in declaration order, each as "name = value". Every line but the last ends
    * in ",\n"; the last ends in "\n" so that "inherited from " starts a new line. With only
    * autoUpgradeAllowed set to true, the field part reads "autoPreInstallAllowed =
    * null,\nautoUpgradeAllowed = true,\npartialUpgradeAllowed = null\n".
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(120);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.SwitchPolicyImpl"); 
     buf.append(":\n");      
     buf.append("autoPreInstallAllowed = "); buf.append(this.autoPreInstallAllowed); buf.append(",\n");
     buf.append("autoUpgradeAllowed = "); buf.append(this.autoUpgradeAllowed); buf.append(",\n");
     // As the last field this ends in "\n" rather than ",\n". A field added after it takes over
     // the "\n", and this line then changes to ",\n".
     buf.append("partialUpgradeAllowed = "); buf.append(this.partialUpgradeAllowed); buf.append("\n");
     // There is no leading "\n" here, unlike in the field-less class, because the line above
     // already ended the last field.
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * <p>
   * The ContactInfoImpl class provides information about who to contact for support of distributed virtual
   * switches.
   * </p>
   * 
   * @see DistributedVirtualSwitch.ContactInfo
   */
  public static class ContactInfoImpl extends DistributedVirtualSwitch.ContactInfo {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /** Name of the person who is responsible for the vSphere Distributed Switches */
   private String name;
   
   /**
    * Contact information such as phone number + extension, or email of sysadmin responsible for the vSphere
    * Distributed Switches.
    */
   private String contact;
   
             
   /**
    * <p>
    * Constructs an empty ContactInfoImpl instance.
    * </p>
    */
   public ContactInfoImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a ContactInfoImpl instance with the specified arguments.
    * </p>
    * 
    * @param name Name of the person who is responsible for the vSphere Distributed Switches
    * @param contact Contact information such as phone number + extension, or email of sysadmin responsible
    *          for the vSphere Distributed Switches.
    */
   public ContactInfoImpl
     (String name,
      String contact)
   {
     // Both strings are stored as given. null is allowed, and the contact text gets no trimming or
     // format check.
     this.name = name;
     this.contact = contact;
   }
      
   /**
    * <p>
    * Name of the person who is responsible for the vSphere Distributed Switches
    * </p>
    * 
    */
   public String getName()
   {
     return this.name;
   }
      
   /**
    * <p>
    * Name of the person who is responsible for the vSphere Distributed Switches
    * </p>
    * 
    */
   public void setName(String name)
   {
     // No validation is done, so an empty or null name is stored unchanged.
     this.name = name;
   }
      
   /**
    * <p>
    * Contact information such as phone number + extension, or email of sysadmin responsible for the vSphere
    * Distributed Switches.
    * </p>
    * 
    */
   public String getContact()
   {
     return this.contact;
   }
      
   /**
    * <p>
    * Contact information such as phone number + extension, or email of sysadmin responsible for the vSphere
    * Distributed Switches.
    * </p>
    * 
    */
   public void setContact(String contact)
   {
     // Any text is accepted, whether a phone number, an email address or something else; nothing
     // here parses it.
     this.contact = contact;
   }
             
   /**
    * Name and contact are written verbatim, so whatever personal details they hold appear wherever
    * this object is logged or printed.
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(80);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.ContactInfoImpl"); 
     buf.append(":\n");      
     buf.append("name = "); buf.append(this.name); buf.append(",\n");
     // This is the last field, so it ends in "\n" rather than ",\n", following the same separator
     // rule as the other toString() methods.
     buf.append("contact = "); buf.append(this.contact); buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * NetworkResourceManagementCapability object contains information on the network resource management
   * features supported by this distributed virtual switch.
   * 
   * @see DistributedVirtualSwitch.NetworkResourceManagementCapability
   */
  public static class NetworkResourceManagementCapabilityImpl extends DistributedVirtualSwitch.NetworkResourceManagementCapability {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /** Indicates support for network resource management */
   private boolean networkResourceManagementSupported;
   
   /**
    * Queries the highest possible shares value that a network resource pool can have
    * <p>
    * If the value returned is 0, then there is no known limit for network resource pool shares
    * </p>
    */
   private int networkResourcePoolHighShareValue;
   
   /** Indicates support for quality of service. */
   private boolean qosSupported;
   
   /** Indicates support for user defined network resource pools. */
   private boolean userDefinedNetworkResourcePoolsSupported;
   
             
   /**
    * <p>
    * Constructs an empty NetworkResourceManagementCapabilityImpl instance.
    * </p>
    */
   public NetworkResourceManagementCapabilityImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a NetworkResourceManagementCapabilityImpl instance with the specified arguments.
    * </p>
    * 
    * @param networkResourceManagementSupported Indicates support for network resource management
    * @param qosSupported Indicates support for quality of service.
    * @param userDefinedNetworkResourcePoolsSupported Indicates support for user defined network resource
    *          pools.
    */
   public NetworkResourceManagementCapabilityImpl
     (boolean networkResourceManagementSupported,
      int networkResourcePoolHighShareValue,
      boolean qosSupported,
      boolean userDefinedNetworkResourcePoolsSupported)
   {
     // All four fields are primitives, so none can be null. The empty constructor leaves the three
     // flags false and the share value 0.
     this.networkResourceManagementSupported = networkResourceManagementSupported;
     // The field is an int, so an object from the empty constructor holds 0. By the field's own
     // description, 0 means no known limit on shares, not a limit of zero.
     this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
     this.qosSupported = qosSupported;
     this.userDefinedNetworkResourcePoolsSupported = userDefinedNetworkResourcePoolsSupported;
   }
      
   /**
    * <p>
    * Indicates support for network resource management
    * </p>
    * 
    */
   public boolean isNetworkResourceManagementSupported()
   {
     return this.networkResourceManagementSupported;
   }
      
   /**
    * <p>
    * Indicates support for network resource management
    * </p>
    * 
    */
   public void setNetworkResourceManagementSupported(boolean networkResourceManagementSupported)
   {
     this.networkResourceManagementSupported = networkResourceManagementSupported;
   }
      
   /**
    * <p>
    * Queries the highest possible shares value that a network resource pool can have
    * <p>
    * If the value returned is 0, then there is no known limit for network resource pool shares
    * </p>
    * </p>
    * 
    */
   public int getNetworkResourcePoolHighShareValue()
   {
     // Never null. 0 is both the default and the "no known limit" value.
     return this.networkResourcePoolHighShareValue;
   }
      
   /**
    * <p>
    * Queries the highest possible shares value that a network resource pool can have
    * <p>
    * If the value returned is 0, then there is no known limit for network resource pool shares
    * </p>
    * </p>
    * 
    */
   public void setNetworkResourcePoolHighShareValue(int networkResourcePoolHighShareValue)
   {
     // Stored without a range check, so a negative value is kept as given.
     this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
   }
      
   /**
    * <p>
    * Indicates support for quality of service.
    * </p>
    * 
    */
   public boolean isQosSupported()
   {
     return this.qosSupported;
   }
      
   /**
    * <p>
    * Indicates support for quality of service.
    * </p>
    * 
    */
   public void setQosSupported(boolean qosSupported)
   {
     this.qosSupported = qosSupported;
   }
      
   /**
    * <p>
    * Indicates support for user defined network resource pools.
    * </p>
    * 
    */
   public boolean isUserDefinedNetworkResourcePoolsSupported()
   {
     return this.userDefinedNetworkResourcePoolsSupported;
   }
      
   /**
    * <p>
    * Indicates support for user defined network resource pools.
    * </p>
    * 
    */
   public void setUserDefinedNetworkResourcePoolsSupported(boolean userDefinedNetworkResourcePoolsSupported)
   {
     this.userDefinedNetworkResourcePoolsSupported = userDefinedNetworkResourcePoolsSupported;
   }
             
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(160);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.NetworkResourceManagementCapabilityImpl"); 
     buf.append(":\n");      
     // Booleans print as "true" or "false" and the int as a decimal number, so no field in this
     // method needs a null check.
     buf.append("networkResourceManagementSupported = "); buf.append(this.networkResourceManagementSupported); buf.append(",\n");
     buf.append("networkResourcePoolHighShareValue = "); buf.append(this.networkResourcePoolHighShareValue); buf.append(",\n");
     buf.append("qosSupported = "); buf.append(this.qosSupported); buf.append(",\n");
     buf.append("userDefinedNetworkResourcePoolsSupported = "); buf.append(this.userDefinedNetworkResourcePoolsSupported); buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * <p>
   * The FeatureCapabilityImpl class contains information on the features supported by this distributed
   * virtual switch.
   * </p>
   * 
   * @see DistributedVirtualSwitch.FeatureCapability
   */
  public static class FeatureCapabilityImpl extends DistributedVirtualSwitch.FeatureCapability {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /** Indicates support for network resource management */
   private boolean networkResourceManagementSupported;
   
   /** Indicates support for VMDirectPath Gen 2 */
   private boolean vmDirectPathGen2Supported;
   
   /**
    * Lists the NIC teaming policy supported by this distributed virtual switch. Expects NIC teaming policy
    * values defined in vim.dvs.PortConnection. <br>Possible values
    * are:<br>1. loadbalance_ip : route based on IP hash<br>2. loadbalance_srcmac : Route based on source MAC
    * hash<br>3. loadbalance_srcid: Route based on the originating port ID<br>4. failover_explicit
    * <p>
    * Note that the actual availability of NIC teaming policies depends on the uplink switch configuration.
    * For e.g. if the topology uses a proxy switch that does not support loadbalance_ip, setting this
    * failover policy in the host or portgroup setting may have undesired results.
    * </p>
    * </p>
    */
   private String[] nicTeamingPolicy;
   
   /**
    * Queries the highest possible shares value that a network resource pool can have
    * <p>
    * If the value returned is 0, then there is no known limit for network resource pool shares
    * </p>
    */
   private Integer networkResourcePoolHighShareValue;
   
   /**
    * The network resource manager capabilities of the DistributedVirtualSwitch. A switch might not support
    * network resource management at all.
    */
   private DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability;
   
             
   /**
    * <p>
    * Constructs an empty FeatureCapabilityImpl instance.
    * </p>
    */
   public FeatureCapabilityImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a FeatureCapabilityImpl instance with the specified arguments.
    * </p>
    * 
    * @param networkResourceManagementSupported Indicates support for network resource management
    * @param vmDirectPathGen2Supported Indicates support for VMDirectPath Gen 2
    */
   public FeatureCapabilityImpl
     (boolean networkResourceManagementSupported,
      boolean vmDirectPathGen2Supported,
      String[] nicTeamingPolicy,
      Integer networkResourcePoolHighShareValue,
      DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability)
   {
     // The two flags are primitives and default to false. The array, the Integer and the nested
     // capability are references and may be null.
     this.networkResourceManagementSupported = networkResourceManagementSupported;
     this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
     // The array is kept by reference, not copied.
     this.nicTeamingPolicy = nicTeamingPolicy;
     // This is an Integer, unlike the int in NetworkResourceManagementCapabilityImpl, so null
     // (value not reported) stays distinct from 0 (no known limit). Code that unboxes it must
     // handle null first.
     this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
     this.networkResourceManagementCapability = networkResourceManagementCapability;
   }
      
   /**
    * <p>
    * Indicates support for network resource management
    * </p>
    * 
    */
   public boolean isNetworkResourceManagementSupported()
   {
     return this.networkResourceManagementSupported;
   }
      
   /**
    * <p>
    * Indicates support for network resource management
    * </p>
    * 
    */
   public void setNetworkResourceManagementSupported(boolean networkResourceManagementSupported)
   {
     this.networkResourceManagementSupported = networkResourceManagementSupported;
   }
      
   /**
    * <p>
    * Indicates support for VMDirectPath Gen 2
    * </p>
    * 
    */
   public boolean isVmDirectPathGen2Supported()
   {
     return this.vmDirectPathGen2Supported;
   }
      
   /**
    * <p>
    * Indicates support for VMDirectPath Gen 2
    * </p>
    * 
    */
   public void setVmDirectPathGen2Supported(boolean vmDirectPathGen2Supported)
   {
     this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
   }
      
   /**
    * <p>
    * Lists the NIC teaming policy supported by this distributed virtual switch. Expects NIC teaming policy
    * values defined in vim.dvs.PortConnection. <br>Possible values
    * are:<br>1. loadbalance_ip : route based on IP hash<br>2. loadbalance_srcmac : Route based on source MAC
    * hash<br>3. loadbalance_srcid: Route based on the originating port ID<br>4. failover_explicit
    * <p>
    * Note that the actual availability of NIC teaming policies depends on the uplink switch configuration.
    * For e.g. if the topology uses a proxy switch that does not support loadbalance_ip, setting this
    * failover policy in the host or portgroup setting may have undesired results.
    * </p>
    * </p>
    */
   public String[] getNicTeamingPolicy()
   {
     // Returns the stored array itself. Its entries are not checked here against the teaming
     // policy names listed above.
     return this.nicTeamingPolicy;
   }
      
   /**
    * <p>
    * Lists the NIC teaming policy supported by this distributed virtual switch. Expects NIC teaming policy
    * values defined in vim.dvs.PortConnection. <br>Possible values
    * are:<br>1. loadbalance_ip : route based on IP hash<br>2. loadbalance_srcmac : Route based on source MAC
    * hash<br>3. loadbalance_srcid: Route based on the originating port ID<br>4. failover_explicit
    * <p>
    * Note that the actual availability of NIC teaming policies depends on the uplink switch configuration.
    * For e.g. if the topology uses a proxy switch that does not support loadbalance_ip, setting this
    * failover policy in the host or portgroup setting may have undesired results.
    * </p>
    * </p>
    */
   public void setNicTeamingPolicy(String[] nicTeamingPolicy)
   {
     // Replaces the reference. null and an empty array are both accepted and remain different
     // states.
     this.nicTeamingPolicy = nicTeamingPolicy;
   }
      
   /**
    * <p>
    * Queries the highest possible shares value that a network resource pool can have
    * <p>
    * If the value returned is 0, then there is no known limit for network resource pool shares
    * </p>
    * </p>
    * 
    */
   public Integer getNetworkResourcePoolHighShareValue()
   {
     // Unboxing the result to int throws NullPointerException when the value was never set.
     return this.networkResourcePoolHighShareValue;
   }
      
   /**
    * <p>
    * Queries the highest possible shares value that a network resource pool can have
    * <p>
    * If the value returned is 0, then there is no known limit for network resource pool shares
    * </p>
    * </p>
    * 
    */
   public void setNetworkResourcePoolHighShareValue(Integer networkResourcePoolHighShareValue)
   {
     this.networkResourcePoolHighShareValue = networkResourcePoolHighShareValue;
   }
      
   /**
    * <p>
    * The network resource manager capabilities of the DistributedVirtualSwitch. A switch might not support
    * network resource management at all.
    * </p>
    * 
    */
   public DistributedVirtualSwitch.NetworkResourceManagementCapability getNetworkResourceManagementCapability()
   {
     // May be null. It is stored separately from networkResourceManagementSupported and
     // networkResourcePoolHighShareValue, and nothing here keeps those in agreement with it.
     return this.networkResourceManagementCapability;
   }
      
   /**
    * <p>
    * The network resource manager capabilities of the DistributedVirtualSwitch. A switch might not support
    * network resource management at all.
    * </p>
    * 
    */
   public void setNetworkResourceManagementCapability(DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability)
   {
     this.networkResourceManagementCapability = networkResourceManagementCapability;
   }
             
   /**
    * Same layout as the other toString() methods: fields in declaration order, ",\n" between them
    * and "\n" after the last.
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(200);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.FeatureCapabilityImpl"); 
     buf.append(":\n");      
     buf.append("networkResourceManagementSupported = "); buf.append(this.networkResourceManagementSupported); buf.append(",\n");
     buf.append("vmDirectPathGen2Supported = "); buf.append(this.vmDirectPathGen2Supported); buf.append(",\n");
     // The array prints as its type and hash code, not as the policy names.
     buf.append("nicTeamingPolicy = "); buf.append(this.nicTeamingPolicy); buf.append(",\n");
     // An unset Integer prints "null", which keeps it distinct from a reported "0".
     buf.append("networkResourcePoolHighShareValue = "); buf.append(this.networkResourcePoolHighShareValue); buf.append(",\n");
     // Nested data objects are written as class name, "@" and Integer.toHexString(hashCode()), not
     // through their own toString(), so their fields do not appear. For example, a hashCode of 255
     // prints as "@ff". The null check has to come first because getClass() on null would throw.
     buf.append("networkResourceManagementCapability = "); if (this.networkResourceManagementCapability == null) buf.append("null"); else { buf.append(this.networkResourceManagementCapability.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.networkResourceManagementCapability.hashCode())); } buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * <p>
   * The DistributedVirtualSwitchCapability structure is used to describe the capability of VMware
   * distributed virtual switch component that is installed on a host.
   * </p>
   * 
   * @see DistributedVirtualSwitch.Capability
   */
  public static class CapabilityImpl extends DistributedVirtualSwitch.Capability {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /**
    * if true, implies VMware distributed virtual switch operations are supported at switch level. If false
    * then the accompanying flag dvPortGroupOperationSupported must be false.
    */
   private Boolean dvsOperationSupported;
   
   /**
    * if true, implies VMware distributed virtual switch operations are supported at port group level. Valid
    * only if flag dvsOperationSupported is true.
    */
   private Boolean dvPortGroupOperationSupported;
   
   /**
    * Indicates if VMware does support dvPort-level operations for entities related to this specification.
    * <p>
    * if false, disable all the dvPort-level operations on entities with this version.
    * </p>
    * <p>
    * if true, the entities on the vCenter Server mixed in different version cannot be managed as full
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    */
   private Boolean dvPortOperationSupported;
   
   /**
    * List of product specs of external process that are compatible with this version of dvSwitch component.
    * <p><i>Note: </i>This feature is obsolete. You may safely ignore this field. </p>
    */
   private HostProductSpec[] compatibleHostComponentProductInfo;
   
   /**
    * Fine-grained feature capability list indicating the set of features supported by this specification.
    * <p>
    * These capabilities are not meant to be a check for API support but a mechanism to differentiate
    * functional differences among the DVSwitch implementations by version ID (obtained via
    * ProductSpec.apiVersion property). For example, there may be features only supported with dvs
    * implementation of version 4.0 but not 5.0.
    * </p>
    */
   private DistributedVirtualSwitch.FeatureCapability featuresSupported;
   
             
   /**
    * <p>
    * Constructs an empty CapabilityImpl instance.
    * </p>
    */
   public CapabilityImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a CapabilityImpl instance with the specified arguments.
    * </p>
    * 
    * @param dvsOperationSupported if true, implies VMware distributed virtual switch operations are
    *          supported at switch level. If false then the accompanying flag dvPortGroupOperationSupported
    *          must be false.
    * @param dvPortGroupOperationSupported if true, implies VMware distributed virtual switch operations are
    *          supported at port group level. Valid only if flag dvsOperationSupported is true.
    * @param dvPortOperationSupported Indicates if VMware does support dvPort-level operations for entities
    *          related to this specification.
    *          <p>
    *          if false, disable all the dvPort-level operations on entities with this version.
    *          </p>
    *          <p>
    *          if true, the entities on the vCenter Server mixed in different version cannot be managed as
    *          full VMware Distributed Virtual Switch features, but the system does not enforce any
    *          operations. In this case, the support is provided in best-effort basis.
    *          </p>
    * @param compatibleHostComponentProductInfo List of product specs of external process that are
    *          compatible with this version of dvSwitch component.
    *          <p><i>Note:
    *          </i>This feature is obsolete. You may safely ignore this field. </p>
    * @param featuresSupported Fine-grained feature capability list indicating the set of features supported
    *          by this specification.
    *          <p>
    *          These capabilities are not meant to be a check for API support but a mechanism to
    *          differentiate the functional differences among the dvs implementations by version ID
    *          (obtained via ProductSpec.apiVersion property). For example, there may be features only
    *          supported with dvs implementation of version 4.0 but not 5.0.
    *          </p>
    */
   public CapabilityImpl
     (Boolean dvsOperationSupported,
      Boolean dvPortGroupOperationSupported,
      Boolean dvPortOperationSupported,
      HostProductSpec[] compatibleHostComponentProductInfo,
      DistributedVirtualSwitch.FeatureCapability featuresSupported)
   {
     // The five values are stored as given. The pairing rule in the field descriptions
     // (dvPortGroupOperationSupported must be false when dvsOperationSupported is false) is not
     // checked here. Any combination can be built, including null for either flag.
     this.dvsOperationSupported = dvsOperationSupported;
     this.dvPortGroupOperationSupported = dvPortGroupOperationSupported;
     this.dvPortOperationSupported = dvPortOperationSupported;
     this.compatibleHostComponentProductInfo = compatibleHostComponentProductInfo;
     this.featuresSupported = featuresSupported;
   }
      
   /**
    * <p>
    * if true, implies VMware distributed virtual switch operations are supported at switch level. If false
    * then the accompanying flag dvPortGroupOperationSupported must be false.
    * </p>
    * 
    */
   public Boolean isDvsOperationSupported()
   {
     // Same field as getDvsOperationSupported(). It is null when unset, so unboxing it can throw
     // NullPointerException.
     return this.dvsOperationSupported;
   }
      
   /**
    * <p>
    * if true, implies VMware distributed virtual switch operations are supported at switch level. If false
    * then the accompanying flag dvPortGroupOperationSupported must be false.
    * </p>
    * 
    */
   public Boolean getDvsOperationSupported()
   {
     // Same value as isDvsOperationSupported().
     return this.dvsOperationSupported;
   }
      
   /**
    * <p>
    * if true, implies VMware distributed virtual switch operations are supported at switch level. If false
    * then the accompanying flag dvPortGroupOperationSupported must be false.
    * </p>
    * 
    */
   public void setDvsOperationSupported(Boolean dvsOperationSupported)
   {
     // Stored without looking at dvPortGroupOperationSupported, so setting this to false leaves
     // the port group flag as it was.
     this.dvsOperationSupported = dvsOperationSupported;
   }
      
   /**
    * <p>
    * if true, implies VMware distributed virtual switch operations are supported at port group level. Valid
    * only if flag dvsOperationSupported is true.
    * </p>
    * 
    */
   public Boolean isDvPortGroupOperationSupported()
   {
     // Same field as getDvPortGroupOperationSupported(), and it may be null.
     return this.dvPortGroupOperationSupported;
   }
      
   /**
    * <p>
    * if true, implies VMware distributed virtual switch operations are supported at port group level. Valid
    * only if flag dvsOperationSupported is true.
    * </p>
    * 
    */
   public Boolean getDvPortGroupOperationSupported()
   {
     return this.dvPortGroupOperationSupported;
   }
      
   /**
    * <p>
    * if true, implies VMware distributed virtual switch operations are supported at port group level. Valid
    * only if flag dvsOperationSupported is true.
    * </p>
    * 
    */
   public void setDvPortGroupOperationSupported(Boolean dvPortGroupOperationSupported)
   {
     // Stored regardless of dvsOperationSupported, even though the description says this value
     // only counts when that flag is true.
     this.dvPortGroupOperationSupported = dvPortGroupOperationSupported;
   }
      
   /**
    * <p>
    * Indicates if VMware does support dvPort-level operations for entities related to this specification.
    * <p>
    * if false, disable all the dvPort-level operations on entities with this version.
    * </p>
    * <p>
    * if true, the entities on the vCenter Server mixed in different version cannot be managed as full
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    * </p>
    * 
    */
   public Boolean isDvPortOperationSupported()
   {
     // Same field as getDvPortOperationSupported(), and it may be null.
     return this.dvPortOperationSupported;
   }
      
   /**
    * <p>
    * Indicates if VMware does support dvPort-level operations for entities related to this specification.
    * <p>
    * if false, disable all the dvPort-level operations on entities with this version.
    * </p>
    * <p>
    * if true, the entities on the vCenter Server mixed in different version cannot be managed as full
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    * </p>
    * 
    */
   public Boolean getDvPortOperationSupported()
   {
     return this.dvPortOperationSupported;
   }
      
   /**
    * <p>
    * Indicates if VMware does support dvPort-level operations for entities related to this specification.
    * <p>
    * if false, disable all the dvPort-level operations on entities with this version.
    * </p>
    * <p>
    * if true, the entities on the vCenter Server mixed in different version cannot be managed as full
    * VMware Distributed Virtual Switch features, but the system does not enforce any operations. In this
    * case, the support is provided in best-effort basis.
    * </p>
    * </p>
    * 
    */
   public void setDvPortOperationSupported(Boolean dvPortOperationSupported)
   {
     this.dvPortOperationSupported = dvPortOperationSupported;
   }
      
   /**
    * <p>
    * List of product specs of external process that are compatible with this version of dvSwitch component.
    * <p><i>Note: </i>This feature is obsolete. You may safely ignore this field. </p> 
    */
   public HostProductSpec[] getCompatibleHostComponentProductInfo()
   {
     // Returns the stored array itself, which may be null.
     return this.compatibleHostComponentProductInfo;
   }
      
   /**
    * <p>
    * List of product specs of external process that are compatible with this version of dvSwitch component.
    * <p><i>Note: </i>This feature is obsolete. You may safely ignore this field. </p> 
    */
   public void setCompatibleHostComponentProductInfo(HostProductSpec[] compatibleHostComponentProductInfo)
   {
     this.compatibleHostComponentProductInfo = compatibleHostComponentProductInfo;
   }
      
   /**
    * <p>
    * Fine-grained feature capability list indicating the set of features supported by this specification.
    * <p>
    * These capabilities are not meant to be a check for API support but a mechanism to differentiate the
    * functional differences among the dvs implementations by version ID (obtained via
    * ProductSpec.apiVersion property). For example, there may be features only supported with dvs
    * implementation of version 4.0 but not 5.0.
    * </p>
    * </p>
    * 
    */
   public DistributedVirtualSwitch.FeatureCapability getFeaturesSupported()
   {
     // May be null, so callers reading its flags need to check first.
     return this.featuresSupported;
   }
      
   /**
    * <p>
    * Fine-grained feature capability list indicating the set of features supported by this specification.
    * <p>
    * These capabilities are not meant to be a check for API support but a mechanism to differentiate the
    * functional differences among the dvs implementations by version ID (obtained via
    * ProductSpec.apiVersion property). For example, there may be features only supported with dvs
    * implementation of version 4.0 but not 5.0.
    * </p>
    * </p>
    * 
    */
   public void setFeaturesSupported(DistributedVirtualSwitch.FeatureCapability featuresSupported)
   {
     this.featuresSupported = featuresSupported;
   }
             
   /**
    * Fields print in declaration order. The product spec array and featuresSupported show only
    * type and hash code, not contents.
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(200);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.CapabilityImpl"); 
     buf.append(":\n");      
     buf.append("dvsOperationSupported = "); buf.append(this.dvsOperationSupported); buf.append(",\n");
     buf.append("dvPortGroupOperationSupported = "); buf.append(this.dvPortGroupOperationSupported); buf.append(",\n");
     buf.append("dvPortOperationSupported = "); buf.append(this.dvPortOperationSupported); buf.append(",\n");
     // The array prints as its type and hash code, not as the product specs it holds.
     buf.append("compatibleHostComponentProductInfo = "); buf.append(this.compatibleHostComponentProductInfo); buf.append(",\n");
     // The nested capability shows only its class name and hash code. Its flags, including
     // nicTeamingPolicy, have to be printed from that object directly.
     buf.append("featuresSupported = "); if (this.featuresSupported == null) buf.append("null"); else { buf.append(this.featuresSupported.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.featuresSupported.hashCode())); } buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * <p>
   * Summary information about a distributed virtual switch.
   * </p>
   * 
   * @see DistributedVirtualSwitch.Summary
   */
  public static class SummaryImpl extends DistributedVirtualSwitch.Summary {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /** name of the dvs */
   private String name;
   
   /** Uuid of the dvs */
   private String uuid;
   
   /** number of ports configured */
   private int numPorts;
   
   /** product release information */
   private ProductSpec productInfo;
   
   /** hosts add to the dvs */
   private ManagedObjectReference[] hostMember;
   
   /** virtual machines using the dvs */
   private ManagedObjectReference[] vm;
   
   /** hosts using the dvs */
   private ManagedObjectReference[] host;
   
   /** portgroups created on the dvs */
   private String[] portgroupName;
   
   /** user provided comments for the dvs */
   private String description;
   
   /** Contact information for the dvs */
   private DistributedVirtualSwitch.ContactInfo contact;
   
             
   /**
    * <p>
    * Constructs an empty SummaryImpl instance.
    * </p>
    */
   public SummaryImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a SummaryImpl instance with the specified arguments.
    * </p>
    * 
    * @param name name of the dvs
    * @param uuid Uuid of the dvs
    * @param numPorts number of ports configured
    * @param productInfo product release information
    * @param hostMember hosts add to the dvs
    * @param vm virtual machines using the dvs
    * @param host hosts using the dvs
    * @param portgroupName portgroups created on the dvs
    * @param description user provided comments for the dvs
    * @param contact Contact information for the dvs
    */
   public SummaryImpl
     (String name,
      String uuid,
      int numPorts,
      ProductSpec productInfo,
      ManagedObjectReference[] hostMember,
      ManagedObjectReference[] vm,
      ManagedObjectReference[] host,
      String[] portgroupName,
      String description,
      DistributedVirtualSwitch.ContactInfo contact)
   {
     // Only numPorts is a primitive. The other nine arguments may be null, and the four arrays are
     // kept by reference.
     this.name = name;
     this.uuid = uuid;
     // numPorts is an int, so an object from the empty constructor reports 0 ports, the same as a
     // switch with none configured.
     this.numPorts = numPorts;
     this.productInfo = productInfo;
     // hostMember and host are separate arrays of the same type, set independently, and nothing
     // here relates the two.
     this.hostMember = hostMember;
     this.vm = vm;
     this.host = host;
     this.portgroupName = portgroupName;
     this.description = description;
     this.contact = contact;
   }
      
   /**
    * <p>
    * name of the dvs
    * </p>
    * 
    */
   public String getName()
   {
     return this.name;
   }
      
   /**
    * <p>
    * name of the dvs
    * </p>
    * 
    */
   public void setName(String name)
   {
     this.name = name;
   }
      
   /**
    * <p>
    * Uuid of the dvs
    * </p>
    * 
    */
   public String getUuid()
   {
     return this.uuid;
   }
      
   /**
    * <p>
    * Uuid of the dvs
    * </p>
    * 
    */
   public void setUuid(String uuid)
   {
     this.uuid = uuid;
   }
      
   /**
    * <p>
    * number of ports configured
    * </p>
    * 
    */
   public int getNumPorts()
   {
     // Never null; 0 when unset.
     return this.numPorts;
   }
      
   /**
    * <p>
    * number of ports configured
    * </p>
    * 
    */
   public void setNumPorts(int numPorts)
   {
     this.numPorts = numPorts;
   }
      
   /**
    * <p>
    * product release information
    * </p>
    * 
    */
   public ProductSpec getProductInfo()
   {
     return this.productInfo;
   }
      
   /**
    * <p>
    * product release information
    * </p>
    * 
    */
   public void setProductInfo(ProductSpec productInfo)
   {
     this.productInfo = productInfo;
   }
      
   /**
    * <p>
    * hosts add to the dvs
    * </p>
    * 
    */
   public ManagedObjectReference[] getHostMember()
   {
     // Returns the stored array itself, not a copy.
     return this.hostMember;
   }
      
   /**
    * <p>
    * hosts add to the dvs
    * </p>
    * 
    */
   public void setHostMember(ManagedObjectReference[] hostMember)
   {
     this.hostMember = hostMember;
   }
      
   /**
    * <p>
    * virtual machines using the dvs
    * </p>
    * 
    */
   public ManagedObjectReference[] getVm()
   {
     // Returns the stored array itself, not a copy.
     return this.vm;
   }
      
   /**
    * <p>
    * virtual machines using the dvs
    * </p>
    * 
    */
   public void setVm(ManagedObjectReference[] vm)
   {
     this.vm = vm;
   }
      
   /**
    * <p>
    * hosts using the dvs
    * </p>
    * 
    */
   public ManagedObjectReference[] getHost()
   {
     // Returns the stored array itself, not a copy.
     return this.host;
   }
      
   /**
    * <p>
    * hosts using the dvs
    * </p>
    * 
    */
   public void setHost(ManagedObjectReference[] host)
   {
     this.host = host;
   }
      
   /**
    * <p>
    * portgroups created on the dvs
    * </p>
    * 
    */
   public String[] getPortgroupName()
   {
     // Returns the stored array itself, so changing a name through it changes this summary.
     return this.portgroupName;
   }
      
   /**
    * <p>
    * portgroups created on the dvs
    * </p>
    * 
    */
   public void setPortgroupName(String[] portgroupName)
   {
     this.portgroupName = portgroupName;
   }
      
   /**
    * <p>
    * user provided comments for the dvs
    * </p>
    * 
    */
   public String getDescription()
   {
     return this.description;
   }
      
   /**
    * <p>
    * user provided comments for the dvs
    * </p>
    * 
    */
   public void setDescription(String description)
   {
     this.description = description;
   }
      
   /**
    * <p>
    * Contact information for the dvs
    * </p>
    * 
    */
   public DistributedVirtualSwitch.ContactInfo getContact()
   {
     return this.contact;
   }
      
   /**
    * <p>
    * Contact information for the dvs
    * </p>
    * 
    */
   public void setContact(DistributedVirtualSwitch.ContactInfo contact)
   {
     this.contact = contact;
   }
             
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(400);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.SummaryImpl"); 
     buf.append(":\n");      
     buf.append("name = "); buf.append(this.name); buf.append(",\n");
     buf.append("uuid = "); buf.append(this.uuid); buf.append(",\n");
     // Written as a decimal number, which is 0 when never set.
     buf.append("numPorts = "); buf.append(this.numPorts); buf.append(",\n");
     // ProductSpec is shown only as class name and hash code, so none of its version details
     // appear here.
     buf.append("productInfo = "); if (this.productInfo == null) buf.append("null"); else { buf.append(this.productInfo.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.productInfo.hashCode())); } buf.append(",\n");
     // The three ManagedObjectReference arrays and portgroupName print as array type and hash
     // code. The referenced hosts, virtual machines and names do not appear in the output.
     buf.append("hostMember = "); buf.append(this.hostMember); buf.append(",\n");
     buf.append("vm = "); buf.append(this.vm); buf.append(",\n");
     buf.append("host = "); buf.append(this.host); buf.append(",\n");
     buf.append("portgroupName = "); buf.append(this.portgroupName); buf.append(",\n");
     buf.append("description = "); buf.append(this.description); buf.append(",\n");
     // Last field, so it ends in "\n" rather than ",\n".
     buf.append("contact = "); if (this.contact == null) buf.append("null"); else { buf.append(this.contact.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.contact.hashCode())); } buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * <p>
   * This object represents the configuration information for a distributed virtual switch.
   * </p>
   * 
   * @see DistributedVirtualSwitch.CreateSpec
   */
  public static class CreateSpecImpl extends DistributedVirtualSwitch.CreateSpec {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /** Configuration for the new distributed virtual switch */
   private DistributedVirtualSwitch.ConfigSpec configSpec;
   
   /**
    * Product information used for upgrade. If this field is not set, the server picks the recommended
    * product specification. If the version of the distributed virtual switch that is contained in the
    * ProductSpec is not available, the create call fails.
    */
   private ProductSpec productInfo;
   
   /**
    * Configurable properties for the new distributed virtual switch.
    * <p><i>Note:
    * </i>This feature is obsolete. You may safely ignore this field. </p>
    */
   private DistributedVirtualSwitch.Capability capability;
   
             
   /**
    * <p>
    * Constructs an empty CreateSpecImpl instance.
    * </p>
    */
   public CreateSpecImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a CreateSpecImpl instance with the specified arguments.
    * </p>
    * 
    * @param configSpec Configuration for the new distributed virtual switch
    * @param productInfo Product information used for upgrade. If this field is not set, the server picks the
    *          recommended product specification. If the version of the distributed virtual switch that is
    *          contained in the ProductSpec is not available, the create call fails.
    * @param capability Configurable properties for the new distributed virtual switch.
    *          <p>
    *          <i>Note: </i>This feature is obsolete. You may safely ignore this field.
    *          </p>
    */
   public CreateSpecImpl
     (DistributedVirtualSwitch.ConfigSpec configSpec,
      ProductSpec productInfo,
      DistributedVirtualSwitch.Capability capability)
   {
     // All three references are stored as given. No default product spec is filled in here, so a
     // null productInfo stays null in this object.
     this.configSpec = configSpec;
     this.productInfo = productInfo;
     this.capability = capability;
   }
      
   /**
    * <p>
    * Configuration for the new distributed virtual switch
    * </p>
    * 
    */
   public DistributedVirtualSwitch.ConfigSpec getConfigSpec()
   {
     // May be null.
     return this.configSpec;
   }
      
   /**
    * <p>
    * Configuration for the new distributed virtual switch
    * </p>
    * 
    */
   public void setConfigSpec(DistributedVirtualSwitch.ConfigSpec configSpec)
   {
     this.configSpec = configSpec;
   }
      
   /**
    * <p>
    * Product information used for upgrade. If this field is not set, the server picks the recommended
    * product specification. If the version of the distributed virtual switch that is contained in the
    * ProductSpec is not available, the create call fails.
    * </p>
    * 
    */
   public ProductSpec getProductInfo()
   {
     return this.productInfo;
   }
      
   /**
    * <p>
    * Product information used for upgrade. If this field is not set, the server picks the recommended
    * product specification. If the version of the distributed virtual switch that is contained in the
    * ProductSpec is not available, the create call fails.
    * </p>
    * 
    */
   public void setProductInfo(ProductSpec productInfo)
   {
     this.productInfo = productInfo;
   }
      
   /**
    * <p>
    * Configurable properties for the new distributed virtual switch.
    * <p><i>Note:
    * </i>This feature is obsolete. You may safely ignore this field. </p> 
    */
   public DistributedVirtualSwitch.Capability getCapability()
   {
     return this.capability;
   }
      
   /**
    * <p>
    * Configurable properties for the new distributed virtual switch.
    * <p><i>Note:
    * </i>This feature is obsolete. You may safely ignore this field. </p> 
    */
   public void setCapability(DistributedVirtualSwitch.Capability capability)
   {
     this.capability = capability;
   }
             
   /**
    * All three fields are nested objects, so the output shows only their class names and hash
    * codes. To see what configSpec holds, it has to be printed on its own.
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(120);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.CreateSpecImpl"); 
     buf.append(":\n");      
     // Only the class name and hash code of configSpec are written, never its fields.
     buf.append("configSpec = "); if (this.configSpec == null) buf.append("null"); else { buf.append(this.configSpec.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.configSpec.hashCode())); } buf.append(",\n");
     buf.append("productInfo = "); if (this.productInfo == null) buf.append("null"); else { buf.append(this.productInfo.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.productInfo.hashCode())); } buf.append(",\n");
     buf.append("capability = "); if (this.capability == null) buf.append("null"); else { buf.append(this.capability.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.capability.hashCode())); } buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * This object represents the DistributedVirtualSwitch configuration data that can be changed.
   * 
   * @see DistributedVirtualSwitch.ConfigSpec
   */
  public static class ConfigSpecImpl extends DistributedVirtualSwitch.ConfigSpec {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /**
    * This required config version of the spec is the version value when the
    * DistributedVirtualSwitch.DistributedVirtualSwitchConfig.configVersion was retrieved. If the config
    * version does not match the existing version number, then the system will throw
    * ConcurrentAccess.ConcurrentAccess Although this is a required member, in some cases VC may
    * automatically generate the value without allowing user to set it.
    */
   private String configVersion;
   
   /** name of the dvs */
   private String name;
   
   /**
    * The expected number of uplink ports. The property value is used as an input in the process of selecting
    * a proxy switch for this new feature.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * updated with updateDVS_Task. The property can be updated when there is no existing proxy switch
    * supports a bigger number than the stated new property value. Currently, this property is not used to
    * reserve the resource in proxy switches. More ports could be assigned to users in the proxy switch.
    * </p>
    */
   private Integer numStandalonePorts;
   
   /**
    * The maximum number of ports allowed on the new DistributedVirtualSwitch.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * reconfigured with updateDVS_Task. The property can be reconfigured when there is an existing proxy
    * switch supports a bigger number than the stated new property value.
    * </p>
    */
   private Integer maxPorts;
   
   /**
    * The uplink port names. This is managed as part of the dvs.
    * <p>
    * This can either be set through DistributedVirtualSwitch.ConfigSpec.defaultPortConfig for all uplink
    * ports or through this property, for individual ports. Settings provided through
    * DistributedVirtualSwitch.ConfigSpec.uplinkPortConfig override settings which may be made through
    * DistributedVirtualSwitch.ConfigSpec.defaultPortConfig.
    * </p>
    */
   private DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy;
   
   /** uplink portgroup reference */
   private ManagedObjectReference[] uplinkPortgroup;
   
   /**
    * the default port configuration that is used if a port creation does not specify any specifics
    */
   private DistributedVirtualPort.Setting defaultPortConfig;
   
   /**
    * An array of HostMember using this dvs. Supported operations include add, edit and remove.
    * <p>
    * To add new member to the dvs, add is used. A spec is supplied to describe the host/link limitation.
    * </p>
    * <p>
    * To edit the existing host member configuration, edit is used.
    * </p>
    * <p>
    * To remove a host member from dvs, set operation to remove.
    * </p>
    */
   private HostMember.ConfigSpec[] host;
   
   /** An arbitrary string that the 3rd party add-in can use to tag the dvs object */
   private String extensionKey;
   
   /**
    * User provided comments for the dvs. Sets a descriptive note associated with the dvs. This note is
    * typically entered by the administrator as descriptive information about the dvs.
    */
   private String description;
   
   /**
    * Defines the policy for the root vim.dvs.DistributedVirtualPortgroup
    */
   private DistributedVirtualSwitch.SwitchPolicy policy;
   
   /**
    * An optional field for vendor specification. These provides a channel for Add-In vendor to customize
    * beyond what is already available in the spec.
    */
   private KeyedOpaqueBlob[] vendorSpecificConfig;
   
   /**
    * ContactInfo for support of this dvs. Sets contact information responsible for support of this dvs.
    * <p>
    * On VC, it is user provided name and contact information of VMware dvs administrator. The
    * administrator's contact information will be provided to hosts as part of switch to host handshaking.
    * Hosts may show this information to customers when dvs is unavailable.
    * </p>
    */
   private DistributedVirtualSwitch.ContactInfo contact;
   
   /** IP address of the dvs. Optional field for QoS and for connection to VCX */
   private String switchIpAddress;
   
             
   /**
    * <p>
    * Constructs an empty ConfigSpecImpl instance.
    * </p>
    */
   public ConfigSpecImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a ConfigSpecImpl instance with the specified arguments.
    * </p>
    * 
    * @param configVersion This required config version of the spec is the version value when the
    *          DistributedVirtualSwitch.DistributedVirtualSwitchConfig.configVersion was retrieved. If the
    *          config version does not match the existing version number, then the system will throw a
    *          ConcurrentAccess.ConcurrentAccess Although this is a required member, in some cases VC may
    *          automatically generate the value without allowing user to set it.
    * @param name name of the dvs
    * @param numStandalonePorts The expected number of uplink ports. The property value is used as an input
    *          in the process of selecting a proxy switch for this new feature.
    *          <p>
    *          Note: The property can be set when creating a new DistributedVirtualSwitch with
    *          createDVS_Task or updated with updateDVS_Task. The property can be updated when there is no
    *          existing proxy switch supports a bigger number than the stated new property value. Currently,
    *          this property is not used to reserve the resource in proxy switches. More ports could be
    *          assigned to users in the proxy switch.
    *          </p>
    * @param maxPorts The maximum number of ports allowed on the new DistributedVirtualSwitch.
    *          <p>
    *          Note: The property can be set when creating a new DistributedVirtualSwitch with
    *          createDVS_Task or reconfigured with updateDVS_Task. The property can be reconfigured when
    *          there is an existing proxy switch supports a bigger number than the stated new property
    *          value.
    *          </p>
    * @param uplinkPortPolicy The uplink port names. This is managed as part of the dvs.
    *          <p>
    *          This can either be set through DistributedVirtualSwitch.ConfigSpec.defaultPortConfig for all
    *          uplink ports or through this property, for individual ports. Settings provided through
    *          DistributedVirtualSwitch.ConfigSpec.uplinkPortConfig override settings which may be made
    *          through DistributedVirtualSwitch.ConfigSpec.defaultPortConfig.
    *          </p>
    * @param uplinkPortgroup uplink portgroup reference
    * @param defaultPortConfig the default port configuration that is used if a port creation does not
    *          specify any specifics
    * @param host An array of HostMember using this dvs. Supported operations include add, edit and remove.
    *          <p>
    *          To add new member to the dvs, add is used. A spec is supplied to describe the host/link
    *          limitation.
    *          </p>
    *          <p>
    *          To edit the existing host member configuration, edit is used.
    *          </p>
    *          <p>
    *          To remove a host member from dvs, set operation to remove.
    *          </p>
    * @param extensionKey An arbitrary string that the 3rd party add-in can use to tag the dvs object
    * @param description User provided comments for the dvs. Sets a descriptive note associated with the dvs.
    *          This note is typically entered by the administrator as descriptive information about the dvs.
    * @param policy Defines the policy for the root vim.dvs.DistributedVirtualPortgroup
    * @param vendorSpecificConfig An optional field for vendor specification. These provides a channel for
    *          Add-In vendor to customize beyond what is already available in the spec.
    * @param contact ContactInfo for support of this dvs. Sets contact information responsible for support
    *          of this dvs.
    *          <p>
    *          On VC, it is user provided name and contact information of VMware dvs administrator. The
    *          administrator's contact information will be provided to hosts as part of switch to host
    *          handshaking. Hosts may show this information to customers when dvs is unavailable.
    *          </p>
    * @param switchIpAddress IP address of the dvs. Optional field for QoS and for connection to VCX
    */
   public ConfigSpecImpl
     (String configVersion,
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
      String switchIpAddress)
   {
     // The fourteen arguments follow declaration order. configVersion and name are adjacent
     // Strings, as are extensionKey and description, and numStandalonePorts and maxPorts are
     // adjacent Integers. Swapping either member of such a pair in a call compiles and stores the
     // values in the wrong fields.
     this.configVersion = configVersion;
     this.name = name;
     // Integer, so null (not given) stays distinct from 0.
     this.numStandalonePorts = numStandalonePorts;
     // Integer, so null stays distinct from 0. The field of the same name in ConfigInfoImpl is an
     // int.
     this.maxPorts = maxPorts;
     this.uplinkPortPolicy = uplinkPortPolicy;
     this.uplinkPortgroup = uplinkPortgroup;
     this.defaultPortConfig = defaultPortConfig;
     // This is an array of HostMember.ConfigSpec, not HostMember as in ConfigInfoImpl, so the host
     // arrays of the two classes cannot be assigned to each other.
     this.host = host;
     this.extensionKey = extensionKey;
     this.description = description;
     this.policy = policy;
     this.vendorSpecificConfig = vendorSpecificConfig;
     this.contact = contact;
     this.switchIpAddress = switchIpAddress;
   }
      
   /**
    * <p>
    * This required config version of the spec is the version value when the
    * DistributedVirtualSwitch.DistributedVirtualSwitchConfig.configVersion was retrieved. If the config
    * version does not match the existing version number, then the system will throw
    * ConcurrentAccess.ConcurrentAccess Although this is a required member, in some cases VC may
    * automatically generate the value without allowing user to set it.
    * </p>
    * 
    */
   public String getConfigVersion()
   {
     // Returned as stored. This object does not compare it with any other version value.
     return this.configVersion;
   }
      
   /**
    * <p>
    * This required config version of the spec is the version value when the
    * DistributedVirtualSwitch.DistributedVirtualSwitchConfig.configVersion was retrieved. If the config
    * version does not match the existing version number, then the system will throw
    * ConcurrentAccess.ConcurrentAccess Although this is a required member, in some cases VC may
    * automatically generate the value without allowing user to set it.
    * </p>
    * 
    */
   public void setConfigVersion(String configVersion)
   {
     // Stored as given, null included.
     this.configVersion = configVersion;
   }
      
   /**
    * <p>
    * name of the dvs
    * </p>
    * 
    */
   public String getName()
   {
     return this.name;
   }
      
   /**
    * <p>
    * name of the dvs
    * </p>
    * 
    */
   public void setName(String name)
   {
     this.name = name;
   }
      
   /**
    * <p>
    * The expected number of uplink ports. The property value is used as an input in the process of
    * selecting a proxy switch for this new feature.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * updated with updateDVS_Task. The property can be updated when there is no existing proxy switch
    * supports a bigger number than the stated new property value. Currently, this property is not used to
    * reserve the resource in proxy switches. More ports could be assigned to users in the proxy switch.
    * </p>
    * </p>
    * 
    */
   public Integer getNumStandalonePorts()
   {
     // Unboxing to int throws NullPointerException when unset.
     return this.numStandalonePorts;
   }
      
   /**
    * <p>
    * The expected number of uplink ports. The property value is used as an input in the process of
    * selecting a proxy switch for this new feature.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * updated with updateDVS_Task. The property can be updated when there is no existing proxy switch
    * supports a bigger number than the stated new property value. Currently, this property is not used to
    * reserve the resource in proxy switches. More ports could be assigned to users in the proxy switch.
    * </p>
    * </p>
    * 
    */
   public void setNumStandalonePorts(Integer numStandalonePorts)
   {
     this.numStandalonePorts = numStandalonePorts;
   }
      
   /**
    * <p>
    * The maximum number of ports allowed on the new DistributedVirtualSwitch.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * reconfigured with updateDVS_Task. The property can be reconfigured when there is an existing proxy
    * switch supports a bigger number than the stated new property value.
    * </p>
    * </p>
    * 
    */
   public Integer getMaxPorts()
   {
     // Unboxing to int throws NullPointerException when unset.
     return this.maxPorts;
   }
      
   /**
    * <p>
    * The maximum number of ports allowed on the new DistributedVirtualSwitch.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * reconfigured with updateDVS_Task. The property can be reconfigured when there is an existing proxy
    * switch supports a bigger number than the stated new property value.
    * </p>
    * </p>
    * 
    */
   public void setMaxPorts(Integer maxPorts)
   {
     this.maxPorts = maxPorts;
   }
      
   /**
    * <p>
    * The uplink port names. This is managed as part of the dvs.
    * <p>
    * This can either be set through DistributedVirtualSwitch.ConfigSpec.defaultPortConfig for all uplink
    * ports or through this property, for individual ports. Settings provided through
    * DistributedVirtualSwitch.ConfigSpec.uplinkPortConfig override settings which may be made through
    * DistributedVirtualSwitch.ConfigSpec.defaultPortConfig.
    * </p>
    * </p>
    * 
    */
   public DistributedVirtualSwitch.UplinkPortPolicy getUplinkPortPolicy()
   {
     // Declared as the UplinkPortPolicy interface, so it may hold a NameArrayUplinkPortPolicyImpl
     // or any other implementation.
     return this.uplinkPortPolicy;
   }
      
   /**
    * <p>
    * The uplink port names. This is managed as part of the dvs.
    * <p>
    * This can either be set through DistributedVirtualSwitch.ConfigSpec.defaultPortConfig for all uplink
    * ports or through this property, for individual ports. Settings provided through
    * DistributedVirtualSwitch.ConfigSpec.uplinkPortConfig override settings which may be made through
    * DistributedVirtualSwitch.ConfigSpec.defaultPortConfig.
    * </p>
    * </p>
    * 
    */
   public void setUplinkPortPolicy(DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy)
   {
     this.uplinkPortPolicy = uplinkPortPolicy;
   }
      
   /**
    * <p>
    * uplink portgroup reference
    * </p>
    * 
    */
   public ManagedObjectReference[] getUplinkPortgroup()
   {
     return this.uplinkPortgroup;
   }
      
   /**
    * <p>
    * uplink portgroup reference
    * </p>
    * 
    */
   public void setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup)
   {
     this.uplinkPortgroup = uplinkPortgroup;
   }
      
   /**
    * <p>
    * the default port configuration that is used if a port creation does not specify any specifics
    * </p>
    * 
    */
   public DistributedVirtualPort.Setting getDefaultPortConfig()
   {
     return this.defaultPortConfig;
   }
      
   /**
    * <p>
    * the default port configuration that is used if a port creation does not specify any specifics
    * </p>
    * 
    */
   public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig)
   {
     this.defaultPortConfig = defaultPortConfig;
   }
      
   /**
    * <p>
    * An array of HostMember using this dvs. Supported operations include add, edit and remove.
    * <p>
    * To add new member to the dvs, add is used. A spec is supplied to describe the host/link limitation.
    * </p>
    * <p>
    * To edit the existing host member configuration, edit is used.
    * </p>
    * <p>
    * To remove a host member from dvs, set operation to remove.
    * </p>
    * </p>
    * 
    */
   public HostMember.ConfigSpec[] getHost()
   {
     // Returns the stored array itself, not a copy.
     return this.host;
   }
      
   /**
    * <p>
    * An array of HostMember using this dvs. Supported operations include add, edit and remove.
    * <p>
    * To add new member to the dvs, add is used. A spec is supplied to describe the host/link limitation.
    * </p>
    * <p>
    * To edit the existing host member configuration, edit is used.
    * </p>
    * <p>
    * To remove a host member from dvs, set operation to remove.
    * </p>
    * </p>
    * 
    */
   public void setHost(HostMember.ConfigSpec[] host)
   {
     this.host = host;
   }
      
   /**
    * <p>
    * An arbitrary string that the 3rd party add-in can use to tag the dvs object
    * </p>
    * 
    */
   public String getExtensionKey()
   {
     return this.extensionKey;
   }
      
   /**
    * <p>
    * An arbitrary string that the 3rd party add-in can use to tag the dvs object
    * </p>
    * 
    */
   public void setExtensionKey(String extensionKey)
   {
     this.extensionKey = extensionKey;
   }
      
   /**
    * <p>
    * User provided comments for the dvs. Sets a descriptive note associated with the dvs. This note is
    * typically entered by the administrator as descriptive information about the dvs.
    * </p>
    * 
    */
   public String getDescription()
   {
     return this.description;
   }
      
   /**
    * <p>
    * User provided comments for the dvs. Sets a descriptive note associated with the dvs. This note is
    * typically entered by the administrator as descriptive information about the dvs.
    * </p>
    * 
    */
   public void setDescription(String description)
   {
     this.description = description;
   }
      
   /**
    * <p>
    * Defines the policy for the root vim.dvs.DistributedVirtualPortgroup
    * </p>
    * 
    */
   public DistributedVirtualSwitch.SwitchPolicy getPolicy()
   {
     return this.policy;
   }
      
   /**
    * <p>
    * Defines the policy for the root vim.dvs.DistributedVirtualPortgroup
    * </p>
    * 
    */
   public void setPolicy(DistributedVirtualSwitch.SwitchPolicy policy)
   {
     this.policy = policy;
   }
      
   /**
    * <p>
    * An optional field for vendor specification. These provides a channel for Add-In vendor to customize
    * beyond what is already available in the spec.
    * </p>
    * 
    */
   public KeyedOpaqueBlob[] getVendorSpecificConfig()
   {
     // Returns the stored array itself, so its blobs can be replaced through the result.
     return this.vendorSpecificConfig;
   }
      
   /**
    * <p>
    * An optional field for vendor specification. These provides a channel for Add-In vendor to customize
    * beyond what is already available in the spec.
    * </p>
    * 
    */
   public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig)
   {
     this.vendorSpecificConfig = vendorSpecificConfig;
   }
      
   /**
    * <p>
    * ContactInfo for support of this dvs. Sets contact information responsible for support of this dvs.
    * <p>
    * On VC, it is user provided name and contact information of VMware dvs administrator. The
    * administrator's contact information will be provided to hosts as part of switch to host handshaking.
    * Hosts may show this information to customers when dvs is unavailable.
    * </p>
    * </p>
    * 
    */
   public DistributedVirtualSwitch.ContactInfo getContact()
   {
     return this.contact;
   }
      
   /**
    * <p>
    * ContactInfo for support of this dvs. Sets contact information responsible for support of this dvs.
    * <p>
    * On VC, it is user provided name and contact information of VMware dvs administrator. The
    * administrator's contact information will be provided to hosts as part of switch to host handshaking.
    * Hosts may show this information to customers when dvs is unavailable.
    * </p>
    * </p>
    * 
    */
   public void setContact(DistributedVirtualSwitch.ContactInfo contact)
   {
     this.contact = contact;
   }
      
   /**
    * <p>
    * IP address of the dvs. Optional field for QoS and for connection to VCX
    * </p>
    * 
    */
   public String getSwitchIpAddress()
   {
     return this.switchIpAddress;
   }
      
   /**
    * <p>
    * IP address of the dvs. Optional field for QoS and for connection to VCX
    * </p>
    * 
    */
   public void setSwitchIpAddress(String switchIpAddress)
   {
     this.switchIpAddress = switchIpAddress;
   }
             
   /**
    * Strings are written verbatim and Integers print "null" when unset. Arrays and nested objects
    * print only as type or class name plus hash code. The 560 capacity is a starting size that
    * grows as needed.
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(560);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.ConfigSpecImpl"); 
     buf.append(":\n");      
     buf.append("configVersion = "); buf.append(this.configVersion); buf.append(",\n");
     buf.append("name = "); buf.append(this.name); buf.append(",\n");
     // Prints "null" when unset, whereas the int field of the same name in ConfigInfoImpl prints
     // "0".
     buf.append("numStandalonePorts = "); buf.append(this.numStandalonePorts); buf.append(",\n");
     buf.append("maxPorts = "); buf.append(this.maxPorts); buf.append(",\n");
     buf.append("uplinkPortPolicy = "); if (this.uplinkPortPolicy == null) buf.append("null"); else { buf.append(this.uplinkPortPolicy.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.uplinkPortPolicy.hashCode())); } buf.append(",\n");
     // The array prints as its type and hash code, not as the referenced port groups.
     buf.append("uplinkPortgroup = "); buf.append(this.uplinkPortgroup); buf.append(",\n");
     buf.append("defaultPortConfig = "); if (this.defaultPortConfig == null) buf.append("null"); else { buf.append(this.defaultPortConfig.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.defaultPortConfig.hashCode())); } buf.append(",\n");
     buf.append("host = "); buf.append(this.host); buf.append(",\n");
     buf.append("extensionKey = "); buf.append(this.extensionKey); buf.append(",\n");
     buf.append("description = "); buf.append(this.description); buf.append(",\n");
     buf.append("policy = "); if (this.policy == null) buf.append("null"); else { buf.append(this.policy.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.policy.hashCode())); } buf.append(",\n");
     buf.append("vendorSpecificConfig = "); buf.append(this.vendorSpecificConfig); buf.append(",\n");
     buf.append("contact = "); if (this.contact == null) buf.append("null"); else { buf.append(this.contact.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.contact.hashCode())); } buf.append(",\n");
     // Last field, so it ends in "\n" rather than ",\n".
     buf.append("switchIpAddress = "); buf.append(this.switchIpAddress); buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
  /**
   * This object represents the DistributedVirtualSwitch configuration.
   * 
   * @see DistributedVirtualSwitch.ConfigInfo
   */
  public static class ConfigInfoImpl extends DistributedVirtualSwitch.ConfigInfo {
   /** Serialization version */
   private static final long serialVersionUID = 1L;
   
   /** UUID associated with the dvs */
   private String uuid;
   
   /** name of the dvs */
   private String name;
   
   /**
    * The original configured number of standalone ports. The property value is a read-only field managed by
    * the system. Setting the value through the reconfigure() API call would not have any effect.
    */
   private int numStandalonePorts;
   
   /**
    * The actual number of ports on the new DistributedVirtualSwitch. The property value is a read-only field
    * managed by the system. Setting the value through the reconfigure() API call would not have any effect.
    */
   private int numPorts;
   
   /**
    * The maximum number of ports allowed on the new DistributedVirtualSwitch.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * reconfigured with updateDVS_Task. The property can be reconfigured when there is an existing proxy
    * switch supports a bigger number than the stated new property value.
    * </p>
    */
   private int maxPorts;
   
   /**
    * The setting for the uplink ports. This is managed as part of the dvs.
    * <p>
    * Association of the uplink ports to correct the vmnics are managed transparently. Whenever possible and
    * if this property is not set, the port name will default to the vmnic name.
    * </p>
    */
   private DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy;
   
   /**
    * The uplink port group reference. This is managed as part of the dvs. At least one uplink port group
    * must be specified when creating a new dvs.
    */
   private ManagedObjectReference[] uplinkPortgroup;
   
   /**
    * the default port configuration that is used if a port creation does not specify any specifics. The
    * property value is ignored in the reconfigure() API method call. ConfigSpec.defaultPortConfig should be
    * used to configure the default port settings.
    */
   private DistributedVirtualPort.Setting defaultPortConfig;
   
   /**
    * An array of HostMember using this dvs.
    * <p>
    * The property value is ignored in the reconfigure() API method call. The property value is used to get
    * the members on the dvs. To add new member(s) to the dvs, add is used on
    * DistributedVirtualSwitch.addDvsHost_Task().
    * </p>
    */
   private HostMember[] host;
   
   /** product release information */
   private ProductSpec productInfo;
   
   /**
    * Property returns the targeted product spec on the hosts. This property returns the same value as
    * createTargetSpec_Task returns in DistributedVirtualSwitchCreateSpec.productInfo on createDVS_Task().
    * Specifying different product spec in reconfigureDvs API call would not have any effect.
    */
   private ProductSpec targetInfo;
   
   /** An arbitrary string that the 3rd party add-in can use to tag the dvs object */
   private String extensionKey;
   
   /**
    * An optional field for vendor specification. These provides a channel for Add-In vendor to customize
    * beyond what is already available in the spec.
    */
   private KeyedOpaqueBlob[] vendorSpecificConfig;
   
   /**
    * Defines the policy for the root vim.dvs.DistributedVirtualPortgroup. The property
    * value is ignored in the reconfigure() API method call. ConfigSpec.rootPortgroupConfig should be used to
    * configure the root porgroup settings.
    */
   private DistributedVirtualSwitch.SwitchPolicy policy;
   
   /**
    * User provided comments for the dvs. Sets a descriptive note associated with the dvs. This note is
    * typically entered by the administrator as descriptive information about the dvs.
    */
   private String description;
   
   /** version number of the dvs configuration. Same as ConfigSpec.configVersion on VC */
   private String configVersion;
   
   /**
    * A parameter to provide support information on VMware dvs. Optional client provided contact information
    * for this dvs added from ConfigSpec.contact.
    */
   private DistributedVirtualSwitch.ContactInfo contact;
   
   /** IP address of the dvs. Optional field for QoS and for connection to VCX. */
   private String switchIpAddress;
   
   /**
    * Time stamp when the dvs was created. A dvs can be created on a host as a standalone dvs with uplink
    * ports.
    */
   private Calendar createTime;
   
   /** This property defines per dvs setting for network resource management. */
   private Boolean networkResourceManagementEnabled;
   
             
   /**
    * <p>
    * Constructs an empty ConfigInfoImpl instance.
    * </p>
    */
   public ConfigInfoImpl()
   {
 
   }
 
   /**
    * <p>
    * Constructs a ConfigInfoImpl instance with the specified arguments.
    * </p>
    * 
    * @param uuid UUID associated with the dvs
    * @param name name of the dvs
    * @param numStandalonePorts The original configured number of standalone ports. The property value is a
    *          read-only field managed by the system. Setting the value through the reconfigure() API call
    *          would not have any effect.
    * @param numPorts The actual number of ports on the new DistributedVirtualSwitch. The property value is
    *          a read-only field managed by the system. Setting the value through the reconfigure() API call
    *          would not have any effect.
    * @param maxPorts The maximum number of ports allowed on the new DistributedVirtualSwitch.
    *          <p>
    *          Note: The property can be set when creating a new DistributedVirtualSwitch with
    *          createDVS_Task or reconfigured with updateDVS_Task. The property can be reconfigured when
    *          there is an existing proxy switch supports a bigger number than the stated new property
    *          value.
    *          </p>
    * @param uplinkPortPolicy The setting for the uplink ports. This is managed as part of the dvs.
    *          <p>
    *          Association of the uplink ports to correct the vmnics are managed transparently. Whenever
    *          possible and if this property is not set, the port name will default to the vmnic name.
    *          </p>
    * @param uplinkPortgroup The uplink port group reference. This is managed as part of the dvs. At least
    *          one uplink port group must be specified when creating a new dvs.
    * @param defaultPortConfig the default port configuration that is used if a port creation does not
    *          specify any specifics. The property value is ignored in the reconfigure() API method call.
    *          ConfigSpec.defaultPortConfig should be used to configure the default port settings.
    * @param host An array of HostMember using this dvs.
    *          <p>
    *          The property value is ignored in the reconfigure() API method call. The property value is
    *          used to get the members on the dvs. To add new member(s) to the dvs, add is used on
    *          DistributedVirtualSwitch.addDvsHost_Task().
    *          </p>
    * @param productInfo product release information
    * @param targetInfo Property returns the targeted product spec on the hosts. This property returns the
    *          same value as createTargetSpec_Task returns in DistributedVirtualSwitchCreateSpec.productInfo
    *          on createDVS_Task(). Specifying different product spec in reconfigureDvs API call would not
    *          have any effect.
    * @param extensionKey An arbitrary string that the 3rd party add-in can use to tag the dvs object
    * @param vendorSpecificConfig An optional field for vendor specification. These provides a channel for
    *          Add-In vendor to customize beyond what is already available in the spec.
    * @param policy Defines the policy for the root vim.dvs.DistributedVirtualPortgroup. The
    *          property value is ignored in the reconfigure() API method call.
    *          ConfigSpec.rootPortgroupConfig should be used to configure the root porgroup settings.
    * @param description User provided comments for the dvs. Sets a descriptive note associated with the dvs.
    *          This note is typically entered by the administrator as descriptive information about the dvs.
    * @param configVersion version number of the dvs configuration. Same as ConfigSpec.configVersion on VC
    * @param contact A parameter to provide support information on VMware dvs. Optional client provided
    *          contact information for this dvs added from ConfigSpec.contact.
    * @param switchIpAddress IP address of the dvs. Optional field for QoS and for connection to VCX.
    * @param createTime Time stamp when the dvs was created. A dvs can be created on a host as a standalone
    *          dvs with uplink ports.
    * @param networkResourceManagementEnabled This property defines per dvs setting for network resource
    *          management.
    */
   public ConfigInfoImpl
     (String uuid,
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
      Calendar createTime,
      Boolean networkResourceManagementEnabled)
   {
     // The twenty arguments are assigned in declaration order. Neighbouring parameters share
     // types: three ints (numStandalonePorts, numPorts, maxPorts), two ProductSpec (productInfo,
     // targetInfo) and several Strings. A call with two of them swapped still compiles and
     // silently stores each value in the other field.
     this.uuid = uuid;
     this.name = name;
     // These three counts are int, not Integer as in ConfigSpecImpl, so they have no unset state.
     // The empty constructor leaves each at 0, and that 0 cannot be told apart from a real zero.
     this.numStandalonePorts = numStandalonePorts;
     this.numPorts = numPorts;
     this.maxPorts = maxPorts;
     this.uplinkPortPolicy = uplinkPortPolicy;
     this.uplinkPortgroup = uplinkPortgroup;
     this.defaultPortConfig = defaultPortConfig;
     this.host = host;
     this.productInfo = productInfo;
     // productInfo and targetInfo share the ProductSpec type, so only argument position tells them
     // apart.
     this.targetInfo = targetInfo;
     this.extensionKey = extensionKey;
     this.vendorSpecificConfig = vendorSpecificConfig;
     this.policy = policy;
     this.description = description;
     this.configVersion = configVersion;
     this.contact = contact;
     this.switchIpAddress = switchIpAddress;
     // The Calendar is kept by reference and Calendar is mutable. A later set() or add() on the
     // caller's instance therefore moves this object's create time as well.
     this.createTime = createTime;
     this.networkResourceManagementEnabled = networkResourceManagementEnabled;
   }
      
   /**
    * <p>
    * UUID associated with the dvs
    * </p>
    * 
    */
   public String getUuid()
   {
     return this.uuid;
   }
      
   /**
    * <p>
    * UUID associated with the dvs
    * </p>
    * 
    */
   public void setUuid(String uuid)
   {
     this.uuid = uuid;
   }
      
   /**
    * <p>
    * name of the dvs
    * </p>
    * 
    */
   public String getName()
   {
     return this.name;
   }
      
   /**
    * <p>
    * name of the dvs
    * </p>
    * 
    */
   public void setName(String name)
   {
     this.name = name;
   }
      
   /**
    * <p>
    * The original configured number of standalone ports. The property value is a read-only field managed by
    * the system. Setting the value through the reconfigure() API call would not have any effect.
    * </p>
    * 
    */
   public int getNumStandalonePorts()
   {
     // int, so 0 when never set.
     return this.numStandalonePorts;
   }
      
   /**
    * <p>
    * The original configured number of standalone ports. The property value is a read-only field managed by
    * the system. Setting the value through the reconfigure() API call would not have any effect.
    * </p>
    * 
    */
   public void setNumStandalonePorts(int numStandalonePorts)
   {
     this.numStandalonePorts = numStandalonePorts;
   }
      
   /**
    * <p>
    * The actual number of ports on the new DistributedVirtualSwitch. The property value is a read-only field
    * managed by the system. Setting the value through the reconfigure() API call would not have any effect.
    * </p>
    * 
    */
   public int getNumPorts()
   {
     // int, so 0 when never set.
     return this.numPorts;
   }
      
   /**
    * <p>
    * The actual number of ports on the new DistributedVirtualSwitch. The property value is a read-only field
    * managed by the system. Setting the value through the reconfigure() API call would not have any effect.
    * </p>
    * 
    */
   public void setNumPorts(int numPorts)
   {
     this.numPorts = numPorts;
   }
      
   /**
    * <p>
    * The maximum number of ports allowed on the new DistributedVirtualSwitch.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * reconfigured with updateDVS_Task. The property can be reconfigured when there is an existing proxy
    * switch supports a bigger number than the stated new property value.
    * </p>
    * </p>
    * 
    */
   public int getMaxPorts()
   {
     // int, so 0 when never set, unlike the nullable Integer in ConfigSpecImpl.
     return this.maxPorts;
   }
      
   /**
    * <p>
    * The maximum number of ports allowed on the new DistributedVirtualSwitch.
    * <p>
    * Note: The property can be set when creating a new DistributedVirtualSwitch with createDVS_Task or
    * reconfigured with updateDVS_Task. The property can be reconfigured when there is an existing proxy
    * switch supports a bigger number than the stated new property value.
    * </p>
    * </p>
    * 
    */
   public void setMaxPorts(int maxPorts)
   {
     this.maxPorts = maxPorts;
   }
      
   /**
    * <p>
    * The setting for the uplink ports. This is managed as part of the dvs.
    * <p>
    * Association of the uplink ports to correct the vmnics are managed transparently. Whenever possible and
    * if this property is not set, the port name will default to the vmnic name.
    * </p>
    * </p>
    * 
    */
   public DistributedVirtualSwitch.UplinkPortPolicy getUplinkPortPolicy()
   {
     // May hold any UplinkPortPolicy implementation, or null.
     return this.uplinkPortPolicy;
   }
      
   /**
    * <p>
    * The setting for the uplink ports. This is managed as part of the dvs.
    * <p>
    * Association of the uplink ports to correct the vmnics are managed transparently. Whenever possible and
    * if this property is not set, the port name will default to the vmnic name.
    * </p>
    * </p>
    * 
    */
   public void setUplinkPortPolicy(DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy)
   {
     this.uplinkPortPolicy = uplinkPortPolicy;
   }
      
   /**
    * <p>
    * The uplink port group reference. This is managed as part of the dvs. At least one uplink port group
    * must be specified when creating a new dvs.
    * </p>
    * 
    */
   public ManagedObjectReference[] getUplinkPortgroup()
   {
     return this.uplinkPortgroup;
   }
      
   /**
    * <p>
    * The uplink port group reference. This is managed as part of the dvs. At least one uplink port group
    * must be specified when creating a new dvs.
    * </p>
    * 
    */
   public void setUplinkPortgroup(ManagedObjectReference[] uplinkPortgroup)
   {
     this.uplinkPortgroup = uplinkPortgroup;
   }
      
   /**
    * <p>
    * the default port configuration that is used if a port creation does not specify any specifics. The
    * property value is ignored in the reconfigure() API method call. ConfigSpec.defaultPortConfig should be
    * used to configure the default port settings.
    * </p>
    * 
    */
   public DistributedVirtualPort.Setting getDefaultPortConfig()
   {
     return this.defaultPortConfig;
   }
      
   /**
    * <p>
    * the default port configuration that is used if a port creation does not specify any specifics. The
    * property value is ignored in the reconfigure() API method call. ConfigSpec.defaultPortConfig should be
    * used to configure the default port settings.
    * </p>
    * 
    */
   public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig)
   {
     this.defaultPortConfig = defaultPortConfig;
   }
      
   /**
    * <p>
    * An array of HostMember using this dvs.
    * <p>
    * The property value is ignored in the reconfigure() API method call. The property value is used to get
    * the members on the dvs. To add new member(s) to the dvs, add is used on
    * DistributedVirtualSwitch.addDvsHost_Task().
    * </p>
    * </p>
    * 
    */
   public HostMember[] getHost()
   {
     // Holds HostMember entries, not the HostMember.ConfigSpec entries used by
     // ConfigSpecImpl.host. Moving data between the two classes needs a conversion per entry.
     return this.host;
   }
      
   /**
    * <p>
    * An array of HostMember using this dvs.
    * <p>
    * The property value is ignored in the reconfigure() API method call. The property value is used to get
    * the members on the dvs. To add new member(s) to the dvs, add is used on
    * DistributedVirtualSwitch.addDvsHost_Task().
    * </p>
    * </p>
    * 
    */
   public void setHost(HostMember[] host)
   {
     this.host = host;
   }
      
   /**
    * <p>
    * product release information
    * </p>
    * 
    */
   public ProductSpec getProductInfo()
   {
     return this.productInfo;
   }
      
   /**
    * <p>
    * product release information
    * </p>
    * 
    */
   public void setProductInfo(ProductSpec productInfo)
   {
     this.productInfo = productInfo;
   }
      
   /**
    * <p>
    * Property returns the targeted product spec on the hosts. This property returns the same value as
    * createTargetSpec_Task returns in DistributedVirtualSwitchCreateSpec.productInfo on createDVS_Task().
    * Specifying different product spec in reconfigureDvs API call would not have any effect.
    * </p>
    * 
    */
   public ProductSpec getTargetInfo()
   {
     return this.targetInfo;
   }
      
   /**
    * <p>
    * Property returns the targeted product spec on the hosts. This property returns the same value as
    * createTargetSpec_Task returns in DistributedVirtualSwitchCreateSpec.productInfo on createDVS_Task().
    * Specifying different product spec in reconfigureDvs API call would not have any effect.
    * </p>
    * 
    */
   public void setTargetInfo(ProductSpec targetInfo)
   {
     this.targetInfo = targetInfo;
   }
      
   /**
    * <p>
    * An arbitrary string that the 3rd party add-in can use to tag the dvs object
    * </p>
    * 
    */
   public String getExtensionKey()
   {
     return this.extensionKey;
   }
      
   /**
    * <p>
    * An arbitrary string that the 3rd party add-in can use to tag the dvs object
    * </p>
    * 
    */
   public void setExtensionKey(String extensionKey)
   {
     this.extensionKey = extensionKey;
   }
      
   /**
    * <p>
    * An optional field for vendor specification. These provides a channel for Add-In vendor to customize
    * beyond what is already available in the spec.
    * </p>
    * 
    */
   public KeyedOpaqueBlob[] getVendorSpecificConfig()
   {
     return this.vendorSpecificConfig;
   }
      
   /**
    * <p>
    * An optional field for vendor specification. These provides a channel for Add-In vendor to customize
    * beyond what is already available in the spec.
    * </p>
    * 
    */
   public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig)
   {
     this.vendorSpecificConfig = vendorSpecificConfig;
   }
      
   /**
    * <p>
    * Defines the policy for the root vim.dvs.DistributedVirtualPortgroup. The property value is ignored in
    * the reconfigure() API method call. ConfigSpec.rootPortgroupConfig should be used to configure the root
    * porgroup settings.
    * </p>
    * 
    */
   public DistributedVirtualSwitch.SwitchPolicy getPolicy()
   {
     return this.policy;
   }
      
   /**
    * <p>
    * Defines the policy for the root vim.dvs.DistributedVirtualPortgroup. The property value is ignored in
    * the reconfigure() API method call. ConfigSpec.rootPortgroupConfig should be used to configure the root
    * porgroup settings.
    * </p>
    * 
    */
   public void setPolicy(DistributedVirtualSwitch.SwitchPolicy policy)
   {
     this.policy = policy;
   }
      
   /**
    * <p>
    * User provided comments for the dvs. Sets a descriptive note associated with the dvs. This note is
    * typically entered by the administrator as descriptive information about the dvs.
    * </p>
    * 
    */
   public String getDescription()
   {
     return this.description;
   }
      
   /**
    * <p>
    * User provided comments for the dvs. Sets a descriptive note associated with the dvs. This note is
    * typically entered by the administrator as descriptive information about the dvs.
    * </p>
    * 
    */
   public void setDescription(String description)
   {
     this.description = description;
   }
      
   /**
    * <p>
    * version number of the dvs configuration. Same as ConfigSpec.configVersion on VC
    * </p>
    * 
    */
   public String getConfigVersion()
   {
     return this.configVersion;
   }
      
   /**
    * <p>
    * version number of the dvs configuration. Same as ConfigSpec.configVersion on VC
    * </p>
    * 
    */
   public void setConfigVersion(String configVersion)
   {
     this.configVersion = configVersion;
   }
      
   /**
    * <p>
    * A parameter to provide support information on VMware dvs. Optional client provided contact information
    * for this dvs added from ConfigSpec.contact.
    * </p>
    * 
    */
   public DistributedVirtualSwitch.ContactInfo getContact()
   {
     return this.contact;
   }
      
   /**
    * <p>
    * A parameter to provide support information on VMware dvs. Optional client provided contact information
    * for this dvs added from ConfigSpec.contact.
    * </p>
    * 
    */
   public void setContact(DistributedVirtualSwitch.ContactInfo contact)
   {
     this.contact = contact;
   }
      
   /**
    * <p>
    * IP address of the dvs. Optional field for QoS and for connection to VCX.
    * </p>
    * 
    */
   public String getSwitchIpAddress()
   {
     return this.switchIpAddress;
   }
      
   /**
    * <p>
    * IP address of the dvs. Optional field for QoS and for connection to VCX.
    * </p>
    * 
    */
   public void setSwitchIpAddress(String switchIpAddress)
   {
     this.switchIpAddress = switchIpAddress;
   }
      
   /**
    * <p>
    * Time stamp when the dvs was created. A dvs can be created on a host as a standalone dvs with uplink
    * ports.
    * </p>
    * 
    */
   public Calendar getCreateTime()
   {
     // Returns the stored Calendar itself, so calling set() or add() on the result changes this
     // object's create time. A caller that needs an independent value has to clone it.
     return this.createTime;
   }
      
   /**
    * <p>
    * Time stamp when the dvs was created. A dvs can be created on a host as a standalone dvs with uplink
    * ports.
    * </p>
    * 
    */
   public void setCreateTime(Calendar createTime)
   {
     this.createTime = createTime;
   }
      
   /**
    * <p>
    * This property defines per dvs setting for network resource management.
    * </p>
    * 
    */
   public Boolean isNetworkResourceManagementEnabled()
   {
     // Same field as getNetworkResourceManagementEnabled(), and it may be null.
     return this.networkResourceManagementEnabled;
   }
      
   /**
    * <p>
    * This property defines per dvs setting for network resource management.
    * </p>
    * 
    */
   public Boolean getNetworkResourceManagementEnabled()
   {
     // Same value as isNetworkResourceManagementEnabled().
     return this.networkResourceManagementEnabled;
   }
      
   /**
    * <p>
    * This property defines per dvs setting for network resource management.
    * </p>
    * 
    */
   public void setNetworkResourceManagementEnabled(Boolean networkResourceManagementEnabled)
   {
     this.networkResourceManagementEnabled = networkResourceManagementEnabled;
   }
             
   /**
    * The 800 capacity is only a starting size; long strings or nested output make the builder grow
    * past it.
    */
   public String toString()
   {
     // Do not forget to update this, and keep the fields in order!
     StringBuilder buf = new StringBuilder(800);
     buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl.ConfigInfoImpl"); 
     buf.append(":\n");      
     buf.append("uuid = "); buf.append(this.uuid); buf.append(",\n");
     buf.append("name = "); buf.append(this.name); buf.append(",\n");
     // The ints print as decimal numbers and read 0 when never set.
     buf.append("numStandalonePorts = "); buf.append(this.numStandalonePorts); buf.append(",\n");
     buf.append("numPorts = "); buf.append(this.numPorts); buf.append(",\n");
     buf.append("maxPorts = "); buf.append(this.maxPorts); buf.append(",\n");
     buf.append("uplinkPortPolicy = "); if (this.uplinkPortPolicy == null) buf.append("null"); else { buf.append(this.uplinkPortPolicy.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.uplinkPortPolicy.hashCode())); } buf.append(",\n");
     buf.append("uplinkPortgroup = "); buf.append(this.uplinkPortgroup); buf.append(",\n");
     buf.append("defaultPortConfig = "); if (this.defaultPortConfig == null) buf.append("null"); else { buf.append(this.defaultPortConfig.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.defaultPortConfig.hashCode())); } buf.append(",\n");
     // The HostMember array prints as its type and hash code, not as the members.
     buf.append("host = "); buf.append(this.host); buf.append(",\n");
     buf.append("productInfo = "); if (this.productInfo == null) buf.append("null"); else { buf.append(this.productInfo.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.productInfo.hashCode())); } buf.append(",\n");
     buf.append("targetInfo = "); if (this.targetInfo == null) buf.append("null"); else { buf.append(this.targetInfo.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.targetInfo.hashCode())); } buf.append(",\n");
     buf.append("extensionKey = "); buf.append(this.extensionKey); buf.append(",\n");
     buf.append("vendorSpecificConfig = "); buf.append(this.vendorSpecificConfig); buf.append(",\n");
     buf.append("policy = "); if (this.policy == null) buf.append("null"); else { buf.append(this.policy.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.policy.hashCode())); } buf.append(",\n");
     buf.append("description = "); buf.append(this.description); buf.append(",\n");
     buf.append("configVersion = "); buf.append(this.configVersion); buf.append(",\n");
     buf.append("contact = "); if (this.contact == null) buf.append("null"); else { buf.append(this.contact.getClass().getName()); buf.append("@"); buf.append(Integer.toHexString(this.contact.hashCode())); } buf.append(",\n");
     buf.append("switchIpAddress = "); buf.append(this.switchIpAddress); buf.append(",\n");
     // createTime is written through the Calendar's own toString(), which is a dump of its
     // internal fields, not a formatted date. A null createTime writes "null".
     buf.append("createTime = "); buf.append(this.createTime); buf.append(",\n");
     // Last field, so it ends in "\n" rather than ",\n".
     buf.append("networkResourceManagementEnabled = "); buf.append(this.networkResourceManagementEnabled); buf.append("\n");
     buf.append("inherited from ");
     buf.append(super.toString());
     return buf.toString();
   }
            
  }
 
}
