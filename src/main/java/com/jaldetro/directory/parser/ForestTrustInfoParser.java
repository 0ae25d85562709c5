/*
 * Decodes a little-endian binary forest trust blob into a ForestTrustInfo. It reads a 4-byte
 * version and a 4-byte record count, then that many records through parseRecord, and warns about
 * any bytes left over. Each record is a header (length, flags, timestamp, type) followed by a
 * type-specific body. Enabled top-level name exclusions and enabled domain info entries are added
 * to the result; top-level names are only logged, and unknown record types are skipped using the
 * record length. All reads share one buffer position, so parse is meant to be called once per
 * instance.
 */
package com.jaldetro.directory.parser;

import com.jaldetro.directory.model.ForestTrustDomain;
import com.jaldetro.directory.model.ForestTrustInfo;
import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class ForestTrustInfoParser parses binary forest trust information.
 * 
 */

public class ForestTrustInfoParser {
  private static final Logger logger = LogManager.getLogger();
  private ByteBuffer buffer = null;
  private ForestTrustInfo forestTrustInfo = null;

  // included for record length check
  public static final int RECORD_HEADER_LEN = 13;

  public static final byte FOREST_TRUST_TOP_LEVEL_NAME = 0;
  public static final byte FOREST_TRUST_TOP_LEVEL_NAME_EX = 1;
  public static final byte FOREST_TRUST_DOMAIN_INFO = 2;

  public static final long LSA_TLN_DISABLED_NEW = 0x00000001;
  public static final long LSA_TLN_DISABLED_ADMIN = 0x00000002;
  public static final long LSA_TLN_DISABLED_CONFLICT = 0x00000004;
  /**
   * Equals 0x7: a top-level name record with any of these bits set counts as disabled.
   */
  public static final long LSA_TLN_DISABLED_ALL =
      LSA_TLN_DISABLED_NEW | LSA_TLN_DISABLED_ADMIN | LSA_TLN_DISABLED_CONFLICT;
  public static final long LSA_SID_DISABLED_ADMIN = 0x00000001;
  public static final long LSA_SID_DISABLED_CONFLICT = 0x00000002;
  public static final long LSA_NB_DISABLED_ADMIN = 0x00000004;
  public static final long LSA_NB_DISABLED_CONFLICT = 0x00000008;
  /**
   * Equals 0xF: a domain info record with any SID or NetBIOS disable bit set counts as disabled.
   */
  public static final long LSA_DI_DISABLED_ALL = LSA_SID_DISABLED_ADMIN | LSA_SID_DISABLED_CONFLICT
      | LSA_NB_DISABLED_ADMIN | LSA_NB_DISABLED_CONFLICT;


  public ForestTrustInfoParser(byte[] bytes) {
    this.buffer = ByteBuffer.wrap(bytes);
    // With little-endian order, getInt on the bytes 01 00 00 00 returns 1.
    this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    this.forestTrustInfo = new ForestTrustInfo();
  }

  public ForestTrustInfo parse() throws Exception {

    int version = this.buffer.getInt();
    // Read as a signed int, so a value with the high bit set is negative and the loop below runs
    // zero times.
    int recordCount = this.buffer.getInt();

    if (logger.isDebugEnabled()) {
      logger.debug(
          "forestTrustInfo, version = 0x" + Integer.toHexString(version) + ", recordCount = 0x" +
              Integer.toHexString(recordCount));
    }

    for (int record = 0; record < recordCount; ++record) {
      // Each call must leave the position at the start of the next record. Known types get there
      // only by reading their length-prefixed fields; recordLen is used only to skip unknown
      // types.
      parseRecord();
    }

    if (buffer.hasRemaining()) {
      logger.warn("forestTrustInfo, " + buffer.remaining() + " unprocessed bytes remaining");
    }

    return this.forestTrustInfo;
  }

  private void parseRecord() throws Exception {
    int recordLen = this.buffer.getInt();

    // The int is sign-extended into the long, but the masks below test only the low four bits, so
    // the extension does not change the result.
    long flags = this.buffer.getInt();
    long timestamp = this.buffer.getLong();
    byte recordType = this.buffer.get();

    if (logger.isDebugEnabled()) {
      logger.debug(
          "forestTrustInfo, processing record : recordLen = 0x" + Integer.toHexString(recordLen) +
              ", flags = 0x" + Long.toHexString(flags) +
              ", timestamp = 0x" + Long.toHexString(timestamp) +
              ", recordType = 0x" + Long.toHexString(recordType));
    }

    // A record with no body bytes beyond the 13-byte header is rejected, and the exception aborts
    // the whole parse.
    if (recordLen <= RECORD_HEADER_LEN) {
      String errorMsg = "forestTrustInfo, invalid recordLen = 0x" + Integer.toHexString(recordLen);
      throw new Exception(errorMsg);
    }

    if ((recordType == FOREST_TRUST_TOP_LEVEL_NAME) ||
        (recordType == FOREST_TRUST_TOP_LEVEL_NAME_EX)) {
      // For example, flags 0x2 means disabled. For plain top-level names (type 0) this only
      // affects the log text.
      boolean isDisabled = ((flags & LSA_TLN_DISABLED_ALL) != 0);
      String isDisabledStr = (isDisabled ? "disabled" : "enabled");
      String name = readString();

      if (recordType == FOREST_TRUST_TOP_LEVEL_NAME_EX) {
        if (logger.isDebugEnabled()) {
          logger.debug("forestTrustInfo, found top level name exclusion (" + isDisabledStr +
              ") : name " + name);
        }

        if (!isDisabled) {
          this.forestTrustInfo.getTopLevelExclusions().add(name);
        }
      }

      else {
        if (logger.isDebugEnabled()) {
          logger.debug(
              "forestTrustInfo, found top level name (" + isDisabledStr + ") : " + name);
        }
      }
    } else if (recordType == FOREST_TRUST_DOMAIN_INFO) {
      // For example, flags 0x4 (NetBIOS admin bit) marks the domain as disabled, and it is left
      // out of the result.
      boolean isDisabled = ((flags & LSA_DI_DISABLED_ALL) != 0);
      String isDisabledStr = (isDisabled ? "disabled" : "enabled");

      String sid = readSIDString();
      String dnsName = readString();
      String netbiosName = readString();

      if (! isDisabled) {
        this.forestTrustInfo.getForestTrustDomains().add(new ForestTrustDomain(sid, dnsName, netbiosName));
      }

      if (logger.isDebugEnabled()) {
        logger.debug("forestTrustInfo, found domain info (" + isDisabledStr +
            ") : sid = " + sid + ", dnsName = " + dnsName + ", netbiosName = " + netbiosName);
      }
    } else {
      // skip the body of unknown record types
      this.buffer.position(this.buffer.position() + recordLen - RECORD_HEADER_LEN);
    }
  }

  /**
   * Reads a 4-byte length followed by that many raw SID bytes, which ActiveDirectoryUtil turns
   * into text. A negative length throws NegativeArraySizeException; a length beyond the remaining
   * bytes throws BufferUnderflowException.
   */
  private String readSIDString() throws Exception {
    int len = this.buffer.getInt();
    byte[] bytes = new byte[len];

    this.buffer.get(bytes);

    return ActiveDirectoryUtil.getSidAsString(bytes);
  }

  /**
   * Reads a 4-byte length followed by that many UTF-8 bytes, with no terminator. For example,
   * length 7 followed by "example" gives "example".
   */
  private String readString() throws Exception {
    int len = this.buffer.getInt();
    byte[] bytes = new byte[len];

    this.buffer.get(bytes, 0, len);

    return new String(bytes, "UTF-8");
  }
}
