/*
 * Keeps the process-wide set of active health states and folds them into one status with a colour
 * and a list of localizable messages. Adding a state first drops the states listed as its toggle
 * states, so at most one state of each mutually exclusive group stays active; adding
 * SMS_INITIALIZATION_FAILURE removes SMS_INITIALIZATION_INPROGRESS. Every public method
 * synchronizes on the single instance, so the set is never read while it is being changed.
 */
package com.vmware.vim.storage.common.health;

import com.vmware.cis.cm.common.LocalizationUtil;
import com.vmware.cis.cm.common.endpoint.HealthStatusServlet;
import com.vmware.vim.binding.cis.cm.monitor.HealthStatus;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HealthStatusManagerImpl implements HealthStatusManager {

   private static final Log log = LogFactory.getLog(HealthStatusManagerImpl.class);
   /**
    * A set, so adding a state that is already active keeps one entry and yields one message.
    */
   private Set<HealthState> states = new HashSet<>();
   /**
    * Built eagerly when the class loads, so every caller of getInstance shares this one set.
    */
   private static HealthStatusManagerImpl instance = new HealthStatusManagerImpl();

   /**
    * Starts with both initialization-in-progress states, so the status is at least YELLOW until
    * they are removed or replaced by their failure states.
    */
   private HealthStatusManagerImpl() {
      // These messages should be removed only after successful init of SMS
      addHealthState(HealthState.SMS_INITIALIZATION_INPROGRESS);
      addHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
   }

   /**
    * Thread-safe singleton
    * @return the single instance of this manager
    */
   public static HealthStatusManagerImpl getInstance() {

      return instance;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.health.HealthStatusManager#addHealthState
    * (com.vmware.vim.storage.common.health.HealthState)
    */
   @Override
   synchronized public void addHealthState(HealthState state) {

      // Runs before the add; a state's toggle list never contains the state itself, so this cannot
      // remove what is added next.
      removeHealthStates(state.getToggleState());
      states.add(state);
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.health.HealthStatusManager#removeHealthState
    * (com.vmware.vim.storage.common.health.HealthState)
    */
   @Override
   synchronized public void removeHealthState(HealthState state) {

      states.remove(state);
   }

   /**
    * Removes a set of health states
    * @param state Health states enum instances
    */
   synchronized private void removeHealthStates(HealthState[] state) {

      // States outside any mutually exclusive group, such as the service-failure ones, have a null
      // toggle list.
      if (state == null) {
         return;
      }
      for (HealthState aState : state) {
         // Calls the synchronized remove while already holding the lock; Java monitors are
         // reentrant, so this does not block.
         removeHealthState(aState);
      }
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.storage.common.health.HealthStatusManager#getHealthStatus()
    */
   @Override
   synchronized public HealthStatusServlet.StatusInfo getHealthStatus() {

      // Return green if there are no states
      HealthStatus.Code overAllCode = HealthStatus.Code.GREEN;
      boolean red = false, orange = false, yellow = false;
      Iterator<HealthState> i = states.iterator();
      List<LocalizableMessage> messages = new ArrayList<LocalizableMessage>();
      // Message order follows HashSet iteration, not the order in which states were added.
      while (i.hasNext()) {
         HealthState state = i.next();
         /*
          * Severity of service should be equal to the severity of the topmost health state
          * Since Red is most severe followed by Orange, Yellow and Green
          */
         if (state.getColor() == HealthStatus.Code.RED) {
            red = true;
         } else if (state.getColor() == HealthStatus.Code.ORANGE) {
            orange = true;
         } else if (state.getColor() == HealthStatus.Code.YELLOW) {
            yellow = true;
         }
         LocalizableMessage message = new LocalizableMessageImpl();
         message.setKey(state.getKey());
         message.setMessage(state.getDefaultMessage());
         // Certificate states have null params unless setParams was called, so their {0} stays
         // unfilled.
         if (state.getParams() != null) {
            message.setArg(LocalizationUtil.toLocalizableMessageArgs(new ArrayList<>(
                  Arrays.asList(state.getParams()))));
         }
         messages.add(message);
         if (log.isDebugEnabled()) {
            log.debug("Processed health state : " + state);
         }
      }

      HealthStatus.Code code = null;
      // Picks the worst colour seen: with VPXD_DOWN (ORANGE) and CERTIFICATE_EXPIRY (YELLOW)
      // active, red is false and orange true, so the result is ORANGE; an empty set gives GREEN.
      if (red) {
         code = HealthStatus.Code.RED;
      }
      else if (orange) {
         code = HealthStatus.Code.ORANGE;
      }
      else if (yellow) {
         code = HealthStatus.Code.YELLOW;
      }
      else {
         code = HealthStatus.Code.GREEN;
      }

      if (log.isDebugEnabled()) {
         log.debug("Health color of the service : " + code);
      }

      // The typed array works because every message was created as a LocalizableMessageImpl above.
      LocalizableMessageImpl[] messagesArr = messages.toArray(new LocalizableMessageImpl[messages.size()]);
      return new HealthStatusServlet.StatusInfo(code, messagesArr);
   }
}
