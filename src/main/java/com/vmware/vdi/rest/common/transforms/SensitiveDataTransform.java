/*
 * Write-only transform for a secret attribute. On update, the incoming char array is unpacked
 * through KeyAgreementService and the resulting cipher string is what gets stored. A read returns
 * null whatever is stored, so the value is never handed back.
 */
package com.vmware.vdi.rest.common.transforms;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.config.ApplicationContextProvider;
import com.vmware.vdi.rest.common.exception.BadPayloadException;

public class SensitiveDataTransform extends AbstractSingleAttrTransform<char[], String> {
   private static final Logger LOG = Logger.getLogger(SensitiveDataTransform.class);

   public SensitiveDataTransform(AttrDefn<String> storedAttr) {
      super(storedAttr);
   }

   protected char[] get(String storedValue) {
      return null;
   }

   protected String update(char[] newValue, String oldValue) {
      // A null new value stores null and never reaches the key service.
      if (newValue == null) {
         return null;
      } else {
         // Looked up from the application context on each non-null update, so that context must be
         // available whenever update runs.
         KeyAgreementService keyAgreementService = ApplicationContextProvider.getApplicationContext().getBean(KeyAgreementService.class);
         DestroyableString str = null;

         String result;
         try {
            str = keyAgreementService.unpackSensitiveDataForLDAP(newValue);
            result = str.getCipherString();
         } catch (SecurityManagerException e) {
            // A failed unpack is logged at debug level only, then surfaced as a
            // BadPayloadException carrying a message key, so the caller sees a payload error
            // instead of the security exception.
            LOG.debug("Error unpacking sensitive data : {}", new Object[]{e.getMessage()});
            throw new BadPayloadException("common.sensitive.data.decrypt.error", (Object[])null);
         } finally {
            // Closes the DestroyableString whether or not unpacking succeeded; result has already
            // been read from it by the time this runs.
            if (str != null) {
               str.close();
            }

         }

         return result;
      }
   }
}
