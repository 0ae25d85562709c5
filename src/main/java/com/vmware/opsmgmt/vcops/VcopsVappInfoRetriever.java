package com.vmware.opsmgmt.vcops;

import com.vmware.opsmgmt.vcops.model.VcopsVappConnectionData;

/**
 * Lists the vC Ops vApps found in the inventory. Entries carry a power flag, so vApps that are not
 * running are listed too.
 */
public interface VcopsVappInfoRetriever {

   /**
    * Retrieves an array of all vcops Vapp device within the vCenter system
    * @return array of {@link VcopsVappConnectionData}
    * @throws Exception
    *            if there is error retrieving the vcops Vapp Device information
    */
   VcopsVappConnectionData[] getVcopsVapps() throws Exception;
}
