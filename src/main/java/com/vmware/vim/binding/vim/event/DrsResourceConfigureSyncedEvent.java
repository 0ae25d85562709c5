/*
 * Describes a host event that adds no data to what HostEvent holds, and renders every inherited
 * field as indented, multi-line text. Both constructors pass their arguments straight to the
 * superclass, so all state lives in HostEvent and its ancestors. toString reads that state back
 * through the inherited getters, from dynamicType down to changeTag, with changeTag as the last
 * line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Has no propertyOrder annotation because it declares no fields. The wsdlName value matches the
 * simple class name.
 */
@versionClass(version1.class)
@wsdlName("DrsResourceConfigureSyncedEvent")
@data
public class DrsResourceConfigureSyncedEvent extends HostEvent { private static final long serialVersionUID = 1L;
   /**
    * Relies on the implicit call to HostEvent's no-argument constructor for every field's starting
    * value.
    */
   public DrsResourceConfigureSyncedEvent() {
   }
   /**
    * Passes the thirteen values to HostEvent unchanged and in declared order. No checking or
    * copying happens here.
    */
   public DrsResourceConfigureSyncedEvent(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag
         ) {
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
         changeTag
         );
   }

   /**
    * Prints a header, one comma-terminated line per field, and a closing brace. The last line,
    * changeTag, has no comma. With chainId 3, for example, the output holds "   chainId = 3,".
    */
   public String toString() {
      // 600 only sizes the builder's first buffer. The text grows past it freely.
      final StringBuilder objString = new StringBuilder(600);

      objString.append("(vim.event.DrsResourceConfigureSyncedEvent) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints "(evdatix.DynamicProperty) [" followed
      // by "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is stringified by concatenation, so null elements print as null instead of
         // failing. The trailing comma is skipped only for the element at index length - 1.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                       objString.append(",");
                    }
                    objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      // Primitives, Strings and the Calendar go straight to append, which writes null for a null
      // reference. Only the nested objects below need explicit null checks before
      // StringUtil.indent.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      
      // changeTag is the final field, so its line ends with a bare newline. Adding a field after
      // it means changing this separator to a comma.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
