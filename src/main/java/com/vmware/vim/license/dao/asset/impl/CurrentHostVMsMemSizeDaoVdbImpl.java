/*
 * Reads the memory of powered-on, non-template VMs from the vpxv_vms view over a read-only JDBC
 * connection. getHostVramForVmsBelowThreshold picks one of three grouped SUM queries, depending on
 * whether a threshold is given and whether VMs above it are capped or skipped, and returns one
 * total per host. getVmVramForVmsAboveThreshold lists the individual VMs above the threshold,
 * grouped by host. Both build "host-N" and "vm-N" ids from the numeric database ids and close the
 * result set, statement and connection in finally. Any SQLException becomes
 * CurrentAssetPropertiesException.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.license.dao.asset.CurrentHostVMsMemSizeDao;
import com.vmware.vim.license.dao.asset.data.HostVMsMemSize;
import com.vmware.vim.license.dao.asset.data.VmMemSize;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.dao.util.SQLUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class CurrentHostVMsMemSizeDaoVdbImpl implements CurrentHostVMsMemSizeDao {

   // Format for creating MO ID out of the host's VDB ID
   private static final String HOST_ID_FORMAT = "host-%1$s";
   /**
    * For example, a vmid of 7 becomes "vm-7"; the host format likewise turns 12 into "host-12".
    */
   private static final String VM_ID_FORMAT = "vm-%1$s";

   private DataSource _dataSource;

   /**
    * LIKE 'on' has no wildcard, so together with LOWER it matches only a power state equal to "on"
    * in any letter case.
    */
   private static final String GET_HOSTS_VRAM_IGNORE_THRESHOLD_SQL = "SELECT hostid, SUM(mem_size_mb) AS total_vm_mem_size_mb "
            + "FROM vpxv_vms WHERE LOWER(power_state) LIKE 'on' AND is_template = 0 "
            + "GROUP BY hostid";

   /**
    * With a threshold of 4096 and VMs of 2048 and 8192 MB, the host total is 2048 + 4096 = 6144.
    */
   private static final String GET_HOSTS_VRAM_CAP_VMS_ABOVE_THRESHOLD_SQL = "SELECT hostid, "
            + "       SUM(CASE "
            + "              WHEN mem_size_mb <= ? THEN mem_size_mb "
            + "              ELSE ? "
            + "           END) AS total_vm_mem_size_mb "
            + "FROM vpxv_vms WHERE LOWER(power_state) LIKE 'on' AND is_template = 0 GROUP BY hostid";

   /**
    * With the same threshold and VMs, only the 2048 MB VM is summed; a host whose VMs are all
    * above the threshold has no row at all.
    */
   private static final String GET_HOSTS_VRAM_SKIP_VMS_ABOVE_THRESHOLD_SQL = "SELECT hostid, SUM(mem_size_mb) AS total_vm_mem_size_mb "
            + "FROM vpxv_vms WHERE LOWER(power_state) LIKE 'on' AND is_template = 0 AND mem_size_mb <= ?"
            + " GROUP BY hostid";

   /**
    * The strict > means a VM exactly at the threshold appears in the below-threshold sums and not
    * here, so the two queries split VMs without overlap.
    */
   private static final String GET_VM_VRAM_ABOVE_THRESHOLD_SQL = "SELECT hostid, vmid, mem_size_mb "
            + "FROM vpxv_vms WHERE LOWER(power_state) LIKE 'on' AND is_template = 0 "
            + "AND mem_size_mb > ? ";

   public CurrentHostVMsMemSizeDaoVdbImpl(DataSource dataSource) {
      _dataSource = dataSource;
   }

   @Override
   public List<HostVMsMemSize> getHostVramForVmsBelowThreshold(Long vmVramThresholdMb,
            boolean capVmsAboveThreshold) throws CurrentAssetPropertiesException {

      Connection connection = null;
      PreparedStatement getHostsVramStatement = null;
      ResultSet hostsVramRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);

         // A null threshold selects the uncapped query; capVmsAboveThreshold is then ignored.
         if (vmVramThresholdMb != null) {
            if (capVmsAboveThreshold) {
               // VMs above the threshold count with the threshold value; it is bound to both placeholders
               getHostsVramStatement = connection
                        .prepareStatement(GET_HOSTS_VRAM_CAP_VMS_ABOVE_THRESHOLD_SQL);
               getHostsVramStatement.setLong(1, vmVramThresholdMb);
               getHostsVramStatement.setLong(2, vmVramThresholdMb);
            } else {
               getHostsVramStatement = connection
                        .prepareStatement(GET_HOSTS_VRAM_SKIP_VMS_ABOVE_THRESHOLD_SQL);
               getHostsVramStatement.setLong(1, vmVramThresholdMb);
            }

         } else {
            // No threshold: sum the memory of all powered-on VMs
            getHostsVramStatement = connection
                     .prepareStatement(GET_HOSTS_VRAM_IGNORE_THRESHOLD_SQL);
         }

         hostsVramRs = getHostsVramStatement.executeQuery();

         List<HostVMsMemSize> result = new ArrayList<HostVMsMemSize>();

         // Process the result set
         while (hostsVramRs.next()) {
            // The numeric hostid is formatted into an id such as "host-12".
            String hostId = String.format(HOST_ID_FORMAT, hostsVramRs.getInt(1));

            Long memSize = hostsVramRs.getLong(2);
            // Create the data structure

            HostVMsMemSize assetProperty = new HostVMsMemSize(hostId, memSize);
            result.add(assetProperty);
         }

         return result;
      } catch (SQLException e) {
         throw new CurrentAssetPropertiesException(e);
      } finally {
         // Resources are closed in the reverse order they were opened, and this runs whether the
         // query succeeded or threw.
         SQLUtil.closeResultSet(hostsVramRs);
         SQLUtil.closeStatement(getHostsVramStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   @Override
   public Map<String, List<VmMemSize>> getVmVramForVmsAboveThreshold(long vmVramThresholdMb)
            throws CurrentAssetPropertiesException {
      Connection connection = null;
      PreparedStatement getVmVramStatement = null;
      ResultSet vmsVramRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);

         getVmVramStatement = connection.prepareStatement(GET_VM_VRAM_ABOVE_THRESHOLD_SQL);
         getVmVramStatement.setLong(1, vmVramThresholdMb);

         vmsVramRs = getVmVramStatement.executeQuery();

         Map<String, List<VmMemSize>> result = new HashMap<String, List<VmMemSize>>();

         // Process the result set
         while (vmsVramRs.next()) {
            String hostId = String.format(HOST_ID_FORMAT, vmsVramRs.getInt(1));

            // A host's list is created the first time one of its VMs appears, so hosts without VMs
            // above the threshold have no key in the map.
            List<VmMemSize> vmVramList = result.get(hostId);
            if (vmVramList == null) {
               vmVramList = new ArrayList<VmMemSize>();
               result.put(hostId, vmVramList);
            }
            String vmId = String.format(VM_ID_FORMAT, vmsVramRs.getInt(2));
            // Rows arrive in no guaranteed order, so the order of VMs inside each list follows
            // whatever order the database returns.
            Long memSize = vmsVramRs.getLong(3);
            vmVramList.add(new VmMemSize(vmId, memSize));
         }

         return result;
      } catch (SQLException e) {
         throw new CurrentAssetPropertiesException(e);
      } finally {
         SQLUtil.closeResultSet(vmsVramRs);
         SQLUtil.closeStatement(getVmVramStatement);
         SQLUtil.closeConnection(connection);
      }
   }

}
