/*
 * Mutable holders for storage resource settings, each a static nested class that subclasses the
 * matching nested type of the StorageResourceManager binding. Every class is filled either through
 * its all-fields constructor or through setters after the no-argument constructor. Its getters
 * hand back the same references without checking or copying them. Instances share no state and
 * need no call order. Each toString writes the fully qualified class name, then one "field =
 * value" line per field in declaration order, then the text of the inherited toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesOption;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;

public class StorageResourceManager_Impl {

/*-- These are the EVDATIX data object classes --*/

    public static class PodStorageDrsEntryImpl extends StorageResourceManager.PodStorageDrsEntry {

        /**
         * Version stamp used by Java serialization when the inherited type is serializable.
         * Keeping it fixed means any field change must stay compatible with instances already
         * serialized under this value.
         */
        private static final long serialVersionUID = 1L;

        private ConfigInfo storageDrsConfig;

        private Recommendation[] recommendation;

        private DrsFaults[] drsFault;

        private ActionHistory[] actionHistory;

        /**
         * Leaves all four fields null until the setters run.
         */
        public PodStorageDrsEntryImpl() {
        }

        /**
         * Stores each argument as given with no null checks; null arrays are accepted and later
         * print as "null".
         */
        public PodStorageDrsEntryImpl(ConfigInfo storageDrsConfig,
                                          Recommendation[] recommendation,
                                          DrsFaults[] drsFault,
                                          ActionHistory[] actionHistory) {
            this.storageDrsConfig = storageDrsConfig;
            this.recommendation = recommendation;
            this.drsFault = drsFault;
            this.actionHistory = actionHistory;
        }

        public ConfigInfo getStorageDrsConfig() {
            return this.storageDrsConfig;
        }

        public void setStorageDrsConfig(ConfigInfo storageDrsConfig) {
            this.storageDrsConfig = storageDrsConfig;
        }

        public Recommendation[] getRecommendation() {
            return this.recommendation;
        }

        /**
         * Keeps the caller's array itself, not a copy.
         */
        public void setRecommendation(Recommendation[] recommendation) {
            this.recommendation = recommendation;
        }

        public DrsFaults[] getDrsFault() {
            return this.drsFault;
        }

        public void setDrsFault(DrsFaults[] drsFault) {
            this.drsFault = drsFault;
        }

        public ActionHistory[] getActionHistory() {
            return this.actionHistory;
        }

        public void setActionHistory(ActionHistory[] actionHistory) {
            this.actionHistory = actionHistory;
        }

        /**
         * 160 is only a starting capacity; the builder grows on its own if the text runs longer.
         */
        public String toString() {
            StringBuilder buf = new StringBuilder(160);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StorageResourceManager_Impl.PodStorageDrsEntryImpl").append(":\n");
            buf.append("storageDrsConfig = ");
            if (this.storageDrsConfig == null) {
                buf.append("null");
            } else {
                // Prints only the runtime class name and the hash in hex, so a hash of 255 gives
                // "@ff". The config's own toString is never called, so its contents stay out of
                // this output.
                buf.append(this.storageDrsConfig.getClass().getName()).append("@").append(Integer.toHexString(this.storageDrsConfig.hashCode()));
            }
            buf.append(",\n");
            buf.append("recommendation = ");
            // StringBuilder.append(Object) goes through String.valueOf, so a null array prints
            // "null". A non-null array prints the JVM's array form, a type code, "@" and a hash,
            // never its elements.
            buf.append(this.recommendation);
            buf.append(",\n");
            buf.append("drsFault = ");
            buf.append(this.drsFault);
            buf.append(",\n");
            buf.append("actionHistory = ");
            buf.append(this.actionHistory);
            // The superclass text comes last, behind the "inherited from" marker, so whatever the
            // base type reports follows this class's own fields.
            buf.append("\ninherited from ").append(super.toString());
            return buf.toString();
        }
    }

    /**
     * Option descriptors for I/O resource management, covering the enabled flag, the congestion
     * threshold and the stats collection flag, each held as a typed option object.
     */
    public static class IORMConfigOptionImpl extends StorageResourceManager.IORMConfigOption {

        private static final long serialVersionUID = 1L;

        private BoolOption enabledOption;

        private IntOption congestionThresholdOption;

        private BoolOption statsCollectionEnabledOption;

        public IORMConfigOptionImpl() {
        }

        /**
         * Any argument may be null; toString checks each one before touching it.
         */
        public IORMConfigOptionImpl(BoolOption enabledOption,
                                          IntOption congestionThresholdOption,
                                          BoolOption statsCollectionEnabledOption) {
            this.enabledOption = enabledOption;
            this.congestionThresholdOption = congestionThresholdOption;
            this.statsCollectionEnabledOption = statsCollectionEnabledOption;
        }

        public BoolOption getEnabledOption() {
            return this.enabledOption;
        }

        public void setEnabledOption(BoolOption enabledOption) {
            this.enabledOption = enabledOption;
        }

        public IntOption getCongestionThresholdOption() {
            return this.congestionThresholdOption;
        }

        public void setCongestionThresholdOption(IntOption congestionThresholdOption) {
            this.congestionThresholdOption = congestionThresholdOption;
        }

        public BoolOption getStatsCollectionEnabledOption() {
            return this.statsCollectionEnabledOption;
        }

        public void setStatsCollectionEnabledOption(BoolOption statsCollectionEnabledOption) {
            this.statsCollectionEnabledOption = statsCollectionEnabledOption;
        }

        public String toString() {
            StringBuilder buf = new StringBuilder(120);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StorageResourceManager_Impl.IORMConfigOptionImpl").append(":\n");
            buf.append("enabledOption = ");
            // Each option goes through its own null check and then the class-name-plus-hex-hash
            // form, so one null option does not stop the others from printing.
            if (this.enabledOption == null) {
                buf.append("null");
            } else {
                buf.append(this.enabledOption.getClass().getName()).append("@").append(Integer.toHexString(this.enabledOption.hashCode()));
            }
            buf.append(",\n");
            buf.append("congestionThresholdOption = ");
            if (this.congestionThresholdOption == null) {
                buf.append("null");
            } else {
                buf.append(this.congestionThresholdOption.getClass().getName()).append("@").append(Integer.toHexString(this.congestionThresholdOption.hashCode()));
            }
            buf.append(",\n");
            buf.append("statsCollectionEnabledOption = ");
            if (this.statsCollectionEnabledOption == null) {
                buf.append("null");
            } else {
                buf.append(this.statsCollectionEnabledOption.getClass().getName()).append("@").append(Integer.toHexString(this.statsCollectionEnabledOption.hashCode()));
            }
            buf.append("\ninherited from ").append(super.toString());
            return buf.toString();
        }
    }

    /**
     * Requested I/O management settings. Every field is boxed, so null stays distinct from false
     * or zero, and a new instance starts with all four fields null.
     */
    public static class IORMConfigSpecImpl extends StorageResourceManager.IORMConfigSpec {

        private static final long serialVersionUID = 1L;

        private Boolean enabled;

        private Integer congestionThreshold;

        private Boolean statsCollectionEnabled;

        private Boolean statsAggregationDisabled;

        public IORMConfigSpecImpl() {
        }

        public IORMConfigSpecImpl(Boolean enabled,
                                          Integer congestionThreshold,
                                          Boolean statsCollectionEnabled,
                                          Boolean statsAggregationDisabled) {
            this.enabled = enabled;
            this.congestionThreshold = congestionThreshold;
            this.statsCollectionEnabled = statsCollectionEnabled;
            this.statsAggregationDisabled = statsAggregationDisabled;
        }

        /**
         * isEnabled and getEnabled read the same field, so both names return one value and either
         * may return null; the stats getters below pair up the same way.
         */
        public Boolean isEnabled() {
            return this.enabled;
        }

        public Boolean getEnabled() {
            return this.enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public Integer getCongestionThreshold() {
            return this.congestionThreshold;
        }

        public void setCongestionThreshold(Integer congestionThreshold) {
            this.congestionThreshold = congestionThreshold;
        }

        public Boolean isStatsCollectionEnabled() {
            return this.statsCollectionEnabled;
        }

        public Boolean getStatsCollectionEnabled() {
            return this.statsCollectionEnabled;
        }

        public void setStatsCollectionEnabled(Boolean statsCollectionEnabled) {
            this.statsCollectionEnabled = statsCollectionEnabled;
        }

        public Boolean isStatsAggregationDisabled() {
            return this.statsAggregationDisabled;
        }

        public Boolean getStatsAggregationDisabled() {
            return this.statsAggregationDisabled;
        }

        public void setStatsAggregationDisabled(Boolean statsAggregationDisabled) {
            this.statsAggregationDisabled = statsAggregationDisabled;
        }

        /**
         * Boxed values print as their value or "null". For example, congestionThreshold 30 with
         * everything else unset gives "congestionThreshold = 30" among three "= null" lines.
         */
        public String toString() {
            StringBuilder buf = new StringBuilder(160);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StorageResourceManager_Impl.IORMConfigSpecImpl").append(":\n");
            buf.append("enabled = ");
            buf.append(this.enabled);
            buf.append(",\n");
            buf.append("congestionThreshold = ");
            buf.append(this.congestionThreshold);
            buf.append(",\n");
            buf.append("statsCollectionEnabled = ");
            buf.append(this.statsCollectionEnabled);
            buf.append(",\n");
            buf.append("statsAggregationDisabled = ");
            buf.append(this.statsAggregationDisabled);
            buf.append("\ninherited from ").append(super.toString());
            return buf.toString();
        }
    }

    /**
     * Reported I/O management state. Unlike the spec, enabled and congestionThreshold are
     * primitives and can never be null, while the two stats flags stay boxed.
     */
    public static class IORMConfigInfoImpl extends StorageResourceManager.IORMConfigInfo {

        private static final long serialVersionUID = 1L;

        private boolean enabled;

        /**
         * Primitive int, so a value that was never set reads as 0 and cannot be told apart from a
         * real 0.
         */
        private int congestionThreshold;

        private Boolean statsCollectionEnabled;

        private Boolean statsAggregationDisabled;

        /**
         * Leaves enabled false and congestionThreshold 0, with both stats flags null.
         */
        public IORMConfigInfoImpl() {
        }

        /**
         * A caller who passes a null Boolean or Integer, such as a spec's unset getter result,
         * into the first two parameters gets a NullPointerException from auto-unboxing before this
         * body runs.
         */
        public IORMConfigInfoImpl(boolean enabled,
                                          int congestionThreshold,
                                          Boolean statsCollectionEnabled,
                                          Boolean statsAggregationDisabled) {
            this.enabled = enabled;
            this.congestionThreshold = congestionThreshold;
            this.statsCollectionEnabled = statsCollectionEnabled;
            this.statsAggregationDisabled = statsAggregationDisabled;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getCongestionThreshold() {
            return this.congestionThreshold;
        }

        /**
         * The same unboxing rule applies: a null Integer passed here throws before the assignment.
         */
        public void setCongestionThreshold(int congestionThreshold) {
            this.congestionThreshold = congestionThreshold;
        }

        public Boolean isStatsCollectionEnabled() {
            return this.statsCollectionEnabled;
        }

        public Boolean getStatsCollectionEnabled() {
            return this.statsCollectionEnabled;
        }

        public void setStatsCollectionEnabled(Boolean statsCollectionEnabled) {
            this.statsCollectionEnabled = statsCollectionEnabled;
        }

        public Boolean isStatsAggregationDisabled() {
            return this.statsAggregationDisabled;
        }

        public Boolean getStatsAggregationDisabled() {
            return this.statsAggregationDisabled;
        }

        public void setStatsAggregationDisabled(Boolean statsAggregationDisabled) {
            this.statsAggregationDisabled = statsAggregationDisabled;
        }

        /**
         * Primitives print as plain text, so a default instance shows "enabled = false" and
         * "congestionThreshold = 0", followed by two "= null" lines.
         */
        public String toString() {
            StringBuilder buf = new StringBuilder(160);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StorageResourceManager_Impl.IORMConfigInfoImpl").append(":\n");
            buf.append("enabled = ");
            buf.append(this.enabled);
            buf.append(",\n");
            buf.append("congestionThreshold = ");
            buf.append(this.congestionThreshold);
            buf.append(",\n");
            buf.append("statsCollectionEnabled = ");
            buf.append(this.statsCollectionEnabled);
            buf.append(",\n");
            buf.append("statsAggregationDisabled = ");
            buf.append(this.statsAggregationDisabled);
            buf.append("\ninherited from ").append(super.toString());
            return buf.toString();
        }
    }

    /**
     * Option descriptors for an I/O allocation: the allowed limit as a long option and the allowed
     * shares as a shares option.
     */
    public static class IOAllocationOptionImpl extends StorageResourceManager.IOAllocationOption {

        private static final long serialVersionUID = 1L;

        private LongOption limitOption;

        private SharesOption sharesOption;

        public IOAllocationOptionImpl() {
        }

        public IOAllocationOptionImpl(LongOption limitOption,
                                          SharesOption sharesOption) {
            this.limitOption = limitOption;
            this.sharesOption = sharesOption;
        }

        public LongOption getLimitOption() {
            return this.limitOption;
        }

        public void setLimitOption(LongOption limitOption) {
            this.limitOption = limitOption;
        }

        public SharesOption getSharesOption() {
            return this.sharesOption;
        }

        public void setSharesOption(SharesOption sharesOption) {
            this.sharesOption = sharesOption;
        }

        public String toString() {
            StringBuilder buf = new StringBuilder(80);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StorageResourceManager_Impl.IOAllocationOptionImpl").append(":\n");
            buf.append("limitOption = ");
            if (this.limitOption == null) {
                buf.append("null");
            } else {
                buf.append(this.limitOption.getClass().getName()).append("@").append(Integer.toHexString(this.limitOption.hashCode()));
            }
            buf.append(",\n");
            buf.append("sharesOption = ");
            if (this.sharesOption == null) {
                buf.append("null");
            } else {
                // Both options use the class-name and hex-hash form; neither option's own toString
                // is called.
                buf.append(this.sharesOption.getClass().getName()).append("@").append(Integer.toHexString(this.sharesOption.hashCode()));
            }
            buf.append("\ninherited from ").append(super.toString());
            return buf.toString();
        }
    }

    /**
     * Current I/O allocation: a boxed limit, which may be null, and a shares object.
     */
    public static class IOAllocationInfoImpl extends StorageResourceManager.IOAllocationInfo {

        private static final long serialVersionUID = 1L;

        private Long limit;

        private SharesInfo shares;

        public IOAllocationInfoImpl() {
        }

        public IOAllocationInfoImpl(Long limit,
                                          SharesInfo shares) {
            this.limit = limit;
            this.shares = shares;
        }

        public Long getLimit() {
            return this.limit;
        }

        public void setLimit(Long limit) {
            this.limit = limit;
        }

        public SharesInfo getShares() {
            return this.shares;
        }

        public void setShares(SharesInfo shares) {
            this.shares = shares;
        }

        public String toString() {
            StringBuilder buf = new StringBuilder(80);
            buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.StorageResourceManager_Impl.IOAllocationInfoImpl").append(":\n");
            buf.append("limit = ");
            // The limit prints as its number or "null". For example, limit 500 with no shares
            // gives "limit = 500,\nshares = null" before the inherited part.
            buf.append(this.limit);
            buf.append(",\n");
            buf.append("shares = ");
            if (this.shares == null) {
                buf.append("null");
            } else {
                // Shares print only as class name and hex hash, not their contents.
                buf.append(this.shares.getClass().getName()).append("@").append(Integer.toHexString(this.shares.hashCode()));
            }
            buf.append("\ninherited from ").append(super.toString());
            return buf.toString();
        }
    }
}
