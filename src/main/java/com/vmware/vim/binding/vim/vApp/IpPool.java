/*
 * Models an IP pool as a data object. It holds identity, DNS and proxy strings, one
 * IpPoolConfigInfo each for IPv4 and IPv6, an array of Association entries that tie the pool to
 * networks, and four address counters. The two nested classes follow the same pattern as the outer
 * class: public fields, a no-argument constructor and a full constructor, single-field accessors,
 * and a toString that ends with the superclass text. The outer toString names the nested objects
 * only by class and hash, so their own field listings do not appear in it. The four counters carry
 * version8 markers, and every other property is marked version5.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists thirteen names, matching the thirteen instance fields and their order in the
 * full constructor and in toString.
 */
@versionClass(version5.class)
@wsdlName("IpPool")
@data
@propertyOrder({
   "id",
   "name",
   "ipv4Config",
   "ipv6Config",
   "dnsDomain",
   "dnsSearchPath",
   "hostPrefix",
   "httpProxy",
   "networkAssociation",
   "availableIpv4Addresses",
   "availableIpv6Addresses",
   "allocatedIpv4Addresses",
   "allocatedIpv6Addresses",
})
@SuppressWarnings({"all", "unchecked"})
    
public class IpPool extends DynamicDataImpl
{
                        
    private static final long serialVersionUID = 1L;
                                    
   // id is an Integer, so null means unset and stays distinct from 0.
   public Integer id;
   public String name;
   // ipv4Config and ipv6Config share the IpPoolConfigInfo type, so only the field that holds a
   // config shows which address family it describes.
   public IpPoolConfigInfo ipv4Config;
   public IpPoolConfigInfo ipv6Config;
   public String dnsDomain;
   public String dnsSearchPath;
   public String hostPrefix;
   public String httpProxy;
   // The array is kept by reference, so changes to its elements after a set or a constructor call
   // show through the getter.
   public Association[] networkAssociation;
   // The four counters are independent Integer values, and nothing in this class relates the
   // available counts to the allocated counts.
   public Integer availableIpv4Addresses;
   public Integer availableIpv6Addresses;
   public Integer allocatedIpv4Addresses;
   public Integer allocatedIpv6Addresses;
    
   // constructors    
   public IpPool()
   {
   }
    
   
   // The arguments follow the propertyOrder sequence; swapping two same-typed arguments, such as
   // availableIpv4Addresses and allocatedIpv4Addresses, still compiles, so callers must keep to
   // the order.
   public IpPool( 
        final Integer id, 
        final String name, 
        final IpPoolConfigInfo ipv4Config, 
        final IpPoolConfigInfo ipv6Config, 
        final String dnsDomain, 
        final String dnsSearchPath, 
        final String hostPrefix, 
        final String httpProxy, 
        final Association[] networkAssociation, 
        final Integer availableIpv4Addresses, 
        final Integer availableIpv6Addresses, 
        final Integer allocatedIpv4Addresses, 
        final Integer allocatedIpv6Addresses)
   {
      // Each argument is stored as given, with no copying or null checks.
      this.id = id;
      this.name = name;
      this.ipv4Config = ipv4Config;
      this.ipv6Config = ipv6Config;
      this.dnsDomain = dnsDomain;
      this.dnsSearchPath = dnsSearchPath;
      this.hostPrefix = hostPrefix;
      this.httpProxy = httpProxy;
      this.networkAssociation = networkAssociation;
      this.availableIpv4Addresses = availableIpv4Addresses;
      this.availableIpv6Addresses = availableIpv6Addresses;
      this.allocatedIpv4Addresses = allocatedIpv4Addresses;
      this.allocatedIpv6Addresses = allocatedIpv6Addresses;
   }
   
       
    // A nested data object for one address family's pool settings: four text fields, a dns list
    // and two flags.
    @versionClass(version5.class)
    @wsdlName("IpPoolIpPoolConfigInfo")
    @data
    @propertyOrder({
       "subnetAddress",
       "netmask",
       "gateway",
       "range",
       "dns",
       "dhcpServerAvailable",
       "ipPoolEnabled",
    })
    
    public static class IpPoolConfigInfo extends DynamicDataImpl
    {
                                        
        private static final long serialVersionUID = 1L;
                                                    
       // subnetAddress, netmask and gateway are stored as text, and nothing here parses or
       // validates them.
       public String subnetAddress;
       public String netmask;
       public String gateway;
       // range is a single String, and this class never splits or parses it.
       public String range;
       // dns is kept by reference, and its accessors carry the only map marker in this nested
       // class.
       public String[] dns;
       // The Boolean wrappers give three states (null, TRUE and FALSE), so an unset flag is not
       // the same as false.
       public Boolean dhcpServerAvailable;
       public Boolean ipPoolEnabled;
        
       // constructors    
       public IpPoolConfigInfo()
       {
       }
        
       
       // Stores all seven arguments as given, in propertyOrder sequence.
       public IpPoolConfigInfo( 
            final String subnetAddress, 
            final String netmask, 
            final String gateway, 
            final String range, 
            final String[] dns, 
            final Boolean dhcpServerAvailable, 
            final Boolean ipPoolEnabled)
       {
          this.subnetAddress = subnetAddress;
          this.netmask = netmask;
          this.gateway = gateway;
          this.range = range;
          this.dns = dns;
          this.dhcpServerAvailable = dhcpServerAvailable;
          this.ipPoolEnabled = ipPoolEnabled;
       }
       
      
       @optional @versionClass(version5.class)
       public String getSubnetAddress() {
          return this.subnetAddress;
       }   
       
       @optional @versionClass(version5.class)
       public void setSubnetAddress(String subnetAddress) { 
          this.subnetAddress=subnetAddress;
       }
       
       @optional @versionClass(version5.class)
       public String getNetmask() {
          return this.netmask;
       }   
       
       @optional @versionClass(version5.class)
       public void setNetmask(String netmask) { 
          this.netmask=netmask;
       }
       
       @optional @versionClass(version5.class)
       public String getGateway() {
          return this.gateway;
       }   
       
       @optional @versionClass(version5.class)
       public void setGateway(String gateway) { 
          this.gateway=gateway;
       }
       
       @optional @versionClass(version5.class)
       public String getRange() {
          return this.range;
       }   
       
       @optional @versionClass(version5.class)
       public void setRange(String range) { 
          this.range=range;
       }
       
       @map @optional @versionClass(version5.class)
       public String[] getDns() {
          return this.dns;
       }   
       
       @map @optional @versionClass(version5.class)
       public void setDns(String[] dns) { 
          this.dns=dns;
       }

       // For both flags, the deprecated is-form and the get-form return the same field.
       @Deprecated @optional @versionClass(version5.class)
       public Boolean isDhcpServerAvailable() {
          return this.dhcpServerAvailable;
       }   
       
       @optional @versionClass(version5.class)
       public Boolean getDhcpServerAvailable() {
          return this.dhcpServerAvailable;
       }   
       
       @optional @versionClass(version5.class)
       public void setDhcpServerAvailable(Boolean dhcpServerAvailable) { 
          this.dhcpServerAvailable=dhcpServerAvailable;
       }

       @Deprecated @optional @versionClass(version5.class)
       public Boolean isIpPoolEnabled() {
          return this.ipPoolEnabled;
       }   
       
       @optional @versionClass(version5.class)
       public Boolean getIpPoolEnabled() {
          return this.ipPoolEnabled;
       }   
       
       @optional @versionClass(version5.class)
       public void setIpPoolEnabled(Boolean ipPoolEnabled) { 
          this.ipPoolEnabled=ipPoolEnabled;
       }
       
       // Produces the same "name = value," layout as the outer class, starting with a capacity of
       // 280.
       public String toString()
       {
          final StringBuilder objString = new StringBuilder(280);
          objString.append(IpPoolConfigInfo.class.getCanonicalName());
          objString.append(":\n");
          objString.append("subnetAddress = ");
                objString.append(this.subnetAddress);
          objString.append(",\n");
       
          objString.append("netmask = ");
                objString.append(this.netmask);
          objString.append(",\n");
       
          objString.append("gateway = ");
                objString.append(this.gateway);
          objString.append(",\n");
       
          objString.append("range = ");
                objString.append(this.range);
          objString.append(",\n");
       
          objString.append("dns = ");
                // dns prints in the array's default identity form, not as its entries.
                objString.append(this.dns);
          objString.append(",\n");
       
          objString.append("dhcpServerAvailable = ");
                objString.append(this.dhcpServerAvailable);
          objString.append(",\n");
       
          objString.append("ipPoolEnabled = ");
                objString.append(this.ipPoolEnabled);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
       }

    }
    
       
    // A nested data object pairing a network reference with a network name; IpPool holds these in
    // its networkAssociation array.
    @versionClass(version5.class)
    @wsdlName("IpPoolAssociation")
    @data
    @propertyOrder({
       "network",
       "networkName",
    })
    
    public static class Association extends DynamicDataImpl
    {
                                        
        private static final long serialVersionUID = 1L;
                                                    
       // The accessors for network name the Network managed-object type and carry a System.Read
       // privilege marker, the only privilege marker in this class.
       public ManagedObjectReference network;
       public String networkName;
        
       // constructors    
       public Association()
       {
       }
        
       
       public Association( 
            final ManagedObjectReference network, 
            final String networkName)
       {
          this.network = network;
          this.networkName = networkName;
       }
       
      
       @managedObjectType("com.vmware.vim.binding.vim.Network") @optional @versionClass(version5.class) @privilege("System.Read")
       public ManagedObjectReference getNetwork() {
          return this.network;
       }   
       
       @managedObjectType("com.vmware.vim.binding.vim.Network") @optional @versionClass(version5.class) @privilege("System.Read")
       public void setNetwork(ManagedObjectReference network) { 
          this.network=network;
       }
       
       // The networkName accessors are the only ones in this class without the optional marker.
       @versionClass(version5.class)
       public String getNetworkName() {
          return this.networkName;
       }   
       
       @versionClass(version5.class)
       public void setNetworkName(String networkName) { 
          this.networkName=networkName;
       }
       
       // Uses a small starting capacity of 80 because only two fields are listed.
       public String toString()
       {
          final StringBuilder objString = new StringBuilder(80);
          objString.append(Association.class.getCanonicalName());
          objString.append(":\n");
          objString.append("network = ");
                // Guards against a null network, since calling getClass on null would throw
                // NullPointerException.
                if( this.network == null ) {
             objString.append("null");
          } else {
             // Prints the reference by class name and hex hash, the same way EntityConfigInfo
             // prints its key.
             objString.append(network.getClass().getName()).append('@').append(Integer.toHexString(network.hashCode()));
          }
          objString.append(",\n");
       
          objString.append("networkName = ");
                objString.append(this.networkName);
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
       }

    }
    
   @optional @versionClass(version5.class)
   public Integer getId() {
      return this.id;
   }   
   
   @optional @versionClass(version5.class)
   public void setId(Integer id) { 
      this.id=id;
   }
   
   @optional @versionClass(version5.class)
   public String getName() {
      return this.name;
   }   
   
   @optional @versionClass(version5.class)
   public void setName(String name) { 
      this.name=name;
   }
   
   // Returns the stored nested object itself, so a caller's changes to its fields change this
   // pool's settings.
   @optional @versionClass(version5.class)
   public IpPoolConfigInfo getIpv4Config() {
      return this.ipv4Config;
   }   
   
   @optional @versionClass(version5.class)
   public void setIpv4Config(IpPoolConfigInfo ipv4Config) { 
      this.ipv4Config=ipv4Config;
   }
   
   @optional @versionClass(version5.class)
   public IpPoolConfigInfo getIpv6Config() {
      return this.ipv6Config;
   }   
   
   @optional @versionClass(version5.class)
   public void setIpv6Config(IpPoolConfigInfo ipv6Config) { 
      this.ipv6Config=ipv6Config;
   }
   
   @optional @versionClass(version5.class)
   public String getDnsDomain() {
      return this.dnsDomain;
   }   
   
   @optional @versionClass(version5.class)
   public void setDnsDomain(String dnsDomain) { 
      this.dnsDomain=dnsDomain;
   }
   
   @optional @versionClass(version5.class)
   public String getDnsSearchPath() {
      return this.dnsSearchPath;
   }   
   
   @optional @versionClass(version5.class)
   public void setDnsSearchPath(String dnsSearchPath) { 
      this.dnsSearchPath=dnsSearchPath;
   }
   
   @optional @versionClass(version5.class)
   public String getHostPrefix() {
      return this.hostPrefix;
   }   
   
   @optional @versionClass(version5.class)
   public void setHostPrefix(String hostPrefix) { 
      this.hostPrefix=hostPrefix;
   }
   
   @optional @versionClass(version5.class)
   public String getHttpProxy() {
      return this.httpProxy;
   }   
   
   @optional @versionClass(version5.class)
   public void setHttpProxy(String httpProxy) { 
      this.httpProxy=httpProxy;
   }
   
   // The list marker appears on the Association array accessors, while String arrays elsewhere
   // carry map.
   @list @optional @versionClass(version5.class)
   public Association[] getNetworkAssociation() {
      return this.networkAssociation;
   }   
   
   @list @optional @versionClass(version5.class)
   public void setNetworkAssociation(Association[] networkAssociation) { 
      this.networkAssociation=networkAssociation;
   }
   
   // The four counter accessors carry version8 markers instead of the version5 markers used
   // everywhere else in these classes.
   @optional @versionClass(version8.class)
   public Integer getAvailableIpv4Addresses() {
      return this.availableIpv4Addresses;
   }   
   
   @optional @versionClass(version8.class)
   public void setAvailableIpv4Addresses(Integer availableIpv4Addresses) { 
      this.availableIpv4Addresses=availableIpv4Addresses;
   }
   
   @optional @versionClass(version8.class)
   public Integer getAvailableIpv6Addresses() {
      return this.availableIpv6Addresses;
   }   
   
   @optional @versionClass(version8.class)
   public void setAvailableIpv6Addresses(Integer availableIpv6Addresses) { 
      this.availableIpv6Addresses=availableIpv6Addresses;
   }
   
   @optional @versionClass(version8.class)
   public Integer getAllocatedIpv4Addresses() {
      return this.allocatedIpv4Addresses;
   }   
   
   @optional @versionClass(version8.class)
   public void setAllocatedIpv4Addresses(Integer allocatedIpv4Addresses) { 
      this.allocatedIpv4Addresses=allocatedIpv4Addresses;
   }
   
   @optional @versionClass(version8.class)
   public Integer getAllocatedIpv6Addresses() {
      return this.allocatedIpv6Addresses;
   }   
   
   @optional @versionClass(version8.class)
   public void setAllocatedIpv6Addresses(Integer allocatedIpv6Addresses) { 
      this.allocatedIpv6Addresses=allocatedIpv6Addresses;
   }
   
   // Lists all thirteen fields in property order, starting with a capacity of 520.
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(520);
      objString.append(IpPool.class.getCanonicalName());
      objString.append(":\n");
      objString.append("id = ");
            objString.append(this.id);
      objString.append(",\n");
   
      objString.append("name = ");
            objString.append(this.name);
      objString.append(",\n");
   
      objString.append("ipv4Config = ");
            // The nested config is shown only by class name and hex hash; a hashCode of 4096, for
            // example, gives "@1000", and its fields appear only through its own toString.
            if( this.ipv4Config == null ) {
         objString.append("null");
      } else {
         objString.append(ipv4Config.getClass().getName()).append('@').append(Integer.toHexString(ipv4Config.hashCode()));
      }
      objString.append(",\n");
   
      objString.append("ipv6Config = ");
            if( this.ipv6Config == null ) {
         objString.append("null");
      } else {
         objString.append(ipv6Config.getClass().getName()).append('@').append(Integer.toHexString(ipv6Config.hashCode()));
      }
      objString.append(",\n");
   
      objString.append("dnsDomain = ");
            objString.append(this.dnsDomain);
      objString.append(",\n");
   
      objString.append("dnsSearchPath = ");
            objString.append(this.dnsSearchPath);
      objString.append(",\n");
   
      objString.append("hostPrefix = ");
            objString.append(this.hostPrefix);
      objString.append(",\n");
   
      objString.append("httpProxy = ");
            objString.append(this.httpProxy);
      objString.append(",\n");
   
      objString.append("networkAssociation = ");
            // The Association array prints in its default identity form, "[L" plus the class name
            // plus ";@" and a hex hash, not as its entries.
            objString.append(this.networkAssociation);
      objString.append(",\n");
   
      objString.append("availableIpv4Addresses = ");
            objString.append(this.availableIpv4Addresses);
      objString.append(",\n");
   
      objString.append("availableIpv6Addresses = ");
            objString.append(this.availableIpv6Addresses);
      objString.append(",\n");
   
      objString.append("allocatedIpv4Addresses = ");
            objString.append(this.allocatedIpv4Addresses);
      objString.append(",\n");
   
      objString.append("allocatedIpv6Addresses = ");
            objString.append(this.allocatedIpv6Addresses);
      // The last counter is followed by "inherited from" and the superclass string, with no comma.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
