package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.ChangePasswordFault;
import com.vmware.vim.binding.drConfig.fault.InvalidLocale;
import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Each operation appears twice: a form taking a Future callback, which carries the version,
 * privilege and fault annotations, and a direct form that returns the result or throws.
 */
@fullyQualifiedEvdatixName("drConfig.ServiceInstance")
@managed
@versionClass(version0.class)
@wsdlName("DrConfigServiceInstance")
public interface ServiceInstance extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Retrieve the ServiceInstanceContent.
    */
   @readonly
   @name("content")
   @privilege("System.Anonymous")
   @versionClass(version0.class)
   public void getContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.drConfig.ServiceInstanceContent> callback);


   /**
    * Retrieve the ServiceInstanceContent.
    */
   @name("content")
   public com.vmware.vim.binding.drConfig.ServiceInstanceContent getContent();


   /**
    * Retrieve the service instance content.
    */
   @versionClass(version0.class)
   @wsdlName("RetrieveContent")
   @privilege("System.Anonymous")
   public void retrieveContent(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.drConfig.ServiceInstanceContent> callback);


   /**
    * Retrieve the service instance content.
    */
   @wsdlName("RetrieveContent")
   public com.vmware.vim.binding.drConfig.ServiceInstanceContent retrieveContent() ;

   /**
    * Establish a session with drConfig using a user name and password.
    * @param userName Username
    * @param password Password
    * @param locale Locale
    */
   @versionClass(version0.class)
   @wsdlName("LoginDrConfig")
   @privilege("System.Anonymous")
   @faults( {
      "InvalidArgument",
      "DrConfigFaultInvalidLogin",
      "DrConfigFaultNoPermission",
      "DrConfigFaultInvalidLocale",
   }
   )
   public void login(@name("userName") @versionClass(version0.class) String userName,
                     @name("password") @versionClass(version0.class) @secret String password,
                     @name("locale") @versionClass(version3.class) @optional String locale,
                     com.vmware.vim.vmomi.core.Future<Void> callback);


   /**
    * Establish a session with drConfig using a user name and password.
    * @param userName Username
    * @param password Password
    * @param locale Locale
    * @throws com.vmware.vim.binding.drConfig.fault.InvalidLocale
    * @throws com.vmware.vim.binding.drConfig.fault.InvalidLogin
    * @throws com.vmware.vim.binding.drConfig.fault.NoPermission
    * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument
    */
   @wsdlName("LoginDrConfig")
   public void login(String userName, String password, String locale) throws InvalidArgument, com.vmware.vim.binding.drConfig.fault.InvalidLogin, com.vmware.vim.binding.drConfig.fault.NoPermission, InvalidLocale;

   /**
    * Terminate the current session.
    */
   @versionClass(version0.class)
   @wsdlName("LogoutDrConfig")
   @privilege("System.View")
   public void logout(com.vmware.vim.vmomi.core.Future<Void> callback);


   /**
    * Terminate the current session.
    */
   @wsdlName("LogoutDrConfig")
   public void logout();

   /**
    * Change password for the user.
    * @param userName User name
    * @param currentPassword Current password
    * @param newPassword New password
    */
   @versionClass(version0.class)
   @wsdlName("ChangeUserPassword")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults( {
      "DrConfigFaultChangePasswordFault"
   }
   )
   public void ChangePassword(@name("userName") @versionClass(version0.class) String userName,
                              @name("currentPassword") @versionClass(version0.class) @secret String currentPassword,
                              @name("newPassword") @versionClass(version0.class) @secret String newPassword,
                              com.vmware.vim.vmomi.core.Future<Void> callback);


   /**
    * Change password for the user.
    * @param userName User name
    * @param currentPassword Current password
    * @param newPassword New password
    * @throws com.vmware.vim.binding.drConfig.fault.ChangePasswordFault
    */
   @wsdlName("ChangeUserPassword")
   public void ChangePassword(String userName, String currentPassword, String newPassword) throws ChangePasswordFault;

}
