/*
 * Declares a managed object type for the version0 API with one read-only property, dummy. Because
 * getDummy is void, its Integer value is delivered through the Future passed to it instead of
 * being returned.
 */
package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dr.test.property.TestMo")
@managed
@versionClass(version=version0.class)
@wsdlName("DrTestPropertyTestMo")
public interface TestMo
    extends ManagedObject
{

    @readonly
    @name("dummy")
    @versionClass(version=version0.class)
    public void getDummy(Future<Integer> _returnTask);

}
