/*
 * Builds paths for host license connection info. It holds three plain paths, each paired with a
 * nested path object whose type is imported from the vim package and rooted at the same path.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.LICENSE_MANAGER_EVALUATION_INFO;
import com.vmware.vim.constants.vim.LICENSE_MANAGER_LICENSABLE_RESOURCE_INFO;
import com.vmware.vim.constants.vim.LICENSE_MANAGER_LICENSE_INFO;

public final class CONNECT_INFO_LICENSE_INFO
{
   public static final String TYPE_ = "HostLicenseConnectInfo";
   
   public static final String NS_TYPE_ = "vim25" + ":" +  TYPE_;
   
   public final String DYNAMIC_TYPE;
   public final String LICENSE;
   public final LICENSE_MANAGER_LICENSE_INFO LICENSE_;
   public final String EVALUATION;
   public final LICENSE_MANAGER_EVALUATION_INFO EVALUATION_;
   public final String RESOURCE;
   public final LICENSE_MANAGER_LICENSABLE_RESOURCE_INFO RESOURCE_;
   
   /**
    * Each nested license object is rooted at its own segment. With prefix "info" the roots are
    * "info.license", "info.evaluation" and "info.resource".
    */
   public CONNECT_INFO_LICENSE_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      LICENSE = prefix + "." + "license";
      LICENSE_ = new LICENSE_MANAGER_LICENSE_INFO(prefix + "." + "license");
      EVALUATION = prefix + "." + "evaluation";
      EVALUATION_ = new LICENSE_MANAGER_EVALUATION_INFO(prefix + "." + "evaluation");
      RESOURCE = prefix + "." + "resource";
      RESOURCE_ = new LICENSE_MANAGER_LICENSABLE_RESOURCE_INFO(prefix + "." + "resource");

   }
}
