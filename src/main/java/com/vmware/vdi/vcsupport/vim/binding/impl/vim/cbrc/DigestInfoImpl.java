package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DigestInfo;

@SuppressWarnings("all")
public class DigestInfoImpl extends DigestInfo {
   private static final long serialVersionUID=1L;

   private int digestVersion;
   private int digestBlockSize;
   private int numberHashes;
   /**
    * Nothing keeps numberValidHashes at or below numberHashes; each setter stores its value
    * unchecked.
    */
   private int numberValidHashes;
   private boolean partitionOffsetEnabled;
   private boolean hashCollisionDetectionEnabled;
   private int hashKeyLength;
   private int journalCoverageArea;
   private int baseDiskCid;
   private String baseDiskPath;
   private String baseDigestPath;
   private boolean recomputeNeeded;

   public DigestInfoImpl() {
   }

   /**
    * Seven of the twelve parameters are ints. Swapping two of them still compiles, so callers must
    * keep this exact order.
    */
   public DigestInfoImpl(int digestVersion, int digestBlockSize, int numberHashes, int numberValidHashes, boolean partitionOffsetEnabled, boolean hashCollisionDetectionEnabled, int hashKeyLength, int journalCoverageArea, int baseDiskCid, String baseDiskPath, String baseDigestPath, boolean recomputeNeeded) {
      this.digestVersion = digestVersion;
      this.digestBlockSize = digestBlockSize;
      this.numberHashes = numberHashes;
      this.numberValidHashes = numberValidHashes;
      this.partitionOffsetEnabled = partitionOffsetEnabled;
      this.hashCollisionDetectionEnabled = hashCollisionDetectionEnabled;
      this.hashKeyLength = hashKeyLength;
      this.journalCoverageArea = journalCoverageArea;
      this.baseDiskCid = baseDiskCid;
      this.baseDiskPath = baseDiskPath;
      this.baseDigestPath = baseDigestPath;
      this.recomputeNeeded = recomputeNeeded;
   }

   public int getDigestVersion() {
      return this.digestVersion;
   }

   public void setDigestVersion(int digestVersion) {
      this.digestVersion = digestVersion;
   }

   public int getDigestBlockSize() {
      return this.digestBlockSize;
   }

   public void setDigestBlockSize(int digestBlockSize) {
      this.digestBlockSize = digestBlockSize;
   }

   public int getNumberHashes() {
      return this.numberHashes;
   }

   public void setNumberHashes(int numberHashes) {
      this.numberHashes = numberHashes;
   }

   public int getNumberValidHashes() {
      return this.numberValidHashes;
   }

   public void setNumberValidHashes(int numberValidHashes) {
      this.numberValidHashes = numberValidHashes;
   }

   /**
    * Boolean getters use the "is" prefix, following the JavaBeans convention for boolean
    * properties.
    */
   public boolean isPartitionOffsetEnabled() {
      return this.partitionOffsetEnabled;
   }

   public void setPartitionOffsetEnabled(boolean partitionOffsetEnabled) {
      this.partitionOffsetEnabled = partitionOffsetEnabled;
   }

   public boolean isHashCollisionDetectionEnabled() {
      return this.hashCollisionDetectionEnabled;
   }

   public void setHashCollisionDetectionEnabled(boolean hashCollisionDetectionEnabled) {
      this.hashCollisionDetectionEnabled = hashCollisionDetectionEnabled;
   }

   public int getHashKeyLength() {
      return this.hashKeyLength;
   }

   public void setHashKeyLength(int hashKeyLength) {
      this.hashKeyLength = hashKeyLength;
   }

   public int getJournalCoverageArea() {
      return this.journalCoverageArea;
   }

   public void setJournalCoverageArea(int journalCoverageArea) {
      this.journalCoverageArea = journalCoverageArea;
   }

   public int getBaseDiskCid() {
      return this.baseDiskCid;
   }

   public void setBaseDiskCid(int baseDiskCid) {
      this.baseDiskCid = baseDiskCid;
   }

   public String getBaseDiskPath() {
      return this.baseDiskPath;
   }

   public void setBaseDiskPath(String baseDiskPath) {
      this.baseDiskPath = baseDiskPath;
   }

   public String getBaseDigestPath() {
      return this.baseDigestPath;
   }

   public void setBaseDigestPath(String baseDigestPath) {
      this.baseDigestPath = baseDigestPath;
   }

   public boolean isRecomputeNeeded() {
      return this.recomputeNeeded;
   }

   public void setRecomputeNeeded(boolean recomputeNeeded) {
      this.recomputeNeeded = recomputeNeeded;
   }

   @Override
   public String toString() {
      // 480 is only an initial capacity. The builder grows if the twelve fields plus the inherited
      // text run longer.
      StringBuilder builder=new StringBuilder(480);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DigestInfoImpl");
      builder.append(":\n");
      builder.append("digestVersion = ");
      builder.append(digestVersion);
      builder.append(",\n");
      builder.append("digestBlockSize = ");
      builder.append(digestBlockSize);
      builder.append(",\n");
      builder.append("numberHashes = ");
      builder.append(numberHashes);
      builder.append(",\n");
      builder.append("numberValidHashes = ");
      builder.append(numberValidHashes);
      builder.append(",\n");
      builder.append("partitionOffsetEnabled = ");
      builder.append(partitionOffsetEnabled);
      builder.append(",\n");
      builder.append("hashCollisionDetectionEnabled = ");
      builder.append(hashCollisionDetectionEnabled);
      builder.append(",\n");
      builder.append("hashKeyLength = ");
      builder.append(hashKeyLength);
      builder.append(",\n");
      builder.append("journalCoverageArea = ");
      builder.append(journalCoverageArea);
      builder.append(",\n");
      builder.append("baseDiskCid = ");
      builder.append(baseDiskCid);
      builder.append(",\n");
      builder.append("baseDiskPath = ");
      // The two paths are appended directly, so a null path prints "null".
      builder.append(baseDiskPath);
      builder.append(",\n");
      builder.append("baseDigestPath = ");
      builder.append(baseDigestPath);
      builder.append(",\n");
      builder.append("recomputeNeeded = ");
      builder.append(recomputeNeeded);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
