/*
 * Tracks the active health states in one eagerly created instance and folds them into a StatusInfo
 * on request. addHealthState first clears the state's mutually exclusive partners, so at most one
 * member of each group is active. All methods synchronize on the instance, so updates and reads of
 * the set do not interleave.
 */
package com.vmware.vim.storage.common.health;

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

   private final static Log log = LogFactory.getLog(HealthStatusManagerImpl.class);
   private Set<HealthState> states = new HashSet<HealthState>();
   private static HealthStatusManagerImpl instance = new HealthStatusManagerImpl();

   private HealthStatusManagerImpl() {
      // Starts with both initialization-in-progress states, so a new instance reports YELLOW until
      // they are replaced or removed.
      addHealthState(HealthState.SMS_INITIALIZATION_INPROGRESS);
      addHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
   }

   public static HealthStatusManagerImpl getInstance() {
      return instance;
   }

   @Override
   public synchronized void addHealthState(HealthState healthState) {
      // For example, adding VASA_INITIALIZATION_FAILURE drops VASA_INITIALIZATION_INPROGRESS; a
      // null toggle state removes nothing, and re-adding a present state keeps one copy.
      removeHealthStates(healthState.getToggleState());
      this.states.add(healthState);
   }

   @Override
   public synchronized void removeHealthState(HealthState healthState) {
      this.states.remove(healthState);
   }

   private synchronized void removeHealthStates(HealthState[] healthStates) {
      if (healthStates == null) {
         return;
      }

      for (HealthState healthState : healthStates) {
         // Reentrant call, since this thread already holds the lock.
         removeHealthState(healthState);
      }
   }

   @Override
   public synchronized HealthStatusServlet.StatusInfo getHealthStatus() {

      boolean red = false;
      boolean orange = false;
      boolean yellow = false;
      // HashSet iteration order is unspecified, so message order can vary between calls.
      Iterator<HealthState> iter = this.states.iterator();
      List<LocalizableMessage> messagesList = new ArrayList<LocalizableMessage>();

      while (iter.hasNext()) {
         HealthState healthState = iter.next();
         if (healthState.getColor() == HealthStatus.Code.RED) {
            red = true;
         } else if (healthState.getColor() == HealthStatus.Code.ORANGE) {
            orange = true;
         } else if (healthState.getColor() == HealthStatus.Code.YELLOW) {
            yellow = true;
         }
         LocalizableMessage msg = new LocalizableMessageImpl();
         msg.setKey(healthState.getKey());
         msg.setMessage(healthState.getDefaultMessage());
         if (healthState.getParams() != null) {
            msg.setArg(LocalizationUtil.toLocalizableMessageArgs(new ArrayList<String>(Arrays.asList(healthState.getParams()))));
         }
         messagesList.add(msg);
         if (log.isDebugEnabled()) {
            log.debug("Processed health state : " + healthState);
         }
      }


      // Worst color wins, RED over ORANGE over YELLOW, and an empty set gives GREEN with no
      // messages; QS_DOWN plus VASA_INITIALIZATION_FAILURE gives RED with two messages.
      HealthStatus.Code healthCode = null;

      if (red) {
         healthCode = HealthStatus.Code.RED;
      } else if (orange) {
         healthCode = HealthStatus.Code.ORANGE;
      } else if (yellow) {
         healthCode = HealthStatus.Code.YELLOW;
      } else {
         healthCode = HealthStatus.Code.GREEN;
      }

      if (log.isDebugEnabled()) {
         log.debug("Health color of the service : " + healthCode);
      }

      // Every element was created as a LocalizableMessageImpl, so copying into this exactly sized
      // array succeeds.
      LocalizableMessageImpl[] msgs= new LocalizableMessageImpl[messagesList.size()];
      HealthStatusServlet.StatusInfo statusInfo =
            new HealthStatusServlet.StatusInfo(healthCode, messagesList.toArray(msgs));
      return statusInfo;
   }
}
