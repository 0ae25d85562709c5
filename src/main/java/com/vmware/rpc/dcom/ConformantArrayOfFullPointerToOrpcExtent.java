/*
 * Conformant NDR array of full pointers to ORPC extents, with a compact text form used for
 * logging.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.ConformantArray;

public class ConformantArrayOfFullPointerToOrpcExtent extends ConformantArray<FullPointerToOrpcExtent> {

    public ConformantArrayOfFullPointerToOrpcExtent() {
        super(FullPointerToOrpcExtent.class);
    }

    @Override
    public String toString() {
        // The flag puts ", " only between entries. Two extents print as {id=..., size=...},
        // {<null>} with no leading separator, and an empty array gives an empty string.
        boolean first = true;

        StringBuilder sb = new StringBuilder();
        for (FullPointerToOrpcExtent pOrpcExtent : getArrayList()) {
            OrpcExtent orpcExtent = pOrpcExtent.getT();

            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }

            // A null target still gets an entry, so the positions in the text match the array.
            if (orpcExtent == null) {
                sb.append("{<null>}");
            } else {
                sb.append("{id=");
                sb.append(orpcExtent.getId());
                sb.append(", size=");
                sb.append(orpcExtent.getSize());
                sb.append("}");
            }
        }

        return sb.toString();
    }
}
