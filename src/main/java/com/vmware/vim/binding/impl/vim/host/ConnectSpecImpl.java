package com.vmware.vim.binding.impl.vim.host;

/**
 * Mutable holder for a host connection request. No field is validated, so null or empty values
 * pass through unchanged to whoever reads them.
 */
public class ConnectSpecImpl extends com.vmware.vim.binding.vim.host.ConnectSpec {
   private static final long serialVersionUID = 1L;
   private java.lang.String hostName;
   /**
    * Boxed so that "no port given" can be told apart from any number. getPort may return null, and
    * unboxing that into an int throws NullPointerException.
    */
   private java.lang.Integer port;
   private java.lang.String sslThumbprint;
   private java.lang.String userName;
   private java.lang.String password;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vmFolder;
   /**
    * Primitive, so an instance built with the no-argument constructor reports false rather than
    * unset.
    */
   private boolean force;
   private java.lang.String vimAccountName;
   private java.lang.String vimAccountPassword;
   private java.lang.String managementIp;

   public ConnectSpecImpl() {
   }

   public ConnectSpecImpl(java.lang.String $hostName, java.lang.Integer $port, java.lang.String $sslThumbprint, java.lang.String $userName, java.lang.String $password, com.vmware.vim.binding.evdatix.ManagedObjectReference $vmFolder, boolean $force, java.lang.String $vimAccountName, java.lang.String $vimAccountPassword, java.lang.String $managementIp) {
      this.hostName = $hostName;
      this.port = $port;
      this.sslThumbprint = $sslThumbprint;
      this.userName = $userName;
      this.password = $password;
      this.vmFolder = $vmFolder;
      this.force = $force;
      this.vimAccountName = $vimAccountName;
      this.vimAccountPassword = $vimAccountPassword;
      this.managementIp = $managementIp;
   }

   public java.lang.String getHostName() {
      return this.hostName;
   }

   public void setHostName(java.lang.String $hostName) {
      this.hostName = $hostName;
   }

   public java.lang.Integer getPort() {
      return this.port;
   }

   public void setPort(java.lang.Integer $port) {
      this.port = $port;
   }

   public java.lang.String getSslThumbprint() {
      return this.sslThumbprint;
   }

   public void setSslThumbprint(java.lang.String $sslThumbprint) {
      this.sslThumbprint = $sslThumbprint;
   }

   public java.lang.String getUserName() {
      return this.userName;
   }

   public void setUserName(java.lang.String $userName) {
      this.userName = $userName;
   }

   public java.lang.String getPassword() {
      return this.password;
   }

   public void setPassword(java.lang.String $password) {
      this.password = $password;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVmFolder() {
      return this.vmFolder;
   }

   public void setVmFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference $vmFolder) {
      this.vmFolder = $vmFolder;
   }

   public boolean isForce() {
      return this.force;
   }

   public void setForce(boolean $force) {
      this.force = $force;
   }

   public java.lang.String getVimAccountName() {
      return this.vimAccountName;
   }

   public void setVimAccountName(java.lang.String $vimAccountName) {
      this.vimAccountName = $vimAccountName;
   }

   public java.lang.String getVimAccountPassword() {
      return this.vimAccountPassword;
   }

   public void setVimAccountPassword(java.lang.String $vimAccountPassword) {
      this.vimAccountPassword = $vimAccountPassword;
   }

   public java.lang.String getManagementIp() {
      return this.managementIp;
   }

   public void setManagementIp(java.lang.String $managementIp) {
      this.managementIp = $managementIp;
   }

   /**
    * Secrets are never written out: password and vimAccountPassword show only whether they are
    * null. Keep this masking if fields are added or renamed, since this text may reach logs.
    */
   public java.lang.String toString() {
      java.lang.StringBuilder buf = new java.lang.StringBuilder(400);
      buf.append("com.vmware.vim.binding.impl.vim.host.ConnectSpecImpl").append(":\n");
      buf.append("hostName = ").append(this.hostName).append(",\n");
      buf.append("port = ").append(this.port).append(",\n");
      buf.append("sslThumbprint = ").append(this.sslThumbprint).append(",\n");
      buf.append("userName = ").append(this.userName).append(",\n");
      buf.append("password = ").append(this.password == null? "null" : "(not shown)").append(",\n");
      // Prints only the reference's class name and hex hash code, not its contents, so the output
      // stays short and never recurses into the referenced object.
      buf.append("vmFolder = ").append(this.vmFolder == null? "null" : (this.vmFolder.getClass().getName() + "@" + java.lang.Integer.toHexString(this.vmFolder.hashCode()))).append(",\n");
      buf.append("force = ").append(this.force).append(",\n");
      buf.append("vimAccountName = ").append(this.vimAccountName).append(",\n");
      buf.append("vimAccountPassword = ").append(this.vimAccountPassword == null? "null" : "(not shown)").append(",\n");
      // Last field ends with a plain newline instead of a comma, because the inherited text
      // follows.
      buf.append("managementIp = ").append(this.managementIp).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
