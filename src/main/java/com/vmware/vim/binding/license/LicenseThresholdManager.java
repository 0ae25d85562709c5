package com.vmware.vim.binding.license;

import com.vmware.vim.binding.license.threshold.Threshold;
import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *  threshold manager
 */
@versionClass(version1.class)
@wsdlName("LicenseThresholdManager")
@managed
public interface LicenseThresholdManager
    extends ManagedObject
{
   /**
    *  query threshold list
    *
    * @param _returnval receives the threshold list
    */
   @wsdlName("QueryThresholds")
   @privilege("Global.Licenses")
   @list
   @versionClass(version1.class)
   public void queryThresholds(
       @optional()
       @list()
       Future<Threshold[]> _returnval);

   /**
    *  add threshold
    *
    * @param thresholds add threshold
    */
   @wsdlName("AddThresholds")
   @privilege("Global.Licenses")
   @versionClass(version1.class)
   public void addThresholds(
       @versionClass(version1.class)
       @name("thresholds")
       @list()
       Threshold[] thresholds,
       Future<java.lang.Void> _returnval);

   /**
    *  update threshold
    *
    * @param thresholds update threshold
    */
   @wsdlName("UpdateThresholds")
   @privilege("Global.Licenses")
   @versionClass(version1.class)
   public void updateThresholds(
       @versionClass(version1.class)
       @name("thresholds")
       @list()
       Threshold[] thresholds,
       Future<java.lang.Void> _returnval);

   /**
    *  remove threshold
    *
    * @param thresholds thresholds to remove
    */
   @wsdlName("RemoveThresholds")
   @privilege("Global.Licenses")
   @versionClass(version1.class)
   public void removeThresholds(
       @versionClass(version1.class)
       @name("thresholds")
       @list()
       Threshold[] thresholds,
       Future<java.lang.Void> _returnval);

}
