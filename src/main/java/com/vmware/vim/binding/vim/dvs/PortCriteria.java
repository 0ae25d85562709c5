/*
 * Holds a set of optional filters for selecting ports: five Boolean flags, a scope reference, and
 * arrays of portgroup keys, port keys and host references. No matching happens in this class; it
 * only stores the criteria and prints them. Every field is public and starts null, and null acts
 * as a third state beside true and false for the flags. Each Boolean has both a deprecated is
 * reader and a get reader returning the same field, plus a setter. toString prints the fields in
 * @propertyOrder sequence and reads the flags through the is readers.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Criteria for matching entities related to ports in this DVS.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchPortCriteria")
@data
@propertyOrder({"connected","active","uplinkPort","nsxPort","scope","portgroupKey","inside","portKey","host"})
public class PortCriteria
      extends
         DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * Does the port has a device connected.
    */
   public Boolean connected;
   /**
    * Is the port operational for guest traffic or host traffic.
    */
   public Boolean active;
   /**
    * Is the port a distributed virtual uplink port
    */
   public Boolean uplinkPort;
   /**
    * Is this an NSX port.
    */
   public Boolean nsxPort;
   /**
    * Entities, in or under which the entities are checked against the other
    * criteria.
    */
   public ManagedObjectReference scope;
   /**
    * Portgroup keys to match in order to select entities.
    */
   public String[] portgroupKey;
   /**
    * Is the entity is part of the DVS.
    */
   public Boolean inside;
   /**
    * Set of port keys for matching the entities
    */
   public String[] portKey;
   /**
    * Set of hosts.
    */
   public ManagedObjectReference[] host;
   
   // Leaves all nine criteria null, so a freshly built object sets no filter at all.
   public PortCriteria () {
   }
   
   // Arguments follow the @propertyOrder sequence; the arrays are stored as passed, not copied, so
   // the caller and this object share them.
   public PortCriteria (
      Boolean connected,
      Boolean active,
      Boolean uplinkPort,
      Boolean nsxPort,
      ManagedObjectReference scope,
      String[] portgroupKey,
      Boolean inside,
      String[] portKey,
      ManagedObjectReference[] host
   ) {
      this.connected = connected;
      this.active = active;
      this.uplinkPort = uplinkPort;
      this.nsxPort = nsxPort;
      this.scope = scope;
      this.portgroupKey = portgroupKey;
      this.inside = inside;
      this.portKey = portKey;
      this.host = host;
   }
   
   // Returns the same field as getConnected; the result can be null, so unboxing it into a
   // primitive boolean throws NullPointerException when the flag is unset.
   @Deprecated
   @optional
   @versionClass(version5.class)
   public Boolean isConnected () {
      return connected;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getConnected () {
      return connected;
   }

   @optional
   @versionClass(version5.class)
   public void setConnected (Boolean connected) {
      this.connected = connected;
   }

   @Deprecated
   @optional
   @versionClass(version5.class)
   public Boolean isActive () {
      return active;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getActive () {
      return active;
   }

   @optional
   @versionClass(version5.class)
   public void setActive (Boolean active) {
      this.active = active;
   }

   @Deprecated
   @optional
   @versionClass(version5.class)
   public Boolean isUplinkPort () {
      return uplinkPort;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getUplinkPort () {
      return uplinkPort;
   }

   @optional
   @versionClass(version5.class)
   public void setUplinkPort (Boolean uplinkPort) {
      this.uplinkPort = uplinkPort;
   }

   // The nsxPort accessors carry v7_0 and the host accessors version11, while the other accessors
   // carry version5.
   @Deprecated
   @optional
   @versionClass(v7_0.class)
   public Boolean isNsxPort () {
      return nsxPort;
   }

   @optional
   @versionClass(v7_0.class)
   public Boolean getNsxPort () {
      return nsxPort;
   }

   @optional
   @versionClass(v7_0.class)
   public void setNsxPort (Boolean nsxPort) {
      this.nsxPort = nsxPort;
   }

   // Both scope accessors are deprecated, unlike those of the other fields; the public field stays
   // reachable directly.
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getScope () {
      return scope;
   }

   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   public void setScope (ManagedObjectReference scope) {
      this.scope = scope;
   }

   // Returns the stored array directly; a null array prints as null in toString, while an empty
   // one prints as an empty bracketed list.
   @map
   @optional
   @versionClass(version5.class)
   public String[] getPortgroupKey () {
      return portgroupKey;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setPortgroupKey (String[] portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   @Deprecated
   @optional
   @versionClass(version5.class)
   public Boolean isInside () {
      return inside;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getInside () {
      return inside;
   }

   @optional
   @versionClass(version5.class)
   public void setInside (Boolean inside) {
      this.inside = inside;
   }

   @map
   @optional
   @versionClass(version5.class)
   public String[] getPortKey () {
      return portKey;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setPortKey (String[] portKey) {
      this.portKey = portKey;
   }

   // Annotated as HostSystem references, yet the setter accepts any ManagedObjectReference array,
   // including one with null entries.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference[] getHost () {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version11.class)
   public void setHost (ManagedObjectReference[] host) {
      this.host = host;
   }

   @Override
   public String toString() {
      // 440 is only the starting capacity for the nine fields and the inherited ones; the builder
      // grows past it as needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.dvs.PortCriteria) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = "); 
      if (getDynamicProperty() == null) {
         objString.append("null");   
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");   
      }
      objString.append(",\n");
      objString.append("   ").append("connected = "); 
      // The deprecated is readers return each field unchanged, so an unset flag prints null rather
      // than false.
      objString.append(isConnected());
      objString.append(",\n");
      objString.append("   ").append("active = "); 
      objString.append(isActive());
      objString.append(",\n");
      objString.append("   ").append("uplinkPort = "); 
      objString.append(isUplinkPort());
      objString.append(",\n");
      objString.append("   ").append("nsxPort = "); 
      objString.append(isNsxPort());
      objString.append(",\n");
      objString.append("   ").append("scope = "); 
      // scope is a single nested reference, so it is indented with the false flag rather than
      // listed.
      if (getScope() == null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent("" + getScope(), false));   
      }
      objString.append(",\n");
      objString.append("   ").append("portgroupKey = "); 
      if (getPortgroupKey() == null) {
         objString.append("null");   
      } else {
         // String arrays are labelled (STRING) and their elements appended as is, without
         // StringUtil.indent; keys a and b print as a followed by a comma, then b on the next
         // line, and a null element prints null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPortgroupKey().length; i++) {
            objString.append("      ").append(getPortgroupKey()[i]);
            if (i < getPortgroupKey().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");   
      }
      objString.append(",\n");
      objString.append("   ").append("inside = "); 
      objString.append(isInside());
      objString.append(",\n");
      objString.append("   ").append("portKey = "); 
      if (getPortKey() == null) {
         objString.append("null");   
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPortKey().length; i++) {
            objString.append("      ").append(getPortKey()[i]);
            if (i < getPortKey().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");   
      }
      objString.append(",\n");
      objString.append("   ").append("host = "); 
      if (getHost() == null) {
         objString.append("null");   
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHost().length; i++) {
            // Host references, unlike the key strings, go through StringUtil.indent with the true
            // flag used for array elements.
            objString.append("      ").append(StringUtil.indent("" + getHost()[i], true));
            if (i < getHost().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");   
      }
      // host is printed last, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
