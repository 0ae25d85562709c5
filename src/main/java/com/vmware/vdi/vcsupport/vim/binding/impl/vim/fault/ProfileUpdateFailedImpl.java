package com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vdi.vcsupport.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Holds no state. It only serves as the enclosing name for UpdateFailureImpl.
 */
@SuppressWarnings("all")
public class ProfileUpdateFailedImpl {

	@SuppressWarnings("all")
	public static class UpdateFailureImpl extends DynamicDataImpl implements ProfileUpdateFailed.UpdateFailure {

	    private static final long serialVersionUID = 1L;
		private ProfilePropertyPath profilePath;
		private LocalizableMessage errMsg;
		
		public UpdateFailureImpl() {
		}
	
		/**
		 * Same shape as AnswerFileUpdateFailedImpl.UpdateFailureImpl except the first field is
		 * profilePath. Both arguments may be null.
		 */
		public UpdateFailureImpl(ProfilePropertyPath profilePath, LocalizableMessage errMsg) {
			this.profilePath = profilePath;
			this.errMsg = errMsg;
		}
	
		@Override
	    public ProfilePropertyPath getProfilePath() {
			return this.profilePath;
		}
	
		@Override
	    public void setProfilePath(ProfilePropertyPath profilePath) {
			this.profilePath = profilePath;
		}
	
		@Override
	    public LocalizableMessage getErrMsg() {
			return this.errMsg;
		}
	
		@Override
	    public void setErrMsg(LocalizableMessage errMsg) {
			this.errMsg = errMsg;
		}
	
		@Override
	    public String toString() {
	        final StringBuilder buffer = new StringBuilder(80);
	        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault.ProfileUpdateFailedImpl.UpdateFailureImpl");
	        buffer.append(":\n");
	
	        buffer.append("profilePath");
	        buffer.append(" = ");
	        // Printed as class name@hex hash, so a null path shows "null" and a non-null one never
	        // shows its own text.
	        if (this.profilePath == null) {
	            buffer.append("null");
	        } else {
	            buffer.append(this.profilePath.getClass().getName());
	            buffer.append("@");
	            buffer.append(Integer.toHexString(this.profilePath.hashCode()));
	        }
	        buffer.append(",\n");
	
	        buffer.append("errMsg");
	        buffer.append(" = ");
	        if (this.errMsg == null) {
	            buffer.append("null");
	        } else {
	            buffer.append(this.errMsg.getClass().getName());
	            buffer.append("@");
	            buffer.append(Integer.toHexString(this.errMsg.hashCode()));
	        }
	
	        // Superclass output is appended after both fields, so it always ends the string.
	        buffer.append("\ninherited from ");
	        buffer.append(super.toString());
	
	        return buffer.toString();
	    }
	}
	
}
