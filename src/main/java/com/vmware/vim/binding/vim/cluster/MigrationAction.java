/*
 * Carries one cluster action of the migration kind by adding a single drsMigration reference to
 * the type and target that Action keeps. The field is filled either by the three-argument
 * constructor or by setDrsMigration after one of the other constructors. The annotations tie the
 * class and its accessors to a wire name and a version tag. toString renders the field and then
 * appends the parent's rendering.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("ClusterMigrationAction")
@data
@propertyOrder({ "drsMigration" })
public class MigrationAction extends Action {
    private static final long serialVersionUID = 1L;
    // Null until it is set; the constructor and the setter store the reference as given, with no
    // copy and no check.
    public DrsMigration drsMigration;

    public MigrationAction() {
    }

    // Takes only the fields that Action holds: the form the Impl subclasses pass on.
    public MigrationAction(
            final String type,
            final ManagedObjectReference target) {
        super(type, target);
    }

    public MigrationAction(final String type, final ManagedObjectReference target,
            final DrsMigration drsMigration) {
        super(type, target);
        this.drsMigration = drsMigration;
    }

    @optional
    @versionClass(version2.class)
    public DrsMigration getDrsMigration() {
        return drsMigration;
    }

    @optional
    @versionClass(version2.class)
    public void setDrsMigration(DrsMigration drsMigration) {
        this.drsMigration = drsMigration;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.cluster.MigrationAction");
        objString.append(":\n");
        objString.append("drsMigration = ");
        // A null field prints as the word null; otherwise only the class name and the hex of
        // hashCode() are shown, so none of the DrsMigration's contents appear. A hashCode of 255,
        // for example, ends the line with @ff.
        if(drsMigration == null) {
            objString.append("null");
        } else {
            objString.append(drsMigration.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(drsMigration.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
