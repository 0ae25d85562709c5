/*
 * Holds one disk's health report as a plain data object. It carries identifiers, two presence
 * flags, capacity and byte counters, several health strings, component counts, encryption
 * settings, a nested ScsiDisk and a rebalance result. Values come in all at once through the full
 * constructor or one at a time through setters. Getters hand back exactly what was stored, with no
 * checks, defaults or derived values. DynamicDataImpl supplies the dynamic type and dynamic
 * property list, which toString prints before this class's own fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDiskRebalanceResult;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealth;

public class VsanPhysicalDiskHealthImpl extends DynamicDataImpl implements VsanPhysicalDiskHealth {
   /**
    * The serial version is fixed, so Java serialization uses this id instead of computing one from
    * the class shape; adding or removing fields changes the stream contents but not this id.
    */
   private static final long serialVersionUID = 1L;

   private String name;
   private String uuid;
   /**
    * inCmmds and inVsi are primitives, so they read false on a fresh object. Every other scalar
    * field is boxed and stays null until set, which lets a reader tell a value that was never
    * reported from a real zero or false.
    */
   private boolean inCmmds;
   private boolean inVsi;
   private Long dedupScope;
   private Integer formatVersion;
   /**
    * isAllFlash is an Integer, not a Boolean, and nothing here checks its range; it stores
    * whatever number the caller passes.
    */
   private Integer isAllFlash;
   private Integer congestionValue;
   private String congestionArea;
   private String congestionHealth;
   private String metadataHealth;
   private String operationalHealthDescription;
   private String operationalHealth;
   private String dedupUsageHealth;
   private String capacityHealth;
   private String summaryHealth;
   /**
    * Nothing in this class ties the capacity and byte counters together. For example, usedCapacity
    * larger than capacity, or freeBytes larger than totalBytes, is stored without complaint, so
    * consumers must not assume the values are consistent.
    */
   private Long capacity;
   private Long usedCapacity;
   private Long reservedCapacity;
   private Long totalBytes;
   private Long freeBytes;
   private Long hashedBytes;
   private Long dedupedBytes;
   /**
    * scsiDisk and rebalanceResult keep the very objects passed in, so changes made later through
    * the caller's reference show up here and in toString.
    */
   private ScsiDisk scsiDisk;
   private Long usedComponents;
   private Long maxComponents;
   private String compLimitHealth;
   private Boolean encryptionEnabled;
   private String kmsProviderId;
   private String kekId;
   private Long dekGenerationId;
   private Boolean encryptedUnlocked;
   private VsanDiskRebalanceResult rebalanceResult;

   /**
    * Leaves inCmmds and inVsi false and every other field null; the fields are then filled through
    * the setters.
    */
   public VsanPhysicalDiskHealthImpl() {
   }

   /**
    * The 33 arguments map one-to-one onto the fields in declaration order. Long runs of String and
    * Long parameters mean two swapped same-typed arguments still compile, so callers must match
    * the order exactly.
    */
   public VsanPhysicalDiskHealthImpl(String name, String uuid, boolean inCmmds, boolean inVsi, Long dedupScope, Integer formatVersion, Integer isAllFlash, Integer congestionValue, String congestionArea, String congestionHealth, String metadataHealth, String operationalHealthDescription, String operationalHealth, String dedupUsageHealth, String capacityHealth, String summaryHealth, Long capacity, Long usedCapacity, Long reservedCapacity, Long totalBytes, Long freeBytes, Long hashedBytes, Long dedupedBytes, ScsiDisk scsiDisk, Long usedComponents, Long maxComponents, String compLimitHealth, Boolean encryptionEnabled, String kmsProviderId, String kekId, Long dekGenerationId, Boolean encryptedUnlocked, VsanDiskRebalanceResult rebalanceResult) {
      this.name = name;
      this.uuid = uuid;
      this.inCmmds = inCmmds;
      this.inVsi = inVsi;
      this.dedupScope = dedupScope;
      this.formatVersion = formatVersion;
      this.isAllFlash = isAllFlash;
      this.congestionValue = congestionValue;
      this.congestionArea = congestionArea;
      this.congestionHealth = congestionHealth;
      this.metadataHealth = metadataHealth;
      this.operationalHealthDescription = operationalHealthDescription;
      this.operationalHealth = operationalHealth;
      this.dedupUsageHealth = dedupUsageHealth;
      this.capacityHealth = capacityHealth;
      this.summaryHealth = summaryHealth;
      this.capacity = capacity;
      this.usedCapacity = usedCapacity;
      this.reservedCapacity = reservedCapacity;
      this.totalBytes = totalBytes;
      this.freeBytes = freeBytes;
      this.hashedBytes = hashedBytes;
      this.dedupedBytes = dedupedBytes;
      this.scsiDisk = scsiDisk;
      this.usedComponents = usedComponents;
      this.maxComponents = maxComponents;
      this.compLimitHealth = compLimitHealth;
      this.encryptionEnabled = encryptionEnabled;
      this.kmsProviderId = kmsProviderId;
      this.kekId = kekId;
      this.dekGenerationId = dekGenerationId;
      this.encryptedUnlocked = encryptedUnlocked;
      this.rebalanceResult = rebalanceResult;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getUuid() {
      return this.uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Primitive flag, so this never returns null, unlike the Boolean accessors further down.
    */
   public boolean isInCmmds() {
      return this.inCmmds;
   }

   public void setInCmmds(boolean inCmmds) {
      this.inCmmds = inCmmds;
   }

   public boolean isInVsi() {
      return this.inVsi;
   }

   public void setInVsi(boolean inVsi) {
      this.inVsi = inVsi;
   }

   public Long getDedupScope() {
      return this.dedupScope;
   }

   public void setDedupScope(Long dedupScope) {
      this.dedupScope = dedupScope;
   }

   public Integer getFormatVersion() {
      return this.formatVersion;
   }

   public void setFormatVersion(Integer formatVersion) {
      this.formatVersion = formatVersion;
   }

   public Integer getIsAllFlash() {
      return this.isAllFlash;
   }

   public void setIsAllFlash(Integer isAllFlash) {
      this.isAllFlash = isAllFlash;
   }

   public Integer getCongestionValue() {
      return this.congestionValue;
   }

   public void setCongestionValue(Integer congestionValue) {
      this.congestionValue = congestionValue;
   }

   public String getCongestionArea() {
      return this.congestionArea;
   }

   public void setCongestionArea(String congestionArea) {
      this.congestionArea = congestionArea;
   }

   public String getCongestionHealth() {
      return this.congestionHealth;
   }

   public void setCongestionHealth(String congestionHealth) {
      this.congestionHealth = congestionHealth;
   }

   public String getMetadataHealth() {
      return this.metadataHealth;
   }

   public void setMetadataHealth(String metadataHealth) {
      this.metadataHealth = metadataHealth;
   }

   public String getOperationalHealthDescription() {
      return this.operationalHealthDescription;
   }

   public void setOperationalHealthDescription(String operationalHealthDescription) {
      this.operationalHealthDescription = operationalHealthDescription;
   }

   public String getOperationalHealth() {
      return this.operationalHealth;
   }

   public void setOperationalHealth(String operationalHealth) {
      this.operationalHealth = operationalHealth;
   }

   public String getDedupUsageHealth() {
      return this.dedupUsageHealth;
   }

   public void setDedupUsageHealth(String dedupUsageHealth) {
      this.dedupUsageHealth = dedupUsageHealth;
   }

   public String getCapacityHealth() {
      return this.capacityHealth;
   }

   public void setCapacityHealth(String capacityHealth) {
      this.capacityHealth = capacityHealth;
   }

   public String getSummaryHealth() {
      return this.summaryHealth;
   }

   public void setSummaryHealth(String summaryHealth) {
      this.summaryHealth = summaryHealth;
   }

   public Long getCapacity() {
      return this.capacity;
   }

   public void setCapacity(Long capacity) {
      this.capacity = capacity;
   }

   public Long getUsedCapacity() {
      return this.usedCapacity;
   }

   public void setUsedCapacity(Long usedCapacity) {
      this.usedCapacity = usedCapacity;
   }

   public Long getReservedCapacity() {
      return this.reservedCapacity;
   }

   public void setReservedCapacity(Long reservedCapacity) {
      this.reservedCapacity = reservedCapacity;
   }

   public Long getTotalBytes() {
      return this.totalBytes;
   }

   public void setTotalBytes(Long totalBytes) {
      this.totalBytes = totalBytes;
   }

   public Long getFreeBytes() {
      return this.freeBytes;
   }

   public void setFreeBytes(Long freeBytes) {
      this.freeBytes = freeBytes;
   }

   public Long getHashedBytes() {
      return this.hashedBytes;
   }

   public void setHashedBytes(Long hashedBytes) {
      this.hashedBytes = hashedBytes;
   }

   public Long getDedupedBytes() {
      return this.dedupedBytes;
   }

   public void setDedupedBytes(Long dedupedBytes) {
      this.dedupedBytes = dedupedBytes;
   }

   public ScsiDisk getScsiDisk() {
      return this.scsiDisk;
   }

   public void setScsiDisk(ScsiDisk scsiDisk) {
      this.scsiDisk = scsiDisk;
   }

   public Long getUsedComponents() {
      return this.usedComponents;
   }

   public void setUsedComponents(Long usedComponents) {
      this.usedComponents = usedComponents;
   }

   public Long getMaxComponents() {
      return this.maxComponents;
   }

   public void setMaxComponents(Long maxComponents) {
      this.maxComponents = maxComponents;
   }

   public String getCompLimitHealth() {
      return this.compLimitHealth;
   }

   public void setCompLimitHealth(String compLimitHealth) {
      this.compLimitHealth = compLimitHealth;
   }

   /**
    * isEncryptionEnabled and getEncryptionEnabled both read the same field, so the two names
    * always agree. A null here means unset, and unboxing it into a boolean throws
    * NullPointerException.
    */
   public Boolean isEncryptionEnabled() {
      return this.encryptionEnabled;
   }

   public Boolean getEncryptionEnabled() {
      return this.encryptionEnabled;
   }

   public void setEncryptionEnabled(Boolean encryptionEnabled) {
      this.encryptionEnabled = encryptionEnabled;
   }

   public String getKmsProviderId() {
      return this.kmsProviderId;
   }

   public void setKmsProviderId(String kmsProviderId) {
      this.kmsProviderId = kmsProviderId;
   }

   public String getKekId() {
      return this.kekId;
   }

   public void setKekId(String kekId) {
      this.kekId = kekId;
   }

   public Long getDekGenerationId() {
      return this.dekGenerationId;
   }

   public void setDekGenerationId(Long dekGenerationId) {
      this.dekGenerationId = dekGenerationId;
   }

   /**
    * Same pairing as encryptionEnabled: both accessor names return the one encryptedUnlocked
    * field, which may be null.
    */
   public Boolean isEncryptedUnlocked() {
      return this.encryptedUnlocked;
   }

   public Boolean getEncryptedUnlocked() {
      return this.encryptedUnlocked;
   }

   public void setEncryptedUnlocked(Boolean encryptedUnlocked) {
      this.encryptedUnlocked = encryptedUnlocked;
   }

   public VsanDiskRebalanceResult getRebalanceResult() {
      return this.rebalanceResult;
   }

   public void setRebalanceResult(VsanDiskRebalanceResult rebalanceResult) {
      this.rebalanceResult = rebalanceResult;
   }

   /**
    * Builds a multi-line text form. 1400 is only the builder's starting capacity; it grows when a
    * long nested disk or rebalance result pushes the text past that. Each field line is three
    * spaces, the name, " = " and the value, followed by ",\n", except the last field, which is
    * followed by "\n}".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(1400);
      objString.append("(vim.host.VsanPhysicalDiskHealth) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // When a reference is null, StringBuilder.append writes the text "null", so unset boxed
      // fields and a null dynamic type print as "null" and do not throw.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints "null". An empty array prints the header line and
      // then "   ]" with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         // Each element goes on its own line after six spaces, with a comma after every element
         // but the last. With elements p0 and p1, the lines are "(evdatix.DynamicProperty) [", "
         // p0,", "      p1" and "   ]". The "" + element concatenation turns a null element into
         // "null" instead of throwing.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Array elements go to StringUtil.indent with true, while the single nested objects
            // below pass false; keep that flag matched to the field's kind when adding new fields.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inCmmds = ");
      // Primitive flags print as true or false and never as null.
      objString.append(this.isInCmmds());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inVsi = ");
      objString.append(this.isInVsi());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dedupScope = ");
      objString.append(this.getDedupScope());
      objString.append(",\n");
      objString.append("   ");
      objString.append("formatVersion = ");
      objString.append(this.getFormatVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isAllFlash = ");
      objString.append(this.getIsAllFlash());
      objString.append(",\n");
      objString.append("   ");
      objString.append("congestionValue = ");
      objString.append(this.getCongestionValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("congestionArea = ");
      objString.append(this.getCongestionArea());
      objString.append(",\n");
      objString.append("   ");
      objString.append("congestionHealth = ");
      objString.append(this.getCongestionHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metadataHealth = ");
      objString.append(this.getMetadataHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("operationalHealthDescription = ");
      objString.append(this.getOperationalHealthDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("operationalHealth = ");
      objString.append(this.getOperationalHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dedupUsageHealth = ");
      objString.append(this.getDedupUsageHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacityHealth = ");
      objString.append(this.getCapacityHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("summaryHealth = ");
      objString.append(this.getSummaryHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      // Boxed numbers print as their decimal value, or as "null" when unset.
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usedCapacity = ");
      objString.append(this.getUsedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reservedCapacity = ");
      objString.append(this.getReservedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalBytes = ");
      objString.append(this.getTotalBytes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("freeBytes = ");
      objString.append(this.getFreeBytes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hashedBytes = ");
      objString.append(this.getHashedBytes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dedupedBytes = ");
      objString.append(this.getDedupedBytes());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scsiDisk = ");
      // A null disk is written as "null" directly; otherwise the disk's own text form goes through
      // StringUtil.indent with false, the same treatment rebalanceResult gets.
      if (this.getScsiDisk() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getScsiDisk(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("usedComponents = ");
      objString.append(this.getUsedComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxComponents = ");
      objString.append(this.getMaxComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("compLimitHealth = ");
      objString.append(this.getCompLimitHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("encryptionEnabled = ");
      // Printed through isEncryptionEnabled, which returns the same value getEncryptionEnabled
      // would.
      objString.append(this.isEncryptionEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("kmsProviderId = ");
      objString.append(this.getKmsProviderId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("kekId = ");
      objString.append(this.getKekId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dekGenerationId = ");
      objString.append(this.getDekGenerationId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("encryptedUnlocked = ");
      objString.append(this.isEncryptedUnlocked());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rebalanceResult = ");
      // rebalanceResult is the last field, so the closing "\n}" follows it with no ",\n". A field
      // added after it needs a separator added here and the closing moved after the new field.
      if (this.getRebalanceResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRebalanceResult(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
