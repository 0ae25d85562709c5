/*
 * Extends CloneBaseContext with the CloneSpec that drives a clone, plus optional names and a
 * vAppClone flag. Only spec lacks @optional; the sanitized name, temporary snapshot name,
 * checkpoint file name and vAppClone may all be null. Its propertyOrder lists only these five
 * properties, because CloneBaseContext declares its own order for the inherited ones.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version11;

@wsdlName("VpxVmprovCloneContext")
@data
@propertyOrder({"spec", "sanitizedName", "tempSnapshotName", "checkpointFileName","vAppClone"})
@versionClass(version11.class)
public interface CloneContext extends CloneBaseContext {
	@versionClass(version11.class)
	public CloneSpec getSpec();

	@versionClass(version11.class)
	public void setSpec( CloneSpec spec );

	@versionClass(version11.class) @optional
	public String getSanitizedName();

	@versionClass(version11.class) @optional
	public void setSanitizedName( String sanitizedName );

	@versionClass(version11.class) @optional
	public String getTempSnapshotName();

	@versionClass(version11.class) @optional
	public void setTempSnapshotName( String tempSnapshotName );

	@versionClass(version11.class) @optional
	public String getCheckpointFileName();

	@versionClass(version11.class) @optional
	public void setCheckpointFileName( String checkpointFileName );

	// Deprecated reader; setVAppClone is the only setter, and getVAppClone is the reader that is
	// not deprecated.
	@versionClass(version11.class) @optional @Deprecated
	public Boolean isVAppClone();

	@versionClass(version11.class) @optional
	public Boolean getVAppClone();

	@versionClass(version11.class) @optional
	public void setVAppClone( Boolean vAppClone );
}
