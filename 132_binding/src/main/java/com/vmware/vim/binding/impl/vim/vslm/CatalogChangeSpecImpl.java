/*
 * Carries the parameters of a catalog change query: a datastore reference, a vclock from the
 * previous sync and a full-sync flag. It is a mutable holder with no checks, filled through its
 * constructor or setters and read back through the getters. toString prints the fields as an
 * indented block in the same layout as the other vslm data classes.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.CatalogChangeSpec;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CatalogChangeSpecImpl extends DynamicDataImpl implements CatalogChangeSpec {

  private static final long serialVersionUID = 1L;

  private ManagedObjectReference datastore;
  private VClockInfo lastVClockTime;
  /**
   * Primitive, so it is false after the no-argument constructor, while datastore and
   * lastVClockTime stay null.
   */
  private boolean fullSync;

  public CatalogChangeSpecImpl() {
  }

  /**
   * Stores the three values as given; a null datastore or vclock is accepted.
   */
  public CatalogChangeSpecImpl(
    ManagedObjectReference datastore,
    VClockInfo lastVClockTime,
    boolean fullSync) {

    this.datastore = datastore;
    this.lastVClockTime = lastVClockTime;
    this.fullSync = fullSync;
  }

  @Override
  public ManagedObjectReference getDatastore() { return datastore; }
  @Override
  public void setDatastore(ManagedObjectReference datastore) { this.datastore = datastore; }

  @Override
  public VClockInfo getLastVClockTime() { return lastVClockTime; }
  @Override
  public void setLastVClockTime(VClockInfo lastVClockTime) { this.lastVClockTime = lastVClockTime; }

  @Override
  public boolean isFullSync() { return fullSync; }
  @Override
  public void setFullSync(boolean fullSync) { this.fullSync = fullSync; }

  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.vslm.CatalogChangeSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      // A comma goes after every property except the last, decided by i < length-1.
      objString.append("(evdatix.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)).append((i < getDynamicProperty().length-1) ? "," : "").append("\n"); } objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("datastore = ");
    if (getDatastore() == null) {
      objString.append("null");
    }
    else {
      objString.append(StringUtil.indent("" + getDatastore(), false));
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
    // Here the closing newline and brace are appended in two steps, which gives the same text as
    // the single newline-and-brace append used in the other classes.
    objString.append("   ").append("fullSync = ").append(isFullSync()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
