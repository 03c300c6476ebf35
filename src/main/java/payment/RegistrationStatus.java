/*
 * Two-state registration flag with integer codes 0 and 1 for storage or transport.
 */
package payment;

public enum RegistrationStatus {
    NOTREGISTER(0), REGISTER(1);

    int value;

    RegistrationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only 1 maps to REGISTER; every other integer, such as 2 or -1, maps to NOTREGISTER. This
     * overloads the enum's built-in valueOf(String).
     */
    public static RegistrationStatus valueOf(int value) {
        switch(value){
            case 1:
              return REGISTER;
            case 0:
            default:
              return NOTREGISTER;
        }
    }
}
