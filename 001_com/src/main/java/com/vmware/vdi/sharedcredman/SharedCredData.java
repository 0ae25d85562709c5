/*
 * Holds one snapshot of the cluster's shared credential state: the GUID, the exported credential
 * blob, the identity of the certificate behind that blob and a rekey flag. The manager compares a
 * fresh directory read against its stored snapshot with equals to decide whether anything changed.
 * For that reason, equality and hashing compare the blob by content and the certificate identity
 * through its issuer and serial strings.
 */
package com.vmware.vdi.sharedcredman;

import java.security.cert.X509Certificate;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SharedCredData {
   private final String   clusterGuid;
   /**
    * Not final, because the manager overwrites the blob and the certificate identity in place when
    * it exports new credentials.
    */
   private byte[]          credentials;
   private CertificateId   certificateId;
   private boolean         rekey;

   public SharedCredData(String clusterGuid, byte[] credentials,
            String certIssuer, String certId, String rekey) {
      this.clusterGuid = clusterGuid;
      this.credentials = credentials;
      this.certificateId = new CertificateId(certIssuer, certId);
      // Only a case-insensitive "true" sets the flag; null or any other text gives false.
      this.rekey = Boolean.parseBoolean(rekey);
   }

   void setCredentials(byte[] credentials) {
      this.credentials = credentials;
   }

   void setCertificateId(X509Certificate cert) {
      this.certificateId = new CertificateId(cert);
   }

   String getClusterGuid() {
      return clusterGuid;
   }

   int getCredentialsSize() {
      return credentials == null ? 0 : credentials.length;
   }

   byte[] getCredentials() {
      return credentials;
   }

   CertificateId getCertificateId() {
      return certificateId;
   }

   String rekeyAsString() {
      return Boolean.toString(rekey);
   }

   boolean isRekey() {
      return rekey;
   }

   void clearRekey() {
      this.rekey = false;
   }

   @Override
   public int hashCode() {
      // HashCodeBuilder needs an odd, non-zero seed and multiplier, which 9 satisfies. It hashes
      // exactly the fields that equals compares, so equal objects hash alike.
      HashCodeBuilder b = new HashCodeBuilder(9, 9);
      b.append(clusterGuid);
      b.append(credentials);
      b.append(certificateId.issuerAsString());
      b.append(certificateId.serialAsString());
      b.append(rekey);
      return b.toHashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SharedCredData)) {
         return false;
      }

      SharedCredData test = (SharedCredData)other;
      EqualsBuilder b = new EqualsBuilder();
      b.append(clusterGuid, test.clusterGuid);
      // EqualsBuilder compares arrays element by element, so two separately read blobs with the
      // same bytes are equal.
      b.append(credentials, test.credentials);
      b.append(certificateId.issuerAsString(), test.certificateId.issuerAsString());
      b.append(certificateId.serialAsString(), test.certificateId.serialAsString());
      b.append(rekey, test.rekey);
      return b.isEquals();
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("ClusterCredData:[");
      b.append("clusterGuid=").append(getClusterGuid());
      // Only the blob's length is printed, so logging this object never writes the credential
      // bytes.
      b.append(",credentials(size)=").append(getCredentialsSize());
      b.append(",certIssuer=").append(certificateId.issuerAsString());
      b.append(",certSerial=").append(certificateId.serialAsString());
      b.append(",rekey=").append(rekeyAsString());
      b.append(']');
      return b.toString();
   }

}
