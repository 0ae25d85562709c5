package com.vmware.vim.binding.vpx.methodCounter;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;

/**
 * A single record of per user/method counter logging.
 */
@data
@propertyOrder( { "userName", "methodName", "internal", "count" })
@versionClass(unstable.class)
@wsdlName("VpxMethodCounterMethodCountInfo")
public interface MethodCountInfo extends DynamicData {
   /**
    * User name
    */
   @versionClass(unstable.class)
   public String getUserName();

   /**
    * User name
    */
   @versionClass(unstable.class)
   public void setUserName(
      String              userName);

   /**
    * Method name
    */
   @versionClass(unstable.class)
   public String getMethodName();

   /**
    * Method name
    */
   @versionClass(unstable.class)
   public void setMethodName(
      String              methodName);

   /**
    * Is it an internal call
    */
   @versionClass(unstable.class)
   public boolean isInternal();

   /**
    * Is it an internal call
    */
   @versionClass(unstable.class)
   public void setInternal(
      boolean             internal);

   /**
    * Count for this user/method pair
    */
   @versionClass(unstable.class)
   public long getCount();

   /**
    * Count for this user/method pair
    */
   @versionClass(unstable.class)
   public void setCount(
      long                count);
}
