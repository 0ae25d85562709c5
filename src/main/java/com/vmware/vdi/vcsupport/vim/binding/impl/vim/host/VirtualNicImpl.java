package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VirtualNic;

/**
 * Plain data holder. Any field may be null, even after the all-arguments constructor, and no
 * setter validates its input.
 */
@SuppressWarnings("all")
public class VirtualNicImpl extends VirtualNic {
   /**
    * Must stay at 1L. Changing it makes previously serialized instances fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   private java.lang.String device;
   private java.lang.String key;
   private java.lang.String portgroup;
   private com.vmware.vim.binding.vim.host.VirtualNic.Specification spec;
   private java.lang.String port;

   public VirtualNicImpl() {
   }

   public VirtualNicImpl(final java.lang.String device, final java.lang.String key, final java.lang.String portgroup, final com.vmware.vim.binding.vim.host.VirtualNic.Specification spec, final java.lang.String port) {
      this.device = device;
      this.key = key;
      this.portgroup = portgroup;
      this.spec = spec;
      this.port = port;
   }

   @Override
   public java.lang.String getDevice() {
      return this.device;
   }

   @Override
   public void setDevice(final java.lang.String device) {
      this.device = device;
   }

   @Override
   public java.lang.String getKey() {
      return this.key;
   }

   @Override
   public void setKey(final java.lang.String key) {
      this.key = key;
   }

   @Override
   public java.lang.String getPortgroup() {
      return this.portgroup;
   }

   @Override
   public void setPortgroup(final java.lang.String portgroup) {
      this.portgroup = portgroup;
   }

   @Override
   public com.vmware.vim.binding.vim.host.VirtualNic.Specification getSpec() {
      return this.spec;
   }

   @Override
   public void setSpec(final com.vmware.vim.binding.vim.host.VirtualNic.Specification spec) {
      this.spec = spec;
   }

   @Override
   public java.lang.String getPort() {
      return this.port;
   }

   @Override
   public void setPort(final java.lang.String port) {
      this.port = port;
   }


   @Override
   public java.lang.String toString() {
      // 200 is only the starting capacity; the builder grows when the text is longer.
      final StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualNicImpl");
      builder.append(":\n");
      builder.append("device = ").append(this.device).append(",\n");
      builder.append("key = ").append(this.key).append(",\n");
      builder.append("portgroup = ").append(this.portgroup).append(",\n");
      // A nested object is shown as class name, "@", then hashCode in hex, rather than through its
      // own toString. Output therefore never recurses into the nested object.
      builder.append("spec = ");
      if (null == this.spec) {
         builder.append("null");
      } else {
         builder.append(this.spec.getClass().getName())
                .append("@").append(Integer.toHexString(this.spec.hashCode()));
      }
      builder.append(",\n");
      builder.append("port = ");
      if (null == this.port) {
         builder.append("null");
      } else {
         builder.append(this.port.getClass().getName())
                .append("@").append(Integer.toHexString(this.port.hashCode()));
      }
      // The superclass text comes last, after a line break, so this class's own fields are read
      // first.
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }


   /**
    * Groups changeOperation with the device, portgroup and spec it refers to. Nothing here checks
    * that the operation string fits the other fields or that any of them is set.
    */
   @SuppressWarnings("all")
   public static class ConfigImpl extends VirtualNic.Config {
      private static final long serialVersionUID = 1L;
      private java.lang.String changeOperation;
      private java.lang.String device;
      private java.lang.String portgroup;
      private com.vmware.vim.binding.vim.host.VirtualNic.Specification spec;

      public ConfigImpl() {
      }

      public ConfigImpl(final java.lang.String changeOperation, final java.lang.String device, final java.lang.String portgroup, final com.vmware.vim.binding.vim.host.VirtualNic.Specification spec) {
         this.changeOperation = changeOperation;
         this.device = device;
         this.portgroup = portgroup;
         this.spec = spec;
      }

      @Override
      public java.lang.String getChangeOperation() {
         return this.changeOperation;
      }

      @Override
      public void setChangeOperation(final java.lang.String changeOperation) {
         this.changeOperation = changeOperation;
      }

      @Override
      public java.lang.String getDevice() {
         return this.device;
      }

      @Override
      public void setDevice(final java.lang.String device) {
         this.device = device;
      }

      @Override
      public java.lang.String getPortgroup() {
         return this.portgroup;
      }

      @Override
      public void setPortgroup(final java.lang.String portgroup) {
         this.portgroup = portgroup;
      }

      @Override
      public com.vmware.vim.binding.vim.host.VirtualNic.Specification getSpec() {
         return this.spec;
      }

      @Override
      public void setSpec(final com.vmware.vim.binding.vim.host.VirtualNic.Specification spec) {
         this.spec = spec;
      }


      @Override
      public java.lang.String toString() {
         // 160 is only an initial capacity hint, not a limit on the length of the result.
         final StringBuilder builder = new StringBuilder(160);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualNicImpl.ConfigImpl");
         builder.append(":\n");
         builder.append("changeOperation = ").append(this.changeOperation).append(",\n");
         builder.append("device = ").append(this.device).append(",\n");
         builder.append("portgroup = ").append(this.portgroup).append(",\n");
         builder.append("spec = ");
         if (null == this.spec) {
            builder.append("null");
         } else {
            builder.append(this.spec.getClass().getName())
                   .append("@").append(Integer.toHexString(this.spec.hashCode()));
         }
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }


   /**
    * mtu and tsoEnabled are wrapper types, so null can stand for "not set", distinct from 0 or
    * false. A caller that unboxes them into int or boolean gets a NullPointerException when they
    * are unset.
    */
   @SuppressWarnings("all")
   public static class SpecificationImpl extends VirtualNic.Specification {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vim.host.IpConfig ip;
      private java.lang.String mac;
      /**
       * Stored by reference; the constructor and setter do not copy the connection object.
       */
      private com.vmware.vim.binding.vim.dvs.PortConnection distributedVirtualPort;
      private java.lang.String portgroup;
      private java.lang.Integer mtu;
      private java.lang.Boolean tsoEnabled;

      public SpecificationImpl() {
      }

      public SpecificationImpl(final com.vmware.vim.binding.vim.host.IpConfig ip, final java.lang.String mac, final com.vmware.vim.binding.vim.dvs.PortConnection distributedVirtualPort, final java.lang.String portgroup, final java.lang.Integer mtu, final java.lang.Boolean tsoEnabled) {
         this.ip = ip;
         this.mac = mac;
         this.distributedVirtualPort = distributedVirtualPort;
         this.portgroup = portgroup;
         this.mtu = mtu;
         this.tsoEnabled = tsoEnabled;
      }

      @Override
      public com.vmware.vim.binding.vim.host.IpConfig getIp() {
         return this.ip;
      }

      @Override
      public void setIp(final com.vmware.vim.binding.vim.host.IpConfig ip) {
         this.ip = ip;
      }

      @Override
      public java.lang.String getMac() {
         return this.mac;
      }

      @Override
      public void setMac(final java.lang.String mac) {
         this.mac = mac;
      }

      @Override
      public com.vmware.vim.binding.vim.dvs.PortConnection getDistributedVirtualPort() {
         return this.distributedVirtualPort;
      }

      @Override
      public void setDistributedVirtualPort(final com.vmware.vim.binding.vim.dvs.PortConnection distributedVirtualPort) {
         this.distributedVirtualPort = distributedVirtualPort;
      }

      @Override
      public java.lang.String getPortgroup() {
         return this.portgroup;
      }

      @Override
      public void setPortgroup(final java.lang.String portgroup) {
         this.portgroup = portgroup;
      }

      @Override
      public java.lang.Integer getMtu() {
         return this.mtu;
      }

      @Override
      public void setMtu(final java.lang.Integer mtu) {
         this.mtu = mtu;
      }

      /**
       * isTsoEnabled and getTsoEnabled read the same field and must stay in step if its storage
       * changes. Both can return null.
       */
      @Override
      public java.lang.Boolean isTsoEnabled() {
         return this.tsoEnabled;
      }

      @Override
      public java.lang.Boolean getTsoEnabled() {
         return this.tsoEnabled;
      }

      @Override
      public void setTsoEnabled(final java.lang.Boolean tsoEnabled) {
         this.tsoEnabled = tsoEnabled;
      }


      @Override
      public java.lang.String toString() {
         final StringBuilder builder = new StringBuilder(240);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VirtualNicImpl.SpecificationImpl");
         builder.append(":\n");
         // ip and distributedVirtualPort print as class name and hex hashCode, not their contents.
         builder.append("ip = ");
         if (null == this.ip) {
            builder.append("null");
         } else {
            builder.append(this.ip.getClass().getName())
                   .append("@").append(Integer.toHexString(this.ip.hashCode()));
         }
         builder.append(",\n");
         builder.append("mac = ").append(this.mac).append(",\n");
         builder.append("distributedVirtualPort = ");
         if (null == this.distributedVirtualPort) {
            builder.append("null");
         } else {
            builder.append(this.distributedVirtualPort.getClass().getName())
                   .append("@").append(Integer.toHexString(this.distributedVirtualPort.hashCode()));
         }
         builder.append(",\n");
         builder.append("portgroup = ").append(this.portgroup).append(",\n");
         // When unset, mtu and tsoEnabled print as the text "null", because StringBuilder appends
         // a null reference that way.
         builder.append("mtu = ").append(this.mtu).append(",\n");
         builder.append("tsoEnabled = ").append(this.tsoEnabled);
         builder.append("\ninherited from ").append(super.toString());
         return builder.toString();
      }
   }

}
