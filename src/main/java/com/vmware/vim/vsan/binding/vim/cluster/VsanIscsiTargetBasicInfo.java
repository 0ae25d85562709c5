package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VsanIscsiTargetCommonInfo extends this interface. alias is required, but iqn is optional, so
 * callers must handle a null iqn.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetBasicInfo")
@data()
@propertyOrder(value = { "alias", "iqn", })

public interface VsanIscsiTargetBasicInfo
   extends DynamicData {

   /**
    * alias/friendly name
    * 
    */
   @versionClass(version11.class)
   String getAlias();

   /**
    * alias/friendly name
    * 
    */
   @versionClass(version11.class)
   void setAlias(String alias);

   /**
    * <pre>
    * iscsi qualified name used to identify the target
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @return the iqn
    */
   @optional
   @versionClass(version11.class)
   String getIqn();

   /**
    * <pre>
    * iscsi qualified name used to identify the target
    * 
    * </pre>
    * <p>
    * <i> optional</i>
    * <p>
    * 
    * @param iqn the iqn to set
    */
   @optional
   @versionClass(version11.class)
   void setIqn(String iqn);

}
