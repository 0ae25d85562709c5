package com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault;

@SuppressWarnings("all")
public class MultipleCertificatesVerifyFaultImpl {

	@SuppressWarnings("all")
	public static class ThumbprintDataImpl extends MultipleCertificatesVerifyFault.ThumbprintData {

	    private static final long serialVersionUID = 1L;
		/**
		 * Primitive, so it reads 0 after the no-arg constructor and can never be null. No range
		 * check is applied.
		 */
		private int port;
		private String thumbprint;
		
		public ThumbprintDataImpl() {
		}
	
		/**
		 * The thumbprint string is stored exactly as passed, null included.
		 */
		public ThumbprintDataImpl(int port, String thumbprint) {
			this.port = port;
			this.thumbprint = thumbprint;
		}
	
		@Override
	    public int getPort() {
			return this.port;
		}
	
		@Override
	    public void setPort(int port) {
			this.port = port;
		}
	
		@Override
	    public String getThumbprint() {
			return this.thumbprint;
		}
	
		@Override
	    public void setThumbprint(String thumbprint) {
			this.thumbprint = thumbprint;
		}
	
		@Override
	    public String toString() {
	        final StringBuilder buffer = new StringBuilder(80);
	        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault.MultipleCertificatesVerifyFaultImpl.ThumbprintDataImpl");
	        buffer.append(":\n");
	
	        buffer.append("port");
	        buffer.append(" = ");
	        // Appended as a decimal int, so port 443 shows as "port = 443".
	        buffer.append(this.port);
	        buffer.append(",\n");
	
	        buffer.append("thumbprint");
	        buffer.append(" = ");
	        buffer.append(this.thumbprint);
	
	        buffer.append("\ninherited from ");
	        buffer.append(super.toString());
	
	        return buffer.toString();
	    }
	}
	
}
