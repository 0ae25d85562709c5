/*
 * Holds a cluster GUID and the ids of two keypairs, addressed by ordinal 1 or 2. equals and
 * hashCode cover all three fields, so whole key states can be compared directly, while toString
 * prints only the two ids.
 */
package com.vmware.vdi.sharedkeypairman;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Implementation agnostic container for keypair metadata.
 */
public class KeyPairMetaData {

  public static final int ORDINAL_KP1 = 1;
  public static final int ORDINAL_KP2 = 2;

  protected final String clusterGuid;
  protected String id1;
  protected String id2;

  public KeyPairMetaData(String clusterGuid) {
    this.clusterGuid = clusterGuid;

  }

  public KeyPairMetaData(String clusterGuid, String id1, String id2) {
    this.clusterGuid = clusterGuid;

    this.id1 = id1;
    this.id2 = id2;
  }

  public String getId1() {
    return id1;
  }

  public void setId1(String id1) {
    this.id1 = id1;
  }

  public String getId2() {
    return id2;
  }

  public void setId2(String id2) {
    this.id2 = id2;
  }

  /**
   * Any ordinal other than ORDINAL_KP1, including invalid values such as 0 or 3, reads id2.
   */
  public String getId(int ordinal) {
    return ordinal == KeyPairMetaData.ORDINAL_KP1 ? getId1() : getId2();
  }

  /**
   * The same fallback applies, so ordinal 3 writes id2.
   */
  public void setId(int ordinal, String keyPairId) {
    if (ordinal == KeyPairMetaData.ORDINAL_KP1) {
      setId1(keyPairId);
    } else {
      setId2(keyPairId);
    }
  }

  public String getClusterGuid() {
    return clusterGuid;
  }

  /**
   * Null, empty and whitespace-only values count as unset; for example, id2 = " " makes this
   * false.
   */
  public boolean isSet() {
    return StringUtils.isNotBlank(clusterGuid) && StringUtils.isNotBlank(id1)
      && StringUtils.isNotBlank(id2);
  }

  @Override
  public int hashCode() {
    // HashCodeBuilder needs odd seed numbers, here 9 and 31, and it hashes the same three fields
    // that equals compares, so equal objects hash alike.
    HashCodeBuilder builder = new HashCodeBuilder(9, 31);
    builder.append(this.clusterGuid);
    builder.append(this.id1);
    builder.append(this.id2);
    return builder.toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // instanceof also accepts subclass instances, so a subclass object equals a plain instance
    // when only the three fields here match.
    if (!(obj instanceof KeyPairMetaData)) {
      return false;
    }

    KeyPairMetaData metaData = (KeyPairMetaData) obj;

    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.clusterGuid, metaData.clusterGuid);
    builder.append(this.id1, metaData.id1);
    builder.append(this.id2, metaData.id2);

    return builder.isEquals();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("KeyPairMetaData [");
    builder.append("id1=");
    builder.append(this.id1);
    builder.append(", id2=");
    builder.append(this.id2);
    builder.append("]");

    return builder.toString();
  }
}
