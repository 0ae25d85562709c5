package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.AlreadyLoggedInFault;
import com.vmware.vim.binding.drextapi.fault.ConnectionLimitReached;
import com.vmware.vim.binding.drextapi.fault.DuplicateName;
import com.vmware.vim.binding.drextapi.fault.InvalidArgument;
import com.vmware.vim.binding.drextapi.fault.InvalidLogin;
import com.vmware.vim.binding.drextapi.fault.InvalidState;
import com.vmware.vim.binding.drextapi.fault.NotAuthenticated;
import com.vmware.vim.binding.drextapi.fault.RecoveryPlanNotFound;
import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.drextapi.version.version4;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disaster Recovery API.
 */
@fullyQualifiedEvdatixName("drextapi.DisasterRecoveryApi")
@managed
@versionClass(version0.class)
@wsdlName("SrmApi")
@Deprecated
public interface DisasterRecoveryApi extends ManagedObject {

   // Login/logout
   /**
    * Connects to the Disaster Recovery API service.
    *
    * @param userName
    * @param password
    * @exception InvalidLogin
    * @exception AlreadyLoggedInFault
    * @privilege System.Anonymous
    */
   @versionClass(version0.class)
   @wsdlName("SrmLogin")
   @privilege("System.Anonymous")
   @faults({"SrmFaultInvalidLogin", "SrmFaultAlreadyLoggedInFault"})
   @Deprecated
   void login (@name("username") @versionClass(version0.class)
               String userName,
               @name("password") @versionClass(version0.class)
               String password,
               Future<Void> result);

   /**
    * Blocking form of the asynchronous login above. It shares the wsdl name "SrmLogin", so both
    * map to one operation, and its name, parameters and thrown faults must change together with
    * that form. Version and privilege are declared only on the asynchronous form.
    */
   @wsdlName("SrmLogin")
   @Deprecated
   void login (String userName,
               String password)
         throws InvalidLogin,
                AlreadyLoggedInFault;

   /**
    * Connect to Disaster Recovery API using SAML token.
    *
    * @param samlToken
    * @exception InvalidLogin
    * @exception ConnectionLimitReached
    * @exception AlreadyLoggedInFault
    * @privilege System.Anonymous
    */
   @versionClass(version4.class)
   @wsdlName("SrmLoginByToken")
   @privilege("System.Anonymous")
   @faults({"SrmFaultInvalidLogin", "SrmFaultAlreadyLoggedInFault", "SrmFaultConnectionLimitReached"})
   @Deprecated
   void loginByToken (@name("samlToken") @versionClass(version4.class)
                      String samlToken,
                      Future<Void> result);

   /**
    * Blocking form of loginByToken. Unlike login, it can also throw ConnectionLimitReached, which
    * is declared only from version4, the version that introduced this operation.
    */
   @wsdlName("SrmLoginByToken")
   @Deprecated
   void loginByToken (String samlToken)
         throws InvalidLogin,
                AlreadyLoggedInFault,
                ConnectionLimitReached;

   /**
    * Disconnect from the service and destroy its state.
    * @exception NotAuthenticated
    * @privilege System.Anonymous
    */
   @versionClass(version0.class)
   @wsdlName("SrmLogout")
   @privilege("System.Anonymous")
   @faults("SrmFaultNotAuthenticated")
   @Deprecated
   void logout(Future<Void> result);

   /**
    * Logout is allowed under System.Anonymous, yet throws NotAuthenticated when there is no
    * session to end.
    */
   @wsdlName("SrmLogout")
   @Deprecated
   void logout()
         throws NotAuthenticated;

   //
   // General service introspection methods
   //
   /**
    * Get API version.
    *
    * @privilege System.View
    */
   @versionClass(version0.class)
   @wsdlName("GetApiVersion")
   @privilege("System.View")
   @Deprecated
   void apiVersion(Future<String> result);

   /**
    * Blocking form; returns the same version string the asynchronous form delivers through its
    * Future.
    */
   @wsdlName("GetApiVersion")
   @Deprecated
   String apiVersion();

   /**
    * Lists the currently installed recovery plans.
    *
    * @privilege System.View
    */
   @versionClass(version0.class)
   @wsdlName("ListRecoveryPlans")
   @privilege("System.View")
   @map
   @Deprecated
   void listRecoveryPlans(@optional @map Future<String[]> result);

   /**
    * The result is marked optional, so callers must handle a null array as well as an empty one.
    */
   @wsdlName("ListRecoveryPlans")
   @Deprecated
   @optional
   String[] listRecoveryPlans();

   /**
    * Returns the properties of a recovery plan.
    *
    * @param planName
    * @exception RecoveryPlanNotFound
    * @exception DuplicateName
    * @privilege System.View
    */
   @versionClass(version0.class)
   @wsdlName("RecoveryPlanSettings")
   @privilege("System.View")
   @faults({"SrmFaultRecoveryPlanNotFound", "SrmFaultDuplicateName"})
   @Deprecated
   void recoveryPlanSettings (@name("name") @versionClass(version0.class)
                              String planName,
                              Future<Settings> result);

   /**
    * Plans are addressed by name only, so DuplicateName can be raised alongside
    * RecoveryPlanNotFound, here and in every plan operation below.
    */
   @wsdlName("RecoveryPlanSettings")
   @Deprecated
   Settings recoveryPlanSettings (String planName)
         throws RecoveryPlanNotFound,
                DuplicateName;

   /**
    * Starts execution of a recovery plan.
    *
    * @param planName
    * @param mode
    * @exception RecoveryPlanNotFound
    * @exception DuplicateName
    * @exception InvalidState
    * @privilege dynamic
    */
   @versionClass(version0.class)
   @wsdlName("RecoveryPlanStart")
   @privilege("dynamic")
   @faults({"SrmFaultRecoveryPlanNotFound", "SrmFaultInvalidState", "SrmFaultDuplicateName"})
   @Deprecated
   void recoveryPlanStart (@name("name") @versionClass(version0.class)
                           String planName,
                           @name("mode") @versionClass(version0.class)
                           RecoveryMode mode,
                           Future<Void> result);

   /**
    * The state-changing plan operations declare their privilege as "dynamic" rather than a fixed
    * name, unlike the read-only calls that require System.View.
    */
   @wsdlName("RecoveryPlanStart")
   @Deprecated
   void recoveryPlanStart (String planName,
                           RecoveryMode mode)
         throws RecoveryPlanNotFound,
                InvalidState,
                DuplicateName;

   /**
    * Pauses execution of a running recovery plan.
    *
    * @param planName
    * @exception RecoveryPlanNotFound
    * @exception DuplicateName
    * @exception InvalidState
    * @exception NotSupported
    * @privilege dynamic
    */
   @versionClass(version0.class)
   @wsdlName("RecoveryPlanPause")
   @privilege("dynamic")
   @faults({"SrmFaultRecoveryPlanNotFound", "SrmFaultInvalidState", "SrmFaultDuplicateName", "NotSupported"})
   @Deprecated
   void recoveryPlanPause (@name("name") @versionClass(version0.class)
                           String planName,
                           Future<Void> result);

   /**
    * Pause and resume also throw NotSupported, the core evdatix fault, which is why its name in the
    * fault list above has no Srm prefix.
    */
   @wsdlName("RecoveryPlanPause")
   @Deprecated
   void recoveryPlanPause (String planName)
         throws RecoveryPlanNotFound,
                InvalidState,
                DuplicateName,
                NotSupported;

   /**
    * Resumes execution of a previously paused recovery plan.
    *
    * @param planName
    * @exception RecoveryPlanNotFound
    * @exception DuplicateName
    * @exception InvalidState
    * @exception NotSupported
    * @privilege dynamic
    */
   @versionClass(version0.class)
   @wsdlName("RecoveryPlanResume")
   @privilege("dynamic")
   @faults({"SrmFaultRecoveryPlanNotFound", "SrmFaultInvalidState", "SrmFaultDuplicateName", "NotSupported"})
   @Deprecated
   void recoveryPlanResume (@name("name") @versionClass(version0.class)
                            String planName,
                            Future<Void> result);

   @wsdlName("RecoveryPlanResume")
   @Deprecated
   void recoveryPlanResume (String planName)
         throws RecoveryPlanNotFound,
                InvalidState,
                DuplicateName,
                NotSupported;

   /**
    * Aborts execution of a running recovery plan.
    *
    * @param planName
    * @exception RecoveryPlanNotFound
    * @exception DuplicateName
    * @exception InvalidState
    * @privilege dynamic
    */
   @versionClass(version0.class)
   @wsdlName("RecoveryPlanCancel")
   @privilege("dynamic")
   @faults({"SrmFaultRecoveryPlanNotFound", "SrmFaultInvalidState", "SrmFaultDuplicateName"})
   @Deprecated
   void recoveryPlanCancel (@name("name") @versionClass(version0.class)
                            String planName,
                            Future<Void> result);

   @wsdlName("RecoveryPlanCancel")
   @Deprecated
   void recoveryPlanCancel (String planName)
         throws RecoveryPlanNotFound,
                InvalidState,
                DuplicateName;

   /**
    * Respond to a request prompt from a running recovery plan.
    *
    * @param planName
    * @exception RecoveryPlanNotFound
    * @exception DuplicateName
    * @exception InvalidState
    * @privilege dynamic
    */
   @versionClass(version0.class)
   @wsdlName("RecoveryPlanAnswerPrompt")
   @privilege("dynamic")
   @faults({"SrmFaultRecoveryPlanNotFound", "SrmFaultInvalidState", "SrmFaultDuplicateName"})
   @Deprecated
   void recoveryPlanAnswerPrompt (@name("name") @versionClass(version0.class)
                                  String planName,
                                  Future<Void> result);

   @wsdlName("RecoveryPlanAnswerPrompt")
   @Deprecated
   void recoveryPlanAnswerPrompt (String planName)
         throws RecoveryPlanNotFound,
                InvalidState,
                DuplicateName;

   /**
    * Get final status.
    *
    * @param planName
    * @param offset
    * @param maxLines
    * @exception RecoveryPlanNotFound
    * @exception InvalidArgument
    * @exception InvalidState
    * @exception DuplicateName
    * @privilege System.View
    */
   @versionClass(version0.class)
   @wsdlName("GetFinalStatus")
   @privilege("System.View")
   @map
   @faults({"SrmFaultRecoveryPlanNotFound", "SrmFaultInvalidArgument", "SrmFaultInvalidState", "SrmFaultDuplicateName"})
   @Deprecated
   void getFinalStatus (@name("name") @versionClass(version0.class)
                        String planName,
                        @name("offset") @versionClass(version0.class)
                        int offset,
                        @name("maxLines") @versionClass(version0.class)
                        int maxLines,
                        @map Future<String[]> result);

   /**
    * offset and maxLines are plain ints with no range given here; values the service rejects come
    * back as InvalidArgument.
    */
   @wsdlName("GetFinalStatus")
   @Deprecated
   String[] getFinalStatus (String planName,
                            int offset,
                            int maxLines)
         throws RecoveryPlanNotFound,
                InvalidArgument,
                InvalidState,
                DuplicateName;

   //
   // Static data types
   //

   /**
    * The possible modes for recovery.
    */
   @versionClass(version0.class)
   @wsdlName("SrmApiRecoveryMode")
   public enum RecoveryMode {
      /**
       * The lowercase constant names serve as the mode values, so a rename changes what the
       * service receives.
       */
      recovery,

      test,

      migration,
   }

   /**
    * The recovery states of recovery plans
    */
   @versionClass(version0.class)
   @wsdlName("SrmApiRecoveryState")
   public enum RecoveryState {
      /** Executor has been connected but operations not yet started */
      uninitialized,

      /** Operation is running */
      running,

      /** Operation aborted */
      cancelled,

      /** Operation paused */
      paused,

      /** Waiting for prompt to be answered */
      prompting,

      /** Operation has run to completion */
      completed,

      /** Operation failed because of an error */
      error,
   }

   /**
    * Recovery Plan Properties
    */
   @versionClass(version0.class)
   @wsdlName("SrmApiSettings")
   @data
   @propertyOrder({ "name", "description", "state" })
   public class Settings extends DynamicDataImpl {
      // Fixed at 1 and not tied to the field layout, so changing the fields does not by itself
      // break Java serialization compatibility.
      private static final long serialVersionUID = 1L;
      // Fields are public and also exposed through getters, which toString uses. Their order
      // mirrors the declared property order.
      public String name;        // The recovery plan name
      public String description; // The recovery plan description
      public RecoveryState state;

      public Settings () {}
      // Assigns the three properties as given, with no checks, so a null name or state stays null.
      public Settings (String name, String description, RecoveryState state) {
         this.name = name;
         this.description = description;
         this.state = state;
      }

      @versionClass(version0.class)
      public String getName() { return name; };
      @versionClass(version0.class)
      public void setName(String name) { this.name = name; }

      // Only description is optional; name and state are required by the data model, though
      // nothing here stops them being null.
      @optional
      @versionClass(version0.class)
      public String getDescription() { return description; };
      @optional
      @versionClass(version0.class)
      public void setDescription(String description) { this.description = description; }

      @versionClass(version0.class)
      public RecoveryState getState() { return state; };
      @versionClass(version0.class)
      public void setState(RecoveryState state) { this.state = state; }

      // Prints in the declared property order: dynamic type, dynamic properties, then name,
      // description and state.
      @Override
      public String toString() {
         // 200 is only the starting capacity; the builder grows for longer output.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(drextapi.Settings) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null", while an empty one prints an empty bracket pair:
         // "(evdatix.DynamicProperty) [\n   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Every element but the last gets a comma. For two properties a and b this gives
               // "a,\n" then "b\n".
               if (i < getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         // State is the last property, so it ends with a newline and no comma.
         objString.append("   ").append("state = ").append(getState()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }


}
