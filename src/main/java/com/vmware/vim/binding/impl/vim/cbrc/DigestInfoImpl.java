package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DigestInfo;

/**
 * Mutable record of digest settings and counts. Every field is stored exactly as passed, with no
 * range checks and no link enforced between fields such as numberHashes and numberValidHashes.
 */
public
class DigestInfoImpl
      extends DigestInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * The ints are primitives, so they are never absent; 0 is both the default and a legal value.
    */
   private int digestVersion;
   private int digestBlockSize;
   private int numberHashes;
   private int numberValidHashes;
   private boolean partitionOffsetEnabled;
   private boolean hashCollisionDetectionEnabled;
   private int hashKeyLength;
   private int journalCoverageArea;
   private int baseDiskCid;
   /**
    * The two paths are the only fields here that may be null.
    */
   private String baseDiskPath;
   private String baseDigestPath;
   private boolean recomputeNeeded;

   /**
    * Leaves all ints at 0, all booleans false and both paths null, so a default instance cannot be
    * told apart from one built with those values.
    */
   public DigestInfoImpl()
   {
   }

   public DigestInfoImpl(
      int digestVersion,
      int digestBlockSize,
      int numberHashes,
      int numberValidHashes,
      boolean partitionOffsetEnabled,
      boolean hashCollisionDetectionEnabled,
      int hashKeyLength,
      int journalCoverageArea,
      int baseDiskCid,
      String baseDiskPath,
      String baseDigestPath,
      boolean recomputeNeeded)
   {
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

   @Override
   public int
   getDigestVersion()
   {
      return this.digestVersion;
   }

   @Override
   public void
   setDigestVersion(int digestVersion)
   {
      this.digestVersion = digestVersion;
   }

   @Override
   public int
   getDigestBlockSize()
   {
      return this.digestBlockSize;
   }

   @Override
   public void
   setDigestBlockSize(int digestBlockSize)
   {
      this.digestBlockSize = digestBlockSize;
   }

   @Override
   public int
   getNumberHashes()
   {
      return this.numberHashes;
   }

   @Override
   public void
   setNumberHashes(int numberHashes)
   {
      this.numberHashes = numberHashes;
   }

   @Override
   public int
   getNumberValidHashes()
   {
      return this.numberValidHashes;
   }

   @Override
   public void
   setNumberValidHashes(int numberValidHashes)
   {
      this.numberValidHashes = numberValidHashes;
   }

   @Override
   public boolean
   isPartitionOffsetEnabled()
   {
      return this.partitionOffsetEnabled;
   }

   @Override
   public void
   setPartitionOffsetEnabled(boolean partitionOffsetEnabled)
   {
      this.partitionOffsetEnabled = partitionOffsetEnabled;
   }

   @Override
   public boolean
   isHashCollisionDetectionEnabled()
   {
      return this.hashCollisionDetectionEnabled;
   }

   @Override
   public void
   setHashCollisionDetectionEnabled(boolean hashCollisionDetectionEnabled)
   {
      this.hashCollisionDetectionEnabled = hashCollisionDetectionEnabled;
   }

   @Override
   public int
   getHashKeyLength()
   {
      return this.hashKeyLength;
   }

   @Override
   public void
   setHashKeyLength(int hashKeyLength)
   {
      this.hashKeyLength = hashKeyLength;
   }

   @Override
   public int
   getJournalCoverageArea()
   {
      return this.journalCoverageArea;
   }

   @Override
   public void
   setJournalCoverageArea(int journalCoverageArea)
   {
      this.journalCoverageArea = journalCoverageArea;
   }

   @Override
   public int
   getBaseDiskCid()
   {
      return this.baseDiskCid;
   }

   @Override
   public void
   setBaseDiskCid(int baseDiskCid)
   {
      this.baseDiskCid = baseDiskCid;
   }

   @Override
   public String
   getBaseDiskPath()
   {
      return this.baseDiskPath;
   }

   @Override
   public void
   setBaseDiskPath(String baseDiskPath)
   {
      this.baseDiskPath = baseDiskPath;
   }

   @Override
   public String
   getBaseDigestPath()
   {
      return this.baseDigestPath;
   }

   @Override
   public void
   setBaseDigestPath(String baseDigestPath)
   {
      this.baseDigestPath = baseDigestPath;
   }

   @Override
   public boolean
   isRecomputeNeeded()
   {
      return this.recomputeNeeded;
   }

   @Override
   public void
   setRecomputeNeeded(boolean recomputeNeeded)
   {
      this.recomputeNeeded = recomputeNeeded;
   }

   @Override
   public String
   toString()
   {
      // 480 is just a starting capacity for the twelve labelled lines; the builder grows past it
      // when the paths are long.
      StringBuilder builder = new StringBuilder(480);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DigestInfoImpl:\n");
      builder.append("digestVersion = ");
      builder.append(this.digestVersion);
      builder.append(",\n");
      builder.append("digestBlockSize = ");
      builder.append(this.digestBlockSize);
      builder.append(",\n");
      builder.append("numberHashes = ");
      builder.append(this.numberHashes);
      builder.append(",\n");
      builder.append("numberValidHashes = ");
      builder.append(this.numberValidHashes);
      builder.append(",\n");
      builder.append("partitionOffsetEnabled = ");
      // Booleans print as "true" or "false". Ints print in decimal, so baseDiskCid also shows in
      // decimal, not hex.
      builder.append(this.partitionOffsetEnabled);
      builder.append(",\n");
      builder.append("hashCollisionDetectionEnabled = ");
      builder.append(this.hashCollisionDetectionEnabled);
      builder.append(",\n");
      builder.append("hashKeyLength = ");
      builder.append(this.hashKeyLength);
      builder.append(",\n");
      builder.append("journalCoverageArea = ");
      builder.append(this.journalCoverageArea);
      builder.append(",\n");
      builder.append("baseDiskCid = ");
      builder.append(this.baseDiskCid);
      builder.append(",\n");
      builder.append("baseDiskPath = ");
      builder.append(this.baseDiskPath);
      builder.append(",\n");
      builder.append("baseDigestPath = ");
      builder.append(this.baseDigestPath);
      builder.append(",\n");
      builder.append("recomputeNeeded = ");
      builder.append(this.recomputeNeeded);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
