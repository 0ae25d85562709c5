package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * data-in-transit encryption configuration.
 */
@versionClass(version13.class)
@wsdlName("VsanDataInTransitEncryptionConfig")
@data
@propertyOrder({"enabled", "rekeyInterval"})
public interface DataInTransitEncryptionConfig extends DynamicData {
   /**
    * In-flight encryption enabled/disabled.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isEnabled();


   /**
    * In-flight encryption enabled/disabled.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   Boolean getEnabled();


   /**
    * In-flight encryption enabled/disabled.
    *
    * @param enabled
    */
   @optional
   @versionClass(version13.class)
   void setEnabled(Boolean enabled);

   /**
    * Re-key interval.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   Integer getRekeyInterval();


   /**
    * Re-key interval.
    *
    * @param rekeyInterval
    */
   @optional
   @versionClass(version13.class)
   void setRekeyInterval(Integer rekeyInterval);
}
