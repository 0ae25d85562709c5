package com.vmware.vim.lookup;

import com.vmware.vim.lookup.exception.InvalidDomainException;
import com.vmware.vim.lookup.exception.StorageException;

import java.util.List;

/** The registrations of other (foreign) domains, kept in step by synchronization. */
public interface SyncStorage {
   void createForeignServiceRegistration(String domainId, String serviceId,
         ServiceRegistrationTypes.CreateSpec spec) throws StorageException, InvalidDomainException;

   void updateForeignServiceRegistration(String domainId, ServiceRegistrationTypes.Info svcInfo,
         ServiceRegistrationTypes.SetSpec spec) throws StorageException, InvalidDomainException;

   void deleteForeignServiceRegistration(String domainId, String serviceId, String entityId)
         throws StorageException, InvalidDomainException;

   ServiceRegistrationTypes.Info getServiceRegistration(String svcId) throws StorageException;

   List<ServiceRegistrationTypes.Info> getServiceRegistrations() throws StorageException;

   void deleteDomain(String domainId) throws StorageException;
}
