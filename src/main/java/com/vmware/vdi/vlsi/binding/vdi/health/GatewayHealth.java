package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'GatewayHealth' (Managed Object) of the desktop API. */
@managed
@wsdlName("GatewayHealth")
@versionClass(version1.class)
public interface GatewayHealth extends ManagedObject {

   @wsdlName("GatewayHealth_List")
   @versionClass(version1.class)
   GatewayHealthInfo[] list();

   @wsdlName("GatewayHealth_Get")
   @versionClass(version1.class)
   GatewayHealthInfo get(@name("id") GatewayId id);

   @data
   @wsdlName("GatewayHealthInfo")
   @versionClass(version1.class)
   class GatewayHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GatewayId id;
      public String name;
      public String address;
      public String type;
      public String version;
      public boolean gatewayStatusStale;
      public boolean gatewayStatusActive;
      public boolean gatewayContacted;
      public boolean gatewayZoneInternal;
      public GatewayConnectionData connectionData;

      public GatewayId getId() {
         return id;
      }

      public void setId(GatewayId id) {
         this.id = id;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getAddress() {
         return address;
      }

      public void setAddress(String address) {
         this.address = address;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public boolean isGatewayStatusStale() {
         return gatewayStatusStale;
      }

      public void setGatewayStatusStale(boolean gatewayStatusStale) {
         this.gatewayStatusStale = gatewayStatusStale;
      }

      public boolean isGatewayStatusActive() {
         return gatewayStatusActive;
      }

      public void setGatewayStatusActive(boolean gatewayStatusActive) {
         this.gatewayStatusActive = gatewayStatusActive;
      }

      public boolean isGatewayContacted() {
         return gatewayContacted;
      }

      public void setGatewayContacted(boolean gatewayContacted) {
         this.gatewayContacted = gatewayContacted;
      }

      public boolean isGatewayZoneInternal() {
         return gatewayZoneInternal;
      }

      public void setGatewayZoneInternal(boolean gatewayZoneInternal) {
         this.gatewayZoneInternal = gatewayZoneInternal;
      }

      public GatewayConnectionData getConnectionData() {
         return connectionData;
      }

      public void setConnectionData(GatewayConnectionData connectionData) {
         this.connectionData = connectionData;
      }
   }

   @data
   @wsdlName("GatewayConnectionData")
   @versionClass(version1.class)
   class GatewayConnectionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer numActiveConnections;
      public Integer numBlastConnections;
      public Integer numPcoipConnections;

      public Integer getNumActiveConnections() {
         return numActiveConnections;
      }

      public void setNumActiveConnections(Integer numActiveConnections) {
         this.numActiveConnections = numActiveConnections;
      }

      public Integer getNumBlastConnections() {
         return numBlastConnections;
      }

      public void setNumBlastConnections(Integer numBlastConnections) {
         this.numBlastConnections = numBlastConnections;
      }

      public Integer getNumPcoipConnections() {
         return numPcoipConnections;
      }

      public void setNumPcoipConnections(Integer numPcoipConnections) {
         this.numPcoipConnections = numPcoipConnections;
      }
   }
}
