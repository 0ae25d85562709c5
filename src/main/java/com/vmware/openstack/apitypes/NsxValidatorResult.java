package com.vmware.openstack.apitypes;

import java.util.List;

/**
 * What the network-manager check found: the controller, the gateway services and transport zones
 * of the specification, and the integration interface.
 */
public class NsxValidatorResult implements ValidatorResult {
   private List<NsxObject> controllers;
   private List<NsxObject> gatewayServices;
   private List<NsxObject> transportZones;
   private String defaultInterfaceName;

   public List<NsxObject> getControllers() {
      return controllers;
   }

   public void setControllers(List<NsxObject> controllers) {
      this.controllers = controllers;
   }

   public List<NsxObject> getGatewayServices() {
      return gatewayServices;
   }

   public void setGatewayServices(List<NsxObject> gatewayServices) {
      this.gatewayServices = gatewayServices;
   }

   public List<NsxObject> getTransportZones() {
      return transportZones;
   }

   public void setTransportZones(List<NsxObject> transportZones) {
      this.transportZones = transportZones;
   }

   public String getDefaultInterfaceName() {
      return defaultInterfaceName;
   }

   public void setDefaultInterfaceName(String defaultInterfaceName) {
      this.defaultInterfaceName = defaultInterfaceName;
   }
}
