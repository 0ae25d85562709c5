package com.vmware.vim.vsandp.binding.vim.vsandp.host;

import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.AlreadyLoggedIn;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.InvalidLogin;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.NoClientCertificate;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.NotLoggedIn;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * VADP Host session manager.
 */
@managed
@versionClass(version11.class)
@wsdlName("VsanDpHostSessionManager")
public interface SessionManager extends ManagedObject {
   /**
    * Logs in using vsan certificate
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultInvalidLogin
    * @throws VsanDpFaultNoClientCertificate
    * @throws VsanDpFaultAlreadyLoggedIn
    * @throws InvalidLocale
    * @param locale (optional)
    *          Locale setting.
    *          This determines locale of error/informational messages in the session.
    */
   @versionClass(version11.class)
   @wsdlName("UserLoginByVsanThumbprint")
   @privilege("System.Anonymous")
   @internal
   @faults({"VsanDpFaultInvalidLogin", "VsanDpFaultNoClientCertificate", "VsanDpFaultAlreadyLoggedIn", "InvalidLocale"})
   void userLoginByVsanThumbprint(@name("locale") 
   @versionClass(version11.class) 
   @optional String locale, Future<Void> done);

   /**
    * Logs in using vsan certificate
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultInvalidLogin
    * @throws VsanDpFaultNoClientCertificate
    * @throws VsanDpFaultAlreadyLoggedIn
    * @throws InvalidLocale
    * @param locale (optional)
    *          Locale setting.
    *          This determines locale of error/informational messages in the session.
    */
   @wsdlName("UserLoginByVsanThumbprint")
   void userLoginByVsanThumbprint(String locale)
      throws InvalidLogin, NoClientCertificate, AlreadyLoggedIn, InvalidLocale;
   /**
    * Logs in using a secret token
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultInvalidLogin
    * @throws VsanDpFaultAlreadyLoggedIn
    * @throws InvalidLocale
    * @param token
    *          secret token
    * @param locale (optional)
    *          Locale setting.
    *          This determines locale of error/informational messages in the session.
    */
   @versionClass(version11.class)
   @wsdlName("UserLoginByVpSecret")
   @privilege("System.Anonymous")
   @internal
   @faults({"VsanDpFaultInvalidLogin", "VsanDpFaultAlreadyLoggedIn", "InvalidLocale"})
   void userLoginByVpSecret(@name("token") 
   @versionClass(version11.class) 
   @secret String token, 
   @name("locale") 
   @versionClass(version11.class) 
   @optional String locale, Future<Void> done);

   /**
    * Logs in using a secret token
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultInvalidLogin
    * @throws VsanDpFaultAlreadyLoggedIn
    * @throws InvalidLocale
    * @param token
    *          secret token
    * @param locale (optional)
    *          Locale setting.
    *          This determines locale of error/informational messages in the session.
    */
   @wsdlName("UserLoginByVpSecret")
   void userLoginByVpSecret(String token, String locale)
      throws InvalidLogin, AlreadyLoggedIn, InvalidLocale;
   /**
    * Logs in using the given clone ticket.
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultInvalidLogin
    * @throws VsanDpFaultAlreadyLoggedIn
    * @throws InvalidLocale
    * @param cloneTicket
    *          Clone ticket for this user.
    *
    * @param locale (optional)
    *          Locale setting.
    *          This determines locale of error/informational messages in the session.
    */
   @versionClass(version11.class)
   @wsdlName("UserLoginByCloneTicket")
   @privilege("System.Anonymous")
   @faults({"VsanDpFaultInvalidLogin", "VsanDpFaultAlreadyLoggedIn", "InvalidLocale"})
   void userLoginByCloneTicket(@name("cloneTicket") 
   @versionClass(version11.class) 
   @secret String cloneTicket, 
   @name("locale") 
   @versionClass(version11.class) 
   @optional String locale, Future<Void> done);

   /**
    * Logs in using the given clone ticket.
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultInvalidLogin
    * @throws VsanDpFaultAlreadyLoggedIn
    * @throws InvalidLocale
    * @param cloneTicket
    *          Clone ticket for this user.
    *
    * @param locale (optional)
    *          Locale setting.
    *          This determines locale of error/informational messages in the session.
    */
   @wsdlName("UserLoginByCloneTicket")
   void userLoginByCloneTicket(String cloneTicket, String locale)
      throws InvalidLogin, AlreadyLoggedIn, InvalidLocale;
   /**
    * Terminates the session.
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultNotLoggedIn
    */
   @versionClass(version11.class)
   @wsdlName("UserLogout")
   @faults("VsanDpFaultNotLoggedIn")
   void userLogout(Future<Void> done);

   /**
    * Terminates the session.
    *
    * <b>SOAP</b>:
    * @throws VsanDpFaultNotLoggedIn
    */
   @wsdlName("UserLogout")
   void userLogout()
      throws NotLoggedIn;
}
