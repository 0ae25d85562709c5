package com.vmware.vim.lookup.install.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** The JDBC URL that GenerateJdbcUrl prints is built by the database type. */
class DbTypeTest {

   @Test
   void postgresUrlBracketsIpv6Hosts() {
      DbType type = DbType.valueOfIgnoreCase("Postgres");
      assertEquals("jdbc:postgresql://db.example.com:5432/lookup",
            type.getJdbcUrl("db.example.com", "5432", "lookup"));
      assertEquals("jdbc:postgresql://[::1]:5432/lookup", type.getJdbcUrl("::1", "5432", "lookup"));
      assertEquals("jdbc:postgresql://[fe80::1%eth0]:5432/lookup",
            type.getJdbcUrl("fe80::1%eth0", "5432", "lookup"));
   }

   @Test
   void unknownTypeIsRefused() {
      assertThrows(IllegalArgumentException.class, () -> DbType.valueOfIgnoreCase("postgresql"));
   }
}
