package com.vmware.vim.managedobject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A privilege by its id ("VirtualMachine.Interact.PowerOn"). One that is checked on the parents
 * of an entity too is registered so with {@link #register(String, boolean)}.
 */
public final class Privilege {

   private static final ConcurrentHashMap<String, Privilege> _privileges = new ConcurrentHashMap<String, Privilege>();

   private final String id;
   private final boolean onParent;

   private Privilege(String id, boolean onParent) {
      this.id = id;
      this.onParent = onParent;
   }

   public static Privilege register(String id, boolean onParent) {
      Privilege privilege = new Privilege(id, onParent);
      _privileges.put(id, privilege);
      return privilege;
   }

   public static Privilege getPrivilege(String id) {
      Privilege privilege = _privileges.get(id);
      return privilege != null ? privilege : _privileges.computeIfAbsent(id, key -> new Privilege(key, false));
   }

   public String getId() {
      return id;
   }

   public boolean isOnParent() {
      return onParent;
   }

   @Override
   public String toString() {
      return id;
   }
}
