package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;

/**
 * Has no fields of its own. Its toString prints the header and a blank line, then defers to
 * DynamicDataImpl.
 */
public class DasHostInfoImpl extends DasHostInfo {

	private static final long serialVersionUID = 1L;

	public String toString() {
		StringBuilder sb = new StringBuilder(0);
		sb.append(
				"com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasHostInfoImpl")
				.append(":\n");
		sb.append("\n");
		sb.append("inherited from ").append(super.toString());
		return sb.toString();
	}
}
