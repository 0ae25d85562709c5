package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Wrapper type for the parameters required while asking the DP
 * to protect a PE.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpProtectOpSpec")
@data
@propertyOrder({"vendorId", "state", "pe"})
public interface ProtectOpSpec extends DynamicData {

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
    * Gets protection state that is to be achieved.
    * Required operation.
    * @return The state
    */
   @versionClass(version16.class)
   public boolean isState();

   /**
    * Sets protection state that is to be achieved.
    * Required operation.
    * @param state The state
    */
   @versionClass(version16.class)
   public void setState(boolean state);

   /**
    * Gets reference to protected entity which is to be protected
    * or unprotected. Required operation.
    * @return The pe
    */
   @versionClass(version16.class)
   public ProtectedEntity getPe();

   /**
    * Sets reference to protected entity which is to be protected
    * or unprotected. Required operation.
    * @param pe The pe
    */
   @versionClass(version16.class)
   public void setPe(ProtectedEntity pe);
}
