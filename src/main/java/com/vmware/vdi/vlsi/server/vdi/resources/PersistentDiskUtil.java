package com.vmware.vdi.vlsi.server.vdi.resources;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.PersistentDiskInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.RecreateMachineSpec;
import com.vmware.vdi.vlsi.cname.vdi.resources.PersistentDiskCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.PersistentDiskCName.PersistentDiskInfoCName;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.binding.evdatix.DataObject;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Carries the PersistentDisk binding types to and from the directory: each member of an info is
 * stored under the attribute its path names ("general.user"); an update names members by path.
 */
public class PersistentDiskUtil {

   private PersistentDiskUtil() {
   }

   private static final PersistentDiskInfoCName INFO = PersistentDiskCName.PERSISTENT_DISK_INFO_CNAME;

   public static class PersistentDiskInfoUtil extends ServerUtil {

      /** The members an update may change: the disk's desktop, user and access group. */
      private static final List<String> UPDATABLE = Arrays.asList(INFO.general.desktop.cname(),
            INFO.general.user.cname(), INFO.general.accessGroup.cname());

      /** Fills the info's members from the attributes of the entity that their paths name (unset ones stay null). */
      public void read(PersistentDiskInfo info, DALEntityDefinition entity, DALPartialObject po) {
         for (String path : entity.getAttrDefnNames()) {
            AttrDefn<?> attr = entity.getAttrDefn(path);
            Object value = isMember(info, path) ? po.get(attr) : null;
            if (value != null) {
               setMember(info, path, value);
            }
         }
      }

      /** Stores the members an update may change under their attributes. */
      @SuppressWarnings("unchecked")
      public void write(PersistentDiskInfo info, DALEntityDefinition entity, DALPartialObject po) {
         for (String path : UPDATABLE) {
            po.set((AttrDefn<Object>) entity.getAttrDefnOrThrow(path), getMember(info, path));
         }
      }

      /** Sets the members the updates name; a member that is not updatable is an InvalidArgument. */
      public void update(PersistentDiskInfo info, Map<String, Object> updates) {
         for (Map.Entry<String, Object> update : updates.entrySet()) {
            if (!UPDATABLE.contains(update.getKey())) {
               throw FaultUtil.createInvalidArgument(update.getKey(), "The member %s cannot be updated",
                     update.getKey());
            }
            try {
               setMember(info, update.getKey(), update.getValue());
            } catch (IllegalArgumentException e) {
               throw FaultUtil.createInvalidArgument(update.getKey(), "Invalid value for %s", update.getKey());
            }
         }
      }
   }

   public static class RecreateMachineSpecUtil extends ServerUtil {

      /** A machine name, where one is given, is a name: not blank, with no spaces. */
      public void validate(RecreateMachineSpec spec) {
         if (spec.machineName != null && (spec.machineName.trim().isEmpty() || spec.machineName.contains(" "))) {
            throw FaultUtil.createInvalidArgument(new PersistentDiskCName.RecreateMachineSpecCName().machineName.cname(),
                  "Invalid machine name '%s'", spec.machineName);
         }
      }
   }

   private static boolean isMember(Object data, String path) {
      Class<?> type = data.getClass();
      for (String name : path.split("\\.")) {
         Field f = field(type, name);
         if (f == null) {
            return false;
         }
         type = f.getType();
      }
      return true;
   }

   private static Object getMember(Object data, String path) {
      Object value = data;
      for (String name : path.split("\\.")) {
         if (value == null) {
            return null;
         }
         try {
            value = field(value.getClass(), name).get(value);
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      }
      return value;
   }

   /** Sets the member, making the data objects on its path that are still null. */
   private static void setMember(Object data, String path, Object value) {
      String[] names = path.split("\\.");
      Object target = data;
      try {
         for (int i = 0; i < names.length - 1; i++) {
            Field f = field(target.getClass(), names[i]);
            Object next = f.get(target);
            if (next == null) {
               if (!DataObject.class.isAssignableFrom(f.getType())) {
                  throw new IllegalArgumentException(path);
               }
               next = f.getType().getDeclaredConstructor().newInstance();
               f.set(target, next);
            }
            target = next;
         }
         Field f = field(target.getClass(), names[names.length - 1]);
         if (f == null) {
            throw new IllegalArgumentException(path);
         }
         f.set(target, value);
      } catch (ReflectiveOperationException e) {
         throw new IllegalArgumentException(path, e);
      }
   }

   private static Field field(Class<?> type, String name) {
      try {
         return type.getField(name);
      } catch (NoSuchFieldException e) {
         return null;
      }
   }
}
