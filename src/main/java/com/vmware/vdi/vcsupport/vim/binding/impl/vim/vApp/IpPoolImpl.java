/*
 * Holds an IP pool's network settings as a plain mutable data object, with nested value types for
 * one address family's configuration and for a link between the pool and a network. The pool keeps
 * two configuration slots, one for IPv4 and one for IPv6, typed by the superclass's
 * IpPoolConfigInfo so any subclass of it fits, plus an array of Association entries. Fields are
 * filled either all at once through the full constructor or one at a time through setters, with no
 * checks, and getters return the exact references stored. Each toString writes its own fields one
 * per line and then appends the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IpPool;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class IpPoolImpl extends IpPool {
   /**
    * A fixed stream identifier keeps serialized instances readable after recompiles that would
    * change the computed default; both nested classes declare the same value.
    */
   private static final long serialVersionUID = 1;

   /**
    * Boxed, so an id that was never set is null rather than zero, and a caller that unboxes getId
    * must allow for that.
    */
   private Integer id;
   private String name;
   private IpPool.IpPoolConfigInfo ipv4Config;
   private IpPool.IpPoolConfigInfo ipv6Config;
   private String dnsDomain;
   private String dnsSearchPath;
   private String hostPrefix;
   private String httpProxy;
   /**
    * The constructor and setter keep the caller's array itself, so later edits to that array show
    * through getNetworkAssociation; null and empty arrays are both accepted.
    */
   private IpPool.Association[] networkAssociation;

   public IpPoolImpl() {
   }

   /**
    * Assigns all nine fields in one step with no validation, so any argument may be null.
    */
   public IpPoolImpl(Integer id,
      String name,
      IpPool.IpPoolConfigInfo ipv4Config,
      IpPool.IpPoolConfigInfo ipv6Config,
      String dnsDomain,
      String dnsSearchPath,
      String hostPrefix,
      String httpProxy,
      IpPool.Association[] networkAssociation) {
      this.id = id;
      this.name = name;
      this.ipv4Config = ipv4Config;
      this.ipv6Config = ipv6Config;
      this.dnsDomain = dnsDomain;
      this.dnsSearchPath = dnsSearchPath;
      this.hostPrefix = hostPrefix;
      this.httpProxy = httpProxy;
      this.networkAssociation = networkAssociation;
   }

   public Integer getId() {
      return this.id;
   }

   public void setId(Integer id) {
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public IpPool.IpPoolConfigInfo getIpv4Config() {
      return this.ipv4Config;
   }

   public void setIpv4Config(IpPool.IpPoolConfigInfo info) {
      this.ipv4Config = info;
   }

   public IpPool.IpPoolConfigInfo getIpv6Config() {
      return this.ipv6Config;
   }

   public void setIpv6Config(IpPool.IpPoolConfigInfo info) {
      this.ipv6Config = info;
   }

   public String getDnsDomain() {
      return this.dnsDomain;
   }

   public void setDnsDomain(String dnsDomain) {
      this.dnsDomain = dnsDomain;
   }

   public String getDnsSearchPath() {
      return this.dnsSearchPath;
   }

   public void setDnsSearchPath(String dnsSearchPath) {
      this.dnsSearchPath = dnsSearchPath;
   }

   public String getHostPrefix() {
      return this.hostPrefix;
   }

   public void setHostPrefix(String hostPrefix) {
      this.hostPrefix = hostPrefix;
   }

   public String getHttpProxy() {
      return this.httpProxy;
   }

   public void setHttpProxy(String httpProxy) {
      this.httpProxy = httpProxy;
   }

   public IpPool.Association[] getNetworkAssociation() {
      return this.networkAssociation;
   }

   public void setNetworkAssociation(IpPool.Association[] networkAssociation) {
      this.networkAssociation = networkAssociation;
   }

   /**
    * Writes id through networkAssociation in a fixed order, one per line, each line but the last
    * ending in a comma; 360 is only the starting capacity and the builder grows past it.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(360);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.IpPoolImpl");
      builder.append(":\n");
      builder.append("id = ");
      builder.append(this.id);
      builder.append(",\n");
      builder.append("name = ");
      builder.append(this.name);
      builder.append(",\n");
      builder.append("ipv4Config = ");
      // Both config objects are printed as class name, @ and hash in hex rather than through their
      // own toString, which keeps this dump to one line per field; a hash of 255 prints as ff, and
      // -1 prints as ffffffff because toHexString treats the value as unsigned.
      if (this.ipv4Config == null) {
         builder.append("null");
      } else {
         builder.append(this.ipv4Config.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.ipv4Config.hashCode()));
      }
      builder.append(",\n");
      builder.append("ipv6Config = ");
      if (this.ipv6Config == null) {
         builder.append("null");
      } else {
         builder.append(this.ipv6Config.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.ipv6Config.hashCode()));
      }
      builder.append(",\n");
      builder.append("dnsDomain = ");
      builder.append(this.dnsDomain);
      builder.append(",\n");
      builder.append("dnsSearchPath = ");
      builder.append(this.dnsSearchPath);
      builder.append(",\n");
      builder.append("hostPrefix = ");
      builder.append(this.hostPrefix);
      builder.append(",\n");
      builder.append("httpProxy = ");
      builder.append(this.httpProxy);
      builder.append(",\n");
      builder.append("networkAssociation = ");
      // Appending an array goes through String.valueOf, so this prints the array's type and
      // identity hash rather than its elements, or null when unset.
      builder.append(this.networkAssociation);
      builder.append("\ninherited from ");
      // Whatever the superclass prints comes after the marker line, below this class's own fields.
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * Links the pool to one network through a reference and a name, both optional and set
    * separately, so nothing here keeps the two in agreement.
    */
   public static class AssociationImpl extends IpPool.Association {
      private static final long serialVersionUID = 1;

      private ManagedObjectReference network;
      private String networkName;

      public AssociationImpl() {
      }

      public AssociationImpl(ManagedObjectReference network,
         String networkName) {
         this.network = network;
         this.networkName = networkName;
      }

      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }

      public String getNetworkName() {
         return this.networkName;
      }

      public void setNetworkName(String networkName) {
         this.networkName = networkName;
      }

      /**
       * Same layout as the outer dump; the network reference prints as class name and hex hash
       * instead of through its own toString.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder(80);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.IpPoolImpl.AssociationImpl");
         builder.append(":\n");
         builder.append("network = ");
         if (this.network == null) {
            builder.append("null");
         } else {
            builder.append(this.network.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.network.hashCode()));
         }
         builder.append(",\n");
         builder.append("networkName = ");
         builder.append(this.networkName);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }

   /**
    * Holds one address family's subnet, mask, gateway, range text and DNS servers plus two flags,
    * all as strings or boxed Booleans; nothing is parsed or checked, so a malformed netmask is
    * stored as given.
    */
   public static class IpPoolConfigInfoImpl extends IpPool.IpPoolConfigInfo {
      private static final long serialVersionUID = 1;

      private String subnetAddress;
      private String netmask;
      private String gateway;
      private String range;
      /**
       * Kept by reference like networkAssociation; toString prints the array's type and hash, not
       * the server entries.
       */
      private String[] dns;
      private Boolean dhcpServerAvailable;
      private Boolean ipPoolEnabled;

      public IpPoolConfigInfoImpl() {
      }

      public IpPoolConfigInfoImpl(String subnetAddress,
         String netmask,
         String gateway,
         String range,
         String[] dns,
         Boolean dhcpServerAvailable,
         Boolean ipPoolEnabled) {
         this.subnetAddress = subnetAddress;
         this.netmask = netmask;
         this.gateway = gateway;
         this.range = range;
         this.dns = dns;
         this.dhcpServerAvailable = dhcpServerAvailable;
         this.ipPoolEnabled = ipPoolEnabled;
      }

      public String getSubnetAddress() {
         return this.subnetAddress;
      }

      public void setSubnetAddress(String subnetAddress) {
         this.subnetAddress = subnetAddress;
      }

      public String getNetmask() {
         return this.netmask;
      }

      public void setNetmask(String netmask) {
         this.netmask = netmask;
      }

      public String getGateway() {
         return this.gateway;
      }

      public void setGateway(String gateway) {
         this.gateway = gateway;
      }

      public String getRange() {
         return this.range;
      }

      public void setRange(String range) {
         this.range = range;
      }

      public String[] getDns() {
         return this.dns;
      }

      public void setDns(String[] dns) {
         this.dns = dns;
      }

      /**
       * The is and get forms return the same boxed field, so both may return null, and a caller
       * that unboxes into boolean without a check gets a NullPointerException when the flag was
       * never set.
       */
      public Boolean isDhcpServerAvailable() {
         return this.dhcpServerAvailable;
      }

      public Boolean getDhcpServerAvailable() {
         return this.dhcpServerAvailable;
      }

      public void setDhcpServerAvailable(Boolean dhcpServerAvailable) {
         this.dhcpServerAvailable = dhcpServerAvailable;
      }

      /**
       * Both accessors read one field and may return null, the same pairing as the DHCP flag.
       */
      public Boolean isIpPoolEnabled() {
         return this.ipPoolEnabled;
      }

      public Boolean getIpPoolEnabled() {
         return this.ipPoolEnabled;
      }

      public void setIpPoolEnabled(Boolean ipPoolEnabled) {
         this.ipPoolEnabled = ipPoolEnabled;
      }

      /**
       * Plain values are appended directly and nulls print as the text null; dns falls back to the
       * array's default text.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder(280);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.IpPoolImpl.IpPoolConfigInfoImpl");
         builder.append(":\n");
         builder.append("subnetAddress = ");
         builder.append(this.subnetAddress);
         builder.append(",\n");
         builder.append("netmask = ");
         builder.append(this.netmask);
         builder.append(",\n");
         builder.append("gateway = ");
         builder.append(this.gateway);
         builder.append(",\n");
         builder.append("range = ");
         builder.append(this.range);
         builder.append(",\n");
         builder.append("dns = ");
         builder.append(this.dns);
         builder.append(",\n");
         builder.append("dhcpServerAvailable = ");
         builder.append(this.dhcpServerAvailable);
         builder.append(",\n");
         builder.append("ipPoolEnabled = ");
         builder.append(this.ipPoolEnabled);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }
}
