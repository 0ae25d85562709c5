package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.Description;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.Tag;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardNetworkBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang3.StringUtils;

/**
 * This class handles VM related Inventory information.
 */
public class InventoryVMNode extends InventoryNode {
	/**
	 * Compared case-sensitively with the key of each entry in the "tag" property; one matching
	 * entry is enough to mark the VM a linked clone.
	 */
	private static final String SVI_LINKED_CLONE_TAG = "SYSTEM/COM.VMWARE.SIM.SVILINKEDCLONE";
    /**
     * Only the adapter with this label, matched ignoring case, decides the network type; other
     * adapters are never examined.
     */
    private static final String NETWORK_ADAPTER_1 = "Network adapter 1";
    private static final String NETWORK = "Network";
    private static final String OPAQUE_NETWORK = "OpaqueNetwork";
    private static final String DISTRUBUTED_VIRTUAL_PORT_GROUP = "DistributedVirtualPortgroup";

    private static Logger log = Logger.getLogger(InventoryVMNode.class);
    private String vGPUType = null;

    /**
     * Reasons for why a VM may not be compatible for usage in Horizon View.
     */
    public enum IncompatibleReason {
    	/**
    	 * The vm is already in use by Horizon View.
    	 */
    	IN_USE,
    	
    	/**
    	 * The vm is already in use by vc linked mode. This means another view is already managing it.
    	 */
    	IN_USE_IN_VC,
    	
    	/**
    	 * The vm is a master image for other Full Clone or CPVM desktop under SVI.
    	 */
    	SVI_MASTER_IMAGE,
    	
    	/**
    	 * The vm is a master image for other Instant Clone desktop pools.
    	 */
    	IC_MASTER_IMAGE,
    	
    	/**
    	 * The vm is a replica for SVI pools.
    	 */
    	SVI_REPLICA,
    	
    	/**
    	 * The guest OS on this VM is not supported for use in a desktop.
    	 */
    	UNSUPPORTED_DESKTOP_GUEST_OS,
    	
    	/**
    	 * The VM has no snapshots.
    	 */
    	NO_SNAPSHOTS,
    	
    	/**
    	 * The VM is a linked clone for SVI.
    	 */
    	SVI_LINKED_CLONE,
    	
    	/**
    	 * The VM is an Instant Clone.
    	 */
    	INSTANT_CLONE,
    	
    	/**
    	 * The VM does not meet Grid vGPU requirements.
    	 */
    	GRID_UNSUPPORTED,
    	
    	/**
    	 * The guest OS on the VM is not supported for use in a farm.
    	 */
    	UNSUPPORTED_FARM_GUEST_OS,
    	
    	/**
    	 * The VM is internal to instant clones.
    	 */
    	INSTANT_INTERNAL
    }
    
    /**
     * Starts empty, so a new node is compatible until reasons are added. The setter may replace it
     * with null, which isCompatible also reads as compatible.
     */
    private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();
    
    /**
     * The reference must be non-null because its type is read here, after the base constructor has
     * already run.
     */
    protected InventoryVMNode(ManagedObjectReference mor, String name,
            Map<String, Object> properties) {
        super(mor, name, properties);
        Utility.validateArgument(MoConstants.isVmType(mor.getType()), "Unexpected VM type: " + mor.getType());
    }

    /**
     * Returns whether the VM is a template.
     * 
     * @return
     */
    public boolean isTemplate() {
        // equals(true) compares against a boxed Boolean, so only a Boolean true counts; null or
        // any other type gives false.
        Object template = getProperty("config.template");
        return (template != null && template.equals(true));
    }

    /**
     * Returns the guest full name.
     * 
     * @return The guest full name, an empty string if not found.
     */
    public String getGuestFullName() {
        // try from guest
        Object name = getProperty("guest.guestFullName");
        // try from config
        if (name == null) {
            // Falls back to the configured name only when the guest reports nothing; any non-null
            // guest value, even an empty one, wins.
            name = getProperty("config.guestFullName");
        }
        return name == null ? "" : name.toString();
    }

    /**
     * Returns the IP address of this VM.
     * @return 
     */
    public String getIpAddress() {
        Object ip = getProperty("guest.ipAddress");
        return ip == null ? "" : ip.toString();
    }
    
    /**
     * Returns the hostname of this VM.
     * @return
     */
    public String getHostName() {    	
    	Object hostname = getProperty("guest.hostName");
        return hostname == null ? "" : hostname.toString();
    }
    
    /**
     * Returns the guest id. 
     * @return
     */
    public String getGuestId() {
    	Object guestId = getProperty("guest.guestId");
    	 
        // Same order as getGuestFullName: the guest-reported id first, then the configured id.
        if (guestId == null) {
            // try from guest config
        	guestId = getProperty("config.guestId");
        }
        return guestId == null ? "" : guestId.toString();
    }

    /**
     * Returns the extra config of this VM.
     * @return
     */
    public List<OptionValue> getExtraConfig() {
        // Unchecked cast with no null check. An absent property is passed through as-is, and a
        // wrong element type only fails when an element is read.
        @SuppressWarnings("unchecked")
		List<OptionValue> obj = (List<OptionValue>) this
                .getProperty("config.extraConfig");
        return obj;
    }

    /**
     * Returns the datastore MOR's of this VM.
     * @return
     */
    public List<ManagedObjectReference> getDatastores() {
        @SuppressWarnings("unchecked")
		List<ManagedObjectReference> obj = (List<ManagedObjectReference>) this
                .getProperty("datastore");
        return obj;
    }
    
    /**
     * Returns the snapshot info of this VM.
     * @return
     */
    public VirtualMachineSnapshotInfo getSnapshotInfo() {
        // Null passes through; any other type throws ClassCastException at the cast.
        Object obj = this.getProperty("snapshot");
        return (VirtualMachineSnapshotInfo) obj;
    }

    /**
     * @return the VM hardware version (e.g. vmx-07)
     */
    public String getHardwareVersion() {
        Object obj = this.getProperty("config.version");
        return (String) obj;
    }

	/**
	 * Returns if the VM can be used as the base of a desktop or farm pool (parent or template). 
	 * 
	 * False values will be provided with reasons in {@link #getIncompatibleReasons()}.
	 * 
	 * @return
	 */
	public boolean isCompatible() {
		return incompatibleReasons == null || incompatibleReasons.size() == 0;
	}

	public void setCompatible(boolean compatible) {
	
	}
	
	/**
	 * Returns a list of reason for why isCompatible will return false.  Will only be set if {@link #isCompatible()} returns false.
	 * @return
	 */
	public List<IncompatibleReason> getIncompatibleReasons() {
		// Returns the live list, not a copy, so a caller adding to it changes what isCompatible
		// reports.
		return incompatibleReasons;
	}

	public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons) {
		this.incompatibleReasons = incompatibleReasons;
	}
    
    /**
     * Returns the ESX Host moid on which Virtual machine is currently reside
     * @return null if Virtual machine is on disconnected or partly compatible Host.
     */
    public String getESXHostMoid() {
        Object obj = this.getProperty("summary.runtime.host");
        // instanceof also rejects null, so a missing host reference returns null.
        if(obj instanceof ManagedObjectReference) {
            ManagedObjectReference managedObjectRef = (ManagedObjectReference)obj;
            return managedObjectRef.getValue();
        }
        return null;
    }
    
	/**
	 * Returns true if the VM is a linked clone for SVI.
	 * 
	 * @return
	 */
	public boolean isLinkedCloneVM() {
		Object obj = this.getProperty("tag");
		// Anything other than a Tag array, including null, is treated as not a linked clone.
		if(obj == null || !(obj instanceof Tag[])) {
			return false;
		}
		
		Tag []sviTags = (Tag[])obj;
		for(Tag sviTag : sviTags) {
			if(StringUtils.equals(sviTag.getKey(), SVI_LINKED_CLONE_TAG)) {
                return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true if the VM is an instant clone.
	 * 
	 * @return
	 */
	public boolean isInstantCloneVM() {
		// Looks up a single extraConfig key. Any non-null value marks an instant clone whatever
		// its content, but a non-String value throws ClassCastException.
		Object obj = this.getProperty("config.extraConfig[\"guestinfo.cloneprep.clone.uuid\"]");
		if (obj instanceof OptionValue) {
			String value = (String) ((OptionValue) obj).getValue();
			 if (value != null) {
				 return true;
			 }
		 }
		return false;
	}
    
    /**
     * Returns the vGPUType of the VM if set otherwise null.
     * @return
     */
    public String getGRIDvGPUType() {
    	return vGPUType;
    }
    
    /**
     * Sets the vGPUType of the VM
     * @param vGPUType
     */
    public void setGRIDvGPUType(String vGPUType) {
    	this.vGPUType = vGPUType;
    }
    
    /**
     * Returns the VirtualHardware data object of VM
     * @return
     */
    public VirtualHardware getVirtualHardware() {
    	return (VirtualHardware)getProperty("config.hardware");
    }
    
	/**
	 * Counts the network references in the property, duplicates included; returns 0 when the
	 * property is absent.
	 */
	public int getNumberOfVmNetworks() {
		@SuppressWarnings("unchecked")
		List<ManagedObjectReference> networks = (List<ManagedObjectReference>) getProperty("network");
		if (networks != null) {
			return networks.size();
		}
		return 0;
	}

	public Date getCreateTime() {
		Object createDate = getProperty("config.createDate");
		if(createDate ==null) {
			return null;
		}
		try {
			// Expects the lexical xsd:dateTime form. An unparsable string throws
			// IllegalArgumentException from the factory, and it is not caught here; the catch only
			// covers factory creation.
			XMLGregorianCalendar result = DatatypeFactory.newInstance().newXMLGregorianCalendar(createDate.toString());
			return result.toGregorianCalendar().getTime();
		} catch (DatatypeConfigurationException e) {
			log.debug("unable to parse date string to Gregorgian Calendar format", e);
			return null;
		}
	}
	
	public Date getUpdateTime() {
		// config.changeVersion is parsed as a dateTime string, with the same rules and failures as
		// getCreateTime.
		Object changeVersion = getProperty("config.changeVersion");
		if(changeVersion ==null) {
			return null;
		}
		try {
			XMLGregorianCalendar result = DatatypeFactory.newInstance().newXMLGregorianCalendar(changeVersion.toString());
			return result.toGregorianCalendar().getTime();
		} catch (DatatypeConfigurationException e) {
			log.debug("unable to parse date string to Gregorgian Calendar format", e);
			return null;
		}
	}
	
	/**
	 * Returns the network type on which InventoryVMNode is configured as Parent to Linked Pool.
	 * possible values are Network,DistributedVirtualPortgroup or OpaqueNetwork. respectively.
	 * @param inventoryVMNode
	 * @return network type on which InventoryVMNode is configured as Parent to Linked Pool. empty string if it cannot be determined
	 */
	public String getVmNetworkType(InventoryVMNode inventoryVMNode) {
		// Reads hardware from the argument, not from this node.
		VirtualHardware virtualHardware = inventoryVMNode.getVirtualHardware();
		if(virtualHardware != null) {
			List<VirtualDevice> devices = virtualHardware.getDevice();
			if(devices != null) {
				for(VirtualDevice device : devices) {
					if(device instanceof VirtualEthernetCard) {
						VirtualEthernetCard nic = (VirtualEthernetCard) device;
						Description nicDeviceInfo = nic.getDeviceInfo();
						// Returns on the first adapter with this label and a known backing type. A
						// matching adapter with any other backing falls through, and the scan goes
						// on.
						if(NETWORK_ADAPTER_1.equalsIgnoreCase(nicDeviceInfo.getLabel())) {
							VirtualDeviceBackingInfo backingInfo =  nic.getBacking();
							if(backingInfo instanceof VirtualEthernetCardNetworkBackingInfo) {
								return NETWORK;
							} else if(backingInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
								return DISTRUBUTED_VIRTUAL_PORT_GROUP;
							} else if (backingInfo instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
								return OPAQUE_NETWORK;
							}
						}
					}
				}
			}
		}
		// Returned when there is no hardware, no device list, no matching adapter, or no
		// recognised backing.
		return "";
	}
}
