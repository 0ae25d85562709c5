/*
 * A JAXB event type that extends Event directly, not LicenseEvent, and carries one required
 * LicenseFeatureInfo element named feature.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseExpiredEvent", propOrder = {
    "feature"
})
public class LicenseExpiredEvent
    extends Event
    implements Serializable
{

    @XmlElement(required = true)
    protected LicenseFeatureInfo feature;

    public LicenseFeatureInfo getFeature() {
        return feature;
    }

    // Stores the reference as given, so later changes to that LicenseFeatureInfo object show
    // through this event.
    public void setFeature(LicenseFeatureInfo value) {
        this.feature = value;
    }

}
