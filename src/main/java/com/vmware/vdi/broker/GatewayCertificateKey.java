package com.vmware.vdi.broker;

import java.math.BigInteger;
import java.util.Objects;

/**
 * Names a gateway's signing certificate by its issuer and serial number, the two values a signed
 * gateway request carries; the key of the configuration's gateway certificate map.
 */
public final class GatewayCertificateKey {

   private final String issuer;
   private final BigInteger serialNumber;

   public GatewayCertificateKey(String issuer, BigInteger serialNumber) {
      this.issuer = issuer;
      this.serialNumber = serialNumber;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof GatewayCertificateKey)) {
         return false;
      }
      GatewayCertificateKey other = (GatewayCertificateKey) o;
      return Objects.equals(issuer, other.issuer) && Objects.equals(serialNumber, other.serialNumber);
   }

   @Override
   public int hashCode() {
      return Objects.hash(issuer, serialNumber);
   }

   @Override
   public String toString() {
      return "issuer=" + issuer + ", serial=" + serialNumber;
   }
}
