package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmManager;

/**
 * Holds only the nested EncryptedBlobImpl and KeyParamsImpl types. An instance of this outer class
 * has no state.
 */
public class TpmManager_Impl {

    public
    TpmManager_Impl()
    {
    }

    /**
     * Both KeyParams references and both blobs are stored without checks, so any of them may be
     * null.
     */
    public
    static
    class EncryptedBlobImpl
        extends TpmManager.EncryptedBlob
    {

        /**
         * Changing this value makes previously serialized EncryptedBlobImpl instances fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * @see TpmManager.EncryptedBlob#getAsymAlgorithm
         */
        private TpmManager.KeyParams asymAlgorithm;

        /**
         * @see TpmManager.EncryptedBlob#getSymAlgorithm
         */
        private TpmManager.KeyParams symAlgorithm;

        /**
         * @see TpmManager.EncryptedBlob#getAsymBlob
         */
        private byte[] asymBlob;

        /**
         * @see TpmManager.EncryptedBlob#getSymBlob
         */
        private byte[] symBlob;

        public
        EncryptedBlobImpl()
        {
        }

        /**
         * The arrays are kept by reference, not copied. Later writes to asymBlob or symBlob by the
         * caller show through getAsymBlob and getSymBlob.
         */
        public
        EncryptedBlobImpl(
                final TpmManager.KeyParams asymAlgorithm,
                final TpmManager.KeyParams symAlgorithm,
                final byte[]               asymBlob,
                final byte[]               symBlob
        )
        {
            this.asymAlgorithm = asymAlgorithm;
            this.symAlgorithm  = symAlgorithm;
            this.asymBlob      = asymBlob;
            this.symBlob       = symBlob;
        }

        @Override
        public TpmManager.KeyParams
        getAsymAlgorithm()
        {
            return this.asymAlgorithm;
        }

        @Override
        public void
        setAsymAlgorithm(
                final TpmManager.KeyParams asymAlgorithm
        )
        {
            this.asymAlgorithm = asymAlgorithm;
        }

        @Override
        public TpmManager.KeyParams
        getSymAlgorithm()
        {
            return this.symAlgorithm;
        }

        @Override
        public void
        setSymAlgorithm(
                final TpmManager.KeyParams symAlgorithm
        )
        {
            this.symAlgorithm = symAlgorithm;
        }

        @Override
        public byte[]
        getAsymBlob()
        {
            // Returns the stored array itself, so a caller that edits it also edits this object.
            return this.asymBlob;
        }

        @Override
        public void
        setAsymBlob(
                final byte[] asymBlob
        )
        {
            this.asymBlob = asymBlob;
        }

        @Override
        public byte[]
        getSymBlob()
        {
            return this.symBlob;
        }

        @Override
        public void
        setSymBlob(
                final byte[] symBlob
        )
        {
            this.symBlob = symBlob;
        }

        @Override
        public String
        toString()
        {
            // 160 is only an initial capacity, and the builder grows as needed.
            final StringBuilder result = new StringBuilder(160);
            result.append("com.vmware.vim.binding.impl.vim.host.TpmManager_Impl.EncryptedBlobImpl");
            result.append(":\n");

            result.append("asymAlgorithm");
            result.append(" = ");
            if (this.asymAlgorithm == null) {
                result.append("null");
            } else {
                result.append(this.asymAlgorithm.getClass().getName());
                result.append('@');
                result.append(Integer.toHexString(this.asymAlgorithm.hashCode()));
            }
            result.append(",\n");

            result.append("symAlgorithm");
            result.append(" = ");
            if (this.symAlgorithm == null) {
                result.append("null");
            } else {
                result.append(this.symAlgorithm.getClass().getName());
                result.append('@');
                result.append(Integer.toHexString(this.symAlgorithm.hashCode()));
            }
            result.append(",\n");

            result.append("asymBlob");
            result.append(" = ");
            // A byte array appends as "[B@" followed by its identity hash in hex, never its bytes.
            // A null array appends "null".
            result.append(this.asymBlob);
            result.append(",\n");

            result.append("symBlob");
            result.append(" = ");
            result.append(this.symBlob);
            // symBlob is the last field, so no ",\n" comes before the inherited part.
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }

    /**
     * Holds the three int codes and params as given. The values aren't checked against any range.
     */
    public
    static
    class KeyParamsImpl
        extends TpmManager.KeyParams
    {

        private static final long serialVersionUID = 1L;

        /**
         * @see TpmManager.KeyParams#getAlgorithmID
         */
        private int algorithmID;

        /**
         * @see TpmManager.KeyParams#getEncScheme
         */
        private int encScheme;

        /**
         * @see TpmManager.KeyParams#getSigScheme
         */
        private int sigScheme;

        /**
         * @see TpmManager.KeyParams#getParams
         */
        private byte[] params;

        /**
         * Leaves all three codes at 0 and params null.
         */
        public
        KeyParamsImpl()
        {
        }

        /**
         * params is stored by reference, so the caller's later changes to that array show through
         * getParams.
         */
        public
        KeyParamsImpl(
                final int    algorithmID,
                final int    encScheme,
                final int    sigScheme,
                final byte[] params
        )
        {
            this.algorithmID = algorithmID;
            this.encScheme   = encScheme;
            this.sigScheme   = sigScheme;
            this.params      = params;
        }

        @Override
        public int
        getAlgorithmID()
        {
            return this.algorithmID;
        }

        @Override
        public void
        setAlgorithmID(
                final int algorithmID
        )
        {
            this.algorithmID = algorithmID;
        }

        @Override
        public int
        getEncScheme()
        {
            return this.encScheme;
        }

        @Override
        public void
        setEncScheme(
                final int encScheme
        )
        {
            this.encScheme = encScheme;
        }

        @Override
        public int
        getSigScheme()
        {
            return this.sigScheme;
        }

        @Override
        public void
        setSigScheme(
                final int sigScheme
        )
        {
            this.sigScheme = sigScheme;
        }

        @Override
        public byte[]
        getParams()
        {
            return this.params;
        }

        @Override
        public void
        setParams(
                final byte[] params
        )
        {
            this.params = params;
        }

        @Override
        public String
        toString()
        {
            final StringBuilder result = new StringBuilder(160);
            result.append("com.vmware.vim.binding.impl.vim.host.TpmManager_Impl.KeyParamsImpl");
            result.append(":\n");

            result.append("algorithmID");
            result.append(" = ");
            result.append(this.algorithmID);
            result.append(",\n");

            result.append("encScheme");
            result.append(" = ");
            result.append(this.encScheme);
            result.append(",\n");

            result.append("sigScheme");
            result.append(" = ");
            result.append(this.sigScheme);
            result.append(",\n");

            result.append("params");
            result.append(" = ");
            // Prints the array's type and identity hash, not the params bytes.
            result.append(this.params);
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }

}
