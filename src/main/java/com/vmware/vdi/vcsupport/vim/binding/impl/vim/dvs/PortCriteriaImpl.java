/*
 * Holds optional port-filter values as a mutable bean that extends PortCriteria: connected,
 * active, uplink and inside flags, a scope reference, and lists of port-group and port keys.
 * Values go in through the all-fields constructor or the setters and come out through the getters
 * and toString. No method validates or combines them. Each Boolean isX/getX pair reads the same
 * field, so both return the same value, including null.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

/** 
 * impl for com.vmware.vim.binding.vim.dvs.PortCriteria
 */
public class PortCriteriaImpl extends com.vmware.vim.binding.vim.dvs.PortCriteria {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed Boolean, so null (unset) is distinct from false.
    */
   private java.lang.Boolean connected;
   private java.lang.Boolean active;
   private java.lang.Boolean uplinkPort;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference scope;
   private java.lang.String[] portgroupKey;
   private java.lang.Boolean inside;
   private java.lang.String[] portKey;
   /**
    * Leaves every field null.
    */
   public PortCriteriaImpl() {
   }

   /**
    * Stores each argument as given. The arrays are not copied, so the caller's later writes to
    * them show through this object.
    */
   public PortCriteriaImpl (java.lang.Boolean connected ,  java.lang.Boolean active ,  java.lang.Boolean uplinkPort ,  com.vmware.vim.binding.evdatix.ManagedObjectReference scope ,  java.lang.String[] portgroupKey ,  java.lang.Boolean inside ,  java.lang.String[] portKey ) {
      this.connected = connected;
      this.active = active;
      this.uplinkPort = uplinkPort;
      this.scope = scope;
      this.portgroupKey = portgroupKey;
      this.inside = inside;
      this.portKey = portKey;
   }

   /**
    * May return null when unset, and unboxing that null to a primitive boolean throws
    * NullPointerException.
    */
   public java.lang.Boolean isConnected() {
      return this.connected;
   }

   public java.lang.Boolean getConnected() {
      return this.connected;
   }

   public void setConnected(java.lang.Boolean connected) {
      this.connected = connected;
   }

   public java.lang.Boolean isActive() {
      return this.active;
   }

   public java.lang.Boolean getActive() {
      return this.active;
   }

   public void setActive(java.lang.Boolean active) {
      this.active = active;
   }

   public java.lang.Boolean isUplinkPort() {
      return this.uplinkPort;
   }

   public java.lang.Boolean getUplinkPort() {
      return this.uplinkPort;
   }

   public void setUplinkPort(java.lang.Boolean uplinkPort) {
      this.uplinkPort = uplinkPort;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getScope() {
      return this.scope;
   }

   public void setScope(com.vmware.vim.binding.evdatix.ManagedObjectReference scope) {
      this.scope = scope;
   }

   /**
    * Returns the stored array itself, so writing to its elements changes this object's state.
    */
   public java.lang.String[] getPortgroupKey() {
      return this.portgroupKey;
   }

   public void setPortgroupKey(java.lang.String[] portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public java.lang.Boolean isInside() {
      return this.inside;
   }

   public java.lang.Boolean getInside() {
      return this.inside;
   }

   public void setInside(java.lang.Boolean inside) {
      this.inside = inside;
   }

   public java.lang.String[] getPortKey() {
      return this.portKey;
   }

   public void setPortKey(java.lang.String[] portKey) {
      this.portKey = portKey;
   }

   @Override
   public java.lang.String toString () {
      // 280 is only the starting capacity, and the builder grows if the output is longer.
      StringBuilder builder = new StringBuilder(280); 
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.PortCriteriaImpl");
      builder.append(":\n");
      builder.append("connected");
      builder.append(" = ");
      builder.append(this.connected);
      builder.append(",\n");
      builder.append("active");
      builder.append(" = ");
      builder.append(this.active);
      builder.append(",\n");
      builder.append("uplinkPort");
      builder.append(" = ");
      builder.append(this.uplinkPort);
      builder.append(",\n");
      builder.append("scope");
      builder.append(" = ");
      // Prints scope as its class name, '@' and its hash code in hex, not through scope's own
      // toString. A hash code of 255, for example, is shown as "ff".
      if (this.scope == null) {
         builder.append("null");
      } else
      {
         builder.append(this.scope.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(this.scope.hashCode()));
      }
      builder.append(",\n");
      builder.append("portgroupKey");
      builder.append(" = ");
      // Appending a String[] uses the array's default toString, so this prints a type-and-hash
      // form rather than the keys.
      builder.append(this.portgroupKey);
      builder.append(",\n");
      builder.append("inside");
      builder.append(" = ");
      builder.append(this.inside);
      builder.append(",\n");
      builder.append("portKey");
      builder.append(" = ");
      builder.append(this.portKey);
      // The superclass's string form follows, so its fields appear after this class's fields.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
