/*
 * Nests two profile objects, each mapped by flexjson to the JSON object under its annotated key.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class DigitizedCardProfileMpp {
  @JSON(name = "cardRiskManagementData")
  public CardRiskManagementData cardRiskManagementData;
  @JSON(name = "contactlessPaymentData")
  public ContactlessPaymentData contactlessPaymentData;
}
