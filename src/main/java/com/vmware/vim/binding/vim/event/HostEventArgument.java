/*
 * Defines the value that links an event to a host. It holds a ManagedObjectReference named host on
 * top of the name it inherits from EntityEventArgument. The events in this package take it as
 * their host argument, and their toString methods print it nested by calling its own toString. Its
 * text form lists dynamicType, dynamicProperty, name and then host.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains the argument for a host associated
 * with an event.
 */
@versionClass(version1.class)
@wsdlName("HostEventArgument")
@data
@propertyOrder("host")
public class HostEventArgument extends EntityEventArgument {
   /**
    * Fixed at 1 so Java serialization keeps accepting stored instances of this class for as long
    * as its fields stay compatible.
    */
   private static final long serialVersionUID = 1L;
   /**
    * This property stores a managed object reference.
    * @see com.vmware.vim.binding.vim.HostSystem
    */
   public ManagedObjectReference host;

   public HostEventArgument() {
   }

   /**
    * Passes name to the superclass and keeps the host reference exactly as given, so the same
    * reference object is stored rather than a copy.
    */
   public HostEventArgument(String name,
                            ManagedObjectReference host) {
      super(name);
      this.host = host;
   }

   /**
    * The managed entity associated with the event.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   public ManagedObjectReference getHost() {
      // Returns the stored reference, or null when none was set.
      return this.host;
   }
   /**
    * The managed entity associated with the event.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   public void setHost(ManagedObjectReference host) {
      // Accepts null as well as any reference, without checking it against the HostSystem type
      // named in the annotation.
      this.host = host;
   }

   public String toString() {
      // 160 is only a starting capacity, smaller than the events' capacity because this object has
      // just two fields of its own.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.HostEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separate elements with commas
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // name is appended as raw text, and null prints as the word null.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("host = ");
      if(getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      // host is the last field, so it ends with a bare newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
