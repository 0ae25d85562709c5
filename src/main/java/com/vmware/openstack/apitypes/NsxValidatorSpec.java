package com.vmware.openstack.apitypes;

/**
 * What the network-manager check of a cluster takes: the controllers (host[:port]), the account,
 * the default L3 gateway service and transport zone (UUIDs) and the integration interface.
 */
public class NsxValidatorSpec implements ValidatorSpec {
   private String controller1;
   private String controller2;
   private String controller3;
   private String user;
   private String password;
   private String defaultL3GatewayUUID;
   private String defaultTransportZoneUUID;
   private String defaultInterfaceName;

   public String getController1() {
      return controller1;
   }

   public void setController1(String controller1) {
      this.controller1 = controller1;
   }

   public String getController2() {
      return controller2;
   }

   public void setController2(String controller2) {
      this.controller2 = controller2;
   }

   public String getController3() {
      return controller3;
   }

   public void setController3(String controller3) {
      this.controller3 = controller3;
   }

   public String getUser() {
      return user;
   }

   public void setUser(String user) {
      this.user = user;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getDefaultL3GatewayUUID() {
      return defaultL3GatewayUUID;
   }

   public void setDefaultL3GatewayUUID(String defaultL3GatewayUUID) {
      this.defaultL3GatewayUUID = defaultL3GatewayUUID;
   }

   public String getDefaultTransportZoneUUID() {
      return defaultTransportZoneUUID;
   }

   public void setDefaultTransportZoneUUID(String defaultTransportZoneUUID) {
      this.defaultTransportZoneUUID = defaultTransportZoneUUID;
   }

   public String getDefaultInterfaceName() {
      return defaultInterfaceName;
   }

   public void setDefaultInterfaceName(String defaultInterfaceName) {
      this.defaultInterfaceName = defaultInterfaceName;
   }
}
