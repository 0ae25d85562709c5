/*
 * Describes a cluster event that adds no data to what ClusterEvent holds, and renders every
 * inherited field as an indented, multi-line block of text. Both constructors hand their arguments
 * straight to the superclass, so all state lives in ClusterEvent and its ancestors. toString reads
 * that state back through the inherited getters in a fixed order, from dynamicType down to
 * changeTag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The wsdlName value equals the simple class name. No propertyOrder annotation is present because
 * the class declares no fields of its own, unlike DrsEnabledEvent, which lists its one added
 * field.
 */
@versionClass(version1.class)
@wsdlName("DrsDisabledEvent")
@data
public class DrsDisabledEvent extends ClusterEvent { private static final long serialVersionUID = 1L;
   /**
    * Relies on the implicit no-argument call to ClusterEvent, so every inherited field keeps
    * whatever value that constructor gives it.
    */
   public DrsDisabledEvent() {
   }
   /**
    * Forwards all thirteen values to ClusterEvent unchanged and in declared order. Nothing is
    * checked or copied here, so how null arguments are handled is left to the superclass.
    */
   public DrsDisabledEvent(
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
    * Output is a header line, one line per field indented by three spaces, and a closing brace.
    * Every field line ends with a comma except changeTag, the last one. For example, key 7
    * produces the line "   key = 7,".
    */
   public String toString() {
      // 600 is only the starting capacity. StringBuilder grows past it when the text is longer, so
      // the number affects allocation but never the output.
      final StringBuilder objString = new StringBuilder(600);

      objString.append("(vim.event.DrsDisabledEvent) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the bracket-opening line followed
      // directly by "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into text by string concatenation, so a null element prints as
         // null instead of throwing. Here the indent flag is true only for array elements. With
         // two elements, the first line gets a trailing comma and the second does not.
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
      
      // Primitive, String and Calendar values go straight to append, which writes null for a null
      // reference, so they need no check. The nested argument objects below are checked first, so
      // only non-null ones reach StringUtil.indent.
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
      
      // changeTag is the last field, so its line ends with a bare newline before the closing
      // brace. A field printed after it would need this separator changed to a comma.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
