/*
 * Identifies one hardware device by a PCI id, a product id string and a disk capacity, as a
 * mutable data object filled by the full constructor or the setters. toString prints the dynamic
 * type and dynamic properties, then the three fields. The nested pciId is rendered through its own
 * toString and passed through StringUtil.indent before being appended.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.DevicePciId;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHwDeviceId;

public class VsanHostHwDeviceIdImpl
   extends DynamicDataImpl implements VsanHostHwDeviceId {
	private static final long serialVersionUID = 1L;
	private DevicePciId pciId;
	private String productId;
	/**
	 * A wrapped Long, so the capacity may be absent. Nothing here checks its sign or states a
	 * unit.
	 */
	private Long diskCapacity;

	public VsanHostHwDeviceIdImpl() {
		// DO NOT ADD CUSTOM LOGIC HERE
	}

	/**
    Constructor for full initialization
   */
	public VsanHostHwDeviceIdImpl(DevicePciId pciId,
			String productId,
			Long diskCapacity) {
		this.pciId = pciId;
		this.productId = productId;
		this.diskCapacity = diskCapacity;
	}


	public DevicePciId getPciId() { return pciId; }
	public void setPciId( DevicePciId pciId) { this.pciId = pciId; }

	public String getProductId() { return productId; }
	public void setProductId( String productId) { this.productId = productId; }

	public Long getDiskCapacity() { return diskCapacity; }
	public void setDiskCapacity( Long diskCapacity) { this.diskCapacity = diskCapacity; }
	public String toString() {
		// 200 is only the starting capacity; the builder grows past it when the output is longer.
		StringBuilder objString = new StringBuilder(200);
		objString.append("(vim.host.VsanHostHwDeviceId) {\n");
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
		objString.append("pciId = ");
		// A null pciId prints as null without calling StringUtil.indent. Otherwise the nested text
		// is indented with the false flag, unlike the dynamic property entries, which use true.
		if ( getPciId() == null)  {
			objString.append("null");
		} else {
			objString.append(StringUtil.indent("" + getPciId(), false));
		}
		objString.append(",\n");
		objString.append("   ");
		objString.append("productId = ");
		objString.append(getProductId());
		objString.append(",\n");
		objString.append("   ");
		objString.append("diskCapacity = ");
		// A null capacity prints as null, because StringBuilder.append(Object) writes null
		// references that way.
		objString.append(getDiskCapacity());
		objString.append("\n}");
		return objString.toString();
	}
}
