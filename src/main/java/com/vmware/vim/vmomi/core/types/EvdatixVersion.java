package com.vmware.vim.vmomi.core.types;

import java.util.Set;

/**
 * A version of the API, described by the annotations of its marker class.
 */
public interface EvdatixVersion {
   String getVersionId();

   String getWsdlNamespace();

   /**
    * The wire namespace, for instance "vim25".
    */
   String getNamespace();

   VmomiService getService();

   boolean shouldMarshallNamespace();

   /**
    * True when version is this one or one of the versions it is compatible with, directly or
    * through them.
    */
   boolean isCompatible(EvdatixVersion version);

   /**
    * The versions named by the compatible annotation.
    */
   Set<EvdatixVersion> getParentVersion();

   boolean isInternal();

   Class<?> getVersionClass();
}
