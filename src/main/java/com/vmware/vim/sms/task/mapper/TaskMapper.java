/*
 * Declares one operation taking a TaskStatus and VasaTaskSpec list, which may throw
 * InvalidTaskSpecException.
 */
package com.vmware.vim.sms.task.mapper;

import com.vmware.vim.sms.fault.InvalidTaskSpecException;

import java.util.List;

public interface TaskMapper {

   void execute(TaskStatus taskStatus,
                List<VasaTaskSpec> vasaTaskSpec) throws InvalidTaskSpecException;
   
}
