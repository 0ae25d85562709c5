package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Adds one read-only integer property on top of all HmsTestMo properties. The value is delivered
 * through the Future.
 */
@fullyQualifiedEvdatixName("dr.test.property.DerivedHmsTestMo")
@managed
@versionClass(value=version0.class)
@wsdlName("DrTestPropertyDerivedHmsTestMo")
public interface DerivedHmsTestMo
    extends
        HmsTestMo
{

    /**
     * derived int property
     * 
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @readonly
    @versionClass(value=version0.class)
    @name("derivedIntegerProperty")
    public void getDerivedIntegerProperty(Future<Integer> _futureResult);

}
