/*
 * Collects the hosts related to a datacenter, folder or cluster and returns each one as a HostData
 * carrying its reference, name, connection state and power state. For a folder, the query follows
 * the folder's datacenter relation and then that datacenter's hosts. For the other types it
 * follows the host relation directly. The resulting constraint drives one data query whose items
 * are unpacked one by one. The method applies no filtering of its own.
 */
package com.vmware.vsphere.client.h5.storage.impl;

import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.h5.storage.data.host.HostData;
import com.vmware.vsphere.client.h5.storage.util.StorageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StoragePropertyProvider implements PropertyProviderBean {

   private static final String NAME_PROPERTY = "name";
   private static final String HOST_POWER_STATE_PROPERTY = "runtime.powerState";
   private static final String HOST_CONNECTION_STATE_PROPERTY = "runtime.connectionState";

   private QueryExecutor _queryExecutor;
   private QuerySpecBuilder _querySpecBuilder;
   private static final Log _logger = LogFactory.getLog(StoragePropertyProvider.class);

   public StoragePropertyProvider(QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder) {

      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
   }

   /**
    * Provides the hosts available for creating a datastore.
    */
   @ModelMetadata(type = { "Datacenter", "Folder", "ClusterComputeResource" }, propertyNamespace = "storage", property = "availableHostsForCreateDatastore")
   public HostData[] getAvailableHostsForCreateDatastore(ManagedObjectReference moRef) throws Exception {
      Constraint hostConstraint;
      // A folder is reached through its datacenter relation ("dc"), and the host constraint is
      // then built relative to that datacenter constraint.
      if (ManagedObjectUtil.isOfType(moRef, Folder.class)) {
         Constraint dcForFolderConstraint = _querySpecBuilder.createConstraintForRelationship(
               moRef, "dc", Datacenter.class.getSimpleName());
         hostConstraint = _querySpecBuilder.createRelationalConstraint("host",
               dcForFolderConstraint, true, HostSystem.class.getSimpleName());
      } else {
         hostConstraint = _querySpecBuilder.createConstraintForRelationship(moRef,
               "host", HostSystem.class.getSimpleName());
      }

      QuerySpec querySpec = _querySpecBuilder.buildQuerySpec(hostConstraint, new String[] {
            NAME_PROPERTY, HOST_POWER_STATE_PROPERTY, HOST_CONNECTION_STATE_PROPERTY });

      ResultSet resultSet = _queryExecutor.getData(querySpec);
      // A missing result set or item array yields an empty array rather than null.
      if (resultSet == null || resultSet.items == null) {
         return new HostData[] {};
      }

      List<HostData> result = new ArrayList<>();
      for (ResultItem item : resultSet.items) {
         // Converts the item's property list into a name-to-value map so each property can be read
         // by name.
         Map<String, Object> hostProperties = StorageUtil.mapPropertyNamesToValues(item.properties);
         // A property absent from the item is passed to HostData.newInstance as null.
         HostData hostData = HostData.newInstance((ManagedObjectReference) item.resourceObject,
               (String) hostProperties.get(NAME_PROPERTY),
               (HostSystem.ConnectionState) hostProperties.get(HOST_CONNECTION_STATE_PROPERTY),
               (HostSystem.PowerState) hostProperties.get(HOST_POWER_STATE_PROPERTY));
         result.add(hostData);
      }
      return result.toArray(new HostData[result.size()]);
   }
}
