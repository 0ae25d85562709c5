/*
 * Holds one provider's service UUID. Through JAXB's default getter/setter binding, it maps the
 * serviceUUID element of each serviceRef.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.cis.ol.client.ServiceRef;

/**
 * serviceUUID Service UUID for the object
 */
public class ServiceRefImpl implements ServiceRef {
   private String _serviceUUID;

   public String getServiceUUID() {
      return _serviceUUID;
   }

   public void setServiceUUID(String serviceUUID) {
      _serviceUUID = serviceUUID;
   }

}
