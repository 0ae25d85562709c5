package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Wrapper type for the parameters required while asking the DP to cancel
 * an ongoing snapshot operation.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpCancelSnapshotOpSpec")
@data
@propertyOrder({"vendorId", "pe", "snapshotUuid"})
public interface CancelSnapshotOpSpec extends DynamicData {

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
    * The UUID of the snapshot operation that needs to be
    * cancelled. Required operation.
    * @return The snapshotUuid
    */
   @versionClass(version16.class)
   public String getSnapshotUuid();

   /**
    * The UUID of the snapshot operation that needs to be
    * cancelled. Required operation.
    * @param snapshotUuid The snapshotUuid
    */
   @versionClass(version16.class)
   public void setSnapshotUuid(String snapshotUuid);
}
