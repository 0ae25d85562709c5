package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.fault.AlreadyLoggedIn;
import com.vmware.vim.binding.hbr.replica.fault.InvalidLogin;
import com.vmware.vim.binding.hbr.replica.fault.NoClientCertificate;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains references to different managed objects to query or control
 * services exposed by HbrServer replication service
 * 
 */
@fullyQualifiedEvdatixName("hbr.replica.SessionManager")
@managed
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrSessionManager")
public interface SessionManager
   extends ManagedObject
{
   /** 
    * Get the propertyCollector property.
    *  
    * <p>
    * Must be used to get managed objects list from this server 
    *  
    * @return propertyCollector 
    */
   @readonly
   @name("propertyCollector")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   ManagedObjectReference
   getPropertyCollector();

   /** 
    * Get the replicationManager property.
    *  
    * <p>
    * Can be used to enable VM/Disk for replication
    *  
    * @return replicationManager 
    */
   @readonly
   @name("replicationManager")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.ReplicationManager")
   ManagedObjectReference
   getReplicationManager();

   /** 
    * Get the storageManager property.
    *  
    * <p>
    * APIs exposed to enable/disable hosts on this server
    *  
    * @return storageManager 
    */
   @readonly
   @name("storageManager")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.StorageManager")
   ManagedObjectReference
   getStorageManager();

   /** 
    * Get the brokerManager property.
    *  
    * <p>
    * APIs exposed to manipulate trusted brokers on this server
    *  
    * @return brokerManager 
    */
   @readonly
   @name("brokerManager")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.BrokerManager")
   ManagedObjectReference
   getBrokerManager();

   /** 
    * Login into the HBR server with username and password
    *  
    * @param user username
    * @param password password
    *  
    * @throws InvalidLogin 
    * @throws AlreadyLoggedIn 
    */
   @wsdlName("HbrSessionLoginUser")
   @faults({"HbrReplicaFaultInvalidLogin", "HbrReplicaFaultAlreadyLoggedIn"})
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void login(
      @name("user") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version5.class) String user,
      @name("password") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version5.class) String password)
      throws InvalidLogin,
             AlreadyLoggedIn
      ;

   /** 
    * Login into the HBR server with SSLCertificate thumbprint
    *  
    * @throws InvalidLogin 
    * @throws NoClientCertificate 
    * @throws AlreadyLoggedIn 
    */
   @wsdlName("HbrSessionLoginSSL")
   @faults({"HbrReplicaFaultInvalidLogin", "HbrReplicaFaultNoClientCertificate", "HbrReplicaFaultAlreadyLoggedIn"})
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void loginBySSLThumbprint()
      throws InvalidLogin,
             NoClientCertificate,
             AlreadyLoggedIn
      ;

   /** 
    * Login into the HBR server with JWT login token
    *  
    * @param serviceId user service
    * @param serviceVersion session service version
    * @param token JWT session token
    *  
    * @throws InvalidLogin 
    * @throws AlreadyLoggedIn 
    */
   @wsdlName("HbrSessionLoginJWT")
   @faults({"HbrReplicaFaultInvalidLogin", "HbrReplicaFaultAlreadyLoggedIn"})
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   public void loginByJWT(
      @name("serviceId") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version11.class) String serviceId,
      @name("serviceVersion") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version11.class) String serviceVersion,
      @name("jwt") @versionClass(
         com.vmware.vim.binding.hbr.replica.version.version11.class) String token)
      throws InvalidLogin,
             AlreadyLoggedIn
      ;

   /** 
    * Logs out of HBR server
    *   
    */
   @wsdlName("HbrSessionLogoff")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void logoff();

   /** 
    * Read VMTools enabled VM guest keys on this server
    *   
    */
   @wsdlName("HbrSessionReadGuestInfo")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void readGuestInfoKeys();

   /** 
    * Restarts the Evdatix server
    *   
    */
   @wsdlName("HbrSessionRestartServer")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void restartEvdatixServer();

}
