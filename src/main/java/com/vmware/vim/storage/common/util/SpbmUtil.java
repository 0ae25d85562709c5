package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.storage.common.kv.exceptions.KvValueUnmarshalException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.io.InputStream;
import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class SpbmUtil {
   private static final Logger logger = SPSLoggerFactory.getLogger(SpbmUtil.class);

   public static final String LEGACY_PROVIDER_NAMESPACE_SUFFIX = ".VASA10";

   /**
    * Return the schema namespace for a vendor legacy provider comprised of the legacy provider namespace appended with a suffix.
    *
    * Convention: use the provider namespace and append(by for e.g) ".VASA10".
    *
    * @param vendorNamespace
    *           the vendor provider namespace
    * @return the legacy schema namespace
    */
   public static String getSchemaNamespaceForLegacyProvider(String vendorNamespace) {
      // For example, "vendorX" becomes "vendorX.VASA10".
      return vendorNamespace + LEGACY_PROVIDER_NAMESPACE_SUFFIX;
   }

   /**
    * Return the storageId of the dataStore comprised of host and path.
    *
    * Convention: use the host and append with '#' and path.
    *
    * @param host
    *           the host part of the id
    * @param path
    *           the path part of the id
    * @return the storage id
    */
   public static String getStorageId(String host, String path) {
      // For example, host "h1" and path "/vol" give "h1#/vol".
      return host + "#" + path;
   }

   /**
    * Convention: vmId-persistentId:diskKey
    */
   public static KeyValue parseVirtualDiskKey(String key) {
      // Splits at the first colon, e.g. "vm1-p:2000" gives key "vm1-p" and value "2000". Later
      // colons stay in the value, and a key with no colon throws InvalidArgument.
      int index = key.indexOf(":");
      if (index == -1) {
         throw new InvalidArgument();
      }

      KeyValue kv = new KeyValueImpl();
      String vmId = key.substring(0, index);
      String diskKey = key.substring(index + 1, key.length());
      kv.setKey(vmId);
      kv.setValue(diskKey);
      return kv;
   }


   /**
    * Groups virtual-disk entities by their virtual machine: the key of each is "vmId:diskKey"
    * ({@link #parseVirtualDiskKey}). Entities whose key has no disk part are left out.
    */
   public static Map<ManagedObjectReference, List<ServerObjectRef>> getMoRefToEntities(
         Collection<ServerObjectRef> entities) {
      Map<ManagedObjectReference, List<ServerObjectRef>> vmToEntities = new HashMap<>();
      if (entities == null) {
         return vmToEntities;
      }
      for (ServerObjectRef entity : entities) {
         if (entity == null || entity.getKey() == null || entity.getKey().indexOf(':') < 0) {
            logger.warn("Not a virtual disk entity: {}", entity);
            continue;
         }
         String vmId = parseVirtualDiskKey(entity.getKey()).getKey();
         vmToEntities.computeIfAbsent(new ManagedObjectReference("VirtualMachine", vmId),
               vm -> new ArrayList<>()).add(entity);
      }
      return vmToEntities;
   }
   public static InputStream getInputStreamFromException(Exception e) {
      Throwable tempException = e;

      while (tempException != null) {
         if (tempException instanceof KvValueUnmarshalException) {
            logger.debug("[getInputStreamFromException] Input stream found in the exception.");
            KvValueUnmarshalException kvException = (KvValueUnmarshalException) tempException;
            // Returns the stream of the first KvValueUnmarshalException in the cause chain; null
            // means none was found.
            return kvException.getValue();
         }
         tempException = tempException.getCause();
      }
      logger.debug("[getInputStreamFromException] Input stream NOT found in the exception.");
      return null;
   }

   public static boolean isInvalidClassException(Exception e) {
      Throwable tempException = e;

      while (tempException != null) {
         if (tempException instanceof InvalidClassException) {
            InvalidClassException ice = (InvalidClassException) tempException;
            // Only this exact class name counts; other InvalidClassExceptions in the chain are
            // skipped.
            if (ice.classname.equals("com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl")) {
               logger.debug("[isInvalidClassException] Returning true");
               return true;
            }
         }
         tempException = tempException.getCause();
      }
      logger.debug("[isInvalidClassException] Returning false");
      return false;
   }

   public static void updateLocalizableMessage(MethodFault methodFault) {
      MethodFault temp = methodFault;
      while (temp != null) {
         LocalizableMessage[] currentMsg = temp.getFaultMessage();
         if (currentMsg == null) {
            // Assumes every cause in the chain is a MethodFault; any other Throwable makes this
            // cast throw ClassCastException.
            temp = (MethodFault) temp.getFaultCause();
            continue;
         }
         // Rebuilds each message as a new LocalizableMessageImpl with the same key, args and text,
         // so the fault carries only instances of that class.
         LocalizableMessage[] correctLocMsgArray = new LocalizableMessageImpl[currentMsg.length];
         int i = 0;
         for (LocalizableMessage current : currentMsg) {
            LocalizableMessage correctLocMsg = new LocalizableMessageImpl();
            correctLocMsg.setKey(current.getKey());
            correctLocMsg.setArg(current.getArg());
            correctLocMsg.setMessage(current.getMessage());
            correctLocMsgArray[i++] = correctLocMsg;
         }

         temp.setFaultMessage(correctLocMsgArray);

         temp = (MethodFault) temp.getFaultCause();
      }
   }
}
