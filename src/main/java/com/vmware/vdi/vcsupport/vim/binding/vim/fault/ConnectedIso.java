package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualCdrom;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ConnectedIso")
@propertyOrder({ "cdrom", "filename", })
public class ConnectedIso extends OvfExport {
	private static final long serialVersionUID = 1L;
	@versionClass(version5.class)
	private VirtualCdrom cdrom;
	@versionClass(version5.class)
	private String filename;

	public ConnectedIso() {
	}

	// Arguments follow @propertyOrder: cdrom first, then filename.
	public ConnectedIso(VirtualCdrom cdrom, String filename) {
		this.cdrom = cdrom;
		this.filename = filename;
	}

	@versionClass(version5.class)
	public VirtualCdrom getCdrom() {
		return this.cdrom;
	}

	@versionClass(version5.class)
	public void setCdrom(VirtualCdrom cdrom) {
		this.cdrom = cdrom;
	}

	@versionClass(version5.class)
	public String getFilename() {
		return this.filename;
	}

	@versionClass(version5.class)
	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder(80);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ConnectedIso").append(":\n");
		// cdrom is printed as its class name and hex hashCode, not expanded, so each field stays
		// on one line.
		buf.append("cdrom = ");
		// Without this check, cdrom.getClass() would throw a NullPointerException when cdrom is
		// unset.
		if (this.cdrom == null) {
		    buf.append("null");
		} else {
			buf.append(this.cdrom.getClass().getName()).append("@")
			        .append(Integer.toHexString(this.cdrom.hashCode()));
		}
		buf.append(",\n");
		buf.append("filename = ").append(this.filename).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
