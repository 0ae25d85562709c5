package com.vmware.vim.sms.domain.policy;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wraps either the xsd or the evdatix DeviceId. Each constructor sets one field and leaves the other
 * null.
 */
public class DeviceId {
   private com.vmware.vim.vasa.data.policy.xsd.DeviceId xsdDeviceId = null;
   private com.vmware.vim.binding.sms.storage.replication.DeviceId evdatixDeviceId = null;

   public DeviceId(com.vmware.vim.vasa.data.policy.xsd.DeviceId xsdDeviceId) {
      this.xsdDeviceId = xsdDeviceId;
   }
   
   public DeviceId(com.vmware.vim.binding.sms.storage.replication.DeviceId evdatixDeviceId) {
      this.evdatixDeviceId = evdatixDeviceId;
   }
   
   /**
    * Hashes the wrapped object's fields by reflection, so equal field values give equal hashes.
    */
   @Override
   public int hashCode() {
      if (xsdDeviceId != null) {
         return HashCodeBuilder.reflectionHashCode(xsdDeviceId);
      }
      
      return HashCodeBuilder.reflectionHashCode(evdatixDeviceId);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if ((obj == null) || !(obj instanceof DeviceId)) {
         return false;
      }
      
      // When this wrapper holds an xsd id, only xsd ids are compared and the evdatix field is
      // ignored.
      if (xsdDeviceId != null) {
         return EqualsBuilder.reflectionEquals(xsdDeviceId, ((DeviceId) obj).xsdDeviceId);
      }
      
      return EqualsBuilder.reflectionEquals(evdatixDeviceId, ((DeviceId) obj).evdatixDeviceId);

   }      
}
