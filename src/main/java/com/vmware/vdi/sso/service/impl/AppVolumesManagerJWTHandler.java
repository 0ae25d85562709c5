package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.sso.service.JwtHandler;

import io.jsonwebtoken.JwtBuilder;

/**
 * JWT handler for the App Volumes Manager integration
 */
public class AppVolumesManagerJWTHandler extends CommonJwtHandler implements JwtHandler {
   public static final String SERIAL_NUM = "serial num";

   public AppVolumesManagerJWTHandler(String brokerId, CommonJwtConfig config) {
      super(brokerId, config);
   }

   /**
    * Overrides the base class impl to set the serial number in the header param.
    */
   @Override
   protected void setCertificateSerialNumber(JwtBuilder builder) throws KeyPairNativeStorageException {
      // The header key contains a space, and String.valueOf of the BigInteger gives the serial in
      // decimal. This only runs when generateToken gets non-empty header params.
      builder.setHeaderParam(SERIAL_NUM, String.valueOf(keyPairService.getPublicCertificate().getSerialNumber()));
   }
}
