/*
 * Carries one scheduled recommendation as a plain data object: a numeric id, references to a
 * target host and datastore, an integer score and duration, and the scheduled time. You can set
 * the values through the full constructor, whose parameters follow the property order list, or one
 * at a time through setters after using the no-argument constructor. The host and datastore
 * references are tagged with the managed object types they must point at, and the whole class is
 * marked internal. toString reads every value through its getter and prints the references with a
 * null check.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Scheduled recommendation targeting a host and a datastore.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("ClusterScheduledRecommendation")
@data
@propertyOrder({
    "recId",
    "host",
    "datastore",
    "goodness",
    "duration",
    "time"
})
public class ScheduledRecommendation extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;


    /**
     * Recommendation id.
     */
    public long recId;


    /**
     * Target host.
     */
    public ManagedObjectReference host;


    /**
     * Target Datastore.
     */
    public ManagedObjectReference datastore;


    /**
     * The score of the recommendation.
     */
    public int goodness;


    /**
     * Duration of the recommendation.
     */
    public int duration;


    /**
     * The time it is scheduled for.
     */
    public Calendar time;

    // Leaves recId, goodness and duration at zero and host, datastore and time null.
    public ScheduledRecommendation() {
    }

    // Parameters match the property order list: id, host, datastore, goodness, duration, time.
    // Reference and time arguments may be null.
    public ScheduledRecommendation(
            long recId,
            ManagedObjectReference host,
            ManagedObjectReference datastore,
            int goodness,
            int duration,
            Calendar time) {
        this.recId = recId;
        this.host = host;
        this.datastore = datastore;
        this.goodness = goodness;
        this.duration = duration;
        this.time = time;
    }

    @versionClass(v7_0.class)
    public long getRecId() {
        return recId;
    }

    @versionClass(v7_0.class)
    public void setRecId(long recId) {
        this.recId = recId;
    }

    // The annotation records that this reference should name a host system object. The getter does
    // no check and returns whatever was stored, including null.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(v7_0.class)
    public ManagedObjectReference getHost() {
        return host;
    }

    // Stores any reference, including null, without checking its type against the annotation.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(v7_0.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(v7_0.class)
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(v7_0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @versionClass(v7_0.class)
    public int getGoodness() {
        return goodness;
    }

    @versionClass(v7_0.class)
    public void setGoodness(int goodness) {
        this.goodness = goodness;
    }

    @versionClass(v7_0.class)
    public int getDuration() {
        return duration;
    }

    // Stores any int, including zero or a negative value, with no range check.
    @versionClass(v7_0.class)
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @versionClass(v7_0.class)
    public Calendar getTime() {
        return time;
    }

    @versionClass(v7_0.class)
    public void setTime(Calendar time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // 320 is only the starting capacity; long host or datastore text makes the builder grow.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.ScheduledRecommendation) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], /* omitFirstLine */ true));
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("recId = ");
        objString.append(getRecId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // Host and datastore are passed to StringUtil.indent with omitFirstLine false; a null
        // reference skips that call and prints null.
        if(getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), /* omitFirstLine */ false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        if(getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), /* omitFirstLine */ false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("goodness = ");
        // Goodness and duration are primitives, so they always print a number, which is zero when
        // never set.
        objString.append(getGoodness());
        objString.append(",\n");
        objString.append("   ");
        objString.append("duration = ");
        objString.append(getDuration());
        objString.append(",\n");
        objString.append("   ");
        objString.append("time = ");
        // The Calendar is appended through StringBuilder's Object overload, so its own toString
        // output appears without indenting. A null time prints as null.
        objString.append(getTime());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
