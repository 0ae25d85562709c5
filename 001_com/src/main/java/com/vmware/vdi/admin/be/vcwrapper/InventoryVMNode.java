package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.Tag;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Representation of a VM node in inventory.
 */
public class InventoryVMNode extends InventoryNode {

	/**
	 * vGPU type required by the machine.
	 */
	private String gridVGPUType = null;
	
	/**
	 * List of reasons why the virtual Machine is incompatible.
	 */
    private List incompatibleReasons = new ArrayList();


    /**
     * Constructor.
     *
     * @param mor MOR
     * @param name Name
     * @param properties Others properties
     */
    public InventoryVMNode(final ManagedObjectReference mor, final String name, final Map properties) {
        super(mor, name, properties);

        // Runs after super(), which has already rejected a null mor.
        Utility.validateArgument(MoConstants.isVmType(mor.getType()), "Unexpected VM type: " + mor.getType());
    }

    /**
     * Determines whether the VM is a template.
     *
     * @return <code>true</code> if the VM is template, otherwise <code>false</code>.
     */
    public boolean isTemplate() {
        Object property;

        // equals(true) compares against Boolean.TRUE, so only a Boolean true counts. A String
        // "true", Boolean false or a missing property all give false.
        if (((property = getProperty("config.template")) != null) && property.equals(true)) {
            return true;
        }

        return false;
    }

    /**
     * Gets guest operating system full name. By default if guest.guestFullName is not available config.guestFullName is returned.
     *
     * @return Guest OS full name.
     */
    public String getGuestFullName() {
        // Guest-reported data is preferred; the configured value is used only when the guest value
        // is absent or stored as null.
        Object property = getProperty("guest.guestFullName");

        if (property == null) {
            property = getProperty("config.guestFullName");
        }

        if (property == null) {
            // Returns "" instead of null so callers can use the result directly as text.
            return "";
        } else {
            return property.toString();
        }
    }

    /**
     * Gets IP address of the VM.
     *
     * @return IP address of the VM or empty value.
     */
    public String getIpAddress() {
        final Object property = getProperty("guest.ipAddress");
        if (property == null) {
            // An absent address gives "", never null.
            return "";
        }
        return property.toString();
    }

    /**
     * Gets hostname of the VM.
     *
     * @return Hostname of the VM or the empty value.
     */
    public String getHostName() {
        final Object property = getProperty("guest.hostName");
        if (property == null) {
            // An absent hostname gives "", never null.
            return "";
        }
        return property.toString();
    }

    /**
     * Gets the guest id. By default if guest.guestId is not available config.guestId is returned.
     *
     * @return Guest id or empty value.
     */
    public String getGuestId() {
        // Same fallback order as getGuestFullName: the guest value first, then config.
        Object property = getProperty("guest.guestId");

        if (property == null) {
            property = getProperty("config.guestId");
        }

        if (property == null) {
            return "";
        } else {
            return property.toString();
        }
    }

    /**
     * Gets advanced VM options in the form of an array of key-value pairs.
     *
     * @return Advanced VM options in the form of an array of key-value pairs or <code>null</code> when the configuration cannot be retrieved.
     */
    public List getExtraConfig() {
        final Object property = getProperty("config.extraConfig");

        if (property != null) {
            // The stored object must be a List, otherwise the cast fails. The returned list is the
            // stored property, not a copy.
            return (List) property;
        } else {
            return null;
        }
    }

    /**
     * Gets the datastores of the VM.
     *
     * @return List of {@link ManagedObjectReference} of the datastores or <code>null</code> when not available.
     */
    public List getDatastores() {
        // Null when "datastore" was not fetched.
        return (List) getProperty("datastore");
    }

    /**
     * Gets the snapshot related information. Applicable only for VMs.
     *
     * @return {@link VirtualMachineSnapshotInfo}.
     */
    public VirtualMachineSnapshotInfo getSnapshotInfo() {
        final Object property = getProperty("snapshot");

        // Null when the "snapshot" property is absent. Any other stored type causes a
        // ClassCastException.
        return (VirtualMachineSnapshotInfo) property;
    }

    /**
     * Gets VM hardware version in the form "vmx-*" or "v***" for example for hardware 8.0 the value is "vmx-08".
     * @return Hardware version.
     */
    public String getHardwareVersion() {
        final Object property = getProperty("config.version");
        
        // Null when "config.version" is absent. A non-String value causes a ClassCastException.
        final String version = (String) property;
        return version;
    }
    
    /**
     * Determines whether a VM is compatible. A VM is compatible by default. Once a reason for incompatibility is determined, then the VM state
     * cannot be set to compatible (manually) anymore.
     *
     * @return <code>true</code>, if the VM can be added in the entitled VMs list box.
     */
    public boolean isCompatible() {
        // Null and empty both mean compatible.
        if ((this.incompatibleReasons == null) || (this.incompatibleReasons.size() == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Has no effect; compatibility is derived from the incompatible reasons.
     *
     * @param compatible Ignored.
     */
    public void setCompatible(final boolean compatible) {
    }

    /**
     * Gets a list of reasons for an incompatible VM. List will be empty only if the VM is compatible.
     *
     * @return List of incompatibility reasons.
     */
    public List getIncompatibleReasons() {
        // Returns the live list; changing it changes isCompatible().
        return this.incompatibleReasons;
    }

    /**
     * Sets a list of reasons for an incompatible VM. If the list is empty, the VM is compatible.
     *
     * @param reasons List of incompatibility reasons.
     */
    public void setIncompatibleReasons(final List reasons) {
        // Stored as given, not copied. Null means compatible.
        this.incompatibleReasons = reasons;
    }

    /**
     * Gets ESX host MOID to which the VM currently is registered.
     *
     * @return ESX host MOID or <code>null</code> when it is not possible to get the host MOID.
     */
    public String getESXHostMoid() {
        final Object property = getProperty("summary.runtime.host");

        // instanceof also covers a missing property, so null or any other type gives null, not an
        // exception.
        if (property instanceof ManagedObjectReference) {
            final ManagedObjectReference hostRef = (ManagedObjectReference) property;

            // Returns only the MOR value, e.g. "host-42", without its type.
            return hostRef.getValue();
        } else {
            return null;
        }
    }

    /**
     * Determines if the VM is a linked clone VM.
     *
     * @return <code>true</code> if the VM is a linked clone VM, otherwise <code>false</code>.
     */
    public boolean isLinkedCloneVM() {
        final Object property = getProperty("tag");

        // Tags are recognised only when stored as a Tag array. A List of tags, or no property at
        // all, gives false.
        if ((property != null) && property instanceof Tag[]) {
            final Tag[] tags = (Tag[]) property;

            for (Tag tag : tags) {

                // Exact, case-sensitive key match. StringUtils.equals tolerates a null tag key.
                if(StringUtils.equals(tag.getKey(), "SYSTEM/COM.VMWARE.SIM.SVILINKEDCLONE")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Gets the vGPU type stored in the virtual machine.
     * @return vGPU type or <code>null</code> if not set.
     */
	public String getGRIDvGPUType() {
		return this.gridVGPUType;
	}

	/**
	 * Sets the vGPU type required by the virtual machine.
	 * @param gridVGPUType vGPU type.
	 */
	public void setGRIDvGPUType(final String gridVGPUType) {
		this.gridVGPUType = gridVGPUType;
	}
}
