/*
 * Holds an array of Recommendation entries and a DrsFaults value, either of which may be null.
 * Values come in through the two-argument constructor or the setters and are stored exactly as
 * given. toString prints both fields and then the parent's string.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("PlacementResult")
@data
@propertyOrder({ "recommendations", "drsFault" })
public class PlacementResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // The array is kept by reference, so any change the caller makes to it after passing it in is
    // seen through this object.
    public Recommendation[] recommendations;
    public DrsFaults drsFault;

    public PlacementResult() {
    }

    public PlacementResult(final Recommendation[] recommendations, final DrsFaults drsFault) {
        this.recommendations = recommendations;
        this.drsFault = drsFault;
    }

    @map
    @optional
    @versionClass(dev.class)
    public Recommendation[] getRecommendations() {
        return recommendations;
    }

    @map
    @optional
    @versionClass(dev.class)
    public void setRecommendations(Recommendation[] recommendations) {
        this.recommendations = recommendations;
    }

    @optional
    @versionClass(dev.class)
    public DrsFaults getDrsFault() {
        return drsFault;
    }

    @optional
    @versionClass(dev.class)
    public void setDrsFault(DrsFaults drsFault) {
        this.drsFault = drsFault;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.cluster.PlacementResult");
        objString.append(":\n");
        objString.append("recommendations = ");
        // The array goes through StringBuilder.append(Object), which prints the array's default
        // toString: [L, the element class name, a semicolon, @ and a hex hash. It shows neither
        // the entries nor the length, and a null array prints as null.
        objString.append(recommendations);
        objString.append(",\n");
        objString.append("drsFault = ");
        // drsFault is printed the same way as the references in the sibling classes: the word
        // null, or its class name, @ and the hex of hashCode().
        if(drsFault == null) {
            objString.append("null");
        } else {
            objString.append(drsFault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(drsFault.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
