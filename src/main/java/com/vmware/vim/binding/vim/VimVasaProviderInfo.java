/*
 * Bundles one vendor provider with its per-array state entries as a data object, with plain
 * getters and setters over two public fields and a constructor that sets both at once. The
 * toString method prints the provider by class name and identity hash only, prints the array field
 * in Java's default array form, then appends the inherited string.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * INTERNAL - This class contains information about single vendor provider,
 * exposed to host. This info is different from VimVasaProvider class because
 * it shows provider priorities per array id.
 */
@versionClass(dev.class)
@wsdlName("VimVasaProviderInfo")
@data
@propertyOrder({
   "provider",
   "arrayState",
})
public class VimVasaProviderInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VimVasaProvider provider;
   public VimVasaProvider.StatePerArray[] arrayState;
   @versionClass(dev.class)
   public VimVasaProvider getProvider() {
      return this.provider;
   }
   @versionClass(dev.class)
   public void setProvider(VimVasaProvider provider) {
      this.provider = provider;
   }
   // Marked optional, so this getter returns null whenever the field was never set.
   @list
   @optional
   @versionClass(dev.class)
   public VimVasaProvider.StatePerArray[] getArrayState() {
      return this.arrayState;
   }
   @list
   @optional
   @versionClass(dev.class)
   public void setArrayState(VimVasaProvider.StatePerArray[] arrayState) {
      this.arrayState = arrayState;
   }
   // Leaves both fields null until the setters or the public fields fill them.
   public VimVasaProviderInfo() {
   };
   public VimVasaProviderInfo(
      final VimVasaProvider provider,
      final VimVasaProvider.StatePerArray[] arrayState) {
      this.provider = provider;
      this.arrayState = arrayState;
   }
   @Override
   public String toString() {
      // The 80 is only a starting capacity, and the builder grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.VimVasaProviderInfo");
      objString.append(":\n");
      objString.append("provider = ");
      if (this.provider == null) {
         objString.append("null");
      } else {
         // identity only, not the provider's own toString
         objString.append(this.provider.getClass().getName())
            .append("@")
            .append(Integer.toHexString(this.provider.hashCode()));
      }
      objString.append(",\n");
      objString.append("arrayState = ");
      // Appending the array object itself gives its type and identity hash rather than its
      // elements, and a null array prints "null".
      objString.append(this.arrayState);
      // Adds the superclass's own string representation after the marker text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
