package com.vmware.vim.binding.impl.vim.host;

/**
 * Plain data holder for the HostProxySwitch binding. No constructor or setter checks, copies or
 * cross-checks any value, so nothing ensures numPortsAvailable stays at or below numPorts.
 */
@SuppressWarnings("all")
public class HostProxySwitchImpl
   extends com.vmware.vim.binding.vim.host.HostProxySwitch {

   /**
    * Changing this value makes instances serialized earlier fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   
   private java.lang.String dvsUuid;

   
   private java.lang.String dvsName;

   
   private java.lang.String key;

   
   /**
    * This is a primitive, so an object built with the no-arg constructor reports 0 rather than
    * "unset". configNumPorts, by contrast, stays null until it is set.
    */
   private int numPorts;

   
   /**
    * This is boxed, so null means unset. Unboxing a null value into an int throws
    * NullPointerException.
    */
   private java.lang.Integer configNumPorts;

   
   private int numPortsAvailable;

   
   /**
    * This array, pnic and hostLag are kept by reference. Changing the array a caller passed in, or
    * one a getter returned, also changes this object.
    */
   private com.vmware.vim.binding.vim.KeyValue[] uplinkPort;

   
   /**
    * It may be null when unset, and the same unboxing rule as configNumPorts applies.
    */
   private java.lang.Integer mtu;

   
   private java.lang.String[] pnic;

   
   private com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec;

   
   private com.vmware.vim.binding.vim.host.HostProxySwitch.HostLagConfig[] hostLag;

   
   /**
    * It can be null, TRUE or FALSE. Boolean.TRUE.equals(...) tests it without risking a
    * NullPointerException from unboxing.
    */
   private java.lang.Boolean networkReservationSupported;

   /**
    * Every reference field starts as null, and numPorts and numPortsAvailable start at 0.
    */
   public HostProxySwitchImpl() {
   }

   /**
    * Each argument is stored exactly as passed, arrays and nulls included.
    */
   public HostProxySwitchImpl(
      java.lang.String dvsUuid,
      java.lang.String dvsName,
      java.lang.String key,
      int numPorts,
      java.lang.Integer configNumPorts,
      int numPortsAvailable,
      com.vmware.vim.binding.vim.KeyValue[] uplinkPort,
      java.lang.Integer mtu,
      java.lang.String[] pnic,
      com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec,
      com.vmware.vim.binding.vim.host.HostProxySwitch.HostLagConfig[] hostLag,
      java.lang.Boolean networkReservationSupported) {
      this.dvsUuid = dvsUuid;
      this.dvsName = dvsName;
      this.key = key;
      this.numPorts = numPorts;
      this.configNumPorts = configNumPorts;
      this.numPortsAvailable = numPortsAvailable;
      this.uplinkPort = uplinkPort;
      this.mtu = mtu;
      this.pnic = pnic;
      this.spec = spec;
      this.hostLag = hostLag;
      this.networkReservationSupported = networkReservationSupported;
   }

   /**
    * Gets the value for property <code>dvsUuid</code>.
    */
   public java.lang.String getDvsUuid() {
      return this.dvsUuid;
   }

   /**
    * Sets the value for property <code>dvsUuid</code>.
    */
   public void setDvsUuid(java.lang.String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   /**
    * Gets the value for property <code>dvsName</code>.
    */
   public java.lang.String getDvsName() {
      return this.dvsName;
   }

   /**
    * Sets the value for property <code>dvsName</code>.
    */
   public void setDvsName(java.lang.String dvsName) {
      this.dvsName = dvsName;
   }

   /**
    * Gets the value for property <code>key</code>.
    */
   public java.lang.String getKey() {
      return this.key;
   }

   /**
    * Sets the value for property <code>key</code>.
    */
   public void setKey(java.lang.String key) {
      this.key = key;
   }

   /**
    * Gets the value for property <code>numPorts</code>.
    */
   public int getNumPorts() {
      return this.numPorts;
   }

   /**
    * Sets the value for property <code>numPorts</code>.
    */
   public void setNumPorts(int numPorts) {
      this.numPorts = numPorts;
   }

   /**
    * Gets the value for property <code>configNumPorts</code>.
    */
   public java.lang.Integer getConfigNumPorts() {
      return this.configNumPorts;
   }

   /**
    * Sets the value for property <code>configNumPorts</code>.
    */
   public void setConfigNumPorts(java.lang.Integer configNumPorts) {
      this.configNumPorts = configNumPorts;
   }

   /**
    * Gets the value for property <code>numPortsAvailable</code>.
    */
   public int getNumPortsAvailable() {
      return this.numPortsAvailable;
   }

   /**
    * Sets the value for property <code>numPortsAvailable</code>.
    */
   public void setNumPortsAvailable(int numPortsAvailable) {
      this.numPortsAvailable = numPortsAvailable;
   }

   /**
    * Gets the value for property <code>uplinkPort</code>.
    */
   public com.vmware.vim.binding.vim.KeyValue[] getUplinkPort() {
      return this.uplinkPort;
   }

   /**
    * Sets the value for property <code>uplinkPort</code>.
    */
   public void setUplinkPort(com.vmware.vim.binding.vim.KeyValue[] uplinkPort) {
      this.uplinkPort = uplinkPort;
   }

   /**
    * Gets the value for property <code>mtu</code>.
    */
   public java.lang.Integer getMtu() {
      return this.mtu;
   }

   /**
    * Sets the value for property <code>mtu</code>.
    */
   public void setMtu(java.lang.Integer mtu) {
      this.mtu = mtu;
   }

   /**
    * Gets the value for property <code>pnic</code>.
    */
   public java.lang.String[] getPnic() {
      return this.pnic;
   }

   /**
    * Sets the value for property <code>pnic</code>.
    */
   public void setPnic(java.lang.String[] pnic) {
      this.pnic = pnic;
   }

   /**
    * Gets the value for property <code>spec</code>.
    */
   public com.vmware.vim.binding.vim.host.HostProxySwitch.Specification getSpec() {
      return this.spec;
   }

   /**
    * Sets the value for property <code>spec</code>.
    */
   public void setSpec(com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec) {
      this.spec = spec;
   }

   /**
    * Gets the value for property <code>hostLag</code>.
    */
   public com.vmware.vim.binding.vim.host.HostProxySwitch.HostLagConfig[] getHostLag() {
      return this.hostLag;
   }

   /**
    * Sets the value for property <code>hostLag</code>.
    */
   public void setHostLag(
         com.vmware.vim.binding.vim.host.HostProxySwitch.HostLagConfig[] hostLag) {
      this.hostLag = hostLag;
   }

   /**
    * Gets the value for property <code>networkReservationSupported</code>.
    */
   public java.lang.Boolean isNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   /**
    * Gets the value for property <code>networkReservationSupported</code>.
    */
   public java.lang.Boolean getNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   /**
    * Sets the value for property <code>networkReservationSupported</code>.
    */
   public void setNetworkReservationSupported(
         java.lang.Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   @Override
   public java.lang.String toString() {
      // The capacity is only a starting size, and the builder grows when the text runs longer.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(480);
      objString.append("com.vmware.vim.binding.impl.vim.host.HostProxySwitchImpl");
      objString.append(":\n");
      objString.append("dvsUuid = ");
      objString.append(dvsUuid);
      objString.append(",\n");
      objString.append("dvsName = ");
      objString.append(dvsName);
      objString.append(",\n");
      objString.append("key = ");
      objString.append(key);
      objString.append(",\n");
      objString.append("numPorts = ");
      objString.append(numPorts);
      objString.append(",\n");
      objString.append("configNumPorts = ");
      objString.append(configNumPorts);
      objString.append(",\n");
      objString.append("numPortsAvailable = ");
      objString.append(numPortsAvailable);
      objString.append(",\n");
      objString.append("uplinkPort = ");
      // Appending an array prints its type tag and identity hash, not its elements. A String[]
      // shows as something like "[Ljava.lang.String;@1b6d3586", and the same holds for pnic and
      // hostLag.
      objString.append(uplinkPort);
      objString.append(",\n");
      objString.append("mtu = ");
      objString.append(mtu);
      objString.append(",\n");
      objString.append("pnic = ");
      objString.append(pnic);
      objString.append(",\n");
      objString.append("spec = ");
      // The nested spec is summarized as its class name, "@" and its hashCode in hexadecimal, not
      // through its own toString, so its fields never appear here. A hashCode of 255 prints as
      // "ff".
      if (spec == null) {
         objString.append("null");
      } else {
         objString.append(spec.getClass().getName());
         objString.append("@");
         objString.append(java.lang.Integer.toHexString(spec.hashCode()));
      }
      objString.append(",\n");
      objString.append("hostLag = ");
      objString.append(hostLag);
      objString.append(",\n");
      objString.append("networkReservationSupported = ");
      objString.append(networkReservationSupported);
      // The superclass text follows on a new line, so the whole result spans several lines.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

   /**
    * Wraps a single backing value, which may be null and is stored without checks.
    */
   public static class SpecificationImpl
      extends com.vmware.vim.binding.vim.host.HostProxySwitch.Specification {

      private static final long serialVersionUID = 1L;

      
      private com.vmware.vim.binding.vim.dvs.HostMember.Backing backing;

      public SpecificationImpl() {
      }

      public SpecificationImpl(
         com.vmware.vim.binding.vim.dvs.HostMember.Backing backing) {
         this.backing = backing;
      }

      /**
       * Gets the value for property <code>backing</code>.
       */
      public com.vmware.vim.binding.vim.dvs.HostMember.Backing getBacking() {
         return this.backing;
      }

      /**
       * Sets the value for property <code>backing</code>.
       */
      public void setBacking(
            com.vmware.vim.binding.vim.dvs.HostMember.Backing backing) {
         this.backing = backing;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.HostProxySwitchImpl.SpecificationImpl");
         objString.append(":\n");
         objString.append("backing = ");
         // The backing is shown only as its class name plus its hexadecimal hashCode, never its
         // fields.
         if (backing == null) {
            objString.append("null");
         } else {
            objString.append(backing.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(backing.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * changeOperation is a free-form String here, and nothing in this class limits it to particular
    * values.
    */
   public static class ConfigImpl
      extends com.vmware.vim.binding.vim.host.HostProxySwitch.Config {

      private static final long serialVersionUID = 1L;

      
      private java.lang.String changeOperation;

      
      private java.lang.String uuid;

      
      private com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec;

      public ConfigImpl() {
      }

      public ConfigImpl(
         java.lang.String changeOperation,
         java.lang.String uuid,
         com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec) {
         this.changeOperation = changeOperation;
         this.uuid = uuid;
         this.spec = spec;
      }

      /**
       * Gets the value for property <code>changeOperation</code>.
       */
      public java.lang.String getChangeOperation() {
         return this.changeOperation;
      }

      /**
       * Sets the value for property <code>changeOperation</code>.
       */
      public void setChangeOperation(java.lang.String changeOperation) {
         this.changeOperation = changeOperation;
      }

      /**
       * Gets the value for property <code>uuid</code>.
       */
      public java.lang.String getUuid() {
         return this.uuid;
      }

      /**
       * Sets the value for property <code>uuid</code>.
       */
      public void setUuid(java.lang.String uuid) {
         this.uuid = uuid;
      }

      /**
       * Gets the value for property <code>spec</code>.
       */
      public com.vmware.vim.binding.vim.host.HostProxySwitch.Specification getSpec() {
         return this.spec;
      }

      /**
       * Sets the value for property <code>spec</code>.
       */
      public void setSpec(
            com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec) {
         this.spec = spec;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.HostProxySwitchImpl.ConfigImpl");
         objString.append(":\n");
         objString.append("changeOperation = ");
         objString.append(changeOperation);
         objString.append(",\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n");
         objString.append("spec = ");
         // As in the outer class, spec is summarized by class name and hexadecimal hashCode.
         if (spec == null) {
            objString.append("null");
         } else {
            objString.append(spec.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(spec.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs a lag key and name with an uplinkPort array. The array is kept by reference, and all
    * three may be null.
    */
   public static class HostLagConfigImpl
      extends com.vmware.vim.binding.vim.host.HostProxySwitch.HostLagConfig {

      private static final long serialVersionUID = 1L;

      
      private java.lang.String lagKey;

      
      private java.lang.String lagName;

      
      private com.vmware.vim.binding.vim.KeyValue[] uplinkPort;

      public HostLagConfigImpl() {
      }

      public HostLagConfigImpl(
         java.lang.String lagKey,
         java.lang.String lagName,
         com.vmware.vim.binding.vim.KeyValue[] uplinkPort) {
         this.lagKey = lagKey;
         this.lagName = lagName;
         this.uplinkPort = uplinkPort;
      }

      /**
       * Gets the value for property <code>lagKey</code>.
       */
      public java.lang.String getLagKey() {
         return this.lagKey;
      }

      /**
       * Sets the value for property <code>lagKey</code>.
       */
      public void setLagKey(java.lang.String lagKey) {
         this.lagKey = lagKey;
      }

      /**
       * Gets the value for property <code>lagName</code>.
       */
      public java.lang.String getLagName() {
         return this.lagName;
      }

      /**
       * Sets the value for property <code>lagName</code>.
       */
      public void setLagName(java.lang.String lagName) {
         this.lagName = lagName;
      }

      /**
       * Gets the value for property <code>uplinkPort</code>.
       */
      public com.vmware.vim.binding.vim.KeyValue[] getUplinkPort() {
         return this.uplinkPort;
      }

      /**
       * Sets the value for property <code>uplinkPort</code>.
       */
      public void setUplinkPort(
            com.vmware.vim.binding.vim.KeyValue[] uplinkPort) {
         this.uplinkPort = uplinkPort;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.HostProxySwitchImpl.HostLagConfigImpl");
         objString.append(":\n");
         objString.append("lagKey = ");
         objString.append(lagKey);
         objString.append(",\n");
         objString.append("lagName = ");
         objString.append(lagName);
         objString.append(",\n");
         objString.append("uplinkPort = ");
         // This prints the array's identity, not the KeyValue entries inside it.
         objString.append(uplinkPort);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
