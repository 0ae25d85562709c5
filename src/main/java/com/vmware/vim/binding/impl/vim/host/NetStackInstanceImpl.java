/*
 * Holds one network stack instance's settings as a mutable bean: eight fields, each set by the
 * full constructor or by its own setter and read back by its getter, with no checks in between.
 * Optional numbers and flags use the Integer and Boolean wrappers, so null can stand for a value
 * left unset. toString renders every field in a fixed order, followed by the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Implementation of the com.vmware.vim.binding.vim.host.NetStackInstance data object.
 */
public class NetStackInstanceImpl extends com.vmware.vim.binding.vim.host.NetStackInstance {
   private static final long serialVersionUID = 1L;

   public NetStackInstanceImpl() {
   }

   /**
    * Unlike the no-argument constructor, which leaves all eight fields null, this assigns each
    * argument as given with no validation; only the implicit no-argument superclass constructor
    * runs.
    */
   public NetStackInstanceImpl(java.lang.String key, java.lang.String name, com.vmware.vim.binding.vim.host.DnsConfig dnsConfig, com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig, Integer requestedMaxNumberOfConnections, java.lang.String congestionControlAlgorithm, Boolean ipV6Enabled, com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig) {
      this.key = key;
      this.name = name;
      this.dnsConfig = dnsConfig;
      this.ipRouteConfig = ipRouteConfig;
      this.requestedMaxNumberOfConnections = requestedMaxNumberOfConnections;
      this.congestionControlAlgorithm = congestionControlAlgorithm;
      this.ipV6Enabled = ipV6Enabled;
      this.routeTableConfig = routeTableConfig;
   }

   private java.lang.String key;
   public java.lang.String getKey() {
      return this.key;
   }
   public void setKey(final java.lang.String key) {
      this.key = key;
   }

   private java.lang.String name;
   public java.lang.String getName() {
      return this.name;
   }
   public void setName(final java.lang.String name) {
      this.name = name;
   }

   private com.vmware.vim.binding.vim.host.DnsConfig dnsConfig;
   public com.vmware.vim.binding.vim.host.DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }
   public void setDnsConfig(final com.vmware.vim.binding.vim.host.DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }

   private com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig;
   public com.vmware.vim.binding.vim.host.IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }
   public void setIpRouteConfig(final com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   /**
    * Null means no value was given; code that unboxes this to int must check for null first or it
    * gets a NullPointerException.
    */
   private Integer requestedMaxNumberOfConnections;
   public Integer getRequestedMaxNumberOfConnections() {
      return this.requestedMaxNumberOfConnections;
   }
   public void setRequestedMaxNumberOfConnections(final Integer requestedMaxNumberOfConnections) {
      this.requestedMaxNumberOfConnections = requestedMaxNumberOfConnections;
   }

   private java.lang.String congestionControlAlgorithm;
   public java.lang.String getCongestionControlAlgorithm() {
      return this.congestionControlAlgorithm;
   }
   public void setCongestionControlAlgorithm(final java.lang.String congestionControlAlgorithm) {
      this.congestionControlAlgorithm = congestionControlAlgorithm;
   }

   private Boolean ipV6Enabled;
   /**
    * isIpV6Enabled and getIpV6Enabled both return this same field, so either accessor name works;
    * like the other wrappers it may be null, and unboxing a null Boolean throws.
    */
   public Boolean isIpV6Enabled() {
      return this.ipV6Enabled;
   }
   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }
   public void setIpV6Enabled(final Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }

   private com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig;
   public com.vmware.vim.binding.vim.host.IpRouteTableConfig getRouteTableConfig() {
      return this.routeTableConfig;
   }
   public void setRouteTableConfig(final com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig) {
      this.routeTableConfig = routeTableConfig;
   }

   public java.lang.String toString() {
      // 320 is only the starting capacity; the builder grows as needed when field values are long.
      final StringBuilder buf = new StringBuilder(320);
      buf.append("com.vmware.vim.binding.impl.vim.host.NetStackInstanceImpl");
      buf.append(":\n");
      buf.append("key = ");
      // Plain values are appended directly, so a null key, name, wrapper or algorithm string
      // prints as the word null, for example key = null followed by a comma and newline.
      buf.append(this.key);
      buf.append(",\n");
      buf.append("name = ");
      buf.append(this.name);
      buf.append(",\n");
      buf.append("dnsConfig = ");
      // Nested config objects are shown only as class name plus hex hash code, so two distinct
      // configs with equal hash codes print the same and their settings never appear.
      if (this.dnsConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.dnsConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.dnsConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("ipRouteConfig = ");
      if (this.ipRouteConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.ipRouteConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.ipRouteConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("requestedMaxNumberOfConnections = ");
      buf.append(this.requestedMaxNumberOfConnections);
      buf.append(",\n");
      buf.append("congestionControlAlgorithm = ");
      buf.append(this.congestionControlAlgorithm);
      buf.append(",\n");
      buf.append("ipV6Enabled = ");
      buf.append(this.ipV6Enabled);
      buf.append(",\n");
      buf.append("routeTableConfig = ");
      if (this.routeTableConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.routeTableConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.routeTableConfig.hashCode()));
      }
      // The superclass text comes last, after a newline, so this object's own fields lead the
      // output; no trailing comma follows routeTableConfig.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
