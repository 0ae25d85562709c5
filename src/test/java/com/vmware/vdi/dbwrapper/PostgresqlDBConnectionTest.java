package com.vmware.vdi.dbwrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.reader.AbstractDBReaderFactory;
import com.vmware.vdi.dbwrapper.reader.DBReader;
import com.vmware.vdi.dbwrapper.structure.Column;
import com.vmware.vdi.dbwrapper.vlsi.VlsiDBConnection;
import com.vmware.vdi.dbwrapper.writer.DBWriter;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The database wrapper against the PostgreSQL that .ci/postgres starts (127.0.0.1:55432, cltest);
 * skipped where it is not reachable. Tables carry the prefix dbw_ and are dropped afterwards.
 */
class PostgresqlDBConnectionTest {

   private static final String PREFIX = "dbw_";

   private VlsiDBConnection connection;

   @BeforeEach
   void connect() throws Exception {
      DatabaseConfig config = new DatabaseConfig(setting("cl.test.db.host", "127.0.0.1"),
            Integer.parseInt(setting("cl.test.db.port", "55432")), DatabaseConfig.DatabaseType.POSTGRESQL,
            setting("cl.test.db.name", "cltest"), setting("cl.test.db.user", "cltest"),
            setting("cl.test.db.password", "cltest"), PREFIX, 30);
      connection = new VlsiDBConnection(config);
      try {
         connection.connect();
      } catch (DBConnectionException e) {
         assumeTrue(false, "no test database (.ci/postgres starts one): " + e.getMessage());
      }
      dropTable();
   }

   @AfterEach
   void close() throws Exception {
      if (connection != null && connection.getState() == DBConnection.ConnectionState.CONNECTED) {
         dropTable();
         connection.close();
      }
   }

   private void dropTable() throws Exception {
      try (Statement st = connection.getWriter().getGeneralStatement().getConnection().createStatement()) {
         st.execute("DROP TABLE IF EXISTS " + PREFIX + "event");
      }
      connection.getWriter().commit();
   }

   private static String setting(String name, String def) {
      String value = System.getProperty(name);
      return value != null ? value : def;
   }

   @Test
   void createsTableWritesRowsAndReadsThemBack() throws Exception {
      DBWriter writer = connection.getWriter();
      writer.createTable("event", new Column[] {
            new Column("id", Column.DataType.INTEGER, true),
            new Column("name", Column.DataType.TEXT, false, true),
            new Column("time", Column.DataType.DATE),
            new Column("ack", Column.DataType.BOOLEAN) });
      writer.commit();

      DBReader reader = AbstractDBReaderFactory.createReader(writer.getGeneralStatement().getConnection(),
            new DatabaseConfig("127.0.0.1", 0, DatabaseConfig.DatabaseType.POSTGRESQL, "cltest", "", "", PREFIX, 30));
      assertTrue(reader.tableExists("event"));
      assertTrue(reader.tableColumnExists("event", new Column("name", Column.DataType.TEXT)));
      assertFalse(reader.tableExists("missing"));

      PreparedStatement insert = writer.prepareInsertStatement("event", new String[] { "name", "time", "ack" });
      writer.populatePreparedStatement(insert, new Object[] { "a-long-name", new Date(), Boolean.TRUE }, 6);
      int first = writer.executeAndGetIndex(insert, "event", "id");
      writer.populatePreparedStatement(insert, new Object[] { "b", new Date(), Boolean.FALSE }, 6);
      int second = writer.executeAndGetIndex(insert, "event", "id");
      writer.commit();
      assertEquals(first + 1, second);

      List<String> rows = new ArrayList<String>();
      try (ResultSet rs = connection.getReader().select("event", new String[] { "id", "name", "ack" })) {
         while (rs.next()) {
            rows.add(rs.getInt(1) + ":" + rs.getString(2) + ":" + rs.getInt(3));
         }
      }
      assertEquals(List.of(first + ":a-long:1", second + ":b:0"), rows);

      PreparedStatement delete = writer.prepareDeleteStatementInBatches("event", "ack = 1", 10);
      writer.execute(delete);
      writer.commit();
      try (ResultSet rs = connection.getReader().select("event", new String[] { "name" })) {
         assertTrue(rs.next());
         assertEquals("b", rs.getString(1));
         assertFalse(rs.next());
      }
   }

   @Test
   void rejectsAnUnsafeTablePrefix() {
      DBConnectionException e = org.junit.jupiter.api.Assertions.assertThrows(DBConnectionException.class,
            () -> new DatabaseConfig("h", 1, DatabaseConfig.DatabaseType.POSTGRESQL, "d", "u", "p", "x;drop", 1));
      assertTrue(e.getMessage().contains("x;drop"));
   }
}
