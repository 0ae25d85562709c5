/*
 * Fixed health conditions the service can report, each with a message key, a default message, a
 * color and optional message parameters. Some groups of states are mutually exclusive: the static
 * block gives each member of a group the others as its toggle state, which HealthStatusManagerImpl
 * removes before adding that member. Fields live on the shared enum constants, so setParams and
 * setToggleState change them for every user.
 */
package com.vmware.vim.storage.common.health;

import static com.vmware.vim.storage.common.health.HealthStateMessages.*;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.health.HealthStatus.Code;

import org.apache.commons.lang3.ArrayUtils;

public enum HealthState {

   QS_DOWN(SERVICE_FAILURE_KEY,
         SERVICE_FAILURE_MSG,
         Code.YELLOW,
         new String[] { QS_DISPLAY_NAME }),

   VPXD_DOWN(SERVICE_FAILURE_KEY,
         SERVICE_FAILURE_MSG,
         Code.ORANGE,
         new String[] { VPXD_DISPLAY_NAME }),

   VMCA_DOWN(SERVICE_FAILURE_KEY,
         SERVICE_FAILURE_MSG,
         Code.YELLOW,
         new String[] { VMCA_DISPLAY_NAME }),

   SMS_INITIALIZATION_INPROGRESS(INITIALIZATION_INPROGRESS_KEY,
         INITIALIZATION_INPROGRESS_MSG,
         Code.YELLOW,
         new String[] { STORAGEVIEWS_PARAM }),

   SMS_INITIALIZATION_FAILURE(INITIALIZATION_FAILURE_KEY,
         INITIALIZATION_FAILURE_MSG,
         Code.RED,
         new String[] { STORAGEVIEWS_PARAM }),

   VASA_INITIALIZATION_INPROGRESS(INITIALIZATION_INPROGRESS_KEY,
         INITIALIZATION_INPROGRESS_MSG,
         Code.YELLOW,
         new String[] { VASAPROVIDERS_PARAM }),

   VASA_INITIALIZATION_FAILURE(INITIALIZATION_FAILURE_KEY,
         INITIALIZATION_FAILURE_MSG,
         Code.RED,
         new String[] { VASAPROVIDERS_PARAM }),

   CERTIFICATE_EXPIRY(CERTIFICATE_EXPIRED_KEY, CERTIFICATE_EXPIRED_MSG, Code.YELLOW),

   CERTIFICATE_NOT_YET_VALID(CERTIFICATE_NOT_YET_VALID_KEY, CERTIFICATE_NOT_YET_VALID_MSG, Code.YELLOW),

   CERTIFICATE_NEARING_EXPIRY(CERTIFICATE_NEARING_EXPIRY_KEY, CERTIFICATE_NEARING_EXPIRY_MSG, Code.YELLOW),

   CERTIFICATE_EXPIRY_CHECK_FAILURE(CERTIFICATE_EXPIRY_CHECK_FAILURE_KEY,
         CERTIFICATE_EXPIRY_CHECK_FAILURE_MSG, Code.YELLOW);

   private String key;
   private String defaultMessage;
   /**
    * HealthStatusManagerImpl uses this to pick the overall color; only YELLOW, ORANGE and RED are
    * assigned here.
    */
   private Code color;
   private String[] params;
   private HealthState[] toggleState;

   /**
    * States built through this constructor, such as the certificate states, get null params.
    */
   private HealthState(String key, String defaultMessage,
         Code color) {
      this(key, defaultMessage, color, null);
   }

   private HealthState(String key, String defaultMessage,
         Code color, String[] params) {
      this.key = key;
      this.defaultMessage = defaultMessage;
      this.color = color;
      this.params = params;
   }

   public void setParams(String[] params) {
      this.params = params;
   }

   /** Makes each given state replace all the others when it is added. */
   private static void setMutuallyExclusiveStates(HealthState... healthStates) {
      // Requires at least two states: index 1 must be below the length, or an
      // IndexOutOfBoundsException is thrown.
      Preconditions.checkElementIndex(1, healthStates.length);
      for (HealthState healthState : healthStates) {
         // removeElement returns a new array without this state; for CERTIFICATE_EXPIRY that is
         // the other three certificate states.
         healthState.setToggleState(ArrayUtils.removeElement(healthStates, healthState));
      }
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

   public String[] getParams() {
      return params;
   }

   public HealthState[] getToggleState() {
      return toggleState;
   }

   public void setToggleState(HealthState[] toggleState) {
      this.toggleState = toggleState;
   }

   static {
      // Runs after every constant is built, so all states referenced here exist; states outside
      // these groups keep a null toggle state.
      setMutuallyExclusiveStates(SMS_INITIALIZATION_INPROGRESS, SMS_INITIALIZATION_FAILURE);
      setMutuallyExclusiveStates(VASA_INITIALIZATION_INPROGRESS, VASA_INITIALIZATION_FAILURE);
      setMutuallyExclusiveStates(CERTIFICATE_EXPIRY, CERTIFICATE_NOT_YET_VALID,
            CERTIFICATE_NEARING_EXPIRY, CERTIFICATE_EXPIRY_CHECK_FAILURE);
   }
}
