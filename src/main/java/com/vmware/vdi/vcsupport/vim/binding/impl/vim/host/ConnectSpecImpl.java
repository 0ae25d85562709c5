package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Mutable holder for a host connect request. Every setter stores its value unchecked, so nulls,
 * empty strings and any port number are kept as given.
 */
public class ConnectSpecImpl extends com.vmware.vim.binding.vim.host.ConnectSpec {
      /**
       * Fixed at 1L, so Java serialization does not derive a UID from the class shape. Change it
       * only if older serialized forms must be rejected.
       */
      private static final long serialVersionUID = 1L;

      private java.lang.String hostName;
      /**
       * port is an Integer, so null stays distinct from 0 and prints as "null" in toString.
       */
      private java.lang.Integer port;
      private java.lang.String sslThumbprint;
      private java.lang.String userName;
      private java.lang.String password;
      private com.vmware.vim.binding.evdatix.ManagedObjectReference vmFolder;
      /**
       * force is a primitive, so an object built with the no-argument constructor reads false, not
       * unset.
       */
      private boolean force;
      private java.lang.String vimAccountName;
      private java.lang.String vimAccountPassword;
      private java.lang.String managementIp;

      /**
       * Leaves every reference field null and force false; callers fill it through the setters.
       */
      public ConnectSpecImpl() {
      }

      public ConnectSpecImpl(
         java.lang.String hostName,
         java.lang.Integer port,
         java.lang.String sslThumbprint,
         java.lang.String userName,
         java.lang.String password,
         com.vmware.vim.binding.evdatix.ManagedObjectReference vmFolder,
         boolean force,
         java.lang.String vimAccountName,
         java.lang.String vimAccountPassword,
         java.lang.String managementIp) {
               // References are stored as passed with no copy, so a later change to the passed
               // vmFolder object is visible here.
               this.hostName = hostName;
               this.port = port;
               this.sslThumbprint = sslThumbprint;
               this.userName = userName;
               this.password = password;
               this.vmFolder = vmFolder;
               this.force = force;
               this.vimAccountName = vimAccountName;
               this.vimAccountPassword = vimAccountPassword;
               this.managementIp = managementIp;
      }

      @Override
      public java.lang.String getHostName() {
          return this.hostName;
      }

      @Override
      public void setHostName(java.lang.String hostName) {
          this.hostName = hostName;
      }

      @Override
      public java.lang.Integer getPort() {
          return this.port;
      }

      @Override
      public void setPort(java.lang.Integer port) {
          this.port = port;
      }

      @Override
      public java.lang.String getSslThumbprint() {
          return this.sslThumbprint;
      }

      @Override
      public void setSslThumbprint(java.lang.String sslThumbprint) {
          this.sslThumbprint = sslThumbprint;
      }

      @Override
      public java.lang.String getUserName() {
          return this.userName;
      }

      @Override
      public void setUserName(java.lang.String userName) {
          this.userName = userName;
      }

      @Override
      public java.lang.String getPassword() {
          return this.password;
      }

      @Override
      public void setPassword(java.lang.String password) {
          this.password = password;
      }

      @Override
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getVmFolder() {
          return this.vmFolder;
      }

      @Override
      public void setVmFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference vmFolder) {
          this.vmFolder = vmFolder;
      }

      @Override
      public boolean isForce() {
          return this.force;
      }

      @Override
      public void setForce(boolean force) {
          this.force = force;
      }

      @Override
      public java.lang.String getVimAccountName() {
          return this.vimAccountName;
      }

      @Override
      public void setVimAccountName(java.lang.String vimAccountName) {
          this.vimAccountName = vimAccountName;
      }

      @Override
      public java.lang.String getVimAccountPassword() {
          return this.vimAccountPassword;
      }

      @Override
      public void setVimAccountPassword(java.lang.String vimAccountPassword) {
          this.vimAccountPassword = vimAccountPassword;
      }

      @Override
      public java.lang.String getManagementIp() {
          return this.managementIp;
      }

      @Override
      public void setManagementIp(java.lang.String managementIp) {
          this.managementIp = managementIp;
      }

      // CHECKSTYLE:OFF
      @Override
      // CHECKSTYLE:ON
      public java.lang.String toString() {
         // CHECKSTYLE:OFF
         final StringBuilder sb = new StringBuilder(400);
         // CHECKSTYLE:ON
         sb.append(ConnectSpecImpl.class.getName());
         // One "name = value" line per field, in declaration order, joined by ",\n", then the
         // superclass text. The name comes from ConnectSpecImpl.class, so a subclass still prints
         // this name.
         sb.append(":\n");
         sb.append("hostName = ");
         sb.append(this.hostName);
         sb.append(",\n");
         sb.append("port = ");
         sb.append(this.port);
         sb.append(",\n");
         sb.append("sslThumbprint = ");
         sb.append(this.sslThumbprint);
         sb.append(",\n");
         sb.append("userName = ");
         sb.append(this.userName);
         sb.append(",\n");
         // Only the two password fields are masked. userName, sslThumbprint and the other strings
         // print as stored.
         sb.append("password = ");
         if (this.password == null) {
            sb.append("null");
         } else {
            // only whether a password is set is shown, never its value
            sb.append("(not shown)");
         }
         sb.append(",\n");
         sb.append("vmFolder = ");
         // Prints only the type name and hex hash code, so the referenced object's own toString is
         // never called.
         if (null != this.vmFolder) {
            sb.append(this.vmFolder.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.vmFolder.hashCode()));
         } else {
            sb.append("null");
         }
         sb.append(",\n");
         sb.append("force = ");
         sb.append(this.force);
         sb.append(",\n");
         sb.append("vimAccountName = ");
         sb.append(this.vimAccountName);
         sb.append(",\n");
         sb.append("vimAccountPassword = ");
         // Masked like password; only null versus set can be seen.
         if (this.vimAccountPassword == null) {
            sb.append("null");
         } else {
            sb.append("(not shown)");
         }
         sb.append(",\n");
         sb.append("managementIp = ");
         sb.append(this.managementIp);
         // The last field ends with a bare newline, not ",\n". A field added after it must switch
         // this line to ",\n".
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }
