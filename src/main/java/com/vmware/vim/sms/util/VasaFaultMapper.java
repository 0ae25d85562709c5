/*
 * Converts faults reported by a VASA storage provider into two target families: storage common
 * MethodFault types and EVDATIX binding faults. The faults arrive either as exception objects or
 * as xsd VasaFault beans whose non-null detail getter names the kind of fault. Three static maps,
 * filled once in the static initializer, drive the exception paths: source class to EVDATIX class,
 * source class to storage common class, and class to English message. Lookups use getClass(), so a
 * subclass of a key falls through to instanceof chains. The VasaFault bean paths instead test
 * detail getters in a fixed order and build each fault directly, handing replication details to
 * getReplicationFault. Each EVDATIX message is wrapped by createLocalizableMessage.
 */
package com.vmware.vim.sms.util;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.sms.fault.NotSupportedByProvider;
import com.vmware.vim.binding.sms.fault.ProviderBusy;
import com.vmware.vim.binding.sms.fault.ProviderOutOfProvisioningResource;
import com.vmware.vim.binding.sms.fault.ProviderOutOfResource;
import com.vmware.vim.binding.sms.fault.ResourceInUse;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.sms.client.stub.DozerBeanMapperSingleton;
import com.vmware.vim.sms.fault.SyncOngoingWithVasaTask;
import com.vmware.vim.storage.common.fault.MethodFault;
import com.vmware.vim.storage.common.util.ExceptionUtil;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidProfile;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotSupported;
import com.vmware.vim.vasa.OutOfResource;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa.fault.DuplicateEntry;
import com.vmware.vim.vasa.fault.OutOfProvisioningResource;
import com.vmware.vim.vasa.fault.xsd.VasaFault;
import com.vmware.vim.vasa.replication.fault.ReplicationFault;
import com.vmware.vim.vasa.replication.fault.xsd.AlreadyDone;
import com.vmware.vim.vasa.replication.fault.xsd.InvalidFunctionTarget;
import com.vmware.vim.vasa.replication.fault.xsd.InvalidReplicationState;
import com.vmware.vim.vasa.replication.fault.xsd.NoValidReplica;
import com.vmware.vim.vasa.replication.fault.xsd.SyncOngoing;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dozer.Mapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class to map the sms provider faults to various sms exceptions.
 */
public final class VasaFaultMapper {
   private static final Logger logger =
         LoggerFactory.getLogger(VasaFaultMapper.class);

   /**
    * Key given to every LocalizableMessage built by createLocalizableMessage; the English text
    * travels beside it as the "summary" argument, not as the key.
    */
   private static final String SMS_FAULT_KEY = "com.vmware.sms.smsFault.locale";

   /**
    * Shared Dozer mapper used for field-by-field copies between provider and EVDATIX or storage
    * common types.
    */
   private static Mapper mapper = DozerBeanMapperSingleton.getInstance();

   /**
    * Map to keep track of VASA fault to EVDATIX fault.
    */
   private static final Map<Class<? extends Object>, Class<? extends Object>> exceptionToEvdatixMap =
         new HashMap<Class<? extends Object>, Class<? extends Object>>();

   /**
    * Map to keep track of EVDATIX/VASA/vacerator fault to vacerator storage common fault.
    */
   private static final Map<Class<? extends Object>, Class<? extends Object>> exceptionToStorageCommonMap =
         new HashMap<Class<? extends Object>, Class<? extends Object>>();

   /**
    * Map to keep track of VASA/vacerator fault to EVDATIX message.
    */
   private static final Map<Class<? extends Object>, String> faultToErrorMessageMap =
         new HashMap<Class<? extends Object>, String>();

   /**
    * Private constructor for preventing instantiation of this class.
    */
   private VasaFaultMapper() {
   }

   static {
      // Every lookup in this class compares the exact runtime class (containsKey on getClass()),
      // so each fault is registered once per package variant, com.vmware.vim.vasa and
      // com.vmware.vim.vasa.fault, even when both map to the same EVDATIX class.
      exceptionToEvdatixMap.put(com.vmware.vim.vasa.InactiveProvider.class,
            com.vmware.vim.binding.sms.fault.InactiveProvider.class);
      exceptionToEvdatixMap.put(
            com.vmware.vim.vasa.fault.InactiveProvider.class,
            com.vmware.vim.binding.sms.fault.InactiveProvider.class);
      exceptionToEvdatixMap.put(VasaProviderBusy.class, ProviderBusy.class);
      exceptionToEvdatixMap.put(com.vmware.vim.vasa.fault.VasaProviderBusy.class, ProviderBusy.class);
      exceptionToEvdatixMap
            .put(OutOfResource.class, ProviderOutOfResource.class);
      exceptionToEvdatixMap.put(com.vmware.vim.vasa.fault.OutOfResource.class,
            ProviderOutOfResource.class);
      exceptionToEvdatixMap.put(InvalidProfile.class, com.vmware.vim.binding.sms.fault.InvalidProfile.class);
      exceptionToEvdatixMap.put(
            com.vmware.vim.vasa.fault.InvalidProfile.class,
            com.vmware.vim.binding.sms.fault.InvalidProfile.class);
      // The source here is the vasa.fault OutOfProvisioningResource. convertToEvdatixFault only
      // creates a fresh no-arg instance of the target, so the availability, total and resource id
      // figures of the source are not copied on that path.
      exceptionToEvdatixMap.put(OutOfProvisioningResource.class,
            ProviderOutOfProvisioningResource.class);
      exceptionToEvdatixMap.put(NotFound.class, com.vmware.vim.binding.vim.fault.NotFound.class);
      exceptionToEvdatixMap.put(com.vmware.vim.vasa.fault.NotFound.class,
            com.vmware.vim.binding.vim.fault.NotFound.class);
      exceptionToEvdatixMap.put(com.vmware.vim.sms.fault.NotFoundException.class,
            com.vmware.vim.binding.vim.fault.NotFound.class);
      exceptionToEvdatixMap.put(com.vmware.vim.vasa.NotImplemented.class,
            com.vmware.vim.binding.evdatix.fault.NotImplemented.class);
      exceptionToEvdatixMap.put(
            com.vmware.vim.vasa.fault.NotImplemented.class,
            com.vmware.vim.binding.evdatix.fault.NotImplemented.class);
      // Provider NotSupported maps to NotSupportedByProvider, which faultToErrorMessageMap keys by
      // the target class; convertToEvdatixFault looks messages up by the source class, so this
      // pair gets no message there.
      exceptionToEvdatixMap.put(NotSupported.class, NotSupportedByProvider.class);
      exceptionToEvdatixMap.put(com.vmware.vim.vasa.fault.NotSupported.class,
            NotSupportedByProvider.class);
      exceptionToEvdatixMap.put(TooMany.class, com.vmware.vim.binding.sms.fault.TooMany.class);
      exceptionToEvdatixMap.put(com.vmware.vim.vasa.fault.TooMany.class,
            com.vmware.vim.binding.sms.fault.TooMany.class);
      exceptionToEvdatixMap.put(InvalidArgument.class, com.vmware.vim.binding.evdatix.fault.InvalidArgument.class);
      exceptionToEvdatixMap.put(
            com.vmware.vim.vasa.fault.InvalidArgument.class,
            com.vmware.vim.binding.evdatix.fault.InvalidArgument.class);
      // Only an exact RuntimeException matches. Its subclasses are not found by the lookup in
      // convertToEvdatixFault.
      exceptionToEvdatixMap.put(RuntimeException.class, RuntimeFault.class);
      // These two keys are replication xsd classes, used by getReplicationFault. Both are also
      // keys in faultToErrorMessageMap, so that lookup always finds a message for them.
      exceptionToEvdatixMap.put(
            AlreadyDone.class,
            com.vmware.vim.binding.sms.fault.replication.AlreadyDone.class);
      exceptionToEvdatixMap
            .put(InvalidFunctionTarget.class,
                  com.vmware.vim.binding.sms.fault.replication.InvalidFunctionTarget.class);

      // Keys may be VASA, vasa.fault or EVDATIX binding classes, since getStorageCommonMethodFault
      // accepts any Exception.
      exceptionToStorageCommonMap.put(NotFound.class,
            com.vmware.vim.storage.common.fault.NotFound.class);
      // Several packages can map to one storage common class. For example, vasa, vasa.fault and
      // binding NotFound all produce storage common NotFound carrying "Referenced component cannot
      // be found."
      exceptionToStorageCommonMap.put(
            com.vmware.vim.vasa.fault.NotFound.class,
            com.vmware.vim.storage.common.fault.NotFound.class);
      exceptionToStorageCommonMap.put(
            com.vmware.vim.binding.vim.fault.NotFound.class,
            com.vmware.vim.storage.common.fault.NotFound.class);
      // Only the vasa.fault DuplicateEntry is a key. Any other duplicate-entry exception class
      // falls to the ProviderException default in getStorageCommonMethodFault.
      exceptionToStorageCommonMap.put(DuplicateEntry.class,
            com.vmware.vim.storage.common.fault.DuplicateEntry.class);
      exceptionToStorageCommonMap.put(NotSupported.class,
            com.vmware.vim.storage.common.fault.NotSupported.class);
      exceptionToStorageCommonMap.put(com.vmware.vim.vasa.fault.NotSupported.class,
            com.vmware.vim.storage.common.fault.NotSupported.class);
      exceptionToStorageCommonMap.put(
            com.vmware.vim.binding.evdatix.fault.NotSupported.class,
            com.vmware.vim.storage.common.fault.NotSupported.class);
      exceptionToStorageCommonMap.put(InvalidProfile.class,
            com.vmware.vim.storage.common.fault.InvalidProfile.class);
      exceptionToStorageCommonMap.put(
            com.vmware.vim.vasa.fault.InvalidProfile.class,
            com.vmware.vim.storage.common.fault.InvalidProfile.class);
      exceptionToStorageCommonMap.put(
            com.vmware.vim.binding.vasa.fault.InvalidProfile.class,
            com.vmware.vim.storage.common.fault.InvalidProfile.class);
      exceptionToStorageCommonMap.put(OutOfResource.class,
            com.vmware.vim.storage.common.fault.OutOfResource.class);
      exceptionToStorageCommonMap.put(
            com.vmware.vim.vasa.fault.OutOfResource.class,
            com.vmware.vim.storage.common.fault.OutOfResource.class);
      // ProviderOutOfResource is already an EVDATIX sms fault. Registering it lets EVDATIX faults
      // produced elsewhere in this class be converted onward to storage common faults.
      exceptionToStorageCommonMap.put(ProviderOutOfResource.class,
            com.vmware.vim.storage.common.fault.OutOfResource.class);
      exceptionToStorageCommonMap.put(ReplicationFault.class,
            com.vmware.vim.storage.common.fault.ReplicationFault.class);
      exceptionToStorageCommonMap.put(
            com.vmware.vim.binding.sms.fault.replication.ReplicationFault.class,
            com.vmware.vim.storage.common.fault.ReplicationFault.class);
      // The vasa StorageFault becomes a plain storage common StorageFault with only the fixed
      // message. The vasa.fault StorageFault is deliberately not a key, so it reaches the
      // instanceof branch that also copies the message id and parameter list.
      exceptionToStorageCommonMap.put(StorageFault.class,
            com.vmware.vim.storage.common.fault.StorageFault.class);
      exceptionToStorageCommonMap.put(
            com.vmware.vim.binding.vasa.fault.StorageFault.class,
            com.vmware.vim.storage.common.fault.StorageFault.class);

      // Messages are mostly keyed by the EVDATIX or storage common target class.
      // getStorageCommonMethodFault relies on a message existing for every target in
      // exceptionToStorageCommonMap.
      faultToErrorMessageMap.put(
            com.vmware.vim.binding.sms.fault.InactiveProvider.class,
            "VASA provider is currently not active.");
      // The same English text is reused by the hard-coded strings in the VasaFault overloads, so
      // changing a message here does not change those paths.
      faultToErrorMessageMap.put(ProviderBusy.class,
            "VASA provider is busy and can not perform given operation.");
      faultToErrorMessageMap.put(ProviderOutOfResource.class,
            "VASA Provider is out of resource.");
      faultToErrorMessageMap.put(
            com.vmware.vim.binding.sms.fault.InvalidProfile.class,
            "Profile is invalid or contains illegal combinations of capabilities.");
      faultToErrorMessageMap
            .put(
                  ProviderOutOfProvisioningResource.class,
                  "VASA provider is out of resource to satisfy this provisioning request.");
      faultToErrorMessageMap.put(
            com.vmware.vim.binding.vim.fault.NotFound.class,
            "Referenced component cannot be found.");
      faultToErrorMessageMap.put(NotSupportedByProvider.class,
            "VASA Provider does not support this operation.");
      faultToErrorMessageMap
            .put(
                  com.vmware.vim.binding.sms.fault.TooMany.class,
                  "Exceeded the maximum number of elements in batch that the VASA provider can support.");
      faultToErrorMessageMap
            .put(
                  com.vmware.vim.binding.sms.fault.replication.AlreadyDone.class,
                  "Could not process the request as it is already in the desired state.");
      // AlreadyDone and InvalidFunctionTarget are registered under both the EVDATIX target class
      // and the xsd source class. The source-class entries are the ones getReplicationFault reads.
      faultToErrorMessageMap
            .put(
                  AlreadyDone.class,
                  "Could not process the request as it is already in the desired state.");
      faultToErrorMessageMap
            .put(
                  com.vmware.vim.binding.sms.fault.replication.InvalidFunctionTarget.class,
                  "Method is called at the wrong end of the replication.");
      faultToErrorMessageMap.put(InvalidFunctionTarget.class,
            "Method is called at the wrong end of the replication.");

      // The EVDATIX replication ReplicationFault entry is not read by getReplicationFault's
      // fallback branch, which sets its own identical text.
      faultToErrorMessageMap.put(
            com.vmware.vim.binding.sms.fault.replication.ReplicationFault.class,
            "Replication fault has occured.");
      // Each class that is a value in exceptionToStorageCommonMap has an entry from here on.
      // Without one, the reflective constructor would receive a null message.
      faultToErrorMessageMap.put(
            com.vmware.vim.storage.common.fault.NotFound.class,
            "Referenced component cannot be found.");
      faultToErrorMessageMap.put(
            com.vmware.vim.storage.common.fault.DuplicateEntry.class,
            "Duplicate entries provided in the input.");
      faultToErrorMessageMap.put(
            com.vmware.vim.storage.common.fault.NotSupported.class,
            "Requested operation is not supported.");
      faultToErrorMessageMap.put(
            com.vmware.vim.storage.common.fault.InvalidProfile.class,
            "Profile is invalid or contains illegal combinations of capabilities.");
      faultToErrorMessageMap.put(
            com.vmware.vim.storage.common.fault.OutOfResource.class,
            "VASA provider is currently out of resource.");
      faultToErrorMessageMap.put(
            com.vmware.vim.storage.common.fault.ReplicationFault.class, 
            "Replication fault has occured.");
      faultToErrorMessageMap.put(
            com.vmware.vim.storage.common.fault.StorageFault.class,
            "Storage Fault has occured.");
   }

   /**
    * Method to map VasaFault thrown by the VASA provider into
    * Storage common Fault (vacerator).
    * @param source The source VasaFault
    * @return The mapped MethodFault object
    */
   /** As the array form, for the fault lists of the provider's results. */
   public static MethodFault[] getStorageCommonMethodFault(final List<VasaFault> source) {
      // A null list yields null. An empty list becomes an empty array, which the array overload
      // also turns into null, so callers never receive an empty result array.
      return source == null ? null : getStorageCommonMethodFault(source.toArray(new VasaFault[0]));
   }

   /**
    * Maps a provider fault array element by element. Null or empty input gives null rather than an
    * empty array.
    */
   public static MethodFault[] getStorageCommonMethodFault(
         final VasaFault[] source) {
      if ((source == null) || (source.length == 0)) {
         return null;
      }

      // Presized to the input length because exactly one output slot is produced per input
      // element.
      final List<MethodFault> target = new ArrayList<MethodFault>(
            source.length);
      // Each element goes to the VasaFault overload on its own. A null element gives a null slot,
      // so output length and order always match the input.
      for (final VasaFault s : source) {
         target.add(getStorageCommonMethodFault(s));
      }

      return target.toArray(new MethodFault[target.size()]);
   }

   /**
    * Method to map VasaFault thrown by the VASA provider into
    * Storage common Fault (vacerator).
    * @param vasaFault The source VasaFault
    * @return The mapped MethodFault object
    */
   public static MethodFault getStorageCommonMethodFault(
         final Exception vasaFault) {
      // Holds the reflectively built fault. It is assigned only on the map branch; every other
      // branch returns a new object directly.
      MethodFault methodFault = null;
      try {
         // The null check sits inside the try only for structure. Returning null here never
         // reaches the catch.
         if (vasaFault == null) {
            return null;
         }
         logger.debug("[getStorageCommonMethodFault] Mapping fault {} to storage common fault.",
               vasaFault.getClass().getName());

            // Exact-class match first, so a class that is both a key and matches a later
            // instanceof test takes the map route. For example, the vasa StorageFault is a key and
            // loses its details, while the vasa.fault StorageFault is not a key and keeps them.
            if (exceptionToStorageCommonMap.containsKey(vasaFault.getClass())) {
               final Class<?> clazz = exceptionToStorageCommonMap.get(vasaFault
                     .getClass());
               // The target must declare its own one-argument String constructor, since
               // getDeclaredConstructor does not search superclasses. A missing one throws
               // NoSuchMethodException, which the catch below rethrows.
               final Constructor<?> ctor = clazz
                     .getDeclaredConstructor(new Class[] {String.class});
                  // Allows a non-public String constructor on the target class to be invoked.
                  ctor.setAccessible(true);
               // The message is looked up by the target class, not the source. For example,
               // vasa.fault.InvalidProfile becomes storage common InvalidProfile with "Profile is
               // invalid or contains illegal combinations of capabilities."
               final String errorMessage = faultToErrorMessageMap.get(clazz);
               methodFault = (MethodFault) ctor.newInstance(errorMessage);
               return methodFault;
            } else if (vasaFault instanceof com.vmware.vim.vasa.fault.TooMany || vasaFault instanceof com.vmware.vim.binding.sms.fault.TooMany || vasaFault instanceof TooMany) {
               return mapToTooMany(vasaFault);
            }
            else if (vasaFault instanceof ProviderOutOfProvisioningResource ||
                  vasaFault instanceof com.vmware.vim.vasa.fault.OutOfProvisioningResource) {
               // Both the EVDATIX ProviderOutOfProvisioningResource and the vasa.fault variant are
               // handled. The helper copies fields differently for each.
               return mapToOutOfProvisioningResource(vasaFault);
            } else if (vasaFault instanceof com.vmware.vim.vasa.fault.ContainerNamespaceMismatch) {
               // The two ContainerNamespaceMismatch classes are handled by separate casts with the
               // same fixed message. Only the namespace is carried over.
               final com.vmware.vim.storage.common.fault.ContainerNamespaceMismatch cnm = new com.vmware.vim.storage.common.fault.ContainerNamespaceMismatch(
                                       "Container's capability namespace is not the same "
                                             + "as the namespace in the storage profile parameter.");
               cnm.setNamespace(((com.vmware.vim.vasa.fault.ContainerNamespaceMismatch) vasaFault).getNamespace());
               return cnm;
            } else if (vasaFault instanceof com.vmware.vim.binding.vasa.fault.ContainerNamespaceMismatch) {
               final com.vmware.vim.storage.common.fault.ContainerNamespaceMismatch cnm = new com.vmware.vim.storage.common.fault.ContainerNamespaceMismatch(
                                       "Container's capability namespace is not the same "
                                             + "as the namespace in the storage profile parameter.");
               cnm.setNamespace(((com.vmware.vim.binding.vasa.fault.ContainerNamespaceMismatch) vasaFault).getNamespace());
               return cnm;
            } else if (vasaFault instanceof com.vmware.vim.vasa.fault.StorageFault) {
               // Reached only by the vasa.fault StorageFault and its subclasses, because the vasa
               // and binding StorageFault classes were caught by the map lookup above.
               final com.vmware.vim.vasa.fault.StorageFault vasaStorageFault =
                     (com.vmware.vim.vasa.fault.StorageFault) vasaFault;
               final com.vmware.vim.storage.common.fault.StorageFault sf = new com.vmware.vim.storage.common.fault.StorageFault(
               "Storage Fault has occured.");
               // The message id is copied as is, even when null. The parameter list is mapped only
               // when present, so a null list leaves the target's list unset.
               sf.setFaultMessageId(vasaStorageFault.getFaultMessageId());
               if (vasaStorageFault.getParameterList() != null) {
                  // Dozer builds a new storage common NameValuePair array from the provider's
                  // list. Any mapping error goes to the catch below.
                  sf.setParameterList(mapper.map(
                           vasaStorageFault.getParameterList(),
                           com.vmware.vim.storage.common.data.NameValuePair[].class));
               }
               return sf;
            } else {
               // Any unmatched exception, including subclasses of map keys not covered by an
               // instanceof branch, becomes a ProviderException with no message.
               logger.warn("[getStorageCommonMethodFault] No matching exception found. Throwing ProviderException");
               return new com.vmware.vim.storage.common.fault.ProviderException();
            }
      } catch (final Exception ex) {
         // Catches reflection failures (missing constructor, instantiation, invocation) and Dozer
         // errors. It rethrows whatever ExceptionUtil.convertToFaultType builds for
         // RuntimeException, so this method never returns a partial fault.
         logger.error(
            "[getStorageCommonMethodFault] Error while creating a new instance of Storage common fault from the vasaToStorageCommonMap.",
            ex);
         throw ExceptionUtil.convertToFaultType(ex, RuntimeException.class);
      }
   }

   /**
    * This method helps in mapping the exceptions
    * TooMany, com.vmware.vim.binding.sms.fault.TooMany, com.vmware.vim.vasa.fault.TooMany to
    * com.vmware.vim.storage.common.fault.TooMany exception
    */
   private static com.vmware.vim.storage.common.fault.TooMany mapToTooMany(
               final Exception vasaFault) {
      // The message is fixed. Only the max batch size varies with the source class.
      final com.vmware.vim.storage.common.fault.TooMany tooMany =
            new com.vmware.vim.storage.common.fault.TooMany(
               "Exceeded the maximum number of elements in batch "
                     + "that the VASA provider can support.");
         // The EVDATIX sms TooMany carries a max batch size, which is copied.
         if (vasaFault instanceof com.vmware.vim.binding.sms.fault.TooMany) {
            tooMany.setMaxBatchSize(((com.vmware.vim.binding.sms.fault.TooMany) vasaFault)
                  .getMaxBatchSize());
            return tooMany;
         } else if (vasaFault instanceof com.vmware.vim.vasa.fault.TooMany) {
            // The vasa.fault TooMany also carries a max batch size.
            tooMany.setMaxBatchSize(((com.vmware.vim.vasa.fault.TooMany) vasaFault).getMaxBatchSize());
            return tooMany;
         } else {
            // Reached by the top-level vasa TooMany. No batch size is read from it, so the field
            // keeps the new fault's default.
            return tooMany;
         }
   }

   /**
    * This method helps in mapping the exceptions
    * OutOfProvisioningResource, ProviderOutOfProvisioningResource to
    * com.vmware.vim.storage.common.fault.OutOfProvisioningResource exception
    */
   private static com.vmware.vim.storage.common.fault.OutOfProvisioningResource
         mapToOutOfProvisioningResource(final Exception vasaFault) {
      // All detail fields start at the new object's defaults and are filled according to the
      // source class below.
      final com.vmware.vim.storage.common.fault.OutOfProvisioningResource oopr =
            new com.vmware.vim.storage.common.fault.OutOfProvisioningResource("VASA provider is out of resource to satisfy this provisioning request.");
      // The vasa.fault variant copies all five fields unconditionally, so null values in the
      // source become null values in the target.
      if (vasaFault instanceof OutOfProvisioningResource) {
               final OutOfProvisioningResource vasaFaultDetail =
                     (OutOfProvisioningResource) vasaFault;
               oopr.setAvailableAfter(vasaFaultDetail.getAvailableAfter());
               oopr.setAvailableBefore(vasaFaultDetail.getAvailableBefore());
               oopr.setProvisioningResourceId(vasaFaultDetail.getProvisioningResourceId());
               oopr.setTotal(vasaFaultDetail.getTotal());
               oopr.setTransient(vasaFaultDetail.getIsTransient());
            } else if (vasaFault instanceof ProviderOutOfProvisioningResource) {
               final ProviderOutOfProvisioningResource vasaFaultDetail =
                     (ProviderOutOfProvisioningResource) vasaFault;
               // The EVDATIX variant copies each field only when non-null, so a missing value
               // leaves the target's default in place instead of writing null.
               if (vasaFaultDetail.getAvailableAfter() != null) {
                  oopr.setAvailableAfter(vasaFaultDetail.getAvailableAfter());
               }
               if (vasaFaultDetail.getAvailableBefore() != null) {
                  oopr.setAvailableBefore(vasaFaultDetail.getAvailableBefore());
               }
               if (vasaFaultDetail.getProvisioningResourceId() != null) {
                  oopr.setProvisioningResourceId(vasaFaultDetail.getProvisioningResourceId());
               }
               if (vasaFaultDetail.getTotal() != null) {
                  oopr.setTotal(vasaFaultDetail.getTotal());
               }
               if (vasaFaultDetail.getIsTransient() != null) {
                  oopr.setTransient(vasaFaultDetail.getIsTransient());
               }

            }
            // Returned for both source classes; a source of neither class keeps only the message.
            return oopr;
   }

   /**
    * Method to map VasaFault thrown by the VASA provider into
    * Storage Common fault (vacerator).
    * @param vasaFault The source VasaFault
    * @return The mapped MethodFault object
    */
   public static MethodFault getStorageCommonMethodFault(final VasaFault vasaFault) {
      // A null bean yields null, which is how the array overload produces null slots.
      if (vasaFault == null) {
         return null;
      }

      logger.debug("[getStorageCommonMethodFault] Mapping fault {} to storage common fault.",
            vasaFault.getClass().getName());

      // Details are tested in a fixed order and the first non-null one wins. A bean with both
      // notFound and tooMany set becomes NotFound, and its batch size is ignored.
      if (vasaFault.getNotFound() != null) {
         return new com.vmware.vim.storage.common.fault.NotFound("Referenced component cannot be found.");
      } else if (vasaFault.getNotSupported() != null) {
         // NotSupported, OutOfResource and InvalidProfile carry only the fixed message. No fields
         // are read from their details.
         return new com.vmware.vim.storage.common.fault.NotSupported(("Requested operation is not supported."));
      } else if (vasaFault.getTooMany() != null) {
            final com.vmware.vim.storage.common.fault.TooMany tooMany =
               new com.vmware.vim.storage.common.fault.TooMany(
                  "Exceeded the maximum number of elements in batch "
                        + "that the VASA provider can support.");
            // getTooMany() is known to be non-null here, so the batch size is read without a
            // further check.
            tooMany.setMaxBatchSize(vasaFault.getTooMany().getMaxBatchSize());
            return tooMany;
      } else if (vasaFault.getOutOfResource() != null) {
         return new com.vmware.vim.storage.common.fault.OutOfResource("VASA provider is currently out of resource.");
      } else if (vasaFault.getInvalidProfile() != null) {
         return new com.vmware.vim.storage.common.fault.InvalidProfile(
               "Profile is invalid or contains illegal combinations of capabilities.");
         } else if (vasaFault.getOutOfProvisioningResource() != null) {
            final com.vmware.vim.storage.common.fault.OutOfProvisioningResource oopr =
               new com.vmware.vim.storage.common.fault.OutOfProvisioningResource("VASA provider is out of resource to satisfy this provisioning request.");

            final com.vmware.vim.vasa.fault.xsd.OutOfProvisioningResource ooprXsd =
                  vasaFault.getOutOfProvisioningResource();
            // Unlike the EVDATIX-sourced helper, every field is copied unconditionally, including
            // nulls.
            oopr.setAvailableAfter(ooprXsd.getAvailableAfter());
            oopr.setAvailableBefore(ooprXsd.getAvailableBefore());
            oopr.setProvisioningResourceId(ooprXsd.getProvisioningResourceId());
            oopr.setTotal(ooprXsd.getTotal());
            oopr.setTransient(ooprXsd.getIsTransient());
            return oopr;
         } else if (vasaFault.getContainerNamespaceMismatch() != null) {
            final com.vmware.vim.vasa.fault.xsd.ContainerNamespaceMismatch cnmXsd =
                  vasaFault.getContainerNamespaceMismatch();
            final com.vmware.vim.storage.common.fault.ContainerNamespaceMismatch cnm =
               new com.vmware.vim.storage.common.fault.ContainerNamespaceMismatch(
                        "Container's capability namespace is not the same "
                              + "as the namespace in the storage profile parameter.");
            // Only the namespace is taken from the xsd detail.
            cnm.setNamespace(cnmXsd.getNamespace());
            return cnm;
         } else if (vasaFault.getReplicationFault() != null) {
            // No replication detail is carried into the storage common fault. The EVDATIX path
            // instead dispatches on the replication subtype.
            return new com.vmware.vim.storage.common.fault.ReplicationFault("Replication fault has occured.");
         } else if (vasaFault.getStorageFault() != null) {
            final com.vmware.vim.vasa.fault.xsd.StorageFault vasaStorageFault =
               vasaFault.getStorageFault();
            final com.vmware.vim.storage.common.fault.StorageFault sf = new com.vmware.vim.storage.common.fault.StorageFault(
            "Storage Fault has occured.");
            // Mirrors the vasa.fault StorageFault branch of the Exception overload: the message id
            // is always copied, and parameters are mapped by Dozer only when present.
            sf.setFaultMessageId(vasaStorageFault.getFaultMessageId());
            if (vasaStorageFault.getParameterList() != null) {
               // A Dozer failure here is not caught in this overload, so it propagates to the
               // caller unchanged.
               sf.setParameterList(mapper.map(
                        vasaStorageFault.getParameterList(),
                        com.vmware.vim.storage.common.data.NameValuePair[].class));
            }
            return sf;
         } else {
            // This overload does not test the duplicate-entry or resource-in-use details, so a
            // bean carrying only those also ends here as a ProviderException.
            logger.warn("[getStorageCommonMethodFault] No matching exception found." +
            		" Throwing ProviderException");
        return new com.vmware.vim.storage.common.fault.ProviderException();
      }
   }
   /**
    * Method to map VasaFaults,if any, thrown by the VASA provider into
    * EVDATIX fault.
    * @param source The source VasaFault
    * @param defaultFaultType The default fault if cannot be mapped
    * @return The mapped MethodFault object
    */
   /** As the array form, for the fault lists of the provider's results. */
   public static <T extends com.vmware.vim.binding.evdatix.MethodFault> com.vmware.vim.binding.evdatix.MethodFault[]
      getEvdatixMethodFault(final List<VasaFault> source, final Class<T> defaultFaultType) {
      // Same null-and-empty handling as the storage common list overload: both cases yield null.
      return source == null ? null : getEvdatixMethodFault(source.toArray(new VasaFault[0]), defaultFaultType);
   }

   /**
    * Each element is mapped with the same defaultFaultType, which only matters for elements whose
    * storage fault detail is the one selected.
    */
   public static <T extends com.vmware.vim.binding.evdatix.MethodFault> com.vmware.vim.binding.evdatix.MethodFault[]
      getEvdatixMethodFault(final VasaFault[] source, final Class<T> defaultFaultType) {
      if ((source == null) || (source.length == 0)) {
         return null;
      }
      final List<com.vmware.vim.binding.evdatix.MethodFault> target = new ArrayList<com.vmware.vim.binding.evdatix.MethodFault>(
            source.length);
      for (final VasaFault s : source) {
         // Null elements, and beans with no recognized detail, both leave null slots in the
         // result.
         target.add(getEvdatixMethodFault(s, defaultFaultType));
      }

      return target.toArray(new com.vmware.vim.binding.evdatix.MethodFault[target.size()]);
   }

   /**
    * Method to map VasaFault thrown by the VASA provider into
    * EVDATIX fault.
    * @param vasaFault The source VasaFault
    * @param defaultFaultType The default fault if cannot be mapped
    * @return The mapped MethodFault object
    */
   public static <T extends com.vmware.vim.binding.evdatix.MethodFault>
      com.vmware.vim.binding.evdatix.MethodFault getEvdatixMethodFault(final VasaFault vasaFault,
                                      final Class<T> defaultFaultType) {
      // Same first-match ordering as the storage common VasaFault overload, with duplicate-entry
      // and resource-in-use details added before the provisioning one.
      if (vasaFault == null) {
         return null;
      }
      logger.debug("[getEvdatixMethodFault] Mapping fault {} to EVDATIX fault.",
            vasaFault.getClass().getName());
      if (vasaFault.getNotFound() != null) {
         final com.vmware.vim.binding.vim.fault.NotFound notFoundFault =
            new com.vmware.vim.binding.vim.fault.NotFound();
         // Each EVDATIX fault gets its text through createLocalizableMessage, which wraps it as a
         // one-element LocalizableMessage array.
         notFoundFault.setFaultMessage
         (createLocalizableMessage("Referenced component cannot be found."));
         return notFoundFault;
      } else if (vasaFault.getNotSupported() != null) {
         final NotSupportedByProvider notSupportedByProviderFault =
            new NotSupportedByProvider();
         notSupportedByProviderFault.setFaultMessage
         (createLocalizableMessage("VASA Provider does not support this operation."));
         return notSupportedByProviderFault;
      } else if (vasaFault.getTooMany() != null) {
         final com.vmware.vim.binding.sms.fault.TooMany tooManyFault =
            new com.vmware.vim.binding.sms.fault.TooMany();
         // The batch size comes from the xsd TooMany detail, which is non-null on this branch.
         tooManyFault.setMaxBatchSize(vasaFault.getTooMany().getMaxBatchSize());
         tooManyFault.setFaultMessage
         (createLocalizableMessage("Exceeded the maximum number of elements "
                  + "in batch that the VASA provider can support."));
         return tooManyFault;
      } else if (vasaFault.getOutOfResource() != null) {
         final ProviderOutOfResource providerOutOfResourceFault =
            new ProviderOutOfResource();
         providerOutOfResourceFault.setFaultMessage
         (createLocalizableMessage("VASA Provider is out of resource."));
         return providerOutOfResourceFault;
      } else if (vasaFault.getInvalidProfile() != null) {
         final com.vmware.vim.binding.sms.fault.InvalidProfile invalidProfileFault =
            new com.vmware.vim.binding.sms.fault.InvalidProfile();
         invalidProfileFault.setFaultMessage
         (createLocalizableMessage("Profile is invalid or "
                  + "contains illegal combinations of capabilities."));
         return invalidProfileFault;
      } else if (vasaFault.getDuplicateEntry() != null) {
        final com.vmware.vim.binding.sms.fault.DuplicateEntry duplicateEntryFault =
           new com.vmware.vim.binding.sms.fault.DuplicateEntry();
        duplicateEntryFault.setFaultMessage
        (createLocalizableMessage("Duplicate entries provided in the input."));
        return duplicateEntryFault;
      } else if (vasaFault.getResourceInUse() != null) {
         // Dozer copies the resource-in-use detail into a new ResourceInUse. The fault message is
         // set afterwards, so it replaces anything the mapping put there.
         final ResourceInUse resourceInUseFault =
               mapper.map(vasaFault.getResourceInUse(), ResourceInUse.class);
         resourceInUseFault.setFaultMessage
         (createLocalizableMessage("Requested resource is in use."));
         return resourceInUseFault;
      } else if (vasaFault.getOutOfProvisioningResource() != null) {
            final com.vmware.vim.vasa.fault.xsd.OutOfProvisioningResource ooprXsd =
                  vasaFault.getOutOfProvisioningResource();
            final ProviderOutOfProvisioningResource oopr =
               new ProviderOutOfProvisioningResource();
            // All five provisioning fields are copied unconditionally from the xsd detail. The
            // EVDATIX setter for the transient flag is setIsTransient, unlike the storage common
            // setTransient.
            oopr.setAvailableAfter(ooprXsd.getAvailableAfter());
            oopr.setAvailableBefore(ooprXsd.getAvailableBefore());
            oopr.setProvisioningResourceId(ooprXsd.getProvisioningResourceId());
            oopr.setTotal(ooprXsd.getTotal());
            oopr.setIsTransient(ooprXsd.getIsTransient());
            oopr.setFaultMessage
            (createLocalizableMessage("VASA provider is out of resource to "
                     + "satisfy this provisioning request."));
            return oopr;
      } else if (vasaFault.getReplicationFault() != null) {
         // Replication details are dispatched on their xsd subtype in getReplicationFault, which
         // can throw a RuntimeFault-type error instead of returning.
         return getReplicationFault(vasaFault.getReplicationFault());
      } else if (vasaFault.getStorageFault() != null) {
         logger.debug("[getEvdatixMethodFault] Mapping vasa fault to specified fault type.");
         try {
            // The storage fault detail is the only case that uses defaultFaultType. A null type
            // throws NullPointerException here, which the catch turns into a plain EVDATIX
            // MethodFault.
            final com.vmware.vim.binding.evdatix.MethodFault fault = defaultFaultType.newInstance();
            // The message is looked up by the created fault's class. With
            // ProviderOutOfResource.class the text is "VASA Provider is out of resource."; a class
            // with no entry gets a null fault message.
            fault.setFaultMessage(createLocalizableMessage(faultToErrorMessageMap.get(fault.getClass())));
            return fault;
         } catch (final Exception e) {
            logger.error("[getEvdatixMethodFault] Error while converting to EVDATIX fault.", e);
            // Creation failures are logged and swallowed, so this branch always returns a non-null
            // fault.
            return new com.vmware.vim.binding.evdatix.MethodFault();
         }
      }
      // Also reached when only the namespace mismatch detail is set, which this EVDATIX mapping does
      // not test. The array overload then holds a null entry.
      logger.error("[getEvdatixMethodFault] Invalid VasaFault!");
      return null;
   }

   /**
    * Called only with a non-null replication detail. It tries exact-class map lookup first and
    * then instanceof tests for the remaining subtypes.
    */
   private static com.vmware.vim.binding.evdatix.MethodFault
                     getReplicationFault(final com.vmware.vim.vasa.replication.fault.xsd.ReplicationFault vasaFault) {
      try {
         // Only the xsd AlreadyDone and InvalidFunctionTarget are keys, and their messages are
         // keyed by the same source class. AlreadyDone, for example, yields the EVDATIX
         // AlreadyDone with "Could not process the request as it is already in the desired state."
         if (exceptionToEvdatixMap.containsKey(vasaFault.getClass())) {
            final com.vmware.vim.binding.evdatix.MethodFault methodFault =
                  (com.vmware.vim.binding.evdatix.MethodFault) exceptionToEvdatixMap.get(
                        vasaFault.getClass()).newInstance();
            methodFault.setFaultMessage
            (createLocalizableMessage(faultToErrorMessageMap.get(vasaFault.getClass())));
            return methodFault;
         } else if (vasaFault instanceof InvalidReplicationState) {
            // Dozer copies the detail fields into the EVDATIX replication fault. No fault message is
            // set here, unlike the other branches.
            return (com.vmware.vim.binding.evdatix.MethodFault)
                  mapper.map(vasaFault, com.vmware.vim.binding.sms.fault.replication.InvalidReplicationState.class);
         } else if (vasaFault instanceof NoValidReplica) {
            // Dozer copies the detail fields into the EVDATIX NoValidReplica. As with
            // InvalidReplicationState, no fault message is set.
            return (com.vmware.vim.binding.evdatix.MethodFault)
                  mapper.map(vasaFault, com.vmware.vim.binding.sms.fault.replication.NoValidReplica.class);
         } else if (vasaFault instanceof SyncOngoing) {
            // The provider's task id is kept on the SyncOngoingWithVasaTask fault, so callers can
            // refer to the sync already running.
            final SyncOngoing vasaReplicationFaultDetail = (SyncOngoing) vasaFault;
            final SyncOngoingWithVasaTask syncFault = new SyncOngoingWithVasaTask();
            syncFault.setVasaTaskId(vasaReplicationFaultDetail.getTaskId());
            syncFault.setFaultMessage
            (createLocalizableMessage("Another sync operation is already in progress."));
            return syncFault;
         } else {
            // Any other replication subtype becomes a generic EVDATIX ReplicationFault carrying
            // only the fixed text.
            final com.vmware.vim.binding.sms.fault.replication.ReplicationFault replicationFault =
               new com.vmware.vim.binding.sms.fault.replication.ReplicationFault();
            replicationFault.setFaultMessage(createLocalizableMessage("Replication fault has occured."));
            return replicationFault;
         }
      } catch (final Exception ex) {
         logger.error("[getReplicationFault] Error while creating a new instance of the EVDATIX fault " +
            "from the hashmap.", ex);
                  // Reflection or Dozer failures are rethrown as whatever
                  // ExceptionUtil.convertToFaultType builds for RuntimeFault, rather than
                  // returned.
                  throw ExceptionUtil.convertToFaultType(ex, RuntimeFault.class);
      }
   }

   /**
    * Method to map VasaFaults, if any, thrown by the VASA provider into
    * EVDATIX.
    * @param source The source VasaFault.
    * @Return Exception The EVDATIX fault.
    */
   public static <T extends Exception> Exception convertToEvdatixFault(final Exception source,
         final Class<T> defaultFaultType) {
      try {
         if (source == null) {
            return null;
         }
         logger.debug("[convertToEvdatixFault] Mapping fault {} to EVDATIX fault.",
               source.getClass().getName());
         // Faults that are already EVDATIX pass through unchanged, so the method can be applied more
         // than once.
         if (source instanceof com.vmware.vim.binding.evdatix.MethodFault || source instanceof RuntimeFault) {
            return source;
         }
         // Exact-class match again, but the message below is looked up by the source class. Of the
         // source keys in exceptionToEvdatixMap, only the replication xsd AlreadyDone and
         // InvalidFunctionTarget have message entries. For the others, createLocalizableMessage
         // gets null and the fault message is set to null.
         if (exceptionToEvdatixMap.containsKey(source.getClass())) {
            // The target class is tested below against both fault hierarchies, because
            // exceptionToEvdatixMap also holds RuntimeException to RuntimeFault.
            final Class<?> clazz = exceptionToEvdatixMap.get(source.getClass());
            // The EVDATIX MethodFault test runs first, so a target class that passes both tests is
            // built by this branch.
            if (com.vmware.vim.binding.evdatix.MethodFault.class.isAssignableFrom(clazz)) {
               final com.vmware.vim.binding.evdatix.MethodFault fault =
                     (com.vmware.vim.binding.evdatix.MethodFault) clazz.newInstance();
               fault.setFaultMessage
               (createLocalizableMessage(faultToErrorMessageMap.get(source.getClass())));
               return fault;
            } else if (RuntimeFault.class.isAssignableFrom(clazz)) {
               // Reached for RuntimeException sources. The message lookup by RuntimeException
               // finds no entry, so the fault message is null.
               final RuntimeFault fault = (RuntimeFault) clazz.newInstance();
               fault.setFaultMessage
               (createLocalizableMessage(faultToErrorMessageMap.get(source.getClass())));
               return fault;
            }
         } else if (source instanceof TooMany) {
            final com.vmware.vim.binding.sms.fault.TooMany tooManyFault =
            new com.vmware.vim.binding.sms.fault.TooMany();
            tooManyFault.setFaultMessage
            (createLocalizableMessage("Exceeded the maximum number of elements "
                  + "in batch that the VASA provider can support."));
            return tooManyFault;
         }
         else {
            // With no default type, any unmatched source becomes a bare EVDATIX MethodFault with
            // no message.
            if (defaultFaultType == null) {
               logger.debug("[convertToEvdatixFault] Unexpected exception type: {} ",
                     source.getClass().getName());
               return new com.vmware.vim.binding.evdatix.MethodFault();
            } else {
               logger.debug("[convertToEvdatixFault] Mapping vasa fault to specified fault type.");
               try {
                  // The default type is created by its no-arg constructor with no message set. Its
                  // failure is logged and replaced by a bare MethodFault instead of propagating.
                  return defaultFaultType.newInstance();
               } catch (final Exception e) {
                  logger.error("[convertToEvdatixFault] Error while converting to EVDATIX fault.", e);
                  return new com.vmware.vim.binding.evdatix.MethodFault();
               }
            }
         }
      } catch (final Exception ex) {
         // Only failures outside the inner default-type try reach here, such as a target class
         // lacking an accessible no-arg constructor. They are rethrown through
         // ExceptionUtil.convertToFaultType.
         logger.error("[convertToEvdatixFault] Error while creating a new instance of the EVDATIX fault " +
            "from the hashmap.", ex);
         throw ExceptionUtil.convertToFaultType(ex, RuntimeFault.class);
      }
      // Reached only when the mapped class is neither a EVDATIX MethodFault nor a RuntimeFault.
      // Callers can get null even for a non-null source.
      return null;
   }

   /**
    * Exception-array counterpart of the VasaFault array overload. Each element goes through the
    * Exception overload, null or empty input gives null, and null elements give null slots.
    */
   public static MethodFault[] getStorageCommonMethodFaultArray(final Exception[] source) {
      if ((source == null) || (source.length == 0)) {
         return null;
      }
      final List<MethodFault> target = new ArrayList<MethodFault>(source.length);
      for (final Exception s : source) {
         // A reflection failure on any element is thrown out of this loop, so no partial array is
         // returned.
         target.add(getStorageCommonMethodFault(s));
      }
      return target.toArray(new MethodFault[target.size()]);
   }

   /**
    * A null text gives a null array, so callers' setFaultMessage(null) leaves the fault without a
    * message.
    */
   private static LocalizableMessage[] createLocalizableMessage(final String errorMsg) {
      if (errorMsg == null) {
         return null;
      }
      // Builds one message whose key is SMS_FAULT_KEY and whose single argument is "summary"
      // holding the text. For "VASA Provider is out of resource.", the result is a one-element
      // array with that one-argument message.
      final LocalizableMessage localizableMessage = new LocalizableMessageImpl();
      localizableMessage.setKey(SMS_FAULT_KEY);
      final KeyAnyValue args = new KeyAnyValueImpl();
      args.setKey("summary");
      args.setValue(errorMsg);
      localizableMessage.setArg(new KeyAnyValue[] {args});
      return new LocalizableMessage[] {localizableMessage};
   }
}
