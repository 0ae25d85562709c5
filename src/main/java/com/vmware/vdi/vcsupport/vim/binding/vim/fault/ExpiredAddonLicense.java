package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Expired addon product license.
 */
@versionClass(version2.class)
@wsdlName("ExpiredAddonLicense")
public class ExpiredAddonLicense extends ExpiredFeatureLicense {
    /**
     * Keep this value fixed so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor for class ExpiredAddonLicense
     */
    public ExpiredAddonLicense() {
    }

    /**
     * Constructor for class ExpiredAddonLicense
     * 
     * @param feature
     *            the feature
     * @param count
     *            the count
     * @param expirationDate
     *            the expirationDate
     */
    public ExpiredAddonLicense(String feature, int count, Calendar expirationDate) {
        // All three values are held by ExpiredFeatureLicense; this class adds no state.
        super(feature, count, expirationDate);
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(0);
        result.append(ExpiredAddonLicense.class.getName());
        result.append(":\n");
        result.append("\ninherited from ");
        // The parent's string starts with its own class name. The output names this class first,
        // then ExpiredFeatureLicense with feature, count and expirationDate.
        result.append(super.toString());

        return result.toString();
    }
}
