/*
 * Holds the four values of a port connection: the switchUuid, portgroupKey and portKey strings and
 * an Integer connectionCookie, each with a getter and setter on top of DynamicDataImpl. The
 * four-argument constructor fills them all at once, while the no-argument one leaves every field
 * null until it is set. No value is validated.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;

public class PortConnectionImpl
      extends DynamicDataImpl
      implements PortConnection {

   private static final long serialVersionUID = 1L;

   private java.lang.String switchUuid;

   private java.lang.String portgroupKey;

   private java.lang.String portKey;

   /**
    * This is a boxed Integer rather than an int, so an unset cookie is null instead of 0; unboxing
    * it while it is null throws NullPointerException.
    */
   private java.lang.Integer connectionCookie;

   public PortConnectionImpl() {
      super();
   }

   public PortConnectionImpl(
         java.lang.String switchUuid,
         java.lang.String portgroupKey,
         java.lang.String portKey,
         java.lang.Integer connectionCookie) {
      super();
      this.switchUuid = switchUuid;
      this.portgroupKey = portgroupKey;
      this.portKey = portKey;
      this.connectionCookie = connectionCookie;
   }

   public java.lang.String getSwitchUuid() {
      return switchUuid;
   }

   public void setSwitchUuid(java.lang.String switchUuid) {
      this.switchUuid = switchUuid;
   }

   public java.lang.String getPortgroupKey() {
      return portgroupKey;
   }

   public void setPortgroupKey(java.lang.String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public java.lang.String getPortKey() {
      return portKey;
   }

   public void setPortKey(java.lang.String portKey) {
      this.portKey = portKey;
   }

   public java.lang.Integer getConnectionCookie() {
      return connectionCookie;
   }

   public void setConnectionCookie(java.lang.Integer connectionCookie) {
      this.connectionCookie = connectionCookie;
   }

   /**
    * Every field goes through String conversion, so the lines read, for example, portKey = 12 or
    * connectionCookie = null, and the superclass text comes last after "inherited from".
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.PortConnectionImpl");
      objString.append(":\n");
      objString.append("switchUuid = ");
      objString.append(this.switchUuid);
      objString.append(",\n");
      objString.append("portgroupKey = ");
      objString.append(this.portgroupKey);
      objString.append(",\n");
      objString.append("portKey = ");
      objString.append(this.portKey);
      objString.append(",\n");
      objString.append("connectionCookie = ");
      objString.append(this.connectionCookie);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
