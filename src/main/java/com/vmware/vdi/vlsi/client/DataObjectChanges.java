package com.vmware.vdi.vlsi.client;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vim.binding.evdatix.DataObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * What the client wrappers (XxxInfoClient) of the vlsi API send on update: the members of a data
 * object by dotted path ("data.settings.emptySessionTimeoutPolicy"), nested data objects walked
 * into, ids and arrays taken as values; an update sends the members that differ from what was read.
 * Only the members the binding types declare count (a wrapper's own state does not).
 */
public final class DataObjectChanges {

   private DataObjectChanges() {
   }

   /** Copies the members the source's type declares (and its supertypes') onto the target. */
   public static void copy(Object source, Object target) {
      if (source == null) {
         return;
      }
      for (Field f : fields(source.getClass())) {
         try {
            f.set(target, f.get(source));
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      }
   }

   /** The leaf members of the data object by dotted path. */
   public static Map<String, Object> members(Object data) {
      Map<String, Object> members = new LinkedHashMap<>();
      walk("", data, members);
      return members;
   }

   /** The members of now that differ from those read, as update entries. */
   public static MapEntry[] changes(Map<String, Object> read, Object now) {
      List<MapEntry> updates = new ArrayList<>();
      for (Map.Entry<String, Object> m : members(now).entrySet()) {
         Object before = read.get(m.getKey());
         boolean same = (before instanceof Object[] && m.getValue() instanceof Object[])
               ? Arrays.equals((Object[]) before, (Object[]) m.getValue()) : Objects.equals(before, m.getValue());
         if (!same) {
            updates.add(new MapEntry(m.getKey(), m.getValue()));
         }
      }
      return updates.toArray(new MapEntry[0]);
   }

   private static void walk(String prefix, Object data, Map<String, Object> members) {
      if (data == null) {
         return;
      }
      for (Field f : fields(data.getClass())) {
         Object value;
         try {
            value = f.get(data);
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
         String path = prefix + f.getName();
         if (value instanceof DataObject && !(value instanceof EntityId)) {
            walk(path + ".", value, members);
         } else {
            members.put(path, value instanceof Object[] ? ((Object[]) value).clone() : value);
         }
      }
   }

   private static List<Field> fields(Class<?> type) {
      List<Field> fields = new ArrayList<>();
      for (Class<?> c = type; c != null; c = c.getSuperclass()) {
         if (!c.getName().startsWith("com.vmware.vdi.vlsi.binding.")) {
            continue;
         }
         for (Field f : c.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
               f.setAccessible(true);
               fields.add(f);
            }
         }
      }
      return fields;
   }
}
