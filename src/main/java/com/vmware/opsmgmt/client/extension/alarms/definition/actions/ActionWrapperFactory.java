/*
 * Builds ActionWrapper objects in two ways. create picks a wrapper kind for an existing alarm
 * triggering action by the class of its inner action and, for method actions, by the method's WSDL
 * name. createDefault assembles a fresh set of template actions for an entity type. Display names
 * come from the localization's vpx string table. createDefault also gives each template one
 * non-repeating yellow-to-red spec.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.actions;

import com.vmware.opsmgmt.client.commons.util.ManagedObjectTypes;
import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.binding.vim.ManagedEntity.Status;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.action.CreateTaskAction;
import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.binding.vim.action.RunScriptAction;
import com.vmware.vim.binding.vim.action.SendEmailAction;
import com.vmware.vim.binding.vim.action.SendSNMPAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction.TransitionSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActionWrapperFactory {

   /**
    * Method names used in both directions: create compares a MethodAction's WSDL name against them
    * in its switch, and the templates in createDefault write them into new MethodActions. A name
    * that matches none of them falls to the default branch of create and yields null.
    */
   private static final String POWER_ON_ACTION = "PowerOnVM_Task";
   private static final String POWER_OFF_ACTION = "PowerOffVM_Task";
   private static final String SUSPEND_ACTION = "SuspendVM_Task";
   private static final String RESET_VM_ACTION = "ResetVM_Task";
   private static final String REBOOT_GUEST_ACTION = "RebootGuest";
   private static final String SHUTDOWN_GUEST_ACTION = "ShutdownGuest";
   private static final String MIGRATE_VM_ACTION = "MigrateVM_Task";
   private static final String ENTER_MAINTENANCE_ACTION = "EnterMaintenanceMode_Task";
   private static final String EXIT_MAINTENANCE_ACTION = "ExitMaintenanceMode_Task";
   private static final String ENTER_STANDBY_ACTION = "PowerDownHostToStandBy_Task";
   private static final String EXIT_STANDBY_ACTION = "PowerUpHostFromStandBy_Task";
   private static final String REBOOT_HOST_ACTION = "RebootHost_Task";
   private static final String SHUTDOWN_HOST_ACTION = "ShutdownHost_Task";

   /**
    * Returns null when the inner action is null, of a class not listed below, or a method action
    * whose name matches no constant. The map is read only for migration, to turn the resource pool
    * and host references into names.
    */
   public ActionWrapper create(AlarmTriggeringAction action,
         Map<ManagedObjectReference, String> mappedRefIdToName) {
      ValidationUtil.paramsNotNull(action, mappedRefIdToName);
      Action actionDetails = action.action;
      // SNMP traps get the plain base wrapper, which has no configuration and carries only the
      // localized trap label.
      if (actionDetails instanceof SendSNMPAction) {
         String actionName = getVpxString("Alarm.AlarmHelper.SendTrap");
         return new ActionWrapper(action, actionName);
      } else if (actionDetails instanceof SendEmailAction) {
         return new SendMailActionWrapper(action);
      } else if (actionDetails instanceof RunScriptAction) {
         return new RunScriptActionWrapper(action);
      } else if (actionDetails instanceof CreateTaskAction) {
         return new CreateTaskActionWrapper(action);
      } else if (actionDetails instanceof MethodAction) {
         // The WSDL name taken here is the key that the switch compares against the constants
         // above, using String equals.
         String actionName = ((MethodNameImpl) ((MethodAction) actionDetails).name).getWsdlName();
         switch (actionName) {
            case POWER_ON_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.PowerOnVM"));
            case POWER_OFF_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.PowerOffVM"));
            case SUSPEND_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.SuspendVM"));
            case RESET_VM_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.ResetVM"));
            case REBOOT_HOST_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.RebootHost"));
            case REBOOT_GUEST_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.RebootGuestOnVM"));
            case SHUTDOWN_HOST_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.ShutdownHost"));
            case SHUTDOWN_GUEST_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.ShutdownGuestOnVM"));
            case ENTER_MAINTENANCE_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.EnterMaintenanceMode"));
            case EXIT_MAINTENANCE_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.ExitMaintenanceMode"));
            case ENTER_STANDBY_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.EnterStandbyMode"));
            case EXIT_STANDBY_ACTION:
               return new ActionWrapper(action, getVpxString("Alarm.AlarmHelper.ExitStandbyMode"));
            // Migration is the only method case with its own wrapper and the only case that uses
            // the map. The wrapper's resource pool and host references are looked up to fill in
            // their names, and a reference absent from the map leaves that name null.
            case MIGRATE_VM_ACTION:
               MigrateVmActionWrapper migrateVmActionWrapper = new MigrateVmActionWrapper(action);
               migrateVmActionWrapper.setRpName(mappedRefIdToName.get(migrateVmActionWrapper.getResourcePool()));
               migrateVmActionWrapper.setHostName(mappedRefIdToName.get(migrateVmActionWrapper.getHost()));
               return migrateVmActionWrapper;
            // An unrecognized method name yields null rather than a generic wrapper.
            default:
               return null;
         }
      }

      return null;
   }

   /**
    * Every display name in this factory goes through this single lookup into the vpx string table.
    */
   private String getVpxString(String key) {
      return Localization.getVpxString(key);
   }

   /**
    * Builds the templates in a fixed order: send email, SNMP trap and run script for every entity
    * type. Then come the seven VM actions when entityType equals the enum name of VIRTUAL_MACHINE,
    * or the six host actions when it equals that of HOST. E.g. a VM type yields ten wrappers, a
    * host type nine, and any other value, null included, three.
    */
   public List<ActionWrapper> createDefault(String entityType) {
      List<ActionWrapper> wrappers = new ArrayList<>();

      // Each template gets its own new AlarmTriggeringAction because a wrapper edits its action's
      // specs in place; sharing one action would let the default spec of one template land in
      // another.
      AlarmTriggeringAction sendEmailAction = new AlarmTriggeringAction();
      sendEmailAction.action = new SendEmailAction();
      wrappers.add(new SendMailActionWrapper(sendEmailAction));

      AlarmTriggeringAction sendSNMPAction = new AlarmTriggeringAction();
      sendSNMPAction.action = new SendSNMPAction();
      // The SNMP template uses the base wrapper with the same label that create gives an existing
      // SNMP action.
      wrappers.add(new ActionWrapper(sendSNMPAction, getVpxString("Alarm.AlarmHelper.SendTrap")));

      AlarmTriggeringAction runScriptAction = new AlarmTriggeringAction();
      runScriptAction.action = new RunScriptAction();
      wrappers.add(new RunScriptActionWrapper(runScriptAction));
      if(ManagedObjectTypes.VIRTUAL_MACHINE.name().equals(entityType)) {
         addVmDefaultActions(wrappers);
      }
      if(ManagedObjectTypes.HOST.name().equals(entityType)) {
         addHostDefaultActions(wrappers);
      }
      // Runs after all templates are added, so the VM and host actions get the default spec as
      // well.
      for (ActionWrapper action : wrappers) {
         addDefaulTransitionSpec(action);
      }

      return wrappers;
   }

   /**
    * Each VM template is a MethodAction that carries a method name from the constants and sets no
    * arguments. Migration gets a MigrateVmActionWrapper, and the other six get the base wrapper
    * with their localized label.
    */
   private void addVmDefaultActions(List<ActionWrapper> wrappers){
      AlarmTriggeringAction resetVmTriggerAction = new AlarmTriggeringAction();
      MethodAction resetVmMethodAction = new MethodAction();
      resetVmMethodAction.name = new MethodNameWrapper(RESET_VM_ACTION);
      resetVmTriggerAction.action = resetVmMethodAction;
      wrappers.add(new ActionWrapper(resetVmTriggerAction, getVpxString("Alarm.AlarmHelper.ResetVM")));

      AlarmTriggeringAction powerOnTriggerAction = new AlarmTriggeringAction();
      MethodAction powerOnMethodAction = new MethodAction();
      powerOnMethodAction.name = new MethodNameWrapper(POWER_ON_ACTION);
      powerOnTriggerAction.action = powerOnMethodAction;
      wrappers.add(new ActionWrapper(powerOnTriggerAction, getVpxString("Alarm.AlarmHelper.PowerOnVM")));

      AlarmTriggeringAction powerDownTriggerAction = new AlarmTriggeringAction();
      MethodAction powerDownMethodAction = new MethodAction();
      powerDownMethodAction.name = new MethodNameWrapper(POWER_OFF_ACTION);
      powerDownTriggerAction.action = powerDownMethodAction;
      wrappers.add(new ActionWrapper(powerDownTriggerAction, getVpxString("Alarm.AlarmHelper.PowerOffVM")));

      AlarmTriggeringAction suspendTriggerAction = new AlarmTriggeringAction();
      MethodAction suspendMethodAction = new MethodAction();
      suspendMethodAction.name = new MethodNameWrapper(SUSPEND_ACTION);
      suspendTriggerAction.action = suspendMethodAction;
      wrappers.add(new ActionWrapper(suspendTriggerAction, getVpxString("Alarm.AlarmHelper.SuspendVM")));

      // Created without a reference-to-name map, so unlike in create, no resource pool or host
      // name is filled in for this template.
      AlarmTriggeringAction migrateVmTriggerAction = new AlarmTriggeringAction();
      MethodAction migrateVmMethodAction = new MethodAction();
      migrateVmMethodAction.name = new MethodNameWrapper(MIGRATE_VM_ACTION);
      migrateVmTriggerAction.action = migrateVmMethodAction;
      wrappers.add(new MigrateVmActionWrapper(migrateVmTriggerAction));

      AlarmTriggeringAction rebootGuestTriggerAction = new AlarmTriggeringAction();
      MethodAction rebootGuestMethodAction = new MethodAction();
      rebootGuestMethodAction.name = new MethodNameWrapper(REBOOT_GUEST_ACTION);
      rebootGuestTriggerAction.action = rebootGuestMethodAction;
      wrappers.add(new ActionWrapper(rebootGuestTriggerAction, getVpxString("Alarm.AlarmHelper.RebootGuestOnVM")));

      AlarmTriggeringAction shutdownGuestTriggerAction = new AlarmTriggeringAction();
      MethodAction shutdownGuestMethodAction = new MethodAction();
      shutdownGuestMethodAction.name = new MethodNameWrapper(SHUTDOWN_GUEST_ACTION);
      shutdownGuestTriggerAction.action = shutdownGuestMethodAction;
      wrappers.add(new ActionWrapper(shutdownGuestTriggerAction, getVpxString("Alarm.AlarmHelper.ShutdownGuestOnVM")));
   }

   /**
    * Host templates are added in this order: enter maintenance, exit maintenance, enter standby,
    * exit standby, reboot, shutdown.
    */
   private void addHostDefaultActions(List<ActionWrapper> wrappers){
      wrappers.add(createEnterMaintenanceMode());
      wrappers.add(createExitMaintenanceMode());
      wrappers.add(createStandByMode());
      wrappers.add(createExitStandByMode());
      wrappers.add(createRebootHost());
      wrappers.add(createShutdownHost());
   }

   /**
    * Unlike the VM templates, the host method templates carry prefilled arguments; shutdown
    * carries a single argument whose value is true.
    */
   private ActionWrapper createShutdownHost(){
      AlarmTriggeringAction shutdownHostTriggerAction = new AlarmTriggeringAction();
      MethodAction shutdownHostAction = new MethodAction();
      shutdownHostAction.name = new MethodNameWrapper(SHUTDOWN_HOST_ACTION);
      MethodActionArgument shutdownHostArg = new MethodActionArgument();
      shutdownHostArg.value = true;
      shutdownHostAction.argument = new MethodActionArgument[]{shutdownHostArg};
      shutdownHostTriggerAction.action = shutdownHostAction;
      return new ActionWrapper(shutdownHostTriggerAction, getVpxString("Alarm.AlarmHelper.ShutdownHost"));
   }

   private ActionWrapper createRebootHost(){
      AlarmTriggeringAction rebootHostTriggerAction = new AlarmTriggeringAction();
      MethodAction rebootHostMethod = new MethodAction();
      rebootHostMethod.name = new MethodNameWrapper(REBOOT_HOST_ACTION);
      MethodActionArgument rebootHostArg = new MethodActionArgument();
      // Reboot mirrors shutdown: one argument holding true.
      rebootHostArg.value = true;
      rebootHostMethod.argument = new MethodActionArgument[]{rebootHostArg};
      rebootHostTriggerAction.action = rebootHostMethod;
      return new ActionWrapper(rebootHostTriggerAction, getVpxString("Alarm.AlarmHelper.RebootHost"));
   }

   /**
    * Exit from standby carries one argument, named timeoutArg here, holding 0.
    */
   private ActionWrapper createExitStandByMode(){
      AlarmTriggeringAction exitStandbyModeTriggerAction = new AlarmTriggeringAction();
      MethodAction exitStandbyModeMethodAction = new MethodAction();
      exitStandbyModeMethodAction.name = new MethodNameWrapper(EXIT_STANDBY_ACTION);
      MethodActionArgument timeoutArg = new MethodActionArgument();
      timeoutArg.value = 0;
      exitStandbyModeMethodAction.argument = new MethodActionArgument[]{timeoutArg};
      exitStandbyModeTriggerAction.action = exitStandbyModeMethodAction;
      return new ActionWrapper(exitStandbyModeTriggerAction, getVpxString("Alarm.AlarmHelper.ExitStandbyMode"));
   }

   /**
    * Entering standby carries two arguments placed in this order: timeoutArg holding 0, then
    * evacArg holding false.
    */
   private ActionWrapper createStandByMode(){
      AlarmTriggeringAction enterStandByModeTriggerAction = new AlarmTriggeringAction();
      MethodAction enterStandByModeAction = new MethodAction();
      enterStandByModeAction.name = new MethodNameWrapper(ENTER_STANDBY_ACTION);
      MethodActionArgument timeoutArg = new MethodActionArgument();
      timeoutArg.value = 0;
      MethodActionArgument evacArg = new MethodActionArgument();
      evacArg.value = false;
      enterStandByModeAction.argument = new MethodActionArgument[]{timeoutArg, evacArg };
      enterStandByModeTriggerAction.action = enterStandByModeAction;
      return new ActionWrapper(enterStandByModeTriggerAction, getVpxString("Alarm.AlarmHelper.EnterStandbyMode"));
   }

   /**
    * Exit from maintenance carries only timeoutArg holding 0, unlike entering, which also sets
    * evacArg.
    */
   private ActionWrapper createExitMaintenanceMode(){
      AlarmTriggeringAction exitMaintenicneModeTriggeringAction = new AlarmTriggeringAction();
      MethodAction exitMaintenanceModeAction = new MethodAction();
      exitMaintenanceModeAction.name = new MethodNameWrapper(EXIT_MAINTENANCE_ACTION);
      MethodActionArgument timeoutArg = new MethodActionArgument();
      timeoutArg.value = 0;
      exitMaintenanceModeAction.argument = new MethodActionArgument[]{timeoutArg};
      exitMaintenicneModeTriggeringAction.action = exitMaintenanceModeAction;
      return new ActionWrapper(exitMaintenicneModeTriggeringAction, getVpxString("Alarm.AlarmHelper.ExitMaintenanceMode"));
   }

   /**
    * Same argument layout as entering standby: timeoutArg holding 0 followed by evacArg holding
    * false.
    */
   private ActionWrapper createEnterMaintenanceMode(){
      AlarmTriggeringAction enterMaintenanceModeTriggerAction = new AlarmTriggeringAction();
      MethodAction enterMaintenanceModeAction = new MethodAction();
      enterMaintenanceModeAction.name = new MethodNameWrapper(ENTER_MAINTENANCE_ACTION);
      MethodActionArgument timeoutArg = new MethodActionArgument();
      timeoutArg.value = 0;
      MethodActionArgument evacArg = new MethodActionArgument();
      evacArg.value = false;
      enterMaintenanceModeAction.argument = new MethodActionArgument[]{timeoutArg, evacArg};
      enterMaintenanceModeTriggerAction.action = enterMaintenanceModeAction;
      return new ActionWrapper(enterMaintenanceModeTriggerAction, getVpxString("Alarm.AlarmHelper.EnterMaintenanceMode"));
   }

   /**
    * Default spec for every template: a single transition from yellow to red with repeats false,
    * so ActionGroupBuilder labels it with the once phrase.
    */
   private void addDefaulTransitionSpec(ActionWrapper action){
      TransitionSpec transitionSpec = new TransitionSpec();
      transitionSpec.startState = Status.yellow;
      transitionSpec.finalState = Status.red;
      transitionSpec.repeats = false;
      // Goes through the wrapper's setter, which finds no yellow-to-red spec on a fresh action and
      // stores this one, creating the array when the action has none.
      action.setYellowToRed(transitionSpec);
   }
}
