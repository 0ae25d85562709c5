package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IntegrityReport;
import com.vmware.vim.binding.vim.host.SignatureInfo;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;

/**
 * Data object holding one quote; the no-arg constructor leaves quoteData null, and toString prints
 * that as "null".
 */
public class IntegrityReportImpl extends IntegrityReport {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private QuoteData quoteData;

    public IntegrityReportImpl() {
    }

    public IntegrityReportImpl(QuoteData quoteData) {
        this.quoteData = quoteData;
    }
    
    public QuoteData getQuoteData() {
        return quoteData;
    }
    
    public void setQuoteData(QuoteData quoteData) {
        this.quoteData = quoteData;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append(IntegrityReportImpl.class.getName());
        sb.append(":\n");
        sb.append("quoteData = ");
        // The nested quote is shown only by class name and hex hash code, so its own toString is
        // not called and its fields do not appear in this output.
        if (quoteData == null) {
            sb.append("null");
        } else {
            sb.append(quoteData.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(quoteData.hashCode()));
        }
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Groups the PCR digests, the quote info and the TPM signature; all three stay null after the
     * no-arg constructor.
     */
    public static class QuoteDataImpl extends QuoteData {
        private static final long serialVersionUID = 1L;

        private TpmDigestInfo[] pcrValues;
        
        private QuoteInfo quoteInfo;
        
        private SignatureInfo tpmSignature;
    
        public QuoteDataImpl() {
        }
    
        /**
         * The array is stored as passed, not copied, so later writes by the caller show through
         * getPcrValues.
         */
        public QuoteDataImpl(TpmDigestInfo[] pcrValues, QuoteInfo quoteInfo, SignatureInfo tpmSignature) {
            this.pcrValues = pcrValues;
               this.quoteInfo = quoteInfo;
            this.tpmSignature = tpmSignature;
        }
        
        public TpmDigestInfo[] getPcrValues() {
            return pcrValues;
        }
        
        public void setPcrValues(TpmDigestInfo[] pcrValues) {
            this.pcrValues = pcrValues;
        }
        
        public QuoteInfo getQuoteInfo() {
            return quoteInfo;
        }
        
        public void setQuoteInfo(QuoteInfo quoteInfo) {
            this.quoteInfo = quoteInfo;
        }
        
        public SignatureInfo getTpmSignature() {
            return tpmSignature;
        }
        
        public void setTpmSignature(SignatureInfo tpmSignature) {
            this.tpmSignature = tpmSignature;
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder(120);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IntegrityReportImpl.QuoteDataImpl");
            sb.append(":\n");
            sb.append("pcrValues = ");
            // An array appended as an object prints its JVM type name and hash code, not its
            // elements; null prints "null".
            sb.append(pcrValues);
            sb.append(",\n");
            sb.append("quoteInfo = ");
            if (quoteInfo == null) {
                sb.append("null");
            } else {
                sb.append(quoteInfo.getClass().getName());
                sb.append("@");
                sb.append(Integer.toHexString(quoteInfo.hashCode()));
            }
            sb.append(",\n");
            sb.append("tpmSignature = ");
            if (tpmSignature == null) {
                sb.append("null");
            } else {
                sb.append(tpmSignature.getClass().getName());
                sb.append("@");
                sb.append(Integer.toHexString(tpmSignature.hashCode()));
            }
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }

    /**
     * After the no-arg constructor the version bytes are 0, and the fixed string and both byte
     * arrays are null.
     */
    public static class QuoteInfoImpl extends QuoteInfo {
        private static final long serialVersionUID = 1L;

        /**
         * Java bytes are signed, so values from 128 to 255 read back negative; 0x80 is returned as
         * -128.
         */
        private byte versionMajor;
        
        private byte versionMinor;
        
        private byte versionRevMajor;
        
        private byte versionRevMinor;
        
        private String fixed;
        
        private byte[] digestValue;
        
        private byte[] externalData;
    
        public QuoteInfoImpl() {
        }
    
        public QuoteInfoImpl(byte versionMajor, byte versionMinor, byte versionRevMajor, byte versionRevMinor, String fixed, byte[] digestValue, byte[] externalData) {
            this.versionMajor = versionMajor;
               this.versionMinor = versionMinor;
               this.versionRevMajor = versionRevMajor;
               this.versionRevMinor = versionRevMinor;
               this.fixed = fixed;
               // Both arrays are kept by reference; the getters return that same array, so changes
               // through either side are shared.
               this.digestValue = digestValue;
            this.externalData = externalData;
        }
        
        public byte getVersionMajor() {
            return versionMajor;
        }
        
        public void setVersionMajor(byte versionMajor) {
            this.versionMajor = versionMajor;
        }
        
        public byte getVersionMinor() {
            return versionMinor;
        }
        
        public void setVersionMinor(byte versionMinor) {
            this.versionMinor = versionMinor;
        }
        
        public byte getVersionRevMajor() {
            return versionRevMajor;
        }
        
        public void setVersionRevMajor(byte versionRevMajor) {
            this.versionRevMajor = versionRevMajor;
        }
        
        public byte getVersionRevMinor() {
            return versionRevMinor;
        }
        
        public void setVersionRevMinor(byte versionRevMinor) {
            this.versionRevMinor = versionRevMinor;
        }
        
        public String getFixed() {
            return fixed;
        }
        
        public void setFixed(String fixed) {
            this.fixed = fixed;
        }
        
        public byte[] getDigestValue() {
            return digestValue;
        }
        
        public void setDigestValue(byte[] digestValue) {
            this.digestValue = digestValue;
        }
        
        public byte[] getExternalData() {
            return externalData;
        }
        
        public void setExternalData(byte[] externalData) {
            this.externalData = externalData;
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder(280);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IntegrityReportImpl.QuoteInfoImpl");
            sb.append(":\n");
            sb.append("versionMajor = ");
            // Appends the signed decimal value: a byte holding 0xFF prints as -1.
            sb.append(versionMajor);
            sb.append(",\n");
            sb.append("versionMinor = ");
            sb.append(versionMinor);
            sb.append(",\n");
            sb.append("versionRevMajor = ");
            sb.append(versionRevMajor);
            sb.append(",\n");
            sb.append("versionRevMinor = ");
            sb.append(versionRevMinor);
            sb.append(",\n");
            sb.append("fixed = ");
            sb.append(fixed);
            sb.append(",\n");
            sb.append("digestValue = ");
            // Both byte arrays print as type and hash code, not as hex content, so two equal
            // digests can show different text.
            sb.append(digestValue);
            sb.append(",\n");
            sb.append("externalData = ");
            sb.append(externalData);
            sb.append("\ninherited from ");
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
