package com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vdi.vcsupport.vim.binding.vim.fault.DvsOperationBulkFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * No fields. It exists only to enclose FaultOnHostImpl.
 */
@SuppressWarnings("all")
public class DvsOperationBulkFaultImpl {

	@SuppressWarnings("all")
	public static class FaultOnHostImpl extends DynamicDataImpl implements DvsOperationBulkFault.FaultOnHost {

	    private static final long serialVersionUID = 1L;
		private ManagedObjectReference host;
		/**
		 * Holds any Exception, checked or unchecked. It is kept as data and is never thrown by
		 * this class.
		 */
		private Exception fault;
		
		public FaultOnHostImpl() {
		}
	
		public FaultOnHostImpl(ManagedObjectReference host, Exception fault) {
			this.host = host;
			this.fault = fault;
		}
	
		@Override
	    public ManagedObjectReference getHost() {
			return this.host;
		}
	
		@Override
	    public void setHost(ManagedObjectReference host) {
			this.host = host;
		}
	
		@Override
	    public Exception getFault() {
			return this.fault;
		}
	
		@Override
	    public void setFault(Exception fault) {
			this.fault = fault;
		}
	
		@Override
	    public String toString() {
	        final StringBuilder buffer = new StringBuilder(80);
	        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault.DvsOperationBulkFaultImpl.FaultOnHostImpl");
	        buffer.append(":\n");
	
	        buffer.append("host");
	        buffer.append(" = ");
	        if (this.host == null) {
	            buffer.append("null");
	        } else {
	            buffer.append(this.host.getClass().getName());
	            buffer.append("@");
	            buffer.append(Integer.toHexString(this.host.hashCode()));
	        }
	        buffer.append(",\n");
	
	        buffer.append("fault");
	        buffer.append(" = ");
	        if (this.fault == null) {
	            buffer.append("null");
	        } else {
	            buffer.append(this.fault.getClass().getName());
	            buffer.append("@");
	            buffer.append(Integer.toHexString(this.fault.hashCode()));
	        }
	
	        buffer.append("\ninherited from ");
	        buffer.append(super.toString());
	
	        return buffer.toString();
	    }
	}
	
}
