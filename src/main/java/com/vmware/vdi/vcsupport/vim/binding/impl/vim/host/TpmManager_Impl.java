package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmManager;

/**
 * Holds no state; it only groups the two static nested classes.
 */
public class TpmManager_Impl {

	public static class EncryptedBlobImpl extends TpmManager.EncryptedBlob {
		private static final long serialVersionUID = 1L;

		public EncryptedBlobImpl() {
		}

		/**
		 * All four values are stored by reference. The byte arrays are not copied, so the caller
		 * shares them with this object.
		 */
		public EncryptedBlobImpl(TpmManager.KeyParams asymAlgorithm,
				TpmManager.KeyParams symAlgorithm, byte[] asymBlob, byte[] symBlob) {
			super();
			this.asymAlgorithm = asymAlgorithm;
			this.symAlgorithm = symAlgorithm;
			this.asymBlob = asymBlob;
			this.symBlob = symBlob;
		}

		public TpmManager.KeyParams getAsymAlgorithm() {
			return asymAlgorithm;
		}

		public void setAsymAlgorithm(TpmManager.KeyParams asymAlgorithm) {
			this.asymAlgorithm = asymAlgorithm;
		}

		private TpmManager.KeyParams asymAlgorithm;

		public TpmManager.KeyParams getSymAlgorithm() {
			return symAlgorithm;
		}

		public void setSymAlgorithm(TpmManager.KeyParams symAlgorithm) {
			this.symAlgorithm = symAlgorithm;
		}

		private TpmManager.KeyParams symAlgorithm;

		public byte[] getAsymBlob() {
			return asymBlob;
		}

		public void setAsymBlob(byte[] asymBlob) {
			this.asymBlob = asymBlob;
		}

		private byte[] asymBlob;

		public byte[] getSymBlob() {
			return symBlob;
		}

		public void setSymBlob(byte[] symBlob) {
			this.symBlob = symBlob;
		}

		private byte[] symBlob;

		@Override
		public String toString() {
			StringBuilder sb;
			sb = new StringBuilder(160);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.TpmManager_Impl.EncryptedBlobImpl"); sb.append(":\n");
			// Each algorithm is shown by class and hex hashCode, not by its own fields.
			sb.append("asymAlgorithm = "); if(asymAlgorithm == null) { sb.append("null"); } else { sb.append(asymAlgorithm.getClass().getName()); sb.append("@"); sb.append(Integer.toHexString(asymAlgorithm.hashCode())); }; sb.append(",\n");
			sb.append("symAlgorithm = "); if(symAlgorithm == null) { sb.append("null"); } else { sb.append(symAlgorithm.getClass().getName()); sb.append("@"); sb.append(Integer.toHexString(symAlgorithm.hashCode())); }; sb.append(",\n");
			// Byte arrays print as type and identity hash, so blob bytes never appear in this
			// text.
			sb.append("asymBlob = "); sb.append(asymBlob); sb.append(",\n");
			sb.append("symBlob = "); sb.append(symBlob); 
			sb.append("\ninherited from "); sb.append(super.toString());
			return sb.toString();
		}

	}

	/**
	 * Key parameters held as three ints plus raw bytes. The no-argument constructor leaves the
	 * ints at 0 and params null.
	 */
	public static class KeyParamsImpl extends TpmManager.KeyParams {
		private static final long serialVersionUID = 1L;

		public KeyParamsImpl() {
		}

		public KeyParamsImpl(int algorithmID, int encScheme, int sigScheme,
				byte[] params) {
			super();
			this.algorithmID = algorithmID;
			this.encScheme = encScheme;
			this.sigScheme = sigScheme;
			this.params = params;
		}

		public int getAlgorithmID() {
			return algorithmID;
		}

		public void setAlgorithmID(int algorithmID) {
			this.algorithmID = algorithmID;
		}

		private int algorithmID;

		public int getEncScheme() {
			return encScheme;
		}

		public void setEncScheme(int encScheme) {
			this.encScheme = encScheme;
		}

		private int encScheme;

		public int getSigScheme() {
			return sigScheme;
		}

		public void setSigScheme(int sigScheme) {
			this.sigScheme = sigScheme;
		}

		private int sigScheme;

		public byte[] getParams() {
			return params;
		}

		public void setParams(byte[] params) {
			this.params = params;
		}

		private byte[] params;

		@Override
		public String toString() {
			StringBuilder sb;
			sb = new StringBuilder(160);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.TpmManager_Impl.KeyParamsImpl"); sb.append(":\n");
			sb.append("algorithmID = "); sb.append(algorithmID); sb.append(",\n");
			sb.append("encScheme = "); sb.append(encScheme); sb.append(",\n");
			sb.append("sigScheme = "); sb.append(sigScheme); sb.append(",\n");
			// As with the blobs, only the array's type and identity hash are printed.
			sb.append("params = "); sb.append(params); 
			sb.append("\ninherited from "); sb.append(super.toString());
			return sb.toString();
		}

	}
}
