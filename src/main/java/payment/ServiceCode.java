/*
 * Lists the request kinds the card management server can send, as plain enum constants with no
 * fields or behaviour.
 */
package payment;

/**
 * The service requests of the card management server.
 */
public enum ServiceCode {
    PROVISIONCP,
    PROVISIONSUK,
    SUSPEND,
    RESUME,
    DELETE,
    GETDEVICEINFORMATION,
    REMOTEWIPE,
    RESETMPA,
    DESTKNSTATUS,
    DESTKNKEYCHANGE,
    DESREPRESO
}
