/*
 * Wraps a vCenter customization specification item, reading its name, guest OS type and
 * description from the item's info, and its network and OS options from the spec. A list of
 * incompatibility reasons, empty at construction, decides whether the spec counts as compatible.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.CustomizationAdapterMapping;
import com.vmware.vim25.CustomizationDhcpIpGenerator;
import com.vmware.vim25.CustomizationLinuxOptions;
import com.vmware.vim25.CustomizationOptions;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.CustomizationWinOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InventoryCustomizationSpec {
	private CustomizationSpecItem specItem;
	private List incompatibleReasons;
	
	public InventoryCustomizationSpec(CustomizationSpecItem specItem) {
		this.specItem = null;
		incompatibleReasons = new ArrayList();
		this.specItem = specItem;
		Utility.validateArgument(specItem != null, "Customization spec item == null");
	}
	
	/**
	 * The spec name doubles as its id.
	 */
	public String getId() {
		return getName();
	}
	
	public String getName() {
		return specItem.getInfo().getName();
	}
	
	public String getGuestOS() {
		return specItem.getInfo().getType();
	}
	
	public String getDescription() {
		return specItem.getInfo().getDescription();
	}
	
	/**
	 * Returns true as soon as one NIC mapping uses a DHCP generator. For example, a fixed-IP
	 * mapping followed by a DHCP one gives true, while a null or empty map gives false.
	 */
	public boolean hasDHCP() {
		List nicSettingMap = specItem.getSpec().getNicSettingMap();
		if(null == nicSettingMap) {
			return false;
		}
		
		for(Iterator iterator = nicSettingMap.iterator(); iterator.hasNext();) {
			CustomizationAdapterMapping nicSetting = (CustomizationAdapterMapping) iterator.next();
			if(nicSetting.getAdapter().getIp() instanceof CustomizationDhcpIpGenerator) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * A null options object counts as neither Windows nor Linux.
	 */
	public boolean isWindows() {
		CustomizationOptions options = specItem.getSpec().getOptions();
		if(null == options) {
			return false;
		}
		
		return options instanceof CustomizationWinOptions;
	}
	
	public boolean isLinux() {
		CustomizationOptions options = specItem.getSpec().getOptions();
		if(null == options) {
			return false;
		}
		
		return options instanceof CustomizationLinuxOptions;
	}
	
	public List getIncompatibleReasons() {
		return incompatibleReasons;
	}

	public void setIncompatibleReasons(List value) {
		incompatibleReasons = value;
	}

	/**
	 * A null list counts as compatible, so clearing the reasons with null also marks the spec
	 * compatible.
	 */
	public boolean isCompatible() {
		return incompatibleReasons == null || incompatibleReasons.size() == 0;
	}

	public void setCompatible(boolean value) {
	}

   /** Why a customization specification cannot be used for a pool. */
   public static enum IncompatibleReason {
      NOT_DHCP, NEITHER_WIN_NOR_LINUX
   }
}
