/*
 * Adds message-security, certificate-refresh, URL-redirection and certificate-SSO commands to the
 * command-line tool built on LmvUtil. The constructor registers each operation switch, its
 * sub-switches and its value switches through addSwitch, and main builds the tool and passes the
 * arguments to run. runOperation, overriding the base class's dispatcher, maps each recognised
 * operation to a private helper, which creates a MessageSecurityOps, URLRedirectionOps, UserOps or
 * CertSsoOps over the inherited base field and calls it. Exceptions from the helpers are caught in
 * runOperation and turned into an error message plus a numeric return code. Operations not handled
 * here go to the base class's runOperation.
 */
package com.vmware.vdi.vlsicli.command;

import com.vmware.vdi.console.WSConsole;
import com.vmware.vdi.vlsi.binding.vdi.entity.URLRedirectionId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsicli.certsso.CertSsoOps;
import com.vmware.vdi.vlsicli.federation.UserOps;
import com.vmware.vdi.vlsicli.messagesecurity.MessageSecurityOps;
import com.vmware.vdi.vlsicli.urlredirection.URLRedirectionOps;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VdmUtil extends LmvUtil {
   // Error messages
   public final static String ERR_MSG_URL_SETTING_ENTITLEMENT_EXISTS = "URL Redirection entitlement already exists";
   
   /**
    * Protected, so the tool is created through main (or a subclass); each switch must be
    * registered here, before run parses arguments, or the parser will not know it.
    */
   protected VdmUtil() {
      // Runs the LmvUtil constructor first, so its own switches are registered before the ones
      // added here.
      super();
      // In every registration in this constructor, the final argument is true for the operations
      // that runOperation dispatches and false for the CertSSO sub-switches and value switches
      // registered further down.
      addSwitch(new OptionDecode(CmdLineSwitch.GET_MSG_SEC_MODE, false, true));
      // SET_MSG_SEC_MODE is registered with FORCE_ENHANCED and MSG_SEC_MODE in separate arrays;
      // setMsgSecMode reads both of them from params.
      addSwitch(new OptionDecode(CmdLineSwitch.SET_MSG_SEC_MODE, false, new CmdLineSwitch[] {CmdLineSwitch.FORCE_ENHANCED}, false, new CmdLineSwitch[] {CmdLineSwitch.MSG_SEC_MODE}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.GET_MSG_SEC_LEVEL, false, true));
      addSwitch(new OptionDecode(CmdLineSwitch.LIST_MSG_BUS_SEC_STATUS, false, true));
      addSwitch(new OptionDecode(CmdLineSwitch.LIST_PENDING_MSG_SEC_STATUS, false, new CmdLineSwitch[] {CmdLineSwitch.LIST_LIMIT}, false, true));
      addSwitch(new OptionDecode(CmdLineSwitch.COUNT_PENDING_MSG_SEC_STATUS, false, true));
      addSwitch(new OptionDecode(CmdLineSwitch.CREATE_PENDING_CONNECTION_SERVER_CERTIFICATES, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.CONNECTION_SERVER_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.ACTIVATE_PENDING_CONNECTION_SERVER_CERTIFICATES, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.CONNECTION_SERVER_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.REFRESH_SECURITY_SERVER_CERTIFICATE, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.SECURITY_SERVER_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.REFRESH_UNMANAGED_MACHINE_CERTIFICATE, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.UNMANAGED_MACHINE_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.REFRESH_MACHINE_CERTIFICATE, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.DESKTOP_NAME, CmdLineSwitch.MACHINE_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.REFRESH_DESKTOP_CERTIFICATES, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.DESKTOP_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.REFRESH_FARM_CERTIFICATES, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.FARM_NAME}, true));
      // createURLSetting and updateURLSetting pass the whole params map on to URLRedirectionOps,
      // so whichever of the switches listed here were given reach it along with the setting name.
      addSwitch(new OptionDecode(CmdLineSwitch.CREATE_URL_REDIRECTION_SETTING, false,
            new CmdLineSwitch[] {CmdLineSwitch.DESCRIPTION, CmdLineSwitch.URL_REDIRECTION_SCHEME, CmdLineSwitch.ENTITLED_APPLICATION_NAME, CmdLineSwitch.ENTITLED_DESKTOP_NAME, CmdLineSwitch.CLIENT_URL_PATTERN, CmdLineSwitch.AGENT_URL_PATTERN},
            false,
            new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME, CmdLineSwitch.URL_REDIRECTION_SCOPE},
            true));
      addSwitch(new OptionDecode(CmdLineSwitch.DELETE_URL_REDIRECTION_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.READ_URL_REDIRECTION_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.UPDATE_URL_REDIRECTION_SETTING, false, 
            new CmdLineSwitch[] {CmdLineSwitch.DESCRIPTION, CmdLineSwitch.URL_REDIRECTION_SCHEME, CmdLineSwitch.ENTITLED_APPLICATION_NAME, CmdLineSwitch.ENTITLED_DESKTOP_NAME, CmdLineSwitch.CLIENT_URL_PATTERN, CmdLineSwitch.AGENT_URL_PATTERN},
            false,
            new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME, CmdLineSwitch.URL_REDIRECTION_SCOPE},
            true));
      // Takes no value switches, matching listURLSettings, which lists every setting and reads
      // nothing from params.
      addSwitch(new OptionDecode(CmdLineSwitch.LIST_URL_REDIRECTION_SETTINGS, false, null, false,null, true));
      addSwitch(new OptionDecode(CmdLineSwitch.ENABLE_URL_REDIRECTION_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.DISABLE_URL_REDIRECTION_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME}, true));
      // The user and group add and remove operations all end in assignOrRemoveURLSetting, which
      // accepts either USER_NAME or GROUP_NAME.
      addSwitch(new OptionDecode(CmdLineSwitch.ADD_USER_URL_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME, CmdLineSwitch.USER_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.REMOVE_USER_URL_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME, CmdLineSwitch.USER_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.ADD_GROUP_URL_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME, CmdLineSwitch.GROUP_NAME}, true));
      addSwitch(new OptionDecode(CmdLineSwitch.REMOVE_GROUP_URL_SETTING, false, null, false, new CmdLineSwitch[] {CmdLineSwitch.URL_REDIRECTION_SETTING_NAME, CmdLineSwitch.GROUP_NAME}, true));
      // The two-dimensional array keeps the target switches (ENVIRONMENT, CONNECTOR,
      // AUTHENTICATOR) in one group and the action switches (ADD, CREATE, DELETE, REMOVE, LIST,
      // EDIT) in another; each of those switches is registered again below with its own lists, and
      // validateCertSSOSwitches checks each one found on the command line.
      addSwitch(new OptionDecode(CmdLineSwitch.CERTSSO, false,
            new CmdLineSwitch[] {CmdLineSwitch.MODE, CmdLineSwitch.ENROLLMENT_SERVER,
     CmdLineSwitch.ENROLLMENT_SERVERS,
     CmdLineSwitch.PRIMARY_ENROLLMENT_SERVER,
     CmdLineSwitch.SECONDARY_ENROLLMENT_SERVER,
     CmdLineSwitch.DOMAIN, CmdLineSwitch.CERTIFICATE_SERVER, CmdLineSwitch.NAME,
     CmdLineSwitch.TEMPLATE, CmdLineSwitch.CERTSSO_MODE, CmdLineSwitch.ALL, CmdLineSwitch.FORCE},
            false, null,
            new CmdLineSwitch[][] {{CmdLineSwitch.ENVIRONMENT, CmdLineSwitch.CONNECTOR, CmdLineSwitch.AUTHENTICATOR},
                                   {CmdLineSwitch.ADD, CmdLineSwitch.CREATE, CmdLineSwitch.DELETE, CmdLineSwitch.REMOVE, CmdLineSwitch.LIST, CmdLineSwitch.EDIT}},
                                   true));

      // From here to the value switches, the CertSSO targets and actions are registered as
      // switches in their own right, each ending with false.
      addSwitch(new OptionDecode(CmdLineSwitch.ENVIRONMENT, false,
            new CmdLineSwitch[] {CmdLineSwitch.DOMAIN, CmdLineSwitch.ALL, CmdLineSwitch.FORCE}, false,
            null, new CmdLineSwitch[][] {{CmdLineSwitch.ENROLLMENT_SERVER, CmdLineSwitch.ENROLLMENT_SERVERS},
                                         {CmdLineSwitch.ADD, CmdLineSwitch.LIST, CmdLineSwitch.REMOVE}},
                                         false));
      addSwitch(new OptionDecode(CmdLineSwitch.AUTHENTICATOR, false,
            new CmdLineSwitch[] {CmdLineSwitch.NAME, CmdLineSwitch.CERTSSO_MODE},
            false, null, new CmdLineSwitch[][] {{CmdLineSwitch.EDIT, CmdLineSwitch.LIST}},
            false));
      addSwitch(new OptionDecode(CmdLineSwitch.CONNECTOR, false,
            new CmdLineSwitch[] {CmdLineSwitch.DOMAIN, CmdLineSwitch.TEMPLATE, 
     CmdLineSwitch.PRIMARY_ENROLLMENT_SERVER,
     CmdLineSwitch.SECONDARY_ENROLLMENT_SERVER, CmdLineSwitch.CERTIFICATE_SERVER, CmdLineSwitch.MODE},
            false, null, new CmdLineSwitch[][] {{CmdLineSwitch.CREATE, CmdLineSwitch.EDIT, CmdLineSwitch.LIST, CmdLineSwitch.DELETE}},
            false));

      // ADD, DELETE, REMOVE, CREATE, ALL and FORCE each name the switches they relate to in the
      // second array.
      addSwitch(new OptionDecode(CmdLineSwitch.ADD, false,
            null, false, new CmdLineSwitch[] {CmdLineSwitch.ENVIRONMENT, CmdLineSwitch.ENROLLMENT_SERVER},
            false));
      addSwitch(new OptionDecode(CmdLineSwitch.CREATE, false,
            new CmdLineSwitch[] {CmdLineSwitch.SECONDARY_ENROLLMENT_SERVER, CmdLineSwitch.MODE},
            false, new CmdLineSwitch[] {CmdLineSwitch.CONNECTOR, CmdLineSwitch.DOMAIN, CmdLineSwitch.TEMPLATE, 
            CmdLineSwitch.PRIMARY_ENROLLMENT_SERVER, CmdLineSwitch.CERTIFICATE_SERVER},
            false));
      addSwitch(new OptionDecode(CmdLineSwitch.DELETE, false,
            null, false, new CmdLineSwitch[] {CmdLineSwitch.CONNECTOR, CmdLineSwitch.DOMAIN},
            false));
      addSwitch(new OptionDecode(CmdLineSwitch.REMOVE, false,
            new CmdLineSwitch[] {CmdLineSwitch.FORCE},
            false, new CmdLineSwitch[] {CmdLineSwitch.ENVIRONMENT, CmdLineSwitch.ENROLLMENT_SERVER},
            false));
      addSwitch(new OptionDecode(CmdLineSwitch.LIST, false,
            new CmdLineSwitch[] {CmdLineSwitch.DOMAIN, CmdLineSwitch.ENROLLMENT_SERVER, CmdLineSwitch.ENROLLMENT_SERVERS, CmdLineSwitch.NAME, CmdLineSwitch.ALL},
            false, null, new CmdLineSwitch[][] {{CmdLineSwitch.ENVIRONMENT, CmdLineSwitch.AUTHENTICATOR, CmdLineSwitch.CONNECTOR}},
            false));
      addSwitch(new OptionDecode(CmdLineSwitch.EDIT, false,
            new CmdLineSwitch[] {CmdLineSwitch.TEMPLATE, CmdLineSwitch.MODE, CmdLineSwitch.PRIMARY_ENROLLMENT_SERVER, 
     CmdLineSwitch.SECONDARY_ENROLLMENT_SERVER, CmdLineSwitch.CERTIFICATE_SERVER, CmdLineSwitch.NAME, CmdLineSwitch.DOMAIN, CmdLineSwitch.CERTSSO_MODE},
            false, null, new CmdLineSwitch[][] {{CmdLineSwitch.CONNECTOR, CmdLineSwitch.AUTHENTICATOR}},
            false));

      addSwitch(new OptionDecode(CmdLineSwitch.ALL, false,
            null, true, new CmdLineSwitch[] {CmdLineSwitch.ENVIRONMENT, CmdLineSwitch.LIST, CmdLineSwitch.ENROLLMENT_SERVER, 
            CmdLineSwitch.DOMAIN},
            false));
      addSwitch(new OptionDecode(CmdLineSwitch.FORCE, false,
            null, false, new CmdLineSwitch[] {CmdLineSwitch.ENVIRONMENT, CmdLineSwitch.REMOVE, CmdLineSwitch.ENROLLMENT_SERVER},
            false));
      // Value-carrying switches used by the operations above get their own registrations;
      // ENROLLMENT_SERVERS and FORCE_ENHANCED are registered with false in the second position
      // where the others have true.
      addSwitch(new OptionDecode(CmdLineSwitch.MODE, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.ENROLLMENT_SERVER, true,false));
      addSwitch(new OptionDecode(CmdLineSwitch.ENROLLMENT_SERVERS, false,false));
      addSwitch(new OptionDecode(CmdLineSwitch.PRIMARY_ENROLLMENT_SERVER, true,false));
      addSwitch(new OptionDecode(CmdLineSwitch.SECONDARY_ENROLLMENT_SERVER, true,false));
      addSwitch(new OptionDecode(CmdLineSwitch.DOMAIN, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.CERTIFICATE_SERVER, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.TEMPLATE, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.CERTSSO_MODE, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.MSG_SEC_MODE, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.FORCE_ENHANCED, false, false));
      addSwitch(new OptionDecode(CmdLineSwitch.LIST_LIMIT, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.CONNECTION_SERVER_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.SECURITY_SERVER_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.UNMANAGED_MACHINE_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.MACHINE_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.DESKTOP_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.FARM_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.URL_REDIRECTION_SCOPE, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.URL_REDIRECTION_SCHEME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.ENTITLED_APPLICATION_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.ENTITLED_DESKTOP_NAME, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.CLIENT_URL_PATTERN, true, false));
      addSwitch(new OptionDecode(CmdLineSwitch.AGENT_URL_PATTERN, true, false));
      // getClass is evaluated at run time, so a subclass would register its own simple name here
      // rather than VdmUtil.
      setCliName(this.getClass().getSimpleName());
   }

   public static void main(String[] args){

      // The console singleton is initialised before the tool is built, ahead of any output.
      WSConsole.getInstance().init();
      VdmUtil sampleCmd = new VdmUtil();
      // run returns the command's result code; zero means success.
      int retVal = sampleCmd.run(args);
      // System.exit is reached only for non-zero codes; on success main simply returns.
      if (retVal != 0) {
         System.exit(retVal);
      }
   }

   /**
    * Each case presets retCode to the operation's own failure code and sets highLevelError before
    * calling the helper; a normal return overwrites retCode with the helper's result, while an
    * exception leaves the preset code in place unless a catch block replaces it.
    */
   @Override
   int runOperation(CmdLineSwitch specifiedOperation, Map<CmdLineSwitch, String> params,
         Map<CmdLineSwitch, SecureString> secureParams) {
      // Cleared only by the default case; it decides below whether the base class handles the
      // operation.
      boolean gotRetCode = true;
      // Kept only when nothing else sets a code; each case replaces it before it can matter.
      int retCode = 1;
      String highLevelError = "Failed to execute command";
      
      try {
         switch (specifiedOperation) {
            case GET_MSG_SEC_MODE:
               // Example: if getMsgSecMode throws a runtime exception, the generic catch prints
               // the error and the method returns 513; if it returns normally, retCode becomes its
               // 0.
               retCode = 513;
               highLevelError = "Failed to get message security mode";
               retCode = getMsgSecMode();
               break;
            case SET_MSG_SEC_MODE:
               retCode = 515;
               highLevelError = "Failed to set message security mode";
               retCode = setMsgSecMode(params);
               break;
            case GET_MSG_SEC_LEVEL:
               retCode = 514;
               highLevelError = "Failed to get message security level";
               retCode = getMsgSecLevel();
               break;
            case LIST_MSG_BUS_SEC_STATUS:
               retCode = 516;
               highLevelError = "Failed to list message bus security status";
               retCode = listMsgBusSecStatus();
               break;
            case LIST_PENDING_MSG_SEC_STATUS:
               retCode = 517;
               highLevelError = "Failed to list pending message security status";
               retCode = listPendingMsgSecStatus(params);
               break;
            case COUNT_PENDING_MSG_SEC_STATUS:
               retCode = 518;
               highLevelError = "Failed to count pending message security status";
               retCode = countPendingMsgSecStatus(params);
               break;
            case CREATE_PENDING_CONNECTION_SERVER_CERTIFICATES:
               retCode = 519;
               highLevelError = "Failed to create pending connection server certificates";
               retCode = createPendingConnectionServerCertificates(params);
               break;
            case ACTIVATE_PENDING_CONNECTION_SERVER_CERTIFICATES:
               retCode = 520;
               highLevelError = "Failed to activate pending connection server certificates";
               retCode = activatePendingConnectionServerCertificates(params);
               break;
            case REFRESH_SECURITY_SERVER_CERTIFICATE:
               retCode = 521;
               highLevelError = "Failed to refresh security server certificate";
               retCode = refreshSecurityServerCertificate(params);
               break;
            case REFRESH_UNMANAGED_MACHINE_CERTIFICATE:
               retCode = 525;
               highLevelError = "Failed to refresh unmanaged machine certificate";
               retCode = refreshUnmanagedMachineCertificate(params);
               break;
            case REFRESH_MACHINE_CERTIFICATE:
               retCode = 522;
               highLevelError = "Failed to refresh machine certificate";
               retCode = refreshMachineCertificate(params);
               break;
            case REFRESH_DESKTOP_CERTIFICATES:
               retCode = 523;
               highLevelError = "Failed to refresh desktop certificates";
               retCode = refreshDesktopCertificates(params);
               break;
            case REFRESH_FARM_CERTIFICATES:
               retCode = 524;
               highLevelError = "Failed to refresh farm certificates";
               retCode = refreshFarmCertificates(params);
               break;

            case CREATE_URL_REDIRECTION_SETTING:
               retCode = 526;
               highLevelError = "Failed to create URL setting";
               retCode = createURLSetting(params);
               break;
            case DELETE_URL_REDIRECTION_SETTING:
               retCode = 527;
               highLevelError = "Failed to delete URL setting";
               retCode = deleteURLSetting(params);
               break;
            case READ_URL_REDIRECTION_SETTING:
               retCode = 528;
               highLevelError = "Failed to read URL setting";
               retCode = readURLSetting(params);
               break;
            case UPDATE_URL_REDIRECTION_SETTING:
               retCode = 529;
               highLevelError = "Failed to update URL setting";
               retCode = updateURLSetting(params);
               break;
            case LIST_URL_REDIRECTION_SETTINGS:
               retCode = 530;
               highLevelError = "Failed to list URL settings";
               retCode = listURLSettings(params);
               break;
            case ENABLE_URL_REDIRECTION_SETTING:
               retCode = 531;
               highLevelError = "Failed to enable given URL setting";
               retCode = enableURLSetting(params);
               break;               
            case DISABLE_URL_REDIRECTION_SETTING:
               retCode = 532;
               highLevelError = "Failed to disable given URL setting";
               retCode = disableURLSetting(params);
               break;               
            case ADD_USER_URL_SETTING:
               retCode = 533;
               highLevelError = "Failed to assign given URL setting to User";
               // ADD_USER_URL_SETTING and ADD_GROUP_URL_SETTING share this call with true; the two
               // remove cases pass false.
               retCode = assignOrRemoveURLSetting(params, true);
               break;               
            case REMOVE_USER_URL_SETTING:
               retCode = 534;
               highLevelError = "Failed to remove given URL setting from User";
               retCode = assignOrRemoveURLSetting(params, false);
               break;
            case ADD_GROUP_URL_SETTING:
               retCode = 535;
               highLevelError = "Failed to assign given URL setting to Group";
               retCode = assignOrRemoveURLSetting(params, true);
               break;               
            case REMOVE_GROUP_URL_SETTING:
               retCode = 536;
               highLevelError = "Failed to remove given URL setting from Group";
               retCode = assignOrRemoveURLSetting(params, false);
               break;
            // The CertSSO case returns straight from validation failures, so neither the verbose
            // completion line nor any later step runs for them.
            case CERTSSO:
               retCode = validateCertSSOSwitches(params);
               if (0 != retCode) {
                  return retCode;
               }
               // A null operation means determineOperation found no matching operation in the
               // switches given, and 537 is returned without calling CertSsoOps.
               CertSsoOps.Operation operation = CertSsoOps.determineOperation(params);
               if (null == operation) {
                  retCode = 537;
               } else {
                  // override the error code if argument validation succeeded
                  retCode = CertSsoOps.Operation.getReturnCode(operation);
                  highLevelError = CertSsoOps.Operation.getHighLevelError(operation);
                  retCode = performCertSSOOperation(params, operation);
               }
               break;
            default:
               // Nothing was attempted here, so the exception handlers below cannot have run for
               // this path.
               gotRetCode = false;
         }
      }
      catch (InvalidState e) {
         err(highLevelError, e);
         retCode = 512;
      }
      catch(InsufficientPermission ipe) {
         err(highLevelError, "User doesn't have permission to perform the requested operation");
         retCode = 165;
      }
      catch(PartialFailureFault pff) {
         err(highLevelError, ERR_MSG_URL_SETTING_ENTITLEMENT_EXISTS);
      }
      catch(Exception e) {
         err(highLevelError, e);
      }
      // Unknown operations are handed on with the original maps, including secureParams, which no
      // case above uses.
      if (!gotRetCode) {
         // Unknown operation - let base class handle it
         return super.runOperation(specifiedOperation, params, secureParams);
      }

      // Printed only when VERBOSE was given and the method reaches this point, after both
      // successes and caught failures.
      if (params.containsKey(CmdLineSwitch.VERBOSE)) {
         System.out.println("Complete, returnCode=" + retCode);
      }
      return retCode;
   }

   /**
    * Reads the current mode through a fresh MessageSecurityOps and prints it; failures surface
    * only as exceptions, so the return value is 0 whenever it returns.
    */
   private int getMsgSecMode() {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);
      String msgSecMode = msgSecurityOps.getMsgSecMode();
      System.out.println("MsgSecMode: " + msgSecMode);
      return 0;
   }

   /**
    * Accepts exactly four upper-case values; matching is case-sensitive, so "enhanced" or "
    * ENHANCED" is rejected, and null returns false.
    */
   private boolean isValidMsgSecMode(String msgSecMode) {
      if ((msgSecMode != null) &&
            ((msgSecMode.equals("DISABLED")) ||
             (msgSecMode.equals("MIXED")) ||
             (msgSecMode.equals("ENABLED")) ||
             (msgSecMode.equals("ENHANCED")))){
         return true;
      }
      return false;
   }

   /**
    * Order matters: the new value is validated first, then the current mode is read, the downgrade
    * rule is applied, the readiness checks run, and only then is the mode written. Without
    * MSG_SEC_MODE in params nothing is changed and 0 is returned.
    */
   private int setMsgSecMode(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      // FORCE_ENHANCED only needs to be present; its value is not read.
      boolean forceEnhanced = params.containsKey(CmdLineSwitch.FORCE_ENHANCED);

      if (params.containsKey(CmdLineSwitch.MSG_SEC_MODE)) {
         String newMsgSecMode = params.get(CmdLineSwitch.MSG_SEC_MODE);

         if (!isValidMsgSecMode(newMsgSecMode)) {
            err(newMsgSecMode + " is not a valid message security mode. "
                  + "Should be one of " + "DISABLED" + "," +
                  "MIXED" + "," +
                  "ENABLED" + "," +
                  "ENHANCED");
            // Returns 1 without contacting the server for the current mode.
            return 1;
         }
         String msgSecMode = msgSecurityOps.getMsgSecMode();
         // Any change away from ENHANCED is refused, while repeating ENHANCED passes because the
         // two values are equal.
         if (msgSecMode.equals("ENHANCED") && !newMsgSecMode.equals(msgSecMode)) {
            err("Message security mode can not be downgraded from ENHANCED");
            return 1;
         }
         // The readiness checks run only when moving into ENHANCED from another mode without
         // FORCE_ENHANCED; re-setting ENHANCED or forcing it goes straight to setMsgSecMode.
         if (!forceEnhanced &&
               newMsgSecMode.equals("ENHANCED") &&
               !msgSecMode.equals(newMsgSecMode)) {

            // All four components are queried before any decision, so the user sees a status line
            // for each one and not just the first one that is not ready.
            boolean allCSReady = msgSecurityOps.allConnectionServersReadyForEnhancedMode();
            boolean allSSReady = msgSecurityOps.allSecurityServersReadyForEnhancedMode();
            boolean allRDSServersReady = msgSecurityOps.allRDSServersReadyForEnhancedMode();
            boolean allMachinesReady = msgSecurityOps.allMachinesReadyForEnhancedMode();

            // don't return yet, gather more status
            if (allCSReady) {
               System.out.println("All connection servers are ready for ENHANCED mode");
            } else {
               System.out.println("One or more connection servers are not ready for ENHANCED mode");
            }
            if (allSSReady) {
               System.out.println("All security servers are ready for ENHANCED mode");
            } else {
               System.out.println("One or more security servers are not ready for ENHANCED mode");
            }
            if (allRDSServersReady) {
               System.out.println("All RDS servers are ready for ENHANCED mode");
            } else {
               System.out.println("One or more RDS servers are not ready for ENHANCED mode");
            }
            if (allMachinesReady) {
               System.out.println("All machines are ready for ENHANCED mode");
            } else {
               System.out.println("One or more machines are not ready for ENHANCED mode");
            }

            // Example: current ENABLED, new ENHANCED, no force, RDS servers not ready: four status
            // lines are printed, this check fails, and 1 is returned without the mode being
            // changed.
            if (allCSReady && allSSReady && allRDSServersReady && allMachinesReady) {
               // all components are ready to enter enhanced mode, continue                                 
            } else {
               err("Cannot enter ENHANCED mode. Some components are not ready.");
               return 1;
            }
         }
         // Reached for every valid target that passed the checks above.
         msgSecurityOps.setMsgSecMode(newMsgSecMode);
      }
      return 0;
   }

   /**
    * Prints the message security level as returned; unlike the mode, it is not checked against any
    * fixed set of values here.
    */
   private int getMsgSecLevel() {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);
      String msgSecLevel = msgSecurityOps.getMsgSecLevel();
      System.out.println("MsgSecLevel: " + msgSecLevel);
      return 0;
   }
   
   /**
    * Prints one server and status pair per map entry; the order is whatever iteration order the
    * returned map has.
    */
   private int listMsgBusSecStatus(){ 
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);
      Map<String, String> status = msgSecurityOps.getMessagebusSecurityStatus();
      Iterator<Map.Entry<String, String>> entries = status.entrySet().iterator();
      while (entries.hasNext()) {
         Map.Entry<String, String> entry = entries.next();
         System.out.println("Server: " + entry.getKey());
         System.out.println("   Status: " + entry.getValue());
     }
      return 0;
   }

   /**
    * Prints the mode and level, then lists what is holding up the move into or out of ENHANCED,
    * choosing the list by the mode and level pair; other combinations print only the header.
    */
   private int listPendingMsgSecStatus(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);
      // Default page size when LIST_LIMIT is absent or not a number.
      int limit = 25;
      String msgSecMode = msgSecurityOps.getMsgSecMode();
      String msgSecLevel = msgSecurityOps.getMsgSecLevel();

      System.out.println("MsgSecMode: " + msgSecMode);
      System.out.println("MsgSecLevel: " + msgSecLevel);
      System.out.println("");
      if (params.containsKey(CmdLineSwitch.LIST_LIMIT)) {
         try {
            // Example: "10" gives 10; "0" or "-5" are clamped to 1 below; "abc" throws
            // NumberFormatException and leaves 25.
            limit = Integer.parseInt(params.get(CmdLineSwitch.LIST_LIMIT));
            if (limit < 1) {
               limit = 1;
            }
         } catch (NumberFormatException e) {
            // ignore, use default limit
         }
      }
      if (msgSecMode.equals("ENHANCED")) {
         if (msgSecLevel.equals("INITIALIZING_ENHANCED")) {
            // In the initialising stage the list is every message bus server not in status
            // "SslOnly"; no limit is applied to it.
            Map<String, String> pending = msgSecurityOps.getMessagebusServersNotInStatus("SslOnly");
            if (pending.size() == 0) {
               System.out.println("No connection servers are preventing the local Pod from entering ENHANCED mode");
            } else {
               System.out.println("The following connection servers are preventing the local Pod from entering ENHANCED mode");
               Iterator<Map.Entry<String, String>> entries = pending.entrySet().iterator();
               while (entries.hasNext()) {
                  Map.Entry<String, String> entry = entries.next();
                  System.out.println("Machine: " + entry.getKey());
                  System.out.println("   Status: " + entry.getValue());
              }
            }
         } else if (msgSecLevel.equals("PENDING_ENHANCED")) {
            // The server returns at most limit entries here, so a full page may mean there are
            // more.
            Map<String, String> pending = msgSecurityOps.getPendingEnhancedMachines(limit);
            if (pending.size() == 0) {
               System.out.println("No machines are preventing the local Pod from entering ENHANCED mode");
            } else {
               int totalCount;
               // Only a full page triggers the separate count query; a shorter page is already the
               // whole set. Example: limit 25 and 25 returned, count 40: prints 40 and notes the
               // list is limited to the first 25 entries; 10 returned: prints 10 with no note.
               if (pending.size() >= limit) {
                  totalCount = msgSecurityOps.countPendingEnhancedMachines();
               } else {
                  totalCount = pending.size();
               }
               System.out.println(totalCount + " machines are preventing the local Pod from entering " + "ENHANCED" + " mode");
               // The truncation note appears only when the count query reports more than were
               // listed.
               if (totalCount > pending.size()) {
                  System.out.println("List will be limited to the first " + pending.size() + " entries");
               }
               Iterator<Map.Entry<String, String>> entries = pending.entrySet().iterator();
               while (entries.hasNext()) {
                  Map.Entry<String, String> entry = entries.next();
                  System.out.println("Machine: " + entry.getKey());
                  System.out.println("   Status: " + entry.getValue());
               }
            }
         } else if (msgSecLevel.equals("READY")) {
            // The READY level prints this single line and no list; any other level in ENHANCED
            // mode prints nothing after the header.
            System.out.println("The local Pod has successfully entered ENHANCED mode");
         }
      } else if (msgSecMode.equals("ENABLED") &&
            msgSecLevel.equals("LEAVING_ENHANCED")) {
         // Same paging rule as the entering case, but the server returns plain machine names with
         // no status.
         List<String> pending = msgSecurityOps.getLeavingEnhancedMachines(limit);
         if (pending.size() == 0) {
            System.out.println("No machines are preventing the local Pod from leaving ENHANCED mode");
         } else {
            int totalCount;
            if (pending.size() >= limit) {
               totalCount = msgSecurityOps.countLeavingEnhancedMachines();
            } else {
               totalCount = pending.size();
            }
            System.out.println(totalCount + " machines are preventing the local Pod from leaving " + "ENHANCED" + " mode");
            if (totalCount > pending.size()) {
               System.out.println("List will be limited to the first " + pending.size() + " entries");
            }
            Iterator<String> entries = pending.iterator();
            while (entries.hasNext()) {
               String machine = entries.next();
               System.out.println("Machine: " + machine);
           }
         }
      }
      
      return 0;
   }

   /**
    * Follows the same mode and level branches as listPendingMsgSecStatus but prints only counts;
    * params is not read.
    */
   private int countPendingMsgSecStatus(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);
      String msgSecMode = msgSecurityOps.getMsgSecMode();
      String msgSecLevel = msgSecurityOps.getMsgSecLevel();
      if (msgSecMode.equals("ENHANCED")) {
         if (msgSecLevel.equals("INITIALIZING_ENHANCED")) {
            // This stage has no count query, so the whole server map is fetched and its size
            // printed.
            Map<String, String> pending = msgSecurityOps.getMessagebusServersNotInStatus("SslOnly");
            System.out.println(pending.size() + " connection servers are preventing the local Pod from entering " + "ENHANCED" + " mode");
         } else if (msgSecLevel.equals("PENDING_ENHANCED")) {
            int totalCount = msgSecurityOps.countPendingEnhancedMachines();
            System.out.println(totalCount + " machines are preventing the local Pod from entering " + "ENHANCED" + " mode");
         } else if (msgSecLevel.equals("READY")) {
            System.out.println("The local Pod has successfully entered ENHANCED mode");
         }
      } else if (msgSecMode.equals("ENABLED") &&
            msgSecLevel.equals("LEAVING_ENHANCED")) {
         int totalCount = msgSecurityOps.countLeavingEnhancedMachines();
         System.out.println(totalCount + " machines are preventing the local Pod from leaving " + "ENHANCED" + " mode");
      }
      return 0;
   }
      
   /**
    * When CONNECTION_SERVER_NAME is missing nothing is done and 0 is still returned; server
    * failures reach runOperation as exceptions and give 519.
    */
   private int createPendingConnectionServerCertificates(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      if (params.containsKey(CmdLineSwitch.CONNECTION_SERVER_NAME)) {
         String name = params.get(CmdLineSwitch.CONNECTION_SERVER_NAME);
         msgSecurityOps.createPendingConnectionServerCertificates(name);
      }
      return 0;
   }
      
   private int activatePendingConnectionServerCertificates(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      if (params.containsKey(CmdLineSwitch.CONNECTION_SERVER_NAME)) {
         String name = params.get(CmdLineSwitch.CONNECTION_SERVER_NAME);
         msgSecurityOps.activatePendingConnectionServerCertificates(name);
         // Printed only after activation returned without throwing.
         System.out.println("The connection server must be restarted for the changes to take effect");
      }
      return 0;
   }

   /**
    * Same shape as the other refresh helpers: a missing name switch makes it a silent no-op
    * returning 0.
    */
   private int refreshSecurityServerCertificate(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      if (params.containsKey(CmdLineSwitch.SECURITY_SERVER_NAME)) {
         String name = params.get(CmdLineSwitch.SECURITY_SERVER_NAME);
         msgSecurityOps.refreshSecurityServerCertificate(name);
      }
      return 0;
   }
      
   private int refreshUnmanagedMachineCertificate(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      if (params.containsKey(CmdLineSwitch.UNMANAGED_MACHINE_NAME)) {
         // The value is passed on as a DNS name for the unmanaged machine.
         String dnsName = params.get(CmdLineSwitch.UNMANAGED_MACHINE_NAME);
         msgSecurityOps.refreshUnmanagedMachineCertificate(dnsName);
      }
      return 0;
   }
      
   private int refreshMachineCertificate(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      // Both DESKTOP_NAME and MACHINE_NAME are needed; if either is absent nothing is refreshed
      // and 0 is returned.
      if (params.containsKey(CmdLineSwitch.DESKTOP_NAME) && params.containsKey(CmdLineSwitch.MACHINE_NAME)) {
         String desktop = params.get(CmdLineSwitch.DESKTOP_NAME);
         String machine = params.get(CmdLineSwitch.MACHINE_NAME);
         msgSecurityOps.refreshMachineCertificate(desktop, machine);
      }
      return 0;
   }
      
   private int refreshDesktopCertificates(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      if (params.containsKey(CmdLineSwitch.DESKTOP_NAME)) {
         String name = params.get(CmdLineSwitch.DESKTOP_NAME);
         msgSecurityOps.refreshDesktopCertificates(name);
      }
      return 0;
   }
      
   private int refreshFarmCertificates(Map<CmdLineSwitch, String> params) {
      MessageSecurityOps msgSecurityOps = new MessageSecurityOps(base);

      if (params.containsKey(CmdLineSwitch.FARM_NAME)) {
         String name = params.get(CmdLineSwitch.FARM_NAME);
         msgSecurityOps.refreshFarmCertificates(name);
      }
      return 0;
   }
   
   /**
    * The full params map is passed along with the name so URLRedirectionOps can read the scope,
    * scheme, patterns and entitlements itself.
    */
   private int createURLSetting(Map<CmdLineSwitch, String> params) {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);

      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME)) {
         String name = params.get(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME);
         urlRedirectionOps.createURLSetting(name, params);
      }
      return 0;
   }

   /**
    * Deletes by display name; a missing name switch makes this a no-op returning 0.
    */
   private int deleteURLSetting(Map<CmdLineSwitch, String> params) {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);

      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME)) {
         String name = params.get(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME);
         urlRedirectionOps.deleteURLSetting(name);
      }
      return 0;
   }

   /**
    * Reading the setting is left to URLRedirectionOps.readURLSetting; this method prints nothing
    * itself and returns 0.
    */
   private int readURLSetting(Map<CmdLineSwitch, String> params) {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);

      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME)) {
         String name = params.get(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME);
         urlRedirectionOps.readURLSetting(name);
      }
      return 0;
   }

   /**
    * As with create, the whole params map goes along with the name, so any of the optional
    * switches given reach URLRedirectionOps.
    */
   private int updateURLSetting(Map<CmdLineSwitch, String> params) {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);

      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME)) {
         String name = params.get(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME);
         urlRedirectionOps.updateURLSetting(name, params);
      }
      return 0;
   }

   /**
    * Lists every setting; params is not consulted.
    */
   private int listURLSettings(Map<CmdLineSwitch, String> params) {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);
      urlRedirectionOps.listURLSettings();
      return 0;
   }

   /**
    * Enabling and disabling both look the setting up by its display name.
    */
   private int enableURLSetting(Map<CmdLineSwitch, String> params) {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);
      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME)) {
         String name = params.get(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME);
         urlRedirectionOps.enableURLSetting(name);
      }
      return 0;
   }
   
   private int disableURLSetting(Map<CmdLineSwitch, String> params) {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);
      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME)) {
         String name = params.get(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME);
         urlRedirectionOps.disableURLSetting(name);
      }
      return 0;
   }   

   /**
    * Used for both users and groups; the Boolean selects add (true) or remove (false). Exceptions
    * are declared so that faults from UserOps, such as PartialFailureFault, reach runOperation's
    * handlers.
    */
   private int assignOrRemoveURLSetting(Map<CmdLineSwitch, String> params, Boolean assignOrRemove) throws Exception {
      URLRedirectionOps urlRedirectionOps = new URLRedirectionOps(base);
      UserOps userOp = new UserOps(base);

      // Needs the setting name and at least one of USER_NAME or GROUP_NAME; otherwise nothing
      // happens and 0 is returned.
      if (params.containsKey(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME) &&
         (params.containsKey(CmdLineSwitch.USER_NAME) || params.containsKey(CmdLineSwitch.GROUP_NAME))) {

         String displayName = params.get(CmdLineSwitch.URL_REDIRECTION_SETTING_NAME);
         // The display name is resolved to a URLRedirectionId first, because the UserOps calls
         // take the id, not the name.
         URLRedirectionId id = urlRedirectionOps.getURLRedirectionId(displayName);

         String userOrGroupName;
         // If both USER_NAME and GROUP_NAME are given, the user name is used and the group name is
         // ignored.
         if (params.containsKey(CmdLineSwitch.USER_NAME)) {
            userOrGroupName = params.get(CmdLineSwitch.USER_NAME);
         } else {
            userOrGroupName = params.get(CmdLineSwitch.GROUP_NAME);
         }

         if (assignOrRemove) {
            userOp.addUserOrGroupToURLSetting(id, userOrGroupName);
         } else {
            userOp.removeUserorGroupFromURLSetting(id, userOrGroupName);
         }
      }
      return 0;
   }

   /**
    * Delegates the whole chosen operation to CertSsoOps with the parsed switches; failures arrive
    * in runOperation as exceptions and give the operation's own return code.
    */
   private int performCertSSOOperation(Map<CmdLineSwitch, String> params, CertSsoOps.Operation operation) {
      CertSsoOps certSSOOps = new CertSsoOps(base);
      certSSOOps.performCertSSOOperation(params, operation);
      return 0;
   }

   /**
    * Checks every CertSSO target or action switch present in params and returns the first non-zero
    * code from the three validators; when none of those switches is present it returns 0.
    */
   private int validateCertSSOSwitches(Map<CmdLineSwitch, String> params) {
      for (CmdLineSwitch currSwitch : params.keySet()) {
         if ((currSwitch == CmdLineSwitch.ENVIRONMENT) ||
             (currSwitch == CmdLineSwitch.CONNECTOR) ||
             (currSwitch == CmdLineSwitch.AUTHENTICATOR) ||
             (currSwitch == CmdLineSwitch.ADD) ||
             (currSwitch == CmdLineSwitch.CREATE) ||
             (currSwitch == CmdLineSwitch.DELETE) ||
             (currSwitch == CmdLineSwitch.REMOVE) ||
             (currSwitch == CmdLineSwitch.LIST) ||
             (currSwitch == CmdLineSwitch.EDIT)) {
            // A fresh copy per switch so each check starts from the full set; removing from
            // params.keySet() directly would delete the entry from params and change the set being
            // iterated.
            Set<CmdLineSwitch> switchesFound = new HashSet<CmdLineSwitch>(params.keySet());
            // Required-switch failures are reported before the optional-switch and
            // unrelated-switch checks are tried.
            int retCode = validateRequiredSwitches(switchesFound, currSwitch);
            if (0 != retCode) {
               return retCode;
            }
            retCode = validateAtLeastOneOptionalSwitch(switchesFound, currSwitch);
            if (0 != retCode) {
               return retCode;
            }
            // The switch under test is dropped so the unrelated-switch check does not count it
            // against itself.
            switchesFound.remove(currSwitch);
            retCode = validateForUnrelatedSwitches(switchesFound, currSwitch);
            if (0 != retCode) {
               return retCode;
            }
         }
      }
      return 0;
   }

}
