package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * yellowValue and redValue are primitive longs, so they are always present. target and enabled
 * were added at version16 and are optional.
 */
@wsdlName("VsanHealthThreshold")
@versionClass(version11.class)
@data
@propertyOrder(
   { "yellowValue", "redValue", "target", "enabled" }
)
public interface VsanHealthThreshold extends DynamicData {
   /**
    * Threshold value crossing which yellow alarm will be triggered
    */
   @versionClass(version11.class)
   public long getYellowValue();

   /**
    * Threshold value crossing which yellow alarm will be triggered
    *
    */
   @versionClass(version11.class)
   public void setYellowValue(long yellowValue);

   /**
    * Threshold value crossing which red alarm will be triggered
    */
   @versionClass(version11.class)
   public long getRedValue();

   /**
    * Threshold value crossing which red alarm will be triggered
    *
    */
   @versionClass(version11.class)
   public void setRedValue(long redValue);

   // Typed as a plain String rather than as VsanHealthThresholdTarget, so the type alone does not
   // restrict its values.
   @optional
   @versionClass(version16.class)
   public String getTarget();

   @optional
   @versionClass(version16.class)
   public void setTarget(String target);

   /**
    * You can disable only the red and yellow signals. Health check always
    * return the TEST result no matter it is enabled or disabled
    */
   @Deprecated
   @optional
   @versionClass(version16.class)
   public Boolean isEnabled();

   // Use this accessor instead of the deprecated isEnabled. Both return a nullable Boolean, so
   // null means unset.
   @optional
   @versionClass(version16.class)
   public Boolean getEnabled();

   @optional
   @versionClass(version16.class)
   public void setEnabled(Boolean enabled);
}
