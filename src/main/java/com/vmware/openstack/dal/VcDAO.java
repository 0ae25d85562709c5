package com.vmware.openstack.dal;

import com.vmware.openstack.entity.VcEntity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The management servers on the server's database (table oms_vc of oms/cluster-schema.sql).
 */
public class VcDAO implements IVcDAO {
   private static final String COLUMNS = "id, hostname, port, username, password, thumbprint, uuid, management";

   private final JdbcTemplate jdbc;

   public VcDAO(DataSource dataSource) {
      this.jdbc = new JdbcTemplate(dataSource);
   }

   private static VcEntity read(ResultSet rs, int row) throws SQLException {
      VcEntity vc = new VcEntity();
      vc.setId(rs.getLong("id"));
      vc.setHostname(rs.getString("hostname"));
      int port = rs.getInt("port");
      vc.setPort(rs.wasNull() ? null : port);
      vc.setUsername(rs.getString("username"));
      vc.setPassword(rs.getString("password"));
      vc.setThumbprint(rs.getString("thumbprint"));
      vc.setUuid(rs.getString("uuid"));
      vc.setManagement(rs.getBoolean("management"));
      return vc;
   }

   private VcEntity first(String where, Object value) {
      List<VcEntity> found = jdbc.query("SELECT " + COLUMNS + " FROM oms_vc WHERE " + where + " = ? ORDER BY id",
            VcDAO::read, value);
      return found.isEmpty() ? null : found.get(0);
   }

   @Override
   public VcEntity findByVcUUID(String uuid) {
      return first("uuid", uuid);
   }

   @Override
   public VcEntity findByHostname(String hostname) {
      return first("hostname", hostname);
   }

   @Override
   public List<VcEntity> findAll() {
      return jdbc.query("SELECT " + COLUMNS + " FROM oms_vc ORDER BY id", VcDAO::read);
   }

   @Override
   public void insert(VcEntity vc) {
      vc.setId(jdbc.queryForObject("INSERT INTO oms_vc (hostname, port, username, password, thumbprint, uuid, "
            + "management) VALUES (?, ?, ?, ?, ?, ?, ?) RETURNING id", Long.class, vc.getHostname(), vc.getPort(),
            vc.getUsername(), vc.getPassword(), vc.getThumbprint(), vc.getUuid(), vc.isManagement()));
   }

   @Override
   public void update(VcEntity vc) {
      jdbc.update("UPDATE oms_vc SET hostname = ?, port = ?, username = ?, password = ?, thumbprint = ?, uuid = ?, "
            + "management = ? WHERE id = ?", vc.getHostname(), vc.getPort(), vc.getUsername(), vc.getPassword(),
            vc.getThumbprint(), vc.getUuid(), vc.isManagement(), vc.getId());
   }

   @Override
   public void delete(VcEntity vc) {
      jdbc.update("DELETE FROM oms_vc WHERE id = ?", vc.getId());
   }
}
