package com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

/**
 * Holds no state. It only serves as the enclosing name for UpdateFailureImpl.
 */
@SuppressWarnings("all")
public class AnswerFileUpdateFailedImpl {

	/**
	 * Static, so instances need no outer AnswerFileUpdateFailedImpl. Either field may be null,
	 * since neither the constructor nor the setters check it.
	 */
	@SuppressWarnings("all")
	public static class UpdateFailureImpl extends AnswerFileUpdateFailed.UpdateFailure {

	    private static final long serialVersionUID = 1L;
		private ProfilePropertyPath userInputPath;
		private LocalizableMessage errMsg;
		
		public UpdateFailureImpl() {
		}
	
		public UpdateFailureImpl(ProfilePropertyPath userInputPath, LocalizableMessage errMsg) {
			this.userInputPath = userInputPath;
			this.errMsg = errMsg;
		}
	
		@Override
	    public ProfilePropertyPath getUserInputPath() {
			return this.userInputPath;
		}
	
		@Override
	    public void setUserInputPath(ProfilePropertyPath userInputPath) {
			this.userInputPath = userInputPath;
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
	        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.fault.AnswerFileUpdateFailedImpl.UpdateFailureImpl");
	        buffer.append(":\n");
	
	        buffer.append("userInputPath");
	        buffer.append(" = ");
	        // Only the class name and hex hashCode are printed, so the path and message content
	        // never appear here. A hashCode of -1 prints as ffffffff, because Integer.toHexString
	        // treats it as unsigned.
	        if (this.userInputPath == null) {
	            buffer.append("null");
	        } else {
	            buffer.append(this.userInputPath.getClass().getName());
	            buffer.append("@");
	            buffer.append(Integer.toHexString(this.userInputPath.hashCode()));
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
	
	        buffer.append("\ninherited from ");
	        buffer.append(super.toString());
	
	        return buffer.toString();
	    }
	}
	
}
