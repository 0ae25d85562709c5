package com.vmware.vdi.vlsicli.core;

import com.vmware.vdi.vlsi.client.Connection;

/**
 * The base of the command-line operation groups: the connection to the vlsi API server that every
 * group built from the same base shares.
 */
public class Base {
   protected final Connection connection;

   public Base(Connection connection) {
      this.connection = connection;
   }

   public Base(Base base) {
      this(base.connection);
   }
}
