/*
 * Plain data type that adds no fields of its own: both constructors defer to DvsVNicProfile, and
 * toString puts this class's name in front of the description the superclass produces.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsServiceConsoleVNicProfile")
@data
public class DvsServiceConsoleVNicProfile extends DvsVNicProfile
{
   public DvsServiceConsoleVNicProfile()
   {
   }

   /**
    * Passes all seven values unchanged and in the same order to the superclass constructor;
    * nothing is checked or copied in this constructor, so any array argument is handed on as the
    * caller's own reference.
    */
   public DvsServiceConsoleVNicProfile(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String profileTypeName,
      String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      String key,
      IpAddressProfile ipConfig)
   {
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property,
         key,
         ipConfig);
   }

   private static final long serialVersionUID = 1L;

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as the class name and the inherited
      // text are appended.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile");
      objString.append(":\n");
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
