package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Wrapper type for the parameters required while telling the DP
 * that a restore operation is complete.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpCommitRestoreOpSpec")
@data
@propertyOrder({"vendorId", "pe", "transportProvider", "transportProviderOptions", "userIds", "initiatorId", "snapshotUuid"})
public interface CommitRestoreOpSpec extends DynamicData {

   /**
    * Gets unique id of vendor that implements this API. Required operation.
    * @return The vendorId
    */
   @versionClass(version16.class)
   public String getVendorId();

   /**
    * Sets unique id of vendor that implements this API. Required operation.
    * @param vendorId The vendorId
    */
   @versionClass(version16.class)
   public void setVendorId(String vendorId);

   /**
    * Reference to the protected entity.
    * @return The pe
    */
   @versionClass(version16.class)
   public ProtectedEntity getPe();

   /**
    * Reference to the protected entity.
    * @param pe The pe
    */
   @versionClass(version16.class)
   public void setPe(ProtectedEntity pe);

   /**
    * ID which uniquely identifies the transport
    * provider chosen. Required operation.
    * @return The transportProvider
    */
   @versionClass(version16.class)
   public String getTransportProvider();

   /**
    * ID which uniquely identifies the transport
    * provider chosen. Required operation.
    * @param transportProvider The transportProvider
    */
   @versionClass(version16.class)
   public void setTransportProvider(
         String transportProvider);

   /**
    * Gets map from option keys to their values. Optional operation.
    * @return The transportProviderOptions
    */
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderOptions();

   /**
    * Sets map from option keys to their values. Optional operation.
    * @param transportProviderOptions The transportProviderOptions
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderOptions(KeyValue[] transportProviderOptions);

   /**
    * Bindings between user IDs and user credentials.
    * Optional operation.
    * @return The userIds
    */
   @optional
   @versionClass(version16.class)
   public UserIdBinding getUserIds();

   /**
    * Bindings between user IDs and user credentials.
    * Optional operation.
    * @param userIds The userIds
    */
   @optional
   @versionClass(version16.class)
   public void setUserIds(UserIdBinding userIds);

   /**
    * ID which uniquely identifies the initiator
    * of this operation. Required operation.
    * @return The initiatorId
    */
   @versionClass(version16.class)
   public String getInitiatorId();

   /**
    * ID which uniquely identifies the initiator
    * of this operation. Required operation.
    * @param initiatorId The initiatorId
    */
   @versionClass(version16.class)
   public void setInitiatorId(String initiatorId);

   /**
    * The UUID as returned from the snapshot operation. Optional
    * operation.
    * @return The snapshotUuid
    */
   @optional
   @versionClass(version16.class)
   public String getSnapshotUuid();

   /**
    * The UUID as returned from the snapshot operation. Optional
    * operation.
    * @param snapshotUuid The snapshotUuid
    */
   @optional
   @versionClass(version16.class)
   public void setSnapshotUuid(String snapshotUuid);
}
