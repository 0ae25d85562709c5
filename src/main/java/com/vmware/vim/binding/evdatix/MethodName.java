/*
 * Declares a serializable method identifier that exposes a name and a type name.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

import java.io.Serializable;

@versionClass(version0.class)
public interface MethodName extends Serializable {
      
   String getName();
   
   TypeName getTypeName();
}
