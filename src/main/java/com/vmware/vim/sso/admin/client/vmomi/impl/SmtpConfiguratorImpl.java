package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.SmtpManagementService;
import com.vmware.vim.binding.sso.admin.fault.SmtpConfigNotSetFault;
import com.vmware.vim.sso.admin.MailContent;
import com.vmware.vim.sso.admin.SmtpConfig;
import com.vmware.vim.sso.admin.SmtpConfigurator;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SmtpConfigNotSetException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * The mail settings of the server, through its mail service.
 */
final class SmtpConfiguratorImpl implements SmtpConfigurator {

   private final SmtpManagementService _service;

   SmtpConfiguratorImpl(SmtpManagementService service) {
      assert service != null;
      _service = service;
   }

   @Override
   public SmtpConfig getSMTPConfiguration()
         throws NotAuthenticatedException, NoPermissionException, SmtpConfigNotSetException {
      return new VmomiClientCommand<SmtpConfig>() {
         @Override
         public SmtpConfig actionCommand() throws SmtpConfigNotSetFault {
            return EvdatixTypeConversions.fromEvdatix(_service.getSmtpConfiguration());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class,
            SmtpConfigNotSetException.class);
   }

   @Override
   public void updateSMTPConfiguration(final SmtpConfig smtpConfig)
         throws NotAuthenticatedException, NoPermissionException {
      ValidateUtil.validateNotNull(smtpConfig, "SMTP configuration");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() {
            _service.updateSmtpConfiguration(EvdatixTypeConversions.toEvdatix(smtpConfig));
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
   }

   @Override
   public void sendMail(final MailContent mailContent)
         throws NotAuthenticatedException, NoPermissionException, SmtpConfigNotSetException {
      ValidateUtil.validateNotNull(mailContent, "Mail content");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws SmtpConfigNotSetFault {
            _service.sendMail(SdkEvdatixTypeConversions.toEvdatix(mailContent));
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class,
            SmtpConfigNotSetException.class);
   }
}
