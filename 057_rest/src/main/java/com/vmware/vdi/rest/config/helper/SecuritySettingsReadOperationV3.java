/*
 * Extends the V2 read with certificate authentication mapping. It copies the stored mapping and
 * mapping control and attaches the fixed list of field names that a mapping may use.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV4;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete implementation for V3 of SS
 *
 * @param <T> model version
 */
public class SecuritySettingsReadOperationV3<T extends SettingsInfoV4.SecuritySettingsV3>
      extends SecuritySettingsReadOperationV2<T> {

   /**
    * A mutable ArrayList whose single instance is handed to every V3-and-later model and is also
    * what SecuritySettingsWriteOperationV3 checks mapping names against. The trailing colons on
    * san_other: and oid: match that check's split, which keeps the colon on the field name.
    */
   protected static final List<String> CERT_AUTH_MAPPING_NAMES =
         new ArrayList<String>(List.of("subject_dn", "issuer_dn", "subject_key_id", "serial", "san_dns", "ian_dns",
               "san_822", "public_key_sha1", "san_other:", "oid:"));

   public SecuritySettingsReadOperationV3(DefaultDALContext dalContext, PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV4.SecuritySettingsV3();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      super.postProcessInfo(info, po);
      info.setCertAuthMapping(po.get(SettingsEntityDefinition.CERT_AUTH_MAPPING));
      info.setCertAuthMappingControl(po.get(SettingsEntityDefinition.CERT_AUTH_MAPPING_CONTROL));
      // The static list is attached by reference, not copied.
      info.setCertAuthMappingNames(CERT_AUTH_MAPPING_NAMES);
   }
}
