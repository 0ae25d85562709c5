/*
 * Routes license requests to versioned operation objects. The two list methods read through the
 * version one and version two readers. License mode, subscription data keys and subscription
 * licenses are written through the version one writer, and license keys through the version two
 * writer. All four operations are built in the constructor from the same permission helper,
 * license helper, event logger, key agreement service and directory context. The two subscription
 * methods add a cloud-admin access check before delegating; the other methods delegate directly.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.CloudAdminUtils;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.LicenseHelper;
import com.vmware.vdi.rest.config.helper.LicenseReadOperation;
import com.vmware.vdi.rest.config.helper.LicenseReadOperationV1;
import com.vmware.vdi.rest.config.helper.LicenseReadOperationV2;
import com.vmware.vdi.rest.config.helper.LicenseWriteOperation;
import com.vmware.vdi.rest.config.helper.LicenseWriteOperationV1;
import com.vmware.vdi.rest.config.helper.LicenseWriteOperationV2;
import com.vmware.vdi.rest.config.model.LicenseInfo;
import com.vmware.vdi.rest.config.model.LicenseInfoV2;
import com.vmware.vdi.rest.config.model.LicenseKeySpec;
import com.vmware.vdi.rest.config.model.LicenseModeSpec;
import com.vmware.vdi.rest.config.model.SubscriptionLicenseDataKeySpec;
import com.vmware.vdi.rest.config.model.SubscriptionLicenseSpec;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * License Service
 */
@Service
public class LicenseService {

   private final LicenseReadOperation<LicenseInfo> licenseReadOperationV1;
   /**
    * Produces LicenseInfoV2 entries for listLicensesV2, while the version one reader serves
    * listLicenses.
    */
   private final LicenseReadOperation<LicenseInfoV2> licenseReadOperationV2;
   private final LicenseWriteOperation<LicenseModeSpec, SubscriptionLicenseDataKeySpec, SubscriptionLicenseSpec, LicenseKeySpec> licenseWriteOperationV1;
   /**
    * Same type parameters as the version one writer, but only setLicenseKey goes through it.
    */
   private final LicenseWriteOperation<LicenseModeSpec, SubscriptionLicenseDataKeySpec, SubscriptionLicenseSpec, LicenseKeySpec> licenseWriteOperationV2;

   @Autowired
   public LicenseService(PermissionHelper permissionHelper, LicenseHelper licenseHelper, RestEventLogger eventLogger, KeyAgreementService keyAgreementService, VDIContext vdiContext) {
      this.licenseReadOperationV1 = new LicenseReadOperationV1<>(licenseHelper, permissionHelper);
      this.licenseReadOperationV2 = new LicenseReadOperationV2<>(licenseHelper, permissionHelper);
      this.licenseWriteOperationV1 = new LicenseWriteOperationV1<>(permissionHelper, eventLogger, licenseHelper, keyAgreementService, vdiContext);
      this.licenseWriteOperationV2 = new LicenseWriteOperationV2<>(permissionHelper, eventLogger, licenseHelper, keyAgreementService, vdiContext);
   }

   public List<LicenseInfo> listLicenses() {
      return licenseReadOperationV1.listLicenses();
   }

   public List<LicenseInfoV2> listLicensesV2() {
      return licenseReadOperationV2.listLicenses();
   }

   /**
    * set license mode
    */
   public void setLicenseMode(LicenseModeSpec licenseMode) {
      licenseWriteOperationV1.setLicenseMode(licenseMode);
   }

   /**
    * Add a subscription license data key
    */
   public void addSubscriptionLicenseDataKey(SubscriptionLicenseDataKeySpec dataKey) {
      // The writer is called only after this check returns without throwing.
      CloudAdminUtils.enforceCloudAdminAccess();
      licenseWriteOperationV1.addSubscriptionLicenseDataKey(dataKey);
   }

   /**
    * set subscription licenses
    */
   public List<BulkItemResponseInfo> setSubscriptionLicenses(List<SubscriptionLicenseSpec> payload) {
      CloudAdminUtils.enforceCloudAdminAccess();
      // Returns the writer's per-item bulk responses, after the same cloud-admin check as the data
      // key method.
      return licenseWriteOperationV1.setSubscriptionLicenses(payload);
   }

   /**
    * set license key
    */
   public void setLicenseKey(LicenseKeySpec licenseKey) {
      // License keys use the version two writer, unlike the other write calls.
      licenseWriteOperationV2.setLicenseKey(licenseKey);
   }

}
