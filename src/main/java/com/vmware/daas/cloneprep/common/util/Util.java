package com.vmware.daas.cloneprep.common.util;

import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CachedObject;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.service.AdvancedConfigurationSpec;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.vcobject.VcBasicInfo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.ArrayOfManagedObjectReference;
import com.vmware.vim25hic.ArrayOfString;
import com.vmware.vim25hic.ManagedObjectReference;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Helpers shared by tasks and actions: share counts for progress, and the wait between retries.
 */
public final class Util {
   /** The shares a task starts with when its sub-tasks are only known once it has run. */
   private static final int INITIAL_SHARES_FOR_DYNAMIC_TASK = 100;
   private static final long FIXED_RETRY_DELAY_MILLIS = 5000;
   private static final long MAX_RETRY_DELAY_MILLIS = 30000;

   private Util() {
   }

   public static int getTotalShares(final Action[] actions) {
      int total = 0;
      if (actions != null) {
         for (Action action : actions) {
            total += action.getShares();
         }
      }
      return total;
   }

   public static int getTotalShares(final Task[] tasks) {
      int total = 0;
      if (tasks != null) {
         for (Task task : tasks) {
            total += task.getTotalShares();
         }
      }
      return total;
   }

   public static int getInitialSharesForDynamicTask() {
      return INITIAL_SHARES_FOR_DYNAMIC_TASK;
   }

   public static void waitBetweenRetries(final int retryNum) {
      waitBetweenRetries(retryNum, false);
   }

   /** Waits a fixed time, or one second doubled with each retry up to thirty seconds. */
   public static void waitBetweenRetries(final int retryNum, final boolean fixedDelay) {
      long millis = fixedDelay ? FIXED_RETRY_DELAY_MILLIS
            : Math.min(MAX_RETRY_DELAY_MILLIS, 1000L << Math.min(Math.max(retryNum - 1, 0), 5));
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   /** Turns a property value read from the management server into the form a cache keeps. */
   public interface Transformable<F, T> {
      T transform(F param);
   }

   /** Decides whether an element matches a key. */
   public interface Finder<T, K> {
      boolean find(T element, K key);
   }

   /** The value as it came. */
   public static final Transformable<Object, Object> NO_TRANSFORM = new Transformable<Object, Object>() {
      @Override
      public Object transform(Object param) {
         return param;
      }
   };

   /** A reference to its id. */
   public static final Transformable<Object, String> MOID_TRANSFORM = new Transformable<Object, String>() {
      @Override
      public String transform(Object param) {
         return param == null ? null : ((ManagedObjectReference) param).getValue();
      }
   };

   /** An array of references to their ids. */
   public static final Transformable<Object, String[]> MOR_ARRAY_TRANSFORM = new Transformable<Object, String[]>() {
      @Override
      public String[] transform(Object param) {
         if (param == null) {
            return new String[0];
         }
         List<ManagedObjectReference> refs = ((ArrayOfManagedObjectReference) param).getManagedObjectReference();
         String[] ids = new String[refs.size()];
         for (int i = 0; i < ids.length; i++) {
            ids[i] = refs.get(i).getValue();
         }
         return ids;
      }
   };

   /** An array of strings to a Java array. */
   public static final Transformable<Object, String[]> STRING_ARRAY_TRANSFORM = new Transformable<Object, String[]>() {
      @Override
      public String[] transform(Object param) {
         return param == null ? new String[0] : ((ArrayOfString) param).getString().toArray(new String[0]);
      }
   };

   /** Each element transformed, in order, into out; elements that transform to null are left out. */
   public static <F, T> void transformObjects(F[] in, Transformable<F, T> transformer, java.util.Collection<T> out) {
      if (in != null) {
         transformObjects(java.util.Arrays.asList(in), transformer, out);
      }
   }

   /** Each element transformed, in order, into out; elements that transform to null are left out. */
   public static <F, T> void transformObjects(Iterable<F> in, Transformable<F, T> transformer, java.util.Collection<T> out) {
      if (in != null) {
         for (F element : in) {
            T t = transformer.transform(element);
            if (t != null) {
               out.add(t);
            }
         }
      }
   }

   /** Each element transformed into the same place of out, which is as long as in. */
   public static <F, T> void transformObjects(F[] in, Transformable<F, T> transformer, T[] out) {
      if (in != null) {
         for (int i = 0; i < in.length; i++) {
            out[i] = transformer.transform(in[i]);
         }
      }
   }

   /** The first element the finder matches with the key, or null. */
   public static <T, K> T findMatching(T[] elements, K key, Finder<T, K> finder) {
      if (elements != null) {
         for (T element : elements) {
            if (finder.find(element, key)) {
               return element;
            }
         }
      }
      return null;
   }

   /** The first element the finder matches with the key, or null. */
   public static <T, K> T findMatching(Iterable<T> elements, K key, Finder<T, K> finder) {
      if (elements != null) {
         for (T element : elements) {
            if (finder.find(element, key)) {
               return element;
            }
         }
      }
      return null;
   }

   // The folders the internal VMs live in, one of each per resource pool; the desktop
   // administration back end filters VMs in folders of these names out of its lists.
   private static final String INTERNAL_TEMPLATE_FOLDER = "ClonePrepInternalTemplateFolder";
   private static final String PARENT_VM_FOLDER = "ClonePrepParentVmFolder";
   private static final String REPLICA_VM_FOLDER = "ClonePrepReplicaVmFolder";
   private static final String RESYNC_VM_FOLDER = "ClonePrepResyncVmFolder";
   private static final String INTERNAL_TEMPLATE_PREFIX = "cp-template-";
   private static final String PARENT_VM_PREFIX = "cp-parent-";
   private static final String REPLICA_VM_PREFIX = "cp-replica-";

   public static String getInternalTemplateFolderName() {
      return INTERNAL_TEMPLATE_FOLDER;
   }

   public static String getParentVmFolderName() {
      return PARENT_VM_FOLDER;
   }

   public static String getReplicaVmFolderName() {
      return REPLICA_VM_FOLDER;
   }

   public static String getResyncVmFolderName() {
      return RESYNC_VM_FOLDER;
   }

   public static String getParentVmPrefix() {
      return PARENT_VM_PREFIX;
   }

   public static String getReplicaVmPrefix() {
      return REPLICA_VM_PREFIX;
   }

   /** The prefix followed by a new UUID. */
   public static String generateNameByPrefix(String prefix) {
      return prefix + UUID.randomUUID();
   }

   public static String generateInternalTemplateName() {
      return generateNameByPrefix(INTERNAL_TEMPLATE_PREFIX);
   }

   /** The resync folder of the resource pool, which must exist. */
   public static String getResyncFolderMoId(IVcSubsystem vcSubsystem, String rpMoid) throws CPException {
      CPFolder folder = vcSubsystem.getFolderForRPByName(RESYNC_VM_FOLDER, rpMoid);
      Assert.notNull(folder, "No " + RESYNC_VM_FOLDER + " for resource pool " + rpMoid);
      return folder.getMoid();
   }

   private static boolean isTrue(AdvancedConfigurationSpec spec, String key) {
      return spec != null && spec.configMap != null && Boolean.parseBoolean(spec.configMap.get(key));
   }

   public static boolean isLinuxVm(AdvancedConfigurationSpec spec) {
      return isTrue(spec, AdvancedConfigurationSpec.KEY_LINUX_VM);
   }

   public static boolean isHotplugFlipped(AdvancedConfigurationSpec spec) {
      return isTrue(spec, AdvancedConfigurationSpec.KEY_DEVICES_HOTPLUG);
   }

   /** The second map's entries over the first's; null when both are. */
   public static Map<String, String> mergeMaps(Map<String, String> base, Map<String, String> override) {
      if (base == null && override == null) {
         return null;
      }
      Map<String, String> merged = new HashMap<String, String>();
      if (base != null) {
         merged.putAll(base);
      }
      if (override != null) {
         merged.putAll(override);
      }
      return merged;
   }

   /** The entries whose keys are extra-config keys, by key; the others are left out. */
   public static Map<VcConstants.ExtraConfigKey, String> toExtraConfigs(Map<String, String> config) {
      return toExtraConfigs(config, false);
   }

   /** Like toExtraConfigs, the keys a replica carries only. */
   public static Map<VcConstants.ExtraConfigKey, String> toExtraConfigsForReplica(Map<String, String> config) {
      return toExtraConfigs(config, true);
   }

   private static Map<VcConstants.ExtraConfigKey, String> toExtraConfigs(Map<String, String> config,
         boolean replicaOnly) {
      Map<VcConstants.ExtraConfigKey, String> result = new HashMap<VcConstants.ExtraConfigKey, String>();
      if (config != null) {
         for (VcConstants.ExtraConfigKey key : VcConstants.ExtraConfigKey.values()) {
            if ((!replicaOnly || key.isReplicaProp()) && config.containsKey(key.toString())) {
               result.put(key, config.get(key.toString()));
            }
         }
      }
      return result;
   }

   /**
    * The machine password as the guest agent takes it from the VM's extra config: its UTF-8 bytes
    * mixed with a key stream drawn from the two seeds (the guest name and the clone UUID), Base64.
    */
   public static String obfuscateMachinePassword(char[] password, String seed1, String seed2) {
      byte[] plain = new String(password).getBytes(StandardCharsets.UTF_8);
      byte[] mixed = new byte[plain.length];
      byte[] block = new byte[0];
      for (int i = 0; i < plain.length; i++) {
         if (i % 32 == 0) {
            block = sha256(seed1 + "\n" + seed2 + "\n" + (i / 32));
         }
         mixed[i] = (byte) (plain[i] ^ block[i % 32]);
      }
      return Base64.getEncoder().encodeToString(mixed);
   }

   /** The SHA-256 of the text, as hexadecimal. */
   public static String generateChecksum(String text) {
      StringBuilder hex = new StringBuilder();
      for (byte b : sha256(text)) {
         hex.append(String.format("%02x", b));
      }
      return hex.toString();
   }

   private static byte[] sha256(String text) {
      try {
         return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   public static boolean isSeSparse(DiskInfo.DeltaDiskFormatInfo format) {
      return format != null && format.deltaDiskFormat == DiskInfo.DeltaDiskFormatInfo.DeltaDiskFormat.SeSparse;
   }

   /** The delta-disk format of the OS disk, if a spec names one. */
   public static DiskInfo.DeltaDiskFormatInfo getOsDeltaDiskFormatInfo(ProvisioningDiskSpec[] specs) {
      if (specs != null) {
         for (ProvisioningDiskSpec spec : specs) {
            if (spec != null && spec.diskType == DiskInfo.DiskType.OS_PERSISTENT) {
               return spec.deltaDiskFormat;
            }
         }
      }
      return null;
   }

   /** The OS disk's delta-disk format as the management server names it; native when none is given. */
   public static VirtualDisk.DeltaDiskFormat getOsDeltaDiskFormat(ProvisioningDiskSpec[] specs) {
      DiskInfo.DeltaDiskFormatInfo info = getOsDeltaDiskFormatInfo(specs);
      if (info == null || info.deltaDiskFormat == null) {
         return VirtualDisk.DeltaDiskFormat.nativeFormat;
      }
      switch (info.deltaDiskFormat) {
      case SeSparse:
         return VirtualDisk.DeltaDiskFormat.seSparseFormat;
      case RedoLog:
         return VirtualDisk.DeltaDiskFormat.redoLogFormat;
      default:
         return VirtualDisk.DeltaDiskFormat.nativeFormat;
      }
   }

   /** The id and name every inventory object reports. */
   public static void populateExternalCore(CachedObject co, VcBasicInfo info) {
      info.moId = co.getMoid();
      info.name = co.getName();
   }

   /** The priming a provisioning needs first: the same template, storage, compute and disks. */
   public static ResourcePrimingSpec toPrimingSpec(CloneProvisioningSpec spec) {
      ResourcePrimingSpec prime = new ResourcePrimingSpec();
      prime.vcConnSpec = spec.vcConnSpec;
      prime.adConnSpec = spec.adConnSpec;
      prime.parentDjoinInfo = spec.parentDjoinInfo;
      prime.masterVmSpec = spec.masterVmSpec;
      prime.storageSpec = spec.storageSpec;
      prime.computeSpec = spec.computeSpec;
      prime.computeOrideSpecs = spec.computeOrideSpec == null ? null : new ComputeOverrideSpec[] { spec.computeOrideSpec };
      prime.cloneProfileId = spec.cloneProfileId;
      prime.cloneDiskSpecs = spec.cloneDiskSpecs;
      prime.replicaProfileId = spec.replicaProfileId;
      prime.advancedConfig = spec.advancedConfig;
      return prime;
   }

   /** The priming a resync needs first: its new template, storage, compute and disks. */
   public static ResourcePrimingSpec toPrimingSpec(CloneResyncSpec spec) {
      ResourcePrimingSpec prime = new ResourcePrimingSpec();
      prime.vcConnSpec = spec.vcConnSpec;
      prime.adConnSpec = spec.adConnSpec;
      prime.parentDjoinInfo = spec.parentDjoinInfo;
      prime.masterVmSpec = spec.newMasterVmSpec;
      prime.storageSpec = spec.storageSpec;
      prime.computeSpec = spec.computeSpec;
      prime.computeOrideSpecs = spec.computeOrideSpec == null ? null : new ComputeOverrideSpec[] { spec.computeOrideSpec };
      prime.cloneProfileId = spec.cloneProfileId;
      prime.cloneDiskSpecs = spec.diskSpecs;
      prime.replicaProfileId = spec.replicaProfileId;
      prime.advancedConfig = spec.advancedConfig;
      return prime;
   }
}
