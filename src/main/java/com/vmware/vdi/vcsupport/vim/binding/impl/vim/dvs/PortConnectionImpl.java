package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

/** 
 * impl for com.vmware.vim.binding.vim.dvs.PortConnection
 */
public class PortConnectionImpl extends com.vmware.vim.binding.vim.dvs.PortConnection {
   /**
    * Identifies a port by switch, portgroup and port strings plus an optional cookie. Nothing here
    * ties the strings together or checks that they match.
    */
   private static final long serialVersionUID = 1L;
   private java.lang.String switchUuid;
   private java.lang.String portgroupKey;
   private java.lang.String portKey;
   /**
    * Boxed so that null can mean "no cookie". Unboxing a null into an int throws
    * NullPointerException.
    */
   private java.lang.Integer connectionCookie;
   public PortConnectionImpl() {
   }

   /**
    * The order here is switchUuid, portgroupKey, portKey. KeyedOpaqueDataImpl.ConfigInfoImpl takes
    * portKey before portgroupKey, and either swap still compiles.
    */
   public PortConnectionImpl (java.lang.String switchUuid ,  java.lang.String portgroupKey ,  java.lang.String portKey ,  java.lang.Integer connectionCookie ) {
      this.switchUuid = switchUuid;
      this.portgroupKey = portgroupKey;
      this.portKey = portKey;
      this.connectionCookie = connectionCookie;
   }

   public java.lang.String getSwitchUuid() {
      return this.switchUuid;
   }

   public void setSwitchUuid(java.lang.String switchUuid) {
      this.switchUuid = switchUuid;
   }

   public java.lang.String getPortgroupKey() {
      return this.portgroupKey;
   }

   public void setPortgroupKey(java.lang.String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public java.lang.String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(java.lang.String portKey) {
      this.portKey = portKey;
   }

   public java.lang.Integer getConnectionCookie() {
      return this.connectionCookie;
   }

   public void setConnectionCookie(java.lang.Integer connectionCookie) {
      this.connectionCookie = connectionCookie;
   }

   @Override
   public java.lang.String toString () {
      StringBuilder builder = new StringBuilder(160); 
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.PortConnectionImpl");
      builder.append(":\n");
      builder.append("switchUuid");
      builder.append(" = ");
      builder.append(this.switchUuid);
      builder.append(",\n");
      builder.append("portgroupKey");
      builder.append(" = ");
      builder.append(this.portgroupKey);
      builder.append(",\n");
      builder.append("portKey");
      builder.append(" = ");
      builder.append(this.portKey);
      builder.append(",\n");
      builder.append("connectionCookie");
      builder.append(" = ");
      // A missing cookie prints as "null", not as 0.
      builder.append(this.connectionCookie);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
