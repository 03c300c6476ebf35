/*
 * Immutable JSON body of nine strings; flexjson writes each field under the name in its
 * annotation.
 */
package payment;

import flexjson.JSON;

/**
 * Registers a wallet: the cardholder and the device's push token.
 */
public final class CardRegistrationRequest {
    @JSON(name = "fcmId")
    public final String fcmId;
    @JSON(name = "customerId")
    public final String customerId;
    @JSON(name = "firstName")
    public final String firstName;
    @JSON(name = "lastName")
    public final String lastName;
    @JSON(name = "middleName")
    public final String middleName;
    @JSON(name = "fatherName")
    public final String fatherName;
    @JSON(name = "dateOfBirth")
    public final String dateOfBirth;
    @JSON(name = "company")
    public final String company;
    @JSON(name = "hostAppId")
    public final String hostAppId;

    /**
     * All nine arguments are strings taken by position, so swapping two, such as firstName and
     * lastName, still compiles; callers must keep this order.
     */
    public CardRegistrationRequest(String fcmId, String customerId, String firstName, String lastName, String middleName,
                                   String fatherName, String dateOfBirth, String company, String hostAppId) {
        this.fcmId = fcmId;
        this.customerId = customerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.fatherName = fatherName;
        this.dateOfBirth = dateOfBirth;
        this.company = company;
        this.hostAppId = hostAppId;
    }
}
