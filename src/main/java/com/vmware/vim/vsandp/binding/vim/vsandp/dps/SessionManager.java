package com.vmware.vim.vsandp.binding.vim.vsandp.dps;

import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.AlreadyLoggedIn;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.ConnectionToServerDown;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.InvalidLogin;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Data Protection Service session manager.
 * <p/>
 */
@managed
@versionClass(version11.class)
@wsdlName("VsanDpDpsSessionManager")
public interface SessionManager extends ManagedObject {

   /**
    * Login with a token.
    * <p/>
    *
    * @param locale
    * @throws InvalidLogin
    * @throws AlreadyLoggedIn
    * @throws InvalidLocale
    */
   @wsdlName("VsanDpsLoginByToken")
   void loginByToken(String locale) throws InvalidLogin, AlreadyLoggedIn, InvalidLocale;

   /**
    * Asynchronous counterpart of {@link #loginByToken} Login with a token.
    * <p/>
    *
    * @param locale
    * @param done
    * @see #loginByToken
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpsLoginByToken")
   @privilege("System.Anonymous")
   @faults({"VsanDpFaultInvalidLogin", "VsanDpFaultAlreadyLoggedIn", "InvalidLocale"})
   void loginByToken(@name("locale") @versionClass(version11.class) @optional String locale, Future<Void> done);

   /**
    * Establish a login session.
    * <p/>
    *
    * @param userName
    * @param password
    * @param locale
    * @throws InvalidLogin
    * @throws AlreadyLoggedIn
    * @throws ConnectionToServerDown
    * @throws SystemError
    * @throws InvalidLocale
    */
   @wsdlName("VsanDpsLogin")
   void login(String userName,
              String password,
              String locale)
      throws InvalidLogin, AlreadyLoggedIn, ConnectionToServerDown, SystemError, InvalidLocale;

   /**
    * Asynchronous counterpart of {@link #login} Establish a login session.
    * <p/>
    *
    * @param userName
    * @param password
    * @param locale
    * @param done
    * @see #login
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpsLogin")
   @privilege("System.Anonymous")
   @internal
   @faults({"VsanDpFaultInvalidLogin", "VsanDpFaultAlreadyLoggedIn", "VsanDpFaultConnectionToServerDown",
         "SystemError", "InvalidLocale"})
   void login(@name("userName") @versionClass(version11.class) String userName,
              @name("password") @versionClass(version11.class) String password,
              @name("locale") @versionClass(version11.class) @optional String locale,
              Future<Void> done);

   /**
    * Logout.
    */
   @wsdlName("VsanDpsLogout")
   void logout();

   /**
    * Asynchronous counterpart of {@link #logout} Logout.
    * <p/>
    *
    * @param done
    * @see #logout
    */
   @versionClass(version11.class)
   @wsdlName("VsanDpsLogout")
   void logout(Future<Void> done);

}
