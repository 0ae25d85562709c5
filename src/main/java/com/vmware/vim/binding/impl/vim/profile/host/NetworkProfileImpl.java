/*
 * Holds a host network profile as a plain mutable value object. The five common profile settings
 * (enabled flag, policies, type name, version, properties) go to the NetworkProfile parent through
 * super, and twelve network sections are kept in private fields here. Callers either pass
 * everything through the full constructor, or start empty and fill sections with the setters. No
 * method validates anything, so any section may stay null. The nested DnsConfigProfileImpl adds no
 * state of its own. toString gives a multi-line dump that ends with the parent's text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.DvsHostVNicProfile;
import com.vmware.vim.binding.vim.profile.host.DvsProfile;
import com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile;
import com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.IpRouteProfile;
import com.vmware.vim.binding.vim.profile.host.NetStackInstanceProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkProfile;
import com.vmware.vim.binding.vim.profile.host.PhysicalNicProfile;
import com.vmware.vim.binding.vim.profile.host.ServiceConsolePortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile;
import com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile;

public
class NetworkProfileImpl extends NetworkProfile {

   private static final long serialVersionUID = 1L;

   /**
    * Concrete type for the DNS section. It carries only the inherited profile settings, so both
    * constructors just forward to the parent and toString adds nothing but a header line.
    */
   public static
   class DnsConfigProfileImpl extends NetworkProfile.DnsConfigProfile {

      private static final long serialVersionUID = 1L;

      /**
       * Sets nothing here, for callers that build the object empty and fill it afterwards.
       */
      public
      DnsConfigProfileImpl() {
         super();
      }

      public
      DnsConfigProfileImpl(
         final boolean                    enabled,
         final Policy[]                   policy,
         final String                     profileTypeName,
         final String                     profileVersion,
         final ApplyProfileProperty[]     property
      ) {
         // Arguments go to the parent unchanged and in the same order; nothing is checked or
         // copied at this level.
         super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property
         );
      }

      @Override
      public String
      toString() {
         // Size appropriately considering number and length of properties in this object
         final StringBuilder objString = new StringBuilder(0);
         // A starting capacity of 0 is only a hint: the builder grows on the first append, so no
         // text is lost. The ':\n' followed by '\ninherited from ' leaves one blank line between
         // the class name and the parent's text.
         objString.append("com.vmware.vim.binding.impl.vim.profile.host.NetworkProfileImpl.DnsConfigProfileImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Each array field holds the caller's array reference itself, since assignment does not copy.
    * Later edits to that array's elements show through the getter, and null means the section is
    * unset.
    */
   private VirtualSwitchProfile[]                _vswitch;
   private VmPortGroupProfile[]                 _vmPortGroup;
   private HostPortGroupProfile[]           _hostPortGroup;
   private ServiceConsolePortGroupProfile[] _serviceConsolePortGroup;
   /**
    * Unlike the arrays around them, these three hold single nested profiles. toString prints them
    * by class name and hash rather than by content.
    */
   private NetworkProfile.DnsConfigProfile  _dnsConfig;
   private IpRouteProfile                   _ipRouteConfig;
   private IpRouteProfile                   _consoleIpRouteConfig;
   private PhysicalNicProfile[]             _pnic;
   private DvsProfile[]                     _dvswitch;
   private DvsServiceConsoleVNicProfile[]   _dvsServiceConsoleNic;
   private DvsHostVNicProfile[]             _dvsHostNic;
   private NetStackInstanceProfile[]        _netStackInstance;

   /**
    * All twelve network fields start as null, the Java default, until a setter or the full
    * constructor assigns them.
    */
   public
   NetworkProfileImpl() {
      super();
   }

   /**
    * Full constructor: the five common settings come first, followed by the twelve network
    * sections in the same order as the field list.
    */
   public
   NetworkProfileImpl(
      final boolean                           enabled,
      final Policy[]                          policy,
      final String                            profileTypeName,
      final String                            profileVersion,
      final ApplyProfileProperty[]            property,
      final VirtualSwitchProfile[]            vswitch,
      final VmPortGroupProfile[]              vmPortGroup,
      final HostPortGroupProfile[]            hostPortGroup,
      final ServiceConsolePortGroupProfile[]  serviceConsolePortGroup,
      final NetworkProfile.DnsConfigProfile   dnsConfig,
      final IpRouteProfile                    ipRouteConfig,
      final IpRouteProfile                    consoleIpRouteConfig,
      final PhysicalNicProfile[]              pnic,
      final DvsProfile[]                      dvswitch,
      final DvsServiceConsoleVNicProfile[]    dvsServiceConsoleNic,
      final DvsHostVNicProfile[]              dvsHostNic,
      final NetStackInstanceProfile[]         netStackInstance
   ) {
      // A Java constructor must call super before touching its own fields, so the inherited
      // settings are stored before any network section.
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property
      );
      // Each argument is stored as given, null included; no defaults are put in place of missing
      // sections.
      this._vswitch = vswitch;
      this._vmPortGroup = vmPortGroup;
      this._hostPortGroup = hostPortGroup;
      this._serviceConsolePortGroup = serviceConsolePortGroup;
      this._dnsConfig = dnsConfig;
      this._ipRouteConfig = ipRouteConfig;
      this._consoleIpRouteConfig = consoleIpRouteConfig;
      this._pnic = pnic;
      this._dvswitch = dvswitch;
      this._dvsServiceConsoleNic = dvsServiceConsoleNic;
      this._dvsHostNic = dvsHostNic;
      this._netStackInstance = netStackInstance;
   }

   /**
    * The getters and setters below are bare reads and writes of the matching field, with no
    * checks, copies or notifications. Passing null to a setter clears that section, and the getter
    * then returns null.
    */
   @Override
   public VirtualSwitchProfile[]
   getVswitch() {
      return this._vswitch;
   }

   @Override
   public void
   setVswitch(final VirtualSwitchProfile[] vswitch) {
      this._vswitch = vswitch;
   }

   @Override
   public VmPortGroupProfile[]
   getVmPortGroup() {
      return this._vmPortGroup;
   }

   @Override
   public void
   setVmPortGroup(final VmPortGroupProfile[] vmPortGroup) {
      this._vmPortGroup = vmPortGroup;
   }

   @Override
   public HostPortGroupProfile[]
   getHostPortGroup() {
      return this._hostPortGroup;
   }

   @Override
   public void
   setHostPortGroup(final HostPortGroupProfile[] hostPortGroup) {
      this._hostPortGroup = hostPortGroup;
   }

   @Override
   public ServiceConsolePortGroupProfile[]
   getServiceConsolePortGroup() {
      return this._serviceConsolePortGroup;
   }

   @Override
   public void
   setServiceConsolePortGroup(final ServiceConsolePortGroupProfile[] serviceConsolePortGroup) {
      this._serviceConsolePortGroup = serviceConsolePortGroup;
   }

   /**
    * Returns the nested DNS profile object itself, so changes made through it change what this
    * profile holds.
    */
   @Override
   public NetworkProfile.DnsConfigProfile
   getDnsConfig() {
      return this._dnsConfig;
   }

   @Override
   public void
   setDnsConfig(final NetworkProfile.DnsConfigProfile dnsConfig) {
      this._dnsConfig = dnsConfig;
   }

   /**
    * ipRouteConfig and consoleIpRouteConfig share the IpRouteProfile type but are independent
    * fields. Setting one never touches the other.
    */
   @Override
   public IpRouteProfile
   getIpRouteConfig() {
      return this._ipRouteConfig;
   }

   @Override
   public void
   setIpRouteConfig(final IpRouteProfile ipRouteConfig) {
      this._ipRouteConfig = ipRouteConfig;
   }

   @Override
   public IpRouteProfile
   getConsoleIpRouteConfig() {
      return this._consoleIpRouteConfig;
   }

   @Override
   public void
   setConsoleIpRouteConfig(final IpRouteProfile consoleIpRouteConfig) {
      this._consoleIpRouteConfig = consoleIpRouteConfig;
   }

   @Override
   public PhysicalNicProfile[]
   getPnic() {
      return this._pnic;
   }

   @Override
   public void
   setPnic(final PhysicalNicProfile[] pnic) {
      this._pnic = pnic;
   }

   @Override
   public DvsProfile[]
   getDvswitch() {
      return this._dvswitch;
   }

   @Override
   public void
   setDvswitch(final DvsProfile[] dvswitch) {
      this._dvswitch = dvswitch;
   }

   @Override
   public DvsServiceConsoleVNicProfile[]
   getDvsServiceConsoleNic() {
      return this._dvsServiceConsoleNic;
   }

   @Override
   public void
   setDvsServiceConsoleNic(final DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic) {
      this._dvsServiceConsoleNic = dvsServiceConsoleNic;
   }

   @Override
   public DvsHostVNicProfile[]
   getDvsHostNic() {
      return this._dvsHostNic;
   }

   @Override
   public void
   setDvsHostNic(final DvsHostVNicProfile[] dvsHostNic) {
      this._dvsHostNic = dvsHostNic;
   }

   @Override
   public NetStackInstanceProfile[]
   getNetStackInstance() {
      return this._netStackInstance;
   }

   @Override
   public void
   setNetStackInstance(final NetStackInstanceProfile[] netStackInstance) {
      this._netStackInstance = netStackInstance;
   }

   @Override
   public String
   toString() {
      // Size appropriately considering number and length of properties in this object
      final StringBuilder objString = new StringBuilder(480);
      // The 480 above is only the starting capacity. A longer result makes the StringBuilder grow,
      // so the text is never cut off.
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.NetworkProfileImpl");
      objString.append(":\n");
      objString.append("vswitch = ");
      // Arrays go through StringBuilder.append(Object), which uses String.valueOf. A null array
      // prints 'null'; any other array prints its JVM type code, '@' and a hex hash, never its
      // elements.
      objString.append(this._vswitch);
      objString.append(",\n");
      objString.append("vmPortGroup = ");
      objString.append(this._vmPortGroup);
      objString.append(",\n");
      objString.append("hostPortGroup = ");
      objString.append(this._hostPortGroup);
      objString.append(",\n");
      objString.append("serviceConsolePortGroup = ");
      objString.append(this._serviceConsolePortGroup);
      objString.append(",\n");
      objString.append("dnsConfig = ");
      // Single nested profiles print as class name, '@' and Integer.toHexString of hashCode, so
      // their own toString is not called here. A hashCode of 255 prints as 'ff', and -1 prints as
      // 'ffffffff', because toHexString treats the int as unsigned.
      if (this._dnsConfig == null) {
         objString.append("null");
      } else {
         objString.append(this._dnsConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this._dnsConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("ipRouteConfig = ");
      // Same null check and class@hash form as dnsConfig just above.
      if (this._ipRouteConfig == null) {
         objString.append("null");
      } else {
         objString.append(this._ipRouteConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this._ipRouteConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("consoleIpRouteConfig = ");
      // Same form again; a null field prints the literal 'null' instead of throwing.
      if (this._consoleIpRouteConfig == null) {
         objString.append("null");
      } else {
         objString.append(this._consoleIpRouteConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this._consoleIpRouteConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("pnic = ");
      objString.append(this._pnic);
      objString.append(",\n");
      objString.append("dvswitch = ");
      objString.append(this._dvswitch);
      objString.append(",\n");
      objString.append("dvsServiceConsoleNic = ");
      objString.append(this._dvsServiceConsoleNic);
      objString.append(",\n");
      objString.append("dvsHostNic = ");
      objString.append(this._dvsHostNic);
      objString.append(",\n");
      objString.append("netStackInstance = ");
      objString.append(this._netStackInstance);
      // No ',\n' follows the last field; the line break comes from the 'inherited from' prefix
      // instead.
      objString.append("\ninherited from ");
      // super.toString() runs the parent's version, not this override, so it adds the inherited
      // settings without recursing.
      objString.append(super.toString());
      return objString.toString();
   }

}
