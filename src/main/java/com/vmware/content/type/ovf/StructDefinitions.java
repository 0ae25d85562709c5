package com.vmware.content.type.ovf;

import com.vmware.content.type.ovf.policy.StoragePolicy;
import com.vmware.content.type.ovf.policy.StoragePolicyGroup;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class StructDefinitions {

    public static final StructType videoCard = videoCardInit();

    private static StructType videoCardInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("render_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("render_type", "renderType", "getRenderType", "setRenderType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("video_ram_size", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("video_ram_size", "videoRamSize", "getVideoRamSize", "setVideoRamSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("graphics_memory_size", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("graphics_memory_size", "graphicsMemorySize", "getGraphicsMemorySize", "setGraphicsMemorySize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("enable3d", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("enable3d", "enable3d", "getEnable3d", "setEnable3d");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("num_displays", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("num_displays", "numDisplays", "getNumDisplays", "setNumDisplays");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("use_auto_detect", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("use_auto_detect", "useAutoDetect", "getUseAutoDetect", "setUseAutoDetect");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.video_card", fields, VideoCard.class, null, false, null, fieldNameDetails);
    }

    public static final StructType floppy = floppyInit();

    private static StructType floppyInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("connected", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.floppy", fields, Floppy.class, null, false, null, fieldNameDetails);
    }

    public static final StructType network = networkInit();

    private static StructType networkInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.network", fields, Network.class, null, false, null, fieldNameDetails);
    }

    public static final StructType memory = memoryInit();

    private static StructType memoryInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("size", new IntegerType());
        details = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("reservation", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("reservation", "reservation", "getReservation", "setReservation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("limit", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("limit", "limit", "getLimit", "setLimit");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("shares", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("shares", "shares", "getShares", "setShares");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.memory", fields, Memory.class, null, false, null, fieldNameDetails);
    }

    public static final StructType ovfTemplate = ovfTemplateInit();

    private static StructType ovfTemplateInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vm_count", new IntegerType());
        details = new StructType.FieldNameDetails("vm_count", "vmCount", "getVmCount", "setVmCount");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("version", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("library_id_parent", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("library_id_parent", "libraryIdParent", "getLibraryIdParent", "setLibraryIdParent");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("is_vapp_template", new BooleanType());
        details = new StructType.FieldNameDetails("is_vapp_template", "isVappTemplate", "getIsVappTemplate", "setIsVappTemplate");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vm_template", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return vmTemplate; } }));
        details = new StructType.FieldNameDetails("vm_template", "vmTemplate", "getVmTemplate", "setVmTemplate");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vapp_template", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return VAppTemplate; } }));
        details = new StructType.FieldNameDetails("vapp_template", "vappTemplate", "getVappTemplate", "setVappTemplate");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("networks", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return network; } })));
        details = new StructType.FieldNameDetails("networks", "networks", "getNetworks", "setNetworks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_policy_groups", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StoragePolicyGroup._getClassType(); } })));
        details = new StructType.FieldNameDetails("storage_policy_groups", "storagePolicyGroups", "getStoragePolicyGroups", "setStoragePolicyGroups");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.ovf_template", fields, OvfTemplate.class, null, false, null, fieldNameDetails);
    }

    public static final StructType disk = diskInit();

    private static StructType diskInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("disk_capacity", new IntegerType());
        details = new StructType.FieldNameDetails("disk_capacity", "diskCapacity", "getDiskCapacity", "setDiskCapacity");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_policy", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.content.type.ovf.policy.StoragePolicy._getClassType(); } }));
        details = new StructType.FieldNameDetails("storage_policy", "storagePolicy", "getStoragePolicy", "setStoragePolicy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.disk", fields, Disk.class, null, false, null, fieldNameDetails);
    }

    public static final StructType drive = driveInit();

    private static StructType driveInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sub_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("sub_type", "subType", "getSubType", "setSubType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.drive", fields, Drive.class, null, false, null, fieldNameDetails);
    }

    public static final StructType VAppTemplate = VAppTemplateInit();

    private static StructType VAppTemplateInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("vapp_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("vapp_name", "vappName", "getVappName", "setVappName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vm_templates", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return vmTemplate; } })));
        details = new StructType.FieldNameDetails("vm_templates", "vmTemplates", "getVmTemplates", "setVmTemplates");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_policies", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StoragePolicy._getClassType(); } })));
        details = new StructType.FieldNameDetails("storage_policies", "storagePolicies", "getStoragePolicies", "setStoragePolicies");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.vapp_template", fields, VAppTemplate.class, null, false, null, fieldNameDetails);
    }

    public static final StructType diskController = diskControllerInit();

    private static StructType diskControllerInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sub_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("sub_type", "subType", "getSubType", "setSubType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.disk_controller", fields, DiskController.class, null, false, null, fieldNameDetails);
    }

    public static final StructType nic = nicInit();

    private static StructType nicInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("network_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("network_name", "networkName", "getNetworkName", "setNetworkName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mac_address", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("start_connected", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("start_connected", "startConnected", "getStartConnected", "setStartConnected");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.nic", fields, Nic.class, null, false, null, fieldNameDetails);
    }

    public static final StructType USBController = USBControllerInit();

    private static StructType USBControllerInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("auto_connect", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("auto_connect", "autoConnect", "getAutoConnect", "setAutoConnect");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("ehci_pci_slot_number", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("ehci_pci_slot_number", "ehciPciSlotNumber", "getEhciPciSlotNumber", "setEhciPciSlotNumber");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("pci_slot_number", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("pci_slot_number", "pciSlotNumber", "getPciSlotNumber", "setPciSlotNumber");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.usbcontroller", fields, USBController.class, null, false, null, fieldNameDetails);
    }

    public static final StructType vmTemplate = vmTemplateInit();

    private static StructType vmTemplateInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("os_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("os_type", "osType", "getOsType", "setOsType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("os_description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("os_description", "osDescription", "getOsDescription", "setOsDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cpu", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return cpu; } }));
        details = new StructType.FieldNameDetails("cpu", "cpu", "getCpu", "setCpu");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("memory", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return memory; } }));
        details = new StructType.FieldNameDetails("memory", "memory", "getMemory", "setMemory");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("disks", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return disk; } })));
        details = new StructType.FieldNameDetails("disks", "disks", "getDisks", "setDisks");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("disk_controllers", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return diskController; } })));
        details = new StructType.FieldNameDetails("disk_controllers", "diskControllers", "getDiskControllers", "setDiskControllers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("drives", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return drive; } })));
        details = new StructType.FieldNameDetails("drives", "drives", "getDrives", "setDrives");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("floppies", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return floppy; } })));
        details = new StructType.FieldNameDetails("floppies", "floppies", "getFloppies", "setFloppies");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("nics", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return nic; } })));
        details = new StructType.FieldNameDetails("nics", "nics", "getNics", "setNics");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("video_card", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return videoCard; } }));
        details = new StructType.FieldNameDetails("video_card", "videoCard", "getVideoCard", "setVideoCard");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("usb_controllers", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return USBController; } })));
        details = new StructType.FieldNameDetails("usb_controllers", "usbControllers", "getUsbControllers", "setUsbControllers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.vm_template", fields, VmTemplate.class, null, false, null, fieldNameDetails);
    }

    public static final StructType cpu = cpuInit();

    private static StructType cpuInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("num_cpus", new IntegerType());
        details = new StructType.FieldNameDetails("num_cpus", "numCpus", "getNumCpus", "setNumCpus");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("reservation", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("reservation", "reservation", "getReservation", "setReservation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("limit", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("limit", "limit", "getLimit", "setLimit");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("shares", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("shares", "shares", "getShares", "setShares");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.type.ovf.cpu", fields, Cpu.class, null, false, null, fieldNameDetails);
    }
}
