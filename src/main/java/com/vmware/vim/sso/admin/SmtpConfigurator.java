package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SmtpConfigNotSetException;

/**
 * Every operation here is annotated for the Administrator role. Reading the configuration or
 * sending mail can fail with SmtpConfigNotSetException, while saving declares no such exception,
 * so updateSMTPConfiguration is the call that makes the other two usable.
 */
public interface SmtpConfigurator {
   
   /**
    * Retrieves SMTP configuration
    * 
    * 
    * @return smtp configuration
    * @throws NotAuthenticatedException
    * @throws NoPermissionException
    * @throws SmtpConfigNotSetException
    */
   @RoleManagement.Privilege(RoleManagement.Role.Administrator)
   SmtpConfig getSMTPConfiguration() throws NotAuthenticatedException,
         NoPermissionException, SmtpConfigNotSetException;

   /**
    * Saves SMTP configuration
    * 
    * @param smtpConfig
    * @throws NotAuthenticatedException
    * @throws NoPermissionException
    */
   @RoleManagement.Privilege(RoleManagement.Role.Administrator)
   void updateSMTPConfiguration(SmtpConfig smtpConfig)
         throws NotAuthenticatedException, NoPermissionException;

   /**
    * Sends email using configured SMTP configuration.
    * 
    * @param mailContent
    * @throws NotAuthenticatedException
    * @throws NoPermissionException
    * @throws SmtpConfigNotSetException
    */
   @RoleManagement.Privilege(RoleManagement.Role.Administrator)
   void sendMail(MailContent mailContent) throws NotAuthenticatedException,
         NoPermissionException, SmtpConfigNotSetException;
}
