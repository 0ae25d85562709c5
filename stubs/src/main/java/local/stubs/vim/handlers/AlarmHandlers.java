package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.vim.alarm.AlarmState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the alarm manager and alarms, for the alarm
 * plug-ins.
 * <ul>
 * <li>The alarm manager is {@code AlarmManager:AlarmManager}; {@link #install(VimServer)} puts it
 * in a running server's service content.</li>
 * <li>An alarm is an inventory object of type Alarm whose property {@code info} is its AlarmInfo.
 * CreateAlarm adds one ({@code alarm-<n>}) for an entity, ReconfigureAlarm copies the spec into its
 * info, RemoveAlarm drops it; GetAlarm lists the alarms defined on an entity.</li>
 * <li>The triggered alarms of an entity are its property {@code triggeredAlarmState}
 * (AlarmState[], set by a test or an example); GetAlarmState returns them, AcknowledgeAlarm marks
 * one acknowledged by the caller, SetAlarmStatus sets its overall status. Each change is written
 * back to the inventory, so property-collector clients see it.</li>
 * <li>EnableAlarmActions / AreAlarmActionsEnabled keep a flag per entity (enabled by default) as
 * the server's state "alarmActionsEnabled".</li>
 * </ul>
 */
public final class AlarmHandlers {
   public static final ManagedObjectReference ALARM_MANAGER =
         Inventory.ref("AlarmManager", "AlarmManager");

   private static final AtomicInteger ALARMS = new AtomicInteger(100);

   static {
      VimServer.register("GetAlarmState", request -> states(request.inventory(), request.arg("entity")));
      VimServer.register("AcknowledgeAlarm", request -> {
         ManagedObjectReference entity = request.arg("entity");
         AlarmState state = state(request.inventory(), entity, request.arg("alarm"));
         state.acknowledged = true;
         state.acknowledgedByUser = request.session() != null ? request.session().getUserName() : null;
         state.acknowledgedTime = Calendar.getInstance();
         request.inventory().set(entity, "triggeredAlarmState", states(request.inventory(), entity));
         return null;
      });
      VimServer.register("SetAlarmStatus", request -> {
         ManagedObjectReference entity = request.arg("entity");
         AlarmState state = state(request.inventory(), entity, request.arg("alarm"));
         state.overallStatus = request.arg("status");
         state.time = Calendar.getInstance();
         request.inventory().set(entity, "triggeredAlarmState", states(request.inventory(), entity));
         return null;
      });
      VimServer.register("EnableAlarmActions", request -> {
         ManagedObjectReference entity = request.arg("entity");
         actionsEnabled(request.server).put(entity.getValue(), Boolean.TRUE.equals(request.arg("enabled")));
         return null;
      });
      VimServer.register("AreAlarmActionsEnabled", request -> {
         ManagedObjectReference entity = request.arg("entity");
         return actionsEnabled(request.server).getOrDefault(entity.getValue(), Boolean.TRUE);
      });
      VimServer.register("CreateAlarm", request -> {
         ManagedObjectReference entity = request.arg("entity");
         AlarmSpec spec = request.arg("spec");
         if (spec == null || spec.name == null || spec.name.isEmpty()) {
            throw new InvalidArgument();
         }
         ManagedObjectReference alarm = request.inventory().add("Alarm", "alarm-" + ALARMS.incrementAndGet());
         AlarmInfo info = new AlarmInfo();
         info.key = alarm.getValue();
         info.alarm = alarm;
         info.entity = entity;
         info.lastModifiedTime = Calendar.getInstance();
         info.lastModifiedUser = request.session() != null ? request.session().getUserName() : null;
         copy(spec, info);
         request.inventory().set(alarm, "info", info);
         return alarm;
      });
      VimServer.register("GetAlarm", request -> {
         ManagedObjectReference entity = request.arg("entity");
         List<ManagedObjectReference> result = new ArrayList<ManagedObjectReference>();
         for (ManagedObjectReference alarm : request.inventory().objects("Alarm")) {
            AlarmInfo info = (AlarmInfo) request.inventory().get(alarm, "info");
            if (entity == null || (info != null && entity.equals(info.entity))) {
               result.add(alarm);
            }
         }
         return result.toArray(new ManagedObjectReference[0]);
      });
      VimServer.register("ReconfigureAlarm", request -> {
         AlarmInfo info = (AlarmInfo) request.inventory().get(request.target, "info");
         copy(request.arg("spec"), info);
         info.lastModifiedTime = Calendar.getInstance();
         request.inventory().set(request.target, "info", info);
         return null;
      });
      VimServer.register("RemoveAlarm", request -> {
         request.inventory().remove(request.target);
         return null;
      });
   }

   private AlarmHandlers() {
   }

   /** Names the alarm manager in the server's service content (and accepts calls on it). */
   public static void install(VimServer server) {
      server.inventory().add(ALARM_MANAGER.getType(), ALARM_MANAGER.getValue());
      server.content().setAlarmManager(ALARM_MANAGER);
   }

   private static Map<String, Boolean> actionsEnabled(VimServer server) {
      return server.state("alarmActionsEnabled", ConcurrentHashMap::new);
   }

   private static AlarmState[] states(Inventory inventory, ManagedObjectReference entity)
         throws Exception {
      AlarmState[] states = entity == null ? null
            : (AlarmState[]) inventory.get(entity, "triggeredAlarmState");
      return states != null ? states : new AlarmState[0];
   }

   private static AlarmState state(Inventory inventory, ManagedObjectReference entity,
         ManagedObjectReference alarm) throws Exception {
      for (AlarmState state : states(inventory, entity)) {
         if (alarm != null && alarm.getValue().equals(state.alarm.getValue())) {
            return state;
         }
      }
      throw new InvalidArgument();
   }

   private static void copy(AlarmSpec spec, AlarmInfo info) {
      info.name = spec.name;
      info.systemName = spec.systemName;
      info.description = spec.description;
      info.enabled = spec.enabled;
      info.expression = spec.expression;
      info.action = spec.action;
      info.actionFrequency = spec.actionFrequency;
      info.setting = spec.setting;
   }
}
