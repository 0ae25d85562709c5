/*
 * Declares a data object that names a distributed virtual switch and lists its link aggregation
 * groups as LAGInfo entries. Each LAGInfo in turn holds LAGUplinkInfo entries, one per uplink.
 * dvsName has no @optional marker, while lags is marked both @list and @optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The <code>LACPInfo</code> dataobject is used to represent configuration and
 * state for DVS.
 */
@versionClass(version18.class)
@wsdlName("LACPInfo")
@data
@propertyOrder({"dvsName", "lags"})
public interface LACPInfo extends DynamicData {

   /**
    * Name of the DVS.
    */
   @versionClass(version18.class)
   public String getDvsName();
   // Setter for the switch name, marked version18 like its getter.
   @versionClass(version18.class)
   public void setDvsName(String dvsName);

   /**
    * LAG information
    */
   @list
   @optional
   @versionClass(version18.class)
   public LAGInfo[] getLags();
   // The setter for lags repeats both markers of its getter.
   @list
   @optional
   @versionClass(version18.class)
   public void setLags(LAGInfo[] lags);
}
