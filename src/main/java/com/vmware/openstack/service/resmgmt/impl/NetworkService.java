package com.vmware.openstack.service.resmgmt.impl;

import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.service.resmgmt.INetworkService;

import javax.sql.DataSource;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The networks on the server's database (table oms_network of oms/cluster-schema.sql).
 */
public class NetworkService implements INetworkService {
   private final JdbcTemplate jdbc;

   public NetworkService(DataSource dataSource) {
      this.jdbc = new JdbcTemplate(dataSource);
   }

   @Override
   public void addDhcpNetwork(String name, String portGroup) {
      try {
         jdbc.update("INSERT INTO oms_network (name, port_group, alloc_type) VALUES (?, ?, 'DHCP')", name, portGroup);
      } catch (DuplicateKeyException e) {
         throw BddException.INVALID_PARAMETER("network name", name);
      }
   }
}
