/*
 * Holds the result of a catalog change query as a plain data object: two vclock values, two flags
 * and two arrays of per-object entries. Each entry is an id plus a vclock, held by the nested
 * VStorageObjectInfoImpl. Values come in through the all-fields constructor or the setters and go
 * out through the getters, with no checks or copies along the way. toString renders the whole
 * object as an indented multi-line block and calls each entry's own toString, so the entry format
 * appears nested inside the outer one.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.CatalogChangeResult;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CatalogChangeResultImpl extends DynamicDataImpl implements CatalogChangeResult {

  /**
   * Fixed serialization id; changing it stops previously serialized instances from reading back.
   */
  private static final long serialVersionUID = 1L;

  private VClockInfo lastVClockTime;
  private VClockInfo tidyVClockTime;
  private boolean doFullSync;
  private boolean allRecordsReturned;
  /**
   * Both arrays keep the caller's reference rather than a copy, so later changes by the caller
   * show through here. Null and empty are distinct: toString prints the word null for one and an
   * empty bracket pair for the other.
   */
  private VStorageObjectInfo[] modifiedVStorageObject;
  private VStorageObjectInfo[] deletedVStorageObject;

  /**
   * Leaves the reference fields null and both flags false until setters are called.
   */
  public CatalogChangeResultImpl() {
  }

  /**
   * Assigns every field exactly as given, with no null or consistency checks.
   */
  public CatalogChangeResultImpl(
    VClockInfo lastVClockTime,
    VClockInfo tidyVClockTime,
    boolean doFullSync,
    boolean allRecordsReturned,
    VStorageObjectInfo[] modifiedVStorageObject,
    VStorageObjectInfo[] deletedVStorageObject) {

    this.lastVClockTime = lastVClockTime;
    this.tidyVClockTime = tidyVClockTime;
    this.doFullSync = doFullSync;
    this.allRecordsReturned = allRecordsReturned;
    this.modifiedVStorageObject = modifiedVStorageObject;
    this.deletedVStorageObject = deletedVStorageObject;
  }

  /**
   * One entry of the modified or deleted lists, pairing an object id with its vclock; like the
   * outer class, it validates nothing.
   */
  public static class VStorageObjectInfoImpl extends DynamicDataImpl implements
        VStorageObjectInfo {

    private static final long serialVersionUID = 1L;

    private ID id;
    private VClockInfo vclock;

    public VStorageObjectInfoImpl() {
    }

    public VStorageObjectInfoImpl(
      ID id,
      VClockInfo vclock) {

      this.id = id;
      this.vclock = vclock;
    }

    @Override
    public ID getId() { return id; }
    @Override
    public void setId(ID id) { this.id = id; }

    @Override
    public VClockInfo getVclock() { return vclock; }
    @Override
    public void setVclock(VClockInfo vclock) { this.vclock = vclock; }

    @Override
    public String toString() {
      // Capacity 160 is only an initial sizing guess; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.VStorageObjectInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, whereas an empty array prints the opening line and
      // the closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        // Each element goes on its own line after six spaces, passed through StringUtil.indent
        // with the flag true, and gets a trailing comma only while i < length-1. For two
        // properties, the output is the header line, then p0 with a comma, then p1 alone, then
        // three spaces and ].
        objString.append("(evdatix.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append((i < getDynamicProperty().length-1) ? "," : "").append("\n"); } objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      if (getId() == null) {
        objString.append("null");
      }
      else {
        // Single values go through StringUtil.indent with the flag false, unlike array elements,
        // which pass true.
        objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vclock = ");
      if (getVclock() == null) {
        objString.append("null");
      }
      else {
        objString.append(StringUtil.indent("" + getVclock(), false));
      }
      objString.append("\n}");
      return objString.toString();
    }
  }

  @Override
  public VClockInfo getLastVClockTime() { return lastVClockTime; }
  @Override
  public void setLastVClockTime(VClockInfo lastVClockTime) { this.lastVClockTime = lastVClockTime; }

  @Override
  public VClockInfo getTidyVClockTime() { return tidyVClockTime; }
  @Override
  public void setTidyVClockTime(VClockInfo tidyVClockTime) { this.tidyVClockTime = tidyVClockTime; }

  @Override
  public boolean isDoFullSync() { return doFullSync; }
  @Override
  public void setDoFullSync(boolean doFullSync) { this.doFullSync = doFullSync; }

  @Override
  public boolean isAllRecordsReturned() { return allRecordsReturned; }
  @Override
  public void setAllRecordsReturned(boolean allRecordsReturned) { this.allRecordsReturned = allRecordsReturned; }

  /**
   * Returns the stored array itself, so a caller can modify the contents in place.
   */
  @Override
  public VStorageObjectInfo[] getModifiedVStorageObject() { return modifiedVStorageObject; }
  @Override
  public void setModifiedVStorageObject(VStorageObjectInfo[] modifiedVStorageObject) { this.modifiedVStorageObject = modifiedVStorageObject; }

  @Override
  public VStorageObjectInfo[] getDeletedVStorageObject() { return deletedVStorageObject; }
  @Override
  public void setDeletedVStorageObject(VStorageObjectInfo[] deletedVStorageObject) { this.deletedVStorageObject = deletedVStorageObject; }

  @Override
  public String toString() {
    // Capacity 320 is twice the nested class's 160 because this object has more fields; it is
    // still only a starting size.
    final StringBuilder objString = new StringBuilder(320);
    objString.append("(vim.vslm.CatalogChangeResult) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(evdatix.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append((i < getDynamicProperty().length-1) ? "," : "").append("\n"); } objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("lastVClockTime = ");
    if (getLastVClockTime() == null) {
      objString.append("null");
    }
    else {
      objString.append(StringUtil.indent("" + getLastVClockTime(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("tidyVClockTime = ");
    if (getTidyVClockTime() == null) {
      objString.append("null");
    }
    else {
      objString.append(StringUtil.indent("" + getTidyVClockTime(), false));
    }
    objString.append(",\n");
    // The primitive flags cannot be null, so they are appended directly with no null branch.
    objString.append("   ").append("doFullSync = ").append(isDoFullSync()).append(",\n");
    objString.append("   ").append("allRecordsReturned = ").append(isAllRecordsReturned()).append(",\n");
    objString.append("   ").append("modifiedVStorageObject = ");
    if (getModifiedVStorageObject() == null) {
      objString.append("null");
    }
    else {
      // Each modified entry is rendered by its own toString, which for VStorageObjectInfoImpl is
      // the block built above, so that block appears nested inside this list.
      objString.append("(vim.vslm.VStorageObjectInfo) [\n"); for (int i = 0; i < getModifiedVStorageObject().length; i++) { objString.append("      ").append(StringUtil.indent("" + getModifiedVStorageObject()[i], true)).append((i < getModifiedVStorageObject().length-1) ? "," : "").append("\n"); } objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("deletedVStorageObject = ");
    if (getDeletedVStorageObject() == null) {
      objString.append("null");
    }
    else {
      objString.append("(vim.vslm.VStorageObjectInfo) [\n"); for (int i = 0; i < getDeletedVStorageObject().length; i++) { objString.append("      ").append(StringUtil.indent("" + getDeletedVStorageObject()[i], true)).append((i < getDeletedVStorageObject().length-1) ? "," : "").append("\n"); } objString.append("   ").append("]");
    }
    // The last field gets no trailing comma, so the block closes right after it.
    objString.append("\n}");
    return objString.toString();
  }
}
