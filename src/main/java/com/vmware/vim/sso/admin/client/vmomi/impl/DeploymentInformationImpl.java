package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.DeploymentInformationService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The deployment information, over the server's deployment information service.
 */
final class DeploymentInformationImpl implements DeploymentInformation {

   private final DeploymentInformationService _service;

   DeploymentInformationImpl(DeploymentInformationService service) {
      assert service != null;
      _service = service;
   }

   @Override
   public boolean isMultiSiteDeployment() {
      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault {
            return _service.isMultiSiteDeployment();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public InputStream retrieveHaBackupConfigurationPackage() {
      return new ByteArrayInputStream(new VmomiClientCommand<byte[]>() {
         @Override
         public byte[] actionCommand() throws ServiceFault {
            return _service.retrieveHaBackupConfigurationPackage();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class));
   }

   @Override
   public InputStream retrieveReplicaConfigurationPackage() {
      return new ByteArrayInputStream(new VmomiClientCommand<byte[]>() {
         @Override
         public byte[] actionCommand() throws ServiceFault {
            return _service.retrieveReplicaConfigurationPackage();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class));
   }
}
