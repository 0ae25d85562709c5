/*
 * Declares a managed object type whose operations cover void, int, boolean, reference and array
 * arguments in required and optional forms, plus two that declare a NotImplemented fault. Every
 * operation returns void, needs System.View and hands its result to the Future given as its last
 * argument. Every reference argument and reference result is typed as this same Mo interface.
 */
package com.vmware.vim.binding.dr.test.vmomiCallAdapter;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dr.test.vmomiCallAdapter.Mo")
@managed
@versionClass(version=version0.class)
@wsdlName("DrTestVmomiCallAdapterMo")
public interface Mo
    extends ManagedObject
{

    @versionClass(version=version0.class)
    @wsdlName("VoidMethod")
    @privilege("System.View")
    public void voidMethod(Future<Void> _returnTask);

    /**
     * The primitive int cannot be absent, unlike the Integer in optionalIntMethod. Both int
     * methods use wire names with a VmomiCallAdapterMo prefix, while the rest use their bare
     * capitalized name.
     */
    @versionClass(version=version0.class)
    @wsdlName("VmomiCallAdapterMoIntMethod")
    @privilege("System.View")
    public void intMethod(@name("i")
        @versionClass(version=version0.class)
        int i, Future<Integer> _returnTask);

    /**
     * Takes a primitive boolean, so a value must always be supplied; optionalBoolMethod is the
     * nullable counterpart.
     */
    @versionClass(version=version0.class)
    @wsdlName("BoolMethod")
    @privilege("System.View")
    public void boolMethod(@name("b")
        @versionClass(version=version0.class)
        boolean b, Future<Boolean> _returnTask);

    /**
     * Accepts and returns references limited to the Mo type. typedMoRefMethod has the same
     * signature and annotations apart from its wire name.
     */
    @versionClass(version=version0.class)
    @wsdlName("MoRefMethod")
    @privilege("System.View")
    public void moRefMethod(@name("mo")
        @versionClass(version=version0.class)
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        ManagedObjectReference mo, 
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        Future<ManagedObjectReference> _returnTask);

    @versionClass(version=version0.class)
    @wsdlName("TypedMoRefMethod")
    @privilege("System.View")
    public void typedMoRefMethod(@name("mo")
        @versionClass(version=version0.class)
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        ManagedObjectReference mo, 
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        Future<ManagedObjectReference> _returnTask);

    @versionClass(version=version0.class)
    @wsdlName("VmomiCallAdapterMoOptionalIntMethod")
    @privilege("System.View")
    public void optionalIntMethod(@name("i")
        @versionClass(version=version0.class)
        @optional
        Integer i, @optional
        Future<Integer> _returnTask);

    /**
     * Boolean counterpart of optionalIntMethod: the boxed argument may be null and the result is
     * marked optional.
     */
    @versionClass(version=version0.class)
    @wsdlName("OptionalBoolMethod")
    @privilege("System.View")
    public void optionalBoolMethod(@name("b")
        @versionClass(version=version0.class)
        @optional
        Boolean b, @optional
        Future<Boolean> _returnTask);

    /**
     * Like moRefMethod, but both the reference argument and the returned reference are marked
     * optional, so either may be unset.
     */
    @versionClass(version=version0.class)
    @wsdlName("OptionalMoRefMethod")
    @privilege("System.View")
    public void optionalMoRefMethod(@name("mo")
        @versionClass(version=version0.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        ManagedObjectReference mo, 
        @optional
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        Future<ManagedObjectReference> _returnTask);

    @versionClass(version=version0.class)
    @wsdlName("DataArrayMethod")
    @privilege("System.View")
    @map
    public void dataArrayMethod(@name("mos")
        @versionClass(version=version0.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        @map
        ManagedObjectReference[] mos, @optional
        @managedObjectType("com.vmware.vim.binding.dr.test.vmomiCallAdapter.Mo")
        @map
        Future<ManagedObjectReference[]> _returnTask);

    @versionClass(version=version0.class)
    @wsdlName("ArrayMethod")
    @privilege("System.View")
    @map
    public void arrayMethod(@name("ints")
        @versionClass(version=version0.class)
        @optional
        @map
        int[] ints, @optional
        @map
        Future<int[]> _returnTask);

    /**
     * Lists NotImplemented as its declared fault and carries no result value, since the future is
     * typed Void.
     */
    @versionClass(version=version0.class)
    @wsdlName("ErrorMethod")
    @privilege("System.View")
    @faults("NotImplemented")
    public void errorMethod(Future<Void> _returnTask);

    /**
     * Declares the same NotImplemented fault as errorMethod but with an Integer result future,
     * covering a failing call that would otherwise carry a value.
     */
    @versionClass(version=version0.class)
    @wsdlName("ErrorIntMethod")
    @privilege("System.View")
    @faults("NotImplemented")
    public void errorIntMethod(Future<Integer> _returnTask);

}
