/*
 * Defines the vAPI type descriptions for the two operations of the com.vmware.vcenter.iso.image
 * interface. mount takes a library item id and a VirtualMachine id and yields a Cdrom id. unmount
 * takes a VirtualMachine id and a Cdrom id and yields nothing; each input struct is built once at
 * class initialization from a map that a private helper pair fills.
 */
package com.vmware.vcenter.iso;

import java.util.HashMap;
import java.util.Map;

public class ImageDefinitions {

    /**
     * ImageStub adds fields under exactly the keys placed in this map, so a key renamed here must
     * also be renamed in the stub.
     */
    public static final com.vmware.vapi.bindings.type.StructType __mountInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForMountInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    public static final com.vmware.vapi.bindings.type.Type __mountOutput = new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.vm.hardware.Cdrom");

    public static final com.vmware.vapi.bindings.type.StructType __unmountInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForUnmountInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    public static final com.vmware.vapi.bindings.type.Type __unmountOutput = new com.vmware.vapi.bindings.type.VoidType();


    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForMountInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init0(map);
        return map;
    }

    private static void __init0(Map<String, com.vmware.vapi.bindings.type.Type> map) {
        map.put("library_item", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
        map.put("vm", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
    }

    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForUnmountInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init1(map);
        return map;
    }

    private static void __init1(Map<String, com.vmware.vapi.bindings.type.Type> map) {
        map.put("vm", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        // The cdrom field uses the same id type that mount declares as its output, so a mount
        // result can be passed straight to unmount.
        map.put("cdrom", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.vm.hardware.Cdrom"));
    }

}
