package com.vmware.openstack.service.resmgmt.impl;

import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.IpBlockInfo;
import com.vmware.openstack.apitypes.NetworkRead;
import com.vmware.openstack.entity.IpBlockEntity;
import com.vmware.openstack.entity.NetworkEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.NetworkException;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.utils.IpAddressUtil;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The networks on the server's database (table oms_network of oms/cluster-schema.sql), and the
 * address blocks of their pools (table oms_ip_block: a block with no cluster is free).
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

   @Override
   public NetworkEntity getNetworkEntityByName(String name) {
      List<NetworkEntity> networks = jdbc.query(
            "SELECT name, port_group, alloc_type, dns1, dns2, gateway, netmask FROM oms_network WHERE name = ?",
            (rs, row) -> {
               NetworkEntity network = new NetworkEntity();
               network.setName(rs.getString("name"));
               network.setPortGroup(rs.getString("port_group"));
               network.setAllocType(NetworkEntity.AllocType.valueOf(rs.getString("alloc_type")));
               network.setDns1(rs.getString("dns1"));
               network.setDns2(rs.getString("dns2"));
               network.setGateway(rs.getString("gateway"));
               network.setNetmask(rs.getString("netmask"));
               return network;
            }, name);
      if (networks.isEmpty()) {
         throw BddException.NOT_FOUND("Network", name);
      }
      return networks.get(0);
   }

   private List<IpBlockEntity> blocks(String network, Long clusterId) {
      return jdbc.query("SELECT begin_ip, end_ip FROM oms_ip_block WHERE network = ? AND "
            + (clusterId == null ? "cluster_id IS NULL" : "cluster_id = ?") + " ORDER BY id",
            (rs, row) -> new IpBlockEntity(rs.getString("begin_ip"), rs.getString("end_ip")),
            clusterId == null ? new Object[] { network } : new Object[] { network, clusterId });
   }

   @Override
   public List<IpBlockEntity> getAllocatedIpBlocks(NetworkEntity network, Long clusterId) {
      return blocks(network.getName(), clusterId);
   }

   @Override
   public List<IpBlockEntity> getAllocPlan(NetworkEntity network, long count) {
      List<IpBlockEntity> plan = new ArrayList<IpBlockEntity>();
      long left = count;
      for (IpBlockEntity free : blocks(network.getName(), null)) {
         if (left == 0) {
            break;
         }
         long take = Math.min(left, free.size());
         long begin = IpBlockEntity.toLong(free.getBeginAddress());
         plan.add(new IpBlockEntity(free.getBeginAddress(), IpBlockEntity.fromLong(begin + take - 1)));
         left -= take;
      }
      if (left > 0) {
         throw BddException.INVALID_PARAMETER_MSG("network " + network.getName(),
               "only " + (count - left) + " free addresses, " + count + " needed");
      }
      return plan;
   }

   @Override
   public List<IpBlockEntity> alloc(NetworkEntity network, Long clusterId, long count) {
      List<IpBlockEntity> plan = getAllocPlan(network, count);
      for (IpBlockEntity taken : plan) {
         // the free block that begins where the taken one does shrinks to what is left of it
         String end = jdbc.queryForObject("SELECT end_ip FROM oms_ip_block WHERE network = ? AND cluster_id IS NULL "
               + "AND begin_ip = ?", String.class, network.getName(), taken.getBeginAddress());
         jdbc.update("DELETE FROM oms_ip_block WHERE network = ? AND cluster_id IS NULL AND begin_ip = ?",
               network.getName(), taken.getBeginAddress());
         if (!end.equals(taken.getEndAddress())) {
            jdbc.update("INSERT INTO oms_ip_block (network, begin_ip, end_ip) VALUES (?, ?, ?)", network.getName(),
                  IpBlockEntity.fromLong(IpBlockEntity.toLong(taken.getEndAddress()) + 1), end);
         }
         jdbc.update("INSERT INTO oms_ip_block (network, cluster_id, begin_ip, end_ip) VALUES (?, ?, ?, ?)",
               network.getName(), clusterId, taken.getBeginAddress(), taken.getEndAddress());
      }
      return plan;
   }

   @Override
   public List<NetworkRead> getAllNetworks(boolean details) {
      List<NetworkRead> networks = new ArrayList<NetworkRead>();
      for (String name : jdbc.queryForList("SELECT name FROM oms_network ORDER BY name", String.class)) {
         networks.add(getNetworkByName(name, details));
      }
      return networks;
   }

   @Override
   public NetworkRead getNetworkByName(String name, boolean details) {
      NetworkEntity entity;
      try {
         entity = getNetworkEntityByName(name);
      } catch (BddException e) {
         return null;
      }
      NetworkRead network = new NetworkRead();
      network.setName(entity.getName());
      network.setPortGroup(entity.getPortGroup());
      network.setDhcp(entity.getAllocType() == NetworkEntity.AllocType.DHCP);
      network.setDns1(entity.getDns1());
      network.setDns2(entity.getDns2());
      network.setGateway(entity.getGateway());
      network.setNetmask(entity.getNetmask());
      if (details) {
         network.setFreeIpBlocks(infos("cluster_id IS NULL", name));
         network.setAssignedIpBlocks(infos("cluster_id IS NOT NULL", name));
      }
      return network;
   }

   private List<IpBlockInfo> infos(String held, String network) {
      return jdbc.query("SELECT begin_ip, end_ip FROM oms_ip_block WHERE network = ? AND " + held + " ORDER BY id",
            (rs, row) -> new IpBlockInfo(rs.getString("begin_ip"), rs.getString("end_ip")), network);
   }

   @Override
   public void increaseOrDecreaseIPs(String networkName, List<IpBlock> ipBlocks, String action) {
      NetworkEntity network;
      try {
         network = getNetworkEntityByName(networkName);
      } catch (BddException e) {
         throw NetworkException.NOT_FOUND("Network", networkName);
      }
      if (network.getAllocType() == NetworkEntity.AllocType.DHCP) {
         throw BddException.INVALID_PARAMETER_MSG("network " + networkName, "DHCP hands out its addresses");
      }
      for (IpBlock block : ipBlocks) {
         long begin = IpAddressUtil.getAddressAsLong(block.getBeginIp());
         long end = IpAddressUtil.getAddressAsLong(block.getEndIp());
         if (begin > end) {
            throw BddException.INVALID_PARAMETER("IP range", block.getBeginIp() + "-" + block.getEndIp());
         }
         if ("add".equals(action)) {
            Integer overlapping = jdbc.query("SELECT begin_ip, end_ip FROM oms_ip_block WHERE network = ?",
                  (rs, row) -> IpBlockEntity.toLong(rs.getString("end_ip")) < begin
                        || IpBlockEntity.toLong(rs.getString("begin_ip")) > end ? 0 : 1, networkName)
                  .stream().mapToInt(Integer::intValue).sum();
            if (overlapping > 0) {
               throw BddException.INVALID_PARAMETER_MSG("IP range " + block.getBeginIp() + "-" + block.getEndIp(),
                     "overlaps the addresses of network " + networkName);
            }
            jdbc.update("INSERT INTO oms_ip_block (network, begin_ip, end_ip) VALUES (?, ?, ?)", networkName,
                  IpBlockEntity.fromLong(begin), IpBlockEntity.fromLong(end));
         } else {
            removeFree(networkName, block, begin, end);
         }
      }
   }

   /** Takes the range out of the network's free blocks; it must lie in one of them. */
   private void removeFree(String networkName, IpBlock block, long begin, long end) {
      for (IpBlockEntity free : blocks(networkName, null)) {
         long freeBegin = IpBlockEntity.toLong(free.getBeginAddress());
         long freeEnd = IpBlockEntity.toLong(free.getEndAddress());
         if (freeBegin <= begin && end <= freeEnd) {
            jdbc.update("DELETE FROM oms_ip_block WHERE network = ? AND cluster_id IS NULL AND begin_ip = ?",
                  networkName, free.getBeginAddress());
            if (freeBegin < begin) {
               jdbc.update("INSERT INTO oms_ip_block (network, begin_ip, end_ip) VALUES (?, ?, ?)", networkName,
                     free.getBeginAddress(), IpBlockEntity.fromLong(begin - 1));
            }
            if (end < freeEnd) {
               jdbc.update("INSERT INTO oms_ip_block (network, begin_ip, end_ip) VALUES (?, ?, ?)", networkName,
                     IpBlockEntity.fromLong(end + 1), free.getEndAddress());
            }
            return;
         }
      }
      throw BddException.INVALID_PARAMETER_MSG("IP range " + block.getBeginIp() + "-" + block.getEndIp(),
            "not free in network " + networkName);
   }

   @Override
   public void free(NetworkEntity network, Long clusterId, long ip) {
      for (IpBlockEntity held : blocks(network.getName(), clusterId)) {
         long begin = IpBlockEntity.toLong(held.getBeginAddress());
         long end = IpBlockEntity.toLong(held.getEndAddress());
         if (begin <= ip && ip <= end) {
            jdbc.update("DELETE FROM oms_ip_block WHERE network = ? AND cluster_id = ? AND begin_ip = ?",
                  network.getName(), clusterId, held.getBeginAddress());
            if (begin < ip) {
               jdbc.update("INSERT INTO oms_ip_block (network, cluster_id, begin_ip, end_ip) VALUES (?, ?, ?, ?)",
                     network.getName(), clusterId, held.getBeginAddress(), IpBlockEntity.fromLong(ip - 1));
            }
            if (ip < end) {
               jdbc.update("INSERT INTO oms_ip_block (network, cluster_id, begin_ip, end_ip) VALUES (?, ?, ?, ?)",
                     network.getName(), clusterId, IpBlockEntity.fromLong(ip + 1), held.getEndAddress());
            }
            jdbc.update("INSERT INTO oms_ip_block (network, begin_ip, end_ip) VALUES (?, ?, ?)", network.getName(),
                  IpBlockEntity.fromLong(ip), IpBlockEntity.fromLong(ip));
            return;
         }
      }
      throw BddException.NOT_FOUND("address of cluster " + clusterId + " on network " + network.getName(),
            IpBlockEntity.fromLong(ip));
   }
}
