/*
 * Groups three arrays into one result: AttemptedVmInfo entries, NotAttemptedVmInfo entries (each
 * pairs a vm reference with an exception), and Recommendation entries. The arrays are filled by
 * the three-argument constructor or by the setters, and they are kept by reference. toString lists
 * the three arrays in propertyOrder order and then the parent's string.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("ClusterPowerOnVmResult")
@data
@propertyOrder({ "attempted", "notAttempted", "recommendations" })
public class PowerOnVmResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public AttemptedVmInfo[] attempted;
    // Nothing ties the three arrays together. Any of them may be null, empty, or of a length
    // unrelated to the others.
    public NotAttemptedVmInfo[] notAttempted;
    public Recommendation[] recommendations;

    public PowerOnVmResult() {
    }

    public PowerOnVmResult(final AttemptedVmInfo[] attempted,
            final NotAttemptedVmInfo[] notAttempted, final Recommendation[] recommendations) {
        this.attempted = attempted;
        this.notAttempted = notAttempted;
        this.recommendations = recommendations;
    }

    @list
    @optional
    @versionClass(version2.class)
    public AttemptedVmInfo[] getAttempted() {
        return attempted;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setAttempted(AttemptedVmInfo[] attempted) {
        this.attempted = attempted;
    }

    @list
    @optional
    @versionClass(version2.class)
    public NotAttemptedVmInfo[] getNotAttempted() {
        return notAttempted;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setNotAttempted(NotAttemptedVmInfo[] notAttempted) {
        this.notAttempted = notAttempted;
    }

    @map
    @optional
    @versionClass(version2.class)
    public Recommendation[] getRecommendations() {
        return recommendations;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setRecommendations(Recommendation[] recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.cluster.PowerOnVmResult");
        objString.append(":\n");
        objString.append("attempted = ");
        // All three arrays print in the default array form, so an empty array and a full one look
        // alike apart from the hash. A null array prints as null.
        objString.append(attempted);
        objString.append(",\n");
        objString.append("notAttempted = ");
        objString.append(notAttempted);
        objString.append(",\n");
        objString.append("recommendations = ");
        objString.append(recommendations);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
