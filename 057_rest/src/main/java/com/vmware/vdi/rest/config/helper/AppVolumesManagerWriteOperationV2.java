/*
 * Version 2 write operation for App Volumes Manager, which adds certificate-thumbprint override
 * support. Before connecting for a create or update, a supplied override is placed on the current
 * thread's CertContext. After the write, the supplied thumbprint and algorithm are copied onto the
 * stored record. It also adds the two override fields to the attribute names taken from the base
 * class.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.AppVolumesManagerEntityDefinition;
import com.vmware.vdi.rest.config.model.AppVolumesManagerCreateSpecV2;
import com.vmware.vdi.rest.config.model.AppVolumesManagerInfoV2;
import com.vmware.vdi.rest.config.model.AppVolumesManagerUpdateSpecV2;
import com.vmware.vdi.ssl.CertContext;

import java.util.List;

public class AppVolumesManagerWriteOperationV2<C extends AppVolumesManagerCreateSpecV2,
      U extends AppVolumesManagerUpdateSpecV2,
      I extends AppVolumesManagerInfoV2> extends AbstractAppVolumesManagerWriteOperation<C, U, I> {

   public AppVolumesManagerWriteOperationV2(PermissionHelper permissionHelper,
         RestEventLogger eventLogger, DefaultDALContext defaultDALContext,
         AppVolumesManagerHelper appVolumesManagerHelper) {
      super(permissionHelper, eventLogger, defaultDALContext, appVolumesManagerHelper);
   }

   /**
    * Builds the override from the algorithm's enum constant name. `Enum.valueOf` throws
    * IllegalArgumentException if the name matches no Thumbprint.Algorithm constant.
    */
   private void overrideSslCertThumbprint(CertContext certContext, String thumbprint, String algorithm) {
      Thumbprint tpOverride = new Thumbprint(
            Enum.valueOf(Thumbprint.Algorithm.class, algorithm), thumbprint);
      certContext.setThumbprintOverride(tpOverride);
   }

   @Override
   protected void preProcessConnectionForCreate(C createSpec) {
      AppVolumesManagerCreateSpecV2.CertificateOverrideData certificateOverrideData = createSpec.getCertificateOverride();
      // An override is applied only when a type is given. A certificate with no type is ignored
      // here, although the post-create step still stores it.
      if (certificateOverrideData != null && certificateOverrideData.getType() != null) {
         CertContext certContext = CertContext.getThreadLocal();
         overrideSslCertThumbprint(certContext, certificateOverrideData.getCertificate(),
               certificateOverrideData.getType().getTypeValue());
      }
   }

   @Override
   protected void preProcessConnectionForUpdate(U updateSpec) {
      AppVolumesManagerUpdateSpecV2.CertificateOverrideData certificateOverrideData = updateSpec
            .getCertificateOverride();
      // Same rule as for create: without a type, no thumbprint override is set on the thread's
      // CertContext.
      if (certificateOverrideData != null && certificateOverrideData.getType() != null) {
         CertContext certContext = CertContext.getThreadLocal();
         overrideSslCertThumbprint(certContext, certificateOverrideData.getCertificate(),
               certificateOverrideData.getType().getTypeValue());
      }
   }

   @Override
   protected void postProcessForCreate(C createSpec, DALObjectStore.DALPartialObject po) {
      // Copies each override field only when it is non-null, so an absent field leaves the
      // record's value unchanged.
      if (createSpec.getCertificateOverride() != null) {
         if (createSpec.getCertificateOverride().getCertificate() != null) {
            po.set(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT,
                  createSpec.getCertificateOverride().getCertificate());
         }

         if (createSpec.getCertificateOverride().getType() != null) {
            po.set(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT_ALGORITHM,
                  createSpec.getCertificateOverride().getType().getTypeValue());
         }
      }
   }

   @Override
   protected void postProcessForUpdate(U updateSpec, DALObjectStore.DALPartialObject po) {
      // Partial update: a spec that gives only a type changes the stored algorithm and keeps the
      // stored thumbprint. A null override changes neither.
      if (updateSpec.getCertificateOverride() != null) {
         if (updateSpec.getCertificateOverride().getCertificate() != null) {
            po.set(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT,
                  updateSpec.getCertificateOverride().getCertificate());
         }

         if (updateSpec.getCertificateOverride().getType() != null) {
            po.set(AppVolumesManagerEntityDefinition.AVM_CERT_THUMBPRINT_ALGORITHM,
                  updateSpec.getCertificateOverride().getType().getTypeValue());
         }
      }
   }

   @Override
   protected List<String> getListOfAttributes() {
      // Adds to the list returned by the base class, so that list must be mutable. The added names
      // are dotted paths into the nested override object.
      List<String> fieldNames = super.getListOfAttributes();
      fieldNames.add("certificateOverride.certificate");
      fieldNames.add("certificateOverride.type");
      return fieldNames;
   }
}
