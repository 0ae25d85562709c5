package com.vmware.vdi.vlsi.client.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vim.binding.evdatix.DataObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Read-modify-write of the global settings: {@link #read} takes the server's settings, the caller
 * changes members of the copy it gets, and {@link GlobalSettingsInfoClient#update} sends the
 * members that differ from what was read, as "group.member" update entries.
 */
public class GlobalSettingsClient {

   private GlobalSettingsClient() {
   }

   public static GlobalSettingsInfoClient read(Connection connection) {
      return read(connection.get(GlobalSettings.class));
   }

   public static GlobalSettingsInfoClient read(GlobalSettings service) {
      return new GlobalSettingsInfoClient(service.get());
   }

   public static class GlobalSettingsInfoClient extends GlobalSettings.GlobalSettingsInfo {
      private static final long serialVersionUID = 1L;
      private final Map<String, Object> read;

      GlobalSettingsInfoClient(GlobalSettings.GlobalSettingsInfo info) {
         setGeneralData(info.getGeneralData());
         setSecurityData(info.getSecurityData());
         setMirageConfiguration(info.getMirageConfiguration());
         setDataRecoveryPasswordData(info.getDataRecoveryPasswordData());
         setJmpConfiguration(info.getJmpConfiguration());
         read = members(this);
      }

      /** Sends the changed members; nothing is sent when none changed. */
      public void update(Connection connection) {
         update(connection.get(GlobalSettings.class));
      }

      public void update(GlobalSettings service) {
         List<MapEntry> updates = new ArrayList<>();
         for (Map.Entry<String, Object> now : members(this).entrySet()) {
            if (!Objects.equals(now.getValue(), read.get(now.getKey()))) {
               updates.add(new MapEntry(now.getKey(), now.getValue()));
            }
         }
         if (!updates.isEmpty()) {
            service.update(updates.toArray(new MapEntry[0]));
         }
      }

      /** The members of each settings group, by "group.member" path. */
      private static Map<String, Object> members(GlobalSettings.GlobalSettingsInfo info) {
         Map<String, Object> members = new LinkedHashMap<>();
         for (Field group : fields(GlobalSettings.GlobalSettingsInfo.class)) {
            Object data = get(group, info);
            if (data instanceof DataObject) {
               for (Field member : fields(data.getClass())) {
                  members.put(group.getName() + "." + member.getName(), get(member, data));
               }
            }
         }
         return members;
      }

      private static List<Field> fields(Class<?> type) {
         List<Field> fields = new ArrayList<>();
         for (Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
               f.setAccessible(true);
               fields.add(f);
            }
         }
         return fields;
      }

      private static Object get(Field f, Object o) {
         try {
            return f.get(o);
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      }
   }
}
