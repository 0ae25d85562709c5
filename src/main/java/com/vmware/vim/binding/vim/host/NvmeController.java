package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Structure for holding Nvme controller details.
 * 
 * @since 7.0
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeController")
@data
@propertyOrder({
    "key",
    "controllerNumber",
    "subnqn",
    "name",
    "associatedAdapter",
    "transportType",
    "fusedOperationSupported",
    "numberOfQueues",
    "queueSize",
    "attachedNamespace",
    "vendorId",
    "model",
    "serialNumber",
    "firmwareVersion"
})
public class NvmeController extends DynamicDataImpl {
   // Fixed at 1; changing it makes instances serialized under the current value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   // Fields are public and follow the @propertyOrder list in the same order, which toString also
   // uses. A new property needs an entry in all three places.
   public String key;
   // This is a primitive, so it reads 0 when never set, and 0 cannot be told apart from an unset
   // value. NvmeDisconnectSpec uses Integer for the same property so that null can mean absent.
   public int controllerNumber;
   public String subnqn;
   public String name;
   // Declared as a link to HostBusAdapter on its accessors, but held as a plain String. Nothing
   // here checks that it names an existing adapter.
   public String associatedAdapter;
   public String transportType;
   // A primitive that defaults to false, so "not reported" and "not supported" look the same.
   public boolean fusedOperationSupported;
   public int numberOfQueues;
   public int queueSize;
   // Marked @optional and @map on its accessors and may be null. The constructor and setter store
   // the array reference as passed, so later changes to that array show through here.
   public NvmeNamespace[] attachedNamespace;
   public String vendorId;
   public String model;
   public String serialNumber;
   public String firmwareVersion;

   // Leaves every String and the array null, ints at 0 and the boolean false, including properties
   // not marked @optional.
   public NvmeController() {
   }

   /**
    * @param key Controller key
    * @param controllerNumber controller number
    * @param subnqn subsystem NQN
    * @param name controller name
    * @param associatedAdapter HBA name
    * @param transportType Transport type
    * @param fusedOperationSupported True if fused operations are supported by controller.
    * @param numberOfQueues number of queues of the controller
    * @param queueSize Queue size
    * @param attachedNamespace namespaces of the controller
    * @param vendorId vendor ID
    * @param model model
    * @param serialNumber serial number
    * @param firmwareVersion firmware version
    */
   public NvmeController(
           String key,
           int controllerNumber,
           String subnqn,
           String name,
           String associatedAdapter,
           String transportType,
           boolean fusedOperationSupported,
           int numberOfQueues,
           int queueSize,
           NvmeNamespace[] attachedNamespace,
           String vendorId,
           String model,
           String serialNumber,
           String firmwareVersion) {
      // Assigns each argument as given, with no null or range checks on any of them.
      this.key = key;
      this.controllerNumber = controllerNumber;
      this.subnqn = subnqn;
      this.name = name;
      this.associatedAdapter = associatedAdapter;
      this.transportType = transportType;
      this.fusedOperationSupported = fusedOperationSupported;
      this.numberOfQueues = numberOfQueues;
      this.queueSize = queueSize;
      this.attachedNamespace = attachedNamespace;
      this.vendorId = vendorId;
      this.model = model;
      this.serialNumber = serialNumber;
      this.firmwareVersion = firmwareVersion;
   }

   /**
    * Controller key
    * 
    * Getter method for the property {@code key}.
    * @return returns  String value containing controller key
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public String getKey() {
      return key;
   }

   /**
    * Controller key
    * 
    * Setter method for the property {@code key}.
    * @param key Controller key
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public void setKey(String key) {
      this.key = key;
   }

   // Returns the primitive, so an instance built with the no-arg constructor reports controller 0.
   @versionClass(v7_0.class)   
   public int getControllerNumber() {
      return controllerNumber;
   }

   @versionClass(v7_0.class)   
   public void setControllerNumber(int controllerNumber) {
      this.controllerNumber = controllerNumber;
   }

   /**
    * subsystem NQN
    * 
    * Getter method for the property {@code subnqn}.
    * @return returns  String value containing subsystem NQN
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public String getSubnqn() {
      return subnqn;
   }

   /**
    * subsystem NQN
    * 
    * Setter method for the property {@code subnqn}.
    * @param subnqn subsystem NQN
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public void setSubnqn(String subnqn) {
      this.subnqn = subnqn;
   }

   /**
    * controller name
    * 
    * Getter method for the property {@code name}.
    * @return returns  String value containing controller name
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public String getName() {
      return name;
   }

   /**
    * controller name
    * 
    * Setter method for the property {@code name}.
    * @param name controller name
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public void setName(String name) {
      this.name = name;
   }

   /**
    * HBA name
    * 
    * Getter method for the property {@code associatedAdapter}.
    * @return returns  String value containing HBA name
    * @since 7.0
    */
   @link
   @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
   @versionClass(v7_0.class)   
   public String getAssociatedAdapter() {
      return associatedAdapter;
   }

   /**
    * HBA name
    * 
    * Setter method for the property {@code associatedAdapter}.
    * @param associatedAdapter HBA name
    * @since 7.0
    */
   @link
   @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
   @versionClass(v7_0.class)   
   public void setAssociatedAdapter(String associatedAdapter) {
      this.associatedAdapter = associatedAdapter;
   }

   /**
    * Transport type.
    * 
    * Getter method for the property {@code transportType}.
    * @return returns  String value containing Transport type
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public String getTransportType() {
      return transportType;
   }

   /**
    * Transport type.
    * 
    * Setter method for the property {@code transportType}.
    * @param transportType Transport type
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public void setTransportType(String transportType) {
      this.transportType = transportType;
   }

   @versionClass(v7_0.class)   
   public boolean isFusedOperationSupported() {
      return fusedOperationSupported;
   }

   @versionClass(v7_0.class)   
   public void setFusedOperationSupported(boolean fusedOperationSupported) {
      this.fusedOperationSupported = fusedOperationSupported;
   }

   /**
    * number of queues of the controller
    * 
    * Getter method for the property {@code numberOfQueues}.
    * @return returns  int value containing number of queues
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public int getNumberOfQueues() {
      return numberOfQueues;
   }

   /**
    * number of queues of the controller
    * 
    * Setter method for the property {@code numberOfQueues}.
    * @param numberOfQueues number of queues of the controller
    * @since 7.0
    */
   @versionClass(v7_0.class)   
   public void setNumberOfQueues(int numberOfQueues) {
      this.numberOfQueues = numberOfQueues;
   }

   @versionClass(v7_0.class)   
   public int getQueueSize() {
      return queueSize;
   }

   @versionClass(v7_0.class)   
   public void setQueueSize(int queueSize) {
      this.queueSize = queueSize;
   }

   /**
    * namespaces of the controller
    * 
    * Getter method for the property {@code attachedNamespace}.
    * @return returns  {@code NvmeNamespace[]} value containing namespaces
    * @since 7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)   
   public NvmeNamespace[] getAttachedNamespace() {
      return attachedNamespace;
   }

   /**
    * namespaces of the controller
    * 
    * Setter method for the property {@code attachedNamespace}.
    * @param attachedNamespace namespaces of the controller
    * @since 7.0
    */
   @map
   @optional
   @versionClass(v7_0.class)   
   public void setAttachedNamespace(NvmeNamespace[] attachedNamespace) {
      this.attachedNamespace = attachedNamespace;
   }

   // Optional, so callers must expect null here and in the other optional getters that follow.
   @optional
   @versionClass(v7_0.class)   
   public String getVendorId() {
      return vendorId;
   }

   @optional
   @versionClass(v7_0.class)   
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   @optional
   @versionClass(v7_0.class)   
   public String getModel() {
      return model;
   }

   @optional
   @versionClass(v7_0.class)   
   public void setModel(String model) {
      this.model = model;
   }

   @optional
   @versionClass(v7_0.class)   
   public String getSerialNumber() {
      return serialNumber;
   }

   @optional
   @versionClass(v7_0.class)   
   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }

   @optional
   @versionClass(v7_0.class)   
   public String getFirmwareVersion() {
      return firmwareVersion;
   }

   @optional
   @versionClass(v7_0.class)   
   public void setFirmwareVersion(String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
   }

    @Override
    public String toString() {
        // This is only an initial capacity of 640 chars (20 * 32). The builder grows past it, so
        // output is never cut short.
        final StringBuilder objString = new StringBuilder(20 * 32);
        objString.append("(vim.host.NvmeController) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as the word null, not as an empty bracket pair.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Every element but the last gets a trailing comma. An empty array prints an opening
            // and closing bracket with nothing between.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // The + "" turns a null element into the text "null" rather than throwing.
                objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("controllerNumber = ").append(this.getControllerNumber()).append(",\n");
        objString.append("   ").append("subnqn = ").append(this.getSubnqn()).append(",\n");
        objString.append("   ").append("name = ").append(this.getName()).append(",\n");
        objString.append("   ").append("associatedAdapter = ");
        // A null adapter prints as "null". Any other value goes through StringUtil.indent like the
        // nested arrays.
        if (this.getAssociatedAdapter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getAssociatedAdapter() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("transportType = ").append(this.getTransportType()).append(",\n");
        objString.append("   ").append("fusedOperationSupported = ").append(this.isFusedOperationSupported()).append(",\n");
        objString.append("   ").append("numberOfQueues = ").append(this.getNumberOfQueues()).append(",\n");
        objString.append("   ").append("queueSize = ").append(this.getQueueSize()).append(",\n");
        objString.append("   ").append("attachedNamespace = ");
        // A null attachedNamespace prints "null", while an empty array prints empty brackets, so
        // the two stay distinguishable in logs.
        if (this.getAttachedNamespace() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.NvmeNamespace) [\n");
            for (int i = 0; i < this.getAttachedNamespace().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getAttachedNamespace()[i] + "", true));
                if (i < this.getAttachedNamespace().length - 1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vendorId = ").append(this.getVendorId()).append(",\n");
        objString.append("   ").append("model = ").append(this.getModel()).append(",\n");
        objString.append("   ").append("serialNumber = ").append(this.getSerialNumber()).append(",\n");
        // The last property ends without a comma, so properties added after it must move this
        // line's newline-only ending.
        objString.append("   ").append("firmwareVersion = ").append(this.getFirmwareVersion()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
