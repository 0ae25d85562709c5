/*
 * Configuration entry for a state trigger. AlarmConfiguration.process() rewrites statePath and the
 * first letter of states.serverCollection before lookups use them.
 */
package com.vmware.opsmgmt.client.extension.alarms.configuration;

public class StateTrigger extends Trigger {

   public String statePath;
   public StateCollection states;
   public String defaultWarningState;
   public String defaultAlertState;

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return "StateTrigger [statePath=" + statePath + ", states=" + states + ", "
               + "defaultWarningState=" + defaultWarningState + ", "
               + "defaultAlertState=" + defaultAlertState + "]";
   }
}
