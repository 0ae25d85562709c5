/*
 * Version 2 read operation for App Volumes Manager. It creates the V2 info model and, after the
 * base fields, attaches the stored certificate-thumbprint override. The override holds the
 * thumbprint and its algorithm, read straight from the stored record.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.AppVolumesManagerEntityDefinition;
import com.vmware.vdi.rest.config.model.AppVolumesManagerInfoV2;
import com.vmware.vdi.rest.config.model.CertificateEnums;

public class AppVolumesManagerReadOperationV2<T extends AppVolumesManagerInfoV2>
      extends AbstractAppVolumesManagerReadOperation<T> {
   public AppVolumesManagerReadOperationV2(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper,
         AppVolumesManagerHelper appVolumesManagerHelper) {
      super(defaultDALContext, permissionHelper, appVolumesManagerHelper);
   }

   @Override
   protected T createModel() {
      // Unchecked cast: correct only when T is AppVolumesManagerInfoV2 itself.
      return (T) new AppVolumesManagerInfoV2();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      AppVolumesManagerInfoV2.CertificateOverrideData certificateOverrideData = new AppVolumesManagerInfoV2.CertificateOverrideData();
      certificateOverrideData.setCertificate((String) po.get(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT));
      // The stored algorithm string is converted into the certificate type enum with `getValueOf`.
      certificateOverrideData.setType(CertificateEnums.CertificateType
            .getValueOf((String) po.get(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT_ALGORITHM)));
      info.setCertificateOverride(certificateOverrideData);
   }
}
