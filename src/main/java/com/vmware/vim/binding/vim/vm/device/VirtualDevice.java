package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualDevice")
@data
@propertyOrder({"key", "deviceInfo", "backing", "connectable", "slotInfo",
        "controllerKey", "unitNumber", "numaNode", "deviceGroupInfo"})
public class VirtualDevice extends DynamicDataImpl {
    // Serialization identity for this class. Changing it makes instances serialized earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // Common base for all backing kinds. It has no fields of its own, so its toString prints only
    // dynamicType and dynamicProperty. The backing property can hold any subclass.
    @versionClass(version1.class)
    @wsdlName("VirtualDeviceBackingInfo")
    @data
    public static class BackingInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            // The capacity is only a sizing hint. Longer output grows the builder as needed.
            StringBuilder objString = new StringBuilder(80);
            objString.append("(vim.vm.device.BackingInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints the bare word "null". An empty array still prints the header and
            // a closing bracket with no entries between them.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Commas go only between entries. With three properties, indexes 0 and 1 get a
                // comma and index 2 does not.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Nothing follows dynamicProperty in this class, so it ends with a plain newline.
            // Subclasses write ",\n" here because their own fields come next.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(version1.class)
    @wsdlName("VirtualDeviceFileBackingInfo")
    @data
    @propertyOrder({"fileName", "datastore", "backingObjectId"})
    public static class FileBackingInfo extends BackingInfo {
        private static final long serialVersionUID = 1L;

        // fileName has no @optional, unlike datastore and backingObjectId.
        public String fileName;

        public ManagedObjectReference datastore;

        public String backingObjectId;

        public FileBackingInfo() { }

        public FileBackingInfo(
            String fileName,
            ManagedObjectReference datastore,
            String backingObjectId) {
            this.fileName = fileName;
            this.datastore = datastore;
            this.backingObjectId = backingObjectId;
        }

        @versionClass(version1.class)
        public String getFileName() {
            return this.fileName;
        }

        @versionClass(version1.class)
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        // Typed as a reference to a Datastore managed object and marked optional, so it may be
        // null. toString then prints "null" for it.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getDatastore() {
            return this.datastore;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version1.class)
        public void setDatastore(ManagedObjectReference datastore) {
            this.datastore = datastore;
        }

        // Tagged version9, while fileName and datastore are tagged version1.
        @optional
        @versionClass(version9.class)
        public String getBackingObjectId() {
            return this.backingObjectId;
        }

        @optional
        @versionClass(version9.class)
        public void setBackingObjectId(String backingObjectId) {
            this.backingObjectId = backingObjectId;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vm.device.FileBackingInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("fileName = ").append(getFileName()).append(",\n");
            objString.append("   ").append("datastore = ");
            // Null is checked first and printed directly. Otherwise the nested value goes through
            // StringUtil.indent with false, whereas dynamic property entries use true.
            if (getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getDatastore(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(version1.class)
    @wsdlName("VirtualDeviceDeviceBackingInfo")
    @data
    @propertyOrder({"deviceName", "useAutoDetect"})
    public static class DeviceBackingInfo extends BackingInfo {
        private static final long serialVersionUID = 1L;

        public String deviceName;

        // A Boolean rather than a boolean, so null means the setting was not given and is kept
        // apart from false.
        public Boolean useAutoDetect;

        public DeviceBackingInfo() { }

        public DeviceBackingInfo(
            String deviceName,
            Boolean useAutoDetect) {
            this.deviceName = deviceName;
            this.useAutoDetect = useAutoDetect;
        }

        @versionClass(version1.class)
        public String getDeviceName() {
            return this.deviceName;
        }

        @versionClass(version1.class)
        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * @deprecated  @since  vim.version.version2
         * @see         #getUseAutoDetect
         * */
        @optional
        @versionClass(version2.class)
        @Deprecated
        public Boolean isUseAutoDetect() {
            // Deprecated twin of getUseAutoDetect that returns the same field. Both must keep
            // reading useAutoDetect so old and new callers see one value.
            return this.useAutoDetect;
        }

        @optional
        @versionClass(version2.class)
        public Boolean getUseAutoDetect() {
            return this.useAutoDetect;
        }

        @optional
        @versionClass(version2.class)
        public void setUseAutoDetect(Boolean useAutoDetect) {
            this.useAutoDetect = useAutoDetect;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
            // Uses the deprecated isUseAutoDetect, which reads the same field as getUseAutoDetect,
            // so the output is the same. A null Boolean prints as "null", which is not the same as
            // false.
            objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(version1.class)
    @wsdlName("VirtualDeviceRemoteDeviceBackingInfo")
    @data
    @propertyOrder({"deviceName", "useAutoDetect"})
    public static class RemoteDeviceBackingInfo extends BackingInfo {
        private static final long serialVersionUID = 1L;

        public String deviceName;

        // A Boolean rather than a boolean, so null means the setting was not given and is kept
        // apart from false.
        public Boolean useAutoDetect;

        public RemoteDeviceBackingInfo() { }

        public RemoteDeviceBackingInfo(
            String deviceName,
            Boolean useAutoDetect) {
            this.deviceName = deviceName;
            this.useAutoDetect = useAutoDetect;
        }

        @versionClass(version1.class)
        public String getDeviceName() {
            return this.deviceName;
        }

        @versionClass(version1.class)
        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * @deprecated  @since  vim.version.version2
         * @see         #getUseAutoDetect
         * */
        @optional
        @versionClass(version2.class)
        @Deprecated
        public Boolean isUseAutoDetect() {
            // Deprecated twin of getUseAutoDetect that returns the same field. Both must keep
            // reading useAutoDetect so old and new callers see one value.
            return this.useAutoDetect;
        }

        @optional
        @versionClass(version2.class)
        public Boolean getUseAutoDetect() {
            return this.useAutoDetect;
        }

        @optional
        @versionClass(version2.class)
        public void setUseAutoDetect(Boolean useAutoDetect) {
            this.useAutoDetect = useAutoDetect;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.RemoteDeviceBackingInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
            // Uses the deprecated isUseAutoDetect, which gives the same value as getUseAutoDetect.
            // A null Boolean prints as "null".
            objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(version1.class)
    @wsdlName("VirtualDevicePipeBackingInfo")
    @data
    @propertyOrder("pipeName")
    public static class PipeBackingInfo extends BackingInfo {
        private static final long serialVersionUID = 1L;

        public String pipeName;

        public PipeBackingInfo() { }

        public PipeBackingInfo(
            String pipeName) {
            this.pipeName = pipeName;
        }

        @versionClass(version1.class)
        public String getPipeName() {
            return this.pipeName;
        }

        @versionClass(version1.class)
        public void setPipeName(String pipeName) {
            this.pipeName = pipeName;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.vm.device.PipeBackingInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("pipeName = ").append(getPipeName()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(version6.class)
    @wsdlName("VirtualDeviceURIBackingInfo")
    @data
    @propertyOrder({"serviceURI", "direction", "proxyURI"})
    public static class URIBackingInfo extends BackingInfo {
        private static final long serialVersionUID = 1L;

        public String serviceURI;

        // A free String. Nothing in this class limits which values it may hold.
        public String direction;

        public String proxyURI;

        public URIBackingInfo() { }

        public URIBackingInfo(
            String serviceURI,
            String direction,
            String proxyURI) {
            this.serviceURI = serviceURI;
            this.direction = direction;
            this.proxyURI = proxyURI;
        }

        // serviceURI and direction carry no @optional, unlike proxyURI. The whole class is tagged
        // version6, later than the other backing kinds.
        @versionClass(version6.class)
        public String getServiceURI() {
            return this.serviceURI;
        }

        @versionClass(version6.class)
        public void setServiceURI(String serviceURI) {
            this.serviceURI = serviceURI;
        }

        @versionClass(version6.class)
        public String getDirection() {
            return this.direction;
        }

        @versionClass(version6.class)
        public void setDirection(String direction) {
            this.direction = direction;
        }

        @optional
        @versionClass(version6.class)
        public String getProxyURI() {
            return this.proxyURI;
        }

        @optional
        @versionClass(version6.class)
        public void setProxyURI(String proxyURI) {
            this.proxyURI = proxyURI;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vm.device.URIBackingInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("serviceURI = ").append(getServiceURI()).append(",\n");
            objString.append("   ").append("direction = ").append(getDirection()).append(",\n");
            objString.append("   ").append("proxyURI = ").append(getProxyURI()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // The nested enums are declared here, but migrateConnect and status are stored as Strings.
    // Status is tagged version5 and MigrateConnectOp version12.
    @versionClass(version1.class)
    @wsdlName("VirtualDeviceConnectInfo")
    @data
    @propertyOrder({"migrateConnect", "startConnected", "allowGuestControl",
            "connected", "status"})
    public static class ConnectInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        @versionClass(version5.class)
        @wsdlName("VirtualDeviceConnectInfoStatus")
        public enum Status {ok, recoverableError, unrecoverableError, untried};

        @versionClass(version12.class)
        @wsdlName("VirtualDeviceConnectInfoMigrateConnectOp")
        public enum MigrateConnectOp {connect, disconnect, unset};

        // Kept as a String, not MigrateConnectOp, so any text is stored as given. Nothing in this
        // class checks it against the enum's names.
        public String migrateConnect;

        // startConnected, allowGuestControl and connected are primitive booleans. They read false
        // after the no-argument constructor and have no unset state, unlike the optional String
        // fields.
        public boolean startConnected;

        public boolean allowGuestControl;

        public boolean connected;

        // Also a String, not the Status enum, and not checked against it. It is optional and
        // tagged version5, later than the boolean flags.
        public String status;

        public ConnectInfo() { }

        public ConnectInfo(
            String migrateConnect,
            boolean startConnected,
            boolean allowGuestControl,
            boolean connected,
            String status) {
            this.migrateConnect = migrateConnect;
            this.startConnected = startConnected;
            this.allowGuestControl = allowGuestControl;
            this.connected = connected;
            this.status = status;
        }

        @optional
        @versionClass(version12.class)
        public String getMigrateConnect() {
            return this.migrateConnect;
        }

        @optional
        @versionClass(version12.class)
        public void setMigrateConnect(String migrateConnect) {
            this.migrateConnect = migrateConnect;
        }

        @versionClass(version1.class)
        public boolean isStartConnected() {
            return this.startConnected;
        }

        @versionClass(version1.class)
        public void setStartConnected(boolean startConnected) {
            this.startConnected = startConnected;
        }

        @versionClass(version1.class)
        public boolean isAllowGuestControl() {
            return this.allowGuestControl;
        }

        @versionClass(version1.class)
        public void setAllowGuestControl(boolean allowGuestControl) {
            this.allowGuestControl = allowGuestControl;
        }

        @versionClass(version1.class)
        public boolean isConnected() {
            return this.connected;
        }

        @versionClass(version1.class)
        public void setConnected(boolean connected) {
            this.connected = connected;
        }

        @optional
        @versionClass(version5.class)
        public String getStatus() {
            return this.status;
        }

        @optional
        @versionClass(version5.class)
        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.vm.device.ConnectInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("migrateConnect = ").append(getMigrateConnect()).append(",\n");
            objString.append("   ").append("startConnected = ").append(isStartConnected()).append(",\n");
            objString.append("   ").append("allowGuestControl = ").append(isAllowGuestControl()).append(",\n");
            objString.append("   ").append("connected = ").append(isConnected()).append(",\n");
            objString.append("   ").append("status = ").append(getStatus()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Slot info base with no fields, tagged version8. The slotInfo property can hold it or a
    // subclass such as PciBusSlotInfo.
    @versionClass(version8.class)
    @wsdlName("VirtualDeviceBusSlotInfo")
    @data
    public static class BusSlotInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("(vim.vm.device.BusSlotInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(version8.class)
    @wsdlName("VirtualDevicePciBusSlotInfo")
    @data
    @propertyOrder("pciSlotNumber")
    public static class PciBusSlotInfo extends BusSlotInfo {
        private static final long serialVersionUID = 1L;

        public int pciSlotNumber;

        public PciBusSlotInfo() { }

        public PciBusSlotInfo(
            int pciSlotNumber) {
            this.pciSlotNumber = pciSlotNumber;
        }

        @versionClass(version8.class)
        public int getPciSlotNumber() {
            return this.pciSlotNumber;
        }

        @versionClass(version8.class)
        public void setPciSlotNumber(int pciSlotNumber) {
            this.pciSlotNumber = pciSlotNumber;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.vm.device.PciBusSlotInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("pciSlotNumber = ").append(getPciSlotNumber()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Tagged v8_0_0_1, the same version as numaNode and the deviceGroupInfo property.
    @versionClass(v8_0_0_1.class)
    @wsdlName("VirtualDeviceDeviceGroupInfo")
    @data
    @propertyOrder({"groupInstanceKey", "sequenceId"})
    public static class DeviceGroupInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Both fields are ints, so they read 0 after the no-argument constructor and cannot be
        // left unset.
        public int groupInstanceKey;

        public int sequenceId;

        public DeviceGroupInfo() { }

        public DeviceGroupInfo(
            int groupInstanceKey,
            int sequenceId) {
            this.groupInstanceKey = groupInstanceKey;
            this.sequenceId = sequenceId;
        }

        @versionClass(v8_0_0_1.class)
        public int getGroupInstanceKey() {
            return this.groupInstanceKey;
        }

        @versionClass(v8_0_0_1.class)
        public void setGroupInstanceKey(int groupInstanceKey) {
            this.groupInstanceKey = groupInstanceKey;
        }

        @versionClass(v8_0_0_1.class)
        public int getSequenceId() {
            return this.sequenceId;
        }

        @versionClass(v8_0_0_1.class)
        public void setSequenceId(int sequenceId) {
            this.sequenceId = sequenceId;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.DeviceGroupInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("groupInstanceKey = ").append(getGroupInstanceKey()).append(",\n");
            objString.append("   ").append("sequenceId = ").append(getSequenceId()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // A primitive int with no @optional, so every device carries a key. The no-argument
    // constructor leaves it at 0.
    public int key;

    public Description deviceInfo;

    // Typed as the base BackingInfo, so any backing subclass fits. toString prints whichever
    // subclass's own output is stored.
    public BackingInfo backing;

    public ConnectInfo connectable;

    // Typed as the base BusSlotInfo, so a PciBusSlotInfo fits here as well.
    public BusSlotInfo slotInfo;

    // Integer, so null can mean absent. controllerKey, unitNumber and numaNode may all come back
    // null, and toString prints them as "null".
    public Integer controllerKey;

    public Integer unitNumber;

    public Integer numaNode;

    public DeviceGroupInfo deviceGroupInfo;

    public VirtualDevice() { }

    // Stores each argument by reference, with no copy and no checks. Changing a passed BackingInfo
    // or ConnectInfo later also changes this device. Parameters follow the @propertyOrder
    // sequence.
    public VirtualDevice(
        int key,
        Description deviceInfo,
        BackingInfo backing,
        ConnectInfo connectable,
        BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode,
        DeviceGroupInfo deviceGroupInfo) {
        this.key = key;
        this.deviceInfo = deviceInfo;
        this.backing = backing;
        this.connectable = connectable;
        this.slotInfo = slotInfo;
        this.controllerKey = controllerKey;
        this.unitNumber = unitNumber;
        this.numaNode = numaNode;
        this.deviceGroupInfo = deviceGroupInfo;
    }

    @versionClass(version1.class)
    public int getKey() {
        return this.key;
    }

    // Setters store the value as given, with no range or null checks. The public fields can also
    // be written directly without going through them.
    @versionClass(version1.class)
    public void setKey(int key) {
        this.key = key;
    }

    // deviceInfo is the only property in this class marked @localizable.
    @optional
    @versionClass(version1.class)
    @localizable
    public Description getDeviceInfo() {
        return this.deviceInfo;
    }

    @optional
    @versionClass(version1.class)
    @localizable
    public void setDeviceInfo(Description deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @optional
    @versionClass(version1.class)
    public BackingInfo getBacking() {
        return this.backing;
    }

    @optional
    @versionClass(version1.class)
    public void setBacking(BackingInfo backing) {
        this.backing = backing;
    }

    @optional
    @versionClass(version1.class)
    public ConnectInfo getConnectable() {
        return this.connectable;
    }

    @optional
    @versionClass(version1.class)
    public void setConnectable(ConnectInfo connectable) {
        this.connectable = connectable;
    }

    @optional
    @versionClass(version8.class)
    public BusSlotInfo getSlotInfo() {
        return this.slotInfo;
    }

    @optional
    @versionClass(version8.class)
    public void setSlotInfo(BusSlotInfo slotInfo) {
        this.slotInfo = slotInfo;
    }

    @optional
    @versionClass(version1.class)
    public Integer getControllerKey() {
        return this.controllerKey;
    }

    @optional
    @versionClass(version1.class)
    public void setControllerKey(Integer controllerKey) {
        this.controllerKey = controllerKey;
    }

    @optional
    @versionClass(version1.class)
    public Integer getUnitNumber() {
        return this.unitNumber;
    }

    @optional
    @versionClass(version1.class)
    public void setUnitNumber(Integer unitNumber) {
        this.unitNumber = unitNumber;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public Integer getNumaNode() {
        return this.numaNode;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setNumaNode(Integer numaNode) {
        this.numaNode = numaNode;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public DeviceGroupInfo getDeviceGroupInfo() {
        return this.deviceGroupInfo;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setDeviceGroupInfo(DeviceGroupInfo deviceGroupInfo) {
        this.deviceGroupInfo = deviceGroupInfo;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.vm.device.VirtualDevice) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("deviceInfo = ");
        if (getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backing = ");
        if (getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("connectable = ");
        if (getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectable(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("slotInfo = ");
        if (getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSlotInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
        objString.append("   ").append("deviceGroupInfo = ");
        if (getDeviceGroupInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
        }
        // deviceGroupInfo is the last property, so it gets a plain newline instead of a trailing
        // comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

   // The form in which subclasses call this constructor.
   public VirtualDevice(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode) {
      this(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, null);
   }

   // The form in which subclasses call this constructor.
   public VirtualDevice(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber) {
      this(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, null, null);
   }
}
