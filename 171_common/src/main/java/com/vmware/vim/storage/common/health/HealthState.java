package com.vmware.vim.storage.common.health;

import static com.vmware.vim.storage.common.health.HealthStateMessages.*;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.cis.cm.monitor.HealthStatus.Code;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Enum for producing messages.
 *
 * Each instance here represents a unique messageId for a health message.
 */
public enum HealthState {

   /*
    * Service failure states. The parameter names the service that could not be
    * reached; parameters can be replaced through setParams.
    */
   IS_DOWN(SERVICE_FAILURE_KEY, SERVICE_FAILURE_MSG, Code.RED, new String[] { IS_PARAM }),
   /**
    * All three service failures share one key and message. Only the color and the service name put
    * into {0} differ, so the reported severity depends on which constant is added.
    */
   VPXD_DOWN(SERVICE_FAILURE_KEY, SERVICE_FAILURE_MSG, Code.ORANGE, new String[] { VPXD_PARAM }),
   VMCA_DOWN(SERVICE_FAILURE_KEY, SERVICE_FAILURE_MSG, Code.YELLOW, new String[] { VMCA_PARAM }),
   /*
    * An initialization state object can either be in an initialization progress
    * or in a initialization-failed state. Both are mutually exclusive.
    */
   SMS_INITIALIZATION_INPROGRESS(INITIALIZATION_INPROGRESS_KEY,
         INITIALIZATION_INPROGRESS_MSG, Code.YELLOW, new String[] { STORAGEVIEWS_PARAM }),
   SMS_INITIALIZATION_FAILURE(INITIALIZATION_FAILURE_KEY, INITIALIZATION_FAILURE_MSG,
         Code.RED, new String[] { STORAGEVIEWS_PARAM }),
   VASA_INITIALIZATION_INPROGRESS(INITIALIZATION_INPROGRESS_KEY,
         INITIALIZATION_INPROGRESS_MSG, Code.YELLOW, new String[] { VASAPROVIDERS_PARAM }),
   VASA_INITIALIZATION_FAILURE(INITIALIZATION_FAILURE_KEY, INITIALIZATION_FAILURE_MSG,
         Code.RED, new String[] { VASAPROVIDERS_PARAM }),

   /*
    * Certificate alarm messages. The severity of the message is passed at the
    * constructor; parameters are set later through setParams.
    */
   CERTIFICATE_EXPIRY(CERTIFICATE_EXPIRED_KEY, CERTIFICATE_EXPIRED_MSG, Code.YELLOW),
   /**
    * The certificate states are built with null params, so no message args are sent until
    * setParams supplies the {0} value.
    */
   CERTIFICATE_NOT_YET_VALID(CERTIFICATE_NOT_YET_VALID_KEY,
         CERTIFICATE_NOT_YET_VALID_MSG, Code.YELLOW),
   CERTIFICATE_NEARING_EXPIRY(CERTIFICATE_NEARING_EXPIRY_KEY,
         CERTIFICATE_NEARING_EXPIRY_MSG, Code.YELLOW),
   CERTIFICATE_EXPIRY_CHECK_FAILURE(CERTIFICATE_EXPIRY_CHECK_FAILURE_KEY,
         CERTIFICATE_EXPIRY_CHECK_FAILURE_MSG, Code.YELLOW);


   /*
    * This field is the unique key and is used in the keyed EVDATIX localizable
    * message for translation.
    */
   private String key;

   /*
    * This is the default message that is used when the localized message
    * template for the target locale is not found.
    */
   private String defaultMessage;

   /* This field stands for the severity of the message */
   private Code color;

   /*
    * This field stands for the parameters that needs to be replaced with dynamic values in
    * the message
    */
   private String[] params;

   /*
    * This field list the toggle state of this particular message. This should be used only
    * when these alarm messages are dynamic and these are mutually exclusive
    */
   private HealthState[] toggleState;

   /**
    * params and toggleState belong to the single enum constant, so any later change to them
    * applies to every user of that constant.
    */
   private HealthState(String key, String defaultMessage, Code severity, String[] params) {

      this.key = key;
      this.defaultMessage = defaultMessage;
      this.color = severity;
      this.params = params;
   }

   private HealthState(String key, String defaultMessage, Code severity) {

      this(key, defaultMessage, severity, null);
   }

   /**
    * This replaces params on the shared constant, so the new values appear in every later health
    * report that includes this state.
    */
   public void setParams(String[] params) {

      this.params = params;
   }

   /*
    * Set the mutually exclusive messages. It modifies the toggle states of the enum constants
    * directly. API is thread safe by virtue of enum initialization.
    *
    * For example INITIALIZATION_INPROGRESS and INITIALIZATION_FAILURE would be mutually
    * exclusive to each other. At least two states are required.
    */
   private static void setMutuallyExclusiveStates(HealthState... states) {

      // This throws IndexOutOfBoundsException unless at least two states are given, because index
      // 1 must be below the length.
      Preconditions.checkElementIndex(1, states.length);
      for (HealthState state : states) {
         // Each state toggles every other member of its group but not itself. For example, each of
         // the four certificate states gets the other three. If an argument is duplicated, only
         // its first occurrence is removed, so one copy stays in its own toggle list.
         state.setToggleState(ArrayUtils.removeElement(states, state));
      }
   }

   static {

      /*
       * Initialization and certificate messages are mutually exclusive within their group.
       * This ensures adding a new message would automatically remove the older ones.
       */
      setMutuallyExclusiveStates(SMS_INITIALIZATION_INPROGRESS,
            SMS_INITIALIZATION_FAILURE);
      setMutuallyExclusiveStates(VASA_INITIALIZATION_INPROGRESS,
            VASA_INITIALIZATION_FAILURE);
      // States not passed here, such as the service failures, keep a null toggle state and never
      // displace another state.
      setMutuallyExclusiveStates(CERTIFICATE_EXPIRY, CERTIFICATE_NOT_YET_VALID,
            CERTIFICATE_NEARING_EXPIRY, CERTIFICATE_EXPIRY_CHECK_FAILURE);
   }

   public String getKey() {

      return key;
   }

   public String getDefaultMessage() {

      return defaultMessage;
   }

   public Code getColor() {

      return color;
   }

   /**
    * This returns the stored array itself, so editing it changes the message args of the shared
    * constant.
    */
   public String[] getParams() {

      return params;
   }

   public HealthState[] getToggleState() {

      return toggleState;
   }

   /**
    * Being public, this lets a caller change which states addHealthState clears when this constant
    * is added.
    */
   public void setToggleState(HealthState[] toggleState) {

      this.toggleState = toggleState;
   }
}
