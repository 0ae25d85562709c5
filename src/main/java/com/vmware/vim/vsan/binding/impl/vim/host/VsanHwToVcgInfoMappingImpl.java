/*
 * Pairs one hardware device identity with an int id, as a mutable data object. toString prints the
 * dynamic type and dynamic properties, the nested device identity through its own toString
 * indented by StringUtil.indent, and then the int.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHwDeviceId;
import com.vmware.vim.vsan.binding.vim.host.VsanHwToVcgInfoMapping;

public class VsanHwToVcgInfoMappingImpl
   extends DynamicDataImpl implements VsanHwToVcgInfoMapping {
	private static final long serialVersionUID = 1L;
	/**
	 * Held by reference, so changes made through the referenced object show up when this mapping
	 * is printed or read.
	 */
	private VsanHostHwDeviceId vsanHostHwDeviceId;
	/**
	 * A primitive int, so it cannot be null. An object built with the no-arg constructor reports 0
	 * until setVcgId runs, and toString then prints 0, the same as an explicit 0.
	 */
	private int vcgId;

	public VsanHwToVcgInfoMappingImpl() {
		// DO NOT ADD CUSTOM LOGIC HERE
	}

	/**
    Constructor for full initialization
   */
	public VsanHwToVcgInfoMappingImpl(VsanHostHwDeviceId vsanHostHwDeviceId,
			int vcgId) {
		this.vsanHostHwDeviceId = vsanHostHwDeviceId;
		this.vcgId = vcgId;
	}


	public VsanHostHwDeviceId getVsanHostHwDeviceId() { return vsanHostHwDeviceId; }
	public void setVsanHostHwDeviceId( VsanHostHwDeviceId vsanHostHwDeviceId) { this.vsanHostHwDeviceId = vsanHostHwDeviceId; }

	public int getVcgId() { return vcgId; }
	public void setVcgId( int vcgId) { this.vcgId = vcgId; }
	public String toString() {
		StringBuilder objString = new StringBuilder(160);
		objString.append("(vim.host.VsanHwToVcgInfoMapping) {\n");
		objString.append("   ");
		objString.append("dynamicType = ");
		objString.append(getDynamicType());
		objString.append(",\n");
		objString.append("   ");
		objString.append("dynamicProperty = ");
		if ( getDynamicProperty() == null)  {
			objString.append("null");
		} else {
			objString.append("(evdatix.DynamicProperty) [\n");
			for(int i=0; i < getDynamicProperty().length; ++i) {
				objString.append("      ");
				objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
				if(i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ");
			objString.append("]");
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("vsanHostHwDeviceId = ");
		// A null device identity prints as null; otherwise its multi-line text is indented before
		// being appended.
		if ( getVsanHostHwDeviceId() == null)  {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getVsanHostHwDeviceId(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("vcgId = ");
		objString.append(getVcgId());
		objString.append("\n}");
		return objString.toString();
	}
}
