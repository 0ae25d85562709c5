/*
 * Response root element carrying a list of PlacementRankResult entries. JAXB binds it by field, so
 * it fills the list directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RankForPlacementResponse")
public class RankForPlacementResponse
    implements Serializable {

    protected List<PlacementRankResult> returnval;

    public List<PlacementRankResult> getReturnval() {
        // An absent element yields an empty list, not null. Callers receive the live list and use
        // it to modify the response, since there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
