package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.VirtualNic;

/**
 * A plain holder: setters store the given reference and getters return it, so a shared spec object
 * seen through getSpec reflects later changes made elsewhere.
 */
@SuppressWarnings("all")
public
class VirtualNicImpl
   extends VirtualNic
{
   private static final long serialVersionUID = 1L;

   public
   VirtualNicImpl()
   {
   }

   public
   VirtualNicImpl(
      String device,
      String key,
      String portgroup,
      VirtualNic.Specification spec,
      String port
   )
   {
      this.device =
         device;
      this.key =
         key;
      this.portgroup =
         portgroup;
      this.spec =
         spec;
      this.port =
         port;
   }

   private String device;

   public String
   getDevice()
   {
      return this.device;
   }

   public void
   setDevice(
      String device
   )
   {
      this.device =
         device;
   }

   private String key;

   public String
   getKey()
   {
      return this.key;
   }

   public void
   setKey(
      String key
   )
   {
      this.key =
         key;
   }

   private String portgroup;

   public String
   getPortgroup()
   {
      return this.portgroup;
   }

   public void
   setPortgroup(
      String portgroup
   )
   {
      this.portgroup =
         portgroup;
   }

   private VirtualNic.Specification spec;

   public VirtualNic.Specification
   getSpec()
   {
      return this.spec;
   }

   public void
   setSpec(
      VirtualNic.Specification spec
   )
   {
      this.spec =
         spec;
   }

   private String port;

   public String
   getPort()
   {
      return this.port;
   }

   public void
   setPort(
      String port
   )
   {
      this.port =
         port;
   }

   /**
    * Custom toString() to include super.toString() output
    */
   @Override
   public String
   toString() {
      final StringBuilder sb = new StringBuilder(200);
      sb.append("com.vmware.vim.binding.impl.vim.host.VirtualNicImpl");
      sb.append(":\n");
      sb.append("device").append(" = ").append(this.device).append(",\n");
      sb.append("key").append(" = ").append(this.key).append(",\n");
      sb.append("portgroup").append(" = ").append(this.portgroup).append(",\n");
      // spec is shown as class name plus hex hash only, so its fields do not appear.
      sb.append("spec").append(" = ");
      if (this.spec == null)
         sb.append("null");
      else
         sb.append(this.spec.getClass().getName()).append("@").append(Integer.toHexString(this.spec.hashCode()));
      sb.append(",\n");
      sb.append("port").append(" = ");
      if (this.port == null)
         sb.append("null");
      else
         sb.append(this.port.getClass().getName()).append("@").append(Integer.toHexString(this.port.hashCode()));
      sb.append("\n");
      // The parent's fields are printed last, after this class's own.
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

/**
 * ConfigImpl holds its own device, portgroup and spec, unrelated to any VirtualNicImpl instance;
 * changeOperation is a plain String and no value is checked here.
 */
public static
   class ConfigImpl
      extends VirtualNic.Config
   {
      private static final long serialVersionUID = 1L;

      public
      ConfigImpl()
      {
      }

      /**
       * All four values are stored as given, null included.
       */
      public
      ConfigImpl(
         String changeOperation,
         String device,
         String portgroup,
         VirtualNic.Specification spec
      )
      {
         this.changeOperation =
            changeOperation;
         this.device =
            device;
         this.portgroup =
            portgroup;
         this.spec =
            spec;
      }

      private String changeOperation;

      public String
      getChangeOperation()
      {
         return this.changeOperation;
      }

      public void
      setChangeOperation(
         String changeOperation
      )
      {
         this.changeOperation =
            changeOperation;
      }

      private String device;

      public String
      getDevice()
      {
         return this.device;
      }

      public void
      setDevice(
         String device
      )
      {
         this.device =
            device;
      }

      private String portgroup;

      public String
      getPortgroup()
      {
         return this.portgroup;
      }

      public void
      setPortgroup(
         String portgroup
      )
      {
         this.portgroup =
            portgroup;
      }

      private VirtualNic.Specification spec;

      public VirtualNic.Specification
      getSpec()
      {
         return this.spec;
      }

      public void
      setSpec(
         VirtualNic.Specification spec
      )
      {
         this.spec =
            spec;
      }

      /**
       * Custom toString() to include super.toString() output
       */
      @Override
      public String
      toString() {
         final StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vim.binding.impl.vim.host.VirtualNicImpl.ConfigImpl");
         sb.append(":\n");
         sb.append("changeOperation").append(" = ").append(this.changeOperation).append(",\n");
         sb.append("device").append(" = ").append(this.device).append(",\n");
         sb.append("portgroup").append(" = ").append(this.portgroup).append(",\n");
         sb.append("spec").append(" = ");
         if (this.spec == null)
            sb.append("null");
         else
            sb.append(this.spec.getClass().getName()).append("@").append(Integer.toHexString(this.spec.hashCode()));
         sb.append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }

   }
/**
 * Every field is an object type, so each can be left null to mean "not given"; the constructor
 * stores all seven values without any check.
 */
public static
   class SpecificationImpl
      extends VirtualNic.Specification
   {
      private static final long serialVersionUID = 1L;

      public
      SpecificationImpl()
      {
      }

      public
      SpecificationImpl(
         IpConfig ip,
         String mac,
         PortConnection distributedVirtualPort,
         String portgroup,
         Integer mtu,
         Boolean tsoEnabled,
         String netStackInstanceKey
      )
      {
         this.ip =
            ip;
         this.mac =
            mac;
         this.distributedVirtualPort =
            distributedVirtualPort;
         // This portgroup is separate from the one on VirtualNicImpl and ConfigImpl; nothing here
         // keeps them in step.
         this.portgroup =
            portgroup;
         this.mtu =
            mtu;
         this.tsoEnabled =
            tsoEnabled;
         this.netStackInstanceKey =
            netStackInstanceKey;
      }

      private IpConfig ip;

      public IpConfig
      getIp()
      {
         return this.ip;
      }

      public void
      setIp(
         IpConfig ip
      )
      {
         this.ip =
            ip;
      }

      private String mac;

      public String
      getMac()
      {
         return this.mac;
      }

      public void
      setMac(
         String mac
      )
      {
         this.mac =
            mac;
      }

      private PortConnection distributedVirtualPort;

      public PortConnection
      getDistributedVirtualPort()
      {
         return this.distributedVirtualPort;
      }

      public void
      setDistributedVirtualPort(
         PortConnection distributedVirtualPort
      )
      {
         this.distributedVirtualPort =
            distributedVirtualPort;
      }

      private String portgroup;

      public String
      getPortgroup()
      {
         return this.portgroup;
      }

      public void
      setPortgroup(
         String portgroup
      )
      {
         this.portgroup =
            portgroup;
      }

      /**
       * Integer rather than int, so null stands for "not given"; unboxing it to int without a null
       * check throws NullPointerException.
       */
      private Integer mtu;

      public Integer
      getMtu()
      {
         return this.mtu;
      }

      public void
      setMtu(
         Integer mtu
      )
      {
         this.mtu =
            mtu;
      }

      /**
       * isTsoEnabled and getTsoEnabled both return this same Boolean, which is null when never
       * set; a caller writing if (spec.isTsoEnabled()) gets a NullPointerException in that case.
       */
      private Boolean tsoEnabled;

      public Boolean
      isTsoEnabled()
      {
         return this.tsoEnabled;
      }

      public Boolean
      getTsoEnabled()
      {
         return this.tsoEnabled;
      }

      public void
      setTsoEnabled(
         Boolean tsoEnabled
      )
      {
         this.tsoEnabled =
            tsoEnabled;
      }

      private String netStackInstanceKey;

      public String
      getNetStackInstanceKey()
      {
         return this.netStackInstanceKey;
      }

      public void
      setNetStackInstanceKey(
         String netStackInstanceKey
      )
      {
         this.netStackInstanceKey =
            netStackInstanceKey;
      }

      /**
       * Custom toString() to include super.toString() output
       */
      @Override
      public String
      toString() {
         // 280 is only the starting capacity; the builder grows if the text runs longer.
         final StringBuilder sb = new StringBuilder(280);
         sb.append("com.vmware.vim.binding.impl.vim.host.VirtualNicImpl.SpecificationImpl");
         sb.append(":\n");
         // ip and distributedVirtualPort are shown as class name plus hex hash, while mac,
         // portgroup, mtu, tsoEnabled and netStackInstanceKey print their values or "null".
         sb.append("ip").append(" = ");
         if (this.ip == null)
            sb.append("null");
         else
            sb.append(this.ip.getClass().getName()).append("@").append(Integer.toHexString(this.ip.hashCode()));
         sb.append(",\n");
         sb.append("mac").append(" = ").append(this.mac).append(",\n");
         sb.append("distributedVirtualPort").append(" = ");
         if (this.distributedVirtualPort == null)
            sb.append("null");
         else
            sb.append(this.distributedVirtualPort.getClass().getName()).append("@").append(Integer.toHexString(this.distributedVirtualPort.hashCode()));
         sb.append(",\n");
         sb.append("portgroup").append(" = ").append(this.portgroup).append(",\n");
         sb.append("mtu").append(" = ").append(this.mtu).append(",\n");
         sb.append("tsoEnabled").append(" = ").append(this.tsoEnabled).append(",\n");
         sb.append("netStackInstanceKey").append(" = ").append(this.netStackInstanceKey).append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }

   }
}
