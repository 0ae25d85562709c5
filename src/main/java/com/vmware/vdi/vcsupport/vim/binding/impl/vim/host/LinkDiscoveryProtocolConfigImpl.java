/*
 * Holds two link discovery settings as strings, set through the constructor or setters and read
 * back through the getters or toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Both fields are free-form strings. Any value, including null, is accepted as is.
 */
public class LinkDiscoveryProtocolConfigImpl extends com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig {
   /**
    * Fixed id, so serialized forms do not fail a version check when the class is rebuilt.
    */
   private static final long serialVersionUID = 1L;

   public LinkDiscoveryProtocolConfigImpl() {
   }

   /**
    * Both parameters are String, so swapping them still compiles. The order is protocol, then
    * operation.
    */
   public LinkDiscoveryProtocolConfigImpl(String protocol, String operation) {
      this.protocol = protocol;
      this.operation = operation;
   }

   private String protocol;
   public String getProtocol() {
      return protocol;
   }

   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }

   private String operation;
   public String getOperation() {
      return operation;
   }

   public void setOperation(String operation) {
      this.operation = operation;
   }

   
   /**
    * Both fields are appended directly, so an unset field prints as "null".
    */
   public String toString() {
      // The capacity is a starting guess, and the builder grows past it for long values.
      final StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LinkDiscoveryProtocolConfigImpl");
      str.append(":\n");
      str.append("protocol = ");
      str.append(this.protocol);
      str.append(",\n");
      str.append("operation = ");
      str.append(this.operation);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
