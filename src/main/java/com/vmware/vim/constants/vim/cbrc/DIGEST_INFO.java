/*
 * Maps one prefix to the dotted path of each CbrcDigestInfo member, each a separate final string
 * set once in the constructor. The class nests no helpers and keeps no state beyond these strings;
 * DIGEST_INFO_RESULT creates it at prefix + ".info".
 */
package com.vmware.vim.constants.vim.cbrc;

public final class DIGEST_INFO {

	static public final String TYPE_ = "CbrcDigestInfo";
	static public final String NS_TYPE_ = "vim25:CbrcDigestInfo";

	public final String DYNAMIC_TYPE;
	public final String DIGEST_VERSION;
	public final String DIGEST_BLOCK_SIZE;
	public final String NUMBER_HASHES;
	public final String NUMBER_VALID_HASHES;
	public final String PARTITION_OFFSET_ENABLED;
	public final String HASH_COLLISION_DETECTION_ENABLED;
	public final String HASH_KEY_LENGTH;
	public final String JOURNAL_COVERAGE_AREA;
	public final String BASE_DISK_CID;
	public final String BASE_DISK_PATH;
	public final String BASE_DIGEST_PATH;
	public final String RECOMPUTE_NEEDED;

	/**
	 * Each path is plain concatenation with no check on the separator, so a prefix that already
	 * ends in a dot would give a doubled dot; with prefix "i", HASH_KEY_LENGTH becomes
	 * "i.hashKeyLength".
	 */
	public DIGEST_INFO(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.DIGEST_VERSION = prefix + ".digestVersion";
		this.DIGEST_BLOCK_SIZE = prefix + ".digestBlockSize";
		this.NUMBER_HASHES = prefix + ".numberHashes";
		this.NUMBER_VALID_HASHES = prefix + ".numberValidHashes";
		this.PARTITION_OFFSET_ENABLED = prefix + ".partitionOffsetEnabled";
		this.HASH_COLLISION_DETECTION_ENABLED = prefix + ".hashCollisionDetectionEnabled";
		this.HASH_KEY_LENGTH = prefix + ".hashKeyLength";
		this.JOURNAL_COVERAGE_AREA = prefix + ".journalCoverageArea";
		this.BASE_DISK_CID = prefix + ".baseDiskCid";
		this.BASE_DISK_PATH = prefix + ".baseDiskPath";
		this.BASE_DIGEST_PATH = prefix + ".baseDigestPath";
		this.RECOMPUTE_NEEDED = prefix + ".recomputeNeeded";
	}
}
