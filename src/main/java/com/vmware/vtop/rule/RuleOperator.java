/*
 * Comparison operators for rules, each with its symbol as its string form. getRuleOperator
 * resolves a symbol through a static lookup map. evaluate applies an operator to two values of the
 * same kind: numbers, booleans or strings. Pairs of unsupported types and unsupported operators
 * raise VTopRuleEvaluationException.
 */
package com.vmware.vtop.rule;

import java.util.HashMap;
import java.util.Map;

public enum RuleOperator {
    EQ ("=="),
    NE ("!="),
    GE (">="),
    GT (">"),
    LE ("<="),
    LT ("<");

    public static final RuleOperator DEFAULT_OPERATOR = EQ;

    /**
     * Keys are the operator symbols, since toString returns them; upper-casing leaves the symbols
     * unchanged.
     */
    private static final Map<String, RuleOperator> NAME_MAP;

    /**
     * Trims the name before lookup, so " >= " resolves to GE. The constant name "GE" is not a key
     * and yields null, as does a null name.
     */
    public static RuleOperator getRuleOperator(String name) {
        if (name == null) {
            return null;
        }
        return NAME_MAP.get(name.trim().toUpperCase());
    }

    static {
        // The static block runs after the enum constants exist, so toString already returns each
        // symbol here.
        NAME_MAP = new HashMap<String, RuleOperator>();

        NAME_MAP.put(EQ.toString().toUpperCase(), EQ);
        NAME_MAP.put(NE.toString().toUpperCase(), NE);
        NAME_MAP.put(GE.toString().toUpperCase(), GE);
        NAME_MAP.put(GT.toString().toUpperCase(), GT);
        NAME_MAP.put(LE.toString().toUpperCase(), LE);
        NAME_MAP.put(LT.toString().toUpperCase(), LT);
    }

    private String _name;

    private RuleOperator(String name) {
        this._name = name;
    }

    @Override
    public String toString() {
        return _name;
    }

    public static boolean evaluate(RuleOperator op, Object left, Object right)
                 throws VTopRuleEvaluationException {

        // Numbers of any class compare as doubles, so Integer 3 and Double 3.0 are equal under EQ.
        if ((left instanceof Number) && (right instanceof Number)) {
            double va = ((Number) left).doubleValue();
            double vb = ((Number) right).doubleValue();

            switch (op) {
                case EQ:
                    return (va == vb);
                case NE:
                    return (va != vb);
                case GE:
                    return (va >= vb);
                case GT:
                    return (va > vb);
                case LE:
                    return (va <= vb);
                case LT:
                    return (va < vb);
                default:
                    throw new VTopRuleEvaluationException(
                            "Operation is not supported on the object");
            }
        }

        // Booleans support only EQ and NE; GT and the other orderings throw.
        if ((left instanceof Boolean) && (right instanceof Boolean)) {
            boolean va = ((Boolean) left).booleanValue();
            boolean vb = ((Boolean) right).booleanValue();

            switch (op) {
                case EQ:
                    return (va == vb);
                case NE:
                    return (va != vb);
                default:
                    throw new VTopRuleEvaluationException(
                            "Operation is not supported on the object");
            }
        }

        // Strings compare lexicographically through compareTo, not numerically: LT on "10" and "9"
        // is true because '1' sorts before '9'.
        if ((left instanceof String) && (right instanceof String)) {
            String va = (String) left;
            String vb = (String) right;

            switch (op) {
                case EQ:
                    return (va.compareTo(vb) == 0);
                case NE:
                    return (va.compareTo(vb) != 0);
                case GE:
                    return (va.compareTo(vb) >= 0);
                case GT:
                    return (va.compareTo(vb) > 0);
                case LE:
                    return (va.compareTo(vb) <= 0);
                case LT:
                    return (va.compareTo(vb) < 0);
                default:
                    throw new VTopRuleEvaluationException(
                            "Operation is not supported on the object");
            }
        }

        // Reached for mismatched or unsupported types, such as a null operand or a Number paired
        // with a String.
        throw new VTopRuleEvaluationException(
                "Data type is not supported on the object");
    }
}
