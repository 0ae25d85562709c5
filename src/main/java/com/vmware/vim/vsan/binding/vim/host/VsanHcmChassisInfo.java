/*
 * Declares an internal data interface that extends VsanHardwareCommonInfo with an @list of
 * VsanStorageEnclosureInfo entries, a display name and two Boolean flags. Every added property is
 * optional and tagged version19. Each flag has a deprecated is-accessor beside its get/set pair.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanHcmChassisInfo")
@data
@propertyOrder({ "storageEnclosures", "enclosureDisplayName", "sasExpanderInstalled",
                   "hideEnclosureName" })
public interface VsanHcmChassisInfo extends VsanHardwareCommonInfo {

   // Both deprecated is-accessors return a boxed Boolean, as their get-forms do, so either may
   // yield null.
   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isSasExpanderInstalled();

   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isHideEnclosureName();

	// An @list array of enclosure records that is marked @optional, so callers should handle both
	// a null and an empty array.
	@list
	@optional
	@versionClass(version19.class)
	public VsanStorageEnclosureInfo[] getStorageEnclosures();

	@list
	@optional
	@versionClass(version19.class)
	public void setStorageEnclosures(VsanStorageEnclosureInfo[] storageEnclosures);

	@optional
	@versionClass(version19.class)
	public String getEnclosureDisplayName();

	@optional
	@versionClass(version19.class)
	public void setEnclosureDisplayName(String enclosureDisplayName);

	@optional
	@versionClass(version19.class)
	public Boolean getSasExpanderInstalled();

	@optional
	@versionClass(version19.class)
	public void setSasExpanderInstalled(Boolean sasExpanderInstalled);

	// hideEnclosureName is a flag separate from enclosureDisplayName, and this interface declares
	// no link between the two.
	@optional
	@versionClass(version19.class)
	public Boolean getHideEnclosureName();

	@optional
	@versionClass(version19.class)
	public void setHideEnclosureName(Boolean hideEnclosureName);
}
