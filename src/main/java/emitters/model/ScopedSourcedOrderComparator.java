package emitters.model;

import emitters.backend.Platform;

import java.util.Comparator;

/**
 * Compare locatable objects such as methods and properties enclosed by a scope,
 * so that order is stable across rebuilds: use IDL filename, then line number,
 * then column number, and finally the identity hash code as tie breakers.
 */
public class ScopedSourcedOrderComparator implements Comparator<Locatable> {
    public ScopedSourcedOrderComparator(EvdatixObject scope) {
        _scope = scope;
    }

    @Override
    public int compare(Locatable lhs, Locatable rhs) {
        // An object equal to itself needs no source lookup.
        if (lhs.equals(rhs)) return 0;

        // TODO: Fix ScopedSourcedOrderComparator to implement client specified ordering
        SourcePos p1 = Platform.getSourcePos(_scope, lhs);
        SourcePos p2 = Platform.getSourcePos(_scope, rhs);

        // If either position is unspecified, treat it as smaller to ensure the
        // sorting is stable.
        if (p1 == null) return p2 == null ? 0 : -1;
        if (p2 == null) return 1;

        // Compare by file name, then line number, then column number
        int order = p1.fileName.compareTo(p2.fileName);
        // The assignments inside the condition mean each later key is used only when all earlier
        // keys tie.
        if (order == 0 && (order = p1.line - p2.line) == 0 &&
            (order = p1.column - p2.column) == 0)
            // At the end of these tie breakers, use the identity hash code
            order = System.identityHashCode(lhs) - System.identityHashCode(rhs);

        return order;
    }

    final EvdatixObject _scope;
}
