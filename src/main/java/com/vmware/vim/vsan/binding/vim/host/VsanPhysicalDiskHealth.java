/*
 * Describes one physical disk's health in detail. It covers identity (name and uuid), two presence
 * flags, dedup and format details, a set of health strings, capacity and byte counters, an
 * optional ScsiDisk, component usage, encryption details and an optional rebalance result. Only
 * name, uuid, the two flags and summaryHealth are not marked @optional. The other getters return
 * boxed types or objects that may be null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/*
 *   Disk health in detail
 */
@versionClass(version9.class)
@wsdlName("VsanPhysicalDiskHealth")
@data
@propertyOrder({
    "name",
    "uuid",
    "inCmmds",
    "inVsi",
    "dedupScope",
    "formatVersion",
    "isAllFlash",
    "congestionValue",
    "congestionArea",
    "congestionHealth",
    "metadataHealth",
    "operationalHealthDescription",
    "operationalHealth",
    "dedupUsageHealth",
    "capacityHealth",
    "summaryHealth",
    "capacity",
    "usedCapacity",
    "reservedCapacity",
    "totalBytes",
    "freeBytes",
    "hashedBytes",
    "dedupedBytes",
    "scsiDisk",
    "usedComponents",
    "maxComponents",
    "compLimitHealth",
    "encryptionEnabled",
    "kmsProviderId",
    "kekId",
    "dekGenerationId",
    "encryptedUnlocked",
    "rebalanceResult"
})
public interface VsanPhysicalDiskHealth extends DynamicData {
   // name and uuid are plain Strings without @optional, so each entry should carry both.
   @versionClass(version9.class)
   String getName();

   @versionClass(version9.class)
   void setName(String name);

   @versionClass(version9.class)
   String getUuid();

   @versionClass(version9.class)
   void setUuid(String uuid);

   // inCmmds and inVsi are primitive booleans, so unset values read as false. They cannot express
   // "unknown" the way the nullable Boolean fields further down can.
   @versionClass(version9.class)
   boolean isInCmmds();

   @versionClass(version9.class)
   void setInCmmds(boolean inCmmds);

   @versionClass(version9.class)
   boolean isInVsi();

   @versionClass(version9.class)
   void setInVsi(boolean inVsi);

   // dedupScope is a Long here, while VsanPhysicalDiskHealthSummary keeps hostDedupScope as an
   // Integer. Comparing or copying between them needs an explicit conversion.
   @optional
   @versionClass(version9.class)
   java.lang.Long getDedupScope();

   @optional
   @versionClass(version9.class)
   void setDedupScope(java.lang.Long dedupScope);

   // formatVersion is a nullable Integer. Unboxing it without a null check throws
   // NullPointerException.
   @optional
   @versionClass(version9.class)
   java.lang.Integer getFormatVersion();

   @optional
   @versionClass(version9.class)
   void setFormatVersion(java.lang.Integer formatVersion);

   // All-flash flag, carried as an integer.
   @optional
   @versionClass(version9.class)
   java.lang.Integer getIsAllFlash();

   // The setter takes an Integer, not a Boolean, so a caller storing a flag must choose the
   // numbers itself. This interface fixes no mapping.
   @optional
   @versionClass(version9.class)
   void setIsAllFlash(java.lang.Integer isAllFlash);

   // congestionValue is a number, and congestionArea and congestionHealth are free-form strings.
   // Nothing in the types links the three values to each other.
   @optional
   @versionClass(version9.class)
   java.lang.Integer getCongestionValue();

   @optional
   @versionClass(version9.class)
   void setCongestionValue(java.lang.Integer congestionValue);

   @optional
   @versionClass(version9.class)
   java.lang.String getCongestionArea();

   @optional
   @versionClass(version9.class)
   void setCongestionArea(java.lang.String congestionArea);

   @optional
   @versionClass(version9.class)
   java.lang.String getCongestionHealth();

   @optional
   @versionClass(version9.class)
   void setCongestionHealth(java.lang.String congestionHealth);

   // Like the other health fields, metadataHealth and operationalHealth are Strings, not enums, so
   // any text may be stored and compared.
   @optional
   @versionClass(version9.class)
   java.lang.String getMetadataHealth();

   @optional
   @versionClass(version9.class)
   void setMetadataHealth(java.lang.String metadataHealth);

   @optional
   @versionClass(version9.class)
   java.lang.String getOperationalHealthDescription();

   @optional
   @versionClass(version9.class)
   void setOperationalHealthDescription(java.lang.String operationalHealthDescription);

   @optional
   @versionClass(version9.class)
   java.lang.String getOperationalHealth();

   @optional
   @versionClass(version9.class)
   void setOperationalHealth(java.lang.String operationalHealth);

   @optional
   @versionClass(version9.class)
   java.lang.String getDedupUsageHealth();

   @optional
   @versionClass(version9.class)
   void setDedupUsageHealth(java.lang.String dedupUsageHealth);

   @optional
   @versionClass(version9.class)
   java.lang.String getCapacityHealth();

   @optional
   @versionClass(version9.class)
   void setCapacityHealth(java.lang.String capacityHealth);

   // summaryHealth is the only health String not marked @optional, so it is expected on every disk
   // entry.
   @versionClass(version9.class)
   String getSummaryHealth();

   @versionClass(version9.class)
   void setSummaryHealth(String summaryHealth);

   // capacity, usedCapacity and reservedCapacity are nullable Longs. For example, long used =
   // getUsedCapacity() throws NullPointerException when the value is unset, so test for null
   // first.
   @optional
   @versionClass(version9.class)
   java.lang.Long getCapacity();

   @optional
   @versionClass(version9.class)
   void setCapacity(java.lang.Long capacity);

   @optional
   @versionClass(version9.class)
   java.lang.Long getUsedCapacity();

   @optional
   @versionClass(version9.class)
   void setUsedCapacity(java.lang.Long usedCapacity);

   @optional
   @versionClass(version9.class)
   java.lang.Long getReservedCapacity();

   @optional
   @versionClass(version9.class)
   void setReservedCapacity(java.lang.Long reservedCapacity);

   // totalBytes, freeBytes, hashedBytes and dedupedBytes are separate nullable Longs. Nothing here
   // keeps them consistent with each other or with the capacity fields.
   @optional
   @versionClass(version9.class)
   java.lang.Long getTotalBytes();

   @optional
   @versionClass(version9.class)
   void setTotalBytes(java.lang.Long totalBytes);

   @optional
   @versionClass(version9.class)
   java.lang.Long getFreeBytes();

   @optional
   @versionClass(version9.class)
   void setFreeBytes(java.lang.Long freeBytes);

   @optional
   @versionClass(version9.class)
   java.lang.Long getHashedBytes();

   @optional
   @versionClass(version9.class)
   void setHashedBytes(java.lang.Long hashedBytes);

   @optional
   @versionClass(version9.class)
   java.lang.Long getDedupedBytes();

   @optional
   @versionClass(version9.class)
   void setDedupedBytes(java.lang.Long dedupedBytes);

   // scsiDisk is an optional object reference, so it may be null when no SCSI details were
   // supplied.
   @optional
   @versionClass(version9.class)
   com.vmware.vim.binding.vim.host.ScsiDisk getScsiDisk();

   @optional
   @versionClass(version9.class)
   void setScsiDisk(com.vmware.vim.binding.vim.host.ScsiDisk scsiDisk);

   // usedComponents and maxComponents are independent nullable Longs. Guard a ratio such as used
   // over max against null and against a max of zero.
   @optional
   @versionClass(version9.class)
   java.lang.Long getUsedComponents();

   @optional
   @versionClass(version9.class)
   void setUsedComponents(java.lang.Long usedComponents);

   @optional
   @versionClass(version9.class)
   java.lang.Long getMaxComponents();

   @optional
   @versionClass(version9.class)
   void setMaxComponents(java.lang.Long maxComponents);

   @optional
   @versionClass(version9.class)
   java.lang.String getCompLimitHealth();

   @optional
   @versionClass(version9.class)
   void setCompLimitHealth(java.lang.String compLimitHealth);

   // The encryption members and the rebalance result are tagged with the vsan version3 class, not
   // the vim version9 class on the type. The deprecated isEncryptionEnabled returns the same
   // property as getEncryptionEnabled.
   @optional
   @versionClass(version3.class)
   @Deprecated
   java.lang.Boolean isEncryptionEnabled();

   @optional
   @versionClass(version3.class)
   java.lang.Boolean getEncryptionEnabled();

   @optional
   @versionClass(version3.class)
   void setEncryptionEnabled(java.lang.Boolean encryptionEnabled);

   // kmsProviderId and kekId are optional Strings, so either may be null independently of
   // encryptionEnabled.
   @optional
   @versionClass(version3.class)
   java.lang.String getKmsProviderId();

   @optional
   @versionClass(version3.class)
   void setKmsProviderId(java.lang.String kmsProviderId);

   @optional
   @versionClass(version3.class)
   java.lang.String getKekId();

   @optional
   @versionClass(version3.class)
   void setKekId(java.lang.String kekId);

   // dekGenerationId is a nullable Long, so check for null before unboxing.
   @optional
   @versionClass(version3.class)
   java.lang.Long getDekGenerationId();

   @optional
   @versionClass(version3.class)
   void setDekGenerationId(java.lang.Long dekGenerationId);

   // The deprecated isEncryptedUnlocked duplicates getEncryptedUnlocked. Use the get form, which
   // pairs with setEncryptedUnlocked.
   @optional
   @versionClass(version3.class)
   @Deprecated
   java.lang.Boolean isEncryptedUnlocked();

   @optional
   @versionClass(version3.class)
   java.lang.Boolean getEncryptedUnlocked();

   @optional
   @versionClass(version3.class)
   void setEncryptedUnlocked(java.lang.Boolean encryptedUnlocked);

   // rebalanceResult is an optional nested VsanDiskRebalanceResult and may be null.
   @optional
   @versionClass(version3.class)
   com.vmware.vim.vsan.binding.vim.host.VsanDiskRebalanceResult getRebalanceResult();

   @optional
   @versionClass(version3.class)
   void setRebalanceResult(com.vmware.vim.vsan.binding.vim.host.VsanDiskRebalanceResult rebalanceResult);
}
