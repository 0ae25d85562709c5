/*
 * Describes a fault reporting that a component of a host failed or stopped responding. It holds
 * the host name, the component's type and the component's name as plain strings, beside the fault
 * cause and messages that VimFault provides. Values arrive either through the three-argument
 * constructor or through the no-argument constructor followed by the setters, and nothing here
 * validates them. toString renders the inherited fields first and then the three own fields, in
 * the same order as the propertyOrder list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A component of a host has failed or does not respond.
 *
 */
@versionClass(version10.class)
@wsdlName("HostHasComponentFailure")
@propertyOrder({"hostName", "componentType", "componentName"})
@fullyQualifiedEvdatixName("vim.fault.HostHasComponentFailure")
public class HostHasComponentFailure extends VimFault {

   // Leaves hostName, componentType and componentName null until the setters run, so toString then
   // prints null for each of them.
   public HostHasComponentFailure() {}

   // Runs the superclass constructor first, then stores the three strings exactly as given; null
   // arguments are accepted and kept.
   public HostHasComponentFailure(final String hostName, final String componentType, final String componentName) {
      super();
      this.hostName = hostName;
      this.componentType = componentType;
      this.componentName = componentName;
   }

   /**
    *
    * The types of failed components.
    *
    */
   @versionClass(version10.class)
   @wsdlName("HostHasComponentFailureHostComponentType")
   public enum HostComponentType {
      /**
       * Datastore is the only declared constant. componentType is declared as a String rather than
       * as this enum, so this class accepts any text for it.
       */
      Datastore
   }
   @versionClass(version10.class)
   private String hostName;

   @versionClass(version10.class)
   public String getHostName() {
      return this.hostName;
   }

   @versionClass(version10.class)
   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }

   @versionClass(version10.class)
   private String componentType;

   @versionClass(version10.class)
   public String getComponentType() {
      return this.componentType;
   }

   @versionClass(version10.class)
   public void setComponentType(final String componentType) {
      this.componentType = componentType;
   }

   @versionClass(version10.class)
   private String componentName;

   @versionClass(version10.class)
   public String getComponentName() {
      return this.componentName;
   }

   @versionClass(version10.class)
   public void setComponentName(final String componentName) {
      this.componentName = componentName;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows on its own when the rendered text is
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.HostHasComponentFailure) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each message goes on its own line after six spaces, and a comma follows every entry
        // except the last. With two messages, the first line ends in a comma and the second does
        // not. An empty array prints the opening bracket line followed directly by the closing
        // bracket.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostName = ");
      // A null hostName prints as the text null, because StringBuilder.append writes a null String
      // that way; the same holds for the next two fields.
      objString.append(this.getHostName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("componentType = ");
      objString.append(this.getComponentType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("componentName = ");
      objString.append(this.getComponentName());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   // Changing this value makes instances serialized under the old value fail to deserialize with
   // an InvalidClassException.
   private static final long serialVersionUID = 1L;
}
