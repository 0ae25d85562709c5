package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("HostNatService")
@versionClass(version2.class)
@propertyOrder({"key", "spec"})
/**
 * The NatService data object type describes a logical NAT service
 * instance.
 */
public class NatService extends DynamicDataImpl {

   // Identifier of this instance. Config carries a key of the same name alongside its own spec.
   public String key;

   public Specification spec;

   public NatService() {
   }

   // Both values are stored as given. The spec object is shared with the caller, not copied.
   public NatService(String key, Specification spec) {
      this.key = key;
      this.spec = spec;
   }

   @data
   @wsdlName("HostNatServicePortForwardSpec")
   @versionClass(version2.class)
   @propertyOrder({"type", "name", "hostPort", "guestPort", "guestIpAddress"})
   /**
    * The NatServicePortForwardSpecification data object
    * type describes a port forwarding rule to be implemented by a NAT
    * service instance.
    */
   public static class PortForwardSpecification extends DynamicDataImpl {

      public String type;

      /**
       * Name of the forwarding rule.
       */
      public String name;

      /**
       * Number of the port on the host's NAT
       * IP address where traffic will be intercepted.
       */
      public int hostPort;

      /**
       * Number of the port in the guest that will
       * receive traffic from the host IP address.
       */
      public int guestPort;

      /**
       * Guest IP address that will receive traffic
       * from the host IP address.
       */
      public String guestIpAddress;

      // Leaves both ports at 0 and all strings null until they are set.
      public PortForwardSpecification() {
      }

      public PortForwardSpecification(
            String type,
            String name,
            int hostPort,
            int guestPort,
            String guestIpAddress) {
         this.type = type;
         this.name = name;
         this.hostPort = hostPort;
         this.guestPort = guestPort;
         this.guestIpAddress = guestIpAddress;
      }

      @versionClass(version2.class)
      public String getType() {
         return type;
      }

      @versionClass(version2.class)
      public void setType(String type) {
         this.type = type;
      }

      /**
       * Name of the forwarding rule.
       */
      @versionClass(version2.class)
      public String getName() {
         return name;
      }

      /**
       * Name of the forwarding rule.
       */
      @versionClass(version2.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Number of the port on the host's NAT
       * IP address where traffic will be intercepted.
       */
      @versionClass(version2.class)
      public int getHostPort() {
         return hostPort;
      }

      /**
       * Number of the port on the host's NAT
       * IP address where traffic will be intercepted.
       */
      @versionClass(version2.class)
      public void setHostPort(int hostPort) {
         // No range check. Any int, including negatives or values above 65535, is stored
         // unchanged; the same holds for guestPort.
         this.hostPort = hostPort;
      }

      /**
       * Number of the port in the guest that will
       * receive traffic from the host IP address.
       */
      @versionClass(version2.class)
      public int getGuestPort() {
         return guestPort;
      }

      /**
       * Number of the port in the guest that will
       * receive traffic from the host IP address.
       */
      @versionClass(version2.class)
      public void setGuestPort(int guestPort) {
         this.guestPort = guestPort;
      }

      /**
       * Guest IP address that will receive traffic
       * from the host IP address.
       */
      @versionClass(version2.class)
      public String getGuestIpAddress() {
         return guestIpAddress;
      }

      /**
       * Guest IP address that will receive traffic
       * from the host IP address.
       */
      @versionClass(version2.class)
      public void setGuestIpAddress(String guestIpAddress) {
         this.guestIpAddress = guestIpAddress;
      }

      public String toString() {
         // 200 is only an initial capacity hint, and the builder grows past it if the fields are
         // longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.NatService.PortForwardSpecification:\n");
         objString.append("type = ").append(this.type).append(",\n");
         objString.append("name = ").append(this.name).append(",\n");
         // Ints print as plain decimal, so an unset port shows as 0.
         objString.append("hostPort = ").append(this.hostPort).append(",\n");
         objString.append("guestPort = ").append(this.guestPort).append(",\n");
         objString.append("guestIpAddress = ").append(this.guestIpAddress).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("HostNatServiceNameServiceSpec")
   @versionClass(version2.class)
   @propertyOrder({"dnsAutoDetect", "dnsPolicy", "dnsRetries", "dnsTimeout", "dnsNameServer", "nbdsTimeout", "nbnsRetries", "nbnsTimeout"})
   /**
    * The NatServiceNameServiceSpecification data object type
    * specifies DNS and NetBIOS service settings for a NAT service
    * instance.
    */
   public static class NameServiceSpec extends DynamicDataImpl {

      // Primitive settings can never be null. After the no-argument constructor they read as false
      // or 0, and an unset value can't be told apart from an explicit 0 or false.
      public boolean dnsAutoDetect;

      public String dnsPolicy;

      /**
       * Number of retry attempts for DNS lookup.
       */
      public int dnsRetries;

      public int dnsTimeout;

      /**
       * IP address list of DNS servers.
       */
      public String[] dnsNameServer;

      public int nbdsTimeout;

      /**
       * Number of retry attempts for NetBIOS name
       * lookup.
       */
      public int nbnsRetries;

      public int nbnsTimeout;

      public NameServiceSpec() {
      }

      public NameServiceSpec(
            boolean dnsAutoDetect,
            String dnsPolicy,
            int dnsRetries,
            int dnsTimeout,
            String[] dnsNameServer,
            int nbdsTimeout,
            int nbnsRetries,
            int nbnsTimeout) {
         this.dnsAutoDetect = dnsAutoDetect;
         this.dnsPolicy = dnsPolicy;
         this.dnsRetries = dnsRetries;
         this.dnsTimeout = dnsTimeout;
         // The name server array is kept by reference, so the caller and this object see the same
         // entries.
         this.dnsNameServer = dnsNameServer;
         this.nbdsTimeout = nbdsTimeout;
         this.nbnsRetries = nbnsRetries;
         this.nbnsTimeout = nbnsTimeout;
      }

      @versionClass(version2.class)
      public boolean isDnsAutoDetect() {
         return dnsAutoDetect;
      }

      @versionClass(version2.class)
      public void setDnsAutoDetect(boolean dnsAutoDetect) {
         this.dnsAutoDetect = dnsAutoDetect;
      }

      @versionClass(version2.class)
      public String getDnsPolicy() {
         return dnsPolicy;
      }

      @versionClass(version2.class)
      public void setDnsPolicy(String dnsPolicy) {
         this.dnsPolicy = dnsPolicy;
      }

      /**
       * Number of retry attempts for DNS lookup.
       */
      @versionClass(version2.class)
      public int getDnsRetries() {
         return dnsRetries;
      }

      /**
       * Number of retry attempts for DNS lookup.
       */
      @versionClass(version2.class)
      public void setDnsRetries(int dnsRetries) {
         this.dnsRetries = dnsRetries;
      }

      @versionClass(version2.class)
      public int getDnsTimeout() {
         return dnsTimeout;
      }

      @versionClass(version2.class)
      public void setDnsTimeout(int dnsTimeout) {
         this.dnsTimeout = dnsTimeout;
      }

      /**
       * IP address list of DNS servers.
       */
      @map
      @versionClass(version2.class)
      @optional
      public String[] getDnsNameServer() {
         // This is the only optional member of this type and may be null, so check it before
         // iterating. The array returned is the stored one, not a copy.
         return dnsNameServer;
      }

      /**
       * IP address list of DNS servers.
       */
      @map
      @versionClass(version2.class)
      @optional
      public void setDnsNameServer(String[] dnsNameServer) {
         this.dnsNameServer = dnsNameServer;
      }

      @versionClass(version2.class)
      public int getNbdsTimeout() {
         return nbdsTimeout;
      }

      @versionClass(version2.class)
      public void setNbdsTimeout(int nbdsTimeout) {
         this.nbdsTimeout = nbdsTimeout;
      }

      /**
       * Number of retry attempts for NetBIOS name
       * lookup.
       */
      @versionClass(version2.class)
      public int getNbnsRetries() {
         return nbnsRetries;
      }

      /**
       * Number of retry attempts for NetBIOS name
       * lookup.
       */
      @versionClass(version2.class)
      public void setNbnsRetries(int nbnsRetries) {
         this.nbnsRetries = nbnsRetries;
      }

      @versionClass(version2.class)
      public int getNbnsTimeout() {
         return nbnsTimeout;
      }

      @versionClass(version2.class)
      public void setNbnsTimeout(int nbnsTimeout) {
         this.nbnsTimeout = nbnsTimeout;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.host.NatService.NameServiceSpec:\n");
         objString.append("dnsAutoDetect = ").append(this.dnsAutoDetect).append(",\n");
         objString.append("dnsPolicy = ").append(this.dnsPolicy).append(",\n");
         objString.append("dnsRetries = ").append(this.dnsRetries).append(",\n");
         objString.append("dnsTimeout = ").append(this.dnsTimeout).append(",\n");
         // An array appended this way prints its type and hash code, not the server addresses.
         objString.append("dnsNameServer = ").append(this.dnsNameServer).append(",\n");
         objString.append("nbdsTimeout = ").append(this.nbdsTimeout).append(",\n");
         objString.append("nbnsRetries = ").append(this.nbnsRetries).append(",\n");
         objString.append("nbnsTimeout = ").append(this.nbnsTimeout).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("HostNatServiceSpec")
   @versionClass(version2.class)
   @propertyOrder({"virtualSwitch", "activeFtp", "allowAnyOui", "configPort", "ipGatewayAddress", "udpTimeout", "portForward", "nameService"})
   /**
    * The NatServiceSpecification data object
    * type specifies the implementation of a NAT
    * service instance.
    */
   public static class Specification extends DynamicDataImpl {

      /**
       * Name of the virtual switch this NAT service
       * instance is bound to.
       */
      public String virtualSwitch;

      // The three flags default to false, and udpTimeout to 0, when the no-argument constructor is
      // used.
      public boolean activeFtp;

      public boolean allowAnyOui;

      public boolean configPort;

      public String ipGatewayAddress;

      public int udpTimeout;

      /**
       * Collection of forwarding rules to be exported
       * for this NAT service instance.
       */
      public PortForwardSpecification[] portForward;

      /**
       * DNS and NetBIOS values to use for
       * this NAT service instance.
       */
      public NameServiceSpec nameService;

      public Specification() {
      }

      public Specification(
            String virtualSwitch,
            boolean activeFtp,
            boolean allowAnyOui,
            boolean configPort,
            String ipGatewayAddress,
            int udpTimeout,
            PortForwardSpecification[] portForward,
            NameServiceSpec nameService) {
         this.virtualSwitch = virtualSwitch;
         this.activeFtp = activeFtp;
         this.allowAnyOui = allowAnyOui;
         this.configPort = configPort;
         this.ipGatewayAddress = ipGatewayAddress;
         this.udpTimeout = udpTimeout;
         // The forwarding rules array and its elements are stored by reference. Editing them later
         // changes this spec.
         this.portForward = portForward;
         this.nameService = nameService;
      }

      /**
       * Name of the virtual switch this NAT service
       * instance is bound to.
       */
      @versionClass(version2.class)
      public String getVirtualSwitch() {
         return virtualSwitch;
      }

      /**
       * Name of the virtual switch this NAT service
       * instance is bound to.
       */
      @versionClass(version2.class)
      public void setVirtualSwitch(String virtualSwitch) {
         this.virtualSwitch = virtualSwitch;
      }

      @versionClass(version2.class)
      public boolean isActiveFtp() {
         return activeFtp;
      }

      @versionClass(version2.class)
      public void setActiveFtp(boolean activeFtp) {
         this.activeFtp = activeFtp;
      }

      @versionClass(version2.class)
      public boolean isAllowAnyOui() {
         return allowAnyOui;
      }

      @versionClass(version2.class)
      public void setAllowAnyOui(boolean allowAnyOui) {
         this.allowAnyOui = allowAnyOui;
      }

      @versionClass(version2.class)
      public boolean isConfigPort() {
         return configPort;
      }

      @versionClass(version2.class)
      public void setConfigPort(boolean configPort) {
         this.configPort = configPort;
      }

      @versionClass(version2.class)
      public String getIpGatewayAddress() {
         return ipGatewayAddress;
      }

      @versionClass(version2.class)
      public void setIpGatewayAddress(String ipGatewayAddress) {
         this.ipGatewayAddress = ipGatewayAddress;
      }

      @versionClass(version2.class)
      public int getUdpTimeout() {
         return udpTimeout;
      }

      @versionClass(version2.class)
      public void setUdpTimeout(int udpTimeout) {
         this.udpTimeout = udpTimeout;
      }

      /**
       * Collection of forwarding rules to be exported
       * for this NAT service instance.
       */
      @list
      @versionClass(version2.class)
      @optional
      public PortForwardSpecification[] getPortForward() {
         // Optional, so it may be null when no rules are set. The stored array itself is returned,
         // not a copy.
         return portForward;
      }

      /**
       * Collection of forwarding rules to be exported
       * for this NAT service instance.
       */
      @list
      @versionClass(version2.class)
      @optional
      public void setPortForward(PortForwardSpecification[] portForward) {
         this.portForward = portForward;
      }

      /**
       * DNS and NetBIOS values to use for
       * this NAT service instance.
       */
      @versionClass(version2.class)
      @optional
      public NameServiceSpec getNameService() {
         // Optional; null means no name service settings are attached to this spec.
         return nameService;
      }

      /**
       * DNS and NetBIOS values to use for
       * this NAT service instance.
       */
      @versionClass(version2.class)
      @optional
      public void setNameService(NameServiceSpec nameService) {
         this.nameService = nameService;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.host.NatService.Specification:\n");
         objString.append("virtualSwitch = ").append(this.virtualSwitch).append(",\n");
         objString.append("activeFtp = ").append(this.activeFtp).append(",\n");
         objString.append("allowAnyOui = ").append(this.allowAnyOui).append(",\n");
         objString.append("configPort = ").append(this.configPort).append(",\n");
         objString.append("ipGatewayAddress = ").append(this.ipGatewayAddress).append(",\n");
         objString.append("udpTimeout = ").append(this.udpTimeout).append(",\n");
         // Prints the array's type and hash code, not the individual forwarding rules. Call
         // toString on each element to see them.
         objString.append("portForward = ").append(this.portForward).append(",\n");
         objString.append("nameService = ");
         // The nested name service is shown only as class name and hex hash code, so its DNS and
         // NetBIOS values do not appear here.
         if (this.nameService == null) {
            objString.append("null");
         } else {
            objString.append(this.nameService.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.nameService.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("HostNatServiceConfig")
   @versionClass(version2.class)
   @propertyOrder({"changeOperation", "key", "spec"})
   /**
    * The NatServiceConfiguration data
    * object type specifies the NAT service instance to be added,
    * removed, or updated.
    */
   public static class Config extends DynamicDataImpl {

      public String changeOperation;

      /**
       * Logical name for the NAT service instance.
       */
      public String key;

      /**
       * The configuration of a service instance.
       */
      public Specification spec;

      public Config() {
      }

      public Config(
            String changeOperation,
            String key,
            Specification spec) {
         this.changeOperation = changeOperation;
         this.key = key;
         this.spec = spec;
      }

      // Only changeOperation is marked optional in this type; key and spec carry no optional
      // marker.
      @optional
      @versionClass(version2.class)
      public String getChangeOperation() {
         return changeOperation;
      }

      @optional
      @versionClass(version2.class)
      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      /**
       * Logical name for the NAT service instance.
       */
      @versionClass(version2.class)
      public String getKey() {
         return key;
      }

      /**
       * Logical name for the NAT service instance.
       */
      @versionClass(version2.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * The configuration of a service instance.
       */
      @versionClass(version2.class)
      public Specification getSpec() {
         return spec;
      }

      /**
       * The configuration of a service instance.
       */
      @versionClass(version2.class)
      public void setSpec(Specification spec) {
         // Replaces the reference only. The previous spec is not cleared and the new one is not
         // copied.
         this.spec = spec;
      }

      public String toString() {
         // The key is printed in full, but the spec is summarized rather than expanded. That keeps
         // the output short no matter how many forwarding rules the spec holds.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.NatService.Config:\n");
         objString.append("changeOperation = ").append(this.changeOperation).append(",\n");
         objString.append("key = ").append(this.key).append(",\n");
         objString.append("spec = ");
         if (this.spec == null) {
            objString.append("null");
         } else {
            objString.append(this.spec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.spec.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   @versionClass(version2.class)
   public String getKey() {
      return key;
   }

   @versionClass(version2.class)
   public void setKey(String key) {
      this.key = key;
   }

   @versionClass(version2.class)
   public Specification getSpec() {
      return spec;
   }

   @versionClass(version2.class)
   public void setSpec(Specification spec) {
      this.spec = spec;
   }

   // Like Config, this prints the key in full and reduces the spec to its class name and hex hash
   // code.
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.NatService:\n");
      objString.append("key = ").append(this.key).append(",\n");
      objString.append("spec = ");
      if (this.spec == null) {
         objString.append("null");
      } else {
         objString.append(this.spec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.spec.hashCode()));
      }
      objString.append("\n");
      // The superclass string is appended last, after this type's own fields.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
