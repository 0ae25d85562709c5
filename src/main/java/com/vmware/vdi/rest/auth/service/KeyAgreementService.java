package com.vmware.vdi.rest.auth.service;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;

import org.springframework.stereotype.Service;

/**
 * Unpacks the sensitive values (passwords, keys) that a REST client sends. The REST login of this
 * build agrees no transport key with the client (its {@code KeyDerivationContext} holds none), so a
 * value arrives as its plain text; unpacked for the directory it is handed on as a destroyable
 * string, which the security manager encrypts when its cipher string is stored.
 */
@Service
public class KeyAgreementService {

   public DestroyableString unpackSensitiveDataForLDAP(char[] packed) throws SecurityManagerException {
      try (com.vmware.vdi.commonobjects.DestroyableString plain =
                 com.vmware.vdi.commonobjects.DestroyableString.from(packed)) {
         return DestroyableString.from(plain);
      }
   }
}
