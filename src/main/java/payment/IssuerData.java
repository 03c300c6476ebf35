package payment;

import flexjson.JSON;

import java.io.Serializable;

/**
 * Represents issuer data containing various values.
 * This class is used to store and manage issuer-specific data, including RFU, firstValue, and secondValue.
 * It implements {@link Serializable} to support object serialization.
 */
public class IssuerData implements Serializable {

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = -6757224252074022559L;

    /**
     * Serialized by flexjson under the key "RFU" instead of the field name.
     */
    @JSON(name = "RFU")
    private String rfu;

    private String firstValue;

    private String secondValue;

    public String getRfu() { return this.rfu; }
    public String getFirstValue() { return this.firstValue; }
    public String getSecondValue() { return this.secondValue; }

    public void setRfu(String rfu) { this.rfu = rfu; }
    public void setFirstValue(String firstValue) { this.firstValue = firstValue; }
    public void setSecondValue(String secondValue) { this.secondValue = secondValue; }

}
