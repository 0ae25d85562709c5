package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Notifies a reconfiguration of distributed vSwitch.
 */
@versionClass(
   version5.class
)
@wsdlName(
   "DvsReconfiguredEvent"
)
@data
@propertyOrder(
   {"configSpec", "configChanges"}
)
public class DvsReconfiguredEvent extends DvsEvent {

    // Kept fixed so instances serialized earlier still deserialize. Java serialization rejects a
    // stream whose stored value differs from this one.
    private static final long serialVersionUID = 1L;

    /**
    * The contents of a switch config spec.
    */
   public DistributedVirtualSwitch.ConfigSpec configSpec;

   /**
    * The properties and values that have changed in the configuration
    * data object.
    */
   public ChangesInfoEventArgument configChanges;
       
   /**
    * Constructor for the DvsReconfiguredEvent data object.
    *
    * @param key The event ID.
    * @param chainId The chain ID.
    * @param createdTime The event creation time.
    * @param userName The login user name.
    * @param datacenter The datacenter for the event.
    * @param computeResource The compute resource in the event.
    * @param host The host in the event.
    * @param vm The virtual machine being affected by the event.
    * @param ds The datastore being affected by the event.
    * @param net The network being affected by the event.
    * @param dvs The distributed virtual switch involved.
    * @param fullFormattedMessage The full formatted message.
    * @param changeTag The change tag.
    * @param configSpec The contents of a switch config spec.
    * @param configChanges The properties and values that have changed in the
    * configuration data object.
    */
   public DvsReconfiguredEvent(
       int key, 
       int chainId, 
       Calendar createdTime, 
       String userName, 
       DatacenterEventArgument datacenter, 
       ComputeResourceEventArgument computeResource, 
       HostEventArgument host, 
       VmEventArgument vm, 
       DatastoreEventArgument ds, 
       NetworkEventArgument net, 
       DvsEventArgument dvs, 
       String fullFormattedMessage, 
       String changeTag, 
       DistributedVirtualSwitch.ConfigSpec configSpec, 
       ChangesInfoEventArgument configChanges) {
      // Arguments are passed by position, so they must follow the DvsEvent constructor's parameter
      // order. Swapping two of the same type, such as key and chainId, would still compile but
      // store the values in the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Stored as the reference given, with no copy, so later changes to the caller's spec show
      // through this event.
      this.configSpec = configSpec;
      this.configChanges = configChanges;
   }
   /**
    * Default constructor for the DvsReconfiguredEvent data object.
    */
   public DvsReconfiguredEvent() {
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsReconfiguredEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Accessor method to get the contents of the switch config spec.
    */
   @versionClass(
      version5.class
   )
   public DistributedVirtualSwitch.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }
   /**
    * Accessor method to set the contents of the switch config spec.
    */
   @versionClass(
      version5.class
   )
   public void setConfigSpec(DistributedVirtualSwitch.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }
   /**
    * Accessor method to get the properties and values that have changed in the 
    * configuration data object.
    */
   @optional
   @versionClass(
      version11.class
   )
   public ChangesInfoEventArgument getConfigChanges() {
      // Marked optional and tied to a different version class than configSpec, so callers should
      // expect null here.
      return this.configChanges;
   }
   /**
    * Accessor method to set the properties and values that have changed in the 
    * configuration data object.
    */
   @optional
   @versionClass(
      version11.class
   )
   public void setConfigChanges(ChangesInfoEventArgument configChanges) {
      this.configChanges = configChanges;
   }

   /**
    * Return a human readable string representation of this object.
    */
   @Override
   public String toString() {
      // Sets only the starting buffer size. Longer output grows the buffer, so this number never
      // cuts the text short.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DvsReconfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      // A null array prints "null". An empty array prints the header and the closing bracket with
      // nothing between them. Every element except the last gets a trailing comma: with two
      // elements, only the first line ends in ",". Each element is joined through string
      // concatenation, so a null element prints as "null".
      objString.append("   ").append("dynamicProperty = ")
         .append((getDynamicProperty() == null) ? "null" : 
         ("(evdatix.DynamicProperty) [\n" + 
         IntStream.range(0, getDynamicProperty().length)
         .mapToObj(arrayIdx -> 
            "      " + 
            StringUtil.indent("" + 
               getDynamicProperty()[arrayIdx], true) +
            ((arrayIdx < getDynamicProperty().length - 1) ? "," : "") + "\n")
         .collect(Collectors.joining()) + 
         "   " + "]")).append(",\n");
      objString.append("   ").append("key = ")
         .append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ")
         .append(getChainId()).append(",\n");
      // Appends Calendar's own toString output, not a formatted date.
      objString.append("   ").append("createdTime = ")
         .append(getCreatedTime()).append(",\n");
      // Plain strings are appended directly; StringBuilder writes "null" for a null value.
      objString.append("   ").append("userName = ")
         .append(getUserName()).append(",\n");
      // Null arguments print as "null" and are never passed to StringUtil.indent.
      objString.append("   ").append("datacenter = ")
         .append((getDatacenter() == null) ? "null" : 
         (StringUtil.indent("" + getDatacenter(), false))).append(",\n");
      objString.append("   ").append("computeResource = ")
         .append((getComputeResource() == null) ? "null" : 
         (StringUtil.indent("" + getComputeResource(), false))).append(",\n");
      objString.append("   ").append("host = ")
         .append((getHost() == null) ? "null" : 
         (StringUtil.indent("" + getHost(), false))).append(",\n");
      objString.append("   ").append("vm = ")
         .append((getVm() == null) ? "null" : 
         (StringUtil.indent("" + getVm(), false))).append(",\n");
      objString.append("   ").append("ds = ")
         .append((getDs() == null) ? "null" : 
         (StringUtil.indent("" + getDs(), false))).append(",\n");
      objString.append("   ").append("net = ")
         .append((getNet() == null) ? "null" : 
         (StringUtil.indent("" + getNet(), false))).append(",\n");
      objString.append("   ").append("dvs = ")
         .append((getDvs() == null) ? "null" : 
         (StringUtil.indent("" + getDvs(), false))).append(",\n");
      objString.append("   ").append("fullFormattedMessage = ")
         .append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ")
         .append(getChangeTag()).append(",\n");
      // The own fields come after the inherited ones, in the propertyOrder sequence: configSpec,
      // then configChanges.
      objString.append("   ").append("configSpec = ")
         .append((getConfigSpec() == null) ? "null" : 
         (StringUtil.indent("" + getConfigSpec(), false))).append(",\n");
      // This is the last field, so it ends with a bare newline instead of ",\n". A field added
      // after it needs the comma moved here.
      objString.append("   ").append("configChanges = ")
         .append((getConfigChanges() == null) ? "null" : 
         (StringUtil.indent("" + getConfigChanges(), false)))
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
