/*
 * Declares a serializable type identifier that exposes only a name.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

import java.io.Serializable;

@versionClass(version0.class)
public interface TypeName extends Serializable {
    String getName();
}
