/*
 * Carries the data for a DVS port-blocked event: the inherited event fields plus a port key, an
 * optional status detail, optional port runtime information and the previous block state. These
 * four values arrive through the full constructor, the public fields or the setters. Each of these
 * paths writes the fields directly with no checks. toString prints the DvsEvent fields in their
 * usual order, then the four added ones in the order @propertyOrder lists them.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event to signify that a port has been blocked.
 */
@versionClass(version5.class)
@wsdlName("DvsPortBlockedEvent")
@data
@propertyOrder({
   "portKey",
   "statusDetail",
   "runtimeInfo",
   "prevBlockState"
})
public class DvsPortBlockedEvent extends DvsEvent {
   // Serialization checks each class in the hierarchy against its own value, so this one is kept
   // apart from DvsEvent's.
   private static final long serialVersionUID = 1L;

   // The fields are public as well as reachable through the accessors, so callers can bypass the
   // setters; nothing here rejects null.
   public String portKey;
   public String statusDetail;
   public DistributedVirtualPort.RuntimeInfo runtimeInfo;
   // Held as a plain String rather than as DvsEvent.PortBlockState, so any text can be stored.
   public String prevBlockState;

   /**
    * Default constructor for DvsPortBlockedEvent
    */
   public DvsPortBlockedEvent() {
   }

   // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
   public DvsPortBlockedEvent(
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
      // Leaves portKey, statusDetail, runtimeInfo and prevBlockState at their default of null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    * @param portKey
    * @param statusDetail
    * @param runtimeInfo
    * @param prevBlockState
    */
   public DvsPortBlockedEvent(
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
         String portKey,
         String statusDetail,
         DistributedVirtualPort.RuntimeInfo runtimeInfo,
         String prevBlockState) {
      // The superclass call must come first, so the four added fields are assigned only after the
      // shared event values are stored.
      super(
          key,
          chainId,
          createdTime,
          userName,
          datacenter,
          computeResource,
          host,
          vm,
          ds,
          net,
          dvs,
          fullFormattedMessage,
          changeTag);
      // References are stored as given, so later changes to the runtimeInfo object passed in show
      // through this event.
      this.portKey = portKey;
      this.statusDetail = statusDetail;
      this.runtimeInfo = runtimeInfo;
      this.prevBlockState = prevBlockState;
   }

   /**
    * Attribute accessor getPortKey
    * <p>
    * Key of the port.
    *
    * @return String
    */
   @versionClass(version5.class)
   public String getPortKey() {
      // Unlike the other three properties, portKey's accessors carry no @optional annotation.
      return portKey;
   }

   /**
    * Attribute mutator setPortKey
    * <p>
    * Key of the port.
    *
    * @param portKey<code>String</code>
    */
   @versionClass(version5.class)
   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }
   

   /**
    * Attribute accessor getStatusDetail
    * <p>
    * Status detail associated with the status change.
    *
    * @return String
    */
   @optional
   @versionClass(version6.class)
   public String getStatusDetail() {
      // Returns null when no detail was set; no default is supplied.
      return statusDetail;
   }

   /**
    * Attribute mutator setStatusDetail
    * <p>
    * Status detail associated with the status change.
    *
    * @param statusDetail<code>String</code>
    */
   @optional
   @versionClass(version6.class)
   public void setStatusDetail(String statusDetail) {
      this.statusDetail = statusDetail;
   }
   

   /**
    * Attribute accessor getRuntimeInfo
    * <p>
    * Port runtime information.
    *
    * @return DistributedVirtualPort.RuntimeInfo
    */
   @optional
   @versionClass(version8.class)
   public DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
      // Returns the stored object itself, so a caller that modifies it modifies this event.
      return runtimeInfo;
   }

   /**
    * Attribute mutator setRuntimeInfo
    * <p>
    * Port runtime information.
    *
    * @param runtimeInfo<code>DistributedVirtualPort.RuntimeInfo</code>
    */
   @optional
   @versionClass(version8.class)
   public void setRuntimeInfo(DistributedVirtualPort.RuntimeInfo runtimeInfo) {
      this.runtimeInfo = runtimeInfo;
   }
   

   /**
    * Attribute accessor getPrevBlockState
    * <p>
    * Previous block state of the port.
    *
    * @return String
    */
   @optional
   @versionClass(version11.class)
   public String getPrevBlockState() {
      // May return any string the setter or field was given, or null.
      return prevBlockState;
   }

   /**
    * Attribute mutator setPrevBlockState
    * <p>
    * Previous block state of the port.
    *
    * @param prevBlockState<code>String</code>
    */
   @optional
   @versionClass(version11.class)
   public void setPrevBlockState(String prevBlockState) {
      // Accepts any string without comparing it to the PortBlockState constants.
      this.prevBlockState = prevBlockState;
   }
   

   /**
    * Method that returns the string representation of this data object.
    *
    * @return String Representation of this data object.
    */
   public String toString() {
      // 760 is only a starting capacity, larger than DvsEvent's 600 to leave room for the four
      // added fields; longer output still grows the builder.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.DvsPortBlockedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // From here to changeTag the layout matches DvsEvent.toString line for line, written out
      // again rather than taken from super.toString.
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
                // With two dynamic properties, only the first is followed by a comma.
                if (i < this.getDynamicProperty().length - 1) {
                   objString.append(",");
                } 
                objString.append("\n");
          } 
          objString.append("   ");
          objString.append("]");
          
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("key");
      objString.append(" = ");
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId");
      objString.append(" = ");
      objString.append(this.getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime");
      objString.append(" = ");
      objString.append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName");
      objString.append(" = ");
      objString.append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter");
      objString.append(" = ");
      if (this.getDatacenter() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource");
      objString.append(" = ");
      if (this.getComputeResource() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("host");
      objString.append(" = ");
      if (this.getHost() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getHost(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm");
      objString.append(" = ");
      if (this.getVm() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getVm(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds");
      objString.append(" = ");
      if (this.getDs() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getDs(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("net");
      objString.append(" = ");
      if (this.getNet() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getNet(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs");
      objString.append(" = ");
      if (this.getDvs() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getDvs(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage");
      objString.append(" = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag");
      objString.append(" = ");
      objString.append(this.getChangeTag());
      // changeTag ends with a comma here because the four added fields follow it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("portKey");
      objString.append(" = ");
      // portKey and statusDetail are Strings appended directly, so a null value prints as null
      // without a separate check.
      objString.append(this.getPortKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("statusDetail");
      objString.append(" = ");
      objString.append(this.getStatusDetail());
      objString.append(",\n");

      objString.append("   ");
      objString.append("runtimeInfo");
      objString.append(" = ");
      // runtimeInfo is an object, so it gets the same null check and StringUtil.indent call with
      // false as the inherited event arguments.
      if (this.getRuntimeInfo() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+this.getRuntimeInfo(), false));
      } 
      objString.append(",\n");

      objString.append("   ");
      objString.append("prevBlockState");
      objString.append(" = ");
      objString.append(this.getPrevBlockState());
      // prevBlockState is the last field, so the brace closes the block here.
      objString.append("\n}");
      return objString.toString();
   }

}
