package com.vmware.vim.health.impl;

/**
 * Type of the component. vc is VC Managed Object. vpxd is VC daemon. visvc is Virtual infrastructure visualization service.
 * invtsvc is the inventory service. extension is an extension. Should use the same
 * type name in the configuration of health service.
 *
 */
public enum ComponentType {

   VC("vc"),
   VPXD("vpxd"),
   VISVC("visvc"),
   INVTSVC("invtsvc"),
   EXTENSION("extension");

   private String _name;

   /**
    * Constructor
    */
   ComponentType(String name) {
      _name = name;
   }

   /**
    * Exact, case-sensitive match on the configured name. Unknown or null names return null.
    */
   public static ComponentType getType(String name) {
      ComponentType[] types = values();
      for (ComponentType t : types) {
         if (t._name.equals(name)) {
            return t;
         }
      }
      return null;
   }

   public String toString() {
      return _name;
   }

   /**
    * Throws NullPointerException for a null type.
    */
   public static String toString(ComponentType type) {
      return type._name;
   }
}
