/*
 * Event data type, marked deprecated so the compiler warns where it is used, that carries only the
 * thirteen fields held by HostEvent. Construction passes straight through to the superclass, so no
 * state lives in this class. toString walks the same fifteen inherited values in a fixed order,
 * from dynamicType to changeTag, and formats them as an indented multi-line block whose header
 * names the vim.event type. Nested objects are rendered by their own toString and re-indented by
 * StringUtil.indent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The vim.event.HostDasDisablingEvent event records when VMware HA
 * is being disabled on a host.
 */
@versionClass(
      version1.class)
@wsdlName(
   "HostDasDisablingEvent")
@Deprecated
@data
public class HostDasDisablingEvent extends HostEvent {
   /**
    * Serialization version pinned at 1; altering it breaks reading of instances serialized with
    * the earlier value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-argument form: the int fields start at zero and the object fields at null until set.
    */
   public HostDasDisablingEvent() {}

   /**
    * Pure pass-through to HostEvent; the argument order must match the superclass exactly, since
    * key and chainId share a type, as do userName, fullFormattedMessage and changeTag.
    */
   public HostDasDisablingEvent(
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
   }

    @Override
    public String toString() {
        // Builds the text in one pass in the same field order as the getter calls below, so
        // reordering them reorders the output; 600 is a starting capacity, not a limit.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostDasDisablingEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        // dynamicProperty is an array: null yields null, and a zero-length array yields an empty
        // bracket pair on two lines under the header.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The comma test uses length minus one, so for three entries indices 0 and 1 get
            // commas and index 2 does not.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent( "" + getDynamicProperty()[i],true));
                if (i < getDynamicProperty().length-1) {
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
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId");
        objString.append(" = ");
        objString.append(getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime");
        objString.append(" = ");
        // createdTime and userName are appended directly, so a null value shows as null through
        // StringBuilder and a Calendar prints its own toString form.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName");
        objString.append(" = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter");
        objString.append(" = ");
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            // Argument objects print via their toString, indented by StringUtil.indent with false;
            // a null one prints null and skips the indent call.
            objString.append(StringUtil.indent( "" + getDatacenter(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource");
        objString.append(" = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getComputeResource(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host");
        objString.append(" = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getHost(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm");
        objString.append(" = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getVm(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds");
        objString.append(" = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getDs(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net");
        objString.append(" = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getNet(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs");
        objString.append(" = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent( "" + getDvs(),false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullFormattedMessage");
        objString.append(" = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag");
        objString.append(" = ");
        objString.append(getChangeTag());
        // Ends with a newline and closing brace rather than a comma, marking changeTag as the
        // final line.
        objString.append("\n}");
        return objString.toString();
    }
}
