/*
 * Two card data kinds, named UCAF and DE55, with no state of their own.
 */
package payment;

public enum CardDataType {
    UCAF,
    DE55
}
