/*
 * Marks a sound-device target with no fields beyond TargetInfo, so construction only forwards name
 * and tags and toString only adds the class name.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
    sound device on server 
    */
   
         // Metadata annotations
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualMachineSoundInfo")
   @data
   public class SoundInfo extends TargetInfo { 


      private static final long serialVersionUID = 1L;
   public SoundInfo() {
   }

   public SoundInfo(
      String name,
      String [] configurationTag) {
      super(name,
            configurationTag);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.SoundInfo");
      objString.append(":");
      objString.append("\n");
      // This repeated newline gives an empty line where field lines would go, then the
      // superclass's text follows; capacity 0 simply grows on the first append.
      objString.append("\n").append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
      }
