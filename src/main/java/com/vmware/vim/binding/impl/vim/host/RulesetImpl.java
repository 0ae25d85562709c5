package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Ruleset;

/**
 * Ruleset data holder. Values are stored exactly as given, with no validation of ports, prefix
 * lengths, addresses or strings.
 */
@SuppressWarnings("all")
public class RulesetImpl
   extends Ruleset
{
   private static final long serialVersionUID = 1L;

   private java.lang.String key;
   private java.lang.String label;
   /**
    * required and enabled are primitives, so the no-argument constructor leaves both false rather
    * than unset.
    */
   private boolean required;
   private com.vmware.vim.binding.vim.host.Ruleset.Rule[] rule;
   private java.lang.String service;
   private boolean enabled;
   /**
    * The same IpList object may be placed here and in a RulesetSpecImpl. Since only the reference
    * is kept, a change made through one is seen through the other.
    */
   private com.vmware.vim.binding.vim.host.Ruleset.IpList allowedHosts;

   public RulesetImpl()
   {
   }

   /**
    * key, label and service are strings, and required and enabled are booleans, all positional.
    * Swapping two of the same type compiles silently.
    */
   public RulesetImpl(java.lang.String key,
                      java.lang.String label,
                      boolean required,
                      com.vmware.vim.binding.vim.host.Ruleset.Rule[] rule,
                      java.lang.String service,
                      boolean enabled,
                      com.vmware.vim.binding.vim.host.Ruleset.IpList allowedHosts)
   {
      this.key = key;
      this.label = label;
      this.required = required;
      this.rule = rule;
      this.service = service;
      this.enabled = enabled;
      this.allowedHosts = allowedHosts;
   }

   /**
    * @see com.vmware.vim.binding.vim.host.Ruleset.IpNetwork
    */
   public static class IpNetworkImpl
      extends Ruleset.IpNetwork
   {
      private static final long serialVersionUID = 1L;

      private java.lang.String network;
      /**
       * Any int is accepted here, including negative values. Nothing checks it against the form of
       * network.
       */
      private int prefixLength;

      public IpNetworkImpl()
      {
      }

      public IpNetworkImpl(java.lang.String network,
                           int prefixLength)
      {
         this.network = network;
         this.prefixLength = prefixLength;
      }

      public java.lang.String getNetwork()
      {
         return this.network;
      }

      public void setNetwork(java.lang.String network)
      {
         this.network = network;
      }

      public int getPrefixLength()
      {
         return this.prefixLength;
      }

      public void setPrefixLength(int prefixLength)
      {
         this.prefixLength = prefixLength;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(80);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.RulesetImpl.IpNetworkImpl");
         objNameString.append(":\n");
         objNameString.append("network").append(" = ").append(this.network).append(",\n");
         objNameString.append("prefixLength").append(" = ").append(this.prefixLength);
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.host.Ruleset.IpList
    */
   public static class IpListImpl
      extends Ruleset.IpList
   {
      private static final long serialVersionUID = 1L;

      /**
       * Both arrays are stored by reference. Null and empty arrays are kept exactly as given.
       */
      private java.lang.String[] ipAddress;
      private com.vmware.vim.binding.vim.host.Ruleset.IpNetwork[] ipNetwork;
      /**
       * This is a separate flag. Setting it neither clears nor checks ipAddress or ipNetwork.
       */
      private boolean allIp;

      public IpListImpl()
      {
      }

      public IpListImpl(java.lang.String[] ipAddress,
                        com.vmware.vim.binding.vim.host.Ruleset.IpNetwork[] ipNetwork,
                        boolean allIp)
      {
         this.ipAddress = ipAddress;
         this.ipNetwork = ipNetwork;
         this.allIp = allIp;
      }

      public java.lang.String[] getIpAddress()
      {
         return this.ipAddress;
      }

      public void setIpAddress(java.lang.String[] ipAddress)
      {
         this.ipAddress = ipAddress;
      }

      public com.vmware.vim.binding.vim.host.Ruleset.IpNetwork[] getIpNetwork()
      {
         return this.ipNetwork;
      }

      public void setIpNetwork(com.vmware.vim.binding.vim.host.Ruleset.IpNetwork[] ipNetwork)
      {
         this.ipNetwork = ipNetwork;
      }

      public boolean isAllIp()
      {
         return this.allIp;
      }

      public void setAllIp(boolean allIp)
      {
         this.allIp = allIp;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(120);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.RulesetImpl.IpListImpl");
         objNameString.append(":\n");
         // Both arrays print as type and identity hash, so addresses and networks never appear in
         // this text.
         objNameString.append("ipAddress").append(" = ").append(this.ipAddress).append(",\n");
         objNameString.append("ipNetwork").append(" = ").append(this.ipNetwork).append(",\n");
         objNameString.append("allIp").append(" = ").append(this.allIp);
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.host.Ruleset.RulesetSpec
    */
   public static class RulesetSpecImpl
      extends Ruleset.RulesetSpec
   {
      private static final long serialVersionUID = 1L;

      /**
       * Null when never set. The reference passed in is kept, not copied.
       */
      private com.vmware.vim.binding.vim.host.Ruleset.IpList allowedHosts;

      public RulesetSpecImpl()
      {
      }

      public RulesetSpecImpl(com.vmware.vim.binding.vim.host.Ruleset.IpList allowedHosts)
      {
         this.allowedHosts = allowedHosts;
      }

      public com.vmware.vim.binding.vim.host.Ruleset.IpList getAllowedHosts()
      {
         return this.allowedHosts;
      }

      public void setAllowedHosts(com.vmware.vim.binding.vim.host.Ruleset.IpList allowedHosts)
      {
         this.allowedHosts = allowedHosts;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(40);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.RulesetImpl.RulesetSpecImpl");
         objNameString.append(":\n");
         objNameString.append("allowedHosts").append(" = ");
         if (this.allowedHosts == null) {
            objNameString.append("null");
         } else {
            objNameString.append(this.allowedHosts.getClass().getName()).append("@")
               .append(Integer.toHexString(this.allowedHosts.hashCode()));
         }
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.host.Ruleset.Rule
    */
   public static class RuleImpl
      extends Ruleset.Rule
   {
      private static final long serialVersionUID = 1L;

      private int port;
      /**
       * An Integer rather than an int, so it can be null and stays null after the no-argument
       * constructor, while port defaults to 0. Unboxing a null endPort into an int throws
       * NullPointerException.
       */
      private java.lang.Integer endPort;
      private com.vmware.vim.binding.vim.host.Ruleset.Rule.Direction direction;
      private com.vmware.vim.binding.vim.host.Ruleset.Rule.PortType portType;
      private java.lang.String protocol;

      public RuleImpl()
      {
      }

      /**
       * Nothing checks that endPort is at least port. Any pair of values is stored.
       */
      public RuleImpl(int port,
                      java.lang.Integer endPort,
                      com.vmware.vim.binding.vim.host.Ruleset.Rule.Direction direction,
                      com.vmware.vim.binding.vim.host.Ruleset.Rule.PortType portType,
                      java.lang.String protocol)
      {
         this.port = port;
         this.endPort = endPort;
         this.direction = direction;
         this.portType = portType;
         this.protocol = protocol;
      }

      public int getPort()
      {
         return this.port;
      }

      public void setPort(int port)
      {
         this.port = port;
      }

      public java.lang.Integer getEndPort()
      {
         return this.endPort;
      }

      public void setEndPort(java.lang.Integer endPort)
      {
         this.endPort = endPort;
      }

      public com.vmware.vim.binding.vim.host.Ruleset.Rule.Direction getDirection()
      {
         return this.direction;
      }

      public void setDirection(com.vmware.vim.binding.vim.host.Ruleset.Rule.Direction direction)
      {
         this.direction = direction;
      }

      public com.vmware.vim.binding.vim.host.Ruleset.Rule.PortType getPortType()
      {
         return this.portType;
      }

      public void setPortType(com.vmware.vim.binding.vim.host.Ruleset.Rule.PortType portType)
      {
         this.portType = portType;
      }

      public java.lang.String getProtocol()
      {
         return this.protocol;
      }

      public void setProtocol(java.lang.String protocol)
      {
         this.protocol = protocol;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(200);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.RulesetImpl.RuleImpl");
         objNameString.append(":\n");
         objNameString.append("port").append(" = ").append(this.port).append(",\n");
         objNameString.append("endPort").append(" = ").append(this.endPort).append(",\n");
         // direction and portType print through their own toString, unlike the nested objects
         // elsewhere that print as class name and hash. A null value prints as null.
         objNameString.append("direction").append(" = ").append(this.direction).append(",\n");
         objNameString.append("portType").append(" = ").append(this.portType).append(",\n");
         objNameString.append("protocol").append(" = ").append(this.protocol);
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   public java.lang.String getKey()
   {
      return this.key;
   }

   public void setKey(java.lang.String key)
   {
      this.key = key;
   }

   public java.lang.String getLabel()
   {
      return this.label;
   }

   public void setLabel(java.lang.String label)
   {
      this.label = label;
   }

   public boolean isRequired()
   {
      return this.required;
   }

   public void setRequired(boolean required)
   {
      this.required = required;
   }

   /**
    * Returns the stored array itself, so changes by the caller affect this ruleset.
    */
   public com.vmware.vim.binding.vim.host.Ruleset.Rule[] getRule()
   {
      return this.rule;
   }

   public void setRule(com.vmware.vim.binding.vim.host.Ruleset.Rule[] rule)
   {
      this.rule = rule;
   }

   public java.lang.String getService()
   {
      return this.service;
   }

   public void setService(java.lang.String service)
   {
      this.service = service;
   }

   public boolean isEnabled()
   {
      return this.enabled;
   }

   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   public com.vmware.vim.binding.vim.host.Ruleset.IpList getAllowedHosts()
   {
      return this.allowedHosts;
   }

   public void setAllowedHosts(com.vmware.vim.binding.vim.host.Ruleset.IpList allowedHosts)
   {
      this.allowedHosts = allowedHosts;
   }

   public java.lang.String toString()
   {
      final StringBuilder objNameString = new StringBuilder(280);
      objNameString.append("com.vmware.vim.binding.impl.vim.host.RulesetImpl");
      objNameString.append(":\n");
      objNameString.append("key").append(" = ").append(this.key).append(",\n");
      objNameString.append("label").append(" = ").append(this.label).append(",\n");
      objNameString.append("required").append(" = ").append(this.required).append(",\n");
      // Shows the array's type and identity hash, not the rules it contains.
      objNameString.append("rule").append(" = ").append(this.rule).append(",\n");
      objNameString.append("service").append(" = ").append(this.service).append(",\n");
      objNameString.append("enabled").append(" = ").append(this.enabled).append(",\n");
      objNameString.append("allowedHosts").append(" = ");
      // The null check keeps getClass() from throwing when no allowed-host list is set.
      if (this.allowedHosts == null) {
         objNameString.append("null");
      } else {
         objNameString.append(this.allowedHosts.getClass().getName()).append("@")
            .append(Integer.toHexString(this.allowedHosts.hashCode()));
      }
      // The output ends with the superclass text, after all fields of this class.
      objNameString.append("\ninherited from ").append(super.toString());
      return objNameString.toString();
   }
}
