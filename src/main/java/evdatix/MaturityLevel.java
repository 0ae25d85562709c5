/*
 * Four-constant enum; EmitterOptions takes DEFAULT as its maturityLevel default.
 */
package evdatix;

public enum MaturityLevel
{
    DEFAULT,
    RELEASED,
    PROPOSED,
    CHANGING
}
