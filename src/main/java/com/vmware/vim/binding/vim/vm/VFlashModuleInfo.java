/*
 * A data object that adds one field, a host vFlash module config option, to what TargetInfo
 * already holds. The annotations give its WSDL name, version and property order. Besides its
 * constructors it has a getter and setter for the field, and a toString that prints the field and
 * then the superclass's string.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes a host vFlash module
 */
@versionClass(version9.class)
@wsdlName("VirtualMachineVFlashModuleInfo")
@data
@propertyOrder("vFlashModule")
public class VFlashModuleInfo extends TargetInfo {

   private static final long serialVersionUID = 1L;
   /**
    * Host vFlash module
    */
   public VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule;

   /**
    * Leaves vFlashModule null, so toString prints "null" until the setter is called.
    */
   public VFlashModuleInfo() {
   }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public VFlashModuleInfo(
         String name,
         String[] configurationTag) {
      super(name, configurationTag);
   }

   /**
    * @param name
    * @param configurationTag
    * @param vFlashModule Host vFlash module
    */
   public VFlashModuleInfo(
       String name,
       String[] configurationTag,
       VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule)
   {
      super(name, configurationTag);
      // Stores the reference as given, with no null check.
      this.vFlashModule = vFlashModule;
   }

   @versionClass(version9.class)
   public VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption getVFlashModule()
   {
      return this.vFlashModule;
   }

   @versionClass(version9.class)
   public void setVFlashModule(VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption vFlashModule)
   {
      this.vFlashModule = vFlashModule;
   }

   public String toString() {
      // 40 is only the starting capacity; the builder grows as the superclass's text is appended.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.VFlashModuleInfo");
      objString.append(":\n");
      objString.append("vFlashModule = ");
      if (this.vFlashModule == null) objString.append("null");
      else {
         // Shows the class name and hex hash code instead of the module's own toString; a hash
         // code of 255 prints as "@ff".
         objString.append(this.vFlashModule.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vFlashModule.hashCode()));
      }
      // The inherited fields follow on a new line, below this class's field.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
