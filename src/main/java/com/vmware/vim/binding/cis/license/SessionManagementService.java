package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This value describes VMware vCenter Server License Service Session
 * Management Manager.
 */
@managed
@versionClass(version1.class)
@wsdlName("CisLicenseSessionManagementService")
/*
 * Login operations.
 */
public interface SessionManagementService extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Create a session.
    * <p>Allows the authenticated user to login into VMware vCenter
    * Single Sign-On.
    * </p>
    */
   @versionClass(version1.class)
   @wsdlName("LoginByToken")
   @privilege("System.Anonymous")
   void loginByToken(Future<Void> _completer);

   /**
    * Create a session.
    * <p>Allows the authenticated user to login into VMware vCenter
    * Single Sign-On.
    * </p>
    */
   @wsdlName("LoginByToken")
   public void loginByToken();

   /**
    * Create a session with a user name and password.
    * <p>Allows the authenticated user to login into VMware vCenter
    * Single Sign-On.
    * </p>
    * @param username User name used for session.
    * @param password Password Used for session.
    */
   @versionClass(version1.class)
   @wsdlName("Login")
   @privilege("System.Anonymous")
   @internal
   void login(@versionClass(version1.class) @name("username") String username,
      @versionClass(version1.class) @name("password") String password,
      Future<Void> _completer);

   /**
    * Create a session with a user name and password.
    * <p>Allows the authenticated user to login into VMware vCenter
    * Single Sign-On.
    * </p>
    * @param username User name used for session.
    * @param password Password Used for session.
    */
   @wsdlName("Login")
   public void login(String username, String password);

   /**
    * Destroy a session.
    * <p>Allows the authenticated user to logout of VMware license
    * service.
    * </p>
    */
   @versionClass(version1.class)
   @wsdlName("Logout")
   @privilege("System.Anonymous")
   void logout(Future<Void> _completer);

   /**
    * Destroy a session.
    * <p>Allows the authenticated user to logout of VMware license
    * service.
    * </p>
    */
   @wsdlName("Logout")
   public void logout();
}
