/*
 * Wraps an optional list of ProfilePropertyPath values, bound as repeated userInputPath elements.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineHostProfileManagerUserInputArray", propOrder = {
    "userInputPath"
})
public class ProfileHostProfileEngineHostProfileManagerUserInputArray
    extends DynamicData
    implements Serializable
{

    protected List<ProfilePropertyPath> userInputPath;

    // Creates the list on the first call and returns it live. If the element is absent, the field
    // stays null until then.
    public List<ProfilePropertyPath> getUserInputPath() {
        if (userInputPath == null) {
            userInputPath = new ArrayList<ProfilePropertyPath>();
        }
        return this.userInputPath;
    }

}
