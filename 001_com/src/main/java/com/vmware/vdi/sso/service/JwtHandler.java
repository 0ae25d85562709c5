/*
 * Contract for turning a claim map into a signed token string, for checking a token string and
 * returning its claims, and for listing the stored public key entries as directory attributes.
 */
package com.vmware.vdi.sso.service;

import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;

public interface JwtHandler {
   /**
    * In JwtKeysImpl the expiration time counts minutes and must be above zero, or
    * IllegalArgumentException is thrown.
    */
   String generateToken(Map<String, Object> claims, int expirationTime)
         throws KeyPairNativeStorageException;

   Map<String, Object> parseAndValidateToken(String jwtString)
         throws LdapKeyStoreException, ExpiredJwtException, UnsupportedJwtException,
         MalformedJwtException, SignatureException, IllegalArgumentException;

   List<Attributes> getAllPublicKeys() throws LdapKeyStoreException;
}
