package com.vmware.cis.data.api.binding;

import com.vmware.cis.data.model.Property;

/**
 * A query binding that carries the model key (the object reference) of the object it was
 * filled from, in {@link #provider}.
 */
public abstract class IdentifiableQueryBinding {
   @Property("@modelKey")
   public Object provider;

   public Object getProvider() {
      return provider;
   }

   public void setProvider(Object provider) {
      this.provider = provider;
   }
}
