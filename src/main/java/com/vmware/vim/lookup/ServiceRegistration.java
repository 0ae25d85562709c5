package com.vmware.vim.lookup;

import com.vmware.vim.lookup.exception.StorageException;

import java.util.List;

/** The 6.x registration API of the lookup service. */
public interface ServiceRegistration {
   void create(String serviceId, ServiceRegistrationTypes.CreateSpec createSpec)
         throws StorageException;

   void delete(String serviceId, String entityId) throws StorageException;

   void set(ServiceRegistrationTypes.Info svcInfo, ServiceRegistrationTypes.SetSpec spec)
         throws StorageException;

   /** @return how many endpoints got the new trust anchors */
   Integer setTrustAnchor(ServiceRegistrationTypes.Filter filter, List<String> trustAnchor)
         throws StorageException;

   ServiceRegistrationTypes.Info get(String serviceId) throws StorageException;

   List<ServiceRegistrationTypes.Info> list(ServiceRegistrationTypes.Filter filter)
         throws StorageException;

   String getSiteId() throws StorageException;
}
