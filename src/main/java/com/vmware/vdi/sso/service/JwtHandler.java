package com.vmware.vdi.sso.service;

import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;
import com.vmware.vdi.sso.service.impl.PrivateClaimValidationException;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;

/**
 * Interface for Jwt Handler
 * Generate token
 * Validate and Parse token
 * Get public key for each broker
 *
 */
public interface JwtHandler {
    /**
     * Generates a JsonWebToken containing the given claims
     * @param claims A Map containing the claims for the token
     * @param expirationMinutes Time in minutes for expiration, starting from now
     * @return the JsonWebToken string
     * @throws KeyPairNativeStorageException
     */
    String generateToken(Map<String, Object> claims, int expirationMinutes) throws KeyPairNativeStorageException;

    /**
     * Generates a JsonWebToken containing the given claims
     * @param claims A Map containing the claims for the token
     * @param headerParams A Map containing the header params
     * @param expirationMinutes Time in minutes for expiration, starting from now
     * @return the JsonWebToken string
     * @throws KeyPairNativeStorageException
     */
    String generateToken(Map<String, Object> claims, Map<String, Object> headerParams, int expirationMinutes)
            throws KeyPairNativeStorageException;

    /**
     * Parses and validates an encoded JsonWebToken string
     * @param jwt The JsonWebToken to be parsed and validated
     * @return The claims in the token
     * @throws LdapKeyStoreException
     * @throws ExpiredJwtException
     * @throws UnsupportedJwtException
     * @throws MalformedJwtException
     * @throws SignatureException
     * @throws IllegalArgumentException
     */
    Map<String, Object> parseAndValidateToken(String jwt) throws LdapKeyStoreException, ExpiredJwtException, UnsupportedJwtException,
            MalformedJwtException, SignatureException, IllegalArgumentException;

    /**
     * Get All Public Keys for the brokers
     *
     * @return public keys
     * @throws LdapKeyStoreException
     */
    List<Attributes> getAllPublicKeys() throws LdapKeyStoreException;

    /**
     * Get all public cert
     *
     * @return
     * @throws KeyPairNativeStorageException
     */
    List<X509Certificate> getAllCertificates() throws KeyPairNativeStorageException;

    /**
     * For validating and processing the private claims
     *
     * @param claims
     * @param privateClaims
     * @return the private claims if it passed validation
     * @throws PrivateClaimValidationException if validation fails
     */
    Map<String, Object> validateAndProcessPrivateClaims(Claims claims, Map<String, Object> privateClaims)
        throws PrivateClaimValidationException;
}
