package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is the base of both VsanIscsiLUN and VsanIscsiLUNSpec. lunId is an optional Integer, so
 * null leaves it unset. lunSize is a primitive long and always has a value.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiLUNCommonInfo")
@data()
@propertyOrder(value = { "lunId", "alias", "lunSize", "status", })

public interface VsanIscsiLUNCommonInfo
   extends DynamicData {

   // getStatus returns a String, not this enum. The type therefore does not limit status to these
   // constants.
   @versionClass(version11.class)

   @wsdlName("VsanIscsiLUNCommonInfoVsanIscsiLUNStatus")
   static enum VsanIscsiLUNStatus {
      Offline,
      VsanIscsiLUNStatus_Unknown,
      Online,

   };

   /**
    * <pre>
    * lun id assignment for the LUN
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @return the lunId
    */
   @optional
   @versionClass(version11.class)
   Integer getLunId();

   /**
    * <pre>
    * lun id assignment for the LUN
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @param lunId the lunId to set
    */
   @optional
   @versionClass(version11.class)
   void setLunId(Integer lunId);

   /**
    * User friendly name of iSCSI LUN object
    * 
    */
   @optional
   @versionClass(version11.class)
   String getAlias();

   /**
    * User friendly name of iSCSI LUN object
    * 
    */
   @optional
   @versionClass(version11.class)
   void setAlias(String alias);

   /**
    * Size of LUN object
    * 
    */
   @versionClass(version11.class)
   long getLunSize();

   /**
    * Size of LUN object
    * 
    */
   @versionClass(version11.class)
   void setLunSize(long lunSize);

   /**
    * status of LUN object
    * 
    */
   @optional
   @versionClass(version11.class)
   String getStatus();

   /**
    * status of LUN object
    * 
    */
   @optional
   @versionClass(version11.class)
   void setStatus(String status);

}
