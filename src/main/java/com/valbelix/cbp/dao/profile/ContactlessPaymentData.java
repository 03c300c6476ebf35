/*
 * flexjson maps each public field from the JSON key in its annotation, so renaming a field leaves
 * the wire name unchanged. Everything but records is a single hex string.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

import java.util.List;

/**
 * The card's answers to a terminal: file control information, the GPO response and the records,
 * all in hex.
 */
public class ContactlessPaymentData {
    @JSON(name = "AID")
    public String aid;
    @JSON(name = "PPSE_FCI")
    public String ppseFci;
    @JSON(name = "paymentFCI")
    public String paymentFci;
    @JSON(name = "GPO_Response")
    public String gpoResponse;
    @JSON(name = "issuerApplicationData")
    public String issuerApplicationData;
    @JSON(name = "records")
    public List<Records> records;
}
