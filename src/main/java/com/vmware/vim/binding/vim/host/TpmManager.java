/*
 * Declares the remote operations of a host TPM manager and the two data types they exchange. Each
 * operation appears twice: one form takes a Future and delivers its result through it, and a
 * blocking form with the same wire name returns the result directly. requestIdentity yields an
 * EncryptedBlob, the same type verifyCredential accepts, and generateReport turns a PCR selection
 * and a nonce into an IntegrityReport or fails with TpmTrustNotEstablished. EncryptedBlob holds
 * two KeyParams plus two byte arrays, and both classes render themselves as nested text through
 * toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.TpmTrustNotEstablished;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object for identities, credentials and attestation reports based
 * on a host's TPM.
 */
@fullyQualifiedEvdatixName("vim.host.TpmManager")
@managed
@internal
@versionClass(version5.class)
@wsdlName("HostTpmManager")
public interface TpmManager extends ManagedObject {
   /**
    * Request a TPM-derived identity between a host's TPM and this vCenter
    * server.
    * Summary: Request a new identity
    * 
    * @param publicKey pem-encoded public key used to encrypt credential used to authenticate identity
    * @param label description of identity
    */
   @versionClass(version5.class)
   @wsdlName("RequestIdentity")
   @privilege("Global.VCServer")
   @internal
   void requestIdentity(
      @name("publicKey") @versionClass(version5.class) String publicKey, 
      @name("label") @versionClass(version5.class) String label, 
      Future<EncryptedBlob> _returnval
      ) 
   ;


   /**
    * Blocking counterpart of the Future-based requestIdentity above. It carries the same
    * RequestIdentity wire name, so both forms map to one remote operation, and the blob it returns
    * has the type that verifyCredential takes.
    */
   @wsdlName("RequestIdentity")
   EncryptedBlob requestIdentity(String publicKey, String label);

   /**
    * Verify a TPM-derived credential.
    * Summary: Verify a credential from a host's TPM
    * 
    * @param encryptedCredential blob containing previously generated credential
    */
   @versionClass(version5.class)
   @wsdlName("VerifyCredential")
   @privilege("Global.VCServer")
   @internal
   void verifyCredential(
      @name("encryptedCredential") @versionClass(version5.class) EncryptedBlob encryptedCredential, 
      Future<String> _returnval
      ) 
   ;


   /**
    * Blocking form of VerifyCredential: it returns the String result directly instead of
    * completing a Future<String>.
    */
   @wsdlName("VerifyCredential")
   String verifyCredential(EncryptedBlob encryptedCredential);

   /**
    * Generate a remote-attestation report based off a Host's TPM
    * Summary: Generate an attestation report from a host
    * 
    * @param pcrSelection selection of PCR register indices
    * @param nonce nonce bytes
    * @return IntegrityReport remote-attestation report
    */
   @versionClass(version5.class)
   @wsdlName("GenerateReport")
   @privilege("Global.VCServer")
   @internal
   @faults("TpmTrustNotEstablished")
   void generateReport(
      @name("pcrSelection") @versionClass(version5.class) @optional @map int[] pcrSelection, 
      @name("nonce") @versionClass(version5.class) @list byte[] nonce, 
      Future<IntegrityReport> _returnval
      ) 
   ;


   @wsdlName("GenerateReport")
   IntegrityReport generateReport(
      int[] pcrSelection, 
      byte[] nonce
      )  throws TpmTrustNotEstablished;

   /**
    * Algorithm description stored in an EncryptedBlob, once for the asymmetric part and once for
    * the symmetric part. The three int fields are numeric codes that this class stores and prints
    * without checking them.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostTpmManagerKeyParams")
   @data
   @propertyOrder({"algorithmID", "encScheme", "sigScheme", "params"})
   public class KeyParams extends DynamicDataImpl {
      public KeyParams() { }
      // Sets all four fields in declaration order. The no-argument constructor instead leaves the
      // ints at 0 and params null.
      public KeyParams(
            int algorithmID,
            int encScheme,
            int sigScheme,
            byte[] params) {
         this.algorithmID = algorithmID;
         this.encScheme = encScheme;
         this.sigScheme = sigScheme;
         this.params = params;
      }

      private static final long serialVersionUID = 1L;
      public int algorithmID;
      public int encScheme;
      public int sigScheme;
      // The only KeyParams field whose accessors carry @optional. Null and an empty array print
      // differently: null prints as "null", while an empty array prints "(BYTE) [" followed
      // directly by "   ]".
      public byte[] params;
      @versionClass(version5.class)
      public int getAlgorithmID() {
         return this.algorithmID;
      }
      @versionClass(version5.class)
      public void setAlgorithmID(int algorithmID) {
         this.algorithmID = algorithmID;
      }
      @versionClass(version5.class)
      public int getEncScheme() {
         return this.encScheme;
      }
      @versionClass(version5.class)
      public void setEncScheme(int encScheme) {
         this.encScheme = encScheme;
      }
      @versionClass(version5.class)
      public int getSigScheme() {
         return this.sigScheme;
      }
      @versionClass(version5.class)
      public void setSigScheme(int sigScheme) {
         this.sigScheme = sigScheme;
      }

      @list @optional
      @versionClass(version5.class)
      public byte[] getParams() {
         return this.params;
      }

      @list @optional
      @versionClass(version5.class)
      public void setParams(byte[] params) {
         this.params = params;
      }

      // Builds a multi-line view: a type header, then one "   name = value" line per field in
      // declaration order, with commas between fields and none after the last. The 240 given to
      // the StringBuilder is only its starting capacity; longer output simply grows the buffer.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.KeyParams) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Puts each dynamic property on its own line. Writing "" + element turns a null
            // element into "null", and the resulting text is run through StringUtil.indent before
            // it is appended.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element except the last. With two elements, index 0 gets
               // "," and index 1 (length - 1) does not.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n"); 
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("algorithmID = ").append(this.getAlgorithmID()).append(",\n");
         objString.append("   ").append("encScheme = ").append(this.getEncScheme()).append(",\n");
         objString.append("   ").append("sigScheme = ").append(this.getSigScheme()).append(",\n");
         objString.append("   ").append("params = ");
         if (this.getParams() == null) {
            objString.append("null");
         } else {
            objString.append("(BYTE) [\n");
            for (int i = 0; i < this.getParams().length; i++) {
               // Each byte is widened to int and passed to StringBuilder.append(int), so it prints
               // as a signed decimal. For example, params {1, -2} gives the lines "      1," and "
               // -2" between "(BYTE) [" and "   ]".
               objString.append("      ").append(this.getParams()[i]);
               if (i < this.getParams().length - 1) {
                  objString.append(",");
               }
               objString.append("\n"); 
            }
            objString.append("   ").append("]");
         }
         // params is the last field, so its line ends with a bare newline instead of ",\n" before
         // the closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @internal
   @versionClass(version5.class)
   @wsdlName("HostTpmManagerEncryptedBlob")
   @data
   @propertyOrder({"asymAlgorithm", "symAlgorithm", "asymBlob", "symBlob"})
   public class EncryptedBlob extends DynamicDataImpl {
      public EncryptedBlob() { }
      public EncryptedBlob(
            KeyParams asymAlgorithm,
            KeyParams symAlgorithm,
            byte[] asymBlob,
            byte[] symBlob) {
         this.asymAlgorithm = asymAlgorithm;
         this.symAlgorithm = symAlgorithm;
         this.asymBlob = asymBlob;
         this.symBlob = symBlob;
      }

      private static final long serialVersionUID = 1L;
      // Either KeyParams field may be null. toString then prints "null" for it; otherwise it
      // embeds the nested KeyParams text.
      public KeyParams asymAlgorithm;
      public KeyParams symAlgorithm;
      public byte[] asymBlob;
      public byte[] symBlob;
      @versionClass(version5.class)
      public KeyParams getAsymAlgorithm() {
         return this.asymAlgorithm;
      }
      @versionClass(version5.class)
      public void setAsymAlgorithm(KeyParams asymAlgorithm) {
         this.asymAlgorithm = asymAlgorithm;
      }
      @versionClass(version5.class)
      public KeyParams getSymAlgorithm() {
         return this.symAlgorithm;
      }
      @versionClass(version5.class)
      public void setSymAlgorithm(KeyParams symAlgorithm) {
         this.symAlgorithm = symAlgorithm;
      }

      @list 
      @versionClass(version5.class)
      public byte[] getAsymBlob() {
         return this.asymBlob;
      }

      @list 
      @versionClass(version5.class)
      public void setAsymBlob(byte[] asymBlob) {
         this.asymBlob = asymBlob;
      }

      @list 
      @versionClass(version5.class)
      public byte[] getSymBlob() {
         return this.symBlob;
      }

      @list 
      @versionClass(version5.class)
      public void setSymBlob(byte[] symBlob) {
         this.symBlob = symBlob;
      }

      // Uses the same layout as KeyParams.toString, except that the two KeyParams fields are
      // nested: their own toString output is run through StringUtil.indent and placed after "name
      // = ". The two byte arrays follow in the same one-byte-per-line, signed-decimal form.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.EncryptedBlob) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n"); 
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("asymAlgorithm = ");
         if (this.getAsymAlgorithm() == null) {
            objString.append("null");
         } else {
            // The "" + concatenation calls KeyParams.toString; the null case is handled just
            // above, so this branch always has an object.
            objString.append(StringUtil.indent("" + this.getAsymAlgorithm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("symAlgorithm = ");
         if (this.getSymAlgorithm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSymAlgorithm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("asymBlob = ");
         if (this.getAsymBlob() == null) {
            objString.append("null");
         } else {
            objString.append("(BYTE) [\n");
            for (int i = 0; i < this.getAsymBlob().length; i++) {
               objString.append("      ").append(this.getAsymBlob()[i]);
               if (i < this.getAsymBlob().length - 1) {
                  objString.append(",");
               }
               objString.append("\n"); 
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("symBlob = ");
         if (this.getSymBlob() == null) {
            objString.append("null");
         } else {
            objString.append("(BYTE) [\n");
            for (int i = 0; i < this.getSymBlob().length; i++) {
               objString.append("      ").append(this.getSymBlob()[i]);
               if (i < this.getSymBlob().length - 1) {
                  objString.append(",");
               }
               objString.append("\n"); 
            }
            objString.append("   ").append("]");
         }
         // symBlob closes the object, so its line carries no trailing comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
