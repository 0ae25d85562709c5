/*
 * Holds fixed English message texts for faults about VASA providers, storage profiles and
 * replication, as public static final String constants with no other state or behavior.
 */
package com.vmware.vim.sms.util;

public class VasaFaultMessage {

   /**
    * Concatenating literals still makes each of these a compile-time constant, which Java copies
    * into every class that reads it, so an edited text only shows up there after those classes are
    * recompiled.
    */
   public final static String CONTAINER_NAMESPACE_MISMATCH =
         "Container's capability namespace is not the same as the " +
         "namespace in the storage profile parameter.";
   public final static String STORAGE_FAULT =
         "Storage Fault has occured.";
   public final static String TOO_MANY =
         "Exceeded the maximum number of elements in batch that the VASA provider can support.";
   public final static String NOT_FOUND =
         "Referenced component cannot be found.";
   /**
    * NOT_SUPPORTED words the refusal generically, while NOT_SUPPORTED_BY_PROVIDER and
    * NOT_IMPLEMENTED below name the VASA provider as the side lacking the operation.
    */
   public final static String NOT_SUPPORTED =
         "Requested operation is not supported.";
   /**
    * There are three out-of-resource texts: this general one, PROVIDER_OUT_OF_RESOURCE, and
    * PROVIDER_OUT_OF_PROVISIONING_RESOURCE for a provisioning request.
    */
   public final static String OUT_OF_RESOURCE =
         "VASA provider is currently out of resource.";
   public final static String REPLICATION_FAULT =
         "Replication fault has occured.";
   public final static String INVALID_PROFILE =
         "Profile is invalid or contains illegal combinations of " +
         "capabilities.";
   public final static String NOT_SUPPORTED_BY_PROVIDER =
         "VASA Provider does not support this operation.";
   public final static String PROVIDER_OUT_OF_RESOURCE =
         "VASA Provider is out of resource.";
   public final static String DUPLICATE_ENTRY =
         "Duplicate entries provided in the input.";
   public final static String RESOURCE_IN_USE =
         "Requested resource is in use.";
   /**
    * This reports a second sync started while one is still running, which is worded apart from
    * VASA_PROVIDER_BUSY for a provider that cannot take the operation.
    */
   public final static String SYNC_ONGOING_WITH_VASA_TASK =
         "Another sync operation is already in progress.";
   public final static String INACTIVE_PROVIDER =
         "VASA provider is currently not active.";
   public final static String VASA_PROVIDER_BUSY =
         "VASA provider is busy and can not perform given operation.";
   public final static String PROVIDER_OUT_OF_PROVISIONING_RESOURCE =
         "VASA provider is out of resource to satisfy this provisioning "
               + "request.";
   public final static String NOT_IMPLEMENTED=
         "Requested operation hasn't been implemented by the VASA provider.";
   public final static String INVALID_ARGUMENT=
         "Invalid arguments specified in the request.";
   public final static String ALREADY_DONE =
         "Could not process the request as it is already in the desired "+
               "state.";
   public final static String RUNTIME_FAULT =
         "Internal system error has occured.";
   public final static String INVALID_FUNCTION_TARGET =
         "Method is called at the wrong end of the replication.";
}
