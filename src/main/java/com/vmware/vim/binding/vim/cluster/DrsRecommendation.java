/*
 * Holds one DRS recommendation as a plain data object: a key, an integer rating, a reason and its
 * text, and the migrations that carry it out. Values come in through either constructor or the
 * setters and are read back through the matching getters. Each getter and setter touches only its
 * own public field, so the fields can also be read or written directly. toString first prints the
 * inherited dynamic type and properties. It then prints all five fields in the same order the
 * propertyOrder annotation lists them, as a nested, indented text dump.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Run-time information about a DRS recommendation.
 */
@versionClass(version1.class)
@wsdlName("ClusterDrsRecommendation")
@Deprecated
@data @propertyOrder({ "key", "rating", "reason", "reasonText", "migrationList" })
public class DrsRecommendation extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Contains a set of 'reason' codes for initiating a DRS recommendation.
     */
    @versionClass(version1.class)
    @wsdlName("DrsRecommendationReasonCode")
    @Deprecated
    public enum ReasonCode {
        /** Tried to balance out the average CPU load. */
        fairnessCpuAvg,

        /** Tried to balance out the average memory load. */
        fairnessMemAvg,

        /** Tried to preserve joint affinity. */
        jointAffin,

        /** Tried to abide by VM anti-affinity constraints. */
        antiAffin,

        /** Host is entering maintenance mode. */
        hostMaint,
    }

    public String key;

    // A primitive int, so an object built with the no-argument constructor reports 0 here rather
    // than null.
    public int rating;

    // Stored as free text; nothing in this class checks it against the ReasonCode constants.
    public String reason;

    public String reasonText;

    // Holds the very array passed in, with no copy made, so later changes to the caller's array
    // show up here and in toString.
    public DrsMigration[] migrationList;

    // Leaves every reference field null and rating at 0, to be filled in afterwards through the
    // setters.
    public DrsRecommendation() {
    }

    public DrsRecommendation(
        String key,
        int rating,
        String reason,
        String reasonText,
        DrsMigration[] migrationList) {
        super();
        this.key = key;
        this.rating = rating;
        this.reason = reason;
        this.reasonText = reasonText;
        this.migrationList = migrationList;
    }

    @versionClass(version1.class)
    @Deprecated
    public String getKey() {
        return this.key;
    }

    @versionClass(version1.class)
    @Deprecated
    public void setKey(String key) {
        this.key = key;
    }

    @versionClass(version1.class)
    @Deprecated
    public int getRating() {
        return this.rating;
    }

    @versionClass(version1.class)
    @Deprecated
    public void setRating(int rating) {
        this.rating = rating;
    }

    @versionClass(version1.class)
    @Deprecated
    public String getReason() {
        return this.reason;
    }

    @versionClass(version1.class)
    @Deprecated
    public void setReason(String reason) {
        this.reason = reason;
    }

    @localizable
    @versionClass(version1.class)
    @Deprecated
    public String getReasonText() {
        return this.reasonText;
    }

    @localizable
    @versionClass(version1.class)
    @Deprecated
    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    @map
    @versionClass(version1.class)
    @Deprecated
    public DrsMigration[] getMigrationList() {
        return this.migrationList;
    }

    @map
    @versionClass(version1.class)
    @Deprecated
    public void setMigrationList(DrsMigration[] migrationList) {
        this.migrationList = migrationList;
    }

    public String toString() {
        // 280 is only the starting capacity of the builder; longer output makes it grow.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.DrsRecommendation) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null, while an empty one prints the type header and an
        // empty bracket pair because the loop body never runs.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // Commas go after every element but the last: with two elements, index 0 gets one,
              // and index 1, being length-1, does not.
              if (i<getDynamicProperty().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("rating = ").append(getRating()).append(",\n");
        objString.append("   ").append("reason = ").append(getReason()).append(",\n");
        objString.append("   ").append("reasonText = ").append(getReasonText()).append(",\n");
        objString.append("   ").append("migrationList = ");
        if (getMigrationList() == null) {
           objString.append("null");
        } else {
           objString.append("(vim.cluster.DrsMigration) [\n");
           for (int i=0; i<getMigrationList().length; i++) {
              // The string concatenation turns each migration into text through its own toString,
              // and a null entry becomes the text null, before StringUtil.indent is applied.
              objString.append("      ").append(StringUtil.indent("" + getMigrationList()[i], true));
              if (i<getMigrationList().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // Unlike the earlier fields, migrationList gets no trailing comma because it is the last
        // property printed.
        objString.append("\n}");
        return objString.toString();
     }
}
