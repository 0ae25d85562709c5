package com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vdi.vcsupport.vim.binding.vim.fault.DatacenterMismatch;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * No fields. It exists only to enclose ArgumentImpl.
 */
@SuppressWarnings("all")
public class DatacenterMismatchImpl {

	@SuppressWarnings("all")
	public static class ArgumentImpl extends DynamicDataImpl implements DatacenterMismatch.Argument {

	    private static final long serialVersionUID = 1L;
		private ManagedObjectReference entity;
		private ManagedObjectReference inputDatacenter;
		
		public ArgumentImpl() {
		}
	
		/**
		 * Either reference may be null, and both are stored as given with no check that they
		 * relate to each other.
		 */
		public ArgumentImpl(ManagedObjectReference entity, ManagedObjectReference inputDatacenter) {
			this.entity = entity;
			this.inputDatacenter = inputDatacenter;
		}
	
		@Override
	    public ManagedObjectReference getEntity() {
			return this.entity;
		}
	
		@Override
	    public void setEntity(ManagedObjectReference entity) {
			this.entity = entity;
		}
	
		@Override
	    public ManagedObjectReference getInputDatacenter() {
			return this.inputDatacenter;
		}
	
		@Override
	    public void setInputDatacenter(ManagedObjectReference inputDatacenter) {
			this.inputDatacenter = inputDatacenter;
		}
	
		@Override
	    public String toString() {
	        final StringBuilder buffer = new StringBuilder(80);
	        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault.DatacenterMismatchImpl.ArgumentImpl");
	        buffer.append(":\n");
	
	        buffer.append("entity");
	        buffer.append(" = ");
	        // Printed as class name@hex hash rather than through its own toString. For example, a
	        // hashCode of 255 shows as "@ff".
	        if (this.entity == null) {
	            buffer.append("null");
	        } else {
	            buffer.append(this.entity.getClass().getName());
	            buffer.append("@");
	            buffer.append(Integer.toHexString(this.entity.hashCode()));
	        }
	        // This separator sits between the two fields. The last field has none because
	        // "inherited from" follows it.
	        buffer.append(",\n");
	
	        buffer.append("inputDatacenter");
	        buffer.append(" = ");
	        if (this.inputDatacenter == null) {
	            buffer.append("null");
	        } else {
	            buffer.append(this.inputDatacenter.getClass().getName());
	            buffer.append("@");
	            buffer.append(Integer.toHexString(this.inputDatacenter.hashCode()));
	        }
	
	        buffer.append("\ninherited from ");
	        buffer.append(super.toString());
	
	        return buffer.toString();
	    }
	}
	
}
