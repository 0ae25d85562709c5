package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Baseline information
 */
@versionClass(version1.class)
@wsdlName("BaselineInfo")
@data
@propertyOrder({"spec", "key", "versionNumber", "lastUpdateTime", "contentType", "builtin"})
public interface BaselineInfo extends DynamicData {
   // Allowed values for the contentType String. Unlike the other enums in this package, these
   // constants are upper case. The String is matched against the exact constant name, so case
   // matters. DYNAMIC and STATIC mean the baseline holds only that kind of content, and BOTH means
   // it mixes the two. INVALID is a separate state and is not the absence of content. The wsdlName
   // fixes the enum's wire name separately from the Java name.
   @versionClass(version1.class)
   @wsdlName("BaselineInfoContentType")
   public enum ContentType {
      /**
       * Baseline only consists of dynamic update metadata.
       */
      DYNAMIC,

      /**
       * Baseline only consists of static content.
       */
      STATIC,

      /**
       * Consist of both static and dynamic contents.
       */
      BOTH,

      /**
       * Baseline has invalid content.
       */
      INVALID,
   }

   /**
    * Baseline specification. Note that spec.targetType does not apply to host
    * upgrade baselines, where target entities are selected by host versions
    * instead of host component IDs.
    * 
    * @see BaselineSpec
    * @return BaselineSpec
    */
   @versionClass(version1.class)
   BaselineSpec getSpec();

   /**
    * Baseline specification. Note that spec.targetType does not apply to host
    * upgrade baselines, where target entities are selected by host versions
    * instead of host component IDs.
    * 
    * @see BaselineSpec
    * @param spec BaselineSpec
    */
   @versionClass(version1.class)
   void setSpec(BaselineSpec spec);

   /**
    * ID of baseline.
    * 
    * @return <code>int</code>
    */
   @versionClass(version1.class)
   int getKey();

   /**
    * ID of baseline.
    * 
    * @param key <code>int</code>
    */
   @versionClass(version1.class)
   void setKey(int key);

   /**
    * Version number of baseline. It is an always-increasing value that is
    * incremented whenever a baseline changes. The version number is tracked to
    * ensure that a baseline is not modified under extreme conditions when
    * multiple clients try to modify the baseline at the same time. A client
    * must get a baseline object to obtain its version number. This number is
    * compared against the version number currently stored in the database to
    * ensure that it is the latest from on update.
    * 
    * @return <code>int</code>
    */
   @versionClass(version1.class)
   int getVersionNumber();

   /**
    * Version number of baseline. It is an always-increasing value that is
    * incremented whenever a baseline changes. The version number is tracked to
    * ensure that a baseline is not modified under extreme conditions when
    * multiple clients try to modify the baseline at the same time. A client
    * must get a baseline object to obtain its version number. This number is
    * compared against the version number currently stored in the database to
    * ensure that it is the latest from on update.
    * 
    * @param versionNumber <code>int</code>
    */
   @versionClass(version1.class)
   void setVersionNumber(int versionNumber);

   /**
    * Time of last update.
    * 
    * @return <code>Calendar</code>
    */
   @optional
   @versionClass(version1.class)
   Calendar getLastUpdateTime();

   /**
    * Time of last update.
    * 
    * @param lastUpdateTime <code>Calendar</code>
    */
   @optional
   @versionClass(version1.class)
   void setLastUpdateTime(Calendar lastUpdateTime);

   /**
    * Indicates whether baseline is dynamic (that is, refresh-able) or static.
    * 
    * @see ContentType
    * @return <code>String</code>
    */
   @versionClass(version1.class)
   String getContentType();

   /**
    * Indicates whether baseline is dynamic (that is, refresh-able) or static.
    * 
    * @see ContentType
    * @param contentType <code>String</code>
    */
   @versionClass(version1.class)
   void setContentType(String contentType);

   /**
    * Indicates whether this is a predefined (system) builtin baseline.
    * 
    * @return <code>boolean</code>
    */
   @versionClass(version1.class)
   boolean isBuiltin();

   /**
    * Indicates whether this is a predefined (system) builtin baseline.
    * 
    * @param builtin <code>boolean</code>
    */
   @versionClass(version1.class)
   void setBuiltin(boolean builtin);

}
