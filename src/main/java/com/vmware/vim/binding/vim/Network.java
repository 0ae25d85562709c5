/*
 * Declares the remote Network object on top of ManagedEntity: read-only summary, host and vm
 * properties, plus a deprecated destroy call whose declared fault is ResourceInUse. The getters
 * and destroyNetwork each come in two overloads: one takes a Future that receives the result, and
 * the other returns it or throws directly. The nested Summary class is the data type that
 * getSummary returns. It holds a network reference, a name, an accessible flag and optional IP
 * pool fields, and its toString prints them in the same labelled block layout the other data
 * classes use.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@versionClass(version1.class)
@wsdlName("Network")
@fullyQualifiedEvdatixName("vim.Network")
public interface Network extends ManagedEntity {

    /**
     * Summary information for this network
     */
    @readonly
    @name("summary") @versionClass(version1.class)
    void getSummary(final Future<Summary> resultFuture);

    /**
     * Summary information for this network
     */
    @name("summary")
    Summary getSummary();

    /**
     * The hosts attached to this network
     */
    @readonly
    @name("host")
    @versionClass(version1.class)
    @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map
    void getHost(@optional
                 @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                 final Future<ManagedObjectReference[]> resultFuture);

    /**
     * The hosts attached to this network
     */
    @name("host")
    ManagedObjectReference[] getHost();

    /**
     * The virtual machines using this network
     */
    @readonly
    @name("vm")
    @versionClass(version1.class)
    @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map
    void getVm(@optional
               @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
               final Future<ManagedObjectReference[]> resultFuture);

    /**
     * The virtual machines using this network
     */
    @name("vm")
    ManagedObjectReference[] getVm();

    /**
     * Destroys this network.
     *
     * Fault: ResourceInUse
     *
     * Privilege: Network.Delete
     */
    @versionClass(version1.class)
    @wsdlName("DestroyNetwork")
    @privilege("Network.Delete")
    @faults({"ResourceInUse",})
    @Deprecated
    void destroyNetwork(final Future<Void> resultFuture);

    /**
     * Blocking form of destroyNetwork; it declares ResourceInUse, the fault listed on the Future
     * form.
     */
    @wsdlName("DestroyNetwork")
    @Deprecated
    void destroyNetwork()
        throws ResourceInUse;

    /**
     * The property order matches both the constructor's parameter order and the order in which
     * toString prints the fields.
     */
    @versionClass(version1.class)
    @wsdlName("NetworkSummary")
    @data
    @propertyOrder({
                    "network",
                    "name",
                    "accessible",
                    "ipPoolName",
                    "ipPoolId",
                   })
    public static class Summary extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public Summary() {
            super();
        }

        // Stores the five values as given, without checks. ipPoolId is boxed so it can be null,
        // while accessible is a primitive and cannot be.
        public Summary(
                       final ManagedObjectReference network,
                       final String name,
                       final boolean accessible,
                       final String ipPoolName,
                       final Integer ipPoolId)
        {
            super();
            this.network = network;
            this.name = name;
            this.accessible = accessible;
            this.ipPoolName = ipPoolName;
            this.ipPoolId = ipPoolId;

        }

        // The accessors mark network as optional, so it may be null; toString tests for that
        // before indenting it.
        public ManagedObjectReference network;

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getNetwork() {
          return this.network;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version1.class)
        public void setNetwork(final ManagedObjectReference network) {
          this.network = network;
        }

        public String name;

        @versionClass(version1.class)
        public String getName() {
          return this.name;
        }

        @versionClass(version1.class)
        public void setName(final String name) {
          this.name = name;
        }

        // As a primitive, accessible is false in a Summary built with the no-arg constructor until
        // setAccessible changes it.
        public boolean accessible;

        @versionClass(version1.class)
        public boolean isAccessible() {
          return this.accessible;
        }

        @versionClass(version1.class)
        public void setAccessible(final boolean accessible) {
          this.accessible = accessible;
        }

        public String ipPoolName;

        // ipPoolName is tagged version5 and ipPoolId version8, later than the version1 fields;
        // both remain null unless set.
        @optional
        @versionClass(version5.class)
        public String getIpPoolName() {
          return this.ipPoolName;
        }

        @optional
        @versionClass(version5.class)
        public void setIpPoolName(final String ipPoolName) {
          this.ipPoolName = ipPoolName;
        }

        public Integer ipPoolId;

        @optional
        @versionClass(version8.class)
        public Integer getIpPoolId() {
          return this.ipPoolId;
        }

        @optional
        @versionClass(version8.class)
        public void setIpPoolId(final Integer ipPoolId) {
          this.ipPoolId = ipPoolId;
        }

        @SuppressWarnings("nls")
        @Override
        public String toString() {
            // Capacity 280 is a starting size for the five fields plus the dynamic ones; the
            // builder grows past it as needed.
            final StringBuilder objString = new StringBuilder( 280 );
            // The header prints vim.Summary, not the wsdl name NetworkSummary.
            objString.append( "(vim.Summary) {\n" );
            objString.append("   ");
            objString.append( "dynamicType = " );
            objString.append( getDynamicType() );
            objString.append( ",\n" );
            objString.append("   ");
            objString.append( "dynamicProperty = " );
            // A null array prints as null, while an empty one prints an opening bracket line and
            // then the closing bracket.
            if( getDynamicProperty() == null ) {
                objString.append( "null" );
            } else {
                objString.append( "(evdatix.DynamicProperty) [\n" );
                for( int i = 0; i < getDynamicProperty().length; ++i ) {
                    objString.append( "      " );
                    objString.append( StringUtil.indent(
                    "" + getDynamicProperty()[ i ], true ) );
                    // Commas separate elements but none follows the last; two properties give one
                    // comma, after index 0.
                    if( i < getDynamicProperty().length - 1 ) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " );
                objString.append( "]" );
            }
            objString.append( ",\n" );
            objString.append("   ");
            objString.append( "network = " );
            // A null network prints as null. Otherwise its string form goes through
            // StringUtil.indent with false, where each dynamic property above passes true.
            if( getNetwork() == null ) {
                objString.append( "null" );
            } else {
                objString.append( StringUtil.indent(
                "" + getNetwork(), false ) );
            }
            objString.append( ",\n" );
            objString.append("   ");
            objString.append( "name = " );
            objString.append( getName() );
            objString.append( ",\n" );
            objString.append("   ");
            objString.append( "accessible = " );
            // Always prints true or false, never null.
            objString.append( isAccessible() );
            objString.append( ",\n" );
            objString.append("   ");
            objString.append( "ipPoolName = " );
            objString.append( getIpPoolName() );
            objString.append( ",\n" );
            objString.append("   ");
            objString.append( "ipPoolId = " );
            // The boxed Integer prints as null when unset, rather than 0.
            objString.append( getIpPoolId() );
            objString.append( "\n}" );
            return objString.toString();
        }
    }
}
