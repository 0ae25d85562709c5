/*
 * Describes one snapshot and, through childSnapshot, the snapshots beneath it, so these objects
 * form nested levels. Each node holds a snapshot reference, a name, an integer id and a
 * ConfigInfo, all set by the five-argument constructor or by setters. toString prints a node and
 * then every child by calling each child's toString inside the loop. When the children are
 * SnapshotStateImpl objects too, the subtree below is rendered recursively, one nested block per
 * level.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.SnapshotState;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class SnapshotStateImpl extends DynamicDataImpl
      implements SnapshotState {

   private static final long serialVersionUID = 1L;

   /**
    * Snapshot
    */
   private ManagedObjectReference snapshot;

   /**
    * Snapshot name
    */
   private String name;

   /**
    * Snapshot id
    */
   private int id;

   /**
    * Snapshot config
    */
   private ConfigInfo config;

   /**
    * Child snapshot
    */
   private SnapshotState[] childSnapshot;

   /**
    * References start null and id starts at 0, so an unset id cannot be told apart from a real id
    * of 0 by its value alone.
    */
   public SnapshotStateImpl() {
   }

   /**
    * The childSnapshot array is kept as given, so adding children means building a new array or
    * writing into the one passed here.
    */
   public SnapshotStateImpl(ManagedObjectReference snapshot, String name, int id, ConfigInfo config, SnapshotState[] childSnapshot) {
      this.snapshot = snapshot;
      this.name = name;
      this.id = id;
      this.config = config;
      this.childSnapshot = childSnapshot;
   }

   /**
    * Snapshot
    */
   public ManagedObjectReference getSnapshot() {
      return this.snapshot;
   }

   public void setSnapshot(ManagedObjectReference snapshot) {
      this.snapshot = snapshot;
   }

   /**
    * Snapshot name
    */
   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * Snapshot id
    */
   public int getId() {
      return this.id;
   }

   public void setId(int id) {
      this.id = id;
   }

   /**
    * Snapshot config
    */
   public ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(ConfigInfo config) {
      this.config = config;
   }

   /**
    * Child snapshot
    */
   public SnapshotState[] getChildSnapshot() {
      return this.childSnapshot;
   }

   /**
    * Replaces the whole child list: passing null makes toString print childSnapshot = null, while
    * an empty array prints an empty bracket pair.
    */
   public void setChildSnapshot(SnapshotState[] childSnapshot) {
      this.childSnapshot = childSnapshot;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vpx.vmprov.SnapshotState) {\n");

      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // snapshot and config are objects and get an explicit null check before their text goes
      // through StringUtil.indent; name is a plain string and id a primitive, so both are appended
      // directly.
      objString.append(",\n"); objString.append("   "); objString.append("snapshot = "); if (getSnapshot() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getSnapshot(), false)); }objString.append(",\n");
      objString.append("   "); objString.append("name = "); objString.append(getName()); objString.append(",\n");
      objString.append("   "); objString.append("id = "); objString.append(getId()); objString.append(",\n");
      objString.append("   "); objString.append("config = "); if (getConfig() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getConfig(), false)); }objString.append(",\n");
      objString.append("   "); objString.append("childSnapshot = ");
      if (getChildSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.SnapshotState) [\n");
         for (int i = 0; i < getChildSnapshot().length; i++) {
            objString.append("      ");
            // Each child's toString runs here, which for a SnapshotStateImpl child with its own
            // children repeats this method one level deeper; a chain three levels deep produces
            // three nested blocks.
            objString.append(StringUtil.indent("" + getChildSnapshot()[i], true));
            if (i < getChildSnapshot().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // childSnapshot is the last field, so a bare newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
