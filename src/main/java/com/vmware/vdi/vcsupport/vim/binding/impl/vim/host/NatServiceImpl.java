/*
 * Plain data holders for a NAT service description. The outer object pairs a key with a
 * Specification. ConfigImpl pairs a change operation and a key with a Specification.
 * SpecificationImpl holds switch, gateway, timeout and flag values, plus an array of port-forward
 * entries and one name-service entry. The objects link only through references held in their
 * fields. Every setter stores its argument unchanged and every getter returns the stored value,
 * with no validation. Each toString writes its own fields as name = value lines, then the
 * superclass text; nested objects and arrays appear only as a class name and hex hash.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NatService;

/**
 * @see NatService
 */
public class NatServiceImpl extends NatService {
   /**
    * Java serialization checks this value when reading an instance back, so changing it stops
    * previously serialized instances of this class from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * @see NatService
    */
   public static class ConfigImpl extends Config {
      private static final long serialVersionUID = 1L;
      /**
       * The change operation and key are plain strings with no check on allowed values, so any
       * string, including null, is accepted and kept.
       */
      private String changeOperation;
      private String key;
      /**
       * This holds a reference to the caller's Specification, not a copy, so later changes made
       * through that object are seen here.
       */
      private NatService.Specification spec;

      /**
       * Default constructor.
       */
      public ConfigImpl() {
      }

      /**
       * Parameterized constructor.
       */
      public ConfigImpl(String changeOperation, String key,
                        NatService.Specification spec) {
         // The fields are assigned directly with no null checks; the no-argument constructor
         // instead leaves all three fields null.
         this.changeOperation = changeOperation;
         this.key = key;
         this.spec = spec;
      }

      /**
       * @see NatService.Config
       */
      public String getChangeOperation() {
         return this.changeOperation;
      }

      /**
       * @see NatService.Config
       */
      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      /**
       * @see NatService.Config
       */
      public String getKey() {
         return this.key;
      }

      /**
       * @see NatService.Config
       */
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * @see NatService.Config
       */
      public NatService.Specification getSpec() {
         return this.spec;
      }

      /**
       * @see NatService.Config
       */
      public void setSpec(NatService.Specification spec) {
         this.spec = spec;
      }

      /**
       * Creates string representation.
       */
      @Override
      public String toString() {
         // The 120 is only a starting capacity. The builder grows as needed, so long values are
         // never cut off.
         StringBuilder builder = new StringBuilder(120);
         // The header is a fixed literal, so it prints this class name even when a subclass calls
         // this method, and it does not follow a rename or move.
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NatServiceImpl.ConfigImpl").append(":\n");
         // StringBuilder writes a null String as the text null. For example, changeOperation null
         // and key "k1" give the lines "changeOperation = null," and "key = k1,".
         builder.append("changeOperation").append(" = ").append(changeOperation).append(",\n");
         builder.append("key").append(" = ").append(key).append(",\n");
         builder.append("spec").append(" = ");
         // The else branch calls getClass and hashCode on spec, so this check keeps a null spec
         // from throwing NullPointerException.
         if (spec == null) {
            builder.append("null");
         } else {
            // Only the class name and the hex form of hashCode are written, so the nested spec's
            // own fields are not expanded here. For example, a hashCode of 255 prints as ff after
            // the @.
            builder.append(spec.getClass().getName()).append("@").append(Integer.toHexString(spec.hashCode()));
         }
         // The superclass text comes after a newline and the words "inherited from"; what it
         // contains is decided by the superclass toString.
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }

   /**
    * @see NatService
    */
   public static class SpecificationImpl extends Specification {
      private static final long serialVersionUID = 1L;
      private String virtualSwitch;
      /**
       * These flags and udpTimeout are primitives, so a default-constructed instance reads false
       * and 0. An explicit false or 0 cannot be told apart from a value never set.
       */
      private boolean activeFtp;
      private boolean allowAnyOui;
      private boolean configPort;
      private String ipGatewayAddress;
      private int udpTimeout;
      /**
       * Null and an empty array are both accepted and stay distinct; the length is not bounded
       * here.
       */
      private NatService.PortForwardSpecification[] portForward;
      private NatService.NameServiceSpec nameService;

      /**
       * Default constructor.
       */
      public SpecificationImpl() {
      }

      /**
       * Parameterized constructor.
       */
      public SpecificationImpl(String virtualSwitch,
                               boolean activeFtp,
                               boolean allowAnyOui,
                               boolean configPort,
                               String ipGatewayAddress,
                               int udpTimeout,
                               NatService.PortForwardSpecification[] portForward,
                               NatService.NameServiceSpec nameService) {
         // Each argument is stored as given, in declaration order, without checks or copies.
         this.virtualSwitch = virtualSwitch;
         this.activeFtp = activeFtp;
         this.allowAnyOui = allowAnyOui;
         this.configPort = configPort;
         this.ipGatewayAddress = ipGatewayAddress;
         this.udpTimeout = udpTimeout;
         // The caller's array itself is stored, so writing into that array afterwards changes this
         // specification too.
         this.portForward = portForward;
         this.nameService = nameService;
      }

      /**
       * @see NatService.Specification
       */
      public String getVirtualSwitch() {
         return this.virtualSwitch;
      }

      /**
       * @see NatService.Specification
       */
      public void setVirtualSwitch(String virtualSwitch) {
         this.virtualSwitch = virtualSwitch;
      }

      /**
       * @see NatService.Specification
       */
      public boolean isActiveFtp() {
         return this.activeFtp;
      }

      /**
       * @see NatService.Specification
       */
      public void setActiveFtp(boolean activeFtp) {
         this.activeFtp = activeFtp;
      }

      /**
       * @see NatService.Specification
       */
      public boolean isAllowAnyOui() {
         return this.allowAnyOui;
      }

      /**
       * @see NatService.Specification
       */
      public void setAllowAnyOui(boolean allowAnyOui) {
         this.allowAnyOui = allowAnyOui;
      }

      /**
       * @see NatService.Specification
       */
      public boolean isConfigPort() {
         return this.configPort;
      }

      /**
       * @see NatService.Specification
       */
      public void setConfigPort(boolean configPort) {
         this.configPort = configPort;
      }

      /**
       * @see NatService.Specification
       */
      public String getIpGatewayAddress() {
         return this.ipGatewayAddress;
      }

      /**
       * @see NatService.Specification
       */
      public void setIpGatewayAddress(String ipGatewayAddress) {
         this.ipGatewayAddress = ipGatewayAddress;
      }

      /**
       * @see NatService.Specification
       */
      public int getUdpTimeout() {
         return this.udpTimeout;
      }

      /**
       * @see NatService.Specification
       */
      public void setUdpTimeout(int udpTimeout) {
         this.udpTimeout = udpTimeout;
      }

      /**
       * @see NatService.Specification
       */
      public NatService.PortForwardSpecification[] getPortForward() {
         // This returns the stored array, not a copy, so replacing its elements alters this
         // object's state.
         return this.portForward;
      }

      /**
       * @see NatService.Specification
       */
      public void setPortForward(NatService.PortForwardSpecification[] portForward) {
         this.portForward = portForward;
      }

      /**
       * @see NatService.Specification
       */
      public NatService.NameServiceSpec getNameService() {
         return this.nameService;
      }

      /**
       * @see NatService.Specification
       */
      public void setNameService(NatService.NameServiceSpec nameService) {
         this.nameService = nameService;
      }

      /**
       * Creates string representation.
       */
      @Override
      public String toString() {
         // The 320 is an initial capacity only; output longer than that just makes the builder
         // grow.
         StringBuilder builder = new StringBuilder(320);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NatServiceImpl.SpecificationImpl").append(":\n");
         builder.append("virtualSwitch").append(" = ").append(virtualSwitch).append(",\n");
         builder.append("activeFtp").append(" = ").append(activeFtp).append(",\n");
         builder.append("allowAnyOui").append(" = ").append(allowAnyOui).append(",\n");
         builder.append("configPort").append(" = ").append(configPort).append(",\n");
         builder.append("ipGatewayAddress").append(" = ").append(ipGatewayAddress).append(",\n");
         builder.append("udpTimeout").append(" = ").append(udpTimeout).append(",\n");
         // An array goes through its default toString, which gives a type name and a hash rather
         // than the entries; a null array prints as null.
         builder.append("portForward").append(" = ").append(portForward).append(",\n");
         builder.append("nameService").append(" = ");
         if (nameService == null) {
            builder.append("null");
         } else {
            // Like ConfigImpl.toString, this writes the name-service object's class and hex
            // hashCode, not its contents, and relies on the null check above to avoid a
            // NullPointerException.
            builder.append(nameService.getClass().getName()).append("@").append(Integer.toHexString(nameService.hashCode()));
         }
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }

   /**
    * @see NatService
    */
   public static class NameServiceSpecImpl extends NameServiceSpec {
      private static final long serialVersionUID = 1L;
      /**
       * The counters and timeouts are ints with no range checks, so zero or negative values are
       * stored as given. A default instance holds false for dnsAutoDetect and 0 for each int.
       */
      private boolean dnsAutoDetect;
      private String dnsPolicy;
      private int dnsRetries;
      private int dnsTimeout;
      /**
       * The name-server list is kept by reference and may be null or empty.
       */
      private String[] dnsNameServer;
      private int nbdsTimeout;
      private int nbnsRetries;
      private int nbnsTimeout;

      /**
       * Default constructor.
       */
      public NameServiceSpecImpl() {
      }

      /**
       * Parameterized constructor.
       */
      public NameServiceSpecImpl(boolean dnsAutoDetect,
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
         // The array is stored as passed, so later edits to it by the caller show up in this
         // object.
         this.dnsNameServer = dnsNameServer;
         this.nbdsTimeout = nbdsTimeout;
         this.nbnsRetries = nbnsRetries;
         this.nbnsTimeout = nbnsTimeout;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public boolean isDnsAutoDetect() {
         return this.dnsAutoDetect;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setDnsAutoDetect(boolean dnsAutoDetect) {
         this.dnsAutoDetect = dnsAutoDetect;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public String getDnsPolicy() {
         return this.dnsPolicy;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setDnsPolicy(String dnsPolicy) {
         this.dnsPolicy = dnsPolicy;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public int getDnsRetries() {
         return this.dnsRetries;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setDnsRetries(int dnsRetries) {
         this.dnsRetries = dnsRetries;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public int getDnsTimeout() {
         return this.dnsTimeout;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setDnsTimeout(int dnsTimeout) {
         this.dnsTimeout = dnsTimeout;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public String[] getDnsNameServer() {
         // This returns the same array held in the field; callers that modify it modify this spec.
         return this.dnsNameServer;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setDnsNameServer(String[] dnsNameServer) {
         this.dnsNameServer = dnsNameServer;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public int getNbdsTimeout() {
         return this.nbdsTimeout;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setNbdsTimeout(int nbdsTimeout) {
         this.nbdsTimeout = nbdsTimeout;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public int getNbnsRetries() {
         return this.nbnsRetries;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setNbnsRetries(int nbnsRetries) {
         this.nbnsRetries = nbnsRetries;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public int getNbnsTimeout() {
         return this.nbnsTimeout;
      }

      /**
       * @see NatService.NameServiceSpec
       */
      public void setNbnsTimeout(int nbnsTimeout) {
         this.nbnsTimeout = nbnsTimeout;
      }

      /**
       * Creates string representation.
       */
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder(320);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NatServiceImpl.NameServiceSpecImpl").append(":\n");
         builder.append("dnsAutoDetect").append(" = ").append(dnsAutoDetect).append(",\n");
         builder.append("dnsPolicy").append(" = ").append(dnsPolicy).append(",\n");
         builder.append("dnsRetries").append(" = ").append(dnsRetries).append(",\n");
         builder.append("dnsTimeout").append(" = ").append(dnsTimeout).append(",\n");
         // The array prints by its default type-and-hash form, so the server entries themselves
         // never appear in this text.
         builder.append("dnsNameServer").append(" = ").append(dnsNameServer).append(",\n");
         builder.append("nbdsTimeout").append(" = ").append(nbdsTimeout).append(",\n");
         builder.append("nbnsRetries").append(" = ").append(nbnsRetries).append(",\n");
         // This last field line has no trailing comma. For nbnsTimeout 5, the text reads
         // "nbnsTimeout = 5" followed directly by a newline and "inherited from".
         builder.append("nbnsTimeout").append(" = ").append(nbnsTimeout);
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }

   /**
    * @see NatService
    */
   public static class PortForwardSpecificationImpl extends PortForwardSpecification {
      /**
       * This serial version is fixed independently of the other nested classes, because each
       * serializable class carries its own value.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Type and name are free-form strings; no set of allowed values is enforced.
       */
      private String type;
      private String name;
      /**
       * The ports are plain ints and are not limited to any range here, so 0, negative values and
       * values above 65535 are stored unchanged.
       */
      private int hostPort;
      private int guestPort;
      private String guestIpAddress;

      /**
       * Default constructor.
       */
      public PortForwardSpecificationImpl() {
      }

      /**
       * Parameterized constructor.
       */
      public PortForwardSpecificationImpl(String type,
                                          String name,
                                          int hostPort,
                                          int guestPort,
                                          String guestIpAddress) {
         // Values are assigned without validation; the default constructor instead leaves the
         // strings null and both ports 0.
         this.type = type;
         this.name = name;
         this.hostPort = hostPort;
         this.guestPort = guestPort;
         this.guestIpAddress = guestIpAddress;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public String getType() {
         return this.type;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public void setType(String type) {
         this.type = type;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public String getName() {
         return this.name;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public void setName(String name) {
         this.name = name;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public int getHostPort() {
         return this.hostPort;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public void setHostPort(int hostPort) {
         this.hostPort = hostPort;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public int getGuestPort() {
         return this.guestPort;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public void setGuestPort(int guestPort) {
         this.guestPort = guestPort;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public String getGuestIpAddress() {
         return this.guestIpAddress;
      }

      /**
       * @see NatService.PortForwardSpecification
       */
      public void setGuestIpAddress(String guestIpAddress) {
         this.guestIpAddress = guestIpAddress;
      }

      /**
       * Creates string representation.
       */
      @Override
      public String toString() {
         // The 200 is a starting capacity and grows if the text is longer.
         StringBuilder builder = new StringBuilder(200);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NatServiceImpl.PortForwardSpecificationImpl").append(":\n");
         builder.append("type").append(" = ").append(type).append(",\n");
         builder.append("name").append(" = ").append(name).append(",\n");
         builder.append("hostPort").append(" = ").append(hostPort).append(",\n");
         builder.append("guestPort").append(" = ").append(guestPort).append(",\n");
         builder.append("guestIpAddress").append(" = ").append(guestIpAddress);
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }

   /**
    * These key and spec fields are separate from the ones in ConfigImpl, so setting one object's
    * key does not change the other's.
    */
   private String key;
   private NatService.Specification spec;

   /**
    * Default constructor.
    */
   public NatServiceImpl() {
   }

   /**
    * Parameterized constructor.
    */
   public NatServiceImpl(String key, NatService.Specification spec) {
      // Both values are stored as given; a null spec is allowed and is printed as null by
      // toString.
      this.key = key;
      this.spec = spec;
   }

   /**
    * @see NatService
    */
   public String getKey() {
      return this.key;
   }

   /**
    * @see NatService
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * @see NatService
    */
   public NatService.Specification getSpec() {
      return this.spec;
   }

   /**
    * @see NatService
    */
   public void setSpec(NatService.Specification spec) {
      this.spec = spec;
   }

   /**
    * Creates string representation.
    */
   @Override
   public String toString() {
      // The 80 is an initial capacity only; the builder grows to fit the spec's class name and the
      // inherited text.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.NatServiceImpl").append(":\n");
      builder.append("key").append(" = ").append(key).append(",\n");
      builder.append("spec").append(" = ");
      if (spec == null) {
         builder.append("null");
      } else {
         // The spec appears as its class name and hex hashCode. A SpecificationImpl instance
         // therefore shows its nested class name here, not its field values.
         builder.append(spec.getClass().getName()).append("@").append(Integer.toHexString(spec.hashCode()));
      }
      // The superclass toString output is appended last, after the "inherited from" marker.
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
