/*
 * Pairs one placement subject with the requirements it must meet and is the element type of the
 * requirements array passed to the solver's solve operation. Constructors and setters store the
 * references as given, and propertyOrder lists subject before requirement.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmPlacementSubjectRequirement")
@data
@propertyOrder({"subject", "requirement"})
public class SubjectRequirement extends DynamicDataImpl
 {
    private static final long serialVersionUID = 1L;

    public PlacementSubject subject;
    // The array is kept by reference, so later changes to the caller's array show through here; it
    // may also be null.
    public Requirement[] requirement;

    // Leaves both fields null until the setters are called.
    public SubjectRequirement() {
    }

    public SubjectRequirement( PlacementSubject subject,
        Requirement[] requirement)
    {
        this.subject = subject;
        this.requirement = requirement;
    }

    @versionClass(version1.class)
    public PlacementSubject getSubject() {
        return subject;
    }

    @versionClass(version1.class)
    public void setSubject(PlacementSubject subject) {
        this.subject = subject;
    }

    @list
    @versionClass(version1.class)
    public Requirement[] getRequirement() {
        return requirement;
    }

    @list
    @versionClass(version1.class)
    public void setRequirement(Requirement[] requirement) {
        this.requirement = requirement;
    }

    public String toString() {
        final StringBuilder result = new StringBuilder(80);
        result.append("com.vmware.vim.binding.pbm.placement.SubjectRequirement");
	result.append(":\n");
        result.append("subject = ");
        if (this.subject == null) {
            result.append("null");
        } else {
            // Prints the subject only as its class name and hex hash code, so its own fields are
            // not expanded.
            result.append(this.subject.getClass().getName()).append("@").append(Integer.toHexString(this.subject.hashCode()));
        }
        result.append(",\n");
        result.append("requirement = ");
        // Appending the array directly gives its default Object form rather than its elements; a
        // null array prints as null.
        result.append(this.requirement);
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
