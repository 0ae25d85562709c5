/*
 * Lists and fetches base VMs through three versioned read operations, each built once in the
 * constructor from the same permission helper, settings helper, context, datacenter service and
 * filter helper. The operations differ only in the info type they return, and callers pick one by
 * the method's version suffix. Every public method except the four-argument V1 overload asks for
 * privilege checking.
 */
package com.vmware.vdi.rest.external.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.external.helper.BaseVMReadOperation;
import com.vmware.vdi.rest.external.helper.BaseVMReadOperationV1;
import com.vmware.vdi.rest.external.helper.BaseVMReadOperationV2;
import com.vmware.vdi.rest.external.helper.BaseVMReadOperationV3;
import com.vmware.vdi.rest.external.model.BaseVMInfo;
import com.vmware.vdi.rest.external.model.BaseVMInfoV2;
import com.vmware.vdi.rest.external.model.BaseVMInfoV3;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseVMService {
   private final BaseVMReadOperation<BaseVMInfo> baseVMReadOperationV1;
   private final BaseVMReadOperation<BaseVMInfoV2> baseVMReadOperationV2;
   private final BaseVMReadOperation<BaseVMInfoV3> baseVMReadOperationV3;

   @Autowired
   public BaseVMService(PermissionHelper permissionHelper, VDIContext vdiContext,
         SettingsHelper settingsHelper, DatacenterService datacenterService, FilterHelper<BaseVMInfoV3> filterHelper) {
      // The filter helper typed for BaseVMInfoV3 is passed to all three versions.
      baseVMReadOperationV1 = new BaseVMReadOperationV1<>(permissionHelper, settingsHelper, vdiContext,
            datacenterService, filterHelper);
      baseVMReadOperationV2 = new BaseVMReadOperationV2<>(permissionHelper, settingsHelper, vdiContext,
            datacenterService, filterHelper);
      baseVMReadOperationV3 = new BaseVMReadOperationV3<>(permissionHelper, settingsHelper, vdiContext,
            datacenterService, filterHelper);
   }

   /**
    * filterIncompatibleVms is passed through unchanged, and privilege checking is always on.
    */
   public List<BaseVMInfo> listBaseVMs(String vCenterId, String datacenterId, boolean filterIncompatibleVms) {
      return baseVMReadOperationV1.listBaseVMs(vCenterId, datacenterId, filterIncompatibleVms, true);
   }

   /**
    * This is the only entry point that lets the caller turn off the privilege check.
    */
   public List<BaseVMInfo> listBaseVMs(String vCenterId, String datacenterId, boolean filterIncompatibleVms, boolean checkPrivileges) {
      return baseVMReadOperationV1.listBaseVMs(vCenterId, datacenterId, filterIncompatibleVms, checkPrivileges);
   }

   public List<BaseVMInfoV2> listBaseVMsV2(String vCenterId, String datacenterId, boolean filterIncompatibleVms) {
      return baseVMReadOperationV2.listBaseVMs(vCenterId, datacenterId, filterIncompatibleVms, true);
   }

   public List<BaseVMInfoV3> listBaseVMsV3(String vCenterId, String datacenterId, boolean filterIncompatibleVms) {
      return baseVMReadOperationV3.listBaseVMs(vCenterId, datacenterId, filterIncompatibleVms, true);
   }

   /**
    * Single-VM lookup exists only in V2. The VM id is resolved together with its vCenter and
    * datacenter ids, with privilege checking on.
    */
   public BaseVMInfoV2 getBaseVMV2(String id, String vCenterId, String datacenterId) {
      return baseVMReadOperationV2.getBaseVM(id, vCenterId, datacenterId, true);
   }
}
