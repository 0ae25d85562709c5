package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasData;

/**
 * Has no fields of its own and serves as the common base for the summary and details types.
 */
public class DasDataImpl extends DasData {
	private static final long serialVersionUID = 1L;

	public String toString() {
		// A capacity of 0 is valid; the builder grows on the first append.
		StringBuilder sb = new StringBuilder(0);
		sb.append(
				"com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasDataImpl")
				.append(":\n");
		sb.append("\n");
		sb.append("inherited from ").append(super.toString());
		return sb.toString();
	}
}
