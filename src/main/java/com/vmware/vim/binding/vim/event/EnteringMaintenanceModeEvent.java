package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * This event records that a host is about to enter Maintenance Mode.
 */
@versionClass(
   version1.class
)
@wsdlName(
   "EnteringMaintenanceModeEvent"
)
@data
public class EnteringMaintenanceModeEvent extends HostEvent {

    /**
     * Kept fixed so serialized instances stay readable. A changed value makes Java serialization
     * refuse objects written with the old one.
     */
    private static final long serialVersionUID = 1L;

    /**
    * Constructor for the EnteringMaintenanceModeEvent data object.
    *
    * @param key The event ID.
    * @param chainId The shared ID amongst a group of correlated events.
    * @param createdTime The time when this event occurred.
    * @param userName Session's user name who performed the operation or caused
    * the event.
    * @param datacenter The datacenter related to this event.
    * @param computeResource The compute resource related to this event.
    * @param host The host related to this event.
    * @param vm The virtual machine related to this event.
    * @param ds The datastore related to this event.
    * @param net The network related to this event.
    * @param dvs The distributed virtual switch related to this event.
    * @param fullFormattedMessage The message for this event.
    * @param changeTag A description of what has changed.
    */
   public EnteringMaintenanceModeEvent(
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
      // No fields are added here. The thirteen values are handed to HostEvent by position, so
      // their order must match that constructor's parameter list.
      super(key, chainId, createdTime, userName, datacenter, computeResource, 
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   /**
    * Default constructor for the EnteringMaintenanceModeEvent data object.
    */
   public EnteringMaintenanceModeEvent() {
   }

   /**
    * Return a human readable string representation of this object.
    */
   @Override
   public String toString() {
      // Sets only the initial buffer capacity. Longer output grows the builder, so this number has
      // no effect on the text produced.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.EnteringMaintenanceModeEvent) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      // Null prints "null"; an empty array prints the header followed directly by "]". Each
      // element except the last gets a trailing comma: with one element, no comma appears. A null
      // element prints as "null" through the concatenation.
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
      // Prints Calendar's default toString output rather than a formatted date.
      objString.append("   ").append("createdTime = ")
         .append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ")
         .append(getUserName()).append(",\n");
      // Object-valued arguments are tested for null first, so a missing one prints "null" instead
      // of being passed to StringUtil.indent.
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
      // As the final field, changeTag ends with a bare newline. Appending another field after it
      // requires switching this to ",\n".
      objString.append("   ").append("changeTag = ")
         .append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
