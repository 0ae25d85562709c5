package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vim.cdc.AlarmChange;
import com.vmware.vim.binding.vim.cdc.ChangeLogCollector;
import com.vmware.vim.binding.vim.cdc.ChangeSet;
import com.vmware.vim.binding.vim.cdc.InventoryChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the change log collector
 * ({@code HostServiceHandlers.CHANGE_LOG_COLLECTOR}, named in the internal service content).
 * <ul>
 * <li>InitializeSequence takes the change logs to track ({@code inventory}, {@code alarmStatus})
 * and answers a sequence token that stands for the inventory as it is now; ExchangeSequence changes
 * a sequence's change logs.</li>
 * <li>WaitForChanges waits (up to a second) for the inventory to change after the sequence's
 * point and answers what changed since, with the token of the new point: objects added, removed,
 * or whose top properties were set ({@code inventory}); triggered alarm states that came, went,
 * were acknowledged or triggered again, read from the objects' {@code triggeredAlarmState}
 * ({@code alarmStatus}). Nothing changed: an empty change set with the same token.</li>
 * </ul>
 */
public final class ChangeLogHandlers {

   private static final long WAIT_MILLIS = 1000;
   private static final AtomicLong TOKENS = new AtomicLong();

   /** The inventory at one point of a sequence, and the change logs it tracks. */
   private static final class Sequence {
      final Set<String> logs;
      final long after;
      final Set<String> objects;
      final Map<String, AlarmState> alarms;

      Sequence(Set<String> logs, long after, Set<String> objects, Map<String, AlarmState> alarms) {
         this.logs = logs;
         this.after = after;
         this.objects = objects;
         this.alarms = alarms;
      }
   }

   private ChangeLogHandlers() {
   }

   static {
      VimServer.register("InitializeSequence", request -> {
         Inventory inventory = request.inventory();
         synchronized (inventory) {
            return store(request.server, new Sequence(logs(request.arg("changeLogs")),
                  inventory.changes(), objects(inventory), alarms(inventory)));
         }
      });
      VimServer.register("ExchangeSequence", request -> {
         Sequence sequence = sequence(request.server, request.arg("sequenceToken"));
         Set<String> logs = new LinkedHashSet<String>(sequence.logs);
         logs.addAll(logs(request.arg("add")));
         logs.removeAll(logs(request.arg("remove")));
         return store(request.server, new Sequence(logs, sequence.after, sequence.objects, sequence.alarms));
      });
      VimServer.register("WaitForChanges", request -> {
         String token = request.arg("sequenceToken");
         Sequence sequence = sequence(request.server, token);
         Inventory inventory = request.inventory();
         inventory.awaitChange(sequence.after, WAIT_MILLIS);
         synchronized (inventory) {
            Set<String> objects = objects(inventory);
            Map<String, AlarmState> alarms = alarms(inventory);
            List<InventoryChange> inventoryChanges = new ArrayList<InventoryChange>();
            List<AlarmChange> alarmChanges = new ArrayList<AlarmChange>();
            if (sequence.logs.contains(ChangeLogCollector.ChangeLog.inventory.name())) {
               inventoryChanges = inventoryChanges(inventory, sequence, objects);
            }
            if (sequence.logs.contains(ChangeLogCollector.ChangeLog.alarmStatus.name())) {
               alarmChanges = alarmChanges(sequence.alarms, alarms);
            }
            ChangeSet changes = new ChangeSet();
            if (inventoryChanges.isEmpty() && alarmChanges.isEmpty()) {
               changes.sequence = token;
               return changes;
            }
            changes.inventoryChanges = inventoryChanges.toArray(new InventoryChange[0]);
            changes.alarmChanges = alarmChanges.toArray(new AlarmChange[0]);
            changes.sequence = store(request.server,
                  new Sequence(sequence.logs, inventory.changes(), objects, alarms));
            return changes;
         }
      });
   }

   private static Map<String, Sequence> sequences(VimServer server) {
      return server.state("cdc.sequences", ConcurrentHashMap::new);
   }

   private static String store(VimServer server, Sequence sequence) {
      String token = "sequence-" + TOKENS.incrementAndGet();
      sequences(server).put(token, sequence);
      return token;
   }

   private static Sequence sequence(VimServer server, String token) throws InvalidArgument {
      Sequence sequence = token == null ? null : sequences(server).get(token);
      if (sequence == null) {
         InvalidArgument fault = new InvalidArgument();
         fault.setInvalidProperty("sequenceToken");
         throw fault;
      }
      return sequence;
   }

   private static Set<String> logs(String[] names) {
      return names == null ? new LinkedHashSet<String>() : new LinkedHashSet<String>(Arrays.asList(names));
   }

   private static String key(ManagedObjectReference ref) {
      return ref.getType() + ":" + ref.getValue();
   }

   private static Set<String> objects(Inventory inventory) {
      Set<String> objects = new LinkedHashSet<String>();
      for (ManagedObjectReference ref : inventory.objects()) {
         objects.add(key(ref));
      }
      return objects;
   }

   /** Copies of the triggered alarm states of all objects, by state key. */
   private static Map<String, AlarmState> alarms(Inventory inventory) throws Exception {
      Map<String, AlarmState> alarms = new LinkedHashMap<String, AlarmState>();
      for (ManagedObjectReference ref : inventory.objects()) {
         if (!inventory.setProperties(ref).contains("triggeredAlarmState")) {
            continue;
         }
         AlarmState[] states = (AlarmState[]) inventory.get(ref, "triggeredAlarmState");
         for (AlarmState state : states == null ? new AlarmState[0] : states) {
            AlarmState copy = new AlarmState();
            copy.key = state.key;
            copy.entity = state.entity;
            copy.alarm = state.alarm;
            copy.overallStatus = state.overallStatus;
            copy.time = state.time == null ? null : (Calendar) state.time.clone();
            copy.acknowledged = state.acknowledged;
            copy.acknowledgedByUser = state.acknowledgedByUser;
            copy.acknowledgedTime = state.acknowledgedTime;
            copy.eventKey = state.eventKey;
            alarms.put(state.key, copy);
         }
      }
      return alarms;
   }

   private static List<InventoryChange> inventoryChanges(Inventory inventory, Sequence sequence,
         Set<String> objects) {
      List<InventoryChange> changes = new ArrayList<InventoryChange>();
      for (ManagedObjectReference ref : inventory.objects()) {
         List<String> properties = new ArrayList<String>();
         for (String property : inventory.setProperties(ref)) {
            if (inventory.stamp(ref, property) > sequence.after) {
               properties.add(property);
            }
         }
         boolean created = !sequence.objects.contains(key(ref));
         if (created || !properties.isEmpty()) {
            changes.add(new InventoryChange(created ? InventoryChange.Kind.created.name()
                  : InventoryChange.Kind.updated.name(), ref, properties.toArray(new String[0])));
         }
      }
      for (String gone : sequence.objects) {
         if (!objects.contains(gone)) {
            String[] typeAndId = gone.split(":", 2);
            changes.add(new InventoryChange(InventoryChange.Kind.deleted.name(),
                  Inventory.ref(typeAndId[0], typeAndId[1]), null));
         }
      }
      return changes;
   }

   private static List<AlarmChange> alarmChanges(Map<String, AlarmState> before, Map<String, AlarmState> now) {
      List<AlarmChange> changes = new ArrayList<AlarmChange>();
      for (AlarmState state : now.values()) {
         AlarmState old = before.get(state.key);
         String kind;
         if (old == null) {
            kind = AlarmChange.Kind.triggered.name();
         } else if (state.acknowledged != null && state.acknowledged && !Boolean.TRUE.equals(old.acknowledged)) {
            kind = AlarmChange.Kind.acknowledged.name();
         } else if (!Objects.equals(millis(state.time), millis(old.time)) || state.overallStatus != old.overallStatus) {
            kind = AlarmChange.Kind.retriggered.name();
         } else {
            continue;
         }
         changes.add(change(kind, state));
      }
      for (AlarmState old : before.values()) {
         if (!now.containsKey(old.key)) {
            changes.add(change(AlarmChange.Kind.cleared.name(), old));
         }
      }
      return changes;
   }

   private static Long millis(Calendar time) {
      return time == null ? null : time.getTimeInMillis();
   }

   private static AlarmChange change(String kind, AlarmState state) {
      return new AlarmChange(kind, state.entity, state.alarm, state.overallStatus, state.time,
            state.eventKey, state.acknowledgedByUser, state.acknowledgedTime, null, null, null);
   }
}
