package com.vmware.vim.lookup.client.tool.util;

/**
 * The lookup service API versions a client can speak; {@link #getName()} is the version id that
 * the binding's version classes carry.
 */
public enum Version {
   V1_0("1.0"),
   V1_5("1.5"),
   V2_0("2.0"),
   V3_0("3.0");

   private final String _name;

   Version(String name) {
      _name = name;
   }

   public String getName() {
      return _name;
   }
}
