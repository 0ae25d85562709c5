package com.vmware.vim.binding.sca.control;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data representation of a startup types.
 */
@versionClass(version1.class)
@wsdlName("ScaControlStartupType")
@Deprecated
@data
@propertyOrder(value={"choice"})
public class StartupType extends DynamicDataImpl {

   // The serialVersionUID is fixed at 1 for serialized compatibility.
   private static final long serialVersionUID = 1L;

   // The constants give the startup modes, but choice is a free String, and nothing here converts
   // it to or checks it against these names, including letter case.
   @versionClass(version1.class)
   @wsdlName("ScaControlStartupTypeStartupTypeChoice")
   public enum StartupTypeChoice {
      /**
       * Choose this option for services that should always be running when VMs
       * are powered on. These will be started in order of dependency level;
       * stopped in reverse order of dependency level.
       */
      AUTOMATIC,
      /**
       * Choose this option for services that should run only when other
       * services need them.
       */
      MANUAL,
      /**
       * Choose this option for services that should not be started
       */
      DISABLED;
   }

   /**
    * If value is <b>automatic</b>, SCA must ensure that a start is issued
    * for the service as soon as it is opportune to do so (mostly when appliance
    * boots or powers on) If  value is <b>manual</b>, SCA doesn't maintain any
    * state for the service and it is controlled externally If value is disabled,
    * SCA doesn't put state manager in any error. Service will be "Ready" to be
    * started regardless of whether the service is configured or not
    */
   public String choice;

   public StartupType() {
   }

   // Any string is accepted and stored exactly as passed, and null is allowed.
   public StartupType(String choice)
   {
      this.choice = choice;
   }

   /**
    * If value is <b>automatic</b>, SCA must ensure that a start is issued
    * for the service as soon as it is opportune to do so (mostly when appliance
    * boots or powers on) If  value is <b>manual</b>, SCA doesn't maintain any
    * state for the service and it is controlled externally If value is disabled,
    * SCA doesn't put state manager in any error. Service will be "Ready" to be
    * started regardless of whether the service is configured or not
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public String getChoice() {
      // Marked @optional, so an unset choice arrives as null, and callers must handle that before
      // comparing it to a StartupTypeChoice name.
      return choice;
   }

   /**
    * If value is <b>automatic</b>, SCA must ensure that a start is issued
    * for the service as soon as it is opportune to do so (mostly when appliance
    * boots or powers on) If  value is <b>manual</b>, SCA doesn't maintain any
    * state for the service and it is controlled externally If value is disabled,
    * SCA doesn't put state manager in any error. Service will be "Ready" to be
    * started regardless of whether the service is configured or not
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setChoice(String choice)
   {
      this.choice = choice;
   }

   @Override
   public String toString() {
      // The capacity of 120 is only an initial size, since this object has a single field.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sca.control.StartupType) {\n");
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
      // The choice is printed raw, so a null shows as "null" and an unknown value shows unchanged.
      objString.append("   ").append("choice = ").append(getChoice()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
